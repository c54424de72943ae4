/*
 * Declares the columns of the DTCCConfirmsMessage table as forty-five constants. Each is built
 * through a private constructor that hands the superclass its column name, key flag, null flag,
 * default value and description. A static counter gives the constants the numbers 0 to 44 in
 * declaration order as they are created, and getCount reports how many exist. getTableName returns
 * the fixed table name unless a component is composite, in which case its data definition supplies
 * the name.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.GenericMessageEnumeration;
import com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration;

import java.sql.Timestamp;

/** Defines each piece of information which can be individually referred to inside OASys */
public final class DTCCConfirmsMessageComponents extends AbstractComponent
{
	//The number of components which have currently been instantiated
	private static int COUNT = 0;

	//The table names in which the fields can be stored
	public static final String TABLENAME = "DTCCConfirmsMessage";

	/** Call the superclass constructor with field data and increments the COUNT variable */
	private DTCCConfirmsMessageComponents(String _columnID, boolean _isKey, boolean _allowNull, Object _value, String _description, boolean _isIterable, AbstractDataDefinition _nestedDefinition)
	{
		// COUNT++ passes the current value and then increments it. MESSAGE_I_D therefore receives
		// 0, TYPE_OF_MESSAGE 1 and CUSTOMER_TRADE_I_D 44. Inserting a new constant between
		// existing ones shifts the number of every later constant, while appending one at the end
		// gives it 45.
		super(COUNT++, _columnID, _isKey, _allowNull, _value, _description, _isIterable, _nestedDefinition);
	}


	/** Returns the number of components created so far */
	public static int getCount()
	{
		// Returns 45 once the class is initialised, one past the last number. This relies on COUNT
		// being declared above the constants: declared after them, its = 0 initialiser would run
		// last and reset the value to zero.
		return(COUNT);
	}

	/** Returns the table in which this component is stored */
	public String getTableName()
	{
		// Composite components report the table of their nested data definition instead of this
		// fixed name; every constant below passes null as that definition.
		if (!this.isComposite())
			return(TABLENAME);
		else
			return(this.getDataDefinition().getTableName());
	}

    /**
     * The only key column and the only one that disallows null, defaulting to Integer 0; every
     * other constant passes false for key and true for null allowance.
     */
    public static final DTCCConfirmsMessageComponents MESSAGE_I_D
        = new DTCCConfirmsMessageComponents("MessageID", true, false, new Integer(0), "MessageID", false, null);

    /**
     * The message type starts at GenericMessageEnumeration.UNDEFINED rather than null.
     */
    public static final DTCCConfirmsMessageComponents TYPE_OF_MESSAGE
        = new DTCCConfirmsMessageComponents("TypeOfMessage", false, true, new GenericMessageEnumeration(GenericMessageEnumeration.UNDEFINED), "TypeOfMessage", false, null);

    /**
     * Timestamp(0) is zero milliseconds from the epoch, the default used for every Timestamp
     * column in this class.
     */
    public static final DTCCConfirmsMessageComponents CREATION_TIMESTAMP
        = new DTCCConfirmsMessageComponents("CreationTimestamp", false, true, new Timestamp(0), "CreationTimestamp", false, null);

    /**
     * Zone columns are Strings defaulting to empty and are kept apart from the Timestamp they are
     * named after.
     */
    public static final DTCCConfirmsMessageComponents CREATION_TIMESTAMP_T_Z
        = new DTCCConfirmsMessageComponents("CreationTimestampTZ", false, true, new String(), "CreationTimestampTZ", false, null);

    /**
     * The outgoing, response and incoming status columns all use GenericMessageStatusEnumeration
     * defaulting to UNDEFINED, and each has a String _DESC companion.
     */
    public static final DTCCConfirmsMessageComponents OUTGOING_STATUS
        = new DTCCConfirmsMessageComponents("OutgoingStatus", false, true, new GenericMessageStatusEnumeration(GenericMessageStatusEnumeration.UNDEFINED), "OutgoingStatus", false, null);

    public static final DTCCConfirmsMessageComponents OUTGOING_STATUS_DESC
        = new DTCCConfirmsMessageComponents("OutgoingStatusDesc", false, true, new String(), "OutgoingStatusDesc", false, null);

    /**
     * XML bodies are held as Strings, with the size in a separate Integer column defaulting to 0;
     * nothing in this class ties the two values together.
     */
    public static final DTCCConfirmsMessageComponents OUTGOING_XML_MESSAGE
        = new DTCCConfirmsMessageComponents("OutgoingXmlMessage", false, true, new String(), "OutgoingXmlMessage", false, null);

    public static final DTCCConfirmsMessageComponents OUTGOING_XML_MESSAGE_SIZE
        = new DTCCConfirmsMessageComponents("OutgoingXmlMessageSize", false, true, new Integer(0), "OutgoingXmlMessageSize", false, null);

