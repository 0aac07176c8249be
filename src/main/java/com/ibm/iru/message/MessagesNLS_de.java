/*
 * Supplies German message texts, each keyed by a string ID, and presents them together with the
 * parent bundle's entries as one two-column key/value table. The static messages array holds the
 * local rows. getContents builds the merged table on its first call, with parent rows first and
 * local rows after them. It caches the result in the shared static contents field and returns that
 * same array on later calls. getMessages hands out the local array directly. Texts keep their
 * numbered placeholders such as {0} unresolved, because nothing here substitutes arguments;
 * whoever reads the table must supply them.
 */
package com.ibm.iru.message;

import com.ibm.jsdt.support.CBN_SupportNls_de;

/**
 * The merged table this class produces holds exactly the rows the parent's getContents returns,
 * followed by the rows of the static messages array. No row from either source is filtered,
 * re-sorted or de-duplicated on the way.
 */
public class MessagesNLS_de extends CBN_SupportNls_de {
	/**
	 * Private compile-time string constant, so neither the parent class nor other classes can read
	 * it. It has no row in the key/value table, which is built only from messages and the parent's
	 * contents.
	 */
	private static final String copyright0 = "Lizenziertes Material - Eigentum der Example Corp";
	/**
	 * Like its neighbours, this is a private constant outside the key/value table, so no lookup
	 * through getContents can return it.
	 */
	private static final String copyright1 = "5724-J10";
	/**
	 * The text stays inside this class as a constant. Changing or removing it has no effect on the
	 * rows getContents builds.
	 */
	private static final String copyright2 = "(C) Copyright Example Corp. 2004, 2007 Alle Rechte vorbehalten.";
	/**
	 * A single space kept as the last of the private constants. Like the others, it never enters
	 * the merged table.
	 */
	private static final String copyright3 = " ";

