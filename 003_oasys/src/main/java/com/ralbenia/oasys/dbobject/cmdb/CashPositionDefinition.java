/*
 * Builds the single table description for CashPosition. It fills a collection with every
 * CashPositionComponents constant at its column id and hands that collection to the
 * AbstractDataDefinition constructor. It also supplies the table name, the column count and a
 * factory for empty CashPositionDataObjects. Class initialisation runs top to bottom: the
 * collection is created with the component count, the static block fills it, and only then is the
 * shared instance constructed. CashPositionDataObject and CashPositionQuery both take that shared
 * instance, so every row and query for this table uses one column layout.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CashPositionDefinition extends AbstractDataDefinition {

    /**
     * The size comes from getCount, and that call forces CashPositionComponents to initialise, so
     * all 26 components exist before any insert below runs.
     */
    private static OTCCollection CASH_POSITION_COLLECTION = new OTCCollection(
            CashPositionComponents.getCount());

    /**
     * Static initializer
     */
    static {
        // Inserts run in ascending column-id order, matching the declaration order in
        // CashPositionComponents. Each component appears once, and a component added there needs a
        // matching line here.
        CASH_POSITION_COLLECTION.insertElementAt(
                CashPositionComponents.SHELF,
                CashPositionComponents.SHELF.getColumnId());
        CASH_POSITION_COLLECTION
                .insertElementAt(CashPositionComponents.MNEMONIC,
                        CashPositionComponents.MNEMONIC.getColumnId());
        CASH_POSITION_COLLECTION
                .insertElementAt(CashPositionComponents.EXTENSION,
                        CashPositionComponents.EXTENSION.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.TYPE,
                CashPositionComponents.TYPE.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.POSITION_TYPE,
                CashPositionComponents.POSITION_TYPE.getColumnId());
        CASH_POSITION_COLLECTION
                .insertElementAt(CashPositionComponents.EFFECTIVE_DATE,
                        CashPositionComponents.EFFECTIVE_DATE.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.ENTRY_DATE,
                CashPositionComponents.ENTRY_DATE.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.PARTY_LEGAL_ENTITY,
                CashPositionComponents.PARTY_LEGAL_ENTITY.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.COUNTER_PARTY_NAME,
                CashPositionComponents.COUNTER_PARTY_NAME.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.COUNTER_PARTY_ACCOUNT,
                CashPositionComponents.COUNTER_PARTY_ACCOUNT.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.AMOUNT,
                CashPositionComponents.AMOUNT.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.CURRENCY,
                CashPositionComponents.CURRENCY.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.ADJUSTMENT_INDICATOR,
                CashPositionComponents.ADJUSTMENT_INDICATOR.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.DESCRIPTION,
                CashPositionComponents.DESCRIPTION.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.SIGNOFF_EFFECTIVE,
                CashPositionComponents.SIGNOFF_EFFECTIVE.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.SIGNOFF_EFFECTIVE_TIME_ZONE,
                CashPositionComponents.SIGNOFF_EFFECTIVE_TIME_ZONE.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.SIGNED_BY,
                CashPositionComponents.SIGNED_BY.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.CASH_MOVEMENT,
                CashPositionComponents.CASH_MOVEMENT.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.SENT_TO_FUNDING_INDICATOR,
                CashPositionComponents.SENT_TO_FUNDING_INDICATOR.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.SENT_TO_LEDGER_INDICATOR,
                CashPositionComponents.SENT_TO_LEDGER_INDICATOR.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.LAST_MODIFIED_BY,
                CashPositionComponents.LAST_MODIFIED_BY.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.LAST_MODIFIED,
                CashPositionComponents.LAST_MODIFIED.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.LAST_MODIFIED_TIME_ZONE,
                CashPositionComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.END_DATE,
                CashPositionComponents.END_DATE.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.COLLATERAL_AMOUNT,
                CashPositionComponents.COLLATERAL_AMOUNT.getColumnId());
        CASH_POSITION_COLLECTION.insertElementAt(CashPositionComponents.INDEPENDENT_AMOUNT,
                CashPositionComponents.INDEPENDENT_AMOUNT.getColumnId());
    }

    // Single shared instance, created after the collection has been filled
    public static final CashPositionDefinition CASH_POSITION_DEFINITION = new CashPositionDefinition();

    // private constructor - it enforces the use of this object as 
    // a Singleton object
    private CashPositionDefinition() {
        // Passes the filled collection to the superclass. If the singleton field were declared
        // above CASH_POSITION_COLLECTION, this constructor would run while that field was still
        // null.
        super(CASH_POSITION_COLLECTION);
    }

    /**
     * Returns the same name that non-composite components report, so definition and components
     * agree on one table.
     */
    public String getTableName() {
        return CashPositionComponents.TABLENAME;
    }

    // method to get the number of component attributes for CashPositionDefinition object
    public int getCount() {
        // Delegates to the component counter and gives 26, the same value used to size the
        // collection.
        return CashPositionComponents.getCount();
    }

    /**
     * This method returns the String name of the class
     */
    public String getClassName() {
        return "CashPositionDefinition";
    }
    
    /**
     * Lets generic code obtain an empty row of the right concrete type; each call creates a fresh
     * object bound back to CASH_POSITION_DEFINITION.
     */
    public AbstractDataObject getDataObject() {
        return new CashPositionDataObject();
    }
}
