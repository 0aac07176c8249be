package com.ibm.jsdt.ismp.wizard.panels;

import com.installshield.product.ProductBean;
import com.installshield.product.ProductFeature;
import com.installshield.product.ProductTree;
import com.installshield.product.ProductTreeIterator;
import com.installshield.product.ProductTreeIteratorFactory;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;

import java.awt.BorderLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Feature panel that displays not only the feature tree but also the
 * missing resources text.
 */
public class CustomFeaturePanelSwingImpl extends DefaultSwingWizardPanelImpl
{
    // Variable declaration
    JTree                       tree       = null;
    private JTextArea           missingImages;
    private boolean             makeTextVisible     = false;
    private String              resourceBundle      = "RuntimeInstallerResourcesNLS";
    private int                 navigationOption    = 4;
    private String              label               = "";

    /*
     * (non-Javadoc)
     * @see com.installshield.wizard.swing.DefaultSwingWizardPanelImpl#initialize(com.installshield.wizard.WizardBeanEvent)
     */
    public void initialize ( WizardBeanEvent evt )
    {
        super.initialize( evt );

        // Initialize missing resources Text
        try
        {
            // Pick label
            String key = "$L(" + resourceBundle + ",MissingInstallResourcesCancel)";
            // This is the default text. buildTree may replace it before the text area reads it.
            setLabel ( resolveString( key ) );

            // Initialize tree
            CheckBoxNode rootNode = new CheckBoxNode ( resolveString(((CustomFeaturePanel) getPanel()).getRootDisplayName()) );
            tree = new JTree ( rootNode );

            // Initialize scrollpane
            JScrollPane pane = new JScrollPane();

            // Set tree Renderer
            CheckBoxNodeRenderer renderer = new CheckBoxNodeRenderer();
            tree.setCellRenderer( renderer );

            // Set att for accesibility
            tree.getAccessibleContext().setAccessibleName(LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources",
                    "FeaturePanelSwingImpl.featureTreeName"));
            // changeBoxState relies on single selection to act on exactly one node.
            tree.getSelectionModel().setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );
            tree.setCellEditor( new CheckBoxNodeEditor( tree ) );
            tree.setEditable( true );

            // Build tree
            try
            {
                // This must run before the text area is built and before navigation options are
                // pushed. Walking the features is what sets the label, the text visibility flag
                // and the navigation option used further down.
                buildTree( rootNode, ((CustomFeaturePanel) getPanel()).getProductTree().getRoot() );
            }
            catch ( ServiceException se )
            {
                logEvent( this, "err", se );
            }

            // Set MouseListener to look for a single click on the secondary
            // node captions so the checkbox state may be changed
            MouseAdapter mouseAdapter = new MouseAdapter()
            {
                public void mousePressed ( MouseEvent e )
                {
                    // A double click delivers a press with count 1 and then one with count 2. Only
                    // the first press toggles, so a double click does not flip the box back.
                    if ( e.getClickCount() == 1 )
                    {
                        changeBoxState();
                    }
                }
            };
            tree.addMouseListener( mouseAdapter );

            // Add KeyListener to look for a press of the space or return key
            // when a secondary node has focus
            KeyAdapter keyAdapter = new KeyAdapter()
            {
                public void keyPressed ( KeyEvent e )
                {
                    if ( e.getKeyCode() == KeyEvent.VK_SPACE  || e.getKeyCode() == KeyEvent.VK_ENTER )
                    {
                        changeBoxState();
                    }
                }
            };
            tree.addKeyListener( keyAdapter );

            // Selection changes need no handling
            tree.addTreeSelectionListener( new TreeSelectionListener()
            {
                public void valueChanged ( TreeSelectionEvent event )
                {

                }
            } );

            // Build label
            missingImages = new JTextArea ( getLabel() );
            missingImages.setEditable( false );
            missingImages.setLineWrap( true );
            missingImages.setWrapStyleWord( true );

            // Pack scrollpane and set layout
            pane.add( tree );
            // setViewportView is what places the tree inside the scroll pane's viewport.
            pane.setViewportView( tree );
            getContentPane().setLayout ( new BorderLayout() );

            // Adding components to frame
            getContentPane().add ( pane, BorderLayout.CENTER );

