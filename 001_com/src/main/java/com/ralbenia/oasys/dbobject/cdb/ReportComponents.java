/*
 * Defines the Report table's columns as constant components, numbered by a static counter in
 * declaration order from ReportType 0 through ReportQuery 13, so getCount() is 14 once the class
 * is loaded. ReportType, Report and TeamMember form the primary key. Three entries carry a data
 * object and its definition: customizations, segments, and the report query, which also gets a
 * collection of link columns. The static block that fills that collection sits between QUERY_ID
 * and REPORT_QUERY, as the text order of static initialization requires.
 */
package com.ralbenia.oasys.dbobject.cdb;

public final class ReportComponents extends
		com.ralbenia.oasys.util.primitive.AbstractComponent {
	private static int COUNT = 0;

	public static final String TABLENAME = "Report";

	private ReportComponents(String sColName, boolean bIsPrimaryKey,
			boolean bIsNullable, Object typeObject, String sColumnDesc,
			boolean bIsDataObject,
			com.ralbenia.oasys.util.primitive.AbstractDataDefinition dataDefinition) {
		super(COUNT++, sColName, bIsPrimaryKey, bIsNullable, typeObject,
				sColumnDesc, bIsDataObject, dataDefinition);
	}

	/**
	 * Works like the first constructor but also forwards a collection of columns to the
	 * superclass; REPORT_QUERY is its only caller here.
	 */
	private ReportComponents(String sColName, boolean bIsPrimaryKey,
			boolean bIsNullable, Object typeObject, String sColumnDesc,
			boolean bIsDataObject,
			com.ralbenia.oasys.util.primitive.AbstractDataDefinition dataDefinition,
			com.ralbenia.oasys.util.primitive.OTCCollection queryColumns) {
		super(COUNT++, sColName, bIsPrimaryKey, bIsNullable, typeObject,
				sColumnDesc, bIsDataObject, dataDefinition, queryColumns);
	}

	public static final ReportComponents REPORT_TYPE = new ReportComponents(
			"ReportType", true, false, new String(),
			"ReportType", false, null);

	public static final ReportComponents REPORT = new ReportComponents(
			"Report", true, false, new String(),
			"Report", false, null);

	public static final ReportComponents TEAM_MEMBER = new ReportComponents(
			"TeamMember", true, false, new String(),
			"TeamMember", false, null);

	/**
	 * Enumeration-typed columns pass an instance set to UNDEFINED as their type object.
	 */
	public static final ReportComponents DYNAMIC_S_Q_L_INDICATOR = new ReportComponents(
			"DynamicSQLIndicator", false, true,
			new com.ralbenia.oasys.util.primitive.IndicatorEnumeration(
					com.ralbenia.oasys.util.primitive.IndicatorEnumeration.UNDEFINED),
			"DynamicSQLIndicator", false, null);

	public static final ReportComponents OVER_RIDE_DYNAMIC_QUERY_LIMIT = new ReportComponents(
			"OverRideDynamicQueryLimit", false, true, new Integer(
					0), "OverRideDynamicQueryLimit", false, null);

	public static final ReportComponents FILTER_TYPE = new ReportComponents(
			"FilterType", false, true,
			new com.ralbenia.oasys.util.primitive.IncludeEnumeration(
					com.ralbenia.oasys.util.primitive.IncludeEnumeration.UNDEFINED),
			"FilterType", false, null);

	public static final ReportComponents CUSTOM_RESULTS_COLUMN_NAME = new ReportComponents(
			"CustomResultsColumnName", false, true, new String(),
			"CustomResultsColumnName", false, null);

	public static final ReportComponents C_R_C = new ReportComponents(
			"CRC", false, true, new Integer(0), "CRC", false, null);

	/**
	 * Column name and description differ here: the column is QueryID and the description is
	 * ReportQueryID.
	 */
	public static final ReportComponents QUERY_ID = new ReportComponents(
			"QueryID", false, true, 
			new Integer(0), "ReportQueryID", false, null);

	public static final ReportComponents ACCESS_TYPE = new ReportComponents(
			"AccessType", false, true,
			new com.ralbenia.oasys.util.primitive.ReportAccessTypeEnumeration(
					com.ralbenia.oasys.util.primitive.ReportAccessTypeEnumeration.UNDEFINED),
			"AccessType", false, null);

	public static final ReportComponents HISTORY_ALLOWED = new ReportComponents(
			"HistoryAllowed", false, true,
			new com.ralbenia.oasys.util.primitive.IndicatorEnumeration(
					com.ralbenia.oasys.util.primitive.IndicatorEnumeration.UNDEFINED),
			"HistoryAllowed", false, null);

	/**
	 * Passes a new ReportCustomizationDataObject as the type object, true for bIsDataObject, and
	 * the customization definition; that object is built while this class is still initializing.
	 */
	public static final ReportComponents REPORT_CUSTOMIZATIONS = new ReportComponents(
           "ReportCustomizations", false, true, new  ReportCustomizationDataObject(),"ReportCustomizations", true,
                      ReportCustomizationDefinition.REPORT_CUSTOMIZATION_DEFINITION);
               

    public static final ReportComponents REPORT_SEGMENTS = new ReportComponents(
                "ReportSegments", false, true, new ReportSegmentDataObject(),"ReportSegments", true,
                           ReportSegmentDefinition.REPORT_SEGMENT_DEFINITION);
    

   /**
    * Filled by the static block below, which must run after QUERY_ID is assigned or it would add a
    * null.
    */
   static private com.ralbenia.oasys.util.primitive.OTCCollection linkColumns =new com.ralbenia.oasys.util.primitive.OTCCollection();
     
   static{
	      linkColumns.add(QUERY_ID);
	  }
     
    
   /**
    * Built after the static block, so linkColumns already holds QUERY_ID (column 8) when it is
    * passed in.
    */
   public static final ReportComponents REPORT_QUERY = new ReportComponents(
           "ReportQuery", false, true, new QueryDataObject(),"Report Query", true,
              QueryDefinition.QUERY_DEFINITION,linkColumns);


	

	public static int getCount() {
		return COUNT;
	}

	/**
	 * @return Table name
	 */
	public String getTableName() {
		// Non-composite columns report Report; composite ones take the table name from their own
		// definition, such as the query or segment definition.
		if (!this.isComposite())
			return TABLENAME;
		else
			return getDataDefinition().getTableName();
	}
}
