package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Definition of the Entity table, which contains information about
 * each entity and its attributes. 
 */
public final class EntityDefinition extends AbstractDataDefinition
{
	/**
	 * Added all fields to the collection
	 */
	private static OTCCollection ENTITY_COLLECTION = new OTCCollection(EntityComponents.getCount());
	
	/**
	 * Static initializers run in textual order: the collection is sized from
	 * EntityComponents.getCount(), which is 10, then filled here, then ENTITY_DEFINITION is built
	 * from it. Keep that constant below this block.
	 */
	static
	{	
		// Inserted in column id order, 0 to 9. The composite ENTITY_ATTRIBUTES goes last, at 9.
		ENTITY_COLLECTION.insertElementAt(EntityComponents.ENTITY_NAME,EntityComponents.ENTITY_NAME.getColumnId());
		ENTITY_COLLECTION.insertElementAt(EntityComponents.DATABASE_NAME,EntityComponents.DATABASE_NAME.getColumnId());
		ENTITY_COLLECTION.insertElementAt(EntityComponents.JAVA_PACKAGE_NAME,EntityComponents.JAVA_PACKAGE_NAME.getColumnId());
		ENTITY_COLLECTION.insertElementAt(EntityComponents.JAVA_CLASS_NAME,EntityComponents.JAVA_CLASS_NAME.getColumnId());
		ENTITY_COLLECTION.insertElementAt(EntityComponents.TABLE_FILE_NAME,EntityComponents.TABLE_FILE_NAME.getColumnId());
		ENTITY_COLLECTION.insertElementAt(EntityComponents.INDEX_FILE_NAME,EntityComponents.INDEX_FILE_NAME.getColumnId());
		ENTITY_COLLECTION.insertElementAt(EntityComponents.INSERT_PROC_FILE_NAME,EntityComponents.INSERT_PROC_FILE_NAME.getColumnId());
		ENTITY_COLLECTION.insertElementAt(EntityComponents.DELETE_PROC_FILE_NAME,EntityComponents.DELETE_PROC_FILE_NAME.getColumnId());
		ENTITY_COLLECTION.insertElementAt(EntityComponents.UPDATE_PROC_FILE_NAME,EntityComponents.UPDATE_PROC_FILE_NAME.getColumnId());
		ENTITY_COLLECTION.insertElementAt(EntityComponents.ENTITY_ATTRIBUTES,EntityComponents.ENTITY_ATTRIBUTES.getColumnId());			
	}

	/**
	 * Object of the definition, common to all the objects of the table
	 */
	public static final EntityDefinition ENTITY_DEFINITION = new EntityDefinition();	
	
	/**
	 * Constructor to contain the collection of components present this table
	 */
	private EntityDefinition()
	{
		// Every definition instance shares the one static collection.
		super(ENTITY_COLLECTION);
	}
	
	/**
	 * Returns the tableName
	 */
	public String getTableName()
	{
		return EntityComponents.TABLENAME;
	}
	
	/**
	 * This function will return the number of count present
	 */
	public int getCount()
	{
		return EntityComponents.getCount();
	}

	/**
	 * Creates a data object
	 */
	public AbstractDataObject getDataObject()
	{
		return new EntityDataObject();
	}	
	
	/**
	 * Class name of the Definition
	 */
	public String getClassName()
	{
	    return "EntityDefinition"; 
	}
	
}
