/*
 * Defines twenty trade-termination reasons as constants of an OTCEnumeration subclass, numbered
 * without gaps from 0 (UNDEFINED) to 19 (NOTIONAL_INCREASE). A static block runs once when the
 * class is initialised. It fills four shared collections with the constants, their short display
 * names, their long display names and their descriptions, each placed at the index equal to the
 * constant's value. Position n therefore describes the same reason in all four collections, and
 * the getters return these collections so code can resolve a value to its labels.
 */
package com.ralbenia.oasys.util.primitive;

public final class TradeTerminationReasonEnumeration extends OTCEnumeration
{
/**
 * Four parallel tables keyed by position. They are declared ahead of the constants and the static
 * block because static fields initialise in source order, and the block writes into them.
 */
private static OTCCollection TradeTerminationReasonEnumValues = new OTCCollection();
private static OTCCollection TradeTerminationReasonShortNames = new OTCCollection();
private static OTCCollection TradeTerminationReasonLongNames = new OTCCollection();
private static OTCCollection TradeTerminationReasonDescriptions = new OTCCollection();

/**
 * Private, and the class is final, so no code can create a value outside 0 to 19 from a raw int; a
 * new reason can only be added as a constant here.
 */
private TradeTerminationReasonEnumeration(int value)
{
  super(value);
}

/**
 * Copies the numeric value of an existing reason into a new object. The copy matches the original
 * through getValue(), but an == test against the constant fails.
 */
public TradeTerminationReasonEnumeration(TradeTerminationReasonEnumeration object)
{
  super(object.getValue());
}

/**
 * Each constant's number is its index into every table filled below. Adding a reason therefore
 * means taking the next number, 20, and inserting it into all four tables in the static block.
 */
public static final TradeTerminationReasonEnumeration UNDEFINED = new TradeTerminationReasonEnumeration(0);
   public static final TradeTerminationReasonEnumeration MANUAL = new TradeTerminationReasonEnumeration(1);
   public static final TradeTerminationReasonEnumeration BOUGHTBACK = new TradeTerminationReasonEnumeration(2);
   public static final TradeTerminationReasonEnumeration EXERCISED = new TradeTerminationReasonEnumeration(3);
   public static final TradeTerminationReasonEnumeration MATURED = new TradeTerminationReasonEnumeration(4);
   public static final TradeTerminationReasonEnumeration PUTBACK = new TradeTerminationReasonEnumeration(5);
   public static final TradeTerminationReasonEnumeration ASSIGNED = new TradeTerminationReasonEnumeration(6);
   public static final TradeTerminationReasonEnumeration PARTIALLY_BOUGHTBACK = new TradeTerminationReasonEnumeration(7);
   public static final TradeTerminationReasonEnumeration CHANGED_STRIKE = new TradeTerminationReasonEnumeration(8);
   public static final TradeTerminationReasonEnumeration EXTENDED = new TradeTerminationReasonEnumeration(9);
   public static final TradeTerminationReasonEnumeration CONTRACT_REVISION = new TradeTerminationReasonEnumeration(10);
   public static final TradeTerminationReasonEnumeration STOCK_SPLIT = new TradeTerminationReasonEnumeration(11);
   public static final TradeTerminationReasonEnumeration STOCK_DIVIDEND = new TradeTerminationReasonEnumeration(12);
   public static final TradeTerminationReasonEnumeration CANCEL = new TradeTerminationReasonEnumeration(13);
   public static final TradeTerminationReasonEnumeration KNOCK_IN_EXPIRE = new TradeTerminationReasonEnumeration(14);
   public static final TradeTerminationReasonEnumeration KNOCK_OUT = new TradeTerminationReasonEnumeration(15);
   public static final TradeTerminationReasonEnumeration EMU_CONVERSION = new TradeTerminationReasonEnumeration(16);
   public static final TradeTerminationReasonEnumeration PARTIAL_EXERCISE = new TradeTerminationReasonEnumeration(17);
   public static final TradeTerminationReasonEnumeration ALLOCATION = new TradeTerminationReasonEnumeration(18);
   /**
    * NOTIONAL_INCREASE holds the highest value, 19, which is also the last index filled in each
    * table.
    */
   public static final TradeTerminationReasonEnumeration NOTIONAL_INCREASE = new TradeTerminationReasonEnumeration(19);
static {
  // Inserts run in ascending value order from 0. For example, CANCEL, value 13, is inserted at
  // index 13 after indexes 0 to 12 already hold the earlier reasons.
  TradeTerminationReasonEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(MANUAL, MANUAL.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(BOUGHTBACK, BOUGHTBACK.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(EXERCISED, EXERCISED.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(MATURED, MATURED.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(PUTBACK, PUTBACK.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(ASSIGNED, ASSIGNED.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(PARTIALLY_BOUGHTBACK, PARTIALLY_BOUGHTBACK.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(CHANGED_STRIKE, CHANGED_STRIKE.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(EXTENDED, EXTENDED.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(CONTRACT_REVISION, CONTRACT_REVISION.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(STOCK_SPLIT, STOCK_SPLIT.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(STOCK_DIVIDEND, STOCK_DIVIDEND.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(CANCEL, CANCEL.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(KNOCK_IN_EXPIRE, KNOCK_IN_EXPIRE.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(KNOCK_OUT, KNOCK_OUT.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(EMU_CONVERSION, EMU_CONVERSION.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(PARTIAL_EXERCISE, PARTIAL_EXERCISE.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(ALLOCATION, ALLOCATION.getValue());
   TradeTerminationReasonEnumValues.insertElementAt(NOTIONAL_INCREASE, NOTIONAL_INCREASE.getValue());
  
  // Short names are display text rather than the constant identifiers: BOUGHTBACK (2) maps to
  // "Bought Back" and PUTBACK (5) to "Put Back". UNDEFINED alone keeps its identifier spelling.
  TradeTerminationReasonShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
   TradeTerminationReasonShortNames.insertElementAt("Manual", MANUAL.getValue());
   TradeTerminationReasonShortNames.insertElementAt("Bought Back", BOUGHTBACK.getValue());
   TradeTerminationReasonShortNames.insertElementAt("Exercised", EXERCISED.getValue());
   TradeTerminationReasonShortNames.insertElementAt("Matured", MATURED.getValue());
   TradeTerminationReasonShortNames.insertElementAt("Put Back", PUTBACK.getValue());
   TradeTerminationReasonShortNames.insertElementAt("Assigned", ASSIGNED.getValue());
   TradeTerminationReasonShortNames.insertElementAt("Partially Boughtback", PARTIALLY_BOUGHTBACK.getValue());
   TradeTerminationReasonShortNames.insertElementAt("Changed Strike", CHANGED_STRIKE.getValue());
   TradeTerminationReasonShortNames.insertElementAt("Extended", EXTENDED.getValue());
   TradeTerminationReasonShortNames.insertElementAt("Contract Revision", CONTRACT_REVISION.getValue());
   TradeTerminationReasonShortNames.insertElementAt("Stock Split", STOCK_SPLIT.getValue());
   TradeTerminationReasonShortNames.insertElementAt("Stock Dividend", STOCK_DIVIDEND.getValue());
   TradeTerminationReasonShortNames.insertElementAt("Cancel", CANCEL.getValue());
   TradeTerminationReasonShortNames.insertElementAt("Knock In Expire", KNOCK_IN_EXPIRE.getValue());
   TradeTerminationReasonShortNames.insertElementAt("Knock Out", KNOCK_OUT.getValue());
   TradeTerminationReasonShortNames.insertElementAt("EMU Conversion", EMU_CONVERSION.getValue());
   TradeTerminationReasonShortNames.insertElementAt("Partial Exercise", PARTIAL_EXERCISE.getValue());
   TradeTerminationReasonShortNames.insertElementAt("Allocation", ALLOCATION.getValue());
   TradeTerminationReasonShortNames.insertElementAt("Notional Increase", NOTIONAL_INCREASE.getValue());
  
  // Filled in the same value order as the short names, so index 12 yields "Stock Dividend" in both
  // tables.
  TradeTerminationReasonLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
   // MANUAL is the only reason whose long name, "Manually Terminated", differs from its short
   // name, "Manual"; every other long name repeats its short name exactly.
   TradeTerminationReasonLongNames.insertElementAt("Manually Terminated", MANUAL.getValue());
   TradeTerminationReasonLongNames.insertElementAt("Bought Back", BOUGHTBACK.getValue());
   TradeTerminationReasonLongNames.insertElementAt("Exercised", EXERCISED.getValue());
   TradeTerminationReasonLongNames.insertElementAt("Matured", MATURED.getValue());
   TradeTerminationReasonLongNames.insertElementAt("Put Back", PUTBACK.getValue());
   TradeTerminationReasonLongNames.insertElementAt("Assigned", ASSIGNED.getValue());
   TradeTerminationReasonLongNames.insertElementAt("Partially Boughtback", PARTIALLY_BOUGHTBACK.getValue());
   TradeTerminationReasonLongNames.insertElementAt("Changed Strike", CHANGED_STRIKE.getValue());
   TradeTerminationReasonLongNames.insertElementAt("Extended", EXTENDED.getValue());
   TradeTerminationReasonLongNames.insertElementAt("Contract Revision", CONTRACT_REVISION.getValue());
   TradeTerminationReasonLongNames.insertElementAt("Stock Split", STOCK_SPLIT.getValue());
   TradeTerminationReasonLongNames.insertElementAt("Stock Dividend", STOCK_DIVIDEND.getValue());
   TradeTerminationReasonLongNames.insertElementAt("Cancel", CANCEL.getValue());
   TradeTerminationReasonLongNames.insertElementAt("Knock In Expire", KNOCK_IN_EXPIRE.getValue());
   TradeTerminationReasonLongNames.insertElementAt("Knock Out", KNOCK_OUT.getValue());
   TradeTerminationReasonLongNames.insertElementAt("EMU Conversion", EMU_CONVERSION.getValue());
   TradeTerminationReasonLongNames.insertElementAt("Partial Exercise", PARTIAL_EXERCISE.getValue());
   TradeTerminationReasonLongNames.insertElementAt("Allocation", ALLOCATION.getValue());
   TradeTerminationReasonLongNames.insertElementAt("Notional Increase", NOTIONAL_INCREASE.getValue());
  
  // Only values 0 to 5 get real text. From ASSIGNED (6) through NOTIONAL_INCREASE (19), the slot
  // holds an empty string, so every index from 0 to 19 still receives an entry.
  TradeTerminationReasonDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("A termination which was manually imposed due to lack of system support.", MANUAL.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("Transaction was terminated prior to maturity by mutual consent of the parties.", BOUGHTBACK.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("Option was exercised.", EXERCISED.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("Transaction reached its maturity date.", MATURED.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("Termination status of swap that was terminated due to exercise of swap option to cancel.", PUTBACK.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("", ASSIGNED.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("", PARTIALLY_BOUGHTBACK.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("", CHANGED_STRIKE.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("", EXTENDED.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("", CONTRACT_REVISION.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("", STOCK_SPLIT.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("", STOCK_DIVIDEND.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("", CANCEL.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("", KNOCK_IN_EXPIRE.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("", KNOCK_OUT.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("", EMU_CONVERSION.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("", PARTIAL_EXERCISE.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("", ALLOCATION.getValue());
   TradeTerminationReasonDescriptions.insertElementAt("", NOTIONAL_INCREASE.getValue());
  
}
/**
 * Returns the shared static table itself rather than a copy, so all instances, and any caller that
 * changes it, act on the same collection.
 */
public OTCCollection getEnumValues()
{
  return TradeTerminationReasonEnumValues;
}
/**
 * Index this by getValue() for the short label; for example, index 8 gives "Changed Strike".
 */
public OTCCollection getShortNames()
{
  return TradeTerminationReasonShortNames;
}
/**
 * Index 1 gives "Manually Terminated", the one long label that differs from its short form.
 */
public OTCCollection getLongNames()
{
  return TradeTerminationReasonLongNames;
}
/**
 * Index 4 gives "Transaction reached its maturity date."; indexes 6 to 19 give an empty string.
 */
public OTCCollection getDescriptions()
{
  return TradeTerminationReasonDescriptions;
}
/**
 * A literal rather than a name taken from the runtime class, so renaming the class leaves this
 * text unchanged.
 */
public String getClassName()
{
  return "TradeTerminationReasonEnumeration";
}
}
