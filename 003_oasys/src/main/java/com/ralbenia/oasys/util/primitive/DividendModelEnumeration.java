package com.ralbenia.oasys.util.primitive;

/**
Implements an element of the dividend model enumeration that consists of the following values: <p>
<ul>
<li>DividendModelEnumeration.UNDEFINED
<li>DividendModelEnumeration.INDEX_DIVIDEND
<li>DividendModelEnumeration.INDEX_DIVIDEND_RATE
<li>DividendModelEnumeration.ASSET_BACKED
</ul>
*/

final public class DividendModelEnumeration extends OTCEnumeration
{
  /*
    A collection of DividendModelEnumeration values.
  */
  private static OTCCollection DividendModelEnumValues = new OTCCollection();

  /*
    A collection of DividendModelEnumeration short names.
  */
  private static OTCCollection DividendModelShortNames = new OTCCollection();

  /*
    A collection of DividendModelEnumeration long names.
  */
  private static OTCCollection DividendModelLongNames = new OTCCollection();

  /*
    A collection of DividendModelEnumeration long descriptions.
  */
  private static OTCCollection DividendModelDescriptions = new OTCCollection();

  private  DividendModelEnumeration(int val){super(val);}

  /**
   * Builds a separate object with the same value; a null argument throws NullPointerException.
   */
  public DividendModelEnumeration(DividendModelEnumeration e){super(e.getValue());}
    
  /*
    The DividendModelEnumeration object for UNDEFINED model.
  */
  public static final DividendModelEnumeration UNDEFINED = new DividendModelEnumeration(0);

  /*
    The DividendModelEnumeration object for INDEX DIVIDEND.
  */
  public static final DividendModelEnumeration INDEX_DIVIDEND = new DividendModelEnumeration(1);

  /*
    The DividendModelEnumeration object for INDEX DIVIDEND RATE.
*/
  public static final DividendModelEnumeration INDEX_DIVIDEND_RATE = new DividendModelEnumeration(2);

  /*
    The DividendModelEnumeration object for ASSET BACKED.
  */
  public static final DividendModelEnumeration ASSET_BACKED = new DividendModelEnumeration(3);

    
  /**
   * Static blocks and field initializers run in source order, so this block must follow the four
   * constants or it would insert nulls. Each constant goes at the index given by its own value,
   * keeping the four collections aligned.
   */
  static // static constructor
  {
    DividendModelEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    DividendModelEnumValues.insertElementAt(INDEX_DIVIDEND, INDEX_DIVIDEND.getValue());
    DividendModelEnumValues.insertElementAt(INDEX_DIVIDEND_RATE, INDEX_DIVIDEND_RATE.getValue());
    DividendModelEnumValues.insertElementAt(ASSET_BACKED, ASSET_BACKED.getValue());

    // Short names keep the underscores of the constant names.
    DividendModelShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    DividendModelShortNames.insertElementAt("INDEX_DIVIDEND", INDEX_DIVIDEND.getValue());
    DividendModelShortNames.insertElementAt("INDEX_DIVIDEND_RATE", INDEX_DIVIDEND_RATE.getValue());
    DividendModelShortNames.insertElementAt("ASSET_BACKED", ASSET_BACKED.getValue());

    // Long names put spaces in place of underscores, for example "INDEX DIVIDEND RATE" for
    // INDEX_DIVIDEND_RATE.
    DividendModelLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    DividendModelLongNames.insertElementAt("INDEX DIVIDEND", INDEX_DIVIDEND.getValue());
    DividendModelLongNames.insertElementAt("INDEX DIVIDEND RATE", INDEX_DIVIDEND_RATE.getValue());
    DividendModelLongNames.insertElementAt("ASSET BACKED", ASSET_BACKED.getValue());

    // UNDEFINED repeats its name here, and the other entries have empty descriptions.
    DividendModelDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    DividendModelDescriptions.insertElementAt("", INDEX_DIVIDEND.getValue());
    DividendModelDescriptions.insertElementAt("", INDEX_DIVIDEND_RATE.getValue());
    DividendModelDescriptions.insertElementAt("", ASSET_BACKED.getValue());
  }

  public OTCCollection getEnumValues() { return DividendModelEnumValues; }

  public OTCCollection getShortNames() { return DividendModelShortNames; }

  public OTCCollection getLongNames() { return DividendModelLongNames; }

  public OTCCollection getDescriptions() { return DividendModelDescriptions; }

  public String  getClassName()
  {
    return "DividendModelEnumeration";
  }

}
