/*
 * Describes the InvestmentGradePremium table as a singleton. A static block fills a column
 * collection with the thirteen InvestmentGradePremiumComponents, and that collection is handed to
 * the AbstractDataDefinition constructor. The overridden accessors then serve the table name, the
 * column count and a fresh InvestmentGradePremiumDataObject, so callers reach this table only
 * through INVESTMENT_GRADE_PREMIUM_DEFINITION.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Table definition for the InvestmentGradePremium table.
 *
 * @see AbstractDataDefinition
 */
public final class InvestmentGradePremiumDefinition extends AbstractDataDefinition {

  /**
   * Sized from InvestmentGradePremiumComponents.getCount(), the same figure getCount() reports, so
   * the size and the components inserted below should agree; a new component has to be inserted in
   * the static block as well.
   */
  private static OTCCollection INVESTMENT_GRADE_PREMIUM_COLLECTION = new OTCCollection(InvestmentGradePremiumComponents.getCount());
  
  static {
    // Each component is placed at the index given by its own getColumnId, not by the order of
    // these lines, so a slot's index is that column's id. This block runs before
    // INVESTMENT_GRADE_PREMIUM_DEFINITION is built because Java runs static initializers in
    // textual order.
    INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.SHELF, InvestmentGradePremiumComponents.SHELF.getColumnId());
    INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.MNEMONIC, InvestmentGradePremiumComponents.MNEMONIC.getColumnId());
    INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.EXTENSION, InvestmentGradePremiumComponents.EXTENSION.getColumnId());
    INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.TYPE, InvestmentGradePremiumComponents.TYPE.getColumnId());
    INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.MASTER_ROLE, InvestmentGradePremiumComponents.MASTER_ROLE.getColumnId());
    INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.BASIS, InvestmentGradePremiumComponents.BASIS.getColumnId());
    INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.NOTIONAL_PERCENTAGE, InvestmentGradePremiumComponents.NOTIONAL_PERCENTAGE.getColumnId());
    INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.AMOUNT, InvestmentGradePremiumComponents.AMOUNT.getColumnId());
    INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.TRIGGER_LEVEL, InvestmentGradePremiumComponents.TRIGGER_LEVEL.getColumnId());
    INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.DELIVERY_TRIGGER, InvestmentGradePremiumComponents.DELIVERY_TRIGGER.getColumnId());
    INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.RETURN_TRIGGER, InvestmentGradePremiumComponents.RETURN_TRIGGER.getColumnId());
    INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.I_G_P_NOTE, InvestmentGradePremiumComponents.I_G_P_NOTE.getColumnId());
    INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.I_G_P_TRIGGER_RATING, InvestmentGradePremiumComponents.I_G_P_TRIGGER_RATING.getColumnId());
  }

  /**
   * InvestmentGradePremiumDefinition instance
   */
  public static final InvestmentGradePremiumDefinition INVESTMENT_GRADE_PREMIUM_DEFINITION = new InvestmentGradePremiumDefinition();
  /**
   * Constructor for InvestmentGradePremiumDefinition class
   */
  private InvestmentGradePremiumDefinition() {
    // Only the singleton field reaches this private constructor, so exactly one definition is
    // built over the shared column collection, and the collection is already filled by then.
    super(INVESTMENT_GRADE_PREMIUM_COLLECTION);
  }

  /**
   * overriding from Abstract DataDefinition
   * Returns table name for Investment Grade Premium component
   * @return String
   */
  public String getTableName() {
    // This string matches the key under which MSADBDefinitionIndex registers this definition, so a
    // lookup by table name finds this instance.
    return "InvestmentGradePremium";
  }

  /**
   * overriding from AbstractDataDefinition
   * Returns number of Investment Grade Premium components
   * @return int
   */
  public int getCount() {
    return InvestmentGradePremiumComponents.getCount();
  }

  /**
   * Returns the Class Name
   * @return String
   */
  public String getClassName() {
    return "InvestmentGradePremiumDefinition";
  }

  /**
   * overriding from AbstractDataDefinition
   * @return AbstractDataObject
   */
  public AbstractDataObject getDataObject() {
    // Builds a separate data object on every call, unlike the definition itself, which is shared
    // by all callers.
    return new InvestmentGradePremiumDataObject();
  }

}
