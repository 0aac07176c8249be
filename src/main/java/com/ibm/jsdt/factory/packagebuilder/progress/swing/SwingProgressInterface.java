/*
 * Implements the Swing side of the package-builder progress display. constructDialog opens a
 * SwingProgressDialog, updateDisplay pushes description, details and percentage into it, and
 * destroyDialog closes it while keeping its bounds for the next one. Confirmations, errors,
 * messages and input prompts appear as modal JOptionPane or SwingListDialog windows owned by the
 * progress dialog. The needToDisplayDialog flag is shared between those prompt methods and
 * updateDisplay, which sleeps 500 ms on each call while the flag is set. updateDisplay and cancel
 * use the dialog without a null check, so constructDialog must have run first.
 */
package com.ibm.jsdt.factory.packagebuilder.progress.swing;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.ListSet;
import com.ibm.jsdt.factory.packagebuilder.JSDTPackageBuilderUtils;
import com.ibm.jsdt.factory.packagebuilder.progress.AbstractGUIProgressInterface;
import com.ibm.jsdt.main.MainManager;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.File;
import java.text.NumberFormat;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class SwingProgressInterface extends AbstractGUIProgressInterface {
    private static final String copyright = "(C) Copyright Sample Vendor 2007.";

    /**
     * Progress arrives as a percentage; updateDisplay multiplies it by 10 to map 0–100 onto
     * 0–1000, giving tenth-of-a-percent steps on the bar.
     */
    protected static final int PROGRESS_BAR_MAX = 1000;

    private boolean useCustomLookAndFeel;

    private JFrame parent;

    private SwingProgressDialog dialog;

    /**
     * Saved by destroyDialog and reused by constructDialog, so a reopened dialog appears where the
     * last one was.
     */
    private Rectangle lastPosition;

    private boolean needToDisplayDialog = false;

    /**
     * Last values written to the labels; updateDisplay skips setText when a value repeats.
     */
    private String lastDescription;

    private String lastDetails;

    private NumberFormat formatter = NumberFormat.getPercentInstance();

    /**
     * Creates a new instance which attempts to locate itself relative to the provided parent frame.
     * @param parent The frame to place the dialog over, or null if none.
     */
    public SwingProgressInterface(JFrame parent) {
        // With no fraction digits, a fraction of 0.3726 formats as about 37% rather than 37.26%.
        formatter.setMaximumFractionDigits(0);
        setCancelStrings(JSDTPackageBuilderUtils.getResourceString("DPB Cancel Deployment Title"), //$NON-NLS-1$
                JSDTPackageBuilderUtils.getResourceString("DPB Cancel Deployment Message")//$NON-NLS-1$
        );
        this.parent = parent;
        // Without a main manager the flag stays false and the default look is kept. Otherwise the
        // custom look is used exactly when the wizard is not on the system look and feel.
        if (MainManager.getMainManager() != null) {
            useCustomLookAndFeel = !MainManager.getMainManager().getDeployerManager().getDeployerWizardController()
                    .getDialog().getWizardComponentRegistry().isUsingSystemLAF();
        }
    }

    public void setText(String text) {
        // Does nothing while no dialog exists, for example after destroyDialog.
        if (dialog != null) {
            dialog.getText().setText(JSDTScrollableLabel.HTMLify(text));
            dialog.getText().doLayout();
        }
    }

    public void cancel() {
        // Shows the canceling label and disables the button before delegating to the superclass.
        dialog.getCancelButton().setText(JSDTPackageBuilderUtils.getResourceString("DPB Canceling Button")); //$NON-NLS-1$
        dialog.getCancelButton().setEnabled(false);
        super.cancel();
    }

    @Override
    protected void constructDialog(String description) {
        dialog = new SwingProgressDialog(parent, description, this);
        // Bounds from an earlier dialog take priority over fresh sizing.
        if (lastPosition != null) {
            dialog.setBounds(lastPosition);
        } else {
            sizeDialog();
        }
        // show() on a modal dialog blocks until it closes, so it is queued on the event thread and
        // constructDialog returns at once.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                dialog.show();
            }
        });

    }

    private void sizeDialog() {
        // pack creates the native peer and sizes every component so that preferred sizes are
        // meaningful; an already displayable dialog skips it.
        if (!dialog.isDisplayable()) {
            dialog.pack();
        }
        dialog.invalidate();
        // The width is fixed and laid out first, so components whose height depends on width
        // report their preferred height for WIDTH. The second setSize then applies that height.
        dialog.setSize(WIDTH, dialog.getHeight());
        dialog.doLayout();
        Dimension d = dialog.getPreferredSize();

        dialog.setSize(WIDTH, d.height);
        dialog.doLayout();
        dialog.setLocationRelativeTo(parent);
    }

    public void destroyDialog() {
        if (dialog != null) {
            // The bounds are saved before dispose. Setting dialog to null makes setText a no-op
            // until the next constructDialog.
            lastPosition = dialog.getBounds();
            dialog.hide();
            dialog.dispose();
            dialog = null;
        }
    }

    public void updateDisplay(String description, String details, double progress) {
        if (needToDisplayDialog) {
            try {
                // Half-second wait while a prompt is being prepared; an interrupt is swallowed and
                // the update continues.
                Thread.sleep(500);
            } catch (Exception e) {
            }
        }
        if (description != null && !description.equals(lastDescription)) {
            dialog.getDescriptionLabel().setText(description);
            lastDescription = description;
        }
        // null details become a single space so the label keeps its height, while a null
        // description leaves the previous one shown.
        if (details == null) {
            details = " "; //$NON-NLS-1$
        }
        if (!details.equals(lastDetails)) {
            dialog.getDetailsLabel().setText(details);
            lastDetails = details;
        }
        // For progress 37.26 the bar gets 372 and the string reads about 37%. Values above 100 cap
        // the bar at 1000 but not the text.
        dialog.getProgressBar().setValue(Math.min(PROGRESS_BAR_MAX, (int) (progress * 10)));
        dialog.getProgressBar().setString(formatter.format(progress / 100));
        // canCancel is re-read on every update, so the button follows the current cancel rules.
        dialog.getCancelButton().setEnabled(canCancel());
    }

    public void log(String message, Exception e) {
        JSDTMessageLogger.logMessage(message, e);
    }

    public boolean confirm(String title, String message) {
        return confirm(title, message, JOptionPane.YES_NO_OPTION);
    }

    public boolean confirm(String title, String message, int type) {
        Object retval;
        // makes updateDisplay pause while the dialog is being built
        needToDisplayDialog = true;
        JOptionPane pane = new JOptionPane(new JSDTScrollableLabel(JSDTScrollableLabel.HTMLify(message)),
                JOptionPane.QUESTION_MESSAGE, type);
        // Owned by the progress dialog so it stays in front of it.
        JDialog jd = pane.createDialog(dialog, title);

        // Fixed width, with a minimum height of 150.
        pane.setPreferredSize(new Dimension(WIDTH, Math.max((int) jd.getSize().getHeight(), HEIGHT)));
        jd.addWindowListener(new ResizeWindowAdapter(pane, jd, dialog));
        // The flag is cleared before show, which blocks until the user answers.
        needToDisplayDialog = false;
        jd.show();
        jd.dispose();
        retval = pane.getValue();
        // Closing the window leaves a non-Integer value, which counts as no; only YES_OPTION
        // counts as yes.
        if (retval instanceof Integer) {
            return ((Integer) retval).intValue() == JOptionPane.YES_OPTION;
        } else {
            return false;
        }
    }

    public void displayError(String errorTitle, String errorMessage, Exception e) {
        // makes updateDisplay pause while the dialog is being built
        needToDisplayDialog = true;
        // The exception is logged only when one is supplied; the message is shown either way.
        if (e != null) {
            log(errorMessage, e);
        }
        JOptionPane pane = new JOptionPane(new JSDTScrollableLabel(JSDTScrollableLabel.HTMLify(errorMessage)),
                JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION );
        JDialog jd = pane.createDialog(dialog, errorTitle);
        // Fixed width, with a minimum height of 150.
        pane.setPreferredSize(new Dimension(WIDTH, Math.max((int) jd.getSize().getHeight(), HEIGHT)));

        jd.addWindowListener(new ResizeWindowAdapter(pane, jd, dialog));
        needToDisplayDialog = false;
        jd.show();
        jd.dispose();
    }

    public void displayMessage(String title, String message) {
        // makes updateDisplay pause while the dialog is being built
        needToDisplayDialog = true;
        JOptionPane pane = new JOptionPane(new JSDTScrollableLabel(JSDTScrollableLabel.HTMLify(message)),
                JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION);

        // Fixed width, with a minimum height of 150.
        JDialog jd = pane.createDialog(dialog, title);
        pane.setPreferredSize(new Dimension(WIDTH, Math.max((int) jd.getSize().getHeight(), HEIGHT)));
        jd.addWindowListener(new ResizeWindowAdapter(pane, jd, dialog));
        needToDisplayDialog = false;
        jd.show();
        jd.dispose();
    }

    /**
     * synchronized, so only one input prompt per instance runs at a time and other callers wait.
     */
    public synchronized Object getInput(String title, String description, String[] bullets, String initialSelection,
            ListSet options, int type) {
        needToDisplayDialog = true; // makes updateDisplay pause
        Object retval = null;
        String helpID = (type == FILE_BROWSE) ? "t11" : "t13";  //$NON-NLS-1$//$NON-NLS-2$
        SwingListDialog pane = new SwingListDialog(this, description, bullets, initialSelection, options, helpID, type);
        boolean complete = false;
        // Prompts until a valid answer or a confirmed cancel; after each error message the same
        // pane is shown again.
        while (!complete) {
            needToDisplayDialog = true; // makes updateDisplay pause
            JDialog promptDialog = pane.createDialog(dialog, title);
            needToDisplayDialog = false;
            retval = null;
            promptDialog.show();

            if (pane.wasCancelled()) {
                // If the instance is not cancelled afterwards, the loop prompts again with retval
                // reset to null.
                tryCancel();
                complete = isCancelled();
            } else if (type == DISK_SELECT) {
                // A null index means nothing was chosen, so the error is shown and the loop
                // repeats.
                retval = pane.getIndex();
                if (retval == null) {
                    displayError(JSDTPackageBuilderUtils.getResourceString("Error"), //$NON-NLS-1$
                            JSDTPackageBuilderUtils.getResourceString("DPB Select Disk Error")); //$NON-NLS-1$
                } else {
                    complete = true;
                }
            } else if (type == FILE_BROWSE) {
                retval = pane.getPath();
                // The path must exist and be a directory; each failure shows its own error and
                // prompts again.
                if (retval == null || !(new File((String) retval).exists())) {
                    displayError(JSDTPackageBuilderUtils.getResourceString("Error"), //$NON-NLS-1$
                            JSDTPackageBuilderUtils.getResourceString("DPB Location Does Not Exist")); //$NON-NLS-1$
                } else if (!new File((String) retval).isDirectory()) {
                    displayError(JSDTPackageBuilderUtils.getResourceString("Error"), //$NON-NLS-1$
                            JSDTPackageBuilderUtils.getResourceString("DPB Location Not Directory")); //$NON-NLS-1$
                } else {
                    complete = true;
                    if (options != null) {
                        if (retval != null && (new File((String) retval)).isDirectory()) {
                            // Puts the accepted directory at the front of the option list and
                            // trims the list to at most 10 entries.
                            options.add(0, retval);
                        }
                        options.setSize(Math.min(options.size(), 10));
                    }
                }
            }
        }
        // null when the prompt ended by cancelling.
        return retval;
    }

    /**
     * Read by SwingProgressDialog's constructor to decide whether to apply the wizard colours and
     * fonts.
     */
    public boolean shouldUseCustomLookAndFeel() {
        return useCustomLookAndFeel;
    }

}
