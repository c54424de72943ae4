package com.ralbenia.oasys.applications.ReconFeedProcessor;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.CashBreaksServices;
import com.ralbenia.oasys.util.exception.CashBreaksException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

/*
 * The <CODE>ReconFeedAnalyzer</CODE> handles filtering and finding the LinkID
 * of all the breaks that have recently been saved.
 *
 */

public class ReconFeedAnalyzer implements BatchApplicationInterface{
    /**
     * Declared but not used in main.
     */
    private static DataManager dataManager = null;

    // Class variable for using with OTCLogManager.
    private static final Class CLASS =
             classForName("com.ralbenia.oasys.applications.ReconFeedProcessor.ReconFeedAnalyzer");

    /**
    * <CODE>main</CODE>, the entry point for running the Class, that drives
    * the retrieving breaks, and then uses the
    * <CODE>CashBreaksServices</CODE> to filter and then link the
    * breaks.
    */

    public static void main(String[] args) throws CashBreaksException{
        // Record the start time for the statistics.
        OTCTimestamp startTime = new OTCTimestamp();

        CashBreaksServices cashBreaksServices = null;
        OTCCollection newBreakCollection = null;
        OTCCollection oldBreakCollection = null;

        String sessionID = null;

        new OTCCollection();

        try {

            // The DB connection is made before login. If it fails, the run aborts with a
            // CashBreaksException before any logging is registered.
            cashBreaksServices = new CashBreaksServices("WEB");

        } catch (DBConnectionFailedException e) {
            CashBreaksException ex = new CashBreaksException(e, "Unable to connect to DB." + e.getMessage());
            throw ex;
        }

        // Register the class for logging using OTCLogManager
        OTCLogManager.registerClass(CLASS);

        try {
            // Any login failure ends the process with exit code 1, so nothing is analysed without
            // a session.
            sessionID = SessionManager.login("Operator (Batch jobs)");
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

        // set up session history
        try {
            // startRequest needs the session from login. A failure here also exits with code 1.
            SessionManager.startRequest(sessionID);
        } catch (SessionManagerException ex) {
            OTCLogManager.error(CLASS, "Failed in SessionManager.startRequest", ex);
            System.exit(1);
        }

        OTCLogManager.info(CLASS, "ReconFeedAnalyzer Launched");

        // Retrieve breaks from DB for analysis
        oldBreakCollection = cashBreaksServices.retrieveBreaksForAnalysis();

        // With no breaks to analyse, flagging, saving and statistics are all skipped, but the
        // session is still closed.
        if((oldBreakCollection!=null)&&(oldBreakCollection.size()>0)){
            // Changes are made only to clones, so saveBreaks receives both the untouched originals
            // and the modified copies.
            newBreakCollection = oldBreakCollection.cloneDataObjects();
            // Flagging runs before linking, on the same cloned collection.
            int flaggedCounter = cashBreaksServices.applyFlaggingRule(newBreakCollection);
            int linkedCounter = cashBreaksServices.applyLinkID(newBreakCollection);

            // Save the breaks to the database again, with the changes
            // and logging.
            cashBreaksServices.saveBreaks(newBreakCollection,oldBreakCollection);

            // Record the run statistics
            cashBreaksServices.saveStatistics("All", null, "Analyze", "Flagged", new Integer(flaggedCounter), "Linked", new Integer(linkedCounter), startTime );
        }

        // The request is ended before logout, the reverse of the order in which they were opened.
        SessionManager.endRequest(sessionID);

        try {
            SessionManager.logout(sessionID);
        } catch (SessionManagerException ex) {
            // A logout failure is only logged; the run still counts as completed.
            OTCLogManager.error(CLASS, "Error during SessionManager.logout: ", ex);
        }

        OTCLogManager.info(CLASS, "ReconFeedAnalyzer completed.");
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so the CLASS constant can be
     * initialised in a static field.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
