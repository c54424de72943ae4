/*
 * Resets every collateral portfolio listed in an input file, one line per portfolio, and records
 * each result. main logs in and opens a request as in the single-portfolio job, then
 * readCollateralPortfolioFile loads all lines into alCollateralPortfolios. For each line,
 * parseCollateralPortfolioKeys fills the static current* fields, and main skips the line when the
 * agreement type comes back null. Otherwise main fetches the stored portfolio by the same four
 * keys, resets it and passes both the stored and the reset objects to putCollateralPortfolio.
 * Print then appends the reset result to an output file and echoes it to standard error.
 */
package com.ralbenia.oasys.applications.CollateralPortfolioReset;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.CollateralServices;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Keeps all its working state in static fields; instances are created only to call Print.
 */
public class CollateralPortfolioResetFile implements BatchApplicationInterface {
	private static CollateralServices collateralServices = null;
    private static ProcessMonitor processMonitor = null;
	
	private static final Class CLASS = com.ralbenia.oasys.applications.CollateralPortfolioReset.CollateralPortfolioResetFile.class;
	/**
	 * Raw input lines in file order, including blank ones; filled once before the loop and read by
	 * index in main.
	 */
	private static ArrayList alCollateralPortfolios = new ArrayList();
	/**
	 * Parsed fields of the line being processed. Each parse overwrites them, and a line with fewer
	 * than four fields sets the agreement type to null so that main skips it.
	 */
	private static String currentShelf = null;
	private static String currentMnemonic = null;
	private static String currentExt = null;
	private static String currentType = null;
	/**
	 * Set by parseCollateralPortfolioKeys from the numeric type field; null tells main to skip the
	 * line.
	 */
	private static SecurityAgreementEnumeration currentAgreementTypeEnum = null;
	
	public static void main(String[] args) {
		String sessionID = null;
		
		OTCLogManager.registerClass(CLASS);
		try {
			OTCLogManager.info(CLASS, "Login: Operator (Batch jobs)");
			sessionID = SessionManager.login("Operator (Batch jobs)");
			OTCLogManager.info(CLASS, "Operator (Batch jobs) logged in. SessionID = " + sessionID);
		} catch (UserProfileServicesException e) {
			OTCLogManager.error(CLASS,e.getMessage(),e);
			System.exit(1);
		} catch (SessionManagerException e) {
			OTCLogManager.error(CLASS,e.getMessage(),e);
			System.exit(1);
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS,e.getMessage(),e);
			System.exit(1);
		}
        
      try { 
		    SessionManager.startRequest(sessionID);
        } catch( SessionManagerException ex ) {
          OTCLogManager.error(CLASS,"Failed in SessionManager.startRequest",ex );
          System.exit(1);
        }
		
    	processMonitor = ProcessMonitor.PROCESS_MONITOR;
        processMonitor.setLogging( true );
        processMonitor.setVerbose( true );
		
		OTCLogManager.info(CLASS,"Reading Collateral Portfolio(s) from input File");
		// If the file is missing or a read fails, the error is printed and the job exits with
		// status 1.
		readCollateralPortfolioFile();
		
		String strCP = null;
        
		OTCLogManager.info(CLASS,"Launching Collateral Portfolio Reset Batch in File Mode");

