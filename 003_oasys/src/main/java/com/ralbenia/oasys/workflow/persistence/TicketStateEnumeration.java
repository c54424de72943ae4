/*
 * Defines the lifecycle states UNDEFINED, OPEN, PROCESSING and CLOSED, valued 0 to 3 in that
 * order, on top of OTCEnumeration. A static block registers each state in four shared tables
 * (value, short name, long name, description), inserting each entry at the index given by the
 * state's value. Unlike the sibling enumerations, the real states carry full-sentence
 * descriptions.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;

public final class TicketStateEnumeration extends OTCEnumeration {

	/**
	 * These must stay declared above the constants and the static block so that static
	 * initialization creates them before the block inserts into them.
	 */
	private static OTCCollection TicketStateEnumValues = new OTCCollection();
	private static OTCCollection TicketStateShortNames = new OTCCollection();
	private static OTCCollection TicketStateLongNames = new OTCCollection();
	private static OTCCollection TicketStateDescriptions = new OTCCollection();

	private TicketStateEnumeration(int val) {
		super(val);
	}

	/**
	 * Makes a new object with the same value; two equal states compare equal only through
	 * getValue(), not with ==.
	 */
	public TicketStateEnumeration(TicketStateEnumeration e) {
		super(e.getValue());
	}

	public static final TicketStateEnumeration UNDEFINED = new TicketStateEnumeration(0);

	public static final TicketStateEnumeration OPEN = new TicketStateEnumeration(1);

	public static final TicketStateEnumeration PROCESSING = new TicketStateEnumeration(2);

	public static final TicketStateEnumeration CLOSED = new TicketStateEnumeration(3);

	static {
		// Inserting in ascending value order from 0 keeps each table's position equal to the state
		// value. For example, PROCESSING (2) sits at index 2 in all four tables.
		TicketStateEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		TicketStateEnumValues.insertElementAt(OPEN, OPEN.getValue());
		TicketStateEnumValues.insertElementAt(PROCESSING, PROCESSING.getValue());
		TicketStateEnumValues.insertElementAt(CLOSED, CLOSED.getValue());

		TicketStateShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		TicketStateShortNames.insertElementAt("OPEN", OPEN.getValue());
		TicketStateShortNames.insertElementAt("PROCESSING", PROCESSING.getValue());
		TicketStateShortNames.insertElementAt("CLOSED", CLOSED.getValue());

		TicketStateLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		TicketStateLongNames.insertElementAt("OPEN", OPEN.getValue());
		TicketStateLongNames.insertElementAt("PROCESSING", PROCESSING.getValue());
		TicketStateLongNames.insertElementAt("CLOSED", CLOSED.getValue());

		// UNDEFINED is described by its name, and each real state gets a sentence.
		TicketStateDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		TicketStateDescriptions.insertElementAt("Ticket has been created and ready for processing",
				OPEN.getValue());
		TicketStateDescriptions.insertElementAt("Ticket is currently being processed",
				PROCESSING.getValue());
		TicketStateDescriptions.insertElementAt("Ticket has been processed and closed normally",
				CLOSED.getValue());
	}

	/**
	 * Returns the static table shared by all instances, not a copy.
	 */
	public OTCCollection getEnumValues() {
		return TicketStateEnumValues;
	}

	public OTCCollection getShortNames() {
		return TicketStateShortNames;
	}

	public OTCCollection getLongNames() {
		return TicketStateLongNames;
	}

	public OTCCollection getDescriptions() {
		return TicketStateDescriptions;
	}

	public String getClassName() {
		return "TicketStateEnumeration";
	}
}
