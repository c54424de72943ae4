/*
 * Runs as a standalone batch job that sends mark-to-market collateral statements for the
 * CollateralCommunication records due today. main logs in a batch operator session, opens a
 * request, builds the shared static CollateralServices and calls doSchedule, then ends the
 * request, logs out and exits with status 0. Any login, request-start or scheduling exception is
 * logged and ends the job with status 1. doSchedule pulls monthly, weekly and daily records
 * through three query methods and merges them into one entry per key built by makeCollateralID.
 * For each key it calls either the fax or the e-mail service, and the query methods read the
 * static collateralServices field, so they work only after main has assigned it.
 */
package com.ralbenia.oasys.applications.CollateralStatementScheduler;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbobject.cmdb.CollateralCommunicationComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralCommunicationDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralCommunicationQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.CollateralServices;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.CalendarEnumeration;
import com.ralbenia.oasys.util.primitive.CollateralStmtEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * All fields are static and all work starts from main, so no instance of this class is needed to
 * run the job.
 */
public class CollateralStatementScheduler implements BatchApplicationInterface
{
    /**
     * Assigned in main just before doSchedule; doSchedule and the three retrieve methods call
     * through it and depend on that assignment having happened first.
     */
    private static CollateralServices collateralServices = null;
    private final static Class CLASS = CollateralStatementScheduler.class;

    /**
     * Set to the shared ProcessMonitor.PROCESS_MONITOR instance and switched to logging and
     * verbose mode; nothing else in this class reads it afterwards.
     */
    private static ProcessMonitor processMonitor = null;

