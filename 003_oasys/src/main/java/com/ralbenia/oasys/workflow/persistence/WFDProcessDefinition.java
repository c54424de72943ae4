/*
 * Describes the WFDProcess table through one shared instance. A static block collects the four
 * WFDProcessComponents, each with its column ID, into the OTCCollection passed to
 * AbstractDataDefinition. WFDProcessDataObject and WFDProcessQuery are both bound to this
 * instance.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class WFDProcessDefinition extends AbstractDataDefinition {

    private WFDProcessDefinition() {
        super(W_F_D_PROCESS_COLLECTION);
    }

    private static OTCCollection W_F_D_PROCESS_COLLECTION;
    static {
        W_F_D_PROCESS_COLLECTION = new OTCCollection(WFDProcessComponents.getCount());
        W_F_D_PROCESS_COLLECTION.insertElementAt(WFDProcessComponents.PROCESS_I_D, WFDProcessComponents.PROCESS_I_D.getColumnId());
        W_F_D_PROCESS_COLLECTION.insertElementAt(WFDProcessComponents.DESCRIPTION, WFDProcessComponents.DESCRIPTION.getColumnId());
        W_F_D_PROCESS_COLLECTION.insertElementAt(WFDProcessComponents.ACTIVITIES, WFDProcessComponents.ACTIVITIES.getColumnId());
        W_F_D_PROCESS_COLLECTION.insertElementAt(WFDProcessComponents.TRANSITIONS, WFDProcessComponents.TRANSITIONS.getColumnId());
    }

    /**
     * Must follow the static block, since static initializers run in textual order; created
     * earlier, it would get a null collection.
     */
    public final static WFDProcessDefinition W_F_D_PROCESS_DEFINITION = new WFDProcessDefinition();

/**
 * Same literal as WFDProcessComponents.TABLENAME, so the two must change together.
 */
public String getTableName()  { return "WFDProcess"; }
public int getCount() { return WFDProcessComponents.getCount(); }
public String getClassName() { return "WFDProcessDefinition"; } 
public AbstractDataObject getDataObject() { return new com.ralbenia.oasys.workflow.persistence.WFDProcessDataObject(); } 
}
