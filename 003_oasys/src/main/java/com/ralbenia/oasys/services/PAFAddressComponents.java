package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * Each constant below is one column of the PAFAddress table. Its column id is its position in
 * declaration order.
 */
public final
class
PAFAddressComponents extends AbstractComponent
{

	/**
	Stores an ordinal value that uniquely identifies this component relative
	to all other components that make up a LevelTypeName.  Related to the
	ColumnId element of this component.
	*/
	private static int COUNT = 0;

	public static final String TABLENAME = "PAFAddress";

	/**
	Constructor.

	@param	columnName		the short name associated with this component
	@param	primaryKey		true if this component contains the key for this
							LevelTypeName, otherwise false.
	@param	nullable		true if this component allows null values, otherwise
							false.
	@param	theDataType		this component's data type
	@param	description		description
	@param	leaf			true if this component represents an associated
							DataDefinition component.  False if just one value.
	@param	dataDefinition	represents the definition to which this
							component refers, or null if the definition
							represent and atomic component.
	*/
	private PAFAddressComponents
	(
		String columnName,
		boolean primaryKey,
		boolean nullable,
		Object theDataType,
		String description,
		boolean leaf,
		AbstractDataDefinition dataDefinition
	)
	{
		// COUNT++ hands out ids 0, 1, 2 and so on, in the order the constants are created. COUNT
		// is declared above them, so it is already 0 when TO is built. If it were declared below
		// them, its initialiser would reset it to 0 after the constants ran, and getCount() would
		// then return 0.
		super
		(
			COUNT++,
			columnName,
			primaryKey,
			nullable,
			theDataType,
			description,
			leaf,
			dataDefinition
		);
	}

	/**
	Returns the total count of address components.

	@return	int		value of the maximum number of components that make up
					a LevelTypeName.
	*/
	public static int getCount() {
		// After class initialisation this is 5 (TO through FAX). Adding a constant raises it, and
		// definitions size their collections from it.
		return COUNT;
	}

	/**
	 * Column id 0. Reordering the constants changes every column id.
	 */
	public static final PAFAddressComponents TO = new PAFAddressComponents
	(
		"To",							/* COLUMN NAME */
		false,							/* IS PRIMARY KEY */
		true,							/* NULLABLE */
		new String(),					/* DATA TYPE */
		"To",							/* DESCRIPTION */
		false,							/* LEAF FLAG */
		null							/* DATA DEFINITION */
	);

	public static final PAFAddressComponents ATTENTION = new PAFAddressComponents
	(
		"Attention",					/* COLUMN NAME */
		false,							/* IS PRIMARY KEY */
		true,							/* NULLABLE */
		new String(),					/* DATA TYPE */
		"Attention",					/* DESCRIPTION */
		false,							/* LEAF FLAG */
		null							/* DATA DEFINITION */
	);

	public static final PAFAddressComponents DEPARTMENT = new PAFAddressComponents
	(
		"Department",					/* COLUMN NAME */
		false,							/* IS PRIMARY KEY */
		true,							/* NULLABLE */
		new String(),					/* DATA TYPE */
		"Department",					/* DESCRIPTION */
		false,							/* LEAF FLAG */
		null							/* DATA DEFINITION */
	);

	public static final PAFAddressComponents PHONE = new PAFAddressComponents
	(
		"Phone",						/* COLUMN NAME */
		false,							/* IS PRIMARY KEY */
		true,							/* NULLABLE */
		new String(),					/* DATA TYPE */
		"Phone",						/* DESCRIPTION */
		false,							/* LEAF FLAG */
		null							/* DATA DEFINITION */
	);

	/**
	 * Column id 4, the last.
	 */
	public static final PAFAddressComponents FAX = new PAFAddressComponents
	(
		"Fax",							/* COLUMN NAME */
		false,							/* IS PRIMARY KEY */
		true,							/* NULLABLE */
		new String(),					/* DATA TYPE */
		"Fax",							/* DESCRIPTION */
		false,							/* LEAF FLAG */
		null							/* DATA DEFINITION */
	);

	/**
	Method get table name for this object.  Table name is a means of
	storing an objectUnder a specific name.

	@return	String		table name
	*/
	public String getTableName( ) {
		// Plain components report PAFAddress. Composite components report the table of the
		// definition they refer to.
		if ( !isComposite() ) {
			return TABLENAME;
		} else {
			return getDataDefinition().getTableName();
		}
	}
}
