package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * ThirdPartyAccountReportQuery is an implementation of DBQuery
 * 
 * 
 */

public class ThirdPartyAccountReportQuery extends DBQuery
{

  /**
   * Constructor explicitly calls the super constructor
   * 
   */
  public ThirdPartyAccountReportQuery()
  {
    super(ThirdPartyAccountReportDefinition.THIRD_PARTY_ACCOUNT_REPORT_DEFINITION);
  }

  /**
   * Sets the value of a component; the overloads restrict the accepted
   * component types to the tables of this report.
   */

  public void setComponentValue(
      ThirdPartyAccountComponents accountComponent, Object value)
  {
    super.setComponentValue(accountComponent, value);
  }

  public void setComponentValue(PaymentInstructionComponents paymentComponent,
      Object value)
  {
    super.setComponentValue(paymentComponent, value);
  }

  public void setComponentValue(ContactComponents contactComponent, Object value)
  {
    super.setComponentValue(contactComponent, value);
  }

  public void setComponentValue(
      AccountPaymentLineCodeLinkComponents contactComponent, Object value)
  {
    super.setComponentValue(contactComponent, value);
  }

  public void setComponentValue(AccountContactLinkComponents contactComponent,
      Object value)
  {
    super.setComponentValue(contactComponent, value);
  }

}
