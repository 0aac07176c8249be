package com.ibm.jsdt.ismp.wizard.actions;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * The SplashScreen class brings up a pop-up screen to let the user know that an operation is taking
 * place.
 */
public class SplashScreen extends WizardAction implements Runnable, FilenameFilter {
    
    private static final String copyright = "(C) Copyright Example Vendor 2003.";

    private String gifKey = "SPLASHSCREEN";

    private String propFileName = "SplashScreen";

    private String buildPath = "$A(SE_EXTRACT)/ISMP/com/ibm/jsdt/ismp/wizard/resources";

    /**
     * Used both as a class-resource prefix and, with dots for slashes, as the resource bundle base
     * name.
     */
    private String runPath = "/com/ibm/jsdt/ismp/wizard/resources/";

    /**
     * In seconds. With 0 or less, no timer runs, and the frame stays up until a later execute
     * hides it.
     */
    private int splashDuration = 0;

    /**
     * Static, so every instance with the same GIF resource name shares one frame. A second action
     * with the same settings finds the frame the first one created and hides it.
     */
    private static Properties gifCtrl = new Properties();

    private ResourceBundle resources = null;
    private String resourceBundle = "";

    public String getResourceBundle() {
        return resourceBundle;
    }

    public void setResourceBundle(String resourceBundle) {
        this.resourceBundle = resourceBundle;
    }

    public String getPropertiesFileName() {
        return propFileName;
    }

    public void setPropertiesFileName(String name) {
        propFileName = name;
    }

    public String getBuildPath() {
        return buildPath;
    }

    public void setBuildPath(String path) {
        buildPath = path;
    }

    public String getRunPath() {
        return runPath;
    }

    public void setRunPath(String path) {
        runPath = path;

        // Make sure we have a trailing slash.
        if (!runPath.endsWith("/")) {
            // File names are appended directly, for example "/com/ibm/jsdt/ismp/wizard/resources/"
            // + "SplashScreen.properties".
            runPath += "/";
        }
    }

    public String getGifKey() {
        return gifKey;
    }

    public void setGifKey(String key) {
        gifKey = key;
    }

    public int getSplashDuration() {
        return splashDuration;
    }

    /**
     * @param durationSeconds
     *            how long the splash screen stays visible, in seconds
     */
    public void setSplashDuration(int durationSeconds) {
        splashDuration = durationSeconds;
    }

    /**
     * Shows the splash screen, or hides it if it is already shown.
     * 
     * @param evt
     *            com.installshield.wizard.WizardBeanEvent
     */
    @Override
    public void execute(WizardBeanEvent evt) {
        java.net.URL url = null;
        javax.swing.JFrame frame = null;
        javax.swing.JLabel label = null;

        // Get the full resource name for the GIF.
        String gifName = getGifFileName();
        // Null when the bundle can't be loaded, and then nothing is shown or hidden.
        if (gifName != null) {
            frame = getJFrame();
            // No frame is registered, so show one. The frame is never removed from gifCtrl, so
            // every later call takes the hide branch.
            if (frame == null) {
                url = SplashScreen.class.getResource(gifName);
                if (url != null) {
                    // Make sure we have all the pieces needed to put up a splash screen frame.
                    ImageIcon icon = new ImageIcon(url);
                    label = new JLabel(icon);
                    String key = resolveString("$L(" + getResourceBundle() + "," + "SplashScreen" + ")");
                    frame = new JFrame(key);
                    label.setPreferredSize(new Dimension(icon.getIconWidth(), icon.getIconHeight()));
                    // Registered before it is shown, so the timer thread in run() can find it.
                    putJFrame(frame);
                    frame.getContentPane().add(label);
                    // Don't show a border.
                    frame.setUndecorated(true);
                    // Shrink the window to where it best fits the label.
                    frame.pack();
                    // Put the screen in the middle of the native screen.
                    frame.setLocationRelativeTo(null);
                    // Show the splash screen.
                    frame.setVisible(true);
                    if (splashDuration > 0) {
                        (new Thread(this)).start();
                    }
                }
            } else {
                frame.setVisible(false);
            }
        }
    }

