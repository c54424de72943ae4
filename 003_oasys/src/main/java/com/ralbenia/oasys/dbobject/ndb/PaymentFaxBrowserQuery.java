/*
 * Builds queries against the combined Payment and FaxBrowser definition. It offers one
 * setComponentValue overload per component family, so only those two kinds of component can be
 * passed, and both overloads hand the value straight to DBQuery.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.fbdb.FaxBrowserComponents;

/**
 *@see    PaymentFaxBrowserDefinition
 *@see    PaymentComponents
 *@see    FaxBrowserComponents
 */

public class PaymentFaxBrowserQuery extends DBQuery{
   public PaymentFaxBrowserQuery(){
      super(PaymentFaxBrowserDefinition.PAYMENT_FAXBROWSER_DEFINITION);
   }

   public void setComponentValue(PaymentComponents component,Object value){
      super.setComponentValue(component,value);
   }
   
   public void setComponentValue(FaxBrowserComponents component,Object value){
      super.setComponentValue(component,value);
   }
}
