/*
 * Describes the WFDResource table through one shared instance. A static block collects
 * RESOURCE_I_D, RESOURCE_NAME and TYPE with their column IDs into the OTCCollection the
 * constructor passes up. getDataObject creates a new WFDResourceDataObject on every call.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class WFDResourceDefinition extends AbstractDataDefinition {

    private WFDResourceDefinition() {
        super(W_F_D_RESOURCE_COLLECTION);
    }

    private static OTCCollection W_F_D_RESOURCE_COLLECTION;
    static {
        W_F_D_RESOURCE_COLLECTION = new OTCCollection(WFDResourceComponents.getCount());
        W_F_D_RESOURCE_COLLECTION.insertElementAt(WFDResourceComponents.RESOURCE_I_D, WFDResourceComponents.RESOURCE_I_D.getColumnId());
        W_F_D_RESOURCE_COLLECTION.insertElementAt(WFDResourceComponents.RESOURCE_NAME, WFDResourceComponents.RESOURCE_NAME.getColumnId());
        W_F_D_RESOURCE_COLLECTION.insertElementAt(WFDResourceComponents.TYPE, WFDResourceComponents.TYPE.getColumnId());
    }

    /**
     * Keep this below the static block: static initialization runs top to bottom, and the
     * constructor needs the filled collection.
     */
    public final static WFDResourceDefinition W_F_D_RESOURCE_DEFINITION = new WFDResourceDefinition();

public String getTableName()  { return "WFDResource"; }
public int getCount() { return WFDResourceComponents.getCount(); }
public String getClassName() { return "WFDResourceDefinition"; } 
public AbstractDataObject getDataObject() { return new com.ralbenia.oasys.workflow.persistence.WFDResourceDataObject(); } 
}
