/*
 * Builds the single Notice table definition. The static block asks NoticeComponents for its count,
 * which runs that class's setup, including the two link definitions behind its composite columns.
 * It then places every component at its own column id and creates the singleton last, passing the
 * filled collection to the superclass. NoticeDataObject and NDBDefinitionIndex both read that
 * singleton. getDataObject hands out fresh NoticeDataObject instances tied to this definition.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class NoticeDefinition extends AbstractDataDefinition
{
    private static OTCCollection NOTICE_COLLECTION;
    public static final NoticeDefinition NOTICE_DEFINITION;
    
    static
    {
        // The capacity is 21, one slot per NoticeComponents constant.
        NOTICE_COLLECTION = new OTCCollection(NoticeComponents.getCount());
        // The calls run in ascending column id order, from CANCELLED at 0 up to PARTY_LEGAL_ENTITY
        // at 20. Each insert therefore targets the position just after the entries already placed.
        // A new component needs both a new constant and a matching call here, or it will be
        // counted but never placed.
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.CANCELLED,
            NoticeComponents.CANCELLED.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.COUNTER_PARTY_ACCOUNT,
            NoticeComponents.COUNTER_PARTY_ACCOUNT.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.COUNTER_PARTY_ACCOUNT_TYPE,
            NoticeComponents.COUNTER_PARTY_ACCOUNT_TYPE.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.COUNTER_PARTY_LEGAL_ENTITY,
            NoticeComponents.COUNTER_PARTY_LEGAL_ENTITY.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.COUNTER_PARTY_NAME,
            NoticeComponents.COUNTER_PARTY_NAME.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.CUSTOMIZATION_REQUIRED,
            NoticeComponents.CUSTOMIZATION_REQUIRED.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.C_R_C,
            NoticeComponents.C_R_C.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.DEALS,
            NoticeComponents.DEALS.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.DUE_DATE,
            NoticeComponents.DUE_DATE.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.ENTRY_TIME_STAMP,
            NoticeComponents.ENTRY_TIME_STAMP.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.ENTRY_TIME_STAMP_TIME_ZONE,
            NoticeComponents.ENTRY_TIME_STAMP_TIME_ZONE.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.HISTORY_I_D,
            NoticeComponents.HISTORY_I_D.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.NOTICE_CONTACT_LINK,
            NoticeComponents.NOTICE_CONTACT_LINK.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.NOTICE_I_D,
            NoticeComponents.NOTICE_I_D.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.NOTICE_PAYMENT_LINK,
            NoticeComponents.NOTICE_PAYMENT_LINK.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.NOTICE_PURPOSE,
            NoticeComponents.NOTICE_PURPOSE.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.NOTIFIED,
            NoticeComponents.NOTIFIED.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.NOTIFIED_TIME_ZONE,
            NoticeComponents.NOTIFIED_TIME_ZONE.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.OPERATIONS_CENTER,
            NoticeComponents.OPERATIONS_CENTER.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.OPERATIONS_FILES,
            NoticeComponents.OPERATIONS_FILES.getColumnId());
        NOTICE_COLLECTION.insertElementAt(
            NoticeComponents.PARTY_LEGAL_ENTITY,
            NoticeComponents.PARTY_LEGAL_ENTITY.getColumnId());
        // This assignment comes after every insert. A NoticeDataObject created before it would
        // read a null definition, since its constructor reads this field.
        NOTICE_DEFINITION = new NoticeDefinition();
    }

    private NoticeDefinition()
    {
        super(NOTICE_COLLECTION);
    }

    public String getTableName()
    {
        return NoticeComponents.TABLENAME;
    }

    /**
     * This delegates to the components class rather than counting the collection, so both values
     * agree only while every constant is inserted above.
     */
    public int getCount()
    {
        return NoticeComponents.getCount();
    }

    public String getClassName()
    {
        return "NoticeDefinition";
    }

    /**
     * Each call returns a new, separate NoticeDataObject; nothing is shared or cached.
     */
    public AbstractDataObject getDataObject()
    {
        return new NoticeDataObject();
    }
}
