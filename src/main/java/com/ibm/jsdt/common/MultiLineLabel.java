package com.ibm.jsdt.common;

import com.ibm.jsdt.deployer.DeployerHelpLauncher;
import com.ibm.jsdt.main.MainManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.net.URL;

import javax.accessibility.AccessibleRelation;
import javax.swing.FocusManager;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.plaf.TextUI;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultCaret;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.InlineView;
import javax.swing.text.html.StyleSheet;

/**
 * A non-editable, HTML-capable label that can span multiple lines and open links.
 */

public class MultiLineLabel extends JEditorPane implements MouseListener, MouseMotionListener, KeyListener {

    /**
     * The static keymap below is built only when the look and feel supplies the editor pane
     * bindings as a KeyBinding array; otherwise map stays null.
     */
    private static final String copyright = "(C) Copyright Sample Vendor Inc. 2000, 2006. ";

    AttributeSet          mouseDownInAnchor = null;

    boolean               listening         = false;
    boolean               hasFocus          = false;
    boolean               enabled           = true;
    int                   focusIndex        = 0;
    AttributeSet          attrs             = null;
    Color                 foreground        = Color.black;
    Color                 linkColor         = Color.blue;
    int                   baseFontSize      = 12;

    private boolean       isHtml            = false;
    private AccessibleRelation multiLineLabelAr = null;
    private Component targetComponent = null;
    private int prefWidth = 0;
    private Border focusBorder = new LineBorder(Color.lightGray);
    private Border noBorder = new EmptyBorder(1,1,1,1);

    private static Keymap map = null;

    static {
        Object o = UIManager.get("EditorPane.keyBindings");
        if (o != null && o instanceof JTextComponent.KeyBinding[]) {
            JEditorPane f = new JEditorPane();
            Keymap parent = JTextComponent.getKeymap(JTextComponent.DEFAULT_KEYMAP);
            map = JTextComponent.addKeymap("MultiLineLabel", parent);
            JTextComponent.KeyBinding[] kb = (JTextComponent.KeyBinding[]) o;
            JTextComponent.loadKeymap(map, kb, f.getActions());
        }
    }

    /**
     * Creates an empty, transparent, non-editable label that opens activated links.
     */

    public MultiLineLabel() 
    {
        super();
        // noBorder and focusBorder are both one pixel thick, so paint can swap them on focus
        // changes without changing the label's size.
        setBorder(noBorder);
        setOpaque(false);
        setEditable(false);
        // Installs MyEditorKit, so the document is a MyDocument; setEnabled, setFont and
        // setForeground cast to that type and depend on this.
        setEditorKit(getFactory());
        setCaret(new MyCaret());
        addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent e) {                
                if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                    try {
                        URL url = e.getURL();
                        if (url == null) {
                            if (e.getDescription() == null || e.getDescription().toLowerCase().matches("(file|https?|ftp)://.*")) {
                                url = new URL(e.getDescription());
                            } else {
                            	// If the description does not contain any scheme
                            	// then HTTP will be used as the default.
                            	url = new URL("http://"+e.getDescription());
                            }
                        }
                        if (url != null) {
                            DeployerHelpLauncher.showURL(url);                        		
                        }
                    } catch (Exception exception) {
                		// Any failure, whether building the URL or launching it, is logged and
                		// then reported in a modal error dialog.
                		final String errorTitle = MainManager.getMainManager().getResourceString("Error");
                		final String errorMessage = MainManager.getMainManager().getResourceString("Error Performing Action");
                		JSDTMessageLogger.logMessage(errorMessage, exception);
                        JOptionPane.showMessageDialog(MultiLineLabel.this.getRootPane(),
                        		errorMessage,
                                errorTitle, 
                                JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        });
    }

    /**
     * Creates a label showing the given text.
     *
     * @param s the text to be shown.
     */

    public MultiLineLabel(String s) 
    {
        // The no-argument constructor runs first, so the HTML editor kit is in place before the
        // text is parsed.
        this();
        setText(s);
    }

    /**
     * Specifies that this object supports cut/copy etc.
     *
     * @return <code> true </code> Always returns true.
     */

    public boolean supportsCutCopyPaste()
    {
        return(true);
    }

    /**
     * Specifies that this object supports cut/copy/paste.
     *
     * @return <code> true </code> Always returns true.
     */

