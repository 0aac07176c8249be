package com.ibm.jsdt.deployer.navigator;

import java.awt.Component;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * NavigatorPanel is a custom Swing component.  The design is that the client should only have to have a single instance
 *  of this Swing component in their application.  In other words, this is a Swing component that corresponds to JPanel, as
 *  opposed to JList.
 */

public class NavigatorPanel extends JPanel {
    private static final String copyright = "(C) Copyright IBM Corporation 2005. "; //$NON-NLS-1$

    /**
     * Holds only top-level entries, in the order they were added. Subentries are reached through
     * each entry's getAllSubEntries(). Use getEntries() rather than this field, because the list
     * is created lazily there.
     */
    private List entries = null;
    /**
     * @see #getBox() for more info
     */
    private Box box = null;

    /**
     * Changed only through setCurrentEntry. It is tracked separately from lastActiveEntry, and
     * neither method updates the other.
     */
    private NavigatorEntry currentEntry = null;

    // This is the most recently active entry.
    private NavigatorEntry lastActiveEntry = null;

    /** The number of pixels apart the dots should be from each other */
    protected static final int STRUT_SPACE = 14;

    /** 5 pixels on top, left and bottom, 15 pixels on the right */
    protected static final Insets NAVIGATOR_INSETS = new Insets(5, 5, 5, 15);

    public NavigatorPanel() {
        initialize();
    }

    private void initialize()
    {
        // We really only want the navigator lined up along the Y axis
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        setBorder(new EmptyBorder(NAVIGATOR_INSETS));

        getBox().setAlignmentX(Component.LEFT_ALIGNMENT);

        // This leading strut, plus the strut addEntry appends after each entry, gives the box the
        // order strut, entry, strut, entry, strut. Every entry ends up STRUT_SPACE pixels from its
        // neighbours and from both ends.
        getBox().add(Box.createVerticalStrut(STRUT_SPACE));

        this.add(getBox());
    }

    /**
     * Use this method to add a NavigatorEntry to the Navigator object model and to the navigator display.
     * 
     * @param newItem
     *            the Navigator component
     */
    public void addEntry(NavigatorEntry newItem)
    {
        // The entry gets its back-reference to this panel before it is displayed or listed.
        newItem.setNavigatorPanel(this);

        getBox().add(newItem);

        // The struts are actually part of the box.  If these were to be
        //  components in the JPanel, they would require layout manager constraints.
        getBox().add(Box.createVerticalStrut(STRUT_SPACE));
        // The list order matches the display order, because entries are appended to both in the
        // same call.
        getEntries().add(newItem);
    }

    /**
     * @param index
     *            position of the entry; out-of-range values fall back to 0
     * @return the top-level entry at the given position
     */
    public NavigatorEntry getEntry(int index)
    {
        // Out-of-range indexes fall back to 0. On an empty list get(0) still throws.
        if (index < 0 || index >= getEntries().size())
            index = 0;
        return (NavigatorEntry) getEntries().get(index);
    }

    /**
     * Sets the current display entry, that is, the active Navigator component being displayed.
     * 
     * @param entry
     */
    protected void setCurrentEntry(NavigatorEntry entry)
    {
        currentEntry = entry;
    }

    /**
     * @return A list of all the NavigatorPanel entries (including any subentries)
     */
    public List getAllEntries()
    {
        // Pre-order flattening: each top-level entry is followed by all its subentries.
        // refreshAll, disableAllEntriesAfterFirstInactive and the snapshot methods depend on this
        // display order.
        List allEntriesList = new LinkedList();

        Iterator gator = getEntries().iterator();
        while (gator.hasNext()) {
            NavigatorEntry thisEntry = (NavigatorEntry) gator.next();
            allEntriesList.add(thisEntry);
            allEntriesList.addAll(thisEntry.getAllSubEntries());
        }
        return allEntriesList;
    }

    /**
     * Calls every entries and sub entries refreshMe method in the order that they
     *  appear in the NavigatorPanel.
     */
    public void refreshAll()
    {
        Iterator entrator = getAllEntries().iterator();

        while (entrator.hasNext()) {
            NavigatorEntry ne = (NavigatorEntry) entrator.next();
            ne.refreshMe();
        }
    }

