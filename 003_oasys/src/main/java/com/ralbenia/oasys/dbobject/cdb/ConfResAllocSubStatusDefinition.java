/*
 * Describes the ConfResAllocSubStatus table for the data-object layer. A static block fills a
 * shared OTCCollection with the two ConfResAllocSubStatusComponents constants, and a single
 * privately constructed instance hands that collection to AbstractDataDefinition. getDataObject
 * builds a ConfResAllocSubStatusDataObject tied to this definition.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ConfResAllocSubStatusDefinition extends AbstractDataDefinition 
{
	private static OTCCollection CONF_RES_ALLOC_SUB_STATUS_COLLECTION;

	/**
	 * Runs before CONF_RES_ALLOC_SUB_STATUS_DEFINITION is built, because Java runs static
	 * initializers in textual order. Moving that field above this block would pass a null
	 * collection to super.
	 */
	static 
	{	
		CONF_RES_ALLOC_SUB_STATUS_COLLECTION = 
								new OTCCollection(ConfResAllocSubStatusComponents.getCount());

		CONF_RES_ALLOC_SUB_STATUS_COLLECTION.insertElementAt(
					ConfResAllocSubStatusComponents.RULE_I_D,
					ConfResAllocSubStatusComponents.RULE_I_D.getColumnId());

		CONF_RES_ALLOC_SUB_STATUS_COLLECTION.insertElementAt(
					ConfResAllocSubStatusComponents.CONFIRM_SUB_STATUS,
					ConfResAllocSubStatusComponents.CONFIRM_SUB_STATUS.getColumnId());

	}

	private ConfResAllocSubStatusDefinition()
	{
		super(CONF_RES_ALLOC_SUB_STATUS_COLLECTION);
	}

	public String getTableName()
	{
		return "ConfResAllocSubStatus";
	}

	public int getCount()
	{
		return ConfResAllocSubStatusComponents.getCount();
	}

	public String getClassName()
	{
		return "ConfResAllocSubStatusDefinition";
	}

	public static final ConfResAllocSubStatusDefinition CONF_RES_ALLOC_SUB_STATUS_DEFINITION = 
														new ConfResAllocSubStatusDefinition();

	public AbstractDataObject getDataObject()
	{
		return new ConfResAllocSubStatusDataObject();
	}
}
