package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionComponents;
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
import com.ralbenia.oasys.util.exception.AccountServicesException;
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
 * Used for all services related to collateral.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

    private ReportServices reportServices = new ReportServices();
    private AccountServices accountServices = new AccountServices();
    public static final String DOCUMENT_TYPE_PDF = "pdf";
	public static final String DOCUMENT_TYPE_XLS = "xls";
	public static final String FROM_EMAIL_ADDRESS = "notifications@sender.example";
	public static final String FROM_EMAIL_DISPLAY_NAME = "Credit Exposure Automation System";
    public static final String DEFAULT_COMPANY_NAME = "Example Markets Inc.";
	
    private static final String COLLATERAL_CALL_CONFIG_TYPE_CODE = "CollateralCallConfigType";
    private static final String FIRM_LEGAL_ENTITY_CODE = "FirmLegalEntity";
    private static final String IM_CALCMETHOD_FOR_SSB = "IMCalcMethodForSSB";
    private static final String IM_CALCMETHOD_FOR_CITI = "IMCalcMethodForCiti";
    private static final String COLLATERAL_INTEREST_CONFIG_CODE = "CollateralInterestConfig";
    private static final String CITI_LEGAL_ENTITY = "Citibank";
    private static final String PORTFOLIO_CALC_METHOD = "PORTFOLIO";
	
	private static final String DISCLAIMER = "The information contained in this electronic message and any attachments (the \"Message\") is intended for one or more specific individuals or entities, and may be confidential, proprietary, or otherwise protected by law. If you are not the intended recipient, please notify the sender immediately, delete this Message and do not disclose, distribute, or copy it to any third party or otherwise use this Message.\n" +
    "Electronic messages are not secure or error free and can contain viruses or may be delayed, and the sender is not liable for any of these occurrences. The sender reserves the right to monitor, record transfer cross border and retain electronic messages.\n";

    static int[] CashPositionkeys = {5, 6, 24, 4, 7, 11, 12, 25, 26, 18, 13, 19, 20, 21, 14};
	
    /**
     * Constructor
     */
    public CollateralServices() throws DBConnectionFailedException {
        // Registers whatever CLASS holds at this point. This constructor does not call setClass
        // itself.
        OTCLogManager.registerClass(CLASS);
    }
    
    // identify this class...
    protected void setClass() {
        CLASS = CollateralServices.class;
    }
   
    /**
     * Saves a persistent data object.
     * @param oldObject contains the old state of the object as appeared to user at the GUI.
     * @param newObject contains the new state of the object as appeared to user at the GUI.
     * @exception CollateralServicesException.
     */
    private void savePersistentObject(AbstractDataObject oldObject, AbstractDataObject newObject) throws CollateralServicesException {
    	
        // At least one of the two states must be given. Passing both as null fails the
        // precondition before any database call.
        CollateralServicesHelper.assertPreConditionMet((oldObject != null || newObject != null));
        
        // Each checked failure is logged and rethrown as CollateralServicesException carrying the
        // cause and its message. If DataObjectSecurityBreachException extends
        // SecurityBreachException, its catch must stay ahead of the SecurityBreachException catch
        // or the class will not compile.
        try {
			saveDataObject(oldObject, newObject, null, false);
		} catch(PutFailedException e) {
            OTCLogManager.error(CLASS, "Failed - PutFailedException", e);
            throw new CollateralServicesException(e, "Unable to save to DB. " + e.getMessage());
        } catch (DBConnectionFailedException e) {
            OTCLogManager.error(CLASS, "Failed - connection to the OASYS database", e);
            throw new CollateralServicesException(e, "Unable to connect to DB. " + e.getMessage());
        } catch (EarlyBirdConcurrencyException e) {
            OTCLogManager.error(CLASS, "Failed - EarlyBirdConcurrencyException", e);
            throw new CollateralServicesException(e, "Conflict with another save to DB. " + e.getMessage());
		} catch (InvalidSecurityOperationException e) {
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw new CollateralServicesException(e, "Unable to save to DB due to security problems. " + e.getMessage());
        } catch (DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            throw new CollateralServicesException(e, "Unable to save to DB due to security breach. " + e.getMessage());
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            throw new CollateralServicesException(e, "Unable to save to DB due to security breach. " + e.getMessage());
        }
    }

	/**
	 * purpose: saves the collateral portfolio object
	 * @param CollateralPortfolioDataObject oldObject contains the old state of the object as appeared to user @ GUI
	 * @param CollateralPortfolioDataObject newObject contains the new state of the object as appeared to user @ GUI
	 */
	public void putCollateralPortfolio(CollateralPortfolioDataObject oldObject, CollateralPortfolioDataObject newObject) 
	  throws CollateralServicesException {
        // Both states are passed through unchanged, and at least one of them must be non-null.
        savePersistentObject(oldObject, newObject);
	}

	/**
	 * purpose: returns the data manager.
	 */
	public DataManager getDataManager() {
		// This is the same manager putCashPosition uses to allocate position numbers.
		return dataManager;
	}

	/**
	 * purpose: prepares the new Cash Position object; resolves the signedBy account
	 * and allocates a position number when none is set.
	 */
	public void putCashPosition(CashPositionDataObject oldObject, CashPositionDataObject newObject) 
	  throws CollateralServicesException {
	  // Only newObject is changed, and nothing is written to the database here. A null newObject
	  // makes the call a no-op, and an existing position number is never replaced.
	  if(newObject != null)
	  {
          Integer pn = (Integer) newObject.getValue(CashPositionComponents.POSITION_NUMBER);
          // convert signedBy (account#) to the account mnemonic; failures are only logged
          String sAccount = (String) newObject.getValue(CashPositionComponents.SIGNED_BY);
          if(sAccount != null)
          {
        	try {
        		// SIGNED_BY is cleared before the lookup, so it ends up null even when the lookup
        		// fails, and only COUNTER_PARTY_ACCOUNT carries the result. A non-numeric account
        		// makes new Integer throw NumberFormatException, which is not caught here, and by
        		// then SIGNED_BY is already cleared.
        		newObject.setValue(CashPositionComponents.SIGNED_BY, null);
        		CustomerAccountDataObject ca = accountServices.retrieveCustomerAccountByAccountNumber(new Integer(sAccount));
              	newObject.setValue(CashPositionComponents.COUNTER_PARTY_ACCOUNT, ca.getValue(CustomerAccountComponents.MNEMONIC));
        	} catch (AccountServicesException ex) {
        		OTCLogManager.error(CLASS, "Failed - Retrieve CustomerAccount Information" , ex);
			} catch (SecurityBreachException ex) {
        		OTCLogManager.error(CLASS, "Failed - Retrieve CustomerAccount Information" , ex);
			}
          }
          if(pn == null)
          {
          	try {
            	// Any failure while allocating is printed and swallowed, which leaves
            	// POSITION_NUMBER null. Callers that need a number must check it afterwards.
            	int iPN = dataManager.allocateKey(newObject, null, "CashPosition");
            	newObject.setValue(CashPositionComponents.POSITION_NUMBER, new Integer(iPN));
			} catch (Exception e) {
				e.printStackTrace();
			}
          }
	  }
	}
		
    /**
     * Retrieves persistent data objects matching the query.
     * @param outputDataObjectCollection receives the retrieved data objects.
     * @exception CollateralServicesException.
     */
	private void retrievePersistentObject(AbstractDataObject outobj, DBQuery query, 
	  OTCCollection outputDataObjectCollection) throws CollateralServicesException {

		// All three arguments are required. Every caller passes a freshly created object of the
		// type being fetched as outobj.
		CollateralServicesHelper.assertPreConditionMet(outobj != null &&
		  query != null && outputDataObjectCollection != null);
		
		try {
			// Failures are wrapped the same way as on save: logged, then rethrown as
			// CollateralServicesException with the cause attached.
			retrieveDataObject(outobj, query, outputDataObjectCollection);
		} catch(RetrieveFailedException e) {
            OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", e);
            throw new CollateralServicesException(e, "Unable to retrieve from DB. " + e.getMessage());
		} catch(DBConnectionFailedException e) {
            OTCLogManager.error(CLASS, "Failed - connection to the OASYS database", e);
            throw new CollateralServicesException(e, "Unable to connect to DB. " + e.getMessage());
		} catch(InvalidSecurityOperationException e) {
            OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
            throw new CollateralServicesException(e, "Invalid security operation. " + e.getMessage());
		} catch(DataObjectSecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
            throw new CollateralServicesException(e, "Data object sercurit breach. " + e.getMessage());
		} catch(SecurityBreachException e) {
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
            throw new CollateralServicesException(e, "Security breach. " + e.getMessage());
		}
	}

	/**
	 * purpose: retrieves collateral portfolio object
	 * @param outputDataObjectCollection is a container of CollateralPortfolioDataObject
	 */
	public void fetchCollateralPortfolio(CollateralPortfolioQuery query, OTCCollection outputDataObjectCollection) throws CollateralServicesException {
		// Results arrive through outputDataObjectCollection, which must be non-null. The same
		// applies to every fetch method below.
		retrievePersistentObject(new CollateralPortfolioDataObject(), query, outputDataObjectCollection);
	}
	
	/**
	 * purpose: retrieves margin call detail object
	 * @param outputDataObjectCollection is a container of MarginCallDetailDataObject
	 */
	public void fetchMarginCallDetail(MarginCallDetailQuery query, OTCCollection outputDataObjectCollection) throws CollateralServicesException {
		retrievePersistentObject(new MarginCallDetailDataObject(), query, outputDataObjectCollection);
	}
	
	/**
	 * purpose: retrieves Cash Position object
	 * @param outputDataObjectCollection is a container of CashPositionDataObject
	 */
	public void fetchCashPosition(CashPositionQuery query, OTCCollection outputDataObjectCollection) throws CollateralServicesException {
		retrievePersistentObject(new CashPositionDataObject(), query, outputDataObjectCollection);
	}
    
	/**
	 * purpose: retrieves Collateral Contact object
	 * @param outputDataObjectCollection is a container of CollateralContactDataObject
	 */
	public void fetchCollateralContact(CollateralContactQuery query, OTCCollection outputDataObjectCollection) throws CollateralServicesException {
		retrievePersistentObject(new CollateralContactDataObject(), query, outputDataObjectCollection);
	}
	
	/**
	 * purpose: retrieves Collateral Communication object
	 * @param outputDataObjectCollection is a container of CollateralCommunicationDataObject
	 */
	public void fetchCollateralCommunication(CollateralCommunicationQuery query, OTCCollection outputDataObjectCollection) throws CollateralServicesException {
		retrievePersistentObject(new CollateralCommunicationDataObject(), query, outputDataObjectCollection);
	}
	
  /**
   * Retrieves transaction mark objects.
   * @param query to retrieve transaction mark data object.
   * @param outputDataObjectCollection must be non-null 
   * @throws CollateralServicesException
   */
  public void fetchTransactionMark(TransactionMarkQuery query, OTCCollection outputDataObjectCollection) 
      throws CollateralServicesException {
    retrievePersistentObject(new TransactionMarkDataObject(), query, outputDataObjectCollection);
  }
  
  /**
   * Retrieves security position objects.
   * @param query to retrieve SecurityPositionJDataObject data object.
   * @param outputDataObjectCollection must be non-null 
   * @throws CollateralServicesException
   */
  public void fetchSecurityPosition(SecurityPositionQuery query, OTCCollection outputDataObjectCollection) 
      throws CollateralServicesException {
    retrievePersistentObject(new SecurityPositionJDataObject(), query, outputDataObjectCollection);
  }
  
	/**
	 * Returns true when a benchmark debt row exists for the statement's shelf, mnemonic and
	 * extension in the PARTY role. In that case it adds one credit provision entry, built from the
	 * first row, to the summary. Returns false and leaves the summary untouched when nothing is
	 * found.
	 */
	private boolean getCreditProvisionBenchmarkDebtParty(CollateralSummaryStmtDataObject summaryObj) {
		boolean haveCreditProvision = false;
			BenchmarkDebtQuery bmdQuery = new BenchmarkDebtQuery();
			
			// setup the query
			bmdQuery.setComponentValue(BenchmarkDebtComponents.SHELF, summaryObj.getValue(CollateralSummaryStmtComponents.SHELF));
			bmdQuery.setComponentValue(BenchmarkDebtComponents.MNEMONIC, summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC));
			bmdQuery.setComponentValue(BenchmarkDebtComponents.EXTENSION, summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION));
			// The type is fixed to UNDEFINED and the role to PARTY, whatever type the summary
			// carries.
			bmdQuery.setComponentValue(BenchmarkDebtComponents.TYPE, SecurityAgreementEnumeration.UNDEFINED);
			bmdQuery.setComponentValue(BenchmarkDebtComponents.MASTER_ROLE, MasterRoleEnumeration.PARTY);
			BenchmarkDebtDataObject bmdDataObj = new BenchmarkDebtDataObject();
			OTCCollection bmdCollResult = new OTCCollection();
			
			// A retrieval failure is logged and treated as no match, so the method returns false
			// and leaves the summary unchanged.
			try {
				retrievePersistentObject(new BenchmarkDebtDataObject(), bmdQuery, bmdCollResult);
			} catch (CollateralServicesException ex) {
				OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
			}
			if (bmdCollResult.size() > 0) {
				// set the value of the haveCreditProvision to true
				haveCreditProvision = true;
				OTCCollection stmtCreditProvisions = null;
				StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
				// Only the first matching row is used and any further rows are ignored. The new
				// entry copies its key fields from that row, not from the summary.
				bmdDataObj = (BenchmarkDebtDataObject) bmdCollResult.firstElement();
				String shelf = (String) bmdDataObj.getValue(BenchmarkDebtComponents.SHELF);
				String mnemonic = (String) bmdDataObj.getValue(BenchmarkDebtComponents.MNEMONIC);
				String extension = (String) bmdDataObj.getValue(BenchmarkDebtComponents.EXTENSION);
				SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) bmdDataObj.getValue(BenchmarkDebtComponents.TYPE);
				MasterRoleEnumeration mrType = (MasterRoleEnumeration) bmdDataObj.getValue(BenchmarkDebtComponents.MASTER_ROLE);
				stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
				stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
				stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
				stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
				stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
				
				stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
	            // The summary must already hold a non-null STMT_CREDIT_PROVISION collection, since
	            // size() is called on it. An empty collection is replaced by a new one holding
	            // this entry. A non-empty one is appended in place, so anyone holding that
	            // collection sees the new entry.
	            if (stmtCreditProvisions.size() == 0) {
	              stmtCreditProvisions = new OTCCollection();
	              stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
	              summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
	            } else {
	              stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
	            }
	            // These assignments only drop local references. The entry stays in the summary's
	            // collection.
	            if (stmtCreditProvisionDataObject != null)
					stmtCreditProvisionDataObject = null;
				if (stmtCreditProvisions != null)
					stmtCreditProvisions = null;
			}
			if (bmdCollResult != null)
				bmdCollResult = null;
			if (bmdDataObj != null)
				bmdDataObj = null;
		return haveCreditProvision;
  	}
  	
	/**
	 * Returns true when a credit rating row exists for the statement's shelf, mnemonic, extension
	 * and type in the PARTY role. In that case it adds one credit provision entry, built from the
	 * first row, to the summary. Returns false and leaves the summary untouched otherwise.
	 */
	private boolean getCreditProvisionCreditRatingParty(CollateralSummaryStmtDataObject summaryObj) {
		boolean haveCreditProvision = false;
		
		// check the creditrating table
		CreditRatingQuery crQuery = new CreditRatingQuery();
		
		// setup the query
		String cpShelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		// The UNDEFINED value is replaced at once by the summary's TYPE. This lookup therefore
		// matches on the statement's agreement type, while the benchmark debt lookup always
		// queries UNDEFINED.
		cpType = (SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
		crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
		crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
		crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
		crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);
		CreditRatingDataObject crDataObj = new CreditRatingDataObject();
		OTCCollection crCollResult = new OTCCollection();
		
		// A retrieval failure is logged and treated as no match, so the method returns false and
		// leaves the summary unchanged.
		try {
			retrievePersistentObject(new CreditRatingDataObject(), crQuery, crCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		if (crCollResult.size() > 0) {
			// set the value of the haveCreditProvision to true
			haveCreditProvision = true;
			OTCCollection stmtCreditProvisions = null;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
			// Only the first matching row is used. The entry's type comes from the row, which
			// matched the summary's type in the query.
			crDataObj = (CreditRatingDataObject) crCollResult.firstElement();
			String shelf = (String) crDataObj.getValue(CreditRatingComponents.SHELF);
			String mnemonic = (String) crDataObj.getValue(CreditRatingComponents.MNEMONIC);
			String extension = (String) crDataObj.getValue(CreditRatingComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) crDataObj.getValue(CreditRatingComponents.TYPE);
			MasterRoleEnumeration mrType = (MasterRoleEnumeration) crDataObj.getValue(CreditRatingComponents.MASTER_ROLE);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
			
			stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
            // The same rule as the benchmark debt path: the collection must be non-null, an empty
            // one is replaced, and a non-empty one is appended in place.
            if (stmtCreditProvisions.size() == 0) {
              stmtCreditProvisions = new OTCCollection();
              stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
              summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
            } else {
              stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            }
	        if (stmtCreditProvisionDataObject != null)
				stmtCreditProvisionDataObject = null;
			if (stmtCreditProvisions != null)
				stmtCreditProvisions = null;
	    }
		if (crCollResult != null)
			crCollResult = null;
		if (crDataObj != null)
			crDataObj = null;
		return haveCreditProvision;
	}
  
}
