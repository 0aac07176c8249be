// Stand-in for the WebSphere portlet container object model: the transport guarantees of portlet.xml.
package com.ibm.ws.portletcontainer.om.portlet;

public class TransportGuarantee {
	public static final TransportGuarantee NONE = new TransportGuarantee("NONE");
	public static final TransportGuarantee INTEGRAL = new TransportGuarantee("INTEGRAL");
	public static final TransportGuarantee CONFIDENTIAL = new TransportGuarantee("CONFIDENTIAL");

	private final String name;

	private TransportGuarantee(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
