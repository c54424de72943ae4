package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Every instance is tied to the single PRODUCT_NOTE_DEFINITION.
 */
public class ProductNoteDataObject extends AbstractDataObject {

    // Constructor.  Call super to get the superclass to initialize member variables
    public ProductNoteDataObject() {
        super(ProductNoteDefinition.PRODUCT_NOTE_DEFINITION);
    }

    // Public
    // setValue: Set the value for this column.
    public void setValue(ProductNoteComponents componentObject,Object value) {
        // The typed parameter lets the compiler reject columns of other tables at call sites using
        // this class.
        super.setValue(componentObject, value);
    }

    // getValue: Get the value for this column.
    public Object getValue(ProductNoteComponents componentObject) {
        return super.getValue(componentObject);
    }

    // getClassName: Return the class name for this object.
    public String getClassName() {
        return "ProductNoteDataObject";
    }
}
