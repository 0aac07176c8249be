// Stand-in for the WebSphere application listener interface that the web container calls.
package com.ibm.websphere.servlet.event;

import java.util.EventListener;

public interface ApplicationListener extends EventListener {
	public void onApplicationStart(ApplicationEvent event);

	public void onApplicationEnd(ApplicationEvent event);

	public void onApplicationAvailableForService(ApplicationEvent event);

	public void onApplicationUnavailableForService(ApplicationEvent event);
}
