package com.ibm.jsdt.main;

import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.ResourceStringManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.util.Locale;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JToolTip;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
* This class consolidates all of the desktop appearance changes that are operating system and look and feel dependent.
* Some things (like menu fonts) may not be changeable and in this cases the methods here will just use the defaults found
* in the desktop.
*
*/
public class DesktopUtilities {

    private static final String copyright = "(C) Copyright IBM Corporation 2001, 2003. ";
    private static Font menuFont = null;
    private static String osName = null;
    private static Font toolTipFont = null;
    private static Dimension winScrollBarSize = null;

    /**
    * Constants that determine the desired look and feel.
    */
    public static String WINDOWSLOOK = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
    public static String METALLOOK = "javax.swing.plaf.metal.MetalLookAndFeel";
    public static String MOTIFLOOK = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";

    /**
    * Sets the look and feel for the application.
    */
    public static void setLookAndFeel() {

        // Only a lowercase os.name starting with "windows" switches the look and feel; on other
        // systems the current look and feel is left unchanged. A failure to load it is logged and
        // otherwise ignored.
        if (getOsName().startsWith("windows")) {
            try {
                UIManager.setLookAndFeel(WINDOWSLOOK);
            } catch (Exception e) {
                JSDTMessageLogger.logMessage("", e);
            }
        }

    }

    /**
    * Sets the look and feel for the application.
    * @param graphicalComponent The graphicalComponent from which to set the look and feel.
    */
    public static void setLookAndFeel(Component graphicalComponent) {

        // The look and feel must be installed before the tree is refreshed, or the component keeps
        // its old UI delegates.
        setLookAndFeel();

        try {
            SwingUtilities.updateComponentTreeUI(graphicalComponent);
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }

    }

    /**
    * Returns the operating system name in lower case.
    */
    private static String getOsName() {

        if (osName == null) {
            // Read once and cached in lowercase, so every "windows" prefix check in this class
            // compares against a stable value.
            osName = System.getProperty("os.name").toLowerCase();
        }

        return osName;

    }
    /**
    * Returns the default menu font.
    */
    public static Font getMenuFont() {

        if (menuFont == null) {
            if (getOsName().startsWith("windows")) {
                // Cached on the first call, so a desktop font changed later is not picked up until
                // the application restarts.
                menuFont = (Font)Toolkit.getDefaultToolkit().getDesktopProperty("win.menu.font");
            } else {
                menuFont = (new JMenu()).getFont();
            }
        }

        return menuFont;

    }

    /**
    * Updates the menu item's font with the default menu font.
    *
    * @param jmi A <code>JMenuItem</code> to update with the default menu font.
    */
    public static void updateMenuItemFont(JMenuItem jmi) {

        Font menuFont = getMenuFont();

        // The font is applied only when the item's own text passes canDisplayWithFont; otherwise
        // the item keeps whatever font it already has.
        if (DesktopUtilities.canDisplayWithFont(jmi.getText(), menuFont)) {
            jmi.setFont(menuFont);
        }

    }

    /**
    * Updates the font for the specified menu and subitems with the default menu font.
    *
    * @param jm A <code>JMenu</code> to update this menu's font, along with any submenu items
    * default to the default menu font.
    */
    public static void updateMenuFonts(JMenu jm) {

        Font menuFont = getMenuFont();

        // If the menu's own text fails the check, neither the menu nor any of its items are
        // changed, even items whose text would pass.
        if (DesktopUtilities.canDisplayWithFont(jm.getText(), menuFont)) {
            jm.setFont(menuFont);
            for (int i = 0;i < jm.getItemCount();i++) {
                // JMenu.getItem returns null for separators, and instanceof is false for null, so
                // separators are skipped.
                if (jm.getItem(i) instanceof JMenuItem) {
                    updateMenuItemFont(jm.getItem(i));
                }
            }
        }
    }

    /**
    * Sets the fonts of all menus in the given <code>JMenuBar</code>
    * to the default menu font.
    *
    * @param jmb A <code>JMenuBar</code> to update all the submenu items defaults to the default menu font.
    */
    public static void updateMenuBarFonts(JMenuBar jmb) {

        for (int i = 0;i < jmb.getMenuCount();i++) {
            DesktopUtilities.updateMenuFonts(jmb.getMenu(i));
        }
    }

    /**
    * Returns the default tooltip font.
    *
    */
    public static Font getTooltipFont() {

        if (toolTipFont == null) {
            if (getOsName().startsWith("windows")) {
                toolTipFont = (Font)Toolkit.getDefaultToolkit().getDesktopProperty("win.tooltip.font");
            } else {
                toolTipFont = (new JToolTip()).getFont();
            }
        }

        return toolTipFont;

    }
    /**
    * Updates all of the tooltip fonts to the default tool tip font if the default language string
    * could be rendered in it.
    *
    */
    public static void updateToolTipFonts() {

        // The check uses a localized resource string rather than any real tooltip text. The font
        // goes into the global UIManager defaults, so only tooltips whose UI is installed
        // afterwards use it.
        if (DesktopUtilities.canDisplayWithFont(getADefaultLanguageString(), getTooltipFont())) {
            UIManager.put("ToolTip.font", getTooltipFont());
        }
    }

