/*
 * Describes the columns of the GenericMessage table as a fixed set of constants, each pairing a
 * database column name with key and nullability flags, a default value whose type shows the
 * column's Java type, a description and an optional data definition. Every constant draws a
 * sequential index from the static COUNT as it is built during class initialization, so
 * declaration order fixes each index and getCount reports how many were made. getTableName returns
 * the fixed table name for plain components and defers to the attached data definition for
 * composite ones.
 */
package com.ralbenia.oasys.dbobject;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.GenericMessageEnumeration;
import com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration;

import java.sql.Timestamp;

/**
 * The constructor is private, so the constants declared below are the complete set of instances of
 * this class.
 */
public final class GenericMessageComponents extends AbstractComponent 
{
    /**
     * Declared before the constants on purpose: static initializers run in textual order, and if
     * this field with its "= 0" came after them it would reset the counter to 0 once all constants
     * had taken their indexes.
     */
    private static int COUNT = 0;

    /**
     * The name reported by getTableName for every non-composite component.
     */
    public static final String TABLENAME = "GenericMessage";

    private GenericMessageComponents(
        String dbColumnName,
        boolean isKey,
        boolean isNullable,
        Object theObject,
        String description,
        boolean isIterable,
        AbstractDataDefinition aDataDefinition) 
    {
        // COUNT++ passes the current value and then increments it, so MESSAGE_I_D gets index 0,
        // TYPE_OF_MESSAGE 1, and so on down to LAST_MODIFIED_TIMESTAMP_T_Z at 27.
        super(
            COUNT++,
            dbColumnName,
            isKey,
            isNullable,
            theObject,
            description,
            isIterable,
            aDataDefinition);
    }

