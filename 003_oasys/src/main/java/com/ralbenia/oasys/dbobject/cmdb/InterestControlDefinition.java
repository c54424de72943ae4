/*
 * Builds the InterestControl table definition once, during static initialisation. A collection
 * created from the component count is filled with every InterestControlComponents constant at its
 * column id, and the single definition object is then created over that collection. The definition
 * reports the table name and component count from InterestControlComponents and hands out new
 * InterestControlDataObject instances, each bound back to this same definition. Because the
 * constructor is private, INTEREST_CONTROL_DEFINITION is the only instance.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class is the definition of the InterestControl table as a data
 * definition.
 */

public final class InterestControlDefinition extends AbstractDataDefinition {

	/**
	 * Built with getCount(), which is 28. That call initialises InterestControlComponents first,
	 * so every constant used in the static block below already exists.
	 */
	private static OTCCollection INTEREST_CONTROL_COLLECTION
		= new OTCCollection(InterestControlComponents.getCount());

	/**
	 * Final, and assigned only at the end of the static block, after the collection is filled.
	 */
	public static final InterestControlDefinition INTEREST_CONTROL_DEFINITION;

	static {
		// Each constant goes in at the position its getColumnId() reports. The calls follow the
		// constants' declaration order, and each of the 28 constants appears exactly once. A
		// constant added to InterestControlComponents needs its own insert here, or it is absent
		// from the definition.
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.SHELF,
			InterestControlComponents.SHELF.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.MNEMONIC,
			 InterestControlComponents.MNEMONIC.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.EXTENSION,
			 InterestControlComponents.EXTENSION.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.TYPE, 
			InterestControlComponents.TYPE.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.INTEREST_START_DATE,
			InterestControlComponents.INTEREST_START_DATE.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.INTEREST_END_DATE,
			 InterestControlComponents.INTEREST_END_DATE.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.PARTY_LEGAL_ENTITY,
			InterestControlComponents.PARTY_LEGAL_ENTITY.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.COUNTER_PARTY_NAME,
			InterestControlComponents.COUNTER_PARTY_NAME.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.POSITION_TYPE,
			InterestControlComponents.POSITION_TYPE.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.INTEREST_COMPOUNDING,
			InterestControlComponents.INTEREST_COMPOUNDING.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.INDEX_NAME,
			InterestControlComponents.INDEX_NAME.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.OPENING_BALANCE,
			InterestControlComponents.OPENING_BALANCE.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.CLOSING_BALANCE,
			InterestControlComponents.CLOSING_BALANCE.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.INTEREST_DUE,
			InterestControlComponents.INTEREST_DUE.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.CURRENCY,
			InterestControlComponents.CURRENCY.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.COLL_OPENING_BALANCE,
			InterestControlComponents.COLL_OPENING_BALANCE.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.COLL_CLOSING_BALANCE,
			InterestControlComponents.COLL_CLOSING_BALANCE.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.COLL_INTEREST_DUE,
			InterestControlComponents.COLL_INTEREST_DUE.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.I_A_OPENING_BALANCE,
			InterestControlComponents.I_A_OPENING_BALANCE.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.I_A_CLOSING_BALANCE,
			InterestControlComponents.I_A_CLOSING_BALANCE.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.I_A_INTEREST_DUE,
			InterestControlComponents.I_A_INTEREST_DUE.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.COMPOUNDING_CONVENTION,
			InterestControlComponents.COMPOUNDING_CONVENTION.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.INTEREST_DAY_COUNT,
			InterestControlComponents.INTEREST_DAY_COUNT.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.CASH_COLLATERAL_RATE_RESET_CONV,
			InterestControlComponents.CASH_COLLATERAL_RATE_RESET_CONV.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.CASH_COLLATERAL_INTEREST_SPREAD,
			InterestControlComponents.CASH_COLLATERAL_INTEREST_SPREAD.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.INTEREST_RESET_FREQUENCY,
			InterestControlComponents.INTEREST_RESET_FREQUENCY.getColumnId());
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.HEADER_ROW,
			InterestControlComponents.HEADER_ROW.getColumnId());
		// The iterable child-row column goes in last, matching its place as the final constant.
		INTEREST_CONTROL_COLLECTION.insertElementAt
			(InterestControlComponents.INTERESTROWS, 
			InterestControlComponents.INTERESTROWS.getColumnId());
		// Created after all inserts, so the constructor passes the superclass a collection that
		// already holds every column. Moving this line above the inserts would hand over the
		// collection before any column is in it.
		INTEREST_CONTROL_DEFINITION = new InterestControlDefinition();
	}

	/**    
     * Constuctor to create a InterestControlDefinition object.	 
	 */
	private InterestControlDefinition() {
		// Private, so the static block is the only place an instance is made.
		super(INTEREST_CONTROL_COLLECTION);
	}
	/**    
    * Get the table in which interest controls are stored.
    * @return Tablename
    */
	public String getTableName() {
		return InterestControlComponents.TABLENAME;
	}
	/**    
    * Method to get number of components.
	* @return component count 
    */
	public int getCount() {
		// Delegates so the count has one source, the number of constants declared; that is 28 with
		// the constants shown.
		return InterestControlComponents.getCount();
	}
	/**    
   *  Method to get the className of this object.
   * @return classname 
   */
	public String getClassName() {
		return "InterestControlDefinition";
	}
	/**    
    * Get the DataObject refernce for this component.
   * @return DataObject 
   */
	public AbstractDataObject getDataObject() {
		// Returns a new object on each call. Its constructor binds it to
		// INTEREST_CONTROL_DEFINITION, which is this same object since only one instance exists.
		return new InterestControlDataObject();
	}
}
