/*
 * Builds a fixed catalogue of column descriptors for the MasterBrowser table as static constants
 * of a final class. The constructor is private, and this class creates only the constants listed
 * below. Each constant passes AbstractComponent its column name, a key flag, a nullable flag, a
 * sample value of the column's value class, a property name, an iterable flag and a data
 * definition, plus a sequence number taken from the static counter fCOUNT. Java runs static
 * initializers in textual order, so the counter must come before the constants, and each
 * constant's number equals its zero-based position in the list. getCount reports how many
 * constants have been built, and getTableName picks between the fixed table name and the one the
 * data definition holds.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AutomaticTerminationEnumeration;
import com.ralbenia.oasys.util.primitive.ContingentIndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.CreditSupportEnumeration;
import com.ralbenia.oasys.util.primitive.DirectionEnumeration;
import com.ralbenia.oasys.util.primitive.DocumentationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.MasterAgreementStatusEnumeration;
import com.ralbenia.oasys.util.primitive.NAIndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SpecificationEnumeration;
import com.ralbenia.oasys.util.primitive.SplitRatingTreatmentEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

import java.sql.Timestamp;

/**
 * <pre>
 *   Object class representing components for the MasterBrowser resource.
 * </pre>
 */

public final class MasterBrowserComponents extends AbstractComponent {

    /**
     * Shared sequence counter. The constructor reads it and then increments it once per constant.
     * It must stay declared above every constant. If its "= 0" initializer ran after them, static
     * initialization would reset it to zero after all the numbers were handed out, and getCount
     * would then report 0 instead of the real total.
     */
    private static int fCOUNT = 0;
    /**
     * Table name that getTableName returns for any component that is not composite. It is also the
     * one place to change if the table is renamed, because no constant repeats this text.
     */
    public static final String TABLENAME = "MasterBrowser";

    /**
     * Returns the number of constants built so far, which is the next sequence number that would
     * be handed out. The constructor is private and each constant is built once during class
     * initialization, so once the class is loaded this returns 215: SHELF as 0 through
     * W_T_S_TICKET_NUMBER as 214.
     */
    public static int getCount() {
        return fCOUNT;
    }

    /**
     * Only way to create an instance. The post-increment passes the current counter value and then
     * bumps it, so the first constant, SHELF, gets 0 and leaves fCOUNT at 1, MNEMONIC then gets 1,
     * and so on. The JVM runs class initialization once under its own lock, so these increments
     * happen in a single pass. Inserting a constant anywhere except the end shifts the number of
     * every constant after it.
     */
    private MasterBrowserComponents(String name, boolean iskey, boolean nullable, Object type, String property, boolean iterable, AbstractDataDefinition dataDefinition) {
        super(fCOUNT++, name, iskey, nullable, type, property, iterable, dataDefinition);
    }

   /**
    * Resolves which table a component's column belongs to. A plain component reports this class's
    * fixed name. A composite one defers to its data definition, which lets a composite component
    * point at a different table.
    */
   public String getTableName() {
        // The composite test comes from AbstractComponent. Only its outcome is used here, to
        // choose between the two returns.
        if ( ! isComposite() ) {
            return TABLENAME;
        } else {
            // Reached only for composite components, and it calls getTableName on whatever
            // getDataDefinition returns. Each constant in this class passes null as its data
            // definition, so a change that makes one of them composite must also give it a
            // definition, or this call has nothing to dereference.
            return getDataDefinition().getTableName();
        }
   }

    /* Components */

