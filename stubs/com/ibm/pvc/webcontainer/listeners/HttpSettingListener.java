// Stand-in for the client platform web container's callback: services of this type are told the HTTP settings.
package com.ibm.pvc.webcontainer.listeners;

import java.util.Dictionary;

public interface HttpSettingListener {
	public void settingsAdded(String pid, Dictionary settings);

	public void settingsModified(String pid, Dictionary settings);

	public void settingsRemoved(String pid);
}
