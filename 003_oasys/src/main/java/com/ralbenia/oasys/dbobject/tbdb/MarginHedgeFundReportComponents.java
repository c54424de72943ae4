/*
 * Declares the seven column components of the MarginHedgeFundReport table as constants, numbered
 * in declaration order by a private constructor. Shelf, Mnemonic, Extension and Type are key
 * columns that reject null; the rest allow null. The last column is composite: its values are rows
 * described by MarginHedgeFundRptRowDefinition, and getTableName reports that nested table for it.
 * MarginHedgeFundReportDefinition reads getCount and these constants to build its column
 * collection.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class MarginHedgeFundReportComponents extends AbstractComponent {
	/**
	 * Must be declared and zeroed before the constants: static initializers run top to bottom, so
	 * placed after them its initializer would reset the count they raised. Holds 7 once all
	 * constants exist.
	 */
	private static int COUNT = 0;

	private MarginHedgeFundReportComponents(String columnName, boolean isKey, boolean allowNull, Object dataType,
			String desc, boolean isComposite, AbstractDataDefinition dataDefinition) {
		// Passes the current COUNT to the superclass, then increments it, so SHELF receives 0,
		// MNEMONIC 1 and MARGIN_HEDGE_FUND_RPT_ROW 6.
		super(COUNT++, columnName, isKey, allowNull, dataType, desc, isComposite, dataDefinition);
	}

	public static int getCount() {
		return COUNT;
	}

	public static final MarginHedgeFundReportComponents SHELF = new MarginHedgeFundReportComponents("Shelf", true,
			false, new java.lang.String(), "Shelf", false, null);
	public static final MarginHedgeFundReportComponents MNEMONIC = new MarginHedgeFundReportComponents("Mnemonic", true,
			false, new java.lang.String(), "Mnemonic", false, null);
	public static final MarginHedgeFundReportComponents EXTENSION = new MarginHedgeFundReportComponents("Extension",
			true, false, new java.lang.String(), "Extension", false, null);
	public static final MarginHedgeFundReportComponents TYPE = new MarginHedgeFundReportComponents("Type", true, false,
			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);
	public static final MarginHedgeFundReportComponents COUNTER_PARTY_NAME_TITLE = new MarginHedgeFundReportComponents(
			"CounterPartyNameTitle", false, true, new java.lang.String(), "CounterPartyNameTitle", false, null);
	public static final MarginHedgeFundReportComponents RPT_ROW_COUNT = new MarginHedgeFundReportComponents(
			"RptRowCount", false, true, new java.lang.Integer(0), "RptRowCount", false, null);
	/**
	 * The only composite column; building its sample MarginHedgeFundRptRowDataObject also
	 * initializes the row definition class it reads.
	 */
	public static final MarginHedgeFundReportComponents MARGIN_HEDGE_FUND_RPT_ROW = new MarginHedgeFundReportComponents(
			"MarginHedgeFundRptRow", false, true, new MarginHedgeFundRptRowDataObject(), "MarginHedgeFundRptRow",
			true, MarginHedgeFundRptRowDefinition.MARGIN_HEDGE_FUND_RPT_ROW_DEFINITION);

	/**
	 * A composite column reports its nested definition's table name, so MARGIN_HEDGE_FUND_RPT_ROW
	 * yields the row table's name; all others yield TABLENAME.
	 */
	public String getTableName() {
		if (isComposite() == false) {
			return TABLENAME;
		}
		return getDataDefinition().getTableName();
	}

	public static final String TABLENAME = "MarginHedgeFundReport";
}
