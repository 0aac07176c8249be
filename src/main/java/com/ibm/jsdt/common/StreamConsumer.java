package com.ibm.jsdt.common;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;

/**
 * Consumes and logs output from an InputStream.
 */

public class StreamConsumer extends Thread {
    private static final String copyright = "(C) Copyright IBM Corporation 2003, 2005. ";

    private InputStream is;
    /**
     * Default log file. The constructor taking a file name replaces it and turns logging on.
     */
    private String outputFileName = BeanUtils.getIruLogsDirectory()+ "IRU_IIAtrace.log";
    private String output = "";
    private boolean carriageReturn = true;

    private PrintWriter printWriter;

    private boolean loggingEnabled;

    /**
     * Constructs a new StreamConsumer for the given InputStream.
     * Defaults to no logging.
     *
     * @param _is InputStream which this StreamConsumer should consume and log.
     */
    public StreamConsumer(InputStream _is) {
        this(_is, false);
    }

    /**
     * Constructs a new StreamConsumer for the given InputStream.
     * User specifies if logging should occur.
     *
     * @param _is InputStream which this StreamConsumer should consume and log.
     * @param loggingEnabled Should logging occur
     */
    public StreamConsumer(InputStream _is, boolean loggingEnabled) {
        is = _is;
        setLoggingEnabled(loggingEnabled);
    }

    /**
     * Constructs a new StreamConsumer for the given InputStream
     * which outputs to the given output file.
     *
     * @param _is InputStream which this StreamConsumer should consume and log.
     * @param _outputFileName Name of file to write output to.
     */
    public StreamConsumer(InputStream _is, String _outputFileName) {
        this(_is, true);
        outputFileName = _outputFileName;
    }

    /**
     * Reads the input from the input stream and logs it to the output file.
     */
    @Override
    public void run() {
        try {
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line = null;

            try {
                // readLine strips line terminators, and processLine decides whether to add them back.
                while ((line = br.readLine()) != null) {
                    processLine(line);
                }
            } finally {
                // With logging enabled, this call creates the log file even when no line was read.
                if (getPrintWriter() != null) {
                    getPrintWriter().close();
                }

                is.close();
                br.close();
            }

        } catch (Exception e) {
            JSDTMessageLogger.logMessage("", e);
        }
    }

    /**
     * Process an input line; subclasses may override this hook for more specific processing.
     * @param line
     */
    protected void processLine(String line) {
        if (isCarriageReturn()) {
            // All output is kept in memory for getOutput. The platform line separator is appended
            // only when carriageReturn is true.
            output += line + System.getProperty("line.separator");
        } else {
            output += line;
        }
        if (getPrintWriter() != null) { getPrintWriter().println(line); }
    }

    /**
     * Returns all read/consumed output from input stream.
     *
     * @return String Read output from input stream.
     */
    public String getOutput() {
        // The output is complete only once run() has finished, e.g. after join().
        return output;
    }

    /**
     * Returns the name of the file that this StreamConsumer outputs to.
     *
     * @return String name of output file
     */
    public String getOutputFileName() {
        return outputFileName;
    }

    /**
     * Sets the name of the file that this StreamConsumer outputs to.
     *
     * @param string Name of output file.
     */
    public void setOutputFileName(String string) {
        // Has no effect once the writer has been opened.
        outputFileName = string;
    }

    /**
     * Sets carriage return on/off.
     * @param newLine boolean
     */
    public void setCarriageReturn(boolean newLine) {
        carriageReturn = newLine;
    }

    /**
     * Returns carriage return is on/off.
     * @return boolean
     */
    public boolean isCarriageReturn() {
        return carriageReturn;
    }

    /**
     * Create the PrintWriter if requested and null
     * @return PrintWriter
     */
    protected PrintWriter getPrintWriter() {
        // Created once on first use and reused after that. If the file cannot be created or
        // written, the writer stays null: lines are still collected in memory but not logged. A
        // null name makes new File throw, which is caught here.
        if (isLoggingEnabled() && printWriter == null) {
            boolean canCreateLogFile = true;
            File checkFileWritable = null;
            try {
                checkFileWritable = new File(outputFileName);
                checkFileWritable.createNewFile();
            } catch (Exception e) {
                canCreateLogFile = false;
            }

            // if we have an output filename and we can create that file attempt to do so
            if (getOutputFileName() != null && canCreateLogFile && checkFileWritable.canWrite()) {
                try {
                    // Opened in append mode, so output from earlier runs is kept.
                    printWriter = new PrintWriter(new BufferedWriter(new FileWriter(getOutputFileName(), true)));
                } catch (Exception ex) {
                    JSDTMessageLogger.logMessage("", ex);
                }
            }
        }
        return printWriter;
    }

    /**
     * Getter for loggingEnabled.
     * @return boolean
     */
    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    /**
     * Setter for loggingEnabled.
     * @param loggingEnabled <code>boolean</code>
     */
    public void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }
}