		// Processes lines in file order. A caught failure on any line exits the job with status 1,
		// so later lines are never reset, while earlier lines have already gone through
		// putCollateralPortfolio.
		for (int indexOfCP = 0; indexOfCP < alCollateralPortfolios.size(); indexOfCP++)
		{
			strCP = (String)alCollateralPortfolios.get(indexOfCP);
			
			if (strCP != null)
			{
				// Example: "S|M|0|3" sets shelf S, mnemonic M, extension 0 and type ASSET_BASED,
				// while "S|M|0" or an empty line leaves the type null and the line is skipped
				// here.
				parseCollateralPortfolioKeys(strCP);
				if (currentAgreementTypeEnum == null) continue;
				
				try
				{
					CollateralPortfolioResetFile cpr = new CollateralPortfolioResetFile();
					// collateral services object
					collateralServices = new CollateralServices();
			
					String shelf = currentShelf;
					String mnemonic = currentMnemonic;
					String ext = currentExt;
					SecurityAgreementEnumeration agreementType = currentAgreementTypeEnum;
				
					// The stored portfolio is fetched before the reset so that both the existing
					// record and the reset result can be handed to putCollateralPortfolio; if no
					// stored portfolio matches, the thrown CollateralServicesException ends the
					// whole job through the catch below.
					CollateralPortfolioDataObject cpCurrentObject = 
						getCurrentCollateralPortfolioObj(collateralServices, shelf, mnemonic, ext, agreementType);
					
					OTCLogManager.info(CLASS,"calling collateralServices.resetPortfolio(" 
							+ shelf + ", " + mnemonic + ", " + ext + ", " + agreementType + ") ");
					CollateralPortfolioDataObject cpObject = 
						collateralServices.resetPortfolio(shelf, mnemonic, ext, agreementType);
				
					OTCLogManager.info(CLASS,"saving new cpObject using collateralServices.put()");
					// Receives the object fetched before the reset as the first argument and the
					// reset result as the second.
					collateralServices.putCollateralPortfolio(cpCurrentObject, cpObject);
			
					OTCLogManager.info(CLASS,"printing result returned from collateralServices.resetPortfolio()");
					cpr.Print(cpObject);
				} catch (DBConnectionFailedException e) {
					OTCLogManager.error(CLASS,
						"Connection Failed Exception caught in CollateralPortfolioReset::main()", e);
					System.exit(1);
				} catch (CollateralServicesException e) {
					OTCLogManager.error(CLASS,
						"CollateralServicesException caught in CollateralPortfolioReset::main()", e);
					System.exit(1);
				}
			}
		}
		
		// Reached only when every line was either skipped or processed without a caught exception.
		SessionManager.endRequest(sessionID);
		try {
			SessionManager.logout(sessionID);
			OTCLogManager.info(CLASS, "Operator (Batch jobs) loggeg off.");
		
		} catch (SessionManagerException ex) {
			OTCLogManager.error(CLASS,"Error during SessionManager.logout: ",ex);		  
		}
		
