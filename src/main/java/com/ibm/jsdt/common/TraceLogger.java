package com.ibm.jsdt.common;

import com.ibm.jsdt.rxa.RxaHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * Singleton that writes method-entry traces and free-text messages to one of two files. Calls that
 * come through SupportBase.trace go to the support framework file, and all others go to the
 * solution enabler file. Each file has its own enable flag, size limit in MB and maxed-out flag.
 */
public class TraceLogger
{
    private static final String copyright = "(C) Copyright IBM Corporation 2005, 2007. ";
    private static TraceLogger traceLogger;
    private transient StackTraceElement[] stackTrace = null;
    private transient boolean calledBySupportFramework = false;
    private final String MAIN_THREAD = "main";
    private final String CONSTRUCTOR_NAME = "<init>";
    private final String SUPPORT_BASE = "com.ibm.jsdt.support.SupportBase";
    private final String SUPPORT_TRACE_METHOD = "trace";
    private final String SUPPORT_HELPER = "com.ibm.jsdt.support.SupportHelper";
    private final String LIST_TYPE = "[";
    private final String OBJECT_LIST_TYPE = "[L";
    private final int BYTES_PER_MB = 1024 * 1024;
	public final static String DEFAULT_SUPPORT_TRACE_FILE = "IRU_SupportTrace.log";
    public final static String DEFAULT_SE_TRACE_FILE = "IRU_DebugTrace.log";
    private String supportTraceFile;
    private String solutionEnablerTraceFile;
    private transient boolean supportTraceEnabled = false;
    private transient boolean solutionEnablerTraceEnabled = false;
    private final static int UNLOCKED = 1;
    private final static int LOCKED = 2;
    private final int NOT_FOUND = -1;
    private transient Object stackTraceLock;
    private final static String NO_THREAD = "NONE";
    private transient String currentThread = NO_THREAD;
    private Vector bypassVector = null;
    public final static int DEFAULT_SIZE = 20;
    private int maxSupportTraceFileSize = DEFAULT_SIZE;
    private int maxSolutionEnablerTraceFileSize = DEFAULT_SIZE;
    //support framework trace file has reached max size.
    private boolean supportTraceMaxedOut = false;
    //solution enabler trace file has reached max size.
    private boolean solutionEnablerTraceMaxedOut = false;
    private transient PrintWriter supportPrintWriter = null;
    private transient PrintWriter solutionEnablerPrintWriter = null;
    private transient boolean supportFileSetOnCmdLine = false;
    private transient boolean solutionEnablerFileSetOnCmdLine = false;
    private transient boolean supportFileSizeSetOnCmdLine = false;
    private transient boolean solutionEnablerFileSizeSetOnCmdLine = false;
    private transient boolean supportTraceEnabledOnCmdLine = false;
    private transient boolean solutionEnablerTraceEnabledOnCmdLine = false;
    private ReflectionUtilities reflectionUtilities;
    private int fileNameCtr = 0;

    private void initializeTraceSettings()
    {
        // An empty or missing resource falls back to "localhost" so the prefixed keys stay well
        // formed.
        String localhostDisplayText = new Base().getResourceString("localhost this computer", "localhost");
        if (localhostDisplayText == null || localhostDisplayText.equals(""))
        {
            localhostDisplayText = "localhost";
        }

        // Each setting is looked up first under a key prefixed with the local host display text,
        // then under the plain key, then falls back to a default.
        String propValue = RxaHelper.getIiaProperty(localhostDisplayText + "." + "enableSolutionDeployerTrace");
        if (propValue == null)
        {
            propValue = RxaHelper.getIiaProperty("enableSolutionDeployerTrace");

            if (propValue == null)
            {
                propValue = "false";
            }
        }
        setSolutionEnablerTraceEnabled(Boolean.parseBoolean(propValue));

        propValue = RxaHelper.getIiaProperty(localhostDisplayText + "." + "enableSupportFrameworkTrace");
        if (propValue == null)
        {
            propValue = RxaHelper.getIiaProperty("enableSupportFrameworkTrace");

            if (propValue == null)
            {
                propValue = "false";

            }
        }
        setSupportTraceEnabled(Boolean.parseBoolean(propValue));

        String deployerTraceFile = RxaHelper.getIiaProperty(localhostDisplayText + "." + "solutionDeployerTraceFile");
        
        if(deployerTraceFile == null)
        {
        	deployerTraceFile = RxaHelper.getIiaProperty("solutionDeployerTraceFile");
        	if(deployerTraceFile == null)
        	{
        		deployerTraceFile = DEFAULT_SE_TRACE_FILE;
        	}
        }
        setSolutionEnablerTraceFile(deployerTraceFile);
        
        String supportTraceFile = RxaHelper.getIiaProperty(localhostDisplayText + "." + "supportFrameworkTraceFile");
        if(supportTraceFile == null)
        {
        	supportTraceFile = RxaHelper.getIiaProperty("supportFrameworkTraceFile");
        	if(supportTraceFile == null)
        	{
        		supportTraceFile = DEFAULT_SUPPORT_TRACE_FILE;
        	}
        }
        setSupportTraceFile(supportTraceFile);

        propValue = RxaHelper.getIiaProperty(localhostDisplayText + "." + "maxSolutionDeployerTraceFileSize");
        if (propValue == null)
        {
            propValue = RxaHelper.getIiaProperty("maxSolutionDeployerTraceFileSize");
            if(propValue == null)
            {
                propValue = DEFAULT_SIZE + "";
            }
        }
        // A value that is not a decimal integer makes Integer.parseInt throw
        // NumberFormatException, which escapes through getInstance.
        setMaxSolutionEnablerTraceFileSize(Integer.parseInt(propValue));

        propValue = RxaHelper.getIiaProperty(localhostDisplayText + "." + "maxSupportFrameworkTraceFileSize");
        if(propValue == null)
        {
        	propValue = RxaHelper.getIiaProperty("maxSupportFrameworkTraceFileSize");
        	if(propValue == null)
        	{
        		propValue = DEFAULT_SIZE + "";
        	}
        }

        setMaxSupportTraceFileSize(Integer.parseInt(propValue));

    }

