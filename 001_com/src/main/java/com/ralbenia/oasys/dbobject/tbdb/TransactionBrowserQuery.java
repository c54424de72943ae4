/*
 * Builds SQL text for the transaction-browser table and its assignment-report stored procedures;
 * each method returns a string for the caller to run. Text arguments are embedded with single
 * quotes doubled, while toSqlLiteral leaves numeric-looking values bare. Absent stored-procedure
 * parameters become the bare keyword null. getMarginHedgeFundQuery is the only method that names a
 * table, qualified by the database DBIndex resolves for the TransactionBrowser data object's
 * table.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.TradeStatusEnumeration;

public class TransactionBrowserQuery extends DBQuery
{
	public TransactionBrowserQuery()
	{
		super(TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION);
	}
	
	public void setComponentValue(TransactionBrowserComponents transactionBrowserComponent,Object value)
	{
		super.setComponentValue(transactionBrowserComponent,value);
	}

     /**
      * Selects active trades for one master agreement that are not early-terminated. Shelf,
      * mnemonic and extension must match exactly, and the security agreement is compared through
      * toSqlLiteral. A null shelf, mnemonic or extension is written as the quoted text 'null'.
      */
     public String getMarginHedgeFundQuery(String shelf, String mnemonic,String extension, String saType)
    {
        String query = "";
        TransactionBrowserDataObject dataObj = new TransactionBrowserDataObject();
		String database = null;

	
		OTCDate today  = new OTCDate();
		
                                
		database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        query += "SELECT " + "* " + "FROM " + database + ".." + "TransactionBrowser" + " "+"WHERE"+" ";
        query += TransactionBrowserComponents.MASTER_AGREEMENT_SHELF.getColumnName() + " " + "="+" "+"'"+(shelf == null ? null : shelf.replace("'", "''"))+"'" +" ";
        query += "AND"+" ";
        query += TransactionBrowserComponents.MASTER_AGREEMENT_MNEMONIC.getColumnName() + " " + "="+" "+"'"+(mnemonic == null ? null : mnemonic.replace("'", "''"))+"'" +" ";
        query += "AND"+" ";
        query += TransactionBrowserComponents.MASTER_AGREEMENT_EXTENSION.getColumnName() + " " + "="+" "+"'"+(extension == null ? null : extension.replace("'", "''"))+"'" +" ";
        query += "AND"+" ";
        // Through toSqlLiteral, "3" is sent as 3 and "ABC" as 'ABC'.
        query += TransactionBrowserComponents.SECURITY_AGREEMENT.getColumnName() + " " + "="+" "+toSqlLiteral(saType) +" ";
        query += "AND"+" ";
        query += TransactionBrowserComponents.TRADE_STATUS.getColumnName() + " " + "="+" "+TradeStatusEnumeration.ACTIVE.getValue()+" "; 
        query += "AND"+" ";
        // A row passes if it has no early termination date or one on or after today. The date text
        // comes from OTCDate.toString and is inserted without quotes.
        query += "(" +TransactionBrowserComponents.EARLY_TERMINATION_DATE.getColumnName()+" is NULL "+ "OR"+" "+TransactionBrowserComponents.EARLY_TERMINATION_DATE.getColumnName()+" "+">="+" "+today.toString()+")";

        return query;

    }


    /**
     * Calls AssignmentRpt with the counterparty name and an integer. A null argument is passed as
     * bare null, so (null, 7) gives "exec  AssignmentRpt null, 7 ".
     */
    public String getAssignmentRptQuery(String counterPartyName, Integer todayDate)
    {
        String query = "";
        TransactionBrowserDataObject dataObj = new TransactionBrowserDataObject();
		String database = null;

		 OTCDate today  = new OTCDate();
		database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
		String storedProcNameAsgnRpt = "AssignmentRpt";
		String param1 = null;
		String param2 = null;
		if(counterPartyName != null )
		{
			// The name is always quoted, even when it is all digits: "007" gives '007', and "A'B"
			// gives 'A''B'.
			param1 = "'" + counterPartyName.replace("'", "''") + "'";
		}
		else
		{
			param1 = "null";
		}
		if(todayDate != null )
		{
			param2 = todayDate.toString();
		}
		else
		{
			param2 = "null";
		}
		query += "exec  " + storedProcNameAsgnRpt + " " + param1 + "," + " " + param2 + " ";
		return query;
    }

    /**
     * Takes no input, so it always returns the fixed text "exec  GetAssignRptMAList ".
     */
    public String getAssignRptMasterAgreementListFromDealsQuery()
    {
        String query = "";
        TransactionBrowserDataObject dataObj = new TransactionBrowserDataObject();
		String database = null;

		 OTCDate today  = new OTCDate();
		database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
		String storedProcNameAsgnRpt = "GetAssignRptMAList";
		query += "exec  " + storedProcNameAsgnRpt + " " ;
		return query;
    }
    
    
    /**
     * Each argument is quoted with doubled single quotes when non-empty, and becomes bare null
     * when null or empty. compareToIgnoreCase against "" is zero only for the empty string, so " "
     * is still sent as ' '. For ("S1", "", null) the result is "exec  GetAssignRptSPListFromMA
     * 'S1', null, null ".
     */
    public String getAssignRptSalesPersonListFromMasterAgreementQuery(String self,String mnemonic, String extension)
    {
        String query = "";
        TransactionBrowserDataObject dataObj = new TransactionBrowserDataObject();
		String database = null;

		 OTCDate today  = new OTCDate();
		database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
		String storedProcNameAsgnRpt = "GetAssignRptSPListFromMA";
		String param1 = null;
		String param2 = null;
		String param3 = null;
		if(self != null)
		{
			if(self.compareToIgnoreCase("") != 0)
			{		
				param1 = "'" + self.replace("'", "''") + "'";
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
		if(mnemonic != null)
		{
			if(mnemonic.compareToIgnoreCase("") != 0)
			{
				param2 = "'" + mnemonic.replace("'", "''") + "'";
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
		if(extension != null)
		{
			if(extension.compareToIgnoreCase("") != 0)
			{
				param3 = "'" + extension.replace("'", "''") + "'";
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
		query += "exec  " + storedProcNameAsgnRpt + " " + param1 + "," + " " + param2 + "," + " " + param3 +  " ";
		return query;
	}

	/**
	 * Applies the same null and empty rules to four arguments, in the order shelf, mnemonic,
	 * extension, salesperson. ("S1", "M'X", "", "R1") gives "exec  GetAssignRptDataFromMAAndSP
	 * 'S1', 'M''X', null, 'R1' ".
	 */
	public String getAssignRptDataFromMasterAgreementAndSalesPersonQuery(String shelf,  String mnemonic, String extension, String salespersonName)
	 {
	        String query = "";
	        TransactionBrowserDataObject dataObj = new TransactionBrowserDataObject();
			String database = null;

			 OTCDate today  = new OTCDate();
			database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
			String storedProcNameAsgnRpt = "GetAssignRptDataFromMAAndSP";
			String param1 = null;
			String param2 = null;
			String param3 = null;
			String param4 = null;
			if(shelf != null)
			{
				if(shelf.compareToIgnoreCase("") != 0)
				{		
					param1 = "'" + shelf.replace("'", "''") + "'";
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
			if(mnemonic != null)
			{
				if(mnemonic.compareToIgnoreCase("") != 0)
				{
					param2 = "'" + mnemonic.replace("'", "''") + "'";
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
				
			if(extension != null)
			{
				if(extension.compareToIgnoreCase("") != 0)
				{
					param3 = "'" + extension.replace("'", "''") + "'";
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
			if(salespersonName != null)
			{
				if(salespersonName.compareToIgnoreCase("") != 0)
				{
					param4 = "'" + salespersonName.replace("'", "''") + "'";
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
			query += "exec  " + storedProcNameAsgnRpt + " " + param1 + "," + " " + param2 + "," + " " + param3 + "," + " " + param4 + " ";
		
		return query;
	}

     /**
      * Returns a new collection on each call, holding seven column titles in fixed order, starting
      * with Deal and TxnID.
      */
     public OTCCollection getReportTableModelHeader()
    {
        OTCCollection tableModelheaders = new OTCCollection();
         tableModelheaders.add("Deal");
       tableModelheaders.add("TxnID");
        tableModelheaders.add("PartyRelationship");
       tableModelheaders.add("Product");
        tableModelheaders.add("Party");
       tableModelheaders.add("CounterParty");
      tableModelheaders.add("TradeStatus");

         return tableModelheaders;
    }

    /**
     * 
     * @param dealID
     * @return query_string
     */
    public String getQueryByClass(String dealID) 
    {
    	// Writes the incoming ID, and later the finished command, to standard output on every
    	// call.
    	System.out.println("TBDB getQueryByClass: " + dealID);

    	String tbdb = DBIndex.DB_INDEX.resolveDataBase("TransactionBrowser");
    	String DEAL = TransactionBrowserComponents.DEAL.getColumnName();
    	String TXN_ID = TransactionBrowserComponents.TRANSACTION_I_D.getColumnName();
    	String query = new String();
    	// "123" gives "exec RetrieveTableModelByDeal 123", while "D-1" gives "exec
    	// RetrieveTableModelByDeal 'D-1'".
    	query = "exec RetrieveTableModelByDeal " + toSqlLiteral(dealID);
    	System.out.println("TBDB getQueryByClass: " + query);
    	return query;
    }

    /**
     * A null value becomes bare null. Text that BigDecimal parses after trimming is returned
     * trimmed and unquoted, so " 42 " gives 42 and "1E3" gives 1E3. Anything else, including "",
     * is quoted from the untrimmed value with each ' doubled, so "O'K" gives 'O''K'.
     */
    private static String toSqlLiteral(String value)
    {
    	if(value == null)
    	{
    		return "null";
    	}
    	String trimmed = value.trim();
    	try
    	{
    		new java.math.BigDecimal(trimmed);
    		return trimmed;
    	}
    	catch(NumberFormatException e)
    	{
    		return "'" + value.replace("'", "''") + "'";
    	}
    }
}
