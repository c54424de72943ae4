/*
 * Defines a closed set of three include values, UNDEFINED 0, INCLUSIVE 1 and EXCLUSIVE 2, as
 * single shared OTCEnumeration constants. A static block fills four static tables, each indexed by
 * a constant's number, with the constant itself, its short name, its long name and its
 * description. The getters return those same tables to every instance.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Enumeration class corresponding to the tag
 * <CODE>
 * @enum
 * <CODE>IncludeEnumeration</CODE>
 * <p><b>Tag documentation</b>
 * <p><i>Include enumeration.</i>
 *  
 * 
 * 
 */
public final class IncludeEnumeration extends OTCEnumeration
{
	/**
	 * Private, so only the three constants below are built from a raw number and no instance can
	 * carry any other value.
	 */
	private IncludeEnumeration(int val)
	{
		super(val);
	}
	
	/**
	 * Copies the number of an existing constant into a new object, which is not == to that
	 * constant; a null argument throws NullPointerException.
	 */
	public IncludeEnumeration(IncludeEnumeration e)
	{
		super(e.getValue());
	}

	/**
	 * Declared before the constants and the static block, so these tables already exist when the
	 * block fills them.
	 */
	private static OTCCollection IncludeEnumValues = new OTCCollection();
	private static OTCCollection IncludeShortNames = new OTCCollection();
	private static OTCCollection IncludeLongNames = new OTCCollection();
	private static OTCCollection IncludeDescriptions = new OTCCollection();

	/**
	 * UNDEFINED
	 */
	public static final IncludeEnumeration UNDEFINED = new IncludeEnumeration(0);

	/**
	 * INCLUSIVE
	 */
	public static final IncludeEnumeration INCLUSIVE = new IncludeEnumeration(1);

	/**
	 * EXCLUSIVE
	 */
	public static final IncludeEnumeration EXCLUSIVE = new IncludeEnumeration(2);
	
	static
	{
		IncludeEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		IncludeEnumValues.insertElementAt(INCLUSIVE, INCLUSIVE.getValue());
		IncludeEnumValues.insertElementAt(EXCLUSIVE, EXCLUSIVE.getValue());
		
		IncludeShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		IncludeShortNames.insertElementAt("INCLUSIVE", INCLUSIVE.getValue());
		IncludeShortNames.insertElementAt("EXCLUSIVE", EXCLUSIVE.getValue());

		IncludeLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		IncludeLongNames.insertElementAt("INCLUSIVE", INCLUSIVE.getValue());
		IncludeLongNames.insertElementAt("EXCLUSIVE", EXCLUSIVE.getValue());

		IncludeDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		IncludeDescriptions.insertElementAt("", INCLUSIVE.getValue());
		IncludeDescriptions.insertElementAt("", EXCLUSIVE.getValue());
	}

	public OTCCollection getEnumValues() 
	{
		return IncludeEnumValues;
	} 

	public OTCCollection getShortNames() 
	{
		return IncludeShortNames;
	}

	public OTCCollection getLongNames() 
	{
		return IncludeLongNames;
	}

	public OTCCollection getDescriptions() 
	{
		return IncludeDescriptions;
	}

	public String getClassName() 
	{
		return "IncludeEnumeration";
	}
}