    /**
     * Set trace file names and max file sizes (in MB per trace file) for the solution enabler trace file and the support framework
     * trace file. Values that were set on the command line are not replaced.
     */
    public void setTraceSettings(String seTraceFile, String supportTraceFile, int maxSeTraceSize, int maxSupportTraceSize)
    {
    	//command line arguments override what was passed in
    	if(!isSolutionEnablerFileSetOnCmdLine())
    	{
    		// Settings given on the command line win over the ones passed here.
    		// clearSetOnCmdLineFlags allows later calls to replace them again.
    		setSolutionEnablerTraceFile(seTraceFile);
    	}
    	
    	if(!isSupportFileSetOnCmdLine())
    	{
    		setSupportTraceFile(supportTraceFile);
    	}    	
    	
    	if(!isSolutionEnablerFileSizeSetOnCmdLine())
    	{
    		setMaxSolutionEnablerTraceFileSize(maxSeTraceSize);
    	}
    	  	
    	if(!isSupportFileSetSizeOnCmdLine())
    	{
    		setMaxSupportTraceFileSize(maxSupportTraceSize);
    	}

	}

    /**
     * This is the Singleton pattern. Only one instance of this trace logger can exist.
     */
    public static TraceLogger getInstance()
    {
        if (traceLogger == null)
        {
            // The instance is stored before its settings are read. If reading throws, later calls
            // return this instance with whatever settings had already been applied.
            traceLogger = new TraceLogger();
            traceLogger.initializeTraceSettings();
        }
        return traceLogger;
    }

    /**
     * Resets the cached stack trace.
     */

    private void initialize()
    {
        clearStackTrace();
    }

    /**
     * Initiate a trace of the method that called this method.
     */
    public void trace()
    {
        if (isTracingEnabled())
        {
            String thread = Thread.currentThread().getName();
            if (!thread.equals(currentThread))
            {
                // One monitor serializes trace output across threads, so other threads wait here
                // while one is tracing.
                synchronized (getStackTraceLock())
                {
                    // The empty array selects the Object[] overload, which looks up the caller as
                    // a method or constructor with no arguments. currentThread is not set yet, so
                    // that overload's guard lets the call through.
                    trace(new Object[] {});
                }
            }
        }
    }

    /**
     *  Initiate a trace of the method that called this method. Specific arguments of the called method will be dumped to the log file.
     */
    public void trace(Object args[])
    {
        if (isTracingEnabled())
        {
            String thread = Thread.currentThread().getName();
            if (!thread.equals(currentThread))
            {
                synchronized (getStackTraceLock())
                {
                    // Marking the thread before any work makes nested trace calls on this same
                    // thread return at the name check above. This matters because the monitor is
                    // reentrant, so a toString() run while formatting arguments could otherwise
                    // trace again from inside this call. The mark is reset after the catch, so a
                    // failure while formatting does not leave this thread blocked from tracing.
                    currentThread = thread;
                    // Clearing the cache makes the next lookup capture a fresh stack for this
                    // call. Every later lookup in the same call reuses that capture, including the
                    // routing done in writeToLogFile.
                    initialize();
                    try
                    {
                        // Frames of this class are skipped, so the first remaining frame is the
                        // method that called trace.
                        String methodName = getPreviousMethod();
                        String className = getPreviousClass();
                        Method m = getReflectionUtilities().findMatchingMethod(methodName, className, args);

                        StringBuffer messageBuffer = new StringBuffer();
                        String threadLabel = getResourceString("Thread Name = ");
                        if (!isConstructor(methodName))
                        {
                            if (runningInThread())
                            {
                                messageBuffer.append(threadLabel + Thread.currentThread().getName() + "  ");
                            }
                            messageBuffer.append(className + "." + methodName + "() " + BeanUtils.NEWLN);
                            messageBuffer.append(traceMessageHelper(m.getParameterTypes(), args, true));
                            writeToLogFile(messageBuffer.toString());
                        }
                        else if (isConstructor(methodName))
                        {
                            if (runningInThread())
                            {
                                messageBuffer.append(threadLabel + Thread.currentThread().getName() + "  ");
                            }
                            // Constructors appear as "<init>" in stack frames and have no Method,
                            // so the matching Constructor is looked up instead. Its toString()
                            // names the class and parameter types.
                            Constructor c = getReflectionUtilities().findMatchingConstructor(className, args);
                            messageBuffer.append(c.toString() + BeanUtils.NEWLN);
                            messageBuffer.append(traceMessageHelper(c.getParameterTypes(), args, true));
                            writeToLogFile(messageBuffer.toString());
                        }

                    }
                    catch (Exception e)
                    {
                        writeToLogFile(e);
                    }
                    currentThread = NO_THREAD;
                }
            }
        }
    }

