/*
 * Declares the fixed set of fields that make up a payment authorization form, each as a singleton
 * component carrying a column name, key and nullable flags, a sample reference value, a display
 * description and, for nested sections, the data definition of that section. Each constant takes
 * its number from a shared static counter as it is built, so declaration order fixes its number
 * and the counter ends at the number of constants. PaymentAuthorizationFormDefinition reads
 * getCount() to size its collection and places every constant in it, and getTableName lets nested
 * sections report their own table instead of the form's.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.ndb.NoticeDataObject;
import com.ralbenia.oasys.dbobject.ndb.NoticeDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.ConfirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

/**
 * A PaymentAuthorizationFormComponents is used to define the elements of a PaymentAuthorizationFormDefinition
 */
public final class PaymentAuthorizationFormComponents extends AbstractComponent {

    /**
     * Counter shared by all constants: each constructor call passes its current value to the
     * superclass and then increments it, so the 24 constants below receive 0 through 23 and it
     * ends at 24. It must stay declared above the constants, because Java runs static initializers
     * in textual order and an initializer placed after them would reset it to 0 once they were
     * built.
     */
    private static int COUNT = 0;

    // The actual fields for the PAF

    public static final PaymentAuthorizationFormComponents OPERATIONS_FILES =
            new PaymentAuthorizationFormComponents("OperationsFiles", false, true, new String(), "OperationsFiles", false, null);
    public static final PaymentAuthorizationFormComponents DEAL =
            new PaymentAuthorizationFormComponents("Deal", false, true, new Integer(0), "Deal", false, null);
    public static final PaymentAuthorizationFormComponents TRANSACTION_I_D =
            new PaymentAuthorizationFormComponents("TransactionID", false, true, new Integer(0), "TransactionID", false, null);
    public static final PaymentAuthorizationFormComponents COUNTER_PARTY_MNEMONIC =
            new PaymentAuthorizationFormComponents("CounterPartyMnemonic",false, true,new String(), "CounterPartyMnemonic", false, null);

    public static final PaymentAuthorizationFormComponents C_D_S_REFERENCE =
            new PaymentAuthorizationFormComponents("CDSReference",false, true,new String(), "CDSReference", false, null);
    public static final PaymentAuthorizationFormComponents CUSTOMER_REFERENCE =
            new PaymentAuthorizationFormComponents("CustomerReference",false, true,new String(), "CustomerReference", false, null);
    public static final PaymentAuthorizationFormComponents BRANCH =
            new PaymentAuthorizationFormComponents("Branch",false, true,new String(), "Branch", false, null);
    /**
     * Enumerated fields use the UNDEFINED member of their enumeration as the reference object.
     */
    public static final PaymentAuthorizationFormComponents PAY_OR_RECEIVE =
            new PaymentAuthorizationFormComponents("PayOrReceive",false, true,LongShortEnumeration.UNDEFINED, "PayOrReceive", false, null);
    /**
     * Date fields use an OTCDate built from 0, and money fields an OTCMoney from its no-argument
     * constructor, as reference objects.
     */
    public static final PaymentAuthorizationFormComponents PAYMENT_DATE =
            new PaymentAuthorizationFormComponents("PaymentDate",false, true,new OTCDate(0), "Payment Date", false, null);
    public static final PaymentAuthorizationFormComponents PAYMENT_AMOUNT =
            new PaymentAuthorizationFormComponents("PaymentAmount",false, true,new OTCMoney(), "PaymentAmount", false, null);
    public static final PaymentAuthorizationFormComponents FIRM_LONG_NAME =
            new PaymentAuthorizationFormComponents("FirmLongName",false, true,new String(), "Firm Long Name", false, null);
    public static final PaymentAuthorizationFormComponents PAYMENT_CURRENCY =
            new PaymentAuthorizationFormComponents("PaymentCurrency",false, true,CurrencyEnumeration.UNDEFINED, "Payment Currency", false, null);
    public static final PaymentAuthorizationFormComponents LEGAL_ENTITY = new PaymentAuthorizationFormComponents(
            "LegalEntity", false, true, new String(), "Legal Entity", false, null);
    public static final PaymentAuthorizationFormComponents OPERATIONS_CENTER = new PaymentAuthorizationFormComponents(
            "OperationsCenter", false, true, new String(), "Operations Center", false, null);
    public static final PaymentAuthorizationFormComponents DOC_STATUS = new PaymentAuthorizationFormComponents(
            "DocumentationStatus", false, true, ConfirmationStatusEnumeration.UNDEFINED, "Documentation Status", false, null);
    public static final PaymentAuthorizationFormComponents SETTLEMENT_DATE = new PaymentAuthorizationFormComponents(
            "SettlementDate", false, true, new OTCDate(0), "Settlement Date", false, null);
    public static final PaymentAuthorizationFormComponents TERMINATION_DATE = new PaymentAuthorizationFormComponents(
            "TerminationDate", false, true, new OTCDate(0), "Termination Date", false, null);
    public static final PaymentAuthorizationFormComponents CROSS_CURRENCY_FLAG = new PaymentAuthorizationFormComponents(
            "CrossCurrencyFlag", false, true, IndicatorEnumeration.UNDEFINED, "CrossCurrencyFlag", false, null);

