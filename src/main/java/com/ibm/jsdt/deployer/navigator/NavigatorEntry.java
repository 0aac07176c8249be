package com.ibm.jsdt.deployer.navigator;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

/** NavigatorEntry implements a node in the tree represented by the 
 *  NavigatorPanel class.  */
public class NavigatorEntry extends JPanel implements NavigatorListener, Comparable, KeyListener, FocusListener { 

    /**the parent node in the Navigator tree represented by this NavigatorEntry (if null, then root)*/
    private NavigatorEntry parentEntry;
    /**whether this navigator entry is complete*/
    private boolean isComplete =  false;
    /**is this node active in the Navigator tree.*/
    private boolean isActive = false;
    /**convenience handle for the title label.*/
    protected JLabel levelTitle;
    /**the indentation level of this entry in the navigator; -1 until set.*/
    protected int indentLevel = -1;
    /**convenience handle for the children of this entry. Created lazily by getChildren().*/
    protected List children;
    /**convenience handle for the JPanel which contains a vertical box of the children of this entry.*/
    protected Box childrenBox;
    /**the child of this entry that is currently selected.*/
    private NavigatorEntry currentChild;
    /**the list of NavigatorListeners that have opted to be notified in the events of this entry.*/
    private List navigatorListeners;
    /**the gap between the icon and the text, in multiples of the indentation level.*/
    private int iconTextGap = 0;
    /**The default image for this entry*/
    private Icon blankIcon;
        
        
    /**The border for the JLabel of this entry in the navigator panel when it doesn't have focus*/
    private Border defaultBorder;
    
    /**The border for the JLabel of this entry in the navigator panel when it has focus*/
    private Border focusBorder;
    
    /** The current text color for this entry.*/
    private Color textCurrentColor = Color.YELLOW;
    /** The active color for this entry.*/
    private Color textActiveColor = Color.WHITE;
    /** The inactive color for this entry.*/
    private Color textInactiveColor = Color.GRAY;
        
    /**the background color of this entry.*/
    private Color backgroundColor = Color.BLUE;
    /**the foreground color of this entry.*/
    private Color foregroundColor = Color.WHITE;

    /** The NavigatorPanel that this instance is a member of.*/
    protected NavigatorPanel navigatorPanel;
    
    /**
     * The Constructor.
     * @param parent reference to the parent of this NavigatorEntry in the tree.
     * @param label the string of text to display for this entry.
     */
    public NavigatorEntry( NavigatorEntry parent, String label ) { 
        // The parent must be set before initialize runs, because initialize reads it to compute
        // the indent level and to register with the parent.
        super();
        parentEntry = parent;
        initialize(label);
    }
    
    /**
     * Leaves the entry without a label, layout or listeners; nothing here calls initialize.
     */
    public NavigatorEntry() { }
        
    /** initialize this entry.  */
    protected void initialize( String label ) {
        // Needs a non-null parent. Top-level entries override initialize so this is never reached
        // for them.
        setIndentLevel( getParentEntry().getIndentLevel() + 1 );  
        // addChildEntry also gives this entry the parent's NavigatorPanel. setActive and
        // setComplete need that panel, so they must not be called before this line.
        getParentEntry().addChildEntry(this);
        commonInitialize( label );
    }

    /** common initialize.  */
    protected void commonInitialize( String label ) {
        // Y_AXIS puts the title first and the children box, added later, below it.
        setLayout( new BoxLayout(this, BoxLayout.Y_AXIS ) );
        getLevelTitle().setText( label );
        getLevelTitle().setVerticalTextPosition( SwingConstants.CENTER );
        getLevelTitle().setHorizontalTextPosition( SwingConstants.RIGHT );
        
        getLevelTitle().setToolTipText( label );
        add(getLevelTitle());

        // The unfocused border uses the background color, so it takes the same space as the focus
        // border without showing. Later setBackgroundColor calls replace this stored border.
        setDefaultBorder( new LineBorder(backgroundColor) );
        setFocusBorder( new LineBorder(textCurrentColor));
        // setBorder is overridden, so this border goes on the title label, not on the panel.
        setBorder(getDefaultBorder());
        getAccessibleContext().setAccessibleName(getLevelTitle().getText());
        // The listener sits on the label, so every mouse event it receives has that label as its
        // source, and the label's parent is this entry.
        getLevelTitle().addMouseListener( new NavigatorEntryMouseListener() );
        isComplete = false;
        // Both listeners are this entry itself, so key and focus handling only works while the
        // panel holds focus.
        addKeyListener(this);
        addFocusListener( this );
    }

