/*
 * Builds the single shared column definition for the TransactionBrowser table. When the class
 * loads, a static collection sized by TransactionBrowserComponents.getCount() is filled with 304
 * component constants, and each call passes the component's own getColumnId() as the position. The
 * one instance is then created with that filled collection handed to the AbstractDataDefinition
 * constructor. After that the instance only answers fixed queries: a table name, a column count,
 * its own class name, and a new TransactionBrowserDataObject on every getDataObject() call. The
 * source order of the static members is what makes the collection full before the instance is
 * built.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Transaction Browser table definition.
 */
public final class TransactionBrowserDefinition extends AbstractDataDefinition 
{
  /**
   * Holds the column components for the table and is built once, when the class is initialized.
   * Its size argument is the same TransactionBrowserComponents.getCount() call that getCount()
   * below returns, so the capacity and the reported count come from one place. It is not final,
   * but nothing in this class reassigns it. The constructor passes this same reference upward.
   * Static fields and blocks run in source order, so this declaration has to stay above both the
   * static block and the singleton field.
   */
  private static OTCCollection TRANSACTION_BROWSER_COLLECTION = new OTCCollection(TransactionBrowserComponents.getCount());
  /**
   * Runs once during class initialization. It starts after the collection above has been created
   * and finishes before TRANSACTION_BROWSER_DEFINITION is assigned, which is why the singleton's
   * constructor receives a filled collection. All 304 statements have one form,
   * insertElementAt(component, component.getColumnId()), so each position comes from the component
   * and not from a hand-typed index. If any call throws, the JVM raises
   * ExceptionInInitializerError. From then on every use of the class in that class loader fails
   * with NoClassDefFoundError.
   */
  static
  {
   // Deal and transaction identity columns open the listing. On each line the constant appears
   // twice: once as the element and once to supply its position through getColumnId(). When you
   // add a column, copy a line and change both occurrences. If either occurrence still names the
   // old constant, that component is registered a second time, or the new one is placed at another
   // column's position.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.DEAL, TransactionBrowserComponents.DEAL.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TRANSACTION_I_D, TransactionBrowserComponents.TRANSACTION_I_D.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PRODUCT_CLASS, TransactionBrowserComponents.PRODUCT_CLASS.getColumnId());
   // The mirrored, termination-link and origination-link columns are registered like every other
   // component. This block only records that the columns exist at their ids. It does not follow,
   // check or resolve the transactions they point to, and it adds no ordering between the three.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.MIRRORED_TRANSACTION, TransactionBrowserComponents.MIRRORED_TRANSACTION.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TERMINATION_LINK, TransactionBrowserComponents.TERMINATION_LINK.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.ORIGINATION_LINK, TransactionBrowserComponents.ORIGINATION_LINK.getColumnId());
   // Entry, trade and settlement dates, then term and trade status, are each their own component
   // with their own id. No date column is derived from another in this class. A reader that needs,
   // for example, the gap between trade and settlement date must read both columns and compute it.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.ENTRY_DATE, TransactionBrowserComponents.ENTRY_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TRADE_DATE, TransactionBrowserComponents.TRADE_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.SETTLEMENT_DATE, TransactionBrowserComponents.SETTLEMENT_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TERM, TransactionBrowserComponents.TERM.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TRADE_STATUS, TransactionBrowserComponents.TRADE_STATUS.getColumnId());
   // The termination reason comes before three early-termination columns and one
   // actual-termination column. Each is independent. EARLY_TERMINATION_SETTLEMENT_DT keeps its
   // shortened DT spelling, so the name written here has to match the constant in
   // TransactionBrowserComponents exactly, or the class will not compile.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TRADE_TERMINATION_REASON, TransactionBrowserComponents.TRADE_TERMINATION_REASON.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.EARLY_TERMINATION_TRADE_DATE, TransactionBrowserComponents.EARLY_TERMINATION_TRADE_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.EARLY_TERMINATION_DATE, TransactionBrowserComponents.EARLY_TERMINATION_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.EARLY_TERMINATION_SETTLEMENT_DT, TransactionBrowserComponents.EARLY_TERMINATION_SETTLEMENT_DT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.ACTUAL_TERMINATION_DATE, TransactionBrowserComponents.ACTUAL_TERMINATION_DATE.getColumnId());
   // Party columns come before counterparty columns, but the two sets do not mirror each other.
   // PARTY_GUARANTOR has no COUNTER_PARTY twin anywhere in this listing, while PARTY_BRANCH and
   // PARTY_ACCOUNT_NUMBER do have one. Code that walks party and counterparty columns in pairs
   // cannot assume that every party column has a matching partner.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PARTY_RELATIONSHIP, TransactionBrowserComponents.PARTY_RELATIONSHIP.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PARTY_ACCOUNT_NUMBER, TransactionBrowserComponents.PARTY_ACCOUNT_NUMBER.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PARTY_BRANCH, TransactionBrowserComponents.PARTY_BRANCH.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PARTY_GUARANTOR, TransactionBrowserComponents.PARTY_GUARANTOR.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.COUNTER_PARTY_ACCOUNT_NUMBER, TransactionBrowserComponents.COUNTER_PARTY_ACCOUNT_NUMBER.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.COUNTER_PARTY_BRANCH, TransactionBrowserComponents.COUNTER_PARTY_BRANCH.getColumnId());
   // The net-payments indicator and the people and role columns that follow (trader, credit
   // officer, calculation agent, operations file, customer reference) are plain single components.
   // None of them is tied to a side or to a period, so none of them has a PAY_SIDE or RCV_SIDE
   // variant in this listing.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.NET_PAYMENTS_INDICATOR, TransactionBrowserComponents.NET_PAYMENTS_INDICATOR.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TRADER, TransactionBrowserComponents.TRADER.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CREDIT_OFFICER, TransactionBrowserComponents.CREDIT_OFFICER.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CALCULATION_AGENT, TransactionBrowserComponents.CALCULATION_AGENT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.OPERATIONS_FILE, TransactionBrowserComponents.OPERATIONS_FILE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CUSTOMER_REFERENCE, TransactionBrowserComponents.CUSTOMER_REFERENCE.getColumnId());
   // MASTER_AGREEMENT is registered here as one column. MASTER_AGREEMENT_SHELF, _MNEMONIC and
   // _EXTENSION are added much later as three more separate columns, so a value split into those
   // parts does not replace this column. Both forms are present in the definition at the same
   // time.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.MASTER_AGREEMENT, TransactionBrowserComponents.MASTER_AGREEMENT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.SECURITY_AGREEMENT_STATUS, TransactionBrowserComponents.SECURITY_AGREEMENT_STATUS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.SAFEKEPT_AGREEMENT_STATUS, TransactionBrowserComponents.SAFEKEPT_AGREEMENT_STATUS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TAX_FORM, TransactionBrowserComponents.TAX_FORM.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.BACKING_ASSET_SAFE_KEPT_INDICATOR, TransactionBrowserComponents.BACKING_ASSET_SAFE_KEPT_INDICATOR.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.BACKING_ASSET_SAFE_KEEPER, TransactionBrowserComponents.BACKING_ASSET_SAFE_KEEPER.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.BACKING_ASSET_PLEDGE_INDICATOR, TransactionBrowserComponents.BACKING_ASSET_PLEDGE_INDICATOR.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.LIQUIDATION_MID_MKT_CONCESSION, TransactionBrowserComponents.LIQUIDATION_MID_MKT_CONCESSION.getColumnId());
   // The trade-date forex rate appears three times: once as TRADE_DATE_FOREX_RATE and once each as
   // its NUMERATOR and DENOMINATOR. The definition does not tie the three together. For example, a
   // rate of 1.25 stored as 5 over 4 fills three independent columns, and nothing in this class
   // checks that they agree.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TRADE_DATE_FOREX_RATE, TransactionBrowserComponents.TRADE_DATE_FOREX_RATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TRADE_DATE_FOREX_RATE_NUMERATOR, TransactionBrowserComponents.TRADE_DATE_FOREX_RATE_NUMERATOR.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TRADE_DATE_FOREX_RATE_DENOMINATOR, TransactionBrowserComponents.TRADE_DATE_FOREX_RATE_DENOMINATOR.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.FEE_ROLL_CONVENTION, TransactionBrowserComponents.FEE_ROLL_CONVENTION.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.FEE_CALENDARS, TransactionBrowserComponents.FEE_CALENDARS.getColumnId());
   // Modification timestamps come as pairs of components. LAST_ECONOMIC_MODIFICATION is followed
   // by a T_Z companion, and LAST_FEE_MODIFICATION by a TIME_ZONE companion, so the suffix style
   // differs from pair to pair. Each half has its own id. Renaming or removing one half does not
   // touch the other here.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.LAST_ECONOMIC_MODIFICATION, TransactionBrowserComponents.LAST_ECONOMIC_MODIFICATION.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.LAST_ECONOMIC_MODIFICATION_T_Z, TransactionBrowserComponents.LAST_ECONOMIC_MODIFICATION_T_Z.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.LAST_FEE_MODIFICATION, TransactionBrowserComponents.LAST_FEE_MODIFICATION.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.LAST_FEE_MODIFICATION_TIME_ZONE, TransactionBrowserComponents.LAST_FEE_MODIFICATION_TIME_ZONE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.M_T_M_EXPORT_OPERABILITY, TransactionBrowserComponents.M_T_M_EXPORT_OPERABILITY.getColumnId());
   // Confirmation status is followed by two confirmation pairs and one credit pair, each
   // registered as a value plus a T_Z companion. Later lines add LAST_CONFIRM_STATUS_MOD_DATE, a
   // by-whom column and a status reason as further separate components. The confirmation data is
   // therefore spread across the listing and is not kept in one run.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CONFIRMATION_STATUS, TransactionBrowserComponents.CONFIRMATION_STATUS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.LAST_CONFIRMATION_REVIEW, TransactionBrowserComponents.LAST_CONFIRMATION_REVIEW.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.LAST_CONFIRMATION_REVIEW_T_Z, TransactionBrowserComponents.LAST_CONFIRMATION_REVIEW_T_Z.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.LAST_CREDIT_REVIEW_MOD, TransactionBrowserComponents.LAST_CREDIT_REVIEW_MOD.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.LAST_CREDIT_REVIEW_MOD_T_Z, TransactionBrowserComponents.LAST_CREDIT_REVIEW_MOD_T_Z.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.LOCATION, TransactionBrowserComponents.LOCATION.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TERMINATION_DATE, TransactionBrowserComponents.TERMINATION_DATE.getColumnId());
   // TYPE_OF_DEAL and FIRM_ROLE sit between the location and termination-date columns and the
   // second block of party fields. Only the id passed with each constant decides which slot it is
   // given. The grouping of lines in this block is a reading aid and is not a rule the code
   // enforces.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TYPE_OF_DEAL, TransactionBrowserComponents.TYPE_OF_DEAL.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.FIRM_ROLE, TransactionBrowserComponents.FIRM_ROLE.getColumnId());
   // A second set of party fields starts here: PARTY_ACCOUNT, legal entity, desk and name.
   // PARTY_ACCOUNT is a different constant from PARTY_ACCOUNT_NUMBER above, so both columns exist
   // side by side. The same holds for COUNTER_PARTY_ACCOUNT and COUNTER_PARTY_ACCOUNT_NUMBER.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PARTY_ACCOUNT, TransactionBrowserComponents.PARTY_ACCOUNT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PARTY_LEGAL_ENTITY, TransactionBrowserComponents.PARTY_LEGAL_ENTITY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PARTY_DESK, TransactionBrowserComponents.PARTY_DESK.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PARTY_NAME, TransactionBrowserComponents.PARTY_NAME.getColumnId());
   // Strategy and sub-strategy are registered between the party and counterparty fields.
   // STRATEGY_CODE is added much further down as a separate component. A change to how strategies
   // are stored may need to touch both columns.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.STRATEGY, TransactionBrowserComponents.STRATEGY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.SUB_STRATEGY, TransactionBrowserComponents.SUB_STRATEGY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.COUNTER_PARTY_ACCOUNT, TransactionBrowserComponents.COUNTER_PARTY_ACCOUNT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.COUNTER_PARTY_DESK, TransactionBrowserComponents.COUNTER_PARTY_DESK.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.COUNTER_PARTY_NAME, TransactionBrowserComponents.COUNTER_PARTY_NAME.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.COUNTER_PARTY_LEGAL_ENTITY, TransactionBrowserComponents.COUNTER_PARTY_LEGAL_ENTITY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CUSTOMER_RESIDENCE_COUNTRY, TransactionBrowserComponents.CUSTOMER_RESIDENCE_COUNTRY.getColumnId());
   // Eight PAY_SIDE leg columns start here: product class, notional, currency, principal model,
   // two generic indexes, accrual rate and option index. The same eight follow under RCV_SIDE. A
   // side-less set (ACCRUAL_RATE, NOTIONAL, CURRENCY and the generic indexes) comes later. Each
   // variant is a separate column, so a new per-leg field normally needs a line for each variant
   // it applies to.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_PRODUCT_CLASS, TransactionBrowserComponents.PAY_SIDE_PRODUCT_CLASS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_NOTIONAL, TransactionBrowserComponents.PAY_SIDE_NOTIONAL.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_CURRENCY, TransactionBrowserComponents.PAY_SIDE_CURRENCY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_PRINCIPAL_MODEL, TransactionBrowserComponents.PAY_SIDE_PRINCIPAL_MODEL.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_GENERIC_PRINCIPAL_INDEX, TransactionBrowserComponents.PAY_SIDE_GENERIC_PRINCIPAL_INDEX.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_GENERIC_RATE_INDEX, TransactionBrowserComponents.PAY_SIDE_GENERIC_RATE_INDEX.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_ACCRUAL_RATE, TransactionBrowserComponents.PAY_SIDE_ACCRUAL_RATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_GENERIC_OPTION_INDEX, TransactionBrowserComponents.PAY_SIDE_GENERIC_OPTION_INDEX.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_PRODUCT_CLASS, TransactionBrowserComponents.RCV_SIDE_PRODUCT_CLASS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_NOTIONAL, TransactionBrowserComponents.RCV_SIDE_NOTIONAL.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_CURRENCY, TransactionBrowserComponents.RCV_SIDE_CURRENCY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_PRINCIPAL_MODEL, TransactionBrowserComponents.RCV_SIDE_PRINCIPAL_MODEL.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_GENERIC_PRINCIPAL_INDEX, TransactionBrowserComponents.RCV_SIDE_GENERIC_PRINCIPAL_INDEX.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_GENERIC_RATE_INDEX, TransactionBrowserComponents.RCV_SIDE_GENERIC_RATE_INDEX.getColumnId());
   // CUSTOMER_CREDIT_RPT_GROUP_COUNTRY is written between two RCV_SIDE entries. It is a customer
   // column with no side, just like CUSTOMER_RESIDENCE_COUNTRY further up, and it has no PAY_SIDE
   // or RCV_SIDE counterpart.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CUSTOMER_CREDIT_RPT_GROUP_COUNTRY, TransactionBrowserComponents.CUSTOMER_CREDIT_RPT_GROUP_COUNTRY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_ACCRUAL_RATE, TransactionBrowserComponents.RCV_SIDE_ACCRUAL_RATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_GENERIC_OPTION_INDEX, TransactionBrowserComponents.RCV_SIDE_GENERIC_OPTION_INDEX.getColumnId());
   // The side-less leg columns begin here: accrual rate, strike rate, notional, currency and the
   // two generic indexes. STRIKE_RATE is distinct from OPTION_STRIKE_RATE and STRIKE_RATE_BASIS,
   // which come much later. All three can carry values at once.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.ACCRUAL_RATE, TransactionBrowserComponents.ACCRUAL_RATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.STRIKE_RATE, TransactionBrowserComponents.STRIKE_RATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.NOTIONAL, TransactionBrowserComponents.NOTIONAL.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CURRENCY, TransactionBrowserComponents.CURRENCY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.GENERIC_RATE_INDEX, TransactionBrowserComponents.GENERIC_RATE_INDEX.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.GENERIC_PRINCIPAL_INDEX, TransactionBrowserComponents.GENERIC_PRINCIPAL_INDEX.getColumnId());
   // TYPE_OF_OPTION, INDEX_OPTION_TYPE and TYPE_OF_O_T_C_OPTION (further down) are three separate
   // option-type columns, as are EXERCISE_RULE here and the exercise start and end dates later.
   // The notify columns list LAST before FIRST. Nothing in this class compares them, so their
   // relative order as dates is not enforced.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TYPE_OF_OPTION, TransactionBrowserComponents.TYPE_OF_OPTION.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.INDEX_OPTION_TYPE, TransactionBrowserComponents.INDEX_OPTION_TYPE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.EXERCISE_RULE, TransactionBrowserComponents.EXERCISE_RULE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.INDEX_OPTION_GENERIC_INDEX, TransactionBrowserComponents.INDEX_OPTION_GENERIC_INDEX.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.LAST_DATE_TO_NOTIFY, TransactionBrowserComponents.LAST_DATE_TO_NOTIFY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.FIRST_DATE_TO_NOTIFY, TransactionBrowserComponents.FIRST_DATE_TO_NOTIFY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CREDIT_SIGNOFF_INDICATOR, TransactionBrowserComponents.CREDIT_SIGNOFF_INDICATOR.getColumnId());
   // The M_T_M value, currency and value date are registered here. The M_T_M market data date,
   // as-of column, its time-zone companion and policy come later, and the export column appeared
   // earlier. The M_T_M fields are therefore spread over three separate runs of this block.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.M_T_M_VALUE, TransactionBrowserComponents.M_T_M_VALUE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.M_T_M_CURRENCY, TransactionBrowserComponents.M_T_M_CURRENCY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.M_T_M_VALUE_DATE, TransactionBrowserComponents.M_T_M_VALUE_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PARTY_POSITION, TransactionBrowserComponents.PARTY_POSITION.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.ASSET_BACKED, TransactionBrowserComponents.ASSET_BACKED.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CREDIT_SIGNOFF_REQUIRES_REVIEW, TransactionBrowserComponents.CREDIT_SIGNOFF_REQUIRES_REVIEW.getColumnId());
   // HISTORY_I_D and the three collector columns are single components. Keep the I_D spelling of
   // the constant as it stands, since the names in this block must match the declarations exactly.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.HISTORY_I_D, TransactionBrowserComponents.HISTORY_I_D.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.COLLECTOR_ACCOUNT, TransactionBrowserComponents.COLLECTOR_ACCOUNT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.COLLECTOR_NETS, TransactionBrowserComponents.COLLECTOR_NETS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.COLLECTOR_PAYMENTS_NETS, TransactionBrowserComponents.COLLECTOR_PAYMENTS_NETS.getColumnId());
   // Eleven PAY_SIDE period columns start here: current and NXT period start, end and payment
   // date, then current payment, payment frequency, compounding, NXT calc date and product
   // corpora. The same eleven repeat under RCV_SIDE and then without a prefix, which gives 33
   // period-schedule columns in all.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_CUR_PERIOD_START, TransactionBrowserComponents.PAY_SIDE_CUR_PERIOD_START.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_CUR_PERIOD_END, TransactionBrowserComponents.PAY_SIDE_CUR_PERIOD_END.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_CUR_PERIOD_PYMT_DT, TransactionBrowserComponents.PAY_SIDE_CUR_PERIOD_PYMT_DT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_NXT_PERIOD_START, TransactionBrowserComponents.PAY_SIDE_NXT_PERIOD_START.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_NXT_PERIOD_END, TransactionBrowserComponents.PAY_SIDE_NXT_PERIOD_END.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_NXT_PERIOD_PYMT_DT, TransactionBrowserComponents.PAY_SIDE_NXT_PERIOD_PYMT_DT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_CUR_PERIOD_PYMT, TransactionBrowserComponents.PAY_SIDE_CUR_PERIOD_PYMT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_PAYMENT_FREQ, TransactionBrowserComponents.PAY_SIDE_PAYMENT_FREQ.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_COMPOUNDING, TransactionBrowserComponents.PAY_SIDE_COMPOUNDING.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_NXT_CALC_DATE, TransactionBrowserComponents.PAY_SIDE_NXT_CALC_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_PRODUCT_CORPORA, TransactionBrowserComponents.PAY_SIDE_PRODUCT_CORPORA.getColumnId());
   // The RCV_SIDE period columns follow exactly the same order as the eleven PAY_SIDE ones above.
   // Keeping that order makes the two lists easy to compare line by line, though only the ids
   // decide the slots.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_CUR_PERIOD_START, TransactionBrowserComponents.RCV_SIDE_CUR_PERIOD_START.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_CUR_PERIOD_END, TransactionBrowserComponents.RCV_SIDE_CUR_PERIOD_END.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_CUR_PERIOD_PYMT_DT, TransactionBrowserComponents.RCV_SIDE_CUR_PERIOD_PYMT_DT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_NXT_PERIOD_START, TransactionBrowserComponents.RCV_SIDE_NXT_PERIOD_START.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_NXT_PERIOD_END, TransactionBrowserComponents.RCV_SIDE_NXT_PERIOD_END.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_NXT_PERIOD_PYMT_DT, TransactionBrowserComponents.RCV_SIDE_NXT_PERIOD_PYMT_DT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_CUR_PERIOD_PYMT, TransactionBrowserComponents.RCV_SIDE_CUR_PERIOD_PYMT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_PAYMENT_FREQ, TransactionBrowserComponents.RCV_SIDE_PAYMENT_FREQ.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_COMPOUNDING, TransactionBrowserComponents.RCV_SIDE_COMPOUNDING.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_NXT_CALC_DATE, TransactionBrowserComponents.RCV_SIDE_NXT_CALC_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_PRODUCT_CORPORA, TransactionBrowserComponents.RCV_SIDE_PRODUCT_CORPORA.getColumnId());
   // These are the side-less copies of the eleven period columns, in the same order as both
   // prefixed sets. A new period field added to one side usually needs matching lines in all three
   // runs, or that field will exist for some variants and not for others.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CUR_PERIOD_START, TransactionBrowserComponents.CUR_PERIOD_START.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CUR_PERIOD_END, TransactionBrowserComponents.CUR_PERIOD_END.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CUR_PERIOD_PYMT_DT, TransactionBrowserComponents.CUR_PERIOD_PYMT_DT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.NXT_PERIOD_START, TransactionBrowserComponents.NXT_PERIOD_START.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.NXT_PERIOD_END, TransactionBrowserComponents.NXT_PERIOD_END.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.NXT_PERIOD_PYMT_DT, TransactionBrowserComponents.NXT_PERIOD_PYMT_DT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CUR_PERIOD_PYMT, TransactionBrowserComponents.CUR_PERIOD_PYMT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAYMENT_FREQ, TransactionBrowserComponents.PAYMENT_FREQ.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.COMPOUNDING, TransactionBrowserComponents.COMPOUNDING.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.NXT_CALC_DATE, TransactionBrowserComponents.NXT_CALC_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PRODUCT_CORPORA, TransactionBrowserComponents.PRODUCT_CORPORA.getColumnId());
   // CASH_SETTLED, CONTACTS and PAYMENT_INSTRUCTIONS are each one column. None of them has a side
   // or period variant.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CASH_SETTLED, TransactionBrowserComponents.CASH_SETTLED.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CONTACTS, TransactionBrowserComponents.CONTACTS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAYMENT_INSTRUCTIONS, TransactionBrowserComponents.PAYMENT_INSTRUCTIONS.getColumnId());
   // Six flag columns, one for each pairing of PAY_SIDE, RCV_SIDE or no prefix with the current or
   // NXT period, match the period sets above. That gives two per variant and six in total, so a
   // new variant would need two more lines here.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_CUR_PERIOD_PYMT_REQ_REVIEW, TransactionBrowserComponents.PAY_SIDE_CUR_PERIOD_PYMT_REQ_REVIEW.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_NXT_PERIOD_PYMT_REQ_REVIEW, TransactionBrowserComponents.PAY_SIDE_NXT_PERIOD_PYMT_REQ_REVIEW.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_CUR_PERIOD_PYMT_REQ_REVIEW, TransactionBrowserComponents.RCV_SIDE_CUR_PERIOD_PYMT_REQ_REVIEW.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_NXT_PERIOD_PYMT_REQ_REVIEW, TransactionBrowserComponents.RCV_SIDE_NXT_PERIOD_PYMT_REQ_REVIEW.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CUR_PERIOD_PYMT_REQ_REVIEW, TransactionBrowserComponents.CUR_PERIOD_PYMT_REQ_REVIEW.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.NXT_PERIOD_PYMT_REQ_REVIEW, TransactionBrowserComponents.NXT_PERIOD_PYMT_REQ_REVIEW.getColumnId());
   // Party and counterparty guarantee status do form a pair, unlike PARTY_GUARANTOR earlier, which
   // has no counterparty column.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PARTY_GUARANTEE_STATUS, TransactionBrowserComponents.PARTY_GUARANTEE_STATUS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.COUNTER_PARTY_GUARANTEE_STATUS, TransactionBrowserComponents.COUNTER_PARTY_GUARANTEE_STATUS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.M_T_M_MARKET_DATA_DATE, TransactionBrowserComponents.M_T_M_MARKET_DATA_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.M_T_M_AS_OF, TransactionBrowserComponents.M_T_M_AS_OF.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.M_T_M_AS_OF_TIME_ZONE, TransactionBrowserComponents.M_T_M_AS_OF_TIME_ZONE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.M_T_M_POLICY, TransactionBrowserComponents.M_T_M_POLICY.getColumnId());
   // LAST_UPDATED and its TIME_ZONE companion are one more value and zone pair. Like the other
   // pairs, the two halves are separate components with separate ids.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.LAST_UPDATED, TransactionBrowserComponents.LAST_UPDATED.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.LAST_UPDATED_TIME_ZONE, TransactionBrowserComponents.LAST_UPDATED_TIME_ZONE.getColumnId());
   // PAY_SIDE_NOTIONAL_CURRENCY and RCV_SIDE_NOTIONAL_CURRENCY are separate from PAY_SIDE_CURRENCY
   // and RCV_SIDE_CURRENCY registered earlier. Each leg therefore carries two currency columns,
   // and this class does not require them to match.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_NOTIONAL_CURRENCY, TransactionBrowserComponents.PAY_SIDE_NOTIONAL_CURRENCY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_NOTIONAL_CURRENCY, TransactionBrowserComponents.RCV_SIDE_NOTIONAL_CURRENCY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.NON_RECOURSE_TRANSACTION, TransactionBrowserComponents.NON_RECOURSE_TRANSACTION.getColumnId());
   // The security-agreement columns continue here: the agreement itself and the guarantor's
   // SEC_AGR type, with the guarantor's SEC_AGR status added a few lines later.
   // SECURITY_AGREEMENT_STATUS and SAFEKEPT_AGREEMENT_STATUS, registered near the top, are further
   // separate columns.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.SECURITY_AGREEMENT, TransactionBrowserComponents.SECURITY_AGREEMENT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PARTY_GUARANTOR_SEC_AGR_TYPE, TransactionBrowserComponents.PARTY_GUARANTOR_SEC_AGR_TYPE.getColumnId());
   // Buy-back percentage, amount and currency are three independent columns. The definition does
   // not derive the amount from the percentage. For example, a 10 percent buy-back on a 1,000,000
   // notional and an amount of 100,000 are stored as two values that nothing here checks against
   // each other.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.BUY_BACK_PERCENTAGE, TransactionBrowserComponents.BUY_BACK_PERCENTAGE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.BUY_BACK_AMOUNT, TransactionBrowserComponents.BUY_BACK_AMOUNT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.BUY_BACK_CURRENCY, TransactionBrowserComponents.BUY_BACK_CURRENCY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.MASTER_AGREEMENT_SHELF, TransactionBrowserComponents.MASTER_AGREEMENT_SHELF.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.MASTER_AGREEMENT_MNEMONIC, TransactionBrowserComponents.MASTER_AGREEMENT_MNEMONIC.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.MASTER_AGREEMENT_EXTENSION, TransactionBrowserComponents.MASTER_AGREEMENT_EXTENSION.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PARTY_GUARANTOR_SEC_AGR_STATUS, TransactionBrowserComponents.PARTY_GUARANTOR_SEC_AGR_STATUS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.OTHER_CREDIT_SUPPORT, TransactionBrowserComponents.OTHER_CREDIT_SUPPORT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.OTHER_CREDIT_SUPPORT_STATUS, TransactionBrowserComponents.OTHER_CREDIT_SUPPORT_STATUS.getColumnId());
   // TAX_FORM_REQUIRED and TAX_MNEMONIC add to TAX_FORM, which was registered near the top. The
   // three tax columns are spread over two places in the listing.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TAX_FORM_REQUIRED, TransactionBrowserComponents.TAX_FORM_REQUIRED.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TAX_MNEMONIC, TransactionBrowserComponents.TAX_MNEMONIC.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.FIRM_FINANCING, TransactionBrowserComponents.FIRM_FINANCING.getColumnId());
   // The independent amount is split into a role, a basic basis and value, and an additional basis
   // and value. Their two currency columns are registered further down. A complete basic or
   // additional amount therefore takes three columns each, and those columns are not next to one
   // another in this block.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.INDEPENDENT_AMOUNT_ROLE, TransactionBrowserComponents.INDEPENDENT_AMOUNT_ROLE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.BASIC_AMOUNT_BASIS, TransactionBrowserComponents.BASIC_AMOUNT_BASIS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.BASIC_AMOUNT_VALUE, TransactionBrowserComponents.BASIC_AMOUNT_VALUE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.ADDITIONAL_AMOUNT_BASIS, TransactionBrowserComponents.ADDITIONAL_AMOUNT_BASIS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.ADDITIONAL_AMOUNT_VALUE, TransactionBrowserComponents.ADDITIONAL_AMOUNT_VALUE.getColumnId());
   // Six constants with the S_B_ prefix are registered in a row here. They are used exactly as
   // TransactionBrowserComponents declares them and are handled the same way as every other
   // component.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.S_B_CALCULATION_AGENT_AGREEMENT, TransactionBrowserComponents.S_B_CALCULATION_AGENT_AGREEMENT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.S_B_SALOMON_INC_DEBT, TransactionBrowserComponents.S_B_SALOMON_INC_DEBT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.S_B_EXERCISABLE_PORTION, TransactionBrowserComponents.S_B_EXERCISABLE_PORTION.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.S_B_REFERENCE_NUMBER, TransactionBrowserComponents.S_B_REFERENCE_NUMBER.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.S_B_ISSUER, TransactionBrowserComponents.S_B_ISSUER.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.S_B_TRIGGER_DATE, TransactionBrowserComponents.S_B_TRIGGER_DATE.getColumnId());
   // Eight event columns cover type, rule, agent, start and end dates, first and last
   // notification, and polling date. The start, notification and end dates are separate
   // components, and nothing in this class checks their order as dates.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.EVENT_TYPE, TransactionBrowserComponents.EVENT_TYPE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.EVENT_RULE, TransactionBrowserComponents.EVENT_RULE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.EVENT_AGENT, TransactionBrowserComponents.EVENT_AGENT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.EVENT_START_DATE, TransactionBrowserComponents.EVENT_START_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.EVENT_FIRST_NOTIFICATION, TransactionBrowserComponents.EVENT_FIRST_NOTIFICATION.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.EVENT_END_DATE, TransactionBrowserComponents.EVENT_END_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.EVENT_LAST_NOTIFICATION, TransactionBrowserComponents.EVENT_LAST_NOTIFICATION.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.EVENT_POLLING_DATE, TransactionBrowserComponents.EVENT_POLLING_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.AGENCY_DESK, TransactionBrowserComponents.AGENCY_DESK.getColumnId());
   // NUMBER_OF_CONTRACTS and MULTIPLIER are stored as two columns. Any product of the two has to
   // be computed by whoever reads them. For example, 10 contracts with a multiplier of 100 gives
   // 1,000, but that figure is never stored here.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.NUMBER_OF_CONTRACTS, TransactionBrowserComponents.NUMBER_OF_CONTRACTS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.MULTIPLIER, TransactionBrowserComponents.MULTIPLIER.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.BASIC_AMOUNT_CURRENCY, TransactionBrowserComponents.BASIC_AMOUNT_CURRENCY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.ADDITIONAL_AMOUNT_CURRENCY, TransactionBrowserComponents.ADDITIONAL_AMOUNT_CURRENCY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.UNDERLYING_CUSIP, TransactionBrowserComponents.UNDERLYING_CUSIP.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CROSSED_AS_AN_AGENT_FIRM, TransactionBrowserComponents.CROSSED_AS_AN_AGENT_FIRM.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CUSTOMER_RETAIL_ACCOUNT_TYPE, TransactionBrowserComponents.CUSTOMER_RETAIL_ACCOUNT_TYPE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.T_E_S_ACCOUNT_NUMBER, TransactionBrowserComponents.T_E_S_ACCOUNT_NUMBER.getColumnId());
   // Four time columns, each followed by its T_Z companion, run through the next twelve lines:
   // trade time, termination time, actual trade time and actual termination time. The option type
   // and exercise dates in between are unrelated to those pairs.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TRADE_TIME, TransactionBrowserComponents.TRADE_TIME.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TRADE_TIME_T_Z, TransactionBrowserComponents.TRADE_TIME_T_Z.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TERMINATION_TIME, TransactionBrowserComponents.TERMINATION_TIME.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TERMINATION_TIME_T_Z, TransactionBrowserComponents.TERMINATION_TIME_T_Z.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TYPE_OF_O_T_C_OPTION, TransactionBrowserComponents.TYPE_OF_O_T_C_OPTION.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.EXERCISE_START_DATE, TransactionBrowserComponents.EXERCISE_START_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.EXERCISE_END_DATE, TransactionBrowserComponents.EXERCISE_END_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.OPTION_CUSIP, TransactionBrowserComponents.OPTION_CUSIP.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.ACTUAL_TRADE_TIME, TransactionBrowserComponents.ACTUAL_TRADE_TIME.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.ACTUAL_TRADE_TIME_T_Z, TransactionBrowserComponents.ACTUAL_TRADE_TIME_T_Z.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.ACTUAL_TERMINATION_TIME, TransactionBrowserComponents.ACTUAL_TERMINATION_TIME.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.ACTUAL_TERMINATION_TIME_T_Z, TransactionBrowserComponents.ACTUAL_TERMINATION_TIME_T_Z.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.LAST_CONFIRM_STATUS_MOD_DATE, TransactionBrowserComponents.LAST_CONFIRM_STATUS_MOD_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.LAST_CONFIRMATION_REVIEW_BY, TransactionBrowserComponents.LAST_CONFIRMATION_REVIEW_BY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.SETTLEMENT_METHOD, TransactionBrowserComponents.SETTLEMENT_METHOD.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.UNDERLYING_DESCRIPTION, TransactionBrowserComponents.UNDERLYING_DESCRIPTION.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CONFIRMATION_STATUS_REASON, TransactionBrowserComponents.CONFIRMATION_STATUS_REASON.getColumnId());
   // The primary system and primary transaction id columns are distinct from TRANSACTION_I_D at
   // the top of the listing. A row can carry both ids.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PRIMARY_SYSTEM, TransactionBrowserComponents.PRIMARY_SYSTEM.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PRIMARY_TRANSACTION_I_D, TransactionBrowserComponents.PRIMARY_TRANSACTION_I_D.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.MATCHER_RESPONSIBLE, TransactionBrowserComponents.MATCHER_RESPONSIBLE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.STATUS_NOTE, TransactionBrowserComponents.STATUS_NOTE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.SALES_PERSON, TransactionBrowserComponents.SALES_PERSON.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CONFIRMATION_STATUS_SUB_TYPE, TransactionBrowserComponents.CONFIRMATION_STATUS_SUB_TYPE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.VAR_ELIGIBLE, TransactionBrowserComponents.VAR_ELIGIBLE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.QUEUE_NAME, TransactionBrowserComponents.QUEUE_NAME.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.REFER_INDICATOR, TransactionBrowserComponents.REFER_INDICATOR.getColumnId());
   // Payment calendars come in three variants: PAY_SIDE, RCV_SIDE and side-less. That matches the
   // three-way split used for the leg and period columns, and FEE_CALENDARS stays a single
   // separate column.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_PAYMENT_CALENDARS, TransactionBrowserComponents.PAY_SIDE_PAYMENT_CALENDARS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_PAYMENT_CALENDARS, TransactionBrowserComponents.RCV_SIDE_PAYMENT_CALENDARS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAYMENT_CALENDARS, TransactionBrowserComponents.PAYMENT_CALENDARS.getColumnId());
   // The reference entity, credit event and obligation columns, followed by the physical
   // settlement period and deliverable obligation columns, are each registered independently. A
   // reader needs to look up each one by its own id.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.REFERENCE_ENTITY, TransactionBrowserComponents.REFERENCE_ENTITY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CREDIT_EVENT, TransactionBrowserComponents.CREDIT_EVENT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.OBLIGATION_CATEGORY, TransactionBrowserComponents.OBLIGATION_CATEGORY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.OBLIGATION_CHARACTERISTIC, TransactionBrowserComponents.OBLIGATION_CHARACTERISTIC.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PHYSICAL_SETTLEMENT_PERIOD, TransactionBrowserComponents.PHYSICAL_SETTLEMENT_PERIOD.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.DELIVERABLE_OBLIGATION_CATEGORY, TransactionBrowserComponents.DELIVERABLE_OBLIGATION_CATEGORY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.DELIVERABLE_OBLIGATION, TransactionBrowserComponents.DELIVERABLE_OBLIGATION.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.ESCROW, TransactionBrowserComponents.ESCROW.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.DOCUMENTATION, TransactionBrowserComponents.DOCUMENTATION.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.SUB_CLASS, TransactionBrowserComponents.SUB_CLASS.getColumnId());
   // EXTERNAL_SYSTEM_LAST_MODIFIED and its T_Z companion are registered here. The matching BY
   // column is added much later, after the amendment columns, so this is another group that is
   // split within the listing.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.EXTERNAL_SYSTEM_LAST_MODIFIED, TransactionBrowserComponents.EXTERNAL_SYSTEM_LAST_MODIFIED.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z, TransactionBrowserComponents.EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.S_S_T_REFERENCE, TransactionBrowserComponents.S_S_T_REFERENCE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.C_D_S_REFERENCE, TransactionBrowserComponents.C_D_S_REFERENCE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.OPTION_TERMINATION_DATE, TransactionBrowserComponents.OPTION_TERMINATION_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.LOCAL_VEGA_EQUIVALENT, TransactionBrowserComponents.LOCAL_VEGA_EQUIVALENT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TYPE_OF_DIVISOR, TransactionBrowserComponents.TYPE_OF_DIVISOR.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TYPE_OF_DRIFT, TransactionBrowserComponents.TYPE_OF_DRIFT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TYPE_OF_DIVISOR_ADJUSTMENT, TransactionBrowserComponents.TYPE_OF_DIVISOR_ADJUSTMENT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.KNOCK_OUT, TransactionBrowserComponents.KNOCK_OUT.getColumnId());
   // OPTION_STRIKE_RATE and STRIKE_RATE_BASIS are separate from STRIKE_RATE above. Code that reads
   // a strike should make clear which of these columns it means.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.OPTION_STRIKE_RATE, TransactionBrowserComponents.OPTION_STRIKE_RATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.STRIKE_RATE_BASIS, TransactionBrowserComponents.STRIKE_RATE_BASIS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.UNDERLYING_SWAP_TYPE, TransactionBrowserComponents.UNDERLYING_SWAP_TYPE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.BLOCKED_TRADE_REF, TransactionBrowserComponents.BLOCKED_TRADE_REF.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.REGISTRATION_DEAL_NUMBER, TransactionBrowserComponents.REGISTRATION_DEAL_NUMBER.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CUSTODY_HOUSE, TransactionBrowserComponents.CUSTODY_HOUSE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CONTRACT_NUMBER, TransactionBrowserComponents.CONTRACT_NUMBER.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.ORIGINAL_DEAL_NUMBER, TransactionBrowserComponents.ORIGINAL_DEAL_NUMBER.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PARTY_COLLATERAL, TransactionBrowserComponents.PARTY_COLLATERAL.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.COUNTER_PARTY_COLLATERAL, TransactionBrowserComponents.COUNTER_PARTY_COLLATERAL.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.FACTOR, TransactionBrowserComponents.FACTOR.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.LINKED_TRANSACTION, TransactionBrowserComponents.LINKED_TRANSACTION.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.CALCULATION_AGENT_CITY, TransactionBrowserComponents.CALCULATION_AGENT_CITY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.STRATEGY_CODE, TransactionBrowserComponents.STRATEGY_CODE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.MASTER_CONF_AGREEM_TYPE, TransactionBrowserComponents.MASTER_CONF_AGREEM_TYPE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.SWAPS_WIRE_VERSION_NUMBER, TransactionBrowserComponents.SWAPS_WIRE_VERSION_NUMBER.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.FIXED_RATE, TransactionBrowserComponents.FIXED_RATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.MARKING_SYSTEM, TransactionBrowserComponents.MARKING_SYSTEM.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.BARRIER_PRICE, TransactionBrowserComponents.BARRIER_PRICE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TYPE_OF_BARRIER, TransactionBrowserComponents.TYPE_OF_BARRIER.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TRADE_TICKER, TransactionBrowserComponents.TRADE_TICKER.getColumnId());
   // From here PAY_SIDE and RCV_SIDE alternate line by line: payment delay, day count, rate
   // formula, effective date and three kinds of calendar. No side-less copy of these exists,
   // unlike the payment calendars and the period columns.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_PAYMENT_DELAY, TransactionBrowserComponents.PAY_SIDE_PAYMENT_DELAY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_PAYMENT_DELAY, TransactionBrowserComponents.RCV_SIDE_PAYMENT_DELAY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_DAY_COUNT, TransactionBrowserComponents.PAY_SIDE_DAY_COUNT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_DAY_COUNT, TransactionBrowserComponents.RCV_SIDE_DAY_COUNT.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.DIVIDEND_TAX_WITHHOLDING, TransactionBrowserComponents.DIVIDEND_TAX_WITHHOLDING.getColumnId());
   // VOL_CAP, VOL_FLOOR and VAR_STRIKE are independent numbers. This class does not require the
   // floor to be below the cap or the strike to lie between them.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.VOL_CAP, TransactionBrowserComponents.VOL_CAP.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.VOL_FLOOR, TransactionBrowserComponents.VOL_FLOOR.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.VAR_STRIKE, TransactionBrowserComponents.VAR_STRIKE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_RATE_FORMULA, TransactionBrowserComponents.PAY_SIDE_RATE_FORMULA.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_RATE_FORMULA, TransactionBrowserComponents.RCV_SIDE_RATE_FORMULA.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_EFFECTIVE_DATE, TransactionBrowserComponents.PAY_SIDE_EFFECTIVE_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_EFFECTIVE_DATE, TransactionBrowserComponents.RCV_SIDE_EFFECTIVE_DATE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_ACCRUAL_CALENDARS, TransactionBrowserComponents.PAY_SIDE_ACCRUAL_CALENDARS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_ACCRUAL_CALENDARS, TransactionBrowserComponents.RCV_SIDE_ACCRUAL_CALENDARS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_RATE_ACCESS_CALENDARS, TransactionBrowserComponents.PAY_SIDE_RATE_ACCESS_CALENDARS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_RATE_ACCESS_CALENDARS, TransactionBrowserComponents.RCV_SIDE_RATE_ACCESS_CALENDARS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PAY_SIDE_PAYMENT_CONV_CALENDARS, TransactionBrowserComponents.PAY_SIDE_PAYMENT_CONV_CALENDARS.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RCV_SIDE_PAYMENT_CONV_CALENDARS, TransactionBrowserComponents.RCV_SIDE_PAYMENT_CONV_CALENDARS.getColumnId());
   // TRUST_I_D and the two CUSIP columns that follow it are plain single components, used as
   // declared.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.TRUST_I_D, TransactionBrowserComponents.TRUST_I_D.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RESET_OPTION_CERTIFICATES_CUSIP, TransactionBrowserComponents.RESET_OPTION_CERTIFICATES_CUSIP.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.RESIDUAL_OPTION_LONGS_CUSIP, TransactionBrowserComponents.RESIDUAL_OPTION_LONGS_CUSIP.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.AMENDMENT_ACTION, TransactionBrowserComponents.AMENDMENT_ACTION.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.AMENDMENT_REASON, TransactionBrowserComponents.AMENDMENT_REASON.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.EXTERNAL_SYSTEM_LAST_MODIFIED_BY, TransactionBrowserComponents.EXTERNAL_SYSTEM_LAST_MODIFIED_BY.getColumnId());
   // The attachment point and exhaustion point percentages are stored in two separate columns. No
   // relation between them is enforced here. For example, 3 and 7 would be stored as given, and so
   // would 7 and 3.
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.ATTACHMENT_POINT_PERCENTAGE, TransactionBrowserComponents.ATTACHMENT_POINT_PERCENTAGE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.EXHAUSTION_POINT_PERCENTAGE, TransactionBrowserComponents.EXHAUSTION_POINT_PERCENTAGE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.MODIFIED_EQUITY_DELIVERY, TransactionBrowserComponents.MODIFIED_EQUITY_DELIVERY.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.WEIGHTED_AVERAGE_LIFE, TransactionBrowserComponents.WEIGHTED_AVERAGE_LIFE.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.PRINCIPAL_RESET, TransactionBrowserComponents.PRINCIPAL_RESET.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.GRAND_PARENT_NUMBER, TransactionBrowserComponents.GRAND_PARENT_NUMBER.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.GRAND_PARENT_NAME, TransactionBrowserComponents.GRAND_PARENT_NAME.getColumnId());
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.MANAGER_GROUP_I_D, TransactionBrowserComponents.MANAGER_GROUP_I_D.getColumnId());
   // Final registration. Put new components after this line in the same form, and add the matching
   // constant to TransactionBrowserComponents, whose getCount() sets both the collection size and
   // the value reported by getCount().
   TRANSACTION_BROWSER_COLLECTION.insertElementAt(TransactionBrowserComponents.MANAGER_GROUP_NAME, TransactionBrowserComponents.MANAGER_GROUP_NAME.getColumnId());
  }
  /**
   * The one shared instance of this final class. Its initializer runs after the static block
   * because it comes later in the source. If it were moved above the block, the constructor would
   * receive an empty collection. If it were moved above the collection field, the constructor
   * would receive null.
   */
  public static final TransactionBrowserDefinition TRANSACTION_BROWSER_DEFINITION = new TransactionBrowserDefinition();
  /**
   * Private, so the singleton above is the only instance that can exist. Because the class is
   * final, no subclass can add another way to construct one.
   */
  private TransactionBrowserDefinition()
  {
    // Passes the shared static collection to AbstractDataDefinition. By the time this runs, during
    // class initialization, the static block has already filled it with all 304 components.
    super(TRANSACTION_BROWSER_COLLECTION);
  }

  /**
   * Returns the fixed table name for every call. The name is a literal, so renaming the table
   * means changing this string by hand.
   */
  public String getTableName()  
  {
    return "TransactionBrowser"; 
  }

  /**
   * Reads the count from TransactionBrowserComponents on every call. It does not count the
   * collection, so it agrees with the number of registered columns only while every component
   * counted there has a line in the static block.
   */
  public int getCount()
  {
    return TransactionBrowserComponents.getCount();
  }

  /**
   * Returns the simple class name as a literal, not as getClass().getSimpleName(). If the class is
   * renamed, this string has to be updated by hand to stay correct.
   */
  public String getClassName()
  {
     return "TransactionBrowserDefinition";
  }

  /**
   * Creates a new TransactionBrowserDataObject on every call, returned as the AbstractDataObject
   * type. Callers therefore never share one data object through this method, unlike the definition
   * itself, which is a single shared instance.
   */
  public AbstractDataObject getDataObject() 
  {
    return new TransactionBrowserDataObject();
  }
}
