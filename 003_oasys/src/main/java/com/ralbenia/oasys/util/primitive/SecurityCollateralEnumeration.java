/*
 * Defines four security collateral kinds as fixed instances: UNDEFINED (0), COLLATERAL (1),
 * INDEPENDENT_AMOUNT (2) and INV_GRADE_PREMIUM (3). A static block fills four static collections
 * indexed by those values with the instance, a short name, a long name and a description. The
 * getters return the shared collections, so a label for value n is found at position n of the
 * matching collection.
 */
package com.ralbenia.oasys.util.primitive;

public final class SecurityCollateralEnumeration extends OTCEnumeration
{
	private static OTCCollection SecurityCollateralEnumValues = new OTCCollection();
	private static OTCCollection SecurityCollateralShortNames = new OTCCollection();
	private static OTCCollection SecurityCollateralLongNames = new OTCCollection();
	private static OTCCollection SecurityCollateralDescriptions = new OTCCollection();

	/**
	 * Private, so only the four constants are built from a raw int.
	 */
	private SecurityCollateralEnumeration (int n)
	{
		super (n);
	}

	/**
	 * Creates a separate object with the same value, so == against a constant fails for a copy; a
	 * null argument throws NullPointerException.
	 */
	public SecurityCollateralEnumeration (SecurityCollateralEnumeration anOther)
	{
		super (anOther.getValue());
	}

	public static final SecurityCollateralEnumeration UNDEFINED = new SecurityCollateralEnumeration(0);
	public static final SecurityCollateralEnumeration COLLATERAL = new SecurityCollateralEnumeration(1);
	public static final SecurityCollateralEnumeration INDEPENDENT_AMOUNT = new SecurityCollateralEnumeration(2);
	public static final SecurityCollateralEnumeration INV_GRADE_PREMIUM = new SecurityCollateralEnumeration(3);

	/**
	 * Has to come after the constant declarations, since Java runs static initializers in textual
	 * order and would otherwise insert null constants.
	 */
	static
	{

		// Initialize enumerators collection
		SecurityCollateralEnumValues.insertElementAt(
		UNDEFINED, 
		UNDEFINED.getValue()); 
		SecurityCollateralEnumValues.insertElementAt(
		COLLATERAL, 
		COLLATERAL.getValue()); 
		SecurityCollateralEnumValues.insertElementAt(
		INDEPENDENT_AMOUNT, 
		INDEPENDENT_AMOUNT.getValue()); 
		SecurityCollateralEnumValues.insertElementAt(
		INV_GRADE_PREMIUM, 
		INV_GRADE_PREMIUM.getValue()); 


		// Initialize short names collection
		SecurityCollateralShortNames.insertElementAt (
		"UNDEFINED", 
		UNDEFINED.getValue());
		SecurityCollateralShortNames.insertElementAt (
		"COLLATERAL", 
		COLLATERAL.getValue());
		SecurityCollateralShortNames.insertElementAt (
		"INDEPENDENT_AMOUNT", 
		INDEPENDENT_AMOUNT.getValue());
		SecurityCollateralShortNames.insertElementAt (
		"INV_GRADE_PREMIUM", 
		INV_GRADE_PREMIUM.getValue());


		// Initialize long names collection
		SecurityCollateralLongNames.insertElementAt (
		"UNDEFINED", 
		UNDEFINED.getValue());
		// Unlike some sibling enumerations, the long names here keep underscores and equal the
		// short names; value 2 gives "INDEPENDENT_AMOUNT" in both.
		SecurityCollateralLongNames.insertElementAt (
		"COLLATERAL", 
		COLLATERAL.getValue());
		SecurityCollateralLongNames.insertElementAt (
		"INDEPENDENT_AMOUNT", 
		INDEPENDENT_AMOUNT.getValue());
		SecurityCollateralLongNames.insertElementAt (
		"INV_GRADE_PREMIUM", 
		INV_GRADE_PREMIUM.getValue());


		// Initialize descriptions collection
		SecurityCollateralDescriptions.insertElementAt (
		"UNDEFINED", 
		UNDEFINED.getValue());
		SecurityCollateralDescriptions.insertElementAt (
		"", 
		COLLATERAL.getValue());
		SecurityCollateralDescriptions.insertElementAt (
		"", 
		INDEPENDENT_AMOUNT.getValue());
		SecurityCollateralDescriptions.insertElementAt (
		"", 
		INV_GRADE_PREMIUM.getValue());


	} // end static

    /**
     * Hands back the single static collection, shared by all instances, rather than a per-instance
     * one.
     */
    public OTCCollection getEnumValues ()
    {
        return SecurityCollateralEnumValues;
    }

	public OTCCollection getShortNames()
	{
		return SecurityCollateralShortNames;
	}

	public OTCCollection getLongNames()
	{
		return SecurityCollateralLongNames;
	}

	public OTCCollection getDescriptions()
	{
		return SecurityCollateralDescriptions;
	}
        
	public String getClassName()
	{
		return "SecurityCollateralEnumeration";
	}
}
// end class SecurityCollateralEnumeration
