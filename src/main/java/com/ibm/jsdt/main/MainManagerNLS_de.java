/*
 * Supplies the German text for the main user interface as a two-column table of lookup keys and
 * translated values, added on top of the rows inherited from the parent German message table. The
 * literal array holds this class's own rows. On its first call, getContents builds one combined
 * array with the parent's rows first and these rows after them. It caches that array in a static
 * field, so every later call, from any instance, returns the same array. Nothing else in the class
 * changes state, so the only order that matters is that the parent's rows are available when
 * getContents first runs.
 */
package com.ibm.jsdt.main;

/**
 * Layers the main-interface German rows over its parent. It reads the parent's table through
 * super.getContents and appends its own rows, so a key defined only in the parent stays reachable
 * through this class. The class keeps no per-instance state: the data lives in two static arrays,
 * the literal resources table and the lazily built contents cache, so all instances see the same
 * merged table.
 */
public class MainManagerNLS_de extends MainManagerMessagesNLS_de{
    private static final String copyright = "(C) Copyright IBM Corporation 1999, 2007. "; //$NON-NLS-1$
    private static final String copyright1 = "5724-J10"; //$NON-NLS-1$


    static final Object [][] resources = {
       {"Title","Implementierungsassistent"}, //$NON-NLS-2$ 
       {"General Settings","Vorgaben"}, //$NON-NLS-2$ 
       {"Suite Installation", "L\u00f6sungsimplementierung"}, //$NON-NLS-2$ 
       {"IIASubTitle", "IBM Installation Agent"}, //$NON-NLS-2$ 
       {"Work title", "Mit benutzerdefinierter Software arbeiten"}, //$NON-NLS-2$ 
       {"KeyMakerTitle","Kennwortmanagement"}, //$NON-NLS-2$ 
       {"InvalidFileNameTitleBar","Ung\u00fcltiger Dateiname"}, //$NON-NLS-2$ 
       {"SaveAsTitleBar","Speichern unter"}, //$NON-NLS-2$ 
       {"SaveTitleBar","Speichern"}, //$NON-NLS-2$ 
       {"Create a Group", "Gruppe hinzuf\u00fcgen"}, //$NON-NLS-2$ 
       {"Create a Group with a group name", "Gruppe hinzuf\u00fcgen - {0}"}, //$NON-NLS-2$ 
       {"installation in progress", "Implementierung l\u00e4uft"}, //$NON-NLS-2$ 
       {"Stop Title", "Aktuelle Implementierung stoppen"}, //$NON-NLS-2$ 
       {"change os","Betriebssystem \u00e4ndern"}, //$NON-NLS-2$ 
       {"os assign error title","Inkompatibles Betriebssystem"}, //$NON-NLS-2$
       {"ActionHandler","Aktionshandler"}, //$NON-NLS-2$ 
       {"Client Limitation Exceeded","Anzahl der zul\u00e4ssigen Clients \u00fcberschritten"}, //$NON-NLS-2$
       {"Error in Configuration", "Problem bei Konfiguration"}, //$NON-NLS-2$
       {"Loading", "Wird geladen"},//$NON-NLS-2$
       {"Delete Machines", "Computer l\u00f6schen"},//$NON-NLS-2$
       {"Delete Groups", "Gruppen l\u00f6schen"},//$NON-NLS-2$
       {"FILE_NOT_FOUND", "Datei wurde nicht gefunden"}, //$NON-NLS-2$
       {"Invalid Deployment Package Path Title","Pfad f\u00fcr Implementierungspaket ung\u00fcltig"}, //$NON-NLS-2$
       {"invale serfile", "Ung\u00fcltige .SER-Datei"},//$NON-NLS-2$
       {"invalid char title", "Ung\u00fcltiges Zeichen"},//$NON-NLS-2$
       {"Machine Details", "Computerkonfiguration - {0}"}, //$NON-NLS-2$
       {"Machine Software Config Title", "Implementierungsassistent - {0}"},//$NON-NLS-2$
       {"Machine Details without hostname", "Computerkonfiguration"}, //$NON-NLS-2$
       {"Group_Title", "Gruppenkonfiguration - {0}"}, //$NON-NLS-2$
       {"Group_Title_No_Name", "Gruppenkonfiguration"}, //$NON-NLS-2$
       {"Brazilian_Portuguese", "Brasilianisches Portugiesisch"}, //$NON-NLS-2$
       {"Simplified_Chinese", "Vereinfachtes Chinesisch"}, //$NON-NLS-2$
       {"Traditional_Chinese", "Traditionelles Chinesisch"}, //$NON-NLS-2$
       {"Error", "Fehler"}, //$NON-NLS-2$
       {"Success", "Erfolg"}, //$NON-NLS-2$
       {"Error in host name", "Hostname"}, //$NON-NLS-2$
       {"License Agreement", "{0} Lizenzvereinbarung"},//$NON-NLS-2$
       {"Error Performing Action","Fehler beim Ausf\u00fchren der Aktion"},//$NON-NLS-2$
       {"Add Computers to a Group", "Computer einer Gruppe hinzuf\u00fcgen - {0}"}, //$NON-NLS-2$
       {"Add Software to a Group", "Software einer Gruppe hinzuf\u00fcgen - {0}"}, //$NON-NLS-2$
       {"no software title", "Keine Software f\u00fcr Gruppe"}, //$NON-NLS-2$
       {"Add Application", "Benutzerdefinierte Software hinzuf\u00fcgen"}, //$NON-NLS-2$
       {"Add Application with name", "Benutzerdefinierte Software hinzuf\u00fcgen - {0}"}, //$NON-NLS-2$
       {"Missing Add App Resources", "Fehlende Ressourcen benutzerdefinierter Software"}, //$NON-NLS-2$
       {"Deployer Title", "Implementierungsassistent"}, //$NON-NLS-2$ 
       {"Deployer Main Instruction Label", //$NON-NLS-2$ 
	    "<html>" + //$NON-NLS-2$
	    "Der Implementierungsassistent f\u00fchrt Sie durch die Konfiguration der einzelnen Schritte und implementiert dann Ihre L\u00f6sung." + //$NON-NLS-2$
	    "<BR>" + //$NON-NLS-2$
	    "<BR>" + //$NON-NLS-2$
	    "Hinweise:" + //$NON-NLS-2$
	    "<ul>" + //$NON-NLS-2$
		"<li>Klicken Sie zur Konfiguration einer bestimmten Task doppelt auf die entsprechende Taskzeile in der Tabelle.</li>" + //$NON-NLS-2$
		"<li>Zum Implementieren einer bestimmten Task m\u00fcssen Sie die entsprechende Zeile in der Tabelle hervorheben, " + //$NON-NLS-2$ 
		"mit der rechten Maustaste auf die Taskzeile klicken und \"Task implementieren\" ausw\u00e4hlen.</li>"}, //$NON-NLS-2$ 
       {"Deployer Main Instruction Label Deploy Column", //$NON-NLS-2$ 
	    "<li>Wenn Sie die Spalte \"Implementieren\" ausw\u00e4hlen, wird die Task zur Implementierung vorgesehen, andernfalls wird die Task nicht implementiert</li>" + //$NON-NLS-2$ 
	    "</html>"}, //$NON-NLS-2$ 
       {"Deployer Preferences Menu", "~Vorgaben..."}, //$NON-NLS-2$ 
       {"Deployer Copy Menu", "~Kopieren"}, //$NON-NLS-2$ 
       {"Deployer Copy All Menu", "~Alles kopieren"}, //$NON-NLS-2$ 
       {"Deployer Configure Task Menu", "Task k~onfigurieren"}, //$NON-NLS-2$ 
       {"Deployer Deploy Menu", "~Implementieren"}, //$NON-NLS-2$ 
       {"Deployer Deployment Wizard Menu", "I~mplementierungsassistent"}, //$NON-NLS-2$ 
       {"Deployer Deploy Solution Menu", "Im~plementierung starten"}, //$NON-NLS-2$ 
       {"Deployer Stop Deployment Menu", "Implementierung sto~ppen"}, //$NON-NLS-2$ 
        {"Deployer Deploy Task Menu", "Task i~mplementieren"}, //$NON-NLS-2$ 
       {"Deployer Task Tool Tip","Klicken Sie mit der rechten Maustaste auf eine Task, um weitere Optionen anzuzeigen."},//$NON-NLS-2$
      {"Deployer Deploy From Selected Task Menu", "Implementierung ab der ausgew\u00e4hl~ten Task starten"}, //$NON-NLS-2$
      {"Deployer File Recent Menu","~Erneut \u00f6ffnen"}, //$NON-NLS-2$
      {"Deployer File Recent Clear","~Arbeitskopie l\u00f6schen"}, // $NON-NLS-1$
      {"Deployer File Open","\u00d6~ffnen..."}, // $NON-NLS-1$
      {"Deployer Perform Task","Task {0} ausf\u00fchren"},//$NON-NLS-2$
      {"Deployer View Task","Task {0} anzeigen"},//$NON-NLS-2$
      {"Deployer View Task Menu Item","~Task anzeigen"},//$NON-NLS-2$
      {"Deployer Perform Task Menu Item","Tas~k ausf\u00fchren"},//$NON-NLS-2$
      {"View Menu","~Anzeigen"},//$NON-NLS-2$
      {"Messages Menu Item","~Nachrichten"},//$NON-NLS-2$
      {"Deployer Deploy Master Log Menu","~Masterprotokoll..."},//$NON-NLS-2$
      {"System Display Button","Zug\u00e4ngliche Anzeigeeinstellungen verwenden"},//$NON-NLS-2$
      {"Diagnostic Trace Title","Diagnosetraceoptionen"},//$NON-NLS-2$
      {"Enable Support Trace","Support-Framework-Trace aktivieren"},//$NON-NLS-2$
      {"Enable SE Trace","Implementierungsassistenten-Trace aktivieren"},//$NON-NLS-2$
      {"File Size","Dateigr\u00f6\u00dfe"},//$NON-NLS-2$
      {"Max File Size","Maximale Dateigr\u00f6\u00dfe:"},//$NON-NLS-2$
      {"MB", "MB"},//$NON-NLS-2$
      {"Trace Description","Die Aktivierung eines Diagnosetrace kann die Systemleistung erheblich reduzieren. " +//$NON-NLS-2$
      		 "Fordern Sie einen Trace nur dann an, wenn Sie ihn zur Fehlerbehebung ben\u00f6tigen. " +//$NON-NLS-2$
      		 "<br><br>" +//$NON-NLS-2$
      		 "Hinweis: Ein Trace wird nur f\u00fcr diese Implementierungsassistenten-Sitzung aktiviert."},//$NON-NLS-2$
      {"File Name","Protokolldateiname:"},//$NON-NLS-2$
      {"Enable Trace Confirmation","Die Systemleistung wird deutlich reduziert, wenn der Diagnosetrace ausgef\u00fchrt wird."},//$NON-NLS-2$
      {"Enable Trace Confirmation Title","Tracebest\u00e4tigung aktivieren"},//$NON-NLS-2$
      {"Continue","Weiter"},//$NON-NLS-2$
      {"Thread Name = ", "Threadname = "}, //$NON-NLS-2$
      {"Return Value = ", "R\u00fcckgabewert = "}, //$NON-NLS-2$
      {"Support Trace File","Support Framework-Tracedatei"},//$NON-NLS-2$
      {"Deployment wizard trace","Implementierungsassistent"},//$NON-NLS-2$
      {"Solution Enabler Trace File", "Tracedatei des Implementierungsassistenten"}, //$NON-NLS-2$
      {"Enable Se Trace Desc","-{0}: Aktiviert den Implementierungsassistenten-Trace"}, //$NON-NLS-2$
      {"Skip Welcome Panel Desc","-{0} : \u00dcberspringt die Eingangsanzeige "}, //$NON-NLS-2$
      {"Enable Support Trace Desc","-{0}: Aktiviert den Support Framework-Trace"}, //$NON-NLS-2$
      {"Support Trace File Desc","-{0}: Legt die Support Framework-Tracedatei fest"}, //$NON-NLS-2$
      {"Se Trace File Desc","-{0}: Legt die Tracedatei des Implementierungsassistenten fest"}, //$NON-NLS-2$
      {"Max Se Trace Size Desc", "-{0}: Legt die Maximalgr\u00f6\u00dfe der Tracedatei des Implementierungsassistenten fest"}, //$NON-NLS-2$
      {"Max Support Trace Size Desc", "-{0}: Legt die Maximalgr\u00f6\u00dfe der Support Framework-Tracedatei fest"}, //$NON-NLS-2$
      {"Diagnostic Trace Desc","Klicken Sie zur Angabe von Informationen \u00fcber die Computer, die Ziel einer Implementierung sind, auf " +//$NON-NLS-2$
    		  				   "'Einstellungen des Zielsystems'. " +//$NON-NLS-2$
      						   "Sie k\u00f6nnen auch Diagnosetracedaten angeben."},//$NON-NLS-2$
      {"Diagnostic Trace","Diagnosetrace"},//$NON-NLS-2$
      {"Troubleshooting","Einstellungen des Zielsystems"},//$NON-NLS-2$ // $NON-NLS-1$
      {"Display Settings","Anzeigeeinstellungen"},//$NON-NLS-2$
      {"Click system settings","Klicken Sie auf 'System-Anzeigeeinstellungen', um zwischen den Standardeinstellungen des " +//$NON-NLS-2$
    		                   "Implementierungsassistenten und den Anzeigeeinstellungen Ihres Computers zu wechseln."},//$NON-NLS-2$
      {"Arguments", "Argumente:"},//$NON-NLS-2$
      {"Build ID", "Build-ID:"},//$NON-NLS-2$ // $NON-NLS-1$
      {"JVM", "JVM:"},//$NON-NLS-2$
      {"Solution ID", "L\u00f6sungs-ID:"},//$NON-NLS-2$ // $NON-NLS-1$
      {"Save","Speichern"},//$NON-NLS-2$
      {"Show Messages","Nachrichten >>"},//$NON-NLS-2$
      {"Hide Messages","Nachrichten <<"},//$NON-NLS-2$
      {"Deployer Path Description","Der Pfad f\u00fcr Implementierungspakete ist die Position, unter der alle Implementierungspaketdateien gespeichert sind."}, //$NON-NLS-2$
      {"Deployer Packagae Path", "Pfad f\u00fcr Implementierungspakete"}, //$NON-NLS-2$
      {"Deployer Preferences","Implementierungsvorgaben"}, //$NON-NLS-2$ 
      {"Deployer Path", "Pfad"},  //$NON-NLS-2$
      {"Deployer Com Ports", "DFV-Anschl\u00fcsse"},  //$NON-NLS-2$ // $NON-NLS-1$
      {"Target settings com port", "DFV-Port"},  //$NON-NLS-2$
      {"Target settings leaveFiles", "Setup-Dateien entfernen"},  //$NON-NLS-2$
      {"Target settings leaveFiles description", "Setup-Dateien sind f\u00fcr die Softwareinstallation erforderlich. Sie sind nicht erforderlich, damit die implementierte Software funktioniert."},  //$NON-NLS-2$
      {"Target settings leaveFiles checkbox", "Setup-Dateien nach Abschluss der Implementierung nicht entfernen"},  //$NON-NLS-2$
      {"Deployer Browse", "Durchsuchen..."}, //$NON-NLS-2$
      {"Deployer Status","{0} Status"},//$NON-NLS-2$  // $NON-NLS-1$
      {"Deployer Messages","{0} Nachrichten"},//$NON-NLS-2$  // $NON-NLS-1$
      {"Deployer Status Description","Zum Anzeigen von Einzelheiten zu einer Nachricht, klicken Sie auf \"Details anzeigen\" oder klicken Sie doppelt auf die Nachricht."},//$NON-NLS-2$
      {"Target Computer","Ziel"},//$NON-NLS-2$
      {"View Details","Details anzeigen"},//$NON-NLS-2$
      {"Close","Schlie\u00dfen"},//$NON-NLS-2$ // $NON-NLS-1$
      {"Summary","{0} - Zusammenfassung"},//$NON-NLS-2$  // $NON-NLS-1$
      {"Configuration","Taskkonfiguration {0}"},//$NON-NLS-2$  // $NON-NLS-1$
      {"Deployer Configure Instruction Label",//$NON-NLS-2$
       "<html>" +//$NON-NLS-2$
       "In der folgenden Zusammenfassung wird der Status der einzelnen Konfigurationsoptionen, die im linken " + //$NON-NLS-2$
       "Rahmen aufgelistet sind, angezeigt." + //$NON-NLS-2$
       "<ul>" + //$NON-NLS-2$
       "<li>Zum Aktualisieren oder \u00c4ndern einer Konfigurationsoption m\u00fcssen Sie im linken Rahmen auf die entsprechenden Option klicken.</li>" + //$NON-NLS-2$
       "</ul>" + //$NON-NLS-2$
       "</html>"}, //$NON-NLS-2$
      {"Deployer Buttons Instruction Label",//$NON-NLS-2$
       "<html>" + //$NON-NLS-2$
       "Klicken Sie auf <b>OK</b>, um die \u00c4nderungen anzuwenden, und schlie\u00dfen Sie das Fenster. " +//$NON-NLS-2$
       "Klicken Sie auf <b>Anwenden</b>, um die \u00c4nderungen anzuwenden, ohne das Fenster zu schlie\u00dfen." + //$NON-NLS-2$
       "</html>"}, //$NON-NLS-2$
      {"Deployer Parameters","   Implementierungsparameter"},//$NON-NLS-2$
      {"Deployer Parameters Instruction Label",//$NON-NLS-2$
       "<html>" + //$NON-NLS-2$
       "Dieser Abschnitt enth\u00e4lt die Implementierungsparameter f\u00fcr jede in der aktuellen Task enthaltene " + //$NON-NLS-2$
       "Software oder Anwendung." + //$NON-NLS-2$
       "<br>" + //$NON-NLS-2$
       "<ul>" + //$NON-NLS-2$
       "<li>Zum Anpassen der Implementierungsparameter f\u00fcr eine bestimmte Software oder Anwendung m\u00fcssen Sie im linken Rahmen auf die entsprechende Option klicken.</li>" + //$NON-NLS-2$
       "</ul>" + //$NON-NLS-2$
       "</html>"}, //$NON-NLS-2$
      {"Deployer Package","   Implementierungspaket"},//$NON-NLS-2$
      {"Deployer Package Instruction Label",//$NON-NLS-2$
       "<html>" + //$NON-NLS-2$
	   "F\u00fcr jede in der aktuellen Task aufgef\u00fchrte Software oder Anwendung ist ein Implementierungspaket erforderlich." + //$NON-NLS-2$
	   "<ul>" + //$NON-NLS-2$
	   "<li>Zum Erstellen eines Implementierungspakets f\u00fcr eine bestimmte Software oder Anwendung m\u00fcssen Sie im linken Rahmen auf die entsprechende Option klicken.</li>" +//$NON-NLS-2$
       "</ul>" +//$NON-NLS-2$
       "</html>"}, //$NON-NLS-2$
	  {"Deployer Hostname Not Set", "Zielhostname(n) m\u00fcssen festgelegt werden"}, //$NON-NLS-2$
      {"Deployer Parameters Not Configured", "Keine Implementierungsparameter konfiguriert f\u00fcr:"}, //$NON-NLS-2$
      {"Deployer Packages Not Created", "Keine Implementierungspakete erstellt f\u00fcr:"}, //$NON-NLS-2$
      {"Hostname", "Hostname"}, //$NON-NLS-2$    //$NON-NLS-1$
      {"Ready", "Bereit"}, //$NON-NLS-2$    //$NON-NLS-1$
      {"Computer Target", "Zielsystem:"}, //$NON-NLS-2$    //$NON-NLS-1$
      {"not ready", "Nicht bereit"}, //$NON-NLS-2$    //$NON-NLS-1$
      {"deployment packages", "Implementierungspakete"}, //$NON-NLS-2$    //$NON-NLS-1$
      {"Deployer No Variables","F\u00fcr diese Anwendung sind keine Implementierungsparameter zur Konfiguration vorhanden."}, //$NON-NLS-2$
      {"Deployer Package Build Panel", "{0} Anzeige f\u00fcr Implementierungspakete"}, //$NON-NLS-2$
      {"Deployer Variable Configuration Panel", "{0} Anzeige f\u00fcr Variablenkonfiguration"}, //$NON-NLS-2$
      {"Deployer Task Config Tree", "Baumstruktur f\u00fcr Taskkonfiguration"}, //$NON-NLS-2$
      {"Deployer All Software Configured", "Die gesamte Software f\u00fcr diese Task wurde konfiguriert."}, //$NON-NLS-2$
      {"Deployer Config Summary Panel", "Anzeige f\u00fcr Konfigurationszusammenfassung"}, //$NON-NLS-2$
      {"Deployer Hostname Panel", "Anzeige f\u00fcr Hostnamen"}, //$NON-NLS-2$
      {"Task # - Task Description, Set Hostname for Targets", "<html><p align= center><font size = 3><b>Task {0} - {1}<BR>Hostnamen f\u00fcr Ziele festlegen</b></font></p><html>"}, //$NON-NLS-2$
      {"Task # - Task Description", "<html><p align= center><font size = 3><b>Task {0} - {1}</b></font></p><html>"}, //$NON-NLS-2$
      {"Target Hostnames", "Ausgew\u00e4hlte Zielsysteme:"}, //$NON-NLS-2$
      {"Target Hostname", "Name des Zielhosts:"},  //$NON-NLS-2$
      {"New Target Hostnames", "Name des neuen Zielhosts"}, //$NON-NLS-2$
      {"Deployer Hostname Panel OS Textfield", "Textfeld des Betriebssystems"}, //$NON-NLS-2$
      {"Deployer Hostname Panel OS Label", "HINWEIS: Diese Task kann nur auf dem folgenden Betriebssystem implementiert werden"}, //$NON-NLS-2$
      {"Deployer Hostname Instruction", //$NON-NLS-2$
       "Geben Sie einen neuen Zielhostnamen ein, und klicken Sie auf <b>Hinzuf\u00fcgen</b>." + //$NON-NLS-2$
       "<ul>" + //$NON-NLS-2$
       "<li>Sie k\u00f6nnen auch aus einer Liste zuvor definierter Zielhostnamen einen Namen ausw\u00e4hlen, indem Sie " + //$NON-NLS-2$
       "auf <b>Aus Liste hinzuf\u00fcgen</b> klicken.</li>" + //$NON-NLS-2$
       "</ul>" + //$NON-NLS-2$
       "</html>"}, //$NON-NLS-2$
      {"Deployer Single Hostname Instruction",//$NON-NLS-2$
       "<html>" + //$NON-NLS-2$
       "<b>Geben Sie den Zielhostnamen f\u00fcr diese Task ein.</b>" + //$NON-NLS-2$
       "</html>"}, //$NON-NLS-2$
      {"Deployer Hostname Label", "Neuer Hostname:"}, //$NON-NLS-2$
      {"Deployer Add From List", "Aus Liste hinzuf\u00fcgen..."}, //$NON-NLS-2$
      {"Deployer Hostname Title", "Ung\u00fcltiger Name f\u00fcr Zielsystem"}, //$NON-NLS-2$
      {"Deployer Hostname List", "Liste der Hostnamen"}, //$NON-NLS-2$
      {"Deployer Possible Hostname List", "Liste m\u00f6glicher Hostnamen"}, //$NON-NLS-2$
      {"Deployer Hostname Textfield", "Textfeld f\u00fcr Hostname"}, //$NON-NLS-2$
      {"Deployer Available Hostname List", "Liste verf\u00fcgbarer Hostnamen"}, //$NON-NLS-2$
      {"bad hostname start", "Ein Hostname muss mit einem alphabetischen Zeichen (A-Z) beginnen. Eine IP-Adresse muss mit einem numerischen Zeichen (0-9) beginnen."}, //$NON-NLS-2$
      {"hostname ends with period", "Ein Hostname kann nicht mit einem Punkt (.) enden."}, //$NON-NLS-2$
      {"hostname ends with dash", "Ein Hostname kann nicht mit einem Gedankenstrich (-) enden."}, //$NON-NLS-2$
      {"bad hostname char", "Ein Hostname kann nur aus alphanumerischen Zeichen (A-Z, 0-9), einem Gedankenstrich (-) oder einem Punkt (.) bestehen."}, //$NON-NLS-2$
      {"hostname period wrong", "Ein Punkt (.) kann nur als Trennzeichen in einem Hostnamen verwendet werden."}, //$NON-NLS-2$
      {"hostname ip numbers missing", "Eine IP-Adresse muss in Form von 4 Zahlen, die durch Punkte (.) getrennt sind, eingegeben werden."},  //$NON-NLS-2$
      {"hostname ip numbers invalid", "Jede Zahl in einer IP-Adresse muss zwischen 0 und 255 einschlie\u00dflich liegen."}, //$NON-NLS-2$
      {"hostname ip invalid", "Eine IP-Adresse kann nur numerische Zeichen (0-9) und Punkte (.) als Trennzeichen enthalten."}, //$NON-NLS-2$
      {"hostname has_alias", "Das angegebene Zielsystem {0} ist in der Liste der ausgew\u00e4hlten Zielsysteme als {1} enthalten. "}, //$NON-NLS-2$
      {"hostname has_duplicate","Das angegebene Zielsystem {0} ist bereits in der Liste aufgef\u00fchrt."},//$NON-NLS-2$
      {"Deployer Add From List Title", "Aus Liste hinzuf\u00fcgen"}, //$NON-NLS-2$
      {"localhost this computer","{0} (dieser Computer)"}, //$NON-NLS-1$
      {"Deployer Create Package","Paket erstellen"}, //$NON-NLS-2$
      {"Deployer Application Built","Dieses Implementierungspaket wurde bereits erstellt."}, //$NON-NLS-2$
      {"Deployer Create Package Instruction","Klicken Sie auf \"Paket erstellen\", um das Paket zu erstellen."}, //$NON-NLS-2$
      {"Deployer Package Title", "<html><p align= center><font size = 3><b>Task {0} - {1} Implementierungspaket </b></font></p><html>"}, //$NON-NLS-2$
      {"Deployer Task Application Combination", "Task {0} - {1}"},//$NON-NLS-2$
      {"Task # - Task Description, Configure application", "<html><p align= center><font size = 3><b>Task {0} - {1}<BR>{2} konfigurieren</b></font></p><html>"},//$NON-NLS-2$
      {"Deployer Deployment Wizard", "Implementierungsassistent"},  //$NON-NLS-2$
      {"Deployer Deploy Solution", "Implementierung starten"},  //$NON-NLS-2$
      {"Deployer Stop Deployment", "Implementierung stoppen"},  //$NON-NLS-2$
      {"Deployer Deployable Task Table", "Tabelle der implementierbaren Tasks"},  //$NON-NLS-2$
      {"Deployer Task Message Details", "Detaillierte Nachrichten zu Tasks"},  //$NON-NLS-2$
      {"Deployer Completed Task", "Diese Task wurde beendet"},  //$NON-NLS-2$
      {"Deployer deploy manual task title","Manuelle Task ausf\u00fchren"},  //$NON-NLS-2$
      {"Deployer configure manual task title","Details zu manueller Task anzeigen"},  //$NON-NLS-2$
      {"Manual task instructions", "Manuelle Taskanweisungen:"},  //$NON-NLS-2$
      {"Manual task complete", "Manuelle Task beendet?"},  //$NON-NLS-2$
      {"Deployer Task Column", "Task"},  //$NON-NLS-2$
      {"Deployer Select Install Column", "Implementieren"},  //$NON-NLS-2$
      {"Deployer Ready Column", "Bereit zur Implementierung"},  //$NON-NLS-2$
      {"Deployer Target Column", "Ziel"},  //$NON-NLS-2$
      {"Deployer Description Column", "Beschreibung"},  //$NON-NLS-2$
      {"Deployer Status Column", "Status"},  //$NON-NLS-2$
      {"Deployer Completed Column", "Beendet"},  //$NON-NLS-2$
      {"Deployer Start From Task", "Implementierung starten ab Task{0}"},  //$NON-NLS-2$
      {"Deployer Configure Task", "Task konfigurieren {0}"},  //$NON-NLS-2$
      {"Deployer Deploy Task", "Task {0} implementieren"},  //$NON-NLS-2$
      {"Deployer Wizard Title", "Implementierungsassistent"},//$NON-NLS-2$  // $NON-NLS-1$
      {"Default Deployer Wizard Welcome Text Unspecified",//$NON-NLS-2$
       "<html>" +//$NON-NLS-2$
       "Der Implementierungsassistent unterst\u00fctzt Sie bei der Angabe von Informationen, die zur Implementierung von {0} erforderlich sind. " +//$NON-NLS-2$
       "Der Implementierungsassistent unterst\u00fctzt Sie bei folgenden Tasks: " +//$NON-NLS-2$
       "<ul>" +//$NON-NLS-2$
       "<li>Auswahl der zu implementierenden Tasks</li>" +//$NON-NLS-2$
       "<li>Angabe des Zielsystems</li>" +//$NON-NLS-2$
       "<li>Konfiguration der Implementierungsparameter f\u00fcr Tasks</li>" +//$NON-NLS-2$
       "<li>Pr\u00fcfung von \u00dcbersichtsdaten f\u00fcr Tasks</li>" +//$NON-NLS-2$
       "</ul>" +//$NON-NLS-2$
       "Klicken Sie zum Starten des Implementierungsassistenten auf <b>Weiter</b>." +//$NON-NLS-2$
       "</html>"},//$NON-NLS-2$
      {"Default Deployer Wizard Welcome Text Unspecified LocalHost Only",//$NON-NLS-2$
       "<html>" +//$NON-NLS-2$
       "Der Implementierungsassistent unterst\u00fctzt Sie bei der Angabe von Informationen, die zur Implementierung von {0} erforderlich sind. " +//$NON-NLS-2$
       "Der Implementierungsassistent unterst\u00fctzt Sie bei folgenden Tasks: " +//$NON-NLS-2$
       "<ul>" +//$NON-NLS-2$
       "<li>Auswahl der zu implementierenden Tasks</li>" +//$NON-NLS-2$
       "<li>Konfiguration der Implementierungsparameter f\u00fcr Tasks</li>" +//$NON-NLS-2$
       "<li>Pr\u00fcfung von \u00dcbersichtsdaten f\u00fcr Tasks</li>" +//$NON-NLS-2$
       "</ul>" +//$NON-NLS-2$
       "Klicken Sie zum Starten des Implementierungsassistenten auf <b>Weiter</b>." +//$NON-NLS-2$
       "</html>"},//$NON-NLS-2$
      {"Deployer Ready to Deploy", "Bereit zur Implementierung"}, //$NON-NLS-2$
      {"Deployer Ready to Deploy Text", "<html>" + //$NON-NLS-2$
                                        "Sie k\u00f6nnen jetzt die L\u00f6sung implementieren. " + //$NON-NLS-2$
                                        "<ul>" + //$NON-NLS-2$
		                                "<li>Klicken Sie auf <b>Implementieren</b>, um alle \u00c4nderungen zu speichern und die L\u00f6sung jetzt zu implementieren. </li>" + //$NON-NLS-2$
                                        "<li>Klicken Sie auf <b>Anwenden</b>, um alle \u00c4nderungen zu speichern.</li>" + //$NON-NLS-2$
		                                "<li>Klicken Sie auf <b>Abbrechen</b>, um den Implementierungsassistenten zu verlassen, ohne die L\u00f6sung zu implementieren. </li>" + //$NON-NLS-2$
                                        "</ul>"},//$NON-NLS-2$
      {"Deployer Almost Ready to Deploy", "\u00c4nderungen speichern"},//$NON-NLS-2$
      {"Deployer Almost Ready to Deploy Text","Sie sind fast bereit, um mit der Implementierung zu beginnen. Klicken Sie auf Weiter, um die \u00c4nderungen zu speichern und fahren Sie mit dem abschlie\u00dfenden Schritt fort."},
      {"Deployer Not Ready", "Zur Implementierung nicht bereit"},//$NON-NLS-2$
      {"Exit Without Save", "Implementierungsassistent beenden"},//$NON-NLS-2$
      {"Uninstall deployment wizard", "Implementierungsassistenten deinstallieren"}, //$NON-NLS-2$
      {"Exit Without Save Text", "Seit der letzten Speicherung wurden m\u00f6glicherweise \u00c4nderungen vorgenommen. "+ //$NON-NLS-2$ 
                                  "Wollen Sie den Implementierungsassistenten ohne Speicherung verlassen?"}, //$NON-NLS-2$
      {"Tasks Selected By Deployment Wizard Title", "Ausgew\u00e4hlte Tasks"}, //$NON-NLS-2$
      {"fileDoesNotExist", "Die Datei {0} ist nicht vorhanden. "}, //$NON-NLS-2$
      {"Default Deployer Wizard Welcome Title","Implementierungsassistent: Willkommen beim Implementierungsassistenten"}, //$NON-NLS-2$ // $NON-NLS-1$
      {"Default Deployer Wizard Welcome Text","<HTML>" + //$NON-NLS-2$ // $NON-NLS-1$
                      "Der Implementierungsassistent unterst\u00fctzt Sie bei der Angabe von Informationen, die zur Implementierung einer L\u00f6sung erforderlich sind. " + //$NON-NLS-2$ // $NON-NLS-1$
                      "Der Implementierungsassistent unterst\u00fctzt Sie bei folgenden Tasks: " + //$NON-NLS-2$ // $NON-NLS-1$
                      "<ul>" + //$NON-NLS-2$ // $NON-NLS-1$
                      "<li>Auswahl der zu implementierenden Tasks</li>" + //$NON-NLS-2$ // $NON-NLS-1$
                      "<li>Angabe der Zielsysteme</li>" + //$NON-NLS-2$ // $NON-NLS-1$
                      "<li>Konfiguration der Implementierungsparameter f\u00fcr Tasks</li>" + //$NON-NLS-2$ // $NON-NLS-1$
                      "<li>Pr\u00fcfung von \u00dcbersichtsdaten f\u00fcr Tasks</li>" + //$NON-NLS-2$ // $NON-NLS-1$
                      "</ul>" + //$NON-NLS-2$ // $NON-NLS-1$
                      "Klicken Sie zum weiteren Arbeiten mit dem Implementierungsassistenten auf <b>Datei > \u00d6ffnen</b>, " + //$NON-NLS-2$ // $NON-NLS-1$
                      "und w\u00e4hlen Sie eine L\u00f6sung aus, die Sie implementieren m\u00f6chten. " + //$NON-NLS-2$ // $NON-NLS-1$
                      "Klicken Sie nach Auswahl der L\u00f6sung auf <b>Weiter</b>." + //$NON-NLS-2$ // $NON-NLS-1$
                      "</HTML>"}, //$NON-NLS-2$ // $NON-NLS-1$
      {"Deployer Configuration","{0} Konfiguration"}, //$NON-NLS-2$
      {"install task no targets", "Keine Ziele definiert"}, //$NON-NLS-2$
      {"deployabe not started", "Nicht gestartet"}, //$NON-NLS-2$
      {"deployable successful", "Implementierung erfolgreich"}, //$NON-NLS-2$
      {"deployable failed", "Implementierung fehlgeschlagen"}, //$NON-NLS-2$
      {"deployable in progress", "Implementierung l\u00e4uft"}, //$NON-NLS-2$
      {"targets defined", "{0} Ziele definiert"}, //$NON-NLS-2$
      {"deployable queued","In Warteschlange gestellt"}, //$NON-NLS-2$
      {"manual task", "Manuelle Task"},//$NON-NLS-2$
      {"Startup Checkpoint Abort Launch Title","L\u00f6sungsimplementierung wird abgebrochen"},//$NON-NLS-2$
      {"Startup Checkpoint Prompt User Title","L\u00f6sungsimplementierung wird fortgesetzt"},//$NON-NLS-2$
      {"Startup Checkpoint Cancel Launch Title","L\u00f6sungsimplementierung abbrechen"},//$NON-NLS-2$
      {"Startup Checkpoint Timeout Title","L\u00f6sungsstart"},//$NON-NLS-2$
      {"Startup Checkpoint Progress Dialog Title","L\u00f6sungsimplementierung vorbereiten"},//$NON-NLS-2$
      {"Startup Checkpoint Progress Dialog Message","L\u00f6sungsimplementierung wird vorbereitet..."},//$NON-NLS-2$
      {"Startup Checkpoint Skip","-{0}: \u00dcberspringt die Ausf\u00fchrung aller Startpr\u00fcfpunktklassen"},//$NON-NLS-2$
      {"button1","Gruppe hinzuf\u00fcgen"},//$NON-NLS-2$
      {"button2","Computer einer Gruppe hinzuf\u00fcgen"},//$NON-NLS-2$
      {"button3","Software einer Gruppe hinzuf\u00fcgen"},//$NON-NLS-2$
      {"button4","Implementierung f\u00fcr eine Gruppe starten"},//$NON-NLS-2$
      {"button5","Implementierung f\u00fcr eine Gruppe stoppen"},//$NON-NLS-2$
      {"button6","Implementierung f\u00fcr einen Computer starten"},//$NON-NLS-2$
      {"tipButton1","Ausw\u00e4hlen, um eine neue Gruppe hinzuzuf\u00fcgen."},//$NON-NLS-2$
      {"tipButton2","Ausw\u00e4hlen, um Computer der ausgew\u00e4hlten Gruppe hinzuzuf\u00fcgen."},//$NON-NLS-2$
      {"tipButton3","Ausw\u00e4hlen, um ein Implementierungspaket auszuw\u00e4hlen, zu erstellen u. Implementierungsparameter f\u00fcr Softwareprodukte zu bearbeiten."},//$NON-NLS-2$
      {"tipButton4","Ausw\u00e4hlen, um mit der Implementierung auf allen Computern in der Gruppe zu beginnen."},//$NON-NLS-2$
      {"tipButton5","Ausw\u00e4hlen, um mit der Implementierung auf einem oder mehreren ausgew\u00e4hlten Computern zu beginnen."},//$NON-NLS-2$
      {"tipButton6","Ausw\u00e4hlen, um die aktuelle Implementierung zu stoppen."},//$NON-NLS-2$
      {"tipButton23Disabled","W\u00e4hlen Sie eine Gruppe aus, um die Task zu aktivieren."},//$NON-NLS-2$
      {"tipButton4Disabled","W\u00e4hlen Sie eine zu implementierende Gruppe aus, um die Task zu aktivieren."},//$NON-NLS-2$ 
      {"click to view contents","Mit der rechten Maustaste klicken, um das Popup-Men\u00fc zu \u00f6ffnen."},//$NON-NLS-2$
      {"Task One","<html><b>Task 1: W\u00e4hlen Sie in der Funktionsleiste 'Gruppe hinzuf\u00fcgen' aus, um diesen Schritt zu starten.</b></html>"},//$NON-NLS-2$ 
      {"Task Two","<html><b>Task  2: W\u00e4hlen Sie in der Funktionsleiste 'Computer einer Gruppe hinzuf\u00fcgen' aus, um diesen Schritt zu starten.</b></html>"},//$NON-NLS-2$
      {"Task Three","<html><b>Task 3: W\u00e4hlen Sie in der Funktionsleiste 'Software einer Gruppe hinzuf\u00fcgen' aus, um diesen Schritt zu starten.</b></html>"},//$NON-NLS-2$
      {"< Back","< Zur\u00fcck"},//$NON-NLS-2$
      {"Next >","Weiter >"},//$NON-NLS-2$
	  {"Help","Hilfe"},//$NON-NLS-2$
      {"Finish","Fertig stellen"},//$NON-NLS-2$
      {"Exit","Verlassen"},//$NON-NLS-2$
      {"Confirm","Best\u00e4tigen"},//$NON-NLS-2$
      {"Cancel","Abbrechen"},//$NON-NLS-2$
      {"Ok","OK"},//$NON-NLS-2$
      {"Apply","Anwenden"},//$NON-NLS-2$
      {"Edit","Bearbeiten"},//$NON-NLS-2$
      {"Yes","Ja"},//$NON-NLS-2$
      {"No","Nein"},//$NON-NLS-2$
      {"Browse","Durchsuchen"},//$NON-NLS-2$
      {"AGREE","Akzeptieren"},//$NON-NLS-2$
      {"DISAGREE","Ablehnen"},//$NON-NLS-2$
      {"PrintButton","Drucken"},//$NON-NLS-2$
      {"buttonSelect","Ausw\u00e4hlen"},//$NON-NLS-2$
      {"Created","Erstellt"},//$NON-NLS-2$
      {"Not Created","Nicht erstellt"},//$NON-NLS-2$
      {"Not Configured","Nicht konfiguriert"},//$NON-NLS-2$
      {"Add","Hinzuf\u00fcgen"},//$NON-NLS-2$
      {"Remove Application","Entfernen"},//$NON-NLS-2$
      {"Edit Application","Bearbeiten"},//$NON-NLS-2$
      {"List Machines","Dieser Gruppe zugeordnete Computer"},//$NON-NLS-2$
      {"List Software","Dieser Gruppe hinzugef\u00fcgte Software"},//$NON-NLS-2$
      {"List Machine Software","Implementierungsparameter bearbeiten"},//$NON-NLS-2$
      {"List Messages","Implementierungsnachrichten f\u00fcr diese Gruppe"},//$NON-NLS-2$
      {"Machine Information","Eigenschaften"},//$NON-NLS-2$
      {"Messages from Computer","Nur die f\u00fcr diesen Computer"},//$NON-NLS-2$
      {"Exit Configuration","Nachrichten, die beim Verlassen angezeigt werden"},//$NON-NLS-2$
      {"Start Install","Implementierung starten"},//$NON-NLS-2$
      {"Stop Install","Implementierung stoppen"},//$NON-NLS-2$
      {"Properties","Eigenschaften"},//$NON-NLS-2$
      {"Duplicate","Duplizieren"},//$NON-NLS-2$
      {"Delete","L\u00f6schen"},//$NON-NLS-2$
      {"Select All","~Alle ausw\u00e4hlen"},//$NON-NLS-2$
      {"Clear All","I~nhalt l\u00f6schen"},//$NON-NLS-2$
      {"Untitled","Ohne Titel"},//$NON-NLS-2$
      {"FileMenu","~Datei"},//$NON-NLS-2$
      {"SaveMenu","~Speichern"},//$NON-NLS-2$
      {"SaveAsMenu","Speichern ~unter..."},//$NON-NLS-2$
      {"SettingsMenu","~Vorgaben"},//$NON-NLS-2$
      {"KeyManagerMenu","Kennwort~manager..."},//$NON-NLS-2$
      {"ExitMenu","~Verlassen"},//$NON-NLS-2$
      {"CreateMenu","~Hinzuf\u00fcgen"},//$NON-NLS-2$
      {"Add Group Menu","~Gruppe hinzuf\u00fcgen"},//$NON-NLS-2$
      {"Add Computer to Group Menu","~Computer hinzuf\u00fcgen"},//$NON-NLS-2$
      {"Add Computer","Computer hinzuf\u00fcgen"},//$NON-NLS-2$
      {"Add Application to Group Menu","S~oftware hinzuf\u00fcgen"},//$NON-NLS-2$
      {"GroupMenu","~Gruppe"},//$NON-NLS-2$
      {"ComputerMenu","~Computer"},//$NON-NLS-2$
      {"Install Menu","Imple~mentierung starten"},//$NON-NLS-2$
      {"Stop Install Menu","Impleme~ntierung stoppen"},//$NON-NLS-2$
      {"Properties Menu","~Eigenschaften"},//$NON-NLS-2$
      {"Duplicate Menu","~Duplizieren"},//$NON-NLS-2$
      {"Add Software","Software hinzuf\u00fcgen"},//$NON-NLS-2$
      {"Add Group","Gruppe hinzuf\u00fcgen"},//$NON-NLS-2$
      {"Delete Menu","~L\u00f6schen"},//$NON-NLS-2$
      {"Select All Menu","~Alle ausw\u00e4hlen"},//$NON-NLS-2$
      {"Populate Message Table Menu","Nachrichtentabelle auff\u00fcllen"},//$NON-NLS-2$
      {"SoftwareMenu","~Software"},//$NON-NLS-2$
      {"Build All Packages Menu","Alle Implementierungs~pakete f\u00fcr Gruppe erstellen"},//$NON-NLS-2$
      {"Build Package for Selected Software Menu","Implementierungspaket f\u00fcr ausgew\u00e4hlte Software erstellen"},//$NON-NLS-2$
      {"Remove all built packages for this group Menu","Alle Implementierungspakete f\u00fcr ~Gruppe l\u00f6schen"},//$NON-NLS-2$
      {"Remove built package for selected software Menu","Implementierungspaket f\u00fcr ausgew\u00e4hlte Software l\u00f6schen"},//$NON-NLS-2$
      {"Delete all software Menu","~Gesamte Software f\u00fcr eine Gruppe l\u00f6schen"},//$NON-NLS-2$
      {"AddAppCategoryMenu","~Benutzerdefinierte Software"},//$NON-NLS-2$
      {"Add Menu","~Hinzuf\u00fcgen"},//$NON-NLS-2$
      {"Remove Application Menu","E~ntfernen"},//$NON-NLS-2$
      {"Edit Application Menu","B~earbeiten"},//$NON-NLS-2$
      {"Variable Configuration Help","Variable Konfigurationshilfe"},//$NON-NLS-2$
      {"Build All Packages","Alle Implementierungspakete f\u00fcr Gruppe erstellen"},//$NON-NLS-2$
      {"Build Package for Selected Software","Implementierungspaket f\u00fcr ausgew\u00e4hlte Software erstellen"},//$NON-NLS-2$
      {"Remove all built packages for this group","Alle Implementierungspakete f\u00fcr Gruppe l\u00f6schen"},//$NON-NLS-2$
      {"Remove built package for selected software","Implementierungspaket f\u00fcr ausgew\u00e4hlte Software l\u00f6schen"},//$NON-NLS-2$
      {"Delete all software","Gesamte Software f\u00fcr eine Gruppe l\u00f6schen"},//$NON-NLS-2$
      {"Delete selected software","Ausgew\u00e4hlte Software l\u00f6schen"},//$NON-NLS-2$
      {"Remove built package","Implementierungspaket l\u00f6schen"},//$NON-NLS-2$
	  {"HelpMenu","~Hilfe"},//$NON-NLS-2$
	  {"User's Guide Menu","Hilfe~themen..."},//$NON-NLS-2$
	  {"About Menu","~Produktinfo..."},//$NON-NLS-2$  
      {"Network Builder","Gruppen"},//$NON-NLS-2$
      {"Machines","Computer"},//$NON-NLS-2$
      {"Computer","Computer"},//$NON-NLS-2$
      {"Software","Software"},//$NON-NLS-2$
      {"Configured","Konfiguriert"},//$NON-NLS-2$
      {"Parameters","Parameter"},//$NON-NLS-2$
      {"Built","   Implementierungspaket"},//$NON-NLS-2$
      {"Messages","Nachrichten"},//$NON-NLS-2$
      {"Time/Date","Datum/Uhrzeit"},//$NON-NLS-2$
      {"Time","Zeit"},//$NON-NLS-2$
      {"Message","Nachricht"},//$NON-NLS-2$
      {"Details","Details"},//$NON-NLS-2$
      {"Remove","Entfernen"},//$NON-NLS-2$
      {"Clear","Alle Nachrichten entfernen"},//$NON-NLS-2$
      {"Clear File","Dateiinhalt l\u00f6schen"},//$NON-NLS-2$
      {"No Software","Keine Software"},//$NON-NLS-2$
      {"Group Count","{0} Gruppe"},//$NON-NLS-2$
      {"Groups Count","{0} Gruppen"},//$NON-NLS-2$
      {"Machine Count","{0} Computer"},//$NON-NLS-2$
      {"Machines Count","{0} Computer"},//$NON-NLS-2$
      {"Build","Erstellen"},//$NON-NLS-2$
      {"Configure","Konfigurieren"},//$NON-NLS-2$
      {"Unbuild","Implementierungspaket l\u00f6schen"},//$NON-NLS-2$
      {"Save and add another","Sichern und weitere Einheit hinzuf\u00fcgen"},//$NON-NLS-2$
      {"Seek and add another","Computer suchen"},//$NON-NLS-2$
      {"DriveButton","Laufwerk:"},//$NON-NLS-2$
      {"DirectoryButton","Ausgew\u00e4hltes Verzeichnis:"},//$NON-NLS-2$
      {"VerifyPassword","Kennwort best\u00e4tigen:"},//$NON-NLS-2$
      {"Progress bar for Group","Statusanzeige f\u00fcr Gruppe {0}"},//$NON-NLS-2$
      {"Progress bar for Machine","Statusanzeige f\u00fcr Computer: {0}"},//$NON-NLS-2$
      {"MP_Messages for Computer","<html>Nachrichten f\u00fcr Computer <b>{0}</b></html>"},//$NON-NLS-2$
      {"Messages for Computer","<html> Nachrichten f\u00fcr Computer {0}.</html>"},//$NON-NLS-2$
      {"Machine Host Name : ","<html>Hostname: <b>*</b></html>"},//$NON-NLS-2$
      {"Machine ID : ","<html>Symbolbezeichnung:</html>"},//$NON-NLS-2$
      {"Label1","<html>Betriebssystem: <b>*</b></html>"},//$NON-NLS-2$
      {"Label2","<html>Sprache: <b>*</b></html>"},//$NON-NLS-2$
      {"Label3","<html>Gruppenname: <b>*</b></html>"},//$NON-NLS-2$
      {"Label5","<html>Beschreibung: </html>"},//$NON-NLS-2$
      {"Linux 2.0+","Linux"},//$NON-NLS-2$
      {"SunOS 2.5+","Solaris 2.5+"},//$NON-NLS-2$
      {"Windows 2000 5.0+","Windows 2000"},//$NON-NLS-2$
      {"Windows 95 4.0+","Windows 95"},//$NON-NLS-2$
      {"Windows 98 4.0+","Windows 98"},//$NON-NLS-2$
      {"AIX 4.0+","AIX 4.0+"},//$NON-NLS-2$
      {"Windows NT 4.0+","Windows NT"},//$NON-NLS-2$
      {"Windows XP 5.1+","Windows XP"},//$NON-NLS-2$
      {"OS/2 4.52+","OS/2"},//$NON-NLS-2$
      {"OS/400 5.1+","OS/400"},//$NON-NLS-2$
      {"HP-UX 11.0+","HP-UX"},//$NON-NLS-2$
      {"Power Linux 2.0+","Linux on POWER"},//$NON-NLS-2$
      {"Windows","Windows"},//$NON-NLS-2$
      {"Linux","Linux"},//$NON-NLS-2$
      {"SunOS","SunOS"},//$NON-NLS-2$
      {"AIX","AIX"},//$NON-NLS-2$
      {"OS/400","OS/400 (i5/OS)"},//$NON-NLS-2$
      {"HP-UX","HP-UX"},//$NON-NLS-2$
      {"LinuxOnPOWER","Linux on POWER"},//$NON-NLS-2$
      {"Step 1 of 1","Schritt 1 von 1"},//$NON-NLS-2$
      {"Step 1 of 2","Schritt 1 von 2"},//$NON-NLS-2$
      {"Step 2 of 2","Schritt 2 von 2"},//$NON-NLS-2$
      {"Step 1 of 3","Schritt 1 von 3"},//$NON-NLS-2$
      {"Step 2 of 3","Schritt 2 von 3"},//$NON-NLS-2$
      {"Step 3 of 3","Schritt 3 von 3"},//$NON-NLS-2$
      {"Step 1 of 5","Schritt 1 von 5"},//$NON-NLS-2$
      {"Step 2 of 5","Schritt 2 von 5"},//$NON-NLS-2$
      {"Step 3 of 5","Schritt 3 von 5"},//$NON-NLS-2$
      {"Step 4 of 5","Schritt 4 von 5"},//$NON-NLS-2$
      {"Step 5 of 5","Schritt 5 von 5"},//$NON-NLS-2$
      {"FindInstruction","W\u00e4hlen Sie einen beliebigen der folgenden Computer aus, um ihn der Gruppe hinzuzuf\u00fcgen, indem sie das Markierungsfeld neben dem Namen des Computers aktivieren. Nachdem Sie Ihre Auswahl getroffen haben, klicken Sie auf <b>Fertig stellen</b>, um fortzufahren."},//$NON-NLS-2$
      {"TopNode","Computer durch die automatische Erkennungsfunktion festgestellt."},//$NON-NLS-2$
      {"Copyright warning","<html>Bevor Sie die Implementierung fortsetzen, m\u00fcssen Sie diese Copyrightbedingungen lesen und akzeptieren.</html>"},//$NON-NLS-2$
      {"Default Prompt", "Geben Sie den Pfad des Softwareimage f\u00fcr dieses Produkt an (z. B. das CD-ROM-Laufwerk oder den Mountpunkt)."},//$NON-NLS-2$
      {"TradeMark", "(c)Copyright, IBM Corporation, 1999,2001.       Alle Rechte vorbehalten." + //$NON-NLS-2$
                    "AIX und IBM sind in gewissen L\u00e4ndern eingetragene Marken der IBM Corporation. Linux ist eine eingetragene Marke von Linus Torvalds. Microsoft, Windows, Windows NT und Active Desktop sind Marken " + //$NON-NLS-2$
                    "oder eingetragene Marken der Microsoft Corporation. Java und Solaris sind Marken der Sun Microsystems, Incorporated. " + //$NON-NLS-2$
                    "Andere Namen von Unternehmen, Produkten und Dienstleistungen k\u00f6nnen Marken oder Dienstleistungsmarken anderer Unternehmen sein."}, //$NON-NLS-2$
      {"Continue and Add Computers to the Group", "Fortfahren und dieser Gruppe Computer hinzuf\u00fcgen"},//$NON-NLS-2$
      {"Continue and Add Applications to the Group", "Fortfahren und dieser Gruppe Software hinzuf\u00fcgen"},//$NON-NLS-2$
      {"Install Software Now", "Software jetzt implementieren"},//$NON-NLS-2$
      {"Group Continue Tip", "<html>" + //$NON-NLS-2$
                             "Gruppen k\u00f6nnen auch hinzugef\u00fcgt werden, indem Sie eine Gruppe ausw\u00e4hlen, mit der rechten Maustaste klicken und" + //$NON-NLS-2$
                             " <b>Duplizieren</b> im Popup-Men\u00fc ausw\u00e4hlen. Duplizierte Gruppen enthalten dieselben " + //$NON-NLS-2$
                             "Computer wie die Gruppe, die dupliziert wurde." + //$NON-NLS-2$
                             "</html>"//$NON-NLS-2$
                             }, //$NON-NLS-2$
      {"Machine Continue Tip", "<html>" + //$NON-NLS-2$
                               "Computer k\u00f6nnen auch hinzugef\u00fcgt werden, indem Sie einen Computer ausw\u00e4hlen, mit der rechten Maustaste klicken und" + //$NON-NLS-2$
                               " <b>Duplizieren</b> im Popup-Men\u00fc ausw\u00e4hlen." + //$NON-NLS-2$
                               "</html>" }, //$NON-NLS-2$
      {"Finish msg 1","<html>Sie k\u00f6nnen jetzt mit der Implementierung beginnen. Soll die ausgew\u00e4hlte Software f\u00fcr diese Gruppe jetzt implementiert werden?</html>"},//$NON-NLS-2$
      {"Finish msg 2","<html>Sie k\u00f6nnen die ausgew\u00e4hlte Software auch nur auf einigen Computern in der Gruppe implementieren.</html>"},//$NON-NLS-2$
      {"Finish msg 2a","<html>W\u00e4hlen Sie die gew\u00fcnschten Computer unter der Indexzunge <b>Computer</b> im unteren Teilfenster und dann Schritt 4 <b>Implementierung starten</b> aus.</html>"},//$NON-NLS-2$
      {"Finish msg 3","<html>Sie k\u00f6nnen die Software noch nicht implementieren. Sie m\u00fcssen eine oder beide der folgenden Tasks ausf\u00fchren: <BR> <BR>1. Klicken Sie auf <b>Zur\u00fcck</b>, um alle Implementierungspakete f\u00fcr diese Gruppe hinzuzuf\u00fcgen bzw. zu erstellen oder die Implementierungsparameter f\u00fcr die gesamte Software in der Gruppe zu bearbeiten.<BR><BR>2. Klicken Sie auf <b>Fertig stellen</b>, und f\u00fcgen Sie dieser Gruppe einen oder mehrere Computer hinzu."},//$NON-NLS-2$
      {"Finish msg 4","<html>Sie k\u00f6nnen die Softwaretasks auch sp\u00e4ter \u00fcber die Indexzunge <b>Software</b> im unteren Teilfenster des Hauptfensters ausf\u00fchren.</html>"},//$NON-NLS-2$
      {"Enter Machine Details Wizard","<html>Geben Sie zum Hinzuf\u00fcgen eines Computers den Computernetzwerknamen oder die IP-Adresse unten ein und klicken Sie auf <b>Sichern und weitere Einheit hinzuf\u00fcgen</b> oder klicken Sie auf <b>Weiter</b>, um den letzten Computer hinzuzuf\u00fcgen.</html>"},//$NON-NLS-2$
      {"Enter Machine Details NonWizard","<html>Geben Sie zum Hinzuf\u00fcgen eines Computers den Computernetzwerknamen oder die IP-Adresse unten ein, und klicken Sie auf <b>Sichern und weitere Einheit hinzuf\u00fcgen</b>, oder klicken Sie auf <b>Fertig stellen</b>, um den letzten Computer hinzuzuf\u00fcgen.</html>"},//$NON-NLS-2$
      {"Edit Machine Properties","<html>Bearbeiten Sie die Eigenschaften des Computers. </html>"},//$NON-NLS-2$
      {"Fill in Group Information","<html>Geben Sie zum Hinzuf\u00fcgen einer Gruppe die folgenden Informationen ein und klicken Sie dann auf <b>Weiter</b>.</html>"},//$NON-NLS-2$
      {"Edit Group Properties","<html>Bearbeiten Sie die Eigenschaften einer Gruppe. Nach der Erstellung der Gruppe k\u00f6nnen Betriebssystem und Sprache nicht mehr ge\u00e4ndert werden.</html>"},//$NON-NLS-2$
      {"Exit Summary","<html>W\u00e4hlen Sie die Nachrichten aus, die beim Verlassen des Implementierungsassistenten angezeigt werden sollen.</html></br>"},//$NON-NLS-2$
      {"Normal Exit","Nachricht ausgeben, wenn wichtige Daten verloren gehen"},//$NON-NLS-2$
      {"Install Exit","Nachricht ausgeben, wenn eine Implementierung noch l\u00e4uft"},//$NON-NLS-2$    
      {"Audio Summary", "<html>Sie k\u00f6nnen beim Implementierungsassistenten den Ton abstellen.</html>"},//$NON-NLS-2$
      {"Audio Info", "Tonwiedergabe"},//$NON-NLS-2$
      {"Audio", "Ton"},//$NON-NLS-2$
      {"Network Settings Description","<html>Die folgenden Netzwerkvorgaben konfigurieren: </html>"},//$NON-NLS-2$
      {"Network","Netzwerk"},//$NON-NLS-2$
      {"Max Targets Value","25"},//$NON-NLS-2$
      {"Max Connections Value","5"},//$NON-NLS-2$
      {"Max Targets Description","<html>W\u00e4hlen Sie die maximale Anzahl der Zielsysteme aus, die gleichzeitig aktiv sein k\u00f6nnen.</html>"},//$NON-NLS-2$
      {"Max Connections Description","<html>W\u00e4hlen Sie die maximale Anzahl der Fernverbindungen zum Bereitstellungsserver aus, die gleichzeitig aktiv sein k\u00f6nnen.</html>"},//$NON-NLS-2$
      {"Webserver", "Pfad f\u00fcr Implementierungspakete"}, //$NON-NLS-2$
      {"Webserver Settings Description","<html>Der Pfad f\u00fcr Implementierungspakete gibt die Position an, an der das Implementierungspaket erstellt wird.</html>"},//$NON-NLS-2$
      {"Directory Label","Verzeichnisname"},//$NON-NLS-2$
      {"Drive Label","Laufwerke"},//$NON-NLS-2$
      {"Port Configuration Description","W\u00e4hlen Sie die Daten- und DFV-Ports aus, die der Implementierungsassistent verwenden soll. " +//$NON-NLS-2$
                                       "Wenn Sie Port 0 als DFV-Anschluss oder Datenport gew\u00e4hlt haben, wird automatisch ein offener Port f\u00fcr Sie ausgew\u00e4hlt."},//$NON-NLS-2$
      {"Target settings com port description", "W\u00e4hlen Sie einen verf\u00fcgbaren DFV-Anschluss f\u00fcr den Agenten auf dem Zielsystem aus. Wenn Sie 0 angeben, wird ein verf\u00fcgbarer DFV-Anschluss verwendet. "},  //$NON-NLS-2$
      {"Port Configuration Prompt","Datenportnummer"},//$NON-NLS-2$
      {"Port Configuration","Ports"},//$NON-NLS-2$
      {"Port","Datenport"},//$NON-NLS-2$
      {"Com Port","DFV-Port"},//$NON-NLS-2$
      {"Communication Port Prompt","Nummer des DFV-Port"},//$NON-NLS-2$
      {"Maximum Data Connections","Maximale Anzahl Datenverbindungen"},//$NON-NLS-2$
      {"Maximum Communication Connections","Maximale Anzahl DFV-Verbindungen"},//$NON-NLS-2$
      {"Autosave Tab Label", "Konfigurationsoptionen f\u00fcr Implementierung speichern"}, //$NON-NLS-2$
      {"Autosave Field Label","H\u00e4ufigkeit des automatischen Sicherns (in Minuten)"},//$NON-NLS-2$
      {"Autosave Description","<html>Die H\u00e4ufigkeit des automatischen Sicherns gibt an, wie oft die Implementierungskonfigurationsdatei gesichert werden soll.</html>"},//$NON-NLS-2$
      {"Sound", "Akustische Signale nach Implementierungen und Erstellung von Implementierungspaketen."}, //$NON-NLS-2$
      {"Build Images Path", "Speicherposition der Implementierungspakete"}, //$NON-NLS-2$
      {"Data Port", "Daten- und DFV-Port-Konfigurationen"}, //$NON-NLS-2$
      {"Autosave Tooltip", "Konfiguration f\u00fcr automatisches Sichern"},//$NON-NLS-2$
      {"Software Properties","Softwareeigenschaften"},//$NON-NLS-2$
      {"Information","Information"},//$NON-NLS-2$
      {"Field Help","Hilfe f\u00fcr Feld"},//$NON-NLS-2$
      {"License","Lizenz"},//$NON-NLS-2$
      {"Name","<html>Name:</html>"},//$NON-NLS-2$
      {"Vendor","<html>Providername:</html>"},//$NON-NLS-2$
      {"Operating System","<html>Betriebssystem:</html>"},//$NON-NLS-2$
      {"InstalledSize","<html>Gr\u00f6\u00dfe nach Installation:</html>"},//$NON-NLS-2$
      {"Help2","<html>Hilfe:</html>"},//$NON-NLS-2$
      {"Kilobytes","KB"},//$NON-NLS-2$
      {"Megabytes","{0} MB"},//$NON-NLS-2$
      {"Software Selection Tree", "<html>" +//$NON-NLS-2$
			"W\u00e4hlen Sie die Software aus, die auf dieser Gruppe von Computern implementiert werden soll, und klicken Sie " +//$NON-NLS-2$
                                  "zum Fortfahren auf <b>Weiter</b>. Verwenden Sie den Abschnitt <b>Mit benutzerdefinierter Software arbeiten</b>, um der Softwareliste  Software hinzuzuf\u00fcgen. " +//$NON-NLS-2$
			"</html>"},//$NON-NLS-2$
      {"Software Selection TreeTK", "<html>" +//$NON-NLS-2$
			"W\u00e4hlen Sie die Software aus, die auf dieser Gruppe von Computern implementiert werden soll, und klicken Sie " +//$NON-NLS-2$
                                  "zum Fortfahren auf <b>Weiter</b>." +//$NON-NLS-2$
			"</html>"},//$NON-NLS-2$
      {"Software Table Title", "<html>" +//$NON-NLS-2$
			"Bevor Sie die Software implementieren k\u00f6nnen, m\u00fcssen Sie die Implementierungsparameter bearbeiten und Implementierungspakete erstellen. " +//$NON-NLS-2$
			"W\u00e4hlen Sie Software aus, und klicken Sie auf <b>Erstellen</b> oder <b>Konfigurieren</b>. " +//$NON-NLS-2$
			"Klicken Sie zum Fortfahren auf <b>Weiter</b>." +//$NON-NLS-2$
			"</html>"},//$NON-NLS-2$
      {"Software Customize Title", "<html>" +//$NON-NLS-2$
			"Sie k\u00f6nnen die Implementierungsparameter f\u00fcr diesen bestimmten Computer bearbeiten. " +//$NON-NLS-2$
			"W\u00e4hlen Sie unten Software aus, und klicken Sie auf <b>Konfigurieren</b>. " +//$NON-NLS-2$
			"Damit werden die Implementierungsparameter nur f\u00fcr diesen Computer \u00fcberschrieben." +//$NON-NLS-2$
			"</html>"},//$NON-NLS-2$
      {"AddAppCategory","Benutzerdefinierter Software"},//$NON-NLS-2$
      {"Remove Applications", "Software entfernen"},//$NON-NLS-2$
      {"Edit Applications", "Software bearbeiten"},//$NON-NLS-2$
      {"Application","Software"},//$NON-NLS-2$
      {"Delete Applications", "Software l\u00f6schen"},//$NON-NLS-2$
      {"Remove Description","<html>W\u00e4hlen Sie die Software aus, die entfernt werden sollen.</html>"},//$NON-NLS-2$
      {"Edit Description","<html>W\u00e4hlen Sie die Software aus, die bearbeitet werden soll."},//$NON-NLS-2$
      {"Edit Description2","<br><b>Hinweis:</b> Wenn Software  bearbeitet wird, wird sie in allen Gruppen abgew\u00e4hlt.</html>"},//$NON-NLS-2$
      {"AddAppStep1","<html>M\u00f6chten Sie der Softwareliste Software hinzuf\u00fcgen, f\u00fcllen Sie die folgenden Felder aus und klicken Sie zum " + //$NON-NLS-2$
                     "Fortfahren  auf <b>Weiter</b>. Klicken Sie auf <b>Hilfe</b>, " +//$NON-NLS-2$
                     "um Details zu den einzelnen Feldern zu erhalten.</html>"},//$NON-NLS-2$
      {"AddAppStep2","<html>Geben Sie die folgenden optionalen Informationen ein und klicken Sie zum Fortfahren auf <b>Weiter</b>."},//$NON-NLS-2$
      {"AddAppStep3","<html>Geben Sie die folgenden Informationen ein und klicken Sie zum Fortfahren auf <b>Weiter</b>."},//$NON-NLS-2$
      {"AddAppStep4","<html>Geben Sie die folgenden Informationen ein und klicken Sie zum Fortfahren auf <b>Weiter</b>."},//$NON-NLS-2$
      {"AddAppStep4b","<html>Klicken Sie auf <b>Hilfe</b>, um Details zur Schreibweise zu erhalten, die im Feld Befehlsparameter erforderlich ist.</html>"},//$NON-NLS-2$
      {"AddAppStep5","<html>Geben Sie an, auf welche Weise das Installationsprogramm von dieser Software informiert wird, ob die Installation erfolgreich war oder nicht, " + //$NON-NLS-2$
                     "und klicken Sie dann auf <b>Fertig stellen</b>."},//$NON-NLS-2$
      {"Remove App", "<html>Soll die ausgew\u00e4hlte Software wirklich gel\u00f6scht werden?</html>"},//$NON-NLS-2$

      {"Application Name", "<html>Softwarename: <b>*</b></html>"},//$NON-NLS-2$
      {"Application OS","<html>Betriebssystem:</html>"},//$NON-NLS-2$
      {"Application Language", "<html>Sprache: </html>"},//$NON-NLS-2$
      {"Application Description", "<html>Beschreibung: </html>"},//$NON-NLS-2$
      {"Application Vendor", "<html>Providername: </html>"},//$NON-NLS-2$
      {"Application Version", "<html>Versionsnummer: </html>"},//$NON-NLS-2$
      {"Application InstallSize", "<html>Gr\u00f6\u00dfe nach Installation (KB): </html>"},//$NON-NLS-2$
      {"Application Categories", "Kategorien: "},//$NON-NLS-2$
      {"Application Root", "<html>Stammverzeichnis: <b>*</b></html>"}, //$NON-NLS-2$
      {"Application Jar", "<html>Name der Implementierungspaketdatei:<b>*</b></html>"}, //$NON-NLS-2$
      {"Application Prompt", "<html>Eingabeaufforderung f\u00fcr Implementierungspaket:<b>*</b></html>"}, //$NON-NLS-2$
      {"Application Command", "<html>Befehlsname: <b>*</b></html>"}, //$NON-NLS-2$
      {"Application Arguments", "<html>Befehlsparameter: <b>*</b></html>"}, //$NON-NLS-2$
      {"Application ResponseFile", "<html>Antwortdatei: </html>"}, //$NON-NLS-2$
      {"Response Method", "<html>Antwortmethode: <b>*</b></html>"}, //$NON-NLS-2$
      {"Application LogFile", "<html>Name der Protokolldatei: </html>"}, //$NON-NLS-2$
      {"Application LogSuccess", "Erfolgscode: "}, //$NON-NLS-2$
      {"Application LogFailure", "Fehlercode: "}, //$NON-NLS-2$
      {"Application LogFile_RA", "<html>Name der Protokolldatei: <b>*</b></html>"}, //$NON-NLS-2$
      {"Application LogSuccess_RA", "<html>Erfolgscode: <b>*</b></html>"}, //$NON-NLS-2$
      {"Application LogFailure_RA", "<html>Fehlercode: <b>*</b></html>"}, //$NON-NLS-2$
      {"Command Checkbox", "Befehlsname im Pfad gefunden"}, //$NON-NLS-2$
      {"Target","Zielsystem: "},//$NON-NLS-2$
      {"Credentials dialog title", "Berechtigungsnachweise f\u00fcr Zielsystem"},//$NON-NLS-2$ 
      {"Credentials dialog description", "<html>" +//$NON-NLS-2$
      			"Geben Sie f\u00fcr das Zielsystem die Benutzer-ID eines Benutzers mit Verwaltungsberechtigung sowie das zugeh\u00f6rige Kennwort an.</html>"},//$NON-NLS-2$
      {"Credentials dialog user id", "Benutzer-ID:"},//$NON-NLS-2$
      {"Credentials dialog password", "Kennwort:"},//$NON-NLS-2$
      {"Credentials dialog login save", "Diese Anmeldeinformation speichern "},//$NON-NLS-2$
      {"OS","Betriebssystem: "},//$NON-NLS-2$
      {"Test Connections","Testverbindungen"},//$NON-NLS-2$
      {"cred dialog test connection","Testverbindung"},//$NON-NLS-2$
      {"Deployer Message Table Deployment Message","Implementierungsnachrichten: "},//$NON-NLS-2$
      {"Deployer Message Table Detailed Message","Detaillierte Nachrichten"},//$NON-NLS-2$
      {"Deployer Message Table Master Log","Masterprotokoll"},//$NON-NLS-2$
      {"Deployer Message Table Success","Erfolgreich implementiert:"},//$NON-NLS-2$
      {"Deployer Message Table Warning","Implementierung wurde mit folgenden Warnungen abgeschlossen: {0}"},//$NON-NLS-2$
      {"incompatibleAgentForTask","F\u00fcr die Installation von {1} muss IBM Installation Agent Version {0} oder h\u00f6her installiert sein."},//$NON-NLS-2$
      {"Deployer Message Table Success","Erfolgreich implementiert: {0}"},//$NON-NLS-2$
      {"Deployer Message Table Fail","Implementierung fehlgeschlagen: {0}"},//$NON-NLS-2$
      {"Deployer Message Table Wait","Warten auf Implementierung: {0}"},//$NON-NLS-2$
      {"Deployer Message Table Deploying","Wird implementiert: {0}"},//$NON-NLS-2$
      {"Deployer Message Table Deployment not started", "Implementierung nicht gestartet: {0}"},//$NON-NLS-2$
      {"Deployment Package Build Cancelled","Implementierungsprozess abgebrochen: {0}"},//$NON-NLS-2$
      {"Deployer Message Table Manual task not started","Task nicht gestartet: {0}"},//$NON-NLS-2$
      {"Deployer Message Table In Progress","In Bearbeitung "}, //$NON-NLS-2$
      {"Deployer Message Table stopping","Die Implementierung von {0} wird gestoppt."}, //$NON-NLS-2$
      {"Summary","Zusammenfassung"},//$NON-NLS-2$
      {"Status","Status"},//$NON-NLS-2$
      {"Select Tasks","Tasks ausw\u00e4hlen"},//$NON-NLS-2$
      {"Welcome","Willkommen"},//$NON-NLS-2$
      {"Specify Target Computer","Ziele angeben"},//$NON-NLS-2$
      {"Configure Parameters","Parameter konfigurieren"},//$NON-NLS-2$
      {"Wizard Title Bar","{0} - {1}"},//$NON-NLS-2$
      {"Deployment Status", "Implementierungsstatus"},//$NON-NLS-2$
      {"Deployment Status Description", "Der Implementierungsstatus f\u00fcr alle Tasks, die Sie zur Implementierung ausgew\u00e4hlt haben, wird in der Tabelle mit den Implementierungsmeldungen angezeigt."},//$NON-NLS-2$
      {"Deployment Total Time Remaining", "Gesch\u00e4tzte verbleibende Gesamtzeit: "},//$NON-NLS-2$
      {"Deploy All", "Alle implementieren"},//$NON-NLS-2$
      {"Summary Panel", "Zusammenfassungsanzeige"},//$NON-NLS-2$
      {"Summary Description", "Eine Liste mit allen von Ihnen ausgew\u00e4hlten Tasks wird in der Zusammenfassung angezeigt."},//$NON-NLS-2$
      {"Estimated time","Gesch\u00e4tzte Implementierungsdauer aller Tasks:"},//$NON-NLS-2$
      {"Deployment Summary Instructions", "<html>"+//$NON-NLS-2$
                                               "Klicken Sie zum Implementieren aller in der Zusammenfassung angezeigten Tasks auf <b>Alle implementieren</b>. "+//$NON-NLS-2$
                                               "Klicken Sie zum Implementieren einer bestimmten Task auf <b>Task implementieren</b>."+//$NON-NLS-2$
                                               "</html>"},//$NON-NLS-2$
      {"Deployment Summary Instructions With Disabled Individual Deployment", "<html>"+//$NON-NLS-2$
                                               "Klicken Sie zum Implementieren aller in der Zusammenfassung angezeigten Tasks auf <b>Alle implementieren</b>. "+//$NON-NLS-2$
                                               "</html>"},//$NON-NLS-2$
      {"No user programs title","Fehlende Benutzerprogramme"},//$NON-NLS-2$
      {"No user programs text","Implementierung kann nicht fortgesetzt werden.<br>Die Benutzerprogramme f\u00fcr {0} k\u00f6nnen bei {1} nicht gefunden werden. <br>" + //$NON-NLS-2$
                               "Klicken Sie auf 'Hilfe', um weitere Informationen aufzurufen."},//$NON-NLS-2$
      {"No hostnames entered", "- Keine vorherigen Ziele -"}, //$NON-NLS-2$
      {"Add >", "Hinzuf\u00fcgen >"}, //$NON-NLS-2$
      {"< Delete", "< Entfernen"}, //$NON-NLS-2$
      {"Delete target", "Ziel l\u00f6schen"}, //$NON-NLS-2$
      {"Enter hostnames", "Zielsysteme angeben - {0}"}, //$NON-NLS-2$
      {"Enter hostames description", "Geben Sie f\u00fcr jedes Zielsystem, auf dem Sie {0} implementieren m\u00f6chten, den Hostnamen oder die IP-Adresse an."}, //$NON-NLS-2$
      {"Enter single hostnames description", "Geben Sie f\u00fcr das Zielsystem, auf dem Sie {0} implementieren m\u00f6chten, den Hostnamen oder die IP-Adresse an."}, //$NON-NLS-2$
      {"Enter hostnames instructions", "<html><FONT FACE=\"Arial Narrow\" SIZE=\"3\">" + //$NON-NLS-2$ //$NON-NLS-1$
      		                             "Alle ausgew\u00e4hlten Zielsysteme m\u00fcssen eines der folgenden Betriebssysteme haben: <b>{0}</b>." + //$NON-NLS-2$ //$NON-NLS-1$
      		                             "<BR><BR> Zur Durchf\u00fchrung einer Implementierung \u00fcber Remotezugriff ist eine Netzverbindung erforderlich. Zur lokalen Implementierung ist eine Netzverbindung nicht erforderlich. " + //$NON-NLS-2$ //$NON-NLS-1$
      		                             "<BR><BR>Klicken Sie auf 'Testverbindungen', um anzuzeigen, ob die von Ihnen angegebenen Zielsysteme den f\u00fcr " + //$NON-NLS-2$ //$NON-NLS-1$
      		                             "die Implementierung erforderlichen Bedingungen entsprechen. " + //$NON-NLS-2$ //$NON-NLS-1$
      		                             "</font></html>"}, //$NON-NLS-2$
      {"Typical", "Typisch"}, //$NON-NLS-2$
      {"Advanced", "Erweitert"}, //$NON-NLS-2$
      {"Configure Parameters Title", "Parameter konfigurieren - {0}"}, //$NON-NLS-2$
      {"Configure Parameters Description", "Konfigurationsinformationen f\u00fcr {0} angeben. Erforderliche Parameter sind mit einem Sternchen markiert. "}, //$NON-NLS-2$
      {"Select Tasks Title","Tasks ausw\u00e4hlen"}, //$NON-NLS-2$
      {"taskGroupSelectionPrompt","W\u00e4hlen Sie die Taskgruppen und Tasks aus, die Sie implementieren m\u00f6chten."}, //$NON-NLS-2$
      {"WCF Task: ", "Task: "}, //$NON-NLS-2$
      {"WCF Manual Task: ", "Manuelle Task: "}, //$NON-NLS-2$
      {"WCF Description: ", "Beschreibung: "}, //$NON-NLS-2$
      {"WCF Hostnames: ", "Hostnamen: "}, //$NON-NLS-2$
      {"WCF Previous: ", "Letzte Implementierung: "}, //$NON-NLS-2$
      {"WCF Previous Unattempted", "Nicht versucht"}, //$NON-NLS-2$
      {"WCF Previous Success", "Erfolgreich"}, //$NON-NLS-2$
      {"WCF Previous Failed", "Fehlgeschlagen"}, //$NON-NLS-2$
      {"WCF Deploy Task", "Task implementieren"}, //$NON-NLS-2$
      {"WCF Estimated Time", "Gesch\u00e4tzte Dauer der Taskimplementierung"}, //$NON-NLS-2$
      {"WCF Perform Task", "Task ausf\u00fchren"}, //$NON-NLS-2$
      {"no tasks selected summary panel", "Es wurden keine Tasks ausgew\u00e4hlt."}, //$NON-NLS-2$
      {"Invalid Parameter Title", "Ung\u00fcltige Parameter"}, //$NON-NLS-2$
      {"Advanced Options Tooltip", "Dies sind erweiterte Optionen. Sie werden bei den meisten Implementierungen nicht ben\u00f6tigt. "},//$NON-NLS-2$
      {"TaskName:AppName", "Taskname"},//$NON-NLS-2$
      {"Valid Information Link", "Klicken Sie hier, um die Validierungsregeln f\u00fcr diese Variable aufzurufen."}, //$NON-NLS-2$
      {"Valid Information Title", "Validierungsregeln f\u00fcr {0}"}, //$NON-NLS-2$
      {"Valid Information Required", "Die Variable muss einen Wert enthalten."},//$NON-NLS-2$
      {"Valid Information Min Value", "Die Variable muss mindestens {0} Zeichen enthalten."},//$NON-NLS-2$
      {"Valid Information Max Value", "Die Variable kann h\u00f6chstens {0} Zeichen enthalten."},//$NON-NLS-2$
      {"Valid Information Passwords must match", "Beide Kennwortfelder m\u00fcssen \u00fcbereinstimmen."},//$NON-NLS-2$
      {"Valid Information Valid Prefixes", "Die Variable muss mit einem der folgenden Pr\u00e4fixe beginnen: {0}."},//$NON-NLS-2$
      {"Valid Information Invalid Prefixes", "Die Variable darf nicht mit einem der folgenden Pr\u00e4fixe beginnen: {0}."},//$NON-NLS-2$
      {"Valid Information Required Prefix", "Das Pr\u00e4fix {0} ist erforderlich."},//$NON-NLS-2$
      {"Valid Information Valid Suffixes", "Die Variable muss mit einem der folgenden Suffixe enden: {0}."},//$NON-NLS-2$
      {"Valid Information Invalid Suffixes", "Die Variable darf nicht mit einem der folgenden Suffixe enden: {0}."},//$NON-NLS-2$
      {"Valid Information Required Suffix", "Das Suffix {0} ist erforderlich."},//$NON-NLS-2$
      {"Valid Information Valid Substrings", "Die Variable muss eine der folgenden Unterzeichenfolgen enthalten: {0}."},//$NON-NLS-2$
      {"Valid Information Invalid Substrings", "Die Variable darf keine der folgenden Unterzeichenfolgen enthalten: {0}."},//$NON-NLS-2$
      {"Valid Information Required Substring", "Die Unterzeichenfolge {0} ist erforderlich."},//$NON-NLS-2$
      {"Valid Information Invalid Characters", "Die Variable darf keine der folgenden Zeichen enthalten: {0}."},//$NON-NLS-2$
      {"Valid Information Valid Characters", "Die Variable kann nur Zeichen aus der folgenden Liste enthalten: {0}"},//$NON-NLS-2$
      {"Valid Information Range of values", "Der g\u00fcltige Bereich f\u00fcr diese Variable reicht von {0} bis {1}."},//$NON-NLS-2$
      {"Valid Information Valid Values", "Die Validierungswerte f\u00fcr diese Variable sind {0}."},//$NON-NLS-2$
      {"Valid Information Invalid Values", "Die ung\u00fcltigen Werte f\u00fcr diese Variable sind {0}."},//$NON-NLS-2$
      {"KeyMakerHeader", "<html><p>Ein Kennwort sichert und authentifiziert alle Implementierungsanfragen. <br><br>" + //$NON-NLS-2$ //$NON-NLS-1$
      		             "Geben Sie ein Sicherheitskennwort ein, um die Kommunikation zwischen dem Implementierungsassistenten " + //$NON-NLS-2$ //$NON-NLS-1$
      		             "und IBM Installation Agent auf dem Zielsystem zu sch\u00fctzen. </p></html>"}, //$NON-NLS-2$
      {"KeyMakerLabel1", "<html><b>*</b>Kennwort eingeben: </html>"},//$NON-NLS-2$
      {"KeyMakerLabel2", "<html><b>*</b>Kennwort best\u00e4tigen: </html>"},//$NON-NLS-2$
      {"KeyMakerHelp","Weitere Informationen zur Implementierungssicherheit und Authentifizierung finden Sie in der Produktdokumentation. "},//$NON-NLS-2$
      {"baseBuilder options", "-Protokolldateiname: Name der Protokolldatei f\u00fcr die Ausgabe"}, //$NON-NLS-2$
      {"beanBuilder options", "-Softwareimage-Pfad-Verzeichnis: Die Position des Softwareimage-Pfads angeben"}, //$NON-NLS-2$
	  {"Log File", "Protokolldatei"}, //$NON-NLS-2$
      {"Return Code", "R\u00fcckkehrcode"}, //$NON-NLS-2$
      {"NoResource", "Die Ressourcen wurden nicht geladen."},//$NON-NLS-2$
      {"NoneString","(keine)"},//$NON-NLS-2$
      {"No Messages","Keine Nachrichten."},//$NON-NLS-2$
      {"No Software Configured","Es wurde keine Software hinzugef\u00fcgt."},//$NON-NLS-2$
      {"Check and never ask","Dieses Fenster in Zukunft nicht mehr anzeigen."},//$NON-NLS-2$
      {"Load","L\u00f6sungsinformationen werden geladen ..."},//$NON-NLS-2$
      {"Delete Machines Question", "Sollen die ausgew\u00e4hlten Computer wirklich gel\u00f6scht werden?"},//$NON-NLS-2$
      {"Delete Groups Question", "Sollen die ausgew\u00e4hlten Gruppen wirklich gel\u00f6scht werden?"},//$NON-NLS-2$
      {"Delete Selected", "Soll die ausgew\u00e4hlte Software wirklich gel\u00f6scht werden?"},//$NON-NLS-2$
      {"UnBuild All", "Sollen alle Implementierungspakete f\u00fcr die gesamte Software wirklich gel\u00f6scht werden?"},//$NON-NLS-2$
      {"Delete All", "Soll die gesamte Software wirklich gel\u00f6scht werden?"},//$NON-NLS-2$
      {"Remove message", "Soll diese Nachricht wirklich entfernt werden?"},//$NON-NLS-2$
      {"Clear messages", "Sollen wirklich alle Nachrichten entfernt werden?"},//$NON-NLS-2$
      {"Confirm Clear", "Sind Sie sicher, dass der Inhalt der Protokolldatei gel\u00f6scht werden soll? Diese Operation kann nicht r\u00fcckg\u00e4ngig gemacht werden."},//$NON-NLS-2$
      {"UnBuild Selected", "Soll das Implementierungspaket f\u00fcr die ausgew\u00e4hlte Software wirklich gel\u00f6scht werden?"},//$NON-NLS-2$
      {"Generate package msg", "<html>Paket wird generiert. Klicken Sie auf <b>Abbrechen</b>, um das Erstellen des Implementierungspakets zu stoppen.</html>"},//$NON-NLS-2$
      {"No log file associated with this message","Dieser Nachricht ist keine Protokolldatei zugeordnet."},//$NON-NLS-2$
      {"suite_hard_capability_prompt","<html>F\u00fcr das ausgew\u00e4hlte Programm muss eines der folgenden Programme auf den Zielsystemen implementiert sein. " +//$NON-NLS-2$
					              "W\u00e4hlen Sie einen Eintrag in der Liste aus und klicken Sie zum Fortfahren auf <b>OK</b>.</html>"},//$NON-NLS-2$
      {"suite_soft_capability_prompt","<html>F\u00fcr das ausgew\u00e4hlte Programm muss eines der folgenden Programme auf den Zielsystemen implementiert sein. Ist eines bereits installiert und soll kein weiteres implementiert werden, klicken Sie auf <b>OK</b>, " +//$NON-NLS-2$
					              "um fortzufahren, ohne eine Auswahl in der Liste zu treffen. Oder w\u00e4hlen Sie einen Eintrag in der Liste aus und " +//$NON-NLS-2$
					              "klicken Sie zum Fortfahren auf <b>OK</b>.</html>"},//$NON-NLS-2$
      {"suite_hard_prerequisite_prompt","Die folgenden Produkte werden ebenfalls f\u00fcr die Implementierung ausgew\u00e4hlt; sie werden f\u00fcr das zur Implementierung ausgew\u00e4hlte Produkt ben\u00f6tigt."},//$NON-NLS-2$
      {"suite_soft_prerequisite_prompt","Die folgenden Produkte sind f\u00fcr das zur Implementierung ausgew\u00e4hlte Produkt erforderlich.  " +//$NON-NLS-2$
					            "W\u00e4hlen Sie die Produkte aus, die derzeit nicht auf den Zielsystemen installiert sind, und klicken Sie zum Fortfahren auf <b>OK</b>."},//$NON-NLS-2$
      {"suite_selection_conflict_prompt","Die folgenden Produkte sind mit dem ausgew\u00e4hlten Produkt nicht vertr\u00e4glich und werden nicht zur Implementierung ausgew\u00e4hlt."},//$NON-NLS-2$
      {"suite_missing_prerequisite_prompt","Die folgenden Softwarevoraussetzungen werden ebenfalls f\u00fcr die Implementierung ausgew\u00e4hlt:"},//$NON-NLS-2$
      {"suite_deselect_dependents_prompt","Die folgende Software ben\u00f6tigt die abgew\u00e4hlte Software; die Software wird ebenfalls abgew\u00e4hlt:"},//$NON-NLS-2$
      {"suite_requires_capability_prompt","Die ausgew\u00e4hlte Software ben\u00f6tigt die folgende Software:"},//$NON-NLS-2$
      {"suite_remove_dependents_prompt","Die folgende Software ben\u00f6tigt die Software, die zum Entfernen ausgew\u00e4hlt wurde; die Software wird ebenfalls entfernt:"},//$NON-NLS-2$
      {"DefaultProductDescription","Geben Sie die folgenden Informationen ein. Klicken Sie auf 'Information', um weitere Details zu den einzelnen Feldern abzurufen."},//$NON-NLS-2$
      {"IIA RXA Service", "IBM Installation Service"}, //$NON-NLS-2$
      {"acc1", "Grafik des Standardassistenten"},//$NON-NLS-2$
      {"acc2", "Standardpfeil"},//$NON-NLS-2$
      {"acc3", "Animation f\u00fcr Implementierungspaket wird erstellt"},//$NON-NLS-2$
      {"acc4", "Implementierungspaket wird von Platte erstellt"},//$NON-NLS-2$
      {"acc5", "Softwaretabelle"},//$NON-NLS-2$
      {"acc6", "Container f\u00fcr Softwaretabellen"},//$NON-NLS-2$
      {"acc7", "Statusleiste f\u00fcr Erstellung des Implementierungspakets"},//$NON-NLS-2$
      {"acc8", "Schritt 3 Software einer Gruppe hinzuf\u00fcgen"},//$NON-NLS-2$
      {"acc9", "Softwaresymbol"},//$NON-NLS-2$
      {"acc10", "Schritt 1 Gruppe hinzuf\u00fcgen"},//$NON-NLS-2$
      {"acc11", "Schritt 2 Computer einer Gruppe hinzuf\u00fcgen"},//$NON-NLS-2$
      {"acc12", "Symbol f\u00fcr Tipps"},//$NON-NLS-2$
      {"acc13", "Tipp"}, //$NON-NLS-2$
      {"acc14", "Erfolg"}, //$NON-NLS-2$
      {"acc15", "Fehler"}, //$NON-NLS-2$
      {"acc34", "Information"}, //$NON-NLS-2$
      {"acc35", "Warnung"}, //$NON-NLS-2$
      {"acc16", "Nachrichtentabelle"},//$NON-NLS-2$
      {"acc17", "Container f\u00fcr Nachrichtentabelle"},//$NON-NLS-2$
      {"acc32", "Oberes Teilfenster enth\u00e4lt Gruppen"},//$NON-NLS-2$
      {"acc33", "Indexzunge f\u00fcr Computer im unteren Teilfenster"},//$NON-NLS-2$
      {"acc18", "Grafik f\u00fcr Produktinformation"},//$NON-NLS-2$
      {"acc19", "{0} Grafik f\u00fcr Produktinformation"},//$NON-NLS-2$
      {"acc20", "Gruppe {0}"}, //$NON-NLS-2$
      {"acc21", "Gruppe {0} ist ausgew\u00e4hlt"}, //$NON-NLS-2$
      {"acc22", "Implementierung f\u00fcr Gruppe {0} l\u00e4uft"}, //$NON-NLS-2$
      {"acc23", "Implementierung f\u00fcr ausgew\u00e4hlte Gruppe {0} l\u00e4uft"}, //$NON-NLS-2$
      {"acc24", "Implementierung f\u00fcr Gruppe {0} fehlgeschlagen"}, //$NON-NLS-2$
      {"acc25", "Implementierung f\u00fcr ausgew\u00e4hlte Gruppe {0} fehlgeschlagen"}, //$NON-NLS-2$
      {"acc26", "Computer {0}"}, // $NON-NLS-1$  //$NON-NLS-2$
      {"acc27", "Computer {0} ist ausgew\u00e4hlt"}, // $NON-NLS-1$  //$NON-NLS-2$
      {"acc28", "Implementierung f\u00fcr Computer {0} l\u00e4uft"}, // $NON-NLS-1$  //$NON-NLS-2$
      {"acc29", "Implementierung f\u00fcr ausgew\u00e4hlten Computer {0} l\u00e4uft"}, // $NON-NLS-1$  //$NON-NLS-2$
      {"acc30", "Implementierung f\u00fcr Computer {0} fehlgeschlagen"}, // $NON-NLS-1$  //$NON-NLS-2$
      {"acc31", "Implementierung f\u00fcr ausgew\u00e4hlten  Computer {0} fehlgeschlagen"}, // $NON-NLS-1$  //$NON-NLS-2$

      {"GettingStartedTitle", "Einf\u00fchrung"}, //$NON-NLS-2$
      {"SuiteOverviewTitle", "Suite-\u00dcbersicht"}, //$NON-NLS-2$
      {"OverviewTitle", "\u00dcbersicht"}, //$NON-NLS-2$
      {"ReleaseNotesTitle", "Release-Informationen"}, //$NON-NLS-2$
      {"WelcomeTitle", "Willkommen"}, //$NON-NLS-2$
      {"CreatingSolutionsTitle", "L\u00f6sungen erstellen"}, //$NON-NLS-2$
      {"Loading document", "Dokument wird geladen..."}, //$NON-NLS-2$
      {"LicenseTitle", "Lizenzvereinbarung"}, //$NON-NLS-2$
      {"LogTitle", "Protokolldatei des IBM Installation Agent"}, //$NON-NLS-2$
      {"Select", "A~usw\u00e4hlen"}, //$NON-NLS-2$
      
      // package builder progress dialog strings
      {"Deployment Package Build Progress Title", "Dateien werden f\u00fcr Implementierung vorbereitet"}, //$NON-NLS-2$
      {"Deployment Package Build Progress Msg", "Datei {0} von {1} wird f\u00fcr Implementierung vorbereitet... Bitte warten..."}, //$NON-NLS-2$
      {"DPB Assembling Jar Task", "{0} wird assembliert"}, //$NON-NLS-2$
      {"DPB Assembling Jar Task Failed", "Die Assemblierung von {0} war nicht m\u00f6glich. Einzelheiten hierzu finden Sie im Protokoll."}, //$NON-NLS-2$
      {"DPB Searching Jar Task", "{0} wird gesucht"}, //$NON-NLS-2$
      {"DPB Generic Failure", "Die Assemblierung des Pakets war nicht m\u00f6glich. Einzelheiten hierzu finden Sie im Protokoll."}, //$NON-NLS-2$
      {"DPB Searching Disk Task", "{0} wird gesucht"}, //$NON-NLS-2$
      {"DPB Searching Disk Task Success", "Quellendateien in {0} gefunden"}, //$NON-NLS-2$
      {"DPB Copying Jar Task", "{0} wird aus vorhandener Datei kopiert"}, //$NON-NLS-2$
      {"DPB Copying Jar Task Failed", "Das Implementierungspaket {0} wurde nicht erfolgreich kopiert."}, //$NON-NLS-2$
      {"DPB Copying Jar Part", "Teil {0} von {1}"}, //$NON-NLS-2$
      {"DPB Copying File Failed", "Die Datei {0} konnte nicht in {1} kopiert werden. Die Assemblierung des Pakets war nicht m\u00f6glich. "}, //$NON-NLS-2$
      {"DPB Source Search Task", "Quellendateien werden gesucht"}, //$NON-NLS-2$
      {"DPB Source Build Task", "{0} wird auf Basis der Quellendateien assembliert"}, //$NON-NLS-2$
      {"DPB Search In String", "Suche erfolgt in {0}"}, //$NON-NLS-2$
      {"DPB Searching Launcher Disk Task", "Suche nach Datentr\u00e4ger {0}"}, //$NON-NLS-2$
      {"DBP Browse Launcher Disk Title", "Datentr\u00e4ger {0} einlegen"}, //$NON-NLS-2$
      {"DBP Browse Launcher Disk CD Msg", "Legen Sie Datentr\u00e4ger {0} in Laufwerk {1} ein, oder navigieren Sie zum Verzeichnis von Datentr\u00e4ger {0}. Klicken Sie auf 'OK'. "}, //$NON-NLS-2$
      {"DBP Browse Launcher Disk NO CD Msg", "Navigieren Sie zum Verzeichnis von Datentr\u00e4ger {0}. Klicken Sie auf 'OK'. "}, //$NON-NLS-2$
      {"DBP Location Jar Error", "Das Implementierungspaket \"{0}\" befindet sich nicht an der angegebenen Position."}, //$NON-NLS-2$
      {"DBP Location Jar Part Error", "Teil \"{0}\" des Implementierungspakets befindet sich nicht an der angegebenen Position."}, //$NON-NLS-2$
      {"DBP Location Jar And Source Error", "Das Implementierungspaket \"{0}\" bzw. die f\u00fcr die Erstellung des Pakets erforderlichen Dateien befinden sich nicht an der angegebenen Position."}, //$NON-NLS-2$
      {"DBP Location Source Error", "Die f\u00fcr die Erstellung von \"{0}\" erforderlichen Dateien befinden sich nicht an der angegebenen Position."}, //$NON-NLS-2$
      {"DBP Location Disk Error", "{0} konnte nicht unter {1} gefunden werden. "}, //$NON-NLS-2$
      {"DPB Select Disk Title", "Datentr\u00e4ger ausw\u00e4hlen"}, //$NON-NLS-2$
      {"DPB Select Disk Message", "Von welcher der folgenden Datentr\u00e4ger aus erstellen Sie dieses Implementierungspaket? "}, //$NON-NLS-2$
      {"DPB Select Disk Error", "Es wurde kein Datentr\u00e4ger ausgew\u00e4hlt. W\u00e4hlen Sie den Datentr\u00e4ger aus, von dem aus Sie dieses Implementierungspaket erstellen. "}, //$NON-NLS-2$
      {"DPB Locate Title", "Position angeben"}, //$NON-NLS-2$
      {"DPB Locate Disk", "Wechseln Sie zur Position des folgenden Datentr\u00e4gers:"}, //$NON-NLS-2$
      {"DPB Locate Disks", "Wechseln Sie zur Position eines der folgenden Datentr\u00e4ger:"}, //$NON-NLS-2$
      {"DPB Locate Package", "Navigieren Sie dorthin, wo sich das Implementierungspaket \"{0}\" befindet, und klicken Sie auf 'OK'. "}, //$NON-NLS-2$
      {"DPB Locate Package Part", "Navigieren Sie dorthin, wo sich Teil \"{0}\" des Implementierungspakets befindet, und klicken Sie auf 'OK'. "}, //$NON-NLS-2$
      {"DPB Locate Package or Disk", "Navigieren Sie dorthin, wo sich das Implementierungspaket \"{0}\" befindet, oder dorthin, wo sich der folgende Datentr\u00e4ger befindet: "}, //$NON-NLS-2$
      {"DPB Locate Package or Disks", "Navigieren Sie dorthin, wo sich das Implementierungspaket \"{0}\" befindet, oder dorthin, wo sich einer der folgenden Datentr\u00e4ger befindet: "}, //$NON-NLS-2$
      {"DPB Location Does Not Exist", "Die angegebene Position ist nicht vorhanden."}, //$NON-NLS-2$
      {"DPB Location Not Directory", "Bei der angegebenen Position handelt es sich nicht um ein Verzeichnis."}, //$NON-NLS-2$
      {"DPB No Dpp Error", "Es wurde kein Pfad f\u00fcr das Implementierungspaket angegeben. Die Assemblierung des Pakets war nicht m\u00f6glich. "}, //$NON-NLS-2$
      {"DPB No Upp Error", "Es wurde kein Pfad f\u00fcr das Benutzerprogrammpaket angegeben. Die Assemblierung des Pakets war nicht m\u00f6glich. "}, //$NON-NLS-2$
      {"DPB No Sir Error", "Es wurde keine Software-Image-Root angegeben. Die Assemblierung des Pakets war nicht m\u00f6glich. "}, //$NON-NLS-2$
      {"DPB No Upr Error", "Es wurde keine Benutzerprogramm-Root angegeben. Die Assemblierung des Pakets war nicht m\u00f6glich. "}, //$NON-NLS-2$
      {"DPB No Ant Error", "Es wurde kein Pfad f\u00fcr Ant angegeben. Die Assemblierung des Pakets war nicht m\u00f6glich. "}, //$NON-NLS-2$
      {"DPB Invalid Ant Error", "Der angegebene Ant-Pfad ist kein Verzeichnis. Die Assemblierung des Pakets war nicht m\u00f6glich. "}, //$NON-NLS-2$
      {"DPB Invalid Upr Error", "Bei der angegebenen Benutzerprogramm-Root handelt es sich nicht um ein Verzeichnis. Die Assemblierung des Pakets war nicht m\u00f6glich. "}, //$NON-NLS-2$
      {"DPB Target Directory Not Directory", "Das angegebene Ziel {0} ist vorhanden, aber es ist eine Datei, kein Verzeichnis. Die Assemblierung des Pakets war nicht m\u00f6glich. "}, //$NON-NLS-2$
      {"DPB Target Directory Creation Error", "Die Zielposition {0} konnte nicht erstellt werden. Die Assemblierung des Pakets war nicht m\u00f6glich. "}, //$NON-NLS-2$
      {"DPB Target File Not File", "Die Zieldatei {0} ist vorhanden, aber es ist ein Verzeichnis, keine Datei. Die Assemblierung des Pakets war nicht m\u00f6glich. "}, //$NON-NLS-2$
      {"DPB Jar File Exists Error", "Das Paket {0} ist bereits vorhanden. Verwenden Sie \"-replace\", um ein bestehendes Paket zu ersetzen."}, //$NON-NLS-2$
      {"DPB Jar File Replace Error", "Das Paket {0} ist bereits vorhanden, aber es konnte nicht ersetzt werden. Die Assemblierung des Pakets war nicht m\u00f6glich. "}, //$NON-NLS-2$
      {"DPB Output Stream Create Error", "Der Ausgabedatenstrom konnte nicht erstellt werden. Einzelheiten hierzu finden Sie im Protokoll."}, //$NON-NLS-2$
      {"DPB Output Stream Close Error", "Der Ausgabedatenstrom konnte nicht abgeschlossen werden. Einzelheiten hierzu finden Sie im Protokoll."}, //$NON-NLS-2$
      {"DPB Temp File Delete Error", "Die tempor\u00e4re Datei {0} ist bereits vorhanden, aber sie konnte nicht gel\u00f6scht werden. Die Assemblierung des Pakets war nicht m\u00f6glich. "}, //$NON-NLS-2$
      {"DPB Temp File Rename Error", "Die tempor\u00e4re Datei {0} konnte nicht in {1} umbenannt werden. Die Assemblierung des Pakets war nicht m\u00f6glich. "}, //$NON-NLS-2$
      {"DPB Temp File Creation Error", "Die tempor\u00e4re Datei konnte nicht erstellt werden. Die Assemblierung des Pakets war nicht m\u00f6glich. "}, //$NON-NLS-2$
      {"DPB File Write Error", "Fehler beim Schreiben in {0}. Einzelheiten hierzu finden Sie im Protokoll."}, //$NON-NLS-2$
      {"DPB File Read Error", "Fehler beim Lesen von {0}. Einzelheiten hierzu finden Sie im Protokoll."}, //$NON-NLS-2$
      {"DPB Distribution Invalid", "Die Verteilung \"{0}\" enth\u00e4lt keine Datentr\u00e4ger. Die Assemblierung des Pakets war nicht m\u00f6glich. "}, //$NON-NLS-2$
      {"DPB Distribution Does Not Exist", "Die Verteilung \"{0}\" ist nicht vorhanden. Die Assemblierung des Pakets war nicht m\u00f6glich. "}, //$NON-NLS-2$
      {"DPB Distribution Multiple Failure", "Es wurde mehr als eine entsprechende Verteilung gefunden. Zum Erstellen des Implementierungspakets ist eine Verteilungs-ID erforderlich. "}, //$NON-NLS-2$
      {"DPB Disk Prompt With Label", "{0} {1} mit Kennsatz \"{2}\""}, //$NON-NLS-2$
      {"DPB Disk Prompt Without Label", "{0} {1} f\u00fcr \"{2}\""}, //$NON-NLS-2$
      {"DPB Disk Type Generic", "Datentr\u00e4ger"}, //$NON-NLS-2$
      {"DPB Disk Type CD", "CD-ROM"}, //$NON-NLS-2$
      {"DPB Disk Type DVD", "DVD"}, //$NON-NLS-2$
      {"DPB Cancel Title", "Abbrechen?"}, //$NON-NLS-2$
      {"DPB Cancel Message", "Soll diese Verarbeitung wirklich abgebrochen werden?"}, //$NON-NLS-2$
      {"DPB Cancel Error", "Die Verarbeitung kann zu diesem Zeitpunkt nicht abgebrochen werden."}, //$NON-NLS-2$
      {"DPB Cancel Button", "Abbrechen"}, //$NON-NLS-2$
      {"DPB Canceling Button", "Abbruch wird ausgef\u00fchrt..."}, //$NON-NLS-2$
      {"DPB Cancel Build Title", "Erstellung abbrechen?"}, //$NON-NLS-2$
      {"DPB Cancel Build Message", "Soll die Erstellung des Implementierungspakets abgebrochen werden?"}, //$NON-NLS-2$
      {"DPB Cancel Deployment Title", "Implementierung abbrechen?"}, //$NON-NLS-2$
	  {"DPB Cancel Deployment Message", "Wenn dieser Dialog beendet wird, wird die Implementierung abgebrochen. M\u00f6chten Sie die Implementierung abbrechen?"}, //$NON-NLS-2$
      {"DPB Exception Checksum Match", "Die Gr\u00f6\u00dfe der Datei {0} ({1}) entsprach nicht der erwarteten Gr\u00f6\u00dfe ({2})"}, //$NON-NLS-2$
      {"DPB Exception Checksum Missing", "Die Kontrollsummendatei {0} ist nicht vorhanden"}, //$NON-NLS-2$
      {"DPB Exception Source Match", "Die Entsprechung des Verzeichnisses {0} hat nicht ausgereicht, um als g\u00fcltig ({1}-\u00dcbereinstimmung) angesehen zu werden."}, //$NON-NLS-2$
      {"DPB Exception File Count", "Die Gesamtanzahl der gescannten Dateien ({0}) entsprach nicht der erwarteten Anzahl ({1}). "}, //$NON-NLS-2$
      {"DPB Exception File Size", "Die Gesamtgr\u00f6\u00dfe der gescannten Dateien ({0}) entsprach nicht der erwarteten Gesamtgr\u00f6\u00dfe ({1}). "}, //$NON-NLS-2$
      {"DPB Exception No Source", "Es ist kein Quellenverzeichnis angegeben. "}, //$NON-NLS-2$
      {"DPB Exception Directory IO", "Das Verzeichnis {0} konnte nicht gelesen werden. "}, //$NON-NLS-2$
      {"DPB Exception Source Directory Not Found", "Das Verzeichnis {0} ist nicht vorhanden. "}, //$NON-NLS-2$
      {"DPB Exception Source Not Directory", "Bei {0} handelt es sich nicht um ein Verzeichnis. "}, //$NON-NLS-2$

      // deployment progress strings
      {"Deployment Progress", "Implementierungsfortschritt"}, //$NON-NLS-2$
      {"Deployment Time Remaining", "Gesch\u00e4tzte verbleibende Zeit:"}, //$NON-NLS-2$
      {"Hours", "Stunden"}, //$NON-NLS-2$
      {"Minutes", "Minuten"}, //$NON-NLS-2$
      {"logMessage32", "{0} wird hinzugef\u00fcgt:"}, //$NON-NLS-2$ // $NON-NLS-1$
      {"logMessage33", "..{0}"}, //$NON-NLS-2$
      {"logMessage34", "....{0}"}, //$NON-NLS-2$
      {"logMessage35", "......{0}"}, //$NON-NLS-2$

      {"logMessage130", "..{0} im Konflikt mit ..."}, //$NON-NLS-2$ // $NON-NLS-1$
      {"logMessage131", "..{0} erfordert:"}, //$NON-NLS-2$ // $NON-NLS-1$
      {"logMessage132", "..{0} bereitgestellt durch:"}, //$NON-NLS-2$ // $NON-NLS-1$
      {"logMessage133", "..{0} erforderlich f\u00fcr:"}, //$NON-NLS-2$ // $NON-NLS-1$
      {"logMessage134", "....Software wird hinzugef\u00fcgt:"}, //$NON-NLS-2$ // $NON-NLS-1$

      // usage
      {"solutionFileName option", "-{0} Dateiname: Der Name der L\u00f6sungsdatei"}, //$NON-NLS-2$
      {"softwareFileName option", "-{0} Dateiname: Der Name der Softwaredatei"}, //$NON-NLS-2$
      {"configurationFileName option", "-{0} Dateiname: Der Name der Implementierungskonfigurationsdatei"}, //$NON-NLS-2$
      {"ISI invocation desc", "Syntax: {0} Dateiname"}, //$NON-NLS-2$
      {"beanBuilder invocation desc", "Syntax: {0} Dateiname [Optionen]"}, //$NON-NLS-2$
      {"suiteBuilder invocation desc", "Syntax: {0} Dateiname [Optionen]"}, //$NON-NLS-2$
      {"SuiteRMIServer invocation desc", "Syntax: {0} [Optionen]"}, //$NON-NLS-2$
      {"option description", "wobei Optionen Folgendes umfassen:"}, //$NON-NLS-2$
      {"builder logFile option", "-{0} Dateiname: Name der Protokolldatei f\u00fcr die Ausgabe"}, //$NON-NLS-2$
      {"bean builder buildRoot option", "-{0} Verzeichnis: Die Position des Produktimage angeben"}, //$NON-NLS-2$
      {"bean builder userRoot option", "-{0} Verzeichnis: Die Position der Benutzerprogramme angeben"}, //$NON-NLS-2$
      {"SuiteRMIServer splash option", "-{0}: Die Eingangsanzeige des Installation Agent anzeigen"}, //$NON-NLS-2$
      {"SuiteRMIServer stop option", "-{0}: Stoppt den Installation Agent, sofern dieser gerade l\u00e4uft"}, //$NON-NLS-2$
      {"SuiteRMIServer leave option", "-{0}: L\u00e4sst die bei der Implementierung verwendeten Dateien auf der Maschine"},  //$NON-NLS-2$
      {"SuiteRMIServer port option", "-{0} Nummer: Vom Installation Agent zu verwendende Portnummer. Die Port-Standardnummer ist 1099."},  //$NON-NLS-2$
      {"InstallationAgent communicationPort option", "-{0}: Die DFV-Portnummer f\u00fcr den Installation Agent."}, //$NON-NLS-2$

      // prompts
      {"Suite ser file prompt", "Geben Sie den vollst\u00e4ndig qualifizierten Namen f\u00fcr die serialisierte L\u00f6sung ein:\n>-{0} "}, //$NON-NLS-2$
      {"Deployment Package Path Prompt", "Geben Sie den vollst\u00e4ndig qualifizierten Pfad f\u00fcr Implementierungspakete ein:"}, //$NON-NLS-2$
      {"XML file prompt", "Geben Sie den vollst\u00e4ndig qualifizierten Namen f\u00fcr die erforderliche XML-Datei ein:\n>-{0} "}, //$NON-NLS-2$

      // usage information

      {"display command help option", "-{0}: Zeigt Hilfe an"}, //$NON-NLS-2$
      {"display CreateKeyTask option", "-{0}: Zeigt die grafische Benutzerschnittstelle an"}, //$NON-NLS-2$
      {"version option", "-{0}: Zeigt die Version an"}, //$NON-NLS-2$
      {"binaryWrapperPath option", "-{0} Verzeichnis: Der Ausgabepfad der L\u00f6sungsdatei"}, //$NON-NLS-2$
      {"binaryWrapperid invocation description", "-{0} Zeichenfolge: Die zum Ableiten des bin\u00e4ren Wrapper-Dateinamens verwendete Zeichenfolge"},  //$NON-NLS-2$
      {"isithome option", "-{0} Variable: Name der Umgebungsvariablen f\u00fcr das Ausgangsverzeichnis des Implementierungsassistenten"}, //$NON-NLS-2$
      {"prompt option", "-{0}: Eingabeaufforderung f\u00fcr die Eingabe erforderlicher Optionen"}, //$NON-NLS-2$
      {"press enter to continue", "Zum Fortsetzen Eingabetaste dr\u00fccken,"}, //$NON-NLS-2$
      {"task description", "wobei <task> eine der Folgenden ist:"}, //$NON-NLS-2$
      {"build task", "{0}: Erstellt ein Implementierungspaket"}, //$NON-NLS-2$
      {"display task", "{0}: F\u00fchrt das Installationsprogramm mit der grafischen Benutzerschnittstelle aus"}, //$NON-NLS-2$
      {"install task", "{0}: Beginnt eine Implementierung"}, //$NON-NLS-2$
      {"credentials task", "{0}: Gibt die Benutzer-ID und das Kennwort f\u00fcr ein Zielsystem an."}, //$NON-NLS-2$
      {"key task", "{0}: Erstellt Sicherheitsschl\u00fcssel \u00fcber die Befehlszeile"}, //$NON-NLS-2$
      {"key display task", "{0}: Erstellt Sicherheitsschl\u00fcssel \u00fcber die Produktanzeigen"}, //$NON-NLS-2$
      {"config builder task", "{0}: Erstellt eine Implementierungskonfigurationsdatei"}, //$NON-NLS-2$
      {"application builder task", "{0}: Erstellt eine bin\u00e4re Softwaredatei"}, //$NON-NLS-2$
      {"solution builder task", "{0}: Erstellt eine bin\u00e4re L\u00f6sungsdatei"}, //$NON-NLS-2$
      {"taskfile task", "{0}: Verarbeitet eine Taskdatei"}, //$NON-NLS-2$
      {"agent task", "{0}: F\u00fchrt den Installation Agent aus"}, //$NON-NLS-2$// $NON-NLS-1$
      {"deployer task", "{0}: F\u00fchrt den Implementierungsassistenten aus."}, //$NON-NLS-2$
      {"deployer builder task", "{0}: Bereitet die Konfigurationsdatei der Implementierung f\u00fcr das Implementierungsprogramm vor."}, //$NON-NLS-2$
      {"task invocation", "Syntax: {0} -task {1} [Optionen]"}, //$NON-NLS-2$
      {"isi task invocation description", "Syntax: {0}"}, //$NON-NLS-2$
      // task-specific information
      {"group InstallTask option", "-{0} Tasknummer: Die Tasknummer f\u00fcr diese Implementierung."}, //$NON-NLS-2$// $NON-NLS-1$
      {"machine InstallTask option", "-{0} Computername: Der Computername f\u00fcr diese Implementierung."}, //$NON-NLS-2$// $NON-NLS-1$
      {"hostname CredentialsTask option", "-{0} Hostname : Der Name des Zielsystems."}, //$NON-NLS-2$// $NON-NLS-1$
      {"userid CredentialsTask option", "-{0} Benutzer-ID: Die Benutzer-ID f\u00fcr die Anmeldung am Zielsystem."}, //$NON-NLS-2$// $NON-NLS-1$
      {"password CredentialsTask option", "-{0} Kennwort: Das Kennwort f\u00fcr die Anmeldung am Zielsystem."}, //$NON-NLS-2$// $NON-NLS-1$
      {"installLocale BuildTask option", "-{0} L\u00e4ndereinstellung: Die Sprache des zu erstellenden Implementierungspakets."}, //$NON-NLS-2$
      {"applicationId BuildTask option", "-{0} Anwendungs-ID: Die Anwendungs-ID der zu erstellenden Software."}, //$NON-NLS-2$
      {"distributionId BuildTask option", "-{0} Verteilungs-ID: Die Verteilung, f\u00fcr die Pakete erstellt werden."}, //$NON-NLS-2$
      {"operatingSystem BuildTask option", "-{0} Betriebssystem: Das Betriebssystem der zu erstellenden Software."}, //$NON-NLS-2$
      {"deploymentPackagePath BuildTask option", "-{0} Pfad: Der Ausgabepfad f\u00fcr Implementierungspakete."}, //$NON-NLS-2$
      {"buildRoot BuildTask option", "-{0} Pfad: Die Softwareimage-Root der zu erstellenden Software."}, //$NON-NLS-2$
      {"userProgramsRoot BuildTask option", "-{0} Pfad: Die Benutzerprogramm-Root der zu erstellenden Software."}, //$NON-NLS-2$
      {"replace BuildTask option", "-{0}: Software ersetzen, falls Build bereits erstellt."}, //$NON-NLS-2$
      {"silent option", "-{0}: Unterdr\u00fcckt jede Ausgabe, die normalerweise an die Anzeige gesendet wird."}, //$NON-NLS-2$
      {"xml option", "-{0} Dateiname: Der Name der Taskdatei."}, //$NON-NLS-2$
      {"save solution option", "-{0}: Speichert die Konfiguration in der Taskdatei in der L\u00f6sung"}, //$NON-NLS-2$
      // prompts
      {"phrase prompt", "Geben Sie den f\u00fcr die Schl\u00fcsselerstellung zu verwendenden Ausdruck ein:\n>-{0} "}, //$NON-NLS-2$
      {"group prompt", "Geben Sie die zu implementierende Gruppe ein:\n>-{0} "}, //$NON-NLS-2$
      {"machine prompt", "Geben Sie den zu implementierenden Computer ein:\n>-{0} "}, //$NON-NLS-2$
      {"appid prompt", "Geben Sie die zu installierende Anwendung ein:\n>-{0} "}, //$NON-NLS-2$
      {"distributionid prompt", "Geben Sie die Verteilungs-ID ein:\n>-{0} "}, //$NON-NLS-2$
      {"build root prompt", "Geben Sie die Softwareimage-Root ein:\n>-{0} "}, //$NON-NLS-2$
      {"os prompt", "Geben Sie das Betriebssystem ein:\n>-{0} "}, //$NON-NLS-2$
      {"locale prompt", "Geben Sie die Sprache ein:\n>-{0} "}, //$NON-NLS-2$
      {"configuration file prompt", "Geben Sie den vollst\u00e4ndig qualifizierten Dateinamen f\u00fcr die erforderliche Implementierungskonfigurationsdatei ein:\n>-{0} "}, //$NON-NLS-2$
      {"task prompt", "Geben Sie die auszuf\u00fchrende Task ein:\n>-{0} "}, //$NON-NLS-2$
      {"additional options prompt", "Geben Sie zus\u00e4tzliche Optionen ein.\nWenn keine zus\u00e4tzlichen Optionen ben\u00f6tigt werden, dr\u00fccken Sie die Eingabetaste.\n>"}, //$NON-NLS-2$
      
      //some extra log messages
      
      {"logMessage126", "Implementierungspaket {0} wird erstellt bei {1}."}, // $NON-NLS-1$
      {"Building Deployment Package", "Implementierungspaket erstellen"}, //$NON-NLS-2$
      {"Creating User Program Jar", "JAR-Programmdatei wird erstellt: {0} in {1}"}, //$NON-NLS-2$
      {"Attempting target connections", "Es wird versucht, eine Verbindung zu den Zielsystemen herzustellen"}, //$NON-NLS-2$
      {"args","Argument {0} = {1}"}, //$NON-NLS-2$ // $NON-NLS-1$
      {"debug rc equals","Fehlerbehebungs-RC = {0} Ausgabe = {1}"},//$NON-NLS-2$
      {"inner nulldata process rc","In inneren Nulldaten RC verarbeiten = {0}"}, //$NON-NLS-2$
      {"outer nulldata process rc","In \u00e4u\u00dferen Nulldaten RC verarbeiten = {0}"}, //$NON-NLS-2$
      {"datastring","Vom Prozess zur\u00fcckgegebener RC {0}"},//$NON-NLS-2$
      {"error executing","Fehler bei Ausf\u00fchrung von {0}"},//$NON-NLS-2$
      {"class path","Klassenpfad: {0}"},//$NON-NLS-2$
      {"waiting"," Warten ..."},//$NON-NLS-2$
      {"Unknown","unbekannt"},//$NON-NLS-2$
      {"Details header","Details"},//$NON-NLS-2$
      {"Target Computer Data","Zielsystemdaten"},//$NON-NLS-2$
      {"acc36","Zielsystemdatentabelle"},//$NON-NLS-2$
      {"OS mismatch","Das Zielsystem f\u00fchrt {0} aus. Das Zielsystem muss {1} f\u00fcr diese Task ausf\u00fchren."},//$NON-NLS-2$
      {"IIA not running","Der IBM Installation Agent wird nicht auf dem Zielsystem ausgef\u00fchrt."},//$NON-NLS-2$
      {"Target not found", "Der Implementierungsassistent kann den Zielsystemnamen nicht finden."},//$NON-NLS-2$
      {"OS unknown","Der Implementierungsassistent kann das Betriebssystem des Zielsystems nicht ermitteln."},//$NON-NLS-2$
      {"Target is Ready","Der Implementierungsassistent kann erfolgreich eine Verbindung zum Zielsystem herstellen."},//$NON-NLS-2$
      {"Collecting data","Daten werden erfasst..."},//$NON-NLS-2$ 
      {"Target in use","Der IBM Installation Agent wird von einer anderen Instanz des Implementierungsassistenten verwendet."},//$NON-NLS-2$
      {"Target has alias","Das angegebene Zielsystem {0} ist in der Liste der ausgew\u00e4hlten Zielsysteme als {1} enthalten. " +//$NON-NLS-2$
                          "Entfernen Sie eine Instanz auf diesem Zielsystem, und testen " +//$NON-NLS-2$
                          "Sie die Verbindungen erneut."},//$NON-NLS-2$
      {"Target connection error","Fehler beim Versuch, eine Verbindung zum Zielsystem {0} herzustellen. "},//$NON-NLS-2$
      {"Target login error","Die Verbindung zum Zielsystem {0} wurde auf Grund ung\u00fcltiger Anmeldeberechtigungen " +//$NON-NLS-2$
                            "verweigert. "},//$NON-NLS-2$
      {"Target user id and pwd required","Zum Herstellen einer Verbindung zum Zielsystem {0} sind eine Benutzer-ID und " +//$NON-NLS-2$
                                         "ein Kennwort erforderlich."},//$NON-NLS-2$
      {"Target admin required","Die Benutzer-ID {0} verf\u00fcgt nicht \u00fcber einen Administratorzugriff f\u00fcr das Zielsystem."},//$NON-NLS-2$
      {"Rxa iia start failed", "Der IBM Installation Agent Service konnte nicht auf {0} gestartet werden."},//$NON-NLS-2$
      {"Rxa other iia in use","Auf {0} wird eine weitere Instanz des IBM Installation Agent Service ausgef\u00fchrt."},//$NON-NLS-2$
      {"Rxa iia install failed","Der Versuch, den IBM Installation Agent Service auf {0} zu konfigurieren, ist fehlgeschlagen."},//$NON-NLS-2$
      {"Required target jre lacking", "F\u00fcr die Implementierung ist auf dem Zielsystem Java JRE {0} erforderlich. "}, //$NON-NLS-2$
      {"Remote File Browse Failed", "Auf das Dateisystem auf {0} kann nicht zugegriffen werden. Dies k\u00f6nnte durch ein tempor\u00e4res Netzproblem verursacht werden. Klicken Sie auf \"Durchsuchen\". Wenn der Fehler bestehen bleibt, stellen Sie sicher, dass Sie zum Zielsystem immer noch eine Verbindung herstellen k\u00f6nnen. Klicken Sie dazu auf \"Testverbindungen\". "}, //$NON-NLS-2$

      // JSDT translation
      {"translation test string", "Sprachspezifische Zeichen einf\u00fcgen"},  //$NON-NLS-1$  // $NON-NLS-1$
      
      /*
       *  Default Substitution Values
       */
      {"BuildAnimation", "images/BuildAnimation.gif"}, // $NON-NLS-1$
      {"suite_icon", "images/jsdt16.gif"}, // $NON-NLS-1$
      {"fileName", "Dateiname.ext"}, // $NON-NLS-1$
      {"computerName", "IhrComputer"}, // $NON-NLS-1$
      {"groupName", "IhreGruppe"}, // $NON-NLS-1$
      {"resourceBundleName", "Ressourcenb\u00fcndelname"}, // $NON-NLS-1$
      {"resourceBundleKey", "Schl\u00fcsselname"}, // $NON-NLS-1$
      {"variableValue", "Variablenwert"}, // $NON-NLS-1$
      {"variableLabel", "Variablenlabel"}, // $NON-NLS-1$
      {"locale", "Englisch"}, // $NON-NLS-1$
      {"userId", "Administrator"}, // $NON-NLS-1$
      {"Secofr","SECOFR"}, // $NON-NLS-1$
      {"applicationName", "Softwarename"}, // $NON-NLS-1$
      {"applicationNameAndVersion", "Softwarename Version 2.2"}, // $NON-NLS-1$
      {"path", "C:\\PFAD"}, // $NON-NLS-1$
      {"variableValidationValue", "Variablen\u00fcberpr\u00fcfungswert"}, // $NON-NLS-1$
      {"methodName", "Methodenname"}, // $NON-NLS-1$
      {"className", "Klassenname"}, // $NON-NLS-1$
      {"exception", "Ausnahmedetails"}, // $NON-NLS-1$
      {"solutionName", "L\u00f6sungsname"},// $NON-NLS-1$
      {"commandName", "Befehlsname"}, // $NON-NLS-1$
      {"file_row_column", "Dateiname.ext : 10 : 3"}, // $NON-NLS-1$
      {"programName",  "Programmname"}, // $NON-NLS-1$
      {"programType", "Programmtyp"}, // $NON-NLS-1$ 
      {"invocationOption",  "Aufrufoption"},  // $NON-NLS-1$
      {"argumentName",  "Argumentname"}, // $NON-NLS-1$
      {"fileSetName",  "Dateigruppenname"},  // $NON-NLS-1$
      {"operatingSystem", "Windows 2000"}, // $NON-NLS-1$
      {"XMLTag", "XML-Tagname"}, // $NON-NLS-1$
      {"Data", "Datenwert"}, // $NON-NLS-1$
      {"ElementName","Elementname"}, // $NON-NLS-1$
      {"JarFile","Datei.jar"}, // $NON-NLS-1$
      {"TranslatedValue","\u00dcbersetzterWert"}, // $NON-NLS-1$
      {"VariableName","Variablenname"}, // $NON-NLS-1$
      {"AttributeName","Attributname"}, // $NON-NLS-1$
      {"character","~"}, // $NON-NLS-1$
      {"Required fields message","* zeigt erforderliche Felder an"}, // $NON-NLS-1$
      };
    /**
     * Merged table, cached across all instances because the field is static. It starts null, is
     * filled once by the first getContents call and is then returned unchanged. Every caller
     * receives this same array object, so a change any caller makes to one of its rows would show
     * up in all later lookups through this class.
     */
    static Object [][] contents=null;

