/*
 * Builds SQL text for transaction-browser and assignment-report lookups. Every builder only
 * returns a string and runs nothing itself. The margin hedge fund builder resolves the database
 * name through DBIndex.DB_INDEX using a throwaway TransactionBrowserDataObject, then emits a
 * SELECT over that database's TransactionBrowser table. The assignment builders emit exec calls to
 * stored procedures by bare name. Caller values are spliced in as text: escapeQuotes doubles
 * single quotes inside quoted literals, toLiteral chooses between a bare number and a quoted
 * string, and absent arguments become the SQL keyword null.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.TradeStatusEnumeration;

public class TransactionBrowserQuery extends DBQuery {
    /**
     * The query is bound to the TransactionBrowser definition, so component values set later refer
     * to that table's columns.
     */
    public TransactionBrowserQuery() {
        super(TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION);
    }

    /**
     * This typed overload accepts only TransactionBrowserComponents and forwards the pair
     * unchanged to DBQuery.
     */
    public void setComponentValue(
        TransactionBrowserComponents transactionBrowserComponent,
        Object value) {
        super.setComponentValue(transactionBrowserComponent, value);
    }

    /**
     * Doubles single quotes so the value can sit inside a quoted SQL literal.
     */
    private static String escapeQuotes(String value) {
        // A null input comes back as null; callers that concatenate the result then get the text
        // null. Example: a'b becomes a''b.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Renders a value as a numeric literal when it is a number and as a
     * quoted string literal otherwise.
     */
    private static String toLiteral(String value) {
        // A null value becomes the bare SQL keyword null, not a quoted string.
        if (value == null) {
            return "null";
        }
        // The trimmed text is what gets tested and returned for numbers, but the quoted branch
        // escapes the original value. So " 42 " yields 42, while " x " yields ' x '. "1.5" and
        // digit strings beyond the long range fail parseLong and come back quoted.
        String trimmed = value.trim();
        try {
            Long.parseLong(trimmed);
            return trimmed;
        } catch (NumberFormatException e) {
            return "'" + escapeQuotes(value) + "'";
        }
    }

    /**
     * Builds the SQL that selects the active transactions of the given
     * master agreement and security agreement type.
     */
    public String getMarginHedgeFundQuery(String shelf, String mnemonic, String extension, String saType) {
        String query = "";
        String table = "TransactionBrowser";
        TransactionBrowserDataObject dataObj = new TransactionBrowserDataObject();
        String database = null;
        // The date is taken when the text is built, so the early-termination cutoff is the
        // build-time date, not the date at execution.
        OTCDate today = new OTCDate();

        // The data object is created only to supply its table name for this database lookup.
        database =
            DBIndex.DB_INDEX.resolveDataBase(
                dataObj.getTableName());

        // The result reads SELECT * FROM <database>..TransactionBrowser WHERE, followed by five
        // conditions joined by AND. Shelf, mnemonic and extension are always wrapped in quotes, so
        // a null argument becomes the string 'null', not SQL NULL. saType goes through toLiteral:
        // "3" yields 3 and "A" yields 'A'. Trade status is compared with ACTIVE's value without
        // quotes. The last, parenthesised test accepts a missing early termination date or one on
        // or after today's OTCDate text.
        query =
            query
            + "SELECT *"
            + " "
            + "FROM"
            + " "
            + database
            + ".."
            + table
            + " "
            + "WHERE"
            + " "
            + TransactionBrowserComponents.MASTER_AGREEMENT_SHELF.getColumnName()
            + " "
            + "="
            + " "
            + "'"+escapeQuotes(shelf)+"'"
            + " "
            + "AND"
            + " "
            + TransactionBrowserComponents.MASTER_AGREEMENT_MNEMONIC.getColumnName()
            + " "
            + "="
            + " "
            + "'"+escapeQuotes(mnemonic)+"'"
            + " "
            + "AND"
            + " "
            + TransactionBrowserComponents.MASTER_AGREEMENT_EXTENSION.getColumnName()
            + " "
            + "="
            + " "
            + "'"+escapeQuotes(extension)+"'"
            + " "
            + "AND"
            + " "
            + TransactionBrowserComponents.SECURITY_AGREEMENT.getColumnName()
            + " "
            + "="
            + " "
            + toLiteral(saType)
            + " "
            + "AND"
            + " "
            + TransactionBrowserComponents.TRADE_STATUS.getColumnName()
            + " "
            + "="
            + " "
            + TradeStatusEnumeration.ACTIVE.getValue()
            + " "
            + "AND"
            + " "
            + "("
            + TransactionBrowserComponents.EARLY_TERMINATION_DATE.getColumnName()
            + " "
            + "is NULL "
            + "OR"
            + " "
            + TransactionBrowserComponents.EARLY_TERMINATION_DATE.getColumnName()
            + " "
            + ">="
            + " "
            + today.toString()
            + ")";

        return query;
    }

    /**
     * Example: name a'b and date 7 give "exec  AssignmentRpt 'a''b', 7 ". The doubled space comes
     * from "exec " followed by " ".
     */
    public String getAssignmentRptQuery(String counterPartyName, Integer todayDate) {
        String query = "";
        TransactionBrowserDataObject dataObj = new TransactionBrowserDataObject();
        String database = null;
        OTCDate today = new OTCDate();

        database =DBIndex.DB_INDEX.resolveDataBase(
                dataObj.getTableName());

        String storedProcNameAsgnRpt = "AssignmentRpt";

        String param1 = null;
        String param2 = null;
                       
        // Unlike the builders below, this method does not map an empty name to null: "" becomes
        // ''.
        if( null != counterPartyName )
        {
        	param1 = "'" + escapeQuotes(counterPartyName) + "'";
        }
        else
        {
        	param1 ="null";	
        	
        }
        
        // Integer.toString yields plain digits, and a negative value keeps its minus sign.
        if ( null != todayDate )
        {
        	param2 = todayDate.toString();
        }
        else
        {
        	param2 = "null";	        	
        }


            query =
                query
                + "exec "
                + " "
                + storedProcNameAsgnRpt
                + " "
                + param1
                + ","
                + " "
                + param2
                + " ";
        
        return query;
    }
    
    /**
     * This method takes no arguments and always produces "exec  GetAssignRptMAList ".
     */
    public String getAssignRptMasterAgreementListFromDealsQuery() {
        String query = "";
        TransactionBrowserDataObject dataObj = new TransactionBrowserDataObject();
        String database = null;
        OTCDate today = new OTCDate();

        database =DBIndex.DB_INDEX.resolveDataBase(
                dataObj.getTableName());

        String storedProcNameAsgnRpt = "GetAssignRptMAList";

            query =
                query
                + "exec "
                + " "
                + storedProcNameAsgnRpt
                + " ";        
        return query;
    }

    /**
     * The three values are passed positionally to GetAssignRptSPListFromMA in the order self,
     * mnemonic, extension.
     */
    public String getAssignRptSalesPersonListFromMasterAgreementQuery(String self, String mnemonic, String extension) {
        String query = "";
        TransactionBrowserDataObject dataObj = new TransactionBrowserDataObject();
        String database = null;
        OTCDate today = new OTCDate();

        database =DBIndex.DB_INDEX.resolveDataBase(
                dataObj.getTableName());

        String storedProcNameAsgnRpt = "GetAssignRptSPListFromMA";
        String param1 = null;
        String param2 = null;
        String param3 = null;

        
        if( null != self )
        {
      	  // compareToIgnoreCase("") is non-zero for any string of length one or more, so only ""
      	  // maps to null. A lone space " " is still sent as ' '.
      	  if( 0 != self.compareToIgnoreCase("") )
      	  {
                param1 = "'" + escapeQuotes(self) + "'";         
      	  }
      	  else
     	  {
     	        param1 = "null";         		  
     	  }
        }
        else
        {
        	param1 = "null";
        }
        
        if( null != mnemonic )
        {
      	  if( 0 != mnemonic.compareToIgnoreCase("") )
      	  {
      		param2 = "'" + escapeQuotes(mnemonic) + "'";
      	  }
      	  else
      	  {
      		param2 = "null";
      	  }
        }
        else
        {
        	param2 = "null";
        }
        
        if( null != extension )
        {
      	  if( 0 != extension.compareToIgnoreCase("") )
      	  {
            param3 = "'" + escapeQuotes(extension) + "'";         
      	  }
      	  else
     	  {
     		 param3 = "null";  
     	  }
        }
        else
        {
        	param3 = "null";
        }

            // Example: ("S", "M", null) gives "exec  GetAssignRptSPListFromMA 'S', 'M', null ".
            query =
                query
                + "exec "
                + " "
                + storedProcNameAsgnRpt
                + " "
                + param1
                + ","
                + " "
                + param2
                + ","
                + " "
                + param3
                + " ";        
        return query;
    }

    /**
     * This applies the same null-or-empty rule as the previous builder to four arguments, in the
     * order shelf, mnemonic, extension, salesperson name.
     */
    public String getAssignRptDataFromMasterAgreementAndSalesPersonQuery(String shelf, String mnemonic, String extension, String salespersonName) {
        String query = "";
        TransactionBrowserDataObject dataObj = new TransactionBrowserDataObject();
        String database = null;
        OTCDate today = new OTCDate();

        database =DBIndex.DB_INDEX.resolveDataBase(
                dataObj.getTableName());

        String storedProcNameAsgnRpt = "GetAssignRptDataFromMAAndSP";
        String param1 = null;
        String param2 = null;
        String param3 = null;
        String param4 = null;
      
        
        if( null != shelf )
        {
      	  if( 0 != shelf.compareToIgnoreCase("") )
      	  {
                param1 = "'" + escapeQuotes(shelf) + "'";         
      	  }
      	  else
     	  {
     	        param1 = "null";         		  
     	  }
        }
        else
        {
        	param1 = "null";
        }
        
        if( null != mnemonic )
        {
      	  if( 0 != mnemonic.compareToIgnoreCase("") )
      	  {
      		param2 = "'" + escapeQuotes(mnemonic) + "'";
      	  }
      	  else
      	  {
      		param2 = "null";
      	  }
        }
        else
        {
        	param2 = "null";
        }
        
        if( null != extension )
        {
      	  if( 0 != extension.compareToIgnoreCase("") )
      	  {
            param3 = "'" + escapeQuotes(extension) + "'";         
      	  }
      	  else
     	  {
     		 param3 = "null";  
     	  }
        }
        else
        {
        	param3 = "null";
        }
        
        // An empty salesperson name also becomes null. For example, ("S", "M", "E", "") gives
        // "exec  GetAssignRptDataFromMAAndSP 'S', 'M', 'E', null ".
        if( null != salespersonName )
        {
        	  if( 0 != salespersonName.compareToIgnoreCase("") )
        	  {
              	param4 = "'" + escapeQuotes(salespersonName) + "'";
        	  }
        	  else
        	  {
        		param4 = "null";
        	  }
        }
        else
        {
        	param4 = "null";
        }
     
            query =
                query
                + "exec "
                + " "
                + storedProcNameAsgnRpt
                + " "
                + param1
                + ","
                + " "
                + param2
                + ","
                + " "
                + param3
                + ","
                + " "
                + param4
                + " ";
        
        return query;
    }


}
