/*
 * Defines four exercise-rule values, numbered 0 to 3, as shared constants. A static initializer
 * places each constant, its short name, its long name and its description into four parallel
 * collections at the position given by getValue(). The getters expose those shared static
 * collections, so any instance can turn a value number into its name or description text.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * derived from OTCEnumeration
 */
public final class ExerciseRuleEnumeration extends OTCEnumeration {

  /**
   * Created before the constants and the static block in textual order, so they exist when the
   * block inserts into them.
   */
  private static OTCCollection ExerciseRuleEnumValues = new OTCCollection();
  private static OTCCollection ExerciseRuleShortNames = new OTCCollection();
  private static OTCCollection ExerciseRuleLongNames = new OTCCollection();
  private static OTCCollection ExerciseRuleDescriptions = new OTCCollection();

  /**
   * Private, so the four constants below are the only values created here.
   */
  private ExerciseRuleEnumeration(int val) {
    super(val);
  }

  /**
   * Copies e's value into a new object that is not == to the constant; a null e throws
   * NullPointerException.
   */
  public ExerciseRuleEnumeration(ExerciseRuleEnumeration e) {
    super(e.getValue());
  }

  /**
   * Values run 0 to 3 with no gaps, since each also serves as the position in all four
   * collections.
   */
  public static final ExerciseRuleEnumeration UNDEFINED = new ExerciseRuleEnumeration(
      0);
  public static final ExerciseRuleEnumeration CONTINUOUS_AMERICAN = new ExerciseRuleEnumeration(
      1);
  public static final ExerciseRuleEnumeration EUROPEAN = new ExerciseRuleEnumeration(
      2);
  public static final ExerciseRuleEnumeration DISCRETE_AMERICAN = new ExerciseRuleEnumeration(
      3);

  static {

    ExerciseRuleEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    ExerciseRuleEnumValues.insertElementAt(CONTINUOUS_AMERICAN,
        CONTINUOUS_AMERICAN.getValue());
    ExerciseRuleEnumValues.insertElementAt(EUROPEAN, EUROPEAN.getValue());
    ExerciseRuleEnumValues.insertElementAt(DISCRETE_AMERICAN,
        DISCRETE_AMERICAN.getValue());

    ExerciseRuleShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    ExerciseRuleShortNames.insertElementAt("CONTINUOUS_AMERICAN",
        CONTINUOUS_AMERICAN.getValue());
    ExerciseRuleShortNames.insertElementAt("EUROPEAN", EUROPEAN.getValue());
    ExerciseRuleShortNames.insertElementAt("DISCRETE_AMERICAN",
        DISCRETE_AMERICAN.getValue());

    // Long names swap the underscore for a space, so CONTINUOUS_AMERICAN, created with 1, has
    // short name "CONTINUOUS_AMERICAN" and long name "CONTINUOUS AMERICAN" at the same position.
    ExerciseRuleLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    ExerciseRuleLongNames.insertElementAt("CONTINUOUS AMERICAN",
        CONTINUOUS_AMERICAN.getValue());
    ExerciseRuleLongNames.insertElementAt("EUROPEAN", EUROPEAN.getValue());
    ExerciseRuleLongNames.insertElementAt("DISCRETE AMERICAN",
        DISCRETE_AMERICAN.getValue());

    // Descriptions separate the rules by exercise days: a single interval of business days for
    // CONTINUOUS_AMERICAN, multiple intervals for DISCRETE_AMERICAN, and exactly one day for
    // EUROPEAN.
    ExerciseRuleDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    ExerciseRuleDescriptions
        .insertElementAt(
            "The option may be exercised on any business day within a single interval of time.",
            CONTINUOUS_AMERICAN.getValue());
    ExerciseRuleDescriptions
        .insertElementAt("There is exactly one day the option may be exercised.",
            EUROPEAN.getValue());
    ExerciseRuleDescriptions
        .insertElementAt(
            "The option may be exercised on any business day within multiple intervals of time.",
            DISCRETE_AMERICAN.getValue());
  }

  /**
   * Returns the shared static collection, so all instances see the same entries.
   */
  public OTCCollection getEnumValues() {
    return ExerciseRuleEnumValues;
  }

  public OTCCollection getShortNames() {
    return ExerciseRuleShortNames;
  }

  public OTCCollection getLongNames() {
    return ExerciseRuleLongNames;
  }

  public OTCCollection getDescriptions() {
    return ExerciseRuleDescriptions;
  }

  /**
   * Returns a fixed literal, not a name read from the runtime class.
   */
  public java.lang.String getClassName() {

    return "ExerciseRuleEnumeration";
  }
}
