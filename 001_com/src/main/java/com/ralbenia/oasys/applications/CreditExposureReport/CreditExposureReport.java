/*
 * Runs the credit exposure report as a batch job. It logs in as the batch operator, opens a
 * request on that session, and turns on process-monitor logging and verbose output. It then has
 * CollateralReportServices build the report into a new collection, ends the request, logs out, and
 * exits with status 0. A failure in login, startRequest or report generation is logged and exits
 * with status 1 at once.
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
  /**
   * Set in main to the shared ProcessMonitor instance.
   */
  private static ProcessMonitor processMonitor = null;
  private static final Class CLASS = 
  	com.ralbenia.oasys.applications.CreditExposureReport.CreditExposureReport.class;

  public static void main(String[] args) {
  	String sessionID = null;
  
    /* Register class.*/
    OTCLogManager.registerClass(CLASS);
    
    try {
    	OTCLogManager.info(
    	  CLASS, "Login: Operator (Batch jobs)");
      // The returned session ID is passed to every later SessionManager call in main.
      sessionID = SessionManager.login(
        "Operator (Batch jobs)", "CreditExposureReport");
      OTCLogManager.info(CLASS, "Operator (Batch jobs)" +
        " logged in. SessionID = " + sessionID);
    }
    catch (UserProfileServicesException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      // Exits here because startRequest and logout need the session ID from a successful login.
      System.exit(1);
    }
    catch (SessionManagerException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      System.exit(1);
    }
    catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      System.exit(1);
    }
    
    // startRequest must follow login and come before the report work. endRequest below closes it.
    try {
	    //Call session manager start request	  
	    SessionManager.startRequest(sessionID);
    }
    catch(SessionManagerException e) {
      OTCLogManager.error(CLASS, "Failed in SessionManager.startRequest", e);
      System.exit(1);
    }
    
    /* Process monitor is for logging.*/
    processMonitor = ProcessMonitor.PROCESS_MONITOR;
    processMonitor.setLogging(true);
    processMonitor.setVerbose(true);
    
    OTCLogManager.info(CLASS, "Credit Exposure Report Launched");
  	try {
      getCreditExposureReport();
  	}
    catch (DBConnectionFailedException e) {
    	OTCLogManager.error(CLASS, 
		       "Connection Failed Exception caught in CreditExposureReport::main()", e);
      System.exit(1);    	
    }
    catch (SecurityBreachException e) {
	  OTCLogManager.error(CLASS, 
		     "SecurityBreachException caught in CreditExposureReport::main()", e);
	  System.exit(1);    	  	
    }
    catch (CollateralServicesException e) {
      OTCLogManager.error(CLASS, 
	     "CollateralServicesException caught in CreditExposureReport::main()", e);
      System.exit(1);    	  
    }
    // Reached only when the report returns normally, because each caught failure above calls
    // System.exit(1) and skips endRequest and logout.
    SessionManager.endRequest(sessionID);
    
    try {
    	SessionManager.logout(sessionID);
    	OTCLogManager.info(CLASS, 
    	  "Operator (Batch jobs) loggeg off.");
    }
    catch(SessionManagerException e) {
    	// A logout failure is only logged, and the job still exits with status 0.
    	OTCLogManager.error(CLASS, "Error during SessionManager.logout: ", e);
    }
    
	OTCLogManager.info(CLASS, "Credit Exposure Report completed.");
    System.exit(0);
  }
    
  /**
   * Passes any of its three checked exceptions up to main, which logs it and exits with status 1.
   */
  private static void getCreditExposureReport() 
    throws DBConnectionFailedException,
           SecurityBreachException,
           CollateralServicesException {
    CollateralReportServices collateralReportServices = 
      new CollateralReportServices();
    // The collection is handed to the service, and its contents are not read after the call.
    OTCCollection outputCollection = new OTCCollection();
    collateralReportServices.getCreditExposureReport(outputCollection);
  }
}
