/*
 * Declares the StrategyDesk table's eight columns as singleton constants, numbered 0 to 7 in
 * declaration order by a shared counter. STRATEGY is the only key and the rest are nullable
 * strings. StrategyDeskDefinition places each column at its number and sizes its collection from
 * the final count.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * Class definition for individual database table columns
 */

public final class StrategyDeskComponents extends AbstractComponent {
	/**
	 * Must precede the constants so that its reset runs first. It ends at 8; appending a constant
	 * raises that count and gives the new column the next number.
	 */
	private static int COUNT = 0;

	public static final String TABLENAME = "StrategyDesk";

	private StrategyDeskComponents(String db_col_name, boolean primKey, boolean nullable, Object underlying_type, String desc, boolean composite, AbstractDataDefinition definition) {
		super(COUNT++, db_col_name, primKey, nullable, underlying_type, desc, composite, definition);
	}

	public static final StrategyDeskComponents STRATEGY           = new StrategyDeskComponents("Strategy", true, false, new String(), "Strategy", false, null);
	
	public static final StrategyDeskComponents NAME               = new StrategyDeskComponents("Name", false, true,  new String(), "Name", false, null);
	public static final StrategyDeskComponents DESK               = new StrategyDeskComponents("Desk", false, true,  new String(), "Desk", false, null);
	
	/**
	 * Reordering these lines renumbers the columns, which changes their slots in the definition's
	 * collection.
	 */
	public static final StrategyDeskComponents CASH_BREAK_DESK_MANAGER   					  = new StrategyDeskComponents("CashBreakDeskManager"              , false, true,  new String(), "CashBreakDeskManager"    , false, null);
	public static final StrategyDeskComponents BUSINESS_HEAD								  = new StrategyDeskComponents("BusinessHead"              , false, true,  new String(), "BusinessHead"    , false, null);
	public static final StrategyDeskComponents DESK_HEAD									  = new StrategyDeskComponents("DeskHead"              , false, true,  new String(), "DeskHead"    , false, null);
	public static final StrategyDeskComponents TRADE_CAPTURE_HEAD							  = new StrategyDeskComponents("TradeCaptureHead"              , false, true,  new String(), "TradeCaptureHead"    , false, null);
	public static final StrategyDeskComponents PRODUCT_CONTROLLER							  = new StrategyDeskComponents("ProductController"              , false, true,  new String(), "ProductController"    , false, null);

	public static int getCount() {
		return COUNT;
	}

	/**
	 * No StrategyDesk column is composite, so each one returns "StrategyDesk".
	 */
	public String getTableName() {
		if (!isComposite())
			return TABLENAME;
		else {
			return getDataDefinition().getTableName();
		}
	}
}
