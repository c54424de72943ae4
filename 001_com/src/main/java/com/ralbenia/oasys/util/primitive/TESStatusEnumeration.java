/*
 * Defines nine status values, numbered 0 to 8, with four tables that map each integer to the value
 * object, a short name, a long name and a description. The private constructor builds the
 * constants. The static block then inserts each table entry at the position equal to that
 * constant's integer, so the integer indexes all four shared tables, and any instance returns
 * those tables from its accessors.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * TES submission status values.
 */
public final class TESStatusEnumeration extends OTCEnumeration
{
   /**
    * Shared by all instances and declared above the static block, so under Java's textual
    * initialisation order they exist before the block fills them.
    */
   private static OTCCollection TESStatusEnumValues = new OTCCollection();
   private static OTCCollection TESStatusShortNames = new OTCCollection();
   private static OTCCollection TESStatusLongNames = new OTCCollection();
   private static OTCCollection TESStatusDescriptions = new OTCCollection();

   private TESStatusEnumeration(int val)
   {
      super(val);
   }

   /**
    * Copies only the integer value. The result is a separate object, so == against PENDING or any
    * other constant is false for it, and a null argument fails with NullPointerException at
    * getValue().
    */
   public TESStatusEnumeration(TESStatusEnumeration e)
   {
      super(e.getValue());
   }

   /**
    * Values 0 to 8 in declaration order. UNDEFINED is 0 and TC, the last, is 8, which is also TC's
    * index in each table.
    */
   public final static TESStatusEnumeration UNDEFINED = new TESStatusEnumeration(0);
   public final static TESStatusEnumeration PENDING = new TESStatusEnumeration(1);
   public final static TESStatusEnumeration SENT = new TESStatusEnumeration(2);
   public final static TESStatusEnumeration TA = new TESStatusEnumeration(3);
   public final static TESStatusEnumeration TE = new TESStatusEnumeration(4);
   public final static TESStatusEnumeration TS = new TESStatusEnumeration(5);
   public final static TESStatusEnumeration TZ = new TESStatusEnumeration(6);
   public final static TESStatusEnumeration DO_NOT_SEND = new TESStatusEnumeration(7);
   public final static TESStatusEnumeration TC = new TESStatusEnumeration(8);
   
   /**
    * These return the static tables themselves, so a change made through one instance is seen by
    * every other.
    */
   public OTCCollection getEnumValues() {return TESStatusEnumValues;}
   public OTCCollection getShortNames() {return TESStatusShortNames;}
   public OTCCollection getLongNames() {return TESStatusLongNames;}     
   public OTCCollection getDescriptions() {return TESStatusDescriptions;}
     
   public String getClassName() {return "TESStatusEnumeration";}

   static {

     // Inserts run in ascending value order from 0 to 8, so each entry lands at the index equal to
     // its constant's value. For example, DO_NOT_SEND, with value 7, sits at index 7.
     TESStatusEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
     TESStatusEnumValues.insertElementAt(PENDING, PENDING.getValue());
     TESStatusEnumValues.insertElementAt(SENT, SENT.getValue());
     TESStatusEnumValues.insertElementAt(TA, TA.getValue());
     TESStatusEnumValues.insertElementAt(TE, TE.getValue());
     TESStatusEnumValues.insertElementAt(TS, TS.getValue());
     TESStatusEnumValues.insertElementAt(TZ, TZ.getValue());
     TESStatusEnumValues.insertElementAt(DO_NOT_SEND, DO_NOT_SEND.getValue());
     TESStatusEnumValues.insertElementAt(TC, TC.getValue());

     // Short and long names are identical at every index, and DO_NOT_SEND at 7 keeps its
     // underscore in both.
     TESStatusShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
     TESStatusShortNames.insertElementAt("PENDING", PENDING.getValue());
     TESStatusShortNames.insertElementAt("SENT", SENT.getValue());
     TESStatusShortNames.insertElementAt("TA", TA.getValue());
     TESStatusShortNames.insertElementAt("TE", TE.getValue());
     TESStatusShortNames.insertElementAt("TS", TS.getValue());
     TESStatusShortNames.insertElementAt("TZ", TZ.getValue());
     TESStatusShortNames.insertElementAt("DO_NOT_SEND", DO_NOT_SEND.getValue());
     TESStatusShortNames.insertElementAt("TC", TC.getValue());

     TESStatusLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
     TESStatusLongNames.insertElementAt("PENDING", PENDING.getValue());
     TESStatusLongNames.insertElementAt("SENT", SENT.getValue());
     TESStatusLongNames.insertElementAt("TA", TA.getValue());
     TESStatusLongNames.insertElementAt("TE", TE.getValue());
     TESStatusLongNames.insertElementAt("TS", TS.getValue());
     TESStatusLongNames.insertElementAt("TZ", TZ.getValue());
     TESStatusLongNames.insertElementAt("DO_NOT_SEND", DO_NOT_SEND.getValue());
     TESStatusLongNames.insertElementAt("TC", TC.getValue());

     TESStatusDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
     // Only UNDEFINED at index 0 has a non-empty description. Indices 1 to 8, PENDING through TC,
     // each hold an empty string.
     TESStatusDescriptions.insertElementAt("", PENDING.getValue());
     TESStatusDescriptions.insertElementAt("", SENT.getValue());
     TESStatusDescriptions.insertElementAt("", TA.getValue());
     TESStatusDescriptions.insertElementAt("", TE.getValue());
     TESStatusDescriptions.insertElementAt("", TS.getValue());
     TESStatusDescriptions.insertElementAt("", TZ.getValue());
     TESStatusDescriptions.insertElementAt("", DO_NOT_SEND.getValue());
     TESStatusDescriptions.insertElementAt("", TC.getValue());
   }        
} // End of public final class TESStatusEnumeration extends OTCEnumeration
