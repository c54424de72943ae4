/*
 * Builds a single shared description of the GenericMessage table's columns and hands it to the
 * base definition class. The collection field is created first, sized to the component count. The
 * static block then places every component at the slot given by its own column id, and only then
 * constructs the one instance. GenericMessageDataObject passes that instance to its base
 * constructor, and getDataObject creates such rows, so the definition and its row objects refer to
 * each other.
 */
package com.ralbenia.oasys.dbobject;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * GenericMessageDefinition is a class used to define columns in table
 * GenericMessage. It is always used together with GenericMessageDataObject.
 *
 * @see GenericMessageDataObject
 */

public final class GenericMessageDefinition extends AbstractDataDefinition {

  /**
   * Sized from GenericMessageComponents.getCount(), the same figure getCount() reports. A
   * component whose column id is outside that size would not fit. Java runs this initializer
   * before the static block below because it appears earlier in the source, so the collection
   * exists before anything is inserted.
   */
  private static OTCCollection GENERIC_MESSAGE_COLLECTION = new OTCCollection(GenericMessageComponents.getCount());
  /**
   * The only instance, since the constructor is private. It is assigned in the static block, after
   * the collection is filled, so it is never seen half built.
   */
  public static final GenericMessageDefinition GENERIC_MESSAGE_DEFINITION;

  static {
    // Each insert puts a component at its own column id rather than at the next free position, so
    // the order of these lines does not decide a column's position. The list includes the time
    // zone, class and provider components that the row object has no typed accessors for; they are
    // reached through the generic getValue and setValue.
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.MESSAGE_I_D, GenericMessageComponents.MESSAGE_I_D.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.TYPE_OF_MESSAGE, GenericMessageComponents.TYPE_OF_MESSAGE.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.CREATION_TIMESTAMP, GenericMessageComponents.CREATION_TIMESTAMP.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.CREATION_TIMESTAMP_T_Z, GenericMessageComponents.CREATION_TIMESTAMP_T_Z.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.OUTGOING_STATUS, GenericMessageComponents.OUTGOING_STATUS.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.OUTGOING_STATUS_DESC, GenericMessageComponents.OUTGOING_STATUS_DESC.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.OUTGOING_XML_MESSAGE, GenericMessageComponents.OUTGOING_XML_MESSAGE.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.OUTGOING_XML_MESSAGE_SIZE, GenericMessageComponents.OUTGOING_XML_MESSAGE_SIZE.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.OUTGOING_TIMESTAMP, GenericMessageComponents.OUTGOING_TIMESTAMP.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.OUTGOING_TIMESTAMP_T_Z, GenericMessageComponents.OUTGOING_TIMESTAMP_T_Z.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.OUTGOING_MESSAGE_PROVIDER_I_D, GenericMessageComponents.OUTGOING_MESSAGE_PROVIDER_I_D.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.OUTGOING_CLASS, GenericMessageComponents.OUTGOING_CLASS.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.OUTGOING_CLASS_KEY, GenericMessageComponents.OUTGOING_CLASS_KEY.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.RESPONSE_STATUS, GenericMessageComponents.RESPONSE_STATUS.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.RESPONSE_STATUS_DESC, GenericMessageComponents.RESPONSE_STATUS_DESC.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.RESPONSE_TIMESTAMP, GenericMessageComponents.RESPONSE_TIMESTAMP.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.RESPONSE_TIMESTAMP_T_Z, GenericMessageComponents.RESPONSE_TIMESTAMP_T_Z.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.INCOMING_STATUS, GenericMessageComponents.INCOMING_STATUS.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.INCOMING_STATUS_DESC, GenericMessageComponents.INCOMING_STATUS_DESC.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.INCOMING_XML_MESSAGE, GenericMessageComponents.INCOMING_XML_MESSAGE.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.INCOMING_XML_MESSAGE_SIZE, GenericMessageComponents.INCOMING_XML_MESSAGE_SIZE.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.INCOMING_TIMESTAMP, GenericMessageComponents.INCOMING_TIMESTAMP.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.INCOMING_TIMESTAMP_T_Z, GenericMessageComponents.INCOMING_TIMESTAMP_T_Z.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.INCOMING_CLASS, GenericMessageComponents.INCOMING_CLASS.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.INCOMING_CLASS_KEY, GenericMessageComponents.INCOMING_CLASS_KEY.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.INCOMING_MESSAGE_PROVIDER_I_D, GenericMessageComponents.INCOMING_MESSAGE_PROVIDER_I_D.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.LAST_MODIFIED_TIMESTAMP, GenericMessageComponents.LAST_MODIFIED_TIMESTAMP.getColumnId());
    GENERIC_MESSAGE_COLLECTION.insertElementAt(GenericMessageComponents.LAST_MODIFIED_TIMESTAMP_T_Z, GenericMessageComponents.LAST_MODIFIED_TIMESTAMP_T_Z.getColumnId() );
    // Created last, so the base constructor receives a collection that already holds every column
    // listed above.
    GENERIC_MESSAGE_DEFINITION = new GenericMessageDefinition();
  }

  /**
   * Private, so GENERIC_MESSAGE_DEFINITION is the only instance. It hands the shared static
   * collection to the base class, so the instance works on that same collection.
   */
  private GenericMessageDefinition() {
    super(GENERIC_MESSAGE_COLLECTION);
  }

  /**
   * Returns table name of this class
   *
   * @return String table name of this class
   */
  public String getTableName() {
    // A fixed name for the table these columns describe.
    return "GenericMessage";
  }

  /**
   * Returns number of columns in this table
   *
   * @return int number of columns in this table
   */
  public int getCount() {
    // Taken from the same source as the collection's size, so the two figures stay equal.
    return GenericMessageComponents.getCount();
  }

  /**
   * Returns name of this class
   *
   * @return String name of this class
   */
  public String getClassName() {
    return "GenericMessageDefinition";
  }

  /**
   * Creates and initializes a GenericMessageDataObject which represents a row of table
   * GenericMessage.
   *
   * @return a new DataObject
   */
  public AbstractDataObject getDataObject() {
    // Each call returns a fresh row. That row's constructor reads GENERIC_MESSAGE_DEFINITION,
    // which is assigned by the time any caller has this instance to call.
    return new GenericMessageDataObject();
  }
            }
