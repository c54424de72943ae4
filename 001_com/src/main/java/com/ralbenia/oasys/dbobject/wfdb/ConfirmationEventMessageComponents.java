/*
 * Defines the columns of the ConfirmationEventMessage table as a fixed set of static component
 * constants. Each constant carries a column name, a key flag, a null-allowed flag, an instance of
 * its Java data type, a description, an iterable flag and a data definition, all passed to
 * AbstractComponent. The private constructor hands each constant the current value of the static
 * COUNT counter and then increments it, so the indices follow declaration order from 0. getCount
 * then reports how many constants exist. Because Java runs static initializers in textual order,
 * COUNT must stay declared above the constants.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.ConfirmationEventMessageEnumeration;
import com.ralbenia.oasys.util.primitive.ConfirmationEventMessageStatusEnumeration;

import java.sql.Timestamp;

public final class ConfirmationEventMessageComponents extends AbstractComponent {
	/**
	 * If this declaration were moved below the constants, its "= 0" would run after they are built
	 * and reset the count to 0. The constants would still hold indices 0 through 23.
	 */
	private static int COUNT = 0;
	/**
	 * Table name that getTableName returns for non-composite components.
	 */
	public static final String TABLENAME = "ConfirmationEventMessage";

	/**
	 * Private, so the constants declared below are the only instances; new columns are added by
	 * declaring another constant.
	 */
	private ConfirmationEventMessageComponents(
		String columnName,
		boolean isKey,
		boolean allowNull,
		Object dataType,
		String description,
		boolean isIterable,
		AbstractDataDefinition dataDefinition) {
		// COUNT++ passes the old value and then increments it. MESSAGE_I_D therefore gets 0,
		// TICKET_I_D gets 1, and so on in declaration order.
		super(
			COUNT++,
			columnName,
			isKey,
			allowNull,
			dataType,
			description,
			isIterable,
			dataDefinition);
	}

	/**
	 * Returns 24 once class initialization has finished, one for each constant. A read made while
	 * the constants are still being built would see a smaller number.
	 */
	public static int getCount(){
		return COUNT;
	}

	/**
	 * This is the only column marked as key and the only one that disallows null; every other
	 * column below passes false and true for those two flags.
	 */
	public static final ConfirmationEventMessageComponents MESSAGE_I_D =
		new ConfirmationEventMessageComponents(
			"MessageID",
			true,
			false,
			new Integer(0),
			"MessageID",
			false,
			null);

	public static final ConfirmationEventMessageComponents TICKET_I_D =
		new ConfirmationEventMessageComponents(
			"TicketID",
			false,
			true,
			new Integer(0),
			"TicketID",
			false,
			null);

	/**
	 * Takes an UNDEFINED ConfirmationEventMessageEnumeration instance as its data type value,
	 * where other columns use Integer, String or Timestamp instances.
	 */
	public static final ConfirmationEventMessageComponents TYPE_OF_MESSAGE =
		new ConfirmationEventMessageComponents(
			"TypeOfMessage",
			false,
			true,
			new ConfirmationEventMessageEnumeration(ConfirmationEventMessageEnumeration.UNDEFINED),
			"TypeOfMessage",
			false,
			null);

	public static final ConfirmationEventMessageComponents PRODUCT =
		new ConfirmationEventMessageComponents(
			"Product",
			false,
			true,
			new String(),
			"Product",
			false,
			null);

	/**
	 * Each Timestamp column here is followed by a String column with the same name plus a "TZ"
	 * suffix. The same pairing repeats for the outgoing, response, incoming and last-modified
	 * timestamps.
	 */
	public static final ConfirmationEventMessageComponents CREATION_TIMESTAMP =
		new ConfirmationEventMessageComponents(
			"CreationTimestamp",
			false,
			true,
			new Timestamp(0),
			"CreationTimestamp",
			false,
			null);

	public static final ConfirmationEventMessageComponents CREATION_TIMESTAMP_T_Z =
		new ConfirmationEventMessageComponents(
			"CreationTimestampTZ",
			false,
			true,
			new String(),
			"CreationTimestampTZ",
			false,
			null);

	/**
	 * The outgoing, response and incoming status columns each take an UNDEFINED
	 * ConfirmationEventMessageStatusEnumeration instance, and each is followed by a String column
	 * with a "Desc" suffix.
	 */
	public static final ConfirmationEventMessageComponents OUTGOING_STATUS =
		new ConfirmationEventMessageComponents(
			"OutgoingStatus",
			false,
			true,
			new ConfirmationEventMessageStatusEnumeration(ConfirmationEventMessageStatusEnumeration.UNDEFINED),
			"OutgoingStatus",
			false,
			null);

	public static final ConfirmationEventMessageComponents OUTGOING_STATUS_DESC =
		new ConfirmationEventMessageComponents(
			"OutgoingStatusDesc",
			false,
			true,
			new String(),
			"OutgoingStatusDesc",
			false,
			null);

	/**
	 * Each XML message column is followed by an Integer column with a "Size" suffix. The same
	 * pairing is used for the incoming message.
	 */
	public static final ConfirmationEventMessageComponents OUTGOING_XML_MESSAGE =
		new ConfirmationEventMessageComponents(
			"OutgoingXmlMessage",
			false,
			true,
			new String(),
			"OutgoingXmlMessage",
			false,
			null);

	public static final ConfirmationEventMessageComponents OUTGOING_XML_MESSAGE_SIZE =
		new ConfirmationEventMessageComponents(
			"OutgoingXmlMessageSize",
			false,
			true,
			new Integer(0),
			"OutgoingXmlMessageSize",
			false,
			null);

	public static final ConfirmationEventMessageComponents OUTGOING_TIMESTAMP =
		new ConfirmationEventMessageComponents(
			"OutgoingTimestamp",
			false,
			true,
			new Timestamp(0),
			"OutgoingTimestamp",
			false,
			null);

	public static final ConfirmationEventMessageComponents OUTGOING_TIMESTAMP_T_Z =
		new ConfirmationEventMessageComponents(
			"OutgoingTimestampTZ",
			false,
			true,
			new String(),
			"OutgoingTimestampTZ",
			false,
			null);

	public static final ConfirmationEventMessageComponents RESPONSE_STATUS =
		new ConfirmationEventMessageComponents(
			"ResponseStatus",
			false,
			true,
			new ConfirmationEventMessageStatusEnumeration(ConfirmationEventMessageStatusEnumeration.UNDEFINED),
			"ResponseStatus",
			false,
			null);

	public static final ConfirmationEventMessageComponents RESPONSE_STATUS_DESC =
		new ConfirmationEventMessageComponents(
			"ResponseStatusDesc",
			false,
			true,
			new String(),
			"ResponseStatusDesc",
			false,
			null);

	public static final ConfirmationEventMessageComponents RESPONSE_TIMESTAMP =
		new ConfirmationEventMessageComponents(
			"ResponseTimestamp",
			false,
			true,
			new Timestamp(0),
			"ResponseTimestamp",
			false,
			null);

	public static final ConfirmationEventMessageComponents RESPONSE_TIMESTAMP_T_Z =
		new ConfirmationEventMessageComponents(
			"ResponseTimestampTZ",
			false,
			true,
			new String(),
			"ResponseTimestampTZ",
			false,
			null);

	public static final ConfirmationEventMessageComponents INCOMING_STATUS =
		new ConfirmationEventMessageComponents(
			"IncomingStatus",
			false,
			true,
			new ConfirmationEventMessageStatusEnumeration(ConfirmationEventMessageStatusEnumeration.UNDEFINED),
			"IncomingStatus",
			false,
			null);

	public static final ConfirmationEventMessageComponents INCOMING_STATUS_DESC =
		new ConfirmationEventMessageComponents(
			"IncomingStatusDesc",
			false,
			true,
			new String(),
			"IncomingStatusDesc",
			false,
			null);

	public static final ConfirmationEventMessageComponents INCOMING_XML_MESSAGE =
		new ConfirmationEventMessageComponents(
			"IncomingXmlMessage",
			false,
			true,
			new String(),
			"IncomingXmlMessage",
			false,
			null);

	public static final ConfirmationEventMessageComponents INCOMING_XML_MESSAGE_SIZE =
		new ConfirmationEventMessageComponents(
			"IncomingXmlMessageSize",
			false,
			true,
			new Integer(0),
			"IncomingXmlMessageSize",
			false,
			null);

	public static final ConfirmationEventMessageComponents INCOMING_TIMESTAMP =
		new ConfirmationEventMessageComponents(
			"IncomingTimestamp",
			false,
			true,
			new Timestamp(0),
			"IncomingTimestamp",
			false,
			null);

	public static final ConfirmationEventMessageComponents INCOMING_TIMESTAMP_T_Z =
		new ConfirmationEventMessageComponents(
			"IncomingTimestampTZ",
			false,
			true,
			new String(),
			"IncomingTimestampTZ",
			false,
			null);

	public static final ConfirmationEventMessageComponents LAST_MODIFIED_TIMESTAMP =
		new ConfirmationEventMessageComponents(
			"LastModifiedTimestamp",
			false,
			true,
			new Timestamp(0),
			"LastModifiedTimestamp",
			false,
			null);

	public static final ConfirmationEventMessageComponents LAST_MODIFIED_TIMESTAMP_T_Z =
		new ConfirmationEventMessageComponents(
			"LastModifiedTimestampTZ",
			false,
			true,
			new String(),
			"LastModifiedTimestampTZ",
			false,
			null);

	/**
	 * Non-composite components report this table's own name, and composite components take the
	 * table name from their data definition. Every constant declared here passes null for the data
	 * definition.
	 */
	public String getTableName() {
		if (isComposite() == false) {
			return TABLENAME;
		} else {
			return getDataDefinition().getTableName();
		}
	}

}
