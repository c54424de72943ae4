/*
 * Query over the firm account report layout; its criteria setters accept only firm account,
 * contact or account-contact link components and forward them to DBQuery.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 *	Firm account report query
 */

public class FirmAccountReportQuery extends DBQuery {

    public FirmAccountReportQuery() {
        // Shares the report's single definition instance, so criteria are keyed by the same
        // components that a report row holds.
        super(FirmAccountReportDefinition.FIRM_ACCOUNT_REPORT_DEFINITION);
    }

    /*
     *  Restrict export query to contain this information.
     */
    public void setComponentValue(FirmAccountComponents accountComponent, Object value) {
        super.setComponentValue(accountComponent, value);
    }
    public void setComponentValue(ContactComponents contactComponent, Object value) {
        super.setComponentValue(contactComponent, value);
    }
    public void setComponentValue(AccountContactLinkComponents contactComponent, Object value) {
        super.setComponentValue(contactComponent, value);
    }
}
