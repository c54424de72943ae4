/*
 * Registers each CDB table or object name against its shared definition singleton in one static
 * Hashtable, then builds the single index instance over that table. The static block runs once,
 * when the class is first initialized. The private constructor keeps CDB_DEFINITION_INDEX the only
 * instance, so every name lookup goes through the table handed to the superclass.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

/**
 * A real definition index implementation for the CDB
 */
public class CDBDefinitionIndex extends AbstractDefinitionIndex {
	
	/** A collection of data definition objects used by the CDB */
	private static Hashtable CDB_DEFINITION_COLLECTION = new Hashtable();

	/** The databases name */
	public static String DBNAME = new String("CDB");

	/** The static instance of the definition index */
	public static CDBDefinitionIndex CDB_DEFINITION_INDEX;

	static {
		// Each key is the name a definition is found by. Hashtable.put throws NullPointerException
		// on a null value, so every definition constant named here must already be set when this
		// block runs. A repeated key would silently replace the earlier entry.
		CDB_DEFINITION_COLLECTION.put("ConfirmationHeader", ConfirmationHeaderDefinition.CONFIRMATION_HEADER_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("PreferredReport", PreferredReportDefinition.PREFERRED_REPORT_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("Report", ReportDefinition.REPORT_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("ReportCustomization", ReportCustomizationDefinition.REPORT_CUSTOMIZATION_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("ReportSegment", ReportSegmentDefinition.REPORT_SEGMENT_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("RuleHeader", RuleDefinition.RULE_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("Query",QueryDefinition.QUERY_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("QueryCondition",QueryConditionDefinition.QUERY_CONDITION_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("QueryConditionValue",QueryConditionValueDefinition.QUERY_CONDITION_VALUE_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("QueryAction",QueryActionDefinition.QUERY_ACTION_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("Code",CodeDefinition.CODE_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("CodeValue",CodeValueDefinition.CODE_VALUE_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("JoinCondition",JoinConditionDefinition.JOIN_CONDITION_DEFINITION);
		// add in the team member definition
		CDB_DEFINITION_COLLECTION.put("TeamMember", TeamMemberDefinition.TEAM_MEMBER_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("TeamMemberPrivileges", TeamMemberPrivilegesDefinition.TEAM_MEMBER_PRIVILEGES_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("TeamMemberLimits", TeamMemberLimitsDefinition.TEAM_MEMBER_LIMITS_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("TeamMemberGroupLink", TeamMemberGroupLinkDefinition.TEAM_MEMBER_GROUP_LINK_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("TeamMemberDataAccessPrivileges", TeamMemberDataAccessPrivilegesDefinition.TEAM_MEMBER_DATA_ACCESS_PRIVILEGES_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("OasysDataTypeMapping", OasysDataTypeMappingDefinition.OASYSDATATYPEMAPPING_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("Holiday", HolidayDefinition.HOLIDAY_DEFINITION);	
		CDB_DEFINITION_COLLECTION.put("HolidayDefinition", HolidayDefinitionDefinition.HOLIDAY_DEFINITION_DEFINITION);	
		CDB_DEFINITION_COLLECTION.put("FeedStatistics", FeedStatisticsDefinition.FEED_STATISTICS_DEFINITION);	

		CDB_DEFINITION_COLLECTION.put("Entity", EntityDefinition.ENTITY_DEFINITION);	
		CDB_DEFINITION_COLLECTION.put("EntityAttribute", EntityAttributeDefinition.ENTITYATTRIBUTE_DEFINITION);	
		// This is built only after every put above, so the index is created over the complete
		// table.
		CDB_DEFINITION_INDEX = new CDBDefinitionIndex();
	}

	/**
	 * Constructor
	 */
	private CDBDefinitionIndex() {
		// Hands the shared static table to the superclass. Being private, this runs only once,
		// from the static block.
		super(CDB_DEFINITION_COLLECTION);
	}

	/**
	 * Returns the classes name (CDBDefinitionIndex)
	 * @return String
	 */
	public String getClassName() {
		// A fresh String is returned on each call, so callers must compare it with equals rather
		// than ==.
		return new String("CDBDefinitionIndex");	
	}

}
