/*
 * Holds the outcome of running a process: its exit code, its standard output and error text, and
 * their concatenation as a combined output. Values are set either through the constructors or
 * through the independent setters, which do not keep the combined output in step with the two
 * separate streams.
 */
package com.ibm.jsdt.ismp.utils;

/**
 * I hold the results of executing a process.
 */
public class ProcessInfoContainer
{
  @SuppressWarnings("unused")
  private final static String copyright = "(C) Copyright IBM Corporation 2005.";
  private int                 returnCode;
  private String              output;
  private String              sysOut;
  private String              sysErr;

  ////////////////////////////////////////////////
  // ProcessInfoContainer
  ////////////////////////////////////////////////

  public ProcessInfoContainer()
  {
  }

  public ProcessInfoContainer(int returnCode, String sysOut)
  {
    // Uses an empty error text, so the combined output equals the standard output.
    this(returnCode, sysOut, "");
  }

  public ProcessInfoContainer(int returnCode, String sysOut, String sysErr)
  {
    setReturnCode(returnCode);
    // Combined output is standard output followed directly by error text, with no separator; a
    // null part is concatenated as the word "null".
    setOutput(sysOut + sysErr);
    setSysOut(sysOut);
    setSysErr(sysErr);
  }

  public void setReturnCode(int i)
  {
    returnCode = i;
  }

  public int getReturnCode()
  {
    return returnCode;
  }

  public void setOutput(String s)
  {
    output = s;
  }

  public String getOutput()
  {
    return output;
  }

  public String getSysErr()
  {
    return sysErr;
  }

  public void setSysErr(String sysErr)
  {
    this.sysErr = sysErr;
  }

  public String getSysOut()
  {
    return sysOut;
  }

  public void setSysOut(String sysOut)
  {
    this.sysOut = sysOut;
  }

}
