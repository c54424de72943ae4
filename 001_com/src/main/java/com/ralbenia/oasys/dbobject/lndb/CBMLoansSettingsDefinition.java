/*
 * Supplies the CBMLoansSettings table layout to AbstractDataDefinition through one shared
 * instance. The static block places the seven settings components at their column ids and then
 * builds that instance. Its rows are CBMLoansSettingsDataObject instances, which bind back to this
 * instance.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CBMLoansSettingsDefinition extends AbstractDataDefinition
{

	/**
	 * Its length is CBMLoansSettingsComponents.getCount(), which is 7.
	 */
	private static OTCCollection CBM_LOANS_SETTINGS_COLLECTION = new OTCCollection(CBMLoansSettingsComponents.getCount());
	public static final CBMLoansSettingsDefinition CBM_LOANS_SETTINGS_DEFINITION;

	private CBMLoansSettingsDefinition()
	{
		super(CBM_LOANS_SETTINGS_COLLECTION);
		// Turns off the inherited earlyBirdConcurrencyEnabled flag for this definition only.
		earlyBirdConcurrencyEnabled = false;
	}

	public java.lang.String getTableName()
	{
		// Uses the shared TABLENAME constant, so it always agrees with the table name the
		// non-composite settings components report.
		return CBMLoansSettingsComponents.TABLENAME;
	}

	public int getCount()
	{
		return CBMLoansSettingsComponents.getCount();
	}

	public java.lang.String getClassName()
	{
		return "CBMLoansSettingsDefinition";
	}

	public AbstractDataObject getDataObject()
	{
		return new CBMLoansSettingsDataObject();
	}

	static
	{
		CBM_LOANS_SETTINGS_COLLECTION.insertElementAt( CBMLoansSettingsComponents.CATEGORY, CBMLoansSettingsComponents.CATEGORY.getColumnId());
		CBM_LOANS_SETTINGS_COLLECTION.insertElementAt(CBMLoansSettingsComponents.SUB_CATEGORY, CBMLoansSettingsComponents.SUB_CATEGORY.getColumnId());
		CBM_LOANS_SETTINGS_COLLECTION.insertElementAt(CBMLoansSettingsComponents.TEAM_MEMBER, CBMLoansSettingsComponents.TEAM_MEMBER.getColumnId());
		CBM_LOANS_SETTINGS_COLLECTION.insertElementAt(CBMLoansSettingsComponents.SETTING, CBMLoansSettingsComponents.SETTING.getColumnId());
		CBM_LOANS_SETTINGS_COLLECTION.insertElementAt(CBMLoansSettingsComponents.SETTING_NUMBER, CBMLoansSettingsComponents.SETTING_NUMBER.getColumnId());
		CBM_LOANS_SETTINGS_COLLECTION.insertElementAt(CBMLoansSettingsComponents.VALUE, CBMLoansSettingsComponents.VALUE.getColumnId());
		CBM_LOANS_SETTINGS_COLLECTION.insertElementAt(CBMLoansSettingsComponents.ADDITIONAL_VALUE, CBMLoansSettingsComponents.ADDITIONAL_VALUE.getColumnId());
		// Built last, so the constructor passes an already filled collection to the base.
		CBM_LOANS_SETTINGS_DEFINITION = new CBMLoansSettingsDefinition();
	}
}
