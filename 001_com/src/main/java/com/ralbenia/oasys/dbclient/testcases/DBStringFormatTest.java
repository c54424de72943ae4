/*
 * Reverses the two-character codes written by SQLValueAdapter.formatValueString back to the
 * original characters, and prints a sample string beside its decoded form.
 */
package com.ralbenia.oasys.dbclient.testcases;

import junit.framework.TestCase;

public class DBStringFormatTest extends TestCase 
{
	private static String reverseFormatValueString(String atValue)
	{
      			String repValue = null ;
      		
      			if ((atValue == null) || (atValue.length() <= 0)) 
      			  return atValue ;
      			
      			repValue = atValue ;
      			
      			// Pairs are replaced left to right in this order, so the sample's "@@@##@" splits
      			// as "@@", "@#", "#@" and main prints "Hello ( How are you ). '()".
      			repValue = repValue.replaceAll("@@","\'");
      			repValue = repValue.replaceAll("@#","(");
      			repValue = repValue.replaceAll("#@",")");
      			
      			repValue = repValue.replaceAll("#&","~");
      			repValue = repValue.replaceAll("##","^");
      			 
      			return repValue;
    }
 
	public static void main(String[] args) 
    {

    	String value = "Hello @# How are you #@. @@@##@" ;
    	String formattedString = reverseFormatValueString(value) ;
    	
    	System.out.println(new StringBuffer("Original String : ").append(value).toString()) ;
    	System.out.println(new StringBuffer("Formatted String: ").append(formattedString).toString()) ;
    	 	
	}

}
