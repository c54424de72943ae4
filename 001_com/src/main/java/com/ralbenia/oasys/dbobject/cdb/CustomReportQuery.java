/*
 * Builds queries on the CustomReport definition. Both overloads take only CustomReport components
 * and pass them unchanged to the inherited setters.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class CustomReportQuery extends DBQuery {
    public CustomReportQuery() {
        super(CustomReportDefinition.CUSTOM_REPORT_DEFINITION);
    }

    public void setComponentValue(CustomReportComponents reportComponent,
                                  Object value) {
        super.setComponentValue(reportComponent, value);
    }

    public void setNotNull(CustomReportComponents reportComponent) {
        super.setNotNull(reportComponent);
    }

}
