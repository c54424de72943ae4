/*
 * Builds the single shared column definition of the MarginHedgeFundReport table. A static
 * collection sized to MarginHedgeFundReportComponents.getCount() receives each of the seven
 * components at the slot given by its column id. The one private instance is then wrapped around
 * that collection. The table name comes from the components' TABLENAME constant, and getDataObject
 * makes new MarginHedgeFundReportDataObject instances.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class MarginHedgeFundReportDefinition extends AbstractDataDefinition {
	/**
	 * Calling getCount initializes the components class first, so the size, 7, is taken after
	 * every constant has been numbered; declared ahead of the static block so it exists before the
	 * inserts run.
	 */
	private static OTCCollection MARGIN_HEDGE_FUND_REPORT_COLLECTION = new OTCCollection(
			MarginHedgeFundReportComponents.getCount());
	public static final MarginHedgeFundReportDefinition MARGIN_HEDGE_FUND_REPORT_DEFINITION;

	static {
		MARGIN_HEDGE_FUND_REPORT_COLLECTION.insertElementAt(MarginHedgeFundReportComponents.SHELF,
				MarginHedgeFundReportComponents.SHELF.getColumnId());
		MARGIN_HEDGE_FUND_REPORT_COLLECTION.insertElementAt(MarginHedgeFundReportComponents.MNEMONIC,
				MarginHedgeFundReportComponents.MNEMONIC.getColumnId());
		MARGIN_HEDGE_FUND_REPORT_COLLECTION.insertElementAt(MarginHedgeFundReportComponents.EXTENSION,
				MarginHedgeFundReportComponents.EXTENSION.getColumnId());
		MARGIN_HEDGE_FUND_REPORT_COLLECTION.insertElementAt(MarginHedgeFundReportComponents.TYPE,
				MarginHedgeFundReportComponents.TYPE.getColumnId());
		MARGIN_HEDGE_FUND_REPORT_COLLECTION
				.insertElementAt(MarginHedgeFundReportComponents.COUNTER_PARTY_NAME_TITLE,
						MarginHedgeFundReportComponents.COUNTER_PARTY_NAME_TITLE.getColumnId());
		MARGIN_HEDGE_FUND_REPORT_COLLECTION.insertElementAt(MarginHedgeFundReportComponents.RPT_ROW_COUNT,
				MarginHedgeFundReportComponents.RPT_ROW_COUNT.getColumnId());
		MARGIN_HEDGE_FUND_REPORT_COLLECTION.insertElementAt(MarginHedgeFundReportComponents.MARGIN_HEDGE_FUND_RPT_ROW,
				MarginHedgeFundReportComponents.MARGIN_HEDGE_FUND_RPT_ROW.getColumnId());
		// Built only after all seven inserts, so the superclass constructor receives the filled
		// collection.
		MARGIN_HEDGE_FUND_REPORT_DEFINITION = new MarginHedgeFundReportDefinition();
	}

	private MarginHedgeFundReportDefinition() {
		super(MARGIN_HEDGE_FUND_REPORT_COLLECTION);
	}

	public String getTableName() {
		return MarginHedgeFundReportComponents.TABLENAME;
	}

	public int getCount() {
		return MarginHedgeFundReportComponents.getCount();
	}

	public String getClassName() {
		return "MarginHedgeFundReportDefinition";
	}

	/**
	 * Each call returns a new data object rather than a shared one.
	 */
	@Override
	public AbstractDataObject getDataObject() {
		return new MarginHedgeFundReportDataObject();
	}
}
