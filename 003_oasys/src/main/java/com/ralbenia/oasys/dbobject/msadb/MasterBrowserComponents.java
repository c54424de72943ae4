/*
 * Defines the fixed set of column descriptors for the MasterBrowser table, one public static final
 * instance per column, built in the typesafe-enum style on top of AbstractComponent. Each instance
 * comes from the private constructor, which passes the superclass a sequential index from a shared
 * static counter, the column name, primary-key and nullability flags, a sample object whose
 * runtime type marks the column's Java type, a description, a repeating flag and a data
 * definition. The counter is advanced while the class's static fields are initialized, so indices
 * follow declaration order and getCount reports how many descriptors exist. getTableName returns
 * the fixed table name unless the component reports itself composite, in which case the data
 * definition supplies the name.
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
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SpecificationEnumeration;
import com.ralbenia.oasys.util.primitive.SplitRatingTreatmentEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

import java.sql.Timestamp;

/**
 * The class is final and its only constructor is private, so no other class can subclass it or
 * create more instances. The constants declared below are therefore the complete set of
 * MasterBrowser columns, and callers can refer to a column directly by its field.
 */
public final class MasterBrowserComponents extends AbstractComponent {

    /**
     * Shared by every instance as the source of the next index. It must stay declared above the
     * first constant: static initializers run in textual order, so an `= 0` initializer placed
     * after the constants would run last and reset the counter after they had been numbered.
     * Starting at 0, SHELF receives index 0, MNEMONIC 1 and EXTENSION 2. It cannot be final
     * because the constructor increments it.
     */
    private static int COUNT = 0;

    /**
     * Calling a static method first triggers class initialization, and that creates every
     * constant. An outside caller therefore sees the total number of descriptors, which is one
     * more than the highest index handed out. The constructor is private and is called only from
     * the field initializers in this class, so nothing else can raise the value afterwards.
     */
    public static int getCount() {
        return COUNT;
    }
	
	/**
	 * isComposite and getDataDefinition are inherited from AbstractComponent. For a non-composite
	 * column the answer is the constant "MasterBrowser". Otherwise the call is passed to the data
	 * definition. Each constant in this class passes null as its data definition, so the composite
	 * branch relies on whatever the superclass reports for such components.
	 */
	public String getTableName() {
		if (!isComposite()) {
			return TABLENAME;
		} else {
			// This branch needs getDataDefinition() to return a definition. The table name then
			// comes from that definition rather than from TABLENAME, so a composite column can
			// belong to a different table than the one this class names.
			return this.getDataDefinition().getTableName();
		}
	}
	
    /**
     * A compile-time constant, so getTableName can read it even though it is declared lower down.
     * The Java compiler also copies its value into any other class that refers to it, so changing
     * the string means recompiling those classes as well.
     */
    public static final String TABLENAME = "MasterBrowser";

    //Define the constructor for enumerated MasterBrowserComponents
    private MasterBrowserComponents(String columnName, boolean isPrimaryKey,
                                    boolean isNullable, Object objectClass,
                                    String columnDescription,
                                    boolean isRepeating,
                                    AbstractDataDefinition dataDefinition) {
        // COUNT++ is a post-increment: the superclass gets the current value and the counter then
        // moves up by one. The first construction therefore yields 0 and leaves COUNT at 1. Class
        // initialization runs once under the JVM's own locking, so the increment is never raced
        // during construction. Inserting a constant anywhere above the end shifts the index of
        // every constant declared after it.
        super(COUNT++, columnName, isPrimaryKey, isNullable, objectClass,
              columnDescription, isRepeating, dataDefinition);

    }

    //Define enumerated MasterBrowserComponents
    public static final MasterBrowserComponents SHELF =
        new MasterBrowserComponents("Shelf", true, false, new String(),
                                    "Shelf", false, null);

    /**
     * MNEMONIC is the second constant, so it takes index 1. It is one of the three columns, with
     * SHELF and EXTENSION, that pass isPrimaryKey true and isNullable false. Every later constant
     * passes the reverse pair, so these three together carry the key flags for the table.
     */
    public static final MasterBrowserComponents MNEMONIC =
        new MasterBrowserComponents("Mnemonic", true, false, new String(),
                                    "Mnemonic", false, null);

    /**
     * EXTENSION takes index 2 and is the last key column. A String sample marks it, like the other
     * two key columns, as a text column. Constants from here on start at index 3, and none of them
     * is flagged as part of the key.
     */
    public static final MasterBrowserComponents EXTENSION =
        new MasterBrowserComponents("Extension", true, false, new String(),
                                    "Extension", false, null);

    /**
     * MASTER_AGREEMENT takes index 3 and is the first non-key column. Like every constant that
     * follows, it passes isPrimaryKey false, isNullable true, isRepeating false and a null data
     * definition, and it repeats its column name as the description. Only the column name and the
     * sample object vary from here on.
     */
    public static final MasterBrowserComponents MASTER_AGREEMENT =
        new MasterBrowserComponents("MasterAgreement", false, true,
                                    new String(), "MasterAgreement", false,
                                    null);

    /**
     * The objectClass argument is an instance, not a Class object. Here a String instance marks
     * the column as text, and only its runtime type sets columns apart. The same String sample is
     * used for names, codes and other free-text columns throughout the list.
     */
    public static final MasterBrowserComponents COUNTER_PARTY_NAME =
        new MasterBrowserComponents("CounterPartyName", false, true,
                                    new String(), "CounterPartyName", false,
                                    null);

    public static final MasterBrowserComponents SECONDARY_NAME =
        new MasterBrowserComponents("SecondaryName", false, true, new String(),
                                    "SecondaryName", false, null);

    public static final MasterBrowserComponents PARTY_LEGAL_ENTITY =
        new MasterBrowserComponents("PartyLegalEntity", false, true,
                                    new String(), "PartyLegalEntity", false,
                                    null);

    /**
     * The date is marked by an Integer sample, not a date or timestamp type. This sets it apart
     * from the last-modified columns, which use java.sql.Timestamp. SECURITY_AGREEMENT_DATE,
     * MANDATORY_MARK_EFFECTIVE_DATE, NEGOTIATION_START_DATE, DRAFT_OUT_DATE and AMENDMENT_DATE
     * follow the same Integer convention, so any code reading these columns must treat them as
     * integers.
     */
    public static final MasterBrowserComponents MASTER_AGREEMENT_DATE =
        new MasterBrowserComponents("MasterAgreementDate", false, true,
                                    new Integer(0), "MasterAgreementDate",
                                    false, null);

    public static final MasterBrowserComponents FILE_NUMBER =
        new MasterBrowserComponents("FileNumber", false, true, new String(),
                                    "FileNumber", false, null);

    public static final MasterBrowserComponents PARTY_ASSOCIATE =
        new MasterBrowserComponents("PartyAssociate", false, true,
                                    new String(), "PartyAssociate", false,
                                    null);

    /**
     * The sample is a MasterAgreementStatusEnumeration built from its UNDEFINED constant. Its type
     * identifies which enumeration the column's values belong to. AMENDMENT_STATUS near the end
     * reuses the same enumeration type, so both status columns draw on one value set.
     */
    public static final MasterBrowserComponents MASTER_AGREEMENT_STATUS =
        new MasterBrowserComponents("MasterAgreementStatus", false, true,
                                    new MasterAgreementStatusEnumeration(MasterAgreementStatusEnumeration.
            UNDEFINED), "MasterAgreementStatus", false, null);

    public static final MasterBrowserComponents GOVERNING_LAW =
        new MasterBrowserComponents("GoverningLaw", false, true,
                                    new String(), "GoverningLaw", false, null);

    public static final MasterBrowserComponents ENTITY =
        new MasterBrowserComponents("Entity", false, true, new String(),
                                    "Entity", false, null);

