/*
 * Describes the ConfirmationHeader table as a singleton. The static block builds an OTCCollection
 * sized by ConfirmationHeaderComponents.getCount(), which first forces that class to create all
 * sixteen constants, and then registers each constant under its column id in declaration order.
 * Only after that is CONFIRMATION_HEADER_DEFINITION created, passing the filled collection to
 * AbstractDataDefinition. ConfirmationHeaderDataObject and ConfirmationHeaderQuery both bind to
 * that instance, and getDataObject returns a new ConfirmationHeaderDataObject for it.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ConfirmationHeaderDefinition extends AbstractDataDefinition 
{
	private static OTCCollection CONFIRMATION_HEADER_COLLECTION;

	/**
	 * The inserts below follow the constants' declaration order, so OPERATIONS_CENTER is added
	 * eleventh, between TELE_NUMBER2 and ADDR5. A new column constant needs its own
	 * insertElementAt call here too.
	 */
	static 
	{	
		CONFIRMATION_HEADER_COLLECTION = 
								new OTCCollection(ConfirmationHeaderComponents.getCount());

		CONFIRMATION_HEADER_COLLECTION.insertElementAt(
					ConfirmationHeaderComponents.DOCUMENTATION_TYPE,
					ConfirmationHeaderComponents.DOCUMENTATION_TYPE.getColumnId());

		CONFIRMATION_HEADER_COLLECTION.insertElementAt(
					ConfirmationHeaderComponents.LEGAL_ENTITY,
					ConfirmationHeaderComponents.LEGAL_ENTITY.getColumnId());

		CONFIRMATION_HEADER_COLLECTION.insertElementAt(
					ConfirmationHeaderComponents.COMPANY_NAME,
					ConfirmationHeaderComponents.COMPANY_NAME.getColumnId());

		CONFIRMATION_HEADER_COLLECTION.insertElementAt(
					ConfirmationHeaderComponents.ADDR1,
					ConfirmationHeaderComponents.ADDR1.getColumnId());

		CONFIRMATION_HEADER_COLLECTION.insertElementAt(
					ConfirmationHeaderComponents.ADDR2,
					ConfirmationHeaderComponents.ADDR2.getColumnId());

		CONFIRMATION_HEADER_COLLECTION.insertElementAt(
					ConfirmationHeaderComponents.ADDR3,
					ConfirmationHeaderComponents.ADDR3.getColumnId());

		CONFIRMATION_HEADER_COLLECTION.insertElementAt(
					ConfirmationHeaderComponents.ADDR4,
					ConfirmationHeaderComponents.ADDR4.getColumnId());

		CONFIRMATION_HEADER_COLLECTION.insertElementAt(
					ConfirmationHeaderComponents.LM_TELE_NUMBER,
					ConfirmationHeaderComponents.LM_TELE_NUMBER.getColumnId());

		CONFIRMATION_HEADER_COLLECTION.insertElementAt(
					ConfirmationHeaderComponents.TELE_NUMBER1,
					ConfirmationHeaderComponents.TELE_NUMBER1.getColumnId());

		CONFIRMATION_HEADER_COLLECTION.insertElementAt(
					ConfirmationHeaderComponents.TELE_NUMBER2,
					ConfirmationHeaderComponents.TELE_NUMBER2.getColumnId());

		CONFIRMATION_HEADER_COLLECTION.insertElementAt(
					ConfirmationHeaderComponents.OPERATIONS_CENTER,
					ConfirmationHeaderComponents.OPERATIONS_CENTER.getColumnId());

		CONFIRMATION_HEADER_COLLECTION.insertElementAt(
					ConfirmationHeaderComponents.ADDR5,
					ConfirmationHeaderComponents.ADDR5.getColumnId());

		CONFIRMATION_HEADER_COLLECTION.insertElementAt(
					ConfirmationHeaderComponents.TELE_NUMBER3,
					ConfirmationHeaderComponents.TELE_NUMBER3.getColumnId());

		CONFIRMATION_HEADER_COLLECTION.insertElementAt(
					ConfirmationHeaderComponents.TELE_LABEL1,
					ConfirmationHeaderComponents.TELE_LABEL1.getColumnId());

		CONFIRMATION_HEADER_COLLECTION.insertElementAt(
					ConfirmationHeaderComponents.TELE_LABEL2,
					ConfirmationHeaderComponents.TELE_LABEL2.getColumnId());

		CONFIRMATION_HEADER_COLLECTION.insertElementAt(
					ConfirmationHeaderComponents.TELE_LABEL3,
					ConfirmationHeaderComponents.TELE_LABEL3.getColumnId());

	}

	/**
	 * Private so the only instance is CONFIRMATION_HEADER_DEFINITION. The constructor reads the
	 * collection, which is why that field must stay below the static block.
	 */
	private ConfirmationHeaderDefinition()
	{
		super(CONFIRMATION_HEADER_COLLECTION);
	}

	public String getTableName()
	{
		return "ConfirmationHeader";
	}

	/**
	 * Reads the live counter from ConfirmationHeaderComponents, which is 16 for the shown
	 * constants, rather than the size of the collection.
	 */
	public int getCount()
	{
		return ConfirmationHeaderComponents.getCount();
	}

	public String getClassName()
	{
		return "ConfirmationHeaderDefinition";
	}

	public static final ConfirmationHeaderDefinition CONFIRMATION_HEADER_DEFINITION = 
														new ConfirmationHeaderDefinition();

	/**
	 * Each call yields a separate ConfirmationHeaderDataObject, and all of them share this
	 * definition.
	 */
	public AbstractDataObject getDataObject()
	{
		return new ConfirmationHeaderDataObject();
	}
}
