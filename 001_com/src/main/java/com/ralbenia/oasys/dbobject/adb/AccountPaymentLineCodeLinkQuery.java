/*
 * Query over AccountPaymentLineCodeLink rows, fixed to that table's definition; the
 * setComponentValue overload accepts only this table's components and defers to DBQuery.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class AccountPaymentLineCodeLinkQuery extends DBQuery{
    
     public AccountPaymentLineCodeLinkQuery(){
         super(AccountPaymentLineCodeLinkDefinition.ACCOUNT_PAYMENT_LINE_CODE_LINK_DEFINITION);
    }
    
    public void setComponentValue(AccountPaymentLineCodeLinkComponents AccountPaymentLineCodeLinkComponent, Object value){
        super.setComponentValue(AccountPaymentLineCodeLinkComponent,value);
    }

}