    public static final MasterBrowserComponents BUSINESS_TYPE =
        new MasterBrowserComponents("BusinessType", false, true, new String(),
                                    "BusinessType", false, null);

    public static final MasterBrowserComponents AGENT =
        new MasterBrowserComponents("Agent", false, true, new String(),
                                    "Agent", false, null);

    public static final MasterBrowserComponents INCORPORATED_COUNTRY =
        new MasterBrowserComponents("IncorporatedCountry", false, true,
                                    new String(), "IncorporatedCountry", false,
                                    null);

    public static final MasterBrowserComponents INCORPORATED_STATE =
        new MasterBrowserComponents("IncorporatedState", false, true,
                                    new String(), "IncorporatedState", false,
                                    null);

    /**
     * MULTIBRANCH uses IndicatorEnumeration, while the addendum columns that follow use
     * NAIndicatorEnumeration. Choosing between the two decides which enumeration type the column
     * is marked with, so a new column of this kind must pick the matching class.
     * PARTY_MULTIBRANCH, further down, is a separate column with its own index and the same
     * IndicatorEnumeration type.
     */
    public static final MasterBrowserComponents MULTIBRANCH =
        new MasterBrowserComponents("Multibranch", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "Multibranch", false, null);

    /**
     * CAP_FLOOR_ADDENDUM and OPTION_ADDENDUM take the NAIndicatorEnumeration sample, built from
     * its UNDEFINED value. The process-agent columns and COVER_PRIOR_TRADES use the same type,
     * while most other yes/no style columns use IndicatorEnumeration.
     */
    public static final MasterBrowserComponents CAP_FLOOR_ADDENDUM =
        new MasterBrowserComponents("CapFloorAddendum", false, true,
                                    new NAIndicatorEnumeration(NAIndicatorEnumeration.
            UNDEFINED), "CapFloorAddendum", false, null);

    public static final MasterBrowserComponents OPTION_ADDENDUM =
        new MasterBrowserComponents("OptionAddendum", false, true,
                                    new NAIndicatorEnumeration(NAIndicatorEnumeration.
            UNDEFINED), "OptionAddendum", false, null);

    public static final MasterBrowserComponents TRIGGER_EVENT =
        new MasterBrowserComponents("TriggerEvent", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "TriggerEvent", false, null);

    public static final MasterBrowserComponents NETTING =
        new MasterBrowserComponents("Netting", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "Netting", false, null);

    public static final MasterBrowserComponents CALCULATION_AGENT =
        new MasterBrowserComponents("CalculationAgent", false, true,
                                    new String(), "CalculationAgent", false,
                                    null);

    public static final MasterBrowserComponents ADDITIONAL_REPRESENTATIONS =
        new MasterBrowserComponents("AdditionalRepresentations", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "AdditionalRepresentations", false, null);

    /**
     * new Timestamp(0) is the instant zero milliseconds from the epoch. It serves here as a sample
     * of the java.sql.Timestamp type. Each Timestamp column in the list is immediately followed by
     * a String column holding its time zone: this one by M_A_LAST_MODIFIED_TIME_ZONE, and likewise
     * SA_LAST_MODIFIED, MA_STATUS_LAST_MODIFIED, SA_STATUS_LAST_MODIFIED,
     * P_S_E_MARGIN_LAST_MODIFIED and CLOSE_OUT_NETTING_LAST_MODIFIED.
     */
    public static final MasterBrowserComponents M_A_LAST_MODIFIED =
        new MasterBrowserComponents("MALastModified", false, true,
                                    new Timestamp(0), "MALastModified", false,
                                    null);

    /**
     * The time zone is stored in its own String column rather than inside the timestamp. Code that
     * writes M_A_LAST_MODIFIED has to set this companion column too if the two are meant to stay
     * consistent.
     */
    public static final MasterBrowserComponents M_A_LAST_MODIFIED_TIME_ZONE =
        new MasterBrowserComponents("MALastModifiedTimeZone", false, true,
                                    new String(), "MALastModifiedTimeZone",
                                    false, null);

    public static final MasterBrowserComponents BRANCH =
        new MasterBrowserComponents("Branch", false, true, new String(),
                                    "Branch", false, null);

    /**
     * This starts a block of five Party columns: other credit support (CreditSupportEnumeration),
     * safekept agreement, opinion and evidence (IndicatorEnumeration), and process agent
     * (NAIndicatorEnumeration). The five status columns below follow in the same order. The CP
     * block that starts at C_P_OTHER_CREDIT_SUPPORT repeats both groups with the same types in the
     * same order.
     */
    public static final MasterBrowserComponents PARTY_OTHER_CREDIT_SUPPORT =
        new MasterBrowserComponents("PartyOtherCreditSupport", false, true,
                                    new CreditSupportEnumeration(CreditSupportEnumeration.
            UNDEFINED), "PartyOtherCreditSupport", false, null);

    public static final MasterBrowserComponents PARTY_SAFEKEPT_AGREEMENT =
        new MasterBrowserComponents("PartySafekeptAgreement", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "PartySafekeptAgreement", false, null);

    public static final MasterBrowserComponents PARTY_OPINION =
        new MasterBrowserComponents("PartyOpinion", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "PartyOpinion", false, null);

    public static final MasterBrowserComponents PARTY_EVIDENCE =
        new MasterBrowserComponents("PartyEvidence", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "PartyEvidence", false, null);

    public static final MasterBrowserComponents PARTY_PROCESS_AGENT =
        new MasterBrowserComponents("PartyProcessAgent", false, true,
                                    new NAIndicatorEnumeration(NAIndicatorEnumeration.
            UNDEFINED), "PartyProcessAgent", false, null);

    /**
     * This is the first of five status columns, each marked with a DocumentationStatusEnumeration
     * sample set to UNDEFINED. Their order matches the five Party columns above, one status per
     * column. The declaration is split across two lines only because of the long name; that has no
     * effect on its index.
     */
    public static final MasterBrowserComponents
        PARTY_OTHER_CREDIT_SUPPORT_STATUS =
        new MasterBrowserComponents("PartyOtherCreditSupportStatus", false,
                                    true,
                                    new DocumentationStatusEnumeration(DocumentationStatusEnumeration.
            UNDEFINED), "PartyOtherCreditSupportStatus", false, null);

    public static final MasterBrowserComponents PARTY_SAFEKEPT_AGREEMENT_STATUS =
        new MasterBrowserComponents("PartySafekeptAgreementStatus", false,
                                    true,
                                    new DocumentationStatusEnumeration(DocumentationStatusEnumeration.
            UNDEFINED), "PartySafekeptAgreementStatus", false, null);

    public static final MasterBrowserComponents PARTY_OPINION_STATUS =
        new MasterBrowserComponents("PartyOpinionStatus", false, true,
                                    new DocumentationStatusEnumeration(DocumentationStatusEnumeration.
            UNDEFINED), "PartyOpinionStatus", false, null);

    public static final MasterBrowserComponents PARTY_EVIDENCE_STATUS =
        new MasterBrowserComponents("PartyEvidenceStatus", false, true,
                                    new DocumentationStatusEnumeration(DocumentationStatusEnumeration.
            UNDEFINED), "PartyEvidenceStatus", false, null);

    public static final MasterBrowserComponents PARTY_PROCESS_AGENT_STATUS =
        new MasterBrowserComponents("PartyProcessAgentStatus", false, true,
                                    new DocumentationStatusEnumeration(DocumentationStatusEnumeration.
            UNDEFINED), "PartyProcessAgentStatus", false, null);

