/*
 * Builds one combined table definition whose component collection holds every TransactionBrowser
 * component followed by every ExternalTransactionCorrelation component, and publishes it as the
 * single instance TXN_EXTERNAL_TXN_CORRELATION_DEFINITION. Static initialization runs in textual
 * order: the collection is created, the static block fills it, and only then is the singleton
 * constructed with it. The definition also reports its table names and combined count, and hands
 * out NotionalTransactionDataObject instances as empty data objects.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.dbobject.nbdb.NotionalTransactionDataObject;
import com.ralbenia.oasys.dbobject.odb.ExternalTransactionCorrelationComponents;
import com.ralbenia.oasys.dbobject.odb.ExternalTransactionCorrelationDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public class TransactionExternalTxnCorrelationDefinition
    extends AbstractDataDefinition {

    /**
     * Capacity is the sum of both component counts, the same figure getCount returns.
     */
    private static OTCCollection TXN_EXTERNAL_TXN_CORRELATION_COLLECTION
        = new OTCCollection(TransactionBrowserComponents.getCount() +
                            ExternalTransactionCorrelationComponents.getCount());

    static {

        // One running position spans both loops, so the external correlation components sit
        // directly after the browser ones; with 3 browser and 2 external components they would
        // land at positions 0 to 2 and 3 to 4.
        int i = 0;

        Iterator e =
            TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.
            getComponentIterator();

        while (e.hasNext()) {
            TransactionBrowserComponents tbd = (TransactionBrowserComponents)e.
                next();
            TXN_EXTERNAL_TXN_CORRELATION_COLLECTION.insertElementAt(tbd, i++);
        }

        e = ExternalTransactionCorrelationDefinition.
            EXTERNAL_TRANSACTION_CORRELATION_DEFINITION.
            getComponentIterator();

        while (e.hasNext()) {
            ExternalTransactionCorrelationComponents tbd = (
                ExternalTransactionCorrelationComponents)e.next();

            TXN_EXTERNAL_TXN_CORRELATION_COLLECTION.insertElementAt(tbd, i++);
        }
    }

    private TransactionExternalTxnCorrelationDefinition() {
        super(TXN_EXTERNAL_TXN_CORRELATION_COLLECTION);
    }

    /**
     * Declared after the static block, so the collection is already filled when the private
     * constructor hands it to the superclass.
     */
    public static final TransactionExternalTxnCorrelationDefinition
        TXN_EXTERNAL_TXN_CORRELATION_DEFINITION
        = new TransactionExternalTxnCorrelationDefinition();

    /**
     * Method getTableName
     *
     * @return table name
     *
     */
    public String getTableName() {
        return "TransactionBrowserExTxnCorrelation";
    }

    /**
     * Method getAllTableNames
     *
     * @return collection of table names
     *
     */
    public OTCCollection getAllTableNames() {

        // A new collection is built on every call, listing the browser table before the
        // correlation table, the same order as the components.
        OTCCollection names = new OTCCollection();
        names.add("TransactionBrowser");
        names.add("ExternalTransactionCorrelation");
        return names;
    }

    /**
     * Method getCount
     *
     * @return combined TransactionBrowser and ExternalTransactionCorrelation
     *         component count
     *
     */
    public int getCount() {
        return TransactionBrowserComponents.getCount() +
            ExternalTransactionCorrelationComponents.getCount();
    }

    /**
     * Method getClassName
     *
     * @return class name
     *
     */
    public String getClassName() {
        return "TransactionExternalTxnCorrelationDefinition";
    }

    /**
     * Method getDataObject
     *
     * @return NotionalTransactionDataObject
     *
     */
    public AbstractDataObject getDataObject() {
        return new NotionalTransactionDataObject();
    }

}
