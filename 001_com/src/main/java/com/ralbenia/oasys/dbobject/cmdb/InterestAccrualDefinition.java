/*
 * Builds the single InterestAccrualDefinition, which describes the InterestAccrual table's columns
 * and creates empty InterestAccrualDataObject rows. The static block fills a static collection,
 * sized from InterestAccrualComponents.getCount(), with each component at its own column id. Only
 * after that is the one instance constructed around the collection. The table name and column
 * count are read from InterestAccrualComponents, so adding a column there also needs an insert
 * line here.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class InterestAccrualDefinition extends AbstractDataDefinition {
    /**
     * Calling getCount() here forces InterestAccrualComponents to initialize first, so the
     * capacity is the full 21 rather than 0. This field must stay above the static block, which
     * reads it.
     */
    private static OTCCollection INTEREST_ACCRUAL_COLLECTION = new OTCCollection(InterestAccrualComponents.getCount());

    /**
     * Private, so the only instance is the one built in the static block.
     */
    private InterestAccrualDefinition() {
        super(INTEREST_ACCRUAL_COLLECTION);
    }

    /**
     * Assigned once, at the end of the static block; code that reads it earlier during that block
     * would see null.
     */
    public final static InterestAccrualDefinition INTEREST_ACCRUAL_DEFINITION;
    static {
        // Each component goes at the index given by its column id, so lookups by id land on the
        // matching component; the calls run in declaration order, ids 0 to 20.
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.SHELF, InterestAccrualComponents.SHELF.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.MNEMONIC, InterestAccrualComponents.MNEMONIC.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.EXTENSION, InterestAccrualComponents.EXTENSION.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.TYPE, InterestAccrualComponents.TYPE.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.INTEREST_CURRENCY, InterestAccrualComponents.INTEREST_CURRENCY.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.INTEREST_START_DATE, InterestAccrualComponents.INTEREST_START_DATE.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.INTEREST_END_DATE, InterestAccrualComponents.INTEREST_END_DATE.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.PAYMENT_LAG_DATE, InterestAccrualComponents.PAYMENT_LAG_DATE.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.INDEX_NAME, InterestAccrualComponents.INDEX_NAME.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.INTEREST_COMPOUNDING, InterestAccrualComponents.INTEREST_COMPOUNDING.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.OPENING_BALANCE, InterestAccrualComponents.OPENING_BALANCE.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.CLOSING_BALANCE, InterestAccrualComponents.CLOSING_BALANCE.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.INTEREST_DUE, InterestAccrualComponents.INTEREST_DUE.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.SETTLED_CURRENCY, InterestAccrualComponents.SETTLED_CURRENCY.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.COLL_OPENING_BALANCE, InterestAccrualComponents.COLL_OPENING_BALANCE.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.COLL_CLOSING_BALANCE, InterestAccrualComponents.COLL_CLOSING_BALANCE.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.COLL_INTEREST_DUE, InterestAccrualComponents.COLL_INTEREST_DUE.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.I_A_OPENING_BALANCE, InterestAccrualComponents.I_A_OPENING_BALANCE.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.I_A_CLOSING_BALANCE, InterestAccrualComponents.I_A_CLOSING_BALANCE.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.I_A_INTEREST_DUE, InterestAccrualComponents.I_A_INTEREST_DUE.getColumnId());
        INTEREST_ACCRUAL_COLLECTION.insertElementAt(InterestAccrualComponents.COMMENTS, InterestAccrualComponents.COMMENTS.getColumnId());
        // Constructed after all inserts so the superclass receives a fully populated collection.
        INTEREST_ACCRUAL_DEFINITION = new InterestAccrualDefinition();
    }

    public String getTableName() {
        return InterestAccrualComponents.TABLENAME;
    }

    /**
     * Delegates to the component counter, which is 21 once that class has initialized.
     */
    public int getCount() {
        return InterestAccrualComponents.getCount();
    }

    public String getClassName() {
        return "InterestAccrualDefinition";
    }

    /**
     * Factory for new rows; each call returns a fresh object bound back to
     * INTEREST_ACCRUAL_DEFINITION.
     */
    public AbstractDataObject getDataObject() {
        return new InterestAccrualDataObject();
    }

}
