package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.PaymentIndexEnumeration;

/**
 * Columns of the PAFIndexObservationDetail table. Column ids follow declaration order, from
 * PERIOD_START at 0 to TYPE at 6. Period start and end take Integer samples, while quote and value
 * dates take OTCDate, so the two pairs hold different value types. Rate takes a Float and the
 * index name a String.
 */
public final
class
PAFIndexObservationComponents extends AbstractComponent
{

	/**
	Stores an ordinal value that uniquely identifies this component relative
	to all other components that make up a LevelTypeName.  Related to the
	ColumnId element of this component.
	*/
	private static int COUNT = 0;

	/**
	 * This differs from the class name. Both the definition and the plain components report this
	 * value.
	 */
	public static final String TABLENAME = "PAFIndexObservationDetail";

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
	private PAFIndexObservationComponents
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
		// COUNT is declared above the constants, so it starts at 0. The post-increment gives ids 0
		// to 6 and leaves COUNT at 7. Where getCount() sits among them does not matter; only the
		// order of the fields does.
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
	Returns the number of components that make up this logical unit.

	@return	int		value of the maximum number of components that make up
					a LevelTypeName.
	*/
	public static int getCount() 
	{
		// This is 7 once the class is initialised. Definitions use it to size their collections.
		return COUNT;
	}

	/**
     * Stores the period start
     */
	public static final PAFIndexObservationComponents PERIOD_START = 
		new PAFIndexObservationComponents
		(
			"PeriodStart", 									/* COLUMN NAME */
			false, 											/* IS PRIMARY KEY */
			true, 											/* NULLABLE */
			new Integer(0), 								/* DATA TYPE */
			"PeriodStart", 									/* DESCRIPTION */
			false, 											/* LEAF FLAG */
			null 											/* DATA DEFINITION */
		);

	/**
     * Stores the period end
     */
	public static final PAFIndexObservationComponents PERIOD_END = 
		new PAFIndexObservationComponents
		(
		    "PeriodEnd", 									/* COLUMN NAME */
			false, 											/* IS PRIMARY KEY */
			true, 											/* NULLABLE */
			new Integer(0), 								/* DATA TYPE */
			"PeriodEnd", 									/* DESCRIPTION */
			false, 											/* LEAF FLAG */
			null 											/* DATA DEFINITION */
		);

	/**
     * Stores the quotation date
     */
	public static final PAFIndexObservationComponents QUOTE_DATE = 
		new PAFIndexObservationComponents
		(
			"QuoteDate", 									/* COLUMN NAME */
			false, 											/* IS PRIMARY KEY */
			true, 											/* NULLABLE */
			new OTCDate(0), 								/* DATA TYPE */
			"QuoteDate", 									/* DESCRIPTION */
			false, 											/* LEAF FLAG */
			null 											/* DATA DEFINITION */
		);

	/**
     * Stores the value date
     */	
	public static final PAFIndexObservationComponents VALUE_DATE = 
		new PAFIndexObservationComponents
		(
			"ValueDate", 									/* COLUMN NAME */
			false, 											/* IS PRIMARY KEY */
			true, 											/* NULLABLE */
			new OTCDate(0), 								/* DATA TYPE */
			"ValueDate", 									/* DESCRIPTION */
			false, 											/* LEAF FLAG */
			null 											/* DATA DEFINITION */
		);

	/**
     * Stores the index rate
     */
	public static final PAFIndexObservationComponents RATE = 
		new PAFIndexObservationComponents
		(
			"Rate",											/* COLUMN NAME */
			false, 											/* IS PRIMARY KEY */
			true, 											/* NULLABLE */
			new Float(0.0F), 								/* DATA TYPE */
			"Rate", 										/* DESCRIPTION */
			false, 											/* LEAF FLAG */
			null 											/* DATA DEFINITION */
		);

	/**
     * Stores the Index Name
     */
	public static final PAFIndexObservationComponents INDEX_NAME = 
		new PAFIndexObservationComponents
		(
			"IndexName",									/* COLUMN NAME */
			false, 											/* IS PRIMARY KEY */
			true, 											/* NULLABLE */
			new String(),									/* DATA TYPE */
			"IndexName", 									/* DESCRIPTION */
			false, 											/* LEAF FLAG */
			null 											/* DATA DEFINITION */
		);

	/**
     * Stores the payment index type
     */
	public static final PAFIndexObservationComponents TYPE = 
		new PAFIndexObservationComponents
		(
			"Type",											/* COLUMN NAME */
			false, 											/* IS PRIMARY KEY */
			true, 											/* NULLABLE */
			new PaymentIndexEnumeration(PaymentIndexEnumeration.UNDEFINED), /* DATA TYPE */
			"Type", 										/* DESCRIPTION */
			false, 											/* LEAF FLAG */
			null 											/* DATA DEFINITION */
		);	



	/**
	Method get table name for this object.  Table name is a means of
	storing an objectUnder a specific name.

	@return	String		table name
	*/
	public String getTableName( ) 
	{
		// Plain components report PAFIndexObservationDetail. Composite components report the table
		// of the definition they refer to.
		if ( !isComposite() ) 
		{
			return TABLENAME;
		} 
		else 
		{
			return getDataDefinition().getTableName();
		}
	}
}
