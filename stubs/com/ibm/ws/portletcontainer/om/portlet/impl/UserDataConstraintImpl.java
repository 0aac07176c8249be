// Stand-in for the WebSphere portlet container object model: a plain bean holding what the parser sets.
package com.ibm.ws.portletcontainer.om.portlet.impl;

import com.ibm.ws.portletcontainer.om.common.impl.DescriptionSetImpl;
import com.ibm.ws.portletcontainer.om.portlet.TransportGuarantee;

public class UserDataConstraintImpl {
	private DescriptionSetImpl descriptions;
	private TransportGuarantee transportGuarantee;

	public void setDescriptions(DescriptionSetImpl descriptions) {
		this.descriptions = descriptions;
	}

	public void setTransportGuarantee(TransportGuarantee transportGuarantee) {
		this.transportGuarantee = transportGuarantee;
	}
}
