package com.ralbenia.oasys.util.primitive;

/**
Implements an element of the DivisorEnumeration 
enumeration as follows:
    <ul>
<li>DivisorEnumeration.UNDEFINED
<li>DivisorEnumeration.N_ACTUAL
<li>DivisorEnumeration.N_EXPECTED 

  </ul>

*/

final public class DivisorEnumeration extends OTCEnumeration
{
  /*
    A collection of DivisorEnumeration values.
  */
  private static OTCCollection DivisorEnumValues = new OTCCollection();

  /*
    A collection of DivisorEnumeration short names.
  */
  private static OTCCollection DivisorShortNames = new OTCCollection();

  /*
    A collection of DivisorEnumeration long names.
  */
  private static OTCCollection DivisorLongNames = new OTCCollection();

  /*
    A collection of DivisorEnumeration long descriptions.
  */
  private static OTCCollection DivisorDescriptions = 
  new OTCCollection();

  /**
   * Private, so the three constants are the only instances built from an int.
   */
  private  DivisorEnumeration(int val){super(val);}

  public DivisorEnumeration(DivisorEnumeration e){super(e.getValue());}
    
  /*
    The DivisorEnumeration object for UNDEFINED.
  */
  public static final DivisorEnumeration UNDEFINED 
  = new DivisorEnumeration(0);

  /*
    The DivisorEnumeration object for N_ACTUAL.
  */
  public static final DivisorEnumeration N_ACTUAL = new DivisorEnumeration(1);

  /*
    The DivisorEnumeration object for N_EXPECTED.
  */
  public static final DivisorEnumeration N_EXPECTED  = new DivisorEnumeration(2);

    
  /**
   * Must come after the constants, since static code runs in source order and they would be null
   * before. The constants go in ascending order, each at the index given by its own value.
   */
  static // static constructor
  {
    
    DivisorEnumValues.insertElementAt(UNDEFINED, 
    UNDEFINED.getValue());

    DivisorEnumValues.insertElementAt(N_ACTUAL, N_ACTUAL.getValue());
    DivisorEnumValues.insertElementAt(N_EXPECTED, N_EXPECTED.getValue());

    DivisorShortNames.insertElementAt("UNDEFINED", 
    UNDEFINED.getValue());
    // These short names use a space where the constants use an underscore, and they match the long
    // names exactly.
    DivisorShortNames.insertElementAt("N ACTUAL", N_ACTUAL.getValue());
    DivisorShortNames.insertElementAt("N EXPECTED", 
    N_EXPECTED.getValue());
    
    DivisorLongNames.insertElementAt("UNDEFINED", 
    UNDEFINED.getValue());
    DivisorLongNames.insertElementAt("N ACTUAL", N_ACTUAL.getValue());
    DivisorLongNames.insertElementAt("N EXPECTED", 
    N_EXPECTED.getValue());
    
    DivisorDescriptions.insertElementAt("UNDEFINED", 
    UNDEFINED.getValue());
    DivisorDescriptions.insertElementAt("", N_ACTUAL.getValue());
    DivisorDescriptions.insertElementAt("", N_EXPECTED.getValue());
  }

  public OTCCollection getEnumValues() { return DivisorEnumValues; }

  public OTCCollection getShortNames() { return DivisorShortNames; }

  public OTCCollection getLongNames() { return DivisorLongNames; }

  public OTCCollection getDescriptions() { return DivisorDescriptions; }

  /**
   * This is a literal, so renaming the class does not change it.
   */
  public String  getClassName()
  {
    return "DivisorEnumeration";
  }

}
