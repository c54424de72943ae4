/*
 * Builds the single schema object for the CreditSupport table by placing every
 * CreditSupportComponents constant into a collection and handing that collection to
 * AbstractDataDefinition. Class initialization runs in a fixed order. First the collection is
 * created with its capacity from CreditSupportComponents.getCount, which forces that class to
 * initialize and number its fifty constants. The static block then inserts each constant at its
 * column id, and only then is the single instance constructed and published. Its methods report
 * the table name, the column count, a fixed class name and a fresh CreditSupportDataObject for
 * holding row values.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CreditSupportDefinition
extends AbstractDataDefinition {
  /**
   * Sized from the component count, 50, rather than a literal, so adding a constant to
   * CreditSupportComponents changes the capacity. This field initializer runs before the static
   * block below because it appears earlier in the text, so the block finds the collection already
   * created.
   */
  private static OTCCollection CREDIT_SUPPORT_COLLECTION = new OTCCollection(CreditSupportComponents.getCount());
  /**
   * Blank final assigned once, at the end of the static block; with the private constructor it is
   * the only instance of this class.
   */
  public static final CreditSupportDefinition CREDIT_SUPPORT_DEFINITION;

  /**
   * Private, so only the static block can construct it; the superclass receives the shared static
   * collection.
   */
  private CreditSupportDefinition() { 
    super(CreditSupportDefinition.CREDIT_SUPPORT_COLLECTION);
  }

  /**
   * Always returns the components' TABLENAME, CreditSupport, with no composite check, unlike
   * CreditSupportComponents.getTableName.
   */
  public String getTableName() { 
    return CreditSupportComponents.TABLENAME;
  }

  /**
   * Delegates to the static counter, so it equals the number of constants declared in
   * CreditSupportComponents, 50, not the number of insert lines below.
   */
  public int getCount() { 
    return CreditSupportComponents.getCount();
  }

  /**
   * Returns a fixed literal, so renaming the class leaves this string unchanged.
   */
  public String getClassName() {
    return "CreditSupportDefinition";
  }

  /**
   * Creates a new, separate CreditSupportDataObject on every call, so callers never share one
   * through this method.
   */
  public AbstractDataObject getDataObject() { 
    return new CreditSupportDataObject(); 
  }

  static {
    // Each line inserts a component at the index its getColumnId reports. The lines follow the
    // constants' declaration order, the same order in which their ids were assigned. A constant
    // that has no line here is left out of the collection, even though getCount still includes it.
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
    CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.MASTER_CONF_AGREEM_TYPE, CreditSupportComponents.MASTER_CONF_AGREEM_TYPE.getColumnId());
    CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.P_S_L_E_M_L_I_V_AMOUNT, CreditSupportComponents.P_S_L_E_M_L_I_V_AMOUNT.getColumnId());
    CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.P_S_L_E_AMOUNT, CreditSupportComponents.P_S_L_E_AMOUNT.getColumnId());
    CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.STATIC_P_S_L_E_C_E_F, CreditSupportComponents.STATIC_P_S_L_E_C_E_F.getColumnId());
    CREDIT_SUPPORT_COLLECTION.insertElementAt(CreditSupportComponents.OPTIONAL_TERMINATION, CreditSupportComponents.OPTIONAL_TERMINATION.getColumnId());
    // Constructed last, after all fifty inserts, so the superclass constructor is handed the
    // collection already complete; any code that reads CREDIT_SUPPORT_DEFINITION gets this one
    // fully built instance.
    CREDIT_SUPPORT_DEFINITION = new CreditSupportDefinition();
  }
}
