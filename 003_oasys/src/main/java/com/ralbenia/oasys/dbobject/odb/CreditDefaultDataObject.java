/*
 * Typed row holder for the CreditDefault table; get and set accept only CreditDefaultComponents
 * keys and pass straight to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CreditDefaultDataObject extends AbstractDataObject {

    public CreditDefaultDataObject() {
        // All instances share the single definition object held by CreditDefaultDefinition.
        super(CreditDefaultDefinition.CREDIT_DEFAULT_DEFINITION);
    }

    public void setValue(CreditDefaultComponents componentObject, Object value) {
    	super.setValue(componentObject , value);
    }

    public Object getValue(CreditDefaultComponents componentObject ) {
    	return super.getValue(componentObject);
    }

    public String getClassName() {
        return "CreditDefaultDataObject";
    }

}
