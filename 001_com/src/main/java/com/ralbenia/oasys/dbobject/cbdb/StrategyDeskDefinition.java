/*
 * Describes the StrategyDesk table through a single instance. The static block places the eight
 * StrategyDeskComponents in a collection by column id, and the constructor passes that collection
 * to AbstractDataDefinition. getDataObject then creates empty StrategyDesk rows on demand.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class StrategyDeskDefinition extends AbstractDataDefinition {
  /**
   * Its size, 8, comes from the component count, and reading it makes StrategyDeskComponents
   * create its constants first.
   */
  private static OTCCollection STRATEGY_DESK_COLLECTION = new OTCCollection(StrategyDeskComponents.getCount());

  static {
    // A column added to StrategyDeskComponents also needs a line here, since only inserted
    // components are placed in the collection.
    STRATEGY_DESK_COLLECTION.insertElementAt(StrategyDeskComponents.STRATEGY,StrategyDeskComponents.STRATEGY.getColumnId());
    STRATEGY_DESK_COLLECTION.insertElementAt(StrategyDeskComponents.NAME,StrategyDeskComponents.NAME.getColumnId());
    STRATEGY_DESK_COLLECTION.insertElementAt(StrategyDeskComponents.DESK,StrategyDeskComponents.DESK.getColumnId());
    STRATEGY_DESK_COLLECTION.insertElementAt(StrategyDeskComponents.CASH_BREAK_DESK_MANAGER,StrategyDeskComponents.CASH_BREAK_DESK_MANAGER.getColumnId());
    STRATEGY_DESK_COLLECTION.insertElementAt(StrategyDeskComponents.BUSINESS_HEAD,StrategyDeskComponents.BUSINESS_HEAD.getColumnId());
    STRATEGY_DESK_COLLECTION.insertElementAt(StrategyDeskComponents.DESK_HEAD,StrategyDeskComponents.DESK_HEAD.getColumnId());
    STRATEGY_DESK_COLLECTION.insertElementAt(StrategyDeskComponents.TRADE_CAPTURE_HEAD,StrategyDeskComponents.TRADE_CAPTURE_HEAD.getColumnId());
    STRATEGY_DESK_COLLECTION.insertElementAt(StrategyDeskComponents.PRODUCT_CONTROLLER,StrategyDeskComponents.PRODUCT_CONTROLLER.getColumnId());
   }

  /**
   * Placed after the static block so the collection is full before the private constructor runs.
   */
  public static final StrategyDeskDefinition STRATEGY_DESK_DEFINITION = new StrategyDeskDefinition();

  private StrategyDeskDefinition() {
    super(STRATEGY_DESK_COLLECTION);
  }

  public String getTableName() {
    return "StrategyDesk";
  }

  public int getCount() {
    return StrategyDeskComponents.getCount();
  }

  public String getClassName() {
    return "StrategyDeskDefinition";
  }

  public AbstractDataObject getDataObject() {
    return new StrategyDeskDataObject();
  }
}
