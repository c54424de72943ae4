package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**Names of the table components for class ConfirmsResAllocCustomerComponents**/
public final class ConfirmsResAllocCustomerComponents extends AbstractComponent
{
	/** 
	 * Keeps the number of components added to the table till now 
	 **/
	private static int COUNT = 0;

	
	/**
	 *  Construction of a table field. 
	 *  @param Field Name as in database, Is it a key, Null allowed, Type of parameter, description 
	 */
	private ConfirmsResAllocCustomerComponents(String aFieldName, boolean aKey, boolean aNullAllowed, Object aType, String aDesc, boolean aIsComposite, AbstractDataDefinition aDefinition)
	{
		// Each instance takes the next column id, so ids follow declaration order starting at 0.
		super(COUNT++, aFieldName,   aKey, aNullAllowed, aType, aDesc, aIsComposite, aDefinition); 
	}
	
	/** 
	 *  Name of the table. 
	 **/
	public static final String TABLENAME = "ConfirmsResAllocCustomer";

	/**
	 * RuleID and NameBeginsWith form the key and get ids 0 and 1, so getCount returns 2.
	 */
	public static final ConfirmsResAllocCustomerComponents RULE_I_D = new ConfirmsResAllocCustomerComponents("RuleID",true,false,new Integer(0),"RuleID",false, null);					
	public static final ConfirmsResAllocCustomerComponents NAME_BEGINS_WITH = new ConfirmsResAllocCustomerComponents("NameBeginsWith",true,false,new String(),"NameBeginsWith",false, null);					

	
	/**
	 * Returns the number of entity field in the table
	 * @return TotalFieldCount 
	 */
	public static int getCount()
	{
		return COUNT;
	}
	
	/**
	 * Returns table name
	 * @return tableName 
	 */
	public String getTableName()
	{ 
	// Only composite components take the table name from their data definition.
	if(!isComposite())
		return TABLENAME;
	else
		return getDataDefinition().getTableName(); 
	}
}
