/*
 * Declares the four key column descriptors of the CreditDefaultCurrency table, numbered 0 to 3 by
 * a shared counter in declaration order.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;

public final class CreditDefaultCurrencyComponents extends AbstractComponent {
    /**
     * Declared above the constants so it is set to 0 before their initializers raise it; placed
     * below, it would be reset to 0 afterward.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "CreditDefaultCurrency";
    
    private CreditDefaultCurrencyComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }
    
    public static final CreditDefaultCurrencyComponents DEAL = new CreditDefaultCurrencyComponents("Deal", true, false, new Integer(0), "Deal", false, null);
	public static final CreditDefaultCurrencyComponents TRANSACTION_I_D = new CreditDefaultCurrencyComponents("TransactionID", true, false, new Integer(0), "TransactionID", false, null);
	public static final CreditDefaultCurrencyComponents TYPE_OF_CURRENCY = new CreditDefaultCurrencyComponents("TypeOfCurrency", true, false, new String(), "TypeOfCurrency", false, null);
	/**
	 * OBLIGATION_CURRENCY, id 3, is a non-null key column typed as CurrencyEnumeration starting at
	 * UNDEFINED, unlike the category table's String key at the same id.
	 */
	public static final CreditDefaultCurrencyComponents OBLIGATION_CURRENCY = new CreditDefaultCurrencyComponents("ObligationCurrency", true, false, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "ObligationCurrency", false, null);
	
    public static int getCount() {
        return COUNT;
    }
    
    /**
     * Non-composite components report "CreditDefaultCurrency"; a composite one would defer to its
     * attached definition's table name.
     */
    public String getTableName() {
        if(!isComposite()) {
            return TABLENAME;
        }
        else
            return getDataDefinition().getTableName();
    }
    
}
