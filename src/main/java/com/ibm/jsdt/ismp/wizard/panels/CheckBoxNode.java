/*
 * Tree node that carries check-box state: selected, enabled and visible flags, a selection mode,
 * and a separate userData object. The node's user object supplies the displayed text through
 * toString. CheckBoxNodeRenderer reads isSelected, isEnabled and toString, and CheckBoxNodeEditor
 * builds new nodes from the text and selection state.
 */
package com.ibm.jsdt.ismp.wizard.panels;

import javax.swing.tree.DefaultMutableTreeNode;

class CheckBoxNode extends DefaultMutableTreeNode {
    public static final int SINGLE_SELECTION = 0;
    public static final int DIG_IN_SELECTION = 4;
    private int selectionMode = SINGLE_SELECTION;
    String text;
    private boolean selected;
    private Object userData;
    private boolean enabled = true;
    private boolean visible = false;
    public CheckBoxNode() {
        this(null);
    }
    public CheckBoxNode(Object nodeInfo) {
        // A node built from just its info starts selected and not visible.
        this(nodeInfo, true, false);
    }

    public CheckBoxNode(Object nodeInfo, boolean selected, boolean update) {
        super(nodeInfo, true);
        this.selected = selected;
        // The update argument is stored as the visible flag.
        this.visible = update;
        // Every constructor reaches this line, so a new node is always in DIG_IN_SELECTION mode,
        // never the SINGLE_SELECTION field default.
        setSelectionMode(DIG_IN_SELECTION);
        enabled = true;
    }
    public CheckBoxNode(Object nodeInfo, boolean selected) {
        this(nodeInfo, selected, false);
    }

    public void setVisible(boolean visible){
        this.visible = visible;
    }
    public int getSelectionMode() {
        return selectionMode;
    }
    public void setSelectionMode(int mode) {
        selectionMode = mode;
    }
    public boolean isVisible() {
        return visible;
    }
    public void setEnabled(boolean e){
        enabled = e;
    }
    public boolean isEnabled(){
        return enabled;
    }
    public Object getUserData(){
        return userData;
    }
    public void setUserData(Object data){
        userData = data;
    }
    public boolean isSelected() {
        return selected;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    public String toString() {
    	// Requires a non-null user object; the no-argument constructor leaves it null.
    	return userObject.toString();
    }
}
