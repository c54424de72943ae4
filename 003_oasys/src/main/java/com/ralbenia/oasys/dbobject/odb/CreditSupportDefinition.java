/*
 * Describes the CreditSupport table as one shared definition object. A static collection is sized
 * from the number of CreditSupportComponents and filled with each component at the index its
 * getColumnId() reports, and then the one instance of this class is built on that collection. The
 * definition reports the table name, the component count and its class name, and creates
 * CreditSupportDataObject instances through getDataObject(). All of this happens during class
 * initialization, so the field order matters: first the collection, then the block that fills it,
 * then the singleton. That order is what lets the instance see a complete collection.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CreditSupportDefinition extends AbstractDataDefinition {
    
    /**
     * Sized from CreditSupportComponents.getCount(). That call initializes the components class
     * first, so every component constant has been created and counted before the size is read.
     * This is a single static collection shared by the definition below.
     */
    private static OTCCollection CREDIT_SUPPORT_COLLECTION = new OTCCollection(CreditSupportComponents.getCount());
    
    /**
     * Runs once, when the class is initialized, after the collection above is created and before
     * the singleton below is built. Each component is stored at the index given by its own
     * getColumnId(), so a component's position in the collection and its column id are the same
     * number. A constant that exists in CreditSupportComponents but is not listed here is not part
     * of this definition's collection.
     */
    static
    {
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.DEAL, CreditSupportComponents.DEAL.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.TRANSACTION_I_D, CreditSupportComponents.TRANSACTION_I_D.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.MASTER_AGREEMENT_SHELF, CreditSupportComponents.MASTER_AGREEMENT_SHELF.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.MASTER_AGREEMENT_MNEMONIC, CreditSupportComponents.MASTER_AGREEMENT_MNEMONIC.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.MASTER_AGREEMENT_EXTENSION, CreditSupportComponents.MASTER_AGREEMENT_EXTENSION.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.MASTER_AGREEMENT, CreditSupportComponents.MASTER_AGREEMENT.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.SECURITY_AGREEMENT, CreditSupportComponents.SECURITY_AGREEMENT.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.SECURITY_AGREEMENT_STATUS, CreditSupportComponents.SECURITY_AGREEMENT_STATUS.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.PARTY_GUARANTOR, CreditSupportComponents.PARTY_GUARANTOR.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.PARTY_GUARANTEE_STATUS, CreditSupportComponents.PARTY_GUARANTEE_STATUS.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.PARTY_GUARANTOR_SEC_AGR_TYPE, CreditSupportComponents.PARTY_GUARANTOR_SEC_AGR_TYPE.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.PARTY_GUARANTOR_SEC_AGR_STATUS, CreditSupportComponents.PARTY_GUARANTOR_SEC_AGR_STATUS.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.COUNTER_PARTY_GUARANTEE_STATUS, CreditSupportComponents.COUNTER_PARTY_GUARANTEE_STATUS.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.SAFEKEPT_AGREEMENT_STATUS, CreditSupportComponents.SAFEKEPT_AGREEMENT_STATUS.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.OTHER_CREDIT_SUPPORT, CreditSupportComponents.OTHER_CREDIT_SUPPORT.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.OTHER_CREDIT_SUPPORT_STATUS, CreditSupportComponents.OTHER_CREDIT_SUPPORT_STATUS.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.TAX_FORM, CreditSupportComponents.TAX_FORM.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.TAX_FORM_REQUIRED, CreditSupportComponents.TAX_FORM_REQUIRED.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.TAX_MNEMONIC, CreditSupportComponents.TAX_MNEMONIC.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.NON_RECOURSE_TRANSACTION, CreditSupportComponents.NON_RECOURSE_TRANSACTION.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.FIRM_FINANCING, CreditSupportComponents.FIRM_FINANCING.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.INDEPENDENT_AMOUNT_ROLE, CreditSupportComponents.INDEPENDENT_AMOUNT_ROLE.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.BASIC_AMOUNT_BASIS, CreditSupportComponents.BASIC_AMOUNT_BASIS.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.BASIC_AMOUNT_VALUE, CreditSupportComponents.BASIC_AMOUNT_VALUE.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.ADDITIONAL_AMOUNT_BASIS, CreditSupportComponents.ADDITIONAL_AMOUNT_BASIS.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.ADDITIONAL_AMOUNT_VALUE, CreditSupportComponents.ADDITIONAL_AMOUNT_VALUE.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.BASIC_AMOUNT_CURRENCY, CreditSupportComponents.BASIC_AMOUNT_CURRENCY.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.ADDITIONAL_AMOUNT_CURRENCY, CreditSupportComponents.ADDITIONAL_AMOUNT_CURRENCY.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.HOST_SYSTEM_I_D, CreditSupportComponents.HOST_SYSTEM_I_D.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.TRANS_I_D, CreditSupportComponents.TRANS_I_D.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.A_FACTOR, CreditSupportComponents.A_FACTOR.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.B_FACTOR, CreditSupportComponents.B_FACTOR.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.C_FACTOR, CreditSupportComponents.C_FACTOR.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.C_M_T_M_AMOUNT, CreditSupportComponents.C_M_T_M_AMOUNT.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.M_L_I_V_AMOUNT, CreditSupportComponents.M_L_I_V_AMOUNT.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.P_S_R_AMOUNT, CreditSupportComponents.P_S_R_AMOUNT.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.NOTIONAL_AMOUNT, CreditSupportComponents.NOTIONAL_AMOUNT.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.MINIMUM_C_R_F, CreditSupportComponents.MINIMUM_C_R_F.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.STATIC_C_R_F, CreditSupportComponents.STATIC_C_R_F.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.C_R_F_I_D, CreditSupportComponents.C_R_F_I_D.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.COMMENTS, CreditSupportComponents.COMMENTS.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.VAR_ELIGIBLE, CreditSupportComponents.VAR_ELIGIBLE.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.LAST_S_C_E_F_MODIFIED, CreditSupportComponents.LAST_S_C_E_F_MODIFIED.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.LAST_S_C_E_F_MODIFIED_T_Z, CreditSupportComponents.LAST_S_C_E_F_MODIFIED_T_Z.getColumnId());
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.MANDATORY_C_E_F, CreditSupportComponents.MANDATORY_C_E_F.getColumnId());
        // This is the last entry of the block. A column added to CreditSupportComponents needs its
        // own insert here as well, or this definition will not carry it even if the components
        // class counts it.
        CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.MASTER_CONF_AGREEM_TYPE, CreditSupportComponents.MASTER_CONF_AGREEM_TYPE.getColumnId());
    }
    
    /**
     * Must stay below the static block. Static initializers run in source order, and if this line
     * ran before the collection was created and filled, the constructor would receive a null or
     * partly filled collection.
     */
    public static final CreditSupportDefinition CREDIT_SUPPORT_DEFINITION = new CreditSupportDefinition();
    
	/** Creates a new instance of CreditSupportDefinition */
	private CreditSupportDefinition() {
	// Hands the filled static collection to AbstractDataDefinition. The private constructor is
	// called only from the singleton field above, so exactly one instance is built.
	super(CREDIT_SUPPORT_COLLECTION);
	}
    
	public String getTableName() {
    // A string literal, whereas the Deal definitions return the TABLENAME constant of their
    // components class. Renaming the table means editing this literal directly.
    return "CreditSupport";
    }

	public int getCount() {
    // Reports how many CreditSupportComponents constants exist, not how many entries the static
    // block inserted. The two agree only while every component has an insert line above.
    return CreditSupportComponents.getCount();
    }
		
	public String getClassName() {
    // A fixed literal rather than getClass().getName(), so renaming the class does not change what
    // this returns.
    return "CreditSupportDefinition";
    }
	
	public AbstractDataObject getDataObject()   {
		// Creates a new CreditSupportDataObject on every call, so each caller gets its own data
		// object rather than a shared one.
		return (new CreditSupportDataObject() );
	}
	
}
