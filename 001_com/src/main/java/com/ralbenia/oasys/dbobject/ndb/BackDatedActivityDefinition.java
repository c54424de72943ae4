/*
 * Builds the fixed column layout of the BackDatedActivity table and exposes it through one shared
 * definition instance. A static collection, sized by the component count, is filled once at class
 * load with the BackDatedActivityComponents constants listed below, each passed with its own
 * column id as its position. The private constructor then hands that collection to the superclass.
 * Java runs static initializers in textual order, so the collection and the block that fills it
 * must stay above the BACK_DATED_ACTIVITY_DEFINITION field. BackDatedActivityQuery builds on that
 * singleton, and getDataObject hands out new BackDatedActivityDataObject instances.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Supplies the table name, component count, class name and row factory for the BackDatedActivity
 * layout on top of AbstractDataDefinition.
 */
public final class BackDatedActivityDefinition extends AbstractDataDefinition {

    /**
     * Capacity equals BackDatedActivityComponents.getCount(). The field is assigned before the
     * static block below runs, and that block depends on it being non-null.
     */
    private static OTCCollection BACK_DATED_ACTIVITY_COLLECTION
            = new OTCCollection(BackDatedActivityComponents.getCount());

    static {

        // Each insert passes the component's own getColumnId() as the position, so a component's
        // slot is tied to its column id. A component added to BackDatedActivityComponents needs
        // its own call here, or it is absent from the layout the superclass receives.
        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.BACK_DATED_ACTIVITY_I_D,
            BackDatedActivityComponents.BACK_DATED_ACTIVITY_I_D.getColumnId());

