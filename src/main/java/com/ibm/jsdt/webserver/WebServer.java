package com.ibm.jsdt.webserver;

import com.ibm.jsdt.common.FileArray;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.JSDTOptionPane;
import com.ibm.jsdt.common.MultiLineLabel;
import com.ibm.jsdt.common.TraceLogger;
import com.ibm.jsdt.common.TrafficCop;
import com.ibm.jsdt.main.MainManager;
import com.ibm.jsdt.mastercontrol.SuiteRMIClient;
import com.ibm.jsdt.splitpane.AbstractGroup;

import java.awt.Dimension;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ProtocolException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * This class provides a server side of HTTP.
 */
public class WebServer extends Thread {

    private static final String copyright = "(C) Copyright Example Vendor 1999, 2006. ";
    /**
     * Value to represent a server socket that is not currently bound.
     */
    public static final int UNBOUND_PORT_NUMBER = -1;
    /**
     * The port the WebServer is listening on.
     */
    private static int port;

    /**
     * Root path where WebServer files reside.
     */
    private File webserverRoot;
    /**
     * Build images path.
     */
    private File buildImagesPath;
    /**
     * WebCop to provide access to the WebServer.
     */
    private TrafficCop webCop;
    /**
     * boolean indicating availability of the web server.
     */
    private static boolean socketOk = false;

    private static final long INITIAL_BYTES = 1000000;
    private static final long INITIAL_MS = 1000;
    private static long totalBytes = INITIAL_BYTES;
    private static long totalMS = INITIAL_MS;

    private SuiteRMIClient client;

    /**
     * Constructor for the WebServer.
     * 
     * @param _port
     *            the desired port
     * @param _webserverRoot
     *            Root path where files reside or are copied to
     * @param _buildImagesPath
     *            build images path
     */
    public WebServer(int _port, String _webserverRoot, String _buildImagesPath) {

        TraceLogger.getInstance().trace(new Object[] { new Integer(_port), _webserverRoot, _buildImagesPath });

        port = _port;
        webCop = new TrafficCop(new Integer(MainManager.getMainManager().getConfigurationManager().getMaxConnections())
                .intValue());

        try {
            webserverRoot = new File(_webserverRoot);
            buildImagesPath = new File(_buildImagesPath);
        } catch (Exception e) {

            JSDTMessageLogger.logMessage("", e);
        }

    }

    /**
     * Implements the WebServer thread.
     */
    public void run() {

        TraceLogger.getInstance().trace();

        ServerSocket serverSocket = null;
        java.net.Socket clientSocket = null;

        try {

            try {

                InetAddress.getLocalHost();

            } catch (IOException ioe) {

                JSDTMessageLogger.logMessage("", ioe);

                ioe.printStackTrace();
            }

            try {

                serverSocket = new ServerSocket(port, AbstractGroup.TIVOLI_LIMIT);
                socketOk = true;
                port = serverSocket.getLocalPort();
                JSDTMessageLogger.logMessage(MainManager.getMainManager().getResourceString(
                        "Data Socket Created on Port", String.valueOf(port)));

            } catch (BindException be) {

                socketOk = false;
                JSDTMessageLogger.logMessage(be.toString());
                showBadPortMessage(port);

            } catch (IOException e) {

                JSDTMessageLogger.logMessage("", e);

            }

            try {

                if (socketOk) {
                    do {
                        webCop.setMaxTokens(new Integer(MainManager.getMainManager().getConfigurationManager()
                                .getMaxConnections()));
                        int token = webCop.getToken();
                        clientSocket = serverSocket.accept();

                        StartRequestThread t = new StartRequestThread(clientSocket, this, token);
                        t.start();

                    } while (clientSocket != null);
                }

            } catch (IOException e) {

                JSDTMessageLogger.logMessage("", e);

                e.printStackTrace();

            }

        } catch (Exception e) {

            JSDTMessageLogger.logMessage("", e);

        }

    } // end run()

    /**
     * Returns availability of the web server.
     * 
     * @return boolean - returns true if the web server is available otherwise false.
     */
    public static boolean isServerAvailable() {

        return socketOk;
    }

    //
    // This INNER CLASS handles client requests
    //
    class StartRequestThread extends Thread {

