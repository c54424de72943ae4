/*
 * Models the three-valued include/exclude choice, UNDEFINED 0, INCLUDE 1 and EXCLUDE 2, as fixed
 * OTCEnumeration constants. Lookup is by number: the static block stores every constant and its
 * texts in four static tables, at the position equal to its value. The getters return those tables
 * as the same shared objects to every instance.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Enumeration class corresponding to the tag
 * <CODE>
 * @enum
 * <CODE>IncludeExcludeEnumeration</CODE>
 * <p><b>Tag documentation</b>
 * <p><i>IncludeExclude enumeration.</i>
 *  
 * 
 * 
 */
public final class IncludeExcludeEnumeration extends OTCEnumeration
{
	private IncludeExcludeEnumeration(int val)
	{
		super(val);
	}
	
	/**
	 * Gives a separate object with the same number, so copies must be compared by value, since
	 * identity with INCLUDE or EXCLUDE no longer holds.
	 */
	public IncludeExcludeEnumeration(IncludeExcludeEnumeration e)
	{
		super(e.getValue());
	}

	private static OTCCollection IncludeExcludeEnumValues = new OTCCollection();
	private static OTCCollection IncludeExcludeShortNames = new OTCCollection();
	private static OTCCollection IncludeExcludeLongNames = new OTCCollection();
	private static OTCCollection IncludeExcludeDescriptions = new OTCCollection();

	/**
	 * UNDEFINED
	 */
	public static final IncludeExcludeEnumeration UNDEFINED = new IncludeExcludeEnumeration(0);

	/**
	 * INCLUDE
	 */
	public static final IncludeExcludeEnumeration INCLUDE = new IncludeExcludeEnumeration(1);

	/**
	 * EXCLUDE
	 */
	public static final IncludeExcludeEnumeration EXCLUDE = new IncludeExcludeEnumeration(2);
	
	/**
	 * Must stay after the constant declarations it reads, since Java runs static initializers in
	 * source order. Values are inserted in ascending order 0, 1, 2 in each table.
	 */
	static
	{
		IncludeExcludeEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		IncludeExcludeEnumValues.insertElementAt(INCLUDE, INCLUDE.getValue());
		IncludeExcludeEnumValues.insertElementAt(EXCLUDE, EXCLUDE.getValue());
		
		IncludeExcludeShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		IncludeExcludeShortNames.insertElementAt("INCLUDE", INCLUDE.getValue());
		IncludeExcludeShortNames.insertElementAt("EXCLUDE", EXCLUDE.getValue());

		IncludeExcludeLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		IncludeExcludeLongNames.insertElementAt("INCLUDE", INCLUDE.getValue());
		IncludeExcludeLongNames.insertElementAt("EXCLUDE", EXCLUDE.getValue());

		// Only UNDEFINED has a non-empty description; INCLUDE and EXCLUDE map to empty strings.
		IncludeExcludeDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		IncludeExcludeDescriptions.insertElementAt("", INCLUDE.getValue());
		IncludeExcludeDescriptions.insertElementAt("", EXCLUDE.getValue());
	}

	public OTCCollection getEnumValues() 
	{
		return IncludeExcludeEnumValues;
	} 

	public OTCCollection getShortNames() 
	{
		return IncludeExcludeShortNames;
	}

	public OTCCollection getLongNames() 
	{
		return IncludeExcludeLongNames;
	}

	public OTCCollection getDescriptions() 
	{
		return IncludeExcludeDescriptions;
	}

	public String getClassName() 
	{
		return "IncludeExcludeEnumeration";
	}
}
