/*
 * Builds the one shared description of the IndexOption table. A static collection, sized from
 * IndexOptionComponents.getCount(), is filled in this class's static initializer with each
 * component at the position that component reports. Only after that does the private constructor
 * run, handing the filled collection to AbstractDataDefinition. The overrides return the table
 * name, component count and class name, and create an IndexOptionDataObject on request. Callers
 * reach the definition only through INDEX_OPTION_DEFINITION.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The class is final and its constructor private, so INDEX_OPTION_DEFINITION is the only instance,
 * created once during class initialization. The getters below return fixed values and never read
 * the collection.
 */
public final class IndexOptionDefinition extends AbstractDataDefinition {
	/** The composition of this keyBasedDefinition object */
	private static OTCCollection INDEX_OPTION_COLLECTION = new OTCCollection(
			com.ralbenia.oasys.dbobject.odb.IndexOptionComponents
					.getCount());

	/** Static definition for the keyBasedDefinition */
	public static final IndexOptionDefinition INDEX_OPTION_DEFINITION;

	static {
		// Static field initializers and static blocks run in textual order, so
		// INDEX_OPTION_COLLECTION already exists here, sized from IndexOptionComponents.getCount()
		// when this class was initialized. Touching IndexOptionComponents first triggers that
		// class's own initialization, so the component constants used below are created before
		// they are inserted.
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.DEAL,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.DEAL
								.getColumnId());
		// Each insert passes the component together with the position it reports through
		// getColumnId(), not a counter kept in this block. The slot therefore comes from the
		// component itself.
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.TRANSACTION_I_D,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.TRANSACTION_I_D
								.getColumnId());
		// The collection is private and filled only in this static block. A component added to
		// IndexOptionComponents becomes part of this definition only if a matching insert is also
		// added here.
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PRODUCT_CORPUS,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PRODUCT_CORPUS
								.getColumnId());
		// This block performs 52 inserts in all. getCount() on this class reports the component
		// class's counter, not this number, so the two agree only if they are kept in step by
		// hand.
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PRODUCT_CORPUS_CLASS,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PRODUCT_CORPUS_CLASS
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PARTY_POSITION,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PARTY_POSITION
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.TYPE,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.TYPE
								.getColumnId());
		// Each statement names the component constant twice, once as the element and once to read
		// its column id. Copying a line and changing only one of the two would store a component
		// at another component's position.
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.NUMBER_OF_CONTRACTS,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.NUMBER_OF_CONTRACTS
								.getColumnId());
		// The strike and multiplier entries come as two pairs, OPTION1 and then OPTION2, with the
		// strike inserted first in each pair.
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.STRIKE_OPTION1,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.STRIKE_OPTION1
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.MULTIPLIER_OPTION1,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.MULTIPLIER_OPTION1
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.STRIKE_OPTION2,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.STRIKE_OPTION2
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.MULTIPLIER_OPTION2,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.MULTIPLIER_OPTION2
								.getColumnId());
		// The INDEX_ACCESS entries use the same four suffixes (convention, days, calendars, roll)
		// as the PAYMENT_CONVERSION access entries further down. Each is a separate component with
		// its own insert.
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.INDEX_FORMULA,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.INDEX_FORMULA
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.INDEX_ACCESS_CONVENTION,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.INDEX_ACCESS_CONVENTION
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.INDEX_ACCESS_DAYS,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.INDEX_ACCESS_DAYS
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.INDEX_ACCESS_CALENDARS,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.INDEX_ACCESS_CALENDARS
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.INDEX_ACCESS_ROLL_CONV,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.INDEX_ACCESS_ROLL_CONV
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.CURRENCY,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.CURRENCY
								.getColumnId());
		// The trigger entries are followed by SCHEDULE_BASIS, ahead of the exercise group.
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.INDEX_TRIGGER,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.INDEX_TRIGGER
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.TRIGGER_PERIOD_START,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.TRIGGER_PERIOD_START
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.SCHEDULE_BASIS,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.SCHEDULE_BASIS
								.getColumnId());
		// The exercise group runs from EXERCISE_RULE through EXERCISE_PRIOR_DAYS_CONVENTION.
		// EXERCISE_DATE is inserted separately near the end of the block.
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.EXERCISE_RULE,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.EXERCISE_RULE
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.EXERCISE_START_DATE,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.EXERCISE_START_DATE
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.EXERCISE_END_DATE,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.EXERCISE_END_DATE
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.EXERCISE_CALENDAR_MASK,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.EXERCISE_CALENDAR_MASK
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.EXERCISE_ROLL_CONVENTION,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.EXERCISE_ROLL_CONVENTION
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.EXERCISE_PRIOR_DAYS,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.EXERCISE_PRIOR_DAYS
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.EXERCISE_PRIOR_DAYS_CONVENTION,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.EXERCISE_PRIOR_DAYS_CONVENTION
								.getColumnId());
		// The payment group spans dates, delay, calendar, roll, a three-part rounding (numerator,
		// denominator, direction) and conversion settings, all inserted one after another.
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_DATE,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_DATE
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_DELAY,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_DELAY
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_DELAY_CONVENTION,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_DELAY_CONVENTION
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_DELAY_BASIS,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_DELAY_BASIS
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_CALENDAR_MASK,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_CALENDAR_MASK
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_ROLL_CONVENTION,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_ROLL_CONVENTION
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_ROUNDING_NUMERATOR,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_ROUNDING_NUMERATOR
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_ROUNDING_DENOMINATOR,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_ROUNDING_DENOMINATOR
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_ROUNDING_DIRECTION,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_ROUNDING_DIRECTION
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_CONVERSION_INDEX,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_CONVERSION_INDEX
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_CONVERSION_ACCESS_CONV,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_CONVERSION_ACCESS_CONV
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_CONVERSION_ACCESS_DAYS,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_CONVERSION_ACCESS_DAYS
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_CONVERSION_CALENDARS,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_CONVERSION_CALENDARS
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_CONVERSION_ACCESS_ROLL,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_CONVERSION_ACCESS_ROLL
								.getColumnId());
		// These six operability entries sit after all the schedule and conversion fields. Their
		// place in this block does not set their column ids, which still come from each component.
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.INDEX_ACCESS_OPERABILITY,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.INDEX_ACCESS_OPERABILITY
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.EXERCISE_SCHEDULING_OPERABILITY,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.EXERCISE_SCHEDULING_OPERABILITY
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.NOTIFY_SCHEDULING_OPERABILITY,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.NOTIFY_SCHEDULING_OPERABILITY
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_SCHEDULING_OPERABILITY,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_SCHEDULING_OPERABILITY
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_CALCULATION_OPERABILITY,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAYMENT_CALCULATION_OPERABILITY
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAY_CONV_INDEX_ACCESS_OPERABILITY,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.PAY_CONV_INDEX_ACCESS_OPERABILITY
								.getColumnId());
		// EXERCISE_DATE and the three cash settlement entries are inserted just before
		// LAST_MODIFIED.
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.EXERCISE_DATE,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.EXERCISE_DATE
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.CASH_SETTLEMENT,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.CASH_SETTLEMENT
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.CASH_SETTLEMENT_CURRENCY,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.CASH_SETTLEMENT_CURRENCY
								.getColumnId());
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.CASH_SETTLEMENT_DATE,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.CASH_SETTLEMENT_DATE
								.getColumnId());
		// LAST_MODIFIED is the final insert, so by the next statement every component referenced
		// in this block is in the collection.
		INDEX_OPTION_COLLECTION
				.insertElementAt(
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.LAST_MODIFIED,
						com.ralbenia.oasys.dbobject.odb.IndexOptionComponents.LAST_MODIFIED
								.getColumnId());
		// The instance is created last because the private constructor hands
		// INDEX_OPTION_COLLECTION to the superclass. Creating it above any insert would run that
		// constructor before those components were added. The compiler requires this final field
		// to be assigned exactly once in the static initializer, and this is that assignment.
		INDEX_OPTION_DEFINITION = new IndexOptionDefinition();
	}

	/**
	 * Creates the instance. Hidden constructor to ensure single instance.
	 */
	private IndexOptionDefinition() {
		/* initialise the superclass */
		super(INDEX_OPTION_COLLECTION);
	}

	/**
	 * Returns the name of the database table
	 * 
	 * @return java.lang.String - The name of the table name relating to the
	 *         KeyBasedDefinition.
	 */
	public String getTableName() {
		// The table name is a literal, not derived from the components, so a table rename has to
		// be made in this string directly.
		return "IndexOption";
	}

	/**
	 * Returns the number of elements making up this definition of the data
	 * object.
	 * 
	 * @return int
	 */
	public int getCount() {
		// Delegates to the static counter on IndexOptionComponents. The result is however many
		// components that class has created, independent of the inserts performed above.
		return IndexOptionComponents.getCount();
	}

	/**
	 * Returns the class name of the keyBasedDefinition.
	 * 
	 * @return java.lang.String - The name of the concrete class
	 */
	public String getClassName() {
		// Returns the simple name, without the package, as a fixed string rather than from
		// getClass(). Renaming the class requires editing this value.
		return "IndexOptionDefinition";
	}

	/**
	 * Returns an instance of data object matching the current data definition.
	 * 
	 * @return AbstractDataObject - The concrete instance of
	 *         com.ralbenia.oasys.util.primitive.AbstractDataObject.
	 */
	public AbstractDataObject getDataObject() {
		// Creates a new IndexOptionDataObject on every call, so each caller gets a separate
		// object.
		return new IndexOptionDataObject();
	}
}
