/*
 * Loads a deal and its parts (transactions, corpora, options, fees, events, notes and marks)
 * through the inherited dataManager and retrieveDataObject. Retrieve and connection failures are
 * wrapped in a DealServicesException with a readable message. The key lookups chain:
 * retrieveCorpusByKey and retrieveOTCOptionByKey call retrieveTransactionByKey, which calls
 * retrieveDealByKey and scans the deal's embedded transaction collection, so each call reloads the
 * whole deal. Static PaymentServices and MarkToMarketServices instances are created by the first
 * constructor and shared by later instances, and a static firewall code list is loaded lazily by
 * isFirewallBlock. The note methods print failures instead of throwing, and buildMTM renders four
 * mark-to-market sub-collections into one HTML string.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.HistoryManager;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.dbobject.db.IntegerComponents;
import com.ralbenia.oasys.dbobject.db.IntegerDataObject;
import com.ralbenia.oasys.dbobject.db.IntegerQuery;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.odb.CashFlowCorpusComponents;
import com.ralbenia.oasys.dbobject.odb.CashFlowCorpusDataObject;
import com.ralbenia.oasys.dbobject.odb.CreditDefaultComponents;
import com.ralbenia.oasys.dbobject.odb.CreditDefaultDataObject;
import com.ralbenia.oasys.dbobject.odb.CreditDefaultQuery;
import com.ralbenia.oasys.dbobject.odb.CreditSupportComponents;
import com.ralbenia.oasys.dbobject.odb.CreditSupportDataObject;
import com.ralbenia.oasys.dbobject.odb.CreditSupportQuery;
import com.ralbenia.oasys.dbobject.odb.DealComponents;
import com.ralbenia.oasys.dbobject.odb.DealDataObject;
import com.ralbenia.oasys.dbobject.odb.DealKeyDataObject;
import com.ralbenia.oasys.dbobject.odb.DealNoteDataObject;
import com.ralbenia.oasys.dbobject.odb.DealNoteQuery;
import com.ralbenia.oasys.dbobject.odb.DealNoteSegmentDataObject;
import com.ralbenia.oasys.dbobject.odb.DealNoteSegmentQuery;
import com.ralbenia.oasys.dbobject.odb.DealQuery;
import com.ralbenia.oasys.dbobject.odb.ECLIPSProductComponents;
import com.ralbenia.oasys.dbobject.odb.ECLIPSProductDataObject;
import com.ralbenia.oasys.dbobject.odb.ECLIPSProductQuery;
import com.ralbenia.oasys.dbobject.odb.EventComponents;
import com.ralbenia.oasys.dbobject.odb.EventDataObject;
import com.ralbenia.oasys.dbobject.odb.EventQuery;
import com.ralbenia.oasys.dbobject.odb.ExpectedValueComponents;
import com.ralbenia.oasys.dbobject.odb.ExpectedValueDataObject;
import com.ralbenia.oasys.dbobject.odb.ExpectedValueQuery;
import com.ralbenia.oasys.dbobject.odb.FIOptionComponents;
import com.ralbenia.oasys.dbobject.odb.FIOptionDataObject;
import com.ralbenia.oasys.dbobject.odb.FIOptionQuery;
import com.ralbenia.oasys.dbobject.odb.FeeComponents;
import com.ralbenia.oasys.dbobject.odb.FeeDataObject;
import com.ralbenia.oasys.dbobject.odb.FeeQuery;
import com.ralbenia.oasys.dbobject.odb.OTCOptionComponents;
import com.ralbenia.oasys.dbobject.odb.OTCOptionDataObject;
import com.ralbenia.oasys.dbobject.odb.ProductCorpusMTMComponents;
import com.ralbenia.oasys.dbobject.odb.ProductCorpusMTMDataObject;
import com.ralbenia.oasys.dbobject.odb.ProductCorpusMTMDetailComponents;
import com.ralbenia.oasys.dbobject.odb.ProductCorpusMTMDetailDataObject;
import com.ralbenia.oasys.dbobject.odb.ProductCorpusNoteDataObject;
import com.ralbenia.oasys.dbobject.odb.ProductCorpusNoteQuery;
import com.ralbenia.oasys.dbobject.odb.ProductCorpusNoteSegmentDataObject;
import com.ralbenia.oasys.dbobject.odb.ProductCorpusNoteSegmentQuery;
import com.ralbenia.oasys.dbobject.odb.TransactionContactLinkComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionContactLinkDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionContactLinkQuery;
import com.ralbenia.oasys.dbobject.odb.TransactionMTMComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionMTMDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionMTMDetailComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionMTMDetailDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionNoteDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionNoteQuery;
import com.ralbenia.oasys.dbobject.odb.TransactionNoteSegmentDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionNoteSegmentQuery;
import com.ralbenia.oasys.dbobject.odb.TransactionPLCLinkComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionPLCLinkDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionTableComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionTableDataObject;
import com.ralbenia.oasys.dbobject.odb.UnderlyingComponents;
import com.ralbenia.oasys.dbobject.odb.UnderlyingDataObject;
import com.ralbenia.oasys.dbobject.odb.UnderlyingQuery;
import com.ralbenia.oasys.dbobject.opdb.FinancialInstrumentDataObject;
import com.ralbenia.oasys.dbobject.pdb.FixedIncomePaymentsComponents;
import com.ralbenia.oasys.dbobject.pdb.FixedIncomePaymentsDataObject;
import com.ralbenia.oasys.dbobject.pdb.FixedIncomePaymentsQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDataObject;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserQuery;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.DealServicesException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.FinancialIntrumentServicesException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.MarkToMarketServicesException;
import com.ralbenia.oasys.util.exception.MarketDataServicesException;
import com.ralbenia.oasys.util.exception.PaymentServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

/**
 * Uses dataManager, retrieveDataObject and CLASS without declaring them, so all three come from
 * AbstractServices. Instances share the two static service fields and the firewall cache, and each
 * instance has its own MarketDataServices.
 */
public class DealServices extends AbstractServices {

    /**
     * Shared by every instance and set by the first constructor that builds it without error. It
     * stays null if that creation threw, which is why retrieveFIPaymentsByKey checks it before
     * use.
     */
    static PaymentServices paymentservices = null;
    /**
     * Shared like paymentservices and built in the same try block, so a failure while creating
     * PaymentServices also leaves this field null for that constructor call.
     */
    static MarkToMarketServices mtmservices = null;
    /**
     * Per-instance converter that buildMTM uses to add reporting-currency rows when a mark's
     * currency differs from the requested one.
     */
    private MarketDataServices marketDataServices = new MarketDataServices();
    /**
     * Cache of codes read by isFirewallBlock. It is filled once under the DealServices class lock
     * and then kept for the life of the class, even if the load produced an empty list.
     */
    private static OTCCollection firewallList = null;

    /**
     * Sets the CLASS value that every OTCLogManager call in this class passes as its source.
     */
    protected void setClass () {
        CLASS = DealServices.class;
    }

    public DealServices()
    throws DBConnectionFailedException {
        // This constructor does not assign CLASS itself, so CLASS must already hold this class by
        // the time this line runs.
        OTCLogManager.registerClass(CLASS);

        // Each service receives this instance and is created only while its field is null, so
        // later DealServices objects reuse services bound to the first instance. An exception is
        // logged and not rethrown, so construction still succeeds with the field left null.
        try {
            if(paymentservices == null) paymentservices = new PaymentServices(this);
            if(mtmservices     == null) mtmservices     = new MarkToMarketServices(this);
        } catch (Exception e) {
            OTCLogManager.error(CLASS, "DealManager: Create Payment Services Error!");
        }
    }

    /**
     * Returns the deal only when exactly one row matches the key. Zero rows or more than one row
     * give null rather than an exception, so callers must check for null.
     */
    public DealDataObject retrieveDealByKey(Integer dealKey)
    throws DealServicesException, SecurityBreachException,InvalidSecurityOperationException,
           DataObjectSecurityBreachException,SecurityBreachException {

        DealDataObject dealObject = null;
        HistoryManager historyManager = null;
        OTCCollection dealCollection = new OTCCollection();
        AbstractDataObject outobj = new DealDataObject();
        DealQuery query = new DealQuery();
        try {

            // The query filters only on the DEAL component, so it should match at most one deal.
            query.setComponentValue(DealComponents.DEAL,dealKey);
            // outobj is the empty prototype for the row type, and the matched deals are collected
            // into dealCollection.
            retrieveDataObject(outobj, query, dealCollection);

        } catch (RetrieveFailedException e) {
            OTCLogManager.error(CLASS, "retrieveDealByKey :: RetrieveFailedException",e);
            // For example, key 42 with cause text "timeout" gives the message "Unable to retrieve
            // Deal Information for 42:timeout".
            String errMsg = (new StringBuffer()).append("Unable to retrieve Deal Information for ").append(dealKey).append(":").append(e.getMessage()).toString();
            DealServicesException d = new DealServicesException(e, errMsg);
            throw d;
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS, "retrieveDealByKey :: DBConnectionFailedException",e);
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            DealServicesException d = new DealServicesException(e, errMsg);
            throw d;
        }
        if (dealCollection.size() == 1) {
            dealObject = (DealDataObject) dealCollection.elementAt(0);
        }

