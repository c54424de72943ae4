/*
 * Builds the one shared schema description for the ConversionTicketAge table. A static block fills
 * an OTCCollection with ConversionTicketAgeComponents constants, each at the slot its
 * getColumnId() returns, and then creates the instance that ConversionTicketAgeQuery passes to
 * DBQuery. Sizing the collection calls ConversionTicketAgeComponents.getCount(), which initializes
 * that class first, so every constant exists before the count is read.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ConversionTicketAgeDefinition extends AbstractDataDefinition {
	private static OTCCollection CONVERSION_TICKET_AGE_COLLECTION = new OTCCollection(ConversionTicketAgeComponents.getCount());
	public static final ConversionTicketAgeDefinition CONVERSION_TICKET_AGE_DEFINITION;
	
	static {
		CONVERSION_TICKET_AGE_COLLECTION.insertElementAt(ConversionTicketAgeComponents.TICKET_I_D, ConversionTicketAgeComponents.TICKET_I_D.getColumnId());
		CONVERSION_TICKET_AGE_COLLECTION.insertElementAt(ConversionTicketAgeComponents.AGE_START_DATE, ConversionTicketAgeComponents.AGE_START_DATE.getColumnId());
		CONVERSION_TICKET_AGE_COLLECTION.insertElementAt(ConversionTicketAgeComponents.CREATED_TIME_STAMP, ConversionTicketAgeComponents.CREATED_TIME_STAMP.getColumnId());
		CONVERSION_TICKET_AGE_COLLECTION.insertElementAt(ConversionTicketAgeComponents.CREATED_TIME_STAMP_T_Z, ConversionTicketAgeComponents.CREATED_TIME_STAMP_T_Z.getColumnId());
		// Created only after the inserts, because the constructor hands the filled collection to
		// the superclass.
		CONVERSION_TICKET_AGE_DEFINITION = new ConversionTicketAgeDefinition();
	}
	
	private ConversionTicketAgeDefinition() {
		super(CONVERSION_TICKET_AGE_COLLECTION);
	}
	
	public String getTableName() {
		return "ConversionTicketAge";
	}
	
	public int getCount() {
		return ConversionTicketAgeComponents.getCount();
	}
	
	public String getClassName() {
		return "ConversionTicketAgeDefinition";
	}
	
	/**
	 * Returns a new data object on each call.
	 */
	public AbstractDataObject getDataObject() {
		return new ConversionTicketAgeDataObject();
	}
}
