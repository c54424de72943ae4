/*
 * Single shared definition of the DealClassification table. A static collection sized by
 * DealClassificationComponents.getCount(), which is 3 once that class is initialized, is filled
 * with DEAL, SCHEMA_NAME and CLASSIFICATION at their own column ids. The private constructor then
 * builds the one instance on that collection. Table name and count come from the components class,
 * and getDataObject() returns a new DealClassificationDataObject on each call.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DealClassificationDefinition  extends AbstractDataDefinition {
    
    private static OTCCollection DEAL_CLASSIFICATION_COLLECTION = new OTCCollection(DealClassificationComponents.getCount());
    
    static {
        
        DEAL_CLASSIFICATION_COLLECTION.insertElementAt(DealClassificationComponents.DEAL,DealClassificationComponents.DEAL.getColumnId());
        DEAL_CLASSIFICATION_COLLECTION.insertElementAt(DealClassificationComponents.SCHEMA_NAME,DealClassificationComponents.SCHEMA_NAME.getColumnId());
        DEAL_CLASSIFICATION_COLLECTION.insertElementAt(DealClassificationComponents.CLASSIFICATION,DealClassificationComponents.CLASSIFICATION.getColumnId());
    }
    
    
    /**
     * Must stay below the static block so that the instance is built on the filled collection.
     */
    public static final DealClassificationDefinition DEAL_CLASSIFICATION_DEFINITION = new DealClassificationDefinition();
    
	/** Creates a new instance of DealClassificationDefinition */
	private DealClassificationDefinition() {
	super(DEAL_CLASSIFICATION_COLLECTION);
	}
    
	public String getTableName() {
    return DealClassificationComponents.TABLENAME;
    }

	public int getCount() {
    return DealClassificationComponents.getCount();
    }
		
	public String getClassName() {
    return "DealClassificationDefinition";
    }
	
	public AbstractDataObject getDataObject()   {
		return (new DealClassificationDataObject() );
	}
	
}
