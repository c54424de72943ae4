/*
 * Builds the description of the CBMLoansReconBreak table for generic break code. A static block
 * loads the column components from CBMLoansReconBreakComponents into one shared OTCCollection. It
 * then creates the single instance of this definition around that collection. The rest of the
 * class returns fixed answers: the table name, the class name, the column count and a new data
 * object. It also maps named roles such as id, company, last modified, resolved, amount and note
 * to specific columns. Callers reach the definition only through the public static instance,
 * because the constructor is private.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.BreakDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Defines fields stored in the CBMLoansReconBreak table
 */
public final class CBMLoansReconBreakDefinition extends BreakDefinition
{
    /**
     * Column list shared by the one instance and handed to the superclass constructor. Its
     * capacity comes from the same getCount that the instance method getCount returns, so the two
     * stay in step. This initializer sits above the static block, so the collection already exists
     * when the block starts inserting into it.
     */
    private static OTCCollection CBM_LOANS_RECON_BREAK_COLLECTION = new OTCCollection(CBMLoansReconBreakComponents.getCount());

    /**
     * The only instance of this definition. It is assigned at the end of the static block, after
     * every column has been inserted, so any code that reads it sees a fully built collection
     * behind it.
     */
    public static final CBMLoansReconBreakDefinition CBM_LOANS_RECON_BREAK_DEFINITION;

    static
    {
        // Each call passes a component together with that same component's getColumnId as the
        // position argument. A new line must call getColumnId on the same constant it inserts;
        // pairing one component with another's column id would put it in the wrong slot. ID is
        // also what getIdComponent returns.
        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.ID, CBMLoansReconBreakComponents.ID.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.ACCOUNT_NAME, CBMLoansReconBreakComponents.ACCOUNT_NAME.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.ACCOUNT_POOL, CBMLoansReconBreakComponents.ACCOUNT_POOL.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.ADDR1, CBMLoansReconBreakComponents.ADDR1.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.ADDR2, CBMLoansReconBreakComponents.ADDR2.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.AGED, CBMLoansReconBreakComponents.AGED.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.AMOUNT, CBMLoansReconBreakComponents.AMOUNT.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.AMOUNT_RECOV, CBMLoansReconBreakComponents.AMOUNT_RECOV.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.AVAIL_OR_PAID, CBMLoansReconBreakComponents.AVAIL_OR_PAID.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.AVG_RATE, CBMLoansReconBreakComponents.AVG_RATE.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.BRANCH, CBMLoansReconBreakComponents.BRANCH.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.CASE_ID, CBMLoansReconBreakComponents.CASE_ID.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.CITY, CBMLoansReconBreakComponents.CITY.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.CLASS, CBMLoansReconBreakComponents.CLASS.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.CLERK_ID, CBMLoansReconBreakComponents.CLERK_ID.getColumnId());

