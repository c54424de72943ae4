/*
 * Declares the two ResAllocCustomer columns, RuleID and NameBeginsWith, as constants whose column
 * ids come from a shared counter. Both columns are keys and neither allows null.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class ResAllocCustomerComponents extends AbstractComponent
{
    /**
     * Must stay declared above the constants. Static initializers run in textual order, so each
     * constructor call takes the next id: RULE_ID gets 0, NAME_BEGINS_WITH gets 1, and COUNT ends
     * at 2.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "ResAllocCustomer";

    private ResAllocCustomerComponents(String columnName, boolean isKey, boolean allowsNull,
            Object dataType, String label, boolean isComposite, AbstractDataDefinition dataDefinition)
    {
        super(COUNT++, columnName, isKey, allowsNull, dataType, label, isComposite,
                dataDefinition);
    }

    public static final ResAllocCustomerComponents RULE_ID = new ResAllocCustomerComponents(
            "RuleID", true, false, new Integer(0), "Rule ID", false, null);
    
    public static final ResAllocCustomerComponents NAME_BEGINS_WITH = new ResAllocCustomerComponents(
            "NameBeginsWith", true, false, new String(), "Begins With Options", false, null);

    public static int getCount()
    {
        return COUNT;
    }

    /**
     * Both constants are non-composite, so this returns TABLENAME. The null data definition is
     * read only when a component is composite.
     */
    public String getTableName()
    {
        return (isComposite()) ? getDataDefinition().getTableName() : TABLENAME;
    }

}
