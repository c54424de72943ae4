/*
 * Declares the two column descriptors of the ResAllocIncludeNullDeals table, RuleID and
 * IncludeNullDeals. Both are keys and non-null, and a shared counter numbers them in declaration
 * order.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class ResAllocIncludeNullDealsComponents extends AbstractComponent {
    /**
     * COUNT must come before the constants because static fields initialize in textual order. So
     * RULE_ID gets id 0, INCLUDE_NULL_DEALS gets id 1, and getCount returns 2.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "ResAllocIncludeNullDeals";

    private ResAllocIncludeNullDealsComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
        super(COUNT, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
        COUNT++;
    }

    public static final ResAllocIncludeNullDealsComponents RULE_ID = new ResAllocIncludeNullDealsComponents("RuleID", true, false, new Integer(0), "Rule ID", false, null);
    public static final ResAllocIncludeNullDealsComponents INCLUDE_NULL_DEALS = new ResAllocIncludeNullDealsComponents("IncludeNullDeals", true, false, new String(), "Include Null Deals", false, null);

    public static int getCount() {
        return COUNT;
    }

    @Override
    public String getTableName() {
        // A composite component reports its data definition's table instead of this one.
        if (isComposite()) {
            return getDataDefinition().getTableName();
        }
        return "ResAllocIncludeNullDeals";
    }
}
