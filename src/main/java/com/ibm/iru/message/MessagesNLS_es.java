/*
 * Supplies the Spanish text for numbered product messages as key and text pairs, and hands a
 * lookup layer one merged table that holds the parent class's entries followed by this class's
 * own. The static messages table holds this class's pairs. getContents builds the merged table on
 * its first call, while holding the class lock, and stores it in the static contents field. Every
 * later call, on any instance, returns that same stored array. getMessages exposes only this
 * class's own pairs, without the parent's.
 */
package com.ibm.iru.message;

import com.ibm.jsdt.support.CBN_SupportNls_es;

/**
 * Spanish messages of the IRU product.
 * The number of the messages have 5 digit number which is divided into logical groups. 
 * All general messages from 10000 - 10999
 * All WebSphere Application Server - Express messages from 11000 - 11099
 * All DB2 messages from 11100 - 11199
 * All IBM HTTP messages from 11200 - 11299
 * All WAS plugin messages from 11300 - 11399
 * All Rational messages from 11400 - 11499
 * All Informix Dynamic Server messages from 11500 - 11599
 * All console management messages from 15000 - 15999
 * 
 */
public class MessagesNLS_es extends CBN_SupportNls_es
{

   /**
    * Legal notice text kept as private string constants. No entry of the messages table refers to
    * these fields, and getContents never copies them, so they never appear in the merged table
    * that lookups see.
    */
   private static final String copyright0 = "Materiales bajo licencia - Propiedad de IBM";
   private static final String copyright1 = "5724-J10";
   private static final String copyright2 = "(C) Copyright IBM Corp. 2004, 2007 Reservados todos los derechos.";
   private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * Each row is a two-element pair: the key at index 0 and the Spanish text at index 1. For
    * numeric keys the text starts with "IRU" followed by the same five digits, so the key also
    * serves as the message ID shown to users. RADNAME and RSANAME are plain product names without
    * that prefix. Placeholders such as {0} and {1} are positional: 10025 takes three arguments,
    * and 15037 uses {1} before {0}, so arguments bind by index, not by order of appearance. The
    * "\n" escapes in 10001, 10024 and 10033 put a line break into the message. Rows need not be in
    * numeric order, and 15054 sits last; getContents keeps this order when it merges.
    */
   static final Object[][] messages =
   {
      { "10001", "IRU10001: Se ha producido una excepción al emitir el mandato.\n Excepción: {0}" },
      { "10002", "IRU10002: La obtención de propiedades ha fallado." },
      { "10003", "IRU10003: La copia del archivo {0} en {1} ha sido satisfactoria." },
      { "10004", "IRU10004: La copia del archivo {0} en {1} ha fallado." },
      { "10005", "IRU10005: Descomprimiendo archivo zip {0}." },
      { "10006", "IRU10006: El archivo zip {0} se ha descomprimido satisfactoriamente." },
      { "10007", "IRU10007: No se ha podido descomprimir el archivo zip {0}." },
      { "10010", "IRU10010: El mandato ha fallado con el código de retorno {0}." },
      { "10011", "IRU10011: Mandato satisfactorio." },
      { "10044", "IRU10044: El mandato ha devuelto la salida siguiente - {0}" },
      { "10015", "IRU10015: IBM HTTP Server es un producto prerrequisito." },
      { "10021", "IRU10021: Error al actualizar el archivo de respuestas." },
      { "10023", "IRU10023: El puerto {0} se está utilizando." },
      { "10024", "IRU10024: Error al leer el archivo {0} \n {1}." },
      { "10025", "IRU10025: El programa de usuario {0} esperaba {1} argumentos, pero solo ha recibido {2}." },
      { "10026", "IRU10026: El número de argumento de programa de usuario {0} ha utilizado un valor predeterminado de {1}." },
      { "10027", "IRU10027: Ya está instalada la misma versión de la aplicación en la máquina, pero se ha seleccionado la opción Añadir función nueva a la versión instalada actualmente.  El despliegue continuará." },
      { "10028", "IRU10028: Faltan valores necesarios para el ID de usuario o la contraseña del servicio, o ambos." },
      { "10029", "IRU10029: El ID de usuario especificado, {0}, no existe en la máquina destino." },
      { "10030", "IRU10030: La instalación de {0} no puede continuar debido a que existe un conflicto con {1}, que está instalado en el sistema destino." },
      { "10031", "IRU10031: Se ha recibido un mensaje de aviso durante la instalación.  Consulte las anotaciones para obtener más información." },
      { "10033", "IRU10033: Error al actualizar el archivo {0} \n {1}" },
      { "10034", "IRU10034: El sistema operativo no está soportado para este producto." },
      { "10035", "IRU10035: No se puede finalizar el subsistema {0} con el retardo {1} y la opción {2}." },
      { "10038", "IRU10038: No se puede crear el grupo {0}" },
      { "10039", "IRU10039: No se puede crear el usuario {0}" },
      { "10040", "IRU10040: No se puede añadir el usuario {0} al grupo {1}" },
      { "10041", "IRU10041: El paquete prerrequisito {0} o superior no está instalado en la máquina destino." },
      { "10042", "IRU10042: No se ha especificado el valor necesario para el directorio de instalación." },
      { "10043", "IRU10043: Especifique un directorio de instalación que esté vacío o no exista." },
      { "10045", "IRU10045: La unidad {0}, especificada como parte de esta instalación, no existe." },
      { "10046", "IRU10046: Es necesario reiniciar el sistema para completar la instalación." },
      { "11001", "IRU11001: La instalación de WebSphere Application Server - Express ha sido satisfactoria." },
      { "11002", "IRU11002: La instalación de WebSphere Application Server - Express ha fallado." },
      { "11004", "IRU11004: Asignación de puerto {0} = {1}." },
      { "11009", "IRU11009: Iniciando WebSphere Application Server - Express." },
      { "11010", "IRU11010: Deteniendo WebSphere Application Server - Express." },
      { "11014", "IRU11014: WebSphere Application Server - Express se ha iniciado." },
      { "11015", "IRU11015: WebSphere Application Server - Express se ha detenido." },
      { "11016", "IRU11016: No se ha podido iniciar WebSphere Application Server - Express." },
      { "11017", "IRU11017: No se ha podido detener WebSphere Application Server - Express." },
      { "11018", "IRU11018: La creación de WebSphere Application Server - Express {0} ha sido satisfactoria." },
      { "11019", "IRU11019: La creación de WebSphere Application Server - Express {0} ha fallado." },
      { "11020", "IRU11020: Ya existe un WebSphere Application Server - Express que se llama {0} en la máquina destino.  Especifique el nombre de un servidor que no exista." },
      { "11023", "IRU11023: El rango de puertos de WebSphere Application Server, {0}, se solapa con el puerto {1} del servidor HTTP." },
      { "11025", "IRU11025: La configuración de WebSphere Application Server - Express ha fallado.  El producto de WebSphere Application Server - Express {0} no está instalado en la máquina destino." },
      { "11026", "IRU11026: La configuración de WebSphere Application Server - Express ha fallado. El nivel de release debe ser {0} o posterior." },
      { "11031", "IRU11031: WebSphere Application Server - Express se ha instalado satisfactoriamente.  Sin embargo, la prueba de verificación ha fallado.  Consulte el archivo de anotaciones para obtener más detalles." },
      { "11032", "IRU11032: Se ha indicado pasar por alto los conflictos de puerto." },
      { "11037", "IRU11037: El directorio de instalación WebSphere Application Server - Express {0} ya existe." },
      { "11039", "IRU11039: Ya está instalada otra versión de WebSphere Application Server - Express en el directorio destino.  La versión encontrada es {0} y la versión que debe instalarse es {1}." },
      { "11040", "IRU11040: El despliegue ha fallado debido a que el producto {0}, opción {1} no está instalado. " },
      { "11044", "IRU11044: Actualización de WebSphere Application Server - Express de la versión {0} a la versión {1}." },
      { "11045", "IRU11045: Se produjo un error al hacer copia de seguridad del perfil de WebSphere Application Server, {0}.  Consulte las anotaciones para obtener más detalles." },
      { "11046", "IRU11046: Se encontró una versión desconocida de WebSphere Application Server - Express en esta máquina mientras se intentaba instalar la versión {0}.  Consulte las anotaciones para obtener detalles." },
      { "11047", "IRU11047: Se ha detectado otro producto WebSphere Application Server en la máquina." },
      { "11048", "IRU11048: El producto WebSphere Application Server - Express {0} no da soporte a la actualización ni a la regresión. Especifique un directorio de instalación que esté vacío o no exista. Consulte Information Center de WebSphere Application Server - Express {0} para obtener más detalles." },
      { "11049", "IRU11049: Actualizando la edición de prueba de WebSphere Application Server - Express {0} a una versión con licencia. Tenga en cuenta que no pueden instalarse características adicionales durante esta actualización. Instale las características adicionales después de la actualización." },
      { "11050", "IRU11050: Instalando característica de ejemplo encima de la instalación de WebSphere Application Server - Express {0} existente." },
      { "11051", "IRU11051: La instalación de WebSphere Application Server - Express {0} ha sido parcialmente satisfactoria: la instalación ha finalizado, pero no todos los archivos se han configurado correctamente. Consulte el archivo de anotaciones para obtener más detalles." },
      { "11052", "IRU11052: La definición de servidor Web no se creará porque falta al menos uno de los parámetros del servidor Web, y son necesarios todos ellos para definir un servidor Web." },
      { "11053", "IRU11053: Falta como mínimo uno de los parámetros siguientes, y son necesarios ambos para habilitar la seguridad administrativa de WebSphere Application Server - Express: ID de usuario o contraseña." },
      { "11054", "IRU11054: Es necesaria la contraseña del nombre de usuario Samples si la seguridad administrativa está habilitada en WebSphere Application Server - Express." },
      { "11055", "IRU11055: Se necesita un puerto inicial al crear una instancia de WebSphere Application Server - Express." },
      { "11056", "IRU11056: No se han encontrado los scripts de WebSphere Application Server-Express. " },
      { "11057", "IRU11057: El servidor WebSphere Application Server-Express está protegido actualmente. El despliegue continúa con valores de seguridad nuevos. " },
      { "11058", "IRU11058: Los scripts de WebSphere Application Server-Express han fallado. " },
      { "11059", "IRU11059: No se ha suministrado el ID de usuario, la contraseña o ninguno de ellos para la identidad de servidor WebSphere Application Server-Express almacenada en un repositorio." },
      { "11060", "IRU11060: El servidor WebSphere Application Server-Express no ha podido reiniciarse. Reinicie el servidor manualmente." },
      { "11061", "IRU11061: El servidor WebSphere Application Server-Express no está en ejecución." },
      { "11062", "IRU11062: El servidor WebSphere Application Server-Express se ha reiniciado correctamente." },
      { "11063", "IRU11063: El servidor WebSphere Application Server-Express no está protegido actualmente. El despliegue continúa con valores de seguridad nuevos." },
      { "11064", "IRU11064: El puerto de administrador de WebSphere Application Server - Express es {0}.  El puerto de host es {1}." },
      { "11065", "IRU11065: La configuración de IBM HTTP Server para WebSphere Application Server - Express no se ha realizado porque el producto {0} no está instalado.  El despliegue de otras aplicaciones continúa." },
      { "11066", "IRU11066: Detenga el servidor {0} para actualizar la edición de prueba de WebSphere Application Server - Express {1} a la versión con licencia o para instalar la característica de ejemplos encima de la instalación de WebSphere Application Server - Express {1} existente." },
      { "11067", "IRU11067: WebSphere Application Server - Express no puede establecer conexión con el servidor Web sin un ID de usuario y una contraseña válidos.  No se ha proporcionado el ID de usuario y/o la contraseña." },
      { "11068", "IRU11068: Ya está instalada la versión requerida o una versión anterior de WebSphere Application Server - Express.  La versión instalada es {0}." },
      { "11069", "IRU11069: Ha fallado la extracción del instalador de actualizaciones del paquete de arreglos de WebSphere Application Server - Express." },
      { "11070", "IRU11070: Ha fallado la instalación del instalador de actualizaciones del paquete de arreglos de WebSphere Application Server - Express." },
      { "11071", "IRU11071: No se ha podido copiar el archivo del paquete de arreglos de WebSphere Application Server - Express para la instalación." },
      { "11072", "IRU11072: No se ha podido instalar el paquete de arreglos de WebSphere Application Server - Express." },
      { "11073", "IRU11073: No se ha podido parar la instancia de servidor {0} de WebSphere Application Server - Express." },
      { "11074", "IRU11074: Se han anotado Avisos en el archivo de anotaciones {0} para la instalación del paquete de arreglos de WebSphere Application Server - Express." },
      { "11100", "IRU11100: Actualización de DB2 UDB Express de la versión {0} a la versión {1}." },
      { "11101", "IRU11101: La versión de DB2 UDB Express se debe especificar con el formato V.R.M, el valor suministrado es {0}." },
      { "11102", "IRU11102: No se ha suministrado ningún ID de satélite.  Debe suministrar un ID de satélite o deseleccionar Sincronización de satélites." },
      { "11103", "IRU11103: Faltan valores necesarios para el ID de usuario de administración de DB2 y/o la contraseña de administración de DB2. Estos valores son necesarios si alguno de los siguientes campos tiene un valor: ID de usuario de administración de DB2, Contraseña de administrador de DB2 y Dominio de usuario de administración de DB2." },
      { "11104", "IRU11104: Faltan valores necesarios para el nombre de usuario de base de datos de metadatos de DB2 o la contraseña de usuario de base de datos de metadatos de DB2.  Debe suministrar valores en ambos campos o dejarlos ambos en blanco." },
      { "11105", "IRU11105: Faltan valores necesarios para los campos de nombre de contacto administrativo o correo electrónico de contacto administrativo.  Debe suministrar valores en ambos campos o dejarlos ambos en blanco." },
      { "11106", "IRU11106: Faltan uno o varios valores necesarios para el nombre de usuario protegido DB2, la contraseña de usuario protegido DB2, el nombre de grupo protegido DB2 o el directorio inicial protegido DB2.  Debe suministrar valores para todos los campos o dejarlos todos en blanco." },
      { "11107", "IRU11107: Faltan uno o varios valores necesarios para el nombre de base de datos de catálogo de herramientas DB2, el nombre de esquema de catálogo de herramientas DB2 o el nombre de instancia de catálogo de herramientas DB2.  Debe suministrar un valor para todos los campos o dejarlos todos en blanco." },
      { "11108", "IRU11108: Faltan uno o varios valores necesarios para el nombre de servidor de bases de datos Informix DB2 o el directorio de instalación de cliente de base de datos Informix DB2.  Debe suministrar un valor para todos los campos o dejarlos todos en blanco." },
      { "11109", "IRU11109: Se ha detectado una versión más reciente de DB2 UDB Express. La versión detectada en la máquina es {0}." },
      { "11110", "IRU11110: Se está actualizando DB2 UDB Express de una versión desconocida a {0}." },
      { "11111", "IRU11111: Esta instalación de DB2 UDB Express está destinada para el kernel Linux de nivel {0}.  Se ha detectado el kernel Linux de versión {1}.  El despliegue se ha cancelado." },
      { "11112", "IRU11112: Se producirá la instalación de actualización de DB2 UDB Express. Encontrará información de migración en DB2 Information Center." },
      { "11114", "IRU11114: Ya existe una copia de la versión {0} de DB2 Express en la ubicación especificada. Especifique un directorio que esté vacío o que no exista." },
      { "11115", "IRU11115: Especifique un valor para el nombre de copia de DB2 Express que desee dar a esta instalación de DB2 Express." },
      { "11116", "IRU11116: Especifique un valor para el nombre de instancia de DB2 Express. El nombre de instancia debe ser exclusivo entre todas las copias de DB2." },
      { "11117", "IRU11117: El nombre de copia de DB2 Express {0} especificado ya existe. Especifique otro nombre de copia de DB2." },
      { "11118", "IRU11118: El nombre de instancia de DB2 Express {0} especificado ya existe. Especifique otro nombre de instancia de DB2." },
      { "11119", "IRU11119: Especifique un valor para el nombre de usuario de instancia de DB2 Express. La instancia de DB2 Express utiliza el nombre de usuario para iniciar la sesión en el sistema." },
      { "11120", "IRU11120: Especifique un valor para la contraseña de usuario de instancia de DB2 Express." },
      { "11121", "IRU11121: Especifique un valor para el nombre de grupo de instancia de DB2 Express." },
      { "11122", "IRU11122: Especifique un valor para el directorio inicial de instancia de DB2 Express." },
      { "11123", "IRU11123: Ya existe un usuario de DB2 Express Administration Server (DAS) en el sistema. Solo es válido un usuario DAS por sistema. La información de usuarios DAS adicionales no se utiliza. El usuario DAS actual es {0}." },
      { "11124", "IRU11124: El nombre de usuario de DB2 Express Administration Server (DAS) no puede ser el mismo que el usuario de instancia de DB2. Especifique un nombre de usuario DAS diferente." },
      { "11125", "IRU11125: El usuario de instancia especificado {0} ya existe como usuario de instancia para otra copia de DB2. Especifique otro nombre de usuario." },
      { "11126", "IRU11126: El usuario de DB2 Express Administration Server (DAS) especificado {0} ya existe en el sistema como usuario de instancia de DB2. El usuario DAS no puede ser el mismo que un usuario de instancia. Esta información de usuario DAS no se utiliza." },
      { "11127", "IRU11127: falta uno o varios de los valores necesarios para el nombre de usuario de DB2 Express Administration Server (DAS), contraseña de usuario DAS, nombre de grupo DAS o directorio inicial DAS. Especifique un valor para todos los campos o déjelos todos en blanco." },
      { "11128", "IRU11128: El puerto {0} se está utilizando actualmente.  Especifique otro puerto para DB2 Express." },
      { "11129", "IRU11129: Se ha encontrado el nivel de actualización de Linux {0} en el sistema. Se necesita el nivel de actualización {1} o superior para poder instalar DB2 Express {2}." },
      { "11130", "IRU11130: Una o varias bases de datos locales no están preparadas para la migración. La migración no podrá iniciarse hasta que todas las bases locales estén preparadas. Consulte el archivo de anotaciones {0} para obtener detalles." },
      { "11131", "IRU11131: Para migrar una versión anterior de DB2, seleccione la opción de migración adecuada en la pestaña \"valores avanzados\" del asistente de despliegue." },
      { "11200", "IRU11200: IBM HTTP Server para OS/400 con el nivel de release {0} no está instalado.  El nivel de release de OS/400 de la máquina destino es {1}." },
      { "11201", "IRU11201: El nivel de release de OS/400 debe ser {0} o posterior." },
      { "11202", "IRU11202: La configuración de IBM HTTP Server para OS/400 ha fallado. El producto de IBM HTTP Server {0} no está instalado en la máquina destino." },
      { "11203", "IRU11203: Hay un IBM HTTP Server llamado {0} que ya está definido en la máquina destino.  Especifique un nombre de servidor que no exista." },
      { "11204", "IRU11204: El directorio raíz de IBM HTTP Server {0} ya existe.  Redenominando el directorio como {1} y creando un nuevo directorio raíz." },
      { "11205", "IRU11205: La configuración de IBM HTTP Server para OS/400 {0} ha sido satisfactoria." },
      { "11206", "IRU11206: La configuración de IBM HTTP Server para OS/400 {0} ha fallado." },
      { "11207", "IRU11207: La configuración del archivo de configuración de IBM HTTP Server para OS/400 {0} ha sido satisfactoria." },
      { "11208", "IRU11208: La configuración del archivo de configuración de IBM HTTP Server para OS/400 {0} ha fallado." },
      { "11209", "IRU11209: La creación del directorio {0} ha sido satisfactoria." },
      { "11210", "IRU11210: La creación del directorio {0} ha fallado." },
      { "11211", "IRU11211: La configuración del archivo de instancia de IBM HTTP Server para OS/400 {0} ha sido satisfactoria." },
      { "11212", "IRU11212: La configuración del archivo de instancia de IBM HTTP Server para OS/400 {0} ha fallado." },
      { "11213", "IRU11213: La configuración de IBM HTTP Server para OS/400 ha fallado.  El WebSphere Application Server llamado {0} no existe en la máquina destino." },
      { "11216", "IRU11216: Actualizando IBM HTTP Server desde versión {0} a {1}." },
      { "11217", "IRU11217: La instalación de IBM HTTP Server ha sido satisfactoria." },
      { "11218", "IRU11218: La instalación de IBM HTTP Server ha fallado. Consulte los mensajes anteriores o las anotaciones de la máquina para obtener más detalles." },
      { "11219", "IRU11219: Esta versión de IBM HTTP Server ya está instalada en {0}." },
      { "11220", "IRU11220: Se ha detectado una versión más reciente de IBM HTTP Server. La versión detectada en la máquina es {0}." },
      { "11221", "IRU11221: Ya está instalada una versión desconocida de IBM HTTP Server." },
      { "11222", "IRU11222: Actualizando IBM HTTP Server desde versión desconocida a {0}." },
      { "11223", "IRU11223: La actualización de IBM HTTP Server desde el release {0} a {1} no está soportada." },
      { "11224", "IRU11224: Se necesita una contraseña de usuario de servicio cuando el ID de usuario de servicio no se ha especificado para ejecutar como localSystem." },
      { "11225", "IRU11225: No se ha podido iniciar IBM HTTP Server." },
      { "11226", "IRU11226: No se ha podido detener IBM HTTP Server." },
      { "11227", "IRU11227: No se ha podido iniciar el servidor de administración IBM HTTP." },
      { "11228", "IRU11228: No se ha podido detener el servidor de administración IBM HTTP." },
      { "11229", "IRU11229: IBM HTTP Server Versión {0} no da soporte a la reinstalación, actualización o regresión. Especifique un directorio de instalación que esté vacío o que no exista. Consulte Information Center de IBM HTTP Server para obtener más detalles." },
      { "11230", "IRU11230: Son necesarios el ID de usuario y la contraseña si elige utilizar la consola administrativa de WebSphere para autenticarse en IBM HTTP Administration Server." },
      { "11231", "IRU11231: La instalación de IBM HTTP Server Versión {0} ha sido parcialmente satisfactoria: la instalación ha finalizado, pero no todos los archivos se han configurado correctamente. Consulte el archivo de anotaciones para obtener más detalles." },
      { "11232", "IRU11232: Especifique un ID de usuario y un nombre de grupo para ejecutar la configuración administrativa adicional de IBM HTTP Server." },
      { "11233", "IRU11233: Para cambiar los puertos de servidor HTTP o de administración, modifique los números de puerto de HTTP en <directorio instalación>/conf/httpd.conf o, para el servidor de administración, en <directorio instalación>/conf/admin.conf." },
      { "11234", "IRU11234: El asistente de despliegue no ha podido añadir el nombre de servidor a la lista de servidores disponibles del archivo httpd.conf de IBM HTTP Server en {0}." },
      { "11235", "IRU11235: El servicio de IBM HTTP Server no se ha instalado correctamente." },
      { "11236", "IRU11236: El servicio de IBM HTTP Administration Server no se ha instalado correctamente." },
      { "11301", "IRU11301: Se ha encontrado una versión más reciente de los plug-ins de servidor Web de IBM WebSphere Application Server en el sistema: {0}." },
      { "11302", "IRU11302: Debe especificar el nombre de host o la ubicación de instalación de IBM WebSphere Application Server - Express." },
      { "11303", "IRU11303: Se ha encontrado un archivo plugin-cfg.xml. Habrá que realizar pasos de configuración manual después de la instalación." },
      { "11304", "IRU11304: El archivo de firmas de IBM WebSphere Application Server - Express no estaba en {0}." },
      { "11306", "IRU11306: El archivo httpd.conf de IBM HTTP Server no estaba en {0}." },
      { "11307", "IRU11307: La versión del IBM HTTP Server instalado {0} no es válida para esta versión del plug-in de servidor Web de IBM WebSphere Application Server." },
      { "11308", "IRU11308: Se ha encontrado una versión más reciente de IBM HTTP Server en la máquina: {0}." },
      { "11309", "IRU11309: La versión de IBM WebSphere Express Application Server - Express instalada en esta máquina, {0}, no es válida para esta versión de los plug-ins de servidor Web de IBM WebSphere Application Server." },
      { "11310", "IRU11310: Se ha encontrado una versión más reciente de IBM WebSphere Application Server - Express en la máquina {0}." },
      { "11311", "IRU11311: Se ha encontrado una versión más antigua de los plug-ins de servidor Web de IBM WebSphere Application Server {0} en el directorio destino. Se realizará una actualización." },
      { "11312", "IRU11312: Se produjo un error mientras se comprobaba la versión del IBM HTTP Server instalado en esta máquina. La versión {0} tiene un formato que no se reconoce. Se necesita la versión {1}." },
      { "11313", "IRU11313: Se produjo un error mientras se comprobaba la versión del IBM WebSphere Application Server - Express instalado en la máquina. La versión {0} tiene un formato que no se reconoce. Se necesita la versión {1}." },
      { "11314", "IRU11314: Se produjo un error mientras se comprobaba la versión de los plug-ins de servidor Web de IBM WebSphere Application Server instalados en la máquina. La versión {0} tiene un formato que no se reconoce." },
      { "11315", "IRU11315: No se ha encontrado una instalación válida de IBM WebSphere Application Server - Express." },
      { "11316", "IRU11316: Se han encontrado múltiples instalaciones de IBM WebSphere Application Server - Express, y los parámetros de configuración no especificaban cuál de ellas hay que usar." },
      { "11317", "IRU11317: Se han encontrado múltiples instalaciones de IBM WebSphere Application Server - Express, pero no se ha encontrado la instalación especificada {0}." },
      { "11318", "IRU11318: Se ha detectado el directorio de instalación de IBM WebSphere Application Server - Express, {0}, que se utilizará en lugar del directorio especificado, {1}." },
      { "11320", "IRU11320: La instalación de los plug-ins de servidor Web de IBM WebSphere Application Server {0} ha sido parcialmente satisfactoria: la instalación ha finalizado, pero no todos los archivos se han configurado correctamente. Consulte el archivo de anotaciones para obtener más detalles." },
      { "11321", "IRU11321: Se necesitan pasos de configuración manual para la instalación de los plug-ins de servidor Web de IBM WebSphere Application Server.  Consulte el archivo de anotaciones para obtener detalles de la instalación." },
      { "11322", "IRU11322: Los plug-ins de servidor Web de IBM WebSphere Application Server {0} se han instalado satisfactoriamente." },
      { "11323", "IRU11323: La instalación del instalador de actualizaciones de los plug-ins de servidor Web de IBM WebSphere Application Server {0} ha fallado.  Consulte el archivo de anotaciones para obtener detalles de la instalación." },
      { "11324", "IRU11324: La instalación del instalador de actualizaciones de los plug-ins de servidor Web de IBM WebSphere Application Server {0} ha sido satisfactoria." },
      { "11325", "IRU11325: La instalación de los plug-ins de servidor Web de IBM WebSphere Application Server {0} ha fallado.  Consulte el archivo de anotaciones para obtener detalles de la instalación." },
      { "11326", "IRU11326: Se produjo un error al hacer copia de seguridad del instalador de actualizaciones existentes de los plug-ins de servidor Web de IBM WebSphere Application Server - Express." },
      { "11327", "IRU11327: No se ha podido detener IBM HTTP Server.  Para poder intentar una actualización de los plug-ins de servidor Web de IBM WebSphere Application Server - Express, primero hay que detener IBM HTTP Server." },
      { "11328", "IRU11328: El directorio de instalación de los plug-ins de servidor Web de IBM WebSphere Application Server {0} ya existe." },
      { "11329", "IRU11329: Existe una versión anterior de los plug-ins de servidor Web de IBM WebSphere Application Server {0} en el directorio de instalación; no puede instalar los plug-ins encima de una versión anterior." },
      { "11330", "IRU11330: El plug-in no puede instalarse sin una versión válida instalada de IBM WebSphere Application Server - Express." },
      { "11331", "IRU11331: La instalación de los plug-ins de servidor Web de IBM WebSphere Application Server puede requerir pasos de configuración manuales.  Consulte el archivo de anotaciones para obtener detalles de la instalación." },
      { "11400", "IRU11400: Si la seguridad está seleccionada, en el campo de usuarios, teclee una lista de los usuarios, separados por comas, que se pueden conectar a IBM Rational Agent Controller." },
      { "11401", "IRU11401: Si se especifica que el acceso a hosts es personalizado (CUSTOM), hay que especificar una lista de las máquinas que se pueden conectar a IBM Rational Agent Controller, separadas por comas, en el campo de lista de hosts." },
      { "11402", "IRU11402: El programa ejecutable de entorno de ejecución Java (JRE) {0} no existe." },
      { "11403", "IRU11403: La instalación de IBM Rational Web Developer ha sido satisfactoria." },
      { "11404", "IRU11404: La instalación de IBM Rational Web Developer ha fallado." },
      { "11405", "IRU11405: La instalación de IBM Rational Agent Controller ha sido satisfactoria." },
      { "11406", "IRU11406: La instalación de IBM Rational Agent Controller ha fallado." },
      { "11407", "IRU11407: Si se selecciona IBM Rational Agent Controller, hay que especificar un entorno de tiempo de ejecución Java (JRE)." },
      { "11408", "IRU11408: IBM Rational Web Developer ya está instalado." },
      { "11409", "IRU11409: IBM Rational Agent Controller ya está instalado." },
      { "11410", "IRU11410: Hay que seleccionar IBM Rational Web Developer y/o IBM Rational Agent Controller para la instalación." },
      { "11411", "IRU11411: Se detectó una versión de IBM Rational Web Developer distinta mientras se intentaba instalar la versión {0}.  La versión {1} ya está instalada en la máquina." },
      { "11412", "IRU11412: Se detectó una versión de IBM Rational Agent Controller distinta mientras se intentaba instalar la versión {0}.  La versión {1} ya está instalada en la máquina." },
      { "RADNAME", "IBM Rational Application Developer" },
      { "RSANAME", "IBM Rational Software Architect" },
      { "11500", "IRU11500: Se ha detectado Informix Dynamic Server Versión {0} en la máquina destino. La versión existente no soporta una actualización. Especifique un directorio de instalación distinto." },
      { "11501", "IRU11501: Se ha detectado una versión más reciente de Informix Dynamic Server. La versión detectada en la máquina es {0}." },
      { "11502", "IRU11502: Se ha enviado una petición de reinstalación, pero el nombre de servidor especificado es diferente del de un nombre de servidor existente. Para la instalación se utilizará el nombre de servidor existente." },
      { "11503", "IRU11503: Para utilizar un nombre de servidor especificado, emplee un directorio de instalación diferente." },
      { "11504", "IRU11504: El nombre de servidor especificado {0} ya existe en la máquina. Especifique un nombre de servidor exclusivo." },
      { "11505", "IRU11505: Se ha enviado una petición de reinstalación, pero Informix Dynamic Server Versión {0} no se puede reinstalar en la Versión {1}." },
      { "11506", "IRU11506: Se han detectado el número máximo (256) de instancias de Informix Dynamic Server en la máquina destino. No se pueden instalar más instancias." },
      { "11507", "IRU11507: El número de puerto especificado no es exclusivo. El número de puerto utilizado para el servidor especificado es {0}." },
      { "11508", "IRU11508: No se puede identificar la versión de Informix Dynamic Server instalado en el directorio especificado. Especifique un directorio de instalación distinto." },
      { "11509", "IRU11509: Actualización de Informix Dynamic Server de la versión {0} a la versión {1}." },
      { "11510", "IRU11510: Se han encontrado múltiples instancias de Informix Dynamic Server en el directorio especificado. No se puede realizar la reinstalación o la actualización." },
      { "11511", "IRU11511: Informix Dynamic Server se ha desinstalado parcialmente en el directorio especificado. No puede instalar Informix Dynamic Server en un directorio en el que está parcialmente desinstalado. Especifique un directorio de instalación distinto." },
      { "11512", "IRU11512: Los pasos para realizar una actualización manual de Informix Dynamic Server están en la guía de migración de Informix Dynamic Server." },
      { "11513", "IRU11513: La unidad de instalación especificada {0} no está formateada como NTFS. En el caso de Informix Dynamic Server, la unidad de instalación debe ser un sistema de archivos NTFS." },
      { "11514", "IRU11514: La instalación del suplemento de idioma internacional ha sido satisfactoria." },
      { "11515", "IRU11515: La instalación del suplemento de idioma internacional no ha sido satisfactoria." },
      { "11516", "IRU11516: La vía de acceso raíz del espacio de bases de datos no debe existir en el sistema." },
      { "11517", "IRU11517: Informix Dynamic Server - Express se ha instalado correctamente.  Sin embargo, la prueba de verificación ha fallado.  Consulte el archivo de anotaciones para obtener más detalles." },
      { "11518", "IRU11518: El servidor Informix Dynamic Server - Express no se reconfigura cuando se realiza una reinstalación. La reinstalación solo actualiza los archivos binarios." },
      { "11519", "IRU11519: Se necesita un nombre de servidor para instalar Informix Dynamic Server - Express." },
      { "11520", "IRU11520: No se ha podido recuperar un número de servidor asociado con el nombre de servidor {0}." },
      { "11521", "IRU11521: El número de puerto utilizado para el servidor especificado es {0}." },
      { "11522", "IRU11522: No se ha podido detener Informix Dynamic Server - Express." },
      { "11523", "IRU11523: No se ha podido iniciar Informix Dynamic Server - Express." },
      { "15000", "IRU15000: La consola de soluciones integrada (ISC) no está instalada en esta máquina." },
      { "15001", "IRU15001: En esta máquina está instalada la versión actual de la consola de soluciones integrada (ISC)." },
      { "15002", "IRU15002: En esta máquina está instalada una versión más antigua de la consola de soluciones integrada (ISC)." },
      { "15003", "IRU15003: En esta máquina está instalada una versión más reciente de la consola de soluciones integrada (ISC)." },
      { "15004", "IRU15004: Se necesita una versión de DB2 UDB Express comprendida entre {0} y {1} como prerrequisito." },
      { "15006", "IRU15006: El ID de usuario especificado para instalar el servicio de agente de consola, {0}, no existe en la máquina destino." },
      { "15007", "IRU15007: El ID de usuario y la contraseña especificados para {0} no coinciden." },
      { "15008", "IRU15008: La instalación de Extensión de gestión de consola para {0} ha sido satisfactoria." },
      { "15009", "IRU15009: La instalación de Extensión de gestión de consola para {0} ha fallado. Consulte los mensajes anteriores o las anotaciones de la máquina para obtener más detalles." },
      { "15010", "IRU15010: WebSphere Application Server - Express Versión: {0} no estaba en la ubicación necesaria: {1}." },
      { "15011", "IRU15011: El ID de usuario especificado para administrar WebSphere Application Server, {0}, no existe en la máquina destino." },
      { "15014", "IRU15014: En esta máquina está instalada una versión más antigua, {0}, de Extensión de gestión de consola para WebSphere Application Server - Express." },
      { "15015", "IRU15015: En esta máquina está instalada una versión más reciente, {0}, de Extensión de gestión de consola para WebSphere Application Server - Express." },
      { "15016", "IRU15016: En esta máquina está instalada una versión desconocida, {0}, de Extensión de gestión de consola para WebSphere Application Server - Express." },
      { "15019", "IRU15019: En esta máquina está instalada una versión más antigua, {0}, de Extensión de gestión de consola para DB2 UDB Express." },
      { "15020", "IRU15020: En esta máquina está instalada una versión más reciente, {0}, de Extensión de gestión de consola para DB2 UDB Express." },
      { "15021", "IRU15021: En esta máquina está instalada una versión desconocida, {0}, de Extensión de gestión de consola para DB2 UDB Express." },
      { "15024", "IRU15024: En esta máquina está instalada una versión más antigua, {0}, de Extensión de gestión de consola para IBM HTTP Server." },
      { "15025", "IRU15025: En esta máquina está instalada una versión más reciente, {0}, de Extensión de gestión de consola para IBM HTTP Server." },
      { "15026", "IRU15026: En esta máquina está instalada una versión desconocida, {0}, de Extensión de gestión de consola para IBM HTTP Server." },
      { "15027", "IRU15027: IBM HTTP Server Versión: {0} no estaba en la ubicación necesaria: {1}." },
      { "15028", "IRU15028: El componente DB2 UDB Express instalado en la máquina, release {0}, no es compatible con la versión de la extensión de gestión de consola.  El release necesario es: {1}." },
      { "15029", "IRU15029: En esta máquina está instalada una versión más antigua, {0}, de la consola de Express Runtime.  Se va a actualizar a la versión {1}." },
      { "15030", "IRU15030: Se ha encontrado una versión más reciente, {0}, de la consola de Express Runtime instalada en esta máquina mientras se intentaba instalar la versión {1}." },
      { "15031", "IRU15031: Se han detectado extensiones de gestión de consola en la máquina destino en: {0}. Para la instalación se utilizará {0}." },
      { "15032", "IRU15032: La consola de Express Runtime está instalada y falta la consola de soluciones integrada (ISC).  Desinstale la consola de Express Runtime." },
      { "15033", "IRU15033: El ID de administrador de la consola de Express Runtime, {0}, y la contraseña no coinciden con el ID y la contraseña existentes de la consola." },
      { "15034", "IRU15034: La lista de hosts de descubrimiento se ha actualizado para la consola de Express Runtime utilizando los valores de configuración de esta solución." },
      { "15035", "IRU15035: Se produjo un error al actualizar la lista de hosts de descubrimiento para la consola de Express Runtime." },
      { "15036", "IRU15036: No ha hecho falta actualizar la lista de hosts de descubrimiento para la consola de Express Runtime utilizando los valores de configuración de esta solución." },
      { "15037", "IRU15037: Se encontró una versión desconocida de la consola de Express Runtime instalada en esta máquina mientras se intentaba instalar la versión {1}. La versión encontrada es {0}." },
      { "15038", "IRU15038: La instalación de Extensión de gestión de consola para IBM WebSphere Application Server - Express ha fallado. Consulte los mensajes anteriores o las anotaciones de la máquina para obtener más detalles." },
      { "15039", "IRU15039: La instalación de Extensión de gestión de consola para IBM WebSphere Application Server - Express ha sido satisfactoria." },
      { "15040", "IRU15040: En esta máquina está instalada una versión más antigua, {0}, de Extensión de gestión de consola para Informix Dynamic Server." },
      { "15041", "IRU15041: En esta máquina está instalada una versión más reciente, {0}, de Extensión de gestión de consola para Informix Dynamic Server." },
      { "15042", "IRU15042: En esta máquina está instalada una versión desconocida, {0}, de Extensión de gestión de consola para Informix Dynamic Server." },
      { "15043", "IRU15043: Informix Dynamic Server no está instalado en el directorio especificado" },
      { "15044", "IRU15044: El nombre especificado de Informix Dynamic Server no es correcto" },
      { "15045", "IRU15045: La versión de Informix Dynamic Server instalada, {0}, no está soportada" },
      { "15046", "IRU15046: Se encontró una versión más antigua de la extensión de gestión de consola en esta máquina mientras se intentaba instalar la versión {0}. La versión instalada es {1}." },
      { "15047", "IRU15047: Se encontró una versión más reciente de la extensión de gestión de consola en esta máquina mientras se intentaba instalar la versión {0}. La versión instalada es {1}." },
      { "15048", "IRU15048: Se encontró una versión desconocida de la extensión de gestión de consola en esta máquina mientras se intentaba instalar la versión {0}. La versión instalada es {1}." },
      { "15049", "IRU15049: La versión de DB2 UDB Express que estaba en la máquina, {0}, no es compatible con esta versión de la extensión de gestión de consola. Las versiones necesarias son las comprendidas entre {1} y {2}." },
      { "15050", "IRU15050: La versión {0} de Rational Agent Controller que estaba en la máquina no está soportada con esta versión de la extensión de gestión de consola. Las versiones soportadas son las comprendidas entre {1} y {2}." },
      { "15051", "IRU15051: No se ha especificado el nombre de Informix Dynamic Server." },
      { "15052", "IRU15052: La instalación de extensión de gestión de consola ha sido satisfactoria." },
      { "15053", "IRU15053: La instalación de extensión de gestión de consola ha fallado. Consulte los mensajes anteriores o las anotaciones del sistema para obtener más detalles." },
      { "15055", "IRU15055: El host destino para el agente de consola activo es {0}." },
      { "15056", "IRU15056: La versión de middleware soportada por Express Runtime no está instalada en el sistema destino." },
      { "15057", "IRU15057: No hay módulos de Express Runtime instalados con una versión anterior de la consola de Express Runtime.  Elimine los módulos manualmente o seleccione la opción destinada a eliminar los módulos automáticamente en el panel de configuración para continuar el despliegue." },
      { "15058", "IRU15058: Son necesarias credenciales adecuadas para eliminar módulos de la consola de Express Runtime de legado.  Especifique un ID de usuario y una contraseña de legado en el panel de configuración avanzada." },
      { "15059", "IRU15059: Son necesarias credenciales de sistema operativo adecuadas para instalar la consola de Express Runtime.  Especifique un ID de usuario y una contraseña en el panel de configuración." },
      { "15060", "IRU15060: La instalación de la consola de Express Runtime ha sido satisfactoria." },
      { "15061", "IRU15061: La instalación de la consola de Express Runtime ha fallado. Consulte los mensajes anteriores o las anotaciones del sistema para obtener más detalles." },
      { "15062", "IRU15062: El despliegue del módulo {0} en la consola de Express Runtime ha sido satisfactorio." },
      { "15063", "IRU15063: El despliegue del módulo {0} en la consola de Express Runtime ha fallado." },
      { "15064", "IRU15064: El módulo {0} ya se había desplegado en la consola de Express Runtime.  No son necesarias tareas adicionales." },
      { "15065", "IRU15065: No se han encontrado los archivos de anotaciones de instalación en {0}." },
      { "15066", "IRU15066: El contenido del directorio {0} se ha copiado en {1}." },
      { "15067", "IRU15067: Se ha especificado el sistema operativo no válido: {0} para el despliegue de la extensión de gestión" },
      { "15068", "IRU15068: Se ha especificado información no válida para el despliegue de la extensión de gestión." },
      { "15069", "IRU15069: No se ha podido desplegar la extensión de gestión en las máquinas destino con el middleware.  Consulte el archivo de anotaciones para obtener más detalles." },
      { "15070", "IRU15070: La extensión de gestión se ha desplegado satisfactoriamente en las máquinas destino con el middleware." },
      { "15071", "IRU15071: Faltan uno o varios valores necesarios para el nombre de host de Websphere Application Server - Express, el sistema operativo de Websphere Application Server - Express, el nombre de usuario de Websphere Application Server - Express o la contraseña de Websphere Application Server - Express.  Debe suministrar un valor para todos los campos o dejarlos todos en blanco." },
      { "15072", "IRU15072: Faltan uno o varios valores necesarios para el nombre de host de IBM HTTP Server, el sistema operativo de IBM HTTP Server, el nombre de usuario de IBM HTTP Server o la contraseña de IBM HTTP Server.  Debe suministrar un valor para todos los campos o dejarlos todos en blanco." },
      { "15073", "IRU15073: Faltan uno o varios valores necesarios para el nombre de host de DB2 - Express, el sistema operativo de DB2 - Express, el nombre de usuario de DB2 - Express o la contraseña de DB2 - Express.  Debe suministrar un valor para todos los campos o dejarlos todos en blanco." },
      { "15074", "IRU15074: Faltan uno o varios valores necesarios para el nombre de host de Informix Dynamic Server, el sistema operativo de Informix Dynamic Server, el nombre de usuario de Informix Dynamic Server o la contraseña de Informix Dynamic Server.  Debe suministrar un valor para todos los campos o dejarlos todos en blanco." },
      { "15075", "IRU15075: No puede restablecerse la conexión con el agente de consola.  Reinicie la conexión manualmente desde el sistema en el que está instalada la extensión de gestión." },
      { "15076", "IRU15076: La versión {0} de la consola de IBM Express Runtime ya está instalada. La instalación no se realizará." },
      { "15077", "IRU15077: Se ha producido un error al realizar el descubrimiento de recursos automático en el destino: {0}: {1}" },
      { "15078", "IRU15078: Se ha producido un error al transferir los archivos de aplicación y de adaptador de anotaciones al destino {0}: {1}" },
      { "15079", "IRU15079: Salida de la ejecución del descubrimiento de recursos automático en el destino {0}: {1}" },
      { "15080", "IRU15080: El agente de consola se ha reiniciado correctamente.  La extensión de gestión no se instalará." },
      { "15081", "IRU15081: El agente de consola se ha reiniciado correctamente.  La extensión de gestión se instalará." },
      { "15082", "IRU15082: La consola de Express Runtime no ha podido iniciarse. Consulte la documentación del producto para conocer las posibles causas y la resolución de los problemas." },
      { "15083", "IRU15083: El descubrimiento automático de recursos en el destino {0} se ha realizado correctamente." },
      { "15084", "IRU15084: La transferencia de los archivos de aplicación y de adaptador de anotaciones al destino {0} se ha realizado correctamente" },
      { "15085", "IRU15085: Las definiciones de problemas de Express Runtime no se han podido cargar en este momento.  Utilice la tarea Actualizar definiciones de problemas del panel de instrumentos antes de activar la supervisión de problemas.  Consulte las definiciones de problemas en el catálogo de síntomas de {0}. {1}" },
      { "15086", "IRU15086: Las definiciones de problemas de Express Runtime se han cargado satisfactoriamente desde la ubicación {0}." },
      { "15054", "IRU15054: Host={0}|Puerto={1}|" },
   };

