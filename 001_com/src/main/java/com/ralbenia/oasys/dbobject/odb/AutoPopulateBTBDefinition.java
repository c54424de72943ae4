/*
 * Builds the single row definition for the AutoPopulateBTB table. Static initialization runs in
 * textual order: the collection is sized from AutoPopulateBTBComponents.getCount(), which first
 * initializes that class so all eight constants exist; the static block then places each component
 * at its getColumnId() position; only then is the singleton created and handed the filled
 * collection. getDataObject() returns a new AutoPopulateBTBDataObject on each call, bound to this
 * singleton.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Row definition for AutoPopulateBTB table.
 */
public final class AutoPopulateBTBDefinition
    extends AbstractDataDefinition {
  private AutoPopulateBTBDefinition() {
    super(AUTO_POPULATE_B_T_B_COLLECTION);
  }

  /**
   * Must stay declared above AUTO_POPULATE_B_T_B_DEFINITION, because a singleton built first would
   * pass this field to super while it is still null.
   */
  private static OTCCollection AUTO_POPULATE_B_T_B_COLLECTION = new
      OTCCollection(
          AutoPopulateBTBComponents.getCount());

  static {
    // Each component goes into the slot named by its own column id, so a new column needs both a
    // constant in AutoPopulateBTBComponents and a line here.
    AUTO_POPULATE_B_T_B_COLLECTION.
        insertElementAt(AutoPopulateBTBComponents.DEAL,
                        AutoPopulateBTBComponents.DEAL.getColumnId());
    AUTO_POPULATE_B_T_B_COLLECTION.
        insertElementAt(AutoPopulateBTBComponents.TRANSACTION_I_D,
                        AutoPopulateBTBComponents.TRANSACTION_I_D.getColumnId());
    AUTO_POPULATE_B_T_B_COLLECTION.
        insertElementAt(AutoPopulateBTBComponents.PRODUCT_CORPUS,
                        AutoPopulateBTBComponents.PRODUCT_CORPUS.getColumnId());
    AUTO_POPULATE_B_T_B_COLLECTION.
        insertElementAt(AutoPopulateBTBComponents.FIRM_TRANSACTION_I_D,
                        AutoPopulateBTBComponents.FIRM_TRANSACTION_I_D.
                        getColumnId());
    AUTO_POPULATE_B_T_B_COLLECTION.
        insertElementAt(AutoPopulateBTBComponents.AUTO_POPULATE_B_T_B_FLAG,
                        AutoPopulateBTBComponents.AUTO_POPULATE_B_T_B_FLAG.
                        getColumnId());
    AUTO_POPULATE_B_T_B_COLLECTION.insertElementAt(AutoPopulateBTBComponents.
        IS_CUSTOMER_FIRM_MATCHED,
        AutoPopulateBTBComponents.IS_CUSTOMER_FIRM_MATCHED.
        getColumnId());
    AUTO_POPULATE_B_T_B_COLLECTION.
        insertElementAt(AutoPopulateBTBComponents.LAST_MODIFIED,
                        AutoPopulateBTBComponents.LAST_MODIFIED.getColumnId());
    AUTO_POPULATE_B_T_B_COLLECTION.
        insertElementAt(AutoPopulateBTBComponents.LAST_MODIFIED_TIME_ZONE,
                        AutoPopulateBTBComponents.LAST_MODIFIED_TIME_ZONE.
                        getColumnId());
  }

  public static final AutoPopulateBTBDefinition AUTO_POPULATE_B_T_B_DEFINITION =
      new AutoPopulateBTBDefinition();

  public String getTableName() {
    return AutoPopulateBTBComponents.TABLENAME;
  }

  /**
   * Returns 8, the number of constants declared in AutoPopulateBTBComponents.
   */
  public int getCount() {
    return AutoPopulateBTBComponents.getCount();

  }

  public String getClassName() {
    return "AutoPopulateBTBDefinition";

  }

  public AbstractDataObject getDataObject() {
    return new AutoPopulateBTBDataObject();

  }

}
