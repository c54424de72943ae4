/*
 * Builds the single shared definition of the CustPaymentMethodCodes table from its three
 * components, inserting each at its column id in a static block before the singleton is
 * constructed. It takes its table name from PaymentMethodCodeComponents.TABLENAME and creates new
 * PaymentMethodCodeDataObject instances on request.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class PaymentMethodCodeDefinition 
extends AbstractDataDefinition
{

   /**
    * Calling getCount initializes PaymentMethodCodeComponents first, so the count is read only
    * after all three constants are built and is 3.
    */
   private  static OTCCollection PAYMENT_METHOD_CODE_COLLECTION 
                            = new OTCCollection(PaymentMethodCodeComponents.getCount());

   static
   {
       PAYMENT_METHOD_CODE_COLLECTION.insertElementAt(PaymentMethodCodeComponents.P_L_C_I, 
                                      PaymentMethodCodeComponents.P_L_C_I.getColumnId());
       PAYMENT_METHOD_CODE_COLLECTION.insertElementAt(PaymentMethodCodeComponents.PARTY_LEGAL_ENTITY, 
                                      PaymentMethodCodeComponents.PARTY_LEGAL_ENTITY.getColumnId());
       PAYMENT_METHOD_CODE_COLLECTION.insertElementAt(PaymentMethodCodeComponents.PAYMENT_METHOD_CODE, 
                                      PaymentMethodCodeComponents.PAYMENT_METHOD_CODE.getColumnId());

   }
   
   /**
    * Must follow the static block so the private constructor receives the populated collection
    * rather than an unfilled one.
    */
   public static final PaymentMethodCodeDefinition PAYMENT_METHOD_CODE_DEFINITION
                            = new  PaymentMethodCodeDefinition();
   
   private  PaymentMethodCodeDefinition()
   {
      super(PAYMENT_METHOD_CODE_COLLECTION);
   }
   
   /**
    * Shares the constant with the components class, so both report the same table name.
    */
   public String getTableName()
   {
       return(PaymentMethodCodeComponents.TABLENAME);
   }
   
   public int  getCount()
   {
       return (PaymentMethodCodeComponents.getCount());
   }
   
   public String  getClassName()
   {
       return ("PaymentMethodCodeDefinition");
   }
   public AbstractDataObject getDataObject()
   {
       return ( new PaymentMethodCodeDataObject()); 
   }

}