    //MAPPINGS FOR FIELDS IN THE CLASS
    public static final GenericMessageComponents MESSAGE_I_D = new GenericMessageComponents("MessageID", true, false, new Integer(0), "MessageID", false, null);
    /**
     * MESSAGE_I_D above is the only column built with isKey true and isNullable false; every other
     * column is non-key and nullable, and enumeration columns like this one default to UNDEFINED.
     */
    public static final GenericMessageComponents TYPE_OF_MESSAGE = new GenericMessageComponents("TypeOfMessage", false, true, new GenericMessageEnumeration(GenericMessageEnumeration.UNDEFINED), "TypeOfMessage", false, null);
    /**
     * Timestamp(0) is the epoch, used as the default value; each timestamp column is paired with a
     * String column of the same name plus "TZ".
     */
    public static final GenericMessageComponents CREATION_TIMESTAMP = new GenericMessageComponents("CreationTimestamp", false, true, new Timestamp(0), "CreationTimestamp", false, null);
    public static final GenericMessageComponents CREATION_TIMESTAMP_T_Z = new GenericMessageComponents("CreationTimestampTZ", false, true, new String(), "CreationTimestampTZ", false, null);
    public static final GenericMessageComponents OUTGOING_STATUS = new GenericMessageComponents("OutgoingStatus", false, true, new GenericMessageStatusEnumeration(GenericMessageStatusEnumeration.UNDEFINED), "OutgoingStatus", false, null);
    public static final GenericMessageComponents OUTGOING_STATUS_DESC= new GenericMessageComponents("OutgoingStatusDesc", false, true, new String(), "OutgoingStatusDesc", false, null);
    public static final GenericMessageComponents OUTGOING_XML_MESSAGE = new GenericMessageComponents("OutgoingXmlMessage", false, true, new String(), "OutgoingXmlMessage", false, null);
    /**
     * The size columns default to Integer 0, separate from the XML text column they sit next to.
     */
    public static final GenericMessageComponents OUTGOING_XML_MESSAGE_SIZE = new GenericMessageComponents("OutgoingXmlMessageSize", false, true, new Integer(0), "OutgoingXmlMessageSize", false, null);
    public static final GenericMessageComponents OUTGOING_TIMESTAMP = new GenericMessageComponents("OutgoingTimestamp", false, true, new Timestamp(0), "OutgoingTimestamp", false, null);
    public static final GenericMessageComponents OUTGOING_TIMESTAMP_T_Z = new GenericMessageComponents("OutgoingTimestampTZ", false, true, new String(), "OutgoingTimestampTZ", false, null);
    public static final GenericMessageComponents OUTGOING_MESSAGE_PROVIDER_I_D= new GenericMessageComponents("OutgoingMessageProviderID", false, true, new String(), "OutgoingMessageProviderID", false, null);
    public static final GenericMessageComponents OUTGOING_CLASS = new GenericMessageComponents("OutgoingClass", false, true, new String(), "OutgoingClass", false, null);   
    public static final GenericMessageComponents OUTGOING_CLASS_KEY = new GenericMessageComponents("OutgoingClassKey", false, true, new String(), "OutgoingClassKey", false, null);   
    public static final GenericMessageComponents RESPONSE_STATUS = new GenericMessageComponents("ResponseStatus", false, true, new GenericMessageStatusEnumeration(GenericMessageStatusEnumeration.UNDEFINED), "ResponseStatus", false, null);
    public static final GenericMessageComponents RESPONSE_STATUS_DESC= new GenericMessageComponents("ResponseStatusDesc", false, true, new String(), "ResponseStatusDesc", false, null);
    public static final GenericMessageComponents RESPONSE_TIMESTAMP = new GenericMessageComponents("ResponseTimestamp", false, true, new Timestamp(0), "ResponseTimestamp", false, null);
    public static final GenericMessageComponents RESPONSE_TIMESTAMP_T_Z = new GenericMessageComponents("ResponseTimestampTZ", false, true, new String(), "ResponseTimestampTZ", false, null);
    public static final GenericMessageComponents INCOMING_STATUS = new GenericMessageComponents("IncomingStatus", false, true, new GenericMessageStatusEnumeration(GenericMessageStatusEnumeration.UNDEFINED), "IncomingStatus", false, null);
    public static final GenericMessageComponents INCOMING_STATUS_DESC= new GenericMessageComponents("IncomingStatusDesc", false, true, new String(), "IncomingStatusDesc", false, null);
    public static final GenericMessageComponents INCOMING_XML_MESSAGE = new GenericMessageComponents("IncomingXmlMessage", false, true, new String(), "IncomingXmlMessage", false, null);
    public static final GenericMessageComponents INCOMING_XML_MESSAGE_SIZE = new GenericMessageComponents("IncomingXmlMessageSize", false, true, new Integer(0), "IncomingXmlMessageSize", false, null);
    public static final GenericMessageComponents INCOMING_TIMESTAMP = new GenericMessageComponents("IncomingTimestamp", false, true, new Timestamp(0), "IncomingTimestamp", false, null);
    public static final GenericMessageComponents INCOMING_TIMESTAMP_T_Z = new GenericMessageComponents("IncomingTimestampTZ", false, true, new String(), "IncomingTimestampTZ", false, null);
    public static final GenericMessageComponents INCOMING_CLASS = new GenericMessageComponents("IncomingClass", false, true, new String(), "IncomingClass", false, null);   
    public static final GenericMessageComponents INCOMING_CLASS_KEY = new GenericMessageComponents("IncomingClassKey", false, true, new String(), "IncomingClassKey", false, null);   
    public static final GenericMessageComponents INCOMING_MESSAGE_PROVIDER_I_D= new GenericMessageComponents("IncomingMessageProviderID", false, true, new String(), "IncomingMessageProviderID", false, null);
    public static final GenericMessageComponents LAST_MODIFIED_TIMESTAMP = new GenericMessageComponents("LastModifiedTimestamp", false, true, new Timestamp(0), "LastModifiedTimestamp", false, null);
    public static final GenericMessageComponents LAST_MODIFIED_TIMESTAMP_T_Z = new GenericMessageComponents("LastModifiedTimestampTZ", false, true, new String(), "LastModifiedTimestampTZ", false, null);
    
    /**
     * Reading COUNT here triggers class initialization first, so once all 28 constants are built
     * this returns 28, one past the highest index.
     */
    public static int getCount()
    {
        return COUNT;
    }

    public String getTableName()
    {
        String tableName = null;

        // The composite branch takes the name from the data definition rather than TABLENAME.
        if (!this.isComposite())
        {
            tableName = TABLENAME;
        }
        else
        {
            tableName = this.getDataDefinition().getTableName();
        }
        // Either TABLENAME or the data definition's table name, depending on isComposite.
        return tableName;
    }
}
