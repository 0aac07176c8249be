/*
 * Supplies Spanish user-interface text as a two-column table: each row pairs a fixed lookup key
 * with the localized value shown for it. The static resources array holds this class's own rows.
 * On its first call, getContents joins the rows returned by the superclass's getContents with
 * these local rows into one new array, with the superclass rows first, and stores it in the static
 * contents field. Every later call returns that same cached array, so all instances share one
 * combined table, fixed as the superclass rows stood when it was first built. getResources is the
 * private accessor through which getContents reads the local rows.
 */
package com.ibm.jsdt.main;

/**
 * Extends the Spanish messages table, so lookups through this class see both tables. The inherited
 * getContents is overridden below to append these rows after the superclass rows rather than
 * replace them.
 */
public class MainManagerNLS_es extends MainManagerMessagesNLS_es {

    //Copyright
    private static final String copyright =
            "(C) Copyright IBM Corporation 1999, 2007. ";
    /**
     * A private static final String set from a literal, so it is a compile-time constant fixed
     * when the class loads and cannot be read from outside this class; getContents never copies it
     * into the returned table.
     */
    private static final String copyright1 = "5724-J10";

    static final Object[][] resources = {

            {"Title", "Asistente de Despliegue"},

            // MainUI
            {"General Settings", "Preferencias"},
            {"Suite Installation", "Despliegue de soluciones"},
            {"IIASubTitle", "IBM Installation Agent"},
            {"Work title", "Trabajar con software personalizado"},
            {"KeyMakerTitle", "Gesti\u00f3n de contrase\u00f1as"},
            {"InvalidFileNameTitleBar", "Nombre de archivo no v\u00e1lido"},
            {"SaveAsTitleBar", "Guardar como"},
            {"SaveTitleBar", "Guardar"},

            // AddGroup
            {"Create a Group", "A\u00f1adir un grupo"},
            {"Create a Group with a group name", "A\u00f1adir un grupo - {0}"},

            // ComputerInstallWrapper
            {"installation in progress", "Despliegue en proceso"},
            {"Stop Title", "Detener despliegue actual"},

            // ChangeOperatingSystem
            {"change os", "Cambiar sistema operativo"},
            {"os assign error title", "Sistema operativo incompatible"},

            // EventHandler
            {"ActionHandler", "Manejador de acciones"},
            {"Client Limitation Exceeded", "Se ha sobrepasado el l\u00edmite de clientes"},
            {"Error in Configuration", "Problema en la configuraci\u00f3n"},

            //Client Main
            {"Loading", "Cargando"},
            {"Delete Machines", "Suprimir sistemas"},
            {"Delete Groups", "Suprimir grupos"},

            // Reusable messages
            {"FILE_NOT_FOUND", "Archivo no encontrado"},
            {"Invalid Deployment Package Path Title", "V\u00eda de acceso del paquete de despliegue no v\u00e1lida"},
            {"invale serfile", "Archivo .SER no v\u00e1lido"},
            {"invalid char title", "Car\u00e1cter no v\u00e1lido"},
            {"Machine Details", "Configuraci\u00f3n del sistema - {0}"},
            {"Machine Software Config Title", "Asistente de despliegue - {0}"},
            {"Machine Details without hostname", "Configuraci\u00f3n del sistema"},
            {"Group_Title", "Configuraci\u00f3n de grupos - {0}"},
            {"Group_Title_No_Name", "Configuraci\u00f3n de grupo"},

            {"Brazilian_Portuguese", "portugu\u00e9s (Brasil)"},
            {"Simplified_Chinese", "chino simplificado"},
            {"Traditional_Chinese", "chino tradicional"},

            {"Error", "Error"},
            {"Success","\u00c9xito"},
            {"Error in host name", "Nombre de host"},
            {"License Agreement", "{0} Acuerdo de licencia"},

            {"Error Performing Action", "Error al realizar la acci\u00f3n"},

            // Software
            {"Add Computers to a Group", "A\u00f1adir sistemas a un grupo - {0}"},

            // Application Software
            {"Add Software to a Group", "A\u00f1adir software a un grupo - {0}"},
            {"no software title", "No hay software para el grupo"},

            // Add Application
            {"Add Application", "A\u00f1adir software personalizado"},
            {"Add Application with name", "A\u00f1adir software personalizado - {0}"},
            {"Missing Add App Resources", "Faltan recursos de software personalizado"},

            // Deployer
            {"Deployer Title", "Asistente de Despliegue"},
            {"Deployer Main Instruction Label",
                    "<html>El asistente de despliegue le orientar\u00e1 paso a paso en la configuraci\u00f3n de cada tarea y luego desplegar\u00e1 la soluci\u00f3n.<BR><BR>Notas:<ul><li>Para configurar una tarea individual, pulse dos veces en la fila Tarea en la tabla.</li><li>Para desplegar una tarea individual, resalte dicha fila en la tabla, pulse la fila Tarea con el bot\u00f3n derecho del rat\u00f3n y seleccione \"Desplegar tarea\".</li>"},
            {"Deployer Main Instruction Label Deploy Column",
                    "<li>Si la columna Desplegar est\u00e1 seleccionada, la tarea est\u00e1 preparada para el despliegue; si no lo est\u00e1, la tarea no se desplegar\u00e1.</li></html>"},
            {"Deployer Preferences Menu", "~Preferencias..."},
            {"Deployer Copy Menu", "~Copiar"},
            {"Deployer Copy All Menu", "Copiar t~odo"},
            {"Deployer Configure Task Menu", "Configurar ~tarea"},
            {"Deployer Deploy Menu", "~Desplegar"},
            {"Deployer Deployment Wizard Menu", "Asistente de ~Despliegue"},
            {"Deployer Deploy Solution Menu", "~Iniciar despliegue"},
            {"Deployer Stop Deployment Menu", "Detener des~pliegue"},
            {"Deployer Deploy Task Menu", "Desplegar ~tarea"},
            {"Deployer Task Tool Tip", "Para obtener m\u00e1s opciones, pulse una tarea con el bot\u00f3n derecho del rat\u00f3n"},
            {"Deployer Deploy From Selected Task Menu", "Iniciar despliegue desde tarea se~leccionada"},
            {"Deployer File Recent Menu", "~Reabrir"},
            {"Deployer File Recent Clear", "~Borrar lista"},
            {"Deployer File Open", "~Abrir..."},
            {"Deployer Perform Task", "Realizar tarea {0}"},
            {"Deployer View Task", "Ver tarea {0}"},
            {"Deployer View Task Menu Item", "Ver ~tarea"},
            {"Deployer Perform Task Menu Item", "Realizar ~tarea"},
            {"View Menu", "~Ver"},
            {"Messages Menu Item", "~Mensajes"},
            {"Deployer Deploy Master Log Menu", "Anotaciones m~aestras..."},

            //Deployer Preferences Dialog
            {"System Display Button", "Utilizar valores de visualizaci\u00f3n accesibles"},
            {"Diagnostic Trace Title", "Opciones de rastreo de diagn\u00f3stico"},
            {"Enable Support Trace", "Habilitar el rastreo de infraestructura de soporte"},
            {"Enable SE Trace", "Habilitar el rastreo del asistente de despliegue"},
            {"File Size", "Tama\u00f1o de archivo"},
            {"Max File Size", "Tama\u00f1o m\u00e1ximo de archivo:"},
            {"MB", "MB"},
            {"Trace Description",
                    "La habilitaci\u00f3n de un rastreo de diagn\u00f3stico puede reducir significativamente el rendimiento del sistema.  Solicite el rastreo solo si es necesario para la resoluci\u00f3n de problemas.<br><br>Nota:  el rastreo se habilitar\u00e1 solo para esta sesi\u00f3n del asistente de despliegue."},
            {"File Name", "Nombre del archivo de anotaciones:"},
            {"Enable Trace Confirmation", "El rendimiento del sistema se reducir\u00e1 significativamente durante la ejecuci\u00f3n del rastreo de diagn\u00f3stico."},
            {"Enable Trace Confirmation Title", "Confirmaci\u00f3n de Habilitar rastreo"},
            {"Continue", "Continuar"},

            //Deployer Troubleshooting panel
            {"Thread Name = ", "Nombre de hebra = "},
            {"Return Value = ", "Valor de retorno = "},
            {"Support Trace File", "Archivo de rastreo de infraestructura de soporte"},
            {"Deployment wizard trace", "asistente de despliegue"},
            {"Solution Enabler Trace File", "Archivo de rastreo del asistente de despliegue"},

            //Options
            {"Enable Se Trace Desc", "-{0} : Habilita el rastreo del asistente de despliegue"},
            {"Skip Welcome Panel Desc", "-{0} : Se salta el panel de bienvenida"},
            {"Enable Support Trace Desc", "-{0} : Habilita el rastreo de la infraestructura de soporte"},
            {"Support Trace File Desc", "-{0} : Establece el archivo de rastreo de la infraestructura de soporte"},
            {"Se Trace File Desc", "-{0} : Establece el archivo de rastreo del asistente de despliegue"},
            {"Max Se Trace Size Desc", "-{0} : Establece el tama\u00f1o m\u00e1ximo del archivo de rastreo del asistente de despliegue"},
            {"Max Support Trace Size Desc", "-{0} : Establece el tama\u00f1o m\u00e1ximo del archivo de rastreo de la infraestructura de soporte"},
            {"Diagnostic Trace Desc",
                    "Pulse Valores de sistemas destino para especificar informaci\u00f3n sobre los sistemas destino de un despliegue.  Tambi\u00e9n puede especificar informaci\u00f3n de rastreo de diagn\u00f3stico."},
            {"Diagnostic Trace", "Rastreo de diagn\u00f3stico"},
            {"Troubleshooting", "valores de sistemas destino"},
            {"Display Settings", "Valores de visualizaci\u00f3n"},
            {"Click system settings",
                    "Pulse Valores de visualizaci\u00f3n del sistema para conmutar entre los valores predeterminados del asistente de despliegue y los valores de visualizaci\u00f3n del sistema."},

            //Deployment Status Panel
            {"Arguments", "Argumentos:"},
            {"Build ID", "ID de construcci\u00f3n:"},
            {"JVM", "JVM:"},
            {"Solution ID", "ID de soluci\u00f3n:"},
            {"Save", "Guardar"},
            {"Show Messages", "Mensajes >>"},
            {"Hide Messages", "Mensajes <<"},

            //Deployer Packagae Path
            {"Deployer Path Description", "La v\u00eda de acceso del paquete de despliegue es la ubicaci\u00f3n donde est\u00e1n almacenados todos los archivos del paquete de despliegue."},
            {"Deployer Packagae Path", "V\u00eda de acceso del paquete de despliegue"},
            {"Deployer Preferences", "Preferencias de despliegue"},
            {"Deployer Path", "V\u00eda de acceso"},
            {"Deployer Com Ports", "Puertos de comunicaciones"},
            {"Target settings com port", "Puerto de comunicaciones"},
            {"Target settings leaveFiles", "Eliminar archivos de instalaci\u00f3n"},
            {"Target settings leaveFiles description", "Los archivos de instalaci\u00f3n se necesitan para la instalaci\u00f3n de software, pero no para que funcione el software desplegado."},
            {"Target settings leaveFiles checkbox", "No eliminar archivos de instalaci\u00f3n al final del despliegue"},
            {"Deployer Browse", "Examinar..."},

            //Deployment Status Panel
            {"Deployer Status", "Estado de {0}"},
            {"Deployer Messages", "Mensajes de {0}"},
            {"Deployer Status Description", "Para ver los detalles de un mensaje, pulse el bot\u00f3n \"Ver detalles\" o pulse dos veces sobre el mensaje."},
            {"Target Computer", "Destino"},
            {"View Details", "Ver detalles"},
            {"Close", "Cerrar"},

            // Deploy Panel
            {"Summary", "Resumen de {0}"},

            //Deployer Configure Panel
            {"Configuration", "Configuraci\u00f3n de la tarea {0}"},
            {"Deployer Configure Instruction Label",
                    "<html>El siguiente resumen muestra el estado de cada uno de los elementos de configuraci\u00f3n listados en la secci\u00f3n de ventana de la izquierda.<ul><li>Para actualizar o cambiar un elemento de configuraci\u00f3n, pulse sobre dicho elemento en la secci\u00f3n de ventana de la izquierda.</li></ul></html>"},
            {"Deployer Buttons Instruction Label", "<html>Pulse <b>Aceptar</b> para aplicar los cambios y cerrar esta ventana. Pulse <b>Aplicar</b> para aplicar los cambios sin cerrar esta ventana.</html>"},
            {"Deployer Parameters", "Par\u00e1metros de despliegue"},
            {"Deployer Parameters Instruction Label", "<html>Esta secci\u00f3n contiene los par\u00e1metros de despliegue para cada  software o aplicaci\u00f3n que contenga la tarea actual.<br><ul><li>Para personalizar los par\u00e1metros de despliegue para un software o aplicaci\u00f3n espec\u00edficos, pulse dicho elemento en la secci\u00f3n izquierda.</li></ul></html>"},
            {"Deployer Package", "Paquete de despliegue"},
            {"Deployer Package Instruction Label", "<html>Se requiere un paquete de despliegue para cada software o aplicaci\u00f3n que contenga la tarea actual.<ul><li>Para crear un paquete de despliegue para un software o aplicaci\u00f3n espec\u00edficos, pulse dicho elemento en la secci\u00f3n izquierda.</li></ul></html>"},
            {"Deployer Hostname Not Set", "Hay que establecer uno o varios nombres de host destino"},
            {"Deployer Parameters Not Configured", "Par\u00e1metros de despliegue no configurados para"},
            {"Deployer Packages Not Created", "Paquetes de despliegue no creados para:"},
            {"Hostname", "Nombre de host"},
            {"Ready", "Preparado"},
            {"Computer Target", "Sistema destino:"},
            {"not ready", "No preparado"},
            {"deployment packages", "Paquetes de despliegue"},
            {"Deployer No Variables", "No hay ning\u00fan par\u00e1metro de despliegue que configurar para esta aplicaci\u00f3n."},
            {"Deployer Package Build Panel", "Panel del paquete de despliegue {0}"},
            {"Deployer Variable Configuration Panel", "Panel de configuraci\u00f3n de variable {0}"},
            {"Deployer Task Config Tree", "\u00c1rbol de configuraci\u00f3n de tarea"},
            {"Deployer All Software Configured", "Todo el software para esta tarea est\u00e1 configurado."},

            // Deployment Options
            {"Deployer Config Summary Panel", "Panel de resumen de la configuraci\u00f3n"},

            //Hostname Panel
            {"Deployer Hostname Panel", "Panel de nombres de host"},
            {"Task # - Task Description, Set Hostname for Targets",
                    "<html><p align= center><font size = 3><b>Tarea {0} - {1}<BR>Establecer nombres de host para destinos</b></font></p><html>"},
            {"Task # - Task Description",
                    "<html><p align= center><font size = 3><b>Tarea {0} - {1}</b></font></p><html>"},
            {"Target Hostnames", "Sistemas destino seleccionados:"},
            {"Target Hostname", "Nombre de host destino:"},
            {"New Target Hostnames", "Nombre de host destino nuevo"},
            {"Deployer Hostname Panel OS Textfield", "Campo de texto sistema operativo"},
            {"Deployer Hostname Panel OS Label", "NOTA: Esta tarea solo puede desplegarse en el siguiente sistema operativo"},
            {"Deployer Hostname Instruction", "Teclee un nombre de host destino nuevo y pulse <b>A\u00f1adir</b>.<ul><li>Tambi\u00e9n puede elegir un nombre de host destino en una lista de nombres de host destino definidos con anterioridad, pulsando <b>A\u00f1adir de la lista</b>.</li></ul></html>"},
            {"Deployer Single Hostname Instruction", "<html><b>Teclee el nombre de host destino para esta tarea.</b></html>"},
            {"Deployer Hostname Label", "Nombre de host nuevo:"},
            {"Deployer Add From List", "A\u00f1adir de la lista..."},
            {"Deployer Hostname Title", "Nombre de m\u00e1quina destino no v\u00e1lido"},
            {"Deployer Hostname List", "Lista de nombres de host"},
            {"Deployer Possible Hostname List", "Lista de nombres de hosts posibles"},
            {"Deployer Hostname Textfield", "Campo de texto de nombre de host"},
            {"Deployer Available Hostname List", "Lista de nombres de hosts disponibles"},
            {"bad hostname start", "El nombre de host debe empezar por un car\u00e1cter alfab\u00e9tico (A-Z).  La direcci\u00f3n IP debe empezar por un car\u00e1cter num\u00e9rico (0-9)."},
            {"hostname ends with period", "El nombre de host no puede terminar con un punto (.)."},
            {"hostname ends with dash", "El nombre de host no puede terminar con un gui\u00f3n (-)."},
            {"bad hostname char", "El nombre de host solo puede contener caracteres alfanum\u00e9ricos (A-Z, 0-9), un gui\u00f3n (-) o un punto (.)."},
            {"hostname period wrong", "El punto (.) solo se puede utilizar como delimitador en el nombre de host."},
            {"hostname ip numbers missing", "La direcci\u00f3n IP debe tener 4 n\u00fameros separados por puntos (.)."},
            {"hostname ip numbers invalid", "Cada n\u00famero de la direcci\u00f3n IP debe estar comprendido entre 0 y 255, ambos inclusive."},
            {"hostname ip invalid", "La direcci\u00f3n IP solo puede contener caracteres num\u00e9ricos (0-9) y solo puede utilizar puntos (.) como delimitadores."},
            {"hostname has_alias", "El sistema destino especificado {0} est\u00e1 incluido en la lista de sistemas destino seleccionados como {1}."},
            {"hostname has_duplicate", "El sistema destino especificado {0} ya est\u00e1 incluido en la lista."},

            //Deployer Add From List dialog
            {"Deployer Add From List Title", "A\u00f1adir de la lista"},

            //Deployer Hostname Panel
            {"localhost this computer", "{0} (este sistema)"},

            //Deployer Create Package Panel
            {"Deployer Create Package", "Crear paquete"},
            {"Deployer Application Built", "Este paquete de despliegue ya est\u00e1 creado."},
            {"Deployer Create Package Instruction", "Pulse \"Crear paquete\" para generar el paquete."},
            {"Deployer Package Title", "<html><p align= center><font size = 3><b>Tarea {0} - Paquete de despliegue de {1}</b></font></p><html>"},
            {"Deployer Task Application Combination", "Tarea {0} - {1}"},
            {"Task # - Task Description, Configure application", "<html><p align= center><font size = 3><b>Tarea {0} - {1}<BR>Configurar {2}</b></font></p><html>"},

            //Deployer Deploy Panel
            {"Deployer Deployment Wizard", "Asistente de Despliegue"},
            {"Deployer Deploy Solution", "Iniciar despliegue"},
            {"Deployer Stop Deployment", "Detener despliegue"},
            {"Deployer Deployable Task Table", "Tabla de tareas desplegables"},
            {"Deployer Task Message Details", "Detalles de mensajes de tareas"},
            {"Deployer Completed Task", "Tarea completada"},
            {"Deployer deploy manual task title", "Efectuar tarea manual"},
            {"Deployer configure manual task title", "Ver detalles de tarea manual"},
            {"Manual task instructions", "Instrucciones de tarea manual:"},
            {"Manual task complete", "\u00bfTarea manual completada?"},

            //DEPLOYABLE TABLE
            {"Deployer Task Column", "Tarea"},
            {"Deployer Select Install Column", "Desplegar"},
            {"Deployer Ready Column", "Preparado para desplegar"},
            {"Deployer Target Column", "Destino"},
            {"Deployer Description Column", "Descripci\u00f3n"},
            {"Deployer Status Column", "Estado"},
            {"Deployer Completed Column", "Completada"},

            //Start Deployment Task Return
            {"Deployer Start From Task", "Iniciar despliegue desde tarea {0}"},
            {"Deployer Configure Task", "Configurar tarea {0}"},
            {"Deployer Deploy Task", "Desplegar tarea {0}"},

            //Ready To Deploy Panel
            {"Deployer Wizard Title", "Asistente de Despliegue"},
            {"Default Deployer Wizard Welcome Text Unspecified", "<html>El asistente de despliegue le ayudar\u00e1 a proporcionar la informaci\u00f3n necesaria para desplegar {0}.  El asistente de despliegue facilita la realizaci\u00f3n de las siguientes tareas: <ul><li>Seleccionar tareas que deben desplegarse</li><li>Especificar sistemas destino</li><li>Configurar par\u00e1metros de despliegue para las tareas</li><li>Revisar informaci\u00f3n de resumen de las tareas</li></ul>Para iniciar el asistente de despliegue, pulse <b>Siguiente</b>.</html>"},
            {"Default Deployer Wizard Welcome Text Unspecified LocalHost Only", "<html>El asistente de despliegue le ayudar\u00e1 a proporcionar la informaci\u00f3n necesaria para desplegar {0}.  El asistente de despliegue le ayudar\u00e1 a hacer estas tareas: <ul><li>Seleccionar tareas para desplegar</li><li>Configurar par\u00e1metros de despliegue para las tareas</li><li>Revisar informaci\u00f3n de resumen de las tareas</li></ul>Para empezar el asistente de despliegue, pulse <b>Siguiente</b>.</html>"},
            {"Deployer Ready to Deploy", "Preparado para desplegar"},
            {"Deployer Ready to Deploy Text", "<html>Ya est\u00e1 preparado para desplegar la soluci\u00f3n.  <ul><li>Pulse <b>Desplegar</b> para guardar todos los cambios y desplegar la soluci\u00f3n ahora. </li><li>Pulse <b>Aplicar</b> para guardar todos los cambios.</li><li>Pulse <b>Cancelar</b> para salir del asistente de despliegue sin desplegar la soluci\u00f3n.</li></ul>"},
            {"Deployer Almost Ready to Deploy", "Guardar cambios"},
            {"Deployer Almost Ready to Deploy Text", "Est\u00e1 casi preparado para el despliegue.  Pulse Siguiente para guardar los cambios y pasar al paso final"},
            {"Deployer Not Ready", "No preparado para despliegue"},
            {"Exit Without Save", "Salir del asistente de despliegue"},
            {"Uninstall deployment wizard", "Desinstalar el asistente de despliegue"},
            {"Exit Without Save Text", "Pueden haberse efectuado cambios desde la \u00faltima operaci\u00f3n de guardar.  \u00bfDesea salir del asistente de despliegue sin guardar?"},
            {"Tasks Selected By Deployment Wizard Title", "Tareas seleccionadas"},

            // SuiteProductWizardWrapper
            {"fileDoesNotExist", "El archivo {0} no existe."},


            // INFORMATION PANELS
            {"Default Deployer Wizard Welcome Title", "Asistente de despliegue: Bienvenido al asistente de despliegue"},
            {"Default Deployer Wizard Welcome Text", "<HTML>El asistente de despliegue le ayudar\u00e1 a proporcionar la informaci\u00f3n necesaria para desplegar una soluci\u00f3n.<br>El asistente de despliegue facilita la realizaci\u00f3n de las siguientes tareas: <ul><li>Seleccionar tareas que deben desplegarse</li><li>Especificar sistemas destino</li><li>Configurar par\u00e1metros de despliegue para las tareas</li><li>Revisar informaci\u00f3n de resumen de las tareas</li></ul>Para continuar con el asistente de despliegue, pulse <b>Archivo > Abrir</b> y seleccione una soluci\u00f3n para desplegarla. Una vez seleccionada una soluci\u00f3n, pulse <b>Siguiente</b>.</HTML>"},

            //Deployer Task Configuration and Install
            {"Deployer Configuration", "Configuraci\u00f3n de {0}"},
            {"install task no targets","No se definieron destinos"},
            {"deployabe not started", "No iniciado"},
            {"deployable successful", "Despliegue satisfactorio"},
            {"deployable failed", "Despliegue an\u00f3malo"},
            {"deployable in progress", "Despliegue en proceso"},
            {"targets defined", "{0} destinos definidos"},
            {"deployable queued", "En cola"},
            {"manual task", "Tarea manual"},

            //Startup Checkpoints
            {"Startup Checkpoint Abort Launch Title", "Cancelar despliegue de soluci\u00f3n"},
            {"Startup Checkpoint Prompt User Title", "Continuar despliegue de soluci\u00f3n"},
            {"Startup Checkpoint Cancel Launch Title", "Cancelar despliegue de soluci\u00f3n"},
            {"Startup Checkpoint Timeout Title", "Lanzamiento de soluci\u00f3n"},
            {"Startup Checkpoint Progress Dialog Title", "Preparar el despliegue de la soluci\u00f3n"},
            {"Startup Checkpoint Progress Dialog Message", "Preparando el despliegue de la soluci\u00f3n..."},

            //Startup Checkpoint Option
            {"Startup Checkpoint Skip", "-{0} : se salta la ejecuci\u00f3n de cualquier clase de punto de control de inicio"},

            // Wizard
            {"button1", "A\u00f1adir un grupo"},
            {"button2", "A\u00f1adir sistemas a un grupo"},
            {"button3", "A\u00f1adir software a un grupo"},
            {"button4", "Iniciar despliegue para un grupo"},
            {"button5", "Detener despliegue para un grupo"},
            {"button6", "Iniciar despliegue para un sistema"},

            {"tipButton1", "Seleccione para a\u00f1adir un nuevo grupo"},
            {"tipButton2", "Seleccione para asociar los sistemas con el grupo seleccionado"},
            {"tipButton3", "Seleccione para crear el paquete de despliegue y editar los par\u00e1metros de despliegue para productos de software"},
            {"tipButton4", "Seleccione para empezar el despliegue en TODOS los sistemas del grupo"},
            {"tipButton5", "Seleccione para empezar el despliegue en uno o m\u00e1s sistemas seleccionados"},
            {"tipButton6", "Seleccione para terminar anormalmente el despliegue."},
            {"tipButton23Disabled", "Seleccione un grupo para habilitar la tarea"},
            {"tipButton4Disabled", "Seleccione un grupo preparado para el despliegue para habilitar la tarea"},

            {"click to view contents", "Pulse con el bot\u00f3n derecho del rat\u00f3n para abrir un men\u00fa emergente."},

            {"Task One", "<html><b>Tarea 1: Seleccione 'A\u00f1adir un grupo' en la barra de herramientas para empezar.</b></html>"},
            {"Task Two", "<html><b>Tarea 2: Seleccione 'A\u00f1adir sistemas a un grupo' en la barra de herramientas para empezar.</b></html>"},
            {"Task Three", "<html><b>Tarea 3: Seleccione 'A\u00f1adir software a un grupo' en la barra de herramientas para empezar.</b></html>"},

            // Buttons
            {"< Back", "< Anterior"},
            {"Next >", "Siguiente >"},
            {"Help", "Ayuda"},
            {"Finish", "Finalizar"},
            {"Exit", "Salir"},
            {"Confirm", "Confirmar"},
            {"Cancel", "Cancelar"},
            {"Ok", "Aceptar"},
            {"Apply", "Aplicar"},
            {"Edit", "Editar"},
            {"Yes", "S\u00ed"},
            {"No", "No"},
            {"Browse", "Examinar"},
            {"AGREE", "Aceptar"},
            {"DISAGREE", "Rechazar"},
            {"PrintButton", "Imprimir"},
            {"buttonSelect", "Seleccionar"},

            // Panels
            {"Created", "Creado"},
            {"Not Created", "No creado"},
            {"Not Configured", "No configurado"},
            {"Add", "A\u00f1adir"},
            {"Remove Application", "Eliminar"},
            {"Edit Application", "Editar"},
            {"List Machines", "Sistemas asociados con este grupo"},
            {"List Software", "Software a\u00f1adido a este grupo"},
            {"List Machine Software", "Editar par\u00e1metros de despliegue"},
            {"List Messages", "Mensajes de despliegue para este grupo"},
            {"Machine Information", "Propiedades"},
            {"Messages from Computer", "Solo para este sistema"},

            {"Exit Configuration", "Mostrar mensajes al salir"},

            // Menu
            {"Start Install", "Iniciar despliegue"},
            {"Stop Install", "Detener despliegue"},
            {"Properties", "Propiedades"},
            {"Duplicate", "Duplicar"},
            {"Delete", "Suprimir"},
            {"Select All", "~Seleccionar todo"},
            {"Clear All", "B~orrar"},
            {"Untitled", "Sin t\u00edtulo"},
            {"FileMenu", "~Archivo"},
            {"SaveMenu", "~Guardar"},
            {"SaveAsMenu", "Guardar c~omo..."},
            {"SettingsMenu", "~Preferencias"},
            {"KeyManagerMenu", "~Gestor de contrase\u00f1as..."},
            {"ExitMenu", "~Salir"},
            {"CreateMenu", "A~\u00f1adir"},
            {"Add Group Menu", "A\u00f1adir ~grupo"},
            {"Add Computer to Group Menu", "A\u00f1adir sis~tema"},
            {"Add Computer", "A\u00f1adir sistema"},
            {"Add Application to Group Menu", "A\u00f1adir soft~ware"},
            {"GroupMenu", "~Grupo"},
            {"ComputerMenu", "Siste~ma"},
            {"Install Menu", "~Iniciar despliegue"},
            {"Stop Install Menu", "~Detener despliegue"},
            {"Properties Menu", "~Propiedades"},
            {"Duplicate Menu", "~Duplicar"},
            {"Add Software", "A\u00f1adir software"},
            {"Add Group", "A\u00f1adir grupo"},
            {"Delete Menu", "~Suprimir"},
            {"Select All Menu", "Seleccionar ~todo"},
            {"Populate Message Table Menu", "Poblar tabla de mensajes"},
            {"SoftwareMenu", "~Software"},
            {"Build All Packages Menu", "Crear todos los ~paquetes de despliegue para el grupo"},
            {"Build Package for Selected Software Menu", "Crear paquete de despliegue para el software seleccionado"},
            {"Remove all built packages for this group Menu", "Suprimir todos los paquetes de despliegue para el ~grupo"},
            {"Remove built package for selected software Menu", "Suprimir paquete de despliegue para el software seleccionado"},
            {"Delete all software Menu", "Supri~mir todo el software para el grupo"},
            {"AddAppCategoryMenu", "Software personali~zado"},
            {"Add Menu", "A~\u00f1adir"},
            {"Remove Application Menu", "~Eliminar"},
            {"Edit Application Menu", "~Editar"},
            {"Variable Configuration Help", "Ayuda para la configuraci\u00f3n de variables"},

            {"Build All Packages", "Crear todos los paquetes de despliegue para el grupo"},
            {"Build Package for Selected Software", "Crear paquete de despliegue para el software seleccionado"},
            {"Remove all built packages for this group", "Suprimir todos los paquetes de despliegue para el grupo"},
            {"Remove built package for selected software", "Suprimir paquete de despliegue para el software seleccionado"},
            {"Delete all software", "Suprimir todo el software para el grupo"},
            {"Delete selected software", "Suprimir software seleccionado"},
            {"Remove built package", "Suprimir paquete de despliegue"},
            {"HelpMenu", "A~yuda"},
            {"User's Guide Menu", "~Temas de la ayuda..."},
            {"About Menu", "~Acerca de..."},

            // Summary panel / Network builder
            {"Network Builder", "Grupos"},
            {"Machines", "Sistemas"},
            {"Computer", "Sistema"},
            {"Software", "Software"},
            {"Configured", "Configurado"},
            {"Parameters", "Par\u00e1metros"},
            {"Built", "Paquete de despliegue"},
            {"Messages", "Mensajes"},

            {"Time/Date", "Fecha/Hora"},
            {"Time", "Hora"},
            {"Message", "Mensaje"},
            {"Details", "Detalles"},
            {"Remove", "Eliminar"},
            {"Clear", "Eliminar todos los mensajes"},
            {"Clear File", "Borrar archivo"},
            {"No Software", "No hay software"},

            {"Group Count", "{0} Grupo"},
            {"Groups Count", "{0} Grupos"},
            {"Machine Count", "{0} Sistema"},
            {"Machines Count", "{0} Sistemas"},
            {"Build", "Crear"},
            {"Configure", "Configurar"},
            {"Unbuild", "Suprimir paquete de despliegue"},
            {"Save and add another", "Guardar y a\u00f1adir otro"},
            {"Seek and add another", "Localizar sistemas"},

            {"DriveButton", "Unidad:"},
            {"DirectoryButton", "Directorio seleccionado:"},
            {"VerifyPassword", "Verificar contrase\u00f1a:"},

            // Progress bar

            {"Progress bar for Group", "Progreso para el grupo: {0}"},
            {"Progress bar for Machine", "Progreso para el sistema: {0}"},
            {"MP_Messages for Computer", "<html>Mensajes para el sistema <b>{0}</b></html>"},
            {"Messages for Computer", "<html> Mensajes para el sistema {0}.</html>"},

            // Fill in Machine information
            {"Machine Host Name : ", "<html>Nombre de host: <b>*</b></html>"},
            {"Machine ID : ", "<html>Etiqueta de icono:</html>"},
            {"Label1", "<html>Sistema operativo: <b>*</b></html>"},
            {"Label2", "<html>Idioma: <b>*</b></html>"},
            {"Label3", "<html>Nombre de grupo: <b>*</b></html>"},
            {"Label5", "<html>Descripci\u00f3n: </html>"},

            // Operating Systems
            {"Linux 2.0+", "Linux"},
            {"SunOS 2.5+", "Solaris 2.5+"},
            {"Windows 2000 5.0+", "Windows 2000"},
            {"Windows 95 4.0+", "Windows 95"},
            {"Windows 98 4.0+", "Windows 98"},
            {"AIX 4.0+", "AIX 4.0+"},
            {"Windows NT 4.0+", "Windows NT"},
            {"Windows XP 5.1+", "Windows XP"},
            {"OS/2 4.52+", "OS/2"},
            {"OS/400 5.1+", "OS/400"},
            {"HP-UX 11.0+", "HP-UX"},
            {"Power Linux 2.0+", "Linux on POWER"},

            {"Windows", "Windows"},
            {"Linux", "Linux"},
            {"SunOS", "SunOS"},
            {"AIX", "AIX"},
            {"OS/400", "OS/400 (i5/OS)"},
            {"HP-UX", "HP-UX"},
            {"LinuxOnPOWER", "Linux on POWER"},

            // Wizard headers
            {"Step 1 of 1", "Paso 1 de 1"},
            {"Step 1 of 2", "Paso 1 de 2"},
            {"Step 2 of 2", "Paso 2 de 2"},
            {"Step 1 of 3", "Paso 1 de 3"},
            {"Step 2 of 3", "Paso 2 de 3"},
            {"Step 3 of 3", "Paso 3 de 3"},
            {"Step 1 of 5", "Paso 1 de 5"},
            {"Step 2 of 5", "Paso 2 de 5"},
            {"Step 3 of 5", "Paso 3 de 5"},
            {"Step 4 of 5", "Paso 4 de 5"},
            {"Step 5 of 5", "Paso 5 de 5"},

            // Find Panel
            {"FindInstruction", "Seleccione cualquiera de los siguientes sistemas para a\u00f1adirlo a este grupo mediante la marca de selecci\u00f3n que aparece al lado del nombre del sistema. Despu\u00e9s de haber hecho todas sus selecciones, pulse <b>Finalizar</b> para continuar."},
            {"TopNode", "Sistemas detectados por Auto Discovery"},

            {"Copyright warning", "<html>Debe leer y aceptar los t\u00e9rminos de esta nota de copyright antes de continuar con el despliegue.</html>"},

            // Browse dialog message
            {"Default Prompt", "Especifique la v\u00eda de acceso de la imagen de software para este producto (por ejemplo, la unidad de CD-ROM o el punto de montaje)."},
            {"TradeMark", "(c)Copyright, IBM Corporation, 1999,2001.  Reservados todos los derechos. AIX e IBM son marcas registradas de IBM Corporation en Estados Unidos. Linux es una marca registrada de Linus Torvalds. Microsoft, Windows, Windows NT y Active Desktop son marcas registradas de Microsoft Corporation. Java y Solaris son marcas registradas de Sun Microsystems, Incorporated. Otros nombres de empresas, productos y servicios pueden ser marcas registradas de terceros."},

            // FINISH PANEL
            {"Continue and Add Computers to the Group", "Continuar y a\u00f1adir sistemas a este grupo"},
            {"Continue and Add Applications to the Group", "Continuar y a\u00f1adir software a este grupo"},
            {"Install Software Now", "Desplegar software ahora"},
            {"Group Continue Tip", "<html>Tambi\u00e9n puede a\u00f1adir grupos seleccionando un grupo, pulsando el bot\u00f3n derecho del rat\u00f3n y seleccionando <b>Duplicar</b> en el men\u00fa emergente. Los grupos duplicados tienen los mismos sistemas que el grupo original.</html>"},
            {"Machine Continue Tip", "<html>Tambi\u00e9n puede a\u00f1adir sistemas seleccionando un sistema, pulsando el bot\u00f3n derecho del rat\u00f3n y seleccionando <b>Duplicar</b> en el men\u00fa emergente.</html>"},

            {"Finish msg 1", "<html>Est\u00e1 preparado para el despliegue. \u00bfDesea desplegar el software seleccionado en este grupo ahora?</html>"},
            {"Finish msg 2", "<html>Puede desplegar el software seleccionado en un subconjunto de los sistemas del grupo.</html>"},
            {"Finish msg 2a", "<html>Seleccione los sistemas deseados en la pesta\u00f1a <b>Sistemas</b> del panel inferior y, a continuaci\u00f3n, seleccione la Tarea 4 <b>Iniciar despliegue para un sistema</b>.</html>"},
            {"Finish msg 3", "<html>Todav\u00eda no est\u00e1 preparado para desplegar el software. Es necesario que lleve a cabo una o las dos acciones siguientes:<BR><BR>1. Pulse <b>Anterior</b> para terminar de a\u00f1adir, crear paquetes de despliegue o editar los par\u00e1metros de despliegue para todo el software para este grupo.<BR><BR>2. Pulse <b>Finalizar</b> y, a continuaci\u00f3n, a\u00f1ada uno o m\u00e1s sistemas a este grupo."},
            {"Finish msg 4", "<html>Tambi\u00e9n puede realizar estas tareas de software m\u00e1s adelante desde la pesta\u00f1a <b>Software</b> del panel inferior de la ventana principal.</html>"},

            // Enter Machine wizard
            {"Enter Machine Details Wizard", "<html>Para a\u00f1adir un sistema, escriba el nombre de red del sistema o la direcci\u00f3n IP; a continuaci\u00f3n, pulse <b>Guardar y a\u00f1adir otro</b> o pulse <b>Siguiente</b> para a\u00f1adir el \u00faltimo sistema.</html>"},
            {"Enter Machine Details NonWizard", "<html>Para a\u00f1adir un sistema, escriba el nombre de red del sistema o la direcci\u00f3n IP; a continuaci\u00f3n, pulse <b>Guardar y a\u00f1adir otro</b> o pulse <b>Finalizar</b> para a\u00f1adir el \u00faltimo sistema.</html>"},

            {"Edit Machine Properties", "<html>Edite las propiedades del sistema. </html>"},
            {"Fill in Group Information", "<html>Para a\u00f1adir un grupo, entre la siguiente informaci\u00f3n y pulse <b>Siguiente</b>.</html>"},
            {"Edit Group Properties", "<html>Edite las propiedades de un grupo. Una vez creado el grupo, no se puede cambiar el sistema operativo ni el idioma.</html>"},

            // Exit summary
            {"Exit Summary", "<html>Seleccione las solicitudes de mensajes que deben mostrarse al salir del asistente de despliegue.</html></br>"},
            {"Normal Exit", "Solicitar confirmaci\u00f3n si se van a perder datos muy importantes"},
            {"Install Exit", "Solicitar confirmaci\u00f3n si hay un despliegue en proceso"},

            // Audio summary
            {"Audio Summary", "<html>Puede desactivar los sonidos emitidos por el asistente de despliegue.</html>"},
            {"Audio Info", "Reproducir sonidos"},
            {"Audio", "Sonido"},

            // Network summary
            {"Network Settings Description", "<html>Configure las siguientes preferencias de red: </html>"},
            {"Network", "Red"},
            {"Max Targets Value", "25"},
            {"Max Connections Value", "5"},
            {"Max Targets Description", "<html>Seleccione el n\u00famero m\u00e1ximo de sistemas destino que pueden estar activos simult\u00e1neamente.</html>"},
            {"Max Connections Description", "<html>Seleccione el n\u00famero m\u00e1ximo de conexiones remotas de servidor intermedio que pueden estar activas simult\u00e1neamente.</html>"},

            // Webserver settings
            {"Webserver", "V\u00eda de acceso del paquete de despliegue"},
            {"Webserver Settings Description", "<html>La v\u00eda de acceso del paquete de despliegue es la ubicaci\u00f3n donde se crea un paquete de despliegue.</html>"},
            {"Directory Label", "Directorio"},
            {"Drive Label", "Unidades"},

            // Port configuration
            {"Port Configuration Description", "Seleccione los puertos de datos y comunicaciones que debe utilizar el asistente de despliegue.  Si selecciona el puerto 0 como puerto de comunicaciones o de datos, se seleccionar\u00e1 autom\u00e1ticamente un puerto abierto."},
            {"Target settings com port description", "Seleccione un puerto de comunicaciones disponible para el agente en el sistema destino.  Si especifica 0, se utiliza un puerto de comunicaciones disponible. "},
            {"Port Configuration Prompt", "N\u00famero de puerto de datos"},
            {"Port Configuration", "Puertos"},
            {"Port", "Puerto de datos"},
            {"Com Port", "Puerto de comunicaciones"},
            {"Communication Port Prompt", "N\u00famero de puerto de comunicaciones"},
            {"Maximum Data Connections", "M\u00e1ximo de conexiones de datos"},
            {"Maximum Communication Connections", "M\u00e1ximo de conexiones de comunicaciones"},

            // Preferences Dialog Tabs
            {"Autosave Tab Label", "Guardar opciones de configuraci\u00f3n de despliegue"},

            //Autosave settings
            {"Autosave Field Label", "Frecuencia de guardado autom\u00e1tico (en minutos)"},
            {"Autosave Description", "<html>La frecuencia de guardado autom\u00e1tico especifica cada cu\u00e1nto se efect\u00faa una copia de seguridad del archivo de configuraci\u00f3n de despliegue.</html>"},

            //Tooltip
            {"Sound", "Sonido despu\u00e9s de despliegues y creaci\u00f3n de paquetes de despliegue"},
            {"Build Images Path", "Ubicaci\u00f3n de los paquetes de despliegue"},
            {"Data Port", "Configuraciones de los puertos de datos y comunicaciones"},
            {"Autosave Tooltip", "Configuraci\u00f3n de guardado autom\u00e1tico"},

            //Network builder Software Properties
            {"Software Properties", "Propiedades del software"},
            {"Information", "Informaci\u00f3n"},
            {"Field Help", "Ayuda de campo"},
            {"License", "Licencia"},
            {"Name", "<html>Nombre:</html>"},
            {"Vendor", "<html>Nombre de proveedor:</html>"},
            {"Operating System", "<html>Sistema operativo:</html>"},
            {"InstalledSize", "<html>Tama\u00f1o:</html>"},
            {"Help2", "<html>Ayuda:</html>"},
            {"Kilobytes", "KB"},
            {"Megabytes", "{0} MB"},

            //Software Add Application Panel
            {"Software Selection Tree", "<html>Seleccione el software que desea desplegar en este grupo de sistemas y pulse <b>Siguiente</b> para continuar.  Utilice la secci\u00f3n <b>Trabajar con software personalizado</b> para a\u00f1adir software a la lista de software. </html>"},
            {"Software Selection TreeTK", "<html>Seleccione el software que desea desplegar en este grupo de sistemas y pulse <b>Siguiente</b> para continuar.</html>"},
            {"Software Table Title", "<html>Para poder desplegar software, primero debe editar los par\u00e1metros de despliegue y crear paquetes de despliegue. Seleccione un software y pulse <b>Crear</b> o <b>Configurar</b>. Pulse <b>Siguiente</b> para continuar.</html>"},
            {"Software Customize Title", "<html>Puede editar los par\u00e1metros de despliegue para este sistema espec\u00edfico. Seleccione el software abajo y pulse <b>Configurar</b>. Esto alterar\u00e1 temporalmente los par\u00e1metros de despliegue del grupo solo para este sistema.</html>"},

            //Software Application deletion panel
            {"AddAppCategory", "Software personalizado"},
            {"Remove Applications", "Eliminar software"},
            {"Edit Applications", "Editar software"},
            {"Application", "Software"},
            {"Delete Applications", "Suprimir software"},
            {"Remove Description", "<html>Seleccione el software que desea eliminar.</html>"},
            {"Edit Description", "<html>Seleccione el software que desea editar."},
            {"Edit Description2", "<br><b>Nota:</b> Al editar software, dicho software se deseleccionar\u00e1 de todos los grupos.</html>"},

            //Add Application panels
            {"AddAppStep1", "<html>Para a\u00f1adir software a la lista de software, rellene los siguientes campos y pulse <b>Siguiente</b> para continuar. Pulse <b>Ayuda</b> para obtener informaci\u00f3n sobre cada campo.</html>"},
            {"AddAppStep2", "<html>Especifique la siguiente informaci\u00f3n opcional y pulse <b>Siguiente</b> para continuar."},
            {"AddAppStep3", "<html>Especifique la siguiente informaci\u00f3n y pulse <b>Siguiente</b> para continuar."},
            {"AddAppStep4", "<html>Especifique la siguiente informaci\u00f3n y pulse <b>Siguiente</b> para continuar."},
            {"AddAppStep4b", "<html>Pulse <b>Ayuda</b> para obtener detalles sobre la notaci\u00f3n exclusiva que se necesita en el campo Par\u00e1metros del mandato.</html>"},
            {"AddAppStep5", "<html>Especifique c\u00f3mo este software notificar\u00e1 al programa de instalaci\u00f3n si la instalaci\u00f3n ha sido satisfactoria o no, y luego pulse <b>Finalizar</b>."},

            //Application Removal Panel
            {"Remove App", "<html>\u00bfSeguro que desea eliminar el software seleccionado?</html>"},

            //Edit Application Panel
            {"Application Name", "<html>Nombre del software: <b>*</b></html>"},
            {"Application OS", "<html>Sistema operativo:</html>"},
            {"Application Language", "<html>Idioma: </html>"},
            {"Application Description", "<html>Descripci\u00f3n: </html>"},
            {"Application Vendor", "<html>Nombre de proveedor: </html>"},
            {"Application Version", "<html>N\u00famero de versi\u00f3n: </html>"},
            {"Application InstallSize", "<html>Tama\u00f1o (KB): </html>"},
            {"Application Categories", "Categor\u00edas: "},

            //Application Add Webpanel
            {"Application Root", "<html>Directorio ra\u00edz: <b>*</b></html>"},
            {"Application Jar", "<html>Nombre de archivo del paquete de despliegue: <b>*</b></html>"},
            {"Application Prompt", "<html>Serie de caracteres de solicitud de paquete de despliegue: <b>*</b></html>"},
            {"Application Command", "<html>Nombre del mandato: <b>*</b></html>"},
            {"Application Arguments", "<html>Par\u00e1metros del mandato: <b>*</b></html>"},
            {"Application ResponseFile", "<html>Archivo de respuestas: </html>"},
            {"Response Method", "<html>M\u00e9todo de respuesta: <b>*</b></html>"},
            {"Application LogFile", "<html>Nombre del archivo de anotaciones: </html>"},
            {"Application LogSuccess", "Clave de \u00e9xito: "},
            {"Application LogFailure", "Clave de anomal\u00eda: "},
            {"Application LogFile_RA", "<html>Nombre del archivo de anotaciones: <b>*</b></html>"},
            {"Application LogSuccess_RA", "<html>Clave de \u00e9xito: <b>*</b></html>"},
            {"Application LogFailure_RA", "<html>Clave de anomal\u00eda: <b>*</b></html>"},
            {"Command Checkbox", "Nombre de mandato encontrado en PATH"},

            //Credentials Dialog
            {"Target", "Sistema destino: "},
            {"Credentials dialog title", "Credenciales de sistema destino"},
            {"Credentials dialog description", "<html>Proporcione un ID de usuario y una contrase\u00f1a que tengan privilegios administrativos para el sistema destino.</html>"},
            {"Credentials dialog user id", "ID de usuario: "},
            {"Credentials dialog password", "Contrase\u00f1a: "},
            {"Credentials dialog login save", "Guardar esta informaci\u00f3n de inicio de sesi\u00f3n "},
            {"OS", "Sistema operativo: "},
            {"Test Connections", "Probar conexiones"},
            {"cred dialog test connection", "Probar conexi\u00f3n"},

            //Message table panel
            {"Deployer Message Table Deployment Message", "Mensajes de despliegue: "},
            {"Deployer Message Table Detailed Message", "Mensajes detallados"},
            {"Deployer Message Table Master Log", "Anotaciones maestras"},
            {"Deployer Message Table Success", "Desplegado satisfactoriamente:"},
            {"Deployer Message Table Warning", "Despliegue completado con avisos: {0}"},
            {"incompatibleAgentForTask", "Se necesita una versi\u00f3n {0} o posterior de IBM Installation Agent para instalar {1}."},

            //Message
            {"Deployer Message Table Success", "Desplegado satisfactoriamente: {0}"},
            {"Deployer Message Table Fail", "No se ha podido desplegar: {0}"},
            {"Deployer Message Table Wait", "En espera de despliegue: {0}"},
            {"Deployer Message Table Deploying", "Desplegando: {0}"},
            {"Deployer Message Table Deployment not started", "Despliegue no iniciado: {0}"},
            {"Deployment Package Build Cancelled", "Proceso de despliegue cancelado: {0}"},
            {"Deployer Message Table Manual task not started", "Tarea no iniciada: {0}"},
            {"Deployer Message Table In Progress", "en proceso"},
            {"Deployer Message Table stopping", "Se est\u00e1 deteniendo el despliegue de {0}."},

            //Wizard
            {"Summary", "Resumen"},
            {"Status", "Estado"},
            {"Select Tasks", "Seleccionar tareas"},
            {"Welcome", "Bienvenido"},
            {"Specify Target Computer", "Especificar destinos"},
            {"Configure Parameters", "Configurar par\u00e1metros"},
            {"Wizard Title Bar", "{0} - {1}"},
            {"Deployment Status", "Estado de despliegue"},
            {"Deployment Status Description", "El estado de despliegue de todas las tareas que ha seleccionado desplegar aparece en la tabla de mensajes de despliegue."},
            {"Deployment Total Time Remaining", "Estimaci\u00f3n de tiempo total restante: "},

            //DEPLOY TASK LIST PANEL
            {"Deploy All", "Desplegar todo"},
            {"Summary Panel", "Panel de resumen"},
            {"Summary Description", "En el resumen aparece una lista de todas las tareas que ha seleccionado."},
            {"Estimated time", "Tiempo estimado para desplegar todas las tareas:"},

            {"Deployment Summary Instructions", "<html>Para desplegar todas las tareas que aparecen en el resumen, pulse <b>Desplegar todo</b>. Para desplegar una tarea espec\u00edfica, pulse <b>Desplegar tarea</b>.</html>"},
            {"Deployment Summary Instructions With Disabled Individual Deployment", "<html>Para desplegar todas las tareas que aparecen en el resumen, pulse <b>Desplegar todo</b>.</html>"},

            {"No user programs title", "Faltan programas de usuario"},

            {"No user programs text", "El despliegue no puede continuar.<br>Los programas de usuario para {0} no se encuentran en {1}. <br>Por favor, pulse la ayuda para obtener ayudar adicional."},

            // TARGET COMPUTERS PANEL
            {"No hostnames entered", "- No hay destinos anteriores -"},
            {"Add >", "A\u00f1adir >"},
            {"< Delete", "< Eliminar"},
            {"Delete target", "Suprimir destino"},
            {"Enter hostnames", "Especificar sistemas destino - {0}"},
            {"Enter hostames description", "Proporcione el nombre de host o la direcci\u00f3n IP de cada m\u00e1quina destino en la que desea desplegar {0}."},
            {"Enter single hostnames description", "Proporcione el nombre de host o la direcci\u00f3n IP de la m\u00e1quina destino en la que desea desplegar {0}."},
            {"Enter hostnames instructions", "<html><FONT FACE=\"Arial Narrow\" SIZE=\"3\">Todos los sistemas destino seleccionados deben ejecutar uno de los siguientes sistemas operativos: <b>{0}</b>.<BR><BR>  Para realizar un despliegue remoto, se necesita conectividad de red.  En cambio, la conectividad de red no es necesaria para un despliegue local.<BR><BR> Puede pulsar Probar conexiones para ver si los sistemas destino especificados cumplen las condiciones necesarias para el despliegue.</font></html>"},
            {"Typical", "T\u00edpica"},
            {"Advanced", "Avanzada"},

            // Configure Task
            {"Configure Parameters Title", "Configurar par\u00e1metros - {0}"},
            {"Configure Parameters Description", "Suministre informaci\u00f3n de configuraci\u00f3n para {0}. Los par\u00e1metros necesarios est\u00e1n marcados con un asterisco."},

            // Select Task
            {"Select Tasks Title", "Seleccionar tareas"},

            {"taskGroupSelectionPrompt", "Seleccione los grupos de tareas que desee desplegar."},
            {"WCF Task: ", "Tarea: "},

            {"WCF Manual Task: ", "Tarea manual: "},
            {"WCF Description: ", "Descripci\u00f3n: "},
            {"WCF Hostnames: ", "Nombres de host: "},
            {"WCF Previous: ", "Despliegue anterior: "},
            {"WCF Previous Unattempted", "No intentado"},
            {"WCF Previous Success", "Satisfactorio"},
            {"WCF Previous Failed", "An\u00f3malo"},
            {"WCF Deploy Task", "Desplegar tarea"},
            {"WCF Estimated Time", "Tiempo estimado para desplegar la tarea"},
            {"WCF Perform Task", "Realizar tarea"},

            //Summary Panel
            {"no tasks selected summary panel", "No se ha seleccionado ninguna tarea."},

            //Configure Task
            {"Invalid Parameter Title", "Par\u00e1metros no v\u00e1lidos"},
            {"Advanced Options Tooltip", "Estas son opciones avanzadas.  No son necesarias en la mayor\u00eda de despliegues."},
            {"TaskName:AppName", "Nombre de tarea"},

            //Variable Information Tooltips
            {"Valid Information Link", "Pulse aqu\u00ed para visualizar las reglas de validaci\u00f3n de esta variable."},
            {"Valid Information Title", "Reglas de validaci\u00f3n de {0}"},
            {"Valid Information Required", "La variable debe contener un valor."},
            {"Valid Information Min Value", "La variable debe contener {0} caracteres como m\u00ednimo."},
            {"Valid Information Max Value", "La variable no puede contener m\u00e1s de {0} caracteres."},
            {"Valid Information Passwords must match", "Ambos campos de contrase\u00f1a debe coincidir."},
            {"Valid Information Valid Prefixes", "La variable debe empezar por uno de los siguientes prefijos: {0}."},
            {"Valid Information Invalid Prefixes", "La variable no debe empezar por ninguno de los siguientes prefijos: {0}."},
            {"Valid Information Required Prefix", "El prefijo {0} es necesario."},
            {"Valid Information Valid Suffixes", "La variable debe acabar en uno de los siguientes sufijos: {0}."},
            {"Valid Information Invalid Suffixes", "La variable no debe acabar en ninguno de los siguientes sufijos: {0}."},
            {"Valid Information Required Suffix", "El sufijo {0} es necesario."},
            {"Valid Information Valid Substrings", "La variable debe contener una de las siguientes subseries: {0}."},
            {"Valid Information Invalid Substrings", "La variable no debe contener ninguna de las siguientes subseries: {0}."},
            {"Valid Information Required Substring", "La subserie {0} es necesaria."},
            {"Valid Information Invalid Characters", "La variable no debe contener ninguno de los siguientes caracteres: {0}"},
            {"Valid Information Valid Characters", "La variable solo puede contener caracteres de la siguiente lista: {0}"},
            {"Valid Information Range of values", "El rango v\u00e1lido de esta variable es de {0} a {1}."},
            {"Valid Information Valid Values", "Los valores v\u00e1lidos para esta variable son {0}."},
            {"Valid Information Invalid Values", "Los valores no v\u00e1lidos para esta variable son {0}."},


            // Data Encryption Key Panel
            {"KeyMakerHeader", "<html><p>La contrase\u00f1a protege y autentica todas las peticiones de despliegue.<br><br>Teclee una contrase\u00f1a de seguridad para proteger la comunicaci\u00f3n entre el asistente de despliegue e IBM Installation Agent en la m\u00e1quina destino.</p></html>"},
            {"KeyMakerLabel1", "<html><b>*</b>Teclear contrase\u00f1a: </html>"},
            {"KeyMakerLabel2", "<html><b>*</b>Verificar contrase\u00f1a: </html>"},
            {"KeyMakerHelp", "Para obtener m\u00e1s informaci\u00f3n acerca de la autenticaci\u00f3n y seguridad del despliegue, consulte la documentaci\u00f3n del producto."},

            // Command line messages
            {"baseBuilder options", "-logFileName: nombre del archivo de anotaciones de salida"},
            {"beanBuilder options", "-softwareImagePath directorio: especifica la ubicaci\u00f3n de la v\u00eda de acceso de la imagen de software"},
            {"Log File", "Archivo de anotaciones"},
            {"Return Code", "C\u00f3digo de retorno"},

            {"NoResource", "No se han cargado los recursos."},
            {"NoneString", "(ninguno)"},
            {"No Messages", "No hay mensajes."},
            {"No Software Configured", "No hay software configurado."},
            {"Check and never ask", "No volver a mostrar esta ventana."},
            {"Load", "Cargando informaci\u00f3n de la soluci\u00f3n..."},

            {"Delete Machines Question", "\u00bfSeguro que desea suprimir los sistemas seleccionados?"},
            {"Delete Groups Question", "\u00bfSeguro que desea suprimir los grupos seleccionados?"},
            {"Delete Selected", "\u00bfSeguro que desea suprimir el software seleccionado?"},

            // Unbuild and delete all
            {"UnBuild All", "\u00bfSeguro que desea suprimir los paquetes de despliegue para todo el software?"},
            {"Delete All", "\u00bfSeguro que desea suprimir todo el software?"},
            // remove error message and clear message
            {"Remove message", "\u00bfSeguro que desea eliminar este mensaje?"},
            {"Clear messages", "\u00bfSeguro que desea eliminar todos los mensajes?"},
            {"Confirm Clear", "\u00bfEst\u00e1 seguro de que desea borrar el contenido del archivo de anotaciones? Esta operaci\u00f3n no puede deshacerse."},

            {"UnBuild Selected", "\u00bfSeguro que desea suprimir el paquete de despliegue para el software seleccionado?"},
            {"Generate package msg", "<html>Se est\u00e1 generando el paquete. Pulse <b>Cancelar</b> para detener la creaci\u00f3n de este paquete de despliegue.</html>"},
            {"No log file associated with this message","No hay ning\u00fan archivo de anotaciones asociado con este mensaje."},

            //Other
            {"suite_hard_capability_prompt", "<html>Para el programa que ha seleccionado, hay que desplegar uno de los siguientes elementos en las m\u00e1quinas destino.  Seleccione un elemento de la lista y pulse <b>Aceptar</b> para continuar.</html>"},
            {"suite_soft_capability_prompt", "<html>Para el programa que ha seleccionado, hay que desplegar uno de los siguientes elementos en las m\u00e1quinas destino.  Si alguno de estos elementos ya est\u00e1 instalado y no desea desplegar otro, pulse <b>Aceptar</b> para continuar sin seleccionar nada en la lista.  En caso contrario, seleccione un elemento de la lista y pulse <b>Aceptar</b> para continuar.</html>"},
            {"suite_hard_prerequisite_prompt", "Los productos siguientes tambi\u00e9n se seleccionar\u00e1n para el despliegue; son necesarios para el producto que seleccion\u00f3 para desplegar:"},
            {"suite_soft_prerequisite_prompt", "Los productos siguientes son necesarios para el producto que seleccion\u00f3 para desplegar.  Seleccione aquellos que no est\u00e1n instalados actualmente en las m\u00e1quinas destino y pulse <b>Aceptar</b> para continuar."},
            {"suite_selection_conflict_prompt", "Los productos siguientes est\u00e1n en conflicto con el producto que seleccion\u00f3 y no se seleccionar\u00e1n para el despliegue:"},

            {"suite_missing_prerequisite_prompt", "Tambi\u00e9n se seleccionar\u00e1 para el despliegue el siguiente software prerrequisito:"},
            {"suite_deselect_dependents_prompt", "El software siguiente requiere el software deseleccionado; tambi\u00e9n se deseleccionar\u00e1:"},

            {"suite_requires_capability_prompt", "El software seleccionado requiere alg\u00fan software del siguiente:"},
            {"suite_remove_dependents_prompt", "El software siguiente requiere el software que seleccion\u00f3 para eliminar; tambi\u00e9n se eliminar\u00e1:"},
            {"DefaultProductDescription", "Proporcione la siguiente informaci\u00f3n.  Pulse Informaci\u00f3n para obtener detalles adicionales sobre los campos."},

            // Service names
            {"IIA RXA Service", "IBM Installation Service"},

            // Accessibility resources
            {"acc1", "Gr\u00e1fico de asistente predeterminado"},
            {"acc2", "Flecha predeterminada"},
            {"acc3", "Creando animaci\u00f3n de paquete de despliegue"},
            {"acc4", "Creando un paquete de despliegue desde disco"},
            {"acc5", "Tabla de software"},
            {"acc6", "Contenedor de tabla de software"},
            {"acc7", "Barra de estado de creaci\u00f3n de paquete de despliegue"},
            {"acc8", "Paso 3 A\u00f1adir software a un grupo"},
            {"acc9", "Icono de software"},
            {"acc10", "Paso 1 A\u00f1adir un grupo"},
            {"acc11", "Paso 2 A\u00f1adir sistemas a un grupo"},
            {"acc12", "Icono de sugerencia"},
            {"acc13", "Sugerencia"},
            {"acc14", "\u00c9xito"},
            {"acc15", "Anomal\u00eda"},
            {"acc34", "Informaci\u00f3n"},
            {"acc35", "Aviso"},

            {"acc16", "Tabla de mensajes"},
            {"acc17", "Contenedor de tabla de mensajes"},
            {"acc32", "El panel superior contiene grupos"},
            {"acc33", "Pesta\u00f1a Sistemas del panel inferior"},
            {"acc18", "Gr\u00e1fico de informaci\u00f3n del producto"},
            {"acc19", "Gr\u00e1fico de informaci\u00f3n del producto {0}"},
            {"acc20", "Grupo {0}"},
            {"acc21", "El grupo {0} est\u00e1 seleccionado"},
            {"acc22", "Despliegue en proceso para el grupo {0}"},
            {"acc23", "Despliegue en proceso para el grupo {0} seleccionado"},
            {"acc24", "Despliegue an\u00f3malo para el grupo {0}"},
            {"acc25", "Despliegue an\u00f3malo para el grupo {0} seleccionado"},
            {"acc26", "Sistema {0}"},
            {"acc27", "El sistema {0} est\u00e1 seleccionado"},
            {"acc28", "Despliegue en proceso para el sistema {0}"},
            {"acc29", "Despliegue en proceso para el sistema {0} seleccionado"},
            {"acc30", "Despliegue an\u00f3malo para el sistema {0}"},
            {"acc31", "Despliegue an\u00f3malo para el sistema {0} seleccionado"},

            {"GettingStartedTitle", "Gu\u00eda de iniciaci\u00f3n"},

            {"SuiteOverviewTitle", "Visi\u00f3n general de la suite"},
            {"OverviewTitle", "Visi\u00f3n general"},
            {"ReleaseNotesTitle", "Notas de release"},
            {"WelcomeTitle", "Bienvenido"},
            {"CreatingSolutionsTitle", "Creaci\u00f3n de soluciones"},
            {"Loading document", "Cargando documento..."},
            {"LicenseTitle", "Acuerdo de licencia"},
            {"LogTitle", "Anotaciones de IBM Installation Agent"},

            {"Select", "~Seleccionar"},

            {"Deployment Package Build Progress Title", "Preparando archivos para el despliegue"},
            {"Deployment Package Build Progress Msg", "Se est\u00e1 preparando el archivo {0} de {1} para el despliegue... est\u00e9 a la expectativa, por favor..."},
            {"DPB Assembling Jar Task", "Ensamblando {0}"},
            {"DPB Assembling Jar Task Failed", "No se ha podido ensamblar {0}. Consulte las anotaciones para obtener detalles."},
            {"DPB Searching Jar Task", "Buscando {0}"},
            {"DPB Generic Failure", "El paquete no se ha podido ensamblar. Consulte las anotaciones para obtener detalles."},
            {"DPB Searching Disk Task", "Buscando {0}"},
            {"DPB Searching Disk Task Success", "Se han encontrado archivos fuente en {0}"},
            {"DPB Copying Jar Task", "Copiando {0} a partir de archivo existente"},
            {"DPB Copying Jar Task Failed", "El paquete de despliegue {0} no se ha podio copiar satisfactoriamente."},
            {"DPB Copying Jar Part", "Parte {0} de {1}"},
            {"DPB Copying File Failed", "El archivo {0} no se ha podido copiar en {1}. El paquete no se ha podido ensamblar."},
            {"DPB Source Search Task", "Buscando archivos fuente"},
            {"DPB Source Build Task", "Ensamblando {0} desde archivos fuente"},
            {"DPB Search In String", "Buscando en {0}"},
            {"DPB Searching Launcher Disk Task", "Buscando el disco {0}"},
            {"DBP Browse Launcher Disk Title", "Insertar el disco {0}"},
            {"DBP Browse Launcher Disk CD Msg", "Inserte el disco {0} en la unidad {1} o examine en busca de la ubicaci\u00f3n del disco {0}. Pulse Aceptar."},
            {"DBP Browse Launcher Disk NO CD Msg", "Examine en busca de la ubicaci\u00f3n del disco {0}. Pulse Aceptar."},
            {"DBP Location Jar Error", "La ubicaci\u00f3n especificada no contiene el paquete de despliegue \"{0}\"."},
            {"DBP Location Jar Part Error", "La ubicaci\u00f3n especificada no contiene el componente de paquete de despliegue \"{0}\"."},
            {"DBP Location Jar And Source Error", "La ubicaci\u00f3n especificada no contiene el paquete de despliegue \"{0}\" o no contiene los archivos necesarios para construirlo."},
            {"DBP Location Source Error", "La ubicaci\u00f3n especificada no contiene los archivos necesarios para construir \"{0}\"."},
            {"DBP Location Disk Error", "No se ha podido encontrar {0} en {1}."},
            {"DPB Select Disk Title", "Seleccionar disco"},
            {"DPB Select Disk Message", "\u00bfA partir de cu\u00e1l de estos discos se propone construir este paquete de despliegue?"},
            {"DPB Select Disk Error", "No se ha seleccionado ning\u00fan disco. Seleccione el disco a partir del cual se propone construir este paquete de despliegue."},
            {"DPB Locate Title", "Especificar ubicaci\u00f3n"},
            {"DPB Locate Disk", "Examine en busca de la ubicaci\u00f3n de este disco:"},
            {"DPB Locate Disks", "Examine en busca de la ubicaci\u00f3n de uno de los siguientes discos:"},
            {"DPB Locate Package", "Examine en busca de la ubicaci\u00f3n del paquete de despliegue \"{0}\" y pulse Aceptar."},
            {"DPB Locate Package Part", "Examine en busca de la ubicaci\u00f3n del componente de paquete de despliegue \"{0}\" y pulse Aceptar."},
            {"DPB Locate Package or Disk", "Examine en busca de la ubicaci\u00f3n del paquete de despliegue \"{0}\" o de la ubicaci\u00f3n del siguiente disco:"},
            {"DPB Locate Package or Disks", "Examine en busca de la ubicaci\u00f3n del paquete de despliegue \"{0}\" o de la ubicaci\u00f3n de uno de los siguientes discos:"},
            {"DPB Location Does Not Exist", "La ubicaci\u00f3n especificada no existe."},
            {"DPB Location Not Directory", "La ubicaci\u00f3n especificada no es un directorio."},
            {"DPB No Dpp Error", "No se ha especificado ninguna v\u00eda de acceso de paquete de despliegue. El paquete no se ha podido ensamblar."},
            {"DPB No Upp Error", "No se ha especificado ninguna v\u00eda de acceso de paquete de programa. El paquete no se ha podido ensamblar."},
            {"DPB No Sir Error", "No se ha especificado ning\u00fan directorio ra\u00edz de imagen de software. El paquete no se ha podido ensamblar."},
            {"DPB No Upr Error", "No se ha especificado ning\u00fan directorio ra\u00edz de programa de usuario. El paquete no se ha podido ensamblar."},
            {"DPB No Ant Error", "No se ha especificado ninguna v\u00eda de acceso de Ant. El paquete no se ha podido ensamblar."},
            {"DPB Invalid Ant Error", "La v\u00eda de acceso Ant especificada no es un directorio. El paquete no se ha podido ensamblar."},
            {"DPB Invalid Upr Error", "El directorio ra\u00edz de programa de usuario especificado no es un directorio. El paquete no se ha podido ensamblar."},
            {"DPB Target Directory Not Directory", "La ubicaci\u00f3n destino {0} ya existe, pero es un archivo, no un directorio. El paquete no se ha podido ensamblar."},
            {"DPB Target Directory Creation Error", "No se ha podido crear la ubicaci\u00f3n destino {0}. El paquete no se ha podido ensamblar."},
            {"DPB Target File Not File", "El archivo destino {0} ya existe, pero es un directorio, no un archivo. El paquete no se ha podido ensamblar."},
            {"DPB Jar File Exists Error", "El paquete {0} ya existe. Para sustituir un paquete existente, utilice \"-replace\""},
            {"DPB Jar File Replace Error", "El paquete {0} ya existe, pero no se ha podido sustituir. El paquete no se ha podido ensamblar."},
            {"DPB Output Stream Create Error", "No se ha podido crear la corriente de salida. Consulte las anotaciones para obtener detalles."},
            {"DPB Output Stream Close Error", "No se ha podido cerrar la corriente de salida. Consulte las anotaciones para obtener detalles."},
            {"DPB Temp File Delete Error", "El archivo temporal {0} ya existe, pero no se ha podido suprimir. El paquete no se ha podido ensamblar."},
            {"DPB Temp File Rename Error", "El archivo temporal {0} no se ha podido redenominar con el nombre {1}. El paquete no se ha podido ensamblar."},
            {"DPB Temp File Creation Error", "El archivo temporal no se ha podido crear. El paquete no se ha podido ensamblar."},
            {"DPB File Write Error", "Error al escribir en {0}. Consulte las anotaciones para obtener detalles."},
            {"DPB File Read Error", "Error al leer {0}. Consulte las anotaciones para obtener detalles."},
            {"DPB Distribution Invalid", "La distribuci\u00f3n \"{0}\" no contiene discos. El paquete no se ha podido ensamblar."},
            {"DPB Distribution Does Not Exist", "La distribuci\u00f3n \"{0}\" no existe. El paquete no se ha podido ensamblar."},
            {"DPB Distribution Multiple Failure", "Se ha encontrado m\u00e1s de una distribuci\u00f3n coincidente. Se necesita un ID de distribuci\u00f3n para construir el paquete de despliegue."},
            {"DPB Disk Prompt With Label", "{0} {1} etiquetado como \"{2}\""},
            {"DPB Disk Prompt Without Label", "{0} {1} para \"{2}\""},
            {"DPB Disk Type Generic", "Disco"},
            {"DPB Disk Type CD", "CD-ROM"},
            {"DPB Disk Type DVD", "DVD"},
            {"DPB Cancel Title", "\u00bfDesea cancelar?"},
            {"DPB Cancel Message", "\u00bfSeguro que desea cancelar esta operaci\u00f3n?"},
            {"DPB Cancel Error", "La operaci\u00f3n no se puede cancelar en esta ocasi\u00f3n."},
            {"DPB Cancel Button", "Cancelar"},
            {"DPB Canceling Button", "Cancelando..."},
            {"DPB Cancel Build Title", "\u00bfDesea cancelar la construcci\u00f3n?"},
            {"DPB Cancel Build Message", "\u00bfDesea cancelar la construcci\u00f3n del paquete de despliegue?"},
            {"DPB Cancel Deployment Title", "\u00bfDesea cancelar el despliegue?"},
            {"DPB Cancel Deployment Message", "Si cierra este di\u00e1logo, el despliegue quedar\u00e1 cancelado.  \u00bfDesea cancelar el despliegue?"},
            {"DPB Exception Checksum Match", "El tama\u00f1o del archivo {0} ({1}) no coincid\u00eda con el tama\u00f1o que cab\u00eda esperar ({2})"},
            {"DPB Exception Checksum Missing", "El archivo de suma de comprobaci\u00f3n {0} no existe"},
            {"DPB Exception Source Match", "El directorio {0} no coincid\u00eda lo suficiente como para considerarse v\u00e1lido (coincidencia {1})"},
            {"DPB Exception File Count", "El n\u00famero total de archivos explorados ({0}) no coincid\u00eda con el n\u00famero que cab\u00eda esperar ({1})."},
            {"DPB Exception File Size", "El tama\u00f1o total de los archivos explorados ({0}) no coincid\u00eda con el tama\u00f1o total que cab\u00eda esperar ({1})."},
            {"DPB Exception No Source", "No se ha especificado un directorio origen."},
            {"DPB Exception Directory IO", "No se ha podido leer el directorio {0}."},
            {"DPB Exception Source Directory Not Found", "El directorio {0} no existe."},
            {"DPB Exception Source Not Directory", "La ubicaci\u00f3n {0} no es un directorio."},
            {"Deployment Progress", "Progreso de despliegue"},
            {"Deployment Time Remaining", "Estimaci\u00f3n del tiempo restante:"},
            {"Hours", "horas"},
            {"Minutes", "minutos"},

            // Strings for the log messages
            {"logMessage32", "A\u00f1adiendo {0}:"},
            {"logMessage33", "..{0}"},
            {"logMessage34", "....{0}"},
            {"logMessage35", "......{0}"},
            {"logMessage130", "..{0} entra en conflicto con..."},
            {"logMessage131", "..{0} requiere:"},
            {"logMessage132", "..{0} proporcionado por:"},
            {"logMessage133", "..{0} requerido por:"},
            {"logMessage134", "....a\u00f1adiendo software:"},

            {"solutionFileName option", "-{0} nombrearchivo: nombre del archivo de soluciones"},
            {"softwareFileName option", "-{0} nombrearchivo: nombre del archivo de software"},
            {"configurationFileName option", "-{0} nombrearchivo: nombre del archivo de configuraci\u00f3n del despliegue"},

            // The strings appear in the following order if you invoke the -help
            // option with ISI, beanBuilder, suiteBuilder or SuiteRMIServer.
            {"ISI invocation desc", "Uso: {0} nombrearchivo"},
            {"beanBuilder invocation desc", "Uso: {0} nombrearchivo [opciones]"},
            {"suiteBuilder invocation desc", "Uso: {0} nombrearchivo [opciones]"},
            {"SuiteRMIServer invocation desc", "Uso: {0} [opciones]"},
            {"option description", "donde las opciones incluyen:"},
            {"builder logFile option", "-{0} nombrearchivo: nombre del archivo de anotaciones de salida"},
            {"bean builder buildRoot option", "-{0} directorio: especifica la ubicaci\u00f3n de la imagen del producto"},
            {"bean builder userRoot option", "-{0} directorio: especifica la ubicaci\u00f3n de los programas de usuario"},
            {"SuiteRMIServer splash option", "-{0}: visualiza la pantalla de bienvenida del agente de instalaci\u00f3n"},
            {"SuiteRMIServer stop option", "-{0}: detiene el agente de instalaci\u00f3n si est\u00e1 en ejecuci\u00f3n actualmente"},
            {"SuiteRMIServer leave option", "-{0}: deja en la m\u00e1quina los archivos utilizados durante el despliegue"},
            {"SuiteRMIServer port option", "-{0} n\u00famero: n\u00famero de puerto que debe utilizar el agente de instalaci\u00f3n. El n\u00famero de puerto predeterminado es 1099."},
            {"InstallationAgent communicationPort option", "-{0}: n\u00famero de puerto de comunicaciones para el agente de instalaci\u00f3n."},

            // The strings appear as follows if you invoke the -help option with ISI, beanBuilder, suiteBuilder or SuiteRMIServer.
            //{0}: option
            {"Suite ser file prompt", "Especifique el nombre de archivo totalmente cualificado para la soluci\u00f3n serializada:\n>-{0} "},
            {"Deployment Package Path Prompt", "Especifique la v\u00eda de acceso totalmente calificada del paquete de despliegue"},
            {"XML file prompt", "Especifique el nombre de archivo totalmente cualificado para el archivo XML requerido:\n>-{0} "},
            {"display command help option", "-{0}: visualiza la ayuda"},
            {"display CreateKeyTask option", "-{0}: visualiza la interfaz gr\u00e1fica de usuario"},
            {"version option", "-{0}: visualiza la versi\u00f3n"},
            {"binaryWrapperPath option", "-{0} directorio: v\u00eda de acceso del archivo de soluciones"},
            {"binaryWrapperid invocation description", "-{0} serie: serie utilizada para obtener el nombre de archivo de envoltura binaria"},
            {"isithome option", "-{0} variable: nombre de la variable de entorno para el directorio inicial del asistente de despliegue"},
            {"prompt option", "-{0}: solicita la entrada de las opciones necesarias"},
            {"press enter to continue", "Pulse Intro para continuar."},

            // The strings appear in the following order if you invoke the -help option with the -task <task> option.
            // The <task> automatically translates to one of the task options.
            {"task description", "donde <task> es uno de los siguientes valores:"},
            {"build task", "{0}: crea un paquete de despliegue"},
            {"display task", "{0}: ejecuta el instalador con la interfaz gr\u00e1fica de usuario"},
            {"install task", "{0}: inicia un despliegue"},
            {"credentials task", "{0}: especifica el ID de usuario y la contrase\u00f1a de un sistema destino."},
            {"key task", "{0}: crea una clave de seguridad desde la l\u00ednea de mandatos"},
            {"key display task", "{0}: crea una clave de seguridad utilizando los paneles del producto"},
            {"config builder task", "{0}: crea un archivo de configuraci\u00f3n de despliegue"},
            {"application builder task", "{0}: crea un archivo de software binario"},
            {"solution builder task", "{0}: crea un archivo de soluciones binario"},
            {"taskfile task", "{0}: procesa un archivo de tareas"},
            {"agent task", "{0}: ejecuta el agente de instalaci\u00f3n"},
            {"deployer task", "{0}: ejecuta el asistente de despliegue"},
            {"deployer builder task", "{0}: prepara un archivo de configuraci\u00f3n de despliegue para el desplegador"},
            {"task invocation", "Uso: {0} -task {1} [opciones]"},

            {"isi task invocation description", "Uso: {0}"},
            {"group InstallTask option", "-{0} n\u00fameroTarea: n\u00famero de tarea para este despliegue."},
            {"machine InstallTask option", "-{0} nombreSistema: nombre del sistema para este despliegue"},
            {"hostname CredentialsTask option", "-{0} nombrehost: nombre del sistema destino."},
            {"userid CredentialsTask option", "-{0} idUsuario: ID de usuario que sirve para iniciar sesi\u00f3n en el sistema destino."},
            {"password CredentialsTask option", "-{0} contrase\u00f1a : contrase\u00f1a que sirve para iniciar sesi\u00f3n en el sistema destino."},
            {"installLocale BuildTask option", "-{0} entornoLocal: idioma del paquete de despliegue que se est\u00e1 creando."},
            {"applicationId BuildTask option", "-{0} idAplicaci\u00f3n: ID de aplicaci\u00f3n del software que se est\u00e1 construyendo."},
            {"distributionId BuildTask option", "-{0} idDistribuci\u00f3n: distribuci\u00f3n para la que hay que construir paquetes."},
            {"operatingSystem BuildTask option", "-{0} so: sistema operativo del software que se est\u00e1 construyendo."},
            {"deploymentPackagePath BuildTask option", "-{0} v\u00edaAcceso: v\u00eda de acceso de salida para los paquetes de despliegue."},
            {"buildRoot BuildTask option", "-{0} v\u00edaAcceso: directorio ra\u00edz de imagen de software para el software que se est\u00e1 construyendo."},
            {"userProgramsRoot BuildTask option", "-{0} v\u00edaAcceso: directorio ra\u00edz de programas de usuario para el software que se est\u00e1 construyendo."},
            {"replace BuildTask option", "-{0}: sustituir software si ya se ha construido."},
            {"silent option", "-{0}: anula cualquier salida que normalmente se enviar\u00eda a la pantalla"},
            {"xml option", "-{0} nombrearchivo: nombre del archivo de tareas"},
            {"save solution option", "-{0}: guarda la configuraci\u00f3n del archivo de tareas en la soluci\u00f3n"},

            // Prompts for users
            {"phrase prompt", "Teclee la serie de caracteres a utilizar para la creaci\u00f3n de claves:\n>-{0} "},
            {"group prompt", "Teclee el grupo a desplegar:\n>-{0} "},
            {"machine prompt", "Teclee el sistema a desplegar:\n>-{0} "},
            {"appid prompt", "Teclee el ID de aplicaci\u00f3n:\n>-{0} "},
            {"distributionid prompt", "Teclee el ID de distribuci\u00f3n:\n>-{0} "},
            {"build root prompt", "Teclee el directorio ra\u00edz de la imagen de software:\n>-{0} "},
            {"os prompt", "Teclee el sistema operativo:\n>-{0} "},
            {"locale prompt", "Teclee el idioma:\n>-{0} "},
            {"configuration file prompt", "Teclee el nombre totalmente calificado del archivo de configuraci\u00f3n de despliegue necesario:\n>-{0} "},
            {"task prompt", "Teclee la tarea que se va a ejecutar:\n>-{0} "},
            {"additional options prompt", "Teclee opciones adicionales.\nSi no se necesitan opciones adicionales, pulse la tecla Intro:\n>"},

            {"logMessage126", "Creando paquete de despliegue: {0} en {1}."},
            {"Building Deployment Package", "Creando paquete de despliegue"},
            {"Creating User Program Jar", "Creando archivo jar de programas: {0} en {1}"},
            {"Attempting target connections", "Intentando establecer conexi\u00f3n con sistemas destino"},
            {"args", "args {0} = {1}"},
            {"debug rc equals", "CR de depuraci\u00f3n = {0} Salida = {1}"},
            {"inner nulldata process rc", "CR en proceso de datos nulos interno = {0}"},
            {"outer nulldata process rc", "CR en proceso de datos nulos externo = {0}"},
            {"datastring", "El proceso ha devuelto el CR {0}"},
            {"error executing", "Error al ejecutar {0}"},
            {"class path", "V\u00eda de acceso de clases: {0}"},
            {"waiting", " Esperando..."},

            {"Unknown", "desconocido"},

            // Deployer choose hostname
            {"Details header", "Detalles"},
            {"Target Computer Data", "Datos de sistema destino:"},
            {"acc36", "Tabla de datos de sistema destino"},
            {"OS mismatch", "El sistema destino est\u00e1 ejecutando {0}.  El sistema destino debe ejecutar {1} para esta tarea."},
            {"IIA not running", "IBM Installation Agent no est\u00e1 en ejecuci\u00f3n en el sistema destino."},
            {"Target not found", "El asistente de despliegue no puede encontrar el nombre del sistema destino."},
            {"OS unknown", "El asistente de despliegue no puede determinar el sistema operativo del sistema destino."},
            {"Target is Ready", "El asistente de despliegue se puede conectar satisfactoriamente con el sistema destino."},
            {"Collecting data", "Recogiendo datos..."},
            {"Target in use", "Otra instancia del asistente de despliegue est\u00e1 utilizando el IBM Installation Agent."},
            {"Target has alias", "La m\u00e1quina destino especificada {0} est\u00e1 incluida en la lista de m\u00e1quinas destino seleccionadas como {1}. Elimine una instancia de esta m\u00e1quina destino y vuelva a probar la conexi\u00f3n."},
            {"Target connection error", "Se produjo un error al intentar establecer conexi\u00f3n con el sistema destino {0}."},
            {"Target login error", "La conexi\u00f3n con el sistema destino {0} ha sido denegada debido a credenciales de inicio de sesi\u00f3n no v\u00e1lidas."},
            {"Target user id and pwd required", "Se necesita un ID de usuario y una contrase\u00f1a para establecer conexi\u00f3n con el sistema destino {0}."},
            {"Target admin required", "El ID de usuario {0} no tiene acceso de administrador para el sistema destino."},
            {"Rxa iia start failed", "IBM Installation Agent Service no se ha podido iniciar en {0}."},
            {"Rxa other iia in use", "En {0} ya se est\u00e1 utilizando otra instancia de IBM Installation Agent Service."},
            {"Rxa iia install failed", "El intento de instalar IBM Installation Agent Service en {0} ha fallado."},
            {"Required target jre lacking", "Se necesita el JRE Java {0} en el sistema destino para realizar el despliegue."},
            {"Remote File Browse Failed", "No se puede acceder al sistema de archivos en {0}. Puede deberse a un problema temporal de la red. Pulse \"Examinar\". Si el error persiste, aseg\u00farese de que todav\u00eda puede conectarse al sistema destino, pulsando \"Probar conexiones\"."},


            //Translated text strings used for determining whether the locale is being provided properly
            {"translation test string", "La cig\u00fce\u00f1a toca el saxof\u00f3n cuando el Bar\u00e7a gana"},


            //STATIC IMAGES
            //GIF image used for suite installation animation
            {"BuildAnimation", "images/BuildAnimation.gif"},
            {"suite_icon", "images/jsdt16.gif"},


            //MISC STRINGS
            {"fileName", "NombreArchivo.ext"},
            {"computerName", "MiSistema"},
            {"groupName", "MiGrupo"},
            {"resourceBundleName", "NombrePaqueteRecursos"},
            {"resourceBundleKey", "NombreClave"},
            {"variableValue", "ValorVariable"},
            {"variableLabel", "EtiquetaVariable"},
            {"locale", "Espa\u00f1ol"},
            {"userId", "Administrador"},
            {"Secofr", "SECOFR"},
            {"applicationName", "NombreSoftware"},
            {"applicationNameAndVersion", "NombreSoftware Versi\u00f3n 2.2"},
            {"path", "C:\\PATH"},
            {"variableValidationValue", "ValorValidaci\u00f3nVariable"},
            {"methodName", "NombreM\u00e9todo"},
            {"className", "NombreClase"},
            {"exception", "DetallesExcepci\u00f3n"},
            {"solutionName", "NombreSoluci\u00f3n"},
            {"commandName", "NombreMandato"},
            {"file_row_column", "NombreArchivo.ext : 10 : 3"},
            {"programName", "NombrePrograma"},
            {"programType", "TipoPrograma"},
            {"invocationOption", "InvocationOption"},
            {"argumentName", "NombreArgumento"},
            {"fileSetName", "NombreConjuntoArchivos"},
            {"operatingSystem", "Windows 2000"},
            {"XMLTag", "NombreEtiquetaXML"},
            {"Data", "ValorDatos"},
            {"ElementName", "NombreElemento"},
            {"JarFile", "archivo.jar"},
            {"TranslatedValue", "ValorTraducido"},
            {"VariableName", "NombreVariable"},
            {"AttributeName", "NombreAtributo"},
            {"character", "~"},
            {"Required fields message", "* indica los campos necesarios" },

    };

