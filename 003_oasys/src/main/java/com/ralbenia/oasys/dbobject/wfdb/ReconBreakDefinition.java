/*
 * Describes the ReconBreak database table to the generic data-definition layer. At class load, a
 * static block fills a collection with the ReconBreakComponents columns. The collection was sized
 * from ReconBreakComponents.getCount(), and each column is stored by passing the component
 * together with its own column id as the position. After that, the block builds the single shared
 * ReconBreakDefinition from that collection. The private constructor hands the collection to
 * AbstractDataDefinition and sets the inherited earlyBirdConcurrencyEnabled flag. The overridden
 * accessors return the table name, the component count, the class name, and LAST_MODIFIED as both
 * last-modified components; getDataObject returns a new ReconBreakDataObject on each call.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class provides the description of the ReconBreak DataObject.
 * 
 */
public final class ReconBreakDefinition extends AbstractDataDefinition {

    /** ReconBreak columns collection. */
    private static OTCCollection RECON_BREAK_COLLECTION = new OTCCollection(
	    ReconBreakComponents.getCount());

    // Definition singleton

    /** The Constant RECON_BREAK_DEFINITION. */
    public static final ReconBreakDefinition RECON_BREAK_DEFINITION;

    // Adding of the attributes to the Collection
    static {
	// The collection field is declared earlier in the source than this block, so Java initializes
	// it first; it already exists here with its size taken from ReconBreakComponents.getCount().
	// ID is inserted first, but its place comes from ID.getColumnId(), not from where the
	// statement sits. Every following call works the same way, so moving these statements around
	// does not by itself move any column.
	RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ID,
		ReconBreakComponents.ID.getColumnId());
	// Each statement names the same constant twice, once as the element and once for its column
	// id. A statement copied with only one of the two names changed would store one component
	// under another component's position.
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.ACCCOUNT_NAME,
		ReconBreakComponents.ACCCOUNT_NAME.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.ACCOUNT_POOL,
		ReconBreakComponents.ACCOUNT_POOL.getColumnId());
	// ADDR1 and ADDR2 are separate components, each with its own column id and its own insert. A
	// component left out of this block is absent from the collection the definition is built on.
	RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ADDR1,
		ReconBreakComponents.ADDR1.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ADDR2,
		ReconBreakComponents.ADDR2.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.AGED,
		ReconBreakComponents.AGED.getColumnId());
	// AMOUNT and AMOUNT_RECOV are registered independently; nothing in this class links their
	// values or positions beyond each one's own getColumnId().
	RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.AMOUNT,
		ReconBreakComponents.AMOUNT.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.AMOUNT_RECOV,
		ReconBreakComponents.AMOUNT_RECOV.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.AVAIL_OR_PAID,
		ReconBreakComponents.AVAIL_OR_PAID.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.AVG_RATE,
		ReconBreakComponents.AVG_RATE.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.BRANCH,
		ReconBreakComponents.BRANCH.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.CASE_ID,
		ReconBreakComponents.CASE_ID.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.CITY,
		ReconBreakComponents.CITY.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.CLASS,
		ReconBreakComponents.CLASS.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.CLERK_ID,
		ReconBreakComponents.CLERK_ID.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.COMPANY,
		ReconBreakComponents.COMPANY.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.COUNTRY_CODE,
		ReconBreakComponents.COUNTRY_CODE.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.C_P_C_S,
		ReconBreakComponents.C_P_C_S.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.CURRENCY,
		ReconBreakComponents.CURRENCY.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.CUST_ACCT_NUM,
		ReconBreakComponents.CUST_ACCT_NUM.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.DAYS_RECOVERED,
		ReconBreakComponents.DAYS_RECOVERED.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.D_C_I_P,
		ReconBreakComponents.D_C_I_P.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.DEPARTMENT,
		ReconBreakComponents.DEPARTMENT.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.DETAILS4,
		ReconBreakComponents.DETAILS4.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.EFFECTIVE_DATE,
		ReconBreakComponents.EFFECTIVE_DATE.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.EQ_AMOUNT,
		ReconBreakComponents.EQ_AMOUNT.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.EQ_CURRENCY,
		ReconBreakComponents.EQ_CURRENCY.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.EQ_DATE,
		ReconBreakComponents.EQ_DATE.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.EXCEPTION_STATUS,
		ReconBreakComponents.EXCEPTION_STATUS.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.EXPORTED,
		ReconBreakComponents.EXPORTED.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.FLAGS,
		ReconBreakComponents.FLAGS.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.IMAGE_CODE,
		ReconBreakComponents.IMAGE_CODE.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.IMMEDIATE_PURGE,
		ReconBreakComponents.IMMEDIATE_PURGE.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.IMPORT_ID,
		ReconBreakComponents.IMPORT_ID.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.ITEM_STATE,
		ReconBreakComponents.ITEM_STATE.getColumnId());
	// LAST_MODIFYING_PASS_ID is a different component from LAST_MODIFIED, which is inserted
	// further down. Only LAST_MODIFIED is returned by the two last-modified accessors at the end
	// of the class.
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.LAST_MODIFYING_PASS_ID,
		ReconBreakComponents.LAST_MODIFYING_PASS_ID.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.LOCATION,
		ReconBreakComponents.LOCATION.getColumnId());
	// MATCH_ID and OLD_MATCH_ID are two distinct components, each inserted at its own column id;
	// this class does not relate one to the other.
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.MATCH_ID,
		ReconBreakComponents.MATCH_ID.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.M_M_O,
		ReconBreakComponents.M_M_O.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.NAME1,
		ReconBreakComponents.NAME1.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.NAME2,
		ReconBreakComponents.NAME2.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.OLD_MATCH_ID,
		ReconBreakComponents.OLD_MATCH_ID.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.PAGE_NUMBER,
		ReconBreakComponents.PAGE_NUMBER.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.PAYEE_NUM,
		ReconBreakComponents.PAYEE_NUM.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.PERIOD_ID,
		ReconBreakComponents.PERIOD_ID.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.POSTED_OR_ISSUE,
		ReconBreakComponents.POSTED_OR_ISSUE.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.PRIORITY,
		ReconBreakComponents.PRIORITY.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.PURGE_ID,
		ReconBreakComponents.PURGE_ID.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.REASON,
		ReconBreakComponents.REASON.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.REF_NUM,
		ReconBreakComponents.REF_NUM.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.REP_SERIAL_NUM,
		ReconBreakComponents.REP_SERIAL_NUM.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.SERIAL_NUMBER,
		ReconBreakComponents.SERIAL_NUMBER.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.STATE,
		ReconBreakComponents.STATE.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.STATEMENT,
		ReconBreakComponents.STATEMENT.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.STATUS,
		ReconBreakComponents.STATUS.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.TAX_I_D,
		ReconBreakComponents.TAX_I_D.getColumnId());
	// The numbered USER_AMOUNT, USER_NUM and USER_TEXT components are each inserted individually.
	// A further numbered component would need its own insert here, besides being counted by
	// ReconBreakComponents.getCount(), which sized the collection.
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.USER_AMOUNT1,
		ReconBreakComponents.USER_AMOUNT1.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.USER_AMOUNT2,
		ReconBreakComponents.USER_AMOUNT2.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.USER_NUM1,
		ReconBreakComponents.USER_NUM1.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.USER_NUM2,
		ReconBreakComponents.USER_NUM2.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.USER_TEXT1,
		ReconBreakComponents.USER_TEXT1.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.USER_TEXT2,
		ReconBreakComponents.USER_TEXT2.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.USER_TEXT3,
		ReconBreakComponents.USER_TEXT3.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.USER_TEXT4,
		ReconBreakComponents.USER_TEXT4.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.USER_TEXT5,
		ReconBreakComponents.USER_TEXT5.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(ReconBreakComponents.ZIP,
		ReconBreakComponents.ZIP.getColumnId());
	// ACKNOWLEDGED_BY starts a second alphabetical run of names after ZIP ended the first. Because
	// each position comes from a column id, the order of the two runs in the source does not
	// change where any column lands.
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.ACKNOWLEDGED_BY,
		ReconBreakComponents.ACKNOWLEDGED_BY.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.AGE_BUCKET,
		ReconBreakComponents.AGE_BUCKET.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.ASSIGNED_BY,
		ReconBreakComponents.ASSIGNED_BY.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.ASSIGNED_TO,
		ReconBreakComponents.ASSIGNED_TO.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.BASE_CURRENCY_AMOUNT,
		ReconBreakComponents.BASE_CURRENCY_AMOUNT.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.BREAK_CATEGORY,
		ReconBreakComponents.BREAK_CATEGORY.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.BREAK_CAUSAL,
		ReconBreakComponents.BREAK_CAUSAL.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.BREAK_CURRENT_STATUS,
		ReconBreakComponents.BREAK_CURRENT_STATUS.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.BREAK_ROOT_CAUSE,
		ReconBreakComponents.BREAK_ROOT_CAUSE.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.BREAK_ROOT_CAUSE_DETAIL,
		ReconBreakComponents.BREAK_ROOT_CAUSE_DETAIL.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.CLIENT_MONEY,
		ReconBreakComponents.CLIENT_MONEY.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.CORPUS,
		ReconBreakComponents.CORPUS.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.ENTRY_DATE,
		ReconBreakComponents.ENTRY_DATE.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.ENTRY_TYPE,
		ReconBreakComponents.ENTRY_TYPE.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.FIRST_ENTRY_DATE,
		ReconBreakComponents.FIRST_ENTRY_DATE.getColumnId());
	// The wrapped layout of this call and similar ones below is formatting only. The call is the
	// same insertElementAt(component, component.getColumnId()) used for every other entry.
	RECON_BREAK_COLLECTION
		.insertElementAt(
			ReconBreakComponents.FIRST_ENTRY_DATE_TIME_ZONE,
			ReconBreakComponents.FIRST_ENTRY_DATE_TIME_ZONE
				.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.FLAG_ITEM,
		ReconBreakComponents.FLAG_ITEM.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.GROUP_NAME,
		ReconBreakComponents.GROUP_NAME.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.GROUPED_BY,
		ReconBreakComponents.GROUPED_BY.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.INTER_COMPANY_BREAK,
		ReconBreakComponents.INTER_COMPANY_BREAK.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.INVESTIGATION_DEPARTMENT,
		ReconBreakComponents.INVESTIGATION_DEPARTMENT.getColumnId());
	// LAST_MODIFIED is inserted here like any other column. getLastModifiedComponent and
	// getDBLastModifiedComponent both return this same constant, so the column those methods point
	// at is one of the entries in the collection.
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.LAST_MODIFIED,
		ReconBreakComponents.LAST_MODIFIED.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.LAST_MODIFIED_BY,
		ReconBreakComponents.LAST_MODIFIED_BY.getColumnId());
	// LAST_MODIFIED_TIME_ZONE is a component of its own, separate from LAST_MODIFIED. Neither
	// last-modified accessor in this class returns it.
	RECON_BREAK_COLLECTION
		.insertElementAt(
			ReconBreakComponents.LAST_MODIFIED_TIME_ZONE,
			ReconBreakComponents.LAST_MODIFIED_TIME_ZONE
				.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.LATE_ALLOCATION_FLAG,
		ReconBreakComponents.LATE_ALLOCATION_FLAG.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.LINK_ID,
		ReconBreakComponents.LINK_ID.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.LOCKED,
		ReconBreakComponents.LOCKED.getColumnId());
	// NET_ID, NETTED_BY, NETTED_DIFFERENCE_AMOUNT and NETTING_I_D are four independent inserts,
	// each placed by its own column id.
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.NET_ID,
		ReconBreakComponents.NET_ID.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.NETTED_BY,
		ReconBreakComponents.NETTED_BY.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.NETTED_DIFFERENCE_AMOUNT,
		ReconBreakComponents.NETTED_DIFFERENCE_AMOUNT
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.NETTING_I_D,
		ReconBreakComponents.NETTING_I_D.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.NEXT_ACTION,
		ReconBreakComponents.NEXT_ACTION.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.OWNER,
		ReconBreakComponents.OWNER.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.PARTY_LEGAL_ENTITY,
		ReconBreakComponents.PARTY_LEGAL_ENTITY.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.PAST_VALUE_ADJUSTMENT,
		ReconBreakComponents.PAST_VALUE_ADJUSTMENT
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.PAYMENT_REFERENCE_NUMBER,
		ReconBreakComponents.PAYMENT_REFERENCE_NUMBER
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.POSTING_SOURCE,
		ReconBreakComponents.POSTING_SOURCE.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.RECON_CUSTOMER_MNEMONIC,
		ReconBreakComponents.RECON_CUSTOMER_MNEMONIC
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.RECON_CUSTOMER_NAME,
		ReconBreakComponents.RECON_CUSTOMER_NAME
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.RECON_CUSTOMER_REF,
		ReconBreakComponents.RECON_CUSTOMER_REF.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.RECON_DEAL,
		ReconBreakComponents.RECON_DEAL.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.RECON_OPS_FILE,
		ReconBreakComponents.RECON_OPS_FILE.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.RECON_TXN_DESC,
		ReconBreakComponents.RECON_TXN_DESC.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.RECON_TXN_ID,
		ReconBreakComponents.RECON_TXN_ID.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.RESOLVED,
		ReconBreakComponents.RESOLVED.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.SENIOR_MANAGER,
		ReconBreakComponents.SENIOR_MANAGER.getColumnId());
	// U_S_D_EQUIVALENT and U_S_D_EQUIVALENT_ABSOLUTE are distinct components inserted at their own
	// column ids; nothing in this class derives one from the other.
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.U_S_D_EQUIVALENT,
		ReconBreakComponents.U_S_D_EQUIVALENT.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.U_S_D_EQUIVALENT_ABSOLUTE,
		ReconBreakComponents.U_S_D_EQUIVALENT_ABSOLUTE
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.WIRE_REFERENCE_NUMBER,
		ReconBreakComponents.WIRE_REFERENCE_NUMBER
			.getColumnId());
	// A further group of names begins here and is not alphabetical, since ACTUAL_CLEARANCE_DATE
	// follows AFFIRMATION_COMMENTS. As elsewhere in the block, only the column ids decide
	// positions.
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.AFFIRMATION_COMMENTS,
		ReconBreakComponents.AFFIRMATION_COMMENTS
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.ACTUAL_CLEARANCE_DATE,
		ReconBreakComponents.ACTUAL_CLEARANCE_DATE
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.AFFIRMATION_REQUIRED,
		ReconBreakComponents.AFFIRMATION_REQUIRED
			.getColumnId());
	RECON_BREAK_COLLECTION
		.insertElementAt(
			ReconBreakComponents.AFFIRMATION_REQUIRED_REASON,
			ReconBreakComponents.AFFIRMATION_REQUIRED_REASON
				.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.AFFIRMATION_STATUS,
		ReconBreakComponents.AFFIRMATION_STATUS
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.AFFIRMATION_TIME,
		ReconBreakComponents.AFFIRMATION_TIME
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.AFFIRMATION_TIME_T_Z,
		ReconBreakComponents.AFFIRMATION_TIME_T_Z
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.CONFIRMATION_CURRENT_OWNER,
		ReconBreakComponents.CONFIRMATION_CURRENT_OWNER
			.getColumnId());
	RECON_BREAK_COLLECTION
		.insertElementAt(
			ReconBreakComponents.CONFIRMATION_OPERATIONS_CENTER,
			ReconBreakComponents.CONFIRMATION_OPERATIONS_CENTER
				.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.CONFIRMATION_SPECIALIST,
		ReconBreakComponents.CONFIRMATION_SPECIALIST
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.CONFIRMATION_STATUS_NOTES,
		ReconBreakComponents.CONFIRMATION_STATUS_NOTES
			.getColumnId());
	RECON_BREAK_COLLECTION
		.insertElementAt(
			ReconBreakComponents.CONFIRMATION_STATUS_SUB_TYPE,
			ReconBreakComponents.CONFIRMATION_STATUS_SUB_TYPE
				.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.CONFIRMATION_VERBAL_STATUS,
		ReconBreakComponents.CONFIRMATION_VERBAL_STATUS
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.COUNTERPARTY_CONTACT_EMAIL,
		ReconBreakComponents.COUNTERPARTY_CONTACT_EMAIL
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.COUNTERPARTY_CONTACT_FAX,
		ReconBreakComponents.COUNTERPARTY_CONTACT_FAX
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.COUNTERPARTY_CONTACT_NAME,
		ReconBreakComponents.COUNTERPARTY_CONTACT_NAME
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.COUNTERPARTY_CONTACT_PHONE,
		ReconBreakComponents.COUNTERPARTY_CONTACT_PHONE
			.getColumnId());
	// DEAL is a different component from RECON_DEAL, which was inserted earlier. Each has its own
	// column id and its own slot in the collection.
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.DEAL,
		ReconBreakComponents.DEAL.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.FINANCIAL_CUSTOMER,
		ReconBreakComponents.FINANCIAL_CUSTOMER.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.O_P_S_SUPPORT_LOCATION,
		ReconBreakComponents.O_P_S_SUPPORT_LOCATION
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.PAYMENT_APPROVAL_OPERABILITY,
		ReconBreakComponents.PAYMENT_APPROVAL_OPERABILITY
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.PAYMENT_CATEGORY,
		ReconBreakComponents.PAYMENT_CATEGORY.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.PAYMENT_I_D,
		ReconBreakComponents.PAYMENT_I_D.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.PAYMENT_METHOD_CODE,
		ReconBreakComponents.PAYMENT_METHOD_CODE
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.TRANSACTION_I_D,
		ReconBreakComponents.TRANSACTION_I_D.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.USER_ADDED_CUSTOMER_NAME,
		ReconBreakComponents.USER_ADDED_CUSTOMER_NAME
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.EQUAL_OPPOSITE_FLAG,
		ReconBreakComponents.EQUAL_OPPOSITE_FLAG
			.getColumnId());
	// ACTUAL_CLEARANCE_TIMESTAMP is separate from ACTUAL_CLEARANCE_DATE, inserted earlier, and is
	// placed at its own column id.
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.ACTUAL_CLEARANCE_TIMESTAMP,
		ReconBreakComponents.ACTUAL_CLEARANCE_TIMESTAMP
			.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.RULE_NUMBER,
		ReconBreakComponents.RULE_NUMBER.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.ENTITY_MOVEMENT,
		ReconBreakComponents.ENTITY_MOVEMENT.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.LEDGER_MOVEMENT,
		ReconBreakComponents.LEDGER_MOVEMENT.getColumnId());
	RECON_BREAK_COLLECTION.insertElementAt(
		ReconBreakComponents.BREAK_LOCATION,
		ReconBreakComponents.BREAK_LOCATION.getColumnId());
    // RECON_BREAK_NOTE is the last component added before the singleton is assigned just below. A
    // new component belongs above that assignment; if placed after it, the insert would run only
    // after the definition had been constructed from the collection.
    RECON_BREAK_COLLECTION.insertElementAt(    	
    		ReconBreakComponents.RECON_BREAK_NOTE,
    		ReconBreakComponents.RECON_BREAK_NOTE.getColumnId());

	// Definition singleton initialization
	RECON_BREAK_DEFINITION = new ReconBreakDefinition();
    }

    /**
     * Constructor for ReconBreakDefinition - create a new ReconBreakDefinition Object with columns described
     * in the OTCCollection.
     */

    private ReconBreakDefinition() {
	// The constructor is private, and in this class only the static block calls it, after its
	// final insert. So the superclass receives RECON_BREAK_COLLECTION only once every column has
	// been placed in it.
	super(RECON_BREAK_COLLECTION);
	// earlyBirdConcurrencyEnabled is inherited from AbstractDataDefinition. Assigning it after
	// super(...) returns means it ends up true for this definition whatever the superclass
	// constructor left in it.
	earlyBirdConcurrencyEnabled = true;
    }

    /**
     * Retrieves the name of the DataBase Table.
     * 
     * @return A String representing the database table name
     */

    @Override
	public String getTableName() {
	// The table name is a fixed literal and does not depend on getClassName(). Renaming this class
	// leaves it unchanged, and editing the literal changes the table name this definition reports.
	return "ReconBreak";
    }

    /**
     * Retrieves this object's component count (not included inherited
     * components).
     * 
     * @return An int specifying the number of components in this definition
     */
    @Override
	public int getCount() {
	// Returns the same ReconBreakComponents.getCount() value used to size RECON_BREAK_COLLECTION
	// at class load, so the reported count and that size agree. Per the Javadoc, inherited
	// components are not counted.
	return ReconBreakComponents.getCount();
    }

    /**
     * Retrieves the unqualified name of this DataDefinition class.
     * 
     * @return A String representing the class name
     */

    @Override
	public String getClassName() {
	// The name is a hand-written literal, not read from the class at runtime. It matches the
	// simple class name only while both are kept the same.
	return "ReconBreakDefinition";
    }

    /**
     * Retrieves the DataObject LAST_MODIFIED component.
     * 
     * @return the last_modified_component as AbstractComponent
     */

    @Override
	public AbstractComponent getLastModifiedComponent() {
	return ReconBreakComponents.LAST_MODIFIED;
    }
    
    /**
     * Returns the same LAST_MODIFIED constant as getLastModifiedComponent, so for ReconBreak the
     * last-modified and database last-modified roles resolve to one column.
     */
    @Override
	public AbstractComponent getDBLastModifiedComponent() {
	return ReconBreakComponents.LAST_MODIFIED;
    }

    /**
     * Retrieves an instance of the DataObject mapped by the DataDefinition.
     * 
     * @return A DataObject of the matching type of the DataDefinition
     */

    @Override
	public AbstractDataObject getDataObject() {
	// A new ReconBreakDataObject is created on every call. Each caller gets its own instance, and
	// this method shares no object between callers.
	return new ReconBreakDataObject();
    }
    
}