    /** Add a child to this entry.
     *  @param child the child to add to this entry. */
    public void addChildEntry( NavigatorEntry child ) { 
        // Adding an entry that is already a child does nothing.
        if (!getChildren().contains(child)) {
            child.setNavigatorPanel( getNavigatorPanel() );
            // This also re-indents the child's own subtree, one level deeper per generation.
            child.setIndentLevel( getIndentLevel() + 1 );
            getChildren().add(child);
            // The box is created hidden, so a new child stays invisible until refreshMe shows its
            // parent's children.
            getChildrenBox().add( child );
            // The back-link is set last, but isCurrent on the child already works once it is in
            // the list.
            child.setParentEntry(this);
        }
    }
    
    /** Remove survivor (I mean child) from children entries of this entry.
     *  @param survivor entry to remove 
     *  @return true if the survivor was removed. */
    public boolean removeChildEntry( NavigatorEntry survivor ) { 
        boolean removed = false;
        // hasChildren creates the list if it is missing, so the direct field access after it
        // cannot see null. The removed child keeps its parent link.
        if (hasChildren() && children.contains(survivor)) {
            getChildren().remove(survivor);
            getChildrenBox().remove(survivor);
            removed = true;
        }

        return removed;
    }

    /** Remove children entries of this entry.
     */
    public void removeAllChildren( ) { 
        // If no box existed, getChildrenBox creates and adds one only for it to be hidden. The
        // hidden box stays inside this panel, and the next getChildrenBox adds a new one.
        children = null;
        getChildrenBox().setVisible( false );
        childrenBox = null;
    }

    
    /** Get the childrenBox for this entry.
     *  The childrenBox is a BoxLayout of the children of this entry.
     */
    private Box getChildrenBox() { 
        // Created on first use, hidden, and left-aligned so the children line up under the title.
        if ( childrenBox == null) {
            childrenBox = new Box( BoxLayout.Y_AXIS );
            childrenBox.setAlignmentX( Box.LEFT_ALIGNMENT );
            childrenBox.setVisible(false);
            add( childrenBox );
        }
        return childrenBox;
    }
     
    /** Refresh this entry. */
    public void refreshMe() { 
        updateImage();
        updateColor();
        // This reapplies the stored gap, so the label's scaled gap follows any change in indent
        // level.
        setIconTextGap( getIconTextGap() );
        // Only the current entry shows its children. Every other entry, and any entry with no
        // children, keeps them hidden.
        if ( hasChildren() && isCurrent() ) { 
            showChildren();
        } else {
            hideChildren();
        }
    }
        
    /**Utility function to get the identifier string for this NavigatorEntry.
     * @return the titles of this entry and its ancestors up to the root, each followed by ":"*/
    public String getIdentifier() {
        StringBuffer identBuffer = new StringBuffer();
        NavigatorEntry entry = this;
                        
        // The loop ends at a top-level entry, whose parent is always null. Example: "Step" under
        // "Setup" gives "Step:Setup:".
        while (entry != null) {
            identBuffer.append(entry.getLevelTitle().getText());
            identBuffer.append(":");
            entry = entry.getParentEntry();
        }
        return  identBuffer.toString();
    }

    /** Get all the entries _under_ this one (entries by Component hierarchy)
     */
    protected List getAllSubEntries() {
        // Depth-first walk in pre-order. Example: children A (with child A1) and B give [A, A1,
        // B].
        List allSubEntriesList = new LinkedList();
                        
        Iterator alligator = getChildren().iterator();
        while( alligator.hasNext() ) {
            NavigatorEntry entry = (NavigatorEntry)alligator.next();
            allSubEntriesList.add( entry );

            allSubEntriesList.addAll( entry.getAllSubEntries() );
        }
        return allSubEntriesList;
    }
            
