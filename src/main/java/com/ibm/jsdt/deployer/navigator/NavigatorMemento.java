package com.ibm.jsdt.deployer.navigator;

import java.io.Serializable;

/**
 * A NavigatorMemento holds the state of one NavigatorEntry (indent level, active and
 * complete) so that the navigator can be restored from a saved DeployerModel.
 */
public class NavigatorMemento implements Serializable {

    private static final long serialVersionUID = 1L;

    private int indentLevel;
    private boolean active;
    private boolean complete;

    /**
     * Constructor.
     *
     * @param entry the NavigatorEntry whose state is kept.
     */
    public NavigatorMemento(NavigatorEntry entry) {
        indentLevel = entry.getIndentLevel();
        active = entry.isActive();
        complete = entry.isComplete();
    }

    /**
     * @return the indent level of the entry.
     */
    public int getIndentLevel() {
        return indentLevel;
    }

    /**
     * @return whether the entry was active.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * @return whether the entry was complete.
     */
    public boolean isComplete() {
        return complete;
    }

}
