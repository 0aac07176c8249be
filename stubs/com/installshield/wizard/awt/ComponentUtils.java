// Stand-in for the installer engine (com.installshield API): caption and label helpers.
package com.installshield.wizard.awt;

import java.awt.FontMetrics;

import javax.swing.JLabel;

public class ComponentUtils {
    /** The caption with a space on each side, so short captions give buttons of a usable width. */
    public static String padButtonCaption(String caption) {
        return " " + caption.trim() + " ";
    }

    /** The file name shortened in the middle ("/opt/.../file") to fit the label's width. */
    public static String spliceFileName(String fileName, JLabel label) {
        int width = label.getWidth();
        if (fileName == null || width <= 0) {
            return fileName;
        }
        FontMetrics metrics = label.getFontMetrics(label.getFont());
        if (metrics.stringWidth(fileName) <= width) {
            return fileName;
        }
        int tail = fileName.length() / 2;
        int head = fileName.length() - tail - 1;
        String spliced = fileName;
        while (head > 0 && metrics.stringWidth(spliced) > width) {
            head--;
            tail--;
            spliced = fileName.substring(0, head) + "..." + fileName.substring(fileName.length() - tail);
        }
        return spliced;
    }
}
