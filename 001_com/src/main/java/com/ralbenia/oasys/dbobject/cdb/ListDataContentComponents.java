/*
 * Defines the five columns of the ListDataContent table as shared constant components, numbered by
 * a static counter in declaration order: DataMapID 0, DataInstanceNumber 1, ListElementNumber 2,
 * ListFieldNumber 3, ListFieldValue 4. The first four are flagged as primary key and not nullable,
 * and only ListFieldValue may be null. getTableName returns the fixed table name unless
 * isComposite() reports true, in which case it defers to the attached definition.
 */
package com.ralbenia.oasys.dbobject.cdb;

public final class ListDataContentComponents extends
com.ralbenia.oasys.util.primitive.AbstractComponent {
	/**
	 * Declared first so it is zero before the constant constructors increment it.
	 */
	private static int COUNT = 0;

	public static final String TABLENAME = "ListDataContent";

	private ListDataContentComponents(String sColName,
			boolean bIsPrimaryKey, boolean bIsNullable, Object typeObject,
			String sColumnDesc, boolean bIsDataObject,
			com.ralbenia.oasys.util.primitive.AbstractDataDefinition dataDefinition) {
		super(COUNT++, sColName, bIsPrimaryKey, bIsNullable, typeObject,
				sColumnDesc, bIsDataObject, dataDefinition);
	}

	public static final ListDataContentComponents DATA_MAP_I_D = new ListDataContentComponents(
			"DataMapID", true, false, new String(),
			"DataMapID", false, null);

	public static final ListDataContentComponents DATA_INSTANCE_NUMBER = new ListDataContentComponents(
			"DataInstanceNumber", true, false, new Integer(
					0), "DataInstanceNumber", false, null);

	public static final ListDataContentComponents LIST_ELEMENT_NUMBER = new ListDataContentComponents(
			"ListElementNumber", true, false, new Integer(
					0), "ListElementNumber", false, null);

	public static final ListDataContentComponents LIST_FIELD_NUMBER = new ListDataContentComponents(
			"ListFieldNumber", true, false, new Integer(0),
			"ListFieldNumber", false, null);

	public static final ListDataContentComponents LIST_FIELD_VALUE = new ListDataContentComponents(
			"ListFieldValue", false, true, new String(),
			"ListFieldValue", false, null);

	public static int getCount() {
		return COUNT;
	}

	/**
	 * @return Table name
	 */
	public String getTableName() {
		if (!this.isComposite())
			return TABLENAME;
		else
			return getDataDefinition().getTableName();
	}
}
