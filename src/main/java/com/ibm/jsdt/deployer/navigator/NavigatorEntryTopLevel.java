package com.ibm.jsdt.deployer.navigator;

import java.awt.Color;
import java.util.List;

import javax.swing.Icon;

/**
 * This determines the the required behavior of a top level 
 * NavigatorEntry.  This type of navigator entry has an icon that is set
 * to be displayed when the entry is the current entry, an icon
 * to be displayed when the entry is complete, and an icon to be 
 * displayed when the entry is complete but inactive.
 * 
 */
public class NavigatorEntryTopLevel extends NavigatorEntry {
    /**an icon for current*/
    private Icon currentIcon;
    /**an icon for complete*/
    private Icon completeIcon;
    /**an icon for complete but inactive*/
    private Icon completeInactiveIcon;
    
    /**
     * The Constructor.
     * @param parent reference to the NavigatorPanel that holds this entry.
     * @param label the string of text to display for this entry.
     */
    public NavigatorEntryTopLevel( NavigatorPanel parent, String label ) {
        // super calls the overridden initialize, which ignores the null parent. The panel is only
        // set after super returns, so nothing during construction may use it.
        super( null, label );
        navigatorPanel = parent;
    }
    
    public NavigatorEntryTopLevel() { }
        
    protected void initialize( String label ) {
        // Top-level entries sit at indent 0, so their children get 1.
        setIndentLevel(0);
        commonInitialize( label );
    }
    
    /**
     * @return <code>null</code> since no parent for top level
     */
    public NavigatorEntry getParentEntry() {
        // Always null. Base methods that would follow the parent are overridden here, and
        // getIdentifier stops at this entry.
        return null;
    }
    
    /** Update the correct image on the label.  
     *  Called by refreshMe().  */
    protected void updateImage() {
        Icon icon = null;  
        // Priority order: current, then complete (active or inactive icon), then blank.
        if ( isCurrent() ) {
            icon = getCurrentIcon();
        } else {
            if ( isComplete() ) {
                icon = ( isActive() ) ? getCompleteIcon() : 
                    getCompleteInactiveIcon();
            } else {
                icon = getBlankIcon();
            }
        }
        levelTitle.setIcon( icon );
    }
    
    /** Update the color.  */
    protected void updateColor() {
        Color fgColor = null;
        
        if ( !isActive() ) {
            fgColor = getTextInactiveColor();
        } else {
            // Unlike the base class, the current color is used even when the children are showing.
            if ( isCurrent() ) {
                fgColor = getTextCurrentColor();
            } else {
                 fgColor =  getTextActiveColor();
            }
        }
        getLevelTitle().setForeground( fgColor );   
    }
    
    /**
     * Update the parent.  Not necessary at top level
     */
    protected void updateParent() {
    }

    /**
     * @return siblings of this NavigatorEntry
     */
    protected List getSiblings() {
        // Top-level entries are siblings of each other through the panel's entry list.
        return getNavigatorPanel().getEntries();
    }

    
    public void makeMeCurrent() {
        setActive( true );
        // Ends the upward makeMeCurrent chain by making this the panel's current entry.
        getNavigatorPanel().setCurrentEntry( this );
        getNavigatorPanel().refreshAll();
    }
    
    /** 
     * @return <tt>true</tt> if this is the current entry.  
     */
    public boolean isCurrent() {
        return getNavigatorPanel().getCurrentEntry() == this;
    }
    
    /**
     * @return <tt>true</tt> when called
     * @see NavigatorEntry#isFirstBorn()
     */
    public boolean isFirstBorn() {
        // Always true. A top-level entry has no parent list to check against.
        return true;
    }

    /**
     * @return Returns the completeIcon.
     */
    public Icon getCompleteIcon() {
        return completeIcon;
    }
    /**
     * @param completeIcon The completeIcon to set.
     */
    public void setCompleteIcon(Icon completeIcon) {
        this.completeIcon = completeIcon;
    }
    /**
     * @return Returns the completeInactiveIcon.
     */
    public Icon getCompleteInactiveIcon() {
        return completeInactiveIcon;
    }
    /**
     * @param completeInactiveIcon The completeInactiveIcon to set.
     */
    public void setCompleteInactiveIcon(Icon completeInactiveIcon) {
        this.completeInactiveIcon = completeInactiveIcon;
    }

    /**
     * @param _currentIcon The currentIcon to set.
     */
    public void setCurrentIcon(Icon _currentIcon) {
        this.currentIcon = _currentIcon;
    }

    /**
     * @return Returns the currentIcon.
     */
    public Icon getCurrentIcon() {
        return currentIcon;
    }
}
