/*
 * Builds SQL text and report headers for transaction-table lookups on top of the shared DBQuery
 * machinery, which is bound to the transaction-table definition at construction.
 * getReportTableModelHeader supplies the display labels for a report. getQueryByClass assembles a
 * SELECT for one deal. getDealTranIDQuery assembles a stored-procedure call and registers the
 * payment date as a bound parameter when one is given. The query methods only return text; nothing
 * here runs it.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class TransactionTableQuery extends DBQuery {

    public TransactionTableQuery() {
        super(TransactionTableDefinition.TRANSACTION_TABLE_DEFINITION);
    }

    //SET VALUE METHOD

    public void setComponentValue(DealComponents dealComponent, Object value) {
        // Narrows the key type of the inherited method to DealComponents and passes the call
        // straight through.
        super.setComponentValue(dealComponent, value);
    }
    
   
  	/** The API/user should use this methode to get the actual headers only
    *  instead of finding out the headers/coluns in all the query ,
    *  The actual headers are hardcoded here.
    */

   public OTCCollection getReportTableModelHeader() {
       // Seven labels: the first is the deal column name and the other six are component
       // descriptions, in the same order as the last seven of the nine columns that
       // getQueryByClass selects.
       OTCCollection tableModelheaders=new OTCCollection();
       tableModelheaders.add(TransactionTableComponents.DEAL.getColumnName());
       tableModelheaders.add(TransactionTableComponents.TRANSACTION_I_D.getDescription());
       tableModelheaders.add(TransactionTableComponents.PARTY_RELATIONSHIP.getDescription());
       tableModelheaders.add(TransactionTableComponents.PRODUCT_CLASS.getDescription());
       tableModelheaders.add(TransactionTableComponents.PARTY_ACCOUNT_NUMBER.getDescription());
       tableModelheaders.add(TransactionTableComponents.COUNTER_PARTY_ACCOUNT_NUMBER.getDescription());
       tableModelheaders.add(TransactionTableComponents.TRADE_STATUS.getDescription());


       return tableModelheaders;
   }

   
   public String getQueryByClass(String dealID)
   {
       System.out.println("getQueryByClass: " + dealID);

       // Only a whole number, optionally negative, passes after trimming: "42" and "-7" pass,
       // while "42a" throws. A null dealID skips the check. The untrimmed value is what gets
       // appended below.
       if (dealID != null && !dealID.trim().matches("-?\\d+")) {
           throw new IllegalArgumentException("Invalid deal identifier: " + dealID);
       }
       String databaseName = DBIndex.DB_INDEX.resolveDataBase("TransactionTable");
       String deal=TransactionTableComponents.DEAL.getColumnName();
       String transactionID=TransactionTableComponents.TRANSACTION_I_D.getColumnName();
       // Deal and TransactionID are each listed twice, so a row has nine columns. The table is
       // named as database..TransactionTable, with the database resolved through DBIndex.
       String query=new String();
       query="SELECT"+" "+deal+","+transactionID+","+deal+","+transactionID+","+TransactionTableComponents.PARTY_RELATIONSHIP.getColumnName()+","+
       TransactionTableComponents.PRODUCT_CLASS.getColumnName()+","+TransactionTableComponents.PARTY_ACCOUNT_NUMBER.getColumnName()+","+
       TransactionTableComponents.COUNTER_PARTY_ACCOUNT_NUMBER.getColumnName()+","+TransactionTableComponents.TRADE_STATUS.getColumnName()+" "+"FROM"+" "
       +databaseName+".."+"TransactionTable"+" "+"WHERE"+" "+deal+"="
       +
       dealID;

       System.out.println("getQueryByClass: " + query);
       return (query);

   }
   //builds the stored procedure call; a given payment date is bound on this query as its parameter
   public String getDealTranIDQuery( String storedProcName,String paymentDate){
	   // query starts empty, so query += query + x leaves just x. With no date the result is "exec
	   // name " and no parameters are set; with a date it is the JDBC escape "{call name (?)}"
	   // with one placeholder.
	   String query = "";
	    if(paymentDate == null){
	   query += query + "exec  " + storedProcName + " ";
	   }else{
		 query += query + "{call " + storedProcName + " (?)}";
		 setParameters(new Object[] {paymentDate});
	   }
	   return query;
   } 

}