    /**
     * The CP counterpart of PARTY_OTHER_CREDIT_SUPPORT, with the same CreditSupportEnumeration
     * type. The CP safekept, opinion, evidence and process-agent columns follow, then their
     * statuses, mirroring the Party layout. Keeping the two blocks parallel lets a change to one
     * side be copied to the other field for field.
     */
    public static final MasterBrowserComponents C_P_OTHER_CREDIT_SUPPORT =
        new MasterBrowserComponents("CPOtherCreditSupport", false, true,
                                    new CreditSupportEnumeration(CreditSupportEnumeration.
            UNDEFINED), "CPOtherCreditSupport", false, null);

    public static final MasterBrowserComponents C_P_SAFEKEPT_AGREEMENT =
        new MasterBrowserComponents("CPSafekeptAgreement", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "CPSafekeptAgreement", false, null);

    public static final MasterBrowserComponents C_P_OPINION =
        new MasterBrowserComponents("CPOpinion", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "CPOpinion", false, null);

    public static final MasterBrowserComponents C_P_EVIDENCE =
        new MasterBrowserComponents("CPEvidence", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "CPEvidence", false, null);

    public static final MasterBrowserComponents C_P_PROCESS_AGENT =
        new MasterBrowserComponents("CPProcessAgent", false, true,
                                    new NAIndicatorEnumeration(NAIndicatorEnumeration.
            UNDEFINED), "CPProcessAgent", false, null);

    /**
     * The CP status block begins here. Like the Party statuses, each column carries a
     * DocumentationStatusEnumeration sample and follows the order of the CP columns declared just
     * above.
     */
    public static final MasterBrowserComponents
        C_P_OTHER_CREDIT_SUPPORT_STATUS =
        new MasterBrowserComponents("CPOtherCreditSupportStatus", false, true,
                                    new DocumentationStatusEnumeration(DocumentationStatusEnumeration.
            UNDEFINED), "CPOtherCreditSupportStatus", false, null);

    public static final MasterBrowserComponents C_P_SAFEKEPT_AGREEMENT_STATUS =
        new MasterBrowserComponents("CPSafekeptAgreementStatus", false, true,
                                    new DocumentationStatusEnumeration(DocumentationStatusEnumeration.
            UNDEFINED), "CPSafekeptAgreementStatus", false, null);

    public static final MasterBrowserComponents C_P_OPINION_STATUS =
        new MasterBrowserComponents("CPOpinionStatus", false, true,
                                    new DocumentationStatusEnumeration(DocumentationStatusEnumeration.
            UNDEFINED), "CPOpinionStatus", false,
                                    null);

    public static final MasterBrowserComponents C_P_EVIDENCE_STATUS =
        new MasterBrowserComponents("CPEvidenceStatus", false, true,
                                    new DocumentationStatusEnumeration(DocumentationStatusEnumeration.
            UNDEFINED), "CPEvidenceStatus", false, null);

    public static final MasterBrowserComponents C_P_PROCESS_AGENT_STATUS =
        new MasterBrowserComponents("CPProcessAgentStatus", false, true,
                                    new DocumentationStatusEnumeration(DocumentationStatusEnumeration.
            UNDEFINED), "CPProcessAgentStatus", false, null);

    /**
     * The guarantee columns differ from the documentation columns above: PARTY_GUARANTEE_STATUS
     * and C_P_GUARANTEE_STATUS are marked with a String sample rather than
     * DocumentationStatusEnumeration. Code that handles status columns by enumeration type will
     * therefore not treat these two as enumerations.
     */
    public static final MasterBrowserComponents PARTY_GUARANTEE =
        new MasterBrowserComponents("PartyGuarantee", false, true, new String(),
                                    "PartyGuarantee", false, null);

    public static final MasterBrowserComponents PARTY_GUARANTEE_STATUS =
        new MasterBrowserComponents("PartyGuaranteeStatus", false, true,
                                    new String(), "PartyGuaranteeStatus", false,
                                    null);

    public static final MasterBrowserComponents PARTY_GUARANTOR =
        new MasterBrowserComponents("PartyGuarantor", false, true, new String(),
                                    "PartyGuarantor", false, null);

    public static final MasterBrowserComponents C_P_GUARANTEE =
        new MasterBrowserComponents("CPGuarantee", false, true, new String(),
                                    "CPGuarantee", false, null);

    public static final MasterBrowserComponents C_P_GUARANTEE_STATUS =
        new MasterBrowserComponents("CPGuaranteeStatus", false, true,
                                    new String(), "CPGuaranteeStatus", false,
                                    null);

    public static final MasterBrowserComponents C_P_GUARANTOR =
        new MasterBrowserComponents("CPGuarantor", false, true, new String(),
                                    "CPGuarantor", false, null);

    /**
     * The financial columns come in Party and CP triples: the value, a frequency and an entity,
     * all marked as String. The frequency here is plain text, unlike MANDATORY_MARK_FREQUENCY and
     * INTEREST_RESET_FREQUENCY, which use FrequencyEnumeration.
     */
    public static final MasterBrowserComponents PARTY_FINANCIAL =
        new MasterBrowserComponents("PartyFinancial", false, true, new String(),
                                    "PartyFinancial", false, null);

    public static final MasterBrowserComponents PARTY_FINANCIAL_FREQUENCY =
        new MasterBrowserComponents("PartyFinancialFrequency", false, true,
                                    new String(), "PartyFinancialFrequency",
                                    false, null);

    public static final MasterBrowserComponents PARTY_FINANCIAL_ENTITY =
        new MasterBrowserComponents("PartyFinancialEntity", false, true,
                                    new String(), "PartyFinancialEntity", false,
                                    null);

    public static final MasterBrowserComponents C_P_FINANCIAL =
        new MasterBrowserComponents("CPFinancial", false, true, new String(),
                                    "CPFinancial", false, null);

    public static final MasterBrowserComponents C_P_FINANCIAL_FREQUENCY =
        new MasterBrowserComponents("CPFinancialFrequency", false, true,
                                    new String(), "CPFinancialFrequency", false,
                                    null);

    public static final MasterBrowserComponents C_P_FINANCIAL_ENTITY =
        new MasterBrowserComponents("CPFinancialEntity", false, true,
                                    new String(), "CPFinancialEntity", false,
                                    null);

    /**
     * Three String columns for specified entities, transactions and indebtedness, followed by two
     * money thresholds. The CP block at C_P_SPECIFIED_ENTITIES repeats the same five columns in
     * the same order.
     */
    public static final MasterBrowserComponents PARTY_SPECIFIED_ENTITIES =
        new MasterBrowserComponents("PartySpecifiedEntities", false, true,
                                    new String(), "PartySpecifiedEntities",
                                    false, null);

    public static final MasterBrowserComponents PARTY_SPECIFIED_TRANSACTIONS =
        new MasterBrowserComponents("PartySpecifiedTransactions", false, true,
                                    new String(), "PartySpecifiedTransactions",
                                    false, null);

    public static final MasterBrowserComponents PARTY_SPECIFIED_INDEBTEDNESS =
        new MasterBrowserComponents("PartySpecifiedIndebtedness", false, true,
                                    new String(), "PartySpecifiedIndebtedness",
                                    false, null);

    /**
     * The threshold amounts use an OTCMoney sample built from 0.0, which marks them as monetary
     * rather than plain Double columns. Percentage columns such as PARTY_I_A_NOTIONAL_PERCENTAGE
     * use Double instead, so the sample type is what tells an amount apart from a ratio.
     */
    public static final MasterBrowserComponents PARTY_TRANSACTION_THRESHOLD =
        new MasterBrowserComponents("PartyTransactionThreshold", false, true,
                                    new OTCMoney(0.0),
                                    "PartyTransactionThreshold", false, null);

    public static final MasterBrowserComponents PARTY_BORROWING_THRESHOLD =
        new MasterBrowserComponents("PartyBorrowingThreshold", false, true,
                                    new OTCMoney(0.0),
                                    "PartyBorrowingThreshold", false, null);

