package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Row of InterestPaymentFrequency, bound to the shared definition singleton.
 */
public class InterestPaymentFrequencyDataObject extends AbstractDataObject{

    /**
     * Constructor
     */
    public InterestPaymentFrequencyDataObject(){
        super(InterestPaymentFrequencyDefinition.INTEREST_PAYMENT_FREQUENCY_DEFINITION);
    }

    /**
     * Setting a value of the ddComponent
     * @param componentObject
     * @param value
     */
    public void setValue(InterestPaymentFrequencyComponents componentObject, Object value){
        // Accepts only InterestPaymentFrequencyComponents; the superclass does the storing.
        super.setValue(componentObject, value);
    }

    /**
     * Get the value of the componentObject
     * @param componentObject
     * @return Object
     */
    public Object getValue(InterestPaymentFrequencyComponents componentObject){
        // Returns whatever was stored for the component, and callers cast it themselves.
        return super.getValue(componentObject);
    }

    /**
     * Get the class name
     */
    public String getClassName(){
        return "InterestPaymentFrequencyDataObject";
    }

}
