package com.ralbenia.oasys.dbobject.cdb;

/**
 * Row object for ListDataConfig, built on the shared definition singleton.
 */
public class ListDataConfigDataObject extends
        com.ralbenia.oasys.util.primitive.AbstractDataObject {
    /**
     * Constructor which initializes with primitive definition
     */
    public ListDataConfigDataObject() {
        super(ListDataConfigDefinition.LIST_DATA_CONFIG_DEFINITION);
    }

    /**
     * Same as setValue in AbstractDataObject.
     */
    public void setValue(ListDataConfigComponents cObj, Object oValue) {
        super.setValue(cObj, oValue);
    }

    /**
     * Same as getValue in AbstractDataObject.
     */
    public Object getValue(ListDataConfigComponents cObj) {
        return super.getValue(cObj);
    }

    /**
     * Returns the className of the current object.
     * 
     * @returns className
     */
    public String getClassName() {
        return "ListDataConfigDataObject";
    }
}
