/*
 * Holds one ResAllocIncludeNullDeals row bound to the shared include-null-deals definition. The
 * typed setValue and getValue overloads accept only this table's components and delegate to the
 * inherited storage.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ResAllocIncludeNullDealsDataObject extends AbstractDataObject {
    public ResAllocIncludeNullDealsDataObject() {
        super(ResAllocIncludeNullDealsDefinition.RESALLOCINCLUDENULLDEALS_DEFINITION);
    }

    public void setValue(ResAllocIncludeNullDealsComponents resAllocIncludeNullDealsComponents, Object value) {
        super.setValue(resAllocIncludeNullDealsComponents, value);
    }

    public Object getValue(ResAllocIncludeNullDealsComponents resAllocIncludeNullDealsComponents) {
        return super.getValue(resAllocIncludeNullDealsComponents);
    }

    @Override
    public String getClassName() {
        return "ResAllocIncludeNullDealsDataObject";
    }
}
