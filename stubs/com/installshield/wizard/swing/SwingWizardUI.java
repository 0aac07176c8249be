// Stand-in for the installer engine (com.installshield API): the Swing user interface of a wizard. It shows
// each panel through its "<Panel>SwingImpl" view (the first found along the panel's superclasses, else
// DefaultSwingWizardPanelImpl) and each asynchronous action through its progress renderer's view.
package com.installshield.wizard.swing;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.util.MnemonicString;
import com.installshield.util.UserInputRequest;
import com.installshield.util.UserInputResponse;
import com.installshield.wizard.AsynchronousWizardAction;
import com.installshield.wizard.ProgressRenderer;
import com.installshield.wizard.ProgressRendererImpl;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.awt.AWTWizardUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.WindowConstants;

public class SwingWizardUI extends AWTWizardUI {
    private static final String BUNDLE = "com.installshield.wizard.i18n.WizardResources";

    private JFrame frame;
    private JFlowLabel heading;
    private JFlowLabel description;
    private JPanel body;
    private SwingNavigationController navigation;
    private final Map<WizardPanel, SwingWizardPanelImpl> views = new HashMap<WizardPanel, SwingWizardPanelImpl>();

    public void initialize(final Wizard wizard) {
        super.initialize(wizard);
        onEventThread(new Runnable() {
            public void run() {
                frame = new JFrame(wizard.resolveTitle());
                frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                JPanel top = new JPanel(new BorderLayout());
                top.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
                heading = new JFlowLabel();
                description = new JFlowLabel();
                top.add(heading, BorderLayout.NORTH);
                top.add(description, BorderLayout.CENTER);
                body = new JPanel(new BorderLayout());
                JButton back = button("back");
                JButton next = button("next");
                JButton cancel = button("cancelWithMn");
                JButton help = button("help");
                help.setVisible(false);
                navigation = new SwingNavigationController(back, next, cancel, help);
                JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
                buttons.add(help);
                buttons.add(back);
                buttons.add(next);
                buttons.add(cancel);
                frame.getContentPane().add(top, BorderLayout.NORTH);
                frame.getContentPane().add(body, BorderLayout.CENTER);
                frame.getContentPane().add(buttons, BorderLayout.SOUTH);
                frame.setSize(640, 480);
                frame.setLocationRelativeTo(null);
                frame.setVisible(true);
            }
        });
    }

    private JButton button(String key) {
        MnemonicString caption = new MnemonicString(LocalizedStringResolver.resolve(BUNDLE, key));
        JButton button = new JButton(caption.toString());
        if (caption.isMnemonicSpecified()) {
            button.setMnemonic(caption.getMnemonicChar());
        }
        return button;
    }

    public Frame getFrame() {
        return frame;
    }

    public NavigationController getNavigationController() {
        return navigation;
    }

    /** The view of the panel, made and initialized when the panel is first shown. */
    public SwingWizardPanelImpl getView(WizardPanel panel) {
        return views.get(panel);
    }

    public int showPanel(final WizardPanel panel, final WizardBeanEvent event) {
        clearNavigation();
        final SwingWizardPanelImpl view = viewOf(panel, event);
        onEventThread(new Runnable() {
            public void run() {
                view.entering(event);
                heading.setText(panel.resolveString(panel.getTitle()));
                description.setText(panel.resolveString(panel.getDescription()));
                int options = panel.getNavigationOptions();
                navigation.back().setEnabled((options & WizardPanel.BACK) != 0);
                navigation.next().setEnabled((options & WizardPanel.NEXT) != 0);
                navigation.cancel().setEnabled((options & WizardPanel.CANCEL) != 0);
                show(view);
            }
        });
        panel.entered(event);
        onEventThread(new Runnable() {
            public void run() {
                view.entered(event);
            }
        });
        while (true) {
            int choice = waitForNavigation();
            if (choice != NEXT) {
                return choice;
            }
            onEventThread(new Runnable() {
                public void run() {
                    view.exiting(event);
                }
            });
            if (panel.queryExit(event)) {
                panel.exited(event);
                return NEXT;
            }
        }
    }

    private SwingWizardPanelImpl viewOf(final WizardPanel panel, final WizardBeanEvent event) {
        SwingWizardPanelImpl view = views.get(panel);
        if (view == null) {
            Object made = create(panel.getClass(), WizardPanel.class);
            final SwingWizardPanelImpl v = made instanceof SwingWizardPanelImpl ? (SwingWizardPanelImpl) made
                : new DefaultSwingWizardPanelImpl();
            onEventThread(new Runnable() {
                public void run() {
                    v.setPanel(panel);
                    v.initialize(event);
                }
            });
            views.put(panel, v);
            view = v;
        }
        return view;
    }

