package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.ApplicableEnumeration;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DaysConventionEnumeration;
import com.ralbenia.oasys.util.primitive.ExerciseRuleEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.OptionEnumeration;
import com.ralbenia.oasys.util.primitive.OptionPaymentDelayBasisEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;

import java.sql.Timestamp;

/******************************************************************************
 * The representation for columns in the DB that pertain to FIOption
 ******************************************************************************/

public final class FIOptionComponents extends AbstractComponent  {

    /**
     * The number of columns that pertain to the FIOption in the DB
     */

    private static int COUNT = 0;

    /**
     * The table name to which the FIOption components belong
     */
    public static final String TABLENAME= "FIOption";

    /**
     * Additional necessary constructor information about the columns
     *
     * @param columnName A String representing the name of the column
     * @param isKey A boolean denoting whether the column is (part of) the table key
     * @param allowNull A boolean denoting whether the column can contain null values
     * @param dataType An object of the appropriate type of the collumn
     * @param descriptionKey A String representation of the key for this column's description in the GUI
     * @param isIterable A boolean representing whether the column is an iterable column
     * @param composite An AbstractDataDeinition that pertains to this column if the column is itself complex, or null otherwise
     */

    private FIOptionComponents(
            String columnName,
            boolean isKey,
            boolean allowNull,
            Object dataType,
            String descriptionKey,
            boolean isIterable,
            AbstractDataDefinition composite)
    {
        // COUNT++ hands the superclass the current count and then raises it by one. Each constant
        // therefore gets its position in declaration order: DEAL gets 0, TRANSACTION_I_D 1,
        // PRODUCT_CORPUS 2, and so on up to INDEX_REFERENCE at 48, which leaves COUNT at 49. This
        // works only because static fields are initialized in textual order, and COUNT, with its
        // initializer of 0, is declared above every constant. If that declaration were moved below
        // the constants, its "= 0" would run after they were built and reset the count. Inserting,
        // removing or reordering a constant shifts the number of every constant after it. A new
        // column is best added at the end, after INDEX_REFERENCE. The constructor is private, so
        // the constants in this class are the only FIOptionComponents that exist. COUNT stops
        // changing once class initialization is over.
        super (COUNT++, columnName, isKey, allowNull, dataType, descriptionKey, isIterable, composite);
    }

    /**
     * Deal account to which the transaction belongs.
     */

    public static final FIOptionComponents DEAL =
        new FIOptionComponents(
                "Deal",
                true,
                false,
                new Integer(0), "Deal",
                false,
                null);


    /**
     * ID of the transaction in the deal; the same number is also stored
       in TransactionFile table for TRANSACTION_ID; each deal will have
       at least one transaction and maximum of 999 transactions (from 0 to 999)
     */

    public static final FIOptionComponents TRANSACTION_I_D =
        new FIOptionComponents(
                "TransactionID",
                true,
                false,
                new Integer(0), "TransactionID",
                false,
                null);


    /**
     * The product corpus.
       Commonly called as Product Tail, this number is a combination of: 9 digits
       for trade (loaded from an external BO system); 3 digits for partial
       terminations; 3 or 5 digits for Transaction
     */

    public static final FIOptionComponents PRODUCT_CORPUS =
        new FIOptionComponents(
                "ProductCorpus",
                true,
                false,
                new Integer(0), "ProductCorpus",
                false,
                null);


    /**
     * Indicates the "long" or "short" position of the party noted in PartyReference. Must be one of the values defined in the table "LongShortEnum"
     */

    public static final FIOptionComponents PARTY_POSITION =
        new FIOptionComponents(
                "PartyPosition",
                false,
                true,
                new LongShortEnumeration(LongShortEnumeration.UNDEFINED),
                "PartyPosition",
                false,
                null);


    /**
     * Indicates the type of option. Must be either "Put" or "Call" option. Put denotes a right to issue (receive) while Call denotes a right to receive cash in exchange for the share. Must be one of the values defined in the table "OptionEnum"
     */

    public static final FIOptionComponents TYPE =
        new FIOptionComponents(
                "Type",
                false,
                true,
                new OptionEnumeration(OptionEnumeration.UNDEFINED),
                "Type",
                false,
                null);


    /**
     * The product corpus of the transaction to which this option is associated. Used to identify the transaction that was optioned.
     */

