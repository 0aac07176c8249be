/*
 * Supplies Brazilian Portuguese text for the support utilities' messages as a ListResourceBundle,
 * which ResourceBundle.getBundle selects for the pt_BR locale because of the _pt_BR suffix on the
 * class name. Each row of the table pairs a lookup key with a message that begins with its message
 * ID, such as IRU03031 or CBN01000. Many messages carry numbered placeholders like {0} and {1},
 * which the caller fills with product names, paths, ports or exception text. One static array
 * serves both getContents, which the bundle machinery calls, and getMessages, which hands out the
 * raw table without going through a bundle. Keys must match what callers ask for character for
 * character, including keys that contain spaces such as Need Service Pack and keys in mixed case
 * such as WAS Fixpack complete.
 */
package com.ibm.jsdt.support;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese messages for the deployment support utilities.
 *
 */
public class CBN_SupportMessagesNls_pt_BR extends ListResourceBundle
 {

   /**
    * A private constant kept outside the messages array, so no key lookup through the bundle can
    * return it.
    */
   private static final String copyright =
      "(C) Copyright Example Vendor 2002, 2007. ";

   /**
    * This is the contents constant array
    */
   static final Object[][] messages =
   {
   	  //=============================================================================
	  // IRU030xx - General utility messages for J2EE / Plugin Framework Adapters
      //=============================================================================
   
   	  // {0} == task specific string message
   	  {"Install_Succeeded", "IRU03031: Implementa\u00E7\u00E3o bem-sucedida para {0}."},

   	  // {0} == task specific string message
   	  {"Install_InProgress", "IRU03032: Implementa\u00E7\u00E3o em andamento para {0}."},

   	  // {0} == task specific string message
      {"Install_Failed", "IRU03033: Falha na implementa\u00E7\u00E3o de {0}."},

      // {0} = product name
      {"Already_Installed", "IRU03034: O {0} j\u00E1 est\u00E1 instalado no computador de destino."},

      // {0} = product name
      {"Missing_Prerequisite", "IRU03035: O pr\u00E9-requisito {0} n\u00E3o est\u00E1 instalado no computador de destino. "},

      // {0} = Port number
      {"Port_Unavailable", "IRU03036: A porta requerida {0} n\u00E3o est\u00E1 dispon\u00EDvel. "},

      // {0} = filename
      {"File_Read_Failed", "IRU03037: O Implementador n\u00E3o p\u00F4de ler o arquivo {0}."},

      // {0} = filename
      {"File_Update_Failed", "IRU03038: O Implementador n\u00E3o p\u00F4de atualizar o arquivo {0}."},

      {"Group_User_Create_Failed", "IRU03039: O Implementador n\u00E3o p\u00F4de criar o usu\u00E1rio ou grupo. "},

      // {0} = path
      {"Not_Enough_Space", "IRU03040: N\u00E3o h\u00E1 espa\u00E7o em disco suficiente dispon\u00EDvel em {0} para a instala\u00E7\u00E3o."},

      // {0} = path
      {"Invalid_Path", "IRU03041: O Implementador n\u00E3o pode gravar no caminho {0}."},

      // {0} = name of package to load, {1} = name of package installed
      {"Install_Conflict", "IRU03042: O {0} n\u00E3o p\u00F4de ser instalado porque o {1} j\u00E1 est\u00E1 instalado. "},
      
      {"Need Service Pack", "IRU03043: O {0} requer o Windows NT Service Pack {1} ou superior. "},
      
      {"Svc_Pack_Number", "IRU03044: O Windows NT Service Pack \u00E9 {0}."},
      
      {"Cant_Get_SvcPk", "IRU03045: O instalador n\u00E3o p\u00F4de obter o n\u00FAmero do Windows NT Service Pack. "},

      {"Not_Installed", "IRU03046: O {0} n\u00E3o est\u00E1 instalado. "},

      // {0} = number
      {"Svc_Pack_Number_2k", "IRU03047: O Windows 2000 Service Pack \u00E9 {0}."},

      {"Need_Service_Pack_2k", "IRU03048: O {0} requer o Windows 2000 Service Pack {1} ou superior. "},

      {"Cant_Get_SvcPk_2k", "IRU03049: O instalador n\u00E3o p\u00F4de obter o n\u00FAmero do Windows 2000 Service Pack. "},

      {"File_Update_Success", "IRU03050: O arquivo {0} foi atualizado com \u00EAxito."},

      {"UserID_Password_Success", "IRU03051: O ID do usu\u00E1rio {0} e senha especificados foram criados com \u00EAxito."},

      {"UserID_Password_exist", "IRU03052: O ID do usu\u00E1rio {0} e senha j\u00E1 existem no computador de destino. "},

      // {0} = source, {1}=dest
      {"File_Copy_Success", "IRU03053: O arquivo {0} foi copiado com \u00EAxito para o local {1}. "},

      // {0} = source, {1}=dest
      {"File_Copy_Failed", "IRU03054: O arquivo {0} n\u00E3o p\u00F4de ser copiado para o local {1}. "},
      
      {"Incorrect Invocation", "IRU03055: Chamada incorreta."},
      
      {"Invalid User Password", "IRU03056: A senha para o usu\u00E1rio {0} n\u00E3o \u00E9 v\u00E1lida."},
      
      {"IE6 not installed", "IRU03058: O Internet Explorer 6.0 n\u00E3o est\u00E1 instalado. "},
      
      	// {0} = Product Name; {1} = Task
        {"REQUIRED_VERSION_PRODUCT", "IRU03059: \u00C9 requerida uma vers\u00E3o m\u00EDnima de {0} {1}. "},



   	  //=============================================================================
	  // IRU038xx - Version and Backlevel messages
      //=============================================================================
   			
   	  // {0} = Method name
      {"BACK_LEVEL_JSDT", "IRU03800: O m\u00E9todo {0} n\u00E3o est\u00E1 dispon\u00EDvel com a Vers\u00E3o de Especifica\u00E7\u00E3o {1}. "},

   	  // {0} = Method name, {1} = Build ID Number
	  {"BACK_LEVEL_DEPLOYER", "IRU03801: O m\u00E9todo {0} n\u00E3o est\u00E1 dispon\u00EDvel com a Vers\u00E3o de Especifica\u00E7\u00E3o do Assistente de Implementa\u00E7\u00E3o. " +
                               "Para garantir o \u00EAxito ao utilizar o Assistente de Implementa\u00E7\u00E3o com uma Vers\u00E3o de Especifica\u00E7\u00E3o do {1}, ou posterior. "},
      // {0} = filename
      { "LOG_FILE_APPEND_BEGIN", "\n******************************************************************************************************\n" +
      							 "*** IRU03802: Iniciar arquivo de log {0}\n" +
      							 "******************************************************************************************************\n" },
      // {0} = filename
      { "LOG_FILE_APPEND_END", "\n******************************************************************************************************\n" +
      						   "*** IRU03803: Fim do arquivo de log {0}\n" +
      						   "******************************************************************************************************" },

   	  //=============================================================================
	  // CBN01xxx - Deployment specific messages
      //=============================================================================
	  
	  // DB2 Specific
	  {"Instance_Exists", "CBN01000: O nome da inst\u00E2ncia do DB2 solicitado {0} j\u00E1 existe. "},
	  {"New_Inst_Name", "CBN01001: Especifique um novo nome do usu\u00E1rio para a inst\u00E2ncia do DB2 e tente a instala\u00E7\u00E3o novamente."},
	  
	  // IBM WebSphere Specific
	  {"WebSphere failure", "CBN01100: O IBM WebSphere Application Server n\u00E3o foi instalado com \u00EAxito."},
	  {"WAS Fixpack complete", "CBN01101: A instala\u00E7\u00E3o do WebSphere Fixpack 4 foi conclu\u00EDda. "},
	  {"Upgrading WAS", "CBN01102: Fazendo upgrade do WebSphere Application Server..."}, 
	  {"Copying JDK files", "CBN01103: Copiando arquivos JDK para o local do upgrade..."},
	  {"Upgrading JDK", "CBN01104: Fazendo o upgrade do JDK..."},
	  {"Copying upgraded JDK Files", "CBN01105: Copiando arquivos JDK de upgrade..."},
	  {"Cleaning up JDK", "CBN01106: Limpando arquivos JDK de upgrade..."},
	  {"IHS_not_installed", "CBN01107: O IBM HTTP Server 1.3.12 n\u00E3o est\u00E1 instalado. "},
	  {"Installing servlet files", "CBN01108: Instalando arquivos de servlet em {0}."},

	  // IBM WebSphere Specific
	  {"Upgrading_JDBC_driver", "CBN01200: Fazendo upgrade do driver JDBC do DB2..."},
	  {"Installing_WAS_fixpack", "CBN01201: Aplicando o WebSphere Application Server Advanced Edition 4.0 Fixpack 2..."},
	  {"WAS_fixpack_failure", "CBN01202: O WebSphere Application Server Advanced Edition 4.0 Fixpack 2 n\u00E3o foi instalado com \u00EAxito."},
	  {"Upgrading_IHS", "CBN01203: Fazendo upgrade do IHS..."},
	  {"Installing_GSKIT", "CBN01204: Instalando o GSKIT..."},
	  {"Installing_Connector_Arch", "CBN01205: Instalando o Connector Architecture para WAS 4.0.2 ..."},
	  {"WAS_402_Fixpack_complete", "CBN01206: Instala\u00E7\u00E3o do WebSphere Fixpack 4 conclu\u00EDda. "},
	  

	  
	  // WebSphere App server specific
	  {"Starting App Server", "CBN01300: Iniciando o {0} Application Server."},
	  {"Starting Enterprise App", "CBN01301: Iniciando o {0} Enterprise Application."},
	  
	  // Generic install touch point web service 
   	  // {0} = webServiceInterfaceUrl
      {"INSTALL_TPWS_END_POINT", "CBN01400: Alterando o n\u00F3 de extremidade do Install Touch Point Web Service para {0}. "},

      {"INVOKING_PROXY", "CBN01401: O Proxy do Install Touch Point Web Service est\u00E1 sendo iniciado. "},
      
      // {0} = status
      {"STATUS_RETURNED", "CBN01402: O Install Touch Point Web Service retornou o seguinte status: {0}."},
      
      {"INSTALL_TPWS_SUCCESSFUL", "CBN01403: O Install Touch Point Web Service foi bem-sucedido. "},
      
      // {0} = exceptionMessage
      {"INSTALL_TPWS_FAILED", "CBN01404: O Install Touch Point Web Service falhou com a seguinte exce\u00E7\u00E3o: {0}."},
      
      {"JARNAME_NOT_SPECIFIED", "CBN01405: O nome do arquivo jar n\u00E3o foi especificado no wrapper de aplicativo."},
      
      
	  //=============================================================================
      // Run Utility Messages
      //=============================================================================          

      // {0} = command
      { "COMMAND_INVOKED",  "IRU10000: O seguinte comando foi emitido:{0}" },

      // {0} = fileName
      { "LOG_FILE_NOT_FOUND", "IRU10032: Arquivo de log {0} n\u00E3o localizado" },

      // {0} == path to the file
      { "FILE_NOT_FOUND", "IRU10036: Arquivo {0} n\u00E3o localizado" },

      // {0} == path to the directory
      { "DIRECTORY_NOT_FOUND", "IRU10037: Diret\u00F3rio {0} n\u00E3o localizado" },
      
      //=============================================================================
	  // IRU038xx - Run Utility Messages
      //=============================================================================          
      
      // {0} == exception message
      {"EXCEPTION", "IRU03805: Ocorreu uma exce\u00E7\u00E3o.\n Exce\u00E7\u00E3o: {0}"},
      
      // {0} == command
      { "COMMAND_BUILT",  "IRU03806: O comando \u00E9 constru\u00EDdo para {0}" },
      
      // {0} == command output
      { "COMMAND_OUTPUT",  "IRU03807: O comando gerou a seguinte sa\u00EDda:  {0}" },      
      
      // {0} == return code
      { "COMMAND_RETURN_CODE",  "IRU03808: O processo retornou o c\u00F3digo de retorno: {0}" }, 
      
      
      // Messages for WAS express Support      
      
      {"WAS_NON_EXPRESS_VERSION", "IRU03809: Um outro produto do WebSphere Application Server foi detectado no computador."},
      
      // {0} = filePath, {1} = exception's message
       {"READ_FILE_ERROR", "IRU03810: Erro ao ler arquivo {0} \n {1}."},
	   
	   // {0} = Product Name
       {"WAS_PARTIAL_INSTALLATION","IRU03811: A instala\u00E7\u00E3o do WebSphere Application Server - Express {0} foi parcialmente bem-sucedida: a instala\u00E7\u00E3o foi conclu\u00EDda, mas nem todos os arquivos est\u00E3o corretamente configurados. Consulte o arquivo de log para obter mais detalhes."},
       
       {"RETURN_VALUE", "IRU03812: Valor de Retorno = "}
       
           
   };

   /**
    * Returns the message contents of this bundle.
    *
    * @return an array of the contents
    */
   public Object[][] getContents() 
   {
      // ListResourceBundle calls this the first time it needs a key and builds its lookup map from
      // the rows, taking element 0 of each row as the String key and element 1 as the value. Under
      // the documented contract, a null key or value would make that load fail, so every row needs
      // both. This returns the shared static array itself, not a copy, so each call yields the
      // same object. The banner entries LOG_FILE_APPEND_BEGIN and LOG_FILE_APPEND_END embed
      // newlines and rows of asterisks, and several messages end with a trailing space. Text
      // joined after those messages therefore lands on the next line or after a space without the
      // caller adding one.
      return messages;
   }


   /**
    * Gives static access to the same table without a bundle instance or a locale search. No
    * parent-bundle fallback applies here: a key absent from this array simply is not found, and
    * nothing substitutes another language. To pull one message from the array, a caller compares
    * element 0 of each row with the wanted key and takes element 1. RETURN_VALUE has no
    * placeholder and ends with an equals sign and a space, so its value is meant to have the
    * return value appended after it rather than formatted into it.
    */
   public static Object[][] getMessages() {
   	// Rows keep their source order, so getMessages()[0][0] is Install_Succeeded and
   	// getMessages()[0][1] is its IRU03031 pattern. By the same count, getMessages()[1][0] is
   	// Install_InProgress. If File_Read_Failed is filled with a file name as argument {0}, the name
   	// takes the place of {0} and the rest of the sentence stays as written.
   	return messages;
   }
}
