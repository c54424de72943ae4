/*
 * Describes the ESStatus table by gathering every ESStatusComponents constant into one collection
 * and exposing it through a single shared instance. The static block passes each component to
 * insertElementAt together with its getColumnId value. Static fields and blocks run top to bottom:
 * the collection is created, then filled, and only then handed to the private constructor of
 * E_S_STATUS_DEFINITION. getDataObject pairs the definition with its row type by returning an
 * ESStatusDataObject.
 */
package com.ralbenia.oasys.dbobject.etdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ESStatusDefinition extends AbstractDataDefinition
{

  /**
   * Built with the component count. That count reads 24 because calling getCount first completes
   * the static initialization of ESStatusComponents.
   */
  private static OTCCollection E_S_STATUS_COLLECTION = new OTCCollection(ESStatusComponents.getCount());

  static {
    // add objects to collection
    // TypeOfMessage
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.TYPE_OF_MESSAGE, ESStatusComponents.TYPE_OF_MESSAGE.getColumnId());
    // MessageID
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.MESSAGE_I_D, ESStatusComponents.MESSAGE_I_D.getColumnId());
    // ExternalTradeSystem
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.EXTERNAL_TRADE_SYSTEM, ESStatusComponents.EXTERNAL_TRADE_SYSTEM.getColumnId());
    // ExternalTradeID
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.EXTERNAL_TRADE_I_D, ESStatusComponents.EXTERNAL_TRADE_I_D.getColumnId());
    // ExternalSystemStatus
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.EXTERNAL_SYSTEM_STATUS, ESStatusComponents.EXTERNAL_SYSTEM_STATUS.getColumnId());
    // ExternalSystemMessage
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.EXTERNAL_SYSTEM_MESSAGE, ESStatusComponents.EXTERNAL_SYSTEM_MESSAGE.getColumnId());
    // LastModified
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.LAST_MODIFIED, ESStatusComponents.LAST_MODIFIED.getColumnId());
    // LastModifiedTZ
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.LAST_MODIFIED_T_Z, ESStatusComponents.LAST_MODIFIED_T_Z.getColumnId());
    // LastProcessed
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.LAST_PROCESSED, ESStatusComponents.LAST_PROCESSED.getColumnId());
    // LastProcessedTZ
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.LAST_PROCESSED_T_Z, ESStatusComponents.LAST_PROCESSED_T_Z.getColumnId());
    // OptionCusip
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.OPTION_CUSIP, ESStatusComponents.OPTION_CUSIP.getColumnId());
    // Class
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.CLASS, ESStatusComponents.CLASS.getColumnId());
    // ClassKey
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.CLASS_KEY, ESStatusComponents.CLASS_KEY.getColumnId());
    // OasysStatus
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.OASYS_STATUS, ESStatusComponents.OASYS_STATUS.getColumnId());
    // OasysMessage
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.OASYS_MESSAGE, ESStatusComponents.OASYS_MESSAGE.getColumnId());
    // HistoryID
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.HISTORY_I_D, ESStatusComponents.HISTORY_I_D.getColumnId());
    // EclipsStatus
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.ECLIPS_STATUS, ESStatusComponents.ECLIPS_STATUS.getColumnId());
    // EclipsMessage
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.ECLIPS_MESSAGE, ESStatusComponents.ECLIPS_MESSAGE.getColumnId());
    // TESStatus
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.T_E_S_STATUS, ESStatusComponents.T_E_S_STATUS.getColumnId());
    // TESTradeID
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.T_E_S_TRADE_I_D, ESStatusComponents.T_E_S_TRADE_I_D.getColumnId());
    // TESMessage
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.T_E_S_MESSAGE, ESStatusComponents.T_E_S_MESSAGE.getColumnId());
    // IncomingMessage
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.INCOMING_MESSAGE, ESStatusComponents.INCOMING_MESSAGE.getColumnId());
    // IncomingMessageSize
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.INCOMING_MESSAGE_SIZE, ESStatusComponents.INCOMING_MESSAGE_SIZE.getColumnId());
    // SourceSystem
    E_S_STATUS_COLLECTION.insertElementAt(ESStatusComponents.SOURCE_SYSTEM, ESStatusComponents.SOURCE_SYSTEM.getColumnId());
  }

  /**
   * Declared after the static block, so the collection already exists and holds all 24 components
   * when the constructor passes it on. Moving this line above the collection field would hand null
   * to the superclass.
   */
  public final static ESStatusDefinition E_S_STATUS_DEFINITION = new ESStatusDefinition();

  private ESStatusDefinition()
  {
    super(E_S_STATUS_COLLECTION);
  }

  /**
   * The same ESStatus name that ESStatusComponents reports for non-composite columns.
   */
  public String getTableName()
  {
    return ESStatusComponents.TABLENAME;
  }

  /**
   * Delegates to ESStatusComponents, so the definition and its component class always report the
   * same count, 24.
   */
  public int getCount()
  {
    return ESStatusComponents.getCount();
  }

  public String getClassName()
  {
    return "ESStatusDefinition";
  }

  /**
   * Returns a new ESStatusDataObject on each call, and that object's constructor refers back to
   * E_S_STATUS_DEFINITION.
   */
  public AbstractDataObject getDataObject()
  {
    return (AbstractDataObject) new ESStatusDataObject();
  }
}