    public static final DTCCConfirmsMessageComponents OUTGOING_TIMESTAMP
        = new DTCCConfirmsMessageComponents("OutgoingTimestamp", false, true, new Timestamp(0), "OutgoingTimestamp", false, null);

    /**
     * In the outgoing group the provider id comes before the class columns and the zone comes
     * last.
     */
    public static final DTCCConfirmsMessageComponents OUTGOING_MESSAGE_PROVIDER_I_D
        = new DTCCConfirmsMessageComponents("OutgoingMessageProviderID", false, true, new String(), "OutgoingMessageProviderID", false, null);

    public static final DTCCConfirmsMessageComponents OUTGOING_CLASS
        = new DTCCConfirmsMessageComponents("OutgoingClass", false, true, new String(), "OutgoingClass", false, null);

    /**
     * This is the column DTCCConfirmsMessageDataObject.getClassKey() reads and casts to String.
     */
    public static final DTCCConfirmsMessageComponents OUTGOING_CLASS_KEY
        = new DTCCConfirmsMessageComponents("OutgoingClassKey", false, true, new String(), "OutgoingClassKey", false, null);

    public static final DTCCConfirmsMessageComponents OUTGOING_TIMESTAMP_T_Z
        = new DTCCConfirmsMessageComponents("OutgoingTimestampTZ", false, true, new String(), "OutgoingTimestampTZ", false, null);

    public static final DTCCConfirmsMessageComponents RESPONSE_STATUS
        = new DTCCConfirmsMessageComponents("ResponseStatus", false, true, new GenericMessageStatusEnumeration(GenericMessageStatusEnumeration.UNDEFINED), "ResponseStatus", false, null);

    public static final DTCCConfirmsMessageComponents RESPONSE_STATUS_DESC
        = new DTCCConfirmsMessageComponents("ResponseStatusDesc", false, true, new String(), "ResponseStatusDesc", false, null);

    /**
     * The response group carries only status, description, timestamp and zone, with no XML body or
     * class columns.
     */
    public static final DTCCConfirmsMessageComponents RESPONSE_TIMESTAMP
        = new DTCCConfirmsMessageComponents("ResponseTimestamp", false, true, new Timestamp(0), "ResponseTimestamp", false, null);

    public static final DTCCConfirmsMessageComponents RESPONSE_TIMESTAMP_T_Z
        = new DTCCConfirmsMessageComponents("ResponseTimestampTZ", false, true, new String(), "ResponseTimestampTZ", false, null);

    /**
     * The incoming group holds the same kinds of column as the outgoing one but in a different
     * order, so the two groups' numbers do not line up by a fixed offset.
     */
    public static final DTCCConfirmsMessageComponents INCOMING_STATUS
        = new DTCCConfirmsMessageComponents("IncomingStatus", false, true, new GenericMessageStatusEnumeration(GenericMessageStatusEnumeration.UNDEFINED), "IncomingStatus", false, null);

    public static final DTCCConfirmsMessageComponents INCOMING_STATUS_DESC
        = new DTCCConfirmsMessageComponents("IncomingStatusDesc", false, true, new String(), "IncomingStatusDesc", false, null);

    public static final DTCCConfirmsMessageComponents INCOMING_XML_MESSAGE
        = new DTCCConfirmsMessageComponents("IncomingXmlMessage", false, true, new String(), "IncomingXmlMessage", false, null);

    public static final DTCCConfirmsMessageComponents INCOMING_XML_MESSAGE_SIZE
        = new DTCCConfirmsMessageComponents("IncomingXmlMessageSize", false, true, new Integer(0), "IncomingXmlMessageSize", false, null);

    public static final DTCCConfirmsMessageComponents INCOMING_TIMESTAMP
        = new DTCCConfirmsMessageComponents("IncomingTimestamp", false, true, new Timestamp(0), "IncomingTimestamp", false, null);

    public static final DTCCConfirmsMessageComponents INCOMING_TIMESTAMP_T_Z
        = new DTCCConfirmsMessageComponents("IncomingTimestampTZ", false, true, new String(), "IncomingTimestampTZ", false, null);

    public static final DTCCConfirmsMessageComponents INCOMING_CLASS
        = new DTCCConfirmsMessageComponents("IncomingClass", false, true, new String(), "IncomingClass", false, null);

    public static final DTCCConfirmsMessageComponents INCOMING_CLASS_KEY
        = new DTCCConfirmsMessageComponents("IncomingClassKey", false, true, new String(), "IncomingClassKey", false, null);

    public static final DTCCConfirmsMessageComponents INCOMING_MESSAGE_PROVIDER_I_D
        = new DTCCConfirmsMessageComponents("IncomingMessageProviderID", false, true, new String(), "IncomingMessageProviderID", false, null);

    /**
     * Paired by name with the String zone column declared next.
     */
    public static final DTCCConfirmsMessageComponents LAST_MODIFIED_TIMESTAMP
        = new DTCCConfirmsMessageComponents("LastModifiedTimestamp", false, true, new Timestamp(0), "LastModifiedTimestamp", false, null);

