/*
 * Builds the database query for the TransactionDetail table over the shared definition. The caller
 * sets component values through the typed setter, getQueryByClass produces a SELECT of all 26
 * columns with a caller-supplied condition, and getReportTableModelHeader gives matching column
 * headers for a report table. Both list the columns in column-id order, so the i-th selected
 * value, the i-th header and the component with id i all refer to the same column.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class TransactionDetailQuery extends DBQuery {

 public TransactionDetailQuery() {
   super(TransactionDetailDefinition.TRANSACTION_DETAIL_DEFINITION);
 }

 /**
  * Typed overload that accepts only TransactionDetailComponents and hands the value to DBQuery
  * unchanged.
  */
 public void setComponentValue(TransactionDetailComponents edComponent, Object value) {
   super.setComponentValue(edComponent, value);
 }

/**
 * Returns a new collection on each call, holding the 26 column names from TransactRefID first to
 * LastModifiedTime last; adding, removing or reordering a column here without doing the same in
 * getQueryByClass misaligns headers with selected values.
 */
public OTCCollection getReportTableModelHeader() {

 OTCCollection tableModelHeaders = new OTCCollection();

 
	tableModelHeaders.add(TransactionDetailComponents.TRANSACT_REF_I_D.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.TRADE_I_D.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.TRANSACTION_I_D.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.PRODUCT_CLASS.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.SUB_PRODUCT_TYPE.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.TRADE_DATE.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.SETTLEMENT_DATE.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.ACTUAL_TERMINATION_DATE.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.EARLY_TERMINATION_DATE.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.CPTY_ACCT_MNEM.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.CPTY_ACCT_NUM.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.FIRM_LEGAL_ENTITY.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.FIRM_ACCT_MNEM.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.FIRM_ACCT_NUM.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.ORGINATION_SYSTEM.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.TRADE_STATUS.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.TRADER_I_D.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.EXCEPTION_REASON.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.EXTERNAL_SYS_REF_I_D_1.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.EXTERNAL_SYS_NAME_I_D_1.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.EXTERNAL_SYS_REF_I_D_2.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.EXTERNAL_SYS_NAME_I_D_2.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.CREATED_BY.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.CREATED_TIME.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.LAST_MODIFIED_BY.getColumnName());
 	tableModelHeaders.add(TransactionDetailComponents.LAST_MODIFIED_TIME.getColumnName());


 return tableModelHeaders;

}


   /**
    * whereClause is appended verbatim after the keyword where, which is always emitted. For
    * example, "TradeID = 5" yields SELECT TransactRefID,TradeID,...,LastModifiedTime FROM
    * TransactionDetail  where TradeID = 5, with two spaces before where. An empty clause leaves
    * the where keyword with no condition, and a null one is concatenated as the text null.
    */
   public String getQueryByClass(String whereClause)  {

      String query = new String();

      // Column names come from the component constants rather than literals, so renaming a column
      // there changes both this query and the report headers; the last name is followed by a space
      // instead of a comma before FROM.
      query ="SELECT "+TransactionDetailComponents.TRANSACT_REF_I_D.getColumnName()+","
+TransactionDetailComponents.TRADE_I_D.getColumnName()+","
+TransactionDetailComponents.TRANSACTION_I_D.getColumnName()+","
+TransactionDetailComponents.PRODUCT_CLASS.getColumnName()+","
+TransactionDetailComponents.SUB_PRODUCT_TYPE.getColumnName()+","
+TransactionDetailComponents.TRADE_DATE.getColumnName()+","
+TransactionDetailComponents.SETTLEMENT_DATE.getColumnName()+","
+TransactionDetailComponents.ACTUAL_TERMINATION_DATE.getColumnName()+","
+TransactionDetailComponents.EARLY_TERMINATION_DATE.getColumnName()+","
+TransactionDetailComponents.CPTY_ACCT_MNEM.getColumnName()+","
+TransactionDetailComponents.CPTY_ACCT_NUM.getColumnName()+","
+TransactionDetailComponents.FIRM_LEGAL_ENTITY.getColumnName()+","
+TransactionDetailComponents.FIRM_ACCT_MNEM.getColumnName()+","
+TransactionDetailComponents.FIRM_ACCT_NUM.getColumnName()+","
+TransactionDetailComponents.ORGINATION_SYSTEM.getColumnName()+","
+TransactionDetailComponents.TRADE_STATUS.getColumnName()+","
+TransactionDetailComponents.TRADER_I_D.getColumnName()+","
+TransactionDetailComponents.EXCEPTION_REASON.getColumnName()+","
+TransactionDetailComponents.EXTERNAL_SYS_REF_I_D_1.getColumnName()+","
+TransactionDetailComponents.EXTERNAL_SYS_NAME_I_D_1.getColumnName()+","
+TransactionDetailComponents.EXTERNAL_SYS_REF_I_D_2.getColumnName()+","
+TransactionDetailComponents.EXTERNAL_SYS_NAME_I_D_2.getColumnName()+","
+TransactionDetailComponents.CREATED_BY.getColumnName()+","
+TransactionDetailComponents.CREATED_TIME.getColumnName()+","
+TransactionDetailComponents.LAST_MODIFIED_BY.getColumnName()+","
+TransactionDetailComponents.LAST_MODIFIED_TIME.getColumnName()+" " +"FROM"
+" "+TransactionDetailComponents.TABLENAME+"  where "+whereClause;


      return query;
   }
}
