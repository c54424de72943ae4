/*
 * Describes the eight columns of the EntityAttribute table as shared constant objects, one per
 * column, each handed to the base component class with a running index. Static fields initialise
 * in textual order, so COUNT starts at zero, each constant takes the next index as it is built,
 * and getCount() reports the total once the class has loaded. EntityAttributeDefinition reads that
 * total and each constant's column id to lay out its collection.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;

/**Names of the table components for class EntityAttributeComponents	**/
public final class EntityAttributeComponents extends AbstractComponent
{
	/**
	 * number of Elements in the table 
	 */
	private static int COUNT = 0;
	
	/**
	 * Name of the table 
	 */
	public static final String TABLENAME = "EntityAttribute";
	
	/**
	 *Constructor for the EntityAttribute table  
	 */
	private EntityAttributeComponents(String columnName, boolean key, boolean nullable, Object classType, String description, boolean isDataDefinition, AbstractDataDefinition dataDefinition)
	{
		// Passes the current COUNT and then increments it, so ENTITY_NAME gets 0, ATTRIBUTE_NAME 1
		// and DATA_DEFINITION 7; moving a constant to another line changes its index.
		super(COUNT++, columnName, key, nullable, classType, description, isDataDefinition, dataDefinition);
	}

	/**
	 * EntityName and AttributeName are the only two columns passed as keys, so a row is identified
	 * by the pair of them.
	 */
	public static final EntityAttributeComponents ENTITY_NAME = new EntityAttributeComponents("EntityName",true,false,new String(),"EntityName", false, null);
	public static final EntityAttributeComponents ATTRIBUTE_NAME = new EntityAttributeComponents("AttributeName",true,false,new String(),"AttributeName", false, null);
	public static final EntityAttributeComponents VARIABLE_NAME = new EntityAttributeComponents("VariableName",false,false,new String(),"VariableName", false, null);			
	public static final EntityAttributeComponents OASYS_DATA_TYPE = new EntityAttributeComponents("OasysDataType",false,false,new String(),"OasysDataType", false, null);	
	public static final EntityAttributeComponents COMPOSITE_INDICATOR = new EntityAttributeComponents("CompositeIndicator",false,false,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"Compostite Indicator", false, null);
	public static final EntityAttributeComponents KEY_INDICATOR= new EntityAttributeComponents("KeyIndicator",false,false,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"Key Indicatory", false, null);
	public static final EntityAttributeComponents ALLOW_NULL_INDICATOR = new EntityAttributeComponents("AllowNullIndicator",false,false,new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),"Alow Null Indicator", false, null);	
	/**
	 * DataDefinition is the only column in this table passed as nullable.
	 */
	public static final EntityAttributeComponents DATA_DEFINITION = new EntityAttributeComponents("DataDefinition",false,true,new String(),"Data Definition", false, null);
		
	
	/**
	 * Returns the number of components
	 * @return number of components
	 */
	public static int getCount()
	{
		return COUNT;
	}

	/**
	 * Returns the name of the table
	 * @return TableName 
	 */
	public String getTableName()	
	{ 
	if(!isComposite())
		return TABLENAME;
	else
		return getDataDefinition().getTableName(); 
	}
	
}
