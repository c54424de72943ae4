/*
 * Holds one command line argument: its name, description, required flag and has-value flag, all
 * set by the constructor, plus a value that can be set afterwards.
 */
package com.ralbenia.oasys.util.primitive;

/*
Class that defines a command line argument
*/
public class CommandLineArgument
{
  private String argumentName = null;
  private String argumentDescription = null;
  /**
   * Starts null and changes only through setArgumentValue, since the constructor never fills it.
   */
  private String argumentValue = null;
  private boolean isRequiredFlag = false;
  private boolean hasValueFlag = false;

  public CommandLineArgument( String name, String description,
    boolean requiredFlag, boolean valueFlag )
  {
    argumentName = name;
    argumentDescription = description;
    isRequiredFlag = requiredFlag;
    hasValueFlag = valueFlag;
  }

  public String getArgumentName()
  {
    return argumentName;
  }

  public String getArgumentDescription()
  {
    return argumentDescription;
  }

  public String getArgumentValue()
  {
    return argumentValue;
  }

  /**
   * Stores the given string as is, with no check against hasValue().
   */
  public void setArgumentValue( String value )
  {
    argumentValue = value;
  }

  public boolean isRequired()
  {
    return isRequiredFlag;
  }

  public boolean hasValue()
  {
    return hasValueFlag;
  }
}
