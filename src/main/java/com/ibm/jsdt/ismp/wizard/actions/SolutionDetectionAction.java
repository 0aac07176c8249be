package com.ibm.jsdt.ismp.wizard.actions;

import com.ibm.jsdt.ismp.utils.GenericUtils;
import com.ibm.jsdt.ismp.utils.ProcessInfoContainer;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;

import java.io.File;
import java.io.FileFilter;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Runs a command on the default solution and on each solution file in the user directory, and collects
 * the solutions whose ID matches the ID of the default solution.
 */
public class SolutionDetectionAction extends ExecuteCommandsAction {

    // Copyright Identifier

    private static final String copyright0 = "Licensed Materials - Property of Example Corp";

    private static final String copyright1 = "5724-J10 ";

    private static final String copyright2 = "(C) Copyright Example Corp. 2007 All Rights Reserved.";

    private static final String copyright3 = "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Maps a command number to its solution path. Index 0 is always the default solution, and
     * index i+1 pairs with command i+1.
     */
    private String[] solutions = new String[0];

    /**
     * Built once on first use of getArgsString and then reused, so later changes to arguments are
     * not reflected.
     */
    private String argsString = null;

    /**
     * The command to run
     */
    
    private String command = "";

    /**
     * The args to pass to the command
     */
    
    private String[] arguments = new String[0];

    /**
     * The user directory (who are we running this solution detection for?)
     */
    
    private String userDirectory = "";

    /**
     * The extension for a solution file
     */
    
    private String fileExtension = ".ser";

    /**
     * The default solution file
     */
    
    private String defaultSolution = "";
    
    /**
     * ID of default solution file
     */
    
    private String defaultSolutionID = null;
        
    /**
     * Counter incremented after a solution has been processed.
     */
    
    private int solutionCounter = 0;
    
    /**
     * Reference to default solution file
     */
    
    private File defaultSolutionFile = null;

    /* (non-Javadoc)
     * @see com.installshield.wizard.WizardAction#execute(com.installshield.wizard.WizardBeanEvent)
     */
    public void execute( WizardBeanEvent wizardBeanEvent )
    {
        // Each property is resolved and written back before super.execute, because getCommands
        // builds file paths from these values. A second execute resolves the already-resolved
        // strings again.
        setCommand( resolveString( getCommand() ) );
        setUserDirectory( resolveString( getUserDirectory() ) );
        setFileExtension( resolveString( getFileExtension() ) );
        setDefaultSolution( resolveString ( getDefaultSolution() )); 
        
        GenericUtils.logDeveloperDebugInfo( this, "msg1", 
                "command=" + getCommand() + "; userDirectory=" + getUserDirectory() + "; fileExtension=" + getFileExtension() + "; defaultSolution=" + getDefaultSolution() );
        
        super.execute( wizardBeanEvent );
    }

    /**
     * @param extraArgs
     * @return The command array
     */
    
    protected String[] getCommandArray( String[] extraArgs )
    {
        // The layout is [command, resolved arguments..., resolved extras...]. For example, 2
        // arguments and 1 extra give length 4, with the extra at index 3. The command is not
        // resolved here; execute has already resolved it.
        String [] answer = new String[ 1 + getArguments().length + extraArgs.length ];
        answer[ 0 ] = getCommand();
        for( int i = 0; i < getArguments().length; i++ )
            answer[ i + 1 ] = resolveString( getArguments()[ i ] );
        int offsetIndex = getArguments().length + 1;
        for( int j = 0; j < extraArgs.length; j++ )
            answer[ offsetIndex + j ] = resolveString( extraArgs[ j ] );
        return answer;
    }

    /* (non-Javadoc)
     * @see ExecuteCommandsAction#getCommands()
     */
    
