/*
 * Supplies Italian text for a deployment tool's windows, menus, messages and command-line help as
 * key/value pairs. The static resources table holds this class's own pairs: each key is an English
 * phrase or code, and each value is the Italian text or, in a few rows, a file path. getContents
 * joins the pairs from the superclass's getContents with the resources table into one two-column
 * array, with the superclass pairs first. It builds that array on the first call and keeps it in
 * the static contents field, so every later call and every instance returns the same array.
 */
package com.ibm.jsdt.main;

/**
 * Its getContents override adds this class's own table after the pairs the parent bundle already
 * provides, so a caller of getContents sees both sets in one array.
 */
public class MainManagerNLS_it extends MainManagerMessagesNLS_it {

	/**
	 * A private constant that holds a notice string. It sits outside the resources table, so
	 * getContents never returns it and no lookup by key can reach it.
	 */
	private final static String copyright = "(C) Copyright IBM Corporation 1999, 2007. ";
	/**
	 * A second private constant that is kept apart from the key/value table. Like the constant
	 * above it, it is not copied into the array that getContents returns.
	 */
	private final static String copyright1 = "5724-J10";

	/**
	 * Each row has exactly two elements: the lookup key in column 0 and the Italian value in
	 * column 1. getContents copies only those two columns, so a third element added to a row would
	 * be dropped. Keys are matched as exact strings, including spaces, punctuation and letter
	 * case. The table does no duplicate checking, so a repeated key stays in the array as two
	 * rows. Values that contain {0}, {1} or {2} are templates whose markers stand for arguments
	 * supplied where the text is used. Values that begin with <html> carry markup rather than
	 * plain text. Because the array is static and final, only the reference is fixed and its rows
	 * can still be changed.
	 */
	static final Object[][] resources = {

			// Titlebars
			{ "Title", "Procedura guidata di distribuzione" },
			{ "General Settings", "Preferenze" },
			{ "Suite Installation", "Distribuzione soluzione" },
			{ "IIASubTitle", "IBM Installation Agent" },
			{ "Work title", "Utilizzo del software personalizzato" },
			{ "KeyMakerTitle", "Gestione password" },
			{ "InvalidFileNameTitleBar", "Nome file non valido" },
			{ "SaveAsTitleBar", "Salva con nome" },
			{ "SaveTitleBar", "Salva" },
			{ "Create a Group", "Aggiungi un gruppo" },
			{ "Create a Group with a group name", "Aggiungi un gruppo - {0}" },
			{ "installation in progress", "Distribuzione in corso" },
			{ "Stop Title", "Arresta distribuzione corrente" },
			{ "change os", "Cambia sistema operativo" },
			{ "os assign error title", "Sistema operativo incompatibile" },
			{ "ActionHandler", "ActionHandler" },
			{ "Client Limitation Exceeded",
					"Limitazioni client in eccesso" },
			{ "Error in Configuration", "Problema nella configurazione" },
			{ "Loading", "Caricamento in corso" },
			{ "Delete Machines", "Elimina computer" },
			{ "Delete Groups", "Elimina gruppi" },
			{ "FILE_NOT_FOUND", "File non trovato" },
			{ "Invalid Deployment Package Path Title",
					"Percorso pacchetto di distribuzione non valido" },
			{ "invale serfile", "File .SER non valido" },
			{ "invalid char title", "Carattere non valido" },
			{ "Machine Details", "Configurazione del computer - {0}" },
			{ "Machine Software Config Title",
					"Procedura guidata di distribuzione - {0}" },
			{ "Machine Details without hostname", "Configurazione del computer" },
            { "Group_Title", "Configurazione del gruppo - {0}" },
            { "Group_Title_No_Name", "Configurazione del gruppo" },
            { "Brazilian_Portuguese", "Portoghese (Brasile)"},
            {"Simplified_Chinese", "Cinese semplificato"}, 
            {"Traditional_Chinese", "Cinese tradizionale"},
			{ "Error", "Errore" },
			{ "Success", "Completato" },
			{ "Error in host name", "Nome host" },
			{ "License Agreement", "{0} - Accordo di licenza" },
			{ "Error Performing Action",
					"Errore durante l'esecuzione dell'operazione" },
			{ "Add Computers to a Group",
					"Aggiunta di computer a un gruppo - {0}" },
			{ "Add Software to a Group",
					"Aggiunta di software a un gruppo - {0}" },
			{ "no software title", "Nessun software per il gruppo" },
			{ "Add Application", "Aggiungi software personalizzato" },
			{ "Add Application with name",
					"Aggiungi software personalizzato - {0}" },
			{ "Missing Add App Resources",
					"Risorse del software personalizzato mancanti" },

			// new Deployer
			{ "Deployer Title", "Procedura guidata di distribuzione" },
			{
					"Deployer Main Instruction Label",
					"<html>La procedura guidata di distribuzione aiuta a configurare ciascuna attività e a distribuire la soluzione.<BR><BR>Note:<ul><li>Per configurare una singola attività, fare doppio clic sulla riga relativa a quella attività nella tabella.</li><li>Per distribuire una singola attività, evidenziare la riga nella tabella, fare clic son il pulsante destro del mouse sulla riga Attività e selezionare \"Distribuisci attività\".</li>" },
			{
					"Deployer Main Instruction Label Deploy Column",
					"<li>Se è selezionata la colonna Distribuisci, l'attività viene impostata per la distribuzione, se non è selezionata l'attività non verrà distribuita</li></html>" },

			// Deployer Menus
			{ "Deployer Preferences Menu", "~Preferenze..." },
			{ "Deployer Copy Menu", "~Copia" },
			{ "Deployer Copy All Menu", "Copia t~utto" },
			{ "Deployer Configure Task Menu", "Configura att~ività" },
			{ "Deployer Deploy Menu", "Di~stribuisci" },
			{ "Deployer Deployment Wizard Menu",
					"~Procedure guidata di distribuzione" },
			{ "Deployer Deploy Solution Menu", "~Avvia distribuzione" },
			{ "Deployer Stop Deployment Menu", "Ar~resta distribuzione" },
			{ "Deployer Deploy Task Menu", "Distribuisci a~ttività" },
			{
					"Deployer Task Tool Tip",
					"Fare clic son il pulsante destro del mouse per visualizzare ulteriori opzioni" },
			{ "Deployer Deploy From Selected Task Menu",
					"Avvia distribuzione dall'attività se~lezionata" },
			{ "Deployer File Recent Menu", "~Aprire nuovamente" },
			{ "Deployer File Recent Clear", "~Rimuovi elenco" },
			{ "Deployer File Open", "~Aprire..." },
			{ "Deployer Perform Task", "Esegui attività {0}" },

			// view menu stuff
			{ "Deployer View Task", "Visualizza attività {0}" },
			{ "Deployer View Task Menu Item", "Visualizza ~attività" },
			{ "Deployer Perform Task Menu Item", "Esegui ~attività" },
			{ "View Menu", "~Visualizza" },
			{ "Messages Menu Item", "~Messaggi" },
			{ "Deployer Deploy Master Log Menu", "Log p~rincipale..." },

			// Preferences
			{
					"System Display Button",
					"Utilizza impostazioni visualizzazione accessibili" },
			{ "Diagnostic Trace Title", "Opzioni di traccia diagnostica" },
			{ "Enable Support Trace",
					"Abilitare la traccia del framework di supporto" },
			{ "Enable SE Trace",
					"Abilitare la traccia della procedura guidata di distribuzione" },
			{ "File Size", "Dimensione file" },
			{ "Max File Size", "Massima dimensione del file:" },
			{ "MB", "MB" },
			{
					"Trace Description",
					"L'abilitazione di una traccia diagnostica potrebbe rallentare significativamente le prestazioni del sistema.  Richiedere una traccia solo se necessario per la risoluzione dei problemi.<br><br>Nota:  Una traccia è abilitata solo per questa sessione di procedura guidata di distribuzione." },
			{ "File Name", "Nome file di log:" },
			{
					"Enable Trace Confirmation",
					"La prestazione del sistema si ridurrà significativamente mentre la traccia diagnostica è in esecuzione." },
			{ "Enable Trace Confirmation Title", "Abilitare conferma traccia" },
			{ "Continue", "Continuare" },

			// Trace File Strings
			{ "Thread Name = ", "Nome Thread = " },
			{ "Return Value = ", "Valore di ritorno = " },
			{ "Support Trace File", "File di traccia di Support Framework" },
			{ "Deployment wizard trace", "procedura guidata di distribuzione" },
			{ "Solution Enabler Trace File",
					"File di traccia della procedura guidata di distribuzione" },
			{ "Enable Se Trace Desc",
					"-{0} : Abilita la traccia della procedura guidata di distribuzione" },
			{ "Skip Welcome Panel Desc",
					"-{0} : Salta pannello di benvenuto" },
			{ "Enable Support Trace Desc",
					"-{0} : Abilita la traccia di Support Framework" },
			{ "Support Trace File Desc",
					"-{0} : Imposta il file di traccia di Support Framework" },
			{ "Se Trace File Desc",
					"-{0} : Imposta il file di traccia della procedura guidata di distribuzione" },
			{
					"Max Se Trace Size Desc",
					"-{0} : Imposta la dimensiona massima del file di traccia della procedura guidata di distribuzione" },
			{
					"Max Support Trace Size Desc",
					"-{0} : Imposta la dimensione massima del file di traccia di Support Framework" },

			// button stuff
			{
					"Diagnostic Trace Desc",
					"Fare clic su Impostazioni computer di destinazione per specificare le informazioni sui computer a cui è destinata la distribuzione.  È anche possibile specificare le informazioni di traccia diagnostica." },
			{ "Diagnostic Trace", "Traccia Diagnostica" },
			{ "Troubleshooting", "Impostazioni computer di destinazione" },
			{ "Display Settings", "Impostazioni dello schermo" },
			{
					"Click system settings",
					"Fare clic su Impostazioni dello schermo del sistema per effettuare la commutazione tra le impostazioni della procedura guidata di distribuzione e le impostazioni dello schermo del computer." },

			// remote manager
			{ "Arguments", "Argomenti:" }, { "Build ID", "Crea ID:" },
			{ "JVM", "JVM:" }, { "Solution ID", "ID soluzione:" },
			{ "Save", "Salva" }, { "Show Messages", "Messaggi >>" },
			{ "Hide Messages", "Messaggi <<" },

			{
					"Deployer Path Description",
					"Il percorso per il pacchetto di distribuzione è la posizione dove sono memorizzati tutti i file del pacchetto di distribuzione." },
			{ "Deployer Packagae Path",
					"Percorso per il pacchetto di distribuzione" },
			{ "Deployer Preferences", "Preferenze di distribuzione" },
			{ "Deployer Path", "Percorsi" },
			{ "Deployer Com Ports", "Porte per le comunicazioni" },
			{ "Target settings com port", "Porta di comunicazione" },
			{ "Target settings leaveFiles", "Rimozione file di configurazione" },
			{
					"Target settings leaveFiles description",
					"I file di configurazione sono necessari per l'installazione software ma non per far funzionare il software distribuito." },
			{ "Target settings leaveFiles checkbox",
					"Non rimuovere i file di configurazione una volta completata la distribuzione" },
			{ "Deployer Browse", "Sfoglia..." }, { "Deployer Status", "Stato {0}" },
			{ "Deployer Messages", "Messaggi {0}" },
			{
					"Deployer Status Description",
					"Per visualizzare i dettagli di un messaggio, premere il pulsante \"Visualizza dettagli\" oppure fare doppio clic sul messaggio." },
			{ "Target Computer", "Destinazione" },
			{ "View Details", "Visualizza dettagli" }, { "Close", "Chiudi" },
			{ "Summary", "Riepilogo {0}" },
			{ "Configuration", "Configurazione attività {0}" },
			{
					"Deployer Configure Instruction Label",
					"<html>Il seguente riepilogo fornisce lo stato di ciascun elemento di destinazione elencato nel riquadro della finestra a sinistra.<ul><li>Per aggiornare o modificare un elemento di configurazione, fare clic su quell'elemento nel riquadro della finestra a sinistra.</li></ul></html>" },
			{
					"Deployer Buttons Instruction Label",
					"<html>Fare clic su <b>OK</b> per applicare le modifiche e chiudere questa finestra. Fare clic su <b>Applica</b> per applicazione le modifiche senza chiudere questa finestra.</html>" },

			{ "Deployer Parameters", "Parametri di distribuzione" },
			{
					"Deployer Parameters Instruction Label",
					"<html>Questa sezione descrive i parametri di distribuzione per ciascun software o applicazione contenuta nell'attività corrente.<br><ul><li>Per personalizzare i parametri di distribuzione per un software o un'applicazione specifica fare clic su un elemento del riquadro sinistro.</li></ul></html>" },
			{ "Deployer Package", "Pacchetto distribuzione" },
			{
					"Deployer Package Instruction Label",
					"<html>Un pacchetto di distribuzione è richiesto per ciascun software o applicazione contenuta nell'attività corrente.<ul><li>Per creare un pacchetto di distribuzione per uno specifico software o applicazione, fare clic su quell'elemento nel riquadro sinistro.</li></ul></html>" },
			{ "Deployer Hostname Not Set", "Impostare i nomi host" },
			{ "Deployer Parameters Not Configured",
					"Parametri di distribuzione non configurati per" },
			{ "Deployer Packages Not Created",
					"Pacchetti di distribuzione non creati per:" },
			{ "Hostname", "Nome host" }, { "Ready", "Pronto" },
			{ "Computer Target", "Destinazione computer:" },
			{ "not ready", "Non pronto" },
			{ "deployment packages", "Pacchetti di distribuzione" },
			{
					"Deployer No Variables",
					"Non vi sono parametri di configurazione da configurare per questa applicazione." },
			{ "Deployer Package Build Panel",
					"{0} Pannello pacchetto distribuzione" },
			{ "Deployer Variable Configuration Panel",
					"Pannello di configurazione variabili {0}" },
			{ "Deployer Task Config Tree", "Struttura configurazione attività" },
			{
					"Deployer All Software Configured",
					"Tutto il software per questa attività è configurato." },
			{ "Deployer Config Summary Panel",
					"Pannello riepilogo configurazione" },
			{ "Deployer Hostname Panel", "Pannello Nomi host" },
			{
					"Task # - Task Description, Set Hostname for Targets",
					"<html><p align= center><font size = 3><b>Attività {0} - {1}<BR>Imposta i nomi host per le destinazioni</b></font></p><html>" },
			{
					"Task # - Task Description",
					"<html><p align= center><font size = 3><b>Attività {0} - {1}</b></font></p><html>" },
			{ "Target Hostnames", "Computer di destinazione selezionati:" },
			{ "Target Hostname", "Nome host di destinazione" },
			{ "New Target Hostnames", "Nuovo nome host di destinazione" },
			{ "Deployer Hostname Panel OS Textfield",
					"Campo di testo del sistema operativo" },
			{
					"Deployer Hostname Panel OS Label",
					"NOTE: Questa attività può essere distribuita solo sul seguente sistema operativo" },
			{
					"Deployer Hostname Instruction",
					"Immettere un nuovo nome host di destinazione e premere <b>Aggiungi</b>.<ul><li>È anche possibile scegliere un nome host di destinazione da un elenco di nomi host precedentemente definiti premendo <b>Aggiungi da elenco</b>.</li></ul></html>" },
			{
					"Deployer Single Hostname Instruction",
					"<html><b>Immettere il nome host di destinazione per questa attività.</b></html>" },

			{ "Deployer Hostname Label", "Nuovo nome host:" },
			{ "Deployer Add From List", "Aggiungi da elenco..." },
			{ "Deployer Hostname Title",
					"Nome computer di destinazione non valido" },
			{ "Deployer Hostname List", "Elenco nomi host" },
			{ "Deployer Possible Hostname List", "Elenco nomi host possibili" },
			{ "Deployer Hostname Textfield", "Campo di testo nome host" },
			{ "Deployer Available Hostname List", "Elenco nomi host disponibili" },

			// exceptions for hostname characters
			{
					"bad hostname start",
					"Il nome host deve iniziare con un carattere alfabetico (A-Z).  L'indirizzo IP deve iniziare con un carattere numerico (0-9)." },
			{ "hostname ends with period",
					"Un nome host non può terminare con un punto (.)." },
			{ "hostname ends with dash",
					"Un nome host non può terminare con un trattino (-)." },
			{
					"bad hostname char",
					"Un nome host può contenere solo caratteri alfanumerici (A-Z, 0-9), un trattino (-) o un punto (.)." },
			{ "hostname period wrong",
					"Il punto (.) può essere utilizzato solo come delimitatore in un nome host." },
			{
					"hostname ip numbers missing",
					"Un indirizzo IP deve essere composto da 4 numeri separati da punti (.)." },
			{
					"hostname ip numbers invalid",
					"Ogni numero in un indirizzo IP deve essere compreso tra 0 e 255, inclusi." },
			{
					"hostname ip invalid",
					"Un indirizzo IP può contenere solo caratteri numerici (0-9) e utilizzare i punti(.) come delimitatori." },

			// messages for duplicate and alias machines
			{
					"hostname has_alias",
					"Il computer di destinazione specificato {0} è incluso nell'elenco dei computer di destinazione selezionati come {1}." },
			{
					"hostname has_duplicate",
					"Il computer di destinazione specificato, {0}, è già incluso nell'elenco." },

			{ "Deployer Add From List Title", "Aggiungi da elenco" },
			{ "localhost this computer", "{0} (questo computer)" },
			{ "Deployer Create Package", "Crea pacchetto" },
			{
					"Deployer Application Built",
					"Questo pacchetto di distribuzione è già stato creato." },
			{ "Deployer Create Package Instruction",
					"Premere \"Crea pacchetto\" per generare il pacchetto." },
			{
					"Deployer Package Title",
					"<html><p align= center><font size = 3><b>Attività {0} - {1} Pacchetto di distribuzione</b></font></p><html>" },
			{ "Deployer Task Application Combination", "Attività {0} - {1}" },

			{
					"Task # - Task Description, Configure application",
					"<html><p align= center><font size = 3><b>Attività {0} - {1}<BR>Configura {2}</b></font></p><html>" },
			{ "Deployer Deployment Wizard", "Procedura guidata di distribuzione" },
			{ "Deployer Deploy Solution", "Avvia distribuzione" },
			{ "Deployer Stop Deployment", "Arresta distribuzione" },
			{ "Deployer Deployable Task Table",
					"Tabella attività distribuibili di Deployer" },
			{ "Deployer Task Message Details",
					"Dettagli messaggi attività di Deployer" },
			{ "Deployer Completed Task", "Attività completata" },

			{ "Deployer deploy manual task title", "Esegui attività manuale" },
			{ "Deployer configure manual task title",
					"Visualizza dettagli su attività manuale" },
			{ "Manual task instructions", "Istruzioni sull'attività manuale:" },
			{ "Manual task complete", "Attività manuale completata?" },

			// column names for deployer table
			{ "Deployer Task Column", "Attività" },
			{ "Deployer Select Install Column", "Distribuisci" },
			{ "Deployer Ready Column", "Pronta per la distribuzione" },
			{ "Deployer Target Column", "Destinazione" },
			{ "Deployer Description Column", "Descrizione" },
			{ "Deployer Status Column", "Stato" },
			{ "Deployer Completed Column", "Completato" },

			{ "Deployer Start From Task", "Avvia distribuzione dall'attività {0}" },
			{ "Deployer Configure Task", "Configura attività {0}" },
			{ "Deployer Deploy Task", "Distribuisci attività {0}" },

			// wizard constants
			{ "Deployer Wizard Title", "Procedura guidata di distribuzione" },
			{
					"Default Deployer Wizard Welcome Text Unspecified",
					"<html>La procedura guidata di distribuzione aiuta a fornire le informazioni necessarie per la distribuzione di {0}.  La procedura guidata di distribuzione aiuta ad eseguire le seguenti attività: <ul><li>Seleziona attività da distribuire</li><li> Specifica i computer di destinazione</li><li> Configura parametri di distribuzione per le attività</li><li> Riesamina il riepilogo delle informazioni per le attività</li></ul> Per avviare la procedura guidata di distribuzione, fare clic su <b>Avanti</b>.</html>" },
			{
					"Default Deployer Wizard Welcome Text Unspecified LocalHost Only",
					"<html>La procedura guidata di distribuzione aiuta a fornire le informazioni necessarie per la distribuzione di {0}.  La procedura guidata di distribuzione facilita l'esecuzione delle seguenti attività: <ul><li>Selezionare attività da distribuire</li><li>Configurare parametri di distribuzione per le attività</li><li> Riesaminare il riepilogo delle informazioni per le attività</li></ul>Per avviare la procedura guidata di distribuzione, fare clic su <b>Avanti</b>.</html>" },
			{ "Deployer Ready to Deploy", "Pronta per la distribuzione" },
			{
					"Deployer Ready to Deploy Text",
					"<html>Si è ora pronti per la distribuzione.  <ul><li>Fare clic su <b>Distribuzione</b> per salvare tutte le modifiche e distribuire ora la soluzione. </li><li>Fare clic su <b>Applica</b> per salvare tutte le modifiche.</li><li>Fare clic su <b>Annulla</b> per uscire dalla procedura guidata di distribuzione senza salvare.</li></ul>" },
			{ "Deployer Almost Ready to Deploy", "Salva modifiche" },
			{
					"Deployer Almost Ready to Deploy Text",
					"Si è quasi pronti a distribuire.  Fare clic su Avanti per salvare le modifiche e passare al passo finale" },
			{ "Deployer Not Ready", "Non pronto per la distribuzione" },
			{ "Exit Without Save", "Esci dalla procedura guidata di distribuzione" },
          { "Uninstall deployment wizard", "Disinstalla la procedura guidata di distribuzione"},
			{
					"Exit Without Save Text",
					"E' possibile che siano stati apportati degli aggiornamenti dall'ultimo salvataggio.  Si desidera uscire dalla procedura guidata di distribuzione senza salvare?" },
			{ "Tasks Selected By Deployment Wizard Title",
					"Attività selezionate" },

			{ "fileDoesNotExist", "Il file {0} non esiste." },
			{
					"Default Deployer Wizard Welcome Title",
					"Procedura guidata di distribuzione: Benvenuti nella procedura guidata di distribuzione" },
			{
					"Default Deployer Wizard Welcome Text",
					"<HTML>La procedura guidata di distribuzione aiuta a fornire le informazioni richieste per distribuire una soluzione.<br>La procedura guidata di distribuzione aiuta ad eseguire le seguenti attività:<ul><li>Seleziona le attività da distribuire</li><li> Specifica i computer di destinazione</li><li>Configura i parametri di distribuzione per le attività</li><li> Riesamina il riepilogo delle informazioni per le attività</li></ul> Per procedere con la procedura guidata di distribuzione, fare clic su <b>File > Apri</b>, e selezionare una soluzione da distribuire. Una volta selezionata una soluzione, fare clic su <b>Avanti</b>.</HTML>" },
			{ "Deployer Configuration", "Configurazione {0}" },
			{ "install task no targets", "Nessuna destinazione definita" },
			{ "deployabe not started", "Non avviata" },
			{ "deployable successful", "Distribuzione riuscita" },
			{ "deployable failed", "Distribuzione non riuscita" },
			{ "deployable in progress", "Distribuzione in corso" },
			{ "targets defined", "Destinazioni {0} definite" },
			{ "deployable queued", "Accodato" },
			{ "manual task", "Attività manuale" },
			{ "Startup Checkpoint Abort Launch Title",
					"Annullamento distribuzione soluzione" },
			{ "Startup Checkpoint Prompt User Title",
					"Continuazione distribuzione soluzione" },
			{ "Startup Checkpoint Cancel Launch Title",
					"Annullare distribuzione soluzione" },
			{ "Startup Checkpoint Timeout Title", "Avvio soluzione" },
			{ "Startup Checkpoint Progress Dialog Title",
					"Preparazione distribuzione soluzione" },
			{ "Startup Checkpoint Progress Dialog Message",
					"Preparazione distribuzione soluzione..." },
			{
					"Startup Checkpoint Skip",
					"-{0} : salta l'esecuzione di qualsiasi classe del punto di controllo di avvio" },
			// end wizard constants

			// Regular MetacluesterManager constants
			{ "button1", "Aggiungi un gruppo" },
			{ "button2", "Aggiungi computer a un gruppo" },
			{ "button3", "Aggiungi software a un gruppo" },
			{ "button4", "Avvia distribuzione per un gruppo" },
			{ "button5", "Arresta distribuzione per un gruppo" },
			{ "button6", "Avvia distribuzione per un computer" },
			{ "tipButton1", "Seleziona per aggiungere un nuovo gruppo" },
			{ "tipButton2",
					"Seleziona per associare i computer al gruppo scelto" },
			{
					"tipButton3",
					"Seleziona per scegliere, creare un pacchetto di distribuzione e modificare i parametri di distribuzione per i prodotti software" },
			{ "tipButton4",
					"Seleziona per avviare la distribuzione a TUTTI i computer nel gruppo" },
			{
					"tipButton5",
					"Seleziona per avviare la distribuzione a uno o più computer selezionati" },
			{ "tipButton6", "Seleziona per chiudere in modo anomalo la distribuzione" },
			{ "tipButton23Disabled", "Seleziona un gruppo per abilitare l'azione" },
			{
					"tipButton4Disabled",
					"Seleziona un gruppo pronto per la distribuzione per abilitare l'attività" },
			{
					"click to view contents",
					"Fare clic con il pulsante destro del mouse per aprire un menu a comparsa." },
			{ "Task One", "<html><b>Attività 1: Selezionare 'Aggiungi un gruppo' nella barra degli strumenti per iniziare.</b></html>" },
			{
					"Task Two",
					"<html><b>Attività 2: Selezionare 'Aggiungi computer a un gruppo' nella barra degli strumenti per iniziare.</b></html>" },
			{
					"Task Three",
					"<html><b>Attività 3: Selezionare 'Aggiungi software a un gruppo' nella barra degli strumenti per iniziare.</b></html>" },
			{ "< Back", "< Indietro" }, { "Next >", "Avanti >" },
			{ "Help", "Guida" }, { "Finish", "Fine" }, { "Exit", "Esci" },
			{ "Confirm", "Conferma" }, { "Cancel", "Annulla" },
			{ "Ok", "OK" }, { "Apply", "Applica" }, { "Edit", "Modifica" },
			{ "Yes", "Sì" }, { "No", "No" }, { "Browse", "Sfoglia" },
			{ "AGREE", "Accetto" }, { "DISAGREE", "Non accetto" },
			{ "PrintButton", "Stampa" }, { "buttonSelect","Selezionare" },
			{ "Created", "Creato" }, { "Not Created", "Non creato" },
			{ "Not Configured", "Non configurato" }, { "Add", "Aggiungi" },
			{ "Remove Application", "Rimuovi" },
			{ "Edit Application", "Modifica" },

			{ "List Machines", "Computer associati a questo gruppo" },
			{ "List Software", "Software aggiunto a questo gruppo" },
			{ "List Machine Software", "Modifica dei parametri di distribuzione" },
			{ "List Messages",
					"Messaggi di distribuzione per questo gruppo" },
			{ "Machine Information", "Proprietà" },
			{ "Messages from Computer", "Solo quelli per questo computer" },
			{ "Exit Configuration", "Messaggi da visualizzare durante l'uscita" },
			{ "Start Install", "Avvia distribuzione" },
			{ "Stop Install", "Arresta distribuzione" },
			{ "Properties", "Proprietà" }, { "Duplicate", "Duplica" },
			{ "Delete", "Elimina" }, { "Select All", "~Seleziona tutto" },
			{ "Clear All", "S~vuota" }, { "Untitled", "Senza titolo" },
			{ "FileMenu", "~File" }, { "SaveMenu", "~Salva" },
			{ "SaveAsMenu", "Salv~a con nome..." },
			{ "SettingsMenu", "~Preferenze" },
			{ "KeyManagerMenu", "~Gestore password..." }, { "ExitMenu", "Es~ci" },
			{ "CreateMenu", "~Aggiungi" }, { "Add Group Menu", "Aggiungi ~gruppo" },
			{ "Add Computer to Group Menu", "Aggiungi com~puter" },
			{ "Add Computer", "Aggiungi computer" },
			{ "Add Application to Group Menu", "Aggiungi soft~ware" },
			{ "GroupMenu", "~Gruppo" }, { "ComputerMenu", "Com~puter" },
			{ "Install Menu", "Avvia distr~ibuzione" },
			{ "Stop Install Menu", "Arresta distribuzio~ne" },
			{ "Properties Menu", "~Proprietà" }, { "Duplicate Menu", "~Duplica" },
			{ "Add Software", "Aggiungi software" },
			{ "Add Group", "Aggiungi gruppo" },
			{ "Delete Menu", "E~limina" },
			{ "Select All Menu", "Seleziona ~tutto" },
			{ "Populate Message Table Menu",
					"Inserire i dati nella tabella messaggi" },
			{ "SoftwareMenu", "~Software" },
			{ "Build All Packages Menu",
					"Crea tutti i ~pacchetti di distribuzione per il gruppo" },
			{ "Build Package for Selected Software Menu",
					"Crea il pacchetto di distribuzione per il software selezionato" },
			{ "Remove all built packages for this group Menu",
					"Elimina tutti i pacchetti di distribuzione per il ~gruppo" },
			{
					"Remove built package for selected software Menu",
					"Elimina il pacchetto di distribuzione per il software selezionato" },
			{ "Delete all software Menu",
					"~Elimina tutto il software per il gruppo" },
			// TabbedPane AppContainer Menu options
			{ "AddAppCategoryMenu", "Software per~sonalizzato" },
			{ "Add Menu", "~Aggiungi" },
			{ "Remove Application Menu", "~Rimuovi" },
			{ "Edit Application Menu", "~Modifica" },
			{ "Variable Configuration Help", "Guida per la configurazione variabili" },

			// Popup Menu
			{ "Build All Packages",
					"Crea tutti i pacchetti di distribuzione per il gruppo" },
			{
					"Build Package for Selected Software",
					"Crea il pacchetto di distribuzione per il software selezionato" },
			{ "Remove all built packages for this group",
					"Elimina tutti i pacchetti di distribuzione per il gruppo" },
			{
					"Remove built package for selected software",
					"Elimina il pacchetto di distribuzione per il software selezionato" },
			{ "Delete all software",
					"Elimina tutto il software per il gruppo" },
			{ "Delete selected software",
					"Elimina il software selezionato" },
            { "Remove built package",
                    "Elimina il pacchetto di distribuzione" },

			// Help Menu
			{ "HelpMenu", "~?" },
			{ "User's Guide Menu", "Aiuto ~Argomenti..." },
			{ "About Menu", "~Informazioni circa..." },
			{ "Network Builder", "Gruppi" },
			// Tabbed Pane
			{ "Machines", "Computer" },
			{ "Computer", "Computer" },
			{ "Software", "Software" },
			{ "Configured", "Configurato" },
			{ "Parameters", "Parametri" },
			{ "Built", "Pacchetto distribuzione" },
			{ "Messages", "Messaggi" },
			{ "Time/Date", "Data/Ora" },
			{ "Time", "Ora" },
			{ "Message", "Messaggio" },
			{ "Details", "Dettagli" },
			{ "Remove", "Rimuovi" },
			{ "Clear", "Rimuovi tutti i messaggi" },
			{ "Clear File", "Svuota file" },
			{ "No Software", "Nessun software" },
			{ "Group Count", "{0} Gruppo" },
			{ "Groups Count", "{0} Gruppi" },
			{ "Machine Count", "{0} Computer" },
			{ "Machines Count", "{0} Computer" },

			{ "Build", "Crea" },
			{ "Configure", "Configura" },
			{ "Unbuild", "Elimina il pacchetto di distribuzione" },

			{ "Save and add another", "Salva e aggiungi altro" },
			{ "Seek and add another", "Trova computer" },
			{ "DriveButton", "Unità:" },
			{ "DirectoryButton", "Selezionare la directory:" },
			{ "VerifyPassword", "Verificare password:" },

			{ "Progress bar for Group", "Avanzamento per il gruppo: {0}" },
			{ "Progress bar for Machine", "Avanzamento per il computer: {0}" },

			{ "MP_Messages for Computer",
					"<html>Messaggi per il computer <b>{0}</b></html>" },
			{ "Messages for Computer",
					"<html> Messaggi per il computer {0}.</html>" },
			{ "Machine Host Name : ", "<html>Nome host: <b>*</b></html>" },
			{ "Machine ID : ", "<html>Etichetta icona:</html>" },
			{ "Label1", "<html>Sistema operativo: <b>*</b></html>" },
			{ "Label2", "<html>Lingua: <b>*</b></html>" },

			{ "Label3", "<html>Nome gruppo: <b>*</b></html>" },
			{ "Label5", "<html>Descrizione: </html>" },

			{ "Linux 2.0+", "Linux" }, { "SunOS 2.5+", "Solaris 2.5+" },
			{ "Windows 2000 5.0+", "Finestras 2000" },
			{ "Windows 95 4.0+", "Finestras 95" },
			{ "Windows 98 4.0+", "Finestras 98" }, { "AIX 4.0+", "AIX 4.0+" },
			{ "Windows NT 4.0+", "Finestras NT" },
			{ "Windows XP 5.1+", "Finestras XP" }, { "OS/2 4.52+", "OS/2" },
			{ "OS/400 5.1+", "OS/400" }, { "HP-UX 11.0+", "HP-UX" },
			{ "Power Linux 2.0+", "Linux su POWER" },

			{ "Windows", "Windows" }, { "Linux", "Linux" },
			{ "SunOS", "SunOS" }, { "AIX", "AIX" },
			{ "OS/400", "OS/400 (i5/OS)" }, { "HP-UX", "HP-UX" },
			{ "LinuxOnPOWER", "Linux su POWER" },

			{ "Step 1 of 1", "Passo 1 di 1" },

			{ "Step 1 of 2", "Passo 1 di 2" },
			{ "Step 2 of 2", "Passo 2 di 2" },

			{ "Step 1 of 3", "Passo 1 di 3" },
			{ "Step 2 of 3", "Passo 2 di 3" },
			{ "Step 3 of 3", "Passo 3 di 3" },

			{ "Step 1 of 5", "Passo 1 di 5" },
			{ "Step 2 of 5", "Passo 2 di 5" },
			{ "Step 3 of 5", "Passo 3 di 5" },
			{ "Step 4 of 5", "Passo 4 di 5" },
			{ "Step 5 of 5", "Passo 5 di 5" },
			{
					"FindInstruction",
					"Scegliere uno dei computer seguenti da aggiungere a questo gruppo selezionando la casella di spunta accanto al nome del computer. Al termine, fare clic su <b>Fine</b> per continuare." },
			{ "TopNode", "Computer individuati da Auto Discovery" },
			{
					"Copyright warning",
					"<html>È necessario leggere e accettare i termini di questo copyright prima di continuare con la distribuzione.</html>" },
			{
					"Default Prompt",
					"Specificare il percorso dell'immagine del software per questo prodotto, (ad esempio l'unità CD-ROM oppure il punto di montaggio)." },
			{
					"TradeMark",
					"(c)Copyright, IBM Corporation, 1999,2001.  Tutti i diritti riservati. AIX e IBM sono marchi registrati della IBM Corporation. Linux è un marchio registrato della Linus Torvalds. Microsoft, Finestras, Finestras NT e Active Desktop sono marchi o marchi registrati di Microsoft Corporation. Java e Solaris sono marchi registrati di Sun Microsystems, Incorporated. Altri nomi di aziende, prodotti o servizi potrebbero essere marchi di altri fornitori." },
			{ "Continue and Add Computers to the Group",
					"Continua e aggiungi computer a questo gruppo" },
			{ "Continue and Add Applications to the Group",
					"Continua e aggiungi software a questo gruppo" },
			{ "Install Software Now", "Distribuisci il software ora" },
			{
					"Group Continue Tip",
					"<html>È possibile aggiungere altri gruppi anche selezionandone uno, facendo clic con il tasto destro del mouse e selezionando <b>Duplica</b> dal menu a tendina. I gruppi duplicati includeranno gli stessi computer presenti nel gruppo originario.</html>" },
			{ "Machine Continue Tip",
					"<html>È anche possibile aggiungere altri computer selezionandone uno, facendo clic con il tasto destro del mouse e selezionando <b>Duplica</b> dal menu a tendina.</html>" },
			{ "Finish msg 1",
					"<html>Si è pronti per la distribuzione. Si desidera distribuire il software selezionato a questo gruppo ora?</html>" },
			{ "Finish msg 2",
					"<html>E' possibile distribuire il software selezionato ad un sottogruppo di computer nel gruppo.</html>" },
			{ "Finish msg 2a",
					"<html>Selezionare i computer desiderati nella scheda <b>Computer</b> nel pannello inferiore, quindi scegliere Attività 4 <b>Avvio distribuzione per un computer</b>.</html>" },
			{
					"Finish msg 3",
					"<html>Non si è ancora pronti a distribuire il software. E' necessario eseguire una o entrambe le seguenti operazioni: <BR><BR>1. Fare clic su <b>Indietro</b> per completare l'aggiunta, la creazione di pacchetti di distribuzione oppure la modifica dei parametri di distribuzione per tutto il software per questo gruppo.<BR><BR>2. Fare clic su <b>Fine</b> e aggiungere uno o più computer a questo gruppo." },
			{ "Finish msg 4",
					"<html>Queste attività possono anche essere completate in un secondo momento dalla scheda <b>Software</b> nel riquadro inferiore della finestra principale.</html>" },
			{
					"Enter Machine Details Wizard",
					"<html>Per aggiungere un computer, immettere il nome di rete o l'indirizzo IP, quindi fare clic su <b>Salva e aggiungi altro</b> oppure su <b>Avanti</b> per aggiungere l'ultimo computer.</html>" },
			{
					"Enter Machine Details NonWizard",
					"<html>Per aggiungere un computer, immettere il nome di rete o l'indirizzo IP, quindi fare clic su <b>Salva e aggiungi altro</b> oppure su <b>Fine</b> per aggiungere l'ultimo computer.</html>" },
			{ "Edit Machine Properties",
					"<html>Modificare le proprietà del computer. </html>" },
			{
					"Fill in Group Information",
					"<html>Per aggiungere un gruppo, immettere le seguenti informazioni e fare quindi clic su <b>Avanti</b>.</html>" },
			{
					"Edit Group Properties",
					"<html>Modificare le proprietà di un gruppo. Dopo aver creato il gruppo non è possibile modificare il sistema operativo e la lingua.</html>" },
			{
					"Exit Summary",
					"<html>Selezionare le finestre di messaggio da visualizzare quando si esce dalla procedura guidata di distribuzione.</html></br>" },
			{ "Normal Exit", "Visualizza se possono andare persi dati essenziali" },
			{ "Install Exit", "Visualizza se è in corso una distribuzione" },
			{ "Audio Summary",
					"<html>E' possibile disattivare l'audio della procedura guidata di distribuzione.</html>" },
			{ "Audio Info", "Attiva suoni" }, { "Audio", "Suono" },
			{ "Network Settings Description",
					"<html>Configurare le seguenti preferenze di rete: </html>" },
			{ "Network", "Rete" }, { "Max Targets Value", "25" },
			{ "Max Connections Value", "5" },
			{
					"Max Targets Description",
					"<html>Selezionare il numero massimo di computer di destinazione che possono essere attivi contemporaneamente.</html>" },
			{
					"Max Connections Description",
					"<html>Selezionare il numero massimo di connessioni al server di staging che possono essere attive contemporaneamente.</html>" },
			{ "Webserver", "Percorso per il pacchetto di distribuzione" },
			{
					"Webserver Settings Description",
					"<html>Il percorso per il pacchetto di distribuzione è la posizione dove viene creato un pacchetto di distribuzione.</html>" },
			{ "Directory Label", "Nome directory" }, { "Drive Label", "Unità" },

			{
					"Port Configuration Description",
					"Selezionare i dati e le porte di comunicazione che si desidera vengano utilizzati dalla procedura guidata di distribuzione.  Se si seleziona la porta 0 per la porta di comunicazione o per la porta dati, verrà automaticamente selezionata una porta aperta." },
			{
					"Target settings com port description",
					"Selezionare una porta di comunicazione disponibile per l'agente sul computer di destinazione.  Se si specifica 0, viene utilizzata una porta di comunicazione disponibile. "},

			{ "Port Configuration Prompt", "Numero porta dati" },
			{ "Port Configuration", "Porte" },
			{ "Port", "Porta dati" },
			{ "Com Port", "Porta di comunicazione" },
			{ "Communication Port Prompt", "Numero porta di comunicazione" },
			{ "Maximum Data Connections", "Numero massimo di connessioni dati" },
			{ "Maximum Communication Connections",
					"Numero massimo di connessioni di comunicazione" },
			{ "Autosave Tab Label",
					"Salva opzioni di configurazione della distribuzione" },
			{ "Autosave Field Label",
					"Frequenza di salvataggio automatico (in minuti)" },
			{
					"Autosave Description",
					"<html>Frequenza di salvataggio automatico indica la frequenza con cui eseguire il backup del file di configurazione della distribuzione.</html>" },
			{ "Sound",
					"Riproduzione sonora dopo le operazioni di distribuzione e creazione dei pacchetti di distribuzione" },
			{ "Build Images Path", "Posizione dei pacchetti di distribuzione" },
			{ "Data Port", "Configurazione delle porte dati e di comunicazione" },
			{ "Autosave Tooltip", "Configurazione salvataggio automatico" },
			{ "Software Properties", "Proprietà del software" },
			{ "Information", "Informazioni" },
			{ "Field Help", "Guida dei campi" }, { "License", "Licenza" },
			{ "Name", "<html>Nome:</html>" },
			{ "Vendor", "<html>Nome fornitore:</html>" },
			{ "Operating System", "<html>Sistema operativo:</html>" },
			{ "InstalledSize", "<html>Dimensioni dell'installazione:</html>" },
			{ "Help2", "<html>Guida:</html>" },
			{ "Kilobytes", "KB" },
			{ "Megabytes", "{0} MB" },
			{
					"Software Selection Tree",
					"<html>Selezionare il software che si desidera distribuire su questo gruppo di computer e fare clic su <b>Avanti</b> per procedere.  Utilizzare la sezione <b>Utilizzo di software personalizzato</b> per aggiungere del software all'elenco di software. </html>" },
			{
					"Software Selection TreeTK",
					"<html>Selezionare il software che si desidera distribuire su questo gruppo di computer e fare clic su <b>Avanti</b> per procedere.</html>" },
			{
					"Software Table Title",
					"<html>Bisogna modificare e creare i pacchetti di distribuzione prima di potere distribuire il software. Selezionare il software e fare clic su <b>Crea</b> o <b>Configura</b>. Fare clic su <b>Avanti</b> per proseguire.</html>" },
			{
					"Software Customize Title",
					"<html>E' possibile modificare i parametri di distribuzione per questo specifico computer. Selezionare il software qui di seguito e fare quindi clic su <b>Configura</b>. Verranno ignorati i parametri di distribuzione del gruppo solo per questo computer.</html>" },
			{ "AddAppCategory", "Software personalizzato" },
			{ "Remove Applications", "Rimuovi software" },
			{ "Edit Applications", "Modifica software" },
			{ "Application", "Software" },
			{ "Delete Applications", "Elimina software" },
			{
					"Remove Description",
					"<html>Selezionare il software che si desidera rimuovere.</html>" },
			{
					"Edit Description",
					"<html>Selezionare il software che si desidera modificare." },
			{
					"Edit Description2",
					"<br><b>Nota:</b> Il software modificato viene deselezionato in tutti i gruppi.</html>" },
			{
					"AddAppStep1",
					"<html>Per aggiungere del software all'elenco del software, completare i seguenti campi e fare clic su <b>Avanti</b> per continuare. Fare clic su <b>Guida</b> per visualizzare i dettagli su ciascun campo.</html>" },
			{
					"AddAppStep2",
					"<html>Immettere le seguenti informazioni opzionali e fare clic su <b>Avanti</b> per proseguire." },
			{
					"AddAppStep3",
					"<html>Immettere le seguenti informazioni e fare clic su <b>Avanti</b> per proseguire." },
			{
					"AddAppStep4",
					"<html>Immettere le seguenti informazioni e fare clic su <b>Avanti</b> per proseguire." },
			{
					"AddAppStep4b",
					"<html>Per dettagli sulla annotazione univoca richiesta nel campo Parametri comando, fare clic su <b>Guida</b>.</html>" },
			{
					"AddAppStep5",
					"<html>Specificare il modo in cui questo software notificherà al programma di installazione se l'installazione è stata eseguita correttamente o meno e fare quindi clic su <b>Fine</b>." },
			{ "Remove App",
					"<html>Si è sicuri di voler rimuovere il software selezionato?</html>" },
			{ "Application Name", "<html>Nome software: <b>*</b></html>" },
			{ "Application OS", "<html>Sistema operativo:</html>" },
			{ "Application Language", "<html>Lingua: </html>" },
			{ "Application Description", "<html>Descrizione: </html>" },
			{ "Application Vendor", "<html>Nome fornitore: </html>" },
			{ "Application Version", "<html>Numero versione: </html>" },
			{ "Application InstallSize",
					"<html>Dimensioni dell'installazione (KB): </html>" },
			{ "Application Categories", "Categorie: " },
			{ "Application Root",
					"<html>Directory radice: <b>*</b></html>" },
			{ "Application Jar",
					"<html>Nome file pacchetto di distribuzione; <b>*</b></html>" },
			{ "Application Prompt",
					"<html>Stringa prompt pacchetto di distribuzione: <b>*</b></html>" },
			{ "Application Command", "<html>Nome comando: <b>*</b></html>" },
			{ "Application Arguments",
					"<html>Parametri comando: <b>*</b></html>" },
			{ "Application ResponseFile", "<html>File di risposta: </html>" },
			{ "Response Method", "<html>Metodo di risposta: <b>*</b></html>" },
			{ "Application LogFile", "<html>Nome file di log: </html>" },
			{ "Application LogSuccess", "Chiave di successo: " },
			{ "Application LogFailure", "Chiave di errore: " },
			{ "Application LogFile_RA",
					"<html>Nome file di log: <b>*</b></html>" },
			{ "Application LogSuccess_RA",
					"<html>Chiave di successo: <b>*</b></html>" },
			{ "Application LogFailure_RA",
					"<html>Chiave di errore: <b>*</b></html>" },
			{ "Command Checkbox", "Nome comando individuato in PATH" },

			// Broadcast/Target Manager Discover
			{ "Target", "Computer di destinazione: " },

			// credentials dialog
			{ "Credentials dialog title",
					"Credenziali computer di destinazione" },
			{
					"Credentials dialog description",
					"<html>Specificare un ID utente e una password con privilegi di amministratore per il computer di destinazione.</html>" },
			{ "Credentials dialog user id", "ID utente: " },
			{ "Credentials dialog password", "Password: " },
			{ "Credentials dialog login save",
					"Salvare le informazioni di accesso " },

			{ "OS", "Sistema operativo: " },
			{ "Test Connections", "Connessioni di prova" },
			{ "cred dialog test connection", "Prova connessione" },

			{ "Deployer Message Table Deployment Message",
					"Messaggi di distribuzione: " },
			{ "Deployer Message Table Detailed Message",
					"Messaggi dettagliati" },
			{ "Deployer Message Table Master Log", "Log principale" },
			{ "Deployer Message Table Success",
					"Distribuito con esito positivo:" },
			{ "Deployer Message Table Warning",
					"Distribuzione completa con avvertenze: {0}" },
			{ "incompatibleAgentForTask", "Una versione {0} o successiva di " +
					"IBM Installation Agent è necessaria per installare {1}." },
			{ "Deployer Message Table Success",
					"Distribuito con esito positivo: {0}" },
			{ "Deployer Message Table Fail", "Mancata distribuzione: {0}" },
			{ "Deployer Message Table Wait", "In attesa di distribuzione: {0}" },
			{ "Deployer Message Table Deploying",
					"Distribuzione in corso: {0}" },
			{ "Deployer Message Table Deployment not started", "Distribuzione non avviata: {0}" },
			{ "Deployment Package Build Cancelled", "Processo di distribuzione annullato: {0}" },
			{ "Deployer Message Table Manual task not started", "Attività non avviata: {0}" },
			{ "Deployer Message Table In Progress", "in avanzamento" },
			{ "Deployer Message Table stopping", "Arresto distribuzione di {0}." },

			// wizard progress panel messages
			{ "Summary", "Riepilogo" },
			{ "Status", "Stato" },
			{ "Select Tasks", "Attività selezionate" },
			{ "Welcome", "Benvenuti" },
			{ "Specify Target Computer", "Specifica destinazioni" },
			{ "Configure Parameters", "Configura parametri" },
			{ "Wizard Title Bar", "{0} - {1}" },

			// deploy all panel
			{ "Deployment Status", "Stato di distribuzione" },
			{ "Deployment Status Description",
					"Lo stato di distribuzione di tutte le attività selezionate per la distribuzione viene indicato nella tabella dei messaggi di distribuzione." },
			{ "Deployment Total Time Remaining",
					"Tempo totale rimanente stimato: " },
			{ "Deploy All", "Distribuisci tutto" },

			// summary panel
			{ "Summary Panel", "Finestra di riepilogo" },
			{
					"Summary Description",
					"Un elenco di tutte le attività selezionate viene mostrato nel riepilogo." },
			{ "Estimated time",
					"Tempo stimato di distribuzione di tutte le attività:" },
			{
					"Deployment Summary Instructions",
					"<html>Per distribuire tutte le attività indicate nel riepilogo, fare clic su<b>Distribuisci tutto</b>. Per distribuire un'attività specifica, fare clic su <b>Distribuisci attività</b>.</html>" },
			{
					"Deployment Summary Instructions With Disabled Individual Deployment",
					"<html>Per distribuire tutte le attività indicate nel riepilogo, fare clic su <b>Distribuisci tutto</b>.</html>" },

			// no user programs messages
			{ "No user programs title", "Programmi utente mancanti" },
			{
					"No user programs text",
					"Impossibile continuare la distribuzione.<br>Non è stato possibile trovare i programmi utente {0} su {1}. <br>Per ulteriori informazioni, fare clic sulla guida." },

			// wcf hostname panel
			{ "No hostnames entered", "- Nessuna destinazione precedente -" },
			{ "Add >", "Aggiungi >" },
			{ "< Delete", "< Rimuovi" },
			{ "Delete target", "Cancella destinazione" },
			{ "Enter hostnames", "Specifica computer di destinazione - {0}" },
			{ "Enter hostames description",
					"Fornire il nome host o l'indirizzo IP per ciascun computer di destinazione in cui si desidera distribuire {0}." },
			{ "Enter single hostnames description",

			"Fornire il nome host o l'indirizzo IP per ciascun computer di destinazione in cui si desidera distribuire {0}." },

			{
					"Enter hostnames instructions",
					"<html><FONT FACE=\"Arial Narrow\" SIZE=\"3\">Tutti i computer di destinazione selezionati hanno bisogno che uno dei seguenti sistemi operativi sia in esecuzione: <b>{0}</b>.<BR><BR>  Per eseguire una distribuzione remota, è necessaria la connettività di rete.  La connettività di rete non è necessaria per una distribuzione locale.<BR><BR>  E' possibile fare clic su Test delle connessioni per visualizzare o meno se i computer di destinatazione che sono stati specificati incontrano le condizioni necessarie per la distribuzione.</font></html>" },

			// wcf parameter panel
			{ "Typical", "Tipico" },
			{ "Advanced", "Avanzato" },
			{ "Configure Parameters Title", "Configura parametri - {0}" },
			{
					"Configure Parameters Description",
					"Fornire informazioni di configurazione per {0}. I parametri obbligatori sono contrassegnati con un asterisco." },

			// task selection wcf panel
			{ "Select Tasks Title", "Attività selezionate" },
			{
					"taskGroupSelectionPrompt",
					"Selezionare i gruppi di attività e le attività che si desidera distribuire." },

			// Tooltips
			{ "WCF Task: ", "Attività: " },
			{ "WCF Manual Task: ", "Attività manuale: " },
			{ "WCF Description: ", "Descrizione: " },
			{ "WCF Hostnames: ", "Nomi host: " },
			{ "WCF Previous: ", "Distribuzione precedente: " },
			{ "WCF Previous Unattempted", "Non tentata" },
			{ "WCF Previous Success", "Riuscita" },
			{ "WCF Previous Failed", "Non riuscita" },
			{ "WCF Deploy Task", "Distribuisci attività" },
			{ "WCF Estimated Time",
					"Tempo stimato di distribuzione attività" },
			{ "WCF Perform Task", "Esegui attività" },

			// selecttaskwcf panel messages
			{ "no tasks selected summary panel",
					"Nessuna attività selezionata." },
			{ "Invalid Parameter Title", "Parametri non validi" },
			{
					"Advanced Options Tooltip",
					"Queste sono opzioni avanzate.  Non sono necessarie per la maggior parte delle distribuzioni" },

			// Validation Prompts
			{ "TaskName:AppName", "Nome attività" },
			{ "Valid Information Link",
					"Fare clic qui per visualizzare le regole di convalida per questa variabile." },
			{ "Valid Information Title",
					"Regole di convalida per {0}" },
			{ "Valid Information Required",
					"La variabile deve contenere un valore." },
			{ "Valid Information Min Value",
					"La variabile deve contenere almeno {0} caratteri." },
			{ "Valid Information Max Value",
					"La variabile non può contenere più di {0} caratteri." },
			{ "Valid Information Passwords must match",
					"Entrambi i campi password devono corrispondere." },
			{
					"Valid Information Valid Prefixes",
					"La variabile deve iniziare con uno dei seguenti prefissi: {0}." },
			{
					"Valid Information Invalid Prefixes",
					"La variabile non deve iniziare con uno dei seguenti prefissi: {0}." },
			{
					"Valid Information Required Prefix",
					"Il prefisso {0} è obbligatorio." },
			{
					"Valid Information Valid Suffixes",
					"La variabile deve terminare con uno dei seguenti suffissi: {0}." },
			{
					"Valid Information Invalid Suffixes",
					"La variabile non deve terminare con uno dei seguenti suffissi: {0}." },
			{ "Valid Information Required Suffix",
					"Il suffisso {0} è obbligatorio." },
			{
					"Valid Information Valid Substrings",
					"La variabile deve contenere una delle seguenti sottostringhe: {0}." },
			{
					"Valid Information Invalid Substrings",
					"La variabile non deve contenere una delle seguenti sottostringhe: {0}." },
			{ "Valid Information Required Substring",
					"La sottostringa {0} è obbligatoria." },
			{
					"Valid Information Invalid Characters",
					"La variabile non deve contenere uno dei seguenti caratteri: {0}." },
			{ "Valid Information Valid Characters",
					"La variabile può contenere solo caratteri presenti nel seguente elenco: {0}" },
			{
					"Valid Information Range of values",
					"L'intervallo valido per questa variabile è compreso tra {0} e {1}." },
			{ "Valid Information Valid Values",
					"I valori validi per questa variabile sono {0}." },
			{ "Valid Information Invalid Values",
					"I valori non validi per questa variabile sono {0}." },

			// key dialog messages
			{
					"KeyMakerHeader",
					"<html><p>Una password protegge e autentica tutte le richieste di distribuzione.<br><br>Immettere una password di sicurezza per proteggere la comunicazione tra la procedura guidata di distribuzione e IBM Installation Agent sul computer di destinazione.</p></html>" },
			{ "KeyMakerLabel1",
					"<html><b>*</b>Immettere password: </html>" },
			{ "KeyMakerLabel2",
					"<html><b>*</b>Verificare password: </html>" },
			{
					"KeyMakerHelp",
					"Per ulteriori informazioni sull'autenticazione e la sicurezza della distribuzione, consultare la documentazione del prodotto." },

			{
					"baseBuilder options",
					"-Nome File di log : nome del file di log per l'output" },
			{
					"beanBuilder options",
					"-Directory percorso immagine software: specificare la posizione del percorso dell'immagine del software" },

			{ "Log File", "File di Log" },
			{ "Return Code", "Codice di ritorno" },
			{ "NoResource", "Le risorse non sono state caricate." },
			{ "NoneString", "(none)" },
			{ "No Messages", "Nessun messaggio." },
			{ "No Software Configured", "Nessun software aggiunto." },
			{ "Check and never ask",
					"Non visualizzare questa finestra in futuro." },
			{ "Load", "Caricamento informazioni sulla soluzione..." },
			{ "Delete Machines Question",
					"Eliminare i computer selezionati?" },
			{ "Delete Groups Question", "Eliminare i gruppi selezionati?" },
			{ "Delete Selected", "Eliminare il software selezionato?" },
			{ "UnBuild All",
					"Si è sicuri di volere eliminare i pacchetti di distribuzione per tutto il software?" },
			{ "Delete All", "Eliminare tutto il software?" },
			{ "Remove message", "Rimuovere questo messaggio?" },
			{ "Clear messages", "Rimuovere tutti i messaggi?" },
			{
					"Confirm Clear",
					"Si è sicuri di voler eliminare il contenuto del file di log? Impossibile annullare questa operazione." },
			{
					"UnBuild Selected",
					"Si è sicuri di volere eliminare il pacchetto di distribuzione per il software selezionato?" },
			{
					"Generate package msg",
					"<html>Creazione del pacchetto in corso. Fare clic su <b>Annulla</b> per interrompere la creazione di questo pacchetto di distribuzione.</html>" },
			{ "No log file associated with this message",
					"Non esiste un file di registro associato al messaggio." },
			{
					"suite_hard_capability_prompt",
					"<html>Il programma selezionato richiede la distribuzione di uno dei seguenti elementi sui computer di distribuzione.  Selezionare una voce dall'elenco e scegliere <b>OK</b> per continuare.</html>" },
			{
					"suite_soft_capability_prompt",
					"<html>Il programma selezionato richiede la distribuzione di uno dei seguenti elementi sui computer di distribuzione.  Se uno di questi elementi e già installato e non si desidera distribuirne un altro, fare clic su <b>OK</b> per continuare senza operare selezioni dall'elenco.  Altrimenti, selezionare una voce dall'elenco e scegliere <b>OK</b> per continuare.</html>" },
			{
					"suite_hard_prerequisite_prompt",
					"Anche i seguenti prodotti verranno selezionati per la distribuzione; essi sono richiesti dal prodotto selezionato per la distribuzione:" },
			{
					"suite_soft_prerequisite_prompt",
					"I seguenti prodotti sono richiesti dal prodotto selezionato per la distribuzione.  Selezionare quelli non attualmente installati sui computer di destinazione e fare clic su <b>OK</b> per continuare." },
			{
					"suite_selection_conflict_prompt",
					"I seguenti prodotti sono in conflitto con il prodotto selezionato e non verranno selezionati per la distribuzione:" },

			{
					"suite_missing_prerequisite_prompt",
					"Anche il seguente software prerequisito verrà selezionato per la distribuzione:" },
			{
					"suite_deselect_dependents_prompt",
					"Il seguente software richiede il software deselezionato; anche il software verrà deselezionato:" },

			{
					"suite_requires_capability_prompt",
					"Il software selezionato richiede uno dei seguenti elementi software:" },
			{
					"suite_remove_dependents_prompt",
					"Il seguente software richiede il software selezionato per la rimozione: anche il software verrà rimosso:" },
			{
					"DefaultProductDescription",
					"Immettere le seguenti informazioni.  Per ulteriori informazioni sui campi, fare clic su Informazioni." },
			{ "IIA RXA Service", "IBM Installation Service" },
			{ "acc1", "Grafica procedura guidata predefinita" },

			{ "acc2", "Freccia predefinita" },
			{ "acc3", "Creazione in corso dell'animazione del pacchetto di distribuzione" },
			{ "acc4", "Creazione in corso di un pacchetto di distribuzione dal disco" },
			{ "acc5", "Tabella software" },
			{ "acc6", "Contenitore di tabelle software" },
			{ "acc7", "Barra dello stato della creazione del pacchetto di distribuzione" },
			{ "acc8", "Passo 3 Aggiunta di software a un gruppo" },
			{ "acc9", "Icona software" },
			{ "acc10", "Passo 1 Aggiunta di un gruppo" },
			{ "acc11", "Passo 2 Aggiunta di computer a un gruppo" },
			{ "acc12", "Icona del suggerimento" },
			{ "acc13", "Suggerimento" },
			{ "acc14", "Completato" },
			{ "acc15", "Errore" },
			{ "acc34", "Informazioni" },
			{ "acc35", "Avvertenza" },
			{ "acc16", "Tabella di messaggi" },
			{ "acc17", "Contenitore di tabelle di messaggi" },
			{ "acc32", "Il pannello superiore contiene i gruppi" },
			{ "acc33", "Scheda dei computer del pannello inferiore" },
			{ "acc18", "Grafica delle informazioni sul prodotto" },
			{ "acc19", "{0} Grafica delle informazioni sul prodotto" },
			{ "acc20", "Gruppo {0}" },
			{ "acc21", "Gruppo {0} selezionato" },
			{ "acc22", "La distribuzione è in corso per il gruppo {0}" },
			{ "acc23", "La distribuzione è in corso per il gruppo selezionato {0}" },
			{ "acc24", "Distribuzione non riuscita per il gruppo {0}" },
			{ "acc25", "Distribuzione non riuscita per il gruppo selezionato {0}" },
			{ "acc26", "Computer {0}" },
			{ "acc27", "Computer {0} selezionato" },
			{ "acc28", "Distribuzione in corso per il computer {0}" },
			{ "acc29", "Distribuzione in corso per il computer selezionato {0}" },
			{ "acc30", "Distribuzione non riuscita per il computer {0}" },
			{ "acc31", "Distribuzione non riuscita per il computer selezionato {0}" },
			{ "GettingStartedTitle", "Introduzione" },
			{ "SuiteOverviewTitle", "Panoramica dell'insieme di prodotti" },
			{ "OverviewTitle", "Panoramica" },
			{ "ReleaseNotesTitle", "Note di rilascio" },
			{ "WelcomeTitle", "Benvenuti" },
			{ "CreatingSolutionsTitle", "Creazione soluzioni" },
			{ "Loading document", "Caricamento documento in corso...." },
			{ "LicenseTitle", "Accordo di licenza" },
			{ "LogTitle", "IBM Installation Agent Log" },
			{ "Select", "~Seleziona" },
			{ "Deployment Package Build Progress Title", "Preparazione file per la distribuzione in corso" },
			{ "Deployment Package Build Progress Msg", "Preparazione file {0} di {1} per la distribuzione... attendere..." },

			{ "DPB Assembling Jar Task", "Assemblaggio {0}" },
			{ "DPB Assembling Jar Task Failed", "Impossibile assemblare {0}. Consultare il log per i dettagli." },
			{ "DPB Searching Jar Task", "Ricerca di {0}" },
			{ "DPB Generic Failure", "Impossibile assemblare il pacchetto. Consultare il log per i dettagli." },
			{ "DPB Searching Disk Task", "Ricerca di {0}" },
			{ "DPB Searching Disk Task Success", "Individuati file di origine in {0}" },
			{ "DPB Copying Jar Task", "Copia di {0} da un file esistente" },
			{ "DPB Copying Jar Task Failed", "Impossibile copiare il pacchetto di distribuzione {0}." },
			{ "DPB Copying Jar Part", "Parte {0} di {1}" },
			{ "DPB Copying File Failed", "Impossibile copiare il file {0} in {1}. Impossibile assemblare il pacchetto." },
			{ "DPB Source Search Task", "Ricerca dei file di origine" },
			{ "DPB Source Build Task", "Assemblaggio di {0} dai file di origine" },
			{ "DPB Search In String", "Ricerca in {0}" },
			{ "DPB Searching Launcher Disk Task", "Ricerca del disco {0}" },

			{ "DBP Browse Launcher Disk Title", "Inserire il disco {0}" },
			{ "DBP Browse Launcher Disk CD Msg", "Inserire il disco {0} nell'unità {1} o ricercare il percorso del disco {0}. Fare clic su OK." },
			{ "DBP Browse Launcher Disk NO CD Msg", "Ricercare il percorso del disco {0}. Fare clic su OK." },

			{ "DBP Location Jar Error", "Il percorso specificato non contiene il pacchetto di distribuzione \"{0}\"." },
			{ "DBP Location Jar Part Error", "Il percorso specificato non contiene la parte del pacchetto di distribuzione \"{0}\"." },
			{ "DBP Location Jar And Source Error", "Il percorso specificato non contiene il pacchetto di distribuzione \"{0}\" o i file necessari a crearlo." },
			{ "DBP Location Source Error", "Il percorso specificato non contiene i file richiesti per creare \"{0}\"." },
			{ "DBP Location Disk Error", "Impossibile individuare {0} in {1}." },

			{ "DPB Select Disk Title", "Selezione disco" },
			{ "DPB Select Disk Message", "Da quale disco, tra quelli riportati di seguito, si sta creando questo pacchetto di distribuzione?" },
			{ "DPB Select Disk Error", "Nessun disco selezionato. Selezionare il disco da cui si intende creare il pacchetto di distribuzione." },

			{ "DPB Locate Title", "Specifica la destinazione" },
			{ "DPB Locate Disk", "Ricercare il percorso del seguente disco:" },
			{ "DPB Locate Disks", "Ricercare il percorso di uno dei seguenti dischi:" },
			{ "DPB Locate Package", "Ricercare il percorso del pacchetto di distribuzione \"{0}\" e fare clic su OK." },
			{ "DPB Locate Package Part", "Ricercare il percorso della parte del pacchetto di distribuzione \"{0}\" e fare clic su OK." },
			{ "DPB Locate Package or Disk", "Ricercare il percorso del pacchetto di distribuzione \"{0}\" o il percorso del seguente disco:" },
			{ "DPB Locate Package or Disks", "Ricercare il percorso del pacchetto di distribuzione \"{0}\" o il percorso di uno dei seguenti dischi:" },
			{ "DPB Location Does Not Exist", "Il percorso specificato non esiste." },
			{ "DPB Location Not Directory", "Il percorso specificato non è una directory." },

			{ "DPB No Dpp Error", "Non è stato specificato alcun percorso per il pacchetto di distribuzione. Impossibile assemblare il pacchetto." },
			{ "DPB No Upp Error", "Non è stato specificato alcun percorso per il pacchetto programma utente. Impossibile assemblare il pacchetto." },
			{ "DPB No Sir Error", "Non è stata specificata alcuna radice dell'immagine software. Impossibile assemblare il pacchetto." },
			{ "DPB No Upr Error", "Non è stata specificata alcuna radice del programma utente. Impossibile assemblare il pacchetto." },
			{ "DPB No Ant Error", "Il percorso Ant non è stato specificato. Impossibile assemblare il pacchetto." },
			{ "DPB Invalid Ant Error", "Il percorso Ant specificato non è una directory. Impossibile assemblare il pacchetto." },
			{ "DPB Invalid Upr Error", "La radice del programma utente specificata non è una directory. Impossibile assemblare il pacchetto." },

			{ "DPB Target Directory Not Directory", "Il percorso di destinazione {0} è disponibile ma si tratta di un file e non di una directory. Impossibile assemblare il pacchetto." },
			{ "DPB Target Directory Creation Error", "Impossibile creare il percorso di destinazione {0}. Impossibile assemblare il pacchetto." },

			{ "DPB Target File Not File", "Il file di destinazione {0} è disponibile ma si tratta di una directory e non di un file. Impossibile assemblare il pacchetto." },

			{ "DPB Jar File Exists Error", "Il pacchetto {0} esiste già. Per sostituire un pacchetto esistente, utilizzare \"-replace\"" },
			{ "DPB Jar File Replace Error", "Il pacchetto {0} esiste già e non può essere sostituito. Impossibile assemblare il pacchetto." },

			{ "DPB Output Stream Create Error", "Impossibile creare il flusso di output. Consultare il log per i dettagli." },
			{ "DPB Output Stream Close Error", "Impossibile chiudere il flusso di output. Consultare il log per i dettagli." },

			{ "DPB Temp File Delete Error", "Il file temporaneo {0} esiste già e non può essere eliminato. Impossibile assemblare il pacchetto." },
			{ "DPB Temp File Rename Error", "Impossibile rinominare il file temporaneo {0} in {1}. Impossibile assemblare il pacchetto." },
			{ "DPB Temp File Creation Error", "Impossibile creare il file temporaneo. Impossibile assemblare il pacchetto." },

			{ "DPB File Write Error", "Errore durante la scrittura in {0}. Consultare il log per i dettagli." },
			{ "DPB File Read Error", "Errore durante la lettura di {0}. Consultare il log per i dettagli." },

			{ "DPB Distribution Invalid", "La distribuzione \"{0}\" non contiene dischi. Impossibile assemblare il pacchetto." },
			{ "DPB Distribution Does Not Exist", "La distribuzione \"{0}\" non esiste. Impossibile assemblare il pacchetto." },
			{ "DPB Distribution Multiple Failure", "È stata individuata più di una distribuzione corrispondente. Per creare un pacchetto di distribuzione, è necessario un ID distribuzione." },

			{ "DPB Disk Prompt With Label", "{0} {1} con etichetta \"{2}\"" },
			{ "DPB Disk Prompt Without Label", "{0} {1} per \"{2}\"" },
			{ "DPB Disk Type Generic", "Disco" },
			{ "DPB Disk Type CD", "CD-ROM" },
			{ "DPB Disk Type DVD", "DVD" },

			{ "DPB Cancel Title", "Annullare?" },
			{ "DPB Cancel Message", "Annullare l'operazione?" },
			{ "DPB Cancel Error", "Impossibile annullare l'operazione adesso." },
			{ "DPB Cancel Button", "Annulla" },
			{ "DPB Canceling Button", "Annullamento in corso..." },

			{ "DPB Cancel Build Title", "Annullare creazione?" },
			{ "DPB Cancel Build Message", "Annullare la creazione del pacchetto di distribuzione?" },

			{ "DPB Cancel Deployment Title", "Annullare distribuzione?" },
			{ "DPB Cancel Deployment Message", "Se si esce da questa casella di dialogo si cancellerà la distribuzione.  Si desidera cancellare la distribuzione?" },

			{ "DPB Exception Checksum Match", "La dimensione del file {0} ({1}) non corrispondeva alla dimensione prevista ({2})" },
			{ "DPB Exception Checksum Missing", "Il file di checksum {0} non esiste" },
			{ "DPB Exception Source Match", "La directory {0} non corrispondeva abbastanza da essere considerata valida (corrispondenza {1})" },
			{ "DPB Exception File Count", "Il numero totale di file analizzati ({0}) non corrispondeva al numero previsto ({1})." },
			{ "DPB Exception File Size", "La dimensione totale dei file analizzati ({0}) non corrispondeva alla dimensione totale prevista ({1})." },
			{ "DPB Exception No Source", "Nessuna directory di origine specificata." },
			{ "DPB Exception Directory IO", "Impossibile leggere la directory {0}." },
			{ "DPB Exception Source Directory Not Found", "La directory {0} non esiste." },
			{ "DPB Exception Source Not Directory", "Il percorso {0} non è una directory." },

			{ "Deployment Progress", "Avanzamento distribuzione" },
			{ "Deployment Time Remaining", "Tempo rimanente stimato:" },
			{ "Hours", "ore" },
			{ "Minutes", "minuti" },
			{ "logMessage32", "Aggiunta di {0}:" },
			{ "logMessage33", "..{0}" },
			{ "logMessage34", "....{0}" },
			{ "logMessage35", "......{0}" },

			{ "logMessage130", "..{0} conflitti con..." },
			{ "logMessage131", "..{0} richiede:" },
			{ "logMessage132", "..{0} fornito da:" },
			{ "logMessage133", "..{0} richiesto da:" },
			{ "logMessage134", "....aggiunta del software in corso:" },

			{ "solutionFileName option","-nome file {0} : il nome del file delle soluzioni" },
			{ "softwareFileName option","-{0} nomefile : Il nome del file di software" },
			{ "configurationFileName option",	"-nome file {0} : Il nome del file di configurazione della distribuzione" },
			{ "ISI invocation desc", "Utilizzo: nome file {0}" },
			{ "beanBuilder invocation desc", "Utilizzo: nome file {0} [opzioni]" },
			{ "suiteBuilder invocation desc", "Utilizzo: nome file {0} [opzioni]" },
			{ "SuiteRMIServer invocation desc", "Utilizzo: {0} [opzioni]" },
			{ "option description", "dove le opzioni includono:" },
			{ "builder logFile option", "-nome file {0}: nome del file di log per l'output" },
			{ "bean builder buildRoot option", "-directory {0} : specifica l'ubicazione dell'immagine del prodotto" },
			{ "bean builder userRoot option", "-{0} directory : specifica l'ubicazione dei programmi utente" },
			{ "SuiteRMIServer splash option", "-{0} : visualizza la schermata iniziale di Installation Agent" },
		    { "SuiteRMIServer stop option","-{0} : arresta Installation Agent se è correntemente in esecuzione" },
		    { "SuiteRMIServer leave option", "-{0} : lascia sulla macchina i file utilizzati durante la distribuzione" },
		    { "SuiteRMIServer port option","-{0} numero: il numero di porta che verrà utilizzato da Installation Agent. Il numero di porta predefinito è 1099" },
		    { "InstallationAgent communicationPort option","-{0} : numero porta di comunicazione per Installation Agent." },
			{ "Suite ser file prompt", "Immettere il nome file completo per la soluzione serializzata:\n>-{0} " },
			{ "Deployment Package Path Prompt", "Immettere il percorso completo del pacchetto di distribuzione" },
			{ "XML file prompt", "Immettere il nome file completo per il file XML richiesto:\n>-{0} " },
			{ "display command help option","-{0} : visualizza guida" },
			{ "display CreateKeyTask option", "-{0} : visualizza interfaccia grafica (GUI)" },
					{ "version option", "-{0} : visualizza versione" },
			{ "binaryWrapperPath option", "-{0} directory : il percorso di output del file delle soluzioni" },
			{ "binaryWrapperid invocation description", "-{0} stringa : Stringa utilizzata per ricavare il nome del file wrapper binario" },
			{ "isithome option", "-{0} variabile : nome della variabile d'ambiente per deployment wizard home" },
			{ "prompt option", "-{0} : richiede l'immissione delle opzioni obbligatorie" },
			{ "press enter to continue", "Premere Invio per continuare." },
			{ "task description", "dove <task> indica una delle seguenti azioni:" },
			{ "build task", "{0} : Crea un pacchetto di distribuzione" },
			{ "display task", "{0} : esegue Installer utilizzando la GUI" },
			{ "install task", "{0} : Avvia una distribuzione" },
			{ "credentials task", "{0} : Specifica l'ID utente e la password per un computer di destinazione." },
			{ "key task", "{0} : crea la chiave di sicurezza dalla riga comandi." },
			{ "key display task", "{0} : crea la chiave di sicurezza utilizzando i pannelli del prodotto." },
			{ "config builder task", "{0} : Crea un file di configurazione della distribuzione" },
			{ "application builder task","{0} : Crea un file software binario" },
			{ "solution builder task", "{0} : crea un file di soluzioni binario" },
			{ "taskfile task", "{0} : elabora un file di attività" },
			{ "agent task", "{0} : esegue l'agente di installazione" },
			{ "deployer task", "{0} : Esegue la procedura guidata di distribuzione" },
			{ "deployer builder task","{0} : Prepara un file di configurazione di distribuzione per il deployer" },
			{ "task invocation", "Utilizzo : {0} -attività {1} [optioni]" },
			{ "isi task invocation description", "Usare: {0}" },
			{ "group InstallTask option", "-{0} NumeroAttività : Il numero attività per questa distribuzione." },
			{ "machine InstallTask option", "-nome computer {0} : Il nome del computer per questa distribuzione." },
			{ "hostname CredentialsTask option","-nome host {0}: Il nome del computer di destinazione." },
			{ "userid CredentialsTask option", "-ID utente {0}: L'ID utente adoperato per accedere al computer di destinazione." },
			{ "password CredentialsTask option","-password {0}: la password adoperata per accedere al computer di destinazione." },
			{ "installLocale BuildTask option","-Impostazione internazionale {0}: La lingua del pacchetto di distribuzione in fase di creazione." },
			{ "applicationId BuildTask option","-ID applicazione {0} : L'ID applicazione del software in fase di creazione." },
			{ "distributionId BuildTask option","-ID distribuzione {0}: La distribuzione per cui creare i pacchetti." },
			{ "operatingSystem BuildTask option","-sistema operativo {0} : Il sistema operativo del software in fase di creazione." },
			{ "deploymentPackagePath BuildTask option","-{0} percorso: Il percorso di output per i pacchetti di distribuzione." },
			{ "buildRoot BuildTask option", "-percorso {0} : La radice dell'immagine software per il software in fase di creazione." },
			{ "userProgramsRoot BuildTask option","-percorso {0} : La radice dei programmi utente per il software in fase di creazione." },
			{ "replace BuildTask option", "-{0} : sostituisce il software se è già in fase di creazione." },
			{ "silent option", "-{0} : disattiva output da visualizzare" },
			{ "xml option", "-{0} nome file : il nome del file delle attività'" },
			{ "save solution option", "-{0} : Salva la configurazione nel file delle attività sulla soluzione" },
			{ "phrase prompt","Immettere la frase da utilizzare per la creazione della chiave:\n>-{0} " },
			{ "group prompt", "Immettere il gruppo da distribuire:\n>-{0} " },
			{ "machine prompt", "Immettere il computer da distribuire:\n>-{0} " },
			{ "appid prompt", "Immettere ID applicazione:\n>-{0} " },
			{ "distributionid prompt", "Immettere l'ID distribuzione:\n>-{0} " },
			{ "build root prompt", "Immettere la radice dell'immagine del software:\n>-{0} " },
			{ "os prompt", "Immettere il sistema operativo:\n>-{0} " },
			{ "locale prompt", "Immettere la lingua:\n>-{0} " },
			{ "configuration file prompt", "Immettere il nome file completo per il file di configurazione della distribuzione richiesto:\n>-{0} " },
			{ "task prompt", "Immettere le attività da eseguire:\n>-{0} " },
			{ "additional options prompt", "Inserire ulteriori opzioni.\nSe non sono necessarie altre opzioni, premere Invio:\n>" },
			{ "logMessage126", "Creazione in corso del pacchetto di distribuzione: {0} al {1}."},
			{ "Building Deployment Package", "Creazione del pacchetto di distribuzione in corso"},
			{ "Creating User Program Jar", "Creazione jar programmi: {0} su {1}"},
			{ "Attempting target connections", "Tentativo di collegarsi ai computer di destinazione"},
			{ "args", "{0} argomenti = {1}"},
			{ "debug rc equals", "RC debug = {0} Output = {1}"},
			{ "inner nulldata process rc", "RC processo restituito interno = {0}"},
			{ "outer nulldata process rc", "RC processo restituito esterno = {0}"},
			{ "datastring", "RC processo restituito {0}"},
			{ "error executing", "Errore di esecuzione di {0}"},
			{ "class path", "Classpath: {0}"},
			{ "waiting", " In attesa..."},
			{ "Unknown", "sconosciuto"},

			{ "Details header", "Dettagli" },

			{ "Target Computer Data", "Dati computer di destinazione" },
					{ "acc36", "Tabella dati computer di destinazione" },
					{ "OS mismatch", "Il computer di destinazione è sta eseguendo {0}.  Il computer di destinazione dovrebbe eseguire {1} per questa attività." },
					{ "IIA not running", "IBM Installation Agent non è in esecuzione sul computer di destinazione." },
					{ "Target not found", "La procedura guidata di distribuzione non ha trovato il nome del computer di destinazione." },
					{ "OS unknown", "La procedura guidata di distribuzione non ha potuto stabilire il sistema operativo  del computer di destinazione." },
					{ "Target is Ready", "La procedura guidata di distribuzione può collegarsi al computer di destinazione." },
					{ "Collecting data", "Raccolta dati..." },
					{ "Target in use", "IBM Installation Agent è utilizzato da un'altra istanza della procedura guidata di distribuzione." },
					{ "Target has alias", "Il computer di destinazione specificato {0} è incluso nell'elenco dei computer di destinazione selezionati come {1}. Rimuovere un'istanza di questo computer di destinazione ed eseguire nuovamente la prova delle connessioni." },
					{ "Target connection error", "Si è verificato un errore durante il tentativo di connessione al computer di destinazione {0} ." },
					{ "Target login error", "La connessione al computer di destinazione {0} è stata rifiutata a causa di credenziali di login non valide." },
					{ "Target user id and pwd required", "Sono obbligatori un ID utente e una password per collegarsi al computer di destinazione {0} ." },
					{ "Target admin required", "L'ID utente {0} non dispone dell'accesso come amministratore per il computer di destinazione." },
					{ "Rxa iia start failed","Impossibile avviare IBM Installation Agent Service su {0}." },
					{ "Rxa other iia in use","Un'altra istanza di IBM Installation Agent Service è in uso su {0}." },
					{ "Rxa iia install failed","Tentativo non riuscito di configurare IBM Installation Agent Service su {0}." },
					{ "Required target jre lacking","JRE Java {0} è obbligatorio sul computer di destinazione per eseguire la distribuzione." },
					{ "Remote File Browse Failed","Impossibile accedere al file system su {0}. Questo potrebbe essere causato da un problema di rete temporaneo. Fare clic su \"Sfoglia\". Se l'errore persiste, assicurarsi che sia ancora possibile collegarsi al computer di destinazione facendo clic su \"Collegamenti di prova\"." },
					{ "translation test string", "àèéìòù" },

			{ "BuildAnimation", "images/BuildAnimation.gif" },
			{ "suite_icon", "images/jsdt16.gif" },
			{ "fileName", "nomeFile.ext" },
			{ "computerName", "MioComputer" },
			{ "groupName", "MioGruppo" },
			{ "resourceBundleName", "NomeBundleRisorse" },
			{ "resourceBundleKey", "NomeChiave" },
			{ "variableValue", "ValoreVariabile" },
			{ "variableLabel", "EtichettaVariabile" },
			{ "locale", "English" },
			{ "userId", "Amministratore" },
			{ "Secofr", "SECOFR" },
			{ "applicationName", "Nome software" },
			{ "applicationNameAndVersion", "NomeSoftware Versione 2.2" },
			{ "path", "C:\\PERCORSO" },
			{ "variableValidationValue", "ValoreConvalidaVariabile" },
			{ "methodName", "NomeMetodo" },
			{ "className", "NomeClasse" },
			{ "exception", "DettagliEccezione" },
			{ "solutionName", "NomeSoluzione" },
			{ "commandName", "NomeComando" },
			{ "file_row_column", "nomeFile.ext : 10 : 3" },
			{ "programName", "NomeProgramma" },
			{ "programType", "TipoProgramma" },
			{ "invocationOption", "OpzioneInvocazione" },
			{ "argumentName", "NomeArgomento" },
			{ "fileSetName", "NomegruppoFile" },
			{ "operatingSystem", "Finestras 2000" },
			{ "XMLTag", "NomeTagXML" },
			{ "Data", "ValoreDati" },
			{ "ElementName", "NomeElemento" },
			{ "JarFile", "file.jar" },
			{ "TranslatedValue", "ValoreTradotto" },
			{ "VariableName", "NomeVariabile" },
			{ "AttributeName", "NomeAttributo" },
			{ "character", "~" },
			{ "Required fields message", "* indica i campi" }

	};