    /**
     * Returns the parent's rows followed by this class's rows in one array, building it only while
     * the cache is empty. Worked example: if the parent table has 3 rows and resources has 700,
     * the result has 703 rows; parent row 2 stays at index 2 and resources row 0 lands at index 3.
     * Keys are neither checked nor deduplicated. A key that occurs twice, in the parent and here
     * or twice within resources (Summary and Deployer Message Table Success both do), appears
     * twice in source order. Whatever builds a lookup from the table decides which value wins.
     */
    @Override
    public Object [][] getContents() {
        // Only the first call, while contents is still null, performs the copy; every later call
        // goes straight to the return. The merged table therefore reflects the parent's rows as
        // they were returned at that first moment.
        if (contents == null) {
            // Sizes the result as parent rows plus local rows, each row a fresh Object array of
            // length 2. The copies below therefore write into new row arrays and do not share the
            // row arrays of the parent or of resources. Requires super.getContents() to return a
            // non-null array: a null there throws at .length before the assignment happens, so
            // contents stays null and the next call tries again.
            contents = new Object[super.getContents().length + MainManagerNLS_de.getResources().length][2];
            
            // Copies the parent's rows into indices 0 through parentLength-1 in their original
            // order. super.getContents() is called again for each loop test and each column read,
            // so the loop relies on it returning a table of the same length as the one used for
            // sizing above. A longer table would index past the end of contents and throw an
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < super.getContents().length; i++) {
                // Column 0 is the key. Each parent row must have at least two entries, and any
                // entries past index 1 are not carried into the merged table.
                contents[i][0] = super.getContents()[i][0];
                // Column 1 is the value, copied by reference, so the merged row points at the same
                // value object the parent's row holds.
                contents[i][1] = super.getContents()[i][1];
            }
            // Appends this class's rows after the parent's, offset by the parent's length: with 3
            // parent rows, resources[0] goes to contents[3] and resources[10] to contents[13].
            // Because they come after, for any key present in both tables the row from this class
            // sits later than the parent's row.
            for (int i = 0; i < MainManagerNLS_de.getResources().length; i++) {
                // getResources is called through the class name and resolved statically, so this
                // always reads MainManagerNLS_de's own resources array, even when getContents runs
                // on an instance of a subclass. The target index adds the parent's length,
                // recomputed for each row.
                contents[i + super.getContents().length][0] = MainManagerNLS_de.getResources()[i][0];
                // Value column, copied by reference like the key, so the strings from resources
                // are shared with the merged table and not duplicated.
                contents[i + super.getContents().length][1] = MainManagerNLS_de.getResources()[i][1];
            }
        }
        // Returns the cached array itself rather than a copy, so every call after the first hands
        // out the identical object without rebuilding anything.
        return contents;
    }

    /**
     * Returns the static resources array itself, not a copy. Because it is private and static, the
     * only callers in the shown code are the copying loops in getContents, which read this class's
     * rows through it.
     */
    private static Object[][] getResources() {
        return resources;
    }
}