    public static final MasterBrowserComponents C_P_SPECIFIED_ENTITIES =
        new MasterBrowserComponents("CPSpecifiedEntities", false, true,
                                    new String(), "CPSpecifiedEntities", false,
                                    null);

    public static final MasterBrowserComponents C_P_SPECIFIED_TRANSACTIONS =
        new MasterBrowserComponents("CPSpecifiedTransactions", false, true,
                                    new String(), "CPSpecifiedTransactions",
                                    false, null);

    public static final MasterBrowserComponents C_P_SPECIFIED_INDEBTEDNESS =
        new MasterBrowserComponents("CPSpecifiedIndebtedness", false, true,
                                    new String(), "CPSpecifiedIndebtedness",
                                    false, null);

    public static final MasterBrowserComponents C_P_TRANSACTION_THRESHOLD =
        new MasterBrowserComponents("CPTransactionThreshold", false, true,
                                    new OTCMoney(0.0), "CPTransactionThreshold",
                                    false, null);

    public static final MasterBrowserComponents C_P_BORROWING_THRESHOLD =
        new MasterBrowserComponents("CPBorrowingThreshold", false, true,
                                    new OTCMoney(0.0), "CPBorrowingThreshold",
                                    false, null);

    public static final MasterBrowserComponents PARTY_CREDIT_EVENT =
        new MasterBrowserComponents("PartyCreditEvent", false, true,
                                    new String(), "PartyCreditEvent", false,
                                    null);

    public static final MasterBrowserComponents C_P_CREDIT_EVENT =
        new MasterBrowserComponents("CPCreditEvent", false, true, new String(),
                                    "CPCreditEvent", false, null);

    /**
     * Unlike its neighbours, TERMINATION_METHOD has no Party or CP variant, so there is a single
     * column for both sides. The event-type and setoff columns that follow return to the Party/CP
     * pairing.
     */
    public static final MasterBrowserComponents TERMINATION_METHOD =
        new MasterBrowserComponents("TerminationMethod", false, true,
                                    new String(), "TerminationMethod", false,
                                    null);

    public static final MasterBrowserComponents PARTY_EVENT_TYPE =
        new MasterBrowserComponents("PartyEventType", false, true, new String(),
                                    "PartyEventType", false, null);

    public static final MasterBrowserComponents C_P_EVENT_TYPE =
        new MasterBrowserComponents("CPEventType", false, true, new String(),
                                    "CPEventType", false, null);

    public static final MasterBrowserComponents PARTY_SETOFF =
        new MasterBrowserComponents("PartySetoff", false, true, new String(),
                                    "PartySetoff", false, null);

    public static final MasterBrowserComponents C_P_SETOFF =
        new MasterBrowserComponents("CPSetoff", false, true, new String(),
                                    "CPSetoff", false, null);

    /**
     * C_P_DOWNGRADE_TERMINATION is a different column from DOWNGRADE_TERMINATION, which is
     * declared much later. The two have distinct names and indices, and both use
     * IndicatorEnumeration.
     */
    public static final MasterBrowserComponents C_P_DOWNGRADE_TERMINATION =
        new MasterBrowserComponents("CPDowngradeTermination", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "CPDowngradeTermination", false, null);

    /**
     * A run of IndicatorEnumeration flags follows, each built from UNDEFINED. They share a type
     * but remain independent columns, and each takes the next index in turn.
     */
    public static final MasterBrowserComponents NOTICE_OF_PMT_DATE_CHANGE =
        new MasterBrowserComponents("NoticeOfPmtDateChange", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "NoticeOfPmtDateChange", false, null);

    public static final MasterBrowserComponents ADDITIONAL_TERMINATION_EVENTS =
        new MasterBrowserComponents("AdditionalTerminationEvents", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "AdditionalTerminationEvents", false, null);

    public static final MasterBrowserComponents AUDIT_REPORT_INTERVAL_CHANGE =
        new MasterBrowserComponents("AuditReportIntervalChange", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "AuditReportIntervalChange", false, null);

    public static final MasterBrowserComponents UNMODIFIED_SETOFF_CLAUSE =
        new MasterBrowserComponents("UnmodifiedSetoffClause", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "UnmodifiedSetoffClause", false, null);

    public static final MasterBrowserComponents NOTICE_OF_S_O_P_CHANGE =
        new MasterBrowserComponents("NoticeOfSOPChange", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "NoticeOfSOPChange", false, null);

    public static final MasterBrowserComponents UNMODIFIED_CONSENT_TO_SALE =
        new MasterBrowserComponents("UnmodifiedConsentToSale", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "UnmodifiedConsentToSale", false, null);

    public static final MasterBrowserComponents NOTICE_OF_VALUATION_CHANGE =
        new MasterBrowserComponents("NoticeOfValuationChange", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "NoticeOfValuationChange", false, null);

    public static final MasterBrowserComponents ADDITIONAL_CERTIFICATIONS =
        new MasterBrowserComponents("AdditionalCertifications", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "AdditionalCertifications", false, null);

    public static final MasterBrowserComponents ADDL_C_P_TERMINATION_EVENTS =
        new MasterBrowserComponents("AddlCPTerminationEvents", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "AddlCPTerminationEvents", false, null);

    /**
     * S_A_TYPE opens a group of String, Integer and enumeration columns. The group ends with the
     * SA last-modified timestamp and its time zone. PLEDGOR and SECURITY_AGREEMENT_STATUS are
     * plain String columns.
     */
    public static final MasterBrowserComponents S_A_TYPE =
        new MasterBrowserComponents("SAType", false, true, new String(),
                                    "SAType", false, null);

    public static final MasterBrowserComponents COUNTER_PARTY_BRANCH =
        new MasterBrowserComponents("CounterPartyBranch", false, true,
                                    new String(), "CounterPartyBranch", false,
                                    null);

    public static final MasterBrowserComponents PLEDGOR =
        new MasterBrowserComponents("Pledgor", false, true, new String(),
                                    "Pledgor", false, null);

    public static final MasterBrowserComponents SECURITY_AGREEMENT_STATUS =
        new MasterBrowserComponents("SecurityAgreementStatus", false, true,
                                    new String(), "SecurityAgreementStatus",
                                    false, null);

    /**
     * SECURITY_AGREEMENT_DATE follows the Integer date convention used by MASTER_AGREEMENT_DATE,
     * not the Timestamp used by the last-modified columns.
     */
    public static final MasterBrowserComponents SECURITY_AGREEMENT_DATE =
        new MasterBrowserComponents("SecurityAgreementDate", false, true,
                                    new Integer(0), "SecurityAgreementDate",
                                    false, null);

    public static final MasterBrowserComponents COVER_PRIOR_TRADES =
        new MasterBrowserComponents("CoverPriorTrades", false, true,
                                    new NAIndicatorEnumeration(NAIndicatorEnumeration.
            UNDEFINED), "CoverPriorTrades", false, null);

    /**
     * SpecificationEnumeration is used only by this column in the list. Its UNDEFINED constant
     * supplies the sample, as with the other enumeration-typed columns.
     */
    public static final MasterBrowserComponents SPECIFICATION =
        new MasterBrowserComponents("Specification", false, true,
                                    new SpecificationEnumeration(SpecificationEnumeration.
            UNDEFINED), "Specification", false, null);

    public static final MasterBrowserComponents CALENDARS =
        new MasterBrowserComponents("Calendars", false, true, new String(),
                                    "Calendars", false, null);

    /**
     * MANDATORY_MARK_FREQUENCY is marked with FrequencyEnumeration. The effective date that
     * follows it is an Integer, in line with the other date columns.
     */
    public static final MasterBrowserComponents MANDATORY_MARK_FREQUENCY =
        new MasterBrowserComponents("MandatoryMarkFrequency", false, true,
                                    new FrequencyEnumeration(FrequencyEnumeration.
            UNDEFINED), "MandatoryMarkFrequency", false, null);

