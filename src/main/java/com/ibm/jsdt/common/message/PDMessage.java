/*
 * Holds the state shared by every message: control number and its two formats, severity level,
 * source id, origin and text locales, and the display text. The constructors fix the origin
 * locale, the source id and the text locale. A subclass then supplies the abstraction-derived
 * values through setPDMessageAbstractProps and the final text through setText. Until those calls
 * happen, the control number fields and the text stay null and the level stays 0. The level and
 * control number values have no public setters, so they change only through that one protected
 * call.
 */
package com.ibm.jsdt.common.message;

import com.ibm.jsdt.common.BeanUtils;

import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Service data model representing a message.
 */
public abstract class PDMessage extends PDProblemArtifact {

	private static final String			copyright					= "(C) Copyright Example Software Co. 2002, 2003. ";

	/**
	 * Stays 0 until setPDMessageAbstractProps runs; the value is then taken as given, with no
	 * range check.
	 */
	private int							level						= 0;
	private String						messageCtrlNumber			= null;
	private String						messageCtrlNumberFormat		= null;
	private String						otherMessageCtrlNumberFormat = null;
	private String						sourceId					= null;																	// Package
																																			// and
																																			// class
																																			// name
																																			// the
																																			// exception
																																			// occurred.
	private java.util.Locale			localeOfOrigin;
	private java.util.Locale			localeOfText;
	private String						text						= null;
	private boolean						messageCtrlNumberDisplayed	= false;
	private String[]					PDTokens					= null;
	private String						elapsedTime;
	private int							messageCount				= -1;

	/**
	 * Construct. Creates a message with the specified creator and source.
	 * 
	 * @param creator
	 * @param msgSource
	 */
	protected PDMessage(String creator, String msgSource) {
		// Passes a null locale, so the text locale falls back to the origin locale.
		this(creator, msgSource, null);
	}

	/**
	 * Construct. Creates a message with the specified creator, source, and locale.
	 * 
	 * @param creator
	 * @param msgSource
	 * @param loc
	 */
	protected PDMessage(String creator, String msgSource, Locale loc) {
		super(creator);

		// Must run before setLocaleOfText below, because the null-locale fallback reads the origin
		// locale set here.
		setLocaleOfOrigin();
		setSourceId(msgSource);
		setLocaleOfText(loc == null ? getLocaleOfOrigin() : loc);
	}

	/**
	 * Meant to be called by a subclass once it has looked up its abstraction; JSDTMessage passes
	 * the level after parsing it from a string.
	 */
	protected void setPDMessageAbstractProps(String ctrlNumber, String ctrlNumberFormat,
			String otherCtrlNumberFormat, int level) {
		setMessageCtrlNumber(ctrlNumber);
		setMessageCtrlNumberFormat(ctrlNumberFormat);
		setOtherMessageCtrlNumberFormat(otherCtrlNumberFormat);
		setLevel(level);
	}

	private void setMessageCtrlNumber(String ctrlNumber) {
		messageCtrlNumber = ctrlNumber;
	}

	private void setMessageCtrlNumberFormat(String format) {
		messageCtrlNumberFormat = format;
	}

	private void setOtherMessageCtrlNumberFormat(String otherFormat) {
		otherMessageCtrlNumberFormat = otherFormat;
	}

	private void setLevel(int lvl) {
		level = lvl;
	}

	/**
	 * Defaults to false; JSDTMessage.getDisplayMessageString prefixes the text with the control
	 * number and ": " only when this is true.
	 */
	public boolean isMessageCtrlNumberDisplayed() {
		return messageCtrlNumberDisplayed;
	}

	public void setMessageCtrlNumberDisplayed(boolean value) {
		messageCtrlNumberDisplayed = value;
	}

	/**
	 * Get the Exception Message Number.
	 * 
	 * @return String
	 */
	public String getMessageCtrlNumber() {
		return messageCtrlNumber;
	}

	public String getMessageCtrlNumberFormat() {
		return messageCtrlNumberFormat;
	}

	public String getOtherMessageCtrlNumberFormat() {
		return otherMessageCtrlNumberFormat;
	}

	public int getLevel() {
		return level;
	}

	private void setLocaleOfOrigin() {
		localeOfOrigin = BeanUtils.getDefaultLocale();
	}

	private void setLocaleOfText(Locale locale) {
		localeOfText = locale;
	}

	/**
	 * Protected rather than private so that a subclass can replace the source after construction,
	 * as JSDTMessage does when it switches to an error message.
	 */
	protected void setSourceId(String source) {
		sourceId = source;
	}

	protected void setText(String txt) {
		text = txt;
	}

	public Locale getLocaleOfOrigin() {
		return localeOfOrigin;
	}

	public Locale getLocaleOfText() {
		return localeOfText;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getText() {
		return text;
	}

	public String getPDLocaleOfOrigin() {
		return getLocaleOfOrigin().toString();
	}

	public String getPDLocaleOfText() {
		return getLocaleOfText().toString();
	}

	private void setPDTokens(String[] tokens) {
		tokens = new String[0];
	}

	private void setElapsedTime(GregorianCalendar stamp) {
	}

	private void setMessageCount(int count) {
	}

	public String[] getPDTokens() {
		return PDTokens;
	}

	public String getElapsedTime() {
		return elapsedTime;
	}

	public int getMessageCount() {
		return messageCount;
	}
}
