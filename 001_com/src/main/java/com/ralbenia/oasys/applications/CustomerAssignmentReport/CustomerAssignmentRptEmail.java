package com.ralbenia.oasys.applications.CustomerAssignmentReport;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.ReportServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.FileParseException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

/**
 * CustomerAssignmentRptEmail is the master class invoked by
 * the batch job scheduler to deliver the assignment report.
 * All routines required to successfully deliver the report are
 * called within the main method.
 */
public class CustomerAssignmentRptEmail implements BatchApplicationInterface {
	
  private static final Class CLASS = 
  	com.ralbenia.oasys.applications.CustomerAssignmentReport.CustomerAssignmentRptEmail.class;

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
    // A failed login or ReportServices construction is logged and ends the job. Other steps
    // log their own failure and go on to the next, so a failed construction leaves
    // dataManager null.
    OTCLogManager.info(CLASS, "Entering openReport()");

    // The user is fixed here, so the else branch below is reached only if this assignment is
    // changed to null.
    batchApplUser = "batch01";

    if (batchApplUser != null) {
      try {
        OTCLogManager.info(CLASS, "Invoking SessionManager.login(batchApplUser); batchApplUser=" + batchApplUser);
        sessionID = SessionManager.login(batchApplUser);
        // The application name is set after login succeeds and before startRequest. A login
        // exception skips it.
        SessionManager.setApplicationName("CustomerAssignmentRptEmail");
      } catch (UserProfileServicesException upsEx) {
        OTCLogManager.error(CLASS, "Failed - UserProfileServicesException", upsEx);
        throw new IllegalStateException("Batch login failed", upsEx);
      } catch (SessionManagerException smEx) {
        OTCLogManager.error(CLASS, "Failed - SessionManagerException", smEx);
        throw new IllegalStateException("Batch login failed", smEx);
      } catch (SecurityBreachException sbEx) {
        OTCLogManager.error(CLASS, "Failed - SecurityBreachException", sbEx);
        throw new IllegalStateException("Batch login failed", sbEx);
      }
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
        closeReport();
        throw new IllegalStateException("ReportServices construction failed", dbConnEx);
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
   * The deliverReports method delivers the assignment report
   * through ReportServices.
   */
  private static void deliverReports() {
    OTCLogManager.info(CLASS, "Entering deliverReports()");
    // Only FileParseException is caught; it is logged and rethrown. Delivery failure then still leads
    // on to closeReport.
    try {
      OTCLogManager.info(CLASS, "Invoking rs.deliverAssignmentReport();");
      rs.deliverAssignmentReport();
    } catch (FileParseException fpEx) {
      OTCLogManager.error(CLASS, "Failed - FileParseException", fpEx);
      throw new IllegalStateException("Assignment report delivery failed", fpEx);
    }
    OTCLogManager.info(CLASS, "Complete deliverReports()");
  }

  /**
   * Master method called by Java application at runtime.
   * @param args Command line arguments (not used).
   */
  public static void main(String[] args) {
    // Fixed order: open, deliver, close. closeReport runs whether or not deliverReports returns normally,
    // and main reports no exit status of its own.
    openReport();
    try {
      deliverReports();
    } finally {
      closeReport();
    }
  }
}
