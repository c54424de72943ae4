/*
 * Row object for one CBMLoansSettings entry, bound to the shared settings definition. Typed
 * getters cast the stored column values. checkForEqualComponents compares two settings rows field
 * by field in column order and stops at a chosen column.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.CBMSettingsDataObject;

public class CBMLoansSettingsDataObject extends CBMSettingsDataObject
{

	public CBMLoansSettingsDataObject()
	{
		super(CBMLoansSettingsDefinition.CBM_LOANS_SETTINGS_DEFINITION);
	}
	
	public String getObjectName()
	{
		return "CBMLoansSettings";
	}

	public void setValue(
		CBMLoansSettingsComponents componentObject,
		Object obj)
	{
		super.setValue(componentObject, obj);
	}
	public Object getValue(CBMLoansSettingsComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	public java.lang.String getClassName()
	{
		return "CBMLoansSettingsDataObject";
	}
	public String getCategory()
	{
		return (String) getValue(CBMLoansSettingsComponents.CATEGORY);
	}
	public String getSubCategory()
	{
		return (String) getValue(CBMLoansSettingsComponents.SUB_CATEGORY);
	}
	public String getTeamMember()
	{
		return (String) getValue(CBMLoansSettingsComponents.TEAM_MEMBER);
	}
	public String getSetting()
	{
		return (String) getValue(CBMLoansSettingsComponents.SETTING);
	}
	public Integer getSettingNumber()
	{
		return (Integer) getValue(CBMLoansSettingsComponents.SETTING_NUMBER);
	}
	/**
	 * This no-argument overload returns the VALUE column, unlike the inherited getValue that takes
	 * a component.
	 */
	public String getValue()
	{
		return (String) getValue(CBMLoansSettingsComponents.VALUE);
	}
	public String getAdditionalValue()
	{
		return (String) getValue(CBMLoansSettingsComponents.ADDITIONAL_VALUE);
	}

	/*
	 * Allows checking to only some of the fields
	 */
	public boolean checkForEqualComponents(
		CBMSettingsDataObject obj,
		CBMLoansSettingsComponents comp)
	{
		// Compares fields in a fixed order: category, sub-category, team member, setting, setting
		// number, value, additional value. It returns true as soon as every field up to and
		// including comp matches. For example, with comp SUB_CATEGORY, two rows that share
		// category and sub-category give true even if their team members differ. A null obj gives
		// false.
		if (obj == null)
		{
			return false;
		}

		if (this.getCategory().equals(obj.getCategory()))
		{
			if (comp == CBMLoansSettingsComponents.CATEGORY)
				return true;

			if (this.getSubCategory().equals(obj.getSubCategory()))
			{
				if (comp == CBMLoansSettingsComponents.SUB_CATEGORY)
					return true;

				if (this.getTeamMember().equals(obj.getTeamMember()))
				{
					if (comp == CBMLoansSettingsComponents.TEAM_MEMBER)
						return true;

					if (this.getSetting().equals(obj.getSetting()))
					{
						if (comp == CBMLoansSettingsComponents.SETTING)
							return true;

						if (this.getSettingNumber().equals(obj.getSettingNumber()))
						{
							if (comp == CBMLoansSettingsComponents.SETTING_NUMBER)
								return true;

							// VALUE may be null, so two nulls count as equal, and a null against a
							// non-null counts as different.
							if ((this.getValue() == null && obj.getValue() == null)
								|| (this.getValue() != null
									&& obj.getValue() != null
									&& this.getValue().equals(obj.getValue())))
							{
								if (comp == CBMLoansSettingsComponents.VALUE)
									return true;

								// Only comp ADDITIONAL_VALUE or null gets this far, so a null comp
								// returns true only when all seven fields match.
								if (((this.getAdditionalValue() == null
									&& obj.getAdditionalValue() == null)
									|| (this.getAdditionalValue() != null
										&& obj.getAdditionalValue() != null
										&& this.getAdditionalValue().equals(obj.getAdditionalValue())))
										&& (comp == CBMLoansSettingsComponents.ADDITIONAL_VALUE || comp == null))
								{
									return true;
								}
							}
						}
					}
				}
			}
		}

		// Any mismatch before the chosen field ends here with false.
		return false;
	}

}
