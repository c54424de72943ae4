/*
 * Data object for the DealClassification table, bound to the shared DealClassificationDefinition.
 * The typed setValue and getValue overloads only forward to the inherited methods, and
 * getClassName returns a fixed literal.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DealClassificationDataObject extends AbstractDataObject {
    
    /** Creates a new instance of DealClassificationDataObject */
    public DealClassificationDataObject() {
        super(DealClassificationDefinition.DEAL_CLASSIFICATION_DEFINITION);

    }
    
    public void setValue(DealClassificationComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }
    
    public Object getValue(DealClassificationComponents componentObject) {
        return super.getValue(componentObject);
    }
    
    public String getClassName() {
    return "DealClassificationDataObject";
    }    
    
}
