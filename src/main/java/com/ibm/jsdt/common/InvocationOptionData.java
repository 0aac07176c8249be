package com.ibm.jsdt.common;

/**
 * What an invocation option takes: the method that processes it, how many arguments it needs (-1
 * for any number), whether it is required, whether its method is called at all, and the prompt
 * shown when it is asked for on the console.
 */
public class InvocationOptionData {

	private static final String copyright = "(C) Copyright IBM Corporation 2001, 2007. ";

	private String argumentMethod;
	private int numberOfArguments;
	private boolean required;
	private boolean processOption;
	private String promptString;

	public InvocationOptionData(String argumentMethod) {
		this(argumentMethod, 0);
	}

	public InvocationOptionData(String argumentMethod, int numberOfArguments) {
		this(argumentMethod, numberOfArguments, false);
	}

	public InvocationOptionData(String argumentMethod, int numberOfArguments, boolean required) {
		this(argumentMethod, numberOfArguments, required, true);
	}

	public InvocationOptionData(String argumentMethod, int numberOfArguments, boolean required,
			boolean processOption) {
		this(argumentMethod, numberOfArguments, required, processOption, null);
	}

	public InvocationOptionData(String argumentMethod, int numberOfArguments, boolean required,
			String promptString) {
		this(argumentMethod, numberOfArguments, required, true, promptString);
	}

	public InvocationOptionData(String argumentMethod, int numberOfArguments, boolean required,
			boolean processOption, String promptString) {
		this.argumentMethod = argumentMethod;
		this.numberOfArguments = numberOfArguments;
		this.required = required;
		this.processOption = processOption;
		this.promptString = promptString;
	}

	public String getArgumentMethod() {
		return argumentMethod;
	}

	public int getNumberOfArguments() {
		return numberOfArguments;
	}

	public boolean getRequired() {
		return required;
	}

	public boolean getProcessOption() {
		return processOption;
	}

	public String getPromptString() {
		return promptString;
	}
}