    /**
     * accesses the children, if any, of this NavigatorEntry
     * @return <tt>true</tt> if there are children, <tt>false</tt> otherwise
     */
    public boolean hasChildren() { 
        // The call creates an empty child list as a side effect.
        return  !getChildren().isEmpty();
    }

    /** hide children. */
    private void hideChildren() { 
        getChildrenBox().setVisible( false );
    }

    /** show children. */
    private void showChildren() { 
        getChildrenBox().setVisible( true );
    }

    /**notify the parents of this object to indicate which is the current node in the tree.
     * Update the parents each time state changes between:active and current to show where it is*/
    private void updateParent () {  
        if (isCurrent()) {
            getParentEntry().makeMeCurrent();
        } else {
            if (!isComplete()) {
                List siblings = getSiblings();
                boolean allDone = true;
                int counter = 0;
                while( allDone & counter < siblings.size() ) {
                    allDone &= ((NavigatorEntry)siblings.get(counter)).isComplete();
                    counter++;
                }
                if ( allDone ) {
                    getParentEntry().setComplete(true); 
                }
            }
        }

        getParentEntry().updateParent();   

    }

    /** Update the correct image on the label.  Called by refreshMe().  */
    protected void updateImage() {
        // Plain entries always show the blank icon. Subclasses choose by state.
        getLevelTitle().setIcon(getBlankIcon());
    }

        
    /** Update the correct color on the text.  Called by refreshMe().  */
    protected void updateColor() {
        Color fgColor = null;
        
        if ( !isActive() ) {
            fgColor = getTextInactiveColor();
        } else {
            // A current entry whose children are showing gets the active color, so the current
            // color marks only the deepest current entry. The visibility check creates the box if
            // it is missing.
            if ( isCurrent() && !getChildrenBox().isVisible() ) {
                fgColor = getTextCurrentColor();
            } else {
                 fgColor =  getTextActiveColor();
            }
        }
        getLevelTitle().setForeground( fgColor );
      
    }

        

    /**
     * Get the indentLevel of the component off the left side of the panel.
     * @return <tt>0</tt> if not indented, >1 depending on level to indent
     */
    protected int getIndentLevel() {
        return indentLevel;
    }
        
    /**
     * Set the indent level for this panel in the NavigatorPanel,
     * and set each child to one level deeper.
     * @param indo the indentLevel to indent this component.
     */
    protected void setIndentLevel( int indo ) {
        // Works recursively. Example: setting 0 gives children 1 and grandchildren 2.
        indentLevel = indo;
        Iterator childator = getChildren().iterator();
        while( childator.hasNext() ) {
            NavigatorEntry child = (NavigatorEntry)childator.next();
            child.setIndentLevel( indentLevel + 1 );
        }
    }
        
    /** 
     * Get the levelTitle
     * @return the levelTitle JLabel with the title to display for this NavigatorEntry
     */
    public JLabel getLevelTitle() {
        // The field has no initializer. A label created by an overridden getter or setter called
        // during superclass construction is therefore kept, not overwritten.
        if (levelTitle==null) {
			levelTitle = new JLabel();
		}
        return levelTitle;
    }
        
    /** 
     * Get the parentEntry
     * @return the parentEntry NavigatorEntry of this NavigatorEntry  */
    public NavigatorEntry getParentEntry() {
        return parentEntry;
    }
        
    /**
     * Set the Parent Entry
     * @param parent the parent to set.*/
    public void setParentEntry( NavigatorEntry parent ) {
        parentEntry = parent;
    }
        
    /**
     * Get the children of this entry or return a new List.
     * @return the children
     */
    public List getChildren() {
        if ( children == null ) {
            // The same list object is returned each time, and getSiblings hands it to callers
            // directly.
            children = new Vector();
        }
        return children;
    }

