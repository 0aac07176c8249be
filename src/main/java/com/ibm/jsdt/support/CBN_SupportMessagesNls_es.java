/*
 * Supplies the Spanish text for the support messages as a java.util.ListResourceBundle. The static
 * messages table pairs each lookup key with a localized string, and getContents hands that table
 * to the ResourceBundle machinery, which uses this class when a Spanish locale resolves to the _es
 * suffix. getMessages exposes the same table statically, for code that wants the raw pairs without
 * a bundle lookup. Each value starts with a message ID such as IRU03031 or CBN01000, and many
 * carry {0} or {1} markers in java.text.MessageFormat pattern syntax for caller-supplied
 * arguments. The two LOG_FILE_APPEND entries wrap their ID in newlines and asterisk banner lines,
 * and RETURN_VALUE ends in "= " with no marker, so any value has to be appended after the text.
 */
package com.ibm.jsdt.support;

import java.util.ListResourceBundle;

/**
 * Spanish messages resource bundle for JSDT support.
 */
public class CBN_SupportMessagesNls_es extends ListResourceBundle {

    private final static String copyright = "(C) Copyright IBM Corporation 2002, 2007. ";
    /**
     * Table behind the bundle, where each row is {key, text}. Column 0 is the exact,
     * case-sensitive lookup key; some keys contain spaces, as in Need Service Pack, and must be
     * requested with those spaces. The French bundle carries the same keys and message IDs, so a
     * key added or renamed here needs a matching row there. Markers are filled by argument index:
     * Install_Conflict with arguments A and B reads IRU03042: No ha podido instalarse A porque ya
     * está instalado B. The final modifier fixes only the reference; the rows stay writable, and
     * the field is visible package-wide.
     */
    static final Object[][] messages = {
        {"Install_Succeeded",       "IRU03031: Despliegue satisfactorio para {0}."},
        {"Install_InProgress",      "IRU03032: Despliegue en proceso para {0}."},
        {"Install_Failed",          "IRU03033: Despliegue anómalo para {0}."},
        {"Already_Installed",       "IRU03034: {0} ya está instalado en el sistema destino."},
        {"Missing_Prerequisite",    "IRU03035: El prerrequisito {0} no está instalado en el sistema destino."},
        {"Port_Unavailable",        "IRU03036: El puerto obligatorio {0} no está disponible."},
        {"File_Read_Failed",        "IRU03037: El desplegador no ha podido leer el archivo {0}."},
        {"File_Update_Failed",      "IRU03038: El desplegador no ha podido actualizar el archivo {0}."},
        {"Group_User_Create_Failed","IRU03039: El desplegador no ha podido crear el usuario o el grupo."},
        {"Not_Enough_Space",        "IRU03040: No hay espacio de disco suficiente en {0} para la instalación."},
        {"Invalid_Path",            "IRU03041: El desplegador no puede escribir en la vía de acceso {0}."},
        {"Install_Conflict",        "IRU03042: No ha podido instalarse {0} porque ya está instalado {1}."},
        {"Need Service Pack",       "IRU03043: {0} requiere el paquete de servicio de Windows NT {1} o superior."},
        {"Svc_Pack_Number",         "IRU03044: El paquete de servicio de Windows NT es {0}."},
        {"Cant_Get_SvcPk",          "IRU03045: El instalador no ha podido obtener el número del paquete de servicio de Windows NT."},
        {"Not_Installed",           "IRU03046: {0} no está instalado."},
        {"Svc_Pack_Number_2k",      "IRU03047: El paquete de servicio de Windows 2000 es {0}."},
        {"Need_Service_Pack_2k",    "IRU03048: {0} requiere el paquete de servicio de Windows 2000 {1} o superior."},
        {"Cant_Get_SvcPk_2k",       "IRU03049: El instalador no ha podido obtener el número del paquete de servicio de Windows 2000."},
        {"File_Update_Success",     "IRU03050: El archivo {0} se ha actualizado satisfactoriamente."},
        {"UserID_Password_Success", "IRU03051: El ID de usuario especificado {0} y la contraseña se han creado satisfactoriamente."},
        {"UserID_Password_exist",   "IRU03052: El ID de usuario especificado {0} y la contraseña ya existen en el sistema destino."},
        {"File_Copy_Success",       "IRU03053: El archivo {0} se ha copiado satisfactoriamente en la ubicación {1}."},
        {"File_Copy_Failed",        "IRU03054: El archivo {0} no ha podido copiarse en la ubicación {1}."},
        {"Incorrect Invocation",    "IRU03055: Invocación incorrecta."},
        {"Invalid User Password",   "IRU03056: La contraseña del usuario {0} no es válida."},
        {"IE6 not installed",       "IRU03058: Internet Explorer 6.0 no está instalado."},
        {"REQUIRED_VERSION_PRODUCT", "IRU03059: Es necesario un mínimo de {0} versión {1}."},
        {"BACK_LEVEL_JSDT",          "IRU03800: El método {0} no está disponible con la versión de especificación {1}."},
        {"BACK_LEVEL_DEPLOYER",      "IRU03801: El método {0} no está disponible con la versión de especificación actual del asistente de despliegue. Para garantizar el éxito, utilice un asistente de despliegue cuya versión de especificación sea {1} o posterior."},
        {"LOG_FILE_APPEND_BEGIN",    "\n******************************************************************************************************\n*** IRU03802: Inicio de archivo de anotaciones {0}\n******************************************************************************************************\n"},
        {"LOG_FILE_APPEND_END",      "\n******************************************************************************************************\n*** IRU03803: Fin de archivo de anotaciones {0}\n******************************************************************************************************"},
        {"Instance_Exists",          "CBN01000: El nombre de instancia de DB2 {0} solicitado ya existe."},
        {"New_Inst_Name",            "CBN01001: Especifique un nombre de usuario nuevo para la instancia de DB2 e intente de nuevo la instalación."},
        {"WebSphere failure",        "CBN01100: IBM WebSphere Application Server no se ha instalado satisfactoriamente."},
        {"WAS Fixpack complete",     "CBN01101: La instalación de WebSphere Fixpack 4 ha finalizado."},
        {"Upgrading WAS",            "CBN01102: Actualizando WebSphere Application Server..."},
        {"Copying JDK files",        "CBN01103: Copiando archivos JDK para actualizar la ubicación..."},
        {"Upgrading JDK",            "CBN01104: Actualizando JDK..."},
        {"Copying upgraded JDK Files", "CBN01105: Copiando archivos JDK actualizados..."},
        {"Cleaning up JDK",            "CBN01106: Borrando archivos de actualización de JDK..."},
        {"IHS_not_installed",        "CBN01107: IBM HTTP Server 1.3.12 no está instalado."},
        {"Installing servlet files", "CBN01108: Instalando archivos de servlet en {0}."},
        {"Upgrading_JDBC_driver",      "CBN01200: Actualizando controlador DB2 JDBC..."},
        {"Installing_WAS_fixpack",     "CBN01201: Aplicando WebSphere Application Server Advanced Edition 4.0 Fixpack 2..."},
        {"WAS_fixpack_failure",        "CBN01202: WebSphere Application Server Advanced Edition 4.0 Fixpack 2 no se ha instalado satisfactoriamente."},
        {"Upgrading_IHS",            "CBN01203: Actualizando IHS..."},
        {"Installing_GSKIT",         "CBN01204: Instalando GSKIT..."},
        {"Installing_Connector_Arch", "CBN01205: Instalando Arquitectura de conectores para WAS 4.0.2 ..."},
        {"WAS_402_Fixpack_complete","CBN01206: La instalación de WebSphere Fixpack 4 ha finalizado."},
        {"Starting App Server", "CBN01300: Iniciando el servidor de aplicaciones {0}."},
        {"Starting Enterprise App", "CBN01301: Iniciando la aplicación de empresa {0}."},
        {"INSTALL_TPWS_END_POINT", "CBN01400: Cambiando el punto final del servicio Web Instalar punto de contacto a {0}. "},
        {"INVOKING_PROXY", "CBN01401: Se está iniciando el proxy del servicio Web Instalar punto de contacto."},
        {"STATUS_RETURNED", "CBN01402: El servicio Web Instalar punto de contacto ha devuelto el siguiente estado: {0}."},
        {"INSTALL_TPWS_SUCCESSFUL", "CBN01403: La instalación del servicio Web de punto de contacto ha sido satisfactoria."},
        {"INSTALL_TPWS_FAILED", "CBN01404: El servicio Web Instalar punto de contacto ha fallado con la siguiente excepción: {0}."},
        {"JARNAME_NOT_SPECIFIED", "CBN01405: No se ha especificado el nombre del archivo jar en la envoltura de la aplicación."},
        
        {"COMMAND_INVOKED", "IRU10000: Se ha emitido el siguiente mandato:{0}"},
        {"LOG_FILE_NOT_FOUND", "IRU10032: No se ha encontrado el archivo de anotaciones {0}"},
        {"FILE_NOT_FOUND", "IRU10036: No se ha encontrado el archivo {0}"},
        {"DIRECTORY_NOT_FOUND", "IRU10037: No se ha encontrado el directorio {0}"},
        {"EXCEPTION", "IRU03805: Se ha producido una excepción. \n Excepción: {0}"},
        {"COMMAND_BUILT", "IRU03806: El mandato se ha creado para {0}"},
        {"COMMAND_OUTPUT", "IRU03807: El mandato ha generado la salida siguiente: {0}"},
        {"COMMAND_RETURN_CODE", "IRU03808: RC devuelto por el proceso: {0}"},
        {"WAS_NON_EXPRESS_VERSION", "IRU03809: Se ha detectado otro producto WebSphere Application Server en el sistema."},
        {"READ_FILE_ERROR", "IRU03810: Error al leer el archivo {0} \n {1}."},
        {"WAS_PARTIAL_INSTALLATION", "IRU03811: La instalación de WebSphere Application Server - Express {0} ha sido parcialmente satisfactoria: la instalación ha finalizado, pero no todos los archivos se han configurado correctamente. Consulte el archivo de anotaciones para obtener más detalles."},
        {"RETURN_VALUE", "IRU03812: Valor de retorno = "}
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
     * Static access to the same pairs without creating or looking up a bundle, so the caller gets
     * the Spanish text whatever the default locale is.
     */
    public static Object[][] getMessages() {
        // Hands out the shared array reference, so a change any caller makes to a row is also seen
        // through getContents and by every other caller of this method.
        return messages;
    }
}
