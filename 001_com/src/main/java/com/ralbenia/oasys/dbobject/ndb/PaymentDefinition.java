/*
 * Tells the data-object framework how the Payment table is laid out. A class-initialization block
 * fills one static OTCCollection with the PaymentComponents constants listed in it. Each constant
 * is placed at the index given by its own column id. The single PaymentDefinition instance then
 * hands that collection to AbstractDataDefinition. Callers reach that instance through
 * PAYMENT_DEFINITION, which reports the table name, the component count and its own class name,
 * and creates fresh PaymentDataObject instances. The collection must be fully built before the
 * instance is constructed, which Java's top-to-bottom order of static initialization provides
 * while the field and block stay above PAYMENT_DEFINITION.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Only one instance can exist, because the class is final and its constructor is private. Code
 * that needs the payment layout uses the PAYMENT_DEFINITION constant instead of creating its own
 * definition.
 */
public final class PaymentDefinition extends AbstractDataDefinition {

    //	this static block is used to populate the content of the
    //	PAYMENT_COLLECTION collection.  It must appear at the top of the file

    private static OTCCollection PAYMENT_COLLECTION = new OTCCollection(
        PaymentComponents.getCount());

    static {
        // Each call inserts one component at the index returned by that component's getColumnId(),
        // so the index a column gets comes from the component itself and not from where its call
        // sits in this block. The collection was sized with PaymentComponents.getCount(), the same
        // value getCount() returns below. The calls in this block and that count therefore have to
        // describe the same set of components.
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.PAYMENT_I_D,
            PaymentComponents.PAYMENT_I_D.getColumnId());
        // A new payment column needs both a constant in PaymentComponents and a matching insert
        // call in this block. Without the call, the collection the constructor passes to the base
        // class does not contain that column, even though getCount() would still include it.
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.AMOUNT,
            PaymentComponents.AMOUNT.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.CURRENCY,
            PaymentComponents.CURRENCY.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.PARTY_ACCOUNT,
            PaymentComponents.PARTY_ACCOUNT.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.PARTY_LEGAL_ENTITY,
            PaymentComponents.PARTY_LEGAL_ENTITY.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.PARTY_DESK,
            PaymentComponents.PARTY_DESK.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.COUNTER_PARTY_ACCOUNT_TYPE,
            PaymentComponents.COUNTER_PARTY_ACCOUNT_TYPE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.COUNTER_PARTY_ACCOUNT,
            PaymentComponents.COUNTER_PARTY_ACCOUNT.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.COUNTER_PARTY_LEGAL_ENTITY,
            PaymentComponents.COUNTER_PARTY_LEGAL_ENTITY.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.COUNTER_PARTY_NAME,
            PaymentComponents.COUNTER_PARTY_NAME.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.CONFIRMATION_STATUS,
            PaymentComponents.CONFIRMATION_STATUS.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.PARTY_BANK,
            PaymentComponents.PARTY_BANK.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.PARTY_BANK_P_L_C,
            PaymentComponents.PARTY_BANK_P_L_C.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.COUNTER_PARTY_BANK,
            PaymentComponents.COUNTER_PARTY_BANK.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.COUNTER_PARTY_PAYMENT_LINE_CODE,
            PaymentComponents.COUNTER_PARTY_PAYMENT_LINE_CODE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.PAID_AMOUNT,
            PaymentComponents.PAID_AMOUNT.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.CANCELLED,
            PaymentComponents.CANCELLED.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.PAYMENT_DATE,
            PaymentComponents.PAYMENT_DATE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.LATE_INTEREST,
            PaymentComponents.LATE_INTEREST.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.SCHEDULED_CLEARANCE_DATE,
            PaymentComponents.SCHEDULED_CLEARANCE_DATE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.ACTUAL_CLEARANCE_DATE,
            PaymentComponents.ACTUAL_CLEARANCE_DATE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.CLEARANCE_CENTER,
            PaymentComponents.CLEARANCE_CENTER.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.OPERATIONS_CENTER,
            PaymentComponents.OPERATIONS_CENTER.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.OPERATIONS_FILES,
            PaymentComponents.OPERATIONS_FILES.getColumnId());
        // The time stamp and its time-zone value are separate components with their own column
        // ids, so each needs its own insert call. The same pairing of a value with a following
        // _T_Z or time-zone component repeats further down for the other time-stamped fields.
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.ENTRY_TIME_STAMP,
            PaymentComponents.ENTRY_TIME_STAMP.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.ENTRY_TIME_STAMP_TIME_ZONE,
            PaymentComponents.ENTRY_TIME_STAMP_TIME_ZONE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.HISTORY_I_D,
            PaymentComponents.HISTORY_I_D.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.DEAL,
            PaymentComponents.DEAL.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.TRANSACTION_I_D,
            PaymentComponents.TRANSACTION_I_D.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.PAYMENT_CATEGORIES,
            PaymentComponents.PAYMENT_CATEGORIES.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.C_R_C,
            PaymentComponents.C_R_C.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.PARTY_ACCOUNT_MNEMONIC,
            PaymentComponents.PARTY_ACCOUNT_MNEMONIC.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC,
            PaymentComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.SIGNOFF_EFFECTIVE,
            PaymentComponents.SIGNOFF_EFFECTIVE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.SIGNOFF_EFFECTIVE_T_Z,
            PaymentComponents.SIGNOFF_EFFECTIVE_T_Z.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.SIGNED_BY,
            PaymentComponents.SIGNED_BY.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.NETTING_I_D,
            PaymentComponents.NETTING_I_D.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP,
            PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP_T_Z,
            PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP_T_Z.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.ADJUSTMENT,
            PaymentComponents.ADJUSTMENT.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.LAST_ECONOMIC_MODIFICATION,
            PaymentComponents.LAST_ECONOMIC_MODIFICATION.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.LAST_ECONOMIC_MODIFICATION_T_Z,
            PaymentComponents.LAST_ECONOMIC_MODIFICATION_T_Z.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.PAYMENT_APPROVAL_OPERABILITY,
            PaymentComponents.PAYMENT_APPROVAL_OPERABILITY.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.LAST_MODIFIED_BY,
            PaymentComponents.LAST_MODIFIED_BY.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.PRODUCT_CLASS,
            PaymentComponents.PRODUCT_CLASS.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.STRATEGY,
            PaymentComponents.STRATEGY.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.SALES_PERSON,
            PaymentComponents.SALES_PERSON.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.REASON_UNSIGNED,
            PaymentComponents.REASON_UNSIGNED.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.BRANCH,
            PaymentComponents.BRANCH.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.TRADE_DATE,
            PaymentComponents.TRADE_DATE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.CLEARANCE_SYSTEM,
            PaymentComponents.CLEARANCE_SYSTEM.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.SENT_TO_CLEARANCE_BY,
            PaymentComponents.SENT_TO_CLEARANCE_BY.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.PAYMENT_METHOD_CODE,
            PaymentComponents.PAYMENT_METHOD_CODE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.CUSTOMER_TYPE,
            PaymentComponents.CUSTOMER_TYPE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.CUSTOMER_TYPE_DESCRIPTION,
            PaymentComponents.CUSTOMER_TYPE_DESCRIPTION.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.FINANCIAL_CUSTOMER_INDICATOR,
            PaymentComponents.FINANCIAL_CUSTOMER_INDICATOR.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.COVER_MESSAGE_METHOD,
            PaymentComponents.COVER_MESSAGE_METHOD.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.BENEFICIARY_BANK_G_C_N,
            PaymentComponents.BENEFICIARY_BANK_G_C_N.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.S_S_T_REFERENCE,
            PaymentComponents.S_S_T_REFERENCE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.C_D_S_REFERENCE,
            PaymentComponents.C_D_S_REFERENCE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.DIVISION_NUMBER,
            PaymentComponents.DIVISION_NUMBER.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.REFER_INDICATOR,
            PaymentComponents.REFER_INDICATOR.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.UNDERLYING_DESCRIPTION,
            PaymentComponents.UNDERLYING_DESCRIPTION.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.REFERENCE_ENTITY,
            PaymentComponents.REFERENCE_ENTITY.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.I_S_I_N_CODE,
            PaymentComponents.I_S_I_N_CODE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.ASSET_DESCRIPTION,
            PaymentComponents.ASSET_DESCRIPTION.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.ASSIGNED_TO,
            PaymentComponents.ASSIGNED_TO.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.AFFIRMATION_STATUS,
            PaymentComponents.AFFIRMATION_STATUS.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.AFFIRMATION_TIME,
            PaymentComponents.AFFIRMATION_TIME.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.AFFIRMATION_TIME_T_Z,
            PaymentComponents.AFFIRMATION_TIME_T_Z.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.AFFIRMATION_COMMENTS,
            PaymentComponents.AFFIRMATION_COMMENTS.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.CONTACT_I_DS,
            PaymentComponents.CONTACT_I_DS.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.AFFIRMATION_REQUIRED,
            PaymentComponents.AFFIRMATION_REQUIRED.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.SIGNOFF_REQUIRED,
            PaymentComponents.SIGNOFF_REQUIRED.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.SIGNOFF_STATUS,
            PaymentComponents.SIGNOFF_STATUS.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.AFFIRMATION_REQUIRED_REASON,
            PaymentComponents.AFFIRMATION_REQUIRED_REASON.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.AFFIRMED_BY,
            PaymentComponents.AFFIRMED_BY.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.MODIFIED_AFTER_CLEARANCE,
            PaymentComponents.MODIFIED_AFTER_CLEARANCE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.MODIFIED_AFTER_AFFIRMATION,
            PaymentComponents.MODIFIED_AFTER_AFFIRMATION.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.REASON_FOR_UPDATE,
            PaymentComponents.REASON_FOR_UPDATE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.FUNDED_AMOUNT,
            PaymentComponents.FUNDED_AMOUNT.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.COVER_MESSAGE_STATUS,
            PaymentComponents.COVER_MESSAGE_STATUS.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.COVER_MESSAGE_LAST_MODIFIED,
            PaymentComponents.COVER_MESSAGE_LAST_MODIFIED.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.COVER_MESSAGE_LAST_MODIFIED_T_Z,
            PaymentComponents.COVER_MESSAGE_LAST_MODIFIED_T_Z.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.PAYMENT_MESSAGE_STATUS,
            PaymentComponents.PAYMENT_MESSAGE_STATUS.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.PAYMENT_MESSAGE_LAST_MODIFIED,
            PaymentComponents.PAYMENT_MESSAGE_LAST_MODIFIED.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.PAYMENT_MESSAGE_LAST_MODIFIED_T_Z,
            PaymentComponents.PAYMENT_MESSAGE_LAST_MODIFIED_T_Z.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.CLEARANCE_SYSTEM_ERRORS,
            PaymentComponents.CLEARANCE_SYSTEM_ERRORS.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.O_P_S_SUPPORT_LOCATION,
            PaymentComponents.O_P_S_SUPPORT_LOCATION.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.BACK_DATED_ACTIVITY_I_D,
            PaymentComponents.BACK_DATED_ACTIVITY_I_D.getColumnId());
        // The D_T_C_C_ components form one contiguous run of calls here. As everywhere in this
        // block, the index passed for each is still its own column id, not its position in the
        // run.
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.D_T_C_C_LOCK,
            PaymentComponents.D_T_C_C_LOCK.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.LOCK_LAST_MODIFIED,
            PaymentComponents.LOCK_LAST_MODIFIED.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.LOCK_LAST_MODIFIED_T_Z,
            PaymentComponents.LOCK_LAST_MODIFIED_T_Z.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.D_T_C_C_ELIGIBLE,
            PaymentComponents.D_T_C_C_ELIGIBLE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.D_T_C_C_CUSTOMER_I_D,
            PaymentComponents.D_T_C_C_CUSTOMER_I_D.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.D_T_C_C_PRODUCT_CLASS,
            PaymentComponents.D_T_C_C_PRODUCT_CLASS.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.D_T_C_C_PAYMENT_NET_ELIGIBLE,
            PaymentComponents.D_T_C_C_PAYMENT_NET_ELIGIBLE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.D_T_C_C_LAST_MODIFIED,
            PaymentComponents.D_T_C_C_LAST_MODIFIED.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.D_T_C_C_LAST_MODIFIED_T_Z,
            PaymentComponents.D_T_C_C_LAST_MODIFIED_T_Z.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.OWNERSHIP,
            PaymentComponents.OWNERSHIP.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.SUB_CLASS,
            PaymentComponents.SUB_CLASS.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.MANAGER_GROUP_NAME,
            PaymentComponents.MANAGER_GROUP_NAME.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.C_D_S_TRADE_TYPE,
            PaymentComponents.C_D_S_TRADE_TYPE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.DOWNSTREAM_REFERENCE_I_D,
            PaymentComponents.DOWNSTREAM_REFERENCE_I_D.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.CONFIRMATION_BANK_REF_TYPE,
            PaymentComponents.CONFIRMATION_BANK_REF_TYPE.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.CONFIRMATION_BANK_INFO_REF_NUM,
            PaymentComponents.CONFIRMATION_BANK_INFO_REF_NUM.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.SWIFT_UNIQUE_I_D,
            PaymentComponents.SWIFT_UNIQUE_I_D.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.WIRE_PAYMENT_DATE,
            PaymentComponents.WIRE_PAYMENT_DATE.getColumnId());
        // These last two calls add link components and, like the rest, pass their column ids as
        // the index. When this block finishes, the collection holds every component inserted
        // above, and the PAYMENT_DEFINITION initializer that follows can pass it to the
        // constructor.
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.PAYMENT_P_C_PAYMENT_LINKS,
            PaymentComponents.PAYMENT_P_C_PAYMENT_LINKS.getColumnId());
        PAYMENT_COLLECTION.insertElementAt(
            PaymentComponents.PAYMENT_FEE_LINKS,
            PaymentComponents.PAYMENT_FEE_LINKS.getColumnId());
    }

    /**
     * Singleton object for PaymentDefinition
     */
    public static final PaymentDefinition PAYMENT_DEFINITION =
        new PaymentDefinition();

    /**
     * the constructor is made private to make it uninstantiable
     * 
     */
    private PaymentDefinition() {
        // Hands the shared static collection to the base class. Static initializers run in textual
        // order, so PAYMENT_COLLECTION and its filling block are complete when the
        // PAYMENT_DEFINITION field calls this constructor. If the singleton were declared above
        // the PAYMENT_COLLECTION field, the base class would receive null. If it were declared
        // between the field and the static block, the base class would receive the collection
        // before any component had been inserted.
        super(PAYMENT_COLLECTION);
    }

    /**
      * Retrieves the name of the database table that corresponds to the
      * objects that this data definition describes.
      *
      * @return the name of the table
      * 
     */
    public String getTableName() {
        // The table name is a fixed literal, unrelated to the class name, so renaming this class
        // leaves the reported table unchanged. Pointing the definition at another table requires
        // editing this string.
        return "Payment";
    }

    /**
     * Delegates to PaymentComponents instead of asking the collection. It therefore returns the
     * count the collection was sized with, whether or not the static block inserted a component
     * for every one of those slots.
     */
    public int getCount() {
        return PaymentComponents.getCount();
    }

    /**
     * MUST BE MANUALLY OVERRIDDEN FOR EACH NEW CLASS THAT IS
     * INHERITED FROM THE ABSTRACT BASE CLASS.
     * 
     * Retrieve the classname of the object this definition 
     * is describing.
     * 
     * @return String, the classname.
     */
    public String getClassName() {
        // The name is a hand-written literal, not derived from getClass(), so it has to be edited
        // by hand if the class is renamed. It currently matches the class's simple name.
        return "PaymentDefinition";
    }

    /**
         * Create a AbstractDataObject that uses this definiton
         * @return new AbstractDataObject
         */

    public AbstractDataObject getDataObject() {
        // Builds a new PaymentDataObject on every call, so each caller gets its own object rather
        // than sharing one instance across callers.
        return new PaymentDataObject();
    }
}
