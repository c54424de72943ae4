package com.ralbenia.oasys.dbobject.cdb;

/**
 * Row object for ListDataContent, built on the shared definition singleton.
 */
public class ListDataContentDataObject extends
        com.ralbenia.oasys.util.primitive.AbstractDataObject {
    /**
     * Constructor which initializes with primitive definition
     */
    public ListDataContentDataObject() {
        super(ListDataContentDefinition.LIST_DATA_CONTENT_DEFINITION);
    }

    /**
     * Same as setValue in AbstractDataObject.
     */
    public void setValue(ListDataContentComponents cObj, Object oValue) {
        super.setValue(cObj, oValue);
    }

    /**
     * Same as getValue in AbstractDataObject.
     */
    public Object getValue(ListDataContentComponents cObj) {
        return super.getValue(cObj);
    }

    /**
     * Returns the className of the current object.
     * 
     * @returns className
     */
    public String getClassName() {
        return "ListDataContentDataObject";
    }
}
