package com.ralbenia.oasys.dbclient;

/**
 * This class defines the Delimiters used in the formatted Delta String.
 * Each of these constants delimit a specific field in the delta string.
 */

public class DeltaDelimiters
{
	// Delimiter used to separate columns of the delta key in the formatted string.
	// EX: DIARYKEY=111N|PAYMENTNO=11
	public static final String KEYSEPARATOR = "|";

	/**
	 * Several markers below also begin with "~", so a parser must test the two-character markers
	 * before this one.
	 */
	public static final String FIELDINITIATOR = "~";	// Separates start of a field

	// Separates the operation, componentkey and version from the rest using "^"
	public static final String DELTAINITIATOR = "^";	// Ex: ^I 

	public static final String COLUMNNAMEINITIATOR = "~~";	// Etc: ~~LOCATION

	public static final String DELETEDINITIATOR = "~]";

	public static final String REPLACEMENT = "~0";
	
	/**
	 * DeltaFactory writes these same codes as literals, so a change here must be made there too.
	 */
	public static final String INSERT = "I";
	public static final String DELETE = "D";
	public static final String UPDATE = "U";
}