        private java.net.Socket clientSocket;
        private WebServer server;
        private int webToken;

        public StartRequestThread(java.net.Socket socket, WebServer webServer, int token) {

            TraceLogger.getInstance().trace(
                    new Object[] { socket, webServer, new Integer(token) });

            clientSocket = socket;
            server = webServer;
            webToken = token;

        }

        public void run() {

            TraceLogger.getInstance().trace();

            try {
                try {
                    server.ServiceClientRequest(clientSocket);
                } finally {
                    try {
                        clientSocket.close();
                    } catch (IOException e) {
                        logConnectionFailure(clientSocket, e);
                    }
                    webCop.putToken(webToken);
                }

            } catch (Exception e) {

                JSDTMessageLogger.logMessage("", e);

            }

        } // end run()
    }// end class StartRequestThread

    //
    // This code services client HTTP requests
    //

    /**
     * Processes client HTTP requests.
     * 
     * @param client
     *            the client requesting data
     */
    private void ServiceClientRequest(java.net.Socket client) {

        WebServerHTTPRequest request = null;

        try {

            request = this.getRequest(client);

            TraceLogger.getInstance().trace(request);

            this.implementMethod(request);

        } catch (ProtocolException pe) {

            JSDTMessageLogger.logMessage("", pe);

            pe.printStackTrace();

        } catch (IOException ioe) {

            JSDTMessageLogger.logMessage("", ioe);

            ioe.printStackTrace();

        }

    } // end ServiceClientRequest()

    /**
     * Reads client headers.
     * 
     * @param client
     *            the client
     * @return WebServerHTTPRequest - returns the client's headers from the socket input stream.
     * @exception IOException
     *                thrown if an I/O error occurs.
     * @exception ProtocolException
     *                thrown if a lower-level protocol-related exception occurs.
     */
    public WebServerHTTPRequest getRequest(java.net.Socket client) throws IOException, ProtocolException {

        BufferedReader inbound = null;
        WebServerHTTPRequest request = null;

        try {
            // get request stream
            inbound = new BufferedReader(new InputStreamReader(client.getInputStream()));

            // read environment and build the request object
            String reqhdr = readHeader(inbound);
            request = parseReqHdr(reqhdr);
            request.clientSocket = client;
            request.inbound = inbound;
            return request;

        } catch (ProtocolException pe) {

            // close the stream ASAP
            if (inbound != null) {

                inbound.close();

            }

            throw pe;

        } catch (IOException ioe) {

            // close the stream ASAP
            if (inbound != null) {

                inbound.close();

            }

            throw ioe;
        }

    }

    /**
     * Obtains the request header from the socket.
     * 
     * @param reader
     *            the Reader
     * @return String - returns the request from the client.
     * @exception IOException
     *                thrown if an I/O error occurs.
     * @exception ProtocolException
     *                thrown if a lower-level protocol-related exception occurs.
     */
    private String readHeader(BufferedReader reader) throws IOException, ProtocolException {

        String line;
        String command;
        if ((command = reader.readLine()) == null) {

            command = "";

        }

        command += "\n";
        if (command.indexOf("HTTP/") != -1) {

            while ((line = reader.readLine()) != null) {

                if (!line.equals("")) {

                    command += line + "\n";

                } else {

                    return command;

                }

            }

        } else {

            throw new ProtocolException("Pre HTTP/1.0 request");

        }

        return command;
    }

    /**
     * Parses the request headers.
     * 
     * @param reqhdr
     *            the request headers
     * @return WebServerHTTPRequest - returns the request headers in the form of a WebServerHTTPRequest object.
     * @exception IOException
     *                thrown if an I/O error occurs.
     */
    private WebServerHTTPRequest parseReqHdr(String reqhdr) throws IOException, ProtocolException {

        WebServerHTTPRequest req = new WebServerHTTPRequest();
        StringTokenizer lines = new StringTokenizer(reqhdr, "\r\n");
        String line;
        StringTokenizer members;

        String currentLine = lines.nextToken();
        members = new StringTokenizer(currentLine, " \t");
        req.method = members.nextToken();
        req.file = members.nextToken();
        if (req.file.equals("/")) {
            req.file = "/index.html";
        }
        req.version = members.nextToken();

        while (lines.hasMoreTokens()) {

            line = lines.nextToken();
            int slice = line.indexOf(':');

            if (slice == -1) {
                throw new ProtocolException("Invalid HTTP header: " + line);
            }

            String name = line.substring(0, slice).trim();
            String value = line.substring(slice + 1).trim();
            req.addNameValue(name, value);

        } // end while

        return req;
    }