    /** An instance of the first "<Class>SwingImpl" found from the bean's class up to the base class. */
    private static Object create(Class<?> beanClass, Class<?> base) {
        for (Class<?> c = beanClass; c != null && c != base.getSuperclass(); c = c.getSuperclass()) {
            try {
                return Class.forName(c.getName() + "SwingImpl").getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                // try the superclass
            } catch (Exception e) {
                throw new IllegalStateException("cannot create the view of " + c.getName(), e);
            }
        }
        return null;
    }

    private void show(Component view) {
        body.removeAll();
        body.add(view, BorderLayout.CENTER);
        body.revalidate();
        body.repaint();
    }

    public void runAction(final AsynchronousWizardAction action, WizardBeanEvent event) {
        final ProgressRenderer renderer = action.getProgressRenderer();
        if (renderer.getProgressRendererImpl() == null) {
            Object made = create(renderer.getClass(), ProgressRenderer.class);
            if (made instanceof ProgressRendererImpl) {
                ((ProgressRendererImpl) made).setProgressRenderer(renderer);
                renderer.setProgressRendererImpl((ProgressRendererImpl) made);
            }
        }
        final ProgressRendererImpl view = renderer.getProgressRendererImpl();
        if (view instanceof Component) {
            onEventThread(new Runnable() {
                public void run() {
                    heading.setText(action.resolveString(action.getDisplayName()));
                    description.setText("");
                    navigation.back().setEnabled(false);
                    navigation.next().setEnabled(false);
                    view.initialize();
                    show((Component) view);
                    view.starting();
                }
            });
        }
        Timer poll = new Timer(250, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                renderer.updateProgress(action.getState());
            }
        });
        poll.start();
        try {
            action.execute(event);
        } finally {
            poll.stop();
            if (view instanceof Component) {
                onEventThread(new Runnable() {
                    public void run() {
                        view.endProgress();
                    }
                });
            }
        }
    }

    public void setBusy(final String message) {
        onEventThread(new Runnable() {
            public void run() {
                frame.setCursor(Cursor.getPredefinedCursor(message == null ? Cursor.DEFAULT_CURSOR : Cursor.WAIT_CURSOR));
            }
        });
    }

    public void displayUserMessage(final String title, final String message, final int messageType) {
        onEventThread(new Runnable() {
            public void run() {
                JOptionPane.showMessageDialog(frame, message, title, messageType == 4 ? JOptionPane.ERROR_MESSAGE
                    : messageType == 3 ? JOptionPane.WARNING_MESSAGE : JOptionPane.INFORMATION_MESSAGE);
            }
        });
    }

    public UserInputResponse userInputRequested(final UserInputRequest request) {
        final UserInputResponse[] response = new UserInputResponse[1];
        onEventThread(new Runnable() {
            public void run() {
                JTextField text = new JTextField(request.getDefaultText() == null ? "" : request.getDefaultText());
                Object message = request.getInputType() == UserInputRequest.TEXT ? new Object[] {request.getPrompt(), text}
                    : request.getPrompt();
                String[] choices = request.getChoices();
                int picked = JOptionPane.showOptionDialog(frame, message, request.getTitle(), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.QUESTION_MESSAGE, null, choices, request.getDefaultChoice());
                Object choice = picked >= 0 && choices != null ? choices[picked] : request.getDefaultChoice();
                response[0] = new UserInputResponse(choice, text.getText());
            }
        });
        return response[0];
    }

    /** The wizard shows the look and feel's colours, so there is nothing to switch back to. */
    public void restoreDefaultColors() {
    }

    /** The wizard shows the look and feel's colours, so there is nothing to switch to. */
    public void setWizardColors() {
    }

    public void shutdown() {
        onEventThread(new Runnable() {
            public void run() {
                frame.dispose();
            }
        });
    }

    private static void onEventThread(Runnable task) {
        if (SwingUtilities.isEventDispatchThread()) {
            task.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(task);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
    }

    /** The Swing buttons; clicks are handed to the user interface. */
    public class SwingNavigationController extends NavigationController implements ActionListener {
        SwingNavigationController(JButton back, JButton next, JButton cancel, JButton help) {
            super(back, next, cancel, help);
            back.addActionListener(this);
            next.addActionListener(this);
            cancel.addActionListener(this);
        }

        public void actionPerformed(ActionEvent e) {
            SwingWizardUI.this.actionPerformed(e);
        }
    }
}
