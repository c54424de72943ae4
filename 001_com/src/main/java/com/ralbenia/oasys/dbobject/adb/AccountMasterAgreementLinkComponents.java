/*
 * Declares the columns of the AccountMasterAgreementLink table as a fixed set of static component
 * constants. Each constant takes a sequential column id from the shared COUNT counter as it is
 * constructed, so declaration order fixes ids 0 to 8, and getCount reports 9 once the class is
 * initialized. The matching definition class uses these ids as slot positions in its collection.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;

import java.sql.Timestamp;

public final class AccountMasterAgreementLinkComponents extends AbstractComponent{
    
    /**
     * Must be declared before the constants: Java initializes statics in textual order, and a
     * later "= 0" would reset the counter after the constants had already advanced it.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "AccountMasterAgreementLink";
    
    private AccountMasterAgreementLinkComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, 
    String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }
     
     /**
      * PartyLegalEntity and CustomerMnemonic are the two key columns and the only ones that
      * disallow null. The dataType argument is an instance of the value class (String, Timestamp,
      * Integer or AccountEnumeration), and every constant passes null for its data definition.
      */
     public static final AccountMasterAgreementLinkComponents PARTY_LEGAL_ENTITY = new AccountMasterAgreementLinkComponents("PartyLegalEntity",true,false,new String(),"PartyLegalEntity",false,null);
     public static final AccountMasterAgreementLinkComponents CUSTOMER_MNEMONIC = new AccountMasterAgreementLinkComponents("CustomerMnemonic",true,false,new String(),"CustomerMnemonic",false,null);
     public static final AccountMasterAgreementLinkComponents MASTER_SHELF = new AccountMasterAgreementLinkComponents("MasterShelf",false,true,new String(),"MasterShelf",false,null);
     public static final AccountMasterAgreementLinkComponents MASTER_MNEMONIC = new AccountMasterAgreementLinkComponents("MasterMnemonic",false,true,new String(),"MasterMnemonic",false,null);
     public static final AccountMasterAgreementLinkComponents MASTER_EXTENSION = new AccountMasterAgreementLinkComponents("MasterExtension",false,true,new String(),"MasterExtension",false,null);
     public static final AccountMasterAgreementLinkComponents LAST_MODIFIED = new AccountMasterAgreementLinkComponents("LastModified",false,true,new Timestamp(0),"LastModified",false,null);
     public static final AccountMasterAgreementLinkComponents LAST_MODIFIED_T_Z = new AccountMasterAgreementLinkComponents("LastModifiedTZ",false,true,new String(),"LastModifiedTZ",false,null);
     public static final AccountMasterAgreementLinkComponents C_R_C = new AccountMasterAgreementLinkComponents("CRC",false,true,new Integer(0),"CRC",false,null);
     public static final AccountMasterAgreementLinkComponents TYPE_OF_ACCOUNT = new AccountMasterAgreementLinkComponents("TypeOfAccount",false,true,new AccountEnumeration(AccountEnumeration.UNDEFINED),"TypeOfAccount",false,null);
         
    public static int getCount() {
        return COUNT;
    }
    
    /**
     * Returns the fixed table name unless the inherited isComposite reports true, in which case
     * the name comes from the component's data definition.
     */
    public String getTableName() {
        if (!this.isComposite())
            return TABLENAME ;
        else
            return this.getDataDefinition().getTableName() ;
    }

}
