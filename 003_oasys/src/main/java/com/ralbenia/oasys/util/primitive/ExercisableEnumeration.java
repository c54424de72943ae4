/*
 * Defines five exercise values, numbered 0 to 4, as shared constants. A static initializer places
 * each constant, its short name, its long name and its description into four parallel collections
 * at the position given by getValue(). The getters return those shared static collections, so one
 * value number looks up matching entries across all four.
 */
package com.ralbenia.oasys.util.primitive;

public final class ExercisableEnumeration extends OTCEnumeration {

  private static OTCCollection ExercisableEnumValues = new OTCCollection();
  private static OTCCollection ExercisableShortNames = new OTCCollection();
  private static OTCCollection ExercisableLongNames = new OTCCollection();
  private static OTCCollection ExercisableDescriptions = new OTCCollection();

  /**
   * Private, so no values beyond the five constants are minted here.
   */
  private ExercisableEnumeration(int val) {
    super(val);
  }

  /**
   * Produces a distinct object with e's value; == against the constant is false, and a null e
   * throws NullPointerException.
   */
  public ExercisableEnumeration(ExercisableEnumeration e) {
    super(e.getValue());
  }

  /**
   * Numbered from 0 without gaps, because the static block uses each number as the insert
   * position.
   */
  public static final ExercisableEnumeration UNDEFINED = new ExercisableEnumeration(
      0);
  public static final ExercisableEnumeration IN_WHOLE = new ExercisableEnumeration(
      1);
  public static final ExercisableEnumeration IN_PART = new ExercisableEnumeration(
      2);
  public static final ExercisableEnumeration IN_WHOLE_OR_PART = new ExercisableEnumeration(
      3);
  /**
   * NA takes 4, the last position; a new value would take 5 and need entries in all four
   * collections.
   */
  public static final ExercisableEnumeration NA = new ExercisableEnumeration(4);

  static {

    ExercisableEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    ExercisableEnumValues.insertElementAt(IN_WHOLE, IN_WHOLE.getValue());
    ExercisableEnumValues.insertElementAt(IN_PART, IN_PART.getValue());
    ExercisableEnumValues.insertElementAt(IN_WHOLE_OR_PART,
        IN_WHOLE_OR_PART.getValue());
    ExercisableEnumValues.insertElementAt(NA, NA.getValue());

    // Short and long names are identical here, including the underscores in IN_WHOLE_OR_PART.
    ExercisableShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    ExercisableShortNames.insertElementAt("IN_WHOLE", IN_WHOLE.getValue());
    ExercisableShortNames.insertElementAt("IN_PART", IN_PART.getValue());
    ExercisableShortNames.insertElementAt("IN_WHOLE_OR_PART",
        IN_WHOLE_OR_PART.getValue());
    ExercisableShortNames.insertElementAt("NA", NA.getValue());

    ExercisableLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    ExercisableLongNames.insertElementAt("IN_WHOLE", IN_WHOLE.getValue());
    ExercisableLongNames.insertElementAt("IN_PART", IN_PART.getValue());
    ExercisableLongNames.insertElementAt("IN_WHOLE_OR_PART",
        IN_WHOLE_OR_PART.getValue());
    ExercisableLongNames.insertElementAt("NA", NA.getValue());

    // IN_WHOLE_OR_PART, created with 3, gets "exercise all or part of the swap notional" at its
    // value's position, matching its name entries.
    ExercisableDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    ExercisableDescriptions.insertElementAt("exercise all of the swap notional",
        IN_WHOLE.getValue());
    ExercisableDescriptions.insertElementAt("exercise part of the swap notional",
        IN_PART.getValue());
    ExercisableDescriptions.insertElementAt("exercise all or part of the swap notional",
        IN_WHOLE_OR_PART.getValue());
    ExercisableDescriptions.insertElementAt("not applicable", NA.getValue());
  }

  /**
   * Returns the shared static collection itself, so changes through it affect every instance.
   */
  public OTCCollection getEnumValues() {
    return ExercisableEnumValues;
  }

  public OTCCollection getShortNames() {
    return ExercisableShortNames;
  }

  public OTCCollection getLongNames() {
    return ExercisableLongNames;
  }

  public OTCCollection getDescriptions() {
    return ExercisableDescriptions;
  }

  /**
   * Returns a fixed literal, not a name derived from the runtime class.
   */
  public java.lang.String getClassName() {

    return "ExercisableEnumeration";
  }
}
