/*
 * Builds the single shared definition for the ReportCustomization table. A static collection,
 * sized by the component count, is filled with all thirteen ReportCustomizationComponents under
 * their column ids and handed to the private constructor. The table name comes from the components
 * class constant. getDataObject() creates row objects that are bound back to this same singleton.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Handles the definition of the ReportCustomization table
 * (generally defines all ReportCustomization table columns)
 */

public final class ReportCustomizationDefinition
      extends AbstractDataDefinition
{

   /**
    * Reading getCount() here initializes ReportCustomizationComponents, so every constant exists
    * and the count is settled before the collection is sized.
    */
   private static OTCCollection REPORT_CUSTOMIZATION_COLLECTION = new OTCCollection(ReportCustomizationComponents.getCount());

   static
   {
      // Registers the same thirteen constants the components class declares, in the same order; a
      // column added there is registered here only if a matching line is added.
      REPORT_CUSTOMIZATION_COLLECTION.insertElementAt(ReportCustomizationComponents.REPORT_TYPE, ReportCustomizationComponents.REPORT_TYPE.getColumnId());
      REPORT_CUSTOMIZATION_COLLECTION.insertElementAt(ReportCustomizationComponents.REPORT, ReportCustomizationComponents.REPORT.getColumnId());
      REPORT_CUSTOMIZATION_COLLECTION.insertElementAt(ReportCustomizationComponents.TEAM_MEMBER, ReportCustomizationComponents.TEAM_MEMBER.getColumnId());
      REPORT_CUSTOMIZATION_COLLECTION.insertElementAt(ReportCustomizationComponents.VIEW_INDICATOR, ReportCustomizationComponents.VIEW_INDICATOR.getColumnId());
      REPORT_CUSTOMIZATION_COLLECTION.insertElementAt(ReportCustomizationComponents.SORT_INDICATOR, ReportCustomizationComponents.SORT_INDICATOR.getColumnId());
      REPORT_CUSTOMIZATION_COLLECTION.insertElementAt(ReportCustomizationComponents.ATTRIBUTE, ReportCustomizationComponents.ATTRIBUTE.getColumnId());
      REPORT_CUSTOMIZATION_COLLECTION.insertElementAt(ReportCustomizationComponents.HEADER, ReportCustomizationComponents.HEADER.getColumnId());
      REPORT_CUSTOMIZATION_COLLECTION.insertElementAt(ReportCustomizationComponents.CUSTOMIZATION_ORDER, ReportCustomizationComponents.CUSTOMIZATION_ORDER.getColumnId());
      REPORT_CUSTOMIZATION_COLLECTION.insertElementAt( ReportCustomizationComponents.FORMAT, ReportCustomizationComponents.FORMAT.getColumnId());
      REPORT_CUSTOMIZATION_COLLECTION.insertElementAt( ReportCustomizationComponents.NULL_REPRESENTATION, ReportCustomizationComponents.NULL_REPRESENTATION.getColumnId());
      REPORT_CUSTOMIZATION_COLLECTION.insertElementAt( ReportCustomizationComponents.TOTAL, ReportCustomizationComponents.TOTAL.getColumnId());
      REPORT_CUSTOMIZATION_COLLECTION.insertElementAt(ReportCustomizationComponents.SUB_TOTAL_LEVEL, ReportCustomizationComponents.SUB_TOTAL_LEVEL.getColumnId());
      REPORT_CUSTOMIZATION_COLLECTION.insertElementAt( ReportCustomizationComponents.TABLE_NAME, ReportCustomizationComponents.TABLE_NAME.getColumnId());
   }

   /**
    * Created after the static block so the constructor receives the filled collection;
    * ReportCustomizationDataObject's constructor passes this instance to its superclass.
    */
   public static final ReportCustomizationDefinition REPORT_CUSTOMIZATION_DEFINITION = new ReportCustomizationDefinition();

   private ReportCustomizationDefinition()
   {
      super(REPORT_CUSTOMIZATION_COLLECTION);
   }

   public String getTableName()
   {
      // Shares the components class constant, so both report the same name, ReportCustomization.
      return ReportCustomizationComponents.TABLENAME;
   }

   public int getCount()
   {
      return ReportCustomizationComponents.getCount();
   }

   public String getClassName()
   {
      return "ReportCustomizationDefinition";
   }

   public AbstractDataObject getDataObject()
   {
      return new ReportCustomizationDataObject();
   }
}
