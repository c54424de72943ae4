/*
 * Builds the single definition of the OasysReportCustomization table. A static block fills a
 * collection with every customization column at the position given by its column id, then wraps it
 * in the one REPORT_DEFINITION instance. The private constructor keeps that instance unique, and
 * getDataObject hands out new data objects whose constructors bind them back to it.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class OasysReportCustomizationDefinition extends AbstractDataDefinition {
	/**
	 * Calling getCount() here forces the component class to initialize first, so the collection is
	 * sized for all 11 columns before the static block runs.
	 */
	static private OTCCollection REPORT_COLLECTION = new OTCCollection(OasysReportCustomizationComponent.getCount());
	public static final OasysReportCustomizationDefinition REPORT_DEFINITION;
	static {
		// Each column is inserted at the position given by its column id, for example HEADER (id
		// 5) at 5; the lines run in id order from 0 to 10.
		REPORT_COLLECTION.insertElementAt(OasysReportCustomizationComponent.REPORT_ID, OasysReportCustomizationComponent.REPORT_ID.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportCustomizationComponent.REPORT_CUSTOMIZATION_ID, OasysReportCustomizationComponent.REPORT_CUSTOMIZATION_ID.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportCustomizationComponent.VIEW_INDICATOR, OasysReportCustomizationComponent.VIEW_INDICATOR.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportCustomizationComponent.SORT_INDICATOR, OasysReportCustomizationComponent.SORT_INDICATOR.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportCustomizationComponent.ATTRIBUTE, OasysReportCustomizationComponent.ATTRIBUTE.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportCustomizationComponent.HEADER, OasysReportCustomizationComponent.HEADER.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportCustomizationComponent.CUSTOMIZATION_ORDER, OasysReportCustomizationComponent.CUSTOMIZATION_ORDER.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportCustomizationComponent.FORMAT, OasysReportCustomizationComponent.FORMAT.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportCustomizationComponent.NULL_REPRESNTATION, OasysReportCustomizationComponent.NULL_REPRESNTATION.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportCustomizationComponent.TOTAL, OasysReportCustomizationComponent.TOTAL.getColumnId());
		REPORT_COLLECTION.insertElementAt(OasysReportCustomizationComponent.SUB_TOTAL_LEVEL, OasysReportCustomizationComponent.SUB_TOTAL_LEVEL.getColumnId());

		// Created only after all eleven inserts, so the base constructor receives the complete
		// collection.
		REPORT_DEFINITION = new OasysReportCustomizationDefinition();
	}

	private OasysReportCustomizationDefinition() {
		super(REPORT_COLLECTION);
	}

	/**
	* Returns the Table Name
	* @return String
	*/
	public String getTableName() {
		return (OasysReportCustomizationComponent.TABLENAME);
	}

	/**
	* Returns the Item Count
	* @return int
	*/
	public int getCount() {
		// Returns 11, the component counter, rather than a count taken from the collection.
		return (OasysReportCustomizationComponent.getCount());
	}

	/**
	 * This method is a simple access method to find out the class name of the data
	 * object.
	 * @return Name of the class as a string
	 */
	public String getClassName() {
		return ("OasysReportCustomizationDefinition");
	}

	/**
	 * Each call returns a new data object; its constructor reads REPORT_DEFINITION, so this is
	 * only usable once the static block has finished.
	 */
	public AbstractDataObject getDataObject() {
		return (new OasysReportCustomizationDataObject());
	}
}
