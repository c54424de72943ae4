/*
 * Holds the column layout of AccountPaymentLineCodeLink: a static collection sized from the
 * components' count stores each component at its column id, and the one definition instance built
 * from it supplies the table name, the column count and new data objects.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class AccountPaymentLineCodeLinkDefinition extends AbstractDataDefinition{
    
    /**
     * Calling getCount initializes the components class first, so the capacity is 4.
     */
    private static OTCCollection  ACCOUNT_PAYMENT_LINE_CODE_LINK_COLLECTION = new OTCCollection(AccountPaymentLineCodeLinkComponents.getCount());
    
    static{
        ACCOUNT_PAYMENT_LINE_CODE_LINK_COLLECTION.insertElementAt(AccountPaymentLineCodeLinkComponents.TYPE_OF_ACCOUNT,AccountPaymentLineCodeLinkComponents.TYPE_OF_ACCOUNT.getColumnId());
        ACCOUNT_PAYMENT_LINE_CODE_LINK_COLLECTION.insertElementAt(AccountPaymentLineCodeLinkComponents.ACCOUNT_NUMBER,AccountPaymentLineCodeLinkComponents.ACCOUNT_NUMBER.getColumnId());
        ACCOUNT_PAYMENT_LINE_CODE_LINK_COLLECTION.insertElementAt(AccountPaymentLineCodeLinkComponents.PAYMENT_LINE_CODE,AccountPaymentLineCodeLinkComponents.PAYMENT_LINE_CODE.getColumnId());
        ACCOUNT_PAYMENT_LINE_CODE_LINK_COLLECTION.insertElementAt(AccountPaymentLineCodeLinkComponents.PLC_STATUS,AccountPaymentLineCodeLinkComponents.PLC_STATUS.getColumnId());
    }
    
    /**
     * Must follow the static block so that the constructor gets the collection already filled.
     */
    public static final AccountPaymentLineCodeLinkDefinition ACCOUNT_PAYMENT_LINE_CODE_LINK_DEFINITION = new AccountPaymentLineCodeLinkDefinition();
    
    private AccountPaymentLineCodeLinkDefinition(){
        super(ACCOUNT_PAYMENT_LINE_CODE_LINK_COLLECTION);   
    }
    
    /**
     * Taken from the components class, so the definition and its components report the same table
     * name.
     */
    public String getTableName(){
        return AccountPaymentLineCodeLinkComponents.TABLENAME; 
    }
    
    public int getCount(){
       return AccountPaymentLineCodeLinkComponents.getCount();    
    }
    
    public String getClassName(){
        return "AccountPaymentLineCodeLinkDefinition";
    }
    
    /**
     * Returns a fresh, empty AccountPaymentLineCodeLinkDataObject on every call.
     */
    public AbstractDataObject getDataObject(){
        return new AccountPaymentLineCodeLinkDataObject();
    }

}