    public static final DTCCConfirmsMessageComponents LAST_MODIFIED_TIMESTAMP_T_Z
        = new DTCCConfirmsMessageComponents("LastModifiedTimestampTZ", false, true, new String(), "LastModifiedTimestampTZ", false, null);

    /**
     * An Integer defaulting to 0 like MESSAGE_I_D, but neither a key nor required.
     */
    public static final DTCCConfirmsMessageComponents TICKET_I_D
        = new DTCCConfirmsMessageComponents("TicketID", false, true, new Integer(0), "TicketID", false, null);

    /**
     * Every column from here to D_T_C_C_T_R_I is a plain String defaulting to empty.
     */
    public static final DTCCConfirmsMessageComponents D_T_C_C_PRODUCT
        = new DTCCConfirmsMessageComponents("DTCCProduct", false, true, new String(), "DTCCProduct", false, null);

    public static final DTCCConfirmsMessageComponents D_T_C_C_SUB_PRODUCT
        = new DTCCConfirmsMessageComponents("DTCCSubProduct", false, true, new String(), "DTCCSubProduct", false, null);

    public static final DTCCConfirmsMessageComponents D_T_C_C_TRANSACTION_TYPE
        = new DTCCConfirmsMessageComponents("DTCCTransactionType", false, true, new String(), "DTCCTransactionType", false, null);

    public static final DTCCConfirmsMessageComponents D_T_C_C_ACTIVITY
        = new DTCCConfirmsMessageComponents("DTCCActivity", false, true, new String(), "DTCCActivity", false, null);

    public static final DTCCConfirmsMessageComponents D_T_C_C_MESSAGE_TYPE
        = new DTCCConfirmsMessageComponents("DTCCMessageType", false, true, new String(), "DTCCMessageType", false, null);

    public static final DTCCConfirmsMessageComponents D_T_C_C_AGREEMENT_TYPE
        = new DTCCConfirmsMessageComponents("DTCCAgreementType", false, true, new String(), "DTCCAgreementType", false, null);

    public static final DTCCConfirmsMessageComponents D_T_C_C_SUB_AGREEMENT_TYPE
        = new DTCCConfirmsMessageComponents("DTCCSubAgreementType", false, true, new String(), "DTCCSubAgreementType", false, null);

    public static final DTCCConfirmsMessageComponents D_T_C_C_MESSAGE_KEY
        = new DTCCConfirmsMessageComponents("DTCCMessageKey", false, true, new String(), "DTCCMessageKey", false, null);

    public static final DTCCConfirmsMessageComponents D_T_C_C_CONFIRMATION_STATUS
        = new DTCCConfirmsMessageComponents("DTCCConfirmationStatus", false, true, new String(), "DTCCConfirmationStatus", false, null);

    public static final DTCCConfirmsMessageComponents D_T_C_C_WAREHOUSE_STATUS
        = new DTCCConfirmsMessageComponents("DTCCWarehouseStatus", false, true, new String(), "DTCCWarehouseStatus", false, null);

    public static final DTCCConfirmsMessageComponents D_T_C_C_T_R_I
        = new DTCCConfirmsMessageComponents("DTCCTRI", false, true, new String(), "DTCCTRI", false, null);

    /**
     * This flag and IS_SENT_TO_C_W_M are held as Strings defaulting to empty, not as Booleans, so
     * any reader must cast them to String.
     */
    public static final DTCCConfirmsMessageComponents IS_DUMMY
        = new DTCCConfirmsMessageComponents("IsDummy", false, true, new String(), "IsDummy", false, null);

    public static final DTCCConfirmsMessageComponents IS_SENT_TO_C_W_M
        = new DTCCConfirmsMessageComponents("IsSentToCWM", false, true, new String(), "IsSentToCWM", false, null);

    /**
     * The only Timestamp column here with no String zone column paired by name.
     */
    public static final DTCCConfirmsMessageComponents SENT_TO_C_W_M_TIMESTAMP
        = new DTCCConfirmsMessageComponents("SentToCWMTimestamp", false, true, new Timestamp(0), "SentToCWMTimestamp", false, null);

    /**
     * Trade identifiers are Strings, unlike the Integer MESSAGE_I_D and TICKET_I_D.
     */
    public static final DTCCConfirmsMessageComponents OUR_TRADE_I_D
        = new DTCCConfirmsMessageComponents("OurTradeID", false, true, new String(), "OurTradeID", false, null);

    /**
     * Being last, this constant is the final COUNT++ and leaves COUNT at 45, the value getCount
     * then returns.
     */
    public static final DTCCConfirmsMessageComponents CUSTOMER_TRADE_I_D
        = new DTCCConfirmsMessageComponents("CustomerTradeID", false, true, new String(), "CustomerTradeID", false, null);

}
