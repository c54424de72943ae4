/*
 * Query over the combined referrals definition. It has one setComponentValue overload per source
 * component type, so criteria can be set on columns of any of the four tables. Component types
 * outside those four do not compile.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

public class ReferralsQuery extends DBQuery{

    public ReferralsQuery(){

        super(ReferralsDefinition.REFERRALS_DEFINITION);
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
    
}
