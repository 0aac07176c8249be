// Stand-in for the installer engine (com.installshield API): the view of an approval panel: the text and the
// approve / disapprove choice.
package com.installshield.wizardx.panels;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingText;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ApprovalPanelSwingImpl extends DefaultSwingWizardPanelImpl implements ActionListener {
    private SwingText text;
    private JRadioButton approve;
    private JRadioButton disapprove;

    private ApprovalPanel getApprovalPanel() {
        return (ApprovalPanel) getPanel();
    }

    public void initialize(WizardBeanEvent event) {
        ApprovalPanel panel = getApprovalPanel();
        text = new SwingText("", 0, panel.getContentType().indexOf("html") >= 0);
        if (panel.isShowBorder()) {
            text.setBorder(BorderFactory.createEtchedBorder());
        }
        approve = new JRadioButton(resolveString(panel.getApproveCaption()));
        disapprove = new JRadioButton(resolveString(panel.getDisapproveCaption()));
        ButtonGroup group = new ButtonGroup();
        group.add(approve);
        group.add(disapprove);
        approve.addActionListener(this);
        disapprove.addActionListener(this);
        JPanel choice = new JPanel(new GridLayout(2, 1));
        choice.add(approve);
        choice.add(disapprove);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(text, BorderLayout.CENTER);
        getContentPane().add(choice, BorderLayout.SOUTH);
    }

    public void entering(WizardBeanEvent event) {
        propertyChanged("text");
        propertyChanged("selection");
    }

    public void propertyChanged(String property) {
        if (text == null) {
            return;
        }
        if ("text".equals(property)) {
            text.setText(getApprovalPanel().getText());
        } else if ("selection".equals(property)) {
            boolean approved = getApprovalPanel().getSelection() == ApprovalPanel.APPROVE;
            approve.setSelected(approved);
            disapprove.setSelected(!approved);
        }
    }

    public void actionPerformed(ActionEvent e) {
        getApprovalPanel().setSelection(approve.isSelected() ? ApprovalPanel.APPROVE : ApprovalPanel.DISAPPROVE);
    }
}
