package com.ibm.jsdt.deployer;

import com.ibm.jsdt.common.BeanUtils;
import com.ibm.jsdt.main.MainManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * Shared colours, fonts, sizes and layout helpers for the wizard. Static fields initialise in
 * textual order, so the font sizes must stay above the fonts that use them. Initialising the class
 * also creates labels and loads icons.
 */
public class LookAndFeelUtils {
	private static final String copyright = "(C) Copyright Example Software Ltd 2005, 2006. ";

    public static final Color WIZARD_HEADER_TITLE_TEXT_COLOR = new Color(56, 98, 138);

    public static final int WIZARD_TOP_PANEL_HEIGHT = 35;

    public static final Color WIZARD_PRIMARY_BACKGROUND = Color.WHITE;

    public static final Color WIZARD_SECONDARY_BACKGROUND = new Color(231,231,231);
    
    public static final Color WIZARD_NAVIGATION_PANEL_COLOR = new Color(56,98,138);

    public static final Color SUMMARY_PANEL_BACKGROUND_COLOR = new Color(212, 208, 200);

    public static final Color COLOR_TABLE_HEADER = new Color(206, 206, 206);

    public static final Color LABEL_COLOR1 = Color.BLACK;

    public static final Color DEFAULT_GRAY = new Color(212, 208, 200);

    public static final Color DISABLED_TEXT_COLOR = new Color(177, 168, 153);

    public static final Color LIST_SELECTION_BACKGROUND = new Color(178, 180, 191);

    /**
     * Look and feel font sizes
     */
    public static final int DEFAULT_WIZARD_FONT_SIZE = getFontSize(12);

    /**
     * Look and feel font sizes
     */
    public static final int WIZARD_LARGE_FONT_SIZE = getFontSize(15);

    /**
     * Look and feel font sizes
     */
    public static final int DEFAULT_WIZARD_TOOL_TIP_FONT_SIZE = getFontSize(12);

    public static final String WIZARD_FONT_FACE = "Arial";
    public static final String ARIAL_NARROW_FONT_FACE = "Arial Narrow";

    /**
     * Large font used throughout the wizard.
     */
    public static final Font WIZARD_LARGE_FONT = new Font(getDefaultFontName(), getFontFace(Font.PLAIN),
    		WIZARD_LARGE_FONT_SIZE);

    /**
     * Large bold font used in headings.
     */
    public static final Font WIZARD_LARGE_BOLD_FONT = new Font(getDefaultFontName(), getFontFace(Font.BOLD),
    		WIZARD_LARGE_FONT_SIZE);

    /**
     * Medium font used throughout the wizard.
     */
    public static final Font WIZARD_MEDIUM_FONT = new Font(getDefaultFontName(), getFontFace(Font.PLAIN),
    		DEFAULT_WIZARD_FONT_SIZE);

    /**
     * Medium bold font.
     */
    public static final Font WIZARD_MEDIUM_BOLD_FONT = new Font(getDefaultFontName(), getFontFace(Font.BOLD),
    		DEFAULT_WIZARD_FONT_SIZE);
    
    /**
     * Medium italic font.
     */
    public static final Font WIZARD_MEDIUM_ITALIC_FONT = new Font(getDefaultFontName(), getFontFace(Font.ITALIC),
    		DEFAULT_WIZARD_FONT_SIZE);
    /**
     * Navigator panel fonts
     */
    public static final Font NAV_DEFAULT_WIZARD_FONT = new Font(getNarrowFontName(), getFontFace(Font.PLAIN),
    		WIZARD_LARGE_FONT_SIZE);
    public static final Font NAV_DEFAULT_WIZARD_BOLD_FONT = new Font(getNarrowFontName(), getFontFace(Font.BOLD),
    		WIZARD_LARGE_FONT_SIZE);
    /**
     * Top panel main font
     */
    public static final Font TOP_PANEL_FONT = new Font(getNarrowFontName(), getFontFace(Font.BOLD), getFontSize(20));
    
    /**
     * Bold font used in wizard header titles.
     */
    public static final Font DEFAULT_WIZARD_HEADER_TITLE_BOLD_FONT = new Font(getNarrowFontName(), getFontFace(Font.BOLD),
    		WIZARD_LARGE_FONT_SIZE);

    /**
     * Original wizard label.
     */
    final static Font LABEL_FONT = new Font("Dialog", getFontFace(Font.PLAIN), getFontSize(14));

    /**
     * Default font used in tool tips.
     */
    public static final Font DEFAULT_WIZARD_TOOL_TIP_FONT = new Font(getDefaultFontName(), getFontFace(Font.PLAIN),
            DEFAULT_WIZARD_TOOL_TIP_FONT_SIZE);

    public static final Dimension TOTAL_WIZARD_SIZE = new Dimension(800, 600);

    /**
     * The navigator is 800 / 4 = 200 wide and 600 - 35 = 565 high, spanning the height below the
     * top panel.
     */
    public static final Dimension NAVIGATOR_SIZE = new Dimension((TOTAL_WIZARD_SIZE.width / 4), (TOTAL_WIZARD_SIZE.height - WIZARD_TOP_PANEL_HEIGHT));

