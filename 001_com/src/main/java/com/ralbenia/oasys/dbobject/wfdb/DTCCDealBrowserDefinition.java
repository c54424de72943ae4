/*
 * Builds the single definition for the deal browser view from two other definitions. The static
 * block walks DTCCDealDefinition's components and then TransactionBrowserDefinition's components.
 * It keeps only non-composite ones and gives them consecutive positions, deal columns first.
 * Because there is no single table, getTableName returns null and getAllTableNames lists both
 * source tables.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

/**
 * The private constructor leaves DTCC_DEAL_BROWSER_DEFINITION as the only instance.
 */
public final class DTCCDealBrowserDefinition extends AbstractDataDefinition {

    // ---------------------------------------------------------------------
    // static variables
    // ---------------------------------------------------------------------
    private static OTCCollection DTCC_DEAL_BROWSER_COLLECTION;

    // ---------------------------------------------------------------------
    // static initializer
    // ---------------------------------------------------------------------
    static {
        // Positions are assigned by this counter, not by each component's getColumnId, so a
        // component's place here can differ from its id in its own table.
        int columnPosition = 0;

        // Capacity is the sum of both component counts, which can exceed the number inserted
        // because composite components are skipped.
        DTCC_DEAL_BROWSER_COLLECTION = new OTCCollection(
            DTCCDealComponents.getCount()
                + TransactionBrowserComponents.getCount());

        Iterator iterator =
            DTCCDealDefinition.D_T_C_C_DEAL_DEFINITION.getComponentIterator();
        while (iterator.hasNext()) {
            // The cast requires every component from the deal definition to be a
            // DTCCDealComponents; any other type would throw ClassCastException during class
            // initialization.
            DTCCDealComponents component = (DTCCDealComponents) iterator.next();
            // Composite components are left out. For example, if the deal side had four components
            // and one was composite, the deal columns would take positions 0 to 2 and the first
            // transaction browser column would take position 3.
            if (!component.isComposite()) {
                DTCC_DEAL_BROWSER_COLLECTION.insertElementAt(component,
                    columnPosition++);
            }
        }

        // Reuses the iterator variable for the second source. Its components continue from
        // whatever position the deal loop reached.
        iterator =
            TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION
                .getComponentIterator();
        while (iterator.hasNext()) {
            TransactionBrowserComponents component =
                (TransactionBrowserComponents) iterator.next();
            if (!component.isComposite()) {
                DTCC_DEAL_BROWSER_COLLECTION.insertElementAt(component,
                    columnPosition++);
            }
        }

    }

    // ---------------------------------------------------------------------
    // the unique instance.
    // ---------------------------------------------------------------------
    public static final DTCCDealBrowserDefinition DTCC_DEAL_BROWSER_DEFINITION =
        new DTCCDealBrowserDefinition();

    // ---------------------------------------------------------------------
    // constructor
    // ---------------------------------------------------------------------
    private DTCCDealBrowserDefinition() {
        // The static block comes earlier in the source than the instance constant, so the filled
        // collection is ready when this constructor runs.
        super(DTCC_DEAL_BROWSER_COLLECTION);
    }

    // ---------------------------------------------------------------------
    // simple accessors
    // ---------------------------------------------------------------------

    public String getTableName() {
        // Returns null because the view spans two tables; getAllTableNames gives both names
        // instead.
        return null;
    }

    public OTCCollection getAllTableNames() {
        // Builds a new collection on each call, listing the deal table before the transaction
        // browser table.
        OTCCollection allTableNames = new OTCCollection();
        allTableNames.add("DTCCDeal");
        allTableNames.add("TransactionBrowser");
        return allTableNames;
    }
    
    public int getCount() {
        // Returns the full sum of both counts, including composite components that the static
        // block did not insert.
        return DTCCDealComponents.getCount()
            + TransactionBrowserComponents.getCount();
    }

    // ---------------------------------------------------------------------
    // misc
    // ---------------------------------------------------------------------
    public String getClassName() {
        return "DTCCDealBrowserDefinition";
    }

    public AbstractDataObject getDataObject() {
        // Each call returns a fresh DTCCDealBrowserDataObject, which accepts both component types.
        return new DTCCDealBrowserDataObject();
    }
}
