/*
 * Holds one CollateralCommunication row as values keyed by CollateralCommunicationComponents and
 * bound to the shared CollateralCommunicationDefinition, with typed value accessors and a fixed
 * class name.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CollateralCommunicationDataObject extends AbstractDataObject {
    
    public CollateralCommunicationDataObject() {
        super(CollateralCommunicationDefinition.COLLATERAL_COMMUNICATION_DEFINITION);
    }
    
    /**
     * These overloads narrow the key type to this table's components.
     */
    public void setValue(CollateralCommunicationComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }
    
    public Object getValue(CollateralCommunicationComponents componentObject) {
        return super.getValue(componentObject);
    }
    
    /**
     * This method returns the String name of the class
     */
    public String getClassName() {
        return "CollateralCommunicationDataObject";
    }
    
}
