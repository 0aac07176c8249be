// Stand-in for the console agent (the agent host's server and its v220 Mr*Agent commands): a small HTTP(S) server that answers the console pages' commands from simple state.
package com.ibm.mmconsole.consoleAgent.server;

import com.ibm.mmconsole.consoleAgent.shared.v220.DatabaseMessage;
import com.ibm.mmconsole.consoleAgent.shared.v220.MrLogMetaData;
import com.ibm.mmconsole.consoleAgent.shared.v220.MrZipUtility;
import com.ibm.mmconsole.util.ConsoleAgentLogAdaptor;
import com.ibm.mmconsole.util.GenericLogger;
import com.ibm.mmconsole.util.LogFactory;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A console agent on this machine for the console's agent pages. It serves
 * <code>/mmconsole/cmd=com.ibm.mmconsole.consoleAgent.v220.&lt;Command&gt;</code> (and the IHS
 * administration pages <code>/mmconsole/ap*.ahtml</code>) to form POSTs with basic
 * authentication, and answers with the XML the pages read: SUCCESS, FAILED, STRING and
 * HTMLSTRING elements. The middleware it reports (application servers, web servers, databases)
 * is listed in an inventory file and kept in memory, so that what one command changes (a server
 * started, a setting, a backup) the next one reads. Files (logs, uploads, scripts, plug-ins) are
 * real files under its root directory.
 * <PRE>
 * java -cp jar:lib/* com.ibm.mmconsole.consoleAgent.server.MrConsoleAgentServer
 *      [-port 2001] [-ssl keystore password] [-root dir] [-inventory file] [-user id:password]...
 * </PRE>
 * Port 2001 is the console's plain HTTP port; on any other port the console speaks HTTPS, so the
 * agent needs -ssl with a JKS key store.
 */
public class MrConsoleAgentServer {

	private static final String COMMAND_PREFIX = "com.ibm.mmconsole.consoleAgent.v220.";

	private final Properties inventory;
	private final File root;
	private final Map users = new HashMap();
	private HttpServer server = null;

	private String agentId;
	private int generation = 0;
	private final String osName;

	// state of the middleware
	private final Map wasRunning = new LinkedHashMap();
	private final Map wasTrace = new HashMap();
	private final Map ihsActive = new LinkedHashMap();
	private final Map ihsMainLogs = new HashMap();
	private String ihsManagedServers;
	private final Map databases = new LinkedHashMap();
	private final Map solutionBackups = new HashMap();
	private final Map componentBackups = new HashMap();
	private final Map monitoring = new HashMap();
	private final Map autoPD = new HashMap();

	public MrConsoleAgentServer(Properties inventory, File root) {
		this.inventory = inventory;
		this.root = root;
		this.osName = inventory.getProperty("os.name", System.getProperty("os.name"));
		this.agentId = ProcessHandle.current().pid() + "-" + generation;
		addUsers(inventory.getProperty("users", ""));
		for (String s : list("was.servers")) {
			wasRunning.put(s, Boolean.valueOf(list("was.started").contains(s)));
		}
		for (String s : list("ihs.servers")) {
			ihsActive.put(s, Boolean.valueOf(list("ihs.started").contains(s)));
		}
		for (String s : list("db.databases")) {
			Map db = new HashMap();
			db.put("available", Boolean.valueOf(list("db.started").contains(s)));
			db.put("backup", "0");
			databases.put(s, db);
		}
		ihsManagedServers = inventory.getProperty("ihs.managedServers", "");
		root.mkdirs();
		new File(root, "logs").mkdirs();
		new File(root, "scripts").mkdirs();
	}

	/** Adds users given as "id:password,id:password". */
	public void addUsers(String sUsers) {
		for (StringTokenizer st = new StringTokenizer(sUsers, ","); st.hasMoreTokens();) {
			String s = st.nextToken().trim();
			int i = s.indexOf(':');
			if (i > 0) {
				users.put(s.substring(0, i), s.substring(i + 1));
			}
		}
	}

	private List<String> list(String key) {
		List<String> l = new ArrayList<String>();
		for (StringTokenizer st = new StringTokenizer(inventory.getProperty(key, ""), ","); st.hasMoreTokens();) {
			l.add(st.nextToken().trim());
		}
		return l;
	}

	/**
	 * Starts serving on the port; with a key store the server speaks HTTPS.
	 */
	public void start(int port, File keyStore, String password) throws Exception {
		if (keyStore != null) {
			KeyStore ks = KeyStore.getInstance("JKS");
			try (InputStream in = new FileInputStream(keyStore)) {
				ks.load(in, password.toCharArray());
			}
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, password.toCharArray());
			SSLContext ssl = SSLContext.getInstance("TLS");
			ssl.init(kmf.getKeyManagers(), null, null);
			HttpsServer https = HttpsServer.create(new InetSocketAddress(port), 0);
			https.setHttpsConfigurator(new HttpsConfigurator(ssl));
			server = https;
		} else {
			server = HttpServer.create(new InetSocketAddress(port), 0);
		}
		server.createContext("/", this::handle);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The id of the running agent; a reconfigure gives a new one, as a restart does. */
	public synchronized String getAgentId() {
		return agentId;
	}

	// ------------------------------------------------------------------ request handling

