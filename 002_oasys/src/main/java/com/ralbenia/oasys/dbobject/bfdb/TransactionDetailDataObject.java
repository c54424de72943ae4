/*
 * Holds one TransactionDetail row's values, bound at construction to the shared
 * TransactionDetailDefinition; the get and set overloads take only TransactionDetailComponents
 * keys and delegate to the superclass.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TransactionDetailDataObject extends AbstractDataObject{

   public TransactionDetailDataObject(){
      super(TransactionDetailDefinition.TRANSACTION_DETAIL_DEFINITION);
   }

   public String getClassName() {
      return "TransactionDetailDataObject";

   }

   public void setValue(TransactionDetailComponents componentObject, Object value) {
      super.setValue(componentObject, value);
   }

   public Object getValue(TransactionDetailComponents componentObject) {
      return super.getValue(componentObject);
   }
}