    /**
     * Initiate a trace of the method that called this method. This method will send <code>obj</code> argument's state to the trace
     * message log file.
     **/
    public void trace(Object obj)
    {
        if (isTracingEnabled())
        {
            try
            {
                String thread = Thread.currentThread().getName();
                if (!thread.equals(currentThread))
                {
                    synchronized (getStackTraceLock())
                    {
                        currentThread = thread;
                        String message = "";
                        if (obj != null)
                        {

                            // The object's own class is the only parameter type. With
                            // printArgTitle false there is no title, so the value line starts
                            // after three spaces.
                            message = traceMessageHelper(new Class[] { Class.forName(obj.getClass().getName()) }, new Object[] { obj },
                                    false);
                        }
                        else
                        {
                            // A null object is passed on to trace(String), where it prints as
                            // "null".
                            message = null;
                        }
                        // The guard is released before delegating. Otherwise trace(String) would
                        // see this thread as already tracing and drop the message.
                        currentThread = NO_THREAD;
                        trace(message);

                    }
                }
            }
            catch (Exception e)
            {
                synchronized (getStackTraceLock())
                {
                    if (Thread.currentThread().getName().equals(currentThread))
                    {
                        currentThread = NO_THREAD;
                    }
                }
                writeToLogFile(e);
            }
        }
    }

    /**
     * Sends the state of the array <code>obj</code> to the trace message log file.
     * 
     * @param obj the array to be traced
     * @param ignore not used
     */
    public void trace(Object[] obj, boolean ignore)
    {
        if (isTracingEnabled())
        {
            try
            {
                String thread = Thread.currentThread().getName();
                if (!thread.equals(currentThread))
                {
                    synchronized (getStackTraceLock())
                    {
                        currentThread = thread;
                        String message = "";
                        if (obj != null)
                        {

                            // An array's class name starts with "[", so traceMessageHelper prints
                            // its elements.
                            message = traceMessageHelper(new Class[] { Class.forName(obj.getClass().getName()) }, new Object[] { obj },
                                    false);
                        }
                        else
                        {
                            message = null;
                        }
                        // The guard is released before delegating. Otherwise trace(String) would
                        // see this thread as already tracing and drop the message.
                        currentThread = NO_THREAD;
                        trace(message);

                    }
                }
            }
            catch (Exception e)
            {
                writeToLogFile(e);
            }
        }
    }

    /**
     * Dump <code>text</code> to the trace message log file. Use this method to print messages to the log file that are not the return
     * value of a method call or the arguments of a method, like loop markers or condition statement evaluations.
     * 
     * @param text the text to be dumped to the log file.
     **/

    public void trace(String text)
    {
        if (isTracingEnabled())
        {
            try
            {
                String thread = Thread.currentThread().getName();
                if (!thread.equals(currentThread))
                {
                    synchronized (getStackTraceLock())
                    {
                        currentThread = thread;
                        initialize();
                        String methodName = getPreviousMethod();
                        String className = getPreviousClass();
                        if (getSupportTraceMethodIndex() != NOT_FOUND)
                        {
                            // When the call came through SupportBase.trace, the frame just above
                            // it (index + 1) is the code that called SupportBase.trace. That
                            // caller is logged in place of SupportBase.
                            StackTraceElement ste = getStackTrace()[getSupportTraceMethodIndex() + 1];
                            methodName = ste.getMethodName();
                            className = ste.getClassName();
                        }
                        String message = "";

                        if (runningInThread())
                        {
                            message += getResourceString("Thread Name = ") + thread + "  ";
                        }

                        message += className + "." + methodName + "() " + BeanUtils.NEWLN + text + BeanUtils.NEWLN;
                        writeToLogFile(message);
                        currentThread = NO_THREAD;
                    }
                }
            }
            catch (Exception e)
            {
                writeToLogFile(e);
            }
        }
    }

    /**
     * Writes arguments and their values to a buffer.
     * 
     * @param paramTypes the argument types
     * @param args the arguments
     * @param printArgTitle whether to prefix the arguments with the "Arguments" title
     * @return a string containing the arguments and their values.
     **/

