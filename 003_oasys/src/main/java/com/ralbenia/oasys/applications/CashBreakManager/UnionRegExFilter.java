/*
 * A regular-expression filter that matches when any one of several patterns occurs in a value. The
 * constructor splits the wrapped object's text on a single control character (code 28) and
 * compiles each piece. op() then tries the compiled patterns in order and stops at the first hit.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class UnionRegExFilter extends RegExFilter
{
  /**
   * Holds one reusable Matcher per pattern, reset on every op() call, so calls on the same
   * instance share matcher state.
   */
  private Vector matchers = null;
  //*****************************************************************************
  public UnionRegExFilter( Object a_object)
  {
    super( a_object);
	java.lang.System.err.println( "CREATED UnionRegExFilter");
	matchers = new Vector(); //for regexp
	char[] data = { (char)28};
	// Text with no separator yields one pattern. Empty text yields a single empty pattern, which
	// matches every argument. A malformed piece makes Pattern.compile throw PatternSyntaxException
	// out of the constructor.
	String[] strPatterns = object.toString().split( new String( data));
	for(int i = 0; i < strPatterns.length; ++i)
	{
      Pattern p = Pattern.compile( strPatterns[ i]);
	  Matcher matcher = p.matcher( "");
      matchers.add( matcher);
	}//end for
  }//end UnionRegExFilter
  //*****************************************************************************
  public boolean op( Object a_arg)
  {
	boolean ret = false;//ORed union of elements patterns
	for(int i = 0; i < matchers.size(); ++i) 
	{
      Matcher theMatcher = (Matcher)matchers.get( i);
      theMatcher.reset( a_arg.toString());
      // find() looks for the pattern anywhere in the value: pattern "AB" matches "XABY".
      if ( theMatcher.find()) 
	  {
        ret = true;
		break;
      }//end if
	}//end for
	return ret; 
  }//end op
  //*****************************************************************************
  public String toString()
  {
	StringBuffer sb = new StringBuffer();
	sb.append( "UnionRegExFilter (");
	for(int i = 0; i < matchers.size(); ++i)
	{
	  if ( i > 0) sb.append( " OR ");
      Matcher theMatcher = (Matcher)matchers.get( i);
      Pattern thePattern = theMatcher.pattern();
      String pattern = thePattern.pattern();
	  sb.append( pattern);
	}//end for
	sb.append( ")");
	return sb.toString();
  }//end toString
  //*****************************************************************************
}//end class UnionRegEx
