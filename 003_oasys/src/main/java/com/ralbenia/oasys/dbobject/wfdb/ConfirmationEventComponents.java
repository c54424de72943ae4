/*
 * Declares the columns of the ConfirmationEvent table as a fixed set of typed constants, each
 * built once through the private constructor. The constructor hands the next value of the shared
 * static COUNT to AbstractComponent as that column's index. Constants are created in text order,
 * so their declared order fixes each index, and getCount reports how many were built. Only
 * TicketID is a key and non-nullable; every other column allows null. No constant here is
 * composite, so getTableName resolves each one to TABLENAME. Both combined browser definitions
 * read getCount to size their column collections.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.NewConfirmStatusEnumeration;

import java.sql.Timestamp;

/**
 * Create the list of Components for the table that was imported.
 *
 * @see AbstractComponent
 */
public final class ConfirmationEventComponents extends AbstractComponent {

    /**
     * Static unique key for each Component that is used in the definition of
     * this Component.
     */
    private static int COUNT = 0;

    /**
     * Static table name for each Component that is used in the definition of
     * this Component.
     */
    public static final String TABLENAME = "ConfirmationEvent";

    /**
     * Private constructor to initialize each Component.
     *
     * @param dbColumnName
     *            The dbColumnName value
     * @param isKey
     *            The isKey value
     * @param allowNull
     *            The allowNull value
     * @param dataType
     *            The dataType value
     * @param description
     *            The description value
     * @param isComposite
     *            The isComposite value
     * @param dataDefinition
     *            The dataDefinition value
     */
    private ConfirmationEventComponents(String dbColumnName,
                                        boolean isKey,
                                        boolean allowNull,
                                        Object dataType,
                                        String description,
                                        boolean isComposite,
                                        AbstractDataDefinition dataDefinition) {

        // Each new constant takes the current COUNT as its index and then bumps it, so TicketID
        // gets 0, Deal 1 and AssignedTo 27, and getCount returns 28 once the class is initialized.
        // This relies on COUNT being declared, with its zero initializer, above every constant:
        // static initializers run in text order, and a later "= 0" would reset the tally after the
        // constants were built. Inserting a constant mid-list shifts every later index by one.
        super(COUNT++,
              dbColumnName,
              isKey,
              allowNull,
              dataType,
              description,
              isComposite,
              dataDefinition);

    }

    /*
     * Definition of each Component.
     */
    public static final ConfirmationEventComponents TICKET_I_D = new
        ConfirmationEventComponents("TicketID",
                                    true,
                                    false,
                                    new Integer(0),
                                    "TicketID",
                                    false,
                                    null);

    /**
     * Index 1; a nullable, non-key column typed by an Integer sample value, with no nested
     * definition.
     */
    public static final ConfirmationEventComponents DEAL = new
        ConfirmationEventComponents(
            "Deal",
            false,
            true,
            new Integer(0),
            "Deal",
            false,
            null);

    /**
     * Index 2; an Integer column that, unlike TicketID, is not part of the key and accepts null.
     */
    public static final ConfirmationEventComponents TRANSACTION_I_D = new
        ConfirmationEventComponents("TransactionID",
                                    false,
                                    true,
                                    new Integer(0),
                                    "TransactionID",
                                    false,
                                    null);

    /**
     * Index 3; typed by an empty String, the pattern used for every text column in this table.
     */
    public static final ConfirmationEventComponents PRODUCT = new
        ConfirmationEventComponents(
            "Product",
            false,
            true,
            new String(),
            "Product",
            false,
            null);

    /**
     * Index 4; an Integer column that allows null.
     */
    public static final ConfirmationEventComponents CONFIRM_VERSION = new
        ConfirmationEventComponents("ConfirmVersion",
                                    false,
                                    true,
                                    new Integer(0),
                                    "ConfirmVersion",
                                    false,
                                    null);

    /**
     * Index 5; typed by a NewConfirmStatusEnumeration holding UNDEFINED rather than by a plain
     * String or Integer.
     */
    public static final ConfirmationEventComponents CONFIRMATION_STATUS = new
        ConfirmationEventComponents("ConfirmationStatus",
                                    false,
                                    true,
                              new NewConfirmStatusEnumeration(NewConfirmStatusEnumeration.UNDEFINED),
                                    "ConfirmationStatus",
                                    false,
                                    null);

