/*
 * Binds DBQuery to the shared referrals definition and offers one setComponentValue overload per
 * joined table's component enum. Each overload passes its arguments to DBQuery unchanged, so the
 * overload chosen depends only on the component's static type.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

public class ConfirmationReferralsQuery extends DBQuery {
  
  public ConfirmationReferralsQuery() {
    // Every query shares the single ConfirmationReferralsDefinition instance, so its layout covers
    // all five joined tables.
    super(ConfirmationReferralsDefinition.CONFIRMATION_REFERRALS_DEFINITION);
  }

  public void setComponentValue(IssueComponents component, Object value) {
    super.setComponentValue(component, value);
  }

  public void setComponentValue(IssueCategoryComponents component, Object value) {
    super.setComponentValue(component, value);
  }
  
  public void setComponentValue(IssueLinksComponents component, Object value) {
    super.setComponentValue(component, value);
  }
  
  public void setComponentValue(ConfirmationEventComponents component, Object value) {
    super.setComponentValue(component, value);
  }
  
  public void setComponentValue(TransactionBrowserComponents component, Object value) {
    super.setComponentValue(component, value);
  }

}
