/*
 * Describes a combined view of ConfirmationEvent, TransactionBrowser and Aging columns, in that
 * order. The static block walks each table's definition and copies only non-composite components
 * into one collection at consecutive positions. The singleton then hands that collection to the
 * base definition. It names no single table but lists all three, and it creates
 * ConfirmEventTransactionBrowserAgingDataObject rows.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class ConfirmEventTransactionBrowserAgingDefinition extends AbstractDataDefinition {
    /**
     * Capacity is the sum of all three component counts, including composite components the loops
     * skip; the Aging share is 6.
     */
    private static OTCCollection CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_COLLECTION =  new OTCCollection(ConfirmationEventComponents.getCount() +
        TransactionBrowserComponents.getCount() +
        AgingComponents.getCount());

    static {
        // One counter shared by the three loops and advanced only on insertion. If
        // ConfirmationEvent contributes 5 columns and TransactionBrowser 8, and all six Aging
        // components are non-composite, the Aging columns land at positions 13 through 18.
        int columnPosition = 0;

        for (Iterator iterator = ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION.getComponentIterator();
                 iterator.hasNext();) {
            ConfirmationEventComponents component = (ConfirmationEventComponents)
                                                    iterator.next();

            if (!component.isComposite()) {
                CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_COLLECTION.insertElementAt(component,
                                                                    columnPosition++);
            }
        }

        for (Iterator iterator = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getComponentIterator();
                 iterator.hasNext();) {
            TransactionBrowserComponents component = (TransactionBrowserComponents)
                                                     iterator.next();

            if (!component.isComposite()) {
                CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_COLLECTION.insertElementAt(component,
                                                                    columnPosition++);
            }
        }

        // Touching AgingDefinition here forces its static setup, and with it AgingComponents, to
        // run before this loop reads the Aging components.
        for (Iterator iterator = AgingDefinition.AGING_DEFINITION.getComponentIterator();
                 iterator.hasNext();) {
            AgingComponents component = (AgingComponents) iterator.next();

            if (!component.isComposite()) {
                CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_COLLECTION.insertElementAt(component,
                                                                    columnPosition++);
            }
        }

    }

    /**
     * Declared after the static block so the collection is filled before the constructor passes it
     * on.
     */
    public static final ConfirmEventTransactionBrowserAgingDefinition CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_DEFINITION = new ConfirmEventTransactionBrowserAgingDefinition();

    private ConfirmEventTransactionBrowserAgingDefinition() {
        super(CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_COLLECTION);
    }

    public String getTableName() {
        return (null);
    }

    /**
     * The Aging name comes from AgingComponents.TABLENAME rather than a literal, so it stays in
     * step with that constant. The order matches the column layout.
     */
    public OTCCollection getAllTableNames() {
        OTCCollection retVal = new OTCCollection();
        retVal.add("ConfirmationEvent");
        retVal.add("TransactionBrowser");
        retVal.add(AgingComponents.TABLENAME);

        return (retVal);
    }

    /**
     * Total of all three component counts, composite components included.
     */
    public int getCount() {
        return (ConfirmationEventComponents.getCount() +
               TransactionBrowserComponents.getCount() +
               AgingComponents.getCount());
    }

    public String getClassName() {
        return ("ConfirmEventTransactionBrowserAgingDefinition");
    }

    public AbstractDataObject getDataObject() {
        return ((AbstractDataObject)new ConfirmEventTransactionBrowserAgingDataObject());
    }
}
