/*
 * Registers the CDB table definitions in one static map from table name to definition singleton.
 * That map is wrapped by a single index instance. The static block runs before the singleton field
 * below it is set, so the constructor receives the full map. Referencing each definition constant
 * here also forces every one of those definition classes to initialize when this class loads.
 * Lookups depend on the exact key strings used here.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;


public class CDBDefinitionIndex extends AbstractDefinitionIndex
{
 /**
  * Hashtable rejects null keys and values, so a definition constant that is still null at this
  * point would throw during class initialization. A repeated key would silently replace the
  * earlier entry.
  */
 private static Hashtable CDB_DEFINITION_COLLECTION = new Hashtable();

 /**
  * Built with new String, so it is a distinct object from the literal "CDB". Compare it with
  * equals, not ==.
  */
 public static String DBNAME = new String( "CDB" );

 static
 {
  CDB_DEFINITION_COLLECTION.put( "ConfirmationHeader",
                                 ConfirmationHeaderDefinition.CONFIRMATION_HEADER_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "PreferredReport",
                                 PreferredReportDefinition.PREFERRED_REPORT_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "Report",
                                 ReportDefinition.REPORT_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "ReportCustomization",
                                 ReportCustomizationDefinition.REPORT_CUSTOMIZATION_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "ReportSegment",
                                 ReportSegmentDefinition.REPORT_SEGMENT_DEFINITION );

  // The key here is "RuleHeader", not "Rule", so callers must look up this definition by that
  // name.
  CDB_DEFINITION_COLLECTION.put( "RuleHeader",
                                 RuleDefinition.RULE_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "Query",
                                 QueryDefinition.QUERY_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "QueryCondition",
                                 QueryConditionDefinition.QUERY_CONDITION_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "QueryConditionValue",
                                 QueryConditionValueDefinition.QUERY_CONDITION_VALUE_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "QueryAction",
                                 QueryActionDefinition.QUERY_ACTION_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "Code",
                                 CodeDefinition.CODE_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "CodeValue",
                                 CodeValueDefinition.CODE_VALUE_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "JoinCondition",
                                 JoinConditionDefinition.JOIN_CONDITION_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "TeamMember",
                                 TeamMemberDefinition.TEAM_MEMBER_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "TeamMemberPrivileges",
                                 TeamMemberPrivilegesDefinition.TEAM_MEMBER_PRIVILEGES_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "TeamMemberLimits",
                                 TeamMemberLimitsDefinition.TEAM_MEMBER_LIMITS_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "TeamMemberGroupLink",
                                 TeamMemberGroupLinkDefinition.TEAM_MEMBER_GROUP_LINK_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "TeamMemberDataAccessPrivileges",
                                 TeamMemberDataAccessPrivilegesDefinition.TEAM_MEMBER_DATA_ACCESS_PRIVILEGES_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "OasysDataTypeMapping",
                                 OasysDataTypeMappingDefinition.OASYSDATATYPEMAPPING_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "Holiday",
                                 HolidayDefinition.HOLIDAY_DEFINITION );

  // The key "HolidayDefinition" maps to HolidayDefinitionDefinition and is separate from the
  // "Holiday" key above.
  CDB_DEFINITION_COLLECTION.put( "HolidayDefinition",
                                 HolidayDefinitionDefinition.HOLIDAY_DEFINITION_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "Entity",
                                 EntityDefinition.ENTITY_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "EntityAttribute",
                                 EntityAttributeDefinition.ENTITYATTRIBUTE_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "TaxCenter",
                                 TaxCenterDefinition.TAX_CENTER_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "TaxProductMapping",
                                 TaxProductMappingDefinition.TAX_PRODUCT_MAPPING_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "TaxRate",
                                 TaxRateDefinition.TAX_RATE_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "TaxEvent",
                                 TaxEventDefinition.TAX_EVENT_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "CustomReport",
                                 CustomReportDefinition.CUSTOM_REPORT_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "TeamMemberPreferences",
                                 TeamMemberPreferencesDefinition.TEAM_MEMBER_PREFERENCES_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "DataMapConfig",
                                 DataMapConfigDefinition.DATA_MAP_CONFIG_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "DataMapContent",
                                 DataMapContentDefinition.DATA_MAP_CONTENT_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "KeyDataConfig",
                                 KeyDataConfigDefinition.KEY_DATA_CONFIG_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "KeyDataContent",
                                 KeyDataContentDefinition.KEY_DATA_CONTENT_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "ListDataConfig",
                                 ListDataConfigDefinition.LIST_DATA_CONFIG_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "ListDataContent",
                                 ListDataContentDefinition.LIST_DATA_CONTENT_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "DocumentRoot",
                                 DocumentRootDefinition.DOCUMENT_ROOT_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "MasterIndexTable",
                                 MasterIndexTableDefinition.MASTER_INDEX_TABLE_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "Document",
                                 DocumentDefinition.DOCUMENT_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "DocumentHistory",
                                 DocumentHistoryDefinition.DOCUMENT_HISTORY_DEFINITION );

  
  // Keying by the components' constant keeps this entry equal to "Attribute". That is also the
  // value AttributeDefinition.getTableName returns.
  CDB_DEFINITION_COLLECTION.put( AttributeComponents.TABLENAME,
          AttributeDefinition.ATTRIBUTE_DEFINITION );
  
  CDB_DEFINITION_COLLECTION.put( "Dataset",
          DatasetDefinition.DATASET_DEFINITION );

  // Uses the components' constant, so this key is "ConfigData".
  CDB_DEFINITION_COLLECTION.put( ConfigDataComponents.TABLENAME,
          ConfigDataDefinition.CONFIG_DATA_DEFINITION );

  CDB_DEFINITION_COLLECTION.put( "DatasetMap",
          DatasetMapDefinition.DATASET_MAP_DEFINITION );

  
 }

 /**
  * Declared after the static block, so the map is fully populated before the constructor passes it
  * to the base class.
  */
 public static CDBDefinitionIndex CDB_DEFINITION_INDEX = new CDBDefinitionIndex();

 private CDBDefinitionIndex()
 {
  // create Definition object
  super( CDBDefinitionIndex.CDB_DEFINITION_COLLECTION );
 }

 public String getClassName()
 {
  // Returns a fresh String on each call, so results compare equal with equals but not with ==.
  return new String( "CDBDefinitionIndex" );
 }
}
