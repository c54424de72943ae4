/*
 * Holds a two-member enumeration, UNDEFINED 0 and INDEX 1, built on OTCEnumeration. A static block
 * records each constant with its short name, long name and description at the position given by
 * its number. The getters return those static tables, which all instances share.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Enumeration class corresponding to the tag
 * <CODE>
 * @enum
 * <CODE>IndexEnumeration</CODE>
 * <p><b>Tag documentation</b>
 * <p><i>Index enumeration.</i>
 *  
 * 
 * 
 */
public final class IndexEnumeration extends OTCEnumeration
{
	/**
	 * Callable only inside this class, so 0 and 1 are the only numbers an instance can carry.
	 */
	private IndexEnumeration(int val)
	{
		super(val);
	}
	
	public IndexEnumeration(IndexEnumeration e)
	{
		super(e.getValue());
	}

	private static OTCCollection IndexEnumValues = new OTCCollection();
	private static OTCCollection IndexShortNames = new OTCCollection();
	private static OTCCollection IndexLongNames = new OTCCollection();
	private static OTCCollection IndexDescriptions = new OTCCollection();

	/**
	 * Undefined.
	 */
	public static final IndexEnumeration UNDEFINED = new IndexEnumeration(0);

	/**
	 * Index.
	 */
	public static final IndexEnumeration INDEX = new IndexEnumeration(1);
	
	static
	{
		IndexEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		IndexEnumValues.insertElementAt(INDEX, INDEX.getValue());
		
		IndexShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		IndexShortNames.insertElementAt("INDEX", INDEX.getValue());

		IndexLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		IndexLongNames.insertElementAt("INDEX", INDEX.getValue());

		IndexDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		IndexDescriptions.insertElementAt("", INDEX.getValue());
	}

	public OTCCollection getEnumValues() 
	{
		return IndexEnumValues;
	} 

	public OTCCollection getShortNames() 
	{
		return IndexShortNames;
	}

	public OTCCollection getLongNames() 
	{
		return IndexLongNames;
	}

	public OTCCollection getDescriptions() 
	{
		return IndexDescriptions;
	}

	/**
	 * A fixed literal, not derived from the class, so a rename must update it by hand.
	 */
	public String getClassName() 
	{
		return "IndexEnumeration";
	}
}