    /**
     * Index 6; a String column, kept separate from the enumeration-typed status at index 5.
     */
    public static final ConfirmationEventComponents CONFIRMATION_SUB_STATUS = new
        ConfirmationEventComponents("ConfirmationSubStatus",
                                    false,
                                    true,
                                    new String(),
                                    "ConfirmationSubStatus",
                                    false,
                                    null);

    /**
     * Index 7; a nullable String column.
     */
    public static final ConfirmationEventComponents CURRENT_OWNER = new
        ConfirmationEventComponents(
            "CurrentOwner",
            false,
            true,
            new String(),
            "CurrentOwner",
            false,
            null);

    /**
     * Index 8; a nullable String column, declared right after the owner column at index 7.
     */
    public static final ConfirmationEventComponents PREVIOUS_OWNER = new
        ConfirmationEventComponents(
            "PreviousOwner",
            false,
            true,
            new String(),
            "PreviousOwner",
            false,
            null);

    /**
     * Index 9; a String column paired with the Timestamp at index 10.
     */
    public static final ConfirmationEventComponents CONFIRM_STAT_LAST_MODIFIED_BY = new
        ConfirmationEventComponents("ConfirmStatLastModifiedBy",
                                    false,
                                    true,
                                    new String(),
                                    "ConfirmStatLastModifiedBy",
                                    false,
                                    null);

    /**
     * Index 10; typed by a java.sql.Timestamp built at epoch millisecond 0.
     */
    public static final ConfirmationEventComponents CONFIRM_STAT_LAST_MODIFIED = new
        ConfirmationEventComponents("ConfirmStatLastModified",
                                    false,
                                    true,
                                    new Timestamp(0),
                                    "ConfirmStatLastModified",
                                    false,
                                    null);

    /**
     * Index 11; a String column stored separately from the Timestamp at index 10.
     */
    public static final ConfirmationEventComponents CONFIRM_STAT_LAST_MODIFIED_T_Z = new
        ConfirmationEventComponents("ConfirmStatLastModifiedTZ",
                                    false,
                                    true,
                                    new String(),
                                    "ConfirmStatLastModifiedTZ",
                                    false,
                                    null);

    /**
     * Index 12; a String column paired with the Timestamp at index 13.
     */
    public static final ConfirmationEventComponents CONFIRM_SUB_STAT_LAST_MODIFIED_BY = new
        ConfirmationEventComponents("ConfirmSubStatLastModifiedBy",
                                    false,
                                    true,
                                    new String(),
                                    "ConfirmSubStatLastModifiedBy",
                                    false,
                                    null);

    /**
     * Index 13; another Timestamp column typed by a zero-millisecond sample.
     */
    public static final ConfirmationEventComponents CONFIRM_SUB_STAT_LAST_MODIFIED = new
        ConfirmationEventComponents("ConfirmSubStatLastModified",
                                    false,
                                    true,
                                    new Timestamp(0),
                                    "ConfirmSubStatLastModified",
                                    false,
                                    null);

    /**
     * Index 14; a String column stored separately from the Timestamp at index 13.
     */
    public static final ConfirmationEventComponents CONFIRM_SUB_STAT_LAST_MODIFIED_T_Z = new
        ConfirmationEventComponents("ConfirmSubStatLastModifiedTZ",
                                    false,
                                    true,
                                    new String(),
                                    "ConfirmSubStatLastModifiedTZ",
                                    false,
                                    null);

    /**
     * Index 15; a nullable String column.
     */
    public static final ConfirmationEventComponents VERBAL_STATUS = new
        ConfirmationEventComponents(
            "VerbalStatus",
            false,
            true,
            new String(),
            "VerbalStatus",
            false,
            null);

    /**
     * Index 16; a nullable String column.
     */
    public static final ConfirmationEventComponents TYPE_OF_CONFIRM = new
        ConfirmationEventComponents(
            "TypeOfConfirm",
            false,
            true,
            new String(),
            "TypeOfConfirm",
            false,
            null);

