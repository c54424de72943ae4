/*
 * Describes the ConfigurationSegment table as a singleton. The static block adds the four
 * ConfigurationSegmentComponents constants, keyed by column id, to a collection sized by
 * getCount(), and the private constructor hands it to AbstractDataDefinition.
 * ConfigurationComponents uses this definition for its composite CONFIGURATION_SEGMENTS column.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ConfigurationSegmentDefinition extends AbstractDataDefinition 
{
	private static OTCCollection CONFIGURATION_SEGMENT_COLLECTION;

	static 
	{	
		// getCount() is 4 here because calling it first initializes
		// ConfigurationSegmentComponents. A new column constant there also needs its own
		// insertElementAt call in this block.
		CONFIGURATION_SEGMENT_COLLECTION = 
								new OTCCollection(ConfigurationSegmentComponents.getCount());

		CONFIGURATION_SEGMENT_COLLECTION.insertElementAt(
					ConfigurationSegmentComponents.TEAM_MEMBER,
					ConfigurationSegmentComponents.TEAM_MEMBER.getColumnId());

		CONFIGURATION_SEGMENT_COLLECTION.insertElementAt(
					ConfigurationSegmentComponents.CONFIGURATION_NAME,
					ConfigurationSegmentComponents.CONFIGURATION_NAME.getColumnId());

		CONFIGURATION_SEGMENT_COLLECTION.insertElementAt(
					ConfigurationSegmentComponents.SEGMENT_NUMBER,
					ConfigurationSegmentComponents.SEGMENT_NUMBER.getColumnId());

		CONFIGURATION_SEGMENT_COLLECTION.insertElementAt(
					ConfigurationSegmentComponents.CONFIGURATION,
					ConfigurationSegmentComponents.CONFIGURATION.getColumnId());

	}

	private ConfigurationSegmentDefinition()
	{
		super(CONFIGURATION_SEGMENT_COLLECTION);
	}

	public String getTableName()
	{
		return "ConfigurationSegment";
	}

	public int getCount()
	{
		return ConfigurationSegmentComponents.getCount();
	}

	public String getClassName()
	{
		return "ConfigurationSegmentDefinition";
	}

	/**
	 * Created after the static block, so the collection is already filled. This is the instance
	 * ConfigurationSegmentDataObject binds to.
	 */
	public static final ConfigurationSegmentDefinition CONFIGURATION_SEGMENT_DEFINITION = 
														new ConfigurationSegmentDefinition();

	public AbstractDataObject getDataObject()
	{
		return new ConfigurationSegmentDataObject();
	}
}