    /**
     * The header is 800 - 200 = 600 wide, filling the width beside the navigator.
     */
    public static final Dimension WIZARD_HEADER_SIZE = new Dimension((TOTAL_WIZARD_SIZE.width - NAVIGATOR_SIZE.width),
            70);

    /**
     * The primary panel is 600 wide and 600 - 70 - 35 = 495 high.
     */
    public static final Dimension WIZARD_PRIMARY_PANEL_SIZE = new Dimension(WIZARD_HEADER_SIZE.width,
            (TOTAL_WIZARD_SIZE.height - WIZARD_HEADER_SIZE.height - WIZARD_TOP_PANEL_HEIGHT));

    /**
     * This panel is 600 x 600, the full wizard height at the header's width.
     */
    public static final Dimension WIZARD_PANEL_SIZE = new Dimension(WIZARD_PRIMARY_PANEL_SIZE.width,
            TOTAL_WIZARD_SIZE.height);


    public static int TASK_DEPLOY_TIME_PANEL_WIDTH = 230;


    /**
     * Packed RGB 0x38, 0x62, 0x8A is 56, 98, 138, the same colour as
     * WIZARD_NAVIGATION_PANEL_COLOR.
     */
    public static final int NAV_BG_COLOR = 0x38628A;
	final static int NAV_ACTIVE_COLOR = 0xFFFFFF;
	final static int NAV_CURRENT_COLOR = 0xFFE20A;
	final static int NAV_INACTIVE_COLOR = 0x999999;

	final static String NAV_CHECKMARK = "nav_check.gif";
	final static String NAV_CHECK_GRAY = "nav_check_gray.gif";
	final static String NAV_ARROW = "nav_arrow.gif";
	final static String NAV_ARROW_ANIM = "nav_arrow_anim.gif";
	final static String NAV_BLANK = "nav_blank.gif";
	final static int LABEL_HEIGHT = 25;
	final static int LABEL_WIDTH = 100;
	public static final int LABEL_TEXT_GAP = 15;
	final static int MAX_INDENT = 3;  // The highest number of indent layers before clipping
    public static Color COLOR_BG = new Color(NAV_BG_COLOR);
    public static Color COLOR_CURRENT = new Color(NAV_CURRENT_COLOR);
    public static Color COLOR_ACTIVE = new Color(NAV_ACTIVE_COLOR);
    public static Color COLOR_INACTIVE = new Color(NAV_INACTIVE_COLOR);
    public static Color NAVIGATOR_PANEL_COLOR = new Color(NAV_BG_COLOR);

    /**
     * These icons load when the class initialises, so MainManager.getMainManager() must already be
     * usable at the first use of any field here.
     */
    public static Icon ICON_DONE              = MainManager.getMainManager().getImageIcon(NAV_CHECKMARK);
    public static Icon ICON_DONE_INACTIVE     = MainManager.getMainManager().getImageIcon(NAV_CHECK_GRAY);
    public static Icon ICON_CURRENT           = MainManager.getMainManager().getImageIcon(NAV_ARROW);
    public static Icon ICON_CURRENT_FLASHING  = MainManager.getMainManager().getImageIcon(NAV_ARROW_ANIM);
    public static Icon ICON_BLANK             = MainManager.getMainManager().getImageIcon(NAV_BLANK);
    public static Dimension LABEL_SIZE = new Dimension(LABEL_WIDTH, LABEL_HEIGHT);

    //	effects spacing between classic checkmark and messages
    static final int WELCOME_TEXT_SPACE = 1 * LABEL_TEXT_GAP;

	/**
	 * Returns the default look and feel font name depending on the runtime locale.
	 * @return the name of the default look and feel font to use as the default
	 * for everywhere.
	 */
	public static String getDefaultFontName() {
		// For double-byte locales the look and feel's default label font is used instead of Arial.
		// A new label is created on every call just to read that font.
		JLabel dummyLabel = new JLabel("blank");
		return( BeanUtils.isDoubleByte() ? dummyLabel.getFont().getName() : WIZARD_FONT_FACE);
	}
	/**
	 * Returns a font name for the narrow font depending on the runtime locale.
	 *
	 * @return the name of the font to use
	 */
	public static String getNarrowFontName() {
		JLabel dummyLabel = new JLabel("blank");
		return( BeanUtils.isDoubleByte() ? dummyLabel.getFont().getName() : ARIAL_NARROW_FONT_FACE);
	}

	/**
	 * Certain languages such as Japanese and Korean will not use bold.
	 * @return whether bold faces may be used.
	 */
	public static boolean useBold() {
		//Special case for what languages we will disallow bold
		String[] NO_BOLD_LANGUAGES_ARRAY = {"ko","ja"};

		//Get current Locale
		String language = Locale.getDefault().getLanguage();

		boolean useBold = true;
		for (int i=0; i<NO_BOLD_LANGUAGES_ARRAY.length;i++) {
			// Bold is off when the default locale's language is "ko" or "ja". The font constants
			// read this once at class initialisation, so a later locale change does not alter
			// them.
			useBold = useBold && !language.equals(NO_BOLD_LANGUAGES_ARRAY[i]);
		}

		return useBold;
	}

