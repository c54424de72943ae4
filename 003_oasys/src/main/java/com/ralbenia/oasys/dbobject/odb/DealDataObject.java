/*
 * Data object for the Deal table, built against the shared DealDefinition. setValue and getValue
 * accept DealComponents and forward unchanged to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DealDataObject extends AbstractDataObject {
    
    /** Creates a new instance of DealDataObject */
    public DealDataObject() {
        super(DealDefinition.DEAL_DEFINITION);

    }
    
    public void setValue(DealComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }
    
    public Object getValue(DealComponents componentObject) {
        return super.getValue(componentObject);
    }
    
    public String getClassName() {
    	return "DealDataObject";
    }
}