    private String traceMessageHelper(Class[] paramTypes, Object[] args, boolean printArgTitle)
    {
        StringBuffer messageBuffer = new StringBuffer();
        String arguments = "";
        if (printArgTitle)
        {
            arguments = getResourceString("Arguments");
        }

        // The title appears only when there is at least one parameter, so a call with no arguments
        // logs just the method line.
        if (paramTypes.length > 0)
        {
            messageBuffer.append(arguments + "   ");
        }
        for (int i = 0; i < paramTypes.length; i++)
        {
            // Array class names start with "[". "[L" marks object arrays, whose elements print
            // through toString(). Otherwise the first two characters name the primitive element
            // type for printPrimitiveList.
            if (paramTypes[i].getName().startsWith(LIST_TYPE))
            {
                messageBuffer.append(paramTypes[i].getName() + "  ");

                if (args[i] != null)
                {
                    if (paramTypes[i].getName().startsWith(OBJECT_LIST_TYPE))
                    {
                        Object[] list = (Object[]) args[i];
                        for (int j = 0; j < list.length; j++)
                        {
                            messageBuffer.append(list[j] + "  ");
                        }
                    }
                    else
                    {
                        // A nested array name such as "[[I" yields "[[", which matches no branch
                        // in printPrimitiveList, so only its type name is printed.
                        messageBuffer.append(printPrimitiveList(args[i], paramTypes[i].getName().substring(0, 2)));
                    }
                }
                else
                {
                    messageBuffer.append(args[i]);
                }
                messageBuffer.append(BeanUtils.NEWLN);
            }
            else
            {
                Object objectToTrace = args[i];
                
                // An exception argument is printed as its full stack trace rather than its
                // one-line toString().
                if (objectToTrace != null && objectToTrace instanceof Exception)
                {
                    StringWriter sw = new StringWriter();
                    ((Exception) objectToTrace).printStackTrace(new PrintWriter(sw));
                    objectToTrace = sw;
                }

                messageBuffer.append(paramTypes[i].getName() + " = " + objectToTrace + BeanUtils.NEWLN);
            }
            // Pads the next argument by the title length plus the three spaces written after it,
            // so values line up. For example, a 9-character title gives 12 spaces.
            for (int k = 0; k < arguments.length() + 3; k++)
            {
                messageBuffer.append(" ");
            }
        }

        return messageBuffer.toString();
    }

    /**
     * Prints the list of primitive data types to a buffer.
     * 
     * @param list The list of primitives
     * @param listType The type of the list
     * @return the buffer containing the list of primitives
     */

    private String printPrimitiveList(Object list, String listType)
    {
        StringBuffer messageBuffer = new StringBuffer();
        // Any other prefix matches no branch and yields an empty string.
        if (listType.equals("[I"))
        {
            int[] array = (int[]) list;

            for (int i = 0; i < array.length; i++)
            {
                messageBuffer.append(array[i] + "  ");
            }
        }
        else if (listType.equals("[C"))
        {
            char[] array = (char[]) list;

            for (int i = 0; i < array.length; i++)
            {
                // char elements are joined without separators so the array reads as text.
                messageBuffer.append(array[i] + "");
            }
        }
        else if (listType.equals("[S"))
        {
            short[] array = (short[]) list;

            for (int i = 0; i < array.length; i++)
            {
                messageBuffer.append(array[i] + "  ");
            }
        }
        else if (listType.equals("[D"))
        {
            double[] array = (double[]) list;

            for (int i = 0; i < array.length; i++)
            {
                messageBuffer.append(array[i] + "  ");
            }
        }
        else if (listType.equals("[F"))
        {
            float[] array = (float[]) list;

            for (int i = 0; i < array.length; i++)
            {
                messageBuffer.append(array[i] + "  ");
            }
        }
        else if (listType.equals("[Z"))
        {
            boolean[] array = (boolean[]) list;

            for (int i = 0; i < array.length; i++)
            {
                messageBuffer.append(array[i] + "  ");
            }
        }
        else if (listType.equals("[J"))
        {
            long[] array = (long[]) list;

            for (int i = 0; i < array.length; i++)
            {
                messageBuffer.append(array[i] + "  ");
            }
        }
        else if (listType.equals("[B"))
        {
            byte[] array = (byte[]) list;

            for (int i = 0; i < array.length; i++)
            {
                messageBuffer.append(array[i] + "  ");
            }
        }
        return messageBuffer.toString();
    }

    /**
     * Tests if the method calling is being executed on the main system thread. Because this class may be called from multiple threads,
     * the thread being executed is dumped to the trace log file.
     * 
     * @return <code>true</code> if the current thread is not the main system thread.
     */

    private boolean runningInThread()
    {
        // The thread label is added for every thread not named "main".
        return !Thread.currentThread().getName().equals(MAIN_THREAD);
    }

    /**
     * Tests if the method name is the constructor method name used by the JVM.
     * 
     * @param methodName the method name to be tested.
     * @return <code>true</code> if the method name is the constructor name.
     */

    private boolean isConstructor(String methodName)
    {
        return methodName.equals(CONSTRUCTOR_NAME);
    }

    /**
     * Gets the name of the class that called this class.
     * 
     * @return the name of the class that called this class.
     */

    private String getPreviousClass()
    {
        return getClassFromStackTrace(getBypassVector());
    }

    /**
     * Gets the name of the method that called this class.
     * 
     * @return the name of the method that called this class.
     */

    private String getPreviousMethod()
    {
        return getMethodFromStackTrace(getBypassVector());
    }

    /**
     * Gets the method that called this class from the stack trace. This method calls {@link #getStackTrace()} to determine what called
     * this method.
     * 
     * @param bypassVector contains classes to be filtered from the stack trace before the caller is determined.
     * @return the method that called this class.
     */

    private String getMethodFromStackTrace(Vector bypassVector)
    {
        StackTraceElement ste[] = getStackTrace();
        int i = 0;
        // Class names pass through formatClassName before being checked against the bypass vector,
        // so entries must use the same form.
        for (i = 0; i < ste.length && bypassVector.contains(getReflectionUtilities().formatClassName(ste[i].getClassName())); i++)
        {
        }
        return ste[i].getMethodName();
    }

    /**
     * Gets the class that called this class from the stack trace. This method calls {@link #getStackTrace()} to determine what called
     * this method.
     * 
     * @param bypassVector contains classes to be filtered from the stack trace before the caller is determined.
     * @return the class that called this class.
     */

