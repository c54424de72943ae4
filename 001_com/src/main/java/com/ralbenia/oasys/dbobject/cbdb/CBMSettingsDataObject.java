/*
 * Typed record for one CBMSettings row, keeping its values in the generic AbstractDataObject store
 * keyed by CBMSettingsComponents constants. The no-argument constructor binds it to the shared
 * CBMSettingsDefinition. Each typed getter casts whatever was stored, so a value of the wrong type
 * set through setValue only fails, with a ClassCastException, when it is read back.
 * checkForEqualComponents compares two rows column by column in key order and stops at the first
 * mismatch.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CBMInstanceEnumeration;

public class CBMSettingsDataObject extends AbstractDataObject
{
    public CBMSettingsDataObject()
    {
        super(CBMSettingsDefinition.CBM_SETTINGS_DEFINITION);
    }

    /**
     * Binds the row to the given definition instead, while getObjectName still reports
     * CBMSettings.
     */
    public CBMSettingsDataObject(AbstractDataDefinition dataDefinition)
    {
        super(dataDefinition);
    }

    public String getObjectName()
    {
        return CBMSettingsComponents.TABLENAME;
    }

    public void setValue(CBMSettingsComponents componentObject, Object componentValue)
    {
        super.setValue(componentObject, componentValue);
    }

    public Object getValue(CBMSettingsComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "CBMSettingsDataObject";
    }

    public CBMInstanceEnumeration getCBMInstance()
    {
        return (CBMInstanceEnumeration) this.getValue(CBMSettingsComponents.CBM_INSTANCE);
    }

    public String getCategory()
    {
        return (String) this.getValue(CBMSettingsComponents.CATEGORY);
    }

    public String getSubCategory()
    {
        return (String) this.getValue(CBMSettingsComponents.SUB_CATEGORY);
    }

    public String getTeamMember()
    {
        return (String) this.getValue(CBMSettingsComponents.TEAM_MEMBER);
    }

    public String getSetting()
    {
        return (String) this.getValue(CBMSettingsComponents.SETTING);
    }

    public Integer getSettingNumber()
    {
        return (Integer) this.getValue(CBMSettingsComponents.SETTING_NUMBER);
    }

    /**
     * With no argument, getValue returns the VALUE column; the one-argument overload above reads
     * any component.
     */
    public String getValue()
    {
        return (String) this.getValue(CBMSettingsComponents.VALUE);
    }

    public String getAdditionalValue()
    {
        return (String) this.getValue(CBMSettingsComponents.ADDITIONAL_VALUE);
    }

    /**
     * Checks the columns in declaration order and returns false at the first mismatch, or true
     * once the column named by Component has matched, so a true result means every column up to
     * and including it is equal. For example, with Component set to SUB_CATEGORY, two rows that
     * differ only in SETTING give true, and rows that differ in CATEGORY give false. A null
     * Component requires all eight columns to match.
     */
    public boolean checkForEqualComponents(CBMSettingsDataObject cbmSettingsDO, CBMSettingsComponents Component)
    {
        // A null row never matches.
        if (cbmSettingsDO == null)
            return false;

        // CBM instances are compared by shortName() rather than by identity, and each later block
        // runs only if all the earlier columns matched.
        if (getCBMInstance().shortName().equals(cbmSettingsDO.getCBMInstance().shortName()))
        {
            if (Component == CBMSettingsComponents.CBM_INSTANCE)
                return true;
        }
        else
            return false;

        if (getCategory().equals(cbmSettingsDO.getCategory()))
        {
            if (Component == CBMSettingsComponents.CATEGORY)
                return true;
        }
        else
            return false;

        if (getSubCategory().equals(cbmSettingsDO.getSubCategory()))
        {
            if (Component == CBMSettingsComponents.SUB_CATEGORY)
                return true;
        }
        else
            return false;

        if (getTeamMember().equals(cbmSettingsDO.getTeamMember()))
        {
            if (Component == CBMSettingsComponents.TEAM_MEMBER)
                return true;
        }
        else
            return false;

        if (getSetting().equals(cbmSettingsDO.getSetting()))
        {
            if (Component == CBMSettingsComponents.SETTING)
                return true;
        }
        else
            return false;

        // Integer.equals compares numeric values, so two distinct Integer objects holding 3 match.
        if (getSettingNumber().equals(cbmSettingsDO.getSettingNumber()))
        {
            if (Component == CBMSettingsComponents.SETTING_NUMBER)
                return true;
        }
        else
            return false;

        // The two nullable columns count two nulls as equal and one null as a mismatch, whereas
        // the key columns above call equals directly on this row's value.
        if (getValue() == null && cbmSettingsDO.getValue() == null || getValue() != null && cbmSettingsDO.getValue() != null && getValue().equals(cbmSettingsDO.getValue()))
        {
            if (Component == CBMSettingsComponents.VALUE)
                return true;
        }
        else
            return false;

        // Reached only when Component is ADDITIONAL_VALUE or null, the latter asking for a
        // full-row comparison.
        if ((getAdditionalValue() == null && cbmSettingsDO.getAdditionalValue() == null || getAdditionalValue() != null && cbmSettingsDO.getAdditionalValue() != null && getAdditionalValue().equals(cbmSettingsDO.getAdditionalValue())) && (Component == CBMSettingsComponents.ADDITIONAL_VALUE || Component == null))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
