/*
 * Declares each column of the Report table as a constant, numbered in declaration order by the
 * shared COUNT counter, so getCount() reports how many exist once the class is initialized. Each
 * constant carries a description, key and null flags, a sample value of its data type and a column
 * id. Three constants are iterable and point at child definitions, and REPORT_QUERY also carries a
 * collection of link columns holding QUERY_ID. getTableName() answers "Report" unless the
 * component reports itself composite.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IncludeEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Handles the definition of the Report table
 * (generally defines all Report table columns)
 */
public final class ReportComponents
      extends AbstractComponent
{

   /**
    * Must stay above the constants, because initializers run in textual order; placed below them,
    * its "= 0" would reset the count after they had been numbered.
    */
   private static int COUNT = 0;

   public static final String TABLENAME   = "Report";

   private ReportComponents(String columnDescription,
                                     boolean isPK, boolean allowNulls,
                                     Object dataType,
                                     String columnId, boolean isIterable,
                                     AbstractDataDefinition theReference)
   {
      // Passes the current COUNT and then increments it, so REPORT_TYPE gets 0, REPORT gets 1 and
      // REPORT_QUERY, the twelfth constant, gets 11. Inserting a constant mid-list shifts every
      // later number.
      super(COUNT++, columnDescription, isPK,
            allowNulls, dataType, columnId,
            isIterable, theReference);
   }
   
   private ReportComponents(String columnDescription,
                                     boolean isPK, boolean allowNulls,
                                     Object dataType,
                                     String columnId, boolean isIterable,
                                     AbstractDataDefinition theReference, 
                                     OTCCollection theComposite)
   {
      super(COUNT++, columnDescription, isPK,
            allowNulls, dataType, columnId,
            isIterable, theReference, theComposite);
   }

   //~ Static Fields *****************************************************************************

   public static final ReportComponents REPORT_TYPE = new ReportComponents("ReportType",
         true, false, new String(),
         "ReportType", false, null);

   public static final ReportComponents REPORT = new ReportComponents("Report",
         true, false, new String(),
         "Report", false, null);

   public static final ReportComponents TEAM_MEMBER = new ReportComponents("TeamMember",
         true, false, new String(),
         "TeamMember", false, null);

   public static final ReportComponents DYNAMIC_S_Q_L_INDICATOR = new ReportComponents("DynamicSQLIndicator",
         false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
         "DynamicSQLIndicator", false, null);

   public static final ReportComponents OVER_RIDE_DYNAMIC_QUERY_LIMIT = new ReportComponents("OverRideDynamicQueryLimit",
         false, true, new Integer(0),
         "OverRideDynamicQueryLimit", false, null);

   public static final ReportComponents FILTER_TYPE = new ReportComponents("FilterType",
         false, true, new IncludeEnumeration(IncludeEnumeration.UNDEFINED),
         "FilterType", false, null);

   public static final ReportComponents CUSTOM_RESULTS_COLUMN_NAME = new ReportComponents("CustomResultsColumnName",
         false, true, new String(),
         "CustomResultsColumnName", false, null);

   public static final ReportComponents C_R_C = new ReportComponents("CRC",
         false, true, new Integer(0),
         "CRC", false, null);
         
   public static final ReportComponents QUERY_ID = new ReportComponents("QueryID",
         false, true, new Integer(0),
         "ReportQueryID", false, null);

   /**
    * Building this sample data object forces ReportCustomizationDefinition to initialize first,
    * because that data object's constructor reads its singleton.
    */
   public static final ReportComponents REPORT_CUSTOMIZATIONS = new ReportComponents("ReportCustomizations",
         false, true, new ReportCustomizationDataObject(),
         "ReportCustomizations", true, ReportCustomizationDefinition.REPORT_CUSTOMIZATION_DEFINITION);

   public static final ReportComponents REPORT_SEGMENTS = new ReportComponents("ReportSegments",
         false, true, new ReportSegmentDataObject(),
         "ReportSegments", true, ReportSegmentDefinition.REPORT_SEGMENT_DEFINITION);

    /**
     * Filled by the static block below before REPORT_QUERY is constructed, so the Query reference
     * is linked through QUERY_ID, whose column id is ReportQueryID rather than its description
     * QueryID.
     */
    private static OTCCollection linkColumns = new OTCCollection();
    static
    {
        linkColumns.add(QUERY_ID);
    }
  
    public static final ReportComponents REPORT_QUERY = new ReportComponents("ReportQuery",
         false, true, new QueryDataObject(),
         "Report Query", true, QueryDefinition.QUERY_DEFINITION, linkColumns);

   //~ Methods ***********************************************************************************

   public static int getCount()
   {
      return COUNT;
   }
   
   /**
    * For a composite component the name comes from its data definition; any other component
    * answers "Report".
    */
   public String getTableName()
   {
       return ((!isComposite() ? ReportComponents.TABLENAME : getDataDefinition().getTableName()));
   }
}
