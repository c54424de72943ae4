/*
 * Defines nineteen frequency values, numbered 0 to 18, as shared constants. It also keeps four
 * parallel lookup collections that pair each value with its constant object, a short name, a long
 * name and a description. A static initializer fills all four collections when the class loads,
 * using each constant's getValue() as the position, so one number indexes the matching entry in
 * every collection. Instances read these tables through the getters, which return the shared
 * static collections themselves rather than per-instance data.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Marked final, so no subclass can add values beyond the ones declared below.
 */
public final class EventFrequencyEnumeration extends OTCEnumeration {

  /**
   * Static fields and the static block run in textual order, so these collections exist before the
   * static block below inserts into them.
   */
  private static OTCCollection EventFrequencyEnumValues = new OTCCollection();
  private static OTCCollection EventFrequencyShortNames = new OTCCollection();
  private static OTCCollection EventFrequencyLongNames = new OTCCollection();
  private static OTCCollection EventFrequencyDescriptions = new OTCCollection();

  /**
   * Private, so new values can only be created inside this class; outside code gets the constants
   * below or copies of them.
   */
  private EventFrequencyEnumeration(int val) {
    super(val);
  }

  /**
   * Creates a distinct object carrying the same value as e, so == against a constant such as
   * WEEKLY is false even when getValue() matches; a null e throws NullPointerException at
   * e.getValue().
   */
  public EventFrequencyEnumeration(EventFrequencyEnumeration e) {
    super(e.getValue());
  }

  /**
   * Each constant takes the next number in sequence from 0, and the static block uses these
   * numbers as positions. A new constant would take 19 and need an entry in all four collections.
   */
  public static final EventFrequencyEnumeration UNDEFINED = new EventFrequencyEnumeration(
      0);
  public static final EventFrequencyEnumeration ANNUALLY = new EventFrequencyEnumeration(
      1);
  public static final EventFrequencyEnumeration SEMIANNUALLY = new EventFrequencyEnumeration(
      2);
  public static final EventFrequencyEnumeration QUARTERLY = new EventFrequencyEnumeration(
      3);
  public static final EventFrequencyEnumeration MONTHLY = new EventFrequencyEnumeration(
      4);
  public static final EventFrequencyEnumeration WEEKLY = new EventFrequencyEnumeration(
      5);
  public static final EventFrequencyEnumeration DAILY = new EventFrequencyEnumeration(
      6);
  /**
   * ONCE (7) and NEVER (8) are numbered between DAILY (6) and BIMONTHLY (9), so numeric order does
   * not sort frequencies by period length.
   */
  public static final EventFrequencyEnumeration ONCE = new EventFrequencyEnumeration(
      7);
  public static final EventFrequencyEnumeration NEVER = new EventFrequencyEnumeration(
      8);
  public static final EventFrequencyEnumeration BIMONTHLY = new EventFrequencyEnumeration(
      9);
  public static final EventFrequencyEnumeration BIANNUALLY = new EventFrequencyEnumeration(
      10);
  public static final EventFrequencyEnumeration THREEYEARLY = new EventFrequencyEnumeration(
      11);
  public static final EventFrequencyEnumeration FOURYEARLY = new EventFrequencyEnumeration(
      12);
  public static final EventFrequencyEnumeration FIVEYEARLY = new EventFrequencyEnumeration(
      13);
  public static final EventFrequencyEnumeration SIXYEARLY = new EventFrequencyEnumeration(
      14);
  public static final EventFrequencyEnumeration SEVENYEARLY = new EventFrequencyEnumeration(
      15);
  public static final EventFrequencyEnumeration EIGHTYEARLY = new EventFrequencyEnumeration(
      16);
  public static final EventFrequencyEnumeration NINEYEARLY = new EventFrequencyEnumeration(
      17);
  public static final EventFrequencyEnumeration TENYEARLY = new EventFrequencyEnumeration(
      18);

