/*
 * Describes the ReconBreak table as one shared definition. A static collection holds the
 * ReconBreakComponents columns, each placed using the index its own getColumnId reports, and the
 * single instance built from that collection is published as RECON_BREAK_DEFINITION. The rest of
 * the class answers fixed questions with constants: the table name, the column count, a class name
 * string, a fresh ReconBreakDataObject, and which component plays each named role, such as id,
 * company, last modified, resolved or item state. Static fields initialize in the order they
 * appear, so the collection is filled before the instance is constructed, and no code in this
 * class changes it afterwards.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Final, with a private constructor, so RECON_BREAK_DEFINITION is the instance other code uses.
 * Every accessor here returns a constant or a new object, so this subclass keeps no per-call state
 * of its own beyond what it sets in BreakDefinition.
 */
public final class ReconBreakDefinition extends BreakDefinition
{
	/**
	 * Sized from ReconBreakComponents.getCount(), the same value getCount returns, so capacity and
	 * reported column count come from one source. It is filled once by the static block below and
	 * then passed to the superclass constructor. It must be populated before the
	 * RECON_BREAK_DEFINITION field is initialized.
	 */
	private static OTCCollection RECON_BREAK_COLLECTION = new OTCCollection(ReconBreakComponents.getCount());

    /**
     * Runs once, during class initialization, after the collection above is created and before
     * RECON_BREAK_DEFINITION further down, because Java runs static initializers in textual order.
     * Moving the singleton field above this block would construct the definition from an empty
     * collection. Moving it above the collection declaration would pass null to the superclass
     * constructor.
     */
    static
    {
        // Each component is inserted using the index its own getColumnId returns, so the slot for
        // a column comes from the component constant, not from a counter kept in this class. ID is
        // the column that getIdComponent later reports as the id role.
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ID, ReconBreakComponents.ID.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ACCCOUNT_NAME, ReconBreakComponents.ACCCOUNT_NAME.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ACCOUNT_POOL, ReconBreakComponents.ACCOUNT_POOL.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ADDR1, ReconBreakComponents.ADDR1.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ADDR2, ReconBreakComponents.ADDR2.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.AGED, ReconBreakComponents.AGED.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.AMOUNT, ReconBreakComponents.AMOUNT.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.AMOUNT_RECOV, ReconBreakComponents.AMOUNT_RECOV.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.AVAIL_OR_PAID, ReconBreakComponents.AVAIL_OR_PAID.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.AVG_RATE, ReconBreakComponents.AVG_RATE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.BRANCH, ReconBreakComponents.BRANCH.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.CASE_ID, ReconBreakComponents.CASE_ID.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.CITY, ReconBreakComponents.CITY.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.CLASS, ReconBreakComponents.CLASS.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.CLERK_ID, ReconBreakComponents.CLERK_ID.getColumnId());
        // COMPANY is the column getCompanyComponent returns; every column named by a role accessor
        // below must also be inserted in this block.
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.COMPANY, ReconBreakComponents.COMPANY.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.COUNTRY_CODE, ReconBreakComponents.COUNTRY_CODE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.C_P_C_S, ReconBreakComponents.C_P_C_S.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.CURRENCY, ReconBreakComponents.CURRENCY.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.CUST_ACCT_NUM, ReconBreakComponents.CUST_ACCT_NUM.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.DAYS_RECOVERED, ReconBreakComponents.DAYS_RECOVERED.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.D_C_I_P, ReconBreakComponents.D_C_I_P.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.DEPARTMENT, ReconBreakComponents.DEPARTMENT.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.DETAILS4, ReconBreakComponents.DETAILS4.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.EFFECTIVE_DATE, ReconBreakComponents.EFFECTIVE_DATE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.EQ_AMOUNT, ReconBreakComponents.EQ_AMOUNT.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.EQ_CURRENCY, ReconBreakComponents.EQ_CURRENCY.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.EQ_DATE, ReconBreakComponents.EQ_DATE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.EXCEPTION_STATUS, ReconBreakComponents.EXCEPTION_STATUS.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.EXPORTED, ReconBreakComponents.EXPORTED.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.FLAGS, ReconBreakComponents.FLAGS.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.IMAGE_CODE, ReconBreakComponents.IMAGE_CODE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.IMMEDIATE_PURGE, ReconBreakComponents.IMMEDIATE_PURGE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.IMPORT_ID, ReconBreakComponents.IMPORT_ID.getColumnId());
        // ITEM_STATE is the column getItemStateComponent returns, so it has to be registered here
        // along with the plain data columns.
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ITEM_STATE, ReconBreakComponents.ITEM_STATE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.LAST_MODIFYING_PASS_ID, ReconBreakComponents.LAST_MODIFYING_PASS_ID.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.LOCATION, ReconBreakComponents.LOCATION.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.MATCH_ID, ReconBreakComponents.MATCH_ID.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.M_M_O, ReconBreakComponents.M_M_O.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.NAME1, ReconBreakComponents.NAME1.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.NAME2, ReconBreakComponents.NAME2.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.OLD_MATCH_ID, ReconBreakComponents.OLD_MATCH_ID.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.PAGE_NUMBER, ReconBreakComponents.PAGE_NUMBER.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.PAYEE_NUM, ReconBreakComponents.PAYEE_NUM.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.PERIOD_ID, ReconBreakComponents.PERIOD_ID.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.POSTED_OR_ISSUE, ReconBreakComponents.POSTED_OR_ISSUE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.PRIORITY, ReconBreakComponents.PRIORITY.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.PURGE_ID, ReconBreakComponents.PURGE_ID.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.REASON, ReconBreakComponents.REASON.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.REF_NUM, ReconBreakComponents.REF_NUM.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.REP_SERIAL_NUM, ReconBreakComponents.REP_SERIAL_NUM.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.SERIAL_NUMBER, ReconBreakComponents.SERIAL_NUMBER.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.STATE, ReconBreakComponents.STATE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.STATEMENT, ReconBreakComponents.STATEMENT.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.STATUS, ReconBreakComponents.STATUS.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.TAX_I_D, ReconBreakComponents.TAX_I_D.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.USER_AMOUNT1, ReconBreakComponents.USER_AMOUNT1.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.USER_AMOUNT2, ReconBreakComponents.USER_AMOUNT2.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.USER_NUM1, ReconBreakComponents.USER_NUM1.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.USER_NUM2, ReconBreakComponents.USER_NUM2.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.USER_TEXT1, ReconBreakComponents.USER_TEXT1.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.USER_TEXT2, ReconBreakComponents.USER_TEXT2.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.USER_TEXT3, ReconBreakComponents.USER_TEXT3.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.USER_TEXT4, ReconBreakComponents.USER_TEXT4.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.USER_TEXT5, ReconBreakComponents.USER_TEXT5.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ZIP, ReconBreakComponents.ZIP.getColumnId());
        // A new component needs its own line in this block. Raising
        // ReconBreakComponents.getCount() only enlarges the collection and the reported count; it
        // does not put the new component into the collection.
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ACKNOWLEDGED_BY, ReconBreakComponents.ACKNOWLEDGED_BY.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.AGE_BUCKET, ReconBreakComponents.AGE_BUCKET.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ASSIGNED_BY, ReconBreakComponents.ASSIGNED_BY.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ASSIGNED_TO, ReconBreakComponents.ASSIGNED_TO.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.BASE_CURRENCY_AMOUNT, ReconBreakComponents.BASE_CURRENCY_AMOUNT.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.BREAK_CATEGORY, ReconBreakComponents.BREAK_CATEGORY.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.BREAK_CAUSAL, ReconBreakComponents.BREAK_CAUSAL.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.BREAK_CURRENT_STATUS, ReconBreakComponents.BREAK_CURRENT_STATUS.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.BREAK_ROOT_CAUSE, ReconBreakComponents.BREAK_ROOT_CAUSE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.BREAK_ROOT_CAUSE_DETAIL, ReconBreakComponents.BREAK_ROOT_CAUSE_DETAIL.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.CLIENT_MONEY, ReconBreakComponents.CLIENT_MONEY.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.CORPUS, ReconBreakComponents.CORPUS.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ENTRY_DATE, ReconBreakComponents.ENTRY_DATE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ENTRY_TYPE, ReconBreakComponents.ENTRY_TYPE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.FIRST_ENTRY_DATE, ReconBreakComponents.FIRST_ENTRY_DATE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.FIRST_ENTRY_DATE_TIME_ZONE, ReconBreakComponents.FIRST_ENTRY_DATE_TIME_ZONE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.FLAG_ITEM, ReconBreakComponents.FLAG_ITEM.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.GROUP_NAME, ReconBreakComponents.GROUP_NAME.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.GROUPED_BY, ReconBreakComponents.GROUPED_BY.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.INTER_COMPANY_BREAK, ReconBreakComponents.INTER_COMPANY_BREAK.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.INVESTIGATION_DEPARTMENT, ReconBreakComponents.INVESTIGATION_DEPARTMENT.getColumnId());
        // LAST_MODIFIED backs both getLastModifiedComponent and getDBLastModifiedComponent, so
        // leaving it out would affect both roles at once.
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.LAST_MODIFIED, ReconBreakComponents.LAST_MODIFIED.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.LAST_MODIFIED_BY, ReconBreakComponents.LAST_MODIFIED_BY.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.LAST_MODIFIED_TIME_ZONE, ReconBreakComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.LATE_ALLOCATION_FLAG, ReconBreakComponents.LATE_ALLOCATION_FLAG.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.LINK_ID, ReconBreakComponents.LINK_ID.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.LOCKED, ReconBreakComponents.LOCKED.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.NET_ID, ReconBreakComponents.NET_ID.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.NETTED_BY, ReconBreakComponents.NETTED_BY.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.NETTED_DIFFERENCE_AMOUNT, ReconBreakComponents.NETTED_DIFFERENCE_AMOUNT.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.NETTING_I_D, ReconBreakComponents.NETTING_I_D.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.NEXT_ACTION, ReconBreakComponents.NEXT_ACTION.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.OWNER, ReconBreakComponents.OWNER.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.PARTY_LEGAL_ENTITY, ReconBreakComponents.PARTY_LEGAL_ENTITY.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.PAST_VALUE_ADJUSTMENT, ReconBreakComponents.PAST_VALUE_ADJUSTMENT.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.PAYMENT_REFERENCE_NUMBER, ReconBreakComponents.PAYMENT_REFERENCE_NUMBER.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.POSTING_SOURCE, ReconBreakComponents.POSTING_SOURCE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.RECON_CUSTOMER_MNEMONIC, ReconBreakComponents.RECON_CUSTOMER_MNEMONIC.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.RECON_CUSTOMER_NAME, ReconBreakComponents.RECON_CUSTOMER_NAME.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.RECON_CUSTOMER_REF, ReconBreakComponents.RECON_CUSTOMER_REF.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.RECON_DEAL, ReconBreakComponents.RECON_DEAL.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.RECON_OPS_FILE, ReconBreakComponents.RECON_OPS_FILE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.RECON_TXN_DESC, ReconBreakComponents.RECON_TXN_DESC.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.RECON_TXN_ID, ReconBreakComponents.RECON_TXN_ID.getColumnId());
        // RESOLVED is returned by getResolvedComponent. If a role column were missing from this
        // block, its accessor would still return the constant while the collection lacked it.
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.RESOLVED, ReconBreakComponents.RESOLVED.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.EXISTING_ISSUES, ReconBreakComponents.EXISTING_ISSUES.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.U_S_D_EQUIVALENT, ReconBreakComponents.U_S_D_EQUIVALENT.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.U_S_D_EQUIVALENT_ABSOLUTE, ReconBreakComponents.U_S_D_EQUIVALENT_ABSOLUTE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.WIRE_REFERENCE_NUMBER, ReconBreakComponents.WIRE_REFERENCE_NUMBER.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.AFFIRMATION_COMMENTS, ReconBreakComponents.AFFIRMATION_COMMENTS.getColumnId());
        // COMMENT_AGE and LAST_COMMENT further down back getCommentAgeComponent and
        // getLastCommentComponent respectively.
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.COMMENT_AGE, ReconBreakComponents.COMMENT_AGE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.AFFIRMATION_REQUIRED, ReconBreakComponents.AFFIRMATION_REQUIRED.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.AFFIRMATION_REQUIRED_REASON, ReconBreakComponents.AFFIRMATION_REQUIRED_REASON.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.AFFIRMATION_STATUS, ReconBreakComponents.AFFIRMATION_STATUS.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.AFFIRMATION_TIME, ReconBreakComponents.AFFIRMATION_TIME.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.AFFIRMATION_TIME_T_Z, ReconBreakComponents.AFFIRMATION_TIME_T_Z.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.CONFIRMATION_CURRENT_OWNER, ReconBreakComponents.CONFIRMATION_CURRENT_OWNER.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.CONFIRMATION_OPERATIONS_CENTER, ReconBreakComponents.CONFIRMATION_OPERATIONS_CENTER.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.CONFIRMATION_SPECIALIST, ReconBreakComponents.CONFIRMATION_SPECIALIST.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.CONFIRMATION_STATUS_NOTES, ReconBreakComponents.CONFIRMATION_STATUS_NOTES.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.CONFIRMATION_STATUS_SUB_TYPE, ReconBreakComponents.CONFIRMATION_STATUS_SUB_TYPE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.CONFIRMATION_VERBAL_STATUS, ReconBreakComponents.CONFIRMATION_VERBAL_STATUS.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.COUNTERPARTY_CONTACT_EMAIL, ReconBreakComponents.COUNTERPARTY_CONTACT_EMAIL.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.COUNTERPARTY_CONTACT_FAX, ReconBreakComponents.COUNTERPARTY_CONTACT_FAX.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.COUNTERPARTY_CONTACT_NAME, ReconBreakComponents.COUNTERPARTY_CONTACT_NAME.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.COUNTERPARTY_CONTACT_PHONE, ReconBreakComponents.COUNTERPARTY_CONTACT_PHONE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.DEAL, ReconBreakComponents.DEAL.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.FINANCIAL_CUSTOMER, ReconBreakComponents.FINANCIAL_CUSTOMER.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.O_P_S_SUPPORT_LOCATION, ReconBreakComponents.O_P_S_SUPPORT_LOCATION.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.PAYMENT_APPROVAL_OPERABILITY, ReconBreakComponents.PAYMENT_APPROVAL_OPERABILITY.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.PAYMENT_CATEGORY, ReconBreakComponents.PAYMENT_CATEGORY.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.PAYMENT_I_D, ReconBreakComponents.PAYMENT_I_D.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.PAYMENT_METHOD_CODE, ReconBreakComponents.PAYMENT_METHOD_CODE.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.TRANSACTION_I_D, ReconBreakComponents.TRANSACTION_I_D.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.USER_ADDED_CUSTOMER_NAME, ReconBreakComponents.USER_ADDED_CUSTOMER_NAME.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ACTUAL_CLEARANCE_TIMESTAMP, ReconBreakComponents.ACTUAL_CLEARANCE_TIMESTAMP.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.RULE_NUMBER, ReconBreakComponents.RULE_NUMBER.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ENTITY_MOVEMENT, ReconBreakComponents.ENTITY_MOVEMENT.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.LEDGER_MOVEMENT, ReconBreakComponents.LEDGER_MOVEMENT.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.BREAK_LOCATION, ReconBreakComponents.BREAK_LOCATION.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.MASTER_AGREEMENT_ENTITY, ReconBreakComponents.MASTER_AGREEMENT_ENTITY.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.HEDGE_FUND_FLAG, ReconBreakComponents.HEDGE_FUND_FLAG.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.LAST_COMMENT, ReconBreakComponents.LAST_COMMENT.getColumnId());
        // The tab after the comma is only whitespace; the call has the same form as every other
        // line in this block.
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.NET_TIMESTAMP,	ReconBreakComponents.NET_TIMESTAMP.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.PAYMENT_AFFIRMED_BY, ReconBreakComponents.PAYMENT_AFFIRMED_BY.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.PAYMENT_SIGNED_BY, ReconBreakComponents.PAYMENT_SIGNED_BY.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.EXCLUSION_FOR_METRICS, ReconBreakComponents.EXCLUSION_FOR_METRICS.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.BREAK_GOALS, ReconBreakComponents.BREAK_GOALS.getColumnId());
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ENTRY_TIMESTAMP, ReconBreakComponents.ENTRY_TIMESTAMP.getColumnId());
        // Last insertion; RECON_BREAK_NOTE is the component getBreakNoteComponent returns.
        RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.RECON_BREAK_NOTE, ReconBreakComponents.RECON_BREAK_NOTE.getColumnId());
    }

	/**
	 * Returns a fixed literal rather than anything derived from the class or its components, so
	 * renaming either one leaves the table name unchanged.
	 */
	public String getTableName()
    {
        return "ReconBreak";
    }

    /**
     * Its initializer runs after the static block because it appears later in the class. That
     * ordering is what guarantees the constructor receives a fully populated collection.
     */
    public static final ReconBreakDefinition RECON_BREAK_DEFINITION = new ReconBreakDefinition();

    /**
     * Private, so no code outside this class can build a second definition over the same static
     * collection; callers use RECON_BREAK_DEFINITION.
     */
    private ReconBreakDefinition()
    {
        // Passes the static collection filled above, which is complete by now because of the
        // static initialization order described at the field.
        super(RECON_BREAK_COLLECTION);
        // Assigned after super returns, so this value replaces whatever the superclass constructor
        // left in this inherited field.
        earlyBirdConcurrencyEnabled = true;
    }

    /**
     * Delegates to ReconBreakComponents.getCount(), the same number used to size
     * RECON_BREAK_COLLECTION, so the reported count and the collection capacity cannot differ.
     */
    public int getCount()
    {
        return ReconBreakComponents.getCount();
    }

    /**
     * A hard-coded string equal to the simple class name. It is not computed with getClass(), so
     * renaming the class requires changing this literal by hand.
     */
    public String getClassName()
    {
        return "ReconBreakDefinition";
    }

    /**
     * Returns LAST_MODIFIED, the same component as getDBLastModifiedComponent, so a caller gets
     * one column whichever of the two roles it asks for.
     */
    public AbstractComponent getLastModifiedComponent()
    {
        return ReconBreakComponents.LAST_MODIFIED;
    }

    /**
     * Same constant as getLastModifiedComponent; this table defines no separate column for the
     * database last-modified role.
     */
    public AbstractComponent getDBLastModifiedComponent()
    {
        return ReconBreakComponents.LAST_MODIFIED;
    }

    /**
     * Builds a new ReconBreakDataObject on every call instead of returning a shared one, so each
     * caller owns the object it receives.
     */
    public AbstractDataObject getDataObject()
    {
        return new ReconBreakDataObject();
    }

    /**
     * Maps the resolved role to the RESOLVED column. Like the other role accessors, it returns a
     * static constant, so repeated calls yield the identical component.
     */
    public AbstractComponent getResolvedComponent()
    {
        return ReconBreakComponents.RESOLVED;
    }

    /**
     * Maps the item-state role to ITEM_STATE, which is a column distinct from STATUS and
     * EXCEPTION_STATUS in the collection.
     */
    public AbstractComponent getItemStateComponent()
    {
        return ReconBreakComponents.ITEM_STATE;
    }

    /**
     * Maps the entry-timestamp role to ENTRY_TIMESTAMP, which is separate from the ENTRY_DATE and
     * FIRST_ENTRY_DATE columns also registered above.
     */
    public AbstractComponent getEntryTimestampComponent()
    {
        return ReconBreakComponents.ENTRY_TIMESTAMP;
    }

    /**
     * Maps the id role to ID, the first component inserted in the static block.
     */
    public AbstractComponent getIdComponent()
    {
        return ReconBreakComponents.ID;
    }

    /**
     * Maps the company role to the COMPANY column.
     */
    public AbstractComponent getCompanyComponent()
    {
        return ReconBreakComponents.COMPANY;
    }

	/**
	 * Maps the comment-age role to COMMENT_AGE; the comment text itself is reported separately
	 * through getLastCommentComponent.
	 */
	public AbstractComponent getCommentAgeComponent()
	{
		return ReconBreakComponents.COMMENT_AGE;
	}
	
	/**
	 * Maps the last-comment role to LAST_COMMENT, a column distinct from COMMENT_AGE and from
	 * RECON_BREAK_NOTE.
	 */
	public AbstractComponent getLastCommentComponent()
	{
		return ReconBreakComponents.LAST_COMMENT;
	}
	
	/**
	 * GROUP_NAME and the GROUPED_BY column returned by the next accessor are two separate
	 * components, so callers asking for either role get different columns.
	 */
	public AbstractComponent getGroupNameComponent()
	{
		return ReconBreakComponents.GROUP_NAME;
	}	
	
	/**
	 * Maps the grouped-by role to GROUPED_BY.
	 */
	public AbstractComponent getGroupedByComponent()
	{
		return ReconBreakComponents.GROUPED_BY;
	}
	
	/**
	 * Maps the avail-or-paid role to AVAIL_OR_PAID.
	 */
	public AbstractComponent getAvailOrPaidComponent()
	{
		return ReconBreakComponents.AVAIL_OR_PAID;
	}
	/**
	 * AGE_BUCKET and the AGED column returned by getAgedComponent are distinct components, so the
	 * two roles never resolve to the same column.
	 */
	public AbstractComponent getAgeBucketComponent()
	{
		return ReconBreakComponents.AGE_BUCKET;
	}	
	/**
	 * Maps the aged role to AGED.
	 */
	public AbstractComponent getAgedComponent()
	{
		return ReconBreakComponents.AGED;
	}	
	/**
	 * Returns the D_C_I_P constant as it stands in ReconBreakComponents.
	 */
	public AbstractComponent getDCIPComponent()
	{
		return ReconBreakComponents.D_C_I_P;
	}	
	
	/**
	 * AMOUNT, CURRENCY, U_S_D_EQUIVALENT, U_S_D_EQUIVALENT_ABSOLUTE and BASE_CURRENCY_AMOUNT are
	 * each returned by their own accessor here, and all five are separate columns in the
	 * collection.
	 */
	public AbstractComponent getAmountComponent()
	{
		return ReconBreakComponents.AMOUNT;
	}
	
	/**
	 * Maps the currency role to CURRENCY; it is unrelated to EQ_CURRENCY, which no accessor here
	 * returns.
	 */
	public AbstractComponent getCurrencyComponent()
	{
		return ReconBreakComponents.CURRENCY;
	}
	
	/**
	 * Returns U_S_D_EQUIVALENT; the absolute variant is a separate column with its own accessor
	 * below.
	 */
	public AbstractComponent getUSDEquivalentComponent()
	{
		return ReconBreakComponents.U_S_D_EQUIVALENT;
	}
	
	/**
	 * Returns U_S_D_EQUIVALENT_ABSOLUTE, which is distinct from the column
	 * getUSDEquivalentComponent returns.
	 */
	public AbstractComponent getUSDEquivalentAbsoluteComponent()
	{
		return ReconBreakComponents.U_S_D_EQUIVALENT_ABSOLUTE;
	}
	
	/**
	 * Maps the base-currency-amount role to BASE_CURRENCY_AMOUNT, which is separate from AMOUNT.
	 */
	public AbstractComponent getBaseCurrencyAmountComponent()
	{
		return ReconBreakComponents.BASE_CURRENCY_AMOUNT;
	}
	/**
	 * Returns RECON_BREAK_NOTE, the final component registered in the static block.
	 */
	public AbstractComponent getBreakNoteComponent(){
		return ReconBreakComponents.RECON_BREAK_NOTE;

	}
}
