/*
 * Describes the WFDDeadline table to the persistence layer through one shared instance. A static
 * block gathers the five WFDDeadlineComponents into an OTCCollection, passing each with its column
 * ID, and the private constructor hands that collection to AbstractDataDefinition. getDataObject
 * creates a new WFDDeadlineDataObject on every call.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class WFDDeadlineDefinition extends AbstractDataDefinition {

    private WFDDeadlineDefinition() {
        super(W_F_D_DEADLINE_COLLECTION);
    }

    private static OTCCollection W_F_D_DEADLINE_COLLECTION;
    static {
        // The collection is sized from the number of deadline components.
        W_F_D_DEADLINE_COLLECTION = new OTCCollection(WFDDeadlineComponents.getCount());
        W_F_D_DEADLINE_COLLECTION.insertElementAt(WFDDeadlineComponents.PROCESS_I_D, WFDDeadlineComponents.PROCESS_I_D.getColumnId());
        W_F_D_DEADLINE_COLLECTION.insertElementAt(WFDDeadlineComponents.ACTIVITY_I_D, WFDDeadlineComponents.ACTIVITY_I_D.getColumnId());
        W_F_D_DEADLINE_COLLECTION.insertElementAt(WFDDeadlineComponents.DEADLINE_I_D, WFDDeadlineComponents.DEADLINE_I_D.getColumnId());
        W_F_D_DEADLINE_COLLECTION.insertElementAt(WFDDeadlineComponents.TYPE, WFDDeadlineComponents.TYPE.getColumnId());
        W_F_D_DEADLINE_COLLECTION.insertElementAt(WFDDeadlineComponents.DEADLINE_VALUE, WFDDeadlineComponents.DEADLINE_VALUE.getColumnId());
    }

    /**
     * Must stay below the static block: static initializers run in textual order, and if this line
     * came first the constructor would receive a collection that is still null.
     */
    public final static WFDDeadlineDefinition W_F_D_DEADLINE_DEFINITION = new WFDDeadlineDefinition();

public String getTableName()  { return "WFDDeadline"; }
public int getCount() { return WFDDeadlineComponents.getCount(); }
public String getClassName() { return "WFDDeadlineDefinition"; } 
public AbstractDataObject getDataObject() { return new com.ralbenia.oasys.workflow.persistence.WFDDeadlineDataObject(); } 
}
