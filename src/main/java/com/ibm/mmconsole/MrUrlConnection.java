/*
 * Sends a single HTTP/1.0 GET or POST over a plain or SSL socket it opens itself, and parses the
 * reply's status line and headers. Callers set request properties and write any body to
 * getOutputStream, which buffers it in memory. The first call to connect, getInputStream or a
 * header getter opens the socket, writes the request line, headers, buffered body and optional
 * file, and reads the headers. After that the body can be read from getInputStream. Nothing can be
 * added to the request after that first call, because the request has already been sent by then.
 */
package com.ibm.mmconsole;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class MrUrlConnection extends HttpURLConnection  {
    private static final String copyright0 = "Licensed Materials - Property of Northwind Labs";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Northwind Labs 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";
    private static final String CLAS = "com.ibm.mmconsole.MrConnection";

    protected Socket                    socket                  = null;
    private InputStream                 inputStream             = null;
    private OutputStream                outputStream            = null;
    private ByteArrayOutputStream       baOutputStream          = null;
    /**
     * Parallel lists in the order the headers arrived. Index 0 holds the status line under the key
     * "", and later entries have lower-cased header names.
     */
    protected ArrayList                 headerFieldKeys         = new ArrayList();
    protected ArrayList                 headerFieldValues       = new ArrayList();
    protected SSLSocketFactory          sslSocketFactory        = null;

    /**
     * Keys are stored lower-cased, so lookups ignore case and headers go out with lower-case
     * names.
     */
    private HashMap                     requestProperties       = new HashMap();

    /**
     * Output starts off; getOutputStream turns it on when a body is requested.
     */
    protected MrUrlConnection(URL url) {
        super(url);
        doOutput = false;
    }

    public boolean usingProxy() {
        return false;
    }

    /**
     * Is this an SSL connection?
     * 
     * @return boolean a value representing whether an SSL connection is being used.
     */
    public boolean isSecure() {
        if(url.getProtocol().equalsIgnoreCase("https"))
            return true;
        else
            return false;
    }

    public void setSSLSocketFactory(SSLSocketFactory sslFac) {
        sslSocketFactory = sslFac;
    }

    public void connect() throws IOException {
        if ( connected ) {
            return;
        }
        // A URL without an explicit port gives -1, so the scheme's default is used, e.g. 443 for
        // https and 80 for http.
        int port = url.getPort() == -1 ? url.getDefaultPort() : url.getPort();
        if (isSecure() && sslSocketFactory!=null)
            socket = sslSocketFactory.createSocket(url.getHost(), port);
        else if (isSecure()) {
            // Turning on HTTPS endpoint identification makes the handshake check the host name
            // against the server certificate. This applies only on this default-factory path, not
            // when a factory was supplied with setSSLSocketFactory.
            SSLSocket sslSocket = (SSLSocket) SSLSocketFactory.getDefault().createSocket(url.getHost(), port);
            SSLParameters params = sslSocket.getSSLParameters();
            params.setEndpointIdentificationAlgorithm("HTTPS");
            sslSocket.setSSLParameters(params);
            socket = sslSocket;
        }
        else
            socket = new Socket(url.getHost(), port);

        // Buffered streams wrap the socket. readHeaderLine reads from this same buffer, so body
        // bytes left after the headers stay available to getInputStream.
        inputStream   = new BufferedInputStream(socket.getInputStream());
        outputStream  = new BufferedOutputStream(socket.getOutputStream());

        // The flag is set before sending, so a repeated connect returns at once. The request and
        // the response headers are handled only on this first call.
        connected     = true;
        sendRequest();
        readResponse();
    }

    /**
     * Flushes and closes the body buffer, the socket streams and the socket in that order,
     * ignoring I/O errors. Clearing socket makes a second call do nothing.
     */
    public void disconnect() {
        if ( socket != null) {
            try {
            	if (baOutputStream != null) {
            		baOutputStream.flush();
            		baOutputStream.close();
            	}
                outputStream.flush();
                outputStream.close();
                inputStream.close();
                socket.close();
            }
            catch ( IOException ignore) {}
            socket = null;
        }
    }

    protected void sendRequest() throws IOException {
        PrintWriter                 outputWriter            = null;       

        // The request line and headers are written as ISO-8859-1 text with CRLF line ends. Host
        // and Content-type get defaults before any header is written.
        outputWriter  = new PrintWriter(new OutputStreamWriter(outputStream, "8859_1"));
        outputWriter.print(getRequestMethod() + " " + url.getFile()  + " HTTP/1.0\r\n");
        
        //If no host header was provided add one.
        if ( getRequestProperty("Host") == null)
            setRequestProperty("Host",url.getHost());
        
        // With no Content-type set, any body is treated as a form post.
        if(getRequestProperty("Content-type") == null)
            setRequestProperty("Content-type","application/x-www-form-urlencoded");

        byte[] bData = null;
        if(baOutputStream != null)
        {
            // For form posts the buffered bytes are decoded as UTF-8 and re-encoded as ISO-8859-1.
            // Content-length is then the byte count after re-encoding, while other types use the
            // buffer size as is.
            if(getRequestProperty("Content-type").equalsIgnoreCase("application/x-www-form-urlencoded"))
            {
                String sOutput = baOutputStream.toString("UTF-8");
                bData = sOutput.getBytes("8859_1");
                setRequestProperty("Content-length", bData.length + "");
            }
            else
                setRequestProperty("Content-length", baOutputStream.size() + "");
        }
        
        File fileToSend = null;
        // The file-content property carries a local file path and is removed so it is not sent as
        // a header. For an existing file, a file-content-length header is added and the file's
        // size is added to Content-length, e.g. a 10-byte form body plus a 500-byte file gives
        // 510.
        if(getRequestProperty("file-content") != null)
        {
        	fileToSend = new File(getRequestProperty("file-content"));
        	requestProperties.remove("file-content".toLowerCase());
        	
        	if(fileToSend.exists())
        	{
        		setRequestProperty("file-content-length", fileToSend.length() + "");
        		String sCurrentLength = getRequestProperty("Content-length");
        		int iCurrentLength = sCurrentLength == null ? 0 : new Integer(sCurrentLength).intValue();
        		setRequestProperty("Content-length", (iCurrentLength + fileToSend.length()) + "");
        	}
        }
        
        // All headers, both defaulted and caller-set, are written here, followed by the blank line
        // that ends the header block.
        Iterator it = getRequestProperties().entrySet().iterator();
        while(it.hasNext())
        {
        	Map.Entry e = (Map.Entry) it.next();
        	outputWriter.print(e.getKey() + ": " + e.getValue() + "\r\n");
        }
        
        outputWriter.print("\r\n");
        outputWriter.flush();
        
        if(baOutputStream != null)
        {
        	if(bData != null)
        	{
		        int iContentLen = bData.length;
		        // Re-encoded form data is written in 3072-byte chunks with a flush after each. A
		        // 7000-byte body goes out as 3072, 3072, then the remaining 856 after the loop. A
		        // body of 6144 leaves 3072 for that final write.
		        if(iContentLen <= 3072)
		        {
		        	outputStream.write(bData);
		        	outputStream.flush();
		        }
		        else
		        {
		        	int iLen = iContentLen;
		        	int iStart = 0;
		        	
		        	do
		        	{
		        		outputStream.write(bData, iStart, 3072);
		        		outputStream.flush();
		        		
		        		iLen -= 3072;
		        		iStart += 3072; 
		        		
		        	}while(iLen > 3072);
		        	
		        	if(iLen > 0)
		        		outputStream.write(bData, iStart, iLen);
		        	outputStream.flush();
		        }
        	}
        	else
        	{
        		baOutputStream.writeTo(outputStream);
            	outputStream.flush();
        	}
        }
        
        // The file is streamed in 3072-byte reads after any buffered body, so it follows the form
        // data in the same request body.
        if(fileToSend != null)
        {
        	int iLen = -1;
        	bData = new byte[3072];
        	FileInputStream fIn = new FileInputStream(fileToSend);
        	try
        	{
        		while((iLen = fIn.read(bData)) != -1)
        		{
        			outputStream.write(bData, 0, iLen);
        		}
        	}
        	finally
        	{
        		fIn.close();
        	}
        	outputStream.flush();
        }
    }

    protected void readResponse() throws IOException {
        String                      line                    = null;
        String                      saveline                = null;
        int                         idx                     = 0;
        String                      code                    = null;
        String                      key                     = null;
        String                      value                   = null;

        line       = readHeaderLine(); 
        if (line == null)
            throw new IOException("Server closed the connection without sending a response.");
        saveline   = line;
        // The first line of the response is the status line:
        // <version> <3-digit code> <message>
        idx = line.indexOf(" ");
        // The status line needs a space followed by at least five more characters. "HTTP/1.0 200
        // OK" has its space at 8 and a length of 15, which is at least 14, so it is kept. Anything
        // shorter fails with the response code set to HTTP_VERSION.
        if (idx != -1 && line.length() >= idx + 6) {
            headerFieldKeys.add("");
            headerFieldValues.add(line);
        } 
        else {
            responseCode = HttpURLConnection.HTTP_VERSION;

            throw new IOException(responseCode + " Response was not a valid HTTP/1.0 header.");
        }
        // The text after the first space gives the three-digit code, and the message starts after
        // the next character. "200 OK" gives code 200 and message "OK", and a non-numeric code is
        // reported as an IOException.
        line  = line.substring(idx + 1);
        code  = line.substring(0, 3);
        try {
            responseCode    = Integer.parseInt(code);
            responseMessage = line.substring(4);
        }
        catch (NumberFormatException e) {
            throw new IOException("Server response information incorrect[" + saveline + "]");
        }

        key = null; //safer
        value = null; // safer
        
        // An empty line ends the headers, and end of stream also ends the loop. Each header is
        // stored only when the next one starts or the loop ends, so folded continuation lines can
        // still extend its value.
        while((line = readHeaderLine()) != null) {

            if(line.equals(""))
                break;
            // A continuation line loses its leading spaces and tabs and is joined to the previous
            // value with a single space. A line made only of whitespace is rejected.
            if(line.startsWith(" ") || line.startsWith("\t")) {
                // multiple lines
                do {
                    if(line.length() == 1)
                        throw new IOException("Server header information incorrect[" + saveline + "]");
                    line = line.substring(1);
                } while(line.startsWith(" ") || line.startsWith("\t"));
                value = value 
                    + " " + line;
            }
            else {
                // A new header line first stores the header being collected, with its name
                // lower-cased.
                if( key != null ) {
                    headerFieldKeys.add(key.toLowerCase());
                    headerFieldValues.add(value);

                    key    = null;
                    value  = null;
                }
                // A header needs a colon and at least one character after it. Whitespace after the
                // colon is skipped, and a value that is all whitespace is rejected.
                idx = line.indexOf(":");
                if ( idx != -1 && line.length() >= idx + 2 ) {
                    key = line.substring(0, idx);
                    value = line.substring(idx + 1);

                    while (value.startsWith(" ") || value.startsWith("\t")) {
                        if (value.length() == 1)
                            throw new IOException("Server header information incorrect["+saveline+"]");
                        value = value.substring(1);
                    }
                }
                else
                    throw new IOException("Server header information incorrect[" + saveline + "]");
            }
        }
        // Stores the last header, which no later header line has flushed.
        if( key != null ) {
            headerFieldKeys.add(key.toLowerCase());
            headerFieldValues.add(value);
        }
    }

    /**
     * Reads one header line straight from the socket, so that no byte of the body after the
     * headers is read ahead and lost to getInputStream().
     */
    private String readHeaderLine() throws IOException {
        StringBuffer sb = new StringBuffer();
        int c;
        while ((c = inputStream.read()) != -1 && c != '\n') {
            if (c != '\r')
                sb.append((char) c);
        }
        // Bytes are turned into chars one for one, and CR is dropped. Null comes back only when
        // the stream ends before any character of the line, so a final line without LF is still
        // returned.
        return (c == -1 && sb.length() == 0) ? null : sb.toString();
    }

    public InputStream getInputStream() throws IOException {
        connect();
        return inputStream;
    }

    /**
     * The body is only buffered here and sent by connect, which is why asking for it after
     * connecting is refused.
     */
    public OutputStream getOutputStream() throws IOException {
        if(connected) {
            throw new ProtocolException("HTTP/1.0 connection already established.");
        }
        if(!doOutput)
           super.setDoOutput(true);
        if(baOutputStream == null)
            baOutputStream = new ByteArrayOutputStream();
        return baOutputStream;
    }

    /**
     * @param method request method
     */
    public void setRequestMethod(String method) throws ProtocolException {
        // Only GET and POST are accepted, ignoring case, and any other method raises
        // ProtocolException.
        if(method.equalsIgnoreCase("GET") || method.equalsIgnoreCase("POST"))
            super.setRequestMethod(method);
        else {
            throw new ProtocolException("HTTP method not supported: " + method);
        }
    }

    /**
     * Gets header fields.
     * 
     * @return 
     */
    public Map getHeaderFields() {
    	// Connects if needed, then splits each value on commas without trimming. "gzip, deflate"
    	// becomes ["gzip", " deflate"]. Any failure is printed and null is returned.
    	try {
    		connect();
			HashMap headers = new HashMap();
	        for(int i=0; i<headerFieldKeys.size(); i++) {
	        	List values = new ArrayList();
	        	String allValues = (String) headerFieldValues.get(i);
	        	if(allValues!=null)
	        	{
	        		StringTokenizer st = new StringTokenizer(allValues,",");
	        		while(st.hasMoreTokens())
	        		{
	        			values.add(st.nextToken());
	        		}
	        	}
	            // Keys are lower-cased, and the status line appears under "". A repeated header
	            // replaces the earlier list, so only the last occurrence is kept.
	            headers.put((String) headerFieldKeys.get(i), values);
	        }
			return headers;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
    }

    /**
     * Gets a field THIS IS OPTIONAL!
     * 
     * @param n field index
     * @return value
     */
    public String getHeaderField(int n)  {
        try {
			connect();
			// Index 0 is the status line, and an index past the end gives null.
			if ( n >= headerFieldValues.size() )
	            return null;
	        return (String) headerFieldValues.get(n);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
    }

    /**
     * gets a key from the HttpConnection THIS IS OPTIONAL!
     * 
     * @param n field index
     * @return key
     */
    public String getHeaderFieldKey(int n) {
        try {
			connect();
			if ( n >= headerFieldKeys.size() ) 
	            return null;
	        return (String) headerFieldKeys.get(n);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
    }
    
    public String getRequestProperty(String key)
    {
    	// The key must not be null, since it is lower-cased before the lookup.
    	return (String) requestProperties.get(key.toLowerCase());
    }

    public void setRequestProperty(String key, String value)
    {
    	// The key is lower-cased, so "Content-Type" and "content-type" name the same entry and a
    	// later set replaces an earlier one.
    	if(requestProperties.containsKey(key.toLowerCase()))
    		requestProperties.remove(key.toLowerCase());
        requestProperties.put(key.toLowerCase(), value);
    }

	public Map getRequestProperties() {
		return requestProperties;
	}

}
