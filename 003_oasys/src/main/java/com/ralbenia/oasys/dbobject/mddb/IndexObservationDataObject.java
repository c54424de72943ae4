/*
 * One row of the IndexObservation table, tied to the shared IndexObservationDefinition. Its
 * setValue and getValue accept only IndexObservation components.
 */
package com.ralbenia.oasys.dbobject.mddb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class IndexObservationDataObject extends AbstractDataObject {
    public IndexObservationDataObject() {
        super(IndexObservationDefinition.INDEX_OBSERVATION_DEFINITION);
    }

    public void setValue(IndexObservationComponents componentObject,
        Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(IndexObservationComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     * Casts the stored QUOTE_DATE and VALUE entries, which Index uses as its lookup key and value.
     */
    public Integer getQuoteDate() {
        return (Integer) getValue(IndexObservationComponents.QUOTE_DATE);
    }

    public Double getObsValue() {
        return (Double) getValue(IndexObservationComponents.VALUE);
    }

    public String getClassName() {
        return "IndexObservationDataObject";
    }
}
