/*
 * Holds one row of the combined Payment and FaxBrowser view. It binds to the
 * PaymentFaxBrowserDefinition singleton and offers typed get and set overloads for both component
 * families, each passing straight through to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbobject.fbdb.FaxBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Payment Fax Browser Data Object 
 *
 *@see    PaymentFaxBrowserDefinition
 *
 */

public class PaymentFaxBrowserDataObject extends AbstractDataObject{
	
   public PaymentFaxBrowserDataObject(){
      super(PaymentFaxBrowserDefinition.PAYMENT_FAXBROWSER_DEFINITION);
   }

   public void setValue(PaymentComponents componentObject,Object newObjectValue){
      super.setValue(componentObject,newObjectValue);
   }
   public void setValue(FaxBrowserComponents componentObject,Object newObjectValue){
      super.setValue(componentObject,newObjectValue);
   }

   public Object getValue(PaymentComponents componentObject){
      return super.getValue(componentObject);
   }
   public Object getValue(FaxBrowserComponents componentObject){
      return super.getValue(componentObject);
   }

   public String getClassName(){
      return "PaymentFaxBrowserDataObject";
   }

   /**
    * Builds the key from the payment id alone, and the fax browser columns take no part in it. An
    * id of 42 yields "42", and a missing id yields the text "null".
    */
   public String getKeyValueString(){
      String returnStr = "";
      Object value;
      
      value = this.getValue(PaymentComponents.PAYMENT_I_D);
      if(value != null){
         returnStr += value.toString();
      }
      else{
         returnStr += "null";
      }
      
      return returnStr;
   }

}
