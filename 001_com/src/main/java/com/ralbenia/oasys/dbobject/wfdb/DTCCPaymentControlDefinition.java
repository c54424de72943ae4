/*
 * Describes the DTCCPaymentControl table: which components it has and where each sits in the
 * shared component collection. Class loading fills a static collection from
 * DTCCPaymentControlComponents, then builds the single shared definition instance on top of that
 * collection. Callers use that instance for the table name, the column count and new empty
 * DTCCPaymentControlDataObject rows, as DTCCPaymentControlQuery does.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DTCCPaymentControlDefinition extends AbstractDataDefinition
{
	/**
	 * The one shared instance, assigned only at the end of the static block below, after the
	 * component collection has been filled.
	 */
	public static final DTCCPaymentControlDefinition D_T_C_C_PAYMENT_CONTROL_DEFINITION;

	/**
	 * Sized to the component count, so each component's column id must fall within that count for
	 * the inserts below to work.
	 */
	private static OTCCollection D_T_C_C_PAYMENT_CONTROL_COLLECTION = new OTCCollection(DTCCPaymentControlComponents
	        .getCount());

	/**
	 * Each component is inserted with its own column id as the index. Each column's position in
	 * the collection therefore follows from the component itself, not from the order of these
	 * calls.
	 */
	static
	{
		DTCCPaymentControlDefinition.D_T_C_C_PAYMENT_CONTROL_COLLECTION.insertElementAt(
		        DTCCPaymentControlComponents.D_T_C_C_PRODUCT_CLASS,
		        DTCCPaymentControlComponents.D_T_C_C_PRODUCT_CLASS.getColumnId());
		DTCCPaymentControlDefinition.D_T_C_C_PAYMENT_CONTROL_COLLECTION.insertElementAt(
		        DTCCPaymentControlComponents.PAYMENT_START_DATE,
		        DTCCPaymentControlComponents.PAYMENT_START_DATE.getColumnId());
		DTCCPaymentControlDefinition.D_T_C_C_PAYMENT_CONTROL_COLLECTION.insertElementAt(
		        DTCCPaymentControlComponents.PAYMENT_END_DATE,
		        DTCCPaymentControlComponents.PAYMENT_END_DATE.getColumnId());
		DTCCPaymentControlDefinition.D_T_C_C_PAYMENT_CONTROL_COLLECTION.insertElementAt(
		        DTCCPaymentControlComponents.CURRENCY,
		        DTCCPaymentControlComponents.CURRENCY.getColumnId());
		DTCCPaymentControlDefinition.D_T_C_C_PAYMENT_CONTROL_COLLECTION.insertElementAt(
		        DTCCPaymentControlComponents.OASYS_PRODUCT_CLASS,
		        DTCCPaymentControlComponents.OASYS_PRODUCT_CLASS.getColumnId());
		DTCCPaymentControlDefinition.D_T_C_C_PAYMENT_CONTROL_COLLECTION.insertElementAt(
		        DTCCPaymentControlComponents.LAST_MODIFIED_BY,
		        DTCCPaymentControlComponents.LAST_MODIFIED_BY.getColumnId());
		DTCCPaymentControlDefinition.D_T_C_C_PAYMENT_CONTROL_COLLECTION.insertElementAt(
		        DTCCPaymentControlComponents.LAST_MODIFIED_TIME_STAMP,
		        DTCCPaymentControlComponents.LAST_MODIFIED_TIME_STAMP.getColumnId());
		DTCCPaymentControlDefinition.D_T_C_C_PAYMENT_CONTROL_COLLECTION
		        .insertElementAt(DTCCPaymentControlComponents.LAST_MODIFIED_TIME_STAMP_T_Z,
		                DTCCPaymentControlComponents.LAST_MODIFIED_TIME_STAMP_T_Z.getColumnId());
		DTCCPaymentControlDefinition.D_T_C_C_PAYMENT_CONTROL_COLLECTION.insertElementAt(
		        DTCCPaymentControlComponents.LAST_REVIEWED_BY,
		        DTCCPaymentControlComponents.LAST_REVIEWED_BY.getColumnId());
		DTCCPaymentControlDefinition.D_T_C_C_PAYMENT_CONTROL_COLLECTION.insertElementAt(
		        DTCCPaymentControlComponents.LAST_REVIEWED_TIME_STAMP,
		        DTCCPaymentControlComponents.LAST_REVIEWED_TIME_STAMP.getColumnId());
		DTCCPaymentControlDefinition.D_T_C_C_PAYMENT_CONTROL_COLLECTION.insertElementAt(
		        DTCCPaymentControlComponents.LAST_REVIEWED_TIME_STAMP_T_Z,
		        DTCCPaymentControlComponents.LAST_REVIEWED_TIME_STAMP_T_Z.getColumnId());
		// Must stay after all the inserts: the constructor hands this collection to the
		// superclass, which would otherwise receive it partly empty.
		D_T_C_C_PAYMENT_CONTROL_DEFINITION = new DTCCPaymentControlDefinition();
	}

	/**
	 * Private, so the static instance above is the only definition of this table.
	 */
	private DTCCPaymentControlDefinition()
	{
		super(DTCCPaymentControlDefinition.D_T_C_C_PAYMENT_CONTROL_COLLECTION);
	}

	public String getTableName()
	{
		return "DTCCPaymentControl";
	}

	/**
	 * Read from DTCCPaymentControlComponents rather than from the collection, so it matches the
	 * size the collection was created with.
	 */
	public int getCount()
	{
		return DTCCPaymentControlComponents.getCount();
	}

	public String getClassName()
	{
		return "DTCCPaymentControlDefinition";
	}

	/**
	 * Returns a fresh, empty row object on each call.
	 */
	public AbstractDataObject getDataObject()
	{
		return new DTCCPaymentControlDataObject();
	}
}
