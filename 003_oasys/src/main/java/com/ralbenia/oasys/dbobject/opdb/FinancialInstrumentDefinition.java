/*
 * Holds the single definition of the FinancialInstrument table. During class initialisation it
 * creates a collection from the component count and places each of the 39
 * FinancialInstrumentComponents constants at the index its getColumnId reports. Only then does it
 * construct the one instance, exposed as FINANCIAL_INSTRUMENT_DEFINITION. That instance reports
 * the table name and column count and acts as a factory for FinancialInstrumentDataObject rows,
 * each of which refers back to this same instance.
 */
package com.ralbenia.oasys.dbobject.opdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class FinancialInstrumentDefinition extends AbstractDataDefinition
{

    /**
     * Private so the static block is the only caller, giving one definition per loaded class. It
     * hands the shared static collection to the superclass.
     */
    private FinancialInstrumentDefinition()
    {
        super(FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION);
    }

    public String getTableName()
    {
        // Same text as FinancialInstrumentComponents.TABLENAME and that class's non-composite
        // getTableName branch, so renaming the table means changing all three.
        return "FinancialInstrument";
    }

    public int getCount()
    {
        // Delegates to the components counter (39) rather than measuring the collection. It stays
        // consistent only while every constant is also inserted in the block below.
        return FinancialInstrumentComponents.getCount();
    }

    public String getClassName()
    {
        return "FinancialInstrumentDefinition";
    }

    public AbstractDataObject getDataObject()
    {
        // Returns a new row on each call; every such row is bound to
        // FINANCIAL_INSTRUMENT_DEFINITION by its own constructor.
        return new FinancialInstrumentDataObject();
    }

    /**
     * Must be declared above the static block, since static initialisers run in textual order. The
     * getCount call loads FinancialInstrumentComponents first, so it already returns the final 39.
     */
    private static OTCCollection FINANCIAL_INSTRUMENT_COLLECTION = new OTCCollection(FinancialInstrumentComponents.getCount());
    /**
     * A blank final: the compiler requires the static block to assign it exactly once, which
     * happens at the block's end.
     */
    public static final FinancialInstrumentDefinition FINANCIAL_INSTRUMENT_DEFINITION;

    static 
    {
    	// The first insert is the key column. The inserts follow the declaration order of
    	// FinancialInstrumentComponents one for one.
    	FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.FINANCIAL_INSTRUMENT_I_D, FinancialInstrumentComponents.FINANCIAL_INSTRUMENT_I_D.getColumnId());

        // Each call pairs a constant with its own getColumnId, so the position comes from the
        // component, not from where the call sits in this block.
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.CUSIP, FinancialInstrumentComponents.CUSIP.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.TRADE_TICKER, FinancialInstrumentComponents.TRADE_TICKER.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.TRADE_TICKER_ROOT, FinancialInstrumentComponents.TRADE_TICKER_ROOT.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.TRADE_TICKER_SUFFIX, FinancialInstrumentComponents.TRADE_TICKER_SUFFIX.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.PRIMARY_EXCHANGE_COUNTRY_CODE, FinancialInstrumentComponents.PRIMARY_EXCHANGE_COUNTRY_CODE.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.PRIMARY_EXCHANGE_COUNTRY_DESC, FinancialInstrumentComponents.PRIMARY_EXCHANGE_COUNTRY_DESC.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.PRIMARY_EXCHANGE_CODE, FinancialInstrumentComponents.PRIMARY_EXCHANGE_CODE.getColumnId());
        // The 9th and 10th inserts place the two unit money columns, keeping the same order as
        // their declarations.
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.UNIT_TRADE_AMOUNT, FinancialInstrumentComponents.UNIT_TRADE_AMOUNT.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.UNIT_TRADE_PRICE, FinancialInstrumentComponents.UNIT_TRADE_PRICE.getColumnId());      
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.CALCULATION_TYPE, FinancialInstrumentComponents.CALCULATION_TYPE.getColumnId());	
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.OPEN_DATE, FinancialInstrumentComponents.OPEN_DATE.getColumnId());	
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.DATED_DATE, FinancialInstrumentComponents.DATED_DATE.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.EXPIRATION_DATE, FinancialInstrumentComponents.EXPIRATION_DATE.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.PRODUCT_TYPE, FinancialInstrumentComponents.PRODUCT_TYPE.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.PRODUCT_SUB_TYPE, FinancialInstrumentComponents.PRODUCT_SUB_TYPE.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.TYPE_SECURITY, FinancialInstrumentComponents.TYPE_SECURITY.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.S_B_CLEARANCE_AREA, FinancialInstrumentComponents.S_B_CLEARANCE_AREA.getColumnId());
        // SHORT_NAME is the 19th insert, so just under half of the 39 columns are placed by this
        // point.
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.SHORT_NAME, FinancialInstrumentComponents.SHORT_NAME.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.DESCRIPTION1, FinancialInstrumentComponents.DESCRIPTION1.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.DESCRIPTION2, FinancialInstrumentComponents.DESCRIPTION2.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.DESCRIPTION3, FinancialInstrumentComponents.DESCRIPTION3.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.DESCRIPTION4, FinancialInstrumentComponents.DESCRIPTION4.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
	    FinancialInstrumentComponents.F_I_T_OVERRIDE, FinancialInstrumentComponents.F_I_T_OVERRIDE.getColumnId());
        // ISSUE_AMOUNT is the 25th insert, followed by ISSUE_DATE and LAST_UPDATE_DATE as 26th and
        // 27th.
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.ISSUE_AMOUNT, FinancialInstrumentComponents.ISSUE_AMOUNT.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.ISSUE_DATE, FinancialInstrumentComponents.ISSUE_DATE.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.LAST_UPDATE_DATE, FinancialInstrumentComponents.LAST_UPDATE_DATE.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.OPERATIONAL_RESTRICTION, FinancialInstrumentComponents.OPERATIONAL_RESTRICTION.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.COUPON_RATE, FinancialInstrumentComponents.COUPON_RATE.getColumnId());
        // DAY_COUNT is the 30th insert and the first of the two enumeration-typed columns;
        // TYPE_OF_J_G_B follows as the 34th.
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.DAY_COUNT, FinancialInstrumentComponents.DAY_COUNT.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.FIRST_COUPON_DATE, FinancialInstrumentComponents.FIRST_COUPON_DATE.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.ISSUER_CURRENCY, FinancialInstrumentComponents.ISSUER_CURRENCY.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.ISSUER_CURRENCY_DESC, FinancialInstrumentComponents.ISSUER_CURRENCY_DESC.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.TYPE_OF_J_G_B, FinancialInstrumentComponents.TYPE_OF_J_G_B.getColumnId());
        // Leaving out any insert from here to the end would leave that column unplaced while
        // getCount still reports 39.
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.I_S_I_N_CODE, FinancialInstrumentComponents.I_S_I_N_CODE.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.R_I_C_CODE, FinancialInstrumentComponents.R_I_C_CODE.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.REFERENCE_ENTITY, FinancialInstrumentComponents.REFERENCE_ENTITY.getColumnId());
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.PRIMARY_OBLIGATOR, FinancialInstrumentComponents.PRIMARY_OBLIGATOR.getColumnId());
        // GUARANTOR is the 39th and final insert, matching the counter value of 39. Any column
        // added to FinancialInstrumentComponents needs a matching call here.
        FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_COLLECTION.insertElementAt(
        FinancialInstrumentComponents.GUARANTOR, FinancialInstrumentComponents.GUARANTOR.getColumnId());
        

        // Constructed last so the superclass receives the collection with all 39 columns already
        // placed. Moving this line above the inserts would hand it the collection before any
        // column is in it.
        FINANCIAL_INSTRUMENT_DEFINITION = new FinancialInstrumentDefinition();
    }
}
