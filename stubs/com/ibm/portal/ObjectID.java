// Stand-in for the portal's object id: the id of a page (Portal gives them out).
package com.ibm.portal;

public interface ObjectID {
}