    /**
     * Adds the splash property files and their GIF files to the wizard.
     * 
     * @param support
     *            com.installshield.wizard.WizardBuilderSupport
     */
    @Override
    public void build(WizardBuilderSupport support) {
        // Locate the properties file(s).
        String[] fList = null;
        File buildDir = null;
        File theFile = null;
        Properties props = new Properties();
        InputStream is = null;

        if ((getPropertiesFileName() != null) && (getBuildPath() != null) && (getGifKey() != null)) {
            String buildActualPath = resolveString(getBuildPath());
            buildDir = new File(buildActualPath);
            if (buildDir.exists()) {
                // Get a list of property files.
                fList = buildDir.list(this);
                if (fList != null) {
                    for (int i = 0; i < fList.length; i++) {
                        // Cleared so a GIF key from the previous file cannot carry over.
                        props.clear();
                        try {
                            theFile = new File(buildDir, fList[i]);
                            is = new FileInputStream(theFile);
                            props.load(is);
                            is.close();
                            // Install all the splash property files.
                            String fileName = getRunPath() + fList[i];
                            is = new FileInputStream(theFile);
                            // A second stream is opened because props.load already read the first
                            // one to its end.
                            support.putClassResource(is, fileName);
                            is.close();
                            // If available, put each splash GIF resource file.
                            String key = null;
                            if ((key = (String) props.get(getGifKey())) != null) {
                                // The GIF path is relative to buildDir. Only its file name is kept
                                // at run time: "img/a.gif" is stored as runPath + "a.gif".
                                theFile = new File(buildDir, (String) props.get(getGifKey()));
                                if (theFile.exists()) {
                                    fileName = getRunPath() + theFile.getName();
                                    is = new FileInputStream(theFile);
                                    support.putClassResource(is, fileName);
                                }
                            }
                        } catch (Exception ex) {
                            // A failing file is logged, and the remaining property files are still
                            // processed.
                            logEvent(this, "msg1", ex);
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException ioe) {
                                    // Nothing more to do.
                                }
                                is = null;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the splash screen after the splash duration has passed.
     */
    public void run() {
        JFrame frame = getJFrame();
        if (frame != null) {
            try {
                // Seconds to milliseconds, for example 5 becomes 5000. An interrupt just hides the
                // frame early.
                Thread.sleep(getSplashDuration() * 1000);
            } catch (InterruptedException exception) {
                // Move on.
            }
            frame.setVisible(false);
        }
    }

    /**
     * Accepts the splash property files.
     * 
     * @return boolean
     * @param dir
     *            java.io.File
     * @param name
     *            java.lang.String
     */
    public boolean accept(File dir, String name) {
        // Matches the base file and its locale variants, such as SplashScreen.properties and
        // SplashScreen_fr.properties.
        return name.startsWith(getPropertiesFileName()) && name.endsWith(".properties");
    }

    /**
     * @return the resource name of the splash GIF, or null if the properties are not available
     */
    private String getGifFileName() {

        String retVal = null;
        String gifName = null;
        String bundleName = null;

        // The bundle is loaded once per instance. If loading fails, resources stays null and the
        // load is tried again on the next call.
        if (resources == null) {
            // "/com/ibm/jsdt/ismp/wizard/resources/" becomes "com.ibm.jsdt.ismp.wizard.resources."
            // and then gets "SplashScreen" appended.
            bundleName = getRunPath().replace('/', '.');
            if (bundleName.charAt(0) == '.') {
                bundleName = bundleName.substring(1);
            }
            bundleName += getPropertiesFileName();
            try {
                resources = ResourceBundle.getBundle(bundleName);
            } catch (MissingResourceException mre) {
                logEvent(this, "msg1", mre);
            }
        }

        if (resources != null) {
            // A key missing from the bundle throws MissingResourceException out of this method.
            gifName = resources.getString(getGifKey());
            retVal = getRunPath() + new File(gifName).getName();
        }

        return retVal;
    }

    /**
     * @param frame
     *            javax.swing.JFrame
     */
    private void putJFrame(JFrame frame) {
        // Keyed by the full GIF resource name, which matches getJFrame.
        gifCtrl.put(getGifFileName(), frame);
    }

    /**
     * @return javax.swing.JFrame
     */
    private JFrame getJFrame() {
        return (JFrame) gifCtrl.get(getGifFileName());
    }
}
