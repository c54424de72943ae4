/*
 * Query object fixed to the combined deal browser definition. Its two overloads let callers set
 * criteria from either DTCCDeal or TransactionBrowser components.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

public class DTCCDealBrowserQuery extends DBQuery {
    // ---------------------------------------------------------------------
    // constructor
    // ---------------------------------------------------------------------
    public DTCCDealBrowserQuery() {
        super(DTCCDealBrowserDefinition.DTCC_DEAL_BROWSER_DEFINITION);
    }

    public void setComponentValue(
        DTCCDealComponents component,
        Object value) {
        // Both overloads pass through to DBQuery; they exist so that only these two component
        // types compile as arguments.
        super.setComponentValue(component, value);
    }

    public void setComponentValue(
        TransactionBrowserComponents component,
        Object value) {
        super.setComponentValue(component, value);
    }

}
