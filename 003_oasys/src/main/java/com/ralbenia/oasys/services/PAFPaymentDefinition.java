/*
 * Builds the single definition of the payment record. A static block places every
 * PAFPaymentComponents constant into an OTCCollection, passing each constant's column id as the
 * index, then creates the one instance, which hands that collection to the base class. Table name
 * and column count come straight from PAFPaymentComponents. getDataObject creates
 * PAFPaymentDataObject records that point back at this same instance. Because slots are addressed
 * by column id, any constant added to PAFPaymentComponents needs a matching insert here.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class PAFPaymentDefinition extends AbstractDataDefinition
{
	/**
	 * Sized from PAFPaymentComponents.getCount(); calling it triggers initialization of that class
	 * if not yet done, and once that has finished the size is 40. This initializer runs before the
	 * static block below because static members initialize in text order.
	 */
	private static OTCCollection P_A_F_PAYMENT_COLLECTION = new OTCCollection
		(PAFPaymentComponents.getCount());

	/**
	 * Blank final, so Java requires the static block to assign it exactly once; it is the instance
	 * every PAFPaymentDataObject is bound to.
	 */
	public static final PAFPaymentDefinition P_A_F_PAYMENT_DEFINITION;

	/**
	 * Inserts run in ascending column id, 0 for NOTIONAL through 39 for INDEX_OBSERVATION_SECTION,
	 * matching declaration order in PAFPaymentComponents, and each call passes the component's own
	 * column id as the index.
	 */
	static 
	{
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.NOTIONAL, PAFPaymentComponents.NOTIONAL.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.PERIOD_START, PAFPaymentComponents.PERIOD_START.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.PERIOD_END, PAFPaymentComponents.PERIOD_END.getColumnId());
                P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.ACCRUAL_PERIOD_START, PAFPaymentComponents.ACCRUAL_PERIOD_START.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.ACCRUAL_PERIOD_END, PAFPaymentComponents.ACCRUAL_PERIOD_END.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.INTEREST, PAFPaymentComponents.INTEREST.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.ACCRUAL_RATE, PAFPaymentComponents.ACCRUAL_RATE.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.DAY_COUNT, PAFPaymentComponents.DAY_COUNT.getColumnId());
                P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.RATE_INDEX, PAFPaymentComponents.RATE_INDEX.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.INDEX_NAME, PAFPaymentComponents.INDEX_NAME.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.QUOTE_DATE, PAFPaymentComponents.QUOTE_DATE.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.STRIKE_RATE, PAFPaymentComponents.STRIKE_RATE.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.PRINCIPAL_INDEX, PAFPaymentComponents.PRINCIPAL_INDEX.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.PRINCIPAL_INDEX_NAME, PAFPaymentComponents.PRINCIPAL_INDEX_NAME.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.PRINCIPAL_INDEX_QUOTE_DATE, PAFPaymentComponents.PRINCIPAL_INDEX_QUOTE_DATE.getColumnId());
                P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.PRINCIPAL_CONV_INDEX, PAFPaymentComponents.PRINCIPAL_CONV_INDEX.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.PRINCIPAL_CONV_INDEX_NAME, PAFPaymentComponents.PRINCIPAL_CONV_INDEX_NAME.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.PRINCIPAL_CONV_INDEX_QUOTE_DATE, PAFPaymentComponents.PRINCIPAL_CONV_INDEX_QUOTE_DATE.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.PAYMENT_FACTOR, PAFPaymentComponents.PAYMENT_FACTOR.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.UNSETTLED_INTEREST, PAFPaymentComponents.UNSETTLED_INTEREST.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.INTEREST_COLUMN_NAME, PAFPaymentComponents.INTEREST_COLUMN_NAME.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.INTEREST_CURRENCY, PAFPaymentComponents.INTEREST_CURRENCY.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.PRINCIPAL, PAFPaymentComponents.PRINCIPAL.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.PRINCIPAL_CURRENCY, PAFPaymentComponents.PRINCIPAL_CURRENCY.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.PREMIUM_DISCOUNT, PAFPaymentComponents.PREMIUM_DISCOUNT.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.PREMIUM_DISCOUNT_CURRENCY, PAFPaymentComponents.PREMIUM_DISCOUNT_CURRENCY.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.ACCRUED_INTEREST_FACTOR, PAFPaymentComponents.ACCRUED_INTEREST_FACTOR.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.PAY_OR_RECEIVE, PAFPaymentComponents.PAY_OR_RECEIVE.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.PRODUCT_CLASS_STRING, PAFPaymentComponents.PRODUCT_CLASS_STRING.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.NUMBER_OF_CONTRACTS, PAFPaymentComponents.NUMBER_OF_CONTRACTS.getColumnId());
                P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.SUB_PERIOD_PRINCIPAL, PAFPaymentComponents.SUB_PERIOD_PRINCIPAL.getColumnId());
                P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.SUB_PERIOD_CURRENCY, PAFPaymentComponents.SUB_PERIOD_CURRENCY.getColumnId());
                P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.NDB_PAYMENT_AMOUNT, PAFPaymentComponents.NDB_PAYMENT_AMOUNT.getColumnId());
                P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.NDB_PAYMENT_CURRENCY, PAFPaymentComponents.NDB_PAYMENT_CURRENCY.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.GROSS_OR_NET, PAFPaymentComponents.GROSS_OR_NET.getColumnId()); 
                P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.HAS_MORE_ACCRUAL_INFO, PAFPaymentComponents.HAS_MORE_ACCRUAL_INFO.getColumnId()); 
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.HAS_MORE_INDEX_INFO, PAFPaymentComponents.HAS_MORE_INDEX_INFO.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.PARTY_POSITION, PAFPaymentComponents.PARTY_POSITION.getColumnId());
                P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.ACCRUAL_SECTION, PAFPaymentComponents.ACCRUAL_SECTION.getColumnId());
		P_A_F_PAYMENT_COLLECTION.insertElementAt(PAFPaymentComponents.INDEX_OBSERVATION_SECTION, PAFPaymentComponents.INDEX_OBSERVATION_SECTION.getColumnId());

		// Created only after all 40 inserts, so the base class receives the filled collection
		// through the constructor.
		P_A_F_PAYMENT_DEFINITION = new PAFPaymentDefinition();
	}

	/**
	 * Private, so the static field holds the only instance.
	 */
	private PAFPaymentDefinition()
	{
		super(P_A_F_PAYMENT_COLLECTION);
    }

    public String getTableName()
    {
       return PAFPaymentComponents.TABLENAME;
    }

    /**
     * Delegates to PAFPaymentComponents, so it matches the size the collection was created with.
     */
    public int getCount()
	{
		return PAFPaymentComponents.getCount();
	}

    public String getClassName()
    {
        return "PAFPaymentDefinition";
    }

    /**
     * Returns a new record on each call; the record binds itself to P_A_F_PAYMENT_DEFINITION,
     * which is this same single instance.
     */
    public AbstractDataObject getDataObject()
    {
        return new PAFPaymentDataObject();
    }
}
