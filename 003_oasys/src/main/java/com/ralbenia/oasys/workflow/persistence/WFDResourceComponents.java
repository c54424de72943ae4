/*
 * Defines the three WFDResource columns. COUNT gives them indices 0 to 2 in declaration order, so
 * getCount() returns 3. Both RESOURCE_I_D and RESOURCE_NAME are flagged as keys, so a resource is
 * keyed by the pair. TYPE is nullable and has ResourceEnumeration.UNDEFINED as its datatype
 * instance.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class WFDResourceComponents extends AbstractComponent {
    private WFDResourceComponents(String columnId, boolean isKey, boolean isNullable, Object datatype, String description, boolean isComposite, AbstractDataDefinition dataDef) {
        super(COUNT++, columnId, isKey, isNullable, datatype, description, isComposite, dataDef);
    }

    public static int getCount() { return COUNT; }


    /**
     * Must sit above the constants, or its "= 0" initializer would run after them and reset the
     * count.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "WFDResource";
    public static final WFDResourceComponents RESOURCE_I_D = new WFDResourceComponents("ResourceID", true, false, new String(), "ResourceID", false, null);
    public static final WFDResourceComponents RESOURCE_NAME = new WFDResourceComponents("ResourceName", true, false, new String(), "ResourceName", false, null);
    public static final WFDResourceComponents TYPE = new WFDResourceComponents("Type", false, true, new ResourceEnumeration(ResourceEnumeration.UNDEFINED), "Type", false, null);


public String getTableName() { if (!isComposite()) { return TABLENAME; } else { return getDataDefinition().getTableName(); } }
}
