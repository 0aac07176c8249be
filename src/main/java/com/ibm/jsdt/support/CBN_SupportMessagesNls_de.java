/*
 * Provides German texts for the same message keys as the base CBN_SupportMessagesNls bundle, as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class by its _de suffix when
 * it is asked for that base name with a German locale. The base bundle then becomes this bundle's
 * parent, so a key absent here is resolved from the English texts. Message codes and placeholder
 * numbers match the base bundle, so the same arguments fill the same slots in either language.
 * Non-ASCII letters are written as Unicode escape sequences (for example, the one for a lowercase
 * u with umlaut), so the compiled strings do not depend on the source file's character encoding.
 */
package com.ibm.jsdt.support;

import java.util.ListResourceBundle;

/**
 * Message list resource bundle.
 */
public class CBN_SupportMessagesNls_de extends ListResourceBundle
{

    private static final String copyright = "(C) Copyright IBM Corporation 2002, 2007. ";

    /**
     * The rows mirror the keys of the base bundle. Lookup is by key, not by position, so only
     * exact key spelling decides whether a German text replaces the English one. A key spelled
     * differently here would leave the parent's English text in use and add an entry that no
     * English lookup reaches. Each translated text keeps the placeholder numbers of its English
     * counterpart. For example, READ_FILE_ERROR still puts the file name in {0} and the detail in
     * {1}, so one argument list formats correctly in both languages. The LOG_FILE_APPEND_BEGIN and
     * LOG_FILE_APPEND_END banners carry the same wording as the base bundle. As in the base class,
     * final fixes only the array reference, and the package-private array can be read directly
     * within com.ibm.jsdt.support.
     */
    static final Object[][] messages = {
        {"Install_Succeeded", "IRU03031: Implementierung war erfolgreich f\u00fcr {0}."},
        {"Install_InProgress", "IRU03032: Implementierung von {0} l\u00e4uft."},
        {"Install_Failed", "IRU03033: Implementierung von {0} ist fehlgeschlagen."},
        {"Already_Installed", "IRU03034: {0} ist bereits auf dem Zielcomputer installiert."},
        {"Missing_Prerequisite", "IRU03035: Die Voraussetzung {0} ist nicht auf dem Zielcomputer installiert."},
        {"Port_Unavailable", "IRU03036: Der erforderliche Port {0} ist nicht verf\u00fcgbar."},
        {"File_Read_Failed", "IRU03037: Der Deployer konnte die Datei {0} nicht lesen."},
        {"File_Update_Failed", "IRU03038: Der Deployer konnte die Datei {0} nicht aktualisieren."},
        {"Group_User_Create_Failed", "IRU03039: Der Deployer konnte den Benutzer oder die Gruppe nicht erstellen."},
        {"Not_Enough_Space", "IRU03040: Auf {0} ist nicht genug freier Plattenspeicherplatz zur Installation verf\u00fcgbar."},
        {"Invalid_Path", "IRU03041: Der Deployer kann nicht in Pfad {0} schreiben."},
        {"Install_Conflict", "IRU03042: {0} konnte nicht installiert werden, da {1} bereits installiert ist."},
        {"Need Service Pack", "IRU03043: {0} erfordert Windows NT Service Pack {1} oder h\u00f6her."},
        {"Svc_Pack_Number", "IRU03044: Das Windows NT Service Pack ist {0}."},
        {"Cant_Get_SvcPk", "IRU03045: Das Installationsprogramm konnte die Nummer des Windows NT Service Pack nicht ermitteln."},
        {"Not_Installed", "IRU03046: {0} ist nicht installiert."},
        {"Svc_Pack_Number_2k", "IRU03047: Das Windows 2000 Service Pack ist {0}."},
        {"Need_Service_Pack_2k", "IRU03048: {0} erfordert Windows 2000 Service Pack {1} oder h\u00f6her."},
        {"Cant_Get_SvcPk_2k", "IRU03049: Das Installationsprogramm konnte die Nummer des Windows 2000 Service Pack nicht ermitteln."},
        {"File_Update_Success", "IRU03050: Datei {0} wurde erfolgreich aktualisiert."},
        {"UserID_Password_Success", "IRU03051: Die angegebene Benutzer-ID {0} und das Kennwort wurden erfolgreich erstellt."},
        {"UserID_Password_exist", "IRU03052: Die angegebene Benutzer-ID {0} und das Kennwort sind bereits auf dem Zielcomputer vorhanden."},
        {"File_Copy_Success", "IRU03053: Die Datei {0} wurde erfolgreich in die Adresse {1} kopiert."},
        {"File_Copy_Failed", "IRU03054: Die Datei {0} konnte nicht in die Adresse {1} kopiert werden."},
        {"Incorrect Invocation", "IRU03055: Falscher Aufruf."},
        {"Invalid User Password", "IRU03056: Das Kennwort f\u00fcr Benutzer {0} ist ung\u00fcltig."},
        {"IE6 not installed", "IRU03058: Internet Explorer 6.0 ist nicht installiert."},
        {"REQUIRED_VERSION_PRODUCT", "IRU03059: Es ist mindestens {0} Version {1} erforderlich."},

        {"BACK_LEVEL_JSDT", "IRU03800: Die Methode {0} ist bei der Spezifikation-Version {1} nicht verf\u00fcgbar."},
        {"BACK_LEVEL_DEPLOYER", "IRU03801: Die Methode {0} ist bei der Spezifikation-Version des aktuellen Implementierungsassistenten nicht verf\u00fcgbar. Verwenden Sie zur Sicherstellung des Erfolgs einen Implementierungsassistenten mit einer Spezifikation-Version von {1} oder h\u00f6her."},
        {"LOG_FILE_APPEND_BEGIN", "\n" +
                                  "******************************************************************************************************\n" +
                                  "*** IRU03802: Start of log file {0}\n" +
                                  "******************************************************************************************************\n"

        },
        {"LOG_FILE_APPEND_END", "\n" +
                                "******************************************************************************************************\n" +
                                "*** IRU03803: End of log file {0}\n" +
                                "******************************************************************************************************"

        },
        {"Instance_Exists", "CBN01000: Der erforderliche DB2-Instanzname {0} ist bereits vorhanden."},
        {"New_Inst_Name", "CBN01001: Geben Sie einen neuen Benutzernamen f\u00fcr die DB2-Instanz an, und wiederholen Sie die Installation."},

//WAS messages
        {"WebSphere failure", "CBN01100: IBM WebSphere Application Server nicht erfolgreich installiert."},
        {"WAS Fixpack complete", "CBN01101: Installation von WebSphere Fixpack 4 beendet."},
        {"Upgrading WAS", "CBN01102: Upgrade von WebSphere Application Server l\u00e4uft..."},
        {"Copying JDK files", "CBN01103: JDK-Dateien werden in Upgrade-Adresse kopiert..."},
        {"Upgrading JDK", "CBN01104: Upgrade von JDK l\u00e4uft..."},
        {"Copying upgraded JDK Files", "CBN01105: Aufger\u00fcstete JDK-Dateien werden kopiert..."},
        {"Cleaning up JDK", "CBN01106: JDK-Upgradedateien werden bereinigt..."},
        {"IHS_not_installed", "CBN01107: IBM HTTP Server 1.3.12 ist nicht installiert."},
        {"Installing servlet files", "CBN01108: Servlet-Dateien werden auf {0} installiert."},
        {"Upgrading_JDBC_driver", "CBN01200: Upgrade des B2 JDBC-Treibers l\u00e4uft..."},
        {"Installing_WAS_fixpack", "CBN01201: WebSphere Application Server Advanced Edition 4.0 Fixpack 2 wird angewendet..."},
        {"WAS_fixpack_failure", "CBN01202: WebSphere Application Server Advanced Edition 4.0 Fixpack 2 nicht erfolgreich installiert."},
        {"Upgrading_IHS", "CBN01203: Upgrade von IHS l\u00e4uft..."},
        {"Installing_GSKIT", "CBN01204: GSKIT wird installiert..."},
        {"Installing_Connector_Arch", "CBN01205: Connector Architecture for WAS 4.0.2 wird installiert..."},
        {"WAS_402_Fixpack_complete", "CBN01206: Installation von WebSphere Fixpack 4 beendet."},
        {"Starting App Server", "CBN01300: Der Anwendungsserver {0} wird gestartet."},
        {"Starting Enterprise App", "CBN01301: Die Unternehmensanwendung {0} wird gestartet."},
        {"INSTALL_TPWS_END_POINT", "CBN01400: Der Endpunkt von Install Touch Point Web Service wird in {0} ge\u00e4ndert. "},
        {"INVOKING_PROXY", "CBN01401: Der Install Touch Point Web Service Proxy wird gestartet."},
        {"STATUS_RETURNED", "CBN01402: Der Install Touch Point Web Service meldete folgenden Status: {0}."},
        {"INSTALL_TPWS_SUCCESSFUL", "CBN01403: Der Install Touch Point Web Service war erfolgreich."},
        {"INSTALL_TPWS_FAILED", "CBN01404: Der Install Touch Point Web Service ist mit folgender Ausnahme fehlgeschlagen: {0}."},
        {"JARNAME_NOT_SPECIFIED", "CBN01405: Der Name der JAR-Datei wurde im Anwendungswrapper nicht angegeben."},

        {"COMMAND_INVOKED", "IRU10000: Der folgende Befehl wurde ausgegeben:{0}"},
        {"LOG_FILE_NOT_FOUND", "IRU10032: Protokolldatei {0} nicht gefunden"},
        {"FILE_NOT_FOUND", "IRU10036: Datei {0} nicht gefunden"},
        {"DIRECTORY_NOT_FOUND", "IRU10037: Verzeichnis {0} nicht gefunden"},
        {"EXCEPTION", "IRU03805: Es ist eine Ausnahmebedingung aufgetreten.\n Ausnahmebedingung: {0}"},
        {"COMMAND_BUILT", "IRU03806: Der Befehl wurde f\u00fcr {0} erstellt"},
        {"COMMAND_OUTPUT", "IRU03807: Durch den Befehl wurde die folgende Ausgabe generiert: {0}"},
        {"COMMAND_RETURN_CODE", "IRU03808: Vom Prozess wurde der folgende R\u00fcckkehrcode zur\u00fcckgegeben: {0}"},
        {"WAS_NON_EXPRESS_VERSION", "IRU03809: Auf dem Computer wurde ein weiteres WebSphere Application Server-Produkt gefunden. "},
        {"READ_FILE_ERROR", "IRU03810: Fehler beim Lesen von Datei {0} \n {1}."},

        {"WAS_PARTIAL_INSTALLATION", "IRU03811: Die Installation von WebSphere Application Server - Express {0} war teilweise erfolgreich: Die Installation wurde abgeschlossen, es wurden jedoch nicht alle Dateien erfolgreich konfiguriert. \u00dcberpr\u00fcfen Sie die Protokolldatei auf weitere Informationen."},
        {"RETURN_VALUE", "IRU03812: R\u00fcckgabewert = "}

    };

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Returns this class's own array, so a lookup with a German locale finds these rows first.
		// ResourceBundle consults the English parent only for keys not listed here. Every instance
		// of this class shares the single static array.
		return messages;
	}

	/**
	 * Exposes the German pairs directly, independent of locale resolution. Unlike getBundle with a
	 * German locale, a caller using this array gets no fallback to the English rows for a missing
	 * key. The caller must search the pairs itself.
	 */
	public static Object[][] getMessages() {
		// Returns the shared static array itself, the same object that getContents hands to
		// ResourceBundle, so changes written into its rows are visible through both methods.
		return messages;
	}

}
