/*
 * Builds the single ConfirmationEvent table definition that data objects and queries pass to their
 * superclasses. A static collection sized to the component count is filled with every
 * ConfirmationEventComponents entry, each at the index its getColumnId() reports. Only after that
 * is the one instance created with that collection. The instance supplies the table name, the
 * component count and fresh ConfirmationEventDataObject instances, whose constructor refers back
 * to this same singleton.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * 
 * The data definition of ConfirmationEvent table.
 * This class is implemented Singleton Pattern.
 * 
 */
public final class ConfirmationEventDefinition extends AbstractDataDefinition 
{

	/**
	 * Sized from ConfirmationEventComponents.getCount(), the same number getCount() below reports,
	 * so the capacity matches the number of components inserted in the static block.
	 */
	private static OTCCollection			   CONFIRMATION_EVENT_COLLECTION	 	= new OTCCollection(
                                                                    					      ConfirmationEventComponents.getCount());
	public static final ConfirmationEventDefinition CONFIRMATION_EVENT_DEFINITION;

	// static initializer used to add elements to the CONFIRMATION_EVENT_COLLECTION
	// and then create the single definition instance.
	static 
	{
		// TICKET_I_D is the first field populated in the ordered collection.
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.TICKET_I_D,
													  ConfirmationEventComponents.TICKET_I_D.getColumnId());
													  
		// Each component goes in at the index given by its own getColumnId(), which ties its
		// position in the collection to its column id.
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.DEAL,
													  ConfirmationEventComponents.DEAL.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.TRANSACTION_I_D,
													  ConfirmationEventComponents.TRANSACTION_I_D.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PRODUCT, 
													  ConfirmationEventComponents.PRODUCT.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRM_VERSION, 
													  ConfirmationEventComponents.CONFIRM_VERSION.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRMATION_STATUS, 
													  ConfirmationEventComponents.CONFIRMATION_STATUS.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS,
													  ConfirmationEventComponents.CONFIRMATION_SUB_STATUS.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CURRENT_OWNER, 
													  ConfirmationEventComponents.CURRENT_OWNER.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.PREVIOUS_OWNER, 
													  ConfirmationEventComponents.PREVIOUS_OWNER.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_BY,
													  ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_BY.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED, 
													  ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_T_Z,
													  ConfirmationEventComponents.CONFIRM_STAT_LAST_MODIFIED_T_Z.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY,
													  ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_BY.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED,
													  ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_T_Z,
													  ConfirmationEventComponents.CONFIRM_SUB_STAT_LAST_MODIFIED_T_Z.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.VERBAL_STATUS,
													  ConfirmationEventComponents.VERBAL_STATUS.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.TYPE_OF_CONFIRM,
													  ConfirmationEventComponents.TYPE_OF_CONFIRM.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CUSTOMER_REFERENCE,
													  ConfirmationEventComponents.CUSTOMER_REFERENCE.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.OPERATIONS_CENTER,
													  ConfirmationEventComponents.OPERATIONS_CENTER.getColumnId());												  												  												  
		// Any component added to ConfirmationEventComponents needs its own insert here, or it is
		// absent from the collection the definition is built on.
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRMATION_SPECIALIST,
													  ConfirmationEventComponents.CONFIRMATION_SPECIALIST.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.STATUS_NOTES,
													  ConfirmationEventComponents.STATUS_NOTES.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.M_I_S_FLAG,
													  ConfirmationEventComponents.M_I_S_FLAG.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.EVENT_STATUS,
													  ConfirmationEventComponents.EVENT_STATUS.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.DEAL_EVENT,
													  ConfirmationEventComponents.DEAL_EVENT.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.HISTORY_I_D, 
													  ConfirmationEventComponents.HISTORY_I_D.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.LAST_SYSTEM_MODIFIED,
													  ConfirmationEventComponents.LAST_SYSTEM_MODIFIED.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.LAST_SYSTEM_MODIFIED_T_Z,
													  ConfirmationEventComponents.LAST_SYSTEM_MODIFIED_T_Z.getColumnId());
		CONFIRMATION_EVENT_COLLECTION.insertElementAt(ConfirmationEventComponents.ASSIGNED_TO,
													  ConfirmationEventComponents.ASSIGNED_TO.getColumnId());
		// Static initializers run in text order, so the collection exists and is filled before
		// this line. Creating the instance last means the superclass receives the collection with
		// every component already inserted.
		CONFIRMATION_EVENT_DEFINITION = new ConfirmationEventDefinition();
	}
	
	/**
	 * private constructor only initializes OTCCollection with data - 
	 * should be called only once.
	 */
	private ConfirmationEventDefinition() 
	{
		// Private, so the static block above is the only place an instance is made, and every user
		// shares CONFIRMATION_EVENT_DEFINITION.
		super(CONFIRMATION_EVENT_COLLECTION);
	}
	
	/**
	 * get table name method.
	 * @return String
	 */
	public String getTableName () 
	{
		// The table name this definition describes, returned as a fixed literal.
		return "ConfirmationEvent";
	}
	
	/**
	 * get component count method.
	 * @return int
	 */
	public int getCount () 
	{
		// Delegates to the components class rather than to the collection, so the count comes from
		// the same source used to size it.
		return ConfirmationEventComponents.getCount();
	}

	/**
	 * get class name method.
	 * @return String
	 */
	public String getClassName () 
	{
		return "ConfirmationEventDefinition";
	}
	
	/**
	 * get ConfirmationEventDataObject method, which implement abstract definition
	 * method.
	 * @return AbstractDataObject
	 */
	public AbstractDataObject getDataObject() 
	{
		// Returns a new, empty object on each call, and its constructor binds it back to this
		// singleton definition.
		return new ConfirmationEventDataObject();
	}
}