    private String getClassFromStackTrace(Vector bypassVector)
    {
        StackTraceElement ste[] = getStackTrace();
        int i = 0;
        for (i = 0; i < ste.length && bypassVector.contains(getReflectionUtilities().formatClassName(ste[i].getClassName())); i++)
        {
        }
        return getReflectionUtilities().formatClassName(ste[i].getClassName());
    }

    /**
     * Creates the bypass vector if it does not already exist and fills it with class names that get filtered from the stack trace.
     * 
     * @return the vector containing the names of classes to be filtered from the stack trace.
     **/
    private Vector getBypassVector()
    {
        if (bypassVector == null)
        {
            bypassVector = new Vector();
            // Only this class is bypassed. Its own helper frames, which sit on top of every
            // captured stack, are skipped this way.
            bypassVector.add(this.getClass().getName());
        }
        return bypassVector;
    }

    /**
     * Calculates the index into the stack trace of the support framework's trace() method.
     **/

    private int getSupportTraceMethodIndex()
    {
        int index = NOT_FOUND;
        StackTraceElement ste[] = getStackTrace();
        for (int i = 0; i < ste.length && index == NOT_FOUND; i++)
        {
            // Stops at the first frame whose class and method are exactly SupportBase and trace.
            // An override in a subclass reports the subclass name and does not match.
            if ((ste[i].getClassName() + ste[i].getMethodName()).equals(SUPPORT_BASE + SUPPORT_TRACE_METHOD))
            {
                index = i;
            }
        }

        return index;
    }

    /**
     * Fills the stack trace array if it is not already cached.
     * 
     * @return the stack trace array.
     **/

    private StackTraceElement[] getStackTrace()
    {
        if (stackTrace == null)
        {
            // The stack is captured inside this class, so its first frames are this class's own
            // methods. The bypass vector skips these.
            stackTrace = new Throwable().getStackTrace();

            // On OS/400 the first entry of the stack trace array is dropped.
            if (BeanUtils.isOS400())
            {
                // After this copy every entry sits one position lower, and all indexes are taken
                // from the shortened array.
                StackTraceElement os400StackTrace[] = new StackTraceElement[stackTrace.length - 1];
                for (int i = 1; i < stackTrace.length; i++)
                {
                    os400StackTrace[i - 1] = stackTrace[i];
                }
                stackTrace = os400StackTrace;
            }
        }

        return stackTrace;
    }

    /**
     * Clears the reference to the stack trace array.
     **/

    private void clearStackTrace()
    {
        stackTrace = null;
    }

    /**
     * Clears the flags that record which trace settings were given as command line arguments.
     */
    public void clearSetOnCmdLineFlags()
    {
        this.setSupportTraceEnabledOnCmdLine(false);
        this.setSupportFileSetOnCmdLine(false);
        this.setSupportFileSizeSetOnCmdLine(false);
        this.setSolutionEnablerTraceEnabledOnCmdLine(false);
        this.setSolutionEnablerFileSetOnCmdLine(false);
        this.setSolutionEnablerFileSizeSetOnCmdLine(false);
    }

    /**
     * If no SupportBase.trace frame is found, NOT_FOUND + 1 gives index 0, so the test is made on
     * the first frame of the cached stack.
     */
    private boolean calledBySupportFramework()
    {
        //true if the caller is a SupportBase or SupportHelper class.
        return getReflectionUtilities().isInstanceOf(getStackTrace()[getSupportTraceMethodIndex() + 1].getClassName(), SUPPORT_BASE)
                || getReflectionUtilities().isInstanceOf(getStackTrace()[getSupportTraceMethodIndex() + 1].getClassName(), SUPPORT_HELPER);
    }

    /**
     * Writes a message to the active trace log file.
     * 
     * @param message the message to be issued.
     */

