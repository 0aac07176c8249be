// Stand-in for the installer engine (com.installshield API): the windowed user interface of a wizard: a frame
// with the current panel and the Back, Next and Cancel buttons; the wizard's thread waits for the user's choice.
package com.installshield.wizard.awt;

import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardUI;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class AWTWizardUI implements WizardUI, ActionListener {
    private final BlockingQueue<Integer> choices = new LinkedBlockingQueue<Integer>();
    protected Wizard wizard;

    public abstract Frame getFrame();

    public abstract NavigationController getNavigationController();

    public void initialize(Wizard wizard) {
        this.wizard = wizard;
    }

    /** A click on Back, Next or Cancel. */
    public void actionPerformed(ActionEvent e) {
        NavigationController controller = getNavigationController();
        if (e.getSource() == controller.next()) {
            choices.offer(Integer.valueOf(NEXT));
        } else if (e.getSource() == controller.back()) {
            choices.offer(Integer.valueOf(BACK));
        } else if (e.getSource() == controller.cancel()) {
            choices.offer(Integer.valueOf(CANCEL));
        }
    }

    /** Forgets clicks made before a panel is shown. */
    protected void clearNavigation() {
        choices.clear();
    }

    /** Waits for the user's next click on Back, Next or Cancel. */
    protected int waitForNavigation() {
        try {
            return choices.take().intValue();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return CANCEL;
        }
    }

    /** The Back, Next, Cancel and Help buttons of the frame. */
    public static class NavigationController {
        private final Component back;
        private final Component next;
        private final Component cancel;
        private final Component help;

        public NavigationController(Component back, Component next, Component cancel, Component help) {
            this.back = back;
            this.next = next;
            this.cancel = cancel;
            this.help = help;
        }

        public Component back() {
            return back;
        }

        public Component next() {
            return next;
        }

        public Component cancel() {
            return cancel;
        }

        /** Shown only where a panel offers help. */
        public Component help() {
            return help;
        }
    }
}
