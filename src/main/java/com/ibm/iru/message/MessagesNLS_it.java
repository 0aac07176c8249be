/*
 * Supplies Italian texts for installation and deployment messages as a two-column table of key and
 * text, and appends them after the pairs inherited from the parent support bundle. The static
 * messages table is the source data. getContents builds the static contents array once: it copies
 * the parent's pairs first and this table's pairs after them, then returns that same array on
 * every later call. getMessages hands out the table itself and is also what getContents reads
 * while merging. No call order is needed, because the first getContents call from any instance
 * fills the shared cache and later calls reuse it.
 */
package com.ibm.iru.message;

import com.ibm.jsdt.support.CBN_SupportNls_it;

/**
 * Extends the parent Italian support bundle so that one lookup array holds both the parent's
 * general entries and these installation messages. The class adds no instance state; everything it
 * holds is static, so every instance sees the same merged array.
 */
public class MessagesNLS_it extends CBN_SupportNls_it {
  /**
   * Legal notice strings held as private compile-time constants. Because they are static final
   * String values initialised with literals, the compiler stores them as constants of this class.
   * Nothing else in the class depends on their wording, so editing them leaves message lookup
   * unchanged.
   */
  private static final String copyright0 = "Materiali su licenza - Propriet\u00E0 di IBM";
  private static final String copyright1 = "5724-J10";
  private static final String copyright2 = "(C) Copyright IBM Corp. 2004, 2007 Tutti i diritti riservati.";
  private static final String copyright3 = "Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la IBM Corp.";
  
