/*
 * Declares the 34 columns of the FaxBrowser table as shared constants. Each constant carries its
 * column name, its key and null flags, a sample value of the column's type, a description, an
 * iterable flag and an optional nested data definition. The private constructor takes the next
 * number from the static counter COUNT, so the constants are numbered 0 to 33 in declaration
 * order, and getCount returns 34 once the class has loaded. FaxBrowserDefinition reads getCount
 * and these constants to build its column collection, and getTableName tells which table a
 * component belongs to.
 */
package com.ralbenia.oasys.dbobject.fbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.sql.Timestamp;

/**
 *
 * <p/>Title: Java Class - FaxBrowserComponents</p>
 *
 * <p/>Description: This java class is used to define the class attributes
 * associated to the "FaxBrowser" table. Once
 * compiled, the JVM will create one instance per attribute. </p>
 */
public final class FaxBrowserComponents
        extends AbstractComponent {

    /** The component count. */
    private static int COUNT = 0;

    /**
     * Constructor that is only visible within this file.  Make sure to increment
     * count.
     *
     * @param param_columnName The corrosponding name part for this component.
     * @param param_isKey The key indicator part for this component.
     * @param param_allowNull The allow null indicator part for this component.
     * @param param_dataType The data type storage for this component.
     * @param param_description The component description.
     * @param param_isIterable Indicates if the component's associated value is
     *                         iterable or not.
     * @param param_dataDefinition A reference to the components data definition
     *                             class if it exists.
     */
    private FaxBrowserComponents(final String param_columnName,
                                 final boolean param_isKey,
                                 final boolean param_allowNull,
                                 final Object param_dataType,
                                 final String param_description,
                                 final boolean param_isIterable,
                                 final AbstractDataDefinition param_dataDefinition) {
        // COUNT++ hands over the current number and then raises it, so FAX_I_D gets 0,
        // DOCUMENT_TYPE 1, and so on. This relies on COUNT being declared above every constant. If
        // a constant were moved above it, that constant would be numbered first, and COUNT's own
        // initializer would then set the counter back to 0, leaving getCount short.
        super(COUNT++, param_columnName, param_isKey,
              param_allowNull, param_dataType,
              param_description, param_isIterable, param_dataDefinition);
    }

    /*
    ** The folowing are static members defining the columns of the table "FaxBrowser".
    */
    public static final FaxBrowserComponents FAX_I_D =
            new FaxBrowserComponents("FaxID", true, false, new Integer(0),
                                     "FaxID", false, null);

    /**
     * FAX_I_D above is the only key and the only column that disallows null. From here down every
     * column is nullable and not a key, and every description equals the column name.
     * DOCUMENT_TYPE is number 1.
     */
    public static final FaxBrowserComponents DOCUMENT_TYPE =
            new FaxBrowserComponents("DocumentType", false, true, new String(),
                                     "DocumentType", false, null);

    /**
     * The Integer 0 only sets the type of the Deal column to integer. This constant is number 2.
     */
    public static final FaxBrowserComponents DEAL =
            new FaxBrowserComponents("Deal", false, true, new Integer(0),
                                     "Deal", false, null);

    /**
     * TransactionID, number 3, is a nullable integer column that is not part of the key.
     */
    public static final FaxBrowserComponents TRANSACTION_I_D =
            new FaxBrowserComponents("TransactionID", false, true, new Integer(0),
                                     "TransactionID", false, null);

    public static final FaxBrowserComponents OPERATIONS_FILE =
            new FaxBrowserComponents("OperationsFile", false, true, new String(),
                                     "OperationsFile", false, null);

    public static final FaxBrowserComponents COUNTER_PARTY_NAME =
            new FaxBrowserComponents("CounterPartyName", false, true, new String(),
                                     "CounterPartyName", false, null);

    public static final FaxBrowserComponents PARTY_LEGAL_ENTITY =
            new FaxBrowserComponents("PartyLegalEntity", false, true, new String(),
                                     "PartyLegalEntity", false, null);

    public static final FaxBrowserComponents FAX_NUMBER =
            new FaxBrowserComponents("FaxNumber", false, true, new String(),
                                     "FaxNumber", false, null);

    public static final FaxBrowserComponents RECEIVER_NAME =
            new FaxBrowserComponents("ReceiverName", false, true, new String(),
                                     "ReceiverName", false, null);

    public static final FaxBrowserComponents DEPARTMENT =
            new FaxBrowserComponents("Department", false, true, new String(),
                                     "Department", false, null);

    public static final FaxBrowserComponents SENDER_NAME =
            new FaxBrowserComponents("SenderName", false, true, new String(),
                                     "SenderName", false, null);

    public static final FaxBrowserComponents COMMENTS =
            new FaxBrowserComponents("Comments", false, true, new String(),
                                     "Comments", false, null);

    /**
     * The sample value is an IndicatorEnumeration set to UNDEFINED, which gives the column's type.
     * This constant is number 12.
     */
    public static final FaxBrowserComponents BATCH_INDICATOR =
            new FaxBrowserComponents("BatchIndicator", false, true,
                                     new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
                                     "BatchIndicator", false, null);

    /**
     * DueDate uses the library's OTCDate type rather than a SQL date or timestamp. It is number
     * 13.
     */
    public static final FaxBrowserComponents DUE_DATE =
            new FaxBrowserComponents("DueDate", false, true, new OTCDate(),
                                     "DueDate", false, null);

    public static final FaxBrowserComponents REVIEWER_NAME =
            new FaxBrowserComponents("ReviewerName", false, true, new String(),
                                     "ReviewerName", false, null);

    public static final FaxBrowserComponents DOCUMENT_NAME =
            new FaxBrowserComponents("DocumentName", false, true, new String(),
                                     "DocumentName", false, null);

    /**
     * The Timestamp at 0 milliseconds is the epoch and serves only to give the type. This constant
     * is number 16.
     */
    public static final FaxBrowserComponents TIME_QUEUED =
            new FaxBrowserComponents("TimeQueued", false, true, new Timestamp(0L),
                                     "TimeQueued", false, null);

    /**
     * Each Timestamp column here (TimeQueued, TimeSentToZip and StatusTime) is followed by a
     * String column with the same name plus TZ. This one is number 17.
     */
    public static final FaxBrowserComponents TIME_QUEUED_T_Z =
            new FaxBrowserComponents("TimeQueuedTZ", false, true, new String(),
                                     "TimeQueuedTZ", false, null);

    public static final FaxBrowserComponents TIME_SENT_TO_ZIP =
            new FaxBrowserComponents("TimeSentToZip", false, true, new Timestamp(0L),
                                     "TimeSentToZip", false, null);

    public static final FaxBrowserComponents TIME_SENT_TO_ZIP_T_Z =
            new FaxBrowserComponents("TimeSentToZipTZ", false, true, new String(),
                                     "TimeSentToZipTZ", false, null);

    public static final FaxBrowserComponents ZIP_I_D =
            new FaxBrowserComponents("ZipID", false, true, new String(),
                                     "ZipID", false, null);

    public static final FaxBrowserComponents FAX_STATUS =
            new FaxBrowserComponents("FaxStatus", false, true, new String(),
                                     "FaxStatus", false, null);

    public static final FaxBrowserComponents REASON_FAILED =
            new FaxBrowserComponents("ReasonFailed", false, true, new String(),
                                     "ReasonFailed", false, null);

    /**
     * StatusTime is number 23, and its TZ partner below is number 24.
     */
    public static final FaxBrowserComponents STATUS_TIME =
            new FaxBrowserComponents("StatusTime", false, true, new Timestamp(0L),
                                     "StatusTime", false, null);

    public static final FaxBrowserComponents STATUS_TIME_T_Z =
            new FaxBrowserComponents("StatusTimeTZ", false, true, new String(),
                                     "StatusTimeTZ", false, null);

    /**
     * PaymentID, number 25, is the last integer column before the run of string columns.
     */
    public static final FaxBrowserComponents PAYMENT_I_D =
            new FaxBrowserComponents("PaymentID", false, true, new Integer(0),
                                     "PaymentID", false, null);

    public static final FaxBrowserComponents SHELF =
            new FaxBrowserComponents("Shelf", false, true, new String(),
                                     "Shelf", false, null);

    public static final FaxBrowserComponents MNEMONIC =
            new FaxBrowserComponents("Mnemonic", false, true, new String(),
                                     "Mnemonic", false, null);

    public static final FaxBrowserComponents EXTENSION =
            new FaxBrowserComponents("Extension", false, true, new String(),
                                     "Extension", false, null);

    /**
     * The sample value is a SecurityAgreementEnumeration set to UNDEFINED. The column is named
     * Type, and the constant is number 29.
     */
    public static final FaxBrowserComponents TYPE =
            new FaxBrowserComponents("Type", false, true,
                                     new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),
                                     "Type", false, null);

    public static final FaxBrowserComponents CUSTOMER_MNEMONIC =
            new FaxBrowserComponents("CustomerMnemonic", false, true, new String(),
                                     "CustomerMnemonic", false, null);

    public static final FaxBrowserComponents LONG_NAME =
            new FaxBrowserComponents("LongName", false, true, new String(),
                                     "LongName", false, null);

    /**
     * SendIndicator, number 32, uses the same IndicatorEnumeration type as BatchIndicator.
     */
    public static final FaxBrowserComponents SEND_INDICATOR =
            new FaxBrowserComponents("SendIndicator", false, true,
                                     new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
                                     "SendIndicator", false, null);
    /**
     * This is the last constant, number 33, so COUNT ends at 34. A column added below it would get
     * 34 and raise the count to 35. It would also need its own insert line in FaxBrowserDefinition
     * to appear in that collection.
     */
    public static final FaxBrowserComponents RETRY_COUNT =
            new FaxBrowserComponents("RetryCount", false, true, new Integer(0),
                                     "RetryCount", false, null);

    /**
     * Method to get component count.
     *
     * @return int The number of components of this type.
     */
    public static int getCount() {
        // Calling this from outside first runs the class's static setup, so the answer is 34, the
        // number of constants built.
        return COUNT;
    }

    /**
     * To get the table name for which this component belongs to.
     *
     * @return String A string value contain name of the DB table to which 
     *                 the columns belongs to.
     */
    public String getTableName() {
        // A composite component takes its table name from its own data definition. Every constant
        // here passes null as that definition.
        if (!isComposite()) {
            // TABLENAME is a compile-time constant, so it can be used here even though it is
            // declared below.
            return (TABLENAME);
        }
        // This path depends on the component having a non-null data definition.
        return (getDataDefinition().getTableName());
    }

    /**
     * The corresponding table name.
     */
    public static final String TABLENAME = "FaxBrowser";
}

// end of FaxBrowserComponents.java
