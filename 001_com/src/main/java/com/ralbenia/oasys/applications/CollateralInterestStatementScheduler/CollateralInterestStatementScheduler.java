/*
 * Runs a batch job that sends collateral interest statements and records a communication history
 * row for each one it tries to send. main registers logging, reads the required -S and -E dates
 * and the optional -D run date, and logs in as the batch operator. It then starts a request,
 * creates the services object and calls doSchedule. doSchedule gathers monthly, weekly and daily
 * interest communication records for the run date and merges them by a
 * shelf|mnemonic|extension|type key. For each key it asks the services to email an xls interest
 * statement for the start–end range, then calls createCollCommHistoryEntry with the outcome. The
 * static fields set in main are shared by all the methods below and must be set before doSchedule
 * runs.
 */
package com.ralbenia.oasys.applications.CollateralInterestStatementScheduler;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cmdb.CollCommHistoryComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollCommHistoryDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralCommunicationComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralCommunicationDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralCommunicationQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.CollateralServices;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.CommandLineException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.CalendarEnumeration;
import com.ralbenia.oasys.util.primitive.CollateralContactStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CollateralStmtEnumeration;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A Scheduler class to take care of sending out Collateral Interest 
 * Statements
 */

public class CollateralInterestStatementScheduler implements BatchApplicationInterface {

    //class level data members
    private final static Class CLASS = CollateralInterestStatementScheduler.class;

    //A Generic reference to our main services object
    private static CollateralServices collateralServices = null;

    // A Process Monitor instance 
    private static ProcessMonitor processMonitor = null;

    /**
     * Created in main with history generation turned off. createCollCommHistoryEntry uses it to
     * allocate communication IDs and to write history rows.
     */
    private static DataManager dataManager = null;

    //A reference to a date object representing start date
    private static OTCDate startDate;

    //A reference to a date object representing end date
    private static OTCDate endDate;

    /**
     * Optional. When null, each retrieve method uses a freshly constructed OTCDate instead, so the
     * monthly, weekly and daily selections follow the current date.
     */
    private static OTCDate runDate;

    // Batch parameter for start date
    private static final String BATCH_PARAMETER_START_DATE = "-S";

    // Batch Parameter for end date
    private static final String BATCH_PARAMETER_END_DATE = "-E";

    // Batch Parameter for run date
    private static final String BATCH_PARAMETER_RUN_DATE = "-D";

    static {
        // These are the command line arguments. 

        final boolean REQUIRED = true;
        // Makes -D optional, so main must handle a missing run date itself.
        final boolean NOT_REQUIRED = false;
        // Each of the three arguments carries a value, which main reads back with
        // getArgumentValue.
        final boolean HAS_PARAM = true;

        // Runs when the class loads, so all three arguments are registered before main calls
        // CommandLine.processArguments. Only -S and -E are marked required.
        CommandLine.addArgument(BATCH_PARAMETER_START_DATE, "Parameter specifying the start date for interest statements ",
                REQUIRED, HAS_PARAM);
        CommandLine.addArgument(BATCH_PARAMETER_END_DATE, "Parameter specifying the end date for interest statements ",
                REQUIRED, HAS_PARAM);
        CommandLine.addArgument(BATCH_PARAMETER_RUN_DATE, "Parameter specifying the run date for interest statements ",
                NOT_REQUIRED, HAS_PARAM);
    }

