/*
 * Defines a closed set of tax-kind constants, UNDEFINED, IOF and IRRF, numbered 0 to 2, on top of
 * OTCEnumeration. A static block stores each constant, its short name, its long name and its
 * description in four shared collections at the index equal to its value, so index n in every
 * collection belongs to the same constant. The getters hand those collections to callers.
 */
package com.ralbenia.oasys.util.primitive;

public final class TaxEnumeration extends OTCEnumeration
{
/**
 * Declared before the constants and the static block because static fields initialise in source
 * order, and the block needs these collections to exist before it fills them.
 */
private static OTCCollection TaxEnumValues = new OTCCollection();
private static OTCCollection TaxShortNames = new OTCCollection();
private static OTCCollection TaxLongNames = new OTCCollection();
private static OTCCollection TaxDescriptions = new OTCCollection();

/**
 * Private, so these three constants are the only values built from a raw int.
 */
private TaxEnumeration(int value)
{
  super(value);
}

public TaxEnumeration(TaxEnumeration object)
{
  super(object.getValue());
}

public static final TaxEnumeration UNDEFINED = new TaxEnumeration(0);
   public static final TaxEnumeration IOF = new TaxEnumeration(1);
   public static final TaxEnumeration IRRF = new TaxEnumeration(2);
static {
  TaxEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
   TaxEnumValues.insertElementAt(IOF, IOF.getValue());
   TaxEnumValues.insertElementAt(IRRF, IRRF.getValue());
  
  TaxShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
   TaxShortNames.insertElementAt("IOF", IOF.getValue());
   TaxShortNames.insertElementAt("IRRF", IRRF.getValue());
  
  TaxLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
   TaxLongNames.insertElementAt("IOF", IOF.getValue());
   TaxLongNames.insertElementAt("IRRF", IRRF.getValue());
  
  TaxDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
   TaxDescriptions.insertElementAt("", IOF.getValue());
   TaxDescriptions.insertElementAt("", IRRF.getValue());
  
}
public OTCCollection getEnumValues()
{
  return TaxEnumValues;
}
public OTCCollection getShortNames()
{
  return TaxShortNames;
}
public OTCCollection getLongNames()
{
  return TaxLongNames;
}
public OTCCollection getDescriptions()
{
  return TaxDescriptions;
}
public String getClassName()
{
  return "TaxEnumeration";
}
}