	private void handle(HttpExchange ex) throws IOException {
		String reply;
		String cookie = null;
		try {
			String path = ex.getRequestURI().getRawPath();
			String query = ex.getRequestURI().getRawQuery();
			String command = path.substring(path.lastIndexOf('/') + 1);
			if (command.startsWith("cmd=")) {
				command = command.substring(4);
			} else if (query != null && query.startsWith("cmd=")) {
				command = query.substring(4);
			}
			command = URLDecoder.decode(command, "UTF-8");
			if (command.startsWith(COMMAND_PREFIX)) {
				command = command.substring(COMMAND_PREFIX.length());
			}

			byte[] body = ex.getRequestBody().readAllBytes();
			byte[] file = null;
			String fileLength = ex.getRequestHeaders().getFirst("file-content-length");
			if (fileLength != null) {
				int n = Integer.parseInt(fileLength.trim());
				file = Arrays.copyOfRange(body, body.length - n, body.length);
				body = Arrays.copyOfRange(body, 0, body.length - n);
			}
			Map<String, String> form = parseForm(new String(body, StandardCharsets.ISO_8859_1));
			Map<String, String> cookies = parseCookies(ex.getRequestHeaders().getFirst("Cookie"));

			String user = authenticate(ex.getRequestHeaders().getFirst("Authorization"));
			if (user == null && !command.equals("MrConsoleAliveAgent")) {
				reply = failed("IRU05000E: The user ID or password is not valid.");
			} else {
				Request req = new Request(command, form, cookies, file, ex.getRemoteAddress().getAddress().getHostAddress());
				reply = dispatch(req);
				cookie = req.selectedServer;
			}
			log(command + " " + user + " " + form.keySet());
		} catch (Throwable t) {
			reply = failed("The console agent could not run the command: " + t);
			log(String.valueOf(t));
		}
		byte[] out = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><MrAgentReply>" + reply + "</MrAgentReply>")
				.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		if (cookie != null) {
			ex.getResponseHeaders().set("Set-Cookie", "AAT_ROOT=" + cookie);
		}
		ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private void log(String message) {
		LogFactory.getLogger().log(900, 100, getClass().getName(), "handle", message);
	}

	private String authenticate(String header) {
		if (header == null || !header.startsWith("Basic ")) {
			return null;
		}
		String s = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
		int i = s.indexOf(':');
		if (i < 0) {
			return null;
		}
		String user = s.substring(0, i);
		return s.substring(i + 1).equals(users.get(user)) ? user : null;
	}

	private static Map<String, String> parseForm(String s) throws IOException {
		Map<String, String> form = new LinkedHashMap<String, String>();
		for (StringTokenizer st = new StringTokenizer(s, "&"); st.hasMoreTokens();) {
			String pair = st.nextToken();
			int i = pair.indexOf('=');
			if (i > 0) {
				form.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
			}
		}
		return form;
	}

	private static Map<String, String> parseCookies(String s) {
		Map<String, String> cookies = new HashMap<String, String>();
		if (s != null) {
			for (StringTokenizer st = new StringTokenizer(s, ";"); st.hasMoreTokens();) {
				String pair = st.nextToken().trim();
				int i = pair.indexOf('=');
				if (i > 0) {
					cookies.put(pair.substring(0, i), pair.substring(i + 1).replace("%20", " "));
				}
			}
		}
		return cookies;
	}

	/** One command as posted. */
	private static class Request {
		final String command;
		final Map<String, String> form;
		final Map<String, String> cookies;
		final byte[] file;
		final String remoteHost;
		String selectedServer = null;

		Request(String command, Map<String, String> form, Map<String, String> cookies, byte[] file, String remoteHost) {
			this.command = command;
			this.form = form;
			this.cookies = cookies;
			this.file = file;
			this.remoteHost = remoteHost;
		}

		String get(String key) {
			String s = form.get(key);
			return s == null ? "" : s;
		}
	}

	private synchronized String dispatch(Request req) throws Exception {
		switch (req.command) {
			case "MrConsoleAliveAgent":
				return success(osName + "\r\n" + agentId);
			case "MrCaVerifyUserAgent":
				return success(osName);
			case "MrReconfigureAgent":
				return reconfigure();
			case "MrCaLogsTraceAgent":
				return logsTrace(req);
			case "MrListLogsAgent":
				return listLogs(req);
			case "MrGetLogFileAgent":
				return getLogFile(req);
			case "MrGetParserPluginAgent":
				return getParserPlugin(req);
			case "MrAutoPDAgent":
				return autoPD(req);
			case "MrFileTransferAgent":
				return fileTransfer(req, null);
			case "MrStoreFileAgent":
				return fileTransfer(req, new File(root, "scripts"));
			case "MrFileBrowserAgent":
				return fileBrowser(req);
			case "MrAutoConfigAgent":
			case "MrDiscoveryAgent":
				return success("discovery") + componentList();
			case "MrDatabaseAgent":
				return database(req);
			case "MrSchedulerAgentManager":
				return scheduler(req);
			case "MrBaseAntAgent":
				return ant(req);
			case "MrSetMonitoringAgent":
				monitoring.put(req.get("solutionName"), req.get("action") + ":" + req.get("middlewareList"));
				return success("monitoring " + req.get("action"));
			case "MrHttpSelectServerAgent":
				return selectServer(req);
			case "MrHttpServerTypeAgent":
				return string("adminServerName", inventory.getProperty("ihs.adminServerName", "IBM HTTP Server administration server"))
						+ string("adminServerVersion", inventory.getProperty("ihs.version", "6.1"))
						+ string("httpServerVersion", inventory.getProperty("ihs.version", "6.1"));
			case "MrHttpFilePaneAgent":
				return filePane(req);
			case "MrHttpFolderPaneAgent":
				return folderPane(req);
			case "MrHttpMainLogsAgent":
				return mainLogs(req);
			case "MrHttpViewLogsAgent":
				return viewLogs(req, "vl", new File(root, "logs/ihs"));
			case "apviewadminlogs.ahtml":
				return viewLogs(req, "va", new File(root, "logs/ihsadmin"));
			case "apadvanceprops.ahtml":
				return string("appidfile", new File(ihsRoot(), "logs/httpd.pid").getPath());
			case "apextralogs.ahtml":
				return extraLogs();
			case "apmanageservers.ahtml":
				return manageServers();
			case "apadminrefresh.ahtml":
				ihsManagedServers = toManagedServers(req.get("mrservers"));
				return string("arrestartserver", "restarted");
			case "MrHttpInstanceStatusAgent":
				return success(Boolean.TRUE.equals(ihsActive.get(req.get("inst_name"))) ? "Active" : "Inactive");
			case "MrWasStatusAgent":
				return success(wasServers(req, true));
			case "MrWasStartStopAgent":
				return wasStartStop(req);
			case "MrWasQueryInstancesAgent":
				return success(wasServers(req, false));
			case "MrWasVersionAgent":
				return success("IRUWASSVRVERSION: " + inventory.getProperty("was.version", "6.1.0.0"));
			case "MrWasLogTraceSettingsAgent":
				return wasTrace(req);
			default:
				return failed("IRU05129E: The command " + req.command + " is not supported by this console agent.");
		}
	}

	// ------------------------------------------------------------------ reply elements

	private static String cdata(String s) {
		return "<![CDATA[" + s.replace("]]>", "]]]]><![CDATA[>") + "]]>";
	}

	private static String success(String s) {
		return "<SUCCESS>" + cdata(s) + "</SUCCESS>";
	}

	private static String failed(String s) {
		return "<FAILED>" + cdata(s) + "</FAILED>";
	}

	private static String string(String name, String value) {
		return "<STRING NAME=\"" + name + "\">" + cdata(value) + "</STRING>";
	}

	private static String xml(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static String element(String name, String value) {
		return "<" + name + ">" + xml(value) + "</" + name + ">";
	}

	// ------------------------------------------------------------------ the agent itself

	/** Restarts the agent in a moment, after which it answers with a new id. */
	private String reconfigure() {
		// Here no restart takes place: the process keeps running with all its in-memory state, and
		// after 500 ms only the id's generation counter rises, so the console sees a new agent id
		// as it would after a real restart.
		new Thread(() -> {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				return;
			}
			synchronized (MrConsoleAgentServer.this) {
				agentId = ProcessHandle.current().pid() + "-" + (++generation);
			}
		}).start();
		return success("The console agent is restarting.");
	}

	private String logsTrace(Request req) {
		GenericLogger agentLog = LogFactory.getLogger(LogFactory.CONSOLE_AGENT_LOGGER);
		if (req.get("tracecmds").equals("set")) {
			ConsoleAgentLogAdaptor.setSevereLevelEnabled(Boolean.parseBoolean(req.get("error")));
			ConsoleAgentLogAdaptor.setWarningLevelEnabled(Boolean.parseBoolean(req.get("warning")));
			ConsoleAgentLogAdaptor.setTraceLevelEnabled(Boolean.parseBoolean(req.get("debug")));
			ConsoleAgentLogAdaptor.writeProperties();
			return success("SuccessfulSet");
		}
		return success("error=" + agentLog.isSevereEnabled() + "\r\nwarning=" + agentLog.isWarningEnabled()
				+ "\r\ndebug=" + agentLog.isInfoEnabled());
	}

	private static final String[] CONTEXTS = {"ihsContext", "wasContext", "dbContext", "caContext", "isvContext", "iscContext", "osContext"};

	/** The log files of a context: root/logs/&lt;type&gt; (the agent's own logs for caContext). */
	private File[] logFiles(String context) {
		String type = context.substring(0, context.length() - "Context".length());
		File dir = type.equals("ca") ? new File(root, "logs") : new File(root, "logs/" + type);
		File[] files = dir.listFiles(File::isFile);
		return files == null ? new File[0] : files;
	}

	private String listLogs(Request req) {
		StringBuffer sb = new StringBuffer("<SUCCESS>");
		for (String context : CONTEXTS) {
			if (!req.form.containsKey(context)) {
				continue;
			}
			for (File f : logFiles(context)) {
				MrLogMetaData meta = new MrLogMetaData();
				meta.setType(context.substring(0, context.length() - "Context".length()));
				meta.setFilePath(f.getAbsolutePath());
				meta.setContext(context, req.get(context));
				meta.setSize("" + f.length());
				sb.append(meta.toXML(true));
			}
		}
		return sb.append("</SUCCESS>").toString();
	}

	/** Resolves a path the console names to a file under the agent's root, or null. */
	private File underRoot(String path) throws IOException {
		File f = new File(path);
		if (!f.isAbsolute()) {
			f = new File(root, path);
		}
		String base = root.getCanonicalPath() + File.separator;
		return f.getCanonicalPath().startsWith(base) ? f : null;
	}

	private String getLogFile(Request req) throws IOException {
		File f = underRoot(req.get("getLogFile"));
		if (f == null || !f.isFile()) {
			return failed("The log file " + req.get("getLogFile") + " was not found.");
		}
		return "<SUCCESS><fileContents name=\"" + xml(f.getName()) + "\">"
				+ base64(f) + "</fileContents></SUCCESS>";
	}

	private static String base64(File f) throws IOException {
		return cdata(Base64.getMimeEncoder().encodeToString(Files.readAllBytes(f.toPath())));
	}

	/** The parser plug-in of a type: root/plugins/&lt;type&gt;/ with &lt;type&gt;.xml, &lt;type&gt;_&lt;lang&gt;.properties, an .adapter and a .jar. */
	private String getParserPlugin(Request req) throws IOException {
		String type = req.get("parserPlugin");
		File[] files = new File(root, "plugins/" + type).listFiles(File::isFile);
		if (type.length() == 0 || files == null) {
			return failed("The parser plug-in " + type + " was not found.");
		}
		StringBuffer sb = new StringBuffer("<SUCCESS>");
		for (File f : files) {
			String name = f.getName();
			if (name.equals(type + ".xml")) {
				sb.append("<parserPluginXML>" + base64(f) + "</parserPluginXML>");
			} else if (name.startsWith(type + "_") && name.endsWith(".properties")) {
				String lang = name.substring(type.length() + 1, name.length() - ".properties".length());
				sb.append("<parserPluginProperties lang=\"" + xml(lang) + "\">" + base64(f) + "</parserPluginProperties>");
			} else if (name.endsWith(".adapter")) {
				sb.append("<parserPluginAdapter name=\"" + xml(name) + "\">" + base64(f) + "</parserPluginAdapter>");
			} else if (name.endsWith(".jar")) {
				sb.append("<parserPluginJar name=\"" + xml(name) + "\">" + base64(f) + "</parserPluginJar>");
			}
		}
		return sb.append("</SUCCESS>").toString();
	}

	/** Collects the logs of the posted contexts changed since iru_date into a zip kept under a key. */
	private String autoPD(Request req) {
		long since = req.get("iru_date").length() > 0 ? Long.parseLong(req.get("iru_date")) : 0;
		MrZipUtility zip = new MrZipUtility();
		int count = 0;
		for (String context : CONTEXTS) {
			if (req.form.containsKey(context)) {
				for (File f : logFiles(context)) {
					if (f.lastModified() >= since) {
						zip.addFile(f, "logs" + File.separator);
						count++;
					}
				}
			}
		}
		String key = "autopd" + System.currentTimeMillis();
		File dir = new File(root, "autopd");
		dir.mkdirs();
		File zipFile = new File(dir, key + ".zip");
		if (count > 0) {
			zip.createZip(zipFile);
		}
		autoPD.put(key, zipFile);
		return success(count > 0 ? key : key + "##No log files were changed since " + new java.util.Date(since) + ".");
	}

	/** Uploads unzip into dest (under the agent root, or under the given directory); downloads post a kept file to the console. */
	private String fileTransfer(Request req, File base) throws Exception {
		if (req.get("action").equals("fileDownload")) {
			File f = (File) autoPD.get(req.get("key"));
			if (f == null || !f.isFile()) {
				return failed("No file is kept under the key " + req.get("key") + ".");
			}
			String url = req.get("url");
			if (!url.startsWith("http")) {
				url = "http://" + req.remoteHost + ":" + inventory.getProperty("console.port", "80") + url;
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			try (OutputStream os = conn.getOutputStream()) {
				os.write((req.get("key") + "\n").getBytes(StandardCharsets.UTF_8));
				os.write(Files.readAllBytes(f.toPath()));
			}
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				return failed("The console answered " + code + " to the download of " + req.get("key") + ".");
			}
			if (Boolean.parseBoolean(req.get("deleteOnDownload"))) {
				f.delete();
				autoPD.remove(req.get("key"));
			}
			return success("downloaded " + req.get("key"));
		}
		if (req.file == null) {
			return failed("No file was sent.");
		}
		File dest = base == null ? underRoot(req.get("dest")) : new File(base, req.get("dest"));
		if (dest == null) {
			return failed("The destination " + req.get("dest") + " is outside the console agent's directory.");
		}
		File zip = File.createTempFile("upload", ".zip", root);
		try {
			Files.write(zip.toPath(), req.file);
			if (!MrZipUtility.deflateZip(zip, dest.getPath(), true)) {
				return failed("The files could not be stored in " + req.get("dest") + ".");
			}
		} finally {
			zip.delete();
		}
		return success("stored in " + req.get("dest"));
	}

	private String fileBrowser(Request req) {
		File dir = new File(req.get("FSROOT"), req.get("PATH"));
		File[] files = dir.listFiles();
		if (files == null) {
			return failed("The directory " + dir + " does not exist.");
		}
		Arrays.sort(files);
		StringBuffer sb = new StringBuffer();
		for (File f : files) {
			sb.append(f.getName()).append(f.isDirectory() ? "/" : "").append("\r\n");
		}
		return success(sb.toString());
	}

	// ------------------------------------------------------------------ discovery

	private String componentList() {
		StringBuffer sb = new StringBuffer("<componentList><server><consoleAgent>");
		sb.append(element("version", inventory.getProperty("agent.version", "2.2.0.0")));
		sb.append(element("platform", osName));
		sb.append("</consoleAgent><rac>").append(element("port", inventory.getProperty("rac.port", "2002"))).append("</rac></server>");
		if (!wasRunning.isEmpty()) {
			sb.append("<appServers><was>");
			for (Object key : wasRunning.keySet()) {
				String[] ps = ((String) key).split("/");
				sb.append("<server>").append(element("profileName", ps[0])).append(element("instanceName", ps[1]));
				sb.append(element("version", inventory.getProperty("was.version", "6.1.0.0")));
				sb.append(element("installPath", inventory.getProperty("was.installPath", "/opt/IBM/WebSphere/AppServer")));
				sb.append(element("adminPort", inventory.getProperty("was.adminPort", "9060")));
				sb.append(element("appPort", inventory.getProperty("was.appPort", "9080"))).append("</server>");
			}
			sb.append("</was></appServers>");
		}
		if (!ihsActive.isEmpty()) {
			sb.append("<webServers><ihs>");
			for (Object key : ihsActive.keySet()) {
				sb.append("<instance>").append(element("instanceName", (String) key));
				sb.append(element("version", inventory.getProperty("ihs.version", "6.1"))).append("</instance>");
			}
			sb.append("</ihs></webServers>");
		}
		if (!databases.isEmpty()) {
			sb.append("<DBMS>");
			for (Object key : databases.keySet()) {
				sb.append(databaseXml((String) key, true));
			}
			sb.append("</DBMS>");
		}
		return sb.append("</componentList>").toString();
	}

	private String databaseXml(String name, boolean discovery) {
		String p = "db." + name + ".";
		StringBuffer sb = new StringBuffer("<DATABASE>");
		sb.append(element("ALIAS", inventory.getProperty(p + "alias", name)));
		sb.append(element("DATABASENAME", name));
		sb.append(element("HOST", inventory.getProperty("host", "localhost")));
		sb.append(element("CONTAINER", inventory.getProperty(p + "instance", "db2inst1")));
		sb.append(element("JDBCPORT", inventory.getProperty(p + "jdbcPort", "50000")));
		sb.append(element("JMXPORT", inventory.getProperty(p + "jmxPort", "50001")));
		if (discovery) {
			sb.append(element("EXTENSIONID", inventory.getProperty(p + "extensionId", "DB_DB2")));
			sb.append(element("version", inventory.getProperty(p + "version", "9.1")));
			sb.append(element("INSTALLLOCATION", inventory.getProperty(p + "installLocation", "/opt/IBM/db2")));
		}
		return sb.append("</DATABASE>").toString();
	}

	// ------------------------------------------------------------------ databases

	private String database(Request req) {
		String method = req.get("METHOD");
		String name = req.get("DATABASENAME");
		Map db = (Map) databases.get(name);
		DatabaseMessage message;
		if (!method.equals("GETDATABASELIST") && db == null) {
			message = new DatabaseMessage(new Exception("SQL1013N The database alias name or database name \"" + name + "\" could not be found."));
		} else if (!req.get("PASSWD").equals(inventory.getProperty("db." + name + ".password", req.get("PASSWD")))
				|| !req.get("USERID").equals(inventory.getProperty("db." + name + ".user", req.get("USERID")))) {
			message = new DatabaseMessage(new Exception("SQL30082N Security processing failed with reason \"24\" (\"USERNAME AND/OR PASSWORD INVALID\")."));
		} else {
			switch (method) {
				case "GETDATABASESTATE":
					message = new DatabaseMessage(Boolean.TRUE.equals(db.get("available")) ? "AVAILABLE" : "NOT_AVAILABLE");
					break;
				case "STARTDATABASE":
					// Only the in-memory flag changes here; no database manager is started or
					// contacted, although the reply carries the DB2START message.
					db.put("available", Boolean.TRUE);
					message = new DatabaseMessage("SQL1063N DB2START processing was successful.");
					break;
				case "STOPDATABASE":
					// As with the start, only the flag changes here and no database manager is
					// stopped.
					db.put("available", Boolean.FALSE);
					message = new DatabaseMessage("SQL1064N DB2STOP processing was successful.");
					break;
				case "GETDATABASEALERTS":
					message = new DatabaseMessage("0");
					break;
				case "GETDATABASELIST":
					StringBuffer sb = new StringBuffer("<DBMS>");
					for (Object key : databases.keySet()) {
						sb.append(databaseXml((String) key, false));
					}
					message = new DatabaseMessage(sb.append("</DBMS>").toString());
					break;
				case "DOESDATABASESUPPORT":
					message = new DatabaseMessage("TRUE");
					break;
				case "GETLASTBACKUPTIMESTAMP":
					message = new DatabaseMessage((String) db.get("backup"));
					break;
				case "BACKUPDATABASE":
					// No backup image is written here; only the time is recorded, and it is in
					// milliseconds since the epoch, whereas a DB2 backup timestamp has the form
					// yyyyMMddHHmmss, so a reader expecting that form gets a different format.
					db.put("backup", "" + System.currentTimeMillis());
					message = new DatabaseMessage("SQL0000W Backup successful. The timestamp for this backup image is : " + db.get("backup"));
					break;
				case "GETSCHEMALIST":
					message = new DatabaseMessage(inventory.getProperty("db." + name + ".schemas", ""));
					break;
				case "GETDIRECTORYLIST":
					File[] dirs = new File(req.get("FSROOT")).listFiles(File::isDirectory);
					StringBuffer dl = new StringBuffer();
					for (int i = 0; dirs != null && i < dirs.length; i++) {
						dl.append(i > 0 ? "," : "").append(dirs[i].getName());
					}
					message = new DatabaseMessage(dl.toString());
					break;
				default:
					message = new DatabaseMessage(new Exception("The database method " + method + " is not supported."));
			}
		}
		return success(message.formatMessage());
	}

	// ------------------------------------------------------------------ backups and ANT

	private String scheduler(Request req) {
		String action = req.get("METHOD").length() > 0 ? req.get("METHOD") : req.get("action");
		switch (action) {
			case "backupNow":
				// Only the current time is recorded for the solution here; no backup of its
				// middleware is taken.
				solutionBackups.put(req.get("solutionName"), System.currentTimeMillis() + ":");
				return success("" + System.currentTimeMillis());
			case "status":
				String status = (String) solutionBackups.get(req.get("solutionName"));
				return success(status == null ? " " : status);
			case "appserverBackup":
				return success(componentBackupTime(req.get("wasComponentId")));
			case "webserverBackup":
				return success(componentBackupTime(req.get("ihsComponentId")));
			case "clear":
				solutionBackups.remove(req.get("solutionName"));
				return success("cleared");
			default:
				return failed("The scheduler action " + action + " is not supported.");
		}
	}

	private String componentBackupTime(String id) {
		String time = (String) componentBackups.get(id);
		return time == null ? "0" : time;
	}

	private static final Pattern TARGET = Pattern.compile("<target\\s+name=\"([^\"]+)\"[^>]*>(.*?)</target>", Pattern.DOTALL);
	private static final Pattern ECHO = Pattern.compile("<echo\\s+message=\"([^\"]*)\"");
	private static final Pattern PROPERTY = Pattern.compile("\\$\\{([^}]+)\\}");

	/**
	 * Runs a target of an ANT file in the agent's scripts directory as far as this stand-in
	 * can: its echo messages are printed with the posted properties filled in, and a target
	 * whose name holds "backup" records the backup of the component it names.
	 */
	private String ant(Request req) throws IOException {
		File antFile = new File(root, "scripts/" + req.get("antFileName"));
		if (!antFile.isFile()) {
			return success("java.io.FileNotFoundException: " + antFile.getPath());
		}
		String target = req.get("target");
		Matcher m = TARGET.matcher(new String(Files.readAllBytes(antFile.toPath()), StandardCharsets.UTF_8));
		// Unlike ANT, which runs a target's dependencies first and then every task in it, this
		// only scans the matching target's echo tasks: depends attributes and all other tasks are
		// ignored, and BUILD SUCCESSFUL is reported whenever the target is found.
		while (m.find()) {
			if (!m.group(1).equals(target)) {
				continue;
			}
			StringBuffer out = new StringBuffer(target + ":\r\n");
			Matcher echo = ECHO.matcher(m.group(2));
			while (echo.find()) {
				Matcher prop = PROPERTY.matcher(echo.group(1));
				StringBuffer line = new StringBuffer();
				while (prop.find()) {
					// A property not posted in the form becomes an empty string here, whereas ANT
					// leaves an undefined ${name} in the message as written.
					prop.appendReplacement(line, Matcher.quoteReplacement(req.get(prop.group(1))));
				}
				prop.appendTail(line);
				out.append("     [echo] ").append(line).append("\r\n");
			}
			if (target.indexOf("backup") != -1) {
				String id = req.form.containsKey("wasComponentId") ? req.get("wasComponentId") : req.get("ihsComponentId");
				componentBackups.put(id, "" + System.currentTimeMillis());
			}
			return success(out.append("BUILD SUCCESSFUL").toString());
		}
		return success("BUILD FAILED\r\nTarget \"" + target + "\" does not exist in the project.");
	}

	// ------------------------------------------------------------------ web servers

	private File ihsRoot() {
		return new File(inventory.getProperty("ihs.root", new File(root, "ihs").getPath()));
	}

	/** The virtual host the AAT_ROOT cookie selects, else the first one. */
	private String selected(Request req) {
		String s = req.cookies.get("AAT_ROOT");
		if (s == null || !ihsActive.containsKey(s)) {
			s = ihsActive.isEmpty() ? "" : (String) ihsActive.keySet().iterator().next();
		}
		req.selectedServer = s;
		return s;
	}

	private String selectServer(Request req) {
		String target = req.get("ssserverlist");
		if (ihsActive.containsKey(target)) {
			// Only the in-memory flag of the virtual host flips here; no web server process is
			// started or stopped.
			if (req.get("sscommand").equals("Start")) {
				ihsActive.put(target, Boolean.TRUE);
			} else if (req.get("sscommand").equals("Stop")) {
				ihsActive.put(target, Boolean.FALSE);
			}
		}
		selected(req);
		StringBuffer names = new StringBuffer();
		StringBuffer states = new StringBuffer();
		for (Object key : ihsActive.keySet()) {
			names.append(names.length() > 0 ? ", " : "").append(key);
			states.append(states.length() > 0 ? ", " : "").append(Boolean.TRUE.equals(ihsActive.get(key)) ? "Active" : "Inactive");
		}
		return string("isserverlist", names.toString()) + string("isstatuslist", states.toString());
	}

	private String filePane(Request req) {
		File dir = new File(ihsRoot(), req.get("opfolderpane"));
		File[] files = dir.listFiles(File::isFile);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; files != null && i < files.length; i++) {
			sb.append("'").append(files[i].getName()).append("'\r\n");
		}
		selected(req);
		return string("ipfilepane", sb.toString());
	}

