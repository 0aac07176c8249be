package com.ibm.osg.service.http;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/** Decodes the %XX escapes of a request URI. A '+' stays a '+', since it only stands for a
 *  space in form data.
 */
public class URI
{
  public static final String DEFAULT_ENCODING = "UTF-8";

  public static String decode(String s, String enc)
  {
    return decode(s, 0, s.length(), enc);
  }

  /** Decodes the characters from begin to end (exclusive). A null encoding means UTF-8; an
   *  escape that is not two hex digits is kept as it is.
   */
  public static String decode(String s, int begin, int end, String enc)
  {
    if (s.indexOf('%', begin) == -1 || s.indexOf('%', begin) >= end)
    {
      return s.substring(begin, end);
    }
    ByteArrayOutputStream bytes = new ByteArrayOutputStream(end - begin);
    StringBuffer result = new StringBuffer(end - begin);
    String encoding = (enc == null) ? DEFAULT_ENCODING : enc;
    try
    {
      for (int i = begin; i < end; i++)
      {
        char c = s.charAt(i);
        int value = (c == '%') ? hex(s, i + 1, end) : -1;
        if (value >= 0)
        {
          bytes.write(value);
          i += 2;
          continue;
        }
        if (bytes.size() > 0)
        {
          result.append(bytes.toString(encoding));
          bytes.reset();
        }
        result.append(c);
      }
      if (bytes.size() > 0)
      {
        result.append(bytes.toString(encoding));
      }
    } catch (UnsupportedEncodingException e)
    {
      return s.substring(begin, end);
    }
    return result.toString();
  }

  /** The byte value of the two hex digits at index, or -1. */
  private static int hex(String s, int index, int end)
  {
    if (index + 1 >= end)
    {
      return -1;
    }
    int hi = Character.digit(s.charAt(index), 16);
    int lo = Character.digit(s.charAt(index + 1), 16);
    return (hi < 0 || lo < 0) ? -1 : (hi << 4) + lo;
  }
}
