/*
 * Runs markResolvedBreaks for one company given with -company, or for each of six fixed company
 * names when the value is "All". main follows the same steps as the purger: parse the option,
 * validate the name, connect CashBreaksServices, log in and start a request, do the work, then end
 * the request and log out. The work and the session close sit in try/finally, so endRequest and
 * logout run even when a markResolvedBreaks call throws. Setup failures log and exit with status
 * 1, and a connection failure is thrown as CashBreaksException.
 */
package com.ralbenia.oasys.applications.ReconFeedProcessor;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.CashBreaksServices;
import com.ralbenia.oasys.util.exception.CashBreaksException;
import com.ralbenia.oasys.util.exception.CommandLineException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

// Batch program that marks resolved breaks for the given company, or for every company with "All".

public class ReconFeedResolver implements BatchApplicationInterface {

    private static DataManager dataManager = null;

    private static final Class CLASS = classForName(ReconFeedResolver.class.getName());
    public static final String COMMAND_LINE_COMPANY = "-company";

    public static void main(String[] args) throws CashBreaksException {
        OTCTimestamp startTime = new OTCTimestamp();
        OTCLogManager.registerClass(CLASS);
        // The option has to be added before processArguments parses args, or "-company" would not
        // be recognised.
        CommandLine.addArgument(COMMAND_LINE_COMPANY, "Company Name", true, true);
        try {
            CommandLine.processArguments(args);
        } catch (CommandLineException ex) {
            OTCLogManager.error(CLASS, ex.getMessage(), ex);
            CommandLine.printUsage();
            return;
        }

        String companyName = null;

        OTCCollection companys = new OTCCollection();
        companys.add("OA Reconcilements");
        companys.add("Internal Accounts");
        companys.add("SSB-Cash accounts");
        companys.add("Derivative Ops");
        companys.add("New York");
        companys.add("Toronto");

        CommandLineArgument arg = CommandLine.getArgument(COMMAND_LINE_COMPANY);

        companyName = new String(arg.getArgumentValue());
        if (companyName == null) {
            OTCLogManager.error(CLASS, "Did not specify company name parameter");
            System.exit(1);
        }

        boolean found = false;

        // Exact match against the list; "All" is not in it, so it is accepted only by the check
        // that follows.
        for (int i = 0; i < companys.size(); i++) {
            String name = (String) companys.get(i);
            if (name.equals(companyName)) {
                found = true;
                break;
            }
        }
        // Either a listed name or "All" passes; "all" in lower case fails both checks and the
        // program exits.
        if (companyName.equals("All")) {
            found = true;
        }
        if (!found) {
            OTCLogManager.error(CLASS, "company name parameter not found");
            System.exit(1);
        }

        CashBreaksServices cashBreaksServices = null;
        try {
            cashBreaksServices = new CashBreaksServices("WEB");
        } catch (DBConnectionFailedException e) {
            CashBreaksException ex = new CashBreaksException(e, "Unable to connect to DB." + e.getMessage());
            throw ex;
        }

        String sessionID = null;

        try {
            sessionID = SessionManager.login("Operator (Batch jobs)");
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

        try 
        {
            SessionManager.startRequest(sessionID);
        } 
        catch (SessionManagerException ex) 
        {
            OTCLogManager.error(CLASS, "Failed in SessionManager.startRequest", ex);
            System.exit(1);
        }

        OTCLogManager.info(CLASS,"ReconFeedResolver Launched");

        try {
        if (companyName.equals("All")) 
        {
            // Each listed company is processed in list order with the same startTime; if one call
            // throws, the remaining companies are skipped but the finally block still closes the
            // session.
            for (int i = 0; i < companys.size(); i++) 
            {
                // companyName is reused as the loop variable, so after the loop it holds the last
                // listed name, "Toronto", not "All".
                companyName = (String) companys.get(i);
                cashBreaksServices.markResolvedBreaks(companyName, startTime);
            }
        } 
        else 
        {
            cashBreaksServices.markResolvedBreaks(companyName, startTime);
        }
        } finally {
        // Runs whether or not markResolvedBreaks threw, so the request is ended and the session
        // logged out in both cases.
        SessionManager.endRequest(sessionID);

        try 
        {
            SessionManager.logout(sessionID);
            OTCLogManager.info(CLASS,"Operator (Batch jobs) logged off.");
        } catch (SessionManagerException ex) {
            OTCLogManager.error(CLASS, "Error during SessionManager.logout: ", ex);
        }
        }

        // Reached only when no exception left the try block; after an exception, the finally block
        // runs and the exception propagates out of main without this message.
        OTCLogManager.info(CLASS,"ReconFeedResolver completed.");
    }

    @SuppressWarnings("unchecked")
    static Class classForName(String className)  {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
