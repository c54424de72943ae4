/*
 * Defines the fixed set of repo trade statuses as shared instances with integer codes 0 to 5. A
 * static block fills four parallel collections (instances, short names, long names and
 * descriptions) so that each status's code is its index in every one of them. Instances expose
 * these class-wide collections through the getters for lookups by code. The collection fields must
 * stay declared above the constants and the static block, because static initializers run in
 * textual order and the block needs the collections to exist.
 */
package com.ralbenia.oasys.util.primitive;

public final class RepoTradeStatusEnumeration extends OTCEnumeration {
  /*
   * Used for factory pattern; instances are the static values below.
  */
  private RepoTradeStatusEnumeration(int val) {
    super(val);
  }
  
  /**
   * Builds a new object carrying the same code as the given status. It is a distinct object from
   * the static constant, so identity comparison with that constant does not match it.
   */
  public RepoTradeStatusEnumeration(RepoTradeStatusEnumeration e) {
    super(e.getValue());
  }
    //TradeStatusEnumeration
  private static OTCCollection TradeStatusEnumValues=new OTCCollection();
  private static OTCCollection TradeStatusShortNames=new OTCCollection();
  private static OTCCollection TradeStatusLongNames=new OTCCollection();
  private static OTCCollection TradeStatusDescriptions=new OTCCollection();

  //enumeration static values
  public final static RepoTradeStatusEnumeration UNDEFINED=new RepoTradeStatusEnumeration(0);
  public final static RepoTradeStatusEnumeration ACTIVE=new RepoTradeStatusEnumeration(1);
  public final static RepoTradeStatusEnumeration CXCR=new RepoTradeStatusEnumeration(2);
  public final static RepoTradeStatusEnumeration CXLD=new RepoTradeStatusEnumeration(3);
  public final static RepoTradeStatusEnumeration MOD=new RepoTradeStatusEnumeration(4);
  public final static RepoTradeStatusEnumeration TERMINATED=new RepoTradeStatusEnumeration(5);

  
  //add to collection
  static
  {
    // Codes are inserted in ascending order, 0 through 5, so each insert targets the index just
    // past the previous one.
    TradeStatusEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());
    TradeStatusEnumValues.insertElementAt(ACTIVE,ACTIVE.getValue());
    TradeStatusEnumValues.insertElementAt(CXCR,CXCR.getValue());
    TradeStatusEnumValues.insertElementAt(CXLD,CXLD.getValue());
    TradeStatusEnumValues.insertElementAt(MOD,MOD.getValue());

    TradeStatusEnumValues.insertElementAt(TERMINATED,TERMINATED.getValue());

    TradeStatusShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
    // The short names are not always the long names: ACTIVE maps to "ACTV", and TERMINATED maps to
    // the mixed-case "Terminated". Lookups by name must match the collection they search.
    TradeStatusShortNames.insertElementAt("ACTV",ACTIVE.getValue());
    TradeStatusShortNames.insertElementAt("CXCR",CXCR.getValue());
    TradeStatusShortNames.insertElementAt("CXLD",CXLD.getValue());
    TradeStatusShortNames.insertElementAt("MOD",MOD.getValue());
    TradeStatusShortNames.insertElementAt("Terminated",TERMINATED.getValue());
    
    
    TradeStatusLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
    TradeStatusLongNames.insertElementAt("ACTIVE",ACTIVE.getValue());
    TradeStatusLongNames.insertElementAt("CXCR",CXCR.getValue());
    TradeStatusLongNames.insertElementAt("CXLD",CXLD.getValue());
    TradeStatusLongNames.insertElementAt("MOD",MOD.getValue());
    TradeStatusLongNames.insertElementAt("TERMINATED",TERMINATED.getValue());

    TradeStatusDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue());
    TradeStatusDescriptions.insertElementAt("A transaction that is a trade which is not TERMINATED.",ACTIVE.getValue());
    TradeStatusDescriptions.insertElementAt("A transaction that is a trade which has been cancelled is being corrected",CXCR.getValue());
    TradeStatusDescriptions.insertElementAt("A transaction that is a trade which is cancelled.",CXLD.getValue());
    TradeStatusDescriptions.insertElementAt("A transaction that is a trade that is modified.",MOD.getValue());

    TradeStatusDescriptions.insertElementAt("A transaction that is a trade that is no longer ACTIVE due to maturity or some business event.",TERMINATED.getValue());
  }
  
  /**
   * Each getter returns the static collection itself, which every instance shares. Changes a
   * caller makes to it are seen by all instances.
   */
  public OTCCollection getEnumValues() {return TradeStatusEnumValues;}
  public OTCCollection getShortNames() {return TradeStatusShortNames;}
  public OTCCollection getLongNames() {return TradeStatusLongNames;}
  public OTCCollection getDescriptions() {return TradeStatusDescriptions;}
  /**
   * The name is a fixed literal rather than a reflective lookup, so renaming the class does not
   * change it.
   */
  public String getClassName() { return "RepoTradeStatusEnumeration";}
}
