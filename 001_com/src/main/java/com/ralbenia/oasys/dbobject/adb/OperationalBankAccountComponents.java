/*
 * Declares the fixed set of column components for the operational bank account table. Each
 * component is a singleton built through a private constructor that stamps it with a running
 * counter. Every constant supplies a column name, key and nullability flags, a data type object, a
 * description equal to the column name, and a non-iterable flag with a null data definition. After
 * the class loads, the counter equals the number of constants, which getCount reports.
 * getTableName names the table for non-composite components.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

public final class OperationalBankAccountComponents extends AbstractComponent {
    /**
     * Must be declared above the constants, because static initializers run in text order; an
     * initializer placed after them would reset the counter to zero after it had been incremented.
     * Each constructor call reads the counter and then adds one.
     */
    private static int COUNT = 0;
    /**
     * Returned by getTableName for every non-composite component.
     */
    public static final String TABLENAME = "OperationalBankAccount";

    /**
     * The constructor is private, so the constants below are the only instances. Adding a column
     * means adding a constant, which also raises getCount by one.
     */
    private OperationalBankAccountComponents(String columnName,
                                             boolean isKey,
                                             boolean allowNull,
                                             Object dataType,
                                             String description,
                                             boolean isIterable,
                                             AbstractDataDefinition dataDefinition) {
        // Passes the current COUNT and then increments it, so declaration order sets each
        // constant's number: LEGAL_ENTITY gets 0, CURRENCY 1, PURPOSE 2, and ACCOUNT_BRANCH, the
        // fortieth, gets 39. Reordering or inserting constants shifts every number after the
        // change.
        super(COUNT++,
              columnName,
              isKey,
              allowNull,
              dataType,
              description,
              isIterable,
              dataDefinition);
    }


    /**
     * LegalEntity, Currency and Purpose are the only components flagged as key with nulls
     * disallowed; every column below them is non-key and nullable. A new String serves as the data
     * type object.
     */
    public static final OperationalBankAccountComponents LEGAL_ENTITY =
            new OperationalBankAccountComponents("LegalEntity", true, false,
                                                 new String(),
                                                 "LegalEntity", false, null);
    /**
     * The type object is a currency enumeration set to UNDEFINED; OUR_CURRENCY further down uses a
     * plain String instead.
     */
    public static final OperationalBankAccountComponents CURRENCY =
            new OperationalBankAccountComponents("Currency", true, false,
                                                 new CurrencyEnumeration(
                                                         CurrencyEnumeration.UNDEFINED),
                                                 "Currency", false, null);
    public static final OperationalBankAccountComponents PURPOSE =
            new OperationalBankAccountComponents("Purpose", true, false,
                                                 new String(), "Purpose",
                                                 false, null);
    /**
     * First of the nullable, non-key columns; from here on, only the name and the type object vary
     * between constants.
     */
    public static final OperationalBankAccountComponents BANK =
            new OperationalBankAccountComponents("Bank", false, true,
                                                 new String(), "Bank", false,
                                                 null);
    public static final OperationalBankAccountComponents BANK_ADDRESS =
            new OperationalBankAccountComponents("BankAddress", false, true,
                                                 new String(), "BankAddress",
                                                 false, null);
    public static final OperationalBankAccountComponents BANK_ACCOUNT_NUMBER =
            new OperationalBankAccountComponents("BankAccountNumber", false,
                                                 true, new String(),
                                                 "BankAccountNumber", false,
                                                 null);
    /**
     * The bank identifier type and value sit next to each other, numbered 6 and 7.
     */
    public static final OperationalBankAccountComponents BANK_I_D_TYPE =
            new OperationalBankAccountComponents("BankIDType", false, true,
                                                 new String(), "BankIDType",
                                                 false, null);
    public static final OperationalBankAccountComponents BANK_I_D =
            new OperationalBankAccountComponents("BankID", false, true,
                                                 new String(), "BankID",
                                                 false, null);
    /**
     * An Integer zero is passed as the type object for this numeric column, numbered 8.
     */
    public static final OperationalBankAccountComponents FUNDING_NOTICE_B_DAYS =
            new OperationalBankAccountComponents("FundingNoticeBDays", false,
                                                 true, new Integer(0),
                                                 "FundingNoticeBDays", false,
                                                 null);
    /**
     * Typed with a freshly built CalendarMask object.
     */
    public static final OperationalBankAccountComponents FUNDING_NOTICE_CALENDAR_MASK =
            new OperationalBankAccountComponents("FundingNoticeCalendarMask",
                                                 false, true,
                                                 new CalendarMask(),
                                                 "FundingNoticeCalendarMask",
                                                 false, null);
    /**
     * Also typed with an Integer, and numbered 10 in declaration order.
     */
    public static final OperationalBankAccountComponents C_R_C =
            new OperationalBankAccountComponents("CRC", false, true,
                                                 new Integer(0), "CRC", false,
                                                 null);
    /**
     * The intermediary bank columns, numbered 11 to 15, mirror the bank columns numbered 3 to 7
     * and are all typed with String.
     */
    public static final OperationalBankAccountComponents INTERMEDIARY_BANK =
            new OperationalBankAccountComponents("IntermediaryBank", false,
                                                 true, new String(),
                                                 "IntermediaryBank", false,
                                                 null);
    public static final OperationalBankAccountComponents INTERMEDIARY_BANK_ADDRESS =
            new OperationalBankAccountComponents("IntermediaryBankAddress",
                                                 false, true, new String(),
                                                 "IntermediaryBankAddress",
                                                 false, null);
    public static final OperationalBankAccountComponents INTERMEDIARY_BANK_ACCOUNT_NUMBER =
            new OperationalBankAccountComponents("IntermediaryBankAccountNumber",
                                                 false, true, new String(),
                                                 "IntermediaryBankAccountNumber",
                                                 false, null);
    public static final OperationalBankAccountComponents INTERMEDIARY_BANK_I_D_TYPE =
            new OperationalBankAccountComponents("IntermediaryBankIDType",
                                                 false, true, new String(),
                                                 "IntermediaryBankIDType",
                                                 false, null);
    public static final OperationalBankAccountComponents INTERMEDIARY_BANK_I_D =
            new OperationalBankAccountComponents("IntermediaryBankID", false,
                                                 true, new String(),
                                                 "IntermediaryBankID", false,
                                                 null);
    public static final OperationalBankAccountComponents ATTENTION =
            new OperationalBankAccountComponents("Attention", false, true,
                                                 new String(), "Attention",
                                                 false, null);
    /**
     * The beneficiary columns, numbered 17 to 19, follow ATTENTION at 16; all are typed with
     * String and are nullable.
     */
    public static final OperationalBankAccountComponents BENEFICIARY_BANK_I_D_TYPE =
            new OperationalBankAccountComponents("BeneficiaryBankIDType",
                                                 false, true, new String(),
                                                 "BeneficiaryBankIDType",
                                                 false, null);
    public static final OperationalBankAccountComponents BENEFICIARY_BANK_I_D =
            new OperationalBankAccountComponents("BeneficiaryBankID", false,
                                                 true, new String(),
                                                 "BeneficiaryBankID", false,
                                                 null);
    public static final OperationalBankAccountComponents BENEFICIARY =
            new OperationalBankAccountComponents("Beneficiary", false, true,
                                                 new String(), "Beneficiary",
                                                 false, null);
    /**
     * A second pair of bank identifier columns, numbered 20 and 21.
     */
    public static final OperationalBankAccountComponents BANK_I_D2_TYPE =
            new OperationalBankAccountComponents("BankID2Type", false, true,
                                                 new String(), "BankID2Type",
                                                 false, null);
    public static final OperationalBankAccountComponents BANK_I_D2 =
            new OperationalBankAccountComponents("BankID2", false, true,
                                                 new String(), "BankID2",
                                                 false, null);
    /**
     * This column, REC_MSG_INDICATOR and DEBIT_AUTHORITY_STATUS all use an IndicatorEnumeration
     * set to UNDEFINED as their type object.
     */
    public static final OperationalBankAccountComponents APPROVAL_INDICATOR =
            new OperationalBankAccountComponents("ApprovalIndicator", false,
                                                 true,
                                                 new IndicatorEnumeration(
                                                         IndicatorEnumeration.UNDEFINED),
                                                 "ApprovalIndicator", false,
                                                 null);
    /**
     * Numbered 23, and a plain nullable String column.
     */
    public static final OperationalBankAccountComponents TEAM_MEMBER =
            new OperationalBankAccountComponents("TeamMember", false, true,
                                                 new String(), "TeamMember",
                                                 false, null);
    public static final OperationalBankAccountComponents G_C_N_DESTINATION =
            new OperationalBankAccountComponents("GCNDestination", false, true,
                                                 new String(),
                                                 "GCNDestination", false,
                                                 null);
    public static final OperationalBankAccountComponents MESSAGE_METHOD_TYPE =
            new OperationalBankAccountComponents("MessageMethodType", false,
                                                 true, new String(),
                                                 "MessageMethodType", false,
                                                 null);
    /**
     * Numbered 26, and paired with REC_MSG_TOLERANCE at 27.
     */
    public static final OperationalBankAccountComponents REC_MSG_INDICATOR =
            new OperationalBankAccountComponents("RecMsgIndicator", false,
                                                 true,
                                                 new IndicatorEnumeration(
                                                         IndicatorEnumeration.UNDEFINED),
                                                 "RecMsgIndicator", false,
                                                 null);
    /**
     * The only column typed with an OTCMoney object.
     */
    public static final OperationalBankAccountComponents REC_MSG_TOLERANCE =
            new OperationalBankAccountComponents("RecMsgTolerance", false,
                                                 true, new OTCMoney(),
                                                 "RecMsgTolerance", false,
                                                 null);
    /**
     * The payment method and own-account columns, numbered 28 to 30, are all typed with String.
     */
    public static final OperationalBankAccountComponents PAYMENT_METHOD_CODE =
            new OperationalBankAccountComponents("PaymentMethodCode", false,
                                                 true, new String(),
                                                 "PaymentMethodCode", false,
                                                 null);
    public static final OperationalBankAccountComponents OUR_ACCOUNT_NUMBER =
            new OperationalBankAccountComponents("OurAccountNumber", false,
                                                 true, new String(),
                                                 "OurAccountNumber", false,
                                                 null);
    public static final OperationalBankAccountComponents OUR_CURRENCY =
            new OperationalBankAccountComponents("OurCurrency", false, true,
                                                 new String(), "OurCurrency",
                                                 false, null);
    public static final OperationalBankAccountComponents DEBIT_AUTHORITY_STATUS =
            new OperationalBankAccountComponents("DebitAuthorityStatus",
                                                 false, true,
                                                 new IndicatorEnumeration(
                                                         IndicatorEnumeration.UNDEFINED),
                                                 "DebitAuthorityStatus",
                                                 false, null);
    /**
     * The audit columns, numbered 32 to 37, come in two triples: the user, the timestamp and a
     * time-zone string.
     */
    public static final OperationalBankAccountComponents LAST_MODIFIED_BY =
            new OperationalBankAccountComponents("LastModifiedBy", false, true,
                                                 new String(),
                                                 "LastModifiedBy", false,
                                                 null);
    /**
     * Timestamp(0) supplies the type object for this column and for LAST_REVIEWED.
     */
    public static final OperationalBankAccountComponents LAST_MODIFIED =
            new OperationalBankAccountComponents("LastModified", false, true,
                                                 new Timestamp(0),
                                                 "LastModified", false, null);
    public static final OperationalBankAccountComponents LAST_MODIFIED_TIME_ZONE =
            new OperationalBankAccountComponents("LastModifiedTimeZone",
                                                 false, true, new String(),
                                                 "LastModifiedTimeZone", false,
                                                 null);
    public static final OperationalBankAccountComponents LAST_REVIEWED_BY =
            new OperationalBankAccountComponents("LastReviewedBy", false, true,
                                                 new String(),
                                                 "LastReviewedBy", false,
                                                 null);
    public static final OperationalBankAccountComponents LAST_REVIEWED =
            new OperationalBankAccountComponents("LastReviewed", false, true,
                                                 new Timestamp(0),
                                                 "LastReviewed", false, null);
    public static final OperationalBankAccountComponents LAST_REVIEWED_TIME_ZONE =
            new OperationalBankAccountComponents("LastReviewedTimeZone", false,
                                                 true, new String(),
                                                 "LastReviewedTimeZone",
                                                 false, null);
    /**
     * Account status and branch, numbered 38 and 39, close the list as nullable String columns.
     */
    public static final OperationalBankAccountComponents ACCOUNT_STATUS =
            new OperationalBankAccountComponents("AccountStatus", false, true,
                                                 new String(),
                                                 "AccountStatus", false, null);
    /**
     * This is the last constant, so COUNT stands at 40 once the class has loaded.
     */
    public static final OperationalBankAccountComponents ACCOUNT_BRANCH =
            new OperationalBankAccountComponents("AccountBranch", false, true,
                                                 new String(),
                                                 "AccountBranch", false, null);

    /** Returns the number of components in this class. */
    public static int getCount() {
        // Reads the shared counter. The constants are created during class initialization, so any
        // call from outside the class sees 40.
        return COUNT;
    }

    /** Returns the name of the table associated with this component. */
    public String getTableName() {
        // Non-composite components answer with the fixed table name; composite ones defer to the
        // table name of their data definition.
        if (isComposite() == false) {
            return TABLENAME;
        } else {
            return getDataDefinition().getTableName();
        }
    }
}
