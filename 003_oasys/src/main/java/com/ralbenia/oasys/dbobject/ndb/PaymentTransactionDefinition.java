/*
 * Builds, once at class load, a column list that joins the payment definition's components with
 * the transaction browser definition's, skipping composite ones. It wraps that list in the single
 * shared definition used by the payment-transaction queries and data objects. Spanning two tables,
 * it reports a null table name and lists both tables instead.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class PaymentTransactionDefinition extends AbstractDataDefinition {
    
    private static OTCCollection PAYMENT_TRANSACTION_COLLECTION;
    public static final PaymentTransactionDefinition PAYMENT_TRANSACTION_DEFINITION;
    
    static {
        // Capacity is the sum of both component counts; composite components are skipped below, so
        // the filled size can be smaller.
        PAYMENT_TRANSACTION_COLLECTION = new OTCCollection(PaymentComponents.getCount() + TransactionBrowserComponents.getCount());
        // Both loops share this counter, so browser columns follow the payment ones: with three
        // non-composite payment components, the first browser column lands at position 3.
        int columnPosition = 0;
        Iterator paymentComponentIterator = PaymentDefinition.PAYMENT_DEFINITION.getComponentIterator();
        while (paymentComponentIterator.hasNext()) {
            PaymentComponents component = (PaymentComponents)paymentComponentIterator.next();
            if (!component.isComposite()) 
                PAYMENT_TRANSACTION_COLLECTION.insertElementAt(component, columnPosition++);
        }
        Iterator transactionComponentIterator =TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getComponentIterator();
        while (transactionComponentIterator.hasNext()) {
            TransactionBrowserComponents component = (TransactionBrowserComponents)transactionComponentIterator.next();
            if(!component.isComposite())
                PAYMENT_TRANSACTION_COLLECTION.insertElementAt(component, columnPosition++);
        }
       
        // Created last, because the constructor passes the already filled collection to the
        // superclass.
        PAYMENT_TRANSACTION_DEFINITION = new PaymentTransactionDefinition();
    }
    

    private PaymentTransactionDefinition() {
        super(PAYMENT_TRANSACTION_COLLECTION);
    }

    public String getTableName() {
        return null;
    }

    public OTCCollection getAllTableNames() {
        OTCCollection allTableNames = new OTCCollection();
        allTableNames.add("Payment");
        allTableNames.add("TransactionBrowser");
        return allTableNames;
    }

    /**
     * Counts the columns actually inserted, not the sum of both classes' getCount values.
     */
    public int getCount() {
        return PAYMENT_TRANSACTION_COLLECTION.size();
    }

    public String getClassName() {
        return "PaymentTransaction";
    }
    
    public AbstractDataObject getDataObject() {
        return new PaymentTransactionDataObject();
    }
}