		OTCLogManager.info(CLASS,"Collateral Portfolio Reset completed.");
		// As in the single-portfolio job, a logout failure is logged but the exit status stays 0.
		System.exit(0);
	}
	
	/**
	 * Builds a query on shelf, mnemonic, extension and agreement type, lets the service fill a
	 * collection and returns its first element. When several rows match, only the first is used.
	 * When none match it throws CollateralServicesException instead of returning, so callers never
	 * receive null.
	 */
	private static CollateralPortfolioDataObject getCurrentCollateralPortfolioObj(
		CollateralServices cs, 
		String shelf, 
		String mnemonic, 
		String ext, 
		SecurityAgreementEnumeration agreementType
	) throws CollateralServicesException
	{
		CollateralPortfolioQuery query = new CollateralPortfolioQuery();
		OTCCollection cpCollection = new OTCCollection();
		CollateralPortfolioDataObject cpCurrentDataObj = null;
		
		query.setComponentValue(CollateralPortfolioComponents.SHELF, shelf);
		query.setComponentValue(CollateralPortfolioComponents.MNEMONIC, mnemonic);
		query.setComponentValue(CollateralPortfolioComponents.EXTENSION, ext);
		query.setComponentValue(CollateralPortfolioComponents.TYPE, agreementType);
		
		cs.fetchCollateralPortfolio(query, cpCollection);
		
		if (cpCollection.size() > 0)
			cpCurrentDataObj = (CollateralPortfolioDataObject)cpCollection.elementAt(0);
		
		if (cpCurrentDataObj == null)
		{
			String err = "There is no collateral portfoio exist.";
			CollateralServicesException ex = new CollateralServicesException(null,err);
			throw ex;
		}
			
		
		return cpCurrentDataObj;
	}
	
	/**
	 * Reads the input file line by line, echoing each line to standard error between dashes and
	 * appending it to alCollateralPortfolios. The list is never cleared, so a second call would
	 * add the same lines again.
	 */
	private static void readCollateralPortfolioFile()
	{
		String inputLineCP = null;
		
		try 
		{
			BufferedReader br = new BufferedReader(new FileReader("I:/CPFile.txt"));
			
			while ((inputLineCP = br.readLine()) != null) {
				System.err.println("-------------------" + inputLineCP + "-----------------------------");
				alCollateralPortfolios.add(inputLineCP);
			}
			
		
			br.close();
		} 
		catch (FileNotFoundException fnfEx)
		{
			fnfEx.printStackTrace();
			System.exit(1);
		}
		catch (IOException IOEx)
		{
			IOEx.printStackTrace();
			System.exit(1);
		}
	}
	
	/**
	 * Splits a line on '|' into shelf, mnemonic, extension and type. Fields after the fourth are
	 * ignored. StringTokenizer drops empty fields, so "A||0|3" yields only three fields and, like
	 * any line with fewer than four fields, sets the agreement type to null.
	 */
	private static void parseCollateralPortfolioKeys(String strCP)
	{
		// Counts fields read so far; after the loop it equals the number of fields found, capped
		// at four.
		int i = 0;
		
			StringTokenizer st = new StringTokenizer(strCP,"|");
			while (st.hasMoreTokens() && 4 > i)
			{
				
					// The post-increment picks the slot for the current token and advances the
					// count in one step, so the loop condition stops it after four tokens.
					switch(i++)
					{
						case 0:
							currentShelf = st.nextToken();
							break;
						case 1:
							currentMnemonic = st.nextToken();
							break;
						case 2:
							currentExt = st.nextToken();
							break;
						case 3:
							currentType = st.nextToken();
							break;
						default:
							continue;
					}
			}
			
			// Example: "S|M|0" yields three tokens, so i ends at 3 and the line is rejected; the
			// shelf, mnemonic and extension fields keep the values just parsed, but main never
			// uses them.
			if (i < 4)
			{
				currentAgreementTypeEnum = null;
				OTCLogManager.error(CLASS, "WARNING - incomplete Collateral Portfolio line: " + strCP);
				return;
			}
			
			// These echoes go to standard output, while the rest of the job's console output goes
			// to standard error.
			System.out.println("CollateralPortfolioResetFile.currentShelf=" + currentShelf);
			System.out.println("CollateralPortfolioResetFile.currentMnemonic=" + currentMnemonic);
			System.out.println("CollateralPortfolioResetFile.currentExt=" + currentExt);
			System.out.println("CollateralPortfolioResetFile.currentType=" + currentType);
			
			// A non-numeric type field throws NumberFormatException, which main does
			// not catch.
			Integer agreementType = Integer.valueOf(currentType);
			
			// Codes 0 to 15 map to agreement types. Any other code logs a warning and sets the type
			// to null, and main goes on with the next line.
			switch (agreementType) 
			{
				case 1 :
					currentAgreementTypeEnum = SecurityAgreementEnumeration.ONE_WAY;
					break;
				case 2 : 
					currentAgreementTypeEnum = SecurityAgreementEnumeration.BILATERAL;
					break;
				case 6 : 
					currentAgreementTypeEnum = SecurityAgreementEnumeration.OTHER;
					break;
				case 7 : 
					currentAgreementTypeEnum = SecurityAgreementEnumeration.SECURED_GUARANTOR;
					break;
				case 9 : 
					currentAgreementTypeEnum = SecurityAgreementEnumeration.CSA_UK_BISA;
					break;
				case 13 : 
					currentAgreementTypeEnum = SecurityAgreementEnumeration.CSA_JP_BISA;
					break;
				case 8 : 
					currentAgreementTypeEnum = SecurityAgreementEnumeration.CSA_NY_ONE_WAY;
					break;
				case 4 : 
					currentAgreementTypeEnum = SecurityAgreementEnumeration.CSA_NY_BISA;
					break;
				case 14 : 
					currentAgreementTypeEnum = SecurityAgreementEnumeration.CSA_JP_ONEWAY;
					break;
				case 10 : 
					currentAgreementTypeEnum = SecurityAgreementEnumeration.CSA_UK_ONE_WAY;
					break;
				case 15 :
					currentAgreementTypeEnum = SecurityAgreementEnumeration.CREDIT_SUPPORT_DEED;
					break;
				case 12 :
					currentAgreementTypeEnum = SecurityAgreementEnumeration.ONE_WAY_AGGREGATE;
					break;
				case 3 :
					currentAgreementTypeEnum = SecurityAgreementEnumeration.ASSET_BASED;
					break;
				case 11 :
					currentAgreementTypeEnum = SecurityAgreementEnumeration.DEAL_SPECIFIC;
					break;
				case 5 :
					currentAgreementTypeEnum = SecurityAgreementEnumeration.PERFORMANCE_ASSURANCE_PROVISIONS;
					break;
				case 0 :
					currentAgreementTypeEnum = SecurityAgreementEnumeration.UNDEFINED;
					break;
				default:
					currentAgreementTypeEnum = null;
					OTCLogManager.error(CLASS, "WARNING - invalid Security Agreement Type");
					break;
			}
		
	}
	
    /**
     * Appends one block per call to the output file and writes the same lines to standard error,
     * in the same format as the single-portfolio job's Print: a header with the table name, then
     * one line per non-composite component.
     */
    public void Print( CollateralPortfolioDataObject obj ) {
	  try {
		
		// The FileWriter opens in append mode, so results from every line and every run build up
		// in one file; the autoflush flag flushes after each println.
		PrintWriter pw = new PrintWriter(new FileWriter("I:/CPRecalOutFile.txt", true), true);
        AbstractDataDefinition def =  obj.getDataDefinition();
        java.util.Iterator componentIterator = def.getComponentIterator();

        System.err.println( "-----------------------------------------------------------" );
        System.err.println( "Table Name: " + obj.getTableName() );
        System.err.println( "-----------------------------------------------------------\n" );

        System.err.println( "Table Name           Column Id      Component Name    Value" );
		
		pw.println( "-----------------------------------------------------------" );
        pw.println( "Table Name: " + obj.getTableName() );
        pw.println( "-----------------------------------------------------------\n" );

        pw.println( "Table Name           Column Id      Component Name    Value" );

        while( componentIterator.hasNext() ) {
            AbstractComponent abstComponent = ( AbstractComponent )componentIterator.next();
            if( !abstComponent.isComposite() ) {
                Object value = obj.getValue( abstComponent );
                if( value != null ) {
                    // 'value' could be a String, Date or something else
                    if( value instanceof OTCEnumeration )
                    {
                        OTCEnumeration e = (OTCEnumeration)value;
                        System.err.println( abstComponent.getTableName() + "    :   " + abstComponent.getColumnId() + "    :   " + abstComponent.getColumnName() + " = " + e.getValue() + " " + e.shortName() );
						pw.println( abstComponent.getTableName() + "    :   " + abstComponent.getColumnId() + "    :   " + abstComponent.getColumnName() + " = " + e.getValue() + " " + e.shortName() );
                    }
                    else
                    {
                        System.err.println( abstComponent.getTableName() + "    :   " + abstComponent.getColumnId() + "    :   " + abstComponent.getColumnName() + " = " + value.toString() );
						pw.println( abstComponent.getTableName() + "    :   " + abstComponent.getColumnId() + "    :   " + abstComponent.getColumnName() + " = " + value.toString() );
                    }

                } else {
                    System.err.println( abstComponent.getTableName() + "    :   " + abstComponent.getColumnId() + "    :   " + abstComponent.getColumnName() + " = " + "null" );
					pw.println( abstComponent.getTableName() + "    :   " + abstComponent.getColumnId() + "    :   " + abstComponent.getColumnName() + " = " + "null" );
                }
            }
        }
		
		if (pw != null)
		{
			// Ends the block with a dashed line and a blank line, then closes the file so that the
			// next call reopens it in append mode.
			pw.println( "-----------------------------------------------------------" );
			pw.println();
			pw.close();
		}
		
		} catch (IOException IOEx) {
			IOEx.printStackTrace();
			OTCLogManager.error(CLASS,"WARNING - unable to open output file");
		}
    }
}
