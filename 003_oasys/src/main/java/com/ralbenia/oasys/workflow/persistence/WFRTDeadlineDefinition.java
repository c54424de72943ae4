/*
 * Builds the single shared column layout for the WFRTDeadline table and creates empty deadline
 * data objects on request. The collection is sized from the component count, the static block
 * inserts all five deadline components at their column ids, and only then is the singleton
 * created, so the constructor receives the complete layout.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class defines the deadline information
 */

public final class WFRTDeadlineDefinition extends AbstractDataDefinition {

    /**
     * Reading getCount here loads WFRTDeadlineComponents, so the size is the final count of 5, not
     * 0.
     */
    private static OTCCollection W_F_R_T_DEADLINE_COLLECTION = new OTCCollection(WFRTDeadlineComponents.getCount());

    public static final WFRTDeadlineDefinition W_F_R_T_DEADLINE_DEFINITION;
    static {
        W_F_R_T_DEADLINE_COLLECTION.insertElementAt(WFRTDeadlineComponents.TICKET_I_D, WFRTDeadlineComponents.TICKET_I_D.getColumnId());
        W_F_R_T_DEADLINE_COLLECTION.insertElementAt(WFRTDeadlineComponents.PROCESS_I_D, WFRTDeadlineComponents.PROCESS_I_D.getColumnId());
        W_F_R_T_DEADLINE_COLLECTION.insertElementAt(WFRTDeadlineComponents.ACTIVITY_I_D, WFRTDeadlineComponents.ACTIVITY_I_D.getColumnId());
        W_F_R_T_DEADLINE_COLLECTION.insertElementAt(WFRTDeadlineComponents.DEADLINE_I_D, WFRTDeadlineComponents.DEADLINE_I_D.getColumnId());
        W_F_R_T_DEADLINE_COLLECTION.insertElementAt(WFRTDeadlineComponents.ACTIVITY_START_TIME, WFRTDeadlineComponents.ACTIVITY_START_TIME.getColumnId());
        W_F_R_T_DEADLINE_DEFINITION =  new WFRTDeadlineDefinition();
    }

    //create an instance of the data element definition called WFRTDeadlineDefinition with a list of components called W_F_R_T_DEADLINE_COLLECTION
    private WFRTDeadlineDefinition() {
        super(W_F_R_T_DEADLINE_COLLECTION);
    }

    public String getTableName() {
        // Reads the same TABLENAME constant the components return when they are not composite, so
        // the two report one table name.
        return WFRTDeadlineComponents.TABLENAME;
    }

    public int getCount() {
        return WFRTDeadlineComponents.getCount();
    }

    public String getClassName () {
        return "WFRTDeadlineDefinition";
    }

    public AbstractDataObject getDataObject() {
        return new WFRTDeadlineDataObject();
    }
}
