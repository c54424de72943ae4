package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.StatementKeyTermEnumeration;

/**
 * --------------------
 * Description:
 * --------------------
 * This is the exportable component object for the 
 * [StatementConfiguration] table that extends 
 * AbstractComponent.
 * 
 * Each public <code>static final</code> component represents a column
 * in the [StatementConfiguration] table.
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

public final class StatementConfigurationComponents
	extends AbstractComponent
{
	//--------------------
	//Member Variables
	//--------------------
	//Static Table Name
	public final static String TABLENAME =
		"StatementConfiguration";

	//Variables
	private static int COUNT = 0;

	//--------------------
	//Constructors
	//--------------------
	/**
	 * Create a simple component identifier
	 */
	private StatementConfigurationComponents(
		String columnName,
		boolean isKey,
		boolean allowNull,
		Object dataType,
		String description,
		boolean iterable,
		AbstractDataDefinition dataDefinition)
	{
		// The column ID is COUNT before the increment, so IDs follow declaration order from zero:
		// SHELF 0, MNEMONIC 1, EXTENSION 2, TYPE 3, KEY_TERM 4. All five are key, non-nullable
		// columns. Reordering the constants changes their IDs.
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
		// Returns the number of components built so far, which is 5 once the class is initialized.
		// StatementConfigurationDefinition uses it to size its collection. COUNT must stay
		// declared above the constants; if declared after them, its "= 0" initializer would run
		// last and reset the count.
		return COUNT;
	}

	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractComponent#getTableName()
	 */
	public String getTableName()
	{
		String returnValue= TABLENAME;
		// A composite component reports the table name of its own data definition. Otherwise the
		// fixed TABLENAME is returned.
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
	public static final StatementConfigurationComponents SHELF = 
	  new StatementConfigurationComponents("Shelf",true,false,new String(),"Shelf", false, null);
	/** MNEMONIC */
	public static final StatementConfigurationComponents MNEMONIC = 
	  new StatementConfigurationComponents("Mnemonic",true,false,new String(),"Mnemonic", false, null);
	/** EXTENSION */
	public static final StatementConfigurationComponents EXTENSION = 
	  new StatementConfigurationComponents("Extension",true,false,new String(),"Extension", false, null);
	/** TYPE */
	public static final StatementConfigurationComponents TYPE = 
	  new StatementConfigurationComponents("Type", true,false,new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),"Type", false, null);
	/** KEY_TERM */
	public static final StatementConfigurationComponents KEY_TERM =
	  new StatementConfigurationComponents("KeyTerm",true,false, new StatementKeyTermEnumeration(StatementKeyTermEnumeration.UNDEFINED),"KeyTerm", false, null);
}
