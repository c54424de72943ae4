/*
 * Describes the Configuration table as a singleton. A static block registers TEAM_MEMBER and
 * CONFIGURATION_SEGMENTS under their column ids in an OTCCollection sized by
 * ConfigurationComponents.getCount(), and the private constructor passes it to
 * AbstractDataDefinition.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ConfigurationDefinition extends AbstractDataDefinition 
{
	private static OTCCollection CONFIGURATION_COLLECTION;

	/**
	 * Must run before CONFIGURATION_DEFINITION below is created. Static initializers run top to
	 * bottom, and the constructor reads this collection.
	 */
	static 
	{	
		CONFIGURATION_COLLECTION = 
								new OTCCollection(ConfigurationComponents.getCount());

		CONFIGURATION_COLLECTION.insertElementAt(
					ConfigurationComponents.TEAM_MEMBER,
					ConfigurationComponents.TEAM_MEMBER.getColumnId());

		CONFIGURATION_COLLECTION.insertElementAt(
					ConfigurationComponents.CONFIGURATION_SEGMENTS,
					ConfigurationComponents.CONFIGURATION_SEGMENTS.getColumnId());

	}

	private ConfigurationDefinition()
	{
		super(CONFIGURATION_COLLECTION);
	}

	public String getTableName()
	{
		return "Configuration";
	}

	public int getCount()
	{
		return ConfigurationComponents.getCount();
	}

	public String getClassName()
	{
		return "ConfigurationDefinition";
	}

	public static final ConfigurationDefinition CONFIGURATION_DEFINITION = 
														new ConfigurationDefinition();

	/**
	 * Each call yields a new ConfigurationDataObject bound to CONFIGURATION_DEFINITION.
	 */
	public AbstractDataObject getDataObject()
	{
		return new ConfigurationDataObject();
	}
}
