/*
 * Builds one shared table that maps CDB table names to their data definition singletons and hands
 * it to AbstractDefinitionIndex through the single instance CDB_DEFINITION_INDEX. The table is
 * filled in a static block when the class is first initialised, and the instance is created only
 * afterwards, so its constructor receives the complete table. Keys match each table's name; for
 * example "CustomReport" equals CustomReportComponents.TABLENAME, and "DataMapConfig" equals
 * DataMapConfigComponents.TABLENAME.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

public class CDBDefinitionIndex extends AbstractDefinitionIndex {

    /**
     * Keys are table names and values are definition singletons. Being a Hashtable, it rejects
     * null keys and values, and a repeated key would silently replace the earlier entry.
     */
    private static Hashtable CDB_DEFINITION_COLLECTION = new Hashtable();
    
    /**
     * Name of the database this index covers; it is the same text CDBDataManager sets on
     * confirmation header queries.
     */
    public static String DBNAME = new String("CDB");

    // Registers each data definition under its table name
    static {
        // Reading each value initialises that definition class. If a definition constant were
        // still null at that moment, Hashtable.put would throw NullPointerException and this class
        // would fail to initialise.
        CDB_DEFINITION_COLLECTION.put("ConfirmationHeader",
                                      ConfirmationHeaderDefinition.
                                          CONFIRMATION_HEADER_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("PreferredReport",
                                      PreferredReportDefinition.
                                          PREFERRED_REPORT_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("Report",
                                      ReportDefinition.REPORT_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("ReportCustomization",
                                      ReportCustomizationDefinition.
                                          REPORT_CUSTOMIZATION_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("ReportSegment",
                                      ReportSegmentDefinition.
                                          REPORT_SEGMENT_DEFINITION);
        // Here the key and the class name differ: the RuleHeader table maps to RuleDefinition.
        CDB_DEFINITION_COLLECTION.put("RuleHeader",
                                      RuleDefinition.RULE_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("Query",
                                      QueryDefinition.QUERY_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("QueryCondition",
                                      QueryConditionDefinition.
                                          QUERY_CONDITION_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("QueryConditionValue",
                                      QueryConditionValueDefinition.
                                          QUERY_CONDITION_VALUE_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("QueryAction",
                                      QueryActionDefinition.
                                          QUERY_ACTION_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("Code",
                                      CodeDefinition.CODE_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("CodeValue",
                                      CodeValueDefinition.
                                          CODE_VALUE_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("JoinCondition",
                                      JoinConditionDefinition.
                                          JOIN_CONDITION_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("TeamMember",
                                      TeamMemberDefinition.
                                          TEAM_MEMBER_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("TeamMemberPrivileges",
                                      TeamMemberPrivilegesDefinition.
                                          TEAM_MEMBER_PRIVILEGES_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("TeamMemberLimits",
                                      TeamMemberLimitsDefinition.
                                          TEAM_MEMBER_LIMITS_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("TeamMemberGroupLink",
                                      TeamMemberGroupLinkDefinition.
                                          TEAM_MEMBER_GROUP_LINK_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("TeamMemberDataAccessPrivileges",
                                      TeamMemberDataAccessPrivilegesDefinition.
                                          TEAM_MEMBER_DATA_ACCESS_PRIVILEGES_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("OasysDataTypeMapping",
                                      OasysDataTypeMappingDefinition.OASYSDATATYPEMAPPING_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("Holiday",
                                      HolidayDefinition.HOLIDAY_DEFINITION);
        // HolidayDefinition is itself a table name, so its definition class is
        // HolidayDefinitionDefinition; it is a separate entry from Holiday above.
        CDB_DEFINITION_COLLECTION.put("HolidayDefinition",
                                      HolidayDefinitionDefinition.HOLIDAY_DEFINITION_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("Entity",
                                      EntityDefinition.ENTITY_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("EntityAttribute",
                                      EntityAttributeDefinition.ENTITYATTRIBUTE_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("TaxCenter",
                                      TaxCenterDefinition.TAX_CENTER_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("TaxProductMapping",
                                      TaxProductMappingDefinition.TAX_PRODUCT_MAPPING_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("TaxRate",
                                  TaxRateDefinition.TAX_RATE_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("TaxEvent",
                                      TaxEventDefinition.TAX_EVENT_DEFINITION);
        // This entry and the data map entries below rely on their definition classes having
        // already built their component lists, which those classes do in their own static blocks.
        CDB_DEFINITION_COLLECTION.put("CustomReport",
                                      CustomReportDefinition.CUSTOM_REPORT_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("TeamMemberPreferences",
        								TeamMemberPreferencesDefinition.
        									TEAM_MEMBER_PREFERENCES_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("DataMapConfig",
                                       DataMapConfigDefinition.DATA_MAP_CONFIG_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("DataMapContent",
                                      DataMapContentDefinition.DATA_MAP_CONTENT_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("KeyDataConfig",
                                      KeyDataConfigDefinition.KEY_DATA_CONFIG_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("KeyDataContent",
                                      KeyDataContentDefinition.KEY_DATA_CONTENT_DEFINITION);
		CDB_DEFINITION_COLLECTION.put("ListDataConfig",
                                      ListDataConfigDefinition.LIST_DATA_CONFIG_DEFINITION);
        CDB_DEFINITION_COLLECTION.put("ListDataContent",
                                      ListDataContentDefinition.LIST_DATA_CONTENT_DEFINITION);
    }

    /**
     * Declared after the static block, and static fields initialise in textual order. Moved above
     * the table's declaration, it would pass null; moved above the static block, it would receive
     * the table while it is still empty.
     */
    public static CDBDefinitionIndex CDB_DEFINITION_INDEX =
            new CDBDefinitionIndex();

    /**
     * Private, so CDB_DEFINITION_INDEX is the only instance.
     */
    private CDBDefinitionIndex() {
        super(CDB_DEFINITION_COLLECTION);
    }

    /**
     * Returns a new String on each call, so compare results with equals, not ==.
     */
    public String getClassName() {
        return new String("CDBDefinitionIndex");
    }

}
