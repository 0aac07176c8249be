package com.ibm.jsdt.main;

import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.productdef.Suite;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;


/**
 * <p>
 * This class provides images, sounds, titles and prompts of the current suite to anyone who needs to display them.
 * </p>
 * 
 */
public class ResourceManager extends Base {
    /**
     * Supplies the loaded suite's images, sounds, title and prompts. Suite values are cached until
     * reset(), and most fall back to bundled defaults when the suite leaves them empty.
     */
    private static final String copyright = "(C) Copyright Sample Vendor 2001, 2004. ";

    private MainManager mgr;
    private String seperator = System.getProperty("file.separator");

    private String suite_home_root = System.getProperty("user.dir") + "/suite_home/";

    private URL suiteIcon = null;
    private URL aboutScreen = null;
    private URL splashScreen = null;
    private String suiteTitle = null;
    private String aboutHelpText = null;

    private String prereqPrompt = null;
    private String softPrereqPrompt = null;
    private String capabilityPrompt = null;
    private String softCapabilityPrompt= null;
    private String conflictPrompt = null;

    /**
     * Constructor
     * 
     * @param myMainMan
     *            the MainManager
     * 
     */
    public ResourceManager(MainManager myMainMan) {
        mgr = myMainMan;
    }

    /**
     * Loads a graphic
     * 
     * @param url
     *            the URL of the image to load
     * @return the loaded image
     */
    public ImageIcon getImageIcon(URL url) {
        return getImageIcon(url, null, null);
    }

    /**
     * Loads a graphic
     * 
     * @param url
     *            the URL of the image to load
     * @param name
     *            the accessible name of the image
     * @param description
     *            the description of the image
     * @return the loaded image
     */
    public ImageIcon getImageIcon(URL url, String name, String description) {
        // The name and description are set only when non-null, so the shorter overloads leave the
        // icon's defaults as they are.
        ImageIcon graphic = new ImageIcon(url);

        if (name != null) {
            graphic.getAccessibleContext().setAccessibleName(name);
        }

        if (description != null) {
            // The description is set in both places, so the accessible description and
            // getDescription() return the same text.
            graphic.getAccessibleContext().setAccessibleDescription(description);
            graphic.setDescription(description);
        }

        return graphic;
    }

    /**
     * Loads a graphic
     * 
     * @param resource
     *            the name of the image to load from the images folder
     * @return the loaded image
     */
    public ImageIcon getImageIcon(String resource) {
        return getImageIcon(getImagePath(resource), null, null);
    }

    /**
     * Loads a graphic
     * 
     * @param resource
     *            the name of the image to load from the images folder
     * @param name
     *            the accessible name of the image
     * @param description
     *            the description of the image
     * @return the loaded image
     */
    public ImageIcon getImageIcon(String resource, String name, String description) {
        return getImageIcon(getImagePath(resource), name, description);
    }

    /**
     * Returns the URL of the resource associated with a key
     * 
     * @param key
     *            the resource's key
     * @return the URL associated with the key
     */
    public URL getResource(String key) {
        URL url = null;
        // The key is first mapped to a name through the resource strings. A key with no entry, or
        // a name with no matching class-path resource, yields null.
        String name = getResourceString(key);

        if (name != null) {
            // A relative name resolves against this class's package, and a name starting with "/"
            // against the class-path root.
            url = getClass().getResource(name);
        }

        return url;
    }

    /**
     * Gets a URL
     * 
     * @param resource
     *            the path of the file relative to the working directory
     * @return the URL
     */
    public URL getURL(String resource) {
        URL url = null;
        // Resolved against the working directory at call time. A malformed result is printed and
        // null is returned.
        String file = "file:///" + System.getProperty("user.dir") + "/" + resource;

        try {
            url = new URL(file);
        }
        catch (MalformedURLException e) {
            System.out.println(e);
        }

        return url;
    }

