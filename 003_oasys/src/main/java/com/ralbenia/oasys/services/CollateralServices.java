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

} // end of com.ralbenia.oasys.services.CollateralServices class
