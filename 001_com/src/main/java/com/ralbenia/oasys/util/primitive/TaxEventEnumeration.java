/*
 * Defines the tax-event constants UNDEFINED, MATURITY, EARLY_TERM, SETTLEMENT and AMORTIZATION,
 * numbered 0 to 4, as an OTCEnumeration subclass. A static block files each constant, its short
 * name, its long name and its description under its numeric value in four shared collections, and
 * the instance getters return those collections.
 */
package com.ralbenia.oasys.util.primitive;

public final class TaxEventEnumeration extends OTCEnumeration
{
/**
 * Must stay above the static block: static initialisers run top to bottom, so the collections have
 * to be created before the block fills them.
 */
private static OTCCollection TaxEventEnumValues = new OTCCollection();
private static OTCCollection TaxEventShortNames = new OTCCollection();
private static OTCCollection TaxEventLongNames = new OTCCollection();
private static OTCCollection TaxEventDescriptions = new OTCCollection();

private TaxEventEnumeration(int value)
{
  super(value);
}

/**
 * Produces a new object carrying the same value, so the copy is never == to the constant it was
 * made from.
 */
public TaxEventEnumeration(TaxEventEnumeration object)
{
  super(object.getValue());
}

public static final TaxEventEnumeration UNDEFINED = new TaxEventEnumeration(0);
   public static final TaxEventEnumeration MATURITY = new TaxEventEnumeration(1);
   public static final TaxEventEnumeration EARLY_TERM = new TaxEventEnumeration(2);
   public static final TaxEventEnumeration SETTLEMENT = new TaxEventEnumeration(3);
   public static final TaxEventEnumeration AMORTIZATION = new TaxEventEnumeration(4);
static {
  // Each insert uses the constant's own value as its index. SETTLEMENT (3) sits at index 3 here,
  // and "SETTLEMENT" sits at index 3 in the short-name collection.
  TaxEventEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
   TaxEventEnumValues.insertElementAt(MATURITY, MATURITY.getValue());
   TaxEventEnumValues.insertElementAt(EARLY_TERM, EARLY_TERM.getValue());
   TaxEventEnumValues.insertElementAt(SETTLEMENT, SETTLEMENT.getValue());
   TaxEventEnumValues.insertElementAt(AMORTIZATION, AMORTIZATION.getValue());
  
  TaxEventShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
   TaxEventShortNames.insertElementAt("MATURITY", MATURITY.getValue());
   TaxEventShortNames.insertElementAt("EARLY_TERM", EARLY_TERM.getValue());
   TaxEventShortNames.insertElementAt("SETTLEMENT", SETTLEMENT.getValue());
   TaxEventShortNames.insertElementAt("AMORTIZATION", AMORTIZATION.getValue());
  
  TaxEventLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
   TaxEventLongNames.insertElementAt("MATURITY", MATURITY.getValue());
   TaxEventLongNames.insertElementAt("EARLY_TERM", EARLY_TERM.getValue());
   TaxEventLongNames.insertElementAt("SETTLEMENT", SETTLEMENT.getValue());
   TaxEventLongNames.insertElementAt("AMORTIZATION", AMORTIZATION.getValue());
  
  // Only UNDEFINED has a non-empty description; the other four slots hold an empty string.
  TaxEventDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
   TaxEventDescriptions.insertElementAt("", MATURITY.getValue());
   TaxEventDescriptions.insertElementAt("", EARLY_TERM.getValue());
   TaxEventDescriptions.insertElementAt("", SETTLEMENT.getValue());
   TaxEventDescriptions.insertElementAt("", AMORTIZATION.getValue());
  
}
/**
 * Returns the shared static collection itself, so every instance and caller sees the same object.
 */
public OTCCollection getEnumValues()
{
  return TaxEventEnumValues;
}
public OTCCollection getShortNames()
{
  return TaxEventShortNames;
}
public OTCCollection getLongNames()
{
  return TaxEventLongNames;
}
public OTCCollection getDescriptions()
{
  return TaxEventDescriptions;
}
public String getClassName()
{
  return "TaxEventEnumeration";
}
}
