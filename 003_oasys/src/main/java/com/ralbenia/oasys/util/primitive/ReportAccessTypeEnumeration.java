/*
 * Defines a closed set of report access values, each a singleton made by the private constructor,
 * and four static parallel collections that map each value to itself, a short name, a long name
 * and a description. The static block fills them using each constant's integer as its position, so
 * position n in every collection belongs to the constant whose value is n. The instance getters
 * hand back these shared collections, and getClassName gives a fixed label.
 */
package com.ralbenia.oasys.util.primitive;

public final class ReportAccessTypeEnumeration extends OTCEnumeration
{
     /**
      * Static fields initialize in textual order, so these collections exist before the constants
      * below are created and before the static block fills them.
      */
     private static OTCCollection EnumValues    = new OTCCollection();
     private static OTCCollection ShortNames    = new OTCCollection();
     private static OTCCollection LongNames     = new OTCCollection();
     private static OTCCollection Descriptions  = new OTCCollection();

     private ReportAccessTypeEnumeration(int val)
     {
          super(val);
     }

     /**
      * The copy is a new object with the same value, so it is not == to the constant it copied;
      * compare such objects by getValue().
      */
     public ReportAccessTypeEnumeration(ReportAccessTypeEnumeration e)
     {
          super(e.getValue());
     }

     public static final ReportAccessTypeEnumeration UNDEFINED 	= new ReportAccessTypeEnumeration(0);
     public static final ReportAccessTypeEnumeration PRIVATE 	= new ReportAccessTypeEnumeration(1);
     public static final ReportAccessTypeEnumeration PUBLIC 	= new ReportAccessTypeEnumeration(2);
     public static final ReportAccessTypeEnumeration GROUP 	= new ReportAccessTypeEnumeration(3);

     static
     {
          EnumValues.insertElementAt(UNDEFINED,   UNDEFINED.getValue());
          EnumValues.insertElementAt(PRIVATE,	  PRIVATE.getValue());
          EnumValues.insertElementAt(PUBLIC,	  PUBLIC.getValue());
          EnumValues.insertElementAt(GROUP,	  GROUP.getValue());

          ShortNames.insertElementAt("Undefined", UNDEFINED.getValue());
          ShortNames.insertElementAt("Private",	  PRIVATE.getValue());
          ShortNames.insertElementAt("Public",	  PUBLIC.getValue());
          ShortNames.insertElementAt("Group", 	  GROUP.getValue());

          LongNames.insertElementAt("Undefined",  UNDEFINED.getValue());
          LongNames.insertElementAt("Private",	  PRIVATE.getValue());
          LongNames.insertElementAt("Public",	  PUBLIC.getValue());
          LongNames.insertElementAt("Group",      GROUP.getValue());

          Descriptions.insertElementAt("UNDEFINED",         UNDEFINED.getValue());
          Descriptions.insertElementAt("Private Reports",   PRIVATE.getValue());
          Descriptions.insertElementAt("Public Reports",    PUBLIC.getValue());
          Descriptions.insertElementAt("Group Reports",     GROUP.getValue());
     }

     public OTCCollection getEnumValues()
     {
          return EnumValues;
     }

     public OTCCollection getShortNames()
     {
          return ShortNames;
     }

     public OTCCollection getLongNames()
     {
          return LongNames;
     }

     public OTCCollection getDescriptions()
     {
          return Descriptions;
     }

     public String getClassName()
     {
          return "ReportAccessTypeEnumeration";
     }
}
