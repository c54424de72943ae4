package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CollateralContactStatusEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.sql.Timestamp;

/**
 * This class represents the components that make up the
 * Collateral Contact table.
 */

public final class CollateralContactComponents extends AbstractComponent
{
	/**
	 * Declared before the constants so it is 0 when they are built; a later declaration would
	 * reset it after them and getCount would return 0.
	 */
	private static int COUNT = 0;

	/**
	 * Represents the table's name.
	 */
	public final static String TABLENAME = "CollateralContact";

	/**
	 * Creates the CollateralContact component.
	 *
	 * @param columnName  - the column name.
	 * @param isKeyValue  - whether the column is part of the key.
	 * @param allowNull   - whether the column allows null.
	 * @param dataType    - a sample object of the column's data type.
	 * @param GLMapName   - the component description.
	 * @param isComposite - whether the component is iterable.
	 * @param use         - the data definition of a composite component.
	 */
	private CollateralContactComponents(
		String columnName,
		boolean isKeyValue,
		boolean allowNull,
		Object dataType,
		String GLMapName,
		boolean isComposite,
		AbstractDataDefinition use)
	{
		// Ids follow declaration order: SHELF 0, CONTACT_NUM 4, LAST_MODIFIED_TIME_ZONE 16.
		super(COUNT++, columnName, isKeyValue, allowNull, dataType, GLMapName, isComposite, use);
	}

		/**
		 * Returns the number of components, at that time.
		 *
		 * @return int - the Collateral contact Components.(maintained at that time)
		 */
	public static int getCount()
	{
		// Returns 17 once class initialization is complete.
		return COUNT;
	}

	// Data Members -----------------------------------------------------------------------

	public final static CollateralContactComponents SHELF =
		new CollateralContactComponents("Shelf", true, false, new String(), "Shelf", false, null);

	public final static CollateralContactComponents MNEMONIC =
		new CollateralContactComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);

	public final static CollateralContactComponents EXTENSION =
		new CollateralContactComponents("Extension", true, false, new String(), "Extension", false, null);

	public final static CollateralContactComponents TYPE =
		new CollateralContactComponents(
			"Type",
			true, false,
			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),
			"Type",
			false, null);

	/**
	 * ContactNum completes the key begun by Shelf, Mnemonic, Extension and Type; these five
	 * disallow null, and every later column allows it.
	 */
	public final static CollateralContactComponents CONTACT_NUM =
		new CollateralContactComponents("ContactNum", true, false, new Integer(0), "ContactNum", false, null);

	public final static CollateralContactComponents PERSON =
		new CollateralContactComponents("Person", false, true, new String(), "Person", false, null);

	public final static CollateralContactComponents DEPARTMENT =
		new CollateralContactComponents("Department", false, true, new String(), "Department", false, null);

	public final static CollateralContactComponents FAX =
		new CollateralContactComponents("Fax", false, true, new String(), "Fax", false, null);

	public final static CollateralContactComponents TELEPHONE =
		new CollateralContactComponents("Telephone", false, true, new String(), "Telephone", false, null);

	public final static CollateralContactComponents TELEX =
		new CollateralContactComponents("Telex", false, true, new String(), "Telex", false, null);

	public final static CollateralContactComponents ADDRESS =
		new CollateralContactComponents("Address", false, true, new String(), "Address", false, null);

	public final static CollateralContactComponents E_MAIL_ADDRESS =
		new CollateralContactComponents("EMailAddress", false, true, new String(), "EMailAddress", false, null);

	/**
	 * The enumeration instance only supplies the column's type.
	 */
	public final static CollateralContactComponents CONTACT_STATUS =
		new CollateralContactComponents(
			"ContactStatus",
			false, true,
			new CollateralContactStatusEnumeration(CollateralContactStatusEnumeration.UNDEFINED),
			"ContactStatus",
			false, null);

	public final static CollateralContactComponents LAST_REQUESTED_BY =
		new CollateralContactComponents("LastRequestedBy", false, true, new String(), "LastRequestedBy", false, null);

	public final static CollateralContactComponents LAST_APPROVED_BY =
		new CollateralContactComponents("LastApprovedBy", false, true, new String(), "LastApprovedBy", false, null);

	public final static CollateralContactComponents LAST_MODIFIED_TIME_STAMP=
		new CollateralContactComponents("LastModifiedTimeStamp", false, true, new Timestamp(0), "LastModifiedTimeStamp", false, null);

	public final static CollateralContactComponents LAST_MODIFIED_TIME_ZONE =
		new CollateralContactComponents("LastModifiedTimeZone", false, true, new String(), "LastModifiedTimeZone", false, null);

	public String getTableName()
	{
		// All components here are non-composite, so this returns TABLENAME.
		if(!isComposite())
		  return TABLENAME;
		else
			return this.getDataDefinition().getTableName();
	}
}
