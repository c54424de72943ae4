package com.ralbenia.oasys.util.primitive;

/**
	*
	* Describes whether an attribute is allowed to be NULL
*/
public interface NullAttribute {
	/**
	* Allow NULL values for an attribute
	*/
	public static boolean NULL = true;
	/**
	* NULL values are not allowed for an attribute
	*/
	public static boolean NOT_NULL = false;
}
