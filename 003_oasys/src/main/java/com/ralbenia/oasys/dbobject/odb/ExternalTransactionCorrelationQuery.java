package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * This class is wrapper to the DBQuery class. It pre-bind the DataDefinition
 * to this object to avoid unnecessary manipulation of data definition.
 */
public class ExternalTransactionCorrelationQuery extends DBQuery{

	/** 
	 * Class Constructor 
	 * Set the static data definition during the construction
	 */
	public ExternalTransactionCorrelationQuery(){
    	// All instances pass the same static definition object to DBQuery.
    	super(ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_DEFINITION);
	}

	/** Set Query Field */
	public void setComponentValue(ExternalTransactionCorrelationComponents externalComponent, Object value){
		// Typed overload so callers name ExternalTransactionCorrelationComponents; the value is
		// passed unchanged to DBQuery.
		super.setComponentValue(externalComponent, value);
	}
}
