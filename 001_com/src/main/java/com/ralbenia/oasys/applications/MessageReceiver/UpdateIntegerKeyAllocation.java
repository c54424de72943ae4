package com.ralbenia.oasys.applications.MessageReceiver;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 *
 ************************************************************************************************
 *
 * This batch job sets the maximum used key for ConfirmationEventMessage in the
 * IntegerKeyAllocation table to the highest MessageID currently in use.
 ************************************************************************************************
 *
 * @see BatchApplicationInterface
 */

public class UpdateIntegerKeyAllocation implements BatchApplicationInterface {

    /**
     * The classname for this class. Used by the logging facility.
     */
    private static final Class CLASS = com.ralbenia.oasys.applications.MessageReceiver.UpdateIntegerKeyAllocation.class;

    /**
     * The database client for this batch job.
     */
    private DataManager dataManager = null;

    /**
     * Constructor creates the DataManager that will be used for all of the
     * database interactions.
     */

    public UpdateIntegerKeyAllocation() throws DBConnectionFailedException {
        // The constructor logs a failed database connection and then rethrows it, so main's catch
        // block still ends the run with exit code 1.
        super();

        try {
            dataManager = new DataManager();
            dataManager.setGenerateHistory(false);
        } catch (DBConnectionFailedException dbExcp) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            OTCLogManager.error(CLASS, errMsg, dbExcp);
            throw dbExcp;
        }

    }

    /**
     * The method called when run as a stand-alone application.
     */
    public static void main(String args[]) {

        String sessionID = null;
        boolean found = false;
        boolean exitWithError = false;

        try {

            CommandLine.processArguments(args);
            sessionID =
                    SessionManager.login("Operator (Batch jobs)");
            SessionManager.setApplicationName("BatchApplicationInterface");
            OTCLogManager.info(CLASS, "Operator (Batch jobs) logged in. SessionID = " + sessionID);

            SessionManager.startRequest(sessionID);
            OTCLogManager.info(CLASS, "BatchApplicationInterface Launched");

            UpdateIntegerKeyAllocation batchJob = new UpdateIntegerKeyAllocation();
            batchJob.doProcess();
            // endRequest and logout run here when every earlier step succeeded. After any
            // Throwable the catch block ends the request and logs out.
            SessionManager.endRequest(sessionID);
            SessionManager.logout(sessionID);

        } catch (Throwable e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            exitWithError = true;
            if (sessionID != null) {
                try {
                    SessionManager.endRequest(sessionID);
                } catch (Throwable t) {
                    OTCLogManager.error(CLASS, t.getMessage(), t);
                }
                try {
                    SessionManager.logout(sessionID);
                } catch (Throwable t) {
                    OTCLogManager.error(CLASS, t.getMessage(), t);
                }
            }
        } finally {
            // Database errors that doProcess logs are rethrown, so they also set this flag and
            // the run exits with 1.
            if (exitWithError) {
                OTCLogManager.info(CLASS, "BatchApplicationInterface completed with ERRORS.");
                System.exit(1);
            } else {
                OTCLogManager.info(CLASS, "BatchApplicationInterface completed.");
                System.exit(0);
            }

        }
    }

    /**
     * Updates the IntegerKeyAllocation table with max(messageID) from ConfirmationEventMessage
     */

    private void doProcess() {
        String selectSQL = "Select Max(MessageID) from WFDB..ConfirmationEventMessage";
        String maxMessageID = null;
        try {
            ResultSet selectRS = dataManager.executePreparedQuery(selectSQL, null, null);
            if (selectRS.next()) {
                // JDBC getInt returns 0 for SQL NULL, so when ConfirmationEventMessage is empty
                // the value becomes "0" rather than staying null.
                maxMessageID = String.valueOf(selectRS.getInt(1));
            }
        } catch (ExecuteFailedException e) {
            OTCLogManager.error(CLASS, "Database Error .", e);
            throw new RuntimeException(e);
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS, "Database Error .", e);
            throw new RuntimeException(e);
        } catch (SQLException e) {
            OTCLogManager.error(CLASS, "Database Error .", e);
            throw new RuntimeException(e);
        }
        // maxMessageID is null only when the select returned no row. Nothing is written
        // in that case.
        if (maxMessageID != null) {
            String updateSQL = new StringBuffer()
                    .append("Update WFDB..IntegerKeyAllocation set MaximumUsedKeyInRange =")
                    .append(maxMessageID)
                    .append(" where KeyType='ConfirmationEventMessage'").toString();
            try {
                int rowCount = dataManager.executeUpdateQuery(updateSQL, null, null);
                // Zero updated rows means no ConfirmationEventMessage row exists yet. One is
                // inserted with the range 1 to 2000000000 and the same used key, so the table ends
                // up with one row per key type.
                if (rowCount == 0) {
                    String insertSQL = new StringBuffer()
                            .append("Insert into WFDB..IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange,MaximumUsedKeyInRange) ")
                            .append("\tvalues ('ConfirmationEventMessage',1,2000000000,")
                            .append(maxMessageID)
                            .append(")").toString();
                    dataManager.executeUpdateQuery(insertSQL, null, null);
                }
            } catch (ExecuteFailedException e) {
                OTCLogManager.error(CLASS, "Database Error .", e);
                throw new RuntimeException(e);
            } catch (DBConnectionFailedException e) {
                OTCLogManager.error(CLASS, "Database Error .", e);
                throw new RuntimeException(e);
            }
        }
    }

}
