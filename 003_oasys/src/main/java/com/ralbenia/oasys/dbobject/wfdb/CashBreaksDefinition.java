/*
 * Describes a combined view whose columns are every component of five table definitions, laid end
 * to end. The static block walks ReconBreak, TransactionBrowser, FirmAccount, CustomerAccount and
 * StrategyDesk in that order and gives each component the next position. The singleton then hands
 * the filled collection to the base definition. Because several tables are involved, it reports no
 * single table name and lists all five instead; CashBreaksDataObject and CashBreaksQuery are both
 * bound to this singleton.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDefinition;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDefinition;
import com.ralbenia.oasys.dbobject.cbdb.StrategyDeskComponents;
import com.ralbenia.oasys.dbobject.cbdb.StrategyDeskDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class CashBreaksDefinition extends AbstractDataDefinition {
    /**
     * Sized for the sum of the five component counts, the same figure getCount returns.
     */
    private static OTCCollection CASH_BREAKS_COLLECTION = new OTCCollection(ReconBreakComponents.getCount() +
            TransactionBrowserComponents.getCount() +
            FirmAccountComponents.getCount() +
            CustomerAccountComponents.getCount() +
            StrategyDeskComponents.getCount());

    static {
        // Running position shared by all five loops, so positions continue across tables. If
        // ReconBreak yields 4 components, they take positions 0 to 3 and the first
        // TransactionBrowser component lands at 4.
        int columnPosition = 0;

        // No composite filter applies here; every component the iterator yields is inserted.
        for (Iterator iterator = ReconBreakDefinition.RECON_BREAK_DEFINITION.getComponentIterator();
                iterator.hasNext();) {
            // The cast requires each definition's iterator to yield only that table's component
            // type; any other object throws ClassCastException during class initialization.
            ReconBreakComponents component = (ReconBreakComponents) iterator.next();
            CASH_BREAKS_COLLECTION.insertElementAt(component, columnPosition++);
        }

        for (Iterator iterator = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION
                .getComponentIterator(); iterator.hasNext();) {
            TransactionBrowserComponents component = (TransactionBrowserComponents) iterator
                    .next();
            CASH_BREAKS_COLLECTION.insertElementAt(component, columnPosition++);
        }

        for (Iterator iterator = FirmAccountDefinition.FIRM_ACCOUNT_DEFINITION
                .getComponentIterator(); iterator.hasNext();) {
            FirmAccountComponents component = (FirmAccountComponents) iterator
                    .next();
            CASH_BREAKS_COLLECTION.insertElementAt(component, columnPosition++);
        }

        for (Iterator iterator = CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION
                .getComponentIterator(); iterator.hasNext();) {
            CustomerAccountComponents component = (CustomerAccountComponents) iterator
                    .next();
            CASH_BREAKS_COLLECTION.insertElementAt(component, columnPosition++);
        }

        for (Iterator iterator = StrategyDeskDefinition.STRATEGY_DESK_DEFINITION
                .getComponentIterator(); iterator.hasNext();) {
            StrategyDeskComponents component = (StrategyDeskComponents) iterator
                    .next();
            CASH_BREAKS_COLLECTION.insertElementAt(component, columnPosition++);
        }
    }

    /**
     * Must come after the static block so the collection is filled before this constructor passes
     * it on.
     */
    public static final CashBreaksDefinition CASH_BREAKS_DEFINITION =
            new CashBreaksDefinition();

    private CashBreaksDefinition() {
        super(CASH_BREAKS_COLLECTION);
    }

    /**
     * Null because the view spans several tables; getAllTableNames gives them.
     */
    public String getTableName() {
        return (null);
    }

    /**
     * Names are listed in the same order the static block lays out their columns, and a new
     * collection is built on each call.
     */
    public OTCCollection getAllTableNames() {
        OTCCollection retVal = new OTCCollection();
        retVal.add("ReconBreak");
        retVal.add("TransactionBrowser");
        retVal.add("FirmAccount");
        retVal.add("CustomerAccount");
        retVal.add("StrategyDesk");

        return (retVal);
    }

    public int getCount() {
        return (ReconBreakComponents.getCount() +
            TransactionBrowserComponents.getCount() +
            FirmAccountComponents.getCount() + CustomerAccountComponents.getCount() +
            StrategyDeskComponents.getCount());
    }

    public String getClassName() {
        return ("CashBreaksDefinition");
    }

    /**
     * Returns a new CashBreaksDataObject on each call.
     */
    public AbstractDataObject getDataObject() {
        return ((AbstractDataObject) new CashBreaksDataObject());
    }
}