    public static final FIOptionComponents OPTIONED_TRANSACTION =
        new FIOptionComponents(
                "OptionedTransaction",
                false,
                true,
                new Integer(0),
                "OptionedTransaction",
                false,
                null);


    /**
     * The product corpus of the transaction to which this option is conditionally linked. Used to identify the transaction that is associated with this option.
     */

    public static final FIOptionComponents LINKED_TRANSACTION =
        new FIOptionComponents(
                "LinkedTransaction",
                false,
                true,
                new Integer(0),
                "LinkedTransaction",
                false,
                null);


    /**
     * Indicates the exercise rule type. Must be one of the values defined in the ExerciseRulEnum table.

         Physical Cash Cancel  - Trade ceases to exist as MPC is exercisable into physical and cash generates a zero amount settlement
         Not applicable can be used for any product type which may be based on Physical or Cash exercise terms.
         Physical only could be used in conjunction with MPC product type
         Physical with Optional Cash could be used for SDO products
         Cash Only could be used for MPC, SDO, cash versions of SDO products such as Swap swaption.
         Cash or MTM  Financial evaluation of an exercise decision between Cash and MTM(true MPC product).
         Physical or Cash Financial evaluation of an exercise decision between physical and Cash (True SDO product).
         Physical or MTM  Financial evaluation of an exercise decision between Physical and MTM (true MPC product).
         PhysicalCash (Zero) - Physical exercise, where either cash OR physical delivery is for a zero amount.
       Risk Neutral - Used for theos' option pricing model where a financial exercise decision is made to exercise the option where a valuation difference exists between Physical and MTM.
     */

    public static final FIOptionComponents EXERCISE_RULE =
        new FIOptionComponents(
                "ExerciseRule",
                false,
                true,
                new ExerciseRuleEnumeration(ExerciseRuleEnumeration.UNDEFINED),
                "ExerciseRule",
                false,
                null);


    /**
     * Used to indicate if the resource WotsOasysOption is to be set to zero to avoid being picked then into daily processes.
     */

    public static final FIOptionComponents AUTOMATIC_EXERCISE_INDICATOR =
        new FIOptionComponents(
                "AutomaticExerciseIndicator",
                false,
                true,
                new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
                "AutomaticExerciseIndicator",
                false,
                null);


    /**
     * Indicates the starting date of the exercise period.
     */

    public static final FIOptionComponents EXERCISE_START_DATE =
        new FIOptionComponents(
                "ExerciseStartDate",
                false,
                true,
                new OTCDate(),
                "ExerciseStartDate",
                false,
                null);


    /**
     * Indicates the ending date of the exercise period.
     */

    public static final FIOptionComponents EXERCISE_END_DATE =
        new FIOptionComponents(
                "ExerciseEndDate",
                false,
                true,
                new OTCDate(),
                "ExerciseEndDate",
                false,
                null);


    /**
     * The product corpus of the cashflow that defines the terms of the physical settlement of the option. This attribute is not applicable to MPC option types financially settled using the settlement amount attribute.
     */

    public static final FIOptionComponents EXERCISE_RULE_CASH_FLOW_CORPUS =
        new FIOptionComponents(
                "ExerciseRuleCashFlowCorpus",
                false,
                true,
                new Integer(0),
                "ExerciseRuleCashFlowCorpus",
                false,
                null);



    /**
     * Indicates the lead-time for advising any Multiple Payout Condition (MPC) exercise of an option under normal conditions. The notice for exercise is not released to the Forwards Desk for execution unless there is the specified notice time prior to the option expiry date. Theoretically, this value can be any value between 1 and 100. In practice, the value will normally be lower than 10.
     */

    public static final FIOptionComponents NOTICE_DAYS_MINIMUM =
        new FIOptionComponents(
                "NoticeDaysMinimum",
                false,
                true,
                new Integer(0),
                "NoticeDaysMinimum",
                false,
                null);


    /**
     * Indicates the lead-time for advising any Multiple Payout Condition (MPC) exercise of an option under normal conditions. The notice for exercise is not released to the Forwards Desk for execution unless there is the specified notice time prior to the option expiry date. Theoretically, this value can be any value between 1 and 100. In practice, the value will normally be lower than 10.
     */

    public static final FIOptionComponents NOTICE_DAYS_MAXIMUM =
        new FIOptionComponents(
                "NoticeDaysMaximum",
                false,
                true,
                new Integer(0),
                "NoticeDaysMaximum",
                false,
                null);