    public boolean supportsCut()
    {
        return(true);
    }

    /**
     * Specifies that this object supports cut/copy/paste.
     *
     * @return <code> true </code> Always returns true.
     */

    public boolean supportsCopy()
    {
        return(true);
    }

    /**
     * Specifies that this object supports cut/copy/paste.
     *
     * @return <code> true </code> Always returns true.
     */

    public boolean supportsPaste()
    {
        return(true);
    }


    /**
     * We intercept here so we can control the way keys
     * are processed. Tab and space are eaten while listening,
     * enter is always eaten, and all other keys get the
     * default processing.
     */

    protected void processComponentKeyEvent(KeyEvent evt)
    {
        char keyChar = evt.getKeyChar();
        int keyCode = evt.getKeyCode();

        // Both the key char and the key code are checked, so typed events and pressed events are
        // both caught. While listening, Tab and Space are consumed here after keyPressed has
        // handled them, and the text component never sees them.
        if (listening && (keyChar == KeyEvent.VK_TAB || keyCode == KeyEvent.VK_TAB ||
                keyChar == KeyEvent.VK_SPACE || keyCode == KeyEvent.VK_SPACE)) {
            evt.consume();
            return;
        }
        // Enter and carriage return are never handed to the superclass, and they are not consumed
        // here.
        if (keyChar == '\r' || evt.getKeyCode() == KeyEvent.VK_ENTER) {
        } else {
            super.processComponentKeyEvent(evt);
        }
    }

    /**
     * Returning false makes a scroll pane keep the preferred width instead of stretching the label
     * to the viewport.
     */
    public boolean getScrollableTracksViewportWidth() {
        return false;	
    }

    
    /**
     * Remove graphical elements that refer to owners of this MultiLineLabel.
     * This method should be invoked by any owner of the MultiLineLabel when the MultiLineLabel
     * will no longer be used and the owner is going to be freed (i.e. the owner's dispose method is about to be called.)
     * By removing our graphical elements, we help prevent memory leaks.
     */

    public void destroy(){
        attrs = null;
        // This replaces the HTML document with a plain-text one. After destroy, the setters that
        // cast the document to MyDocument must not be called.
        setContentType("text/plain");

        noBorder = null;
        focusBorder = null;
    }


    /**
     * Set the accessible name for this component. This takes the text string
     * and assigns it to the accessible name for this component.
     *
     * @param text the string to be set.
     */

    private void setAccessibleName(String text)
    {
        // setText calls this before wrapping the text, so the accessible name never carries the
        // FONT tags.
        super.getAccessibleContext().setAccessibleName(text);
        if (getTargetComponent() != null) {
            // Running setLabelFor again pushes the new name on to the labelled component.
            setLabelFor(getTargetComponent());
        }
    }

    /**
     * Get the component which this label is labeling.
     * @return the Component which this label is labeling
     */

    private Component getTargetComponent() {
        return targetComponent;
    }

    /**
     * Set the component which this label is labeling.
     * @param target is the component this label is to label.
     */
   
    private void setTargetComponent(Component target) {
        targetComponent = target;
    }

    /**
     * Set this label to apply to another component and pass its accessible name to the target.
     * @param target the Component which this label is labeling.
     */
    
    public void setLabelFor(Component target) {
        
        this.setTargetComponent(target);
        // A null target clears the stored target but leaves any existing relation in the set.
        if (target != null) {
            // One relation object is reused. When retargeting, the set is cleared first, so at
            // most one LABEL_FOR relation is held.
            if (this.multiLineLabelAr == null) {
                this.multiLineLabelAr = new AccessibleRelation(AccessibleRelation.LABEL_FOR, getTargetComponent());
            }else {
                multiLineLabelAr.setTarget(getTargetComponent());
                this.getAccessibleContext().getAccessibleRelationSet().clear();
            }

            this.getAccessibleContext().getAccessibleRelationSet().add(this.multiLineLabelAr);
            // The labelled component takes this label's accessible name as its own.
            this.getTargetComponent().getAccessibleContext().setAccessibleName(this.getAccessibleContext().getAccessibleName());
                  
        }

    }
    /**
     * Overridden from base class to wrap plain text in a FONT tag.
     *
     * @param s the string to be set for this object.
     */

