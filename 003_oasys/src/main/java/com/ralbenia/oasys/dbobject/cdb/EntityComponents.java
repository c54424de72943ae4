/*
 * Describes the ten columns of the Entity table as shared constants, each built with the next
 * value of a static counter. Nine are plain string columns; the last, ENTITY_ATTRIBUTES, is built
 * as a composite that carries an EntityAttributeDataObject and the EntityAttribute definition, so
 * it stands for the nested attribute rows of the entity. getTableName() answers Entity for plain
 * columns and defers to the attached definition for the composite one.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**Names of the table components for class EntityComponents	**/
public final class EntityComponents extends AbstractComponent
{
	/**
	 * number of Elements in the table 
	 */
	private static int COUNT = 0;
	
	/**
	 * Name of the table 
	 */
	public static final String TABLENAME = "Entity";
	
	/**
	 *constructor for the Entity table  
	 */
	private EntityComponents(String aFieldName, boolean aKey, boolean aNullAllowed, Object aType, String aDesc, boolean aIsComposite, AbstractDataDefinition aDefinition)
	{
		// Indexes follow declaration order: ENTITY_NAME takes 0, UPDATE_PROC_FILE_NAME 8 and
		// ENTITY_ATTRIBUTES 9, leaving getCount() at 10.
		super(COUNT++, aFieldName,   aKey, aNullAllowed, aType, aDesc, aIsComposite, aDefinition); 		
	}

	/**
	 * EntityName is the only column of this table passed as a key.
	 */
	public static final EntityComponents ENTITY_NAME = new EntityComponents("EntityName",true,false,new String(),"EntityName",false, null);
	public static final EntityComponents DATABASE_NAME = new EntityComponents("DatabaseName",false,false,new String(),"DatabaseName",false, null);
	public static final EntityComponents JAVA_PACKAGE_NAME = new EntityComponents("JavaPackageName",false,false,new String(),"JavaPackageName",false, null);
	public static final EntityComponents JAVA_CLASS_NAME = new EntityComponents("JavaClassName",false,false,new String(),"JavaClassName",false, null);
	public static final EntityComponents TABLE_FILE_NAME = new EntityComponents("TableFileName",false,false,new String(),"TableFileName",false, null);
	public static final EntityComponents INDEX_FILE_NAME = new EntityComponents("IndexFileName",false,false,new String(),"IndexFileName",false, null);
	public static final EntityComponents INSERT_PROC_FILE_NAME = new EntityComponents("InsertProcFileName",false,false,new String(),"InsertProcFileName",false, null);
	public static final EntityComponents DELETE_PROC_FILE_NAME = new EntityComponents("DeleteProcFileName",false,false,new String(),"DeleteProcFileName",false, null);
	public static final EntityComponents UPDATE_PROC_FILE_NAME = new EntityComponents("UpdateProcFileName",false,false,new String(),"UpdateProcFileName",false, null);	
	
	
	/**
	 * Must stay above ENTITY_ATTRIBUTES: static fields initialise in textual order, and if
	 * declared below it this field would still be null when the composite constant is built.
	 */
	private static EntityAttributeDataObject aEntityAttributeDataObject = new EntityAttributeDataObject();
	/**
	 * Composite component holding the attributes of the entity
	 */
	public static final EntityComponents ENTITY_ATTRIBUTES = new EntityComponents("EntityAttributes",false,false,aEntityAttributeDataObject,"Entity Attributes",true, EntityAttributeDefinition.ENTITYATTRIBUTE_DEFINITION);
	
	
	
	/**
	 * Returns the number of components
	 */
	public static int getCount()
	{
		return COUNT;
	}
	
	/**
	 * Returns the name of Table 
	 */
	public String getTableName()	
	{ 
		// Takes the else branch when the component reports itself composite; for a composite tied
		// to EntityAttributeDefinition that yields EntityAttribute rather than Entity.
		if(!isComposite())
			return TABLENAME;
		else
			return getDataDefinition().getTableName(); 
	}
	
}
