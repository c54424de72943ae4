/*
 * Lists the eleven columns of the OasysReportCustomization table as singleton constants numbered
 * by a per-class static counter. None of them carries a child definition.
 * OasysReportCustomizationDefinition sizes its collection from getCount() and stores each constant
 * at the index equal to its column id, so constant order and column ids must stay in step.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public class OasysReportCustomizationComponent extends AbstractComponent {
	/**
	 * Declared before the constants so that the static initializer does not reset it to 0 after
	 * they have been numbered.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "OasysReportCustomization";

	private OasysReportCustomizationComponent(String columnName, boolean isKey, boolean allowNulls, Object dataType,
				String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
		// Ids run from 0 for REPORT_ID to 10 for SUB_TOTAL_LEVEL, so getCount() returns 11 once
		// the class is initialized.
		super(COUNT++, columnName, isKey, allowNulls, dataType, description, isIterable, dataDefinition);
	}

	/**
	 * Only meaningful after class initialization; the definition class reads it to size its
	 * collection and to answer its own getCount().
	 */
	public static int getCount() {
		return COUNT;
	}

	/**
	 * REPORT_ID and REPORT_CUSTOMIZATION_ID are the only key columns. Like the indicator and order
	 * columns, they reject nulls, and each column's type is given by the sample value passed as
	 * dataType.
	 */
	public static final OasysReportCustomizationComponent REPORT_ID = new OasysReportCustomizationComponent("ReportID", true, false, new String(), "Report ID", false, null);
	public static final OasysReportCustomizationComponent REPORT_CUSTOMIZATION_ID = new OasysReportCustomizationComponent("ReportCustomizationID", true, false, new String(), "Report Customization ID", false, null);
	public static final OasysReportCustomizationComponent VIEW_INDICATOR = new OasysReportCustomizationComponent("ViewIndicator", false, false, new Integer(0), "View Indicator", false, null);
	public static final OasysReportCustomizationComponent SORT_INDICATOR = new OasysReportCustomizationComponent("SortIndicator", false, false, new Integer(0), "Sort Indicator", false, null);
	public static final OasysReportCustomizationComponent ATTRIBUTE = new OasysReportCustomizationComponent("Attribute", false, true, new String(), "Attribute", false, null);
	public static final OasysReportCustomizationComponent HEADER = new OasysReportCustomizationComponent("Header", false, true, new String(), "Header", false, null);
	public static final OasysReportCustomizationComponent CUSTOMIZATION_ORDER = new OasysReportCustomizationComponent("CustomizationOrder", false, false, new Integer(0), "Customization Order", false, null);
	public static final OasysReportCustomizationComponent FORMAT = new OasysReportCustomizationComponent("Format", false, true, new String(), "Format", false, null);
	public static final OasysReportCustomizationComponent NULL_REPRESNTATION = new OasysReportCustomizationComponent("NullRepresentation", false, true, new String(), "Null Representation", false, null);
	public static final OasysReportCustomizationComponent TOTAL = new OasysReportCustomizationComponent("Total", false, true, new Integer(0), "Total", false, null);
	public static final OasysReportCustomizationComponent SUB_TOTAL_LEVEL = new OasysReportCustomizationComponent("SubTotalLevel", false, true, new Integer(0), "Sub Total Level", false, null);

	/**
	 * Always the fixed table name, because no column here is given a child definition.
	 */
	public String getTableName() {
	    return TABLENAME;
	}
}
