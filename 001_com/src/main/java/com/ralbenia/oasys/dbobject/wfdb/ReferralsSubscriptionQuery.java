/*
 * Query over the referral subscription layout, with one setComponentValue overload for each of the
 * six source component types; each passes straight to DBQuery. A component type outside those six
 * does not compile. The base constructor receives only the shared definition, without the second
 * argument that MessageFlowTrackerQuery passes.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

public class ReferralsSubscriptionQuery extends DBQuery{

    public ReferralsSubscriptionQuery(){

        super(ReferralsSubscriptionDefinition.REFERRALS_SUBSCRIPTION_DEFINITION);
    }

    public void setComponentValue(IssueComponents component, Object value){
        super.setComponentValue(component,value);
    }
    
    public void setComponentValue(IssueCategoryComponents component, Object value){
        super.setComponentValue(component,value);
    }
    
    public void setComponentValue(IssueLinksComponents component, Object value){
        super.setComponentValue(component,value);
    }
    
    public void setComponentValue(TransactionBrowserComponents component, Object value){
        super.setComponentValue(component,value);
    }
    
    public void setComponentValue(IssueMessageComponents component, Object value){
        super.setComponentValue(component,value);
    }
    
    public void setComponentValue(IssueSubscriptionComponents component, Object value){
        super.setComponentValue(component,value);
    }
}