    /**Resets the children of this NavigatorEntry, recursively resetting
     * the children of each child first, then dropping this entry's
     * children list and children box.*/
    public void resetChildren() {
/* For any of the children that have children then delete these children 
 * first recursively.
 */
        getNavigatorPanel();
        int i = 0;
        for (;i < getChildren().size();i++) {
            NavigatorEntry ne = (NavigatorEntry)getChildren().get(i);
            // getChildren never returns null, so every child is reset before this entry's own
            // references are dropped.
            if (ne.getChildren() != null) {
                ne.resetChildren();
            }
        }

        // The old box is removed from this panel before it is dropped from the field.
        if (childrenBox != null) {
            remove(childrenBox);
        }
        childrenBox = null;
        children = null;
    }
        
    /**
     * @return <tt>true</tt> if entry is complete, <tt>false</tt> otherwise.
     */
    public boolean isComplete() {
        return isComplete;
    }
    
    /**
     * @return <tt>true</tt> if entry is current, <tt>false</tt> otherwise.
     */
    public boolean isCurrent() {
        // Needs a parent. "Current" means the parent's selected child is this entry.
        return getParentEntry().getCurrentChild() == this;
    }
    
    /**
     * Mark this entry as complete and tell the NavigatorPanel to refresh.
     * @param b the isComplete boolean to set.
     */
    public void setComplete( boolean b ) {  
        isComplete = b;
        // Each call refreshes the whole panel, so the panel must be set first.
        getNavigatorPanel().refreshAll();
    }
    
    /**
     * convert the action performed event to a NavigatorEvent and 
     * process. This is called by NavigatorEntryMouseListener for 
     * this specific entry. 
     */
    public void entrySelectedAction() {
        // The state is updated before listeners run, so they see this entry as current.
        makeMeCurrent();
        NavigatorEvent nEvent = new NavigatorEvent(this);
        processNavigatorEntrySelectedAction(nEvent);
    }
    
    /**
     * convert the action performed event to a finalize event and 
     * give the listeners an opportunity to handle.
     */
    public void doFinalizeAction() {
        processFinalizeEvent();
    }

    /**
     * Compares this entry with the current entry of the NavigatorPanel,
     * or with that entry's current child when both are the same.
     * @return -1, 0, or 1 based on the positions in the List of all entries.
     */  
    private int compareToCurrentEntry( ) {
        int result = 0;
       
        result = compareTo( getNavigatorPanel().getCurrentEntry() );
        if ( result == 0 ) {
            if ( getNavigatorPanel().getCurrentEntry().getCurrentChild( ) != null ) { 
                result = compareTo( getNavigatorPanel().getCurrentEntry().getCurrentChild( ) );
            }
        }    
        return result;
    }

    /**
     * Make this the current entry and propagate the call to its parents.
     */
    public void makeMeCurrent() {
        // Each level asks its parent first, so the chain is marked current from the top down. The
        // top-level override ends the recursion. Each step calls refreshAll.
        setActive(true);
        getParentEntry().makeMeCurrent();
        // The parent records this entry only after its own ancestors have been updated.
        getParentEntry().setCurrentChild(this);
        getNavigatorPanel().refreshAll();
    }
        
        
    /**
     * Get the currentChild
     * that is the entry that the focus is on.
     * @return the currentChild or <tt>null</tt> if no child.
     */
    protected NavigatorEntry getCurrentChild() {
        return currentChild;
    }
        
    /**
     * sets the currentChild to the NavigatorEntry passed in
     * @param ne the new current child
     */
    public void setCurrentChild( NavigatorEntry ne ) {
        currentChild = ne;
    }
        
    /**
     * Get the isActive boolean field
     */
    public boolean isActive() {
        return isActive;
    }

    /**
     * Set the isActive boolean field and tell the NavigatorPanel to refresh.
     */
    public void setActive(boolean b) {
        isActive = b;
        // Like setComplete, this refreshes the whole panel and needs the panel set.
        getNavigatorPanel().refreshAll();
    }

    /**
     * performSelectedAction on this navigator evenent
     * 
     * Select the entry specified by this navigator event. 
     * The action may be equivalent to clicking on the entry yourself.
     * 
     * @param ne the navigator event which has an entry specified.
     */
    public void performSelectedAction(NavigatorEvent ne) {
        entrySelectedAction();
    }

