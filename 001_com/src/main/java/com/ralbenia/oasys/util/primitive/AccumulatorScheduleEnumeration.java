/*
 * Defines a closed set of five schedule codes as instances carrying the integers 0 to 4, plus four
 * static lookup collections indexed by those integers. A static initializer fills the value,
 * short-name, long-name and description collections so that slot n in each one describes the
 * constant whose value is n. The overridden getters return these shared collections, so lookups by
 * code rely on the constants and the initializer agreeing on every integer.
 */
package com.ralbenia.oasys.util.primitive;

public final class AccumulatorScheduleEnumeration extends OTCEnumeration {
  /**
   * These collections are declared before the constants and the static block, so they are already
   * created when the static block fills them.
   */
  private static OTCCollection AccumulatorScheduleEnumValues = new OTCCollection();
  private static OTCCollection AccumulatorScheduleShortNames = new OTCCollection();
  private static OTCCollection AccumulatorScheduleLongNames  = new OTCCollection();
  private static OTCCollection AccumulatorScheduleDescriptions  = new OTCCollection();

  /**
   * The constructor is private, so only the constants below can be created with a raw code.
   */
  private AccumulatorScheduleEnumeration(int val) {
    super(val);
  }

  /**
   * A copy has the same code but is a different object, so it is never == to the constant it was
   * made from.
   */
  public AccumulatorScheduleEnumeration(AccumulatorScheduleEnumeration e) {
    super(e.getValue());
  }

  public static final AccumulatorScheduleEnumeration UNDEFINED  = new AccumulatorScheduleEnumeration(0);
  public static final AccumulatorScheduleEnumeration OBS = new AccumulatorScheduleEnumeration(1);
  public static final AccumulatorScheduleEnumeration EXP = new AccumulatorScheduleEnumeration(2);
  public static final AccumulatorScheduleEnumeration STRK = new AccumulatorScheduleEnumeration(3);
  public static final AccumulatorScheduleEnumeration END = new AccumulatorScheduleEnumeration(4);

  static {
    // Each constant is stored at the index equal to its own code, in ascending order. For example,
    // OBS with value 1 goes to index 1.
    AccumulatorScheduleEnumValues.insertElementAt(AccumulatorScheduleEnumeration.UNDEFINED, AccumulatorScheduleEnumeration.UNDEFINED.getValue());
    AccumulatorScheduleEnumValues.insertElementAt(AccumulatorScheduleEnumeration.OBS, AccumulatorScheduleEnumeration.OBS.getValue());
    AccumulatorScheduleEnumValues.insertElementAt(AccumulatorScheduleEnumeration.EXP, AccumulatorScheduleEnumeration.EXP.getValue());
    AccumulatorScheduleEnumValues.insertElementAt(AccumulatorScheduleEnumeration.STRK, AccumulatorScheduleEnumeration.STRK.getValue());
    AccumulatorScheduleEnumValues.insertElementAt(AccumulatorScheduleEnumeration.END, AccumulatorScheduleEnumeration.END.getValue());

    AccumulatorScheduleShortNames.insertElementAt("UNDEFINED", AccumulatorScheduleEnumeration.UNDEFINED.getValue());
    AccumulatorScheduleShortNames.insertElementAt("OBS", AccumulatorScheduleEnumeration.OBS.getValue());
    AccumulatorScheduleShortNames.insertElementAt("EXP", AccumulatorScheduleEnumeration.EXP.getValue());
    AccumulatorScheduleShortNames.insertElementAt("STRK", AccumulatorScheduleEnumeration.STRK.getValue());
    AccumulatorScheduleShortNames.insertElementAt("END", AccumulatorScheduleEnumeration.END.getValue());

    // Long names are the same as the short names for every code.
    AccumulatorScheduleLongNames.insertElementAt("UNDEFINED", AccumulatorScheduleEnumeration.UNDEFINED.getValue());
    AccumulatorScheduleLongNames.insertElementAt("OBS", AccumulatorScheduleEnumeration.OBS.getValue());
    AccumulatorScheduleLongNames.insertElementAt("EXP", AccumulatorScheduleEnumeration.EXP.getValue());
    AccumulatorScheduleLongNames.insertElementAt("STRK", AccumulatorScheduleEnumeration.STRK.getValue());
    AccumulatorScheduleLongNames.insertElementAt("END", AccumulatorScheduleEnumeration.END.getValue());
   
    AccumulatorScheduleDescriptions.insertElementAt("UNDEFINED", AccumulatorScheduleEnumeration.UNDEFINED.getValue());
    // Only UNDEFINED has a non-empty description. The other four codes map to an empty string.
    AccumulatorScheduleDescriptions.insertElementAt("", AccumulatorScheduleEnumeration.OBS.getValue());
    AccumulatorScheduleDescriptions.insertElementAt("", AccumulatorScheduleEnumeration.EXP.getValue());
    AccumulatorScheduleDescriptions.insertElementAt("", AccumulatorScheduleEnumeration.STRK.getValue());
    AccumulatorScheduleDescriptions.insertElementAt("", AccumulatorScheduleEnumeration.END.getValue());
}

  @Override
public OTCCollection getEnumValues() {
    // Returns the static collection itself, so every instance shares it and any change made
    // through it is seen by all callers.
    return AccumulatorScheduleEnumValues;
  }

  @Override
public	OTCCollection getShortNames() {
    return AccumulatorScheduleShortNames;
  }

  @Override
public	OTCCollection getLongNames() {
    return AccumulatorScheduleLongNames;
  }

  @Override
public	OTCCollection getDescriptions() {
    return AccumulatorScheduleDescriptions;
  }

  @Override
public String getClassName() {
    // Returns a fixed simple class name rather than one obtained by reflection.
    return "AccumulatorScheduleEnumeration";
  }
}