        // AMOUNT and CURRENCY are separate components, each with its own column id, so the value
        // and its currency occupy two positions in the layout.
        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.AMOUNT,
            BackDatedActivityComponents.AMOUNT.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.CURRENCY,
            BackDatedActivityComponents.CURRENCY.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.PARTY_LEGAL_ENTITY,
            BackDatedActivityComponents.PARTY_LEGAL_ENTITY.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.PARTY_DESK,
            BackDatedActivityComponents.PARTY_DESK.getColumnId());

        // The counter-party components (account type, legal entity, name, payment line code) are
        // inserted as a run of calls, but each still takes its position from its own column id and
        // not from where its call sits.
        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.COUNTER_PARTY_ACCOUNT_TYPE,
            BackDatedActivityComponents.COUNTER_PARTY_ACCOUNT_TYPE.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.COUNTER_PARTY_LEGAL_ENTITY,
            BackDatedActivityComponents.COUNTER_PARTY_LEGAL_ENTITY.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.COUNTER_PARTY_NAME,
            BackDatedActivityComponents.COUNTER_PARTY_NAME.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.COUNTER_PARTY_PAYMENT_LINE_CODE,
            BackDatedActivityComponents.COUNTER_PARTY_PAYMENT_LINE_CODE.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.CANCELLED,
            BackDatedActivityComponents.CANCELLED.getColumnId());

        // The actual and scheduled payment dates are distinct components with separate slots.
        // Nothing in this definition relates one to the other.
        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.ACTUAL_PAYMENT_DATE,
            BackDatedActivityComponents.ACTUAL_PAYMENT_DATE.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.SCHEDULED_PAYMENT_DATE,
            BackDatedActivityComponents.SCHEDULED_PAYMENT_DATE.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.OPERATIONS_FILES,
            BackDatedActivityComponents.OPERATIONS_FILES.getColumnId());

        // A time stamp is held as two components, the value and a separate time-zone component.
        // The same pairing appears below for affirmation time, last economic modification and
        // actual clearance time stamp. Inserting one half of a pair without the other would leave
        // that time without its zone in the layout.
        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.ENTRY_TIME_STAMP,
            BackDatedActivityComponents.ENTRY_TIME_STAMP.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.ENTRY_TIME_STAMP_TIME_ZONE,
            BackDatedActivityComponents.ENTRY_TIME_STAMP_TIME_ZONE.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.HISTORY_I_D,
            BackDatedActivityComponents.HISTORY_I_D.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.DEAL,
            BackDatedActivityComponents.DEAL.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.TRANSACTION_I_D,
            BackDatedActivityComponents.TRANSACTION_I_D.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.FEE_NUMBER,
            BackDatedActivityComponents.FEE_NUMBER.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.VERSION_NUMBER,
            BackDatedActivityComponents.VERSION_NUMBER.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.PAYMENT_CATEGORIES,
            BackDatedActivityComponents.PAYMENT_CATEGORIES.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.C_R_C,
            BackDatedActivityComponents.C_R_C.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.PARTY_ACCOUNT_MNEMONIC,
            BackDatedActivityComponents.PARTY_ACCOUNT_MNEMONIC.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC,
            BackDatedActivityComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC.getColumnId());

        // Affirmation time, its time-zone component and AFFIRMED_BY are three separate slots. The
        // definition only reserves positions and does not tie them together.
        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.AFFIRMATION_TIME,
            BackDatedActivityComponents.AFFIRMATION_TIME.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.AFFIRMATION_TIME_T_Z,
            BackDatedActivityComponents.AFFIRMATION_TIME_T_Z.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.AFFIRMED_BY,
            BackDatedActivityComponents.AFFIRMED_BY.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.LAST_ECONOMIC_MODIFICATION,
            BackDatedActivityComponents.LAST_ECONOMIC_MODIFICATION.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.LAST_ECONOMIC_MODIFICATION_T_Z,
            BackDatedActivityComponents.LAST_ECONOMIC_MODIFICATION_T_Z.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.LAST_MODIFIED_BY,
            BackDatedActivityComponents.LAST_MODIFIED_BY.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.PRODUCT_CLASS,
            BackDatedActivityComponents.PRODUCT_CLASS.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.STRATEGY,
            BackDatedActivityComponents.STRATEGY.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.SALES_PERSON,
            BackDatedActivityComponents.SALES_PERSON.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.BRANCH,
            BackDatedActivityComponents.BRANCH.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.TRADE_DATE,
            BackDatedActivityComponents.TRADE_DATE.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.SENT_TO_P_W_M_S_BY,
            BackDatedActivityComponents.SENT_TO_P_W_M_S_BY.getColumnId());

        // Payment method and the customer-type components that follow are plain entries like the
        // rest, each placed by its own column id.
        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.PAYMENT_METHOD_CODE,
            BackDatedActivityComponents.PAYMENT_METHOD_CODE.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.CUSTOMER_TYPE,
            BackDatedActivityComponents.CUSTOMER_TYPE.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.CUSTOMER_TYPE_DESCRIPTION,
            BackDatedActivityComponents.CUSTOMER_TYPE_DESCRIPTION.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.FINANCIAL_CUSTOMER_INDICATOR,
            BackDatedActivityComponents.FINANCIAL_CUSTOMER_INDICATOR.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.COVER_MESSAGE_METHOD,
            BackDatedActivityComponents.COVER_MESSAGE_METHOD.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.BENEFICIARY_BANK_G_C_N,
            BackDatedActivityComponents.BENEFICIARY_BANK_G_C_N.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.S_S_T_REFERENCE,
            BackDatedActivityComponents.S_S_T_REFERENCE.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.DIVISION_NUMBER,
            BackDatedActivityComponents.DIVISION_NUMBER.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.REFER_INDICATOR,
            BackDatedActivityComponents.REFER_INDICATOR.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.CONTACT_I_DS,
            BackDatedActivityComponents.CONTACT_I_DS.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.MODIFIED_AFTER_CLEARANCE,
            BackDatedActivityComponents.MODIFIED_AFTER_CLEARANCE.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.MODIFIED_AFTER_AFFIRMATION,
            BackDatedActivityComponents.MODIFIED_AFTER_AFFIRMATION.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.REASON_FOR_UPDATE,
            BackDatedActivityComponents.REASON_FOR_UPDATE.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.FUNDED_AMOUNT,
            BackDatedActivityComponents.FUNDED_AMOUNT.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.O_P_S_SUPPORT_LOCATION,
            BackDatedActivityComponents.O_P_S_SUPPORT_LOCATION.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.TYPE_OF_ACTIVITY,
            BackDatedActivityComponents.TYPE_OF_ACTIVITY.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.BOOKED_BY,
            BackDatedActivityComponents.BOOKED_BY.getColumnId());

        // OLD_AMOUNT, NEW_AMOUNT and CHANGE_IN_AMOUNT are stored as three components. Nothing here
        // derives the change from the other two; the definition only reserves a slot for each.
        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.OLD_AMOUNT,
            BackDatedActivityComponents.OLD_AMOUNT.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.NEW_AMOUNT,
            BackDatedActivityComponents.NEW_AMOUNT.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.CHANGE_IN_AMOUNT,
            BackDatedActivityComponents.CHANGE_IN_AMOUNT.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.RECOMMENDED_ACTION,
            BackDatedActivityComponents.RECOMMENDED_ACTION.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.ACKNOWLEDGED,
            BackDatedActivityComponents.ACKNOWLEDGED.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.COMPLETED,
            BackDatedActivityComponents.COMPLETED.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.COMMENT,
            BackDatedActivityComponents.COMMENT.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.STRATEGY_CODE,
            BackDatedActivityComponents.STRATEGY_CODE.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.MULTIPLY_MODIFIED_FLAG,
            BackDatedActivityComponents.MULTIPLY_MODIFIED_FLAG.getColumnId());

        // CHANGE_IN_AMOUNT_TODAY is its own component with its own column id, separate from
        // CHANGE_IN_AMOUNT above.
        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.CHANGE_IN_AMOUNT_TODAY,
            BackDatedActivityComponents.CHANGE_IN_AMOUNT_TODAY.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.PAYMENT_APPROVAL_OPERABILITY,
            BackDatedActivityComponents.PAYMENT_APPROVAL_OPERABILITY.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.SIGNED_BY,
            BackDatedActivityComponents.SIGNED_BY.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.ACTUAL_CLEARANCE_TIME_STAMP,
            BackDatedActivityComponents.ACTUAL_CLEARANCE_TIME_STAMP.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.ACTUAL_CLEARANCE_TIME_STAMP_T_Z,
            BackDatedActivityComponents.ACTUAL_CLEARANCE_TIME_STAMP_T_Z.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.DESCRIPTION,
            BackDatedActivityComponents.DESCRIPTION.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.OPERATIONS_CENTER,
            BackDatedActivityComponents.OPERATIONS_CENTER.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.CLEARANCE_CENTER,
            BackDatedActivityComponents.CLEARANCE_CENTER.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.PARTY_BANK,
            BackDatedActivityComponents.PARTY_BANK.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.PARTY_BANK_P_L_C,
            BackDatedActivityComponents.PARTY_BANK_P_L_C.getColumnId());

        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.SCHEDULED_CLEARANCE_DATE,
            BackDatedActivityComponents.SCHEDULED_CLEARANCE_DATE.getColumnId());

        // COUNTER_PARTY_BANK is the last insert. Once the block ends, the collection holds every
        // component listed above, and only after that is the singleton below constructed from it.
        BACK_DATED_ACTIVITY_COLLECTION.insertElementAt(
            BackDatedActivityComponents.COUNTER_PARTY_BANK,
            BackDatedActivityComponents.COUNTER_PARTY_BANK.getColumnId());

    }

	/**
	 * The table name and the class name are separate literals, so renaming the class does not
	 * change the table this definition maps to.
	 */
	public String getTableName() {
		return "BackDatedActivity";
	}

	/**
	 * Reports the count from BackDatedActivityComponents rather than the collection's size, so it
	 * matches the capacity given to the collection above. FundingPKGDefinition instead reports its
	 * collection's size.
	 */
	public int getCount() {
		return BackDatedActivityComponents.getCount();
	}

	public String getClassName() {
		return "BackDatedActivityDefinition";
	}

	/**
	 * Each call builds a new BackDatedActivityDataObject, so callers never share one row object
	 * through this method.
	 */
	public AbstractDataObject getDataObject() {
		return new BackDatedActivityDataObject();
	}

    /**
     * Must stay after the static field and block. Moving this line above them would run the
     * constructor while BACK_DATED_ACTIVITY_COLLECTION is still null or unfilled.
     */
    public static final BackDatedActivityDefinition BACK_DATED_ACTIVITY_DEFINITION = new BackDatedActivityDefinition();

    /**
     * Private, so BACK_DATED_ACTIVITY_DEFINITION is the only instance. The superclass receives the
     * shared static collection itself and not a copy made here.
     */
    private BackDatedActivityDefinition() {
		super(BACK_DATED_ACTIVITY_COLLECTION);
	}
}