    private void writeToLogFile(String message)
    {
        try
        {
            //If called by support framework, but "support trace" is not enabled,
            //or if called from anywhere else, but solution enabler trace is not enabled, return without doing anything.
            if (!(calledBySupportFramework() && isSupportTraceEnabled()) && !(!calledBySupportFramework() && isSolutionEnablerTraceEnabled()))
            {
                return;
            }

            // Every routing helper below calls calledBySupportFramework on the same cached stack,
            // so the writer, file, limit and maxed-out flag always belong to the same trace.
            PrintWriter pw = getLogFileWriter();
            long fileSize = getLogFile().length();
            // The limit is in MB. For example, the default 20 gives 20 * 1048576 = 20971520 bytes.
            // Both factors are int, so the limit must stay below 2048 for the product to fit. The
            // size is read before writing, so the last message written can carry the file past the
            // limit.
            if (fileSize <= (getMaxLogFileSize() * BYTES_PER_MB))
            {
                pw.println(getTimeStamp() + "  " + message);
                pw.flush();
            }
            else
            {
                // Once over the limit, the notice is written only once per file. Later messages
                // are dropped until the maxed-out flag is cleared.
                if (!isLogFileMaxedOut())
                {
                    setLogFileMaxedOut(true);
                    String file = getResourceString(getLogFileKey());
                    String maxedOutMessage = getResourceString("Trace File Maxed Out", file);
                    pw.println(getTimeStamp() + "  " + maxedOutMessage + BeanUtils.NEWLN);
                    pw.flush();
                    
                    if (calledBySupportFramework())
                    {
                        //send error message to main panel saying
                        //that support trace file has exceeded max size.
                        String fileName = BeanUtils.getIsoTimeStamp(); 
                        // Spaces, colons and hyphens are stripped so the timestamp can form part
                        // of a file name. The counter suffix keeps two notices with the same
                        // timestamp from sharing a name.
                        fileName = BeanUtils.replaceSubStr(fileName, " ", "");
                        fileName = BeanUtils.replaceSubStr(fileName, ":", "");
                        fileName = BeanUtils.replaceSubStr(fileName, "-", "");
                        
                        //associate a filename with the message in order to send it to the main panel
                        fileName = fileName + getNextFileName() + ".ser";
                        
                        SupportMessageObject smo = new SupportMessageObject(maxedOutMessage, 1);
                        smo.setShowOnMainPanel(true);
                        String serFilePath = BeanUtils.getLogsDir() + fileName;
                        smo.serialize(serFilePath);
                        // The empty line makes the marker start on its own line of standard
                        // output.
                        System.out.println();
                        System.out.flush();
                        // The .ser file name is announced on standard output between the start and
                        // end markers.
                        System.out.println(CommonConstants.START_MESSAGE_FILE_NAME + fileName + CommonConstants.END_MESSAGE_FILE_NAME);
                        System.out.flush();
                        
                        //try to delete the .post file, retrying for at most about 5 seconds.
                        long startTime = System.currentTimeMillis();
                        File postFile = new File(BeanUtils.replaceSubStr(serFilePath, ".ser", ".post"));
                        
                        // delete() returns false while the .post file does not exist yet, so this
                        // polls every 200 ms for up to about five seconds (5001 ms), waiting for
                        // the file to appear and removing it. After that the loop gives up.
                        while(!postFile.delete())
                        {
                            if((System.currentTimeMillis() - startTime) < 5001)
                            {
                                try
                                {
                                    Thread.sleep(200);
                                }
                                catch(Exception e){}                                
                            }
                            else
                            {
                                break;
                            }
                        }                                              
                    }  
                }
            }
        }
        catch (Exception e)
        {
            // Failures while writing are logged and swallowed here, so an exception from tracing
            // does not reach the traced code.
            JSDTMessageLogger.logMessage("", e);
        }
    }

    /**
     * Writes the stack trace of exception <code>e</code> to the active trace log file.
     * 
     * @param e the exception to be written.
     */

    private void writeToLogFile(Exception e)
    {
        try
        {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            writeToLogFile(sw.toString());
        }
        catch (Exception ex)
        {
            JSDTMessageLogger.logMessage("", ex);
        }
    }

    /**
     * Retrieves the ReflectionUtilities helper object.
     * 
     * @return Retrieves the ReflectionUtilities object.
     */

    private ReflectionUtilities getReflectionUtilities()
    {
        if (reflectionUtilities == null)
        {
            reflectionUtilities = new ReflectionUtilities();
        }

        return reflectionUtilities;
    }

    /**
     * @return the resource key naming the currently active log file.
     */
    private String getLogFileKey()
    {
        String key = "Deployment wizard trace";

        if (calledBySupportFramework())
        {
            key = "Support Trace File";
        }
        return key;
    }

    private boolean isLogFileMaxedOut()
    {
        return calledBySupportFramework() ? isSupportTraceMaxedOut() : isSolutionEnablerTraceMaxedOut();
    }

    private void setLogFileMaxedOut(boolean maxedOut)
    {
        if (calledBySupportFramework())
        {
            setSupportTraceMaxedOut(maxedOut);
        }
        else
        {
            setSolutionEnablerTraceMaxedOut(maxedOut);
        }
    }

    /**
     * @return max size allotted to the currently active log file (support framework or solution enabler trace file).
     */
    private int getMaxLogFileSize()
    {
        return calledBySupportFramework() ? getMaxSupportTraceFileSize() : getMaxSolutionEnablerTraceFileSize();
    }

    /**
     * @return currently active log file (support framework or solution enabler trace file).
     */
    private File getLogFile()
    {
        return calledBySupportFramework() ? (new File(getSupportTraceFile())) : (new File(getSolutionEnablerTraceFile()));
    }

    /**
     * @return log file print writer (support framework or solution enabler trace file).
     */
    private PrintWriter getLogFileWriter()
    {
        return calledBySupportFramework() ? getSupportPrintWriter() : getSolutionEnablerPrintWriter();
    }

    private PrintWriter getSupportPrintWriter()
    {
        if (supportPrintWriter == null)
        {
            try
            {
                // Opened in append mode, so earlier trace content is kept. If opening fails, null
                // is returned and the next call tries again. Meanwhile the null fails in
                // writeToLogFile and is logged there.
                supportPrintWriter = new PrintWriter(new FileWriter(getSupportTraceFile(), true));
            }
            catch (Exception e)
            {
                JSDTMessageLogger.logMessage("", e);
            }
        }
        return supportPrintWriter;
    }

    private void setSupportPrintWriter(PrintWriter pw)
    {
        // Closes the previous writer before replacing it. Passing null makes the next get reopen
        // the file.
        if (supportPrintWriter != null)
        {
            supportPrintWriter.close();
        }
        supportPrintWriter = pw;
    }

