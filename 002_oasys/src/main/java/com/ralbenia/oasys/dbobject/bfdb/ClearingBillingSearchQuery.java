package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class ClearingBillingSearchQuery extends DBQuery 
{
    // Basic query to get the collection
    public ClearingBillingSearchQuery () 
    {
        // Every query shares the single report definition and its column set.
        super (ClearingBillingReportDefinition.CLERING_BILLING_REPORT_DEFINITION);
    } 
}
