/*
 * Draws one string in a bold serif font with a grey drop shadow, first into an off-screen image
 * sized by getPreferredSize and then onto the screen. setFont and invalidate drop the cached image
 * so the next paint rebuilds it at the current size.
 */
package com.ibm.jsdt.common;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

public class PaintLabel extends Component {
    private static final String copyright = "(C) Copyright Sample Vendor Inc. 1999, 2003. ";
    private String label;
    
    private Color background = new Color(0xff, 0xff ,0xff);
    private Color foreground = new Color(57, 61 ,125);
    private Color shadow = new Color(192, 192 ,192);
    private Font f = new Font("TimesRoman", Font.BOLD, 28);
    private FontMetrics fm = getFontMetrics(f);
    /**
     * Null means paint must create a new buffer at the current preferred size.
     */
    private Image offScreen;

    public PaintLabel(String s) {
        label = s;
    }
    
    public void setFont(Font f) {
        this.f = f;
        fm = getFontMetrics(f);
        // New metrics change the preferred size, so the old buffer would be the wrong size.
        offScreen = null;
    }
    
    public void setBackground(Color c) {
        background = c;    
    }
    
    public void setForeground(Color c) {
        foreground = c;    
    }  

    public void setShadow(Color c) {
        shadow = c;    
    }  
       
    public void invalidate() {
        super.invalidate();
        offScreen = null;
    }
    
    /**
     * Skips the usual clear before painting, since paint fills the whole buffer with the
     * background itself.
     */
    public void update(Graphics g) {
        try {
            paint(g);
        } catch (Exception e) {}
    }
    
    public void paint(Graphics g) {
        try {
            int width = getPreferredSize().width;
            int height = getPreferredSize().height;
            
            if (offScreen == null) {
                offScreen = createImage(width, height);
            }
            
            Graphics og = offScreen.getGraphics();
            
            og.setFont(f);
            og.setColor(background);
            og.fillRect(0, 0, width, height);
            og.setColor(shadow);
            // The shadow is the same text moved 2 pixels right and down, drawn first so the
            // foreground text covers it.
            og.drawString(label, 12, fm.getHeight()-fm.getLeading()-fm.getMaxDescent()+2);
            og.setColor(foreground);
            og.drawString(label, 10, fm.getHeight()-fm.getLeading()-fm.getMaxDescent());
        
            g.drawImage(offScreen, 0, 0, null);
        
            og.dispose();
        } catch (Exception e) {}
    }
    
    public Dimension getPreferredSize() {
        Dimension d = new Dimension(0,0);
        
        // Text starts at x=10, so adding 20 leaves 10 pixels on each side; a 100-pixel string gets
        // a width of 120.
        d.width = fm.stringWidth(label)+20; 
        d.height = fm.getHeight()-fm.getLeading();
        return d;
    }
}
