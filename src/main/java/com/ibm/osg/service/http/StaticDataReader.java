package com.ibm.osg.service.http;

import java.io.InputStream;
import java.net.URLConnection;
import java.util.Properties;

/** Reads the static data of the Http Service: the MIME types known for file names, and the
 *  reason phrases of the status codes from status.properties beside this class.
 */
public class StaticDataReader
{
  protected Http http;
  protected Properties statusPhrases = new Properties();

  public StaticDataReader(Http http)
  {
    this.http = http;
    try
    {
      InputStream in = getClass().getResourceAsStream("status.properties");
      statusPhrases.load(in);
      in.close();
    } catch (Exception e)
    {
      http.logError("status.properties not read", e);
    }
  }

  /** The MIME type for the file name's extension, or null when none is known. */
  public String computeMimeType(String file)
  {
    return URLConnection.getFileNameMap().getContentTypeFor(file);
  }

  public String computeStatusPhrase(int code)
  {
    return statusPhrases.getProperty(String.valueOf(code), "Unknown Status Code");
  }
}