    /**
     * Index 17; a nullable String column.
     */
    public static final ConfirmationEventComponents CUSTOMER_REFERENCE = new
        ConfirmationEventComponents("CustomerReference",
                                    false,
                                    true,
                                    new String(),
                                    "CustomerReference",
                                    false,
                                    null);

    /**
     * Index 18; a nullable String column.
     */
    public static final ConfirmationEventComponents OPERATIONS_CENTER = new
        ConfirmationEventComponents("OperationsCenter",
                                    false,
                                    true,
                                    new String(),
                                    "OperationsCenter",
                                    false,
                                    null);

    /**
     * Index 19; a nullable String column.
     */
    public static final ConfirmationEventComponents CONFIRMATION_SPECIALIST = new
        ConfirmationEventComponents("ConfirmationSpecialist",
                                    false,
                                    true,
                                    new String(),
                                    "ConfirmationSpecialist",
                                    false,
                                    null);

    /**
     * Index 20; a nullable String column.
     */
    public static final ConfirmationEventComponents STATUS_NOTES = new
        ConfirmationEventComponents(
            "StatusNotes",
            false,
            true,
            new String(),
            "StatusNotes",
            false,
            null);

    /**
     * Index 21; typed by an IndicatorEnumeration holding UNDEFINED, the second enumeration-typed
     * column after index 5.
     */
    public static final ConfirmationEventComponents M_I_S_FLAG = new
        ConfirmationEventComponents("MISFlag",
                                    false,
                                    true,
                                    new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
                                    "MISFlag",
                                    false,
                                    null);

    /**
     * Index 22; a plain String column, unlike the enumeration-typed status at index 5.
     */
    public static final ConfirmationEventComponents EVENT_STATUS = new
        ConfirmationEventComponents(
            "EventStatus",
            false,
            true,
            new String(),
            "EventStatus",
            false,
            null);

    /**
     * Index 23; a nullable String column.
     */
    public static final ConfirmationEventComponents DEAL_EVENT = new
        ConfirmationEventComponents(
            "DealEvent",
            false,
            true,
            new String(),
            "DealEvent",
            false,
            null);

    /**
     * Index 24; an Integer column that allows null.
     */
    public static final ConfirmationEventComponents HISTORY_I_D = new
        ConfirmationEventComponents("HistoryID",
                                    false,
                                    true,
                                    new Integer(0),
                                    "HistoryID",
                                    false,
                                    null);

    /**
     * Index 25; a Timestamp column typed by a zero-millisecond sample.
     */
    public static final ConfirmationEventComponents LAST_SYSTEM_MODIFIED = new
        ConfirmationEventComponents("LastSystemModified",
                                    false,
                                    true,
                                    new Timestamp(0),
                                    "LastSystemModified",
                                    false,
                                    null);

    /**
     * Index 26; a String column stored separately from the Timestamp at index 25.
     */
    public static final ConfirmationEventComponents LAST_SYSTEM_MODIFIED_T_Z =
        new ConfirmationEventComponents("LastSystemModifiedTZ",
                                        false,
                                        true,
                                        new String(),
                                        "LastSystemModifiedTZ",
                                        false,
                                        null);
    /**
     * Index 27 and the last constant, which brings COUNT to 28. A column added after it would take
     * index 28 and enlarge both combined definitions' collections.
     */
    public static final ConfirmationEventComponents ASSIGNED_TO = new
    	ConfirmationEventComponents("AssignedTo",
				    false,
				    true,
				    new String(),
				    "AssignedTo",
				    false,
				    null);

    /**
     * Obtain the number of Components in the table.
     *
     * @return The count value
     */
    public static int getCount() {
        // Returns the running tally, which is stable at 28 once class initialization has built
        // every constant.
        return COUNT;
    }

    /**
     * Obtain the table that the Component was imported from.
     *
     * @return The tableName value
     */
    public String getTableName() {
        // Non-composite columns report this table's name, while a composite one defers to the
        // table name of its nested definition. Every constant here passes false for the composite
        // flag, so each returns "ConfirmationEvent".
        if (!isComposite()) {
            return TABLENAME;
        }
        else {
            return this.getDataDefinition().getTableName();
        }
    }
}
