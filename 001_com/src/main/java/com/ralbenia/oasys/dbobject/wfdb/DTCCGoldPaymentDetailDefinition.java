/*
 * Builds the single table definition for DTCCGoldPaymentDetail, which
 * DTCCGoldPaymentDetailDataObject hands to its superclass when it is constructed. Class
 * initialisation sizes a collection from DTCCGoldPaymentDetailComponents.getCount(), inserts each
 * component at its column id, and only then creates the one instance. getDataObject closes the
 * loop by returning a new data object bound back to that instance.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DTCCGoldPaymentDetailDefinition extends AbstractDataDefinition
{
	/**
	 * Calling the static getCount() here makes DTCCGoldPaymentDetailComponents finish its own
	 * class initialisation first, so the size passed in counts every column constant it declares.
	 */
	private static OTCCollection D_T_C_C_GOLD_PAYMENT_DETAIL_COLLECTION = new OTCCollection(DTCCGoldPaymentDetailComponents.getCount());
	public static final DTCCGoldPaymentDetailDefinition D_T_C_C_GOLD_PAYMENT_DETAIL_DEFINITION;

    static
    {
        // The second argument, the component's own column id, is given as the position for that
        // component.
        D_T_C_C_GOLD_PAYMENT_DETAIL_COLLECTION.insertElementAt(DTCCGoldPaymentDetailComponents.D_T_C_C_CASHFLOW_I_D , DTCCGoldPaymentDetailComponents.D_T_C_C_CASHFLOW_I_D.getColumnId());
 		D_T_C_C_GOLD_PAYMENT_DETAIL_COLLECTION.insertElementAt(DTCCGoldPaymentDetailComponents.SEQUENCE_NUMBER , DTCCGoldPaymentDetailComponents.SEQUENCE_NUMBER.getColumnId());
 		D_T_C_C_GOLD_PAYMENT_DETAIL_COLLECTION.insertElementAt(DTCCGoldPaymentDetailComponents.NOTIONAL , DTCCGoldPaymentDetailComponents.NOTIONAL.getColumnId());
 		D_T_C_C_GOLD_PAYMENT_DETAIL_COLLECTION.insertElementAt(DTCCGoldPaymentDetailComponents.RATE , DTCCGoldPaymentDetailComponents.RATE.getColumnId());
 		D_T_C_C_GOLD_PAYMENT_DETAIL_COLLECTION.insertElementAt(DTCCGoldPaymentDetailComponents.OBSERVATION_DATE , DTCCGoldPaymentDetailComponents.OBSERVATION_DATE.getColumnId());
 		D_T_C_C_GOLD_PAYMENT_DETAIL_COLLECTION.insertElementAt(DTCCGoldPaymentDetailComponents.WEIGHT , DTCCGoldPaymentDetailComponents.WEIGHT.getColumnId());
 		D_T_C_C_GOLD_PAYMENT_DETAIL_COLLECTION.insertElementAt(DTCCGoldPaymentDetailComponents.INSTRUMENT_I_D , DTCCGoldPaymentDetailComponents.INSTRUMENT_I_D.getColumnId());

        // The instance is created only after all seven inserts, so its constructor receives the
        // filled collection.
        D_T_C_C_GOLD_PAYMENT_DETAIL_DEFINITION  = new DTCCGoldPaymentDetailDefinition();
    }

    /**
     * Private, so the static field above holds the only instance.
     */
    private DTCCGoldPaymentDetailDefinition()
    {
        super(D_T_C_C_GOLD_PAYMENT_DETAIL_COLLECTION);
    }

    public String getTableName()
    {
        return "DTCCGoldPaymentDetail";
    }

    public int getCount()
    {
        return DTCCGoldPaymentDetailComponents.getCount();
    }

    public String getClassName()
    {
        return "DTCCGoldPaymentDetailDefinition";
    }

    /**
     * Returns a new data object on each call; that object's constructor reads the static
     * definition declared here.
     */
    public AbstractDataObject getDataObject()
    {
        return new DTCCGoldPaymentDetailDataObject();
    }
}
