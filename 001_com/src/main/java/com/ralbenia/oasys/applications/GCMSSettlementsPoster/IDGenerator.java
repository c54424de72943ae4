/*
 * Produces three-character IDs by stepping the previous ID forward in a 36-character alphabet
 * where A to Z come before 0 to 9. charArray gives the character at each position and charMap
 * gives the position of each character, so the two must list the characters in the same order.
 * getNextUniqueID keeps no state: the caller passes back the last ID it issued to get the next
 * one.
 */
package com.ralbenia.oasys.applications.GCMSSettlementsPoster;

import java.util.HashMap;

public class IDGenerator 
{
	private static final char[] charArray = {'A','B','C','D','E','F','G','H','I','J','K',
       			'L','M','N','O','P','Q',
       		 	'R','S','T','U','V','W','X','Y','Z','0','1','2','3',
       			'4','5','6','7','8','9'};
       			
	private final static HashMap charMap = new HashMap();
	private IDGenerator()
	{
	}
	static
	{
		charMap.put("A", new Integer(0));
		charMap.put("B", new Integer(1));
		charMap.put("C", new Integer(2));
		charMap.put("D", new Integer(3));
		charMap.put("E", new Integer(4));
		charMap.put("F", new Integer(5));
		charMap.put("G", new Integer(6));
		charMap.put("H", new Integer(7));
		charMap.put("I", new Integer(8));
		charMap.put("J", new Integer(9));
		charMap.put("K", new Integer(10));
		charMap.put("L", new Integer(11));
		charMap.put("M", new Integer(12));
		charMap.put("N", new Integer(13));
		charMap.put("O", new Integer(14));
		charMap.put("P", new Integer(15));
		charMap.put("Q", new Integer(16));
		charMap.put("R", new Integer(17));
		charMap.put("S", new Integer(18));
		charMap.put("T", new Integer(19));
		charMap.put("U", new Integer(20));
		charMap.put("V", new Integer(21));
		charMap.put("W", new Integer(22));
		charMap.put("X", new Integer(23));
		charMap.put("Y", new Integer(24));
		charMap.put("Z", new Integer(25));
		charMap.put("0", new Integer(26));
		charMap.put("1", new Integer(27));
		charMap.put("2", new Integer(28));
		charMap.put("3", new Integer(29));
		charMap.put("4", new Integer(30));
		charMap.put("5", new Integer(31));
		charMap.put("6", new Integer(32));
		charMap.put("7", new Integer(33));
		charMap.put("8", new Integer(34));
		charMap.put("9", new Integer(35));
	}

	/**
	 * Returns a String that
	 * is used as unique id for GCMS Messages
	 * This ranges from AAA to 999; after 999 null is returned
	 */
	public static String getNextUniqueID(String prevID) throws GCMSSettlementsException
	{
		// A null previous ID starts the sequence at "AAA"; any ID whose length is not exactly
		// three is rejected with an exception.
		if (prevID == null )
			return "AAA";
		else if ( prevID.length() != 3 )
			throw new GCMSSettlementsException(null, "Invalid prev ID");
		
		char first = prevID.charAt(0);
		char section = prevID.charAt(1);
		char last = prevID.charAt(2);
		if ( Character.isLetterOrDigit(first) && Character.isLetterOrDigit(section) 
				&& Character.isLetterOrDigit(last)) {}
		else
			throw new GCMSSettlementsException(null, "Has to be a letter or a digit");
		
		// Counts like an odometer: the rightmost character that is not '9' moves one step, and
		// every character to its right resets to 'A'. For example, "AB9" becomes "ACA" and "A99"
		// becomes "BAA".
		if ( last != '9' )
		{
			int index = ((Integer)charMap.get(String.valueOf(last))).intValue();
			
			// Because last is not '9', its index is at most 34, so index+1 stays inside charArray;
			// for example, 'Z' at 25 becomes '0' at 26.
			last = charArray[index+1];			
		}
		else if ( section != '9' )
		{
			int index = ((Integer)charMap.get(String.valueOf(section))).intValue();
			
			section = charArray[index+1];
			last = 'A'; 
		}
		else if ( first != '9' )
		{
			int index = ((Integer)charMap.get(String.valueOf(first))).intValue();
			
			first = charArray[index+1];

			section = 'A';
			last = 'A';
		}
		else
		{
			// "999" is the last ID in the range. Passing the returned null back in restarts the
			// sequence at "AAA".
			return null;
		}
		
		return ""+first+section+last;
	}
}