   /**
    * Static cache of the merged table, shared by every instance of this class. A null value means
    * the table has not been built yet. getContents assigns the field only while holding the class
    * lock, and only when it is still null, so after the first build the same array is handed out
    * for the life of the class.
    */
   static Object contents[][] = null;

   /**
    * Builds the merged table once and then returns the cached copy. Rows from the parent's
    * getContents come first, and this class's messages rows follow. With P parent rows and M own
    * rows, the result has P + M rows, each a two-element array. Because the cache is static, the
    * first call decides the contents for all instances. If a key exists in both the parent table
    * and this table, both rows stay in the merged array, and which one a lookup uses depends on
    * the code that reads it.
    */
   @Override
   public Object[][] getContents()
   {
      // The lock is the class object because the cache is a static field shared by all instances.
      // Without the lock, two threads making their first call at the same time could both build
      // the table, or one could see the field set while the other thread is still filling rows.
      // The lock is taken on every call, even after the cache exists, so the null check and the
      // later read both see the finished array.
      synchronized (MessagesNLS_es.class)
      {
      // This is the only place the cache is filled. Once contents is non-null, the whole block is
      // skipped and no copying happens again.
      if (contents == null)
      {
         // The rows are sized to the sum of both tables, and each row is a fresh two-slot array.
         // For example, 4 parent rows and 10 own rows give a 14-row array with indices 0 to 13.
         // Only the key and value of each source row are copied, so any extra elements in a parent
         // row would be dropped. super.getContents() calls the parent's implementation, not this
         // override, so there is no recursion.
         contents = new Object[super.getContents().length + getMessages().length][2];
         // super.getContents() is called again for the loop bound and twice in each iteration. The
         // copy is correct only if the parent returns a table of the same length and order on
         // every call during the build. A change between calls would misalign the rows or throw an
         // index error.
         for (int i = 0; i < super.getContents().length; i++)
         {
            // for each of the messages in the extended class, add it to the 
            // contents array
            contents[i][0] = super.getContents()[i][0];
            // Object references are copied, not new strings, so the merged row points at the same
            // key and text objects as the parent's row.
            contents[i][1] = super.getContents()[i][1];
         }
         //      now add the messages in this class to the 
         //      contents array
         for (int i = 0; i < getMessages().length; i++)
         {
            // Own rows are shifted down by the parent's row count, so they land right after the
            // parent block. With 4 parent rows, this class's row 0 becomes merged row 4 and its
            // row 9 becomes merged row 13. getMessages is static and called without a qualifier,
            // so it always resolves to this class's method, even from a subclass instance.
            contents[i + super.getContents().length][0] = getMessages()[i][0];
            // As with the parent rows, only the references to the text objects are stored, so the
            // merged table and the messages table share the same string objects.
            contents[i + super.getContents().length][1] = getMessages()[i][1];
         }
      }
      }
      // The cached array itself is returned, not a copy. Every caller on every instance gets the
      // same reference, so callers must treat it as read-only, or a change would be seen by all
      // later lookups. The read happens after the lock is released, which is consistent because
      // the field is written only once, inside the lock, and is never replaced.
      return contents;
   }

   /**
    * @return messages array
    */
   public static Object[][] getMessages()
   {
      // This returns the static table array itself, with only this class's rows and none of the
      // parent's. It is static, so it can be read without an instance; getContents uses it to get
      // the rows it appends. Changes made through the returned reference would show up in the
      // messages table, and also in the merged table if the cache has not been built yet.
      return messages;
   }
}