    /**
     * performFinalizeAction 
     */
    public void performFinalizeAction(NavigatorEvent ne) {
        // do nothing
    }
        
    /**
     * Make the siblings up to and including this entry active,
     * and the siblings after it inactive.
     */
    public void setActivePointChild() {
       
        // Example: siblings A, B, C with this entry B make A and B active and C inactive.
        boolean foundMe = false;
        Iterator siblingator = getSiblings().iterator();
        while( siblingator.hasNext() ) {
            NavigatorEntry sibling = (NavigatorEntry)siblingator.next();
            sibling.setActive( !foundMe );
            // The flag is updated after the call, so this entry itself stays active.
            foundMe |= sibling == this;            
        } 
    }

    /**
     * Sets the entire panel to have active point of lastActive
     * 
     * recursive method that tests if this is the lastActive point, 
     * then sets the foundActive
     * and if not class test the children at this level 
     * also recurse down until you get to the active point.
     * @param lastActive
     * @return true if it is the active point.  false if it's not.
     */
    protected boolean setActivePointHelper ( NavigatorEntry lastActive ) { 
    	// Every entry visited in pre-order up to lastActive becomes active. The result is true
    	// when lastActive is this entry or somewhere below it.
    	boolean foundActive = ( this == lastActive );
        // This entry is marked active even when lastActive is not in its subtree.
        setActive(true);    
  
        if ( !foundActive && this.hasChildren() ) {
        	Iterator i = getChildren().iterator();
            while (i.hasNext()) {
            	NavigatorEntry element = (NavigatorEntry)i.next();
                if ( !foundActive ) {
                	foundActive = element.setActivePointHelper(lastActive);
                } else {
                	// Later siblings at this level become inactive and incomplete, but their own
                	// descendants are not changed.
                	element.setActive(false);
            		element.setComplete(false);
                }
            	
            }
        }
        return foundActive;
    }

    public NavigatorMemento createMemento() {
        return new NavigatorMemento(this);
    }

    public void restoreStateFromMemento(NavigatorMemento memento) {
        // Each setter after this one refreshes the panel, so the indent is restored before the
        // first refresh.
        setIndentLevel(memento.getIndentLevel());
        setActive(memento.isActive());
        setComplete(memento.isComplete());
    }

    public NavigatorPanel getNavigatorPanel() {
        return navigatorPanel;
    }
        
    public void setNavigatorPanel (NavigatorPanel panel) {
        navigatorPanel = panel;
    }

    protected List getSiblings() {
        // The parent's live child list is returned, so changes to it change the tree.
        return getParentEntry().getChildren();
    }

    private List getNavigatorListeners() {
        // Created on first use. removeAllNavigatorListeners sets it back to null, and the next add
        // creates a new list.
        if (navigatorListeners == null) {
			navigatorListeners = new ArrayList();
		}
        return navigatorListeners;
    }
        
    public void addNavigatorListener( NavigatorListener nav ) {
        getNavigatorListeners().add(nav);
    }
        
    public void removeNavigatorListener( NavigatorListener nav ) {
        getNavigatorListeners().remove(nav);
    }

    public void removeAllNavigatorListeners () {
        navigatorListeners = null;
    }

    protected void processNavigatorEntrySelectedAction( NavigatorEvent ne ) {
        ne.setNavigatorEventType( NavigatorEvent.ENTRY_SELECTED_EVENT );
        // A listener that adds or removes listeners on this entry during dispatch makes the
        // ArrayList iterator fail.
        Iterator iter = getNavigatorListeners().iterator();
        while ( iter.hasNext() ) {
            NavigatorListener nav = (NavigatorListener)iter.next();
            nav.performSelectedAction( ne );
        }
    }
        
    protected void processFinalizeEvent( ) {
        NavigatorEvent nEvent = new NavigatorEvent(this);
        nEvent.setNavigatorEventType( NavigatorEvent.ENTRY_FINALIZE_EVENT );
        Iterator iter = getNavigatorListeners().iterator();
        while ( iter.hasNext() ) {
            NavigatorListener nav = (NavigatorListener)iter.next();
            nav.performFinalizeAction( nEvent );
        }
    }
    
