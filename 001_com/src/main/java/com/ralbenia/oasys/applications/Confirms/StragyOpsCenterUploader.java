/*
 * Reads an input file of strategy, product, location and operations-center rows, checks each
 * against reference tables, and inserts or updates a 'StrategyOpsCenterMap' row in CDB..Code whose
 * description holds the operations center. main opens optional ticket output files, logs in a
 * batch session, runs processFile and finally writes timestamped error and info logs. Rows keyed
 * by strategy code go straight to processCode, while other rows pass through adjustArray, which
 * expands an operations file into one processCode call per matched transaction account.
 * processCode skips rows already seen, validates, writes through DataManager.put and then calls
 * genHisTicket to append ticket lines. The log strings, the seen-row list and both writers are
 * static, so every instance shares them.
 */
package com.ralbenia.oasys.applications.Confirms;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.FirmAccountQuery;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.dbobject.cdb.StrategyComponents;
import com.ralbenia.oasys.dbobject.cdb.StrategyDataObject;
import com.ralbenia.oasys.dbobject.cdb.StrategyQuery;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

import java.io.FileWriter;
import java.io.IOException;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

public class StragyOpsCenterUploader implements BatchApplicationInterface
{
	private static final Class CLASS = StragyOpsCenterUploader.class; //for logging
	/**
	 * Collects error lines from logerr and from getStrategy's catch blocks; main writes it to
	 * error.log after processing.
	 */
	static String log_err = "";
	/**
	 * Starts with a greeting header; loginfo and adjustArray append to it, and main prints it and
	 * writes it to info.log.
	 */
	static String log_info = "Hi,\n\n The file has been updated on production.\n\nInformation:\n\n";
		static String sep = "\n-------------------------------------------------------\n";
	/**
	 * Holds the getDesc key of every row passed to getUpdated, so a repeated row is processed once
	 * per run.
	 */
	static Vector updateList = new Vector();
	/**
	 * Stays null unless newFile gets a second argument, and genHisTicket writes nothing while it
	 * is null.
	 */
	static FileWriter fdesc = null; //TicketID|TransactionID|OperationsCenter output
	static FileWriter ftick = null;//TicketID|OperationsCenter output

	static
	{
		// Runs once at class load, before main or any instance logs through CLASS.
		OTCLogManager.registerClass(CLASS);
	}

	private DataManager dataManager = null; 

	/**
	 * In strategy-code mode processCode reads index 0 as strategy, 1 as product class, 2 as
	 * location and 3 as operations center; adjustArray rewrites its own row layout into this one.
	 */
	static String[] colList = new String[]{"StrategyCode", "Product", "Location", "OperationsCenter"};


