/*
 * Keeps one shared parser, held in COMMAND_LINE, that checks the program's arguments against a
 * table of definitions. Callers first register each expected argument with addArgument, then pass
 * the raw array to processArguments. That call splits the array into names with optional values,
 * stores the recognized ones in specifiedArgumentList and collects each problem in
 * badArgumentList. validate then adds required and value checks for each definition, and any
 * collected problem ends in one CommandLineException listing all of them. getArgument reads the
 * parsed entries, and printUsage logs the registered definitions.
 */
package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.exception.CommandLineException;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * CommandLine information
 * 
 */

public class CommandLine
{
    /** Class */
    private static final Class CLASS = CommandLine.class;
    
    /** Default object */
    private static final CommandLine COMMAND_LINE = new CommandLine();
    
    /** Argument name prefix */
    private static final char ARGUMENT_NAME_PREFIX = '-';
    
    /** Newline */
    private static final String NEWLINE = "\n";
    
    /** Command line argument list */
    private Hashtable commandLineArgumentList = null;
    
    /** Specified argument list */
    private Hashtable specifiedArgumentList = null;
    
    /** Bad argument list */
    private Hashtable badArgumentList = null;
    
    /** Print usage */
    public static void printUsage()
    {
        OTCLogManager.info(CLASS, "--------------------");
        OTCLogManager.info(CLASS, "Argument Usage");
        OTCLogManager.info(CLASS, "--------------------");
        // Lines come from the registered definitions, not from what was parsed, so this works
        // before processArguments has run.
        COMMAND_LINE.print();
    }
    
    /** Process arguments */
    public static void processArguments(String[] args) throws CommandLineException
    {
        // Definitions must already be registered, since a name not yet added is reported as
        // unrecognized.
        COMMAND_LINE.setArguments(args);
    }
    
    /** Add argument */
    public static void addArgument(String argumentName, String argumentDescription, boolean requiredFlag,
        boolean hasValueFlag)
    {
        CommandLineArgument newArgument = new CommandLineArgument(argumentName, argumentDescription, requiredFlag,
            hasValueFlag);
        // The key is the name exactly as given, so it must include the leading '-' to match parsed
        // tokens; registering the same name again replaces the earlier definition.
        COMMAND_LINE.commandLineArgumentList.put(argumentName, newArgument);
    }
    
    /** Get argument */
    public static CommandLineArgument getArgument(String argumentName)
    {
        // Returns null for a name that was defined but not passed as well as for an unknown name;
        // a hit is the object built during parsing, not the registered definition.
        CommandLineArgument arg = (CommandLineArgument) COMMAND_LINE.specifiedArgumentList.get(argumentName);
        return arg;
    }
    
    /** Initialize */
    private void initialize()
    {
        commandLineArgumentList = new Hashtable();
        specifiedArgumentList = new Hashtable();
        badArgumentList = new Hashtable();
    }
    
    /** Set arguments */
    private void setArguments(String[] args) throws CommandLineException
    {
        // Example with "-file" defined to take a value and "-v" without one: {"-file", "a.txt",
        // "-v"} takes "a.txt" as the value of "-file" and bumps i to 1, so the loop resumes at 2
        // and stores "-v" with no value.
        for (int i = 0; i < args.length; i++)
        {
            CommandLineArgument commandLineArgument = null;
            CommandLineArgument specifiedArgument = null;
            String argumentName = null;
            String argumentValue = null;
            String nextArgument = null;
            
            String argument = args[i];
            
            // Every token not taken as a value must start with '-'. Otherwise, or when it is
            // empty, it is recorded as unrecognized.
            if (argument.length() > 0 && argument.charAt(0) == ARGUMENT_NAME_PREFIX)
            {
                argumentName = argument;
            }
            else
            {
                // Keyed by the token itself, so the same stray token repeated yields a single
                // message.
                badArgumentList.put(new String(argument), new String("Unrecognized argument"));
                continue;
            }
            
            if (i + 1 < args.length)
            {
                nextArgument = args[i + 1];
            }
            
            // A following token becomes the value only if it is non-empty and does not start with
            // '-', so a value such as -5 is read as a new argument name, and an empty next token
            // is reported on its own pass.
            if (nextArgument != null && nextArgument.length() > 0 && nextArgument.charAt(0) != ARGUMENT_NAME_PREFIX)
            {
                argumentValue = nextArgument;
                // Skips the consumed value so it is not parsed again as an argument name.
                i++;
            }
            
            // Lookup uses the full token, prefix included.
            commandLineArgument = (CommandLineArgument) commandLineArgumentList.get(argumentName);
            
            if (argumentValue != null)
            {
                if (commandLineArgument != null)
                {
                    // A new object is stored so the registered definition never carries a value;
                    // whether a value is allowed is decided later in validate, not here.
                    specifiedArgument =
                        new CommandLineArgument(argumentName, commandLineArgument.getArgumentDescription(),
                            commandLineArgument.isRequired(), commandLineArgument.hasValue());
                    specifiedArgument.setArgumentValue(argumentValue);
                    specifiedArgumentList.put(argumentName, specifiedArgument);
                }
                else
                {
                    // An unknown name with a value is reported by name only; its value was already
                    // consumed and does not appear in the message.
                    badArgumentList.put(new String(argumentName), new String("Unrecognized argument"));
                }
            }
            else
            {
                if (commandLineArgument != null)
                {
                    specifiedArgument =
                        new CommandLineArgument(argumentName, commandLineArgument.getArgumentDescription(),
                            commandLineArgument.isRequired(), commandLineArgument.hasValue());
                    // Repeating a name overwrites the earlier parsed entry, so the last occurrence
                    // wins.
                    specifiedArgumentList.put(argumentName, specifiedArgument);
                }
                else
                {
                    badArgumentList.put(new String(argumentName), new String("Unrecognized argument"));
                }
            }
        }
        
        // Runs after the loop so the checks see every parsed argument; it writes its findings into
        // the same badArgumentList.
        validate();
        
        if (badArgumentList.size() > 0)
        {
            String message = "Error processing command line arguments:";
            
            // Hashtable enumeration order is unspecified, so the lines of the message come out in
            // no fixed order.
            Enumeration badArguments = badArgumentList.keys();
            
            while (badArguments.hasMoreElements())
            {
                String badArgument = (String) badArguments.nextElement();
                String errorMessage = (String) badArgumentList.get(badArgument);
                message += NEWLINE;
                message += (badArgument + " : " + errorMessage);
            }
            
            CommandLineException ex = new CommandLineException(null, message);
            throw ex;
        }
    }
    