	private String folderPane(Request req) {
		File ihs = ihsRoot();
		StringBuffer sb = new StringBuffer("f0, ,folder.gif," + ihs.getName() + "," + ihs.getPath() + "\r\n");
		File[] dirs = ihs.listFiles(File::isDirectory);
		for (int i = 0; dirs != null && i < dirs.length; i++) {
			sb.append("f" + (i + 1) + ",f0,folder.gif," + dirs[i].getName() + "," + dirs[i].getPath() + "\r\n");
		}
		selected(req);
		return string("isfolderpane", sb.toString());
	}

	private static final String LEVELS = "emerg,alert,crit,error,warn,notice,info,debug";

	private String mainLogs(Request req) {
		String server = selected(req);
		Map settings = (Map) ihsMainLogs.get(server);
		if (settings == null) {
			settings = new HashMap();
			settings.put("mlerrorlog", "logs/error.log");
			settings.put("mlloglevela", "warn");
			settings.put("mlhostnamelookupa", "Off");
			settings.put("mlcookietrackinga", "Off");
			settings.put("mlcookielog", "logs/cookie.log");
			settings.put("mlcookieexpires", "30");
			ihsMainLogs.put(server, settings);
		}
		for (String key : new String[] {"mlerrorlog", "mlloglevela", "mlhostnamelookupa", "mlcookietrackinga", "mlcookielog", "mlcookieexpires"}) {
			if (req.form.containsKey(key)) {
				settings.put(key, req.get(key));
			}
		}
		StringBuffer sb = new StringBuffer();
		sb.append(string("mlerrorlog", (String) settings.get("mlerrorlog")));
		List<String> levels = Arrays.asList(LEVELS.split(","));
		for (int i = 0; i < levels.size(); i++) {
			sb.append(string("mlloglevel" + (char) ('a' + i), levels.get(i).equals(settings.get("mlloglevela")) ? "selected" : "-"));
		}
		String[] lookups = {"On", "Off", "Double"};
		for (int i = 0; i < lookups.length; i++) {
			sb.append(string("mlhostnamelookup" + (char) ('a' + i), lookups[i].equals(settings.get("mlhostnamelookupa")) ? "checked" : "-"));
		}
		String[] tracking = {"On", "Off"};
		for (int i = 0; i < tracking.length; i++) {
			sb.append(string("mlcookietracking" + (char) ('a' + i), tracking[i].equals(settings.get("mlcookietrackinga")) ? "checked" : "-"));
		}
		sb.append(string("mlcookielog", (String) settings.get("mlcookielog")));
		sb.append(string("mlcookieexpires", (String) settings.get("mlcookieexpires")));
		return sb.toString();
	}