    public static final MasterBrowserComponents SHELF = new MasterBrowserComponents(
            "Shelf", true, false, new java.lang.String(), "Shelf", false, null);
    /**
     * Ordinal 1, the second of the three constants built with iskey true and nullable false. SHELF
     * at ordinal 0 and EXTENSION at ordinal 2 are the other two. Every other constant in this
     * class passes false for the key flag, so these three are the only key components here.
     */
    public static final MasterBrowserComponents MNEMONIC = new MasterBrowserComponents(
            "Mnemonic", true, false, new java.lang.String(), "Mnemonic", false, null);
    /**
     * Ordinal 2 and the last key component. Once it is built, fCOUNT stands at 3. Keeping the
     * three key columns at the head of the list keeps their numbers at 0, 1 and 2 regardless of
     * what is added later at the end.
     */
    public static final MasterBrowserComponents EXTENSION = new MasterBrowserComponents(
            "Extension", true, false, new java.lang.String(), "Extension", false, null);
    /**
     * Ordinal 3 and the first non-key component. From here to the end, every constant passes iskey
     * false and nullable true, and every constant in the class passes iterable false and a null
     * data definition.
     */
    public static final MasterBrowserComponents MASTER_AGREEMENT = new MasterBrowserComponents(
            "MasterAgreement", false, true, new java.lang.String(), "MasterAgreement", false, null);
    /**
     * Ordinal 4. Name and property are the same text here, as they are for each constant in this
     * list. Editing one string without the other makes the column name and the property name
     * differ for this component only.
     */
    public static final MasterBrowserComponents COUNTER_PARTY_NAME = new MasterBrowserComponents(
            "CounterPartyName", false, true, new java.lang.String(), "CounterPartyName", false, null);
    public static final MasterBrowserComponents SECONDARY_NAME = new MasterBrowserComponents(
            "SecondaryName", false, true, new java.lang.String(), "SecondaryName", false, null);
    public static final MasterBrowserComponents PARTY_LEGAL_ENTITY = new MasterBrowserComponents(
            "PartyLegalEntity", false, true, new java.lang.String(), "PartyLegalEntity", false, null);
    /**
     * Ordinal 7 and the first date-valued column. Its sample value is an OTCDate built by the
     * no-argument constructor. The same kind of sample is used at ordinals 90, 94's effective-date
     * partner at 95, 147, 166, 183, 190 and 211.
     */
    public static final MasterBrowserComponents MASTER_AGREEMENT_DATE = new MasterBrowserComponents(
            "MasterAgreementDate", false, true, new OTCDate(), "MasterAgreementDate", false, null);
    public static final MasterBrowserComponents FILE_NUMBER = new MasterBrowserComponents(
            "FileNumber", false, true, new java.lang.String(), "FileNumber", false, null);
    public static final MasterBrowserComponents PARTY_ASSOCIATE = new MasterBrowserComponents(
            "PartyAssociate", false, true, new java.lang.String(), "PartyAssociate", false, null);
    /**
     * Ordinal 10. Enumeration-typed columns get a sample built from that enumeration's UNDEFINED
     * constant, so the sample carries no real status. The same enumeration class backs
     * AMENDMENT_STATUS at ordinal 193.
     */
    public static final MasterBrowserComponents MASTER_AGREEMENT_STATUS = new MasterBrowserComponents(
            "MasterAgreementStatus", false, true, new MasterAgreementStatusEnumeration(MasterAgreementStatusEnumeration.UNDEFINED), "MasterAgreementStatus", false, null);
    public static final MasterBrowserComponents GOVERNING_LAW = new MasterBrowserComponents(
            "GoverningLaw", false, true, new java.lang.String(), "GoverningLaw", false, null);
    public static final MasterBrowserComponents ENTITY = new MasterBrowserComponents(
            "Entity", false, true, new java.lang.String(), "Entity", false, null);
    public static final MasterBrowserComponents BUSINESS_TYPE = new MasterBrowserComponents(
            "BusinessType", false, true, new java.lang.String(), "BusinessType", false, null);
    public static final MasterBrowserComponents AGENT = new MasterBrowserComponents(
            "Agent", false, true, new java.lang.String(), "Agent", false, null);
    public static final MasterBrowserComponents INCORPORATED_COUNTRY = new MasterBrowserComponents(
            "IncorporatedCountry", false, true, new java.lang.String(), "IncorporatedCountry", false, null);
    public static final MasterBrowserComponents INCORPORATED_STATE = new MasterBrowserComponents(
            "IncorporatedState", false, true, new java.lang.String(), "IncorporatedState", false, null);
    /**
     * Ordinal 17. IndicatorEnumeration built from UNDEFINED is the most common sample class among
     * these constants. PARTY_MULTIBRANCH at ordinal 175 reuses it as a separate column with its
     * own name.
     */
    public static final MasterBrowserComponents MULTIBRANCH = new MasterBrowserComponents(
            "Multibranch", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "Multibranch", false, null);
    /**
     * Ordinal 18. NAIndicatorEnumeration is a different class from IndicatorEnumeration, so this
     * column's sample has a different runtime class than the indicator columns around it.
     * OPTION_ADDENDUM at ordinal 19 uses it too.
     */
    public static final MasterBrowserComponents CAP_FLOOR_ADDENDUM = new MasterBrowserComponents(
            "CapFloorAddendum", false, true, new NAIndicatorEnumeration(NAIndicatorEnumeration.UNDEFINED), "CapFloorAddendum", false, null);
    public static final MasterBrowserComponents OPTION_ADDENDUM = new MasterBrowserComponents(
            "OptionAddendum", false, true, new NAIndicatorEnumeration(NAIndicatorEnumeration.UNDEFINED), "OptionAddendum", false, null);
    public static final MasterBrowserComponents TRIGGER_EVENT = new MasterBrowserComponents(
            "TriggerEvent", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "TriggerEvent", false, null);
    public static final MasterBrowserComponents NETTING = new MasterBrowserComponents(
            "Netting", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "Netting", false, null);
    /**
     * Ordinal 22, a plain text column whose sample is a new empty String.
     */
    public static final MasterBrowserComponents CALCULATION_AGENT = new MasterBrowserComponents(
            "CalculationAgent", false, true, new java.lang.String(), "CalculationAgent", false, null);
    public static final MasterBrowserComponents ADDITIONAL_REPRESENTATIONS = new MasterBrowserComponents(
            "AdditionalRepresentations", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "AdditionalRepresentations", false, null);
    /**
     * Ordinal 24. The timestamp sample is built from 0 milliseconds, the epoch instant, so it has
     * the right class without standing for a real modification time. The next constant keeps the
     * zone as a separate text column.
     */
    public static final MasterBrowserComponents M_A_LAST_MODIFIED = new MasterBrowserComponents(
            "MALastModified", false, true, new Timestamp(0L), "MALastModified", false, null);
    /**
     * Ordinal 25, the zone text that pairs with the timestamp at ordinal 24. The same
     * timestamp-then-zone pairing recurs at ordinals 102 and 103, 197 and 198, 199 and 200, 201
     * and 202, and 203 and 204.
     */
    public static final MasterBrowserComponents M_A_LAST_MODIFIED_TIME_ZONE = new MasterBrowserComponents(
            "MALastModifiedTimeZone", false, true, new java.lang.String(), "MALastModifiedTimeZone", false, null);
    public static final MasterBrowserComponents BRANCH = new MasterBrowserComponents(
            "Branch", false, true, new java.lang.String(), "Branch", false, null);
    /**
     * Ordinal 27 opens a block of ten columns, ordinals 27 to 36. It runs one
     * CreditSupportEnumeration, three IndicatorEnumeration, one NAIndicatorEnumeration, then five
     * DocumentationStatusEnumeration samples. The block starting at ordinal 37 repeats exactly
     * that order of sample classes.
     */
    public static final MasterBrowserComponents PARTY_OTHER_CREDIT_SUPPORT = new MasterBrowserComponents(
            "PartyOtherCreditSupport", false, true, new CreditSupportEnumeration(CreditSupportEnumeration.UNDEFINED), "PartyOtherCreditSupport", false, null);
    public static final MasterBrowserComponents PARTY_SAFEKEPT_AGREEMENT = new MasterBrowserComponents(
            "PartySafekeptAgreement", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PartySafekeptAgreement", false, null);
    public static final MasterBrowserComponents PARTY_OPINION = new MasterBrowserComponents(
            "PartyOpinion", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PartyOpinion", false, null);
    public static final MasterBrowserComponents PARTY_EVIDENCE = new MasterBrowserComponents(
            "PartyEvidence", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PartyEvidence", false, null);
    /**
     * Ordinal 31, the only NAIndicatorEnumeration column in the first ten-column block. Its
     * counterpart in the second block is C_P_PROCESS_AGENT at ordinal 41, ten positions later.
     */
    public static final MasterBrowserComponents PARTY_PROCESS_AGENT = new MasterBrowserComponents(
            "PartyProcessAgent", false, true, new NAIndicatorEnumeration(NAIndicatorEnumeration.UNDEFINED), "PartyProcessAgent", false, null);
    /**
     * Ordinal 32, the first of five DocumentationStatusEnumeration columns, ordinals 32 to 36.
     * Each is built from UNDEFINED and follows the same order as the five columns at ordinals 27
     * to 31.
     */
    public static final MasterBrowserComponents PARTY_OTHER_CREDIT_SUPPORT_STATUS = new MasterBrowserComponents(
            "PartyOtherCreditSupportStatus", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "PartyOtherCreditSupportStatus", false, null);
    public static final MasterBrowserComponents PARTY_SAFEKEPT_AGREEMENT_STATUS = new MasterBrowserComponents(
            "PartySafekeptAgreementStatus", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "PartySafekeptAgreementStatus", false, null);
    public static final MasterBrowserComponents PARTY_OPINION_STATUS = new MasterBrowserComponents(
            "PartyOpinionStatus", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "PartyOpinionStatus", false, null);
    public static final MasterBrowserComponents PARTY_EVIDENCE_STATUS = new MasterBrowserComponents(
            "PartyEvidenceStatus", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "PartyEvidenceStatus", false, null);
    public static final MasterBrowserComponents PARTY_PROCESS_AGENT_STATUS = new MasterBrowserComponents(
            "PartyProcessAgentStatus", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "PartyProcessAgentStatus", false, null);
    /**
     * Ordinal 37 starts the second ten-column block, which ends at ordinal 46. Each column here
     * sits exactly ten ordinals after the column with the same sample class in the first block,
     * for example 27 and 37, or 36 and 46.
     */
    public static final MasterBrowserComponents C_P_OTHER_CREDIT_SUPPORT = new MasterBrowserComponents(
            "CPOtherCreditSupport", false, true, new CreditSupportEnumeration(CreditSupportEnumeration.UNDEFINED), "CPOtherCreditSupport", false, null);
    public static final MasterBrowserComponents C_P_SAFEKEPT_AGREEMENT = new MasterBrowserComponents(
            "CPSafekeptAgreement", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "CPSafekeptAgreement", false, null);
    public static final MasterBrowserComponents C_P_OPINION = new MasterBrowserComponents(
            "CPOpinion", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "CPOpinion", false, null);
    public static final MasterBrowserComponents C_P_EVIDENCE = new MasterBrowserComponents(
            "CPEvidence", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "CPEvidence", false, null);
    public static final MasterBrowserComponents C_P_PROCESS_AGENT = new MasterBrowserComponents(
            "CPProcessAgent", false, true, new NAIndicatorEnumeration(NAIndicatorEnumeration.UNDEFINED), "CPProcessAgent", false, null);
    /**
     * Ordinal 42, the first of the second block's five DocumentationStatusEnumeration columns. The
     * block ends at ordinal 46, after which fCOUNT is 47.
     */
    public static final MasterBrowserComponents C_P_OTHER_CREDIT_SUPPORT_STATUS = new MasterBrowserComponents(
            "CPOtherCreditSupportStatus", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "CPOtherCreditSupportStatus", false, null);
    public static final MasterBrowserComponents C_P_SAFEKEPT_AGREEMENT_STATUS = new MasterBrowserComponents(
            "CPSafekeptAgreementStatus", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "CPSafekeptAgreementStatus", false, null);
    public static final MasterBrowserComponents C_P_OPINION_STATUS = new MasterBrowserComponents(
            "CPOpinionStatus", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "CPOpinionStatus", false, null);
    public static final MasterBrowserComponents C_P_EVIDENCE_STATUS = new MasterBrowserComponents(
            "CPEvidenceStatus", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "CPEvidenceStatus", false, null);
    public static final MasterBrowserComponents C_P_PROCESS_AGENT_STATUS = new MasterBrowserComponents(
            "CPProcessAgentStatus", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "CPProcessAgentStatus", false, null);
    /**
     * Ordinal 47 begins six text columns, ordinals 47 to 52. All six take an empty String sample,
     * including the two whose names end in Status.
     */
    public static final MasterBrowserComponents PARTY_GUARANTEE = new MasterBrowserComponents(
            "PartyGuarantee", false, true, new java.lang.String(), "PartyGuarantee", false, null);
    public static final MasterBrowserComponents PARTY_GUARANTEE_STATUS = new MasterBrowserComponents(
            "PartyGuaranteeStatus", false, true, new java.lang.String(), "PartyGuaranteeStatus", false, null);
    public static final MasterBrowserComponents PARTY_GUARANTOR = new MasterBrowserComponents(
            "PartyGuarantor", false, true, new java.lang.String(), "PartyGuarantor", false, null);
    /**
     * Ordinal 50, the first of the last three text columns in that run. It repeats the names of
     * ordinals 47 to 49 with the C_P prefix, in the same order.
     */
    public static final MasterBrowserComponents C_P_GUARANTEE = new MasterBrowserComponents(
            "CPGuarantee", false, true, new java.lang.String(), "CPGuarantee", false, null);
    public static final MasterBrowserComponents C_P_GUARANTEE_STATUS = new MasterBrowserComponents(
            "CPGuaranteeStatus", false, true, new java.lang.String(), "CPGuaranteeStatus", false, null);
    public static final MasterBrowserComponents C_P_GUARANTOR = new MasterBrowserComponents(
            "CPGuarantor", false, true, new java.lang.String(), "CPGuarantor", false, null);
    /**
     * Ordinal 53 begins another six text columns, ordinals 53 to 58. They are laid out as three
     * unprefixed-Party names followed by the same three with the C_P prefix.
     */
    public static final MasterBrowserComponents PARTY_FINANCIAL = new MasterBrowserComponents(
            "PartyFinancial", false, true, new java.lang.String(), "PartyFinancial", false, null);
    public static final MasterBrowserComponents PARTY_FINANCIAL_FREQUENCY = new MasterBrowserComponents(
            "PartyFinancialFrequency", false, true, new java.lang.String(), "PartyFinancialFrequency", false, null);
    public static final MasterBrowserComponents PARTY_FINANCIAL_ENTITY = new MasterBrowserComponents(
            "PartyFinancialEntity", false, true, new java.lang.String(), "PartyFinancialEntity", false, null);
    public static final MasterBrowserComponents C_P_FINANCIAL = new MasterBrowserComponents(
            "CPFinancial", false, true, new java.lang.String(), "CPFinancial", false, null);
    public static final MasterBrowserComponents C_P_FINANCIAL_FREQUENCY = new MasterBrowserComponents(
            "CPFinancialFrequency", false, true, new java.lang.String(), "CPFinancialFrequency", false, null);
    public static final MasterBrowserComponents C_P_FINANCIAL_ENTITY = new MasterBrowserComponents(
            "CPFinancialEntity", false, true, new java.lang.String(), "CPFinancialEntity", false, null);
    /**
     * Ordinal 59. Each side has five columns here: three text columns, then two OTCMoney columns.
     * The Party side takes ordinals 59 to 63 and the C_P side takes ordinals 64 to 68.
     */
    public static final MasterBrowserComponents PARTY_SPECIFIED_ENTITIES = new MasterBrowserComponents(
            "PartySpecifiedEntities", false, true, new java.lang.String(), "PartySpecifiedEntities", false, null);
    public static final MasterBrowserComponents PARTY_SPECIFIED_TRANSACTIONS = new MasterBrowserComponents(
            "PartySpecifiedTransactions", false, true, new java.lang.String(), "PartySpecifiedTransactions", false, null);
    public static final MasterBrowserComponents PARTY_SPECIFIED_INDEBTEDNESS = new MasterBrowserComponents(
            "PartySpecifiedIndebtedness", false, true, new java.lang.String(), "PartySpecifiedIndebtedness", false, null);
    /**
     * Ordinal 62, the first money-valued column. Its sample is an OTCMoney from the no-argument
     * constructor, and the next constant, at ordinal 63, uses the same kind.
     */
    public static final MasterBrowserComponents PARTY_TRANSACTION_THRESHOLD = new MasterBrowserComponents(
            "PartyTransactionThreshold", false, true, new OTCMoney(), "PartyTransactionThreshold", false, null);
    public static final MasterBrowserComponents PARTY_BORROWING_THRESHOLD = new MasterBrowserComponents(
            "PartyBorrowingThreshold", false, true, new OTCMoney(), "PartyBorrowingThreshold", false, null);
    public static final MasterBrowserComponents C_P_SPECIFIED_ENTITIES = new MasterBrowserComponents(
            "CPSpecifiedEntities", false, true, new java.lang.String(), "CPSpecifiedEntities", false, null);
    public static final MasterBrowserComponents C_P_SPECIFIED_TRANSACTIONS = new MasterBrowserComponents(
            "CPSpecifiedTransactions", false, true, new java.lang.String(), "CPSpecifiedTransactions", false, null);
    public static final MasterBrowserComponents C_P_SPECIFIED_INDEBTEDNESS = new MasterBrowserComponents(
            "CPSpecifiedIndebtedness", false, true, new java.lang.String(), "CPSpecifiedIndebtedness", false, null);
    /**
     * Ordinal 67. Together with ordinal 68 it mirrors the two OTCMoney columns at 62 and 63, five
     * ordinals later.
     */
    public static final MasterBrowserComponents C_P_TRANSACTION_THRESHOLD = new MasterBrowserComponents(
            "CPTransactionThreshold", false, true, new OTCMoney(), "CPTransactionThreshold", false, null);
    public static final MasterBrowserComponents C_P_BORROWING_THRESHOLD = new MasterBrowserComponents(
            "CPBorrowingThreshold", false, true, new OTCMoney(), "CPBorrowingThreshold", false, null);
    /**
     * Ordinal 69, a text column. Its C_P partner sits right after it at ordinal 70.
     */
    public static final MasterBrowserComponents PARTY_CREDIT_EVENT = new MasterBrowserComponents(
            "PartyCreditEvent", false, true, new java.lang.String(), "PartyCreditEvent", false, null);
    public static final MasterBrowserComponents C_P_CREDIT_EVENT = new MasterBrowserComponents(
            "CPCreditEvent", false, true, new java.lang.String(), "CPCreditEvent", false, null);
    /**
     * Ordinal 71, a single text column with no paired partner, placed between the credit-event
     * pair and the event-type pair at ordinals 72 and 73.
     */
    public static final MasterBrowserComponents TERMINATION_METHOD = new MasterBrowserComponents(
            "TerminationMethod", false, true, new java.lang.String(), "TerminationMethod", false, null);
    public static final MasterBrowserComponents PARTY_EVENT_TYPE = new MasterBrowserComponents(
            "PartyEventType", false, true, new java.lang.String(), "PartyEventType", false, null);
    public static final MasterBrowserComponents C_P_EVENT_TYPE = new MasterBrowserComponents(
            "CPEventType", false, true, new java.lang.String(), "CPEventType", false, null);
    /**
     * Ordinal 74, a text column. It pairs with C_P_SETOFF at ordinal 75.
     */
    public static final MasterBrowserComponents PARTY_SETOFF = new MasterBrowserComponents(
            "PartySetoff", false, true, new java.lang.String(), "PartySetoff", false, null);
    public static final MasterBrowserComponents C_P_SETOFF = new MasterBrowserComponents(
            "CPSetoff", false, true, new java.lang.String(), "CPSetoff", false, null);
    /**
     * Ordinal 76 opens ten consecutive IndicatorEnumeration columns, ordinals 76 to 85, each built
     * from UNDEFINED. This constant is distinct from DOWNGRADE_TERMINATION at ordinal 179, and the
     * two have different names and numbers.
     */
    public static final MasterBrowserComponents C_P_DOWNGRADE_TERMINATION = new MasterBrowserComponents(
            "CPDowngradeTermination", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "CPDowngradeTermination", false, null);
    public static final MasterBrowserComponents NOTICE_OF_PMT_DATE_CHANGE = new MasterBrowserComponents(
            "NoticeOfPmtDateChange", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "NoticeOfPmtDateChange", false, null);
    public static final MasterBrowserComponents ADDITIONAL_TERMINATION_EVENTS = new MasterBrowserComponents(
            "AdditionalTerminationEvents", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "AdditionalTerminationEvents", false, null);
    public static final MasterBrowserComponents AUDIT_REPORT_INTERVAL_CHANGE = new MasterBrowserComponents(
            "AuditReportIntervalChange", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "AuditReportIntervalChange", false, null);
    public static final MasterBrowserComponents UNMODIFIED_SETOFF_CLAUSE = new MasterBrowserComponents(
            "UnmodifiedSetoffClause", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "UnmodifiedSetoffClause", false, null);
    /**
     * Ordinal 81, in the middle of the indicator run that ends at ordinal 85, so the run covers 85
     * minus 76 plus 1, or 10, columns.
     */
    public static final MasterBrowserComponents NOTICE_OF_S_O_P_CHANGE = new MasterBrowserComponents(
            "NoticeOfSOPChange", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "NoticeOfSOPChange", false, null);
    public static final MasterBrowserComponents UNMODIFIED_CONSENT_TO_SALE = new MasterBrowserComponents(
            "UnmodifiedConsentToSale", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "UnmodifiedConsentToSale", false, null);
    public static final MasterBrowserComponents NOTICE_OF_VALUATION_CHANGE = new MasterBrowserComponents(
            "NoticeOfValuationChange", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "NoticeOfValuationChange", false, null);
    public static final MasterBrowserComponents ADDITIONAL_CERTIFICATIONS = new MasterBrowserComponents(
            "AdditionalCertifications", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "AdditionalCertifications", false, null);
    public static final MasterBrowserComponents ADDL_C_P_TERMINATION_EVENTS = new MasterBrowserComponents(
            "AddlCPTerminationEvents", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "AddlCPTerminationEvents", false, null);
    /**
     * Ordinal 86, a text column that follows the indicator run and begins a stretch mixing text,
     * date and several enumeration kinds.
     */
    public static final MasterBrowserComponents S_A_TYPE = new MasterBrowserComponents(
            "SAType", false, true, new java.lang.String(), "SAType", false, null);
    public static final MasterBrowserComponents COUNTER_PARTY_BRANCH = new MasterBrowserComponents(
            "CounterPartyBranch", false, true, new java.lang.String(), "CounterPartyBranch", false, null);
    public static final MasterBrowserComponents PLEDGOR = new MasterBrowserComponents(
            "Pledgor", false, true, new java.lang.String(), "Pledgor", false, null);
    public static final MasterBrowserComponents SECURITY_AGREEMENT_STATUS = new MasterBrowserComponents(
            "SecurityAgreementStatus", false, true, new java.lang.String(), "SecurityAgreementStatus", false, null);
    /**
     * Ordinal 90, an OTCDate column built the same way as the one at ordinal 7.
     */
    public static final MasterBrowserComponents SECURITY_AGREEMENT_DATE = new MasterBrowserComponents(
            "SecurityAgreementDate", false, true, new OTCDate(), "SecurityAgreementDate", false, null);
    /**
     * Ordinal 91, an NAIndicatorEnumeration sample built from UNDEFINED, the same class as the
     * column at ordinal 18.
     */
    public static final MasterBrowserComponents COVER_PRIOR_TRADES = new MasterBrowserComponents(
            "CoverPriorTrades", false, true, new NAIndicatorEnumeration(NAIndicatorEnumeration.UNDEFINED), "CoverPriorTrades", false, null);
    /**
     * Ordinal 92, the only column whose sample is a SpecificationEnumeration.
     */
    public static final MasterBrowserComponents SPECIFICATION = new MasterBrowserComponents(
            "Specification", false, true, new SpecificationEnumeration(SpecificationEnumeration.UNDEFINED), "Specification", false, null);
    public static final MasterBrowserComponents CALENDARS = new MasterBrowserComponents(
            "Calendars", false, true, new java.lang.String(), "Calendars", false, null);
    /**
     * Ordinal 94. FrequencyEnumeration built from UNDEFINED is used here and again at ordinal 146.
     * The next constant, at ordinal 95, is its OTCDate partner.
     */
    public static final MasterBrowserComponents MANDATORY_MARK_FREQUENCY = new MasterBrowserComponents(
            "MandatoryMarkFrequency", false, true, new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED), "MandatoryMarkFrequency", false, null);
    public static final MasterBrowserComponents MANDATORY_MARK_EFFECTIVE_DATE = new MasterBrowserComponents(
            "MandatoryMarkEffectiveDate", false, true, new OTCDate(), "MandatoryMarkEffectiveDate", false, null);
    /**
     * Ordinal 96, the only column whose sample is a ContingentIndicatorEnumeration. Any column
     * added with that class would be the second.
     */
    public static final MasterBrowserComponents CUSTODIAN_REQUIRED = new MasterBrowserComponents(
            "CustodianRequired", false, true, new ContingentIndicatorEnumeration(ContingentIndicatorEnumeration.UNDEFINED), "CustodianRequired", false, null);
    public static final MasterBrowserComponents MARK_TO_MARKET_AGENT = new MasterBrowserComponents(
            "MarkToMarketAgent", false, true, new java.lang.String(), "MarkToMarketAgent", false, null);
    public static final MasterBrowserComponents TERMINATION_TIMING = new MasterBrowserComponents(
            "TerminationTiming", false, true, new java.lang.String(), "TerminationTiming", false, null);
    public static final MasterBrowserComponents POTENTIAL_LEGAL_RISK = new MasterBrowserComponents(
            "PotentialLegalRisk", false, true, new java.lang.String(), "PotentialLegalRisk", false, null);
    public static final MasterBrowserComponents SECURITY_AMOUNT_DERIVATION = new MasterBrowserComponents(
            "SecurityAmountDerivation", false, true, new java.lang.String(), "SecurityAmountDerivation", false, null);
    public static final MasterBrowserComponents DISPUTE_MECHANISM = new MasterBrowserComponents(
            "DisputeMechanism", false, true, new java.lang.String(), "DisputeMechanism", false, null);
    /**
     * Ordinal 102. The epoch timestamp sample is paired with the zone text at ordinal 103, the
     * same pattern as ordinals 24 and 25.
     */
    public static final MasterBrowserComponents S_A_LAST_MODIFIED = new MasterBrowserComponents(
            "SALastModified", false, true, new Timestamp(0L), "SALastModified", false, null);
    public static final MasterBrowserComponents S_A_LAST_MODIFIED_TIME_ZONE = new MasterBrowserComponents(
            "SALastModifiedTimeZone", false, true, new java.lang.String(), "SALastModifiedTimeZone", false, null);
    /**
     * Ordinal 104. A ValueBasisEnumeration column is followed by a Double column whose sample is
     * 0.0, at ordinal 105. Ordinals 106 and 107 repeat that pair for the C_P side.
     */
    public static final MasterBrowserComponents PARTY_I_A_BASIS = new MasterBrowserComponents(
            "PartyIABasis", false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "PartyIABasis", false, null);
    /**
     * Ordinal 105. The Double sample 0.0 fixes the value class only and is not a default
     * percentage.
     */
    public static final MasterBrowserComponents PARTY_I_A_NOTIONAL_PERCENTAGE = new MasterBrowserComponents(
            "PartyIANotionalPercentage", false, true, new Double(0.0), "PartyIANotionalPercentage", false, null);
    public static final MasterBrowserComponents C_P_I_A_BASIS = new MasterBrowserComponents(
            "CPIABasis", false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "CPIABasis", false, null);
    public static final MasterBrowserComponents C_P_I_A_NOTIONAL_PERCENTAGE = new MasterBrowserComponents(
            "CPIANotionalPercentage", false, true, new Double(0.0), "CPIANotionalPercentage", false, null);
    /**
     * Ordinal 108 begins four text columns, ordinals 108 to 111, as two Party names followed by
     * the two matching C_P names.
     */
    public static final MasterBrowserComponents PARTY_RATED_ENTITY = new MasterBrowserComponents(
            "PartyRatedEntity", false, true, new java.lang.String(), "PartyRatedEntity", false, null);
    public static final MasterBrowserComponents PARTY_RATING_AGENCY = new MasterBrowserComponents(
            "PartyRatingAgency", false, true, new java.lang.String(), "PartyRatingAgency", false, null);
    public static final MasterBrowserComponents C_P_RATED_ENTITY = new MasterBrowserComponents(
            "CPRatedEntity", false, true, new java.lang.String(), "CPRatedEntity", false, null);
    public static final MasterBrowserComponents C_P_RATING_AGENCY = new MasterBrowserComponents(
            "CPRatingAgency", false, true, new java.lang.String(), "CPRatingAgency", false, null);
    /**
     * Ordinal 112 starts six triples, each made of a ValueBasisEnumeration, then an OTCMoney, then
     * a SplitRatingTreatmentEnumeration sample. They cover ordinals 112 to 129, which is 6 times
     * 3, or 18, columns.
     */
    public static final MasterBrowserComponents PARTY_THRESHOLD_BASIS = new MasterBrowserComponents(
            "PartyThresholdBasis", false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "PartyThresholdBasis", false, null);
    public static final MasterBrowserComponents PARTY_THRESHOLD_AMOUNT = new MasterBrowserComponents(
            "PartyThresholdAmount", false, true, new OTCMoney(), "PartyThresholdAmount", false, null);
    /**
     * Ordinal 114, the end of the first triple. Its C_P mirror is at ordinal 117, three ordinals
     * later.
     */
    public static final MasterBrowserComponents PARTY_THRESHOLD_SPLIT_RTG_TRTMT = new MasterBrowserComponents(
            "PartyThresholdSplitRtgTrtmt", false, true, new SplitRatingTreatmentEnumeration(SplitRatingTreatmentEnumeration.UNDEFINED), "PartyThresholdSplitRtgTrtmt", false, null);
    public static final MasterBrowserComponents C_P_THRESHOLD_BASIS = new MasterBrowserComponents(
            "CPThresholdBasis", false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "CPThresholdBasis", false, null);
    public static final MasterBrowserComponents C_P_THRESHOLD_AMOUNT = new MasterBrowserComponents(
            "CPThresholdAmount", false, true, new OTCMoney(), "CPThresholdAmount", false, null);
    public static final MasterBrowserComponents C_P_THRESHOLD_SPLIT_RTG_TRTMT = new MasterBrowserComponents(
            "CPThresholdSplitRtgTrtmt", false, true, new SplitRatingTreatmentEnumeration(SplitRatingTreatmentEnumeration.UNDEFINED), "CPThresholdSplitRtgTrtmt", false, null);
    /**
     * Ordinal 118, the third triple, covering ordinals 118 to 120. Its mirror covers ordinals 121
     * to 123.
     */
    public static final MasterBrowserComponents PARTY_MIN_CALL_BASIS = new MasterBrowserComponents(
            "PartyMinCallBasis", false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "PartyMinCallBasis", false, null);
    public static final MasterBrowserComponents PARTY_MIN_CALL_AMOUNT = new MasterBrowserComponents(
            "PartyMinCallAmount", false, true, new OTCMoney(), "PartyMinCallAmount", false, null);
    public static final MasterBrowserComponents PARTY_MIN_CALL_SPLIT_RTG_TRTMT = new MasterBrowserComponents(
            "PartyMinCallSplitRtgTrtmt", false, true, new SplitRatingTreatmentEnumeration(SplitRatingTreatmentEnumeration.UNDEFINED), "PartyMinCallSplitRtgTrtmt", false, null);
    public static final MasterBrowserComponents C_P_MIN_CALL_BASIS = new MasterBrowserComponents(
            "CPMinCallBasis", false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "CPMinCallBasis", false, null);
    public static final MasterBrowserComponents C_P_MIN_CALL_AMOUNT = new MasterBrowserComponents(
            "CPMinCallAmount", false, true, new OTCMoney(), "CPMinCallAmount", false, null);
    public static final MasterBrowserComponents C_P_MIN_CALL_SPLIT_RTG_TRTMT = new MasterBrowserComponents(
            "CPMinCallSplitRtgTrtmt", false, true, new SplitRatingTreatmentEnumeration(SplitRatingTreatmentEnumeration.UNDEFINED), "CPMinCallSplitRtgTrtmt", false, null);
    /**
     * Ordinal 124, the fifth triple, covering ordinals 124 to 126. The sixth, at ordinals 127 to
     * 129, closes the run.
     */
    public static final MasterBrowserComponents PARTY_MIN_RETURN_BASIS = new MasterBrowserComponents(
            "PartyMinReturnBasis", false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "PartyMinReturnBasis", false, null);
    public static final MasterBrowserComponents PARTY_MIN_RETURN_AMOUNT = new MasterBrowserComponents(
            "PartyMinReturnAmount", false, true, new OTCMoney(), "PartyMinReturnAmount", false, null);
    public static final MasterBrowserComponents PARTY_MIN_RETURN_SPLIT_RTG_TRTMT = new MasterBrowserComponents(
            "PartyMinReturnSplitRtgTrtmt", false, true, new SplitRatingTreatmentEnumeration(SplitRatingTreatmentEnumeration.UNDEFINED), "PartyMinReturnSplitRtgTrtmt", false, null);
    public static final MasterBrowserComponents C_P_MIN_RETURN_BASIS = new MasterBrowserComponents(
            "CPMinReturnBasis", false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "CPMinReturnBasis", false, null);
    public static final MasterBrowserComponents C_P_MIN_RETURN_AMOUNT = new MasterBrowserComponents(
            "CPMinReturnAmount", false, true, new OTCMoney(), "CPMinReturnAmount", false, null);
    public static final MasterBrowserComponents C_P_MIN_RETURN_SPLIT_RTG_TRTMT = new MasterBrowserComponents(
            "CPMinReturnSplitRtgTrtmt", false, true, new SplitRatingTreatmentEnumeration(SplitRatingTreatmentEnumeration.UNDEFINED), "CPMinReturnSplitRtgTrtmt", false, null);
    /**
     * Ordinal 130. This group has six columns: a ValueBasisEnumeration, a Double of 0.0, an
     * OTCMoney and three text columns, ordinals 130 to 135. The C_P copy follows at ordinals 136
     * to 141 with the same classes in the same order.
     */
    public static final MasterBrowserComponents PARTY_I_G_P_BASIS = new MasterBrowserComponents(
            "PartyIGPBasis", false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "PartyIGPBasis", false, null);
    public static final MasterBrowserComponents PARTY_I_G_P_NOTIONAL_PERCENTAGE = new MasterBrowserComponents(
            "PartyIGPNotionalPercentage", false, true, new Double(0.0), "PartyIGPNotionalPercentage", false, null);
    public static final MasterBrowserComponents PARTY_I_G_P_AMOUNT = new MasterBrowserComponents(
            "PartyIGPAmount", false, true, new OTCMoney(), "PartyIGPAmount", false, null);
    public static final MasterBrowserComponents PARTY_TRIGGER_LEVEL = new MasterBrowserComponents(
            "PartyTriggerLevel", false, true, new java.lang.String(), "PartyTriggerLevel", false, null);
    public static final MasterBrowserComponents PARTY_DELIVERY_TRIGGER = new MasterBrowserComponents(
            "PartyDeliveryTrigger", false, true, new java.lang.String(), "PartyDeliveryTrigger", false, null);
    public static final MasterBrowserComponents PARTY_RETURN_TRIGGER = new MasterBrowserComponents(
            "PartyReturnTrigger", false, true, new java.lang.String(), "PartyReturnTrigger", false, null);
    /**
     * Ordinal 136, six ordinals after its Party counterpart at 130. The mirrored group ends at
     * ordinal 141.
     */
    public static final MasterBrowserComponents C_P_I_G_P_BASIS = new MasterBrowserComponents(
            "CPIGPBasis", false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "CPIGPBasis", false, null);
    public static final MasterBrowserComponents C_P_I_G_P_NOTIONAL_PERCENTAGE = new MasterBrowserComponents(
            "CPIGPNotionalPercentage", false, true, new Double(0.0), "CPIGPNotionalPercentage", false, null);
    public static final MasterBrowserComponents C_P_I_G_P_AMOUNT = new MasterBrowserComponents(
            "CPIGPAmount", false, true, new OTCMoney(), "CPIGPAmount", false, null);
    public static final MasterBrowserComponents C_P_TRIGGER_LEVEL = new MasterBrowserComponents(
            "CPTriggerLevel", false, true, new java.lang.String(), "CPTriggerLevel", false, null);
    public static final MasterBrowserComponents C_P_DELIVERY_TRIGGER = new MasterBrowserComponents(
            "CPDeliveryTrigger", false, true, new java.lang.String(), "CPDeliveryTrigger", false, null);
    public static final MasterBrowserComponents C_P_RETURN_TRIGGER = new MasterBrowserComponents(
            "CPReturnTrigger", false, true, new java.lang.String(), "CPReturnTrigger", false, null);
    /**
     * Ordinal 142, the only column whose sample is a DirectionEnumeration. The two constants after
     * it, at ordinals 143 and 144, take Integer samples of 0.
     */
    public static final MasterBrowserComponents COLLATERAL_ROUNDING_DIRECTION = new MasterBrowserComponents(
            "CollateralRoundingDirection", false, true, new DirectionEnumeration(DirectionEnumeration.UNDEFINED), "CollateralRoundingDirection", false, null);
    /**
     * Ordinal 143. The Integer 0 sample, like the one at ordinal 144, only fixes the value class
     * and carries no meaning as a value.
     */
    public static final MasterBrowserComponents COLLATERAL_ROUNDING_NUMERATOR = new MasterBrowserComponents(
            "CollateralRoundingNumerator", false, true, new Integer(0), "CollateralRoundingNumerator", false, null);
    public static final MasterBrowserComponents COLLATERAL_ROUNDING_DENOMINATOR = new MasterBrowserComponents(
            "CollateralRoundingDenominator", false, true, new Integer(0), "CollateralRoundingDenominator", false, null);
    public static final MasterBrowserComponents COLLATERAL_CALCULATION_AGENT = new MasterBrowserComponents(
            "CollateralCalculationAgent", false, true, new java.lang.String(), "CollateralCalculationAgent", false, null);
    /**
     * Ordinal 146, the second FrequencyEnumeration column. It is followed by an OTCDate column at
     * ordinal 147 and an IndicatorEnumeration column at ordinal 148.
     */
    public static final MasterBrowserComponents INTEREST_RESET_FREQUENCY = new MasterBrowserComponents(
            "InterestResetFrequency", false, true, new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED), "InterestResetFrequency", false, null);
    public static final MasterBrowserComponents INTEREST_PAYMENT_EFFECTIVE_DATE = new MasterBrowserComponents(
            "InterestPaymentEffectiveDate", false, true, new OTCDate(), "InterestPaymentEffectiveDate", false, null);
    public static final MasterBrowserComponents INTEREST_COMPOUNDING = new MasterBrowserComponents(
            "InterestCompounding", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "InterestCompounding", false, null);
    public static final MasterBrowserComponents COLLATERAL_SECURITIES_TERM = new MasterBrowserComponents(
            "CollateralSecuritiesTerm", false, true, new java.lang.String(), "CollateralSecuritiesTerm", false, null);
    public static final MasterBrowserComponents COLLATERAL_CALL_DEADLINE = new MasterBrowserComponents(
            "CollateralCallDeadline", false, true, new java.lang.String(), "CollateralCallDeadline", false, null);
    public static final MasterBrowserComponents COLLATERAL_VALUATION_FREQUENCY = new MasterBrowserComponents(
            "CollateralValuationFrequency", false, true, new java.lang.String(), "CollateralValuationFrequency", false, null);
    public static final MasterBrowserComponents CASH_COLLATERAL_INTEREST_INDEX = new MasterBrowserComponents(
            "CashCollateralInterestIndex", false, true, new java.lang.String(), "CashCollateralInterestIndex", false, null);
    /**
     * Ordinal 153, a Double column with a 0.0 sample. It is followed by four Integer columns,
     * ordinals 154 to 157, each with a 0 sample.
     */
    public static final MasterBrowserComponents CASH_COLLATERAL_INTEREST_SPREAD = new MasterBrowserComponents(
            "CashCollateralInterestSpread", false, true, new Double(0.0), "CashCollateralInterestSpread", false, null);
    public static final MasterBrowserComponents CASH_COLLATERAL_INDEX_TIME = new MasterBrowserComponents(
            "CashCollateralIndexTime", false, true, new Integer(0), "CashCollateralIndexTime", false, null);
    public static final MasterBrowserComponents CASH_COLLATERAL_DEL_DEADLINE = new MasterBrowserComponents(
            "CashCollateralDelDeadline", false, true, new Integer(0), "CashCollateralDelDeadline", false, null);
    public static final MasterBrowserComponents CASH_DELIVERY_BANKING_DAYS = new MasterBrowserComponents(
            "CashDeliveryBankingDays", false, true, new Integer(0), "CashDeliveryBankingDays", false, null);
    public static final MasterBrowserComponents SECURITIES_DELIVERY_BANKING_DAYS = new MasterBrowserComponents(
            "SecuritiesDeliveryBankingDays", false, true, new Integer(0), "SecuritiesDeliveryBankingDays", false, null);
    /**
     * Ordinal 158 begins four text columns, ordinals 158 to 161.
     */
    public static final MasterBrowserComponents ACCEPTABLE_COLLATERAL = new MasterBrowserComponents(
            "AcceptableCollateral", false, true, new java.lang.String(), "AcceptableCollateral", false, null);
    public static final MasterBrowserComponents REUSE_RIGHT = new MasterBrowserComponents(
            "ReuseRight", false, true, new java.lang.String(), "ReuseRight", false, null);
    public static final MasterBrowserComponents COVERAGE = new MasterBrowserComponents(
            "Coverage", false, true, new java.lang.String(), "Coverage", false, null);
    public static final MasterBrowserComponents PAYMENT_FREQUENCY = new MasterBrowserComponents(
            "PaymentFrequency", false, true, new java.lang.String(), "PaymentFrequency", false, null);
    /**
     * Ordinal 162, an Integer-valued column with a 0 sample.
     */
    public static final MasterBrowserComponents HISTORY_I_D = new MasterBrowserComponents(
            "HistoryID", false, true, new Integer(0), "HistoryID", false, null);
    /**
     * Ordinal 163 begins three IndicatorEnumeration columns, ordinals 163 to 165, followed by an
     * OTCDate column at ordinal 166.
     */
    public static final MasterBrowserComponents LIVE_TRADES = new MasterBrowserComponents(
            "LiveTrades", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "LiveTrades", false, null);
    public static final MasterBrowserComponents PROFESSIONAL_ENTITY = new MasterBrowserComponents(
            "ProfessionalEntity", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "ProfessionalEntity", false, null);
    public static final MasterBrowserComponents AUTO_LINK_INDICATOR = new MasterBrowserComponents(
            "AutoLinkIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "AutoLinkIndicator", false, null);
    public static final MasterBrowserComponents NEGOTIATION_START_DATE = new MasterBrowserComponents(
            "NegotiationStartDate", false, true, new OTCDate(), "NegotiationStartDate", false, null);
    /**
     * Ordinal 167 begins five IndicatorEnumeration columns, ordinals 167 to 171.
     */
    public static final MasterBrowserComponents F_X_PROVISION = new MasterBrowserComponents(
            "FXProvision", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "FXProvision", false, null);
    public static final MasterBrowserComponents ESCROW_PROVISION = new MasterBrowserComponents(
            "EscrowProvision", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "EscrowProvision", false, null);
    public static final MasterBrowserComponents PRECIOUS_METALS_ADDENDUM = new MasterBrowserComponents(
            "PreciousMetalsAddendum", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PreciousMetalsAddendum", false, null);
    public static final MasterBrowserComponents F_R_A_PROVISION = new MasterBrowserComponents(
            "FRAProvision", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "FRAProvision", false, null);
    public static final MasterBrowserComponents BAD_BRANCH_PROVISION = new MasterBrowserComponents(
            "BadBranchProvision", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "BadBranchProvision", false, null);
    /**
     * Ordinal 172, the only column whose sample is an AutomaticTerminationEnumeration built from
     * UNDEFINED.
     */
    public static final MasterBrowserComponents AUTO_EARLY_TERMINATION = new MasterBrowserComponents(
            "AutoEarlyTermination", false, true, new AutomaticTerminationEnumeration(AutomaticTerminationEnumeration.UNDEFINED), "AutoEarlyTermination", false, null);
    /**
     * Ordinal 173, an IndicatorEnumeration column. The name is used as it stands for both the
     * column and the property.
     */
    public static final MasterBrowserComponents F_D_I_C_I_A = new MasterBrowserComponents(
            "FDICIA", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "FDICIA", false, null);
    public static final MasterBrowserComponents PARENT_JURISDICTION = new MasterBrowserComponents(
            "ParentJurisdiction", false, true, new java.lang.String(), "ParentJurisdiction", false, null);
    /**
     * Ordinal 175, an IndicatorEnumeration column separate from MULTIBRANCH at ordinal 17, with
     * its own name and number.
     */
    public static final MasterBrowserComponents PARTY_MULTIBRANCH = new MasterBrowserComponents(
            "PartyMultibranch", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PartyMultibranch", false, null);
    public static final MasterBrowserComponents P_B_G_INDICATOR = new MasterBrowserComponents(
            "PBGIndicator", false, true, new java.lang.String(), "PBGIndicator", false, null);
    /**
     * Ordinal 177. This column and the one at ordinal 178 are IndicatorEnumeration columns, as are
     * the two that follow at ordinals 179 and 180.
     */
    public static final MasterBrowserComponents TEN_A_APPLIES = new MasterBrowserComponents(
            "TenAApplies", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "TenAApplies", false, null);
    public static final MasterBrowserComponents TEN_D_APPLIES = new MasterBrowserComponents(
            "TenDApplies", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "TenDApplies", false, null);
    public static final MasterBrowserComponents DOWNGRADE_TERMINATION = new MasterBrowserComponents(
            "DowngradeTermination", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "DowngradeTermination", false, null);
    public static final MasterBrowserComponents SIGNED_PENDING_CLOSING_DOCS = new MasterBrowserComponents(
            "SignedPendingClosingDocs", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "SignedPendingClosingDocs", false, null);
    public static final MasterBrowserComponents PARTY_BRANCH = new MasterBrowserComponents(
            "PartyBranch", false, true, new java.lang.String(), "PartyBranch", false, null);
    /**
     * Ordinal 182, an Integer column with a 0 sample. It is followed by an OTCDate at ordinal 183
     * and another Integer column at ordinal 184.
     */
    public static final MasterBrowserComponents AGREEMENT_I_D = new MasterBrowserComponents(
            "AgreementID", false, true, new Integer(0), "AgreementID", false, null);
    public static final MasterBrowserComponents DRAFT_OUT_DATE = new MasterBrowserComponents(
            "DraftOutDate", false, true, new OTCDate(), "DraftOutDate", false, null);
    public static final MasterBrowserComponents EXPENSE_CODE = new MasterBrowserComponents(
            "ExpenseCode", false, true, new Integer(0), "ExpenseCode", false, null);
    public static final MasterBrowserComponents ENTITLEMENT_GROUP = new MasterBrowserComponents(
            "EntitlementGroup", false, true, new java.lang.String(), "EntitlementGroup", false, null);
    /**
     * Ordinal 186. This column and the one at ordinal 187 are IndicatorEnumeration columns,
     * followed by two text columns at ordinals 188 and 189.
     */
    public static final MasterBrowserComponents F_X_O_PROVISION = new MasterBrowserComponents(
            "FXOProvision", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "FXOProvision", false, null);
    public static final MasterBrowserComponents DERIVS_PROVISION = new MasterBrowserComponents(
            "DerivsProvision", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "DerivsProvision", false, null);
    public static final MasterBrowserComponents PRIORITY = new MasterBrowserComponents(
            "Priority", false, true, new java.lang.String(), "Priority", false, null);
    public static final MasterBrowserComponents PRODUCT_AREA = new MasterBrowserComponents(
            "ProductArea", false, true, new java.lang.String(), "ProductArea", false, null);
    /**
     * Ordinal 190, an OTCDate column. It opens a run of columns whose names begin with Amendment
     * or sit between them, running up to ordinal 196.
     */
    public static final MasterBrowserComponents AMENDMENT_DATE = new MasterBrowserComponents(
            "AmendmentDate", false, true, new OTCDate(), "AmendmentDate", false, null);
    public static final MasterBrowserComponents NEGOTIATOR = new MasterBrowserComponents(
            "Negotiator", false, true, new java.lang.String(), "Negotiator", false, null);
    public static final MasterBrowserComponents TYPE = new MasterBrowserComponents(
            "Type", false, true, new java.lang.String(), "Type", false, null);
    /**
     * Ordinal 193. It reuses MasterAgreementStatusEnumeration, the class from ordinal 10, so both
     * columns share one sample class while keeping separate names and numbers.
     */
    public static final MasterBrowserComponents AMENDMENT_STATUS = new MasterBrowserComponents(
            "AmendmentStatus", false, true, new MasterAgreementStatusEnumeration(MasterAgreementStatusEnumeration.UNDEFINED), "AmendmentStatus", false, null);
    public static final MasterBrowserComponents AMENDMENT_PRIORITY = new MasterBrowserComponents(
            "AmendmentPriority", false, true, new java.lang.String(), "AmendmentPriority", false, null);
    public static final MasterBrowserComponents DESCRIPTION = new MasterBrowserComponents(
            "Description", false, true, new java.lang.String(), "Description", false, null);
    public static final MasterBrowserComponents AMENDMENT_PRODUCT_AREA = new MasterBrowserComponents(
            "AmendmentProductArea", false, true, new java.lang.String(), "AmendmentProductArea", false, null);
    /**
     * Ordinal 197 begins four timestamp-and-zone pairs, ordinals 197 to 204. Each pair is an epoch
     * Timestamp sample followed by a text zone column.
     */
    public static final MasterBrowserComponents MA_STATUS_LAST_MODIFIED = new MasterBrowserComponents(
            "MaStatusLastModified", false, true, new Timestamp(0L), "MaStatusLastModified", false, null);
    public static final MasterBrowserComponents MA_STATUS_LAST_MODIFIED_T_Z = new MasterBrowserComponents(
            "MaStatusLastModifiedTZ", false, true, new java.lang.String(), "MaStatusLastModifiedTZ", false, null);
    public static final MasterBrowserComponents SA_STATUS_LAST_MODIFIED = new MasterBrowserComponents(
            "SaStatusLastModified", false, true, new Timestamp(0L), "SaStatusLastModified", false, null);
    public static final MasterBrowserComponents SA_STATUS_LAST_MODIFIED_T_Z = new MasterBrowserComponents(
            "SaStatusLastModifiedTZ", false, true, new java.lang.String(), "SaStatusLastModifiedTZ", false, null);
    /**
     * Ordinal 201, the third timestamp-and-zone pair, covering ordinals 201 and 202. The fourth
     * pair covers ordinals 203 and 204.
     */
    public static final MasterBrowserComponents P_S_E_MARGIN_LAST_MODIFIED = new MasterBrowserComponents(
            "PSEMarginLastModified", false, true, new Timestamp(0L), "PSEMarginLastModified", false, null);
    public static final MasterBrowserComponents P_S_E_MARGIN_LAST_MODIFIED_T_Z = new MasterBrowserComponents(
            "PSEMarginLastModifiedTZ", false, true, new java.lang.String(), "PSEMarginLastModifiedTZ", false, null);
    public static final MasterBrowserComponents CLOSE_OUT_NETTING_LAST_MODIFIED = new MasterBrowserComponents(
            "CloseOutNettingLastModified", false, true, new Timestamp(0L), "CloseOutNettingLastModified", false, null);
    public static final MasterBrowserComponents CLOSE_OUT_NETTING_LAST_MODIFIED_T_Z = new MasterBrowserComponents(
            "CloseOutNettingLastModifiedTZ", false, true, new java.lang.String(), "CloseOutNettingLastModifiedTZ", false, null);
    /**
     * Ordinal 205, an IndicatorEnumeration column. It is followed by three text columns, ordinals
     * 206 to 208.
     */
    public static final MasterBrowserComponents P_S_E_MARGIN_REDUCTION = new MasterBrowserComponents(
            "PSEMarginReduction", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PSEMarginReduction", false, null);
    public static final MasterBrowserComponents PRIMARY_CONTACT = new MasterBrowserComponents(
            "PrimaryContact", false, true, new java.lang.String(), "PrimaryContact", false, null);
    public static final MasterBrowserComponents SECONDARY_CONTACT = new MasterBrowserComponents(
            "SecondaryContact", false, true, new java.lang.String(), "SecondaryContact", false, null);
    public static final MasterBrowserComponents COUNTER_PARTY_G_F_C_I_D = new MasterBrowserComponents(
            "CounterPartyGFCID", false, true, new java.lang.String(), "CounterPartyGFCID", false, null);
    /**
     * Ordinal 209. This column and the one at ordinal 210 take IndicatorEnumeration samples, and
     * the OTCDate column at ordinal 211 follows them.
     */
    public static final MasterBrowserComponents SEND_TO_CREDIT = new MasterBrowserComponents(
            "SendToCredit", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "SendToCredit", false, null);
    public static final MasterBrowserComponents CLOSEOUT_NETTING_ENFORCABILITY = new MasterBrowserComponents(
            "CloseoutNettingEnforcability", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "CloseoutNettingEnforcability", false, null);
    public static final MasterBrowserComponents ENTRY_DATE = new MasterBrowserComponents(
            "EntryDate", false, true, new OTCDate(), "EntryDate", false, null);
    /**
     * Ordinal 212. This column and the one at ordinal 213 are the last IndicatorEnumeration
     * columns.
     */
    public static final MasterBrowserComponents INCLUDE_ALL_BRANCHES = new MasterBrowserComponents(
            "IncludeAllBranches", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "IncludeAllBranches", false, null);
    public static final MasterBrowserComponents UMBRELLA_AGREEMENT = new MasterBrowserComponents(
            "UmbrellaAgreement", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "UmbrellaAgreement", false, null);
    /**
     * Ordinal 214, the last constant. Once it is built, fCOUNT is 215, which is what getCount
     * returns. New columns appended after this one get ordinal 215 onward without shifting any
     * existing number.
     */
    public static final MasterBrowserComponents W_T_S_TICKET_NUMBER = new MasterBrowserComponents(
            "WTSTicketNumber", false, true, new java.lang.String(), "WTSTicketNumber", false, null);
}
