package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;

/**
 * Row of the ReportCustomization table. REPORT_CUSTOMIZATIONS in ReportComponents uses an instance
 * of this class as its data type.
 */
public class ReportCustomizationDataObject extends AbstractDataObject
{

   /**
    * Constructs an instance of this class with the ReportCustomization Definition.
    */
   public ReportCustomizationDataObject()
   {
      super(ReportCustomizationDefinition.REPORT_CUSTOMIZATION_DEFINITION);
   }

   /**
    * @param componentObject AbstractComponent for this table
    * @param value Object to set for the specified instance
    */
   public void setValue(ReportCustomizationComponents componentObject, Object value)
   {
      super.setValue(componentObject, value);
   }

   /**
    * @param componentObject AbstractComponent
    * @return Object
    */
   public Object getValue(ReportCustomizationComponents componentObject)
   {
      return super.getValue(componentObject);
   }

   /**
    * @return String
    */
   public String getClassName()
   {
      return "ReportCustomizationDataObject";
   }

  /**
   * Casts the stored value. A value of another type fails with ClassCastException.
   */
  public IndicatorEnumeration getViewIndicator()
  {
    IndicatorEnumeration viewIndicator = (IndicatorEnumeration)getValue(ReportCustomizationComponents.VIEW_INDICATOR);
    return viewIndicator;
  }

  /**
   * Same cast rule as getViewIndicator(), applied to SORT_INDICATOR.
   */
  public IndicatorEnumeration getSortIndicator()
  {
    IndicatorEnumeration sortIndicator = (IndicatorEnumeration)getValue(ReportCustomizationComponents.SORT_INDICATOR);
    return sortIndicator;
  }

}
