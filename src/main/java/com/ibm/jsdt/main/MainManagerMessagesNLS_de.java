/*
 * Supplies German message texts, each stored under a lookup key, and merges them behind the
 * key/value pairs that the parent class returns. A static two-column table pairs each key with its
 * text. Each text begins with a message ID and may contain numbered placeholders such as {0}. On
 * its first call, getContents takes a lock on the class object and builds one static array: the
 * parent's rows come first, followed by this table's rows. Every later call returns that same
 * array. getMessages exposes the raw table, and getContents reads it to fill the second half of
 * the merged array.
 */
package com.ibm.jsdt.main;

/**
 * The leading rows come from the parent through super.getContents(). This class declares no
 * instance fields, so every instance shares both the static message table and the static merged
 * cache. No constructor is declared, so the compiler supplies the public no-argument one. Any
 * instance state the parent holds does not reach the merged array except through what its
 * getContents returns.
 */
public class MainManagerMessagesNLS_de extends MainManagerUtilitiesNLS
{

   private static final String copyright = "(C) Copyright Example Vendor 2002, 2007. ";
   private static final String copyright1 = "5724-J10, 5724-N15";
   /**
    * Each row is {key, text}, with the key at index 0 and the text at index 1, because getContents
    * copies exactly those two positions. A row with a third element has that element dropped, and
    * a row with fewer than two elements makes getContents throw ArrayIndexOutOfBoundsException.
    * Keys are arbitrary strings and may contain spaces or punctuation. They are matched as
    * written, so renaming one breaks every caller that looks it up by the old text. Nothing here
    * checks for duplicate keys. The final modifier fixes only the array reference; the rows
    * themselves stay writable through getMessages.
    */
   static final Object[][] messages = {
         //
         // German
         //

         {"installation successful", "IRU00000: Die Implementierung war erfolgreich."},

         // info/error messages

         {"group tooltip installation failed", "IRU00001: Die Implementierung ist fehlgeschlagen."},
         {"PEFileError", "IRU00002: F\u00fcr diese Software sind keine Dateien definiert."},
         {"Validation failed", "IRU00003: Der angegebene Pfad enth\u00e4lt nicht die zum Erstellen dieses Implementierungspakets erforderlichen Dateien."},
         {"invalid directory", "IRU00004: Das angegebene Verzeichnis ist nicht g\u00fcltig."},
         {"BuildComplete", "IRU00005: Der Prozess zum Erstellen eines Implementierungspakets wurde erfolgreich beendet."},
         {"Action Handler Not Found", "IRU00006: Bei der Verarbeitung des Befehls {0} ist ein Fehler aufgetreten."},
         {"Suite Error", "IRU00007: Die L\u00f6sungsdatei {0} ist nicht vorhanden."},
         {"Build file not found", "IRU00008: Die Datei {0} wurde in einem der folgenden Suchpfade nicht gefunden: {1} oder {2}."},
         {"BuildCancelled", "IRU00009: Der Prozess zum Erstellen eines Implementierungspakets wurde abgebrochen."},
         {"Build location empty", "IRU00010: Die Softwareimage-Root wurde nicht angegeben."},

         {"Out of space", "IRU00011: Das Implementierungspaket konnte im Pfad f\u00fcr Implementierungspakete aus folgendem Grund nicht erstellt werden: {0}."},

         {"Build Images Path Invalid", "IRU00012: Der Pfad f\u00fcr Implementierungspakete ist nicht g\u00fcltig."},
         {"Com Socket Created on Port", "IRU00013: Es wurde ein DFV-Socket an Port {0} erstellt."},
         {"logMessage85", "IRU00015: Port {0} ist nicht verf\u00fcgbar."},
         {"logMessage86", "IRU00016: Die Protokolldatei konnte bei dem Versuch, {0} zu protokollieren, nicht erstellt werden."},
         {"logMessage94", "IRU00017: Die Protokolldatei f\u00fcr diese Anwendung ist nicht vorhanden."},
         {"logMessage145", "IRU00018: {0} ist ein ung\u00fcltiger Dateiname oder Schreibzugriff wurde verweigert."},

         {"Missing Capability-Contact Suite Vendor", "IRU00019: Die Funktion {0} wurde nicht in die L\u00f6sung aufgenommen."},

         {"KeyMakerMessage2", "<html>IRU00021: <b>Die Kennw\u00f6rter stimmen nicht \u00fcberein.</b></html>"},

         {"Exit ConfirmationA", "IRU00023: Wenn Sie den Vorgang jetzt verlassen, wird die aktuelle Implementierung beendet. M\u00f6chten Sie den Implementierungsassistenten jetzt beenden?"},
         {"Stop Installation Warning", "<html>IRU00025: Wenn Sie den Vorgang jetzt stoppen, wird die Implementierung auf dem Zielsystem abnormal beendet. Sind Sie sicher, dass Sie jetzt stoppen wollen?</html>"},
         {"Cancel Installation Warning", "<html>IRU00026: Ein Abbruch der Implementierung an dieser Stelle f\u00fchrt zum Abbruch der Implementierung auf allen Zielrechnern. Sind Sie sicher, dass Sie abbrechen m\u00f6chten?</html>"},
         {"Restart Message", "IRU00028: Sie m\u00fcssen den Implementierungsassistenten neu starten, damit die \u00c4nderungen der Portnummern wirksam werden. "},

         {"Client Limitation Explanation", "IRU00029: Sie k\u00f6nnen jeder Task maximal 100 Computer hinzuf\u00fcgen."},

         {"re-enter GroupName", "IRU00033: Der eingegebene Gruppenname ist nicht g\u00fcltig."},
         {"re-enter MachineName", "IRU00034: Das angegebene Zielsystem {0} ist bereits in der Liste aufgef\u00fchrt."},
         {"re-enter MachineID", "IRU00035: Die eingegebene Symbolbezeichnung ist nicht g\u00fcltig."},
         {"All fields required", "IRU00036: Sie haben f\u00fcr ein erforderliches Feld keine Daten eingegeben."},

         {"NotConfigurable", "IRU00039: Die Implementierungsparameter f\u00fcr diese Software kann weder angezeigt noch bearbeitet werden."},

         {"Cannot add target", "IRU00040: Das angegebene Zielsystem {0} ist in der Liste der ausgew\u00e4hlten Zielsysteme als {1} enthalten."},

         {"logMessage104", "IRU00044: Ein Hostname muss mit einem Buchstaben (A-Z) beginnen. Eine IP-Adresse muss mit einem numerischen Zeichen (0-9) beginnen."},
         {"logMessage105", "IRU00045: Ein Hostname kann nicht mit einem Punkt (.) enden."},
         {"logMessage106", "IRU00046: Ein Hostname kann nicht mit einem Gedankenstrich (-) enden."},
         {"logMessage108", "IRU00048: Ein Hostname kann nur aus alphanumerischen Zeichen (A-Z, 0-9), einem Gedankenstrich (-) oder einem Punkt (.) bestehen."},
         {"logMessage109", "IRU00049: Ein Punkt (.) kann nur als Trennzeichen in einem Hostnamen verwendet werden."},
         {"logMessage110", "IRU00050: Eine IP-Adresse muss in Form von 4 Zahlen, die durch Punkte (.) getrennt sind, eingegeben werden."},
         {"logMessage111", "IRU00051: Jede Zahl in einer IP-Adresse muss zwischen 0 und 255 einschlie\u00dflich liegen."},
         {"logMessage112", "IRU00052: Eine IP-Adresse kann nur numerische Zeichen (0-9) und Punkte (.) als Trennzeichen enthalten."},
         {"hostname credential invalid", "IRU00135: Der Hostname {0} ist ung\u00fcltig."},

         {"token error", "IRU00053: Die Anzahl der bereitgestellten Token stimmte nicht mit der Zahl \u00fcberein, die f\u00fcr Ressourcenpaket {0} mit Schl\u00fcssel {1} erwartet wurde. Die erwartete Zahl der Token ist {2}."},

         {"abstraction key error", "IRU00054: Das Ressourcenpaket {0} mit Schl\u00fcssel {1} ist im Abstraktionsobjekt nicht g\u00fcltig."},

         {"bundle key error", "IRU00055: Der bereitgestellte Schl\u00fcssel {1} ist f\u00fcr Ressourcenpaket {0} nicht g\u00fcltig."},

         {"bundle error", "IRU00056: Der Ressourcenpaketname {0} ist nicht g\u00fcltig."},

         {"token abstraction error", "IRU00057: Token-Abstraktionen fehlen f\u00fcr eine Nachricht in Ressourcenpaket {0} mit Schl\u00fcssel {1}. Die fehlenden Token sind {2}."},

         {"no software for group", "<html>IRU00058: F\u00fcr dieses Betriebssystem und diese Sprache sind keine Softwarepakete vorhanden. M\u00f6chten Sie fortfahren?</html>"},

         {"no software for group without adding application", "<html>IRU00059: F\u00fcr diese Kombination aus Betriebssystem und Sprache sind keine Softwarepakete verf\u00fcgbar.</html>"},

         {"OriginalConfigFileNotSame", "IRU00066: Ein anderer Prozess hat die L\u00f6sung ge\u00e4ndert. M\u00f6chten Sie die \u00c4nderungen \u00fcberschreiben?"},

         {"OriginalConfigFileNeedsToBeSaved", "IRU00067: M\u00f6chten Sie die \u00c4nderungen vor dem Verlassen speichern?"},

         {"SaveAsOverWrite", "IRU00068: Eine Datei mit demselben Namen ist bereits vorhanden. M\u00f6chten Sie die Datei \u00fcberschreiben?"},

         {"InvalidOSConfigFileName", "IRU00069: Der angegebene Dateiname ist nicht g\u00fcltig."},
         {"WantExitDeployer?", "IRU00072: M\u00f6chten Sie den Implementierungsassistenten beenden?"},
         {"LauncherExitUninstallsDeployer", "IRU00073: Das Beenden von Solution Launcher veranlasst, dass der Implementierungsassistent deinstalliert wird. M\u00f6chten Sie fortfahren?"},

         {"Startup Checkpoint Abort Launch Message", "IRU00136: Bei der Vorbereitung f\u00fcr die Implementierung der L\u00f6sung sind Fehler aufgetreten. Die Implementierung kann nicht fortgesetzt werden. \u00dcberpr\u00fcfen Sie die Protokolldatei auf weitere Informationen, und wenden Sie sich an den L\u00f6sungsanbieter."},
         {"Startup Checkpoint Prompt User Message", "IRU00137: Bei der Vorbereitung f\u00fcr die Implementierung der L\u00f6sung sind Fehler aufgetreten. \u00dcberpr\u00fcfen Sie die Protokolldatei auf n\u00e4here Informationen. Soll die L\u00f6sungsimplementierung trotzdem fortgesetzt werden?"},
         {"Startup Checkpoint Cancel Launch Message", "IRU00138: Soll die L\u00f6sungsimplementierung abgebrochen werden?"},
         {"Startup Checkpoint Timeout Message", "IRU00139: Das zul\u00e4ssige Zeitlimit f\u00fcr die L\u00f6sungsimplementierung wurde \u00fcberschritten; die Implementierung wurde abgebrochen. \u00dcberpr\u00fcfen Sie die Protokolldatei auf weitere Informationen, und wenden Sie sich an den L\u00f6sungsanbieter."},
         {"Startup Checkpoint Without Localhost", "IRU00140: Ein Startpr\u00fcfpunkt ist nur f\u00fcr L\u00f6sungen zul\u00e4ssig, die ausschlie\u00dflich f\u00fcr den lokalen Host implementiert werden. Die Startpr\u00fcfpunktklasse {0} kann nicht verwendet werden. "},
         {"Startup Checkpoint Invalid Dialog Message", "IRU00141: F\u00fcr die Dialognachricht darf kein Nullwert oder gar kein Wert angegeben werden. Der Standardwert {0} wird gesetzt."},
         {"Startup Checkpoint Invalid Dialog Title", "IRU00142: F\u00fcr den Dialogtitel darf kein Nullwert oder gar kein Wert angegeben werden. Der Standardwert {0} wird gesetzt."},
         {"Startup Checkpoint Invalid Progress Mode", "IRU00143: Der Verarbeitungsmodus muss auf AUTOMATIC oder MANUAL gesetzt sein. Der Standardwert {0} wird gesetzt."},
         {"Startup Checkpoint Return Code", "IRU00144: Die Startpr\u00fcfpunktklasse wurde mit dem R\u00fcckkehrcode {0} beendet."},
         {"Startup Checkpoint Timed Out", "IRU00145: Das zul\u00e4ssige Zeitlimit f\u00fcr die Startpr\u00fcfpunktklasse wurde \u00fcberschritten."},
         {"Startup Checkpoint Canceled", "IRU00146: Die Startpr\u00fcfpunktklasse wurde abgebrochen. "},
         {"Startup Checkpoint Start Log", "*****IRU00147: Protokollierung f\u00fcr Startpr\u00fcfpunktklasse {0} wird gestartet.*****"},
         {"Startup Checkpoint End  Log", "*****IRU00148: Protokollierung f\u00fcr Startpr\u00fcfpunktklasse {0} wird beendet.*****"},
         {"Startup Checkpoint Invalid Return Code", "IRU00149: Die Startpr\u00fcfpunktklasse wurde mit dem ung\u00fcltigen R\u00fcckkehrcode {0} beendet."},
         {"Multiple Task Required Error", "IRU00150: F\u00fcr die Taskgruppe {0} ist die Option 'onlyOneTaskSelectable' auf 'true' gesetzt; f\u00fcr mehrere Tasks ist jedoch die Option 'isOptional' auf 'false' gesetzt. Korrigieren Sie die zul\u00e4ssige Kombination von Optionen. "},
         {"Multiple Tasks Selected Error", "IRU00151: F\u00fcr die Taskgruppe {0} ist die Option 'onlyOneTaskSelectable' auf 'true' gesetzt; f\u00fcr mehrere Tasks ist jedoch die Option 'selectedByDefault' auf 'true' gesetzt. Korrigieren Sie die zul\u00e4ssige Kombination von Optionen. "},
         {"Multiple Task Groups Required Error", "IRU00152: Die Option 'onlyOneTaskGroupSelectable' ist auf 'true' gesetzt, mehrere Taskgruppen sind jedoch als erforderlich aufgef\u00fchrt. Korrigieren Sie die zul\u00e4ssige Kombination von Optionen. "},
         {"Multiple Task Groups Selected Error", "IRU00153: Die Option 'onlyOneTaskGroupSelectable' ist auf 'true' gesetzt, f\u00fcr mehrere Taskgruppen jedoch ist die Option 'selectedByDefault' auf 'true' gesetzt. Korrigieren Sie die zul\u00e4ssige Kombination von Optionen. "},
         {"Task resetting task group options", "IRU00154: Die Installationstask {0} in Taskgruppe {1} ist erforderlich. Da f\u00fcr die Taskgruppe {1} die Option 'isOptional' nicht gesetzt ist, ist sie ebenfalls erforderlich. Dieses Verhalten kann ge\u00e4ndert werden, indem 'isOptional' auf 'true' oder 'false' gesetzt wird. "},
         {"Can not update variable value", "IRU00156: Der Wert f\u00fcr die Variable {0} wurde vom Kunden gespeichert. Es sind keine Aktualisierungen zul\u00e4ssig. Um den vom Kunden gespeicherten Wert zu \u00fcberschreiben, rufen Sie die Methode 'setVariableValue' auf. "},
         {"Variable not found", "IRU00157: Die Variable {0} wurde in der Anwendung {1} f\u00fcr die Task {2} nicht gefunden. "},
         {"Shared variable not found", "IRU00158: Die gemeinsame Variable {0} wurde nicht gefunden. "},
         {"Task not found", "IRU00159: Task {0} wurde nicht gefunden. "},
         {"Task group not found", "IRU00160: Taskgruppe {0} wurde nicht gefunden. "},
         {"Target not found", "IRU00161: F\u00fcr die Task {0} ist kein Ziel definiert. Die Zielanzeige f\u00fcr diese Task kann nur \u00fcbersprungen werden, wenn mindestens ein Ziel definiert wurde. "},
         {"Invalid task group option", "IRU00162: Die Option 'onlyOneTaskGroupSelectable' ist auf 'true' gesetzt, und eine Taskgruppe oder eine Task der h\u00f6chsten Ebene ist bereits ausgew\u00e4hlt. "},
         {"Invalid task option", "IRU00163: F\u00fcr die Taskgruppe {0} ist die Option 'onlyOneTaskSelectable' auf 'true' gesetzt, und eine Task ist bereits ausgew\u00e4hlt. "},
         {"Deselecting required task group", "IRU00164: Taskgruppe {0} ist erforderlich. Sie k\u00f6nnen die Auswahl einer erforderlichen Taskgruppe nicht aufheben. "},
         {"Deselecting required task", "IRU00165: Task {0} ist erforderlich. Sie k\u00f6nnen die Auswahl einer erforderlichen Task nicht aufheben. "},
         {"Variable value invalid", "IRU00166: Wert {0} ist f\u00fcr Variable {1} nicht g\u00fcltig. "},
         {"Deployer Not Running", "IRU00167: Auf die Anwendungsprogrammierschnittstelle f\u00fcr das Paket com.ibm.jsdt.facade kann nur dann zugegriffen werden, wenn der Implementierungsassistent aktiv ist oder die Implementierung einer Taskdatei ausgef\u00fchrt wird. "},
         {"Can not update all tasks selection", "IRU00168: Die Taskauswahl ist vom Kunden ge\u00e4ndert worden, und die L\u00f6sung ist gespeichert worden. Aktualisierungen sind nicht zul\u00e4ssig, da das Attribut f\u00fcr \u00dcberschreibung auf 'false' gesetzt worden ist. "},
         {"Can not update task selection", "IRU00169: Die Auswahl der Task {0} ist vom Kunden ge\u00e4ndert worden, und die L\u00f6sung ist gespeichert worden. Aktualisierungen sind nicht zul\u00e4ssig, da das Attribut f\u00fcr \u00dcberschreibung auf 'false' gesetzt worden ist. "},
         {"Can not update task group selection", "IRU00170: Die Auswahl der Taskgruppe {0} ist vom Kunden ge\u00e4ndert worden, und die L\u00f6sung ist gespeichert worden. Aktualisierungen sind nicht zul\u00e4ssig, da das Attribut f\u00fcr \u00dcberschreibung auf 'false' gesetzt worden ist. "},

         {"Cannot save", "IRU00070: Die Datei {0} kann nicht in einem schreibgesch\u00fctzten Verzeichnis gespeichert werden. W\u00e4hlen Sie zum Speichern ein anderes Verzeichnis aus."},
         {"AutoSave turned off", "IRU00071: Die L\u00f6sungsdatei {0} befindet sich in einem schreibgesch\u00fctzten Verzeichnis. Der Implementierungsassistent kann sp\u00e4tere \u00c4nderungen an der L\u00f6sung deshalb nicht speichern. \u00d6ffnen Sie die L\u00f6sungsdatei in einem anderen Verzeichnis, um Ihre \u00c4nderungen zu speichern. "},
         {"logMessage119", "IRU00087: Die Hilfe konnte nicht geladen werden; die Hilfetextgruppe {0} wurde nicht gefunden."},
         {"Helpset not found", "IRU00088: Die Hilfetextgruppe wurde nicht gefunden."},
         {"ErrFileLoad", "IRU00089: Die Datei {0} konnte nicht geladen werden."},

         {"logMessage64", "IRU00090: Die Aufrufoption -{0} ist nicht g\u00fcltig."},

         {"logMessage65", "IRU00091: Die Aufrufoption -{0} erfordert {1} Argumente, aber es wurden {2} Argumente bereitgestellt."},
         {"logMessage66", "IRU00092: Jeder Aufrufoption muss ein Gedankenstrich (-) vorangestellt sein."},
         {"logMessage67", "IRU00093: Die Aufrufoption -{0} ist erforderlich."},
         {"logMessage68", "IRU00094: Ein Gedankenstrich (-) ist keine g\u00fcltige Aufrufoption."},

         {"logMessage69", "IRU00095: Die Aufrufoption -{0} erfordert {1} Argumente, aber es wurde nur 1 Argument bereitgestellt."},
         {"logMessage128", "IRU00096: Das Argument {0} ist f\u00fcr Option -{1} nicht g\u00fcltig."},
         {"logMessage127", "IRU00097: Die Protokolldatei {0} enth\u00e4lt weitere Informationen."},

         {"logMessage135", "IRU00098: Entweder muss die Option -Ausdruck oder -Anzeige verwendet werden, beide sind nicht m\u00f6glich."},

         {"logMessage120", "IRU00099: Die Implementierungsparameter wurden nicht f\u00fcr Task {0} konfiguriert."},

         {"logMessage121", "IRU00100: Nicht alle Implementierungspakete f\u00fcr Task {0} wurden erstellt."},
         {"logMessage122", "IRU00101: Die Installationstask {0} ist f\u00fcr die L\u00f6sung {1} nicht vorhanden."},
         {"logMessage123", "IRU00102: F\u00fcr Tasknummer {0} ist kein Zielhostname definiert."},
         {"logMessage124", "IRU00103: F\u00fcr Task {0} ist keine Software vorhanden."},
         {"logMessage125", "IRU00104: Das Implementierungspaket {0} konnte nicht erstellt werden."},
         {"logMessage140", "IRU00105: Bei der Verarbeitung der Dateigruppe ist ein Fehler aufgetreten."},
         {"logMessage141", "IRU00106: Die Versionsnummer und mindestens ein Dateiname sind erforderlich."},

         {"logMessage142", "IRU00107: Die Software {0} wurde nicht entfernt, da sie f\u00fcr andere Software erforderlich ist. "},

         {"logMessage136", "IRU00108: Der Pfad f\u00fcr Implementierungspakete {0} ist nicht vorhanden."},
         {"logMessage137", "IRU00109: Die L\u00f6sungsdatei {0} unterst\u00fctzt die Sprache {1} nicht."},
         {"logMessage138", "IRU00110: Die Software {0} unterst\u00fctzt die Sprache {1} nicht."},
         {"logMessage139", "IRU00111: Die L\u00f6sung {0} konnte nicht ge\u00f6ffnet werden. \n {1}"},

         {"invale serfile", "IRU00112: {0} ist keine g\u00fcltige L\u00f6sung. "},

         {"logMessage146", "IRU00113: Die Anwendung {0} unterst\u00fctzt das Betriebssystem {1} nicht."},
         {"empty task group", "IRU00114: Alle Taskgruppen m\u00fcssen mindestens eine Task enthalten."},
         {"Server port unavailable", "IRU00301: Der f\u00fcr den Implementierungsassistenten konfigurierte Datenport ist nicht verf\u00fcgbar."},
         {"Spin_Button_XRange", "IRU00302: Der Wert {0} \u00fcberschreitet den Bereich {1} - {2}."},
         {"Com_Port_Configured_ISI", "IRU00303: Der Implementierungsassistent ist f\u00fcr die Verwendung von Portnummer {0} als DFV-Port konfiguriert. Dieser Port wird aber bereits von einem anderen Prozess verwendet."},

         {"com port assigned", "IRU00304: Der DFV-Port {0} ist bereits zugeordnet."},

         {"One Click Exit Message", "IRU00308: Sind Sie sicher, dass Sie den Vorgang beenden m\u00f6chten? Es werden keine \u00c4nderungen gespeichert."},

         {"Error Retrieving System Environment", "IRU00309: Die aktualisierten Informationen zur Systemumgebung f\u00fcr verschiedene Variablen konnten nicht aus der Registrierungsdatenbank abgerufen werden. Es werden die Wert der Startumgebung verwendet."},
         {"Build Images Path Not Accessible", "IRU00115: Sie haben keinen Schreibzugriff auf den Pfad f\u00fcr Implementierungspakete {0}."},
         {"Can Not Remove Jar", "IRU00116: Auf den Pfad f\u00fcr Implementierungspakete {0} besteht nur Lesezugriff. Die Implementierungspakete k\u00f6nnen daher nicht gel\u00f6scht werden."},
         {"Invalid Deployment Package Path", "IRU00117: Der Pfad f\u00fcr das gespeicherte Implementierungspaket ist ung\u00fcltig. Der Standardpfad {0} wurde wiederhergestellt."},
         {"Back Level Agent", "IRU00118: Die Version {0} des Implementierungsassistenten hat Agentenversion {1} ermittelt; diese ist nicht kompatibel."},
         {"IIALogShortCutWarrning", "IRU00119: WARNUNG: Die Protokolldatei ist gr\u00f6\u00dfer als 2 MB. Nur die letzten 2 MB der Protokolldaten werden nachstehend angezeigt. Weitere Informationen finden Sie in der Datei 'IRU_IIA.log'.\n\n"},
         {"oneOrTwoOptionsRequired", "IRU00120: Geben Sie das Attribut -{0} bzw. das Attribut -{1} oder beide beim Aufruf der Task {2} an."},
         {"optionIgnored", "IRU00121: Die Option zum Aufruf -{0} wird nicht verwendet."},

         {"JAR BuildComplete", "IRU00122: Die JAR-Datei {0} wurde erfolgreich erstellt."},
         {"One Click Layout Properties Error", "IRU00124: Die Datei {0} konnte nicht geladen werden. Implementierungspakete k\u00f6nnen nicht erstellt werden."},
         {"No Windows Admin Privileges", "IRU00127: Ihre Benutzer-ID {0} geh\u00f6rt entweder nicht zur lokalen Administratorengruppe oder besitzt nicht die Berechtigungen, die dieser Gruppe zugewiesen wurden. Um die gew\u00fcnschte Task auszuf\u00fchren, m\u00fcssen Sie entweder der lokalen Administratorengruppe angeh\u00f6ren oder \u00fcber die Berechtigungen verf\u00fcgen, die dieser Gruppe zugewiesen wurden."},

         {"No Linux Root Privileges", "IRU00155: Ihre Benutzer-ID {0} hat keine Rootberechtigung. F\u00fcr die gew\u00fcnschte Task ist jedoch Rootberechtigung erforderlich. "},

         {"logMessage174", "IRU00128: Beim Starten des Hilfesystems ist ein Problem aufgetreten."},
         {"i5osUserLacksAuthority", "IRU00129: Der Benutzer {0} muss \u00fcber die besonderen Berechtigungen *ALLOBJ, *SAVSYS, *JOBCTL, *SERVICE, *SPLCTL, *SECADM, *AUDIT und *IOSYSCFG verf\u00fcgen, um diese Task auszuf\u00fchren. "},
         {"ShouldSaveNewConfiguration", "IRU00130: Die Konfiguration der L\u00f6sung wurde ge\u00e4ndert. M\u00f6chten Sie die \u00c4nderungen speichern?"},
         {"genericFileCopyError", "IRU00131: Beim Kopieren der f\u00fcr die L\u00f6sung erforderlichen Dateien ist ein Fehler aufgetreten. Details finden Sie in {0}. "},
         {"targetComputerBeginFence", "IRU00132: Anfang der Protokolldaten f\u00fcr {0}."},
         {"targetComputerEndFence", "IRU00133: Ende der Protokolldaten f\u00fcr {0}."},
         { // received return code x from command y
         "Command return code x", "IRU00134: Der R\u00fcckkehrcode f\u00fcr {0} lautete {1}."},

         {"The first letter has to be a letter", "IRU02000: Das erste Zeichen der Laufwerksangabe muss ein Buchstabe (A-Z) sein."},
         {"The second character has to be a :", "IRU02001: Das zweite Zeichen der Laufwerksangabe muss ein Doppelpunkt (:) sein."},
         {"The third character has to be a \\", "IRU02002: Das dritte Zeichen der Laufwerksangabe muss ein umgekehrter Schr\u00e4gstrich (\\) sein."},
         {"Character not allowed : ", "IRU02003: Das Zeichen {0} ist nicht zul\u00e4ssig."},
         {"Must have at least 4 characters.", "IRU02004: Geben Sie das Laufwerk und den Ordnernamen an, z. B. c:\\Software."},
         {"Must have no more than 100 characters.", "IRU02005: Die Angabe f\u00fcr Laufwerk und Pfad enth\u00e4lt zu viele Zeichen."},
         {"Invalid_value", "IRU02006: Die Eingabe  {0} ist nicht g\u00fcltig f\u00fcr {1}."},
         {"Missing_value", "IRU02007: Ein g\u00fcltiger Wert f\u00fcr {0} wurde nicht gefunden."},
         {"Invalid_prefix", "IRU02008: Das Pr\u00e4fix {0} ist nicht g\u00fcltig f\u00fcr {1}."},
         {"Missing_prefix", "IRU02009: Ein f\u00fcr {0} erforderliches Pr\u00e4fix wurde nicht gefunden."},
         {"Invalid_suffix", "IRU02010: Das Suffix {0} ist nicht g\u00fcltig f\u00fcr {1}."},
         {"Missing_suffix", "IRU02011: Ein f\u00fcr {0} erforderliches Suffix wurde nicht gefunden."},
         {"Invalid_substring", "IRU02012: Die Unterzeichenfolge {0} ist nicht g\u00fcltig f\u00fcr {1}."},
         {"Missing_substring", "IRU02013: Eine f\u00fcr {0} erforderliche Unterzeichenfolge wurde nicht gefunden."},
         {"Invalid_character", "IRU02014: Das Zeichen {0} ist nicht g\u00fcltig f\u00fcr {1}."},
         {"Missing_character", "IRU02015: Ein f\u00fcr {0} erforderliches Zeichen wurde nicht gefunden."},
         {"Invalid_outside_range", "IRU02016: Die Eingabe f\u00fcr {2} liegt au\u00dferhalb des Bereichs von {0} bis {1}."},
         {"Invalid_inside_range", "IRU02017: Die Eingabe f\u00fcr {2} liegt im Bereich von {0} bis {1}."},
         {"SelectionInvalid", "IRU02018: Die Auswahl ist nicht g\u00fcltig."},
         {"StringTooLong", "IRU02019: Die maximale L\u00e4nge betr\u00e4gt {0} Zeichen."},
         {"StringTooShort", "IRU02020: Die Mindestl\u00e4nge betr\u00e4gt {0} Zeichen."},
         {"PasswordMatchError", "IRU02021: Die Felder stimmen nicht \u00fcberein."},
         {"invalid inifile", "IRU02022: Die L\u00f6sungsdatei {0} ist nicht vorhanden bzw. nicht beschreibbar."},

         {"logMessage158", "IRU02023: Nicht kompatible Variablentypen versuchen, die Variable \"{0}\" gemeinsam zu verwenden."},
         {"Application Configuration Required", "IRU02024: Die folgenden Anwendungen m\u00fcssen konfiguriert werden, damit diese Task implementiert werden kann:\n{0}\nM\u00f6chten Sie jetzt den Implementierungsassistenten starten, um die Anwendungen zu konfigurieren?"},
         {"Invalid Parameter", "IRU02025: Ein oder mehrere Konfigurationsparameter enthalten ung\u00fcltige Werte. Jeder ung\u00fcltige Parameter ist mit einem roten X markiert. Korrigieren Sie die Fehler, und fahren Sie fort."},

         {"Invalid Deployer Config", "IRU03060: Die Konfigurationsdatei ist ung\u00fcltig."},
         {"Deployer Not Ready Text", "IRU03063: Sie k\u00f6nnen noch nicht mit der Implementierung beginnen. Stellen Sie sicher, dass alle vorherigen Schritte ausgef\u00fchrt wurden. "},

         {"InstallSuccessPrefix", "IRU03000: Die Implementierung war erfolgreich f\u00fcr {0}."},
         {"InstallFailurePrefix", "IRU03001: Die Implementierung ist fehlgeschlagen f\u00fcr {0}."},
         {"TimeoutPrefix", "IRU03002: W\u00e4hrend der Implementierungsassistent auf das Ende der Implementierung von {0} gewartet hat, ist eine Zeitlimit\u00fcberschreitung eingetreten."},
         {"No security key", "IRU03057: F\u00fcr den Implementierungsassistenten ist kein Kennwort definiert."},
         {"Handshake failure", "IRU03003: Der IBM Installation Agent, der auf Computer {0} ausgef\u00fchrt wird, wird von einer anderen Instanz des Implementierungsassistenten verwendet."},
         {"Authenication failure", "IRU03004: Die Kennw\u00f6rter f\u00fcr den Implementierungsassistenten und das Zielsystem {0} stimmen nicht \u00fcberein."},
         {"Signing failure", "IRU03005: Beim Vergleich der Kennw\u00f6rter f\u00fcr den Implementierungsassistenten und das Zielsystem ist ein Fehler aufgetreten."},
         {"no keys on target", "IRU03065: F\u00fcr das Zielsystem {0} wurde kein Kennwort definiert."},
         {"Generic failure", "IRU03006: Auf Computer {0} ist ein Fehler aufgetreten."},
         {"Installation interrupted by user", "IRU03007: Der Implementierungsprozess wurde beendet."},
         {"AllRpmsInstalled", "IRU03008: Alle RPMs sind bereits installiert."},
         {"Rpm Already installed", "IRU03009: RPM {0} ist bereits installiert."},
         {"Rpm is installing", "IRU03010: Die Implementierung von RPM {0} wird gestartet."},
         {"DNS resolution error", "IRU03011: Der Hostname des Zielsystems kann vom Domain Name Server nicht aufgel\u00f6st werden."},
         {"Agent connect failure", "IRU03012: Der Implementierungsassistent kann keine Verbindung zum IBM Installation Agent auf dem Zielsystem herstellen."},
         {"Agent connection lost", "IRU03013: Die Verbindung zu Computer {0} ist verloren gegangen."},
         {"installation failed", "IRU03014: Die Implementierung ist fehlgeschlagen."},
         {"Data Socket Created on Port", "IRU03015: Es wurde ein Daten-Socket an Port {0} erstellt."},
         {"Port_Configured_ISI", "IRU03016: Der Implementierungsassistent ist f\u00fcr die Verwendung von Portnummer {0} als Datenport konfiguriert. Dieser Port wird aber bereits von einem anderen Prozess verwendet."},
         {"ProgrammerError", "IRU03017: Es ist ein interner Programmierfehler aufgetreten."},
         {"Installation Complete", "IRU03018: Die Implementierung der Task ist beendet."},
         {"Installation Unsuccessful", "IRU03019: Die Implementierung der Task ist fehlgeschlagen."},
         {"OsMismatch", "IRU03020: Das Betriebssystem des Zielsystems stimmt mit dem Betriebssystem der Task nicht \u00fcberein."},
         {"cannot connect webserver", "IRU03021: Das Zielsystem konnte die Software vom Bereitstellungsserver nicht abrufen."},
         {"installBegun", "IRU03022: Die Implementierung von {0} l\u00e4uft."},
         {"Already Installed", "IRU03023: Implementierung von {0} ist nicht erfolgt."},
         {"Files not exec", "IRU03024: {0} ist keine ausf\u00fchrbare Datei."},
         {"error unpacking", "IRU03025: Beim Entpacken des Implementierungspakets f\u00fcr {0} ist ein Fehler aufgetreten."},
         {"cannot find jar", "IRU03026: Das Zielsystem kann das Implementierungspaket {0} nicht finden."},
         {"GetJar Failure", "IRU03027: Das Zielsystem kann das Implementierungspaket {0} nicht abrufen."},
         {"OsSerializedMachine", "IRU03028: Das erwartete Betriebssystem f\u00fcr das Zielsystem ist {0}."},
         {"OsInstallMachine", "IRU03029: Das Betriebssystem des Zielsystems ist {0}."},

         {"AddAppGetJarFailure", "DJT03027: Das Zielsystem kann die Konfigurationsdaten f\u00fcr die benutzerdefinierte Anwendung nicht abrufen."},

         {"Install Failure With Error", "IRU03061: Die Implementierung ist fehlgeschlagen f\u00fcr {0}: {1}"},

         {"IIA_RECONNECT_FAILED", "IRU00060: Die erneute Herstellung der Kommunikation mit dem Bereitstellungsserver ist fehlgeschlagen."},
         {"IIA_RECONNECT_SUCCEEDED", "IRU00061: Die erneute Herstellung der Kommunikation mit dem Bereitstellungsserver war erfolgreich."},
         {"IIA_WILL_RESTART", "IRU00062: Das Zielsystem wird w\u00e4hrend der {0}-Implementierung neu gestartet. Nach dem Neustart des Zielsystems wird eine entsprechende Nachricht ausgegeben."},
         {"IIA_HAS_RESTARTED", "IRU00063: Das Zielsystem wurde neu gestartet."},
         {"Agent not responding", "IRU03064: Der IBM Installation Agent auf dem Zielsystem antwortet nicht. Die Implementierung wurde beendet."},
         {"Previously Installed", "IRU03066: {0} ist auf dem Zielsystem bereits installiert."},
         {"GetJarFailureOutOfSpace", "IRU03070: Erforderliche Dateien konnten auf dem Zielsystem nicht empfangen oder entpackt werden: {0}"},

         {"InvalidSerFileSelected", "IRU03071: Die von Ihnen ausgew\u00e4hlte SER-Datei ist ung\u00fcltig. "},
         {"invalidKeyStore", "IRU03072: Der Schl\u00fcsselspeicher ist ung\u00fcltig."},
         {"remoteAgentVersion", "IRU03073: Auf dem Zielsystem {0} wird Version {1} von IBM Installation Agent ausgef\u00fchrt."},
         {"remoteDeployerVersion", "IRU03074: Der Implementierungsassistent auf dem Bereitstellungsserver {0} hat die Version {1}."},
         {"No user Program Log Message", "IRU03075: Die JAR-Datei {0} des Benutzerprogramms wurde nicht gefunden. Die Implementierung von {1} ist nicht erfolgt."},
         {"Deployment cancelled for alias", "IRU03076: Das Zielsystem {0} ist mit {1} identisch.  Die Implementierung auf dem Zielsystem {0} wurde abgebrochen."},
         {"invalidDeploymentPrompt", "IRU03804: Die Implementierungsaufforderung ist ung\u00fcltig. Wenden Sie sich an den Implementierungsprogrammierer der L\u00f6sung. Die Implementierung wird gestoppt."},

         {"Invalid Size #", "IRU04001: Die Softwaregr\u00f6\u00dfe muss gr\u00f6\u00dfer als 0 sein und darf keine Dezimalwerte enthalten."},
         {"Directory doesn't exist", "IRU04002: Das angegebene Stammverzeichnis ist nicht vorhanden."},
         {"Invalid_File", "IRU04004: {0} ist keine g\u00fcltige Datei."},
         {"File_Name_Used", "IRU04005: Der angegebene Name des Implementierungspakets wird bereits von der benutzerdefinierten Software {0} benutzt."},
         {"Log file requirements", "IRU04007: Wenn Sie als Antwortmethode eine Protokolldatei ausw\u00e4hlen, sind alle Eingabefelder erforderlich."},
         {"AddAppGeneralException", "IRU04009: Die benutzerdefinierte Software wurde auf Grund eines Fehlers nicht hinzugef\u00fcgt."},
         {"Invalid add app in config", "IRU04010: Die Konfiguration, die gerade ge\u00f6ffnet wird, enth\u00e4lt die folgende benutzerdefinierte Software, deren Ressourcen nicht verf\u00fcgbar sind: {0}. M\u00f6chten Sie diese benutzerdefinierte Software aus der Konfiguration entfernen?"},

         {"Custom app loading error", "IRU04011: Beim Laden der folgenden benutzerdefinierten Software ist ein Fehler aufgetreten: {0}."},
         {"Same_Name", "IRU04012: Eine benutzerdefinierte Software mit dem Namen \"{0}\" existiert bereits."},
         {"Empty File", "IRU04013: Das Dateinamensfeld f\u00fcr {0} muss einen Wert enthalten."},
         {"Invalid File Name Character", "IRU04014: Der {0}-Tracedateiname darf kein Zeichen \"{1}\" enthalten."},
         {"Invalid File Size", "IRU04015: {0} ist kein g\u00fcltiger Wert f\u00fcr die maximale Dateigr\u00f6\u00dfe {1}."},
         {"Trace File Maxed Out", "IRU04016: Die {0}-Traceprotokolldatei hat die von Ihnen festgelegte maximale Dateigr\u00f6\u00dfe erreicht. Nachfolgende Trace-Informationen werden nicht protokolliert."},

         {"Invalid number of arguments", "IRU04017: Die Anzahl der angegebenen Argumente ist nicht g\u00fcltig."},
         {"Bad suite", "IRU04018: Der f\u00fcr die L\u00f6sung {0} angegebene Wert ist nicht g\u00fcltig."},
         {"Bad targetSuite", "IRU04019: Der f\u00fcr die Ziell\u00f6sung {0} angegebene Wert ist nicht g\u00fcltig."},
         {"Bad iniFile", "IRU04020: Der f\u00fcr die Konfigurationsdatei {0} angegebene Wert ist nicht g\u00fcltig."},
         {"Unexpected error", "IRU04021: Bei der Migration ist ein unerwarteter Fehler aufgetreten."},
         {"Bad configKey", "IRU04022: Der f\u00fcr den Konfigurationsschl\u00fcssel {0} angegebene Wert ist nicht g\u00fcltig."},
         {"Invalid iniFile format", "IRU04023: Das Format der Konfigurationsdatei ist nicht g\u00fcltig."},
         {"Group with unsupported os", "IRU04024: Die Gruppe {0} wurde nicht migriert, da das Betriebssystem {1} in der Ziell\u00f6sung nicht unterst\u00fctzt wird."},
         {"Group with unsupported language", "IRU04025: Die Gruppe {0} wurde nicht migriert, da die Sprache {1} in der Ziell\u00f6sung nicht unterst\u00fctzt wird."},
         {"Group with unsupported software", "IRU04026: Das Produkt {0} wurde f\u00fcr die Gruppe {1} nicht migriert, da es in der Ziell\u00f6sung nicht unterst\u00fctzt wird."},
         {"Computer with unsupported software", "IRU04027: Das Produkt {0} wurde f\u00fcr den Computer {1} nicht migriert, da es in der Ziell\u00f6sung nicht unterst\u00fctzt wird."},
         {"Error setting sbs flag", "IRU04028: Beim Setzen der SBSSolution-Markierung ist ein Fehler aufgetreten."},
         {"Group contents", "IRU04029: Die Gruppe {0} enth\u00e4lt die folgenden Computer: {1}."},

         {"logMessage1", "IRU06001: Das Programm wurde nicht korrekt gestartet."},
         {"logMessage2", "IRU06002: Es ist eine Java-Ausnahmebedingung aufgetreten."},
         {"logMessage3", "IRU06003: Es ist eine SAX-Ausnahmebedingung aufgetreten."},
         {"logMessage4", "IRU06004: Es ist eine Ausnahmebedingung wegen eines leeren Stacks aufgetreten: Die XML-Datei ist ung\u00fcltig."},
         {"logMessage5", "IRU06005: Beim Aufrufen der Methode {0} f\u00fcr Klasse {1} ist ein Fehler aufgetreten."},
         {"logMessage6", "IRU06006: Beim Zugriff auf den Konstruktor ist ein Fehler aufgetreten."},
         {"logMessage7", "IRU06007: Die Steuerroutine f\u00fcr das Factory-Dienstprogramm konnte nicht gestartet werden."},
         {"logMessage8", "IRU06008: Die Manifestdatei f\u00fcr L\u00e4ndereinstellung {0} konnte nicht geladen werden."},
         {"logMessage9", "IRU06009: Die bin\u00e4re Anwendungsdatei {1} konnte \u00fcber den Anwendungswrapper {0} nicht erstellt werden."},
         {"logMessage10", "IRU06010: Die Antwortdatei {0} wurde nicht hinzugef\u00fcgt."},
         {"logMessage11", "IRU06011: Der Schl\u00fcssel {0} im B\u00fcndel {1} konnte nicht gefunden werden."},
         {"logMessage12", "IRU06012: Die angegebene Installationsgr\u00f6\u00dfe ist nicht g\u00fcltig."},
         {"logMessage13", "IRU06013: Die Variable wurde nicht hinzugef\u00fcgt."},
         {"logMessage14", "IRU06014: Die bin\u00e4re Anwendungsdatei wurde nicht erstellt."},
         {"logMessage15", "IRU06015: Die bin\u00e4re Anwendungsdatei {1} wurde \u00fcber den Anwendungswrapper {0} erstellt."},
         {"logMessage16", "IRU06016: Die Schemapr\u00fcfung konnte nicht aktiviert werden."},
         {"logMessage17", "IRU06017: Das XML-Dokument kann verarbeitet werden."},
         {"logMessage18", "IRU06018: Die Bin\u00e4rdatei {0} wurde erfolgreich erstellt."},
         {"logMessage20", "IRU06020: Das XML-Dokument wird gerade verarbeitet."},
         {"logMessage21", "IRU06021: Die Verarbeitung des XML-Dokuments wurde beendet."},
         {"logMessage22", "IRU06022: Die Dateigruppe {0} f\u00fcr die Sprache {1} wurde nicht gefunden."},
         {"logMessage23", "IRU06023: Die Sprache {0} wird nicht unterst\u00fctzt."},
         {"logMessage24", "IRU06024: Manifestdatei {0} konnte nicht erstellt werden."},
         {"logMessage25", "IRU06025: Bei {0} ist eine SAX-Warnung aufgetreten: {1}"},
         {"logMessage26", "IRU06026: Bei {0} ist ein SAX-Fehler aufgetreten: {1}"},
         {"logMessage27", "IRU06027: Bei {0} ist ein schwer wiegender SAX-Fehler aufgetreten: {1}"},
         {"logMessage28", "IRU06028: {0} ist kein g\u00fcltiges Betriebssystem."},
         {"logMessage30", "IRU06030: Software {0} konnte der L\u00f6sung nicht hinzugef\u00fcgt werden."},
         {"logMessage31", "IRU06031: Der XML-Tag <{0}> in {1} konnte nicht \u00fcbersetzt werden."},
         {"logMessage36", "IRU06036: Der Solution Builder liest die bin\u00e4re Anwendungsdatei {0}."},
         {"logMessage37", "IRU06037: Der Inhalt der bin\u00e4ren Anwendungsdatei {0} ist nicht g\u00fcltig."},
         {"logMessage38", "IRU06038: Datei {0} ist keine g\u00fcltige bin\u00e4re Anwendungsdatei."},
         {"logMessage40", "IRU06040: Die Daten \"{0}\", die f\u00fcr Element {1} angegeben wurden, sind nicht g\u00fcltig."},
         {"logMessage41", "IRU06041: Die externe JAR-Datei {0} wurde nicht gefunden."},
         {"logMessage42", "IRU06042: Der Wert, der f\u00fcr die externe JAR-Datei {0} angegeben wurde, ist keine JAR-Datei."},
         {"logMessage43", "IRU06043: Das Eingangsprogramm wurde in der L\u00f6sung bereits verwendet. {0}"},
         {"logMessage44", "IRU06044: Das Eingangsprogramm konnte der L\u00f6sung nicht hinzugef\u00fcgt werden."},
         {"logMessage45", "IRU06045: Das Exitprogramm wurde in der L\u00f6sung bereits verwendet. {0}"},
         {"logMessage46", "IRU06046: Das Exitprogramm konnte der L\u00f6sung nicht hinzugef\u00fcgt werden."},
         {"logMessage47", "IRU06047: Standarddaten \"{0}\" f\u00fcr die gemeinsam verwendete Variable {1} wurden entfernt."},
         {"logMessage49", "IRU06048: Die Datei {0} wurde nicht gefunden."},
         {"logMessage50", "IRU06049: Die Software {0} konnte der L\u00f6sung nicht hinzugef\u00fcgt werden."},
         {"logMessage51", "IRU06050: Die Software {0} konnte der L\u00f6sung nicht hinzugef\u00fcgt werden, da die L\u00f6sung nicht vorhanden ist. "},
         {"logMessage52", "IRU06051: Der Wert des Attributs f\u00fcr die Zeitlimit\u00fcberschreitung f\u00fcr das Eingangsprogramm muss gr\u00f6\u00dfer sein als 0."},
         {"logMessage53", "IRU06052: Der Wert des Attributs f\u00fcr die Zeitlimit\u00fcberschreitung f\u00fcr das Hauptprogramm muss gr\u00f6\u00dfer sein als 0."},
         {"logMessage54", "IRU06053: Der Wert des Attributs f\u00fcr die Zeitlimit\u00fcberschreitung f\u00fcr das Exitprogramm muss gr\u00f6\u00dfer sein als 0."},
         {"logMessage55", "IRU06054: Software {0} kann nicht als Voraussetzung angegeben werden, weil sie nicht vorhanden ist. "},
         {"logMessage56", "IRU06055: Software {0} kann nicht als Benutzer angegeben werden, da sie nicht vorhanden ist."},
         {"logMessage57", "IRU06056: Software {0} kann nicht als Provider angegeben werden, da sie nicht vorhanden ist."},
         {"logMessage58", "IRU06057: Anwendung {0} kann nicht als Konflikt angegeben werden, da sie nicht vorhanden ist."},
         {"logMessage59", "IRU06058: Es muss eine Standard\u00fcbersetzungssprache angegeben werden."},
         {"logMessage60", "IRU06059: Mehrere Standard\u00fcbersetzungssprachen sind nicht zul\u00e4ssig."},
         {"logMessage62", "IRU06061: Element {0} gibt das Attribut 'translatedKey' an, es enth\u00e4lt aber auch Elementdaten. Es kann jedoch nicht beide enthalten."},
         {"logMessage63", "IRU06062: Das Element 'logMessage' mit dem Typattribut {0} ist erforderlich."},
         {"logMessage70", "IRU06069: {0} ist erforderlich f\u00fcr Programmtyp {1}."},
         {"logMessage71", "IRU06070: {0} ist ein doppelter Hostname in Gruppe {1}."},
         {"logMessage72", "IRU06071: {0} ist ein doppelter Computername in Gruppe {1}."},
         {"logMessage73", "IRU06072: F\u00fcr die Sprache {0} wurde keine Multimediadatei angegeben. F\u00fcr jede Sprache muss mindestens eine Multimediadateigruppe angegeben werden."},
         {"logMessage74", "IRU06073: Software {0} ist in Gruppe {1} nicht vorhanden."},
         {"logMessage75", "IRU06074: Software {0} ist auf Computer {1} bereits vorhanden."},
         {"logMessage76", "IRU06075: Software {0} ist in der L\u00f6sung f\u00fcr dieses Betriebssystem und diese Sprache nicht vorhanden."},
         {"logMessage77", "IRU06076: Der Variablenname {0} ist f\u00fcr Software {1} nicht g\u00fcltig."},
         {"logMessage78", "IRU06077: Eingabe {0} ist f\u00fcr Variable {1} nicht g\u00fcltig."},
         {"logMessage79", "IRU06078: Das Betriebssystem {0} wird vom Solution Enabler nicht unterst\u00fctzt."},
         {"logMessage80", "IRU06079: {0} ist ein doppelter Gruppenname."},
         {"logMessage81", "IRU06080: Software {0} ist in Gruppe {1} bereits vorhanden."},
         {"logMessage87", "IRU06086: Das Attribut 'programName' kann nicht angegeben werden, wenn der Wert f\u00fcr Attribut 'programType' \"rpm\" ist."},
         {"logMessage88", "IRU06087: Das Element '<argument>' ist nicht g\u00fcltig, wenn der Wert f\u00fcr Attribut 'programType' \"rpm\" ist."},
         {"logMessage89", "IRU06088: Alle Gruppennamenattribute m\u00fcssen mindestens 1 Zeichen lang sein."},
         {"logMessage90", "IRU06089: Das Betriebssystem {1} wird von L\u00f6sung {0} nicht unterst\u00fctzt."},
         {"logMessage91", "IRU06090: Die Sprache {0} wird vom Implementierungsassistenten nicht unterst\u00fctzt."},
         {"logMessage92", "IRU06091: Die Sprache {1} wird von L\u00f6sung {0} nicht unterst\u00fctzt."},
         {"logMessage93", "IRU06092: Das Element <rpmPackages> ist nur g\u00fcltig, wenn der Wert f\u00fcr Attribut 'programType' \"rpm\" ist."},
         {"logMessage95", "IRU06094: Alle Attribute f\u00fcr Computerhostnamen m\u00fcssen mindestens 1 Zeichen lang sein."},
         {"logMessage96", "IRU06095: 'solutionFileName' muss entweder in der Befehlszeile oder im L\u00f6sungswrapper angegeben werden."},
         {"logMessage97", "IRU06096: Alle Computernamensattribute m\u00fcssen mindesten 1 Zeichen lang sein."},
         {"logMessage98", "IRU06097: Der Implementierungsassistent kann die \u00c4nderungen in der L\u00f6sungsdatei nicht speichern."},
         {"logMessage99", "IRU06098: Die Task enth\u00e4lt keine Computer, auf denen Implementierungen durchgef\u00fchrt werden k\u00f6nnen."},
         {"logMessage100", "IRU06099: Die Datei {0} muss die Erweiterung '.xml' haben."},
         {"logMessage168", "IRU06161: Die Datei {0} muss die Erweiterung '.sxml' haben."},
         {"logMessage169", "IRU06162: Die Datei {0} muss die Erweiterung '.axml' haben."},
         {"Prepend Current Dir", "IRU06100: Die Datei {0} wird standardm\u00e4\u00dfig verwendet."},
         {"logMessage143", "IRU06130: Der SAX-Parser {0} befindet sich nicht im Klassenpfad."},

         {"logMessage113", "IRU06109: Es wurde kein Computer angegeben."},
         {"logMessage114", "IRU06110: Das angegebene Attribut {0} steht im Konflikt zu Attribut {1}."},
         {"logMessage115", "IRU06111: Die als Standardwert f\u00fcr das Element <translationLanguages> angegebene Sprache muss auch als Element <language> enthalten sein."},
         {"logMessage129", "IRU06129: Der Schl\u00fcssel {0} in Paket {1} f\u00fcr die L\u00e4ndereinstellung {2} konnte nicht gefunden werden."},

         {"logMessage147", "IRU06131: Die bin\u00e4re L\u00f6sungsdatei {1} wurde \u00fcber den L\u00f6sungswrapper {0} erstellt."},

         {"logMessage148", "IRU06132: Die Attribute {0} und {1} k\u00f6nnen nicht beide f\u00fcr das {2}-Element g\u00fcltig (true) sein."},

         {"Deployer duplicate group", "IRU06133: Die Installationstask {0} ist bereits vorhanden."},

         {"logMessage149", "IRU06134: Sie m\u00fcssen einen g\u00fcltigen Wert f\u00fcr das Attribut {0} angeben."},

         {"logMessage150", "IRU06135: Der Wert \"{0}\" des Elements 'argument' darf keine Leerzeichen enthalten."},

         {"logMessage151", "IRU06136: Die in der Task angegebene Sprache wird von Anwendung {0} nicht unterst\u00fctzt."},

         {"logMessage156", "IRU06140: Task {0} ist in der L\u00f6sung nicht vorhanden."},

         {"logMessage157", "IRU06141: Task {0} ist keine Installationstask."},

         {"Cannot add directory", "IRU06145: {0} ist ein Verzeichnis und kann dem Implementierungspaket nicht hinzugef\u00fcgt werden. Wenden Sie sich f\u00fcr weitere Informationen an Ihren Solution Provider."},
         {"Progress Bar Error",
         "IRU06150: Die Erstellung des Implementierungspakets ist fehlgeschlagen. Weitere Informationen enth\u00e4lt die Protokolldatei. "},

         {"Invalid Shared Name", "IRU06146: {0} ist kein g\u00fcltiger gemeinsam genutzter Name."},

         {"Shared Boolean Variable Invalid", "IRU06147: Die gemeinsam verwendete Boolesche Variable {0} kann keine \u00dcberpr\u00fcfungsdaten aufweisen."},

         {"Invalid Uneditable Variable", "IRU06148: F\u00fcr die verdeckte oder schreibgesch\u00fctzte Variable {0} m\u00fcssen g\u00fcltige Daten vorliegen."},

         {"Invalid Uneditable Shared Variable", "IRU06149: F\u00fcr die verdeckte oder schreibgesch\u00fctzte Variable {0} m\u00fcssen g\u00fcltige Daten vorliegen, oder sie muss mit einer editierbaren Variablen gemeinsam verwendet werden."},

         {"Builder Version XML Invalid", "IRU06152: Die XML-Builder-Version von {0} stimmt nicht mit der aktuellen Version von {1} \u00fcberein."},
         {"Builder Version SER Invalid", "IRU06153: Die Version des SER-Datei-Builder von {0} stimmt nicht mit der aktuellen Version von {1} \u00fcberein."},
         {"builderMissingUserJar", "IRU06155: Das erforderliche Implementierungspaket {0} fehlt."},
         {"builderFilesExist", "IRU06156: Das Implementierungspaket ist bereits vorhanden. Geben Sie die Option '-replace' an, um es zu \u00fcberschreiben."},
         {"builderNoUserPrograms", "IRU06157: Sie brauchen kein Implementierungspaket f\u00fcr Benutzerprogramme zu erstellen, da Sie in Ihrem Anwendungswrapper keine Benutzerprogramme angegeben haben. Das Implementierungspaket f\u00fcr Benutzerprogramme wird nicht erstellt."},
         {"logMessage165", "IRU06158: Der Zugriff auf Verzeichnis {0} und dessen Inhalt wird verweigert."},
         {"logMessage166", "IRU06159: Die Softwareimage-Root {0} ist nicht vorhanden."},
         {"logMessage167", "IRU06160: Die Softwareimage-Root {0} ist leer."},

         {"logMessage170", "IRU06175: Element {0} gibt das Attribut {1} an, es enth\u00e4lt aber auch Elementdaten. Es kann jedoch nicht beide enthalten."},

         {"logMessage171", "IRU06176: Das Attribut 'variableName' verweist auf die Variable {0}, die nicht in der XML-Datei der Anwendung definiert ist."},

         {"logMessage172", "IRU06177: Die Benutzerprogramm-Root {0} ist nicht vorhanden."},

         {"logMessage173", "IRU06178: Die Benutzerprogramm-Root {0} ist leer."},

         {"Task has no applications", "IRU06179: Task {0} muss mindestens eine Anwendung enthalten."},

         {"Invalid Install Time", "IRU06180: Die angegebene Installationsdauer ist nicht g\u00fcltig."},

         {"Deprecated XML Attribute", "IRU06181: Das XML-Attribut {0} ist veraltet."},

         {"Deprecated XML Element", "IRU06182: Das XML-Element {0} ist veraltet."},

         {"Invalid UTF Data In File", "IRU06183: Die Datei {0} enth\u00e4lt ung\u00fcltige Daten, die nicht das Format UTF haben."},
         {"Invalid UTF Data In Element", "IRU06184: Das Element {0} in Datei {1} ab Zeichen {2} enth\u00e4lt ung\u00fcltige Daten, bei denen es sich nicht um UTF-Zeichen handelt. "},
         {"cantBeTrue", "IRU06186: Das Attribut {0} kann f\u00fcr das Element {1} nicht g\u00fcltig sein."},

         {"requiredForReboot", "IRU06187: Das Attribut {0} muss auf {1} gesetzt sein, wenn Sie einen programminitiierten Neustart angeben."},

         {"incorrectValidationData", "IRU06188: Die f\u00fcr {0} angegebenen Eingabevalidierungsdaten sind nicht in Verbindung mit {1} zul\u00e4ssig."},

         {"choiceListEmpty", "IRU06189: Die Dropdown-Liste {0} enth\u00e4lt keine Eintr\u00e4ge."},

         {"Validator Not Found", "IRU06192: Die Pr\u00fcfprogrammklasse {0} wurde nicht gefunden."},
         {"Validator Not Serializeable", "IRU06193: Die Pr\u00fcfprogrammklasse {0} kann nicht serialisiert werden."},
         {"Validator Does Not Implement Interface", "IRU06194: Die Pr\u00fcfprogrammklasse {0} implementiert die Schnittstelle {1} nicht."},

         {"keyMustBeUppercase", "IRU06195: Der Schl\u00fcssel {0} der Umgebungsvariablen wird in Gro\u00dfbuchstaben umgesetzt."},

         {"deploymentPromptInvalid", "IRU06196: Die Implementierungsaufforderung ist ung\u00fcltig. Stellen Sie sicher, dass die Ersetzungsargumente korrekt sind: {0}"},

         {"Jar file Missing from CD", "IRU06191: Die L\u00f6sungsdatentr\u00e4ger enthalten die Datei {0} nicht. Diese ist jedoch f\u00fcr die Implementierung von {1} erforderlich. Die Implementierung wird abgebrochen. Wenden Sie sich an Ihren L\u00f6sungsanbieter."},

         {"logMessage197", "IRU06197: Die angegebene Bilddatei {0} geh\u00f6rt nicht zu einem zul\u00e4ssigen Dateityp. Zul\u00e4ssige Dateitypen sind '.gif', '.jpg' und '.png'. "},

         {"required application incompatible", "IRU06198: Die erforderliche Anwendung {0} und die f\u00fcr andere erforderliche Anwendungen unterst\u00fctzten Betriebssysteme sind nicht kompatibel. "},

         {"optional application incompatible", "IRU06199: Die optionale Anwendung {0} und die f\u00fcr die erforderlichen Anwendungen unterst\u00fctzten Betriebssysteme sind nicht kompatibel. "},

         {"os assignment error", "IRU06200: Eine andere Task hat dem angegebenen Zielsystem ein nicht kompatibles Betriebssystem zugewiesen. "},

         {"wanna change os", "IRU06201: Klicken Sie auf 'Ja', um das Betriebssystem von {0} in {1} zu \u00e4ndern."},

         {"actual target os msg", "IRU06202: Das Zielsystem {0} l\u00e4uft unter {1}. "},

         {"password must tie pwd", "IRU06203: Der Wert des Kennwortattributs kann nur einer Kennwortvariablen zugewiesen werden."},

         {"cannot use pipe char", "IRU06204: Benutzer-IDs und Kennw\u00f6rter d\u00fcrfen nicht das Zeichen '|' enthalten. "},

         {"local os incompatible", "IRU06205: Das Betriebssystem des lokalen Computers ist f\u00fcr die aktuelle Task nicht zul\u00e4ssig. "},

         {"os invalid msg", "IRU06206: Das Betriebssystem {0} auf Zielsystem {1} ist f\u00fcr die Task {2} unzul\u00e4ssig."},

         {"appBuildFailed", "IRU06142: Ein Build der Anwendung {0} konnte nicht erstellt werden. Siehe Details unter {1}."},

         {"solBuildFailed", "IRU06143: Ein Build der L\u00f6sung {0} konnte nicht erstellt werden. Siehe Details unter {1}."},

         {"appDoesntExist", "IRU06144: Die Anwendung, auf die durch {0} verwiesen wird, ist nicht vorhanden. "},

         {"logMessage153", "IRU06137: Die Anwendung {0} ist in der Task bereits vorhanden."},

         {"logMessage154", "IRU06138: {0} ist keine g\u00fcltige Anwendungs-ID."},

         {"logMessage155", "IRU06139: {0} ist keine g\u00fcltige L\u00f6sungs-ID."},

         {"invalid deployment package name", "IRU06154: {0} ist kein g\u00fcltiger Name f\u00fcr ein Implementierungspaket."},

         {"No user programs list", "IRU06151: Es wurde ein Programm zur \u00dcberpr\u00fcfung vor der Implementierung angegeben. Sie m\u00fcssen die Benutzerprogrammdateien angeben, die f\u00fcr die Ausf\u00fchrung dieses Programms erforderlich sind. "},

         {"Multiple language filesets", "IRU06185: M\u00f6glicherweise enth\u00e4lt eine Anwendung keine 'fileSet'-Elemente mit verschiedenen Sprachen. "},

         {"No Ser File Exist", "IRU06163: Die L\u00f6sungsdatei {0} ist nicht vorhanden."},
         {"Not an install task", "IRU06164: Die Task {0} in L\u00f6sung {1} ist keine Installationstask."},
         {"Task no exist", "IRU06165: Die Task {0} ist in L\u00f6sung {1} nicht vorhanden."},
         {"Task Factory PM Not Found", "IRU06166: Die Anwendung {0} ist in der Task mit der Nummer {1} in L\u00f6sung {2} nicht vorhanden."},
         {"Duplicate Install Task Numbers", "IRU06167: Die Task mit der Nummer {0} wurde der Taskgruppe f\u00fcr L\u00f6sung {1} bereits hinzugef\u00fcgt."},
         {"This variable is NOT VALID", "IRU06168: Die Variable {0} ist in der Anwendung {1} nicht vorhanden."},
         {"Task Factory Variable Validation Failed!!!", "IRU06169: Die Validierung der Variablen ist fehlgeschlagen."},
         {"The Task Factory ignores this input value", "IRU06170: Die Variable {0} in der Anwendung {1} in der Task Nummer {2} in der L\u00f6sung {3} kann nicht bearbeitet werden. Der Eingabewert {4} wird ignoriert."},
         {"Invalid Element Data", "IRU06171: Das Element <{0}> darf nicht leer sein."},

         {"this is a success for command line install task", "IRU06172: Task {0} in L\u00f6sung {1} wurde erfolgreich implementiert."},
         {"this is a failure for command line install task", "IRU06173: Task {0} in L\u00f6sung {1} ist fehlgeschlagen."},
         {"Tasks Selected By Deployment Wizard", "IRU06174: Die Tasks, die Sie ausgew\u00e4hlt haben, enthalten nichtkonfigurierte Variablen, die verdeckt oder schreibgesch\u00fctzt sind. Der Implementierungsassistent hat die folgende(n) Task(s) automatisch ausgew\u00e4hlt, damit diese Variablen vor der Implementierung konfiguriert werden k\u00f6nnen:"},

         {"DuplicateTaskIds",
         "IRU06190: Die Task-ID {0} wird von mehreren Tasks verwendet. Die Task-IDs m\u00fcssen jedoch eindeutig sein."},

         {"DuplicateTaskGroupIds",
         "IRU06207: Die Taskgruppen-ID {0} wird von mehreren Taskgruppen verwendet. Die Taskgruppen-IDs m\u00fcssen jedoch eindeutig sein. "},

         //// IIA Messages ////
         {"IIAMessage1", "IRU07000: Der IBM Installation Agent ist empfangsbereit an Port {0}."},

         {"IIAMessage2", "IRU07001: Der IBM Installation Agent wurde nicht gestartet. RC={0}"},

         {"IIAInstallation Unsuccessful", "IRU07002: Die L\u00f6sungsimplementierung war nicht erfolgreich."},

         {"IIAcannot connect webserver", "IRU07003: Der IBM Installation Agent kann das Implementierungspaket nicht abrufen."},

         {"IIA Log Version", "IRU07004: IBM Installation Agent, Version {0}, wird gestartet."},

         {"logMessage82", "IRU07011: IBM Installation Agent konnte nicht gestartet werden."},

         {"logMessage83", "IRU07012: Der f\u00fcr den DFV-Port angegebene Wert ist nicht g\u00fcltig."},
         {"logMessage84", "IRU07013: Die DFV-Verbindung zwischen dem Zielsystem und dem Bereitstellungsserver ist fehlgeschlagen."},
         {"logMessage152", "IRU07014: Der IBM Installation Agent wurde beendet."},

         {"iiaAlreadyStopped", "IRU07015: Der IBM Installation Agent ist nicht aktiv."},
         {"Can connect to IIA", "IRU07016: Zu Zielsystem {0} wurde eine erfolgreiche Verbindung hergestellt."},
         {"Cannot connect to IIA", "IRU07017: Fehler beim Versuch, eine Verbindung zu Zielsystem {0} herzustellen."},
         {"Not Enough Temp Space For Deployment Package", "IRU07018: Auf {0} ist nicht gen\u00fcgend Plattenspeicherplatz verf\u00fcgbar. Das Implementierungspaket f\u00fcr {1} erfordert {2} KB. "},
         {"Port Already Registered", "IRU07019: Port {0} ist bei einem anderen Service auf diesem Computer registriert. "},
         {"Port In Use", "IRU07020: Port {0} ist auf diesem Computer belegt. "},
         {"Port Registration Failure", "IRU07021: Das Installationsprogramm konnte Port {0} auf diesem Computer nicht registrieren. "},
         {"Port Unregistration Failure", "IRU07022: Das Deinstallationsprogramm konnte die Registrierung von Port {0} auf diesem Computer nicht aufheben. "},

   };



