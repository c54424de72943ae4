/*
 * Builds the single data definition for a payment authorization form by gathering every
 * PaymentAuthorizationFormComponents constant into one collection placed by column id. The
 * collection is sized and filled during static initialization, before the singleton instance is
 * constructed with it, so the order of the static members must be kept. The definition reports the
 * form's table name, its component count taken from the component class, and a fixed class name,
 * and it produces a new PaymentAuthorizationFormDataObject on demand.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * A PaymentAuthorizationFormDefinition is an OTCCollection of PaymentAuthorizationFormComponents
 * @see PaymentAuthorizationFormComponents
 */
public final class PaymentAuthorizationFormDefinition extends AbstractDataDefinition {

    /**
     * Calling getCount() here forces PaymentAuthorizationFormComponents to initialize, so all its
     * constants already exist and the capacity is 24.
     */
    private static OTCCollection PAYMENT_AUTHORIZATION_FORM_COLLECTION = new OTCCollection(PaymentAuthorizationFormComponents.getCount());

    static {
        // Each component goes in at its own column id, and the calls run in the same order the
        // constants are declared, which is also the order the counter numbered them. A component
        // added to PaymentAuthorizationFormComponents needs a matching call here, in its
        // declaration position, or it will be absent from the definition.
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.OPERATIONS_FILES, PaymentAuthorizationFormComponents.OPERATIONS_FILES.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.DEAL, PaymentAuthorizationFormComponents.DEAL.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.TRANSACTION_I_D, PaymentAuthorizationFormComponents.TRANSACTION_I_D.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.COUNTER_PARTY_MNEMONIC, PaymentAuthorizationFormComponents.COUNTER_PARTY_MNEMONIC.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.C_D_S_REFERENCE, PaymentAuthorizationFormComponents.C_D_S_REFERENCE.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.CUSTOMER_REFERENCE, PaymentAuthorizationFormComponents.CUSTOMER_REFERENCE.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.BRANCH, PaymentAuthorizationFormComponents.BRANCH.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.PAY_OR_RECEIVE, PaymentAuthorizationFormComponents.PAY_OR_RECEIVE.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.PAYMENT_DATE, PaymentAuthorizationFormComponents.PAYMENT_DATE.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.PAYMENT_AMOUNT, PaymentAuthorizationFormComponents.PAYMENT_AMOUNT.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.FIRM_LONG_NAME, PaymentAuthorizationFormComponents.FIRM_LONG_NAME.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.PAYMENT_CURRENCY, PaymentAuthorizationFormComponents.PAYMENT_CURRENCY.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.LEGAL_ENTITY, PaymentAuthorizationFormComponents.LEGAL_ENTITY.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.OPERATIONS_CENTER, PaymentAuthorizationFormComponents.OPERATIONS_CENTER.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.DOC_STATUS, PaymentAuthorizationFormComponents.DOC_STATUS.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.SETTLEMENT_DATE, PaymentAuthorizationFormComponents.SETTLEMENT_DATE.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.TERMINATION_DATE, PaymentAuthorizationFormComponents.TERMINATION_DATE.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.CROSS_CURRENCY_FLAG, PaymentAuthorizationFormComponents.CROSS_CURRENCY_FLAG.getColumnId());
        
        // The six composite sections are added last, matching their place at the end of the
        // component declarations.
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.NOTICE, PaymentAuthorizationFormComponents.NOTICE.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.ADDRESS_SECTION, PaymentAuthorizationFormComponents.ADDRESS_SECTION.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.PAYMENT_SECTION, PaymentAuthorizationFormComponents.PAYMENT_SECTION.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.FEE_SECTION, PaymentAuthorizationFormComponents.FEE_SECTION.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.C_P_PAYMENT_INSTRUCTION_SECTION, PaymentAuthorizationFormComponents.C_P_PAYMENT_INSTRUCTION_SECTION.getColumnId());
        PAYMENT_AUTHORIZATION_FORM_COLLECTION.insertElementAt(PaymentAuthorizationFormComponents.PARTY_PAYMENT_INSTRUCTION_SECTION, PaymentAuthorizationFormComponents.PARTY_PAYMENT_INSTRUCTION_SECTION.getColumnId());
    }

    /**
     * Definition of PaymentAuthorizationForm
     */

    public static final PaymentAuthorizationFormDefinition PAYMENT_AUTHORIZATION_FORM_DEFINITION = new PaymentAuthorizationFormDefinition();

    /**
     * Constructs a PaymentAuthorizationFormDefinition object
     */
    private PaymentAuthorizationFormDefinition() {

        // Hands the populated collection to the superclass; the private constructor keeps
        // PAYMENT_AUTHORIZATION_FORM_DEFINITION the only instance.
        super(PAYMENT_AUTHORIZATION_FORM_COLLECTION);

    }

    /**
     * Gets the default table name of this definition
     * @return The default table name of this defintion
     */
    public String getTableName() {

        // Always the form's own table, PaymentAuthorizationForm, even though composite components
        // report their nested section's table.
        return PaymentAuthorizationFormComponents.TABLENAME;

    }

    /**
     * Gets the number of components defined for this definition
     * @return The number of components defined for this definition
     */
    public int getCount() {

        // Delegates to the component counter, which is 24 once every constant is built, rather
        // than counting the collection.
        return PaymentAuthorizationFormComponents.getCount();

    }

    /**
     * @see AbstractDataDefinition#getClassName
     */
    public String getClassName() {

        // A fixed literal, so it must be edited by hand if the class is renamed.
        return "PaymentAuthorizationFormDefinition";

    }

    /**
     * getDataObject
     * @return AbstractDataObject
     */
    public AbstractDataObject getDataObject() {
        // Builds a new data object on each call, so callers never share one instance.
        return  new PaymentAuthorizationFormDataObject();
    }

} // PaymentAuthorizationFormDefinition
