/*
 * Loads a reconciliation break file into the database for one company as a batch program. main
 * parses -company and -filename and connects the CashBreaksServices held in a static field. It
 * then logs a batch session in, starts a request, checks the company against a fixed list of six
 * names, calls loadBreaks and closes the session. loadBreaks fetches the company's existing break
 * keys once and reads breaks one at a time through ReconBreakReader, handing each to
 * populateOneBreak with those keys. It ends by saving line and investigation counts as statistics,
 * and most setup failures log and end the process with exit status 1.
 */
package com.ralbenia.oasys.applications.ReconFeedProcessor;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject;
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

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ReconFeedLoader implements BatchApplicationInterface {

    /**
     * Assigned in main before loadBreaks runs; loadBreaks uses it without a null check, so it
     * depends on main having set it first.
     */
    private static CashBreaksServices cashBreaksServices = null;

    /**
     * Declared above the static block below so CLASS is already set when it is registered, since
     * static initialisers run in textual order.
     */
    private static final Class CLASS = classForName(ReconFeedLoader.class.getName());

    static {
        OTCLogManager.registerClass(CLASS);
    }

    public static final String COMMAND_LINE_COMPANY = "-company";
    public static final String COMMAND_LINE_FILENAME = "-filename";

    static {
        // Registered when the class loads, before main calls processArguments, so both options are
        // known when the arguments are parsed.
        CommandLine.addArgument(COMMAND_LINE_COMPANY, "Company Name", true, true);
        CommandLine.addArgument(COMMAND_LINE_FILENAME, "File Name", true , true);
    }

    public static void main(String[] args) throws CashBreaksException {
        // Taken first so the saved statistics carry the program's start time rather than the start
        // of the load loop.
        OTCTimestamp startTime = new OTCTimestamp();
        try {
            CommandLine.processArguments(args);
        } catch (CommandLineException ex) {
            OTCLogManager.error(CLASS, ex.getMessage(), ex);
            CommandLine.printUsage();
            // Returns without an exit status after printing usage, while the later setup failures
            // call System.exit(1).
            return;
        }

        String fileName = null;
        String companyName = null;

        // Only these six names are accepted for -company; the match below uses equals, so it is
        // exact and case-sensitive and "toronto" is rejected.
        OTCCollection companys = new OTCCollection();
        companys.add("OA Reconcilements");
        companys.add("Internal Accounts");
        companys.add("SSB-Cash accounts");
        companys.add("Derivative Ops");
        companys.add("New York");
        companys.add("Toronto");

        String sessionID = null;
        boolean found = false;
        try {
            // A connection failure is rethrown out of main as CashBreaksException rather than
            // logged and exited.
            cashBreaksServices = new CashBreaksServices("BATCH");
        } catch (DBConnectionFailedException e) {
            CashBreaksException ex = new CashBreaksException(e, "Unable to connect to DB." + e.getMessage());
            throw ex;
        }
        try {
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

        try {
            // The request started here is ended only after loadBreaks returns; any System.exit(1)
            // in between ends the process without endRequest or logout.
            SessionManager.startRequest(sessionID);
        } catch (SessionManagerException ex) {
            OTCLogManager.error(CLASS, "Failed in SessionManager.startRequest", ex);
            System.exit(1);
        }

        OTCLogManager.info(CLASS, "ReconFeedLoader Launched");

        CommandLineArgument arg = null;
        arg = CommandLine.getArgument(COMMAND_LINE_COMPANY);
        companyName = new String(arg.getArgumentValue());
        arg = CommandLine.getArgument(COMMAND_LINE_FILENAME);
        fileName = new String(arg.getArgumentValue());
        if (companyName == null) {
            OTCLogManager.error(CLASS, "Did not specify company name parameter");
            System.exit(1);
        }
        if (fileName == null) {
            OTCLogManager.error(CLASS, "Did not specify file Name parameter");
            System.exit(1);
        }

        for (int i = 0; i < companys.size(); i++) {
            String name = (String) companys.get(i);
            if (name.equals(companyName)) {
                found = true;
                break;
            }
        }
        if (!found) {
            OTCLogManager.error(CLASS, "company name parameter not found");
            System.exit(1);
        }

        loadBreaks(companyName, fileName, startTime);

        SessionManager.endRequest(sessionID);
        try {
            SessionManager.logout(sessionID);
        } catch (SessionManagerException ex) {
            OTCLogManager.error(CLASS, "Error during SessionManager.logout: ", ex);
        }

        OTCLogManager.info(CLASS, "ReconFeedLoader completed.");
    }
    private static void loadBreaks(String companyName, String fileName, OTCTimestamp startTime) {

        ReconBreakReader reconBreakReader = new ReconBreakReader();

        BufferedReader reader = null;
        try {
            reader = reconBreakReader.openFile(fileName);
        } catch (FileNotFoundException ex) {
            OTCLogManager.error(CLASS, ex.getMessage());
            System.exit(1);
        }

        // Retrieve the keys of all breaks for that company in one go
        OTCCollection breaksInDb = null;
        try {
            // Fetched once for the whole file and passed unchanged to every populateOneBreak call
            // below.
            breaksInDb = cashBreaksServices.retrieveBreakKeysByCompany(companyName);
        } catch (CashBreaksException ex1) {
            OTCLogManager.error(CLASS, ex1.getMessage());
            System.exit(1);
        }

        // read a line
        int totalLines = 0;
        int goodLines = 0;
        int investigationCounter = 0;
        OTCCollection newBreakCollection = null;
        ReconBreakDataObject newBreak = null;
        boolean moreLines = true;
        try {
            // Primes the loop with the first break; a false return means the file has no breaks,
            // so the loop body never runs and zero counts are saved.
            newBreakCollection = new OTCCollection();
            moreLines = reconBreakReader.readOneBreak(reader, newBreakCollection);
            if (moreLines)
                newBreak = (ReconBreakDataObject) newBreakCollection.get(0);
        } catch (IOException ex2) {
            OTCLogManager.error(CLASS, ex2.getMessage());
            System.exit(1);
        }
        System.out.println("Starting Loading");
        OTCTimestamp loadStartTime = new OTCTimestamp();
        // totalLines counts every read that returned true, goodLines each break populateOneBreak
        // takes without throwing, and investigationCounter those where it returns true; for three
        // breaks where one throws and one returns true, the counts end as 3, 2 and 1.
        while (moreLines) {
            totalLines++;
            // A null break is still counted in totalLines but skips the database step.
            if (newBreak != null) {
                // process
                OTCLogManager.debug(CLASS, "Processing ------ " + newBreak.getId());
                // populate the DB
                try {
                    boolean isInvestigation = cashBreaksServices.populateOneBreak(newBreak, breaksInDb);
                    goodLines++;
                    if (isInvestigation)
                        investigationCounter++;
                } catch (CashBreaksException ex3) {
                    // A break that fails is logged and the loop carries on with the next read.
                    OTCLogManager.error(CLASS, ex3.getMessage());
                }
            }
            // read a line
            try {
                newBreakCollection = new OTCCollection();
                moreLines = reconBreakReader.readOneBreak(reader, newBreakCollection);
                if (moreLines)
                    newBreak = (ReconBreakDataObject) newBreakCollection.get(0);
            } catch (IOException ex2) {
                OTCLogManager.error(CLASS, ex2.getMessage());
                // if error, get out of loop
                break;
            }
        }
        try {
            reader.close();
        } catch (IOException ex) {
            OTCLogManager.error(CLASS, ex.getMessage());
        }
        OTCTimestamp endTime = new OTCTimestamp();
        // Measures only the read-and-populate phase from loadStartTime, while the statistics below
        // are stamped with the program's startTime.
        long diffTime = endTime.getTime() - loadStartTime.getTime();
        // save statistics
        try {
            // The three counters are boxed as Integer and passed with their labels: goodLines
            // under "Load", investigationCounter under "New Investigation" and totalLines under
            // "Total Lines in File".
            cashBreaksServices.saveStatistics(companyName, new Integer(goodLines), "Load", "New Investigation",
                    new Integer(investigationCounter), "Total Lines in File", new Integer(totalLines), startTime);
        } catch (CashBreaksException ex) {
            OTCLogManager.error(CLASS, ex.getMessage());
        }
        System.out.println("Loaded " + totalLines + " Breaks in " + diffTime + " milliseconds");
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
