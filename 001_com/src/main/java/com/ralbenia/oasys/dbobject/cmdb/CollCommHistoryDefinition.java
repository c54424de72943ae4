/*
 * Builds the column layout for the CollCommHistory table as one shared definition. A static
 * collection holds every CollCommHistoryComponents constant at the index equal to its column id,
 * and a single instance wraps that collection. CollCommHistoryDataObject and CollCommHistoryQuery
 * pass COLL_COMM_HISTORY_DEFINITION to their superclass. Setup depends on class initialization
 * order: the collection is created first, then filled, then the definition is built.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class represents the components that makeup the
 * Collateral history decription object.
 */

public final class CollCommHistoryDefinition extends AbstractDataDefinition
{
  /**
   * Calling getCount here forces CollCommHistoryComponents to initialize first, so all nineteen
   * constants already exist and the value passed is 19, not 0.
   */
  private static OTCCollection COLL_COMM_HISTORY_COLLECTION =
	  new OTCCollection (CollCommHistoryComponents.getCount());

  /**
   * Final and assigned only at the end of the static block, so it is non-null only after every
   * column has been inserted.
   */
  public final static CollCommHistoryDefinition COLL_COMM_HISTORY_DEFINITION;

  /**
   * Private, so the only instance is the one the static block creates.
   */
  private CollCommHistoryDefinition()
  {
	  super(COLL_COMM_HISTORY_COLLECTION);
  }

// Adding the ICE(CollCommHistory) definition.
  static
  {

	  // Each component goes in at its own column id, which comes from its place in the
	  // declarations of CollCommHistoryComponents: SHELF is 0, COMMUNICATION_I_D (the only key
	  // column) is 4 and REASON_FAILED is 18. These calls run in the same ascending order, so a
	  // new column needs both a constant there and an insert here in matching position.
	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.SHELF, CollCommHistoryComponents.SHELF.getColumnId());

	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.MNEMONIC, CollCommHistoryComponents.MNEMONIC.getColumnId());

	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.EXTENSION, CollCommHistoryComponents.EXTENSION.getColumnId());

	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.TYPE, CollCommHistoryComponents.TYPE.getColumnId());

	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.COMMUNICATION_I_D, CollCommHistoryComponents.COMMUNICATION_I_D.getColumnId());

	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.COMMUNICATION_TYPE, CollCommHistoryComponents.COMMUNICATION_TYPE.getColumnId());

	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.DOCUMENT_TYPE, CollCommHistoryComponents.DOCUMENT_TYPE.getColumnId());

	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.PARTY_LEGAL_ENTITY, CollCommHistoryComponents.PARTY_LEGAL_ENTITY.getColumnId());

	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.COUNTER_PARTY_NAME, CollCommHistoryComponents.COUNTER_PARTY_NAME.getColumnId());

	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.SENDER_NAME, CollCommHistoryComponents.SENDER_NAME.getColumnId());

	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.RECEIVER_NAME, CollCommHistoryComponents.RECEIVER_NAME.getColumnId());

	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.FAX_NUMBER, CollCommHistoryComponents.FAX_NUMBER.getColumnId());

	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.RECEIVER_EMAIL_ADDRESS, CollCommHistoryComponents.RECEIVER_EMAIL_ADDRESS.getColumnId());

	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.C_C_EMAIL_ADDRESS, CollCommHistoryComponents.C_C_EMAIL_ADDRESS.getColumnId());

	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.SEND_DATE, CollCommHistoryComponents.SEND_DATE.getColumnId());

	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.COMMUNICATION_STATUS, CollCommHistoryComponents.COMMUNICATION_STATUS.getColumnId());

	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.STATUS_TIME, CollCommHistoryComponents.STATUS_TIME.getColumnId());

	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.COMMENTS, CollCommHistoryComponents.COMMENTS.getColumnId());

	  COLL_COMM_HISTORY_COLLECTION.insertElementAt(CollCommHistoryComponents.REASON_FAILED, CollCommHistoryComponents.REASON_FAILED.getColumnId());

	  // Built last so the constructor hands the superclass a collection that already holds all
	  // nineteen components.
	  COLL_COMM_HISTORY_DEFINITION = new CollCommHistoryDefinition();

  }

    public String getTableName()
    {
	    // Returns the constant directly; unlike the component's getTableName, there is no
	    // composite case to check.
	    return CollCommHistoryComponents.TABLENAME;
    }

	  /**
        	  * Return a number of components that this (definition) object contains.
        	  *
        	  * @return int - number of components in this definition.
        	  */
	  public int getCount()
	  {
		  // Reads the live counter on the components class, which stays at 19 once that class has
		  // initialized.
		  return CollCommHistoryComponents.getCount();
	  }

	  public String getClassName() { return "CollCommHistoryDefinition"; }

	  public AbstractDataObject getDataObject()
	  {
		  // Each call returns a new, separate data object whose constructor binds it back to
		  // COLL_COMM_HISTORY_DEFINITION.
		  return (new CollCommHistoryDataObject());
	  }

  }
