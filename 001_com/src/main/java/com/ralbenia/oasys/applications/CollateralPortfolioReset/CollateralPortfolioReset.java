/*
 * Runs a one-off batch that resets a single collateral portfolio and dumps the result. The
 * portfolio is chosen by key values fixed in main. main logs in as the batch operator, opens a
 * request on that session and switches the shared ProcessMonitor to logging and verbose mode. It
 * then calls CollateralServices.resetPortfolio and hands the returned data object to Print, which
 * writes each non-composite column to standard error. Finally the request is ended and the session
 * logged out. Login, request-start and service failures exit with status 1, while a logout failure
 * is only logged and the job still exits with status 0.
 */
package com.ralbenia.oasys.applications.CollateralPortfolioReset;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.CollateralServices;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.util.Iterator;

/**
 * Holds no instance state; an instance exists only so main can call Print.
 */
public class CollateralPortfolioReset implements BatchApplicationInterface {
	private static CollateralServices collateralServices = null;
    private static ProcessMonitor processMonitor = null;
	
	/**
	 * Class key registered with OTCLogManager at startup and passed with every log call.
	 */
	private static final Class CLASS = com.ralbenia.oasys.applications.CollateralPortfolioReset.CollateralPortfolioReset.class;
	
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
        
      // The request is opened on the session ID that login returned; main has already exited if
      // login threw, and endRequest near the end closes this request before logout.
      try { 
		    SessionManager.startRequest(sessionID);
        } catch( SessionManagerException ex ) {
          OTCLogManager.error(CLASS,"Failed in SessionManager.startRequest",ex );
          System.exit(1);
        }
		
    	processMonitor = ProcessMonitor.PROCESS_MONITOR;
        processMonitor.setLogging( true );
        processMonitor.setVerbose( true );
		
		OTCLogManager.info(CLASS,"Collateral Portfolio Reset Batch Launched");
		
		try {
			CollateralPortfolioReset cpr = new CollateralPortfolioReset();
			// collateral services object
			collateralServices = new CollateralServices();
		
			// These four values are the only selector of the portfolio that gets reset, so
			// resetting a different portfolio means editing them here.
			String shelf = "M2";
			String mnemonic = "LON7145";
			String ext = "0";
			SecurityAgreementEnumeration agreementType = SecurityAgreementEnumeration.ASSET_BASED;
			
			CollateralPortfolioDataObject cpObject = 
				collateralServices.resetPortfolio(shelf, mnemonic, ext, agreementType);
			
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
		
		// endRequest runs before logout, reversing the order in which they were opened; it is
		// reached only when the reset succeeded, because each caught failure above exits first.
		SessionManager.endRequest(sessionID);
		try {
			SessionManager.logout(sessionID);
			OTCLogManager.info(CLASS, "Operator (Batch jobs) loggeg off.");
		
		} catch (SessionManagerException ex) {
			OTCLogManager.error(CLASS,"Error during SessionManager.logout: ",ex);		  
		}
		
		OTCLogManager.info(CLASS,"Collateral Portfolio Reset completed.");
		System.exit(0);
	}
	
    /**
     * Walks the components of the object's data definition and prints one line per non-composite
     * component: table, column id, column name and value. Composite components are skipped.
     * Enumeration values print their numeric value followed by the short name, other values use
     * toString, and a missing value prints the word null.
     */
    public void Print( CollateralPortfolioDataObject obj ) {
        AbstractDataDefinition def =  obj.getDataDefinition();
        java.util.Iterator componentIterator = def.getComponentIterator();

        System.err.println( "-----------------------------------------------------------" );
        System.err.println( "Table Name: " + obj.getTableName() );
        System.err.println( "-----------------------------------------------------------\n" );

        System.err.println( "Table Name           Column Id      Component Name    Value" );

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
                    }
                    else
                    {
                        System.err.println( abstComponent.getTableName() + "    :   " + abstComponent.getColumnId() + "    :   " + abstComponent.getColumnName() + " = " + value.toString() );
                    }

                } else {
                    System.err.println( abstComponent.getTableName() + "    :   " + abstComponent.getColumnId() + "    :   " + abstComponent.getColumnName() + " = " + "null" );
                }
            }
        }
    }
}
