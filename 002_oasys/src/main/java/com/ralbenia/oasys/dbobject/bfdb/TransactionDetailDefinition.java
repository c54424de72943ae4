/*
 * Builds the single column definition for the TransactionDetail table. A static collection sized
 * from the component count receives every TransactionDetailComponents constant at the index equal
 * to its column id, and the lone instance is then created over that collection, so lookups by id
 * land on the matching component. Data objects and queries take this instance as their definition,
 * and getDataObject gives each caller a new row object bound to it.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class TransactionDetailDefinition extends AbstractDataDefinition{

   /**
    * Calling getCount first triggers initialization of the components class, so all 26 constants
    * already exist and the collection is sized to 26 before any insertion.
    */
   private static OTCCollection TRANSACTION_DETAIL_COLLECTION = new OTCCollection(TransactionDetailComponents.getCount());

   static{
      // Insertions run in ascending id order, 0 through 25, which is the order the constants were
      // constructed, so each insert lands at the next index and position i holds the component
      // whose column id is i.
      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.TRANSACT_REF_I_D, TransactionDetailComponents.TRANSACT_REF_I_D.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.TRADE_I_D, TransactionDetailComponents.TRADE_I_D.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.TRANSACTION_I_D, TransactionDetailComponents.TRANSACTION_I_D.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.PRODUCT_CLASS, TransactionDetailComponents.PRODUCT_CLASS.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.SUB_PRODUCT_TYPE, TransactionDetailComponents.SUB_PRODUCT_TYPE.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.TRADE_DATE, TransactionDetailComponents.TRADE_DATE.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.SETTLEMENT_DATE, TransactionDetailComponents.SETTLEMENT_DATE.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.ACTUAL_TERMINATION_DATE, TransactionDetailComponents.ACTUAL_TERMINATION_DATE.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.EARLY_TERMINATION_DATE, TransactionDetailComponents.EARLY_TERMINATION_DATE.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.CPTY_ACCT_MNEM, TransactionDetailComponents.CPTY_ACCT_MNEM.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.CPTY_ACCT_NUM, TransactionDetailComponents.CPTY_ACCT_NUM.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.FIRM_LEGAL_ENTITY, TransactionDetailComponents.FIRM_LEGAL_ENTITY.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.FIRM_ACCT_MNEM, TransactionDetailComponents.FIRM_ACCT_MNEM.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.FIRM_ACCT_NUM, TransactionDetailComponents.FIRM_ACCT_NUM.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.ORGINATION_SYSTEM, TransactionDetailComponents.ORGINATION_SYSTEM.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.TRADE_STATUS, TransactionDetailComponents.TRADE_STATUS.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.TRADER_I_D, TransactionDetailComponents.TRADER_I_D.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.EXCEPTION_REASON, TransactionDetailComponents.EXCEPTION_REASON.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.EXTERNAL_SYS_REF_I_D_1, TransactionDetailComponents.EXTERNAL_SYS_REF_I_D_1.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.EXTERNAL_SYS_NAME_I_D_1, TransactionDetailComponents.EXTERNAL_SYS_NAME_I_D_1.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.EXTERNAL_SYS_REF_I_D_2, TransactionDetailComponents.EXTERNAL_SYS_REF_I_D_2.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.EXTERNAL_SYS_NAME_I_D_2, TransactionDetailComponents.EXTERNAL_SYS_NAME_I_D_2.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.CREATED_BY, TransactionDetailComponents.CREATED_BY.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.CREATED_TIME, TransactionDetailComponents.CREATED_TIME.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.LAST_MODIFIED_BY, TransactionDetailComponents.LAST_MODIFIED_BY.getColumnId());

      TRANSACTION_DETAIL_COLLECTION.insertElementAt(TransactionDetailComponents.LAST_MODIFIED_TIME, TransactionDetailComponents.LAST_MODIFIED_TIME.getColumnId());


   }

   /**
    * Must stay below the collection field and the static block: static initialization runs top to
    * bottom, so placed earlier the constructor would receive a null or still empty collection.
    */
   public static final TransactionDetailDefinition TRANSACTION_DETAIL_DEFINITION = new TransactionDetailDefinition();

   /**
    * Private, so TRANSACTION_DETAIL_DEFINITION is the only instance and every data object and
    * query shares it.
    */
   private TransactionDetailDefinition(){
      super(TRANSACTION_DETAIL_COLLECTION);
   }

   public String getTableName(){
      return TransactionDetailComponents.TABLENAME;
   }

   /**
    * Delegates to the shared component counter, so it equals the collection size, 26, as long as
    * no further components are created.
    */
   public int getCount() {
      return TransactionDetailComponents.getCount();
   }

   public String getClassName() {
      return "TransactionDetailDefinition";
   }

   /**
    * Returns a new TransactionDetailDataObject on each call, each bound back to this same
    * definition through its constructor.
    */
   public AbstractDataObject getDataObject(){
      return new TransactionDetailDataObject();
   }

}
