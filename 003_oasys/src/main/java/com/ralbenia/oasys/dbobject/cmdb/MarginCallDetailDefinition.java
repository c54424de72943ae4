/*
 * Holds the single table definition for MarginCallDetail. Class initialization sizes a collection
 * from MarginCallDetailComponents.getCount() and places all 28 column constants in it by column
 * id. Only then does it build the singleton, whose private constructor hands that collection to
 * AbstractDataDefinition. The singleton reports the table name and column count, both taken from
 * the components class, and creates empty MarginCallDetailDataObject rows. Each of those rows
 * binds back to this same singleton.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * <p>Title: MarginCallDetailDefinition</p>
 * <p>Description: MarginCallDetailDefinition represents the Definition object for the MarginCallDetail Table. </p>
 */
public final class MarginCallDetailDefinition extends AbstractDataDefinition {

  /**
   * Calling getCount() makes MarginCallDetailComponents create all its constants first, so the
   * collection is sized for 28 entries.
   */
  private static OTCCollection MARGIN_CALL_DETAIL_COLLECTION = new OTCCollection(MarginCallDetailComponents.getCount());
  static {
    // The seven key columns come first. Each constant lands at its own getColumnId() slot, so
    // rearranging these calls moves no column, but every constant must appear once or that column
    // is absent from the definition.
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.SHELF, MarginCallDetailComponents.SHELF.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.MNEMONIC, MarginCallDetailComponents.MNEMONIC.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.EXTENSION, MarginCallDetailComponents.EXTENSION.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.TYPE, MarginCallDetailComponents.TYPE.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.DISPUTE_NUMBER, MarginCallDetailComponents.DISPUTE_NUMBER.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.ENTRY_DATE, MarginCallDetailComponents.ENTRY_DATE.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CALL_TYPE, MarginCallDetailComponents.CALL_TYPE.getColumnId());

    // The audit columns: creating user, last modification time, its time zone and the last
    // modifying user.
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CREATED_BY_USER, MarginCallDetailComponents.CREATED_BY_USER.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.LAST_MODIFIED_TIME_STAMP, MarginCallDetailComponents.LAST_MODIFIED_TIME_STAMP.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.LAST_MODIFIED_TIME_ZONE, MarginCallDetailComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.LAST_MODIFIED_BY_USER, MarginCallDetailComponents.LAST_MODIFIED_BY_USER.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CALL_STATUS, MarginCallDetailComponents.CALL_STATUS.getColumnId());


    // The remaining calls cover the nullable business columns, again each at its own column id.
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CALL_REASON, MarginCallDetailComponents.CALL_REASON.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.TRADE_COUNT, MarginCallDetailComponents.TRADE_COUNT.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CASH_POSITION, MarginCallDetailComponents.CASH_POSITION.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.SECURITY_POSITION, MarginCallDetailComponents.SECURITY_POSITION.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CUSTOMER_COLLATERAL_CALL, MarginCallDetailComponents.CUSTOMER_COLLATERAL_CALL.getColumnId());


    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.M_T_M_COUNTERPARTY, MarginCallDetailComponents.M_T_M_COUNTERPARTY.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CUSTOMER_COLLATERAL_BALANCE, MarginCallDetailComponents.CUSTOMER_COLLATERAL_BALANCE.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CUSTOMER_IND_AMOUNT_POSITION, MarginCallDetailComponents.CUSTOMER_IND_AMOUNT_POSITION.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CURRENCY, MarginCallDetailComponents.CURRENCY.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.COLLATERAL_DELIVERY_DATE, MarginCallDetailComponents.COLLATERAL_DELIVERY_DATE.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.COMMENT, MarginCallDetailComponents.COMMENT.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.AMOUNT_DUE, MarginCallDetailComponents.AMOUNT_DUE.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.COLLATERAL_POSITION, MarginCallDetailComponents.COLLATERAL_POSITION.getColumnId());
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.INDEPENDENT_AMOUNT_POSITION, MarginCallDetailComponents.INDEPENDENT_AMOUNT_POSITION.getColumnId());

    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.INDEPENDENT_AMOUNT_REQUIREMENT, MarginCallDetailComponents.INDEPENDENT_AMOUNT_REQUIREMENT.getColumnId());
    // Last of the 28 inserts. A new column added to MarginCallDetailComponents also needs a line
    // here, because getCount() would include it while the collection would not.
    MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.AMOUNT_TRANSFER, MarginCallDetailComponents.AMOUNT_TRANSFER.getColumnId());




  }

  /**
   * Must stay below the static block. Java runs static initializers in text order, so declaring
   * this earlier would run the constructor while MARGIN_CALL_DETAIL_COLLECTION is still null.
   */
  public static final MarginCallDetailDefinition MARGIN_CALL_DETAIL_DEFINITION = new MarginCallDetailDefinition(); // singleton
  /**
   * Private, so this singleton is the only instance. MarginCallDetailDataObject and
   * MarginCallDetailQuery both bind to it.
   */
  private MarginCallDetailDefinition() {
    super(MarginCallDetailDefinition.MARGIN_CALL_DETAIL_COLLECTION);
  }
  /**
   * getTableName
   *
   * @return String
   */
  public String getTableName() {
    // The same constant that non-composite components return, so the definition and its columns
    // report one name.
    return MarginCallDetailComponents.TABLENAME;
  }

  /**
   * getCount
   *
   * @return int
   */
  public int getCount() {
    // Taken from the components class rather than the collection. It is correct only while the
    // static block inserts every constant.
    return MarginCallDetailComponents.getCount();
  }

  public String getClassName()
  {
    return "MarginCallDetailDefinition";
  }

  public AbstractDataObject getDataObject() {
    // Creates a fresh row on each call. The row's constructor passes MARGIN_CALL_DETAIL_DEFINITION
    // back to AbstractDataObject, so the row and this definition share one column layout.
    return new MarginCallDetailDataObject();
  }


}
