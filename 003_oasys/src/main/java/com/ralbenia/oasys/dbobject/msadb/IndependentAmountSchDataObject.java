package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Row of IndependentAmountSch, built on the shared definition singleton.
 */
public class IndependentAmountSchDataObject extends AbstractDataObject{

    /**
     * Constructor
     */
    public IndependentAmountSchDataObject(){
        super(IndependentAmountSchDefinition.INDEPENDENT_AMOUNT_SCH_DEFINITION);
    }

    /**
     * Setting a value of the ddComponent
     * @param componentObject
     * @param value
     */
    public void setValue(IndependentAmountSchComponents componentObject, Object value){
        // The typed overloads limit callers to IndependentAmountSchComponents. Storage and lookup
        // are left to the superclass.
        super.setValue(componentObject, value);
    }

    /**
     * Get the value of the componentObject
     * @param componentObject
     * @return Object
     */
    public Object getValue(IndependentAmountSchComponents componentObject){
        return super.getValue(componentObject);
    }

    /**
     * Get the class name
     */
    public String getClassName(){
        return "IndependentAmountSchDataObject";
    }

}
