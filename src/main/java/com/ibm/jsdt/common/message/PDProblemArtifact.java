package com.ibm.jsdt.common.message;

import java.io.Serializable;

/**
 * Service data model of a problem determination artifact: anything the product records to help
 * determine a problem, with who created it.
 */
public abstract class PDProblemArtifact implements Serializable {

	private String	creator;

	protected PDProblemArtifact(String creator) {
		this.creator = creator;
	}

	public String getCreator() {
		return creator;
	}
}
