/*
 * Holds one PaymentInstruction row as values keyed by PaymentInstructionComponents, with all
 * storage handled by AbstractDataObject. Every instance is bound to the single shared
 * PaymentInstructionDefinition, and each typed getter fetches one component and casts it to the
 * Java type the caller expects.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 *
 * This class represents the data object for the PaymentInstruction table. 
 */
public class PaymentInstructionDataObject extends AbstractDataObject
{
    
    /**
     *
     * constructor to build the PaymentInstruction data object
     */
    public PaymentInstructionDataObject()
    {
        // Passing the shared definition ties this object's slots to the component layout built in
        // PaymentInstructionDefinition, and constructing one forces that class to initialize
        // first.
        super(PaymentInstructionDefinition.PAYMENT_INSTRUCTION_DEFINITION);    
    }

    /**
     * Narrowing the parameter to PaymentInstructionComponents stops callers passing a component
     * that belongs to another table.
     */
    public void setValue(PaymentInstructionComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(PaymentInstructionComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    /**
     *
     * overridden method from AbstractDataObject
     */
    public String getClassName()
    {
        return("PaymentInstructionDataObject");
    }

    /**
     * Each getter casts whatever is stored for its component, so a value set with another type
     * fails here with ClassCastException, while a null value passes the cast and comes back as
     * null.
     */
    public String getBank()
    {
        return((String)getValue(PaymentInstructionComponents.BANK));
    }


    public String getBankAddress()
    {
        return((String)getValue(PaymentInstructionComponents.BANK_ADDRESS));
    }


    public String getBankID()
    {
        return((String) getValue(PaymentInstructionComponents.BANK_I_D));
    }


    public String getBankIDType()
    {
        return((String)getValue(PaymentInstructionComponents.BANK_I_D_TYPE));
    }


    public String getBankID2()
    {
        return((String)getValue(PaymentInstructionComponents.BANK_I_D2));
    }


    public String getBankID2Type()
    {
        return((String)getValue(PaymentInstructionComponents.BANK_I_D2_TYPE));
    }



    //this is for list of intermediary banks
    
    public OTCCollection getIntermediaryBanks()
    {
        // Intermediary banks come back as a collection rather than a single string, so callers
        // iterate it instead of reading one bank.
        return ((OTCCollection)getValue(PaymentInstructionComponents.INTERMEDIARY_BANKS));
    }



    //--- Beneficiary related methods

    public String getBeneficiaryAddress()
    {
        return((String)getValue(PaymentInstructionComponents.BENEFICIARY_ADDRESS));
    }


    public String getBeneficiary()
    {
        return((String)getValue(PaymentInstructionComponents.BENEFICIARY));
    }


    public String getBeneficiaryAccountNumber()
    {
        return((String)getValue(PaymentInstructionComponents.BENEFICIARY_ACCOUNT_NUMBER));
    }


    public String getBeneficiaryReference()
    {
        return((String)getValue(PaymentInstructionComponents.BENEFICIARY_REFERENCE));
    }


    public String getBeneficiaryBankID()
    {
        return((String)getValue(PaymentInstructionComponents.BENEFICIARY_BANK_I_D));
    }


    public String getBeneficiaryBankIDType()
    {
        return((String)getValue(PaymentInstructionComponents.BENEFICIARY_BANK_I_D_TYPE));
    }


    /**
     * Currency is read as a CurrencyEnumeration, not a code string, so setValue for CURRENCY must
     * be given that type for this cast to succeed.
     */
    public CurrencyEnumeration getCurrency()
    {
        return((CurrencyEnumeration) getValue(PaymentInstructionComponents.CURRENCY));
    }
    
        
}
