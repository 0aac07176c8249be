/*
 * Supplies Brazilian Portuguese display text for a deployment tool as a table of key/value rows,
 * and hands it out merged with the rows its parent class returns. The text covers window titles,
 * menus, wizard panels, dialogs, validation messages, accessibility descriptions and command-line
 * help. The static table `resources` holds this class's rows, and the private accessor
 * `getResources` returns it. The overridden `getContents` asks `super.getContents()` for the
 * parent's rows, copies them first, and then copies this class's rows after them. It keeps the
 * merged result in the static field `contents`, so only the first call does the copying and every
 * later call returns that same array. No other call has to come first.
 */
package com.ibm.jsdt.main;

public class MainManagerNLS_pt_BR extends MainManagerMessagesNLS_pt_BR {

	/**
	 * A private constant held in the class; it is not one of the rows, so it never shows up in the
	 * array `getContents` returns.
	 */
	private final static String copyright  = "(C) Copyright IBM Corporation 1999, 2007. ";
	/**
	 * A second private constant that, like the one above, is left out of the merged table.
	 */
	private final static String copyright1 = "5724-J10";


	/**
	 * Each row is a two-element array: a key first, then the Portuguese text for that key. Callers
	 * find text by key, so a key here must be spelled exactly as the calling code spells it, odd
	 * spellings included, such as "invale serfile", "deployabe not started" and "Deployer Packagae
	 * Path". Values may carry numbered placeholders such as `{0}` and `{1}`, which whoever formats
	 * the text fills in by position. Many values are HTML fragments that begin with `<html>`. Menu
	 * labels embed "~" before one letter, the same character the "character" row near the end
	 * holds. Some rows hold plain numbers as text, such as "Max Targets Value" = "25", or image
	 * paths such as "images/BuildAnimation.gif". The key "Deployer Message Table Success" appears
	 * twice: the first row has no placeholder and the second ends in `{0}`, so which one a reader
	 * gets depends on how it handles repeats. Moving a row changes its position in the merged
	 * array, and with it which duplicate comes last.
	 */
	static final Object[][] resources = {
// Primary Frame Title Bar Messages		
{ "Title", "Assistente para Implementação" },
{ "General Settings", "Preferências" },
{ "Suite Installation", "Implementação da Solução" },
{ "IIASubTitle", "IBM Installation Agent" },
{ "Work title", "Trabalhar com Software Customizado" },
{ "KeyMakerTitle", "Gerenciamento de Senha" },
{ "InvalidFileNameTitleBar", "Nome de Arquivo Inválido" },
{ "SaveAsTitleBar", "Salvar como" },
{ "SaveTitleBar", "Salvar" },
{ "Create a Group", "Incluir um Grupo" },
{ "Create a Group with a group name", "Incluir um Grupo - {0}" },
{ "installation in progress", "Implementação em Andamento" },
{ "Stop Title", "Parar a Implementação Atual" },
{ "change os", "Alterar Sistema Operacional" },
{ "os assign error title", "Sistema Operacional Incompatível" },
{ "ActionHandler", "ActionHandler" },
{ "Client Limitation Exceeded", "Excedido o Limite do Cliente" },
{ "Error in Configuration", "Problema na Configuração" },
{ "Loading", "Carregando" },
{ "Delete Machines", "Excluir Computadores" },
{ "Delete Groups", "Excluir Grupos" },
{ "FILE_NOT_FOUND", "Arquivo não localizado" }, 
{ "Invalid Deployment Package Path Title", "Caminho Inválido do Pacote de Implementação" },
{ "invale serfile", "Arquivo .SER Inválido" },
{ "invalid char title", "Caractere Inválido" },
{ "Machine Details", "Configuração do Computador - {0}" },
{ "Machine Software Config Title", "Assistente de Implementação - {0}" },
{ "Machine Details without hostname", "Configuração do Computador" },
{ "Group_Title", "Configuração do Grupo - {0}" },
{ "Group_Title_No_Name", "Configuração do Grupo" },
{ "Brazilian_Portuguese", "Português do Brasil " },
{ "Simplified_Chinese", "Chinês Simplificado " },
{ "Traditional_Chinese", "Chinês Tradicional " },
{ "Error", "Erro" },
{ "Success", "Sucesso" },
{ "Error in host name", "Nome do Host" },
{ "License Agreement", "{0} Acordo de Licença" },
{ "Error Performing Action", "Erro ao Realizar a Ação" },
{ "Add Computers to a Group", "Incluir Computadores em um Grupo - {0}" },
{ "Add Software to a Group", "Incluir Software em um Grupo - {0}" },
{ "no software title", "Nenhum Software para o Grupo" },
{ "Add Application", "Incluir Software Customizado" },
{ "Add Application with name", "Incluir Software Customizado - {0}" },
{ "Missing Add App Resources", "Recursos do Software Customizado Ausentes" },
{ "Deployer Title", "Assistente para Implementação" },
{ "Deployer Main Instruction Label", "<html>O assistente de implementação passará a configuração de cada tarefa e implementará a sua solução.<BR><BR>Notas:<ul><li>Para configurar uma Tarefa individual, dê um clique duplo na linha Tarefa da tabela.</li><li>Para implementar uma Tarefa individual, realce essa linha na tabela, dê um clique com o botão direito do mouse na linha Tarefa e selecione \"Implementar Tarefa\".</li>" },
{ "Deployer Main Instruction Label Deploy Column", "<li>Se a coluna Implementar for selecionada, a tarefa é definida para implementação, se desmarcada a tarefa não será implementada.</li></html>" },
{ "Deployer Preferences Menu", "~Preferências..." },
{ "Deployer Copy Menu", "~Copiar" },
{ "Deployer Copy All Menu", "Copiar ~Tudo" },
{ "Deployer Configure Task Menu", "Configurar ta~refas" },
{ "Deployer Deploy Menu", "~Implementar" },
{ "Deployer Deployment Wizard Menu", "~Assistente para Implementação" },
{ "Deployer Deploy Solution Menu", "~Iniciar Implementação" },
{ "Deployer Stop Deployment Menu", "~Parar implementação" },
{ "Deployer Deploy Task Menu", "Implementar ta~refa" },
{ "Deployer Task Tool Tip", "Dê um clique com o botão direito do mouse em uma tarefa para obter mais opções" },
{ "Deployer Deploy From Selected Task Menu", "Iniciar implementação pela tarefa se~lecionada" },
{ "Deployer File Recent Menu", "~Reabrir" },
{ "Deployer File Recent Clear", "~Limpar Lista" },
{ "Deployer File Open", "~Abrir..." },
{ "Deployer Perform Task", "Executar tarefa {0}" },
{ "Deployer View Task", "Exibir tarefa {0}" },
{ "Deployer View Task Menu Item", "Exibir ~tarefa" },
{ "Deployer Perform Task Menu Item", "Executar ~tarefa" },
{ "View Menu", "~Exibir" },
{ "Messages Menu Item", "~Mensagens" },
{ "Deployer Deploy Master Log Menu", "Log Princip~al..." },
{ "System Display Button", "Utilizar Configurações de Exibição Acessíveis" },
{ "Diagnostic Trace Title", "Opções de Rastreio de Diagnóstico" },
{ "Enable Support Trace", "Ativar o rastreio do Support Framework" },
{ "Enable SE Trace", "Ativar o rastreio do assistente de implementação" },
{ "File Size", "Tamanho do Arquivo" },
{ "Max File Size", "Tamanho Máximo do Arquivo: " },
{ "MB", "MB" },
{ "Trace Description", "A ativação de um rastreio de diagnóstico pode reduzir significativamente o desempenho do sistema. Solicite um rastreio apenas se necessário para resolução de problemas. <br><br>Nota: Um rastreio é ativado apenas para esta sessão do assistente de implementação." },
{ "File Name", "Nome do Arquivo de Log:" },
{ "Enable Trace Confirmation", "O desempenho do sistema será significativamente reduzido durante a execução do rastreio de diagnóstico." },
{ "Enable Trace Confirmation Title", "Ativar Confirmação de Rastreio" },
{ "Continue", "Continuar" },
{ "Thread Name = ", "Nome do Encadeamento = " },
{ "Return Value = ", "Valor de Retorno = " },
{ "Support Trace File", "Arquivo de Rastreio do Support Framework " },
{ "Deployment wizard trace", "assistente de implementação" },
{ "Solution Enabler Trace File", "Arquivo de rastreio do assistente de implementação" },
{ "Enable Se Trace Desc", "-{0} : Ativa o rastreio do assistente de implementação" },
{ "Skip Welcome Panel Desc", "-{0} : Ignora o painel de boas-vindas" },
{ "Enable Support Trace Desc", "-{0} : Ativa o rastreio do Support Framework " },
{ "Support Trace File Desc", "-{0} : Define o arquivo de rastreio do Support Framework " },
{ "Se Trace File Desc", "-{0} : Define o arquivo do rastreio do assistente de implementação" },
{ "Max Se Trace Size Desc", "-{0} : Define o tamanho máximo do arquivo de rastreio do assistente de implementação" },
{ "Max Support Trace Size Desc", "-{0} : Define o tamanho máximo do arquivo de rastreio do Support Framework" },
{ "Diagnostic Trace Desc", "Clique em Configurações do Computador de Destino para especificar informações sobre os computadores que são destinos de uma implementação. Você também pode especificar informações de rastreio de diagnóstico." },
{ "Diagnostic Trace", "Rastreio de Diagnóstico" },
{ "Troubleshooting", "Configurações do Computador de Destino" },
{ "Display Settings", "Configurações de Vídeo" },
{ "Click system settings", "Clique em Configurações de Vídeo do Sistema entre as configurações padrão do assistente de implementação padrão e as configurações de vídeo de seu computador. " },
{ "Arguments", "Argumentos:" },
{ "Build ID", "ID de Construção:" },
{ "JVM", "JVM:" },
{ "Solution ID", "ID da Solução:" },
{ "Save", "Salvar" },
{ "Show Messages", "Mensagens >>" },
{ "Hide Messages", "Mensagens <<" },
{ "Deployer Path Description", "O caminho do pacote de implementação é o local em que todos os arquivos do pacote de implementação estão armazenados." },
{ "Deployer Packagae Path", "Caminho do pacote de implementação" },
{ "Deployer Preferences", "Preferências de Implementação" },
{ "Deployer Path", "Caminho" },
{ "Deployer Com Ports", "Portas de Comunicação" },
{ "Target settings com port", "Porta de Comunicação" },
{ "Target settings leaveFiles", "Remover Arquivos de Configuração" },
{ "Target settings leaveFiles description", "Arquivos de configuração são requeridos para instalação de software e não são requeridos para que o software que está implementando funcionar." },
{ "Target settings leaveFiles checkbox", "Não remova os arquivos de configuração após o final da instalação" },
{ "Deployer Browse", "Procurar..." },
{ "Deployer Status", "{0} Status" },
{ "Deployer Messages", "{0} Mensagens" },
{ "Deployer Status Description", "Para exibir os detalhes de uma mensagem, pressione o botão \"Exibir Detalhes\" ou dê um clique duplo na mensagem." },
{ "Target Computer", "Destino" },
{ "View Details", "Visualizar Detalhes" },
{ "Close", "Fechar" },
{ "Summary", "{0} Resumo" },
{ "Configuration", "Configuração da Tarefa {0}" },
{ "Deployer Configure Instruction Label", "<html>O resumo a seguir fornece o status de cada item da configuração listado no quadro à esquerda da janela. <ul><li>Para atualizar ou alterar um item da configuração, clique nesse item no quadro à esquerda da janela.</li></ul></html> " },
{ "Deployer Buttons Instruction Label", "<html>Clique em <b>OK</b> para aplicar as alterações e feche esta janela. Clique em <b>Aplicar</b> para aplicar as alterações sem fechar esta janela. </html> " },
{ "Deployer Parameters", "Parâmetros de Implementação" },
{ "Deployer Parameters Instruction Label", "<html>Esta seção contém os parâmetros de implementação para cada software ou aplicativo contido na tarefa atual.<br><ul><li>Para personalizar os parâmetros de implementação de um software ou aplicativo específico, clique nesse item no quadro à esquerda.</li></ul></html> " },
{ "Deployer Package", "Pacote de Implementação" },
{ "Deployer Package Instruction Label", "<html>Um pacote de implementação é requerido em cada software ou aplicativo contido na tarefa atual. <ul><li>Para criar um pacote de implementação para um software ou aplicativo específico, clique nesse item no quadro à esquerda.</li></ul></html> " },
{ "Deployer Hostname Not Set", "Os nomes dos hosts de destino devem ser configurados" },
{ "Deployer Parameters Not Configured", "Parâmetros de implementação não configurados para" },
{ "Deployer Packages Not Created", "Pacotes de implementação não criados para:" },
{ "Hostname", "Nome do Host" }, 
{ "Ready", "Pronto" },
{ "Computer Target", "Destino do computador:" },
{ "not ready", "Não está pronto" },
{ "deployment packages", "Pacotes de Implementação" },
{ "Deployer No Variables", "Não há parâmetros de implementação para configurar para este aplicativo." },
{ "Deployer Package Build Panel", "{0} Painel do Pacote de Implementação" },
{ "Deployer Variable Configuration Panel", "Painel de Configuração da Variável {0}" }, 
{ "Deployer Task Config Tree", "Árvore de Configuração da Tarefa" },
{ "Deployer All Software Configured", "Todo software para essa tarefa está configurado." }, 
{ "Deployer Config Summary Panel", "Painel Resumo da Configuração" },
{ "Deployer Hostname Panel", "Painel Nomes de Hosts" },
{ "Task # - Task Description, Set Hostname for Targets", "<html><p align= center><font size = 3><b>Tarefa {0} - {1}<BR>Configurar Nomes de Hosts para Destinos</b></font></p><html>" },
{ "Task # - Task Description", "<html><p align= center><font size = 3><b>Tarefa{0} - {1}</b></font></p><html>" },
{ "Target Hostnames", "Computadores de Destino Selecionados:" },
{ "Target Hostname", "Nome do Host do Destino:" },
{ "New Target Hostnames", "Novo Nome do Host de Destino" },
{ "Deployer Hostname Panel OS Textfield", "Campo de Texto do Sistema Operacional" },
{ "Deployer Hostname Panel OS Label", "NOTA: Esta tarefa pode ser implementada apenas nos seguintes sistemas operacionais" },
{ "Deployer Hostname Instruction", "Digite um novo nome de host de destino e pressione <b>Incluir</b>. <ul><li>Também é possível escolher um nome do host de destino a partir de uma lista de nomes de host de destino definida anteriormente, pressionando <b>Incluir a Partir da Lista</b>. </li></ul></html> " },
{ "Deployer Single Hostname Instruction", "<html><b>Digite o nome do host de destino da tarefa.</b></html>" },
{ "Deployer Hostname Label", "Novo Nome do Host:" },
{ "Deployer Add From List", "Incluir a partir da lista..." },
{ "Deployer Hostname Title", "Nome do Computador de Destino Inválido" },
{ "Deployer Hostname List", "Lista de Nomes de Hosts" },
{ "Deployer Possible Hostname List", "Lista de Nomes de Hosts Possíveis" },
{ "Deployer Hostname Textfield", "Campo de Texto do Nome do Host" },
{ "Deployer Available Hostname List", "Lista de Nomes de Hosts Disponíveis" },
{ "bad hostname start", "Um nome de host deve iniciar com um caractere alfabético (A-Z).  Um endereço IP deve iniciar com um caractere numérico (0-9)." },
{ "hostname ends with period", "Um nome de host não pode terminar com um ponto (.)." },
{ "hostname ends with dash", "Um nome de host não pode terminar com um hífen (-)." },
{ "bad hostname char", "Um nome de host deve consistir apenas de caracteres alfanuméricos (A-Z, 0-9), hífen (-) ou um ponto (.)." },
{ "hostname period wrong", "Um ponto (.) pode ser utilizado apenas como delimitador no nome de um host." },
{ "hostname ip numbers missing", "Um endereço IP deve ser digitado com 4 números separados por pontos (.)." },
{ "hostname ip numbers invalid", "Cada número em um endereço IP deve estar entre 0 e 255, inclusive." },
{ "hostname ip invalid", "Um endereço IP pode conter apenas caracteres numéricos (0-9) e utilizar pontos (.) como delimitadores." },
{ "hostname has_alias", "O computador de destino {0} especificado está incluído na lista Computadores de Destino Selecionados como {1}. " },
{ "hostname has_duplicate", "O computador de destino especificado, {0}, já foi incluído na lista." }, 
{ "Deployer Add From List Title", "Incluir a partir da Lista" },
{ "localhost this computer", "{0} (este computador)" },
{ "Deployer Create Package", "Criar Pacote" },
{ "Deployer Application Built", "Esse pacote de implementação já foi criado." },
{ "Deployer Create Package Instruction", "Pressione \"Criar Pacote\" para gerar o pacote." },
{ "Deployer Package Title", "<html><p align= center><font size = 3><b>Tarefa {0} - {1} Pacote de Implementação</b></font></p><html>" },
{ "Deployer Task Application Combination", "Tarefa {0} - {1}" },
{ "Task # - Task Description, Configure application", "<html><p align= center><font size = 3><b>Tarefa {0} - {1}<BR>Configurar - {2}</b></font></p><html>" },
{ "Deployer Deployment Wizard", "Assistente para Implementação" }, 
{ "Deployer Deploy Solution", "Iniciar Implementação" },
{ "Deployer Stop Deployment", "Parar Implementação" },
{ "Deployer Deployable Task Table", "Tabela de Tarefas Implementáveis" }, 
{ "Deployer Task Message Details", "Detalhes da Mensagem da Tarefa" },
{ "Deployer Completed Task", "Essa tarefa foi concluída" },
{ "Deployer deploy manual task title", "Executar Tarefa Manual" },
{ "Deployer configure manual task title", "Exibir Detalhes da Tarefa Manual" },
{ "Manual task instructions", "Instruções de Tarefa Manual:" },
{ "Manual task complete", "Tarefa Manual Concluída?" },
{ "Deployer Task Column", "Tarefa" },
{ "Deployer Select Install Column", "Implementar" },
{ "Deployer Ready Column", "Pronto para Implementar" },
{ "Deployer Target Column", "Destino" },
{ "Deployer Description Column", "Descrição " },
{ "Deployer Status Column", "Status" },
{ "Deployer Completed Column", "Concluída" },
{ "Deployer Start From Task", "Iniciar implementação pela tarefa {0}" },
{ "Deployer Configure Task", "Configurar tarefa {0}" },
{ "Deployer Deploy Task", "Implementar tarefa {0}" },
{ "Deployer Wizard Title", "Assistente para Implementação" },
{ "Default Deployer Wizard Welcome Text Unspecified", "<html>O assistente de implementação ajuda a fornecer as informações necessárias para implementar o {0}. O assistente de implementação ajuda a executar as seguintes tarefas: <ul><li>Selecionar Tarefas para Implementação</li><li>Especificar Computadores de Destino</li><li>Configurar Parâmetros de Implementação para Tarefas</li><li>Rever Informações de Resumo para Tarefas</li></ul>Para iniciar o assistente de implementação, clique em <b>Avançar</b>.</html> " },
{ "Default Deployer Wizard Welcome Text Unspecified LocalHost Only", "<html>O assistente de implementação ajuda a fornecer as informações necessárias para implementar o {0}. O assistente de implementação facilita a execução das seguintes tarefas: <ul><li>Selecionar Tarefas para Implementação</li><li>Configurar Parâmetros de Configuração das Tarefas</li><li>Examinar Informações Resumidas das Tarefas</li></ul>Para Iniciar o Assistente de Implementação, Clique em <b>Avançar</b>. </html> " },
{ "Deployer Ready to Deploy", "Pronto para Implementar" },
{ "Deployer Ready to Deploy Text", "<html>Agora, você está pronto para implementar a solução.  <ul><li>Clique em <b>Implementar</b> para salvar todas as alterações e implementar a solução agora. </li><li> Clique em <b>Aplicar</b> para salvar todas as alterações.</li><li>Clique em <b>Cancelar</b> para sair do assistente de implementação sem implementar a solução. </li></ul>" },
{ "Deployer Almost Ready to Deploy", "Salvar Alterações" },
{ "Deployer Almost Ready to Deploy Text", "Você está quase pronto para a implementação.  Clique em Avançar para salvar as alterações e passar para a etapa final" },
{ "Deployer Not Ready", "Não está pronto para a implementação" },
{ "Exit Without Save", "Sair do assistente de implementação" },
{ "Uninstall deployment wizard", "Desinstalar assistente de implementação" },
{ "Exit Without Save Text", "Podem ter sido feitas alterações desde o último salvamento.  Deseja sair do assistente de implementação sem salvar?" },
{ "Tasks Selected By Deployment Wizard Title", "Tarefas Selecionadas" },
{ "fileDoesNotExist", "O arquivo {0} não existe." },
{ "Default Deployer Wizard Welcome Title", "Assistente de Implementação: Bem-vindo ao assistente de implementação " },
{ "Default Deployer Wizard Welcome Text", "<HTML>O assistente de implementação ajuda a fornecer as informações necessárias para implementar uma solução.<br>O assistente de implementação ajuda a executar as seguintes tarefas:<ul><li>Selecionar Tarefas para Implementação</li><li>Especificar Computadores de Destino</li><li>Configurar Parâmetros de Implementação para Tarefas</li><li>Rever Informações de Resumo para Tarefas</li></ul>Para continuar com o assistente de implementação, clique em <b>Arquivo > Abrir</b> e selecione uma solução para implementação. Quando tiver selecionado uma solução, clique em <b>Avançar</b>.</HTML>" },
{ "Deployer Configuration", "Configuração de {0}" },
{ "install task no targets","Nenhum destino definido" },
{ "deployabe not started","Não iniciado" },
{ "deployable successful","Implementação bem-sucedida" },
{ "deployable failed","Falha na implementação" },
{ "deployable in progress","Implementação em andamento" },
{ "targets defined","{0} destinos definidos" },
{ "deployable queued","Enfileirado" },
{ "manual task","Tarefa Manual" },

// Suite Messages
{ "Startup Checkpoint Abort Launch Title", "Cancelando a Implementação da Solução" },
{ "Startup Checkpoint Prompt User Title", "Continuando a Implementação da Solução" },
{ "Startup Checkpoint Cancel Launch Title", "Cancelar a Implementação da Solução" },
{ "Startup Checkpoint Timeout Title", "Ativação da Solução" },
{ "Startup Checkpoint Progress Dialog Title", "Preparando para Implementação da Solução" },
{ "Startup Checkpoint Progress Dialog Message", "Preparando para a implementação da solução..." },
{ "Startup Checkpoint Skip", "-{0} : pula a execução de qualquer classe de ponto de verificação de inicialização" },

//Toolbar
{ "button1", "Incluir um grupo" },
{ "button2", "Incluir computadores em um grupo" },
{ "button3", "Incluir software em um grupo" },
{ "button4", "Iniciar implementação para um grupo" },
{ "button5", "Parar implementação para um grupo" },
{ "button6", "Iniciar implementação em um computador" },
{ "tipButton1", "Selecione para incluir um novo grupo" },
{ "tipButton2", "Selecione para associar computadores ao grupo selecionado" },
{ "tipButton3", "Selecione para escolher, criar pacote de implementação e editar os parâmetros de implementação para produtos de software" },
{ "tipButton4", "Selecione para começar a implementação para TODOS os computadores do grupo" },
{ "tipButton5", "Selecione para iniciar a implementação para um ou mais computadores selecionados" },
{ "tipButton6", "Selecione para finalizar a implementação de forma anormal" },
{ "tipButton23Disabled", "Selecione um grupo para ativar tarefa" },
{ "tipButton4Disabled", "Selecione um grupo pronto para implementação para ativar a tarefa" },

// Main Panel
{ "click to view contents", "Clique com o botão direito para abrir um menu pop-up." },

// Wizard
{ "Task One", "<html><b>Tarefa 1: Selecione 'Incluir um grupo' na barra de ferramentas para iniciar.</b></html>" },
{ "Task Two", "<html><b>Tarefa 2: Selecione 'Incluir computadores em um grupo' na barra de ferramentas para iniciar.</b></html></b></html>" },
{ "Task Three", "<html><b>Tarefa 3: Selecione 'Incluir software em um grupo' na barra de ferramentas para iniciar.</b></html></b></html>" },

// Wizard Buttons
{ "< Back", "< Voltar" },
{ "Next >", "Avançar >" },
{ "Help", "Ajuda" },
{ "Finish", "Concluir" },
{ "Exit", "Sair" },
{ "Confirm", "Confirmar" },
{ "Cancel", "Cancelar" },
{ "Ok", "OK" },
{ "Apply", "Aplicar" },
{ "Edit", "Editar" },
{ "Yes", "Sim" },
{ "No", "Não" },
{ "Browse", "Procurar" },
{ "AGREE", "Concordar" },
{ "DISAGREE", "Discordar" },
{ "PrintButton", "Imprimir" },
{ "buttonSelect", "Selecionar" },

//Table
{ "Created", "Criado" },
{ "Not Created", "Não criado" },
{ "Not Configured", "Não configurado" },

//PopUp
{ "Add", "Incluir"  },
{ "Remove Application", "Remover"  },
{ "Edit Application", "Editar"  },
{ "List Machines", "Computadores associados a esse grupo"  },
{ "List Software", "Software incluído nesse grupo"  },
{ "List Machine Software", "Editar parâmetros de implementação"  },
{ "List Messages", "Mensagens de implementação para esse grupo"  },
{ "Machine Information", "Propriedades"  },
{ "Messages from Computer", "Apenas aquelas destinadas a esse computador"  },
{ "Exit Configuration", "Prompts de mensagem ao sair" },
{ "Start Install", "Iniciar Implementação"  },
{ "Stop Install", "Parar Implementação"  },
{ "Properties", "Propriedades"  },
{ "Duplicate", "Duplicar"  },
{ "Delete", "Excluir"  },
{ "Select All", "~Selecionar Tudo"  },
{ "Clear All", "L~impar"  },

//Menus
{ "Untitled", "Sem título" },
{ "FileMenu", "~Arquivo" },
{ "SaveMenu", "~Salvar" },
{ "SaveAsMenu", "Salvar C~omo..." },
{ "SettingsMenu", "~Preferências" },
{ "KeyManagerMenu", "Gerenciador de Sen~ha..." },
{ "ExitMenu", "Sai~r" },
{ "CreateMenu", "~Incluir" },
{ "Add Group Menu", "Incluir ~Grupo" },
{ "Add Computer to Group Menu", "Incluir ~Computador" },
{ "Add Computer", "Incluir Computador" },
{ "Add Application to Group Menu", "Incluir ~Software" },
{ "GroupMenu", "~Grupo" },
{ "ComputerMenu", "~Computador" },
{ "Install Menu", "Iniciar Imple~mentação" },
{ "Stop Install Menu", "Parar Impleme~ntação" },
{ "Properties Menu", "~Propriedades" },
{ "Duplicate Menu", "~Duplicar" },
{ "Add Software", "Incluir Software" },
{ "Add Group", "Incluir Grupo" },
{ "Delete Menu", "E~xcluir" },
{ "Select All Menu", "Selecionar ~Tudo" },
{ "Populate Message Table Menu", "Ocupar Tabela de Mensagem" },

// Software Menu
{ "SoftwareMenu", "~Software" },
{ "Build All Packages Menu", "Criar Todos os ~Pacotes de Implementação para o Grupo" },
{ "Build Package for Selected Software Menu", "Criar Pacote de Implementação para o Software Selecionado" },
{ "Remove all built packages for this group Menu", "Excluir Todos os Pacotes de Implementação para o ~Grupo" },
{ "Remove built package for selected software Menu", "Excluir Pacote de Implementação para o Software Selecionado" },
{ "Delete all software Menu", "~Excluir Todo o Software do Grupo" },

// Add Application Sub Menu
{ "AddAppCategoryMenu", "Software ~Customizado" },
{ "Add Menu", "~Incluir" },
{ "Remove Application Menu", "~Remover" },
{ "Edit Application Menu", "~Editar" },

// Variable Configuration
{ "Variable Configuration Help", "Ajuda para Configuração de Variável" },

//PopUp
{ "Build All Packages", "Criar Todos os Pacotes de Implementação para o Grupo" },
{ "Build Package for Selected Software", "Criar Pacote de Implementação para o Software Selecionado" },
{ "Remove all built packages for this group", "Excluir Todos os Pacotes de Implementação para o Grupo" },
{ "Remove built package for selected software", "Excluir Pacote de Implementação para o Software Selecionado" },
{ "Delete all software", "Excluir Todo o Software do Grupo" },
{ "Delete selected software", "Excluir o Software Selecionado" },
{ "Remove built package", "Excluir Pacote de Implementação" },

// Help Menu
{ "HelpMenu", "Aj~uda" },
{ "User's Guide Menu", "~Tópicos da Ajuda..." },
{ "About Menu", "~Sobre..." },

// Table Headers
{ "Network Builder", "Grupos" },
{ "Machines", "Computadores" },
{ "Computer", "Computador" },
{ "Software", "Software" },
{ "Configured", "Configurado" },
{ "Parameters", "Parâmetros" },
{ "Built", "Pacote de Implementação" },
{ "Messages", "Mensagens" },
{ "Time/Date", "Data/Hora" },
{ "Time", "Hora" },
{ "Message", "Mensagem" },
{ "Details", "Detalhes" },
{ "Remove", "Remover" },
{ "Clear","Remover Todas as Mensagens" },
{ "Clear File","Limpar Arquivo" },

{ "No Software", "Nenhum software" },

// Count Labels
{ "Group Count", "Grupo {0}" },
{ "Groups Count", "Grupos {0}" },
{ "Machine Count", "Computador {0}" },
{ "Machines Count", "Computadores {0}" },
{ "Build", "Criar" },
{ "Configure", "Configurar" },
{ "Unbuild", "Excluir Pacote de Implementação" },

// Localizable Panel Buttons
{ "Save and add another","Salvar e Incluir Outro" },
{ "Seek and add another","Localizar Computadores" },
{ "DriveButton", "Unidade:" },
{ "DirectoryButton", "Diretório selecionado:" },

// Progress Bar Panel
{ "VerifyPassword", "Verificar senha:" },
{ "Progress bar for Group", "Andamento do Grupo: {0}" },
{ "Progress bar for Machine", "Andamento do Computador: {0}" },
{ "MP_Messages for Computer", "<html>Mensagens do computador <b>{0}</b></html>" },
{ "Messages for Computer", "<html> Mensagens do computador {0}.</html> " },

// New Machine Panel
{ "Machine Host Name : ", "<html>Nome do Host: <b>*</b></html>" },
{ "Machine ID : ", "<html>Rótulo do Ícone:</html>" },
{ "Label1", "<html>Sistema Operacional: <b>*</b></html>" },
{ "Label2", "<html>Idioma: <b>*</b></html>" },
{ "Label3", "<html>Nome do Grupo: <b>*</b></html>" },
{ "Label5", "<html>Descrição: </html>" },

// Operating System
{ "Linux 2.0+", "Linux" },
{ "SunOS 2.5+", "Solaris 2.5+" },
{ "Windows 2000 5.0+", "Windows 2000" },
{ "Windows 95 4.0+", "Windows 95" },
{ "Windows 98 4.0+", "Windows 98" },
{ "AIX 4.0+", "AIX 4.0+" },
{ "Windows NT 4.0+", "Windows NT" },
{ "Windows XP 5.1+", "Windows XP" },
{ "OS/2 4.52+", "OS/2" },
{ "OS/400 5.1+", "OS/400" },
{ "HP-UX 11.0+", "HP-UX" },
{ "Power Linux 2.0+", "Linux on POWER" },
{ "Windows", "Windows" },
{ "Linux", "Linux" },
{ "SunOS", "SunOS" },
{ "AIX", "AIX" },
{ "OS/400", "OS/400 (i5/OS)" },
{ "HP-UX", "HP-UX" },
{ "LinuxOnPOWER", "Linux on POWER" },

// Wizard Step Labels
{ "Step 1 of 1", "Etapa 1 de 1" },
{ "Step 1 of 2", "Etapa 1 de 2" },
{ "Step 2 of 2", "Etapa 2 de 2" },
{ "Step 1 of 3", "Etapa 1 de 3" },
{ "Step 2 of 3", "Etapa 2 de 3" },
{ "Step 3 of 3", "Etapa 3 de 3" },
{ "Step 1 of 5", "Etapa 1 de 5" },
{ "Step 2 of 5", "Etapa 2 de 5" },
{ "Step 3 of 5", "Etapa 3 de 5" },
{ "Step 4 of 5", "Etapa 4 de 5" },
{ "Step 5 of 5", "Etapa 5 de 5" },

// Find computers panel
{ "FindInstruction", "Selecione qualquer um dos computadores a seguir para incluí-lo no grupo, marcando a caixa de opções ao lado do nome do computador. Após fazer suas seleções, clique em <b>Finalizar</b> para continuar." },
{ "TopNode", "Computadores detectados pelo Auto Discovery" },

{ "Copyright warning", "<html>Você deve ler e estar de acordo com os termos deste direitos autorais antes de continuar com a implementação.</html> " },

{ "Default Prompt", "Especifique o caminho da imagem do software para esse produto (por exemplo, a unidade de CD-ROM ou o ponto de montagem)." },

{ "TradeMark",  "(c)Direitos Autorais, IBM Corporation, 1999,2001.  Todos os Direitos Reservados. AIX e IBM são marcas registradas da IBM Corporation nos Estados Unidos. Linux é uma marca registrada de Linus Torvalds. Microsoft, Windows, Windows NT e Active Desktop são marcas ou marcas registradas da Microsoft Corporation. Java e Solaris são marcas da Sun Microsystems, Incorporated. Outros nomes de empresas, produtos e serviços podem ser marcas ou marcas de serviço de terceiros. " },

{ "Continue and Add Computers to the Group", "Continuar e incluir computadores neste grupo" },
{ "Continue and Add Applications to the Group", "Continuar e incluir software neste grupo" },
{ "Install Software Now", "Implementar software agora" },
{ "Group Continue Tip", "<html>Você também pode incluir grupos selecionando um grupo, clicando com o botão direito do mouse e selecionando <b>Duplicar</b> no menu sobreposto. Os grupos duplicados têm os mesmos computadores do grupo que foi duplicado.</html> " },
{ "Machine Continue Tip", "<html>Você também pode incluir computadores selecionando um computador, clicando com o botão direito do mouse e selecionando <b>Duplicar</b> no menu sobreposto.</html> " },
{ "Finish msg 1", "<html>Você está pronto para a implementação. Deseja implementar o software selecionado para este grupo agora?</html> " },
{ "Finish msg 2", "<html>Você pode implementar o software selecionado em um subconjunto de computadores no grupo.</html> " },
{ "Finish msg 2a", "<html>Selecione os computadores desejados na guia <b>Computadores</b> no painel inferior e, em seguida, selecione Tarefa 4 <b>Iniciar a implementação para um computador</b>.</html> " },
{ "Finish msg 3", "<html>Você ainda não está pronto para implementar o software. É necessário que você execute um ou os dois dos seguintes:<BR><BR>1. Clique em <b>Voltar</b> para concluir a inclusão, criação de pacotes de implementação ou edição de parâmetros de implementação para todo software desse grupo.<BR><BR>2. Clique em <b>Finalizar</b> e, em seguida, inclua um ou mais computadores para este grupo." },
{ "Finish msg 4", "<html>Você também pode concluir as tarefas do software mais tarde na guia <b>Software</b> no painel inferior da janela principal.</html> " },

// Machine Properties Panels
{ "Enter Machine Details Wizard", "<html>Para incluir um computador, digite abaixo o nome da rede ou o endereço IP do computador, junto com um rótulo para o ícone e, em seguida, clique em <b>Salvar e incluir outro</b> ou clique em <b>Avançar</b> para incluir o último computador.</html> " },
{ "Enter Machine Details NonWizard", "<html>Para incluir um computador, digite abaixo o nome da rede ou o endereço IP do computador, junto com um rótulo para o ícone e, em seguida, clique em <b>Salvar e incluir outro</b> ou clique em <b>Concluir</b> para incluir o último computador.</html> " },
{ "Edit Machine Properties", "<html>Editar as propriedades do computador. </html> " },
{ "Fill in Group Information", "<html>Para incluir um grupo, entre com as seguintes informações e clique em <b>Avançar</b>.</html> " },
{ "Edit Group Properties", "<html>Edite as propriedades de um grupo. Você não pode alterar o sistema operacional e o idioma uma vez que o grupo tiver sido criado.</html> " },

// PREFERENCES PANELS
// Exit Summary
{ "Exit Summary", "<html>Selecione os prompts de mensagem que você deseja exibir quando sair do assistente de implementação. </html></br>" },
{ "Normal Exit", "Avisar se dados vitais serão perdidos" },
{ "Install Exit", "Avisar se uma implementação estiver em andamento." },

// Audio Summary
{ "Audio Summary", "<html>É possível desligar os sons emitidos pelo assistente de implementação. </html> " },
{ "Audio Info", "Reproduzir os sons" },
{ "Audio", "Som" },

// Network Summary
{ "Network Settings Description", "<html>Configurar as seguintes preferências de rede: </html>" },
{ "Network", "Rede" },

{ "Max Targets Value", "25" },
{ "Max Connections Value", "5" },
{ "Max Targets Description", "<html>Selecione o número máximo de computadores de destino que podem estar ativos simultaneamente.</html> " },
{ "Max Connections Description", "<html>Selecione o número máximo de conexões remotas do servidor intermediário que podem estar ativas simultaneamente.</html> " },

// WebServer Summary
{ "Webserver", "Caminho do pacote de implementação" },
{ "Webserver Settings Description", "<html>O caminho do pacote de implementação é a local em que um pacote de implementação é criado.</html> " },
{ "Directory Label", "Nome do Diretório" },
{ "Drive Label", "Unidades" },

// Port Configuration Summary
{ "Port Configuration Description", "Selecione as portas de dados e de comunicação que deseja que o assistente de implementação utilize. Se você selecionar a porta 0 para a porta de comunicação ou a porta de dados, uma porta aberta será automaticamente selecionada." },
{ "Target settings com port description", "Selecione uma porta de comunicações disponível para o agente no computador de destino. Se você especificar 0, uma porta de comunicação disponível será utilizada. " },
{ "Port Configuration Prompt", "Número da Porta de Dados" },    
{ "Port Configuration", "Portas" },
{ "Port", "Porta de Dados" },
{ "Com Port", "Porta de Comunicação" },    
{ "Communication Port Prompt", "Número da Porta de Comunicação" },
{ "Maximum Data Connections", "Número Máximo de Conexões de Dados" },
{ "Maximum Communication Connections", "Número Máximo de Conexões de Comunicação" },    
{ "Autosave Tab Label", "Salvar Opções de Configuração da Implementação" },
{ "Autosave Field Label", "Freqüência de Salvamento Automático (em minutos)" },
{ "Autosave Description", "<html>A Freqüência de Salvamento Automático especifica com qual freqüência fazer o backup do arquivo de configuração da implementação.</html> " },
{ "Sound", "Som ouvido após implementações e criação de pacotes de implementação" },
{ "Build Images Path", "Local dos pacotes de implementação" },
{ "Data Port", "Configurações da porta de Comunicação e de Dados" },    
{ "Autosave Tooltip", "Configuração do Salvamento Automático" },
{ "Software Properties", "Propriedades do Software" },
{ "Information", "Informações" },
{ "Field Help", "Ajuda de Campo" },
{ "License", "Licença" },
{ "Name", "<html>Nome:</html>" },
{ "Vendor", "<html>Nome do Provedor:</html>" },
{ "Operating System", "<html>Sistema Operacional: </html>" },
{ "InstalledSize", "<html>Tamanho Instalado:</html>" },
{ "Help2", "<html>Ajuda:</html>" },
{ "Kilobytes", "KB" },
{ "Megabytes", "{0} MB" },
{ "Software Selection Tree", "<html>Selecione o software que deseja implementar neste grupo de computadores e clique em <b>Avançar</b> para continuar. Utilize a seção <b>Trabalhar com Software Customizado</b> para incluir um software na lista de softwares. </html> " },
{ "Software Selection TreeTK", "<html>Selecione o software que deseja implementar neste grupo de computadores e clique em <b>Avançar</b> para continuar. </html> " },

//Software Table Panel
{ "Software Table Title", "<html>Você deve editar os parâmetros de implementação e criar pacotes de implementação para poder implementar o software. Selecione um software e clique em <b>Criar</b> ou em <b>Configurar</b>. Clique em <b>Avançar</b> para continuar.</html> " },
{ "Software Customize Title", "<html>Você pode editar os parâmetros de implementação para esse computador específico. Selecione um software abaixo e clique em <b>Configurar</b>. Esse procedimento substituirá os parâmetros de implementação do grupo apenas para esse computador.</html> " },
{ "AddAppCategory", "Software Customizado" },
{ "Remove Applications", "Remover Software" },
{ "Edit Applications", "Editar Software" },
{ "Application", "Software" },
{ "Delete Applications", "Excluir Software" },
{ "Remove Description", "<html>Selecione o software que deseja remover.</html> " },
{ "Edit Description", "<html>Selecione o software que deseja editar." },
{ "Edit Description2", "<br><b>Nota:</b> Editar um software fará com que ele seja desmarcado em todos os grupos.</html> " },

// Add Application Wizard
{ "AddAppStep1", "<html>Para incluir um software na lista de softwares, preencha os seguintes campos e clique em <b>Avançar</b> para continuar. Clique em <b>Ajuda</b> para obter detalhes sobre cada campo.</html> " },
{ "AddAppStep2", "<html>Digite as seguintes informações opcionais e clique em <b>Avançar</b> para continuar." },
{ "AddAppStep3", "<html>Digite as seguintes informações e clique em <b>Avançar</b> para continuar." },
{ "AddAppStep4", "<html>Digite as seguintes informações e clique em <b>Avançar</b> para continuar." },
{ "AddAppStep4b", "<html>Clique em <b>Ajuda</b> para detalhes sobre a notação exclusiva exigida no campo Parâmetros do Comando.</html> " },
{ "AddAppStep5", "<html>Especifique como este software irá notificar o programa de instalação sobre o êxito ou falha da instalação e, em seguida, clique em <b>Concluir</b>." },
{ "Remove App", "<html>Você tem certeza que deseja remover o software selecionado ?</html> " },
{ "Application Name", "<html>Nome do Software: <b>*</b></html>" },
{ "Application OS", "<html>Sistema Operacional: </html>" },
{ "Application Language", "<html>Idioma: </html>" },
{ "Application Description", "<html>Descrição: </html>" },
{ "Application Vendor", "<html>Nome do Provedor: </html>" },
{ "Application Version", "<html>Número da Versão: </html>" },
{ "Application InstallSize", "<html>Tamanho Instalado (KB): </html>" },
{ "Application Categories", "Categorias: " },
{ "Application Root", "<html>Diretório Raiz: <b>*</b></html>" },
{ "Application Jar", "<html>Nome do Arquivo do Pacote de Implementação: <b>*</b></html>" },
{ "Application Prompt", "<html>Cadeia do Prompt do Pacote de Implementação:<b>*</b></html>" },
{ "Application Command", "<html>Nome do Comando: <b>*</b></html>" },
{ "Application Arguments", "<html>Parâmetros do Comando: <b>*</b></html>" },
{ "Application ResponseFile", "<html>Arquivo de Resposta: </html>" },
{ "Response Method", "<html>Método de Resposta: <b>*</b></html>" },
{ "Application LogFile", "<html>Nome do Arquivo de Log: </html>" },
{ "Application LogSuccess", "Chave de Sucesso: " },
{ "Application LogFailure", "Chave de Falha: " },
{ "Application LogFile_RA", "<html>Nome do Arquivo de Log: <b>*</b></html>" },
{ "Application LogSuccess_RA", "<html>Chave de Sucesso: <b>*</b></html>" },
{ "Application LogFailure_RA", "<html>Chave de Falha: <b>*</b></html>" },
{ "Command Checkbox", "Nome do Comando localizado no PATH" },

// Credentials Dialog
{ "Target", "Computador de Destino:" },
{ "Credentials dialog title", "Credenciais do Computador de Destino" },
{ "Credentials dialog description", "<html>Forneça um ID de usuário e senha com privilégios administrativos para o computador de destino.</html> " },
{ "Credentials dialog user id", "ID do Usuário:" },
{ "Credentials dialog password", "Senha:" },
{ "Credentials dialog login save", "Salve essas informações de login" },
{ "OS", "Sistema Operacional:" },
{ "Test Connections", "Testar Conexões" },
{ "cred dialog test connection", "Testar Conexão" },

// Deployment Tabbed Pane Messages
{ "Deployer Message Table Deployment Message", "Mensagens de Implementação:" },
{ "Deployer Message Table Detailed Message", "Mensagens Detalhadas" },
{ "Deployer Message Table Master Log", "Log Principal" },
{ "Deployer Message Table Success", "Implementação Bem-sucedida:" },
{ "Deployer Message Table Warning", "Implementação Concluída com Alertas: {0}" },
{ "incompatibleAgentForTask", "A versão {0} ou posterior do IBM Installation Agent é requisito para instalar o {1}. " },
// Deployment Progress Messages
{ "Deployer Message Table Success", "Implementação bem-sucedida: {0}" },
{ "Deployer Message Table Fail", "Falha na implementação: {0}" },
{ "Deployer Message Table Wait", "Aguardando implementação: {0}" },
{ "Deployer Message Table Deploying", "Implementando: {0}" },
{ "Deployer Message Table Deployment not started", "Implementação não iniciada: {0}" },
{ "Deployment Package Build Cancelled", "Processo de Implementação Cancelado: {0}" },
{ "Deployer Message Table Manual task not started", "Tarefa não iniciada: {0}" },
{ "Deployer Message Table In Progress", "em andamento" },
{ "Deployer Message Table stopping", "Interrompendo a implementação de {0}." },

// Wizard titles
{ "Summary", "Resumo" },
{ "Status", "Status" },
{ "Select Tasks", "Selecionar Tarefas" },
{ "Welcome", "Bem-vindo" },
{ "Specify Target Computer", "Especificar Destinos" },
{ "Configure Parameters", "Configurar Parâmetros" },
{ "Wizard Title Bar", "{0} - {1}" },

// Deployment Message Panels
{ "Deployment Status", "Status de Implementação" },
{ "Deployment Status Description", "O status de implementação para todas as tarefas selecionadas para implementação aparece na tabela de mensagens de implementação." },
{ "Deployment Total Time Remaining", "Tempo total estimado restante:" },
{ "Deploy All", "Implementar Tudo" },

// 3rd Deployment Message Panels
{ "Summary Panel", "Painel de Resumo" },
{ "Summary Description", "Uma lista de todas as tarefas selecionadas aparece no resumo." },
{ "Estimated time", "Tempo estimado para implementar todas as tarefas:" },
{ "Deployment Summary Instructions", "<html>Para implementar todas as tarefas que aparecem no resumo, clique em <b>Implementar Tudo</b>. Para implementar uma tarefa específica, clique em <b>Implementar Tarefa</b>.</html> " },
{ "Deployment Summary Instructions With Disabled Individual Deployment", "<html>Para implementar todas as tarefas que aparecem no resumo, clique em <b>Implementar Tudo</b>. </html> " },
{ "No user programs title", "Programas de Usuário Ausentes" },
{ "No user programs text", "Não é possível continuar a implementação. <br>Não é possível localizar os programas de usuário do {0} em {1}. <br>Clique na ajuda para obter informações adicionais. " },

// Target hostnames, parameters and task selection
{ "No hostnames entered", "- Nenhum destino anterior -" },
{ "Add >", "Incluir >" },
{ "< Delete", "< Remover" },
{ "Delete target", "Excluir Destino" },
{ "Enter hostnames", "Especificar Computadores de Destino - {0}" },
{ "Enter hostames description", "Forneça o nome e o endereço IP do host para cada computador de destino em que {0} será implementado. " },
{ "Enter single hostnames description", "Forneça o nome e o endereço IP do host para o computador de destino em que {0} será implementado. " },
{ "Enter hostnames instructions", "<html><FONT FACE=\"Arial Narrow\" SIZE=\"3\">Todos os computadores de destino selecionados precisam executar um dos sistemas operacionais a seguir: <b>{0}</b>.<BR><BR>  Para desempenhar uma implementação remota, é necessária a conectividade de rede. A conectividade de rede não é necessária para uma implementação local.<BR><BR> Clique em Testar Conexões para visualizar se os computadores de destino especificados satisfazem ou não as condições necessárias para implementação. </font></html>" },
{ "Typical", "Típica" },
{ "Advanced", "Avançado" },
{ "Configure Parameters Title", "Configurar Parâmetros - {0}" },
{ "Configure Parameters Description", "Forneça informações de configuração para {0}. Os parâmetros obrigatórios são marcados com um asterisco. " },
{ "Select Tasks Title", "Selecionar Tarefas" },
{ "taskGroupSelectionPrompt", "Selecione os grupos de tarefas e tarefas que deseja implementar. " },
{ "WCF Task: ", "Tarefa: " },
{ "WCF Manual Task: ", "Tarefa Manual: " },
{ "WCF Description: ", "Descrição: " },
{ "WCF Hostnames: ", "Nomes de Hosts: " },
{ "WCF Previous: ", "Implementação Anterior: " },
{ "WCF Previous Unattempted", "Não Tentado" },
{ "WCF Previous Success", "Com êxito" },
{ "WCF Previous Failed", "Falhou" },
{ "WCF Deploy Task", "Implementar Tarefa" },
{ "WCF Estimated Time", "Tempo estimado para implementar a tarefa " },
{ "WCF Perform Task", "Executar Tarefa " },
{ "no tasks selected summary panel", "Nenhuma tarefa foi selecionada." },        
{ "Invalid Parameter Title", "Parâmetros Inválidos" },
{ "Advanced Options Tooltip", "Estas são opções avançadas. Elas não são necessárias para a maioria das implementações " },
{ "TaskName:AppName", "Nome da Tarefa" },

// Start of Valid Information Goobledygook
{ "Valid Information Link", "Clique aqui para exibir as regras de validação da variável. " },
{ "Valid Information Title", "Regras de Validação para {0}" },
{ "Valid Information Required", "A variável deve conter um valor. " },
{ "Valid Information Min Value", "A variável deve conter, pelo menos, {0} caracteres. " },
{ "Valid Information Max Value", "A variável não pode conter mais de {0} caracteres. " },
{ "Valid Information Passwords must match", "Ambos os campos de senha devem ser idênticos. " },
{ "Valid Information Valid Prefixes", "A variável deve iniciar com um dos seguintes prefixos: {0}. " },
{ "Valid Information Invalid Prefixes", "A variável não deve iniciar com nenhum dos prefixos a seguir: {0}. " },
{ "Valid Information Required Prefix", "O prefixo {0} é obrigatório. " },
{ "Valid Information Valid Suffixes", "A variável deve terminar com um dos seguintes sufixos: {0}. " },
{ "Valid Information Invalid Suffixes", "A variável não deve terminar com nenhum dos seguintes sufixos: {0}. " },
{ "Valid Information Required Suffix", "O sufixo {0} é obrigatório. " },
{ "Valid Information Valid Substrings", "A variável deve conter uma das seguintes subcadeias: {0}. " },
{ "Valid Information Invalid Substrings", "A variável não deve conter nenhuma das seguintes subcadeias: {0}. " },
{ "Valid Information Required Substring", "A subcadeia {0} é obrigatória. " },
{ "Valid Information Invalid Characters", "A variável não deve conter nenhum dos seguintes caracteres: {0}" },
{ "Valid Information Valid Characters", "A variável pode conter apenas caracteres da seguinte lista: {0}" },
{ "Valid Information Range of values", "O intervalo válido para a variável é de {0} a {1}. " },
{ "Valid Information Valid Values", "Os valores válidos para esta variável são {0}." },
{ "Valid Information Invalid Values", "Os valores inválidos para esta variável são {0}." },

// End of Valid Information Goobledygook

// Key maker
{ "KeyMakerHeader", "<html><p>Uma senha protege e autentica todos os pedidos de implementação. <br><br>Insira uma senha de segurança para proteger a comunicação entre o assistente de implementação e o IBM Installation Agent no computador de destino. </p></html>" },
{ "KeyMakerLabel1", "<html><b>*</b>Digite a Senha: </html>" },
{ "KeyMakerLabel2", "<html><b>*</b>Confirme a Senha: </html>" },
{ "KeyMakerHelp", "Para obter informações adicionais sobre segurança e autenticação de implementação, consulte a documentação do produto." },

// Command line goobledygook
// bean builder options
{ "baseBuilder options", "-logFileName : nome do arquivo de log para saída" },
{ "beanBuilder options", "-softwareImagePath directory : especifica o local do caminho da imagem do software" },
{ "Log File", "Arquivo de Log" },
{ "Return Code", "Código de Retorno" },

// ODDS AND ENDS
{ "NoResource", "Os recursos não foram carregados." },
{ "NoneString", "(nenhum)" },
{ "No Messages", "Não há mensagens." },
{ "No Software Configured", "Nenhum software incluído." },
{ "Check and never ask", "Não mostrar esta janela no futuro." },
{ "Load", "Carregando informações da solução..." },
{ "Delete Machines Question", "Você tem certeza que quer excluir os computadores selecionados ?" },
{ "Delete Groups Question", "Você tem certeza que quer excluir os grupos selecionados ?" },
{ "Delete Selected", "Você tem certeza que quer excluir o software selecionado ?" },
{ "UnBuild All", "Tem certeza que deseja excluir os pacotes de implementação de todos os softwares?" },
{ "Delete All", "Você tem certeza que quer excluir todos os softwares ?" },
{ "Remove message", "Você tem certeza de que quer remover esta mensagem?" },
{ "Clear messages", "Você tem certeza de que quer remover todas as mensagens?" },
{ "Confirm Clear", "Você tem certeza de que quer limpar o conteúdo do arquivo de log? Esta operação não pode ser desfeita." },
{ "UnBuild Selected", "Tem certeza que deseja excluir o pacote de implementação para o software selecionado?" },
{ "Generate package msg", "<html>Gerando pacote. Clique em <b>Cancelar</b> para parar a criação desse pacote de implementação.</html> " },
{ "No log file associated with this message", "Não há nenhum arquivo de log associado a esta mensagem." },

// Software Selection Panel Messages
{ "suite_hard_capability_prompt", "<html>O programa selecionado requer um dos itens a seguir para ser implementado nos computadores de destino.  Selecione um item na lista e clique em <b>OK</b> para continuar.</html> " },
{ "suite_soft_capability_prompt", "<html>O programa selecionado requer um dos itens a seguir para ser implementado nos computadores de destino.  Se um destes já estiver instalado e você não desejar implementar outro, clique em <b>OK</b> para continuar sem selecionar na lista.  Caso contrário, selecione um na lista e clique em <b>OK</b> para continuar.</html> " },
{ "suite_hard_prerequisite_prompt", "Os produtos a seguir também serão selecionados para implementação; eles são requeridos pelo produto selecionado para implementação:" },
{ "suite_soft_prerequisite_prompt", "Os produtos a seguir são requeridos pelo produto que você selecionou para implementar.  Selecione os itens que não estão atualmente instalados nos computadores de destino, e clique em <b>OK</b> para continuar. " },
{ "suite_selection_conflict_prompt", "Os produtos a seguir conflitam com o produto selecionado e não serão selecionados para implementação:" },
{ "suite_missing_prerequisite_prompt", "O seguinte software pré-requisitado também será selecionado para implementação:" },
{ "suite_deselect_dependents_prompt", "O seguinte software exige o seguinte software desmarcado; o software também será desmarcado:" },
{ "suite_requires_capability_prompt", "O software selecionado exige um dos seguintes softwares:" },
{ "suite_remove_dependents_prompt", "O seguinte software exige o software selecionado para remoção; o software também será removido:" },
{ "DefaultProductDescription", "Forneça as seguintes informações.  Clique em Informações para obter detalhes adicionais sobre os campos." },
{ "IIA RXA Service", "IBM Installation Service" },

// Accessibility Descriptions
{ "acc1", "Gráfico Padrão do Assistente" },
{ "acc2", "Seta Padrão" },
{ "acc3", "Criando Animação do Pacote de Implementação" },
{ "acc4", "Criando um pacote de implementação a partir de um disco" },
{ "acc5", "Tabela de Software" },
{ "acc6", "Contêiner de Tabela de Software" },
{ "acc7", "Barra de Status de Criação do Pacote de Implementação" },
{ "acc8", "Etapa 3 Incluir software em um grupo" },
{ "acc9", "Ícone Software" },
{ "acc10", "Etapa 1 Incluir um grupo" },
{ "acc11", "Etapa 2 Incluir computadores em um grupo" },
{ "acc12", "Ícone de Dicas" },
{ "acc13", "Dicas" },
{ "acc14", "Sucesso" },
{ "acc15", "Falha" },
{ "acc34", "Informações" },
{ "acc35", "Aviso" },
{ "acc16", "Tabela de Mensagens" },
{ "acc17", "Contêiner de Tabela de Mensagem" },
{ "acc32", "Área de janela superior contém grupos" },
{ "acc33", "Guia de computadores da área de janela inferior " },
{ "acc18", "Gráfico de Informação de Produtos" },
{ "acc19", "Gráfico de Informação do Produto {0}" },
{ "acc20", "Grupo {0}" },
{ "acc21", "Grupo {0} está selecionado" },
{ "acc22", "A implementação está em andamento para o grupo {0}" },
{ "acc23", "A implementação está em andamento para o grupo {0} selecionado" },
{ "acc24", "Falha na implementação para o grupo {0}" },
{ "acc25", "Falha na implementação para o grupo selecionado {0}" },
{ "acc26", "Computador {0}" },
{ "acc27", "Computador {0} está selecionado" },
{ "acc28", "A implementação está em andamento para o computador {0}" },
{ "acc29", "A implementação está em andamento para o computador {0} selecionado" },
{ "acc30", "Falha na implementação para o computador {0}" },
{ "acc31", "Falha na implementação para o computador selecionado {0}" },

// HelpSet Navigation Titles
{ "GettingStartedTitle", "Introdução " },
{ "SuiteOverviewTitle", "Visão geral do Pacote" },
{ "OverviewTitle", "Visão Geral" },
{ "ReleaseNotesTitle", "Notas do Release" },
{ "WelcomeTitle", "Bem-vindo" },
{ "CreatingSolutionsTitle", "Criando Soluções" },

{ "Loading document", "Carregando Documento...." },
{ "LicenseTitle", "Acordo de Licença" },    

{ "LogTitle", "Log do IBM Installation Agent" },
{ "Select", "~Selecionar" },

// Deployment package build
{ "Deployment Package Build Progress Title", "Preparando Arquivos para Implementação" },
{ "Deployment Package Build Progress Msg", "Preparando arquivo {0} de {1} para implementação... Aguarde..." },
{ "DPB Assembling Jar Task", "Montando {0}" },
{ "DPB Assembling Jar Task Failed", "Não foi possível montar {0}. Consulte o log para obter os detalhes." },
{ "DPB Searching Jar Task", "Procurando por {0}" },
{ "DPB Generic Failure", "O pacote não pôde ser montado. Consulte o log para obter os detalhes." },
{ "DPB Searching Disk Task", "Procurando por {0}" },
{ "DPB Searching Disk Task Success", "Arquivos de origem localizados em {0}" },
{ "DPB Copying Jar Task", "Copiando {0} do arquivo existente" },
{ "DPB Copying Jar Task Failed", "O pacote de implementação {0} não foi copiado com êxito." },
{ "DPB Copying Jar Part", "Parte {0} de {1}" },
{ "DPB Copying File Failed", "O arquivo {0} não pôde ser copiado de {1}. O pacote não pôde ser montado. " },
{ "DPB Source Search Task", "Procurando por arquivos de origem" },
{ "DPB Source Build Task", "Montando {0} a partir de arquivos de origem" },
{ "DPB Search In String", "Procurando em {0}" },
{ "DPB Searching Launcher Disk Task", "Procurando pelo disco {0}" },

{ "DBP Browse Launcher Disk Title", "Insira o disco {0}" },
{ "DBP Browse Launcher Disk CD Msg", "Insira o disco {0} na unidade {1} ou procure o local do disco {0}. Clique em OK." },
{ "DBP Browse Launcher Disk NO CD Msg", "Procurar o local de disco {0}. Clique em OK." },

{ "DBP Location Jar Error", "O local especificado não contém o pacote de implementação \"{0}\"." },
{ "DBP Location Jar Part Error", "O local especificado não contém o pacote de implementação parte \"{0}\"." },
{ "DBP Location Jar And Source Error", "O local especificado não contém o pacote de implementação \"{0}\" ou os arquivos necessários para construí-lo." },
{ "DBP Location Source Error", "O local especificado não contém os arquivos necessários para construir \"{0}\"." },
{ "DBP Location Disk Error", "{0} não pôde ser localizado em {1}." },

{ "DPB Select Disk Title", "Selecionar Disco" },
{ "DPB Select Disk Message", "A partir de qual dos seguintes discos você está construindo este pacote de implementação?" },
{ "DPB Select Disk Error", "Nenhum disco foi selecionado. Selecione o disco a partir do qual estiver construindo este pacote de implementação." },

{ "DPB Locate Title", "Especificar Local" },
{ "DPB Locate Disk", "Procurar o local do seguinte disco:" },
{ "DPB Locate Disks", "Procurar o local de um dos seguintes discos:" },
{ "DPB Locate Package", "Procurar o local do pacote de implementação \"{0}\" e clique em OK." },
{ "DPB Locate Package Part", "Procurar o local da parte do pacote de implementação \"{0}\" e clique em OK." },
{ "DPB Locate Package or Disk", "Procurar o local do pacote de implementação \"{0}\" ou o local do seguinte disco:" },
{ "DPB Locate Package or Disks", "Procurar o local do pacote de implementação \"{0}\" ou o local de um dos seguintes discos:" },
{ "DPB Location Does Not Exist", "O local especificado não existe." },
{ "DPB Location Not Directory", "O local especificado não é um diretório." },

{ "DPB No Dpp Error", "Não foi especificado nenhum caminho de pacote de implementação. O pacote não pôde ser montado. " },
{ "DPB No Upp Error", "Não foi especificado nenhum caminho de pacote de programa de usuário. O pacote não pôde ser montado. " },
{ "DPB No Sir Error", "Não foi especificada nenhuma imagem raiz de software. O pacote não pôde ser montado. " },
{ "DPB No Upr Error", "Não foi especificada nenhuma raiz de programa de usuário. O pacote não pôde ser montado. " },
{ "DPB No Ant Error", "Não foi especificado nenhum caminho Ant. O pacote não pôde ser montado. " },
{ "DPB Invalid Ant Error", "O caminho Ant especificado não é um diretório. O pacote não pôde ser montado. " },
{ "DPB Invalid Upr Error", "A raiz do programa de usuário especificada não é um diretório. O pacote não pôde ser montado. " },

{ "DPB Target Directory Not Directory", "O local de destino {0} existe e é um arquivo, não um diretório.  O pacote não pôde ser montado. " },
{ "DPB Target Directory Creation Error", "O local de destino {0} não pôde ser criado. O pacote não pôde ser montado. " },
{ "DPB Target File Not File", "O arquivo de destino {0} existe e é um diretório, não um arquivo. O pacote não pôde ser montado. " },
{ "DPB Jar File Exists Error", "O pacote {0} já existe. Para substituir um pacote existente, utilize \"-replace\"" },
{ "DPB Jar File Replace Error", "O pacote {0} já existe e não pôde ser substituído. O pacote não pôde ser montado. " },
{ "DPB Output Stream Create Error", "Não foi possível criar o fluxo de saída. Consulte o log para obter os detalhes." },
{ "DPB Output Stream Close Error", "Não foi possível fechar o fluxo de saída. Consulte o log para obter os detalhes." },

{ "DPB Temp File Delete Error", "O arquivo temporário {0} já existe e não pôde ser excluído. O pacote não pôde ser montado. " },
{ "DPB Temp File Rename Error", "O arquivo temporário {0} não pôde ser renomeado para {1}. O pacote não pôde ser montado. " },
{ "DPB Temp File Creation Error", "O arquivo temporário não pôde ser criado. O pacote não pôde ser montado. " },

{ "DPB File Write Error", "Ocorreu um erro ao gravar em {0}. Consulte o log para obter os detalhes." },
{ "DPB File Read Error", "Ocorreu um erro ao ler de {0}. Consulte o log para obter os detalhes." },

{ "DPB Distribution Invalid", "A distribuição \"{0}\" não contém nenhum disco. O pacote não pôde ser montado. " },
{ "DPB Distribution Does Not Exist", "A distribuição \"{0}\" não existe. O pacote não pôde ser montado. " },
{ "DPB Distribution Multiple Failure", "Foi localizada mais de uma distribuição correspondente. Um ID de distribuição é necessário para construir o pacote de implementação." },

{ "DPB Disk Prompt With Label", "{0} {1} com a etiqueta \"{2}\"" },
{ "DPB Disk Prompt Without Label", "{0} {1} para \"{2}\"" },
{ "DPB Disk Type Generic", "Disco           " },
{ "DPB Disk Type CD", "CD-ROM" },
{ "DPB Disk Type DVD", "DVD" },

//Canceling the Deployment Package Build Progress Message Box
{ "DPB Cancel Title", "Cancelar?" },
{ "DPB Cancel Message", "Tem certeza de que deseja cancelar essa operação?" },
{ "DPB Cancel Error", "A operação não pode ser cancelada no momento." },
{ "DPB Cancel Button", "Cancelar" },
{ "DPB Canceling Button", "Cancelando..." },
{ "DPB Cancel Build Title", "Cancelar Construção?" },
{ "DPB Cancel Build Message", "Deseja cancelar a construção do pacote de implementação?" },
{ "DPB Cancel Deployment Title", "Cancelar Implementação?" },
{ "DPB Cancel Deployment Message", "A saída desse diálogo cancelará a implementação. Deseja cancelar a implementação?" },

{ "DPB Exception Checksum Match", "O tamanho do arquivo {0} ({1}) não corresponde ao tamanho esperado ({2})" },
{ "DPB Exception Checksum Missing", "O arquivo checksum {0} não existe" },
{ "DPB Exception Source Match", "O diretório {0} não correspondeu suficientemente para ser considerado válido ({1} correspondência)" },
{ "DPB Exception File Count", "O número total de arquivos varridos {0}) não correspondeu ao número esperado ({1})." },
{ "DPB Exception File Size", "O tamanho total dos arquivos varridos ({0}) não correspondeu ao tamanho total esperado ({1})." },
{ "DPB Exception No Source", "Não foi especificado nenhum diretório de origem." },
{ "DPB Exception Directory IO", "O diretório {0} não pôde ser lido." },
{ "DPB Exception Source Directory Not Found", "O diretório {0} não existe." }, 
{ "DPB Exception Source Not Directory", "O local {0} não é um diretório." },
 
// progress dialogs
{ "Deployment Progress", "Progresso da Implementação" }, 
{ "Deployment Time Remaining", "Tempo estimado restante:" }, 
{ "Hours", "horas" }, 
{ "Minutes", "minutos" }, 

// UI log messages
{ "logMessage32", "Incluindo {0}:" },
{ "logMessage33", "..{0}" },
{ "logMessage34", "....{0}" },
{ "logMessage35", "......{0}" },
{ "logMessage130", "..{0} conflitos com..." },
{ "logMessage131", "..{0} requer:" },
{ "logMessage132", "..{0} fornecido por:" },
{ "logMessage133", "..{0} requerido por:" },
{ "logMessage134", "....incluindo software:" },

// Commandline goobledygook

{ "solutionFileName option", "-{0} nome do arquivo: O nome do arquivo de solução" },
{ "softwareFileName option", "-{0} nome do arquivo: O nome do arquivo de software" },
{ "configurationFileName option", "-{0} nome do arquivo: O nome do arquivo de configuração da implementação" }, 
{ "ISI invocation desc", "Uso: {0} nome do arquivo" },

{ "beanBuilder invocation desc", "Uso: {0} nome do arquivo [opções]" },
{ "suiteBuilder invocation desc", "Uso: {0} nome do arquivo [opções]" },
{ "SuiteRMIServer invocation desc", "Uso: {0} [opções]" },
{ "option description", "onde opções incluem:" },

{ "builder logFile option", "-{0} nome do arquivo : nome do arquivo de log para saída" },

{ "bean builder buildRoot option", "-{0} diretório : especifica o local da imagem  do produto" },
{ "bean builder userRoot option", "-{0} diretório : especifica o local dos programas do usuário " },

{ "SuiteRMIServer splash option", "-{0} : exibe a tela inicial do Installation Agent" },
{ "SuiteRMIServer stop option", "-{0} : pára o Installation Agent se estiver sendo executado no momento" },
{ "SuiteRMIServer leave option", "-{0} : deixa os arquivos utilizados durante a implementação na máquina" },
{ "SuiteRMIServer port option", "-{0} número : número da porta a ser utilizada pelo Installation Agent. O número de porta padrão é 1099" },
{ "InstallationAgent communicationPort option", "-{0} : O número da porta de comunicação para o Installation Agent." },

{ "Suite ser file prompt", "Informe o nome do arquivo totalmente qualificado para a solução serializada:\n>-{0} " },

{ "Deployment Package Path Prompt", "Insira o caminho completo do pacote de implementação" },
{ "XML file prompt", "Informe o nome do arquivo totalmente qualificado para o arquivo XML requerido:\n>-{0} " },

// Options (common to all tasks)
{ "display command help option", "-{0} : exibe a ajuda" },
{ "display CreateKeyTask option", "-{0} : exibe a interface gráfica do usuário" },
{ "version option", "-{0} : exibe a versão" },
{ "binaryWrapperPath option", "-{0} diretório : O caminho de saída do arquivo de solução" },
{ "binaryWrapperid invocation description", "-{0} cadeia : A cadeia é usada para derivar o nome de reinício cíclico do arquivo binário" }, 
{ "isithome option", "-{0} variável : nome da variável de ambiente para o home do assistente de implementação" },

{ "prompt option", "-{0} : avisa sobre a entrada das opções requeridas" },
{ "press enter to continue", "Pressione Enter para continuar" },
                               
// Task Descriptions
{ "task description", "onde <tarefa> é um dos:" }, 
{ "build task", "{0} : Cria um pacote de implementação" },
{ "display task", "{0} : Executa o instalador com a interface gráfica do usuário" },
{ "install task", "{0} : Inicia uma implementação" },
{ "credentials task", "{0} : Especifica o ID de usuário e senha para um computador de destino." },
{ "key task", "{0} : Cria uma chave de segurança a partir da linha de comando." },
{ "key display task", "{0} : Cria uma chave de segurança utilizando os painéis do produto." },
{ "config builder task", "{0} : Cria um arquivo de configuração da implementação" },
{ "application builder task", "{0} : Cria um arquivo de software binário" },
{ "solution builder task", "{0} : Cria um arquivo binário de solução" },
{ "taskfile task", "{0} : Processa um arquivo de tarefas" },
{ "agent task", "{0} : Executa o Installation Agent" },
{ "deployer task", "{0} : Executa o assistente de implementação" },
{ "deployer builder task", "{0} : Prepara um arquivo de configuração da implementação para o implementador" },

{ "task invocation", "Uso : {0} -task {1} [opções]" },
{ "isi task invocation description", "Uso: {0}" },

// Task Options

{ "group InstallTask option", "-{0} Número da tarefa: O número da tarefa desta implementação. " },
{ "machine InstallTask option", "-{0} Nome do computador : O nome do computador para essa implementação." },
{ "hostname CredentialsTask option", "-{0} hostname: O nome do computador de destino." },
{ "userid CredentialsTask option", "-{0} userId : O ID de usuário utilizado para efetuar logon no computador de destino." },
{ "password CredentialsTask option", "-{0} password : A senha utilizada para efetuar logon no computador de destino." },

{ "installLocale BuildTask option", "-{0} locale: O idioma do pacote de implementação sendo criado." },
{ "applicationId BuildTask option", "-{0} Id do aplicativo : O ID do software que está sendo construído." },
{ "distributionId BuildTask option", "-{0} distributionId : A distribuição para a qual serão construídos os pacotes." },
{ "operatingSystem BuildTask option", "-{0} so : O sistema operacional do software que está sendo construído." },
{ "deploymentPackagePath BuildTask option", "-{0} caminho: O caminho de saída dos pacotes de implementação." },
{ "buildRoot BuildTask option", "-{0} caminho : A raiz da imagem do software que está sendo criado." }, 
{ "userProgramsRoot BuildTask option", "-{0} caminho : A raiz dos programas de usuários para o programa que está sendo criado." }, 
{ "replace BuildTask option", "-{0} : substituir software se já estiver sendo construído" },

{ "silent option", "-{0} : Silencia qualquer saída normalmente enviada para a tela" },
{ "xml option", "-{0} nome do arquivo : O nome do arquivo de tarefas" },
{ "save solution option", "-{0} : Salva a configuração no arquivo de tarefa para a solução " },


// Parameter Prompts
{ "phrase prompt", "Informe a frase a ser utilizada na criação da chave:\n>-{0} " },
{ "group prompt", "Informe o grupo a ser implementado:\n>-{0} " },
{ "machine prompt", "Informe o computador a ser implementado:\n>-{0} " },

{ "appid prompt", "Informe o Id do aplicativo:\n>-{0} " },
{ "distributionid prompt", "Informe o ID de distribuição:\n>-{0} " },
{ "build root prompt", "Informe a raiz da imagem do software:\n>-{0} " },
{ "os prompt", "Informe o sistema operacional:\n>-{0} " },
{ "locale prompt", "Informe o idioma:\n>-{0} " },

{ "configuration file prompt", "Informe o nome completo do arquivo de configuração da implementação requerido:\n>-{0} " },
{ "task prompt", "Informe a tarefa a ser executada:\n>-{0} " },
{ "additional options prompt", "Informe outros opcionais.\nCaso não sejam necessário outros opcionais, pressione a tecla Enter\n>" },
{ "logMessage126", "Criando o pacote de implementação: {0} em {1}." },
{ "Building Deployment Package", "Criando o pacote de implementação" },
{ "Creating User Program Jar", "Criando jars de programas: {0} em {1}" },
{ "Attempting target connections", "Tentando conectar-se aos computadores de destino" },
{ "args", "argumentos {0} = {1}" },
{ "debug rc equals", "Depurar RC = {0} Saída = {1}" },
{ "inner nulldata process rc", "Em um processo interno nulldata, RC = {0}" },
{ "outer nulldata process rc", "Em um processo externo nulldata, RC = {0}" },
{ "datastring", "O Processo Retornou RC {0}" },
{ "error executing", "Erro ao executar {0}" },
{ "class path", "Caminho da classe: {0}" },  
{ "waiting", " Aguardando..." },  
{ "Unknown", "desconhecido" }, 
 
// Target computer data table
{ "Details header", "Detalhes" },
{ "Target Computer Data", "Dados do Computador de Destino " },
{ "acc36", "Tabela de Dados do Computador de Destino " },
{ "OS mismatch", "O computador de destino está executando {0}.  O computador de destino deve executar {1} para esta tarefa. " },
{ "IIA not running", "O IBM Installation Agent não está em execução no computador de destino. " },
{ "Target not found", "O assistente de implementação não pode localizar o nome do computador de destino. " },
{ "OS unknown", "O assistente de implementação não pode determinar o sistema operacional do computador de destino. " },
{ "Target is Ready", "O assistente de implementação pôde se conectar com êxito ao computador de destino." },
{ "Collecting data", "Coletando dados..." },
{ "Target in use", "O IBM Installation Agent está sendo utilizado por outra instância do assistente de implementação." },
{ "Target has alias", "O computador de destino {0} especificado está incluído na lista Computadores de Destino Selecionados como {1}. Remova uma instância do computador de destino e teste as conexões novamente. " },
{ "Target connection error", "Ocorreu um erro ao tentar a conexão ao computador de destino {0}." },
{ "Target login error", "A conexão ao computador de destino {0} foi recusada devido a credenciais de login inválidas." },
{ "Target user id and pwd required", "Um ID de usuário e senha são requeridos para conexão ao computador de destino {0}." },
{ "Target admin required", "O ID de usuário {0} não possui acesso de administrador para o computador de destino." },
{ "Rxa iia start failed", "O IBM Installation Agent Service falhou ao iniciar no {0}." },
{ "Rxa other iia in use", "Outra instância do IBM Installation Agent Service está em utilização no {0}." },
{ "Rxa iia install failed", "A tentativa de configurar o IBM Installation Agent Service no {0} falhou." },
{ "Required target jre lacking", "O Java JRE {0} é requerido no computador de destino para executar a implementação." },
{ "Remote File Browse Failed", "Não é possível acessar o sistema de arquivo no {0}. A causa poderia ser um problema temporário na rede. Clique em \"Procurar\". Se o erro persistir, assegure-se de que ainda possa conectar-se ao computador de destino clicando em \"Testar Conexões\"." },

// translations test
{ "translation test string", "insira os caracteres específicos do idioma" },
 
// Sample values and resource paths
{ "BuildAnimation" , "images/BuildAnimation.gif" },
{ "suite_icon" , "images/jsdt16.gif" }, 
   
{ "fileName" , "fileName.ext" },  
{ "computerName" , "MyComputer" },  
{ "groupName" , "MyGroup" },
{ "resourceBundleName" , "ResourceBundleName" },
{ "resourceBundleKey" , "KeyName" }, 
{ "variableValue" , "VariableValue" },
{ "variableLabel" , "VariableLabel" },            
{ "locale" , "Inglês " },   
{ "userId" , "Administrator" }, 
{ "Secofr" , "SECOFR" },  
{ "applicationName" , "SoftwareName" },
{ "applicationNameAndVersion" , "SoftwareName Versão 2.2" },  
{ "path" , "C:\\PATH" },  
{ "variableValidationValue" , "VariableValidationValue" },  
{ "methodName" , "MethodName" },  
{ "className" , "ClassName" },   
{ "exception" , "ExceptionDetails" },      
{ "solutionName" , "SolutionName" },  
{ "commandName" , "CommandName" },
{ "file_row_column" , "fileName.ext : 10 : 3" },  
{ "programName" , "ProgramName" },
{ "programType" , "ProgramType" },  
{ "invocationOption" , "InvocationOption" },  
{ "argumentName" , "ArgumentName" },     
{ "fileSetName" , "FileSetName" },  
{ "operatingSystem" , "Windows 2000" },
{ "XMLTag" , "XMLTagName" },  
{ "Data" , "DataValue" },  
{ "ElementName" , "ElementName" },  
{ "JarFile" , "file.jar" },  
{ "TranslatedValue", "TranslatedValue" },  
{ "VariableName", "VariableName" },
{ "AttributeName", "AttributeName" },  
{ "character", "~" },// might be other than tilde in many languages 
{ "Required fields message", "* indica os campos necessários" } 

	};
	