        return dealObject;
    }

    /**
     * Loads the whole deal through retrieveDealByKey and scans its TRANSACTION_TABLE list in
     * order, returning the first transaction whose TRANSACTION_I_D equals transactionKey. It
     * returns null when the deal is missing, the list is empty or nothing matches. Integer.equals
     * never matches a null transactionKey.
     */
    public TransactionTableDataObject retrieveTransactionByKey(Integer dealKey, Integer transactionKey)
    throws DealServicesException, SecurityBreachException  {

        DealDataObject dealObject = null;
        TransactionTableDataObject transactionObject = null;
        OTCCollection txnCollection = new OTCCollection();

        dealObject = retrieveDealByKey(dealKey);

        if (dealObject != null) {
            txnCollection = (OTCCollection) dealObject.getValue(DealComponents.TRANSACTION_TABLE);
            if (txnCollection.size()>0) {
                for(int i=0; i<txnCollection.size(); i++) {
                    transactionObject = (TransactionTableDataObject) txnCollection.get(i);
                    Integer key = (Integer) transactionObject.getValue(TransactionTableComponents.TRANSACTION_I_D);
                    // equals compares the values, so two distinct Integer objects holding the same
                    // number still match.
                    if (key.equals(transactionKey)) {
                        return transactionObject;
                    }
                    // Cleared after each miss so that, once the loop ends, the method returns null
                    // rather than the last transaction it examined.
                    transactionObject = null;
                }
                return transactionObject;
            }
            else {
                return transactionObject;
            }
        }
        return transactionObject;
    }

    /**
     * Chains through retrieveTransactionByKey, so the deal is read from the database again, and
     * then scans that transaction's CASH_FLOW_CORPUS list. It returns the first corpus whose
     * transaction and corpus ids both match, otherwise null. transactionKey and corpusKey must be
     * non-null because intValue is called on them.
     */
    public CashFlowCorpusDataObject retrieveCorpusByKey(Integer dealKey, Integer transactionKey, Integer corpusKey)
    throws DealServicesException, SecurityBreachException  {

        TransactionTableDataObject transactionObject = null;
        CashFlowCorpusDataObject corpusObject = null;
        OTCCollection corpusCollection = new OTCCollection();

        transactionObject = retrieveTransactionByKey(dealKey, transactionKey);

        if (transactionObject != null) {
            corpusCollection = (OTCCollection) transactionObject.getValue(TransactionTableComponents.CASH_FLOW_CORPUS);
            if (corpusCollection.size()>0) {
                for(int i=0; i<corpusCollection.size(); i++) {
                    corpusObject = (CashFlowCorpusDataObject) corpusCollection.get(i);
                    Integer txnkey = (Integer) corpusObject.getValue(CashFlowCorpusComponents.TRANSACTION_I_D);
                    Integer ckey   = (Integer) corpusObject.getValue(CashFlowCorpusComponents.PRODUCT_CORPUS);
                    // The transaction id is checked again on each corpus as well as the corpus id,
                    // and both comparisons are on int values.
                    if ((txnkey.intValue() == transactionKey.intValue()) && (ckey.intValue() == corpusKey.intValue())) {
                        return corpusObject;
                    }
                    // Reset after each miss so the method returns null rather than the last
                    // non-matching corpus.
                    corpusObject = null;
                }
                return corpusObject;
            }
            else {
                return corpusObject;
            }
        }
        return corpusObject;
    }

    /**
     * Same pattern as retrieveCorpusByKey, but over the transaction's O_T_C_OPTION list, matching
     * TRANSACTION_I_D and PRODUCT_I_D. compareTo(...) == 0 is a value comparison, and a null
     * productKey would throw inside compareTo.
     */
    public OTCOptionDataObject retrieveOTCOptionByKey(Integer dealKey, Integer transactionKey, Integer productKey)
    throws DealServicesException, SecurityBreachException  {

        OTCOptionDataObject otcOptionObject = null;
        OTCCollection collection = new OTCCollection();
        TransactionTableDataObject transactionObject = retrieveTransactionByKey(dealKey, transactionKey);

        if (transactionObject != null) {
            collection = (OTCCollection) transactionObject.getValue(TransactionTableComponents.O_T_C_OPTION);
            if (collection.size()>0) {
                for(int i=0; i<collection.size(); i++) {
                    otcOptionObject = (OTCOptionDataObject) collection.get(i);
                    Integer txnkey = (Integer) otcOptionObject.getValue(OTCOptionComponents.TRANSACTION_I_D);
                    Integer prodkey = (Integer) otcOptionObject.getValue(OTCOptionComponents.PRODUCT_I_D);
                    if (txnkey.compareTo(transactionKey) == 0 && prodkey.compareTo(productKey) == 0) {
                        return otcOptionObject;
                    }
                    // Reset after each miss so that when no option matches, the method returns
                    // null.
                    otcOptionObject = null;
                }
                return otcOptionObject;
            }
            else {
                return otcOptionObject;
            }
        }
        return otcOptionObject;
    }

    /**
     * Runs the DealKeysByTypeAndKey procedure on ODB and adds the resulting integer rows to the
     * caller's collection. String.valueOf turns a null argument into the text null, and a key such
     * as ab'c is sent as 'ab''c'. A SecurityBreachException is printed and swallowed, so the
     * caller sees no error and no rows.
     */
    public void retrieveDealsByKeyRequest(String sSystem, String sKey, OTCCollection collection)
    throws DealServicesException, SecurityBreachException {
        try {
            DealQuery query = new DealQuery();
            query.setDatabase("ODB");
            // quotes are doubled so the values stay inside their string literals
            query.setQuery("exec DealKeysByTypeAndKey @DealKeyType='"+String.valueOf(sSystem).replace("'", "''")+"', @TheDealKey='"+String.valueOf(sKey).replace("'", "''")+"'");
            // The procedure text is sent as-is with every component deselected, so no component
            // values from the query object are added to the statement.
            query.deselectAllComponents();
            dataManager.retrieve(query, new IntegerDataObject(), collection);
        } catch (RetrieveFailedException e1) {
            String errMsg = (new StringBuffer()).append("Unable to retrieve Deal keys by type and key for ").append(sSystem).append("|").append(sKey).append(":").append(e1.getMessage()).toString();
            DealServicesException d = new DealServicesException(e1, errMsg);
            throw d;
        } catch (DBConnectionFailedException e2) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            DealServicesException d = new DealServicesException(e2, errMsg);
            throw d;
        } catch(SecurityBreachException sec){
            sec.printStackTrace();
        }
    }

    /**
     * Fills productCollection with the product rows for the deal and product, then appends the
     * financial instrument found by finID. The collection therefore ends with the instrument after
     * the product rows. finID must be non-null because toString is called on it.
     */
    public void retrieveECLIPSProductByKey(Integer dealKey, Integer productKey, Integer finID, OTCCollection productCollection)
    throws DealServicesException, SecurityBreachException  {
        try {
            ECLIPSProductQuery query = new ECLIPSProductQuery();
            query.setComponentValue(ECLIPSProductComponents.DEAL,dealKey);
            query.setComponentValue(ECLIPSProductComponents.PRODUCT_I_D,productKey);
            dataManager.retrieve(query, new ECLIPSProductDataObject(), productCollection);
            // A new FinancialInstrumentServices is made on each call. If its lookup fails, the
            // exception is printed, the instrument is not added and the product rows stay in the
            // collection.
            FinancialInstrumentServices finService = new FinancialInstrumentServices();
            FinancialInstrumentDataObject finObj = finService.retrieveFinancialInstrumentByID (finID.toString());
            productCollection.add(finObj);
        } catch (RetrieveFailedException e1) {
            String errMsg = (new StringBuffer()).append("Unable to retrieve Product for ").append(dealKey).append("|").append(productKey).append(":").append(e1.getMessage()).toString();
            DealServicesException d = new DealServicesException(e1, errMsg);
            throw d;
        } catch (DBConnectionFailedException e2) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            DealServicesException d = new DealServicesException(e2, errMsg);
            throw d;
        } catch (FinancialIntrumentServicesException e2_fs) {
            e2_fs.printStackTrace();
        } catch(SecurityBreachException sec){
            sec.printStackTrace();
        }
    }

    /**
     * Adds every expected-value row for the deal and transaction to the caller's collection. It
     * throws DealServicesException on a retrieve or connection failure.
     */
    public void retrieveExpectedValueByKey(Integer deal, Integer transactionID, OTCCollection expectedValues)
    throws DealServicesException, SecurityBreachException {

        ExpectedValueQuery query = new ExpectedValueQuery();
        try {
            query.setComponentValue(ExpectedValueComponents.DEAL, deal);
            query.setComponentValue(ExpectedValueComponents.TRANSACTION_I_D, transactionID);
            dataManager.retrieve(query, new ExpectedValueDataObject(), expectedValues);
        } catch(RetrieveFailedException be) {
            String errMsg = (new StringBuffer()).append("Unable to retrieve expected values for ").append(deal).append("|").append(transactionID).append(":").append(be.getMessage()).toString();
            DealServicesException d = new DealServicesException(be, errMsg);
            throw d;
        } catch(DBConnectionFailedException re) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            DealServicesException d = new DealServicesException(re, errMsg);
            throw d;
        }
    }

    /**
     * Builds a FeeQuery filtered by deal and transaction and passes it to retrieveFees.
     * retrieveFees sets the query's database again from the fee table, so the fee table's database
     * is the one the retrieve uses.
     */
    public void retrieveFeesByKey(Integer dealKey, Integer txnKey, OTCCollection fees)
    throws DealServicesException, SecurityBreachException {

        OTCCollection dataObjCollection = new OTCCollection();
        CreditDefaultDataObject dataObject = new CreditDefaultDataObject();

        String database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());

        FeeQuery query = new FeeQuery();
        query.setDatabase(database);
        query.setComponentValue(FeeComponents.DEAL, dealKey);
        query.setComponentValue(FeeComponents.TRANSACTION_I_D, txnKey);

        retrieveFees(query, fees);
    }

    /**
     * Accepts any caller-built FeeQuery. Whatever database the caller set is replaced by the one
     * resolved for the fee table, and the matching fees are added to the given collection.
     */
    public void retrieveFees(FeeQuery feeQuery, OTCCollection fees)
    throws DealServicesException, SecurityBreachException {

        FeeDataObject fee = new FeeDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(fee.getTableName());
        feeQuery.setDatabase(database);
        try {
            dataManager.retrieve(feeQuery, fee, fees);
        } catch (RetrieveFailedException e) {
            String errMsg = "Unable to retrieve fees. ";
            DealServicesException de = new DealServicesException(e, errMsg);
            throw de;
        } catch (DBConnectionFailedException ec) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            DealServicesException de = new DealServicesException(ec, errMsg);
            throw de;
        }
        fee = null;
        return;
    }

    /**
     * Adds the contact-link rows for the deal and transaction to the caller's collection, with the
     * same exception wrapping as the other keyed retrieves.
     */
    public void retrieveContactLinks(Integer deal, Integer transactionID, OTCCollection contactLinks)
    throws DealServicesException, SecurityBreachException {

        TransactionContactLinkQuery query = new TransactionContactLinkQuery();
        try {
            query.setComponentValue(TransactionContactLinkComponents.DEAL, deal);
            query.setComponentValue(TransactionContactLinkComponents.TRANSACTION_I_D, transactionID);
            dataManager.retrieve(query, new TransactionContactLinkDataObject(), contactLinks);
        } catch(RetrieveFailedException be) {
            String errMsg = (new StringBuffer()).append("Unable to retrieve contact links for ").append(deal).append("|").append(transactionID).append(":").append(be.getMessage()).toString();
            DealServicesException d = new DealServicesException(be, errMsg);
            throw d;
        } catch(DBConnectionFailedException re) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            DealServicesException d = new DealServicesException(re, errMsg);
            throw d;
        }
    }

    /**
     * Asks the TransactionProductClass procedure for an integer and maps it to a
     * ProductClassEnumeration. It returns UNDEFINED when the procedure returns no rows, and throws
     * DealServicesException when the number has no enumeration constant.
     */
    public ProductClassEnumeration getTransactionProductClass(Integer deal, Integer transactionID)
    throws DealServicesException, SecurityBreachException {

        OTCCollection collection = new OTCCollection();
        IntegerQuery productClassQuery = new IntegerQuery();
        ProductClassEnumeration productClass = ProductClassEnumeration.UNDEFINED;

        try {
            // The Integer keys are concatenated into the text, so deal 12 and transaction 3 give
            // "exec TransactionProductClass @Deal = 12, @TransactionID = 3", and a null key
            // appears as the word null.
            productClassQuery.setQuery("exec TransactionProductClass @Deal = "+deal+", @TransactionID = "+transactionID);
            productClassQuery.setDatabase("ODB");
            dataManager.retrieve(productClassQuery, new IntegerDataObject(), collection);
        } catch (RetrieveFailedException e1) {
            String errMsg = (new StringBuffer()).append("Unable to retrieve product class for ").append(deal).append("|").append(transactionID).append(":").append(e1.getMessage()).toString();
            DealServicesException d = new DealServicesException(e1, errMsg);
            throw d;
        } catch (DBConnectionFailedException ce) {
            String errMsg = "Unable to connect to database ";
            DealServicesException d = new DealServicesException(ce, errMsg);
            throw d;
        }

        if (collection.size() > 0) {
            // Only the first returned row is used, and any further rows are ignored.
            IntegerDataObject intValue = (IntegerDataObject) collection.elementAt(0);
            Integer productClassInt = (Integer) intValue.getValue(IntegerComponents.VALUE);
            try {
                // getEnumValue is called on the UNDEFINED constant only as a way to map the
                // integer to a constant.
                productClass = (ProductClassEnumeration) productClass.getEnumValue(productClassInt.intValue());
            } catch (EnumerationOutOfBoundsException be) {
                String errMsg = (new StringBuffer()).append("Unable to retrieve product class for ").append(deal).append("|").append(transactionID).append(":").append(be.getMessage()).toString();
                DealServicesException d = new DealServicesException(be, errMsg);
                throw d;
            }
        }
        return productClass;
    }

    /**
     * Works on a deal that is already loaded and does not touch the database. It tolerates a null
     * or empty transaction list by returning null. deal and txn must be non-null, and the match
     * compares getTransactionID by int value.
     */
    public TransactionTableDataObject getTransaction(DealDataObject deal, Integer txn) {
        TransactionTableDataObject txnObject = null;
        OTCCollection txnCollection = new OTCCollection();

        txnCollection = (OTCCollection) deal.getValue(DealComponents.TRANSACTION_TABLE);
        if (txnCollection != null && txnCollection.size() > 0) {
            for(int i=0; i<txnCollection.size(); i++) {
                txnObject = (TransactionTableDataObject) txnCollection.get(i);
                if (txnObject.getTransactionID().intValue() == txn.intValue()) {
                    return txnObject;
                }
                txnObject = null;
            }
            return txnObject;
        } else {
            return txnObject;
        }
    }

    /**
     * Returns the first matching credit-default row. When there is none, it returns the same
     * object that was passed to retrieve as the prototype, not null, so callers get a non-null
     * object either way.
     */
    public CreditDefaultDataObject retrieveCreditDefaultByKey(Integer dealKey, Integer txnKey)
    throws DealServicesException, SecurityBreachException {

        OTCCollection dataObjCollection = new OTCCollection();
        CreditDefaultDataObject dataObject = new CreditDefaultDataObject();

        // The database name is looked up from the data object's table name before the query is
        // built, and the query runs there.
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());

        try {

            CreditDefaultQuery query = new CreditDefaultQuery();
            query.setDatabase(database);
            query.setComponentValue(CreditDefaultComponents.DEAL, dealKey);
            query.setComponentValue(CreditDefaultComponents.TRANSACTION_I_D, txnKey);

            dataManager.retrieve(query, dataObject, dataObjCollection);

        } catch (RetrieveFailedException e) {
            String errMsg = "Unable to retrieve CreditDefault. ";
            DealServicesException de = new DealServicesException(e, errMsg);
            throw de;
        } catch (DBConnectionFailedException ec) {
            String errMsg = "Unable to connect to database ";
            DealServicesException d = new DealServicesException(ec, errMsg);
            throw d;
        }
        if (dataObjCollection.size() > 0) {
            dataObject = (CreditDefaultDataObject) dataObjCollection.elementAt(0);
        }
        return dataObject;
    }

    /**
     * Same pattern as retrieveCreditDefaultByKey: it returns the first credit-support row, or the
     * prototype object itself when no row matches.
     */
    public CreditSupportDataObject retrieveCreditSupportByKey(Integer dealKey, Integer txnKey)
    throws DealServicesException, SecurityBreachException {

        OTCCollection dataObjCollection = new OTCCollection();
        CreditSupportDataObject dataObject = new CreditSupportDataObject();

        String database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());

        try {

            CreditSupportQuery query = new CreditSupportQuery();
            query.setDatabase(database);
            query.setComponentValue(CreditSupportComponents.DEAL, dealKey);
            query.setComponentValue(CreditSupportComponents.TRANSACTION_I_D, txnKey);

            dataManager.retrieve(query, dataObject, dataObjCollection);

        } catch (RetrieveFailedException e) {
            String errMsg = "Unable to retrieve CreditDefault. ";
            DealServicesException de = new DealServicesException(e, errMsg);
            throw de;
        } catch (DBConnectionFailedException ec) {
            String errMsg = "Unable to connect to database ";
            DealServicesException d = new DealServicesException(ec, errMsg);
            throw d;
        }
        if (dataObjCollection.size() > 0) {
            dataObject = (CreditSupportDataObject) dataObjCollection.elementAt(0);
        }
        return dataObject;
    }

    /**
     * Loads the transaction browser rows for a deal into a table model from the text built by
     * getQueryByClass. Unlike most methods here, retrieve and connection exceptions reach the
     * caller unwrapped.
     */
    public TableModelDataObject retrieveTransactionListAsTableModel(String dealID, boolean bSetHeader)
    throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {
        TableModelDataObject tblModelDataObj = new TableModelDataObject();
        String queryString = new String();

        TransactionBrowserDataObject dataObj = new TransactionBrowserDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());

        TransactionBrowserQuery tranQuery = new TransactionBrowserQuery();
        // The query is pointed at ODB directly.
        tranQuery.setDatabase("ODB");
        queryString      = tranQuery.getQueryByClass(dealID);
        tranQuery.setQuery(queryString);

        dataManager.retrieve(tranQuery, dataObj, tblModelDataObj);
        // The header is added only on request, so callers that already have the column layout can
        // skip it.
        if(bSetHeader)
        tblModelDataObj.setValue(TableModelComponents.HEADER, tranQuery.getReportTableModelHeader());

        return tblModelDataObj;
    }

    /**
     * Retrieves the transaction browser data object for a deal and transaction.
     *
     * return : TransactionBrowserDataObject, or null when none is found
     */

    public TransactionBrowserDataObject retrieveTransactionBrowserObject(Integer dealID, Integer transactionID)
			throws DealServicesException {

		OTCLogManager.debug(CLASS, "Inside retriveTransactionBrowserObject");
		OTCLogManager.info(CLASS, "input dealID=" + dealID);
		OTCLogManager.info(CLASS, "input dealKey=" + transactionID);

		// Stays null unless the retrieve returns at least one row.
		TransactionBrowserDataObject transactionBrowserDataObject = null;

		OTCCollection transactionBrowserCol = new OTCCollection();

		TransactionBrowserQuery transactionBrowserQuery = new TransactionBrowserQuery();

		// Filters on both deal and transaction.
		transactionBrowserQuery.setComponentValue(
				TransactionBrowserComponents.DEAL, dealID);

		transactionBrowserQuery.setComponentValue(
				TransactionBrowserComponents.TRANSACTION_I_D, transactionID);

		try {

			dataManager.retrieve(transactionBrowserQuery,
					new TransactionBrowserDataObject(), transactionBrowserCol);

		} catch (RetrieveFailedException e) {
			String errMsg = "Unable to retrieve TransactionBrowser data object. "
					+ e.getMessage();
			DealServicesException ue = new DealServicesException(e, errMsg);
			throw ue;

		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			DealServicesException ue = new DealServicesException(e, errMsg);
			throw ue;

		} catch (InvalidSecurityOperationException e) {
			DealServicesException ue = new DealServicesException(e, e.getMessage());
			OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
			throw ue;

		} catch (DataObjectSecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
			DealServicesException ue = new DealServicesException(e, e.getMessage());
			throw ue;

		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
			DealServicesException ue = new DealServicesException(e, e.getMessage());
			throw ue;

		}

		// Only the first row is returned, even if several match.
		if (transactionBrowserCol.size() > 0) {
			transactionBrowserDataObject = (TransactionBrowserDataObject) transactionBrowserCol
					.elementAt(0);
		}
		return transactionBrowserDataObject;
	}

    /**
     * Fills outputCollection in a fixed order: the HTML mark table at index 0, the value date as
     * text at index 1, the currency short name at index 2, then, only when no value date was
     * given, the available MTM dates. It returns true whenever it does not throw.
     */
    public boolean retrieveTransactionMTMByKey(Integer dealKey, Integer txnKey, Integer valueDate, CurrencyEnumeration curr, OTCCollection outputCollection)
    throws DealServicesException, SecurityBreachException {

        OTCCollection dateList = new OTCCollection();
        OTCCollection mtmCollection = new OTCCollection();
        TransactionMTMDataObject dataObject = new TransactionMTMDataObject();

        String database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());

        try {

            // A null currency defaults to USD, so buildMTM always has a reporting currency to
            // compare marks against.
            if(curr == null) curr = CurrencyEnumeration.USD;
            // -1 means no value date has been chosen yet.
            int idate = -1;
            if(valueDate != null) idate = valueDate.intValue();

            // Only when no date was passed are the available dates listed and the latest one
            // picked. This is also the only path that fills dateList, so a caller that passes a
            // date gets just the three leading elements.
            if(idate == -1 && mtmservices != null) {
                mtmservices.addTransactionMTMValueDateList(dealKey, txnKey, dateList);
                idate = mtmservices.getLatestDate(dateList);
            }
            mtmCollection = new OTCCollection();
            // If idate is still -1, no marks are fetched, mtmCollection stays empty, buildMTM
            // returns its "No MTM Available" table and index 1 holds "-1".
            if(idate != -1) {
                // mtmCollection is expected to come back as the four sub-collections that buildMTM
                // reads by position.
                mtmservices.retrieveLatestMTMByDealTran(dealKey, txnKey, new Integer(idate), mtmCollection);
            }        

            StringDataObject so   = null;
            // The transaction is loaded so buildMTM can look up each corpus's party position. It
            // may be null, in which case no marks have their sign reversed.
            TransactionTableDataObject txnDO = retrieveTransactionByKey(dealKey, txnKey);
            //add strings of mtm to outputCollection
            so = buildMTM(txnDO, mtmCollection, curr);
            outputCollection.add(so); //dataObj

            so = new StringDataObject();
            // The chosen date is stored as the decimal text of its int value.
            so.setValue(StringComponents.VALUE, new Integer(idate).toString());
            outputCollection.add(so); //value date

            so = new StringDataObject();
            if(curr == null)
            so.setValue(StringComponents.VALUE, "USD");
            else
            so.setValue(StringComponents.VALUE, getCurr(curr));

            outputCollection.add(so); //currency

            // The listed dates follow the three fixed elements, so callers read indexes 0 to 2 by
            // position and treat the rest as the date choices.
            outputCollection.addAll(dateList);

        } catch (MarkToMarketServicesException be) {
            String errMsg = "Unable to retrieve TransactionMTM. ";
            DealServicesException de = new DealServicesException(be, errMsg);
            throw de;
        }

        return true;
    }

    /**
     * Returns the first matching event, or the empty EventDataObject made above when there are no
     * rows. A separate new object is passed to retrieve as the prototype, so that fallback object
     * is never handed to retrieve.
     */
    public EventDataObject retrieveEventByKey(Integer dealKey, Integer txnKey)
    throws DealServicesException, SecurityBreachException {

        OTCCollection dataObjCollection = new OTCCollection();
        EventDataObject eventDataObject = new EventDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(eventDataObject.getTableName());

        EventQuery query = new EventQuery();
        query.setDatabase(database);
        query.setComponentValue(EventComponents.DEAL, dealKey);
        query.setComponentValue(EventComponents.TRANSACTION_I_D, txnKey);

        try {

            dataManager.retrieve(query, new EventDataObject(), dataObjCollection);

        } catch (RetrieveFailedException e1) {
            String errMsg = (new StringBuffer()).append("Unable to retrieve Event data object. ").append(e1.getMessage()).toString();
            DealServicesException ue = new DealServicesException(e1, errMsg);
            throw ue;

        } catch (DBConnectionFailedException e2) {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            DealServicesException ue = new DealServicesException(e2, errMsg);
            throw ue;

        } catch (InvalidSecurityOperationException e) {
            DealServicesException ue = new DealServicesException(e, e.getMessage());
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw ue;

        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            DealServicesException ue = new DealServicesException(e, e.getMessage());
            throw ue;

        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            DealServicesException ue = new DealServicesException(e, e.getMessage());
            throw ue;

        }

        if (dataObjCollection.size()>0) {
            eventDataObject = (EventDataObject) dataObjCollection.elementAt(0);
        }
        return eventDataObject;
    }


    /**
     * Same pattern as the other single-row lookups: it returns the first underlying row, or the
     * prototype object passed to retrieve when no row matches.
     */
    public UnderlyingDataObject retrieveUnderlyingByKey(Integer dealId, Integer txnId)
    throws DealServicesException, SecurityBreachException {

        OTCCollection dataObjCollection = new OTCCollection();
        UnderlyingDataObject dataObject = new UnderlyingDataObject();

        String database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());

        try {

            UnderlyingQuery query = new UnderlyingQuery();
            query.setDatabase(database);
            query.setComponentValue(UnderlyingComponents.DEAL, dealId);
            query.setComponentValue(UnderlyingComponents.TRANSACTION_I_D, txnId);

            dataManager.retrieve(query, dataObject, dataObjCollection);

        } catch (RetrieveFailedException e) {
            String errMsg = "Unable to retrieve Underlying. ";
            DealServicesException de = new DealServicesException(e, errMsg);
            throw de;
        } catch (DBConnectionFailedException ec) {
            String errMsg = "Unable to connect to database ";
            DealServicesException d = new DealServicesException(ec, errMsg);
            throw d;
        }
        if (dataObjCollection.size() > 0) {
            dataObject = (UnderlyingDataObject) dataObjCollection.elementAt(0);
        }
        return dataObject;
    }

    /**
    Method for retrieving Notes for a given deal. The notes are added to the output
    collection as one table model with its header.
    @param inputDataObj holds the key of the deal
     */
    public void retrieveDealNote(DealKeyDataObject inputDataObj, OTCCollection outputCollection)
    {
        // Only the three checked exceptions are caught. A missing DEAL value throws
        // NullPointerException out of this method, and a caught failure is printed with nothing
        // added to outputCollection.
        try {
            // The key is read with the CashFlowCorpusComponents.DEAL constant from a
            // DealKeyDataObject, so the two types must agree on that component.
            String deal = (inputDataObj.getValue(CashFlowCorpusComponents.DEAL)).toString();
            OTCLogManager.debug(CLASS, "@@@ Retrieve Deal Notes for Deal: " + deal + " @@@");

            DealNoteDataObject dataObj = new DealNoteDataObject();
            String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());

            DealNoteQuery dealQuery = new DealNoteQuery();
            dealQuery.setDatabase(database);
            String queryString = new String();
            // The SQL text comes from getQueryByClass with the deal id as a string, and it
            // replaces any filter the query object would otherwise build.
            queryString      = dealQuery.getQueryByClass(deal);
            dealQuery.setQuery(queryString);

            TableModelDataObject notesTblDataObj = new TableModelDataObject();

            // The rows are loaded straight into the table model, and the header is attached
            // afterwards.
            dataManager.retrieve(dealQuery, dataObj, notesTblDataObj);
            notesTblDataObj.setValue(TableModelComponents.HEADER, dealQuery.getReportTableModelHeader());
            outputCollection.add(notesTblDataObj);
        } catch (RetrieveFailedException ee) {
            ee.printStackTrace();
        } catch (DBConnectionFailedException re) {
            re.printStackTrace();
        } catch (SecurityBreachException sec) {
            sec.printStackTrace();
        }
    }
    /**
        Method for retrieving Notes for a given transaction. The notes are added to the output
        collection as one table model with its header.
        @param inputDataObj holds the key of the deal and transaction
    */
    public void retrieveTransactionNote(DealKeyDataObject inputDataObj, OTCCollection outputCollection)
    {
        try {
            // Both the DEAL and TRANSACTION_I_D values must be present, or toString throws
            // NullPointerException, which is not caught here.
            String deal = (inputDataObj.getValue(CashFlowCorpusComponents.DEAL)).toString();
            String txn  = (inputDataObj.getValue(CashFlowCorpusComponents.TRANSACTION_I_D)).toString();
            OTCLogManager.debug(CLASS, "@@@ Retrieve Txn Notes for Deal.Txn: " + deal + "." + txn + " @@@");

            TransactionNoteDataObject dataObj = new TransactionNoteDataObject();
            String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());

            TransactionNoteQuery tranQuery = new TransactionNoteQuery();
            tranQuery.setDatabase(database);
            String queryString = new String();
            queryString      = tranQuery.getQueryByClass(deal, txn);
            tranQuery.setQuery(queryString);

            TableModelDataObject notesTblDataObj = new TableModelDataObject();
            dataManager.retrieve(tranQuery, dataObj, notesTblDataObj);
            notesTblDataObj.setValue(TableModelComponents.HEADER, tranQuery.getReportTableModelHeader());
            // The table is added only when the retrieve succeeds, so on failure the caller's
            // collection is left as it was.
            outputCollection.add(notesTblDataObj);
        } catch (RetrieveFailedException ee) {
            ee.printStackTrace();
        } catch (DBConnectionFailedException re) {
            re.printStackTrace();
        } catch (SecurityBreachException sec) {
            sec.printStackTrace();
        }
    }


    /**
    Method for retrieving Notes for the corpora of a given transaction. The notes are added
    to the output collection as one table model with its header.
    @param inputDataObj holds the key of the deal and transaction
    */
    public void retrieveCorpusNote(DealKeyDataObject inputDataObj, OTCCollection outputCollection)
    {
        try {
            // Only deal and transaction are passed to the query, so the result covers the notes of
            // every corpus under that transaction.
            String deal = (inputDataObj.getValue(CashFlowCorpusComponents.DEAL)).toString();
            String txn  = (inputDataObj.getValue(CashFlowCorpusComponents.TRANSACTION_I_D)).toString();
            OTCLogManager.debug(CLASS, "@@@ Retrieve Corpus Notes for Deal.Txn.Corpus: " + deal + "." + txn + " @@@");

            ProductCorpusNoteDataObject dataObj = new ProductCorpusNoteDataObject();
            String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());

            ProductCorpusNoteQuery corpusQuery = new ProductCorpusNoteQuery();
            corpusQuery.setDatabase(database);
            String queryString = new String();
            queryString      = corpusQuery.getQueryByClass(deal, txn);
            corpusQuery.setQuery(queryString);

            TableModelDataObject notesTblDataObj = new TableModelDataObject();
            dataManager.retrieve(corpusQuery, dataObj, notesTblDataObj);
            notesTblDataObj.setValue(TableModelComponents.HEADER, corpusQuery.getReportTableModelHeader());
            // As with the other note lists, the table model is added once, after its header is
            // set.
            outputCollection.add(notesTblDataObj);
        } catch (RetrieveFailedException ee) {
            ee.printStackTrace();
        } catch (DBConnectionFailedException re) {
            re.printStackTrace();
        } catch (SecurityBreachException sec) {
            sec.printStackTrace();
        }
    }


    /**
    Method for retrieving Note Details based on the tab-separated deal ID and note ID.
    The note text, stored in multiple truncated segments, is joined, encoded and
    added to the output collection as one string.
    */
    public void retrieveDealNoteDetail(StringDataObject inputDataObj, OTCCollection outputCollection)
    {
        // The input must be "deal<TAB>note". String.split drops trailing empty parts, so "12<TAB>"
        // yields one part and keyParts[1] throws ArrayIndexOutOfBoundsException, which is not
        // caught. The join and encode steps below are repeated in the two other detail methods,
        // and any change must be mirrored in all three.
        StringDataObject outputDataObj = new StringDataObject();
        try {
            String[] keyParts = (((String)(inputDataObj.getValue(StringComponents.VALUE))).split("\t"));
            String deal = keyParts[0];
            String note = keyParts[1];

            OTCLogManager.debug(CLASS, "@@@ Retrieve Note Details for DealID.Notes :" + deal + "." + note + " @@@");

            DealNoteSegmentDataObject dataObj = new DealNoteSegmentDataObject();
            String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());

            DealNoteSegmentQuery dealQuery = new DealNoteSegmentQuery();
            dealQuery.setDatabase(database);
            String queryString = new String();
            queryString      = dealQuery.getQueryByClass(deal, note);
            dealQuery.setQuery(queryString);
            OTCCollection segmentCollection = new OTCCollection();
            // Each segment comes back as a StringDataObject, in the order the query returns them.
            dataManager.retrieve(dealQuery, new StringDataObject(), segmentCollection);


            StringBuffer segment = new StringBuffer();
            for(int j=0; j<segmentCollection.size(); j++) {
                String s;
                StringDataObject strDataObj = (StringDataObject)(segmentCollection.elementAt(j));
                s = (String) (strDataObj.getValue(StringComponents.VALUE));
                // Removes at most one trailing pipe from each segment before joining. For example,
                // "abc|" and "def" join to "abcdef", and "ab||" keeps one pipe as "ab|". The
                // length check lets empty segments through unchanged.
                if(s.length() > 0 && s.endsWith("|")) {
                    s = s.substring(0, s.length()-1);
                }
                segment.append(s);
            }

            String sOut = segment.toString();
            StringBuffer sA = new StringBuffer("");
            int iL = sOut.length();
            char ch = 0;
            // Encodes the joined text one char at a time: carriage return (13) becomes "<br>", tab
            // (9) becomes a backslash followed by t, ASCII letters and digits pass through, and
            // every other char becomes "/+", its decimal code and "/". For example, "Hi, 2"
            // followed by a carriage return becomes "Hi/+44//+32/2<br>", and a line feed becomes
            // "/+10/".
            for(int iS=0; iS<iL; iS++) {
                ch = sOut.charAt(iS);
                if(ch == 13) {
                    sA.append("<br>");
                } else if (ch == 9) {
                    sA.append("\\t");
                } else if ((ch >= '0') && (ch <= '9')) {
                    sA.append(ch);
                } else if ((ch >= 'a') && (ch <= 'z')) {
                    sA.append(ch);
                } else if ((ch >= 'A') && (ch <= 'Z')) {
                    sA.append(ch);
                } else {
                    // The code is the char's UTF-16 value, so a char outside ASCII such as é is
                    // written as "/+233/".
                    sA.append("/+");
                    sA.append((int) ch);
                    sA.append('/');
                }
            }

            outputDataObj.setValue(StringComponents.VALUE, sA.toString());
            outputCollection.add(outputDataObj);

        } catch (RetrieveFailedException ee) {
            ee.printStackTrace();
        } catch (DBConnectionFailedException re) {
            re.printStackTrace();
        } catch (SecurityBreachException sec) {
            sec.printStackTrace();
        }
    }

    /**
    Method for retrieving Note Details based on the tab-separated deal ID, transaction ID
    and note ID. The note text, stored in multiple truncated segments, is joined, encoded
    and added to the output collection as one string.
    */
    public void retrieveTransactionNoteDetail(StringDataObject inputDataObj, OTCCollection outputCollection)
    {
        StringDataObject outputDataObj = new StringDataObject();

        try {
            // The input must be "deal<TAB>transaction<TAB>note". Fewer than three parts, including
            // trailing empty ones that split drops, throw ArrayIndexOutOfBoundsException, which is
            // not caught.
            String[] keyParts = (((String)(inputDataObj.getValue(StringComponents.VALUE))).split("\t"));
            String deal = keyParts[0];
            String txn  = keyParts[1];
            String note = keyParts[2];

            OTCLogManager.debug(CLASS, "@@@ Retrieve Note Details for DealID.Txn.Notes :" + deal + "." + txn + "." + note + " @@@");


            TransactionNoteSegmentDataObject dataObj = new TransactionNoteSegmentDataObject();
            String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());

            TransactionNoteSegmentQuery tranQuery = new TransactionNoteSegmentQuery();
            tranQuery.setDatabase(database);
            String queryString = new String();
            queryString      = tranQuery.getQueryByClass(deal, txn, note);
            tranQuery.setQuery(queryString);

            OTCCollection segmentCollection = new OTCCollection();
            dataManager.retrieve(tranQuery, new StringDataObject(), segmentCollection);

            StringBuffer segment = new StringBuffer();
            for(int j=0; j<segmentCollection.size(); j++) {
                String s;
                StringDataObject strDataObj = (StringDataObject)(segmentCollection.elementAt(j));
                s = (String) (strDataObj.getValue(StringComponents.VALUE));
                // The same one-pipe trim as in retrieveDealNoteDetail: each segment loses at most
                // one trailing "|" before joining.
                if(s.length() > 0 && s.endsWith("|")) {
                    s = s.substring(0, s.length()-1);
                }
                segment.append(s);
            }

            String sOut = segment.toString();
            StringBuffer sA = new StringBuffer("");
            int iL = sOut.length();
            char ch = 0;
            // The same char encoding as in retrieveDealNoteDetail: carriage return to "<br>", tab
            // to backslash-t, ASCII letters and digits kept, and anything else as "/+code/".
            for(int iS=0; iS<iL; iS++) {
                ch = sOut.charAt(iS);
                if(ch == 13) {
                    sA.append("<br>");
                } else if (ch == 9) {
                    sA.append("\\t");
                } else if ((ch >= '0') && (ch <= '9')) {
                    sA.append(ch);
                } else if ((ch >= 'a') && (ch <= 'z')) {
                    sA.append(ch);
                } else if ((ch >= 'A') && (ch <= 'Z')) {
                    sA.append(ch);
                } else {
                    sA.append("/+");
                    sA.append((int) ch);
                    sA.append('/');
                }
            }

            outputDataObj.setValue(StringComponents.VALUE, sA.toString());
            outputCollection.add(outputDataObj);

        } catch (RetrieveFailedException ee) {
            ee.printStackTrace();
        } catch (DBConnectionFailedException re) {
            re.printStackTrace();
        } catch (SecurityBreachException sec) {
            sec.printStackTrace();
        }
    }

        /**
    Method for retrieving Note Details based on the tab-separated deal ID, transaction ID,
    corpus ID and note ID. The note text, stored in multiple truncated segments, is joined,
    encoded and added to the output collection as one string.
    */
    public void retrieveCorpusNoteDetail(StringDataObject inputDataObj, OTCCollection outputCollection)
    {
        StringDataObject outputDataObj = new StringDataObject();

        try {
            // The input needs four tab-separated parts (deal, transaction, corpus and note),
            // otherwise an uncaught ArrayIndexOutOfBoundsException is thrown.
            String[] keyParts = (((String)(inputDataObj.getValue(StringComponents.VALUE))).split("\t"));
            String deal = keyParts[0];
            String txn  = keyParts[1];
            String corpus = keyParts[2];
            String note = keyParts[3];

            OTCLogManager.debug(CLASS, "@@@ Retrieve CorpusNote Details for DealID.Txn.Notes :" + deal + "." + txn + "." + corpus + "." + note + " @@@");


            ProductCorpusNoteSegmentDataObject dataObj = new ProductCorpusNoteSegmentDataObject();
            String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());

            ProductCorpusNoteSegmentQuery corpusQuery = new ProductCorpusNoteSegmentQuery();
            corpusQuery.setDatabase(database);
            String queryString = new String();
            queryString      = corpusQuery.getQueryByClass(deal, txn, corpus, note);
            corpusQuery.setQuery(queryString);
            OTCCollection segmentCollection = new OTCCollection();
            dataManager.retrieve(corpusQuery, new StringDataObject(), segmentCollection);

            StringBuffer segment = new StringBuffer();
            for(int j=0; j<segmentCollection.size(); j++) {
                String s;
                StringDataObject strDataObj = (StringDataObject)(segmentCollection.elementAt(j));
                s = (String) (strDataObj.getValue(StringComponents.VALUE));
                // The same trailing-pipe trim as the other two detail methods.
                if(s.length() > 0 && s.endsWith("|")) {
                    s = s.substring(0, s.length()-1);
                }
                segment.append(s);
            }

            String sOut = segment.toString();
            StringBuffer sA = new StringBuffer("");
            int iL = sOut.length();
            char ch = 0;
            // The same encoding as the other two detail methods. For example, "A-b" becomes
            // "A/+45/b".
            for(int iS=0; iS<iL; iS++) {
                ch = sOut.charAt(iS);
                if(ch == 13) {
                    sA.append("<br>");
                } else if (ch == 9) {
                    sA.append("\\t");
                } else if ((ch >= '0') && (ch <= '9')) {
                    sA.append(ch);
                } else if ((ch >= 'a') && (ch <= 'z')) {
                    sA.append(ch);
                } else if ((ch >= 'A') && (ch <= 'Z')) {
                    sA.append(ch);
                } else {
                    sA.append("/+");
                    sA.append((int) ch);
                    sA.append('/');
                }
            }

            outputDataObj.setValue(StringComponents.VALUE, sA.toString());
            outputCollection.add(outputDataObj);

        } catch (RetrieveFailedException ee) {
            ee.printStackTrace();
        } catch (DBConnectionFailedException re) {
            re.printStackTrace();
        } catch (SecurityBreachException sec) {
            sec.printStackTrace();
        }
    }

    /**
     * Same single-row pattern: it returns the first FI option row for deal and transaction, or the
     * prototype object passed to retrieve when there is none.
     */
    public FIOptionDataObject retrieveFIOptionByKey(Integer dealKey, Integer txnKey)
    throws DealServicesException, SecurityBreachException {

        OTCCollection dataObjCollection = new OTCCollection();
        FIOptionDataObject dataObject = new FIOptionDataObject();

        String database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());

        try {

            FIOptionQuery query = new FIOptionQuery();
            query.setDatabase(database);
            query.setComponentValue(FIOptionComponents.DEAL, dealKey);
            query.setComponentValue(FIOptionComponents.TRANSACTION_I_D, txnKey);

            dataManager.retrieve(query, dataObject, dataObjCollection);

        } catch (RetrieveFailedException e) {
            String errMsg = "Unable to retrieve CreditDefault. ";
            DealServicesException de = new DealServicesException(e, errMsg);
            throw de;
        } catch (DBConnectionFailedException ec) {
            String errMsg = "Unable to connect to database ";
            DealServicesException d = new DealServicesException(ec, errMsg);
            throw d;
        }
        if (dataObjCollection.size() > 0) {
            dataObject = (FIOptionDataObject) dataObjCollection.elementAt(0);
        }
        return dataObject;
    }

    /**
     * Returns UNDEFINED only when the corpus cannot be found. Once it is found, the stored
     * PARTY_POSITION is returned as is, which may be null if that component is unset. The corpus
     * lookup reloads the deal from the database.
     */
    public LongShortEnumeration getCorpusPartyPosition(Integer deal, Integer transactionID, Integer corpusKey)
    throws DealServicesException, SecurityBreachException {

        LongShortEnumeration partyPosition = LongShortEnumeration.UNDEFINED;
        CashFlowCorpusDataObject corpusObj = retrieveCorpusByKey(deal, transactionID, corpusKey);

        if (corpusObj != null) {
            partyPosition = (LongShortEnumeration) corpusObj.getValue(CashFlowCorpusComponents.PARTY_POSITION);
        }
        return partyPosition;
    }


    /**
     * Returns the first PLC link whose PURPOSE equals "ANY_PAYMENT". If none matches, the loop
     * leaves dataObject on the last link, so the last link is returned. It returns null when
     * tranObj is null or the link list is empty.
     */
    public TransactionPLCLinkDataObject getPLCLinkByTran(TransactionTableDataObject tranObj) {

        TransactionPLCLinkDataObject dataObject = null;
        OTCCollection plcLinkList = new OTCCollection();

        if (tranObj == null) return dataObject;

        plcLinkList = (OTCCollection) tranObj.getValue(TransactionTableComponents.TRANSACTION_P_L_C_LINK);

        for (int i = 0; i < plcLinkList.size(); i++) {
            dataObject = (TransactionPLCLinkDataObject) plcLinkList.elementAt(i);
            // The comparison calls equals on the stored value, so every link examined before a
            // match must have a non-null PURPOSE.
            if (dataObject.getValue(TransactionPLCLinkComponents.PURPOSE).equals("ANY_PAYMENT")) {
                break;
            }
        }

        return dataObject;
    }

    /**
     * Builds a fixed-income payments query for deal, transaction and corpus and lets the shared
     * PaymentServices fill outputDataObjectCollection. When that service was never created, the
     * method does nothing, and failures are printed rather than thrown.
     */
    public void retrieveFIPaymentsByKey(Integer deal, Integer txn, Integer crps, OTCCollection outputDataObjectCollection)
    throws DealServicesException, SecurityBreachException {
        try {
            OTCLogManager.debug(CLASS, "@@@ Retrieve FI Payments for DealID:" + deal + "." + txn + "." + crps + " @@@");

            FixedIncomePaymentsDataObject dataObj = new FixedIncomePaymentsDataObject();
            OTCCollection segmentCollection = new OTCCollection();
            // The query's database is taken from the payments table name, so it is set before the
            // query is passed on.
            String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());

            FixedIncomePaymentsQuery query = new FixedIncomePaymentsQuery();
            query.setDatabase(database);
            query.setComponentValue(FixedIncomePaymentsComponents.DEAL, deal);
            query.setComponentValue(FixedIncomePaymentsComponents.TRANSACTION_I_D, txn);
            query.setComponentValue(FixedIncomePaymentsComponents.PRODUCT_CORPUS, crps);
            if(paymentservices != null) {
                paymentservices.retrieveFixedIncomePayments(query, outputDataObjectCollection);
            }
        } catch (PaymentServicesException ee) {
            ee.printStackTrace();
        } catch (SecurityBreachException sec) {
            sec.printStackTrace();
        }
    }

    /**
     * Looks up the currency's short name by using its numeric value as an index into
     * getShortNames, so value 0 gives the first short name. Any exception, such as a null currency
     * or an index past the end of the list, yields an empty string.
     */
    String getCurr(CurrencyEnumeration curr) {
        try {
            return (String) curr.getShortNames().elementAt(curr.getValue());
        }
        catch(Exception e) {}
        return "";
    }

    /**
     * Escapes the five HTML-significant characters so that stored text cannot alter the
     * surrounding table markup. For example, "a<b" becomes "a&lt;b". The argument must be
     * non-null.
     */
    private static String escapeHtml(String s) {
        // The buffer starts at the input length and grows as characters expand. For example, a
        // single "&" becomes the five chars "&amp;".
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Expects collection to hold four OTCCollections by position: transaction mark headers,
     * transaction mark details, product-corpus marks and product-corpus mark details. With fewer
     * than four it returns a one-cell "No MTM Available" table, and otherwise it builds the header
     * block and then one five-column table.
     */
    public StringDataObject buildMTM(TransactionTableDataObject txnDO, OTCCollection collection, CurrencyEnumeration rptCurr) {

        if(collection.size() < 4) {
            StringDataObject so = new StringDataObject();
            so.setValue(StringComponents.VALUE, "<TABLE width = 100% class=LTGLabelStyle><TR><TD align=center>No MTM Available</TD></TR></TABLE>");
            return so;
        }
        // Only the first header row is rendered. If this list is empty the header block is
        // skipped, and the HTML starts directly with the column table.
        OTCCollection c1 = (OTCCollection) collection.elementAt(0);
        String htmlValue = "";
        if(c1.size() > 0) {
            TransactionMTMDataObject transMTM = (TransactionMTMDataObject) c1.elementAt(0);
            htmlValue = "<TABLE width = 100% class=LTGLabelStyle>";

            // The deal, transaction, dates and timestamp are inserted as their toString text
            // without escaping, and each must be non-null.
            String deal  = (transMTM.getValue(TransactionMTMComponents.DEAL)).toString();
            String trans = (transMTM.getValue(TransactionMTMComponents.TRANSACTION_I_D)).toString();
            String sDT = "Transaction Mark for Deal " + deal+ "   " +
            "Transaction " + trans;
            htmlValue = htmlValue + "<TR><TD align=center>" + sDT + "</TD></TR>";

            String valuedate = (transMTM.getValue(TransactionMTMComponents.VALUE_DATE)).toString();
            String closedate = (transMTM.getValue(TransactionMTMComponents.MARKET_DATA_CLOSE_QUOTE_DATE)).toString();
            String sVC = "Value Date : " + valuedate + "   " +
            "Market Data Close Quote Date: " + closedate;
            htmlValue = htmlValue + "<TR><TD align=center>" + sVC + "</TD></TR>";

            String timestamp = (transMTM.getValue(TransactionMTMComponents.AS_OF_TIME_STAMP)).toString();
            String sTS = "As Of Time : " + timestamp;
            htmlValue = htmlValue + "<TR><TD align=center>" + sTS + "</TD></TR>";

            // The policy, marking system and comments are free text, so they go through escapeHtml
            // before being placed in a cell.
            String policy = escapeHtml((transMTM.getValue(TransactionMTMComponents.M_T_M_POLICY)).toString());
            String sPL = "MTM Policy : " + policy;
            htmlValue = htmlValue + "<TR><TD align=center>" + sPL + "</TD></TR>";

            String system = escapeHtml((transMTM.getValue(TransactionMTMComponents.MARKING_SYSTEM)).toString());
            String sSYS = "Marking System : " + system;
            htmlValue = htmlValue + "<TR><TD align=center>" + sSYS + "</TD></TR>";

            htmlValue = htmlValue + "<TR><TD>&nbsp</TD></TR></TABLE>";
        }

        // The five column widths add up to 100%. Transaction detail marks fill the third column,
        // corpus marks the third with the corpus id first, corpus detail marks the second, and
        // converted amounts the fourth.
        htmlValue = htmlValue + "<TABLE class=LTGLabelStyle>" + 
        "<TR><TH style=\"width: 10%\">Product Corpus</TH>" + 
        "<TH style=\"width: 20%\">Product Corpus Mark Component</TH>" + 
        "<TH style=\"width: 20%\">Product Corpus Mark or Transaction Mark Component</TH>" + 
        "<TH style=\"width: 20%\">Transaction Mark</TH>" + 
        "<TH style=\"width: 30%\">Comment</TH>" + 
        "</TR>" + 
        "<TR><TD><hr></TD><TD><hr></TD><TD><hr></TD><TD><hr></TD><TD><hr></TD></TR>";

        OTCCollection c2 = (OTCCollection) collection.elementAt(1);
        for(int iD = 0; iD < c2.size(); iD++) {
            TransactionMTMDetailDataObject MTMdetail = (TransactionMTMDetailDataObject) c2.elementAt(iD);
            // A transaction detail row leaves the first two columns empty, shows the mark and its
            // currency name in the third column, and puts the escaped comment in the fifth.
            htmlValue = htmlValue + "<TR><TD>&nbsp</TD><TD>&nbsp</TD>";
            OTCMoney mark = (OTCMoney) MTMdetail.getValue(TransactionMTMDetailComponents.MARK);
            CurrencyEnumeration curr = (CurrencyEnumeration) MTMdetail.getValue(TransactionMTMDetailComponents.CURRENCY);
            OTCDate quoteDate = (OTCDate) MTMdetail.getValue(TransactionMTMDetailComponents.MARKET_DATA_CLOSE_QUOTE_DATE);
            htmlValue = htmlValue + "<TD align=center>" + mark.print() + " " + getCurr(curr) + "</TD>";
            htmlValue = htmlValue + "<TD>&nbsp</TD>";
            String comm = escapeHtml((MTMdetail.getValue(TransactionMTMDetailComponents.COMMENT)).toString());
            htmlValue = htmlValue + "<TD align=center>" + comm + "</TD>";
            htmlValue = htmlValue + "</TD></TR>";
            // A reporting-currency row is added only when a reporting currency is given, the
            // mark's currency differs from it and a quote date exists. For example, a EUR mark
            // with USD reporting gets a second row with the converted amount.
            if(rptCurr == null || curr.getValue() == rptCurr.getValue() || quoteDate == null) continue;

            OTCMoney rptMon = null;

            try {
                // The quote date's text is parsed into an Integer for the conversion. A
                // MarketDataServicesException or a null result simply leaves out the reporting
                // row.
                rptMon = marketDataServices.convertToReportingCurrencyAmount(mark, curr, rptCurr, new Integer(quoteDate.toString()));
                if(rptMon != null) {
                    htmlValue = htmlValue + "<TR><TD>&nbsp</TD><TD>&nbsp</TD>";
                    htmlValue = htmlValue + "<TD>&nbsp</TD>";
                    htmlValue = htmlValue + "<TD align=center>" + rptMon.print() + " " + getCurr(rptCurr) + "</TD>";
                    htmlValue = htmlValue + "<TD align=center>Reporting Currency</TD>";

                    htmlValue = htmlValue + "</TR>";
                }

            }

            catch(MarketDataServicesException e) {}
            continue;
        }

        OTCCollection c3 = (OTCCollection) collection.elementAt(2);
        for(int iD = 0; iD < c3.size(); iD++) {
            ProductCorpusMTMDataObject corpusMTM = (ProductCorpusMTMDataObject) c3.elementAt(iD);
            // The corpus id is taken from its text form and reused both for the party-position
            // lookup and as the first cell.
            String corpus = (corpusMTM.getValue(ProductCorpusMTMComponents.PRODUCT_CORPUS)).toString();
            OTCMoney mark = (OTCMoney) corpusMTM.getValue(ProductCorpusMTMComponents.MARK);
            // When the transaction is known, the corpus's party position is looked up. For SHORT,
            // the mark is replaced by its reverseSign() result before it is shown and converted.
            // Any exception in this lookup, such as corpus text that is not an integer, is printed
            // and the stored mark is used.
            if(txnDO != null && corpus != null && corpus.length() > 0) {
                try {
                    LongShortEnumeration pos = txnDO.getCorpusPartyPosition(new Integer(corpus));
                    if(pos != null) {
                        if(pos.getValue() == LongShortEnumeration.SHORT.getValue())
                        mark = mark.reverseSign();
                    }
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
            }
            CurrencyEnumeration curr = (CurrencyEnumeration) corpusMTM.getValue(ProductCorpusMTMComponents.CURRENCY);
            OTCDate quoteDate = (OTCDate) corpusMTM.getValue(ProductCorpusMTMComponents.MARKET_DATA_CLOSE_QUOTE_DATE);

            // A corpus mark row shows the corpus id, leaves the second column empty and places the
            // mark in the third column.
            htmlValue = htmlValue + "<TR><TD>" + corpus + "</TD><TD>&nbsp</TD>";
            htmlValue = htmlValue + "<TD align=center>" + mark.print() + " " + getCurr(curr) + "</TD>";
            htmlValue = htmlValue + "<TD>&nbsp</TD><TD>&nbsp</TD>";

            htmlValue = htmlValue + "</TR>";
            // The same three conditions as for transaction details decide whether a converted
            // reporting-currency row follows.
            if(rptCurr == null || curr.getValue() == rptCurr.getValue() || quoteDate == null) continue;
            OTCMoney rptMon = null;
            try {
                rptMon = marketDataServices.convertToReportingCurrencyAmount(mark, curr, rptCurr, new Integer(quoteDate.toString()));
                if(rptMon != null) {
                    htmlValue = htmlValue + "<TR><TD>" + corpus + "</TD><TD>&nbsp</TD>";
                    htmlValue = htmlValue + "<TD>&nbsp</TD>";
                    htmlValue = htmlValue + "<TD align=center>" + rptMon.print() + " " + getCurr(rptCurr) + "</TD>";
                    htmlValue = htmlValue + "<TD align=center>Reporting Currency</TD>";
                    htmlValue = htmlValue + "</TR>";
                }
            }
            catch(MarketDataServicesException e) {}
        }

        OTCCollection c4 = (OTCCollection) collection.elementAt(3);
        for(int iD = 0; iD < c4.size(); iD++) {
            // Corpus detail rows get the same sign handling as corpus marks, but put the mark in
            // the second column and the escaped comment in the fifth.
            ProductCorpusMTMDetailDataObject corpusMTM = (ProductCorpusMTMDetailDataObject) c4.elementAt(iD);
            String corpus = (corpusMTM.getValue(ProductCorpusMTMDetailComponents.PRODUCT_CORPUS)).toString();
            OTCMoney mark = (OTCMoney) corpusMTM.getValue(ProductCorpusMTMDetailComponents.MARK);
            if(txnDO != null && corpus != null && corpus.length() > 0) {
                try {
                    LongShortEnumeration pos = txnDO.getCorpusPartyPosition(new Integer(corpus));
                    if(pos != null) {
                        if(pos.getValue() == LongShortEnumeration.SHORT.getValue())
                        mark = mark.reverseSign();
                    }
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
            }
            CurrencyEnumeration curr = (CurrencyEnumeration) corpusMTM.getValue(ProductCorpusMTMDetailComponents.CURRENCY);
            String comm = escapeHtml((corpusMTM.getValue(ProductCorpusMTMDetailComponents.COMMENT)).toString());
            OTCDate quoteDate = (OTCDate) corpusMTM.getValue(ProductCorpusMTMDetailComponents.MARKET_DATA_CLOSE_QUOTE_DATE);
            htmlValue = htmlValue + "<TR><TD>" + corpus + "</TD>";
            htmlValue = htmlValue + "<TD align=center>" + mark.print() + " " + getCurr(curr) + "</TD>";
            htmlValue = htmlValue + "<TD>&nbsp</TD><TD>&nbsp</TD>";
            htmlValue = htmlValue + "<TD align=center>" + comm + "</TD>";
            htmlValue = htmlValue + "</TR>";
            // The conversion row again requires a reporting currency, a different mark currency
            // and a quote date.
            if(rptCurr == null || curr.getValue() == rptCurr.getValue() || quoteDate == null) continue;
            OTCMoney rptMon = null;
            try {
                rptMon = marketDataServices.convertToReportingCurrencyAmount(mark, curr, rptCurr, new Integer(quoteDate.toString()));
                if(rptMon != null) {
                    htmlValue = htmlValue + "<TR><TD>" + corpus + "</TD><TD>&nbsp</TD>";
                    htmlValue = htmlValue + "<TD>&nbsp</TD>";
                    htmlValue = htmlValue + "<TD align=center>" + rptMon.print() + " " + getCurr(rptCurr) + "</TD>";
                    htmlValue = htmlValue + "<TD align=center>Reporting Currency</TD>";
                    htmlValue = htmlValue + "</TR>";
                }
            }
            catch(MarketDataServicesException e) {}
        }

        // This closes the column table, and the whole HTML is returned as a single
        // StringDataObject value.
        htmlValue = htmlValue + "</TABLE>";
        StringDataObject so = new StringDataObject();
        so.setValue(StringComponents.VALUE, htmlValue);
        return so;
    }
    
    /**
     * Returns true when the legal entity in the first row's fifth column matches a cached firewall
     * code, ignoring case. It returns false for a missing or empty row list, fewer than five
     * columns, a null cell or a value without two colons.
     */
    public boolean isFirewallBlock(TableModelDataObject tblModelDataObj) {
        // The class lock makes concurrent first callers load the list once, because the static
        // field is shared by all instances.
        synchronized(DealServices.class) {
        // The list is cached even when the load fails and is printed, so an empty result is kept
        // and the query is not sent again while the class stays loaded.
        if(this.firewallList == null) {
            CodeQuery query = new CodeQuery();
            // The table is named with its database prefix inside the query text, and no database
            // is set on the query object.
            query.setQuery("select Code from CDB..Code where Type = 'ASPACTransactorLegalEntity' and LongName = 'OWEB-BLOCK'");
            OTCCollection loadedList = new OTCCollection();
            try {
                dataManager.retrieve(query, new StringDataObject(), loadedList);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            this.firewallList = loadedList;
        }
        }
        OTCCollection tableModelRows = new OTCCollection();
        tableModelRows = (OTCCollection) tblModelDataObj.getValue(TableModelComponents.ROWS);
        if((tableModelRows == null) || (tableModelRows.size() <= 0))
            return false;
            
        // Only the first row of the table model is examined.
        TableModelRowDataObject tableModelRow = (TableModelRowDataObject)tableModelRows.elementAt(0); 
        OTCCollection rowValue = new OTCCollection();      
        rowValue = (OTCCollection)tableModelRow.getValue(TableModelRowComponents.COLUMN_VALUES);
        if((rowValue == null) || (rowValue.size() <= 4)) 
            return false;
        
        // the party column holds the legal entity between the first two colons
        String party = (String)rowValue.get(4);
        if(party == null)
            return false;
        
        int index1 = party.indexOf(":");
        if(index1 == -1)
            return false;
        
        int index2 = party.indexOf(":", index1 + 1);    
        if(index2 == -1)
            return false;

        // For example, "X:ABC:Y" yields "ABC", and "X::Y" yields an empty string, which matches
        // only an empty code.
        party = party.substring(index1 + 1, index2);              
        // A linear scan that skips null codes and returns at the first match, ignoring case.
        for(int j=0; j < this.firewallList.size(); j++) {
            String sFirewallLE = (String)((StringDataObject)this.firewallList.elementAt(j)).getValue(StringComponents.VALUE);
            if((sFirewallLE != null) && (sFirewallLE.equalsIgnoreCase(party))) 
                return true;
        }    
                 
        return false;
    }    
}
