package com.ibm.jsdt.common;

import com.ibm.jsdt.interfacecontrol.TargetConnection;
import com.ibm.jsdt.productdef.CommandLineModel;

import java.io.InputStream;

/**
 * 
 * This class is used for retrieving data from support related output streams.
 * Lines that represent messages from a log file are passed to a
 * SupportMessageProcessor while the output stream is consumed.
 * 
 *
 */
public class SupportStreamConsumer extends StreamConsumer {
  // Copyright
private static final String copyright = "(C) Copyright IBM Corporation 2005.";
  
  /**
   * Instance of target connection used for operations on the target. 
   */
  private TargetConnection targetConnection;
  
  /**
   * The support message processor used for processing support messages
   */
  private SupportMessageProcessor supportMessageProcessor;
  
  /**
   * The command line model.
   */
  private CommandLineModel commandLineModel;
  
  
  /**
   * Creates a new SupportStreamConsumer
   * @param _is   the InputStream for the stream this class will consume
   */
  public SupportStreamConsumer( InputStream _is, CommandLineModel clm) {
    // The connection model must be non-null and have an install engine reference, because the
    // target connection is read from it here, once, at construction.
    super(_is, true);
    this.setCommandLineModel(clm);
    this.setTargetConnection(clm);
  }
  
  public SupportStreamConsumer(InputStream _is, CommandLineModel clm, String _outputFileName) {
    this(_is, clm);
    // The output file name is set only after the two-argument constructor has finished its setup.
    this.setOutputFileName(_outputFileName);

  }
  
  /** 
   * When the line represents a message from a log file, fires to message processor.
   * Otherwise the line is handled by the superclass.
   * @see com.ibm.jsdt.common.StreamConsumer#processLine(java.lang.String)
   */
  protected void processLine( String line ) {
    // A line goes to the message processor only if it both starts with the start marker and ends
    // with the end marker. Anything else, including a line with only one of the markers, goes
    // through the superclass handling.
    if( line.startsWith( CommonConstants.START_MESSAGE_FILE_NAME ) && line.endsWith( CommonConstants.END_MESSAGE_FILE_NAME ) ){
      fireMessageProcessor( line );
    }else {
      super.processLine(line);
    }    
  }
  
  private void fireMessageProcessor( String line ) {
    getSupportMessageProcessor().processMessage( line, getCommandLineModel() );
  }
  
  private void setTargetConnection( CommandLineModel clm ){
    this.targetConnection = clm.getInstallEngineReference().getTargetConnection();
  }
  
  private TargetConnection getTargetConnection( ){
    return this.targetConnection;
  }
  
  private SupportMessageProcessor getSupportMessageProcessor(){
    
    // The processor is created on the first message line. It uses the target connection captured
    // in the constructor, so later changes to the model's connection are not seen.
    if( supportMessageProcessor == null ){
      supportMessageProcessor = new SupportMessageProcessor( this.getTargetConnection() );
    }
    return supportMessageProcessor;
  }
  
  private void setCommandLineModel( CommandLineModel clm ){
    commandLineModel = clm;
  }
  
  private CommandLineModel getCommandLineModel( ) {
    return commandLineModel;
  }

}
