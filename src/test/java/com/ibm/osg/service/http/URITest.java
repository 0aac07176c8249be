package com.ibm.osg.service.http;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Request paths are decoded before the Http Service matches them against the aliases.
 */
public class URITest {

	@Test
	public void decodesEscapesAsUtf8AndKeepsPlusAndBrokenEscapes() {
		assertEquals("/a b/\u00e9", URI.decode("/a%20b/%C3%A9", null));
		assertEquals("/a+b", URI.decode("/a+b", null));
		assertEquals("/100%/%zz%4", URI.decode("/100%/%zz%4", null));
		assertEquals("/x y", URI.decode("GET /x%20y HTTP/1.0", 4, 10, null));
	}
}
