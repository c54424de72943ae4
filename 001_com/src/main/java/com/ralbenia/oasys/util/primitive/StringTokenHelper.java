/*
 * Splits strings into tokens on a delimiter and joins tokens back, with tab as the default; empty
 * tokens survive both ways.
 */
package com.ralbenia.oasys.util.primitive;

public class StringTokenHelper
{
  public static final String DEFAULT_DELIMITER = "\t";


  public StringTokenHelper()
  {
  }

  public static String[] tokenize( String str, String delim )
  {
    if( str == null )
      return null;

    if( delim == null )
      delim = DEFAULT_DELIMITER;

    // An empty delimiter yields null rather than an array.
    if( ( delim == null )
       || ( delim.length() < 1 ) )
      return null;

    // Delimiters longer than one character pass to split unescaped, so they act as regular
    // expressions.
    if( delim.length() == 1 )
    {
      char delC = delim.charAt( 0 );
      switch( delC )
      {
        // Regex metacharacters must be escaped to be split on literally
        case '$':
        case '+':
        case '?':
        case '(':
        case ')':
        case '[':
        case ']':
        case '{':
        case '}':
        case '*':
        case '.':
        case '\\':
        case '^':
        case '|':
          StringBuffer retVal = new StringBuffer( "\\" );
          retVal.append( delim );
          delim = retVal.toString();
      }
    }

    // Limit -1 keeps trailing empty tokens: "a\t\t" splits into "a", "", "".
    return str.split( delim, -1 );
  }

  public static String join( String[] tokens, String delim )
  {
    if( tokens == null )
      return null;

    if( delim == null )
      delim = DEFAULT_DELIMITER;

    StringBuffer retVal = new StringBuffer();
    for( int i = 0; i < tokens.length; i++ )
    {
      String token = tokens[ i ];
      // One null token makes the whole result null; an empty array gives an empty string.
      if( token == null )
        return null;

      if( i > 0 )
        retVal.append( delim );

      retVal.append( token );
    }

    return retVal.toString();
  }

} // StringTokenHelper