    /**
     * Process the method called for in the request from the client.
     * 
     * @param request
     *            the request from the client
     * @throws ProtocolException
     *             Thrown if a lower-level protocol-related exception occurs.
     */
    private void implementMethod(WebServerHTTPRequest request) throws ProtocolException {

        TraceLogger.getInstance().trace(new Object[] { request });

        try {

            if (request.method.equals("GET") || request.method.equals("HEAD")) {

                ServicegetRequest(request);

                return;

            } else {

                throw new ProtocolException("Unimplemented method: " + request.method);

            }

        } catch (ProtocolException pe) {

            sendNegativeResponse(request);

            throw pe;
        }

    }

    /**
     * Process the GET and HEAD requests from the client.
     * 
     * @param request
     *            the request from the client
     * @throws ProtocolException
     *             Thrown if a lower-level protocol-related exception occurs.
     */
    private void ServicegetRequest(WebServerHTTPRequest request) throws ProtocolException {

        TraceLogger.getInstance().trace(new Object[] { request });

        try {

            if (request.file.indexOf("..") != -1) {
                throw new ProtocolException("Relative paths not supported");
            }

            // Look for the file
            FileArray fileToGet = null;

            ArrayList productImagePath = WebServer.this.getProductImagePath();

            int i = 0;
            do {

                fileToGet = FileArray.findFileArray((String) productImagePath.get(i), request.file);

                if (fileToGet != null) {

                    if (!fileToGet.isComplete()) {

                        fileToGet = null;

                    }

                }

                if (fileToGet != null) {
                    break;
                }
                i++;
            } while (i < productImagePath.size());

            if (fileToGet == null) {

                sendNegativeResponse(request);

                return;

            } else {

                InputStream inFile = fileToGet.getInputStream();

                Date start = new Date();
                sendFile(request, inFile);

                addFileTransferInfo(fileToGet.length(), new Date().getTime() - start.getTime());

                inFile.close();

            } // end if

        } catch (FileNotFoundException fnf) {

            sendNegativeResponse(request);

        } catch (ProtocolException pe) {

            throw pe;

        } catch (IOException ioe) {

            JSDTMessageLogger.logMessage("", ioe);

            ioe.printStackTrace();

            sendNegativeResponse(request);

        }

    }

    /**
     * Send a negative 404 HTTP response back to the client.
     * 
     * @param request
     *            the request from the client
     */
    private void sendNegativeResponse(WebServerHTTPRequest request) {

        TraceLogger.getInstance().trace(
                new Object[] { request });

        DataOutputStream outbound = null;

        try {

            outbound = new DataOutputStream(request.clientSocket.getOutputStream());

            // Send HTTP response header
            outbound.writeBytes("HTTP/1.0 ");
            outbound.writeBytes("404 NOT_FOUND\r\n");

            // End HTTP response header
            outbound.writeBytes("\r\n");

            outbound.close();

            request.inbound.close();

        } catch (IOException ioe) {

            logConnectionFailure(request.clientSocket, ioe);

        }

    }

    /**
     * Sends the requested file to the client.
     * 
     * @param request
     *            the request from the client
     * @param inFile
     *            the file the client is requesting
     */
    private void sendFile(WebServerHTTPRequest request, InputStream inFile) {

        TraceLogger.getInstance().trace(
                new Object[] { request, inFile });

        byte[] dataBody = new byte[4096];
        DataOutputStream outbound = null;
        BufferedInputStream bis = new BufferedInputStream(inFile, 2 * dataBody.length);
        try {

            outbound = new DataOutputStream(request.clientSocket.getOutputStream());
            // Send HTTP response header
            outbound.writeBytes("HTTP/1.0 200 OK\r\n");
            outbound.writeBytes("Content-type: text/html\r\n");
            outbound.writeBytes("Content-Length: " + inFile.available() + "\r\n");
            // End HTTP response header
            outbound.writeBytes("\r\n");

            // Pause briefly between the header and the message data
            sleep(500);
            if (!request.method.equals("HEAD")) {

                int cnt;
                while ((cnt = bis.read(dataBody)) != -1) {

                    outbound.write(dataBody, 0, cnt);

                }

            }

            outbound.flush();
            outbound.close();
            request.inbound.close();

        } catch (SocketException se) {

            logConnectionFailure(request.clientSocket, se);

        } catch (IOException ioe) {

            logConnectionFailure(request.clientSocket, ioe);

        }

    }

