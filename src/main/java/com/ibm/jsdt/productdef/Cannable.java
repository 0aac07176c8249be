package com.ibm.jsdt.productdef;

import java.util.Map;
import java.util.Set;

/**
 * Interface for the parts of a model whose resource files are canned into the serialized
 * application or solution (see SuiteCanner).
 */
public interface Cannable
{
	/**
	 * Returns the resource files of this object for the given locales, as a map of the
	 * entry name in the canned jar to a File or an InputStream with its contents.
	 */
	Map getResourceFiles(Set locales);
}
