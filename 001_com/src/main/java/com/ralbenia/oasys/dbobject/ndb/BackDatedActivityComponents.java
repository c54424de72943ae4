/*
 * Describes the columns of the BackDatedActivity table as a fixed set of component constants, all
 * built during class initialization. Each constant hands the superclass several values: its
 * position in declaration order, its column name, its key and nullability flags, a sample value of
 * its column's type, and its column ID. getCount reports how many constants were built, and
 * getTableName resolves which table a component belongs to. The shared COUNT counter ties each
 * constant's position to its place in the source text, so the order of the declarations is part of
 * the contract.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.PaymentApprovalOperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

import java.sql.Timestamp;

/**
 * Instances exist only as the public static final constants below. Because the constructor is
 * private and the class is final, no other code can add a component, so the set and its numbering
 * are fixed once the class is initialized.
 */
public final class BackDatedActivityComponents extends AbstractComponent {

    /**
     * Running counter shared by every constructor call. It must stay declared above the constants:
     * static initializers run in textual order, so an initializer of 0 placed after them would
     * reset it once all constants were built, and getCount would then return 0. After
     * initialization it holds 74, one past the last index handed out.
     */
    private static int COUNT = 0;

    /**
     * Table name that getTableName returns for non-composite components; the constants below carry
     * no table name of their own.
     */
    public static final String TABLENAME = "BackDatedActivity";

    /**
     * Every argument passes to the superclass unchanged except the index, which this constructor
     * supplies itself, so no caller can choose a component's position.
     */
    private BackDatedActivityComponents(String columnName,
            boolean isKey,
            boolean canBeNull,
            Object type,
            String columnID,
            boolean isComposite,
            AbstractDataDefinition dataDefinition) {
        // COUNT++ passes the current count and then increments it, so the first constant built
        // receives 0, the second 1, and so on. Inserting, removing or reordering a declaration
        // shifts the index of every constant after it.
        super(COUNT++, columnName, isKey, canBeNull, type, columnID, isComposite, dataDefinition);
    }

