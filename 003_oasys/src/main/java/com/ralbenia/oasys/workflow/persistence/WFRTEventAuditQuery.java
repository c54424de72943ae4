/*
 * Query over the event audit definition whose setComponentValue overload accepts only event audit
 * components before handing them to DBQuery.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.dbclient.DBQuery;

public class WFRTEventAuditQuery extends DBQuery {

    public WFRTEventAuditQuery() {
        super(WFRTEventAuditDefinition.W_F_R_T_EVENT_AUDIT_DEFINITION);
    }
    
    public void setComponentValue(WFRTEventAuditComponents processComponent, Object value) {
        super.setComponentValue(processComponent, value);
    }
}