    /**
     * Returns the image to be used as the suite's icon
     * 
     * @return the image to be used as the suite's icon
     */
    public URL getSuiteIcon() {
        // Not cached: the icon is looked up again on every call. An empty setting falls back to
        // the bundled "suite_icon" resource. The suite must return an empty string rather than
        // null, since length() is called on it.
        String userSuiteIcon = getSuite().getIcon();

        if (userSuiteIcon.length() != 0) {
            suiteIcon = getURL(userSuiteIcon);
        }
        else {
            suiteIcon = getResource("suite_icon");
        }

        return suiteIcon;
    }

    /**
     * Returns the image to be used in <b>About</b> dialogs
     * 
     * @return the image to be used in <b>About</b> dialogs
     */
    public URL getAboutScreen() {
        // Cached only once the suite gives a non-empty value. While it gives an empty string the
        // result stays null and the suite is asked again on the next call. Unlike the icon, there
        // is no bundled fallback.
        if (aboutScreen == null) {
            String userAboutScreen = getSuite().getAboutScreen();

            if (userAboutScreen.length() != 0) {
                aboutScreen = getURL(userAboutScreen);
            }
        }

        return aboutScreen;
    }

    public String getAboutHelpText() {
       // Cached until reset(). A null from the suite is not kept and is fetched again on the next
       // call.
       if (aboutHelpText == null) {
           aboutHelpText = getSuite().getAboutHelpText();
       }

       return aboutHelpText;
    }

    /**
     * Returns the image to be displayed on the splash screen
     * 
     * @return the image to be displayed on the splash screen
     */
    public URL getSplashScreen() {
        // Same caching as getAboutScreen: the result is null while the suite sets no splash image.
        if (splashScreen == null) {
            String userSplashScreen = getSuite().getSplashScreen();

            if (userSplashScreen.length() != 0) {
                splashScreen = getURL(userSplashScreen);
            }
        }

        return splashScreen;
    }

    /**
     * Returns the location of an image
     * 
     * @param image
     *            the name of the image to load from the images folder
     * @return the location of an image
     */
    public URL getImagePath(String image) {
        // Resolved relative to the runtime class's package; for ResourceManager, "logo.gif"
        // becomes com/ibm/jsdt/main/images/logo.gif on the class path.
        URL path = getClass().getResource("images" + "/" + image);
        return path;
    }

    /**
     * Returns the location of a sound clip
     * 
     * @param sound
     *            the name of the sound clip to load from the sounds folder
     * @param extension
     *            the extension of the sound file
     * @return the location of a sound clip
     */
    public URL getSoundPath(String sound, String extension) {
        // Looked up relative to the MainManager instance's runtime class, not this class. The
        // extension is appended as given, so it must include its dot: ("error", ".wav") gives
        // sounds/error.wav.
        URL path = mgr.getClass().getResource("sounds" + "/" + sound + extension);
        return path;
    }

    /**
     * Plays a sound
     * 
     */
    public void playInstallSuccesfulSound() {
        // Each play method checks the audio setting before loading, and loads its clip anew on
        // every call.
        if (getAudioInfo()) {
            AudioClip installSuccessful = Applet.newAudioClip(getSoundPath("i_success", ".wav"));
            installSuccessful.play();
        }
    }

    /**
     * Plays a sound
     * 
     */
    public void playComputerSuccessfulSound() {
        if (getAudioInfo()) {
            AudioClip computerSuccessful = Applet.newAudioClip(getSoundPath("c_success", ".wav"));
            computerSuccessful.play();
        }
    }

    /**
     * Plays a sound
     * 
     */
    public void playComputerUnsuccessfulSound() {
        if (getAudioInfo()) {
            AudioClip computerUnsuccessful = Applet.newAudioClip(getSoundPath("c_unsuccess", ".wav"));
            computerUnsuccessful.play();
        }
    }

    /**
     * Plays a sound
     * 
     */
    public void playErrorSound() {
        if (getAudioInfo()) {
            AudioClip error = Applet.newAudioClip(getSoundPath("error", ".wav"));
            error.play();
        }
    }

    /**
     * Returns the title of the current suite
     * 
     * @return the title of the current suite
     */
    public String getTitle() {
        if (suiteTitle == null) {
            // Cached until reset(), so a changed suite title shows only after reset().
            suiteTitle = getSuite().getTitle();
        }

        return suiteTitle;
    }

