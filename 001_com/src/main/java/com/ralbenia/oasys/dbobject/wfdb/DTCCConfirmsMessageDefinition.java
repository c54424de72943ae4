/*
 * Builds the single schema description for the DTCCConfirmsMessage table. The static initializer
 * fills a collection with the column components from DTCCConfirmsMessageComponents, each at its
 * own column id. The one instance created afterwards hands that collection to
 * AbstractDataDefinition. Queries and data objects reach the table layout through the public
 * D_T_C_C_CONFIRMS_MESSAGE_DEFINITION field, and getDataObject makes a fresh row object for it.
 * This depends on Java running static initializers in source order, so the collection is complete
 * before the constructor reads it.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Final, with a private constructor that only the static field below calls, so
 * D_T_C_C_CONFIRMS_MESSAGE_DEFINITION is the only instance; code that needs this table's layout
 * should use that field.
 */
public final class DTCCConfirmsMessageDefinition extends AbstractDataDefinition
{
	
  /**
   * Reads the static collection when it runs. This only works because its single call, in the
   * instance field further down, happens after the collection field and the static block have run;
   * moved above them, it would pass null.
   */
  private DTCCConfirmsMessageDefinition()
  {
    super(D_T_C_C_CONFIRMS_MESSAGE_COLLECTION);        
  }

