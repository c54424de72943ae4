/*
 * Single shared definition of the Deal table. A static collection sized to
 * DealComponents.getCount() is filled with the nine Deal columns, each at its own column id,
 * before the private constructor builds the one instance on it. Table name and count come from
 * DealComponents, and getDataObject() returns a new DealDataObject on each call.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DealDefinition  extends AbstractDataDefinition {
    
    private static OTCCollection DEAL_COLLECTION = new OTCCollection(DealComponents.getCount());
    
    static {
        DEAL_COLLECTION.insertElementAt(DealComponents.DEAL,DealComponents.DEAL.getColumnId());
        DEAL_COLLECTION.insertElementAt(DealComponents.TYPE,DealComponents.TYPE.getColumnId());
        DEAL_COLLECTION.insertElementAt(DealComponents.DEAL_NAME,DealComponents.DEAL_NAME.getColumnId());
        DEAL_COLLECTION.insertElementAt(DealComponents.FIRM_ROLE,DealComponents.FIRM_ROLE.getColumnId());
        DEAL_COLLECTION.insertElementAt(DealComponents.LAST_MODIFIED,DealComponents.LAST_MODIFIED.getColumnId());
        DEAL_COLLECTION.insertElementAt(DealComponents.LAST_MODIFIED_TIME_ZONE,DealComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
        DEAL_COLLECTION.insertElementAt(DealComponents.C_R_C,DealComponents.C_R_C.getColumnId());
        DEAL_COLLECTION.insertElementAt(DealComponents.QUEUE_NAME,DealComponents.QUEUE_NAME.getColumnId());
        // TRANSACTION_TABLE goes into the Deal collection like any other column, which puts the
        // nested transaction table definition inside this one.
        DEAL_COLLECTION.insertElementAt(DealComponents.TRANSACTION_TABLE,DealComponents.TRANSACTION_TABLE.getColumnId());
    }
    
    
    /**
     * Static fields initialize in source order, so this must follow the block above, or super()
     * would receive an unfilled collection.
     */
    public static final DealDefinition DEAL_DEFINITION = new DealDefinition();
    
	/** Creates a new instance of DealDefinition */
	private DealDefinition() {
	super(DEAL_COLLECTION);
	}
    
	public String getTableName() {
    return DealComponents.TABLENAME;
    }

	public int getCount() {
    return DealComponents.getCount();
    }
		
	public String getClassName() {
    return "DealDefinition";
    }
	
	public AbstractDataObject getDataObject()   {
		return (new DealDataObject() );
	}
}