    /** Validate */
    private boolean validate()
    {
        boolean validationPassed = true;
        
        // Walks the definitions, not the parsed arguments; unknown names were already reported
        // during parsing.
        Enumeration elementList = commandLineArgumentList.keys();
        
        while (elementList.hasMoreElements())
        {
            String key = (String) elementList.nextElement();
            CommandLineArgument argDefinition = (CommandLineArgument) commandLineArgumentList.get(key);
            CommandLineArgument arg = (CommandLineArgument) specifiedArgumentList.get(key);
            
            // Required with a value: absent gives Missing required argument, present without a
            // value gives Value not specified.
            if (argDefinition.isRequired() && argDefinition.hasValue())
            {
                if (arg == null)
                {
                    badArgumentList.put(key, new String("Missing required argument"));
                    validationPassed = false;
                }
                else if (arg.getArgumentValue() == null)
                {
                    badArgumentList.put(key, new String("Value not specified"));
                    validationPassed = false;
                }
            }
            else if (argDefinition.isRequired() && !argDefinition.hasValue())
            {
                // For example a required flag -v passed as "-v x" was parsed with x as its value,
                // so it reaches the second check here.
                if (arg == null)
                {
                    badArgumentList.put(key, new String("Missing required argument"));
                    validationPassed = false;
                }
                else if (arg.getArgumentValue() != null)
                {
                    badArgumentList.put(key, new String("Argument should not have a value"));
                    validationPassed = false;
                }
            }
            else if (!argDefinition.isRequired() && argDefinition.hasValue())
            {
                // Optional arguments are checked only when they were passed.
                if (arg != null)
                {
                    if (arg.getArgumentValue() == null)
                    {
                        badArgumentList.put(key, new String("Value not specified"));
                        validationPassed = false;
                    }
                }
            }
            else if (!argDefinition.isRequired() && !argDefinition.hasValue())
            {
                if (arg != null)
                {
                    if (arg.getArgumentValue() != null)
                    {
                        badArgumentList.put(key, new String("Argument should not have a value"));
                        validationPassed = false;
                    }
                }
            }
        }
        return true;
    }
    
    /** Print */
    private void print()
    {
        // Order follows Hashtable enumeration, so usage lines come out in no fixed order.
        Enumeration elementList = commandLineArgumentList.keys();
        
        while (elementList.hasMoreElements())
        {
            String key = (String) elementList.nextElement();
            CommandLineArgument arg = (CommandLineArgument) commandLineArgumentList.get(key);
            
            // Value-taking arguments show a <value> placeholder after the name.
            if (arg.hasValue())
            {
                OTCLogManager.info(CLASS, (key + " <value> : (" + arg.getArgumentDescription() + ")"));
            }
            else
            {
                OTCLogManager.info(CLASS, (key + " : (" + arg.getArgumentDescription() + ")"));
            }
        }
        OTCLogManager.info(CLASS, NEWLINE);
    }
    
    /** Private constructor */
    private CommandLine()
    {
        // Runs during static initialization of COMMAND_LINE; CLASS is declared earlier, so it is
        // already set here.
        OTCLogManager.registerClass(CLASS);
        // Creates the three tables; without this, addArgument, getArgument and parsing would hit
        // null tables.
        initialize();
    }
}
