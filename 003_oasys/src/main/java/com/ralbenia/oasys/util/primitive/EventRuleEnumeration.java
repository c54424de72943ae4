/*
 * Defines five rule values, numbered 0 to 4, as shared constants. A static initializer fills four
 * parallel collections with each constant, its short name, its long name and its description, at
 * the position given by its getValue(). The getters return those shared static collections, so
 * every instance reads the same tables.
 */
package com.ralbenia.oasys.util.primitive;

public final class EventRuleEnumeration extends OTCEnumeration {

  private static OTCCollection EventRuleEnumValues = new OTCCollection();
  private static OTCCollection EventRuleShortNames = new OTCCollection();
  private static OTCCollection EventRuleLongNames = new OTCCollection();
  private static OTCCollection EventRuleDescriptions = new OTCCollection();

  /**
   * Private, so only this class creates the numbered values.
   */
  private EventRuleEnumeration(int val) {
    super(val);
  }

  /**
   * Makes a separate object with e's value, so it is not == to the matching constant; a null e
   * throws NullPointerException.
   */
  public EventRuleEnumeration(EventRuleEnumeration e) {
    super(e.getValue());
  }

  /**
   * These numbers double as positions in all four collections; a new rule would take 5 and need an
   * entry in each.
   */
  public static final EventRuleEnumeration UNDEFINED = new EventRuleEnumeration(0);
  public static final EventRuleEnumeration ONCE = new EventRuleEnumeration(1);
  public static final EventRuleEnumeration CONTINUOUS = new EventRuleEnumeration(2);
  public static final EventRuleEnumeration DISCRETE = new EventRuleEnumeration(3);
  public static final EventRuleEnumeration SCHEDULED = new EventRuleEnumeration(4);

  static {

    EventRuleEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    EventRuleEnumValues.insertElementAt(ONCE, ONCE.getValue());
    EventRuleEnumValues.insertElementAt(CONTINUOUS, CONTINUOUS.getValue());
    EventRuleEnumValues.insertElementAt(DISCRETE, DISCRETE.getValue());
    EventRuleEnumValues.insertElementAt(SCHEDULED, SCHEDULED.getValue());

    EventRuleShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    EventRuleShortNames.insertElementAt("ONCE", ONCE.getValue());
    EventRuleShortNames.insertElementAt("CONTINUOUS", CONTINUOUS.getValue());
    EventRuleShortNames.insertElementAt("DISCRETE", DISCRETE.getValue());
    EventRuleShortNames.insertElementAt("SCHEDULED", SCHEDULED.getValue());

    // Long names match the short names text for text at every position.
    EventRuleLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    EventRuleLongNames.insertElementAt("ONCE", ONCE.getValue());
    EventRuleLongNames.insertElementAt("CONTINUOUS", CONTINUOUS.getValue());
    EventRuleLongNames.insertElementAt("DISCRETE", DISCRETE.getValue());
    EventRuleLongNames.insertElementAt("SCHEDULED", SCHEDULED.getValue());

    // Every position from 0 to 4 gets an entry, so each value has a description slot at its own
    // index.
    EventRuleDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    EventRuleDescriptions.insertElementAt("", ONCE.getValue());
    EventRuleDescriptions.insertElementAt("", CONTINUOUS.getValue());
    EventRuleDescriptions.insertElementAt("", DISCRETE.getValue());
    EventRuleDescriptions.insertElementAt("", SCHEDULED.getValue());
  }

  /**
   * Returns the shared static collection, not a per-instance copy.
   */
  public OTCCollection getEnumValues() {
    return EventRuleEnumValues;
  }

  public OTCCollection getShortNames() {
    return EventRuleShortNames;
  }

  public OTCCollection getLongNames() {
    return EventRuleLongNames;
  }

  public OTCCollection getDescriptions() {
    return EventRuleDescriptions;
  }

  /**
   * Fixed literal, independent of the runtime class.
   */
  public java.lang.String getClassName() {

    return "EventRuleEnumeration";
  }
}
