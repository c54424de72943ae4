/*
 * Declares the four columns of the AccountPaymentLineCodeLink table as static component constants,
 * numbered 0 to 3 in declaration order by the shared COUNT counter, which getCount then reports as
 * 4.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;

public final class AccountPaymentLineCodeLinkComponents extends AbstractComponent{
    
    /**
     * Must stay above the constants, or its own initializer would reset it to 0 after they had
     * been numbered.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "AccountPaymentLineCodeLink";
    
    private AccountPaymentLineCodeLinkComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, 
    String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }
     
     /**
      * The first three constants form the key; PLCStatus is not a key column but, like the key
      * columns, does not allow null.
      */
     public static final AccountPaymentLineCodeLinkComponents TYPE_OF_ACCOUNT = new AccountPaymentLineCodeLinkComponents("TypeOfAccount",true,false,new AccountEnumeration(AccountEnumeration.UNDEFINED),"TypeOfAccount",false,null);
     public static final AccountPaymentLineCodeLinkComponents ACCOUNT_NUMBER = new AccountPaymentLineCodeLinkComponents("AccountNumber",true,false,new Integer(0),"AccountNumber",false,null);
     public static final AccountPaymentLineCodeLinkComponents PAYMENT_LINE_CODE = new AccountPaymentLineCodeLinkComponents("PaymentLineCode",true,false,new Integer(0),"PaymentLineCode",false,null);
     public static final AccountPaymentLineCodeLinkComponents PLC_STATUS = new AccountPaymentLineCodeLinkComponents("PLCStatus",false,false,new Integer(0),"PLCStatus",false,null); 
         
    public static int getCount() {
        return COUNT;
    }
    
    /**
     * Uses the data definition's table name only when the inherited isComposite reports true;
     * otherwise it returns TABLENAME.
     */
    public String getTableName() {
        if (!this.isComposite())
            return TABLENAME ;
        else
            return this.getDataDefinition().getTableName() ;
    }

}
