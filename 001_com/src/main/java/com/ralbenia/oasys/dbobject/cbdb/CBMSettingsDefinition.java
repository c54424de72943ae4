/*
 * Builds the single schema definition for the CBMSettings table by inserting each component at its
 * column id in a collection created with the component count. Textual order makes the static block
 * run before CBM_SETTINGS_DEFINITION is constructed, so the constructor passes an already filled
 * collection to the superclass. getDataObject yields a fresh CBMSettingsDataObject bound to this
 * same definition.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CBMSettingsDefinition extends AbstractDataDefinition
{
    /**
     * Reading getCount here initialises CBMSettingsComponents first, so the collection is created
     * with 8.
     */
    private static OTCCollection CBM_SETTINGS_COLLECTION = new OTCCollection(CBMSettingsComponents.getCount());
    static {
        // The column ids run from 0 to 7 in this same order, so each insert lands at the current
        // end of the collection.
        CBM_SETTINGS_COLLECTION.insertElementAt(CBMSettingsComponents.CBM_INSTANCE, CBMSettingsComponents.CBM_INSTANCE.getColumnId());
        CBM_SETTINGS_COLLECTION.insertElementAt(CBMSettingsComponents.CATEGORY, CBMSettingsComponents.CATEGORY.getColumnId());
        CBM_SETTINGS_COLLECTION.insertElementAt(CBMSettingsComponents.SUB_CATEGORY, CBMSettingsComponents.SUB_CATEGORY.getColumnId());
        CBM_SETTINGS_COLLECTION.insertElementAt(CBMSettingsComponents.TEAM_MEMBER, CBMSettingsComponents.TEAM_MEMBER.getColumnId());
        CBM_SETTINGS_COLLECTION.insertElementAt(CBMSettingsComponents.SETTING, CBMSettingsComponents.SETTING.getColumnId());
        CBM_SETTINGS_COLLECTION.insertElementAt(CBMSettingsComponents.SETTING_NUMBER, CBMSettingsComponents.SETTING_NUMBER.getColumnId());
        CBM_SETTINGS_COLLECTION.insertElementAt(CBMSettingsComponents.VALUE, CBMSettingsComponents.VALUE.getColumnId());
        CBM_SETTINGS_COLLECTION.insertElementAt(CBMSettingsComponents.ADDITIONAL_VALUE, CBMSettingsComponents.ADDITIONAL_VALUE.getColumnId());

    }

    public static final CBMSettingsDefinition CBM_SETTINGS_DEFINITION = new CBMSettingsDefinition();

    private CBMSettingsDefinition()
    {
        super(CBM_SETTINGS_COLLECTION);
        // An inherited flag, switched off for this table after the superclass constructor has run.
        earlyBirdConcurrencyEnabled = false;
    }


    public String getTableName()
    {
        return CBMSettingsComponents.TABLENAME;
    }

    public int getCount()
    {
        return CBMSettingsComponents.getCount();
    }

    public String getClassName()
    {
        return "CBMSettingsDefinition";
    }

    /**
     * Each call returns a new object whose no-argument constructor points back at
     * CBM_SETTINGS_DEFINITION.
     */
    public AbstractDataObject getDataObject()
    {
        return new CBMSettingsDataObject();
    }

}
