package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * --------------------
 * Description:
 * --------------------
 * This is the exportable component object for the 
 * [StatementCustomization] table that extends 
 * AbstractComponent.
 * 
 * Each public <code>static final</code> component represents a column
 * in the [StatementCustomization] table.
 * 
 * --------------------
 * Abstract:
 * --------------------
 * There is required to be a private <code>static int</code> instance level
 * variable used to increment for each new component.
 * 
 * In addition, there is a public <code>static final String</code> instance
 * level variable to hold the name of the table.
 * 
 * There are two types of <code>static final</code> components.
 * First, simple components extend an object of the AbstractComponent, 
 * thus, have identifiers assigned specifically for that table.
 * 
 * Second, beans components which are comprised of 
 * multiple simple component relationships (one-to-one, one-to-many)
 * are assigned by calling the superclasses table name.
 * 
 * Finally, each component must provide the <code>getTableName()</code>
 * method.
 * 
 * A simple component is created (starts a new row) by
 * calling the superclass's constructor with the appropriate
 * member variables:
 * <li>Unique ID (auto-added)</li>
 * <li>Column Name</li>
 * <li>Key indicator</li>
 * <li>Nullable indicator</li>
 * <li>Datatype</li>
 * <li>Component description</li>
 * <li>Iterable indicator</li>
 * <li>DBDefinition</li>
 * 
 * A Bean component is also added by passing all the same arguments as the
 * simple components though it is comprised of one or more simple components
 * or itself a composite.  The column name is the primary key names
 * and it uses the getCollection() method of the type component's collection.
 * If the member variable iterable is set to <code>true</code> then the
 * DBDefinition is placed under the column ID of the first member
 * component in the collection, which is also the primary key for the post
 * keys to parent.
 */

public final class StatementCustomizationComponents
	extends AbstractComponent
{
	//--------------------
	//Member Variables
	//--------------------
	//Static Table Name
	public final static String TABLENAME =
		"StatementCustomization";

	//Variables
	private static int COUNT = 0;

	//--------------------
	//Constructors
	//--------------------
	/**
	 * Create a simple component identifier
	 */
	private StatementCustomizationComponents(
		String columnName,
		boolean isKey,
		boolean allowNull,
		Object dataType,
		String description,
		boolean iterable,
		AbstractDataDefinition dataDefinition)
	{
		// IDs follow declaration order from zero. SHELF 0 through CUSTOMIZATION_ORDER 6 are the
		// seven key columns, so rows that differ only in view, sort or order indicators are
		// distinct. ATTRIBUTE 7, HEADER 8, FORMAT 9 and NULL_REPRESENTATION 10 are nullable
		// non-keys. Inserting or reordering a constant shifts every later ID.
		super(
			COUNT++,
			columnName,
			isKey,
			allowNull,
			dataType,
			description,
			iterable,
			dataDefinition);
	}
	//--------------------
	//Interface
	//--------------------

	/**
	 * getCount()
	 */
	public static int getCount()
	{
		// Returns 11 once the class is initialized, and sizes StatementCustomizationDefinition's
		// collection. COUNT is declared before the constants; if declared after them, its "= 0"
		// initializer would run last and reset the count to zero.
		return COUNT;
	}

	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractComponent#getTableName()
	 */
	public String getTableName()
	{
		String returnValue= TABLENAME;
		// A composite component takes its table name from its data definition. Otherwise TABLENAME
		// is returned.
		if( isComposite())
		{
			returnValue =super.getDataDefinition().getTableName();
		}
		return returnValue;
	}

	
	//--------------------
	//Context Components
	//--------------------
	/** SHELF */
	public static final StatementCustomizationComponents SHELF = 
	  new StatementCustomizationComponents("Shelf",true,false,new String(),"Shelf", false, null);
	/** MNEMONIC */
	public static final StatementCustomizationComponents MNEMONIC = 
	  new StatementCustomizationComponents("Mnemonic",true,false,new String(),"Mnemonic", false, null);
	/** EXTENSION */
	public static final StatementCustomizationComponents EXTENSION = 
	  new StatementCustomizationComponents("Extension",true,false,new String(),"Extension", false, null);
	/** TYPE */
	public static final StatementCustomizationComponents TYPE = 
	  new StatementCustomizationComponents("Type", true,false,new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),"Type", false, null);
	/** VIEW_INDICATOR */
	public static final StatementCustomizationComponents VIEW_INDICATOR =
	  new StatementCustomizationComponents("ViewIndicator",true,false, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"ViewIndicator", false, null);
	/** SORT_INDICATOR */
	public static final StatementCustomizationComponents SORT_INDICATOR =
	  new StatementCustomizationComponents("SortIndicator",true,false, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"SortIndicator", false, null);
	/** CUSTOMIZATION_ORDER */
	public static final StatementCustomizationComponents CUSTOMIZATION_ORDER =
	  new StatementCustomizationComponents("CustomizationOrder",true,false, new Integer(0),"CustomizationOrder", false, null);
	/** ATTRIBUTE */
	public static final StatementCustomizationComponents ATTRIBUTE =
	  new StatementCustomizationComponents("attribute",false,true,new String(),"attribute", false, null);
	/** HEADER */
	public static final StatementCustomizationComponents HEADER =
	  new StatementCustomizationComponents("Header",false,true, new String(), "Header", false, null);
	/** FORMAT */
	public static final StatementCustomizationComponents FORMAT =
	  new StatementCustomizationComponents("Format",false,true, new String(), "Format", false, null);
    /** NULL_REPRESENTATION */
    public static final StatementCustomizationComponents NULL_REPRESENTATION =
        new StatementCustomizationComponents("NullRepresentation",false,true, new String(), "NullRepresentation", false, null);
}