        // COMPANY goes into the collection here and is also the column that getCompanyComponent
        // returns.
        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.COMPANY, CBMLoansReconBreakComponents.COMPANY.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.COUNTRY_CODE, CBMLoansReconBreakComponents.COUNTRY_CODE.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.C_P_C_S, CBMLoansReconBreakComponents.C_P_C_S.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.CURRENCY, CBMLoansReconBreakComponents.CURRENCY.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.CUST_ACCT_NUM, CBMLoansReconBreakComponents.CUST_ACCT_NUM.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.DAYS_RECOVERED, CBMLoansReconBreakComponents.DAYS_RECOVERED.getColumnId());

        // D_C_I_P is inserted under its own column id and is the column returned by
        // getDCIPComponent. The name is used here exactly as it is declared.
        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.D_C_I_P, CBMLoansReconBreakComponents.D_C_I_P.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.DEPARTMENT, CBMLoansReconBreakComponents.DEPARTMENT.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.DETAILS4, CBMLoansReconBreakComponents.DETAILS4.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.EFFECTIVE_DATE, CBMLoansReconBreakComponents.EFFECTIVE_DATE.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.EQ_AMOUNT, CBMLoansReconBreakComponents.EQ_AMOUNT.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.EQ_CURRENCY, CBMLoansReconBreakComponents.EQ_CURRENCY.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.EQ_DATE, CBMLoansReconBreakComponents.EQ_DATE.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.EXCEPTION_STATUS, CBMLoansReconBreakComponents.EXCEPTION_STATUS.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.EXPORTED, CBMLoansReconBreakComponents.EXPORTED.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.FLAGS, CBMLoansReconBreakComponents.FLAGS.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.IMAGE_CODE, CBMLoansReconBreakComponents.IMAGE_CODE.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.IMMEDIATE_PURGE, CBMLoansReconBreakComponents.IMMEDIATE_PURGE.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.IMPORT_ID, CBMLoansReconBreakComponents.IMPORT_ID.getColumnId());

        // ITEM_STATE is the column that getItemStateComponent hands out. If it were left out of
        // this collection, the superclass would hold no entry for a column this class still names
        // as its item state.
        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.ITEM_STATE, CBMLoansReconBreakComponents.ITEM_STATE.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.LAST_MODIFYING_PASS_ID, CBMLoansReconBreakComponents.LAST_MODIFYING_PASS_ID.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.LOCATION, CBMLoansReconBreakComponents.LOCATION.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.MATCH_ID, CBMLoansReconBreakComponents.MATCH_ID.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.M_M_O, CBMLoansReconBreakComponents.M_M_O.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.NAME1, CBMLoansReconBreakComponents.NAME1.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.NAME2, CBMLoansReconBreakComponents.NAME2.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.OLD_MATCH_ID, CBMLoansReconBreakComponents.OLD_MATCH_ID.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.PAGE_NUMBER, CBMLoansReconBreakComponents.PAGE_NUMBER.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.PAYEE_NUM, CBMLoansReconBreakComponents.PAYEE_NUM.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.PERIOD_ID, CBMLoansReconBreakComponents.PERIOD_ID.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.POSTED_OR_ISSUE, CBMLoansReconBreakComponents.POSTED_OR_ISSUE.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.PRIORITY, CBMLoansReconBreakComponents.PRIORITY.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.PURGE_ID, CBMLoansReconBreakComponents.PURGE_ID.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.REASON, CBMLoansReconBreakComponents.REASON.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.REF_NUM, CBMLoansReconBreakComponents.REF_NUM.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.REP_SERIAL_NUM, CBMLoansReconBreakComponents.REP_SERIAL_NUM.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.SERIAL_NUMBER, CBMLoansReconBreakComponents.SERIAL_NUMBER.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.STATE, CBMLoansReconBreakComponents.STATE.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.STATEMENT, CBMLoansReconBreakComponents.STATEMENT.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.STATUS, CBMLoansReconBreakComponents.STATUS.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.TAX_I_D, CBMLoansReconBreakComponents.TAX_I_D.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.USER_AMOUNT1, CBMLoansReconBreakComponents.USER_AMOUNT1.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.USER_AMOUNT2, CBMLoansReconBreakComponents.USER_AMOUNT2.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.USER_NUM1, CBMLoansReconBreakComponents.USER_NUM1.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.USER_NUM2, CBMLoansReconBreakComponents.USER_NUM2.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.USER_TEXT1, CBMLoansReconBreakComponents.USER_TEXT1.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.USER_TEXT2, CBMLoansReconBreakComponents.USER_TEXT2.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.USER_TEXT3, CBMLoansReconBreakComponents.USER_TEXT3.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.USER_TEXT4, CBMLoansReconBreakComponents.USER_TEXT4.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.USER_TEXT5, CBMLoansReconBreakComponents.USER_TEXT5.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.ZIP, CBMLoansReconBreakComponents.ZIP.getColumnId());

        // The columns from here on follow the same pattern. Only the collection built in this
        // block reaches the superclass, so a column declared in CBMLoansReconBreakComponents but
        // missing from this sequence is not part of the definition.
        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.ACKNOWLEDGED_BY, CBMLoansReconBreakComponents.ACKNOWLEDGED_BY.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.AGE_BUCKET, CBMLoansReconBreakComponents.AGE_BUCKET.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.ASSIGNED_BY, CBMLoansReconBreakComponents.ASSIGNED_BY.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.ASSIGNED_TO, CBMLoansReconBreakComponents.ASSIGNED_TO.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.BASE_CURRENCY_AMOUNT, CBMLoansReconBreakComponents.BASE_CURRENCY_AMOUNT.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.BREAK_CATEGORY, CBMLoansReconBreakComponents.BREAK_CATEGORY.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.BREAK_CAUSAL, CBMLoansReconBreakComponents.BREAK_CAUSAL.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.BREAK_CURRENT_STATUS, CBMLoansReconBreakComponents.BREAK_CURRENT_STATUS.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.BREAK_ROOT_CAUSE, CBMLoansReconBreakComponents.BREAK_ROOT_CAUSE.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.BREAK_ROOT_CAUSE_DETAIL, CBMLoansReconBreakComponents.BREAK_ROOT_CAUSE_DETAIL.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.ENTRY_DATE, CBMLoansReconBreakComponents.ENTRY_DATE.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.ENTRY_TYPE, CBMLoansReconBreakComponents.ENTRY_TYPE.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.ENTRY_TYPE_DETAIL, CBMLoansReconBreakComponents.ENTRY_TYPE_DETAIL.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.FIRST_ENTRY_DATE, CBMLoansReconBreakComponents.FIRST_ENTRY_DATE.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.FIRST_ENTRY_DATE_TIME_ZONE, CBMLoansReconBreakComponents.FIRST_ENTRY_DATE_TIME_ZONE.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.GROUP_NAME, CBMLoansReconBreakComponents.GROUP_NAME.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.GROUPED_BY, CBMLoansReconBreakComponents.GROUPED_BY.getColumnId());

        // LAST_MODIFIED is the single column behind both getLastModifiedComponent and
        // getDBLastModifiedComponent. LAST_MODIFIED_TIME_ZONE, inserted two lines below, is
        // returned by neither of them.
        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.LAST_MODIFIED, CBMLoansReconBreakComponents.LAST_MODIFIED.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.LAST_MODIFIED_BY, CBMLoansReconBreakComponents.LAST_MODIFIED_BY.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.LAST_MODIFIED_TIME_ZONE, CBMLoansReconBreakComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.LATE_ALLOCATION_FLAG, CBMLoansReconBreakComponents.LATE_ALLOCATION_FLAG.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.LINK_ID, CBMLoansReconBreakComponents.LINK_ID.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.LOCKED, CBMLoansReconBreakComponents.LOCKED.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.NET_ID, CBMLoansReconBreakComponents.NET_ID.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.NETTED_BY, CBMLoansReconBreakComponents.NETTED_BY.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.NETTED_DIFFERENCE_AMOUNT, CBMLoansReconBreakComponents.NETTED_DIFFERENCE_AMOUNT.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.NEXT_ACTION, CBMLoansReconBreakComponents.NEXT_ACTION.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.OWNER, CBMLoansReconBreakComponents.OWNER.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.BRANCH_CODE, CBMLoansReconBreakComponents.BRANCH_CODE.getColumnId());

        // RESOLVED is the column that getResolvedComponent reports.
        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.RESOLVED, CBMLoansReconBreakComponents.RESOLVED.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.U_S_D_EQUIVALENT, CBMLoansReconBreakComponents.U_S_D_EQUIVALENT.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.U_S_D_EQUIVALENT_ABSOLUTE, CBMLoansReconBreakComponents.U_S_D_EQUIVALENT_ABSOLUTE.getColumnId());

        // COMMENT_AGE and, two entries below, LAST_COMMENT are the columns behind
        // getCommentAgeComponent and getLastCommentComponent.
        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.COMMENT_AGE, CBMLoansReconBreakComponents.COMMENT_AGE.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.RULE_NUMBER, CBMLoansReconBreakComponents.RULE_NUMBER.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.LAST_COMMENT, CBMLoansReconBreakComponents.LAST_COMMENT.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.NET_TIMESTAMP, CBMLoansReconBreakComponents.NET_TIMESTAMP.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.EXCLUSION_FOR_METRICS, CBMLoansReconBreakComponents.EXCLUSION_FOR_METRICS.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.BREAK_GOALS, CBMLoansReconBreakComponents.BREAK_GOALS.getColumnId());

        // ENTRY_TIMESTAMP is the column returned by getEntryTimestampComponent. It is a separate
        // column from ENTRY_DATE and FIRST_ENTRY_DATE, which were inserted earlier.
        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.ENTRY_TIMESTAMP, CBMLoansReconBreakComponents.ENTRY_TIMESTAMP.getColumnId());

        // This call only wraps onto two lines; the column id still comes from
        // RECON_CUSTOM_REFERENCE_NUMBER itself, like every other entry.
        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.RECON_CUSTOM_REFERENCE_NUMBER, CBMLoansReconBreakComponents.RECON_CUSTOM_REFERENCE_NUMBER
                .getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.EVENT_ID, CBMLoansReconBreakComponents.EVENT_ID.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.RECON_CONTRACT_ID, CBMLoansReconBreakComponents.RECON_CONTRACT_ID.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.RECON_CUSTOMER_NAME, CBMLoansReconBreakComponents.RECON_CUSTOMER_NAME.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.RECON_CUSTOMER_NUMBER, CBMLoansReconBreakComponents.RECON_CUSTOMER_NUMBER.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.BATCH_NUMBER, CBMLoansReconBreakComponents.BATCH_NUMBER.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.RECON_OPICS, CBMLoansReconBreakComponents.RECON_OPICS.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.SYSTEM_TIP, CBMLoansReconBreakComponents.SYSTEM_TIP.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.ACCOUNT_TYPE, CBMLoansReconBreakComponents.ACCOUNT_TYPE.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.RECON_FACILITY_NAME, CBMLoansReconBreakComponents.RECON_FACILITY_NAME.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.EVENT_TYPE, CBMLoansReconBreakComponents.EVENT_TYPE.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.LOAN_ADMIN_ID, CBMLoansReconBreakComponents.LOAN_ADMIN_ID.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.RECON_TXN_DESC, CBMLoansReconBreakComponents.RECON_TXN_DESC.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.PAST_VALUE_ADJUSTMENT, CBMLoansReconBreakComponents.PAST_VALUE_ADJUSTMENT.getColumnId());

        // The FLEX_CUBE_AMOUNT_DUE columns are inserted one after another in the next six calls.
        // No accessor in this class exposes any of them.
        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.FLEX_CUBE_AMOUNT_DUE_COMPONENT,
                CBMLoansReconBreakComponents.FLEX_CUBE_AMOUNT_DUE_COMPONENT.getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.FLEX_CUBE_AMOUNT_DUE_DUE_DATE, CBMLoansReconBreakComponents.FLEX_CUBE_AMOUNT_DUE_DUE_DATE
                .getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.FLEX_CUBE_AMOUNT_DUE_AMOUNT_DUE, CBMLoansReconBreakComponents.FLEX_CUBE_AMOUNT_DUE_AMOUNT_DUE
                .getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.FLEX_CUBE_AMOUNT_DUE_AMOUNT_SETTLED, CBMLoansReconBreakComponents.FLEX_CUBE_AMOUNT_DUE_AMOUNT_SETTLED
                .getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.FLEX_CUBE_AMOUNT_DUE_INFLOW_OUTFLOW, CBMLoansReconBreakComponents.FLEX_CUBE_AMOUNT_DUE_INFLOW_OUTFLOW
                .getColumnId());

        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.FLEX_CUBE_AMOUNT_DUE_ADJUSTED_AMOUNT, CBMLoansReconBreakComponents.FLEX_CUBE_AMOUNT_DUE_ADJUSTED_AMOUNT
                .getColumnId());

        // The note column is inserted last, immediately before the instance is created.
        // getBreakNoteComponent returns this column.
        CBM_LOANS_RECON_BREAK_COLLECTION.insertElementAt(CBMLoansReconBreakComponents.CBM_LOANS_RECON_BREAK_NOTE, CBMLoansReconBreakComponents.CBM_LOANS_RECON_BREAK_NOTE.getColumnId());

        // Creating the instance only after every insert means the private constructor passes a
        // complete collection to the superclass. If this line ran earlier, the superclass would
        // receive the collection with only some columns in it.
        CBM_LOANS_RECON_BREAK_DEFINITION = new CBMLoansReconBreakDefinition();
    }

    /**
     * Private, so the static instance is the only object of this class. The final class modifier
     * also rules out subclasses calling this constructor.
     */
    private CBMLoansReconBreakDefinition()
    {
        // The superclass receives the shared static collection that was built above.
        super(CBM_LOANS_RECON_BREAK_COLLECTION);
        // This inherited flag is set only after super returns. Anything the superclass constructor
        // does therefore runs with whatever value BreakDefinition gives the flag before this line.
        this.earlyBirdConcurrencyEnabled = true;
    }

    /**
     * Returns a fixed string rather than one derived from the class or the components. Renaming
     * the table means changing this literal.
     */
    public String getTableName()
    {
        return "CBMLoansReconBreak";
    }

    /**
     * Delegates to the components class. This is the same count that sized the collection at class
     * load, so the two cannot drift apart unless that count changes between calls.
     */
    public int getCount()
    {
        return CBMLoansReconBreakComponents.getCount();
    }

    /**
     * Returns a literal that matches the simple name of this class. It is not computed from
     * getClass(), so renaming the class requires updating this string by hand.
     */
    @Override
    public String getClassName()
    {
        return "CBMLoansReconBreakDefinition";
    }

    /**
     * Reports LAST_MODIFIED as the last-modified column.
     */
    @Override
    public AbstractComponent getLastModifiedComponent()
    {
        return CBMLoansReconBreakComponents.LAST_MODIFIED;
    }

    /**
     * Returns the same LAST_MODIFIED column as getLastModifiedComponent, so the database-side and
     * object-side last-modified roles point at one column.
     */
    @Override
    public AbstractComponent getDBLastModifiedComponent()
    {
        return CBMLoansReconBreakComponents.LAST_MODIFIED;
    }

    /**
     * Builds a new CBMLoansReconBreakDataObject on every call with no caching, so each caller gets
     * its own object rather than a shared one.
     */
    public AbstractDataObject getDataObject()
    {
        return new CBMLoansReconBreakDataObject();
    }

    /**
     * Maps the resolved role to the RESOLVED column.
     */
    public AbstractComponent getResolvedComponent()
    {
        return CBMLoansReconBreakComponents.RESOLVED;
    }

    /**
     * Maps the item state role to ITEM_STATE.
     */
    public AbstractComponent getItemStateComponent()
    {
        return CBMLoansReconBreakComponents.ITEM_STATE;
    }

    /**
     * Returns ENTRY_TIMESTAMP. The ENTRY_DATE and FIRST_ENTRY_DATE columns are not used for this
     * role.
     */
    public AbstractComponent getEntryTimestampComponent()
    {
        return CBMLoansReconBreakComponents.ENTRY_TIMESTAMP;
    }

    /**
     * Maps the identifier role to ID, the first column inserted in the static block.
     */
    public AbstractComponent getIdComponent()
    {
        return CBMLoansReconBreakComponents.ID;
    }

    /**
     * Maps the company role to COMPANY.
     */
    public AbstractComponent getCompanyComponent()
    {
        return CBMLoansReconBreakComponents.COMPANY;
    }

    /**
     * Returns COMMENT_AGE; getLastCommentComponent below returns the related LAST_COMMENT column.
     */
    public AbstractComponent getCommentAgeComponent()
    {
        return CBMLoansReconBreakComponents.COMMENT_AGE;
    }

    public AbstractComponent getLastCommentComponent()
    {
        return CBMLoansReconBreakComponents.LAST_COMMENT;
    }

    /**
     * Returns GROUP_NAME; the next method returns GROUPED_BY, which is a separate column.
     */
    public AbstractComponent getGroupNameComponent()
    {
        return CBMLoansReconBreakComponents.GROUP_NAME;
    }

    public AbstractComponent getGroupedByComponent()
    {
        return CBMLoansReconBreakComponents.GROUPED_BY;
    }

    /**
     * Maps this role to the AVAIL_OR_PAID column.
     */
    public AbstractComponent getAvailOrPaidComponent()
    {
        return CBMLoansReconBreakComponents.AVAIL_OR_PAID;
    }

    /**
     * Returns AGE_BUCKET, which is a separate column from the AGED column returned by
     * getAgedComponent.
     */
    public AbstractComponent getAgeBucketComponent()
    {
        return CBMLoansReconBreakComponents.AGE_BUCKET;
    }

    public AbstractComponent getAgedComponent()
    {
        return CBMLoansReconBreakComponents.AGED;
    }

    /**
     * Returns the D_C_I_P column under a method name without underscores. The name is used as
     * declared.
     */
    public AbstractComponent getDCIPComponent()
    {
        return CBMLoansReconBreakComponents.D_C_I_P;
    }

    /**
     * Returns AMOUNT; the currency, USD equivalent and base currency amount columns each have
     * their own accessor below.
     */
    public AbstractComponent getAmountComponent()
    {
        return CBMLoansReconBreakComponents.AMOUNT;
    }

    public AbstractComponent getCurrencyComponent()
    {
        return CBMLoansReconBreakComponents.CURRENCY;
    }

    /**
     * Returns U_S_D_EQUIVALENT. The absolute variant is a separate column with its own accessor in
     * the next method.
     */
    public AbstractComponent getUSDEquivalentComponent()
    {
        return CBMLoansReconBreakComponents.U_S_D_EQUIVALENT;
    }

    public AbstractComponent getUSDEquivalentAbsoluteComponent()
    {
        return CBMLoansReconBreakComponents.U_S_D_EQUIVALENT_ABSOLUTE;
    }

    /**
     * Maps the base currency amount role to BASE_CURRENCY_AMOUNT.
     */
    public AbstractComponent getBaseCurrencyAmountComponent()
    {
        return CBMLoansReconBreakComponents.BASE_CURRENCY_AMOUNT;
    }

    /**
     * Returns the note column that is specific to this table, the last one inserted in the static
     * block.
     */
    public AbstractComponent getBreakNoteComponent()
    {
        return CBMLoansReconBreakComponents.CBM_LOANS_RECON_BREAK_NOTE;
    }

}
