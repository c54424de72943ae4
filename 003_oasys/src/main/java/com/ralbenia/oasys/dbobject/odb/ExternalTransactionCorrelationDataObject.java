/*
 * Holds one ExternalTransactionCorrelation row as values keyed by the table's component constants,
 * bound to the shared definition singleton. Typed overloads forward to the inherited setValue and
 * getValue. Each of the five getters reads its column through getValue and casts to the class of
 * that column's sample dataType.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This class represents a single entry in the
 * data object "ExternalTransactionCorrelation."
 *
 *
**/


public class ExternalTransactionCorrelationDataObject extends AbstractDataObject {

	//--------------------------------------------------------------------------
    public ExternalTransactionCorrelationDataObject() {
        super(ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_DEFINITION);
    }


	//--------------------------------------------------------------------------
    // overloads typed to ExternalTransactionCorrelationComponents
    public void setValue( ExternalTransactionCorrelationComponents componentObject, Object value )  { 
        // The value is an Object. Storing, say, a String under PRODUCT_CORPUS passes here but
        // makes getProductCorpus throw ClassCastException.
        super.setValue(componentObject, value);
    }

	//--------------------------------------------------------------------------
    public Object getValue( ExternalTransactionCorrelationComponents componentObject )  { 
        return super.getValue(componentObject);
    }

	//--------------------------------------------------------------------------
    public String getClassName() { 
        // A literal string that a class rename does not update.
        return "ExternalTransactionCorrelationDataObject";
    }

	//--------------------------------------------------------------------------
    public Integer getDeal() {
        // A null from getValue passes the cast and is returned as null.
        return (Integer) getValue(ExternalTransactionCorrelationComponents.DEAL);
    }

	//--------------------------------------------------------------------------
    public Integer getTransactionID() {
        return (Integer) getValue(ExternalTransactionCorrelationComponents.TRANSACTION_I_D);
    }

	//--------------------------------------------------------------------------
    public String getExternalSystem() {
        return (String) getValue(ExternalTransactionCorrelationComponents.EXTERNAL_SYSTEM);
    }

	//--------------------------------------------------------------------------
    public String getExternalTradeNumber() {
        return (String) getValue(ExternalTransactionCorrelationComponents.EXTERNAL_TRADE_NUMBER);
    }

	//--------------------------------------------------------------------------
    public Integer getProductCorpus() {
        return (Integer) getValue(ExternalTransactionCorrelationComponents.PRODUCT_CORPUS);
    }

} // end class ExternalTransactionCorrelationDataObject
