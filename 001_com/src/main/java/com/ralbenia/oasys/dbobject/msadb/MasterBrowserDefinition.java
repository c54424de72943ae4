/*
 * Builds the MasterBrowser definition once, when the class loads, and exposes it through one
 * shared instance. A static block fills an OTCCollection with component constants from
 * MasterBrowserComponents. Each component is requested at the position given by its own
 * getColumnId. The private constructor then hands that filled collection to
 * AbstractDataDefinition. Because static initializers run in source order, the collection is
 * complete before MASTER_BROWSER_DEFINITION is created. Callers get the table name, component
 * count, class name and a fresh MasterBrowserDataObject from the overridden methods of that one
 * instance.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The class is final and its only constructor is private, so no subclass can exist and
 * MASTER_BROWSER_DEFINITION below is the only instance this code can create.
 */
public final class MasterBrowserDefinition extends AbstractDataDefinition {
  /**
   * This field is filled only by the static block below. Static initializers execute in textual
   * order, so this null assignment runs first and the block then replaces it, before the singleton
   * declaration reads it. The field is private and not final, so nothing outside this class can
   * reach or reassign it.
   */
  private static OTCCollection MASTER_BROWSER_COLLECTION = null;

  static {
    //** Instantiate the collection */
    MASTER_BROWSER_COLLECTION = new OTCCollection(MasterBrowserComponents.getCount());

    //** Specify elements of Master Browser */
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.SHELF, MasterBrowserComponents.SHELF.getColumnId());
    // Every insertion passes a component together with that same component's getColumnId as the
    // position, so the element and its requested slot always come from one constant. For example,
    // a component reporting column id 1 is requested at position 1. To move a column, change its
    // id in MasterBrowserComponents rather than editing the call here.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.MNEMONIC, MasterBrowserComponents.MNEMONIC.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.EXTENSION, MasterBrowserComponents.EXTENSION.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.MASTER_AGREEMENT, MasterBrowserComponents.MASTER_AGREEMENT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.COUNTER_PARTY_NAME, MasterBrowserComponents.COUNTER_PARTY_NAME.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.SECONDARY_NAME, MasterBrowserComponents.SECONDARY_NAME.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_LEGAL_ENTITY, MasterBrowserComponents.PARTY_LEGAL_ENTITY.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.MASTER_AGREEMENT_DATE, MasterBrowserComponents.MASTER_AGREEMENT_DATE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.FILE_NUMBER, MasterBrowserComponents.FILE_NUMBER.getColumnId());
    // On every line of this block the position argument is read from the component itself, never
    // from where the line sits. This listing order is therefore a reading aid, not the source of
    // any column id.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_ASSOCIATE, MasterBrowserComponents.PARTY_ASSOCIATE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.MASTER_AGREEMENT_STATUS, MasterBrowserComponents.MASTER_AGREEMENT_STATUS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.GOVERNING_LAW, MasterBrowserComponents.GOVERNING_LAW.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.ENTITY, MasterBrowserComponents.ENTITY.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.BUSINESS_TYPE, MasterBrowserComponents.BUSINESS_TYPE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.AGENT, MasterBrowserComponents.AGENT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.INCORPORATED_COUNTRY, MasterBrowserComponents.INCORPORATED_COUNTRY.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.INCORPORATED_STATE, MasterBrowserComponents.INCORPORATED_STATE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.MULTIBRANCH, MasterBrowserComponents.MULTIBRANCH.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.CAP_FLOOR_ADDENDUM, MasterBrowserComponents.CAP_FLOOR_ADDENDUM.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.OPTION_ADDENDUM, MasterBrowserComponents.OPTION_ADDENDUM.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.TRIGGER_EVENT, MasterBrowserComponents.TRIGGER_EVENT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.NETTING, MasterBrowserComponents.NETTING.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.CALCULATION_AGENT, MasterBrowserComponents.CALCULATION_AGENT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.ADDITIONAL_REPRESENTATIONS, MasterBrowserComponents.ADDITIONAL_REPRESENTATIONS.getColumnId());
    // M_A_LAST_MODIFIED and its time-zone column are registered back to back, but they are
    // separate components with separate ids. Either one can be moved or dropped without changing
    // the position the other requests.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.M_A_LAST_MODIFIED, MasterBrowserComponents.M_A_LAST_MODIFIED.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.M_A_LAST_MODIFIED_TIME_ZONE, MasterBrowserComponents.M_A_LAST_MODIFIED_TIME_ZONE.getColumnId());
    // BRANCH is a separate constant from PARTY_BRANCH and COUNTER_PARTY_BRANCH further down. Each
    // of the three needs its own line here to be present in the collection handed to the parent
    // constructor.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.BRANCH, MasterBrowserComponents.BRANCH.getColumnId());
    // Five PARTY_ items are listed first and their _STATUS columns follow in the same sequence, so
    // each item pairs with the status five lines below it. For example, PARTY_OTHER_CREDIT_SUPPORT
    // here pairs with PARTY_OTHER_CREDIT_SUPPORT_STATUS five lines down.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_OTHER_CREDIT_SUPPORT, MasterBrowserComponents.PARTY_OTHER_CREDIT_SUPPORT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_SAFEKEPT_AGREEMENT, MasterBrowserComponents.PARTY_SAFEKEPT_AGREEMENT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_OPINION, MasterBrowserComponents.PARTY_OPINION.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_EVIDENCE, MasterBrowserComponents.PARTY_EVIDENCE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_PROCESS_AGENT, MasterBrowserComponents.PARTY_PROCESS_AGENT.getColumnId());
    // These are the status companions of the five PARTY_ items above, in matching order. A
    // component defined in MasterBrowserComponents but not inserted here still counts toward
    // getCount, yet it is absent from the collection. A new item therefore needs both its item
    // line and its status line.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_OTHER_CREDIT_SUPPORT_STATUS, MasterBrowserComponents.PARTY_OTHER_CREDIT_SUPPORT_STATUS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_SAFEKEPT_AGREEMENT_STATUS, MasterBrowserComponents.PARTY_SAFEKEPT_AGREEMENT_STATUS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_OPINION_STATUS, MasterBrowserComponents.PARTY_OPINION_STATUS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_EVIDENCE_STATUS, MasterBrowserComponents.PARTY_EVIDENCE_STATUS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_PROCESS_AGENT_STATUS, MasterBrowserComponents.PARTY_PROCESS_AGENT_STATUS.getColumnId());
    // The C_P_ run mirrors the PARTY_ run above, item for item and in the same order, so
    // C_P_OPINION sits where PARTY_OPINION does. The mirrored order makes a missing counterpart
    // easy to spot.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_OTHER_CREDIT_SUPPORT, MasterBrowserComponents.C_P_OTHER_CREDIT_SUPPORT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_SAFEKEPT_AGREEMENT, MasterBrowserComponents.C_P_SAFEKEPT_AGREEMENT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_OPINION, MasterBrowserComponents.C_P_OPINION.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_EVIDENCE, MasterBrowserComponents.C_P_EVIDENCE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_PROCESS_AGENT, MasterBrowserComponents.C_P_PROCESS_AGENT.getColumnId());
    // These are the statuses for the C_P_ items above, again five lines after their items. Each
    // position still comes only from that line's own getColumnId.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_OTHER_CREDIT_SUPPORT_STATUS, MasterBrowserComponents.C_P_OTHER_CREDIT_SUPPORT_STATUS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_SAFEKEPT_AGREEMENT_STATUS, MasterBrowserComponents.C_P_SAFEKEPT_AGREEMENT_STATUS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_OPINION_STATUS, MasterBrowserComponents.C_P_OPINION_STATUS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_EVIDENCE_STATUS, MasterBrowserComponents.C_P_EVIDENCE_STATUS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_PROCESS_AGENT_STATUS, MasterBrowserComponents.C_P_PROCESS_AGENT_STATUS.getColumnId());
    // Guarantee columns come as triples of item, status and guarantor, PARTY_ first and C_P_
    // second. This differs from the items-then-statuses blocks above.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_GUARANTEE, MasterBrowserComponents.PARTY_GUARANTEE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_GUARANTEE_STATUS, MasterBrowserComponents.PARTY_GUARANTEE_STATUS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_GUARANTOR, MasterBrowserComponents.PARTY_GUARANTOR.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_GUARANTEE, MasterBrowserComponents.C_P_GUARANTEE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_GUARANTEE_STATUS, MasterBrowserComponents.C_P_GUARANTEE_STATUS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_GUARANTOR, MasterBrowserComponents.C_P_GUARANTOR.getColumnId());
    // Financial columns follow the same PARTY_-then-C_P_ triple pattern: the item, its frequency
    // and its entity.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_FINANCIAL, MasterBrowserComponents.PARTY_FINANCIAL.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_FINANCIAL_FREQUENCY, MasterBrowserComponents.PARTY_FINANCIAL_FREQUENCY.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_FINANCIAL_ENTITY, MasterBrowserComponents.PARTY_FINANCIAL_ENTITY.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_FINANCIAL, MasterBrowserComponents.C_P_FINANCIAL.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_FINANCIAL_FREQUENCY, MasterBrowserComponents.C_P_FINANCIAL_FREQUENCY.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_FINANCIAL_ENTITY, MasterBrowserComponents.C_P_FINANCIAL_ENTITY.getColumnId());
    // Five PARTY_ columns cover specified entities, transactions and indebtedness plus two
    // thresholds. They are mirrored by the five C_P_ lines that follow, in identical order.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_SPECIFIED_ENTITIES, MasterBrowserComponents.PARTY_SPECIFIED_ENTITIES.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_SPECIFIED_TRANSACTIONS, MasterBrowserComponents.PARTY_SPECIFIED_TRANSACTIONS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_SPECIFIED_INDEBTEDNESS, MasterBrowserComponents.PARTY_SPECIFIED_INDEBTEDNESS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_TRANSACTION_THRESHOLD, MasterBrowserComponents.PARTY_TRANSACTION_THRESHOLD.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_BORROWING_THRESHOLD, MasterBrowserComponents.PARTY_BORROWING_THRESHOLD.getColumnId());
    // These are the C_P_ counterparts of the five lines above, in the same order. Because of the
    // mirroring, SPECIFIED_INDEBTEDNESS is third in both runs.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_SPECIFIED_ENTITIES, MasterBrowserComponents.C_P_SPECIFIED_ENTITIES.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_SPECIFIED_TRANSACTIONS, MasterBrowserComponents.C_P_SPECIFIED_TRANSACTIONS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_SPECIFIED_INDEBTEDNESS, MasterBrowserComponents.C_P_SPECIFIED_INDEBTEDNESS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_TRANSACTION_THRESHOLD, MasterBrowserComponents.C_P_TRANSACTION_THRESHOLD.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_BORROWING_THRESHOLD, MasterBrowserComponents.C_P_BORROWING_THRESHOLD.getColumnId());
    // Credit event, event type and setoff each come as a PARTY_ line followed by a C_P_ line.
    // TERMINATION_METHOD carries neither prefix, so it appears once, between the first two pairs.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_CREDIT_EVENT, MasterBrowserComponents.PARTY_CREDIT_EVENT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_CREDIT_EVENT, MasterBrowserComponents.C_P_CREDIT_EVENT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.TERMINATION_METHOD, MasterBrowserComponents.TERMINATION_METHOD.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_EVENT_TYPE, MasterBrowserComponents.PARTY_EVENT_TYPE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_EVENT_TYPE, MasterBrowserComponents.C_P_EVENT_TYPE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_SETOFF, MasterBrowserComponents.PARTY_SETOFF.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_SETOFF, MasterBrowserComponents.C_P_SETOFF.getColumnId());
    // C_P_DOWNGRADE_TERMINATION has no PARTY_ partner in this block, while an unprefixed
    // DOWNGRADE_TERMINATION is registered later as a separate constant with its own id. Most of
    // the lines that follow carry neither prefix.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_DOWNGRADE_TERMINATION, MasterBrowserComponents.C_P_DOWNGRADE_TERMINATION.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.NOTICE_OF_PMT_DATE_CHANGE, MasterBrowserComponents.NOTICE_OF_PMT_DATE_CHANGE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.ADDITIONAL_TERMINATION_EVENTS, MasterBrowserComponents.ADDITIONAL_TERMINATION_EVENTS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.AUDIT_REPORT_INTERVAL_CHANGE, MasterBrowserComponents.AUDIT_REPORT_INTERVAL_CHANGE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.UNMODIFIED_SETOFF_CLAUSE, MasterBrowserComponents.UNMODIFIED_SETOFF_CLAUSE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.NOTICE_OF_S_O_P_CHANGE, MasterBrowserComponents.NOTICE_OF_S_O_P_CHANGE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.UNMODIFIED_CONSENT_TO_SALE, MasterBrowserComponents.UNMODIFIED_CONSENT_TO_SALE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.NOTICE_OF_VALUATION_CHANGE, MasterBrowserComponents.NOTICE_OF_VALUATION_CHANGE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.ADDITIONAL_CERTIFICATIONS, MasterBrowserComponents.ADDITIONAL_CERTIFICATIONS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.ADDL_C_P_TERMINATION_EVENTS, MasterBrowserComponents.ADDL_C_P_TERMINATION_EVENTS.getColumnId());
    // S_A_TYPE opens a run that ends with the S_A_LAST_MODIFIED pair. That pair is distinct from
    // the M_A_ pair registered earlier, and each of those four components has its own column id.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.S_A_TYPE, MasterBrowserComponents.S_A_TYPE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.COUNTER_PARTY_BRANCH, MasterBrowserComponents.COUNTER_PARTY_BRANCH.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PLEDGOR, MasterBrowserComponents.PLEDGOR.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.SECURITY_AGREEMENT_STATUS, MasterBrowserComponents.SECURITY_AGREEMENT_STATUS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.SECURITY_AGREEMENT_DATE, MasterBrowserComponents.SECURITY_AGREEMENT_DATE.getColumnId());
    // The lines from COVER_PRIOR_TRADES through SECURITY_AMOUNT_DERIVATION carry no PARTY_ or C_P_
    // prefix. Each is a single line with no twin to keep in step.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.COVER_PRIOR_TRADES, MasterBrowserComponents.COVER_PRIOR_TRADES.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.SPECIFICATION, MasterBrowserComponents.SPECIFICATION.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.CALENDARS, MasterBrowserComponents.CALENDARS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.MANDATORY_MARK_FREQUENCY, MasterBrowserComponents.MANDATORY_MARK_FREQUENCY.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.MANDATORY_MARK_EFFECTIVE_DATE, MasterBrowserComponents.MANDATORY_MARK_EFFECTIVE_DATE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.CUSTODIAN_REQUIRED, MasterBrowserComponents.CUSTODIAN_REQUIRED.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.MARK_TO_MARKET_AGENT, MasterBrowserComponents.MARK_TO_MARKET_AGENT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.TERMINATION_TIMING, MasterBrowserComponents.TERMINATION_TIMING.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.POTENTIAL_LEGAL_RISK, MasterBrowserComponents.POTENTIAL_LEGAL_RISK.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.SECURITY_AMOUNT_DERIVATION, MasterBrowserComponents.SECURITY_AMOUNT_DERIVATION.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.DISPUTE_MECHANISM, MasterBrowserComponents.DISPUTE_MECHANISM.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.S_A_LAST_MODIFIED, MasterBrowserComponents.S_A_LAST_MODIFIED.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.S_A_LAST_MODIFIED_TIME_ZONE, MasterBrowserComponents.S_A_LAST_MODIFIED_TIME_ZONE.getColumnId());
    // I_A basis and notional percentage come as a PARTY_ pair and then a C_P_ pair. This
    // two-column pattern differs from the three-column groups further down.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_I_A_BASIS, MasterBrowserComponents.PARTY_I_A_BASIS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_I_A_NOTIONAL_PERCENTAGE, MasterBrowserComponents.PARTY_I_A_NOTIONAL_PERCENTAGE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_I_A_BASIS, MasterBrowserComponents.C_P_I_A_BASIS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_I_A_NOTIONAL_PERCENTAGE, MasterBrowserComponents.C_P_I_A_NOTIONAL_PERCENTAGE.getColumnId());
    // Rated entity and rating agency appear as a PARTY_ pair followed by a C_P_ pair, in the same
    // order on both.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_RATED_ENTITY, MasterBrowserComponents.PARTY_RATED_ENTITY.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_RATING_AGENCY, MasterBrowserComponents.PARTY_RATING_AGENCY.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_RATED_ENTITY, MasterBrowserComponents.C_P_RATED_ENTITY.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_RATING_AGENCY, MasterBrowserComponents.C_P_RATING_AGENCY.getColumnId());
    // Threshold, minimum call and minimum return each come as a triple of basis, amount and
    // SPLIT_RTG_TRTMT, PARTY_ triple first and C_P_ triple second. The three groups take eighteen
    // lines, six per group.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_THRESHOLD_BASIS, MasterBrowserComponents.PARTY_THRESHOLD_BASIS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_THRESHOLD_AMOUNT, MasterBrowserComponents.PARTY_THRESHOLD_AMOUNT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_THRESHOLD_SPLIT_RTG_TRTMT, MasterBrowserComponents.PARTY_THRESHOLD_SPLIT_RTG_TRTMT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_THRESHOLD_BASIS, MasterBrowserComponents.C_P_THRESHOLD_BASIS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_THRESHOLD_AMOUNT, MasterBrowserComponents.C_P_THRESHOLD_AMOUNT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_THRESHOLD_SPLIT_RTG_TRTMT, MasterBrowserComponents.C_P_THRESHOLD_SPLIT_RTG_TRTMT.getColumnId());
    // Minimum call triples keep the same basis, amount and SPLIT_RTG_TRTMT order as the threshold
    // group above.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_MIN_CALL_BASIS, MasterBrowserComponents.PARTY_MIN_CALL_BASIS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_MIN_CALL_AMOUNT, MasterBrowserComponents.PARTY_MIN_CALL_AMOUNT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_MIN_CALL_SPLIT_RTG_TRTMT, MasterBrowserComponents.PARTY_MIN_CALL_SPLIT_RTG_TRTMT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_MIN_CALL_BASIS, MasterBrowserComponents.C_P_MIN_CALL_BASIS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_MIN_CALL_AMOUNT, MasterBrowserComponents.C_P_MIN_CALL_AMOUNT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_MIN_CALL_SPLIT_RTG_TRTMT, MasterBrowserComponents.C_P_MIN_CALL_SPLIT_RTG_TRTMT.getColumnId());
    // Minimum return triples close this section. As before, each line takes its position only from
    // its own getColumnId.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_MIN_RETURN_BASIS, MasterBrowserComponents.PARTY_MIN_RETURN_BASIS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_MIN_RETURN_AMOUNT, MasterBrowserComponents.PARTY_MIN_RETURN_AMOUNT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_MIN_RETURN_SPLIT_RTG_TRTMT, MasterBrowserComponents.PARTY_MIN_RETURN_SPLIT_RTG_TRTMT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_MIN_RETURN_BASIS, MasterBrowserComponents.C_P_MIN_RETURN_BASIS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_MIN_RETURN_AMOUNT, MasterBrowserComponents.C_P_MIN_RETURN_AMOUNT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_MIN_RETURN_SPLIT_RTG_TRTMT, MasterBrowserComponents.C_P_MIN_RETURN_SPLIT_RTG_TRTMT.getColumnId());
    // I_G_P columns run six per prefix: basis, notional percentage, amount, trigger level,
    // delivery trigger and return trigger. The PARTY_ six come first, and the C_P_ six start on
    // the seventh line.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_I_G_P_BASIS, MasterBrowserComponents.PARTY_I_G_P_BASIS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_I_G_P_NOTIONAL_PERCENTAGE, MasterBrowserComponents.PARTY_I_G_P_NOTIONAL_PERCENTAGE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_I_G_P_AMOUNT, MasterBrowserComponents.PARTY_I_G_P_AMOUNT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_TRIGGER_LEVEL, MasterBrowserComponents.PARTY_TRIGGER_LEVEL.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_DELIVERY_TRIGGER, MasterBrowserComponents.PARTY_DELIVERY_TRIGGER.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_RETURN_TRIGGER, MasterBrowserComponents.PARTY_RETURN_TRIGGER.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_I_G_P_BASIS, MasterBrowserComponents.C_P_I_G_P_BASIS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_I_G_P_NOTIONAL_PERCENTAGE, MasterBrowserComponents.C_P_I_G_P_NOTIONAL_PERCENTAGE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_I_G_P_AMOUNT, MasterBrowserComponents.C_P_I_G_P_AMOUNT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_TRIGGER_LEVEL, MasterBrowserComponents.C_P_TRIGGER_LEVEL.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_DELIVERY_TRIGGER, MasterBrowserComponents.C_P_DELIVERY_TRIGGER.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.C_P_RETURN_TRIGGER, MasterBrowserComponents.C_P_RETURN_TRIGGER.getColumnId());
    // Rounding direction, numerator and denominator are three separate components, each with its
    // own id. This block only registers them and does not relate numerator to denominator.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.COLLATERAL_ROUNDING_DIRECTION, MasterBrowserComponents.COLLATERAL_ROUNDING_DIRECTION.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.COLLATERAL_ROUNDING_NUMERATOR, MasterBrowserComponents.COLLATERAL_ROUNDING_NUMERATOR.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.COLLATERAL_ROUNDING_DENOMINATOR, MasterBrowserComponents.COLLATERAL_ROUNDING_DENOMINATOR.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.COLLATERAL_CALCULATION_AGENT, MasterBrowserComponents.COLLATERAL_CALCULATION_AGENT.getColumnId());
    // These interest and collateral timing columns carry no PARTY_ or C_P_ prefix, so each appears
    // once.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.INTEREST_RESET_FREQUENCY, MasterBrowserComponents.INTEREST_RESET_FREQUENCY.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.INTEREST_PAYMENT_EFFECTIVE_DATE, MasterBrowserComponents.INTEREST_PAYMENT_EFFECTIVE_DATE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.INTEREST_COMPOUNDING, MasterBrowserComponents.INTEREST_COMPOUNDING.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.COLLATERAL_SECURITIES_TERM, MasterBrowserComponents.COLLATERAL_SECURITIES_TERM.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.COLLATERAL_CALL_DEADLINE, MasterBrowserComponents.COLLATERAL_CALL_DEADLINE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.COLLATERAL_VALUATION_FREQUENCY, MasterBrowserComponents.COLLATERAL_VALUATION_FREQUENCY.getColumnId());
    // The four CASH_COLLATERAL_ lines and the two BANKING_DAYS lines are separate components.
    // CASH_DELIVERY_BANKING_DAYS and SECURITIES_DELIVERY_BANKING_DAYS each need their own line to
    // be present.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.CASH_COLLATERAL_INTEREST_INDEX, MasterBrowserComponents.CASH_COLLATERAL_INTEREST_INDEX.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.CASH_COLLATERAL_INTEREST_SPREAD, MasterBrowserComponents.CASH_COLLATERAL_INTEREST_SPREAD.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.CASH_COLLATERAL_INDEX_TIME, MasterBrowserComponents.CASH_COLLATERAL_INDEX_TIME.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.CASH_COLLATERAL_DEL_DEADLINE, MasterBrowserComponents.CASH_COLLATERAL_DEL_DEADLINE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.CASH_DELIVERY_BANKING_DAYS, MasterBrowserComponents.CASH_DELIVERY_BANKING_DAYS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.SECURITIES_DELIVERY_BANKING_DAYS, MasterBrowserComponents.SECURITIES_DELIVERY_BANKING_DAYS.getColumnId());
    // Removing any line here leaves getCount unchanged, because that figure comes from
    // MasterBrowserComponents and not from how many insertions this block performs.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.ACCEPTABLE_COLLATERAL, MasterBrowserComponents.ACCEPTABLE_COLLATERAL.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.REUSE_RIGHT, MasterBrowserComponents.REUSE_RIGHT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.COVERAGE, MasterBrowserComponents.COVERAGE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PAYMENT_FREQUENCY, MasterBrowserComponents.PAYMENT_FREQUENCY.getColumnId());
    // HISTORY_I_D and AGREEMENT_I_D further down are distinct constants, each registered at its
    // own id.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.HISTORY_I_D, MasterBrowserComponents.HISTORY_I_D.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.LIVE_TRADES, MasterBrowserComponents.LIVE_TRADES.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PROFESSIONAL_ENTITY, MasterBrowserComponents.PROFESSIONAL_ENTITY.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.AUTO_LINK_INDICATOR, MasterBrowserComponents.AUTO_LINK_INDICATOR.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.NEGOTIATION_START_DATE, MasterBrowserComponents.NEGOTIATION_START_DATE.getColumnId());
    // These provision and addendum flags mostly carry no PARTY_ or C_P_ prefix. F_X_PROVISION here
    // and F_X_O_PROVISION below are separate components with separate ids.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.F_X_PROVISION, MasterBrowserComponents.F_X_PROVISION.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.ESCROW_PROVISION, MasterBrowserComponents.ESCROW_PROVISION.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PRECIOUS_METALS_ADDENDUM, MasterBrowserComponents.PRECIOUS_METALS_ADDENDUM.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.F_R_A_PROVISION, MasterBrowserComponents.F_R_A_PROVISION.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.BAD_BRANCH_PROVISION, MasterBrowserComponents.BAD_BRANCH_PROVISION.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.AUTO_EARLY_TERMINATION, MasterBrowserComponents.AUTO_EARLY_TERMINATION.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.F_D_I_C_I_A, MasterBrowserComponents.F_D_I_C_I_A.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARENT_JURISDICTION, MasterBrowserComponents.PARENT_JURISDICTION.getColumnId());
    // PARTY_MULTIBRANCH is a different constant from the unprefixed MULTIBRANCH registered near
    // the top. Both lines are needed for both columns to be in the collection.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_MULTIBRANCH, MasterBrowserComponents.PARTY_MULTIBRANCH.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.P_B_G_INDICATOR, MasterBrowserComponents.P_B_G_INDICATOR.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.TEN_A_APPLIES, MasterBrowserComponents.TEN_A_APPLIES.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.TEN_D_APPLIES, MasterBrowserComponents.TEN_D_APPLIES.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.DOWNGRADE_TERMINATION, MasterBrowserComponents.DOWNGRADE_TERMINATION.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.SIGNED_PENDING_CLOSING_DOCS, MasterBrowserComponents.SIGNED_PENDING_CLOSING_DOCS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PARTY_BRANCH, MasterBrowserComponents.PARTY_BRANCH.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.AGREEMENT_I_D, MasterBrowserComponents.AGREEMENT_I_D.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.DRAFT_OUT_DATE, MasterBrowserComponents.DRAFT_OUT_DATE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.EXPENSE_CODE, MasterBrowserComponents.EXPENSE_CODE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.ENTITLEMENT_GROUP, MasterBrowserComponents.ENTITLEMENT_GROUP.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.F_X_O_PROVISION, MasterBrowserComponents.F_X_O_PROVISION.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.DERIVS_PROVISION, MasterBrowserComponents.DERIVS_PROVISION.getColumnId());
    // PRIORITY and PRODUCT_AREA have AMENDMENT_ versions a few lines below. AMENDMENT_PRIORITY and
    // AMENDMENT_PRODUCT_AREA are separate columns with their own ids.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PRIORITY, MasterBrowserComponents.PRIORITY.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PRODUCT_AREA, MasterBrowserComponents.PRODUCT_AREA.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.AMENDMENT_DATE, MasterBrowserComponents.AMENDMENT_DATE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.NEGOTIATOR, MasterBrowserComponents.NEGOTIATOR.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.TYPE, MasterBrowserComponents.TYPE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.AMENDMENT_STATUS, MasterBrowserComponents.AMENDMENT_STATUS.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.AMENDMENT_PRIORITY, MasterBrowserComponents.AMENDMENT_PRIORITY.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.DESCRIPTION, MasterBrowserComponents.DESCRIPTION.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.AMENDMENT_PRODUCT_AREA, MasterBrowserComponents.AMENDMENT_PRODUCT_AREA.getColumnId());
    // Four last-modified columns each precede a _T_Z companion, eight lines in all. The earlier
    // M_A_ and S_A_ pairs spell that companion _TIME_ZONE instead, so searches for one spelling
    // miss the other.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.MA_STATUS_LAST_MODIFIED, MasterBrowserComponents.MA_STATUS_LAST_MODIFIED.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.MA_STATUS_LAST_MODIFIED_T_Z, MasterBrowserComponents.MA_STATUS_LAST_MODIFIED_T_Z.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.SA_STATUS_LAST_MODIFIED, MasterBrowserComponents.SA_STATUS_LAST_MODIFIED.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.SA_STATUS_LAST_MODIFIED_T_Z, MasterBrowserComponents.SA_STATUS_LAST_MODIFIED_T_Z.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.P_S_E_MARGIN_LAST_MODIFIED, MasterBrowserComponents.P_S_E_MARGIN_LAST_MODIFIED.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.P_S_E_MARGIN_LAST_MODIFIED_T_Z, MasterBrowserComponents.P_S_E_MARGIN_LAST_MODIFIED_T_Z.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.CLOSE_OUT_NETTING_LAST_MODIFIED, MasterBrowserComponents.CLOSE_OUT_NETTING_LAST_MODIFIED.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.CLOSE_OUT_NETTING_LAST_MODIFIED_T_Z, MasterBrowserComponents.CLOSE_OUT_NETTING_LAST_MODIFIED_T_Z.getColumnId());
    // None of the remaining lines carries a PARTY_ or C_P_ prefix. Nothing in this class changes
    // the collection after the block ends.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.P_S_E_MARGIN_REDUCTION, MasterBrowserComponents.P_S_E_MARGIN_REDUCTION.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.PRIMARY_CONTACT, MasterBrowserComponents.PRIMARY_CONTACT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.SECONDARY_CONTACT, MasterBrowserComponents.SECONDARY_CONTACT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.COUNTER_PARTY_G_F_C_I_D, MasterBrowserComponents.COUNTER_PARTY_G_F_C_I_D.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.SEND_TO_CREDIT, MasterBrowserComponents.SEND_TO_CREDIT.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.CLOSEOUT_NETTING_ENFORCABILITY, MasterBrowserComponents.CLOSEOUT_NETTING_ENFORCABILITY.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.ENTRY_DATE, MasterBrowserComponents.ENTRY_DATE.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.INCLUDE_ALL_BRANCHES, MasterBrowserComponents.INCLUDE_ALL_BRANCHES.getColumnId());
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.UMBRELLA_AGREEMENT, MasterBrowserComponents.UMBRELLA_AGREEMENT.getColumnId());
    // This is the last insertion. Because MASTER_BROWSER_DEFINITION is declared after the block,
    // the singleton is built only once every component above has been inserted.
    MASTER_BROWSER_COLLECTION.insertElementAt(MasterBrowserComponents.W_T_S_TICKET_NUMBER, MasterBrowserComponents.W_T_S_TICKET_NUMBER.getColumnId());
    
  }

  /**
   * This declaration must stay below the static block. Static initialization runs in textual
   * order, so moving it above would make the constructor pass MASTER_BROWSER_COLLECTION while that
   * field still held its initial null.
   */
  public final static MasterBrowserDefinition MASTER_BROWSER_DEFINITION = new MasterBrowserDefinition();
  /**
   * The constructor is private, so the public constant is the only way to obtain a definition. The
   * static collection itself is passed upward, not a copy, so every instance built here would
   * share that one collection.
   */
  private MasterBrowserDefinition() {
    super(MASTER_BROWSER_COLLECTION);
  }
  
  /**
   * The name is a fixed literal, not derived from the class or any component, so renaming the
   * class leaves the table name unchanged.
   */
  public String getTableName() {
    return "MasterBrowser";
  }

  /**
   * This delegates to MasterBrowserComponents.getCount, the same figure used to construct the
   * collection, so the count follows the component set rather than the number of insertions.
   */
  public int getCount() {
    return MasterBrowserComponents.getCount();
  }
  /**
   * This is a fixed literal rather than a value from getClass, so it must be edited by hand if the
   * class is renamed.
   */
  public String getClassName() {
    return "MasterBrowserDefinition";
  }

  /**
   * A new MasterBrowserDataObject is built on every call and nothing here caches it, so each
   * caller gets its own object.
   */
  public AbstractDataObject getDataObject() {
    return new MasterBrowserDataObject();
  }

}
