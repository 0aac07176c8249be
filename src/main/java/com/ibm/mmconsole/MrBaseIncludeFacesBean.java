package com.ibm.mmconsole;

/**
 * 
 * A base class for Includes.  Reads the parent task bean binding from the session.
 */
public class MrBaseIncludeFacesBean extends MrBaseFacesBean {

    /**
     * Nothing in this class sets parentTaskBean from the binding, so it stays null until
     * setParentTaskBean is called.
     */
    protected MrBaseTaskFacesBean parentTaskBean = null;
    protected String parentTaskBeanBinding = null; 
       
  public MrBaseIncludeFacesBean() {

      // The binding is read once, at construction, so a later change to the session attribute is
      // not seen by this bean.
      parentTaskBeanBinding = (String)getSessionAttribute("parentTaskBeanBinding");
      
  }
  
    public MrBaseTaskFacesBean getParentTaskBean() {
        return parentTaskBean;
    }
    
    /**
     * Sometimes a include can be called for a different task then the one it 
     * started out on. This lets us change the base bean that has the current error info.
     *  
     * @param parentTaskBean
     */
    public void setParentTaskBean( MrBaseTaskFacesBean parentTaskBean) {
        this.parentTaskBean = parentTaskBean;
    }
       
    public static final String copyright0 = "Licensed Materials - Property of IBM";

    public static final String copyright1 = "5724-J10 ";

    public static final String copyright2 = "(C) Copyright IBM Corporation 2007  All Rights Reserved.";

    public static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
        
    /**
     * Calls MrBaseFacesBean destroy and then releases some internal resources.
     * 
     * {@inheritDoc}
     */
    public void destroy() {
        if (parentTaskBean != null) {
            parentTaskBean = null;
        }
        if (parentTaskBeanBinding != null) {
            parentTaskBeanBinding = null;
        }
        // The fields are cleared before super.destroy runs.
        super.destroy();        
    }


}
