/*
 * Serves cash reconciliation breaks: it reads them by company, id, match id or analysis filters,
 * saves them, nets, unnets, groups, links and flags them, and fills a break with deal, contact,
 * payment, confirmation and currency data from the service objects built in the constructor. Reads
 * of breaks and fixed income payments go through fetchObjectsFromDB and writes through
 * putObjectInDB, which turn the inherited data layer's failures into CashBreaksException. Netting
 * first checks that no break is netted yet, then the user's privilege, then that all share one
 * currency; only then does it stamp a shared net id, category and netted amount and set payment
 * instructions. Batch runs call markResolvedBreaks and purgeBreaks, each ending with
 * saveStatistics.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.applications.ReconFeedProcessor.BreakPopulator;
import com.ralbenia.oasys.applications.ReconFeedProcessor.BreakPopulatorFactory;
import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbclient.DBTransaction;
import com.ralbenia.oasys.dbobject.adb.ContactDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountQuery;
import com.ralbenia.oasys.dbobject.cdb.FeedStatisticsComponents;
import com.ralbenia.oasys.dbobject.cdb.FeedStatisticsDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionContactLinkComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionContactLinkDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionTableDataObject;
import com.ralbenia.oasys.dbobject.pdb.FixedIncomePaymentsComponents;
import com.ralbenia.oasys.dbobject.pdb.FixedIncomePaymentsDataObject;
import com.ralbenia.oasys.dbobject.pdb.FixedIncomePaymentsQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakNoteComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakNoteDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakNoteSegmentComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakNoteSegmentDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.CashBreaksException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.DealServicesException;
import com.ralbenia.oasys.util.exception.DocumentServicesException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.InvalidColumnOrTableException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.MarketDataServicesException;
import com.ralbenia.oasys.util.exception.PaymentServicesException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.AffirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.BreakCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.FieldComparator;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.PartyRelationshipEnumeration;

import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Iterator;

/**
 * This class provides services that can be used in conjunction with the Cash
 * Breaks Feature. These methods are used by the CashBreaks Client (as well as
 * batch processes) for communication with the database.
 */
public class CashBreaksServices extends AbstractServices {

    /**
     * Flag text that applyFlagging stores on the second break of a pair when that break's amount
     * is above 500000.0; the same text also starts the message built for that pair.
     */
    public static final String AMOUNT_GREATER
            = new String("[Amount greater than 500000]");
    public static final String MORE_THAN_ONE
            = new String("[More than one deal available]");
    /**
     * These prefixes are left open: applyFlagging appends the two break ids and the closing
     * bracket, so ids A1 and B2 give "[Amount Match A1 - B2] ", and POSSIBLE_MATCH is completed
     * the same way.
     */
    public static final String AMOUNT_MATCH = new String("[Amount Match ");
    public static final String POSSIBLE_MATCH = new String("[Possible Match ");
    /**
     * Completed by applyFlagging with "Dr - Cr] " when two breaks of one deal have equal amounts
     * but different or missing counterparty names.
     */
    public static final String COUNTERPARTY_DIFFERS
            = new String("[Same Amount, CounterParty differs, ");
    public static final String NET_BREAK_ACROSS_ENTITIES
            = new String("Net the break across legal entities");
    public static final String NET_BREAK
            = new String("Net the break in Recon");
    public static final String NET_BREAK_IN_LN
            = new String("Net the break in London Recon");
    public static final String INTERCOMPANY_CASHMOVEMENT
            = new String("InterCompany Cash Movement");
    /**
     * Key name handed to allocateKey when a netting id is needed; every break netted together in
     * netBreaks_PayRec receives the single value drawn from it.
     */
    public static final String NET_ID = new String("CashBreakNetting");    
    /**
     * Key name for link ids, drawn by getMaxLinkID when applyLinkID starts linking breaks of the
     * same deal.
     */
    public static final String LINK_ID = new String("CashBreakLinking");    
    public static final String NOTE_NUMBER = new String("NoteNumber");    
    public static String DEBIT = new String("4608");
    public static String CREDIT = new String("4352");
    /**
     * listServices field - use to retrieve all ListObjects (code tables).
     */
    public ListServices listServices = null;
    /**
     * dealServices field
     */
    private DealServices dealServices = null;
    /**
     * documentationServices field
     */
    private DocumentationServices documentationServices = null;
    /**
     * accountServices field
     */
    private AccountServices accountServices = null;
    /**
     * paymentServices field
     */
    private PaymentServices paymentServices = null;
    /**
     * marketDataServices field
     */
    private MarketDataServices marketDataServices = null;
    /**
     * breakPopulator field
     */
    private BreakPopulator breakPopulator = null;
    /**
     * userServices field
     */
    private UserProfileServices userServices = null;
    /**
     * CLASS is the key under which every OTCLogManager call in this class logs; the constructor
     * registers it with OTCLogManager once the services are built.
     */
    protected void setClass() {
        CLASS = CashBreaksServices.class;
    }

    /**
     * constructor CashBreaksServices.
     *
     * @throws DBConnectionFailedException
     */
    public CashBreaksServices(String flag) throws DBConnectionFailedException {
        // The flag chooses the mode: exactly "BATCH" prepares currency conversion and switches
        // history off, any other string only builds the market data service, and a null flag
        // throws NullPointerException at the equals call below. Each service except the list
        // service is a new instance held by this object.
        super();
        dealServices = new DealServices();
        documentationServices = new DocumentationServices();
        paymentServices = new PaymentServices();
        accountServices = new AccountServices();
        userServices = new UserProfileServices();
        // The list service is the shared LIST_SERVICES instance rather than one of its own, and
        // populateInterCompanyBreak reads its code sets through it.
        listServices = ListServices.LIST_SERVICES;


        // In batch mode the forex index is initialised before any conversion is asked for, and
        // history generation on the inherited dataManager is turned off for every later save made
        // through this instance.
        if (flag.equals("BATCH")) {
           marketDataServices = new MarketDataServices();
           marketDataServices.initializeForexIndex();
           dataManager.setGenerateHistory(false);
        } else
        {
           marketDataServices = new MarketDataServices();
        }

        OTCLogManager.registerClass(CLASS);
        OTCLogManager.debug(CLASS,"INFO - Entering CashBreaksServices()");
        
    }

    public AccountServices getAccountServices() {
        return accountServices;
    }

    public ListServices getListServices() {
        return listServices;
    }

    /**
     * Escapes single quotes so the value can be embedded in a SQL string literal.
     */
    private static String escapeSql(String value) {
        // Doubling each quote keeps a value such as d'Or inside the literal as 'd''Or'. A null
        // value comes back as null, and the StringBuffer callers then append the text null, so the
        // query compares against the string 'null'.
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }
    
    /**
     * Retrieves all <code>ReconBreakDataObject</code>s by company, ordered by Id.
     *
     * @param companyName
     * @throws CashBreaksException
     * @return The collection containing all
     * <code>ReconBreakDataObject</code>s for the given company.
     */
    public OTCCollection retrieveBreaks(String companyName)
            throws CashBreaksException {
        OTCCollection breakCollectionDB = new OTCCollection();
        ReconBreakQuery reconQuery = new ReconBreakQuery();
        // The escaped company name is the only value spliced into the SQL; fetchObjectsFromDB sees
        // a ReconBreakQuery and fills the collection with ReconBreakDataObjects in Id order.
        String selectClause =
                new String(new StringBuffer("select * from ReconBreak where ").
                append("Company = '").append(escapeSql(companyName)).
                append("'  order by Id").toString());
        reconQuery.setQuery(selectClause);
        fetchObjectsFromDB(reconQuery, breakCollectionDB);
        return breakCollectionDB;
    }


