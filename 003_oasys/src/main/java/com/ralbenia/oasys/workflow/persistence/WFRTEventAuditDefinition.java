/*
 * Builds the single shared column layout for the WFRTEventAudit table and produces empty audit
 * data objects on request. The static block places all ten audit components into a collection
 * sized from their count, each at its own column id, and only afterwards creates the singleton, so
 * both data objects and queries built on W_F_R_T_EVENT_AUDIT_DEFINITION see the full layout.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class WFRTEventAuditDefinition extends AbstractDataDefinition {

    /**
     * Calling getCount loads WFRTEventAuditComponents first, so the collection is sized for all
     * ten columns before any insert runs.
     */
    private static OTCCollection W_F_R_T_EVENT_AUDIT_COLLECTION = new OTCCollection(WFRTEventAuditComponents.getCount());

    public static final WFRTEventAuditDefinition W_F_R_T_EVENT_AUDIT_DEFINITION;
    static {
        W_F_R_T_EVENT_AUDIT_COLLECTION.insertElementAt(WFRTEventAuditComponents.TICKET_I_D, WFRTEventAuditComponents.TICKET_I_D.getColumnId());
        W_F_R_T_EVENT_AUDIT_COLLECTION.insertElementAt(WFRTEventAuditComponents.PROCESS_I_D, WFRTEventAuditComponents.PROCESS_I_D.getColumnId());
        W_F_R_T_EVENT_AUDIT_COLLECTION.insertElementAt(WFRTEventAuditComponents.ACTIVITY_I_D, WFRTEventAuditComponents.ACTIVITY_I_D.getColumnId());
        W_F_R_T_EVENT_AUDIT_COLLECTION.insertElementAt(WFRTEventAuditComponents.ACTIVITY_DESCRIPTION, WFRTEventAuditComponents.ACTIVITY_DESCRIPTION.getColumnId());
        W_F_R_T_EVENT_AUDIT_COLLECTION.insertElementAt(WFRTEventAuditComponents.STATUS, WFRTEventAuditComponents.STATUS.getColumnId());
        W_F_R_T_EVENT_AUDIT_COLLECTION.insertElementAt(WFRTEventAuditComponents.STATE, WFRTEventAuditComponents.STATE.getColumnId());
        W_F_R_T_EVENT_AUDIT_COLLECTION.insertElementAt(WFRTEventAuditComponents.LAST_MODIFIED_BY, WFRTEventAuditComponents.LAST_MODIFIED_BY.getColumnId());
        W_F_R_T_EVENT_AUDIT_COLLECTION.insertElementAt(WFRTEventAuditComponents.LAST_MODIFIED_TIME_STAMP, WFRTEventAuditComponents.LAST_MODIFIED_TIME_STAMP.getColumnId());
        W_F_R_T_EVENT_AUDIT_COLLECTION.insertElementAt(WFRTEventAuditComponents.START_TIME_STAMP, WFRTEventAuditComponents.START_TIME_STAMP.getColumnId());
        W_F_R_T_EVENT_AUDIT_COLLECTION.insertElementAt(WFRTEventAuditComponents.END_TIME_STAMP, WFRTEventAuditComponents.END_TIME_STAMP.getColumnId());
        // Must run after the inserts, since the constructor hands this collection to the base
        // class.
        W_F_R_T_EVENT_AUDIT_DEFINITION =  new WFRTEventAuditDefinition();
    }

    private WFRTEventAuditDefinition() {
        super(W_F_R_T_EVENT_AUDIT_COLLECTION);
    }

    public String getTableName() {
        // Shares the TABLENAME constant with WFRTEventAuditComponents, so the definition and its
        // non-composite components report the same table.
        return WFRTEventAuditComponents.TABLENAME;
    }

    public int getCount() {
        return WFRTEventAuditComponents.getCount();
    }

    public String getClassName () {
        return "WFRTEventAuditDefinition";
    }

    public AbstractDataObject getDataObject() {
        return new WFRTEventAuditDataObject();
    }
}