    /**
     * Returns the prompt displayed in dialogs if any required hard prerequisite product is not installed
     * 
     * @return the prompt displayed in dialogs if any required hard prerequisite product is not installed
     */
    public String getHardPrerequisitePrompt() {
        if (prereqPrompt == null) {
            // An empty suite prompt falls back to the default text from the resource strings. The
            // chosen text is then kept until reset(). The other prompt getters below follow the
            // same pattern.
            prereqPrompt = getSuite().getHardPrerequisitePrompt();

            if (prereqPrompt.length() == 0) {
                prereqPrompt = getResourceString("suite_hard_prerequisite_prompt");
            }
        }

        return prereqPrompt;
    }

    /**
     * Returns the prompt displayed in dialogs if any recommended soft prerequisite product is not installed
     * 
     * @return the prompt displayed in dialogs if any recommended soft prerequisite product is not installed
     */
    public String getSoftPrerequisitePrompt() {
        if (softPrereqPrompt == null) {
            softPrereqPrompt = getSuite().getSoftPrerequisitePrompt();

            if (softPrereqPrompt.length() == 0) {
                softPrereqPrompt = getResourceString("suite_soft_prerequisite_prompt");
            }
        }

        return softPrereqPrompt;
    }

    /**
     * Returns the prompt displayed in dialogs if a required hard capability does not exist
     * 
     * @return the prompt displayed in dialogs if a required hard capability does not exist
     */
    public String getHardCapabilityPrompt() {
        if (capabilityPrompt == null) {
            capabilityPrompt = getSuite().getHardCapabilityPrompt();

            if (capabilityPrompt.length() == 0) {
                capabilityPrompt = getResourceString("suite_hard_capability_prompt");
            }
        }

        return capabilityPrompt;
    }

    /**
     * Returns the prompt displayed in dialogs if any soft capabilites do not exist
     * 
     * @return the prompt displayed in dialogs if a required soft capability does not exist
     */
    public String getSoftCapabilityPrompt() {
        if (softCapabilityPrompt == null) {
            softCapabilityPrompt = getSuite().getSoftCapabilityPrompt();

            if (softCapabilityPrompt.length() == 0) {
                softCapabilityPrompt = getResourceString("suite_soft_capability_prompt");
            }
        }

        return softCapabilityPrompt;
    }

    /**
     * Returns the prompt displayed in dialogs if a selection conflict exist
     * 
     * @return the prompt displayed in dialogs if a selection conflict exist
     */
    public String getConflictPrompt() {
        if (conflictPrompt == null) {
            conflictPrompt = getSuite().getConflictPrompt();

            if (conflictPrompt.length() == 0) {
                conflictPrompt = getResourceString("suite_selection_conflict_prompt");
            }
        }

        return conflictPrompt;
    }

    /**
     * Returns true if suite audio is turned on or false if suite audio is turned off
     * 
     * @return true if suite audio is turned on or false if suite audio is turned off
     */
    public boolean getAudioInfo() {
        // Read from the configuration manager on every call, so changing the audio setting affects
        // the next sound.
        return mgr.getConfigurationManager().getAudioInfo();
    }

    /**
     * Returns the current suite
     * 
     * @return the current suite
     */
    private Suite getSuite() {
        return mgr.getSuite();
    }

    /**
     * Used to reset the ResourceManger for a new load
     * 
     */
    protected void reset() {
        // Clearing the bundle cache makes later resource-string lookups load bundles again instead
        // of reusing cached ones.
        try {
            ResourceBundle.clearCache();
        }
        catch (Exception e) {

            // failed to reset the bundle cache, moving on
        }

        // With these cleared, each getter reads from the newly loaded suite on its next call.
        suiteIcon = null;
        aboutScreen = null;
        splashScreen = null;

        suiteTitle = null;

        aboutHelpText = null;

        prereqPrompt = null;
        softPrereqPrompt = null;
        capabilityPrompt = null;
        softCapabilityPrompt= null;
        conflictPrompt = null;
    }

}
