/*
 * Converts one column value into the literal text that OracleSQLFactory places in its SQL. A
 * constructor records the component and the value, turning null into the string NULL, and passes
 * the component's data type to the inherited map. sqlValue is set only by the process methods here
 * or by the NULL shortcut, and getSQLValue returns it. Numbers and booleans are checked and left
 * unquoted, strings and timestamps are quoted, and dates become yyyymmdd text.
 */
package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.OTCDateFormatException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.DataTypeMappingHelper;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;

/**
 * This class extends the DataTypeMappingHelper class to allow
 * Oracle-specific SQL Statement generation.
 */
public class OracleSQLValueAdapter extends DataTypeMappingHelper
{
  protected String sqlValue = null;
  protected Object originalValue = null;
  private AbstractComponent componentObject = null;
  protected boolean dbFormatFlag = true;
  /**
   * The empty dummyString goes to map in place of a value, because the process methods format
   * originalValue, not the argument they receive.
   */
  public OracleSQLValueAdapter( AbstractComponent component, Object value, boolean formatFlag ) throws OTCException
  {
    String dummyString = "";
    componentObject = component;
    if ( value != null )
      originalValue = value;
    else
      originalValue = "NULL";
    dbFormatFlag = formatFlag;
    super.map( component.getDataType( ), dummyString );
  }
  /**
   * With bIn true, the value is stored as both the original and the mapped object and no mapping
   * runs, so sqlValue is not set. Otherwise a string equal to NULL in any case yields the NULL
   * literal at once, and other values follow the first constructor's path.
   */
  public OracleSQLValueAdapter( AbstractComponent component, Object value, boolean formatFlag, boolean bIn ) throws OTCException
  {
    String dummyString = "";
    componentObject = component;
    if (bIn)
    {
      originalValue = value;
      mappedObject = value;
    }
    else
    {
      if ((value instanceof String) &&(((String)value).equalsIgnoreCase("NULL")))
      {
        sqlValue = "NULL";
        originalValue = "NULL";
        mappedObject = "NULL";
        return;
      }

      if ( value != null )
        originalValue = value;
      else
        originalValue = "NULL";
      dbFormatFlag = formatFlag;
      super.map( component.getDataType( ), dummyString );
    }
  }
  public String getSQLValue ( )
  {
    // sqlValue stays null until a process method or the NULL shortcut sets it.
    return sqlValue.toString( );
  }
  public BigDecimal processBigDecimal( BigDecimal value )
  {
    sqlValue = plainLiteral( originalValue );
    return value;
  }
  public Boolean processBoolean( Boolean value )
  {
    sqlValue = plainLiteral( originalValue );
    return value;
  }
  public Double processDouble( Double value )
  {
    sqlValue = plainLiteral( originalValue );
    return value;
  }
  public Float processFloat( Float value )
  {
    sqlValue = plainLiteral( originalValue );
    return value;
  }
  public Integer processInteger( Integer value )
  {
    sqlValue = plainLiteral( originalValue );
    return value;
  }
  // Returns the text of an unquoted value, which must be NULL, a boolean or a number
  private static String plainLiteral( Object value )
  {
    String text = value.toString( );
    if ( text.equalsIgnoreCase( "NULL" ) || text.equalsIgnoreCase( "true" ) || text.equalsIgnoreCase( "false" ) )
      return text;
    // The parsed number is discarded. The parse only makes text that is not a number throw
    // NumberFormatException, so 12.5 passes through unchanged and 1 OR 1=1 is rejected.
    new BigDecimal( text );
    return text;
  }
  public String processString( String value )
  {
    String formattedString = null;
    if ( (originalValue != null) && (!originalValue.toString( ).equalsIgnoreCase( "NULL" )) )
    {
      if ( dbFormatFlag )
      {
        // With dbFormatFlag set, special characters become escape codes: O'Brien becomes
        // 'O@@Brien' here and 'O''Brien' in the other branch.
        formattedString = formatValueString( originalValue.toString( ) );
        sqlValue = new StringBuffer( String.valueOf( '\'' ) ).append( formattedString ).append( '\'' ).toString( );
      }
      else
      {
        sqlValue = new StringBuffer( String.valueOf( '\'' ) ).append( quoteLiteral( originalValue.toString( ) ) ).append( '\'' ).toString( );
      }
    }
    else
    {
      // This NULL text carries surrounding spaces.
      sqlValue = " NULL ";
    }
    return value;
  }
public Timestamp processTimestamp(Timestamp value)
{
    if ((originalValue != null) && (!originalValue.toString().equalsIgnoreCase("NULL"))) {
      // Builds a timestamp literal from the value's text, with any quotes in it doubled.
      sqlValue = new StringBuffer(" timestamp'").append(quoteLiteral(originalValue.toString())).append('\'').
          toString();
    }
    else
      sqlValue = " NULL ";
    return value;
  }
  public OTCEnumeration processOTCEnumeration( OTCEnumeration value ) throws EnumerationOutOfBoundsException
  {
    // Enumeration text is written unquoted.
    if ( originalValue == null )
      sqlValue = "";
    else
      sqlValue = originalValue.toString( );
    return value;
  }
  public OTCDate processOTCDate( OTCDate value )   throws OTCDateFormatException
  {
    // Dates are written as unquoted yyyymmdd text. A non-OTCDate value is parsed from its text,
    // and a parse failure becomes OTCDateFormatException.
    if ( "NULL".equals( originalValue ) )
      sqlValue = "NULL";
    else
    {
      OTCDate originalDate = null;
      try
      {
        if ( originalValue instanceof OTCDate)
          originalDate = (OTCDate) originalValue;
        else
          originalDate = new OTCDate( originalValue.toString( ) );
      }
      catch ( ParseException e )
      {
        OTCDateFormatException e1 = new OTCDateFormatException(e,"Incorrect syntax for date in SQL");
        throw e1;
      }
      sqlValue = originalDate.getyyyymmdd( );
    }
    return value;
  }

  public OTCMoney processOTCMoney( OTCMoney value )
  {
    // Money is written as unquoted text, and the NULL marker string gives an empty result.
    if ( originalValue == "NULL" )
      sqlValue = "";
    else
      sqlValue = originalValue.toString( );
    return value;
  }
  // Doubles single quotes so the value stays inside an SQL string literal
  private static String quoteLiteral( String value )
  {
    // Example: it's becomes it''s, which SQL reads back as a single quote.
    StringBuffer quoted = new StringBuffer( );
    for ( int i = 0; i < value.length( ); i++ )
    {
      if ( value.charAt( i ) == '\'' )
        quoted.append( '\'' );
      quoted.append( value.charAt( i ) );
    }
    return quoted.toString( );
  }
  // Replaces quotes, brackets, '~' and '^' with two-character escape codes
  protected String formatValueString ( String value )
  {
    // Each listed character maps to its own two-character code, so a(b) becomes a@#b#@. Every
    // other character is copied unchanged.
    StringBuffer formattedString = new StringBuffer( );
    for ( int i=0; i < value.length( ); i++ )
    {
      if ( value.charAt( i ) == '\'' )
        formattedString.append( "@@" );
      else if ( value.charAt( i ) == '(' )
        formattedString.append( "@#" );
      else if ( value.charAt( i ) == ')' )
        formattedString.append( "#@" );
      else if ( value.charAt( i ) == '~' )
        formattedString.append( "#&" );
      else if ( value.charAt( i ) == '^' )
        formattedString.append( "##" );
      else
        formattedString.append( value.charAt( i ) );
    }
    return formattedString.toString( );
  }
}
