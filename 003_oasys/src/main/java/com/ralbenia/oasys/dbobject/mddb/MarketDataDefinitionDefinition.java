/*
 * Builds the single shared schema description for the MarketDataDefinition table. Class
 * initialization first sizes an OTCCollection from MarketDataDefinitionComponents.getCount(). A
 * static block then places each component at the slot its getColumnId() reports, and only after
 * all those inserts does it construct the one instance, handing the filled collection to the base
 * definition. The private constructor keeps that instance the only one. getDataObject produces
 * empty MarketDataDefinitionDataObject rows, whose own constructor points back at this singleton.
 */
package com.ralbenia.oasys.dbobject.mddb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class MarketDataDefinitionDefinition extends AbstractDataDefinition
{
	/**
	 * Calling getCount() here forces MarketDataDefinitionComponents to initialize, so its
	 * constants exist before the static block below reads them.
	 */
	private static OTCCollection MARKET_DATA_DEFINITION_COLLECTION = new OTCCollection(MarketDataDefinitionComponents.getCount());
	/**
	 * Declared as a blank final so it can be assigned at the end of the static block, after the
	 * collection is filled, and Java then guarantees it is set exactly once.
	 */
	public static final MarketDataDefinitionDefinition MARKET_DATA_DEFINITION_DEFINITION;

	static
	{

		// Each insert takes its position from the component's own getColumnId(). A component added
		// to MarketDataDefinitionComponents but given no insert here never enters the collection
		// that backs this definition.
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.MARKET_DATA_OBJECT_NAME, MarketDataDefinitionComponents.MARKET_DATA_OBJECT_NAME.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.CLASS, MarketDataDefinitionComponents.CLASS.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.MARKET_DATA_OBJECT_I_D, MarketDataDefinitionComponents.MARKET_DATA_OBJECT_I_D.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.GENERIC_CLASSIFICATION, MarketDataDefinitionComponents.GENERIC_CLASSIFICATION.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.CURRENCY, MarketDataDefinitionComponents.CURRENCY.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.INDEX_USAGE, MarketDataDefinitionComponents.INDEX_USAGE.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.MIN_VALUE_IN_RANGE, MarketDataDefinitionComponents.MIN_VALUE_IN_RANGE.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.MAX_VALUE_IN_RANGE, MarketDataDefinitionComponents.MAX_VALUE_IN_RANGE.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.RATE_ACCESS_CONVENTION, MarketDataDefinitionComponents.RATE_ACCESS_CONVENTION.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.RATE_ACCESS_CONVENTION_DAYS, MarketDataDefinitionComponents.RATE_ACCESS_CONVENTION_DAYS.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.RATE_ACCESS_CALENDARS, MarketDataDefinitionComponents.RATE_ACCESS_CALENDARS.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.RATE_ACCESS_ROLL_CONVENTION, MarketDataDefinitionComponents.RATE_ACCESS_ROLL_CONVENTION.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.C_R_C, MarketDataDefinitionComponents.C_R_C.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.W_A_C, MarketDataDefinitionComponents.W_A_C.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.W_A_M, MarketDataDefinitionComponents.W_A_M.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.W_A_M_EFFECTIVE_DATE, MarketDataDefinitionComponents.W_A_M_EFFECTIVE_DATE.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.DAY_COUNT, MarketDataDefinitionComponents.DAY_COUNT.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.TERM, MarketDataDefinitionComponents.TERM.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.TERM_UNITS, MarketDataDefinitionComponents.TERM_UNITS.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.DISCOUNT_INDICATOR, MarketDataDefinitionComponents.DISCOUNT_INDICATOR.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.YIELD_QUOTATION_TERM, MarketDataDefinitionComponents.YIELD_QUOTATION_TERM.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.YIELD_QUOTATION_TERM_UNIT, MarketDataDefinitionComponents.YIELD_QUOTATION_TERM_UNIT.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.NUMERATOR_CURRENCY, MarketDataDefinitionComponents.NUMERATOR_CURRENCY.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.DENOMINATOR_CURRENCY, MarketDataDefinitionComponents.DENOMINATOR_CURRENCY.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.FROM_DATE, MarketDataDefinitionComponents.FROM_DATE.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.TO_DATE, MarketDataDefinitionComponents.TO_DATE.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.SUCCESSOR_INDEX, MarketDataDefinitionComponents.SUCCESSOR_INDEX.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.SUCCESSOR_EFFECTIVE_DATE, MarketDataDefinitionComponents.SUCCESSOR_EFFECTIVE_DATE.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.FIXED_RATE_EFFECTIVE_DATE, MarketDataDefinitionComponents.FIXED_RATE_EFFECTIVE_DATE.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.FINANCIAL_INSTRUMENT_I_D, MarketDataDefinitionComponents.FINANCIAL_INSTRUMENT_I_D.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.TOLERANCE, MarketDataDefinitionComponents.TOLERANCE.getColumnId());
		MARKET_DATA_DEFINITION_COLLECTION.insertElementAt(MarketDataDefinitionComponents.AUTO_REVIEW, MarketDataDefinitionComponents.AUTO_REVIEW.getColumnId());
		// Static initialization runs in textual order, so the instance comes last. Building it any
		// earlier would pass the base constructor a collection that still lacks the components
		// inserted after that point.
		MARKET_DATA_DEFINITION_DEFINITION = new MarketDataDefinitionDefinition();
	}

	//private to prevent instantiation
	private MarketDataDefinitionDefinition()
	{
		// Only the static block can reach this constructor, so the argument is always the fully
		// populated shared collection.
		super(MARKET_DATA_DEFINITION_COLLECTION);
	}

	/**
	Returns the name of the table corresponding to the object.
	@return String  The name of the table.
	*/
	public String getTableName()
	{
		// The name is a literal rather than a component constant, so renaming the table means
		// editing this string.
		return "MarketDataDefinition";
	}

	public int getCount()
	{
		// Reports the component class's count, the same number used to size the collection.
		return MarketDataDefinitionComponents.getCount();
	}

	public String getClassName()
	{
		return "MarketDataDefinitionDefinition";
	}

	public AbstractDataObject getDataObject()
	{
		// Returns a new, empty row on each call, and its constructor binds it back to
		// MARKET_DATA_DEFINITION_DEFINITION.
		return new MarketDataDefinitionDataObject();
	}
}
