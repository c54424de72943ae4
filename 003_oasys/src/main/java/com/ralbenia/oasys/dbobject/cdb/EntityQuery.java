package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class EntityQuery extends DBQuery
{	
	/**
	 * function used to the initial constuction of the class
	 */
	public EntityQuery()
	{
		// A query over the Entity table through the shared Entity definition.
		super(EntityDefinition.ENTITY_DEFINITION); 
	}
	
	/**
	 * Typed overload that only forwards to the inherited setter.
	 */
	public void setComponentValue(EntityComponents componentObject, Object value)
	{
		super.setComponentValue(componentObject, value);
	}		
}
