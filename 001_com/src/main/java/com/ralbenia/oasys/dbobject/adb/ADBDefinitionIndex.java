/*
 * Builds the single index of ADB table definitions: a static Hashtable maps each table name string
 * to that table's singleton definition object, and the one ADBDefinitionIndex instance hands this
 * map to AbstractDefinitionIndex. Java runs static initializers in textual order, so the map is
 * created first, then filled by the static block, and only after that is ADB_DEFINITION_INDEX
 * constructed with it.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

public class ADBDefinitionIndex extends AbstractDefinitionIndex {

    /**
     * Keys are the names callers look up, and they do not always match the definition class name:
     * "CustPaymentMethodCodes" maps to PaymentMethodCodeDefinition. Hashtable rejects null values,
     * so each definition constant read below must already be set when the block runs; reading it
     * triggers that definition class's initialization.
     */
    private static Hashtable ADB_DEFINITION_COLLECTION = new Hashtable();

    static {
    	ADB_DEFINITION_COLLECTION.put("CustomerAccount",CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION);
    	ADB_DEFINITION_COLLECTION.put("AccountContactLink",AccountContactLinkDefinition.ACCOUNT_CONTACT_LINK_DEFINITION);
    	ADB_DEFINITION_COLLECTION.put("AccountPaymentLineCodeLink",AccountPaymentLineCodeLinkDefinition.ACCOUNT_PAYMENT_LINE_CODE_LINK_DEFINITION);
    	ADB_DEFINITION_COLLECTION.put("Contact",ContactDefinition.CONTACT_DEFINITION);
    	ADB_DEFINITION_COLLECTION.put("FirmAccount",FirmAccountDefinition.FIRM_ACCOUNT_DEFINITION);
    	ADB_DEFINITION_COLLECTION.put("CustomerLegalVehicle",CustomerLegalVehicleDefinition.CUSTOMER_LEGAL_VEHICLE_DEFINITION);
    	ADB_DEFINITION_COLLECTION.put("CustPaymentMethodCodes",PaymentMethodCodeDefinition.PAYMENT_METHOD_CODE_DEFINITION);
    	ADB_DEFINITION_COLLECTION.put("FundingCrossReference",FundingCrossReferenceDefinition.FUNDING_CROSS_REFERENCE_DEFINITION);
    	ADB_DEFINITION_COLLECTION.put("IntermediaryBank",IntermediaryBankDefinition.INTERMEDIARY_BANK_DEFINITION);
    	ADB_DEFINITION_COLLECTION.put("PaymentInstruction",PaymentInstructionDefinition.PAYMENT_INSTRUCTION_DEFINITION);
    	ADB_DEFINITION_COLLECTION.put("FirmPaymentMethodCodes",FirmPaymentMethodCodesDefinition.FIRM_PAYMENT_METHOD_CODES_DEFINITION);
    	ADB_DEFINITION_COLLECTION.put("OperationalBankAccount",OperationalBankAccountDefinition.OPERATIONAL_BANK_ACCOUNT_DEFINITION);
    	ADB_DEFINITION_COLLECTION.put("PaymentInstructionBranch",PaymentInstructionBranchDefinition.PAYMENT_INSTRUCTION_BRANCH_DEFINITION);
    	ADB_DEFINITION_COLLECTION.put("ThirdPartyAccount",ThirdPartyAccountDefinition.THIRD_PARTY_ACCOUNT_DEFINITION);
    	ADB_DEFINITION_COLLECTION.put("LegalEntity",LegalEntityDefinition.LEGAL_ENTITY_DEFINITION);
    	ADB_DEFINITION_COLLECTION.put("Tax",TaxDefinition.TAX_DEFINITION);
    	ADB_DEFINITION_COLLECTION.put("TaxLink",TaxLinkDefinition.TAX_LINK_DEFINITION);
    	ADB_DEFINITION_COLLECTION.put("AgentBankDetail",AgentBankDetailDefinition.AGENT_BANK_DETAIL_DEFINITION);
    }

    public static String DBNAME = new String("ADB");

    /**
     * Must stay below the static block; declared above it, the constructor would receive the map
     * while it is still empty.
     */
    public static ADBDefinitionIndex ADB_DEFINITION_INDEX = new ADBDefinitionIndex();

    private ADBDefinitionIndex() {

        super(ADB_DEFINITION_COLLECTION);

    }

    public String getClassName() {

        return new String("ADBDefinitionIndex");

    }

}
