package com.ibm.jsdt.productdef;

import java.util.EventListener;

/*********************************************************************
 * Interface: VariableChangedListener
 *
 * Notice that this is not really a Java Bean, so it does not follow
 * all of the rules that getting into a bean requires. In particular,
 * most of the whole serialization thing doesn't really happen. But
 * for the purpose of this application, this is just fine. The extra
 * stuff is not really needed in here.
 */
public interface VariableChangedListener extends EventListener
{
	String copyright = 
			"(C) Copyright IBM Corporation 1999, 2003.";
	
	/**
	 * valueChanged delivers edits that are still in progress. valueCommitted marks the final
	 * commit and carries no event.
	 */
	void valueChanged( VariableChangedEvent vce);
	void valueCommitted();
	void myob( VariableChangedEvent vce);
}