	/**
	 * Starts as null and is filled by the first call to `getContents`. Because the field is
	 * static, one merged array serves every instance for as long as the class stays loaded. Rows
	 * added to `resources`, or rows the parent starts returning after that first build, never
	 * reach it.
	 */
	static Object[][] contents = null;
	
	// Merges the parent's entries with this bundle's resources, built once on first use
	@Override
	public Object[][] getContents() {
		// This null test is what makes the merge happen only once. Once the array is assigned,
		// every later call skips both copy loops and returns the same array object, so all callers
		// share that one array and its rows.
		if (contents == null) {
			// The merged array has one row per parent row plus one per own row, and `new
			// Object[..][2]` gives every row its own fresh two-slot array. For example, if the
			// parent returned 300 rows and this table held 800, the array would have 1100 rows:
			// parent rows at indexes 0 to 299 and own rows at 300 to 1099. The parent's method is
			// called again here and in the loops below. The sizing is only right if every one of
			// those calls returns an array of the same length; a longer one would overrun the rows
			// sized here.
			contents = new Object[super.getContents().length + getResources().length][2];
			// If the parent returns an empty array, this loop runs zero times and this class's
			// rows start at index 0. If the parent returns null, reading `.length` throws a
			// `NullPointerException`, and `contents` stays null, so the next call tries the whole
			// build again.
			for (int k = 0; k < super.getContents().length; k ++) {
				// Only the key reference is copied into the new row; the parent's row arrays
				// themselves are not placed in the merged table.
				contents[k][0] = super.getContents()[k][0];
				// Only the value in column 1 is taken. Extra columns in a parent row are dropped,
				// and a parent row with fewer than two columns makes this read throw
				// `ArrayIndexOutOfBoundsException`.
				contents[k][1] = super.getContents()[k][1];
			}
			// Own rows are appended after all parent rows, keeping their order in the table above.
			// Nothing is filtered out. A key that appears twice in this table, such as "Summary",
			// keeps both rows. A key that also appears in the parent keeps the rows
			// from both tables too. A reader that loads rows into a map in array order ends up
			// with the last row for each key.
			for (int i = 0; i < getResources().length; i++) {
				// The offset `i + super.getContents().length` places own row i straight after the
				// last parent row. With the 300-row parent from the example above, own row 0 lands
				// at index 300 and own row 799 at index 1099, so the two blocks never overlap.
				contents[i + super.getContents().length][0] = getResources()[i][0];
				// The value is copied by reference, like the key, into the new row's second slot.
				contents[i + super.getContents().length][1] = getResources()[i][1];
			}
		}
		// The merged table is returned as is: the same array and row objects on every call. A
		// change a caller makes to it stays in the cache and is seen by every later caller.
		return contents;
	}

/**
 * Returns the static `resources` table itself, not a copy, so the merge loops read the live rows.
 * The method is private and static, so a subclass cannot override it to supply another table. A
 * subclass that wants its own rows merged has to override `getContents` the way this class does.
 */
private static Object[][] getResources() {
	// Every call hands back the same array reference.
	return resources;
}
}
