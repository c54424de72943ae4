package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/******************************************************************************
 * The definition object for ExternalTransactionCorrelationDataObjects. It contains the collection of columns that pertain to the
 * ExternalTransactionCorrelation construct in the DB, as well as besic table information
 ******************************************************************************/

public final class ExternalTransactionCorrelationDefinition extends AbstractDataDefinition {

    /**
     * Contains the collection of columns that pertain to the ExternalTransactionCorrelation construct in the DB
     */

    private static OTCCollection EXTERNAL_TRANSACTION_CORRELATION_COLLECTION = new OTCCollection(ExternalTransactionCorrelationComponents.getCount());

    /**
     * Private constructor to enforce singleton usage
     */

    private ExternalTransactionCorrelationDefinition()
    {
        // Runs only from the static block below, after every column has been inserted, so the
        // superclass is handed the fully built collection rather than an empty one.
        super(ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_COLLECTION);
    }

    /**
     * Static initializer for singleton definition object
     */

    public final static ExternalTransactionCorrelationDefinition EXTERNAL_TRANSACTION_CORRELATION_DEFINITION;

    static{
        // The collection was sized from ExternalTransactionCorrelationComponents.getCount(), which
        // loads that class first, so all its constants exist before this block runs. Each column
        // goes in at the index of its own column id. Only columns inserted here belong to this
        // definition, so a column added to the components class also needs a matching call in this
        // block.
        ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_COLLECTION.insertElementAt(
                ExternalTransactionCorrelationComponents.DEAL, ExternalTransactionCorrelationComponents.DEAL.getColumnId());

        ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_COLLECTION.insertElementAt(
                ExternalTransactionCorrelationComponents.TRANSACTION_I_D, ExternalTransactionCorrelationComponents.TRANSACTION_I_D.getColumnId());

        ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_COLLECTION.insertElementAt(
                ExternalTransactionCorrelationComponents.EXTERNAL_SYSTEM, ExternalTransactionCorrelationComponents.EXTERNAL_SYSTEM.getColumnId());

        ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_COLLECTION.insertElementAt(
                ExternalTransactionCorrelationComponents.EXTERNAL_TRADE_NUMBER, ExternalTransactionCorrelationComponents.EXTERNAL_TRADE_NUMBER.getColumnId());

        ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_COLLECTION.insertElementAt(
                ExternalTransactionCorrelationComponents.PRODUCT_CORPUS, ExternalTransactionCorrelationComponents.PRODUCT_CORPUS.getColumnId());

        ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_COLLECTION.insertElementAt(
                ExternalTransactionCorrelationComponents.EXTERNAL_FIELD_NAME1, ExternalTransactionCorrelationComponents.EXTERNAL_FIELD_NAME1.getColumnId());

        ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_COLLECTION.insertElementAt(
                ExternalTransactionCorrelationComponents.EXTERNAL_FIELD_VALUE1, ExternalTransactionCorrelationComponents.EXTERNAL_FIELD_VALUE1.getColumnId());

        ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_COLLECTION.insertElementAt(
                ExternalTransactionCorrelationComponents.EXTERNAL_FIELD_NAME2, ExternalTransactionCorrelationComponents.EXTERNAL_FIELD_NAME2.getColumnId());

        ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_COLLECTION.insertElementAt(
                ExternalTransactionCorrelationComponents.EXTERNAL_FIELD_VALUE2, ExternalTransactionCorrelationComponents.EXTERNAL_FIELD_VALUE2.getColumnId());

        // This must come last, it finalizes the state of ExternalTransactionCorrelationDefinition

        EXTERNAL_TRANSACTION_CORRELATION_DEFINITION =
                new ExternalTransactionCorrelationDefinition();
    }

    /**
     * Method to retrieve the table name
     *
     * @return A string representation of the table name
     */

    public String getTableName()
    {
        return "ExternalTransactionCorrelation";
    }

    /**
     * Method to retrieve the number of columns in the ExternalTransactionCorrelation construct
     *
     * @return An integer representing the number of columns in the EXTERNAL_TRANSACTION_CORRELATION
     */

    public int getCount()
    {
        // Taken from the components class, not from the collection built above. The two agree only
        // while every component is inserted in the static block.
        return ExternalTransactionCorrelationComponents.getCount();
    }

    /**
     * Method to retrieve the name of the ExternalTransactionCorrelationDefinition class
     *
     * @return A string representation of the class name
     */

    public String getClassName()
    {
        return "ExternalTransactionCorrelationDefinition";
    }

    /**
     * This method is the accessor method for the ExternalTransactionCorrelationDataObject that pairs with this ExternalTransactionCorrelationDefinition
     *
     * @return An ExternalTransactionCorrelationDataObject
     */

    public AbstractDataObject getDataObject()
    {
        // Builds a new data object on each call, so two callers never share one record through
        // this method.
        return new ExternalTransactionCorrelationDataObject();
    }
}
