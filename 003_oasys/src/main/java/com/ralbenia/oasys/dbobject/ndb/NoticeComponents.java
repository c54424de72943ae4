/*
 * Declares one constant per column of the Notice table, each with its column id, key and
 * nullability flags, and a sample value whose type stands for the column's type. The ids are
 * handed out in declaration order from a shared counter. NoticeDefinition uses these ids to place
 * each column and uses getCount to size its collection. Two columns are composite: they carry
 * another definition and report that definition's table name, which links Notice rows to contact
 * and payment link tables.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;

import java.sql.Timestamp;

public final class NoticeComponents extends AbstractComponent
{
    /**
     * This must stay declared above the constants because static initialisers run in textual
     * order. Each constant's constructor increments it, so CANCELLED gets 0 and PARTY_LEGAL_ENTITY
     * gets 20, leaving 21. If it moved below them, its "= 0" would run last and reset the count to
     * 0 after all ids were taken.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "Notice";
    private NoticeComponents(String fieldName,
                             boolean primaryKey,
                             boolean nullable,
                             Object datatype,
                             String description,
                             boolean composite,
                             AbstractDataDefinition dataDefinition)
    {
        // The post-increment passes the current count as this column's id and then advances it, so
        // ids are consecutive and start at 0.
        super(COUNT++,
              fieldName,
              primaryKey,
              nullable,
              datatype,
              description,
              composite,
              dataDefinition);
    }

    /**
     * Flag-style columns use an IndicatorEnumeration at UNDEFINED as their sample value. Plain
     * columns use Integer 0, an empty String, or a Timestamp at epoch millisecond 0.
     */
    public static final NoticeComponents CANCELLED = new NoticeComponents(
        "Cancelled",
        false,
        true,
        new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
        "Cancelled",
        false,
        null);

    public static final NoticeComponents COUNTER_PARTY_ACCOUNT = new NoticeComponents(
        "CounterPartyAccount",
        false,
        true,
        new Integer(0),
        "CounterPartyAccount",
        false,
        null);

    public static final NoticeComponents COUNTER_PARTY_ACCOUNT_TYPE = new NoticeComponents(
        "CounterPartyAccountType",
        false,
        true,
        new AccountEnumeration(AccountEnumeration.UNDEFINED),
        "CounterPartyAccountType",
        false,
        null);

    public static final NoticeComponents COUNTER_PARTY_LEGAL_ENTITY = new NoticeComponents(
        "CounterPartyLegalEntity",
        false,
        true,
        new String(),
        "CounterPartyLegalEntity",
        false,
        null);

    public static final NoticeComponents COUNTER_PARTY_NAME = new NoticeComponents(
        "CounterPartyName",
        false,
        true,
        new String(),
        "CounterPartyName",
        false,
        null);

    public static final NoticeComponents CUSTOMIZATION_REQUIRED = new NoticeComponents(
        "CustomizationRequired",
        false,
        true,
        new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
        "CustomizationRequired",
        false,
        null);

    public static final NoticeComponents C_R_C = new NoticeComponents(
        "CRC",
        false,
        true,
        new Integer(0),
        "CRC",
        false,
        null);

    public static final NoticeComponents DEALS = new NoticeComponents(
        "Deals",
        false,
        true,
        new String(),
        "Deals",
        false,
        null);

    /**
     * DueDate is typed by an Integer sample, not a Timestamp.
     */
    public static final NoticeComponents DUE_DATE = new NoticeComponents(
        "DueDate",
        false,
        true,
        new Integer(0),
        "DueDate",
        false,
        null);

    public static final NoticeComponents ENTRY_TIME_STAMP = new NoticeComponents(
        "EntryTimeStamp",
        false,
        true,
        new Timestamp(0),
        "EntryTimeStamp",
        false,
        null);

    public static final NoticeComponents ENTRY_TIME_STAMP_TIME_ZONE = new NoticeComponents(
        "EntryTimeStampTimeZone",
        false,
        true,
        new String(),
        "EntryTimeStampTimeZone",
        false,
        null);

    public static final NoticeComponents HISTORY_I_D = new NoticeComponents(
        "HistoryID",
        false,
        true,
        new Integer(0),
        "HistoryID",
        false,
        null);

    /**
     * Creating a NoticeContactLinkDataObject here runs NoticeContactLinkDefinition's static setup
     * before this constant exists. The flag true and that definition make this a composite column
     * rather than a plain value.
     */
    public static final NoticeComponents NOTICE_CONTACT_LINK = new NoticeComponents(
        "NoticeContactLink",
        false,
        true,
        new NoticeContactLinkDataObject(),
        "NoticeContactLink",
        true,
        NoticeContactLinkDefinition.NOTICE_CONTACT_LINK_DEFINITION);

    /**
     * This is the only column marked as primary key and the only one marked not nullable.
     */
    public static final NoticeComponents NOTICE_I_D = new NoticeComponents(
        "NoticeID",
        true,
        false,
        new Integer(0),
        "NoticeID",
        false,
        null);

    /**
     * This is a composite column like NOTICE_CONTACT_LINK; its sample data object pulls in
     * NoticePaymentLinkDefinition.
     */
    public static final NoticeComponents NOTICE_PAYMENT_LINK = new NoticeComponents(
        "NoticePaymentLink",
        false,
        true,
        new NoticePaymentLinkDataObject(),
        "NoticePaymentLink",
        true,
        NoticePaymentLinkDefinition.NOTICE_PAYMENT_LINK_DEFINITION);

    public static final NoticeComponents NOTICE_PURPOSE = new NoticeComponents(
        "NoticePurpose",
        false,
        true,
        new String(),
        "NoticePurpose",
        false,
        null);

    public static final NoticeComponents NOTIFIED = new NoticeComponents(
        "Notified",
        false,
        true,
        new Timestamp(0),
        "Notified",
        false,
        null);

    public static final NoticeComponents NOTIFIED_TIME_ZONE = new NoticeComponents(
        "NotifiedTimeZone",
        false,
        true,
        new String(),
        "NotifiedTimeZone",
        false,
        null);

    public static final NoticeComponents OPERATIONS_CENTER = new NoticeComponents(
        "OperationsCenter",
        false,
        true,
        new String(),
        "OperationsCenter",
        false,
        null);

    public static final NoticeComponents OPERATIONS_FILES = new NoticeComponents(
        "OperationsFiles",
        false,
        true,
        new String(),
        "OperationsFiles",
        false,
        null);

    public static final NoticeComponents PARTY_LEGAL_ENTITY = new NoticeComponents(
        "PartyLegalEntity",
        false,
        true,
        new String(),
        "PartyLegalEntity",
        false,
        null);

    /**
     * After class setup this returns 21, the number of constants above. NoticeDefinition uses it
     * as the capacity of its collection.
     */
    public static int getCount()
    {
        return COUNT;
    }

    /**
     * Plain columns report "Notice". Composite ones defer to the definition they were built with.
     * For example, NOTICE_PAYMENT_LINK would report "NoticePaymentLink".
     */
    public String getTableName()
    {
        if (!isComposite())
        {
            return TABLENAME;
        }
        else
        {
            return getDataDefinition().getTableName();
        }
    }
}
