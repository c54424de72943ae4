/*
 * Describes the AccountMasterAgreementLink table for the generic data layer: a static collection
 * holds each component of the table at the index equal to its column id, and a single definition
 * instance wraps that collection. The definition also reports the table name and column count, and
 * it creates empty data objects for the table.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class AccountMasterAgreementLinkDefinition extends AbstractDataDefinition{
    
    /**
     * Calling getCount here forces AccountMasterAgreementLinkComponents to initialize first, so
     * the capacity covers all 9 columns before any insert.
     */
    private static OTCCollection  ACCOUNT_MASTER_AGREEMENT_LINK_COLLECTION = new OTCCollection(AccountMasterAgreementLinkComponents.getCount());
    
    static{
         // Each component is inserted at its own column id, so its position in the collection
         // matches getColumnId; the inserts run in id order from 0 to 8.
         ACCOUNT_MASTER_AGREEMENT_LINK_COLLECTION.insertElementAt(AccountMasterAgreementLinkComponents.PARTY_LEGAL_ENTITY,AccountMasterAgreementLinkComponents.PARTY_LEGAL_ENTITY.getColumnId());
         ACCOUNT_MASTER_AGREEMENT_LINK_COLLECTION.insertElementAt(AccountMasterAgreementLinkComponents.CUSTOMER_MNEMONIC,AccountMasterAgreementLinkComponents.CUSTOMER_MNEMONIC.getColumnId());
         ACCOUNT_MASTER_AGREEMENT_LINK_COLLECTION.insertElementAt(AccountMasterAgreementLinkComponents.MASTER_SHELF,AccountMasterAgreementLinkComponents.MASTER_SHELF.getColumnId());
         ACCOUNT_MASTER_AGREEMENT_LINK_COLLECTION.insertElementAt(AccountMasterAgreementLinkComponents.MASTER_MNEMONIC,AccountMasterAgreementLinkComponents.MASTER_MNEMONIC.getColumnId());
         ACCOUNT_MASTER_AGREEMENT_LINK_COLLECTION.insertElementAt(AccountMasterAgreementLinkComponents.MASTER_EXTENSION,AccountMasterAgreementLinkComponents.MASTER_EXTENSION.getColumnId());
         ACCOUNT_MASTER_AGREEMENT_LINK_COLLECTION.insertElementAt(AccountMasterAgreementLinkComponents.LAST_MODIFIED,AccountMasterAgreementLinkComponents.LAST_MODIFIED.getColumnId());
         ACCOUNT_MASTER_AGREEMENT_LINK_COLLECTION.insertElementAt(AccountMasterAgreementLinkComponents.LAST_MODIFIED_T_Z,AccountMasterAgreementLinkComponents.LAST_MODIFIED_T_Z.getColumnId());
         ACCOUNT_MASTER_AGREEMENT_LINK_COLLECTION.insertElementAt(AccountMasterAgreementLinkComponents.C_R_C,AccountMasterAgreementLinkComponents.C_R_C.getColumnId());
         ACCOUNT_MASTER_AGREEMENT_LINK_COLLECTION.insertElementAt(AccountMasterAgreementLinkComponents.TYPE_OF_ACCOUNT,AccountMasterAgreementLinkComponents.TYPE_OF_ACCOUNT.getColumnId());
    }
    
    /**
     * Declared after the static block so that the constructor receives the already filled
     * collection.
     */
    public static final AccountMasterAgreementLinkDefinition ACCOUNT_MASTER_AGREEMENT_LINK_DEFINITION = new AccountMasterAgreementLinkDefinition();
    
    private AccountMasterAgreementLinkDefinition(){
       super(ACCOUNT_MASTER_AGREEMENT_LINK_COLLECTION);   
    }
    
    public String getTableName()  {
        return AccountMasterAgreementLinkComponents.TABLENAME ;
    }
    
    public int getCount(){
       return AccountMasterAgreementLinkComponents.getCount();    
    }
    
    public String getClassName(){
        return "AccountMasterAgreementLinkDefinition";
    }
 
    /**
     * Returns a new, empty data object on every call; that object's constructor refers back to
     * this class's singleton.
     */
    public AbstractDataObject getDataObject()  {
        return new AccountMasterAgreementLinkDataObject();
    }

}