    public static final MasterBrowserComponents MANDATORY_MARK_EFFECTIVE_DATE =
        new MasterBrowserComponents("MandatoryMarkEffectiveDate", false, true,
                                    new Integer(0), "MandatoryMarkEffectiveDate",
                                    false, null);

    /**
     * CUSTODIAN_REQUIRED is the only column here with a ContingentIndicatorEnumeration sample. It
     * is the third indicator-style type in the list, alongside IndicatorEnumeration and
     * NAIndicatorEnumeration.
     */
    public static final MasterBrowserComponents CUSTODIAN_REQUIRED =
        new MasterBrowserComponents("CustodianRequired", false, true,
                                    new ContingentIndicatorEnumeration(ContingentIndicatorEnumeration.
            UNDEFINED), "CustodianRequired", false, null);

    public static final MasterBrowserComponents MARK_TO_MARKET_AGENT =
        new MasterBrowserComponents("MarkToMarketAgent", false, true,
                                    new String(), "MarkToMarketAgent", false,
                                    null);

    public static final MasterBrowserComponents TERMINATION_TIMING =
        new MasterBrowserComponents("TerminationTiming", false, true,
                                    new String(), "TerminationTiming", false,
                                    null);

    public static final MasterBrowserComponents POTENTIAL_LEGAL_RISK =
        new MasterBrowserComponents("PotentialLegalRisk", false, true,
                                    new String(), "PotentialLegalRisk", false,
                                    null);

    public static final MasterBrowserComponents SECURITY_AMOUNT_DERIVATION =
        new MasterBrowserComponents("SecurityAmountDerivation", false, true,
                                    new String(), "SecurityAmountDerivation",
                                    false, null);

    public static final MasterBrowserComponents DISPUTE_MECHANISM =
        new MasterBrowserComponents("DisputeMechanism", false, true,
                                    new String(), "DisputeMechanism", false,
                                    null);

    /**
     * SA_LAST_MODIFIED is the second Timestamp column, paired with its String time zone on the
     * next constant, in the same way as M_A_LAST_MODIFIED.
     */
    public static final MasterBrowserComponents S_A_LAST_MODIFIED =
        new MasterBrowserComponents("SALastModified", false, true,
                                    new Timestamp(0), "SALastModified", false,
                                    null);

    public static final MasterBrowserComponents S_A_LAST_MODIFIED_TIME_ZONE =
        new MasterBrowserComponents("SALastModifiedTimeZone", false, true,
                                    new String(), "SALastModifiedTimeZone",
                                    false, null);

    /**
     * The IA columns come as a pair for each side: a ValueBasisEnumeration basis and a notional
     * percentage marked by a Double built from 0.0. C_P_I_A_BASIS and C_P_I_A_NOTIONAL_PERCENTAGE
     * repeat the pair for the CP side.
     */
    public static final MasterBrowserComponents PARTY_I_A_BASIS =
        new MasterBrowserComponents("PartyIABasis", false, true,
                                    new ValueBasisEnumeration(ValueBasisEnumeration.
            UNDEFINED), "PartyIABasis", false, null);

    /**
     * The declaration is split over lines only for width. The Double sample marks a plain numeric
     * column rather than OTCMoney, so the percentage is not handled as money.
     */
    public static final MasterBrowserComponents
        PARTY_I_A_NOTIONAL_PERCENTAGE =
        new MasterBrowserComponents("PartyIANotionalPercentage", false, true,
                                    new Double(0.0),
                                    "PartyIANotionalPercentage", false, null);

    public static final MasterBrowserComponents C_P_I_A_BASIS =
        new MasterBrowserComponents("CPIABasis", false, true,
                                    new ValueBasisEnumeration(ValueBasisEnumeration.
            UNDEFINED), "CPIABasis", false, null);

    public static final MasterBrowserComponents
        C_P_I_A_NOTIONAL_PERCENTAGE =
        new MasterBrowserComponents("CPIANotionalPercentage", false, true,
                                    new Double(0.0),
                                    "CPIANotionalPercentage", false, null);

    /**
     * The rated-entity and rating-agency columns are String, one pair for Party and one for CP,
     * declared in that order.
     */
    public static final MasterBrowserComponents PARTY_RATED_ENTITY =
        new MasterBrowserComponents("PartyRatedEntity", false, true,
                                    new String(), "PartyRatedEntity", false,
                                    null);

    public static final MasterBrowserComponents PARTY_RATING_AGENCY =
        new MasterBrowserComponents("PartyRatingAgency", false, true,
                                    new String(), "PartyRatingAgency", false,
                                    null);

    public static final MasterBrowserComponents C_P_RATED_ENTITY =
        new MasterBrowserComponents("CPRatedEntity", false, true, new String(),
                                    "CPRatedEntity", false, null);

    public static final MasterBrowserComponents C_P_RATING_AGENCY =
        new MasterBrowserComponents("CPRatingAgency", false, true, new String(),
                                    "CPRatingAgency", false, null);

    /**
     * The threshold, minimum-call and minimum-return settings each form a triple for each side: a
     * ValueBasisEnumeration basis, an OTCMoney amount and a SplitRatingTreatmentEnumeration. The
     * order is Party threshold, CP threshold, Party min call, CP min call, Party min return, CP
     * min return. Keeping this order keeps the indices of later columns unchanged.
     */
    public static final MasterBrowserComponents PARTY_THRESHOLD_BASIS =
        new MasterBrowserComponents("PartyThresholdBasis", false, true,
                                    new ValueBasisEnumeration(ValueBasisEnumeration.
            UNDEFINED), "PartyThresholdBasis", false, null);

    public static final MasterBrowserComponents PARTY_THRESHOLD_AMOUNT =
        new MasterBrowserComponents("PartyThresholdAmount", false, true,
                                    new OTCMoney(0.0), "PartyThresholdAmount",
                                    false, null);

    /**
     * The split rating treatment columns each carry a SplitRatingTreatmentEnumeration sample built
     * from UNDEFINED, one for each basis/amount pair.
     */
    public static final MasterBrowserComponents
        PARTY_THRESHOLD_SPLIT_RTG_TRTMT =
        new MasterBrowserComponents("PartyThresholdSplitRtgTrtmt", false, true,
                                    new SplitRatingTreatmentEnumeration(SplitRatingTreatmentEnumeration.
            UNDEFINED), "PartyThresholdSplitRtgTrtmt", false, null);

    public static final MasterBrowserComponents C_P_THRESHOLD_BASIS =
        new MasterBrowserComponents("CPThresholdBasis", false, true,
                                    new ValueBasisEnumeration(ValueBasisEnumeration.
            UNDEFINED), "CPThresholdBasis", false, null);

    public static final MasterBrowserComponents C_P_THRESHOLD_AMOUNT =
        new MasterBrowserComponents("CPThresholdAmount", false, true,
                                    new OTCMoney(0.0), "CPThresholdAmount",
                                    false, null);

    public static final MasterBrowserComponents
        C_P_THRESHOLD_SPLIT_RTG_TRTMT =
        new MasterBrowserComponents("CPThresholdSplitRtgTrtmt", false, true,
                                    new SplitRatingTreatmentEnumeration(SplitRatingTreatmentEnumeration.
            UNDEFINED), "CPThresholdSplitRtgTrtmt", false, null);

    /**
     * The minimum-call triple for the Party side, with the same three types as the threshold
     * triple above.
     */
    public static final MasterBrowserComponents PARTY_MIN_CALL_BASIS =
        new MasterBrowserComponents("PartyMinCallBasis", false, true,
                                    new ValueBasisEnumeration(ValueBasisEnumeration.
            UNDEFINED), "PartyMinCallBasis", false, null);

