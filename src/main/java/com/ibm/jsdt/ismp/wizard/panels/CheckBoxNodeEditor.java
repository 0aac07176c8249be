/*
 * Cell editor that shows the edited cell through a CheckBoxNodeRenderer, drawn as selected and
 * focused. A state change of the check box ends editing, so a single click commits the change. The
 * edited value is a new CheckBoxNode built from the check box text and selection, not the original
 * node.
 */
package com.ibm.jsdt.ismp.wizard.panels;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.TreeCellEditor;

class CheckBoxNodeEditor extends AbstractCellEditor implements TreeCellEditor {
	CheckBoxNodeRenderer renderer = new CheckBoxNodeRenderer();
	ChangeEvent         changeEvent = null;
	JTree               tree;
	public CheckBoxNodeEditor(JTree tree) {
		this.tree = tree;
	}
	public Object getCellEditorValue() {
		JCheckBox checkbox = renderer.getLeafRenderer();
		return new CheckBoxNode( checkbox.getText(), checkbox.isSelected());
	}
	public Component getTreeCellEditorComponent(JTree tree, Object value,
			boolean selected, boolean expanded, boolean leaf, int row) {
		// Passing true for selected and hasFocus gives the editor the selection colours.
		Component editor = renderer.getTreeCellRendererComponent(tree, value,
				true, expanded, leaf, row, true);
		// editor always selected / focused
		ItemListener itemListener = new ItemListener() {
			public void itemStateChanged(ItemEvent itemEvent) {
				if (stopCellEditing()) {
					fireEditingStopped();
				}
			}
		};
		// Only leaves are drawn as a JCheckBox; non-leaf cells get no listener and are never
		// committed by a click.
		if (editor instanceof JCheckBox) {
			((JCheckBox) editor).addItemListener(itemListener);
		}

		return editor;
	}
}