    /**
     * From here on each component is composite: it passes true for composite along with a fresh
     * data object and the definition of the nested section, and getTableName then reports that
     * definition's table.
     */
    public static final PaymentAuthorizationFormComponents NOTICE =
            new PaymentAuthorizationFormComponents("Notice",false, true,new NoticeDataObject(), "Notice", true, NoticeDefinition.NOTICE_DEFINITION);
    public static final PaymentAuthorizationFormComponents ADDRESS_SECTION = new PaymentAuthorizationFormComponents(
            "AddressSection", false, true, new PAFAddressDataObject(), "AddressSection", true,
            PAFAddressDefinition.P_A_F_ADDRESS_DEFINITION);
    public static final PaymentAuthorizationFormComponents PAYMENT_SECTION = new PaymentAuthorizationFormComponents(
            "PaymentSection", false, true, new PAFPaymentDataObject(), "PaymentSection", true,
            PAFPaymentDefinition.P_A_F_PAYMENT_DEFINITION);
    public static final PaymentAuthorizationFormComponents FEE_SECTION = new PaymentAuthorizationFormComponents(
            "FeeSection", false, true, new PAFFeeDataObject(), "FeeSection", true,
            PAFFeeDefinition.P_A_F_FEE_DEFINITION);
    /**
     * The counterparty and party instruction sections share PAFPaymentInstructionDefinition but
     * keep distinct column names and their own data object instances, so they are stored and
     * looked up separately.
     */
    public static final PaymentAuthorizationFormComponents C_P_PAYMENT_INSTRUCTION_SECTION = new PaymentAuthorizationFormComponents(
            "CPPaymentInstructionSection", false, true, new PAFPaymentInstructionDataObject(),
            "CPPaymentInstructionSection", true, PAFPaymentInstructionDefinition.PAF_PAYMENT_INSTRUCTION_DEFINITION);
    public static final PaymentAuthorizationFormComponents PARTY_PAYMENT_INSTRUCTION_SECTION = new PaymentAuthorizationFormComponents(
            "PartyPaymentInstructionSection", false, true, new PAFPaymentInstructionDataObject(),
            "PartyPaymentInstructionSection", true,
            PAFPaymentInstructionDefinition.PAF_PAYMENT_INSTRUCTION_DEFINITION);

    /**
     * Private constructor for the members of this Primitive
     */
    private PaymentAuthorizationFormComponents(
        String columnName,
        boolean key,
        boolean nullable,
        Object referenceObject,
        String description,
        boolean composite,
        AbstractDataDefinition dataDef) {

            // COUNT++ hands the pre-increment value to the superclass, so the first constant gets
            // 0 rather than 1.
            super(COUNT++, columnName, key, nullable, referenceObject, description, composite, dataDef);

    }

    /**
     * Returns the static count of the number of objects in this primitive
     * @return The number of objects in this primitive
     */
    public static int getCount() {
        // Calling this from another class first triggers this class's initialization, so all
        // constants are built and it returns 24; the private constructor means nothing else moves
        // the counter.
        return COUNT;
    }

    /**
     * A compile-time constant, so it is usable even though it is declared after the component
     * constants.
     */
    public static final String TABLENAME = "PaymentAuthorizationForm";

    /**
     * @see AbstractComponent#getTableName
     */
    public String getTableName() {
        // Non-composite fields all live in the form's own table, while composite sections delegate
        // to their data definition; ADDRESS_SECTION, for example, reports whatever table
        // PAFAddressDefinition names.
        return !isComposite()?TABLENAME:getDataDefinition().getTableName();
    }

} // PaymentAuthorizationFormComponents
