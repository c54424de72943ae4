/*
 * Builds the single shared column layout for the WFRTAndJoinEntry table and hands out empty data
 * objects for it. A static block places six components from WFRTAndJoinEntryComponents into a
 * collection sized from that class's count, then creates the one instance, so anything reading
 * W_F_R_T_AND_JOIN_ENTRY_DEFINITION sees a filled layout.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class defines the AndJoinEntry information
 */

public final class WFRTAndJoinEntryDefinition extends AbstractDataDefinition {

    /**
     * Sized from the component count, which makes WFRTAndJoinEntryComponents load first; its
     * columns are then inserted at their own column ids.
     */
    private static OTCCollection W_F_R_T_AND_JOIN_ENTRY_COLLECTION = new OTCCollection(WFRTAndJoinEntryComponents.getCount());

    public static final WFRTAndJoinEntryDefinition W_F_R_T_AND_JOIN_ENTRY_DEFINITION;
    static {
        W_F_R_T_AND_JOIN_ENTRY_COLLECTION.insertElementAt(WFRTAndJoinEntryComponents.TICKET_I_D, WFRTAndJoinEntryComponents.TICKET_I_D.getColumnId());
        W_F_R_T_AND_JOIN_ENTRY_COLLECTION.insertElementAt(WFRTAndJoinEntryComponents.PROCESS_I_D, WFRTAndJoinEntryComponents.PROCESS_I_D.getColumnId());
        W_F_R_T_AND_JOIN_ENTRY_COLLECTION.insertElementAt(WFRTAndJoinEntryComponents.TO_ACTIVITY_I_D, WFRTAndJoinEntryComponents.TO_ACTIVITY_I_D.getColumnId());
        W_F_R_T_AND_JOIN_ENTRY_COLLECTION.insertElementAt(WFRTAndJoinEntryComponents.FROM_ACTIVITY_I_D, WFRTAndJoinEntryComponents.FROM_ACTIVITY_I_D.getColumnId());
        W_F_R_T_AND_JOIN_ENTRY_COLLECTION.insertElementAt(WFRTAndJoinEntryComponents.CREATED_TIME_STAMP, WFRTAndJoinEntryComponents.CREATED_TIME_STAMP.getColumnId());
        W_F_R_T_AND_JOIN_ENTRY_COLLECTION.insertElementAt(WFRTAndJoinEntryComponents.LAST_MODIFIED_TIME_STAMP, WFRTAndJoinEntryComponents.LAST_MODIFIED_TIME_STAMP.getColumnId());

        // Built last so the private constructor hands the already filled collection to the base
        // class.
        W_F_R_T_AND_JOIN_ENTRY_DEFINITION =  new WFRTAndJoinEntryDefinition();
    }

    private WFRTAndJoinEntryDefinition() {
        super(W_F_R_T_AND_JOIN_ENTRY_COLLECTION);
    }

    public String getTableName() {
        // Written as a literal rather than read from a component constant, so renaming the table
        // means editing this string too.
        return "WFRTAndJoinEntry";
    }

    public int getCount() {
        return WFRTAndJoinEntryComponents.getCount();
    }

    public String getClassName () {
        return "WFRTAndJoinEntryDefinition";
    }

    public AbstractDataObject getDataObject() {
        return new WFRTAndJoinEntryDataObject();
    }
}
