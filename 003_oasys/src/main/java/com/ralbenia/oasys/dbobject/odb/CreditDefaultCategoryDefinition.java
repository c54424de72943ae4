/*
 * Builds, once at class load, the ordered column list for the CreditDefaultCategory table and
 * wraps it in the single shared definition. That definition supplies the table name, the column
 * count and fresh CreditDefaultCategoryDataObject instances.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CreditDefaultCategoryDefinition extends AbstractDataDefinition {

    /**
     * Calling getCount first loads CreditDefaultCategoryComponents, so all four constants exist
     * and the capacity is 4.
     */
    private static OTCCollection CREDIT_DEFAULT_CATEGORY_COLLECTION = new OTCCollection(CreditDefaultCategoryComponents.getCount());
    public static final CreditDefaultCategoryDefinition CREDIT_DEFAULT_CATEGORY_DEFINITION;

    static {

        // Each component goes in at its own column id, so list index equals column id; for
        // example, TYPE_OF_CATEGORY sits at 2.
        CREDIT_DEFAULT_CATEGORY_COLLECTION.insertElementAt(CreditDefaultCategoryComponents.DEAL,
														CreditDefaultCategoryComponents.DEAL.getColumnId());
		CREDIT_DEFAULT_CATEGORY_COLLECTION.insertElementAt(CreditDefaultCategoryComponents.TRANSACTION_I_D,
														CreditDefaultCategoryComponents.TRANSACTION_I_D.getColumnId());
		CREDIT_DEFAULT_CATEGORY_COLLECTION.insertElementAt(CreditDefaultCategoryComponents.TYPE_OF_CATEGORY,
														CreditDefaultCategoryComponents.TYPE_OF_CATEGORY.getColumnId());
		CREDIT_DEFAULT_CATEGORY_COLLECTION.insertElementAt(CreditDefaultCategoryComponents.OBLIGATION_CATEGORY,
														CreditDefaultCategoryComponents.OBLIGATION_CATEGORY.getColumnId());

        // Created after the inserts, because the constructor hands the filled collection to the
        // superclass.
        CREDIT_DEFAULT_CATEGORY_DEFINITION = new CreditDefaultCategoryDefinition();
    }

    private CreditDefaultCategoryDefinition() {
        super(CREDIT_DEFAULT_CATEGORY_COLLECTION);
    }

    public String getTableName() {
        return CreditDefaultCategoryComponents.TABLENAME;
    }

    public int getCount() {
        return CreditDefaultCategoryComponents.getCount();
    }

    /**
     * Returns class name
     * @return String
     */
    public String getClassName() {
        return "CreditDefaultCategoryDefinition";
    }

    public AbstractDataObject getDataObject() {
        return new CreditDefaultCategoryDataObject();
    }

}
