/*
 * Resolves $INDEXOF(text,search) to the position of the first occurrence of search within text, as
 * a decimal string.
 */
package com.ibm.jsdt.ismp.stringresolvers;

public class IndexOf extends AbstractStringResolver {

	private static final String copyright0 = "Licensed Materials - Property of Examplesoft"; //$NON-NLS-1$
	private static final String copyright1 = "5724-J10 "; //$NON-NLS-1$
	private static final String copyright2 = "(C) Copyright Examplesoft 2007 All Rights Reserved."; //$NON-NLS-1$
	private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
    @Override
    public String getName() {
        return "INDEXOF";
    }

    @Override
    public String resolve(String... args) {
    	// Case-sensitive; $INDEXOF(abcabc,c) gives 2 and $INDEXOF(abc,x) gives -1.
    	return Integer.toString(args[0].indexOf(args[1]));
    }

}
