/*
 * Declares the nine ExternalTransactionCorrelation column constants, which a static counter
 * numbers 0 to 8 in declaration order. DEAL, TRANSACTION_I_D, EXTERNAL_SYSTEM and
 * EXTERNAL_TRADE_NUMBER form the key and are non-nullable. PRODUCT_CORPUS and the four
 * ExternalFieldName and ExternalFieldValue columns are non-key and nullable. Each constant passes
 * the same string as its column name and value, and null as its definition. getTableName returns
 * the fixed name unless the component reports itself composite.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class ExternalTransactionCorrelationComponents
            extends AbstractComponent
{
    /**
     * Must stay above the constants. Because static initialisers run in textual order, an "= 0"
     * placed after them would reset the count of 9 to 0.
     */
    private static int COUNT = 0;

    private ExternalTransactionCorrelationComponents(String columnName, 
                boolean isKey, boolean isNullable, Object dataObjectBase, 
                String value, boolean iterable, AbstractDataDefinition 
                externalTransactionCorrelationComponentsDefinition)
    {
        // COUNT++ passes the current count and then advances it. So DEAL receives 0,
        // EXTERNAL_TRADE_NUMBER 3, PRODUCT_CORPUS 4 and EXTERNAL_FIELD_VALUE2 8, and reordering
        // the fields renumbers them.
        super(COUNT++, columnName, isKey, 
                        isNullable, dataObjectBase, 
                        value, iterable, 
                        externalTransactionCorrelationComponentsDefinition);
    }

    public static final ExternalTransactionCorrelationComponents DEAL =
                new ExternalTransactionCorrelationComponents("Deal", true, 
                    false, new Integer(0), "Deal", false, null);
    public static final ExternalTransactionCorrelationComponents
                TRANSACTION_I_D =
                new ExternalTransactionCorrelationComponents("TransactionID",
                    true, false, new Integer(0), "TransactionID", false, null);
    /**
     * An empty String is its dataObjectBase, where DEAL and TRANSACTION_I_D use an Integer.
     */
    public static final ExternalTransactionCorrelationComponents
                EXTERNAL_SYSTEM =
                new ExternalTransactionCorrelationComponents("ExternalSystem",
                    true, false, new String(), "ExternalSystem", false, null);
    public static final ExternalTransactionCorrelationComponents
                EXTERNAL_TRADE_NUMBER =
                new ExternalTransactionCorrelationComponents
                ("ExternalTradeNumber", true, false,
                    new String(), "ExternalTradeNumber", false, null);
    /**
     * The first non-key column; every constant from here down is nullable.
     */
    public static final ExternalTransactionCorrelationComponents
                PRODUCT_CORPUS =
            new ExternalTransactionCorrelationComponents("ProductCorpus",
                false, true, new Integer(0), "ProductCorpus", false, null);
    public static final ExternalTransactionCorrelationComponents
                EXTERNAL_FIELD_NAME1 =
            new ExternalTransactionCorrelationComponents("ExternalFieldName1",
                false, true, new String(), "ExternalFieldName1", false, null);
    public static final ExternalTransactionCorrelationComponents
                EXTERNAL_FIELD_VALUE1 =
            new ExternalTransactionCorrelationComponents
            ("ExternalFieldValue1", false, true, new String(),
                "ExternalFieldValue1", false, null);
    public static final ExternalTransactionCorrelationComponents
                EXTERNAL_FIELD_NAME2 =
            new ExternalTransactionCorrelationComponents("ExternalFieldName2",
                false, true, new String(), "ExternalFieldName2", false, null);
    public static final ExternalTransactionCorrelationComponents
                EXTERNAL_FIELD_VALUE2 =
            new ExternalTransactionCorrelationComponents
            ("ExternalFieldValue2", false, true, new String(),
                "ExternalFieldValue2", false, null);

    public static int getCount()
    {
        return COUNT;
    }

    public final static String TABLENAME = "ExternalTransactionCorrelation";

    /**
     * Returns TABLENAME when isComposite() is false; otherwise it returns the table name of the
     * definition given by getDataDefinition().
     */
    public String getTableName()
    {
        if (!isComposite())
        {
            return TABLENAME;
        }
        else
        {
            return (getDataDefinition().getTableName());
        }
    }
}
