package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.exception.CommandLineException;

import java.util.Enumeration;
import java.util.Hashtable;

/*
 * Singleton class (no public constructor) to handle the command line arguments
 */

public class CommandLine
{
  /**
   * The static block registers the class with the log manager before the single instance below is
   * created.
   */
  private static final Class CLASS = com.ralbenia.oasys.util.primitive.CommandLine.class;
  static
  {
    OTCLogManager.registerClass(CLASS);
  }

  /**
   * Built once when the class loads. The constructor creates the three tables, so addArgument
   * works before processArguments is called.
   */
  private static final CommandLine COMMAND_LINE = new CommandLine();
  private static final char ARGUMENT_NAME_PREFIX = '-';

  private static final String NEWLINE = "\n";

  /**
   * These hold definitions by name, arguments found on the command line by name, and error
   * messages by name. Names keep the '-' prefix. Hashtable order is unspecified, so usage and
   * error lines come out in no fixed order.
   */
  private Hashtable commandLineArgumentList = null;
  private Hashtable specifiedArgumentList = null;
  private Hashtable badArgumentList = null;

  /**
  Log the argument usage
  */
  public static void printUsage()
  {
   	OTCLogManager.info( CLASS, "--------------------" );
    OTCLogManager.info( CLASS, "Argument Usage" );
    OTCLogManager.info( CLASS, "--------------------" );
    COMMAND_LINE.print();
  }

  /**
  Parse a set of command line arguments and make the values available
  for future use. A call is needed just once.
  */
  public static void processArguments( String[] args )
  throws CommandLineException
  {
    COMMAND_LINE.setArguments( args );
  }

  /**
  Add to the list of valid arguments and their descriptions.
  Can also call as many times as necessary - need to be done
  before the first call to processArguments()
  */
  public static void addArgument( String argumentName,
                                  String argumentDescription,
                                  boolean requiredFlag,
                                  boolean hasValueFlag )
  {
    CommandLineArgument newArgument =
      new CommandLineArgument( argumentName, argumentDescription,
                               requiredFlag, hasValueFlag );
    // The name must include the prefix, e.g. "-file", because parsed names keep it. A second
    // definition with the same name replaces the first.
    COMMAND_LINE.commandLineArgumentList.put( argumentName, newArgument );
  }

  /**
  Return the argument instance. Returns null if argument not matched.
  */
  public static CommandLineArgument getArgument( final String argumentName )
  {
    // Null when the argument was not on the command line, even if it is defined.
    CommandLineArgument arg =
      (CommandLineArgument) COMMAND_LINE.specifiedArgumentList.get( argumentName );
    return arg;
  }

  /**
  Initialize - helper function
  */
  private void initialize()
  {
    commandLineArgumentList = new Hashtable();
    specifiedArgumentList = new Hashtable();
    badArgumentList = new Hashtable();
  }

  /**
  Loop through the command line arguments and set the values.
  */
  private void setArguments( String[] args )
  throws CommandLineException
  {
    // Example: for {"-f", "x", "-v"}, "-f" takes "x" as its value and i skips to 2. "-v" is last,
    // so it gets no value.
    for( int i=0; i<args.length; i++ )
    {
      // this is a possible argument name from the command line
      CommandLineArgument commandLineArgument = null;
      CommandLineArgument specifiedArgument = null;
      String argumentName = null;
      // this is a possible argument value from the command line
      String argumentValue = null;
      String nextArgument = null;

      // let's see which of these is an argument name?

      String argument = args[i];
      // is the first character an argument name prefix?
      if( argument.charAt( 0 ) == ARGUMENT_NAME_PREFIX )
      {
        // then this is an argument name, no question about it
        argumentName = argument;
      }
      else
      {
        // not an argument name and not a preceding argument's value
        badArgumentList.put
        (
          new String( argument ),
          new String( "Unrecognized argument" )
        );
        continue;
      }

      if( (i+1) < args.length )
      {
        // now we want to see if the next argument is an argument value
        nextArgument  = args[i+1];
      }

      if( nextArgument != null )
      {
        // the first character of the argument value cannot be an argument
        // name prefix
        if( nextArgument.charAt( 0 ) != ARGUMENT_NAME_PREFIX )
        {
          argumentValue = nextArgument;
          // we do a i++ for this case since the argument value has been matched
          i++;
        }
      }

      // see if this argument is in the defined list
      commandLineArgument = (CommandLineArgument)
        commandLineArgumentList.get( argumentName );
      // if the user has specified an argument value, it is stored with
      // the argument
      if( argumentValue != null )
      {
        if( commandLineArgument != null )
        {
          // A fresh object per parsed argument keeps the value off the stored definition. If a
          // name is given twice, only the last one is kept.
          specifiedArgument = new CommandLineArgument
          (
            argumentName,
            commandLineArgument.getArgumentDescription(),
            commandLineArgument.isRequired(),
            commandLineArgument.hasValue()
          );
          specifiedArgument.setArgumentValue( argumentValue );
          specifiedArgumentList.put( argumentName, specifiedArgument );
        }
        else
        {
          badArgumentList.put
          (
            new String( argumentName ),
            new String( "Unrecognized argument" )
          );
        }
      }
      else if( commandLineArgument != null )
      {
        // recognized, but might require validation
        specifiedArgument = new CommandLineArgument
        (
          argumentName,
          commandLineArgument.getArgumentDescription(),
          commandLineArgument.isRequired(),
          commandLineArgument.hasValue()
        );
        specifiedArgumentList.put( argumentName, specifiedArgument );
      }
      else
      {
        // not recognized
        badArgumentList.put
        (
          new String( argumentName ),
          new String( "Unrecognized argument" )
        );
      }
    }
    // Runs only after every token is read, because required arguments can only be judged against
    // the whole line.
    validate();
    // All problems are collected first, so one exception lists every bad argument, one per line.
    if( badArgumentList.size() > 0 )
    {
      String message = "Error processing command line arguments:";
      Enumeration badArguments = badArgumentList.keys();
      while( badArguments.hasMoreElements() )
      {
        String badArgument = (String) badArguments.nextElement();
        String errorMessage = (String) badArgumentList.get( badArgument );
        message = message + NEWLINE;
        message = message + badArgument + " : " + errorMessage;
      }
      CommandLineException ex = new CommandLineException( null, message );
      throw ex;
    }
  }

