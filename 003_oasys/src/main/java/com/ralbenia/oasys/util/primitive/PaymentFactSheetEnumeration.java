/*
 * Defines four fixed constants, values 0 to 3, and four static collections that map each value,
 * used as the position, to the constant, a short name, a long name and a description. The static
 * block comes after the constant declarations, so Java's source-order initialization has every
 * constant built before it is inserted, and the getters return these shared tables to any
 * instance.
 */
package com.ralbenia.oasys.util.primitive;

public final class PaymentFactSheetEnumeration extends OTCEnumeration
 {
  private static OTCCollection PaymentFactSheetEnumValues = new OTCCollection();
  private static OTCCollection PaymentFactSheetShortNames = new OTCCollection();
  private static OTCCollection PaymentFactSheetLongNames = new OTCCollection();
  private static OTCCollection PaymentFactSheetDescriptions = new OTCCollection();

  /**
   * Private, so only these four values are created here; outside code can only copy them.
   */
  private PaymentFactSheetEnumeration(int val) {
      super(val);
  }

  /**
   * The copy is a new object with the same value, so == against the original constant is false.
   */
  public PaymentFactSheetEnumeration(PaymentFactSheetEnumeration e) {
      super(e.getValue());
  }

  public final static PaymentFactSheetEnumeration UNDEFINED  = new PaymentFactSheetEnumeration(0);
  public final static PaymentFactSheetEnumeration OPERATIONAL_HISTORY  = new PaymentFactSheetEnumeration(1);
  public final static PaymentFactSheetEnumeration SINGLE_PRODUCT_CORPUS_REVISION  = new PaymentFactSheetEnumeration(2);
  /**
   * ALL has the highest value, 3, so each table holds four entries.
   */
  public final static PaymentFactSheetEnumeration ALL = new PaymentFactSheetEnumeration(3);


  static{
      // Build Enum Values
      PaymentFactSheetEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
      // Inserted in ascending value order so each position matches its value, e.g.
      // OPERATIONAL_HISTORY at 1.
      PaymentFactSheetEnumValues.insertElementAt(OPERATIONAL_HISTORY, OPERATIONAL_HISTORY.getValue());
      PaymentFactSheetEnumValues.insertElementAt(SINGLE_PRODUCT_CORPUS_REVISION, SINGLE_PRODUCT_CORPUS_REVISION.getValue());
      PaymentFactSheetEnumValues.insertElementAt(ALL, ALL.getValue());


      // Build Enum Short Names
              PaymentFactSheetShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
              // Short and long names are identical, with the identifier's underscores turned into
              // spaces.
              PaymentFactSheetShortNames.insertElementAt("OPERATIONAL HISTORY", OPERATIONAL_HISTORY.getValue());
              PaymentFactSheetShortNames.insertElementAt("SINGLE PRODUCT CORPUS REVISION", SINGLE_PRODUCT_CORPUS_REVISION.getValue());
              PaymentFactSheetShortNames.insertElementAt("ALL", ALL.getValue());

      // Build Enum Long Names
              PaymentFactSheetLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
              PaymentFactSheetLongNames.insertElementAt("OPERATIONAL HISTORY", OPERATIONAL_HISTORY.getValue());
              PaymentFactSheetLongNames.insertElementAt("SINGLE PRODUCT CORPUS REVISION", SINGLE_PRODUCT_CORPUS_REVISION.getValue());
              PaymentFactSheetLongNames.insertElementAt("ALL", ALL.getValue());

      // Build Enum Descriptions
              PaymentFactSheetDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
              // Only UNDEFINED gets description text; the other three are stored as empty strings.
              PaymentFactSheetDescriptions.insertElementAt("", OPERATIONAL_HISTORY.getValue());
              PaymentFactSheetDescriptions.insertElementAt("", SINGLE_PRODUCT_CORPUS_REVISION.getValue());
              PaymentFactSheetDescriptions.insertElementAt("", ALL.getValue());


  }

  /**
   * Returns the class-wide table, not one tied to this instance's value.
   */
  public OTCCollection getEnumValues() {
      return PaymentFactSheetEnumValues;
  }

  public OTCCollection getShortNames() {
      return PaymentFactSheetShortNames;
  }

  public OTCCollection getLongNames() {
      return PaymentFactSheetLongNames;
  }

  public OTCCollection getDescriptions() {
      return PaymentFactSheetDescriptions;
  }

  /**
   * A fixed literal, so renaming the class does not change what this returns.
   */
  public String getClassName() {
      return "PaymentFactSheetEnumeration";
  }
}
