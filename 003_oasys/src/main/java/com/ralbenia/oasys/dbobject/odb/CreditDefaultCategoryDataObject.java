/*
 * Data object for the CreditDefaultCategory definition; its typed setValue and getValue accept
 * only CreditDefaultCategoryComponents and forward to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CreditDefaultCategoryDataObject extends AbstractDataObject {
    public CreditDefaultCategoryDataObject() {
        super(CreditDefaultCategoryDefinition.CREDIT_DEFAULT_CATEGORY_DEFINITION);
    }

    /**
     * 
     * @param componentObject Component 
     * @param value Object
     */
    public void setValue(CreditDefaultCategoryComponents componentObject, Object value) {
        // Typing the parameter keeps components of other tables out at compile time; the value
        // itself is stored by the superclass.
        super.setValue(componentObject, value);
    }

    /**
     * 
     * @param componentObject Component
     * @return Object
     */
    public Object getValue(CreditDefaultCategoryComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     * 
     * @return String
     */
    public String getClassName() {
        return "CreditDefaultCategoryDataObject";
    }

}
