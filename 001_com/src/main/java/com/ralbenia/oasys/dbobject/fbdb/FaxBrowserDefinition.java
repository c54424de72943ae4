/*
 * Gathers the 34 FaxBrowser column components into one OTCCollection and wraps it in the single
 * instance FAX_BROWSER_DEFINITION. Static setup runs top to bottom: the collection is created from
 * FaxBrowserComponents.getCount, the static block fills it, and only then is the instance made and
 * handed the filled collection. The instance methods return the table name, the column count, a
 * fixed class name and a new FaxBrowserDataObject, taken from FaxBrowserComponents or from fixed
 * values.
 */
package com.ralbenia.oasys.dbobject.fbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 *
 * <p/>Title: Java Class - FaxBrowserDefinition</p>
 *
 * <p/>Description: This java class is used to define the data definition
 * associated to the "FaxBrowser" table. </p>
 */
public final class FaxBrowserDefinition
        extends AbstractDataDefinition {

    /**
     * Calling getCount first loads FaxBrowserComponents, so all 34 constants already exist and the
     * collection is created with 34.
     */
    private static OTCCollection FAX_BROWSER_COLLECTION =
            new OTCCollection(FaxBrowserComponents.getCount());

    static {
        // Each component is stored at the index given by its column id
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.FAX_I_D,FaxBrowserComponents.FAX_I_D.getColumnId());
        // DOCUMENT_TYPE was numbered 1 by its constructor. Each line here takes the position from
        // the component itself rather than from a written number.
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.DOCUMENT_TYPE,FaxBrowserComponents.DOCUMENT_TYPE.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.DEAL,FaxBrowserComponents.DEAL.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.TRANSACTION_I_D,FaxBrowserComponents.TRANSACTION_I_D.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.OPERATIONS_FILE,FaxBrowserComponents.OPERATIONS_FILE.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.COUNTER_PARTY_NAME,FaxBrowserComponents.COUNTER_PARTY_NAME.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.PARTY_LEGAL_ENTITY,FaxBrowserComponents.PARTY_LEGAL_ENTITY.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.FAX_NUMBER,FaxBrowserComponents.FAX_NUMBER.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.RECEIVER_NAME,FaxBrowserComponents.RECEIVER_NAME.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.DEPARTMENT,FaxBrowserComponents.DEPARTMENT.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.SENDER_NAME,FaxBrowserComponents.SENDER_NAME.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.COMMENTS,FaxBrowserComponents.COMMENTS.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.BATCH_INDICATOR,FaxBrowserComponents.BATCH_INDICATOR.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.DUE_DATE,FaxBrowserComponents.DUE_DATE.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.REVIEWER_NAME,FaxBrowserComponents.REVIEWER_NAME.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.DOCUMENT_NAME,FaxBrowserComponents.DOCUMENT_NAME.getColumnId());
        // TimeQueued and its TZ partner below are inserted as two separate columns, just as they
        // are declared.
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.TIME_QUEUED,FaxBrowserComponents.TIME_QUEUED.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.TIME_QUEUED_T_Z,FaxBrowserComponents.TIME_QUEUED_T_Z.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.TIME_SENT_TO_ZIP,FaxBrowserComponents.TIME_SENT_TO_ZIP.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.TIME_SENT_TO_ZIP_T_Z,FaxBrowserComponents.TIME_SENT_TO_ZIP_T_Z.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.ZIP_I_D,FaxBrowserComponents.ZIP_I_D.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.FAX_STATUS,FaxBrowserComponents.FAX_STATUS.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.REASON_FAILED,FaxBrowserComponents.REASON_FAILED.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.STATUS_TIME,FaxBrowserComponents.STATUS_TIME.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.STATUS_TIME_T_Z,FaxBrowserComponents.STATUS_TIME_T_Z.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.PAYMENT_I_D,FaxBrowserComponents.PAYMENT_I_D.getColumnId());
        // Shelf, Mnemonic and Extension go in here in the same order as their declarations.
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.SHELF,FaxBrowserComponents.SHELF.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.MNEMONIC,FaxBrowserComponents.MNEMONIC.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.EXTENSION,FaxBrowserComponents.EXTENSION.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.TYPE,FaxBrowserComponents.TYPE.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.CUSTOMER_MNEMONIC,FaxBrowserComponents.CUSTOMER_MNEMONIC.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.LONG_NAME,FaxBrowserComponents.LONG_NAME.getColumnId());
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.SEND_INDICATOR,FaxBrowserComponents.SEND_INDICATOR.getColumnId());
        // RETRY_COUNT is the last constant. A new component in FaxBrowserComponents stays out of
        // this collection until a line like this is added for it, while getCount would already
        // count it.
        FAX_BROWSER_COLLECTION.insertElementAt(FaxBrowserComponents.RETRY_COUNT,FaxBrowserComponents.RETRY_COUNT.getColumnId());
    }

    // Create and save DataDefinition
    public static final FaxBrowserDefinition FAX_BROWSER_DEFINITION =
            new FaxBrowserDefinition();

    // Private constructor to ensure use only via create mechanisms.
    private FaxBrowserDefinition() {
        // The collection must already be filled at this point. FAX_BROWSER_DEFINITION is declared
        // after the static block; moving it above the collection field would run this constructor
        // while FAX_BROWSER_COLLECTION is still null.
        super(FAX_BROWSER_COLLECTION);
    }

    // Mechanism to get Table name (no prefix catalog information)
    public String getTableName() {
        // Returns plain FaxBrowser, the same constant that FaxBrowserComponents.getTableName gives
        // for a non-composite component, with no database prefix.
        return (FaxBrowserComponents.TABLENAME);
    }

    // Mechanism to get number of members
    public int getCount() {
        // This is the component counter, 34, not a count of inserted elements. The two agree only
        // while each constant has its own insert line above.
        return (FaxBrowserComponents.getCount());
    }

    // Mechanism to get DataDefinition class name
    public String getClassName() {
        // A fixed string rather than one read from the class, so renaming the class leaves this
        // value unchanged.
        return ("FaxBrowserDefinition");
    }

    // Mechanism to get a DataObject of this definition type.
    public AbstractDataObject getDataObject() {
        // Builds a new, separate data object on every call, so callers never share one.
        return (new FaxBrowserDataObject());
    }
}

// end of FaxBrowserDefinition.java