   //////////////////////////////////////////////////////////////////////////
   //
   // Internal variables
   //
   //////////////////////////////////////////////////////////////////////////

   static Object[][] contents = null;


   //////////////////////////////////////////////////////////////////////////
   //
   // Methods to get message contents
   //
   //////////////////////////////////////////////////////////////////////////

   // Lazily builds the inherited entries followed by this class's messages.
   @Override
   public Object[][] getContents() {

      // The merged array lives in a static field shared by every instance, so the lock is held on
      // the class object rather than on this. Without it, two threads could both see null and
      // build the array at the same time, and one of them could return an array the other is still
      // filling. The return statement is also inside the lock, so every call takes the lock, even
      // after the cache exists.
      synchronized (MainManagerMessagesNLS_de.class) {
      // The array is built only on the first call that finds the field null. Later calls skip the
      // copy entirely. Each cached row is a fresh two-element array, so replacing an element of a
      // messages row after the first call does not show in the cached copy. The String objects
      // themselves are shared between the two arrays, not duplicated.
      if (contents == null) {
         // The size is the parent's row count plus this table's row count, and every row is
         // allocated as a new Object[2]. For example, 40 parent rows and M message rows give 40 +
         // M rows. A null result from the parent throws NullPointerException when .length is read.
         // The loops below call super.getContents() again, so the sizing assumes the parent
         // returns the same length each time; a longer later result would throw
         // ArrayIndexOutOfBoundsException.
         contents = new Object[super.getContents().length + getMessages().length][2];

         // Parent rows are copied first, at the same indices 0 through P-1, so the inherited
         // entries come before the German texts. The loop condition and both body lines each call
         // super.getContents() again; the loop reads only positions 0 and 1 of each parent row.
         for (int k = 0; k < super.getContents().length; k++) {
            // Only the key reference is copied into the new row, so the parent's own row arrays
            // are not shared with the cache.
            contents[k][0] = super.getContents()[k][0];
            contents[k][1] = super.getContents()[k][1];
         }

         // The German rows fill the slots after the inherited ones and keep their table order.
         // With P parent rows and M messages, the rows run from index P to P + M - 1, which is the
         // last slot of the array. If M is 0, this loop does nothing and the cache holds only the
         // parent's rows.
         for (int i = 0; i < getMessages().length; i++) {
            // The offset is the parent's row count. For example, with P = 40, messages[0] lands in
            // row 40 and messages[M-1] lands in row 40 + M - 1. A key that also exists in the
            // parent is kept twice, once in each half; the array itself does not resolve which
            // copy a lookup uses.
            contents[i + super.getContents().length][0] = getMessages()[i][0];
            contents[i + super.getContents().length][1] = getMessages()[i][1];
         }
      }

      // Returns the cached array itself, not a copy. A caller that writes into it changes what
      // every later caller and every instance sees, because the next call finds the field non-null
      // and returns the same object.
      return contents;
      }
   }

   /**
    * This method is static, so the getMessages() calls inside getContents always bind to this
    * class. A subclass that declares its own static getMessages only hides this one and does not
    * change what getContents copies. The method itself is called once for every row copied in the
    * second loop.
    */
   public static Object[][] getMessages() {
      // Hands out the table's own array reference, so a caller can replace rows or texts. Changes
      // made before the first getContents call will appear in the merged cache; changes made
      // afterwards will not.
      return messages;
   }



}