    /**
     * Index 0, and the only constant declared as a key and as not nullable; every other constant
     * passes isKey true? No: every other constant passes isKey false and canBeNull true. Like all
     * constants here, it passes the same string as both column name and column ID, false for
     * isComposite and a null data definition. Its type is given as a sample Integer instance
     * rather than a class.
     */
    public final static BackDatedActivityComponents BACK_DATED_ACTIVITY_I_D = new BackDatedActivityComponents( "BackDatedActivityID",
            true,
            false,
            new Integer(0),
            "BackDatedActivityID",
            false,
            null);
    /**
     * Index 1. Every money column takes an OTCMoney sample built with these same arguments:
     * AMOUNT, FUNDED_AMOUNT, OLD_AMOUNT, NEW_AMOUNT, CHANGE_IN_AMOUNT and CHANGE_IN_AMOUNT_TODAY.
     */
    public final static BackDatedActivityComponents AMOUNT = new BackDatedActivityComponents( "Amount",
            false,
            true,
            new OTCMoney(0.0, 2),
            "Amount",
            false,
            null);
    /**
     * Index 2. As with every enumeration-typed column in this class, the type sample is an
     * instance built from the enumeration's UNDEFINED value.
     */
    public final static BackDatedActivityComponents CURRENCY = new BackDatedActivityComponents( "Currency",
            false,
            true,
            new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
            "Currency",
            false,
            null);
    /**
     * Index 3; free-text columns such as this one use a new String instance as their type sample.
     */
    public final static BackDatedActivityComponents PARTY_LEGAL_ENTITY = new BackDatedActivityComponents( "PartyLegalEntity",
            false,
            true,
            new String(),
            "PartyLegalEntity",
            false,
            null);
    public final static BackDatedActivityComponents PARTY_DESK = new BackDatedActivityComponents( "PartyDesk",
            false,
            true,
            new String(),
            "PartyDesk",
            false,
            null);
    /**
     * Index 5, the only column typed by AccountEnumeration.
     */
    public final static BackDatedActivityComponents COUNTER_PARTY_ACCOUNT_TYPE = new BackDatedActivityComponents( "CounterPartyAccountType",
            false,
            true,
            new AccountEnumeration(AccountEnumeration.UNDEFINED),
            "CounterPartyAccountType",
            false,
            null);
    public final static BackDatedActivityComponents COUNTER_PARTY_LEGAL_ENTITY = new BackDatedActivityComponents( "CounterPartyLegalEntity",
            false,
            true,
            new String(),
            "CounterPartyLegalEntity",
            false,
            null);
    public final static BackDatedActivityComponents COUNTER_PARTY_NAME = new BackDatedActivityComponents( "CounterPartyName",
            false,
            true,
            new String(),
            "CounterPartyName",
            false,
            null);
    /**
     * Index 8. The payment line code is typed as Integer here, matching
     * BackDatedActivityDataObject.getCounterPartyPLC, which casts this component's value to
     * Integer.
     */
    public final static BackDatedActivityComponents COUNTER_PARTY_PAYMENT_LINE_CODE = new BackDatedActivityComponents( "CounterPartyPaymentLineCode",
            false,
            true,
            new Integer(0),
            "CounterPartyPaymentLineCode",
            false,
            null);
    /**
     * Index 9, the first of eight IndicatorEnumeration columns. The others are
     * FINANCIAL_CUSTOMER_INDICATOR, REFER_INDICATOR, MODIFIED_AFTER_CLEARANCE,
     * MODIFIED_AFTER_AFFIRMATION, ACKNOWLEDGED, COMPLETED and MULTIPLY_MODIFIED_FLAG.
     */
    public final static BackDatedActivityComponents CANCELLED = new BackDatedActivityComponents( "Cancelled",
            false,
            true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "Cancelled",
            false,
            null);
    /**
     * Index 10. Date-only columns use an OTCDate sample, while points in time use
     * java.sql.Timestamp.
     */
    public final static BackDatedActivityComponents ACTUAL_PAYMENT_DATE = new BackDatedActivityComponents( "ActualPaymentDate",
            false,
            true,
            new OTCDate(),
            "ActualPaymentDate",
            false,
            null);
    public final static BackDatedActivityComponents SCHEDULED_PAYMENT_DATE = new BackDatedActivityComponents( "ScheduledPaymentDate",
            false,
            true,
            new OTCDate(),
            "ScheduledPaymentDate",
            false,
            null);
    public final static BackDatedActivityComponents OPERATIONS_FILES = new BackDatedActivityComponents( "OperationsFiles",
            false,
            true,
            new String(),
            "OperationsFiles",
            false,
            null);
    /**
     * Index 13. Each of the four Timestamp columns in this class is declared directly before a
     * String column that holds its time zone: this one, AFFIRMATION_TIME,
     * LAST_ECONOMIC_MODIFICATION and ACTUAL_CLEARANCE_TIME_STAMP. Timestamp(0) serves only to
     * carry the type.
     */
    public final static BackDatedActivityComponents ENTRY_TIME_STAMP = new BackDatedActivityComponents( "EntryTimeStamp",
            false,
            true,
            new Timestamp(0),
            "EntryTimeStamp",
            false,
            null);
    /**
     * Index 14. The zone is a separate component, and it and its timestamp are each declared
     * nullable on their own.
     */
    public final static BackDatedActivityComponents ENTRY_TIME_STAMP_TIME_ZONE = new BackDatedActivityComponents( "EntryTimeStampTimeZone",
            false,
            true,
            new String(),
            "EntryTimeStampTimeZone",
            false,
            null);
    /**
     * Index 15. Unlike the key at index 0, HISTORY_I_D and TRANSACTION_I_D are declared non-key
     * and nullable.
     */
    public final static BackDatedActivityComponents HISTORY_I_D = new BackDatedActivityComponents( "HistoryID",
            false,
            true,
            new Integer(0),
            "HistoryID",
            false,
            null);
    public final static BackDatedActivityComponents DEAL = new BackDatedActivityComponents( "Deal",
            false,
            true,
            new Integer(0),
            "Deal",
            false,
            null);
    public final static BackDatedActivityComponents TRANSACTION_I_D = new BackDatedActivityComponents( "TransactionID",
            false,
            true,
            new Integer(0),
            "TransactionID",
            false,
            null);
    public final static BackDatedActivityComponents FEE_NUMBER = new BackDatedActivityComponents( "FeeNumber",
            false,
            true,
            new Integer(0),
            "FeeNumber",
            false,
            null);
    /**
     * Index 19, a nullable Integer like the other numeric identifiers around it.
     */
    public final static BackDatedActivityComponents VERSION_NUMBER = new BackDatedActivityComponents( "VersionNumber",
            false,
            true,
            new Integer(0),
            "VersionNumber",
            false,
            null);
    public final static BackDatedActivityComponents PAYMENT_CATEGORIES = new BackDatedActivityComponents( "PaymentCategories",
            false,
            true,
            new String(),
            "PaymentCategories",
            false,
            null);
    public final static BackDatedActivityComponents C_R_C = new BackDatedActivityComponents( "CRC",
            false,
            true,
            new Integer(0),
            "CRC",
            false,
            null);
    /**
     * Index 22, read by BackDatedActivityDataObject.getPartyAccountMnemonic;
     * COUNTER_PARTY_ACCOUNT_MNEMONIC at index 23 has its own getter too.
     */
    public final static BackDatedActivityComponents PARTY_ACCOUNT_MNEMONIC = new BackDatedActivityComponents( "PartyAccountMnemonic",
            false,
            true,
            new String(),
            "PartyAccountMnemonic",
            false,
            null);
    public final static BackDatedActivityComponents COUNTER_PARTY_ACCOUNT_MNEMONIC = new BackDatedActivityComponents( "CounterPartyAccountMnemonic",
            false,
            true,
            new String(),
            "CounterPartyAccountMnemonic",
            false,
            null);
    public final static BackDatedActivityComponents AFFIRMATION_TIME = new BackDatedActivityComponents( "AffirmationTime",
            false,
            true,
            new Timestamp(0),
            "AffirmationTime",
            false,
            null);
    public final static BackDatedActivityComponents AFFIRMATION_TIME_T_Z = new BackDatedActivityComponents( "AffirmationTimeTZ",
            false,
            true,
            new String(),
            "AffirmationTimeTZ",
            false,
            null);
    public final static BackDatedActivityComponents AFFIRMED_BY = new BackDatedActivityComponents( "AffirmedBy",
            false,
            true,
            new String(),
            "AffirmedBy",
            false,
            null);
    public final static BackDatedActivityComponents LAST_ECONOMIC_MODIFICATION = new BackDatedActivityComponents( "LastEconomicModification",
            false,
            true,
            new Timestamp(0),
            "LastEconomicModification",
            false,
            null);
    public final static BackDatedActivityComponents LAST_ECONOMIC_MODIFICATION_T_Z = new BackDatedActivityComponents( "LastEconomicModificationTZ",
            false,
            true,
            new String(),
            "LastEconomicModificationTZ",
            false,
            null);
    public final static BackDatedActivityComponents LAST_MODIFIED_BY = new BackDatedActivityComponents( "LastModifiedBy",
            false,
            true,
            new String(),
            "LastModifiedBy",
            false,
            null);
    /**
     * Index 30, the only ProductClassEnumeration column.
     */
    public final static BackDatedActivityComponents PRODUCT_CLASS = new BackDatedActivityComponents( "ProductClass",
            false,
            true,
            new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED),
            "ProductClass",
            false,
            null);
    public final static BackDatedActivityComponents STRATEGY = new BackDatedActivityComponents( "Strategy",
            false,
            true,
            new String(),
            "Strategy",
            false,
            null);
    public final static BackDatedActivityComponents SALES_PERSON = new BackDatedActivityComponents( "SalesPerson",
            false,
            true,
            new String(),
            "SalesPerson",
            false,
            null);
    public final static BackDatedActivityComponents BRANCH = new BackDatedActivityComponents( "Branch",
            false,
            true,
            new String(),
            "Branch",
            false,
            null);
    /**
     * Index 34, another OTCDate column, alongside ACTUAL_PAYMENT_DATE, SCHEDULED_PAYMENT_DATE and
     * SCHEDULED_CLEARANCE_DATE.
     */
    public final static BackDatedActivityComponents TRADE_DATE = new BackDatedActivityComponents( "TradeDate",
            false,
            true,
            new OTCDate(),
            "TradeDate",
            false,
            null);
    public final static BackDatedActivityComponents SENT_TO_P_W_M_S_BY = new BackDatedActivityComponents( "SentToPWMSBy",
            false,
            true,
            new String(),
            "SentToPWMSBy",
            false,
            null);
    public final static BackDatedActivityComponents PAYMENT_METHOD_CODE = new BackDatedActivityComponents( "PaymentMethodCode",
            false,
            true,
            new String(),
            "PaymentMethodCode",
            false,
            null);
    public final static BackDatedActivityComponents CUSTOMER_TYPE = new BackDatedActivityComponents( "CustomerType",
            false,
            true,
            new String(),
            "CustomerType",
            false,
            null);
    public final static BackDatedActivityComponents CUSTOMER_TYPE_DESCRIPTION = new BackDatedActivityComponents( "CustomerTypeDescription",
            false,
            true,
            new String(),
            "CustomerTypeDescription",
            false,
            null);
    public final static BackDatedActivityComponents FINANCIAL_CUSTOMER_INDICATOR = new BackDatedActivityComponents( "FinancialCustomerIndicator",
            false,
            true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "FinancialCustomerIndicator",
            false,
            null);
    public final static BackDatedActivityComponents COVER_MESSAGE_METHOD = new BackDatedActivityComponents( "CoverMessageMethod",
            false,
            true,
            new String(),
            "CoverMessageMethod",
            false,
            null);
    public final static BackDatedActivityComponents BENEFICIARY_BANK_G_C_N = new BackDatedActivityComponents( "BeneficiaryBankGCN",
            false,
            true,
            new String(),
            "BeneficiaryBankGCN",
            false,
            null);
    public final static BackDatedActivityComponents S_S_T_REFERENCE = new BackDatedActivityComponents( "SSTReference",
            false,
            true,
            new String(),
            "SSTReference",
            false,
            null);
    public final static BackDatedActivityComponents DIVISION_NUMBER = new BackDatedActivityComponents( "DivisionNumber",
            false,
            true,
            new String(),
            "DivisionNumber",
            false,
            null);
    public final static BackDatedActivityComponents REFER_INDICATOR = new BackDatedActivityComponents( "ReferIndicator",
            false,
            true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "ReferIndicator",
            false,
            null);
    /**
     * Index 45. It is typed as a single String, and getContactID returns it as stored.
     */
    public final static BackDatedActivityComponents CONTACT_I_DS = new BackDatedActivityComponents( "ContactIDs",
            false,
            true,
            new String(),
            "ContactIDs",
            false,
            null);
    public final static BackDatedActivityComponents MODIFIED_AFTER_CLEARANCE = new BackDatedActivityComponents( "ModifiedAfterClearance",
            false,
            true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "ModifiedAfterClearance",
            false,
            null);
    public final static BackDatedActivityComponents MODIFIED_AFTER_AFFIRMATION = new BackDatedActivityComponents( "ModifiedAfterAffirmation",
            false,
            true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "ModifiedAfterAffirmation",
            false,
            null);
    public final static BackDatedActivityComponents REASON_FOR_UPDATE = new BackDatedActivityComponents( "ReasonForUpdate",
            false,
            true,
            new String(),
            "ReasonForUpdate",
            false,
            null);
    public final static BackDatedActivityComponents FUNDED_AMOUNT = new BackDatedActivityComponents( "FundedAmount",
            false,
            true,
            new OTCMoney(0.0, 2),
            "FundedAmount",
            false,
            null);
    public final static BackDatedActivityComponents O_P_S_SUPPORT_LOCATION = new BackDatedActivityComponents( "OPSSupportLocation",
            false,
            true,
            new String(),
            "OPSSupportLocation",
            false,
            null);
    public final static BackDatedActivityComponents TYPE_OF_ACTIVITY = new BackDatedActivityComponents( "TypeOfActivity",
            false,
            true,
            new String(),
            "TypeOfActivity",
            false,
            null);
    public final static BackDatedActivityComponents BOOKED_BY = new BackDatedActivityComponents( "BookedBy",
            false,
            true,
            new String(),
            "BookedBy",
            false,
            null);
    /**
     * Indices 53 to 55 are OLD_AMOUNT, NEW_AMOUNT and CHANGE_IN_AMOUNT. Each is its own component,
     * and nothing in this class derives one from the others.
     */
    public final static BackDatedActivityComponents OLD_AMOUNT = new BackDatedActivityComponents( "OldAmount",
            false,
            true,
            new OTCMoney(0.0, 2),
            "OldAmount",
            false,
            null);
    public final static BackDatedActivityComponents NEW_AMOUNT = new BackDatedActivityComponents( "NewAmount",
            false,
            true,
            new OTCMoney(0.0, 2),
            "NewAmount",
            false,
            null);
    public final static BackDatedActivityComponents CHANGE_IN_AMOUNT = new BackDatedActivityComponents( "ChangeInAmount",
            false,
            true,
            new OTCMoney(0.0, 2),
            "ChangeInAmount",
            false,
            null);
    public final static BackDatedActivityComponents RECOMMENDED_ACTION = new BackDatedActivityComponents( "RecommendedAction",
            false,
            true,
            new String(),
            "RecommendedAction",
            false,
            null);
    public final static BackDatedActivityComponents ACKNOWLEDGED = new BackDatedActivityComponents( "Acknowledged",
            false,
            true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "Acknowledged",
            false,
            null);
    public final static BackDatedActivityComponents COMPLETED = new BackDatedActivityComponents( "Completed",
            false,
            true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "Completed",
            false,
            null);
    public final static BackDatedActivityComponents COMMENT = new BackDatedActivityComponents( "Comment",
            false,
            true,
            new String(),
            "Comment",
            false,
            null);
    public final static BackDatedActivityComponents STRATEGY_CODE = new BackDatedActivityComponents( "StrategyCode",
            false,
            true,
            new String(),
            "StrategyCode",
            false,
            null);
    public final static BackDatedActivityComponents MULTIPLY_MODIFIED_FLAG = new BackDatedActivityComponents( "MultiplyModifiedFlag",
            false,
            true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "MultiplyModifiedFlag",
            false,
            null);
    /**
     * Index 62, the last of the OTCMoney columns.
     */
    public final static BackDatedActivityComponents CHANGE_IN_AMOUNT_TODAY = new BackDatedActivityComponents( "ChangeInAmountToday",
            false,
            true,
            new OTCMoney(0.0, 2),
            "ChangeInAmountToday",
            false,
            null);
    /**
     * Index 63, the only column typed by PaymentApprovalOperabilityEnumeration.
     */
    public final static BackDatedActivityComponents PAYMENT_APPROVAL_OPERABILITY = new BackDatedActivityComponents( "PaymentApprovalOperability",
            false,
            true,
            new PaymentApprovalOperabilityEnumeration(PaymentApprovalOperabilityEnumeration.UNDEFINED),
            "PaymentApprovalOperability",
            false,
            null);
    public final static BackDatedActivityComponents SIGNED_BY = new BackDatedActivityComponents( "SignedBy",
            false,
            true,
            new String(),
            "SignedBy",
            false,
            null);
    /**
     * Index 65, the last Timestamp column; its zone follows at index 66.
     */
    public final static BackDatedActivityComponents ACTUAL_CLEARANCE_TIME_STAMP = new BackDatedActivityComponents( "ActualClearanceTimeStamp",
            false,
            true,
            new Timestamp(0),
            "ActualClearanceTimeStamp",
            false,
            null);
    public final static BackDatedActivityComponents ACTUAL_CLEARANCE_TIME_STAMP_T_Z = new BackDatedActivityComponents( "ActualClearanceTimeStampTZ",
            false,
            true,
            new String(),
            "ActualClearanceTimeStampTZ",
            false,
            null);
    public final static BackDatedActivityComponents DESCRIPTION = new BackDatedActivityComponents( "Description",
            false,
            true,
            new String(),
            "Description",
            false,
            null);
    public final static BackDatedActivityComponents OPERATIONS_CENTER = new BackDatedActivityComponents( "OperationsCenter",
            false,
            true,
            new String(),
            "OperationsCenter",
            false,
            null);
    public final static BackDatedActivityComponents CLEARANCE_CENTER = new BackDatedActivityComponents( "ClearanceCenter",
            false,
            true,
            new String(),
            "ClearanceCenter",
            false,
            null);
    public final static BackDatedActivityComponents PARTY_BANK = new BackDatedActivityComponents( "PartyBank",
            false,
            true,
            new String(),
            "PartyBank",
            false,
            null);
    public final static BackDatedActivityComponents PARTY_BANK_P_L_C = new BackDatedActivityComponents( "PartyBankPLC",
            false,
            true,
            new String(),
            "PartyBankPLC",
            false,
            null);
    /**
     * Index 72, the last OTCDate column.
     */
    public final static BackDatedActivityComponents SCHEDULED_CLEARANCE_DATE = new BackDatedActivityComponents( "ScheduledClearanceDate",
            false,
            true,
            new OTCDate(),
            "ScheduledClearanceDate",
            false,
            null);
    /**
     * Index 73, the last constant, which leaves COUNT at 74 when class initialization ends; a
     * constant added after it would receive index 74.
     */
    public final static BackDatedActivityComponents COUNTER_PARTY_BANK = new BackDatedActivityComponents( "CounterPartyBank",
            false,
            true,
            new String(),
            "CounterPartyBank",
            false,
            null);

    /**
     * Calling this static method first triggers class initialization, so it always sees every
     * constant built. It returns 74, the number of constants declared above, which is one past the
     * highest index.
     */
    public static int getCount() {
        return COUNT;
    }

    /**
     * Non-composite components report TABLENAME, while a composite one takes its table name from
     * its own data definition. Every constant declared in this class passes false for isComposite.
     */
    public String getTableName() {
        if ( ! isComposite() ) return TABLENAME;
        else return this.getDataDefinition().getTableName();
    }
}
