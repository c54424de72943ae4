/*
 * Declares the three columns of AccountTaxLink as static component constants, all of them non-null
 * key columns, numbered 0 to 2 in declaration order through COUNT.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;

public final class AccountTaxLinkComponents extends AbstractComponent{
    
    /**
     * Declared before the constants so that its zero is set first; each constructor call then
     * takes the current value and increments it, leaving 3.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "AccountTaxLink";
    
    private AccountTaxLinkComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, 
    String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }
     
    public static final AccountTaxLinkComponents TYPE_OF_ACCOUNT = new AccountTaxLinkComponents("TypeOfAccount",true,false,new AccountEnumeration(AccountEnumeration.UNDEFINED),"TypeOfAccount",false,null);
    public static final AccountTaxLinkComponents ACCOUNT_NUMBER = new AccountTaxLinkComponents("AccountNumber",true,false,new Integer(0),"AccountNumber",false,null);
    public static final AccountTaxLinkComponents TAX_ID = new AccountTaxLinkComponents("TaxID",true,false,new Integer(0),"TaxID",false,null);
         
    public static int getCount() {
        return COUNT;
    }
    
    /**
     * Uses TABLENAME unless the inherited isComposite reports true, in which case it asks the data
     * definition for the name.
     */
    public String getTableName() {
        if (!this.isComposite())
            return TABLENAME ;
        else
            return this.getDataDefinition().getTableName() ;
    }

}
