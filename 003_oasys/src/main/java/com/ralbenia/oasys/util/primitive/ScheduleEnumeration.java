/*
 * Defines four schedule kinds as fixed instances: UNDEFINED (0), CUSTOMER (1), INITIAL_HEDGE (2)
 * and EXPECTED_DYNAMIC (3). For each value, four static collections indexed by that value record
 * the instance, a short name, a long name and a description. The static block fills every
 * collection in ascending value order from 0, so each index passed is the next position after the
 * previous insert. The getters return the shared collections, so any instance gives access to
 * every label.
 */
package com.ralbenia.oasys.util.primitive;

public final class ScheduleEnumeration extends OTCEnumeration
{
	private static OTCCollection ScheduleEnumValues = new OTCCollection();
	private static OTCCollection ScheduleShortNames = new OTCCollection();
	private static OTCCollection ScheduleLongNames = new OTCCollection();
	private static OTCCollection ScheduleDescriptions = new OTCCollection();

	/**
	 * Private, so the four constants are the only instances made from a raw int.
	 */
	private ScheduleEnumeration (int n)
	{
		super (n);
	}

	/**
	 * Copies only the int value into a new object, so identity checks against the constants fail
	 * for copies; passing null throws NullPointerException.
	 */
	public ScheduleEnumeration (ScheduleEnumeration anOther)
	{
		super (anOther.getValue());
	}

/**
* Undefined
*/
	public static final ScheduleEnumeration UNDEFINED = new ScheduleEnumeration(0);
/**
* The initial schedule as given by customer
*/
	public static final ScheduleEnumeration CUSTOMER = new ScheduleEnumeration(1);
/**
* The intial hedge schedule drawn by the traders based on experience with customer
*/
	public static final ScheduleEnumeration INITIAL_HEDGE = new ScheduleEnumeration(2);
/**
* The dynamic schedule drawn based on changes during the life of the trade
*/
	public static final ScheduleEnumeration EXPECTED_DYNAMIC = new ScheduleEnumeration(3);

	/**
	 * Must stay below the constant declarations, because static initializers run in textual order
	 * and the constants would otherwise still be null here.
	 */
	static
	{

		// Initialize enumerators collection
		ScheduleEnumValues.insertElementAt(
		UNDEFINED, 
		UNDEFINED.getValue()); 
		ScheduleEnumValues.insertElementAt(
		CUSTOMER, 
		CUSTOMER.getValue()); 
		ScheduleEnumValues.insertElementAt(
		INITIAL_HEDGE, 
		INITIAL_HEDGE.getValue()); 
		ScheduleEnumValues.insertElementAt(
		EXPECTED_DYNAMIC, 
		EXPECTED_DYNAMIC.getValue()); 


		// Initialize short names collection
		ScheduleShortNames.insertElementAt (
		"UNDEFINED", 
		UNDEFINED.getValue());
		ScheduleShortNames.insertElementAt (
		"CUSTOMER", 
		CUSTOMER.getValue());
		ScheduleShortNames.insertElementAt (
		"INITIAL_HEDGE", 
		INITIAL_HEDGE.getValue());
		ScheduleShortNames.insertElementAt (
		"EXPECTED_DYNAMIC", 
		EXPECTED_DYNAMIC.getValue());


		// Initialize long names collection
		ScheduleLongNames.insertElementAt (
		"UNDEFINED", 
		UNDEFINED.getValue());
		ScheduleLongNames.insertElementAt (
		"CUSTOMER", 
		CUSTOMER.getValue());
		// Long names differ from short names only in using spaces for underscores: value 2 gives
		// "INITIAL_HEDGE" at index 2 of the short names and "INITIAL HEDGE" at index 2 here.
		ScheduleLongNames.insertElementAt (
		"INITIAL HEDGE", 
		INITIAL_HEDGE.getValue());
		ScheduleLongNames.insertElementAt (
		"EXPECTED DYNAMIC", 
		EXPECTED_DYNAMIC.getValue());


		// Initialize descriptions collection
		ScheduleDescriptions.insertElementAt (
		"UNDEFINED", 
		UNDEFINED.getValue());
		ScheduleDescriptions.insertElementAt (
		"The initial schedule as given by customer", 
		CUSTOMER.getValue());
		ScheduleDescriptions.insertElementAt (
		"The intial hedge schedule drawn by the traders based on experience with customer", 
		INITIAL_HEDGE.getValue());
		ScheduleDescriptions.insertElementAt (
		"The dynamic schedule drawn based on changes during the life of the trade", 
		EXPECTED_DYNAMIC.getValue());


	} // end static

    /**
     * Returns the static collection itself rather than a per-instance one, so every instance and
     * caller sees the same object.
     */
    public OTCCollection getEnumValues ()
    {
        return ScheduleEnumValues;
    }

	public OTCCollection getShortNames()
	{
		return ScheduleShortNames;
	}

	public OTCCollection getLongNames()
	{
		return ScheduleLongNames;
	}

	public OTCCollection getDescriptions()
	{
		return ScheduleDescriptions;
	}
        
	public String getClassName()
	{
		return "ScheduleEnumeration";
	}
}
// end class ScheduleEnumeration
