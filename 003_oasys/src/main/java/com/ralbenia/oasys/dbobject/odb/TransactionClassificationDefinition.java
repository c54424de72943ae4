/*
 * Builds the single shared TransactionClassification definition. A static collection sized from
 * TransactionClassificationComponents.getCount(), which is 4, is filled by the static block with
 * each component at its column id. The private constructor then hands the collection to
 * AbstractDataDefinition when TRANSACTION_CLASSIFICATION_DEFINITION is created.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TransactionClassificationDefinition extends AbstractDataDefinition {
    private static OTCCollection TRANSACTION_CLASSIFICATION_COLLECTION = new OTCCollection(TransactionClassificationComponents.getCount());

    static{
        TRANSACTION_CLASSIFICATION_COLLECTION.insertElementAt(TransactionClassificationComponents.DEAL, TransactionClassificationComponents.DEAL.getColumnId());
        TRANSACTION_CLASSIFICATION_COLLECTION.insertElementAt(TransactionClassificationComponents.TRANSACTION_I_D, TransactionClassificationComponents.TRANSACTION_I_D.getColumnId());
        TRANSACTION_CLASSIFICATION_COLLECTION.insertElementAt(TransactionClassificationComponents.SCHEMA_NAME, TransactionClassificationComponents.SCHEMA_NAME.getColumnId());
        TRANSACTION_CLASSIFICATION_COLLECTION.insertElementAt(TransactionClassificationComponents.CLASSIFICATION, TransactionClassificationComponents.CLASSIFICATION.getColumnId());
    }    
    /**
     * Declared after the static block so the collection is filled before the constructor passes it
     * on, since Java runs static initializers in textual order.
     */
    public final static TransactionClassificationDefinition TRANSACTION_CLASSIFICATION_DEFINITION = new TransactionClassificationDefinition();

    private TransactionClassificationDefinition() {
      super(TRANSACTION_CLASSIFICATION_COLLECTION);
    }

    public String getTableName() {
        return "TransactionClassification";
    }

    public int getCount() {
        return TransactionClassificationComponents.getCount();
    }

    public String getClassName() {
        return "TransactionClassificationDefinition";
    }

    /**
     * Each call returns a new data object whose constructor reads back
     * TRANSACTION_CLASSIFICATION_DEFINITION, so rows made here are bound to this same singleton.
     */
    public AbstractDataObject getDataObject() {
        return new TransactionClassificationDataObject();
    }

}