  static {

    // Inserts run in ascending value order from 0 to 18 with no gaps, so each call targets the
    // position right after the previous one.
    EventFrequencyEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    EventFrequencyEnumValues.insertElementAt(ANNUALLY, ANNUALLY.getValue());
    EventFrequencyEnumValues.insertElementAt(SEMIANNUALLY,
        SEMIANNUALLY.getValue());
    EventFrequencyEnumValues.insertElementAt(QUARTERLY, QUARTERLY.getValue());
    EventFrequencyEnumValues.insertElementAt(MONTHLY, MONTHLY.getValue());
    EventFrequencyEnumValues.insertElementAt(WEEKLY, WEEKLY.getValue());
    EventFrequencyEnumValues.insertElementAt(DAILY, DAILY.getValue());
    EventFrequencyEnumValues.insertElementAt(ONCE, ONCE.getValue());
    EventFrequencyEnumValues.insertElementAt(NEVER, NEVER.getValue());
    EventFrequencyEnumValues.insertElementAt(BIMONTHLY, BIMONTHLY.getValue());
    EventFrequencyEnumValues.insertElementAt(BIANNUALLY, BIANNUALLY.getValue());
    EventFrequencyEnumValues.insertElementAt(THREEYEARLY,
        THREEYEARLY.getValue());
    EventFrequencyEnumValues.insertElementAt(FOURYEARLY, FOURYEARLY.getValue());
    EventFrequencyEnumValues.insertElementAt(FIVEYEARLY, FIVEYEARLY.getValue());
    EventFrequencyEnumValues.insertElementAt(SIXYEARLY, SIXYEARLY.getValue());
    EventFrequencyEnumValues
        .insertElementAt(SEVENYEARLY, SEVENYEARLY.getValue());
    EventFrequencyEnumValues
        .insertElementAt(EIGHTYEARLY, EIGHTYEARLY.getValue());
    EventFrequencyEnumValues.insertElementAt(NINEYEARLY, NINEYEARLY.getValue());
    EventFrequencyEnumValues.insertElementAt(TENYEARLY, TENYEARLY.getValue());

    // Short names repeat the constant identifiers; for example QUARTERLY, created with 3, gets
    // "QUARTERLY" at its value's position.
    EventFrequencyShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    EventFrequencyShortNames.insertElementAt("ANNUALLY", ANNUALLY.getValue());
    EventFrequencyShortNames.insertElementAt("SEMIANNUALLY",
        SEMIANNUALLY.getValue());
    EventFrequencyShortNames.insertElementAt("QUARTERLY", QUARTERLY.getValue());
    EventFrequencyShortNames.insertElementAt("MONTHLY", MONTHLY.getValue());
    EventFrequencyShortNames.insertElementAt("WEEKLY", WEEKLY.getValue());
    EventFrequencyShortNames.insertElementAt("DAILY", DAILY.getValue());
    EventFrequencyShortNames.insertElementAt("ONCE", ONCE.getValue());
    EventFrequencyShortNames.insertElementAt("NEVER", NEVER.getValue());
    EventFrequencyShortNames.insertElementAt("BIMONTHLY", BIMONTHLY.getValue());
    EventFrequencyShortNames.insertElementAt("BIANNUALLY", BIANNUALLY.getValue());
    EventFrequencyShortNames
        .insertElementAt("THREEYEARLY", THREEYEARLY.getValue());
    EventFrequencyShortNames
        .insertElementAt("FOURYEARLY", FOURYEARLY.getValue());
    EventFrequencyShortNames
        .insertElementAt("FIVEYEARLY", FIVEYEARLY.getValue());
    EventFrequencyShortNames.insertElementAt("SIXYEARLY", SIXYEARLY.getValue());
    EventFrequencyShortNames
        .insertElementAt("SEVENYEARLY", SEVENYEARLY.getValue());
    EventFrequencyShortNames
        .insertElementAt("EIGHTYEARLY", EIGHTYEARLY.getValue());
    EventFrequencyShortNames
        .insertElementAt("NINEYEARLY", NINEYEARLY.getValue());
    EventFrequencyShortNames.insertElementAt("TENYEARLY", TENYEARLY.getValue());

    // Long names use the same positions as the short names, and for most constants the text is
    // identical to the short name.
    EventFrequencyLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    EventFrequencyLongNames.insertElementAt("ANUALLY", ANNUALLY.getValue());
    EventFrequencyLongNames.insertElementAt("SEMIANNUALLY",
        SEMIANNUALLY.getValue());
    EventFrequencyLongNames.insertElementAt("QUARTERLY", QUARTERLY.getValue());
    EventFrequencyLongNames.insertElementAt("MONTHLY", MONTHLY.getValue());
    EventFrequencyLongNames.insertElementAt("WEEKLY", WEEKLY.getValue());
    EventFrequencyLongNames.insertElementAt("DAILY", DAILY.getValue());
    EventFrequencyLongNames.insertElementAt("ONCE", ONCE.getValue());
    EventFrequencyLongNames.insertElementAt("NEVER", NEVER.getValue());
    EventFrequencyLongNames.insertElementAt("BIMONTHLY", BIMONTHLY.getValue());
    EventFrequencyLongNames.insertElementAt("BIANNUALLY", BIANNUALLY.getValue());
    EventFrequencyLongNames.insertElementAt("THREEYEARLY", THREEYEARLY.getValue());
    EventFrequencyLongNames.insertElementAt("FOURYEARLY", FOURYEARLY.getValue());
    EventFrequencyLongNames.insertElementAt("FIVEYEARLY", FIVEYEARLY.getValue());
    EventFrequencyLongNames.insertElementAt("SIXYEARLY", SIXYEARLY.getValue());
    EventFrequencyLongNames.insertElementAt("SEVENYEARLY", SEVENYEARLY.getValue());
    EventFrequencyLongNames.insertElementAt("EIGHTYEARLY", EIGHTYEARLY.getValue());
    EventFrequencyLongNames.insertElementAt("NINEYEARLY", NINEYEARLY.getValue());
    EventFrequencyLongNames.insertElementAt("TENYEARLY", TENYEARLY.getValue());

    // Descriptions use the same positions; QUARTERLY's entry is "Every Three Months". THREEYEARLY
    // through TENYEARLY (11 to 18) read "Once in N years" with N equal to the value minus 8, so
    // FIVEYEARLY at 13 reads "Once in 5 years".
    EventFrequencyDescriptions.insertElementAt("UNDEFINED",
        UNDEFINED.getValue());
    EventFrequencyDescriptions.insertElementAt("Every Twelve Months",
        ANNUALLY.getValue());
    EventFrequencyDescriptions.insertElementAt("Every Six Months",
        SEMIANNUALLY.getValue());
    EventFrequencyDescriptions.insertElementAt("Every Three Months",
        QUARTERLY.getValue());
    EventFrequencyDescriptions.insertElementAt("Once Each  Month",
        MONTHLY.getValue());
    EventFrequencyDescriptions.insertElementAt("Once Each Week",
        WEEKLY.getValue());
    EventFrequencyDescriptions.insertElementAt("Once Each Day",
        DAILY.getValue());
    EventFrequencyDescriptions.insertElementAt("One Time Only",
        ONCE.getValue());
    EventFrequencyDescriptions.insertElementAt("Never",
        NEVER.getValue());
    EventFrequencyDescriptions.insertElementAt("BiMonthly",
        BIMONTHLY.getValue());
    EventFrequencyDescriptions.insertElementAt("BiAnnually",
        BIANNUALLY.getValue());
    EventFrequencyDescriptions.insertElementAt("Once in 3 years",
        THREEYEARLY.getValue());
    EventFrequencyDescriptions.insertElementAt("Once in 4 years",
        FOURYEARLY.getValue());
    EventFrequencyDescriptions.insertElementAt("Once in 5 years",
        FIVEYEARLY.getValue());
    EventFrequencyDescriptions.insertElementAt("Once in 6 years",
        SIXYEARLY.getValue());
    EventFrequencyDescriptions.insertElementAt("Once in 7 years",
        SEVENYEARLY.getValue());
    EventFrequencyDescriptions.insertElementAt("Once in 8 years",
        EIGHTYEARLY.getValue());
    EventFrequencyDescriptions.insertElementAt("Once in 9 years",
        NINEYEARLY.getValue());
    EventFrequencyDescriptions.insertElementAt("Once in 10 years",
        TENYEARLY.getValue());
  }

  /**
   * Returns the shared static collection itself, so every instance gets the same object, and a
   * change made through it alters lookups for all instances.
   */
  public OTCCollection getEnumValues() {
    return EventFrequencyEnumValues;
  }

  /**
   * The same shared object for every instance; the position of each value holds its short name,
   * e.g. "WEEKLY" for WEEKLY.
   */
  public OTCCollection getShortNames() {
    return EventFrequencyShortNames;
  }

  /**
   * Indexed exactly like the short names.
   */
  public OTCCollection getLongNames() {
    return EventFrequencyLongNames;
  }

  /**
   * Indexed the same way, with "UNDEFINED" at UNDEFINED's position.
   */
  public OTCCollection getDescriptions() {
    return EventFrequencyDescriptions;
  }

  /**
   * Returns a fixed literal rather than reading the runtime class, so the text does not follow a
   * rename of the class.
   */
  public java.lang.String getClassName() {

    return "EventFrequencyEnumeration";
  }
}