    /**
     * The main method, entry point from the driver.
     */
    public static void main(String[] args) {
        // Stays null until login succeeds. main later passes it to startRequest, endRequest and
        // logout.
        String sessionID = null;

        try {
            // A failed registration is only printed to standard out, and the job keeps going.
            OTCLogManager.registerClass(CLASS);
        } catch (Exception e) {
            System.out.println("LOG MANAGER EXP " + e);
        }

        try {
            // The DataManager constructor can throw DBConnectionFailedException, which the handler
            // below reports as "Unable to Create Data Manager" and exits with 1.
            dataManager = new DataManager();
            // Turns history generation off for this DataManager, which createCollCommHistoryEntry
            // later uses to put its rows.
            dataManager.setGenerateHistory(false);

            // Must run before any getArgument call. Bad arguments raise CommandLineException,
            // which is handled below with exit status 1.
            CommandLine.processArguments(args);

            OTCLogManager.info(CLASS,"Login: Operator (Batch jobs)");
            // The same operator name is stored later as SENDER_NAME on every history row.
            sessionID = SessionManager.login("Operator (Batch jobs)","CollateralInterestStatementScheduler");
            OTCLogManager.info(CLASS, "Operator (Batch jobs) logged in. SessionID = " + sessionID);

            // Either argument can come back null. The check below exits before the values are
            // read.
            CommandLineArgument cmdStartDate = CommandLine.getArgument(BATCH_PARAMETER_START_DATE);
            CommandLineArgument cmdEndDate = CommandLine.getArgument(BATCH_PARAMETER_END_DATE);

            // if the parameters are non existant, log error and exit
            if (cmdStartDate == null || cmdEndDate == null) {
                OTCLogManager.error(CLASS,"Error - Correct Start & End Dates must be provided as command line parameters");
                // System.exit ends the JVM here, so the getArgumentValue calls that follow never
                // run on a null argument.
                System.exit(1);
            }

            String strStartDate = cmdStartDate.getArgumentValue();
            String strEndDate = cmdEndDate.getArgumentValue();

            // if the parameters exist, but do not contain valid data, log error and exit
            if (strStartDate == null || strStartDate.length() < 6 || strEndDate == null ||
                    strEndDate.length() < 6) {
                // Values shorter than six characters are rejected before parsing. Longer values
                // that still fail to parse throw ParseException from OTCDate and take the exit
                // path below.
                OTCLogManager.error(CLASS,"Error - Correct Start & End Dates must be provided as command line parameters");
                System.exit(1);
            }

            // Both dates are parsed only here. doSchedule turns them into ints with intValue() for
            // the email request.
            startDate = new OTCDate(strStartDate);
            endDate = new OTCDate(strEndDate);

            CommandLineArgument cmdRunDate = CommandLine.getArgument(BATCH_PARAMETER_RUN_DATE);

            // if run date exists (it's optional), use it
            if (cmdRunDate != null) {
                // The run date, if present, gets the same length rule as the start and end dates.
                String strRunDate = cmdRunDate.getArgumentValue();

                // if the parameter exists, but does not contain valid data, fall back to today
                if (strRunDate == null || strRunDate.length() < 6) {
                    // A bad run date does not stop the job. It falls back silently to null, so the
                    // current date is used, unlike the start and end dates, which abort the job.
                    runDate = null;
                } else {
                    runDate = new OTCDate(strRunDate);
                }
            } else {
                runDate = null;
            }
        } catch (UserProfileServicesException e) {
            // Every setup failure in this try block is logged and exits with status 1, before any
            // session request starts.
            OTCLogManager.error(CLASS,e.getMessage(),e);
            System.exit(1);
        } catch (SessionManagerException e) {
            OTCLogManager.error(CLASS,e.getMessage(),e);
            System.exit(1);
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS,e.getMessage(),e);
            System.exit(1);
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS,e.getMessage() + " Unable to Create Data Manager in main",e);
            System.exit(1);
        } catch (CommandLineException e) {
            OTCLogManager.error(CLASS,e.getMessage() + " Unable to process Command Line parameters in main",
                    e);
            System.exit(1);
        } catch (ParseException e) {
            OTCLogManager.error(CLASS,e.getMessage() + " Unable to process Command Line Date parameters in main",
                    e);
            System.exit(1);
        }

        try {
            // The request has to start before the services are used. If it fails, the job exits
            // before any statement is sent.
            SessionManager.startRequest(sessionID);
        } catch (SessionManagerException ex) {
            OTCLogManager.error(CLASS,"Failed in SessionManager.startRequest",ex);
            System.exit(1);
        }

        // Turns on logging and verbose output for the shared PROCESS_MONITOR instance before the
        // scheduling starts.
        processMonitor = ProcessMonitor.PROCESS_MONITOR;
        processMonitor.setLogging(true);
        processMonitor.setVerbose(true);
        OTCLogManager.info(CLASS,"Collateral Interest Statement Scheduler Launched");

        // A connection, security or services exception thrown here or from doSchedule exits with
        // status 1. In that case endRequest and logout below are skipped.
        try {
            //get the a reference to the collateralServices.
            collateralServices = new CollateralServices();

            //run the scheduling
            doSchedule();
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS,
                    "Connection Failed Exception caught in CollateralInterestStatementScheduler::main()",
                    e);
            System.exit(1);
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS,
                    "SecurityBreachException caught in CollateralInterestStatementScheduler::main()",
                    e);
            System.exit(1);
        } catch (CollateralServicesException e) {
            OTCLogManager.error(CLASS,
                    "CollateralServicesException caught in CollateralInterestStatementScheduler::main()",
                    e);
            System.exit(1);
        }

        // Reached only after doSchedule returns. Failures for individual keys inside doSchedule
        // are caught there and do not reach this point.
        SessionManager.endRequest(sessionID);

        try {
            // A logout failure is only logged. The job still finishes with status 0.
            SessionManager.logout(sessionID);
            OTCLogManager.info(CLASS, "Operator (Batch jobs) loggeg off.");
        } catch (SessionManagerException ex) {
            OTCLogManager.error(CLASS,"Error during SessionManager.logout: ",ex);
        }

        OTCLogManager.info(CLASS,"Collateral Interest Statement Scheduler completed.");
        // Status 0 is returned even if some emails or history rows failed, because those failures
        // are only logged.
        System.exit(0);
    }

    //send out all the jobs
    private static void doSchedule()
            throws DBConnectionFailedException,SecurityBreachException,CollateralServicesException {

        final String methodName = "CollateralInterestStatementScheduler::doSchedule:";
        OTCLogManager.info(CLASS,methodName + "->ENTER");

        // The three queries run in this fixed order. Any CollateralServicesException they throw
        // goes straight to main, so nothing is sent if one of them fails.
        OTCCollection monthlyPortfolios = retrieveMonthlyPortfolios();
        OTCCollection weeklyPortfolios = retrieveWeeklyPortfolios();
        OTCCollection dailyPortfolios = retrieveDailyPortfolios();

        // Maps each collateral key to the first communication record seen for it. Because the
        // monthly loop runs first, a monthly record wins over a weekly or daily record with the
        // same key.
        HashMap collateralCommunicationMap = new HashMap();
        // Holds the same keys as the map and drives the send loop. HashSet iteration order is
        // unspecified, so statements are not sent in query order.
        HashSet collateralKeys = new HashSet();
        int i = 0;
        // The null check on the collection allows a retrieve method to return null. Example: if
        // both the monthly and daily queries return a record for shelf A, mnemonic B, extension C
        // and type T, both give the key "A|B|C|T". Only the monthly object is stored, so one email
        // and one history row result.
        for (i = 0; monthlyPortfolios != null && i < monthlyPortfolios.size(); i++) {
            CollateralCommunicationDataObject comm = (CollateralCommunicationDataObject)monthlyPortfolios.elementAt(i);
            if (comm != null) {
                // Builds the key from the record's four identifying fields, joined by "|", as in
                // makeCollateralID.
                String colId = makeCollateralID(comm,"|");
                if (colId == null || colId.length() < 1)
                    continue;

                OTCLogManager.info(CLASS,methodName + " Monthly colId =" + colId);
                // Keeps the first occurrence only, so duplicate records within or across
                // frequencies produce a single send.
                if (!collateralCommunicationMap.containsKey(colId)) {
                    collateralKeys.add(colId);
                    collateralCommunicationMap.put(colId,comm);
                }
            }
        }

        // Same merge as the monthly loop. Keys already added from monthly records are skipped.
        for (i = 0; weeklyPortfolios != null && i < weeklyPortfolios.size(); i++) {
            CollateralCommunicationDataObject comm = (CollateralCommunicationDataObject)weeklyPortfolios.elementAt(i);
            if (comm != null) {
                String colId = makeCollateralID(comm,"|");
                if (colId == null || colId.length() < 1)
                    continue;

                OTCLogManager.info(CLASS,methodName + " Weekly colId =" + colId);
                if (!collateralCommunicationMap.containsKey(colId)) {
                    collateralKeys.add(colId);
                    collateralCommunicationMap.put(colId,comm);
                }
            }
        }

        // Same merge again for daily records. A key already present from the monthly or weekly
        // records is skipped.
        for (i = 0; dailyPortfolios != null && i < dailyPortfolios.size(); i++) {
            CollateralCommunicationDataObject comm = (CollateralCommunicationDataObject)dailyPortfolios.elementAt(i);
            if (comm != null) {
                String colId = makeCollateralID(comm,"|");
                if (colId == null || colId.length() < 1)
                    continue;

                OTCLogManager.info(CLASS,methodName + " Daily colId =" + colId);
                if (!collateralCommunicationMap.containsKey(colId)) {
                    collateralKeys.add(colId);
                    collateralCommunicationMap.put(colId,comm);
                }
            }
        }

        // Built once and reused for every key, so each email asks for the INTEREST statement type
        // only.
        OTCCollection stmtTypesInterestOnly = new OTCCollection();
        stmtTypesInterestOnly.add(CollateralStmtEnumeration.INTEREST);

        for (Iterator iterator = collateralKeys.iterator(); iterator.hasNext();) {
            String colId = (String)iterator.next();
            if (colId == null)
                continue;
            OTCLogManager.info(CLASS,methodName + " colId =" + colId);
            // Looks up the record kept for this key. createCollCommHistoryEntry reads its shelf,
            // mnemonic, extension and type.
            CollateralCommunicationDataObject comm = (CollateralCommunicationDataObject)collateralCommunicationMap.get(colId);
            if (comm == null) {
                // A missing record is logged and skipped, so no email is sent and no history row
                // is written for that key.
                OTCLogManager.error(CLASS,methodName + " colId =" + colId + ": comm is NULL");
                continue;
            }
            OTCCollection stmtTypes = stmtTypesInterestOnly;

            // Filled by the email service. The code treats a non-empty result as a successful
            // send.
            OTCCollection resultCollection = new OTCCollection();
            OTCCollection inputCollection = new OTCCollection();
            // The service receives the key string in the same shelf|mnemonic|extension|type form
            // built by makeCollateralID.
            inputCollection.add(colId);

            // Stays false when the call throws or leaves resultCollection empty. The history row
            // then records FAILED.
            boolean emailStatusFlag = false;
            try {
                OTCLogManager.info(CLASS,methodName + " sending e-mail (" + stmtTypes.size() +
                        ") for colId =" + colId);
                // Passes the command-line start and end dates as Integers, not the run date. The
                // run date only decides which records are selected.
                collateralServices.emailCollateralPortfolioStatement(inputCollection,stmtTypes,"xls",
                        new Integer(startDate.intValue()),new Integer(endDate.intValue()),"",false,
                        resultCollection);
                if (resultCollection.size() > 0) {
                    emailStatusFlag = true;
                }
            } catch (Exception ex) {
                // Catching every exception here means one failed key does not stop the others. A
                // history row is still written for the failed key.
                OTCLogManager.error(CLASS,"EXCEPTION in emailCollateralInterestStatement:" + colId + ":",
                        ex);
            }

            // Called for every key that had a record, whether or not the send succeeded.
            createCollCommHistoryEntry(comm,emailStatusFlag);
        }

        OTCLogManager.info(CLASS,methodName + "<-EXIT");
    }

    /**
     * Writes one CollCommHistory row for a communication record. It first looks up the matching
     * portfolio and requires exactly one match, then allocates an ID, fills in fields from the
     * portfolio and the first approved contact, and puts the row. A failure before the put is
     * logged and returns without writing anything.
     */
    private static void createCollCommHistoryEntry(CollateralCommunicationDataObject comm,
            boolean statusFlag) {

        String shelf = null;
        String mnemonic = null;
        String extension = null;

        // Never reassigned, so every error message below prints -1 in the type position, while the
        // real type is read from comm.
        int type = -1;

        OTCCollection cpCollection = new OTCCollection();

        CollateralPortfolioDataObject collPortfolio = null;

        // These three values, plus the record's TYPE, are the four keys reused for the portfolio
        // query, the history row and the contact query.
        shelf = (String)comm.getValue(CollateralCommunicationComponents.SHELF);
        mnemonic = (String)comm.getValue(CollateralCommunicationComponents.MNEMONIC);
        extension = (String)comm.getValue(CollateralCommunicationComponents.EXTENSION);

        //Query the database for this new data
        CollateralPortfolioQuery cpQuery = new CollateralPortfolioQuery();
        //field query needs to be set
        cpQuery.setComponentValue(CollateralPortfolioComponents.SHELF,shelf);
        // The portfolio is matched on the same four fields that make up the collateral key.
        cpQuery.setComponentValue(CollateralPortfolioComponents.MNEMONIC,mnemonic);
        cpQuery.setComponentValue(CollateralPortfolioComponents.EXTENSION,extension);
        cpQuery.setComponentValue(CollateralPortfolioComponents.TYPE,
                comm.getValue(CollateralCommunicationComponents.TYPE));

        // The portfolio query, the key allocation and the put all target the CMDB database.
        cpQuery.setDatabase("CMDB");

        try {
            // Fills cpCollection. A services exception is logged and ends the method with no
            // history row.
            collateralServices.fetchCollateralPortfolio(cpQuery,cpCollection);
        } catch (CollateralServicesException e) {
            OTCLogManager.error(CLASS,"EXCEPTION in createCollCommHistoryEntry:" + shelf + "|" +
                    mnemonic + "|" + extension + "|" + new Integer(type).toString() + ":",e);
            return;
        }

        // Requires exactly one matching portfolio. Example: zero matches or two matches make size
        // 0 or 2, and the method returns without writing a row.
        if (cpCollection != null && cpCollection.size() != 1) {
            OTCLogManager.error(CLASS,"EXCEPTION in createCollCommHistoryEntry:" + shelf + "|" +
                    mnemonic + "|" + extension + "|" + new Integer(type).toString() +
                    ":collection size != 1");
            return;
        }

        // Safe to read because the check above guaranteed exactly one element. A null element is
        // still checked below.
        collPortfolio = (CollateralPortfolioDataObject)cpCollection.firstElement();
        if (collPortfolio == null) {
            OTCLogManager.error(CLASS,"EXCEPTION in createCollCommHistoryEntry:" + shelf + "|" +
                    mnemonic + "|" + extension + "|" + new Integer(type).toString() +
                    ":Collateral Portfolio is null");
            return;
        }

        // The primary key fields come from the communication record, not from the portfolio that
        // was found.
        CollCommHistoryDataObject newObject = new CollCommHistoryDataObject();

        //attach the primary keys to the transaction
        newObject.setValue(CollCommHistoryComponents.SHELF,shelf);
        newObject.setValue(CollCommHistoryComponents.MNEMONIC,mnemonic);
        newObject.setValue(CollCommHistoryComponents.EXTENSION,extension);
        newObject.setValue(CollCommHistoryComponents.TYPE,
                comm.getValue(CollateralCommunicationComponents.TYPE));

        try {
            // Allocates the next CollCommID in CMDB and stores it as an Integer. A connection or
            // execute failure is logged and no row is written.
            newObject.setValue(CollCommHistoryComponents.COMMUNICATION_I_D,new Integer(dataManager.allocateKey(
                    newObject,null,"CMDB","CollCommID")));
        } catch (DBConnectionFailedException dbe) {
            OTCLogManager.error(CLASS,"EXCEPTION in createCollCommHistoryEntry:" + shelf + "|" +
                    mnemonic + "|" + extension + "|" + new Integer(type).toString() +
                    ":Error in allocating new Communication ID");
            return;
        } catch (ExecuteFailedException efe) {
            OTCLogManager.error(CLASS,"EXCEPTION in createCollCommHistoryEntry:" + shelf + "|" +
                    mnemonic + "|" + extension + "|" + new Integer(type).toString() +
                    ":Error in allocating new Communication ID");
            return;
        }

        //assign the other required fields based on information required and available
        newObject.setValue(CollCommHistoryComponents.COMMUNICATION_TYPE,new String("Email"));
        newObject.setValue(CollCommHistoryComponents.DOCUMENT_TYPE,new String("COL INTEREST STATMENT"));
        // Counterparty name and legal entity are the only values copied from the portfolio.
        newObject.setValue(CollCommHistoryComponents.COUNTER_PARTY_NAME,
                collPortfolio.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME));
        newObject.setValue(CollCommHistoryComponents.PARTY_LEGAL_ENTITY,
                collPortfolio.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY));
        // Matches the operator name used for login in main.
        newObject.setValue(CollCommHistoryComponents.SENDER_NAME,"Operator (Batch jobs)");

        //Get the e-mail address and name for the contact from the Contacts Table
        //"SHELF", "MNEMONIC", "EXTENSION", "TYPE" and "CONTACT_STATUS as Approved".
        CollateralContactQuery contactquery = new CollateralContactQuery();
        // The contact query matches the same four keys and adds the APPROVED contact status.
        contactquery.setComponentValue(CollateralContactComponents.SHELF,shelf);
        contactquery.setComponentValue(CollateralContactComponents.MNEMONIC,mnemonic);
        contactquery.setComponentValue(CollateralContactComponents.EXTENSION,extension);
        contactquery.setComponentValue(CollateralContactComponents.TYPE,
                comm.getValue(CollateralCommunicationComponents.TYPE));
        contactquery.setComponentValue(CollateralContactComponents.CONTACT_STATUS,
                CollateralContactStatusEnumeration.APPROVED);

        OTCCollection contacts = new OTCCollection();
        try {
            // A failed contact lookup aborts the row, even though a missing contact, handled
            // below, does not.
            collateralServices.fetchCollateralContact(contactquery,contacts);
        } catch (CollateralServicesException cse) {
            OTCLogManager.error(CLASS,
                    "EXCEPTION in createCollCommHistoryEntry:" + shelf + "|" + mnemonic + "|" +
                            extension + "|" + new Integer(type).toString() +
                            ":Unable to Retrieve Contact information");
            return;
        }

        // Only the first approved contact is used. With none, the receiver email and name are not
        // set, but the row is still written.
        if (contacts != null && contacts.size() > 0) {
            CollateralContactDataObject contactobj = (CollateralContactDataObject)contacts.elementAt(0);
            //Complete the rest of the fields using the E-mail address and name from the Contacts Table.
            newObject.setValue(CollCommHistoryComponents.RECEIVER_EMAIL_ADDRESS,
                    contactobj.getValue(CollateralContactComponents.E_MAIL_ADDRESS));
            // The CC address is set to null explicitly when a contact is found.
            newObject.setValue(CollCommHistoryComponents.C_C_EMAIL_ADDRESS,null);
            newObject.setValue(CollCommHistoryComponents.RECEIVER_NAME,
                    contactobj.getValue(CollateralContactComponents.PERSON));
        }
        // Fax number is set to null explicitly for every row.
        newObject.setValue(CollCommHistoryComponents.FAX_NUMBER,null);

        // The send date is a freshly constructed OTCDate, not the run date supplied with -D.
        newObject.setValue(CollCommHistoryComponents.SEND_DATE,new OTCDate());
        // The flag comes from doSchedule: true only when the email call returned a non-empty
        // result collection.
        if (statusFlag) {
            newObject.setValue(CollCommHistoryComponents.COMMUNICATION_STATUS,new String("SUCCESSFUL"));
            newObject.setValue(CollCommHistoryComponents.REASON_FAILED,null);
        } else {
            newObject.setValue(CollCommHistoryComponents.COMMUNICATION_STATUS,new String("FAILED"));
            // One fixed reason is recorded for every failure, whether the send threw an exception
            // or returned an empty result.
            newObject.setValue(CollCommHistoryComponents.REASON_FAILED,
                    new String("Unable to send Email/Generate Statement"));
        }
        // The status time comes from the current wall-clock milliseconds.
        newObject.setValue(CollCommHistoryComponents.STATUS_TIME,new Timestamp(new Date().getTime()));
        newObject.setValue(CollCommHistoryComponents.COMMENTS,null);

        //write out the transaction
        try {
            // A put failure is only logged. Because this is the last step, no further cleanup is
            // needed.
            dataManager.put(null,newObject,"CMDB",false,false);
        } catch (EarlyBirdConcurrencyException e) {
            OTCLogManager.error(CLASS,"EXCEPTION in createCollCommHistoryEntry(put):" + shelf + "|" +
                    mnemonic + "|" + extension + "|" + new Integer(type).toString() + ":" + e);
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS,"EXCEPTION in createCollCommHistoryEntry(put):" + shelf + "|" +
                    mnemonic + "|" + extension + "|" + new Integer(type).toString() + ":" + e);
        } catch (PutFailedException e) {
            OTCLogManager.error(CLASS,"EXCEPTION in createCollCommHistoryEntry(put):" + shelf + "|" +
                    mnemonic + "|" + extension + "|" + new Integer(type).toString() + ":" + e);
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS,"EXCEPTION in createCollCommHistoryEntry(put):" + shelf + "|" +
                    mnemonic + "|" + extension + "|" + new Integer(type).toString() + ":" + e);
        }
    }

    /**
     * Selects monthly interest records with Fax = 0 whose Day equals the day of the month of the
     * run date. Example: a run date on the 15th builds the condition "Day = 15". Only the int is
     * appended to the query text.
     */
    private static OTCCollection retrieveMonthlyPortfolios() throws CollateralServicesException {
        final String methodName = "CollateralInterestStatementScheduler::retrieveMonthlyPortfolios:";
        // The method name prefix tags the ENTER and EXIT log lines, which record the size of the
        // result.
        OTCLogManager.info(CLASS,methodName + "->ENTER");

        OTCDate today = null;
        // Uses the -D run date when one was given, otherwise a freshly constructed OTCDate.
        if (runDate == null) {
            today = new OTCDate();
        } else {
            today = runDate;
        }

        //day of the month
        int day = today.getDay();

        //Get the frequency type record from the Collateral Communication Table
        OTCCollection communicatinCollection = new OTCCollection();
        CollateralCommunicationQuery query = new CollateralCommunicationQuery();
        //field query needs to be set - use a query string at the moment
        StringBuffer mainSelectQueryString = new StringBuffer(
                "select * from CMDB..CollateralCommunication where  StatementType = 'INTEREST' and CommFrequencyType = 'MONTHLY' and Fax = 0 and Day = " +
                        day);
        // The raw query text is set on the query object, and fetchCollateralCommunication fills
        // the collection from it.
        query.setDatabase("CMDB");
        query.setQuery(mainSelectQueryString.toString());
        // A services exception propagates through doSchedule to main, which exits with status 1.
        collateralServices.fetchCollateralCommunication(query,communicatinCollection);

        OTCLogManager.info(CLASS,methodName + "size=" + communicatinCollection.size());
        OTCLogManager.info(CLASS,methodName + "<-EXIT");
        return communicatinCollection;
    }

    /**
     * Selects weekly interest records with Fax = 0 whose Day equals getDayOfWeek() of the run
     * date. The stored Day values have to follow the same numbering that OTCDate.getDayOfWeek
     * uses.
     */
    private static OTCCollection retrieveWeeklyPortfolios() throws CollateralServicesException {
        final String methodName = "CollateralInterestStatementScheduler::retrieveWeeklyPortfolios:";
        OTCLogManager.info(CLASS,methodName + "->ENTER");

        OTCDate today = null;
        if (runDate == null) {
            today = new OTCDate();
        } else {
            today = runDate;
        }

        // Only this int value goes into the query text, after "Day = ".
        int dayOfWeek = today.getDayOfWeek();

        //Get the frequency type record from the Collateral Communication Table
        OTCCollection communicatinCollection = new OTCCollection();
        CollateralCommunicationQuery query = new CollateralCommunicationQuery();
        //field query needs to be set - use a query string at the moment
        StringBuffer mainSelectQueryString = new StringBuffer(
                "select * from CMDB..CollateralCommunication where  StatementType = 'INTEREST' and CommFrequencyType = 'WEEKLY' and Fax = 0 and Day = " +
                        dayOfWeek);
        // Uses the same database, query style and error propagation as the monthly lookup.
        query.setDatabase("CMDB");
        query.setQuery(mainSelectQueryString.toString());
        collateralServices.fetchCollateralCommunication(query,communicatinCollection);

        OTCLogManager.info(CLASS,methodName + "size=" + communicatinCollection.size());
        OTCLogManager.info(CLASS,methodName + "<-EXIT");
        return communicatinCollection;
    }

    /**
     * On a business day under the NYBANK calendar, returns every daily interest record with Fax =
     * 0 and a non-zero Day, whatever the date. On any other day it returns an empty collection
     * without querying.
     */
    private static OTCCollection retrieveDailyPortfolios() throws CollateralServicesException {
        final String methodName = "CollateralInterestStatementScheduler::retrieveDailyPortfolios:";
        OTCLogManager.info(CLASS,methodName + "->ENTER");

        OTCDate today = null;
        // Uses the run date when one was given, so a past or future date can be tested against the
        // business calendar.
        if (runDate == null) {
            today = new OTCDate();
        } else {
            today = runDate;
        }

        //if it is not a busines day - retutn right away
        if (!today.isBusinessDate(CalendarEnumeration.NYBANK)) {
            // Returning an empty collection rather than null means the daily loop in doSchedule
            // simply does nothing.
            return new OTCCollection();
        }

        //Get the frequency type record from the Collateral Communication Table
        OTCCollection communicatinCollection = new OTCCollection();
        CollateralCommunicationQuery query = new CollateralCommunicationQuery();
        //field query needs to be set - use a query string at the moment
        StringBuffer mainSelectQueryString = new StringBuffer(
                "select * from CMDB..CollateralCommunication where  StatementType = 'INTEREST' and CommFrequencyType = 'DAILY' and Fax = 0 and Day != 0 ");
        // Unlike the monthly and weekly queries, the run date takes no part in this query's
        // condition.
        query.setDatabase("CMDB");
        query.setQuery(mainSelectQueryString.toString());
        collateralServices.fetchCollateralCommunication(query,communicatinCollection);

        OTCLogManager.info(CLASS,methodName + "size=" + communicatinCollection.size());
        OTCLogManager.info(CLASS,methodName + "<-EXIT");
        return communicatinCollection;
    }

    /**
     * Joins SHELF, MNEMONIC, EXTENSION and TYPE with the delimiter, and a null field adds nothing.
     * Example: shelf "S", mnemonic null, extension "E" and type 2 give "S||E|2". It returns null
     * only when the object is null or the delimiter is null or empty.
     */
    private static String makeCollateralID(CollateralCommunicationDataObject colObj,String delim) {
        if (colObj == null || delim == null || delim.length() < 1)
            return null;
        StringBuffer colID = new StringBuffer();
        if (colObj.getValue(CollateralCommunicationComponents.SHELF) != null)
            colID.append(colObj.getValue(CollateralCommunicationComponents.SHELF));
        // The delimiter is always appended, even after an empty field, so each field keeps its
        // position in the key.
        colID.append(delim);
        if (colObj.getValue(CollateralCommunicationComponents.MNEMONIC) != null)
            colID.append(colObj.getValue(CollateralCommunicationComponents.MNEMONIC));
        colID.append(delim);
        if (colObj.getValue(CollateralCommunicationComponents.EXTENSION) != null)
            colID.append(colObj.getValue(CollateralCommunicationComponents.EXTENSION));
        colID.append(delim);
        // TYPE is appended through its string form, whatever object type getValue returns.
        if (colObj.getValue(CollateralCommunicationComponents.TYPE) != null)
            colID.append(colObj.getValue(CollateralCommunicationComponents.TYPE));
        return colID.toString();
    }

} //end of class CollateralInterestStatementScheduler
