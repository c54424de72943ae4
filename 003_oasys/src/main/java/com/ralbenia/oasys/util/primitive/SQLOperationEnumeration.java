/*
 * Defines four SQL operation codes as fixed instances: UNDEFINED (0), SELECT (1), UPDATE (2) and
 * DELETE (3). A static block fills four parallel static collections, so the entry at position n in
 * each one belongs to the constant whose getValue() is n. For example, UPDATE has value 2, so
 * index 2 holds the UPDATE instance, "UPDATE" as its short name and "UPDATE" as its long name. The
 * instance getters return these shared collections, so code holding any instance can look up
 * labels by value.
 */
package com.ralbenia.oasys.util.primitive;

public final class SQLOperationEnumeration extends OTCEnumeration
{
	private static OTCCollection sQLOperationEnumValues = new OTCCollection();
	private static OTCCollection sQLOperationShortNames = new OTCCollection();
	private static OTCCollection sQLOperationLongNames = new OTCCollection();
	private static OTCCollection sQLOperationDescriptions = new OTCCollection();

	/**
	 * Private, so only the constants below can be built from a raw int; outside code can get a new
	 * instance only by copying one of them.
	 */
	private SQLOperationEnumeration (int n)
	{
		super (n);
	}

	/**
	 * Builds a distinct object with the same value, so a copy is never == to the constant it came
	 * from; compare with getValue() instead. A null argument throws NullPointerException.
	 */
	public SQLOperationEnumeration (SQLOperationEnumeration anOther)
	{
		super (anOther.getValue());
	}

/**
* Undefined value
*/
	public static final SQLOperationEnumeration UNDEFINED = new SQLOperationEnumeration(0);
/**
* Select
*/
	public static final SQLOperationEnumeration SELECT = new SQLOperationEnumeration(1);
/**
* Update
*/
	public static final SQLOperationEnumeration UPDATE = new SQLOperationEnumeration(2);
/**
* Delete
*/
	public static final SQLOperationEnumeration DELETE = new SQLOperationEnumeration(3);

	/**
	 * Java runs static initializers in textual order, so this block must stay after the constant
	 * declarations; placed earlier, the constants would still be null and getValue() would throw.
	 */
	static
	{

		// Initialize enumerators collection
		sQLOperationEnumValues.insertElementAt(
		UNDEFINED, 
		UNDEFINED.getValue()); 
		sQLOperationEnumValues.insertElementAt(
		SELECT, 
		SELECT.getValue()); 
		sQLOperationEnumValues.insertElementAt(
		UPDATE, 
		UPDATE.getValue()); 
		sQLOperationEnumValues.insertElementAt(
		DELETE, 
		DELETE.getValue()); 


		// Initialize short names collection
		sQLOperationShortNames.insertElementAt (
		"Undefined", 
		UNDEFINED.getValue());
		sQLOperationShortNames.insertElementAt (
		"SELECT", 
		SELECT.getValue());
		sQLOperationShortNames.insertElementAt (
		"UPDATE", 
		UPDATE.getValue());
		sQLOperationShortNames.insertElementAt (
		"DELETE", 
		DELETE.getValue());


		// Initialize long names collection
		sQLOperationLongNames.insertElementAt (
		"Undefined", 
		UNDEFINED.getValue());
		sQLOperationLongNames.insertElementAt (
		"SELECT", 
		SELECT.getValue());
		sQLOperationLongNames.insertElementAt (
		"UPDATE", 
		UPDATE.getValue());
		sQLOperationLongNames.insertElementAt (
		"DELETE", 
		DELETE.getValue());


		// Initialize descriptions collection
		sQLOperationDescriptions.insertElementAt (
		"Undefined", 
		UNDEFINED.getValue());
		sQLOperationDescriptions.insertElementAt (
		"", 
		SELECT.getValue());
		sQLOperationDescriptions.insertElementAt (
		"", 
		UPDATE.getValue());
		sQLOperationDescriptions.insertElementAt (
		"", 
		DELETE.getValue());


	} // end static

    public OTCCollection getEnumValues ()
    {
        return sQLOperationEnumValues;
    }

	public OTCCollection getShortNames()
	{
		return sQLOperationShortNames;
	}

	public OTCCollection getLongNames()
	{
		return sQLOperationLongNames;
	}

	public OTCCollection getDescriptions()
	{
		return sQLOperationDescriptions;
	}
        
	public String getClassName()
	{
		return "SQLOperationEnumeration";
	}
}
// end class SQLOperationEnumeration