  /**
   * Each row is a pair: element 0 is the lookup key and element 1 is the text. Most keys are
   * five-digit numeric strings, and their text starts with "IRU" plus the same digits, for example
   * "10003" maps to "IRU10003: ...". Two rows keyed by words instead of digits hold bare display
   * names with no prefix. Rows are not in numeric order: 10044 sits among the 10010s and 15054 is
   * last. The merge in getContents keeps this order. Keep keys unique, because nothing here checks
   * for duplicates.
   */
  static final Object[][] messages = {
    {
      "10001", "IRU10001: Eccezione durante l'emissione del comando.\n Eccezione: {0}"
    },
    {
      "10002", "IRU10002: Richiamo propriet\u00E0 non riuscito."
    },
    {
      "10003", "IRU10003: La copia del file {0} in {1} \u00E8 stata effettuata correttamente."
    },
    {
      "10004", "IRU10004: La copia del file {0} in {1} non \u00E8 riuscita."
    },
    {
      "10005", "IRU10005: Decompressione file {0}."
    },
    {
      "10006", "IRU10006: File {0} esploso correttamente."
    },
    {
      "10007", "IRU10007: Impossibile eseguire la decompressione del file {0}."
    },
    {
      "10010", "IRU10010: Comando non completato con codice di ritorno {0}."
    },
    {
      "10011", "IRU10011: Comando eseguito correttamente."
    },
    {
      "10044", "IRU10044: Il comando ha restituito il seguente output - {0}"
    },
    {
      "10015", "IRU10015: IBM HTTP Server \u00E8 un prodotto prerequisito."
    },
    {
      "10021", "IRU10021: Errore durante l'aggiornamento del file di risposta."
    },
    {
      "10023", "IRU10023: La porta {0} \u00E8 fase di utilizzo."
    },
    {
      "10024", "IRU10024: Errore durante la lettura del file {0} \n {1}."
    },
    {
      "10025", "IRU10025: Il programma utente {0} si aspettava  {1} argomenti ma ne ha ricevuti solo {2}."
    },
    {
      "10026", "IRU10026: Il numero di argomenti del programma utente {0} ha utilizzato un valore predefinito di {1}."
    },
    {
      "10027", "IRU10027: La stessa versione dell'applicazione \u00E8 gi\u00E0 installata sul computer ma \u00E8 stata selezionata l'opzione Aggiungi nuova funzione alla versione attualmente installata.  La distribuzione continuer\u00E0."
    },
    {
      "10028", "IRU10028: Valori richiesti mancanti per l'ID utente o la password del servizio oppure per entrambi."
    },
    {
      "10029", "IRU10029: L'ID utente specificato, {0}, non esiste sul computer di destinazione."
    },
    {
      "10030", "IRU10030: L'installazione di {0} non pu\u00F2 continuare perch\u00E9 \u00E8 presente un conflitto con {1}, installato sul computer di destinazione."
    },
    {
      "10031", "IRU10031: Un messaggio di attenzione \u00E8 stato ricevuto durante l'installazione.  Per maggiori informazioni, consultare i log."
    },
    {
      "10033", "IRU10033: Errore durante l'aggiornamento del file {0} \n {1}"
    },
    {
      "10034", "IRU10034: Il sistema operativo  non \u00E8 supportato per questo prodotto."
    },
    {
      "10035", "IRU10035: Impossibile terminare il sottosistema {0} con un ritardo di {1} e l'opzione {2}."
    },
    {
      "10038", "IRU10038: Impossibile creare il gruppo {0}"
    },
    {
      "10039", "IRU10039: Impossibile creare l'utente {0}"
    },
    {
      "10040", "IRU10040: Impossibile aggiungere l'utente {0} al gruppo {1}"
    },
    {
      "10041", "IRU10041: Il pacchetto prerequisito {0} o superiore non \u00E8 installato sul computer di destinazione."
    },
    {
      "10042", "IRU10042: Il valore richiesto per la directory di installazione non \u00E8 specificato."
    },
    {
      "10043", "IRU10043: Specificare una directory di installazione che sia vuota o che non esista."
    },
    {
      "10045", "IRU10045: L'unit\u00E0 {0}, specificata come parte del percorso per questa installazione, non esiste."
    },
    {
      "10046", "IRU10046: Per completare l'installazione \u00E8 necessario riavviare il computer."
    },
    {
      "11001", "IRU11001: Installazione di WebSphere Application Server - Express completata."
    },
    {
      "11002", "IRU11002: Installazione di WebSphere Application Server - Express non completata."
    },
    {
      "11004", "IRU11004: Assegnazione porta {0} = {1}."
    },
    {
      "11009", "IRU11009: Avvio di WebSphere Application Server - Express."
    },
    {
      "11010", "IRU11010: Arresto di WebSphere Application Server - Express."
    },
    {
      "11014", "IRU11014: WebSphere Application Server - Express avviato."
    },
    {
      "11015", "IRU11015: WebSphere Application Server - Express arrestato."
    },
    {
      "11016", "IRU11016: Impossibile avviare WebSphere Application Server - Express."
    },
    {
      "11017", "IRU11017: Impossibile arrestare WebSphere Application Server - Express."
    },
    {
      "11018", "IRU11018: La creazione di WebSphere Application Server - Express {0} \u00E8 stata completata."
    },
    {
      "11019", "IRU11019: La creazione di WebSphere Application Server - Express {0} non \u00E8 stata completata."
    },
    {
      "11020", "IRU11020: Sul computer di destinazione esiste gi\u00E0 un WebSphere Application Server - Express denominato {0}."
      + "  Specificare il nome di un server che non sia gi\u00E0 esistente."
    },
    {
      "11023", "IRU11023: L'intervallo di porte di WebSphere Application Server {0} si sovrappone alla porta del server HTTP {1}."
    },
    {
      "11025", "IRU11025: Configurazione di WebSphere Application Server - Express non completata.  Il prodotto WebSphere Application Server - Express {0} non \u00E8 installato sul computer di destinazione."
    },
    {
      "11026", "IRU11026: Configurazione di WebSphere Application Server - Express non completata. La rilascio deve essere a livello {0} o successivo."
    },
    {
      "11031", "IRU11031: WebSphere Application Server - Express \u00E8 stato installato correttamente."
      + "  Tuttavia, il test di verifica non \u00E8 riuscito.  Consultare la registrazione per ulteriori informazioni."
    },
    {
      "11032", "IRU11032: Istruito per ignorare i conflitti di porta."
    },
    {
      "11037", "IRU11037: La directory di installazione di WebSphere Application Server - Express {0} esiste gi\u00E0."
    },
    {
      "11039", "IRU11039: Un'altra versione di WebSphere Application Server - Express \u00E8 gi\u00E0 installata nella directory di destinazione."
      + "  La versione trovata \u00E8 {0} mentre quella da installare \u00E8 {1}."
    },
    {
      "11040", "IRU11040: La distribuzione non \u00E8 riuscita perch\u00E9 il prodotto {0}, opzione {1} non \u00E8 installato. "
    },
    {
      "11044", "IRU11044: Aggiornamento di WebSphere Application Server - Express dalla versione {0} alla versione {1}."
    },
    {
      "11045", "IRU11045: Si \u00E8 verificato un errore durante il backup del profilo WebSphere Application Server {0}.  Consultare il log per ulteriori dettagli."
    },
    {
      "11046", "IRU11046: \u00C8 stata rilevata una versione sconosciuta di WebSphere Application Server - Express su questo computer durante il tentativo di installare la versione {0}.  Consultare il log per i dettagli."
    },
    {
      "11047", "IRU11047: \u00C8 stato rilevato un altro prodotto WebSphere Application Server su questo computer."
    },
    {
      "11048", "IRU11048: WebSphere Application Server - Express {0} non supporta aggiornamento o declassamento. Specificare una directory di installazione che sia vuota o che non esista. Fare riferimento al centro informazioni di WebSphere Application Server - Express {0} per maggiori dettagli."
    },
    {
      "11049", "IRU11049: Aggiornamento edizione di prova di WebSphere Application Server - Express {0} alla versione con licenza. Notare che funzioni ulteriori non possono essere installate durante questo aggiornamento. Installare qualsiasi ulteriore funzione dopo l'aggiornamento."
    },
    {
      "11050", "IRU11050: Installazione funzione esempi sopra l'installazione esistente di WebSphere Application Server - Express {0}."
    },
    {
      "11051", "IRU11051: L'installazione di WebSphere Application Server - Express {0}  \u00E8 parzialmente riuscita: l'installazione \u00E8 stata completata, ma non tutti i file sono configurati correttamente. Controllare il file di log per ulteriori dettagli."
    },
    {
      "11052", "IRU11052: La definizione server Web non viene creata perch\u00E9 almeno uno dei parametri del server Web, tutti richiesti per definire un server Web, \u00E8 mancante."
    },
    {
      "11053", "IRU11053: Almeno uno dei seguenti parametri, entrambi sono richiesti per abilitare la sicurezza amministrativa di WebSphere Application Server - Express, \u00E8 mancante: ID utente o password."
    },
    {
      "11054", "IRU11054: La password per nome utente Esempi \u00E8 obbligatoria se la sicurezza amministrativa \u00E8 abilitata su WebSphere Application Server - Express."
    },
    {
      "11055", "IRU11055: Una porta di avvio viene richiesta quando una nuova istanza di WebSphere Application Server - Express viene creata."
    },
    {
      "11056", "IRU11056: Gli script di WebSphere Application Server-Express non sono stati trovati. "
    },
    {
      "11057", "IRU11057: Il server WebSphere Application Server-Express \u00E8 attualmente protetto. La distribuzione continua con nuove impostazioni di sicurezza. "
    },
    {
      "11058", "IRU11058: Gli script di WebSphere Application Server-Express non sono riusciti. "
    },
    {
      "11059", "IRU11059: L'ID utente o la password, o entrambi non sono stati forniti per l'identit\u00E0 del server di WebSphere Application Server-Express memorizzata in un repository."
    },
    {
      "11060", "IRU11060: Il server WebSphere Application Server-Express non \u00E8 riuscito a riavviarsi. Riavviare il server manualmente."
    },
    {
      "11061", "IRU11061: Il server WebSphere Application Server-Express non \u00E8 in esecuzione."
    },
    {
      "11062", "IRU11062: Il server WebSphere Application Server-Express \u00E8 stato riavviato correttamente."
    },
    {
      "11063", "IRU11063: Il server WebSphere Application Server-Express \u00E8 attualmente non protetto. La distribuzione continua con nuove impostazioni di sicurezza."
    },
    {
      "11064", "IRU11064: La porta amministratore WebSphere Application Server - Express \u00E8 {0}.  La porta host \u00E8 {1}."
    },
    {
      "11065", "IRU11065: La configurazione IBM HTTP Server per WebSphere Application Server - Express non \u00E8 stata eseguita perch\u00E9 il prodotto {0} non \u00E8 installato.  La distribuzione di altre applicazioni continua."
    },
    {
      "11066", "IRU11066: Arrestare il server {0} per aggiornare l'edizione di prova di WebSphere Application Server - Express {1} alla versione con licenza o per installare la funzione esempi sopra l'installazione esistente di WebSphere Application Server - Express {1}."
    },
    {
      "11067", "IRU11067: WebSphere Application Server - Express non pu\u00F2 collegarsi al server remoto Web senza una password ed un ID utente validi.  L'ID utente, la password, o entrambi non sono stati forniti."
    },
    {
      "11068", "IRU11068: La versione richiesta o indicata precedentemente di WebSphere Application Server - Express \u00E8 gi\u00E0 installata. La versione installata \u00E8 {0}."
    },
    {
      "11069", "IRU11069: L'estrazione di Update Installer per il fix pack di WebSphere Application Server - Express non \u00E8 riuscita."
    },
    {
      "11070", "IRU11070: L'installazione di Update Installer per il fix pack di WebSphere Application Server - Express non \u00E8 riuscita."
    },
    {
      "11071", "IRU11071: Impossibile copiare il file del fix pack di WebSphere Application Server - Express per l'installazione."
    },
    {
      "11072", "IRU11072: Impossibile installare il fix pack di WebSphere Application Server - Express."
    },
    {
      "11073", "IRU11073: Arrestp dell'istanza server {0} di WebSphere Application Server - Express non riuscita."
    },
    {
      "11074", "IRU11074: Sono stati scritti degli avvisi nel file di log {0} relativi all'installazione del fix pack per WebSphere Application Server - Express."
    },
    {
      "11100", "IRU11100: Aggiornamento di DB2 UDB Express dalla versione {0} alla versione {1}."
    },
    {
      "11101", "IRU11101: La versione DB2 UDB Express deve essere specificata come V.R.M, il valore fornito \u00E8 {0}."
    },
    {
      "11102", "IRU11102: Non \u00E8 stato fornito alcun ID Satellite.  Occorre fornire un ID satellite o annullare la selezione della Sincronizzazione Satellite."
    },
    {
      "11103", "IRU11103: Valori obbligatori mancanti per l'ID utente amministrazione DB2, la password amministratore DB2 o entrambi. Questi valori sono obbligatori se uno qualsiasi dei seguenti campi presenta un valore: ID utente amministrazione DB2, password amministratore DB2 e dominio utente amministrazione DB2."
    },
    {
      "11104", "IRU11104: Valori obbligatori mancanti per il nome utente database metadati DB2 o per la password utente database metadati DB2."
      + "  Occorre fornire un valore per entrambi i campi o lasciarli entrambi vuoti."
    },
    {
      "11105", "IRU11105: Valori obbligatori mancanti per i campi nome contatto amministrativo o e-mail contatto amministrativo."
      + "  Occorre fornire un valore per entrambi i campi o lasciarli entrambi vuoti."
    },
    {
      "11106", "IRU11106: Uno o pi\u00F9 valori obbligatori mancanti per nome utente protetto DB2, password utente protetto DB2, nome gruppo protetto DB2, o directory principale protetta DB2."
      + "  Occorre fornire valori per tutti i campi o lasciarli tutti vuoti."
    },
    {
      "11107", "IRU11107: Uno o pi\u00F9 valori obbligatori mancanti per nome database del catalogo degli strumenti DB2,nome schema del catalogo degli strumenti DB2, o nome istanza del catalogo degli strumenti DB2."
      + "  Occorre fornire un valore per tutti i campi o lasciarli tutti vuoti."
    },
    {
      "11108", "IRU11108: Uno o pi\u00F9 valori obbligatori mancanti per nome server d i database Informix DB2 o directory di installazione client database Informix DB2."
      + "  Occorre fornire un valore per tutti i campi o lasciarli tutti vuoti."
    },
    {
      "11109", "IRU11109: \u00C8 stata rilevata una versione pi\u00F9 recente di DB2 UDB Express. La versione rilevata sul computer \u00E8 {0}."
    },
    {
      "11110", "IRU11110: Aggiornamento di DB2 UDB Express da una versione sconosciuta a {0}."
    },
    {
      "11111", "IRU11111: Questa installazione di DB2 UDB Express \u00E8 destinata al livello kernel Linux {0}.  \u00C8 stato rilevato un kernel Linux versione {1}.  Distribuzione annullata."
    },
    {
      "11112", "IRU11112: L'installazione dell'aggiornamento DB2 UDB Express non verr\u00E0 eseguita. Per informazioni sulla migrazione, fare riferimento al centro informazioni DB2."
    },
    {
      "11114", "IRU11114: Una copia di DB2 Express versione {0} esiste gi\u00E0 nel percorso specificato. Specificare una directory che sia vuota o che non esista."
    },
    {
      "11115", "IRU11115: Specificare un valore per il nome copia di DB2 Express da fornire a questa installazione di DB2 Express."
    },
    {
      "11116", "IRU11116: Specificare un valore per il nome istanza di DB2 Express. Il nome istanza deve essere univoco tra tutte le copie DB2."
    },
    {
      "11117", "IRU11117: Il nome copia {0} DB2 Express specificato esiste gi\u00E0. Specificare un diverso nome copia DB2."
    },
    {
      "11118", "IRU11118: Il nome istanza {0} DB2 Express specificato esiste gi\u00E0. Specificare un diverso nome istanza DB2."
    },
    {
      "11119", "IRU11119: Specificare un valore per il nome utente istanza di DB2 Express. L'istanza di DB2 Express utilizza il nome utente per collegarsi al computer."
    },
    {
      "11120", "IRU11120: Specificare un valore per la password utente dell'istanza di DB2 Express."
    },
    {
      "11121", "IRU11121: Specificare un valore per il nome gruppo dell'istanza di DB2 Express."
    },
    {
      "11122", "IRU11122: Specificare un valore per la directory home dell'istanza di DB2 Express."
    },
    {
      "11123", "IRU11123: Un utente DAS (DB2 Express Administration Server) esiste gi\u00E0 sul computer. Soltanto un utente DAS per computer \u00E8 valido. Ulteriori informazioni sull'utente DAS non vengono utilizzate. L'utente DAS corrente \u00E8 {0}."
    },
    {
      "11124", "IRU11124: Il nome utente DAS (DB2 Express Administration Server) non pu\u00F2 essere uguale all'utente istanza DB2. Fornire un diverso nome utente DAS."
    },
    {
      "11125", "IRU11125: L'utente istanza specificato {0} esiste gi\u00E0 come un utente istanza per un'altra copia DB2. Specificare un diverso nome utente."
    },
    {
      "11126", "IRU11126: L'utente specificato DAS (DB2 Express Administration Server) {0} esiste gi\u00E0 come un utente istanza DB2 nel computer. L'utente DAS non pu\u00F2 essere uguale ad un utente istanza. Queste informazioni sull'utente DAS non vengono utilizzate."
    },
    {
      "11127", "IRU11127: Uno o pi\u00F9 valori obbligatori per nome utente DAS (DB2 Express Administration Server), password utente DAS, nome gruppo DAS, o directory home DAS sono mancanti. Fornire un valore per tutti i campi o lasciarli tutti vuoti."
    },
    {
      "11128", "IRU11128: La porta {0} viene attualmente utilizzata.  Specificare un'altra porta da utilizzare con DB2 Express."
    },
    {
      "11129", "IRU11129: Livello di aggiornamento Linux {0} \u00E8 stato trovato sul computer. \u00C8 necessario che si trovi al livello di aggiornamento {1} o superiore per installare DB2 Express {2}."
    },
    {
      "11130", "IRU11130: Uno o pi\u00F9 database locali non sono pronti per la migrazione. La migrazione non pu\u00F2 essere avviata fino a che non saranno pronti i database locali. Controllare il file log {0} per maggiori dettagli."
    },
    {
      "11131", "IRU11131: Per migrare una versione precedente di DB2, selezionare l'opzione di migrazione nella scheda \"Avanzate\" nella Procedura guidata di distribuzione."
    },
    {
      "11200", "IRU11200: IBM HTTP Server per OS/400 livello di rilascio {0} non installato.  Il livello di rilascio di OS/400 sul sistema di destinazione \u00E8 {1}."
    },
    {
      "11201", "IRU11201: La rilascio di OS/400 deve essere al livello {0} o successivo."
    },
    {
      "11202", "IRU11202: Configurazione di IBM HTTP Server per OS/400 non riuscita. Il prodotto IBM HTTP Server {0} non \u00E8 installato sul computer di destinazione."
    },
    {
      "11203", "IRU11203: Un IBM HTTP Server denominato {0} \u00E8 gi\u00E0 definito sul computer di destinazione.  Specificare un nome server che non sia gi\u00E0 esistente."
    },
    {
      "11204", "IRU11204: La directory root di IBM HTTP Server {0} esiste gi\u00E0.  La directory viene rinominata in {1} e viene creata una nuova directory root."
    },
    {
      "11205", "IRU11205: Configurazione di IBM HTTP Server {0} per OS/400  completata correttamente."
    },
    {
      "11206", "IRU11206: Configurazione di IBM HTTP Server {0} per OS/400 non riuscita."
    },
    {
      "11207", "IRU11207: Configurazione del file di configurazione di IBM HTTP Server {0} per OS/400 completata correttamente."
    },
    {
      "11208", "IRU11208: Configurazione del file di configurazione di IBM HTTP Server {0} per OS/400 non riuscita."
    },
    {
      "11209", "IRU11209: Creazione della directory {0} completata."
    },
    {
      "11210", "IRU11210: Creazione della directory {0} non completata."
    },
    {
      "11211", "IRU11211: Configurazione del file istanza di IBM HTTP Server {0} per OS/400 completata correttamente."
    },
    {
      "11212", "IRU11212: Configurazione del file istanza di IBM HTTP Server {0} per OS/400 non riuscita."
    },
    {
      "11213", "IRU11213: Configurazione di IBM HTTP Server per OS/400 non riuscita.  Il WebSphere Application Server denominato {0} non esiste sul computer di destinazione."
    },
    {
      "11216", "IRU11216: Aggiornamento di IBM HTTP Server dalla versione {0} alla {1}."
    },
    {
      "11217", "IRU11217: Installazione di IBM HTTP Server completata."
    },
    {
      "11218", "IRU11218: Installazione di IBM HTTP Server non completata. Per ulteriori informazioni, controllare i messaggi precedenti o i log del computer."
    },
    {
      "11219", "IRU11219: Questa versione di IBM HTTP Server \u00E8 gi\u00E0 installata su {0}."
    },
    {
      "11220", "IRU11220: \u00C8 stata rilevata una versione pi\u00F9 recente di IBM HTTP Server. La versione rilevata sul computer \u00E8 {0}."
    },
    {
      "11221", "IRU11221: Versione sconosciuta di IBM HTTP Server gi\u00E0 installata."
    },
    {
      "11222", "IRU11222: Aggiornamento di IBM HTTP Server da una versione sconosciuta a {0}."
    },
    {
      "11223", "IRU11223: Aggiornamento di IBM HTTP Server dalla rilascio {0} a {1} non supportato."
    },
    {
      "11224", "IRU11224: Una password utente di servizio \u00E8 obbligatoria quando l'ID utente di servizio non viene specificato per l'esecuzione come localSystem."
    },
    {
      "11225", "IRU11225: Non \u00E8 stato possibile avviare IBM HTTP Server."
    },
    {
      "11226", "IRU11226: Non \u00E8 stato possibile arrestare IBM HTTP Server."
    },
    {
      "11227", "IRU11227: Non \u00E8 stato possibile avviare IBM HTTP Administration Server."
    },
    {
      "11228", "IRU11228: Non \u00E8 stato possibile arrestare IBM HTTP Administration Server."
    },
    {
      "11229", "IRU11229: La versione IBM HTTP Server {0} non supporta reinstallazione, aggiornamento, o declassamento. Specificare una directory di installazione che sia vuota o inesistente. Fare riferimento al centro informazioni di IBM HTTP Server per maggiori dettagli."
    },
    {
      "11230", "IRU11230: Sia un ID utente che una password sono obbligatori se viene utilizzata la console amministrativa di WebSphere per autenticarsi all'IBM HTTP Administration Server."
    },
    {
      "11231", "IRU11231: L'installazione di IBM HTTP Server Versione {0} \u00E8 parzialmente riuscita: l'installazione \u00E8 stata completata ma non tutti i file sono configurati correttamente. Controllare il file di log per ulteriori dettagli."
    },
    {
      "11232", "IRU11232: Specificare sia un ID utente che un nome gruppo per eseguire l'ulteriore impostazione amministrativa per IBM HTTP Server."
    },
    {
      "11233", "IRU11233: Per cambiare le porte del server amministrazione o HTTP, modificare i numeri porta per HTTP in <installation directory>/conf/httpd.conf o per il server amministrazione in <installation directory>/conf/admin.conf."
    },
    {
      "11234", "IRU11234: Il wizard di distribuzione potrebbe non aggiungere il nome server all'elenco dei server disponibili nel file httpd.conf di IBM HTTP Server in {0}."
    },
    {
      "11235", "IRU11235: Il servizio IBM HTTP Server non \u00E8 stato installato correttamente."
    },
    {
      "11236", "IRU11236: Il servizio IBM HTTP Administration Server non \u00E8 stato installato correttamente."
    },
    {
      "11301", "IRU11301: Una versione pi\u00F9 recente dei plug-in del server Web per IBM WebSphere Application Server \u00E8 stata trovata sul computer: {0}."
    },
    {
      "11302", "IRU11302: \u00C8 necessario immettere il nome host di IBM WebSphere Application Server - Express o l'ubicazione dell'installazione."
    },
    {
      "11303", "IRU11303: \u00C8 stato trovato un file plugin-cfg.xml esistente. Dopo l'installazione devono essere completate fasi di configurazione manuale."
    },
    {
      "11304", "IRU11304: Il file della firma di IBM WebSphere Application Server - Express non \u00E8 stato trovato in {0}."
    },
    {
      "11306", "IRU11306: Il file httpd.conf di IBM HTTP Server non \u00E8 stato trovato in {0}."
    },
    {
      "11307", "IRU11307: La versione installata di IBM HTTP Server {0} non \u00E8 valida per questa versione del plug-in del server Web per IBM WebSphere Application Server."
    },
    {
      "11308", "IRU11308: Una versione pi\u00F9 recente di IBM HTTP Server \u00E8 stata trovata sul computer: {0}."
    },
    {
      "11309", "IRU11309: La versione di IBM WebSphere Application Server - Express installata su questo computer, {0}, non \u00E8 valida per questa versione dei plug-in del server Web per IBM WebSphere Application Server."
    },
    {
      "11310", "IRU11310: Una versione pi\u00F9 recente di IBM WebSphere Application Server - Express \u00E8 stata trovata sul computer: {0}."
    },
    {
      "11311", "IRU11311: Una versione meno recente dei plug-in del server Web per IBM WebSphere Application Server {0} \u00E8 stata trovata nella directory di destinazione. Verr\u00E0 eseguito un aggiornamento."
    },
    {
      "11312", "IRU11312: Si \u00E8 verificato un errore durante il controllo della versione di IBM HTTP Server installata su questo computer. La versione {0} ha un formato non riconosciuto. \u00C8 richiesta la versione {1}."
    },
    {
      "11313", "IRU11313: Si \u00E8 verificato un errore durante il controllo della versione di IBM WebSphere Application Server - Express installata sul computer. La versione {0} ha un formato non riconosciuto. \u00C8 richiesta la versione {1}."
    },
    {
      "11314", "IRU11314: Si \u00E8 verificato un errore durante il controllo della versione dei plug-in del server Web per IBM WebSphere Application Server installata sul computer. La versione {0} ha un formato non riconosciuto."
    },
    {
      "11315", "IRU11315: Non \u00E8 stata trovata un'installazione valida di IBM WebSphere Application Server - Express."
    },
    {
      "11316", "IRU11316: Sono state rilevate pi\u00F9 installazioni di IBM WebSphere Application Server - Express, i parametri di configurazione non specificavano quale installazione utilizzare."
    },
    {
      "11317", "IRU11317: Sono state rilevate installazioni multiple di IBM WebSphere Application Server - Express, ma l'installazione {0} specificata non \u00E8 stata trovata."
    },
    {
      "11318", "IRU11318: La directory di installazione di IBM WebSphere Application Server - Express {0} \u00E8 stata rilevata e verr\u00E0 utilizzata al posto della directory specificata {1}."
    },
    {
      "11320", "IRU11320: I plug-in del server per l'installazione di IBM WebSphere Application Server {0} sono parzialmente riusciti:"
      + " l'installazione \u00E8 stata completata ma non tutti i file sono configurati correttamente. Controllare il file di log per ulteriori dettagli."
    },
    {
      "11321", "IRU11321: L'installazione dei plug-in del server Web per IBM WebSphere Application Server richiede fasi di configurazione manuale."
      + "  Controllare il file di log per informazioni relative all'installazione."
    },
    {
      "11322", "IRU11322: L'installazione dei plug-in del server Web per IBM WebSphere Application Server {0} \u00E8 stata completata correttamente."
    },
    {
      "11323", "IRU11323: L'installazione del programma di installazione degli aggiornamenti per i plug-in del server Web per IBM WebSphere Application Server {0} non \u00E8 riuscita."
      + "  Controllare il file di log per informazioni relative all'installazione."
    },
    {
      "11324", "IRU11324: L'installazione del programma di installazione degli aggiornamenti per i plug-in del server Web per IBM WebSphere Application Server {0} \u00E8 stata completata correttamente."
    },
    {
      "11325", "IRU11325: L'installazione dei plug-in del server Web per IBM WebSphere Application Server {0} non \u00E8 riuscita."
      + "  Controllare il file di log per informazioni relative all'installazione."
    },
    {
      "11326", "IRU11326: Si \u00E8 verificato un errore durante il backup dei plug-in esistenti del server Web per il programma di installazione degli aggiornamenti di IBM WebSphere Application Server - Express."
    },
    {
      "11327", "IRU11327: Non \u00E8 stato possibile arrestare IBM HTTP Server.  IBM HTTP Server deve essere arrestato prima di tentare un aggiornamento dei plug-in del server Web per IBM WebSphere Application Server - Express."
    },
    {
      "11328", "IRU11328: I plug-in del server Web per la directory di installazione di IBM WebSphere Application Server {0} esistono gi\u00E0."
    },
    {
      "11329", "IRU11329: Una versione meno recente dei plug-in del server Web per IBM WebSphere Application Server {0} esiste nella directory di installazione;"
      + " non \u00E8 possibile installare i plug-in su una versione precedente."
    },
    {
      "11330", "IRU11330: Il plug-in non pu\u00F2 essere installato senza una versione valida, installata di IBM WebSphere Application Server - Express."
    },
    {
      "11331", "IRU11331: I plug-in del server Web per l'installazione di IBM WebSphere Application Server potrebbero richiedere passi di configurazione manuale."
      + "  Controllare il file di log per informazioni relative all'installazione."
    },
    {
      "11400", "IRU11400: Se \u00E8 stata selezionata la sicurezza, in Utenti, digitare un elenco separato da virgole degli utenti autorizzati a collegarsi a IBM Rational Agent Controller."
    },
    {
      "11401", "IRU11401: Se l'accesso all'host viene specificato come CUSTOM, \u00E8 necessario specificare un elenco separato da virgole di computer autorizzati a collegarsi a IBM Rational Agent Controller come elenco host."
    },
    {
      "11402", "IRU11402: Il programma eseguibile JRE (Java run-time environment) {0} non esiste."
    },
    {
      "11403", "IRU11403: L'installazione di IBM Rational Web Developer \u00E8 stata completata correttamente."
    },
    {
      "11404", "IRU11404: L'installazione di IBM Rational Web Developer non \u00E8 riuscita."
    },
    {
      "11405", "IRU11405: L'installazione di IBM Rational Agent Controller \u00E8 stata completata correttamente."
    },
    {
      "11406", "IRU11406: L'installazione di IBM Rational Agent Controller non \u00E8 riuscita."
    },
    {
      "11407", "IRU11407: Se viene selezionato IBM Rational Agent Controller, \u00E8 necessario specificare un ambiente di runtime Java (JRE)."
    },
    {
      "11408", "IRU11408: IBM Rational Web Developer \u00E8 gi\u00E0 installato."
    },
    {
      "11409", "IRU11409: IBM Rational Agent Controller \u00E8 gi\u00E0 installato."
    },
    {
      "11410", "IRU11410: \u00C8 necessario selezionare IBM Rational Web Developer o IBM Rational Agent Controller o entrambi per l'installazione."
    },
    {
      "11411", "IRU11411: \u00C8 stata rilevata una versione diversa di IBM Rational Web Developer durante il tentativo di installare la versione {0}.  La versione {1} \u00E8 gi\u00E0 installata sul computer."
    },
    {
      "11412", "IRU11412: \u00C8 stata rilevata una versione diversa di IBM Rational Agent Controller durante il tentativo di installare la versione {0}.  La versione {1} \u00E8 gi\u00E0 installata sul computer."
    },
    {
      "RADNAME", "IBM Rational Application Developer"
    },
    {
      "RSANAME", "IBM Rational Software Architect"
    },
    {
      "11500", "IRU11500: Informix Dynamic Server versione {0} \u00E8 stato rilevato sul computer di destinazione. La versione esistente non supporta un aggiornamento. Specificare un'altra directory di installazione."
    },
    {
      "11501", "IRU11501: \u00C8 stata rilevata una versione pi\u00F9 recente di Informix Dynamic Server. La versione rilevata sul computer \u00E8 {0}."
    },
    {
      "11502", "IRU11502: \u00C8 stata trasmessa una richiesta di reinstallazione, ma il nome server specificato non coincide con un nome server esistente."
      + " L'installazione utilizzer\u00E0 il nome del server esistente."
    },
    {
      "11503", "IRU11503: Per utilizzare un nome server specificato, scegliere un'altra directory di installazione."
    },
    {
      "11504", "IRU11504: Il nome server specificato {0} \u00E8 gi\u00E0 presente sul computer. Specificare un nome server univoco."
    },
    {
      "11505", "IRU11505: \u00C8 stata trasmessa una richiesta di reinstallazione, ma la versione {0} di Informix Dynamic Server non pu\u00F2 essere reinstallata sulla versione {1}."
    },
    {
      "11506", "IRU11506: Il numero massimo (256) di Informix Dynamic Server \u00E8 stato rilevato sul computer di destinazione. Non \u00E8 possibile installare ulteriori istanze."
    },
    {
      "11507", "IRU11507: Il numero di porta specificato non \u00E8 univoco. Il numero di porta utilizzato per il server specificato \u00E8 {0}."
    },
    {
      "11508", "IRU11508: Impossibile identificare la versione di Informix Dynamic Server installata nella directory specificata. Specificare un'altra directory di installazione."
    },
    {
      "11509", "IRU11509: Aggiornamento di Informix Dynamic Server dalla versione {0} alla versione {1}."
    },
    {
      "11510", "IRU11510: Sono state rilevate istanze multiple di Informix Dynamic Server nella directory specificata."
      + " Impossibile eseguire la reinstallazione o l'aggiornamento."
    },
    {
      "11511", "IRU11511: Informix Dynamic Server \u00E8 parzialmente disinstallato nella directory specificata. Non \u00E8 possibile installare Informix Dynamic Server in una directory in cui sia parzialmente disinstallato. Specificare un'altra directory di installazione."
    },
    {
      "11512", "IRU11512: Per i passi necessari a eseguire un'aggiornamento manuale di Informix Dynamic Server, fare riferimento alla guida per la migrazione di Informix Dynamic Server."
    },
    {
      "11513", "IRU11513: L'unit\u00E0 di installazione specificata {0} non \u00E8 formattata come NTFS. Informix Dynamic Server richiede che l'unit\u00E0 di installazione sia un file system NTFS."
    },
    {
      "11514", "IRU11514: L'installazione di International Language Supplement \u00E8 stata completata correttamente."
    },
    {
      "11515", "IRU11515: L'installazione di International Language Supplement non \u00E8 stata completata correttamente."
    },
    {
      "11516", "IRU11516: Il percorso root per lo spazio del database non deve esistere sul computer."
    },
    {
      "11517", "IRU11517: Informix Dynamic Server - Express \u00E8 stato installato correttamente."
      + "  Tuttavia, il test di verifica non \u00E8 riuscito.  Consultare la registrazione per ulteriori informazioni."
    },
    {
      "11518", "IRU11518: Il server Informix Dynamic Server - Express non viene riconfigurato quando viene eseguita una reinstallazione."
      + " La reinstallazione aggiorna solo i file binari."
    },
    {
      "11519", "IRU11519: \u00C8 richiesto un nome server per installare Informix Dynamic Server - Express."
    },
    {
      "11520", "IRU11520: Un numero server associato al nome server {0} non \u00E8 stato trovato."
    },
    {
      "11521", "IRU11521: Il numero porta utilizzato per il server specificato \u00E8 {0}."
    },
    {
      "11522", "IRU11522: Impossibile arrestare Informix Dynamic Server - Express."
    },
    {
      "11523", "IRU11523: Impossibile avviare Informix Dynamic Server - Express."
    },
    {
      "15000", "IRU15000: Integrated Solutions Console non \u00E8 installato su questo computer."
    },
    {
      "15001", "IRU15001: La versione corrente di Integrated Solutions Console \u00E8 installata su questo computer."
    },
    {
      "15002", "IRU15002: Una versione precedente di Integrated Solutions Console \u00E8 installata su questo computer."
    },
    {
      "15003", "IRU15003: Una versione pi\u00F9 recente di Integrated Solutions Console \u00E8 installata su questo computer."
    },
    {
      "15004", "IRU15004: Una versione di DB2 UDB Express tra {0} e {1} \u00E8 obbligatoria come prerequisito."
    },
    {
      "15006", "IRU15006: L'ID utente specificato per l'installazione del servizio Console Agent, {0}, non esiste sul computer di destinazione."
    },
    {
      "15007", "IRU15007: ID utente e password specificati per {0} non corrispondono."
    },
    {
      "15008", "IRU15008: Installazione di Console Management Extension per {0} completata."
    },
    {
      "15009", "IRU15009: Installazione di Console Management Extension per {0} non completata. Per ulteriori dettagli, controllare i messaggi precedenti o i log del computer."
    },
    {
      "15010", "IRU15010: WebSphere Application Server - Express versione: {0} non \u00E8 stato trovato nella posizione obbligatoria: {1}."
    },
    {
      "15011", "IRU15011: L'ID utente specificato per la gestione di WebSphere Application Server, {0}, non esiste sul computer di destinazione."
    },
    {
      "15014", "IRU15014: Una versione meno recente, {0}, di Console Management Extension per WebSphere Application Server - Express \u00E8 installata su questo computer."
    },
    {
      "15015", "IRU15015: Una versione pi\u00F9 recente, {0}, di Console Management Extension per WebSphere Application Server - Express \u00E8 installata su questo computer."
    },
    {
      "15016", "IRU15016: Una versione sconosciuta, {0}, di Console Management Extension per WebSphere Application Server - Express \u00E8 installata su questo computer."
    },
    {
      "15019", "IRU15019: Una versione meno recente, {0}, di Console Management Extension per DB2 UDB Express \u00E8 installata su questo computer."
    },
    {
      "15020", "IRU15020: Una versione pi\u00F9 recente, {0}, di Console Management Extension per DB2 UDB Express \u00E8 installata su questo computer."
    },
    {
      "15021", "IRU15021: Una versione sconosciuta, {0}, di Console Management Extension per DB2 UDB Express \u00E8 installata su questo computer."
    },
    {
      "15024", "IRU15024: Una versione meno recente, {0}, di Console Management Extension per IBM HTTP Server \u00E8 installata su questo computer."
    },
    {
      "15025", "IRU15025: Una versione pi\u00F9 recente, {0}, di Console Management Extension per IBM HTTP Server \u00E8 installata su questo computer."
    },
    {
      "15026", "IRU15026: Una versione sconosciuta, {0}, di Console Management Extension per IBM HTTP Server \u00E8 installata su questo computer."
    },
    {
      "15027", "IRU15027: IBM HTTP Server versione: {0} non trovato nella posizione obbligatoria: {1}."
    },
    {
      "15028", "IRU15028: La rilascio di DB2 UDB Express trovata installata sul computer, {0}, non \u00E8 compatibile con questa versione di Console Management Extension."
      + "  La rilascio richiesta \u00E8: {1}."
    },
    {
      "15029", "IRU15029: Una versione meno recente, {0}, di Express Runtime Console \u00E8 installata su questo computer.  Aggiornare alla versione {1}."
    },
    {
      "15030", "IRU15030: Una versione pi\u00F9 recente, {0} di Express Runtime Console \u00E8 installata su questo computer mentre si tenta di installare la versione {1}."
    },
    {
      "15031", "IRU15031: Console Management Extension rilevate sul computer di destinazione in: {0}. L'installazione utilizzer\u00E0 {0}."
    },
    {
      "15032", "IRU15032: Express Runtime Console \u00E8 installato e non dispone di Integrated Solution Console."
      + "  Disinstallare Express Runtime Console."
    },
    {
      "15033", "IRU15033: L'ID amministratore di Express Runtime Console {0} e la password non corrispondono all'ID e alla password esistenti della console."
    },
    {
      "15034", "IRU15034: L'elenco di rilevamento host \u00E8 stato aggiornato per Express Runtime Console utilizzando le impostazioni di configurazione di questa soluzione."
    },
    {
      "15035", "IRU15035: Si \u00E8 verificato un errore durante l'aggiornamento dell'elenco di rilevamento host per Express Runtime Console."
    },
    {
      "15036", "IRU15036: Non \u00E8 stato necessario aggiornare l'elenco di rilevamento host per Express Runtime Console utilizzando le impostazioni di configurazione di questa soluzione."
    },
    {
      "15037", "IRU15037: Una versione sconosciuta di Express Runtime Console \u00E8 installata su questo computer mentre si tenta di installare la versione {1}. La versione trovata \u00E8 {0}."
    },
    {
      "15038", "IRU15038: Installazione di Console Management Extension per IBM WebSphere Application Server - Express non riuscita. Per ulteriori dettagli, controllare i messaggi precedenti o i log del computer."
    },
    {
      "15039", "IRU15039: Installazione di Console Management Extension per IBM WebSphere Application Server - Express completata correttamente."
    },
    {
      "15040", "IRU15040: Una versione meno recente, {0}, di Console Management Extension per Informix Dynamic Server \u00E8 installata su questo computer."
    },
    {
      "15041", "IRU15041: Una versione pi\u00F9 recente, {0}, di Console Management Extension per Informix Dynamic Server \u00E8 installata su questo computer."
    },
    {
      "15042", "IRU15042: Una versione sconosciuta, {0}, di Console Management Extension per Informix Dynamic Server \u00E8 installata su questo computer."
    },
    {
      "15043", "IRU15043: Informix Dynamic Server non \u00E8 installato nella directory specificata"
    },
    {
      "15044", "IRU15044: Il nome di Informix Dynamic Server specificato non \u00E8 corretto"
    },
    {
      "15045", "IRU15045: La versione di Informix Dynamic Server installata, {0}, non \u00E8 supportata"
    },
    {
      "15046", "IRU15046: \u00C8 stata rilevata una versione meno recente di Console Management Extension su questo computer durante il tentativo di installare la versione {0}. La versione installata \u00E8 {1}."
    },
    {
      "15047", "IRU15047: \u00C8 stata rilevata una versione pi\u00F9 recente di Console Management Extension su questo computer durante il tentativo di installare la versione {0}. La versione installata \u00E8 {1}."
    },
    {
      "15048", "IRU15048: \u00C8 stata rilevata una versione sconosciuta di Console Management Extension su questo computer durante il tentativo di installare la versione {0}. La versione installata \u00E8 {1}."
    },
    {
      "15049", "IRU15049: La versione di DB2 UDB Express trovata sul computer, {0}, non \u00E8 compatibile con questa versione di Console Management Extension. Le versioni richieste sono comprese nell'intervallo da {1} a {2}."
    },
    {
      "15050", "IRU15050: La versione {0} di Rational Agent Controller rilevata sul computer non \u00E8 supportata con questa versione di Console Management Extension. Le versioni supportate sono comprese nell'intervallo da {1} a {2}."
    },
    {
      "15051", "IRU15051: Il nome di Informix Dynamic Server non \u00E8 specificato."
    },
    {
      "15052", "IRU15052: L'installazione dell'estensione gestione console \u00E8 riuscita."
    },
    {
      "15053", "IRU15053: L'installazione dell'estensione gestione console non \u00E8 riuscita. Consultare i messaggi precedenti o i log di sistema per maggiori dettagli."
    },
    {
      "15055", "IRU15055: L'host di destinazione Console Agent attivo \u00E8 {0}."
    },
    {
      "15056", "IRU15056: La versione dei supporti middleware di Express Runtime non \u00E8 installata sul computer di destinazione."
    },
    {
      "15057", "IRU15057: Non esistono moduli Express Runtime installati con una versione precedente di Express Runtime Console."
      + "  Rimuovere i moduli manualmente, o selezionare l'opzione di rimuovere i moduli automaticamente nel pannello di configurazione per continuare la distribuzione."
    },
    {
      "15058", "IRU15058: \u00C8 necessario avere credenziali appropriate per rimuovere i moduli da Express Runtime Console legacy."
      + "  Fornire password e ID utente legacy nel pannello di configurazione avanzata."
    },
    {
      "15059", "IRU15059: \u00C8 necessario avere credenziali sistema operativo appropriate per installare Express Runtime Console."
      + "  Fornire password e ID utente nel pannello di configurazione."
    },
    {
      "15060", "IRU15060: L'installazione della console di Express Runtime \u00E8 riuscita."
    },
    {
      "15061", "IRU15061: L'installazione della console di Express Runtime non \u00E8 riuscita. Consultare i messaggi precedenti o i log di sistema per maggiori dettagli."
    },
    {
      "15062", "IRU15062: La distribuzione del modulo {0} nella console di Express Runtime \u00E8 riuscita."
    },
    {
      "15063", "IRU15063: La distribuzione del modulo {0} nella console di Express Runtime non \u00E8 riuscita."
    },
    {
      "15064", "IRU15064: Il modulo {0} \u00E8 gi\u00E0 stato distribuito nella console di Express Runtime."
      + "  Nessun lavoro ulteriore viene richiesto."
    },
    {
      "15065", "IRU15065: I file log di installazione non sono stati trovati in {0}."
    },
    {
      "15066", "IRU15066: I contenuti della directory {0} sono stati copiati in {1}."
    },
    {
      "15067", "IRU15067: Sistema operativo non valido: {0} specificato per la distribuzione estensione gestione."
    },
    {
      "15068", "IRU15068: Informazioni specificate non valide per la distribuzione estensione gestione."
    },
    {
      "15069", "IRU15069: La distribuzione dell'estensione gestione alla(e) macchina(e) di destinazione con middleware non \u00E8 riuscita.  Consultare il file di log per ulteriori dettagli."
    },
    {
      "15070", "IRU15070: L'estensione gestione \u00E8 stata distribuita correttamente alla(e) macchina(e) di destinazione con middleware."
    },
    {
      "15071", "IRU15071: Uno o pi\u00F9 valori richiesti per il nome host di Websphere Application Server - Express, il sistema operativo di Websphere Application Server - Express, il nome utente di Websphere Application Server - Express, o la password di Websphere Application Server - Express sono mancanti.  Occorre fornire un valore per tutti i campi o lasciarli tutti vuoti."
    },
    {
      "15072", "IRU15072: Uno o pi\u00F9 valori richiesti per il nome host di IBM HTTP Server, il sistema operativo di IBM HTTP Server, il nome utente di IBM HTTP Server, o la password di IBM HTTP Server sono mancanti."
      + "  Occorre fornire un valore per tutti i campi o lasciarli tutti vuoti."
    },
    {
      "15073", "IRU15073: Uno o pi\u00F9 valori richiesti per il nome host di DB2 - Express, il sistema operativo di DB2 - Express, il nome utente di DB2 - Express, o la password di DB2 - Express sono mancanti."
      + "  Occorre fornire un valore per tutti i campi o lasciarli tutti vuoti."
    },
    {
      "15074", "IRU15074: Uno o pi\u00F9 valori richiesti per il nome host di Informix Dynamic Server, il sistema operativo di Informix Dynamic Server, il nome utente di Informix Dynamic Server, o la password di Informix Dynamic Server sono mancanti."
      + "  Occorre fornire un valore per tutti i campi o lasciarli tutti vuoti."
    },
    {
      "15075", "IRU15075: La connessione al console agent non pu\u00F2 essere ristabilita."
      + "  Riavviare la connessione manualmente dal computer dove l'estensione gestione \u00E8 installata."
    },
    {
      "15076", "IRU15076: La versione {0} della console di IBM Express Runtime \u00E8 gi\u00E0 installata. L'installazione non si verificher\u00E0."
    },
    {
      "15077", "IRU15077: Si \u00E8 verificato un errore durante l'esecuzione del rilevamento risorsa automatico sulla destinazione {0}: {1}"
    },
    {
      "15078", "IRU15078: Si \u00E8 verificato un errore durante il trasferimento dell'applicazione e dei file adattatore log"
      + "alla destinazione {0}: {1}"
    },
    {
      "15079", "IRU15079: Output dall'esecuzione rilevamento risorsa automatico sulla destinazione {0}: {1}"
    },
    {
      "15080", "IRU15080: Console Agent \u00E8 stato riavviato correttamente.  L'estensione gestione non verr\u00E0 installata."
    },
    {
      "15081", "IRU15081: Console Agent non \u00E8 stato riavviato correttamente.  L'estensione gestione verr\u00E0 installata."
    },
    {
      "15082", "IRU15082: La Console per Express Runtime non \u00E8 riuscita ad avviarsi."
      + " Fare riferimento alla documentazione del prodotto per possibili cause e risoluzioni di tali problemi."
    },
    {
      "15083", "IRU15083: Discovery automatica della risorsa sulla destinazione {0} eseguita correttamente."
    },
    {
      "15084", "IRU15084: Il trasferimento di applicazione e file adattatori log alla destinazione {0} \u00E8 stato eseguito correttamente."
    },
    {
      "15085", "IRU15085: Le definizioni dei problemi di Express Runtime non hanno potuto essere caricate in questa occasione."
      + "  Utilizzare l'attivit\u00E0  Aggiorna definizione dei problemi nel pannello prima di attivare il controllo dei problemi."
      + "  Fare riferimento alle definizioni dei problemi nel catalogo dei sintomi che si trova in {0}. {1}"
    },
    {
      "15086", "IRU15086: Le definizioni dei problemi di Express Runtime sono state caricate correttamente dalla posizione {0}."
    },
    {
      "15054", "IRU15054: Host={0}|Porta={1}|"
    }
  };
  