	/**
	 * Holds the merged pairs. It stays null until the first call to getContents and is then reused
	 * by every later call. Because it is static, all instances of this class share one merged
	 * array rather than each building its own.
	 */
	static Object[][] contents = null;

	/**
	 * Gets the contents attribute of the MainManagerNLS_it object
	 *
	 * @return   The contents value
	 */
	@Override
	public Object[][] getContents() {
		// The null test makes the merge happen only once. After the first call, later calls skip
		// straight to the return and get the same array object. Any change to the superclass pairs
		// or to resources after that first call is therefore not reflected in the result.
		if (contents == null) {
			// The merged array gets one row per superclass pair plus one row per resources row,
			// each row two elements wide. For example, if the superclass returns 3 pairs and
			// resources has 5 rows, the result has 8 rows. Rows 0 to 2 then receive the superclass
			// pairs and rows 3 to 7 receive this class's pairs. If both sources are empty, the
			// array has zero rows and the copy loops below do nothing.
			contents = new Object[super.getContents().length + getResources().length][2];
			// super.getContents() is called again on each pass and in the loop test, so this copy
			// relies on it returning pairs of the same length and order on every call. The
			// superclass pairs are placed first, at indices that match their own positions.
			for (int k = 0; k < super.getContents().length; k++) {
				// Copies the key from column 0 of the superclass pair into the same row of the
				// merged array. Only the reference is placed in the new row; the key object itself
				// is not duplicated.
				contents[k][0] = super.getContents()[k][0];
				// Copies the matching value from column 1 in the same way. Once the loop finishes,
				// rows 0 up to the superclass length minus one hold the parent pairs in their
				// original order.
				contents[k][1] = super.getContents()[k][1];
			}
			// This loop appends this class's rows after the parent block. It walks every row of
			// resources in table order, so the Italian pairs keep the order in which they are
			// written above.
			for (int i = 0; i < getResources().length; i++) {
				// The target row is offset by the superclass length, so this class's rows start
				// right after the parent rows. For example, with 3 parent pairs, resources row 0
				// lands in row 3 and resources row 4 lands in row 7. Nothing is merged or removed:
				// if a key also appears among the parent pairs or earlier in resources, both rows
				// remain in the result.
				contents[i + super.getContents().length][0] = getResources()[i][0];
				// Copies the value for the same row, so the key and the value written in the line
				// above stay paired at the same offset index.
				contents[i + super.getContents().length][1] = getResources()[i][1];
			}
		}
		// Returns the cached array itself rather than a copy. A caller that changes a row
		// therefore changes what every later call to getContents, on any instance, will return.
		return contents;
	}

	/**
	 * Gets the resources attribute of the MainManagerNLS_it class
	 *
	 * @return   The resources value
	 */
	private static Object[][] getResources() {
		// Returns the static resources array directly, with no copy, so getContents reads the live
		// table. It is private and static, so only this class uses it, and it does not depend on
		// any instance state.
		return resources;
	}
}
