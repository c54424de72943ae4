package com.ralbenia.oasys.applications.CustomerAssignmentReport;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.ReportServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

/**
 * CustomerAssignmentReport is the master class invoked by
 * the batch job scheduler for the assignment report.
 * All routines required to successfully generate the report are
 * called within the main method. 
 */
public class CustomerAssignmentReport implements BatchApplicationInterface {
	
  private static final Class CLASS = 
  	com.ralbenia.oasys.applications.CustomerAssignmentReport.CustomerAssignmentReport.class;
  private static ReportServices rs = null;
  private static String batchApplUser = null;
  private static DataManager dataManager = null;
  private static String sessionID = null;
  
  /**
   * The openReport method is responsible for creating the
   * SessionManager, DataManager, and ReportServices
   * objects.
   */
  private static void openReport() {
    /* Register class. */
    OTCLogManager.registerClass(CLASS);
    // Each step below logs its own failure. A failed login stops the run; the later steps carry
    // on to the next step, and a failed construction leaves dataManager or rs null.
    OTCLogManager.info(CLASS, "Entering openReport()");

    // The user is fixed here, so the else branch below is reached only if this assignment is
    // changed to null.
    batchApplUser = "batch01";
    if (batchApplUser != null) {
      try {
        OTCLogManager.info(CLASS, "Invoking SessionManager.login(batchApplUser); batchApplUser=" + batchApplUser);
        sessionID = SessionManager.login(batchApplUser);
        // The application name is set right after login and before startRequest, inside the same
        // try. If login throws, the name is not set.
        SessionManager.setApplicationName("CustomerAssignmentReport");
      } catch (UserProfileServicesException upsEx) {
        OTCLogManager.error(CLASS, "Failed - UserProfileServicesException", upsEx);
      } catch (SessionManagerException smEx) {
        OTCLogManager.error(CLASS, "Failed - SessionManagerException", smEx);
      } catch (SecurityBreachException sbEx) {
        OTCLogManager.error(CLASS, "Failed - SecurityBreachException", sbEx);
      }
      if (sessionID == null) throw new IllegalStateException("Batch login failed");

      try {
        OTCLogManager.info(CLASS, "Invoking SessionManager.startRequest(sessionID); sessionID=" + sessionID);
        SessionManager.startRequest(sessionID);
      } catch (SessionManagerException smEx) {
        OTCLogManager.error(CLASS, "Failed - SessionManagerException", smEx);
      }

      try {
        OTCLogManager.info(CLASS, "dataManager = new DataManager();");
        dataManager = new DataManager();
      } catch (DBConnectionFailedException dbConnEx) {
        OTCLogManager.error(CLASS, "Failed - DBConnectionFailedException", dbConnEx);
      }

      try {
        OTCLogManager.info(CLASS, "Instantiating ReportServices rs");
        rs = new ReportServices();
      } catch (DBConnectionFailedException dbConnEx) {
        OTCLogManager.error(CLASS, "Failed - DBConnectionFailedException", dbConnEx);
      }
    } else {
      OTCLogManager.error(CLASS, "Failed - batchApplUser=null");
    }
    OTCLogManager.info(CLASS, "Complete openReport()");
  }
  
  /**
   * The closeReport method is as mirror to openReport method and is responsible
   * for cleaning up all objects instantiated at open time.
   */
  private static void closeReport() {
    OTCLogManager.info(CLASS, "Entering closeReport()");
    
    /* Reset all static references */
    if (rs != null) rs = null;
    // Only the static references are dropped here; nothing is closed explicitly.
    if (dataManager != null) dataManager = null;

    OTCLogManager.info(CLASS, "SessionManager.endRequest(sessionID); sessionID=" + sessionID);
    // endRequest runs before logout, which undoes openReport in reverse order.
    SessionManager.endRequest(sessionID);

    try {
      OTCLogManager.info(CLASS, "SessionManager.logout(sessionID); sessionID=" + sessionID);
      SessionManager.logout(sessionID);
    } catch (SessionManagerException smEx) {
      OTCLogManager.error(CLASS, "Failed - SessionManagerException", smEx);
    }
    // Clearing sessionID means nothing left in this class can reuse the ended session.
    if (sessionID != null) sessionID = null;
    OTCLogManager.endRequest();
    OTCLogManager.info(CLASS, "Complete closeReport()");
  }

  /**
   * The generateReports method runs the assignment report
   * through ReportServices.
   */
  private static void generateReports() {
    OTCLogManager.info(CLASS, "Entering generateReports()");
    // Only DB connection and security exceptions are caught; both are logged and rethrown so the
    // job fails. closeReport still runs from main either way.
    try {
      OTCLogManager.info(CLASS, "Invoking rs.runAssignmentReport();");
      rs.runAssignmentReport();
    } catch (DBConnectionFailedException dbConnEx) {
      OTCLogManager.error(CLASS, "Failed - DBConnectionFailedException", dbConnEx);
      throw new IllegalStateException("Report run failed", dbConnEx);
    } catch (SecurityBreachException sbEx) {
      OTCLogManager.error(CLASS, "Failed - SecurityBreachException", sbEx);
      throw new IllegalStateException("Report run failed", sbEx);
    }
    OTCLogManager.info(CLASS, "Complete generateReports()");
  }

  /**
   * Master method called by Java application at runtime.
   * @param args Command line arguments (not used).
   */
  public static void main(String[] args) {
    // Fixed order: open, generate, close. closeReport runs even if generateReports throws, and
    // the exception then ends the run as a failure.
    openReport();
    try {
      generateReports();
    } finally {
      closeReport();
    }
  }
}
