package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * This class is wrapper to the DBQuery class. It pre-bind the DataDefinition
 * to this object to avoid unnecessary manipulation of data definition.
 */
public class FeeQuery extends DBQuery{

	/** 
	 * Class Constructor 
	 * Set the static data definition during the construction
	 */
	public FeeQuery(){
    	// Every FeeQuery is bound to the shared FEE_DEFINITION.
    	super(FeeDefinition.FEE_DEFINITION);
	}

	/** Set Query Field */
	public void setComponentValue(FeeComponents feeComponent, Object value){
		// Accepts only FeeComponents; the value is passed unchanged to DBQuery.
		super.setComponentValue(feeComponent, value);
	}
}
