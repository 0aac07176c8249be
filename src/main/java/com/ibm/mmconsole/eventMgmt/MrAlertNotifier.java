/*
 * Sends e-mail about an alert to the contacts of each solution it affects. Both public entry
 * points call notifyContacts, which looks up each affected solution uid. It skips solutions that
 * are not found or whose event-management settings are missing or disabled. It sends one message
 * per contact through a mail session built from that solution's mail properties, written in the
 * contact's locale. A failure for one contact is logged, and the loop goes on to the next contact.
 */
package com.ibm.mmconsole.eventMgmt;

import com.ibm.mmconsole.compGroup.MrComponentGroup;
import com.ibm.mmconsole.compGroup.MrComponentGroupManager;
import com.ibm.mmconsole.compGroup.MrEventManagementSettings;
import com.ibm.mmconsole.eventMgmt.MrContactInfo;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.ArrayList;
import java.util.Locale;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Tells the contacts of each solution an alert affects, by e-mail through the solution's SMTP
 * settings, that the alert was raised or raised again. Solutions whose event management is
 * not enabled are left out.
 */
public class MrAlertNotifier {

	private static final String CLAS = "com.ibm.mmconsole.eventMgmt.MrAlertNotifier";

	/**
	 * Added and updated alerts get the same message.
	 */
	public static void notifyAlertAdded(MrAlert alert) {
		notifyContacts(alert);
	}

	public static void notifyAlertUpdated(MrAlert alert) {
		notifyContacts(alert);
	}

	private static void notifyContacts(MrAlert alert) {
		ArrayList solutions = alert.getAffectedSolutions();
		// The null check in the loop condition means a null list sends nothing; the same holds for
		// the contacts loop below.
		for (int i = 0; solutions != null && i < solutions.size(); i++) {
			MrComponentGroup solution = MrComponentGroupManager.getComponentGroup((String) solutions.get(i));
			if (solution == null || solution.getEventMgmtSettings() == null
					|| !solution.getEventMgmtSettings().isEnabled()) {
				continue;
			}
			MrEventManagementSettings settings = solution.getEventMgmtSettings();
			ArrayList contacts = settings.getContacts();
			for (int j = 0; contacts != null && j < contacts.size(); j++) {
				MrContactInfo contact = (MrContactInfo) contacts.get(j);
				try {
					// An unknown locale key becomes a Locale with the key as its language, e.g.
					// "fr" gives new Locale("fr").
					Locale locale = (Locale) MrEventManagementSettings.getSupportedLocales().get(contact.getLocaleKey());
					if (locale == null) {
						locale = new Locale(contact.getLocaleKey());
					}
					MimeMessage message = new MimeMessage(Session.getInstance(settings.getMailProps()));
					if (settings.getFromAddress() != null) {
						message.setFrom(settings.getFromAddress());
					}
					// The strict parse makes a malformed address throw, so that contact is logged
					// and skipped.
					message.setRecipient(Message.RecipientType.TO, new InternetAddress(contact.getEmail(), true));
					// alerts of severity 51 and up are alarms, as MrAlertStore counts them
					String severity = UtilityResources.getString(alert.getSeverity() >= 51 ? "commonAlarm" : "commonAttention", locale);
					String name = MrAlertStore.getNameForSymptom(alert.getSymptomId(), locale);
					// The subject joins the severity label, the solution title and the symptom
					// name with ": ", falling back to the symptom id when no name is found.
					message.setSubject(severity + ": " + solution.getTitle(locale) + ": " + (name == null ? alert.getSymptomId() : name), "UTF-8");
					// The body has four lines: label and name, the symptom description, the
					// affected resources joined by commas, and the latest occurrence with the
					// repeat count in parentheses, e.g. "(3)".
					message.setText(severity + ": " + (name == null ? alert.getSymptomId() : name) + "\n"
							+ MrAlertStore.getDescriptionForSymptom(alert.getSymptomId(), locale) + "\n"
							+ MrAlert.getListAsString(alert.getAffectedResources()) + "\n"
							+ alert.getLatestOccurrence() + " (" + alert.getRepeatCount() + ")", "UTF-8");
					Transport.send(message);
				} catch (Exception e) {
					// The exception is logged with its message, and the remaining contacts are
					// still sent to.
					LogFactory.getLogger().log(900, 200, CLAS, "notifyContacts",
						UtilityResources.getString("exceptionThrown", new String[] {e.getMessage()}), e);
				}
			}
		}
	}
}