    public void setText(String s)
    {
        //Ensure that we never null out the current text because any
        //logic checking it will fail with a null pointer exception
        if (s == null) {
            s = "";
        }

        setAccessibleName(s);

        // Text starting with '<' is taken as markup. Anything else is wrapped, for example "Hello"
        // becomes "<FONT>Hello</FONT>" with isHtml false. An empty string counts as HTML.
        if (s.length() > 0 && s.charAt(0) != '<') {
            s = "<FONT>"+s+"</FONT>";
            isHtml = false;
        } else {
            isHtml = true;
        }
        super.setText(s);
    }


    /**
     * Allow the component to be clicked on and take focus.
     *
     */

    protected void setListeners(boolean listen)
    {
        // This guard keeps listeners from being registered twice. listening also drives
        // focusability, focus cycling, painting and key handling.
        if (listen != listening) {
            if (listen) {
                addMouseListener(this);
                addMouseMotionListener(this);
                addKeyListener(this);
            } else {
                removeMouseListener(this);
                removeMouseMotionListener(this);
                removeKeyListener(this);
            }

            listening = listen;
        }
    }

    /**
      * Returns whether this label can take focus.
      * @return  <code> true </code> when listening and enabled
     */

    public boolean isFocusable() {
        return(listening && isEnabled());
    }

    public void setEnabled(boolean e) {
        // The check uses this class's own flag. The document's flag switches text to the disabled
        // color.
        if (e != enabled) {
            super.setEnabled(e);
            MyDocument d = (MyDocument)getDocument();
            if (d != null) {
                d.setEnabled(e);
            }
            // Once disabled, the label is no longer focusable, so a focused label hands focus on.
            if (!e && hasFocus) {
                FocusManager.getCurrentManager().focusNextComponent(this);
            }
            enabled = e;
        }
    }

    public void setFont(Font f) {
        synchronized (getTreeLock()) {
            super.setFont(f);
            // Requires a non-null font.
            baseFontSize = f.getSize();

            MyDocument d = (MyDocument)getDocument();
            if (d != null) {
                d.setStyle(f.getStyle());
                d.setBaseFontSize(f.getSize());
                d.setFont(f);
            }
        }
    }

    public void setForeground(Color c) {
        synchronized (getTreeLock()) {
            super.setForeground(c);
            foreground = c;
            MyDocument d = (MyDocument)getDocument();
            if (d != null) {
                d.setForeground(c);
            }
        }
    }

    public Color getForeground() {
        return foreground;
    }

    public void setLinkColor(Color c) {
        synchronized (getTreeLock()) {
            linkColor = c;
            MyDocument d = (MyDocument)getDocument();
            if (d != null) {
                d.setLinkColor(c);
            }
        }
    }

    public Dimension getPreferredSize() {
        // If the superclass throws, the size falls back to 1 x 1. Height always comes from the
        // superclass or that fallback.
        Dimension p = new Dimension(1,1);

        try {
            p = super.getPreferredSize();
        }
        catch (Exception ex) {       
        }
        
        // Width is the larger of the UI minimum and setPreferredWidth. For example, a minimum of
        // 120 with a preferred width of 300 gives 300; a preferred width of 0 gives the minimum.
        p.width = Math.max(getUI().getMinimumSize(this).width, prefWidth);
        
        return p;
    }
    
    public void setPreferredWidth(int w) {
        prefWidth = w;
    }

    /**
     * Hook called when a link is clicked or activated with Space; it does nothing here.
     */
    protected void activateLink(AttributeSet attrs) {
    }

    /**
     * Get an anchor for this mouse event.If we find one, then we can perform
     * the right logic for that event.
     *
     * @param evt the MouseEvent.
     * @return AttributeSet a attribute set for the tag.
     */

    protected AttributeSet getAnchorForMouseEvent(MouseEvent evt)
    {
        AttributeSet anchor = null;
        // The hit test uses a point 7 pixels left of the pointer.
        Point pt = new Point(evt.getX() -7, evt.getY());
        int dc = viewToModel(pt);         //Find the document specific position for X,Y

        // Skips offset 0 and the -1 that viewToModel returns for a miss. The returned anchor
        // attributes are compared by identity elsewhere.
        if (dc > 0) {
            HTMLDocument hdoc = (HTMLDocument) getDocument();
            Element el = hdoc.getCharacterElement(dc);

            if (el != null) {
                AttributeSet a = el.getAttributes();
                if (a!=null) {
                    anchor = (AttributeSet) a.getAttribute(HTML.Tag.A);
                }
            }
        }

        return(anchor);
    }

