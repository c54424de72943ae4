/*
 * Defines sixteen security agreement kinds, with values 0 to 15, as fixed instances of an
 * OTCEnumeration subclass. Four static collections map each value to the instance, a short name, a
 * long name and a description. The static block inserts into each collection in ascending value
 * order, so position n in every collection belongs to the constant whose getValue() is n. An
 * instance carries only its int value; the getters return the shared class-wide collections, so
 * label lookup works from any instance. Adding a kind means a new constant with the next value
 * plus one insert into each of the four collections.
 */
package com.ralbenia.oasys.util.primitive;

public final class SecurityAgreementEnumeration extends OTCEnumeration
{
	/**
	 * All four collections use one index scheme, the constant's value, and each must get exactly
	 * one entry per constant at that same index.
	 */
	private static OTCCollection SecurityAgreementEnumValues = new OTCCollection();
	private static OTCCollection SecurityAgreementShortNames = new OTCCollection();
	private static OTCCollection SecurityAgreementLongNames = new OTCCollection();
	private static OTCCollection SecurityAgreementDescriptions = new OTCCollection();

	/**
	 * Private, so no outside code can create a value beyond the sixteen defined below.
	 */
	private SecurityAgreementEnumeration (int n)
	{
		super (n);
	}

	/**
	 * Gives a new object carrying the same value, not the shared constant, so == against a
	 * constant is false for a copy and getValue() must be compared instead; null throws
	 * NullPointerException.
	 */
	public SecurityAgreementEnumeration (SecurityAgreementEnumeration anOther)
	{
		super (anOther.getValue());
	}

	/**
	 * Values run from 0 to 15 without gaps, in the same order as the inserts in the static block;
	 * the static block reads every index through getValue(), so the number written here is the
	 * only place a value is set.
	 */
	public static final SecurityAgreementEnumeration UNDEFINED = new SecurityAgreementEnumeration(0);
	public static final SecurityAgreementEnumeration ONE_WAY = new SecurityAgreementEnumeration(1);
	public static final SecurityAgreementEnumeration BILATERAL = new SecurityAgreementEnumeration(2);
	public static final SecurityAgreementEnumeration ASSET_BASED = new SecurityAgreementEnumeration(3);
	/**
	 * Example: CSA_NY_BISA has value 4, so index 4 holds this instance in the value collection,
	 * "CSA_NY_BISA" in the short names and "CSA NY BISA" in the long names.
	 */
	public static final SecurityAgreementEnumeration CSA_NY_BISA = new SecurityAgreementEnumeration(4);
	public static final SecurityAgreementEnumeration PERFORMANCE_ASSURANCE_PROVISIONS = new SecurityAgreementEnumeration(5);
	public static final SecurityAgreementEnumeration OTHER = new SecurityAgreementEnumeration(6);
	public static final SecurityAgreementEnumeration SECURED_GUARANTOR = new SecurityAgreementEnumeration(7);
	public static final SecurityAgreementEnumeration CSA_NY_ONE_WAY = new SecurityAgreementEnumeration(8);
	public static final SecurityAgreementEnumeration CSA_UK_BISA = new SecurityAgreementEnumeration(9);
	public static final SecurityAgreementEnumeration CSA_UK_ONE_WAY = new SecurityAgreementEnumeration(10);
	public static final SecurityAgreementEnumeration DEAL_SPECIFIC = new SecurityAgreementEnumeration(11);
	public static final SecurityAgreementEnumeration ONE_WAY_AGGREGATE = new SecurityAgreementEnumeration(12);
	public static final SecurityAgreementEnumeration CSA_JP_BISA = new SecurityAgreementEnumeration(13);
	public static final SecurityAgreementEnumeration CSA_JP_ONEWAY = new SecurityAgreementEnumeration(14);
	public static final SecurityAgreementEnumeration CREDIT_SUPPORT_DEED = new SecurityAgreementEnumeration(15);

