/*
 * Column descriptors for the ConfigurationSegment table. The key is the three columns TEAM_MEMBER,
 * CONFIGURATION_NAME and SEGMENT_NUMBER, and CONFIGURATION is a nullable, non-key string column.
 * Each constant is numbered by a static counter as it is built.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class ConfigurationSegmentComponents extends AbstractComponent
{
	/**
	 * Declared before the constants so it is 0 when they run. They take ordinals 0 to 3 in
	 * declaration order, leaving getCount() at 4.
	 */
	private static int COUNT = 0;
	private ConfigurationSegmentComponents(	String columnId,
										 				boolean isKey,
										 				boolean isNullable,
										 				Object dataTypeObject,
										 				String description,
										 				boolean isComposite,
										 				AbstractDataDefinition dataDefinition)
	{
		super(COUNT++, columnId, isKey, isNullable, dataTypeObject, description, isComposite, dataDefinition);
	}

	
    public static final ConfigurationSegmentComponents TEAM_MEMBER =
                   new ConfigurationSegmentComponents("TeamMember", true, false, new String(), "TeamMember", false, null);

			public static final ConfigurationSegmentComponents CONFIGURATION_NAME =
                   new ConfigurationSegmentComponents("ConfigurationName", true, false, new String(), "ConfigurationName", false, null);

			public static final ConfigurationSegmentComponents SEGMENT_NUMBER =
                   new ConfigurationSegmentComponents("SegmentNumber", true, false, new Integer(0), "SegmentNumber", false, null);

			public static final ConfigurationSegmentComponents CONFIGURATION =
                   new ConfigurationSegmentComponents("Configuration", false, true, new String(), "Configuration", false, null);

	public static int getCount()
	{
		return COUNT;
	}

	public static final String TABLENAME = "ConfigurationSegment";
	
	/**
	 * No constant here is composite, so every one returns ConfigurationSegment.
	 */
	public String getTableName() {
		if (!isComposite()) return TABLENAME;
		return getDataDefinition().getTableName();
	}
}
