package com.ibm.jsdt.common.message;

import java.io.Serializable;

/**
 * Service data model of a problem determination artifact: anything the product records to help
 * determine a problem, stamped with who created it and when.
 */
public abstract class PDProblemArtifact implements Serializable {

	private String	creator;
	private long	creationTime;

	protected PDProblemArtifact(String creator) {
		this.creator = creator;
		this.creationTime = System.currentTimeMillis();
	}

	public String getCreator() {
		return creator;
	}

	public long getCreationTime() {
		return creationTime;
	}
}
