/*
 * Defines the four columns of the TransactionClassification table as constants, each taking the
 * next number from a static counter as its column id. Declaration order therefore fixes the ids:
 * DEAL 0, TRANSACTION_I_D 1, SCHEMA_NAME 2, CLASSIFICATION 3, leaving COUNT at 4.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class TransactionClassificationComponents extends AbstractComponent {
    /**
     * Must stay declared above the constants. Static initializers run top to bottom, so a later
     * initializer to 0 would reset the counter after the constants had used it, and getCount()
     * would return 0.
     */
    private static int COUNT = 0;
    private TransactionClassificationComponents(String _columnName, boolean _isPrimaryKey, boolean _canBeNull, Object _dataType, String _label, boolean _isComposite, AbstractDataDefinition _dataDefinition) {
        super( COUNT++, _columnName, _isPrimaryKey, _canBeNull, _dataType, _label, _isComposite, _dataDefinition);
    }
     public final static TransactionClassificationComponents DEAL  = new TransactionClassificationComponents("Deal", true, false, new Integer(0), "Deal", false, null);
     public final static TransactionClassificationComponents TRANSACTION_I_D  = new TransactionClassificationComponents("TransactionID", true, false, new Integer(0), "TransactionID", false, null);
     public final static TransactionClassificationComponents SCHEMA_NAME  = new TransactionClassificationComponents("SchemaName", true, false, new String(), "SchemaName", false, null);
     public final static TransactionClassificationComponents CLASSIFICATION  = new TransactionClassificationComponents("Classification", true, false, new String(), "Classification", false, null);

    public static int getCount() {
        return COUNT;
    }
    public String getTableName() {
        if( !isComposite())
            return TABLENAME;
        else
            return getDataDefinition().getTableName();
    }

    /**
     * A compile-time constant, so Java inlines it and getTableName() sees the value even though it
     * is declared after the constants.
     */
    public static final String TABLENAME = "TransactionClassification";

}