	/**
	 * Does the appropriate checking of what faces are allowed for the font object.
	 * @param face One of the Font prebuilt faces such as Font.PLAIN, Font.BOLD, Font.ITALIC.
	 * @return The integer typing of the font face.
	 */
	public static int getFontFace(int face) {
		int result;
		result = face;

		// When bold is off, any face becomes plain, italic included, not just bold.
		if (!useBold()) {
			result = Font.PLAIN;
		}

		return result;
	}

	/**
	 * Returns the size of the font based on the language.
	 * @param size The default intended font size for the english version.
	 * @return The integer size of the font.
	 */
	public static int getFontSize(int size) {
		// Returns the size unchanged; no language overrides are applied.
		int result;

		//Default use the passed default
		result = size;

		//Language specific overrides for font size go in this area

		return result;
	}

	/**
	 * Walks the component tree depth first, setting the white primary background on everything
	 * except JButtons. The children inside a JButton are still visited and painted.
	 */
	public static void initializeBackgroundColor(Container c) {
		Component[] components = c.getComponents();

		if (!(c instanceof JButton)) {
			c.setBackground(WIZARD_PRIMARY_BACKGROUND);
		}

		for(int i=0;i<components.length;i++) {
			if (components[i] instanceof Container) {
				initializeBackgroundColor((Container)components[i]);
			}

			if (!(components[i] instanceof JButton)) {
                components[i].setBackground(WIZARD_PRIMARY_BACKGROUND);
			}
		}
	}

	/**
	 * Returns a default instance of GridBagConstraints with the most obvious
	 * defaults.
	 */
	public static GridBagConstraints getDefaultGridBagConstraints() {

		GridBagConstraints constraints = new GridBagConstraints();

		// Weights of 100 let the cell share spare space. A new instance is returned on each call,
		// so callers may change it freely.
		constraints.weightx = 100;
		constraints.weighty = 100;

		constraints.gridx = 0;
		constraints.gridy = 0;

		constraints.gridwidth = 1;
		constraints.gridheight = 1;

		constraints.anchor = GridBagConstraints.NORTHWEST;

		return constraints;
	}

	/**
	 * Returns the x,y point of the screen required to paint the given frame
	 * dimension in the center.
	 *
	 * @param frameDimension the size of the frame; halved in place
	 * @return the upper left point for a centered frame
	 */
	public static Point getCenterPoint(Dimension frameDimension) {
		// The caller's Dimension is halved in place, so pass a copy if it is needed afterwards.
		// For example, a 1024 x 768 screen and an 800 x 600 frame give (512 - 400, 384 - 300) =
		// (112, 84). Integer division truncates, and a frame larger than the screen gives negative
		// coordinates.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		// get center of screen
		screenSize.height /= 2;
		screenSize.width /= 2;

		// adjust screen by amount of the frame's extents
		frameDimension.height /= 2;
		frameDimension.width /= 2;

		int y = screenSize.height - frameDimension.height;
		int x = screenSize.width - frameDimension.width;
		
		return new Point(x, y);
	}

	/**
	 * This method will return a reflected value of a color that is typically
	 * used for highlighting purposes. Keep in mind that these are just colors that
	 * are used for highlighting when the user mouses over them.
	 * 
	 * @param color the color to reflect
	 * @return the highlight color
	 */
	public static Color getHighlightColor(Color color) {
		// Adds 128 and wraps modulo 255, so each channel stays within 0 to 254: 56 becomes 184,
		// 200 becomes 73, and 127 becomes 0.
		int red = (color.getRed() + 128) % 255;
		int green = (color.getGreen() + 128) % 255;
		int blue = (color.getBlue() + 128) % 255;
		
		return new Color(red, green, blue);
	}

	/**
	 * gets length of given text in pixels with given font
	 * @param text text to find the pixel length of
	 * @return length of given text when painted on screen with given font in pixel
	 */
	public static int getTextLengthInPixels(String text, Font font){
		JLabel label = new JLabel(text);
		label.setFont(font);

		FontMetrics fm = label.getFontMetrics(font);
        java.awt.geom.Rectangle2D rect = fm.getStringBounds(text, label.getGraphics());

        // The width is truncated to whole pixels.
        return (int) rect.getWidth();
	}
	
	/**
	 * Get the maximum height, in pixels, that it takes to display text in a particular font.
	 * @param font the font to be measured.
	 * @return the height, in pixels, it would take to display any text in the specified font.
	 */
	public static int getMaxHeightForFont(Font font) {
		JLabel dummyLabel = new JLabel("ignore");
		dummyLabel.setFont(font);
	    FontMetrics fm = dummyLabel.getFontMetrics(font);
	    // The height comes from the font metrics alone (ascent, descent and leading), so the label
	    // text does not matter.
	    return fm.getHeight();
	}
}
