/*
 * Declares the thirteen columns of the ReportCustomization table as constants, each numbered by
 * the shared COUNT counter in declaration order, so getCount() returns 13 once the class is
 * initialized. Six of them are key columns that disallow nulls: REPORT_TYPE, REPORT, TEAM_MEMBER,
 * VIEW_INDICATOR, SORT_INDICATOR and CUSTOMIZATION_ORDER. The rest allow nulls. None is iterable
 * or references another definition, and ReportCustomizationDefinition registers every one of them.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;

/**
 * Handles the definition of the ReportCustomization table
 * (generally defines all ReportCustomization table columns)
 */
public final class ReportCustomizationComponents
      extends AbstractComponent
{

   /**
    * Has to precede the constants, because static initializers run top to bottom and a later "= 0"
    * would wipe out the numbering.
    */
   private static int COUNT = 0;

   public static final String TABLENAME   = "ReportCustomization";

   private ReportCustomizationComponents(String columnDescription,
                                     boolean isPK, boolean allowNulls,
                                     Object dataType,
                                     String columnId, boolean isIterable,
                                     AbstractDataDefinition theReference)
   {
      // Hands out the running number and then bumps it: REPORT_TYPE is 0, VIEW_INDICATOR is 3,
      // CUSTOMIZATION_ORDER is 7 and TABLE_NAME is 12.
      super(COUNT++, columnDescription, isPK,
            allowNulls, dataType, columnId,
            isIterable, theReference);
   }

   //~ Static Fields *****************************************************************************

   public static final ReportCustomizationComponents REPORT_TYPE = new ReportCustomizationComponents("ReportType",
         true, false, new String(),
         "ReportType", false, null);

   public static final ReportCustomizationComponents REPORT = new ReportCustomizationComponents("Report",
         true, false, new String(),
         "Report", false, null);

   public static final ReportCustomizationComponents TEAM_MEMBER = new ReportCustomizationComponents("TeamMember",
         true, false, new String(),
         "TeamMember", false, null);
   
   /**
    * Indicator columns take an IndicatorEnumeration set to UNDEFINED as their sample type value.
    */
   public static final ReportCustomizationComponents VIEW_INDICATOR = new ReportCustomizationComponents("ViewIndicator",
         true, false, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
         "ViewIndicator", false, null);
   
   public static final ReportCustomizationComponents SORT_INDICATOR = new ReportCustomizationComponents("SortIndicator",
         true, false, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
         "SortIndicator", false, null);
   
   public static final ReportCustomizationComponents ATTRIBUTE = new ReportCustomizationComponents("Attribute",
         false, true, new String(),
         "Attribute", false, null);
   
   public static final ReportCustomizationComponents HEADER = new ReportCustomizationComponents("Header",
         false, true, new String(),
         "Header", false, null);
   
   /**
    * Key column with an Integer sample value; it belongs to the six-column key together with the
    * report, type, team member and both indicators.
    */
   public static final ReportCustomizationComponents CUSTOMIZATION_ORDER = new ReportCustomizationComponents("CustomizationOrder",
         true, false, new Integer(0),
         "CustomizationOrder", false, null);
   
   public static final ReportCustomizationComponents FORMAT = new ReportCustomizationComponents("Format",
         false, true, new String(),
         "Format", false, null);
   
   public static final ReportCustomizationComponents NULL_REPRESENTATION= new ReportCustomizationComponents("NullRepresentation",
         false, true, new String(),
         "NullRepresentation", false, null);
   
   public static final ReportCustomizationComponents TOTAL = new ReportCustomizationComponents("Total",
         false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
         "Total", false, null);
   
   public static final ReportCustomizationComponents SUB_TOTAL_LEVEL = new ReportCustomizationComponents("SubTotalLevel",
         false, true, new Integer(0),
         "SubTotalLevel", false, null);
   
   /**
    * A plain data column named TableName; it does not change what getTableName() below returns.
    */
   public static final ReportCustomizationComponents TABLE_NAME = new ReportCustomizationComponents("TableName",
         false, true, new String(),
         "TableName", false, null);
   
   //~ Methods ***********************************************************************************

   public static int getCount()
   {
      return COUNT;
   }
   
   /**
    * Non-composite components answer the ReportCustomization constant; a composite one asks its
    * data definition.
    */
   public String getTableName()
   {
       return ((!isComposite() ? ReportCustomizationComponents.TABLENAME : getDataDefinition().getTableName()));
   }
}