	/**
	 * Static array of tokenized messages
	 */
	static final Object messages[][] = { 
		// General
		{ "10001", "IRU10001: Bei der Befehlsausgabe ist eine Ausnahmebedingung aufgetreten.\n Ausnahmebedingung: {0}" }, 
		{ "10002", "IRU10002: Abrufen der Eigenschaften ist fehlgeschlagen." }, 
		{ "10003", "IRU10003: Datei {0} wurde erfolgreich in {1} kopiert." }, 
		{ "10004", "IRU10004: Datei {0} konnte nicht in {1} kopiert werden." }, 
		{ "10005", "IRU10005: Datei {0} wird dekomprimiert." }, 
		{ "10006", "IRU10006: Datei {0} wurde erfolgreich dekomprimiert." }, 
		{ "10007", "IRU10007: Dekomprimierung von Datei {0} ist fehlgeschlagen." }, 
		{ "10010", "IRU10010: Befehl ist mit R\u00FCckkehrcode {0} fehlgeschlagen." }, 
		{ "10011", "IRU10011: Befehl erfolgreich ausgef\u00FChrt." }, 
		{ "10044", "IRU10044: Der Befehl hat die folgende Ausgabe zur\u00FCckgegeben: {0}" }, 
		{ "10015", "IRU10015: Die Verwendung von IBM HTTP Server ist Voraussetzung." }, 
		{ "10021", "IRU10021: Fehler bei der Aktualisierung der Antwortdatei." }, 
		{ "10023", "IRU10023: Port {0} ist belegt." }, 
		{ "10024", "IRU10024: Fehler beim Lesen von Datei {0} \n {1}." }, 
		{ "10025", "IRU10025: Vom Benutzerprogramm {0} wurden {1} Argumente erwartet, es empfing aber nur {2}." }, 
		{ "10026", "IRU10026: F\u00FCr das Argument {0} des Benutzerprogramms wurde der Standardwert auf {1} gesetzt." }, 
		{ "10027", "IRU10027: Dieselbe Version der Anwendung ist bereits auf dem Computer installiert, aber die Option 'Neue Funktion zur derzeit installierten Version hinzuf\u00FCgen' ist aktiviert. Implementierung wird fortgesetzt." }, 
		{ "10028", "IRU10028: Erforderliche Werte f\u00FCr Servicebenutzer-ID oder Kennwort bzw. f\u00FCr beide fehlen." }, 
		{ "10029", "IRU10029: Die angegebene Benutzer-ID {0} existiert im Zielsystem nicht." }, 
		{ "10030", "IRU10030: Die Installation von {0} kann nicht fortgesetzt werden, weil ein Konflikt mit {1} besteht, welches auf dem Zielsystem installiert ist." }, 
		{ "10031", "IRU10031: Bei der Installation wurde eine Warnung empfangen. \u00DCberpr\u00FCfen Sie die Protokolle auf weitere Informationen." }, 
		{ "10033", "IRU10033: Fehler beim Aktualisieren der Datei {0} \n {1}" }, 
		{ "10034", "IRU10034: Das Betriebssystem wird f\u00FCr dieses Projekt nicht unterst\u00FCtzt." }, 
		{ "10035", "IRU10035: Subsystem {0} kann nicht mit der Verz\u00F6gerung {1} und Option {2} beendet werden." }, 
		{ "10038", "IRU10038: Gruppe {0} kann nicht erstellt werden" }, 
		{ "10039", "IRU10039: Benutzer {0} kann nicht erstellt werden" }, 
		{ "10040", "IRU10040: Benutzer {0} kann nicht zu Gruppe {1} hinzugef\u00FCgt werden" }, 
		{ "10041", "IRU10041: Das vorausgesetzte Paket {0} oder h\u00F6her ist nicht auf dem Zielsystem installiert. " }, 
		{ "10042", "IRU10042: Der erforderliche Wert f\u00FCr das Installationsverzeichnis wurde nicht angegeben." }, 
		{ "10043", "IRU10043: Geben Sie ein leeres oder nicht vorhandenes Installationsverzeichnis an." }, 
		{ "10045", "IRU10045: Laufwerk {0}, das als Teil des Verzeichnispfades f\u00FCr diese Installation angegeben wurde, ist nicht vorhanden." }, 
		{ "10046", "IRU10046: Sie m\u00FCssen den Computer erneut starten, um die Installation abzuschlie\u00DFen. " }, 
		// WebSphere Application Server - Express Installation
		{ "11001", "IRU11001: Die Installation von WebSphere Application Server - Express war erfolgreich." }, 
		{ "11002", "IRU11002: Die Installation von WebSphere Application Server - Express ist fehlgeschlagen." }, 
		{ "11004", "IRU11004: Port-Zuordnung {0} = {1}." }, 
		{ "11009", "IRU11009: WebSphere Application Server - Express wird gestartet." }, 
		{ "11010", "IRU11010: WebSphere Application Server - Express wird gestoppt." }, 
		{ "11014", "IRU11014: WebSphere Application Server - Express wurde gestartet." }, 
		{ "11015", "IRU11015: WebSphere Application Server Express wurde gestoppt." }, 
		{ "11016", "IRU11016: WebSphere Application Server - Express konnte nicht gestartet werden." }, 
		{ "11017", "IRU11017: WebSphere Application Server - Express konnte nicht angehalten werden." }, 
		{ "11018", "IRU11018: Der WebSphere Application Server - Express {0} wurde erfolgreich erstellt." }, 
		{ "11019", "IRU11019: Der WebSphere Application Server - Express {0} konnte nicht erstellt werden." }, 
		{ "11020", "IRU11020: Ein WebSphere Application Server - Express namens {0} ist bereits auf dem Zielsystem vorhanden. Geben Sie einen Namen eines Servers an, der nicht vorhanden ist." }, 
		{ "11023", "IRU11023: Der Bereich der WebSphere Application Server-Ports {0} \u00FCberschneidet sich mit dem HTTP-Serverport {1}." }, 
		{ "11025", "IRU11025: Die Konfiguration von WebSphere Application Server - Express ist fehlgeschlagen. Das WebSphere Application Server - Expressprodukt {0} ist nicht auf dem Zielsystem installiert." }, 
		{ "11026", "IRU11026: Die Konfiguration des WebSphere Application Server - Express ist fehlgeschlagen. Release-Stufe {0} oder h\u00F6her erforderlich." }, 
		{ "11031", "IRU11031: WebSphere Application Server - Express wurde erfolgreich installiert. Der Funktionstest ist jedoch fehlgeschlagen. Die Protokolldatei enth\u00E4lt weitere Details." }, 
		{ "11032", "IRU11032: Funktion zur Erkennung von Portkonflikten deaktiviert." }, 
		{ "11037", "IRU11037: Installationsverzeichnis {0} f\u00FCr WebSphere Application Server - Express existiert bereits." }, 
		{ "11039", "IRU11039: Eine weitere Version von WebSphere Application Server - Express ist bereits im Zielverzeichnis installiert. Die dort vorhandene Version hat die Nummer {0}, die zu installierende Version ist hingegen mit {1} gekennzeichnet." }, 

		{ "11040", "IRU11040: Die Implementierung ist fehlgeschlagen, weil Produkt {0}, Option {1}, nicht installiert ist. " }, 
		{ "11044", "IRU11044: Upgrade von WebSphere Application Server - Express von Version {0} auf Version {1}." }, 
		{ "11045", "IRU11045: Beim Backup des WebSphere Application Server-Profils {0} ist ein Fehler aufgetreten. \u00DCberpr\u00FCfen Sie das Protokoll auf weitere Informationen." }, 
		{ "11046", "IRU11046: W\u00E4hrend der Installation von {0} wurde eine unbekannte Version von WebSphere Application Server - Express auf diesem Computer festgestellt. Einzelheiten hierzu finden Sie im Protokoll." }, 
		{ "11047", "IRU11047: Es wurde ein anderes WebSphere Application Server-Produkt auf dem Computer festgestellt. " }, 
		{ "11048", "IRU11048: WebSphere Application Server - Express {0} unterst\u00FCtzt keinen Upgrade oder Downgrade. Geben Sie ein leeres oder noch nicht vorhandenes Installationsverzeichnis an. Weitere Informationen erhalten Sie im Information Center von {0}." }, 
		{ "11049", "IRU11049: Es wird ein Upgrade von der Testversion von WebSphere Application Server {0} auf eine lizenzierte Version durchgef\u00FChrt. W\u00E4hrend dieses Upgrades k\u00F6nnen keine weiteren Komponenten installiert werden. Installieren Sie diese bei Bedarf nach dem Upgrade." }, 
		{ "11050", "IRU11050: Beispiele werden in der vorhandenen Installation von WebSphere Application Server - Express {0} installiert." }, 
		{ "11051", "IRU11051: Die Installation von WebSphere Application Server - Express {0} ist teilweise erfolgreich verlaufen: Die Installation wurde abgeschlossen, es wurden jedoch nicht alle Dateien korrekt konfiguriert. \u00DCberpr\u00FCfen Sie die Protokolldatei auf weitere Informationen." }, 
		{ "11052", "IRU11052: Die Web-Serverdefinition wird nicht erstellt, da mindestens einer der Web-Serverparameter fehlt; es m\u00FCssen jedoch alle Parameter definiert sein. " }, 
		{ "11053", "IRU11053: Mindestens einer der beiden folgenden, f\u00FCr die Verwaltungssicherheit von WebSphere Application Server - Express erforderlichen Parameter, fehlt: Benutzer-ID oder Kennwort." }, 
		{ "11054", "IRU11054: Das Kennwort f\u00FCr den Benutzernamen f\u00FCr die Beispiele ist erforderlich, wenn die Verwaltungssicherheit f\u00FCr WebSphere Application Server - Express aktiviert wurde." }, 
		{ "11055", "IRU11055: Bei der Erstellung einer neuen Instanz von WebSphere Application Server - Express ist ein Startport erforderlich." }, 
		{ "11056", "IRU11056: Die WebSphere Application Server - Express-Scripts konnten nicht gefunden werden." }, 
		{ "11057", "IRU11057: Der WebSphere Application Server - Express-Server ist momentan gesichert. Die Implementierung wird mit neuen Sicherheitseinstellungen fortgesetzt. " }, 
		{ "11058", "IRU11058: Die WebSphere Application Server - Express-Scripts sind fehlgeschlagen." }, 
		{ "11059", "IRU11059: F\u00FCr die in einem Repository gespeicherte WebSphere Application Server - Express-Serveridentit\u00E4t wurde keine Benutzer-ID und/oder kein Kennwort angegeben. " }, 
		{ "11060", "IRU11060: Der WebSphere Application Server - Express-Server konnte nicht erneut gestartet werden. Starten Sie den Server manuell erneut. " }, 
		{ "11061", "IRU11061: Der WebSphere Application Server - Express-Server ist nicht aktiv. " }, 
		{ "11062", "IRU11062: Der WebSphere Application Server - Express-Server wurde erfolgreich neu gestartet. " }, 
		{ "11063", "IRU11063: Der WebSphere Application Server - Express-Server ist momentan nicht gesichert. Die Implementierung wird mit neuen Sicherheitseinstellungen fortgesetzt. " }, 
		{ "11064", "IRU11064: Der Administratorport f\u00FCr WebSphere Application Server - Express ist {0}. Der Host-Port ist {1}." }, 
		{ "11065", "IRU11065: Es wurde keine IBM HTTP Server-Konfiguration f\u00FCr WebSphere Application Server - Express vorgenommen, da das Produkt {0} nicht installiert ist. Die Implementierung anderer Anwendungen wird fortgesetzt. " }, 
		{ "11066", "IRU11066: Stoppen Sie den Server {0}, um einen Upgrade von der Testversion von WebSphere Application Server - Express {1} auf die lizenzierte Version durchzuf\u00FChren oder um die Beispiele in der vorhandenen Installation von WebSphere Application Server - Express {1} zu installieren. " }, 
		{ "11067", "IRU11067: WebSphere Application Server - Express kann ohne g\u00FCltige Benutzer-ID und Kennwort keine Verbindung zum fernen Web-Server herstellen. Entweder wurde die Benutzer-ID, das Kennwort oder beides nicht angegeben. " }, 
		{ "11068", "IRU11068: Die erforderliche (oder eine h\u00F6here) Version von WebSphere Application Server - Express ist bereits installiert. Die installierte Version lautet {0}." }, 
		{ "11069", "IRU11069: Die Extraktion des Aktualisierungsprogramms f\u00FCr WebSphere Application Server - Express Fixpack ist fehlschlagen. " }, 
		{ "11070", "IRU11070: Die Installation des Aktualisierungsprogramms f\u00FCr WebSphere Application Server - Express Fixpack ist fehlschlagen. " }, 
		{ "11071", "IRU11071: Die Fixpackdatei f\u00FCr WebSphere Application Server - Express konnte f\u00FCr die Installation nicht kopiert werden. " }, 
		{ "11072", "IRU11072: WebSphere Application Server - Express Fixpack konnte nicht installiert werden. " }, 
		{ "11073", "IRU11073: WebSphere Application Server - Express Serverinstanz {0} konnte nicht gesstoppt werden. " }, 
		{ "11074", "IRU11074: F\u00FCr die WebSphere Application Server - Express-Fixpackinstallation wurden Warnungen in die Protokolldatei {0} geschrieben. " }, 
		// DB2
		{ "11100", "IRU11100: DB2 UDB-Express-Upgrade von Version {0} auf Version {1}. " }, 
		{ "11101", "IRU11101: DB2 UDB-Express-Version muss als V.R.M angegeben werden, der vorgegebene Wert betr\u00E4gt {0}." }, 
		{ "11102", "IRU11102: Es wurde keine Satelliten-ID angegeben. Geben Sie eine Satelliten-ID an, oder deaktivieren Sie die Satelliten-Synchronisation." }, 
		{ "11103", "IRU11103: Erforderliche Werte f\u00FCr DB2-Verwaltungsbenutzer-ID oder Administratorkennwort bzw. f\u00FCr beide fehlen. Diese Werte sind notwendig, sobald eines der folgenden Felder einen Wert enth\u00E4lt: DB2-Verwaltungsbenutzer-ID, DB2-Administrator-Kennwort und DB2-Administrator-Dom\u00E4ne." }, 
		{ "11104", "IRU11104: Erforderliche Werte f\u00FCr Benutzernamen bzw. Benutzerkennwort der DB2-Metadaten-Datenbank fehlen. Sie m\u00FCssen entweder in beide Felder Werte eingeben oder beide Felder frei lassen." }, 
		{ "11105", "IRU11105: Der Name oder die E-Mail-Adresse der Verwaltungskontaktperson wurde nicht angegeben. Sie m\u00FCssen entweder in beide Felder Werte eingeben oder beide Felder frei lassen." }, 
		{ "11106", "IRU11106: Mindestens ein erforderlicher Wert fehlt in den Feldern f\u00FCr den abgeschirmten DB2-Benutzernamen, das abgeschirmte DB2-Benutzerkennwort, den abgeschirmten DB2-Gruppennamen oder das abgeschirmte DB2-Ausgangsverzeichnis. Sie m\u00FCssen alle Felder ausf\u00FCllen oder alle Felder leer lassen. " }, 
		{ "11107", "IRU11107: Mindestens ein erforderlicher Wert fehlt in den Feldern f\u00FCr den DB2-Toolkatalog-Datenbanknamen, den DB2-Toolkatalog-Schemanamen oder den DB2-Toolkatalog-Instanznamen. Sie m\u00FCssen entweder in alle Felder einen Wert eingeben oder alle Felder frei lassen." }, 
		{ "11108", "IRU11108: Mindestens ein erforderlicher Wert fehlt in den Feldern f\u00FCr den Servernamen oder das Client-Installationsverzeichnis der DB2-Informix-Datenbank. Sie m\u00FCssen entweder in alle Felder einen Wert eingeben oder alle Felder frei lassen." }, 
		{ "11109", "IRU11109: Es wurde eine neuere Version von DB2 UDB Express gefunden. Die auf dem Computer festgestellte Version hat die Nummer {0}." }, 
		{ "11110", "IRU11110: DB2-UDB-Express-Upgrade von einer unbekannten Version auf Version {0}." }, 
		{ "11111", "IRU11111: Diese Installation von DB2 UDB Express wurde f\u00FCr Linux-Kernel-Level {0} konzipiert. Linux-Kernelversion {1} festgestellt. Implementierung abgebrochen." }, 
		{ "11112", "IRU11112: Die Upgrade-Installation von DB2 UDB Express wird vorgenommen. Das Informationszentrum von DB2 enth\u00E4lt Informationen zur Migration." }, 
		{ "11114", "IRU11114: Eine Kopie von DB2 Express, Version {0}, ist bereits im angegebenen Verzeichnis vorhanden. Geben Sie ein leeres oder noch nicht vorhandenes Verzeichnis an. " }, 
		{ "11115", "IRU11115: Geben Sie den Namen f\u00FCr die Kopie von DB2 Express an, der f\u00FCr diese Installation von DB2 Express verwendet werden soll. " }, 
		{ "11116", "IRU11116: Geben Sie einen Namen f\u00FCr die Instanz von DB2 Express an. Der Instanzname muss eindeutig unter allen DB2-Kopien sein. " }, 
		{ "11117", "IRU11117: Der f\u00FCr die DB2 Express-Kopie angegebene Name {0} ist bereits vorhanden. Geben Sie einen anderen Namen f\u00FCr die Kopie an. " }, 
		{ "11118", "IRU11118: Der f\u00FCr die DB2 Express-Instanz angegebene Name {0} ist bereits vorhanden. Geben Sie einen anderen Namen f\u00FCr die Instanz an. " }, 
		{ "11119", "IRU11119: Geben Sie einen Benutzernamen f\u00FCr die DB2 Express-Instanz an.Dieser Benutzername wird von der DB2 Express-Instanz f\u00FCr die Anmeldung am Computer verwendet. " }, 
		{ "11120", "IRU11120: Geben Sie ein Kennwort f\u00FCr den Benutzernamen der DB2 Express-Instanz an. " }, 
		{ "11121", "IRU11121: Geben Sie einen Gruppennamen f\u00FCr die DB2 Express-Instanz an. " }, 
		{ "11122", "IRU11122: Geben Sie ein Ausgangsverzeichnis f\u00FCr die DB2 Express-Instanz an. " }, 
		{ "11123", "IRU11123: Es ist bereits ein DAS-Benutzer (DB2 Express Administration Server) auf dem Computer vorhanden. Es ist nur jeweils ein DAS-Benutzer pro Computer zul\u00E4ssig. Weitere DAS-Benutzerdaten werden nicht verwendet. Der aktuelle DAS-Benutzer ist {0}." }, 
		{ "11124", "IRU11124: F\u00FCr den DAS-Benutzer (DB2 Express Administration Server) darf nicht derselbe Name wie f\u00FCr den DB2-Instanzbenutzer angegeben werden. Geben Sie einen anderen DAS-Benutzernamen an. " }, 
		{ "11125", "IRU11125: Der angegebene Instanzbenutzer {0} ist bereits als Instanzbenutzer f\u00FCr eine andere DB2-Kopie vorhanden. Geben Sie einen anderen Benutzernamen an. " }, 
		{ "11126", "IRU11126: Der angegebene DAS-Benutzer {0} (DB2 Express Administration Server) ist bereits als DB2-Instanzbenutzer auf diesem Computer vorhanden. Der DAS-Benutzer darf kein Instanzbenutzer sein. Diese DAS-Benutzerinformationen werden nicht verwendet. " }, 
		{ "11127", "IRU11127: Einer der f\u00FCr DB2 Express Administration Server (DAS) erforderlichen Angaben fehlt: DAS-Benutzername, DAS-Benutzerkennwort, DAS-Gruppenname oder DAS-Ausgangsverzeichnis. Geben Sie in allen Feldern einen Wert ein, oder lassen Sie alle Felder leer. " }, 
		{ "11128", "IRU11128: Port {0} ist momentan belegt. Geben Sie einen anderen Port f\u00FCr DB2 Express an. " }, 
		{ "11129", "IRU11129: Auf dem Computer wurde die Linux-Aktualisierungsstufe {0} gefunden. F\u00FCr die Installation von DB2 Express {2} ist die Aktualisierungsstufe {1} oder h\u00F6her erforderlich. " }, 
		{ "11130", "IRU11130: Mindestens eine lokale Datenbank ist nicht bereit zur Migration. Die Migration kann erst gestartet werden, wenn alle lokalen Datenbanken bereit sind. \u00DCberpr\u00FCfen Sie die Protokolldatei {0} auf weitere Informationen. " }, 
		{ "11131", "IRU11131: Um eine fr\u00FChere Version von DB2 zu migrieren, w\u00E4hlen Sie im Implementierungsassistenten die Migrationsoption auf der Registerkarte \"Erweitert\" aus. " }, 
		// OS-400
		{ "11200", "IRU11200: IBM HTTP Server for OS/400 mit Release-Level {0} ist nicht installiert. Das Release-Level des Zielsystems OS/400 ist {1}." }, 
		{ "11201", "IRU11201: Das OS/400-Release muss Release-Level {0} oder h\u00F6her haben." }, 
		{ "11202", "IRU11202: Die Konfiguration von IBM HTTP Server f\u00FCr OS/400 ist fehlgeschlagen. Das IBM HTTP Server-Produkt {0} ist auf dem Zielsystem nicht installiert." }, 
		{ "11203", "IRU11203: Ein IBM HTTP Server namens {0} ist auf dem Zielsystem bereits  definiert. Geben Sie einen Servernamen an, der noch nicht vorhanden ist." }, 
		{ "11204", "IRU11204: Das Stammverzeichnis {0} von IBM HTTP Server ist bereits vorhanden. Das Verzeichnis wird in {1} umbenannt und ein neues Stammverzeichnis erstellt." }, 
		{ "11205", "IRU11205: Der IBM HTTP Server {0} f\u00FCr OS/400 wurde erfolgreich konfiguriert." }, 
		{ "11206", "IRU11206: Die Konfiguration des IBM HTTP Servers {0} f\u00FCr OS/400 ist fehlgeschlagen. " }, 
		{ "11207", "IRU11207: Die Konfiguration der Konfigurationsdatei {0} von IBM HTTP Server for OS/400 war erfolgreich." }, 
		{ "11208", "IRU11208: Die Konfiguration der Konfigurationsdatei {0} des IBM HTTP Servers f\u00FCr OS/400 ist fehlgeschlagen." }, 
		{ "11209", "IRU11209: Das Verzeichnis {0} wurde erfolgreich erstellt." }, 
		{ "11210", "IRU11210: Die Erstellung des Verzeichnisses {0} ist fehlgeschlagen." }, 
		{ "11211", "IRU11211: Die Konfiguration der Instanzdatei {0} von IBM HTTP Server for OS/400 war erfolgreich." }, 
		{ "11212", "IRU11212: Die Konfiguration der Instanzdatei {0} von IBM HTTP Server f\u00FCr OS/400 ist fehlgeschlagen." }, 
		{ "11213", "IRU11213: Die Konfiguration von IBM HTTP Server f\u00FCr OS/400 ist fehlgeschlagen. Der WebSphere-Anwendungsserver namens {0} ist auf dem Zielsystem nicht vorhanden." }, 
		{ "11216", "IRU11216: IBM HTTP-DB2-Server-Upgrade von Version {0} auf {1}." }, 
		{ "11217", "IRU11217: Der IBM HTTP Server wurde erfolgreich installiert." }, 
		{ "11218", "IRU11218: Die Installation von IBM HTTP Server ist fehlgeschlagen. \u00DCberpr\u00FCfen Sie fr\u00FChere Nachrichten oder Systemprotokolle auf weitere Einzelheiten." }, 
		{ "11219", "IRU11219: Diese Version von IBM HTTP Server ist bereits im Verzeichnis {0} installiert." }, 
		{ "11220", "IRU11220: Auf dem System befindet sich bereits eine neuere Version von IBM HTTP Server. Die auf dem Computer festgestellte Version hat die Nummer {0}." }, 
		{ "11221", "IRU11221: Eine unbekannte Version von IBM HTTP Server ist bereits installiert." }, 
		{ "11222", "IRU11222: IBM HTTP Server-Upgrade von einer unbekannten Version auf {0}." }, 
		{ "11223", "IRU11223: Ein Upgrade von IBM HTTP Server von Release {0} auf Release {1} wird nicht unterst\u00FCtzt." }, 
		{ "11224", "IRU11224: Wenn f\u00FCr die Servicebenutzer-ID keine Ausf\u00FChrung als localSystem angegeben ist, ist ein Kennwort f\u00FCr den Servicebenutzer erforderlich." }, 
		{ "11225", "IRU11225: Fehler beim Start von IBM HTTP Server." }, 
		{ "11226", "IRU11226: Fehler beim Stoppen von IBM HTTP Server." }, 
		{ "11227", "IRU11227: Fehler beim Start von IBM HTTP Administration Server." }, 
		{ "11228", "IRU11228: Fehler beim Stoppen von IBM HTTP Administration Server." }, 
		{ "11229", "IRU11229: IBM HTTP Server Version {0} unterst\u00FCtzt keine erneute Installation und keinen Upgrade oder Downgrade. Geben Sie ein leeres oder noch nicht vorhandenes Installationsverzeichnis an. Ausf\u00FChrlichere Informationen hierzu finden Sie im Information Center von IBM HTTP Server. " }, 
		{ "11230", "IRU11230: Soll die WebSphere-Administrationskonsole f\u00FCr die Authentifizierung am IBM HTTP Administration Server verwendet werden, m\u00FCssen Sie eine Benutzer-ID und ein Kennwort angeben. " }, 
		{ "11231", "IRU11231: Die Installation von IBM HTTP Server Version {0} war nur zum Teil erfolgreich: Die Installation wurde abgeschlossen, es wurden jedoch nicht alle Dateien korrekt konfiguriert. \u00DCberpr\u00FCfen Sie die Protokolldatei auf weitere Informationen." }, 
		// IBM HTTP Server Installation
		{ "11232", "IRU11232: Geben Sie eine Benutzer-ID und einen Gruppennamen an, damit die weitere Verwaltungsinstallation von IBM HTTP Server ausgef\u00FChrt werden kann." }, 
		{ "11233", "IRU11233: Um die HTTP- oder Verwaltungsserverports zu \u00E4ndern, m\u00FCssen Sie die entsprechenden Portnummern f\u00FCr HTTP in der Datei '<Installationsverzeichnis>/conf/httpd.conf', f\u00FCr den Verwaltungsserver in der Datei '<Installationsverzeichnis>/conf/admin \u00E4ndern.conf'." }, 
		{ "11234", "IRU11234: Der Implementierungsassistent konnte den Servernamen in der Datei httpd.conf von IBM HTTP Server unter {0} nicht der Liste der verf\u00FCgbaren Server hinzuf\u00FCgen. " }, 
		{ "11235", "IRU11235: Der IBM HTTP Server-Service wurde nicht ordnungsgem\u00E4\u00DF installiert. " }, 
		{ "11236", "IRU11236: Der IBM HTTP Administration Server-Service wurde nicht ordnungsgem\u00E4\u00DF installiert. " }, 
		// Plugin
		{ "11301", "IRU11301: Auf dem Computer wurde eine neuere Version der Web-Server-Plug-ins f\u00FCr IBM WebSphere Application Server gefunden: {0}." }, 
		{ "11302", "IRU11302: Sie m\u00FCssen den Hostnamen oder das Installationsverzeichnis f\u00FCr IBM WebSphere Application Server - Express angeben. " }, 
		{ "11303", "IRU11303: Es wurde eine bereits bestehende Datei namens 'plugin-cfg.xml' gefunden. Daher sind nach der Installation manuelle Konfigurationsschritte erforderlich. " }, 
		{ "11304", "IRU11304: Die Signaturdatei von IBM WebSphere Application Server - Express wurde bei {0} nicht gefunden. " }, 
		{ "11306", "IRU11306: Die IBM HTTP Server-Datei 'httpd.conf' konnte bei {0} nicht gefunden werden. " }, 
		{ "11307", "IRU11307: Die installierte Version {0} von IBM HTTP Server ist mit dieser Version des Web-Server-Plug-ins f\u00FCr IBM WebSphere Application Server nicht kompatibel. " }, 
		{ "11308", "IRU11308: Auf dem Computer wurde eine neuere Version von IBM HTTP Server gefunden: {0}. " }, 
		{ "11309", "IRU11309: Die auf dem Computer {0} installierte Version von IBM WebSphere Express Application Server - Express ist f\u00FCr diese Version der Web-Server-Plug-ins f\u00FCr IBM WebSphere Application Server nicht zul\u00E4ssig." }, 
		{ "11310", "IRU11310: Auf dem System wurde eine neuere Version von IBM WebSphere Application Server gefunden: {0}. " }, 
		{ "11311", "IRU11311: Im Zielverzeichnis wurde eine \u00E4ltere Version der Web-Server-Plug-ins f\u00FCr IBM WebSphere Application Server gefunden ({0}). Ein Upgrade wird vorgenommen." }, 
		{ "11312", "IRU11312: Bei der \u00DCberpr\u00FCfung der auf diesem System installierten IBM HTTP Server-Version ist ein Fehler aufgetreten. Die Version {0} hat ein nicht anerkanntes Format. Es ist Version {1} erforderlich." }, 
		{ "11313", "IRU11313: Bei der \u00DCberpr\u00FCfung der auf diesem Computer installierten Version von IBM WebSphere Application Server - Express ist ein Fehler aufgetreten. Die Version {0} hat ein nicht anerkanntes Format. Es ist Version {1} erforderlich." }, 
		{ "11314", "IRU11314: Bei der \u00DCberpr\u00FCfung der auf diesem Computer installierten Version der Web-Server-Plug-ins von IBM WebSphere Application Server - Express ist ein Fehler aufgetreten. Die Version {0} hat ein nicht anerkanntes Format. " }, 
		{ "11315", "IRU11315: Es wurde keine g\u00FCltige Installation von IBM WebSphere Application Server - Express gefunden. " }, 
		{ "11316", "IRU11316: Es wurden mehrere Installationen von IBM WebSphere Application Server - Express gefunden. In den Konfigurationsparametern war nicht angegeben, welche Installation verwendet werden soll. " }, 
		{ "11317", "IRU11317: Es wurden mehrere Installationen von IBM WebSphere Application Server - Express gefunden, nicht aber die angegebene Installation {0}. " }, 
		{ "11318", "IRU11318: F\u00FCr IBM WebSphere Application Server - Express wurde das Installationsverzeichnis {0} gefunden; dieses Verzeichnis wird anstelle des angegebenen Verzeichnisses {1} verwendet." }, 
		{ "11320", "IRU11320: Die Installation der Server-Plug-ins {0} f\u00FCr IBM WebSphere Application Server war nur teilweise erfolgreich: Die Installation wurde abgeschlossen, einige Dateien wurden jedoch nicht korrekt konfiguriert. \u00DCberpr\u00FCfen Sie die Protokolldatei auf weitere Informationen." }, 
		{ "11321", "IRU11321: F\u00FCr die Installation der Web-Server-Plug-ins f\u00FCr IBM WebSphere Application Server sind manuelle Konfigurationsschritte erforderlich.\u00DCberpr\u00FCfen Sie die Protokolldatei auf Details zur Installation." }, 
		{ "11322", "IRU11322: Die Installation der Web-Server-Plug-ins f\u00FCr IBM WebSphere Application Server ({0}) wurde erfolgreich ausgef\u00FChrt." }, 
		{ "11323", "IRU11323: Die Installation des Aktualisierungsprogramms f\u00FCr Web-Server-Plug-ins von IBM WebSphere Application Server ({0}) ist fehlgeschlagen. \u00DCberpr\u00FCfen Sie die Protokolldatei auf Details zur Installation." }, 
		{ "11324", "IRU11324: Die Installation des Aktualisierungsprogramms f\u00FCr Web-Server-Plug-ins von IBM WebSphere Application Server ({0}) wurde erfolgreich ausgef\u00FChrt. " }, 
		{ "11325", "IRU11325: Die Installation der Web-Server-Plug-ins f\u00FCr IBM WebSphere Application Server ({0}) ist fehlgeschlagen. \u00DCberpr\u00FCfen Sie die Protokolldatei auf Details zur Installation." }, 
		{ "11326", "IRU11326: Bei der Sicherung des Aktualisierungsprogramms f\u00FCr die vorhandenen Web-Server-Plug-ins f\u00FCr IBM WebSphere Application Server - Express ist ein Fehler aufgetreten." }, 
		{ "11327", "IRU11327: Beim Stoppen von IBM HTTP Server ist ein Fehler aufgetreten. Der IBM HTTP Server muss gestoppt werden, bevor ein Upgrade der Web-Server-Plug-ins f\u00FCr IBM WebSphere Application Server - Express versucht werden kann." }, 
		{ "11328", "IRU11328: Das Installationsverzeichnis {0} f\u00FCr die Web-Server-Plug-ins f\u00FCr IBM WebSphere Application Server ist bereits vorhanden. " }, 
		{ "11329", "IRU11329: Im Installationsverzeichnis ist eine \u00E4ltere Version der Web-Server-Plug-ins {0} f\u00FCr IBM WebSphere Application Server vorhanden; die Plug-ins k\u00F6nnen nicht \u00FCber eine \u00E4ltere Version installiert werden. " }, 
		{ "11330", "IRU11330: Das Plug-in kann nicht ohne eine g\u00FCltige installierte Version von IBM WebSphere Application Server - Express installiert werden." }, 
		{ "11331", "IRU11331: F\u00FCr die Installation der Web-Server-Plug-ins f\u00FCr IBM WebSphere Application Server sind unter Umst\u00E4nden manuelle Konfigurationsschritte erforderlich. \u00DCberpr\u00FCfen Sie die Protokolldatei auf Details zur Installation." }, 
		{ "11400", "IRU11400: Wird die Option 'Sicherheit' ausgew\u00E4hlt, m\u00FCssen Sie unter 'Benutzer' eine durch Kommata getrennte Liste der Benutzer eingeben, die eine Verbindung zu IBM Rational Agent Controller herstellen k\u00F6nnen." }, 
		{ "11401", "IRU11401: Wenn unter CUSTOM die Option Hostzugriff gew\u00E4hlt wird, muss unter Hostliste eine durch Kommata getrennte Liste der Computer angegeben werden, die eine Verbindung zu IBM Rational Agent Controller herstellen k\u00F6nnen." }, 
		{ "11402", "IRU11402: Das ausf\u00FChrbares Programm {0} f\u00FCr die Java-Laufzeitumgebung (JRE) ist nicht vorhanden." }, 
		{ "11403", "IRU11403: Die Installation von IBM Rational Web Developer war erfolgreich." }, 
		{ "11404", "IRU11404: Die Installation von IBM Rational Web Developer ist fehlgeschlagen." }, 
		{ "11405", "IRU11405: Die Installation von IBM Rational Agent Controller war erfolgreich." }, 
		{ "11406", "IRU11406: Die Installation von IBM Rational Agent Controller ist fehlgeschlagen." }, 
		{ "11407", "IRU11407: Wenn der IBM Rational Agent Controller ausgew\u00E4hlt wird, muss eine Java-Laufzeitumgebung (JRE) angegeben werden." }, 
		{ "11408", "IRU11408: IBM Rational Web Developer ist bereits installiert." },
		{ "11409", "IRU11409: IBM Rational Agent Controller ist bereits installiert." },
		{ "11410", "IRU11410: F\u00FCr die Installation muss entweder IBM Rational Web Developer und/oder IBM Rational Agent Controller ausgew\u00E4hlt werden."},
		{ "11411", "IRU11411: Beim Versuch, Version {0} zu installieren, wurde eine andere Version von IBM Rational Web Developer festgestellt. Version {1} ist auf dem Computer bereits installiert."},
		{ "11412", "IRU11412: Beim Versuch, Version {0} zu installieren, wurde eine andere Version von IBM Rational Agent Controller festgestellt. Version {1} ist auf dem Computer bereits installiert."},
		{ "RADNAME", "IBM Rational Application Developer"},
		{ "RSANAME", "IBM Rational Software Architect"}, 
		// Informix
		{ "11500", "IRU11500: Auf dem Zielsystem wurde Informix Dynamic Server Version {0} festgestellt. Von der vorhandenen Version wird kein Upgrade unterst\u00FCtzt. Geben Sie ein anderes Installationsverzeichnis an." }, 
		{ "11501", "IRU11501: Es wurde eine aktuellere Version von Informix Dynamic Server festgestellt. Die auf dem Computer festgestellte Version hat die Nummer {0}." }, 
		{ "11502", "IRU11502: Es wurde eine Anforderung zur Neuinstallation \u00FCbergeben, aber der angegebene Servername lautet anders als ein bestehender Servername. Von der Installation wird der bestehende Servername verwendet." }, 
		{ "11503", "IRU11503: Wenn Sie einen angegebenen Servernamen verwenden m\u00F6chten, m\u00FCssen Sie ein anderes Installationsverzeichnis w\u00E4hlen." }, 
		{ "11504", "IRU11504: Der angegebene Servername {0} ist auf dem Computer bereits vorhanden. Geben Sie einen eindeutigen Servernamen an." }, 
		{ "11505", "IRU11505: Es wurde eine Anforderung zur Neuinstallation \u00FCbergeben, aber Informix Dynamic Server Version {0} kann in Version {1} nicht neu installiert werden." }, 
		{ "11506", "IRU11506: Auf dem Zielsystem wurde die maximale Anzahl (256) von Informix Dynamic Server festgestellt. Es k\u00F6nnen keine weiteren Instanzen installiert werden." }, 
		{ "11507", "IRU11507: Die angegebene Portnummer ist nicht eindeutig. Die f\u00FCr den angegebenen Server verwendete Portnummer lautet {0}." }, 
		{ "11508", "IRU11508: Die im angegebenen Verzeichnis installierte Version von Informix Dynamic Server kann nicht identifiziert werden. Geben Sie ein anderes Installationsverzeichnis an." }, 
		{ "11509", "IRU11509: Upgrade von Informix Dynamic Server von Version {0} auf Version {1}." }, 
		{ "11510", "IRU11510: Im angegebenen Verzeichnis wurden mehrere Instanzen von Informix Dynamic Server festgestellt. Es ist keine Neuinstallation und kein Upgrade m\u00F6glich." }, 
		{ "11511", "IRU11511: Informix Dynamic Server ist im angegebenen Verzeichnis teilweise deinstalliert. Informix Dynamic Server kann nicht in einem Verzeichnis installiert werden, in dem es teilweise deinstalliert wurde. Geben Sie ein anderes Installationsverzeichnis an." }, 
		{ "11512", "IRU11512: Das Migrationshandbuch von Informix Dynamic Server enth\u00E4lt Schritte zur Ausf\u00FChrung eines manuellen Upgrades von Informix Dynamic Server." }, 
		{ "11513", "IRU11513: Das angegebene Installationslaufwerk {0} ist nicht als NTFS formatiert. Informix Dynamic Server setzt voraus, dass das Installationslaufwerk ein NTFS-Dateisystem ist." }, 
		{ "11514", "IRU11514: Die Installation der Erg\u00E4nzung f\u00FCr internationale Sprachen wurde erfolgreich ausgef\u00FChrt." }, 
		{ "11515", "IRU11515: Die Installation der Erg\u00E4nzung f\u00FCr internationale Sprachen wurde nicht erfolgreich ausgef\u00FChrt." }, 
		{ "11516", "IRU11516: Der Stammverzeichnispfad f\u00FCr den Datenbankbereich darf auf dem Computer noch nicht vorhanden sein. " }, 
		{ "11517", "IRU11517: Informix Dynamic Server - Express wurde erfolgreich installiert. Der Funktionstest ist jedoch fehlgeschlagen. Die Protokolldatei enth\u00E4lt weitere Details." }, 
		{ "11518", "IRU11518: Der Server von Informix Dynamic Server - Express wird nicht neu konfiguriert, wenn eine Neuinstallation ausgef\u00FChrt wird. Bei der Neuinstallation werden nur Bin\u00E4rdateien aktualisiert. " }, 
		{ "11519", "IRU11519: F\u00FCr die Installation von Informix Dynamic Server - Express ist ein Servername erforderlich. " }, 
		{ "11520", "IRU11520: Es konnte keine dem Servernamen {0} zugeordnete Servernummer abgerufen werden. " }, 
		{ "11521", "IRU11521: Die f\u00FCr den angegebenen Server verwendete Portnummer lautet {0}. " }, 
		{ "11522", "IRU11522: Informix Dynamic Server - Express konnte nicht angehalten werden. " }, 
		{ "11523", "IRU11523: Informix Dynamic Server - Express konnte nicht gestartet werden. " }, 
		// Administration Extensions
		{ "15000", "IRU15000: Integrated Solutions Console ist auf diesem Computer nicht installiert. " }, 
		{ "15001", "IRU15001: Auf diesem Computer ist die aktuelle Version von Integrated Solutions Console installiert. " }, 
		{ "15002", "IRU15002: Auf diesem Computer ist eine \u00E4ltere Version von Integrated Solutions Console installiert. " }, 
		{ "15003", "IRU15003: Auf diesem Computer ist eine neuere Version von Integrated Solutions Console installiert. " }, 
		{ "15004", "IRU15004: Es wird vorausgesetzt, dass die Version von DB2 UDB Express zwischen {0} und {1} liegt." }, 
		{ "15006", "IRU15006: Die f\u00FCr die Installation des Konsolenagenten-Services angegebene Benutzer-ID {0} ist auf dem Zielsystem nicht vorhanden." }, 
		{ "15007", "IRU15007: F\u00FCr {0} angegebene Benutzer-ID und Kennwort passen nicht zueinander." }, 
		{ "15008", "IRU15008: Installation der Konsolenverwaltungserweiterung f\u00FCr {0} war erfolgreich." }, 
		{ "15009", "IRU15009: Installation der Konsolenverwaltungserweiterung f\u00FCr {0} ist fehlgeschlagen. \u00DCberpr\u00FCfen Sie fr\u00FChere Nachrichten oder Systemprotokolle auf weitere Einzelheiten." }, 
		{ "15010", "IRU15010: Die Version {0} von WebSphere Application Server - Express wurde nicht in dem vorgeschriebenen Verzeichnis {1} gefunden. " }, 
		{ "15011", "IRU15011: Die f\u00FCr die Verwaltung von WebSphere Application Server angegebene Benutzer-ID {0} ist auf dem Zielsystem nicht vorhanden." }, 
		{ "15014", "IRU15014: Auf diesem Computer ist eine \u00E4ltere Version (Version {0}) der Konsolenverwaltungserweiterung f\u00FCr WebSphere Application Server - Express installiert." }, 
		{ "15015", "IRU15015: Auf diesem Computer ist eine neuere Version (Version {0}) der Konsolenverwaltungserweiterung f\u00FCr WebSphere Application Server - Express installiert." }, 
		{ "15016", "IRU15016: Auf diesem Computer ist eine unbekannte Version (Version {0}) der Konsolenverwaltungserweiterung f\u00FCr WebSphere Application Server - Express installiert." }, 
		{ "15019", "IRU15019: Auf diesem Computer ist eine \u00E4ltere Version (Version {0}) der Konsolenverwaltungserweiterung f\u00FCr DB2 UDB Express installiert." }, 
		{ "15020", "IRU15020: Auf diesem Computer ist eine neuere Version (Version {0}) der Konsolenverwaltungserweiterung f\u00FCr DB2 UDB Express installiert." }, 
		{ "15021", "IRU15021: Auf diesem Computer ist eine unbekannte Version (Version {0}) der Konsolenverwaltungserweiterung f\u00FCr DB2 UDB Express installiert." }, 
		{ "15024", "IRU15024: Auf diesem Computer ist eine \u00E4ltere Version (Version {0}) der Konsolenverwaltungserweiterung f\u00FCr IBM HTTP Server installiert." }, 
		{ "15025", "IRU15025: Auf diesem Computer ist eine neuere Version (Version {0}) der Konsolenverwaltungserweiterung f\u00FCr IBM HTTP Server installiert." }, 
		{ "15026", "IRU15026: Auf diesem Computer ist eine unbekannte Version (Version {0}) der Konsolenverwaltungserweiterung f\u00FCr IBM HTTP Server installiert." }, 
		{ "15027", "IRU15027: Die Version {0} von IBM HTTP Server wurde nicht in dem vorgeschriebenen Verzeichnis {1} gefunden. " }, 
		{ "15028", "IRU15028: Die Version von DB2 UDB Express (Release {0}), die auf diesem Computer installiert ist, ist mit dieser Version der Konsolenverwaltungserweiterung nicht kompatibel. Folgendes Release ist erforderlich: {1}. " }, 
		{ "15029", "IRU15029: Auf diesem Computer ist eine \u00E4ltere Version, {0}, der Express Runtime-Konsole installiert. Upgrade auf Version {1} wird durchgef\u00FChrt. " }, 
		{ "15030", "IRU15030: Bei der Installation von Version {1} wurde eine neuere Version ({0}) der Express Runtime-Konsole gefunden. " }, 
		{ "15031", "IRU15031: Auf dem Zielsystem wurden in {0} Konsolenverwaltungserweiterungen festgestellt. Von der Installation wird {0} verwendet." }, 
		{ "15032", "IRU15032: Express Runtime-Konsole ist installiert, es fehlt jedoch die Integrated Solution Console. Deinstallieren Sie die Express Runtime-Konsole." }, 
		{ "15033", "IRU15033: Die Benutzer-ID {0} und das Kennwort f\u00FCr die Express Runtime-Konsole stimmen nicht mit der bestehenden Konsolen-ID und dem Kennwort \u00FCberein." }, 
		{ "15034", "IRU15034: Die Erkennungshostliste wurde unter Verwendung der Konfigurationseinstellungen dieser L\u00F6sung f\u00FCr die Express Runtime-Konsole aktualisiert." }, 
		{ "15035", "IRU15035: Bei der Aktualisierung der Erkennungshostliste f\u00FCr die Express Runtime-Konsole ist ein Fehler aufgetreten." }, 
		{ "15036", "IRU15036: Die Erkennungshostliste musste nicht unter Verwendung der Konfigurationseinstellungen dieser L\u00F6sung der Express Runtime-Konsole aktualisiert werden." }, 
		{ "15037", "IRU15037: Bei dem Versuch, Version {1} zu installieren, wurde eine unbekannte Version der Express Runtime-Konsole auf diesem Computer festgestellt. Gefundene Version: {0}." }, 
		{ "15038", "IRU15038: Die Installation der Konsolenverwaltungserweiterung f\u00FCr IBM WebSphere Application Server - Express ist fehlgeschlagen. \u00DCberpr\u00FCfen Sie fr\u00FChere Nachrichten oder Systemprotokolle auf weitere Einzelheiten." }, 
		{ "15039", "IRU15039: Die Installation der Konsolenverwaltungserweiterung f\u00FCr IBM WebSphere Application Server - Express war erfolgreich." }, 
		{ "15040", "IRU15040: Auf diesem Computer ist eine \u00E4ltere Version (Version {0}) der Konsolenverwaltungserweiterung f\u00FCr Informix Dynamic Server installiert." }, 
		{ "15041", "IRU15041: Auf diesem Computer ist eine neuere Version (Version {0}) der Konsolenverwaltungserweiterung f\u00FCr Informix Dynamic Server installiert." }, 
		{ "15042", "IRU15042: Auf diesem Computer ist eine unbekannte Version (Version {0}) der Konsolenverwaltungserweiterung f\u00FCr Informix Dynamic Server installiert." }, 
		{ "15043", "IRU15043: Informix Dynamic Server ist nicht im angegebenen Verzeichnis installiert" }, 
		{ "15044", "IRU15044: Der angegebene Informix Dynamic Server-Name ist nicht korrekt" }, 
		{ "15045", "IRU15045: Die installierte Version von Informix Dynamic Server ({0}) wird nicht unterst\u00FCtzt" }, 
		{ "15046", "IRU15046: W\u00E4hrend der Installation von {0} wurde eine \u00E4ltere Version der Konsolenverwaltungserweiterung auf diesem Computer festgestellt. Die installierte Version lautet {1}." }, 
		{ "15047", "IRU15047: W\u00E4hrend der Installation von {0} wurde eine neuere Version der Konsolenverwaltungserweiterung auf diesem Computer festgestellt. Die installierte Version lautet {1}." }, 
		{ "15048", "IRU15048: W\u00E4hrend der Installation von {0} wurde eine unbekannte Version der Konsolenverwaltungserweiterung auf diesem Computer festgestellt. Die installierte Version lautet {1}." }, 
		{ "15049", "IRU15049: Die Version von DB2 UDB Express ({0}), die auf diesem Computer installiert ist, ist mit dieser Version der Konsolenverwaltungserweiterung nicht kompatibel. Die erforderlichen Versionen liegen zwischen {1} und {2}." }, 
		{ "15050", "IRU15050: Die Version von Rational Agent Controller ({0}), die auf diesem Computer installiert ist, wird von dieser Version der Konsolenverwaltungserweiterung nicht unterst\u00FCtzt. Die unterst\u00FCtzten Versionen liegen zwischen {1} und {2}." }, 
		{ "15051", "IRU15051: Es wurde kein Name f\u00FCr den Informix Dynamic Server angegeben. " }, 
		{ "15052", "IRU15052: Die Installation der Konsolenverwaltungserweiterung wurde erfolgreich abgeschlossen. " }, 
		{ "15053", "IRU15053: Die Installation der Konsolenverwaltungserweiterung ist fehlgeschlagen. \u00DCberpr\u00FCfen Sie fr\u00FChere Nachrichten oder die Systemprotokolle auf n\u00E4here Hinweise. " }, 
		{ "15055", "IRU15055: Der aktive Zielhost des Konsolenagenten ist {0}." }, 
		{ "15056", "IRU15056: Die Version der unterst\u00FCtzten Express Runtime-Middleware ist nicht auf dem Zielsystem installiert. " }, 
		{ "15057", "IRU15057: Zusammen mit einer fr\u00FCheren Version der Express Runtime-Konsole wurden Module installiert, bei denen es sich nicht um Express Runtime-Module handelt. Entfernen Sie diese Module manuell, oder w\u00E4hlen Sie in der Konfigurationsanzeige die Option, mit der die Module automatisch entfernt werden. " }, 
		{ "15058", "IRU15058: Um die Module aus \u00E4lteren Version der Express Runtime-Konsole zu entfernen sind entsprechende Berechtigungsnachweise erforderlich. Geben Sie in der erweiterten Konfigurationsanzeige eine entsprechende Benutzer-ID und ein entsprechendes Kennwort ein. " }, 
		{ "15059", "IRU15059: F\u00FCr die Installation der Express Runtime-Konsole sind entsprechende betriebssystemspezifische Berechtigungsnachweise erforderlich. Geben Sie in der Konfigurationsanzeige eine Benutzer-ID und ein Kennwort an. " },
		{ "15060", "IRU15060: Die Installation der Express Runtime-Konsole war erfolgreich. " }, 
		{ "15061", "IRU15061: Die Installation der Express Runtime-Konsole ist fehlgeschlagen. \u00DCberpr\u00FCfen Sie fr\u00FChere Nachrichten oder die Systemprotokolle auf n\u00E4here Hinweise. " }, 
		{ "15062", "IRU15062: Die Implementierung von Modul {0} in der Express Runtime-Konsole war erfolgreich. " }, 
		{ "15063", "IRU15063: Die Implementierung von Modul {0} in der Express Runtime-Konsole ist fehlgeschlagen. " }, 
		{ "15064", "IRU15064: Modul {0} wurde bereits erfolgreich in der Express Runtime-Konsole implementiert. Es sind keine weiteren Schritte erforderlich. " }, 
		{ "15065", "IRU15065: Die Installationsprotokolldateien konnten nicht in {0} gefunden werden."}, 
		{ "15066", "IRU15066: Der Inhalt von Verzeichnis {0} wurde in {1} kopiert."}, 
		{ "15067", "IRU15067: F\u00FCr die Implementierung der Verwaltungserweiterung wurde ein ung\u00FCltiges Betriebssystem angegeben: {0}. " }, 
		{ "15068", "IRU15068: F\u00FCr die Implementierung der Verwaltungserweiterung wurde ung\u00FCltige Informationen angegeben. " }, 
		{ "15069", "IRU15069: Die Implementierung der Verwaltungserweiterung mit Middleware auf den Zielsystemen ist fehlgeschlagen. \u00DCberpr\u00FCfen Sie die Protokolldatei auf n\u00E4here Hinweise. " }, 
		{ "15070", "IRU15070: Die Verwaltungserweiterung wurde erfolgreich mit der Middleware auf den Zielsystemen implementiert. " }, 
		{ "15071", "IRU15071: Eine oder mehrere Angaben f\u00FCr WebSphere Application Server fehlen: WebSphere Application Server - Express-Hostname, WebSphere Application Server - Express-Betriebssystem,WebSphere Application Server - Express-Benutzername oder WebSphere Application Server - Express-Kennwort. Sie m\u00FCssen entweder in alle Felder einen Wert eingeben oder alle Felder frei lassen." }, 
		{ "15072", "IRU15072: Eine oder mehrere Angaben f\u00FCr IBM HTTP Server fehlen: IBM HTTP Server-Hostname, IBM HTTP Server-Betriebssystem, IBM HTTP Server-Benutzername oder IBM HTTP Server-Kennwort. Sie m\u00FCssen entweder in alle Felder einen Wert eingeben oder alle Felder frei lassen." }, 
		{ "15073", "IRU15073: Eine oder mehrere Angaben f\u00FCr DB2 - Express fehlen:DB2 - Express-Hostname, DB2 - Express-Betriebssystem, DB2 - Express-Benutzername oder DB2 - Express-Kennwort. Sie m\u00FCssen entweder in alle Felder einen Wert eingeben oder alle Felder frei lassen." }, 
		{ "15074", "IRU15074: Eine oder mehrere erforderliche Angaben f\u00FCr Informix Dynamic Server fehlen: Informix Dynamic Server-Hostname, Informix Dynamic Server-Betriebssystem, Informix Dynamic Server-Benutzername oder Informix Dynamic Server-Kennwort. Sie m\u00FCssen entweder in alle Felder einen Wert eingeben oder alle Felder frei lassen." }, 
		{ "15075", "IRU15075: Die Verbindung zum Konsolenagenten kann nicht wiederhergestellt werden. Starten Sie die Verbindung manuell erneut auf dem Computer, auf dem die Verwaltungserweiterung installiert ist. " }, 
		{ "15076", "IRU15076: Version {0} der IBM Express Runtime-Konsole ist bereits installiert. Es wird keine Installation ausgef\u00FChrt. " }, 
		{ "15077", "IRU15077: Bei der automatischen Ressourcenerkennung auf Ziel {0} ist ein Fehler aufgetreten: {1}"}, 
		{ "15078", "IRU15078: Bei der \u00DCbertragung der Anwendungs- und Protokolladapterdateien auf Ziel {0} ist ein Fehler aufgetreten: {1}"}, 
		{ "15079", "IRU15079: Ausgaben der aktiven automatischen Ressourcenerkennung auf Ziel {0}: {1}"}, 
		{ "15080", "IRU15080: Der Neustart des Konsolenagenten war erfolgreich. Die Verwaltungserweiterung wird nicht installiert. " }, 
		{ "15081", "IRU15081: Der Neustart des Konsolenagenten ist fehlgeschlagen. Die Verwaltungserweiterung wird installiert. " }, 
		{ "15082", "IRU15082: Die Express Runtime-Konsole wurde nicht gestartet. Hinweise zu m\u00F6glichen Ursachen und Ma\u00DFnahmen zur Behebung dieser Probleme finden Sie in der Produktdokumentation. " }, 
		{ "15083", "IRU15083: Automatische Ressourcenerkennung auf Ziel {0} wurde erfolgreich ausgef\u00FChrt. " }, 
		{ "15084", "IRU15084: Die \u00DCbertragung der Anwendungs- und Protokolladapterdateien auf Ziel {0} wurde erfolgreich ausgef\u00FChrt. " }, 
		{ "15085", "IRU15085: Express Runtime-Problemdefinitionen konnten zu diesem Zeitpunkt nicht geladen werden. Verwenden Sie die Task 'Problemdefinitionen aktualisieren' im Anzeigefeld, bevor Sie die Problem\u00FCberwachung aktivieren. Lesen Sie die Problemdefinitionen im Symptomkatalog unter {0}. {1}" }, 
		{ "15086", "IRU15086: Express Runtime-Problemdefinitionen wurden erfolgreich von {0} geladen. " }, 
		{ "15054", "IRU15054: Host={0}|Port={1}|"} 
	};