	private String viewLogs(Request req, String prefix, File dir) throws IOException {
		selected(req);
		File[] files = dir.listFiles(File::isFile);
		StringBuffer options = new StringBuffer();
		for (int i = 0; files != null && i < files.length; i++) {
			options.append("<option value=\"" + files[i].getName() + "\">" + files[i].getName() + "</option>");
		}
		String reply = string(prefix + "logfile", options.toString());
		String wanted = req.get(prefix + "selectedlog");
		if (wanted.length() > 0) {
			File f = new File(dir, new File(wanted).getName());
			reply += string(prefix + "viewlog", f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "");
		}
		return reply;
	}

	private String extraLogs() {
		StringBuffer sb = new StringBuffer("Number,Log\r\n");
		List<String> logs = list("ihs.extraLogs");
		for (int i = 0; i < logs.size(); i++) {
			sb.append(i + 1).append(",\"").append(logs.get(i)).append("\"\r\n");
		}
		return string("elexistingloglist", sb.toString());
	}

	/** The managed servers as "notice;server;server", each server being comma separated quoted fields. */
	private String manageServers() {
		return string("mrservers", "Servers managed by this administration server;" + ihsManagedServers);
	}

	/** Turns the posted {"name" "root" ...} {...} list into the stored form. */
	private static String toManagedServers(String posted) {
		StringBuffer sb = new StringBuffer();
		Matcher server = Pattern.compile("\\{([^}]*)\\}").matcher(posted);
		while (server.find()) {
			Matcher field = Pattern.compile("\"([^\"]*)\"").matcher(server.group(1));
			StringBuffer fields = new StringBuffer();
			while (field.find()) {
				fields.append(fields.length() > 0 ? "," : "").append("\"").append(field.group(1).length() == 0 ? " " : field.group(1)).append("\"");
			}
			sb.append(sb.length() > 0 ? ";" : "").append(fields);
		}
		return sb.toString();
	}

