// Stand-in for the portal's generator of the URLs a response redirects to.
package com.ibm.portal.state;

import com.ibm.portal.ObjectID;

public interface RedirectURLGenerator {
	EngineURL createPageURL(ObjectID page) throws Exception;
}