    /**
     * Passes mouse events on, ignoring any exception thrown while handling them.
     *
     * @param evt the certain event.
     */

    protected void processMouseEvent(MouseEvent evt)
    {
        try {
            super.processMouseEvent(evt);
        } catch (Exception ex) {
        }
    }

    /**
     * Passes mouse motion events on, ignoring any exception thrown while handling them.
     *
     * @param evt the certain event.
     */

    protected void processMouseMotionEvent(MouseEvent evt)
    {            
        try {
            super.processMouseMotionEvent(evt);
        } catch (Exception ex) {
        }
    }

    public void paint(Graphics g) {
        // When not listening, focus is shown by the border, using the real component focus state.
        // When listening, focus is drawn around a single link.
        if (!listening) {
            if (super.hasFocus()) {
                setBorder(focusBorder);
            } else {
                setBorder(noBorder);
            }                       
            super.paint(g);
        } else {
            super.paint(g);
            paintFocus(g);
        }
    }

    public void paintFocus(Graphics g) {
        int i=0;

        // Shift-Tab from the first link drives the index below zero, so focus leaves backwards and
        // the link state resets.
        if (focusIndex < 0) {
            hasFocus = false;
            repaint();
            FocusManager.getCurrentManager().focusPreviousComponent(this);
            focusIndex = 0;
            attrs = null;
            return;
        }

        if (hasFocus && listening)
        {
            TextUI ui = getUI();
            HTMLDocument.Iterator it;

            it = ((HTMLDocument)getDocument()).getIterator(HTML.Tag.A);

            // Steps the iterator focusIndex times; for example, an index of 2 lands on the third
            // link.
            for (i=0; it.isValid() && i != focusIndex; i++) {
                it.next();
            }

            if (it.isValid()) {
                AttributeSet a = it.getAttributes();
                // Remembers the focused link so that Space can activate it.
                attrs = a;
                try {
                    int w = this.getSize().width;
                    Rectangle r1, r2;
                    r1 = ui.modelToView(this, it.getStartOffset());
                    r2 = ui.modelToView(this, it.getEndOffset());
                    Color col = UIManager.getColor("Button.focus");
                    g.setColor(col);
                    if (r2.y == r1.y) {
                        g.drawRect(r1.x, r1.y, r2.x-r1.x, r2.height);
                    }else{
                        // The link wraps: outline its first line, its last line and the lines between
                        g.drawRect(r1.x, r1.y, w - r1.x - 1, r1.height);
                        // The last-line box is drawn only when the link ends more than 5 pixels
                        // from the left edge.
                        if (r2.x > 5) {
                            g.drawRect(0, r2.y, r2.x, r2.height);
                        }
                        // The middle band is drawn only when whole lines lie between the first and
                        // last lines.
                        if (r1.y+r1.height != r2.y) {
                            g.drawRect(0, r1.y+r1.height, w-1, r2.y-(r1.y+r1.height));
                        }
                    }
                } catch (BadLocationException ble) {}
            } else {
                // The index has run past the last link, or there are no links, so focus moves to
                // the next component.
                hasFocus = false;
                repaint();
                FocusManager.getCurrentManager().focusNextComponent(this);
                focusIndex = 0;
                attrs = null;
            }
        }
    }

    protected void doNextFocus() {
        // This does no range check; paintFocus handles indexes outside the link list on the next
        // paint.
        focusIndex++;
        repaint();
    }

    protected void doPreviousFocus() {
        focusIndex--;
        repaint();
    }

    public boolean isFocusCycleRoot() {
        // While listening, Tab cycles through the links inside the label.
        return listening;
    }

    /**
     * Reports this class's own flag, which the focus methods and focus events keep in step.
     */
    public boolean hasFocus() {
        return hasFocus;
    }

    public void grabFocus() {
        hasFocus = true;
        repaint();
        super.grabFocus();
    }

    public void requestFocus() {
        hasFocus = true;
        repaint();
        super.requestFocus();
    }

