/*
 * Defines the return codes UNDEFINED, SUCCESS, WARNING and FAILURE as singleton constants numbered
 * 0 to 3, each matched by position to a short name, long name and description in static
 * collections. The static block fills every collection in value order once the class loads, and
 * the getters return the shared collections so any instance can turn a code's value into its text.
 */
package com.ralbenia.oasys.util.primitive;

public final class ReturnCodeEnumeration extends OTCEnumeration
{
     private static OTCCollection ReturnCodeEnumValues                 = new OTCCollection();
     private static OTCCollection ReturnCodeShortNames                 = new OTCCollection();
     private static OTCCollection ReturnCodeLongNames                  = new OTCCollection();
     private static OTCCollection ReturnCodeDescriptions   	  			 =	new OTCCollection();

     private ReturnCodeEnumeration(int val)
     {
          super(val);
     }

     /**
      * Builds a new object with the same value as the given code; it will not be == to the
      * constant, so tests against SUCCESS and the others should compare getValue().
      */
     public ReturnCodeEnumeration(ReturnCodeEnumeration e)
     {
          super(e.getValue());
     }

     /**
      * UNDEFINED takes 0 and the outcome codes follow as 1 to 3; 0 keeps a slot in every
      * collection, so lookups by value need no offset.
      */
     public static final ReturnCodeEnumeration UNDEFINED			= new ReturnCodeEnumeration(0);
     public static final ReturnCodeEnumeration SUCCESS				= new ReturnCodeEnumeration(1);
     public static final ReturnCodeEnumeration WARNING	  		= new ReturnCodeEnumeration(2);
     public static final ReturnCodeEnumeration FAILURE			= new ReturnCodeEnumeration(3);

     /**
      * For example, WARNING has value 2, so "WARNING" goes to index 2 of the short and long names
      * and "Warning." to index 2 of the descriptions.
      */
     static
     {
          ReturnCodeEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
          ReturnCodeEnumValues.insertElementAt(SUCCESS, SUCCESS.getValue());
          ReturnCodeEnumValues.insertElementAt(WARNING, WARNING.getValue());
          ReturnCodeEnumValues.insertElementAt(FAILURE, FAILURE.getValue());

          ReturnCodeShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
          ReturnCodeShortNames.insertElementAt("SUCCESS", SUCCESS.getValue());
          ReturnCodeShortNames.insertElementAt("WARNING", WARNING.getValue());
          ReturnCodeShortNames.insertElementAt("FAILURE", FAILURE.getValue());

          ReturnCodeLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
          ReturnCodeLongNames.insertElementAt("SUCCESS", SUCCESS.getValue());
          ReturnCodeLongNames.insertElementAt("WARNING", WARNING.getValue());
          ReturnCodeLongNames.insertElementAt("FAILURE", FAILURE.getValue());

          ReturnCodeDescriptions.insertElementAt("UNDEFINED", 	UNDEFINED.getValue());
          ReturnCodeDescriptions.insertElementAt("Success.",		SUCCESS.getValue());
          ReturnCodeDescriptions.insertElementAt("Warning.",		WARNING.getValue());
          ReturnCodeDescriptions.insertElementAt("Failure.",		FAILURE.getValue());
     }

     public OTCCollection getEnumValues()
     {
          return ReturnCodeEnumValues;
     }

     public OTCCollection getShortNames()
     {
          return ReturnCodeShortNames;
     }

     public OTCCollection getLongNames()
     {
          return ReturnCodeLongNames;
     }

     public OTCCollection getDescriptions()
     {
          return ReturnCodeDescriptions;
     }

     public String getClassName()
     {
          return "ReturnCodeEnumeration";
     }

}
