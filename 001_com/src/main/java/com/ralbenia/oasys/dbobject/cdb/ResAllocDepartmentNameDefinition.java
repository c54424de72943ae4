/*
 * Describes the ResAllocDepartmentName table as one shared definition whose component collection
 * holds RuleID and DepartmentName by column id. It also creates ResAllocDepartmentNameDataObject
 * instances for that table.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ResAllocDepartmentNameDefinition extends AbstractDataDefinition {
    /**
     * Created with the component count, which loads the components class first, so the count
     * passed is 2.
     */
    private static OTCCollection RESALLOCDEPARTMENTNAME_COLLECTION = new OTCCollection(ResAllocDepartmentNameComponents.getCount());
    public static final ResAllocDepartmentNameDefinition RESALLOCDEPARTMENTNAME_DEFINITION;

    static {
        // Each component is inserted at its own column id. The collection is filled before the
        // single instance is built from it, and the private constructor allows no other instance.
        RESALLOCDEPARTMENTNAME_COLLECTION.insertElementAt(ResAllocDepartmentNameComponents.RULE_ID, ResAllocDepartmentNameComponents.RULE_ID.getColumnId());
        RESALLOCDEPARTMENTNAME_COLLECTION.insertElementAt(ResAllocDepartmentNameComponents.DEPARTMENT_NAME, ResAllocDepartmentNameComponents.DEPARTMENT_NAME.getColumnId());
        RESALLOCDEPARTMENTNAME_DEFINITION = new ResAllocDepartmentNameDefinition();
    }

    private ResAllocDepartmentNameDefinition() {
        super(RESALLOCDEPARTMENTNAME_COLLECTION);
    }

    @Override
    public String getTableName() {
        return "ResAllocDepartmentName";
    }

    public int getCount() {
        return ResAllocDepartmentNameComponents.getCount();
    }

    @Override
    public String getClassName() {
        return "ResAllocDepartmentNameDefinition";
    }

    /**
     * Returns a new data object on every call, tied to this definition through its constructor.
     */
    public AbstractDataObject getDataObject() {
        return new ResAllocDepartmentNameDataObject();
    }
}