    /**
     * Use to define which calendars to consider when calculating the payment obligation date for a notice.
     */

    public static final FIOptionComponents NOTICE_CALENDAR_MASK =
        new FIOptionComponents(
                "NoticeCalendarMask",
                false,
                true,
                new CalendarMask(),
                "NoticeCalendarMask",
                false,
                null);


    /**
     * Use to determine the convention used to make sure that the exercise notice is delivered the specified number of days prior to expiry under normal conditions.
     */

    public static final FIOptionComponents NOTICE_DAYS_CONVENTION =
        new FIOptionComponents(
                "NoticeDaysConvention",
                false,
                true,
                new DaysConventionEnumeration(DaysConventionEnumeration.UNDEFINED),
                "NoticeDaysConvention",
                false,
                null);


    /**
     * Indicates the Time specified in a notices time that corresponds to midnight at the start of the 24 hours on the exercise date.
     */

    public static final FIOptionComponents EXERCISE_NOTIFICATION_TIME =
        new FIOptionComponents(
                "ExerciseNotificationTime",
                false,
                true,
                new Integer(0),
                "ExerciseNotificationTime",
                false,
                null);


    /**
     * Indicates the Timezone specified in a notices time that corresponds to midnight at the start of the 24 hours on the exercise date.
     */

    public static final FIOptionComponents EXERCISE_NOTIFICATION_TIME_ZONE =
        new FIOptionComponents(
                "ExerciseNotificationTimeZone",
                false,
                true,
                new String(),
                "ExerciseNotificationTimeZone",
                false,
                null);


    /**
     * Note: Physical has been shown in the Resource Wot's Own OASYS Option as 0 for No (Cash) and 1 for Yes (Physical). Python also draws the values from there. Physical will not longer mean this.  Rather the physical/cash indicator should be determined from the cash settlement cashflow attached as the exercise rule cash flow.
     */

    public static final FIOptionComponents CASH_SETTLED =
        new FIOptionComponents(
                "CashSettled",
                false,
                true,
                new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
                "CashSettled",
                false,
                null);


    /**
     * Indicates the number of days to delay any payment adjusted for notice date past expiry.
     */

    public static final FIOptionComponents PAYMENT_DELAY =
        new FIOptionComponents(
                "PaymentDelay",
                false,
                true,
                new Integer(0),
                "PaymentDelay",
                false,
                null);


    /**
     * Use to determine the convention used for calculation of the interest payment amount.
     */

    public static final FIOptionComponents PAYMENT_DELAY_CONVENTION =
        new FIOptionComponents(
                "PaymentDelayConvention",
                false,
                true,
                new DaysConventionEnumeration(DaysConventionEnumeration.UNDEFINED),
                "PaymentDelayConvention",
                false,
                null);


    /**
     * Use to define which calendars to consider when calculating the payment obligation date for a notice.
     */

    public static final FIOptionComponents PAYMENT_CALENDAR_MASK =
        new FIOptionComponents(
                "PaymentCalendarMask",
                false,
                true,
                new CalendarMask(),
                "PaymentCalendarMask",
                false,
                null);


    /**
     * Use to determine which roll convention to apply when calculating the payment obligation date.
     */

