package com.ralbenia.oasys.util.primitive;

/**
Implements an element of the DivisorAdjustmentEnumeration 
enumeration as follows:
    <ul>
<li>DivisorAdjustmentEnumeration.UNDEFINED
<li>DivisorAdjustmentEnumeration.N
<li>DivisorAdjustmentEnumeration.N_1 

  </ul>

*/

final public class DivisorAdjustmentEnumeration extends OTCEnumeration
{
  /*
    A collection of DivisorAdjustmentEnumeration values.
  */
  private static OTCCollection DivisorAdjustmentEnumValues = new OTCCollection();

  /*
    A collection of DivisorAdjustmentEnumeration short names.
  */
  private static OTCCollection DivisorAdjustmentShortNames = new OTCCollection();

  /*
    A collection of DivisorAdjustmentEnumeration long names.
  */
  private static OTCCollection DivisorAdjustmentLongNames = new OTCCollection();

  /*
    A collection of DivisorAdjustmentEnumeration long descriptions.
  */
  private static OTCCollection DivisorAdjustmentDescriptions = 
  new OTCCollection();

  /**
   * Private, so UNDEFINED, N and N_1 are the only instances built from an int.
   */
  private  DivisorAdjustmentEnumeration(int val){super(val);}

  /**
   * Gives a new object with e's value; a null e throws NullPointerException.
   */
  public DivisorAdjustmentEnumeration(DivisorAdjustmentEnumeration e){super(e.getValue());}
    
  /*
    The DivisorAdjustmentEnumeration object for UNDEFINED.
  */
  public static final DivisorAdjustmentEnumeration UNDEFINED 
  = new DivisorAdjustmentEnumeration(0);

  /*
    The DivisorAdjustmentEnumeration object for N.
  */
  public static final DivisorAdjustmentEnumeration N = new DivisorAdjustmentEnumeration(1);

  /*
    The DivisorAdjustmentEnumeration object for N-1.
  */
  public static final DivisorAdjustmentEnumeration N_1  = new DivisorAdjustmentEnumeration(2);

    
  /**
   * Placed after the constants so they are initialized when inserted, since static code runs in
   * source order. The constants are inserted in ascending order at the indices given by their own
   * values.
   */
  static // static constructor
  {
    
    DivisorAdjustmentEnumValues.insertElementAt(UNDEFINED, 
    UNDEFINED.getValue());

    DivisorAdjustmentEnumValues.insertElementAt(N, N.getValue());
    DivisorAdjustmentEnumValues.insertElementAt(N_1, N_1.getValue());

    DivisorAdjustmentShortNames.insertElementAt("UNDEFINED", 
    UNDEFINED.getValue());
    DivisorAdjustmentShortNames.insertElementAt("N", N.getValue());
    // N_1 is stored as "N-1" because a hyphen is not legal in a Java identifier, so only the names
    // carry it.
    DivisorAdjustmentShortNames.insertElementAt("N-1", N_1.getValue());
    
    DivisorAdjustmentLongNames.insertElementAt("UNDEFINED", 
    UNDEFINED.getValue());
    DivisorAdjustmentLongNames.insertElementAt("N", N.getValue());
    DivisorAdjustmentLongNames.insertElementAt("N-1", N_1.getValue());
    
    DivisorAdjustmentDescriptions.insertElementAt("UNDEFINED", 
    UNDEFINED.getValue());
    DivisorAdjustmentDescriptions.insertElementAt("", N.getValue());
    DivisorAdjustmentDescriptions.insertElementAt("", N_1.getValue());
  }

  /**
   * Returns the shared static collection itself.
   */
  public OTCCollection getEnumValues() { return DivisorAdjustmentEnumValues; }

  public OTCCollection getShortNames() { return DivisorAdjustmentShortNames; }

  public OTCCollection getLongNames() { return DivisorAdjustmentLongNames; }

  public OTCCollection getDescriptions() { return DivisorAdjustmentDescriptions; }

  public String  getClassName()
  {
    return "DivisorAdjustmentEnumeration";
  }

}
