/*
 * Builds the single shared column layout for the WFRTProcess table and supplies empty process data
 * objects. The static block inserts all six process components, including the iterable Activities
 * column, at their column ids and then creates the singleton. Unlike the other definitions here,
 * it also names LAST_MODIFIED_TIME_STAMP as its last-modified component.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class WFRTProcessDefinition extends AbstractDataDefinition {

    /**
     * getCount loads WFRTProcessComponents, so the collection is sized for its six columns before
     * the inserts.
     */
    private static OTCCollection W_F_R_T_PROCESS_COLLECTION = new OTCCollection(WFRTProcessComponents.getCount());

    public static final WFRTProcessDefinition W_F_R_T_PROCESS_DEFINITION;
    static {
        W_F_R_T_PROCESS_COLLECTION.insertElementAt(WFRTProcessComponents.TICKET_I_D, WFRTProcessComponents.TICKET_I_D.getColumnId());
        W_F_R_T_PROCESS_COLLECTION.insertElementAt(WFRTProcessComponents.PROCESS_I_D, WFRTProcessComponents.PROCESS_I_D.getColumnId());
        W_F_R_T_PROCESS_COLLECTION.insertElementAt(WFRTProcessComponents.STATE, WFRTProcessComponents.STATE.getColumnId());
        W_F_R_T_PROCESS_COLLECTION.insertElementAt(WFRTProcessComponents.CREATED_TIME_STAMP, WFRTProcessComponents.CREATED_TIME_STAMP.getColumnId());
        W_F_R_T_PROCESS_COLLECTION.insertElementAt(WFRTProcessComponents.LAST_MODIFIED_TIME_STAMP, WFRTProcessComponents.LAST_MODIFIED_TIME_STAMP.getColumnId());
        W_F_R_T_PROCESS_COLLECTION.insertElementAt(WFRTProcessComponents.ACTIVITIES, WFRTProcessComponents.ACTIVITIES.getColumnId());
        // Created after the inserts so the constructor passes the complete collection to the base
        // class.
        W_F_R_T_PROCESS_DEFINITION =  new WFRTProcessDefinition();
    }

    private WFRTProcessDefinition() {
        super(W_F_R_T_PROCESS_COLLECTION);
    }

    public String getTableName() {
        return WFRTProcessComponents.TABLENAME;
    }

    public int getCount() {
        return WFRTProcessComponents.getCount();
    }

    public String getClassName () {
        return "WFRTProcessDefinition";
    }

    public AbstractDataObject getDataObject() {
        return new WFRTProcessDataObject();
    }

    public AbstractComponent getLastModifiedComponent() {
        // Returns the column constant itself, not a value; the creation stamp lives in a separate
        // column set by setCreationTimestamp.
        return WFRTProcessComponents.LAST_MODIFIED_TIME_STAMP;
    }
}
