package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * Query against the CreditExposureReportElement table.
 */
public class CreditExposureReportElementQuery extends DBQuery {

    public CreditExposureReportElementQuery() {
        // Every query is bound to the same shared definition instance.
        super(CreditExposureReportElementDefinition.CREDIT_EXPOSURE_REPORT_ELEMENT_DEFINITION);
    }

    /**
         * set attribute values
         *
         * @param componentObject a credit exposure report element component
         * @param value           value to set for the component
         */
    public void setComponentValue(CreditExposureReportElementComponents componentObject, Object value) {
        // Restricts query values to this table's components.
        super.setComponentValue(componentObject, value);
    }

   
}
