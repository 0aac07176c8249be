package com.ibm.mmconsole.eventMgmt;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * An alert raised by a symptom on the resources of one or more solutions, as MrAlertStore keeps
 * it. State 0 is active, 1 closed. Its summary and problem context are files under
 * ALERTS_DIRECTORY named after the alert's uid.
 */
public class MrAlert {

	/** The directory of the alerts' summaries and problem contexts, beside the audit log. */
	public static final String ALERTS_DIRECTORY = "com.ibm.mmconsole" + File.separator + "alerts";

	/** Separates the entries of a list stored as one string. */
	public static final String LIST_DELIMITER = ",";

	private int alertUid = -1;
	private String symptomId = null;
	private ArrayList affectedSolutions = new ArrayList();
	private ArrayList affectedResources = new ArrayList();
	private int repeatCount = 0;
	private Date latestOccurrence = null;
	private Date earliestOccurrence = null;
	private int state = 0;
	private int severity = 0;
	private long closeDate = 0;

	/**
	 * Joins the entries with LIST_DELIMITER, e.g. [a, b] gives "a,b"; null gives "".
	 */
	public static String getListAsString(ArrayList list) {
		StringBuffer sb = new StringBuffer();
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				if (i > 0) {
					sb.append(LIST_DELIMITER);
				}
				sb.append(list.get(i));
			}
		}
		return sb.toString();
	}

	/**
	 * Splits a string made by getListAsString, e.g. "a,b" gives [a, b].
	 */
	public static ArrayList getStringAsList(String s) {
		ArrayList list = new ArrayList();
		if (s != null) {
			StringTokenizer st = new StringTokenizer(s, LIST_DELIMITER);
			while (st.hasMoreTokens()) {
				list.add(st.nextToken().trim());
			}
		}
		return list;
	}

	public File getSummaryFile() {
		return new File(ALERTS_DIRECTORY, alertUid + "_summary.html");
	}

	public File getProblemContextDirectory() {
		return new File(ALERTS_DIRECTORY, alertUid + "_context");
	}

	public void deleteSummary() {
		getSummaryFile().delete();
	}

	/**
	 * Deletes the problem context directory and all it holds.
	 */
	public void deleteProblemContext() {
		MrSymptomParser.deleteDirectory(getProblemContextDirectory());
	}

	public int getAlertUid() {
		return alertUid;
	}

	public void setAlertUid(int alertUid) {
		this.alertUid = alertUid;
	}

	public String getSymptomId() {
		return symptomId;
	}

	public void setSymptomId(String symptomId) {
		this.symptomId = symptomId;
	}

	public ArrayList getAffectedSolutions() {
		return affectedSolutions;
	}

	public void setAffectedSolutions(ArrayList affectedSolutions) {
		this.affectedSolutions = affectedSolutions;
	}

	public ArrayList getAffectedResources() {
		return affectedResources;
	}

	public void setAffectedResources(ArrayList affectedResources) {
		this.affectedResources = affectedResources;
	}

	public int getRepeatCount() {
		return repeatCount;
	}

	public void setRepeatCount(int repeatCount) {
		this.repeatCount = repeatCount;
	}

	public Date getLatestOccurrence() {
		return latestOccurrence;
	}

	public void setLatestOccurrence(Date latestOccurrence) {
		this.latestOccurrence = latestOccurrence;
	}

	public Date getEarliestOccurrence() {
		return earliestOccurrence;
	}

	public void setEarliestOccurrence(Date earliestOccurrence) {
		this.earliestOccurrence = earliestOccurrence;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getSeverity() {
		return severity;
	}

	public void setSeverity(int severity) {
		this.severity = severity;
	}

	public long getCloseDate() {
		return closeDate;
	}

	public void setCloseDate(long closeDate) {
		this.closeDate = closeDate;
	}
}
