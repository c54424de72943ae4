package com.ralbenia.oasys.dbclient;

/**
 * <p>Title: DBStringFormatInterface interface file</p>
 * <p>Description: DBStringFormatInterface provides the Static String Formats. The String
 * Constants goes here.
 * </p>
 */
public interface DBStringFormatInterface {

	/** 
	 * Represents: New line as a character
	 */
	char NEW_LINE ='\n';	

	/** 
	 * Represents: , as a String
	 */
	String COMMA = ",";

	/** 
	 * Represents: % as a character
	 */
	char PERCENTAGE = '%';

	/** 
	 * Represents: The value NULL
	 */
	String NULL_STR = "NULL";

	/** 
	 * Represents: The single-quote  
	 */
	char SINGLE_QUOTE = '\'';
	
	/** 
	 * Represents: Alias for the Single quote
	 */	
	String SINGLE_QUOTE_ALIAS = "@@";
	
	/** 
	 * Represents: An open brace 
	 */
	char OPEN_BRACE ='(';
	
	/** 
	 * Represents: Alias for the Open brace
	 */	
	String OPEN_BRACE_ALIAS = "@#";

	/** 
	 * Represents: An close brace 
	 */
	char CLOSE_BRACE =')';
		
	/** 
	 * Represents: Alias for the close brace
	 */	
	String CLOSE_BRACE_ALIAS ="#@";
}
