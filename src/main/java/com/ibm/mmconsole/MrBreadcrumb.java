/*
 * Holds one breadcrumb entry: a task id, a display name, the faces bean that owns the task, a
 * current-task flag and a list index, each with a plain getter and setter that stores or returns
 * the value with no checks.
 */
package com.ibm.mmconsole;

/**
*
* This is a simple wrapper class for breadcrumb entries.
*
*/
public class MrBreadcrumb {

    public final static String copyright0 = "Licensed Materials - Property of Example Corp";
    public final static String copyright1 = "5724-J10 ";
    public final static String copyright2 = "(C) Copyright Example Corp 2007 All Rights Reserved.";
    public final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure " +
                                            "restricted by GSA ADP Schedule Contract with Example Corp.";

    private String taskId = null;
    private String taskName = null;
    /**
     * Starts true, so each new breadcrumb counts as the current task until setCurrentTask(false)
     * is called.
     */
    private boolean isCurrentTask = true;
    private MrBaseTaskFacesBean owningBean = null;
    /**
     * Stays at -1 until setCurrentListIndex is called, because the constructor does not set it.
     */
    private int currentListIndex = -1;
    
    /**
     * Stores the three arguments exactly as given, null included, and leaves the flag at true and
     * the index at -1.
     */
    public MrBreadcrumb(String id, String name, MrBaseTaskFacesBean bean)
    {
        taskId = id;
        taskName = name;
        owningBean = bean;
    }
    
    public boolean isCurrentTask()
    {
        return isCurrentTask;
    }
    public void setCurrentTask(boolean currentTask)
    {
        isCurrentTask = currentTask;
    }

    public MrBaseTaskFacesBean getOwningBean()
    {
        return owningBean;
    }

    public void setOwningBean(MrBaseTaskFacesBean owningBean)
    {
        this.owningBean = owningBean;
    }

    public String getTaskId()
    {
        return taskId;
    }

    public void setTaskId(String taskId)
    {
        this.taskId = taskId;
    }

    public String getTaskName()
    {
        return taskName;
    }

    public void setTaskName(String taskName)
    {
        this.taskName = taskName;
    }
    
    public int getCurrentListIndex()
    {
        return currentListIndex;
    }
    public void setCurrentListIndex(int index)
    {
        currentListIndex = index;
    }
    
}