    protected synchronized List getCommands()
    {
        // The list is built once and cached, so later changes to userDirectory or defaultSolution
        // have no effect. The method is synchronized so two callers cannot both build it.
        if( commands == null )     
        { 
            commands = new Vector();
            // Add the default solution
            defaultSolutionFile = new File( getDefaultSolution() );
            String [] answer = getCommandArray( new String[] { defaultSolutionFile.getAbsolutePath() } );
            commands.add( answer );
            // add each file with the extension in the user directory
            File userDir = new File( getUserDirectory() );
            // If the user directory is missing or is not a directory, only the default command
            // runs, and solutions keeps its previous value.
            if( userDir.isDirectory() )
            { 
                File[] solutionFiles = userDir.listFiles( new FileFilter()
                {

                    public boolean accept( File pathname )
                    {
                        // The default solution is excluded so it is not run twice. The extension
                        // match is case-sensitive.
                        return pathname.isFile() && pathname.getName().endsWith( getFileExtension() ) &&
                            !( GenericUtils.compareFilePaths( defaultSolutionFile, pathname ) );
                    }
                } );
                if( solutionFiles == null )
                    solutionFiles = new File[ 0 ];
                // solutions is used to map command number to solution
                solutions = new String[ solutionFiles.length + 1 ];
                // solutions and commands are filled in the same loop, so their indexes stay
                // aligned even though listFiles guarantees no order.
                solutions[ 0 ] = defaultSolutionFile.getAbsolutePath();
                for( int i = 0; i < solutionFiles.length; i++ )
                {
                    solutions[ i + 1 ] = solutionFiles[ i ].getAbsolutePath();
                    answer = getCommandArray( new String[] { solutionFiles[ i ].getAbsolutePath() } );
                    commands.add( answer );
                }
            }
        }
        return commands;
    }

    /* (non-Javadoc)
     * @see ExecuteCommandsAction#processCommandOutput(com.ibm.jsdt.ismp.utils.ProcessInfoContainer)
     */
    
    protected void processCommandOutput( ProcessInfoContainer info )
    {
        GenericUtils.logDeveloperDebugInfo( this, "msg1", "info.getOutput=" + info.getOutput() );
        
        // The first output processed is taken as the default solution's, which relies on command 0
        // being processed first. The counter is never reset here; setSolutionCounter(0) is needed
        // before reuse.
        if ( solutionCounter == 0 ) {
            // Get the ID of the default solution to match against 
            defaultSolutionID = getSolutionID( info, defaultSolutionFile.getAbsolutePath() );
            solutionCounter++;
        } else {
            // getCurrentCommandNumber must index the same position this command has in solutions.
            String solutionPath = solutions[ getCurrentCommandNumber() ];
            String id = getSolutionID( info, solutionPath );
            
            // A null default ID accepts every solution. Otherwise a solution whose own ID is null
            // is rejected, and the comparison ignores case. Accepted paths are appended with a
            // trailing '|', for example "p1|p2|".
            if ( ( defaultSolutionID == null ) || ( defaultSolutionID.equalsIgnoreCase( id ) ) ) { 
                // only add the solution to the output if its ID matches the ID
                // of the default solution or if the ID of the default 
                // solution could not be obtained.
                setOutput( getOutput() + solutionPath + '|' );
                solutionCounter++;           
                GenericUtils.logDeveloperDebugInfo( this, "msg1", "output=" + getOutput() );
            }
        }
        // The code is copied whenever it differs, so the final return code is always the last
        // command's, and earlier failures are overwritten.
        if (info.getReturnCode() != getReturnCode())
        {
            setReturnCode(info.getReturnCode());
        }
    }

    
    /**
     * Extracts the ID of the solution from the command output.
     * @param info the command result
     * @param solutionPath the path of the solution file
     * @return the solution ID, or null if it could not be found
     */
    