	/**
	 * Static initializers run top to bottom, so this block has to follow all sixteen constant
	 * declarations; moved above them, it would read null constants and throw on getValue().
	 */
	static
	{

		// Initialize enumerators collection
		SecurityAgreementEnumValues.insertElementAt(
		UNDEFINED, 
		UNDEFINED.getValue()); 
		SecurityAgreementEnumValues.insertElementAt(
		ONE_WAY, 
		ONE_WAY.getValue()); 
		SecurityAgreementEnumValues.insertElementAt(
		BILATERAL, 
		BILATERAL.getValue()); 
		SecurityAgreementEnumValues.insertElementAt(
		ASSET_BASED, 
		ASSET_BASED.getValue()); 
		SecurityAgreementEnumValues.insertElementAt(
		CSA_NY_BISA, 
		CSA_NY_BISA.getValue()); 
		SecurityAgreementEnumValues.insertElementAt(
		PERFORMANCE_ASSURANCE_PROVISIONS, 
		PERFORMANCE_ASSURANCE_PROVISIONS.getValue()); 
		SecurityAgreementEnumValues.insertElementAt(
		OTHER, 
		OTHER.getValue()); 
		SecurityAgreementEnumValues.insertElementAt(
		SECURED_GUARANTOR, 
		SECURED_GUARANTOR.getValue()); 
		SecurityAgreementEnumValues.insertElementAt(
		CSA_NY_ONE_WAY, 
		CSA_NY_ONE_WAY.getValue()); 
		SecurityAgreementEnumValues.insertElementAt(
		CSA_UK_BISA, 
		CSA_UK_BISA.getValue()); 
		SecurityAgreementEnumValues.insertElementAt(
		CSA_UK_ONE_WAY, 
		CSA_UK_ONE_WAY.getValue()); 
		SecurityAgreementEnumValues.insertElementAt(
		DEAL_SPECIFIC, 
		DEAL_SPECIFIC.getValue()); 
		SecurityAgreementEnumValues.insertElementAt(
		ONE_WAY_AGGREGATE, 
		ONE_WAY_AGGREGATE.getValue()); 
		SecurityAgreementEnumValues.insertElementAt(
		CSA_JP_BISA, 
		CSA_JP_BISA.getValue()); 
		SecurityAgreementEnumValues.insertElementAt(
		CSA_JP_ONEWAY, 
		CSA_JP_ONEWAY.getValue()); 
		SecurityAgreementEnumValues.insertElementAt(
		CREDIT_SUPPORT_DEED, 
		CREDIT_SUPPORT_DEED.getValue()); 


		// Initialize short names collection
		SecurityAgreementShortNames.insertElementAt (
		"UNDEFINED", 
		UNDEFINED.getValue());
		// Short names repeat each constant's identifier exactly, so index 1 holds "ONE_WAY",
		// matching field ONE_WAY with value 1.
		SecurityAgreementShortNames.insertElementAt (
		"ONE_WAY", 
		ONE_WAY.getValue());
		SecurityAgreementShortNames.insertElementAt (
		"BILATERAL", 
		BILATERAL.getValue());
		SecurityAgreementShortNames.insertElementAt (
		"ASSET_BASED", 
		ASSET_BASED.getValue());
		SecurityAgreementShortNames.insertElementAt (
		"CSA_NY_BISA", 
		CSA_NY_BISA.getValue());
		SecurityAgreementShortNames.insertElementAt (
		"PERFORMANCE_ASSURANCE_PROVISIONS", 
		PERFORMANCE_ASSURANCE_PROVISIONS.getValue());
		SecurityAgreementShortNames.insertElementAt (
		"OTHER", 
		OTHER.getValue());
		SecurityAgreementShortNames.insertElementAt (
		"SECURED_GUARANTOR", 
		SECURED_GUARANTOR.getValue());
		SecurityAgreementShortNames.insertElementAt (
		"CSA_NY_ONE_WAY", 
		CSA_NY_ONE_WAY.getValue());
		SecurityAgreementShortNames.insertElementAt (
		"CSA_UK_BISA", 
		CSA_UK_BISA.getValue());
		SecurityAgreementShortNames.insertElementAt (
		"CSA_UK_ONE_WAY", 
		CSA_UK_ONE_WAY.getValue());
		SecurityAgreementShortNames.insertElementAt (
		"DEAL_SPECIFIC", 
		DEAL_SPECIFIC.getValue());
		SecurityAgreementShortNames.insertElementAt (
		"ONE_WAY_AGGREGATE", 
		ONE_WAY_AGGREGATE.getValue());
		SecurityAgreementShortNames.insertElementAt (
		"CSA_JP_BISA", 
		CSA_JP_BISA.getValue());
		SecurityAgreementShortNames.insertElementAt (
		"CSA_JP_ONEWAY", 
		CSA_JP_ONEWAY.getValue());
		SecurityAgreementShortNames.insertElementAt (
		"CREDIT_SUPPORT_DEED", 
		CREDIT_SUPPORT_DEED.getValue());


		// Initialize long names collection
		SecurityAgreementLongNames.insertElementAt (
		"UNDEFINED", 
		UNDEFINED.getValue());
		// Long names replace the underscores of the short names with spaces: CSA_UK_ONE_WAY (10)
		// is "CSA_UK_ONE_WAY" in the short names and "CSA UK ONE WAY" at index 10 here, while
		// single-word names such as BILATERAL read the same in both.
		SecurityAgreementLongNames.insertElementAt (
		"ONE WAY", 
		ONE_WAY.getValue());
		SecurityAgreementLongNames.insertElementAt (
		"BILATERAL", 
		BILATERAL.getValue());
		SecurityAgreementLongNames.insertElementAt (
		"ASSET BASED", 
		ASSET_BASED.getValue());
		SecurityAgreementLongNames.insertElementAt (
		"CSA NY BISA", 
		CSA_NY_BISA.getValue());
		SecurityAgreementLongNames.insertElementAt (
		"PERFORMANCE ASSURANCE PROVISIONS", 
		PERFORMANCE_ASSURANCE_PROVISIONS.getValue());
		SecurityAgreementLongNames.insertElementAt (
		"OTHER", 
		OTHER.getValue());
		SecurityAgreementLongNames.insertElementAt (
		"SECURED GUARANTOR", 
		SECURED_GUARANTOR.getValue());
		SecurityAgreementLongNames.insertElementAt (
		"CSA NY ONE WAY", 
		CSA_NY_ONE_WAY.getValue());
		SecurityAgreementLongNames.insertElementAt (
		"CSA UK BISA", 
		CSA_UK_BISA.getValue());
		SecurityAgreementLongNames.insertElementAt (
		"CSA UK ONE WAY", 
		CSA_UK_ONE_WAY.getValue());
		SecurityAgreementLongNames.insertElementAt (
		"DEAL SPECIFIC", 
		DEAL_SPECIFIC.getValue());
		SecurityAgreementLongNames.insertElementAt (
		"ONE WAY AGGREGATE", 
		ONE_WAY_AGGREGATE.getValue());
		SecurityAgreementLongNames.insertElementAt (
		"CSA JP BISA", 
		CSA_JP_BISA.getValue());
		SecurityAgreementLongNames.insertElementAt (
		"CSA JP ONEWAY", 
		CSA_JP_ONEWAY.getValue());
		SecurityAgreementLongNames.insertElementAt (
		"CREDIT SUPPORT DEED", 
		CREDIT_SUPPORT_DEED.getValue());


		// Initialize descriptions collection
		SecurityAgreementDescriptions.insertElementAt (
		"UNDEFINED", 
		UNDEFINED.getValue());
		SecurityAgreementDescriptions.insertElementAt (
		"", 
		ONE_WAY.getValue());
		SecurityAgreementDescriptions.insertElementAt (
		"", 
		BILATERAL.getValue());
		SecurityAgreementDescriptions.insertElementAt (
		"", 
		ASSET_BASED.getValue());
		SecurityAgreementDescriptions.insertElementAt (
		"", 
		CSA_NY_BISA.getValue());
		SecurityAgreementDescriptions.insertElementAt (
		"", 
		PERFORMANCE_ASSURANCE_PROVISIONS.getValue());
		SecurityAgreementDescriptions.insertElementAt (
		"", 
		OTHER.getValue());
		SecurityAgreementDescriptions.insertElementAt (
		"", 
		SECURED_GUARANTOR.getValue());
		SecurityAgreementDescriptions.insertElementAt (
		"", 
		CSA_NY_ONE_WAY.getValue());
		SecurityAgreementDescriptions.insertElementAt (
		"", 
		CSA_UK_BISA.getValue());
		SecurityAgreementDescriptions.insertElementAt (
		"", 
		CSA_UK_ONE_WAY.getValue());
		SecurityAgreementDescriptions.insertElementAt (
		"", 
		DEAL_SPECIFIC.getValue());
		SecurityAgreementDescriptions.insertElementAt (
		"", 
		ONE_WAY_AGGREGATE.getValue());
		SecurityAgreementDescriptions.insertElementAt (
		"", 
		CSA_JP_BISA.getValue());
		SecurityAgreementDescriptions.insertElementAt (
		"", 
		CSA_JP_ONEWAY.getValue());
		SecurityAgreementDescriptions.insertElementAt (
		"", 
		CREDIT_SUPPORT_DEED.getValue());


	} // end static

    /**
     * Returns the static collection itself, shared by every instance, not a per-instance copy.
     */
    public OTCCollection getEnumValues ()
    {
        return SecurityAgreementEnumValues;
    }

	public OTCCollection getShortNames()
	{
		return SecurityAgreementShortNames;
	}

	public OTCCollection getLongNames()
	{
		return SecurityAgreementLongNames;
	}

	public OTCCollection getDescriptions()
	{
		return SecurityAgreementDescriptions;
	}
        
	/**
	 * A fixed literal rather than a value derived from the class, so renaming the class leaves
	 * this string unchanged.
	 */
	public String getClassName()
	{
		return "SecurityAgreementEnumeration";
	}
}
// end class SecurityAgreementEnumeration
