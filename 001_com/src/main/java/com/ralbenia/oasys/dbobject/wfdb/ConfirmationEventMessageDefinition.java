/*
 * Builds the single shared column layout for the ConfirmationEventMessage table and exposes it
 * through one static instance. A static block fills a collection sized by
 * ConfirmationEventMessageComponents.getCount(), passing each component with its own getColumnId
 * as the position. The private constructor then hands that collection to AbstractDataDefinition.
 * Data objects pick up the layout by passing CONFIRMATION_EVENT_MESSAGE_DEFINITION to their base
 * constructor, and getDataObject creates them from the definition side.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ConfirmationEventMessageDefinition extends AbstractDataDefinition {

  /**
   * Sized from the components enum, so the collection's size argument and getCount() come from the
   * same source.
   */
  private static OTCCollection CONFIRMATION_EVENT_MESSAGE_COLLECTION = new OTCCollection(ConfirmationEventMessageComponents.getCount());

  static {
    // Each call pairs a component with its own getColumnId as the position argument; a component
    // left out of this list is absent from the definition even though getCount() still includes
    // it.
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.MESSAGE_I_D, ConfirmationEventMessageComponents.MESSAGE_I_D.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.TICKET_I_D, ConfirmationEventMessageComponents.TICKET_I_D.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.TYPE_OF_MESSAGE, ConfirmationEventMessageComponents.TYPE_OF_MESSAGE.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.PRODUCT, ConfirmationEventMessageComponents.PRODUCT.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.CREATION_TIMESTAMP, ConfirmationEventMessageComponents.CREATION_TIMESTAMP.getColumnId()); 
    // The _T_Z components are registered right after their timestamp partners and have no typed
    // accessors in ConfirmationEventMessageDataObject.
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.CREATION_TIMESTAMP_T_Z, ConfirmationEventMessageComponents.CREATION_TIMESTAMP_T_Z.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.OUTGOING_STATUS, ConfirmationEventMessageComponents.OUTGOING_STATUS.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.OUTGOING_STATUS_DESC, ConfirmationEventMessageComponents.OUTGOING_STATUS_DESC.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.OUTGOING_XML_MESSAGE, ConfirmationEventMessageComponents.OUTGOING_XML_MESSAGE.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.OUTGOING_XML_MESSAGE_SIZE, ConfirmationEventMessageComponents.OUTGOING_XML_MESSAGE_SIZE.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.OUTGOING_TIMESTAMP, ConfirmationEventMessageComponents.OUTGOING_TIMESTAMP.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.OUTGOING_TIMESTAMP_T_Z, ConfirmationEventMessageComponents.OUTGOING_TIMESTAMP_T_Z.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.RESPONSE_STATUS, ConfirmationEventMessageComponents.RESPONSE_STATUS.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.RESPONSE_STATUS_DESC, ConfirmationEventMessageComponents.RESPONSE_STATUS_DESC.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.RESPONSE_TIMESTAMP, ConfirmationEventMessageComponents.RESPONSE_TIMESTAMP.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.RESPONSE_TIMESTAMP_T_Z, ConfirmationEventMessageComponents.RESPONSE_TIMESTAMP_T_Z.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.INCOMING_STATUS, ConfirmationEventMessageComponents.INCOMING_STATUS.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.INCOMING_STATUS_DESC, ConfirmationEventMessageComponents.INCOMING_STATUS_DESC.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.INCOMING_XML_MESSAGE, ConfirmationEventMessageComponents.INCOMING_XML_MESSAGE.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.INCOMING_XML_MESSAGE_SIZE, ConfirmationEventMessageComponents.INCOMING_XML_MESSAGE_SIZE.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.INCOMING_TIMESTAMP, ConfirmationEventMessageComponents.INCOMING_TIMESTAMP.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.INCOMING_TIMESTAMP_T_Z, ConfirmationEventMessageComponents.INCOMING_TIMESTAMP_T_Z.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.LAST_MODIFIED_TIMESTAMP, ConfirmationEventMessageComponents.LAST_MODIFIED_TIMESTAMP.getColumnId()); 
    CONFIRMATION_EVENT_MESSAGE_COLLECTION.insertElementAt(ConfirmationEventMessageComponents.LAST_MODIFIED_TIMESTAMP_T_Z, ConfirmationEventMessageComponents.LAST_MODIFIED_TIMESTAMP_T_Z.getColumnId());
  }
  
  /**
   * Must stay after the collection field and the static block: static initializers run in textual
   * order, so the collection is filled before this constructor runs, and moving this field above
   * them would hand the constructor a null or unfilled collection.
   */
  public static final ConfirmationEventMessageDefinition CONFIRMATION_EVENT_MESSAGE_DEFINITION =
    new ConfirmationEventMessageDefinition();

  // Can ONLY be constructed within class
  private ConfirmationEventMessageDefinition() {
    super(CONFIRMATION_EVENT_MESSAGE_COLLECTION);
  }

  /**
   * The multi-table referrals definition returns null here, while this single-table definition
   * reports its one table.
   */
  public String getTableName() {
    return "ConfirmationEventMessage";
  }  


  public int getCount() {
    // Matches the size used to create the collection, since both read
    // ConfirmationEventMessageComponents.getCount().
    return ConfirmationEventMessageComponents.getCount();
  }


  public String getClassName() {
    return "ConfirmationEventMessageDefinition";
  }


  public AbstractDataObject getDataObject() {
    // Creates a new data object on every call, and that object binds itself back to
    // CONFIRMATION_EVENT_MESSAGE_DEFINITION in its own constructor.
    return new ConfirmationEventMessageDataObject();
  }
  

} // End of DataDefinition Class
