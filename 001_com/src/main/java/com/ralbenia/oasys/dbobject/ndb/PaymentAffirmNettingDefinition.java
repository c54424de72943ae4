/*
 * Describes the PaymentAffirmNetting table with a collection of its five components indexed by
 * column id, its table name, its column count and a factory for new row objects. The shared
 * instance is created last, after the static block has filled the collection it passes to the
 * superclass.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class PaymentAffirmNettingDefinition extends AbstractDataDefinition {
	/**
	 * Calling getCount() initializes PaymentAffirmNettingComponents, so the collection is sized 5.
	 */
	private static OTCCollection PAYMENT_AFFIRM_NETTING_COLLECTION =
		new OTCCollection(PaymentAffirmNettingComponents.getCount());
	static {
		// Inserts go in ascending id order from 0 to 4, each at its own column id, keeping
		// position and id equal.
		PAYMENT_AFFIRM_NETTING_COLLECTION.insertElementAt(
			PaymentAffirmNettingComponents.NETTING_I_D,
			PaymentAffirmNettingComponents.NETTING_I_D.getColumnId());
		PAYMENT_AFFIRM_NETTING_COLLECTION.insertElementAt(
			PaymentAffirmNettingComponents.NOTE_I_D,
			PaymentAffirmNettingComponents.NOTE_I_D.getColumnId()); 
		PAYMENT_AFFIRM_NETTING_COLLECTION.insertElementAt(
			PaymentAffirmNettingComponents.NETTED_AMOUNT,
			PaymentAffirmNettingComponents.NETTED_AMOUNT.getColumnId()); 
		PAYMENT_AFFIRM_NETTING_COLLECTION.insertElementAt(
			PaymentAffirmNettingComponents.NUMBER_OF_NETTED_PAYMENTS,
			PaymentAffirmNettingComponents.NUMBER_OF_NETTED_PAYMENTS.getColumnId()); 
		PAYMENT_AFFIRM_NETTING_COLLECTION.insertElementAt(
			PaymentAffirmNettingComponents.NETTING_ATTACHMENT,
			PaymentAffirmNettingComponents.NETTING_ATTACHMENT.getColumnId()); 
	}
	private PaymentAffirmNettingDefinition() {
		super(PAYMENT_AFFIRM_NETTING_COLLECTION);
	}
	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getTableName()
	 */
	public String getTableName() {
		return PaymentAffirmNettingComponents.TABLENAME;
	}
	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getCount()
	 */
	public int getCount() {
		// Reports the components counter, so a constant added to the components class changes this
		// count and must also be inserted in the static block above.
		return PaymentAffirmNettingComponents.getCount();
	}
	public String getClassName() {
		return "PaymentAffirmNettingDefinition";
	}
	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getDataObject()
	 */
	public AbstractDataObject getDataObject() {
		return new PaymentAffirmNettingDataObject();
	}
	public static final PaymentAffirmNettingDefinition PAYMENT_AFFIRM_NETTING_DEFINITION =
		new PaymentAffirmNettingDefinition();
}