    public static final MasterBrowserComponents PARTY_MIN_CALL_AMOUNT =
        new MasterBrowserComponents("PartyMinCallAmount", false, true,
                                    new OTCMoney(0.0), "PartyMinCallAmount",
                                    false, null);

    public static final MasterBrowserComponents PARTY_MIN_CALL_SPLIT_RTG_TRTMT =
        new MasterBrowserComponents("PartyMinCallSplitRtgTrtmt", false, true,
                                    new SplitRatingTreatmentEnumeration(SplitRatingTreatmentEnumeration.
            UNDEFINED), "PartyMinCallSplitRtgTrtmt", false, null);

    public static final MasterBrowserComponents C_P_MIN_CALL_BASIS =
        new MasterBrowserComponents("CPMinCallBasis", false, true,
                                    new ValueBasisEnumeration(ValueBasisEnumeration.
            UNDEFINED), "CPMinCallBasis", false, null);

    public static final MasterBrowserComponents C_P_MIN_CALL_AMOUNT =
        new MasterBrowserComponents("CPMinCallAmount", false, true,
                                    new OTCMoney(0.0), "CPMinCallAmount", false,
                                    null);

    public static final MasterBrowserComponents C_P_MIN_CALL_SPLIT_RTG_TRTMT =
        new MasterBrowserComponents("CPMinCallSplitRtgTrtmt", false, true,
                                    new SplitRatingTreatmentEnumeration(SplitRatingTreatmentEnumeration.
            UNDEFINED), "CPMinCallSplitRtgTrtmt", false, null);

    /**
     * The minimum-return triple for the Party side, with the same basis, amount and split
     * treatment types as the minimum-call triple.
     */
    public static final MasterBrowserComponents PARTY_MIN_RETURN_BASIS =
        new MasterBrowserComponents("PartyMinReturnBasis", false, true,
                                    new ValueBasisEnumeration(ValueBasisEnumeration.
            UNDEFINED), "PartyMinReturnBasis", false, null);

    public static final MasterBrowserComponents PARTY_MIN_RETURN_AMOUNT =
        new MasterBrowserComponents("PartyMinReturnAmount", false, true,
                                    new OTCMoney(0.0), "PartyMinReturnAmount",
                                    false, null);

    public static final MasterBrowserComponents PARTY_MIN_RETURN_SPLIT_RTG_TRTMT =
        new MasterBrowserComponents("PartyMinReturnSplitRtgTrtmt", false, true,
                                    new SplitRatingTreatmentEnumeration(SplitRatingTreatmentEnumeration.
            UNDEFINED), "PartyMinReturnSplitRtgTrtmt", false, null);

    public static final MasterBrowserComponents C_P_MIN_RETURN_BASIS =
        new MasterBrowserComponents("CPMinReturnBasis", false, true,
                                    new ValueBasisEnumeration(ValueBasisEnumeration.
            UNDEFINED), "CPMinReturnBasis", false, null);

    public static final MasterBrowserComponents C_P_MIN_RETURN_AMOUNT =
        new MasterBrowserComponents("CPMinReturnAmount", false, true,
                                    new OTCMoney(0.0), "CPMinReturnAmount",
                                    false, null);

    public static final MasterBrowserComponents C_P_MIN_RETURN_SPLIT_RTG_TRTMT =
        new MasterBrowserComponents("CPMinReturnSplitRtgTrtmt", false, true,
                                    new SplitRatingTreatmentEnumeration(SplitRatingTreatmentEnumeration.
            UNDEFINED), "CPMinReturnSplitRtgTrtmt", false, null);

    /**
     * The IGP columns for each side are a ValueBasisEnumeration basis, a Double notional
     * percentage and an OTCMoney amount, followed by three String trigger columns: level, delivery
     * and return. The CP side from C_P_I_G_P_BASIS repeats these six columns in the same order.
     */
    public static final MasterBrowserComponents PARTY_I_G_P_BASIS =
        new MasterBrowserComponents("PartyIGPBasis", false, true,
                                    new ValueBasisEnumeration(ValueBasisEnumeration.
            UNDEFINED), "PartyIGPBasis", false, null);

    public static final MasterBrowserComponents
        PARTY_I_G_P_NOTIONAL_PERCENTAGE =
        new MasterBrowserComponents("PartyIGPNotionalPercentage", false, true,
                                    new Double(0.0),
                                    "PartyIGPNotionalPercentage", false, null);

    public static final MasterBrowserComponents PARTY_I_G_P_AMOUNT =
        new MasterBrowserComponents("PartyIGPAmount", false, true,
                                    new OTCMoney(0.0), "PartyIGPAmount", false,
                                    null);

    public static final MasterBrowserComponents PARTY_TRIGGER_LEVEL =
        new MasterBrowserComponents("PartyTriggerLevel", false, true,
                                    new String(), "PartyTriggerLevel", false,
                                    null);

    public static final MasterBrowserComponents PARTY_DELIVERY_TRIGGER =
        new MasterBrowserComponents("PartyDeliveryTrigger", false, true,
                                    new String(), "PartyDeliveryTrigger", false,
                                    null);

    public static final MasterBrowserComponents PARTY_RETURN_TRIGGER =
        new MasterBrowserComponents("PartyReturnTrigger", false, true,
                                    new String(), "PartyReturnTrigger", false,
                                    null);

    /**
     * The CP IGP group mirrors the Party group above, with the same six types in the same order.
     */
    public static final MasterBrowserComponents C_P_I_G_P_BASIS =
        new MasterBrowserComponents("CPIGPBasis", false, true,
                                    new ValueBasisEnumeration(ValueBasisEnumeration.
            UNDEFINED), "CPIGPBasis", false, null);

    public static final MasterBrowserComponents
        C_P_I_G_P_NOTIONAL_PERCENTAGE =
        new MasterBrowserComponents("CPIGPNotionalPercentage", false, true,
                                    new Double(0.0),
                                    "CPIGPNotionalPercentage", false, null);

    public static final MasterBrowserComponents C_P_I_G_P_AMOUNT =
        new MasterBrowserComponents("CPIGPAmount", false, true, new OTCMoney(0.0),
                                    "CPIGPAmount", false, null);

    public static final MasterBrowserComponents C_P_TRIGGER_LEVEL =
        new MasterBrowserComponents("CPTriggerLevel", false, true, new String(),
                                    "CPTriggerLevel", false, null);

    public static final MasterBrowserComponents C_P_DELIVERY_TRIGGER =
        new MasterBrowserComponents("CPDeliveryTrigger", false, true,
                                    new String(), "CPDeliveryTrigger", false,
                                    null);

    public static final MasterBrowserComponents C_P_RETURN_TRIGGER =
        new MasterBrowserComponents("CPReturnTrigger", false, true,
                                    new String(), "CPReturnTrigger", false,
                                    null);

    /**
     * Collateral rounding is spread over three columns: a DirectionEnumeration direction and an
     * Integer numerator and denominator. The fraction is not combined into one column, so each
     * part is read and written separately.
     */
    public static final MasterBrowserComponents COLLATERAL_ROUNDING_DIRECTION =
        new MasterBrowserComponents("CollateralRoundingDirection", false, true,
                                    new DirectionEnumeration(DirectionEnumeration.
            UNDEFINED), "CollateralRoundingDirection", false, null);

    /**
     * The numerator and denominator are both marked by Integer samples built from 0. They are
     * separate, nullable columns, and nothing in this class checks the pair against each other.
     */
    public static final MasterBrowserComponents
        COLLATERAL_ROUNDING_NUMERATOR =
        new MasterBrowserComponents("CollateralRoundingNumerator", false, true,
                                    new Integer(0), "CollateralRoundingNumerator",
                                    false, null);

