/*
 * Describes the MessageFlowTracker table to the data layer. A static collection holds each
 * MessageFlowTrackerComponents entry at the position given by its column id. One shared definition
 * is built from that collection and supplies the table name, the column count and new data
 * objects. The collection must be filled before that singleton is constructed, and the textual
 * order of the static members ensures this.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class MessageFlowTrackerDefinition extends AbstractDataDefinition {

	private MessageFlowTrackerDefinition() {
		super(MESSAGE_FLOW_TRACKER_COLLECTION);
	}

	/**
	 * Java runs static initializers in textual order, so this field and the block below finish
	 * before the singleton further down calls the constructor; moving the singleton above them
	 * would pass null to super.
	 */
	private static OTCCollection MESSAGE_FLOW_TRACKER_COLLECTION = new OTCCollection(
			MessageFlowTrackerComponents.getCount());
	static {
		// Each component is placed at the position its own getColumnId returns, not at a running
		// counter as in the Referrals definitions.
		MESSAGE_FLOW_TRACKER_COLLECTION.insertElementAt(
				MessageFlowTrackerComponents.MSG_ID,
				MessageFlowTrackerComponents.MSG_ID.getColumnId());
		MESSAGE_FLOW_TRACKER_COLLECTION.insertElementAt(MessageFlowTrackerComponents.TRADE_KEY_DATA,
				MessageFlowTrackerComponents.TRADE_KEY_DATA.getColumnId());
		MESSAGE_FLOW_TRACKER_COLLECTION.insertElementAt(
				MessageFlowTrackerComponents.TEMPLATE_FLOW_NAME,
				MessageFlowTrackerComponents.TEMPLATE_FLOW_NAME.getColumnId());
		MESSAGE_FLOW_TRACKER_COLLECTION.insertElementAt(
				MessageFlowTrackerComponents.FLOW_INSTANCE_TIMESTAMP,
				MessageFlowTrackerComponents.FLOW_INSTANCE_TIMESTAMP.getColumnId());
		MESSAGE_FLOW_TRACKER_COLLECTION.insertElementAt(
				MessageFlowTrackerComponents.CURRENT_STEP,
				MessageFlowTrackerComponents.CURRENT_STEP.getColumnId());
		MESSAGE_FLOW_TRACKER_COLLECTION.insertElementAt(
				MessageFlowTrackerComponents.CURRENT_STEP_TIMESTAMP,
				MessageFlowTrackerComponents.CURRENT_STEP_TIMESTAMP.getColumnId());
		MESSAGE_FLOW_TRACKER_COLLECTION.insertElementAt(
				MessageFlowTrackerComponents.STATUS,
				MessageFlowTrackerComponents.STATUS.getColumnId());
		MESSAGE_FLOW_TRACKER_COLLECTION.insertElementAt(
				MessageFlowTrackerComponents.QUEUE_START_TIMESTAMP,
				MessageFlowTrackerComponents.QUEUE_START_TIMESTAMP.getColumnId());
	}

	public String getTableName() {
		return "MessageFlowTracker";
	}

	public int getCount() {
		return MessageFlowTrackerComponents.getCount();
	}

	public static final MessageFlowTrackerDefinition MESSAGE_FLOW_TRACKER_DEFINITION = new MessageFlowTrackerDefinition();

	/**
	 * A new MessageFlowTrackerDataObject is created on each call, so each caller gets a separate
	 * row object.
	 */
	public AbstractDataObject getDataObject() {
		return new MessageFlowTrackerDataObject();
	}

	public String getClassName() {
		return "MessageFlowTrackerDefinition";
	}

}
