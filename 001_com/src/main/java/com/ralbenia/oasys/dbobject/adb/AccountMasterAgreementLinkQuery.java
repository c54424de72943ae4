/*
 * Query over AccountMasterAgreementLink rows; the setComponentValue overload lets only this
 * table's components reach the generic DBQuery setter.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class AccountMasterAgreementLinkQuery extends DBQuery{
    
     public AccountMasterAgreementLinkQuery(){
         super(AccountMasterAgreementLinkDefinition.ACCOUNT_MASTER_AGREEMENT_LINK_DEFINITION);
    }
    
    public void setComponentValue(AccountMasterAgreementLinkComponents AMAComponent, Object value){
        super.setComponentValue(AMAComponent,value);
    }

}