	/**
	* Constructor. 
	* In this constructor, 
	* we create the DataManager instance, which is needed for every reference data application. 
	*/
	public StragyOpsCenterUploader() throws DBConnectionFailedException
	{
		try
		{
			// A failed connection is logged and rethrown, so main's catch marks the run as
			// finished with errors.
			dataManager = new DataManager();
		}
		catch(DBConnectionFailedException dbExcp)
		{
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, dbExcp);
			throw dbExcp;
		}
	}

	/**
	* main() to allow an application to be called from the command line.
	*
	* @param args Should contain the command line arguments
	*/     
	public static void main(String[] args)
	{
		String sessionID = null;
		boolean found = false;
		boolean exitWithError = false;

		try
		{
			// args[1] and args[2] name the optional output files and are opened before login;
			// args[0] is the input file.
			newFile(args);

			sessionID = SessionManager.login("Operator (Batch jobs)");
			SessionManager.setApplicationName( "StragyOpsCenterUploader test" );
			OTCLogManager.info(CLASS, new StringBuffer("Operator (Batch jobs)").append(" logged in. SessionID = ").append(sessionID).toString());
			SessionManager.startRequest(sessionID);

			OTCLogManager.info(CLASS,"StragyOpsCenterUploader Launched");
			// Without an input file name only a message is printed, and the session still ends and
			// both logs are still written.
			if(args.length>0 && args[0]!=null)
			{
				StragyOpsCenterUploader batchJob = new StragyOpsCenterUploader();
				batchJob.processFile(args[0]);
			}
			else
				System.out.println("Please provide the filename");
		
			SessionManager.endRequest(sessionID);
			SessionManager.logout(sessionID);
			if(fdesc!=null)
				fdesc.close();
			if(ftick!=null)
				ftick.close();
		}
		catch (Throwable e)
		{
			// Any Throwable from login or processing lands here; the writers are closed and
			// execution still reaches the log output below.
			OTCLogManager.error(CLASS, e.getMessage(), e);
			exitWithError = true;
			try
			{
				if(fdesc!=null)
					fdesc.close();
				if(ftick!=null)
					ftick.close();
			}
			catch(IOException ioe)
			{
				ioe.printStackTrace();
			}
		}
		finally
		{
			if(exitWithError)
			{
				OTCLogManager.info(CLASS,"StragyOpsCenterUploader completed with ERRORS.");
			}
			else
			{
				OTCLogManager.info(CLASS,"StragyOpsCenterUploader completed.");
			}
		}
		// Runs after the try/finally on both paths, so the info log is printed between separator
		// lines and both logs are saved even after an error.
		System.out.println(new StringBuffer(sep).append(log_info).append("\n\nRegards,\nSam").append(sep).toString());
		writeLog("error.log",log_err);
		writeLog("info.log",log_info);
	}

	/**
	* Doubles single quotes so a value can be placed inside a quoted SQL literal.
	*/
	static String sqlQuote(String s)
	{
		// Null passes through unchanged; for example a'b becomes a''b.
		if(s==null)
			return null;
		return s.replace("'", "''");
	}

	/**
	 * Here the row layout is 0 operations file, 1 operations center, 2 optional deal number, 3
	 * optional product. Each transaction confirmed under that operations file rewrites indexes 0
	 * to 2 of the same array in place before processCode runs, so later iterations overwrite
	 * earlier values.
	 */
	public void adjustArray( String[] valList)
	{
		try
		{
		// processFile passes null once the file is exhausted, and that call does nothing.
		if(valList==null)
			return;
		log_info+=new StringBuffer("\nOpsFile: ").append(valList[0]).append(":\n").toString();
			System.out.println(valList[0] + ".");
			String sql = new StringBuffer("select a.PartyAccountNumber, a.ProductClass from TBDB..TransactionBrowser a, WFDB..ConfirmationEvent b where a.Deal = b.Deal and a.TransactionID = b.TransactionID and OperationsFile = '").append(sqlQuote(valList[0])).append("'").toString();
			// A non-numeric deal makes Long.parseLong throw, which the catch below logs against
			// this row.
			if(valList[2]!=null && valList[2].length()>0)
				sql+=new StringBuffer(" and a.Deal = ").append(Long.parseLong(valList[2].trim())).toString();
			if(valList[3]!=null && valList[3].length()>0)
				sql+=new StringBuffer(" and b.Product = '").append(sqlQuote(valList[3])).append("'").toString();
			// The center is moved into index 3 only after index 3 has served as the product
			// filter, and before the loop reuses index 1 for the product class name.
			valList[3] = valList[1];
			

			System.out.println(sql);
	ResultSet rs = dataManager.executePreparedQuery(sql, null, null);
		if(rs!=null)
		{
		while (rs.next()){
			String id = rs.getString(1);
			int pr = rs.getInt(2);
			// The stored ProductClass integer indexes the short-name list; for example 3 selects
			// the fourth name, and an index out of range ends this operations file through the
			// catch.
			valList[1] = (String)ProductClassEnumeration.UNDEFINED.
				getShortNames().elementAt(pr);
			sql = new StringBuffer("select Strategy, Location from ADB..FirmAccount where AccountNumber = ").append(id).toString();
			ResultSet rs2 = dataManager.executePreparedQuery(sql, null, null);
			try
			{
			// Only the first FirmAccount row is used, and an account with no row is skipped
			// without any log entry.
			if(rs2!=null && rs2.next())
			{
				valList[0] = rs2.getString(1);
				valList[2] = rs2.getString(2);
				rs2.close();
				processCode(valList);
			}
			}
			finally
			{
				if(rs2!=null)
					rs2.close();
			}
		}
			rs.close();
	
		}
		}
		catch (Exception e)
		{
			// One failure stops the remaining transactions of this operations file; logerr then
			// describes valList as last rewritten.
			e.printStackTrace();
			logerr(new StringBuffer("adjustArray: ").append(e).toString(),valList);
		}
	}

	/**
	* Reads the input file row by row. Rows keyed by strategy code are processed directly,
	* otherwise each row is first resolved through its operations file.
	*/
	public void processFile( String sFile) throws IOException
	{
			// bStategyCode is read after every next(), so each row is routed by the flag's value
			// at that moment; in file mode each row is adjusted right after it is read.
			FileParser fp = new FileParser(sFile, colList);
			String[] valList = fp.next();
			if(!fp.bStategyCode)
				adjustArray(valList)
;			while(valList!=null)
			{
				if(fp.bStategyCode)
					processCode(valList);
				
				valList = fp.next();
				if(!fp.bStategyCode)
				{
					adjustArray(valList);
				}
			}
	}
	public String getDesc(String[] valList)
	{
		// Builds the key used for duplicate checks and log lines, for example
		// ["S1","SWAP","London","NY"] gives code + "\t:\tS1.SWAP.London-->NY". getStrategy runs a
		// database query on every call.
		return getStrategy(valList) + "\t:\t" + valList[0] + "." +
			valList[1] + "." + valList[2] + "-->" + valList[3];
	}
	public void loginfo(String msg, String[] valList)
	{
		log_info+=new StringBuffer(getDesc(valList)).append(":").toString();

		// Pads with 4 - length/8 tabs: a 5-character product gets 4 tabs, 16 characters get 2, 24
		// get 1 and 32 or more get none.
		for(int i=0;i<=3-valList[1].length()/8;i++)
			log_info+="\t";
	
		log_info+=msg + ".\n";
	}
	public void logerr(String msg, String[] valList)
	{
		log_err+=new StringBuffer(getDesc(valList)).append(": ").append(msg).append(".\n").toString();
	}	
	public boolean validateStrategy( String[] valList)
	{
		String strategy = valList[0];
		// An empty strategy is rejected without a query; the database errors below also return
		// false, so processCode logs "Not valid Strategy" too.
		if( strategy == null || strategy.length() == 0 )
		{
			return false;
		}
		StringDataObject str = new StringDataObject();
		FirmAccountQuery query = new FirmAccountQuery();
		query.setQuery(new StringBuffer("select min(AccountNumber) from FirmAccount where Strategy = '").append(sqlQuote(strategy))
			.append("'").toString());
		query.setDatabase("ADB");
		OTCCollection accs = new OTCCollection();
		try
		{
		dataManager.retrieve(query, str, accs);
		// min() always returns one row; a NULL minimum means no account has the strategy.
		if(accs.size()<=0 || ((StringDataObject) accs.elementAt(0)).getValue(StringComponents.VALUE) == null)
			return false;
		else
			return true;
		}
		catch(SecurityBreachException e)
		{
			String errMsg = "Security related error while trying to retrieve messages. ";
			OTCLogManager.error(CLASS, errMsg, e); 	
			logerr("validateStrategy.security",valList);
		}
		catch(RetrieveFailedException e)
		{
			String errMsg = "Unable to retrieve messages. "; 	
			OTCLogManager.error(CLASS, errMsg, e);
			logerr("validateStrategy.Unable to retrieve messages",valList); 	
		}
		catch(DBConnectionFailedException e)
		{
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, e);
			logerr("validateStrategy.DBConnectionFailedException",valList);
		}
		return false;
	}	
	public String getStrategy( String[] valList)
	{
		// Returns the first StrategyCode for the strategy, or "" when the strategy is empty,
		// nothing matches or a lookup fails.
		String strategy = valList[0];
		if( strategy == null || strategy.length() == 0 )
		{
			return "";
		}
		StringDataObject str = new StringDataObject();
		FirmAccountQuery query = new FirmAccountQuery();
		query.setQuery(new StringBuffer("select StrategyCode from FirmAccount where Strategy = '").append(sqlQuote(strategy))
			.append("'").toString());
		query.setDatabase("ADB");
		OTCCollection accs = new OTCCollection();
		try
		{
		dataManager.retrieve(query, str, accs);
		if(accs.size()<=0)
			return "";
		else
		{
			str = (StringDataObject) accs.elementAt(0);
			return (String) str.getValue(StringComponents.VALUE);
		}
		}
		catch(SecurityBreachException e)
		{
			String errMsg = "Security related error while trying to retrieve messages. ";
			OTCLogManager.error(CLASS, errMsg, e); 	
			// Appends to log_err directly because logerr calls getDesc, which calls this method
			// again.
			log_err+=strategy + ": validateStrategy.security.\n";
		}
		catch(RetrieveFailedException e)
		{
			String errMsg = "Unable to retrieve messages. "; 	
			OTCLogManager.error(CLASS, errMsg, e);
			log_err+=strategy + ": validateStrategy.Unable to retrieve messages.\n";
		}
		catch(DBConnectionFailedException e)
		{
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, e);
			log_err+=strategy + ": validateStrategy.DBConnectionFailedException.\n";
		}
		return "";
	}	
	public boolean validateLocation(String[] valList)
	{
		// Rewrites "Toyko" in indexes 2 and 3 in place, so the lookup, the stored row and the logs
		// all see "Tokyo".
		if("Toyko".equalsIgnoreCase(valList[2]))
			valList[2]="Tokyo";
		if("Toyko".equalsIgnoreCase(valList[3]))
			valList[3]="Tokyo";
		String location = valList[2];
		if( location == null || location.length() == 0 )
		{
			return false;
		}
		StringDataObject loc = new StringDataObject();
		CodeQuery query = new CodeQuery();
		query.setQuery(new StringBuffer("select Code from CDB..Code where Type = 'Location' and Code = '").append(sqlQuote(location))
			.append("'").toString());
		query.setDatabase("CDB");
		OTCCollection locations = new OTCCollection();
		try
		{
			dataManager.retrieve(query, loc, locations);
			if(locations.size()<=0)
				return false;
			else
				return true;
		}
		catch(SecurityBreachException e)
		{
			String errMsg = "Security related error while trying to retrieve messages. ";
			OTCLogManager.error(CLASS, errMsg, e); 	
			logerr("validateLocation.security",valList);
		}
		catch(RetrieveFailedException e)
		{
			String errMsg = "Unable to retrieve messages. "; 	
			OTCLogManager.error(CLASS, errMsg, e);
			logerr("validateLocation.Unable to retrieve messages",valList); 	
		}
		catch(DBConnectionFailedException e)
		{
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, e);
			logerr("validateLocation.DBConnectionFailedException",valList);
		}
		return false;
	}	
	public boolean validateProductClass(String[] valList)
	{
		// Upper-cases the product, turns spaces into underscores and maps three aliases; for
		// example "float rate synthetic" becomes "FLOAT_RATE_SYNTHETIC" and then
		// "FLOATING_RATE_SYNTHETIC". The normalized value stays in index 1 and is stored as
		// EXTERNAL_CODE.
		valList[1] = r_s(valList[1].toUpperCase());
if(valList[1].equals("SWAPTION"))valList[1] = "SWAP_OPTION";
if(valList[1].equals("FLOAT_RATE_SYNTHETIC"))valList[1] = "FLOATING_RATE_SYNTHETIC";
if(valList[1].equals("FRA"))valList[1] = "FORWARD_RATE_AGREEMENT";
	
OTCCollection c = ProductClassEnumeration.UNDEFINED.getShortNames();
for(int i=0; i<c.size(); i++){
	String s = (String)c.elementAt(i);
	System.out.println(s);
	// Short names are compared with spaces turned into underscores but without upper-casing, so
	// only an exact match counts.
	if(r_s(s).equals(valList[1])) return true;
}
				// processCode logs this row again as "Not valid ProductClass".
				logerr("not valid product",valList);
		return false;
	}
	public void processCode(String[] valList)
	{
		String sR ="";
		// The key is taken before validation rewrites valList, so duplicate detection uses the
		// values as read.
		String sDesc = getDesc(valList);
		if(getUpdated(sDesc))
			return;
		// Order matters: location and product validation normalize entries in place, and the
		// lookup and write below use those normalized values.
		if(!validateStrategy(valList))
		{
			//append to error log
			logerr("Not valid Strategy",valList);
			loginfo("Not valid Strategy",valList);
			return;
		}
		if(!validateLocation(valList))
		{
			logerr("Not valid Location",valList);
			loginfo("Not valid Location",valList);
			return;
		}
		if(!validateProductClass(valList))
		{
			logerr("Not valid ProductClass",valList);
			loginfo("Not valid ProductClass",valList);
			return;
		}
		StrategyDataObject cd = new StrategyDataObject(); 
		StrategyDataObject strategy = new StrategyDataObject();
		StrategyQuery query = new StrategyQuery();
		OTCCollection queryResults = new OTCCollection();
		// A mapping row is identified by Code = strategy, ExternalCode = product and LongName =
		// location; DESCRIPTION carries the operations center.
		query.setQuery(new StringBuffer("Select * from CDB..Code where Type ='StrategyOpsCenterMap' and Code = '").append(sqlQuote(valList[0])).append("'")
		.append(" and ExternalCode = '").append(sqlQuote(valList[1])).append("'")
		.append(" and  LongName = '").append(sqlQuote(valList[2])).append("'")
		.toString());
		try
		{
			//retrieve the strategy obj .
			dataManager.retrieve(query, strategy, queryResults);
		}
		catch(SecurityBreachException e)
		{
			String errMsg = "Security related error while trying to retrieve messages. ";
			OTCLogManager.error(CLASS, errMsg, e); 	
			logerr("security",valList);
			return;
		}
		catch(RetrieveFailedException e)
		{
			String errMsg = "Unable to retrieve messages. "; 	
			OTCLogManager.error(CLASS, errMsg, e);
			logerr("Unable to retrieve messages",valList);
			return;
		}
		catch(DBConnectionFailedException e)
		{
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, e);
			logerr("DBConnectionFailedException",valList);
			return;
		}
		StrategyDataObject newCD = null;
		// No match builds a new row and puts it with a null old row; one match clones it and
		// changes only DESCRIPTION; more than one is logged and nothing is written.
		if(queryResults.size()==0)
		{
			cd = null;
			newCD = new StrategyDataObject();
			newCD.setValue(StrategyComponents.TYPE, "StrategyOpsCenterMap");
			newCD.setValue(StrategyComponents.CODE, valList[0]);
			newCD.setValue(StrategyComponents.EXTERNAL_CODE, valList[1]);
			newCD.setValue(StrategyComponents.LONG_NAME, valList[2]);
			newCD.setValue(StrategyComponents.DESCRIPTION, valList[3]);
			sR="Insert";
		}
		else if(queryResults.size()==1)
		{
			cd=(StrategyDataObject)queryResults.elementAt(0);
			newCD = (StrategyDataObject)cd.clone();
			newCD.setValue(StrategyComponents.DESCRIPTION, valList[3]);
			sR = "Updat";
		}
		else
		{
			logerr(new StringBuffer(queryResults.size()+"").append(" rows").toString(),valList);
			loginfo(new StringBuffer(queryResults.size()+"").append(" rows").toString(),valList);
			return;
		}
		try
		{
			dataManager.put(cd, newCD, null, false);
		}
		catch(PutFailedException e)
		{
			String errMsg = "Unable to update database.";
			OTCLogManager.error(CLASS, errMsg, e);
			logerr(e.getMessage(),valList);
			loginfo(e.getMessage(),valList);
			// After a put failure, tickets are still generated and the failure message goes to
			// both logs.
			genHisTicket(valList);

			return;
		}
		catch(EarlyBirdConcurrencyException e)
		{
			String errMsg = "Could not update due to a update by another transaction.";
			OTCLogManager.error(CLASS, errMsg, e);
			logerr(errMsg,valList);
			return;
		}
		catch(DBConnectionFailedException e)
		{
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, e);
			logerr(errMsg,valList);
			return;
		}
		catch(SecurityBreachException e)
		{
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, e);
			logerr(errMsg,valList);
			return;
		}
		// Tickets are written here after put returns. The
		// PutFailedException path writes them itself before returning.
		genHisTicket(valList);
		// sR is "Insert" or "Updat", so this logs "Inserted" or "Updated".
		loginfo(new StringBuffer(sR).append("ed").toString(),valList);
	}	
	public static void writeLog(String f, String content)
	{
		try{
			java.util.Date dt = Calendar.getInstance().getTime();
			// The name is prefixed with the current local time passed through FileParser.rs; a
			// write failure only prints a stack trace.
			f =FileParser.rs(dt.toLocaleString()) + "_" + f;
			FileWriter w = new FileWriter(f);
			w.write(content);
			w.close();
		}catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	public static String r_s(String s)
	{
		String sR = "";
		// For example "SWAP OPTION" becomes "SWAP_OPTION"; other characters are copied unchanged.
		for(int i=0;i<s.length();i++)
		{
			char ch = s.charAt(i);
			if(ch==' ')
				sR+='_';
			else
				sR+=ch;
		}
		return sR;
	}
	public static boolean getUpdated(String s)
	{
		// Checks and records in one call: the first call with a key returns false and stores it,
		// and later calls with the same key in any letter case return true.
		for(int i=0;i<updateList.size();i++)
		{
				String sin = (String)updateList.elementAt(i);
				if(sin.equalsIgnoreCase(s))
					return true;
		}
		updateList.addElement(s);
		return false;		
	}
	public int getNO(String[] valList)
	{
		int i;
		try
		{
			String sql = new StringBuffer("select AccountNumber from ADB..FirmAccount where Strategy = '").append(sqlQuote(valList[0]))
				.append("' AND Location = '").append(sqlQuote(valList[2])).append("'").toString();
			ResultSet rs = dataManager.executePreparedQuery(sql, null, null);
			// Returns the first matching account number, or -1 when there is none or the query
			// fails.
			if(!rs.next())return -1;
			i = rs.getInt(1);
			rs.close();
			return i;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return -1;
	}
	public String getNOs(String[] valList)
	{
		// Builds an SQL IN list such as "(101,205)"; with no accounts or a failed query it returns
		// "()".
		String s ="(";
		
		try
		{
			String sql = new StringBuffer("select AccountNumber from ADB..FirmAccount where Strategy = '").append(sqlQuote(valList[0]))
				.append("' AND Location = '").append(sqlQuote(valList[2])).append("'").toString();
			ResultSet rs = dataManager.executePreparedQuery(sql, null, null);
			while(rs.next()){
				String i = rs.getString(1);
				if(!s.equalsIgnoreCase("(")) s+=',';
				s+=i;
			}
			rs.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		s+=")";
		return s;
	}
	public void genHisTicket( String[] valList)
	{
		
		// Without the detail writer nothing is written, even when the ticket writer is open.
		if(fdesc==null)
			return;
OTCCollection c = ProductClassEnumeration.UNDEFINED.getShortNames();
int iP =0;
// Finds the product's index in the same short-name list adjustArray indexes; when no name matches,
// iP ends equal to the list size.
for(iP=0; iP<c.size(); iP++){
	String s = (String)c.elementAt(iP);
	if(r_s(s).equals(valList[1])) break;
}
		String iA = getNOs(valList);
		
		// Selects confirmations for the strategy's accounts at this location with this product
		// class whose operations center differs from the new one.
		String sql = new StringBuffer("SELECT a.TicketID, b.OperationsFile, a.Product, a.OperationsCenter, a.TransactionID ")
			.append(
			"FROM WFDB..ConfirmationEvent a, TBDB..TransactionBrowser b "
			).append(" WHERE a.Deal = b.Deal AND a.TransactionID = b.TransactionID AND b.PartyAccountNumber in ").append(iA
			).append(" AND b.ProductClass = ").append(iP).append(" AND ").append(" OperationsCenter != '").append(sqlQuote(valList[3])).append("'").toString();
			
		System.out.println(sql);
		try
		{
			ResultSet rs = dataManager.executePreparedQuery(sql, null, null);
			while(rs.next())
			{
				String TicketID = rs.getString(1);
				String OperationsFile = rs.getString(2);
				String Strategy = valList[0];
				String Product = rs.getString(3);
				String Location = valList[2];
				String txn = rs.getString(5);
				String OperationsCenter = rs.getString(4);

				//get ticket id and write final data
				if(fdesc!=null)
					fdesc.write(new StringBuffer("\n").append(TicketID).append("|").append(txn).append("|").append(valList[3]).toString()); 
				if(ftick!=null)
					ftick.write(new StringBuffer("\n").append(TicketID).append("|").append(valList[3]).toString()); 
			}
			rs.close();
		}
		catch (Exception e)
		{
			// A failure only prints a stack trace, and lines written before it stay in the files.
			e.printStackTrace();
		}
		

	}
	public static void newFile(String[] args)
	{
			//ftick file delimiter is "|"
		try{
// The detail file needs at least two arguments and the ticket file three; each header is written
// without a trailing newline.
if(args.length>1){
			fdesc = new FileWriter(args[1]);
		fdesc.write("TicketID|TransactionID|OperationsCenter");
}
if(args.length>2){
			ftick = new FileWriter(args[2]);
		ftick.write("TicketID|OperationsCenter");
}
		}catch(Exception e)
		{
			// An open failure is printed only, and the matching writer stays null so no lines go
			// to that file.
			e.printStackTrace();
		}
	}
}
