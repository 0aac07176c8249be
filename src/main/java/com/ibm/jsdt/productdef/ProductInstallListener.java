package com.ibm.jsdt.productdef;

import java.util.EventListener;

/**
 * Interface for the objects that ProductModel tells about the progress of an install.
 */
public interface ProductInstallListener extends EventListener
{
	/** Called when the install of the product has begun */
	void installBegun();

	/** Called when the install of the product is complete */
	void installComplete(ProductInstallEvent e);

	/** Called when the uninstall of the product is complete */
	void uninstallComplete(ProductInstallEvent e);
}