    public static final FIOptionComponents PAYMENT_DATE_ROLL_CONVENTION =
        new FIOptionComponents(
                "PaymentDateRollConvention",
                false,
                true,
                new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),
                "PaymentDateRollConvention",
                false,
                null);


    /**
     * Use to determine whether to base the payment calc on exercise date or notice date.
     */

    public static final FIOptionComponents PAYMENT_DELAY_BASIS =
        new FIOptionComponents(
                "PaymentDelayBasis",
                false,
                true,
                new OptionPaymentDelayBasisEnumeration(OptionPaymentDelayBasisEnumeration.UNDEFINED),
                "PaymentDelayBasis",
                false,
                null);


    /**
     * The interest yield adjustment fee. Expressed as a % (eg a value of 1 for parameter_Fee means 1%).
     */

    public static final FIOptionComponents FEE =
        new FIOptionComponents(
                "Fee",
                false,
                true,
                new Double(0),
                "Fee",
                false,
                null);


    /**
     * Indicates the exercise date by which the option may be exercised. This may be different to the exercise_end_date where there is a minimum period between the receipt of an advised exercise notice at the trading/operations desk and the actual exercise.
     */

    public static final FIOptionComponents EXERCISE_DATE =
        new FIOptionComponents(
                "ExerciseDate",
                false,
                true,
                new OTCDate(),
                "ExerciseDate",
                false,
                null);


    /**
     * Used to define the name of the pricing index that will be used for MTM or Cash settlement amount calculation purposes. The pricing index name will have to match an existing name in the OASYS pricing index tables.
     */

    public static final FIOptionComponents PRICING_INDEX =
        new FIOptionComponents(
                "PricingIndex",
                false,
                true,
                new String(),
                "PricingIndex",
                false,
                null);


    /**
     * Use to indicate the amount to settle and the settlement currency. Positive indicates Cash In and negative indicates Cash Out.
     */

    public static final FIOptionComponents CASH_SETTLEMENT =
        new FIOptionComponents(
                "CashSettlement",
                false,
                true,
                new OTCMoney(),
                "CashSettlement",
                false,
                null);


    /**
     * Indicates the currency of the Cash_Settlement attribute.
     */

    public static final FIOptionComponents CASH_SETTLEMENT_CURRENCY =
        new FIOptionComponents(
                "CashSettlementCurrency",
                false,
                true,
                new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
                "CashSettlementCurrency",
                false,
                null);


    /**
     * Indicates the date on which the cash settlement amount is due for payment.
     */

    public static final FIOptionComponents CASH_SETTLEMENT_DATE =
        new FIOptionComponents(
                "CashSettlementDate",
                false,
                true,
                new OTCDate(),
                "CashSettlementDate",
                false,
                null);


    /**
     * Used to prevent schedulers from paying notices if the option is inoperable.
     */

    public static final FIOptionComponents EXERCISE_SCHEDULING_OPERABILITY =
        new FIOptionComponents(
                "ExerciseSchedulingOperability",
                false,
                true,
                new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
                "ExerciseSchedulingOperability",
                false,
                null);


    /**
     * Used to prevent schedulers from paying notices if the option is inoperable.
     */

    public static final FIOptionComponents NOTIFY_SCHEDULING_OPERABILITY =
        new FIOptionComponents(
                "NotifySchedulingOperability",
                false,
                true,
                new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
                "NotifySchedulingOperability",
                false,
                null);


    /**
     * Used to prevent schedulers from paying notices if the option is inoperable.
     */

    public static final FIOptionComponents PAYMENT_SCHEDULING_OPERABILITY =
        new FIOptionComponents(
                "PaymentSchedulingOperability",
                false,
                true,
                new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
                "PaymentSchedulingOperability",
                false,
                null);


    /**
     * Used to prevent schedulers from paying notices if the option is inoperable.
     */

    public static final FIOptionComponents PAYMENT_CALCULATION_OPERABILITY =
        new FIOptionComponents(
                "PaymentCalculationOperability",
                false,
                true,
                new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
                "PaymentCalculationOperability",
                false,
                null);


    /**
     * Last modified date time of the record
     */

    public static final FIOptionComponents LAST_MODIFIED =
        new FIOptionComponents(
                "LastModified",
                false,
                true,
                new Timestamp(0),
                "LastModified",
                false,
                null);

    /**
     * Last modified date time zone of the record
     */

    public static final FIOptionComponents LAST_MODIFIED_TIME_ZONE =
        new FIOptionComponents(
                "LastModifiedTimeZone",
                false,
                true,
                new String(),
                "LastModifiedTimeZone",
                false,
                null);


    /**
     * Used to indicate if exercise fee calculation is operable.
     */

    public static final FIOptionComponents EXERCISE_FEE_CALC_OPERABILITY =
        new FIOptionComponents(
                "ExerciseFeeCalcOperability",
                false,
                true,
                new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
                "ExerciseFeeCalcOperability",
                false,
                null);


    /**
     * Used to indicate if access to the pricing index for MTM or Cash settlement purposes is operational.
     */

    public static final FIOptionComponents PRICING_INDEX_ACCESS_OPERABILITY =
        new FIOptionComponents(
                "PricingIndexAccessOperability",
                false,
                true,
                new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
                "PricingIndexAccessOperability",
                false,
                null);


    /**
     * Indicates the product class. For example, SWAPTION, FLOOR, CAP, NOTE.
     */

    public static final FIOptionComponents PRODUCT_CLASS =
        new FIOptionComponents(
                "ProductClass",
                false,
                true,
                new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED),
                "ProductClass",
                false,
                null);


    /**
     * Used to determine the convention used to make sure that the exercise notice is delivered the specified number of days prior to expiry under normal conditions.
     */

    public static final FIOptionComponents NOTICE_ROLL_CONVENTION =
        new FIOptionComponents(
                "NoticeRollConvention",
                false,
                true,
                new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),
                "NoticeRollConvention",
                false,
                null);


    /**
     * Indicates the product sub-class. Used for flavors within a product class. For example, DEFAULT.
     */

    public static final FIOptionComponents SUB_CLASS =
        new FIOptionComponents(
                "SubClass",
                false,
                true,
                new String(),
                "SubClass",
                false,
                null);


    /**
     * Used to indicate the external system last modified time.
     */

    public static final FIOptionComponents EXTERNAL_SYSTEM_LAST_MODIFIED =
        new FIOptionComponents(
                "ExternalSystemLastModified",
                false,
                true,
                new Timestamp(0),
                "ExternalSystemLastModified",
                false,
                null);

    /**
     * Used to indicate the time zone of the external system last modified time.
     */

    public static final FIOptionComponents EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z =
        new FIOptionComponents(
                "ExternalSystemLastModifiedTZ",
                false,
                true,
                new String(),
                "ExternalSystemLastModifiedTZ",
                false,
                null);


    /**
     * Used to indicate the payment event schedule last modified time.
     */

    public static final FIOptionComponents PYMT_EVENT_SCHED_LAST_MODIFIED =
        new FIOptionComponents(
                "PymtEventSchedLastModified",
                false,
                true,
                new Timestamp(0),
                "PymtEventSchedLastModified",
                false,
                null);


    /**
     * Used to indicate the time zone of the payment event schedule last modified time.
     */

    public static final FIOptionComponents PYMT_EVENT_SCHED_LAST_MODIFIED_T_Z =
        new FIOptionComponents(
                "PymtEventSchedLastModifiedTZ",
                false,
                true,
                new String(),
                "PymtEventSchedLastModifiedTZ",
                false,
                null);


    /**
     * KnockOut indicates whether the transaction is knocked out. This field can be updated either by the external system or by the internal system.
     */

    public static final FIOptionComponents KNOCK_OUT =
        new FIOptionComponents(
                "KnockOut",
                false,
                true,
                new ApplicableEnumeration(ApplicableEnumeration.UNDEFINED),
                "KnockOut",
                false,
                null);

    /**
     * OptionStrikeRate contains the strike rate value for the option
     */

    public static final FIOptionComponents OPTION_STRIKE_RATE =
        new FIOptionComponents(
                "OptionStrikeRate",
                false,
                true,
                new Double(0),
                "OptionStrikeRate",
                false,
                null);

    /**
     * StrikeRateBasis indicates if option strike is defined per notional amount.
     */

    public static final FIOptionComponents STRIKE_RATE_BASIS =
        new FIOptionComponents(
                "StrikeRateBasis",
                false,
                true,
                new ApplicableEnumeration(ApplicableEnumeration.UNDEFINED),
                "StrikeRateBasis",
                false,
                null);


    /**
     * IndexReference - reference to a Index table
     */

    public static final FIOptionComponents INDEX_REFERENCE =
        new FIOptionComponents(
                "IndexReference",
                false,
                true,
                new IndexReferenceDataObject(),
                "IndexReference",
                true,
                IndexReferenceDefinition.INDEX_REFERENCE_DEFINITION);


    /**
     * Accessor method for the COUNT static member that holds the count of defined components
     *
     * @return An integer representing the count of FIOPTION columns in the DB
     */

    public static int getCount(){
        // Returns 49, the number of constants above, once class initialization has finished, so
        // valid ids run from 0 to 48. A call from another class first triggers that
        // initialization, so it sees the full count. While the constants are still being created,
        // it returns only the number made so far. The value is counted by the constructor rather
        // than written in, so it stays right when a constant is added or removed, with no change
        // needed here.
        return COUNT;
    }
    /**
     * Obligatory accessor method to retrieve the tablename of the components
     *
     * @return A string representation of the table name to which the components of this class belong
     */

    public String getTableName()
    {
        // Non-composite components belong to the FIOption table

        if (!isComposite())
            return TABLENAME;

        // For composite components (IndexReference) we
        // defer to the table name from the composite definition
        return getDataDefinition().getTableName();
    }
}