    private void setSolutionEnablerPrintWriter(PrintWriter pw)
    {
        if (solutionEnablerPrintWriter != null)
        {
            solutionEnablerPrintWriter.close();
        }
        solutionEnablerPrintWriter = pw;
    }

    private PrintWriter getSolutionEnablerPrintWriter()
    {
        if (solutionEnablerPrintWriter == null)
        {
            try
            {
                // Opened in append mode, so earlier trace content is kept. If opening fails, null
                // is returned and the next call tries again.
                solutionEnablerPrintWriter = new PrintWriter(new FileWriter(getSolutionEnablerTraceFile(), true));
            }
            catch (Exception e)
            {
                JSDTMessageLogger.logMessage("", e);
            }
        }
        return solutionEnablerPrintWriter;
    }

    /**
     * Gets the current time in ISO format as a string.
     * 
     * @return the current time in ISO format.
     */

    private String getTimeStamp()
    {
        return BeanUtils.getIsoTimeStamp();
    }

    /**
     * Gets the maximum support framework trace file size allowed.
     * 
     * @return the maximum support framework trace file size allowed.
     */

    public int getMaxSupportTraceFileSize()
    {
        return maxSupportTraceFileSize;
    }

    /**
     * Sets the maximum support framework trace file size allowed.
     * 
     * @param _maxFileSize the maximum support framework trace file size allowed.
     */

    public void setMaxSupportTraceFileSize(int _maxFileSize)
    {
        maxSupportTraceFileSize = _maxFileSize;
        if (new File(getSupportTraceFile()).length() <= (maxSupportTraceFileSize * BYTES_PER_MB))
        {
            setSupportTraceMaxedOut(false);
        }

    }

    /**
     * Gets the maximum solution enabler trace file size allowed.
     * 
     * @return the maximum solution enabler trace file size allowed.
     */

    public int getMaxSolutionEnablerTraceFileSize()
    {
        return maxSolutionEnablerTraceFileSize;
    }

    /**
     * Sets the maximum solution enabler trace file size allowed.
     * 
     * @param _maxFileSize the maximum solution enabler trace file size allowed.
     */

    public void setMaxSolutionEnablerTraceFileSize(int _maxFileSize)
    {
        maxSolutionEnablerTraceFileSize = _maxFileSize;
        if (new File(getSolutionEnablerTraceFile()).length() <= (maxSolutionEnablerTraceFileSize * BYTES_PER_MB))
        {
            setSolutionEnablerTraceMaxedOut(false);
        }
    }

    /**
     * @return true if the support framework trace is enabled.
     */
    public boolean isSupportTraceEnabled()
    {
        return supportTraceEnabled;
    }

    /**
     * Sets the support framework trace flag enabled state.
     */
    public void setSupportTraceEnabled(boolean _supportTraceEnabled)
    {
        supportTraceEnabled = _supportTraceEnabled;
    }

    /**
     * @return true if the solution enabler trace is enabled.
     */
    public boolean isSolutionEnablerTraceEnabled()
    {
        return solutionEnablerTraceEnabled;
    }

    /**
     * Sets the solution enabler trace flag enabled state.
     */
    public void setSolutionEnablerTraceEnabled(boolean _solutionEnablerTraceEnabled)
    {
        solutionEnablerTraceEnabled = _solutionEnablerTraceEnabled;

    }

    /**
     * @return the full path and filename to the support framework trace file.
     */
    public String getSupportTraceFile()
    {
        if (supportTraceFile == null)
        {
            // Until a file is set, the default name in the logs directory is used.
            supportTraceFile = BeanUtils.getIruLogsDirectory() + DEFAULT_SUPPORT_TRACE_FILE;
        }
        return supportTraceFile;
    }

    /**
     * @return short filename to the support framework trace file.
     */
    public String getSupportTraceFileShortName()
    {
        return new File(getSupportTraceFile()).getName();
    }

    /**
     * @return the full path and filename to the solution enabler trace file.
     */
    public String getSolutionEnablerTraceFile()
    {
        if (solutionEnablerTraceFile == null)
        {
            solutionEnablerTraceFile = BeanUtils.getIruLogsDirectory() + DEFAULT_SE_TRACE_FILE;
        }
        return solutionEnablerTraceFile;
    }

    /**
     * Sets the support framework trace file. A name without a path is placed in the logs directory.
     */
    public void setSupportTraceFile(String _supportTraceFile)
    {
        supportTraceFile = _supportTraceFile;
        setSupportPrintWriter(null);
        // A name with neither "/" nor "\" is placed in the logs directory, and the maxed-out flag
        // is cleared for the new file. A name with a separator is kept as given and leaves the
        // flag as it was. A null name throws NullPointerException here.
        if (supportTraceFile.indexOf("/") == NOT_FOUND
                && supportTraceFile.indexOf("\\") == NOT_FOUND)
        {
            supportTraceFile = BeanUtils.getIruLogsDirectory() + supportTraceFile;
            setSupportTraceMaxedOut(false);
        }

    }

    /**
     * @return short filename to the solution enabler trace file.
     */
    public String getSolutionEnablerTraceFileShortName()
    {
        return new File(getSolutionEnablerTraceFile()).getName();
    }

