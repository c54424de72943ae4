package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * <code>PreferredReportDataObject</code> is the placeholder for the data objects related 
 * to the <code>PreferredReport</code> table in <code>OASYS</code> database.
 * Typical usage of this class is as follows:
 * <p>
 * <blockquote><pre>
 * 		PreferredReportDataObject preferredReportDataObject = new PreferredReportDataObject();
 * 		preferredReportDataObject.setValue(PreferredReportComponents.REPORT_TYPE , new String("RESService"));
 * 		preferredReportDataObject.setValue(PreferredReportComponents.REPORT, new String("LeadDrawDown"));
 * 		preferredReportDataObject.setValue(PreferredReportComponents.TEAM_MEMBER, new String("SalesPerson"));
 * 		preferredReportDataObject.setValue(PreferredReportComponents.ASSIGNED_TO,new String("AssignedPerson"));
 * 
 * </pre></blockquote>
 * </p> 
 */
public class PreferredReportDataObject extends AbstractDataObject
{

  /**
   * Every instance shares the single PREFERRED_REPORT_DEFINITION, which fixes the four columns it
   * can hold.
   */
  public PreferredReportDataObject()
  {
    super(PreferredReportDefinition.PREFERRED_REPORT_DEFINITION);
  }

  /**
   * These overloads narrow the parameter to PreferredReportComponents, so the compiler checks that
   * a column of this table is passed whenever they are chosen.
   */
  public void setValue(PreferredReportComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public Object getValue(PreferredReportComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public String getClassName()
  {
    return "PreferredReportDataObject";
  }

}
