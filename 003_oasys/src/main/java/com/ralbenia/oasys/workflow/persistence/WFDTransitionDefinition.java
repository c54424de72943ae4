/*
 * Describes the WFDTransition table through one shared instance. A static block puts the five
 * WFDTransitionComponents, each with its column ID, into an OTCCollection sized to their count,
 * and the private constructor hands it to AbstractDataDefinition. WFDProcessComponents.TRANSITIONS
 * names this instance for its nested transition rows, and getDataObject creates a new
 * WFDTransitionDataObject on every call.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class WFDTransitionDefinition extends AbstractDataDefinition {

    private WFDTransitionDefinition() {
        super(W_F_D_TRANSITION_COLLECTION);
    }

    private static OTCCollection W_F_D_TRANSITION_COLLECTION;
    static {
        W_F_D_TRANSITION_COLLECTION = new OTCCollection(WFDTransitionComponents.getCount());
        W_F_D_TRANSITION_COLLECTION.insertElementAt(WFDTransitionComponents.PROCESS_I_D, WFDTransitionComponents.PROCESS_I_D.getColumnId());
        W_F_D_TRANSITION_COLLECTION.insertElementAt(WFDTransitionComponents.TRANSITION_I_D, WFDTransitionComponents.TRANSITION_I_D.getColumnId());
        W_F_D_TRANSITION_COLLECTION.insertElementAt(WFDTransitionComponents.FROM_ACTIVITY, WFDTransitionComponents.FROM_ACTIVITY.getColumnId());
        W_F_D_TRANSITION_COLLECTION.insertElementAt(WFDTransitionComponents.TO_ACTIVITY, WFDTransitionComponents.TO_ACTIVITY.getColumnId());
        W_F_D_TRANSITION_COLLECTION.insertElementAt(WFDTransitionComponents.HAS_TRANSITION_CONDITION, WFDTransitionComponents.HAS_TRANSITION_CONDITION.getColumnId());
    }

    /**
     * Static initializers run in textual order, so this must follow the block; moved above it, the
     * constructor would receive null.
     */
    public final static WFDTransitionDefinition W_F_D_TRANSITION_DEFINITION = new WFDTransitionDefinition();

/**
 * Must match WFDTransitionComponents.TABLENAME, which composite columns that name this definition
 * report through getDataDefinition().
 */
public String getTableName()  { return "WFDTransition"; }
public int getCount() { return WFDTransitionComponents.getCount(); }
public String getClassName() { return "WFDTransitionDefinition"; } 
public AbstractDataObject getDataObject() { return new com.ralbenia.oasys.workflow.persistence.WFDTransitionDataObject(); } 
}
