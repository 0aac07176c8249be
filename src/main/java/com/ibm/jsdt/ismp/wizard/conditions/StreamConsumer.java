package com.ibm.jsdt.ismp.wizard.conditions;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * This class is a thread that will consume the output stream or the error stream of the process
 * being created by ExecNativeCommandCondition.
 **/

public class StreamConsumer extends Thread {

    private static final String     copyright  = "(C) Copyright IBM Corporation 2003.";

    private InputStream             inputStream;

    private ExecNativeCommandCondition invoker;

    private boolean                 isStandardOut;

    public StreamConsumer(InputStream is, ExecNativeCommandCondition invoker, boolean isStandardOut) {
        this.inputStream = is;
        this.invoker = invoker;
        this.isStandardOut = isStandardOut;
    }

    /**
     * This reads the first line of the given input stream, passes that line to the invoker if this is standard out,
     * and then drains the rest of the stream.
     **/
    public void run() {
        try {
            BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputStream));
            try {
                // For an empty stream this is null, and null is passed on to the invoker as is.
                String s = bufferedreader.readLine();
                if (this.isStandardOut) {
                    invoker.setOutputLine(s);
                }
                // The rest of the output is read and discarded so that the process does not block
                // writing to a full pipe.
                while (bufferedreader.readLine() != null) {
                }
            } finally {
                inputStream.close();
                bufferedreader.close();
            }
        } catch (Exception e) {
            // Errors are only printed. If one occurs before the first line is read, setOutputLine
            // is never called.
            e.printStackTrace();
        }
    }
}