    public static final MasterBrowserComponents
        COLLATERAL_ROUNDING_DENOMINATOR =
        new MasterBrowserComponents("CollateralRoundingDenominator", false,
                                    true, new Integer(0),
                                    "CollateralRoundingDenominator", false, null);

    public static final MasterBrowserComponents COLLATERAL_CALCULATION_AGENT =
        new MasterBrowserComponents("CollateralCalculationAgent", false, true,
                                    new String(), "CollateralCalculationAgent",
                                    false, null);

    /**
     * INTEREST_RESET_FREQUENCY uses FrequencyEnumeration, while COLLATERAL_VALUATION_FREQUENCY
     * below is marked as String. Frequency-named columns therefore do not all share one type.
     */
    public static final MasterBrowserComponents INTEREST_RESET_FREQUENCY =
        new MasterBrowserComponents("InterestResetFrequency", false, true,
                                    new FrequencyEnumeration(FrequencyEnumeration.
            UNDEFINED), "InterestResetFrequency", false, null);

    public static final MasterBrowserComponents
        INTEREST_PAYMENT_EFFECTIVE_DATE =
        new MasterBrowserComponents("InterestPaymentEffectiveDate", false,
                                    true, new Integer(0),
                                    "InterestPaymentEffectiveDate", false, null);

    public static final MasterBrowserComponents INTEREST_COMPOUNDING =
        new MasterBrowserComponents("InterestCompounding", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "InterestCompounding", false, null);

    public static final MasterBrowserComponents COLLATERAL_SECURITIES_TERM =
        new MasterBrowserComponents("CollateralSecuritiesTerm", false, true,
                                    new String(), "CollateralSecuritiesTerm",
                                    false, null);

    public static final MasterBrowserComponents COLLATERAL_CALL_DEADLINE =
        new MasterBrowserComponents("CollateralCallDeadline", false, true,
                                    new String(), "CollateralCallDeadline",
                                    false, null);

    public static final MasterBrowserComponents
        COLLATERAL_VALUATION_FREQUENCY =
        new MasterBrowserComponents("CollateralValuationFrequency", false,
                                    true, new String(),
                                    "CollateralValuationFrequency", false, null);

    /**
     * The cash collateral settings are an interest index (String), a spread (Double), and an index
     * time and delivery deadline (both Integer). The two banking-day counts that follow are
     * Integer as well.
     */
    public static final MasterBrowserComponents
        CASH_COLLATERAL_INTEREST_INDEX =
        new MasterBrowserComponents("CashCollateralInterestIndex", false, true,
                                    new String(), "CashCollateralInterestIndex",
                                    false, null);

    /**
     * The spread uses a Double sample, the same numeric type as the notional percentages, not
     * OTCMoney.
     */
    public static final MasterBrowserComponents
        CASH_COLLATERAL_INTEREST_SPREAD =
        new MasterBrowserComponents("CashCollateralInterestSpread", false,
                                    true, new Double(0.0),
                                    "CashCollateralInterestSpread", false, null);

    public static final MasterBrowserComponents CASH_COLLATERAL_INDEX_TIME =
        new MasterBrowserComponents("CashCollateralIndexTime", false, true,
                                    new Integer(0), "CashCollateralIndexTime",
                                    false, null);

    public static final MasterBrowserComponents
        CASH_COLLATERAL_DEL_DEADLINE =
        new MasterBrowserComponents("CashCollateralDelDeadline", false, true,
                                    new Integer(0),
                                    "CashCollateralDelDeadline", false, null);

    public static final MasterBrowserComponents CASH_DELIVERY_BANKING_DAYS =
        new MasterBrowserComponents("CashDeliveryBankingDays", false, true,
                                    new Integer(0), "CashDeliveryBankingDays",
                                    false, null);

    public static final MasterBrowserComponents
        SECURITIES_DELIVERY_BANKING_DAYS =
        new MasterBrowserComponents("SecuritiesDeliveryBankingDays", false,
                                    true, new Integer(0),
                                    "SecuritiesDeliveryBankingDays", false, null);

    public static final MasterBrowserComponents ACCEPTABLE_COLLATERAL =
        new MasterBrowserComponents("AcceptableCollateral", false, true,
                                    new String(), "AcceptableCollateral", false,
                                    null);

    public static final MasterBrowserComponents REUSE_RIGHT =
        new MasterBrowserComponents("ReuseRight", false, true, new String(),
                                    "ReuseRight", false, null);

    public static final MasterBrowserComponents COVERAGE =
        new MasterBrowserComponents("Coverage", false, true, new String(),
                                    "Coverage", false, null);

    public static final MasterBrowserComponents PAYMENT_FREQUENCY =
        new MasterBrowserComponents("PaymentFrequency", false, true,
                                    new String(), "PaymentFrequency", false,
                                    null);

    /**
     * HISTORY_I_D is an Integer column but is not part of the key: it passes isPrimaryKey false
     * and isNullable true, like the other non-key columns. Only SHELF, MNEMONIC and EXTENSION
     * carry the key flags.
     */
    public static final MasterBrowserComponents HISTORY_I_D =
        new MasterBrowserComponents("HistoryID", false, true, new Integer(0),
                                    "HistoryID", false, null);

    public static final MasterBrowserComponents LIVE_TRADES =
        new MasterBrowserComponents("LiveTrades", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "LiveTrades", false, null);

    public static final MasterBrowserComponents PROFESSIONAL_ENTITY =
        new MasterBrowserComponents("ProfessionalEntity", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "ProfessionalEntity", false, null);

    public static final MasterBrowserComponents AUTO_LINK_INDICATOR =
        new MasterBrowserComponents("AutoLinkIndicator", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "AutoLinkIndicator", false, null);

    public static final MasterBrowserComponents NEGOTIATION_START_DATE =
        new MasterBrowserComponents("NegotiationStartDate", false, true,
                                    new Integer(0), "NegotiationStartDate", false,
                                    null);

    public static final MasterBrowserComponents F_X_PROVISION =
        new MasterBrowserComponents("FXProvision", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "FXProvision", false, null);

    public static final MasterBrowserComponents ESCROW_PROVISION =
        new MasterBrowserComponents("EscrowProvision", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "EscrowProvision", false, null);

    public static final MasterBrowserComponents PRECIOUS_METALS_ADDENDUM =
        new MasterBrowserComponents("PreciousMetalsAddendum", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "PreciousMetalsAddendum", false, null);

    public static final MasterBrowserComponents F_R_A_PROVISION =
        new MasterBrowserComponents("FRAProvision", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "FRAProvision", false, null);

    public static final MasterBrowserComponents BAD_BRANCH_PROVISION =
        new MasterBrowserComponents("BadBranchProvision", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "BadBranchProvision", false, null);

    /**
     * AUTO_EARLY_TERMINATION is the only column marked with AutomaticTerminationEnumeration. Its
     * sample is built from that enumeration's UNDEFINED constant.
     */
    public static final MasterBrowserComponents AUTO_EARLY_TERMINATION =
        new MasterBrowserComponents("AutoEarlyTermination", false, true,
                                    new AutomaticTerminationEnumeration(AutomaticTerminationEnumeration.
            UNDEFINED), "AutoEarlyTermination", false, null);

    public static final MasterBrowserComponents F_D_I_C_I_A =
        new MasterBrowserComponents("FDICIA", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "FDICIA", false, null);

    public static final MasterBrowserComponents PARENT_JURISDICTION =
        new MasterBrowserComponents("ParentJurisdiction", false, true,
                                    new String(), "ParentJurisdiction", false,
                                    null);

