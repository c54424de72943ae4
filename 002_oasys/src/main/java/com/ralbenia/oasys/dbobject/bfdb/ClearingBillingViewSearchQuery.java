/*
 * Query for the ClearingBillingSearchView view, built on that view's shared definition.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class ClearingBillingViewSearchQuery extends DBQuery 
{
    // Basic query to get the collection
    public ClearingBillingViewSearchQuery () 
    {
        super (ClearingBillingSearchViewDefinition.CLEARING_BILLING_DEFINITION);
    } 
}
