/*
 * Defines the eight columns of the CBMSettings table as singleton component constants, each
 * numbered by a shared counter in declaration order. The constructor is private, so these
 * constants are the only instances. CBMSettingsDefinition places them in its collection by their
 * column ids and sizes that collection from getCount.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CBMInstanceEnumeration;

public final class CBMSettingsComponents extends AbstractComponent
{
    /**
     * Counter read by the constructor. It must stay declared above the constants, because static
     * initializers run in textual order and a later declaration would reset it to 0 after the
     * constants had used it.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "CBMSettings";

    private CBMSettingsComponents (
        String columnName,
        boolean isKey,
        boolean allowNull,
        Object  dataType,
        String  description,
        boolean loggingEnabled,
        AbstractDataDefinition dataDefinition)
    {
        // COUNT++ passes the current value and then increments it, so CBM_INSTANCE gets id 0,
        // CATEGORY 1 and ADDITIONAL_VALUE 7.
        super(
            COUNT++,
            columnName,
            isKey,
            allowNull,
            dataType,
            description,
            loggingEnabled,
            dataDefinition);
    }

    /**
     * The first six constants are key columns that disallow null, while VALUE and ADDITIONAL_VALUE
     * are nullable non-key columns; none enables logging or carries a data definition.
     */
    public static final CBMSettingsComponents CBM_INSTANCE = new CBMSettingsComponents("CBMInstance", true, false, new CBMInstanceEnumeration(CBMInstanceEnumeration.UNDEFINED), "CBMInstance", false, null);
    public static final CBMSettingsComponents CATEGORY = new CBMSettingsComponents("Category", true, false, new String(), "Category", false, null);
    public static final CBMSettingsComponents SUB_CATEGORY = new CBMSettingsComponents("SubCategory", true, false, new String(), "SubCategory", false, null);
    public static final CBMSettingsComponents TEAM_MEMBER = new CBMSettingsComponents("TeamMember", true, false, new String(), "TeamMember", false, null);
    public static final CBMSettingsComponents SETTING = new CBMSettingsComponents("Setting", true, false, new String(), "Setting", false, null);
    public static final CBMSettingsComponents SETTING_NUMBER = new CBMSettingsComponents("SettingNumber", true, false, new Integer(0), "SettingNumber", false, null);
    public static final CBMSettingsComponents VALUE = new CBMSettingsComponents("Value", false, true, new String(), "Value", false, null);
    public static final CBMSettingsComponents ADDITIONAL_VALUE = new CBMSettingsComponents("AdditionalValue", false, true, new String(), "AdditionalValue", false, null);



    /**
     * Returns 8 once the class is initialised. Calling this static method triggers that
     * initialisation, so every constant exists before the count is read.
     */
    public static int getCount()
    {
        return COUNT;
    }


    /**
     * A composite component takes its table name from its data definition instead of the fixed
     * CBMSettings name.
     */
    public String getTableName()
    {
        if (!this.isComposite())
            return TABLENAME;

        return this.getDataDefinition().getTableName();
    }
}
