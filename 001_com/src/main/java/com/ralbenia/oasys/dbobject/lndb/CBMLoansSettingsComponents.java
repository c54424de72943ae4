/*
 * Declares the seven columns of the CBMLoansSettings table as singleton components, and each one
 * takes its column id from a shared counter in declaration order.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class CBMLoansSettingsComponents extends AbstractComponent
{

    private CBMLoansSettingsComponents(String columnName, boolean isKey, boolean allowNulls, Object type, String description, boolean isCollectionElement, AbstractDataDefinition compositedefinition)
    {
        super(COUNT++, columnName, isKey, allowNulls, type, description, isCollectionElement, compositedefinition);
    }

    public java.lang.String getTableName()
    {
        if(!isComposite())
            return "CBMLoansSettings";
        else
            return getDataDefinition().getTableName();
    }

    public static int getCount()
    {
        return COUNT;
    }
    /**
     * This field sits after the methods but must stay above the constants. Its initialiser to 0
     * runs in textual order, so placed below them it would wipe the count they had built. The
     * count ends at 7, from CATEGORY 0 to ADDITIONAL_VALUE 6.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "CBMLoansSettings";
    /**
     * The first five columns form the key and reject nulls. VALUE and ADDITIONAL_VALUE are
     * optional non-key strings.
     */
    public static final CBMLoansSettingsComponents CATEGORY = new CBMLoansSettingsComponents("Category", true, false, new String(), "Category", false, null);
    public static final CBMLoansSettingsComponents SUB_CATEGORY = new CBMLoansSettingsComponents("SubCategory", true, false, new String(), "SubCategory", false, null);
    public static final CBMLoansSettingsComponents TEAM_MEMBER = new CBMLoansSettingsComponents("TeamMember", true, false, new String(), "TeamMember", false, null);
    public static final CBMLoansSettingsComponents SETTING = new CBMLoansSettingsComponents("Setting", true, false, new String(), "Setting", false, null);
    /**
     * The only integer column; its type argument is Integer 0.
     */
    public static final CBMLoansSettingsComponents SETTING_NUMBER = new CBMLoansSettingsComponents("SettingNumber", true, false, new Integer(0), "SettingNumber", false, null);
    public static final CBMLoansSettingsComponents VALUE = new CBMLoansSettingsComponents("Value", false, true, new String(), "Value", false, null);
    public static final CBMLoansSettingsComponents ADDITIONAL_VALUE = new CBMLoansSettingsComponents("AdditionalValue", false, true, new String(), "AdditionalValue", false, null);

}
