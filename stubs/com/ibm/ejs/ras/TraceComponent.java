// Stand-in for the WebSphere trace component: the registered class, trace group and message bundle.
package com.ibm.ejs.ras;

public class TraceComponent {
	final String name;
	final String group;
	final String bundle;

	TraceComponent(String name, String group, String bundle) {
		this.name = name;
		this.group = group;
		this.bundle = bundle;
	}
}
