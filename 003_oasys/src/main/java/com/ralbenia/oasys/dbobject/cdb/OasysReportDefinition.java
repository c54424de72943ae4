/*
 * Builds the one definition for the OasysReport table, storing its ten columns in a collection
 * indexed by column id and wrapping it in REPORT_DEFINITION. Reading
 * OasysReportComponent.getCount() initializes the component class first. That class in turn
 * creates customization and query data objects, so their definitions are initialized before this
 * one.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class OasysReportDefinition extends AbstractDataDefinition {
	static private OTCCollection REPORT_COLLECTION = new OTCCollection(OasysReportComponent.getCount());
	public static final OasysReportDefinition REPORT_DEFINITION;
	static {
		// Slots 0 to 7 take the plain columns and slots 8 and 9 take the two composite columns,
		// matching their column ids.
		REPORT_COLLECTION.insertElementAt(OasysReportComponent.REPORT_ID, OasysReportComponent.REPORT_ID.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportComponent.REPORT_TYPE, OasysReportComponent.REPORT_TYPE.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportComponent.REPORT_NAME, OasysReportComponent.REPORT_NAME.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportComponent.TEAM_MEMBER, OasysReportComponent.TEAM_MEMBER.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportComponent.DYNAMIC_SQL_INDICATOR, OasysReportComponent.DYNAMIC_SQL_INDICATOR.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportComponent.OVER_RIDE_DYNAMIC_QUERY_LIMIT, OasysReportComponent.OVER_RIDE_DYNAMIC_QUERY_LIMIT.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportComponent.FILTER_TYPE, OasysReportComponent.FILTER_TYPE.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportComponent.CUSTOM_RESULT_COLUMN_NAME, OasysReportComponent.CUSTOM_RESULT_COLUMN_NAME.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportComponent.REPORT_CUSTOMIZATION_DATA_OBJECT, OasysReportComponent.REPORT_CUSTOMIZATION_DATA_OBJECT.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportComponent.REPORT_QUERY_DATA_OBJECT, OasysReportComponent.REPORT_QUERY_DATA_OBJECT.getColumnId());

		// Built only after the collection is full; getDataObject cannot yield a bound object
		// before this point.
		REPORT_DEFINITION = new OasysReportDefinition();
	}

	private OasysReportDefinition() {
		super(REPORT_COLLECTION);
	}

	/**
	* Returns the Table Name
	* @return String
	*/
	public String getTableName() {
		return (OasysReportComponent.TABLENAME);
	}

	/**
	* Returns the Item Count
	* @return int
	*/
	public int getCount() {
		// Returns 10, the number of OasysReportComponent constants.
		return (OasysReportComponent.getCount());
	}

	/**
	 * This method is a simple access method to find out the class name of the data
	 * object.
	 * @return Name of the class as a string
	 */
	public String getClassName() {
		return ("OasysReportDefinition");
	}

	/**
	 * Returns a fresh OasysReportDataObject on each call, each bound to REPORT_DEFINITION.
	 */
	public AbstractDataObject getDataObject() {
		return (new OasysReportDataObject());
	}
}
