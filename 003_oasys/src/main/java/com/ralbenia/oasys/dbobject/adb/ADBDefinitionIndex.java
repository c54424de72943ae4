/*
 * Builds a name-keyed registry of the ADB table definitions and exposes it through one shared
 * index. Static initialisers run in textual order: the Hashtable is created, the first static
 * block fills it with twelve definition constants, and only then does the second static block
 * construct ADB_DEFINITION_INDEX around the filled table.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

public class ADBDefinitionIndex extends AbstractDefinitionIndex {


    /**
     * Public and not final, so any code can reassign the database name.
     */
    public static String DBNAME = new String("ADB");

    public static ADBDefinitionIndex ADB_DEFINITION_INDEX;

    /**
     * Hashtable rejects null values with NullPointerException, so each definition constant
     * referenced below must already be non-null when the block runs.
     */
    private static Hashtable ADB_DEFINITION_COLLECTION = new Hashtable();
    //put all the definitions in the collection
    static
        {
        ADB_DEFINITION_COLLECTION.put("CustomerAccount", CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION);

        ADB_DEFINITION_COLLECTION.put("AccountContactLink", AccountContactLinkDefinition.ACCOUNT_CONTACT_LINK_DEFINITION);

        ADB_DEFINITION_COLLECTION.put("AccountPaymentLineCodeLink", AccountPaymentLineCodeLinkDefinition.ACCOUNT_PAYMENT_LINE_CODE_LINK_DEFINITION);
        ADB_DEFINITION_COLLECTION.put("Contact", ContactDefinition.CONTACT_DEFINITION);
        ADB_DEFINITION_COLLECTION.put("FirmAccount", FirmAccountDefinition.FIRM_ACCOUNT_DEFINITION);
        ADB_DEFINITION_COLLECTION.put("CustomerLegalVehicle", CustomerLegalVehicleDefinition.CUSTOMER_LEGAL_VEHICLE_DEFINITION);
        // The key differs from the class name: lookups for "CustPaymentMethodCodes" return
        // PaymentMethodCodeDefinition.
        ADB_DEFINITION_COLLECTION.put("CustPaymentMethodCodes", PaymentMethodCodeDefinition.PAYMENT_METHOD_CODE_DEFINITION);
        ADB_DEFINITION_COLLECTION.put("FundingCrossReference", FundingCrossReferenceDefinition.FUNDING_CROSS_REFERENCE_DEFINITION);
        ADB_DEFINITION_COLLECTION.put("IntermediaryBank", IntermediaryBankDefinition.INTERMEDIARY_BANK_DEFINITION);
        ADB_DEFINITION_COLLECTION.put("PaymentInstruction", PaymentInstructionDefinition.PAYMENT_INSTRUCTION_DEFINITION);
        
        ADB_DEFINITION_COLLECTION.put("FirmPaymentMethodCodes", FirmPaymentMethodCodesDefinition.FIRM_PAYMENT_METHOD_CODES_DEFINITION);
        ADB_DEFINITION_COLLECTION.put("OperationalBankAccount", OperationalBankAccountDefinition.OPERATIONAL_BANK_ACCOUNT_DEFINITION);
        }

    //construct by initialising Super Class with ADBDefinition Collection
    private ADBDefinitionIndex()
        { super(ADB_DEFINITION_COLLECTION); }

    public String getClassName()
        { return new String("ADBDefinitionIndex"); }
    /**
     * Must stay after the block that fills the collection; if placed earlier, the constructor
     * would receive a still-null or empty collection.
     */
    static
        { ADB_DEFINITION_INDEX = new ADBDefinitionIndex(); }

}
