package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
  * This class represents the database table ConfResAllocStatus. It provides 
  * definitions for all the columns in the table.
  */


public final class ConfResAllocStatusDefinition extends AbstractDataDefinition {

    private static OTCCollection CONF_RES_ALLOC_STATUS_COLLECTION;
    
    static {
		// getCount() initializes ConfResAllocStatusComponents first, giving a capacity of 2.
		CONF_RES_ALLOC_STATUS_COLLECTION = new OTCCollection(ConfResAllocStatusComponents.getCount());

	// Each column goes at the index its getColumnId() reports. A new constant also needs a line
	// here.
	CONF_RES_ALLOC_STATUS_COLLECTION.insertElementAt(ConfResAllocStatusComponents.RULE_I_D, ConfResAllocStatusComponents.RULE_I_D.getColumnId());
	CONF_RES_ALLOC_STATUS_COLLECTION.insertElementAt(ConfResAllocStatusComponents.CONFIRM_STATUS, ConfResAllocStatusComponents.CONFIRM_STATUS.getColumnId());

    }

    /**
     * Kept below the static block so the collection is filled before the constructor passes it on.
     */
    public static final ConfResAllocStatusDefinition CONF_RES_ALLOC_STATUS_DEFINITION = new ConfResAllocStatusDefinition();

    private ConfResAllocStatusDefinition() {
	super(CONF_RES_ALLOC_STATUS_COLLECTION);
    }
    
    /**
     * Returns the table name
     */
    public String getTableName() {
       return ConfResAllocStatusComponents.TABLENAME;
    }
    
    /**
     * Returns the number of components in this class
     */
    public int getCount(){
       return ConfResAllocStatusComponents.getCount();
    }
    
    /**
     * Returns the name of this class
     */
    
    public String getClassName() {
       return "ConfResAllocStatusDefinition";
    }

    /**
     * Returns the data object that is associated with 
     * this definition
     */
    
    public AbstractDataObject getDataObject()
    {
	// Returns a new data object on each call.
	return new ConfResAllocStatusDataObject();
    }
}