    private String getSolutionID ( ProcessInfoContainer info, String solutionPath ) {
        String answer = null;
        
        // A nonzero return code gives a null ID without inspecting the output.
        if ( info.getReturnCode() == 0 )
        {
            String output = info.getOutput();

            // The output must contain the exact path string. The ID is read from the text after
            // its first occurrence.
            int startIndx = output.indexOf( solutionPath );

            if ( startIndx > -1 )
            {
                // solution info follows solution path. Skip solution path to get to ID
                output = output.substring( startIndx + solutionPath.length() ).trim();
                // A fixed trailing three-character suffix is removed before tokenizing, so it is
                // not counted as a token.
                if ( output.endsWith( "IBM" ) ) {
                    output = output.substring( 0, output.length() - 3 );
                }
                
                StringTokenizer st = new StringTokenizer(output);
                
                // Tokens are split on whitespace. For example, remaining text "id ver" gives
                // tokens [id, ver] and ID "id".
                String [] tokens = new String[ st.countTokens() ];
                // analyze output to get the ID of the solution.
                for( int j = 0; j < tokens.length; j++ )
                    tokens[ j ] = st.nextToken();
                
                if ( tokens.length > 0 ) {
                    
                    // Two tokens are expected. Any other positive count is logged as a warning,
                    // but the first token is still used.
                    if ( tokens.length != 2 ) {
                        // Unexpected number of tokens: log it and take the first token anyway.
                        
                        GenericUtils.logDeveloperDebugInfo( this, "wrn", 
                                new String [] { "solutionPath=" + solutionPath, "tokens.length=" + tokens.length, "trimmedOutput=" + output } );
                    } 
                    
                    answer = tokens[ 0 ];
                    GenericUtils.logDeveloperDebugInfo( this, "msg1", 
                            new String [] { "solutionPath=" + solutionPath, "solutionID=" + answer } );
                    
                } else {
                    // No tokens follow the solution path.
                    
                    GenericUtils.logDeveloperDebugInfo( this, "err", 
                            new String [] { "solutionPath=" + solutionPath, "tokens.length=" + tokens.length, "trimmedOutput=" + output } );
                }
            } else {
                GenericUtils.logDeveloperDebugInfo( this, "err", 
                        new String [] { "solutionPath=" + solutionPath, "output.containsSolutionFile=false" } );                        
            }
        } else {
            GenericUtils.logDeveloperDebugInfo( this, "err", 
                    new String [] { "solutionPath=" + solutionPath, "solutionInfo.returnCode=" + info.getReturnCode() } );            
        }
    
        return answer;
    }
    
    private String getArgsString()
    {
        // The string is built on first call and reused. Each resolved argument is prefixed by a
        // space: {"-a","-b"} gives " -a -b".
        if( argsString == null )
        {
            argsString = "";
            for( int i = 0; i < getArguments().length; i++ )
                argsString = argsString + " " + resolveString( getArguments()[ i ] );
        }
        return argsString;
    }

    public void build( WizardBuilderSupport info )
    {
        // The base action's classes are packaged first, then this class's run-time dependencies.
        super.build( info );
        // The "$1" name below depends on the FileFilter being the first anonymous class in this
        // source file. Adding one earlier in the file shifts the numbering.
        try
        {
            // anonymous FileFilter used in getCommands()
            info.putClass( "com.ibm.jsdt.ismp.wizard.actions.SolutionDetectionAction$1" );
            info.putClass( GenericUtils.class.getName() );
        }
        catch( Exception e )
        {
            info.logEvent( this, "err", e );
        }
    }

    public void setCommand( String command )
    {
        this.command = command;
    }

    public String getCommand()
    {
        return command;
    }

    public String getUserDirectory()
    {
        return userDirectory;
    }
    
    public void setUserDirectory(String userDirectory)
    {
        this.userDirectory = userDirectory;
    }
    
    public String[] getArguments()
    {
        return arguments;
    }
    
    public void setArguments( String[] arguments )
    {
        this.arguments = arguments;
    }

    /**
     * returns the solutionCounter
     * @return the solutionCounter
     */
    
    public int getSolutionCounter() {
        return solutionCounter;
    }
    
    /**
     * sets the solutionCounter
     * @param solutionCounter
     *            the solutionCounter to set
     */
    
    public void setSolutionCounter(int solutionCounter) {
        // Reset to 0 before rerunning, so that the first output is again treated as the default
        // solution's.
        this.solutionCounter = solutionCounter;
    }
    
    /**
     * sets the default solution
     * @param value the default solution
     */
    
    public void setDefaultSolution ( String value ) {
        defaultSolution = value;
    }
    
    /**
     * gets the default solution
     * @return the default solution
     */
    
    public String getDefaultSolution () {
        return defaultSolution;
    }
    
    /**
     * set the file extension of the solutionFiles to process.
     * @param fileExtension
     */
    
    public void setFileExtension ( String fileExtension ) {
        this.fileExtension = fileExtension;
    }
    
    /**
     * gets the file extension of the solution files to process
     * @return the file extension
     */
    
    public String getFileExtension () {
        return fileExtension;
    }
}