	// ------------------------------------------------------------------ application servers

	private static String emptyToNull(String s) {
		return s == null || s.length() == 0 ? null : s;
	}

	/**
	 * Lists the application servers (of the posted profile and instance, when given) as the
	 * wsadmin based agent does: a profile line, then its servers, with their state if asked.
	 */
	private String wasServers(Request req, boolean withState) {
		String profile = emptyToNull(req.form.get("PROFILE_NAME"));
		String instance = emptyToNull(req.form.get("INSTANCE_NAME"));
		StringBuffer sb = new StringBuffer();
		String current = null;
		for (Object key : wasRunning.keySet()) {
			String[] ps = ((String) key).split("/");
			if ((profile != null && !profile.equals(ps[0])) || (instance != null && !instance.equals(ps[1]))) {
				continue;
			}
			if (!ps[0].equals(current)) {
				sb.append("IRUWASPROFILE ").append(ps[0]).append("\r\n");
				current = ps[0];
			}
			sb.append("IRUWASSVRNAME ").append(ps[1]).append("\r\n");
			if (withState && Boolean.TRUE.equals(wasRunning.get(key))) {
				sb.append("ADMU0508I: The Application Server ").append(ps[1]).append(" is STARTED\r\n");
			} else if (withState) {
				sb.append("ADMU0509I: The Application Server ").append(ps[1]).append(" cannot be reached. It appears to be stopped.\r\n");
			}
		}
		return sb.toString();
	}