    /** Outputs this NavigatorEntry to a String.
     *  @return String representation of this NavigatorEntry
     */
    public String toString(){
        return (getLevelTitle().getText() + " - " + "NavigatorEntry ");
    }
    
    public boolean isFirstBorn() {
        // Compares identity with the parent's first child. It needs a parent with at least one
        // child.
        return this == getParentEntry().getChildren().get(0); 
    }
    
    /**
     * Returns a negative integer, zero, or a positive integer as this object
     * is less than, equal to, or greater than the specified Object.
     * 
     * This method will compare the index of where the entries are
     * located in the List of all entries.  This method will return a -1, 0, or
     * 1 based on the comparison.
     * 
     * @param o The object to be compared.
     */
    public int compareTo(Object o) {
        int i = 0;
        // Both entries must be in the panel's list. An object that is missing gets index -1 and
        // sorts before every entry, and two missing objects compare as 0. Example: this at 3, o at
        // 5 gives -1.
        int thisIndex = getNavigatorPanel().getAllEntries().indexOf(this);
        int oIndex = getNavigatorPanel().getAllEntries().indexOf(o);
       
        if ( thisIndex < oIndex ) {
            i = - 1;
        } else if ( oIndex == thisIndex ) {
            i = 0;
        } else {
            i = 1;
        }  
        return i;
    }

    /**
     * @see javax.swing.JComponent#getFont()
     */
    public Font getFont() {
        // Font, preferred size and border all go to the title label, not to this panel.
        return getLevelTitle().getFont();
    }

    /**
     * @see javax.swing.JComponent#setFont(java.awt.Font)
     */
    public void setFont( Font _font ) {
        getLevelTitle().setFont( _font );
    }
    
    /**
     * @see java.awt.Component#setPreferredSize(java.awt.Dimension)
     */
    public void setPreferredSize( Dimension dim ) {
        getLevelTitle().setPreferredSize( dim );
    }
    
    private final class NavigatorEntryMouseListener implements MouseListener {
        
        public void mouseClicked(MouseEvent mouseEvent) { }

        public void mousePressed(MouseEvent mouseEvent) { 
            NavigatorEntry theEntry = (NavigatorEntry)
                ((JLabel)mouseEvent.getSource()).getParent();
            // Inactive entries ignore clicks.
            if ( theEntry.isActive() ) { 
                entrySelectedAction(); 
            }
        }

        public void mouseReleased(java.awt.event.MouseEvent mouseEvent) { }

        public void mouseEntered(java.awt.event.MouseEvent mouseEvent) {
            NavigatorEntry theEntry = (NavigatorEntry)
                ((JLabel)mouseEvent.getSource()).getParent();
            if ( theEntry.isActive() ) { 
                theEntry.getLevelTitle().
                    setForeground( theEntry.getTextCurrentColor() );
                // setCursor acts on the enclosing entry, which is the same entry because the
                // listener is only on its own label.
                setCursor( Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) );
            }
        }       

