/*
 * Declares the 26 columns of the TransactionDetail table as shared constant components, each
 * carrying its column name, key and nullability flags, a sample value of its Java type, and a
 * description. Each constructor call takes the next value of a static counter as its column id, so
 * ids follow the textual order of the constants, from 0 for TransactRefID to 25 for
 * LastModifiedTime. The definition class reads getCount to size its column collection and places
 * each constant at its id, while getTableName names the table for SQL built from these columns.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.ExceptionEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.RepoTradeStatusEnumeration;

import java.sql.Timestamp;

public class TransactionDetailComponents extends AbstractComponent{

   /**
    * Must stay declared above the constants: static initializers run in textual order, so if this
    * field came after them its zero initializer would run last and reset the count from 26 back to
    * 0.
    */
   private static int COUNT = 0;
   public final static String TABLENAME = "TransactionDetail";

   /**
    * Protected, so new instances come only from this class or its subclasses; each one, subclass
    * instances included, takes the next id from the shared counter and raises getCount.
    */
   protected TransactionDetailComponents(String columnName,
                                        boolean isKey,
                                        boolean allowNull,
                                        Object dataType,
                                        String description,
                                        boolean isIterable,
                                        AbstractDataDefinition dataDefinition) {
     // COUNT++ passes the current value and then increments, so the first constant gets id 0 and
     // the counter ends one past the last id.
     super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
   }

   /**
    * Equals the number of components built so far; once class initialization finishes it is 26,
    * one more than the highest column id.
    */
   public static int getCount() {
    return COUNT;
   }

   /**
    * The only column built with isKey true; it and six others (TradeID, TransactionID,
    * CptyAcctMnem, FirmAcctMnem, OrginationSystem, TraderID) are the only ones built with
    * allowNull false, and every constant passes isIterable false and a null data definition.
    */
   public static final TransactionDetailComponents TRANSACT_REF_I_D = new TransactionDetailComponents("TransactRefID",true, false, new String(),"TransactRefID", false, null);

   public static final TransactionDetailComponents TRADE_I_D = new TransactionDetailComponents("TradeID",false, false, new String(),"TradeID", false, null);

   public static final TransactionDetailComponents TRANSACTION_I_D = new TransactionDetailComponents("TransactionID",false, false, new String(),"TransactionID", false, null);

   /**
    * Enumeration columns pass an instance set to the enumeration's UNDEFINED value as their data
    * type, where string columns pass an empty String.
    */
   public static final TransactionDetailComponents PRODUCT_CLASS = new TransactionDetailComponents("ProductClass",false, true, new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED),"ProductClass", false, null);

   public static final TransactionDetailComponents SUB_PRODUCT_TYPE = new TransactionDetailComponents("SubProducttype",false, true, new String(),"SubProducttype", false, null);

   /**
    * Date and time columns pass Timestamp(0), the epoch instant, as their data type sample.
    */
   public static final TransactionDetailComponents TRADE_DATE = new TransactionDetailComponents("TradeDate",false, true, new Timestamp(0),"TradeDate", false, null);

   public static final TransactionDetailComponents SETTLEMENT_DATE = new TransactionDetailComponents("SettlementDate",false, true, new Timestamp(0),"SettlementDate", false, null);

   public static final TransactionDetailComponents ACTUAL_TERMINATION_DATE = new TransactionDetailComponents("ActualTerminationDate",false, true, new Timestamp(0),"ActualTerminationDate", false, null);

   public static final TransactionDetailComponents EARLY_TERMINATION_DATE = new TransactionDetailComponents("EarlyTerminationDate",false, true, new Timestamp(0),"EarlyTerminationDate", false, null);

   public static final TransactionDetailComponents CPTY_ACCT_MNEM = new TransactionDetailComponents("CptyAcctMnem",false, false, new String(),"CptyAcctMnem", false, null);

   /**
    * The only column whose sample value is an Integer.
    */
   public static final TransactionDetailComponents CPTY_ACCT_NUM = new TransactionDetailComponents("CptyAcctNum",false, true, new Integer(0),"CptyAcctNum", false, null);

   public static final TransactionDetailComponents FIRM_LEGAL_ENTITY = new TransactionDetailComponents("FirmLegalEntity",false, true, new String(),"FirmLegalEntity", false, null);

   public static final TransactionDetailComponents FIRM_ACCT_MNEM = new TransactionDetailComponents("FirmAcctMnem",false, false, new String(),"FirmAcctMnem", false, null);

   public static final TransactionDetailComponents FIRM_ACCT_NUM = new TransactionDetailComponents("FirmAcctNum",false, true, new String(),"FirmAcctNum", false, null);

   public static final TransactionDetailComponents ORGINATION_SYSTEM = new TransactionDetailComponents("OrginationSystem",false, false, new String(),"OrginationSystem", false, null);

   public static final TransactionDetailComponents TRADE_STATUS = new TransactionDetailComponents("TradeStatus",false, true, new RepoTradeStatusEnumeration(RepoTradeStatusEnumeration.UNDEFINED),"TradeStatus", false, null);

   public static final TransactionDetailComponents TRADER_I_D = new TransactionDetailComponents("TraderID",false, false, new String(),"TraderID", false, null);

   public static final TransactionDetailComponents EXCEPTION_REASON = new TransactionDetailComponents("ExceptionReason",false, true, new ExceptionEnumeration(ExceptionEnumeration.UNDEFINED),"ExceptionReason", false, null);

   public static final TransactionDetailComponents EXTERNAL_SYS_REF_I_D_1 = new TransactionDetailComponents("ExternalSysRefID1",false, true, new String(),"ExternalSysRefID1", false, null);

   public static final TransactionDetailComponents EXTERNAL_SYS_NAME_I_D_1 = new TransactionDetailComponents("ExternalSysName1",false, true, new String(),"ExternalSysName1", false, null);

   public static final TransactionDetailComponents EXTERNAL_SYS_REF_I_D_2 = new TransactionDetailComponents("ExternalSysRefID2",false, true, new String(),"ExternalSysRefID2", false, null);

   public static final TransactionDetailComponents EXTERNAL_SYS_NAME_I_D_2 = new TransactionDetailComponents("ExternalSysName2",false, true, new String(),"ExternalSysName2", false, null);

   public static final TransactionDetailComponents CREATED_BY = new TransactionDetailComponents("CreatedBy",false, true, new String(),"CreatedBy", false, null);

   public static final TransactionDetailComponents CREATED_TIME = new TransactionDetailComponents("CreatedTime",false, true, new Timestamp(0),"CreatedTime", false, null);

   public static final TransactionDetailComponents LAST_MODIFIED_BY = new TransactionDetailComponents("LastModifiedBy",false, true, new String(),"LastModifiedBy", false, null);

   public static final TransactionDetailComponents LAST_MODIFIED_TIME = new TransactionDetailComponents("LastModifiedTime",false, true, new Timestamp(0),"LastModifiedTime", false, null);

   /**
    * A non-composite component reports this class's table name, and a composite one reports the
    * table of the data definition it was built with, which every constant here sets to null.
    */
   public String getTableName(){
      if(!this.isComposite()) {
         return(TABLENAME);
      }
      else{
         return this.getDataDefinition().getTableName();
      }
   }
}