    /**
     * Sets all of the top-level entries of this NavigatorPanel as active or not.
     * 
     * @param active
     */
    public void setAllEntriesActive(boolean active)
    {
        Iterator entrator = getEntries().iterator();

        while (entrator.hasNext()) {
            NavigatorEntry entry = (NavigatorEntry) entrator.next();
            entry.setActive(active);
        }
    }

    /**
     * Sets all of the top-level entries of this NavigatorPanel as complete or not.
     * 
     * @param complete
     *            whether all the NavigatorPanel entries are complete or not
     */
    public void setAllEntriesComplete(boolean complete)
    {
        Iterator entrator = getEntries().iterator();

        while (entrator.hasNext()) {
            NavigatorEntry entry = (NavigatorEntry) entrator.next();
            entry.setComplete(complete);
        }

    }

    /**
     * Lets each entry up to the one containing the given entry handle the active point; every entry after
     *  that is set inactive and incomplete.
     */
    public void setActivePoint(NavigatorEntry activeEntry)
    {
        boolean foundActiveEntry = false;
        for (Iterator i = getEntries().iterator(); i.hasNext();) {
            NavigatorEntry element = (NavigatorEntry) i.next();
            if (!foundActiveEntry) {
                // The helper returns true once it has handled the entry holding activeEntry. Later
                // top-level entries are then reset. If no entry returns true, nothing is reset.
                foundActiveEntry = element.setActivePointHelper(activeEntry);
            } else {
                element.setActive(false);
                element.setComplete(false);
            }
        }
    }

    /**
     * Sets the first inactive entry (including subentries) and all entries after it to inactive and incomplete.
     */
    public void disableAllEntriesAfterFirstInactive()
    {
        // Disable from the first inactive entry onward.
        boolean foundIt = false;

        Iterator entrator = getAllEntries().iterator();
        while (entrator.hasNext()) {
            NavigatorEntry thisEntry = (NavigatorEntry) entrator.next();

            if (!thisEntry.isActive()) {
                // foundIt never goes back to false. The first inactive entry and everything after
                // it in display order are made incomplete, even entries that were active.
                foundIt = true;
            }

            if (foundIt) {
                thisEntry.setActive(false);
                thisEntry.setComplete(false);
            }
        }
    }

    /**
     * This method returns an object model memento containing individual NavigatorEntry mementos in a Map,
     *  keyed by entry identifier.
     * 
     * @return object model memento
     */
    public Map createSnapShot()
    {
        // Keyed by identifier, so an entry whose identifier repeats an earlier one overwrites that
        // earlier memento.
        Map map = new HashMap();

        Iterator iter = getAllEntries().iterator();
        while (iter.hasNext()) {
            NavigatorEntry thisEntry = (NavigatorEntry) iter.next();
            // Store the entry's memento rather than the entry itself.
            map.put(thisEntry.getIdentifier(), thisEntry.createMemento());
        }
        return map;
    }

    /**
     * This method takes the object model memento Map created by the createSnapShot() method and restores
     *  each entry found in it.
     */
    public void restoreFromSnapShot(Map mementoMap)
    {
        // Entries with no memento, or a null one, under their identifier keep their current state.
        // Map keys that match no entry are ignored.
        Iterator entrator = getAllEntries().iterator();
        while (entrator.hasNext()) {
            NavigatorEntry thisEntry = (NavigatorEntry) entrator.next();
            // If we find this entry in the memento, update its model data.
            if ((NavigatorMemento) mementoMap.get(thisEntry.getIdentifier()) != null) {
                thisEntry.restoreStateFromMemento((NavigatorMemento) mementoMap.get(thisEntry.getIdentifier()));
            }
        }
    }

    public NavigatorEntry getCurrentEntry()
    {
        return currentEntry;
    }

    /**
     * The box is created lazily.
     * 
     * This avoids any difficulties with initialization order issues.
     * 
     * @return The Swing Box to put Navigator components into
     */
    private Box getBox()
    {
        if (box == null)
            box = Box.createVerticalBox();
        return box;
    }

    /**
     * The list is created lazily.
     * 
     * @return The list of entries associated with this NavigatorPanel
     */
    public List getEntries()
    {
        if (entries == null)
            entries = new Vector();
        return entries;
    }

    public void setLastActiveEntry(NavigatorEntry ne)
    {
        lastActiveEntry = ne;
        // Recording the last active entry also moves the active point, which resets every later
        // top-level entry.
        setActivePoint(ne);
    }

    public NavigatorEntry getLastActiveEntry()
    {
        return lastActiveEntry;
    }
}
