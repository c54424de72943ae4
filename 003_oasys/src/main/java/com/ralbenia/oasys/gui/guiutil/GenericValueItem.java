package com.ralbenia.oasys.gui.guiutil;

/**
 * Container class for an item in the array filled by the readKeyValues() method<BR>
 * of the GenericReader class.<BR>
 * Note - only one member (dval or sval) is guaranteed to have any meaningful data in it.
 * 'type' indicates which member variable should be used - 'D' means use dval, 'C' means use sval.
 */
public class GenericValueItem
{
	public char type;     // 'D' = numeric (dval is good)
 	                      // 'C' = String (sval is good)
	public String name;
	public String sval;
	/**
	 * An unset dval reads as 0.0 and an unset sval as null, which are Java's field defaults.
	 */
	public double dval;
}
