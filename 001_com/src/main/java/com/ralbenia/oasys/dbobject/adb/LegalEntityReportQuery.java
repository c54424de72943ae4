/*
 * Creates a DBQuery over the combined legal-entity report definition. Its setComponentValue
 * overloads accept a component from any of the five report groups and pass it straight to the
 * inherited setter, only narrowing the accepted types at compile time.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class LegalEntityReportQuery extends DBQuery {
    public LegalEntityReportQuery() {
        super(LegalEntityReportDefinition.LEGAL_ENTITY_REPORT_DEFINITION);
    }

    public void setComponentValue(LegalEntityComponents accountComponent, Object value) {
        super.setComponentValue(accountComponent, value);
    }

    public void setComponentValue(AccountContactLinkComponents contactComponent, Object value) {
        super.setComponentValue(contactComponent, value);
    }

    public void setComponentValue(ContactComponents contactComponent, Object value) {
        super.setComponentValue(contactComponent, value);
    }

    public void setComponentValue(TaxLinkComponents taxComponent, Object value) {
        super.setComponentValue(taxComponent, value);
    }

    public void setComponentValue(TaxComponents taxComponent, Object value) {
        super.setComponentValue(taxComponent, value);
    }
}
