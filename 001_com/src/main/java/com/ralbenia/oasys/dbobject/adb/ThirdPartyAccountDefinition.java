/*
 * Describes the ThirdPartyAccount table to the generic data layer through one shared instance. Its
 * static initializer fills a collection with every ThirdPartyAccountComponents constant at the
 * index of its column id, then builds the single definition over that collection, which the data
 * object and query classes pass to their superclasses. It also names the table, reports the
 * component count, points at the LastModified column for both modification roles, and creates
 * empty ThirdPartyAccountDataObject instances on request.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ThirdPartyAccountDefinition extends AbstractDataDefinition {
    /**
     * Sized from getCount, which forces ThirdPartyAccountComponents to initialize first, so all
     * seventeen constants and their ids exist before the inserts below.
     */
    private static OTCCollection THIRD_PARTY_ACCOUNT_COLLECTION = new OTCCollection(
            ThirdPartyAccountComponents.getCount());
    /**
     * Assigned only at the end of the static block, after the collection is filled, because the
     * constructor hands the collection to the superclass.
     */
    public static final ThirdPartyAccountDefinition THIRD_PARTY_ACCOUNT_DEFINITION;

    static {
        // Inserts run in ascending id order, 0 to 16, the same order the constants are declared
        // in; a new component needs an insert here at its own id.
        THIRD_PARTY_ACCOUNT_COLLECTION.insertElementAt(ThirdPartyAccountComponents.ACT_I,
                ThirdPartyAccountComponents.ACT_I.getColumnId());
        THIRD_PARTY_ACCOUNT_COLLECTION.insertElementAt(ThirdPartyAccountComponents.ACCOUNT_NUMBER,
                ThirdPartyAccountComponents.ACCOUNT_NUMBER.getColumnId());
        THIRD_PARTY_ACCOUNT_COLLECTION.insertElementAt(ThirdPartyAccountComponents.MNEMONIC,
                ThirdPartyAccountComponents.MNEMONIC.getColumnId());
        THIRD_PARTY_ACCOUNT_COLLECTION.insertElementAt(ThirdPartyAccountComponents.OLD_MNEMONIC,
                ThirdPartyAccountComponents.OLD_MNEMONIC.getColumnId());
        THIRD_PARTY_ACCOUNT_COLLECTION.insertElementAt(ThirdPartyAccountComponents.RESTRICTED,
                ThirdPartyAccountComponents.RESTRICTED.getColumnId());
        THIRD_PARTY_ACCOUNT_COLLECTION.insertElementAt(ThirdPartyAccountComponents.TYPE,
                ThirdPartyAccountComponents.TYPE.getColumnId());
        THIRD_PARTY_ACCOUNT_COLLECTION.insertElementAt(ThirdPartyAccountComponents.LONG_NAME,
                ThirdPartyAccountComponents.LONG_NAME.getColumnId());
        THIRD_PARTY_ACCOUNT_COLLECTION.insertElementAt(ThirdPartyAccountComponents.LAST_MODIFIED,
                ThirdPartyAccountComponents.LAST_MODIFIED.getColumnId());
        THIRD_PARTY_ACCOUNT_COLLECTION.insertElementAt(ThirdPartyAccountComponents.LAST_MODIFIED_TIME_ZONE,
                ThirdPartyAccountComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
        THIRD_PARTY_ACCOUNT_COLLECTION.insertElementAt(ThirdPartyAccountComponents.C_R_C,
                ThirdPartyAccountComponents.C_R_C.getColumnId());
        THIRD_PARTY_ACCOUNT_COLLECTION.insertElementAt(ThirdPartyAccountComponents.CONTACTS,
                ThirdPartyAccountComponents.CONTACTS.getColumnId());
        THIRD_PARTY_ACCOUNT_COLLECTION.insertElementAt(ThirdPartyAccountComponents.PAYMENT_LINE_CODES,
                ThirdPartyAccountComponents.PAYMENT_LINE_CODES.getColumnId());
        THIRD_PARTY_ACCOUNT_COLLECTION.insertElementAt(ThirdPartyAccountComponents.LAST_MODIFIED_BY,
                ThirdPartyAccountComponents.LAST_MODIFIED_BY.getColumnId());
        THIRD_PARTY_ACCOUNT_COLLECTION.insertElementAt(ThirdPartyAccountComponents.LAST_REVIEWED_BY,
                ThirdPartyAccountComponents.LAST_REVIEWED_BY.getColumnId());
        THIRD_PARTY_ACCOUNT_COLLECTION.insertElementAt(ThirdPartyAccountComponents.G_F_C_I_D,
                ThirdPartyAccountComponents.G_F_C_I_D.getColumnId());
        THIRD_PARTY_ACCOUNT_COLLECTION.insertElementAt(ThirdPartyAccountComponents.ACCOUNT_PAYMENT_LINE_CODE_LINKS,
                ThirdPartyAccountComponents.ACCOUNT_PAYMENT_LINE_CODE_LINKS.getColumnId());
        THIRD_PARTY_ACCOUNT_COLLECTION.insertElementAt(ThirdPartyAccountComponents.ACCOUNT_CONTACT_LINKS,
                ThirdPartyAccountComponents.ACCOUNT_CONTACT_LINKS.getColumnId());

        // Must stay after the inserts, since the superclass receives the collection as it stands
        // at construction.
        THIRD_PARTY_ACCOUNT_DEFINITION = new ThirdPartyAccountDefinition();
    }

    /**
     * Private, so THIRD_PARTY_ACCOUNT_DEFINITION is the only instance.
     */
    private ThirdPartyAccountDefinition() {
        super(THIRD_PARTY_ACCOUNT_COLLECTION);
        // Turns on the inherited earlyBirdConcurrencyEnabled handling for this table, alongside
        // the LastModified components returned below.
        this.earlyBirdConcurrencyEnabled = true;
    }

    /**
     * Same literal as ThirdPartyAccountComponents.TABLENAME; the two need to change together.
     */
    public String getTableName() {
        return "ThirdPartyAccount";
    }

    public int getCount() {
        return ThirdPartyAccountComponents.getCount();
    }

    public String getClassName() {
        return "ThirdPartyAccountDefinition";
    }

    /**
     * Both this and getLastDBModifiedComponent return LastModified (id 7), so the two roles share
     * one column.
     */
    public AbstractComponent getLastModifiedComponent() {
        return ThirdPartyAccountComponents.LAST_MODIFIED;
    }

    public AbstractComponent getLastDBModifiedComponent() {
        return ThirdPartyAccountComponents.LAST_MODIFIED;
    }

    /**
     * Returns a new empty object on each call, bound back to THIRD_PARTY_ACCOUNT_DEFINITION by its
     * constructor.
     */
    public AbstractDataObject getDataObject() {
        return new ThirdPartyAccountDataObject();
    }
}