    /**
     * Retrieves the keys (Id and Company) of all
     * <code>ReconBreakDataObject</code>s by company, sorted.
     *
     * @param companyName
     * @throws CashBreaksException
     * @return The sorted collection of
     * <code>ReconBreakDataObject</code>s for the given company.
     */
    public OTCCollection retrieveBreakKeysByCompany(String companyName)
            throws CashBreaksException{

        OTCCollection breaksInDb = new OTCCollection();
        ReconBreakQuery reconQuery = new ReconBreakQuery();
        // Only the Id and Company components are selected, and the company filter is set as a
        // component value rather than written as SQL text, so the returned objects serve as keys
        // rather than full breaks.
        reconQuery.setSelectAll(false);
        reconQuery.deselectAllComponents();
        reconQuery.selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.ID);
        reconQuery.selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.COMPANY);
        reconQuery.setComponentValue(ReconBreakComponents.COMPANY, companyName);
        fetchObjectsFromDB(reconQuery, breaksInDb);

        // The comparator is built from an empty break only to describe the object type; its
        // InvalidColumnOrTableException is rethrown as CashBreaksException, and the sort then runs
        // in memory on the fetched keys.
        ReconBreakDataObject dummy = new ReconBreakDataObject();
        FieldComparator breakComparator = null;

        try {
            breakComparator = new FieldComparator(dummy);
        } catch (InvalidColumnOrTableException e) {
            CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage());
            throw ex;
        }
        breaksInDb.sort(breakComparator);
        return breaksInDb;
    }


    /**
     * Retrieves all <code>ReconBreakDataObject</code>s by company that were
     * classified as "Investigation Breaks". This method is used to purge
     * investigation breaks.
     *
     * @param companyName
     * @return OTCCollection A Collection containing all
     * <code>ReconBreakDataObject</code>s for
     * the given company that were classified as Investigation Breaks.
     */
    public OTCCollection retrieveInvestigationBreaks(String companyName)
            throws CashBreaksException {
        OTCCollection breaksInDb = new OTCCollection();
        ReconBreakQuery reconQuery = new ReconBreakQuery();
        reconQuery.setSelectAll(false);
        reconQuery.deselectAllComponents();
        reconQuery.selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.ID);
        reconQuery.selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.COMPANY);
        // EntryDate is fetched as well because purgeBreaks decides from it which of these
        // investigation breaks to delete.
        reconQuery.selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.ENTRY_DATE);

        reconQuery.selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.INVESTIGATION_DEPARTMENT);
        // Both filters are component values, so only rows of this company whose
        // InvestigationDepartment equals IndicatorEnumeration.YES come back.
        reconQuery.setComponentValue(ReconBreakComponents.COMPANY, companyName);
        reconQuery.setComponentValue(ReconBreakComponents.
                INVESTIGATION_DEPARTMENT, IndicatorEnumeration.YES);

        fetchObjectsFromDB(reconQuery, breaksInDb);

        ReconBreakDataObject dummy = new ReconBreakDataObject();
        FieldComparator breakComparator = null;

        try {
            breakComparator = new FieldComparator(dummy);
        } catch (InvalidColumnOrTableException e) {
            CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage());
            throw ex;
        }
        breaksInDb.sort(breakComparator);
        return breaksInDb;
    }


    /**
     * Retrieves all normal <code>ReconBreakDataObject</code>s by company that
     * are still unresolved. This method is used to mark breaks as resolved.
     *
     * @param companyName
     * @return OTCCollection A Collection containing all
     * <code>ReconBreakDataObject</code>s for
     * the given company that were classified as Unresolved breaks.
     */

   public OTCCollection retrieveNormalUnresolvedBreaks(String companyName)
            throws CashBreaksException {
        OTCCollection breaksInDb = new OTCCollection();
        ReconBreakQuery reconQuery = new ReconBreakQuery();
        reconQuery.setSelectAll(false);
        reconQuery.deselectAllComponents();

        // These selections name the components; the SQL given to setQuery below lists the same
        // columns plus Id and Company, which markResolvedBreaks uses when it saves and logs each
        // break.
        reconQuery.selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.ENTRY_DATE);
        reconQuery.selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.ITEM_STATE);
        reconQuery.selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.INVESTIGATION_DEPARTMENT);
        reconQuery.selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.RESOLVED);
        reconQuery.selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.LAST_MODIFIED);

        // Rows are kept when they belong to the company, are not in item state '4114', and have
        // InvestigationDepartment and Resolved each null, 0 or 1; the table is addressed with its
        // WFDB database prefix and the company is escaped because it is spliced into the text.
        String selectClause = new String(new StringBuffer(
                    "select Id, Company, EntryDate, ItemState, "). 
                append("InvestigationDepartment, Resolved, LastModified ").
                append("from WFDB..ReconBreak where ").
                append("Company = '").append(escapeSql(companyName)).
                append("' and not ").append("ItemState = '4114'"). 
                append(" and (InvestigationDepartment = NULL or ").
                append("InvestigationDepartment = 0 or ").
                append("InvestigationDepartment = 1)").
                append(" and (Resolved = NULL or ").
		append("Resolved = 0 or ").
		append("Resolved = 1) ").			
                append(" order by Id").toString());
        reconQuery.setQuery(selectClause);
        fetchObjectsFromDB(reconQuery, breaksInDb);
        return breaksInDb;
    }

    /**
     * Retrieves the break with the given Id together with its notes and
     * note segments.
     *
     * @param Id
     * @return The collection containing the matching
     * <code>ReconBreakDataObject</code>s.
     */
    public OTCCollection retrieveBreaksById(String Id) throws CashBreaksException{
        OTCCollection breakCollectionDB = new OTCCollection();
        ReconBreakQuery reconQuery = new ReconBreakQuery();

        StringBuffer buf = new StringBuffer();
        // Three SELECT statements, one per line, are sent as one query: the break, then its notes,
        // then its note segments, each filtered by the same escaped Id. atomicSave calls this to
        // check that an Id names exactly one stored break.
        buf.append(new StringBuffer("select * from ReconBreak ").
                append("where Id = '").
                append(escapeSql(Id)).append("'").
                toString()).append("\n").
                append(new StringBuffer("select * from ReconBreakNote ").
                append("where Id = '").
                append(escapeSql(Id)).append("'").
                toString()).append("\n").
                append(new StringBuffer("select * from ReconBreakNoteSegment ").
                append("where Id = '").
                append(escapeSql(Id)).append("'").
                toString());

        String selectClause = buf.toString();
        reconQuery.setQuery(selectClause);
        fetchObjectsFromDB(reconQuery, breakCollectionDB);
        return breakCollectionDB;
    }

	
    /**
     * Retrieves all <code>ReconBreakDataObject</code>s, ordered by Id.
     *
     * @return OTCCollection A Collection containing all
     * <code>ReconBreakDataObject</code>s.
     */
    public OTCCollection retrieveAllBreaks() throws CashBreaksException {
        OTCCollection breakCollectionDB = new OTCCollection();
        ReconBreakQuery reconQuery = new ReconBreakQuery();

        // No filter is applied: every break of every company is read, ordered by Id.
        String selectClause = new String("select * from ReconBreak order by Id");
        reconQuery.setQuery(selectClause);
        fetchObjectsFromDB(reconQuery, breakCollectionDB);
        return breakCollectionDB;
    }

    /**
     * Retrieves all <code>ReconBreakDataObject</code>s to be used for analysis
     * purposes.  These breaks are the ones which are not in item state 4114,
     * not resolved, not classified as investigation breaks and have a deal. 
     *
     * @return OTCCollection A Collection containing all relevant
     * <code>ReconBreakDataObject</code>s for analysis
     */

    public OTCCollection retrieveBreaksForAnalysis() throws CashBreaksException {

        OTCCollection breaksInDb = new OTCCollection();
        ReconBreakQuery reconQuery = new ReconBreakQuery();
        reconQuery.setSelectAll(false);
        reconQuery.deselectAllComponents();
                reconQuery.
                selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.AMOUNT);
        reconQuery.
                selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.RECON_CUSTOMER_NAME);
         reconQuery.
                selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.D_C_I_P);
        reconQuery.
                selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.DEAL);
        reconQuery.
                selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.ENTRY_DATE);
        reconQuery.
                selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.FLAG_ITEM);
        reconQuery.
                selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.ITEM_STATE);
        reconQuery.
                selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.INVESTIGATION_DEPARTMENT);
        reconQuery.
                selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.LINK_ID);
        reconQuery.
                selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.RESOLVED);
         reconQuery.
                selectComponent(ReconBreakDefinition.RECON_BREAK_DEFINITION,
                ReconBreakComponents.LAST_MODIFIED);

        // ReconCustomerName is returned under the alias CounterPartyName, the value applyFlagging
        // reads through getCounterPartyName. Rows in item state '4114', rows with other
        // InvestigationDepartment or Resolved values, and rows without a deal are left out;
        // ordering by Deal then TransactionID puts breaks of one deal side by side, which
        // applyLinkID and applyFlaggingRule need because they compare neighbours and call intValue
        // on every deal.
        String selectClause = new String(new StringBuffer(
                "select Id, Company, Amount, ReconCustomerName CounterPartyName, DCIP, Deal, ").
                append("EntryDate, FlagItem, ItemState, InvestigationDepartment, LinkId, Resolved, ").
                append("LastModified from WFDB..ReconBreak where ").                
                append("(not ItemState = '4114')").
                append(" and (InvestigationDepartment = NULL or ").
                append("InvestigationDepartment = 0 or ").
                append("InvestigationDepartment = 1) ").
                append("and (Resolved = NULL or ").
                append("Resolved = 0 or ").
                append("Resolved = 1) ").
                append("and (not Deal = NULL) ").
                append("order by Deal, TransactionID").toString());


        reconQuery.setQuery(selectClause);
        fetchObjectsFromDB(reconQuery, breaksInDb);
        return breaksInDb;
    }

    /**
     * Retrieves a <code>ReconBreakDataObject</code> by its Id and adds it to
     * the passed in collection.
     *
     * @param value
     * @param breakCollection
     * @throws CashBreaksException
     */
    public void retrieveBreak(String value, OTCCollection breakCollection)
            throws CashBreaksException {
            OTCLogManager.debug(CLASS,new StringBuffer("INFO - Entering retrieveBreak() = ").append(value).toString());
        ReconBreakQuery reconQuery = new ReconBreakQuery();
        // Only the Id is set on a fresh query, and the fetched break is added to the caller's
        // collection, so repeated calls can gather several breaks into one list.
        reconQuery.setComponentValue(ReconBreakComponents.ID, value);
        fetchObjectsFromDB(reconQuery, breakCollection);
    }

    /**
     * Retrieves all <code>ReconBreakDataObject</code>s that share a match id
     * with the breaks in the passed in <code>breakCollection</code>.
     * Returns null unless the collection holds more than one break.
     *
     * @param breakCollection
     * @throws CashBreaksException
     * @return OTCCollection The collection containing all
     * <code>ReconBreakDataObject</code>s that share a match id with any of the
     * breaks listed in the passed in <code>breakCollection</code>.
     */
    public OTCCollection retrieveUnderlyingBreaks(OTCCollection breakCollection)
            throws CashBreaksException {
        OTCCollection retValue = null;
        // Null or single-break input returns null rather than an empty collection, so callers must
        // check for null. One query object is reused with its MATCH_ID overwritten for each break,
        // breaks with no match id or "-1" are skipped, and every fetch lands in retValue, so two
        // input breaks sharing a match id bring the same rows in twice.
        if (breakCollection != null && breakCollection.size() > 1) {
            retValue = new OTCCollection();
            ReconBreakQuery reconQuery = new ReconBreakQuery();
            for (int j = 0; j < breakCollection.size(); j++) {
                ReconBreakDataObject newReconObject =
                        (ReconBreakDataObject) breakCollection.get(j);
                String matchID = newReconObject.getMatchId();
                if (matchID != null
                        && (!matchID.equals("-1"))) {
                    reconQuery.
                            setComponentValue(ReconBreakComponents.MATCH_ID,
                            matchID);
                    fetchObjectsFromDB(reconQuery, retValue);
                }
            }
        }
        return retValue;
    }
    /**
     * 
     * @return a newly allocated netting id
     * @throws CashBreaksException
     */

   private Integer getMaxNettingID() throws CashBreaksException {
        // Allocation goes through a throwaway break object and the inherited dataManager; the -1
        // start value is never returned because both failures are rethrown as CashBreaksException.
        ReconBreakDataObject reconObject = new ReconBreakDataObject();
        int id = -1;

        try {
            id = reconObject.allocateKey(NET_ID,dataManager);
        } catch (DBConnectionFailedException e) {
            CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage());
            throw ex;
        } catch (ExecuteFailedException e) {
            CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage());
            throw ex;
        }
        return new Integer(id);

    }
    /**
     * 
     * @return a newly allocated note number
     * @throws CashBreaksException
     */

   private Integer getMaxNoteNumber() throws CashBreaksException {
        // saveBreak calls this once for each note without a positive number, and a failure here
        // aborts that save before anything is written.
        ReconBreakDataObject reconObject = new ReconBreakDataObject();
        int id = -1;

        try {
            id = reconObject.allocateKey(NET_ID,dataManager);
        } catch (DBConnectionFailedException e) {
            CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage());
            throw ex;
        } catch (ExecuteFailedException e) {
            CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage());
            throw ex;
        }
        return new Integer(id);

    }


    /**
     * 
     * @return a newly allocated link id
     * @throws CashBreaksException
     */

   private Integer getMaxLinkID() throws CashBreaksException {
        // applyLinkID calls this only when the earlier break of a same-deal pair has no link id
        // yet; the new value is then set on both breaks.
        ReconBreakDataObject reconObject = new ReconBreakDataObject();
        int id = -1;

        try {
            id = reconObject.allocateKey(LINK_ID,dataManager);
        } catch (DBConnectionFailedException e) {
            CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage());
            throw ex;
        } catch (ExecuteFailedException e) {
            CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage());
            throw ex;
        }
        return new Integer(id);

    }


    /**
     * Retrieves the Oasys transaction object with the specified key.<br>
     *
     * @param dealKey
     * @param transactionKey
     * @throws CashBreaksException
     * @return TransactionTableDataObject
     */
    public TransactionTableDataObject retrieveTransactionByKey(
            Integer dealKey, Integer transactionKey)
            throws CashBreaksException {

        TransactionTableDataObject txnObject = null;
        try {
            // Both DealServicesException and SecurityBreachException are wrapped with the original
            // as cause; a null result passes through, and populateOasysInfo turns it into an
            // error.
            txnObject = dealServices.retrieveTransactionByKey(dealKey,
                    transactionKey);
        } catch (DealServicesException e) {
            CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage());
            throw ex;
        } catch (SecurityBreachException ex1) {
            CashBreaksException ex =
                    new CashBreaksException(ex1, ex1.getMessage());
            throw ex;
        }
        return txnObject;
    }

    /**
     * Retrieves the Oasys Transaction Browser object with the specified key.<br>
     *
     * @param dealKey
     * @param transactionKey
     * @throws CashBreaksException
     * @return TransactionBrowserDataObject
     */
    public TransactionBrowserDataObject retrieveTransactionBrowserByKey(
            Integer dealKey, Integer transactionKey)
            throws CashBreaksException {

        TransactionBrowserDataObject txnObject = null;
        try {
            // Only DealServicesException is caught here; populateOasysInfo accepts a null browser
            // object and then skips the inter-company step.
            txnObject = dealServices.retrieveTransactionBrowserObject(
                    dealKey, transactionKey);
        } catch (DealServicesException e) {
            CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage());
            throw ex;
        }
        return txnObject;
    }

    /**
     * Retrieves the Oasys Contact object with the specified contact id.
     *
     * @param contactID
     * @throws CashBreaksException
     * @return ContactDataObject, or null if it could not be retrieved
     */
    public ContactDataObject retrieveContactByContactID(
            Integer contactID) throws CashBreaksException {

        ContactDataObject contactObject = null;
        try {
            // A NullPointerException from the lookup is swallowed and leaves the result null,
            // which populateContactDetails treats as no contact and writes nothing.
            contactObject = accountServices.retrieveContactByContactID(contactID);
        } catch (AccountServicesException e) {
            CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage());
            throw ex;
        } catch (SecurityBreachException e) {
            CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage());
            throw ex;
        } catch (NullPointerException nx) {
        }

        return contactObject;

    }

    /**
     * Populates the passed in <code>ReconBreakDataObject</code> using the
     * break populator chosen for it.
     *
     * @param newBreak
     * @param breaksInDb
     * @throws CashBreaksException
     * @return the result of the populator, false if none applies
     */
    public boolean populateOneBreak(
            ReconBreakDataObject newBreak, OTCCollection breaksInDb)
            throws CashBreaksException {
        // The factory chooses a populator from the break itself, and the breakPopulator field
        // holds the last one chosen until the next call. The populator receives this service so it
        // can call back into the lookup and populate methods here; with no populator the method
        // returns false and the break is untouched.
        breakPopulator = BreakPopulatorFactory.getBreakPopulator(newBreak);
        OTCLogManager.debug(CLASS,new StringBuffer("CashBreaksService ").append(
                newBreak.getId()).toString());
        boolean investigationdeptt = false;
        if (breakPopulator != null) {
            investigationdeptt = breakPopulator.populate(newBreak, breaksInDb, this);
        }
        return investigationdeptt;
    }

    /**
     * Saves each new break against the old break at the same position.
     * Failures are logged and the remaining breaks are still saved.
     *
     * @param newCollection
     * @param oldCollection
     * @throws CashBreaksException
     */
    public void saveBreaks(
            OTCCollection newCollection, OTCCollection oldCollection)
            throws CashBreaksException {

        // Breaks are paired by index, so oldCollection must hold at least as many entries as
        // newCollection. A failed save is logged as company|id with its reason and the loop goes
        // on, so this method does not throw for save failures; saveAllBreaks stops at the first
        // one instead.
        for (int i = 0; i < newCollection.size(); i++) {
            ReconBreakDataObject oldReconObject =
                    (ReconBreakDataObject) oldCollection.get(i);
            ReconBreakDataObject newReconObject =
                    (ReconBreakDataObject) newCollection.get(i);
            try {
                putObjectInDB(oldReconObject, newReconObject);
            } catch (CashBreaksException ex) {
                OTCLogManager.error(CLASS,newReconObject.getCompany() + "|" + newReconObject.getId()
                        + " CashBreaksServices.saveBreaks failed ");
                OTCLogManager.error(CLASS,ex.getMessage());
            }
        }
    }
    
    
    public void saveStatistics(
            String company, Integer total, String action, String param1, Integer param1total, String param2, Integer param2total, OTCTimestamp startTime)
            throws CashBreaksException {

            // One FeedStatistics row is written with no old object, and the company goes in the
            // FILE_NAME column. markResolvedBreaks, for example, writes action "Resolve", param1
            // "NA" with 0 and param2 "New Resolved" with the number of breaks it resolved.
            FeedStatisticsDataObject statObject =  new FeedStatisticsDataObject();
            statObject.setValue(FeedStatisticsComponents.FILE_NAME, company);
            statObject.setValue(FeedStatisticsComponents.TOTAL_ROWS, total);
            statObject.setValue(FeedStatisticsComponents.ACTION, action);
            statObject.setValue(FeedStatisticsComponents.PARAM1, param1);
            statObject.setValue(FeedStatisticsComponents.PARAM1_ROWS, param1total);
            statObject.setValue(FeedStatisticsComponents.PARAM2, param2);
            statObject.setValue(FeedStatisticsComponents.PARAM2_ROWS, param2total);
            statObject.setValue(FeedStatisticsComponents.START_TIME, startTime);            
            putObjectInDB(null, statObject);

    }

    public void saveAllBreaks(OTCCollection newCollection, OTCCollection oldCollection)
            throws CashBreaksException {

        ReconBreakDataObject newReconObject = null;
        ReconBreakDataObject oldReconObject = null;
        // There is no per-break catch: the first failed save propagates, while breaks earlier in
        // the list have already been saved one by one, since no transaction is begun here. Old and
        // new are paired by index as in saveBreaks.
        for (int j = 0; j < newCollection.size(); j++) {
            newReconObject =
                    (ReconBreakDataObject) newCollection.get(j);
            oldReconObject = (ReconBreakDataObject) oldCollection.get(j);
            putObjectInDB(oldReconObject, newReconObject);
        }
    }


    /**
     * Saves the new break against the old one. Notes without a note number
     * get a newly allocated one, which is also applied to their segments.
     *
     * @param oldReconObject
     * @param newReconObject
     * @throws CashBreaksException
     */
    public void saveBreak(
            ReconBreakDataObject oldReconObject, ReconBreakDataObject newReconObject)
            throws CashBreaksException {

        // Assign note numbers to notes that do not have one yet

        OTCCollection coll = (OTCCollection)newReconObject.getValue
                (ReconBreakComponents.RECON_BREAK_NOTE);
        // A number that is null, zero or negative counts as unassigned; a note holding 0 gets a
        // fresh number, and each of its segments is stamped with the same value so they stay tied
        // to their note. The numbers are written into newReconObject itself, so the caller's
        // object carries them after the call.
        for (int i = 0; coll != null && i < coll.size() ; i++) {
            ReconBreakNoteDataObject theNote =
                    (ReconBreakNoteDataObject)coll.get(i);
            Integer existingNoteNumber = (Integer) theNote.getValue
                    (ReconBreakNoteComponents.NOTE_NUMBER);
            if (existingNoteNumber == null || existingNoteNumber.intValue() <= 0 ) {
                Integer noteNumber = getMaxNoteNumber();
                theNote.setValue (ReconBreakNoteComponents.NOTE_NUMBER,noteNumber);
                OTCCollection noteSegments = (OTCCollection)theNote.getValue(
                    ReconBreakNoteComponents.RECON_BREAK_NOTE_SEGMENT);
                for (int j=0; noteSegments != null && j < noteSegments.size(); j++) {
                    ReconBreakNoteSegmentDataObject theSegment =
                            (ReconBreakNoteSegmentDataObject)noteSegments.get(j);
                     theSegment.setValue (ReconBreakNoteSegmentComponents.NOTE_NUMBER,
                             noteNumber);
                }
            }
        }

        // The error is logged as company|id and rethrown, so callers such as groupBreaks,
        // unnetBreaks and atomicSave stop at the first failed break.
        try {
            putObjectInDB(oldReconObject, newReconObject);
        } catch (CashBreaksException ex) {
            OTCLogManager.error(CLASS,newReconObject.getCompany() + "|" + newReconObject.getId());
            
            OTCLogManager.error(CLASS,ex.getMessage());
            throw ex;
        }

    }

    /**
     * Marks the normal unresolved breaks of a company as 'Resolved' if they
     * were entered before today, and records the count in the feed statistics.
     *
     * @param companyName
     * @param startTime
     * @throws CashBreaksException
     * 
     */     
     public void markResolvedBreaks(String companyName, 
        OTCTimestamp startTime) throws CashBreaksException {

        int resolvedCount = 0;
                
        // Only breaks passing the SQL filter of retrieveNormalUnresolvedBreaks are candidates, and
        // each entry date is compared with today's date through the integer form of both.
        OTCCollection breaksInDb = retrieveNormalUnresolvedBreaks(companyName);
        OTCDate today = new OTCDate();
        for (int i = 0; i < breaksInDb.size(); i++) {
            ReconBreakDataObject oldBreak =
                    (ReconBreakDataObject) breaksInDb.get(i);
            OTCDate entryDate = oldBreak.getEntryDate();

            // Breaks entered today are left unresolved
            
            if ((entryDate != null) && (entryDate.printAsInteger().intValue() < today.printAsInteger().intValue())){
               // A break with no entry date is never resolved, nor one dated after today. The
               // clone keeps the stored state as the old object, so the save sees only the
               // RESOLVED change.
               ReconBreakDataObject newBreak = (ReconBreakDataObject) oldBreak.clone();
               newBreak.setValue(ReconBreakComponents.RESOLVED, IndicatorEnumeration.YES);

               try {
                 saveBreak(oldBreak, newBreak);
                 // A save that reports no modifications still counts, because putObjectInDB
                 // returns normally in that case.
                 resolvedCount++;
               } catch (CashBreaksException ex) {
                 OTCLogManager.error(CLASS,newBreak.getCompany() + "|" + newBreak.getId());
                 OTCLogManager.error(CLASS,ex.getMessage());
               }
            }       
        }
        
        // The statistics row is written even when nothing was resolved, and an error here
        // propagates to the caller, unlike the per-break save errors above.
        saveStatistics(companyName, new Integer(0), "Resolve", "NA", new Integer(0),
           "New Resolved", new Integer(resolvedCount), startTime);
      
      }


    /**
     * Deletes the investigation breaks of a company that were entered before
     * today, and records the count in the feed statistics.
     *
     * @param companyName
     * @param startTime
     * @throws CashBreaksException
     * 
     */     
     public void purgeBreaks(String companyName,  
     OTCTimestamp startTime) throws CashBreaksException {

       int purgedCount = 0;               
       // Only rows marked as investigation breaks come back, with EntryDate selected so the date
       // test below can run.
       OTCCollection breaksInDb = retrieveInvestigationBreaks(companyName);
       OTCDate today = new OTCDate();
       for (int i = 0; i < breaksInDb.size(); i++) {
           ReconBreakDataObject oldBreak =
                   (ReconBreakDataObject) breaksInDb.get(i);
           OTCDate entryDate = oldBreak.getEntryDate();

           // Breaks entered today are kept
           
           if ((entryDate != null) && (entryDate.printAsInteger().intValue() < today.printAsInteger().intValue())){
               // A failed delete is logged by message only and the break is skipped; purgedCount
               // counts only deletes that returned normally.
               try {
                putObjectInDB(oldBreak, null);// null for the case of deleting the table
                purgedCount++;
                
                 } catch (CashBreaksException ex) {
                 OTCLogManager.error(CLASS,ex.getMessage());
               }
            }
       }
       // The purged count is stored as the total rows with action "Delete", and both parameter
       // counts are 0.
       saveStatistics(companyName, new Integer(purgedCount), "Delete", "Purged",
           new Integer(0), "NA", new Integer(0), startTime);
   }


    /**
     * Applies the LINK ID logic to all passed in breaks. Consecutive breaks
     * with the same deal share a link id.
     *
     * @param breakCollection breaks sorted by deal
     * @return the number of linked breaks
     * @throws CashBreaksException
     */
    public int applyLinkID(OTCCollection breakCollection)
            throws CashBreaksException {
        // With deals 7, 7, 7, 9 and no link ids: at the second break the first has none, so a new
        // id L is set on both and the count becomes 2; at the third, L is copied and the count is
        // 3; the deal 9 break differs and stays unlinked, so 3 is returned. Ids are only set in
        // memory, and the caller must save.
        int linkedCounter = 0;
        // For each break, check if the previous break has the same deal;
        // if so, link current item to the same LINK ID.
        ReconBreakDataObject previousReconObject = null;
        ReconBreakDataObject reconObject = null;
        for (int i = 0; i < breakCollection.size(); i++) {
            reconObject = (ReconBreakDataObject) breakCollection.get(i);
            Integer key = reconObject.getDeal();
            if (previousReconObject != null) {
                Integer previousDeal = previousReconObject.getDeal();
                // Every break needs a non-null deal, because intValue is called on both the
                // current and the previous one.
                if (previousDeal.intValue() == key.intValue()) {
                    Integer linkID = previousReconObject.getLinkId();
                    if (linkID == null) {
                        linkID = getMaxLinkID();
                        previousReconObject.setValue(ReconBreakComponents.LINK_ID, linkID); 
                        reconObject.setValue(ReconBreakComponents.LINK_ID, linkID); 
                        linkedCounter++;
                        linkedCounter++;
                    }
                    else
                    {
                       reconObject.setValue(ReconBreakComponents.LINK_ID, linkID); 
                       linkedCounter++;
                    }
                }
            }
            previousReconObject = reconObject;
        }
        return linkedCounter;
    }

    /**
     * Checks if all amounts in a given collection of breaks are in the same
     * currency<br>
     *
     * @param breakCollection
     * @throws CashBreaksException
     * @return boolean
     */
    public boolean isSameCurrency(OTCCollection breakCollection)
            throws CashBreaksException {
        boolean ret = true;
        // Currency values are gathered as Integers and the loop stops at the second distinct
        // value. An empty collection returns true, and an out-of-range currency is rethrown as
        // CashBreaksException.
        HashSet uniqueCurrencies = new HashSet();
        for (int i = 0; i < breakCollection.size(); i++) {
            ReconBreakDataObject rbdo =
                    (ReconBreakDataObject) breakCollection.get(i);
            CurrencyEnumeration currency =  null;
            try {
                currency = rbdo.getCurrency();
                uniqueCurrencies.add(new Integer(currency.getValue()));
                if (uniqueCurrencies.size() > 1) {
                    ret = false;
                    break;
                }
            } catch (EnumerationOutOfBoundsException e) {
                CashBreaksException ex =
                        new CashBreaksException(e, e.getMessage());
                throw ex;
            }
        }

        return ret;
    }


   /**
     * Checks if all parties in a given collection of breaks are in the same
     * legal entity<br>
     *
     * @param breakCollection
     * @return boolean
     */
    public boolean isSameLegalEntity(OTCCollection breakCollection) {
        boolean ret = true;
        // A HashSet accepts null, so a break without a legal entity counts as one more distinct
        // value: [null, "X"] returns false while all-null input returns true. Empty input returns
        // true.
        HashSet uniqueEntities = new HashSet();
        for (int i = 0; i < breakCollection.size(); i++) {
            ReconBreakDataObject rbdo =
                    (ReconBreakDataObject) breakCollection.get(i);
            String legalEntity =  rbdo.getPartyLegalEntity();
            uniqueEntities.add(legalEntity);
            if (uniqueEntities.size() > 1) {
                ret = false;
                break;
            }
        }

        return ret;
    }

   /**
    * Checks that all breaks have the currency of the first break, throwing a
    * CashBreaksException otherwise, and returns whether they also have the
    * legal entity of the first break.
    *
    * @param breakCollection
    * @throws CashBreaksException
    * @return boolean
    */
    public boolean isSameCurrencyEntity(OTCCollection breakCollection)
            throws CashBreaksException {
        // The first break is the reference for both tests, so the collection must not be empty.
        boolean bothAreSame = true;
        ReconBreakDataObject outerReconObject =
                (ReconBreakDataObject) breakCollection.get(0);
        CurrencyEnumeration outerCurrency = null;
        try {
            outerCurrency = outerReconObject.getCurrency();
        } catch (EnumerationOutOfBoundsException e) {
            CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage());
            throw ex;
        }
        String outerLegalEntity = outerReconObject.getPartyLegalEntity();
        for (int i = 1; i < breakCollection.size(); i++) {
            ReconBreakDataObject innerReconObject =
                    (ReconBreakDataObject) breakCollection.get(i);
            CurrencyEnumeration innerCurrency = null;
            try {
                innerCurrency = innerReconObject.getCurrency();
            } catch (EnumerationOutOfBoundsException e) {
                CashBreaksException ex =
                        new CashBreaksException(e, e.getMessage());
                throw ex;
            }
            String innerLegalEntity = innerReconObject.getPartyLegalEntity();

            // A currency mismatch throws at once, but the loop also breaks at the first differing
            // legal entity, so breaks after it are not checked: USD, then USD in another entity,
            // then EUR returns false without throwing.
            if (outerCurrency.getValue() != innerCurrency.getValue()) {
                throw new CashBreaksException(null, 
                       "The breaks you are trying to Net are not in same currency" );
            }
            if (!(outerLegalEntity.equals(innerLegalEntity))) {
                bothAreSame = false;
                break;
            }
        }
        return bothAreSame;
    }


 /**
     * Performs net on the breaks in the passed in <code>breakCollection</code><br>
     * <b>Precondition:</b><br> none of the breaks has been netted yet.
     *
     * @param breakCollection
     * @throws CashBreaksException
     */
    public void netBreaks_PayRec(OTCCollection breakCollection)
            throws CashBreaksException {

        // Null or single-break input does nothing. Every break is checked for a net id before
        // anything else, so one already-netted break stops the whole call with no break changed.
        if (breakCollection != null && breakCollection.size() > 1) {
            for (int i = 0; i < breakCollection.size(); i++) {
                ReconBreakDataObject rbdo =
                        (ReconBreakDataObject) breakCollection.get(i);
                Integer netId = rbdo.getNetId();
                if (netId != null) {
                    throw new CashBreaksException(null, "Netted break found");
                }
            }

            // The privilege test runs before the currency test; a user without the override
            // privilege is refused when any break has a non-empty NETTED_BY naming someone else.
            checkNettingPrivilege(breakCollection);
            boolean sameCurrency = isSameCurrency(breakCollection);
          
            // Breaks in different currencies may not be netted
            
            if (!sameCurrency){
               throw new CashBreaksException(null, "Break amounts are not in the same currency");
            }
            else {
              boolean sameLegalEntity = isSameLegalEntity(breakCollection);
              ReconBreakDataObject reconObject = null;

              // One net id is drawn for the whole set, and the signed sum of all amounts is
              // computed once and shared by every break.
              Integer netID = getMaxNettingID();
              double sum = getNettedDifferenceAmount(breakCollection);

              for (int k = 0; k < breakCollection.size(); k++) {
                reconObject =  (ReconBreakDataObject)breakCollection.get(k);
                ReconBreakDataObject oldRecon =  (ReconBreakDataObject) reconObject.clone();

                // Category by the sum: 1000 and -1000 give 0, a pair-off (cross-entity when the
                // legal entities differ) with status "Pending Clean Up"; 1000 and -900 give 100,
                // smaller than 250 in size, so a write-off with "Pending Write Off"; 1000 and -500
                // give 500, a receivable, and -500 would give a payable, both leaving the current
                // status as it was.
                if (sum == 0.0) {
                  BreakCategoryEnumeration category = sameLegalEntity ? 
					new BreakCategoryEnumeration(BreakCategoryEnumeration.PAIR_OFF):
                					new BreakCategoryEnumeration(BreakCategoryEnumeration.CROSS_ENTITY_PAIR_OFF);
                  reconObject.setValue(ReconBreakComponents.BREAK_CATEGORY, category);
                  String currentStatus = "Pending Clean Up";
                  reconObject.setValue(ReconBreakComponents.BREAK_CURRENT_STATUS, currentStatus);

                } else if (Math.abs(sum) < 250.0) {
                  BreakCategoryEnumeration category =
                      new BreakCategoryEnumeration(BreakCategoryEnumeration.WRITE_OFF);
                  reconObject.setValue(ReconBreakComponents.BREAK_CATEGORY, category);
                  String currentStatus = "Pending Write Off";
                  reconObject.setValue(ReconBreakComponents.BREAK_CURRENT_STATUS, currentStatus);

                } else {
                   BreakCategoryEnumeration category  = null;
                  if (sum > 0.0) {
                     category = new BreakCategoryEnumeration(BreakCategoryEnumeration.RECEIVABLE);
                  }
                  else
                  {
                       category = new BreakCategoryEnumeration(BreakCategoryEnumeration.PAYABLE);
                  }
                  reconObject.setValue(ReconBreakComponents.BREAK_CATEGORY, category);
                }

                // The netted amount, net id and the current user's name are set on every break;
                // these changes stay in memory, since this method saves nothing.
                reconObject.setValue(ReconBreakComponents.NETTED_DIFFERENCE_AMOUNT,
                    new OTCMoney(sum));

                reconObject.setValue(ReconBreakComponents.NET_ID, netID);
                String userName = "";
                try {
                    // A session failure here is rethrown after earlier breaks in the loop have
                    // already been changed in memory.
                    userName = SessionManager.getCurrentUserName();
                } catch (SessionManagerException e) {
                    CashBreaksException ex =
                            new CashBreaksException(e, e.getMessage());
                    throw ex;
                }
                reconObject.setValue(ReconBreakComponents.NETTED_BY, userName);
               }

              // Payment instructions are worked out only after all breaks carry their netting
              // fields; setPaymentInstructions acts only on a debit and credit pair of exactly two
              // breaks.
              setPaymentInstructions(breakCollection);

            }
        }
    }


    /**
     * Calculates the netted difference amount based on the entries in a collection
     * @param breakCollection
     * @return the sum of the breaks in the collection
     * @throws CashBreaksException
     */

    private double getNettedDifferenceAmount(OTCCollection breakCollection)
            throws CashBreaksException {

        // NaN marks that nothing has been added yet, so the first amount replaces it instead of
        // being added: 300 and -120 give 180. A break with no amount throws naming its Id, and an
        // empty collection leaves NaN and throws the general message below.
        double sum = Double.NaN;

        ReconBreakDataObject reconObject =  null;
        for (int i = 0; i < breakCollection.size(); i++ ) {
            reconObject =  (ReconBreakDataObject) breakCollection.get(i);
            OTCMoney amt = reconObject.getAmount();
            
            if (amt != null) {
              double amount = amt.doubleValue();
	      sum = (!Double.isNaN(sum)) ? sum + amount : amount;

            } else {
              throw new CashBreaksException(null,
                    new StringBuffer("No valid amount exists for break [").append(
                    reconObject.getId()).append("]").toString());
            }
	}

        if (Double.isNaN(sum)) {
        throw new CashBreaksException(null, "Unable to calculate netted amount, " +
                "check individual break amounts");
        }
        return sum;
    }


    /**
     * Groups the breaks in the passed in <code>breakCollection</code> under
     * the current user ID and saves them.<br>
     *
     * @param breakCollection
     * @throws CashBreaksException
     */
    public void groupBreaks(OTCCollection breakCollection)
            throws CashBreaksException {

        // Null or empty input does nothing. If the user id cannot be read, the breaks are grouped
        // under the empty string and a note goes to standard error.
        if (breakCollection != null && breakCollection.size() >= 1) { 

             String userID = null;
             try {
                  userID = SessionManager.getCurrentUserID();
             } catch (SessionManagerException e) {
		 System.err.println("Failed to retrieve current user ID. Using \"\"");
                 userID = "";// in case the user ID cannot be obtained.
             }

	     for (int k = 0; k < breakCollection.size(); k++) {
		 ReconBreakDataObject newRecon = (ReconBreakDataObject) breakCollection.get(k);
                 // The clone taken before the change is the old object, so the save sees only
                 // GROUPED_BY. A failed save stops the loop, and breaks already saved stay
                 // grouped.
                 ReconBreakDataObject oldRecon = (ReconBreakDataObject) newRecon.clone();            
                 newRecon.setValue(ReconBreakComponents.GROUPED_BY, userID);
		 saveBreak(oldRecon,newRecon);
	     }
	   }
       }

    /**
     * Unnets the breaks in the passed in <code>breakCollection</code><br>
     * <b>Precondition:</b><br> all breaks have been netted under the same net id.
     *
     * @param unnetBreakCollection
     * @throws CashBreaksException
     */
    public void unnetBreaks(OTCCollection unnetBreakCollection)
            throws CashBreaksException {
        // Passing an empty collection of remaining breaks skips the step that recomputes their
        // netted amount.
        unnetBreaks(unnetBreakCollection, new OTCCollection());
    }
    
    
    public void unnetBreaks(OTCCollection unnetBreakCollection,
            OTCCollection netBreakCollection) throws CashBreaksException {
        // Every break must carry a net id and all must share one; otherwise the call throws before
        // the privilege lookup runs or any break is changed.
        HashSet netIds = new HashSet();
        Iterator iter = unnetBreakCollection.iterator();
        while (iter.hasNext()) {
            ReconBreakDataObject rbdo = (ReconBreakDataObject) iter.next();
            Integer netId = rbdo.getNetId();
            if (netId == null) {
                throw new CashBreaksException(null,
                        "Unnetted break found. Make sure all breaks to " +
                        "unnet have been previously netted");
            } else {
                netIds.add(netId);
            }
        }
        if (netIds.size() > 1) {
            throw new CashBreaksException(null,
                    "Multiple NetId values found");
        }
        
        // Any break netted by another user is refused unless the current user holds the override
        // privilege.
        checkNettingPrivilege(unnetBreakCollection);
        if (unnetBreakCollection == null) {
            return;
        }
        // The following code will unnet all breaks in unnetBreakCollection
        for (int j = 0; j < unnetBreakCollection.size(); j++) {
            ReconBreakDataObject reconObject =
                    (ReconBreakDataObject) unnetBreakCollection.get(j);
            ReconBreakDataObject oldRecon =
                    (ReconBreakDataObject) reconObject.clone();
            // Each break has its next action, entity and ledger movements, net id, netted-by and
            // netted amount cleared and is saved at once; a failure stops the loop with earlier
            // breaks already unnetted.
            reconObject.setValue(ReconBreakComponents.NEXT_ACTION, null);
            reconObject.setValue(ReconBreakComponents.ENTITY_MOVEMENT, null);
            reconObject.setValue(ReconBreakComponents.LEDGER_MOVEMENT, null);
            reconObject.setValue(ReconBreakComponents.NET_ID, null);
            reconObject.setValue(ReconBreakComponents.NETTED_BY, null);
            reconObject.setValue(
                    ReconBreakComponents.NETTED_DIFFERENCE_AMOUNT,
                    null);
            saveBreak(oldRecon, reconObject);
        }// end for
        // next for loop updates the netted difference amount of the breaks that stay netted
        if ((netBreakCollection != null) && (netBreakCollection.size() > 0)) {
            // The breaks that stay netted get a fresh shared sum: for a net of 500, -300 and -150,
            // unnetting -150 leaves 500 and -300, and 200 is written to both. Their amounts must
            // all be present, or getNettedDifferenceAmount throws.
            double sum = getNettedDifferenceAmount(netBreakCollection);
            for (int j = 0; j < netBreakCollection.size(); j++) {
                ReconBreakDataObject reconObject =
                        (ReconBreakDataObject) netBreakCollection.get(j);
                ReconBreakDataObject oldRecon =
                        (ReconBreakDataObject) reconObject.clone();
                reconObject.setValue(
                        ReconBreakComponents.NETTED_DIFFERENCE_AMOUNT,
                        new OTCMoney(sum));
                saveBreak(oldRecon, reconObject);
            }// end for
        }// end if
    }// end unnetBreaks


    /**
     * Retrieves the active payments of the given deal and transaction for
     * the given payment date.
     *
     * @param dealID
     * @param txnID 
     * @param paymentDate
     * @return OTCCollection A Collection containing the
     * <code>PaymentDataObject</code>s found.
     */

    public OTCCollection retrieveActivePaymentsForTxn(
            Integer dealID, Integer txnID, Integer paymentDate) 
            throws CashBreaksException {

        OTCCollection NDB_Payments = new OTCCollection();

        // Without both a deal and a transaction no query is made and an empty collection comes
        // back. The payment service receives one comma-separated string; deal 12, transaction 3
        // and no date give "12, 3, null", because StringBuffer appends a null Integer as the text
        // null.
        if ((dealID != null) && (txnID != null)){
            String queryString = new StringBuffer(dealID.toString()).
                   append(", ").append(txnID.toString()).
                   append(", ").append(paymentDate).toString();
            
            try {

                paymentServices.retrieveActivePaymentsByTransactionAndDate
                    (queryString,NDB_Payments);

             } catch (PaymentServicesException e) {
                CashBreaksException ex =
                        new CashBreaksException(e, e.getMessage());
                throw ex;
            } catch (SecurityBreachException e) {
                CashBreaksException ex =
                        new CashBreaksException(e, e.getMessage());
                throw ex;
            }
        }

       return NDB_Payments;
     
   }


    /**
     * Retrieves all payments of the given deal and transaction, sorted by
     * payment date.
     *
     * @param dealID
     * @param txnID
     * @return OTCCollection A Collection containing the
     * <code>PaymentDataObject</code>s found.
     */

    public OTCCollection retrieveAllPaymentsForTxn(
            Integer dealID, Integer txnID)
            throws CashBreaksException {

        OTCCollection NDB_Payments = new OTCCollection();
        FieldComparator fieldComparator = null;
        PaymentDataObject pymtObject = new PaymentDataObject();
        
        // Same argument format without the date, for example "12, 3".
        if ((dealID != null) && (txnID != null)){
            String queryString = new StringBuffer(dealID.toString()).
                   append(", ").append(txnID.toString()).toString();

            try {

                paymentServices.retrievePaymentsByTransaction(queryString,NDB_Payments);

             } catch (PaymentServicesException e) {
                CashBreaksException ex =
                        new CashBreaksException(e, e.getMessage());
                throw ex;
            } catch (SecurityBreachException e) {
                CashBreaksException ex =
                        new CashBreaksException(e, e.getMessage());
                throw ex;
            }
        }

       try {
            // The comparator orders by the PaymentDate field and is built even when nothing was
            // found; the sort runs only on a non-empty result.
            fieldComparator = new FieldComparator(pymtObject,"PaymentDate");
        } catch (InvalidColumnOrTableException e) {
            CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage());
            throw ex;
        }
       if (NDB_Payments.size() > 0) {
          NDB_Payments.sort(fieldComparator);
       }
       return NDB_Payments;

   }

   /**
     * Retrieves all Fixed Income Payment objects for the deal and transaction
     * of the given <code>reconObject</code>.
     *
     * @param reconObject
     * @return OTCCollection A Collection containing the
     * <code>FixedIncomePaymentsDataObject</code>s found.
     */
    public OTCCollection retrieveFIPayments(ReconBreakDataObject reconObject)
        throws CashBreaksException {
    OTCCollection pymtCollection = new OTCCollection();


    // The break's deal and transaction become component filters, and fetchObjectsFromDB returns
    // FixedIncomePaymentsDataObjects for this query type.
    FixedIncomePaymentsQuery fipQuery = new FixedIncomePaymentsQuery();
    Integer deal = reconObject.getDeal();
    Integer txn = reconObject.getTransactionID();

        fipQuery.setComponentValue(FixedIncomePaymentsComponents.DEAL, deal);
    fipQuery.setComponentValue(FixedIncomePaymentsComponents.TRANSACTION_I_D, txn );


    fetchObjectsFromDB(fipQuery, pymtCollection);
        return pymtCollection;
    }

    /**
     * Tests whether the break should be skipped because it is an
     * investigation break, resolved, or in item state 4114.
     * @return true if the break should be skipped
     */

    private boolean skipIfTrue(ReconBreakDataObject reconObject0)
    {
      boolean skipIt = false;
      IndicatorEnumeration resolved = reconObject0.getResolved();
      IndicatorEnumeration investigationBreak = reconObject0.getInvestigationDepartment();
      String itemState = reconObject0.getItemState();

      // Any one of three conditions is enough: InvestigationDepartment is YES, Resolved is YES, or
      // the item state is "4114". Both enumerations are compared by reference with the YES
      // constant.
      if (((investigationBreak != null) &&
          (investigationBreak == IndicatorEnumeration.YES)) ||
          ((resolved != null) &&
          (resolved == IndicatorEnumeration.YES)) ||
          ((itemState != null) &&
          (itemState.equals("4114")))) {

          skipIt = true;
      }

      return skipIt;
    }


    /**
     * Traverses the input collection looking for items with the
     * same deal number and flags them where applicable.
     * @param newBreakCollection breaks sorted by deal
     * @return the number of flagged breaks
     */

    public int applyFlaggingRule(OTCCollection newBreakCollection)
    {

      // Since all records are sorted by deal number, row i is compared with
      // the following rows until the deal number changes.
      int flaggedCounter = 0;
      // With deals 5, 5, 5, 8, the first 5 is compared with the second (first pass) and the third;
      // the next two 5s are passed over because the deal has not changed, so the second and third
      // are never compared with each other. A flag on the first pass counts 2, covering both
      // breaks, and a later flag counts 1.
      int SIZE = newBreakCollection.size();
      int previousDeal = 0;
      for (int i = 0; i < SIZE; i++) {
        ReconBreakDataObject reconObject0 = (ReconBreakDataObject) newBreakCollection.get(i);
        Integer deal0 = reconObject0.getDeal();
        // previousDeal starts at 0, so breaks whose deal is 0 at the head of the list are never
        // used as anchors; every deal must be non-null.
        if (previousDeal != deal0.intValue()) {
          previousDeal = deal0;
          OTCLogManager.debug(CLASS,new StringBuffer("Deal0 = ").append(deal0.intValue()).toString());
          boolean firstPass = true;
          // The inner scan stops at the first different deal, which is why the input must be
          // sorted by deal.
          for (int j = i+1; j < SIZE ; j++) {
            ReconBreakDataObject reconObject1 = (ReconBreakDataObject) newBreakCollection.get(j);
            Integer deal1 = reconObject1.getDeal();
            if (deal0.intValue() != deal1.intValue()) {
            	break;
            }

            boolean flagged = applyFlagging(reconObject0, reconObject1, firstPass);
            if (flagged ) {
               flaggedCounter++;
              if (firstPass) {
                flaggedCounter++;
            }
          }
          firstPass = false;
        }
      }
      }
      return flaggedCounter;
    }


    private boolean applyFlagging(ReconBreakDataObject reconObject0, ReconBreakDataObject reconObject1,
       boolean firstPass)
    {
       boolean flagged = false;
       // reconObject0 and reconObject1 belong to the same deal number;
       // check whether the FLAG item must be set.
       StringBuffer mesg0 = new StringBuffer();
       String dcip0 = reconObject0.getDCIP();
       String dcip1 = reconObject1.getDCIP();
       String id0 = reconObject0.getId();
       String id1 = reconObject1.getId();

       OTCMoney amount0 = reconObject0.getAmount();
       OTCMoney amount1 = reconObject1.getAmount();
       OTCDate date0 = reconObject0.getEntryDate();
       OTCDate date1 = reconObject1.getEntryDate();
       String cpName0 = reconObject0.getCounterPartyName();
       String cpName1 = reconObject1.getCounterPartyName();

       // The size test looks at the second break only, and its text also starts mesg0, so a match
       // found below is appended after it: two 600000 breaks of opposite DCIP and the same
       // counterparty both end with "[Amount greater than 500000][Amount Match A - B] " when this
       // is the first pass.
       if ((amount1 != null) &&
           (amount1.doubleValue() > 500000.0)) {
         reconObject1.setValue(ReconBreakComponents.FLAG_ITEM, AMOUNT_GREATER);
         mesg0.append(AMOUNT_GREATER);
         flagged = true;
       }

       // The match rules apply only when both DCIP values are present and differ and both amounts
       // exist; the difference is taken as an absolute value.
       if ((dcip0 != null) &&
           (dcip1 != null) &&
           (!(dcip0.equals(dcip1))) &&
           (amount0 != null) &&
           (amount1 != null)) {

           double doubleAmount = (amount0.subtract(amount1)).abs().doubleValue();

           if (doubleAmount == 0.0) {

              // Equal amounts with the same counterparty name give an amount match; a different or
              // missing name gives the counterparty-differs text instead.
              if ((cpName0 != null) &&
                  (cpName1 != null) &&
                  (cpName0.equals(cpName1))) {

                 mesg0.append(new StringBuffer(
                          AMOUNT_MATCH).append(id0).append(" - ").append(id1).append("] ").toString());

                 // The anchor break is written only on the first pass, so it keeps the message
                 // from its first comparison while each later partner gets its own.
                 if (firstPass) {
                     reconObject0.setValue(ReconBreakComponents.FLAG_ITEM,mesg0);
                 }
                 reconObject1.setValue(ReconBreakComponents.FLAG_ITEM,mesg0);
                 flagged = true;
              } else
                  {
                 mesg0.append(new StringBuffer(COUNTERPARTY_DIFFERS).append("Dr - Cr").append("] ").toString());

                 if (firstPass) {
                     reconObject0.setValue(ReconBreakComponents.FLAG_ITEM,mesg0);
                 }
                 reconObject1.setValue(ReconBreakComponents.FLAG_ITEM,mesg0);
                 flagged = true;
              }
          } else if ((doubleAmount < 0.5 &&
                     (date0 == date1 || (date0 != null && date1 != null &&
                      date0.daysDifference(date1) == 0)))||
                     (Math.abs(date0.daysDifference(date1)) > 2 &&
                     doubleAmount > 100 && doubleAmount < 300)){

                  // A possible match needs one of two things. Either the difference is below 0.5
                  // and the entry dates are the same day, or the entry dates are more than two days apart and
                  // the difference lies strictly between 100 and 300. For example, 1000 against
                  // 850 entered four days apart differ by 150 and are flagged. Whenever the first
                  // test fails, date0 must not be null.
                  mesg0.append(new StringBuffer(
                          POSSIBLE_MATCH).append(id0).append(" - ").append(id1).append("] ").toString());
                  if (firstPass) {
                      reconObject0.setValue(ReconBreakComponents.FLAG_ITEM,mesg0);
                  }
                  reconObject1.setValue(ReconBreakComponents.FLAG_ITEM,mesg0);
                  flagged = true;
               }
            }
      return flagged;
    }

    private void putObjectInDB(
            AbstractDataObject oldObject, 
            AbstractDataObject newObject)
            throws CashBreaksException {
        try {
            // saveStatistics passes no old object, and purgeBreaks passes no new one in order to
            // delete.
            saveDataObject(oldObject, newObject, null, false);
        } catch (PutFailedException e) {
           String msg = e.getMessage();

           // A PutFailedException with exactly this message means there was nothing to change; it
           // is logged at info level and the method returns normally, so saving an unchanged clone
           // does not fail. Any other message is logged and rethrown as CashBreaksException.
           if (!msg.equals("You have not made any modifications")){
                OTCLogManager.error(CLASS,"Warning - PutFailedException", e);
	        CashBreaksException ex =
                    new CashBreaksException(e, new StringBuffer(
                    "Unable to save to DB. ").append(e.getMessage()).toString());
                throw ex;
	   }

           // Nothing was modified, so nothing was saved
           String id = null;
           String company = null;
           // The id and company for the info line come from the old object when present, otherwise
           // from the new one.
           if (oldObject != null) {
             id = ((ReconBreakDataObject) oldObject).getId();
             company = ((ReconBreakDataObject) oldObject).getCompany();

           } else if ((newObject != null)) {
             id = ((ReconBreakDataObject) newObject).getId();
             company = ((ReconBreakDataObject) newObject).getCompany();
           }
           if (id != null) {
             OTCLogManager.info(CLASS,new StringBuffer(
                   "DID NOT save [ Company = ").append(company).
                   append(" Id = ").append(id).append("]. ").append(msg).toString());                  
           }

        } catch (DBConnectionFailedException e) {

           OTCLogManager.error(CLASS,"Failed - connection to the OASYS database", e);
           CashBreaksException ex =
                new CashBreaksException(e, new StringBuffer(
                "Unable to connect to DB. ").append(e.getMessage()).toString());
           throw ex;

        } catch (EarlyBirdConcurrencyException e) {

           OTCLogManager.error(CLASS,"Failed - EarlyBirdConcurrencyException", e);
           CashBreaksException ex =
                new CashBreaksException(e, new StringBuffer(
                "Conflict with another save to DB. ").append(e.getMessage()).toString());
           throw ex;

        } catch (InvalidSecurityOperationException e) {

           OTCLogManager.error(CLASS,"Failed - InvalidSecurityOperationException", e);
           CashBreaksException ex =
                new CashBreaksException(e, new StringBuffer(
                "Unable to save to DB due to security problems. ").
                append(e.getMessage()).toString());
           throw ex;

        } catch (DataObjectSecurityBreachException e) {

           OTCLogManager.error(CLASS,"Failed - DataObjectSecurityBreachException", e);
           CashBreaksException ex =
                new CashBreaksException(e, new StringBuffer(
                "Unable to save to DB due to security breach. ").
                append(e.getMessage()).toString());
           throw ex;

        } catch (SecurityBreachException e) {

           OTCLogManager.error(CLASS,"Failed - SecurityBreachException", e);
           CashBreaksException ex =
                new CashBreaksException(e, new StringBuffer(
                "Unable to save to DB due to security breach. ").
                append(e.getMessage()).toString());
           throw ex;

        }
    }

    /**
     * Fetches a collection from the DB.
     *
     * @param query
     * @param outputDataObjectCollection
     * @throws CashBreaksException
     */
    private void fetchObjectsFromDB(
            DBQuery query, OTCCollection outputDataObjectCollection)
            throws CashBreaksException {

        // The prototype object must match the query type; only ReconBreakQuery and
        // FixedIncomePaymentsQuery are recognised, and any other query returns at once with the
        // collection unchanged.
        AbstractDataObject outobj = null;
        
        // remember that object class must match query class!
        if (query instanceof ReconBreakQuery) {
            outobj = new ReconBreakDataObject();
        } else if (query instanceof FixedIncomePaymentsQuery){
            outobj = new FixedIncomePaymentsDataObject();
        }
        if (outobj == null) {
            return;
        }
        
        try {
            // Results go into the caller's collection; retrieveBreak and retrieveUnderlyingBreaks
            // pass collections they expect to grow over several calls. Each failure type is logged
            // and rethrown with its own message prefix.
            retrieveDataObject(outobj, query, outputDataObjectCollection);
        } catch (RetrieveFailedException e) {
            OTCLogManager.error(CLASS,"Failed - RetrieveFailedException", e);
            CashBreaksException ex =
                    new CashBreaksException(e, new StringBuffer(
                    "Unable to retrieve from DB. ").
                    append(e.getMessage()).toString());
            throw ex;

        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS,"Failed - connection to the OASYS database", e);
            CashBreaksException ex =
                    new CashBreaksException(e, new StringBuffer(
                    "Unable to connect to DB. ").
                    append(e.getMessage()).toString());
            throw ex;

        } catch (InvalidSecurityOperationException e) {
            OTCLogManager.error(CLASS,"Failed - InvalidSecurityOperationException", e);
            CashBreaksException ex =
                    new CashBreaksException(e, new StringBuffer(
                    "Invalid security operation. ").
                    append(e.getMessage()).toString());
            throw ex;

        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS,"Failed - DataObjectSecurityBreachException", e);
            CashBreaksException ex =
                    new CashBreaksException(e, new StringBuffer(
                    "Data object sercurit breach. ").
                    append(e.getMessage()).toString());
            throw ex;

        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS,"Failed - SecurityBreachException", e);
            CashBreaksException ex =
                    new CashBreaksException(e, new StringBuffer(
                    "Security breach. ").
                    append(e.getMessage()).toString());
            throw ex;

        }
    }

    /**
     * The amount is converted to whatever reportingCurrency is given; populateUSDConversion passes
     * null for it and yesterday as the quote date. Service errors come back as
     * CashBreaksException.
     */
    public OTCMoney convertToUSD(OTCMoney originalAmount,
                                 CurrencyEnumeration originalCurrency,
                                 CurrencyEnumeration reportingCurrency,
                                 Integer quoteDate)
                                 throws CashBreaksException {

        OTCMoney retAmount =  null;
        try {

          retAmount = marketDataServices.convertToReportingCurrencyAmount( 
              originalAmount,
              originalCurrency,
              reportingCurrency,
              quoteDate);

       }catch(MarketDataServicesException  e){
            CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage() );
            throw ex;

       }

      return retAmount;
     }


    public void checkNettingPrivilege(OTCCollection breakCollection)
          throws CashBreaksException{

       // The user is the session's current user, and only the first team member found for that
       // name is examined.
       boolean privilegeExists = false;
       ReconBreakDataObject reconObject =  null;

          
      OTCCollection teamMemberList = new OTCCollection();
      OTCCollection teamMemberPrivileges = new OTCCollection();

      String userName = null;
      try {
          userName = SessionManager.getCurrentUserName();
      } catch (SessionManagerException e1) {
          CashBreaksException ex =
                      new CashBreaksException(e1, e1.getMessage());
          throw ex;
      }

      try {
         // A name that is not found gives an empty list, so no override applies and the per-break
         // test below decides.
         userServices.retrieveTeamMemberbyName(userName, teamMemberList );
      } catch (UserProfileServicesException e) {

            CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage());
            throw ex;

      } catch (SecurityBreachException e) {
             CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage());
            throw ex;
      }

      if (teamMemberList.size() > 0) {

       TeamMemberDataObject teamMember = 
                (TeamMemberDataObject) teamMemberList.get(0);

         if (teamMember != null) { 
            teamMemberPrivileges = userServices.getUserGrpPrivileges(teamMember);
            for (int k = 0; k < teamMemberPrivileges.size(); k++) {
                String privilege = (String) teamMemberPrivileges.get(k);
                // The privilege name is matched ignoring case, and one match ends the check
                // without any per-break test.
                if (privilege.equalsIgnoreCase("CashBreaksOverRide")){               
                    privilegeExists = true;
                    break;
                }
            }
         }
       }

       if (privilegeExists == true){
          return;
       }
       // Without the overriding privilege, only breaks netted by
       // the current user may be processed

       for (int k = 0; k < breakCollection.size(); k++) {
          reconObject =  (ReconBreakDataObject)breakCollection.get(k);
          String nettedBy = reconObject.getNettedBy();
          // A break whose NETTED_BY is missing or empty passes; one netted by someone else throws
          // naming that user.
          if (nettedBy != null && nettedBy.length() > 0) {

             if (!(userName.equals(nettedBy))) {
                 CashBreaksException ex =
                      new CashBreaksException(null, new StringBuffer(
                   "One of the selected Breaks has been netted by ").
                   append(nettedBy).toString());
                 throw ex;
              }
          }
       }
    }

       public void checkGroupPrivilege(OTCCollection breakCollection)
          throws CashBreaksException{

       // Same lookup as checkNettingPrivilege, applied to the grouping value read through
       // getGroupBy.
       boolean privilegeExists = false;
       ReconBreakDataObject reconObject =  null;


      OTCCollection teamMemberList = new OTCCollection();
      OTCCollection teamMemberPrivileges = new OTCCollection();

      String userName = null;
      try {
          userName = SessionManager.getCurrentUserName();
      } catch (SessionManagerException e1) {
          CashBreaksException ex =
                      new CashBreaksException(e1, e1.getMessage());
          throw ex;
      }

      try {
         userServices.retrieveTeamMemberbyName(userName, teamMemberList );
      } catch (UserProfileServicesException e) {

            CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage());
            throw ex;

      } catch (SecurityBreachException e) {
             CashBreaksException ex =
                    new CashBreaksException(e, e.getMessage());
            throw ex;
      }

      if (teamMemberList.size() > 0) {

       TeamMemberDataObject teamMember = 
                (TeamMemberDataObject) teamMemberList.get(0);

         if (teamMember != null) {
            teamMemberPrivileges = userServices.getUserGrpPrivileges(teamMember);
            for (int k = 0; k < teamMemberPrivileges.size(); k++) {
                String privilege = (String) teamMemberPrivileges.get(k);
                if (privilege.equalsIgnoreCase("CashBreaksOverRide")){
                    privilegeExists = true;
                    break;
                }
            }
         }
       }

       if (privilegeExists == true){
          return;
       }
       // Without the overriding privilege, only breaks grouped by
       // the current user may be processed

       for (int k = 0; k < breakCollection.size(); k++) {
          reconObject =  (ReconBreakDataObject)breakCollection.get(k);
          String groupBy = reconObject.getGroupBy();
          // A missing or empty grouping passes; a value different from the current user name
          // throws naming it.
          if (groupBy != null && groupBy.length() > 0) {

             if (!(userName.equals(groupBy))) {
                 CashBreaksException ex =
                      new CashBreaksException(null, new StringBuffer(
                   "One of the selected breaks has been groupped by ").
                   append(groupBy).toString());
                 throw ex;
              }
          }
       }
    }

    public void populateOasysInfo(ReconBreakDataObject reconObject, Integer deal, 
                 Integer txn) throws CashBreaksException
    {
        TransactionTableDataObject txnObject = null;
        TransactionBrowserDataObject txnBrowserObject = null;
        

       // A null deal or transaction leaves the break untouched. Both are set before the zero test,
       // so a 0 deal or transaction is recorded but no lookup is made.
       if ((deal != null) && (txn != null)) {

         reconObject.setValue(ReconBreakComponents.DEAL,deal);
         reconObject.setValue(ReconBreakComponents.TRANSACTION_I_D, txn);
         if (deal.intValue() == 0 || txn.intValue() == 0) {
              return;
         }
         // Both lookups run before the null check, so a failure in either throws. After the check
         // the steps run in this order: contacts, payments, fixed income payments, confirmation
         // event, then the inter-company type when the browser object exists.
         txnObject = this.retrieveTransactionByKey(deal, txn);
         txnBrowserObject = this.retrieveTransactionBrowserByKey(deal, txn);
         if (txnObject != null) {

             reconObject.setValue(ReconBreakComponents.DEAL, deal);
             reconObject.setValue(ReconBreakComponents.TRANSACTION_I_D,txn);

             this.populateContactDetails(reconObject, txnObject);
             this.populatePaymentDetails(reconObject);
             this.populateFIPaymentDetails(reconObject);
             this.populateConfirmEvent(reconObject, deal, txn);
             //The following is meant to identify the type of inter-company break
             if(txnBrowserObject != null){
             this.populateInterCompanyBreak(reconObject, txnBrowserObject);
             }
         } else {
              // A missing transaction throws with the key pair, for example "[12|3]".
              throw new CashBreaksException(null, 
                   new StringBuffer("Failed to retrieve transaction [").
                   append(deal).
                   append("|").append(txn).append("]").toString());
         }
       }
    }

    public void populateConfirmEvent(ReconBreakDataObject reconObject, Integer deal, Integer txn)
        throws CashBreaksException{


          OTCCollection confirmationEventCollection = null;
          ConfirmationEventDataObject confirmationEventObject = null;

      try {
               // Only the first confirmation event is used, and its owner, operations centre,
               // specialist, status notes and sub-status are copied. DocumentServicesException is
               // swallowed, leaving those fields as they were.
               confirmationEventCollection = documentationServices.retrieveConfirmationEvent(deal, txn);

               if ((confirmationEventCollection != null) &&
                   (confirmationEventCollection.size() > 0)) {

                   confirmationEventObject = 
                     (ConfirmationEventDataObject)confirmationEventCollection.get(0);

                   if (confirmationEventObject != null) {
                        reconObject.setValue(ReconBreakComponents.CONFIRMATION_CURRENT_OWNER,
                        confirmationEventObject.getValue(ConfirmationEventComponents.CURRENT_OWNER));

                        reconObject.setValue(ReconBreakComponents.CONFIRMATION_OPERATIONS_CENTER,
                        confirmationEventObject.getValue(ConfirmationEventComponents.OPERATIONS_CENTER));

                        reconObject.setValue(ReconBreakComponents.CONFIRMATION_SPECIALIST,
                        confirmationEventObject.getValue(ConfirmationEventComponents.CONFIRMATION_SPECIALIST));

                        reconObject.setValue(ReconBreakComponents.CONFIRMATION_STATUS_NOTES,
                        confirmationEventObject.getValue(ConfirmationEventComponents.STATUS_NOTES));

                        reconObject.setValue(ReconBreakComponents.CONFIRMATION_STATUS_SUB_TYPE,
                        confirmationEventObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS));

                   }
               }
        } catch(DocumentServicesException e) {
        }  
      
    }

    /**
     * This method populates the contact details (i.e. contact name,telephone,
     * email and fax) for a break from availables details from the relevant transaction
     * @param reconObject
     * @param txnObject 
     * @throws CashBreaksException
     * @see ContactDataObject and TransactionContactLinkDataObject for more details on
     * the data structures of contacts and the link between transactions and contacts
     */
     public void populateContactDetails(ReconBreakDataObject reconObject, TransactionTableDataObject txnObject)
            throws CashBreaksException {

         OTCCollection contactLinks = null;
         TransactionContactLinkDataObject txnContactObject = null;
         // Only the first contact link is used; with no contact id or no contact found, the four
         // counterparty contact fields are left unchanged.
         contactLinks= txnObject.getTransactionContactLink();
         
            if (contactLinks.size() > 0) {
                txnContactObject = (TransactionContactLinkDataObject) contactLinks.get(0);
             
                    Integer contactID = (Integer)txnContactObject.getValue(TransactionContactLinkComponents.CONTACT_I_D);
                    
                    ContactDataObject contactObject = null;
                    
                    if (contactID != null){
                        contactObject = this.retrieveContactByContactID(contactID);
                    
                    if (contactObject != null) {
                        reconObject.setValue(
                                ReconBreakComponents.COUNTERPARTY_CONTACT_NAME,
                                contactObject.getPerson());

                         reconObject.setValue(
                                ReconBreakComponents.COUNTERPARTY_CONTACT_PHONE,
                                contactObject.getTelephone());
                        
                         reconObject.setValue(
                                ReconBreakComponents.COUNTERPARTY_CONTACT_FAX,
                                contactObject.getFax());
                         
                         reconObject.setValue(
                                ReconBreakComponents.COUNTERPARTY_CONTACT_EMAIL,
                                contactObject.getEmail());
                     }            
        }
     }
       
    }
     
     /**
      * This method populates the details for an inter-company break for
      * a break from availables details from the relevant transaction 
      * @param reconObject
      * @param txnObject
      * @throws CashBreaksException
      * @see TransactionBrowserDataObject for more details 
      */
     public void populateInterCompanyBreak(ReconBreakDataObject reconObject, TransactionBrowserDataObject txnObject) throws CashBreaksException
     {
         
         PartyRelationshipEnumeration partyRelationship= (PartyRelationshipEnumeration)txnObject.getValue(TransactionBrowserComponents.PARTY_RELATIONSHIP);         
            String partyLegalEntity = (String)txnObject.getValue(TransactionBrowserComponents.PARTY_LEGAL_ENTITY);
            
            String counterpartyLegalEntity = (String)txnObject.getValue(TransactionBrowserComponents.COUNTER_PARTY_LEGAL_ENTITY);
            String customerName = (String)txnObject.getValue(TransactionBrowserComponents.COUNTER_PARTY_NAME);
            String customerBranch = (String)txnObject.getValue(TransactionBrowserComponents.COUNTER_PARTY_BRANCH);
            boolean party = false;
            boolean counterparty = false;
            OTCList codeList = null;
            OTCCollection codes = new OTCCollection();
            String interCompanyBreak =  null;
            //Retrieve code sets to verify whether the parties exist
            try {
                // The code list is read from the list service on every call; an empty list leaves
                // codes empty, so neither party is found in it.
                codeList = listServices.Retrieve("CBM_NYC_Entities");
                if(codeList.getElements().size() > 0){
                    String name = new String("Code");
                    codes = codeList.getValues(name);
                }
            } catch(ListServicesException e){
                CashBreaksException ex = new CashBreaksException(e, e.getMessage());
                throw ex;
            } catch(SecurityBreachException e){
                CashBreaksException ex = new CashBreaksException(e, e.getMessage());
                throw ex;
            }
            //Check whether the party and counterparty legal entities are in the code set
            for (int j = 0; j < codes.size(); j++) {
                String codeValue = (String)codes.get(j);
                if(codeValue.equals(partyLegalEntity)){
                    party = true;
                }
                if(codeValue.equals(counterpartyLegalEntity)){
                    counterparty = true;
                }
            }
            //Determine Inter-Company Break Type
            if((partyRelationship.equals(PartyRelationshipEnumeration.FIRM)) && party && counterparty){
                interCompanyBreak = "InterfirmNYC";
            }
            if(partyRelationship.equals(PartyRelationshipEnumeration.FIRM) && party && !counterparty){
                interCompanyBreak = "InterfirmNonNYC";
            }
            // For a customer, the counterparty name must begin with the fixed prefix; a missing
            // branch or one of the three listed branches gives the NYC type, any other branch the
            // NonNYC type.
            if((partyRelationship.equals(PartyRelationshipEnumeration.CUSTOMER)) && party && (customerName.indexOf("CITIBANK") == 0)){
                if( customerBranch == null ||
                    customerBranch.equals("London") ||
                    customerBranch.equals("New York") ||
                    customerBranch.equals("Toronto")){
                   interCompanyBreak = "InterCustomerNYC";
                } else {
                    interCompanyBreak = "InterCustomerNonNYC";
                }
            }  
                 
            if(interCompanyBreak != null){
            reconObject.setValue(ReconBreakComponents.INTER_COMPANY_BREAK, interCompanyBreak);
            }     
     }
     
    /**
     * Copies netting, payment, affirmation and location fields from one active payment of the
     * break's deal and transaction on its avail-or-paid date, or on any date when the break has
     * none. The payment used is the first one in the break's currency, or else the first one
     * returned.
     */
    public void populatePaymentDetails(ReconBreakDataObject reconObject)
       throws CashBreaksException {

       OTCCollection paymentCollection = null;
       reconObject.getDeal();
       reconObject.getTransactionID();
       OTCDate valDate = reconObject.getAvailOrPaid();
       String reconCurrency = null;
       // With no avail-or-paid date a null is passed along, so the payment service receives the
       // text null in the date position.
       Integer dateAsInteger = (valDate == null) ? null : valDate.printAsInteger();
       PaymentDataObject paymentDataObject = null;

       paymentCollection = 
            this.retrieveActivePaymentsForTxn(reconObject.getDeal(), 
                       reconObject.getTransactionID(),
                       dateAsInteger);
       

       if ((paymentCollection != null) &&
           (paymentCollection.size() > 0)) {

        // The break's CURRENCY is read as a String and compared with each payment's currency short
        // name; without a match or without a currency the first payment returned is used.
        reconCurrency = (String)reconObject.getValue(ReconBreakComponents.CURRENCY);
        if (reconCurrency != null) {
   
            paymentDataObject = getPaymentRow(paymentCollection, reconCurrency);
    
        }
    
        if (paymentDataObject == null) {
                paymentDataObject = (PaymentDataObject)paymentCollection.get(0);
        }

        String category = paymentDataObject.getPaymentCategory();
        Integer  paymentID = (Integer)
                paymentDataObject.getValue(PaymentComponents.PAYMENT_I_D);
        Integer nettingID = (Integer)paymentDataObject.getValue(PaymentComponents.NETTING_I_D);
        IndicatorEnumeration finCustomer = (IndicatorEnumeration)
               paymentDataObject.getValue(PaymentComponents.FINANCIAL_CUSTOMER_INDICATOR);
        String opsLocation = (String)
               paymentDataObject.getValue(PaymentComponents.O_P_S_SUPPORT_LOCATION);
        String paymentMethod = (String)
               paymentDataObject.getValue(PaymentComponents.PAYMENT_METHOD_CODE);        
        String affirmationComments = (String)
                 paymentDataObject.getValue(PaymentComponents.AFFIRMATION_COMMENTS);
        IndicatorEnumeration affirmationRequired = (IndicatorEnumeration)
                 paymentDataObject.getValue(PaymentComponents.AFFIRMATION_REQUIRED);
        String affirmationRequiredReason = (String)
                paymentDataObject.getValue(PaymentComponents.AFFIRMATION_REQUIRED_REASON);
        AffirmationStatusEnumeration affirmationStatus = (AffirmationStatusEnumeration)
                paymentDataObject.getValue(PaymentComponents.AFFIRMATION_STATUS);
        Timestamp affirmationTime = (Timestamp)
                paymentDataObject.getValue(PaymentComponents.AFFIRMATION_TIME);
        String affirmationTimeTZ = (String)
                paymentDataObject.getValue(PaymentComponents.AFFIRMATION_TIME_T_Z);


        // All ten payment fields are copied even when null, overwriting what the break held.
        reconObject.setValue(ReconBreakComponents.NETTING_I_D, nettingID);
        reconObject.setValue(ReconBreakComponents.PAYMENT_I_D, paymentID);
        reconObject.setValue(ReconBreakComponents.FINANCIAL_CUSTOMER, finCustomer);
        reconObject.setValue(ReconBreakComponents.O_P_S_SUPPORT_LOCATION, opsLocation);
        reconObject.setValue(ReconBreakComponents.PAYMENT_METHOD_CODE, paymentMethod);
        reconObject.setValue(ReconBreakComponents.AFFIRMATION_COMMENTS, affirmationComments);
        reconObject.setValue(ReconBreakComponents.AFFIRMATION_REQUIRED,affirmationRequired);
        reconObject.setValue(ReconBreakComponents.AFFIRMATION_STATUS, affirmationStatus);
        reconObject.setValue(ReconBreakComponents.AFFIRMATION_TIME, affirmationTime);
        reconObject.setValue(ReconBreakComponents.AFFIRMATION_TIME_T_Z, affirmationTimeTZ);

        if (category != null) {
            String paymentCategory = null;

            // Order matters: NOTIONAL EXCHANGE is tested first, so a category with both NOTIONAL
            // EXCHANGE and COUPON gives "FINAL EXCHANGE", while "COUPON FEE" gives "INTEREST AND
            // FEE". IN-THE-MONEY is reached only when none of NOTIONAL EXCHANGE, COUPON or FEE
            // appears, and an unmatched category leaves PAYMENT_CATEGORY unchanged.
            if ((category.indexOf("NOTIONAL EXCHANGE") >= 0) &&
                (category.indexOf("COUPON")  < 0)) {

                paymentCategory = "INITIAL EXCHANGE";

             } else if((category.indexOf("NOTIONAL EXCHANGE") >= 0) &&
                       (category.indexOf("COUPON") >= 0)) {

                paymentCategory = "FINAL EXCHANGE";

           } else if((category.indexOf("COUPON")>= 0)  &&
                     (category.indexOf("FEE") >= 0)) {

               paymentCategory = "INTEREST AND FEE";

           } else if ((category.indexOf("COUPON")
                      >= 0)  &&
                     (category.indexOf("FEE") < 0)) {

               paymentCategory = "INTEREST";

           } else if ((category.indexOf("COUPON") < 0)  &&
                     (category.indexOf("FEE") >= 0)) {

               paymentCategory = "FEE";

           } else if ((category.indexOf("IN-THE-MONEY")
                      >= 0)) {
                paymentCategory = "PREMIUM";
           }

            if (paymentCategory != null) {
                reconObject.setValue(ReconBreakComponents.PAYMENT_CATEGORY, paymentCategory);
            }
          }
        }
    }


    public void populateFIPaymentDetails(ReconBreakDataObject reconObject)
    throws CashBreaksException {

       // Only the first fixed income payment is used; with none, PAYMENT_APPROVAL_OPERABILITY is
       // left unchanged.
       OTCCollection pymtCollection = this.retrieveFIPayments(reconObject);
       if ((pymtCollection != null) &&
           (pymtCollection.size()  > 0)) {
 
           FixedIncomePaymentsDataObject fipObject = null;
           fipObject = (FixedIncomePaymentsDataObject)pymtCollection.get(0);

           if (fipObject != null) {
               reconObject.setValue(
                   ReconBreakComponents.PAYMENT_APPROVAL_OPERABILITY,
               fipObject.getPaymentApprovalOp());
           }
       }
    }

    private PaymentDataObject getPaymentRow(OTCCollection paymentCollection,
                  String reconCurrency) {

         CurrencyEnumeration currency = null;
         String CurrencyString = null;
         PaymentDataObject paymentDataObject = null;

         // Returns the first payment whose currency short name equals the break's currency string;
         // entries that are null or have no currency are skipped.
         for(int i = 0; i < paymentCollection.size(); i++) {
            paymentDataObject = (PaymentDataObject)paymentCollection.get(i);
            if (paymentDataObject != null) {
                currency = paymentDataObject.getCurrency();
                if (currency != null) {
                    CurrencyString = currency.shortName();
                    if (CurrencyString.equals(reconCurrency)){
                        return paymentDataObject;
                    }
                }
            }
            // Resetting keeps a non-matching last entry from being returned, so no match gives
            // null.
            paymentDataObject = null;//reset
          }

         return paymentDataObject;

    }

    public void populateUSDConversion(ReconBreakDataObject reconObject,
                                 CurrencyEnumeration reconCurrency)
                                 throws CashBreaksException {

       // The amount is made absolute first, so the sign of the stored equivalent comes only from
       // DCIP below.
       OTCMoney amount = new OTCMoney(reconObject.getAmount().abs());
       OTCMoney convertedAmount = null;
       double  doubleAmount = 0.0;
       double doubleConvertedAmount = 0;
       double absValue = 0.0;
       OTCMoney usdEquivMoney = null;
       OTCMoney absValueMoney = null;
       OTCMoney amountMoney= null;



       if (amount != null) {

           doubleAmount = amount.doubleValue();
       }

       // A currency other than USD is converted at yesterday's date; USD or no currency keeps the
       // absolute amount. A null conversion result leaves 0.
       if ((reconCurrency != null) &&
           (reconCurrency != CurrencyEnumeration.USD)) {
          if (amount != null) {
          OTCDate today = new OTCDate();
          Integer quoteDate = today.addDays(-1).printAsInteger();
          convertedAmount = convertToUSD(amount, reconCurrency, null, quoteDate);
          }
          if (convertedAmount != null) {
          doubleConvertedAmount = convertedAmount.doubleValue();
          }

      } else {

         doubleConvertedAmount = amount.doubleValue();
      }


      absValue = Math.abs(doubleConvertedAmount);
      absValueMoney = new OTCMoney(absValue);

      // A "Credit" break gets a negative signed equivalent: when conversion returns 1100 it stores
      // -1100, with 1100 as the absolute value; any other DCIP keeps the sign positive.
      String dr =reconObject.getDCIP();
      if (dr.equals("Credit")) {
            // We need to insert a negative value
           usdEquivMoney = new OTCMoney(doubleConvertedAmount * -1.0);
       }
       else {
           // Otherwise, we leave the converted value intact
           usdEquivMoney = new OTCMoney(doubleConvertedAmount);
       }

       reconObject.setValue(
           ReconBreakComponents.U_S_D_EQUIVALENT, usdEquivMoney);
       reconObject.setValue(
           ReconBreakComponents.U_S_D_EQUIVALENT_ABSOLUTE, absValueMoney);
    }


   /*
    * Saves all breaks in the collection within one database transaction.
    */
    public void atomicSave(OTCCollection breakCollection) throws CashBreaksException {
         
        // Null or empty input does nothing.
        if (breakCollection != null && (!breakCollection.isEmpty())){
          
          DBTransaction dbTransaction = null; 
                   
          try {
             // Before we perform a save, we need to first
             // ensure that the objects received in the param -> breakCollection
             // are valid objects; that is, they exist 
             OTCCollection oldBreakCollection = new OTCCollection();
             
             // first we need to check the validity of each ReconBreakDataObject in breakCollection
             // an retrieve their old versions from the DB
             for (int i = 0 ; i<breakCollection.size(); i++){               
                 // The first pass reads and checks everything before the transaction opens: each
                 // entry must be a non-null break whose Id retrieveBreaksById finds as exactly one
                 // object. Any failure here throws while dbTransaction is still null, so nothing
                 // is written or rolled back.
                 Object obj = breakCollection.get(i);
                 
                 if (obj == null){
                     System.err.println("atomicSave failed: null object found");
                     throw new CashBreaksException(null, "null object found");
                 } 
                 
                  if (!(obj instanceof ReconBreakDataObject)) {
                        System.err.println("atomicSave failed: non Recon Break object found");
                        throw new CashBreaksException(null, "non Recon Break object found");
                  } 
                 
                 ReconBreakDataObject oldRbdo = null;
                 ReconBreakDataObject newRbdo= (ReconBreakDataObject)obj;
                 String IdVal = newRbdo.getId();
                 //Retrieve the current object in the DB
                 OTCCollection coll = retrieveBreaksById(IdVal);
                 if (coll == null || coll.size() != 1){
                      System.err.println(
                         new StringBuffer("atomicSave failed: failed to retrieve current Recon Break object by Id ")
                          .append(IdVal).toString());
                     throw new CashBreaksException(null, new StringBuffer("failed to retrieve current Recon Break object by Id ")
                          .append(IdVal).toString());
                 } else {
                     oldRbdo = (ReconBreakDataObject)coll.get(0);
                     oldBreakCollection.add(oldRbdo);
                 }
                                 
             } // for
             
             //Now that we reviewed all the objects, let's get to a consistent state ....
             dbTransaction = dataManager.beginTransaction();
     
             // Each break is saved against the stored version just read, inside one transaction,
             // and both lists have the same length after the checks. Breaks with no changes do not
             // abort it, because putObjectInDB treats that case as success.
             for (int i = 0 ; i < breakCollection.size() && i < oldBreakCollection.size(); i++){
                 saveBreak((ReconBreakDataObject)oldBreakCollection.get(i), 
                           (ReconBreakDataObject)breakCollection.get(i));
             }               
                   dataManager.commit(dbTransaction);
                   // Clearing the handle after commit stops the finally block from rolling back.
                   dbTransaction = null;
        }
               
            
        catch (CashBreaksException ex){
                // problem
                String err = new String(
                    "There were errors while executing the SQL query."
                       + "Please contact programming staff");

                System.err.println(
                    new StringBuffer("atomicSave: ")
                        .append(ex.getDetails()).toString());

                // Every failure, including those from the checks, reaches the caller as a
                // CashBreaksException with a general message; the details go only to standard
                // error.
                throw new CashBreaksException(null, err);

         } catch(ExecuteFailedException e) {
                String err = new String(
                    "There were errors while executing the SQL query."
                        + "Please contact programming staff");

                System.err.println(
                    new StringBuffer("atomicSave: ")
                        .append(e.getDetails()).toString());

                throw new CashBreaksException(null, err);
          }catch(DBConnectionFailedException dbConnEx){
                 String err = new String(
                     "There were problems connecting to the database."
                         + "Please contact programming staff");
                 System.err.println(
                   new StringBuffer("atomicSave: ")
                        .append(dbConnEx.getDetails()).toString());
                throw new CashBreaksException(null, err);
          } finally {
              
                   // roll back if the transaction was not committed
                   try {
                      // A non-null handle means the transaction was begun but not committed, so
                      // any exception after beginTransaction rolls the whole set back.
                      if (dbTransaction != null){
                         dataManager.rollback(dbTransaction);
                         dbTransaction = null;
                      }
                    } catch(ExecuteFailedException e) {
                        String err = new String(
                            "There were problems executing the query."
                                + "Please contact programming staff");
                        System.err.println(
                            new StringBuffer("atomicSave: ")
                                .append(e.getDetails()).toString());

                        throw new CashBreaksException(null, err);
                     }
             
              
          }// finally
       
        }         
     
    }// End atomic save
        
  


    public OTCCollection retrieveCustomerLongNames()
        throws CashBreaksException
      {

        CustomerAccountDataObject customerAccount = new CustomerAccountDataObject();
        CustomerAccountQuery customerQuery = new CustomerAccountQuery();
        OTCCollection accounts = new OTCCollection();

        // The database holding CustomerAccount is looked up through DBIndex and read with
        // dataManager directly, since fetchObjectsFromDB only knows break and fixed income payment
        // queries.
        String databaseName = DBIndex.DB_INDEX.resolveDataBase("CustomerAccount");
        customerQuery.setDatabase(databaseName);

        String query = "SELECT * FROM CustomerAccount";
        customerQuery.setQuery(query);

        try {
          dataManager.retrieve(customerQuery, customerAccount, accounts);
        } catch (RetrieveFailedException e) {
          String errMsg = new StringBuffer(
             "Unable to retrieve customer accounts: ")
              .append(e.getMessage()).toString();

          throw new CashBreaksException(e, errMsg);

        } catch (DBConnectionFailedException e) {

          String errMsg = new String(
             "There were problems connecting to the database while " +
              "attempting to retrieve customer accounts");
          throw new CashBreaksException(e, errMsg);

        }catch (SecurityBreachException e) {

          throw new CashBreaksException(e, e.getDetails());
        }

        OTCCollection longNames = new OTCCollection();

        // Every non-empty long name is kept, in retrieval order and including duplicates.
        for (int i = 0; i < accounts.size(); i++) {

          customerAccount = (CustomerAccountDataObject) accounts.get(i);

          if ( customerAccount != null){
            String longName = customerAccount.getLongName();
            if (longName != null && longName.compareTo("") != 0)
              longNames.add(longName);
          }

        }
      return longNames;
    }


    /**
     * Same override-privilege lookup as checkNettingPrivilege, but for any given user name; an
     * unknown name returns false.
     */
    public boolean isSuperuser(String userName) throws CashBreaksException {
      boolean ret = false;

      OTCCollection teamMemberList = new OTCCollection();
      OTCCollection teamMemberPrivileges = new OTCCollection();

      try {
         userServices.retrieveTeamMemberbyName(userName, teamMemberList );
      } catch (UserProfileServicesException e) {

        throw new CashBreaksException(e, e.getMessage());

      } catch (SecurityBreachException e) {

        throw new CashBreaksException(e, e.getMessage());
      }

      if (teamMemberList.size() > 0) {

      TeamMemberDataObject teamMember =
                (TeamMemberDataObject) teamMemberList.get(0);

         if (teamMember != null) {
            teamMemberPrivileges = userServices
            .getUserGrpPrivileges(teamMember);

            for (int k = 0; k < teamMemberPrivileges.size(); k++) {
                String privilege = (String) teamMemberPrivileges.get(k);
                if (privilege.equalsIgnoreCase("CashBreaksOverRide")) {
                    ret = true;
                    break;
                }
            }
          }
       }

     return ret;
    }//end isSuperUser

    public boolean isSSBLegalEntity(ReconBreakDataObject rbdo) {
      boolean ret = false;
      // Three legal entity codes always qualify; the fourth listed code qualifies only with a
      // currency that is present and neither USD nor JPY, so with EUR it does, and with USD or no
      // currency it does not. A missing legal entity gives false.
      String legalEntity = rbdo.getPartyLegalEntity();
        if (legalEntity != null) {
            if (legalEntity.compareTo("CGML") == 0 ||
                legalEntity.compareTo("CGMUKE") == 0 ||
                legalEntity.compareTo("CGMFPI") == 0) {
                ret = true;
            }else if (legalEntity.compareTo("CFPI") == 0) {
                String ccy = (String) rbdo.getValue(ReconBreakComponents.CURRENCY);
                if (ccy == null) {
                    ret = false;
                }else if (ccy.compareTo("USD") != 0 && ccy.compareTo("JPY") != 0) {
                    ret = true;
                }
            }
        }
      return ret;
    }//end isSSBLegalEntity

    /**
     * Sets ENTITY_MOVEMENT, LEDGER_MOVEMENT and in most branches NEXT_ACTION on both breaks of a
     * netted pair, in memory only. The branches are tried in order and the first that fits
     * decides, so a pair matched by legal entity and location never reaches the
     * qualification-based branches; when no branch fits, both breaks keep their previous values.
     */
    protected void setPaymentInstructions(OTCCollection breakCollection) {

      //processing of breakCollection, per payment, for the LEM of CASH and GL breaks
      if (breakCollection != null && breakCollection.size() == 2) {

        //process only a Debit break paired with a Credit break
        ReconBreakDataObject rbdo1 = (ReconBreakDataObject) breakCollection.get(0);
        ReconBreakDataObject rbdo2 = (ReconBreakDataObject) breakCollection.get(1);
        String drCr1 = rbdo1.getDCIP();
        String drCr2 = rbdo2.getDCIP();

        // The order of the two breaks does not matter; any other DCIP combination, such as two
        // debits, leaves both breaks unchanged.
        if ((drCr1.compareTo("Debit") == 0 && drCr2.compareTo("Credit") == 0) ||
            (drCr2.compareTo("Debit") == 0 && drCr1.compareTo("Credit") == 0)) {

           boolean ssbLegalEntity1 = isSSBLegalEntity(rbdo1);
           boolean ssbLegalEntity2 = isSSBLegalEntity(rbdo2);
           String partyLegalEntity1 = rbdo1.getPartyLegalEntity();
           String partyLegalEntity2 = rbdo2.getPartyLegalEntity();
           String breakLocation1 = (String) rbdo1.getValue(ReconBreakComponents.BREAK_LOCATION);
           String breakLocation2 = (String) rbdo2.getValue(ReconBreakComponents.BREAK_LOCATION);

           //2 breaks with the same legal entity and break location are paired off
           if (partyLegalEntity1.compareTo(partyLegalEntity2) == 0 &&
               breakLocation1.compareTo(breakLocation2) == 0) {

               // Same legal entity and same location: entity movement is "NA" for both, and the
               // ledger movement is picked from the company name, three names giving one text,
               // three others another, and any other or missing company a default; NEXT_ACTION is
               // left as it was.
               for (int i = 0; i < breakCollection.size(); i++) {
                   ReconBreakDataObject rbdo = (ReconBreakDataObject) breakCollection.get(i);
                   String company = rbdo.getCompany(); 
                   String ledgerMovement = "NA";
                   rbdo.setValue(ReconBreakComponents.ENTITY_MOVEMENT, "NA");
                   rbdo.setValue(ReconBreakComponents.LEDGER_MOVEMENT, "NA");

                   if (company != null) {
                       if (company.compareTo("OA Reconcilements") == 0 ||
                           company.compareTo("SSB-Cash accounts") == 0 ||
                           company.compareTo("Internal Accounts") == 0) {
                           ledgerMovement = "Pair off in London ReconPlus";
                       }else if (company.compareTo("Toronto") == 0 ||
                                 company.compareTo("New York") == 0 ||
                                 company.compareTo("Derivative Ops") == 0) {
                           ledgerMovement = "Pair off in NY ReconPlus";
                       }else 
                           ledgerMovement = "Pair off in ReconPlus";
                   }else 
                       ledgerMovement = "Pair off in ReconPlus";

                   rbdo.setValue(ReconBreakComponents.LEDGER_MOVEMENT, ledgerMovement);
               }

           //2 breaks one is SSB Legal entity so the other is not
           }else if ((ssbLegalEntity1 && !ssbLegalEntity2) || 
                     (ssbLegalEntity2 && !ssbLegalEntity1)) {

               // Exactly one break qualifies: the texts depend on each break's side and location,
               // so a credit at CASH gets a counterparty pay memo and a credit ticket. A location
               // other than GL or CASH writes empty strings into all three fields.
               for (int i = 0; i < breakCollection.size(); i++) {
                  String entityMovement = null;
                  String ledgerMovement = null;
		  String nextAction = null;
               	  ReconBreakDataObject  rbdo = (ReconBreakDataObject) breakCollection.get(i);
                  String drCr = rbdo.getDCIP();
                    if (drCr.compareTo("Debit") == 0) {
                        String breakLocation = (String) rbdo.getValue(ReconBreakComponents.BREAK_LOCATION);
                        if (breakLocation.compareTo("GL") == 0) {
                            entityMovement =  "NA";
                            ledgerMovement =  "Post Credit Ticket";
			    nextAction = "Post DOGS Credit Ticket";

                        }else if (breakLocation.compareTo("CASH") == 0) {
			    entityMovement =  "NA";
                            ledgerMovement =  "NA";
			    nextAction = "NA";
                        }
      	            }else if (drCr.compareTo("Credit") == 0) {
                        String breakLocation = (String) rbdo.getValue(ReconBreakComponents.BREAK_LOCATION);
                        if (breakLocation.compareTo("GL") == 0) {
                            entityMovement =  "Pay Counterparty Memo";
                            ledgerMovement =  "NA";
			    nextAction = "Post Pay to Counterparty Memo Debiting Break Entity";

                        }else if (breakLocation.compareTo("CASH") == 0) {
                            entityMovement =  "Pay Counterparty Memo";
                            ledgerMovement =  "Post Credit Ticket";
			    nextAction = "Post Pay to Counterparty Memo Debiting Break Entity & DOGS Credit Ticket";

                        }
                    }

                    rbdo.setValue(ReconBreakComponents.ENTITY_MOVEMENT, (entityMovement != null) ? entityMovement : "");
                    rbdo.setValue(ReconBreakComponents.LEDGER_MOVEMENT, (ledgerMovement != null) ? ledgerMovement : "");
		    rbdo.setValue(ReconBreakComponents.NEXT_ACTION, (nextAction != null) ? nextAction : "");
                  
                }
           //2 breaks, both of them are SSB Legal entity
           }else if (ssbLegalEntity1 && ssbLegalEntity2) {
               // Both qualify: debits get "NA" throughout, and credits get a debit ticket at GL or
               // a credit ticket at CASH.
               for (int i = 0; i < breakCollection.size(); i++) {
                   String entityMovement = null;
                   String ledgerMovement = null;
		   String nextAction = null;
               	   ReconBreakDataObject  rbdo = (ReconBreakDataObject) breakCollection.get(i);
                   String drCr = rbdo.getDCIP();
                    if (drCr.compareTo("Debit") == 0) {
                        String breakLocation = (String) rbdo.getValue(ReconBreakComponents.BREAK_LOCATION);
                        if (breakLocation.compareTo("GL") == 0) {
                            entityMovement =  "NA";
                            ledgerMovement =  "NA";
			    nextAction = "NA";
                        }else if (breakLocation.compareTo("CASH") == 0) {
                            entityMovement =  "NA";
                            ledgerMovement =  "NA";
			    nextAction = "NA";
                        }
      	            }else if (drCr.compareTo("Credit") == 0) {
                        String breakLocation = (String) rbdo.getValue(ReconBreakComponents.BREAK_LOCATION);
                        if (breakLocation.compareTo("GL") == 0) {
                            entityMovement =  "NA";
                            ledgerMovement =  "Post Debit Ticket";
			    nextAction = "Post DOGS Debit Ticket";
                        }else if (breakLocation.compareTo("CASH") == 0) {
                            entityMovement =  "NA";
                            ledgerMovement =  "Post Credit Ticket";
			    nextAction = "Post DOGS Credit Ticket";
                        }
                    }

                    rbdo.setValue(ReconBreakComponents.ENTITY_MOVEMENT, (entityMovement != null) ? entityMovement : "");
                    rbdo.setValue(ReconBreakComponents.LEDGER_MOVEMENT, (ledgerMovement != null) ? ledgerMovement : "");
		    rbdo.setValue(ReconBreakComponents.NEXT_ACTION, (nextAction != null) ? nextAction : "");
                  }
           //2 breaks one is CFPI, the other one is not SSB Legal Entity; only USD and JPY breaks get instructions
           }else if (((partyLegalEntity1.compareTo("CFPI") == 0) && !ssbLegalEntity2) || 
                     ((partyLegalEntity2.compareTo("CFPI") == 0) && !ssbLegalEntity1)) {
               // One side carries the fourth code of isSSBLegalEntity and the other does not
               // qualify; since that code already qualifies with other currencies, only USD and
               // JPY breaks get texts here and any other break gets empty strings.
               for (int i = 0; i < breakCollection.size(); i++) {
                    String entityMovement = null;
                    String ledgerMovement = null;
		    String nextAction = null;
               	    ReconBreakDataObject  rbdo = (ReconBreakDataObject) breakCollection.get(i);
                    String ccy = (String)rbdo.getValue(ReconBreakComponents.CURRENCY);
                    if (ccy.compareTo("USD") == 0 || ccy.compareTo("JPY") == 0) {
                        String drCr = rbdo.getDCIP();
                        if (drCr.compareTo("Debit") == 0) {
                          String breakLocation = (String) rbdo.getValue(ReconBreakComponents.BREAK_LOCATION);
                              if (breakLocation.compareTo("GL") == 0) {
                                  entityMovement =  "NA";
                                  ledgerMovement =  "Post FTR Memo";
				  nextAction = "Post Fund to Receive Memo Crediting Break Entity";

                              }else if (breakLocation.compareTo("CASH") == 0) {
                                  entityMovement =  "NA";
                                  ledgerMovement =  "NA";
				  nextAction = "NA";
                              }
      	                  }else if (drCr.compareTo("Credit") == 0) {
                              String breakLocation = (String) rbdo.getValue(ReconBreakComponents.BREAK_LOCATION);
                              if (breakLocation.compareTo("GL") == 0) {
                                  entityMovement =  "Pay Counterparty Memo";
                                  ledgerMovement =  "NA";
				  nextAction = "Post Pay to Counterparty Memo Debiting Break Entity";

                               }else if (breakLocation.compareTo("CASH") == 0) {
				  entityMovement =  "Return Funds Memo";
                                  ledgerMovement =  "NA";
				  nextAction = "Post Return of Funds Memo Debiting Break Entity";

                               }
                          }
                    }

                    rbdo.setValue(ReconBreakComponents.ENTITY_MOVEMENT, (entityMovement != null) ? entityMovement : "");
                    rbdo.setValue(ReconBreakComponents.LEDGER_MOVEMENT, (ledgerMovement != null) ? ledgerMovement : "");
		    rbdo.setValue(ReconBreakComponents.NEXT_ACTION, (nextAction != null) ? nextAction : "");
                 }//for loop

           //2 breaks, both are CFPI; only USD and JPY breaks get instructions
           }else if (partyLegalEntity1.compareTo("CFPI") == 0 && partyLegalEntity2.compareTo("CFPI") == 0) {
               // Both sides carry that code: again only USD and JPY breaks get texts, with debits
               // set to "NA" and credits given a fund-to-receive memo text.
               for (int i = 0; i < breakCollection.size(); i++) {
                    String entityMovement = null;
                    String ledgerMovement = null;
		    String nextAction = null;
               	    ReconBreakDataObject  rbdo = (ReconBreakDataObject) breakCollection.get(i);
                    String ccy = (String)rbdo.getValue(ReconBreakComponents.CURRENCY);
                    if (ccy.compareTo("USD") == 0 || ccy.compareTo("JPY") == 0) {
                        String drCr = rbdo.getDCIP();
                        if (drCr.compareTo("Debit") == 0) {
                          String breakLocation = (String) rbdo.getValue(ReconBreakComponents.BREAK_LOCATION);
                              if (breakLocation.compareTo("GL") == 0) {
                                  entityMovement =  "NA";
                                  ledgerMovement =  "NA";
				  nextAction ="NA"; 
                              }else if (breakLocation.compareTo("CASH") == 0) {
                                  entityMovement =  "NA";
                                  ledgerMovement =  "NA";
				  nextAction = "NA";
                              }
      	                  }else if (drCr.compareTo("Credit") == 0) {
                              String breakLocation = (String) rbdo.getValue(ReconBreakComponents.BREAK_LOCATION);
                              if (breakLocation.compareTo("GL") == 0) {
                                  entityMovement =  "NA";
                                  ledgerMovement =  "Post Reverse FTR Memo";
				  nextAction = "Post Reverse Fund to Receive Memo Debiting Break Entity";

                               }else if (breakLocation.compareTo("CASH") == 0) {
                                  entityMovement =  "NA";
                                  ledgerMovement =  "Post FTR Memo";
				  nextAction = "Post Reverse Fund to Receive Memo Debiting Break Entity";

                               }
                          }
                    }

                    rbdo.setValue(ReconBreakComponents.ENTITY_MOVEMENT, (entityMovement != null) ? entityMovement : "");
                    rbdo.setValue(ReconBreakComponents.LEDGER_MOVEMENT, (ledgerMovement != null) ? ledgerMovement : "");
		    rbdo.setValue(ReconBreakComponents.NEXT_ACTION,(nextAction != null) ? nextAction : "");
                 }//for loop

          //2 breaks, one is Swap Entity, the other is not a SSB Legal Entity
          }else if ((partyLegalEntity1.compareTo("SWAPCO") == 0 && !ssbLegalEntity2) || 
                     (partyLegalEntity2.compareTo("SWAPCO") == 0 && !ssbLegalEntity1)) {
               // One side is the swap entity code and the other does not qualify; the texts follow
               // the pattern of the single fourth-code branch but without its currency condition.
               for (int i = 0; i < breakCollection.size(); i++) {
                    String entityMovement = null;
                    String ledgerMovement = null;
		    String nextAction = null;
               	    ReconBreakDataObject  rbdo = (ReconBreakDataObject) breakCollection.get(i);
                   
                        String drCr = rbdo.getDCIP();
                        if (drCr.compareTo("Debit") == 0) {
                          String breakLocation = (String) rbdo.getValue(ReconBreakComponents.BREAK_LOCATION);
                              if (breakLocation.compareTo("GL") == 0) {
                                  entityMovement =  "NA";
                                  ledgerMovement =  "Post FTR Memo";
				  nextAction = "Post Fund to Receive Memo";

                              }else if (breakLocation.compareTo("CASH") == 0) {
                                  entityMovement =  "NA";
                                  ledgerMovement =  "NA";
				  nextAction = "NA";
                              }
      	                  }else if (drCr.compareTo("Credit") == 0) {
                              String breakLocation = (String) rbdo.getValue(ReconBreakComponents.BREAK_LOCATION);
                              if (breakLocation.compareTo("GL") == 0) {
                                  entityMovement =  "Pay Counterparty Memo";
                                  ledgerMovement =  "NA";
				  nextAction = "Post Pay to Counterparty Memo Debiting Break Entity";

                               }else if (breakLocation.compareTo("CASH") == 0) {
				  entityMovement =  "Return Funds Memo";
                                  ledgerMovement =  "NA";
				  nextAction = "Post Return of Funds Memo Debiting Break Entity";

                               }
                          }
                    

                    rbdo.setValue(ReconBreakComponents.ENTITY_MOVEMENT, (entityMovement != null) ? entityMovement : "");
                    rbdo.setValue(ReconBreakComponents.LEDGER_MOVEMENT, (ledgerMovement != null) ? ledgerMovement : "");
		    rbdo.setValue(ReconBreakComponents.NEXT_ACTION, (nextAction != null) ? nextAction : "");
                 }//for loop

          //2 breaks, both are Swap Entity
          }else if (partyLegalEntity1.compareTo("SWAPCO") == 0 && partyLegalEntity2.compareTo("SWAPCO") == 0) {
             // Both sides are the swap entity: debits get "NA", and credits get a reverse memo at
             // GL or a memo at CASH.
             for (int i = 0; i < breakCollection.size(); i++) {
                    String entityMovement = null;
                    String ledgerMovement = null;
		    String nextAction = null;
               	    ReconBreakDataObject  rbdo = (ReconBreakDataObject) breakCollection.get(i);
                    String drCr = rbdo.getDCIP();
                    if (drCr.compareTo("Debit") == 0) {
                       String breakLocation = (String) rbdo.getValue(ReconBreakComponents.BREAK_LOCATION);
                         if (breakLocation.compareTo("GL") == 0) {
                              entityMovement =  "NA";
                              ledgerMovement =  "NA";
			      nextAction = "NA";
                          }else if (breakLocation.compareTo("CASH") == 0) {
                              entityMovement = "NA";
                              ledgerMovement = "NA";
			      nextAction = "NA";
                           }
                      }else if (drCr.compareTo("Credit") == 0) {
                            String breakLocation = (String) rbdo.getValue(ReconBreakComponents.BREAK_LOCATION);
                            if (breakLocation.compareTo("GL") == 0) {
                                entityMovement = "NA";
                                ledgerMovement = "Post Reverse FTR Memo";
			        nextAction = "Post Reverse Fund to Receive Memo";
                            }else if (breakLocation.compareTo("CASH") == 0) {
                                entityMovement = "NA";
                                ledgerMovement = "Post FTR Memo";
			        nextAction = "Post Fund to Receive Memo";
                            }
                      }
               
                    rbdo.setValue(ReconBreakComponents.ENTITY_MOVEMENT, (entityMovement != null) ? entityMovement : "");
                    rbdo.setValue(ReconBreakComponents.LEDGER_MOVEMENT, (ledgerMovement != null) ? ledgerMovement : "");
		    rbdo.setValue(ReconBreakComponents.NEXT_ACTION, (nextAction != null) ? nextAction : "");
                 }//for loop

           //one of the 2 parties is CITI; only CASH breaks get instructions
           }else if (partyLegalEntity1.compareTo("CITI") == 0 || partyLegalEntity2.compareTo("CITI") == 0) {   
              // Last branch, for either side carrying the remaining fixed code: only CASH breaks
              // get texts, and a break at GL or any other location gets empty strings.
              for (int i = 0; i < breakCollection.size(); i++) {
                    String entityMovement = null;
                    String ledgerMovement = null;
		    String nextAction = null;
                    ReconBreakDataObject  rbdo = (ReconBreakDataObject) breakCollection.get(i);
                    String drCr = rbdo.getDCIP();
                    if (drCr.compareTo("Debit") == 0) {
                          String breakLocation = (String) rbdo.getValue(ReconBreakComponents.BREAK_LOCATION);
                          if (breakLocation.compareTo("CASH") == 0) {
                              entityMovement =  "NA";
                              ledgerMovement =  "NA";
			      nextAction = "NA";
                          }
      	               }else if (drCr.compareTo("Credit") == 0) {
                            String breakLocation = (String) rbdo.getValue(ReconBreakComponents.BREAK_LOCATION);
                            if (breakLocation.compareTo("CASH") == 0) {
				entityMovement = "Pay Counterparty";
				ledgerMovement = "NA";
			        nextAction = "Post Pay To Counterparty Memo";
		   	    }
                      }
                    rbdo.setValue(ReconBreakComponents.ENTITY_MOVEMENT, (entityMovement != null) ? entityMovement : "");
                    rbdo.setValue(ReconBreakComponents.LEDGER_MOVEMENT, (ledgerMovement != null) ? ledgerMovement : "");
		    rbdo.setValue(ReconBreakComponents.NEXT_ACTION, (nextAction != null) ? nextAction : "");
                  }
             }//CITI related cases 
          }//if Debit/Credit pair
      }

    }



}