	/**
	 * Null means the merged table has not been built yet. Once assigned, the field is shared by
	 * every instance of this class because it is static. Being volatile, a reference stored by one
	 * thread is seen by any thread that reads the field afterwards. It is package-private and not
	 * final, so other code in the same package can reassign it. Setting it back to null makes the
	 * next getContents call rebuild the table from the parent and messages.
	 */
	static volatile Object contents[][] = null;

	/**
	 * Returns a table of the locale-specific resources
	 * 
	 * @return The resources
	 */
	@Override
	public Object[][] getContents() {
		// The build happens lazily on the first call only. Two threads that enter together can
		// both see null, and each builds its own merged array and stores it. Each then returns
		// whichever array was stored last before its read below, so both callers receive equal
		// content but possibly different array objects.
		if (contents == null) {
			// Get super class's strings
			Object[][] merged = new Object[super.getContents().length + getMessages().length][2];
			// The first block of merged, indices 0 to parent length minus one, receives the
			// parent's rows in their original order. super.getContents() is evaluated again in the
			// loop condition and in each assignment. The copy therefore relies on the parent
			// returning the same number of rows and the same rows on every call during the build.
			// If the parent returned a different length here than when merged was sized, the
			// offsets below would no longer line up with the allocated array.
			for (int i = 0; i < super.getContents().length; i++) {
				// Only columns 0 and 1 of each parent row are copied, so any extra elements in a
				// parent row are dropped. A parent row that is itself null throws
				// NullPointerException here. As with the short-row case, that happens before the
				// cache is set.
				merged[i][0] = super.getContents()[i][0];
				// A parent row shorter than two elements makes this index throw
				// ArrayIndexOutOfBoundsException. That would happen before contents is
				// assigned, so nothing is cached and contents stays null for the next call.
				merged[i][1] = super.getContents()[i][1];
			}

			// Local rows go after the parent block, offset by the parent's row count. For example,
			// with 4 parent rows and 10 local rows, merged has 14 rows: j = 0 lands at index 4, j
			// = 2 at index 6 and j = 9 at index 13. The source array's order is kept as is; it is
			// not sorted by ID.
			for (int j = 0; j < getMessages().length; j++) {
				// Keys are copied unchanged. Most are numeric strings, but non-numeric keys such
				// as "RADNAME" are kept as well. If a key exists in both the parent and messages,
				// both rows appear in merged, with the parent's first. Which of them a lookup sees
				// depends on whatever consumes this array, because nothing here removes
				// duplicates.
				merged[j + super.getContents().length][0] = getMessages()[j][0];
				// The value reference is copied into a fresh two-element row created for merged.
				// Replacing an element of a messages row after the build therefore does not change
				// the cached table. Before the build, any such replacement is picked up.
				merged[j + super.getContents().length][1] = getMessages()[j][1];
			}
			// The field is written only after every row is filled. Because of the volatile write,
			// a thread that later reads a non-null contents also sees all those filled rows. If
			// any copy step throws, this line is not reached and the field keeps its previous
			// value.
			contents = merged;
		}
		// Returns the cached array itself rather than a copy. Writing into the returned array or
		// its rows changes what every later caller of getContents receives, until the field is
		// reset to null.
		return contents;
	}

	/**
	 * Static accessor that getContents uses to read the local rows. Static calls are bound at
	 * compile time, so a subclass declaring its own static getMessages only hides this one.
	 * getContents in this class still reads this class's messages.
	 */
	public static Object[][] getMessages() {
		// Hands out the static array itself, so callers can replace its rows or row elements. Such
		// changes made before the first getContents call appear in the cached table. Changes made
		// afterwards do not, because the cache holds its own row arrays with copied element
		// references.
		return messages;
	}
}
