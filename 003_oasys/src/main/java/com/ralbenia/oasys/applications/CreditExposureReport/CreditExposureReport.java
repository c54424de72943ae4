/*
 * Runs a batch job that produces the credit exposure report as the fixed batch operator. The job
 * logs in, starts a session request, turns on logging and verbose output in the process monitor,
 * then hands an empty OTCCollection to CollateralReportServices.getCreditExposureReport. After
 * that it ends the request and logs out. A failure during login, request start or report
 * generation ends the JVM with status 1 at that point, so no later step runs.
 */
package com.ralbenia.oasys.applications.CreditExposureReport;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.CollateralReportServices;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;

public class CreditExposureReport implements BatchApplicationInterface {
	
	private static DataManager dataManager = null;
	private static ProcessMonitor processMonitor = null;	
	/**
	 * Every log entry is tagged with this class. main registers it with OTCLogManager before it
	 * logs anything.
	 */
	private final static Class CLASS = CreditExposureReport.class;
	
	
    public static void main (String[] args) {
    	
        // Stays null until login succeeds. Every failing login path exits, so startRequest always
        // receives the ID that login returned.
        String sessionID = null;
        OTCLogManager.registerClass(CLASS);

        // login
        try {
        	OTCLogManager.info(CLASS, "Login: Operator (Batch jobs)");
        	sessionID = SessionManager.login("Operator (Batch jobs)");
        	
            SessionManager.setApplicationName("CreditExposureReport");
            OTCLogManager.info(CLASS, "Operator (Batch jobs) logged in. SessionID = " + sessionID);
        } catch (UserProfileServicesException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            System.exit(1);
        } catch (SessionManagerException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            System.exit(1);
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            System.exit(1);
        }

        // start request
        try {
            // The request opened here must be closed by endRequest before logout. The order is
            // login, then startRequest, then work, then endRequest, then logout.
            SessionManager.startRequest(sessionID);
        } catch (SessionManagerException ex) {
            OTCLogManager.error(CLASS, "Failed in SessionManager.startRequest", ex);
            System.exit(1);
        }

        // ProcessMonitor log
        processMonitor = ProcessMonitor.PROCESS_MONITOR;
        processMonitor.setLogging(true);
        processMonitor.setVerbose(true);

        // Launching
        OTCLogManager.info(CLASS, "Credit Exposure Report Launched");

		// Get Credit Exposure Report data
		try {
	     	// Report exceptions pass through getCreditExposureReport unchanged. Each one is
	     	// handled here with exit status 1, which skips endRequest and logout.
	     	CreditExposureReport.getCreditExposureReport();
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS, "Connection Failed Exception caught in CreditExposureReport::main()", e);
            System.exit(1);
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "SecurityBreachException caught in CreditExposureReport::main()", e);
            System.exit(1);
        } catch (CollateralServicesException e) {
            OTCLogManager.error(CLASS, "CollateralServicesException caught in CreditExposureReport::main()", e);
            System.exit(1);
        }

        // end request
        SessionManager.endRequest(sessionID);

        // logout
        try {
        	SessionManager.logout(sessionID);
        	OTCLogManager.info(CLASS, "Operator (Batch jobs) loggeg off.");
        } catch (SessionManagerException ex) {
        	// A logout failure is only logged. The job still finishes with exit status 0.
        	OTCLogManager.error(CLASS, "Error during SessionManager.logout: ", ex);
        }

        OTCLogManager.info(CLASS, "Credit Exposure Report completed.");
        System.exit(0);
    }
	
	

	// Get Credit Exposure Report data
	private static void getCreditExposureReport() 
		throws DBConnectionFailedException, SecurityBreachException, CollateralServicesException 
	{
        // Each call creates a new service instance and a new empty collection, then passes the
        // collection to the service.
        CollateralReportServices collateralReportServices = new CollateralReportServices();
        OTCCollection outputCollection = new OTCCollection();
        collateralReportServices.getCreditExposureReport(outputCollection);
    }
	
	
}
