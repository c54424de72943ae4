/*
 * Builds the single definition of the report query table. A static block places each of the eleven
 * OasysReportQueryComponent constants into a collection at its column id, then creates
 * REPORT_DEFINITION over it. The private constructor prevents further instances, and getDataObject
 * returns new OasysReportQueryDataObject instances tied to that definition.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class OasysReportQueryDefinition extends AbstractDataDefinition {
	static private OTCCollection REPORT_COLLECTION = new OTCCollection(OasysReportComponent.getCount());
	public static final OasysReportQueryDefinition REPORT_DEFINITION;
	static {
		// Inserts run in column-id order, from REPORT_ID at 0 to the composite
		// QUERY_SEGMENT_DATA_OBJECT at 10.
		REPORT_COLLECTION.insertElementAt(OasysReportQueryComponent.REPORT_ID, OasysReportQueryComponent.REPORT_ID.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportQueryComponent.SEQUENCE_ID, OasysReportQueryComponent.SEQUENCE_ID.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportQueryComponent.TEAM_MEMBER, OasysReportQueryComponent.TEAM_MEMBER.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportQueryComponent.QUERY_COLUMN, OasysReportQueryComponent.QUERY_COLUMN.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportQueryComponent.QUERY_CRITERIA, OasysReportQueryComponent.QUERY_CRITERIA.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportQueryComponent.VALUE1, OasysReportQueryComponent.VALUE1.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportQueryComponent.VALUE2, OasysReportQueryComponent.VALUE2.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportQueryComponent.QUERY_COLUMN_OPERATOR, OasysReportQueryComponent.QUERY_COLUMN_OPERATOR.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportQueryComponent.OPEN_GROUP_OPERATOR, OasysReportQueryComponent.OPEN_GROUP_OPERATOR.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportQueryComponent.CLOSE_GROUP_OPERATOR, OasysReportQueryComponent.CLOSE_GROUP_OPERATOR.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportQueryComponent.QUERY_SEGMENT_DATA_OBJECT, OasysReportQueryComponent.QUERY_SEGMENT_DATA_OBJECT.getColumnId());

		// Constructed last so that the base class sees all eleven columns.
		REPORT_DEFINITION = new OasysReportQueryDefinition();
	}

	private OasysReportQueryDefinition() {
		super(REPORT_COLLECTION);
	}

	/**
	* Returns the Table Name
	* @return String
	*/
	public String getTableName() {
		return (OasysReportQueryComponent.TABLENAME);
	}

	/**
	* Returns the Item Count
	* @return int
	*/
	public int getCount() {
		// Returns 11, taken from the query component counter.
		return (OasysReportQueryComponent.getCount());
	}

	/**
	 * This method is a simple access method to find out the class name of the data
	 * object.
	 * @return Name of the class as a string
	 */
	public String getClassName() {
		return ("OasysReportQueryDefinition");
	}

	/**
	 * Each call yields a new data object whose constructor reads REPORT_DEFINITION.
	 */
	public AbstractDataObject getDataObject() {
		return (new OasysReportQueryDataObject());
	}
}
