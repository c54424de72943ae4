/*
 * Defines four settlement conventions as fixed instances: UNDEFINED (0), EXCLUDE_EFFECTIVE_DATE
 * (1), INCLUDE_EFFECTIVE_DATE (2) and INCLUDE_EFFECTIVE_TERMINATION_DATE (3). A static block fills
 * four static collections, inserting in ascending value order so that position n of each belongs
 * to the constant whose getValue() is n. The getters expose those shared collections, so any
 * instance can map a value to its instance, short name, long name or description.
 */
package com.ralbenia.oasys.util.primitive;

public final class SettlementConventionEnumeration extends OTCEnumeration
{
	private static OTCCollection SettlementConventionEnumValues = new OTCCollection();
	private static OTCCollection SettlementConventionShortNames = new OTCCollection();
	private static OTCCollection SettlementConventionLongNames = new OTCCollection();
	private static OTCCollection SettlementConventionDescriptions = new OTCCollection();

	/**
	 * Private, so only the four constants can be created from a raw int.
	 */
	private SettlementConventionEnumeration (int n)
	{
		super (n);
	}

	/**
	 * Produces a new object with only the value copied, so a copy is not == to the constant and
	 * must be compared through getValue(); null throws NullPointerException.
	 */
	public SettlementConventionEnumeration (SettlementConventionEnumeration anOther)
	{
		super (anOther.getValue());
	}

	public static final SettlementConventionEnumeration UNDEFINED = new SettlementConventionEnumeration(0);
	public static final SettlementConventionEnumeration EXCLUDE_EFFECTIVE_DATE = new SettlementConventionEnumeration(1);
	public static final SettlementConventionEnumeration INCLUDE_EFFECTIVE_DATE = new SettlementConventionEnumeration(2);
	public static final SettlementConventionEnumeration INCLUDE_EFFECTIVE_TERMINATION_DATE = new SettlementConventionEnumeration(3);

	/**
	 * Must follow the constant declarations because static initializers execute in textual order;
	 * earlier, the constants would still be null and getValue() would throw.
	 */
	static
	{

		// Initialize enumerators collection
		SettlementConventionEnumValues.insertElementAt(
		UNDEFINED, 
		UNDEFINED.getValue()); 
		SettlementConventionEnumValues.insertElementAt(
		EXCLUDE_EFFECTIVE_DATE, 
		EXCLUDE_EFFECTIVE_DATE.getValue()); 
		SettlementConventionEnumValues.insertElementAt(
		INCLUDE_EFFECTIVE_DATE, 
		INCLUDE_EFFECTIVE_DATE.getValue()); 
		SettlementConventionEnumValues.insertElementAt(
		INCLUDE_EFFECTIVE_TERMINATION_DATE, 
		INCLUDE_EFFECTIVE_TERMINATION_DATE.getValue()); 


		// Initialize short names collection
		SettlementConventionShortNames.insertElementAt (
		"UNDEFINED", 
		UNDEFINED.getValue());
		SettlementConventionShortNames.insertElementAt (
		"EXCLUDE_EFFECTIVE_DATE", 
		EXCLUDE_EFFECTIVE_DATE.getValue());
		SettlementConventionShortNames.insertElementAt (
		"INCLUDE_EFFECTIVE_DATE", 
		INCLUDE_EFFECTIVE_DATE.getValue());
		SettlementConventionShortNames.insertElementAt (
		"INCLUDE_EFFECTIVE_TERMINATION_DATE", 
		INCLUDE_EFFECTIVE_TERMINATION_DATE.getValue());


		// Initialize long names collection
		SettlementConventionLongNames.insertElementAt (
		"UNDEFINED", 
		UNDEFINED.getValue());
		// Long names here are identical to the short names, underscores included; value 3 gives
		// "INCLUDE_EFFECTIVE_TERMINATION_DATE" at index 3 in both collections.
		SettlementConventionLongNames.insertElementAt (
		"EXCLUDE_EFFECTIVE_DATE", 
		EXCLUDE_EFFECTIVE_DATE.getValue());
		SettlementConventionLongNames.insertElementAt (
		"INCLUDE_EFFECTIVE_DATE", 
		INCLUDE_EFFECTIVE_DATE.getValue());
		SettlementConventionLongNames.insertElementAt (
		"INCLUDE_EFFECTIVE_TERMINATION_DATE", 
		INCLUDE_EFFECTIVE_TERMINATION_DATE.getValue());


		// Initialize descriptions collection
		SettlementConventionDescriptions.insertElementAt (
		"UNDEFINED", 
		UNDEFINED.getValue());
		SettlementConventionDescriptions.insertElementAt (
		"", 
		EXCLUDE_EFFECTIVE_DATE.getValue());
		SettlementConventionDescriptions.insertElementAt (
		"", 
		INCLUDE_EFFECTIVE_DATE.getValue());
		SettlementConventionDescriptions.insertElementAt (
		"", 
		INCLUDE_EFFECTIVE_TERMINATION_DATE.getValue());


	} // end static

    /**
     * Returns the static collection itself, so every instance and caller shares one object.
     */
    public OTCCollection getEnumValues ()
    {
        return SettlementConventionEnumValues;
    }

	public OTCCollection getShortNames()
	{
		return SettlementConventionShortNames;
	}

	public OTCCollection getLongNames()
	{
		return SettlementConventionLongNames;
	}

	public OTCCollection getDescriptions()
	{
		return SettlementConventionDescriptions;
	}
        
	/**
	 * A hard-coded literal, so renaming the class does not change it.
	 */
	public String getClassName()
	{
		return "SettlementConventionEnumeration";
	}
}
// end class SettlementConventionEnumeration
