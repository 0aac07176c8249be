package com.ibm.jsdt.ismp.wizard.renderers;

import com.installshield.util.GenericProgress;

/**
 * 
 * <p>This class acts as a marker class for the exclusive progress renderer. It contains no code but simply provides a 
 * way for the renderer to determine if it should be used or not.</p>
 * 
 *
 */
public class ExclusiveProgress extends GenericProgress{

    /**
     * Adds nothing to GenericProgress. Only its runtime type matters:
     * ExclusiveProgressRendererSwingImpl tests it with instanceof, so subclasses also count as
     * exclusive progress.
     */
    private static final String copyright0="Licensed Materials - Property of IBM";
    private static final String copyright1="5724-J10";
    private static final String copyright2="(C) Copyright IBM Corp. 2007 All Rights Reserved.";
    private static final String copyright3="US Government Users Restricted Rights - "
                                         +"Use, duplication or disclosure restricted "
                                         +"by GSA ADP Schedule Contract with IBM Corp.";
	
}
