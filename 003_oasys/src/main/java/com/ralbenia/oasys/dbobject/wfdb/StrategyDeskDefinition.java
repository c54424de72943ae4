/*
 * Builds the single shared description of the StrategyDesk table. Each of the eight components
 * goes into a collection at the slot given by its column id. One definition instance is made once
 * all slots are filled; it reports the table name and column count and produces empty
 * StrategyDeskDataObject rows.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class StrategyDeskDefinition extends AbstractDataDefinition {

	/**
	 * Declared ahead of the static block so that the block finds it built; its size, 8, comes from
	 * the components' counter.
	 */
	private static OTCCollection STRATEGY_DESK_COLLECTION =
		new OTCCollection(StrategyDeskComponents.getCount());
	
	public static final StrategyDeskDefinition STRATEGY_DESK_DEFINITION;
	
	static {
	    // this must reflect the order of appearance in the DB!!!
		STRATEGY_DESK_COLLECTION.insertElementAt(StrategyDeskComponents.STRATEGY,
		StrategyDeskComponents.STRATEGY.getColumnId());
		
		// The slot is the component's own column id, so NAME, column 1, goes to slot 1, and
		// PRODUCT_CONTROLLER below goes to slot 7.
		STRATEGY_DESK_COLLECTION.insertElementAt(StrategyDeskComponents.NAME, 
		StrategyDeskComponents.NAME.getColumnId());
		
		STRATEGY_DESK_COLLECTION.insertElementAt(StrategyDeskComponents.DESK, 
		StrategyDeskComponents.DESK.getColumnId());
		
		STRATEGY_DESK_COLLECTION.insertElementAt(StrategyDeskComponents.CASH_BREAK_DESK_MANAGER, 
		StrategyDeskComponents.CASH_BREAK_DESK_MANAGER.getColumnId());
		
		STRATEGY_DESK_COLLECTION.insertElementAt(StrategyDeskComponents.BUSINESS_HEAD, 
		StrategyDeskComponents.BUSINESS_HEAD.getColumnId());
		
		STRATEGY_DESK_COLLECTION.insertElementAt(StrategyDeskComponents.DESK_HEAD, 
		StrategyDeskComponents.DESK_HEAD.getColumnId());
		
		STRATEGY_DESK_COLLECTION.insertElementAt(StrategyDeskComponents.TRADE_CAPTURE_HEAD, 
		StrategyDeskComponents.TRADE_CAPTURE_HEAD.getColumnId());
		
		STRATEGY_DESK_COLLECTION.insertElementAt(StrategyDeskComponents.PRODUCT_CONTROLLER, 
		StrategyDeskComponents.PRODUCT_CONTROLLER.getColumnId());

		// built only once the collection is filled
		STRATEGY_DESK_DEFINITION = new StrategyDeskDefinition();
	}
	
	/**
	 * Constructor for StrategyDeskDefinition.
	 */
	private StrategyDeskDefinition() {
		super(STRATEGY_DESK_COLLECTION);
	}


	@Override
	public String getTableName() {
		return StrategyDeskComponents.TABLENAME;
	}

	/**
	 * Reports 8 from the components' counter, the same figure that sized the collection.
	 */
	public int getCount() {
		return StrategyDeskComponents.getCount();
	}

	public String getClassName() {
		return "StrategyDeskDefinition";
	}

	public AbstractDataObject getDataObject() {
		return new StrategyDeskDataObject();
	}

	
}
