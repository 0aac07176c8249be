package com.ibm.jsdt.productdef;

import java.util.List;

/** Linkage for button variables; it writes nothing and has no parse states. */
public class ButtonVariableLinkage extends VariableLinkage {

	private static final String copyright =
	"(C) Copyright IBM Corporation 2000, 2003. ";
	private static final long serialVersionUID = -7326070326371331702L;

	public ButtonVariableLinkage(String id, String mod, String res) {
		super(id, mod, res);
	}

	/**
	 * Always false, so button variables are never written to a template. A null result means no
	 * parse states are defined.
	 */
	public boolean shouldWriteVariable(List template, String fn) {
		return false;
	}

	public ParseState[] getParseStates() {
		return null;
	}

}