	private String wasStartStop(Request req) {
		String key = req.get("PROFILE_NAME") + "/" + req.get("INSTANCE_NAME");
		if (!wasRunning.containsKey(key)) {
			return success("ADMU0522E: No server by this name in the configuration: " + req.get("INSTANCE_NAME"));
		}
		if (req.form.containsKey("START")) {
			if (Boolean.TRUE.equals(wasRunning.get(key))) {
				return failed("ADMU3027E: An instance of the server may already be running: " + req.get("INSTANCE_NAME"));
			}
			// Only the flag flips here; no application server process is started.
			wasRunning.put(key, Boolean.TRUE);
			// The process id reported is this agent's own, not that of a started server as in the
			// WebSphere message this reply imitates.
			return success("ADMU3000I: Server " + req.get("INSTANCE_NAME") + " open for e-business; process id is " + ProcessHandle.current().pid());
		}
		// Any request without START is treated as a stop, and it succeeds even when the server is
		// already stopped, since only the flag is set.
		wasRunning.put(key, Boolean.FALSE);
		return success("ADMU4000I: Server " + req.get("INSTANCE_NAME") + " stop completed.");
	}

	private String wasTrace(Request req) {
		String key = req.get("PROFILE_NAME") + "/" + req.get("INSTANCE_NAME");
		if (req.get("TRACE_CMD").equals("TRACE_SET")) {
			wasTrace.put(key, req.get("TRACE_VALUE"));
			return success("MrWasTraceSetSuccess");
		}
		String spec = (String) wasTrace.get(key);
		return success("MrWasTraceString " + (spec == null ? "*~info" : spec));
	}