            // Add labels
            if ( isMakeTextVisible() )
            {
                // The missing resources text is shown only when buildTree found a visible feature
                // with an incomplete image.
                getContentPane().add ( missingImages, BorderLayout.SOUTH );
            }

            // Refresh navigation options
            ((CustomFeaturePanel) getPanel()).setNavigationOptions( getNavigationOption() );
        }
        catch ( Exception e )
        {
            logEvent( this, "err", e );
        }
    }

    /**
     * Invoked when the space or return key is pressed or mouse is clicked on a
     * secondary node.
     * Checks or unchecks the checkbox for the selected node
     */
    private void changeBoxState()
    {
        // The tree uses single selection, so this is the only selected node. It is null when
        // nothing is selected.
        CheckBoxNode node = (CheckBoxNode) tree.getLastSelectedPathComponent();

        if ( node == null ) return;

        // Change checkbox state if node is leaf and node is enabled
        if ( node.isLeaf() && node.isEnabled() )
        {
            node.setSelected( !node.isSelected() );
            repaint();
        }
    }

    /*
     * (non-Javadoc)
     * @see com.installshield.wizard.swing.DefaultSwingWizardPanelImpl#exiting(com.installshield.wizard.WizardBeanEvent)
     */
    public void exiting ( WizardBeanEvent evt )
    {
        // This reads the current checkbox states from the tree model. It is the only point where
        // the user's choices reach the beans.
        try
        {
            updateFeatures ( ((CustomFeaturePanel) getPanel()).getProductTree(), (CheckBoxNode) tree.getModel().getRoot() );
        }
        catch ( ServiceException se )
        {
            logEvent( this, "err", se );
        }
    }

    /**
     * Update features based on check state
     * 
     * @param ptree
     * @param rootNode
     */
    private void updateFeatures ( ProductTree ptree, CheckBoxNode rootNode )
    {
        // Only update leaf status
        if( rootNode.isLeaf() )
        {
            ((CustomFeaturePanel) getPanel()).setBeanActive( (String) rootNode.getUserData(), rootNode.isSelected() );
        }

        // Recurse into children
        for ( int i = 0; i < rootNode.getChildCount(); i++ )
        {
            CheckBoxNode child = (CheckBoxNode) rootNode.getChildAt( i );
            updateFeatures( ptree, child );
        }
    }

    /**
     * Build a node check state. Depends on whether the
     * image is there or not.
     * 
     * @param node
     * @param bean
     */
    private void buildTree(CheckBoxNode node, ProductBean bean )
    {
        // Add nodes to tree
        ProductTreeIterator it = ProductTreeIteratorFactory.createChildIterator( bean );
        ProductBean nextBean = it.getNext( it.begin() );

        // The iterator is walked from the element after begin() until it returns the end()
        // sentinel. Non-feature beans are skipped without descending into them.
        for ( ; nextBean != it.end(); nextBean = it.getNext( nextBean ) )
        {
            if ( nextBean instanceof ProductFeature )
            {
                // Check image state of current bean
                boolean imageIncomplete = getCustomFeaturePanel().isImageInComplete( nextBean.getBeanId() );
                boolean nodeVisible = getCustomFeaturePanel().isBeanVisible( nextBean.getBeanId() );

                // Display informative text when a visible node's image is
                // incomplete
                if (imageIncomplete && nodeVisible)
                {
                    // Check image state
                    setMakeTextVisible( true );
                }
                else if (!imageIncomplete && nodeVisible)
                {
                    // A visible feature can be installed, so allow back, next
                    // and cancel in place of the default cancel only
                    setNavigationOption( 7 );

                    // Display informative text since missing images are
                    // limiting the installit's capabilities
                    String key;
                    key = "$L(" + resourceBundle + ",MissingInstallResources)";
                    setLabel ( resolveString( key ) );
                }

                // Build node caption. Caption text depends on state
                String nodeCaption = getNodeCaption( resolveString(nextBean.getDisplayName()), imageIncomplete, getCustomFeaturePanel().isBeanInstalled( nextBean.getBeanId() ) );

                // Set feature node state
                CheckBoxNode newNode = new CheckBoxNode ( nodeCaption, !imageIncomplete, imageIncomplete ? true : nextBean.isActive() );
                newNode.setUserData( nextBean.getBeanId() );

                // Make node disable if image incomplete
                newNode.setEnabled( !imageIncomplete );
                newNode.setVisible( nodeVisible );

                // Hidden features are neither added nor descended into. updateFeatures therefore
                // never reaches them, and setBeanActive is never called for their beans.
                if ( newNode.isVisible() )
                {
                    node.add( newNode );
                    buildTree ( newNode, nextBean );
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see com.installshield.wizard.swing.DefaultSwingWizardPanelImpl#build(com.installshield.wizard.WizardBuilderSupport)
     */
    public void build ( WizardBuilderSupport builder )
    {
        try
        {
            builder.putClass ( "com.ibm.jsdt.ismp.wizard.panels.CheckBoxNodeRenderer" );
            builder.putClass( "com.ibm.jsdt.ismp.wizard.panels.CheckBoxNodeEditor" );
            // The $1, $2 and $3 names follow the order in which the anonymous classes appear in
            // this file: the mouse adapter, the key adapter, then the selection listener. Adding,
            // removing or reordering anonymous classes here means updating this list.
            builder.putClass( "com.ibm.jsdt.ismp.wizard.panels.CheckBoxNodeEditor$1" );
            builder.putClass( "com.ibm.jsdt.ismp.wizard.panels.CheckBoxNode" );
            builder.putClass( "com.ibm.jsdt.ismp.wizard.panels.CustomFeaturePanelSwingImpl$1" );
            builder.putClass( "com.ibm.jsdt.ismp.wizard.panels.CustomFeaturePanelSwingImpl$2" );
            builder.putClass( "com.ibm.jsdt.ismp.wizard.panels.CustomFeaturePanelSwingImpl$3" );
        }
        catch ( Exception e )
        {
            builder.logEvent( this, "err", e );
        }
    }

    /*
     * (non-Javadoc)
     * @see com.installshield.wizard.swing.DefaultSwingWizardPanelImpl#entered(com.installshield.wizard.WizardBeanEvent)
     */
    public void entered ( WizardBeanEvent evt )
    {
        // Expand the root node
        tree.expandPath( new TreePath( tree.getModel().getRoot() ) );

        // Refresh Tree
        repaint();
    }

    /**
     * @return gets the custom feature panel bean
     */
    private CustomFeaturePanel getCustomFeaturePanel()
    {
        return (CustomFeaturePanel) getPanel();
    }

    /**
     * @param nodeName
     * @param imageIncomplete
     * @param installed
     * @return the node caption; it might add a space if the image is
     *         incomplete as well as add the installed label if applicable
     */
    protected String getNodeCaption ( String nodeName, boolean imageIncomplete, boolean installed )
    {
        StringBuffer caption = new StringBuffer();
        caption.append( nodeName );

        // For example, "Docs" with an incomplete image and installed becomes "Docs", a space,
        // another space, then the resolved installed label. That gives two spaces before the
        // label.
        if ( imageIncomplete )
        {
            caption.append ( " " );
        }

        if ( installed )
        {
            caption.append ( " " );
            caption.append(LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources",
                    "FeaturePanel.installedLabel"));
        }

        // Return caption
        return caption.toString();
    }

    /**
     * @return true if the missing resources text should be displayed
     */
    private boolean isMakeTextVisible()
    {
        return makeTextVisible;
    }

    /**
     * @param makeTextVisible -
     *            true if the text should be visible
     */
    private void setMakeTextVisible( boolean makeTextVisible )
    {
        this.makeTextVisible = makeTextVisible;
    }

    /**
     * @return the navigationOption which is set during panel's initialization
     */
    private int getNavigationOption()
    {
        return navigationOption;
    }

    /**
     * @param navigationOption Sets the navigation option for the panel based on its contents and components
     */
    private void setNavigationOption( int navigationOption )
    {
        this.navigationOption = navigationOption;
    }

    /**
     * @return the label
     */
    private String getLabel()
    {
        return label;
    }

    /**
     * @param optionalFeatureLabel
     *            the label to set
     */
    private void setLabel( String optionalFeatureLabel )
    {
        this.label = optionalFeatureLabel;
    }
}
