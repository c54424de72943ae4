/*
 * Holds one ResAllocDepartmentName row bound to the shared department-name definition. The typed
 * setValue and getValue overloads accept only this table's components and delegate to the
 * inherited storage.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ResAllocDepartmentNameDataObject extends AbstractDataObject {
    public ResAllocDepartmentNameDataObject() {
        super(ResAllocDepartmentNameDefinition.RESALLOCDEPARTMENTNAME_DEFINITION);
    }

    public void setValue(ResAllocDepartmentNameComponents resAllocDepartmentNameComponents, Object value) {
        super.setValue(resAllocDepartmentNameComponents, value);
    }

    public Object getValue(ResAllocDepartmentNameComponents resAllocDepartmentNameComponents) {
        return super.getValue(resAllocDepartmentNameComponents);
    }

    @Override
    public String getClassName() {
        return "ResAllocDepartmentNameDataObject";
    }
}
