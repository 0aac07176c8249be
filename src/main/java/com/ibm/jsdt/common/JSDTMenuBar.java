package com.ibm.jsdt.common;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class JSDTMenuBar extends JMenuBar {

    private static final String copyright = "(C) Copyright IBM Corporation 2003. ";

    protected JMenu getMenu(String aStr)
{
    JMenu mu;

    // The tilde's index in the original string equals the index of the following character in the
    // stripped string. "Sa~ve" becomes "Save" with acc 2, so the mnemonic is 'v'. A tilde as the
    // last character makes charAt throw.
    int acc = aStr.indexOf("~"); 
    if (acc != -1)
    {  
        String str = stripMnemonic(aStr);

        mu = new JMenu(str); 
        mu.setMnemonic(str.charAt(acc)); //Sets mnemonic to the char that was following the tilde
    } else {
        mu = new JMenu(aStr); 
    } 
    return mu;
}


protected JMenuItem  getMenuItem(String aStr)
{
    JMenuItem mi;

    int acc = aStr.indexOf("~"); 
    if (acc != -1)
    {  
        String str = this.stripMnemonic(aStr);

        mi = new JMenuItem(str);

        // Same rule as getMenu: "~Open" gives "Open" with mnemonic 'O'.
        mi.setMnemonic(str.charAt(acc)); 
    } else {
        mi = new JMenuItem(aStr);
    }
    return mi;
}
    /**
     * Creates a check box menu item, using the character that follows a
     * tilde as its mnemonic.
     */
    protected JCheckBoxMenuItem JCheckBoxMenuItem(String aStr){
        JCheckBoxMenuItem mi;

        int acc = aStr.indexOf("~"); 
        if (acc != -1){  
            String str = stripMnemonic(aStr);
            mi = new JCheckBoxMenuItem(str);
            mi.setMnemonic(str.charAt(acc));
        } else {
            mi = new JCheckBoxMenuItem(aStr);
        }
        return mi;
    }
    /**
     * Only the first tilde is removed. With no tilde, substring(0, -1) throws, and the string is
     * returned unchanged.
     */
    protected String stripMnemonic(String aString){  
        try {
            int aInt = aString.indexOf("~");
            String item = aString.substring(0, aInt);
            aString =  item + aString.substring(aInt+1);
        } catch(Exception x){
            return aString;
        }
        return aString;
}
    protected JCheckBoxMenuItem getCheckBoxMenuItem(String aStr, boolean selected){

        JCheckBoxMenuItem mi;

        //Find the index of the tilde
        int acc = aStr.indexOf("~");
        if (acc != -1){
            //Strip off the mnemonic(tilde) so it doesn't really appear in the JMenItem interface
            String str = stripMnemonic(aStr);
            mi = new JCheckBoxMenuItem(str, selected);

            //Sets mnemonic for item to the char that was following the tilde
            mi.setMnemonic(str.charAt(acc));
        } else {
            mi = new JCheckBoxMenuItem(aStr, selected);
        }
        return mi;
    }
}