    protected void processFocusEvent(FocusEvent e) {
        if (e.getID() == FocusEvent.FOCUS_LOST) {
            hasFocus = false;
            repaint();
        } else if (e.getID() == FocusEvent.FOCUS_GAINED) {
            hasFocus = true;
            repaint();
        }
        super.processFocusEvent(e);
    }

    class MyCaret extends DefaultCaret {
        public MyCaret() {
        }

        /**
         * Empty so that caret moves never scroll an enclosing viewport.
         */
        protected void adjustVisibility(Rectangle nloc) {}
    }

    protected void fireCaretUpdate(CaretEvent e) {}

    /**
     * Invoked when the mouse button has been pressed on a component.
     */

    public void mousePressed(MouseEvent e)
    {
        if (!enabled || !listening) {
            return;
        }
        mouseDownInAnchor = getAnchorForMouseEvent(e);

        HTMLDocument.Iterator it = ((HTMLDocument)getDocument()).getIterator(HTML.Tag.A);
        int i = 0;


        // Finds the pressed link by identity so keyboard focus follows the mouse. A press outside
        // any link leaves focusIndex unchanged.
        while (it.isValid()) {
            AttributeSet a = it.getAttributes();
            if (a == mouseDownInAnchor) {
                focusIndex = i;
                repaint();
                break;
            }
            it.next();
            i++;
        }
    }

    /**
     * Invoked when the mouse button has been released on a component.
     */

    public void mouseReleased(MouseEvent e)
    {
        if (!enabled) {
            return;
        }
        AttributeSet mouseUpInAnchor = getAnchorForMouseEvent(e);

        // A link activates only when press and release land on the same anchor, so dragging off a
        // link cancels it. mouseDownInAnchor is set only while listening.
        if (mouseUpInAnchor == mouseDownInAnchor && mouseUpInAnchor != null) {
            activateLink(mouseUpInAnchor);
        }
        mouseDownInAnchor = null;
    }

    /**
     * Invoked when the mouse has been clicked on a component.
     */

    public void mouseClicked(MouseEvent e)
    {
    }

    /**
     * Invoked when the mouse enters a component.
     */

    public void mouseEntered(MouseEvent e)
    {
    }

    /**
     * Invoked when the mouse exits a component.
     */

    public void mouseExited(MouseEvent e)
    {
        if (!enabled) {
            return;
        }
        setCursor(Cursor.getDefaultCursor());
    }

    /**
     * Invoked when a mouse button is moved on a component
     * with no buttons depressed.
     */

    public void mouseMoved(MouseEvent e)
    {
        if (!enabled || !listening) {
            return;
        }
        AttributeSet mouseOverAnchor = getAnchorForMouseEvent(e);

        if (mouseOverAnchor == null) {
            setCursor(Cursor.getDefaultCursor());
        } else {
            setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        }
    }

    /**
     * Invoked when a mouse button is moved on a component
     * with a button depressed.
     */

    public void mouseDragged(MouseEvent e)
    {
    }

    /**
     * Invoked when a key has been pressed.
     */
    public void keyPressed(KeyEvent e)
    {
        if (!enabled || !listening) {
            return;
        }

        // Tab and Shift-Tab move among the links. Space activates the link last drawn with focus.
        if (e.getKeyCode() == KeyEvent.VK_TAB) {
            if (e.isShiftDown()) {
                doPreviousFocus();
            } else {
                doNextFocus();
            }
            e.consume();
        } else if (e.getKeyCode() == KeyEvent.VK_SPACE) {
            if (attrs != null) {
                activateLink(attrs);
            }
            e.consume();
        }
    }

    /**
     * Invoked when a key has been released.
     */

    public void keyReleased(KeyEvent e)
    {
    }

    /**
     * Invoked when a key has been typed.
     *
     * This event occurs when a key press is followed by a key release.
     */
    public void keyTyped(KeyEvent e)
    {
        // Consumes the typed Space so it does no further work after keyPressed has handled it.
        if (e.getKeyChar() == KeyEvent.VK_SPACE) {
            e.consume();
        }
    }

