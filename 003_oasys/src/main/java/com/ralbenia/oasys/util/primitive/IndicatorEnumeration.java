/*
 * Represents a yes/no flag with an explicit unset state: UNDEFINED 0, NO 1 and YES 2. Each
 * constant is a single shared instance. The static block lays out four parallel tables keyed by
 * those numbers, so one index gives the constant, its short and long name, and its description,
 * all returned by the getters.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Enumeration class corresponding to the tag
 * <CODE>
 * @enum
 * <CODE>IndicatorEnumeration</CODE>
 * <p><b>Tag documentation</b>
 * <p><i>Indicator enumeration.</i>
 *  
 * 
 * 
 */
public final class IndicatorEnumeration extends OTCEnumeration
{
	private IndicatorEnumeration(int val)
	{
		super(val);
	}
	
	/**
	 * Yields a new object holding the same number, so code testing flag == YES fails on a copy.
	 */
	public IndicatorEnumeration(IndicatorEnumeration e)
	{
		super(e.getValue());
	}

	private static OTCCollection IndicatorEnumValues = new OTCCollection();
	private static OTCCollection IndicatorShortNames = new OTCCollection();
	private static OTCCollection IndicatorLongNames = new OTCCollection();
	private static OTCCollection IndicatorDescriptions = new OTCCollection();

	/**
	 * Undefined.
	 */
	public static final IndicatorEnumeration UNDEFINED = new IndicatorEnumeration(0);

	/**
	 * No.
	 */
	public static final IndicatorEnumeration NO = new IndicatorEnumeration(1);

	/**
	 * Yes.
	 */
	public static final IndicatorEnumeration YES = new IndicatorEnumeration(2);
	
	/**
	 * Relies on Java running static initializers in text order: the tables and the three constants
	 * exist before this block reads them.
	 */
	static
	{
		IndicatorEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		IndicatorEnumValues.insertElementAt(NO, NO.getValue());
		IndicatorEnumValues.insertElementAt(YES, YES.getValue());
		
		IndicatorShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		IndicatorShortNames.insertElementAt("NO", NO.getValue());
		IndicatorShortNames.insertElementAt("YES", YES.getValue());

		IndicatorLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		IndicatorLongNames.insertElementAt("NO", NO.getValue());
		IndicatorLongNames.insertElementAt("YES", YES.getValue());

		// NO and YES get empty descriptions; their names carry the text.
		IndicatorDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		IndicatorDescriptions.insertElementAt("", NO.getValue());
		IndicatorDescriptions.insertElementAt("", YES.getValue());
	}

	public OTCCollection getEnumValues() 
	{
		return IndicatorEnumValues;
	} 

	public OTCCollection getShortNames() 
	{
		return IndicatorShortNames;
	}

	public OTCCollection getLongNames() 
	{
		return IndicatorLongNames;
	}

	public OTCCollection getDescriptions() 
	{
		return IndicatorDescriptions;
	}

	public String getClassName() 
	{
		return "IndicatorEnumeration";
	}
}
