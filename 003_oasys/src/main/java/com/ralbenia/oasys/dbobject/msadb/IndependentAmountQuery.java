package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * Query over the IndependentAmount table, bound to the shared definition singleton.
 */
public class IndependentAmountQuery extends DBQuery {

    /**
     * Constructor
     */
    public IndependentAmountQuery(){
        super(IndependentAmountDefinition.INDEPENDENT_AMOUNT_DEFINITION);
    }

    /**
     * Set the value of the component.
     * @param componentObject
     * @param value
     */
    public void setComponentValue(IndependentAmountComponents componentObject,
                                  Object value){
        // This typed overload accepts only IndependentAmountComponents at compile time and passes
        // the value on unchanged.
        super.setComponentValue(componentObject, value);
    }
}
