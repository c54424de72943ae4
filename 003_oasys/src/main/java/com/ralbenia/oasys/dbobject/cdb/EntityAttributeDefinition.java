package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This table contains information about the Entity attributes.
 * This table has an entity name field and an attribute name field. 
 */
public final class EntityAttributeDefinition extends AbstractDataDefinition
{
	/**
	 * Added all fields to the collection
	 */
	private static OTCCollection ENTITYATTRIBUTE_COLLECTION = new OTCCollection(EntityAttributeComponents.getCount());
	
	/**
	 * Static initializers run in textual order, so this block runs after the collection is sized
	 * and before ENTITYATTRIBUTE_DEFINITION is built. Moving that constant above this block would
	 * hand it an unfilled collection.
	 */
	static
	{
		// Inserts run in column id order, 0 to 7, so each component sits at its own id. Add new
		// columns in the same order.
		ENTITYATTRIBUTE_COLLECTION.insertElementAt(EntityAttributeComponents.ENTITY_NAME,EntityAttributeComponents.ENTITY_NAME.getColumnId());
		ENTITYATTRIBUTE_COLLECTION.insertElementAt(EntityAttributeComponents.ATTRIBUTE_NAME,EntityAttributeComponents.ATTRIBUTE_NAME.getColumnId());
		ENTITYATTRIBUTE_COLLECTION.insertElementAt(EntityAttributeComponents.VARIABLE_NAME,EntityAttributeComponents.VARIABLE_NAME.getColumnId());
		ENTITYATTRIBUTE_COLLECTION.insertElementAt(EntityAttributeComponents.OASYS_DATA_TYPE,EntityAttributeComponents.OASYS_DATA_TYPE.getColumnId());
		ENTITYATTRIBUTE_COLLECTION.insertElementAt(EntityAttributeComponents.COMPOSITE_INDICATOR,EntityAttributeComponents.COMPOSITE_INDICATOR.getColumnId());
		ENTITYATTRIBUTE_COLLECTION.insertElementAt(EntityAttributeComponents.KEY_INDICATOR,EntityAttributeComponents.KEY_INDICATOR.getColumnId());
		ENTITYATTRIBUTE_COLLECTION.insertElementAt(EntityAttributeComponents.ALLOW_NULL_INDICATOR,EntityAttributeComponents.ALLOW_NULL_INDICATOR.getColumnId());
		ENTITYATTRIBUTE_COLLECTION.insertElementAt(EntityAttributeComponents.DATA_DEFINITION,EntityAttributeComponents.DATA_DEFINITION.getColumnId());	
	}
	
	/**
	 * Object of the definition, common to all the objects of the table
	 */
	public static final EntityAttributeDefinition ENTITYATTRIBUTE_DEFINITION = new EntityAttributeDefinition();
		
	
	/**
	 * Constructor to contain the collection of components present this table
	 */
	private EntityAttributeDefinition()
	{
		// Every definition instance shares the one static collection.
		super(ENTITYATTRIBUTE_COLLECTION);
	}
	
	/**
	 * Returns the tableName
	 */
	public String getTableName()
	{
		return EntityAttributeComponents.TABLENAME;
	}
	
	/**
	 * This function will return the number of count present
	 */
	public int getCount()
	{
		return EntityAttributeComponents.getCount();
	}

	/**
	 * No query is provided for this table
	 */
	public DBQuery getNewDBQuery()
	{
		// Callers get null rather than a query object and must check for it.
		return null;
	}
	
	/**
	 * Class name of the Definition
	 */
	public String getClassName()
	{
	    return "EntityAttributeDefinition"; 
	}
	
	/**
	 * Creates a data object
	 */
	public AbstractDataObject getDataObject()
	{
		return new EntityAttributeDataObject();
	}

}