    /**
    * Returns the default size of a scroll bar in a windows-look component.  The windows components are not always proportioned
    * same as those of the desktop.
    *
    * @return The dimension of the scrollBar size to be used for all scroll bars in the viewing area.
    */
    public static Dimension getWinScrollBarSize() {

        // Returns null on non-Windows systems. On Windows one Dimension is cached and then shared
        // by every caller.
        if (winScrollBarSize == null && getOsName().startsWith("windows")) {
            Integer width = (Integer)Toolkit.getDefaultToolkit().getDesktopProperty("win.scrollbar.width");
            Integer height = (Integer)Toolkit.getDefaultToolkit().getDesktopProperty("win.scrollbar.height");

            winScrollBarSize = new Dimension(width.intValue(), height.intValue());
        }
        return winScrollBarSize;
    }

    /**
    * Returns the dimension of the original size of a scroll bar from the operating system.
    *
    * @param jsb The component to get the scroll bar size from, or build a default size for.
    */
    public static Dimension getScrollBarSize(JScrollBar jsb) {

        // Stays null when jsb is null; the update methods below rely on their catch blocks for
        // that case.
        Dimension scrollBarSize = null;

        if (jsb != null) {
            if (getOsName().startsWith("windows")) {
                scrollBarSize = getWinScrollBarSize();
            } else {
                scrollBarSize = jsb.getPreferredSize();
            }
        }

        return scrollBarSize;
    }

    /**
    * Updates the scroll bar's width to the given width.
    * @param jsb The scroll bar to update.
    * @param width The width to update to.
    */
    public static void updateScrollBarWidth(JScrollBar jsb, int width) {

        try {
            // copy so the cached default size is not changed
            Dimension size = new Dimension(getScrollBarSize(jsb));
            // Example: with a cached default of 17x17 and width 10, the scroll bar's preferred
            // size becomes 10x17.
            size.width = width;
            jsb.setPreferredSize(size);
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }

    }

    /**
    * Updates the scroll bar's height to the given height.
    * @param jsb The scroll bar to update.
    * @param height The height to update to.
    */
    public static void updateScrollBarHeight(JScrollBar jsb, int height) {

        try {
            // copy so the cached default size is not changed
            Dimension size = new Dimension(getScrollBarSize(jsb));
            // Example: with a cached default of 17x17 and height 8, the scroll bar's preferred
            // size becomes 17x8.
            size.height = height;
            jsb.setPreferredSize(size);
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }

    }

    /**
    * Reads the size of the default desktop theme and updates the scroll bar's size
    * to match.
    * @param jsb The scroll bar to update.
    */
    public static void updateScrollBarSize(JScrollBar jsb) {
        try {
            // On Windows this hands the shared cached Dimension to the scroll bar directly, which
            // is why the width and height methods copy it first.
            jsb.setPreferredSize(getScrollBarSize(jsb));
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }
    }

    /**
    * Updates the width and height to the defaults provided by the desktop theme.
    *
    * @param jsp The scroll pane to update.
    */
    public static void updateScrollBarSizes(JScrollPane jsp) {

        // Both bars are sized even when the pane's policy never shows them.
        DesktopUtilities.updateScrollBarSize(jsp.getHorizontalScrollBar());
        DesktopUtilities.updateScrollBarSize(jsp.getVerticalScrollBar());

    }

    /**
    * Returns true if the given font is able to display all of the characters in text.
    * Returns false if either argument is null.
    @param text the string to determine if all characters are defined in font
    @param font the font to compare to text to determine if it is displayable
    @return a <code>boolean</code>
    */
    public static boolean canDisplayWithFont(String text, Font font) {
        boolean ok = false;
        try {
            // A null text or font throws here; the exception is logged and the method returns
            // false, leaving callers on their existing font.
            ok = font.canDisplayUpTo(text) == -1;
        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
            //just show the default.
        }
        return ok;
    }

    /**
    * Returns a default string from the MainManagerNLS resources.  Don't change this string without some
    * re-evaluation of the tooltip string and font support.
    *
    */
    private static String getADefaultLanguageString() {
        // Looks up the "translation test string" key in MainManagerNLS for the JVM's default
        // locale.
        return (ResourceStringManager.getResourceString("translation test string", "com.ibm.jsdt.main.MainManagerNLS", Locale.getDefault()));
    }

}
