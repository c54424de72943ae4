package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.adb.AccountMasterAgreementLinkComponents;

/**
 * <p/>
 * Title: MasterAgreementCustMnemonicQuery.java
 * </p>
 * <p/>
 * Description: Database Query used to setup a query on the
 * MasterAgreementCustMnemonic concept.
 * </p>
 */

public class MasterAgreementCustMnemonicQuery
    extends DBQuery {

  /**
   * Creates a new, empty MasterAgreementCustMnemonicQuery.
   */
  public MasterAgreementCustMnemonicQuery() {
    // The query is bound to the combined definition, so it spans both the
    // AccountMasterAgreementLink and MasterAgreement tables.
    super(MasterAgreementCustMnemonicDefinition.
          MASTER_AGREEMENT_CUST_MNEMONIC_DEFINITION);
  }


  /**
   * Sets a component value for this query.
   *
   * @param masterAgreementComponent
   *     a MasterAgreementComponents instance.
   * @param value
   *     the value to be set
   */
  public void setComponentValue(MasterAgreementComponents masterAgreementComponent, Object value) {
    // The typed overloads limit query values to components of those two tables.
    super.setComponentValue(masterAgreementComponent, value);
  }


  /**
   * Sets a component value for this query.
   *
   * @param amaLinkComponent
   *     an AccountMasterAgreementLinkComponents instance.
   * @param value
   *     the value to be set
   */
  public void setComponentValue(AccountMasterAgreementLinkComponents amaLinkComponent, Object value) {
    super.setComponentValue(amaLinkComponent, value);
  }


} /* End class MasterAgreementCustMnemonicQuery */
