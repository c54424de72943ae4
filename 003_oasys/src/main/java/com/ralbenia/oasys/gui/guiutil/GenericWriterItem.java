package com.ralbenia.oasys.gui.guiutil;

/**
 * Container class for an item in a GenericWriter configuration.<BR>
 * This class is utilized internally by the GenericWriter and <BR>
 * GenericWriterConfig classes and should not need to be modified<BR>
 * except to alter how the field list file is interpreted.
 */
public class GenericWriterItem
{
 	/**
 	 * Equals the sum of all earlier lengths, and GenericWriterConfig reports anything else.
 	 */
 	public int offset;  // byte offset of this field in the message

 	public int length;  // length of the field as output to the string

	public char type;   // 'C' = Copy char string, 'D' format numeric double value, 'L' add a literal, 'P' add specific char value [length] times

	/**
	 * For example, 2 writes 12.34, and -2 writes 1234 with the point implied.
	 */
	public int precision;  // digits of precision to use on copy to double (negative means implied)

	public String name;   		// Name of the field, or the literal value for type 'L'

	public char justification;	// directive to format text numbers with (R = right-justify {pad-front}, L = left-justify {pad-rear}, or Z = right-justify to a leading zero length).

	public char truncation; 	// directive to chop val when too big for length specified (L = left truncate, R = right truncate)

	/**
	 * Read from the config as an integer character code.
	 */
	public char pad_char;    	// ASCII representation of the char to pad the field with (32 = space, 48 = number 0)
}