	// ------------------------------------------------------------------ start

	public static void main(String[] args) throws Exception {
		int port = 2001;
		File keyStore = null;
		String password = null;
		File root = new File("agent-root");
		Properties inventory = new Properties();
		List<String> users = new ArrayList<String>();
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("-port")) {
				port = Integer.parseInt(args[++i]);
			} else if (args[i].equals("-ssl")) {
				keyStore = new File(args[++i]);
				password = args[++i];
			} else if (args[i].equals("-root")) {
				root = new File(args[++i]);
			} else if (args[i].equals("-inventory")) {
				try (InputStream in = new FileInputStream(args[++i])) {
					inventory.load(in);
				}
			} else if (args[i].equals("-user")) {
				users.add(args[++i]);
			} else {
				System.err.println("usage: MrConsoleAgentServer [-port 2001] [-ssl keystore password] [-root dir] [-inventory file] [-user id:password]...");
				System.exit(1);
			}
		}
		root.mkdirs();
		System.setProperty(MrCommonUtils.ROOT_PROPERTY, root.getAbsolutePath());
		File logProps = new File(root, "iru_com.ibm.mmconsole.consoleAgent.properties");
		if (!logProps.exists()) {
			Files.write(logProps.toPath(), "TraceLevelLogging=false\r\nWarningLevelLogging=true\r\nSevereLevelLogging=true\r\n".getBytes(StandardCharsets.ISO_8859_1));
		}
		LogFactory.setDefaultLogger(LogFactory.getLogger(LogFactory.CONSOLE_AGENT_LOGGER));
		MrConsoleAgentServer agent = new MrConsoleAgentServer(inventory, root);
		for (String u : users) {
			agent.addUsers(u);
		}
		agent.start(port, keyStore, password);
		System.out.println("Console agent stand-in listening on port " + agent.getPort() + (keyStore != null ? " (https)" : " (http)")
				+ ", root " + root.getAbsolutePath());
	}
}
