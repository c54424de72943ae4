package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralCommunicationDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralCommunicationQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailDataObject;
import com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailQuery;
import com.ralbenia.oasys.dbobject.cmdb.SecurityPositionJDataObject;
import com.ralbenia.oasys.dbobject.cmdb.SecurityPositionQuery;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkQuery;
import com.ralbenia.oasys.dbobject.msadb.BenchmarkDebtComponents;
import com.ralbenia.oasys.dbobject.msadb.BenchmarkDebtDataObject;
import com.ralbenia.oasys.dbobject.msadb.BenchmarkDebtQuery;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingQuery;
import com.ralbenia.oasys.services.helper.CollateralServicesHelper;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteQuery;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegQuery;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountComponents;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountDataObject;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountQuery;
import com.ralbenia.oasys.dbobject.msadb.ThresholdComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdQuery;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumComponents;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumDataObject;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumQuery;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDataObject;
import com.ralbenia.oasys.services.helper.CollateralServicesSummaryHelper;
import com.ralbenia.oasys.util.exception.MasterAgreementServicesException;
import com.ralbenia.oasys.dbobject.cmdb.StmtThresholdComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtThresholdDataObject;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;
import java.math.BigDecimal;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleQuery;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleQuery;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderQuery;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkComponents;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementComponents;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementQuery;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.dbobject.cmdb.StatementConfigurationComponents;
import com.ralbenia.oasys.dbobject.cmdb.StatementConfigurationDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtKeyTermComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtKeyTermDataObject;
import com.ralbenia.oasys.dbobject.msadb.CollateralComponents;
import com.ralbenia.oasys.dbobject.msadb.CollateralDataObject;
import com.ralbenia.oasys.util.primitive.StatementKeyTermEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import java.text.ParseException;
import com.ralbenia.oasys.dbobject.cmdb.AnticipatedCashPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.AnticipatedCashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.AnticipatedSecurityPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.AnticipatedSecurityPositionDataObject;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CashMovementEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityCollateralEnumeration;
import com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtDataObject;
import com.ralbenia.oasys.services.helper.CollateralServicesPdfHelper;
import com.ralbenia.oasys.dbobject.cmdb.CollateralInitMarginStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralInitMarginStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.InterestControlDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionIndAmtDataObject;
import com.ralbenia.oasys.dbobject.tbdb.MarginHedgeFundReportDataObject;
import com.ralbenia.oasys.util.primitive.DataTypeMappingHelper;
import com.ralbenia.oasys.util.primitive.OTCDocument;
import com.ralbenia.oasys.util.primitive.OTCStatement;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.MessagingServicesException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.office.XLSDocument;
import com.ralbenia.oasys.util.primitive.CollateralStmtEnumeration;
import com.ralbenia.oasys.util.primitive.EMailContentEnumeration;
import com.ralbenia.oasys.util.primitive.StringTokenHelper;
import com.ralbenia.oasys.dbobject.cmdb.CollateralCall;
import com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents;
import com.ralbenia.oasys.util.exception.CollateralCallException;
import com.ralbenia.oasys.util.exception.MarketDataServicesException;

/**
 * Service facade for collateral data. Every public put or fetch goes through one of two private
 * wrappers, so callers only ever see CollateralServicesException. The original exception is kept
 * as the cause, and its message is appended.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {
    public static final String DOCUMENT_TYPE_PDF = "pdf";
    public static final String DOCUMENT_TYPE_XLS = "xls";
    public static final String FROM_EMAIL_ADDRESS = "collateral.notices@mail.example";
    public static final String FROM_EMAIL_DISPLAY_NAME = "Credit Exposure Automation System";

    /**
     *  Creates a new instance of the CollateralServices class.
     * @throws DBConnectionFailedException
     */
    public CollateralServices() throws DBConnectionFailedException {
        //Log that we are creating the class
        OTCLogManager.registerClass(CLASS);
    }

    /**
     *  Sets the class reference used for logging.
     */
    protected void setClass() {
        // CLASS is the tag passed to every OTCLogManager call in this class, including the
        // registration done in the constructor.
        CLASS = CollateralServices.class;
    }

    /**
     *  Saves the <code>AbstractDataObject</code> to database
     * @param oldObject
     * @param newObject
     * @throws CollateralServicesException
     */
    private void savePersistentObject(AbstractDataObject oldObject, AbstractDataObject newObject) throws CollateralServicesException {
        // Either object may be null, but not both. With both null the precondition assertion fails
        // before any database work.
        CollateralServicesHelper.assertPreConditionMet(oldObject != null || newObject != null);
        try{
            // The two trailing arguments are passed as null and false on every save made through
            // this class.
            saveDataObject(oldObject, newObject, null, false);
        }catch ( PutFailedException e ){
            OTCLogManager.error(CLASS, "Failed - PutFailedException", e);
            throw new CollateralServicesException(e,"Unable to save to DB. "+e.getMessage());
        }catch ( DBConnectionFailedException e ){
            OTCLogManager.error(CLASS, "Failed - connection to the OASYS database", e);
            throw new CollateralServicesException(e,"Unable to connect to DB. "+e.getMessage());
        }catch ( EarlyBirdConcurrencyException e ){
            OTCLogManager.error(CLASS, "Failed - EarlyBirdConcurrencyException", e);
            throw new CollateralServicesException(e,"Conflict with another save to DB. "+e.getMessage());
        }catch ( InvalidSecurityOperationException e ){
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw new CollateralServicesException(e,"Unable to save to DB due to security problems. "+e.getMessage());
        }catch ( DataObjectSecurityBreachException e ){
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            throw new CollateralServicesException(e,"Unable to save to DB due to security breach. "+e.getMessage());
        }catch ( SecurityBreachException e ){
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            throw new CollateralServicesException(e,"Unable to save to DB due to security breach. "+e.getMessage());
        }
    }

    /**
     *  Saves the <code>CollateralPortfolioDataObject</code> to database
     * @param oldObject
     * @param newObject
     * @throws CollateralServicesException
     */
    public void putCollateralPortfolio(CollateralPortfolioDataObject oldObject, CollateralPortfolioDataObject newObject) throws CollateralServicesException {
        // Both arguments go straight to savePersistentObject, so at least one must be non-null.
        savePersistentObject(oldObject, newObject);
    }

    /**
     *  Retrieves the <code>AbstractDataObject</code> instances satisfying the query
     * into the output collection.
     * @param outobj
     * @param query
     * @param outputDataObjectCollection
     * @throws CollateralServicesException
     */
    private void retrievePersistentObject(AbstractDataObject outobj, DBQuery query, OTCCollection outputDataObjectCollection) throws CollateralServicesException {
        // All three arguments are required. The query and the output collection come from the
        // caller and must not be null.
        CollateralServicesHelper.assertPreConditionMet(outobj!=null && query!=null && outputDataObjectCollection!=null);
        try{
            // Results are delivered into the caller's collection, and nothing is returned.
            retrieveDataObject(outobj, query, outputDataObjectCollection);
        }catch(RetrieveFailedException e){
           // Each retrieve failure is logged under CLASS and rethrown wrapped. Unlike the save
           // path, there is no concurrency case here.
           OTCLogManager.error(CLASS,"Failed - RetrieveFailedException", e);
            throw new CollateralServicesException(e,"Unable to retrieve from DB. "+e.getMessage());

        }catch(DBConnectionFailedException e){
            OTCLogManager.error(CLASS,"Failed - connection to the OASYS database", e);
            throw new CollateralServicesException(e,"Unable to connect to DB. "+e.getMessage());
        }catch ( InvalidSecurityOperationException e ){
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw new CollateralServicesException(e,"Invalid security operation. "+e.getMessage());
        }catch ( DataObjectSecurityBreachException e ){
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            throw new CollateralServicesException(e,"Data object sercurit breach. "+e.getMessage());
        }catch ( SecurityBreachException e ){
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            throw new CollateralServicesException(e,"Security breach. "+e.getMessage());
        }
    }

    /**
     *  Fetches the <code>CollateralPortfolioDataObject</code> satisfying the query.
     * @param query
     * @param outputDataObjectCollection
     * @throws CollateralServicesException
     */
    public void fetchCollateralPortfolio(CollateralPortfolioQuery query, OTCCollection outputDataObjectCollection) throws CollateralServicesException{
        // Each fetch passes a newly created data object of the matching type together with the
        // caller's query and collection. A null query or collection fails the precondition in
        // retrievePersistentObject.
        retrievePersistentObject( new CollateralPortfolioDataObject(), query, outputDataObjectCollection );
    }

    /**
     *  Fetches the <code>MarginCallDetailDataObject</code> satisfying the query.
     * @param query
     * @param outputDataObjectCollection
     * @throws CollateralServicesException
     */
    public void fetchMarginCallDetail(MarginCallDetailQuery query, OTCCollection outputDataObjectCollection) throws CollateralServicesException{
        retrievePersistentObject( new MarginCallDetailDataObject(), query, outputDataObjectCollection );
    }

    /**
     *  Fetches the <code>CashPositionDataObject</code> satisfying the query.
     * @param query
     * @param outputDataObjectCollection
     * @throws CollateralServicesException
     */
    public void fetchCashPosition(CashPositionQuery query, OTCCollection outputDataObjectCollection) throws CollateralServicesException{
        retrievePersistentObject( new CashPositionDataObject(), query, outputDataObjectCollection );
    }

    /**
     *  Fetches the <code>CollateralContactDataObject</code> satisfying the query.
     * @param query
     * @param outputDataObjectCollection
     * @throws CollateralServicesException
     */
    public void fetchCollateralContact(CollateralContactQuery query, OTCCollection outputDataObjectCollection) throws CollateralServicesException{
        retrievePersistentObject( new CollateralContactDataObject(), query, outputDataObjectCollection );
    }

    /**
     *  Fetches the <code>CollateralCommunicationDataObject</code> satisfying the query.
     * @param query
     * @param outputDataObjectCollection
     * @throws CollateralServicesException
     */
    public void fetchCollateralCommunication(CollateralCommunicationQuery query, OTCCollection outputDataObjectCollection) throws CollateralServicesException{
        retrievePersistentObject( new CollateralCommunicationDataObject(), query, outputDataObjectCollection );
    }

    /**
     *  Fetches the <code>TransactionMarkDataObject</code> satisfying the query.
     * @param query
     * @param outputDataObjectCollection
     * @throws CollateralServicesException
     */
    public void fetchTransactionMark(TransactionMarkQuery query, OTCCollection outputDataObjectCollection) throws CollateralServicesException{
        retrievePersistentObject( new TransactionMarkDataObject(), query, outputDataObjectCollection );
    }

    /**
     *  Fetches the SecurityPositionJDataObject satisfying the query.
     * @param query
     * @param outputDataObjectCollection
     * @throws CollateralServicesException
     */
    public void fetchSecurityPosition(SecurityPositionQuery query, OTCCollection outputDataObjectCollection) throws CollateralServicesException{
        retrievePersistentObject( new SecurityPositionJDataObject(), query, outputDataObjectCollection );
    }

    /**
     *  This method is for getting parameter needed from <code>BenchmarkDebtDataObject</code>
     * @param summaryObj
     * @return  boolean
     */
    private boolean getCreditProvisionBenchmarkDebtParty(CollateralSummaryStmtDataObject summaryObj){
        // Returns true only when a benchmark debt row matched and a provision was added to the
        // summary's STMT_CREDIT_PROVISION collection. Otherwise the summary is left unchanged.
        boolean haveCreditProvision = false;

        //Build query for BenchmarkDebt
        BenchmarkDebtQuery bmdQuery = new BenchmarkDebtQuery();
        //Get CollateralSummaryStmtDataObject  parameters:
        String cpShelf =(String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        cpType =(SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        // The lookup always uses the PARTY master role. Shelf, mnemonic, extension and type come
        // from the summary.
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
        bmdQuery.setComponentValue(BenchmarkDebtComponents.SHELF, cpShelf);
        bmdQuery.setComponentValue(BenchmarkDebtComponents.MNEMONIC, cpMnemonic);
        bmdQuery.setComponentValue(BenchmarkDebtComponents.EXTENSION, cpExtension);
        bmdQuery.setComponentValue(BenchmarkDebtComponents.TYPE, cpType);
        bmdQuery.setComponentValue(BenchmarkDebtComponents.MASTER_ROLE, cpMasterRole);

        BenchmarkDebtDataObject bmdDataObj = new BenchmarkDebtDataObject();

        //Create Collection to store the result received
        OTCCollection bmdCollResult = new OTCCollection();
        // A failed retrieve is only logged and is not rethrown. The method then carries on with
        // whatever the result collection holds and reports no credit provision when it is empty.
        try {
            // A new BenchmarkDebtDataObject is passed to the retrieve. The result row is taken
            // later from the collection.
            retrievePersistentObject(new BenchmarkDebtDataObject(), bmdQuery, bmdCollResult);
        } catch (CollateralServicesException ex) {
            OTCLogManager.error(CLASS,"Failed - CollateralServicesException",ex);
        }
        //Use the results to construct the result data object
        //check if the bmdColl size > 0, if yes, proceed get parameters from it.
        if(bmdCollResult.size() > 0){
            OTCCollection stmtCreditProvisions = null;
            StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new  StmtCreditProvisionDataObject();
            // Only the first matching row is used. Any further benchmark debt rows for the same
            // party are ignored, so each call adds at most one provision.
            bmdDataObj = (BenchmarkDebtDataObject)bmdCollResult.firstElement();
            String shelf = (String)bmdDataObj.getValue(BenchmarkDebtComponents.SHELF);
            String mnemonic = (String)bmdDataObj.getValue(BenchmarkDebtComponents.MNEMONIC);
            String extension = (String) bmdDataObj.getValue(BenchmarkDebtComponents.EXTENSION);
            SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) bmdDataObj.getValue(BenchmarkDebtComponents.TYPE);
            MasterRoleEnumeration mrType = (MasterRoleEnumeration) bmdDataObj.getValue(BenchmarkDebtComponents.MASTER_ROLE);
            //Create a new StmtCreditProvision object, set values and add it to the collection

            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);

            //Get the StmtCreditProvision OTCCollection
            stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
            // An empty collection on the summary is replaced by a new collection holding the
            // provision, and that collection is stored back with setValue. A non-empty one has the
            // provision appended with addElement and is not set again. Either way the summary ends
            // up with one more provision per match.
            if(0 == stmtCreditProvisions.size()) {
                stmtCreditProvisions = new OTCCollection();
                stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
                summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
            } else
                stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            // The flag is set in both branches above, so the caller learns only that a match was
            // found, not which branch ran.
            haveCreditProvision = true;
            // release references
            if(null != stmtCreditProvisionDataObject) stmtCreditProvisionDataObject = null;
            if(null != stmtCreditProvisions) stmtCreditProvisions = null;
        }
        // release references
        if(null != bmdCollResult) bmdCollResult = null;
        if(null != bmdDataObj) bmdDataObj = null;

        return haveCreditProvision;
    }

    /**
     *  This method is for getting parameter needed from <code>CreditRatingDataObject</code>
     * @param summaryObj
     * @return  boolean
     */
    private boolean getCreditProvisionCreditRatingParty(CollateralSummaryStmtDataObject summaryObj){
        // Same lookup-and-append flow as the benchmark debt method, run against credit ratings,
        // with debug logging of each key. Returns true only when a credit rating row matched.
        OTCLogManager.debug(CLASS,"Info - Entering getCreditProvisionCreditRatingParty()");
        boolean haveCreditProvision = false;

        //Build query for CreditRating
        CreditRatingQuery crQuery = new CreditRatingQuery();
        //Get CollateralSummaryStmtDataObject  parameters:
        String cpShelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf);
        String cpMnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic);
        String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension);
        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        cpType =(SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName());
        // As with benchmark debt, the master role is fixed to PARTY for this query.
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
        OTCLogManager.debug(CLASS,"Info - MasterRole="+cpMasterRole.shortName());
        crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
        crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
        crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
        crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
        crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);

        CreditRatingDataObject crDataObj = new CreditRatingDataObject();

        //Create Collection to store the result received
        OTCCollection crCollResult = new OTCCollection();
        // Retrieve failures are swallowed here as well. The caller then gets false, not an
        // exception.
        try {
            // A new CreditRatingDataObject is passed to the retrieve. The row used below comes
            // from the collection.
            retrievePersistentObject(new CreditRatingDataObject(), crQuery, crCollResult);
        } catch (CollateralServicesException ex) {
            OTCLogManager.error(CLASS,"Failed - CollateralServicesException",ex);
        }
        OTCLogManager.debug(CLASS,"Info - coll.size()="+crCollResult.size());
        //check if the crCollResult size > 0, if yes, proceed get parameters from it.
        if(crCollResult.size() > 0){
            OTCCollection stmtCreditProvisions = null;
            StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new  StmtCreditProvisionDataObject();

            //Use the results to construct the result data object
            crDataObj = (CreditRatingDataObject)crCollResult.firstElement();
            String shelf = (String)crDataObj.getValue(CreditRatingComponents.SHELF);
            OTCLogManager.debug(CLASS,"Info - BenchmarkDebtComponents.SHELF="+shelf);
            String mnemonic = (String)crDataObj.getValue(CreditRatingComponents.MNEMONIC);
            OTCLogManager.debug(CLASS,"Info - BenchmarkDebtComponents.MNEMONIC="+mnemonic);
            String extension = (String)crDataObj.getValue(CreditRatingComponents.EXTENSION);
            OTCLogManager.debug(CLASS,"Info - BenchmarkDebtComponents.EXTENSION="+extension);
            SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)crDataObj.getValue(CreditRatingComponents.TYPE);
            OTCLogManager.debug(CLASS,"Info - BenchmarkDebtComponents.TYPE="+saType);
            MasterRoleEnumeration mrType = (MasterRoleEnumeration)crDataObj.getValue(CreditRatingComponents.MASTER_ROLE);
            OTCLogManager.debug(CLASS,"Info - BenchmarkDebtComponents.MASTER_ROLE="+mrType.shortName());
            //Create a new StmtCreditProvision object, set values and add it to the collection
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
            //Get the StmtCreditProvision OTCCollection
            stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
            // An empty collection is swapped for a new one that is set back on the summary. A
            // non-empty one is appended in place with no further setValue.
            if(0 == stmtCreditProvisions.size()){
                OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection.");
                stmtCreditProvisions = new OTCCollection();
                stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
                OTCLogManager.debug(CLASS,"Info - stmtCreditProvisions.addElement(" + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF) + "; " +stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC) + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION) + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE) + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE) +"). ");
                summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
                OTCLogManager.debug(CLASS,"Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);");
            }
            else {
                OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection.");
                stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            }
            // True here means a provision was appended, whichever branch ran.
            haveCreditProvision = true;
            OTCLogManager.debug(CLASS,"Info - haveCreditProvision = true;");
            // release references
            if(null != stmtCreditProvisionDataObject) stmtCreditProvisionDataObject = null;
            if(null != stmtCreditProvisions) stmtCreditProvisions = null;
        }
        // release references
        if(null != crCollResult) crCollResult = null;
        if(null != crDataObj) crDataObj = null;
        OTCLogManager.debug(CLASS,"Info - Complete getCreditProvisionCreditRatingParty()");
        return haveCreditProvision;
    }

	/*
	 * Service for collateral statements; these methods look up PARTY credit provision notes and record
	 * them on a collateral summary statement.
	 */


	/**
	 * Get Credit Provision Note for the PARTY master role and add it to the
	 * statement credit provisions of the summary.
	 */
	private boolean getCreditProvisionCreditProvisionNoteParty( CollateralSummaryStmtDataObject summaryObj ) {
		OTCLogManager.debug( CLASS,"Info - Entering getCreditProvisionCreditProvisionNoteParty()");
	
		boolean haveCreditProvision = false;
		CreditProvisionNoteQuery cpnQuery = new CreditProvisionNoteQuery();
		
		// Get and set Collatral Summary Statement Shelf.
		String cpShelf = (String)summaryObj.getValue( CollateralSummaryStmtComponents.SHELF );
		OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf );
	
		// Get and set Collatral Summary Statement Mnemonic.
		String cpMnemonic = (String)summaryObj.getValue( CollateralSummaryStmtComponents.MNEMONIC );
		OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic );
	
		// Get and set Collatral Summary Statement Extension.
		String cpExtension = (String)summaryObj.getValue( CollateralSummaryStmtComponents.EXTENSION );
		OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension );
	
		// Get and set Collatral Summary Statement Type.
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration( SecurityAgreementEnumeration.UNDEFINED );
     	// The UNDEFINED value is always overwritten here, so the summary must carry a TYPE; the
     	// log call below dereferences it.
     	cpType = (SecurityAgreementEnumeration)summaryObj.getValue( CollateralSummaryStmtComponents.TYPE );
   		OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName() );
	
		// Get and set Master Role.
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration( MasterRoleEnumeration.PARTY );
		OTCLogManager.debug( CLASS,"Info - MasterRole="+cpMasterRole.shortName() );
	
		// The lookup key is shelf, mnemonic, extension and type from the summary, plus the PARTY
		// role.
		cpnQuery.setComponentValue( CreditProvisionNoteComponents.SHELF,		cpShelf );
		cpnQuery.setComponentValue( CreditProvisionNoteComponents.MNEMONIC,		cpMnemonic );
		cpnQuery.setComponentValue( CreditProvisionNoteComponents.EXTENSION,	cpExtension );
		cpnQuery.setComponentValue( CreditProvisionNoteComponents.TYPE,			cpType );
		cpnQuery.setComponentValue( CreditProvisionNoteComponents.MASTER_ROLE,	cpMasterRole );
	
		CreditProvisionNoteDataObject cpnDataObj = new CreditProvisionNoteDataObject();
	
		OTCCollection 	cpnCollResult = new OTCCollection();
		// A retrieval failure is logged and not rethrown, so the collection stays empty and the
		// method returns false as if nothing matched.
		try{
			retrievePersistentObject( cpnDataObj,	
										cpnQuery,
										cpnCollResult );
		
		} catch (CollateralServicesException ex) {
			OTCLogManager.error( CLASS,"Failed - CollateralServicesException",ex );
		
		} // end of try-catch block
	
		OTCLogManager.debug( CLASS,"Info - coll.size()="+cpnCollResult.size() );

		// Only the first matching note is used; any further rows are ignored.
		if ( cpnCollResult.size() > 0 ) {
	  
			// Defining and constructing variables.
			OTCCollection 		stmtCreditProvisions		= null;
			StmtCreditProvisionDataObject	stmtCreditProvisionDataObject 	= new StmtCreditProvisionDataObject();
		
			// Get and set Credit Provision Note Data Object.
			cpnDataObj = (CreditProvisionNoteDataObject)cpnCollResult.firstElement();
	   
			// Get and set Credit Provision Note Shelf.
			String shelf = (String)cpnDataObj.getValue(	CreditProvisionNoteComponents.SHELF );
			OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteComponents.SHELF="+shelf );
	
			// Get and set Credit Provision Note Mnemonic.
			String mnemonic = (String)cpnDataObj.getValue( CreditProvisionNoteComponents.MNEMONIC );
			OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteComponents.MNEMONIC="+mnemonic );
	
			// Get and set Credit Provision Note Extension.
			String extension = (String)cpnDataObj.getValue( CreditProvisionNoteComponents.EXTENSION );
			OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteComponents.EXTENSION="+extension );
	
			// Get and set Credit Provision Note Type.
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)cpnDataObj.getValue( CreditProvisionNoteComponents.TYPE );
			OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteComponents.TYPE="+saType );
	
			// Get and set Credit Provision Note Master Role.
    		MasterRoleEnumeration mrType = (MasterRoleEnumeration)cpnDataObj.getValue( CreditProvisionNoteComponents.MASTER_ROLE );
     		// The stored note must have a master role, since shortName() is called on it.
     		OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteComponents.MASTER_ROLE="+mrType.shortName() );

			// Set data object ready for adding to Collateral Summary Statement.
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.SHELF,	  			shelf );
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.MNEMONIC,			mnemonic );
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.EXTENSION,			extension );
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.TYPE,				saType );
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.MASTER_ROLE,		mrType );

			// Extract the existing StmtCreditProvision collection of the summary.
			stmtCreditProvisions = (OTCCollection)summaryObj.getValue( CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION );
	  
			// When the summary's collection is empty, a new one is built and set back on the
			// summary; otherwise the entry is appended to the collection the summary already
			// holds, with no setValue call.
			if ( 0 == stmtCreditProvisions.size() ) {
				OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection." );
				stmtCreditProvisions = new OTCCollection();
        
				stmtCreditProvisions.addElement( (StmtCreditProvisionDataObject)stmtCreditProvisionDataObject );
				OTCLogManager.debug( CLASS,"Info - stmtCreditProvisions.addElement("+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF)+"; "+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC)+"; "+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION)+"; "+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE)+"; "+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE)+"). " );
				summaryObj.setValue( CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION,	stmtCreditProvisions );
				OTCLogManager.debug( CLASS,"Info - summaryObj.setValue("+
												"CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, "+
												"stmtCreditProvisions);" );
          
			} else {
				OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection." );        
				stmtCreditProvisions.addElement( (StmtCreditProvisionDataObject)stmtCreditProvisionDataObject );
			}
	  
			// This is true only when a note was found and an entry was added to the summary.
			haveCreditProvision = true;
			OTCLogManager.debug( CLASS,"Info - haveCreditProvision = true;" );
  		
			// Clearing references.
			if(null != stmtCreditProvisionDataObject ) { stmtCreditProvisionDataObject = null; }
			if(null != stmtCreditProvisions) 			 { stmtCreditProvisions = null; }
  		
		}

		// Clearing references.
		if(null != cpnCollResult) { cpnCollResult = null; }
		if(null != cpnDataObj) 	  { cpnDataObj = null; }

		OTCLogManager.debug( CLASS,"Info - Complete getCreditProvisionCreditProvisionNoteParty()" );
		return( haveCreditProvision );
  	
	} // end of getCreditProvisionCreditProvisionNoteParty() method
 
	
	/**
	 * Get Credit Provision Note Segregation for the PARTY master role and add it
	 * to the statement credit provisions of the summary.
	 */
	private boolean getCreditProvisionCreditProvisionNoteSegParty( CollateralSummaryStmtDataObject summaryObj ) {
		OTCLogManager.debug( CLASS,"Info - Entering getCreditProvisionCreditProvisionNoteSegParty()");
		boolean haveCreditProvision = false;
		// This mirrors the note lookup above, but queries the segregation note table and appends
		// to the same STMT_CREDIT_PROVISION collection, so running both can add two entries.
		CreditProvisionNoteSegQuery	cpnsQuery	= new CreditProvisionNoteSegQuery();
		
		// Get and set Collatral Summary Statement Shelf.
		String cpShelf = (String)summaryObj.getValue( CollateralSummaryStmtComponents.SHELF );
		OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf );
	
		// Get and set Collatral Summary Statement Mnemonic.
		String cpMnemonic = (String)summaryObj.getValue( CollateralSummaryStmtComponents.MNEMONIC );
		OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic );
	
		// Get and set Collatral Summary Statement Extension.
		String cpExtension = (String)summaryObj.getValue( CollateralSummaryStmtComponents.EXTENSION );
		OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension );
	
		// Get and set Collatral Summary Statement Type.
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration( SecurityAgreementEnumeration.UNDEFINED );
 		// The UNDEFINED value is always overwritten here, so the summary must carry a TYPE; the
 		// log call below dereferences it.
 		cpType = (SecurityAgreementEnumeration)summaryObj.getValue( CollateralSummaryStmtComponents.TYPE );
		OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName() );
	
		// Get and set Master Role.
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration( MasterRoleEnumeration.PARTY );
		OTCLogManager.debug( CLASS,"Info - MasterRole="+cpMasterRole.shortName() );
	
		// The lookup key is shelf, mnemonic, extension and type from the summary, plus the PARTY
		// role.
		cpnsQuery.setComponentValue( CreditProvisionNoteSegComponents.SHELF,			cpShelf );
		cpnsQuery.setComponentValue( CreditProvisionNoteSegComponents.MNEMONIC,			cpMnemonic );
		cpnsQuery.setComponentValue( CreditProvisionNoteSegComponents.EXTENSION,		cpExtension );
		cpnsQuery.setComponentValue( CreditProvisionNoteSegComponents.TYPE,				cpType );
		cpnsQuery.setComponentValue( CreditProvisionNoteSegComponents.MASTER_ROLE,		cpMasterRole );

		CreditProvisionNoteSegDataObject cpnsDataObj = new CreditProvisionNoteSegDataObject();
	
		OTCCollection 	cpnsCollResult = new OTCCollection();
		// A retrieval failure is logged and not rethrown, so an error returns false just like an
		// empty result.
		try{
			retrievePersistentObject(	cpnsDataObj,	
										cpnsQuery,
										cpnsCollResult );
	
		} catch (CollateralServicesException ex) {
			OTCLogManager.error( CLASS,"Failed - CollateralSevicesException",ex );
	
		} // end of try-catch block 
	
		OTCLogManager.debug( CLASS,"Info - coll.size()="+cpnsCollResult.size() );

		// Only the first matching segregation note is used; any further rows are ignored.
		if ( cpnsCollResult.size() > 0 ) {
	  
			// Defining and constructing variables.
			OTCCollection 		stmtCreditProvisions		= null;
			StmtCreditProvisionDataObject	stmtCreditProvisionDataObject 	= new StmtCreditProvisionDataObject();
		
			// Get and set the Credit Provision Note Segregation Data Object from the collection.
			cpnsDataObj = (CreditProvisionNoteSegDataObject)cpnsCollResult.firstElement();
	   
			// Get and set Credit Provision Note Segregation Shelf.
			String shelf = (String)cpnsDataObj.getValue( CreditProvisionNoteSegComponents.SHELF );
			OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteSegComponents.SHELF="+shelf );
	
			// Get and set Credit Provision Note Segregation Mnemonic.
			String mnemonic = (String)cpnsDataObj.getValue( CreditProvisionNoteSegComponents.MNEMONIC );
			OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteSegComponents.MNEMONIC="+mnemonic );
	
			// Get and set Credit Provision Note Segregation Extension.
			String extension = (String)cpnsDataObj.getValue( CreditProvisionNoteSegComponents.EXTENSION );
			OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteSegComponents.EXTENSION="+extension );
	
			// Get and set Credit Provision Note Segregation Type.
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)cpnsDataObj.getValue( CreditProvisionNoteSegComponents.TYPE );
			OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteSegComponents.TYPE="+saType );
	
			// Get and set Credit Provision Note Segregation Master Role.
    		MasterRoleEnumeration mrType = (MasterRoleEnumeration)cpnsDataObj.getValue( CreditProvisionNoteSegComponents.MASTER_ROLE );
    		// The stored segregation note must have a master role, since shortName() is called on
    		// it.
    		OTCLogManager.debug( CLASS,"Info - CreditProvisionNoteSegComponents.MASTER_ROLE="+mrType.shortName() );
	
			// Set stmtCreditProvisionDataObject for storage in Credit Provision Collection of the Collateral Summary.
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.SHELF,					shelf );
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.MNEMONIC,					mnemonic );
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.EXTENSION,				extension );
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.TYPE,						saType );
			stmtCreditProvisionDataObject.setValue( StmtCreditProvisionComponents.MASTER_ROLE,				mrType );

			// Extract the existing StmtCreditProvision collection of the summary.
			stmtCreditProvisions = (OTCCollection)summaryObj.getValue( CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION );
	  
			// When the summary's collection is empty, a new one is built and set back on the
			// summary; otherwise the entry is appended to the collection the summary already
			// holds.
			if ( 0 == stmtCreditProvisions.size() ) {        
				OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection." );
				stmtCreditProvisions = new OTCCollection();
        
				stmtCreditProvisions.addElement( (StmtCreditProvisionDataObject)stmtCreditProvisionDataObject );
				OTCLogManager.debug( CLASS,"Info - stmtCreditProvisions.addElement("+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF)+"; "+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC)+"; "+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION)+"; "+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE)+"; "+
												stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE)+"). " );
				summaryObj.setValue( CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions );
				OTCLogManager.debug( CLASS,"Info - summaryObj.setValue("+
												"CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, "+
												"stmtCreditProvisions);" );
			} else {
				OTCLogManager.debug( CLASS,"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection." );        
				stmtCreditProvisions.addElement( (StmtCreditProvisionDataObject)stmtCreditProvisionDataObject );
			}
	  
			// This is true only when a segregation note was found and an entry was added to the
			// summary.
			haveCreditProvision = true;
			OTCLogManager.debug( CLASS,"Info - haveCreditProvision = true;" );
  		
			// Clearing references.
			if(null != stmtCreditProvisionDataObject )	{ stmtCreditProvisionDataObject = null; }
			if(null != stmtCreditProvisions)			{ stmtCreditProvisions = null; }
		}

		// Clearing references.
		if(null != cpnsCollResult) { cpnsCollResult = null; }
		if(null != cpnsDataObj) { cpnsDataObj = null; }

		OTCLogManager.debug( CLASS,"Info - Complete getCreditProvisionCreditProvisionNoteSegParty()" );
  
		return( haveCreditProvision );
  	
	} // end of getCreditProvisionCreditProvisionNoteSegParty() method 

	/*
	 * Builds statement credit provisions for a collateral summary from Independent Amount and
	 * Threshold records. Both lookups always use the PARTY master role, and each call adds at most one
	 * provision to the summary.
	 */


	/**
	*  This method will query the Independent Amount by Credit Provision Party
	*  based on Shelf, Mnemonic, Extension, Collateral Type, Master Role.   
	*
	*  @param summaryObj the collateral summary statement to add the credit provision to
	*  @return true if an Independent Amount was found and added as credit provision
	*/
	private boolean getCreditProvisionIndependentAmountParty(
	    	CollateralSummaryStmtDataObject summaryObj)	{
    	OTCLogManager.debug(CLASS, "Info - Entering getCreditProvisionIndependentAmountParty()");

    	boolean haveCreditProvision = false;

    	//Prepare the query 
    	IndependentAmountQuery iaQuery = new IndependentAmountQuery();	    	

    	// The summary's shelf, mnemonic, extension and type form the lookup key. Only the master
    	// role is fixed here rather than copied from the summary.
    	String cpShelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
    	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF="  + cpShelf);
    	String cpMnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);	
    	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
    	String cpExtension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);	 
    	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION="  + cpExtension);
    	SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);	    	
    	cpType = (SecurityAgreementEnumeration)
			    		summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);	
    	// TYPE on the summary must be set, because shortName() on a null value throws
    	// NullPointerException before any query runs.
    	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName() );
    	// Only PARTY-role Independent Amounts are matched. Records held under other master roles
    	// are never picked up here.
    	MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);    	
    	OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName() );	    	
    	
    	iaQuery.setComponentValue(IndependentAmountComponents.SHELF, cpShelf);
    	iaQuery.setComponentValue(IndependentAmountComponents.MNEMONIC, cpMnemonic);
    	iaQuery.setComponentValue(IndependentAmountComponents.EXTENSION, cpExtension);
    	iaQuery.setComponentValue(IndependentAmountComponents.TYPE, cpType);
    	iaQuery.setComponentValue(IndependentAmountComponents.MASTER_ROLE, cpMasterRole);

    	IndependentAmountDataObject iaDataObj = new IndependentAmountDataObject();
    	//Set the retrieve data into this collection
    	OTCCollection iaCollResult = new OTCCollection();
    	// A failed retrieval is logged and not rethrown. The collection stays empty, so the method
    	// returns false just as when no Independent Amount exists, and the caller cannot tell the
    	// two cases apart.
    	try {
    		retrievePersistentObject(iaDataObj, iaQuery, iaCollResult);
    	} catch (CollateralServicesException ex) {
   			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
    	}
        OTCLogManager.debug(CLASS, "Info - coll.size()=" + iaCollResult.size());
         
    	if (iaCollResult.size() > 0) {
    	    	 
           	OTCCollection stmtCreditProvisions = null;
         	        	
        	StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject(); 
        	        	
           	// Only the first matching row is used and any further matches are ignored. Which row
           	// wins depends on the order retrievePersistentObject fills the collection.
           	iaDataObj = (IndependentAmountDataObject)iaCollResult.firstElement();
        	// The provision's key fields are copied from the retrieved row, not from the summary,
        	// so they carry whatever values the stored row holds.
        	String shelf = (String) iaDataObj.getValue(IndependentAmountComponents.SHELF);
        	OTCLogManager.debug(CLASS, "Info - IndependentAmountComponents.SHELF=" + shelf);
        	String mnemonic = (String) iaDataObj.getValue(IndependentAmountComponents.MNEMONIC);	
        	OTCLogManager.debug(CLASS, "Info - IndependentAmountComponents.MNEMONIC=" + mnemonic);
        	String extension = (String) iaDataObj.getValue(IndependentAmountComponents.EXTENSION);	 
        	OTCLogManager.debug(CLASS, "Info - IndependentAmountComponents.EXTENSION=" + extension);
        	SecurityAgreementEnumeration saType  = (SecurityAgreementEnumeration) iaDataObj.getValue(IndependentAmountComponents.TYPE);					
        	OTCLogManager.debug(CLASS, "Info - IndependentAmountComponents.TYPE=" + saType);
        	MasterRoleEnumeration mrType  = (MasterRoleEnumeration) iaDataObj.getValue(IndependentAmountComponents.MASTER_ROLE);					
          	// MASTER_ROLE on the retrieved row must be non-null, since shortName() is called on
          	// it.
          	OTCLogManager.debug(CLASS, "Info - IndependentAmountComponents.MASTER_ROLE=" + mrType.shortName());

          	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
        	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
        	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
        	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
        	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
           
    	 	 // If the summary holds no credit provisions yet, a new collection is
        	 // created and set on it; otherwise the new credit provision is
        	 // added to the existing collection.
				stmtCreditProvisions = 
					(OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
				
				// STMT_CREDIT_PROVISION must already hold a collection, possibly empty, because a
				// null value makes size() throw NullPointerException. An empty collection is
				// replaced by a new one rather than filled in place.
				if (0 == stmtCreditProvisions.size()) {
			    	OTCLogManager.debug(CLASS,
			    	"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection." );
			    	stmtCreditProvisions = new OTCCollection();
			    	stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			    	OTCLogManager.debug(CLASS,
				    	"Info - stmtCreditProvisions.addElement(" + 
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF) + "; " +
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC) + "; " +
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION) + "; " +
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE) + "; " +
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE) + ")" + ". ");
			    	
			    	// The new collection only reaches the summary through this setValue. Without
			    	// it the provision would be added to a collection nothing else refers to.
			    	summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
				    OTCLogManager.debug(CLASS,
				    	"Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);"  );		    	
				}
				else {
			    	OTCLogManager.debug(CLASS,
			    	"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection." );
			    	// The summary's own collection is changed in place, so no setValue is needed.
			    	// On a summary that already holds provisions, the new one is appended after
			    	// them.
			    	stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			   	}
			
 	    		// Set only after the provision is on the summary, so true always means the summary
 	    		// holds one more provision than before the call.
 	    		haveCreditProvision = true;
	    		OTCLogManager.debug(CLASS,
			    	"Info - haveCreditProvision = true;" );
			    	
			    if (null != stmtCreditProvisionDataObject ) {
			    	stmtCreditProvisionDataObject = null;
		    	}
		    	if (null != stmtCreditProvisions) {
			    	stmtCreditProvisions = null;
		    	} 		
		     
    	} // end if (iaCollResult.size() > 0) 
           		        	
    	if (null != iaCollResult) {
    		iaCollResult = null;
    	}
    	
    	if (null != iaDataObj) {
    		iaDataObj = null;
    	}
		
	    OTCLogManager.debug(CLASS,
		    	"Info - Complete getCreditProvisionIndependentAmountParty()" );		    	

		return haveCreditProvision;
    } //private boolean getCreditProvisionIndependentAmountParty()
          	
	
	
	/**
	*  This method will query the Threshold by Credit Provision Party
	*  based on Shelf, Mnemonic, Extension, Collateral Type, Master Role.   
	*
	*  @param summaryObj the collateral summary statement to add the credit provision to
	*  @return true if a Threshold was found and added as credit provision
	*/
	private boolean getCreditProvisionThresholdParty(
	    	CollateralSummaryStmtDataObject summaryObj) {
	    	
	    // Mirrors getCreditProvisionIndependentAmountParty(), querying Thresholds instead; the
	    // same preconditions on the summary apply.
	    OTCLogManager.debug(CLASS, "Info - Entering getCreditProvisionThresholdParty()");

   	    boolean haveCreditProvision = false;

    	//Prepare the query 
    	ThresholdQuery tQuery = new ThresholdQuery();	    	

    	String cpShelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
    	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF="  + cpShelf);
    	String cpMnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);	
    	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
    	String cpExtension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);	 
    	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION="  + cpExtension);
    	SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);	    	
    	cpType = (SecurityAgreementEnumeration)
			    		summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);	
    	// TYPE on the summary must be non-null here as well, or shortName() throws before the
    	// query is built.
    	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName() );
    	// As with Independent Amounts, only PARTY-role Thresholds are looked up.
    	MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);    	
    	OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName() );	    	
    	
    	tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
    	tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
    	tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
    	tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
    	tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);

    	ThresholdDataObject tDataObj = new ThresholdDataObject();
    	//Set the retrieve data into this collection
    	OTCCollection tCollResult = new OTCCollection();
    	// A retrieval failure is logged only. The empty result makes the method return false, the
    	// same as finding no Threshold.
    	try {
    		retrievePersistentObject(tDataObj, tQuery, tCollResult);
    	} catch (CollateralServicesException ex) {
   			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
    	}
        OTCLogManager.debug(CLASS, "Info - coll.size()=" + tCollResult.size());
         
    	if (tCollResult.size() > 0) {
    	    	 
           	OTCCollection stmtCreditProvisions = null;
         	        	
        	StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject(); 
        	        	
           	// Only the first Threshold row becomes a provision; any further rows are ignored.
           	tDataObj = (ThresholdDataObject)tCollResult.firstElement();
        	String shelf = (String) tDataObj.getValue(ThresholdComponents.SHELF);
        	OTCLogManager.debug(CLASS, "Info - ThresholdComponents.SHELF=" + shelf);
        	String mnemonic = (String) tDataObj.getValue(ThresholdComponents.MNEMONIC);	
        	OTCLogManager.debug(CLASS, "Info - ThresholdComponents.MNEMONIC=" + mnemonic);
        	String extension = (String) tDataObj.getValue(ThresholdComponents.EXTENSION);	 
        	OTCLogManager.debug(CLASS, "Info - ThresholdComponents.EXTENSION=" + extension);
        	SecurityAgreementEnumeration saType  = (SecurityAgreementEnumeration) tDataObj.getValue(ThresholdComponents.TYPE);					
        	OTCLogManager.debug(CLASS, "Info - ThresholdComponents.TYPE=" + saType);
        	MasterRoleEnumeration mrType  = (MasterRoleEnumeration) tDataObj.getValue(ThresholdComponents.MASTER_ROLE);					
          	// MASTER_ROLE on the retrieved row must be non-null, since shortName() is called on
          	// it.
          	OTCLogManager.debug(CLASS, "Info - ThresholdComponents.MASTER_ROLE=" + mrType.shortName());

          	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
        	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
        	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
        	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
        	stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
           
    	 	 // If the summary holds no credit provisions yet, a new collection is
        	 // created and set on it; otherwise the new credit provision is
        	 // added to the existing collection.
				stmtCreditProvisions = 
					(OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
				
				// A null STMT_CREDIT_PROVISION throws NullPointerException here. If the
				// Independent Amount lookup already ran on this summary and found a row, the
				// collection is non-empty and this provision is appended after it.
				if (0 == stmtCreditProvisions.size()) {
			    	OTCLogManager.debug(CLASS,
			    	"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection." );
			    	stmtCreditProvisions = new OTCCollection();
			    	stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			    	OTCLogManager.debug(CLASS,
				    	"Info - stmtCreditProvisions.addElement(" + 
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF) + "; " +
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC) + "; " +
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION) + "; " +
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE) + "; " +
				    	            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE) + ")" + ". ");
			    	
			    	// Without this setValue the new collection, and the provision in it, would
			    	// never reach the summary.
			    	summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
				    OTCLogManager.debug(CLASS,
				    	"Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);"  );		    	
				}
				else {
			    	OTCLogManager.debug(CLASS,
			    	"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection." );
			    	stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			   	}
			
 	    		// True only once the Threshold provision has been added, whether to a new or an
 	    		// existing collection.
 	    		haveCreditProvision = true;
	    		OTCLogManager.debug(CLASS,
			    	"Info - haveCreditProvision = true;" );
			    	
			    if (null != stmtCreditProvisionDataObject ) {
			    	stmtCreditProvisionDataObject = null;
		    	}
		    	if (null != stmtCreditProvisions) {
			    	stmtCreditProvisions = null;
		    	} 		
		     
    	} // end if (tCollResult.size() > 0) 
           		        	
    	if (null != tCollResult) {
    		tCollResult = null;
    	}
    	
    	if (null != tDataObj) {
    		tDataObj = null;
    	}
		
	    OTCLogManager.debug(CLASS,
		    	"Info - Complete getCreditProvisionThresholdParty()" );		    	

		return haveCreditProvision;
    } //private boolean getCreditProvisionThresholdParty()

	/*
	 * This class performs retrieve and other operations on the Collateral data objects,
	 * e.g. CollateralSummaryStmtDataObject, including sub-data objects.
	 */

 
	/**
	 * Initialize a CollateralSummaryStmtDataObject Credit Provision Component with items from
	 * InvestmentGradePremiumDataObject
	 */
	private boolean getCreditProvisionInvestmentGradePremiumParty(
			CollateralSummaryStmtDataObject summaryObj) {
		OTCLogManager
				.debug(CLASS,
						"Info - Entering getCreditProvisionInvestmentGradePremiumParty()");
		// Stays false unless a matching investment grade premium row is found.
		boolean haveCreditProvision = false;
		
		InvestmentGradePremiumQuery igpQuery = new InvestmentGradePremiumQuery();
		
		// Shelf, mnemonic, extension and type of the summary are the lookup keys. They are passed
		// to the query as read, without null checks.
		String cpShelf = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
		String cpMnemonic = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
		String cpExtension = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager
				.debug(CLASS,
						"Info - CollateralSummaryStmtComponents.EXTENSION="
								+ cpExtension);
		// The UNDEFINED default is overwritten at once by the summary's TYPE, so it never reaches
		// the query. TYPE must be non-null, because shortName() is called on it in the log line
		// below.
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration) summaryObj
				.getValue(CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.TYPE="
						+ cpType.shortName());
		
		// This lookup always asks for the PARTY role. getCreditProvisionBenchmarkDebtCP uses the
		// same four other keys with COUNTERPARTY instead.
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(
				MasterRoleEnumeration.PARTY);
	        OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());    
	        
	        // Set values in InvestmentGradePremium data object query.
        igpQuery.setComponentValue(
                InvestmentGradePremiumComponents.SHELF,
                cpShelf);
        igpQuery.setComponentValue(
                InvestmentGradePremiumComponents.MNEMONIC,
                cpMnemonic);
        igpQuery.setComponentValue(
                InvestmentGradePremiumComponents.EXTENSION,
                cpExtension);
        igpQuery.setComponentValue(
                InvestmentGradePremiumComponents.TYPE,
                cpType);
        igpQuery.setComponentValue(
                InvestmentGradePremiumComponents.MASTER_ROLE,
                cpMasterRole);
    
        // igpDataObj serves only as the template passed to the retrieve. It is then replaced by
        // the first row found.
        InvestmentGradePremiumDataObject igpDataObj = new InvestmentGradePremiumDataObject();
        OTCCollection igpCollResult = new OTCCollection();
        try {
            // A failed retrieve is logged and not rethrown. The method carries on with whatever
            // igpCollResult holds, and with an empty result it returns false without touching
            // summaryObj.
            retrievePersistentObject(igpDataObj, igpQuery, igpCollResult);
        } catch (CollateralServicesException ex) {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
        }
        
        OTCLogManager.debug(CLASS, "Info - coll.size()=" + igpCollResult.size());
        
        // Take the first DataObject found then store elements if available.
        if (igpCollResult.size()>0) {
        	OTCCollection stmtCreditProvisions = null;
        	
            StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
            // Only the first row is used and any further matches are ignored, so each call adds at
            // most one provision.
            igpDataObj = (InvestmentGradePremiumDataObject) igpCollResult.firstElement();
            
            // Read the shelf.
            String shelf = ((String) igpDataObj.getValue(InvestmentGradePremiumComponents.SHELF));
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.SHELF=" + shelf);

            // Read the mnemonic.
            String mnemonic = ((String) igpDataObj.getValue(InvestmentGradePremiumComponents.MNEMONIC));
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.MNEMONIC=" + mnemonic);

            // Read the extension.
            String extension = ((String) igpDataObj.getValue(InvestmentGradePremiumComponents.EXTENSION));
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.EXTENSION=" + extension); 
                                                            
            // Read the security agreement type.
            SecurityAgreementEnumeration saType = 
                ((SecurityAgreementEnumeration) igpDataObj.getValue(InvestmentGradePremiumComponents.TYPE));
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.TYPE=" + saType);
             
            // Read the master role.
            MasterRoleEnumeration mrType = 
                ((MasterRoleEnumeration) igpDataObj.getValue(InvestmentGradePremiumComponents.MASTER_ROLE));
            // MASTER_ROLE of the found row must be non-null, because shortName() is called on it.
            // TYPE above is only concatenated into the message, so a null there is logged as
            // "null".
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.MASTER_ROLE=" + mrType.shortName());             

            // Store Credit Provision component of Summary Statement Data Object.
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic );
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);

            // Check whether the Credit Provision collection is empty before storing.
            stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
            
            // STMT_CREDIT_PROVISION must already hold a collection, never null, because size() is
            // called on it. An empty collection is replaced by a new one and stored back with
            // setValue. A non-empty one is appended to in place.
            if (0 == stmtCreditProvisions.size()) {
            	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection.");
            	stmtCreditProvisions = new OTCCollection();
            	
            	// Add Credit Provision object to OTCCollection.
            	stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            	OTCLogManager.debug(CLASS, "Info - stmtCreditProvisions.addElement(" + 
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF)+ "; " +
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC)+ "; " +
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION)+ "; " +
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE)+ "; " +
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE) + "). ");
            	
            	// Save Credit Provision OTCollection to Summary Statement DataObject Value.
            	summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
            	OTCLogManager.debug(CLASS, "Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);");
            } 
            else 
            {
            	// No setValue in this branch. The new element goes only into the collection object
            	// that getValue returned, so earlier provisions stay ahead of it.
            	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection.");
            	// Add Credit Provision object to OTCCollection.
            	stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            }
            // True whichever branch stored the provision. The method returns false only when no
            // row came back.
            haveCreditProvision = true;
            OTCLogManager.debug(CLASS, "Info - haveCreditProvision = true;");
            
            // Clean up.
            if (null != stmtCreditProvisionDataObject) {
                stmtCreditProvisionDataObject = null;
            }
            if (null != stmtCreditProvisions) {
            	stmtCreditProvisions = null;
            }
        }

        // Clean up.
        if (null != igpCollResult) {
        	igpCollResult = null;
        }
		if (null != igpDataObj) {
			igpDataObj = null;
		}
		OTCLogManager
		.debug(CLASS,
				"Info - Complete getCreditProvisionInvestmentGradePremiumParty()");
		return haveCreditProvision;
	}   
	
	/**
	 * Initialize a CollateralSummaryStmtCreditProvision item Benchmark Debt
	 * with findings from 'Benchmark Debt' table
	 */
	private boolean getCreditProvisionBenchmarkDebtCP(
			CollateralSummaryStmtDataObject summaryObj) {
		OTCLogManager.debug(CLASS,
				"Info - Entering getCreditProvisionBenchmarkDebtCP()");
		// Stays false unless a matching benchmark debt row is found.
		boolean haveCreditProvision = false;
		BenchmarkDebtQuery bmdQuery = new BenchmarkDebtQuery();
		
		// The same four summary values as in the investment grade premium lookup serve as keys,
		// passed on as read.
		String cpShelf = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
		String cpMnemonic = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
		String cpExtension = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager
				.debug(CLASS,
						"Info - CollateralSummaryStmtComponents.EXTENSION="
								+ cpExtension);
		// The UNDEFINED default never reaches the query, and the summary's TYPE must be non-null
		// for the shortName() call below.
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration) summaryObj
				.getValue(CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.TYPE="
						+ cpType.shortName());
		
		// This lookup always asks for the COUNTERPARTY role, where the investment grade premium
		// lookup uses PARTY.
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(
				MasterRoleEnumeration.COUNTERPARTY);
	        OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());    
	        
	        // Set values in Benchmark Debt data object query.
        bmdQuery.setComponentValue(
        			BenchmarkDebtComponents.SHELF,
                cpShelf);
        bmdQuery.setComponentValue(
        			BenchmarkDebtComponents.MNEMONIC,
                cpMnemonic);
        bmdQuery.setComponentValue(
        			BenchmarkDebtComponents.EXTENSION,
                cpExtension);
        bmdQuery.setComponentValue(
        			BenchmarkDebtComponents.TYPE,
                cpType);
        bmdQuery.setComponentValue(
        			BenchmarkDebtComponents.MASTER_ROLE,
                cpMasterRole);
    
        // bmdDataObj serves only as the template passed to the retrieve. It is then replaced by
        // the first row found.
        BenchmarkDebtDataObject bmdDataObj = new BenchmarkDebtDataObject();
        OTCCollection bmdCollResult = new OTCCollection();
        try {
            // A failed retrieve is only logged. With an empty bmdCollResult the method returns
            // false and summaryObj is left unchanged.
            retrievePersistentObject(bmdDataObj, bmdQuery, bmdCollResult);
        } catch (CollateralServicesException ex) {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
        }
        
        OTCLogManager.debug(CLASS, "Info - coll.size()=" + bmdCollResult.size());
        
        // Take the first DataObject found then store elements if available.
        if (bmdCollResult.size()>0) {
        	OTCCollection stmtCreditProvisions = null;
        	
            StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
            // Only the first matching row is used, so each call adds at most one provision.
            bmdDataObj = (BenchmarkDebtDataObject) bmdCollResult.firstElement();
            
            // Read the shelf.
            String shelf = ((String) bmdDataObj.getValue(BenchmarkDebtComponents.SHELF));
            OTCLogManager.debug(CLASS, "Info - BenchmarkDebtComponents.SHELF=" + shelf);

            // Read the mnemonic.
            String mnemonic = ((String) bmdDataObj.getValue(BenchmarkDebtComponents.MNEMONIC));
            OTCLogManager.debug(CLASS, "Info - BenchmarkDebtComponents.MNEMONIC=" + mnemonic);

            // Read the extension.
            String extension = ((String) bmdDataObj.getValue(BenchmarkDebtComponents.EXTENSION));
            OTCLogManager.debug(CLASS, "Info - BenchmarkDebtComponents.EXTENSION=" + extension); 
                                                            
            // Read the security agreement type.
            SecurityAgreementEnumeration saType = 
                ((SecurityAgreementEnumeration) bmdDataObj.getValue(BenchmarkDebtComponents.TYPE));
            OTCLogManager.debug(CLASS, "Info - BenchmarkDebtComponents.TYPE=" + saType);
             
            // Read the master role.
            MasterRoleEnumeration mrType = 
                ((MasterRoleEnumeration) bmdDataObj.getValue(BenchmarkDebtComponents.MASTER_ROLE));
            // MASTER_ROLE of the found row must be non-null for shortName(). A null TYPE is only
            // logged.
            OTCLogManager.debug(CLASS, "Info - BenchmarkDebtComponents.MASTER_ROLE=" + mrType.shortName());             

            // Store Credit Provision component of Summary Statement Data Object.
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic );
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);

            // Check whether the Credit Provision collection is empty before storing.
            stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
            
            // Same rule as the investment grade premium path. STMT_CREDIT_PROVISION must be
            // non-null; an empty one is replaced and stored back, and a non-empty one is appended
            // to.
            if (0 == stmtCreditProvisions.size()) {
            	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection.");
            	stmtCreditProvisions = new OTCCollection();
            	
            	// Add Credit Provision object to OTCCollection.
            	stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            	OTCLogManager.debug(CLASS, "Info - stmtCreditProvisions.addElement(" + 
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF)+ "; " +
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC)+ "; " +
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION)+ "; " +
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE)+ "; " +
    					stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE) + "). ");
            	
            	// Save Credit Provision OTCollection to Summary Statement DataObject Value.
            	summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
            	OTCLogManager.debug(CLASS, "Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);");
            } 
            else 
            {
            	// No setValue here either. The element is added only to the collection object that
            	// getValue returned.
            	OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection.");
            	// Add Credit Provision object to OTCCollection.
            	stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            }
            // True whichever branch stored the provision. The method returns false only when no
            // row came back.
            haveCreditProvision = true;
            OTCLogManager.debug(CLASS, "Info - haveCreditProvision = true;");
            
            // Clean up.
            if (null != stmtCreditProvisionDataObject) {
                stmtCreditProvisionDataObject = null;
            }
            if (null != stmtCreditProvisions) {
            	stmtCreditProvisions = null;
            }
        }

        // Clean up.
        if (null != bmdCollResult) {
        	bmdCollResult = null;
        }
		if (null != bmdDataObj) {
			bmdDataObj = null;
		}
		OTCLogManager.debug(CLASS,
				"Info - Complete getCreditProvisionBenchmarkDebtCP()");
		return haveCreditProvision;
	}

    /*
     * Both private methods follow one pattern. Each reads the key of a CollateralSummaryStmtDataObject
     * and queries one table with it. On a match, it appends a StmtCreditProvision entry to the same
     * summary object.
     */

    /* check CreditRatingDataObject and set 
     * StmtCreditProvision for CollateralSummaryStmt
     */
    private boolean getCreditProvisionCreditRatingCP(
        CollateralSummaryStmtDataObject summaryObj
        )
    {
        // Looks up the credit rating for the summary statement's key, with the master role fixed
        // to COUNTERPARTY. If a row is found, its key is appended to the summary's
        // STMT_CREDIT_PROVISION collection. Returns true only when such an entry was added. The
        // summary object is changed in place.
        OTCLogManager.debug(CLASS, "Info" 
            + " - Entering getCreditProvisionCreditRatingCP()");
        boolean haveCreditProvision = false;
        
        // QUERY class.
        CreditRatingQuery crQuery = new CreditRatingQuery(); 
        
        // get SHELF, MNEMONIC, EXTENSION and TYPE
        // in CollateralSummaryStmt.
        String cpShelf = 
            (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.SHELF
                );
        OTCLogManager.debug(CLASS, "Info"
            + " - CollateralSummaryStmtComponents.SHELF="
            + cpShelf
            );
        String cpMnemonic = 
            (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.MNEMONIC
                );
        
        OTCLogManager.debug(CLASS, "Info" 
            + " - CollateralSummaryStmtComponents.MNEMONIC="
            + cpMnemonic 
            );
        
        String cpExtension = 
            (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.EXTENSION
            );
        OTCLogManager.debug(CLASS, "Info" 
            + " - CollateralSummaryStmtComponents.EXTENSION="
            + cpExtension 
            );
        
        SecurityAgreementEnumeration cpType = 
            new SecurityAgreementEnumeration(
                SecurityAgreementEnumeration.UNDEFINED
                );
        cpType = (SecurityAgreementEnumeration) 
            summaryObj.getValue(
               CollateralSummaryStmtComponents.TYPE
                );
        // The value read from TYPE is dereferenced here. The summary must have its TYPE set to a
        // SecurityAgreementEnumeration, or this line throws before any lookup is made.
        OTCLogManager.debug(CLASS, "Info" 
            + " - CollateralSummaryStmtComponents.TYPE="
            + cpType.shortName() 
            );
        
        // The master role is not read from the summary; it is fixed to COUNTERPARTY. Only credit
        // rating rows with the counterparty role can match, whatever the summary itself holds.
        MasterRoleEnumeration cpMasterRole = 
            new MasterRoleEnumeration(
                MasterRoleEnumeration.COUNTERPARTY
            );
        OTCLogManager.debug(CLASS, "Info" 
            + " - MasterRole="
            + cpMasterRole.shortName()
            );

        // prepare for Query class. 
        // all are supposed to be primary key for Query class. 
        crQuery.setComponentValue(
            CreditRatingComponents.SHELF, 
            cpShelf
            );
        // Together with SHELF, these calls give the query five keys: SHELF, MNEMONIC, EXTENSION
        // and TYPE from the summary, plus the fixed MASTER_ROLE. A row has to match all five to be
        // returned.
        crQuery.setComponentValue(
            CreditRatingComponents.MNEMONIC, 
            cpMnemonic 
            );
        crQuery.setComponentValue( 
            CreditRatingComponents.EXTENSION, 
            cpExtension
            );
        crQuery.setComponentValue( 
            CreditRatingComponents.TYPE, 
            cpType
            );
        crQuery.setComponentValue( 
            CreditRatingComponents.MASTER_ROLE, 
            cpMasterRole
            );

        // DATAOBJ
        CreditRatingDataObject crDataObj = new CreditRatingDataObject();
        
        // result collection
        OTCCollection crCollResult = new OTCCollection();
        
        // we use the query to get desired object with
        // SHELF, MNEMONIC, EXTENSION, TYPE and MASTER_ROLE 
        // we can simply get the first element here.
        // result in crCollResult
        try
        {
            // A CollateralServicesException from the lookup is logged and swallowed, not rethrown.
            // The method then carries on with whatever crCollResult holds, so a failed lookup
            // usually ends as a false return rather than an error for the caller.
            retrievePersistentObject(crDataObj, crQuery, crCollResult);
        }
        catch(CollateralServicesException e)
        {
            // Logged at error level, but processing continues with the result collection as it
            // stands.
            OTCLogManager.error(CLASS, "Failed" 
               +" - CollateralServicesException"
               , e);
        } 
 
        // check size for crCollResult.
        OTCLogManager.debug(CLASS, "Info" 
             + " - coll.size()="
            + crCollResult.size() 
            );

        // if there is an element
        if(crCollResult.size() > 0)
        {
            
            // Each call that finds a row appends exactly one new StmtCreditProvision entry. No
            // existing entry with the same key is looked for. Calling this method twice, or
            // calling both lookup methods, leaves one entry per successful call.
            OTCCollection stmtCreditProvisions = null;
            // The entry is filled from the matched row, not from the summary. Its key values are
            // therefore the ones stored on the credit rating row.
            StmtCreditProvisionDataObject stmtCreditProvisionDataObject = 
                new StmtCreditProvisionDataObject();

            // values for CreditRating (Stmt Credit Provision)
            String shelf;
            String mnemonic;
            String extension;
            SecurityAgreementEnumeration saType;
            MasterRoleEnumeration mrType;
            
            // get the first element
           crDataObj = (CreditRatingDataObject)crCollResult.firstElement();

           // get SHELF
           shelf = (String)crDataObj.getValue(
                CreditRatingComponents.SHELF
                );
           OTCLogManager.debug(CLASS, "Info" 
               + " - BenchmarkDebtComponents.SHELF="
               + shelf 
               );
            
           // get MNEMONIC
           mnemonic = (String)crDataObj.getValue(
                CreditRatingComponents.MNEMONIC
                );
           OTCLogManager.debug(CLASS, "Info" 
               + " - BenchmarkDebtComponents.MNEMONIC="
               + mnemonic 
               );
            
           // get EXTENSION
           extension = (String)crDataObj.getValue(
                CreditRatingComponents.EXTENSION
                );
           OTCLogManager.debug(CLASS, "Info" 
               + " - BenchmarkDebtComponents.EXTENSION="
               + extension 
               );
            
            // get TYPE
           saType = (SecurityAgreementEnumeration)crDataObj.getValue(
                   CreditRatingComponents.TYPE
                   );
           OTCLogManager.debug(CLASS, "Info" 
               + " - BenchmarkDebtComponents.TYPE="
               + saType 
               );
            
            // get MASTER_ROLE
           mrType = (MasterRoleEnumeration)crDataObj.getValue(
                CreditRatingComponents.MASTER_ROLE
                );
           // The matched row must carry a MASTER_ROLE value, because shortName() is called on it.
           // The TYPE value above is only concatenated, so a null TYPE is logged as "null" without
           // failing.
           OTCLogManager.debug(CLASS, "Info" 
               + " - BenchmarkDebtComponents.MASTER_ROLE="
               + mrType.shortName() 
               );
            
           // When we get Credit Provision Credit Rating.
           // We set up the CollateralSummaryStmt with
           // StmtCreditProvision SHELF/MNEMONIC/EXTENSION/TYPE/MASTER_ROLE
          
           // set up SHELF into stmtCreditProvisionDataObject
           stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.SHELF, 
                shelf
                );
            // set up MNEMONIC into stmtCreditProvisionDataObject
           stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.MNEMONIC, 
                mnemonic 
                );
            // set up EXTENSION into stmtCreditProvisionDataObject
           stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.EXTENSION, 
                extension 
                );
            // set up TYPE into stmtCreditProvisionDataObject
            stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.TYPE, 
                saType
                );
            // set up MASTER_ROLE into stmtCreditProvisionDataObject
            stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.MASTER_ROLE, 
                mrType
                );
            
            // Get StmtCreditProvision from CollateralSummaryStmt
            stmtCreditProvisions = 
                (OTCCollection) summaryObj.getValue(
                CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION
                );

            // Check if StmtCreditProvision is empty or not.
            // original stmtCreditProvisions is empty,
            if(0 == stmtCreditProvisions.size())
            {
                OTCLogManager.debug(
                    CLASS, "Info"
                    + " - "
                    + "CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION"
                    + " = null; adding new OTCollection."
                    );
                
                // The summary must already hold a collection under STMT_CREDIT_PROVISION, because
                // its size() is read just above. An empty collection is replaced by this new one,
                // which is then stored back into the summary with setValue.
                stmtCreditProvisions = new OTCCollection();
                
                // add StmtCreditProvisionDataObject
                stmtCreditProvisions.addElement(
                    stmtCreditProvisionDataObject
                    );

                OTCLogManager.debug(
                    CLASS,  "Info" 
                    + " - stmtCreditProvisions.addElement("
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.SHELF
                        )
                    + "; "
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.MNEMONIC
                        )
                    + "; "
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.EXTENSION
                        )
                    + "; "
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.TYPE
                        )
                    + "; "
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.MASTER_ROLE
                        )
                    + "). "
                    );
                
                // set up OTCollection to CollateralSummaryStmt
                summaryObj.setValue(
                    CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION,
                    stmtCreditProvisions
                    );
                
                OTCLogManager.debug(
                    CLASS,  "Info" 
                    + " - summaryObj.setValue("
                    + "CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION,"
                    + " stmtCreditProvisions"
                    + ");"
                    );
            }
            else
            {
                OTCLogManager.debug(
                    CLASS, "Info"
                    + " - "
                    + "CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION"
                    + " exist; add element into OTCollection."
                    );
                
                // A non-empty collection is appended to as returned by getValue, and setValue is
                // not called again. The new entry goes after any entries already there, including
                // ones added by the other lookup method.
                stmtCreditProvisions.addElement(
                    stmtCreditProvisionDataObject
                    );
            }
            
            // haveCreditProvision should be true here.
            haveCreditProvision = true;
            
            OTCLogManager.debug(
                CLASS, "Info" 
                + " - haveCreditProvision = true;"
                );

            // Null references
            if(null != stmtCreditProvisionDataObject)
            {
                stmtCreditProvisionDataObject = null;
            }
            if(null != stmtCreditProvisions)
            {
                stmtCreditProvisions = null;
            }
            
        }
        
        // Null references
        if(null != crCollResult)
        {
            crCollResult = null;
        }
        if(null != crDataObj)
        {
            crDataObj = null;
        }
        
        OTCLogManager.debug(
            CLASS, "Info" 
            + " - Complete getCreditProvisionCreditRatingCP()"
            );
        // This is true only on the path where a row was found and its entry was appended. An empty
        // result or a swallowed lookup failure both give false.
        return haveCreditProvision;
    }
    /* check CreditProvisionNoteDataObject and set 
     * StmtCreditProvision for CollateralSummaryStmt
     */
    private boolean getCreditProvisionCreditProvisionNoteCP(
       CollateralSummaryStmtDataObject summaryObj
       )
    {
        // Does the same as getCreditProvisionCreditRatingCP, but reads CreditProvisionNote rows
        // instead of credit ratings. It changes the summary in place and returns true only when an
        // entry was appended.
        OTCLogManager.debug(
            CLASS, "Info" 
            + " - Entering getCreditProvisionCreditProvisionNoteCP()"
            );
        boolean haveCreditProvision = false;

        // QUERY class.
        CreditProvisionNoteQuery cpnQuery = new CreditProvisionNoteQuery(); 

        // get SHELF, MNEMONIC, EXTENSION and TYPE
        // in CollateralSummaryStmt.
        String cpShelf = 
            (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.SHELF
                );
        OTCLogManager.debug(
            CLASS, "Info" 
            + " - CollateralSummaryStmtComponents.SHELF="
            + cpShelf 
            );
        
        String cpMnemonic = 
            (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.MNEMONIC
                );
        OTCLogManager.debug(
            CLASS, "Info" 
            + " - CollateralSummaryStmtComponents.MNEMONIC="
            + cpMnemonic 
            );
        
        String cpExtension = 
            (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.EXTENSION
                );
        OTCLogManager.debug(
            CLASS, "Info" 
            + " - CollateralSummaryStmtComponents.EXTENSION="
            + cpExtension 
            );
        
        SecurityAgreementEnumeration cpType = 
            new SecurityAgreementEnumeration(
                SecurityAgreementEnumeration.UNDEFINED
                );
        cpType = 
            (SecurityAgreementEnumeration) summaryObj.getValue(
                  CollateralSummaryStmtComponents.TYPE
                );
        // The summary's TYPE must be set, because shortName() is called on it before the query is
        // built.
        OTCLogManager.debug(
            CLASS, "Info" 
            + " - CollateralSummaryStmtComponents.TYPE="
            + cpType.shortName() 
            );

        // As in the credit rating lookup, the master role is fixed to COUNTERPARTY and not taken
        // from the summary.
        MasterRoleEnumeration cpMasterRole = 
            new MasterRoleEnumeration(
                MasterRoleEnumeration.COUNTERPARTY
             );
        OTCLogManager.debug(
            CLASS, "Info" 
            + " - MasterRole="
            + cpMasterRole.shortName()
            );
        
        // prepare for Query class. 
        // all are supposed to be primary key for Query class. 
        cpnQuery.setComponentValue(
            CreditProvisionNoteComponents.SHELF, 
            cpShelf
            );
        // The same five-part key is used as in the credit rating lookup, but the note query is run
        // instead.
        cpnQuery.setComponentValue(
            CreditProvisionNoteComponents.MNEMONIC, 
            cpMnemonic 
            );
        cpnQuery.setComponentValue( 
            CreditProvisionNoteComponents.EXTENSION,
            cpExtension
            );
        cpnQuery.setComponentValue( 
            CreditProvisionNoteComponents.TYPE, 
            cpType
            );
        cpnQuery.setComponentValue( 
            CreditProvisionNoteComponents.MASTER_ROLE, 
            cpMasterRole
            );
        
        // DATAOBJ
        CreditProvisionNoteDataObject cpnDataObj = 
            new CreditProvisionNoteDataObject();
        
        // result collection
        OTCCollection cpnCollResult = new OTCCollection();
        
        // we use the query to get desired object with
        // SHELF, MNEMONIC, EXTENSION, TYPE and MASTER_ROLE 
        // we can simply get the first element here.
        // result in cpnCollResult
        try
        {
            // A failed lookup is logged and swallowed here, as in the credit rating method. The
            // caller sees only the boolean result, so a failed lookup cannot be told apart from a
            // missing note.
            retrievePersistentObject(cpnDataObj, cpnQuery, cpnCollResult);
        }
        catch(CollateralServicesException e)
        {
            // Logged at error level, but processing continues with the result collection as it
            // stands.
            OTCLogManager.error(CLASS, "Failed" 
                +" - CollateralServicesException"
                , e);
        } 
        
        // check size for cpnCollResult.
        OTCLogManager.debug(
            CLASS, "Info" 
            + " - coll.size()="
            + cpnCollResult.size() 
            );
        
        // if there is an element
        if(cpnCollResult.size() > 0)
        {
            
            // One new StmtCreditProvision entry is appended per successful call, with no check for
            // an entry already on the summary. Running both lookups for the same summary can leave
            // two entries.
            OTCCollection stmtCreditProvisions = null;
            // The entry's key values come from the matched note row, not from the summary.
            StmtCreditProvisionDataObject stmtCreditProvisionDataObject = 
                new StmtCreditProvisionDataObject();

            // values for CreditProvisionNote (Stmt Credit Provision)
            String shelf;
            String mnemonic;
            String extension;
            SecurityAgreementEnumeration saType;
            MasterRoleEnumeration mrType;
            
            // get the first element
            cpnDataObj =
                (CreditProvisionNoteDataObject)cpnCollResult.firstElement();
            
            // get SHELF
            shelf = (String)cpnDataObj.getValue(
                CreditProvisionNoteComponents.SHELF
                );
            OTCLogManager.debug(
                CLASS, "Info" 
                + " - CreditProvisionNoteComponents.SHELF="
                + shelf 
                );
            
            // get MNEMONIC
            mnemonic = (String)cpnDataObj.getValue(
                CreditProvisionNoteComponents.MNEMONIC
                );
            OTCLogManager.debug(
                CLASS, "Info" 
                + " - CreditProvisionNoteComponents.MNEMONIC="
                + mnemonic 
                );
            
            // get EXTENSION
            extension = (String)cpnDataObj.getValue(
                CreditProvisionNoteComponents.EXTENSION
                );
            OTCLogManager.debug(
                CLASS, "Info" 
                + " - CreditProvisionNoteComponents.EXTENSION="
                + extension 
                );
            
            // get TYPE
            saType = (SecurityAgreementEnumeration)cpnDataObj.getValue(
                CreditProvisionNoteComponents.TYPE
                );
            OTCLogManager.debug(
                CLASS, "Info" 
                + " - CreditProvisionNoteComponents.TYPE="
                + saType 
                );
            
            // get MASTER_ROLE
            mrType = (MasterRoleEnumeration)cpnDataObj.getValue(
                CreditProvisionNoteComponents.MASTER_ROLE
                );
            // The matched note row must have a MASTER_ROLE value for this shortName() call. The
            // TYPE value above is only concatenated into the message.
            OTCLogManager.debug(
                CLASS, "Info" 
                + " - CreditProvisionNoteComponents.MASTER_ROLE="
                + mrType.shortName() 
                );
            
            // When we get Credit Provision Note.
            // We set up the CollateralSummaryStmt with
            // StmtCreditProvision SHELF/MNEMONIC/EXTENSION/TYPE/MASTER_ROLE
            
            // set up SHELF into stmtCreditProvisionDataObject
            stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.SHELF, 
                shelf
                );
            // set up MNEMONIC into stmtCreditProvisionDataObject
            stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.MNEMONIC, 
                mnemonic 
                );
            // set up EXTENSION into stmtCreditProvisionDataObject
            stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.EXTENSION, 
                extension 
                );
            // set up TYPE into stmtCreditProvisionDataObject
            stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.TYPE, 
                saType
                );
            // set up MASTER_ROLE into stmtCreditProvisionDataObject
            stmtCreditProvisionDataObject.setValue(
                StmtCreditProvisionComponents.MASTER_ROLE, 
                mrType
                );

            // Get StmtCreditProvision from CollateralSummaryStmt
            stmtCreditProvisions = 
                (OTCCollection) summaryObj.getValue(
                    CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION
                    );
            
            // Check if StmtCreditProvision is empty or not.
            // original stmtCreditProvisions is empty,
            if(0 == stmtCreditProvisions.size())
            {
                OTCLogManager.debug(
                    CLASS, "Info" 
                    + " - "
                    + "CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION"
                    + " = null; adding new OTCollection."
                    );
                
                // An empty collection is swapped for a new one holding just this entry, and the
                // new one is stored back into the summary. This matches the credit rating method.
                stmtCreditProvisions = new OTCCollection();
                
                // add StmtCreditProvisionDataObject
                stmtCreditProvisions.addElement(
                    stmtCreditProvisionDataObject
                    );
                
                OTCLogManager.debug(
                    CLASS,  "Info" 
                    + " - stmtCreditProvisions.addElement("
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.SHELF
                        )
                    + "; "
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.MNEMONIC
                        )
                    + "; "
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.EXTENSION
                        )
                    + "; "
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.TYPE
                        )
                    + "; "
                    + stmtCreditProvisionDataObject.getValue(
                        StmtCreditProvisionComponents.MASTER_ROLE
                        )
                    + "). "
                    );
                
                // set up OTCollection to CollateralSummaryStmt
                summaryObj.setValue(
                    CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION,
                    stmtCreditProvisions
                    );
                
                OTCLogManager.debug(
                    CLASS, "Info" 
                    + " - summaryObj.setValue("
                    + "CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION,"
                    + " stmtCreditProvisions"
                    + ");"
                    );
            }
            else
            {
                OTCLogManager.debug(
                    CLASS, "Info"
                    + " - "
                    + "CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION"
                    + " exist; add element into OTCollection."
                    );
                
                // A non-empty collection is appended to in place, with no setValue call. This
                // matches the credit rating method.
                stmtCreditProvisions.addElement(
                    stmtCreditProvisionDataObject
                    );
            }
            
            // haveCreditProvision should be true here.
            haveCreditProvision = true;
            
            OTCLogManager.debug(
                CLASS, "Info" 
                + " - haveCreditProvision = true;"
                );
        
            // Null references
            if(null != stmtCreditProvisionDataObject)
            {
                stmtCreditProvisionDataObject = null;
            }
            if(null != stmtCreditProvisions)
            {
                stmtCreditProvisions = null;
            }
        
        }
        
        // Null references
        if(null != cpnCollResult)
        {
            cpnCollResult = null;
        }
        if(null != cpnDataObj)
        {
            cpnDataObj = null;
        }
        
        OTCLogManager.debug(
            CLASS, "Info" 
            + " - Complete getCreditProvisionCreditProvisionNoteCP()"
        ); 
        // This is true only when a note row was found and appended. A lookup failure and an empty
        // result both give false.
        return haveCreditProvision;
    }

    /*
     * Final service class. The two helpers shown follow one pattern: each adds at most one entry per
     * call to the summary's STMT_CREDIT_PROVISION collection and returns whether it did.
     */


    /**
     * Looks up the counterparty credit provision note segment for the summary
     * and, if one exists, adds a credit provision entry to the summary.
     */
    private boolean getCreditProvisionCreditProvisionNoteSegCP(CollateralSummaryStmtDataObject summaryObj) {
        OTCLogManager.debug(CLASS, "Info - Entering getCreditProvisionCreditProvisionNoteSegCP()");

        // Becomes true only after an entry has been put into the summary's collection; every other
        // path returns false.
        boolean haveCreditProvision = false;

        CreditProvisionNoteSegQuery cpnsQuery = new CreditProvisionNoteSegQuery();

        String cpShelf = (String) summaryObj
                .getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS,
                "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

        String cpMnemonic = (String) summaryObj
                .getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS,
                "Info - CollateralSummaryStmtComponents.MNEMONIC="
                        + cpMnemonic);

        String cpExtension = (String) summaryObj
                .getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS,
                "Info - CollateralSummaryStmtComponents.EXTENSION="
                        + cpExtension);

        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(
                SecurityAgreementEnumeration.UNDEFINED);
        // The UNDEFINED value above is always replaced here. The summary must hold a non-null
        // TYPE, or the shortName() call below throws NullPointerException.
        cpType = (SecurityAgreementEnumeration) summaryObj
                .getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS,
                "Info - CollateralSummaryStmtComponents.TYPE="
                        + cpType.shortName());

        // The master role is fixed to COUNTERPARTY and is never read from the summary.
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(
                MasterRoleEnumeration.COUNTERPARTY);
        OTCLogManager.debug(CLASS, "Info - MasterRole="
                + cpMasterRole.shortName());

        // The lookup keys on all five values: shelf, mnemonic, extension and type from the
        // summary, plus the fixed counterparty role.
        cpnsQuery.setComponentValue(CreditProvisionNoteSegComponents.SHELF,
                cpShelf);
        cpnsQuery.setComponentValue(CreditProvisionNoteSegComponents.MNEMONIC,
                cpMnemonic);
        cpnsQuery.setComponentValue(CreditProvisionNoteSegComponents.EXTENSION,
                cpExtension);
        cpnsQuery.setComponentValue(CreditProvisionNoteSegComponents.TYPE,
                cpType);
        cpnsQuery.setComponentValue(
                CreditProvisionNoteSegComponents.MASTER_ROLE, cpMasterRole);

        CreditProvisionNoteSegDataObject cpnsDataObj = new CreditProvisionNoteSegDataObject();

        OTCCollection cpnsCollResult = new OTCCollection();

        // A CollateralServicesException is only logged, never rethrown. The method goes on with
        // the result collection as it stands, so if nothing was added the caller gets the same
        // false as for no match.
        try {
            this.retrievePersistentObject(cpnsDataObj, cpnsQuery,
                    cpnsCollResult);
        } catch (CollateralServicesException ex) {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException",
                    ex);
        }

        OTCLogManager.debug(CLASS, "Info - coll.size()="
                + cpnsCollResult.size());

        if (cpnsCollResult.size() > 0) {

            OTCCollection stmtCreditProvisions = null;

            StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();

            // Only the first matching row is used; further rows are ignored. This replaces the
            // empty data object created above.
            cpnsDataObj = (CreditProvisionNoteSegDataObject) cpnsCollResult
                    .firstElement();

            // The entry copies its key fields from the found row, not from the summary.
            String shelf = (String) cpnsDataObj
                    .getValue(CreditProvisionNoteSegComponents.SHELF);
            OTCLogManager.debug(CLASS,
                    "Info - CreditProvisionNoteSegComponents.SHELF=" + shelf);

            String mnemonic = (String) cpnsDataObj
                    .getValue(CreditProvisionNoteSegComponents.MNEMONIC);
            OTCLogManager.debug(CLASS,
                    "Info - CreditProvisionNoteSegComponents.MNEMONIC="
                            + mnemonic);

            String extension = (String) cpnsDataObj
                    .getValue(CreditProvisionNoteSegComponents.EXTENSION);
            OTCLogManager.debug(CLASS,
                    "Info - CreditProvisionNoteSegComponents.EXTENSION="
                            + extension);

            SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) cpnsDataObj
                    .getValue(CreditProvisionNoteSegComponents.TYPE);
            OTCLogManager.debug(CLASS,
                    "Info - CreditProvisionNoteSegComponents.TYPE=" + saType);

            // The row must carry a non-null MASTER_ROLE for the shortName() call below.
            MasterRoleEnumeration mrType = (MasterRoleEnumeration) cpnsDataObj
                    .getValue(CreditProvisionNoteSegComponents.MASTER_ROLE);
            OTCLogManager.debug(CLASS,
                    "Info - CreditProvisionNoteSegComponents.MASTER_ROLE="
                            + mrType.shortName());

            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.SHELF, shelf);
            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.MNEMONIC, mnemonic);
            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.EXTENSION, extension);
            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.TYPE, saType);
            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.MASTER_ROLE, mrType);

            // The summary must already hold a collection here, possibly empty. A null value would
            // throw on size().
            stmtCreditProvisions = (OTCCollection) summaryObj
                    .getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);

            // For an empty collection, a new one is built and stored back on the summary,
            // replacing the old instance. Otherwise the entry is appended to the collection the
            // summary already references, so no setValue is needed.
            if (0 == stmtCreditProvisions.size()) {
                // first element
                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection.");
                stmtCreditProvisions = new OTCCollection();
                stmtCreditProvisions
                        .addElement(stmtCreditProvisionDataObject);

                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - stmtCreditProvisions.addElement("
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.SHELF)
                                        + "; "
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.MNEMONIC)
                                        + "; "
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.EXTENSION)
                                        + "; "
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.TYPE)
                                        + "; "
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.MASTER_ROLE)
                                        + "). ");

                summaryObj
                        .setValue(
                                CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION,
                                stmtCreditProvisions);

                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);");

            } else {
                // add collection element
                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection.");

                // Existing entries are not checked for an equal one, so each successful call adds
                // another element.
                stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            }

            haveCreditProvision = true;
            OTCLogManager.debug(CLASS,
                    "Info - haveCreditProvision = true;");

            // Clearing these locals leaves the summary unchanged; it keeps the entry through its
            // collection.
            if (null != stmtCreditProvisionDataObject) {
                stmtCreditProvisionDataObject = null;
            }

            if (null != stmtCreditProvisions) {
                stmtCreditProvisions = null;
            }
        }

        if (null != cpnsCollResult) {
            cpnsCollResult = null;
        }

        if (null != cpnsDataObj) {
            cpnsDataObj = null;
        }

        OTCLogManager
                .debug(CLASS,
                        "Info - Complete getCreditProvisionCreditProvisionNoteSegCP()");

        return haveCreditProvision;
    }

    /**
     * Looks up the counterparty independent amount for the summary and, if one
     * exists, adds a credit provision entry to the summary.
     */
    private boolean getCreditProvisionIndependentAmountCP(
            CollateralSummaryStmtDataObject summaryObj) {
        OTCLogManager.debug(CLASS,
                "Info - Entering getCreditProvisionIndependentAmountCP()");

        // Same flow as the note-segment helper, but against independent amounts. It builds the
        // same StmtCreditProvisionDataObject type, so both helpers feed one collection on the
        // summary.
        boolean haveCreditProvision = false;

        IndependentAmountQuery iaQuery = new IndependentAmountQuery();

        String cpShelf = (String) summaryObj
                .getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS,
                "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

        String cpMnemonic = (String) summaryObj
                .getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS,
                "Info - CollateralSummaryStmtComponents.MNEMONIC="
                        + cpMnemonic);

        String cpExtension = (String) summaryObj
                .getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS,
                "Info - CollateralSummaryStmtComponents.EXTENSION="
                        + cpExtension);

        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(
                SecurityAgreementEnumeration.UNDEFINED);
        // The UNDEFINED default is always overwritten. A null TYPE on the summary makes the
        // shortName() call below throw NullPointerException.
        cpType = (SecurityAgreementEnumeration) summaryObj
                .getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS,
                "Info - CollateralSummaryStmtComponents.TYPE="
                        + cpType.shortName());

        // Always the counterparty role, as in the note-segment lookup.
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(
                MasterRoleEnumeration.COUNTERPARTY);
        OTCLogManager.debug(CLASS, "Info - MasterRole="
                + cpMasterRole.shortName());

        iaQuery.setComponentValue(IndependentAmountComponents.SHELF, cpShelf);
        iaQuery.setComponentValue(IndependentAmountComponents.MNEMONIC,
                cpMnemonic);
        iaQuery.setComponentValue(IndependentAmountComponents.EXTENSION,
                cpExtension);
        iaQuery.setComponentValue(IndependentAmountComponents.TYPE, cpType);
        iaQuery.setComponentValue(IndependentAmountComponents.MASTER_ROLE,
                cpMasterRole);

        IndependentAmountDataObject iaDataObj = new IndependentAmountDataObject();

        OTCCollection iaCollResult = new OTCCollection();

        try {
            // A CollateralServicesException is only logged. Processing continues with the result
            // collection as it stands, and the caller cannot tell a failure from an empty result.
            this.retrievePersistentObject(iaDataObj, iaQuery, iaCollResult);
        } catch (CollateralServicesException ex) {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException",
                    ex);
        }

        OTCLogManager.debug(CLASS, "Info - coll.size()=" + iaCollResult.size());

        if (iaCollResult.size() > 0) {

            OTCCollection stmtCreditProvisions = null;

            StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();

            // Only the first row is used; any others are dropped.
            iaDataObj = (IndependentAmountDataObject) iaCollResult
                    .firstElement();

            String shelf = (String) iaDataObj
                    .getValue(IndependentAmountComponents.SHELF);
            OTCLogManager.debug(CLASS,
                    "Info - IndependentAmountComponents.SHELF=" + shelf);

            String mnemonic = (String) iaDataObj
                    .getValue(IndependentAmountComponents.MNEMONIC);
            OTCLogManager.debug(CLASS,
                    "Info - IndependentAmountComponents.MNEMONIC=" + mnemonic);

            String extension = (String) iaDataObj
                    .getValue(IndependentAmountComponents.EXTENSION);
            OTCLogManager.debug(CLASS,
                    "Info - IndependentAmountComponents.EXTENSION="
                            + extension);

            SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) iaDataObj
                    .getValue(IndependentAmountComponents.TYPE);
            OTCLogManager.debug(CLASS,
                    "Info - IndependentAmountComponents.TYPE=" + saType);

            // The row must carry a non-null MASTER_ROLE for the shortName() call below.
            MasterRoleEnumeration mrType = (MasterRoleEnumeration) iaDataObj
                    .getValue(IndependentAmountComponents.MASTER_ROLE);
            OTCLogManager.debug(CLASS,
                    "Info - IndependentAmountComponents.MASTER_ROLE="
                            + mrType.shortName());

            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.SHELF, shelf);
            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.MNEMONIC, mnemonic);
            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.EXTENSION, extension);
            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.TYPE, saType);
            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.MASTER_ROLE, mrType);

            // STMT_CREDIT_PROVISION must be non-null here, or size() throws.
            stmtCreditProvisions = (OTCCollection) summaryObj
                    .getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);

            // An empty collection is swapped for a new one holding the entry and set on the
            // summary. A non-empty one is appended to in place.
            if (0 == stmtCreditProvisions.size()) {
                // first element
                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection.");
                stmtCreditProvisions = new OTCCollection();
                stmtCreditProvisions
                        .addElement(stmtCreditProvisionDataObject);

                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - stmtCreditProvisions.addElement("
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.SHELF)
                                        + "; "
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.MNEMONIC)
                                        + "; "
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.EXTENSION)
                                        + "; "
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.TYPE)
                                        + "; "
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.MASTER_ROLE)
                                        + "). ");

                summaryObj
                        .setValue(
                                CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION,
                                stmtCreditProvisions);

                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);");

            } else {
                // add collection element
                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection.");

                // No duplicate check. If both helpers find a row, the summary ends up with two
                // entries.
                stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            }

            haveCreditProvision = true;
            OTCLogManager.debug(CLASS,
                    "Info - haveCreditProvision = true;");

            // Nulling these locals leaves the summary unchanged; the entry stays reachable through
            // its collection.
            if (null != stmtCreditProvisionDataObject) {
                stmtCreditProvisionDataObject = null;
            }

            if (null != stmtCreditProvisions) {
                stmtCreditProvisions = null;
            }
        }

        if (null != iaCollResult) {
            iaCollResult = null;
        }

        if (null != iaDataObj) {
            iaDataObj = null;
        }

        OTCLogManager.debug(CLASS,
                "Info - Complete getCreditProvisionIndependentAmountCP()");

        return haveCreditProvision;
    }

    /*
     * Service that fills in the credit provision parts of a collateral summary statement. The methods
     * here read their lookup keys from a CollateralSummaryStmtDataObject and write their results back
     * into that same object.
     */


    // ------------------------------------------------------------------------
    // ----------------------------------------------------------------------
    // Start - Methods for retrieveing credit provision data with CP's threshold.
    // ------------------------------------------------------------------------
    private boolean getCreditProvisionThresholdCP(CollateralSummaryStmtDataObject summaryObj) {
        // Looks up the counterparty's threshold rows using the summary's shelf, mnemonic,
        // extension and type. On a match, one credit provision entry is added to
        // STMT_CREDIT_PROVISION and true is returned.
        OTCLogManager.debug(CLASS, "Info - Entering getCreditProvisionThresholdCP()");

        boolean haveCreditProvision = false;

        ThresholdQuery tQuery = new ThresholdQuery();

        // Getting input arguments from the summary object
        String cpShelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

        String cpMnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

        String cpExtension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        cpType = (SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

        // The master role is always COUNTERPARTY and is not read from the summary. This fixed role
        // is what limits the threshold query to the counterparty's side.
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
        OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());

        tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
        tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
        tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
        tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
        tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);

        ThresholdDataObject tDataObj = new ThresholdDataObject();
        OTCCollection tCollResult = new OTCCollection();

        // Retrieve Threshold data from database
        try {
            // A CollateralServicesException is logged and not rethrown. What follows depends only
            // on what tCollResult holds afterwards, so a failed lookup that leaves it empty
            // returns false, and the caller moves on to the next source.
            retrievePersistentObject(tDataObj, tQuery, tCollResult);
        } catch (CollateralServicesException ex) {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
        }

        OTCLogManager.debug(CLASS, "Info - coll.size()=" + tCollResult.size());

        // return result
        if (tCollResult.size() > 0) {
            OTCCollection stmtCreditProvisions = null;
            StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();

            // Only the first row is used; any further matching rows are ignored, so at most one
            // entry is added per call.
            tDataObj = (ThresholdDataObject) tCollResult.firstElement();

            String shelf = (String) tDataObj.getValue(ThresholdComponents.SHELF);
            OTCLogManager.debug(CLASS, "Info - ThresholdComponents.SHELF=" + shelf);

            String mnemonic = (String) tDataObj.getValue(ThresholdComponents.MNEMONIC);
            OTCLogManager.debug(CLASS, "Info - ThresholdComponents.MNEMONIC=" + mnemonic);

            String extension = (String) tDataObj.getValue(ThresholdComponents.EXTENSION);
            OTCLogManager.debug(CLASS, "Info - ThresholdComponents.EXTENSION=" + extension);

            // The entry's keys are copied from the stored threshold row rather than from the
            // summary. The statement therefore shows the row's own shelf, mnemonic, extension,
            // type and role.
            SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) tDataObj.getValue(ThresholdComponents.TYPE);
            OTCLogManager.debug(CLASS, "Info - ThresholdComponents.TYPE=" + saType);

            MasterRoleEnumeration mrType = (MasterRoleEnumeration) tDataObj.getValue(ThresholdComponents.MASTER_ROLE);
            OTCLogManager.debug(CLASS, "Info - ThresholdComponents.MASTER_ROLE=" + mrType.shortName());

            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);

            // STMT_CREDIT_PROVISION must already hold an OTCCollection before this method runs,
            // because size() is called on it with no null check. When it is empty, a new
            // collection takes its place and is stored back with setValue. When it is not empty,
            // the entry is appended to the existing collection and setValue is not called again,
            // so the append reaches the summary only because getValue returns the stored
            // collection itself.
            stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
            if (0 == stmtCreditProvisions.size()) {
                OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection.");
                stmtCreditProvisions = new OTCCollection();

                stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
                OTCLogManager.debug(CLASS, "Info - stmtCreditProvisions.addElement("
                        + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF)
                        + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC)
                        + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION)
                        + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE)
                        + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE)
                        + "). ");

                summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
                OTCLogManager.debug(CLASS, "Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);");
            } else {
                OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection.");
                stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            }

            // True as soon as a row was found and its entry added, whether or not the copied
            // values are null.
            haveCreditProvision = true;
            OTCLogManager.debug(CLASS, "Info - haveCreditProvision = true;");

            // clean-up.
            if (null != stmtCreditProvisionDataObject) {
                stmtCreditProvisionDataObject = null;
            }
            if (null != stmtCreditProvisions) {
                stmtCreditProvisions = null;
            }
        }

        // clean-up.
        if (null != tCollResult) {
            tCollResult = null;
        }
        if (null != tDataObj) {
            tDataObj = null;
        }

        OTCLogManager.debug(CLASS, "Info - Complete getCreditProvisionThresholdCP()");

        return haveCreditProvision;
    }
    // End - Methods for retrieveing credit provision data with CP's threshold.
    // ------------------------------------------------------------------------



    // ------------------------------------------------------------------------
    // ----------------------------------------------------------------------
    // Start - Methods for retrieveing credit provision data with CP's Investment Grade Premium.
    // ------------------------------------------------------------------------
    private boolean getCreditProvisionInvestmentGradePremiumCP(CollateralSummaryStmtDataObject summaryObj) {
        // Same steps as the threshold lookup, but against the counterparty's investment grade
        // premium rows. It returns true only when at least one row was found and its entry added.
        OTCLogManager.debug(CLASS, "Info - Entering getCreditProvisionInvestmentGradePremiumCP()");

        boolean haveCreditProvision = false;

        InvestmentGradePremiumQuery igpQuery = new InvestmentGradePremiumQuery();

        // Getting input arguments from the summary object
        String cpShelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

        String cpMnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

        String cpExtension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        cpType = (SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

        // The master role is fixed to COUNTERPARTY, so only the counterparty's investment grade
        // premium rows are queried.
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
        OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());

        igpQuery.setComponentValue(InvestmentGradePremiumComponents.SHELF, cpShelf);
        igpQuery.setComponentValue(InvestmentGradePremiumComponents.MNEMONIC, cpMnemonic);
        igpQuery.setComponentValue(InvestmentGradePremiumComponents.EXTENSION, cpExtension);
        igpQuery.setComponentValue(InvestmentGradePremiumComponents.TYPE, cpType);
        igpQuery.setComponentValue(InvestmentGradePremiumComponents.MASTER_ROLE, cpMasterRole);

        InvestmentGradePremiumDataObject igpDataObj = new InvestmentGradePremiumDataObject();
        OTCCollection igpCollResult = new OTCCollection();

        // Retrieve Investment Grade Premium data from database
        try {
            // A failed retrieval is logged and swallowed, as in the threshold lookup. If
            // igpCollResult is left empty the method returns false, and the CP chain ends without
            // a match.
            retrievePersistentObject(igpDataObj, igpQuery, igpCollResult);
        } catch (CollateralServicesException ex) {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
        }

        OTCLogManager.debug(CLASS, "Info - coll.size()=" + igpCollResult.size());

        // return result
        if (igpCollResult.size() > 0) {
            OTCCollection stmtCreditProvisions = null;
            StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();

            igpDataObj = (InvestmentGradePremiumDataObject) igpCollResult.firstElement();

            String shelf = (String) igpDataObj.getValue(InvestmentGradePremiumComponents.SHELF);
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.SHELF=" + shelf);

            String mnemonic = (String) igpDataObj.getValue(InvestmentGradePremiumComponents.MNEMONIC);
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.MNEMONIC=" + mnemonic);

            String extension = (String) igpDataObj.getValue(InvestmentGradePremiumComponents.EXTENSION);
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.EXTENSION=" + extension);

            // The keys come from the stored premium row rather than from the summary object.
            SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) igpDataObj.getValue(InvestmentGradePremiumComponents.TYPE);
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.TYPE=" + saType);

            MasterRoleEnumeration mrType = (MasterRoleEnumeration) igpDataObj.getValue(InvestmentGradePremiumComponents.MASTER_ROLE);
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.MASTER_ROLE=" + mrType.shortName());

            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);

            // STMT_CREDIT_PROVISION follows the same rule as in the threshold lookup. It must be a
            // non-null OTCCollection. An empty one is replaced by a new collection that is stored
            // back. A non-empty one is appended to in place, which reaches the summary only
            // through the reference getValue returned.
            stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
            if (0 == stmtCreditProvisions.size()) {
                OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection.");
                stmtCreditProvisions = new OTCCollection();

                stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
                OTCLogManager.debug(CLASS, "Info - stmtCreditProvisions.addElement("
                        + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF)
                        + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC)
                        + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION)
                        + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE)
                        + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE)
                        + "). ");

                summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
                OTCLogManager.debug(CLASS, "Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);");
            } else {
                OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection.");
                stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            }

            haveCreditProvision = true;
            OTCLogManager.debug(CLASS, "Info - haveCreditProvision = true;");

            // clean-up.
            if (null != stmtCreditProvisionDataObject) {
                stmtCreditProvisionDataObject = null;
            }
            if (null != stmtCreditProvisions) {
                stmtCreditProvisions = null;
            }
        }

        // clean-up.
        if (null != igpCollResult) {
            igpCollResult = null;
        }
        if (null != igpDataObj) {
            igpDataObj = null;
        }

        OTCLogManager.debug(CLASS, "Info - Complete getCreditProvisionInvestmentGradePremiumCP()");

        return haveCreditProvision;
    }
    // End - Methods for retrieveing credit provision data with CP's Investment Grade Premium.
    // ------------------------------------------------------------------------



    // ------------------------------------------------------------------------
    // Start - Methods for retrieveing credit provision data with Party master role.
    // ------------------------------------------------------------------------
    private void getCreditProvisionParty(CollateralSummaryStmtDataObject summaryObj) {
        // Finds at most one credit provision for the Party side and records the outcome in
        // CREDIT_PROVISION_PARTY_EXIST, where 0 means none was found and 1 means one was found.
        OTCLogManager.debug(CLASS, "Info - Entering getCreditProvisionParty()");

        // initialize to non-exist.
        summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_PARTY_EXIST, new Integer(0));

        boolean haveFoundCreditProvisionParty = false;
        // The sources are tried in a fixed order, and the first that returns true ends the chain.
        // The later lookups then never run and add no entry, so reordering these calls changes
        // which single provision lands in STMT_CREDIT_PROVISION. For example, if both the
        // benchmark debt lookup and the threshold lookup would find a row, only the benchmark debt
        // entry is added.
        if (false == getCreditProvisionBenchmarkDebtParty(summaryObj)) {
            if (false == getCreditProvisionCreditRatingParty(summaryObj)) {
                if (false == getCreditProvisionCreditProvisionNoteParty(summaryObj)) {
                    if (false == getCreditProvisionCreditProvisionNoteSegParty(summaryObj)) {
                        if (false == getCreditProvisionIndependentAmountParty(summaryObj)) {
                        	if (false == getCreditProvisionThresholdParty(summaryObj)) {
                            	if (false == getCreditProvisionInvestmentGradePremiumParty(summaryObj)) {
                                	haveFoundCreditProvisionParty = false;
                            	} else {
                                	haveFoundCreditProvisionParty = true;
                            	}
                        	} else {
                            	haveFoundCreditProvisionParty = true;
                        	}
                        } else {
                            haveFoundCreditProvisionParty = true;
                        }
                    } else {
                        haveFoundCreditProvisionParty = true;
                    }
                } else {
                    haveFoundCreditProvisionParty = true;
                }
            } else {
                haveFoundCreditProvisionParty = true;
            }
        } else {
            haveFoundCreditProvisionParty = true;
        }

        if (true == haveFoundCreditProvisionParty) {
            summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_PARTY_EXIST, new Integer(1));
        }

        OTCLogManager.debug(CLASS, "Info - Complete getCreditProvisionParty()");
    }
    // End - Methods for retrieveing credit provision data with Party master role.
    // ------------------------------------------------------------------------
    // ------------------------------------------------------------------------




    // ------------------------------------------------------------------------
    // Start - Methods for retrieveing credit provision data with CP master role.
    // ------------------------------------------------------------------------
    private void getCreditProvisionCP(CollateralSummaryStmtDataObject summaryObj) {
        // Finds at most one credit provision for the CP side and records the outcome in
        // CREDIT_PROVISION_C_P_EXIST as 0 or 1.
        OTCLogManager.debug(CLASS, "Info - Entering getCreditProvisionCP()");

        // initialize to non-exist.
        summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST, new Integer(0));

        boolean haveFoundCreditProvisionCP = false;
        // The CP chain uses the same first-match rule as the Party chain. At most one CP lookup
        // adds an entry, and which one depends on this order: benchmark debt, credit rating, note,
        // note segment, independent amount, threshold, then investment grade premium.
        if (false == getCreditProvisionBenchmarkDebtCP(summaryObj)) {
            if (false == getCreditProvisionCreditRatingCP(summaryObj)) {
                if (false == getCreditProvisionCreditProvisionNoteCP(summaryObj)) {
                    if (false == getCreditProvisionCreditProvisionNoteSegCP(summaryObj)) {
                        if (false == getCreditProvisionIndependentAmountCP(summaryObj)) {
                            if (false == getCreditProvisionThresholdCP(summaryObj)) {
                                if (false == getCreditProvisionInvestmentGradePremiumCP(summaryObj)) {
                                    haveFoundCreditProvisionCP = false;
                                } else {
                                    haveFoundCreditProvisionCP = true;
                                }
                            } else {
                                haveFoundCreditProvisionCP = true;
                            }
                        } else {
                            haveFoundCreditProvisionCP = true;
                        }
                    } else {
                        haveFoundCreditProvisionCP = true;
                    }
                } else {
                    haveFoundCreditProvisionCP = true;
                }
            } else {
                haveFoundCreditProvisionCP = true;
            }
        } else {
            haveFoundCreditProvisionCP = true;
        }

        if (true == haveFoundCreditProvisionCP) {
            summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST, new Integer(1));
        }

        OTCLogManager.debug(CLASS, "Info - Complete getCreditProvisionCP()");
    }
    // End - Methods for retrieveing credit provision data with CP master role.
    // ------------------------------------------------------------------------
    // ------------------------------------------------------------------------




    // ------------------------------------------------------------------------
    // Start - Method for retrieving SecurityAgreement then getting Credit
    //         Provision for Party and CP.
    // ------------------------------------------------------------------------
    // ------------------------------------------------------------------------
    private void getCreditProvision(CollateralSummaryStmtDataObject summaryObj) throws CollateralServicesException {
        // Retrieves the security agreement for the summary's keys and passes it to the helper,
        // first for Party and then for CP. Retrieval failures are rethrown as
        // CollateralServicesException.
        OTCLogManager.debug(CLASS, "Info - Entering getCreditProvision()");

        // initialize to non-exist.
        summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST, new Integer(0));

        String shelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        String mnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        String extension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        // The agreement is looked up by SECURITY_AGREE_TYPE, not by the TYPE component that the
        // threshold and premium queries use.
        SecurityAgreementEnumeration agreeType = (SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);

        try {
            MasterAgreementServices maServices = new MasterAgreementServices();

            SecurityAgreementDataObject saDataObj = maServices.retrieveSecurityAgreement(shelf, mnemonic, extension, agreeType);

            // -----------------------------------------------------------------
            // Start - Determine Credit Provisions.
            // -----------------------------------------------------------------
            // Credit Provision for Party
            CollateralServicesSummaryHelper.getSACreditProvisionParty(summaryObj, saDataObj);

            // Credit Provision for CP
            CollateralServicesSummaryHelper.getSACreditProvisionCP(summaryObj, saDataObj);
            // -----------------------------------------------------------------
            // End - Determine Credit Provisions.
            // -----------------------------------------------------------------
            // -----------------------------------------------------------------
        } catch (DBConnectionFailedException dbconnFailedEx) {
            OTCLogManager.error(CLASS, "Failed - Unable to establish database connection while retrieving SecurityAgreement before getting CreditProvisons for Party and CP");

            String errMsg = "Failed - Unable to establish database connection while retrieving SecurityAgreement before getting CreditProvisons for Party and CP; Please contact Programming Staff!";
            // The database failure is wrapped with the original exception as its cause, so callers
            // only have to handle CollateralServicesException.
            CollateralServicesException csEx = new CollateralServicesException(dbconnFailedEx, errMsg);
            throw csEx;
        } catch (MasterAgreementServicesException exFailedRetrieveSA) {
            OTCLogManager.error(CLASS, "Failed - Unable to retrieve SecurityAgreement before getting CreditProvisons for Party and CP");

            String errMsg = "Failed - Unable to retrieve SecurityAgreement before getting CreditProvisons for Party and CP; Please contact Programming Staff!";
            // A failed agreement retrieval is also rethrown as CollateralServicesException, which
            // keeps the underlying exception as its cause.
            CollateralServicesException csEx = new CollateralServicesException(exFailedRetrieveSA, errMsg);
            throw csEx;
        }

        OTCLogManager.debug(CLASS, "Info - Complete getCreditProvision()");
    }
    // ------------------------------------------------------------------------
    // End - Method for retrieving SecurityAgreement then getting Credit
    //         Provision for Party and CP.
    // ------------------------------------------------------------------------
    // ------------------------------------------------------------------------

	/*
	 *
	 * CollateralServices supports various operations on Collateral related objects,
	 * among them the CollateralSummaryStmt, which carries details such as Thresholds
	 * and Credit Provisions and passes info from MSADB to CMDB.
	 */


	/**
	 * Queries the thresholds that match the summary's shelf, mnemonic, extension and agreement
	 * type with master role COUNTERPARTY. Each row is copied into a new StmtThresholdDataObject
	 * inside stmtThresholds, and per-row flags are recorded on summaryObj.
	 */
	private void getThresholdCPCheckType(
			CollateralSummaryStmtDataObject summaryObj,
			OTCCollection stmtThresholds) {

		OTCLogManager.debug(CLASS,"Info - Entering getThresholdCPCheckType()");

		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

		// obtain CollateralSummaryStmtDataObject's value for TYPE
		// set up query for Threshold's execution
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		// summaryObj must carry a non-null TYPE, because shortName() is called on it here. The
		// UNDEFINED value above is overwritten before this line.
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

		// The role is fixed rather than read from summaryObj, and it is what separates this query
		// from the party one.
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
		OTCLogManager.debug(CLASS,"Info - MasterRole=" + cpMasterRole.shortName());

		ThresholdQuery tQuery = new ThresholdQuery();
		tQuery.setComponentValue(ThresholdComponents.SHELF,         cpShelf);
		tQuery.setComponentValue(ThresholdComponents.MNEMONIC,      cpMnemonic);
		tQuery.setComponentValue(ThresholdComponents.EXTENSION,     cpExtension);
		tQuery.setComponentValue(ThresholdComponents.TYPE,          cpType);
		tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE,   cpMasterRole);

		ThresholdDataObject tDataObj = new ThresholdDataObject();
		OTCCollection tCollResult = new OTCCollection();

		// A failed retrieval is logged and not rethrown. The loop then runs over whatever
		// tCollResult holds, and if that is empty no StmtThreshold is added.
		try {
		    retrievePersistentObject(tDataObj, tQuery, tCollResult);
		} catch(CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
	    }

		OTCLogManager.debug(CLASS, "Info - tCollResult.size()=" + tCollResult.size());

		String shelf;
		String mnemonic;
		String extension;
		SecurityAgreementEnumeration saType;
		MasterRoleEnumeration mrType;
		ThresholdEnumeration threshType;
		ValueBasisEnumeration basisType;
		BigDecimal threshAmount;
	    CurrencyEnumeration threshAmountCurrency;

	    for(int i=0; i < tCollResult.size(); i++) {
	        tDataObj = (ThresholdDataObject)tCollResult.elementAt(i);

			shelf         = (String)(tDataObj.getValue(ThresholdComponents.SHELF));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.SHELF=" + shelf);

			mnemonic      = (String)(tDataObj.getValue(ThresholdComponents.MNEMONIC));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.MNEMONIC=" + mnemonic);

			extension     = (String)(tDataObj.getValue(ThresholdComponents.EXTENSION));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.EXTENSION=" + extension);

			saType        = (SecurityAgreementEnumeration)(tDataObj.getValue(ThresholdComponents.TYPE));
			// saType goes straight into string concatenation, so a null value prints as "null" and
			// does not throw.
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.TYPE=" + saType);

			mrType        = (MasterRoleEnumeration)(tDataObj.getValue(ThresholdComponents.MASTER_ROLE));
			// Role, threshold type, basis, amount and currency may all be null on a row, so each
			// log line checks for null before calling a method.
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.MASTER_ROLE=" + ((null == mrType) ? "null" : mrType.shortName()));

			threshType    = (ThresholdEnumeration)(tDataObj.getValue(ThresholdComponents.TYPE_OF_THRESHOLD));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.TYPE_OF_THRESHOLD=" + ((null == threshType) ? "null" : ("" + threshType.getValue())));

			basisType     = (ValueBasisEnumeration)(tDataObj.getValue(ThresholdComponents.BASIS));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.BASIS=" + ((null == basisType) ? "null" : ("" + basisType.getValue())));

			// Called for every row before the amount is read, so summaryObj ends up with flags for
			// each threshold and basis pair in the result. Either argument may be null.
			CollateralServicesSummaryHelper.getThresholdCPCheckTypeThreshBasis(
					summaryObj, threshType, basisType);

			threshAmount  = (BigDecimal)(tDataObj.getValue(ThresholdComponents.AMOUNT));
	        if(null != threshAmount) {
		        OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT=" + threshAmount.toString());
	        } else {
		        OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT=null");
	        }

			threshAmountCurrency  = (CurrencyEnumeration)(tDataObj.getValue(ThresholdComponents.CURRENCY));
	        if(null != threshAmountCurrency) {
	            OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=" + threshAmountCurrency.getValue());
	        } else {
	            OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null");
	        }

			// mapping Threshold to StmtThreshold
			StmtThresholdDataObject stmtThresholdDataObject = new StmtThresholdDataObject();

			// The fields are copied one to one with no conversion, and null values are carried
			// over as null.
			stmtThresholdDataObject.setValue(StmtThresholdComponents.SHELF,					   shelf);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.MNEMONIC,				   mnemonic);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.EXTENSION,				   extension);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.TYPE,				       saType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.MASTER_ROLE,			   mrType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.TYPE_OF_THRESHOLD,	       threshType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.BASIS,				       basisType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.AMOUNT,				   threshAmount);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.CURRENCY,				   threshAmountCurrency);

			// Inserts at index i, the row's position in tCollResult. stmtThresholds may be null
			// only when the query returns no rows, because otherwise this call dereferences it.
			stmtThresholds.add(i, stmtThresholdDataObject);
	    }

		OTCLogManager.debug(CLASS,"Info - Complete getThresholdCPCheckType()");
	}

	/**
	 * Same as getThresholdCPCheckType, except the query role is PARTY and the flags come from the
	 * party helper.
	 */
	private void getThresholdPartyCheckType(
			CollateralSummaryStmtDataObject summaryObj,
			OTCCollection stmtThresholds) {

		OTCLogManager.debug(CLASS,"Info - Entering getThresholdPartyCheckType()");

		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

		// obtain CollateralSummaryStmtDataObject's value for TYPE
		// set up query for Threshold's execution
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		// summaryObj must carry a non-null TYPE, because shortName() is called on it here. The
		// UNDEFINED value above is overwritten before this line.
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

		// The role is fixed rather than read from summaryObj, and it is what separates this query
		// from the counterparty one.
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		OTCLogManager.debug(CLASS,"Info - MasterRole=" + cpMasterRole.shortName());

		ThresholdQuery tQuery = new ThresholdQuery();
		tQuery.setComponentValue(ThresholdComponents.SHELF,         cpShelf);
		tQuery.setComponentValue(ThresholdComponents.MNEMONIC,      cpMnemonic);
		tQuery.setComponentValue(ThresholdComponents.EXTENSION,     cpExtension);
		tQuery.setComponentValue(ThresholdComponents.TYPE,          cpType);
		tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE,   cpMasterRole);

		ThresholdDataObject tDataObj = new ThresholdDataObject();
		OTCCollection tCollResult = new OTCCollection();

		try {
		    retrievePersistentObject(tDataObj, tQuery, tCollResult);
		} catch(CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
	    }

		OTCLogManager.debug(CLASS, "Info - tCollResult.size()=" + tCollResult.size());

		String shelf;
		String mnemonic;
		String extension;
		SecurityAgreementEnumeration saType;
		MasterRoleEnumeration mrType;
		ThresholdEnumeration threshType;
		ValueBasisEnumeration basisType;
		BigDecimal threshAmount;
	    CurrencyEnumeration threshAmountCurrency;

	    for(int i=0; i < tCollResult.size(); i++) {
	        tDataObj = (ThresholdDataObject)tCollResult.elementAt(i);

			shelf         = (String)(tDataObj.getValue(ThresholdComponents.SHELF));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.SHELF=" + shelf);

			mnemonic      = (String)(tDataObj.getValue(ThresholdComponents.MNEMONIC));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.MNEMONIC=" + mnemonic);

			extension     = (String)(tDataObj.getValue(ThresholdComponents.EXTENSION));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.EXTENSION=" + extension);

			saType        = (SecurityAgreementEnumeration)(tDataObj.getValue(ThresholdComponents.TYPE));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.TYPE=" + saType);

			mrType        = (MasterRoleEnumeration)(tDataObj.getValue(ThresholdComponents.MASTER_ROLE));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.MASTER_ROLE=" + ((null == mrType) ? "null" : mrType.shortName()));

			threshType    = (ThresholdEnumeration)(tDataObj.getValue(ThresholdComponents.TYPE_OF_THRESHOLD));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.TYPE_OF_THRESHOLD=" + ((null == threshType) ? "null" : ("" + threshType.getValue())));

			basisType     = (ValueBasisEnumeration)(tDataObj.getValue(ThresholdComponents.BASIS));
			OTCLogManager.debug(CLASS,"Info - ThresholdComponents.BASIS=" + ((null == basisType) ? "null" : ("" + basisType.getValue())));

			OTCLogManager.debug(CLASS,"Info - Setting flag for the existence of various combination " +
				"types of threshold and value basis");

			// Called for every row before the amount is read, so summaryObj ends up with flags for
			// each threshold and basis pair in the result. Either argument may be null.
			CollateralServicesSummaryHelper.getThresholdPartyCheckTypeThreshBasis(
				summaryObj, threshType, basisType);

			threshAmount  = (BigDecimal)(tDataObj.getValue(ThresholdComponents.AMOUNT));
	        if( null != threshAmount ) {
		        OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT=" + threshAmount.toString());
	        } else {
		        OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT=null");
	        }

			threshAmountCurrency  = (CurrencyEnumeration)(tDataObj.getValue(ThresholdComponents.CURRENCY));
	        if( null != threshAmountCurrency ) {
	            OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=" + threshAmountCurrency.getValue());
	        } else {
	            OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null");
	        }

			// mapping Threshold to StmtThreshold
			StmtThresholdDataObject stmtThresholdDataObject = new StmtThresholdDataObject();

			stmtThresholdDataObject.setValue(StmtThresholdComponents.SHELF,					   shelf);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.MNEMONIC,				   mnemonic);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.EXTENSION,				   extension);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.TYPE,				       saType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.MASTER_ROLE,			   mrType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.TYPE_OF_THRESHOLD,	       threshType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.BASIS,				       basisType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.AMOUNT,				   threshAmount);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.CURRENCY,				   threshAmountCurrency);

			stmtThresholds.add(i, stmtThresholdDataObject);
	    }

		OTCLogManager.debug(CLASS,"Info - Complete getThresholdPartyCheckType()");
	}

	/**
	 * For each stored provision whose role is PARTY, fills its STMT_THRESHOLD collection from the
	 * party threshold query.
	 */
	private void getThresholdParty(CollateralSummaryStmtDataObject summaryObj) {

		OTCLogManager.debug(CLASS,"Info - Entering getThresholdParty()");

		Integer processStatus = null;
		processStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_PARTY_EXIST);

		// The threshold pass runs only when the flag is exactly 1. A null flag or any other value
		// skips it and leaves every provision's thresholds untouched.
		if(null != processStatus && 1 == processStatus.intValue()) {
			OTCCollection stmtCreditProvisions = null;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = null;
			MasterRoleEnumeration mrType = new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED);

			stmtCreditProvisions = (OTCCollection) summaryObj.getValue(
					CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);

			// A missing provision collection is treated as empty, and no thresholds are built.
			if(null != stmtCreditProvisions) {
				OTCLogManager.debug(CLASS,"Info - stmtCreditProvisions.size()=" + stmtCreditProvisions.size());

				for(int i=0; i < stmtCreditProvisions.size(); i++) {
					stmtCreditProvisionDataObject = (StmtCreditProvisionDataObject)stmtCreditProvisions.elementAt(i);

					mrType = (MasterRoleEnumeration)
						stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE);

					// only when CreditProvision have MasterRoleEnumeration.PARTY can we
					// create StmtThreshold objects
					if(MasterRoleEnumeration.PARTY == mrType) {
						OTCCollection stmtThresholds = null;
						// handling party
						stmtThresholds = (OTCCollection) stmtCreditProvisionDataObject.getValue(
								StmtCreditProvisionComponents.STMT_THRESHOLD);

						// The query uses only summaryObj's keys and a fixed role, so every party
						// provision in the list receives the same threshold rows, and the helper
						// flags are set again for each one.
						getThresholdPartyCheckType(summaryObj, stmtThresholds);

						// clean up
						if(null != stmtThresholds) {
							stmtThresholds = null;
						}
					}

					// clean up
					stmtCreditProvisionDataObject = null;
				}
			}

			// clean up
			if(null != stmtCreditProvisionDataObject) {
				stmtCreditProvisionDataObject = null;
			}
			if(null != stmtCreditProvisions) {
				stmtCreditProvisions = null;
			}

		} else {
			OTCLogManager.debug(CLASS,"Info - Party Credit Provision not exist; NO threshold for Party");
		}

		OTCLogManager.debug(CLASS,"Info - Complete getThresholdParty()");
	}


	/**
	 * For each stored provision whose role is COUNTERPARTY, fills its STMT_THRESHOLD collection
	 * from the counterparty threshold query.
	 */
	private void getThresholdCP(CollateralSummaryStmtDataObject summaryObj) {

		OTCLogManager.debug(CLASS,"Info - Entering getThresholdCP()");

		Integer processStatus = null;
		processStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST);

		// The threshold pass runs only when the flag is exactly 1. A null flag or any other value
		// skips it and leaves every provision's thresholds untouched.
		if(null != processStatus && 1 == processStatus.intValue()) {
			OTCCollection stmtCreditProvisions = null;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = null;
			MasterRoleEnumeration mrType = new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED);

			stmtCreditProvisions = (OTCCollection) summaryObj.getValue(
					CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);

			// A missing provision collection is treated as empty, and no thresholds are built.
			if(null != stmtCreditProvisions) {
				OTCLogManager.debug(CLASS,"Info - stmtCreditProvisions.size()=" + stmtCreditProvisions.size());

				for(int i=0; i < stmtCreditProvisions.size(); i++) {
					stmtCreditProvisionDataObject = (StmtCreditProvisionDataObject)stmtCreditProvisions.elementAt(i);

					mrType = (MasterRoleEnumeration)stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE);

					// only when CreditProvision have MasterRoleEnumeration.COUNTERPARTY can we create StmtThreshold objects
					if(MasterRoleEnumeration.COUNTERPARTY == mrType) {
						OTCCollection stmtThresholds = null;
						// handling cp
						stmtThresholds = (OTCCollection) stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.STMT_THRESHOLD);

						// The query uses only summaryObj's keys and a fixed role, so every
						// counterparty provision in the list receives the same threshold rows, and
						// the helper flags are set again for each one.
						getThresholdCPCheckType(summaryObj, stmtThresholds);

						// clean up
						if(null != stmtThresholds) {
							stmtThresholds = null;
						}
					}

					// clean up
					stmtCreditProvisionDataObject = null;
				}
			}

			// clean up
			if(null != stmtCreditProvisionDataObject) {
				stmtCreditProvisionDataObject = null;
			}
			if(null != stmtCreditProvisions) {
				stmtCreditProvisions = null;
			}

		} else {
			OTCLogManager.debug(CLASS,"Info - CounterParty Credit Provision not exist; NO threshold for CounterParty");
		}

		OTCLogManager.debug(CLASS,"Info - Complete getThresholdCP()");
	}

	/**
	 * Procedure to mapping Threshold (DataObject) retrieved from MSADB to StmtThreshold (DataObject) in CMDB
	 *
	 * @param summaryObj is the CollateralSummaryStmtDataObject obtained fm earlier processing as
	 *        the input DataObject.
	 */
	private void getThreshold(CollateralSummaryStmtDataObject summaryObj)
			throws CollateralServicesException {

		OTCLogManager.debug(CLASS,"Info - Entering getThreshold()");

		Integer processStatus = null;
		processStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.GET_THRESHOLD_PROCESSED);

		// Runs the build at most once per summary object. Any value of 1 or more counts as done,
		// while null or 0 means the collections still have to be built.
		if(null != processStatus && 1 <= processStatus.intValue()) {
			OTCLogManager.debug(CLASS,"Info - the OTCCollections of CreditProvisions and Thresholds have been built for CollateralSummaryStmtDataObject.");
		} else {
			// This step comes first because the party and counterparty passes read
			// STMT_CREDIT_PROVISION and the EXIST flags from summaryObj.
			getCreditProvision(summaryObj);

			getThresholdParty(summaryObj);

			getThresholdCP(summaryObj);

			// set the OTCCollection of CreditProvisions is processed
			summaryObj.setValue(CollateralSummaryStmtComponents.GET_THRESHOLD_PROCESSED, new Integer(1));
		}

		OTCLogManager.debug(CLASS,"Info - Complete getThreshold()");
	}

    /*
     * The three lookups below differ only in the threshold type they query. They all write the same
     * THRESH_CREDIT_SCH_AMT field, so when more than one runs on the same summaryObj, the last one
     * that finds an amount decides the value. A change to the matching rules has to be made in all
     * three to keep them in step.
     */

    /**
     * Searches the counterparty's minimum-return threshold credit schedule for the agreement keyed
     * by summaryObj's shelf, mnemonic, extension and type. Returns true when a row with the given
     * agency and rating exists, and on such a match with an amount it writes that amount into
     * summaryObj in place.
     */
    private boolean findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeCP(CollateralSummaryStmtDataObject summaryObj, String crRatingAgency, String crRating)
    {
        OTCLogManager.debug(CLASS, "Info - Entering findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeCP()");
        boolean equalRatingExist = false;
        ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
        String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
        String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
        String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);
        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        // TYPE must be set on summaryObj. This cast replaces the UNDEFINED default created above,
        // and a null value fails with a NullPointerException at shortName() on the next line.
        cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
        OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
        ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
        OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
        // The master role is fixed to COUNTERPARTY, so only counterparty-side schedule rows are
        // searched.
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
        // This is the only query field that differs among the three lookups; here it selects
        // minimum-return rows.
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);
        ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
        OTCCollection tcsCollResult = new OTCCollection();
        try
        {
            retrievePersistentObject(tcsDataObj, tcsQuery, tcsCollResult);
        } catch(CollateralServicesException ex)
        {
            // The failure is logged and not rethrown. The scan below then runs on whatever
            // tcsCollResult holds, and if that is empty the caller gets false, the same answer as
            // for a rating with no schedule row.
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
        }
        OTCLogManager.debug(CLASS, "Info - tcsCollResult.size()=" + tcsCollResult.size());
        if(tcsCollResult.size() > 0)
        {
            for(int i = 0; i < tcsCollResult.size(); i++)
            {
                tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
                String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
                OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING_AGENCY=" + tcsRatingAgency);
                String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);
                OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING=" + tcsRating);
                // Agency and rating are compared without regard to case. crRatingAgency and
                // crRating must not be null or this call throws, while a row whose agency or
                // rating is null simply fails to match.
                if(crRatingAgency.equalsIgnoreCase(tcsRatingAgency) && crRating.equalsIgnoreCase(tcsRating))
                {
                    OTCLogManager.debug(CLASS, "Info - (crRatingAgency == tcsRatingAgency) && (crRating == tcsRating)");
                    BigDecimal threshCreditSchAmt = (BigDecimal)tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
                    // A matching row with no amount still makes the method return true, but
                    // THRESH_CREDIT_SCH_AMT on summaryObj keeps whatever value it already held.
                    if(null != threshCreditSchAmt)
                    {
                        OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=" + threshCreditSchAmt);
                        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
                    } else
                    {
                        OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=null.");
                    }
                    equalRatingExist = true;
                    OTCLogManager.debug(CLASS, "Info - equalRatingExist = true;");
                    // Only the first matching row is used, so when several rows carry the same
                    // agency and rating, the order of tcsCollResult decides which amount is
                    // copied.
                    break;
                }
            }

        }
        if(null != tcsCollResult)
            tcsCollResult = null;
        if(null != tcsDataObj)
            tcsDataObj = null;
        OTCLogManager.debug(CLASS, "Info - Complete findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeCP()");
        return equalRatingExist;
    }

    /**
     * Same lookup and same side effect on summaryObj as the minimum-return variant, restricted to
     * minimum-call schedule rows.
     */
    private boolean findEqualCreditRatingThreshCreditSchThresholdMinCallTypeCP(CollateralSummaryStmtDataObject summaryObj, String crRatingAgency, String crRating)
    {
        OTCLogManager.debug(CLASS, "Info - Entering findEqualCreditRatingThreshCreditSchThresholdMinCallTypeCP()");
        boolean equalRatingExist = false;
        ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
        String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
        String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
        String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);
        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        // TYPE must be present on summaryObj, since a null here fails at shortName() on the next
        // line.
        cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
        OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
        // MINIMUM_CALL is the only difference from the other two lookups.
        ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
        OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);
        ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
        OTCCollection tcsCollResult = new OTCCollection();
        try
        {
            retrievePersistentObject(tcsDataObj, tcsQuery, tcsCollResult);
        } catch(CollateralServicesException ex)
        {
            // The failure is logged only, so the caller sees false unless tcsCollResult already
            // holds a matching row.
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
        }
        OTCLogManager.debug(CLASS, "Info - tcsCollResult.size()=" + tcsCollResult.size());
        if(tcsCollResult.size() > 0)
        {
            for(int i = 0; i < tcsCollResult.size(); i++)
            {
                tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
                String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
                OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING_AGENCY=" + tcsRatingAgency);
                String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);
                OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING=" + tcsRating);
                // Case-insensitive match. The two rating arguments must be non-null, while null
                // values on a row just fail to match.
                if(crRatingAgency.equalsIgnoreCase(tcsRatingAgency) && crRating.equalsIgnoreCase(tcsRating))
                {
                    OTCLogManager.debug(CLASS, "Info - (crRatingAgency == tcsRatingAgency) && (crRating == tcsRating)");
                    BigDecimal threshCreditSchAmt = (BigDecimal)tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
                    // A null amount still counts as a match and leaves THRESH_CREDIT_SCH_AMT
                    // unchanged.
                    if(null != threshCreditSchAmt)
                    {
                        OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=" + threshCreditSchAmt);
                        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
                    } else
                    {
                        OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=null.");
                    }
                    equalRatingExist = true;
                    OTCLogManager.debug(CLASS, "Info - equalRatingExist = true;");
                    // The first matching row wins.
                    break;
                }
            }

        }
        if(null != tcsCollResult)
            tcsCollResult = null;
        if(null != tcsDataObj)
            tcsDataObj = null;
        OTCLogManager.debug(CLASS, "Info - Complete findEqualCreditRatingThreshCreditSchThresholdMinCallTypeCP()");
        return equalRatingExist;
    }

    /**
     * Same lookup and same side effect on summaryObj, restricted to plain THRESHOLD schedule rows.
     */
    private boolean findEqualCreditRatingThreshCreditSchThresholdTypeCP(CollateralSummaryStmtDataObject summaryObj, String crRatingAgency, String crRating)
    {
        OTCLogManager.debug(CLASS, "Info - Entering findEqualCreditRatingThreshCreditSchThresholdTypeCP()");
        boolean equalRatingExist = false;
        ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
        String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
        String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
        String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);
        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        // TYPE must be present on summaryObj, since a null here fails at shortName() on the next
        // line.
        cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
        OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
        // THRESHOLD is the only difference from the minimum-return and minimum-call lookups.
        ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);
        OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);
        ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
        OTCCollection tcsCollResult = new OTCCollection();
        try
        {
            retrievePersistentObject(tcsDataObj, tcsQuery, tcsCollResult);
        } catch(CollateralServicesException ex)
        {
            // The failure is logged only, so the caller sees false unless tcsCollResult already
            // holds a matching row.
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
        }
        OTCLogManager.debug(CLASS, "Info - tcsCollResult.size()=" + tcsCollResult.size());
        if(tcsCollResult.size() > 0)
        {
            for(int i = 0; i < tcsCollResult.size(); i++)
            {
                tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
                String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
                OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING_AGENCY=" + tcsRatingAgency);
                String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);
                OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING=" + tcsRating);
                // Case-insensitive match. The two rating arguments must be non-null, while null
                // values on a row just fail to match.
                if(crRatingAgency.equalsIgnoreCase(tcsRatingAgency) && crRating.equalsIgnoreCase(tcsRating))
                {
                    OTCLogManager.debug(CLASS, "Info - (crRatingAgency == tcsRatingAgency) && (crRating == tcsRating)");
                    BigDecimal threshCreditSchAmt = (BigDecimal)tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
                    // A null amount still counts as a match and leaves THRESH_CREDIT_SCH_AMT
                    // unchanged.
                    if(null != threshCreditSchAmt)
                    {
                        OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=" + threshCreditSchAmt);
                        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
                    } else
                    {
                        OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=null.");
                    }
                    equalRatingExist = true;
                    OTCLogManager.debug(CLASS, "Info - equalRatingExist = true;");
                    // The first matching row wins.
                    break;
                }
            }

        }
        if(null != tcsCollResult)
            tcsCollResult = null;
        if(null != tcsDataObj)
            tcsDataObj = null;
        OTCLogManager.debug(CLASS, "Info - Complete findEqualCreditRatingThreshCreditSchThresholdTypeCP()");
        return equalRatingExist;
    }

	/*
	 * Fills party-side threshold fields of a collateral summary statement. Each lookup is keyed by the
	 * statement's shelf, mnemonic, extension and type, with the master role fixed to PARTY.
	 */


	/**
	 * Finds the MINIMUM_RETURN credit schedule row whose agency and rating match the given ones.
	 * It copies that row's amount into THRESH_CREDIT_SCH_AMT and returns true if such a row
	 * exists. The two sibling methods write the same field, so when more than one is called, the
	 * last one with a non-null amount sets it.
	 */
	private boolean findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeParty(CollateralSummaryStmtDataObject summaryObj, String crRatingAgency, String crRating)
	{
		OTCLogManager.debug(CLASS, "Info - Entering findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeParty()");
		
		boolean equalRatingExist = false;
		
		ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
				
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf );
		
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
		
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);
		
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		// The statement must carry a TYPE, because shortName() is called on it on the next line.
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());
		
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
		
		ThresholdEnumeration cpThreshType  = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
		OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
		
		// These six values form the whole filter, so every row returned already belongs to this
		// party and threshold type. Only agency and rating are left to check below.
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);

		ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
		OTCCollection tcsCollResult = new OTCCollection();
		
		try {
			// A retrieval failure is only logged, not rethrown. If the collection holds no rows
			// afterwards, the method returns false, the same as when no row matches.
			retrievePersistentObject(tcsDataObj, tcsQuery, tcsCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		
		OTCLogManager.debug(CLASS, "Info - " + "tcsCollResult.size()=" + tcsCollResult.size());

		if (tcsCollResult.size() > 0)
		{
			// Only the first matching row counts because of the break below. If several rows share
			// an agency and rating, the retrieval order decides which amount is used.
			for(int i=0;i<tcsCollResult.size();i++)
			{
				tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
				
				String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
				OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING_AGENCY=" + tcsRatingAgency);

				String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);
				OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING=" + tcsRating);
				
				// crRatingAgency and crRating must not be null, since equalsIgnoreCase is called
				// on them. A null agency or rating in a row simply fails to match. Case is
				// ignored, so "aa" matches "AA".
				if(crRatingAgency.equalsIgnoreCase(tcsRatingAgency) && crRating.equalsIgnoreCase(tcsRating))
				{
					OTCLogManager.debug(CLASS, "Info - (crRatingAgency == tcsRatingAgency) && (crRating == tcsRating)");
					
					BigDecimal threshCreditSchAmt = (BigDecimal)tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
					// A null amount leaves THRESH_CREDIT_SCH_AMT as it was. It is not cleared.
					if(null != threshCreditSchAmt)
					{
						OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=" + threshCreditSchAmt);
						summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
					}
					else
					{
						OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=null.");
					}
					
					// A match counts even when its amount was null, so true does not guarantee
					// that the amount field was set.
					equalRatingExist = true;
					
					OTCLogManager.debug(CLASS, "Info - equalRatingExist = true;");
					
					break;
				}
			}
		}
			
		if (null != tcsCollResult)
			tcsCollResult = null;

		if (null != tcsDataObj)
			tcsDataObj = null;

			
		OTCLogManager.debug(CLASS, "Info - Complete findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeParty()");
		
		return equalRatingExist;
	}
		
	/**
	 * Same lookup and matching rules as the MINIMUM_RETURN variant, but it filters on threshold
	 * type MINIMUM_CALL. It writes the same THRESH_CREDIT_SCH_AMT field.
	 */
	private boolean findEqualCreditRatingThreshCreditSchThresholdMinCallTypeParty(CollateralSummaryStmtDataObject summaryObj, String crRatingAgency, String crRating)
	{
		OTCLogManager.debug(CLASS, "Info - Entering findEqualCreditRatingThreshCreditSchThresholdMinCallTypeParty()");
		
		boolean equalRatingExist = false;
		
		ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
				
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf );
		
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
		
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);
		
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		// The statement must carry a TYPE, because shortName() is called on it.
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());
		
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
		
		ThresholdEnumeration cpThreshType  = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
		OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
		
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);

		ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
		OTCCollection tcsCollResult = new OTCCollection();
				
		try {
			// A failure is only logged. With no rows in the collection, the method returns false.
			retrievePersistentObject(tcsDataObj, tcsQuery, tcsCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		
		OTCLogManager.debug(CLASS, "Info - " + "tcsCollResult.size()=" + tcsCollResult.size());

		if (tcsCollResult.size() > 0)
		{
			// The first matching row wins, and the break stops the scan.
			for(int i=0;i<tcsCollResult.size();i++)
			{
				tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
				
				String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
				OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING_AGENCY=" + tcsRatingAgency);

				String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);
				OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING=" + tcsRating);
				
				// Both arguments must be non-null. The comparison ignores case.
				if(crRatingAgency.equalsIgnoreCase(tcsRatingAgency) && crRating.equalsIgnoreCase(tcsRating))
				{
					OTCLogManager.debug(CLASS, "Info - (crRatingAgency == tcsRatingAgency) && (crRating == tcsRating)");

					BigDecimal threshCreditSchAmt = (BigDecimal)tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
					// A null amount keeps the previous field value but still counts as a match
					// below.
					if(null != threshCreditSchAmt)
					{
						OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=" + threshCreditSchAmt);
						summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
					}
					else
					{
						OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=null.");
					}
					
					equalRatingExist = true;
					
					OTCLogManager.debug(CLASS, "Info - equalRatingExist = true;");
					
					break;
				}
			}
		}
			
		if (null != tcsCollResult)
			tcsCollResult = null;

		if (null != tcsDataObj)
			tcsDataObj = null;

			
		OTCLogManager.debug(CLASS, "Info - Complete findEqualCreditRatingThreshCreditSchThresholdMinCallTypeParty()");
		
		return equalRatingExist;
	}
	
	/**
	 * Same lookup and matching rules as the other two variants, but it filters on threshold type
	 * THRESHOLD. It also writes THRESH_CREDIT_SCH_AMT.
	 */
	private boolean findEqualCreditRatingThreshCreditSchThresholdTypeParty(CollateralSummaryStmtDataObject summaryObj, String crRatingAgency, String crRating)
	{
		OTCLogManager.debug(CLASS, "Info - Entering findEqualCreditRatingThreshCreditSchThresholdTypeParty()");
		
		boolean equalRatingExist = false;
		
		ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
				
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf );
		
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
		
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);
		
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		// The statement must carry a TYPE, because shortName() is called on it.
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());
		
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
		
		ThresholdEnumeration cpThreshType  = new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);
		OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
		
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);

		ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
		OTCCollection tcsCollResult = new OTCCollection();
				
		try {
			// A failure is only logged. With no rows in the collection, the method returns false.
			retrievePersistentObject(tcsDataObj, tcsQuery, tcsCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		
		OTCLogManager.debug(CLASS, "Info - " + "tcsCollResult.size()=" + tcsCollResult.size());

		if (tcsCollResult.size() > 0)
		{
			// The first matching row wins, and the break stops the scan.
			for(int i=0;i<tcsCollResult.size();i++)
			{
				tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
				
				String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
				OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING_AGENCY=" + tcsRatingAgency);

				String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);
				OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING=" + tcsRating);
				
				// Both arguments must be non-null. The comparison ignores case.
				if(crRatingAgency.equalsIgnoreCase(tcsRatingAgency) && crRating.equalsIgnoreCase(tcsRating))
				{
					OTCLogManager.debug(CLASS, "Info - (crRatingAgency == tcsRatingAgency) && (crRating == tcsRating)");

					BigDecimal threshCreditSchAmt = (BigDecimal)tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
					// A null amount keeps the previous field value but still counts as a match
					// below.
					if(null != threshCreditSchAmt)
					{
						OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=" + threshCreditSchAmt);
						summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
					}
					else
					{
						OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=null.");
					}
					
					equalRatingExist = true;

					OTCLogManager.debug(CLASS, "Info - equalRatingExist = true;");
					
					break;
				}
			}
		}
			
		if (null != tcsCollResult)
			tcsCollResult = null;

		if (null != tcsDataObj)
			tcsDataObj = null;

			
		OTCLogManager.debug(CLASS, "Info - Complete findEqualCreditRatingThreshCreditSchThresholdTypeParty()");
		
		return equalRatingExist;
	}

	/**
	 * Copies the currency of the party's credit-based THRESHOLD record into
	 * THRESH_AMT_PARTY_CURRENCY. Unlike the schedule lookups, it reads a threshold record rather
	 * than a credit schedule and does no rating match. It returns nothing, so callers cannot tell
	 * whether the currency was found.
	 */
	private void getThresholdCreditBasedAmountCurrencyParty(CollateralSummaryStmtDataObject summaryObj)
	{
		
		OTCLogManager.debug(CLASS, "Info - Entering getThresholdCreditBasedAmountCurrencyParty()");
				
		ThresholdQuery tQuery = new ThresholdQuery();
		
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf );
		
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
		
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);
		
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		// The statement must carry a TYPE, because shortName() is called on it.
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());
		
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
		
		ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);
		OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
		
		ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(ValueBasisEnumeration.CREDIT_BASED_AMOUNT);
		OTCLogManager.debug(CLASS, "Info - ValueBasisType=" + cpBasisType.shortName());
		
		tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
		tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
		tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
		tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
		tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
		tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
		// The BASIS filter limits results to credit-based thresholds, so rows on any other basis
		// are not returned.
		tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);
				
		ThresholdDataObject tDataObj = new ThresholdDataObject();
		OTCCollection tCollResult = new OTCCollection();
		
		try {
			// A failure is only logged. With no rows, the currency field is left unchanged.
			retrievePersistentObject(tDataObj, tQuery, tCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		
		OTCLogManager.debug(CLASS, "Info - " + "tCollResult.size()=" + tCollResult.size());

		if (tCollResult.size() > 0)
		{			
			// Only the first row is read. If the filter matches several records, the retrieval
			// order decides which currency is used.
			tDataObj = (ThresholdDataObject)tCollResult.firstElement();

				CurrencyEnumeration threshCreditSchAmtCurrency = null;
				threshCreditSchAmtCurrency = (CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);
				// A null currency leaves THRESH_AMT_PARTY_CURRENCY as it was. It is not cleared.
				if(null != threshCreditSchAmtCurrency)
				{
					OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=" + threshCreditSchAmtCurrency);
					summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY, threshCreditSchAmtCurrency);
				}
				else
				{
					OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=null.");
				}
			}		
			
		OTCLogManager.debug(CLASS, "Info - Complete getThresholdCreditBasedAmountCurrencyParty()");
	}

  /*
   * Fills the Party threshold amount and currency on a collateral summary statement. Each lookup is
   * keyed on the summary's shelf, mnemonic, extension and type, with the master role fixed to PARTY.
   * A summary field is written only when a non-null value is found, so otherwise it keeps whatever
   * it held before.
   */


  /**
   * Runs only when THRESH_CREDIT_BASED_AMT_PARTY_EXIST is exactly 1; null or any other value
   * leaves summaryObj untouched. The amount is applied only if
   * findEqualCreditRatingThreshCreditSchThresholdTypeParty accepts the agency and rating of the
   * last credit rating record.
   */
  private void getThresholdCreditBasedAmountParty(CollateralSummaryStmtDataObject summaryObj) {
    OTCLogManager.debug(CLASS,"Info - Entering getThresholdCreditBasedAmountParty()");
    Integer threshCreditBasedAmtPartyExist = null;
    threshCreditBasedAmtPartyExist = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_PARTY_EXIST);

    if (null != threshCreditBasedAmtPartyExist) {
      if (1 == threshCreditBasedAmtPartyExist.intValue()) {
        OTCLogManager.debug(CLASS,"Info - processing Threshold Credit_Based_Amount for Party");

        CreditRatingQuery crQuery = new CreditRatingQuery();
        String cpShelf = null;
        cpShelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf);

        String cpMnemonic = null;
        cpMnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic);

        String cpExtension = null;
        cpExtension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension);

        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        // The UNDEFINED value built above is always replaced by this getValue result, so it never
        // reaches the query.
        cpType = (SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName());

        // The role is always PARTY here; it is not read from summaryObj.
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
        OTCLogManager.debug(CLASS,"Info - MasterRole="+cpMasterRole.shortName());

        crQuery.setComponentValue(CreditRatingComponents.SHELF,cpShelf);
        crQuery.setComponentValue(CreditRatingComponents.MNEMONIC,cpMnemonic);
        crQuery.setComponentValue(CreditRatingComponents.EXTENSION,cpExtension);
        crQuery.setComponentValue(CreditRatingComponents.TYPE,cpType);
        crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE,cpMasterRole);

        CreditRatingDataObject crDataObj = new CreditRatingDataObject();
        OTCCollection crCollResult = new OTCCollection();
        // A failed retrieval is logged and not rethrown, so the caller never sees it; processing
        // continues with whatever the collection holds.
        try {
          retrievePersistentObject(crDataObj, crQuery, crCollResult);
        } catch(CollateralServicesException ex) {
          OTCLogManager.error(CLASS,"Failed - CollateralServicesException",ex);
        }

        OTCLogManager.debug(CLASS,"Info - crCollResult.size()="+crCollResult.size());
        if (crCollResult.size() > 0) {
          // the most recent credit rating is the last record
          crDataObj = (CreditRatingDataObject) crCollResult.lastElement();

          String crRatingAgency = null;
          crRatingAgency = (String) crDataObj.getValue(CreditRatingComponents.RATING_AGENCY);
          OTCLogManager.debug(CLASS,"Info - Of last CreditRating record RatingAgency="+crRatingAgency);

          String crRating = null;
          crRating = (String) crDataObj.getValue(CreditRatingComponents.RATING);
          OTCLogManager.debug(CLASS,"Info - Of last CreditRating record Rating="+crRating);

          BigDecimal threshCreditSchAmt = null;
          boolean equalRatingExist = false;
          // Both the agency and the rating come from the same last record, so they describe one
          // rating.
          equalRatingExist = findEqualCreditRatingThreshCreditSchThresholdTypeParty(summaryObj, crRatingAgency, crRating);
          if (equalRatingExist) {
            OTCLogManager.debug(CLASS,"Info - equalRatingExist=true");
            // The amount is read from summaryObj, not from the credit rating record.
            threshCreditSchAmt = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
            if (null != threshCreditSchAmt) {
              OTCLogManager.debug(CLASS,"Info - threshCreditSchAmt="+threshCreditSchAmt);
              summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY,threshCreditSchAmt);
            } else {
              OTCLogManager.debug(CLASS,"Info - threshCreditSchAmt=null.");
            }
            // The currency lookup runs whenever the rating matched, even if the amount was null
            // and THRESH_AMT_PARTY was left unchanged.
            getThresholdCreditBasedAmountCurrencyParty(summaryObj);
          }
        }

        if (null != crCollResult)
          crCollResult = null;

        if (null != crDataObj)
          crDataObj = null;
      }
    }
    OTCLogManager.debug(CLASS,"Info - Complete getThresholdCreditBasedAmountParty()");
  }


  /**
   * Sets only THRESH_AMT_PARTY_CURRENCY, taken from a Threshold record with SCHEDULED_AMOUNT
   * basis; the amount itself comes from the schedule. There is no existence-flag check here, so it
   * relies on the caller having matched a schedule row.
   */
  private void getThresholdScheduledAmountCurrencyParty(CollateralSummaryStmtDataObject summaryObj) {
    OTCLogManager.debug(CLASS,"Info - Entering getThresholdScheduledAmountCurrencyParty()");

    ThresholdQuery tQuery = new ThresholdQuery();
    String cpShelf = null;
    cpShelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
    OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf);

    String cpMnemonic = null;
    cpMnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
    OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic);

    String cpExtension = null;
    cpExtension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
    OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension);

    SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
    cpType = (SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
    OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName());

    MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
    OTCLogManager.debug(CLASS,"Info - MasterRole="+cpMasterRole.shortName());

    ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);
    OTCLogManager.debug(CLASS,"Info - ThresholdType="+cpThreshType.shortName());

    ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(ValueBasisEnumeration.SCHEDULED_AMOUNT);
    OTCLogManager.debug(CLASS,"Info - ValueBasisType="+cpBasisType.shortName());

    tQuery.setComponentValue(ThresholdComponents.SHELF,cpShelf);
    tQuery.setComponentValue(ThresholdComponents.MNEMONIC,cpMnemonic);
    tQuery.setComponentValue(ThresholdComponents.EXTENSION,cpExtension);
    tQuery.setComponentValue(ThresholdComponents.TYPE,cpType);
    tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE,cpMasterRole);
    tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD,cpThreshType);
    tQuery.setComponentValue(ThresholdComponents.BASIS,cpBasisType);

    ThresholdDataObject tDataObj = new ThresholdDataObject();
    OTCCollection tCollResult = new OTCCollection();
    // A failed retrieval is logged and not rethrown; the currency is then set only if the
    // collection still has records.
    try {
      retrievePersistentObject(tDataObj, tQuery, tCollResult);
    } catch(CollateralServicesException ex) {
      OTCLogManager.error(CLASS,"Failed - CollateralServicesException",ex);
    }

    OTCLogManager.debug(CLASS,"Info - tCollResult.size()="+tCollResult.size());
    if (tCollResult.size() > 0) {
      // Only the first matching record is used; any further rows are ignored.
      tDataObj = (ThresholdDataObject) tCollResult.firstElement();
      CurrencyEnumeration threshScheduledAmtCurrency = null;
      threshScheduledAmtCurrency = (CurrencyEnumeration) tDataObj.getValue(ThresholdComponents.CURRENCY);
      if (null != threshScheduledAmtCurrency) {
        OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY="+threshScheduledAmtCurrency);
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY,threshScheduledAmtCurrency);
      } else {
        OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null.");
      }
    }

    OTCLogManager.debug(CLASS,"Info - Complete getThresholdScheduledAmountCurrencyParty()");
  }


  /**
   * Runs only when THRESH_SCHEDULED_AMT_PARTY_EXIST is exactly 1. Picks the schedule row covering
   * today, sets its amount as THRESH_AMT_PARTY, then fetches the currency from the matching
   * Threshold record.
   */
  private void getThresholdScheduledAmountParty(CollateralSummaryStmtDataObject summaryObj) {
    OTCLogManager.debug(CLASS,"Info - Entering getThresholdScheduledAmountParty()");
    Integer threshScheduledAmtPartyExist = null;
    threshScheduledAmtPartyExist = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_SCHEDULED_AMT_PARTY_EXIST);

    if (null != threshScheduledAmtPartyExist) {
      if (1 == threshScheduledAmtPartyExist.intValue()) {
        OTCLogManager.debug(CLASS,"Info - processing Threshold Scheduled_Amount for Party");

        OTCDate today = new OTCDate();
        // Today is taken as an Integer so it can be compared directly with the integer START_DATE
        // and END_DATE of each schedule row.
        Integer todayInteger = today.printAsInteger();

        // Unlike the Threshold queries, this one sets no BASIS; rows are narrowed by date only in
        // the loop below.
        ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();
        String cpShelf = null;
        cpShelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf);

        String cpMnemonic = null;
        cpMnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic);

        String cpExtension = null;
        cpExtension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension);

        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        cpType = (SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName());

        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
        OTCLogManager.debug(CLASS,"Info - MasterRole="+cpMasterRole.shortName());

        ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);
        OTCLogManager.debug(CLASS,"Info - ThresholdType="+cpThreshType.shortName());

        tsQuery.setComponentValue(ThresholdScheduleComponents.SHELF,cpShelf);
        tsQuery.setComponentValue(ThresholdScheduleComponents.MNEMONIC,cpMnemonic);
        tsQuery.setComponentValue(ThresholdScheduleComponents.EXTENSION,cpExtension);
        tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE,cpType);
        tsQuery.setComponentValue(ThresholdScheduleComponents.MASTER_ROLE,cpMasterRole);
        tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE_OF_THRESHOLD,cpThreshType);
        ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
        OTCCollection tsCollResult = new OTCCollection();
        // A failed retrieval is logged and not rethrown; with no rows, neither the amount nor the
        // currency is set.
        try {
          retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
        } catch(CollateralServicesException ex) {
          OTCLogManager.error(CLASS,"Failed - CollateralServicesException",ex);
        }

        OTCLogManager.debug(CLASS,"Info - tsCollResult.size()="+tsCollResult.size());
        if (tsCollResult.size() > 0) {
          // use the first schedule entry whose date range contains today
          for (int i=0; i<tsCollResult.size(); i++) {
            tsDataObj = (ThresholdScheduleDataObject) tsCollResult.elementAt(i);
            Integer tsStartDate = null;
            tsStartDate = (Integer) tsDataObj.getValue(ThresholdScheduleComponents.START_DATE);

            Integer tsEndDate = null;
            tsEndDate = (Integer) tsDataObj.getValue(ThresholdScheduleComponents.END_DATE);

            // Both bounds are inclusive, so a row starting or ending today still applies. Rows are
            // checked in collection order and the first match wins. If no row covers today,
            // nothing is set and the currency lookup is skipped.
            if (tsStartDate.intValue() <= todayInteger.intValue() && tsEndDate.intValue() >= todayInteger.intValue()) {
              BigDecimal threshScheduledAmt = null;
              threshScheduledAmt = (BigDecimal) tsDataObj.getValue(ThresholdScheduleComponents.AMOUNT);
              if (null != threshScheduledAmt) {
                OTCLogManager.debug(CLASS,"Info - ThresholdScheduleComponents.AMOUNT="+threshScheduledAmt);
                summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY,threshScheduledAmt);
              } else {
                OTCLogManager.debug(CLASS,"Info - ThresholdScheduleComponents.AMOUNT=null.");
              }

              // The currency is fetched only after a row covering today is found, even when that
              // row's amount was null.
              getThresholdScheduledAmountCurrencyParty(summaryObj);
              // Stopping here keeps a later overlapping row from overwriting the amount just set.
              break;
            }
          }
        }

        if (null != tsCollResult)
          tsCollResult = null;

        if (null != tsDataObj)
          tsDataObj = null;
      }
    }
    OTCLogManager.debug(CLASS,"Info - Complete getThresholdScheduledAmountParty()");
  }


  /**
   * Runs only when THRESH_SPECIFIED_AMT_PARTY_EXIST is exactly 1. The amount and currency both
   * come from the first Threshold record with SPECIFIED_AMOUNT basis. Each is set on its own, so a
   * null amount does not stop the currency from being set.
   */
  private void getThresholdSpecifiedAmountParty(CollateralSummaryStmtDataObject summaryObj) {
    OTCLogManager.debug(CLASS,"Info - Entering getThresholdSpecifiedAmountParty()");
    Integer threshSpecifiedAmtPartyExist = null;
    threshSpecifiedAmtPartyExist = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_SPECIFIED_AMT_PARTY_EXIST);

    if (null != threshSpecifiedAmtPartyExist) {
      if (1 == threshSpecifiedAmtPartyExist.intValue()) {
        OTCLogManager.debug(CLASS,"Info - processing Threshold Specified_Amount for Party");
        ThresholdQuery tQuery = new ThresholdQuery();
        String cpShelf = null;
        cpShelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf);

        String cpMnemonic = null;
        cpMnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic);

        String cpExtension = null;
        cpExtension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension);

        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        cpType = (SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName());

        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
        OTCLogManager.debug(CLASS,"Info - MasterRole="+cpMasterRole.shortName());

        ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);
        OTCLogManager.debug(CLASS,"Info - ThresholdType="+cpThreshType.shortName());

        ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(ValueBasisEnumeration.SPECIFIED_AMOUNT);
        OTCLogManager.debug(CLASS,"Info - ValueBasisType="+cpBasisType.shortName());

        tQuery.setComponentValue(ThresholdComponents.SHELF,cpShelf);
        tQuery.setComponentValue(ThresholdComponents.MNEMONIC,cpMnemonic);
        tQuery.setComponentValue(ThresholdComponents.EXTENSION,cpExtension);
        tQuery.setComponentValue(ThresholdComponents.TYPE,cpType);
        tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE,cpMasterRole);
        tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD,cpThreshType);
        tQuery.setComponentValue(ThresholdComponents.BASIS,cpBasisType);

        ThresholdDataObject tDataObj = new ThresholdDataObject();
        OTCCollection tCollResult = new OTCCollection();
        // A failed retrieval is logged and not rethrown; with no records, both party fields keep
        // their prior values.
        try {
          retrievePersistentObject(tDataObj, tQuery, tCollResult);
        } catch(CollateralServicesException ex) {
          OTCLogManager.error(CLASS,"Failed - CollateralServicesException",ex);
        }

        OTCLogManager.debug(CLASS,"Info - tCollResult.size()="+tCollResult.size());
        if (tCollResult.size() > 0) {
          // Only the first record is used, and both fields below come from it.
          tDataObj = (ThresholdDataObject) tCollResult.firstElement();
          BigDecimal threshSpecifiedAmt = null;
          threshSpecifiedAmt = (BigDecimal) tDataObj.getValue(ThresholdComponents.AMOUNT);
          if (null != threshSpecifiedAmt) {
            OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT="+threshSpecifiedAmt);
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY,threshSpecifiedAmt);
          } else {
            OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT=null.");
          }

          CurrencyEnumeration threshSpecifiedAmtCurrency = null;
          threshSpecifiedAmtCurrency = (CurrencyEnumeration) tDataObj.getValue(ThresholdComponents.CURRENCY);
          if (null != threshSpecifiedAmtCurrency) {
            OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY="+threshSpecifiedAmtCurrency);
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY,threshSpecifiedAmtCurrency);
          } else {
            OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null");
          }
        }

        if (null != tCollResult)
          tCollResult = null;

        if (null != tDataObj)
          tDataObj = null;
      }
    }
    OTCLogManager.debug(CLASS,"Info - Complete getThresholdSpecifiedAmountParty()");
  }

   /*
    * Fills threshold fields of a collateral summary statement for the Party side. Every lookup is
    * keyed on the summary's SHELF, MNEMONIC, EXTENSION and TYPE, with the master role fixed to PARTY.
    */

   /**
    * Works out the Party threshold amount and currency. The outcome is null for both when the
    * Party has no threshold.
    */
   private void getThresholdAmountParty(CollateralSummaryStmtDataObject summaryObj)
   {
      OTCLogManager.debug(CLASS, "Info - Entering getThresholdAmountParty()");

      // Both fields are cleared first, so a summary reused from an earlier run cannot keep a stale
      // amount when the exist flag is off.
      summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY, null);
      summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY, null);
      Integer threshPartyExistStatus = null;

      threshPartyExistStatus =
            (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_PARTY_EXIST);
      // Only the exact value 1 counts as present. A null flag or any other number skips all three
      // lookups.
      if (null != threshPartyExistStatus && 1 == threshPartyExistStatus.intValue())
      {
         // $EXISTS
         OTCLogManager.debug(CLASS, "Info - processing Threshold Amount for the Party.");
         getThresholdSpecifiedAmountParty(summaryObj);
         getThresholdScheduledAmountParty(summaryObj);
         getThresholdCreditBasedAmountParty(summaryObj);
      }
      else
      {
         OTCLogManager.debug(CLASS, "Info - There is no Threshold for the Party.");
      }
      OTCLogManager.debug(CLASS, "Info - Complete getThresholdAmountParty()");
      return;
   } // method()


   /**
    * Reads the currency of the first Party threshold row with MINIMUM_CALL type and
    * CREDIT_BASED_AMOUNT basis. The currency is written only when it is non-null, so otherwise any
    * earlier THRESH_MIN_CALL_AMT_PARTY_CURRENCY stays in place.
    */
   private void getThresholdMinCallCreditBasedAmountCurrencyParty(CollateralSummaryStmtDataObject summaryObj)
   {
      OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinCallCreditBasedAmountCurrencyParty()");

      ThresholdQuery tQuery = new ThresholdQuery();
      String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
      OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
      String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
      OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" +
                          cpMnemonic);
      String cpExtension =
            (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
      OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" +
                          cpExtension);
      SecurityAgreementEnumeration cpType =
            new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
      // TYPE must already be set on the summary. The value read here replaces the UNDEFINED
      // placeholder and is dereferenced straight away for logging.
      cpType =
            (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
      OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" +
                          cpType.shortName());
      MasterRoleEnumeration cpMasterRole =
            new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
      OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
      ThresholdEnumeration cpThreshType =
            new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
      OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
      ValueBasisEnumeration cpBasisType =
            new ValueBasisEnumeration(ValueBasisEnumeration.
                                      CREDIT_BASED_AMOUNT);
      OTCLogManager.debug(CLASS, "Info - ValueBasisType=" + cpBasisType.shortName());
      tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
      tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
      tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
      tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
      tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
      tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
      tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);
      ThresholdDataObject tDataObj = new ThresholdDataObject();
      OTCCollection tCollResult = new OTCCollection();
      try
      {
         // A failed retrieval is only logged. Processing carries on with the result collection as
         // it stands, so the caller gets no error.
         retrievePersistentObject(tDataObj, tQuery, tCollResult);
      }
      catch (CollateralServicesException ex)
      {
         OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
      } // try-catch
      OTCLogManager.debug(CLASS,
                          "Info - tCollResult.size()=" + tCollResult.size());
      if (tCollResult.size() > 0)
      { // $IF_tCollResult_P0
         // Only the first matching row is used. Any further rows for the same key are ignored.
         tDataObj = (ThresholdDataObject)tCollResult.firstElement();
         CurrencyEnumeration threshCreditSchAmtCurrency = null;
         threshCreditSchAmtCurrency =
               (CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);
         if (null != threshCreditSchAmtCurrency)
         {
            OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=" +
                                threshCreditSchAmtCurrency);
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY,
                                threshCreditSchAmtCurrency);
         }
         else
         {
            OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=null.");
         } // \\$1_IF
      } // \\$0_IF
      OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinCallCreditBasedAmountCurrencyParty()");
      return;
   } // method()


   /**
    * Sets the Party minimum call amount from the credit rating schedule. This runs only when the
    * credit-based exist flag is exactly 1, and nothing is cleared beforehand.
    */
   private void getThresholdMinCallCreditBasedAmountParty(CollateralSummaryStmtDataObject summaryObj)
   {
      OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinCallCreditBasedAmountParty()");

      Integer threshMinCallCreditBasedAmtPartyExist = null;

      threshMinCallCreditBasedAmtPartyExist =
            (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST);
      if (null != threshMinCallCreditBasedAmtPartyExist &&
          1 == threshMinCallCreditBasedAmtPartyExist.intValue())
      {
         // $EXISTS
         OTCLogManager.debug(CLASS, "Info - process ThresholdMinCall Credit_Based_Amount for Party");

         CreditRatingQuery crQuery = new CreditRatingQuery();
         String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
         OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" +
                             cpShelf);
         String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
         OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" +
                             cpMnemonic);
         String cpExtension =
               (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
         OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" +
                             cpExtension);
         SecurityAgreementEnumeration cpType =
               new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
         cpType =
               (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
         OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" +
                             cpType.shortName());
         MasterRoleEnumeration cpMasterRole =
               new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
         OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
         crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
         crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
         crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
         crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
         crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);
         CreditRatingDataObject crDataObj = new CreditRatingDataObject();
         OTCCollection crCollResult = new OTCCollection();
         try
         {
            // Errors are logged and swallowed, as in the other lookups. With no rows the method
            // simply leaves the summary untouched.
            retrievePersistentObject(crDataObj, crQuery, crCollResult);
         }
         catch (CollateralServicesException ex)
         {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
         } // try-catch
         OTCLogManager.debug(CLASS,
                             "Info - crCollResult.size()=" + crCollResult.size());
         if (crCollResult.size() > 0)
         { // $IF_crCollResult_P0
            // The last credit rating row is taken, not the first. Its agency and rating are the
            // ones matched against the schedule.
            crDataObj = (CreditRatingDataObject)crCollResult.lastElement();
            String crRatingAgency = (String)crDataObj.getValue(CreditRatingComponents.RATING_AGENCY);
            OTCLogManager.debug(CLASS,
                                "Info - Of last CreditRating record RatingAgency=" + crRatingAgency);
            String crRating = (String)crDataObj.getValue(CreditRatingComponents.RATING);
            OTCLogManager.debug(CLASS,
                                "Info - Of last CreditRating record Rating=" + crRating);
            BigDecimal threshCreditSchAmt = null;
            boolean equalRatingExist = false;

            // When no equal rating is found, neither the amount nor the currency is touched.
            equalRatingExist =
                  findEqualCreditRatingThreshCreditSchThresholdMinCallTypeParty(summaryObj,
                  crRatingAgency,
                  crRating);
            if (equalRatingExist)
            {
               OTCLogManager.debug(CLASS, "Info - equalRatingExist=true");
               // The amount is read back from the summary after the match. So it is whatever
               // THRESH_CREDIT_SCH_AMT holds at this point, not a value returned by the match.
               threshCreditSchAmt =
                     (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
               if (null != threshCreditSchAmt)
               {
                  OTCLogManager.debug(CLASS,
                                      "Info - threshCreditSchAmt=" + threshCreditSchAmt);
                  summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY, threshCreditSchAmt);
               }
               else
               {
                  OTCLogManager.debug(CLASS, "Info - threshCreditSchAmt=null.");
               } // \\$2_IF
               // The currency lookup runs even when the amount was null. Amount and currency are
               // set independently of each other.
               getThresholdMinCallCreditBasedAmountCurrencyParty(summaryObj);
            } // \\$2_IF
         } // \\$1_IF
         if (null != crCollResult)
         {
            crCollResult = null;
         } // if
         if (null != crDataObj)
         {
            crDataObj = null;
         } // if
      } // \\$0_IF
      OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinCallCreditBasedAmountParty()");
      return;
   } // method()


   /**
    * Scheduled-amount counterpart of the credit-based currency lookup. It uses the first
    * MINIMUM_CALL threshold row with SCHEDULED_AMOUNT basis, writes into the same
    * THRESH_MIN_CALL_AMT_PARTY_CURRENCY field, and leaves that field unchanged when the row's
    * currency is null.
    */
   private void getThresholdMinCallScheduledAmountCurrencyParty(CollateralSummaryStmtDataObject summaryObj)
   {
      OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinCallScheduledAmountCurrencyParty()");

      ThresholdQuery tQuery = new ThresholdQuery();
      String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
      OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" +
                          cpShelf);
      String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
      OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" +
                          cpMnemonic);
      String cpExtension =
            (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
      OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" +
                          cpExtension);
      SecurityAgreementEnumeration cpType =
            new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
      // TYPE must be present on the summary, because shortName() is called on it right after.
      cpType =
            (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
      OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" +
                          cpType.shortName());
      MasterRoleEnumeration cpMasterRole =
            new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
      OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
      ThresholdEnumeration cpThreshType =
            new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
      OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
      ValueBasisEnumeration cpBasisType =
            new ValueBasisEnumeration(ValueBasisEnumeration.
                                      SCHEDULED_AMOUNT);
      OTCLogManager.debug(CLASS, "Info - ValueBasisType=" + cpBasisType.shortName());
      tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
      tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
      tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
      tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
      tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
      tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
      tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);
      ThresholdDataObject tDataObj = new ThresholdDataObject();
      OTCCollection tCollResult = new OTCCollection();
      try
      {
         retrievePersistentObject(tDataObj, tQuery, tCollResult);
      }
      catch (CollateralServicesException ex)
      {
         OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
      } // try-catch
      OTCLogManager.debug(CLASS,
                          "Info - tCollResult.size()=" + tCollResult.size());
      if (tCollResult.size() > 0)
      { // $IF_tCollResult_P0
         // Only the first row is consulted. Later rows with the same key have no effect.
         tDataObj = (ThresholdDataObject)tCollResult.firstElement();
         CurrencyEnumeration threshMinCallScheduledAmtCurrency = null;
         threshMinCallScheduledAmtCurrency =
               (CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);
         if (null != threshMinCallScheduledAmtCurrency)
         {
            OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=" +
                                threshMinCallScheduledAmtCurrency);
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY,
                                threshMinCallScheduledAmtCurrency);
         }
         else
         {
            OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=null.");
         } // \\$1_IF
      } // \\$0_IF
      OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinCallScheduledAmountCurrencyParty()");
      return;
   } // method()


   /**
    * Sets the Party minimum call amount from the threshold schedule entry in force today. This
    * runs only when the scheduled exist flag is exactly 1.
    */
   private void getThresholdMinCallScheduledAmountParty(CollateralSummaryStmtDataObject summaryObj)
   {
      OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinCallScheduledAmountParty()");

      Integer threshMinCallScheduledAmtPartyExist = null;

      threshMinCallScheduledAmtPartyExist =
            (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_SCHEDULED_AMT_PARTY_EXIST);
      if (null != threshMinCallScheduledAmtPartyExist &&
          1 == threshMinCallScheduledAmtPartyExist.intValue())
      {
         // $EXISTS
         OTCLogManager.debug(CLASS, "Info - processing ThresholdMinCall Scheduled_Amount for Party");

         // Today is taken once, before the loop, so every schedule row is compared against the
         // same date.
         OTCDate today = new OTCDate();
         // Dates are compared as plain integers, so this relies on printAsInteger and the stored
         // START_DATE and END_DATE sharing one numeric form that orders like dates.
         Integer todayInteger = today.printAsInteger();
         ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();
         String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
         OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" +
                             cpShelf);
         String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
         OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" +
                             cpMnemonic);
         String cpExtension =
               (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
         OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" +
                             cpExtension);
         SecurityAgreementEnumeration cpType =
               new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
         cpType =
               (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
         OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" +
                             cpType.shortName());
         MasterRoleEnumeration cpMasterRole =
               new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
         OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
         ThresholdEnumeration cpThreshType =
               new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
         OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
         // No basis or date is part of the query. All MINIMUM_CALL schedule rows for the key come
         // back and are filtered by date below.
         tsQuery.setComponentValue(ThresholdScheduleComponents.SHELF, cpShelf);
         tsQuery.setComponentValue(ThresholdScheduleComponents.MNEMONIC, cpMnemonic);
         tsQuery.setComponentValue(ThresholdScheduleComponents.EXTENSION, cpExtension);
         tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE, cpType);
         tsQuery.setComponentValue(ThresholdScheduleComponents.MASTER_ROLE, cpMasterRole);
         tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);
         ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
         OTCCollection tsCollResult = new OTCCollection();
         try
         {
            retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
         }
         catch (CollateralServicesException ex)
         {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
         } // try-catch
         OTCLogManager.debug(CLASS,
                             "Info - tsCollResult.size()=" + tsCollResult.size());
         if (tsCollResult.size() > 0)
         { // $IF_tsCollResult_P0
            // When no row covers today, neither amount nor currency is set, and any earlier values
            // on the summary remain.
            for (int i = 0; i < tsCollResult.size(); i++)
            { // $FOR_tsCollResult_P0
               tsDataObj = (ThresholdScheduleDataObject)tsCollResult.elementAt(i);
               // START_DATE and END_DATE must both be non-null on every row examined before a
               // match. Otherwise intValue() throws.
               Integer tsStartDate = (Integer)tsDataObj.getValue(ThresholdScheduleComponents.START_DATE);
               Integer tsEndDate = (Integer)tsDataObj.getValue(ThresholdScheduleComponents.END_DATE);
               // the first schedule entry whose date range covers today is used
               if (tsStartDate.intValue() <= todayInteger.intValue() &&
                   tsEndDate.intValue() >= todayInteger.intValue())
               { // $BREAK_CR
                  // Both bounds are inclusive. A row running from 100 to 200 matches when today is
                  // 100, 150 or 200, but not 201.
                  BigDecimal threshMinCallScheduledAmt = (BigDecimal)tsDataObj.getValue(ThresholdScheduleComponents.AMOUNT);
                  if (null != threshMinCallScheduledAmt)
                  {
                     OTCLogManager.debug(CLASS, "Info - ThresholdScheduleComponents.AMOUNT=" +
                                         threshMinCallScheduledAmt);
                     summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY, threshMinCallScheduledAmt);
                  }
                  else
                  {
                     OTCLogManager.debug(CLASS, "Info - ThresholdScheduleComponents.AMOUNT=null.");
                  } // \\$2_IF_\\$1_IF
                  // The currency is fetched for the covering row even when its amount is null.
                  getThresholdMinCallScheduledAmountCurrencyParty(summaryObj);
                  // The loop stops at the first covering row, so with overlapping ranges the
                  // earliest row in the result order wins.
                  break;
               } // \\$1_IF
            } // for-next_\\$0_IF
         } // \\$0_IF
         if (null != tsCollResult)
         {
            tsCollResult = null;
         } // if
         if (null != tsDataObj)
         {
            tsDataObj = null;
         } // if
      } // \\$0_IF
      OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinCallScheduledAmountParty()");
      return;
   } // method()

            /**
             * Copies the amount and currency of the party's MINIMUM_CALL threshold with
             * SPECIFIED_AMOUNT basis into summaryObj. Runs only when
             * THRESH_MIN_CALL_SPECIFIED_AMT_PARTY_EXIST is exactly 1. Amount and currency are set
             * independently, so a record holding only one of them updates only that field.
             */
            private void getThresholdMinCallSpecifiedAmountParty(CollateralSummaryStmtDataObject summaryObj) {
                  OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinCallSpecifiedAmountParty()");
                  
                  Integer threshMinCallSpecifiedAmtPartyExist = null;
                  threshMinCallSpecifiedAmtPartyExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_SPECIFIED_AMT_PARTY_EXIST);
                  if (null != threshMinCallSpecifiedAmtPartyExist
                        &&
                              1 == threshMinCallSpecifiedAmtPartyExist.intValue()){
                        OTCLogManager.debug(CLASS,"Info - processing ThresholdMinCall Specified_Amount for Party");
                        
                        // retrieve the Threshold.MINIMUM_CALL (party) record
                        ThresholdQuery tQuery = new ThresholdQuery();
                        
                        String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
                        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf);
                        
                        String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
                        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic);
                        
                        String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
                        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension);
                        
                        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
                        // TYPE must be present on summaryObj. The UNDEFINED default is replaced
                        // straight away by the stored value, and the next line calls shortName()
                        // on it.
                        cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
                        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName());
                        
                        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
                        OTCLogManager.debug(CLASS,"Info - MasterRole="+cpMasterRole.shortName());

                        ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
                        OTCLogManager.debug(CLASS,"Info - ThresholdType="+cpThreshType.shortName());
                        
                        ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(ValueBasisEnumeration.SPECIFIED_AMOUNT);
                        OTCLogManager.debug(CLASS,"Info - ValueBasisType="+cpBasisType.shortName());
                        
                        // The query key is the agreement's shelf, mnemonic, extension and type
                        // taken from the summary, plus the fixed party role, threshold type and
                        // basis. Null key values are passed on unchecked.
                        tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
                        tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
                        tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
                        tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
                        tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
                        tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
                        tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);
                        
                        ThresholdDataObject tDataObj = new ThresholdDataObject();
                        OTCCollection tCollResult = new OTCCollection();
                        
                        // A failed retrieval is only logged. The method carries on with whatever
                        // the collection holds, and an empty collection leaves summaryObj
                        // unchanged.
                        try {
                              retrievePersistentObject(tDataObj,tQuery,tCollResult);
                        } catch (CollateralServicesException ex) {
                              OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
                        }
                        
                        OTCLogManager.debug(CLASS,"Info - coll.size()="+tCollResult.size());

                        // Only the first matching record is used; any further records for the same
                        // key are ignored.
                        if (tCollResult.size() > 0) {
                              // retrieve the data from the first record
                              // in the collection
                              tDataObj = (ThresholdDataObject)tCollResult.firstElement();
                              
                              BigDecimal threshMinCallSpecifiedAmt = (BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);
                              if (null != threshMinCallSpecifiedAmt) {
                                    OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT="+threshMinCallSpecifiedAmt);
                                    summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY,threshMinCallSpecifiedAmt);
                              }else{
                                    OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT=null.");
                              }
                              
                              CurrencyEnumeration threshMinCallSpecifiedAmtCurrency = (CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);
                              if (null != threshMinCallSpecifiedAmtCurrency) {
                                    OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY="+threshMinCallSpecifiedAmtCurrency);
                                    summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY,threshMinCallSpecifiedAmtCurrency);
                              }else{
                                    OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null");
                              }
                        }
                        
                        if (null != tCollResult){
                              tCollResult = null;
                        }
                        if (null != tDataObj){
                              tDataObj = null;
                        }
                  }
                  OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinCallSpecifiedAmountParty()");
            }

            /**
             * Fills the party's minimum call amount and currency. The three basis lookups run in a
             * fixed order (specified, scheduled, credit-based), and only when
             * THRESH_MIN_CALL_PARTY_EXIST is exactly 1. A null or any other value leaves both
             * fields null.
             */
            private void getThresholdMinCallAmountParty(CollateralSummaryStmtDataObject summaryObj) {
                  OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinCallAmountParty()");
                  
                  // Both fields are cleared before any lookup because the specified-amount lookup
                  // writes a field only when it finds a non-null value. Without this reset, a
                  // value left on a reused summary object would survive when nothing is found.
                  summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY,null);
                  summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY,null);
                  
                  Integer threshMinCallPartyExistStatus = null;
                  threshMinCallPartyExistStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST);
                  
                  if (null != threshMinCallPartyExistStatus
                        &&
                              1 == threshMinCallPartyExistStatus.intValue()){
                        OTCLogManager.debug(CLASS,"Info - processing Threshold MINIMUM_CALL Amount for the Party.");
                        
                        // If more than one basis lookup writes the amount or currency, the one
                        // that runs later wins, so keep this order unless that precedence is meant
                        // to change.
                        getThresholdMinCallSpecifiedAmountParty(summaryObj);
                        getThresholdMinCallScheduledAmountParty(summaryObj);
                        getThresholdMinCallCreditBasedAmountParty(summaryObj);
                  }else{
                        OTCLogManager.debug(CLASS,"Info - There is no Threshold MINIMUM_CALL for the Party.");
                  }
                  OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinCallAmountParty()");
            }

            /**
             * Sets only THRESH_MIN_RETURN_AMT_PARTY_CURRENCY, from the party's MINIMUM_RETURN
             * threshold with CREDIT_BASED_AMOUNT basis. It checks no exist flag itself; in this
             * class it is called only after a credit rating match. No record or a null currency
             * leaves the field as it was.
             */
            private void getThresholdMinReturnCreditBasedAmountCurrencyParty(CollateralSummaryStmtDataObject summaryObj) {
                  OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinReturnCreditBasedAmountCurrencyParty()");
                  
                  ThresholdQuery tQuery = new ThresholdQuery();
                  
                  String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
                  OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf);

                  String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
                  OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic);

                  String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
                  OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension);

                  SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
                  // TYPE must be present on summaryObj, since shortName() is called on the stored
                  // value.
                  cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
                  OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName());

                  MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
                  OTCLogManager.debug(CLASS,"Info - MasterRole="+cpMasterRole.shortName());

                  ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
                  OTCLogManager.debug(CLASS,"Info - ThresholdType="+cpThreshType.shortName());
                  
                  ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(ValueBasisEnumeration.CREDIT_BASED_AMOUNT);
                  OTCLogManager.debug(CLASS,"Info - ValueBasisType="+cpBasisType.shortName());
                  
                  tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
                  tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
                  tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
                  tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
                  tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
                  tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
                  tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);
                  
                  ThresholdDataObject tDataObj = new ThresholdDataObject();
                  OTCCollection tCollResult = new OTCCollection();
                  
                  try {
                        // A failure is only logged; with no record the currency stays as it was.
                        retrievePersistentObject(tDataObj,tQuery,tCollResult);
                  } catch (CollateralServicesException ex) {
                        OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
                  }
                  
                  OTCLogManager.debug(CLASS,"Info - tCollResult.size()="+tCollResult.size());
                  // Only the first record's currency is used.
                  if (tCollResult.size() > 0) {
                        // retrieve the data from the first record
                        // in the collection
                        tDataObj = (ThresholdDataObject)tCollResult.firstElement();
                        
                        // update the summaryObj attributes for threshCreditSchAmtCurrency only
                        CurrencyEnumeration threshCreditSchAmtCurrency = null;
                        threshCreditSchAmtCurrency = (CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);
                        if (null != threshCreditSchAmtCurrency) {
                              OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY="+threshCreditSchAmtCurrency);
                              summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY,threshCreditSchAmtCurrency);
                        }else{
                              OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null.");
                        }
                  }
                  OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinReturnCreditBasedAmountCurrencyParty()");
            }

            /**
             * Sets the party's minimum return amount from the threshold credit schedule. Runs only
             * when THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST is exactly 1. The CreditRating
             * query uses only the agreement key and the party role; no threshold type or basis is
             * set on it.
             */
            private void getThresholdMinReturnCreditBasedAmountParty(CollateralSummaryStmtDataObject summaryObj) {
                  OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinReturnCreditBasedAmountParty()");

                  Integer threshMinReturnCreditBasedAmtPartyExist = null;
                  threshMinReturnCreditBasedAmtPartyExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST);
                  if (null != threshMinReturnCreditBasedAmtPartyExist
                        &&
                              1 == threshMinReturnCreditBasedAmtPartyExist.intValue()){
                        OTCLogManager.debug(CLASS,"Info - processing ThresholdMinReturn Credit_Based_Amount for Party");
                        
                        // retrieve the CreditRating (party) records
                        CreditRatingQuery crQuery = new CreditRatingQuery();
                        
                        String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
                        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf);
                        
                        String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
                        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic);
                        
                        String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
                        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension);
                        
                        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
                        // Same precondition as the other lookups: TYPE must be present, because
                        // the next line calls shortName() on it.
                        cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
                        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName());
                        
                        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
                        OTCLogManager.debug(CLASS,"Info - MasterRole="+cpMasterRole.shortName());

                        crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
                        crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
                        crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
                        crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
                        crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);
                        
                        CreditRatingDataObject crDataObj = new CreditRatingDataObject();
                        OTCCollection crCollResult = new OTCCollection();
                        
                        try {
                              // A failed retrieval is only logged, and an empty collection skips
                              // the match and leaves the return amount and currency untouched.
                              retrievePersistentObject(crDataObj,crQuery,crCollResult);
                        } catch (CollateralServicesException ex) {
                              OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
                        }
                        
                        OTCLogManager.debug(CLASS,"Info - crCollResult.size()="+crCollResult.size());
                        
                        // Only the last CreditRating record is matched and earlier records are
                        // ignored, so the order in which retrieval returns them decides which
                        // rating applies.
                        if (crCollResult.size() > 0) {
                              // retrieve the data from the last record in
                              // the collection
                              crDataObj = (CreditRatingDataObject)crCollResult.lastElement();
                              
                              String crRatingAgency = (String)crDataObj.getValue(CreditRatingComponents.RATING_AGENCY);
                              OTCLogManager.debug(CLASS,"Info - Of last CreditRating record RatingAgency="+crRatingAgency);
                              
                              String crRating = (String)crDataObj.getValue(CreditRatingComponents.RATING);
                              OTCLogManager.debug(CLASS,"Info - Of last CreditRating record Rating="+crRating);
                              
                              // update the summaryObj attributes with the value for
                              // ThreshCreditSchAmt if an equal credit rating
                              // exists in the threshold credit schedule
                              BigDecimal threshCreditSchAmt = null;
                              boolean equalRatingExist = false;
                              // The match check gets the last record's agency and rating exactly
                              // as read, even when either is null. Only a match leads to copying
                              // the amount and currency. With no match,
                              // THRESH_MIN_RETURN_AMT_PARTY and its currency keep whatever they
                              // held before, since this method clears neither.
                              equalRatingExist = findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeParty(summaryObj,crRatingAgency, crRating);
                              
                              if (equalRatingExist){
                                    OTCLogManager.debug(CLASS,"Info - equalRatingExist=true");
                                    // The amount comes from THRESH_CREDIT_SCH_AMT on the summary
                                    // object, not from a queried record, so it is whatever that
                                    // field holds once the match check returns. A null there
                                    // leaves THRESH_MIN_RETURN_AMT_PARTY unchanged.
                                    threshCreditSchAmt = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
                                    if (null != threshCreditSchAmt) {
                                          OTCLogManager.debug(CLASS,"Info - threshCreditSchAmt="+threshCreditSchAmt);
                                          summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY,threshCreditSchAmt);
                                    }else{
                                          OTCLogManager.debug(CLASS,"Info - threshCreditSchAmt=null.");
                                    }
                                    // The currency lookup runs after every match, even when the
                                    // amount was null, so a currency can be set with no amount
                                    // beside it.
                                    getThresholdMinReturnCreditBasedAmountCurrencyParty(summaryObj);
                              }
                        }
                        
                        if (null != crCollResult){
                              crCollResult = null;
                        }
                        if (null != crDataObj){
                              crDataObj = null;
                        }
                  }
                  OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinReturnCreditBasedAmountParty()");
            }

            /**
             * Sets only THRESH_MIN_RETURN_AMT_PARTY_CURRENCY, from the party's MINIMUM_RETURN
             * threshold with SCHEDULED_AMOUNT basis. It checks no exist flag and writes nothing
             * when no record or a null currency is found. It writes the same field as the
             * credit-based currency lookup, so whichever runs last decides the value.
             */
            private void getThresholdMinReturnScheduledAmountCurrencyParty(CollateralSummaryStmtDataObject summaryObj) {
                  OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinReturnScheduledAmountCurrencyParty()");
                  
                  ThresholdQuery tQuery = new ThresholdQuery();
                  
                  String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
                  OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf);
                  
                  String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
                  OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic);
                  
                  String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
                  OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension);
                  
                  SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
                  // TYPE must be present on summaryObj, since shortName() is called on the stored
                  // value.
                  cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
                  OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName());
                  
                  MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
                  OTCLogManager.debug(CLASS,"Info - MasterRole="+cpMasterRole.shortName());
                  
                  ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
                  OTCLogManager.debug(CLASS,"Info - ThresholdType="+cpThreshType.shortName());
                  
                  ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(ValueBasisEnumeration.SCHEDULED_AMOUNT);
                  OTCLogManager.debug(CLASS,"Info - ValueBasisType="+cpBasisType.shortName());
                  
                  tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
                  tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
                  tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
                  tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
                  tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
                  tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
                  tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);
                  
                  ThresholdDataObject tDataObj = new ThresholdDataObject();
                  OTCCollection tCollResult = new OTCCollection();
                  
                  try {
                        // A failure is only logged; with no record the currency stays as it was.
                        retrievePersistentObject(tDataObj,tQuery,tCollResult);
                  } catch (CollateralServicesException ex) {
                        OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
                  }
                  
                  OTCLogManager.debug(CLASS,"Info - tCollResult.size()="+tCollResult.size());
                  
                  // Only the first record's currency is used; any amount on it is not copied here.
                  if (tCollResult.size() > 0) {
                        // retrieve the data from the first record
                        // in the collection
                        tDataObj = (ThresholdDataObject)tCollResult.firstElement();
                        
                        CurrencyEnumeration threshMinReturnScheduledAmtCurrency = null;
                        threshMinReturnScheduledAmtCurrency = (CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);
                        if (null != threshMinReturnScheduledAmtCurrency) {
                              OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY="+threshMinReturnScheduledAmtCurrency);
                              summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY,threshMinReturnScheduledAmtCurrency);
                        }else{
                              OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null.");
                        }
                        
                  }
                  OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinReturnScheduledAmountCurrencyParty()");
            }

	/*
	 * Fills threshold fields of a collateral summary statement object from threshold and
	 * threshold-schedule lookups keyed by the summary's SHELF, MNEMONIC, EXTENSION and TYPE.
	 */

	/**
	 * Sets the party's minimum-return amount from the schedule row whose date range covers today;
	 * does nothing unless the scheduled-amount flag is 1.
	 */
	private void getThresholdMinReturnScheduledAmountParty(CollateralSummaryStmtDataObject summaryObj)
    {
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinReturnScheduledAmountParty()");

        Integer threshMinReturnScheduledAmtPartyExist = null;

        threshMinReturnScheduledAmtPartyExist = (Integer) summaryObj.getValue( CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SCHEDULED_AMT_PARTY_EXIST );
        // Only the value 1 starts the lookup; null or any other value leaves summaryObj untouched.
        if (  null == threshMinReturnScheduledAmtPartyExist )
        {
            // nothing is selected.
        }
        else if ( 1 == threshMinReturnScheduledAmtPartyExist.intValue() )
        {
            OTCLogManager.debug(CLASS, "Info - processing ThresholdMinReturn Scheduled_Amount for Party");

            // Check ThresholdSchedule
            OTCDate today = new OTCDate();
            // Today is compared as a plain integer with START_DATE and END_DATE, so the schedule
            // dates must use the same integer form as printAsInteger().
            Integer todayInteger = today.printAsInteger();

            ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();

            // get party shelf
            String cpShelf = (String) summaryObj.getValue( CollateralSummaryStmtComponents.SHELF );
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

            // get party mnemonic
            String cpMnemonic = (String) summaryObj.getValue( CollateralSummaryStmtComponents.MNEMONIC );
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

            // get party extension
            String cpExtension = (String) summaryObj.getValue( CollateralSummaryStmtComponents.EXTENSION );
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

            SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration( SecurityAgreementEnumeration.UNDEFINED );
            cpType = (SecurityAgreementEnumeration) summaryObj.getValue( CollateralSummaryStmtComponents.TYPE );
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

            // The role is always PARTY here, so only the party's own schedule rows are matched,
            // never the counterparty's.
            MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration( MasterRoleEnumeration.PARTY );
            OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());

            ThresholdEnumeration cpThreshType = new ThresholdEnumeration( ThresholdEnumeration.MINIMUM_RETURN );
            OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());

            tsQuery.setComponentValue( ThresholdScheduleComponents.SHELF, cpShelf );
            tsQuery.setComponentValue( ThresholdScheduleComponents.MNEMONIC, cpMnemonic );
            tsQuery.setComponentValue( ThresholdScheduleComponents.EXTENSION, cpExtension );
            tsQuery.setComponentValue( ThresholdScheduleComponents.TYPE, cpType );
            tsQuery.setComponentValue( ThresholdScheduleComponents.MASTER_ROLE, cpMasterRole);
            tsQuery.setComponentValue( ThresholdScheduleComponents.TYPE_OF_THRESHOLD,cpThreshType);

            ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
            OTCCollection tsCollResult = new OTCCollection();
            try
            {
                // A failed retrieval is only logged; the method then goes on with whatever the
                // collection holds, and an empty collection leaves summaryObj unchanged.
                retrievePersistentObject( tsDataObj, tsQuery, tsCollResult );
            }
           catch( CollateralServicesException ex )
            {
                OTCLogManager.error( CLASS, "Failed - CollateralServicesException", ex );
            }
            OTCLogManager.debug( CLASS,	"Info - tsCollResult.size()=" + tsCollResult.size() );
            if ( tsCollResult.size() > 0 )
            {
                // Rows are scanned in collection order and the first one covering today wins;
                // later rows are ignored even if they also cover today.
                for (int i=0; i< tsCollResult.size(); i++)
                {
                    tsDataObj = (ThresholdScheduleDataObject) tsCollResult.elementAt(i);

                    // Both bounds are inclusive: a row starting or ending today counts as in
                    // range.
                    Integer tsStartDate = (Integer) tsDataObj.getValue( ThresholdScheduleComponents.START_DATE);
                    Integer tsEndDate = (Integer) tsDataObj.getValue( ThresholdScheduleComponents.END_DATE );

                    // compare with today, whether in range
                    if ( (tsStartDate.intValue()<=todayInteger.intValue()) && (tsEndDate.intValue()>=todayInteger.intValue()) )
                    {
                        // Storing here overwrites any amount already set by the specified-amount
                        // lookup, because the caller runs that lookup first.
                        BigDecimal threshMinReturnScheduledAmt = (BigDecimal) tsDataObj.getValue( ThresholdScheduleComponents.AMOUNT );
                        if (  null != threshMinReturnScheduledAmt )
                        {
                            OTCLogManager.debug( CLASS, "Info - ThresholdScheduleComponents.AMOUNT=" + threshMinReturnScheduledAmt );
                            summaryObj.setValue( CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY, threshMinReturnScheduledAmt );
                        }
                        else
                        {
                            OTCLogManager.debug( CLASS, "Info - ThresholdScheduleComponents.AMOUNT=null.");
                        }

                        // Runs for the matching row even when its amount is null, and never runs
                        // when no row covers today.
                        getThresholdMinReturnScheduledAmountCurrencyParty(summaryObj);
                        break;
                    }
                }
            }

            if ( null != tsCollResult )
            {
                tsCollResult = null;
            }
            if ( null != tsDataObj )
            {
                tsDataObj = null;
            }
        }

        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinReturnScheduledAmountParty()");
    }

	/**
	 * Sets the party's minimum-return amount and currency from the threshold row with a
	 * specified-amount basis; does nothing unless the specified-amount flag is 1.
	 */
	private void getThresholdMinReturnSpecifiedAmountParty(CollateralSummaryStmtDataObject summaryObj)
    {
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinReturnSpecifiedAmountParty()");

        Integer threshMinReturnSpecifiedAmtPartyExist = null;

        threshMinReturnSpecifiedAmtPartyExist = (Integer) summaryObj.getValue( CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SPECIFIED_AMT_PARTY_EXIST );
        // As with the scheduled lookup, only the value 1 triggers the query.
        if (  null == threshMinReturnSpecifiedAmtPartyExist )
        {
            // nothing is selected.
        }
        else if ( 1 == threshMinReturnSpecifiedAmtPartyExist.intValue() )
        {
            OTCLogManager.debug(CLASS, "Info - processing ThresholdMinReturn Specified_Amount for Party");

            // Check Threshold
            ThresholdQuery tQuery = new ThresholdQuery();

            // get party shelf
            String cpShelf = (String) summaryObj.getValue( CollateralSummaryStmtComponents.SHELF );
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

            // get party mnemonic
            String cpMnemonic = (String) summaryObj.getValue( CollateralSummaryStmtComponents.MNEMONIC );
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

            // get party extension
            String cpExtension = (String) summaryObj.getValue( CollateralSummaryStmtComponents.EXTENSION );
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

            SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration( SecurityAgreementEnumeration.UNDEFINED );
            cpType = (SecurityAgreementEnumeration) summaryObj.getValue( CollateralSummaryStmtComponents.TYPE );
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

            MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration( MasterRoleEnumeration.PARTY );
            OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());

            ThresholdEnumeration cpThreshType = new ThresholdEnumeration( ThresholdEnumeration.MINIMUM_RETURN );
            OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());

            // The basis narrows the query to specified-amount rows, so credit-based or scheduled
            // thresholds for the same agreement are not picked up here.
            ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration( ValueBasisEnumeration.SPECIFIED_AMOUNT );
            OTCLogManager.debug(CLASS, "Info - ValueBasisType=" + cpBasisType.shortName());

            tQuery.setComponentValue( ThresholdComponents.SHELF, cpShelf );
            tQuery.setComponentValue( ThresholdComponents.MNEMONIC, cpMnemonic );
            tQuery.setComponentValue( ThresholdComponents.EXTENSION, cpExtension );
            tQuery.setComponentValue( ThresholdComponents.TYPE, cpType );
            tQuery.setComponentValue( ThresholdComponents.MASTER_ROLE, cpMasterRole);
            tQuery.setComponentValue( ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
            tQuery.setComponentValue( ThresholdComponents.BASIS, cpBasisType );

            ThresholdDataObject tDataObj = new ThresholdDataObject();
            OTCCollection tCollResult = new OTCCollection();
            try
            {
                // A failure is logged and not rethrown; the summary fields then keep the values
                // they had on entry.
                retrievePersistentObject( tDataObj, tQuery, tCollResult );
            }
            catch( CollateralServicesException ex )
            {
                OTCLogManager.error( CLASS, "Failed - CollateralServicesException", ex );
            }

            OTCLogManager.debug( CLASS, "Info - coll.size()=" + tCollResult.size() );

            if ( tCollResult.size() > 0 )
            {
                // Only the first row is used; if several match, the rest are ignored.
                tDataObj = (ThresholdDataObject) tCollResult.firstElement();

                BigDecimal threshMinReturnSpecifiedAmt = (BigDecimal) tDataObj.getValue( ThresholdComponents.AMOUNT );
                // Amount and currency are copied independently, so one can be set while the other
                // stays null.
                if (  null != threshMinReturnSpecifiedAmt )
                {
                    OTCLogManager.debug( CLASS, "Info - ThresholdComponents.AMOUNT=" + threshMinReturnSpecifiedAmt );
                    summaryObj.setValue( CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY, threshMinReturnSpecifiedAmt );
                }
                else
                {
                    OTCLogManager.debug( CLASS, "Info - ThresholdComponents.AMOUNT=null.");
                }

                CurrencyEnumeration threshMinReturnSpecifiedAmtCurrency = (CurrencyEnumeration) tDataObj.getValue( ThresholdComponents.CURRENCY );
                if (  null != threshMinReturnSpecifiedAmtCurrency )
                {
                    OTCLogManager.debug( CLASS, "Info - ThresholdComponents.CURRENCY=" + threshMinReturnSpecifiedAmtCurrency );
                    summaryObj.setValue( CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY, threshMinReturnSpecifiedAmtCurrency );
                }
                else
                {
                    OTCLogManager.debug( CLASS, "Info - ThresholdComponents.CURRENCY=null.");
                }
            }

            if ( null != tCollResult )
            {
                tCollResult = null;
            }
            if ( null != tDataObj )
            {
                tDataObj = null;
            }
        }

        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinReturnSpecifiedAmountParty()");
    }

	/**
	 * Recomputes the party's minimum-return amount and currency from scratch each time it is
	 * called.
	 */
	private void getThresholdMinReturnAmountParty(CollateralSummaryStmtDataObject summaryObj)
    {
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinReturnAmountParty()");

        // initialize
        summaryObj.setValue( CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY, null );
        // Both fields are cleared first so that no value from an earlier call survives when none
        // of the lookups below finds a match.
        summaryObj.setValue( CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY, null );

        Integer threshMinReturnPartyExistStatus = null;
        threshMinReturnPartyExistStatus = (Integer) summaryObj.getValue( CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST );
        // Only an exist status of exactly 1 runs the lookups; null or any other value leaves both
        // fields null.
        if ( null != threshMinReturnPartyExistStatus && 1 == threshMinReturnPartyExistStatus.intValue() )
        {
            OTCLogManager.debug(CLASS, "Info - processing Threshold MINIMUM_RETURN Amount for the Party.");

            // Order matters: each later lookup can overwrite the amount set by an earlier one, so
            // when several flags are 1, the scheduled amount replaces the specified amount if a
            // schedule row covers today.
            getThresholdMinReturnSpecifiedAmountParty(summaryObj);

            getThresholdMinReturnScheduledAmountParty(summaryObj);

            getThresholdMinReturnCreditBasedAmountParty(summaryObj);
        }
        else
        {
            OTCLogManager.debug(CLASS, "Info - There is no Threshold MINIMUM_RETURN for the Party.");
        }

        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinReturnAmountParty()");
    }

	/**
	 * Sets only the counterparty's threshold currency, taken from its credit-based threshold row;
	 * the amount is not touched here.
	 */
	private void getThresholdCreditBasedAmountCurrencyCP(CollateralSummaryStmtDataObject summaryObj)
    {
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdCreditBasedAmountCurrencyCP()");

        ThresholdQuery tQuery = new ThresholdQuery();

        // get party shelf
        String cpShelf = (String) summaryObj.getValue( CollateralSummaryStmtComponents.SHELF );
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

        // get party mnemonic
        String cpMnemonic = (String) summaryObj.getValue( CollateralSummaryStmtComponents.MNEMONIC );
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

        // get party extension
        String cpExtension = (String) summaryObj.getValue( CollateralSummaryStmtComponents.EXTENSION );
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration( SecurityAgreementEnumeration.UNDEFINED );
        cpType = (SecurityAgreementEnumeration) summaryObj.getValue( CollateralSummaryStmtComponents.TYPE );
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

        // Unlike the party methods, this query uses the COUNTERPARTY role and the plain THRESHOLD
        // type.
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration( MasterRoleEnumeration.COUNTERPARTY );
        OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());

        ThresholdEnumeration cpThreshType = new ThresholdEnumeration( ThresholdEnumeration.THRESHOLD );
        OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());

        ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration( ValueBasisEnumeration.CREDIT_BASED_AMOUNT );
        OTCLogManager.debug(CLASS, "Info - ValueBasisType=" + cpBasisType.shortName());

        tQuery.setComponentValue( ThresholdComponents.SHELF, cpShelf );
        tQuery.setComponentValue( ThresholdComponents.MNEMONIC, cpMnemonic );
        tQuery.setComponentValue( ThresholdComponents.EXTENSION, cpExtension );
        tQuery.setComponentValue( ThresholdComponents.TYPE, cpType );
        tQuery.setComponentValue( ThresholdComponents.MASTER_ROLE, cpMasterRole);
        tQuery.setComponentValue( ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
        tQuery.setComponentValue( ThresholdComponents.BASIS, cpBasisType );

        ThresholdDataObject tDataObj = new ThresholdDataObject();
        OTCCollection tCollResult = new OTCCollection();
        try
        {
            retrievePersistentObject( tDataObj, tQuery, tCollResult );
        }
        catch( CollateralServicesException ex )
        {
            OTCLogManager.error( CLASS, "Failed - CollateralServicesException", ex );
        }

        OTCLogManager.debug( CLASS, "Info - tCollResult.size()=" + tCollResult.size() );

        // With no matching row, or a failed retrieval, THRESH_AMT_C_P_CURRENCY keeps whatever
        // value it already had, since this method never clears it.
        if ( tCollResult.size() > 0 )
        {
            tDataObj = (ThresholdDataObject) tCollResult.firstElement();

            CurrencyEnumeration threshCreditSchAmtCurrency = null;
            threshCreditSchAmtCurrency = (CurrencyEnumeration) tDataObj.getValue( ThresholdComponents.CURRENCY );
            if (  null != threshCreditSchAmtCurrency )
            {
                OTCLogManager.debug( CLASS, "Info - ThresholdComponents.CURRENCY=" + threshCreditSchAmtCurrency );

                summaryObj.setValue( CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY, threshCreditSchAmtCurrency );
            }
            else
            {
                OTCLogManager.debug( CLASS, "Info - ThresholdComponents.CURRENCY=null.");
            }
        }

        OTCLogManager.debug(CLASS, "Info - Complete getThresholdCreditBasedAmountCurrencyCP()");
    }


	/**
	 * Fills the counterparty threshold amount from the credit-rating schedule. It runs only when
	 * THRESH_CREDIT_BASED_AMT_C_P_EXIST is exactly 1. The counterparty key is shelf, mnemonic,
	 * extension, agreement type and the COUNTERPARTY master role.
	 */
	private void getThresholdCreditBasedAmountCP(
			CollateralSummaryStmtDataObject summaryObj) {
		OTCLogManager.debug(CLASS,
				"Info - Entering getThresholdCreditBasedAmountCP()");
		Integer threshCreditBasedAmtCPExist = null;
		threshCreditBasedAmtCPExist = (Integer) summaryObj
				.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_C_P_EXIST);
		// A null flag or any value other than 1 skips all processing, and summaryObj is left as it
		// was.
		if (null != threshCreditBasedAmtCPExist
				&& 1 == threshCreditBasedAmtCPExist.intValue()) {
			OTCLogManager.debug(CLASS,
					"Info - Process Threshold Credit_Based_Amount for CounterParty");
			// Get CreditRating record for CounterParty from the CreditRating
			// table
			CreditRatingQuery crQuery = new CreditRatingQuery();
			String cpShelf = (String) summaryObj
					.getValue(CollateralSummaryStmtComponents.SHELF);
			OTCLogManager
					.debug(CLASS,
							"Info - CollateralSummaryStmtComponents.SHELF="
									+ cpShelf);
			String cpMnemonic = (String) summaryObj
					.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			OTCLogManager.debug(CLASS,
					"Info - CollateralSummaryStmtComponents.MNEMONIC="
							+ cpMnemonic);
			String cpExtension = (String) summaryObj
					.getValue(CollateralSummaryStmtComponents.EXTENSION);
			OTCLogManager.debug(CLASS,
					"Info - CollateralSummaryStmtComponents.EXTENSION="
							+ cpExtension);
			SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(
					SecurityAgreementEnumeration.UNDEFINED);
			cpType = (SecurityAgreementEnumeration) summaryObj
					.getValue(CollateralSummaryStmtComponents.TYPE);

			OTCLogManager
					.debug(CLASS,
							"Info - CollateralSummaryStmtComponents.TYPE="
									+ cpType.shortName());
			// The master role is always COUNTERPARTY here, so rows for the other role are never
			// matched.
			MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(
					MasterRoleEnumeration.COUNTERPARTY);
			OTCLogManager.debug(CLASS,
					"Info - MasterRole=" + cpMasterRole.shortName());

			crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
			crQuery
					.setComponentValue(CreditRatingComponents.MNEMONIC,
							cpMnemonic);
			crQuery.setComponentValue(CreditRatingComponents.EXTENSION,
					cpExtension);
			crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
			crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE,
					cpMasterRole);
			CreditRatingDataObject crDataObj = new CreditRatingDataObject();
			OTCCollection crCollResult = new OTCCollection();
			try {
				// A failed lookup is only logged. The collection stays empty, so nothing is
				// written to summaryObj and the method returns normally.
				this.retrievePersistentObject(crDataObj, crQuery, crCollResult);
			} catch (CollateralServicesException ex) {
				OTCLogManager.error(CLASS,
						"Failed - CollateralServicesException", ex);
			}
			OTCLogManager.debug(CLASS, "Info - crCollResult.size()="
					+ crCollResult.size());
			if (crCollResult.size() > 0) {
				// Takes the last record of the result and ignores the rest, so the rating used
				// depends on the order the rows come back in.
				crDataObj = (CreditRatingDataObject) crCollResult.lastElement();
				String crRatingAgency = (String) crDataObj
						.getValue(CreditRatingComponents.RATING_AGENCY);
				OTCLogManager.debug(CLASS,
						"Info - Of last CreditRating record RatingAgency="
								+ crRatingAgency);
				String crRating = (String) crDataObj
						.getValue(CreditRatingComponents.RATING);
				OTCLogManager.debug(CLASS,
						"Info - Of last CreditRating record Rating=" + crRating);

				// Find a ThresholdCreditSchThreshold record for CounterParty
				// whose RatingAgency and Rating are EQUAL to
				// CounterParty's crRatingAgency and crRating
				BigDecimal threshCreditSchAmt = null;
				boolean equalRatingExist = false;
				// THRESH_CREDIT_SCH_AMT is read from summaryObj only after this match check
				// returns true. With no match, neither the amount nor the currency is touched.
				equalRatingExist = findEqualCreditRatingThreshCreditSchThresholdTypeCP(summaryObj,
						crRatingAgency, crRating);
				if (equalRatingExist) {
					OTCLogManager.debug(CLASS, "Info - equalRatingExist=true");
					threshCreditSchAmt = (BigDecimal) summaryObj
							.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
					if (null != threshCreditSchAmt) {
						OTCLogManager
								.debug(CLASS,
										"Info - threshCreditSchAmt="
												+ threshCreditSchAmt);
						// A null schedule amount leaves the previous THRESH_AMT_C_P value in
						// place.
						summaryObj.setValue(
								CollateralSummaryStmtComponents.THRESH_AMT_C_P,
								threshCreditSchAmt);
					} else {
						OTCLogManager.debug(CLASS,
								"Info - threshCreditSchAmt=null.");
					}
					// The currency lookup runs whenever a matching rating exists, even if the
					// amount was null and THRESH_AMT_C_P was left unchanged.
					getThresholdCreditBasedAmountCurrencyCP(summaryObj);
				}
			}

			if (null != crCollResult)
				crCollResult = null;
			if (null != crDataObj)
				crDataObj = null;
		}
		OTCLogManager.debug(CLASS,
				"Info - Complete getThresholdCreditBasedAmountCP()");
	}

	/**
	 * The currency for a scheduled amount comes from the THRESHOLD table with basis
	 * SCHEDULED_AMOUNT, not from the schedule row itself. No flag is checked here, so callers
	 * decide when it runs.
	 */
	private void getThresholdScheduledAmountCurrencyCP(
			CollateralSummaryStmtDataObject summaryObj) {
		OTCLogManager.debug(CLASS,
				"Info - Entering getThresholdScheduledAmountCurrencyCP()");
		// retrieve from THRESHOLD table where basis=Scheduled_Amount
		ThresholdQuery tQuery = new ThresholdQuery();
		String cpShelf = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
		String cpMnemonic = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.MNEMONIC="
						+ cpMnemonic);
		String cpExtension = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.EXTENSION="
						+ cpExtension);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration) summaryObj
				.getValue(CollateralSummaryStmtComponents.TYPE);

		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.TYPE="
						+ cpType.shortName());
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(
				MasterRoleEnumeration.COUNTERPARTY);
		OTCLogManager.debug(CLASS,
				"Info - MasterRole=" + cpMasterRole.shortName());

		// Restricts the query to the THRESHOLD threshold type, so other threshold types are
		// excluded.
		ThresholdEnumeration cpThreshType = new ThresholdEnumeration(
				ThresholdEnumeration.THRESHOLD);
		OTCLogManager.debug(CLASS,
				"Info - ThresholdType=" + cpThreshType.shortName());
		// Scheduled-amount currency rows are kept apart from specified-amount rows by this basis
		// value.
		ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(
				ValueBasisEnumeration.SCHEDULED_AMOUNT);
		OTCLogManager.debug(CLASS,
				"Info - ValueBasisType=" + cpBasisType.shortName());

		tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
		tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
		tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
		tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
		tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
		tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD,
				cpThreshType);
		tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);
		ThresholdDataObject tDataObj = new ThresholdDataObject();
		OTCCollection tCollResult = new OTCCollection();

		try {
			this.retrievePersistentObject(tDataObj, tQuery, tCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager
					.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		OTCLogManager.debug(CLASS, "Info - tCollResult.size()="
				+ tCollResult.size());
		if (tCollResult.size() > 0) {
			// If several THRESHOLD rows match, only the first one's currency is used.
			tDataObj = (ThresholdDataObject) tCollResult.firstElement();
			CurrencyEnumeration threshScheduledAmtCurrency = null;
			threshScheduledAmtCurrency = (CurrencyEnumeration) tDataObj
					.getValue(ThresholdComponents.CURRENCY);
			// A null currency leaves any existing THRESH_AMT_C_P_CURRENCY value in place rather
			// than clearing it.
			if (null != threshScheduledAmtCurrency) {
				OTCLogManager.debug(
						CLASS,
						"Info - ThresholdComponents.CURRENCY="
								+ threshScheduledAmtCurrency);
				summaryObj
						.setValue(
								CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY,
								threshScheduledAmtCurrency);
			} else {
				OTCLogManager.debug(CLASS,
						"Info - ThresholdComponents.CURRENCY=null.");
			}
		}
		OTCLogManager.debug(CLASS,
				"Info - Complete getThresholdScheduledAmountCurrencyCP()");
	}

	/**
	 * Fills the counterparty threshold amount from THRESHOLD_SCHEDULE for the period containing
	 * today. It runs only when THRESH_SCHEDULED_AMT_C_P_EXIST is exactly 1.
	 */
	private void getThresholdScheduledAmountCP(
			CollateralSummaryStmtDataObject summaryObj) {
		OTCLogManager.debug(CLASS, "Info - Entering getThresholdScheduledAmountCP()");
		Integer threshScheduledAmtCPExist = null;
		threshScheduledAmtCPExist = (Integer) summaryObj
				.getValue(CollateralSummaryStmtComponents.THRESH_SCHEDULED_AMT_C_P_EXIST);
		if (null != threshScheduledAmtCPExist
				&&  1 == threshScheduledAmtCPExist.intValue()) {
			OTCLogManager.debug(CLASS,
					"Info - processing Threshold Scheduled_Amount for CounterParty");
			// get today date
			OTCDate today = new OTCDate();
			// Today's date is taken once, before the loop, so every schedule row is compared
			// against the same value.
			Integer todayInteger = today.printAsInteger();

			// retrieve from THRESHOLD_SCHEDULE table
			ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();
			String cpShelf = (String) summaryObj
					.getValue(CollateralSummaryStmtComponents.SHELF);
			OTCLogManager.debug(CLASS,
					"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
			String cpMnemonic = (String) summaryObj
					.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			OTCLogManager.debug(CLASS,
					"Info - CollateralSummaryStmtComponents.MNEMONIC="
							+ cpMnemonic);
			String cpExtension = (String) summaryObj
					.getValue(CollateralSummaryStmtComponents.EXTENSION);
			OTCLogManager.debug(CLASS,
					"Info - CollateralSummaryStmtComponents.EXTENSION="
							+ cpExtension);
			SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(
					SecurityAgreementEnumeration.UNDEFINED);
			cpType = (SecurityAgreementEnumeration) summaryObj
					.getValue(CollateralSummaryStmtComponents.TYPE);

			OTCLogManager
					.debug(CLASS,
							"Info - CollateralSummaryStmtComponents.TYPE="
									+ cpType.shortName());
			MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(
					MasterRoleEnumeration.COUNTERPARTY);
			OTCLogManager.debug(CLASS,
					"Info - MasterRole=" + cpMasterRole.shortName());

			ThresholdEnumeration cpThreshType = new ThresholdEnumeration(
					ThresholdEnumeration.THRESHOLD);
			OTCLogManager.debug(CLASS,
					"Info - ThresholdType=" + cpThreshType.shortName());

			tsQuery.setComponentValue(ThresholdScheduleComponents.SHELF,
					cpShelf);
			tsQuery.setComponentValue(ThresholdScheduleComponents.MNEMONIC,
					cpMnemonic);
			tsQuery.setComponentValue(ThresholdScheduleComponents.EXTENSION,
					cpExtension);
			tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE, cpType);
			tsQuery.setComponentValue(ThresholdScheduleComponents.MASTER_ROLE,
					cpMasterRole);
			// No BASIS filter is set on this query. Rows are matched by the counterparty key and
			// threshold type only.
			tsQuery.setComponentValue(
					ThresholdScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);
			ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
			OTCCollection tsCollResult = new OTCCollection();

			try {
				this.retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
			} catch (CollateralServicesException ex) {
				OTCLogManager.error(CLASS,
						"Failed - CollateralServicesException", ex);
			}
			OTCLogManager.debug(CLASS, "Info - tsCollResult.size()="
					+ tsCollResult.size());

			// If no schedule row covers today, neither THRESH_AMT_C_P nor its currency is set by
			// this method.
			if (tsCollResult.size() > 0) {
				for (int i = 0; i < tsCollResult.size(); i++) {
					tsDataObj = (ThresholdScheduleDataObject) tsCollResult
							.elementAt(i);
					Integer tsStartDate = (Integer) tsDataObj
							.getValue(ThresholdScheduleComponents.START_DATE);
					Integer tsEndDate = (Integer) tsDataObj
							.getValue(ThresholdScheduleComponents.END_DATE);
					// Both ends of the range are inclusive, so a schedule that ends today still
					// applies. Start and end are compared as the integers stored on the row, in
					// the same form as todayInteger.
					if (tsStartDate.intValue() <= todayInteger.intValue()
							&& tsEndDate.intValue() >= todayInteger.intValue()) {
						BigDecimal threshScheduledAmt = (BigDecimal) tsDataObj
								.getValue(ThresholdScheduleComponents.AMOUNT);
						if (null != threshScheduledAmt) {
							OTCLogManager
									.debug(
											CLASS,
											"Info - ThresholdScheduleComponents.AMOUNT="
													+ threshScheduledAmt);
							// A null AMOUNT on the covering row leaves THRESH_AMT_C_P unchanged,
							// but the currency is still looked up.
							summaryObj
									.setValue(
											CollateralSummaryStmtComponents.THRESH_AMT_C_P,
											threshScheduledAmt);
						} else {
							OTCLogManager
									.debug(CLASS,
											"Info - ThresholdScheduleComponents.AMOUNT=null.");
						}
						// Only the first schedule row covering today is used. The break skips any
						// later overlapping rows, and the currency lookup runs only after a
						// covering row is found.
						getThresholdScheduledAmountCurrencyCP(summaryObj);
						break;
					}
				}
			}
			if (null != tsCollResult)
				tsCollResult = null;
			if (null != tsDataObj)
				tsDataObj = null;
		}
		OTCLogManager.debug(CLASS, "Info - Complete getThresholdScheduledAmountCP()");
	}

	/**
	 * Fills both the counterparty threshold amount and its currency from one THRESHOLD row with
	 * basis SPECIFIED_AMOUNT. It runs only when THRESH_SPECIFIED_AMT_C_P_EXIST is exactly 1.
	 */
	private void getThresholdSpecifiedAmountCP(
			CollateralSummaryStmtDataObject summaryObj) {
		OTCLogManager.debug(CLASS, "Info - Entering getThresholdSpecifiedAmountCP()");
		Integer threshSpecifiedAmtCPExist = null;
		threshSpecifiedAmtCPExist = (Integer) summaryObj
				.getValue(CollateralSummaryStmtComponents.THRESH_SPECIFIED_AMT_C_P_EXIST);
		if (null != threshSpecifiedAmtCPExist
				&&  1 == threshSpecifiedAmtCPExist.intValue()) {
			OTCLogManager.debug(CLASS,
					"Info - processing Threshold Specified_Amount for CounterParty");
			ThresholdQuery tQuery = new ThresholdQuery();
			String cpShelf = (String) summaryObj
					.getValue(CollateralSummaryStmtComponents.SHELF);
			OTCLogManager.debug(CLASS,
					"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
			String cpMnemonic = (String) summaryObj
					.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			OTCLogManager.debug(CLASS,
					"Info - CollateralSummaryStmtComponents.MNEMONIC="
							+ cpMnemonic);
			String cpExtension = (String) summaryObj
					.getValue(CollateralSummaryStmtComponents.EXTENSION);
			OTCLogManager.debug(CLASS,
					"Info - CollateralSummaryStmtComponents.EXTENSION="
							+ cpExtension);
			SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(
					SecurityAgreementEnumeration.UNDEFINED);
			cpType = (SecurityAgreementEnumeration) summaryObj
					.getValue(CollateralSummaryStmtComponents.TYPE);

			OTCLogManager
					.debug(CLASS,
							"Info - CollateralSummaryStmtComponents.TYPE="
									+ cpType.shortName());
			MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(
					MasterRoleEnumeration.COUNTERPARTY);
			OTCLogManager.debug(CLASS,
					"Info - MasterRole=" + cpMasterRole.shortName());
			ThresholdEnumeration cpThreshType = new ThresholdEnumeration(
					ThresholdEnumeration.THRESHOLD);
			OTCLogManager.debug(CLASS,
					"Info - ThresholdType=" + cpThreshType.shortName());
			// Restricts the query to SPECIFIED_AMOUNT rows, so scheduled-amount rows are never
			// read here.
			ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(
					ValueBasisEnumeration.SPECIFIED_AMOUNT);
			OTCLogManager.debug(CLASS,
					"Info - ValueBasisType=" + cpBasisType.shortName());
			tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
			tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
			tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
			tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
			tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE,
					cpMasterRole);
			tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD,
					cpThreshType);
			tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);
			ThresholdDataObject tDataObj = new ThresholdDataObject();
			OTCCollection tCollResult = new OTCCollection();
			try {
				this.retrievePersistentObject(tDataObj, tQuery, tCollResult);
			} catch (CollateralServicesException ex) {
				OTCLogManager.error(CLASS,
						"Failed - CollateralServicesException", ex);
			}
			OTCLogManager.debug(CLASS, "Info - coll.size()="
					+ tCollResult.size());
			if (tCollResult.size() > 0) {
				tDataObj = (ThresholdDataObject) tCollResult.firstElement();
				BigDecimal threshSpecifiedAmt = (BigDecimal) tDataObj
						.getValue(ThresholdComponents.AMOUNT);
				// Amount and currency are checked separately. A row with a null amount can still
				// set the currency, and the reverse also holds.
				if (null != threshSpecifiedAmt) {
					OTCLogManager.debug(CLASS,
							"Info - ThresholdComponents.AMOUNT="
									+ threshSpecifiedAmt);
					// All three amount methods write the same THRESH_AMT_C_P field. When more than
					// one runs, the last write wins.
					summaryObj.setValue(
							CollateralSummaryStmtComponents.THRESH_AMT_C_P,
							threshSpecifiedAmt);
				} else {
					OTCLogManager.debug(CLASS,
							"Info - ThresholdComponents.AMOUNT=null.");
				}
				CurrencyEnumeration threshSpecifiedAmtCurrency = (CurrencyEnumeration) tDataObj
						.getValue(ThresholdComponents.CURRENCY);
				if (null != threshSpecifiedAmtCurrency) {
					OTCLogManager.debug(
							CLASS,
							"Info - ThresholdComponents.CURRENCY="
									+ threshSpecifiedAmtCurrency);
					summaryObj
							.setValue(
									CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY,
									threshSpecifiedAmtCurrency);
				} else {
					OTCLogManager.debug(CLASS,
							"Info - ThresholdComponents.CURRENCY=null.");
				}
			}
			if (null != tCollResult)
				tCollResult = null;
			if (null != tDataObj)
				tDataObj = null;
		}
		OTCLogManager.debug(CLASS, "Info - Complete getThresholdSpecifiedAmountCP()");
	}

    // The Threshold Amount For the CounterParty
    private void getThresholdAmountCP(
        CollateralSummaryStmtDataObject summaryObj)
    {
        // Fills the counterparty threshold amount and currency from the specified, scheduled and
        // credit based sources, called in that order, each writing into summaryObj.
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdAmountCP()" );
        

        // Clear the CounterParty Threshold amount and currency first.
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P, null);
        // Clearing first means a counterparty whose threshold flag is not 1 ends with both fields
        // null instead of keeping values set earlier on this object.
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY, null);

        Integer threshCPExistStatus = null;
        threshCPExistStatus = (Integer)summaryObj.getValue(
            CollateralSummaryStmtComponents.THRESH_C_P_EXIST);
        // Only the exact value 1 counts as present; null, 0 or any other value takes the
        // no-threshold branch.
        if(null != threshCPExistStatus && 
              1 == threshCPExistStatus.intValue())
        {
            // There is Threshold for the CounterParty
            OTCLogManager.debug(CLASS, "Info - processing Threshold Amount for the CounterParty." );
            // Compute value from specified amount
            getThresholdSpecifiedAmountCP(summaryObj);
            // Compute value from scheduled amount
            getThresholdScheduledAmountCP(summaryObj);
            // Compute value from credit based amount
            getThresholdCreditBasedAmountCP(summaryObj);

        }
        else
        {
            OTCLogManager.debug(CLASS, "Info - There is no Threshold for the CounterParty.");
        }
                    
        OTCLogManager.debug(CLASS, "Info - Complete getThresholdAmountCP()" );
    }


    // The Threshold Min Call Amount Currency For the CounterParty
    private void getThresholdMinCallCreditBasedAmountCurrencyCP(
        CollateralSummaryStmtDataObject summaryObj)
    {
        // Looks up the counterparty's minimum call threshold with credit based basis and copies
        // its currency into THRESH_MIN_CALL_AMT_C_P_CURRENCY.
        // getThresholdMinCallScheduledAmountCurrencyCP writes the same field, so whichever runs
        // last decides the value.
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinCallCreditBasedAmountCurrencyCP()" );

        
        ThresholdQuery tQuery = new ThresholdQuery();

        String cpShelf = (String)summaryObj.getValue(
            CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF="+cpShelf );
        String cpMnemonic = (String)summaryObj.getValue(
            CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic );
        String cpExtension = (String)summaryObj.getValue(
            CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension );
        SecurityAgreementEnumeration cpType =
            new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        cpType = (SecurityAgreementEnumeration)summaryObj.getValue(
            CollateralSummaryStmtComponents.TYPE);
        // TYPE must be set in summaryObj. The UNDEFINED value built above is always replaced by
        // the cast, so a null TYPE reaches shortName() and throws NullPointerException.
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName() );

        MasterRoleEnumeration cpMasterRole =
            new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
        OTCLogManager.debug(CLASS, "Info - MasterRole="+cpMasterRole.shortName() );

        ThresholdEnumeration cpThreshType =
            new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
        OTCLogManager.debug(CLASS, "Info - ThresholdType="+cpThreshType.shortName() );

        ValueBasisEnumeration cpBasisType =
            new ValueBasisEnumeration(ValueBasisEnumeration.CREDIT_BASED_AMOUNT);
        OTCLogManager.debug(CLASS, "Info - ValueBasisType="+cpBasisType.shortName() );

        tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
        tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
        tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
        tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
        tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
        tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
        tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);

        
        ThresholdDataObject tDataObj = new ThresholdDataObject();
        OTCCollection tCollResult = new OTCCollection();
        try
        {
            // A retrieval failure is logged and not rethrown. The method then goes on with
            // whatever tCollResult holds, so an empty result leaves the summary currency
            // untouched.
            retrievePersistentObject(tDataObj, tQuery, tCollResult);
        }
        catch(CollateralServicesException ex)
        {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex );
        }

        OTCLogManager.debug(CLASS, "Info - tCollResult.size()=" +tCollResult.size()  );

        if(tCollResult.size()>0)
        {
            // Only the first matching threshold row is used. This method never clears
            // THRESH_MIN_CALL_AMT_C_P_CURRENCY, so when no row matches or its currency is null,
            // any value already there stays.
            tDataObj = (ThresholdDataObject)tCollResult.firstElement();
        
            CurrencyEnumeration threshCreditSchAmtCurrency = null;
            threshCreditSchAmtCurrency = (CurrencyEnumeration)tDataObj.getValue(
                ThresholdComponents.CURRENCY );
            if(null != threshCreditSchAmtCurrency)
            {
            
                OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY="
                    +threshCreditSchAmtCurrency);
                summaryObj.setValue(
                    CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY, 
                    threshCreditSchAmtCurrency);

            }
            else
            {
                OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=null." );
            }
        }

                    
        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinCallCreditBasedAmountCurrencyCP()" );
    }


    // The Threshold Min Call Amount For the CounterParty
    private void getThresholdMinCallCreditBasedAmountCP(
        CollateralSummaryStmtDataObject summaryObj)
    {
        // Sets the counterparty minimum call amount from its credit rating. Runs only when
        // THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST is exactly 1; otherwise amount and currency
        // are left as they are.
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinCallCreditBasedAmountCP()" );
        

        Integer threshMinCallCreditBasedAmtCPExist = null;
        threshMinCallCreditBasedAmtCPExist  = 
            (Integer)summaryObj.getValue(
                CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST); 
        if(null != threshMinCallCreditBasedAmtCPExist && 
              1 == 
              threshMinCallCreditBasedAmtCPExist.intValue())
        {
            OTCLogManager.debug(CLASS, "Info - processing ThresholdMinCall Credit_Based_Amount for CounterParty" );

            CreditRatingQuery crQuery = new CreditRatingQuery();
            
            String cpShelf = (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.SHELF);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF="+cpShelf );
            String cpMnemonic = (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.MNEMONIC);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic );
            String cpExtension = (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.EXTENSION);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension );
            SecurityAgreementEnumeration cpType =
                new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
            cpType = (SecurityAgreementEnumeration)summaryObj.getValue(
                CollateralSummaryStmtComponents.TYPE);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName() );

            MasterRoleEnumeration cpMasterRole =
                new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
            OTCLogManager.debug(CLASS, "Info - MasterRole="+cpMasterRole.shortName() );

            // Only the counterparty key and master role are filtered, so every rating row for the
            // counterparty comes back and the last one in collection order is taken below.
            crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
            crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
            crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
            crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
            crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);
        
            CreditRatingDataObject crDataObj = new CreditRatingDataObject();
            OTCCollection crCollResult = new OTCCollection();
            try
            {
                // On failure the error is logged and crCollResult may stay empty, which skips the
                // rating step.
                retrievePersistentObject(crDataObj, crQuery, crCollResult);
            }
            catch(CollateralServicesException ex)
            {
                OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex );
            }

            OTCLogManager.debug(CLASS, "Info - crCollResult.size()=" +crCollResult.size()  );

            // at least, there is one record for the CounterParty in the CreditRating table
            if(crCollResult.size()>0)
            {
                // Use the last CreditRating record.
                crDataObj = (CreditRatingDataObject)crCollResult.lastElement();
            
                String crRatingAgency = (String)crDataObj.
                    getValue(CreditRatingComponents.RATING_AGENCY );
                OTCLogManager.debug( CLASS, "Info - Of last CreditRating record RatingAgency="
                   +crRatingAgency );

                String crRating = (String)crDataObj.
                    getValue(CreditRatingComponents.RATING );
                OTCLogManager.debug( CLASS, "Info - Of last CreditRating record Rating="
                   +crRating );

                BigDecimal threshCreditSchAmt = null;
                boolean equalRatingExist = false;
                // The amount copied below is read from THRESH_CREDIT_SCH_AMT on summaryObj after
                // this call returns, not from the rating row, so that field must hold the matching
                // amount whenever true is returned.
                equalRatingExist = findEqualCreditRatingThreshCreditSchThresholdMinCallTypeCP(
                    summaryObj, crRatingAgency, crRating);
                // When no equal rating is found, neither the minimum call amount nor its currency
                // is written.
                if(equalRatingExist)
                {
                    OTCLogManager.debug(CLASS, "Info - equalRatingExist=true" );

                    threshCreditSchAmt = (BigDecimal)summaryObj.
                        getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
                    // A null amount leaves THRESH_MIN_CALL_AMT_C_P unchanged, but the currency
                    // lookup below still runs.
                    if(null != threshCreditSchAmt)
                    {
                        OTCLogManager.debug(CLASS, "Info - threshCreditSchAmt="+threshCreditSchAmt );
            
                        // Copy the threshCreditSchAmt to 
                        // CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P
                        summaryObj.setValue(
                            CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P, threshCreditSchAmt);
                    }
                    else
                    {
                        OTCLogManager.debug(CLASS, "Info - threshCreditSchAmt=null." );
                    }

                    // The Threshold Min Call Amount Currency For the CounterParty
                    getThresholdMinCallCreditBasedAmountCurrencyCP(summaryObj);
                }
            }

            if(null != crCollResult)
                crCollResult = null;

            if(null != crDataObj)
                crDataObj = null;
        }
                    
        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinCallCreditBasedAmountCP()" );
    }


    // The Threshold Min Call Amount Currency For the CounterParty
    private void getThresholdMinCallScheduledAmountCurrencyCP(
        CollateralSummaryStmtDataObject summaryObj)
    {
        // Same lookup as getThresholdMinCallCreditBasedAmountCurrencyCP except for the
        // SCHEDULED_AMOUNT basis; it writes the same currency field and likewise never clears it.
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinCallScheduledAmountCurrencyCP()" );
        

        ThresholdQuery tQuery = new ThresholdQuery();

        String cpShelf = (String)summaryObj.getValue(
            CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF="+cpShelf );
        String cpMnemonic = (String)summaryObj.getValue(
            CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic );
        String cpExtension = (String)summaryObj.getValue(
            CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension );
        SecurityAgreementEnumeration cpType =
            new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        cpType = (SecurityAgreementEnumeration)summaryObj.getValue(
            CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName() );

        MasterRoleEnumeration cpMasterRole =
            new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
        OTCLogManager.debug(CLASS, "Info - MasterRole="+cpMasterRole.shortName() );

        ThresholdEnumeration cpThreshType =
            new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
        OTCLogManager.debug(CLASS, "Info - ThresholdType="+cpThreshType.shortName() );

        ValueBasisEnumeration cpBasisType =
            new ValueBasisEnumeration(ValueBasisEnumeration.SCHEDULED_AMOUNT);
        OTCLogManager.debug(CLASS, "Info - ValueBasisType="+cpBasisType.shortName() );

        tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
        tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
        tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
        tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
        tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
        tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
        tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);


        ThresholdDataObject tDataObj = new ThresholdDataObject();
        OTCCollection tCollResult = new OTCCollection();
        try
        {
            retrievePersistentObject(tDataObj, tQuery, tCollResult);
        }
        catch(CollateralServicesException ex)
        {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex );
        }

        OTCLogManager.debug(CLASS, "Info - tCollResult.size()=" +tCollResult.size()  );

        if(tCollResult.size()>0)
        {
            tDataObj = (ThresholdDataObject)tCollResult.firstElement();
        
            CurrencyEnumeration threshMinCallScheduledAmtCurrency = null;
            threshMinCallScheduledAmtCurrency = (CurrencyEnumeration)tDataObj.getValue(
                ThresholdComponents.CURRENCY );
            if(null != threshMinCallScheduledAmtCurrency)
            {
            
                OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY="
                    +threshMinCallScheduledAmtCurrency);
                summaryObj.setValue(
                    CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY, 
                    threshMinCallScheduledAmtCurrency);

            }
            else
            {
                OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=null." );
            }
        }

                    
        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinCallScheduledAmountCurrencyCP()" );
    }


    // The Threshold Min Call Amount For the CounterParty
    private void getThresholdMinCallScheduledAmountCP(
        CollateralSummaryStmtDataObject summaryObj)
    {
        // Sets the counterparty minimum call amount from the schedule row covering today. Runs
        // only when THRESH_MIN_CALL_SCHEDULED_AMT_C_P_EXIST is exactly 1.
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinCallScheduledAmountCP()" );
        

        Integer threshMinCallScheduledAmtCPExist = null;
        threshMinCallScheduledAmtCPExist  = 
            (Integer)summaryObj.getValue(
                CollateralSummaryStmtComponents.THRESH_MIN_CALL_SCHEDULED_AMT_C_P_EXIST); 
        if(null != threshMinCallScheduledAmtCPExist && 
              1 == 
              threshMinCallScheduledAmtCPExist.intValue())
        {
            OTCLogManager.debug(CLASS, "Info - processing ThresholdMinCall Scheduled_Amount for CounterParty" );
            
            // Get today
            OTCDate today = new OTCDate();
            // Today is taken once per call and compared as an integer with the schedule dates, so
            // those dates must be stored in the same integer form printAsInteger produces for the
            // comparison to order correctly.
            Integer todayInteger = today.printAsInteger();

            ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();

            String cpShelf = (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.SHELF);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF="+cpShelf );
            String cpMnemonic = (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.MNEMONIC);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic );
            String cpExtension = (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.EXTENSION);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension );
            SecurityAgreementEnumeration cpType =
                new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
            cpType = (SecurityAgreementEnumeration)summaryObj.getValue(
                CollateralSummaryStmtComponents.TYPE);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName() );

            MasterRoleEnumeration cpMasterRole =
                new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
            OTCLogManager.debug(CLASS, "Info - MasterRole="+cpMasterRole.shortName() );

            ThresholdEnumeration cpThreshType =
                new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
            OTCLogManager.debug(CLASS, "Info - ThresholdType="+cpThreshType.shortName() );

            tsQuery.setComponentValue(ThresholdScheduleComponents.SHELF, cpShelf);
            tsQuery.setComponentValue(ThresholdScheduleComponents.MNEMONIC, cpMnemonic);
            tsQuery.setComponentValue(ThresholdScheduleComponents.EXTENSION, cpExtension);
            tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE, cpType);
            tsQuery.setComponentValue(ThresholdScheduleComponents.MASTER_ROLE, cpMasterRole);
            // No BASIS is set, so schedule rows are matched on the counterparty key, master role
            // and minimum call type only.
            tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);


            ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
            OTCCollection tsCollResult = new OTCCollection();
            try
            {
                // A failure is logged and not rethrown; with no rows, no schedule applies and
                // nothing is written.
                retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
            }
            catch(CollateralServicesException ex)
            {
                OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex );
            }

            OTCLogManager.debug(CLASS, "Info - tsCollResult.size()=" +tsCollResult.size()  );

            if(tsCollResult.size()>0)
            {
                // Rows are checked in collection order and the first one covering today wins; any
                // later overlapping row is ignored. If no row covers today, neither the amount nor
                // the currency is written.
                for(int i=0; i< tsCollResult.size(); i++)
                {
                    tsDataObj = (ThresholdScheduleDataObject)tsCollResult.elementAt(i);
                
                    Integer tsStartDate = (Integer)tsDataObj.getValue(
                        ThresholdScheduleComponents.START_DATE );
                    Integer tsEndDate = (Integer)tsDataObj.getValue(
                        ThresholdScheduleComponents.END_DATE );

                    // Both bounds are inclusive, so a row whose start date or end date equals
                    // today still covers today. A row with a null START_DATE or END_DATE throws
                    // NullPointerException here, so every schedule row must carry both dates.
                    if(tsStartDate.intValue() <= todayInteger.intValue() && 
                       tsEndDate.intValue() >= todayInteger.intValue())
                    {
                        BigDecimal threshMinCallScheduledAmt = null;
                        threshMinCallScheduledAmt = (BigDecimal)tsDataObj.getValue(
                            ThresholdScheduleComponents.AMOUNT );
                        if(null != threshMinCallScheduledAmt)
                        {
                            OTCLogManager.debug(CLASS, "Info - ThresholdScheduleComponents.AMOUNT="
                                +threshMinCallScheduledAmt);
                            summaryObj.setValue(
                                CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P, 
                                threshMinCallScheduledAmt);
                        }
                        else
                        {
                            OTCLogManager.debug(CLASS, "Info - ThresholdScheduleComponents.AMOUNT=null." );
                        }

                        // The currency comes from a separate Threshold lookup with
                        // SCHEDULED_AMOUNT basis, not from the schedule row, and runs even when
                        // the row's amount is null.
                        getThresholdMinCallScheduledAmountCurrencyCP(summaryObj);

                        // Stop at the first schedule that covers today.
                        break;
                    }
                }
            }

            if(null != tsCollResult)
                tsCollResult = null;

            if(null != tsDataObj)
                tsDataObj = null;
        }
                    
        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinCallScheduledAmountCP()" );
    }

	/*
	 * Fills the counterparty threshold fields of a collateral summary statement object from threshold
	 * and credit rating records. Each lookup reads its match keys (shelf, mnemonic, extension, type)
	 * from the same summary object and writes its results back into it.
	 */


	/**
	 * Sets the counterparty minimum call amount and currency from a MINIMUM_CALL /
	 * SPECIFIED_AMOUNT threshold. This runs only when the specified-amount exist flag is exactly
	 * 1; null or any other value skips the lookup and changes nothing.
	 */
	private void getThresholdMinCallSpecifiedAmountCP(CollateralSummaryStmtDataObject summaryObj)
	{
		OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinCallSpecifiedAmountCP()");

		/** Only look up the specified amount when
		 * THRESH_MIN_CALL_SPECIFIED_AMT_C_P_EXIST=1(True).
		 * */
		Integer threshMinCallSpecifiedAmtCPExist = null;

		threshMinCallSpecifiedAmtCPExist =
			(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_SPECIFIED_AMT_C_P_EXIST);

		// The null check must come first; without it, intValue() would throw on a summary that
		// lacks the flag.
		if ((null != threshMinCallSpecifiedAmtCPExist) && (1 == threshMinCallSpecifiedAmtCPExist.intValue()))
		{
			OTCLogManager.debug(CLASS,"Info - processing ThresholdMinCall Specified_Amount for CounterParty");

			/** Construct the ThresholdQuery object.
			 *  The Threshold can be gotten directly */
			ThresholdQuery tQuery = new ThresholdQuery();

			/** Use the summary's shelf field to set the ThresholdQuery's shelf field */
			String cpShelf =
				(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

			/** Use the summary's mnemonic field to set the ThresholdQuery's mnemonic field */
			String cpMnemonic =
				(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

			/** Use the summary's extension field to set the ThresholdQuery's extension field */
			String cpExtension =
				(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

			/** Use the summary's type field to set the ThresholdQuery's type field */
			SecurityAgreementEnumeration cpType =
				new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
			cpType =
				(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

			/** Restrict to the CounterParty role */
			MasterRoleEnumeration cpMasterRole =
				new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
			OTCLogManager.debug(CLASS,"Info - MasterRole=" + cpMasterRole.shortName());

			/** Include MinCall Threshold being specified */
			ThresholdEnumeration cpThreshType =
				new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
			OTCLogManager.debug(CLASS,"Info - ThresholdType=" + cpThreshType.shortName());

			/** Also include Specified amount being specified */
			ValueBasisEnumeration cpBasisType =
				new ValueBasisEnumeration(ValueBasisEnumeration.SPECIFIED_AMOUNT);
			OTCLogManager.debug(CLASS,"Info - ValueBasisType=" + cpBasisType.shortName());

			/** Set the search conditions. */
			tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
			tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
			tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
			tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
			tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
			tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
			tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);

			/** DB access objects. */
			ThresholdDataObject tDataObj = new ThresholdDataObject();
			OTCCollection tCollResult = new OTCCollection();

			// A failed retrieval is logged and not rethrown. The method carries on with the
			// collection as the failed call left it, so a database error ends the lookup quietly,
			// without changing the flow of the caller.
			try
			{
				/** Retrieve the threshold MINIMUM_CALL SPECIFIED AMOUNT for the Counterparty*/
				retrievePersistentObject(tDataObj, tQuery, tCollResult);
			} catch (CollateralServicesException ex)
			{
				OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
			}

			OTCLogManager.debug(CLASS,"Info - coll.size()=" + tCollResult.size());
			// Only the first matching record is used; any further rows for the same keys are
			// ignored.
			if (tCollResult.size() > 0)
			{
				tDataObj = (ThresholdDataObject)tCollResult.firstElement();

				/** Specified Amount */
				BigDecimal threshMinCallSpecifiedAmt = null;

				threshMinCallSpecifiedAmt =
					(BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);

				// Amount and currency are written independently. A record with one of them null
				// updates only the other, and the null one keeps its earlier summary value.
				if (null != threshMinCallSpecifiedAmt)
				{
					OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT=" + threshMinCallSpecifiedAmt);
					summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P, threshMinCallSpecifiedAmt);
				}
				else
				{
					OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT=null.");
				}

				/** Currency */
				CurrencyEnumeration threshMinCallSpecifiedAmtCurrency = null;

				threshMinCallSpecifiedAmtCurrency =
					(CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);

				if (null != threshMinCallSpecifiedAmtCurrency)
				{
					OTCLogManager.debug(CLASS,
					"Info - ThresholdComponents.CURRENCY=" + threshMinCallSpecifiedAmtCurrency);
					summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY, threshMinCallSpecifiedAmtCurrency);
				}
				else
				{
					OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null.");
				}
			}// end if tCollResult.size() > 0

			if (null != tCollResult)
			{
				tCollResult = null;
			}
			if (null != tDataObj)
			{
				tDataObj = null;
			}
		}

		OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinCallSpecifiedAmountCP");
	}

	/**
	 * Resets, then fills, the counterparty minimum call amount and currency. The three lookups run
	 * in a fixed order: specified, scheduled, credit based. If a later lookup writes the same
	 * summary fields, its value replaces the earlier one, so swapping the calls changes which
	 * source wins when several apply.
	 */
	private void getThresholdMinCallAmountCP(CollateralSummaryStmtDataObject summaryObj){
		OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinCallAmountCP()");

		/** Initialize the counterparty Threshold minCall amount and currency field
		 * to be null.*/
		summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P, null);
		// Both counterparty minimum call fields are reset before any lookup because the lookups
		// write a field only when they find a non-null value. Without the reset, a value left from
		// an earlier use of this summary object would pass into the statement as if it had just
		// been found.
		summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY, null);

		/** 1st test if there is counterparty threshold call
		 * 2nd set the threshold call amount, tried in this order:
		 *  1 - Specified amount
		 *	2 - scheduled amount
		 *	3 - credit based amount.
		 * */
		Integer threshMinCallCPExistStatus = null;

		threshMinCallCPExistStatus =
			(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST);

		// Only a flag of exactly 1 runs the lookups. Null, 0 or any other value leaves both fields
		// null, as reset above.
		if ((null != threshMinCallCPExistStatus) && (1 == threshMinCallCPExistStatus.intValue()) )
		{
			OTCLogManager.debug(CLASS,"Info - processing Threshold MINIMUM_CALL Amount for the CounterParty.");

			/** Get Threshold MINIMUM_CALL Specified Amount for the CounterParty */
			getThresholdMinCallSpecifiedAmountCP(summaryObj);

			/** Get Threshold MINIMUM_CALL Scheduled Amount for the CounterParty */
			getThresholdMinCallScheduledAmountCP(summaryObj);

			/** Get Threshold MINIMUM_CALL Credit Based Amount for the CounterParty */
			getThresholdMinCallCreditBasedAmountCP(summaryObj);
		}
		else
		{
			OTCLogManager.debug(CLASS,"Info - There is no Threshold MINIMUM_CALL for the CounterParty.");
		}

		OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinCallAmountCP()");
	}

	/**
	 * Looks up the currency of the counterparty's MINIMUM_RETURN / CREDIT_BASED_AMOUNT threshold
	 * and writes only THRESH_MIN_RETURN_AMT_C_P_CURRENCY. It checks no exist flag itself. In the
	 * shown code it runs only after a credit rating match, with the amount already set by the
	 * caller.
	 */
	private void getThresholdMinReturnCreditBasedAmountCurrencyCP
					(CollateralSummaryStmtDataObject summaryObj){
		OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinReturnCreditBasedAmountCurrencyCP()");

		/** Construct the ThresholdQuery object. */
		ThresholdQuery tQuery = new ThresholdQuery();

		/** Use the summary's shelf field to set the ThresholdQuery's shelf field */
		String cpShelf =
			(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

		/** Use the summary's mnemonic field to set the ThresholdQuery's mnemonic field */
		String cpMnemonic =
			(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

		/** Use the summary's extension field to set the ThresholdQuery's extension field */
		String cpExtension =
			(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

		/** Use the summary's type field to set the ThresholdQuery's type field */
		SecurityAgreementEnumeration cpType =
			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType =
			(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

		/** Restrict to the CounterParty role */
		MasterRoleEnumeration cpMasterRole =
			new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
		OTCLogManager.debug(CLASS,"Info - MasterRole=" + cpMasterRole.shortName());

		/** Include MinReturn Threshold being specified */
		ThresholdEnumeration cpThreshType =
			new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
		OTCLogManager.debug(CLASS,"Info - ThresholdType=" + cpThreshType.shortName());

		/** Include Credit Based Amount being specified */
		ValueBasisEnumeration cpBasisType =
			new ValueBasisEnumeration(ValueBasisEnumeration.CREDIT_BASED_AMOUNT);
		OTCLogManager.debug(CLASS,"Info - ValueBasisType=" + cpBasisType.shortName());

		/** Set the search conditions. */
		tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
		tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
		tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
		tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
		tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
		tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
		tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);

		/** DB access objects. */
		ThresholdDataObject tDataObj = new ThresholdDataObject();
		OTCCollection tCollResult = new OTCCollection();

		try
		{
			/** Retrieve the MINIMUM_RETURN Credit_Based_Amount Threshold for the Counterparty*/
			retrievePersistentObject(tDataObj, tQuery, tCollResult);
		} catch (CollateralServicesException ex)
		{
			OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
		}

		OTCLogManager.debug(CLASS,"Info - tCollResult.size()=" + tCollResult.size());
		// The currency is taken from the first matching record only. With no record, the currency
		// field keeps whatever value it had.
		if (tCollResult.size() > 0)
		{
			tDataObj = (ThresholdDataObject)tCollResult.firstElement();

			/** Currency */
			CurrencyEnumeration threshCreditSchAmtCurrency = null;

			threshCreditSchAmtCurrency =
				(CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);

			if (null != threshCreditSchAmtCurrency)
			{
				OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=" + threshCreditSchAmtCurrency);
				summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY,
				threshCreditSchAmtCurrency);
			}
			else
			{
				OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null.");
			}
		}

		OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinReturnCreditBasedAmountCurrencyCP()");
	}

	/**
	 * Sets the counterparty minimum return amount from the credit schedule when the credit based
	 * exist flag is exactly 1. The amount comes from the summary's THRESH_CREDIT_SCH_AMT field,
	 * not from a threshold record. The currency comes from a separate MINIMUM_RETURN /
	 * CREDIT_BASED_AMOUNT threshold lookup.
	 */
	private void getThresholdMinReturnCreditBasedAmountCP
					(CollateralSummaryStmtDataObject summaryObj)
	{
		OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinReturnCreditBasedAmountCP()");

		/** The threshold can be gotten from the credit rating/ threshold pair
		 * 1st determine if there is a threshold MINIMUM_RETURN credit based amount for the counterparty,
		 * i.e. THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST=1(True).
		 * if that is true then
		 * 2nd find the credit rating with the same rating agency and rating value as the
		 * threshold MINIMUM_RETURN credit schedule.
		 * */
		Integer threshMinReturnCreditBasedAmtCPExist = null;

		threshMinReturnCreditBasedAmtCPExist =
			(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST);

		// Null or any value other than 1 skips both lookups, leaving the minimum return fields
		// unchanged.
		if ((null != threshMinReturnCreditBasedAmtCPExist) && (1 == threshMinReturnCreditBasedAmtCPExist.intValue()))
		{
			OTCLogManager.debug(CLASS,"Info - Processing ThresholdMinReturn Credit_Based_Amount for CounterParty");

			/** Construct the CreditRatingQuery object. */
			CreditRatingQuery crQuery = new CreditRatingQuery();

			/** Use the summary's shelf field to set the CreditRatingQuery's shelf field */
			String cpShelf =
				(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

			/** Use the summary's mnemonic field to set the CreditRatingQuery's mnemonic field */
			String cpMnemonic =
				(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

			/** Use the summary's extension field to set the CreditRatingQuery's extension field */
			String cpExtension =
				(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

			/** Use the summary's type field to set the CreditRatingQuery's type field */
			SecurityAgreementEnumeration cpType =
				new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
			cpType =
				(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

			/** Restrict to the CounterParty role */
			MasterRoleEnumeration cpMasterRole =
				new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
			OTCLogManager.debug(CLASS,"Info - MasterRole=" + cpMasterRole.shortName());

			/** Set the search conditions. */
			crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
			crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
			crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
			crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
			crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);

			/** DB access objects. */
			CreditRatingDataObject crDataObj = new CreditRatingDataObject();
			OTCCollection crCollResult = new OTCCollection();

			try
			{
				/** Retrieve the credit ratings for the Counterparty*/
				retrievePersistentObject(crDataObj, crQuery, crCollResult);
			} catch (CollateralServicesException ex)
			{
				OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
			}

			OTCLogManager.debug(CLASS,"Info - crCollResult.size()=" + crCollResult.size());

			/** if there are credit rating records
			 *  use the latest credit rating and compare agency and rating with threshold minReturn credit based amt
			 * if there is an equal rating, then true */
			boolean equalRatingExist = false;

			// Only the last record is compared, on the rule that it is the latest rating. This
			// holds only if the retrieval returns ratings oldest first. Earlier records are never
			// checked, so an older rating that matches the schedule does not count.
			if (crCollResult.size() > 0)
			{
				/** Use the latest credit rating */
				crDataObj = (CreditRatingDataObject)crCollResult.lastElement();
				/** Get the rating agency */
				String crRatingAgency =
					(String)crDataObj.getValue(CreditRatingComponents.RATING_AGENCY);
				OTCLogManager.debug(CLASS,"Info - Of last CreditRating record RatingAgency=" + crRatingAgency);

				/** Get the credit rating */
				String crRating =
					(String)crDataObj.getValue(CreditRatingComponents.RATING);
				OTCLogManager.debug(CLASS,"Info - Of last CreditRating record Rating=" + crRating);

				/** Check if agency and rating is equal with threshold minReturn Credit based amount */
				BigDecimal threshCreditSchAmt = null;

				// The amount read below is taken as the one matched by this call, so the call must
				// stay before that read.
				equalRatingExist =
					findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeCP
						(summaryObj, crRatingAgency, crRating);

				// With no match, the minimum return amount and currency are left as they were.
				// Nothing in this method clears them.
				if (equalRatingExist)
				{
					OTCLogManager.debug(CLASS,"Info - equalRatingExist=true");

					/** The matching credit schedule amount is already in the summaryObj;
					 * use it as the minReturn amount, then look up its currency */
					threshCreditSchAmt =
						(BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);

					if (null != threshCreditSchAmt)
					{
						OTCLogManager.debug(CLASS,"Info - threshCreditSchAmt=" + threshCreditSchAmt);
						summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P, threshCreditSchAmt);
					}
					else
					{
						OTCLogManager.debug(CLASS,"Info - threshCreditSchAmt=null.");
					}

					// The currency lookup runs even when the amount above was null, so the summary
					// can hold a currency with no amount.
					getThresholdMinReturnCreditBasedAmountCurrencyCP(summaryObj);
				}// end if equalRatingExist
			}// end if crCollResult.size() > 0

			if (null != crCollResult)
			{
				crCollResult = null;
			}
			if (null != crDataObj)
			{
				crDataObj = null;
			}
		}// end if 1 == threshMinReturnCreditBasedAmtCPExist.intValue()

		OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinReturnCreditBasedAmountCP()");
	}

	/**
	 * Looks up the currency of the counterparty's MINIMUM_RETURN / SCHEDULED_AMOUNT threshold and
	 * writes only THRESH_MIN_RETURN_AMT_C_P_CURRENCY. It checks no exist flag, so it queries
	 * whenever it is called. It leaves the amount field to other code.
	 */
	private void getThresholdMinReturnScheduledAmountCurrencyCP
					(CollateralSummaryStmtDataObject summaryObj)
	{
		OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinReturnScheduledAmountCurrencyCP()");

		/** Construct the ThresholdQuery object. */
		ThresholdQuery tQuery = new ThresholdQuery();

		/** Use the summary's shelf field to set the ThresholdQuery's shelf field */
		String cpShelf =
			(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

		/** Use the summary's mnemonic field to set the ThresholdQuery's mnemonic field */
		String cpMnemonic =
			(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

		/** Use the summary's extension field to set the ThresholdQuery's extension field */
		String cpExtension =
			(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

		/** Use the summary's type field to set the ThresholdQuery's type field */
		SecurityAgreementEnumeration cpType =
			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType =
			(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

		/** Restrict to the CounterParty role */
		MasterRoleEnumeration cpMasterRole =
			new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
		OTCLogManager.debug(CLASS,"Info - MasterRole=" + cpMasterRole.shortName());

		/** Include MinReturn Threshold being specified */
		ThresholdEnumeration cpThreshType =
			new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
		OTCLogManager.debug(CLASS,"Info - ThresholdType=" + cpThreshType.shortName());

		/** Include Scheduled amount being specified */
		ValueBasisEnumeration cpBasisType =
			new ValueBasisEnumeration(ValueBasisEnumeration.SCHEDULED_AMOUNT);
		OTCLogManager.debug(CLASS,"Info - ValueBasisType=" + cpBasisType.shortName());

		/** Set the search conditions. */
		tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
		tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
		tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
		tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
		tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
		tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
		tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);

		/** DB access objects. */
		ThresholdDataObject tDataObj = new ThresholdDataObject();
		OTCCollection tCollResult = new OTCCollection();

		try
		{
			/** Retrieve the MINIMUM_RETURN Scheduled_Amount Threshold for the Counterparty */
			retrievePersistentObject(tDataObj, tQuery, tCollResult);
		} catch (CollateralServicesException ex)
		{
			OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
		}

		OTCLogManager.debug(CLASS,"Info - tCollResult.size()=" + tCollResult.size());
		// Only the first record's currency is used. A missing record or a null currency leaves the
		// summary field unchanged.
		if (tCollResult.size() > 0)
		{
			tDataObj = (ThresholdDataObject)tCollResult.firstElement();

			/** Currency */
			CurrencyEnumeration threshMinReturnScheduledAmtCurrency = null;

			threshMinReturnScheduledAmtCurrency =
				(CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);

			if (null != threshMinReturnScheduledAmtCurrency)
			{
				OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=" + threshMinReturnScheduledAmtCurrency);
				summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY,
				threshMinReturnScheduledAmtCurrency);
			}
			else
			{
				OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null.");
			}
		}// end if (tCollResult.size() > 0)

		OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinReturnScheduledAmountCurrencyCP()");
	}

    /*
     * This services performs the generation of a Collateral Statement for a Collateral Portfolio.
     *
     */


    //
    // Summary Threshold Amounts for CounterParty
    // -----------------------------------------------------------------------
    private void getThresholdMinReturnScheduledAmountCP(CollateralSummaryStmtDataObject summaryObj) {
        // Looks up CounterParty MINIMUM_RETURN rows in the ThresholdSchedule table and uses the
        // first row whose date range contains today. Runs only when
        // THRESH_MIN_RETURN_SCHEDULED_AMT_C_P_EXIST is exactly 1; null or any other value leaves
        // the summary unchanged.
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinReturnScheduledAmountCP()");
        
        Integer threshMinReturnScheduledAmtCPExist = null;
        threshMinReturnScheduledAmtCPExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SCHEDULED_AMT_C_P_EXIST);
        if ( (null != threshMinReturnScheduledAmtCPExist) && (1 == threshMinReturnScheduledAmtCPExist.intValue()) ) { // there is a Threshold Amount...
            OTCLogManager.debug(CLASS, "Info - Process ThresholdMinReturn Scheduled_Amount for CounterParty");
            
            OTCDate today = new OTCDate();
            // Today is compared as the Integer from printAsInteger against the integer START_DATE
            // and END_DATE columns. Both sides must therefore use the same integer form for the
            // range test to hold.
            Integer todayInteger = today.printAsInteger();
            
            // query the ThresholdSchedule table
            ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();            
            // query for exact matches on mandatory key elements
            // set query component for SHELF
            String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
            // set query component for MNEMONIC
            String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
            // set query component for EXTENSION
            String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);
            // set query component for TYPE
            SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
            // The UNDEFINED default is replaced by the summary's TYPE. The shortName call on the
            // next line requires TYPE to be set in the summary.
            cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());
            // set query component for MASTER ROLE
            MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
            OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
            // set query component for THRESHOLD TYPE
            ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
            OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
            
            // set mandatory matching query components
            tsQuery.setComponentValue(ThresholdScheduleComponents.SHELF,       cpShelf);
            tsQuery.setComponentValue(ThresholdScheduleComponents.MNEMONIC,    cpMnemonic);
            tsQuery.setComponentValue(ThresholdScheduleComponents.EXTENSION,   cpExtension);
            tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE,        cpType);
            tsQuery.setComponentValue(ThresholdScheduleComponents.MASTER_ROLE, cpMasterRole);
            tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);
            
            // execute the query
            ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
            OTCCollection tsCollResult = new OTCCollection();
            // A failed query is logged and not rethrown. The method carries on with whatever
            // tsCollResult holds, and when it holds nothing the summary is left as the caller had
            // it.
            try {
                retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
            } catch (CollateralServicesException ex) {
                OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
            }
            OTCLogManager.debug(CLASS, "Info - tsCollResult.size()=" + tsCollResult.size());
            
            // test for the date range
            if (tsCollResult.size() > 0) {
                // process each start_date, end_date and amount combination for a
                //   single ThresholdScheduleComponents.TYPE_OF_THRESHOLD as required...
                for (int i = 0; i < tsCollResult.size(); i++) {
                    // tsDataObj is reused for each row, so after the loop it refers to the last
                    // row examined.
                    tsDataObj = (ThresholdScheduleDataObject)tsCollResult.elementAt(i);
                    
                    Integer tsStartDate = (Integer)tsDataObj.getValue(ThresholdScheduleComponents.START_DATE);
                    Integer tsEndDate   = (Integer)tsDataObj.getValue(ThresholdScheduleComponents.END_DATE);
                    // Both ends of the range are inclusive, so a row whose START_DATE and END_DATE
                    // both equal today's value matches. START_DATE and END_DATE must be non-null,
                    // since intValue is called on each.
                    if ( (tsStartDate.intValue() <= todayInteger.intValue()) && (tsEndDate.intValue() >= todayInteger.intValue()) ) {
                        BigDecimal threshMinReturnScheduledAmt = (BigDecimal)tsDataObj.getValue(ThresholdScheduleComponents.AMOUNT);
                        if (null != threshMinReturnScheduledAmt) {
                            OTCLogManager.debug(CLASS, "Info - ThresholdScheduleComponents.AMOUNT=" + threshMinReturnScheduledAmt);
                            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P, threshMinReturnScheduledAmt);
                        }
                        else {
                            OTCLogManager.debug(CLASS, "Info - ThresholdScheduleComponents.AMOUNT=null.");
                        }
                        // The currency lookup runs for the matching row even when that row's
                        // AMOUNT is null.
                        getThresholdMinReturnScheduledAmountCurrencyCP(summaryObj);
                        // Only the first row, in collection order, whose range covers today is
                        // used. Later rows with overlapping ranges are ignored.
                        break;
                    }
                }
            }
            
            if (null != tsCollResult) {
                tsCollResult = null;
            }
            
            if (null != tsDataObj) {
                tsDataObj = null;
            }
        }
        
        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinReturnScheduledAmountCP()");
    }
    
    /**
     * Reads the negotiated CounterParty minimum return with basis SPECIFIED_AMOUNT from the
     * Threshold table. Runs only when THRESH_MIN_RETURN_SPECIFIED_AMT_C_P_EXIST is exactly 1;
     * otherwise the summary is left unchanged.
     */
    private void getThresholdMinReturnSpecifiedAmountCP(CollateralSummaryStmtDataObject summaryObj) {
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinReturnSpecifiedAmountCP()");
        
        Integer threshMinReturnSpecifiedAmtCPExist = null;
        threshMinReturnSpecifiedAmtCPExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SPECIFIED_AMT_C_P_EXIST);
        if ( (null != threshMinReturnSpecifiedAmtCPExist) && (1 == threshMinReturnSpecifiedAmtCPExist.intValue()) ) { // negotiated, so use it...
            OTCLogManager.debug(CLASS, "Info - Processing ThresholdMinReturn Specified_Amount for CounterParty");
            
            ThresholdQuery tQuery = new ThresholdQuery();
            
            // set query component for SHELF
            String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
            // set query component for MNEMONIC
            String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
            // set query component for EXTENSION
            String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);
            // set query component for TYPE
            SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
            cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());
            // set query component for MASTER ROLE
            MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
            OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
            // set query component for THRESHOLD TYPE
            ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
            OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
            // set query component for THRESHOLD BASIS
            ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(ValueBasisEnumeration.SPECIFIED_AMOUNT);
            OTCLogManager.debug(CLASS, "Info - ValueBasisType=" + cpBasisType.shortName());
            
            // set matching query components
            tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
            tQuery.setComponentValue(ThresholdComponents.MNEMONIC,    cpMnemonic);
            tQuery.setComponentValue(ThresholdComponents.EXTENSION,   cpExtension);
            tQuery.setComponentValue(ThresholdComponents.TYPE,        cpType);
            tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
            tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
            tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);
            
            // execute the query
            ThresholdDataObject tDataObj = new ThresholdDataObject();
            OTCCollection tCollResult = new OTCCollection();
            // A failed query is only logged. With nothing retrieved, neither the amount nor the
            // currency field is touched.
            try {
                retrievePersistentObject(tDataObj, tQuery, tCollResult);
            } catch (CollateralServicesException ex) {
                OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
            }
            OTCLogManager.debug(CLASS, "Info - coll.size()=" + tCollResult.size());
            
            // process the first element of the resulting collection
            if (tCollResult.size() > 0) {
                // Only the first row is read; any further matches are ignored.
                tDataObj = (ThresholdDataObject)tCollResult.firstElement();
                
                BigDecimal threshMinReturnSpecifiedAmt = (BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);
                if (null != threshMinReturnSpecifiedAmt) {
                    OTCLogManager.debug(CLASS, "Info - ThresholdComponents.AMOUNT=" + threshMinReturnSpecifiedAmt);
                    summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P, threshMinReturnSpecifiedAmt);
                }
                else {
                    OTCLogManager.debug(CLASS, "Info - ThresholdComponents.AMOUNT=null.");
                }
                // Amount and currency are written independently. A null in one leaves that field
                // at its earlier value, or at the null from the caller's reset.
                CurrencyEnumeration threshMinReturnSpecifiedAmtCurrency = (CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);
                if (null != threshMinReturnSpecifiedAmtCurrency) {
                    OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=" + threshMinReturnSpecifiedAmtCurrency);
                    summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY, threshMinReturnSpecifiedAmtCurrency);
                }
                else {
                    OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=null.");
                }
            }
            
            if (null != tCollResult) {
                tCollResult = null;
            }
            
            if (null != tDataObj) {
                tDataObj = null;
            }
        }
        
        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinReturnSpecifiedAmountCP()");
    }
    
    /**
     * Resets the CounterParty minimum return amount and currency, then fills them from the
     * specified, scheduled and credit-based sources. This happens only when
     * THRESH_MIN_RETURN_C_P_EXIST is exactly 1.
     */
    private void getThresholdMinReturnAmountCP(CollateralSummaryStmtDataObject summaryObj) {
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinReturnAmountCP()");

        //
        // initialize the summary data for Threshold Min Return Amount
        // -----------------------------------------------------------------------
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P,    null);
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY,    null);
        
        //
        // get the summary data for Threshold Min Return Amount for CounterParty
        //   if a Threshold Min Return exists for it
        // -----------------------------------------------------------------------
        Integer threshMinReturnCPExistStatus = null;
        // The reset above must stay ahead of this check. A portfolio with no minimum return
        // threshold then ends with null amount and currency, not values left from an earlier pass
        // over the same summary object.
        threshMinReturnCPExistStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST);
        if ( (null != threshMinReturnCPExistStatus) && (1 == threshMinReturnCPExistStatus.intValue()) ) { // there is a Threshold Amount...
            OTCLogManager.debug(CLASS, "Info - processing Threshold MINIMUM_RETURN Amount for the CounterParty.");
            
            // Order matters here. Each step writes the same THRESH_MIN_RETURN_AMT_C_P field when
            // its own EXIST flag is 1 and it finds a value, so a later step overwrites an earlier
            // one. Suppose both the specified and scheduled flags are set, the specified amount is
            // 500 and today's scheduled amount is 750: after the scheduled step the field holds
            // 750.
            getThresholdMinReturnSpecifiedAmountCP(summaryObj);

            getThresholdMinReturnScheduledAmountCP(summaryObj);
            
            getThresholdMinReturnCreditBasedAmountCP(summaryObj);
        }
        else { // No negotiated Threshold
            OTCLogManager.debug(CLASS, "Info - There is no Threshold MINIMUM_RETURN for the CounterParty.");
        }
        
        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinReturnAmountCP()");
    }
    
    //
    // Thresholds for threshAmtParty and threshAmtCP Summary Exposures
    // -------------------------------------------------------------------------
    private void getSummaryExposureAmountsThresholdParty(CollateralSummaryStmtDataObject summaryObj,
                                                         CollateralPortfolioDataObject cpDataObj)
                                                         throws CollateralServicesException {
        // Rebuilds THRESH_AMT_PARTY_FOR_EXPOSURE and its currency from THRESH_AMT_PARTY.
        // getThreshold and getThresholdAmountParty must run first, since they supply the value
        // copied below.
        OTCLogManager.debug(CLASS, "Info - Entering getSummaryExposureAmountsThresholdParty()");
        
        // get the threshold values
        getThreshold(summaryObj);
        
        //
        // initialize the summary data for the Party exposure threshold
        // -----------------------------------------------------------------------
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE, null);
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE_CURRENCY, null);
        
        //
        // get the summary data for the Party Threshold Amount
        // -----------------------------------------------------------------------
        getThresholdAmountParty(summaryObj);
        
        // copy the Party threshold amount and currency, when present, to the exposure values
        BigDecimal threshAmtPartyForExposure = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY);
        CurrencyEnumeration threshAmtPartyForExposureCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY);
        // The exposure fields were reset to null above. When the Party amount or currency is
        // absent, that exposure value stays null instead of keeping one from an earlier call.
        // Amount and currency are copied separately.
        if (null != threshAmtPartyForExposure) {
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE, threshAmtPartyForExposure);
        }
        else {
            OTCLogManager.debug(CLASS, "Info - threshAmtPartyForExposure = null.");
        }
        if (null != threshAmtPartyForExposureCurrency) {
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE_CURRENCY, threshAmtPartyForExposureCurrency);
        }
        else {
            OTCLogManager.debug(CLASS, "Info - threshAmtPartyForExposureCurrency = null.");
        }
        
        OTCLogManager.debug(CLASS, "Info - Complete getSummaryExposureAmountsThresholdParty()");
    }
    
    private void getSummaryExposureAmountsThresholdCP(CollateralSummaryStmtDataObject summaryObj,
                                                      CollateralPortfolioDataObject cpDataObj)
                                                      throws CollateralServicesException {
        // Rebuilds THRESH_AMT_C_P_FOR_EXPOSURE and its currency from THRESH_AMT_C_P. getThreshold
        // and getThresholdAmountCP must run first, since they supply the value copied below.
        OTCLogManager.debug(CLASS, "Info - Entering getSummaryExposureAmountsThresholdCP()");
        
        // get the threshold values
        getThreshold(summaryObj);
        
        //
        // initialize the summary data for the CounterParty exposure threshold
        // -----------------------------------------------------------------------
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE, null);
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE_CURRENCY, null);
        
        //
        // get the summary data for the CounterParty Threshold Amount
        // -----------------------------------------------------------------------
        getThresholdAmountCP(summaryObj);

        // copy the CounterParty threshold amount and currency, when present, to the exposure values
        BigDecimal threshAmtCPForExposure = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P);
        CurrencyEnumeration threshAmtCPForExposureCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY);
        // The exposure fields were reset to null above. When the CounterParty amount or currency
        // is absent, that exposure value stays null. Amount and currency are copied separately.
        if (null != threshAmtCPForExposure) {
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE, threshAmtCPForExposure);
        }
        else {
            OTCLogManager.debug(CLASS, "Info - threshAmtCPForExposure = null.");
        }
        if (null != threshAmtCPForExposureCurrency) {
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE_CURRENCY, threshAmtCPForExposureCurrency);
        }
        else {
            OTCLogManager.debug(CLASS, "Info - threshAmtCPForExposureCurrency = null.");
        }
        
        OTCLogManager.debug(CLASS, "Info - Complete getSummaryExposureAmountsThresholdCP()");
    }
    
    private void getSummaryExposureAmountsThresholds(CollateralSummaryStmtDataObject summaryObj,
                                                     CollateralPortfolioDataObject cpDataObj)
                                                     throws CollateralServicesException {
        OTCLogManager.debug(CLASS, "Info - Entering getSummaryExposureAmountsThresholds()");
        
        //
        // get the summary exposure thresholds for both Party and CP
        // -----------------------------------------------------------------------
        getSummaryExposureAmountsThresholdParty(summaryObj, cpDataObj);
        // Each of these two calls runs getThreshold itself, so it runs twice per call of this
        // method. The Party exposure values are complete before the CounterParty ones start.
        getSummaryExposureAmountsThresholdCP(summaryObj, cpDataObj);
        
        OTCLogManager.debug(CLASS, "Info - Complete getSummaryExposureAmountsThresholds()");
    }
    
    //
    // Anticipated Security Positions for Summary Exposures
    // -------------------------------------------------------------------------
    private void getSummaryExposureAmountsAnticipatedSecurityPositions(CollateralSummaryStmtDataObject summaryObj,
                                                                       CollateralPortfolioDataObject cpDataObj) {
        // Fills anticipated security positions from basics through the helper only when the
        // summary has none. A null or empty collection counts as none; an existing non-empty
        // collection is kept as it is.
        OTCLogManager.debug(CLASS, "Info - Entering getSummaryExposureAmountsAnticipatedSecurityPositions()");

        //
        // get the summary data for AnticipatedSecurityPositions when none
        //   are already present
        // -----------------------------------------------------------------------
        OTCCollection anticipatedSecPositions = new OTCCollection();
        anticipatedSecPositions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_POSITION);
        OTCLogManager.debug(CLASS, "Info - Size of CollateralPortfolioComponents.ANTICIPATED_SECURITY_POSITION result collection = "
                                   +(null == anticipatedSecPositions ? 0 : anticipatedSecPositions.size()));
        if ( (null == anticipatedSecPositions) || (0 >= anticipatedSecPositions.size()) ) { // no ANTICIPATED_SECURITY_POSITION... start from basics
            CollateralServicesSummaryHelper.getSummaryBasicAmtAnticipatedSecurityPositions(summaryObj, cpDataObj);
        }
        
        OTCLogManager.debug(CLASS, "Info - Complete getSummaryExposureAmountsAnticipatedSecurityPositions()");
    }
    
    private void getSummaryExposureAmountsAnticipatedCashPositions(CollateralSummaryStmtDataObject summaryObj,
                                                                   CollateralPortfolioDataObject cpDataObj) {
        // Fills anticipated cash positions from basics through the helper only when the summary
        // has none. A null or empty collection counts as none; an existing non-empty collection is
        // kept as it is.
        OTCLogManager.debug(CLASS, "Info - Entering getSummaryExposureAmountsAnticipatedCashPositions()");

        //
        // get the summary data for AnticipatedCashPositions when none
        //   are already present
        // -----------------------------------------------------------------------
        OTCCollection anticipatedCashPositions = new OTCCollection();
        anticipatedCashPositions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.ANTICIPATED_CASH_POSITION);
        OTCLogManager.debug(CLASS, "Info - Size of CollateralPortfolioComponents.ANTICIPATED_CASH_POSITION result collection = "
                +(null == anticipatedCashPositions ? 0 : anticipatedCashPositions.size()));
        if ( (null == anticipatedCashPositions) || (0 >= anticipatedCashPositions.size()) ) { // no ANTICIPATED_CASH_POSITION... start from basics
            CollateralServicesSummaryHelper.getSummaryBasicAmtAnticipatedCashPositions(summaryObj, cpDataObj);
        }
        
        OTCLogManager.debug(CLASS, "Info - Complete getSummaryExposureAmountsAnticipatedCashPositions()");
    }

	/*
	 * Fills a CollateralSummaryStmtDataObject field by field from a CollateralPortfolioDataObject and
	 * from database lookups. The get* methods write into the summary passed in and return nothing.
	 */


	/**
	 * Fills the collateral amount due and its currency of the summary
	 * statement from the provided CollateralPortfolioDataObject
	 */
	private void getSummaryExposureAmountsCollateralAmtDue(
		CollateralSummaryStmtDataObject summaryObj,
		CollateralPortfolioDataObject cpDataObj) {
		OTCLogManager.debug(
			CLASS,
			"Info - Entering getSummaryExposureAmountsCollateralAmtDue()");
		//collateralAmtDue
		BigDecimal collateralAmtDue = null;
		collateralAmtDue =
			(BigDecimal) cpDataObj.getValue(
				CollateralPortfolioComponents.COLLATERAL_REQUIREMENT);
		// A null requirement leaves COLLATERAL_AMOUNT_DUE as it was. The currency below is checked
		// on its own, so either one can be set without the other.
		if (null != collateralAmtDue) {
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append(
						"Info - CollateralPortfolioComponents.COLLATERAL_REQUIREMENT=")
					.append(collateralAmtDue)
					.toString());
			summaryObj.setValue(
				CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE,
				collateralAmtDue);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append(
						"Info - CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE=")
					.append(
						summaryObj.getValue(
							CollateralSummaryStmtComponents
								.COLLATERAL_AMOUNT_DUE))
					.toString());
		} else {
			OTCLogManager.debug(
				CLASS,
				"Info - CollateralPortfolioComponents.COLLATERAL_REQUIREMENT=null.");
		}
		//collateralAmtDueCurrency
		CurrencyEnumeration collateralAmtDueCurrency =
			(CurrencyEnumeration) cpDataObj.getValue(
				CollateralPortfolioComponents.COLLATERAL_CURRENCY);
		if (null != collateralAmtDueCurrency) {
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append(
						"Info - CollateralPortfolioComponents.COLLATERAL_CURRENCY=")
					.append(collateralAmtDueCurrency)
					.toString());
			summaryObj.setValue(
				CollateralSummaryStmtComponents
					.COLLATERAL_AMOUNT_DUE_CURRENCY,
				collateralAmtDueCurrency);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append(
						"Info - CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE_CURRENCY=")
					.append(
						summaryObj.getValue(
							CollateralSummaryStmtComponents
								.COLLATERAL_AMOUNT_DUE_CURRENCY))
					.toString());
		} else {
			OTCLogManager.debug(
				CLASS,
				"Info - CollateralPortfolioComponents.COLLATERAL_CURRENCY=null.");
		}
		OTCLogManager.debug(
			CLASS,
			"Info - Complete getSummaryExposureAmountsCollateralAmtDue()");
	}

	/**
	 * Fills the exposure amounts of the summary statement from the provided
	 * CollateralPortfolioDataObject
	 */
	private void getSummaryExposureAmounts(
		CollateralSummaryStmtDataObject summaryObj,
		CollateralPortfolioDataObject cpDataObj)
		throws CollateralServicesException {
		// No step is wrapped in a try, so an exception from any step skips all later steps and
		// leaves the summary partly filled.
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryExposureAmounts()");
		//Transaction Count
		CollateralServicesSummaryHelper
			.getSummaryExposureAmtTransactionCount(summaryObj, cpDataObj);
		//Anticipated Amount Total
		CollateralServicesSummaryHelper
			.getSummaryExposureAmountsAntptedAmtTotal(summaryObj, cpDataObj);
		//Exposure
		CollateralServicesSummaryHelper
			.getSummaryExposureAmountsExposure(summaryObj, cpDataObj);
		//Thresholds
		getSummaryExposureAmountsThresholds(summaryObj, cpDataObj);
		//Collateral
		CollateralServicesSummaryHelper
			.getSummaryExposureAmountsCollateral(summaryObj, cpDataObj);
		//Anticipated Security Positions
		getSummaryExposureAmountsAnticipatedSecurityPositions(
			summaryObj,
			cpDataObj);
		// Anticipated Cash Positions
		getSummaryExposureAmountsAnticipatedCashPositions(
			summaryObj,
			cpDataObj);
		// Collateral Amount Due
		getSummaryExposureAmountsCollateralAmtDue(summaryObj, cpDataObj);
		// Collateral amount due is the last step and does not depend on the fields written before
		// it.
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryExposureAmounts()");
	}

	/**
	 * Sets the latest mark-to-market data date of the portfolio's transaction
	 * marks on the summary statement
	 */
	private void getSummaryLatestMarketDataDate(
		CollateralSummaryStmtDataObject summaryObj,
		CollateralPortfolioDataObject cpDataObj) {
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryLatestMarketDataDate()");
		OTCCollection cpTMarkResultColl = new OTCCollection();
		cpTMarkResultColl =
			(OTCCollection) cpDataObj.getValue(
				CollateralPortfolioComponents.TRANSACTION_MARK);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append(
					"Info - Size of CollateralPortfolioComponents.TRANSACTION_MARK result collection = ")
				.append(cpTMarkResultColl.size())
				.toString());
		// Starting at 0 means an empty TRANSACTION_MARK collection writes 0 to the summary, and no
		// date at or below 0 is ever picked.
		Integer latestMarkDataDate = new Integer(0);
		TransactionMarkDataObject tMarkDataObj =
			new TransactionMarkDataObject();
		for (int i = 0; i < cpTMarkResultColl.size(); i++) {
			tMarkDataObj =
				(TransactionMarkDataObject) cpTMarkResultColl.elementAt(i);
			Integer tMarkDataDate =
				(Integer) tMarkDataObj.getValue(
					TransactionMarkComponents.M_T_M_MARKET_DATA_DATE);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - TransactionMarkComponents.M_T_M_MARKET_DATA_DATE=")
					.append(tMarkDataDate)
					.toString());
			// Only a strictly greater date replaces the current one, so equal dates keep the
			// earlier entry. For example, dates 20, 35, 35 give 35.
			if (tMarkDataDate.intValue() > latestMarkDataDate.intValue()) {
				latestMarkDataDate = tMarkDataDate;
			}
		}
		summaryObj.setValue(
			CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE,
			latestMarkDataDate);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE=")
				.append(
					summaryObj.getValue(
						CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE))
				.toString());
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryLatestMarketDataDate()");
	}

	/**
	 * Sets the contact person and fax of the portfolio's first collateral
	 * contact on the summary statement
	 */
	private void getSummaryContactInfo(
		CollateralSummaryStmtDataObject summaryObj,
		CollateralPortfolioDataObject cpDataObj) {
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryContactInfo()");
		OTCCollection cpContactResultColl = new OTCCollection();
		cpContactResultColl =
			(OTCCollection) cpDataObj.getValue(
				CollateralPortfolioComponents.COLLATERAL_CONTACT);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append(
					"Info - Size of CollateralPortfolioComponents.COLLATERAL_CONTACT result collection = ")
				.append(cpContactResultColl.size())
				.toString());
		// Only the first contact is used. With no contacts, CONTACT_PERSON and CONTACT_FAX stay as
		// they were.
		if (0 < cpContactResultColl.size()) {
			CollateralContactDataObject ccDataObj =
				(CollateralContactDataObject) cpContactResultColl.firstElement();
			//CONTACT_PERSON
			String contactPerson = null;
			contactPerson =
				(String) ccDataObj.getValue(CollateralContactComponents.PERSON);
			// Copied even when null, unlike the amount-due fields, which skip null values.
			summaryObj.setValue(
				CollateralSummaryStmtComponents.CONTACT_PERSON,
				contactPerson);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - CollateralSummaryStmtComponents.CONTACT_PERSON=")
					.append(
						summaryObj.getValue(
							CollateralSummaryStmtComponents.CONTACT_PERSON))
					.toString());
			//CONTACT_FAX
			String contactFax = null;
			contactFax =
				(String) ccDataObj.getValue(CollateralContactComponents.FAX);
			// Copied even when null, like the person above.
			summaryObj.setValue(CollateralSummaryStmtComponents.CONTACT_FAX, contactFax);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - CollateralSummaryStmtComponents.CONTACT_FAX=")
					.append(
						summaryObj.getValue(
							CollateralSummaryStmtComponents.CONTACT_FAX))
					.toString());
		} else {
			OTCLogManager.debug(CLASS, "Info - There is no Contact Information for the Portfolio.");
		}
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryContactInfo()");
	}

	/**
	 * Sets PARTY_LEGAL_ENTITY of the summary statement from the provided
	 * CollateralPortfolioDataObject
	 */
	private void getSummaryPartyLegalEntity(
		CollateralSummaryStmtDataObject summaryObj,
		CollateralPortfolioDataObject cpDataObj) {
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryPartyLegalEntity()");
		//partyLegalEntity
		String partyLegalEntity =
			(String) cpDataObj.getValue(
				CollateralPortfolioComponents.PARTY_LEGAL_ENTITY);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - CollateralPortfolioComponents.PARTY_LEGAL_ENTITY=")
				.append(partyLegalEntity)
				.toString());
		// Copied as is, including null. getSummaryLegalEntityCompanyName later reads this field
		// back as its lookup key.
		summaryObj.setValue(
			CollateralSummaryStmtComponents.PARTY_LEGAL_ENTITY,
			partyLegalEntity);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - CollateralSummaryStmtComponents.PARTY_LEGAL_ENTITY=")
				.append(
					summaryObj.getValue(
						CollateralSummaryStmtComponents.PARTY_LEGAL_ENTITY))
				.toString());
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryPartyLegalEntity");
	}

	/**
	 * Sets the Company Name of the summary statement by looking up the
	 * confirmation header of its party legal entity; throws if none is found
	 */
	private void getSummaryLegalEntityCompanyName(
		CollateralSummaryStmtDataObject summaryObj,
		CollateralPortfolioDataObject cpDataObj)
		throws CollateralServicesException {
		OTCLogManager.debug(
			CLASS,
			"Info - Entering getSummaryLegalEntityCompanyName()");
		// The legal entity is read from the summary, not from cpDataObj, so
		// getSummaryPartyLegalEntity must run first. Otherwise the lookup is keyed by whatever the
		// summary already holds, possibly null.
		String partyLegalEntity =
			(String) summaryObj.getValue(
				CollateralSummaryStmtComponents.PARTY_LEGAL_ENTITY);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - partyLegalEntity=")
				.append(partyLegalEntity)
				.toString());
		OTCCollection chResultColl = new OTCCollection();
		ConfirmationHeaderQuery chQuery = new ConfirmationHeaderQuery();
		ConfirmationHeaderDataObject chDataObj =
			new ConfirmationHeaderDataObject();
			
		chQuery.setComponentValue(
			ConfirmationHeaderComponents.LEGAL_ENTITY,
			partyLegalEntity);
		
		try {
			// A retrieval failure is rethrown with a message for the caller, unlike the lookups
			// below that only log and continue.
			retrievePersistentObject(chDataObj, chQuery, chResultColl);
		} catch (CollateralServicesException ex) {
			String errMsg =
				"Failed - Unable to retrieve Company Name; Please contact Programming Staff!";
			throw new CollateralServicesException(ex, errMsg);			
		}
		OTCLogManager.debug(
			CLASS,
			new StringBuffer().append("Info - chResultColl.size()=").append(
				chResultColl.size()).toString());
		// Only the first matching confirmation header is used when several match.
		if (chResultColl.size() > 0) {
			chDataObj =
				(ConfirmationHeaderDataObject) chResultColl.firstElement();
			//companyName
			String chCompanyName =
				(String) chDataObj.getValue(
					ConfirmationHeaderComponents.COMPANY_NAME);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - ConfirmationHeaderComponents.COMPANY_NAME=")
					.append(chCompanyName)
					.toString());
			summaryObj.setValue(
				CollateralSummaryStmtComponents.COMPANY_NAME,
				chCompanyName);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - CollateralSummaryStmtComponents.COMPANY_NAME=")
					.append(
						summaryObj.getValue(
							CollateralSummaryStmtComponents.COMPANY_NAME))
					.toString());
		} else {
			// A legal entity with no confirmation header is an error, not a blank name, so the
			// summary build stops here.
			String errMsg =
				new StringBuffer()
					.append(
						"Failed - There is no Company Name for the legal entity; PartyLegalEntity = ")
					.append(partyLegalEntity)
					.toString();
			throw new CollateralServicesException(null, errMsg);
		}
		OTCLogManager.debug(
			CLASS,
			"Info - Complete getSummaryLegalEntityCompanyName()");
	}

	/**
	 * Sets COUNTER_PARTY_NAME of the summary statement from the provided
	 * CollateralPortfolioDataObject
	 */
	private void getSummaryCounterPartyName(
		CollateralSummaryStmtDataObject summaryObj,
		CollateralPortfolioDataObject cpDataObj) {
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryCounterPartyName()");
		//counterPartyName
		String counterPartyName =
			(String) cpDataObj.getValue(
				CollateralPortfolioComponents.COUNTER_PARTY_NAME);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - CollateralPortfolioComponents.COUNTER_PARTY_NAME=")
				.append(counterPartyName)
				.toString());
		// Copied as is, including null.
		summaryObj.setValue(
			CollateralSummaryStmtComponents.COUNTER_PARTY_NAME,
			counterPartyName);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - CollateralSummaryStmtComponents.COUNTER_PARTY_NAME=")
				.append(
					summaryObj.getValue(
						CollateralSummaryStmtComponents.COUNTER_PARTY_NAME))
				.toString());
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryCounterPartyName()");
	}

	/**
	 * retrieve CashPositionDataObject according to the provided keys;
	 */
	public void retrieveCashPositionDataObj(
		String shelf,
		String mnemonic,
		String extension,
		String saType) {
		OTCLogManager.debug(CLASS, "Info - Entering retrieveCashPositionDataObj()");
		OTCLogManager.debug(
			CLASS,
			"Info - Retrieve CashPositionDataObject according to the keys");
		OTCCollection cpResultColl = new OTCCollection();
		CashPositionQuery cpQuery = new CashPositionQuery();
		CashPositionDataObject cpDataObj = new CashPositionDataObject();
		cpQuery.setComponentValue(CashPositionComponents.SHELF, shelf);
		cpQuery.setComponentValue(CashPositionComponents.MNEMONIC, mnemonic);
		cpQuery.setComponentValue(CashPositionComponents.EXTENSION, extension);
		try {
			// A non-numeric saType throws NumberFormatException out of this method, since only
			// EnumerationOutOfBoundsException is caught.
			int nType = Integer.parseInt(saType);
			// This instance exists only to map nType to an enumeration value through getEnumValue.
			SecurityAgreementEnumeration saeType =
				new SecurityAgreementEnumeration(
					SecurityAgreementEnumeration.UNDEFINED);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - saeType.getEnumValue(nType)=")
					.append(saeType.getEnumValue(nType))
					.toString());
			cpQuery.setComponentValue(
				CashPositionComponents.TYPE,
				saeType.getEnumValue(nType));
		} catch (EnumerationOutOfBoundsException eofbEx) {
			// When nType is out of range, TYPE is never set on the query, and the lookup below
			// runs on shelf, mnemonic and extension alone.
			OTCLogManager.error(CLASS, "Failed - EnumerationOutOfBoundsException", eofbEx);
			eofbEx.printStackTrace();
		}
		try {
			retrievePersistentObject(cpDataObj, cpQuery, cpResultColl);
		} catch (CollateralServicesException rfEx) {
			// A failed retrieval is only logged. cpResultColl stays empty, so nothing below runs.
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}
		//empty check
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - cpResultColl.size()=")
				.append(cpResultColl.size())
				.toString());
		// The first match is read only to log its fields. Nothing is returned or stored, so this
		// method changes no state.
		if (cpResultColl.size() > 0) {
			//only the first element is logged
			cpDataObj = (CashPositionDataObject) cpResultColl.firstElement();
			//shelf
			String cpShelf = null;
			cpShelf = (String) cpDataObj.getValue(CashPositionComponents.SHELF);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - CashPositionComponents.SHELF=")
					.append(cpShelf)
					.toString());
			//mnemonic
			String cpMnemonic = null;
			cpMnemonic = (String) cpDataObj.getValue(CashPositionComponents.MNEMONIC);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - CashPositionComponents.MNEMONIC=")
					.append(cpMnemonic)
					.toString());
			//extension
			String cpExtension = null;
			cpExtension = (String) cpDataObj.getValue(CashPositionComponents.EXTENSION);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - CashPositionComponents.EXTENSION=")
					.append(cpExtension)
					.toString());
			//type
			SecurityAgreementEnumeration cpType =
				(SecurityAgreementEnumeration) cpDataObj.getValue(CashPositionComponents.TYPE);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - CashPositionComponents.TYPE=")
					.append(cpType)
					.toString());
			//amount
			BigDecimal cashPosAmount =
				(BigDecimal) cpDataObj.getValue(CashPositionComponents.AMOUNT);
			OTCLogManager.debug(
				CLASS,
				new StringBuffer()
					.append("Info - CashPositionComponents.AMOUNT=")
					.append(cashPosAmount.toString())
					.toString());
		}
		OTCLogManager.debug(CLASS, "Info - Complete retrieveCashPositionDataObj()");
	}

	/**
	 * Sets SECURITY_AGREEMENT_PLEDGOR of the summary statement from the
	 * security agreement found by the keys SHELF, MNEMONIC, EXTENSION and TYPE.
	 */
	private void getSummaryKeyTermsSecurityAgreementTypeOneWayPledgor(
		CollateralSummaryStmtDataObject summaryObj) {
		// The summary must already hold SHELF, MNEMONIC, EXTENSION and TYPE, because they form the
		// lookup key. TYPE must be non-null, since its shortName() is logged below.
		OTCLogManager.debug(
			CLASS,
			"Info - Entering getSummaryKeyTermsSecurityAgreementTypeOneWayPledgor()");
		String shelf = null;
		shelf =
			(String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer().append("Info - CollateralSummaryStmtComponents.SHELF=").append(
				shelf).toString());
		String mnemonic = null;
		mnemonic =
			(String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - CollateralSummaryStmtComponents.MNEMONIC=")
				.append(mnemonic)
				.toString());
		String extension = null;
		extension =
			(String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - CollateralSummaryStmtComponents.EXTENSION=")
				.append(extension)
				.toString());
		SecurityAgreementEnumeration saeType =
			new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED);
		saeType =
			(SecurityAgreementEnumeration) summaryObj.getValue(
				CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - CollateralSummaryStmtComponents.TYPE=")
				.append(saeType.shortName())
				.toString());
		OTCCollection saResultColl = new OTCCollection();
		SecurityAgreementQuery saQuery = new SecurityAgreementQuery();
		SecurityAgreementDataObject saDataObj =
			new SecurityAgreementDataObject();
		saQuery.setComponentValue(SecurityAgreementComponents.SHELF, shelf);
		saQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC, mnemonic);
		saQuery.setComponentValue(SecurityAgreementComponents.EXTENSION, extension);
		saQuery.setComponentValue(SecurityAgreementComponents.TYPE, saeType);
		try {
			retrievePersistentObject(saDataObj, saQuery, saResultColl);
		} catch (CollateralServicesException rfEx) {
			// A failed retrieval is only logged. The result stays empty and
			// SECURITY_AGREEMENT_PLEDGOR is left unchanged.
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}
		//empty check
		OTCLogManager.debug(
			CLASS,
			new StringBuffer()
				.append("Info - saResultColl.size()=")
				.append(saResultColl.size())
				.toString());
		// Only the first matching security agreement is used.
		if (0 < saResultColl.size()) {
			SecurityAgreementDataObject sacDataObj = null;
			sacDataObj =
				(SecurityAgreementDataObject) saResultColl.firstElement();
			if (null != sacDataObj) {
				String saPledgor = null;
				saPledgor =
					(String) sacDataObj.getValue(
						SecurityAgreementComponents.PLEDGOR);
				OTCLogManager.debug(
					CLASS,
					new StringBuffer()
						.append("Info - SecurityAgreementComponents.PLEDGOR=")
						.append(saPledgor)
						.toString());
				// A null pledgor leaves SECURITY_AGREEMENT_PLEDGOR as it was rather than clearing
				// it.
				if (null != saPledgor) {
					summaryObj.setValue(
						CollateralSummaryStmtComponents
							.SECURITY_AGREEMENT_PLEDGOR,
						saPledgor);
					OTCLogManager.debug(
						CLASS,
						new StringBuffer()
							.append(
								"Info - CollateralSummaryStmtComponents.SECURITY_AGREEMENT_PLEDGOR=")
							.append(
								summaryObj.getValue(
									CollateralSummaryStmtComponents
										.SECURITY_AGREEMENT_PLEDGOR))
							.toString());
				} else {
					OTCLogManager.debug(CLASS, "Info - saPledgor = null");
				}
			}
		}
		OTCLogManager.debug(
			CLASS,
			"Info - Complete getSummaryKeyTermsSecurityAgreementTypeOneWayPledgor()");
	}

	/*
	 * This is a main service class of the public interface for the collateral management subsystem.
	 */


	/**
	 * Sets the summary security agreement direction from the security agreement type:
	 * 2 for two-way agreements, 1 for one-way agreements.
	 * @param summaryDataObject, the summary object to store the retrieved information.
	 * @param cpDataObj, the collateral portfolio data.
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject
	 */
	private void getSummaryKeyTermsSecurityAgreementType(
						CollateralSummaryStmtDataObject      summaryDataObject,
						CollateralPortfolioDataObject cpDataObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsSecurityAgreementType()");

		SecurityAgreementEnumeration      saeType = null;
		
		// The value read next always replaces this UNDEFINED instance. The checks below compare by
		// reference against the enumeration constants, so a type only matches if it is that same
		// constant instance.
		saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		saeType = (SecurityAgreementEnumeration) summaryDataObject.getValue(
												CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);
		// A null or UNDEFINED type leaves SECURITY_AGREEMENT_DIRECTION unset. A type in neither
		// list below also sets no direction and adds no key terms.
		if (null != saeType && SecurityAgreementEnumeration.UNDEFINED != saeType)
		{
			OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE="+
									saeType.shortName());
	
			// The ten types in this list all give direction 2. A new two-way type must be added
			// here, or its summary gets no direction at all.
			if (SecurityAgreementEnumeration.BILATERAL             == saeType ||
				SecurityAgreementEnumeration.ASSET_BASED           == saeType ||
				SecurityAgreementEnumeration.CSA_NY_BISA           == saeType ||
				SecurityAgreementEnumeration.PERFORMANCE_ASSURANCE_PROVISIONS
																   == saeType ||
				SecurityAgreementEnumeration.OTHER                 == saeType ||
				SecurityAgreementEnumeration.SECURED_GUARANTOR     == saeType ||
				SecurityAgreementEnumeration.CSA_UK_BISA           == saeType ||
				SecurityAgreementEnumeration.DEAL_SPECIFIC         == saeType ||
				SecurityAgreementEnumeration.CSA_JP_BISA           == saeType ||
				SecurityAgreementEnumeration.CREDIT_SUPPORT_DEED   == saeType)
			{
				// two-way direction
				summaryDataObject.setValue(
							CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION, new Integer(2));
				OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION="+
										summaryDataObject.getValue(
												CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION));
			}
			else if (SecurityAgreementEnumeration.ONE_WAY           == saeType ||
					SecurityAgreementEnumeration.CSA_NY_ONE_WAY    == saeType ||
					SecurityAgreementEnumeration.CSA_UK_ONE_WAY    == saeType ||
					SecurityAgreementEnumeration.ONE_WAY_AGGREGATE == saeType ||
					SecurityAgreementEnumeration.CSA_JP_ONEWAY     == saeType)
			{
				// one-way direction
				summaryDataObject.setValue(
						CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION, new Integer(1));
				// Direction 1 is stored before the pledgor step runs. Only one-way types go on to
				// add party-based key terms; two-way types stop after setting the direction.
				OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION="+
										summaryDataObject.getValue(
												CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION));

				// based on the parties get the summary key terms
				getSummaryKeyTermsSecurityAgreementTypeOneWayPledgor(summaryDataObject);
			}
			else if (SecurityAgreementEnumeration.UNDEFINED == saeType)
			{
				OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE="+
												"UNDEFINED");
			}
		}
		else
		{
			OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE="+
										"UNDEFINED/null");
		}
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsSecurityAgreementType()");
	}
	
	/**
	 * Gets all the summary key terms types.
	 * @param summaryObj, the summary object to store the retrieved information.
	 * @param cpDataObj, the collateral portfolio data.
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject
	 */
	private void getSummaryKeyTermsAllTypes(CollateralSummaryStmtDataObject summaryObj,
							  		  CollateralPortfolioDataObject cpDataObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsAllTypes()");

		// default key term exist value 0 - does not exist
		summaryObj.setValue(CollateralSummaryStmtComponents.KEY_TERM_EXIST, new Integer(0));
		
		// KEY_TERM_EXIST stays 0 and STMT_KEY_TERM is left unset when the portfolio has no
		// STATEMENT_CONFIGURATION collection or it is empty.
		OTCCollection cpStmtConfResultColl = null;
		cpStmtConfResultColl = new OTCCollection();
		cpStmtConfResultColl = 
							(OTCCollection)cpDataObj.getValue(
											CollateralPortfolioComponents.STATEMENT_CONFIGURATION);
		if (null != cpStmtConfResultColl)
		{
			OTCLogManager.debug(CLASS, "Info - Size of CollateralPortfolioComponents.STATEMENT_CONFIGURATION result collection = "+
						  	cpStmtConfResultColl.size());
			// One or more configurations mark key terms as present and build the list below. The
			// list has one StmtKeyTermDataObject per configuration.
			if (0 < cpStmtConfResultColl.size())
			{
				// set the key term exist value 1 - did find key term
				summaryObj.setValue(CollateralSummaryStmtComponents.KEY_TERM_EXIST, new Integer(1));
				OTCLogManager.debug(CLASS, "Info - Setting CollateralSummaryStmtComponents.KEY_TERM_EXIST="+
							summaryObj.getValue(CollateralSummaryStmtComponents.KEY_TERM_EXIST));

				OTCCollection stmtKeyTerms = null;
				stmtKeyTerms = new OTCCollection();

				for (int i=0; i < cpStmtConfResultColl.size(); i++)
				{
					// Each element must be a non-null StatementConfigurationDataObject. A null
					// element fails with NullPointerException on the SHELF read, before the later
					// null check is reached.
					StatementConfigurationDataObject scDataObj =
							(StatementConfigurationDataObject) cpStmtConfResultColl.elementAt(i);

					String          shelf      = (String)scDataObj.getValue(StatementConfigurationComponents.SHELF);
					OTCLogManager.debug(CLASS, "Info - StatementConfiguration.SHELF="+shelf);
					String          mnemonic   = (String)scDataObj.getValue(StatementConfigurationComponents.MNEMONIC);
					OTCLogManager.debug(CLASS, "Info - StatementConfigurationComponents.MNEMONIC="+
											mnemonic);
					String          extension  = (String)scDataObj.getValue(StatementConfigurationComponents.EXTENSION);
					OTCLogManager.debug(CLASS, "Info - StatementConfigurationComponents.EXTENSION="+
											extension);
					SecurityAgreementEnumeration saType =
								(SecurityAgreementEnumeration)scDataObj.getValue(
																StatementConfigurationComponents.TYPE);
					OTCLogManager.debug(CLASS, "Info - StatementConfigurationComponents.TYPE="+saType);
					StatementKeyTermEnumeration     keyTermType =
								(StatementKeyTermEnumeration)scDataObj.getValue(
																StatementConfigurationComponents.KEY_TERM);
					// KEY_TERM must be non-null here, because shortName() is called on it for the
					// log. TYPE is logged by string concatenation, so a null TYPE only prints
					// "null".
					OTCLogManager.debug(CLASS, "Info - StatementConfigurationComponents.KEY_TERM="+keyTermType.shortName());

					StmtKeyTermDataObject stmtKeyTermDataObject = new StmtKeyTermDataObject();
					stmtKeyTermDataObject.setValue(StmtKeyTermComponents.SHELF, shelf);
					stmtKeyTermDataObject.setValue(StmtKeyTermComponents.MNEMONIC, mnemonic);
					stmtKeyTermDataObject.setValue(StmtKeyTermComponents.EXTENSION, extension);
					stmtKeyTermDataObject.setValue(StmtKeyTermComponents.TYPE, saType);
					stmtKeyTermDataObject.setValue(StmtKeyTermComponents.KEY_TERM, keyTermType);
							
					// The index equals the loop counter and one entry is added per pass. So the
					// key term list keeps the order of the configuration collection, e.g. entry 0
					// comes from configuration 0.
					stmtKeyTerms.add(i,stmtKeyTermDataObject);

					if (null != scDataObj)
					{
						scDataObj = null;
					}
					if (null != stmtKeyTermDataObject)
					{
						stmtKeyTermDataObject = null;
					}
				} // end loop
				// The list is stored only after every configuration is copied. A failure partway
				// through the loop leaves STMT_KEY_TERM unset, while KEY_TERM_EXIST is already 1.
				summaryObj.setValue(CollateralSummaryStmtComponents.STMT_KEY_TERM, stmtKeyTerms);
				// clean up
				if (null != stmtKeyTerms)
				{
					stmtKeyTerms = null;
				}
			}
		}
		else
		{
			OTCLogManager.debug(CLASS, "Info - cpStmtConfResultColl=null");
		}
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsAllTypes()");
	}

	/**
	 * Logs the security agreement type of the summary.
	 * @param summaryDataObject, the summary object holding the security agreement type.
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcSAType(CollateralSummaryStmtDataObject summaryDataObject)
	{
		// This reads SECURITY_AGREE_TYPE only to log it. It writes nothing to the summary, and a
		// null or UNDEFINED type is just logged as such.
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsThreshAmtAndEtcSAType()");

		SecurityAgreementEnumeration      saeType = null;
		
		saeType = null;
		saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		saeType = (SecurityAgreementEnumeration) summaryDataObject.getValue(
					CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);

		if (null != saeType && SecurityAgreementEnumeration.UNDEFINED != saeType)
		{
			OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE="+
												saeType.shortName());
		}
		else
		{
			OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE="+
										"null/UNDEFINED");
		}
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsThreshAmtAndEtcSAType()");
	}

	/**
	 * Gets the summary key terms threshold for the party and the counterparty.
	 * @param summaryObj, the summary object to store the retrieved information.
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcThresh(CollateralSummaryStmtDataObject summaryObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsThreshAmtAndEtcThresh()");

		// The party threshold is filled before the counterparty one. The same order, party then
		// counterparty, is used for minimum call and minimum return.
		getThresholdAmountParty(summaryObj);
		getThresholdAmountCP(summaryObj);
		
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsThreshAmtAndEtcThresh()");
	}
		
	/**
	 * Gets the summary key terms threshold minimum call for the party and the counterparty.
	 * @param summaryObj, the summary object to store the retrieved information.
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcThreshMinCall(CollateralSummaryStmtDataObject summaryObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsThreshAmtAndEtcThreshMinCall()");
		
		getThresholdMinCallAmountParty(summaryObj);
		getThresholdMinCallAmountCP(summaryObj);

		OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsThreshAmtAndEtcThreshMinCall()");
	}

	/**
	 * Gets the summary key terms threshold minimum return for the party and the counterparty.
	 * @param summaryObj, the summary object to store the retrieved information.
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcThreshMinReturn(CollateralSummaryStmtDataObject summaryObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsThreshAmtAndEtcThreshMinReturn()");
		
		getThresholdMinReturnAmountParty(summaryObj);
		getThresholdMinReturnAmountCP(summaryObj);
		
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsThreshAmtAndEtcThreshMinReturn()");
	}

	/**
	 * Gets the summary key terms call deadline from the security agreement matching the summary keys.
	 * @param summaryObj, the summary object to store the retrieved information.
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcCallDeadline(CollateralSummaryStmtDataObject summaryObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsThreshAmtAndEtcCallDeadline()");

		OTCLogManager.debug(CLASS, "Info - Retrieve SecurityAgreementDataObject according to the keys");
		// The agreement is looked up by the summary's SHELF, MNEMONIC, EXTENSION and TYPE. These
		// are the same four keys the move increment lookup uses.
		String                    shelf =
					(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF="+
										shelf);
		String                    mnemonic =
					(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC="+
										mnemonic);
		String                    extension =
					(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION="+
										extension);
		SecurityAgreementEnumeration      saeType = null;
		
		saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		// This reads the TYPE component, not SECURITY_AGREE_TYPE as the direction code does. It
		// must be non-null, since shortName() is called on it for the log.
		saeType = (SecurityAgreementEnumeration) summaryObj.getValue(
														CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE="+
										saeType.shortName());

		OTCCollection                   saResultColl = new OTCCollection();
		SecurityAgreementQuery          saQuery      = new SecurityAgreementQuery();
		SecurityAgreementDataObject     saDataObj    = new SecurityAgreementDataObject();
		
		saQuery.setComponentValue(SecurityAgreementComponents.SHELF,     shelf);
		saQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC,  mnemonic);
		saQuery.setComponentValue(SecurityAgreementComponents.EXTENSION, extension);
		saQuery.setComponentValue(SecurityAgreementComponents.TYPE,      saeType);
		// A retrieval failure is logged and printed but not rethrown. The method goes on with
		// whatever saResultColl holds, so the caller sees no error, and CALL_DEADLINE stays unset
		// when nothing was found.
		try
		{
			retrievePersistentObject(saDataObj, saQuery, saResultColl);
		}
		catch(CollateralServicesException rfEx)
		{
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}
		OTCLogManager.debug(CLASS, "Info - saResultColl.size()="+saResultColl.size());
		
		// Only the first matching security agreement is used. Any further matches are ignored.
		if (0 < saResultColl.size())
		{
			SecurityAgreementDataObject sacDataObj = null;
			sacDataObj = (SecurityAgreementDataObject) saResultColl.firstElement();

			if (null != sacDataObj)
			{
				OTCCollection cpCollateralResultColl = null;
				cpCollateralResultColl = new OTCCollection();
				// The agreement's COLLATERAL value must be a non-null collection. Its size is read
				// for the log before the emptiness check.
				cpCollateralResultColl = 
							(OTCCollection)sacDataObj.getValue(
											SecurityAgreementComponents.COLLATERAL);
				OTCLogManager.debug(CLASS, "Info - Size of SecurityAgreementComponents.COLLATERAL result collection = "+
						  	cpCollateralResultColl.size());
				if (0 < cpCollateralResultColl.size())
				{
					CollateralDataObject cDataObj = null;
					// Only the first collateral record of the agreement supplies the call
					// deadline.
					cDataObj = (CollateralDataObject) cpCollateralResultColl.firstElement();
					if (null != cDataObj)
					{
						String callDeadline = null;
						callDeadline = (String) cDataObj.getValue(
												CollateralComponents.COLLATERAL_CALL_DEADLINE);
						OTCLogManager.debug(CLASS, "Info - CollateralComponents.COLLATERAL_CALL_DEADLINE="+
											callDeadline);

						// The deadline string is passed to setValue as read, null included. This
						// differs from the move increment, which skips a null amount.
						summaryObj.setValue(CollateralSummaryStmtComponents.CALL_DEADLINE,
												callDeadline);
					}
					else
					{
						OTCLogManager.error(CLASS,
							"Failed - cpCollateralResultColl.firstElement() return null.");
					}
				}
				else
				{
					OTCLogManager.debug(CLASS,
						"Info - Size of SecurityAgreementComponents.COLLATERAL result collection = 0");
				}
			}
			else
			{
				OTCLogManager.error(CLASS,
					"Failed - saResultColl.firstElement() return null.");
			}
		}
		else
		{
			OTCLogManager.debug(CLASS, "Info - Size of SecurityAgreement result collection=0");
		}
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsThreshAmtAndEtcCallDeadline()");
	}

	/**
	 * Gets the summary key terms incremental move amount from the security agreement matching the summary keys.
	 * @param summaryObj, the summary object to store the retrieved information.
	 * @see com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcMoveIncrement(CollateralSummaryStmtDataObject summaryObj)
	{
		OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsThreshAmtAndEtcMoveIncrement()");

		OTCLogManager.debug(CLASS, "Info - Retrieve SecurityAgreementDataObject according to the keys");
		String                    shelf =
					(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF="+
										shelf);
		String                    mnemonic =
					(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC="+
										mnemonic);
		String                    extension =
					(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION="+
										extension);
		SecurityAgreementEnumeration      saeType = null;
		
		saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		saeType = (SecurityAgreementEnumeration)summaryObj.getValue(
														CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE="+
										saeType.shortName());

		// The query and the error handling here repeat the call deadline lookup. A change to the
		// lookup keys must be made in both methods.
		OTCCollection                   saResultColl = new OTCCollection();
		SecurityAgreementQuery          saQuery      = new SecurityAgreementQuery();
		SecurityAgreementDataObject     saDataObj    = new SecurityAgreementDataObject();
		
		saQuery.setComponentValue(SecurityAgreementComponents.SHELF,     shelf);
		saQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC,  mnemonic);
		saQuery.setComponentValue(SecurityAgreementComponents.EXTENSION, extension);
		saQuery.setComponentValue(SecurityAgreementComponents.TYPE,      saeType);
		try
		{
			// As in the call deadline lookup, a CollateralServicesException is logged and
			// swallowed. An empty result then only leads to the size-0 debug message.
			retrievePersistentObject(saDataObj, saQuery, saResultColl);
		}
		catch(CollateralServicesException rfEx)
		{
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}
		OTCLogManager.debug(CLASS, "Info - saResultColl.size()="+saResultColl.size());
		
		if (0 < saResultColl.size())
		{
			SecurityAgreementDataObject sacDataObj = null;
			// Only the first matching agreement is used, and within it only its first collateral
			// record.
			sacDataObj = (SecurityAgreementDataObject) saResultColl.firstElement();

			if (null != sacDataObj)
			{
				OTCCollection cpCollateralResultColl = null;
				cpCollateralResultColl = new OTCCollection();
				// COLLATERAL must be a non-null collection here, because its size is logged before
				// it is checked.
				cpCollateralResultColl = 
							(OTCCollection)sacDataObj.getValue(
											SecurityAgreementComponents.COLLATERAL);
				OTCLogManager.debug(CLASS, "Info - Size of SecurityAgreementComponents.COLLATERAL result collection = "+
						  	cpCollateralResultColl.size());
				if (0 < cpCollateralResultColl.size())
				{
					CollateralDataObject cDataObj = null;
					cDataObj = (CollateralDataObject) cpCollateralResultColl.firstElement();
					if (null != cDataObj)
					{
						BigDecimal moveIncrementAmt = null;
						moveIncrementAmt = (BigDecimal) cDataObj.getValue(
												CollateralComponents.INCREMENTAL_MOVEMENT_AMOUNT);
						// INCREMENTAL_MOVE_AMT is written only for a non-null amount. A null
						// amount leaves any value already in the summary unchanged.
						if (null != moveIncrementAmt)
						{
							OTCLogManager.debug(CLASS, "Info - CollateralComponents.INCREMENTAL_MOVEMENT_AMOUNT="+
											moveIncrementAmt);
							summaryObj.setValue(CollateralSummaryStmtComponents.INCREMENTAL_MOVE_AMT,
											moveIncrementAmt);
						}
						else
						{
							OTCLogManager.debug(CLASS, "Info - moveIncrementAmt=null.");
						}
					}
					else
					{
						OTCLogManager.error(CLASS,
							"Failed - cpCollateralResultColl.firstElement() return null.");
					}
				}
				else
				{
					OTCLogManager.debug(CLASS,
						"Info - Size of SecurityAgreementComponents.COLLATERAL result collection = 0");
				}
			}
			else
			{
				OTCLogManager.error(CLASS,
					"Failed - saResultColl.firstElement() return null.");
			}
		}
		else
		{
			OTCLogManager.debug(CLASS, "Info - Size of SecurityAgreement result collection=0");
		}
		OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsThreshAmtAndEtcMoveIncrement()");
	}

    /*
     * This class contains Business Services to retrieve various Collateral data objects.
     *
     */

    /*----------------- Private Methods -----------------*/

    /**
     * Gets the summary interest rate.
     * @param summaryObj Summary statement data object.
     */
    private void getSummaryKeyTermsThreshAmtAndEtcInterestRate(CollateralSummaryStmtDataObject summaryObj)
    {
    	OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsThreshAmtAndEtcInterestRate()");

    	// Retrieving Shelf, Mnemonic, Extension and TYPE from this Summary Statement.
    	OTCLogManager.debug(CLASS, "Info - Retrieve SecurityAgreementDataObject according to the keys");

    	String shelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.SHELF=").append(shelf).toString());

    	String mnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.MNEMONIC=").append(mnemonic).toString());

    	String extension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.EXTENSION=").append(extension).toString());

    	SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        // This cast replaces the UNDEFINED default from the line above with whatever the summary
        // holds. TYPE is expected to be set here, because shortName() is called on it in the next
        // line.
        saeType = (SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.TYPE=").append(saeType.shortName()).toString());

        OTCCollection saResultColl = new OTCCollection();
    	SecurityAgreementQuery saQuery = new SecurityAgreementQuery();
    	SecurityAgreementDataObject saDataObj = new SecurityAgreementDataObject();

    	// Prepare SecurityAgreementQuery.
    	saQuery.setComponentValue(SecurityAgreementComponents.SHELF, shelf);
    	saQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC, mnemonic);
    	saQuery.setComponentValue(SecurityAgreementComponents.EXTENSION, extension);
    	// TYPE is the enumeration object taken straight from the summary. The other lookups in
    	// this class parse a numeric String instead.
    	saQuery.setComponentValue(SecurityAgreementComponents.TYPE, saeType);

    	// A failed lookup is logged and does not propagate, so one missing agreement does not
    	// abort the summary. The size check below decides whether anything is copied.
    	try
    	{
    		retrievePersistentObject(saDataObj, saQuery, saResultColl);
    	}
    	catch (CollateralServicesException rfEx)
    	{
    		OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
    		rfEx.printStackTrace();
    	}

        OTCLogManager.debug(CLASS, new StringBuffer().append("Info - saResultColl.size()=").append(saResultColl.size()).toString());

        if(0 < saResultColl.size())
        {
            SecurityAgreementDataObject sacDataObj = null;

            // Only the first matching agreement is used. Any further matches are ignored.
            sacDataObj = (SecurityAgreementDataObject)saResultColl.firstElement();
            if (null != sacDataObj)
            {
                OTCCollection cpCollateralResultColl = new OTCCollection();
                // The agreement is expected to carry a COLLATERAL collection, possibly empty,
                // because size() is called on it without a null check.
                cpCollateralResultColl = (OTCCollection)sacDataObj.getValue(SecurityAgreementComponents.COLLATERAL);
                OTCLogManager.debug(CLASS, new StringBuffer().append("Info - Size of SecurityAgreementComponents.COLLATERAL result collection = ").append(cpCollateralResultColl.size()).toString());

                if (0 < cpCollateralResultColl.size())
                {
                    CollateralDataObject cDataObj = null;

                    // Only the first collateral record of that agreement supplies the interest
                    // terms.
                    cDataObj = (CollateralDataObject)cpCollateralResultColl.firstElement();
                    if (null != cDataObj)
                    {
                        // Retrieve CollateralDataObject.CASH_COLLATERAL_INTEREST_INDEX
                        String interestRateIndex = (String) cDataObj.getValue(CollateralComponents.CASH_COLLATERAL_INTEREST_INDEX);
                        IndicatorEnumeration interestCompounding = (IndicatorEnumeration) cDataObj.getValue(CollateralComponents.INTEREST_COMPOUNDING);

                        // A null index or compounding value leaves the summary field as it was.
                        // The field is not cleared.
                        if (null != interestRateIndex)
                        {
                            OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralComponents.CASH_COLLATERAL_INTEREST_INDEX=").append(interestRateIndex).toString());
                            summaryObj.setValue(CollateralSummaryStmtComponents.INTEREST_RATE_INDEX, interestRateIndex);
                        }
                        else
                        {
                            OTCLogManager.debug(CLASS, "Info - CollateralComponents.CASH_COLLATERAL_INTEREST_INDEX=null");
                        }

                        if (null != interestCompounding)
                        {
                            OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralComponents.INTEREST_COMPOUNDING=").append(interestCompounding.shortName()).toString());
                            summaryObj.setValue(CollateralSummaryStmtComponents.INTEREST_COMPOUNDING, interestCompounding);
                        }
                        else
                        {
                            OTCLogManager.debug(CLASS, "Info - CollateralComponents.INTEREST_COMPOUNDING=null");
                        }
                    }
                    else
                    {
                        OTCLogManager.error(CLASS, "Failed - cpCollateralResultColl.firstElement() return null.");
                    }
                }
                else
                {
                    OTCLogManager.debug(CLASS, "Info - Size of SecurityAgreementComponents.COLLATERAL result collection = 0");
                }
            }
            else
            {
                OTCLogManager.error(CLASS, "Failed - saResultColl.firstElement() return null.");
            }
        }
        else
        {
            OTCLogManager.debug(CLASS, "Info - Size of SecurityAgreement result collection=0");
        }

    	OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsThreshAmtAndEtcInterestRate()");
    }

    /**
     * An UNDEFINED key term only produces log lines and leaves the summary unchanged.
     */
    private void getSummaryKeyTermsThreshAmtAndEtcUndefined(CollateralSummaryStmtDataObject summaryObj)
    {
    	OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsThreshAmtAndEtcUndefined()");
    	OTCLogManager.debug(CLASS, "Info - keyTermType==StatementKeyTermEnumeration.UNDEFINED");
    	OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsThreshAmtAndEtcUndefined()");
    }

    /**
     * Walks the summary's statement key terms in collection order and dispatches each one to its
     * handler. Every handler writes into summaryObj. A key term listed twice is processed twice,
     * and a later handler can overwrite a field an earlier one set.
     */
    private void getSummaryKeyTermsThreshAmtAndEtc(CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
    {
        OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsThreshAmtAndEtc()");

        OTCCollection stmtKeyTerms = null;

        // A null STMT_KEY_TERM skips all key-term handling. An empty collection simply runs the
        // loop zero times.
        stmtKeyTerms = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_KEY_TERM);

        if (null != stmtKeyTerms)
        {
            OTCLogManager.debug(CLASS, new StringBuffer().append("Info - stmtKeyTerms.size()").append(stmtKeyTerms.size()).toString());

            StmtKeyTermDataObject stmtKeyTermDataObject = null;
            for (int i=0; i<stmtKeyTerms.size(); i++)
            {
                stmtKeyTermDataObject = (StmtKeyTermDataObject) stmtKeyTerms.elementAt(i);
                // The == tests below compare references, so a key term matches a branch only when
                // KEY_TERM holds the same shared constant instance as StatementKeyTermEnumeration.
                // An equal but separate instance falls through to the "Invalid keyTermType"
                // branch. KEY_TERM must be set, since shortName() is called on it before any test.
                StatementKeyTermEnumeration keyTermType = (StatementKeyTermEnumeration) stmtKeyTermDataObject.getValue(StmtKeyTermComponents.KEY_TERM);

                OTCLogManager.debug(CLASS, new StringBuffer().append("Info - stmtKeyTerms.elementAt(").append(i).append(")").toString());
                OTCLogManager.debug(CLASS, new StringBuffer().append("Info - StmtKeyTermComponents.KEY_TERM=").append(keyTermType.shortName()).toString());

                // Retrieve and Populate the data for Threshold, Minimum Call and Minimum Return.

                if (StatementKeyTermEnumeration.SECURITY_AGREEMENT_TYPE == keyTermType)
                {
                    getSummaryKeyTermsThreshAmtAndEtcSAType(summaryObj);
                }
                else if (StatementKeyTermEnumeration.THRESHOLD == keyTermType)
                {
                    getSummaryKeyTermsThreshAmtAndEtcThresh(summaryObj);
                }
                else if (StatementKeyTermEnumeration.MINIMUM_CALL == keyTermType)
                {
                    getSummaryKeyTermsThreshAmtAndEtcThreshMinCall(summaryObj);
                }
                else if (StatementKeyTermEnumeration.MINIMUM_RETURN == keyTermType)
                {
                    getSummaryKeyTermsThreshAmtAndEtcThreshMinReturn(summaryObj);
                }

                // Populate the data for Call Deadline and Move Increment.
                else if (StatementKeyTermEnumeration.CALL_DEADLINE == keyTermType)
                {
                    getSummaryKeyTermsThreshAmtAndEtcCallDeadline(summaryObj);
                }
                else if (StatementKeyTermEnumeration.MOVE_INCREMENT == keyTermType)
                {
                    getSummaryKeyTermsThreshAmtAndEtcMoveIncrement(summaryObj);
                }
                else if (StatementKeyTermEnumeration.INTEREST_RATE == keyTermType)
                {
                    getSummaryKeyTermsThreshAmtAndEtcInterestRate(summaryObj);
                }
                else if (StatementKeyTermEnumeration.UNDEFINED == keyTermType)
                {
                    getSummaryKeyTermsThreshAmtAndEtcUndefined(summaryObj);
                }
                else
                {
                    // Unknown key terms are logged at debug level only and do not stop the loop.
                    OTCLogManager.debug(CLASS, new StringBuffer().append("Info - Invalid keyTermType=").append(keyTermType.getValue()).toString());
                }
            }

            if (null != stmtKeyTermDataObject)
            {
                stmtKeyTermDataObject = null;
            }
        }
        else
        {
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.STMT_KEY_TERM=null.");
        }

        OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsThreshAmtAndEtc()");
    }

    private void getSummaryKeyTerms(CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
    {
    	OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTerms()");

    	// The three passes share summaryObj and run in this order. Each pass sees the summary as
    	// the earlier passes left it.
    	getSummaryKeyTermsSecurityAgreementType(summaryObj, cpDataObj);
    	getSummaryKeyTermsAllTypes(summaryObj, cpDataObj);
    	getSummaryKeyTermsThreshAmtAndEtc(summaryObj, cpDataObj);

    	OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTerms()");
    }

    /**
     * Retrieves CollateralPortfolio DataObject based a given Shelf,
     * Mnemonic, Extension, and Type.
     *
     * @param shelf a Shelf field.
     * @param mnemonic a Mnemonic field.
     * @param extension a Extension field.
     * @param saType a Type field.
     * @param cpResultColl result collection. If the retrieval operation is successful.
     *
     * @exception CollateralServicesException if unsuccessful data retrieval operation.
     * @return nothing.
     *
     */
    public void retrieveCollateralPortfolio(String shelf, String mnemonic, String extension, String saType, OTCCollection cpResultColl) throws CollateralServicesException
    {
    	OTCLogManager.debug(CLASS, "Info - Entering retrieveCollateralPortfolio()");

    	// Builds the portfolio query from the three string keys plus the type converted from
    	// saType. cpResultColl belongs to the caller and receives the results.
    	CollateralPortfolioQuery cpQuery = new CollateralPortfolioQuery();
    	CollateralPortfolioDataObject cpDataObj = new CollateralPortfolioDataObject();

    	// Prepare CollateralPortfolioQuery.
    	cpQuery.setComponentValue(CollateralPortfolioComponents.SHELF, shelf);
    	cpQuery.setComponentValue(CollateralPortfolioComponents.MNEMONIC, mnemonic);
    	cpQuery.setComponentValue(CollateralPortfolioComponents.EXTENSION, extension);

    	try
    	{
	    	// parseInt throws NumberFormatException for a null or non-numeric saType. The catch
	    	// below handles only EnumerationOutOfBoundsException, so that unchecked exception
	    	// leaves this method unwrapped and without the keyed error message.
	    	int nType = java.lang.Integer.parseInt(saType);
	    	SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
	    	// getEnumValue is called once for the log line and again for the query. Either call
	    	// can throw EnumerationOutOfBoundsException when nType is outside the enumeration.
	    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - saeType.getEnumValue(nType)=").append(saeType.getEnumValue(nType)).toString());
	    	cpQuery.setComponentValue(CollateralPortfolioComponents.TYPE, saeType.getEnumValue(nType));
    	}
    	catch (EnumerationOutOfBoundsException eofbEx)
        {
        	OTCLogManager.error(CLASS, "Failed - EnumerationOutOfBoundsException", eofbEx);
        	// The keys are joined with "|" so the failing lookup can be identified. For example,
        	// shelf "S1", mnemonic "ABC", extension "01" and saType "3" give "Failed - Unable to
        	// retrieve CollateralPortfolio: S1|ABC|01|3. Please contact Programming Staff!".
        	String errMsg = new StringBuffer().append("Failed - Unable to retrieve CollateralPortfolio: ").append(shelf).append("|").append(mnemonic).append("|").append(extension).append("|").append(saType).append(". Please contact Programming Staff!").toString();
        	// The original exception is kept as the cause of the wrapper.
        	CollateralServicesException exFailedRetrieveCP = new CollateralServicesException(eofbEx, errMsg);
        	throw exFailedRetrieveCP;
        }

    	try
    	{
    		retrievePersistentObject(cpDataObj, cpQuery, cpResultColl);
    	}
    	catch (CollateralServicesException rfEx)
    	{
    		// A retrieval failure is rethrown with the same keyed message, unlike the agreement
    		// lookups in this class, which only log.
    		OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
    		String errMsg = new StringBuffer().append("Failed - Unable to retrieve CollateralPortfolio: ").append(shelf).append("|").append(mnemonic).append("|").append(extension).append("|").append(saType).append(". Please contact Programming Staff!").toString();
    		CollateralServicesException exFailedRetrieveCP = new CollateralServicesException(rfEx, errMsg);
    		throw exFailedRetrieveCP;
    	}

    	OTCLogManager.debug(CLASS, "Info - Complete retrieveCollateralPortfolio()");
    }

    /**
     * Populates CollateralSummaryStmtDataObject with a data retrieved from the
     * CollateralPortfolioDataObject. The CollateralSummaryStmtDataObject is populated.
     *
     * @param summaryObj the Collateral Summary Statement DataObject to be populated
     * @param shelf a Shelf field.
     * @param mnemonic a Mnemonic field.
     * @param extension a Extension field.
     * @param saType a Type field.
     *
     * @exception CollateralServicesException if unsuccessful data retrieval operation.
     * @return nothing.
     *
     */
    private void populateSummaryStmtDataObjCP(CollateralSummaryStmtDataObject summaryObj, String shelf, String mnemonic, String extension, String saType) throws CollateralServicesException
    {
    	OTCLogManager.debug(CLASS, "Info - Entering populateSummaryStmtDataObjCP()");

    	// Retrieve CollateralPortfolioDataObject based on Shelf, Mnemonic, Extension, and Type
    	OTCLogManager.debug(CLASS, "Info - Retrieve CollateralPortfolioDataObject according to the keys");

    	OTCCollection cpResultColl = new OTCCollection();

    	// Any CollateralServicesException from the lookup propagates to the caller, and the
    	// summary is left untouched.
    	retrieveCollateralPortfolio(shelf, mnemonic, extension, saType, cpResultColl);

    	CollateralPortfolioDataObject cpDataObj = null;

    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - cpResultColl.size()=").append(cpResultColl.size()).toString());

    	// Setting Summary Statement data members with the data extracted from CollateralPortfolioDataObject
    	if ( cpResultColl.size() > 0 )
    	{
    		// Only the first portfolio is used. With no portfolio found, nothing below runs and
    		// the summary keeps its previous values. The calls that follow fill the summary in a
    		// fixed order: GET_THRESHOLD_PROCESSED is reset to 0 first, and the key terms come
    		// last. This lets the key-term handlers see the flag and the values set by the earlier
    		// steps.
    		cpDataObj = (CollateralPortfolioDataObject) cpResultColl.firstElement();

    		// Initiate the value of GET_THRESHOLD_PROCESSED to 0.
        	// 0: GET_THRESHOLD is not yet to be processed.
    		// 1: GET_THRESHOLD has already been processed.
    		summaryObj.setValue(CollateralSummaryStmtComponents.GET_THRESHOLD_PROCESSED, new Integer(0));

	        // Retrieve Party Legal Entity Name
	        getSummaryPartyLegalEntity(summaryObj, cpDataObj);

	    	// Get Legal Entity Company Name
	    	getSummaryLegalEntityCompanyName(summaryObj, cpDataObj);

	    	// Get CounterParty Name
	    	getSummaryCounterPartyName(summaryObj, cpDataObj);

	    	// Get LatestMarketDataDate
	    	getSummaryLatestMarketDataDate(summaryObj, cpDataObj);

	        // Retreive all Contact Information.
	        getSummaryContactInfo(summaryObj, cpDataObj);

	        // Retrieve Basic Amounts
	    	CollateralServicesSummaryHelper.getSummaryBasicAmounts(summaryObj, cpDataObj);

	        // Retrieve all Exposure Amounts
	    	getSummaryExposureAmounts(summaryObj, cpDataObj);

	        // Retrieve Key Terms
	        getSummaryKeyTerms(summaryObj, cpDataObj);
    	}

    	OTCLogManager.debug(CLASS, "Info - Complete populateSummaryStmtDataObjCP()");
    }

    /**
     * Retrieves the SecurityAgreementDataObject for the given keys;
     * errors are logged, not thrown.
     *
     * @param summaryObj the Collateral Summary Statement DataObject
     * @param shelf a Shelf field.
     * @param mnemonic a Mnemonic field.
     * @param extension a Extension field.
     * @param saType a Type field.
     *
     * @return nothing.
     *
     */
    private void populateSummaryStmtDataObjSA(CollateralSummaryStmtDataObject summaryObj, String shelf, String mnemonic, String extension, String saType)
    {
    	// Errors from both the type conversion and the retrieval are logged and printed, never
    	// thrown, so callers cannot tell a failed lookup from a successful one.
    	OTCLogManager.debug(CLASS, "Info - Entering populateSummaryStmtDataObjSA()");

    	// Retrieve SecurityAgreementDataObject based on Shelf, Mnemonic, Extension, and Type
    	OTCLogManager.debug(CLASS, "Info - Retrieve SecurityAgreementDataObject according to the keys");

    	OTCCollection saResultColl = new OTCCollection();
    	SecurityAgreementQuery saQuery = new SecurityAgreementQuery();
    	SecurityAgreementDataObject saDataObj = new SecurityAgreementDataObject();

    	// Prepare SecurityAgreementQuery.
    	saQuery.setComponentValue(SecurityAgreementComponents.SHELF, shelf);
    	saQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC, mnemonic);
    	saQuery.setComponentValue(SecurityAgreementComponents.EXTENSION, extension);

    	try
    	{
	    	// As in retrieveCollateralPortfolio, a null or non-numeric saType throws
	    	// NumberFormatException. It leaves this method uncaught even though this method
	    	// otherwise only logs its errors.
	    	int nType = java.lang.Integer.parseInt(saType);
	    	SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
	    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - saeType.getEnumValue(nType)=").append(saeType.getEnumValue(nType)).toString());
	    	saQuery.setComponentValue(SecurityAgreementComponents.TYPE, saeType.getEnumValue(nType));
    	}
    	catch (EnumerationOutOfBoundsException eofbEx)
    	{
    		OTCLogManager.error(CLASS, "Failed - EnumerationOutOfBoundsException", eofbEx);
    		eofbEx.printStackTrace();
    	}

    	try
    	{
    		retrievePersistentObject(saDataObj, saQuery, saResultColl);
    	}
    	catch (CollateralServicesException rfEx)
    	{
    		OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
    		rfEx.printStackTrace();
    	}

    	OTCLogManager.debug(CLASS, "Info - Complete populateSummaryStmtDataObjSA()");
    }

    /**
     * Populates CollateralSummaryStmtDataObject with a data from hard-coded.
     *
     * @param summaryObj the Collateral Summary Statement DataObject to be populated
     * @param shelf a Shelf field.
     * @param mnemonic a Mnemonic field.
     * @param extension a Extension field.
     * @param saType a Type field.
     *
     * @return nothing.
     *
     */
    private void populateSummaryStmtDataObjText(CollateralSummaryStmtDataObject summaryObj, String shelf, String mnemonic, String extension, String saType)
    {
    	OTCLogManager.debug(CLASS, "Info - Entering populateSummaryStmtDataObjText()");

    	// The notes and footer are fixed text, identical for every summary regardless of the keys.
    	// Each call overwrites these fields.
    	summaryObj.setValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE1, "All valuations are as of the valuation date indicated. Mid-Market or indicative unwind valuations may be derived from broker quotations or from proprietary models that take into consideration estimates about relevant present and future market conditions as well as the size and liquidity of the position and any related actual or potential hedging transactions.  Although the information is derived from sources believed to be reliable, we have not assumed any responsibility to independently verify. Valuations based on other models or different assumptions may yield different results.  Any of the valuations may be affected by our transactions either in similar or the underlying securities or other instrument(s) and/or be based on our own quotations.  Northwind Bank expressly disclaims any responsibility for (i) the accuracy of the models, market data input into such models or estimates used in deriving the valuations, (ii) any errors or omissions in computing or disseminating the valuations and (iii) any uses to which the valuations are put.");
    	// Each note is read back from the summary and logged in full at debug level.
    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE1=").append(summaryObj.getValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE1)).toString());

    	summaryObj.setValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE2, "As a general practice and in accordance with market convention, we prepare most valuations of contractual derivative products on the basis of estimated mid-market levels.  Due to the varying size of bid-offer spreads, the mid-market valuations may be significantly higher than the levels at which existing transactions could be unwound and significantly lower than the levels at which new transactions could be effected.  For some transactions that are based on the return on a specified asset (actual or synthetic), valuations are based on an estimated indicative price for unwinding the transaction rather than mid-market and are so indicated on the valuation form.");
    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE2=").append(summaryObj.getValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE2)).toString());

    	summaryObj.setValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE3, "For some transactions with particularly large bid-offer spreads, we have prepared valuations based on Northwind Bank\ufffds actual indicative unwind price, and have so indicated on the valuation form.  In these cases, our indicative unwind price may be above or below mid-market levels.  These valuations take into account such factors as the length of time that has elapsed since the transaction was entered into, potential reduction to us of market and other risks that may be realizable through an unwind and other product pricing considerations relevant to the specific transaction which may lead us to forego the full profit potentially realizable if the transaction ran full term.  Accordingly, these transactions may be valued at significantly more attractive levels to you than we would quote to others or than would be available from other dealers.");
    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE3=").append(summaryObj.getValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE3)).toString());

    	summaryObj.setValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE4, "All valuations are provided for information purposes only as an accommodation and without charge and are intended solely for your use.  These valuations do not represent (i) the actual prices at which new transactions could be entered into, (ii) the actual prices at which the existing transactions could be liquidated or unwound or (iii) the calculation or estimate of an amount that would be payable following the designation of an Early Termination Date under Section 6(e) of any ISDA Master Agreement.  Northwind Bank does not warrant that these valuations are representative of valuations that would be provided to you by other dealers and these valuations may differ from the prices we use to value our positions on our books and records.");
    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE4=").append(summaryObj.getValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE4)).toString());

    	summaryObj.setValue(CollateralSummaryStmtComponents.FOOTER_NOTE, "On the cover sheet and the attached pages, a positive number indicates that the amount is in Northwind Bank's favor. A negative number indicates that the amount is in the customer's favor.");
    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.FOOTER_NOTE=").append(summaryObj.getValue(CollateralSummaryStmtComponents.FOOTER_NOTE)).toString());

    	OTCLogManager.debug(CLASS, "Info - Complete populateSummaryStmtDataObjText()");
    }

  /**
   * populateSummaryStmtDataObj
   */
  private CollateralSummaryStmtDataObject populateSummaryStmtDataObj(
    String shelf, String mnemonic, String extension, String saType)
    throws CollateralServicesException
  {
    OTCLogManager.debug( CLASS,
      "Info - Entering populateSummaryStmtDataObj()");

    CollateralSummaryStmtDataObject summaryObj = null;

    /* create the data object */
    OTCLogManager.debug( CLASS,
      "Info - Instantiating CollateralSummaryStmtDataObject");
    summaryObj = new CollateralSummaryStmtDataObject();

    OTCLogManager.debug( CLASS,
      "Info - Populate the keys into the summaryObj");
    summaryObj.setValue( CollateralSummaryStmtComponents.SHELF, shelf);
    summaryObj.setValue( CollateralSummaryStmtComponents.MNEMONIC, mnemonic);
    summaryObj.setValue( CollateralSummaryStmtComponents.EXTENSION, extension);

    try
    {
      /* set security agreement type */
      int nType = Integer.parseInt( saType);
      /* set the type with the int parsed */
      SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration( SecurityAgreementEnumeration.UNDEFINED);
      OTCLogManager.debug( CLASS,"Info - saeType.getEnumValue(nType)="
        + saeType.getEnumValue( nType));
      // The same enumeration value is stored under both TYPE and SECURITY_AGREE_TYPE.
      summaryObj.setValue( CollateralSummaryStmtComponents.TYPE,
        saeType.getEnumValue( nType));
      summaryObj.setValue( CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE,
        saeType.getEnumValue( nType));
    }
    /* if eofb throw exception */
    catch( EnumerationOutOfBoundsException eofbEx)
    {
      OTCLogManager.error( CLASS, "Failed - EnumerationOutOfBoundsException",
        eofbEx);

      String errMsg = "Failed - Unable to create PDF document. "
        + "Please contact Programming Staff!";
      CollateralServicesException exFailedPDF =
      new CollateralServicesException( eofbEx, errMsg);
      throw exFailedPDF;
    }

    // These calls run only after the keys and the type are set, so a bad type stops the method
    // before either of them runs.
    populateSummaryStmtDataObjCP( summaryObj, shelf, mnemonic, extension, saType);
    populateSummaryStmtDataObjText( summaryObj, shelf, mnemonic, extension, saType);

    OTCLogManager.debug( CLASS,
      "Info - Complete populateSummaryStmtDataObj()");
    return summaryObj;
  }

  /**
   * generatePortfolioStmt
   */
  public PDFDocument generatePortfolioStmt(String shelf, String mnemonic,
    String extension, String saValue)
  {
    OTCLogManager.debug( CLASS, "Info - Entering generatePortfolioStmt()");

    PDFDocument pdfFax = null;

    OTCLogManager.debug( CLASS, "Info - Complete generatePortfolioStmt()");
    return pdfFax;
  }

  // generates pdf for header MTM market data date
  private void generateSummaryStmtHeaderMTMMarketDataDatePDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
    throws OTCDocumentException
  {
    OTCLogManager.debug( CLASS,
      "Info - Entering generateSummaryStmtHeaderMTMMarketDataDatePDF()");

    pdfFax.add("\n");
    pdfFax.add("Report for close of business: ");
    OTCLogManager.debug( CLASS,
      "Info - pdfFax.add(Report for close of business: )");

    Integer mtmMarketDataDate = (Integer) summaryObj.getValue(
      CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE);

    // A null date, a zero date and an unparseable date all leave the label followed only by a
    // newline. Every branch adds exactly one "\n", so the customer line always starts on its own
    // line.
    if (null != mtmMarketDataDate)
    {
      if (0 != mtmMarketDataDate.intValue())
      {
        OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE=" + mtmMarketDataDate.toString());
        OTCDate otcMTMMarketDataDate = null;
        try
        {
          // A parse failure is logged and swallowed, so the label is printed with no date after
          // it.
          otcMTMMarketDataDate = new OTCDate(mtmMarketDataDate.toString());
        }
        catch (ParseException parseEx)
        {
          OTCLogManager.error(CLASS, "Failed - Unable to convert MTMMarketDataDate from integer to OTCDate.", parseEx);
          parseEx.printStackTrace();
        }

        if (null != otcMTMMarketDataDate)
        {
          pdfFax.add(CollateralServicesHelper.printDateUS(otcMTMMarketDataDate));
        }
        else
        {
          OTCLogManager.debug( CLASS, "Info - otcMTMMarketDataDate = null");
        }
        pdfFax.add("\n");
      }
      else
      {
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE=0");
        pdfFax.add("\n");
      }
    }
    else
    {
      OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE=null");
      pdfFax.add("\n");
    }

    OTCLogManager.debug( CLASS,
      "Info - Complete generateSummaryStmtHeaderMTMMarketDataDatePDF()");
  }


  /**
   * generateSummaryStmtHeaderCompanyNamePDF
   */
  private void generateSummaryStmtHeaderCompanyNamePDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
    throws OTCDocumentException
  {
    //adding ralbenia logo
    pdfFax.addImage(PDFDocument.RALBENIA_LOGO_JPG_FILE );
    //adding company name
    String headerCompanyName = (String) summaryObj.getValue(
      CollateralSummaryStmtComponents.COMPANY_NAME);
    // Underline and bold are switched on only around the name block and cleared before the address
    // lines. A null name is replaced by a single newline.
    if (null != headerCompanyName)
    {
      pdfFax.setUnderline();
      pdfFax.setBold();
      pdfFax.add( "                                              ");
      pdfFax.add( "\n");
      pdfFax.add("    ");
      pdfFax.add(headerCompanyName);
      pdfFax.add("    ");
      pdfFax.add( "\n");
      pdfFax.clearBold();
      pdfFax.clearUnderline();
    }
    else
    {
      pdfFax.add( "\n");
    }

    // address lines of the party legal entity
    try
    {
      // The catch at the end swallows any failure in the header lookup or while adding address
      // lines, including OTCDocumentException from pdfFax. The statement then continues without
      // the remaining address lines, and this method does not throw.
      String partyLegalEntity = (String) summaryObj.getValue(CollateralSummaryStmtComponents.PARTY_LEGAL_ENTITY);
      ConfirmationHeaderDataObject chDataObj= null;
      chDataObj = getConfirmationHeader(partyLegalEntity);
      if (chDataObj != null)
      {
        String addr1 = (String) chDataObj.getValue(ConfirmationHeaderComponents.ADDR1);
        // Null or empty address lines are skipped, so a short address leaves no blank lines.
        if ((addr1 != null) && (addr1.length() > 0))
        {
          pdfFax.add(addr1);
          pdfFax.add("\n");
        }
        String addr2 = (String) chDataObj.getValue(ConfirmationHeaderComponents.ADDR2);
        if ((addr2 != null) && (addr2.length() > 0))
        {
          pdfFax.add(addr2);
          pdfFax.add("\n");
        }
        String addr3 = (String) chDataObj.getValue(ConfirmationHeaderComponents.ADDR3);
        if ((addr3 != null) && (addr3.length() > 0))
        {
          pdfFax.add(addr3);
          pdfFax.add("\n");
        }
        String addr4 = (String) chDataObj.getValue(ConfirmationHeaderComponents.ADDR4);
        if ((addr4 != null) && (addr4.length() > 0))
        {
          pdfFax.add(addr4);
          pdfFax.add("\n");
        }
        String addr5 = (String) chDataObj.getValue(ConfirmationHeaderComponents.ADDR5);
        if ((addr5 != null) && (addr5.length() > 0))
        {
          pdfFax.add(addr5);
          pdfFax.add("\n");
        }
      }
    }
    catch(Exception ex)
    {
      // do nothing
    }
  }

  /**
   * generateSummaryStmtHeaderCounterPartyNamePDF
   */
  private void generateSummaryStmtHeaderCounterPartyNamePDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
    throws OTCDocumentException
  {
    OTCLogManager.debug( CLASS,
      "Info - Entering generateSummaryStmtHeaderCounterPartyNamePDF()");

    pdfFax.add("Customer: ");
    OTCLogManager.debug( CLASS, "Info - pdfFax.add(Customer: )");

    String counterPartyName = (String) summaryObj.getValue(
      CollateralSummaryStmtComponents.COUNTER_PARTY_NAME);
    OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.COUNTER_PARTY_NAME=" + counterPartyName);
    // A null name leaves "Customer: " followed only by a newline.
    if (null != counterPartyName)
    {
      pdfFax.add(counterPartyName);
      OTCLogManager.debug( CLASS, "Info - pdfFax.add(" + counterPartyName + ")");
      pdfFax.add("\n");
    }
    else
    {
      pdfFax.add("\n");
    }

    OTCLogManager.debug( CLASS, "Info - Complete generateSummaryStmtHeaderCounterPartyNamePDF()");
  }

  /**
   * generateSummaryStmtHeaderPDF
   */
  private void generateSummaryStmtHeaderPDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
    throws OTCDocumentException
  {
    OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtHeaderPDF()");

    // This call order fixes the header layout: logo, company name and address first, then the
    // close-of-business line, then the customer line.
    generateSummaryStmtHeaderCompanyNamePDF( summaryObj, pdfFax);
    generateSummaryStmtHeaderMTMMarketDataDatePDF( summaryObj, pdfFax);
    generateSummaryStmtHeaderCounterPartyNamePDF( summaryObj, pdfFax);

    OTCLogManager.debug( CLASS, "Info - Complete generateSummaryStmtHeaderPDF()");
  }

  /**
   * generateSummaryStmtCoverPageBodyNotePDF
   */
  private void generateSummaryStmtCoverPageBodyNotePDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
  	throws OTCDocumentException
  {
    OTCLogManager.debug( CLASS,
      "Info - Entering generateSummaryStmtCoverPageBodyNotePDF()");

    String summaryBodyNote1 = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE1);

    // The two newlines end the fax line and leave a blank line before the first note. The notes
    // are passed to pdfFax without a null check, each on its own line.
    pdfFax.add( "\n");
    pdfFax.add( "\n");
    pdfFax.add( summaryBodyNote1);
    OTCLogManager.debug( CLASS, "Info - pdfFax.add(summaryBodyNote1)");

    String summaryBodyNote2 = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE2);
    pdfFax.add( "\n");
    pdfFax.add( summaryBodyNote2);
    OTCLogManager.debug( CLASS, "Info - pdfFax.add(summaryBodyNote2)");

    String summaryBodyNote3 = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE3);
    pdfFax.add( "\n");
    pdfFax.add( summaryBodyNote3);
    OTCLogManager.debug( CLASS, "Info - pdfFax.add(summaryBodyNote3)");

    String summaryBodyNote4 = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE4);
    pdfFax.add( "\n");
    pdfFax.add( summaryBodyNote4);
    OTCLogManager.debug( CLASS, "Info - pdfFax.add(summaryBodyNote4)");

    OTCLogManager.debug( CLASS,
      "Info - Complete generateSummaryStmtCoverPageBodyNotePDF()");
  }

  /**
   * generateSummaryStmtCoverPagePDF
   */
  private void generateSummaryStmtCoverPagePDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
    throws OTCDocumentException
  {
    OTCLogManager.debug( CLASS,
      "Info - Entering generateSummaryStmtCoverPagePDF()");

    pdfFax.add("Attention: ");
    OTCLogManager.debug( CLASS, "Info - pdfFax.add(Attention: )");
    String contactPerson = (String)
      summaryObj.getValue( CollateralSummaryStmtComponents.CONTACT_PERSON);
    OTCLogManager.debug( CLASS, "Info - summaryObj.getValue(CollateralSummaryStmtComponents.CONTACT_PERSON)=" + contactPerson);

    // A known contact is framed by six spaces on each side. A missing one is replaced by a run of
    // spaces so "Fax:" is not pushed against the label.
    if (null != contactPerson)
    {
      pdfFax.add("      ");
      pdfFax.add( contactPerson);
      OTCLogManager.debug( CLASS, "Info - pdfFax.add(" + contactPerson + ")");
      pdfFax.add("      ");
    }
    else
    {
      // pad the space a contact person would take
      pdfFax.add("                   ");
    }

    String contactFax = null;
    // The fax line is not ended here; the body-note method starts with newlines that close it.
    pdfFax.add("Fax: ");
    OTCLogManager.debug( CLASS, "Info - pdfFax.add(Fax: )");
    contactFax = (String) summaryObj.getValue(CollateralSummaryStmtComponents.CONTACT_FAX);
    OTCLogManager.debug( CLASS, "Info - summaryObj.getValue(CollateralSummaryStmtComponents.CONTACT_FAX)=" + contactFax);
    if (null != contactFax)
    {
      pdfFax.add(contactFax);
      OTCLogManager.debug(CLASS, "Info - pdfFax.add(" + contactFax + ")");
    }
    else
    {
      OTCLogManager.debug( CLASS, "Info - contactFax is null");
    }

    generateSummaryStmtCoverPageBodyNotePDF(summaryObj, pdfFax);

    OTCLogManager.debug( CLASS,
      "Info - Complete generateSummaryStmtCoverPagePDF()");
  }



  /**
   * generateSummaryStmtBasicAcctsIndAmtsPDF
   */
  private void generateSummaryStmtBasicAcctsIndAmtsPDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
    throws OTCDocumentException
  {
    OTCLogManager.debug( CLASS,
      "Info - Entering generateSummaryStmtBasicAcctsIndAmtsPDF()");

    BigDecimal indAmtExposure = (BigDecimal)
      summaryObj.getValue(CollateralSummaryStmtComponents.IND_AMT_EXPOSURE);
    OTCMoney otcIndAmtExposure = null;
    if (null != indAmtExposure)
    {
      otcIndAmtExposure = new OTCMoney(indAmtExposure);
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.IND_AMT_EXPOSURE=" + otcIndAmtExposure.print());
    }
    else
    {
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.IND_AMT_EXPOSURE=null");
    }
    CurrencyEnumeration indAmtExposureCurrency = null;
    indAmtExposureCurrency = (CurrencyEnumeration)
      summaryObj.getValue(CollateralSummaryStmtComponents.IND_AMT_EXPOSURE_CURRENCY);
    if (null != indAmtExposureCurrency)
    {
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.IND_AMT_EXPOSURE_CURRENCY=" + indAmtExposureCurrency.toString());
    }
    else
    {
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.IND_AMT_EXPOSURE_CURRENCY=null");
    }

    // A missing currency falls back to USD so the shortName() calls below never meet null. The
    // amount itself is not defaulted here, and its null case is handled when the row is built.
    if (null == indAmtExposureCurrency)
    {
      indAmtExposureCurrency = CurrencyEnumeration.USD;
    }

    BigDecimal indAmtPosition = (BigDecimal)
      summaryObj.getValue(CollateralSummaryStmtComponents.IND_AMT_POSITION);
    // The empty OTCMoney is never printed, because the null branch below writes "0.00" directly.
    OTCMoney otcIndAmtPosition = (indAmtPosition == null) ? new OTCMoney() : new OTCMoney(indAmtPosition);
    if (null != indAmtPosition)
    {
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.IND_AMT_POSITION=" + otcIndAmtPosition.print());
    }
    else
    {
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.IND_AMT_POSITION=null");
    }
    CurrencyEnumeration indAmtPositionCurrency = null;
    indAmtPositionCurrency = (CurrencyEnumeration)
      summaryObj.getValue(CollateralSummaryStmtComponents.IND_AMT_POSITION_CURRENCY);
    if (null != indAmtPositionCurrency)
    {
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.IND_AMT_POSITION_CURRENCY=" + indAmtPositionCurrency.shortName());
    }
    else
    {
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.IND_AMT_POSITION_CURRENCY=null");
    }

    if (null == indAmtPositionCurrency)
    {
      indAmtPositionCurrency = CurrencyEnumeration.USD;
    }

    String outString = null;
    /* Independent Amounts Required */
    pdfFax.beginRow();
    outString = new String("Independent Amount Required");
    pdfFax.addColumnForString( outString, 0);

    if (null != indAmtExposure)
    {
      // Zero is tested through floatValue, so a nonzero BigDecimal too small for a float, such as
      // 1E-50, becomes 0.0f and prints as "0.00".
      if (0 != indAmtExposure.floatValue())
      {
        outString = new String( otcIndAmtExposure.print() + "  " + indAmtExposureCurrency.shortName());
      }
      else
      {
        OTCLogManager.debug( CLASS, "Info - Independent Amount Required for this CP is 0.");
        outString = new String("0.00" + "  " + indAmtExposureCurrency.shortName());
      }
    }
    else
    {
      OTCLogManager.debug( CLASS, "Info - Independent Amount Required for this CP is null.");
      outString = new String("0.00" + "  " + indAmtExposureCurrency.shortName());
    }
    // Every row built in this method has three columns: the label, the amount, and a single-space
    // filler.
    pdfFax.addColumnForString( outString, 2);
    pdfFax.addColumnForString( " ", 2);
    pdfFax.endRow();

    /* Independent Amounts Posted */
    pdfFax.beginRow();
    outString = new String("Independent Amount Pledged");
    pdfFax.addColumnForString( outString, 0);

    if (null != indAmtPosition)
    {
      if (0 != indAmtPosition.floatValue())
      {
        outString = new String( otcIndAmtPosition.print() + "  "
          + indAmtPositionCurrency.shortName());
      }
      else
      {
        OTCLogManager.debug( CLASS, "Info - Independent Amount Position for this CP is 0.");
        outString = new String(
          "0.00" + "  " + indAmtPositionCurrency.shortName());
      }
    }
    else
    {
      OTCLogManager.debug( CLASS, "Info - Independent Amount Position for this CP is null.");
      outString = new String(
        "0.00" + "  " + indAmtPositionCurrency.shortName());
    }
    pdfFax.addColumnForString( outString, 2);
    pdfFax.addColumnForString( " ", 2);
    pdfFax.endRow();

    OTCLogManager.debug( CLASS,
      "Info - Complete generateSummaryStmtBasicAcctsIndAmtsPDF()");
  }

  /**
   * generateSummaryStmtBasicAcctsTotalCltlPledgedPDF
   */
  private void generateSummaryStmtBasicAcctsTotalCltlPledgedPDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
    throws OTCDocumentException
  {
    OTCLogManager.debug( CLASS,
      "Info - Entering generateSummaryStmtBasicAcctsTotalCltlPledgedPDF()");

    String outString = null;

    /* Total Collateral Pledged to the bank or to the customer */
    pdfFax.beginRow();

    BigDecimal totalCltlPledged = (BigDecimal)
      summaryObj.getValue(CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED);
    if (null != totalCltlPledged)
    {
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED=" + totalCltlPledged.floatValue());
    }
    else
    {
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED=null");
    }

    CurrencyEnumeration totalCltlPledgedCurrrency = (CurrencyEnumeration)
      summaryObj.getValue(CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED_CURRENCY);
    if (null == totalCltlPledgedCurrrency)
    {
      totalCltlPledgedCurrrency = CurrencyEnumeration.USD;
    }

    // The sign of the total picks the label. Null, zero and positive totals get the bank line, and
    // only a negative total gets the CUSTOMER line. For example, -500 gives "Total Collateral
    // Pledged to CUSTOMER".
    if ((null == totalCltlPledged) || (0 <= totalCltlPledged.floatValue()))
    {
      outString = new String("Total Collateral Pledged to Acme Bank");
    }
    else if (0 > totalCltlPledged.floatValue())
    {
      outString = new String("Total Collateral Pledged to CUSTOMER");
    }
    pdfFax.addColumnForString( outString, 0);

    // The amount column follows the same split. Null and zero both print "0.00" plus the currency
    // short name, and any nonzero value, negative included, goes through OTCMoney.print.
    // BigDecimal.floatValue never yields NaN, so one branch always replaces the label text in
    // outString before it is added.
    if (null == totalCltlPledged)
    {
      OTCLogManager.debug( CLASS, "Info - Total Collateral Pledged for this CP is null.");
      outString = new String(
        "0.00" + "  " + totalCltlPledgedCurrrency.shortName());
    }
    else if (0 == totalCltlPledged.floatValue())
    {
      OTCLogManager.debug( CLASS, "Info - Total Collateral Pledged for this CP is 0.");
      outString = new String(
        "0.00" + "  " + totalCltlPledgedCurrrency.shortName());
    }
    else if ((0 < totalCltlPledged.floatValue()) || (0 > totalCltlPledged.floatValue()))
    {
      OTCMoney otcTotalCltlPledged = new OTCMoney(
        totalCltlPledged);
      outString = new String(
        otcTotalCltlPledged.print()
        + "  " + totalCltlPledgedCurrrency.shortName());
    }
    pdfFax.addColumnForString( outString, 2);
    pdfFax.addColumnForString( " ", 2);
    pdfFax.endRow();

    OTCLogManager.debug( CLASS,
    "Info - Complete generateSummaryStmtBasicAcctsTotalCltlPledgedPDF()");
  }

	/**
	 * Returns the anticipated date of one security position as a printed date, or a single space
	 * when the date is missing or cannot be parsed; a ParseException never reaches the caller.
	 */
	private String generateSummaryStmtBasicAcctsAnticipatedSecurityPositionAnticipatedDate(AnticipatedSecurityPositionDataObject antiptdSecPosDataObj) throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtBasicAcctsAnticipatedSecurityPositionAnticipatedDate");
		String retvStringAnticipatedDate = null;
		Integer spAnticipatedDate = (Integer)antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.ANTICIPATED_DATE);
		if(null != spAnticipatedDate)
		{
			OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.ANTICIPATED_DATE="+spAnticipatedDate.toString());
			OTCDate otcSPAnticipatedDate = null;
			// A parse failure is logged and swallowed, so the caller still gets a usable string
			// and the row is still written.
			try{
				otcSPAnticipatedDate = new OTCDate(spAnticipatedDate.toString());
		   }
			catch (ParseException parseEx)
			{
				OTCLogManager.error(CLASS,"Failed - Unable to convert AnticipatedDate from integer to OTCDate.", parseEx);
				parseEx.printStackTrace();
			}
			if(null != otcSPAnticipatedDate)
			{
				retvStringAnticipatedDate = new String(CollateralServicesHelper.printDateUS(otcSPAnticipatedDate));
				
			}
			else{
				OTCLogManager.debug(CLASS,"Info - otcSPAnticipatedDate = null");
				// A missing date and an unparsable date both come back as a single space, so the
				// date after the label is blank.
				retvStringAnticipatedDate = new String(" ");
			}
		}
		else{
			OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.ANTICIPATED_DATE=null");
			retvStringAnticipatedDate = new String(" ");
		}
		OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtBasicAcctsAnticipatedSecurityPositionAnticipatedDate");
		return retvStringAnticipatedDate;
	}

	/**
	 * Writes one row for each security position that is anticipated, of the independent-amount
	 * type and has a market value; other entries are only logged.
	 */
	private void generateSummaryStmtBasicAcctsAnticipatedSecurityPositionPDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtBasicAcctsAnticipatedSecurityPositionPDF()");
		OTCCollection anticipatedSecPositions = new OTCCollection();
		// The summary must hold a collection here, possibly empty, because size() is called on it
		// directly; an empty collection writes no rows.
		anticipatedSecPositions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_POSITION);
		OTCLogManager.debug(CLASS,"Info - Size of CollateralPortfolioComponents.ANTICIPATED_SECURITY_POSITION result collection = "+anticipatedSecPositions.size());
		String outString = null;	
		for(int i=0; i<anticipatedSecPositions.size();i++)
		{
			AnticipatedSecurityPositionDataObject antiptdSecPosDataObj = null;
			antiptdSecPosDataObj = (AnticipatedSecurityPositionDataObject)anticipatedSecPositions.elementAt(i);
		
  	  	String shelf = (String)antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.SHELF);
  	  	String mnemonic = (String)antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.MNEMONIC);
  	  	String extension = (String)antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.TYPE);
			if(null != saType)
				OTCLogManager.info(CLASS,"Writing Anticipated Security Position for the CP ("+shelf+", "+mnemonic+", "+extension+", "+saType.toString()+")");
			else
				OTCLogManager.info(CLASS,"Writing Anticipated Security Position for the CP ("+shelf+", "+mnemonic+", "+extension+", saType=null)");
			IndicatorEnumeration spAnticipated = (IndicatorEnumeration)antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.ANTICIPATED);
			if(null != spAnticipated)
				OTCLogManager.info(CLASS,"AnticipatedSecurityPositionComponents.ANTICIPATED="+spAnticipated.toString());
			else
				OTCLogManager.info(CLASS,"AnticipatedSecurityPositionComponents.ANTICIPATED=null");
			SecurityCollateralEnumeration spPosType = (SecurityCollateralEnumeration)antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.POSITION_TYPE);
			if(null != spPosType)
				OTCLogManager.info(CLASS,"AnticipatedSecurityPositionComponents.POSITION_TYPE="+spPosType.toString());
			else
				OTCLogManager.info(CLASS,"AnticipatedSecurityPositionComponents.POSITION_TYPE=null");
			// only anticipated independent-amount security positions are written in this section
			if(IndicatorEnumeration.YES == spAnticipated && null != spPosType && SecurityCollateralEnumeration.INDEPENDENT_AMOUNT == spPosType)
			{
				BigDecimal spMarketValue = (BigDecimal)antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.MARKET_VALUE);
				CurrencyEnumeration spMarketValueCurrency = (CurrencyEnumeration)antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.MARKET_VALUE_CURRENCY);
	   		// A missing currency falls back to USD, so the shortName() call when the row is built
	   		// never sees null.
	   		if(null == spMarketValueCurrency)
		   			spMarketValueCurrency = CurrencyEnumeration.USD;
				OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.MARKET_VALUE_CURRENCY="+spMarketValueCurrency.toString());
				// A position with no market value writes no row at all, not even a date or a zero
				// amount.
				if(null != spMarketValue)
				{
					OTCMoney otcSPMarketValue = new OTCMoney(spMarketValue);
					OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.MARKET_VALUE="+otcSPMarketValue.print());
					String anticipatedDate = generateSummaryStmtBasicAcctsAnticipatedSecurityPositionAnticipatedDate(antiptdSecPosDataObj);
					// The sign is tested on the float value, so a BigDecimal of -250 gives -250.0f
					// and is written as a delivery, while zero or any positive amount is written
					// as a receipt.
					if(0.0f > spMarketValue.floatValue())
					{
						outString = new String("Anticipated Delivery-Securities     "+anticipatedDate);
					}
					else{
						outString = new String("Anticipated Receipt-Securities     "+anticipatedDate);
					}
					// Each row fills all three cells; the third cell is a blank filler.
					pdfFax.beginRow();
					pdfFax.addColumnForString(outString, 0);
					outString = new String(otcSPMarketValue.print()+"  " + spMarketValueCurrency.shortName());
					pdfFax.addColumnForString(outString, 2);
					pdfFax.addColumnForString(" ", 2);
					pdfFax.endRow();
				}
				else{
					OTCLogManager.debug(CLASS,"Info - Market Value for this CP is null.");
				}
			}
			else{
					OTCLogManager.debug(CLASS,"Info - No Anticipated Security Position entry for this CP.");
				}
			if(null != antiptdSecPosDataObj)
				antiptdSecPosDataObj = null; 
		}
		OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtBasicAcctsAnticipatedSecurityPositionPDF()");
	}

	/**
	 * Returns the effective date of one cash position as a printed date, or a single space when it
	 * is missing or cannot be parsed; a ParseException never reaches the caller.
	 */
	private String generateSummaryStmtBasicAcctsAnticipatedCashPositionEffectiveDate(AnticipatedCashPositionDataObject antiptdCashPosDataObj) throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtBasicAcctsAnticipatedCashPositionEffectiveDate()");
		String retvStringEffectiveDate = null;
		Integer cpEffectiveDate = (Integer)antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.EFFECTIVE_DATE);
		if(null != cpEffectiveDate)
		{
			OTCLogManager.debug(CLASS,"Info - AnticipatedCashPositionComponents.EFFECTIVE_DATE="+cpEffectiveDate.toString());
			OTCDate otcCPEffectiveDate = null;
			try{
				otcCPEffectiveDate = new OTCDate(cpEffectiveDate.toString());
		   }
			catch (ParseException parseEx)
			{
				OTCLogManager.error(CLASS,"Failed - Unable to convert EffectiveDate from integer to OTCDate.", parseEx);
				parseEx.printStackTrace();
			}
			if(null != otcCPEffectiveDate)
			{
				retvStringEffectiveDate = new String(CollateralServicesHelper.printDateUS(otcCPEffectiveDate));
				
			}
			else{
				OTCLogManager.debug(CLASS,"Info - otcCPEffectiveDate = null");
				retvStringEffectiveDate = new String(" ");
			}
		}
		else{
			OTCLogManager.debug(CLASS,"Info - AnticipatedCashPositionComponents.EFFECTIVE_DATE=null");
			retvStringEffectiveDate = new String(" ");
		}
		OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtBasicAcctsAnticipatedCashPositionEffectiveDate()");
		return retvStringEffectiveDate;
	}

	/**
	 * Writes one row for each anticipated independent-amount cash position that has an amount;
	 * other entries are only logged.
	 */
	private void generateSummaryStmtBasicAcctsAnticipatedCashPositionPDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtBasicAcctsAnticipatedCashPositionPDF()");
		OTCCollection anticipatedCashPositions = new OTCCollection();
		anticipatedCashPositions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.ANTICIPATED_CASH_POSITION);
		OTCLogManager.debug(CLASS,"Info - Size of CollateralPortfolioComponents.ANTICIPATED_CASH_POSITION result collection = "+anticipatedCashPositions.size());
		String outString = null;	
		for(int i=0; i<anticipatedCashPositions.size();i++)
		{
			AnticipatedCashPositionDataObject antiptdCashPosDataObj = null;
			antiptdCashPosDataObj = (AnticipatedCashPositionDataObject)anticipatedCashPositions.elementAt(i);
		
  	  	String shelf = (String)antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.SHELF);
  	  	String mnemonic = (String)antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.MNEMONIC);
  	  	String extension = (String)antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.TYPE);
			// saType is joined into the string directly, so a null type is logged as "null"
			// without a guard.
			OTCLogManager.debug(CLASS,"Info - Writing Anticipated Cash Position for the CP ("+shelf+", "+mnemonic+", "+extension+", "+saType+")");
			CashMovementEnumeration cpCashMovement = (CashMovementEnumeration)antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.CASH_MOVEMENT);
			OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.CASH_MOVEMENT="+cpCashMovement);
			CashCollateralEnumeration cpPosType = (CashCollateralEnumeration)antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.POSITION_TYPE);
			// shortName() is only called when the position type is set, so a null type cannot fail
			// the log line.
			OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.POSITION_TYPE="+(null != cpPosType ? cpPosType.shortName() : "null"));
			// only anticipated independent-amount cash positions are written in this section
			if(CashMovementEnumeration.ANTICIPATED == cpCashMovement && (CashCollateralEnumeration.INDEPENDENT_AMOUNT == cpPosType || CashCollateralEnumeration.IND_AMT_TRANSFER == cpPosType ))
			{
				BigDecimal cpAmount = (BigDecimal)antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.AMOUNT);
				CurrencyEnumeration cpAmountCurrency = (CurrencyEnumeration)antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.AMOUNT_CURRENCY);
	   		if(null == cpAmountCurrency)
		   			cpAmountCurrency = CurrencyEnumeration.USD;
				OTCLogManager.debug(CLASS,"Info - AnticipatedCashPositionComponents.AMOUNT_CURRENCY="+cpAmountCurrency.toString());
				if(null != cpAmount)
				{
					OTCMoney otcCPAmount = new OTCMoney(cpAmount);
					OTCLogManager.debug(CLASS,"Info - AnticipatedCashPositionComponents.AMOUNT="+otcCPAmount.print());
					String effectiveDate = generateSummaryStmtBasicAcctsAnticipatedCashPositionEffectiveDate(antiptdCashPosDataObj);
					if(0.0f > cpAmount.floatValue())
					{
						outString = new String("Anticipated Delivery-Cash     "+effectiveDate);
					}
					else{
						outString = new String("Anticipated Receipt-Cash     "+effectiveDate);
					}
					pdfFax.beginRow();
					pdfFax.addColumnForString(outString, 0);
					outString = new String(otcCPAmount.print()+"  " + cpAmountCurrency.shortName());
					pdfFax.addColumnForString(outString, 2);
					pdfFax.addColumnForString(" ", 2);
					pdfFax.endRow();
				}
				else{
					OTCLogManager.debug(CLASS,"Info - Amount for this CP is null.");
				}
			}
			else{
					OTCLogManager.debug(CLASS,"Info - No Anticipated Cash Position entry for this CP.");
				}
			if(null != antiptdCashPosDataObj)
				antiptdCashPosDataObj = null; 
		}
		OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtBasicAcctsAnticipatedCashPositionPDF()");
	}

	/**
	 * Writes a dashed rule under the amount column and then the amount-due row, so it must be
	 * called after the position rows it closes.
	 */
	private void generateSummaryStmtBasicAcctsAmtDuePDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtBasicAcctsAmtDuePDF()");
		String outString = null;
		
		outString = new String("---------------------------");
		pdfFax.beginRow();
		pdfFax.addColumnForString("     ", 0);
		pdfFax.addColumnForString(outString, 2);
		pdfFax.addColumnForString(" ", 2);
		pdfFax.endRow();
		BigDecimal indAmtRequirement = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.IND_AMT_REQUIRED);
		OTCMoney otcIndAmtRequirement = new OTCMoney(indAmtRequirement);
		if(null != indAmtRequirement)
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.IND_AMT_REQUIRED="+otcIndAmtRequirement.print());
		else
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.IND_AMT_REQUIRED=null");
		CurrencyEnumeration indAmtRequirementCurrrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.IND_AMT_REQUIRED_CURRENCY);
	   if(null == indAmtRequirementCurrrency)
		{
	    	indAmtRequirementCurrrency = CurrencyEnumeration.USD;
		}
		// Only a negative requirement is shown as due to the customer; zero, positive and null all
		// show as due to the bank.
		if((null != indAmtRequirement) && (0.0f > indAmtRequirement.floatValue()))
		{
			outString = new String("Amount Due CUSTOMER");
		}
		else{
			outString = new String("Amount Due Northwind Bank");
		}
		pdfFax.beginRow();
		pdfFax.addColumnForString(outString, 0);
		// A null requirement still writes a row, with "0.00" and the default or given currency.
		if(null != indAmtRequirement)
			outString = new String(otcIndAmtRequirement.print()+"  " + indAmtRequirementCurrrency.shortName());
		else
		{
			OTCLogManager.debug(CLASS,"Info - Amount Due for this CP is null.");
			outString = new String("0.00"+"  " + indAmtRequirementCurrrency.shortName());
		}
		pdfFax.addColumnForString(outString, 2);
		pdfFax.addColumnForString(" ", 2);
		pdfFax.endRow();
		OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtBasicAcctsAmtDuePDF()");
	}

	/**
	 * Row order in the second table follows call order, so the amount-due helper must stay last:
	 * its dashed row sits under the rows written before it.
	 */
	private void generateSummaryStmtBasicAcctsPDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtBasicAcctsPDF()");
		int numColumn = 3;	
		pdfFax.add("\n");
		pdfFax.add("\n");
		pdfFax.drawLine();
		// Both tables have three columns and every row helper here adds exactly three cells per
		// row; a row with a different cell count would shift the layout.
		pdfFax.beginTable(numColumn);
		generateSummaryStmtBasicAcctsTotalCltlPledgedPDF(summaryObj, pdfFax);
		pdfFax.endTable();
		pdfFax.drawLine();
		pdfFax.drawLine();
		pdfFax.beginTable(numColumn);
		generateSummaryStmtBasicAcctsIndAmtsPDF(summaryObj, pdfFax);
		generateSummaryStmtBasicAcctsAnticipatedSecurityPositionPDF(summaryObj, pdfFax);
		generateSummaryStmtBasicAcctsAnticipatedCashPositionPDF(summaryObj, pdfFax);
		generateSummaryStmtBasicAcctsAmtDuePDF(summaryObj, pdfFax);
		pdfFax.endTable();
		pdfFax.drawLine();
		OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtBasicAcctsPDF()");
	}

	/**
	 * Writes the single exposure or margin row; a negative exposure takes the Margin label, and
	 * zero, positive or null take the Exposure label.
	 */
	private void generateSummaryStmtExposureAcctsExposureMarginPDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtExposureAcctsExposureMarginPDF()");
		String outString = null;
		pdfFax.beginRow();
		CurrencyEnumeration exposureCurrency = null;
		exposureCurrency= (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.EXPOSURE_CURRENCY);
	   // A missing exposure currency falls back to USD so every branch below can print a currency
	   // name.
	   if(null == exposureCurrency)
		{
	    	 exposureCurrency = CurrencyEnumeration.USD;
		}
		BigDecimal exposure = null;
		exposure = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.EXPOSURE);
		if((null != exposure) && (0.0f > exposure.floatValue()))
		{
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXPOSURE="+exposure.floatValue());
			outString = new String("Northwind Bank Margin");
		}
		else{
			outString = new String("Northwind Bank Exposure");
		}
		pdfFax.addColumnForString(outString, 0);
		if(null != exposure)	
		{
			// A value too small to show as a float, such as 1E-50, gives 0.0f here, so it prints
			// as the literal "0.00" and takes the Exposure label.
			if(0.0f == exposure.floatValue())
			{
				OTCLogManager.debug(CLASS,"Info - Total Collateral Exposure is 0.");
				outString = new String("0.00"+"  " + exposureCurrency.shortName());
			}
			else if((0.0f < exposure.floatValue()) || (0.0f > exposure.floatValue()))
			{
				OTCMoney otcExposure = new OTCMoney(exposure);
   	    	outString = new String(otcExposure.print()+"  " + exposureCurrency.shortName());
			}
		}
		else{
			// A null exposure still writes a row showing "0.00" in the exposure currency.
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXPOSURE=null");
			outString = new String("0.00"+"  " + exposureCurrency.shortName());
		}	
		pdfFax.addColumnForString(outString, 2);
		pdfFax.addColumnForString(" ", 2);
		pdfFax.endRow();
		OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtExposureAcctsExposureMarginPDF()");	
	}

  /*
   * Private helpers that write the exposure-account parts of the collateral summary
   * statement to a PDF: thresholds, collateral pledged, amounts due and anticipated
   * security positions, plus the date formatting for anticipated positions.
   */


  /**
   * Writes at most one "Threshold" row. The sign of the exposure picks whose threshold is shown.
   * When either the exposure or the chosen threshold is null, nothing is written.
   */
  private void generateSummaryStmtExposureAcctsThreshAmountPDF(
    CollateralSummaryStmtDataObject summaryObj,
    PDFDocument pdfFax) throws OTCDocumentException{
    OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtExposureAcctsThreshAmountPDF()");
   
    /* Put Threshold Amount for Exposure here */
    BigDecimal exposure                        = null;
    exposure        = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.EXPOSURE);
    BigDecimal thresholdParty  = null;
    thresholdParty  = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE);
    BigDecimal thresholdCP     = null;
    thresholdCP     = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE);           
    String outString                      = null;
    
    // A negative exposure shows the party's threshold. Exposure of exactly zero falls to the
    // counterparty branch below.
    if((null != thresholdParty)&&
       (null != exposure)&&
       (0 > exposure.floatValue())){
      OTCLogManager.debug(CLASS,"Info - (null != thresholdParty)&&(null != exposure)&&(0 > exposure.floatValue()");
      outString = new String("Threshold");
      pdfFax.beginRow();
      pdfFax.addColumnForString(outString, 0);
      // Write extend Threshold values
      CurrencyEnumeration thresholdPartyCurrency = null;
      // USD is only the display default when no currency is stored. summaryObj is not changed.
      thresholdPartyCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE_CURRENCY);
      if(null == thresholdPartyCurrency){
        thresholdPartyCurrency = CurrencyEnumeration.USD;
      }
      
      // Zero is printed literally as "0.00" plus the currency code. Every non-zero value, negative
      // included, goes through OTCMoney.print().
      if(0 == thresholdParty.floatValue()){
        OTCLogManager.debug(CLASS,"Info - (0 == thresholdParty.floatValue())");
        outString = new String("0.00  "+thresholdPartyCurrency.shortName());
      }else if((0 < thresholdParty.floatValue())||(0 > thresholdParty.floatValue())){
        OTCMoney otcThresholdParty = new OTCMoney(thresholdParty);
        outString = new String(otcThresholdParty.print()+"  "+thresholdPartyCurrency.shortName());
      }
      
      pdfFax.addColumnForString(outString, 2);
      pdfFax.addColumnForString(" ", 2);
      pdfFax.endRow();
    }
    // This is exclusive of the party branch above, so zero or positive exposure shows the
    // counterparty threshold.
    if((null != thresholdCP)&&
       (null != exposure)&&
       (0 <= exposure.floatValue())){
      OTCLogManager.debug(CLASS,"Info - (null != thresholdCP) && (null != exposure) && (0 <= exposure.floatValue())");
      outString = new String("Threshold");
      pdfFax.beginRow();
      pdfFax.addColumnForString(outString, 0);
      
      // Write extend Threshold values
      CurrencyEnumeration thresholdCPCurrency = null;
      thresholdCPCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE_CURRENCY);
      if(null == thresholdCPCurrency){
        thresholdCPCurrency = CurrencyEnumeration.USD;
      }
      
      if(0 == thresholdCP.floatValue()){
        OTCLogManager.debug(CLASS,"Info - (0 == thresholdCP.floatValue())");
        outString = new String("0.00  "+thresholdCPCurrency.shortName());
      }else if((0 < thresholdCP.floatValue())||(0 > thresholdCP.floatValue())){
        OTCMoney otcThresholdCP = new OTCMoney(thresholdCP);
        outString = new String(otcThresholdCP.print()+"  "+thresholdCPCurrency.shortName());
      }
      pdfFax.addColumnForString(outString, 2);
      pdfFax.addColumnForString(" ", 2);
      pdfFax.endRow();
    }  
   OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtExposureAcctsThreshAmountPDF()");
  } // generateSummaryStmtExposureAcctsThreshAmountPDF()
  
  /**
   * Always writes exactly one "Collateral Pledged" row, even when the position is null.
   */
  private void generateSummaryStmtExposureAcctsCollateralPledgedPDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
    throws OTCDocumentException{
    OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtExposureAcctsCollateralPledgedPDF()");
    
    /* Collateral Pledged */
    BigDecimal collateralPosition                        = null;
    collateralPosition = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.COLLATERAL_POSITION);
      // Write extend Collateral Position values
      CurrencyEnumeration collateralPositionCurrency = null;
      collateralPositionCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.COLLATERAL_POSITION_CURRENCY);
           
      String outString                      = null;
      // A negative position means collateral pledged to the customer. A null, zero or positive
      // position is labelled as pledged to Northbridge Bank.
      if((null != collateralPosition)&&
         (0 > collateralPosition.floatValue())){
         OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.COLLATERAL_POSITION="+collateralPosition.floatValue());
        outString = new String("Collateral Pledged to CUSTOMER");
      }else{
        OTCLogManager.debug(CLASS,"Info - collateralPosition could be null");        
        outString = new String("Collateral Pledged to Northbridge Bank");
      }
      pdfFax.beginRow();
      pdfFax.addColumnForString(outString, 0);
      if(null == collateralPositionCurrency){
        collateralPositionCurrency = CurrencyEnumeration.USD;
      }
      
      // A missing position prints as "0.00" rather than skipping the row.
      if(null == collateralPosition){  
        OTCLogManager.debug(CLASS,"Info - (null == collateralPosition)");
        outString = new String("0.00  "+collateralPositionCurrency.shortName());
      }else if(0 == collateralPosition.floatValue()){
        OTCLogManager.debug(CLASS,"Info - (0 == collateralPosition.floatValue())");
        outString = new String("0.00  "+collateralPositionCurrency.shortName());
      }else if((0 < collateralPosition.floatValue()) || 
               (0 > collateralPosition.floatValue()) ){
        OTCMoney otcCollateralPosition = new OTCMoney(collateralPosition);
        outString = new String(otcCollateralPosition.print()+"  "+collateralPositionCurrency.shortName());
      }
      pdfFax.addColumnForString(outString, 2); 
      pdfFax.addColumnForString(" ", 2);
      pdfFax.endRow();
      OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtExposureAcctsCollateralPledgedPDF()");
  } // generateSummaryStmtExposureAcctsCollateralPledgedPDF()
  
  /**
   * Writes a separator line, then the raw amount due with its direction label. It then writes a
   * "RECOMMENDED VARIATION MARGIN CALL AMOUNT" heading, followed by the amount after the minimum
   * call amounts are applied.
   */
  private void generateSummaryStmtExposureAcctsAmountDuePDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) 
  throws OTCDocumentException{
    
    OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtExposureAcctsAmountDue()");
    
    /* Collateral Amount Due */
    BigDecimal collateralAmtDue                            = null;
    collateralAmtDue      = (BigDecimal)  summaryObj.getValue(
        CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE);
    BigDecimal threshMinCallAmtParty                       = null;
    threshMinCallAmtParty = (BigDecimal)  summaryObj.getValue(
        CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY);
    BigDecimal threshMinCallAmtCounterParty                = null;
    threshMinCallAmtCounterParty = (BigDecimal)  summaryObj.getValue(
        CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P);
    BigDecimal finalAmountDue                              = null;
    // finalAmountDue starts as the raw amount, or zero when none is stored. It is never null after
    // this line.
    finalAmountDue        =  collateralAmtDue == null ? new BigDecimal("0.0") :  collateralAmtDue;
    
    // Amounts below the applicable minimum call amount are not called
    if(  collateralAmtDue != null && 
         collateralAmtDue.intValue() > 0 &&
         threshMinCallAmtParty != null && 
         threshMinCallAmtParty.intValue() > 0 &&
         threshMinCallAmtParty.intValue() > collateralAmtDue.intValue() ){
    
      // A positive due below the party's minimum call amount is zeroed. The comparison uses whole
      // units only. For example, 999.60 due against a 1000 minimum compares 999 with 1000, so the
      // amount is zeroed.
      finalAmountDue = new BigDecimal("0.0");
    
    }
    else if(  collateralAmtDue != null && 
              collateralAmtDue.intValue() < 0 &&
              threshMinCallAmtCounterParty != null && 
              threshMinCallAmtCounterParty.intValue() > 0 &&
              threshMinCallAmtCounterParty.intValue() >-collateralAmtDue.intValue() ){
    
      // A negative due is compared by its size with the counterparty's minimum. A due of -400
      // against a minimum of 500 is zeroed, while -600 against 500 is kept. A null or non-positive
      // minimum never zeroes the amount.
      finalAmountDue = new BigDecimal("0.0");
    
    }    
       
    
      CurrencyEnumeration collateralAmtDueCurrency = null;
      collateralAmtDueCurrency = (CurrencyEnumeration) summaryObj.getValue(
       CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE_CURRENCY);
      
      String outString                      = null;
      // This separator row sits under the preceding rows and above the raw amount due. Its amount
      // column holds the dashes.
      outString = new String("---------------------------");
      pdfFax.beginRow();
      pdfFax.addColumnForString("     ", 0);
      pdfFax.addColumnForString(outString, 2);
      pdfFax.addColumnForString(" ", 2);
      pdfFax.endRow();
            
      // The first "Amount Due" row reflects the raw amount. Negative means the customer is owed.
      // Null, zero or positive is labelled as due to Northbridge Bank.
      if((null != collateralAmtDue)&&
         (0 > collateralAmtDue.floatValue())){
         
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE="+collateralAmtDue.floatValue());
        outString = new String("Amount Due CUSTOMER");
        
      }else{
        
        OTCLogManager.debug(CLASS,"Info - collateralAmtDue could be null");        
        outString = new String("Amount Due Northbridge Bank");
        
      }
      
      pdfFax.beginRow();
      pdfFax.addColumnForString(outString, 0);
      
      if(null == collateralAmtDueCurrency){
        collateralAmtDueCurrency = CurrencyEnumeration.USD;
      }
      
      if(null == collateralAmtDue){
        OTCLogManager.debug(CLASS,"Info - (null == collateralAmtDue)");
        outString = new String("0.00  "+collateralAmtDueCurrency.shortName());
        
      }else if(0 == collateralAmtDue.floatValue()){
        OTCLogManager.debug(CLASS,"Info - (0 == collateralAmtDue.floatValue())");
        outString = new String("0.00  "+collateralAmtDueCurrency.shortName());
        
      }else if((0 < collateralAmtDue.floatValue()) ||
               (0 > collateralAmtDue.floatValue()))  
      {
        OTCMoney otcCollateralAmtDue = new OTCMoney(collateralAmtDue);
        outString = new String(otcCollateralAmtDue.print()+"  "+collateralAmtDueCurrency.shortName());
      }
      pdfFax.addColumnForString(outString, 2);
      pdfFax.addColumnForString(" ", 2);
      pdfFax.endRow();
      
      
      // This heading row has no amount. The recommended amount follows in the next row.
      pdfFax.beginRow();
      pdfFax.addColumnForString("RECOMMENDED VARIATION MARGIN CALL AMOUNT:", 0);
      pdfFax.addColumnForString(" ", 2);
      pdfFax.addColumnForString(" ", 2);
      pdfFax.endRow();
      pdfFax.endRow();
            
      // The label follows the sign of the raw amount even when the final amount was zeroed. For
      // example, -400 under a 500 minimum prints "Amount Due CUSTOMER" with 0.00.
      if(  collateralAmtDue != null && 
           collateralAmtDue.intValue() < 0 )  
         
        outString = new String("Amount Due CUSTOMER");
      else  
        outString = new String("Amount Due Northbridge Bank");      
      
      pdfFax.beginRow();
      pdfFax.addColumnForString(outString, 0);
      
      // The currency was already defaulted above, so here it is never null.
      if(collateralAmtDueCurrency == null)
        collateralAmtDueCurrency = CurrencyEnumeration.USD;
        
      if(finalAmountDue == null)     
        outString = new String("0.00  "+collateralAmtDueCurrency.shortName());
      
      else if(finalAmountDue.intValue()==0)    
        outString = new String("0.00  "+collateralAmtDueCurrency.shortName());
        
      else
      {
        OTCMoney otcFinalAmountDue = new OTCMoney(finalAmountDue);
        outString = new String(otcFinalAmountDue.print()+"  "+collateralAmtDueCurrency.shortName());
      }  
      pdfFax.addColumnForString(outString, 2);
      pdfFax.addColumnForString(" ", 2);
      pdfFax.endRow();
      
   OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtExposureAcctsAmountDue()");
  } // generateSummaryStmtExposureAcctsAmountDuePDF()

  /**
   * Turns the integer ANTICIPATED_DATE into a US-format date string for display. Returns a single
   * blank when the date is missing or cannot be parsed, so the result is never null.
   */
  private String generateSummaryStmtExposureAcctsAnticipatedSecurityPositionDate(
    AnticipatedSecurityPositionDataObject antiptdSecPosDataObj)
    throws OTCDocumentException{
    OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtExposureAcctsAnticipatedSecurityPositionDate()");

    String retvStringAnticipatedDate = null;  
    Integer spAnticipatedDate         = null;

    spAnticipatedDate = (Integer) antiptdSecPosDataObj.getValue(
      AnticipatedSecurityPositionComponents.ANTICIPATED_DATE);
      
    if(null != spAnticipatedDate){
    
      OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.ANTICIPATED_DATE="+spAnticipatedDate.toString());
    
    OTCDate otcSPAnticipatedDate = null;
    try{
      // The integer's decimal digits are what OTCDate parses. A parse failure is logged and does
      // not stop the statement.
      otcSPAnticipatedDate = new OTCDate(spAnticipatedDate.toString());
    }catch(ParseException parseEx){
      OTCLogManager.error(CLASS,"Failed - Unable to convert AnticipatedDate from integer to OTCDate.", parseEx);
      parseEx.printStackTrace();
    }
    // The blank fallback keeps callers that concatenate the result from printing "null".
    if(null != otcSPAnticipatedDate){
      retvStringAnticipatedDate = new String(CollateralServicesHelper.printDateUS(otcSPAnticipatedDate));
    }else{
      OTCLogManager.debug(CLASS,"Info - otcSPAnticipatedDate = null");
      retvStringAnticipatedDate = new String(" ");  // reset whole Anticipated Date string with blank
    }
    
    }else{
        OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.ANTICIPATED_DATE=null");
        retvStringAnticipatedDate = new String(" ");
    }
    
    OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtExposureAcctsAnticipatedSecurityPositionDate()");
    return retvStringAnticipatedDate;
}
  
  /**
   * Writes one row per anticipated security position. Each row has the direction label with the
   * anticipated date, the market value with its currency, and a blank column. Entries that are not
   * anticipated collateral are only logged.
   */
  private void generateSummaryStmtExposureAcctsAnticipatedSecurityPositionPDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) 
    throws OTCDocumentException{

  OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtExposureAcctsAnticipatedSecurityPositionPDF()");
 	// Looping through each CP's Anticipated Security Position info. 
 	OTCCollection anticipatedSecPositions = new OTCCollection();
 	anticipatedSecPositions = (OTCCollection) summaryObj.getValue(
            CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_POSITION);
    
 	String outString                      = null;
  AnticipatedSecurityPositionDataObject antiptdSecPosDataObj = null;

  OTCLogManager.debug(CLASS,"Info - Size of CollateralPortfolioComponents.ANTICIPATED_SECURITY_POSITION result collection = " 
                      + (anticipatedSecPositions.size()));
 		
   for (int i = 0; i < anticipatedSecPositions.size(); i++){
    
      antiptdSecPosDataObj = null;
      antiptdSecPosDataObj =  (AnticipatedSecurityPositionDataObject)anticipatedSecPositions.elementAt(i);
      
      String shelf     = (String) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.SHELF);
      String mnemonic  = (String) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.MNEMONIC);
      String extension = (String) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.EXTENSION);

    // The type, anticipated flag and position type are read here for logging. Only the flag and
    // the position type affect what is written.
    SecurityAgreementEnumeration saType =(SecurityAgreementEnumeration) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.TYPE);
    if(null != saType){
      OTCLogManager.info(CLASS,"Writing Anticipated Security Position for the CP ("+shelf+", "+mnemonic+", "+extension+", "+saType.toString()+")");
    }else{
      OTCLogManager.info(CLASS,"Writing Anticipated Security Position for the CP ("+shelf+", "+mnemonic+", "+extension+", saType=null)");
    }
    IndicatorEnumeration spAnticipated       = null;         
    spAnticipated = (IndicatorEnumeration) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.ANTICIPATED);
    if(null != spAnticipated){
      OTCLogManager.info(CLASS,"AnticipatedSecurityPositionComponents.ANTICIPATED="+spAnticipated.toString());  
    }else{

      OTCLogManager.info(CLASS,"AnticipatedSecurityPositionComponents.ANTICIPATED=null");
    }
    SecurityCollateralEnumeration spPosType  = null;         
    spPosType     = (SecurityCollateralEnumeration) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.POSITION_TYPE);
    if(null != spPosType){
      OTCLogManager.info(CLASS,"AnticipatedSecurityPositionComponents.POSITION_TYPE="+spPosType.toString());
    }else{
      OTCLogManager.info(CLASS,"AnticipatedSecurityPositionComponents.POSITION_TYPE=null");
    }
      
    // Only anticipated collateral positions are written
    if((IndicatorEnumeration.YES == spAnticipated)&&
       (null != spPosType) && 
       (SecurityCollateralEnumeration.COLLATERAL == spPosType)){
      // A null ANTICIPATED flag fails the YES test above, so such entries write nothing.
      BigDecimal spMarketValue = null;    
      spMarketValue = (BigDecimal) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.MARKET_VALUE);
          CurrencyEnumeration spMarketValueCurrency = null;
          spMarketValueCurrency = (CurrencyEnumeration) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.MARKET_VALUE_CURRENCY);
    
          if(null == spMarketValueCurrency){
            spMarketValueCurrency = CurrencyEnumeration.USD;
          }
              
          OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.MARKET_VALUE_CURRENCY="+spMarketValueCurrency.toString());  
          // An entry without a market value writes no row at all, not even its date.
          if(null != spMarketValue){
            OTCMoney otcSPMarketValue = new OTCMoney(spMarketValue);
            OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.MARKET_VALUE="+otcSPMarketValue.print());
            
            // The date is formatted only for entries that will produce a row.
            String anticipatedDate = generateSummaryStmtExposureAcctsAnticipatedSecurityPositionDate(antiptdSecPosDataObj);
            
            // A negative market value is a delivery. Zero or positive is a receipt.
            if(0 > spMarketValue.floatValue()){
              outString = new String("Anticipated Delivery-Securities     " + anticipatedDate);
            }else{  
              outString = new String("Anticipated Receipt-Securities     " + anticipatedDate );
            }
            
            pdfFax.beginRow();
            pdfFax.addColumnForString(outString, 0);
            // The amount column shows the market value as given, sign included, with USD when no
            // currency is stored.
            outString = new String(otcSPMarketValue.print()+"  "+spMarketValueCurrency.shortName());    
            pdfFax.addColumnForString(outString, 2);  
            pdfFax.addColumnForString(" ", 2);  
            pdfFax.endRow();
          }else{
            OTCLogManager.debug(CLASS,"Info - Market Value for this CP is null.");
          }
    }else{
      OTCLogManager.debug(CLASS,"Info - No Anticipated Security Position entry for this CP.");
    }

      if(null != antiptdSecPosDataObj){
        antiptdSecPosDataObj = null;
      }
    }  

 	 OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtExposureAcctsAnticipatedSecurityPositionPDF()");
  }

  /**
   * Turns the integer EFFECTIVE_DATE of an anticipated cash position into a US-format date string.
   * Returns a single blank when the date is missing or unparsable, so the result is never null.
   */
  private String generateSummaryStmtExposureAcctsAnticipatedCashPositionEffectiveDate(
    AnticipatedCashPositionDataObject antiptdCashPosDataObj)
    throws OTCDocumentException{
    OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtExposureAcctsAnticipatedCashPositionDate()");

    String retvStringEffectiveDate = null;  
    Integer cpEffectiveDate        = null;

    cpEffectiveDate = (Integer) antiptdCashPosDataObj.getValue(
      AnticipatedCashPositionComponents.EFFECTIVE_DATE);
      
    if(null != cpEffectiveDate){
        
    OTCLogManager.debug(CLASS,"Info - AnticipatedCashPositionComponents.EFFECTIVE_DATE="+cpEffectiveDate.toString());
    
    OTCDate otcCPEffectiveDate = null;
    try{
      // Parses the integer's decimal digits. A failure is logged and leaves the date null, which
      // triggers the blank below.
      otcCPEffectiveDate = new OTCDate(cpEffectiveDate.toString());
    }catch(ParseException parseEx){
      OTCLogManager.error(CLASS,"Failed - Unable to convert EffectiveDate from integer to OTCDate.", parseEx);
      parseEx.printStackTrace();
    }
    if(null != otcCPEffectiveDate){
      retvStringEffectiveDate = new String(CollateralServicesHelper.printDateUS(otcCPEffectiveDate));
    }else{
      OTCLogManager.debug(CLASS,"Info - otcCPEffectiveDate = null");
      retvStringEffectiveDate = new String(" ");  // reset whole Effective Date string with blank
    }   
    }else{
        OTCLogManager.debug(CLASS,"Info - AnticipatedCashPositionComponents.EFFECTIVE_DATE=null");
        retvStringEffectiveDate = new String(" ");
    }
    
    OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtExposureAcctsAnticipatedCashPositionDate()");
    return retvStringEffectiveDate;
  }


    /**
     * Description: Generates Anticipated Cash Position section in a PDF document
     * 
     * @param summaryObj
     *            the CollateralSummaryStmtDataObject that encapsulates all
     *            required data for this CP
     * @param pdfFax
     *            pdfDoc the PDFDocument to print the data on
     * @throws OTCDocumentException
     */
    private void generateSummaryStmtExposureAcctsAnticipatedCashPositionPDF(
            CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
            throws OTCDocumentException {
        // Writes one row per anticipated cash collateral entry, in collection order. An empty
        // collection writes no rows.
        OTCLogManager.debug(CLASS,
                "Info - Entering generateSummaryStmtExposureAcctsAnticipatedCashPositionPDF()");

        // The summary DataObject holds a collection of
        // ANTICIPATED_CASH_POSITION objects. Loop through it and print only
        // the anticipated collateral entries.
        OTCCollection anticipatedCashPositions = new OTCCollection();
        anticipatedCashPositions = (OTCCollection) summaryObj
                .getValue(CollateralSummaryStmtComponents.ANTICIPATED_CASH_POSITION);
        // ANTICIPATED_CASH_POSITION must hold a collection. The empty collection made above is
        // replaced before use, so a null value fails here at size() with a NullPointerException.
        OTCLogManager
                .debug(
                        CLASS,
                        "Info - Size of CollateralPortfolioComponents.ANTICIPATED_CASH_POSITION result collection = "
                                + anticipatedCashPositions.size());
        String outString = null;
        for (int i = 0; i < anticipatedCashPositions.size(); i++) {
            AnticipatedCashPositionDataObject antiptdCashPosDataObj = null;
            antiptdCashPosDataObj = (AnticipatedCashPositionDataObject) anticipatedCashPositions
                    .elementAt(i);
            String shelf = (String) antiptdCashPosDataObj
                    .getValue(AnticipatedCashPositionComponents.SHELF);
            String mnemonic = (String) antiptdCashPosDataObj
                    .getValue(AnticipatedCashPositionComponents.MNEMONIC);
            String extension = (String) antiptdCashPosDataObj
                    .getValue(AnticipatedCashPositionComponents.EXTENSION);
            SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) antiptdCashPosDataObj
                    .getValue(AnticipatedCashPositionComponents.TYPE);
            // TYPE must be non-null on every entry, including entries the filter below skips,
            // because toString() is called for this log line.
            OTCLogManager.debug(CLASS,
                    "Info - Writing Anticipated Cash Position for the CP ("
                            + shelf + ", " + mnemonic + ", " + extension + ", "
                            + saType.toString() + ")");
            CashMovementEnumeration cpCashMovement = (CashMovementEnumeration) antiptdCashPosDataObj
                    .getValue(AnticipatedCashPositionComponents.CASH_MOVEMENT);
            OTCLogManager.debug(CLASS,
                    "Info - AnticipatedSecurityPositionComponents.CASH_MOVEMENT="
                            + cpCashMovement);
            CashCollateralEnumeration cpPosType = (CashCollateralEnumeration) antiptdCashPosDataObj
                    .getValue(AnticipatedCashPositionComponents.POSITION_TYPE);
            // POSITION_TYPE must also be non-null on every entry, because shortName() is called
            // before the filter runs.
            OTCLogManager
                    .debug(
                            CLASS,
                            "Info - AnticipatedSecurityPositionComponents.POSITION_TYPE="
                                    + cpPosType.shortName());
            // print only if CASH_MOVEMENT is anticipated
            if ((CashMovementEnumeration.ANTICIPATED == cpCashMovement)

            // and if POSITION_TYPE is Collateral or Collateral Transfer
                    && (CashCollateralEnumeration.COLLATERAL == cpPosType
                            || CashCollateralEnumeration.COLL_TRANSFER == cpPosType)) {

                // Reached only for ANTICIPATED entries whose position type is COLLATERAL or
                // COLL_TRANSFER. The filter compares references with ==, so the data object must
                // hold these shared constants; an equal but separate instance is skipped.
                BigDecimal cpAmount = (BigDecimal) antiptdCashPosDataObj
                        .getValue(AnticipatedCashPositionComponents.AMOUNT);

                CurrencyEnumeration cpAmountCurrency = (CurrencyEnumeration) antiptdCashPosDataObj
                        .getValue(AnticipatedCashPositionComponents.AMOUNT_CURRENCY);
                // A missing currency is printed as USD rather than left blank.
                if (null == cpAmountCurrency) {
                    cpAmountCurrency = CurrencyEnumeration.USD;
                }
                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - AnticipatedCashPositionComponents.AMOUNT_CURRENCY="
                                        + cpAmountCurrency.toString());

                // A null amount writes no row at all, so the entry shows only in the debug log.
                if (null != cpAmount) {
                    OTCMoney otcCPAmount = new OTCMoney(cpAmount);
                    OTCLogManager.debug(CLASS,
                            "Info - AnticipatedCashPositionComponents.AMOUNT="
                                    + otcCPAmount.print());

                    String effectiveDate = generateSummaryStmtExposureAcctsAnticipatedCashPositionEffectiveDate(antiptdCashPosDataObj);

                    // The sign picks the label, and zero counts as a receipt. For example, -250.00
                    // prints "Anticipated Delivery-Cash" and 0.00 or 250.00 prints "Anticipated
                    // Receipt-Cash", each followed by the effective date. The amount cell below is
                    // built from the BigDecimal through OTCMoney, not from this float.
                    if (0 > cpAmount.floatValue()) // Negative number
                    {
                        outString = new String(
                                "Anticipated Delivery-Cash     " + effectiveDate);
                    } else// Positive number
                    {
                        outString = new String(
                                "Anticipated Receipt-Cash     " + effectiveDate);
                    }

                    // Each row writes three cells: the label with date, the amount with currency,
                    // and a blank filler. Keep three cells here to match numColumn in
                    // generateSummaryStmtExposureAcctsPDF.
                    pdfFax.beginRow();
                    pdfFax.addColumnForString(outString, 0);
                    outString = new String(otcCPAmount.print() + "  "
                            + cpAmountCurrency.shortName());
                    pdfFax.addColumnForString(outString, 2);// Amount+Currency
                    pdfFax.addColumnForString(" ", 2);
                    pdfFax.endRow();
                } else {
                    OTCLogManager.debug(CLASS,
                            "Info - Amount for this CP is null.");
                }// null != amount check
            } else {
                OTCLogManager
                        .debug(CLASS,
                                "Info - No Anticipated Cash Position entry for this CP.");
            }// if(CASH_MOVEMENT) condition

            if (null != antiptdCashPosDataObj) {
                antiptdCashPosDataObj = null;
            }

        }// for loop with index i

        OTCLogManager
                .debug(CLASS,
                        "Info - Complete generateSummaryStmtExposureAcctsAnticipatedCashPositionPDF()");
    }

    /**
     * Description: Generates Number of Transactions section in a PDF document
     * 
     * @param summaryObj
     *            the CollateralSummaryStmtDataObject that encapsulates all
     *            required data for this CP
     * @param pdfFax
     *            pdfDoc the PDFDocument to print the data on
     * @throws OTCDocumentException
     */
    private void generateSummaryStmtExposureAcctsNumOfTxnPDF(
            CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
            throws OTCDocumentException {
        OTCLogManager.debug(CLASS,
                "Info - Entering generateSummaryStmtExposureAcctsNumOfTxnPDF()");

        // The count line is written after the table. If TRANSACTION_COUNT is null, the label still
        // appears, but with no value and no trailing newline.
        pdfFax
                .add("                                                      ");
        pdfFax.add("Number of Transactions:    ");

        Integer txnCount = new Integer(0);
        txnCount = (Integer) summaryObj
                .getValue(CollateralSummaryStmtComponents.TRANSACTION_COUNT);
        if (null != txnCount) {
            pdfFax.add(txnCount.toString());
            pdfFax.add("\n");
        }

        OTCLogManager.debug(CLASS,
                "Info - Complete generateSummaryStmtExposureAcctsNumOfTxnPDF()");
    }

    /**
     * Description: Generates Exposure Account Section in a PDF document. The
     * sections are as follows: Exposure/Margin Threshold Amount Collateral
     * Pledged Antiipated Security Position Antiipated Cash Position Amount Due
     * Number of Transactions
     * 
     * @param summaryObj
     *            the CollateralSummaryStmtDataObject that encapsulates all
     *            required data for this CP
     * @param pdfFax
     *            pdfDoc the PDFDocument to print the data on
     * @throws OTCDocumentException
     */
    private void generateSummaryStmtExposureAcctsPDF(
            CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
            throws OTCDocumentException {
        OTCLogManager.debug(CLASS,
                "Info - Entering generateSummaryStmtExposureAcctsPDF()");

        pdfFax.drawLine();
        // Every row written by the section methods below must fill these three cells. Sections
        // print in call order, so reordering the calls reorders the statement.
        int numColumn = 3;
        pdfFax.beginTable(numColumn);

        generateSummaryStmtExposureAcctsExposureMarginPDF(summaryObj, pdfFax);
        generateSummaryStmtExposureAcctsThreshAmountPDF(summaryObj, pdfFax);
        generateSummaryStmtExposureAcctsCollateralPledgedPDF(summaryObj, pdfFax);
        generateSummaryStmtExposureAcctsAnticipatedSecurityPositionPDF(
                summaryObj, pdfFax);
        generateSummaryStmtExposureAcctsAnticipatedCashPositionPDF(summaryObj,
                pdfFax);
        generateSummaryStmtExposureAcctsAmountDuePDF(summaryObj, pdfFax);

        // The table is closed before the transaction count because that section writes plain text
        // with add() rather than table rows.
        pdfFax.endTable();
        pdfFax.drawLine();

        generateSummaryStmtExposureAcctsNumOfTxnPDF(summaryObj, pdfFax);

        OTCLogManager.debug(CLASS,
                "Info - Complete generateSummaryStmtExposureAcctsPDF()");
    }

    /**
     * Description: Generates Key Terms Header section in a PDF document
     * 
     * @param summaryObj
     *            the CollateralSummaryStmtDataObject that encapsulates all
     *            required data for this CP
     * @param pdfFax
     *            pdfDoc the PDFDocument to print the data on
     * @throws OTCDocumentException
     */
    private void generateSummaryStmtKeyTermsHeaderPDF(
            CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
            throws OTCDocumentException {
        OTCLogManager.debug(CLASS,
                "Info - Entering generateSummaryStmtKeyTermsHeaderPDF()");

        Integer keyTermExist = null;

        keyTermExist = (Integer) summaryObj
                .getValue(CollateralSummaryStmtComponents.KEY_TERM_EXIST);

        // The header appears only when KEY_TERM_EXIST is exactly 1; null or any other value writes
        // nothing.
        if (null != keyTermExist && 1 == keyTermExist.intValue()) {
            pdfFax.add("\n");
            // Both styles are cleared after the label so that text written afterwards is neither
            // bold nor underlined.
            pdfFax.setUnderline();
            pdfFax.setBold();
            pdfFax.add("Key Terms: ");
            pdfFax.clearBold();
            pdfFax.clearUnderline();
        } else {
            OTCLogManager.debug(CLASS, "Info - There is no key term items.");
        }

        OTCLogManager.debug(CLASS,
                "Info - Complete generateSummaryStmtKeyTermsHeaderPDF()");
    }

    /**
     * Description: Generates Key Terms Security Agreement Type section in a
     * PDF document
     * 
     * @param summaryObj
     *            the CollateralSummaryStmtDataObject that encapsulates all
     *            required data for this CP
     * @param pdfFax
     *            pdfDoc the PDFDocument to print the data on
     * @throws OTCDocumentException
     */
    private void generateSummaryStmtKeyTermsSATypePDF(
            CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
            throws OTCDocumentException {
        OTCLogManager.debug(CLASS,
                "Info - Entering generateSummaryStmtKeyTermsSATypePDF()");

        SecurityAgreementEnumeration saeType = null;
        saeType = new SecurityAgreementEnumeration(
                SecurityAgreementEnumeration.UNDEFINED);
        saeType = (SecurityAgreementEnumeration) summaryObj
                .getValue(CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);

        // A null type and the UNDEFINED constant both suppress the row. The UNDEFINED value
        // assigned above is always replaced by the getValue result, so a missing value arrives
        // here as null.
        if (null != saeType
                && SecurityAgreementEnumeration.UNDEFINED != saeType) {
            OTCLogManager
                    .debug(
                            CLASS,
                            "Info - CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE="
                                    + saeType.shortName());

            String outString = null;
            outString = new String("Security Agreement Type   = ");

            // The row holds three cells: label, short name and a blank filler.
            pdfFax.beginRow();
            pdfFax.addColumnForString(outString, 0);// just text.

            outString = new String(saeType.shortName());
            pdfFax.addColumnForString(outString, 0);// just value.
            pdfFax.addColumnForString(" ", 0);
            pdfFax.endRow();

        } else {
            OTCLogManager
                    .debug(CLASS,
                            "Info - CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE=null/UNDEFINED; no output to PDF.");
        }

        OTCLogManager.debug(CLASS,
                "Info - Complete generateSummaryStmtKeyTermsSATypePDF()");
    }

    /**
     * Description: Generates Key Terms Threshold Amount sections in a PDF
     * document
     * 
     * @param summaryObj
     *            the CollateralSummaryStmtDataObject that encapsulates all
     *            required data for this CP
     * @param pdfFax
     *            pdfDoc the PDFDocument to print the data on
     * @throws OTCDocumentException
     */
    private void generateSummaryStmtKeyTermsThreshPartyPDF(
            CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
            throws OTCDocumentException {
        // Writes the Threshold Amount(P) row. When THRESH_PARTY_EXIST is 1, the label is followed
        // by "Based on Credit Rating;" and the amount if THRESH_CREDIT_BASED_AMT_PARTY_EXIST is 1,
        // or otherwise by the amount and a blank filler. Any other exist value falls to the
        // direction check in the else branch.
        OTCLogManager.debug(CLASS,
                "Info - Entering generateSummaryStmtKeyTermsThreshPartyPDF()");

        Integer threshPartyExist = null;

        threshPartyExist = (Integer) summaryObj
                .getValue(CollateralSummaryStmtComponents.THRESH_PARTY_EXIST);
        String outString = null;
        if ((null != threshPartyExist) && 1 == threshPartyExist.intValue()) {
            outString = new String("Threshold Amount(P)   = ");
            pdfFax.beginRow();
            pdfFax.addColumnForString(outString, 0);// just text.
            Integer threshCreditBasedAmtPartyExist = null;
            threshCreditBasedAmtPartyExist = (Integer) summaryObj
                    .getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_PARTY_EXIST);
            CurrencyEnumeration threshAmtPartyCurrency = null;
            threshAmtPartyCurrency = (CurrencyEnumeration) summaryObj
                    .getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY);
            // A missing party currency is printed as USD.
            if (null == threshAmtPartyCurrency)
                threshAmtPartyCurrency = CurrencyEnumeration.USD;

            BigDecimal threshAmtParty = (BigDecimal) summaryObj
                    .getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY);
            if (null != threshCreditBasedAmtPartyExist
                    && 1 == threshCreditBasedAmtPartyExist.intValue()) {
                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_PARTY_EXIST="
                                        + threshCreditBasedAmtPartyExist
                                                .intValue());
                // Null and zero amounts both print the literal "0.00" with the currency, for
                // example "0.00  USD".
                if (null == threshAmtParty) {
                    OTCLogManager.debug(CLASS, "Info - (null == threshAmtParty)");
                    outString = new String("Based on Credit Rating;");
                    pdfFax.addColumnForString(outString, 0);// just text.
                    outString = new String("0.00" + "  "
                            + threshAmtPartyCurrency.shortName());
                    pdfFax.addColumnForString(outString, 0);
                    pdfFax.endRow();
                } else {
                    // The zero and non-zero tests together cover every non-null BigDecimal, since
                    // floatValue never yields NaN, so each path ends the row begun above. A
                    // magnitude too small for float, such as 1E-50, compares equal to 0 and also
                    // prints "0.00". A value beyond float range becomes infinity and still reaches
                    // the non-zero branch, which prints the exact BigDecimal.
                    if (0 == threshAmtParty.floatValue()) {
                        OTCLogManager.debug(CLASS,
                                "Info - (0 == threshAmtParty.floatValue())");
                        outString = new String("Based on Credit Rating;");
                        pdfFax.addColumnForString(outString, 0);// just text.
                        outString = new String("0.00" + "  "
                                + threshAmtPartyCurrency.shortName());
                        pdfFax.addColumnForString(outString, 0);
                        pdfFax.endRow();
                    } else if (0 < threshAmtParty.floatValue()
                            || 0 > threshAmtParty.floatValue()) // Credit Based
                    // Threshold
                    // amount
                    // exists
                    {
                        outString = new String("Based on Credit Rating;");
                        pdfFax.addColumnForString(outString, 0);// just text.
                        OTCMoney otcThreshAmtParty = new OTCMoney(
                                threshAmtParty);
                        outString = new String(otcThreshAmtParty.print()
                                + "  " + threshAmtPartyCurrency.shortName());
                        pdfFax.addColumnForString(outString, 0);
                        pdfFax.endRow();
                    }// if(0 == threshAmtParty.floatValue())
                }// if(null == threshAmtParty)
            }// if(null !=
            // threshCreditBasedAmtPartyExist)
            else// When this is null or 0, this value is not Credit
            // Based; print the value to PDF
            {
                OTCLogManager
                        .debug(CLASS,
                                "Info - CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_PARTY_EXIST=null/0");
                OTCLogManager
                        .debug(CLASS,
                                "Info - Write other Value Basis Type Threshold Amount to PDF.");

                // Same null, zero and non-zero split as the credit-based branch, but the amount
                // goes in the second cell and a blank filler takes the third.
                if (null == threshAmtParty) {
                    OTCLogManager.debug(CLASS, "Info - (null == threshAmtParty)");
                    outString = new String("0.00" + "  "
                            + threshAmtPartyCurrency.shortName());
                    pdfFax.addColumnForString(outString, 0);
                    pdfFax.addColumnForString(" ", 0);
                    pdfFax.endRow();
                } else {
                    if (0 == threshAmtParty.floatValue()) {
                        OTCLogManager.debug(CLASS,
                                "Info - (0 == threshAmtParty.floatValue())");
                        outString = new String("0.00" + "  "
                                + threshAmtPartyCurrency.shortName());
                        pdfFax.addColumnForString(outString, 0);
                        pdfFax.addColumnForString(" ", 0);
                        pdfFax.endRow();
                    } else if (0 < threshAmtParty.floatValue()
                            || 0 > threshAmtParty.floatValue()) // Non-zero
                    // Threshold
                    // amount
                    // exists
                    {
                        OTCMoney otcThreshAmtParty = new OTCMoney(
                                threshAmtParty);
                        outString = new String(otcThreshAmtParty.print()
                                + "  " + threshAmtPartyCurrency.shortName());
                        pdfFax.addColumnForString(outString, 0);
                        pdfFax.addColumnForString(" ", 0);
                        pdfFax.endRow();
                    }// if(0 == threshAmtParty.floatValue())
                }// if(null == threshAmtParty)
            }// else condition of if(null !=
            // threshCreditBasedAmtPartyExist)
        }// if((null != threshPartyExist) && 1 ==
        // threshPartyExist.intValue())
        else {
            OTCLogManager
                    .debug(CLASS,
                            "Info - CollateralSummaryStmtComponents.THRESH_PARTY_EXIST=null;");
            OTCLogManager.debug(CLASS,
                    "Info - When Sec. Agreement is Two Way amd THRESH_PARTY not exist");
            // Without a party threshold, a zero row is still printed when
            // SECURITY_AGREEMENT_DIRECTION is 2. This "0.00" carries no currency, unlike the other
            // zero rows. A null or any other direction writes nothing.
            Integer securityAgreementDirection = (Integer) summaryObj
                    .getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
            if ((null != securityAgreementDirection)
                    && (2 == securityAgreementDirection.intValue())) {

                outString = new String("Threshold Amount(P)   = ");

                pdfFax.beginRow();
                pdfFax.addColumnForString(outString, 0);// just text.

                outString = new String("0.00");
                pdfFax.addColumnForString(outString, 0);
                pdfFax.addColumnForString(" ", 0);
                pdfFax.endRow();
            }
        }

        OTCLogManager.debug(CLASS,
                "Info - Complete generateSummaryStmtKeyTermsThreshPartyPDF()");
    }

    /**
     * Description: Generates Key Terms Threshold Amount sections in a PDF
     * document
     * 
     * @param summaryObj
     *            the CollateralSummaryStmtDataObject that encapsulates all
     *            required data for this CP
     * @param pdfFax
     *            pdfDoc the PDFDocument to print the data on
     * @throws OTCDocumentException
     */
    private void generateSummaryStmtKeyTermsThreshCPPDF(
            CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
            throws OTCDocumentException {
        // Mirrors generateSummaryStmtKeyTermsThreshPartyPDF, using the C_P components and the
        // "(CP)" label. Keep the two methods in step so both thresholds lay out alike.
        OTCLogManager.debug(CLASS,
                "Info - Entering generateSummaryStmtKeyTermsThreshCPPDF()");

        Integer threshCPExist = null;

        threshCPExist = (Integer) summaryObj
                .getValue(CollateralSummaryStmtComponents.THRESH_C_P_EXIST);
        String outString = null;
        if ((null != threshCPExist) && 1 == threshCPExist.intValue()) {
            outString = new String("Threshold Amount(CP)   = ");
            pdfFax.beginRow();
            pdfFax.addColumnForString(outString, 0);// just text.

            Integer threshCreditBasedAmtCPExist = null;
            threshCreditBasedAmtCPExist = (Integer) summaryObj
                    .getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_C_P_EXIST);
            CurrencyEnumeration threshAmtCPCurrency = null;
            threshAmtCPCurrency = (CurrencyEnumeration) summaryObj
                    .getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY);

            // A missing CP currency is printed as USD.
            if (null == threshAmtCPCurrency)
                threshAmtCPCurrency = CurrencyEnumeration.USD;

            BigDecimal threshAmtCP = (BigDecimal) summaryObj
                    .getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P);
            if (null != threshCreditBasedAmtCPExist
                    && 1 == threshCreditBasedAmtCPExist.intValue()) {
                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_C_P_EXIST="
                                        + threshCreditBasedAmtCPExist
                                                .intValue());
                // Null and zero CP amounts both print "0.00" with the currency in the third cell
                // after the credit rating text.
                if (null == threshAmtCP) {
                    OTCLogManager.debug(CLASS, "Info - (null == threshAmtCP)");
                    outString = new String("Based on Credit Rating;");
                    pdfFax.addColumnForString(outString, 0);// just text.
                    outString = new String("0.00" + "  "
                            + threshAmtCPCurrency.shortName());
                    pdfFax.addColumnForString(outString, 0);
                    pdfFax.endRow();
                } else {
                    // As in the party method, every non-null amount takes exactly one of the zero
                    // or non-zero paths, and each path closes the row begun above.
                    if (0 == threshAmtCP.floatValue()) {
                        OTCLogManager.debug(CLASS,
                                "Info - (0 == threshAmtCP.floatValue())");
                        outString = new String("Based on Credit Rating;");
                        pdfFax.addColumnForString(outString, 0);// just text.
                        outString = new String("0.00" + "  "
                                + threshAmtCPCurrency.shortName());
                        pdfFax.addColumnForString(outString, 0);
                        pdfFax.endRow();
                    } else if (0 < threshAmtCP.floatValue()
                            || 0 > threshAmtCP.floatValue()) // Credit Based
                    // Threshold amount
                    // exists
                    {
                        outString = new String("Based on Credit Rating;");
                        pdfFax.addColumnForString(outString, 0);// just text.
                        OTCMoney otcThreshAmtCP = new OTCMoney(threshAmtCP);
                        outString = new String(otcThreshAmtCP.print() + "  "
                                + threshAmtCPCurrency.shortName());
                        pdfFax.addColumnForString(outString, 0);
                        pdfFax.endRow();
                    }// if(0 == threshAmtCP.floatValue())
                }// if(null == threshAmtCP)
            }// if(null !=
            // threshCreditBasedAmtCPExist)
            else {
                OTCLogManager
                        .debug(CLASS,
                                "Info - CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_C_P_EXIST=null/0");
                OTCLogManager
                        .debug(CLASS,
                                "Info - Write other Value Basis Type Threshold Amount to PDF.");
                // When this is not Credit Based Threshold amount, print the
                // value
                if (null == threshAmtCP) {
                    // Outside the credit-based case the amount fills the second cell and a blank
                    // filler completes the row.
                    OTCLogManager.debug(CLASS, "Info - (null == threshAmtCP)");
                    outString = new String("0.00" + "  "
                            + threshAmtCPCurrency.shortName());
                    pdfFax.addColumnForString(outString, 0);
                    pdfFax.addColumnForString(" ", 0);
                    pdfFax.endRow();
                } else {
                    if (0 == threshAmtCP.floatValue()) {
                        OTCLogManager.debug(CLASS,
                                "Info - (0 == threshAmtCP.floatValue())");
                        outString = new String("0.00" + "  "
                                + threshAmtCPCurrency.shortName());
                        pdfFax.addColumnForString(outString, 0);
                        pdfFax.addColumnForString(" ", 0);
                        pdfFax.endRow();
                    } else if (0 < threshAmtCP.floatValue()
                            || 0 > threshAmtCP.floatValue()) // Non-zero
                    // Threshold amount
                    // exists
                    {
                        OTCMoney otcThreshAmtCP = new OTCMoney(threshAmtCP);
                        outString = new String(otcThreshAmtCP.print() + "  "
                                + threshAmtCPCurrency.shortName());
                        pdfFax.addColumnForString(outString, 0);
                        pdfFax.addColumnForString(" ", 0);
                        pdfFax.endRow();
                    }// if(0 == threshAmtCP.floatValue())
                }// if(null == threshAmtCP)
            }// else condition of if(null !=
            // threshCreditBasedAmtCPExist)
        }// if((null != threshCPExist) && 1 == threshCPExist.intValue())
        else {
            OTCLogManager
                    .debug(CLASS,
                            "Info - CollateralSummaryStmtComponents.THRESH_C_P_EXIST=null;");
            OTCLogManager.debug(CLASS,
                    "Info - When Sec. Agreement is Two Way amd THRESH_C_P not exist");
            Integer securityAgreementDirection = (Integer) summaryObj
                    .getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);

            // Without a CP threshold, a zero row is still printed when
            // SECURITY_AGREEMENT_DIRECTION is 2, with "0.00" and no currency. A null or any other
            // direction writes nothing.
            if ((null != securityAgreementDirection)
                    && (2 == securityAgreementDirection.intValue())) {

                // Threshold Amount(CP) title with a zero value
                outString = new String("Threshold Amount(CP)   = ");

                pdfFax.beginRow();
                pdfFax.addColumnForString(outString, 0);// just text.

                outString = new String("0.00");
                pdfFax.addColumnForString(outString, 0);
                pdfFax.addColumnForString(" ", 0);
                pdfFax.endRow();
            }
        }// else

        OTCLogManager.debug(CLASS,
                "Info - Complete generateSummaryStmtKeyTermsThreshCPPDF()");

    }

	/*
	 * Builds key-terms rows of the collateral summary statement into a PDFDocument. Each row generator
	 * opens a row with beginRow and must close it with endRow before the next row starts.
	 */
	
	// void
	private void generateSummaryStmtKeyTermsThreshPDF(
		CollateralSummaryStmtDataObject summaryObj,
		PDFDocument pdfFax)
		throws OTCDocumentException
	{
		// The party rows go in before the CP rows, so swapping these two calls swaps their order
		// on the statement.
		OTCLogManager.debug(CLASS,("Info - Entering generateSummaryStmtKeyTermsThreshPDF()"));	

		// Generate Key Terms Threshold Party PDF
		generateSummaryStmtKeyTermsThreshPartyPDF(summaryObj,
			pdfFax);
		
		// Generate Key Terms Threshold C P PDF
		generateSummaryStmtKeyTermsThreshCPPDF(summaryObj,
			pdfFax);
			
		OTCLogManager.debug(CLASS,("Info - Complete generateSummaryStmtKeyTermsThreshPDF()"));	
	}
	
	// boolean
	// Check to see if the
	//   THRESH_MIN_CALL_AMT_PARTY, THRESH_MIN_CALL_AMT_PARTY_CURRENCY
	//   and
	//   THRESH_MIN_CALL_AMT_C_P, THRESH_MIN_CALL_AMT_C_P_CURRENCY
	// are the same.
	// If either amount is null, they are not the same.
	// Otherwise the amounts must compare equal, and the currencies must either
	// both be null or have short names that are equal ignoring case.
	private boolean stmtKeyTermsEqualThreshMinCallPartyCP(
		CollateralSummaryStmtDataObject summaryObj)
	{
		// Stays false unless both the currency check and the amount check below pass.
		boolean threshMinCallPartyEqualToCP = false;
		OTCLogManager.debug(CLASS,("Info - Entering stmtKeyTermsEqualThreshMinCallPartyCP()"));
		
		BigDecimal threshMinCallAmtParty = null;	
		threshMinCallAmtParty = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY);
		
		CurrencyEnumeration threshMinCallAmtPartyCurrency = null;
		
		threshMinCallAmtPartyCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY);
			
		BigDecimal threshMinCallAmtCP = null;
		threshMinCallAmtCP = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P);
		
		CurrencyEnumeration threshMinCallAmtCPCurrency = null;
		
		threshMinCallAmtCPCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY);

		// Check the CurrencyEnumeration
		boolean equalCurrency = false;
		// The raw currencies are compared here, before any USD default is applied. A null currency
		// against USD therefore counts as different, even though the row generators would print
		// both as USD.
		if ((null == threshMinCallAmtPartyCurrency) && (null == threshMinCallAmtCPCurrency))
		{
			OTCLogManager.debug(CLASS,("Info - (null == threshMinCallAmtPartyCurrency) && (null == threshMinCallAmtCPCurrency)"));
			equalCurrency = true;
		}
		else if ((null == threshMinCallAmtPartyCurrency) && (null != threshMinCallAmtCPCurrency))
		{
			OTCLogManager.debug(CLASS,("Info - (null == threshMinCallAmtPartyCurrency) && (null != threshMinCallAmtCPCurrency)"));
			equalCurrency = false;
		}
		else if ((null != threshMinCallAmtPartyCurrency) && (null == threshMinCallAmtCPCurrency))
		{
			OTCLogManager.debug(CLASS,("Info - (null != threshMinCallAmtPartyCurrency) && (null == threshMinCallAmtCPCurrency)"));
			equalCurrency = false;
		}
		else
		{
			String currencyNameParty = threshMinCallAmtPartyCurrency.shortName();
			String currencyNameCP = threshMinCallAmtCPCurrency.shortName();
			
			OTCLogManager.debug(CLASS,("Info - threshMinCallAmtPartyCurrency.shortName()="+currencyNameParty));	
			OTCLogManager.debug(CLASS,("Info - threshMinCallAmtCPCurrency.shortName()="+currencyNameCP));	
			
			// The comparison ignores case, so "usd" and "USD" count as the same currency.
			if (0 == currencyNameParty.compareToIgnoreCase(currencyNameCP))
			{
				OTCLogManager.debug(CLASS,("Info - (0 == currencyNameParty.compareToIgnoreCase(currencyNameCP))"));
				equalCurrency = true;
			}
			else
			{
				OTCLogManager.debug(CLASS,("Info - currencyNameParty not equal to currencyNameCP"));
				equalCurrency = false;
			}
		} 
		
		// Check the BigDecimal
		boolean equalAmtValue = false;
		// Two null amounts give false, so two empty sides are never treated as equal, even when
		// both currencies are null.
		if ((null == threshMinCallAmtParty) && (null == threshMinCallAmtCP))
		{
			OTCLogManager.debug(CLASS,("Info - (null == threshMinCallAmtParty) && (null == threshMinCallAmtCP)"));
			equalAmtValue = false;
		}
		else if ((null != threshMinCallAmtParty) && (null == threshMinCallAmtCP))
		{
			OTCLogManager.debug(CLASS,("Info - (null != threshMinCallAmtParty) && (null == threshMinCallAmtCP)"));
			equalAmtValue = false;
		}
		else if ((null == threshMinCallAmtParty) && (null != threshMinCallAmtCP))
		{
			OTCLogManager.debug(CLASS,("Info - (null == threshMinCallAmtParty) && (null != threshMinCallAmtCP)"));
			equalAmtValue = false;
		}
		else if (0 == threshMinCallAmtParty.compareTo(threshMinCallAmtCP))
		{
			// compareTo ignores scale, so 100.0 and 100.00 count as equal here, where
			// BigDecimal.equals would not.
			OTCLogManager.debug(CLASS,("Info - (0 == (threshMinCallAmtParty.compareTo(threshMinCallAmtCP)))"));
			equalAmtValue = true;
		}
		else
		{
			OTCLogManager.debug(CLASS,("Info - threshMinCallAmtParty not equal to threshMinCallAmtCP"));
			equalAmtValue = false;
		}
		
		// A matching currency alone, or a matching amount alone, is not enough.
		if ((true == equalCurrency) && (true == equalAmtValue))
		{
			threshMinCallPartyEqualToCP = true;
		}
		else
		{
			threshMinCallPartyEqualToCP = false;
		}		
		
		OTCLogManager.debug(CLASS,("Info - Complete stmtKeyTermsEqualThreshMinCallPartyCP()"));
		return threshMinCallPartyEqualToCP;
	}
	
	// void
	// Generate Threshold Minimum Call Amount data, labelled "Minimum Call Amount = "
	// If the value returned for
	//   CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY
	// is not NULL, generate as follows :-
	//   If
	//     CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST == 1
	//   Then
	//     Check to see if THRESH_MIN_CALL_AMT_PARTY == 0
	//     If so, add a column "Based on Credit Rating;",
	//     followed by a column
	//     "0.00  " + THRESH_MIN_CALL_AMT_PARTY_CURRENCY.shortName()
	//     e.g. Based on Credit Rating;0.00  HKD
	//     Else add a column "Based on Credit Rating;",
	//     followed by a column
	//     "[THRESH_MIN_CALL_AMT_PARTY]  " + THRESH_MIN_CALL_AMT_PARTY_CURRENCY.shortName()
	//   Else
	//     Check to see if THRESH_MIN_CALL_AMT_PARTY == 0
	//     If so, add a column "0.00  " + THRESH_MIN_CALL_AMT_PARTY_CURRENCY.shortName()
	//     followed by a blank column
	//     e.g. 0.00  HKD
	//     Else add a column "[THRESH_MIN_CALL_AMT_PARTY]  " + THRESH_MIN_CALL_AMT_PARTY_CURRENCY.shortName()
	//     followed by a blank column
	// If the value returned for THRESH_MIN_CALL_AMT_PARTY is NULL, do not generate.
	private void generateSummaryStmtKeyTermsThreshMinCallPartyCPPDF(
		CollateralSummaryStmtDataObject summaryObj,
		PDFDocument pdfFax)
		throws OTCDocumentException
	{
		// Reads only the party amount, currency and credit flag; the label has no (P) or (CP)
		// suffix. The row layout is the same as in the (P) and (CP) generators.
		OTCLogManager.debug(CLASS,("Info - Entering generateSummaryStmtKeyTermsThreshMinCallPartyCPPDF()"));	

		BigDecimal threshMinCallAmtParty = null;	
		threshMinCallAmtParty = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY);
		
		String outString = null;
		// A null amount writes nothing. beginRow is never called, so there is no open row to
		// close.
		if (null != threshMinCallAmtParty)
		{
			CurrencyEnumeration threshMinCallAmtPartyCurrency = null;
		
			threshMinCallAmtPartyCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY);
			
			// If the CurrencyEnumeration is null, default to the USD (United States Dollar)
			if (null == threshMinCallAmtPartyCurrency)
			{
				// Only the local variable is replaced. summaryObj is not written, so later reads
				// of the currency still see null.
				threshMinCallAmtPartyCurrency = CurrencyEnumeration.USD;
			}
			
			// Start Generating this new row
			outString = new String("Minimum Call Amount = ");
			// The row opened here must be closed by endRow in one of the branches below. Every
			// non-null amount reaches one of them, because a float that is not 0 is either above
			// or below 0.
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString,
				0);
				
			// Check to see if Party Credit Rating Based Exist
			Integer threshMinCallCreditBasedAmtPartyExist = null;
			// A null flag, or any value other than 1, takes the plain branch. A stored value that
			// is not an Integer fails this cast with ClassCastException.
			threshMinCallCreditBasedAmtPartyExist = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST);	
			
			if ((null != threshMinCallCreditBasedAmtPartyExist) &&
				(1 == threshMinCallCreditBasedAmtPartyExist.intValue()))
			{
				OTCLogManager.debug(CLASS,("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST="+threshMinCallCreditBasedAmtPartyExist.intValue()));
		
				// The zero test uses floatValue, so 0.000 prints as the fixed text "0.00  HKD"
				// rather than going through OTCMoney. An amount too small for a float, such as
				// 1E-50, also reads as 0 and prints as "0.00".
				if (0 == threshMinCallAmtParty.floatValue())
				{
					OTCLogManager.debug(CLASS,("Info - (0 == threshMinCallAmtParty.floatValue())"));
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString,
						 0);
					outString = new String(
						("0.00"+"  "+threshMinCallAmtPartyCurrency.shortName()));
					pdfFax.addColumnForString(outString,
						 0);	
					pdfFax.endRow();				 					
				}	
				else if ((0 < threshMinCallAmtParty.floatValue()) || (0 > threshMinCallAmtParty.floatValue()))
				{
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString,
						 0);
			
					// Non-zero amounts are formatted by OTCMoney. The two spaces before the
					// currency short name match the zero case.
					OTCMoney otcThreshMinCallAmtParty = new OTCMoney(threshMinCallAmtParty);
					outString = new String(
					(otcThreshMinCallAmtParty.print()+"  "+threshMinCallAmtPartyCurrency.shortName()));
					pdfFax.addColumnForString(outString,
						 0);		
					pdfFax.endRow();							
				}
			}
			else
			{
				OTCLogManager.debug(CLASS,("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST=null/0"));
				
				OTCLogManager.debug(CLASS,("Info - Write other Value Basis Type Threshold Amount to PDF."));
				if (0 == threshMinCallAmtParty.floatValue())
				{
					OTCLogManager.debug(CLASS,("Info - (0 == threshMinCallAmtParty.floatValue())"));	
					outString = new String(
						("0.00"+"  "+threshMinCallAmtPartyCurrency.shortName())); 
					pdfFax.addColumnForString(outString,
						 0);	
					// The blank column keeps this row at three columns, the same width as the
					// credit-rating form.
					pdfFax.addColumnForString(" ",
						 0);
					pdfFax.endRow();	 					 					
				}	
				else if ((0 < threshMinCallAmtParty.floatValue()) || (0 > threshMinCallAmtParty.floatValue()))
				{
					OTCMoney otcThreshMinCallAmtParty = new OTCMoney(threshMinCallAmtParty);
					outString = new String((otcThreshMinCallAmtParty.print()+"  "+threshMinCallAmtPartyCurrency.shortName()));
					pdfFax.addColumnForString(outString,
						 0);
					pdfFax.addColumnForString(" ",
						 0);
					pdfFax.endRow();						
				}				
			}
			
						
		}
		else
		{
			OTCLogManager.debug(CLASS,("Info - threshMinCallAmtParty = null"));
		}
		
		OTCLogManager.debug(CLASS,("Info - Complete generateSummaryStmtKeyTermsThreshMinCallPartyCPPDF()"));	
	}
	
	// void
	// Generate Threshold Minimum Call Amount data, labelled "Minimum Call Amount(P) = "
	// If the value returned for
	//   CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY
	// is not NULL, generate as follows :-
	//   If
	//     CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST == 1
	//   Then
	//     Check to see if THRESH_MIN_CALL_AMT_PARTY == 0
	//     If so, add a column "Based on Credit Rating;",
	//     followed by a column
	//     "0.00  " + THRESH_MIN_CALL_AMT_PARTY_CURRENCY.shortName()
	//     e.g. Based on Credit Rating;0.00  HKD
	//     Else add a column "Based on Credit Rating;",
	//     followed by a column
	//     "[THRESH_MIN_CALL_AMT_PARTY]  " + THRESH_MIN_CALL_AMT_PARTY_CURRENCY.shortName()
	//   Else
	//     Check to see if THRESH_MIN_CALL_AMT_PARTY == 0
	//     If so, add a column "0.00  " + THRESH_MIN_CALL_AMT_PARTY_CURRENCY.shortName()
	//     followed by a blank column
	//     e.g. 0.00  HKD
	//     Else add a column "[THRESH_MIN_CALL_AMT_PARTY]  " + THRESH_MIN_CALL_AMT_PARTY_CURRENCY.shortName()
	//     followed by a blank column
	// If the value returned for THRESH_MIN_CALL_AMT_PARTY is NULL, do not generate.
	private void generateSummaryStmtKeyTermsThreshMinCallPartyPDF(
		CollateralSummaryStmtDataObject summaryObj,
		PDFDocument pdfFax)
		throws OTCDocumentException
	{
		// Same layout as the unlabelled generator, reading the same party fields. Only the "(P)"
		// label differs.
		OTCLogManager.debug(CLASS,("Info - Entering generateSummaryStmtKeyTermsThreshMinCallPartyPDF()"));	

		BigDecimal threshMinCallAmtParty = null;	
		threshMinCallAmtParty = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY);
		
		String outString = null;
		// A null party amount writes no row and leaves the document untouched.
		if (null != threshMinCallAmtParty)
		{
			CurrencyEnumeration threshMinCallAmtPartyCurrency = null;
		
			threshMinCallAmtPartyCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY);
			
			// If the CurrencyEnumeration is null, default to the USD (United States Dollar)
			if (null == threshMinCallAmtPartyCurrency)
			{
				// Only the local variable is replaced, so the printed currency is USD while the
				// stored value stays null.
				threshMinCallAmtPartyCurrency = CurrencyEnumeration.USD;
			}
			
			// Start Generating this new row
			outString = new String("Minimum Call Amount(P) = ");
			// Closed by endRow in whichever zero or non-zero branch runs below.
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString,
				0);
				
			// Check to see if Party Credit Rating Based Exist
			Integer threshMinCallCreditBasedAmtPartyExist = null;
			// Null or any value other than 1 falls through to the plain form with a trailing blank
			// column.
			threshMinCallCreditBasedAmtPartyExist = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST);	
			
			if ((null != threshMinCallCreditBasedAmtPartyExist) &&
				(1 == threshMinCallCreditBasedAmtPartyExist.intValue()))
			{
				OTCLogManager.debug(CLASS,("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST="+threshMinCallCreditBasedAmtPartyExist.intValue()));
		
				// floatValue is used for the zero test, so any amount that rounds to 0.0f prints
				// as "0.00".
				if (0 == threshMinCallAmtParty.floatValue())
				{
					OTCLogManager.debug(CLASS,("Info - (0 == threshMinCallAmtParty.floatValue())"));
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString,
						 0);
					outString = new String(
						("0.00"+"  "+threshMinCallAmtPartyCurrency.shortName()));
					pdfFax.addColumnForString(outString,
						 0);	
					pdfFax.endRow();				 					
				}	
				else if ((0 < threshMinCallAmtParty.floatValue()) || (0 > threshMinCallAmtParty.floatValue()))
				{
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString,
						 0);
			
					OTCMoney otcThreshMinCallAmtParty = new OTCMoney(threshMinCallAmtParty);
					outString = new String(
					(otcThreshMinCallAmtParty.print()+"  "+threshMinCallAmtPartyCurrency.shortName()));
					pdfFax.addColumnForString(outString,
						 0);		
					pdfFax.endRow();							
				}
			}
			else
			{
				OTCLogManager.debug(CLASS,("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST=null/0"));
				
				OTCLogManager.debug(CLASS,("Info - Write other Value Basis Type Threshold Amount to PDF."));
				if (0 == threshMinCallAmtParty.floatValue())
				{
					OTCLogManager.debug(CLASS,("Info - (0 == threshMinCallAmtParty.floatValue())"));	
					outString = new String(
						("0.00"+"  "+threshMinCallAmtPartyCurrency.shortName())); 
					pdfFax.addColumnForString(outString,
						 0);	
					// Pads the row to three columns to match the credit-rating form.
					pdfFax.addColumnForString(" ",
						 0);
					pdfFax.endRow();	 					 					
				}	
				else if ((0 < threshMinCallAmtParty.floatValue()) || (0 > threshMinCallAmtParty.floatValue()))
				{
					OTCMoney otcThreshMinCallAmtParty = new OTCMoney(threshMinCallAmtParty);
					outString = new String((otcThreshMinCallAmtParty.print()+"  "+threshMinCallAmtPartyCurrency.shortName()));
					pdfFax.addColumnForString(outString,
						 0);
					pdfFax.addColumnForString(" ",
						 0);
					pdfFax.endRow();						
				}				
			}
			
						
		}
		else
		{
			OTCLogManager.debug(CLASS,("Info - threshMinCallAmtParty = null"));
		}
		
		OTCLogManager.debug(CLASS,("Info - Complete generateSummaryStmtKeyTermsThreshMinCallPartyPDF()"));	
	}
	
	// void
	// Generate Threshold Minimum Call Amount data, labelled "Minimum Call Amount(CP) = "
	// If the value returned for
	//   CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P
	// is not NULL, generate as follows :-
	//   If
	//     CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST == 1
	//   Then
	//     Check to see if THRESH_MIN_CALL_AMT_C_P == 0
	//     If so, add a column "Based on Credit Rating;",
	//     followed by a column
	//     "0.00  " + THRESH_MIN_CALL_AMT_C_P_CURRENCY.shortName()
	//     e.g. Based on Credit Rating;0.00  HKD
	//     Else add a column "Based on Credit Rating;",
	//     followed by a column
	//     "[THRESH_MIN_CALL_AMT_C_P]  " + THRESH_MIN_CALL_AMT_C_P_CURRENCY.shortName()
	//   Else
	//     Check to see if THRESH_MIN_CALL_AMT_C_P == 0
	//     If so, add a column "0.00  " + THRESH_MIN_CALL_AMT_C_P_CURRENCY.shortName()
	//     followed by a blank column
	//     e.g. 0.00  HKD
	//     Else add a column "[THRESH_MIN_CALL_AMT_C_P]  " + THRESH_MIN_CALL_AMT_C_P_CURRENCY.shortName()
	//     followed by a blank column
	// If the value returned for THRESH_MIN_CALL_AMT_C_P is NULL, do not generate.
	private void generateSummaryStmtKeyTermsThreshMinCallCPPDF(
		CollateralSummaryStmtDataObject summaryObj,
		PDFDocument pdfFax)
		throws OTCDocumentException
	{
		// Mirrors the party generator but reads only the CP amount, currency and credit flag. The
		// CP flag is independent of the party flag.
		OTCLogManager.debug(CLASS,("Info - Entering generateSummaryStmtKeyTermsThreshMinCallCPPDF()"));	

		BigDecimal threshMinCallAmtCP = null;	
		threshMinCallAmtCP = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P);
		
		String outString = null;
		// A null CP amount writes no row, even when the party amount is present.
		if (null != threshMinCallAmtCP)
		{
			CurrencyEnumeration threshMinCallAmtCPCurrency = null;
		
			threshMinCallAmtCPCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY);
			
			// If the CurrencyEnumeration is null, default to the USD (United States Dollar)
			if (null == threshMinCallAmtCPCurrency)
			{
				// Only the local variable gets USD; the CP currency in summaryObj is not written.
				threshMinCallAmtCPCurrency = CurrencyEnumeration.USD;
			}
			
			// Start Generating this new row
			outString = new String("Minimum Call Amount(CP) = ");
			// Closed by endRow in one of the branches below; every non-null CP amount reaches one.
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString,
				0);
				
			// Check to see if CP Credit Rating Based Exist
			Integer threshMinCallCreditBasedAmtCPExist = null;
			// Null or any value other than 1 takes the plain branch. A non-Integer value fails
			// this cast.
			threshMinCallCreditBasedAmtCPExist = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST);	
			
			if ((null != threshMinCallCreditBasedAmtCPExist) &&
				(1 == threshMinCallCreditBasedAmtCPExist.intValue()))
			{
				OTCLogManager.debug(CLASS,("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST="+threshMinCallCreditBasedAmtCPExist.intValue()));
		
				// Any CP amount whose float value is 0, such as 0.00 or 1E-50, is shown as the
				// fixed text "0.00".
				if (0 == threshMinCallAmtCP.floatValue())
				{
					OTCLogManager.debug(CLASS,("Info - (0 == threshMinCallAmtCP.floatValue())"));
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString,
						 0);
					outString = new String(
						("0.00"+"  "+threshMinCallAmtCPCurrency.shortName()));
					pdfFax.addColumnForString(outString,
						 0);	
					pdfFax.endRow();				 					
				}	
				else if ((0 < threshMinCallAmtCP.floatValue()) || (0 > threshMinCallAmtCP.floatValue()))
				{
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString,
						 0);
			
					// Non-zero CP amounts are formatted by OTCMoney and followed by two spaces and
					// the currency short name.
					OTCMoney otcThreshMinCallAmtCP = new OTCMoney(threshMinCallAmtCP);
					outString = new String(
					(otcThreshMinCallAmtCP.print()+"  "+threshMinCallAmtCPCurrency.shortName()));
					pdfFax.addColumnForString(outString,
						 0);		
					pdfFax.endRow();							
				}
			}
			else
			{
				OTCLogManager.debug(CLASS,("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST=null/0"));
				
				OTCLogManager.debug(CLASS,("Info - Write other Value Basis Type Threshold Amount to PDF."));
				if (0 == threshMinCallAmtCP.floatValue())
				{
					OTCLogManager.debug(CLASS,("Info - (0 == threshMinCallAmtCP.floatValue())"));	
					outString = new String(
						("0.00"+"  "+threshMinCallAmtCPCurrency.shortName())); 
					pdfFax.addColumnForString(outString,
						 0);	
					// Keeps the row at three columns, the same as the credit-rating form.
					pdfFax.addColumnForString(" ",
						 0);
					pdfFax.endRow();	 					 					
				}	
				else if ((0 < threshMinCallAmtCP.floatValue()) || (0 > threshMinCallAmtCP.floatValue()))
				{
					OTCMoney otcThreshMinCallAmtCP = new OTCMoney(threshMinCallAmtCP);
					outString = new String((otcThreshMinCallAmtCP.print()+"  "+threshMinCallAmtCPCurrency.shortName()));
					pdfFax.addColumnForString(outString,
						 0);
					pdfFax.addColumnForString(" ",
						 0);
					pdfFax.endRow();						
				}				
			}
			
						
		}
		else
		{
			OTCLogManager.debug(CLASS,("Info - threshMinCallAmtParty = null"));
		}
		
		OTCLogManager.debug(CLASS,("Info - Complete generateSummaryStmtKeyTermsThreshMinCallCPPDF()"));	
	}

	/*
	 * Implements the services for collateral
	 */


	/**
	 * Prints threshold minimum call rows only for a two-way security agreement (direction 2). A
	 * side whose exist flag is not 1, or whose amount is null, is left out.
	 */
	private void generateSummaryStmtKeyTermsThreshMinCallTwoWaySecAgrPDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)throws OTCDocumentException{
		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsThreshMinCallTwoWaySecAgrPDF()");
	
		//logical start of Two way Security Agreement
		Integer securityAgreementDirection = null;
		securityAgreementDirection = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
		// A null direction or any value other than 2 skips straight to the exit log.
		if (null != securityAgreementDirection && 2 == securityAgreementDirection.intValue()){
			//get threshold min call party amt
			BigDecimal threshMinCallAmtParty = null;
			Integer threshMinCallPartyExist = null;
			threshMinCallPartyExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST);
			if (null != threshMinCallPartyExist && 1 == threshMinCallPartyExist.intValue()){
				OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST=").append(threshMinCallPartyExist).toString());
				threshMinCallAmtParty = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY);
				if (null != threshMinCallAmtParty){
					// floatValue is used only for the log text, so the logged amount may be
					// rounded; the printed value comes from the BigDecimal.
					OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY=").append(threshMinCallAmtParty.floatValue()).toString());
				}
				else{
					OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY=null");
				}
			}
			else{
				OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST=null/0");
			}
			
			//get threshold min call c p amt
			BigDecimal threshMinCallAmtCP = null;
			Integer threshMinCallCPExist = null;
			threshMinCallCPExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST);
			if (null != threshMinCallCPExist && 1 == threshMinCallCPExist.intValue()){
				OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST=").append(threshMinCallCPExist).toString());
				threshMinCallAmtCP = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P);
				if (null != threshMinCallAmtCP){
					OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P=").append(threshMinCallAmtCP.floatValue()).toString());
				}
				else{
					OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P=null");
				}
			}
			else{
				OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST=null/0");
			}
			
			//if the threshold min call for party and c p are the same, print them together to pdf
			if ((null != threshMinCallPartyExist && 1 == threshMinCallPartyExist.intValue() && null != threshMinCallAmtParty) &&
				(null != threshMinCallCPExist && 1 == threshMinCallCPExist.intValue() && null != threshMinCallAmtCP)){
				// Reached only when both sides have the exist flag at 1 and a non-null amount.
				// Equal terms print one combined row; otherwise the party row is printed before
				// the C P row.
				if (stmtKeyTermsEqualThreshMinCallPartyCP(summaryObj)){
					OTCLogManager.debug(CLASS, "Info - stmtKeyTermsEqualThreshMinCallPartyCP() return true");
					generateSummaryStmtKeyTermsThreshMinCallPartyCPPDF(summaryObj, pdfFax);
				}
				else{
					OTCLogManager.debug(CLASS, "Info - stmtKeyTermsEqualThreshMinCallPartyCP() return false");
					generateSummaryStmtKeyTermsThreshMinCallPartyPDF(summaryObj, pdfFax);
					generateSummaryStmtKeyTermsThreshMinCallCPPDF(summaryObj, pdfFax);
				}
			}
			else if (null != threshMinCallPartyExist && 1 == threshMinCallPartyExist.intValue() && null != threshMinCallAmtParty){
				// Only the party side is set, so only its row is printed.
				generateSummaryStmtKeyTermsThreshMinCallPartyPDF(summaryObj, pdfFax);
			}
			else if (null != threshMinCallCPExist && 1 == threshMinCallCPExist.intValue() && null != threshMinCallAmtCP){
				// Only the C P side is set, so only its row is printed.
				generateSummaryStmtKeyTermsThreshMinCallCPPDF(summaryObj, pdfFax);
			}
		}
		
		//logical end of generateSummaryStmtKeyTermsThreshMinCallTwoWaySecAgrPDF
		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsThreshMinCallTwoWaySecAgrPDF()");
		}
	
	private void generateSummaryStmtKeyTermsThreshMinCallOneWaySecAgrPDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)throws OTCDocumentException{
		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsThreshMinCallOneWaySecAgrPDF()");
	
		//logical start of One way Security Agreement
		Integer securityAgreementDirection = null;
		securityAgreementDirection = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
		// Handles only a one-way agreement (direction 1). The pledgor decides which side is
		// printed. Ralbenia or Citibank selects the party; Counterparty or Counterparty Affiliate
		// selects C P. The names are compared ignoring case, and any other pledgor prints nothing.
		if (null != securityAgreementDirection && 1 == securityAgreementDirection.intValue()){
			//if Security Agreement Pledgor is Ralbenia/Citibank, use party's value; if Counterparty/Counterparty Affiliate use C P's value
			String saPledgor = null;
			saPledgor = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_PLEDGOR);
			if (null != saPledgor){
				//use party's value
				if ((0 == saPledgor.compareToIgnoreCase("Ralbenia")) || 
					(0 == saPledgor.compareToIgnoreCase("Citibank"))){
					Integer threshMinCallPartyExist = null;
					threshMinCallPartyExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST);
					// Unlike the two-way path, the amount is not read here; the exist flag alone
					// decides whether the party printer is called.
					if (null != threshMinCallPartyExist && 1 == threshMinCallPartyExist.intValue()){
						OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST=").append(threshMinCallPartyExist).toString());
						generateSummaryStmtKeyTermsThreshMinCallPartyPDF(summaryObj, pdfFax);
					}
				}
				//use c p's value
				else if ((0 == saPledgor.compareToIgnoreCase("Counterparty")) || 
						 (0 == saPledgor.compareToIgnoreCase("Counterparty Affiliate"))){
					Integer threshMinCallCPExist = null;
					threshMinCallCPExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST);
					// As with the party side, the exist flag alone decides whether the C P printer
					// is called.
					if (null != threshMinCallCPExist && 1 == threshMinCallCPExist.intValue()){
						OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST=").append(threshMinCallCPExist).toString());
						generateSummaryStmtKeyTermsThreshMinCallCPPDF(summaryObj, pdfFax);
					}
				}
			}
			else{
				OTCLogManager.debug(CLASS, "Info - saPledgor=null");
			}
		}
		//logical end of generateSummaryStmtKeyTermsThreshMinCallOneWaySecAgrPDF
		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsThreshMinCallOneWaySecAgrPDF()");
		}
	
	/**
	 * Both helpers run every time. Each reads SECURITY_AGREEMENT_DIRECTION itself, so only the one
	 * matching 2 (two-way) or 1 (one-way) prints anything. Any other value, or null, prints no
	 * threshold rows.
	 */
	private void generateSummaryStmtKeyTermsThreshMinCallPDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)throws OTCDocumentException{
		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsThreshMinCallPDF()");
	
		//for threshold value
			
			//for Two way Security Agreement
		generateSummaryStmtKeyTermsThreshMinCallTwoWaySecAgrPDF(summaryObj, pdfFax);
		
			//for One way Security Agreement
		generateSummaryStmtKeyTermsThreshMinCallOneWaySecAgrPDF(summaryObj, pdfFax);
			
		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsThreshMinCallPDF()");
		}

	
	//Return
		
	private boolean stmtKeyTermsEqualThreshMinReturnPartyCP(CollateralSummaryStmtDataObject summaryObj){
		// Returns true only when both amounts are non-null and numerically equal and the
		// currencies match. Two null currencies count as matching, but two null amounts do not, so
		// an unset pair is never treated as equal.
		boolean threshMinReturnPartyEqualToCP = false;
		OTCLogManager.debug(CLASS, "Info - Entering stmtKeyTermsEqualThreshMinReturnPartyCP()");
		//get the source data
		BigDecimal threshMinReturnAmtParty = null;
		threshMinReturnAmtParty = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY);
		CurrencyEnumeration threshMinReturnAmtPartyCurrency = null;
		threshMinReturnAmtPartyCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY);
		
		BigDecimal threshMinReturnAmtCP = null;
		threshMinReturnAmtCP = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P);
		CurrencyEnumeration threshMinReturnAmtCPCurrency = null;
		threshMinReturnAmtCPCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY);
		
		//check currency
		boolean equalCurrency = false;
		if (null == threshMinReturnAmtPartyCurrency && null == threshMinReturnAmtCPCurrency){
			OTCLogManager.debug(CLASS, "Info - (null == threshMinReturnAmtPartyCurrency) && (null == threshMinReturnAmtCPCurrency)");
			equalCurrency = true;
		}
		else if (null == threshMinReturnAmtPartyCurrency && null != threshMinReturnAmtCPCurrency){
			OTCLogManager.debug(CLASS, "Info - (null == threshMinReturnAmtPartyCurrency) && (null != threshMinReturnAmtCPCurrency)");
			equalCurrency = false;
		}
		else if (null != threshMinReturnAmtPartyCurrency && null == threshMinReturnAmtCPCurrency){
			OTCLogManager.debug(CLASS, "Info - (null != threshMinReturnAmtPartyCurrency) && (null == threshMinReturnAmtCPCurrency)");
			equalCurrency = false;
		}
		else{
			// Currencies are matched by short name, ignoring case.
			String currencyNameParty = threshMinReturnAmtPartyCurrency.shortName();
			String currencyNameCP = threshMinReturnAmtCPCurrency.shortName();
			OTCLogManager.debug(CLASS, new StringBuffer().append("Info - threshMinReturnAmtPartyCurrency.shortName()=").append(currencyNameParty).toString());
			OTCLogManager.debug(CLASS, new StringBuffer().append("Info - threshMinReturnAmtCPCurrency.shortName()=").append(currencyNameCP).toString());
		
			if (0 == currencyNameParty.compareToIgnoreCase(currencyNameCP)){
				OTCLogManager.debug(CLASS, "Info - (0 == currencyNameParty.compareToIgnoreCase(currencyNameCP))");
				equalCurrency = true;
			}
			else{
				OTCLogManager.debug(CLASS, "Info - currencyNameParty not equal to currencyNameCP");
				equalCurrency = false;
			}
		}
		
		//check value
		boolean equalAmtValue = false;
		if (null == threshMinReturnAmtParty && null == threshMinReturnAmtCP){
			OTCLogManager.debug(CLASS, "Info - (null == threshMinReturnAmtParty) && (null == threshMinReturnAmtCP)");
			equalAmtValue = false;
		}
		else if (null != threshMinReturnAmtParty && null == threshMinReturnAmtCP){
			OTCLogManager.debug(CLASS, "Info - (null != threshMinReturnAmtParty) && (null == threshMinReturnAmtCP)");
			equalAmtValue = false;
		}
		else if (null == threshMinReturnAmtParty && null != threshMinReturnAmtCP){
			OTCLogManager.debug(CLASS, "Info - (null == threshMinReturnAmtParty) && (null != threshMinReturnAmtCP)");
			equalAmtValue = false;
		}
		else if (0 == threshMinReturnAmtParty.compareTo(threshMinReturnAmtCP)){
			OTCLogManager.debug(CLASS, "Info - (0 == (threshMinReturnAmtParty.compareTo(threshMinReturnAmtCP)))");
			equalAmtValue = true;
		}
		else{
			OTCLogManager.debug(CLASS, "Info - threshMinReturnAmtParty not equal to threshMinReturnAmtCP");
			equalAmtValue = false;
		}
		
		if ((true == equalCurrency) && (true == equalAmtValue)){
			threshMinReturnPartyEqualToCP = true;
		}
		else{
			threshMinReturnPartyEqualToCP = false;
		}

		OTCLogManager.debug(CLASS, "Info - Complete stmtKeyTermsEqualThreshMinReturnPartyCP()");
		return threshMinReturnPartyEqualToCP;
	}

	/**
	 * Only the party's amount and currency are read and printed, even though the name mentions
	 * both sides. When the party amount is null, nothing is written and no row is opened.
	 */
	private void generateSummaryStmtKeyTermsThreshMinReturnPartyCPPDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)throws OTCDocumentException{
		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsThreshMinReturnPartyCPPDF()");
		//get threshold min return party amt
		BigDecimal threshMinReturnAmtParty = null;
		threshMinReturnAmtParty = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY);
		String outString = null;
		
		if (null != threshMinReturnAmtParty){
			//get threshold min currency
			CurrencyEnumeration threshMinReturnAmtPartyCurrency = null;
			threshMinReturnAmtPartyCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY);
			if (null == threshMinReturnAmtPartyCurrency){
				// A missing currency is printed as USD.
				threshMinReturnAmtPartyCurrency = CurrencyEnumeration.USD;
			}
			
			//get the threshold amount and type
				//print the label first
			outString = new String("Minimum Return Amount = ");
			// The row opened here is closed by endRow in each branch below. The zero and non-zero
			// tests together cover every float value, because floatValue of a BigDecimal is never
			// NaN, so the row is always ended.
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString, 0);
			
				//now print the amount
			Integer threshMinReturnCreditBasedAmtPartyExist = null;
			threshMinReturnCreditBasedAmtPartyExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST);
			// The credit-based flag only adds the "Based on Credit Rating;" column. The amount
			// column is formed the same way in both branches.
			if (null != threshMinReturnCreditBasedAmtPartyExist && 1 == threshMinReturnCreditBasedAmtPartyExist.intValue()){
				OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST=").append(threshMinReturnCreditBasedAmtPartyExist.intValue()).toString());
		
				//if the amount is 0
				if (0 == threshMinReturnAmtParty.floatValue()){
					OTCLogManager.debug(CLASS, "Info - (0 == threshMinReturnAmtParty.floatValue())");
					
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString, 0);
					
					// Zero is written as the literal "0.00", two spaces and the currency short
					// name, without going through OTCMoney.
					outString = new String(new StringBuffer().append("0.00  ").
												append(threshMinReturnAmtPartyCurrency.shortName()).toString());	
					pdfFax.addColumnForString(outString, 0);
					pdfFax.endRow();
				}
		
				//if the amount is not 0
				else if (0 < threshMinReturnAmtParty.floatValue() || 0 > threshMinReturnAmtParty.floatValue()){
					
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString, 0);
			
					// Non-zero amounts, including negative ones, are formatted by OTCMoney and
					// followed by two spaces and the currency short name.
					OTCMoney otcThreshMinReturnAmtParty = new OTCMoney(threshMinReturnAmtParty);
					outString = new String(new StringBuffer().append(otcThreshMinReturnAmtParty.print()).
											append("  ").
											append(threshMinReturnAmtPartyCurrency.shortName()).toString());
					pdfFax.addColumnForString(outString, 0);
					pdfFax.endRow();
				}
			}
			else{
				OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST=null/0");
	
				//print other value basis type
				OTCLogManager.debug(CLASS, "Info - Write other Value Basis Type Threshold Amount to PDF.");
				
				//if the amount is 0
				if (0 == threshMinReturnAmtParty.floatValue()){
					OTCLogManager.debug(CLASS, "Info - (0 == threshMinReturnAmtParty.floatValue())");
					
					outString = new String(new StringBuffer().append("0.00  ").
											append(threshMinReturnAmtPartyCurrency.shortName()).toString());	
					pdfFax.addColumnForString(outString, 0);
					// The blank column keeps this row at three columns, the same count as the
					// credit-based row, which has "Based on Credit Rating;" in second place.
					pdfFax.addColumnForString(" ", 0);
					pdfFax.endRow();
				}
		
				//if the amount is not 0
				else if (0 < threshMinReturnAmtParty.floatValue() || 0 > threshMinReturnAmtParty.floatValue()){
					OTCMoney otcThreshMinReturnAmtParty = new OTCMoney(threshMinReturnAmtParty);
					outString = new String(new StringBuffer().append(otcThreshMinReturnAmtParty.print()).
											append("  ").
											append(threshMinReturnAmtPartyCurrency.shortName()).toString());
					pdfFax.addColumnForString(outString, 0);
					pdfFax.addColumnForString(" ", 0);
					pdfFax.endRow();
				}
			}
		}
		else{
			OTCLogManager.debug(CLASS, "Info - threshMinReturnAmtParty = null");
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsThreshMinReturnPartyCPPDF()");
		}

	/*
	 * Writes the key-terms rows of a collateral summary statement into a PDFDocument, one row per
	 * term. Each row has three columns. A term whose value is missing from the data object produces no
	 * row at all, and only a debug log entry.
	 */


	//**********************************************************
	// Private methods
	//**********************************************************
	private void generateSummaryStmtKeyTermsThreshMinReturnPartyPDF(CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException {

		// Writes the party's "Minimum Return Amount(P)" row. It writes nothing when
		// THRESH_MIN_RETURN_AMT_PARTY is null. The callers test the exist flag and the amount, but
		// this method reads the amount again itself.
		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsThreshMinReturnPartyPDF()");

		BigDecimal threshMinReturnAmtParty = null; 
		threshMinReturnAmtParty = (BigDecimal) 
				summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY);
		String outString = null;
		// The label is written only inside this check, so a null amount leaves no half-written row
		// behind.
		if (null != threshMinReturnAmtParty) {
			CurrencyEnumeration threshMinReturnAmtPartyCurrency = null;
			threshMinReturnAmtPartyCurrency = (CurrencyEnumeration) 
					summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY);
			if (null == threshMinReturnAmtPartyCurrency) {
				// A missing currency falls back to USD, so the amount column always carries a
				// currency code.
				threshMinReturnAmtPartyCurrency = CurrencyEnumeration.USD;
			}
			outString = new String("Minimum Return Amount(P) = ");
			// The row opened here is closed inside the branches below. BigDecimal.floatValue() is
			// never NaN, so it is always zero, positive or negative. Exactly one branch of each
			// pair therefore runs, and endRow() is always reached.
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString, 0);
			Integer threshMinReturnCreditBasedAmtPartyExist = null;
			threshMinReturnCreditBasedAmtPartyExist = (Integer) 
					summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST);
			// Only a flag equal to exactly 1 selects the credit-based wording. A null flag, 0 or
			// any other value takes the plain path.
			if ((null != threshMinReturnCreditBasedAmtPartyExist) && 
					(1 == threshMinReturnCreditBasedAmtPartyExist.intValue())) {
				OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
						append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST").
						append("=").append(threshMinReturnCreditBasedAmtPartyExist.intValue()).toString());
				// The test is on the float value, not the BigDecimal. An amount too small for a
				// float, for example 1E-50, compares equal to 0.0f and prints as "0.00". An amount
				// too large becomes Infinity, which still takes the non-zero branch.
				if (0.0f == threshMinReturnAmtParty.floatValue()) {
					OTCLogManager.debug(CLASS, "Info - (0 == threshMinReturnAmtParty.floatValue())");
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString, 0);
					outString = new String(new StringBuffer().
							append("0.00").append("  ").append(threshMinReturnAmtPartyCurrency.shortName()).toString());
					pdfFax.addColumnForString(outString, 0);
					pdfFax.endRow();
				} else if ((0.0f < threshMinReturnAmtParty.floatValue()) || 
					(0.0f > threshMinReturnAmtParty.floatValue())) {
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString, 0);
					OTCMoney otcThreshMinReturnAmtParty = new OTCMoney(threshMinReturnAmtParty);
					outString = new String(new StringBuffer().
							append(otcThreshMinReturnAmtParty.print()).append("  ").
							append(threshMinReturnAmtPartyCurrency.shortName()).toString());
					pdfFax.addColumnForString(outString, 0);
					pdfFax.endRow();
				} 
			} else {
                OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
                        append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST").
                        append("=null/0").toString());
                OTCLogManager.debug(CLASS, "Info - Write other Value Basis Type Threshold Amount to PDF.");
                if (0.0f == threshMinReturnAmtParty.floatValue()) {
                    OTCLogManager.debug(CLASS, "Info - (0 == threshMinReturnAmtParty.floatValue())");
                    outString = new String(new StringBuffer().
                            append("0.00").append("  ").append(threshMinReturnAmtPartyCurrency.shortName()).toString());
                    pdfFax.addColumnForString(outString, 0);
                    // The blank column pads the plain row to three columns. This matches the
                    // credit-based row, which uses its middle column for "Based on Credit
                    // Rating;".
                    pdfFax.addColumnForString(" ", 0);
                    pdfFax.endRow();
                } else if ((0.0f < threshMinReturnAmtParty.floatValue()) || 
                        (0.0f > threshMinReturnAmtParty.floatValue())) {
                    OTCMoney otcThreshMinReturnAmtParty = new OTCMoney(threshMinReturnAmtParty);
                    outString = new String(new StringBuffer().
                            append(otcThreshMinReturnAmtParty.print()).append("  ").
                            append(threshMinReturnAmtPartyCurrency.shortName()).toString());
                    pdfFax.addColumnForString(outString, 0);
                    pdfFax.addColumnForString(" ", 0);
                    pdfFax.endRow();
                }
			}
		} else { // if (null != threshMinReturnAmtParty)
			OTCLogManager.debug(CLASS, "Info - threshMinReturnAmtParty = null");
		} 

		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsThreshMinReturnPartyPDF()");

	} // generateSummaryStmtKeyTermsThreshMinReturnPartyPDF()

	/**
	 * Counterparty twin of the party method above. It uses the same null handling, the same USD
	 * default, the same three-column layout and the same zero/non-zero split, but reads the C_P
	 * components instead.
	 */
	private void generateSummaryStmtKeyTermsThreshMinReturnCPPDF(CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException {

		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsThreshMinReturnCPPDF()");

		BigDecimal threshMinReturnAmtCP = null;
		threshMinReturnAmtCP = (BigDecimal)
				summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P);
		String outString = null;
		if (null != threshMinReturnAmtCP) {
			CurrencyEnumeration threshMinReturnAmtCPCurrency = null;
			threshMinReturnAmtCPCurrency = (CurrencyEnumeration) 
					summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY);
			if (null == threshMinReturnAmtCPCurrency) {
				threshMinReturnAmtCPCurrency = CurrencyEnumeration.USD;
			}
			outString = new String("Minimum Return Amount(CP) = ");
			pdfFax.beginRow();
            pdfFax.addColumnForString(outString, 0);
			Integer threshMinReturnCreditBasedAmtCPExist = null;
			threshMinReturnCreditBasedAmtCPExist = (Integer) 
					summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST);
			// As for the party, only a flag value of exactly 1 selects the credit-based wording.
			if ((null != threshMinReturnCreditBasedAmtCPExist) && 
					(1 == threshMinReturnCreditBasedAmtCPExist.intValue())) {
				OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
						append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST").
						append("=").append(threshMinReturnCreditBasedAmtCPExist.intValue()).toString());
				if (0.0f == threshMinReturnAmtCP.floatValue()) {
					OTCLogManager.debug(CLASS, "Info - (0 == threshMinReturnAmtCP.floatValue())");
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString, 0);
					outString = new String(new StringBuffer().
							append("0.00").append("  ").append(threshMinReturnAmtCPCurrency.shortName()).toString());
					pdfFax.addColumnForString(outString, 0);
					pdfFax.endRow();
				} else if ((0.0f < threshMinReturnAmtCP.floatValue()) || 
					(0.0f > threshMinReturnAmtCP.floatValue())) {
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString, 0);
					OTCMoney otcThreshMinReturnAmtCP = new OTCMoney(threshMinReturnAmtCP);
					outString = new String(new StringBuffer().
							append(otcThreshMinReturnAmtCP.print()).append("  ").
							append(threshMinReturnAmtCPCurrency.shortName()).toString());
					pdfFax.addColumnForString(outString, 0);
					pdfFax.endRow();
				}
			} else {
                OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
                        append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST").
                        append("=null/0").toString());
                OTCLogManager.debug(CLASS, "Info - Write other Value Basis Type Threshold Amount to PDF.");
                if (0.0f == threshMinReturnAmtCP.floatValue()) {
                    OTCLogManager.debug(CLASS, "Info - (0 == threshMinReturnAmtCP.floatValue())");
                    outString = new String(new StringBuffer().
                            append("0.00").append("  ").append(threshMinReturnAmtCPCurrency.shortName()).toString());
                    pdfFax.addColumnForString(outString, 0);
                    pdfFax.addColumnForString(" ", 0);
                    pdfFax.endRow();
                } else if ((0.0f < threshMinReturnAmtCP.floatValue()) || 
                        (0.0f > threshMinReturnAmtCP.floatValue())) {
                    OTCMoney otcThreshMinReturnAmtCP = new OTCMoney(threshMinReturnAmtCP);
                    outString = new String(new StringBuffer().
                            append(otcThreshMinReturnAmtCP.print()).append("  ").
                            append(threshMinReturnAmtCPCurrency.shortName()).toString());
                    pdfFax.addColumnForString(outString, 0);
                    pdfFax.addColumnForString(" ", 0);
                    pdfFax.endRow();
                }
			} 
		} else {
			OTCLogManager.debug(CLASS, "Info - threshMinReturnAmtCP = null");
		}

		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsThreshMinReturnCPPDF()");

	} // generateSummaryStmtKeyTermsThreshMinReturnCPPDF()

	/**
	 * Handles only a security agreement direction of 2 (two-way). For any other value, including
	 * null, this method writes nothing.
	 */
	private void generateSummaryStmtKeyTermsThreshMinReturnTwoWaySecAgrPDF(CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException {

		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsThreshMinReturnTwoWaySecAgrPDF()");
		Integer securityAgreementDirection = null;
		securityAgreementDirection = (Integer) 
				summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
		if ((null != securityAgreementDirection) && (2 == securityAgreementDirection.intValue())) {
			// Two Way Security Agreement
			BigDecimal threshMinReturnAmtParty = null;
			Integer threshMinReturnPartyExist = null;
			threshMinReturnPartyExist = (Integer)
					summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST);
			// The party amount is read only when its exist flag is exactly 1. Otherwise it stays
			// null and the party side drops out of the choice below.
			if ((null != threshMinReturnPartyExist) && (1 == threshMinReturnPartyExist.intValue())) {
				OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
										   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST").
										   append("=").append(threshMinReturnPartyExist).toString());
				// Get Threshold Minimum Return value
				threshMinReturnAmtParty = (BigDecimal) 
						summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY);
				if (null != threshMinReturnAmtParty) {
					OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
											   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY").
											   append("=").append(threshMinReturnAmtParty.floatValue()).toString());
				} else {
					OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
											   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY").
											   append("=null").toString());
				}
			} else {
				OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
										   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST").
										   append("=null/0").toString());
			}
			BigDecimal threshMinReturnAmtCP = null;
			Integer threshMinReturnCPExist = null;
			threshMinReturnCPExist = (Integer) 
					summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST);
			// Same gating for the counterparty side: the amount is read only when
			// THRESH_MIN_RETURN_C_P_EXIST is exactly 1.
			if ((null != threshMinReturnCPExist) && (1 == threshMinReturnCPExist.intValue())) {
				OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
										   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST").
										   append("=").append(threshMinReturnCPExist).toString());
				// Get Threshold Minimum Return value
				threshMinReturnAmtCP = (BigDecimal) 
						summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P);
				if (null != threshMinReturnAmtCP) {
					OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
											   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P").
											   append("=").append(threshMinReturnAmtCP.floatValue()).toString());
				} else {
					OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
											   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P").
											   append("=null").toString());
				}
			} else {
				OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
										   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST").
										   append("=null/0").toString());
			}
			// Both sides are present: both exist flags are 1 and both amounts are non-null. Only
			// then is the single-row form considered.
			if ((null != threshMinReturnPartyExist) &&
				(1 == threshMinReturnPartyExist.intValue()) &&
				(null != threshMinReturnAmtParty) &&
				(null != threshMinReturnCPExist) && 
				(1 == threshMinReturnCPExist.intValue()) &&
				(null != threshMinReturnAmtCP)) {
				// Write the value once
				if (stmtKeyTermsEqualThreshMinReturnPartyCP(summaryObj)) {
					// Equal party and counterparty terms are written once, as a combined row.
					OTCLogManager.debug(CLASS, "Info - stmtKeyTermsEqualThreshMinReturnPartyCP() return true");
					// Write only a single Value of Threshold Minimum Return Amount
					generateSummaryStmtKeyTermsThreshMinReturnPartyCPPDF(summaryObj, pdfFax);
				} else {
					OTCLogManager.debug(CLASS, "Info - stmtKeyTermsEqualThreshMinReturnPartyCP() return false");
					// Write two values for Minimum Return Amount.
					generateSummaryStmtKeyTermsThreshMinReturnPartyPDF(summaryObj, pdfFax);
					generateSummaryStmtKeyTermsThreshMinReturnCPPDF(summaryObj, pdfFax);
				}
			} else if ((null != threshMinReturnPartyExist) &&
						(1 == threshMinReturnPartyExist.intValue()) &&
						(null != threshMinReturnAmtParty)) {
				// Only the party side qualifies. The counterparty flag is not 1 or its amount is
				// null, so no counterparty row is written.
				generateSummaryStmtKeyTermsThreshMinReturnPartyPDF(summaryObj, pdfFax);
			} else if ((null != threshMinReturnCPExist) && 
						(1 == threshMinReturnCPExist.intValue()) &&
						(null != threshMinReturnAmtCP)) {
				// Only the counterparty side qualifies.
				generateSummaryStmtKeyTermsThreshMinReturnCPPDF(summaryObj, pdfFax);
			}
		} // if ((null != securityAgreementDirection) && (2 == securityAgreementDirection.intValue()))

		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsThreshMinReturnTwoWaySecAgrPDF()");

	} // generateSummaryStmtKeyTermsThreshMinReturnTwoWaySecAgrPDF()

	/**
	 * Handles only a security agreement direction of 1 (one-way). For any other value, including
	 * null, this method writes nothing.
	 */
	private void generateSummaryStmtKeyTermsThreshMinReturnOneWaySecAgrPDF(CollateralSummaryStmtDataObject summaryObj, 
			                                                               PDFDocument pdfFax) throws OTCDocumentException {
        
        OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsThreshMinReturnOneWaySecAgrPDF()");
        Integer securityAgreementDirection = null;
        securityAgreementDirection = (Integer) 
                summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
        if ((null != securityAgreementDirection) && (1 == securityAgreementDirection.intValue())) {
            // One Way Security Agreement
            String saPledgor = null;
            saPledgor = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_PLEDGOR);
            if (null != saPledgor) {
                // The pledgor match ignores case. The first literal selects the party row, and
                // either counterparty literal selects the counterparty row. Any other pledgor
                // value writes no row.
                if (0 == saPledgor.compareToIgnoreCase("Ralbenia")) {
                    Integer threshMinReturnPartyExist = null;
                    threshMinReturnPartyExist = (Integer)
                            summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST);
                    // Unlike the two-way case, the amount is not checked here. A null amount is
                    // handled inside the called method, which then writes nothing.
                    if ((null != threshMinReturnPartyExist) && (1 == threshMinReturnPartyExist.intValue())) {
                        OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
                                                   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST").
                                                   append("=").append(threshMinReturnPartyExist).toString());
                        generateSummaryStmtKeyTermsThreshMinReturnPartyPDF(summaryObj, pdfFax);
                    }
                } else if ((0 == saPledgor.compareToIgnoreCase("Counterparty")) ||
                           (0 == saPledgor.compareToIgnoreCase("Counterparty Affiliate"))) {    	
                    Integer threshMinReturnCPExist = null;
                    threshMinReturnCPExist = (Integer) 
                            summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST);
                    if ((null != threshMinReturnCPExist) && (1 == threshMinReturnCPExist.intValue())) {
                        OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
                                                   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST").
                                                   append("=").append(threshMinReturnCPExist).toString());
                        generateSummaryStmtKeyTermsThreshMinReturnCPPDF(summaryObj, pdfFax);
                    } 
                }
            } else {
                OTCLogManager.debug(CLASS, "Info - saPledgor=null");
            }
        } // if ((null != securityAgreementDirection) && (1 == securityAgreementDirection.intValue()))

        OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsThreshMinReturnOneWaySecAgrPDF()");
        
    } // generateSummaryStmtKeyTermsThreshMinReturnOneWaySecAgrPDF()
    
	/**
	 * Writes the minimum return rows for whichever agreement direction applies. Each helper checks
	 * SECURITY_AGREEMENT_DIRECTION itself and accepts a different value, so at most one of the two
	 * writes anything.
	 */
	private void generateSummaryStmtKeyTermsThreshMinReturnPDF(CollateralSummaryStmtDataObject summaryObj, 
                                                               PDFDocument pdfFax) throws OTCDocumentException {
        
        OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsThreshMinReturnPDF()");
        
        // The two calls are mutually exclusive. Their order affects only the sequence of debug log
        // entries, not the rows written.
        generateSummaryStmtKeyTermsThreshMinReturnTwoWaySecAgrPDF(summaryObj, pdfFax);
        generateSummaryStmtKeyTermsThreshMinReturnOneWaySecAgrPDF(summaryObj, pdfFax);
        
        OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsThreshMinReturnPDF()");
    
    } // generateSummaryStmtKeyTermsThreshMinReturnPDF()

	/**
	 * Writes the call deadline string exactly as stored, with no formatting or validation.
	 */
	private void generateSummaryStmtKeyTermsCallDeadlinePDF(CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException {

		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsCallDeadlinePDF()");

		// Get Call Deadline value
		String callDeadline = null; 
		callDeadline = (String) summaryObj.getValue(CollateralSummaryStmtComponents.CALL_DEADLINE);
		String outString = null;
		if (null != callDeadline) {
			pdfFax.beginRow();
			outString = new String("Call Deadline  = ");
			pdfFax.addColumnForString(outString, 0);
			outString = new String(callDeadline);
            pdfFax.addColumnForString(outString, 0);
            // The blank third column keeps this row the same width as the other key-terms rows.
            pdfFax.addColumnForString(" ", 0);
			pdfFax.endRow();
		} else {
			OTCLogManager.debug(CLASS, "Info - callDeadline=null");
		}

		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsCallDeadlinePDF()");

	} // generateSummaryStmtKeyTermsCallDeadlinePDF()

	/**
	 * Writes the move and rounding increment. Unlike the minimum return amounts, no currency code
	 * is appended, and a zero amount is printed like any other value.
	 */
	private void generateSummaryStmtKeyTermsMoveIncrementPDF(CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException {

		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsMoveIncrementPDF()");

		BigDecimal incrementalMoveAmt = null;
		incrementalMoveAmt = (BigDecimal) 
				summaryObj.getValue(CollateralSummaryStmtComponents.INCREMENTAL_MOVE_AMT);
		String outString = null;
		if (null != incrementalMoveAmt) {
			outString = new String("Move and Round in increments of ");
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString, 0);
			OTCMoney otcIncrementalMoveAmt = new OTCMoney(incrementalMoveAmt);
			outString = new String(otcIncrementalMoveAmt.print());
			pdfFax.addColumnForString(outString, 0);
			pdfFax.addColumnForString(" ", 0);
			pdfFax.endRow();
		} else {
			OTCLogManager.debug(CLASS, "Info - incrementalMoveAmt=null");
		}

		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsMoveIncrementPDF()");

	} // generateSummaryStmtKeyTermsMoveIncrementPDF()

	/**
	 * Writes the interest rate index, followed by its compounding basis.
	 */
	private void generateSummaryStmtKeyTermsInterestRatePDF(CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException {

		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsInterestRatePDF()");

		// Get Interest Rate Index value
		String interestRateIndex = null;
		interestRateIndex = (String) summaryObj.getValue(CollateralSummaryStmtComponents.INTEREST_RATE_INDEX);
		IndicatorEnumeration interestCompounding = new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED);
		// The lookup result replaces the UNDEFINED default above, so a missing compounding entry
		// leaves this null.
		interestCompounding = (IndicatorEnumeration) 
				summaryObj.getValue(CollateralSummaryStmtComponents.INTEREST_COMPOUNDING);
		String outString = null;
		// With no index, no row is started, whatever the compounding value is.
		if (null != interestRateIndex) {
			outString = new String("Interest Rate Index =  ");
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString, 0);
			outString = new String(interestRateIndex);
			pdfFax.addColumnForString(outString, 0);
			if (null != interestCompounding) {
				// The test uses reference equality with the YES constant. Any other value,
				// including an IndicatorEnumeration that is not that very instance, prints ";
				// Simple".
				if (IndicatorEnumeration.YES == interestCompounding) {
					outString = new String("; Compounding  ");
					pdfFax.addColumnForString(outString, 0);
					pdfFax.endRow();
				} else {
					outString = new String("; Simple  ");
					pdfFax.addColumnForString(outString, 0);
					pdfFax.endRow();
				}
			} else {
				OTCLogManager.debug(CLASS, "Info - interestCompounding=null");
			}
		} else {
			OTCLogManager.debug(CLASS, "Info - interestRateIndex=null");
		}

		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsInterestRatePDF()");

	} // generateSummaryStmtKeyTermsInterestRatePDF()

	/*
	 * Builds collateral statements as PDF documents. Each statement is keyed by the four-part
	 * portfolio key shelf, mnemonic, extension and saType. Failures while reading data or adding to
	 * the document are mostly logged and not passed on, so callers can get a partly filled result.
	 */


	/**
	 * Handle generating Key Terms part for the undefined key-term type.
	 * 
	 * @param summaryObj
	 * @param pdfFax
	 */
	private void generateSummaryStmtKeyTermsUndefinedPDF(CollateralSummaryStmtDataObject summaryObj,
	PDFDocument pdfFax) throws OTCDocumentException {

		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsUndefinedPDF()");

		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsUndefinedPDF()");
	}

	/**
	 * Check if there are any predefined key-term types to handle 
	 * for generating Key Terms part.
	 * 
	 * @param summaryObj
	 * @param pdfFax
	 * @throws OTCDocumentException
	 */
	private void generateSummaryStmtKeyTermsAllTypesPDF(CollateralSummaryStmtDataObject summaryObj,
	PDFDocument pdfFax) throws OTCDocumentException {

		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsAllTypesPDF()");

		Integer keyTermExist = null;
		keyTermExist = (Integer)summaryObj.getValue(
			CollateralSummaryStmtComponents.KEY_TERM_EXIST);

		// Only the value 1 counts as having key terms. KEY_TERM_EXIST must be present, because
		// intValue() on a null Integer throws NullPointerException.
		if ( 1 == keyTermExist.intValue() ) {

			OTCCollection keyTermResultColl = null;
			keyTermResultColl = new OTCCollection();
			keyTermResultColl = (OTCCollection)summaryObj.getValue(
				CollateralSummaryStmtComponents.STMT_KEY_TERM);

			if ( null != keyTermResultColl ) {

				OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents."+
					"STMT_KEY_TERM result collection = " + keyTermResultColl.size());

				if ( 0 < keyTermResultColl.size() ) {

					StmtKeyTermDataObject stmtKeyTermDataObject = null;
					StatementKeyTermEnumeration keyTermType = null;
					int numColumn = 3;

					// One 3-column table wraps every key-term row. Each handler called in the loop
					// writes into this open table, so beginTable and endTable must stay outside
					// the loop. With an empty or null collection no table is opened at all.
					pdfFax.beginTable(numColumn);

					for (int i = 0; i < keyTermResultColl.size(); i++) {

						stmtKeyTermDataObject = (StmtKeyTermDataObject)keyTermResultColl.elementAt(i);

						// Each handler gets the whole summaryObj, not this entry. The entry only
						// picks which handler runs, so rows come out in collection order, and a
						// repeated key term prints its row again.
						keyTermType = (StatementKeyTermEnumeration)stmtKeyTermDataObject.getValue(
							StmtKeyTermComponents.KEY_TERM);

						OTCLogManager.debug(CLASS, "Info - StmtKeyTermComponents.KEY_TERM="+
							keyTermType.shortName());

						// Key terms are compared by reference with ==. An equal but distinct
						// enumeration instance falls through to the final branch and prints
						// nothing.
						if ( StatementKeyTermEnumeration.SECURITY_AGREEMENT_TYPE == keyTermType ) {
							generateSummaryStmtKeyTermsSATypePDF(summaryObj, pdfFax);

						} else if ( StatementKeyTermEnumeration.THRESHOLD == keyTermType ) {
							generateSummaryStmtKeyTermsThreshPDF(summaryObj, pdfFax);

						} else if ( StatementKeyTermEnumeration.MINIMUM_CALL == keyTermType ) {
							generateSummaryStmtKeyTermsThreshMinCallPDF(summaryObj, pdfFax);

						} else if ( StatementKeyTermEnumeration.MINIMUM_RETURN == keyTermType ) {
							generateSummaryStmtKeyTermsThreshMinReturnPDF(summaryObj, pdfFax);

						} else if ( StatementKeyTermEnumeration.CALL_DEADLINE == keyTermType ) {
							generateSummaryStmtKeyTermsCallDeadlinePDF(summaryObj, pdfFax);

						} else if ( StatementKeyTermEnumeration.MOVE_INCREMENT == keyTermType ) {
							generateSummaryStmtKeyTermsMoveIncrementPDF(summaryObj, pdfFax);

						} else if ( StatementKeyTermEnumeration.INTEREST_RATE == keyTermType ) {
							generateSummaryStmtKeyTermsInterestRatePDF(summaryObj, pdfFax);

						} else if ( StatementKeyTermEnumeration.UNDEFINED == keyTermType ) {
							generateSummaryStmtKeyTermsUndefinedPDF(summaryObj, pdfFax);
						} else {

							OTCLogManager.debug(CLASS, "Info - Invalid keyTermType="+
								keyTermType.getValue()+" ;No output to PDF.");
						}

						if ( null != stmtKeyTermDataObject ) {
							stmtKeyTermDataObject = null;
						}

					}
					pdfFax.endTable();	// close table

				} else {
					OTCLogManager.debug(CLASS, "Info - keyTermResultColl is empty");
				}

			} else {
				OTCLogManager.debug(CLASS, "Info - keyTermResultColl=null");
			}

		} else {
			OTCLogManager.debug(CLASS, "Info - There is no key term items.");
		}

		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsAllTypesPDF()");
	}

	/**
	 * Building Key Terms part of the collateral summary statement PDF doc.
	 * 
	 * @param summaryObj
	 * @param pdfFax
	 * @throws OTCDocumentException
	 */
	private void generateSummaryStmtKeyTermsPDF(CollateralSummaryStmtDataObject summaryObj,
	PDFDocument pdfFax) throws OTCDocumentException {

		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsPDF()");

		// The header goes out before the table of key-term rows. Swapping the two calls would put
		// the header after the rows in the document.
		generateSummaryStmtKeyTermsHeaderPDF(summaryObj, pdfFax);

		generateSummaryStmtKeyTermsAllTypesPDF(summaryObj, pdfFax);

		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsPDF()");
	}

	/**
	 * Layout implementation of the collateral summary statement PDF doc.
	 * 
	 * @param summaryObj
	 * @return pdfFax
	 */
	private PDFDocument generateSummaryStmtPDF (CollateralSummaryStmtDataObject summaryObj) {

		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtPDF()");

		PDFDocument pdfFax = null;

		try {
			pdfFax = new PDFDocument();
			// A page must exist before any section writes content. The sections below are added in
			// reading order, so reordering the calls reorders the printed statement. The footer is
			// added last.
			pdfFax.addPage();
			OTCLogManager.debug(CLASS, "Info - pdfFax.addPage()");

			generateSummaryStmtHeaderPDF(summaryObj, pdfFax);

			// Cover Page Section
			generateSummaryStmtCoverPagePDF(summaryObj, pdfFax);

			// Basic Accounts Identifications
			generateSummaryStmtBasicAcctsPDF(summaryObj, pdfFax);

			// Exposure Accounts Identifications
			generateSummaryStmtExposureAcctsPDF(summaryObj, pdfFax);

			generateSummaryStmtKeyTermsPDF(summaryObj, pdfFax);

			CollateralServicesPdfHelper.generateSummaryStmtFooterPDF(summaryObj, pdfFax);
		} catch (OTCDocumentException otcDocEx) {

			// The exception is logged and not rethrown. The document built so far is still closed
			// and returned.
			OTCLogManager.error(CLASS, "Failed - Unable to create Summary Stmt in PDF.", otcDocEx);
			otcDocEx.printStackTrace();
		} finally {
			// This close runs on success and on failure alike. It is the only place the document
			// is closed.
			pdfFax.close();
			OTCLogManager.debug(CLASS, "Info - pdfFax.close()");
		}

		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtPDF()");

		return pdfFax;
	}

	/**
	 * Generate Summary statement basing on collateral portfolio key number.
	 * 
	 * @param shelf - key 1 of 4
	 * @param mnemonic - key 2 of 4
	 * @param extension - key 3 of 4
	 * @param saType - key 4 of 4
	 * @throws CollateralServicesException
	 * @return pdfFax
	 */
	public PDFDocument generateSummaryStmt (
	String shelf, String mnemonic, String extension, String saType) throws CollateralServicesException {

		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmt()");

		PDFDocument pdfFax = null;

		CollateralSummaryStmtDataObject summaryObj = null;

		// A null result means the statement data could not be assembled. It is reported to the
		// caller as a CollateralServicesException, not as a null document.
		summaryObj = populateSummaryStmtDataObj(shelf, mnemonic, extension, saType);

		if ( null != summaryObj ) {

			pdfFax = generateSummaryStmtPDF(summaryObj);

			if ( null == pdfFax ) {
				OTCLogManager.error(CLASS, "Failed - generateSummaryStmtPDF() unable to"+
					" create Summary Stmt in PDF");

				String errMsg = "Failed - Unable to generate "+
					"Collateral Summary Statement in PDF; "+
					"Please contact Programming Staff!";

				// The first constructor argument is null. Only the message text carries the
				// failure.
				CollateralServicesException exFailedSummaryStmt = new CollateralServicesException(null, errMsg);
				throw exFailedSummaryStmt;
			} else {
				summaryObj = null;
			}

		} else {
			OTCLogManager.error(CLASS, "Failed - summaryObj is null");

			String errMsg = "Failed - Unable to generate "+
				"Collateral Summary Statement; "+
				"Please contact Programming Staff!";

			CollateralServicesException exFailedSummaryStmt = new CollateralServicesException(null, errMsg);
			throw exFailedSummaryStmt;
		}

		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmt()");

		return pdfFax;
	}

	/**
	 * Derive company name for Margin MTM stmt based on ConfirmationHeaderComponents.LEGAL_ENTITY.
	 * 
	 * @param mtmObj	CollateralMTMStmtDataObject
	 * @param cpDataObj	CollateralPortfolioDataObject
	 */
	private void getMTMLegalEntityCompanyName(CollateralMTMStmtDataObject mtmObj, CollateralPortfolioDataObject cpDataObj) {

		OTCLogManager.debug(CLASS, "Info - Entering getMTMLegalEntityCompanyName()");

		// PARTY_LEGAL_ENTITY must already be set on mtmObj. That is why the caller runs this
		// lookup after getMTMPartyLegalEntity.
		String partyLegalEntity = (String)mtmObj.getValue(
			CollateralMTMStmtComponents.PARTY_LEGAL_ENTITY);

		OTCLogManager.debug(CLASS, "Info - partyLegalEntity="+partyLegalEntity);

		OTCCollection chResultColl = new OTCCollection();
		ConfirmationHeaderQuery chQuery = new ConfirmationHeaderQuery();
		ConfirmationHeaderDataObject chDataObj = new ConfirmationHeaderDataObject();
		chQuery.setComponentValue(ConfirmationHeaderComponents.LEGAL_ENTITY,
			partyLegalEntity);

		// A failed lookup is logged and swallowed. chResultColl then stays empty and COMPANY_NAME
		// is left unset.
		try {
			retrievePersistentObject(chDataObj, chQuery, chResultColl);
		} catch (CollateralServicesException rfEx) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}

		OTCLogManager.debug(CLASS, "Info - chResultColl.size()="+chResultColl.size());

		if (chResultColl.size() > 0) {
			// When several confirmation headers share the legal entity, only the first one
			// returned is used.
			chDataObj = (ConfirmationHeaderDataObject)chResultColl.firstElement();
			String chCompanyName = (String)chDataObj.getValue(
				ConfirmationHeaderComponents.COMPANY_NAME);

			OTCLogManager.debug(CLASS, "Info - ConfirmationHeaderComponents.COMPANY_NAME="+chCompanyName);

			// mapping company name to mtmObj
			mtmObj.setValue(CollateralMTMStmtComponents.COMPANY_NAME, chCompanyName);

			OTCLogManager.debug(CLASS, "Info - CollateralMTMStmtComponents."+
				"COMPANY_NAME="+mtmObj.getValue(CollateralMTMStmtComponents.COMPANY_NAME));
		}

		OTCLogManager.debug(CLASS, "Info - Complete getMTMLegalEntityCompanyName()");
	}

	/**
	 * Populate a mtmObj with CollateralPortfolioDataObject components key fields.
	 * 
	 * @param mtmObj
	 * @param shelf
	 * @param mnemonic
	 * @param extension
	 * @param saType
	 */
	private void populateMTMStmtDataObjCP(CollateralMTMStmtDataObject mtmObj,
		String shelf, String mnemonic, String extension, String saType) {

		OTCLogManager.debug(CLASS, "Info - Entering populateMTMStmtDataObjCP()");

		// saType must be a decimal integer string. A null or non-numeric value throws
		// NumberFormatException, which is not caught here. For example, "3" gives nType 3.
		int nType = Integer.parseInt(saType);
		// This instance only translates nType into its enumeration value through getEnumValue. The
		// UNDEFINED starting value is not written anywhere.
		SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(
			SecurityAgreementEnumeration.UNDEFINED);

		mtmObj.setValue(CollateralMTMStmtComponents.SHELF, shelf);
		mtmObj.setValue(CollateralMTMStmtComponents.MNEMONIC, mnemonic);
		mtmObj.setValue(CollateralMTMStmtComponents.EXTENSION, extension);

		// If nType is out of range, the error is logged and TYPE stays unset on mtmObj.
		try {
			mtmObj.setValue(CollateralMTMStmtComponents.TYPE,
				saeType.getEnumValue(nType));

			OTCLogManager.debug(CLASS, "Info - Set cpQuery with saeType.getEnumValue(nType)="+
				saeType.getEnumValue(nType));

		} catch (EnumerationOutOfBoundsException eofbEx) {
			OTCLogManager.error(CLASS, "Failed - EnumerationOutOfBoundsException", eofbEx);
			eofbEx.printStackTrace();
		}

		OTCLogManager.debug(CLASS, "Info - Retrieve "+
			"CollateralPortfolioDataObject according to the keys");

		OTCCollection cpResultColl = new OTCCollection();
		CollateralPortfolioQuery cpQuery = new CollateralPortfolioQuery();
		CollateralPortfolioDataObject cpDataObj = new CollateralPortfolioDataObject();
		cpQuery.setComponentValue(CollateralPortfolioComponents.SHELF,shelf);
		cpQuery.setComponentValue(CollateralPortfolioComponents.MNEMONIC,mnemonic);
		cpQuery.setComponentValue(CollateralPortfolioComponents.EXTENSION,extension);

		// If nType is out of range here, the query carries no TYPE value and is built from shelf,
		// mnemonic and extension only.
		try {
			cpQuery.setComponentValue(CollateralPortfolioComponents.TYPE,
				saeType.getEnumValue(nType));

			OTCLogManager.debug(CLASS, "Info - Set cpQuery with saeType.getEnumValue(nType)="+
				saeType.getEnumValue(nType));

		} catch (EnumerationOutOfBoundsException eofbEx) {
			OTCLogManager.error(CLASS, "Failed - EnumerationOutOfBoundsException", eofbEx);
			eofbEx.printStackTrace();
		}

		// A failed retrieval is logged and swallowed. The result collection then stays empty, and
		// mtmObj keeps only the key fields set above.
		try {
			retrievePersistentObject(cpDataObj, cpQuery, cpResultColl);
		} catch (CollateralServicesException rfEx) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}

		OTCLogManager.debug(CLASS, "Info - cpResultColl.size()="+cpResultColl.size());

		if (cpResultColl.size() > 0) {
			// Only the first matching portfolio is used, even if the query returns more than one.
			cpDataObj = (CollateralPortfolioDataObject)cpResultColl.firstElement();

			String cpShelf = (String)cpDataObj.getValue(
				CollateralPortfolioComponents.SHELF);
			OTCLogManager.debug(CLASS, "Info - CollateralPortfolioComponents.SHELF="+cpShelf);
			String cpMnemonic = (String)cpDataObj.getValue(
				CollateralPortfolioComponents.MNEMONIC);
			OTCLogManager.debug(CLASS, "Info - CollateralPortfolioComponents.MNEMONIC="+cpMnemonic);
			String cpExtension = (String)cpDataObj.getValue(
				CollateralPortfolioComponents.EXTENSION);
			OTCLogManager.debug(CLASS, "Info - CollateralPortfolioComponents.EXTENSION="+cpExtension);
			SecurityAgreementEnumeration cpType = (SecurityAgreementEnumeration)cpDataObj.getValue(
				CollateralPortfolioComponents.TYPE);
			OTCLogManager.debug(CLASS, "Info - CollateralPortfolioComponents.TYPE="+cpType);

			// These component collections are read here only for their sizes in the log. Each one
			// must be non-null, or size() throws NullPointerException.
			OTCCollection cpTMarkResultColl = new OTCCollection();
			cpTMarkResultColl =
				(OTCCollection)cpDataObj.getValue(CollateralPortfolioComponents.TRANSACTION_MARK);

			OTCLogManager.debug(CLASS, "Info - Size of CollateralPortfolioComponents."+
				"TRANSACTION_MARK result collection = "+cpTMarkResultColl.size());

			OTCCollection cpTIndAmtResultColl = new OTCCollection();
			cpTIndAmtResultColl = (OTCCollection)cpDataObj.getValue(
				CollateralPortfolioComponents.TRANSACTION_IND_AMT);

			OTCLogManager.debug(CLASS, "Info - Size of CollateralPortfolioComponents."+
				"TRANSACTION_IND_AMT result collection = "+cpTIndAmtResultColl.size());

			OTCCollection cpMCDResultColl = new OTCCollection();
			cpMCDResultColl =
				(OTCCollection)cpDataObj.getValue(CollateralPortfolioComponents.MARGIN_CALL_DETAIL);

			OTCLogManager.debug(CLASS, "Info - Size of CollateralPortfolioComponents."+
				"MARGIN_CALL_DETAIL result collection = "+cpMCDResultColl.size());

			OTCCollection cpPortIndAmtResultColl = new OTCCollection();
			cpPortIndAmtResultColl =
				(OTCCollection)cpDataObj.getValue(CollateralPortfolioComponents.PORTFOLIO_IND_AMOUNT);

			OTCLogManager.debug(CLASS, "Info - Size of CollateralPortfolioComponents."+
				"PORTFOLIO_IND_AMOUNT result collection = "+cpPortIndAmtResultColl.size());

			OTCCollection cpNoteResultColl = new OTCCollection();
			cpNoteResultColl =
				(OTCCollection)cpDataObj.getValue(CollateralPortfolioComponents.C_P_NOTE);

			OTCLogManager.debug(CLASS, "Info - Size of CollateralPortfolioComponents."+
				"C_P_NOTE result collection = "+cpNoteResultColl.size());

			OTCCollection cpStmtConfResultColl = new OTCCollection();
			cpStmtConfResultColl =
				(OTCCollection)cpDataObj.getValue(CollateralPortfolioComponents.STATEMENT_CONFIGURATION);

			OTCLogManager.debug(CLASS, "Info - Size of CollateralPortfolioComponents."+
				"STATEMENT_CONFIGURATION result collection = "+cpStmtConfResultColl.size());

			OTCCollection cpStmtCustResultColl = new OTCCollection();
			cpStmtCustResultColl = (OTCCollection)cpDataObj.getValue(
				CollateralPortfolioComponents.STATEMENT_CUSTOMIZATION);

			OTCLogManager.debug(CLASS, "Info - Size of CollateralPortfolioComponents."+
				"STATEMENT_CUSTOMIZATION result collection = "+cpStmtCustResultColl.size());

			// Get Party Legal Entity Value
			CollateralServicesHelper.getMTMPartyLegalEntity(mtmObj, cpDataObj);

			// Map Legal Entity to CH's Company Name
			getMTMLegalEntityCompanyName(mtmObj, cpDataObj);

			// Get Counter Party Name
			CollateralServicesHelper.getMTMCounterPartyName(mtmObj, cpDataObj);

			// Get Latest Market Data Date
			CollateralServicesHelper.getMTMLatestMarketDataDate(mtmObj, cpDataObj);

			// Get All Transactions Marks
			CollateralServicesHelper.getMTMTransactionMarks(mtmObj, cpDataObj);

			// Get Total Market Value
			CollateralServicesHelper.getMTMTotalMarketValue(mtmObj, cpDataObj);
		}

		OTCLogManager.debug(CLASS, "Info - Complete populateMTMStmtDataObjCP()");
	}

	/**
	 * Populate mtmObj Components (CollateralMTMStmtComponents) Values with information
	 * from various DB objects.
	 * 
	 * @param shelf
	 * @param mnemonic
	 * @param extension
	 * @param saType
	 * @return mtmObj
	 */
	private CollateralMTMStmtDataObject populateMTMStmtDataObj(
	String shelf, String mnemonic, String extension, String saType) {

		OTCLogManager.debug(CLASS, "Info - Entering populateMTMStmtDataObj()");

		CollateralMTMStmtDataObject mtmObj = null;

		OTCLogManager.debug(CLASS, "Info - Instantiating CollateralMTMStmtDataObject");
		// mtmObj is always created here, so this method never returns null, even when no portfolio
		// matches.
		mtmObj = new CollateralMTMStmtDataObject();

		// CollateralPortfolioDataObject components key fields
		populateMTMStmtDataObjCP(mtmObj, shelf, mnemonic, extension, saType);

		OTCLogManager.debug(CLASS, "Info - Complete populateMTMStmtDataObj()");

		return mtmObj;
	}

	/**
	 * Margin MTM Statement.
	 * 
	 * @param shelf
	 * @param mnemonic
	 * @param extension
	 * @param saType
	 * @return pdfFax
	 */
	public PDFDocument generateMTMStmt (
		String shelf, String mnemonic, String extension, String saType) {

		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmt()");

		PDFDocument pdfFax = null;

		CollateralMTMStmtDataObject mtmObj = null;

		mtmObj = populateMTMStmtDataObj(shelf, mnemonic, extension, saType);

		// mtmObj is never null here. When the portfolio lookup found nothing, it still holds the
		// key fields, and the PDF is built from whatever was filled in.
		pdfFax = CollateralServicesPdfHelper.generateMTMStmtPDF(mtmObj);

		if ( null != mtmObj ) {
			mtmObj = null;
			OTCLogManager.debug(CLASS, "Info - releasing mtmObj = null;");
		}

		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmt()");

		return pdfFax;
	}

	/*
	 * Builds collateral statements and reports for one portfolio. The portfolio is identified by
	 * shelf, mnemonic, extension and security agreement type.
	 */



	private void getInitMarginLegalEntityCompanyName(
			CollateralInitMarginStmtDataObject imObj, CollateralPortfolioDataObject cpDataObj) {
		OTCLogManager.debug(CLASS, "Info - Entering getInitMarginLegalEntityCompanyName()");
		
		// PARTY_LEGAL_ENTITY is read from the statement object, not from cpDataObj.
		// getInitMarginPartyLegalEntity must therefore run before this method, or the confirmation
		// header query is composed without the party's legal entity.
		String partyLegalEntity = (String) imObj
								.getValue(CollateralInitMarginStmtComponents.PARTY_LEGAL_ENTITY);
		OTCLogManager.debug(CLASS, "Info - partyLegalEntity=" + partyLegalEntity);	

		OTCCollection chResultColl = new OTCCollection();
		ConfirmationHeaderQuery chQuery = new ConfirmationHeaderQuery();
		ConfirmationHeaderDataObject chDataObj = new ConfirmationHeaderDataObject();
		
		//Compose ConfirmationHeaderQuery
		chQuery.setComponentValue(
					ConfirmationHeaderComponents.LEGAL_ENTITY, partyLegalEntity);
		
		// Execute query
		try {
			// A failed query is only logged. chResultColl then stays empty, COMPANY_NAME is left
			// unset and the statement is still built.
			retrievePersistentObject(chDataObj, chQuery, chResultColl);
		} catch (CollateralServicesException rfEx) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}
		OTCLogManager.debug(CLASS, "Info - chResultColl.size()=" + chResultColl.size());
		if(chResultColl.size() > 0) {
			//Retrieve ConfirmationHeaderDataObject from the result collection
			chDataObj = (ConfirmationHeaderDataObject) chResultColl.firstElement();		
			String chCompanyName = (String) chDataObj
									.getValue(ConfirmationHeaderComponents.COMPANY_NAME);		
			OTCLogManager.debug(CLASS, "Info - " +
						"ConfirmationHeaderComponents.COMPANY_NAME=" + chCompanyName);
			//Populate LegalEntId/CompanyName to the collateral initial margin statement
			imObj.setValue(CollateralInitMarginStmtComponents.COMPANY_NAME, chCompanyName);
			OTCLogManager.debug(CLASS, "Info - " +
						"CollateralMTMStmtComponents.COMPANY_NAME=" + 
							imObj.getValue(CollateralInitMarginStmtComponents.COMPANY_NAME));
		}
		
		OTCLogManager.debug(CLASS, "Info - Complete getInitMarginLegalEntityCompanyName()");
	}
	
	private void getInitMarginLatestMarketDataDate(CollateralInitMarginStmtDataObject imObj, 
													CollateralPortfolioDataObject cpDataObj) {
		OTCLogManager.debug(CLASS, "Info - Entering getInitMarginLatestMarketDataDate()");
		
		OTCCollection cpTMarkResultColl = new OTCCollection();		
		cpTMarkResultColl = (OTCCollection) cpDataObj
								.getValue(CollateralPortfolioComponents.TRANSACTION_MARK);
		
		//Get the latest market data date out of TransactionMarkDataObject collection
		if(null != cpTMarkResultColl) {
			OTCLogManager.debug(CLASS, "Info - Size of " +
								"CollateralPortfolioComponents.TRANSACTION_MARK result collection = " +
								cpTMarkResultColl.size());
			// Because the date starts at 0, an empty mark collection yields a market data date of
			// 0. A date replaces the current one only if it is strictly larger, so ties keep the
			// earlier element. For example, marks dated 15, 42 and 42 give 42, taken from the
			// second mark.
			Integer latestMarkDataDate = new Integer(0);
			TransactionMarkDataObject tMarkDataObj = new TransactionMarkDataObject();
			for(int i = 0; i < cpTMarkResultColl.size(); i ++) {
				tMarkDataObj = (TransactionMarkDataObject) cpTMarkResultColl.elementAt(i);		
				Integer tMarkDataDate = (Integer) tMarkDataObj
					.getValue(TransactionMarkComponents.M_T_M_MARKET_DATA_DATE);		
				OTCLogManager.debug(CLASS, "Info - " +
						"TransactionMarkComponents.M_T_M_MARKET_DATA_DATE=" + 
							tMarkDataDate);
				
				// Dates are compared as plain integers, so the later date must also be the larger
				// integer.
				if(tMarkDataDate.intValue() > latestMarkDataDate.intValue()) {
					latestMarkDataDate = tMarkDataDate;
				}
			}					
			//Set latest MarketDataDate to the collateral initial margin statement
			imObj.setValue(
					CollateralInitMarginStmtComponents.M_T_M_MARKET_DATA_DATE, latestMarkDataDate);			
			OTCLogManager.debug(CLASS, "Info - " +
					"CollateralInitMarginStmtComponents.M_T_M_MARKET_DATA_DATE=" + 
						imObj.getValue(CollateralInitMarginStmtComponents.M_T_M_MARKET_DATA_DATE));
		} else {
			OTCLogManager.debug(CLASS, "Info - cpTMarkResultColl=null");
		}
		OTCLogManager.debug(CLASS, "Info - Complete getInitMarginLatestMarketDataDate()");
	}
	
	private void getInitMarginPartyLegalEntity(CollateralInitMarginStmtDataObject imObj, 
											CollateralPortfolioDataObject cpDataObj) {
		OTCLogManager.debug(CLASS, "Info - Entering getInitMarginPartyLegalEntity()");
		
		String partyLegalEntity = (String) cpDataObj
										.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY);
		OTCLogManager.debug(CLASS, "Info - " +
							"CollateralPortfolioComponents.PARTY_LEGAL_ENTITY=" + partyLegalEntity);
		
		imObj.setValue(CollateralInitMarginStmtComponents.PARTY_LEGAL_ENTITY, partyLegalEntity);
		OTCLogManager.debug(CLASS, "Info - " +
					"CollateralInitMarginStmtComponents.PARTY_LEGAL_ENTITY=" + 
						imObj.getValue(CollateralInitMarginStmtComponents.PARTY_LEGAL_ENTITY));
		
		OTCLogManager.debug(CLASS, "Info - Complete getInitMarginPartyLegalEntity");
	}
	
	private void getInitMarginTransactionIndAmt(CollateralInitMarginStmtDataObject imObj,
												CollateralPortfolioDataObject cpDataObj) {
		OTCLogManager.debug(CLASS, "Info - Entering getInitMarginTransactionIndAmt()");
		
		//Get TransactionIndAmtDataObject from the retrieved CollateralPortfolioDataObject 
		//And set the obj to the CollateralInitMarginStmtDataObject TransactionIndAmt
		OTCCollection cpTxnIndAmtResultColl = null;
		cpTxnIndAmtResultColl = (OTCCollection) cpDataObj
								.getValue(CollateralPortfolioComponents.TRANSACTION_IND_AMT);
		if(null != cpTxnIndAmtResultColl) {
			OTCLogManager.debug(CLASS, "Info - Size of " +
								"CollateralPortfolioComponents.TRANSACTION_IND_AMT result collection = " +
								cpTxnIndAmtResultColl.size());
			//Add TransactionCount to CollateralInitMarginStmtDataObject
			Integer transactionCount = new Integer(cpTxnIndAmtResultColl.size());
			imObj.setValue(CollateralInitMarginStmtComponents.TRANSACTION_COUNT, transactionCount);
			OTCLogManager.debug(CLASS, "Info - " +
								"CollateralInitMarginStmtComponents.TRANSACTION_COUNT=" + 
								imObj.getValue(CollateralInitMarginStmtComponents.TRANSACTION_COUNT));
			
			//Performs sorting algorithm
			OTCCollection stmtTxnIndAmts = null;
			// doAdhocSort is applied to the result of clone(), not to the collection held by
			// cpDataObj. The statement stores the sorted clone. The new
			// TransactionIndAmtDataObject is passed to the sort alongside the collection.
			stmtTxnIndAmts = (OTCCollection) cpTxnIndAmtResultColl.clone();			
			TransactionIndAmtDataObject txnIAObj = new TransactionIndAmtDataObject();
			CollateralServicesHelper.doAdhocSort(stmtTxnIndAmts, txnIAObj);
			
			//Add TransactionIndAmt to CollateralInitMarginStmtDataObject
			imObj.setValue(CollateralInitMarginStmtComponents.TRANSACTION_IND_AMT, stmtTxnIndAmts);	
			
			if(null != stmtTxnIndAmts) {
				stmtTxnIndAmts = null;
			}
		} else {
			OTCLogManager.debug(CLASS, "Info - cpTxnMarkResultColl=null");
		}
		OTCLogManager.debug(CLASS, "Info - Complete getInitMarginTransactionIndAmt()");
	}
	
	/**
	 * Fills imObj from the portfolio matching the four keys. saType must be a decimal integer that
	 * SecurityAgreementEnumeration.getEnumValue accepts.
	 */
	private void populateInitMarginStmtDataObjCP(CollateralInitMarginStmtDataObject imObj,
							String shelf, String mnemonic, String extension, String saType) {
		OTCLogManager.debug(CLASS, "Info - Entering populateInitMarginStmtDataObjCP()");
		
		// A non-numeric or null saType throws NumberFormatException here, before anything is set
		// on imObj. No method in this class catches it.
		int nType = Integer.parseInt(saType);
		SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration
											(SecurityAgreementEnumeration.UNDEFINED);
		
		//Add Shelf, Mnemonic, Extension, and Type to CollateralInitMarginStmtDataObject
		imObj.setValue(CollateralInitMarginStmtComponents.SHELF, shelf);
		imObj.setValue(CollateralInitMarginStmtComponents.MNEMONIC, mnemonic);
		imObj.setValue(CollateralInitMarginStmtComponents.EXTENSION, extension);
		// An out-of-range type is only logged and TYPE stays unset on the statement. The same
		// value fails again below, so the portfolio query then runs with shelf, mnemonic and
		// extension only.
		try {
			imObj.setValue(CollateralInitMarginStmtComponents.TYPE, 
							saeType.getEnumValue(nType));
			OTCLogManager.debug(CLASS, "Info - Set cpQuery with " +
									"saeType.getEnumValue(nType)=" + saeType.getEnumValue(nType));
		} catch (EnumerationOutOfBoundsException eofbEx) {
			OTCLogManager.error(CLASS, "Failed - EnumerationOutOfBoundsException", eofbEx);
			eofbEx.printStackTrace();
		}		
		
		/******************************************************
		 * Retrieve CollateralPortfolioDataObject according to the keys 
		 ******************************************************/ 
		OTCLogManager.debug(CLASS, "Info - " +
						"Retrieve CollateralPortfolioDataObject according to the keys");
		OTCCollection cpResultColl = new OTCCollection();
		CollateralPortfolioQuery cpQuery = new CollateralPortfolioQuery();
		CollateralPortfolioDataObject cpDataObj = new CollateralPortfolioDataObject();
		//Compose CollateralPortfolioQuery
		cpQuery.setComponentValue(CollateralPortfolioComponents.SHELF, shelf);
		cpQuery.setComponentValue(CollateralPortfolioComponents.MNEMONIC, mnemonic);
		cpQuery.setComponentValue(CollateralPortfolioComponents.EXTENSION, extension);
		try {
			cpQuery.setComponentValue(CollateralPortfolioComponents.TYPE, 
										saeType.getEnumValue(nType));
			OTCLogManager.debug(CLASS, "Info - Set cpQuery with " +
										"saeType.getEnumValue(nType)=" + saeType.getEnumValue(nType));
		} catch (EnumerationOutOfBoundsException eofbEx) {
			OTCLogManager.error(CLASS, "Failed - EnumerationOutOfBoundsException", eofbEx);
			eofbEx.printStackTrace();
		}
		// Execute query
		try {
			// A failed query is logged and swallowed. With an empty result the statement keeps
			// only shelf, mnemonic, extension and type.
			retrievePersistentObject(cpDataObj, cpQuery, cpResultColl);
		} catch (CollateralServicesException rfEx) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}
		OTCLogManager.debug(CLASS, "Info - cpResultColl.size()=" + cpResultColl.size());
		if(cpResultColl.size() > 0) {
			//Retrieve CollateralPortfolioDataObject from the result collection
			cpDataObj = (CollateralPortfolioDataObject) cpResultColl.firstElement();
			//Retrieve components of CollateralPortfolio
			String cpShelf = (String) cpDataObj
									.getValue(CollateralPortfolioComponents.SHELF);
			String cpMnemonic = (String) cpDataObj
									.getValue(CollateralPortfolioComponents.MNEMONIC);
			String cpExtension = (String) cpDataObj
									.getValue(CollateralPortfolioComponents.EXTENSION);
			SecurityAgreementEnumeration cpType = (SecurityAgreementEnumeration)cpDataObj
									.getValue(CollateralPortfolioComponents.TYPE);
			OTCCollection cpTMarkResultColl = new OTCCollection();		
			cpTMarkResultColl = (OTCCollection) cpDataObj
									.getValue(CollateralPortfolioComponents.TRANSACTION_MARK);
			OTCCollection cpTIndAmtResultColl = new OTCCollection();		
			cpTIndAmtResultColl = (OTCCollection) cpDataObj
									.getValue(CollateralPortfolioComponents.TRANSACTION_IND_AMT);
			OTCLogManager.debug(CLASS, "Info - Size of " +
					"CollateralPortfolioComponents.TRANSACTION_IND_AMT result collection = " +
					cpTIndAmtResultColl.size());
			OTCCollection cpMCDResultColl = new OTCCollection();		
			cpMCDResultColl = (OTCCollection) cpDataObj
									.getValue(CollateralPortfolioComponents.MARGIN_CALL_DETAIL);
			OTCCollection cpPortIndAmtResultColl = new OTCCollection();
			cpPortIndAmtResultColl = (OTCCollection) cpDataObj
									.getValue(CollateralPortfolioComponents.PORTFOLIO_IND_AMOUNT);
			OTCCollection cpNoteResultColl = new OTCCollection();
			cpNoteResultColl = (OTCCollection) cpDataObj
									.getValue(CollateralPortfolioComponents.C_P_NOTE);
			OTCCollection cpStmtConfResultColl = new OTCCollection();
			cpStmtConfResultColl = (OTCCollection) cpDataObj
									.getValue(CollateralPortfolioComponents.STATEMENT_CONFIGURATION);
			OTCCollection cpStmtCustResultColl = new OTCCollection();
			cpStmtCustResultColl = (OTCCollection) cpDataObj
									.getValue(CollateralPortfolioComponents.STATEMENT_CUSTOMIZATION);
			
			/******************************************************
			 * get PartyLegalEntity  
			 ******************************************************/ 
			getInitMarginPartyLegalEntity(imObj, cpDataObj);
			/******************************************************
			 * retrieve CompanyName from the result collection 
			 * of ConfirmationHeader 
			 ******************************************************/ 
			getInitMarginLegalEntityCompanyName(imObj, cpDataObj);
			/******************************************************
			 * get CounterParty  
			 ******************************************************/ 
			CollateralServicesHelper.getInitMarginCounterPartyName(imObj, cpDataObj);
			/******************************************************
			 * get M_T_M_MarketDataDate  
			 ******************************************************/ 
			getInitMarginLatestMarketDataDate(imObj, cpDataObj);
			/*******************************************************
			 * Populate TransactionIndAmt to CollateralInitMarginStmtDataObject
			 ******************************************************/
			getInitMarginTransactionIndAmt(imObj, cpDataObj);
		}		
		OTCLogManager.debug(CLASS, "Info - Complete populateInitMarginStmtDataObjCP");
	}
	
	private CollateralInitMarginStmtDataObject populateInitMarginStmtDataObj(
			String shelf, String mnemonic, String extension, String saType) {
		OTCLogManager.debug(CLASS, "Info - Entering populateInitMarginStmtDataObj()");
		CollateralInitMarginStmtDataObject imObj = null;
		
		// Instantiate CollateralInitMarginStmtDataObject
		OTCLogManager.debug(CLASS, "Info - Instantiating CollateralInitMarginStmtDataObject");
		imObj = new CollateralInitMarginStmtDataObject();		
		//Populate CollateralInitMarginStmtDataObject through CollateralPortfolioDataObject
		populateInitMarginStmtDataObjCP(imObj, shelf, mnemonic, extension, saType);
		OTCLogManager.debug(CLASS, "Info - Complete populateInitMarginStmtDataObj()");
		return imObj;
	}

	/**
	 * The PDF helper always receives a statement object, even when no portfolio matched or the
	 * query failed. In that case only the key fields are populated.
	 */
	public PDFDocument generateInitMarginStmt(String shelf, String mnemonic,
			String extension, String saType) {
		OTCLogManager.debug(CLASS, "Info - Entering generateIniMarginStmt()");		
		PDFDocument pdfFax = null;
		CollateralInitMarginStmtDataObject imObj = null;
		//Populate CollateralInitMarginStmtDataObject
		imObj = populateInitMarginStmtDataObj (shelf, mnemonic, extension, saType);		
		//Generate PDF by using the intermediate DataObject
		pdfFax = CollateralServicesPdfHelper.generateInitMarginStmtPDF(imObj);
		//Release the intermediate object
		if(null != imObj) {
			imObj = null;
			OTCLogManager.debug(CLASS, "Info - releasing imObj = null;");
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateIniMarginStmt()");
		return pdfFax;
	}
		
	public OTCDocument generateMarginHedgeFundRpt(String shelf, String mnemonic, 
										String extension, String saType, String docType) {
		OTCLogManager.info(CLASS, "Entering generateMarginHedgeFundRpt()");
		OTCDocument otcDoc = null;
		MarginHedgeFundReportDataObject mhfrObj = null;
		
		// Declare Collateral Report Service		
		CollateralReportServices cltrlRptServ = null;
		
		//Populate MarginHedgefundReportDataObject
		try {
			//Instantiate CollateralReportServices			
			OTCLogManager
					.info(CLASS,
							"CollateralReportServices cltrlRptServ = new CollateralReportServices();");		
			cltrlRptServ = new CollateralReportServices();
			
			//Populate MarginHedgeFundReportDataObj through CollateralReportServices
			OTCLogManager.info(CLASS, "calling cltrlRptServ"
							+ ".populateMarginHedgeFundRptDataObj(shelf, mnemonic, extension, saType);");
			OTCLogManager.info(CLASS, "shelf=" + shelf);
			OTCLogManager.info(CLASS, "mnemonic=" + mnemonic);
			OTCLogManager.info(CLASS, "extension=" + extension);
			OTCLogManager.info(CLASS, "saType=" + saType);
			mhfrObj = cltrlRptServ.populateMarginHedgeFundRptDataObj(
								shelf, mnemonic, extension, saType);
			//Release the CollateralReportServices Object
			if (null != cltrlRptServ) {
				cltrlRptServ = null;
				OTCLogManager.info(CLASS,
						"releasing CollateralReportServices obj; cltrlRptServ = null;");
			}
		} catch (DBConnectionFailedException dbConnEx) {
			// On a connection failure mhfrObj stays null, and the report below is still
			// constructed from that null object.
			OTCLogManager.error(CLASS,
					"Failed - DBConnectionFailedException", dbConnEx);
			dbConnEx.printStackTrace();
		}
		
		// Generate statement
		OTCStatement otcStmt = new MarginHedgeFundReport(mhfrObj);

		// Only the exact lower-case "xls" produces a spreadsheet; any other value produces a PDF.
		// A null docType throws NullPointerException here.
		if(docType.equals("xls")){
			// generate XLS file
			otcDoc = otcStmt.generateXLS();
		}
		else{
			// generate PDF file			
			otcDoc = otcStmt.generatePDF();
		}
		
		// release the intermediate obj
		if(null != otcStmt) {
			otcStmt = null;
			OTCLogManager.info(CLASS, "releasing OTCStatement obj; otcStmt = null;");
		}		
		if (null != mhfrObj) {
			mhfrObj = null;
			OTCLogManager.info(CLASS, "releasing the intermediate obj; mhfrObj = null;");
		}
		
		OTCLogManager.info(CLASS, "Complete generateMarginHedgeFundRpt()");		
		return otcDoc;
	}

	public PDFDocument generateInterestStmt(String shelf, String mnemonic,
			String extension, SecurityAgreementEnumeration saEnum, Integer startDate,
			Integer endDate) throws CollateralServicesException,
			OTCDocumentException {
		// Both checked exceptions reach the caller unchanged, because the catch blocks only
		// rethrow them.
		try {
			InterestControlDataObject obj = this.calculateInterest(shelf, mnemonic, extension, 
					saEnum, startDate, endDate);
			PDFDocument doc = null;
			try {
				doc = CollateralServicesPdfHelper.generatePDF(obj);
			} catch (OTCDocumentException e) {
				throw e;
			}
			return doc;
		} catch (CollateralServicesException e1) {
			throw e1;
		}
	}
	
	public void sendCollateralPortfolioFax(String shelf, String mnemonic,
			String extension, String saType,
			PDFDocument pdfDoc) throws CollateralServicesException {
		CollateralPortfolioDataObject collobj = new CollateralPortfolioDataObject();
		collobj.setValue(CollateralPortfolioComponents.SHELF, shelf);
		collobj.setValue(CollateralPortfolioComponents.MNEMONIC, mnemonic);
		collobj.setValue(CollateralPortfolioComponents.EXTENSION, extension);
		
		// saType is mapped through DataTypeMappingHelper with UNDEFINED as the target kind, not
		// parsed as an integer as in populateInitMarginStmtDataObjCP.
		DataTypeMappingHelper helper = new DataTypeMappingHelper();
		SecurityAgreementEnumeration saEnum = null;
		// Any mapping failure prints the stack trace and returns without sending and without an
		// exception. The caller cannot tell that the fax was skipped.
		try {
			saEnum = (SecurityAgreementEnumeration) helper.map(
					SecurityAgreementEnumeration.UNDEFINED, saType);
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		collobj.setValue(CollateralPortfolioComponents.TYPE, saEnum);
		
		// The shelf, mnemonic, extension and mapped type are passed both inside collobj and as
		// separate arguments.
		sendCollateralPortfolioFax(collobj, shelf, mnemonic, extension, saType,
				saEnum, pdfDoc);
	}

    /*
     * This class provides methods to support OTC generation of the Collateral Statement.
     *
     */

    /**
     * Faxes one PDF statement to the first contact found for the collateral. It returns quietly
     * without sending if the collateral or PDF is null, if no contact is found, or if that contact
     * lacks a fax number or person name.
     */
    public void sendCollateralPortfolioFax(CollateralPortfolioDataObject collobj, String shelf, String mnemonic, String extension, String saType, SecurityAgreementEnumeration saEnum, PDFDocument pdfDoc)
            throws CollateralServicesException {
        final String methodName = "CollateralServices::sendCollateralPortfolioFax:";
        OTCLogManager.info(CLASS, methodName + "->ENTER");
        if (collobj == null || pdfDoc == null) {
            OTCLogManager.info(CLASS, methodName + ": collateral or pdf is NULL");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            return;
        }
        String currentUserName = null;
        try
        {
            // The session user is looked up before contacts are fetched. A missing profile throws
            // even when no contact would have been found.
            currentUserName = SessionManager.getCurrentUserName();
        }
        catch (SessionManagerException ex)
        {
            String msg = "Could not find user profile while sending fax";
            throw new CollateralServicesException(ex, msg);
        }
        CollateralContactQuery contactquery = new CollateralContactQuery();
        setCollateralContactQuery(collobj, contactquery);
        OTCCollection contacts = new OTCCollection();
        fetchCollateralContact(contactquery, contacts);
        if (contacts == null || contacts.size() < 1) {
            OTCLogManager.info(CLASS, methodName + ": collateral contacts is NULL or zero length");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            return;
        }
        OTCLogManager.info(CLASS, methodName + ": contacts.size = " + contacts.size());
        // Only the first contact is used. Any further contacts returned by the query are ignored.
        CollateralContactDataObject contactobj = (CollateralContactDataObject) contacts.elementAt(0);
        String faxPerson = (String) contactobj.getValue(CollateralContactComponents.PERSON);
        String faxFrom = null;
        String faxNumber = (String) contactobj.getValue(CollateralContactComponents.FAX);
        String phoneNumber = null;
        String faxSubject = null;
        String coverPageComments = null;
        // Both a fax number and a receiver name are required. Either one null or empty ends the
        // call with nothing sent.
        if ((faxNumber == null) || (faxNumber.length() < 1) || (faxPerson == null) || (faxPerson.length() < 1)) {
            OTCLogManager.info(CLASS, methodName + ": collateral contacts fax # or fax person is NULL or zero length");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            return;
        }
        MessagingServices messagingServices = new MessagingServices();
        FaxServerMessage faxMessage = new FaxServerMessage();
        faxMessage.setOperation("SEND_NOW");
        faxMessage.setDocumentType("Collateral Portfolio");
        faxMessage.setFaxNumber(faxNumber);
        faxMessage.setReceiverName(faxPerson);
        faxMessage.setDepartment("Operations");
        faxMessage.setSenderName(currentUserName);
        faxMessage.setComments("No comments");
        faxMessage.setShelf(shelf);
        faxMessage.setMnemonic(mnemonic);
        faxMessage.setExtension(extension);
        faxMessage.setType(saType);
        // The due date is set to the current date, so the fax is queued as due now.
        faxMessage.setDueDate(new OTCDate());

        try {
            faxMessage.setDocumentContents(pdfDoc.toByteArray());
            messagingServices.sendFax(faxMessage);
        } catch (OTCDocumentException e) {
            e.printStackTrace();
            throw new CollateralServicesException(e, "Unable to fax statement. " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            throw new CollateralServicesException(e, "Unable to fax statement. " + e.getMessage());
        }

        contacts = null;
        OTCLogManager.info(CLASS, methodName + "<-EXIT");
    }

    /**
     * Emails each file named in pdfDocs as an attachment to the collateral's first contact. Bad
     * arguments throw, but a missing contact or a missing contact address only returns quietly.
     */
    public void sendCollateralPortfolioEmail(CollateralPortfolioDataObject collobj, OTCCollection pdfDocs, boolean ccSender, String subject, String docNamePrefix, String docNameSuffix)
            throws CollateralServicesException {
        final String methodName = "CollateralServices::sendCollateralPortfolioEmail:";
        OTCLogManager.info(CLASS, methodName + "->ENTER");
        if ((collobj == null) || (pdfDocs == null) || (pdfDocs.size() < 1) || (subject == null) || (docNamePrefix == null)
                || (docNameSuffix == null)) {
            OTCLogManager.info(CLASS, methodName + ": collateral or pdf or subject is NULL");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            CollateralServicesException ex = new CollateralServicesException(new Exception("ERROR"), "Invalid parameters");
            throw ex;
        }

        TeamMemberDataObject currentUserProfile = null;
        String senderEmailAddress = null;
        try
        {
            currentUserProfile = SessionManager.getCurrentUserProfile();
            // The sender address may be null or empty. That later decides both whether the sender
            // can be copied and which send call is used.
            senderEmailAddress = (String) currentUserProfile.getValue(TeamMemberComponents.E_MAIL_ADDRESS);
        }
        catch (SessionManagerException ex)
        {
            String msg = "Could not find user profile while sending email";
            throw new CollateralServicesException(ex, msg);
        }

        CollateralContactQuery contactquery = new CollateralContactQuery();
        setCollateralContactQuery(collobj, contactquery);
        OTCCollection contacts = new OTCCollection();
        fetchCollateralContact(contactquery, contacts);
        if ((contacts == null) || (contacts.size() < 1)) {
            OTCLogManager.info(CLASS, methodName + ": collateral contacts is NULL or zero length");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            return;
        }

        CollateralContactDataObject contactobj = (CollateralContactDataObject) contacts.elementAt(0);

        String emailAddress = (String) contactobj.getValue(CollateralContactComponents.E_MAIL_ADDRESS);
        if ((emailAddress == null) || (emailAddress.length() < 1)) {
            OTCLogManager.info(CLASS, methodName + ": collateral contacts email address is NULL or zero length");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            return;
        }
        // The contact address field may hold several addresses separated by semicolons. Each
        // non-empty token is trimmed and becomes its own recipient.
        String[] emailAddresses = StringTokenHelper.tokenize(emailAddress, ";");
        if ((emailAddresses == null) || (emailAddresses.length < 1)) {
            OTCLogManager.info(CLASS, methodName + ": collateral contacts email address is NULL or zero length");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            return;
        }
        OTCCollection recipients = new OTCCollection();
        for (int i = 0; i < emailAddresses.length; i++)
        {
            if ((emailAddresses[i] == null) || (emailAddresses[i].length() <= 0)) {
                continue;
            }
            recipients.add(emailAddresses[i].trim());
        }

        OTCCollection cc = new OTCCollection();
        // The sender is copied only when the caller asks for it and the profile has a non-empty
        // address. Otherwise the cc list stays empty.
        if (ccSender) {
            if ((senderEmailAddress != null) && (senderEmailAddress.length() > 0)) {
                cc.add(senderEmailAddress);
            }
        }
        OTCCollection contents = new OTCCollection();
        MessagingServices messagingServices = new MessagingServices();

        // Elements of pdfDocs are file path strings, not document objects. Attachment names are
        // the prefix plus a 1-based index plus the suffix, except that a file ending in "xls"
        // always gets ".xls". Example: prefix "Statement", suffix ".pdf", files a.pdf and b.xls
        // give "Statement1.pdf" and "Statement2.xls".
        for (int i = 0; i < pdfDocs.size(); i++) {
            String filename = (String) pdfDocs.elementAt(i);
            String _docNameSuffix = docNameSuffix;
            if (filename.endsWith("xls")) {
                _docNameSuffix = ".xls";
            }
            EMailPart part = new EMailPart(EMailContentEnumeration.FILE, (String) pdfDocs.elementAt(i), null, docNamePrefix + (i + 1) + _docNameSuffix);
            contents.add(part);
        }
        EMailMessage emailMessage = new EMailMessage(recipients, null, cc, subject, contents);

        try {
            OTCLogManager.info(CLASS, methodName + "sendMail");
            // The retry count is set before either send call so that both paths use it.
            messagingServices.setEmailRetryCount(5);
            // A sender with an address sends through the plain call. Without one, a fixed fallback
            // sender address and display name are supplied.
            if ((senderEmailAddress != null) && (senderEmailAddress.length() > 0)) {
                messagingServices.sendMail(emailMessage);
            }
            else {
                messagingServices.sendMail(emailMessage, "statements@sender.example", "Credit Exposure Automation System");
            }
        } catch (MessagingServicesException e) {
            e.printStackTrace();
            OTCLogManager.error(CLASS, "Failed - MessagingServicesException", e);
            CollateralServicesException ex = new CollateralServicesException(e, "Could not send e-mail. " + e.getMessage());
            throw ex;
        } catch (Exception e) {
            e.printStackTrace();
            OTCLogManager.error(CLASS, "Failed - MessagingServicesException", e);
            CollateralServicesException ex = new CollateralServicesException(e, "Could not send e-mail. " + e.getMessage());
            throw ex;
        }

        contacts = null;
        OTCLogManager.info(CLASS, methodName + "<-EXIT");
    }

    /**
     * Builds and faxes one statement per input record, all of the given statement type. Each
     * record must be "shelf|mnemonic|extension|security agreement type" with at least four fields.
     * resultCollection must be non-null, or nothing is done and an exception is thrown.
     */
    public void faxCollateralPortfolioStatement(OTCCollection inputFaxOrderCollection, CollateralStmtEnumeration stmtType, Integer startDate, Integer endDate, OTCCollection resultCollection)
            throws CollateralServicesException, OTCDocumentException {
        MessagingServices messagingServices = null;

        messagingServices = new MessagingServices();
        String shelf = null;
        String mnemonic = null;
        String extension = null;
        String saType = null;
        PDFDocument pdfFax = null;

        if (null != resultCollection) {
            if (!resultCollection.isEmpty()) {
                resultCollection.clear();
                OTCLogManager.debug(CLASS, "INFO - resultCollection.clear(); resultCollection was not empty");
            }
            resultCollection.clear();

            for (int i = 0; i < inputFaxOrderCollection.size(); i++) {
                String faxOrderRecord = (String) inputFaxOrderCollection.elementAt(i);

                OTCLogManager.debug(CLASS, "Info - Fax Order (" + i + ") :");
                OTCLogManager.debug(CLASS, "Info - faxOrderRecord = " + faxOrderRecord);

                // Record layout: shelf|mnemonic|extension|security agreement type
                String[] faxOrderRecordFields = StringTokenHelper.tokenize(faxOrderRecord, "|");
                String pdfFaxFilePath = null;
                shelf = faxOrderRecordFields[0].trim();
                mnemonic = faxOrderRecordFields[1].trim();
                extension = faxOrderRecordFields[2].trim();
                saType = faxOrderRecordFields[3].trim();

                OTCLogManager.debug(CLASS, "Info - Shelf = " + shelf);
                OTCLogManager.debug(CLASS, "Info - Mnemonic = " + mnemonic);
                OTCLogManager.debug(CLASS, "Info - Extension = " + extension);
                OTCLogManager.debug(CLASS, "Info - Security Agreement Type = " + saType);

                // The statement type selects the generator. An unrecognised type throws on the
                // first record, before anything is faxed.
                if (stmtType == CollateralStmtEnumeration.PORTFOLIO) {
                    OTCLogManager.info(CLASS, "starting generatePortfolioStmt()");
                    pdfFax = generatePortfolioStmt(shelf, mnemonic, extension, saType);
                } else if (stmtType == CollateralStmtEnumeration.SUMMARY) {
                    OTCLogManager.info(CLASS, "starting generateSummaryStmt()");
                    pdfFax = generateSummaryStmt(shelf, mnemonic, extension, saType);
                } else if (stmtType == CollateralStmtEnumeration.MTM) {
                    OTCLogManager.info(CLASS, "starting generateMTMStmt()");
                    pdfFax = generateMTMStmt(shelf, mnemonic, extension, saType);
                } else if (stmtType == CollateralStmtEnumeration.INIMARGIN) {
                    OTCLogManager.info(CLASS, "starting generateIniMarginStmt()");
                    pdfFax = generateInitMarginStmt(shelf, mnemonic, extension, saType);
                } else if (stmtType == CollateralStmtEnumeration.MARGIN_HEDGE_FUND) {
                    OTCLogManager.info(CLASS, "starting generateMarginHedgeFundRpt()");
                    // The hedge fund report is requested as "pdf". Any other document kind it
                    // returns is treated like a failed generation.
                    OTCDocument otcDoc = generateMarginHedgeFundRpt(shelf, mnemonic, extension, saType, "pdf");
                    if ((otcDoc != null) && (otcDoc instanceof PDFDocument)) {
                        pdfFax = (PDFDocument) otcDoc;
                    } else {
                        pdfFax = null;
                    }
                } else if (stmtType == CollateralStmtEnumeration.INTEREST) {
                    DataTypeMappingHelper helper = new DataTypeMappingHelper();
                    SecurityAgreementEnumeration saEnum = null;

                    try {
                        // If the agreement type string cannot be mapped, saEnum stays null and is
                        // still passed to the interest statement generator.
                        saEnum = (SecurityAgreementEnumeration) helper.map(SecurityAgreementEnumeration.UNDEFINED, saType);
                    } catch (OTCException ex) {
                        OTCLogManager.debug(CLASS, "Caught exception mapping OTC enum");
                    }

                    OTCLogManager.debug(CLASS, "Info - starting generateInterestStmt()");
                    try {
                        pdfFax = generateInterestStmt(shelf, mnemonic, extension, saEnum, startDate, endDate);
                    } catch (CollateralServicesException e) {
                        throw e;
                    } catch (OTCDocumentException e) {
                        throw e;
                    }

                } else {
                    String errMsg = "Failed - Invalid portfolio statement type being requested.";
                    CollateralServicesException exInvalidStmtType = new CollateralServicesException(null, errMsg);
                    OTCLogManager.error(CLASS, "Failed - Invalid portfolio statement type being requested.; throw exception", null);
                    throw exInvalidStmtType;
                }

                // A missing PDF aborts the whole loop. Faxes already sent for earlier records are
                // not undone, and resultCollection keeps their paths.
                if (null == pdfFax) {
                    String errMsg = "Failed - Unable to create PDF document.";
                    CollateralServicesException exFailedPDF = new CollateralServicesException(null, errMsg);
                    OTCLogManager.error(CLASS, "Failed - Unable to create PDF document.; pdfFax = null; throw exception", null);
                    throw exFailedPDF;
                }
                pdfFaxFilePath = pdfFax.getFileName();
                OTCLogManager.debug(CLASS, "Info - pdfFaxFilePath = " + pdfFaxFilePath);

                sendCollateralPortfolioFax(shelf, mnemonic, extension, saType, pdfFax);

                // The temporary file is deleted right after sending. resultCollection therefore
                // records paths whose files no longer exist.
                CollateralServicesHelper.deleteTempFile(pdfFaxFilePath);

                // Each pass either adds exactly one entry or throws. Index i therefore always
                // equals the current size, and result positions match input positions.
                resultCollection.add(i, pdfFaxFilePath);
                // stmtType is non-null here. A null type would have reached the final else branch
                // above and thrown.
                OTCLogManager.info(CLASS, "Info - stmtTypeNum = " + stmtType.shortName());
                OTCLogManager.debug(CLASS, "Info - resultCollection.add(" + i + ", " + pdfFaxFilePath + ");");

                if (null != pdfFaxFilePath) {
                    pdfFaxFilePath = null;
                }

                if (null != pdfFax) {
                    pdfFax = null;
                }

            }
        } else {
            String errMsg = "Failed - OTCCollection of returning result set is NULL";
            CollateralServicesException exNoResultOTCColl = new CollateralServicesException(null, errMsg);
            OTCLogManager.error(CLASS, "Failed - resultCollection is null!; throw exception", null);
            throw exNoResultOTCColl;
        }

    }

    /**
     * This method is to send email collateral statements for the given set of collaterals.
     * Params: collateral ID collection, statement types collection, document type, start date, end date,
     * flag of whether to cc the signed-in user, result OTC collection.
     * 
     */
    public void emailCollateralPortfolioStatement(OTCCollection inputDataObjectCollection, OTCCollection stmtTypes, String docType, Integer startDate, Integer endDate, boolean ccSender,
            OTCCollection resultCollection) throws CollateralServicesException, OTCDocumentException {
        DataTypeMappingHelper helper = new DataTypeMappingHelper();
        for (int i = 0; i < inputDataObjectCollection.size(); i++) {
            String collateralID = (String) inputDataObjectCollection.elementAt(i);
            String[] collateralIDFields = StringTokenHelper.tokenize(collateralID, "|");
            String shelf = collateralIDFields[0].trim();
            String mnemonic = collateralIDFields[1].trim();
            String extension = collateralIDFields[2].trim();
            String saType = collateralIDFields[3].trim();

            // Only shelf, mnemonic, extension and agreement type are set. These are the fields
            // used to build the contact query.
            CollateralPortfolioDataObject collobj = new CollateralPortfolioDataObject();
            collobj.setValue(CollateralPortfolioComponents.SHELF, shelf);
            collobj.setValue(CollateralPortfolioComponents.MNEMONIC, mnemonic);
            collobj.setValue(CollateralPortfolioComponents.EXTENSION, extension);

            SecurityAgreementEnumeration saEnum = null;
            try {
                // An ID whose agreement type cannot be mapped is skipped entirely. No statement is
                // built and no email is sent for it.
                saEnum = (SecurityAgreementEnumeration) helper.map(SecurityAgreementEnumeration.UNDEFINED, saType);
            } catch (Exception ex) {
                ex.printStackTrace();
                continue;
            }
            collobj.setValue(CollateralPortfolioComponents.TYPE, saEnum);

            // The subject is "Margin Call" unless both party names are present. Example: parties A
            // and B give the final subject "Portfolio Statement: Margin Call: A vs. B".
            String emailSubject = "Margin Call";
            CollateralPortfolioDataObject collDataObj = getCollateralPortfoilioOnly(shelf, mnemonic, extension, saEnum);
            if (collDataObj != null) {
                String party = (String) collDataObj.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY);
                String counterParty = (String) collDataObj.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);
                if ((party != null) && (counterParty != null)) {
                    emailSubject = "Margin Call: " + party + " vs. " + counterParty;
                }
            }

            OTCCollection pdfStatements = new OTCCollection();
            for (int j = 0; j < stmtTypes.size(); j++) {
                CollateralStmtEnumeration stmtType = (CollateralStmtEnumeration) stmtTypes.elementAt(j);

                OTCDocument otcDoc = createCollateralPortfolioStatement(collateralID, stmtType, docType, startDate, endDate, resultCollection);

                // Statements that produce no document or an empty file name are left out of the
                // attachments.
                if (otcDoc != null) {
                    String filename = null;
                    if (otcDoc instanceof XLSDocument) {
                        XLSDocument xlsDoc = (XLSDocument) otcDoc;
                        filename = xlsDoc.getFileName();
                    } else {
                        PDFDocument pdfDoc = (PDFDocument) otcDoc;
                        filename = pdfDoc.getFileName();
                    }
                    if ((filename != null) && (filename.length() >= 1)) {
                        pdfStatements.add(filename);
                    }
                }
            }
            // If no statement produced a file, pdfStatements is empty.
            // sendCollateralPortfolioEmail then throws "Invalid parameters", which stops
            // processing of the remaining IDs.
            sendCollateralPortfolioEmail(collobj, pdfStatements, ccSender, "Portfolio Statement: " + emailSubject, "Statement", ".pdf");
            CollateralServicesHelper.deleteTempFiles(pdfStatements);
        }

        return;
    }

	/*
	 * This class is used to manage all of the behavior of collateral
	 */


	/**
	 * This method generates a collateral portfolio statement
	 * @param  collateralID Unique identifier for collateral ("shelf|mnemonic|extension|type")
	 * @param  stmtType type of statement to generate
	 * @param  docType document type, used for the margin hedge fund report
	 * @param  startDate start date, used for the interest statement
	 * @param  endDate end date, used for the interest statement
	 * @param  resultCollection container for the output file path created
	 * @return the generated document
	 */
		
	public OTCDocument createCollateralPortfolioStatement(
							      String collateralID,
							      CollateralStmtEnumeration stmtType,
							      String docType,
							      Integer startDate,
							      Integer endDate,
							      OTCCollection resultCollection) throws CollateralServicesException {
		OTCDocument otcDoc = null; 
		String otcDocFilePath = null;
		String errMsg = null;
		// parse the collateralID
		String tokens [] = null;
		CollateralServicesException exFailedPDF = null;
		CollateralServicesException exInvalidStmtType = null;

		// The collateralID must hold at least four "|" separated fields, and each is trimmed, so "
		// S1 | ABC | 001 | 2 " gives shelf "S1", mnemonic "ABC", extension "001" and saType "2".
		tokens = StringTokenHelper.tokenize(collateralID, "|");
		String shelf     = tokens[0].trim();
		String mnemonic  = tokens[1].trim();
		String extension = tokens[2].trim();
		String saType = tokens[3].trim();
			
		// A null stmtType matches no branch and ends in the invalid type exception, so shortName()
		// below is never called on null.
		if (stmtType == CollateralStmtEnumeration.PORTFOLIO) {
			OTCLogManager.debug(CLASS, "Info - starting generatePortfolioStmt()");
			otcDoc = generatePortfolioStmt(shelf, mnemonic, extension, saType);
		} else if (stmtType == CollateralStmtEnumeration.SUMMARY) {
			OTCLogManager.debug(CLASS, "Info - starting generateSummaryStmt()");
			otcDoc = generateSummaryStmt(shelf, mnemonic, extension, saType);
		} else if (stmtType == CollateralStmtEnumeration.MTM) {
			OTCLogManager.debug(CLASS, "Info - starting generateMTMStmt()");
			otcDoc = generateMTMStmt(shelf, mnemonic, extension, saType);
		} else if (stmtType == CollateralStmtEnumeration.INIMARGIN) {
			OTCLogManager.debug(CLASS, "Info - starting generateIniMarginStmt()");
			otcDoc = generateInitMarginStmt(shelf, mnemonic, extension, saType);
		} else if (stmtType == CollateralStmtEnumeration.INTEREST) {
			DataTypeMappingHelper helper = new DataTypeMappingHelper();
			SecurityAgreementEnumeration saEnum = null;
			try {
				// If the mapping fails the exception is only logged, and saEnum stays null and is
				// passed on to generateInterestStmt.
				saEnum = (SecurityAgreementEnumeration) helper.map(SecurityAgreementEnumeration.UNDEFINED, saType);
			}catch(OTCException ex) {
				OTCLogManager.debug(CLASS, "Caught exception mapping OTC enum");
			}			
			OTCLogManager.debug(CLASS, "Info - starting generateInterestStmt()" );
			try {
				otcDoc = generateInterestStmt(shelf, mnemonic, extension, saEnum, startDate, endDate);
			} catch (CollateralServicesException e) {
				// A CollateralServicesException is rethrown as it is so it is not wrapped twice,
				// and only an OTCDocumentException is wrapped.
				throw e;
			} catch(OTCDocumentException e) {
				throw new CollateralServicesException(e, "OTCDocumentException");
			}
		} else if (stmtType == CollateralStmtEnumeration.MARGIN_HEDGE_FUND) {
			OTCLogManager.info(CLASS, "starting generateMarginHedgeFundRpt()");
			otcDoc = generateMarginHedgeFundRpt(shelf, mnemonic, extension, saType, docType);
			
		} else {
			// An unsupported statement type is rejected before any document is generated.
			errMsg = "Failed - Invalid portfolio statement type being requested.";
			exInvalidStmtType = new CollateralServicesException(null, errMsg);
			OTCLogManager.error(CLASS, errMsg + "; throw exception", null);
			throw(exInvalidStmtType);
		}

		// Any document that is not an XLSDocument is treated as a PDFDocument, and its path is
		// added to resultCollection only when it is non-empty; a null document always throws.
		if (null != otcDoc) {
				if (otcDoc instanceof XLSDocument) {
					otcDocFilePath = ((XLSDocument)otcDoc).getFileName();
				} else {
					otcDocFilePath = ((PDFDocument)otcDoc).getFileName();
				}
				OTCLogManager.debug(CLASS, "Info - otcDocFilePath = " + otcDocFilePath);
				if ((otcDocFilePath != null) && (otcDocFilePath.length() > 0)) {
					resultCollection.add(otcDocFilePath);
				}
		} else {
			errMsg = "Failed - Unable to create PDF document.";
			exFailedPDF = new CollateralServicesException(null, errMsg);
			OTCLogManager.error(CLASS, errMsg + "; otcDoc = null; throw exception", null);
			throw(exFailedPDF);
		}
		OTCLogManager.info(CLASS, "Info - stmtTypeNum = " + stmtType.shortName());
		return otcDoc;		
		
	} // createCollateralPortfolioStatement

	/**
	 * This method fetches the security agreement information 
	 */
	public SecurityAgreementDataObject retrieveSecurityAgreement(String shelf, String mnemonic, String extension, SecurityAgreementEnumeration agreementType) {
		SecurityAgreementDataObject securityAgreement = new SecurityAgreementDataObject();
		OTCCollection outputDataObjectCollection = new OTCCollection();	
		SecurityAgreementQuery sQuery = new SecurityAgreementQuery();		
		
		sQuery.setComponentValue(SecurityAgreementComponents.SHELF, shelf);
		sQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC, mnemonic);
		sQuery.setComponentValue(SecurityAgreementComponents.EXTENSION, extension);
		sQuery.setComponentValue(SecurityAgreementComponents.TYPE, agreementType);
		
		try {
			retrievePersistentObject (securityAgreement, sQuery , outputDataObjectCollection);			
		} catch(CollateralServicesException ex) {
			System.out.println("Retrieval of query FAILED");
			ex.printStackTrace();
		}
		// Failures are printed and swallowed, so this method never returns null: with no match the
		// caller gets a new, empty SecurityAgreementDataObject, and with several matches only the
		// first.
		if ( outputDataObjectCollection.size() > 0) {
			System.out.println("retrieveSecurityAgreement = " + outputDataObjectCollection.size());
			securityAgreement = (SecurityAgreementDataObject)outputDataObjectCollection.elementAt(0);
		}
		return securityAgreement;
		
	} // end of method retrieveSecurityAgreement( .. )

	/**
	 * This method fetches the security agreement and returns a single collateral portfolio object 
	 */
	public CollateralPortfolioDataObject resetPortfolio(String shelf, String mnemonic, String extension, SecurityAgreementEnumeration agreementType) throws CollateralServicesException {
		CollateralPortfolioQuery query = new CollateralPortfolioQuery();
		OTCCollection cpCollection = new OTCCollection();
		CollateralPortfolioDataObject cpDataObject = null;
		SecurityAgreementDataObject saDataObject = null;

		query.setComponentValue( CollateralPortfolioComponents.SHELF, shelf);
		query.setComponentValue( CollateralPortfolioComponents.MNEMONIC, mnemonic);
		query.setComponentValue( CollateralPortfolioComponents.EXTENSION, extension );
		query.setComponentValue( CollateralPortfolioComponents.TYPE, agreementType);
		fetchCollateralPortfolio(query, cpCollection);

		if (cpCollection.size() > 0 ) {
			cpDataObject = (CollateralPortfolioDataObject)cpCollection.elementAt(0);
		}
		saDataObject = retrieveSecurityAgreement(shelf, mnemonic, extension, agreementType);

		return cpDataObject;

	}

	/**
	 * This method calculates interest for collateral
	 */
	public InterestControlDataObject calculateInterest(String shelf, String mnemonic, String extension, SecurityAgreementEnumeration agreementType, Integer startDate, Integer endDate ) throws CollateralServicesException 
	{
		SecurityAgreementDataObject securityAgreementDataObject = null;
		CollateralDataObject 		collateralDataObject = null;
		CollateralCall 				collateralCall       = null;


		OTCCollection cashPositions = null;
		String cpName = null;
		String pLegalEntity = null;
		BigDecimal finalOpeningBal = null;
		BigDecimal finalClosingBal = null;
		BigDecimal finalTotalInt   = null;
		BigDecimal finalOpeningBal_IA = null;
		BigDecimal finalClosingBal_IA = null;
		BigDecimal finalTotalInt_IA   = null;
		BigDecimal collTotalInt = null;
		BigDecimal collOpeningBal = null;
		BigDecimal collClosingBal = null;

		CashPositionDataObject	comparisonObject = new CashPositionDataObject();
		OTCCollection collateralPortfolioCollection = new OTCCollection();
		CollateralPortfolioQuery query              = new CollateralPortfolioQuery();
		CollateralPortfolioDataObject 	mobject		= new CollateralPortfolioDataObject();

		query.setComponentValue ( CollateralPortfolioComponents.SHELF,      shelf);
		query.setComponentValue ( CollateralPortfolioComponents.MNEMONIC,   mnemonic);
		query.setComponentValue ( CollateralPortfolioComponents.EXTENSION,  extension);
		query.setComponentValue ( CollateralPortfolioComponents.TYPE,       agreementType);

		fetchCollateralPortfolio( query, collateralPortfolioCollection );
		if (collateralPortfolioCollection.size() > 0) {
			mobject = (CollateralPortfolioDataObject) collateralPortfolioCollection.elementAt(0);
			cashPositions = (OTCCollection) mobject.getValue(CollateralPortfolioComponents.CASH_POSITION );
			cpName        = (String)mobject.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);
			pLegalEntity  = (String)mobject.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY );
				

		}
		// cashPositions stays null when no portfolio matches and is still passed to the sort and
		// to both interest runs.
		CollateralServicesHelper.doAdhocSort(cashPositions, comparisonObject );
		
		securityAgreementDataObject = retrieveSecurityAgreement(shelf, mnemonic, extension, agreementType);
		try {
			collateralCall = new CollateralCall(securityAgreementDataObject);
		} catch (CollateralCallException e) {
			String message = new String("Exception reported in new CollateralCall");
			CollateralServicesException ex = new CollateralServicesException(e, message);
			throw ex;
		}

		InterestControlDataObject interestControlDataObject = new InterestControlDataObject();
		interestControlDataObject.setValue(InterestControlComponents.SHELF, shelf);
		interestControlDataObject.setValue(InterestControlComponents.MNEMONIC, mnemonic);
		interestControlDataObject.setValue(InterestControlComponents.EXTENSION, extension);
		interestControlDataObject.setValue(InterestControlComponents.TYPE, agreementType);
		interestControlDataObject.setValue(InterestControlComponents.INTEREST_START_DATE, startDate);
		interestControlDataObject.setValue(InterestControlComponents.INTEREST_END_DATE, endDate);
		interestControlDataObject.setValue(InterestControlComponents.COUNTER_PARTY_NAME, cpName);
		interestControlDataObject.setValue(InterestControlComponents.PARTY_LEGAL_ENTITY, pLegalEntity);

		// The clone is taken before POSITION_TYPE is set, so both objects share shelf, mnemonic,
		// extension, type, dates and party fields and differ only in position type.
		InterestControlDataObject interestControlDataObject_IA = 
				(InterestControlDataObject) interestControlDataObject.clone();
		interestControlDataObject_IA.setValue(InterestControlComponents.POSITION_TYPE, 
				CashCollateralEnumeration.INDEPENDENT_AMOUNT);

		interestControlDataObject.setValue(InterestControlComponents.POSITION_TYPE, 
				CashCollateralEnumeration.COLLATERAL);
		try {
			// calculateInterest returns the object to use from here on, so the result replaces the
			// reference instead of relying on the argument being updated.
			interestControlDataObject = collateralCall.calculateInterest( cashPositions,interestControlDataObject );
		} catch (CollateralCallException e) {
			String message = new String("Exception reported in CollateralCall 1");
			CollateralServicesException ex = new CollateralServicesException(e, message);
			throw ex;			
		} catch (MarketDataServicesException e) {
			String message = new String("Exception reported in CollateralCall 1");
			CollateralServicesException ex = new CollateralServicesException(e, message);
			throw ex;
		}

		try {
			interestControlDataObject_IA = collateralCall.calculateInterest( cashPositions, interestControlDataObject_IA );
		} catch (CollateralCallException e) {
			String message = new String("Exception reported in CollateralCall 2");
			CollateralServicesException ex = new CollateralServicesException(e, message);
			throw ex;						
		} catch (MarketDataServicesException e) {
			String message = new String("Exception reported in CollateralCall 2");
			CollateralServicesException ex = new CollateralServicesException(e, message);
			throw ex;									
		}
	

		// The collateral-only figures are read here, before OPENING_BALANCE, CLOSING_BALANCE and
		// INTEREST_DUE are overwritten below, so the COLL_ fields keep the values for the
		// COLLATERAL position type alone.
		collOpeningBal = interestControlDataObject.getOpeningBalance();
		collClosingBal = interestControlDataObject.getClosingBalance();
		collTotalInt = interestControlDataObject.getTotalInterest();

		finalOpeningBal = interestControlDataObject.getOpeningBalance();
		finalClosingBal = interestControlDataObject.getClosingBalance();
		finalTotalInt   = interestControlDataObject.getTotalInterest();

		finalOpeningBal_IA = interestControlDataObject_IA.getOpeningBalance();
		finalClosingBal_IA = interestControlDataObject_IA.getClosingBalance();
		finalTotalInt_IA   = interestControlDataObject_IA.getTotalInterest();

		// A missing collateral or independent amount figure counts as zero, so collateral opening
		// 1000.00 and independent amount opening 250.00 give OPENING_BALANCE 1250.00, and a null
		// collateral opening gives 250.00.
		if( finalOpeningBal == null )
			finalOpeningBal = new BigDecimal( 0.00 );
		if ( finalOpeningBal_IA != null )
			finalOpeningBal = finalOpeningBal.add( finalOpeningBal_IA );
		if ( finalClosingBal == null )
			finalClosingBal = new BigDecimal( 0.00 );
		if ( finalClosingBal_IA != null )
			finalClosingBal = finalClosingBal.add( finalClosingBal_IA );
		if ( finalTotalInt == null )
			finalTotalInt = new BigDecimal( 0.00 );
		// INTEREST_DUE is the combined total: collateral interest 12.50 and independent amount
		// interest 3.75 give 16.25.
		if ( finalTotalInt_IA != null )
			finalTotalInt   = finalTotalInt.add( finalTotalInt_IA );

		// The I_A_ fields hold the independent amount figures unchanged, so they may be null where
		// the combined fields are zero-based.
		interestControlDataObject.setValue(InterestControlComponents.I_A_OPENING_BALANCE, finalOpeningBal_IA);
		interestControlDataObject.setValue(InterestControlComponents.I_A_CLOSING_BALANCE, finalClosingBal_IA);
		interestControlDataObject.setValue(InterestControlComponents.I_A_INTEREST_DUE, finalTotalInt_IA);

		interestControlDataObject.setValue(InterestControlComponents.OPENING_BALANCE, finalOpeningBal);
		interestControlDataObject.setValue(InterestControlComponents.CLOSING_BALANCE, finalClosingBal);

		interestControlDataObject.setValue(InterestControlComponents.COLL_OPENING_BALANCE, collOpeningBal);
		interestControlDataObject.setValue(InterestControlComponents.COLL_CLOSING_BALANCE, collClosingBal);
		interestControlDataObject.setValue(InterestControlComponents.COLL_INTEREST_DUE, collTotalInt);
		
		interestControlDataObject.setValue(InterestControlComponents.INTEREST_DUE, finalTotalInt);
		
		return interestControlDataObject;

	} // end of method calculateInterest( .. )
	
	/**
	 * Get Credit exposure report data and feed UI with it
	 * @param creditExposureReportCollection collection filled with the credit exposure report data
	 */
	public void getCreditExposureReport (OTCCollection creditExposureReportCollection)
	throws CollateralServicesException 
	{
	
		String methodName = "CollateralServices::getCreditExposureReport:";
		OTCLogManager.info(CLASS, methodName + "->ENTER");
		
	
		try
		{
			CollateralReportServices collateralReportServices = new CollateralReportServices();
			collateralReportServices.getCreditExposureReport(creditExposureReportCollection);
			collateralReportServices = null;
		}
		catch(Exception ex)
			{
				// Any exception from the report service is wrapped with the method name as its
				// message.
				throw new CollateralServicesException (ex, methodName);
			}
		OTCLogManager.info(CLASS, methodName + "<-EXIT");
	}

	/**
	 * Copies the portfolio's key fields that are set into the contact query
	 */
	private void setCollateralContactQuery( CollateralPortfolioDataObject obj, CollateralContactQuery query ) 
	{
		String methodName = "CollateralServices::setCollateralContactQuery:";
		OTCLogManager.info(CLASS, methodName + "->ENTER");
		
		// Nothing is copied and the exit is not logged when either argument is null.
		if( obj != null && query != null ) 
		{
			
			// Only key fields that hold a value are set on the query, so null keys are left unset
			// instead of being written as null.
			if ( obj.getValue( CollateralPortfolioComponents.SHELF ) != null   )
				query.setComponentValue( CollateralContactComponents.SHELF, 	obj.getValue( CollateralPortfolioComponents.SHELF ) );

			if ( obj.getValue( CollateralPortfolioComponents.MNEMONIC) != null  )
				query.setComponentValue( CollateralContactComponents.MNEMONIC,	obj.getValue( CollateralPortfolioComponents.MNEMONIC ) );

			if (obj.getValue( CollateralPortfolioComponents.EXTENSION) != null )
				query.setComponentValue( CollateralContactComponents.EXTENSION, obj.getValue( CollateralPortfolioComponents.EXTENSION ) );

			if (obj.getValue( CollateralPortfolioComponents.TYPE ) != null )
				query.setComponentValue( CollateralContactComponents.TYPE, 		obj.getValue( CollateralPortfolioComponents.TYPE ) );

			OTCLogManager.info(CLASS, methodName + "<-EXIT");
		}
	} // end of method setCollateralContactQuery()

    
   /**
    * This method fetches a single CollateralPortfolioDataObject
    */
    public CollateralPortfolioDataObject  getCollateralPortfoilioOnly( CollateralPortfolioDataObject obj ) {
		// The TYPE value must be a SecurityAgreementEnumeration and the other key values must be
		// Strings, or the casts fail.
		if  ( obj == null )
			return null;
		return getCollateralPortfoilioOnly( (String)obj.getValue( CollateralPortfolioComponents.SHELF),
											(String)obj.getValue( CollateralPortfolioComponents.MNEMONIC),
											(String)obj.getValue( CollateralPortfolioComponents.EXTENSION),
											(SecurityAgreementEnumeration)obj.getValue( CollateralPortfolioComponents.TYPE));
	
    }

        
    public CollateralPortfolioDataObject  getCollateralPortfoilioOnly( String shelf, String mnemonic, String extension, SecurityAgreementEnumeration saEnum ) {
		// A null or empty key field returns null without querying the database.
		if ( shelf == null ||
			 mnemonic == null ||
			 extension == null ||
			 saEnum == null )

			return null;
			
		int typeVal = saEnum.getValue();
		// The type is the decimal text of the enum's int value, for example 3 gives "3", so it is
		// never empty and is placed in the filter unquoted as a number.
		String type = Integer.toString(saEnum.getValue());
		if  ( (shelf.length() < 1 ) ||
			  (mnemonic.length() < 1 ) ||
			  (extension.length() < 1 ) ||
			  (type.length() < 1 ) ) 
			 	return null;
		
		CollateralPortfolioQuery query = new CollateralPortfolioQuery();
		OTCCollection filters = new OTCCollection();
		OTCCollection outputDataObjectCollection = new OTCCollection();

		// For shelf S1, mnemonic ABC, extension 001 and type 3 the filter reads
		// "CollateralPortfolio WHERE CollateralPortfolio.Shelf = 'S1' AND
		// CollateralPortfolio.Mnemonic = 'ABC' AND CollateralPortfolio.Extension = '001' AND
		// CollateralPortfolio.Type = 3".
		String tablename = "CollateralPortfolio";
		// quotes in the values are doubled so they stay inside the SQL string literals
		filters.addElement(tablename + " WHERE " + tablename + ".Shelf = '" + shelf.replaceAll("'", "''") + "' AND " + tablename + ".Mnemonic = '" + mnemonic.replaceAll("'", "''") +
						   "' AND " + tablename + ".Extension = '" + extension.replaceAll("'", "''") + "' AND " + tablename + ".Type = " + type);

		query.setFilters(filters);
		try {
			fetchCollateralPortfolio(query, outputDataObjectCollection);
				
		} catch(Exception ex) {
			// Any failure of the fetch is reported to the caller only as a null result.
			outputDataObjectCollection = null;
		}
			
		// Exactly one match is required; no match or several matches both return null.
		if(outputDataObjectCollection != null && outputDataObjectCollection.size() == 1)
				return (CollateralPortfolioDataObject)outputDataObjectCollection.elementAt(0);
	
		return null;
    }

    /**
     * This method fetches a confirmation header data object.  The matching criteria is the legal entity
     */
		private ConfirmationHeaderDataObject getConfirmationHeader(String partyLegalEntity) throws CollateralServicesException {
			ConfirmationHeaderQuery chQuery = null;	
			OTCCollection chResultColl = null;
			ConfirmationHeaderDataObject chDataObj = new ConfirmationHeaderDataObject();
			CollateralServicesException ex = null;
			CollateralServicesException exNoCompanyName = null;
			String errMsg = null;

			// A null or empty legal entity returns a new, empty confirmation header without a
			// query, while a given legal entity with no matching record throws.
			if  ( (partyLegalEntity == null ) || (partyLegalEntity.length() < 1 ) ) {
				// no legal entity given: return an empty confirmation header
			} else {	
				chResultColl = new OTCCollection();	
				chQuery = new ConfirmationHeaderQuery();
				chQuery.setComponentValue(ConfirmationHeaderComponents.LEGAL_ENTITY, partyLegalEntity);
	
				try {
					retrievePersistentObject(chDataObj, chQuery, chResultColl);
				} catch (CollateralServicesException e0) {
					ex = e0;
				}

				if(ex != null) {
						OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
						errMsg = "Failed - Unable to retrieve Company Name; Please contact Programming Staff!";
						throw( new CollateralServicesException(ex, errMsg) );
				}
				OTCLogManager.debug(CLASS, "Info - chResultColl.size()=" + chResultColl.size());
				if (chResultColl.size() > 0) {
					// When several headers match the legal entity, the first one is used.
					chDataObj = (ConfirmationHeaderDataObject)chResultColl.firstElement();
					OTCLogManager.debug(CLASS, "Info - Complete getSummaryLegalEntityCompanyName()");
				} else {
					// there is no matching confirmation header record
					// throw an exception
					errMsg = "Failed - There is no Company Name for the legal entity; PartyLegalEntity = " + partyLegalEntity;
					exNoCompanyName = new CollateralServicesException(null, errMsg);
					throw( exNoCompanyName );
				}
			}
			return chDataObj;			
		}

	

	/**
	 * method to cleanup after using the object.
	 * Ends the current logging request.
	 */	
	protected void close() {
		OTCLogManager.endRequest();
		
	}
	
	/**
	 * super.finalize() runs in the finally block, so it is reached even if close() throws.
	 */
	protected void finalize() throws Throwable {
		try {
			this.close();
		} finally {
			super.finalize();
		}
	}

} // end of com.ralbenia.oasys.services.CollateralServices class
