// Stand-in for a URL of the portal engine; toString gives the URL.
package com.ibm.portal.state;

public interface EngineURL {
}