  /**
  Check the specified arguments against their definitions and record
  failures in the bad argument list. Always returns true.
  */
  private boolean validate()
  {
      // The caller ignores the result, so failures are seen only through badArgumentList.
      boolean validationPassed = true;

    // validation failure should fill the bad argument list
    // need to do validations for required, has value
    Enumeration elementList = commandLineArgumentList.keys();
    while( elementList.hasMoreElements() )
    {
      String key = (String) elementList.nextElement();
      CommandLineArgument argDefinition =
        (CommandLineArgument) commandLineArgumentList.get( key );
      CommandLineArgument arg =
        (CommandLineArgument) specifiedArgumentList.get( key );

      // is it a required(true) with a value argument?
      if( argDefinition.isRequired() && argDefinition.hasValue() )
      {
        // A required argument absent from the whole line is reported here, since setArguments only
        // sees tokens that were typed.
        if( arg == null )
        {
          badArgumentList.put( key, new String( "Missing required argument" ) );
          validationPassed = false;
        }
        else
        {
          if( arg.getArgumentValue() == null )
          {
            badArgumentList.put( key, new String( "Value not specified" ) );
            validationPassed = false;
          }
        }
      }
      // required (true) with no value (false) argument?
      // check if it exists in specifiedArgumentList
      // and if so it should have no value
      else if( argDefinition.isRequired() && !argDefinition.hasValue() )
      {
        if( arg == null )
        {
          badArgumentList.put( key, new String( "Missing required argument" ) );
          validationPassed = false;
        }
        else
        {
          if( arg.getArgumentValue() != null )
          {
            badArgumentList.put( key, new String( "Argument should not have a value" ) );
            validationPassed = false;
          }
        }
      }
      // not required (false) with value (true) argument?
      // check if it exists in specifiedArgumentList
      // and if so it should have a value
      else if( !argDefinition.isRequired() && argDefinition.hasValue() )
      {
        if( arg != null )
        {
          if( arg.getArgumentValue() == null )
          {
            badArgumentList.put( key, new String( "Value not specified" ) );
            validationPassed = false;
          }
        }
      }
      // validate for not required (false) and no value (false) argument
      // check if it exists in specifiedArgumentList
      // and if so it should have no value
      else if( !argDefinition.isRequired() && !argDefinition.hasValue() )
      {
        if( arg != null )
        {
          if( arg.getArgumentValue() != null )
          {
            badArgumentList.put( key, new String( "Argument should not have a value" ) );
            validationPassed = false;
          }
        }
      }
    }
    return true;
  }

  /**
  Log each defined argument with its description.
  */
  private void print()
  {
    Enumeration elementList = commandLineArgumentList.keys();
    while( elementList.hasMoreElements() )
    {
      String key = (String) elementList.nextElement();
      CommandLineArgument arg =
        (CommandLineArgument) commandLineArgumentList.get( key );
      if( arg.hasValue() )
      {
        OTCLogManager.info( CLASS, key + " <value>" + " : (" +
          arg.getArgumentDescription() + ")"  );
      }
      else
      {
        OTCLogManager.info( CLASS, key + " : (" +
          arg.getArgumentDescription() + ")"  );
      }
    }
    OTCLogManager.info( CLASS, NEWLINE );
  }

  /**
  Private default c'tor == single instance of this class to avoid
  being instantiated outside.
  */
  private CommandLine()
  {
    initialize();
  }
}