        public void mouseExited(java.awt.event.MouseEvent mouseEvent) {
            NavigatorEntry theEntry = (NavigatorEntry)
                ((JLabel)mouseEvent.getSource()).getParent();
            if ( theEntry.isActive() ) {  
                // Restores the color for the entry's state after the hover color was applied.
                theEntry.updateColor();
                setCursor( Cursor.getDefaultCursor() );
            }
        }

    };
    /**
     * @return Returns the textCurrentColor.
     */
    public Color getTextCurrentColor() {
        return textCurrentColor;
    }
    /**
     * @param textCurrentColor The textCurrentColor to set.
     */
    public void setTextCurrentColor(Color textCurrentColor) {
        this.textCurrentColor = textCurrentColor;
    }
    /**
     * @return Returns the textActiveColor.
     */
    public Color getTextActiveColor() {
        return textActiveColor;
    }
    /**
     * @param textActiveColor The textActiveColor to set.
     */
    public void setTextActiveColor(Color textActiveColor) {
        this.textActiveColor = textActiveColor;
    }
    /**
     * @return Returns the textInactiveColor.
     */
    public Color getTextInactiveColor() {
        return textInactiveColor;
    }
    /**
     * @param textInactiveColor The textInactiveColor to set.
     */
    public void setTextInactiveColor(Color textInactiveColor) {
        this.textInactiveColor = textInactiveColor;
    }
    /**
     * @return Returns the backgroundColor.
     */
    public Color getBackgroundColor() {
        return backgroundColor;
    }
    /**
     * @param backgroundColor The backgroundColor to set.
     */
    protected void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBackground(backgroundColor);
        // The stored default border is replaced and put on the label, and the focus border stays
        // as it was.
        setDefaultBorder( new LineBorder( backgroundColor ) );
        getLevelTitle().setBorder( getDefaultBorder() );
        getLevelTitle().setBackground( backgroundColor );
    }
    /**
     * @return Returns the foregroundColor.
     */
    public Color getForegroundColor() {
        return foregroundColor;
    }
    /**
     * @param foregroundColor The foregroundColor to set.
     */
    protected void setForegroundColor(Color foregroundColor) {
        this.foregroundColor = foregroundColor;
        getLevelTitle().setForeground(foregroundColor);
    }
    
    /**
     * @return Returns the iconTextGap.
     */
    public int getIconTextGap() {
        return iconTextGap;
    }
    
    /**
     * @param iconTextGap The iconTextGap to set.
     */
    public void setIconTextGap(int iconTextGap) {
        // The unscaled gap is stored so refreshMe can rescale it after the indent changes.
        // Example: gap 5 at indent level 2 gives the label a gap of 10.
        this.iconTextGap = iconTextGap;
        /** Scale the gap by the indent level so deeper entries are indented further */
        getLevelTitle().setIconTextGap(getIndentLevel()*iconTextGap);
    }

    /**
     * @return Returns the blankIcon.
     */
    public Icon getBlankIcon() {
        return blankIcon;
    }

    /**
     * @param blankIcon The blankIcon to set.
     */
    public void setBlankIcon(Icon blankIcon) {
        this.blankIcon = blankIcon;
    }
    
    
    /**
     * @return Returns <code>true</code> if this Component can be focused.
     * Only active entries may gain focus.
     * @see javax.swing.JComponent#isFocusTraversable()
     */
    public boolean isFocusTraversable() {
        // Only active entries can be reached by focus traversal.
        return isActive();
    }

    public void keyTyped( KeyEvent e ) {
        // Every typed and pressed key is consumed. Only the release of Enter does anything.
        e.consume();
    }

    public void keyPressed( KeyEvent e ) {
        e.consume();
    }

    public void keyReleased( KeyEvent e ) {
        if ( e.getKeyCode() == KeyEvent.VK_ENTER ) {
            // Enter selects the entry without the active check that mouse presses make.
            entrySelectedAction();
            e.consume();
        }

        
    }

    public void focusGained( FocusEvent e ) {
        getLevelTitle().setBorder( getFocusBorder() );
        // The focused entry gets the current color whatever its state. focusLost restores the
        // state color.
        getLevelTitle().setForeground( getTextCurrentColor() );
        
    }

    public void focusLost( FocusEvent e ) {
        getLevelTitle().setBorder( getDefaultBorder() );
        updateColor();
    }
    /**
     * @see javax.swing.JComponent#getBorder()
     */
    public Border getBorder() {
        return getLevelTitle().getBorder();
    }
    
    /**
     * @see javax.swing.JComponent#setBorder(javax.swing.border.Border)
     */
    public void setBorder(Border border) {
        getLevelTitle().setBorder( border );
    }

    /**
     * @return Returns the defaultBorder.
     */
    public Border getDefaultBorder() {
        return defaultBorder;
    }

    /**
     * @param defaultBorder The defaultBorder to set.
     */
    public void setDefaultBorder(Border defaultBorder) {
    	this.defaultBorder = defaultBorder;
    }

    /**
     * @return Returns the focusBorder.
     */
    public Border getFocusBorder() {
        return focusBorder;
    }

    /**
     * @param focusBorder The focusBorder to set.
     */
    public void setFocusBorder(Border focusBorder) {
        this.focusBorder = focusBorder;
    }
}