    /**
     * Sets the build images path.
     * 
     * @param packageDir
     *            the directory to set the build images path to
     */
    public void setBuildImagesPath(File packageDir) {
        buildImagesPath = packageDir;

    }

    /**
     * Thread sleeper
     * 
     * @param millis
     *            the sleep time in milliseconds
     */
    private void sleep(int millis) {

        try {

            Thread.currentThread();
            Thread.sleep(millis);

        } catch (InterruptedException e) {
            //Thrown if another thread has interrupted the current thread
        }

    }

    /**
     * Show the bad port message
     * 
     * @param port
     *            the port that the server is bound to
     */
    public static void showBadPortMessage(int port) {
        showBadPortMessage(port, "Port_Configured_ISI", "Port");
    }

    /**
     * Show the bad port message
     * 
     * @param port
     *            the port that the server is bound to
     * @param messageKey
     *            the NLS key for the message to display
     * @param titlebarKey
     *            the NLS key for the titlebar text.
     */
    public static void showBadPortMessage(int port, String messageKey, String titlebarKey) {

        String msg = MainManager.getMainManager().getResourceString(messageKey, Integer.toString(port));
        if (MainManager.getMainManager().isDeployerRunning()) {

            JSDTMessageLogger.logMessage(msg);

            MultiLineLabel mllMsg = new MultiLineLabel(msg);
            MainManager.getMainManager().beep();

            JSDTOptionPane.showConfirmDialog(MainManager.getMainManager().getFrame(), mllMsg,
                    MainManager.getMainManager().getResourceString(titlebarKey), new Dimension(425, 200),
                    JSDTOptionPane.DEFAULT_OPTION, JSDTOptionPane.ERROR_MESSAGE);

        } else {

            JSDTMessageLogger.logMessage(msg, false, true, null, -1);

        }

    } // end showBadPortMessage()

    /**
     * Logs the connection failure.
     * 
     * @param target
     *            the socket connection for the target
     * @param e
     *            the exception that caused the connection failure
     */
    private void logConnectionFailure(Socket target, Exception e) {

        String msg = MainManager.getMainManager().getResourceString("Agent connection lost",
                target.getInetAddress().getHostName());
        JSDTMessageLogger.logMessage(msg, e);

    }

    /**
     * Returns webserver port currently being used.
     * 
     * @return int - the port currently being used, or -1 if its not running.
     */
    public static int getPortInUse() {
        int thisPort = UNBOUND_PORT_NUMBER;

        if (WebServer.isServerAvailable()) {
            thisPort = WebServer.port;
        }

        return thisPort;
    }

    /**
     * Generates the product image path.
     */
    private ArrayList getProductImagePath() {

        return MainManager.getMainManager().getBuildInformationManager().getProductImagePathAsList();

    } // end getProductImagePath()

    /**
     * Adds the file transfer information.
     * 
     * @param bytes
     *            number of bytes added
     * @param ms
     *            number of milliseconds added
     */
    private static synchronized void addFileTransferInfo(long bytes, long ms) {
        totalBytes += bytes;
        totalMS += ms;
    }

    /**
     * Returns the estimated transfer time for the specified bytes.
     * 
     * @param bytes
     *            the number of bytes
     * @return long - the estimated transfer time
     */
    public static synchronized long getEstimatedTransferTime(long bytes) {
        return bytes * totalMS / totalBytes;
    }

    /**
     * Resets the file transfer information.
     */
    public static synchronized void resetFileTransferInfo() {
        totalBytes = INITIAL_BYTES;
        totalMS = INITIAL_MS;
    }

} // end class WebServer
