// Stand-in for the WebSphere stored response: an HTTP response kept in memory, with its cookies, headers and output.
package com.ibm.websphere.servlet.response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

public class StoredResponse implements HttpServletResponse {
	private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	private final List cookies = new ArrayList();
	private final Map headers = new LinkedHashMap();
	private String contentType;
	private String characterEncoding = "ISO-8859-1";
	private Locale locale = Locale.getDefault();
	private int status = SC_OK;
	private PrintWriter writer;
	private ServletOutputStream stream;

	public StoredResponse() {
	}

	public String getOutputBufferAsString() throws UnsupportedEncodingException {
		flushBuffer();
		return buffer.toString(characterEncoding);
	}

	public Cookie[] getCookies() {
		return (Cookie[]) cookies.toArray(new Cookie[cookies.size()]);
	}

	public void addCookie(Cookie cookie) {
		cookies.add(cookie);
	}

	public boolean containsHeader(String name) {
		return headers.containsKey(name);
	}

	public String encodeURL(String url) {
		return url;
	}

	public String encodeRedirectURL(String url) {
		return url;
	}

	public String encodeUrl(String url) {
		return url;
	}

	public String encodeRedirectUrl(String url) {
		return url;
	}

	/**
	 * Only the status is kept in this stub, and the buffer, headers and message are left as they
	 * were, unlike the Servlet API, where sendError clears the buffer and the response then counts
	 * as committed.
	 */
	public void sendError(int sc, String msg) {
		status = sc;
	}

	public void sendError(int sc) {
		status = sc;
	}

	public void sendRedirect(String location) {
		status = SC_FOUND;
		setHeader("Location", location);
	}

	public void setDateHeader(String name, long date) {
		setHeader(name, String.valueOf(date));
	}

	public void addDateHeader(String name, long date) {
		addHeader(name, String.valueOf(date));
	}

	public void setHeader(String name, String value) {
		headers.put(name, new ArrayList(Collections.singletonList(value)));
	}

	public void addHeader(String name, String value) {
		if (!headers.containsKey(name))
			headers.put(name, new ArrayList());
		((List) headers.get(name)).add(value);
	}

	public void setIntHeader(String name, int value) {
		setHeader(name, String.valueOf(value));
	}

	public void addIntHeader(String name, int value) {
		addHeader(name, String.valueOf(value));
	}

	public void setStatus(int sc) {
		status = sc;
	}

	public void setStatus(int sc, String sm) {
		status = sc;
	}

	public int getStatus() {
		return status;
	}

	public String getHeader(String name) {
		List values = (List) headers.get(name);
		return values == null ? null : (String) values.get(0);
	}

	public Collection getHeaders(String name) {
		List values = (List) headers.get(name);
		return values == null ? Collections.EMPTY_LIST : values;
	}

	public Collection getHeaderNames() {
		return headers.keySet();
	}

	public String getCharacterEncoding() {
		return characterEncoding;
	}

	public String getContentType() {
		return contentType;
	}

	public ServletOutputStream getOutputStream() {
		if (stream == null) {
			stream = new ServletOutputStream() {
				public void write(int b) {
					buffer.write(b);
				}

				public boolean isReady() {
					return true;
				}

				public void setWriteListener(WriteListener listener) {
				}
			};
		}
		return stream;
	}

	public PrintWriter getWriter() throws UnsupportedEncodingException {
		if (writer == null)
			writer = new PrintWriter(new OutputStreamWriter(buffer, characterEncoding));
		return writer;
	}

	public void setCharacterEncoding(String charset) {
		characterEncoding = charset;
	}

	public void setContentLength(int len) {
	}

	public void setContentLengthLong(long len) {
	}

	public void setContentType(String type) {
		contentType = type;
	}

	/**
	 * The size is ignored in this stub, and getBufferSize reports the bytes written so far, unlike
	 * the Servlet API, where it reports the buffer's capacity.
	 */
	public void setBufferSize(int size) {
	}

	public int getBufferSize() {
		return buffer.size();
	}

	public void flushBuffer() {
		if (writer != null)
			writer.flush();
	}

	public void resetBuffer() {
		flushBuffer();
		buffer.reset();
	}

	/**
	 * This is always false in this stub, so reset and resetBuffer never throw
	 * IllegalStateException, as they would under the Servlet API once output had been committed.
	 */
	public boolean isCommitted() {
		return false;
	}

	public void reset() {
		resetBuffer();
		headers.clear();
		cookies.clear();
		status = SC_OK;
	}

	public void setLocale(Locale loc) {
		locale = loc;
	}

	public Locale getLocale() {
		return locale;
	}
}
