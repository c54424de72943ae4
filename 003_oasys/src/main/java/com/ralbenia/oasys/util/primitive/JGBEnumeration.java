/*
 * Lists five JGB categories, UNDEFINED 0, REGISTERED 1, BEARER 2, REGISTERED_BEARER 3 and
 * FURIKETSU 4, as fixed OTCEnumeration constants. The static block writes each constant and its
 * texts into four static tables at the position equal to its number. The getters return those same
 * tables, so a value indexes its constant, short name, long name and description.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Enumeration class corresponding to the tag
 * <CODE>
 * @enum
 * <CODE>JGBEnumeration</CODE>
 * <p><b>Tag documentation</b>
 * <p><i>Defines the enumeration types for Japanese Government Bonds.</i>
 *  
 *
 * 
 */
public final class JGBEnumeration extends OTCEnumeration
{
	/**
	 * Private, so only the five constants below exist with raw numbers; copies come from the
	 * public constructor.
	 */
	private JGBEnumeration(int val)
	{
		super(val);
	}
	
	/**
	 * Returns a fresh object with the same number, so identity checks against REGISTERED and the
	 * others fail for copies; null input throws NullPointerException.
	 */
	public JGBEnumeration(JGBEnumeration e)
	{
		super(e.getValue());
	}

	private static OTCCollection JGBEnumValues = new OTCCollection();
	private static OTCCollection JGBShortNames = new OTCCollection();
	private static OTCCollection JGBLongNames = new OTCCollection();
	private static OTCCollection JGBDescriptions = new OTCCollection();

	/**
	 * UNDEFINED
	 */
	public static final JGBEnumeration UNDEFINED = new JGBEnumeration(0);

	/**
	 * REGISTERED
	 */
	public static final JGBEnumeration REGISTERED = new JGBEnumeration(1);

	/**
	 * BEARER
	 */
	public static final JGBEnumeration BEARER = new JGBEnumeration(2);
	
	/**
	 * REGISTERED BEARER
	 */
	public static final JGBEnumeration REGISTERED_BEARER = new JGBEnumeration(3);
	
	/**
	 * FURIKETSU
	 */
	public static final JGBEnumeration FURIKETSU = new JGBEnumeration(4);
	
	static
	{
		JGBEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		JGBEnumValues.insertElementAt(REGISTERED, REGISTERED.getValue());
		JGBEnumValues.insertElementAt(BEARER, BEARER.getValue());
		JGBEnumValues.insertElementAt(REGISTERED_BEARER, REGISTERED_BEARER.getValue());
		JGBEnumValues.insertElementAt(FURIKETSU, FURIKETSU.getValue());
		
		JGBShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		JGBShortNames.insertElementAt("REGISTERED", REGISTERED.getValue());
		JGBShortNames.insertElementAt("BEARER", BEARER.getValue());
		JGBShortNames.insertElementAt("REGISTERED_BEARER", REGISTERED_BEARER.getValue());
		JGBShortNames.insertElementAt("FURIKETSU", FURIKETSU.getValue());
			
		// Long names equal the short names here, keeping the underscore in REGISTERED_BEARER
		// rather than a space.
		JGBLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		JGBLongNames.insertElementAt("REGISTERED", REGISTERED.getValue());
		JGBLongNames.insertElementAt("BEARER", BEARER.getValue());
		JGBLongNames.insertElementAt("REGISTERED_BEARER", REGISTERED_BEARER.getValue());
		JGBLongNames.insertElementAt("FURIKETSU", FURIKETSU.getValue());

		// Unlike the names, every member except UNDEFINED gets a mixed-case description; value 3
		// gives Registered_Bearer, with the underscore kept.
		JGBDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		JGBDescriptions.insertElementAt("Registered", REGISTERED.getValue());
		JGBDescriptions.insertElementAt("Bearer", BEARER.getValue());
		JGBDescriptions.insertElementAt("Registered_Bearer", REGISTERED_BEARER.getValue());
		JGBDescriptions.insertElementAt("Furiketsu", FURIKETSU.getValue());
	}

	public OTCCollection getEnumValues() 
	{
		return JGBEnumValues;
	} 

	public OTCCollection getShortNames() 
	{
		return JGBShortNames;
	}

	public OTCCollection getLongNames() 
	{
		return JGBLongNames;
	}

	public OTCCollection getDescriptions() 
	{
		return JGBDescriptions;
	}

	public String getClassName() 
	{
		return "JGBEnumeration";
	}
}
