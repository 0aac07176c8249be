package com.ibm.jsdt.main;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.JWindow;

/**
** This is the visual component that displays the splash screen image while the application starts.
*/

public class DisclaimerWindow extends JWindow {

    private static final String copyright = "(C) Copyright IBM Corporation 1999, 2003. ";

    private JLabel splashLabel;
    private ImageIcon splashIcon;
    private JButton button0;

    private URL splashScreen;

    public DisclaimerWindow(URL mySplashScreen) {
        // The URL must be stored before getPanel runs, because getPanel loads the image from it.
        setSplashScreen(mySplashScreen);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add("Center", getPanel());
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    private JScrollPane getPanel() {

        // Requires the MainManager singleton and its resource manager to exist before the splash
        // window is built.
        ResourceManager resourceManager = MainManager.getMainManager().getResourceManager();

        splashIcon = resourceManager.getImageIcon(getSplashScreen());
        splashLabel = new JLabel(splashIcon);

        // Both scroll bars are disabled; the window is sized to fit the image exactly, so nothing
        // should scroll.
        JScrollPane scroller = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        DesktopUtilities.updateScrollBarSizes(scroller);

        JViewport port = scroller.getViewport();

        class aPanel extends JPanel {
            aPanel() {
                setLayout(new BorderLayout(0, 0));
                this.add("Center", splashLabel);
            }

            /**
             * Zero insets keep the image flush against the panel edges, with no border gap.
             */
            public Insets getInsets() {
                return (new Insets(0, 0, 0, 0));
            }

        }

        // add the panel to the viewport, which is part of the scroller
        port.add(new aPanel());

        return scroller;

    }

    public Dimension getMinimumSize() {

        // The minimum size is the current bounds, so layout managers cannot shrink the window
        // below its present size.
        Dimension d = new Dimension(super.getBounds().width, super.getBounds().height);
        return d;

    }

    public Dimension getPreferredSize() {

        // Adds 3 pixels in each direction to the image size; a 400x300 image gives 403x303.
        return new Dimension(splashIcon.getIconWidth() + 3, splashIcon.getIconHeight() + 3);

    }

    /**
     * Centers the window on the screen at its preferred size.
     */
    public void centerWindow() {

        // variables for working out center location
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension preferredDimension = this.getPreferredSize();

        // Example: on a 1024x768 screen a 403x303 window is placed at (310, 232), using integer
        // division.
        this.setLocation((dimension.width - preferredDimension.width) / 2, (dimension.height - preferredDimension.height) / 2);
        this.setSize(preferredDimension.width, preferredDimension.height);

    }

    /**
     * Returns the current splashscreen URL
     * @return the splashScreen
     */
    private URL getSplashScreen() {
        return this.splashScreen;
    }

    /**
     * Sets the current splashScreen URL.
     * @param mySplashScreen the new splash screen to use
     */
    private void setSplashScreen(URL mySplashScreen) {

        this.splashScreen = mySplashScreen;

    }

}