    // This is set up so that one can call the "java" command directly with the
    // class name.
    public static void main( String[] args )  {

        // Stays null only if login throws, and every such catch path exits, so startRequest,
        // endRequest and logout always receive the value returned by login.
        String sessionID = null;

        OTCLogManager.registerClass(CLASS);

        try
        {
            // Login for Batch Processes
            OTCLogManager.info(CLASS, "Login: Operator (Batch jobs)");
            // Failure here is fatal: each of the three exception types is logged and ends the JVM
            // with status 1 before any request is started.
            sessionID = SessionManager.login("Operator (Batch jobs)", "CollateralStatementScheduler");
            OTCLogManager.info(CLASS, "Operator (Batch jobs) logged in. SessionID = " + sessionID);
        }
        catch (UserProfileServicesException e)
        {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            System.exit(1);
        }
        catch (SessionManagerException e)
        {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            System.exit(1);
        }
        catch (SecurityBreachException e)
        {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            System.exit(1);
        }


        try
        {
            // Must follow a successful login and precede any service call; it is paired with the
            // endRequest call after scheduling finishes.
            SessionManager.startRequest(sessionID);
        }
        catch (SessionManagerException ex)
        {
            OTCLogManager.error(CLASS, "Failed in SessionManager.startRequest", ex);
            System.exit(1);
        }

        processMonitor = ProcessMonitor.PROCESS_MONITOR;
        processMonitor.setLogging(true);
        processMonitor.setVerbose(true);
        OTCLogManager.info(CLASS, "Collateral Statement Scheduler Launched");

        // Any of the three checked exceptions from constructing the service or from doSchedule
        // ends the job with status 1, and on those paths endRequest and logout are skipped.
        try {
            // Instantiate a CollateralServices instance.
            collateralServices = new CollateralServices();

            doSchedule();
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS, "Connection Failed Exception caught in CollateralStatementScheduler::main()", e);
            System.exit(1);
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "SecurityBreachException caught in CollateralStatementScheduler::main()", e);
            System.exit(1);
        } catch (CollateralServicesException e) {
            OTCLogManager.error(CLASS, "CollateralServicesException caught in CollateralStatementScheduler::main()", e);
            System.exit(1);
        }


        // Reached only when doSchedule returns normally; send failures for single records are
        // caught inside doSchedule, so they do not prevent this cleanup.
        SessionManager.endRequest(sessionID);
        try {
            // A logout failure is only logged; the job still finishes with exit status 0.
            SessionManager.logout(sessionID);
            OTCLogManager.info(CLASS, "Operator (Batch jobs) loggeg off.");
        } catch (SessionManagerException ex) {
            OTCLogManager.error(CLASS, "Error during SessionManager.logout: ", ex);
        }


        OTCLogManager.info(CLASS, "Collateral Statement Scheduler completed.");
        // The explicit exit code reports the outcome to the caller of the JVM: 0 here, 1 on every
        // fatal path above.
        System.exit(0);

    }

    /**
     * Business Logic of Collateral Statement Scheduler
     *
     * This method gets the monthly and weekly and daily portfolios to be send out.
     * It eliminates the duplicate portfolios and calls CollateralServices method to do the 
     * real jobs of e-mailing or faxing.
     *
     */
    private static void doSchedule() 
        throws DBConnectionFailedException, SecurityBreachException, CollateralServicesException
    {
        String methodName = "CollateralStatementScheduler::doSchedule:";
        OTCLogManager.info(CLASS, methodName + "->ENTER");

        //
        // 1. retrieve Monthly, Weekly and Daily portfolios
        //
        OTCCollection monthlyPortfolios = retrieveMonthlyPortfolios();
        // All three queries run before anything is sent, so a CollateralServicesException from any
        // of them propagates to main and no statements go out in that run.
        OTCCollection weeklyPortfolios = retrieveWeeklyPortfolios();
        OTCCollection dailyPortfolios = retrieveDailyPortfolios();

        //
        // 2. makeup collateral_communications combining the contents of
        //    the three vectors and eliminate the duplicate with the 
        //    collateral ID.
        //
        HashMap collateralCommunicationMap = new HashMap();
        // collateralKeys mirrors the map's keys and drives the send loop; a HashSet has no defined
        // iteration order, so statements are sent in unspecified order.
        HashSet collateralKeys = new HashSet();

        // Separates the four key fields; it must be non-empty or makeCollateralID returns null and
        // every record is skipped.
        String delim = "|";
        String colId = null;
        CollateralCommunicationDataObject comm = null;
        // The null test in the loop condition tolerates a missing collection. Only the first
        // record seen for a key is stored, so monthly wins over weekly and weekly over daily: a
        // key 'S1|ABC|01|X' in both the monthly and daily sets is sent once, using the monthly
        // object.
        for (int i = 0;  monthlyPortfolios != null && i < monthlyPortfolios.size(); i++) {
            comm = (CollateralCommunicationDataObject)monthlyPortfolios.elementAt(i);

            if (comm == null) continue;
            // Records whose four key fields are all null get the key '|||' and so merge into a
            // single entry.
            colId = makeCollateralID(comm, delim);
            
            if (colId == null || colId.length() < 1) continue;

            OTCLogManager.info(CLASS, methodName + " Monthly colId =" + colId);

            if (!collateralCommunicationMap.containsKey(colId)) {
                collateralKeys.add(colId);
                collateralCommunicationMap.put(colId, comm);
            }
        }

        // Same merge as the monthly loop; keys already taken by a monthly record are skipped.
        for (int i = 0;  weeklyPortfolios != null && i < weeklyPortfolios.size(); i++) {
            comm = (CollateralCommunicationDataObject)weeklyPortfolios.elementAt(i);

            if (comm == null) continue;
            colId = makeCollateralID(comm, delim);

            if (colId == null || colId.length() < 1) continue;

            OTCLogManager.info(CLASS, methodName + " Weekly colId =" + colId);

            if (!collateralCommunicationMap.containsKey(colId)) {
                collateralKeys.add(colId);
                collateralCommunicationMap.put(colId, comm);
            }
        }

        // Daily records are merged last, so they contribute only keys absent from both the monthly
        // and weekly sets.
        for (int i = 0;  dailyPortfolios != null && i < dailyPortfolios.size(); i++) {
            comm = (CollateralCommunicationDataObject)dailyPortfolios.elementAt(i);

            if (comm == null) continue;
            colId = makeCollateralID(comm, delim);

            if (colId == null || colId.length() < 1) continue;

            OTCLogManager.info(CLASS, methodName + " Daily colId =" + colId);

            if (!collateralCommunicationMap.containsKey(colId)) {
                collateralKeys.add(colId);
                collateralCommunicationMap.put(colId, comm);
            }
        }


        // 3. Call CollateralServices method.
        String stmtFormat = "xls";
        // startDate and asOfDate hold the same fixed value for every record and are passed
        // unchanged to both the fax and e-mail calls; neither is derived from today's date.
        Integer startDate = new Integer(20040101);
        Integer asOfDate = new Integer(20040101);
        String notes = "";
        boolean isPortfolioLevel = false;
        Iterator it = collateralKeys.iterator();
        OTCCollection resultCollection = null;
        OTCCollection inputCollection = null;
        // A one-element list holding only MTM, shared by every e-mail call; stmtTypes is pointed
        // back at it for each record.
        OTCCollection stmtTypesMTMOnly = new OTCCollection();
        stmtTypesMTMOnly.add(CollateralStmtEnumeration.MTM);

        boolean isHedgeFund = false;
        boolean isFax = false;
        OTCCollection stmtTypes = null;
        Integer fax = null;

        while(it.hasNext()) {
            colId = (String)it.next();

            // 3.1. skip empty keys.
            if (colId == null) continue;

            // 3.2. get the communication properties.
            OTCLogManager.info(CLASS, methodName + " colId =" + colId);

            // A missing record is logged as an error and skipped rather than aborting the run.
            comm = (CollateralCommunicationDataObject)collateralCommunicationMap.get(colId);

            if (comm == null) {
                OTCLogManager.error(CLASS, methodName + " colId =" + colId + ": comm is NULL");
                continue;
            }

            // 3.3. collateral services - sending fax or e-mail
            stmtTypes = stmtTypesMTMOnly;
            // Per-record flags are reset on each pass so a fax decision from the previous key
            // cannot carry over.
            isHedgeFund = false;
            isFax = false;
            
            // Fax is chosen only when the FAX value is the Integer 1; a null value or any other
            // number sends e-mail instead.
            if (comm.getValue(CollateralCommunicationComponents.FAX) != null) {
                fax = (Integer)comm.getValue(CollateralCommunicationComponents.FAX);
                if (fax != null && fax.intValue() == 1) {
                    isFax = true;
                }
            }

            // Fresh collections for each record: the input holds just this key, and the result
            // collection is handed to the service but not read here afterwards.
            resultCollection = new OTCCollection();
            inputCollection = new OTCCollection();
            inputCollection.add(colId);
            // An exception from one send is logged with its key and the loop moves on, so one
            // failing record does not stop the rest.
            try {
                // The fax call takes the MTM statement type directly, while the e-mail call takes
                // the MTM-only collection plus the xls format, empty notes and isPortfolioLevel
                // set to false.
                if (isFax) {
                    OTCLogManager.info(CLASS, 
                                       methodName + " sending fax for colId =" + colId);
                    collateralServices.faxCollateralPortfolioStatement(inputCollection, 
                                                                       CollateralStmtEnumeration.MTM,
                                                                       startDate, 
                                                                       asOfDate, 
                                                                       resultCollection);
                }
                else {
                    OTCLogManager.info(CLASS, 
                                       methodName + " sending e-mail (" + stmtTypes.size() + ") for colId =" + colId);
                    collateralServices.emailCollateralPortfolioStatement(inputCollection, 
                                                                       stmtTypes,
                                                                       stmtFormat, 
                                                                       startDate, 
                                                                       asOfDate, 
                                                                       notes, 
                                                                       isPortfolioLevel, 
                                                                       resultCollection);
                }
            }
            catch (java.lang.Exception ex) {
                // isFax still holds this record's choice, so the log names whichever call failed.
                if (isFax) {
                OTCLogManager.error(CLASS, 
                                "EXCEPTION in faxCollateralPortfolioStatement:" + colId + ":", ex);
                }
                else {
                OTCLogManager.error(CLASS, 
                                "EXCEPTION in emailCollateralPortfolioStatement:" + colId + ":", ex);
                }
            }
        }

        OTCLogManager.info(CLASS, methodName + "<-EXIT");
    }

    /**
     * This method retrieves the set of the monthly CollateralCommunication table.
     */
    private static OTCCollection retrieveMonthlyPortfolios() 
        throws CollateralServicesException
    {
        String methodName = "CollateralStatementScheduler::retrieveMonthlyPortfolios:";
        OTCLogManager.info(CLASS, methodName + "->ENTER");
        OTCDate today = new OTCDate();
        // Today's getDay value is concatenated into the SQL, so only MONTHLY MTM_VALUATION rows
        // whose Day column equals it are returned.
        int day = today.getDay();

        OTCCollection communicatinCollection =  new OTCCollection();
        CollateralCommunicationQuery query = new CollateralCommunicationQuery();
        StringBuffer mainSelectQueryString =  new StringBuffer(
            "select * from CMDB..CollateralCommunication where " +
            " StatementType = 'MTM_VALUATION' and CommFrequencyType = 'MONTHLY' and " +
            " Day = " + day);
       query.setDatabase("CMDB");
         query.setQuery(mainSelectQueryString.toString());

         // The service is handed the empty collection to fill; its size afterwards is logged as
         // the number of rows found.
         collateralServices.fetchCollateralCommunication(query, communicatinCollection);
         OTCLogManager.info(CLASS, methodName + "size=" + communicatinCollection.size());
         OTCLogManager.info(CLASS, methodName + "<-EXIT");
         return communicatinCollection;
    }


    /**
     * This method retrieves the set of the weekly CollateralCommunication table
     * whose day matches today's day of the week.
     */
    private static OTCCollection retrieveWeeklyPortfolios()
        throws CollateralServicesException
    {
        String methodName = "CollateralStatementScheduler::retrieveWeeklyPortfolios:";
        OTCLogManager.info(CLASS, methodName + "->ENTER");
        OTCDate today = new OTCDate();
        // Compared against the same Day column as the monthly query; the CommFrequencyType filter
        // keeps the two meanings of Day apart.
        int dayOfWeek = today.getDayOfWeek();
        OTCCollection communicatinCollection =  new OTCCollection();
        CollateralCommunicationQuery query = new CollateralCommunicationQuery();
        StringBuffer mainSelectQueryString =  new StringBuffer(
            "select * from CMDB..CollateralCommunication where " +
            " StatementType = 'MTM_VALUATION' and CommFrequencyType = 'WEEKLY' and " +
            " Day = " + dayOfWeek);
       query.setDatabase("CMDB");
         query.setQuery(mainSelectQueryString.toString());

         collateralServices.fetchCollateralCommunication(query, communicatinCollection);
         OTCLogManager.info(CLASS, methodName + "size=" + communicatinCollection.size());
         OTCLogManager.info(CLASS, methodName + "<-EXIT");
         return communicatinCollection;
    }

    /**
     * This method retrieves the set of the CollateralCommunication table which are daily-base,
     * only on New York bank business days.
     */
    private static OTCCollection retrieveDailyPortfolios()
        throws CollateralServicesException
    {
        String methodName = "CollateralStatementScheduler::retrieveDailyPortfolios:";
        OTCLogManager.info(CLASS, methodName + "->ENTER");

        OTCDate today = new OTCDate();

        // On a day that is not a business day in the NYBANK calendar, returns an empty collection
        // without querying, so only monthly and weekly records can be sent that day.
        if (!today.isBusinessDate(CalendarEnumeration.NYBANK)) {
            // do nothing because today is not business day.
            return new OTCCollection();
        }

        OTCCollection communicatinCollection =  new OTCCollection();
        CollateralCommunicationQuery query = new CollateralCommunicationQuery();
        // On business days every DAILY row with a non-zero Day is returned; unlike the other two
        // queries, today's date does not enter the SQL.
        StringBuffer mainSelectQueryString =  new StringBuffer(
            "select * from CMDB..CollateralCommunication where " +
            " StatementType = 'MTM_VALUATION' and CommFrequencyType = 'DAILY' and " +
            " Day != 0 ");
       query.setDatabase("CMDB");
         query.setQuery(mainSelectQueryString.toString());

         collateralServices.fetchCollateralCommunication(query, communicatinCollection);

         OTCLogManager.info(CLASS, methodName + "size=" + communicatinCollection.size());
         OTCLogManager.info(CLASS, methodName + "<-EXIT");   

         return communicatinCollection;
    }

    /**
     * This method creates the string ID of CollateralID
     */
    private static String makeCollateralID(CollateralCommunicationDataObject colObj, String delim)
    {
        // Returns null for a null record or a null or empty delimiter; doSchedule then skips that
        // record.
        if (colObj == null || delim == null || delim.length() < 1) return null;

        StringBuffer colID = new StringBuffer();

        if (colObj.getValue(CollateralCommunicationComponents.SHELF) != null) {
            colID.append(colObj.getValue(CollateralCommunicationComponents.SHELF));
        }

        // A delimiter is appended even when a field is null, keeping positions fixed: SHELF 'A',
        // MNEMONIC null, EXTENSION 'X', TYPE 'T' gives 'A||X|T'.
        colID.append(delim);

         if (colObj.getValue(CollateralCommunicationComponents.MNEMONIC) != null) {
            colID.append(colObj.getValue(CollateralCommunicationComponents.MNEMONIC));
        }

        colID.append(delim);

         if (colObj.getValue(CollateralCommunicationComponents.EXTENSION) != null) {
            colID.append(colObj.getValue(CollateralCommunicationComponents.EXTENSION));
        }

        colID.append(delim);

         if (colObj.getValue(CollateralCommunicationComponents.TYPE) != null) {
            colID.append(colObj.getValue(CollateralCommunicationComponents.TYPE));
        }

        // The key covers exactly these four fields in this order, so doSchedule treats two records
        // that agree on SHELF, MNEMONIC, EXTENSION and TYPE as one entry, whatever their other
        // columns hold.
        return colID.toString();
    }
}
