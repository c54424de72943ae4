/*
 * Holds one row of AccountMasterAgreementLink values, bound to that table's definition singleton;
 * the setValue and getValue overloads only narrow the key type to this table's components and pass
 * straight through to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class AccountMasterAgreementLinkDataObject extends AbstractDataObject{
    
    public AccountMasterAgreementLinkDataObject(){
        super(AccountMasterAgreementLinkDefinition.ACCOUNT_MASTER_AGREEMENT_LINK_DEFINITION);
    }

   
    public void setValue(AccountMasterAgreementLinkComponents componentObject, Object value){
        super.setValue(componentObject, value);
    }
    
    public Object getValue(AccountMasterAgreementLinkComponents componentObject){
        return super.getValue(componentObject);
    }
     public String getClassName(){
        return "AccountMasterAgreementLinkDataObject";
    }

}
