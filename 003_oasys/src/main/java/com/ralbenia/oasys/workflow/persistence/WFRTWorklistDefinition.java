/*
 * Singleton definition of the WFRTWorklist table that lists its components by column ID and
 * creates its data objects. The component collection is sized from
 * WFRTWorklistComponents.getCount(). That call loads the components class first, so the count is
 * already six. The static block fills each slot before the single instance is built, and worklist
 * data objects and queries take their structure from W_F_R_T_WORKLIST_DEFINITION.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class WFRTWorklistDefinition extends AbstractDataDefinition
{
    /**
     * This is initialised before the static block below, since field initializers and static
     * blocks run in textual order.
     */
    private static OTCCollection W_F_R_T_WORKLIST_COLLECTION = new OTCCollection(WFRTWorklistComponents.getCount());
    public static final WFRTWorklistDefinition W_F_R_T_WORKLIST_DEFINITION;

    private WFRTWorklistDefinition()
    {
        // The superclass receives the shared collection, so this constructor is only called after
        // the static block has filled it.
        super(W_F_R_T_WORKLIST_COLLECTION);
    }

    public String getTableName()
    {
        return "WFRTWorklist";
    }

    public int getCount()
    {
        return WFRTWorklistComponents.getCount();
    }

    public String getClassName()
    {
        return "WFRTWorklistDefinition";
    }

    public AbstractDataObject getDataObject()
    {
        return new WFRTWorklistDataObject();
    }

    /**
     * Marks the LastModifiedTimeStamp column as this table's last-modified component.
     */
    public AbstractComponent getLastModifiedComponent()
    {
        return WFRTWorklistComponents.LAST_MODIFIED_TIME_STAMP;
    }

    static 
    {
        // Each component goes into the slot equal to its column ID, so STATE, with ID 3, lands at
        // index 3.
        W_F_R_T_WORKLIST_COLLECTION.insertElementAt(WFRTWorklistComponents.TICKET_I_D, WFRTWorklistComponents.TICKET_I_D.getColumnId());
        W_F_R_T_WORKLIST_COLLECTION.insertElementAt(WFRTWorklistComponents.PROCESS_I_D, WFRTWorklistComponents.PROCESS_I_D.getColumnId());
        W_F_R_T_WORKLIST_COLLECTION.insertElementAt(WFRTWorklistComponents.ACTIVITY_I_D, WFRTWorklistComponents.ACTIVITY_I_D.getColumnId());
        W_F_R_T_WORKLIST_COLLECTION.insertElementAt(WFRTWorklistComponents.STATE, WFRTWorklistComponents.STATE.getColumnId());
        W_F_R_T_WORKLIST_COLLECTION.insertElementAt(WFRTWorklistComponents.CREATED_TIME_STAMP, WFRTWorklistComponents.CREATED_TIME_STAMP.getColumnId());
        W_F_R_T_WORKLIST_COLLECTION.insertElementAt(WFRTWorklistComponents.LAST_MODIFIED_TIME_STAMP, WFRTWorklistComponents.LAST_MODIFIED_TIME_STAMP.getColumnId());
        // The definition is built last so the collection is complete when it is passed to the
        // superclass.
        W_F_R_T_WORKLIST_DEFINITION = new WFRTWorklistDefinition();
    }
}