    /**
     * Sets the solution enabler trace file. A name without a path is placed in the logs directory.
     */
    public void setSolutionEnablerTraceFile(String _solutionEnablerTraceFile)
    {
        solutionEnablerTraceFile = _solutionEnablerTraceFile;
        setSolutionEnablerPrintWriter(null);
        // A name with neither "/" nor "\" is placed in the logs directory, and the maxed-out flag
        // is cleared for the new file. A name with a separator is kept as given and leaves the
        // flag as it was. A null name throws NullPointerException here.
        if (solutionEnablerTraceFile.indexOf("/") == NOT_FOUND
                && solutionEnablerTraceFile.indexOf("\\") == NOT_FOUND)
        {
            setSolutionEnablerTraceMaxedOut(false);
            solutionEnablerTraceFile = BeanUtils.getIruLogsDirectory() + solutionEnablerTraceFile;
        }
    }

    /**
     * Creates a new solution enabler trace file.
     */

    private void createFile(String fileName)
    {
        File f = new File(solutionEnablerTraceFile);
        if (!f.exists())
        {
            // Dropping the writer makes the next write open the file created below.
            setSolutionEnablerPrintWriter(null);

            try
            {
                //must explicitly create parent paths
                f.getParentFile().mkdirs();
                f.createNewFile();
            }
            catch (Exception e)
            {
                JSDTMessageLogger.logMessage("", e);
            }
        }
    }

    /**
     * Tests if tracing is enabled at all. If neither the solution enabler or support framework trace flags are enabled, this method
     * returns false.
     * 
     * @return true if either the solution enabler trace flag or the support framework trace flag is enabled.
     */
    private boolean isTracingEnabled()
    {
        return isSolutionEnablerTraceEnabled() || isSupportTraceEnabled();
    }

    /**
     * Protects updates to the stack trace array in trace mutators from multiple threads.
     * 
     * @return a reference to the object protecting the stack trace array.
     */
    synchronized private Object getStackTraceLock()
    {
        // The method is synchronized on this logger so only one lock object is ever created.
        if (stackTraceLock == null)
            stackTraceLock = new Object();
        return stackTraceLock;
    }

    /**
     * Gets the resource string for the given key.
     */
    private String getResourceString(String key)
    {
        return new Base().getResourceString(key);
    }

    /**
     * Gets the resource string for the given key with the parameter replaced in it.
     */
    private String getResourceString(String key, String parms)
    {
        return new Base().getResourceString(key, parms);
    }

    public boolean isSolutionEnablerTraceMaxedOut()
    {
        return solutionEnablerTraceMaxedOut;
    }

    public boolean isSupportTraceMaxedOut()
    {
        return supportTraceMaxedOut;
    }

    public void setSolutionEnablerTraceMaxedOut(boolean _solutionEnablerTraceMaxedOut)
    {
        solutionEnablerTraceMaxedOut = _solutionEnablerTraceMaxedOut;
    }

    public void setSupportTraceMaxedOut(boolean _supportTraceMaxedOut)
    {
        supportTraceMaxedOut = _supportTraceMaxedOut;
    }

    public void setSupportFileSetOnCmdLine(boolean _supportFileSetOnCmdLine)
    {
        supportFileSetOnCmdLine = _supportFileSetOnCmdLine;
    }

    public boolean isSupportFileSetOnCmdLine()
    {
        return supportFileSetOnCmdLine;
    }

    public void setSupportTraceEnabledOnCmdLine(boolean _supportTraceEnabledOnCmdLine)
    {
        supportTraceEnabledOnCmdLine = _supportTraceEnabledOnCmdLine;
    }

    public boolean isSupportTraceEnabledOnCmdLine()
    {
        return supportTraceEnabledOnCmdLine;
    }

    public void setSolutionEnablerTraceEnabledOnCmdLine(boolean _solutionEnablerTraceEnabledOnCmdLine)
    {
        solutionEnablerTraceEnabledOnCmdLine = _solutionEnablerTraceEnabledOnCmdLine;
    }

    public boolean isSolutionEnablerTraceEnabledOnCmdLine()
    {
        return solutionEnablerTraceEnabledOnCmdLine;
    }

    public void setSolutionEnablerFileSetOnCmdLine(boolean _solutionEnablerFileSetOnCmdLine)
    {
        solutionEnablerFileSetOnCmdLine = _solutionEnablerFileSetOnCmdLine;
    }

    public boolean isSolutionEnablerFileSetOnCmdLine()
    {
        return solutionEnablerFileSetOnCmdLine;
    }

    public void setSolutionEnablerFileSizeSetOnCmdLine(boolean _solutionEnablerFileSizeSetOnCmdLine)
    {
        solutionEnablerFileSizeSetOnCmdLine = _solutionEnablerFileSizeSetOnCmdLine;
    }

    public boolean isSolutionEnablerFileSizeSetOnCmdLine()
    {
        return solutionEnablerFileSizeSetOnCmdLine;
    }

    public void setSupportFileSizeSetOnCmdLine(boolean _supportFileSizeSetOnCmdLine)
    {
        supportFileSizeSetOnCmdLine = _supportFileSizeSetOnCmdLine;
    }

    public boolean isSupportFileSetSizeOnCmdLine()
    {
        return supportFileSizeSetOnCmdLine;
    }
    
    /**
     * this is used to create a ser filename
     * @return the next unique name part for a ser file
     */
    private String getNextFileName()
    {
        // The counter grows by one for each notice during the life of this instance.
        return "trace" + (++fileNameCtr);
    }
}
