/*
 * Defines three index kinds, UNDEFINED, INDEX and CUSIP, as instances of an OTCEnumeration
 * subclass holding the integer codes 0 to 2. A static block fills four parallel tables keyed by
 * that code with the instances, short names, long names and descriptions. The instance getters
 * hand those shared static tables back, so the base class can look values up by code from any
 * instance.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * This is the Index typedef enumeration class
 *
 *
 */
public final class IndexEnumeration extends OTCEnumeration
{
	private IndexEnumeration(int val)
	{
		super(val);
	}
	/**
	 * Builds a new object with the same code, so the copy is not == to the constant it came from;
	 * compare codes instead.
	 */
	public IndexEnumeration(IndexEnumeration e)
	{
		super(e.getValue());
	}
	static private OTCCollection IndexEnumValues = new OTCCollection();
	static private OTCCollection IndexShortNames = new OTCCollection();
	static private OTCCollection IndexLongNames = new OTCCollection();
	static private OTCCollection IndexDescriptions = new OTCCollection();

	/**
	 * Enumerations
	 */
	public static final IndexEnumeration
	UNDEFINED=new IndexEnumeration(0),
	INDEX=new IndexEnumeration(1),
	CUSIP=new IndexEnumeration(2);


	static {
		IndexEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		IndexEnumValues.insertElementAt(INDEX,		        INDEX.getValue());
		IndexEnumValues.insertElementAt(CUSIP,		        CUSIP.getValue());

		IndexShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		IndexShortNames.insertElementAt("INDEX",		        INDEX.getValue());
		IndexShortNames.insertElementAt("CUSIP",		        CUSIP.getValue());

		IndexLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		IndexLongNames.insertElementAt("INDEX",		        INDEX.getValue());
		IndexLongNames.insertElementAt("CUSIP",		        CUSIP.getValue());

		IndexDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		IndexDescriptions.insertElementAt("",		INDEX.getValue());
		IndexDescriptions.insertElementAt("",		CUSIP.getValue());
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
	public String getClassName()
	{
		return "IndexEnumeration";
	}
}
