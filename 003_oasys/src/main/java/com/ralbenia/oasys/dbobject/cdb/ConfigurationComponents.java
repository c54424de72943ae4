/*
 * Column descriptors for the Configuration table. TEAM_MEMBER is a plain string key, and
 * CONFIGURATION_SEGMENTS is a nullable composite column backed by ConfigurationSegmentDefinition.
 * Each constant is numbered by a static counter as it is built.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class ConfigurationComponents extends AbstractComponent
{
	private static int COUNT = 0;
	private ConfigurationComponents(	String columnId,
										 				boolean isKey,
										 				boolean isNullable,
										 				Object dataTypeObject,
										 				String description,
										 				boolean isComposite,
										 				AbstractDataDefinition dataDefinition)
	{
		super(COUNT++, columnId, isKey, isNullable, dataTypeObject, description, isComposite, dataDefinition);
	}

	
    public static final ConfigurationComponents TEAM_MEMBER =
                   new ConfigurationComponents("TeamMember", true, false, new String(), "TeamMember", false, null);

			/**
			 * Building this constant creates a ConfigurationSegmentDataObject, whose constructor
			 * reads ConfigurationSegmentDefinition. That initializes
			 * ConfigurationSegmentDefinition and, through its getCount() call,
			 * ConfigurationSegmentComponents before this class finishes.
			 */
			public static final ConfigurationComponents CONFIGURATION_SEGMENTS =
                   new ConfigurationComponents("ConfigurationSegments", false, true, new ConfigurationSegmentDataObject(), "ConfigurationSegments", true, ConfigurationSegmentDefinition.CONFIGURATION_SEGMENT_DEFINITION);

	public static int getCount()
	{
		return COUNT;
	}

	public static final String TABLENAME = "Configuration";
	
	/**
	 * CONFIGURATION_SEGMENTS is composite, so it returns the segment definition's name,
	 * ConfigurationSegment. TEAM_MEMBER returns Configuration.
	 */
	public String getTableName() {
		if (!isComposite()) return TABLENAME;
		return getDataDefinition().getTableName();
	}
}