    public static final MasterBrowserComponents PARTY_MULTIBRANCH =
        new MasterBrowserComponents("PartyMultibranch", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "PartyMultibranch", false, null);

    /**
     * P_B_G_INDICATOR is marked with a String sample even though most indicator-named columns use
     * IndicatorEnumeration. Code that handles indicators by enumeration type will see it as text.
     */
    public static final MasterBrowserComponents P_B_G_INDICATOR =
        new MasterBrowserComponents("PBGIndicator", false, true, new String(),
                                    "PBGIndicator", false, null);

    public static final MasterBrowserComponents TEN_A_APPLIES =
        new MasterBrowserComponents("TenAApplies", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "TenAApplies", false, null);

    public static final MasterBrowserComponents TEN_D_APPLIES =
        new MasterBrowserComponents("TenDApplies", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "TenDApplies", false, null);

    public static final MasterBrowserComponents DOWNGRADE_TERMINATION =
        new MasterBrowserComponents("DowngradeTermination", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "DowngradeTermination", false, null);

    public static final MasterBrowserComponents SIGNED_PENDING_CLOSING_DOCS =
        new MasterBrowserComponents("SignedPendingClosingDocs", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "SignedPendingClosingDocs", false, null);

    public static final MasterBrowserComponents PARTY_BRANCH =
        new MasterBrowserComponents("PartyBranch", false, true, new String(),
                                    "PartyBranch", false, null);

    /**
     * AGREEMENT_I_D is an Integer, nullable, non-key column, flagged the same way as HISTORY_I_D.
     */
    public static final MasterBrowserComponents AGREEMENT_I_D =
        new MasterBrowserComponents("AgreementID", false, true, new Integer(0),
                                    "AgreementID", false, null);

    public static final MasterBrowserComponents DRAFT_OUT_DATE =
        new MasterBrowserComponents("DraftOutDate", false, true, new Integer(0),
                                    "DraftOutDate", false, null);

    public static final MasterBrowserComponents EXPENSE_CODE =
        new MasterBrowserComponents("ExpenseCode", false, true, new Integer(0),
                                    "ExpenseCode", false, null);

    public static final MasterBrowserComponents ENTITLEMENT_GROUP =
        new MasterBrowserComponents("EntitlementGroup", false, true,
                                    new String(), "EntitlementGroup", false,
                                    null);

    public static final MasterBrowserComponents F_X_O_PROVISION =
        new MasterBrowserComponents("FXOProvision", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "FXOProvision", false, null);

    public static final MasterBrowserComponents DERIVS_PROVISION =
        new MasterBrowserComponents("DerivsProvision", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "DerivsProvision", false, null);

    public static final MasterBrowserComponents PRIORITY =
        new MasterBrowserComponents("Priority", false, true, new String(),
                                    "Priority", false, null);

    public static final MasterBrowserComponents PRODUCT_AREA =
        new MasterBrowserComponents("ProductArea", false, true, new String(),
                                    "ProductArea", false, null);

    public static final MasterBrowserComponents AMENDMENT_DATE =
        new MasterBrowserComponents("AmendmentDate", false, true,
                                    new Integer(0), "AmendmentDate", false, null);

    public static final MasterBrowserComponents NEGOTIATOR =
        new MasterBrowserComponents("Negotiator", false, true, new String(),
                                    "Negotiator", false, null);

    public static final MasterBrowserComponents TYPE =
        new MasterBrowserComponents("Type", false, true, new String(), "Type",
                                    false, null);

    /**
     * AMENDMENT_STATUS reuses MasterAgreementStatusEnumeration, so its values come from the same
     * enumeration as MASTER_AGREEMENT_STATUS.
     */
    public static final MasterBrowserComponents AMENDMENT_STATUS =
        new MasterBrowserComponents("AmendmentStatus", false, true,
                                    new MasterAgreementStatusEnumeration(MasterAgreementStatusEnumeration.
            UNDEFINED), "AmendmentStatus", false, null);

    public static final MasterBrowserComponents AMENDMENT_PRIORITY =
        new MasterBrowserComponents("AmendmentPriority", false, true,
                                    new String(), "AmendmentPriority", false,
                                    null);

    public static final MasterBrowserComponents DESCRIPTION =
        new MasterBrowserComponents("Description", false, true, new String(),
                                    "Description", false, null);

    public static final MasterBrowserComponents AMENDMENT_PRODUCT_AREA =
        new MasterBrowserComponents("AmendmentProductArea", false, true,
                                    new String(), "AmendmentProductArea", false,
                                    null);

    /**
     * The last-modified columns near the end are again each a Timestamp followed by a String time
     * zone: master agreement status, security agreement status, PSE margin and close-out netting,
     * in that order.
     */
    public static final MasterBrowserComponents MA_STATUS_LAST_MODIFIED =
        new MasterBrowserComponents("MaStatusLastModified", false, true,
                                    new Timestamp(0), "MaStatusLastModified",
                                    false, null);

    public static final MasterBrowserComponents MA_STATUS_LAST_MODIFIED_T_Z =
        new MasterBrowserComponents("MaStatusLastModifiedTZ", false, true,
                                    new String(), "MaStatusLastModifiedTZ", false,
                                    null);

    public static final MasterBrowserComponents SA_STATUS_LAST_MODIFIED =
        new MasterBrowserComponents("SaStatusLastModified", false, true,
                                    new Timestamp(0), "SaStatusLastModified",
                                    false, null);

    public static final MasterBrowserComponents SA_STATUS_LAST_MODIFIED_T_Z =
        new MasterBrowserComponents("SaStatusLastModifiedTZ", false, true,
                                    new String(), "SaStatusLastModifiedTZ", false,
                                    null);

    public static final MasterBrowserComponents P_S_E_MARGIN_LAST_MODIFIED =
        new MasterBrowserComponents("PSEMarginLastModified", false, true,
                                    new Timestamp(0), "PSEMarginLastModified",
                                    false, null);

    public static final MasterBrowserComponents P_S_E_MARGIN_LAST_MODIFIED_T_Z =
        new MasterBrowserComponents("PSEMarginLastModifiedTZ", false, true,
                                    new String(), "PSEMarginLastModifiedTZ",
                                    false, null);

    public static final MasterBrowserComponents CLOSE_OUT_NETTING_LAST_MODIFIED =
        new MasterBrowserComponents("CloseOutNettingLastModified", false, true,
                                    new Timestamp(0),
                                    "CloseOutNettingLastModified", false, null);

    public static final MasterBrowserComponents CLOSE_OUT_NETTING_LAST_MODIFIED_T_Z =
        new MasterBrowserComponents("CloseOutNettingLastModifiedTZ", false,
                                    true, new String(),
                                    "CloseOutNettingLastModifiedTZ", false, null);

    /**
     * P_S_E_MARGIN_REDUCTION is an IndicatorEnumeration flag declared after the PSE margin
     * timestamp and its time zone.
     */
    public static final MasterBrowserComponents P_S_E_MARGIN_REDUCTION =
        new MasterBrowserComponents("PSEMarginReduction", false, true,
                                    new IndicatorEnumeration(IndicatorEnumeration.
            UNDEFINED), "PSEMarginReduction", false, null);

    public static final MasterBrowserComponents PRIMARY_CONTACT =
        new MasterBrowserComponents("PrimaryContact", false, true, new String(),
                                    "PrimaryContact", false, null);

    /**
     * SECONDARY_CONTACT is the last constant, so once it is built COUNT holds the total number of
     * columns. A new column appended after it takes the next index and leaves every existing index
     * unchanged. Inserting one earlier shifts the indices of all the constants below the insertion
     * point.
     */
    public static final MasterBrowserComponents SECONDARY_CONTACT =
        new MasterBrowserComponents("SecondaryContact", false, true,
                                    new String(), "SecondaryContact", false,
                                    null);
}
