/*
 * Supplies the Italian text of the deployment support messages as a ListResourceBundle, so that
 * ResourceBundle.getBundle can pick this class for an Italian locale from the _it suffix on its
 * name. Each entry pairs a lookup key with a message that begins with its message ID. Many
 * messages hold numbered placeholders such as {0} and {1}, which callers fill in with values such
 * as file names, ports or product names. The same static table serves two paths: getContents feeds
 * the standard bundle lookup, and getMessages hands the raw table to code that reads it without
 * locale resolution. Keys are matched exactly, so keys containing spaces, such as "Need Service
 * Pack", must be used with those spaces and that case.
 */
package com.ibm.jsdt.support;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle calls getContents once, when it first needs a lookup, and copies the rows
 * into its own key-to-value map. Every row must therefore be a two-element pair whose first item
 * is a String key. A null key or value makes that load fail with a NullPointerException. If a key
 * appeared twice, the later row would replace the earlier one, so a new message needs a key not
 * already in the table.
 */
public class CBN_SupportMessagesNls_it extends ListResourceBundle{

    /**
     * Compile-time constant string held privately in the class; no method shown here returns it or
     * places it in the message table.
     */
    private static final String copyright = "(C) Copyright Example Vendor 2002, 2007. ";

	/**
     * Array that contains all messages.
     */
	static final Object[][] messages = {
        {"Install_Succeeded", "IRU03031: Distribuzione riuscita per {0}."},
        {"Install_InProgress", "IRU03032: Distribuzione in corso per {0}."},
        {"Install_Failed", "IRU03033: Distribuzione non riuscita per {0}."},
        {"Already_Installed", "IRU03034: {0} \u00e8 gi\u00e0 installato sul computer di destinazione."},
        {"Missing_Prerequisite", "IRU03035: Il prerequisito {0} non \u00e8 installato sul computer di destinazione."},
        {"Port_Unavailable", "IRU03036: La porta richiesta {0} non \u00e8 disponibile."},
        {"File_Read_Failed", "IRU03037: Il Deployer non ha potuto leggere il file {0}."},
        {"File_Update_Failed", "IRU03038: Il Deployer non ha potuto aggiornare il file {0}."},
        {"Group_User_Create_Failed", "IRU03039: Il Deployer non ha potuto creare l'utente o il gruppo."},
        {"Not_Enough_Space", "IRU03040: Non vi \u00e8 sufficiente disco libero disponibile su {0} per l'installazione."},
        {"Invalid_Path", "IRU03041: Il Deployer non ha potuto scrivere sul percorso {0}."},
        {"Install_Conflict", "IRU03042: non \u00e8 stato possibile installare {0} perch\u00e9 {1} \u00e8 gi\u00e0 installato."},
		{"Need Service Pack", "IRU03043: {0} richiede Windows NT Service Pack {1} o superiore."},
		{"Svc_Pack_Number", "IRU03044: Windows NT Service Pack \u00e8 {0}."},
		{"Cant_Get_SvcPk", "IRU03045: Il programma d'installazione non \u00e8 stato in grado di ottenere il numero di Windows NT Service Pack."},
		{"Not_Installed", "IRU03046: {0} non \u00e8 installato."},
		{"Svc_Pack_Number_2k", "IRU03047: Windows 2000 Service Pack \u00e8 {0}."},
		{"Need_Service_Pack_2k", "IRU03048: {0} richiede Windows 2000 Service Pack {1} o superiore."},
		{"Cant_Get_SvcPk_2k", "IRU03049: Il programma d'installazione non \u00e8 stato in grado di ottenere il numero di Windows 2000 Service Pack."},
		{"File_Update_Success", "IRU03050: File {0} aggiornato correttamente."},
		{"UserID_Password_Success", "IRU03051: L'ID utente specificato {0} e la password sono stati creati correttamente."},
		{"UserID_Password_exist", "IRU03052: L'ID utente specificato {0} e la password esistono gi\u00e0 sul computer di destinazione."},
		{"File_Copy_Success", "IRU03053: Il file {0} \u00e8 stato copiato correttamente nell'ubicazione {1}."},
		{"File_Copy_Failed", "IRU03054: Non \u00e8 stato possibile copiare il file {0} nell'ubicazione {1}."},
		{"Incorrect Invocation", "IRU03055: Comando non corretto."},
		{"Invalid User Password", "IRU03056: La password per l'utente {0} non \u00e8 valida."},
		{"IE6 not installed", "IRU03058: Internet Explorer 6.0 non \u00e8 installato."},
        {"REQUIRED_VERSION_PRODUCT", "IRU03059: Si richiede un minimo di {0} versione {1}."},
		{"BACK_LEVEL_JSDT", "IRU03800: Il metodo {0} non \u00e8 disponibile con la versione della specifica {1}."},
		{"BACK_LEVEL_DEPLOYER", "IRU03801: Il metodo {0} non \u00e8 disponibile con la versione della specifica della procedura guidata di distribuzione. Per garantire l'esito positivo, utilizzare la procedura guidata di distribuzione con una versione della specifica {1} o successiva."},
		{"LOG_FILE_APPEND_BEGIN", "\n******************************************************************************************************\n*** IRU03802: Inizio file di log {0}\n******************************************************************************************************\n"},
		{"LOG_FILE_APPEND_END", "\n******************************************************************************************************\n*** IRU03803: Fine file di log {0}\n******************************************************************************************************"},
		
        // Related to DB2 (CBN010XX)
		{ "Instance_Exists", "CBN01000: Il nome istanza DB2 richiesto {0} esiste gi\u00e0."},
		{ "New_Inst_Name", "CBN01001: Specificare un nuovo nome utente per l'istanza DB2 e ritentare l'installazione." },

		// para WASDeployer (CBN011XX)
		{ "WebSphere failure", "CBN01100: IBM WebSphere Application Server installato non correttamente." },
		{ "WAS Fixpack complete", "CBN01101: Installazione di WebSphere Fixpack 4 completata." },
		{ "Upgrading WAS", "CBN01102: Aggiornamento di WebSphere Application Server..."},
		{ "Copying JDK files", "CBN01103: Copia file JDK per aggiornamento ubicazione..."},		
		{ "Upgrading JDK", "CBN01104: Aggiornamento di JDK..." }, 
		{ "Copying upgraded JDK Files", "CBN01105: Copia file JDK aggiornati..." },
		{ "Cleaning up JDK", "CBN01106: Pulizia dei file JDK aggiornati..." },
		{ "IHS_not_installed", "CBN01107: IBM HTTP Server 1.3.12 non installato." },		
        { "Installing servlet files", "CBN01108: Installazione file servlet su {0}."},
      
		// para WASDeployer 
		{ "Upgrading_JDBC_driver", "CBN01200: Aggiornamento driver DB2 JDBC..." },
		{ "Installing_WAS_fixpack", "CBN01201: Applicazione di WebSphere Application Server Advanced Edition 4.0 Fixpack 2..." }, 
		{ "WAS_fixpack_failure", "CBN01202: WebSphere Application Server Advanced Edition 4.0 Fixpack 2 installato non correttamente." }, 
		{ "Upgrading_IHS", "CBN01203: Aggiornamento IHS..." },
		{ "Installing_GSKIT", "CBN01204: Installazione GSKIT..." }, 
		{ "Installing_Connector_Arch", "CBN01205: Installazione di Connector Architecture per WAS 4.0.2 ..." }, 
		{ "WAS_402_Fixpack_complete", "CBN01206: Installazione di WebSphere Fixpack 4 completata." },

		// Misc (CBN013XX)
		{ "Starting App Server", "CBN01300: Avvio di {0} Application Server."},
		{ "Starting Enterprise App", "CBN01301: Avvio di applicazione aziendale {0}." },

		{ "INSTALL_TPWS_END_POINT", "CBN01400: Modifica del punto finale di Install Touch Point Web Service in {0}. " }, 
		{ "INVOKING_PROXY", "CBN01401: Install Touch Point Web Service Proxy in fase di avvio." },
		{ "STATUS_RETURNED", "CBN01402: Install Touch Point Web Service ritornato al seguente stato: {0}." },
		{ "INSTALL_TPWS_SUCCESSFUL", "CBN01403: Install Touch Point Web Service ha avuto esito positivo."},
		{ "INSTALL_TPWS_FAILED", "CBN01404: Install Touch Point Web Service non \u00e8 riuscito con la seguente eccezione: {0}."},
		{ "JARNAME_NOT_SPECIFIED", "CBN01405: Il nome del file jar non \u00e8 stato specificato nel wrapper di applicazione."},

        // CBNSample messages
	    {"COMMAND_INVOKED", "IRU10000: \u00c8 stato emesso il seguente comando:{0}"},
	    {"LOG_FILE_NOT_FOUND", "IRU10032: File log {0} non trovato"},
        {"FILE_NOT_FOUND", "IRU10036: File {0} non trovato"},
        {"DIRECTORY_NOT_FOUND", "IRU10037: Directory {0} non trovata"},
        {"EXCEPTION", "IRU03805: Si \u00e8 verificata un'eccezione.\n Eccezione: {0}"},
        {"COMMAND_BUILT", "IRU03806: Il commando \u00e8 creato per {0}"},
        {"COMMAND_OUTPUT", "IRU03807: Il commando ha generato il seguente output:  {0}"},
        {"COMMAND_RETURN_CODE", "IRU03808: Il processo ha restituito RC: {0}"},
        {"WAS_NON_EXPRESS_VERSION", "IRU03809: \u00c8 stato rilevato un altro prodotto WebSphere Application Server sul computer."},
        {"READ_FILE_ERROR", "IRU03810: Errore durante la lettura del file {0} \n {1}."},
        {"WAS_PARTIAL_INSTALLATION", "IRU03811: L'installazione di WebSphere Application Server - Express {0} \u00e8 parzialmente riuscita: l'installazione \u00e8 stata completata, ma non tutti i file sono configurati correttamente. Controllare il file di log per ulteriori dettagli."},
        {"RETURN_VALUE", "IRU03812: Valore di ritorno = "},
	};
    
        
    	/**
         * Returns a two dimensional array of messages.
         * 
         * @return the messages in a two dimension array
         */
        @Override
        public Object[][] getContents() {
    
    		// Returns the same static array object on every call rather than building a fresh one.
    		// The bundle reads it only when it loads its lookup map, so a row added to the array
    		// after that load is not seen by this bundle instance. A key missing here is looked up
    		// in the parent bundle that ResourceBundle.getBundle links in, if one exists. For
    		// example, getString("Not_Installed") on this bundle yields the IRU03046 text with {0}
    		// still unformatted.
    		return messages;
    	}
    
        
    	/**
    	 * Returns a two dimensional array of messages.
    	 * 
    	 * @return
    	 *            messages[][] The messages in a two dimension array.
    	 */
    	public static Object[][] getMessages() {
        
        		// Static access to the same table that getContents returns, so no bundle instance
        		// or locale is needed to reach it. Because it bypasses ResourceBundle entirely,
        		// callers get the Italian rows whatever the default locale is. They also get no
        		// parent-bundle fallback, so they must search the key-value pairs themselves. For
        		// example, a caller looking for "RETURN_VALUE" scans the rows until the first item
        		// equals that key and takes the second item, the IRU03812 text. That text ends in
        		// a space with no placeholder, so a caller appends the value after it.
        		return messages;
    	}


}