    public static StyleSheet sharedStyles = null;
    public HTMLEditorKit editorKit = null;
    HTMLEditorKit getFactory() {
        // The shared style sheet is static and created once for all labels; each label gets its
        // own kit.
        if (sharedStyles == null) {
            sharedStyles = new MyStyleSheet();
        }
        if (editorKit == null) {
            editorKit = new MyEditorKit();
        }
        return editorKit;
    }

    class MyEditorKit extends HTMLEditorKit {
        public Document createDefaultDocument() {
            // Each document layers its own sheet over the shared one, so rules added to one
            // document stay out of the others.
            StyleSheet styles = new StyleSheet();
            styles.addStyleSheet(sharedStyles);
            HTMLDocument doc = new MyDocument(styles);
            doc.setParser(getParser());
            // A negative priority loads synchronously, so the content is in the document when
            // setText returns.
            doc.setAsynchronousLoadPriority(-1);
            doc.setTokenThreshold(100);
            return doc;
        }

        public ViewFactory getViewFactory() {
            return new HTMLFactory() {
                public View create(Element elem) {
                    // Text inside a link is drawn in the document's link color while the label is
                    // enabled.
                    if (elem.getAttributes().getAttribute(StyleConstants.NameAttribute) == HTML.Tag.CONTENT
                            && elem.getAttributes().getAttribute(HTML.Tag.A) != null) {
                        return new InlineView(elem) {
                            public Color getForeground() {
                                MyDocument d = (MyDocument)getDocument();
                                return d.enabled ? d.linkColor : super.getForeground();
                            }
                        };
                    }
                    return super.create(elem);
                }
            };
        }

    }
    
    class MyDocument extends HTMLDocument {

        Color c = Color.black;
        Color linkColor = Color.blue;
        int baseFontSize = 12;
        int delta = 0;
        int style = Font.PLAIN;
        Font font = null;
        boolean enabled = true;
        Color disabledColor = UIManager.getColor("Label.disabledForeground");
        Color foregroundColor = UIManager.getColor("Label.foreground");

        public MyDocument(StyleSheet styles) {
            super(styles);
        }

        public HTMLEditorKit.ParserCallback getReader(int pos) {
            HTMLReader reader = new MyReader(pos);
            return reader;
        }

        class MyReader extends HTMLReader {
            public MyReader(int offset) {
                super(offset);

                //We want to ignore the HEAD tag
                TagAction ignore = new TagAction();
                // HEAD gets a do-nothing TagAction in place of the reader's own handling.
                registerTag(HTML.Tag.HEAD, ignore);
            }
        }

        public void setEnabled(boolean e) {
            enabled = e;
            // Fires a change over the whole document so the views repaint in the new color.
            DefaultDocumentEvent changes = new DefaultDocumentEvent(0, getLength(), DocumentEvent.EventType.CHANGE);
            try {
                fireChangedUpdate(changes);
            } catch (Exception ex) {}
        }

        public void setForeground(Color c) {
            foregroundColor = c;
            DefaultDocumentEvent changes = new DefaultDocumentEvent(0, getLength(), DocumentEvent.EventType.CHANGE);
            try {
                fireChangedUpdate(changes);
            } catch (Exception ex) {}
        }

        public void setLinkColor(Color c) {
            linkColor = c;
            DefaultDocumentEvent changes = new DefaultDocumentEvent(0, getLength(), DocumentEvent.EventType.CHANGE);
            try {
                fireChangedUpdate(changes);
            } catch (Exception ex) {}
        }
                
        /**
         * The attributes are ignored, so every run gets one color. While the label is enabled,
         * the views of link text replace it with the link color (see MyEditorKit).
         */
        public Color getForeground(AttributeSet attr) {
            
            if ( !enabled) {
                return disabledColor;
            }
            
            return foregroundColor;
            
        }
        
        public void setBaseFontSize(int s) {
            delta = baseFontSize - s;
        }

        public void setStyle(int s) {
            style = s;
        }

        public void setFont(Font f) {
            font = f;
        }

        public Font getFont(AttributeSet attr) {
            StyleContext context = (StyleContext)getAttributeContext();
            Font f = context.getFont(attr);
            if (!(font == null)) {
                // Plain text uses the label font as it is. Markup keeps its own style and size,
                // but takes the label's font name.
                f = isHtml ? new Font(font.getName(), f.getStyle(), f.getSize()) : font;
            }
            return f;
        }
                
    }       
}
