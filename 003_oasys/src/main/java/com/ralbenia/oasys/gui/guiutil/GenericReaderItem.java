package com.ralbenia.oasys.gui.guiutil;

/**
 * Container class for an item in a GenericReader configuration.<BR>
 * This class is utilized internally by the GenericReader and <BR>
 * GenericReaderConfig classes and should not need to be modified<BR>
 * except to alter how the field list file is interpreted.
 */
public class GenericReaderItem
{
	/**
	 * GenericReaderConfig fills these with offset >= 0, length > 0, digits >= 0, and type C or D
	 * in upper case.
	 */
	public int offset;    // byte offset of this field in the message

	public int length;    // length of the field

	public char type;     // 'C' = Copy char to String, 'D' = Copy to double

	public int digits;    // implied digits to use on copy to double

	public String name;   // Name of the field (used by GenericReader client to retrieve value)
}
