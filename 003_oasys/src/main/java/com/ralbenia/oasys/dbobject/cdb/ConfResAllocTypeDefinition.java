/*
 * Describes the ConfResAllocType table as a singleton. The static block registers RULE_I_D and
 * CONFIRM_TYPE under their column ids in a collection sized from
 * ConfResAllocTypeComponents.getCount(), and the single instance passes that collection to
 * AbstractDataDefinition.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ConfResAllocTypeDefinition extends AbstractDataDefinition 
{
	private static OTCCollection CONF_RES_ALLOC_TYPE_COLLECTION;

	static 
	{	
		// Calling getCount() here forces ConfResAllocTypeComponents to finish initializing first,
		// so the size is 2 rather than 0.
		CONF_RES_ALLOC_TYPE_COLLECTION = 
								new OTCCollection(ConfResAllocTypeComponents.getCount());

		CONF_RES_ALLOC_TYPE_COLLECTION.insertElementAt(
					ConfResAllocTypeComponents.RULE_I_D,
					ConfResAllocTypeComponents.RULE_I_D.getColumnId());

		CONF_RES_ALLOC_TYPE_COLLECTION.insertElementAt(
					ConfResAllocTypeComponents.CONFIRM_TYPE,
					ConfResAllocTypeComponents.CONFIRM_TYPE.getColumnId());

	}

	private ConfResAllocTypeDefinition()
	{
		super(CONF_RES_ALLOC_TYPE_COLLECTION);
	}

	public String getTableName()
	{
		return "ConfResAllocType";
	}

	public int getCount()
	{
		return ConfResAllocTypeComponents.getCount();
	}

	public String getClassName()
	{
		return "ConfResAllocTypeDefinition";
	}

	public static final ConfResAllocTypeDefinition CONF_RES_ALLOC_TYPE_DEFINITION = 
														new ConfResAllocTypeDefinition();

	/**
	 * Returns a new, separate object on each call, and every one shares this definition.
	 */
	public AbstractDataObject getDataObject()
	{
		return new ConfResAllocTypeDataObject();
	}
}