    /**
     * Static cache for the merged table. It is null until the first getContents call fills it, and
     * it is then shared by every instance of this class. It is neither final nor private, so code
     * in the same package can set it back to null, and the next getContents call then rebuilds it
     * from current data.
     */
    static Object[][] contents = null;

    /**
     * Builds the combined table once and then always returns the same array. Superclass rows
     * occupy the low indices and this class's rows follow in their declared order. The
     * superclass's getContents must not return null, or building the table throws
     * NullPointerException. Each of its rows must have at least two elements, or the copy throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public Object[][] getContents() {

        // Lazy build: only the first call, or a call after the cache has been reset to null,
        // copies anything. Later calls skip to the return. Once the cache exists, changes to the
        // superclass rows or to the elements of resources do not show in what is returned.
        if (contents == null) {

            // Sizes the result to hold both tables exactly, with two columns per row. For example,
            // if the superclass returns 3 rows and resources holds 600, the array has 603 rows of
            // length 2. Allocating fresh inner rows means writing to a row of contents never
            // changes a row of resources or of the superclass table. The key and value objects
            // themselves are shared by reference, not duplicated.
            contents =
                    new Object[super.getContents().length + getResources().length][2];

            // Copies the superclass rows into indices starting at 0. The superclass's getContents
            // is called again on every loop test and in both assignments, three calls per row, so
            // it has to return a table of the same length each time for the indices to line up.
            for (int k = 0; k < super.getContents().length; k++) {
                // Column 0 holds the key. Only the reference is copied, so the same key object
                // sits in both tables.
                contents[k][0] = super.getContents()[k][0];
                // Column 1 holds the localized value, copied by reference as well. Any element
                // beyond index 1 in a superclass row is not carried over.
                contents[k][1] = super.getContents()[k][1];
            }

            // Appends this class's rows after the superclass block, keeping their declared order,
            // so a key that occurs twice here keeps its two rows in the same relative order in the
            // result.
            for (int i = 0; i < getResources().length; i++) {

                // The offset is the superclass row count, so local row i lands just past the
                // inherited rows. With 3 superclass rows, the "Title" row at local index 0 goes to
                // index 3, and local row 599 goes to index 602, the last slot of the 603-row
                // array. The superclass length is read again here, so it must not change between
                // calls.
                contents[i + super.getContents().length][0] = getResources()[i][0];
                // Copies the value column for the same row. A key present in both the superclass
                // and this table ends up in two rows of the result, and nothing here picks one
                // over the other.
                contents[i + super.getContents().length][1] = getResources()[i][1];

            }

        }

        // Returns the cached array itself, not a copy. A caller that writes into it changes the
        // table every later call and every other instance sees.
        return contents;

    }

    /**
     * Private static accessor used only inside getContents to read the local table. It hands back
     * the resources array itself, so reading through it costs no copy.
     */
    private static Object[][] getResources(){
        // Returns the live reference. The field cannot be reassigned because it is final, but its
        // rows and elements can still be changed through this reference, and any such change
        // before the first getContents call is what gets cached.
        return resources;
    }
}
