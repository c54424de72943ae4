/*
 * Holds one row of CMPOrderDetail values against the shared definition singleton. The typed
 * setValue and getValue only narrow the parameter to CMPOrderDetailComponents and delegate to the
 * base class.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CMPOrderDetailDataObject extends AbstractDataObject {

    public CMPOrderDetailDataObject() {
        super(CMPOrderDetailDefinition.C_M_P_ORDER_DETAIL_DEFINITION);
    }

    public void setValue(CMPOrderDetailComponents component, Object value) {

        super.setValue(component, value);

    }

    public Object getValue(CMPOrderDetailComponents component) {

        return super.getValue(component);

    }

    public String getClassName() {

        return "CMPOrderDetailDataObject";

    }

}
