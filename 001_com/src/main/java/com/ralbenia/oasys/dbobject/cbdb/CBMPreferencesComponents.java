/*
 * Declares the nine columns of the CBMPreferences table as shared component constants, numbered by
 * a static counter in declaration order. getCount gives the total that CBMPreferencesDefinition
 * uses to size its column collection, and getTableName names the table for each column.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class CBMPreferencesComponents extends AbstractComponent {

    /**
     * Kept above the constants so it is 0 before they run; declared after them, text-order static
     * initialization would reset it and getCount would return 0.
     */
    private static int COUNT = 0;

    private CBMPreferencesComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable,
            AbstractDataDefinition dataDefinition) {
        // The counter is passed before it is incremented, so TEAM_MEMBER gets 0, FILTER_SECTION 4
        // and REASON 8, leaving COUNT at 9.
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }
    
    /**
     * The first five constants are passed isKey true and allowNull false, so together they form
     * the key; the instances passed as dataType mark each one as String or Integer.
     */
    public static final CBMPreferencesComponents TEAM_MEMBER = new CBMPreferencesComponents("TeamMember", true, false, new String(), "TeamMember", false, null);
    public static final CBMPreferencesComponents PURPOSE = new CBMPreferencesComponents("Purpose", true, false, new String(), "Purpose", false, null);
    public static final CBMPreferencesComponents TEAM_MEMBER_LEVEL = new CBMPreferencesComponents("TeamMemberLevel", true, false, new String(), "TeamMemberLevel", false, null);
    public static final CBMPreferencesComponents FILTER_NUMBER = new CBMPreferencesComponents("FilterNumber", true, false, new Integer(0), "FilterNumber", false, null);
    public static final CBMPreferencesComponents FILTER_SECTION = new CBMPreferencesComponents("FilterSection", true, false, new Integer(0), "FilterSection", false, null);
    public static final CBMPreferencesComponents AUTO_FILTER_TYPE = new CBMPreferencesComponents("AutoFilterType", false, false, new String(), "AutoFilterType", false, null);
    public static final CBMPreferencesComponents COLUMN_NAME = new CBMPreferencesComponents("ColumnName", false, false, new String(), "ColumnName", false, null);
    public static final CBMPreferencesComponents EXPRESSION = new CBMPreferencesComponents("Expression", false, false, new String(), "Expression", false, null);
    /**
     * REASON is the only column passed allowNull true; AUTO_FILTER_TYPE, COLUMN_NAME and
     * EXPRESSION are non-key but still not nullable.
     */
    public static final CBMPreferencesComponents REASON = new CBMPreferencesComponents("Reason", false, true, new String(), "Reason", false, null);
    
    public static final String TABLENAME = "CBMPreferences";
    
    /**
     * @return Returns the count.
     */
    public static int getCount() {
        return COUNT;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralbenia.oasys.util.primitive.AbstractComponent#getTableName()
     */
    public String getTableName() {
        if (!isComposite()) {
            return CBMPreferencesComponents.TABLENAME;
        }
        return getDataDefinition().getTableName();
    }
}