  /**
   * Merged cache of the parent's pairs followed by this class's pairs. null means it has not been
   * built yet. It is static, so it is built once per loaded class and shared by every instance,
   * and nothing shown resets it afterwards.
   */
  static Object[][] contents = null;

  /**
   * Returns one array in which the parent's key/text pairs come first and the rows of messages
   * follow. The array is built on the first call and cached in contents. If the parent and this
   * table share a key, both rows stay in the result, and whatever reads the array decides which
   * one wins.
   */
  @Override
  public Object[][] getContents() {
    // Builds only when the cache is empty. Every later call skips the copying and returns the
    // array already built, even if messages or the parent's entries have changed in the meantime.
    if (contents == null) {
      // Row count is the parent's entry count plus this table's row count, and each row gets
      // exactly two slots. For example, 5 parent rows and 300 message rows give a 305-row array:
      // the parent fills indices 0 to 4 and messages fill 5 to 304. Only columns 0 and 1 are
      // copied later, so extra columns in a source row would be dropped, and a row shorter than
      // two elements would cause an index error.
      contents = new Object[super.getContents().length + getMessages().length][2];

      // add the super object content
      for (int i = 0; i < super.getContents().length; i++) {
        // Copies the parent's key into the same row index. super.getContents() is called again on
        // each pass, so the loop relies on it returning an array of the same length as the one
        // measured when the cache was allocated.
        contents[i][0] = super.getContents()[i][0];
        // Copies the parent's text next to its key. The element reference is copied, not the
        // object, so the merged row points at the same value the parent returned.
        contents[i][1] = super.getContents()[i][1];
      }
      // add the current content
      for (int i = 0; i < getMessages().length; i++) {
        // Shifts each message row past the parent block by adding the parent's length to the
        // index. With 5 parent rows, messages[0] lands at contents[5] and messages[12] at
        // contents[17]. Using a different offset here than in the size calculation would overwrite
        // parent rows or run past the end of the array.
        contents[i + super.getContents().length][0] = getMessages()[i][0];
        // Copies the text that goes with the key placed just above, so key and text stay in the
        // same row. The row order of messages is preserved in the merged result.
        contents[i + super.getContents().length][1] = getMessages()[i][1];
      }
    }

    // Returns the cached array itself rather than a copy. Any change a caller makes to its rows is
    // seen by every later caller, because the static field keeps pointing at the same object.
    return contents;
  }

  /**
   * @return Returns the messages.
   */
  public static Object[][] getMessages() {
    // Returns the static table by reference. Because the method is static it needs no instance,
    // and getContents calls it repeatedly during the merge. Callers share the same array that the
    // merged cache was built from.
    return messages;
  }

}
