/*
 * Enumerates three report segment values numbered 0 to 2 and keeps, for each value, the constant
 * itself, a short name, a long name and a description in four static collections indexed by that
 * number. The static block fills all four at class load, and the instance getters return them, so
 * every instance reads the same collections.
 */
package com.ralbenia.oasys.util.primitive;

public final class ReportSegmentEnumeration extends OTCEnumeration
{
     private static OTCCollection ReportSegmentEnumValues     = new OTCCollection();
     private static OTCCollection ReportSegmentShortNames     = new OTCCollection();
     private static OTCCollection ReportSegmentLongNames      = new OTCCollection();
     private static OTCCollection ReportSegmentDescriptions   = new OTCCollection();

     /**
      * Private, so the three constants below are the only instances apart from copies made by the
      * public constructor.
      */
     private ReportSegmentEnumeration(int val)
     {
          super(val);
     }

     public ReportSegmentEnumeration(ReportSegmentEnumeration e)
     {
          super(e.getValue());
     }

     public static final ReportSegmentEnumeration UNDEFINED 		= new ReportSegmentEnumeration(0);
     public static final ReportSegmentEnumeration REPORT 		= new ReportSegmentEnumeration(1);
     public static final ReportSegmentEnumeration DESCRIPTION 	= new ReportSegmentEnumeration(2);

     /**
      * Runs once at class load, after the fields above. Each insert passes the constant's value as
      * index, and the calls go in ascending order from 0, so each index equals the number of
      * entries already added. A new constant needs an entry with the next value in all four
      * collections, in this order.
      */
     static
     {
          ReportSegmentEnumValues.insertElementAt(UNDEFINED,    UNDEFINED.getValue());
          ReportSegmentEnumValues.insertElementAt(REPORT,	    REPORT.getValue());
          ReportSegmentEnumValues.insertElementAt(DESCRIPTION,	DESCRIPTION.getValue());

          ReportSegmentShortNames.insertElementAt("UNDEFINED",  UNDEFINED.getValue());
          ReportSegmentShortNames.insertElementAt("REPORT",     REPORT.getValue());
          ReportSegmentShortNames.insertElementAt("DESCRIPTION",DESCRIPTION.getValue());

          ReportSegmentLongNames.insertElementAt("UNDEFINED",   UNDEFINED.getValue());
          ReportSegmentLongNames.insertElementAt("REPORT",      REPORT.getValue());
          ReportSegmentLongNames.insertElementAt("DESCRIPTION", DESCRIPTION.getValue());

          ReportSegmentDescriptions.insertElementAt("UNDEFINED", 	UNDEFINED.getValue());
          ReportSegmentDescriptions.insertElementAt("no description",REPORT.getValue());
          ReportSegmentDescriptions.insertElementAt("no description",DESCRIPTION.getValue());
     }

     public OTCCollection getEnumValues()
     {
          return ReportSegmentEnumValues;
     }

     public OTCCollection getShortNames()
     {
          return ReportSegmentShortNames;
     }

     public OTCCollection getLongNames()
     {
          return ReportSegmentLongNames;
     }

     public OTCCollection getDescriptions()
     {
          return ReportSegmentDescriptions;
     }

     public String getClassName()
     {
          return "ReportSegmentEnumeration";
     }
}
