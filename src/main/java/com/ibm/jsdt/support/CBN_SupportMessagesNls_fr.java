/*
 * Supplies the French text for the support messages as a java.util.ListResourceBundle, used when a
 * French locale resolves to the _fr suffix. The static messages table holds {key, text} rows;
 * getContents gives it to ResourceBundle for key lookups, and getMessages returns the same table
 * directly, without a bundle. Keys and message IDs line up with the Spanish bundle row for row, so
 * only the text differs between locales. Many values carry {0} or {1} markers in
 * java.text.MessageFormat pattern syntax. The LOG_FILE_APPEND entries frame their ID with newlines
 * and asterisk banner lines, and RETURN_VALUE ends in "= " with no marker for a value to follow.
 */
package com.ibm.jsdt.support;

import java.util.ListResourceBundle;

/**
 * French messages resource bundle for JSDT support classes.
 */
public class CBN_SupportMessagesNls_fr extends ListResourceBundle {

    private final static String copyright = "(C) Copyright IBM Corporation 2002, 2007. ";
    /**
     * Table behind the bundle: column 0 of each row is the exact, case-sensitive key, including
     * keys with spaces such as Incorrect Invocation, and column 1 is the French text. Markers
     * refer to argument indices, not positions, so a translation may reorder them.
     * REQUIRED_VERSION_PRODUCT places {1} before {0}, and with arguments X and 2.0 it reads
     * IRU03059 : Au moins la version 2.0 de X est requise., while the Spanish row keeps the order
     * {0} then {1}. Callers must pass arguments in the same index order for every locale.
     */
    static final Object[][] messages = {
        {"Install_Succeeded",       "IRU03031 : Le déploiement a abouti pour {0}."},
        {"Install_InProgress",      "IRU03032 : Le déploiement est en cours pour {0}."},
        {"Install_Failed",          "IRU03033 : Le déploiement a échoué pour {0}."},
        {"Already_Installed",       "IRU03034 : {0} est déjà installé sur l'ordinateur cible."},
        {"Missing_Prerequisite",    "IRU03035 : Le produit prérequis {0} n'est pas installé sur l'ordinateur cible."},
        {"Port_Unavailable",        "IRU03036 : Le port requis {0} n'est pas disponible."},
        {"File_Read_Failed",        "IRU03037 : Le déployeur n'a pas pu lire le fichier {0}."},
        {"File_Update_Failed",      "IRU03038 : Le déployeur n'a pas pu mettre à jour le fichier {0}."},
        {"Group_User_Create_Failed","IRU03039 : Le déployeur n'a pas pu créer l'utilisateur ou le groupe."},
        {"Not_Enough_Space",        "IRU03040 : L'espace disque disponible sur {0} n'est pas suffisant pour l'installation."},
        {"Invalid_Path",            "IRU03041 : Le déployeur ne peut pas écrire dans le chemin {0}."},
        {"Install_Conflict",        "IRU03042 : {0} n'a pas pu être installé car {1} est déjà installé."},
        {"Need Service Pack",       "IRU03043 : {0} nécessite le Service Pack {1} ou ultérieur de Windows NT."},
        {"Svc_Pack_Number",         "IRU03044 : Le Service Pack de Windows NT est {0}."},
        {"Cant_Get_SvcPk",          "IRU03045 : Le programme d'installation n'a pas réussi à obtenir le numéro de Service Pack de Windows NT."},
        {"Not_Installed",           "IRU03046 : {0} n'est pas installé."},
        {"Svc_Pack_Number_2k",      "IRU03047 : Le Service Pack de Windows 2000 est {0}."},
        {"Need_Service_Pack_2k",    "IRU03048 : {0} nécessite le Service Pack {1} ou ultérieur de Windows 2000."},
        {"Cant_Get_SvcPk_2k",       "IRU03049 : Le programme d'installation n'a pas réussi à obtenir le numéro de Service Pack de Windows 2000."},
        {"File_Update_Success",     "IRU03050 : La mise à jour du fichier {0} a abouti."},
        {"UserID_Password_Success", "IRU03051 : La création de l'ID utilisateur {0} et du mot de passe spécifiés a abouti."},
        {"UserID_Password_exist",   "IRU03052 : L'ID utilisateur {0} et le mot de passe spécifiés existent déjà sur l'ordinateur cible."},
        {"File_Copy_Success",       "IRU03053 : Le fichier {0} a été copié à l'emplacement {1}."},
        {"File_Copy_Failed",        "IRU03054 : Le fichier {0} n'a pas pu être copié à l'emplacement {1}."},
        {"Incorrect Invocation",    "IRU03055 : Appel incorrect."},
        {"Invalid User Password",   "IRU03056 : Le mot de passe pour l'utilisateur {0} est incorrect."},
        {"IE6 not installed",       "IRU03058 : Internet Explorer 6.0 n'est pas installé."},
        {"REQUIRED_VERSION_PRODUCT", "IRU03059 : Au moins la version {1} de {0} est requise."},
        {"BACK_LEVEL_JSDT",          "IRU03800 : La méthode {0} n'est pas disponible avec la version de spécification {1}."},
        {"BACK_LEVEL_DEPLOYER",      "IRU03801 : La méthode {0} n'est pas disponible avec la version de spécification actuelle de l'assistant de déploiement. Pour garantir le succès, utilisez un assistant de déploiement avec une version de spécification {1} ou ultérieure."},
        {"LOG_FILE_APPEND_BEGIN",     "\n******************************************************************************************************\n*** IRU03802 : Début du fichier journal {0}\n******************************************************************************************************\n"},
        {"LOG_FILE_APPEND_END",       "\n******************************************************************************************************\n*** IRU03803 : Fin du fichier journal {0}\n******************************************************************************************************"},
        {"Instance_Exists", "CBN01000 : Le nom d'instance DB2 {0} demandée existe déjà."},
        {"New_Inst_Name", "CBN01001 : Indiquez un nouveau nom d'utilisateur pour l'instance DB2 et renouvelez l'installation."},
        {"WebSphere failure", "CBN01100 : L'installation d'IBM WebSphere Application Server n'a pas abouti."},
        {"WAS Fixpack complete","CBN01101 : L'installation de WebSphere Fixpack 4 est terminée."},
        {"Upgrading WAS", "CBN01102 : Mise à niveau de WebSphere Application Server..."},
        {"Copying JDK files",           "CBN01103 : Copie des fichiers JDK pour la mise à niveau de l'emplacement..."},
        {"Upgrading JDK",               "CBN01104 : Mise à niveau de JDK..."},
        {"Copying upgraded JDK Files",  "CBN01105 : Copie des fichiers JDK mis à niveau..."},
        {"Cleaning up JDK",             "CBN01106 : Nettoyage des fichiers JDK mis à niveau..."},
        {"IHS_not_installed",           "CBN01107 : IBM HTTP Server 1.3.12 n'est pas installé."},
        {"Installing servlet files",    "CBN01108 : Installation des fichiers servlet sur {0}."},
        {"Upgrading_JDBC_driver",       "CBN01200 : Mise à niveau du pilote JDBC DB2..."},
        {"Installing_WAS_fixpack",      "CBN01201 : Application de WebSphere Application Server Advanced Edition 4.0 Fixpack 2..."},
        {"WAS_fixpack_failure",         "CBN01202 : L'installation de WebSphere Application Server Advanced Edition 4.0 Fixpack 2 a échoué."},
        {"Upgrading_IHS",               "CBN01203 : Mise à niveau d'IHS..."},
        {"Installing_GSKIT",            "CBN01204 : Installation de GSKIT..."},
        {"Installing_Connector_Arch",   "CBN01205 : Installation de Connector Architecture pour WAS 4.0.2..."},
        {"WAS_402_Fixpack_complete",    "CBN01206 : L'installation de WebSphere Fixpack 4 est terminée."},
        {"Starting App Server",         "CBN01300 : Démarrage en cours du serveur d'applications {0}."},
        {"Starting Enterprise App",     "CBN01301 : Démarrage en cours de l'application d'entreprise {0}."},
        {"INSTALL_TPWS_END_POINT",      "CBN01400 : Remplacement en cours du point d'extrémité du service Web de point tactile d'installation en {0}. "},
        {"INVOKING_PROXY",              "CBN01401 : Le proxy de service Web du point tactile d'installation est en cours de démarrage."},
        {"STATUS_RETURNED",             "CBN01402 : Le service Web de point tactile d'installation a renvoyé l'état suivant : {0}."},
        {"INSTALL_TPWS_SUCCESSFUL",     "CBN01403 : Le service Web de point tactile d'installation a abouti."},
        {"INSTALL_TPWS_FAILED",         "CBN01404 : Le service Web de point tactile d'installation a échoué et a généré l'exception suivante : {0}."},
        {"JARNAME_NOT_SPECIFIED",       "CBN01405 : Le nom de fichier jar n'a pas été spécifié dans l'encapsuleur d'application."},

        {"COMMAND_INVOKED", "IRU10000 : La commande suivante a été émise :{0}"},
        {"LOG_FILE_NOT_FOUND", "IRU10032 : Fichier journal {0} introuvable"},
        {"FILE_NOT_FOUND", "IRU10036 : Fichier {0} introuvable"},
        {"DIRECTORY_NOT_FOUND", "IRU10037 : Répertoire {0} introuvable"},
        {"EXCEPTION", "IRU03805: Une exception s'est produite.\n Exception : {0}"},
        {"COMMAND_BUILT", "IRU03806: La commande est générée pour {0}"},
        {"COMMAND_OUTPUT", "IRU03807: La commande a généré la sortie suivante : {0}"},
        {"COMMAND_RETURN_CODE", "IRU03808: Le processus a renvoyé le code retour {0}"},
        {"WAS_NON_EXPRESS_VERSION", "IRU03809: Un autre produit WebSphere Application Server a été détecté sur l'ordinateur."},
        {"READ_FILE_ERROR", "IRU03810: Erreur lors de la lecture du fichier {0} \n {1}."},
        {"WAS_PARTIAL_INSTALLATION", "IRU03811: L'installation de WebSphere Application Server - Express {0} a partiellement réussi : l'installation s'est exécutée mais tous les fichiers n'ont pas été correctement configurés. Consultez le fichier journal pour plus de détails."},
        {"RETURN_VALUE", "IRU03812 : Valeur renvoyée = "}
    };

    /** @see java.util.ListResourceBundle#getContents() */
    @Override
    public Object[][] getContents() {
        // Returns the static table itself, not a copy; ListResourceBundle reads these pairs to
        // answer key lookups, and a key missing here is looked up in any parent bundle that
        // ResourceBundle.getBundle attached.
        return messages;
    }

    /**
     * Static access to the French pairs without going through ResourceBundle.getBundle, so the
     * result does not depend on the default locale.
     */
    public static Object[][] getMessages() {
        // Returns the same array object that getContents returns, so an edit a caller makes to any
        // row is visible through the bundle's table and to every other holder of this reference.
        return messages;
    }
}
