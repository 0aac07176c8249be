// Stand-in for the installer engine (com.installshield API): a caption whose '&' marks the mnemonic letter.
package com.installshield.util;

public class MnemonicString {
    private final String text;
    private final char mnemonic;

    public MnemonicString(String caption) {
        int i = caption == null ? -1 : caption.indexOf('&');
        if (i >= 0 && i + 1 < caption.length()) {
            text = caption.substring(0, i) + caption.substring(i + 1);
            mnemonic = caption.charAt(i + 1);
        } else {
            text = caption == null ? "" : caption;
            mnemonic = 0;
        }
    }

    public boolean isMnemonicSpecified() {
        return mnemonic != 0;
    }

    public char getMnemonicChar() {
        return mnemonic;
    }

    public String toString() {
        return text;
    }
}
