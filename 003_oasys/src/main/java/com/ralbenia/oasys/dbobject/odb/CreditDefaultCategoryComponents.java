/*
 * Declares the four column descriptors of the CreditDefaultCategory table, numbering each by a
 * shared counter in declaration order.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class CreditDefaultCategoryComponents extends AbstractComponent {
    /**
     * Must stay declared above the constants: static initializers run in text order, and moving it
     * below would reset it to 0 after they were built, so getCount would report 0.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "CreditDefaultCategory";
    
    private CreditDefaultCategoryComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }
    
    /**
     * Column ids follow declaration order, from DEAL at 0 to OBLIGATION_CATEGORY at 3; all four
     * are key, non-null columns.
     */
    public static final CreditDefaultCategoryComponents DEAL = new CreditDefaultCategoryComponents("Deal", true, false, new Integer(0), "Deal", false, null);
	public static final CreditDefaultCategoryComponents TRANSACTION_I_D = new CreditDefaultCategoryComponents("TransactionID", true, false, new Integer(0), "TransactionID", false, null);
	public static final CreditDefaultCategoryComponents TYPE_OF_CATEGORY = new CreditDefaultCategoryComponents("TypeOfCategory", true, false, new String(), "TypeOfCategory", false, null);
	public static final CreditDefaultCategoryComponents OBLIGATION_CATEGORY = new CreditDefaultCategoryComponents("ObligationCategory", true, false, new String(), "ObligationCategory", false, null);
	
    public static int getCount() {
        return COUNT;
    }
    
    /**
     * Non-composite components report this table; a composite one takes the table name of its own
     * data definition.
     */
    public String getTableName() {
        if(!isComposite()) {
            return TABLENAME;
        }
        else
            return getDataDefinition().getTableName();
    }
    
}
