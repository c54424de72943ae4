package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * --------------------
 * Description:
 * --------------------
 * This is the exportable component object for the 
 * [StmtCreditProvision] table that extends 
 * AbstractComponent.
 * 
 * Each public <code>static final</code> component represents a column
 * in the [StmtCreditProvision] table.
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

public final class StmtCreditProvisionComponents
	extends AbstractComponent
{
	//--------------------
	//Member Variables
	//--------------------
	//Static Table Name
	public final static String TABLENAME =
		"StmtCreditProvision";

	//Variables
	private static int COUNT = 0;

	//--------------------
	//Constructors
	//--------------------
	/**
	 * Create a simple component identifier
	 */
	private StmtCreditProvisionComponents(
		String columnName,
		boolean isKey,
		boolean allowNull,
		Object dataType,
		String description,
		boolean iterable,
		AbstractDataDefinition dataDefinition)
	{
		// The constants are declared alphabetically, so the IDs are EXTENSION 0, MASTER_ROLE 1,
		// MNEMONIC 2, SHELF 3, STMT_THRESHOLD 4 and TYPE 5. The four key columns therefore do not
		// have contiguous IDs. Reordering the constants changes the IDs.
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
		// Returns 6 once the class is initialized. COUNT sits above the constants so that its zero
		// initializer runs before they increment it.
		return COUNT;
	}

	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractComponent#getTableName()
	 */
	public String getTableName()
	{
		String returnValue= TABLENAME;
		// STMT_THRESHOLD is the only component built with a data definition
		// (StmtThresholdDefinition) and with iterable set to true. Whenever isComposite() holds,
		// the name comes from that definition instead of TABLENAME.
		if( isComposite())
		{
			returnValue =super.getDataDefinition().getTableName();
		}
		return returnValue;
	}

	
	//--------------------
	//Context Components
	//--------------------
	/** EXTENSION */
	public static final StmtCreditProvisionComponents EXTENSION = 
	  new StmtCreditProvisionComponents("Extension",true,false,new String(),"Extension", false, null);
	/** MASTER_ROLE */
	public static final StmtCreditProvisionComponents MASTER_ROLE = 
	  new StmtCreditProvisionComponents("MasterRole",false,true,new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED),"MasterRole", false, null);
	/** MNEMONIC */
	public static final StmtCreditProvisionComponents MNEMONIC = 
	  new StmtCreditProvisionComponents("Mnemonic",true,false,new String(),"Mnemonic", false, null);
	/** SHELF */
	public static final StmtCreditProvisionComponents SHELF =
	  new StmtCreditProvisionComponents("Shelf",true,false, new String(),"Shelf", false, null);
	/** STMT_THRESHOLD */
	public static final StmtCreditProvisionComponents STMT_THRESHOLD =
	  new StmtCreditProvisionComponents("StmtThreshold",false, true, new StmtThresholdDataObject(),"StmtThreshold", true, StmtThresholdDefinition.STMT_THRESHOLD_DEFINITION);
	/** TYPE */
	public static final StmtCreditProvisionComponents TYPE =
	  new StmtCreditProvisionComponents("Type",true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);
}
