/*
 * Builds the one shared description of the PaymentInstruction table: a collection of its
 * PaymentInstructionComponents columns, filled in a static block and handed to
 * AbstractDataDefinition through a private constructor. Java runs static initializers in textual
 * order, so the collection is created, then populated, and only then is the singleton built from
 * it. The definition reports its table name and component count and acts as a factory for
 * PaymentInstructionDataObject instances, each of which points back to this singleton.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class  PaymentInstructionDefinition
extends AbstractDataDefinition
{

   /**
    * Sized from the component count; calling getCount forces PaymentInstructionComponents to
    * initialize, so its constants exist before the count is read and before they are inserted
    * below.
    */
   private  static OTCCollection PAYMENT_INSTRUCTION_COLLECTION 
                            = new OTCCollection(PaymentInstructionComponents.getCount());


   static
   {
     // Each call passes the component's own column id as its position in the collection. A
     // component added to PaymentInstructionComponents needs a matching call here, or the
     // collection handed to the superclass will not contain it.
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.P_L_C_I, 
                                      PaymentInstructionComponents.P_L_C_I.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.COUNTER_PARTY, 
                                      PaymentInstructionComponents.COUNTER_PARTY.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.CURRENCY, 
                                      PaymentInstructionComponents.CURRENCY.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BANK, 
                                      PaymentInstructionComponents.BANK.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BANK_ADDRESS, 
                                      PaymentInstructionComponents.BANK_ADDRESS.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BANK_I_D_TYPE, 
                                      PaymentInstructionComponents.BANK_I_D_TYPE.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BANK_I_D, 
                                      PaymentInstructionComponents.BANK_I_D.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.CHIPS_U_I_D, 
                                      PaymentInstructionComponents.CHIPS_U_I_D.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BANK_REFERENCE, 
                                      PaymentInstructionComponents.BANK_REFERENCE.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BENEFICIARY, 
                                      PaymentInstructionComponents.BENEFICIARY.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BENEFICIARY_ACCOUNT_NUMBER, 
                                      PaymentInstructionComponents.BENEFICIARY_ACCOUNT_NUMBER.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BENEFICIARY_ADDRESS, 
                                      PaymentInstructionComponents.BENEFICIARY_ADDRESS.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BENEFICIARY_REFERENCE, 
                                      PaymentInstructionComponents.BENEFICIARY_REFERENCE.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.CREDIT_ADVICE, 
                                      PaymentInstructionComponents.CREDIT_ADVICE.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.LAST_MODIFIED, 
                                      PaymentInstructionComponents.LAST_MODIFIED.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.LAST_MODIFIED_TIME_ZONE, 
                                      PaymentInstructionComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.C_R_C, 
                                      PaymentInstructionComponents.C_R_C.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BANK_I_D2_TYPE,
                                       PaymentInstructionComponents.BANK_I_D2_TYPE.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BANK_I_D2,
                                      PaymentInstructionComponents.BANK_I_D2.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BENEFICIARY_BANK_I_D_TYPE,
                                      PaymentInstructionComponents.BENEFICIARY_BANK_I_D_TYPE.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.BENEFICIARY_BANK_I_D,
                                      PaymentInstructionComponents.BENEFICIARY_BANK_I_D.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.G_F_C_I_D,
                                      PaymentInstructionComponents.G_F_C_I_D.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.PRODUCT_CLASS,
                                      PaymentInstructionComponents.PRODUCT_CLASS.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.PAYMENT_METHOD_CODE, 
                                      PaymentInstructionComponents.PAYMENT_METHOD_CODE.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.PAYMENT_INSTRUCTION_STATUS, 
                                      PaymentInstructionComponents.PAYMENT_INSTRUCTION_STATUS.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.LAST_MODIFIED_BY, 
                                      PaymentInstructionComponents.LAST_MODIFIED_BY.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.LAST_REVIEWED_BY, 
                                      PaymentInstructionComponents.LAST_REVIEWED_BY.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.LAST_REVIEWED, 
                                      PaymentInstructionComponents.LAST_REVIEWED.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.LAST_REVIEWED_TIME_ZONE, 
                                      PaymentInstructionComponents.LAST_REVIEWED_TIME_ZONE.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.DEBIT_AUTHORITY_STATUS, 
                                      PaymentInstructionComponents.DEBIT_AUTHORITY_STATUS.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.FUNDING_CROSS_REFERENCES, 
                                      PaymentInstructionComponents.FUNDING_CROSS_REFERENCES.getColumnId());
     // The list-valued INTERMEDIARY_BANKS column is registered like the scalar ones; the data
     // object reads it back as an OTCCollection.
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.INTERMEDIARY_BANKS, 
                                      PaymentInstructionComponents.INTERMEDIARY_BANKS.getColumnId());
     PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PaymentInstructionComponents.PAYMENT_METHOD_CODES, 
                                      PaymentInstructionComponents.PAYMENT_METHOD_CODES.getColumnId());
   }
   
   /**
    * Must stay below the static block: moved above it, the constructor would run while
    * PAYMENT_INSTRUCTION_COLLECTION is still unfilled, and moved above the collection's
    * declaration it would receive null.
    */
   public  static final PaymentInstructionDefinition  PAYMENT_INSTRUCTION_DEFINITION
                            =  new PaymentInstructionDefinition(); 

   
   /**
    * Private so this singleton is the only instance; the data object and query classes reach it
    * through the static field.
    */
   private  PaymentInstructionDefinition()
   {
      super(PAYMENT_INSTRUCTION_COLLECTION);
   }   

  
   /**
    * Returns a fixed literal rather than a constant shared with a components class, so renaming
    * the table means changing this string.
    */
   public String getTableName()  
   {
       return("PaymentInstruction");
   }

   /**
    * Reports PaymentInstructionComponents.getCount(), the same value that sized the collection,
    * not a count of the insertions made above.
    */
   public int  getCount()
   {
       return (PaymentInstructionComponents.getCount());
   }

    public String  getClassName()
   {
       return ("PaymentInstructionDefinition");
   }

   /**
    * Returns a new data object on every call, bound to this same definition through its
    * constructor.
    */
   public AbstractDataObject getDataObject()
   {
       return ( new PaymentInstructionDataObject()); 
   }
    
    
 }
