/*
 * Draws leaf nodes as a check box and other nodes through a DefaultTreeCellRenderer. The font,
 * focus painting and colours come once from UIManager "Tree.*" keys in the constructor. Every leaf
 * call reconfigures the same JCheckBox with the node's text, selection, enabled state and colours.
 * The returned component therefore reflects only the most recent call, which suits a tree that
 * paints one cell at a time. CheckBoxNodeEditor uses the same shared check box through
 * getLeafRenderer to read the edited text and state.
 */
package com.ibm.jsdt.ismp.wizard.panels;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

/**
 * Renders leaf nodes of a tree as check boxes.
 */
class CheckBoxNodeRenderer implements TreeCellRenderer {
    /**
     * One check box instance is shared by all leaf rows and by the editor.
     */
    private JCheckBox leafRenderer = new JCheckBox();
    private DefaultTreeCellRenderer nonLeafRenderer = new DefaultTreeCellRenderer();
    /**
     * The colours are captured when the renderer is built, so a later look-and-feel change does
     * not reach them.
     */
    Color          selectionBorderColor, selectionForeground,
                   selectionBackground, textForeground, textBackground;
	protected JCheckBox getLeafRenderer() {
		return leafRenderer;
	}
    public CheckBoxNodeRenderer() {
        Font fontValue;
        fontValue = UIManager.getFont("Tree.font");
        if (fontValue != null) {
            leafRenderer.setFont(fontValue);
        }
        // Focus painting is on only when the key exists and holds true; a missing key means off.
        Boolean booleanValue = (Boolean) UIManager.get("Tree.drawsFocusBorderAroundIcon");
        leafRenderer.setFocusPainted((booleanValue != null) && (booleanValue.booleanValue()));
        selectionBorderColor = UIManager.getColor("Tree.selectionBorderColor");
        selectionForeground = UIManager.getColor("Tree.selectionForeground");
        selectionBackground = UIManager.getColor("Tree.selectionBackground");
        textForeground = UIManager.getColor("Tree.textForeground");
        textBackground = UIManager.getColor("Tree.textBackground");
    }
    public Component getTreeCellRendererComponent(
                        JTree tree,
                        Object value,
                        boolean selected,
                        boolean expanded,
                        boolean leaf,
                        int row,
                        boolean hasFocus) {
        Component returnValue;
        // Every leaf must be a CheckBoxNode, or the casts below throw ClassCastException.
        if (leaf) {
            String stringValue = tree.convertValueToText(value, selected,
                    expanded, leaf, row, false);
            leafRenderer.setText(stringValue);
            leafRenderer.setSelected(((CheckBoxNode) value).isSelected());
            leafRenderer.setEnabled(((CheckBoxNode) value).isEnabled());

            // Selected rows take the tree selection colours; other rows take the normal text
            // colours.
            if (selected) {
                leafRenderer.setForeground(selectionForeground);
                leafRenderer.setBackground(selectionBackground);
            } else {
                leafRenderer.setForeground(textForeground);
                leafRenderer.setBackground(textBackground);
            }

            // For a CheckBoxNode the text and selection are set again from the node itself,
            // replacing the tree's text conversion.
            if ((value != null) && (value instanceof DefaultMutableTreeNode)) {
                if (value instanceof CheckBoxNode) {
                    CheckBoxNode node = (CheckBoxNode) value;
                    leafRenderer.setText(node.toString());
                    leafRenderer.setSelected(node.isSelected());
                }
            }
            returnValue = leafRenderer;
        } else {
            // Non-leaf rows keep the default label look, with the caller's real focus flag.
            returnValue = nonLeafRenderer.getTreeCellRendererComponent(
            					tree, value, selected, expanded, leaf, row, hasFocus);
        }
        return returnValue;
    }
}