  /**
   * Sizing it with getCount loads DTCCConfirmsMessageComponents first, so the count already
   * includes every constant declared there.
   */
  private static OTCCollection D_T_C_C_CONFIRMS_MESSAGE_COLLECTION = new OTCCollection(DTCCConfirmsMessageComponents.getCount());  
  /**
   * Registers each column by passing the component together with its own getColumnId, so its place
   * in the collection matches the id the component reports. A column added to
   * DTCCConfirmsMessageComponents also needs a line here, or getCount will count it while the
   * collection lacks it.
   */
  static
  {
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.MESSAGE_I_D,DTCCConfirmsMessageComponents.MESSAGE_I_D.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.TYPE_OF_MESSAGE,DTCCConfirmsMessageComponents.TYPE_OF_MESSAGE.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.CREATION_TIMESTAMP,DTCCConfirmsMessageComponents.CREATION_TIMESTAMP.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.CREATION_TIMESTAMP_T_Z,DTCCConfirmsMessageComponents.CREATION_TIMESTAMP_T_Z.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.OUTGOING_STATUS,DTCCConfirmsMessageComponents.OUTGOING_STATUS.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.OUTGOING_STATUS_DESC,DTCCConfirmsMessageComponents.OUTGOING_STATUS_DESC.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.OUTGOING_XML_MESSAGE,DTCCConfirmsMessageComponents.OUTGOING_XML_MESSAGE.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.OUTGOING_XML_MESSAGE_SIZE,DTCCConfirmsMessageComponents.OUTGOING_XML_MESSAGE_SIZE.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.OUTGOING_TIMESTAMP,DTCCConfirmsMessageComponents.OUTGOING_TIMESTAMP.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.OUTGOING_MESSAGE_PROVIDER_I_D,DTCCConfirmsMessageComponents.OUTGOING_MESSAGE_PROVIDER_I_D.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.OUTGOING_CLASS,DTCCConfirmsMessageComponents.OUTGOING_CLASS.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.OUTGOING_CLASS_KEY,DTCCConfirmsMessageComponents.OUTGOING_CLASS_KEY.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.OUTGOING_TIMESTAMP_T_Z,DTCCConfirmsMessageComponents.OUTGOING_TIMESTAMP_T_Z.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.RESPONSE_STATUS,DTCCConfirmsMessageComponents.RESPONSE_STATUS.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.RESPONSE_STATUS_DESC,DTCCConfirmsMessageComponents.RESPONSE_STATUS_DESC.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.RESPONSE_TIMESTAMP,DTCCConfirmsMessageComponents.RESPONSE_TIMESTAMP.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.RESPONSE_TIMESTAMP_T_Z,DTCCConfirmsMessageComponents.RESPONSE_TIMESTAMP_T_Z.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.INCOMING_STATUS,DTCCConfirmsMessageComponents.INCOMING_STATUS.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.INCOMING_STATUS_DESC,DTCCConfirmsMessageComponents.INCOMING_STATUS_DESC.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.INCOMING_XML_MESSAGE,DTCCConfirmsMessageComponents.INCOMING_XML_MESSAGE.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.INCOMING_XML_MESSAGE_SIZE,DTCCConfirmsMessageComponents.INCOMING_XML_MESSAGE_SIZE.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.INCOMING_TIMESTAMP,DTCCConfirmsMessageComponents.INCOMING_TIMESTAMP.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.INCOMING_TIMESTAMP_T_Z,DTCCConfirmsMessageComponents.INCOMING_TIMESTAMP_T_Z.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.INCOMING_CLASS,DTCCConfirmsMessageComponents.INCOMING_CLASS.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.INCOMING_CLASS_KEY,DTCCConfirmsMessageComponents.INCOMING_CLASS_KEY.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.INCOMING_MESSAGE_PROVIDER_I_D,DTCCConfirmsMessageComponents.INCOMING_MESSAGE_PROVIDER_I_D.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.LAST_MODIFIED_TIMESTAMP,DTCCConfirmsMessageComponents.LAST_MODIFIED_TIMESTAMP.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.LAST_MODIFIED_TIMESTAMP_T_Z,DTCCConfirmsMessageComponents.LAST_MODIFIED_TIMESTAMP_T_Z.getColumnId());   
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.TICKET_I_D,DTCCConfirmsMessageComponents.TICKET_I_D.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.D_T_C_C_PRODUCT,DTCCConfirmsMessageComponents.D_T_C_C_PRODUCT.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.D_T_C_C_SUB_PRODUCT,DTCCConfirmsMessageComponents.D_T_C_C_SUB_PRODUCT.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.D_T_C_C_TRANSACTION_TYPE,DTCCConfirmsMessageComponents.D_T_C_C_TRANSACTION_TYPE.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.D_T_C_C_ACTIVITY,DTCCConfirmsMessageComponents.D_T_C_C_ACTIVITY.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.D_T_C_C_MESSAGE_TYPE,DTCCConfirmsMessageComponents.D_T_C_C_MESSAGE_TYPE.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.D_T_C_C_AGREEMENT_TYPE,DTCCConfirmsMessageComponents.D_T_C_C_AGREEMENT_TYPE.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.D_T_C_C_SUB_AGREEMENT_TYPE,DTCCConfirmsMessageComponents.D_T_C_C_SUB_AGREEMENT_TYPE.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.D_T_C_C_MESSAGE_KEY,DTCCConfirmsMessageComponents.D_T_C_C_MESSAGE_KEY.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.D_T_C_C_CONFIRMATION_STATUS,DTCCConfirmsMessageComponents.D_T_C_C_CONFIRMATION_STATUS.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.D_T_C_C_WAREHOUSE_STATUS,DTCCConfirmsMessageComponents.D_T_C_C_WAREHOUSE_STATUS.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.D_T_C_C_T_R_I,DTCCConfirmsMessageComponents.D_T_C_C_T_R_I.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.IS_DUMMY,DTCCConfirmsMessageComponents.IS_DUMMY.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.IS_SENT_TO_C_W_M,DTCCConfirmsMessageComponents.IS_SENT_TO_C_W_M.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.SENT_TO_C_W_M_TIMESTAMP,DTCCConfirmsMessageComponents.SENT_TO_C_W_M_TIMESTAMP.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.OUR_TRADE_I_D,DTCCConfirmsMessageComponents.OUR_TRADE_I_D.getColumnId());
    D_T_C_C_CONFIRMS_MESSAGE_COLLECTION.insertElementAt(DTCCConfirmsMessageComponents.CUSTOMER_TRADE_I_D,DTCCConfirmsMessageComponents.CUSTOMER_TRADE_I_D.getColumnId());

  }

  /**
   * Must stay after the static block: static fields initialize in source order, so by the time
   * this constructor runs the collection holds all the inserted components.
   * DTCCConfirmsMessageQuery passes this same instance to its base class.
   */
  public static final DTCCConfirmsMessageDefinition D_T_C_C_CONFIRMS_MESSAGE_DEFINITION = new DTCCConfirmsMessageDefinition();
  
  /**
   * Hard-coded rather than derived from the components, so a table rename has to be made here as
   * well.
   */
  public String getTableName()
  {
    return "DTCCConfirmsMessage";
  }

  /**
   * Delegates to the components class rather than asking the collection, so the two agree only
   * while every component has an insert line in the static block.
   */
  public int getCount()
  {
    return DTCCConfirmsMessageComponents.getCount();
  }

  /**
   * A fixed string rather than a reflective name, so renaming the class means changing this
   * literal too.
   */
  public String getClassName()
  {
    return "DTCCConfirmsMessageDefinition";
  }

  /**
   * Creates a new DTCCConfirmsMessageDataObject on every call, so each caller gets its own row
   * object rather than a shared one.
   */
  public AbstractDataObject getDataObject()
  {
    return new DTCCConfirmsMessageDataObject();
  }
}
