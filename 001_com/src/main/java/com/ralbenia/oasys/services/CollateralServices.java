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
import com.ralbenia.oasys.dbobject.cmdb.StmtThresholdComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtThresholdDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleQuery;
import com.ralbenia.oasys.services.helper.CollateralServicesSummaryHelper;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;
import java.math.BigDecimal;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleQuery;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkComponents;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.dbobject.cmdb.StatementConfigurationComponents;
import com.ralbenia.oasys.dbobject.cmdb.StatementConfigurationDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtKeyTermComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtKeyTermDataObject;
import com.ralbenia.oasys.dbobject.msadb.CollateralComponents;
import com.ralbenia.oasys.dbobject.msadb.CollateralDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementComponents;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementQuery;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.primitive.StatementKeyTermEnumeration;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import java.text.ParseException;
import com.ralbenia.oasys.dbobject.cmdb.AnticipatedCashPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.AnticipatedCashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.AnticipatedSecurityPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.AnticipatedSecurityPositionDataObject;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CashMovementEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityCollateralEnumeration;
import com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtDataObject;
import com.ralbenia.oasys.services.helper.CollateralServicesPdfHelper;
import com.ralbenia.oasys.util.primitive.OTCDocument;
import com.ralbenia.oasys.util.primitive.OTCStatement;
import com.ralbenia.oasys.dbobject.cmdb.CollateralInitMarginStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralInitMarginStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.InterestControlDataObject;
import com.ralbenia.oasys.dbobject.cmdb.SecurityPositionJComponents;
import com.ralbenia.oasys.dbobject.cmdb.TransactionIndAmtDataObject;
import com.ralbenia.oasys.dbobject.tbdb.MarginHedgeFundReportDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.DataTypeMappingHelper;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.util.exception.MessagingServicesException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.office.XLSDocument;
import com.ralbenia.oasys.util.primitive.CollateralStmtEnumeration;
import com.ralbenia.oasys.util.primitive.EMailContentEnumeration;
import com.ralbenia.oasys.util.primitive.StringTokenHelper;
import com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents;
import com.ralbenia.oasys.services.CollateralCall.CollateralCallMain;
import com.ralbenia.oasys.services.CollateralCall.InterestModel;
import com.ralbenia.oasys.util.exception.CollateralCallException;
import com.ralbenia.oasys.util.exception.MarketDataServicesException;
import com.ralbenia.oasys.util.primitive.CollateralContactStatusEnumeration;
import java.sql.Timestamp;
import java.util.Date;
import com.ralbenia.oasys.dbobject.cdb.CodeComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.dbobject.cdb.CodeValueComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeValueDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtTxnMarkDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;
import java.util.Iterator;

/**
 * Used for all services related to collateral.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {
    
    /* the following avoids constantly allocating new instances for
     * each use WITHOUT burdening user to call-in a create method.
     */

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
        
				stmtCreditProvisions.addElement( stmtCreditProvisionDataObject );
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
				stmtCreditProvisions.addElement( stmtCreditProvisionDataObject );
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
        
				stmtCreditProvisions.addElement( stmtCreditProvisionDataObject );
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
				stmtCreditProvisions.addElement( stmtCreditProvisionDataObject );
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
	 * Builds statement credit provision entries for a collateral summary statement from four lookups.
	 * Each lookup matches the summary's shelf, mnemonic, extension and type plus a fixed master role,
	 * and adds at most one entry to the summary's STMT_CREDIT_PROVISION collection.
	 */

  

	/**
	 * Looks up an investment grade premium row for the summary's agreement with the PARTY role. If
	 * one exists, it adds a matching credit provision entry to the summary. Returns true only when
	 * an entry was added. A failed lookup and an empty result both return false, so the caller
	 * cannot tell them apart.
	 */
	private boolean getCreditProvisionInvestmentGradePremiumParty(CollateralSummaryStmtDataObject summaryObj)
	{
		boolean haveCreditProvision = false;
	
		InvestmentGradePremiumQuery igpQuery = new InvestmentGradePremiumQuery();
		
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);

		// This lookup uses PARTY. The benchmark debt, credit rating and credit provision note
		// lookups use COUNTERPARTY, so changing the role here changes which side's premium is
		// reported.
		com.ralbenia.oasys.util.primitive.MasterRoleEnumeration cpMasterRole =
			new com.ralbenia.oasys.util.primitive.MasterRoleEnumeration
			(com.ralbenia.oasys.util.primitive.MasterRoleEnumeration.PARTY);
		
		igpQuery.setComponentValue(InvestmentGradePremiumComponents.SHELF, cpShelf);
		igpQuery.setComponentValue(InvestmentGradePremiumComponents.MNEMONIC, cpMnemonic);
		igpQuery.setComponentValue(InvestmentGradePremiumComponents.EXTENSION, cpExtension);
		igpQuery.setComponentValue(InvestmentGradePremiumComponents.TYPE, cpType);
		igpQuery.setComponentValue(InvestmentGradePremiumComponents.MASTER_ROLE, cpMasterRole);
		
		InvestmentGradePremiumDataObject igpDataObj = new InvestmentGradePremiumDataObject();
		OTCCollection igpCollResult = new OTCCollection();
		try
		{
			retrievePersistentObject(igpDataObj, igpQuery, igpCollResult);
		}
		catch (CollateralServicesException ex)
		{
			// A retrieval failure is logged and not rethrown. The result collection then stays
			// empty, so the method returns false without touching the summary.
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		
		if(igpCollResult.size()>0){
			OTCCollection stmtCreditProvisions = null;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
			// Only the first match is used and further rows are ignored, so each call adds at most
			// one entry.
			igpDataObj = (InvestmentGradePremiumDataObject) igpCollResult.firstElement();
			String shelf = (String) igpDataObj.getValue(InvestmentGradePremiumComponents.SHELF);
			String mnemonic = (String) igpDataObj.getValue(InvestmentGradePremiumComponents.MNEMONIC);
			String extension = (String) igpDataObj.getValue(InvestmentGradePremiumComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)igpDataObj.getValue(InvestmentGradePremiumComponents.TYPE) ;
			com.ralbenia.oasys.util.primitive.MasterRoleEnumeration mrType = (com.ralbenia.oasys.util.primitive.MasterRoleEnumeration)igpDataObj.getValue(InvestmentGradePremiumComponents.MASTER_ROLE);
			// The entry's key fields are copied from the retrieved row rather than from the
			// summary, so the master role comes from the stored row.
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
			// The summary is expected to hold a collection here already. An empty one is replaced
			// by a new collection that is stored back on the summary. A non-empty one is appended
			// to in place, so the summary holds the new entry either way. Nothing checks for an
			// existing entry, so a repeat call adds another one.
			stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			if(stmtCreditProvisions.size()==0){
				stmtCreditProvisions = new OTCCollection();
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
				summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
			}else{
					stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			}
			
			haveCreditProvision = true;
			if(stmtCreditProvisionDataObject!=null){
				stmtCreditProvisionDataObject = null;
			}
			if(stmtCreditProvisions!=null){
				stmtCreditProvisions = null;
			}
		}
		if(igpCollResult != null)
		{
		  igpCollResult = null;
		}
		if(igpDataObj != null)
		{
		  igpDataObj = null;
		}
		return(haveCreditProvision);
	}

	/**
	 * Same steps as the premium lookup, against benchmark debt rows with the COUNTERPARTY role.
	 * Returns true only when an entry was added to the summary.
	 */
	private boolean getCreditProvisionBenchmarkDebtCP(CollateralSummaryStmtDataObject summaryObj)
	{
		boolean haveCreditProvision = false;
	
		BenchmarkDebtQuery bmdQuery = new BenchmarkDebtQuery();
		
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);

		com.ralbenia.oasys.util.primitive.MasterRoleEnumeration cpMasterRole =
			new com.ralbenia.oasys.util.primitive.MasterRoleEnumeration
			(com.ralbenia.oasys.util.primitive.MasterRoleEnumeration.COUNTERPARTY);
		
		bmdQuery.setComponentValue(BenchmarkDebtComponents.SHELF, cpShelf);
		bmdQuery.setComponentValue(BenchmarkDebtComponents.MNEMONIC, cpMnemonic);
		bmdQuery.setComponentValue(BenchmarkDebtComponents.EXTENSION, cpExtension);
		bmdQuery.setComponentValue(BenchmarkDebtComponents.TYPE, cpType);
		bmdQuery.setComponentValue(BenchmarkDebtComponents.MASTER_ROLE, cpMasterRole);
		
		BenchmarkDebtDataObject bmdDataObj = new BenchmarkDebtDataObject();
		OTCCollection bmdCollResult = new OTCCollection();
		try
		{
			retrievePersistentObject(bmdDataObj, bmdQuery, bmdCollResult);
		}
		catch (CollateralServicesException ex)
		{
			// As in the premium lookup, the error is only logged. The empty result makes the
			// method return false.
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		if(bmdCollResult.size()>0){
		
			OTCCollection stmtCreditProvisions = null;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
			// First match only; later rows are ignored.
			bmdDataObj = (BenchmarkDebtDataObject) bmdCollResult.firstElement();
			String shelf = (String) bmdDataObj.getValue(BenchmarkDebtComponents.SHELF);
			String mnemonic = (String) bmdDataObj.getValue(BenchmarkDebtComponents.MNEMONIC);
			String extension = (String) bmdDataObj.getValue(BenchmarkDebtComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)bmdDataObj.getValue(BenchmarkDebtComponents.TYPE) ;
			com.ralbenia.oasys.util.primitive.MasterRoleEnumeration mrType = (com.ralbenia.oasys.util.primitive.MasterRoleEnumeration)bmdDataObj.getValue(BenchmarkDebtComponents.MASTER_ROLE);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
			// Same handling as the premium lookup: an empty collection is replaced and stored
			// back, otherwise the new entry is appended in place.
			stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			if(stmtCreditProvisions.size()==0){
				stmtCreditProvisions = new OTCCollection();
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
				summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
			}else{
					stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			}
			
			haveCreditProvision = true;
			if(stmtCreditProvisionDataObject!=null){
				stmtCreditProvisionDataObject = null;
			}
			if(stmtCreditProvisions!=null){
				stmtCreditProvisions = null;
			}
		}
		if(bmdCollResult != null)
		{
		  bmdCollResult = null;
		}
		if(bmdDataObj != null)
		{
			bmdDataObj = null;
		}
		return(haveCreditProvision);
	}

	/**
	 * Same steps again, against credit rating rows with the COUNTERPARTY role. Returns true only
	 * when an entry was added to the summary.
	 */
	private boolean getCreditProvisionCreditRatingCP(CollateralSummaryStmtDataObject summaryObj)
	{
		boolean haveCreditProvision = false;
	
		CreditRatingQuery crQuery = new CreditRatingQuery();
			
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);

		com.ralbenia.oasys.util.primitive.MasterRoleEnumeration cpMasterRole =
			new com.ralbenia.oasys.util.primitive.MasterRoleEnumeration
			(com.ralbenia.oasys.util.primitive.MasterRoleEnumeration.COUNTERPARTY);
		
		crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
		crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
		crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
		crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
		crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);
		
		CreditRatingDataObject crDataObj = new CreditRatingDataObject();
		OTCCollection crCollResult = new OTCCollection();
		try
		{
			retrievePersistentObject(crDataObj, crQuery, crCollResult);
		}
		catch (CollateralServicesException ex)
		{
			// The error is only logged. The method then reports false and leaves the summary
			// unchanged.
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		
		if(crCollResult.size()>0){
			OTCCollection stmtCreditProvisions = null;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
			// First match only; later rows are ignored.
			crDataObj = (CreditRatingDataObject) crCollResult.firstElement();
			String shelf = (String) crDataObj.getValue(CreditRatingComponents.SHELF);
			String mnemonic = (String) crDataObj.getValue(CreditRatingComponents.MNEMONIC);
			String extension = (String) crDataObj.getValue(CreditRatingComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)crDataObj.getValue(CreditRatingComponents.TYPE) ;
			com.ralbenia.oasys.util.primitive.MasterRoleEnumeration mrType = (com.ralbenia.oasys.util.primitive.MasterRoleEnumeration)crDataObj.getValue(CreditRatingComponents.MASTER_ROLE);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
			// Same handling as the premium lookup: an empty collection is replaced and stored
			// back, otherwise the new entry is appended in place.
			stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			if(stmtCreditProvisions.size()==0){
				stmtCreditProvisions = new OTCCollection();
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
				summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
			}else{
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			}
			
			haveCreditProvision = true;
			if(stmtCreditProvisionDataObject!=null){
				stmtCreditProvisionDataObject = null;
			}
			if(stmtCreditProvisions!=null){
				stmtCreditProvisions = null;
			}
		}
		if(crCollResult != null)
		{
		  crCollResult = null;
		}
		if(crDataObj !=null)
		{
			crDataObj = null;
		}
		return(haveCreditProvision);
	
	}

	/**
	 * Same steps again, against credit provision note rows with the COUNTERPARTY role. Returns
	 * true only when an entry was added to the summary.
	 */
	private boolean getCreditProvisionCreditProvisionNoteCP(CollateralSummaryStmtDataObject summaryObj)
	{
		boolean haveCreditProvision = false;
	
		CreditProvisionNoteQuery cpnQuery = new CreditProvisionNoteQuery();
			
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);

		com.ralbenia.oasys.util.primitive.MasterRoleEnumeration cpMasterRole =
			new com.ralbenia.oasys.util.primitive.MasterRoleEnumeration
			(com.ralbenia.oasys.util.primitive.MasterRoleEnumeration.COUNTERPARTY);
		
		cpnQuery.setComponentValue(CreditProvisionNoteComponents.SHELF, cpShelf);
		cpnQuery.setComponentValue(CreditProvisionNoteComponents.MNEMONIC, cpMnemonic);
		cpnQuery.setComponentValue(CreditProvisionNoteComponents.EXTENSION, cpExtension);
		cpnQuery.setComponentValue(CreditProvisionNoteComponents.TYPE, cpType);
		cpnQuery.setComponentValue(CreditProvisionNoteComponents.MASTER_ROLE, cpMasterRole);
		
		CreditProvisionNoteDataObject cpnDataObj = new CreditProvisionNoteDataObject();
		OTCCollection cpnCollResult = new OTCCollection();
		try
		{
			retrievePersistentObject(cpnDataObj, cpnQuery, cpnCollResult);
		}
		catch (CollateralServicesException ex)
		{
			// The error is only logged. The method then reports false and leaves the summary
			// unchanged.
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		
		if(cpnCollResult.size()>0){
			OTCCollection stmtCreditProvisions = null;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
			// First match only; later rows are ignored.
			cpnDataObj = (CreditProvisionNoteDataObject) cpnCollResult.firstElement();
			String shelf = (String) cpnDataObj.getValue(CreditProvisionNoteComponents.SHELF);
			String mnemonic = (String) cpnDataObj.getValue(CreditProvisionNoteComponents.MNEMONIC);
			String extension = (String) cpnDataObj.getValue(CreditProvisionNoteComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)cpnDataObj.getValue(CreditProvisionNoteComponents.TYPE) ;
			com.ralbenia.oasys.util.primitive.MasterRoleEnumeration mrType = (com.ralbenia.oasys.util.primitive.MasterRoleEnumeration)cpnDataObj.getValue(CreditProvisionNoteComponents.MASTER_ROLE);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
			// Same handling as the premium lookup: an empty collection is replaced and stored
			// back, otherwise the new entry is appended in place.
			stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			if(stmtCreditProvisions.size()==0){
				stmtCreditProvisions = new OTCCollection();
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
				summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
			}else{
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			}
			
			haveCreditProvision = true;
			if(stmtCreditProvisionDataObject!=null){
				stmtCreditProvisionDataObject = null;
			}
			if(stmtCreditProvisions!=null){
				stmtCreditProvisions = null;
			}
		}
		if(cpnCollResult != null)
		{
		  cpnCollResult = null;
		}
		if(cpnDataObj != null)
		{
			cpnDataObj = null;
		}
		return(haveCreditProvision);
	
	}

	/*
	 * Fills the credit provision parts of a collateral summary statement. Each lookup reads its keys
	 * from the summary and writes its result back into that same summary object.
	 */
    
	
	/**
	 * Looks up a note segment row for the summary's agreement, always with the counterparty master
	 * role. On a match it adds one StmtCreditProvision entry built from the first row and returns
	 * true. It returns false when nothing matches.
	 */
	private boolean getCreditProvisionCreditProvisionNoteSegCP (CollateralSummaryStmtDataObject summaryObj) {
		boolean haveCreditProvision = false;
		CreditProvisionNoteSegQuery cpnsQuery = new CreditProvisionNoteSegQuery();
		String cpShelf = (String) summaryObj.getValue (CollateralSummaryStmtComponents.SHELF); 
		String cpMnemonic = (String) summaryObj.getValue (CollateralSummaryStmtComponents.MNEMONIC); 
		String cpExtension = (String) summaryObj.getValue (CollateralSummaryStmtComponents.EXTENSION); 
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration (SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration) summaryObj.getValue (CollateralSummaryStmtComponents.TYPE);
		// The master role comes from no field of the summary. It is fixed to COUNTERPARTY, which
		// is what makes this the counterparty ("CP") lookup.
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration (MasterRoleEnumeration.COUNTERPARTY);
		
		
		cpnsQuery.setComponentValue (CreditProvisionNoteSegComponents.SHELF, cpShelf);
    	
		cpnsQuery.setComponentValue (CreditProvisionNoteSegComponents.MNEMONIC, cpMnemonic);
    	
    	cpnsQuery.setComponentValue (CreditProvisionNoteSegComponents.EXTENSION, cpExtension);
    	
		cpnsQuery.setComponentValue (CreditProvisionNoteSegComponents.TYPE, cpType);
    	    	
		cpnsQuery.setComponentValue (CreditProvisionNoteSegComponents.MASTER_ROLE, cpMasterRole);    	
		CreditProvisionNoteSegDataObject cpnsDataObj = new CreditProvisionNoteSegDataObject();
		OTCCollection cpnsCollResult = new OTCCollection();
		try {
			// A retrieval failure is only logged, never rethrown. The method then reads whatever
			// the result collection holds, so a failed query normally ends the same way as no
			// match: the method returns false and the summary is unchanged.
			retrievePersistentObject(cpnsDataObj, cpnsQuery, cpnsCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		if (cpnsCollResult.size() > 0) {
			OTCCollection stmtCreditProvisions = null;;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
			// Only the first matching row is used, so further matches add nothing to the
			// statement.
			cpnsDataObj = (CreditProvisionNoteSegDataObject) cpnsCollResult.firstElement();
			// The new entry takes its key fields from the found row, not from the summary.
			String shelf = (String) cpnsDataObj.getValue (CreditProvisionNoteSegComponents.SHELF);
			String mnemonic = (String) cpnsDataObj.getValue (CreditProvisionNoteSegComponents.MNEMONIC);
			String extension = (String) cpnsDataObj.getValue (CreditProvisionNoteSegComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) cpnsDataObj.getValue (CreditProvisionNoteSegComponents.TYPE);
			MasterRoleEnumeration mrType = (MasterRoleEnumeration) cpnsDataObj.getValue (CreditProvisionNoteSegComponents.MASTER_ROLE);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
			stmtCreditProvisions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			// When the summary's list is empty, a new collection holding the entry is stored on
			// the summary. Otherwise the entry is appended to the collection the summary already
			// holds. That change shows on the summary without a setValue, because it is the same
			// object.
			if (stmtCreditProvisions.size() == 0) {
				stmtCreditProvisions = new OTCCollection();
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
				summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
			} else {
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			}
			// True means exactly one entry was added by this call.
			haveCreditProvision = true;
			if (stmtCreditProvisionDataObject != null) {
				stmtCreditProvisionDataObject = null;
			}
			if (stmtCreditProvisions != null) {
				stmtCreditProvisions = null;
			}
		}
		// breakdown
    	if (cpnsCollResult != null) {
    		cpnsCollResult = null;
    	}
    	if (cpnsDataObj != null) {
    		cpnsDataObj = null;
    	}
    	return haveCreditProvision;
	}

	/**
	 * Same steps as the note segment lookup, run against the independent amount rows. The master
	 * role is again fixed to COUNTERPARTY. A logged retrieval failure or no match returns false,
	 * and only the first row becomes an entry.
	 */
	private boolean getCreditProvisionIndependentAmountCP (CollateralSummaryStmtDataObject summaryObj) {
		boolean haveCreditProvision = false;
		IndependentAmountQuery iaQuery = new IndependentAmountQuery();
		String cpShelf = (String) summaryObj.getValue (CollateralSummaryStmtComponents.SHELF); 
		String cpMnemonic = (String) summaryObj.getValue (CollateralSummaryStmtComponents.MNEMONIC); 
		String cpExtension = (String) summaryObj.getValue (CollateralSummaryStmtComponents.EXTENSION); 
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration (SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration) summaryObj.getValue (CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration (MasterRoleEnumeration.COUNTERPARTY);
		
		
		iaQuery.setComponentValue (IndependentAmountComponents.SHELF, cpShelf);
    	
		iaQuery.setComponentValue (IndependentAmountComponents.MNEMONIC, cpMnemonic);
    	
		iaQuery.setComponentValue (IndependentAmountComponents.EXTENSION, cpExtension);
    	
		iaQuery.setComponentValue (IndependentAmountComponents.TYPE, cpType);
    	    	
		iaQuery.setComponentValue (IndependentAmountComponents.MASTER_ROLE, cpMasterRole);    	
		IndependentAmountDataObject iaDataObj = new IndependentAmountDataObject();
		OTCCollection iaCollResult = new OTCCollection();
		try {
			// A failure here is logged and swallowed, so the caller sees it only as a false
			// result.
			retrievePersistentObject(iaDataObj, iaQuery, iaCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		if (iaCollResult.size() > 0) {
			OTCCollection stmtCreditProvisions = null;;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
			iaDataObj = (IndependentAmountDataObject) iaCollResult.firstElement();
			String shelf = (String) iaDataObj.getValue (IndependentAmountComponents.SHELF);
			String mnemonic = (String) iaDataObj.getValue (IndependentAmountComponents.MNEMONIC);
			String extension = (String) iaDataObj.getValue (IndependentAmountComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) iaDataObj.getValue (IndependentAmountComponents.TYPE);
			MasterRoleEnumeration mrType = (MasterRoleEnumeration) iaDataObj.getValue (IndependentAmountComponents.MASTER_ROLE);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
			// The summary's existing list is extended in place, or replaced when it is empty, as
			// in the note segment lookup.
			stmtCreditProvisions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			if (stmtCreditProvisions.size() == 0) {
				stmtCreditProvisions = new OTCCollection();
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
				summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
			} else {
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			}
			haveCreditProvision = true;
			if (stmtCreditProvisionDataObject != null) {
				stmtCreditProvisionDataObject = null;
			}
			if (stmtCreditProvisions != null) {
				stmtCreditProvisions = null;
			}
		}
		// breakdown
    	if (iaCollResult != null) {
    		iaCollResult = null;
    	}
    	if (iaDataObj != null) {
    		iaDataObj = null;
    	}
    	return haveCreditProvision;
	}

	/**
	 * Same steps as the note segment lookup, run against the threshold rows with the master role
	 * fixed to COUNTERPARTY. It adds at most one entry, taken from the first match.
	 */
	private boolean getCreditProvisionThresholdCP (CollateralSummaryStmtDataObject summaryObj) {
		boolean haveCreditProvision = false;
		ThresholdQuery tQuery = new ThresholdQuery();
		String cpShelf = (String) summaryObj.getValue (CollateralSummaryStmtComponents.SHELF); 
		String cpMnemonic = (String) summaryObj.getValue (CollateralSummaryStmtComponents.MNEMONIC); 
		String cpExtension = (String) summaryObj.getValue (CollateralSummaryStmtComponents.EXTENSION); 
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration (SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration) summaryObj.getValue (CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration (MasterRoleEnumeration.COUNTERPARTY);
		
		
		tQuery.setComponentValue (ThresholdComponents.SHELF, cpShelf);
    	
		tQuery.setComponentValue (ThresholdComponents.MNEMONIC, cpMnemonic);
    	
		tQuery.setComponentValue (ThresholdComponents.EXTENSION, cpExtension);
    	
		tQuery.setComponentValue (ThresholdComponents.TYPE, cpType);
    	    	
		tQuery.setComponentValue (ThresholdComponents.MASTER_ROLE, cpMasterRole);    	
		ThresholdDataObject tDataObj = new ThresholdDataObject();
		OTCCollection tCollResult = new OTCCollection();
		try {
			// A failure here is logged and swallowed, so the caller sees it only as a false
			// result.
			retrievePersistentObject(tDataObj, tQuery, tCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		if (tCollResult.size() > 0) {
			OTCCollection stmtCreditProvisions = null;;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
			tDataObj = (ThresholdDataObject) tCollResult.firstElement();
			String shelf = (String) tDataObj.getValue (ThresholdComponents.SHELF);
			String mnemonic = (String) tDataObj.getValue (ThresholdComponents.MNEMONIC);
			String extension = (String) tDataObj.getValue (ThresholdComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) tDataObj.getValue (ThresholdComponents.TYPE);
			MasterRoleEnumeration mrType = (MasterRoleEnumeration) tDataObj.getValue (ThresholdComponents.MASTER_ROLE);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
			stmtCreditProvisions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			if (stmtCreditProvisions.size() == 0) {
				stmtCreditProvisions = new OTCCollection();
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
				summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
			} else {
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			}
			haveCreditProvision = true;
			if (stmtCreditProvisionDataObject != null) {
				stmtCreditProvisionDataObject = null;
			}
			if (stmtCreditProvisions != null) {
				stmtCreditProvisions = null;
			}
		}
		// breakdown
    	if (tCollResult != null) {
    		tCollResult = null;
    	}
    	if (tDataObj != null) {
    		tDataObj = null;
    	}
    	return haveCreditProvision;
	}

	/**
	 * Same steps as the note segment lookup, run against the investment grade premium rows with
	 * the master role fixed to COUNTERPARTY. It adds at most one entry, taken from the first
	 * match.
	 */
	private boolean getCreditProvisionInvestmentGradePremiumCP (CollateralSummaryStmtDataObject summaryObj) {
		boolean haveCreditProvision = false;
		InvestmentGradePremiumQuery igpQuery = new InvestmentGradePremiumQuery();
		String cpShelf = (String) summaryObj.getValue (CollateralSummaryStmtComponents.SHELF); 
		String cpMnemonic = (String) summaryObj.getValue (CollateralSummaryStmtComponents.MNEMONIC); 
		String cpExtension = (String) summaryObj.getValue (CollateralSummaryStmtComponents.EXTENSION); 
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration (SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration) summaryObj.getValue (CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration (MasterRoleEnumeration.COUNTERPARTY);
		
		
		igpQuery.setComponentValue (InvestmentGradePremiumComponents.SHELF, cpShelf);
    	
		igpQuery.setComponentValue (InvestmentGradePremiumComponents.MNEMONIC, cpMnemonic);
    	
		igpQuery.setComponentValue (InvestmentGradePremiumComponents.EXTENSION, cpExtension);
    	
		igpQuery.setComponentValue (InvestmentGradePremiumComponents.TYPE, cpType);
    	    	
		igpQuery.setComponentValue (InvestmentGradePremiumComponents.MASTER_ROLE, cpMasterRole);    	
		InvestmentGradePremiumDataObject igpDataObj = new InvestmentGradePremiumDataObject();
		OTCCollection igpCollResult = new OTCCollection();
		try {
			// A failure here is logged and swallowed, so the caller sees it only as a false
			// result.
			retrievePersistentObject(igpDataObj, igpQuery, igpCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		if (igpCollResult.size() > 0) {
			OTCCollection stmtCreditProvisions = null;;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
			igpDataObj = (InvestmentGradePremiumDataObject) igpCollResult.firstElement();
			String shelf = (String) igpDataObj.getValue (InvestmentGradePremiumComponents.SHELF);
			String mnemonic = (String) igpDataObj.getValue (InvestmentGradePremiumComponents.MNEMONIC);
			String extension = (String) igpDataObj.getValue (InvestmentGradePremiumComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) igpDataObj.getValue (InvestmentGradePremiumComponents.TYPE);
			MasterRoleEnumeration mrType = (MasterRoleEnumeration) igpDataObj.getValue (InvestmentGradePremiumComponents.MASTER_ROLE);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
			stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);
			stmtCreditProvisions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			if (stmtCreditProvisions.size() == 0) {
				stmtCreditProvisions = new OTCCollection();
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
				summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
			} else {
				stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
			}
			haveCreditProvision = true;
			if (stmtCreditProvisionDataObject != null) {
				stmtCreditProvisionDataObject = null;
			}
			if (stmtCreditProvisions != null) {
				stmtCreditProvisions = null;
			}
		}
		// breakdown
    	if (igpCollResult != null) {
    		igpCollResult = null;
    	}
    	if (igpDataObj != null) {
    		igpDataObj = null;
    	}
    	return haveCreditProvision;
	}

	/**
	 * Sets CREDIT_PROVISION_PARTY_EXIST to 1 when any party lookup succeeds, and to 0 otherwise.
	 * The flag is written as 0 first, so a summary that goes through here again keeps no earlier
	 * 1.
	 */
	private void getCreditProvisionParty (CollateralSummaryStmtDataObject summaryObj) {
		summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_PARTY_EXIST, new Integer(0));
		// The || chain stops at the first lookup that returns true, and the lookups after it never
		// run. The order therefore decides which source is tried first and whether later ones get
		// a chance to add to the summary. A repeated call only runs when the first one returned
		// false.
		boolean haveFoundCreditProvisionParty = getCreditProvisionCreditRatingParty(summaryObj) || 
		getCreditProvisionCreditProvisionNoteParty(summaryObj) || 
		getCreditProvisionCreditProvisionNoteParty(summaryObj) || 
		getCreditProvisionCreditProvisionNoteSegParty(summaryObj) || 
		getCreditProvisionIndependentAmountParty(summaryObj) || 
		getCreditProvisionThresholdParty(summaryObj) || 
		getCreditProvisionInvestmentGradePremiumParty(summaryObj);
		if (haveFoundCreditProvisionParty) {
			summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_PARTY_EXIST, new Integer(1));
		}
	}
	
	/**
	 * Sets CREDIT_PROVISION_C_P_EXIST to 1 when any counterparty lookup succeeds, and to 0
	 * otherwise. As with the party flag, the flag is reset to 0 before the lookups run.
	 */
	private void getCreditProvisionCP (CollateralSummaryStmtDataObject summaryObj) {
		summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST, new Integer(0));
		// The || chain stops at the first true result. The shown lookups each add one entry to
		// STMT_CREDIT_PROVISION when they return true, so this order picks which source supplies
		// the entry. For example, if the note segment and threshold rows both exist, only the note
		// segment entry is added. Reordering changes what the statement carries.
		boolean haveFoundCreditProvisionCP = 
		getCreditProvisionBenchmarkDebtCP(summaryObj) ||
		getCreditProvisionCreditRatingCP(summaryObj) || 
		getCreditProvisionCreditProvisionNoteSegCP(summaryObj) || 
		getCreditProvisionIndependentAmountCP(summaryObj) || 
		getCreditProvisionThresholdCP(summaryObj) || 
		getCreditProvisionInvestmentGradePremiumCP(summaryObj);
		if (haveFoundCreditProvisionCP) {
			summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST, new Integer(1));
		}
	}

	/*
	 * Builds the threshold and credit-provision parts of a collateral summary statement. Every step
	 * reads and writes shared state in the CollateralSummaryStmtDataObject it is given.
	 */
   
	/**
	 * Looks up the security agreement named by the summary's shelf, mnemonic, extension and
	 * SECURITY_AGREE_TYPE, and passes it to the summary helper.
	 */
	private void getCreditProvision(CollateralSummaryStmtDataObject summaryObj) throws CollateralServicesException
	{
		// Starts the counterparty flag at 0 so a failed retrieval below leaves it at 0 rather than
		// at a value from an earlier run.
		summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST, 
		                    new java.lang.Integer(0));

		//retrieve securityAgreement to get the ThresholdAmount.
		String shelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String mnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String extension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration agreeType = 
						(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);
		try
		{
			new MasterAgreementServices();
			SecurityAgreementDataObject saDataObj = retrieveSecurityAgreement(shelf, mnemonic, extension, agreeType);

			//set Threshold Amount in the summary statement
			CollateralServicesSummaryHelper.getSACreditProvision(summaryObj, saDataObj);

			//call the helper class
			CollateralServicesSummaryHelper.getSACreditProvision(summaryObj, saDataObj);
		}
		catch (DBConnectionFailedException dbconnFailedEx)
		{
			OTCLogManager.error (CLASS, "Failed - Unable to establish database " +
				"connection while retrieving SecurityAgreement before " +
				"getting CreditProvisons for Party and CP");
			String errMsg = "Failed - Unable to establish database connection " +
				"while retrieving SecurityAgreement before " +
				"getting CreditProvisons for Party and CP; Please contact Programming Staff!";
			// A database connection failure is rethrown as CollateralServicesException with the
			// cause kept, so getThreshold stops and GET_THRESHOLD_PROCESSED is not set.
			CollateralServicesException csEx = new CollateralServicesException(dbconnFailedEx, errMsg);
			throw csEx;
		}
	}

	/**
	 * Fills stmtThresholds with a statement copy of each COUNTERPARTY threshold stored for the
	 * summary's shelf, mnemonic, extension and TYPE. stmtThresholds must be non-null whenever the
	 * query returns rows.
	 */
	private void getThresholdCPCheckType(
		CollateralSummaryStmtDataObject summaryObj,
		OTCCollection stmtThresholds)
	{
		//set up ThresholdQuery
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);

		ThresholdQuery tQuery = new ThresholdQuery();
		tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
		tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
		tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
		tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
		tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
		ThresholdDataObject tDataObj = new ThresholdDataObject();
		OTCCollection tCollResult = new OTCCollection();
		try
		{
			// A retrieval failure is only logged. tCollResult then stays empty, so no thresholds
			// are added and the caller is not told.
			retrievePersistentObject(tDataObj, tQuery, tCollResult);
		}
		catch (com.ralbenia.oasys.util.exception.CollateralServicesException ex)
		{
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		for (int i = 0; i < tCollResult.size(); i++)
		{
			tDataObj = (ThresholdDataObject)tCollResult.elementAt(i);

			String shelf = (String)tDataObj.getValue(ThresholdComponents.SHELF);
			String mnemonic = (String)tDataObj.getValue(ThresholdComponents.MNEMONIC);
			String extension = (String)tDataObj.getValue(ThresholdComponents.EXTENSION);

			SecurityAgreementEnumeration saType =
				(SecurityAgreementEnumeration)tDataObj.getValue(ThresholdComponents.TYPE);
			MasterRoleEnumeration mrType = (MasterRoleEnumeration)tDataObj.getValue(ThresholdComponents.MASTER_ROLE);
			ThresholdEnumeration threshType = (ThresholdEnumeration)tDataObj.getValue(ThresholdComponents.TYPE_OF_THRESHOLD);
			ValueBasisEnumeration basisType = (ValueBasisEnumeration)tDataObj.getValue(ThresholdComponents.BASIS);

			//call the helper class
			CollateralServicesSummaryHelper.getThresholdCPCheckTypeThreshBasis(summaryObj, threshType, basisType);

			BigDecimal threshAmount = (BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);

			StmtThresholdDataObject stmtThresholdDataObject = new StmtThresholdDataObject();
			stmtThresholdDataObject.setValue(StmtThresholdComponents.SHELF, shelf);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.MNEMONIC, mnemonic);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.EXTENSION, extension);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.TYPE, saType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.MASTER_ROLE, mrType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.TYPE_OF_THRESHOLD, threshType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.BASIS, basisType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.AMOUNT, threshAmount);

			// Each row is inserted at the same position it had in the query result, so row i of
			// the result becomes element i of stmtThresholds.
			stmtThresholds.add(i, stmtThresholdDataObject);
		}
	}

	/**
	 * Same steps as getThresholdCPCheckType, but the query asks for PARTY thresholds and calls the
	 * party helper.
	 */
	private void getThresholdPartyCheckType(
		CollateralSummaryStmtDataObject summaryObj,
		OTCCollection stmtThresholds)
	{
		//set up ThresholdQuery
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);

		ThresholdQuery tQuery = new ThresholdQuery();
		tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
		tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
		tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
		tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
		tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
		ThresholdDataObject tDataObj = new ThresholdDataObject();
		OTCCollection tCollResult = new OTCCollection();
		try
		{
			// A retrieval failure is only logged. The loop below then runs zero times and
			// stmtThresholds is left unchanged.
			retrievePersistentObject(tDataObj, tQuery, tCollResult);
		}
		catch (com.ralbenia.oasys.util.exception.CollateralServicesException ex)
		{
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		for (int i = 0; i < tCollResult.size(); i++)
		{
			tDataObj = (ThresholdDataObject)tCollResult.elementAt(i);

			String shelf = (String)tDataObj.getValue(ThresholdComponents.SHELF);
			String mnemonic = (String)tDataObj.getValue(ThresholdComponents.MNEMONIC);
			String extension = (String)tDataObj.getValue(ThresholdComponents.EXTENSION);

			SecurityAgreementEnumeration saType =
				(SecurityAgreementEnumeration)tDataObj.getValue(ThresholdComponents.TYPE);
			MasterRoleEnumeration mrType = (MasterRoleEnumeration)tDataObj.getValue(ThresholdComponents.MASTER_ROLE);
			ThresholdEnumeration threshType = (ThresholdEnumeration)tDataObj.getValue(ThresholdComponents.TYPE_OF_THRESHOLD);
			ValueBasisEnumeration basisType = (ValueBasisEnumeration)tDataObj.getValue(ThresholdComponents.BASIS);

			//call the helper class
			CollateralServicesSummaryHelper.getThresholdPartyCheckTypeThreshBasis(summaryObj, threshType, basisType);

			BigDecimal threshAmount = (BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);

			StmtThresholdDataObject stmtThresholdDataObject = new StmtThresholdDataObject();
			stmtThresholdDataObject.setValue(StmtThresholdComponents.SHELF, shelf);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.MNEMONIC, mnemonic);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.EXTENSION, extension);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.TYPE, saType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.MASTER_ROLE, mrType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.TYPE_OF_THRESHOLD, threshType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.BASIS, basisType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.AMOUNT, threshAmount);

			stmtThresholds.add(i, stmtThresholdDataObject);
		}
	}

	/**
	 * Works only when CREDIT_PROVISION_PARTY_EXIST is exactly 1. A null flag, 0 or any other value
	 * skips it, as does a null STMT_CREDIT_PROVISION collection.
	 */
	private void getThresholdParty(CollateralSummaryStmtDataObject summaryObj)
	{
		Integer processStatus = null;
		processStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_PARTY_EXIST);

		if (processStatus != null &&
			  1 == processStatus.intValue())
		{
			OTCCollection stmtCreditProvisions = null;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = null;
			MasterRoleEnumeration mrType = new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED);
			stmtCreditProvisions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			if (stmtCreditProvisions != null)
			{
				for (int i = 0; i < stmtCreditProvisions.size(); i++)
				{
					//get the StmtCreditProvisionDataObject out of the collection
					stmtCreditProvisionDataObject = (StmtCreditProvisionDataObject)stmtCreditProvisions.elementAt(i);

					//get mrType
					mrType = (MasterRoleEnumeration)stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE);

					//if the MASTER_ROLE == PARTY
					if (MasterRoleEnumeration.PARTY == mrType)
					{
						//get the OTCCollection of StmtThresholds out of the
						//StmtCreditProvisionDataObject for processing.
						OTCCollection stmtThresholds = null;
						stmtThresholds = (OTCCollection) stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.STMT_THRESHOLD);

						//get criteria thresh type for FA
						getThresholdPartyCheckType(summaryObj, stmtThresholds);

						//done with stmtThresholds
						if (stmtThresholds != null)
							stmtThresholds = null;
					}
					stmtCreditProvisionDataObject = null;
				}
			}
			if (stmtCreditProvisionDataObject != null)
				stmtCreditProvisionDataObject = null;
			if (stmtCreditProvisions != null)
				stmtCreditProvisions = null;
		}
	}

	/**
	 * Works only when CREDIT_PROVISION_C_P_EXIST is exactly 1, the flag getCreditProvision first
	 * resets to 0. A null flag, any other value, or a null STMT_CREDIT_PROVISION collection skips
	 * it.
	 */
	private void getThresholdCP(CollateralSummaryStmtDataObject summaryObj)
	{
		Integer processStatus = null;
		processStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST);

		if (processStatus != null &&
			  1 == processStatus.intValue())
		{
			OTCCollection stmtCreditProvisions = null;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = null;
			MasterRoleEnumeration mrType = new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED);
			stmtCreditProvisions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			if (stmtCreditProvisions != null)
			{
				for (int i = 0; i < stmtCreditProvisions.size(); i++)
				{
					//get the StmtCreditProvisionDataObject out of the collection
					stmtCreditProvisionDataObject = (StmtCreditProvisionDataObject)stmtCreditProvisions.elementAt(i);

					//get mrType
					mrType = (MasterRoleEnumeration)stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE);

					//if the MASTER_ROLE == COUNTERPARTY
					if (MasterRoleEnumeration.COUNTERPARTY == mrType)
					{
						//get the OTCCollection of StmtThresholds out of the
						//StmtCreditProvisionDataObject for processing.
						OTCCollection stmtThresholds = null;
						stmtThresholds = (OTCCollection) stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.STMT_THRESHOLD);

						//get criteria thresh type for FA
						getThresholdCPCheckType(summaryObj, stmtThresholds);

						//done with stmtThresholds
						if (stmtThresholds != null)
							stmtThresholds = null;
					}
					stmtCreditProvisionDataObject = null;
				}
			}

			//done with stmyCreditProvisionDataObject and stmtCreditProvisions
			if (stmtCreditProvisionDataObject != null)
				stmtCreditProvisionDataObject = null;
			if (stmtCreditProvisions != null)
				stmtCreditProvisions = null;
		}
	}

	/**
	 * Runs at most once per summary object: GET_THRESHOLD_PROCESSED of 1 or more skips all work.
	 * The flag is set only after every step returns, so if getCreditProvision throws, the flag
	 * stays unset and the next call retries from the start.
	 */
	private void getThreshold(CollateralSummaryStmtDataObject summaryObj) throws CollateralServicesException
	{
		Integer processStatus = null;
		processStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.GET_THRESHOLD_PROCESSED);
		if (!((processStatus != null)&&(1 <= processStatus.intValue())))
		{
			//get credit provisions out of the summary object and
			//attach it to the theshold which represents the FA
			getCreditProvision(summaryObj);

			getThresholdParty(summaryObj);
			getThresholdCP(summaryObj);
			summaryObj.setValue(CollateralSummaryStmtComponents.GET_THRESHOLD_PROCESSED, new java.lang.Integer(1));
		}
	}
	
	/**
	 * Looks among the COUNTERPARTY MINIMUM_RETURN credit schedules for the summary's agreement for
	 * one whose rating agency and rating both match. crRatingAgency and crRating must be non-null
	 * once any row comes back. Returns false when there is no match or the retrieval fails.
	 */
	private boolean findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeCP(
		CollateralSummaryStmtDataObject summaryObj,
		String crRatingAgency,
		String crRating)
	{
		boolean equalRatingExist = false;

		ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
		ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
		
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
			// A retrieval failure is only logged and leaves tcsCollResult empty, so the method
			// returns false as if no schedule existed.
			retrievePersistentObject(tcsDataObj, tcsQuery, tcsCollResult);
		}
		catch (com.ralbenia.oasys.util.exception.CollateralServicesException ex)
		{
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}

		if (tcsCollResult.size() > 0)
		{
			for (int i = 0; i < tcsCollResult.size(); i++)
			{
				tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);

				String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
				String tcsRating =  (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);
				// The match ignores case, so a schedule stored with agency "ABC" and rating "aa"
				// matches arguments "abc" and "AA". Only the first matching row in query order is
				// used.
				if (crRatingAgency.equalsIgnoreCase(tcsRatingAgency) &&
				    crRating.equalsIgnoreCase(tcsRating))
				{
					BigDecimal threshCreditSchAmt = (BigDecimal)tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
					// A matching row with a null amount still counts as a match and returns true,
					// but it leaves THRESH_CREDIT_SCH_AMT at whatever value the summary already
					// held.
					if (threshCreditSchAmt != null)
					{
						summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
					}

					equalRatingExist = true;
					break;
				}
			}
		}

		//done with tcsCollResult and tcsDataObj
		if (tcsCollResult != null)
			tcsCollResult = null;
		if (tcsDataObj != null)
			tcsDataObj = null;

		return equalRatingExist;
	}

	/*
	 * Fills collateral summary statement fields from stored credit ratings and threshold credit
	 * schedules. Failed retrievals are logged and treated as finding nothing, so callers see fields
	 * left unchanged instead of an exception.
	 */



	/**
	 * This method populates the value for threshold credit sch amt from the counterparty's
	 * minimum call schedule entry matching the given rating agency and rating.
	 * @param summaryObj
	 */
	private boolean findEqualCreditRatingThreshCreditSchThresholdMinCallTypeCP(
					CollateralSummaryStmtDataObject summaryObj,
					String crRatingAgency,
					String crRating) {

		// Returns true once a counterparty minimum call schedule row matches both crRatingAgency
		// and crRating, ignoring case, and writes that row's amount into THRESH_CREDIT_SCH_AMT.
		// crRatingAgency and crRating must not be null because equalsIgnoreCase is called on them;
		// null agency or rating values on a schedule row just fail to match.
		boolean equalRatingExist = false;

		ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
		// The query is keyed by the statement's shelf, mnemonic, extension and agreement type,
		// plus the fixed role and threshold type below. The five finders in this class differ only
		// in those two fixed values.
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
		ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);

		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);

		ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
		OTCCollection tcsCollResult = new OTCCollection();

		try {
			this.retrievePersistentObject(
						tcsDataObj,
						tcsQuery,
						tcsCollResult);
		} catch (CollateralServicesException ex) {
			// The failure is only logged. The code below runs on whatever the collection holds, so
			// an empty result returns false and leaves the summary untouched.
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}

		// An empty result skips the loop, and the method returns false without touching the
		// summary.
		if (tcsCollResult.size() > 0) {

			for (int i = 0; i < tcsCollResult.size(); i++) {
				tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
				String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
				String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);

				// The comparison ignores case, so a rating of "aa" matches a schedule row holding
				// "AA". Both agency and rating must match for the row to count.
				if (crRatingAgency.equalsIgnoreCase(tcsRatingAgency) &&
					 crRating.equalsIgnoreCase(tcsRating)) {
					 // The schedule amount is cast to BigDecimal, so the AMOUNT component must
					 // hold a BigDecimal or null.
					 BigDecimal threshCreditSchAmt = (BigDecimal) tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
					 if(threshCreditSchAmt != null) {
					 	summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
					 }
					// A match counts even when its amount is null. THRESH_CREDIT_SCH_AMT then
					// keeps whatever it held before, and the method still returns true.
					equalRatingExist = true;
					// The first matching row wins. Later rows with the same agency and rating are
					// ignored, so their order in the result decides the amount.
					break;
				}
			}
		}

		if(tcsCollResult != null) {
			tcsCollResult = null;
		}

		if(tcsDataObj != null) {
			tcsDataObj = null;
		}
		return equalRatingExist;
	}

	/**
	  * This method populates the value for threshold credit sch amt from the counterparty's
	  * threshold schedule entry matching the given rating agency and rating.
	  * @param summaryObj
	  */
	 private boolean findEqualCreditRatingThreshCreditSchThresholdTypeCP(
					 CollateralSummaryStmtDataObject summaryObj,
					 String crRatingAgency,
					 String crRating) {

		 // Same contract as the counterparty minimum call finder, but it matches counterparty rows
		 // whose threshold type is THRESHOLD. Returns true on the first case-insensitive match,
		 // even if that row's amount is null.
		 boolean equalRatingExist = false;

		 ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
		 String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		 String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		 String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		 SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		 cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		 MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
		 ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);

		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);

		 ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
		 OTCCollection tcsCollResult = new OTCCollection();

		 try {
			 this.retrievePersistentObject(
						 tcsDataObj,
						 tcsQuery,
						 tcsCollResult);
		 } catch (CollateralServicesException ex) {
			 // As in the other finders, a failed retrieval is only logged, and the method then
			 // reports no match.
			 OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		 }

		 if (tcsCollResult.size() > 0) {

			 for (int i = 0; i < tcsCollResult.size(); i++) {
				 tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
				 String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
				 String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);

				 if (crRatingAgency.equalsIgnoreCase(tcsRatingAgency) &&
					  crRating.equalsIgnoreCase(tcsRating)) {
					  BigDecimal threshCreditSchAmt = (BigDecimal) tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
					  if(threshCreditSchAmt != null) {
					  	summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
					  }
					 equalRatingExist = true;
					 break;
				 }
			 }
		 }

		 if(tcsCollResult != null) {
			 tcsCollResult = null;
		 }

		 if(tcsDataObj != null) {
			 tcsDataObj = null;
		 }
		 return equalRatingExist;
	 }

	 /**
		* This method populates the value for threshold credit sch amt from the party's
		* minimum return schedule entry matching the given rating agency and rating.
		* @param summaryObj
		*/
	 private boolean findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeParty(
					 CollateralSummaryStmtDataObject summaryObj,
					 String crRatingAgency,
					 String crRating) {

		 // Same contract as the other finders, but it matches party rows whose threshold type is
		 // MINIMUM_RETURN. The amount it writes shares the single THRESH_CREDIT_SCH_AMT field with
		 // every other finder.
		 boolean equalRatingExist = false;

		 ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
		 String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		 String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		 String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		 SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		 cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		 MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		 ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);

		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);

		 ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
		 OTCCollection tcsCollResult = new OTCCollection();

		 try {
			 this.retrievePersistentObject(
						 tcsDataObj,
						 tcsQuery,
						 tcsCollResult);
		 } catch (CollateralServicesException ex) {
			 OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		 }

		 if (tcsCollResult.size() > 0) {

			 for (int i = 0; i < tcsCollResult.size(); i++) {
				 tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
				 String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
				 String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);

				 if (crRatingAgency.equalsIgnoreCase(tcsRatingAgency) &&
					  crRating.equalsIgnoreCase(tcsRating)) {
					  BigDecimal threshCreditSchAmt = (BigDecimal) tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
					  if(threshCreditSchAmt != null) {
					  	summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
					  }
					 equalRatingExist = true;
					 break;
				 }
			 }
		 }

		 if(tcsCollResult != null) {
			 tcsCollResult = null;
		 }

		 if(tcsDataObj != null) {
			 tcsDataObj = null;
		 }
		 return equalRatingExist;
	 }

	 /**
	  * This method populates the value for threshold credit sch amt from the party's
	  * minimum call schedule entry matching the given rating agency and rating.
	  * @param summaryObj
	  */
	 private boolean findEqualCreditRatingThreshCreditSchThresholdMinCallTypeParty(
					 CollateralSummaryStmtDataObject summaryObj,
					 String crRatingAgency,
					 String crRating) {

		 // Same contract as the other finders, but it matches party rows whose threshold type is
		 // MINIMUM_CALL. A later call to any finder can overwrite the THRESH_CREDIT_SCH_AMT set
		 // here.
		 boolean equalRatingExist = false;

		 ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
		 String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		 String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		 String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		 SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		 cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		 MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		 ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);

		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);

		 ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
		 OTCCollection tcsCollResult = new OTCCollection();

		 try {
			 this.retrievePersistentObject(
						 tcsDataObj,
						 tcsQuery,
						 tcsCollResult);
		 } catch (CollateralServicesException ex) {
			 OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		 }

		 if (tcsCollResult.size() > 0) {

			 for (int i = 0; i < tcsCollResult.size(); i++) {
				 tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
				 String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
				 String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);

				 if (crRatingAgency.equalsIgnoreCase(tcsRatingAgency) &&
					  crRating.equalsIgnoreCase(tcsRating)) {
					  BigDecimal threshCreditSchAmt = (BigDecimal) tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
					  if(threshCreditSchAmt != null) {
					  	summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
					  }
					 equalRatingExist = true;
					 break;
				 }
			 }
		 }

		 if(tcsCollResult != null) {
			 tcsCollResult = null;
		 }

		 if(tcsDataObj != null) {
			 tcsDataObj = null;
		 }
		 return equalRatingExist;
	 }

	 /**
	  * This method populates the value for threshold credit sch amt from the party's
	  * threshold schedule entry matching the given rating agency and rating.
	  * @param summaryObj
	  */
	 private boolean findEqualCreditRatingThreshCreditSchThresholdTypeParty(
					 CollateralSummaryStmtDataObject summaryObj,
					 String crRatingAgency,
					 String crRating) {

		 // Same contract as the other finders, but it matches party rows whose threshold type is
		 // THRESHOLD. This is the finder used by getThresholdCreditBasedAmountParty.
		 boolean equalRatingExist = false;

		 ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
		 String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		 String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		 String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		 SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		 cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		 MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		 ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);

		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);

		 ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
		 OTCCollection tcsCollResult = new OTCCollection();

		 try {
			 this.retrievePersistentObject(
						 tcsDataObj,
						 tcsQuery,
						 tcsCollResult);
		 } catch (CollateralServicesException ex) {
			 OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		 }

		 if (tcsCollResult.size() > 0) {

			 for (int i = 0; i < tcsCollResult.size(); i++) {
				 tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
				 String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
				 String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);

				 if (crRatingAgency.equalsIgnoreCase(tcsRatingAgency) &&
					  crRating.equalsIgnoreCase(tcsRating)) {
					  BigDecimal threshCreditSchAmt = (BigDecimal) tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
					  if(threshCreditSchAmt != null) {
					  	summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
					  }
					 equalRatingExist = true;
					 break;
				 }
			 }
		 }

		 if(tcsCollResult != null) {
			 tcsCollResult = null;
		 }

		 if(tcsDataObj != null) {
			 tcsDataObj = null;
		 }
		 return equalRatingExist;
	 }

	 /**
	  * This method populates the value for threshold amt party.
	  */
	 private void getThresholdCreditBasedAmountParty(CollateralSummaryStmtDataObject summaryObj) {
		 /*	If THRESH_CREDIT_BASED_AMT_PARTY_EXIST is 1 and the party's Credit Rating has the same
		 Credit Rating Agency and Rating as one of the entries in the Threshold Credit Schedule data,
		 populate THRESH_AMT_PARTY from the matching schedule amount (if it is present).
		 */
		 Integer threshCreditBasedAmtPartyExist  = null;
		 threshCreditBasedAmtPartyExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_PARTY_EXIST);
		 // Only the exact value 1 enables the lookup. A null flag or any other value, such as 0 or
		 // 2, leaves THRESH_AMT_PARTY as it is.
		 if (threshCreditBasedAmtPartyExist != null && 1 == threshCreditBasedAmtPartyExist.intValue()) {

			 // Credit ratings are fetched for the party role, using the same shelf, mnemonic,
			 // extension and agreement type as the statement.
			 CreditRatingQuery crQuery = new CreditRatingQuery();
			 String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
			 String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			 String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
			 SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
			 cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
			 MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);

			 crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);

			 crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
			 crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
			 crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
			 crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);

			 CreditRatingDataObject crDataObj = new CreditRatingDataObject();
			 OTCCollection crCollResult = new OTCCollection();

			 try {
				 this.retrievePersistentObject(
							 crDataObj,
							 crQuery,
							 crCollResult);
			 } catch (CollateralServicesException ex) {
				 // A failed lookup is only logged. An empty result then skips the threshold update
				 // entirely.
				 OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
			 }

			 if (crCollResult.size() > 0) {
				 // Only the last of the retrieved credit rating records is used. Which record that
				 // is depends on the order the retrieval returns, so changing that order changes
				 // the rating that drives the threshold.
				 crDataObj = (CreditRatingDataObject)crCollResult.lastElement();
				 String crRatingAgency = (String)crDataObj.getValue(CreditRatingComponents.RATING_AGENCY);
				 String crRating = (String)crDataObj.getValue(CreditRatingComponents.RATING);

				 /*
				 Using the last Credit Rating record of the party, look up the matching
				 threshold type entry in the Threshold Credit Schedule.
				 */
				 BigDecimal threshCreditSchAmt = null;
				 boolean equalRatingExist = false;
				 // Only the party threshold schedule is consulted here. As a side effect,
				 // THRESH_CREDIT_SCH_AMT is left holding the matched party threshold amount once
				 // this returns true with a non-null amount.
				 equalRatingExist =
				 findEqualCreditRatingThreshCreditSchThresholdTypeParty(
							 summaryObj,
							 crRatingAgency,
							 crRating);

				 if (equalRatingExist) {
					 // The amount is read back from the summary, not returned by the finder. This
					 // sees the matched schedule amount, or an earlier THRESH_CREDIT_SCH_AMT value
					 // if the matched row had no amount.
					 threshCreditSchAmt = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
					 if(threshCreditSchAmt != null) {
						 // A null amount leaves THRESH_AMT_PARTY unchanged instead of clearing it.
						 summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY, threshCreditSchAmt);
					 }
				 }
			 }

			 if(crCollResult != null) {
				 crCollResult = null;
			 }

			 if(crDataObj != null) {
				 crDataObj = null;
			 }
		 }
	 }

	/*
	 * Fills the party threshold and minimum call amounts of a collateral summary statement from the
	 * threshold, threshold schedule and credit rating records of the same agreement.
	 */


	//Threshold Specified Amount Party
	private void getThresholdSpecifiedAmountParty(CollateralSummaryStmtDataObject summaryObj)
	{	
		//Retrieve Threshold Specified Amount Party exists?
		Integer threshSpecifiedAmtPartyExist=null;
		// Sets THRESH_AMT_PARTY from the first threshold row with basis SPECIFIED_AMOUNT for this
		// agreement and the party role. Runs only when the exist flag is exactly 1; null or any
		// other value leaves the summary untouched.
		threshSpecifiedAmtPartyExist=(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_SPECIFIED_AMT_PARTY_EXIST);
		
		if ((threshSpecifiedAmtPartyExist!=null) && (1==threshSpecifiedAmtPartyExist.intValue())) {
		//Retrieve Threshold
		ThresholdQuery tQuery=new ThresholdQuery ();
		// Shelf, mnemonic, extension and type, copied from the summary, select the agreement;
		// every lookup in this class uses these same four keys.
		String cpShelf=(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic=(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension=(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType=new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType=(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole=new MasterRoleEnumeration (MasterRoleEnumeration.PARTY);
		ThresholdEnumeration cpThreshType=new ThresholdEnumeration (ThresholdEnumeration.THRESHOLD);
		ValueBasisEnumeration cpBasisType=new ValueBasisEnumeration (ValueBasisEnumeration.SPECIFIED_AMOUNT);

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
			// A failed retrieval is logged and swallowed, and the method goes on with whatever the
			// collection holds; if it is empty, the amount keeps its earlier value.
			retrievePersistentObject(tDataObj, tQuery, tCollResult);		
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}		
		
		if (tCollResult.size()>0)
		{
		// If several rows match, only the first one is used.
		tDataObj = (ThresholdDataObject)tCollResult.firstElement();

		//Populate the Threshold Amount Party
		BigDecimal threshSpecifiedAmt=(BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);
		// A null amount does not clear the field, so a value set by an earlier step survives.
		if (threshSpecifiedAmt!=null)
		{
			summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY, threshSpecifiedAmt);
		}
		
		}
		
		//Cleanup
		if (tCollResult!=null) {
			tCollResult=null;
		}
		if (tDataObj!=null) {
			tDataObj=null;
		}
		}			
	}


	//Threshold Scheduled Amount Party
	private void getThresholdScheduledAmountParty(CollateralSummaryStmtDataObject summaryObj)
	{	
		//Retrieve Threshold Scheduled Amount Party exists?
		Integer threshScheduledAmtPartyExist=null;
		// Sets THRESH_AMT_PARTY from the threshold schedule entry that covers today. Runs only
		// when the exist flag is exactly 1.
		threshScheduledAmtPartyExist=(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_SCHEDULED_AMT_PARTY_EXIST);
		
		if ((threshScheduledAmtPartyExist!=null) && (1==threshScheduledAmtPartyExist.intValue())) {
		//Get today's date
        OTCDate today=new OTCDate ();
        // Taken once, so every schedule entry is compared against the same day.
        Integer todayInteger=today.printAsInteger();					        				        			
		
		//Retrieve Threshold Schedule
		ThresholdScheduleQuery tsQuery=new ThresholdScheduleQuery ();
		String cpShelf=(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic=(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension=(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType=new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType=(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);		
		MasterRoleEnumeration cpMasterRole=new MasterRoleEnumeration (MasterRoleEnumeration.PARTY);
		ThresholdEnumeration cpThreshType=new ThresholdEnumeration (ThresholdEnumeration.THRESHOLD);
		
		tsQuery.setComponentValue(ThresholdScheduleComponents.SHELF, cpShelf);
		tsQuery.setComponentValue(ThresholdScheduleComponents.MNEMONIC, cpMnemonic);
		tsQuery.setComponentValue(ThresholdScheduleComponents.EXTENSION, cpExtension);
		tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE, cpType);
		tsQuery.setComponentValue(ThresholdScheduleComponents.MASTER_ROLE, cpMasterRole);
		// No basis filter is set here; the entries are told apart by the date range checked below.
		tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);


		ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
		OTCCollection tsCollResult = new OTCCollection();
		
		try {
			retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}

		if (tsCollResult.size()>0)
		{
			for (int i=0; i<tsCollResult.size();i++)
			{
				tsDataObj = (ThresholdScheduleDataObject)tsCollResult.elementAt(i);
		
				//Verify validity of Threshold Schedule
				Integer tsStartDate=(Integer)tsDataObj.getValue(ThresholdScheduleComponents.START_DATE);
				Integer tsEndDate=(Integer)tsDataObj.getValue(ThresholdScheduleComponents.END_DATE);
		
				// Both bounds are inclusive: for today T, an entry matches when start <= T <= end,
				// so an entry ending on T still counts. Start and end must be non-null, or
				// unboxing throws NullPointerException.
				if ((tsStartDate.intValue()<=todayInteger.intValue()) && (tsEndDate.intValue()>=todayInteger.intValue()))
				{
					//Populate the Threshold Amount Party
					BigDecimal threshScheduledAmt=(BigDecimal)tsDataObj.getValue(ThresholdScheduleComponents.AMOUNT);
					if (threshScheduledAmt!=null)
					{
					summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY, threshScheduledAmt);
					}
							
					// The first covering entry ends the search even when its amount is null, so
					// later entries are never looked at and any earlier value is kept.
					break;					
				
				}//if valid			
			}//end of for loop
		}
	
	
		//Cleanup
		if (tsCollResult!=null) {
			tsCollResult=null;
		}
		if (tsDataObj!=null) {
			tsDataObj=null;
		}	
		}			
	}

	
	//Threshold for a Party Amount
	private void getThresholdAmountParty(CollateralSummaryStmtDataObject summaryObj)
	{
	
	//Null out Threshold Amount Party fields
	summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY, null);
	// Both fields are cleared first, so a value left from an earlier statement cannot survive when
	// no source yields an amount. The currency field is not set again in this class.
	summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY, null);
	
	Integer threshPartyExistStatus=null;
	threshPartyExistStatus=(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_PARTY_EXIST);
	// Order matters: each step overwrites THRESH_AMT_PARTY only when it finds a non-null amount,
	// so a later step wins over an earlier one. The specified amount stays only when neither later
	// step sets a value.
	if ((threshPartyExistStatus!=null) && (1==threshPartyExistStatus.intValue())) {
		getThresholdSpecifiedAmountParty(summaryObj);
		getThresholdScheduledAmountParty(summaryObj);
		getThresholdCreditBasedAmountParty(summaryObj);
	}//if
	}//getThresholdAmountParty
	
	
	//Minimum Call Credit Based Amount Party
	private void getThresholdMinCallCreditBasedAmountParty(CollateralSummaryStmtDataObject summaryObj)
	{	
		//Retrieve Minimum Call Credit Based Amount Party exists?
		Integer threshMinCallCreditBasedAmtPartyExist=null;
		threshMinCallCreditBasedAmtPartyExist=(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST);
		
		// Sets THRESH_MIN_CALL_AMT_PARTY from the credit schedule entry for the party's rating.
		// Runs only when the exist flag is exactly 1.
		if ((threshMinCallCreditBasedAmtPartyExist!=null) && (1==threshMinCallCreditBasedAmtPartyExist.intValue())) {
		//Retrieve Credit Rating
		CreditRatingQuery crQuery=new CreditRatingQuery ();
		String cpShelf=(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic=(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension=(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType=new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType=(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole=new MasterRoleEnumeration (MasterRoleEnumeration.PARTY);
		

		crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
		crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
		crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
		crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
		crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);


		CreditRatingDataObject crDataObj = new CreditRatingDataObject();
		OTCCollection crCollResult = new OTCCollection();
		
		try {
			// On failure the error is logged and the collection is used as it stands; if it is
			// empty, the minimum call amount is left unchanged.
			retrievePersistentObject(crDataObj, crQuery, crCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}		
		
		if (crCollResult.size()>0)
		{
		// The last retrieved rating row is taken, unlike the threshold lookups, which take the
		// first row.
		crDataObj = (CreditRatingDataObject)crCollResult.lastElement();
		
		//Get Credit Rating Agency
		String crRatingAgency=(String)crDataObj.getValue(CreditRatingComponents.RATING_AGENCY);
		
		//Get Credit Rating
		String crRating=(String)crDataObj.getValue(CreditRatingComponents.RATING);
		
		BigDecimal threshCreditSchAmt=null;
		boolean equalRatingExist=false;
		
		//Look up the minimum call credit schedule entry for the rating found
		equalRatingExist=findEqualCreditRatingThreshCreditSchThresholdMinCallTypeParty(summaryObj, crRatingAgency, crRating);
		
		// THRESH_CREDIT_SCH_AMT is read only when the lookup reports a matching rating; otherwise,
		// or if that amount is null, the minimum call amount keeps its earlier value.
		if (equalRatingExist) {
			threshCreditSchAmt=(BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
			if (threshCreditSchAmt!=null){
				summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY, threshCreditSchAmt);
			}
		}
			
		}	
		
		//Cleanup
		if (crCollResult!=null) {
			crCollResult=null;
		}
		if (crDataObj!=null) {
			crDataObj=null;
		}
		}		
	}	
	
	//Minimum Call Scheduled Amount Party
	private void getThresholdMinCallScheduledAmountParty(CollateralSummaryStmtDataObject summaryObj)
	{	
		//Retrieve Minimum Call Scheduled Amount Party exists?
		Integer threshMinCallScheduledAmtPartyExist=null;
		threshMinCallScheduledAmtPartyExist=(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_SCHEDULED_AMT_PARTY_EXIST);
		
		// Same schedule walk as for the threshold amount, but over MINIMUM_CALL entries and
		// writing THRESH_MIN_CALL_AMT_PARTY. Runs only when the exist flag is exactly 1.
		if ((threshMinCallScheduledAmtPartyExist!=null) && (1==threshMinCallScheduledAmtPartyExist.intValue())) {
		//Get today's date
        OTCDate today=new OTCDate ();
        Integer todayInteger=today.printAsInteger();					        				        			
		
		//Retrieve Threshold Schedule
		ThresholdScheduleQuery tsQuery=new ThresholdScheduleQuery ();
		String cpShelf=(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic=(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension=(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType=new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType=(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);		
		MasterRoleEnumeration cpMasterRole=new MasterRoleEnumeration (MasterRoleEnumeration.PARTY);
		ThresholdEnumeration cpThreshType=new ThresholdEnumeration (ThresholdEnumeration.MINIMUM_CALL);
		
		tsQuery.setComponentValue(ThresholdScheduleComponents.SHELF, cpShelf);
		tsQuery.setComponentValue(ThresholdScheduleComponents.MNEMONIC, cpMnemonic);
		tsQuery.setComponentValue(ThresholdScheduleComponents.EXTENSION, cpExtension);
		tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE, cpType);
		tsQuery.setComponentValue(ThresholdScheduleComponents.MASTER_ROLE, cpMasterRole);
		tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);


		ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
		OTCCollection tsCollResult = new OTCCollection();
		
		try {
			retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}

		if (tsCollResult.size()>0)
		{
			for (int i=0; i<tsCollResult.size();i++)
			{
				tsDataObj = (ThresholdScheduleDataObject)tsCollResult.elementAt(i);
		
				//Verify validity of Threshold Schedule
				Integer tsStartDate=(Integer)tsDataObj.getValue(ThresholdScheduleComponents.START_DATE);
				Integer tsEndDate=(Integer)tsDataObj.getValue(ThresholdScheduleComponents.END_DATE);
		
				// Inclusive on both ends, as for the threshold schedule; a null start or end date
				// throws on unboxing.
				if ((tsStartDate.intValue()<=todayInteger.intValue()) && (tsEndDate.intValue()>=todayInteger.intValue()))
				{
					//Populate the Minimum Call Amount Party
					BigDecimal threshMinCallScheduledAmt=(BigDecimal)tsDataObj.getValue(ThresholdScheduleComponents.AMOUNT);
					if (threshMinCallScheduledAmt!=null)
					{
					summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY, threshMinCallScheduledAmt);
					}
							
					// Stops at the first covering entry even if its amount is null, leaving any
					// earlier value in place.
					break;					
				
				}//if valid			
			}//end of for loop
		}
	
	
		//Cleanup
		if (tsCollResult!=null) {
			tsCollResult=null;
		}
		if (tsDataObj!=null) {
			tsDataObj=null;
		}	
		}			
	}	
	
	//Minimum Call Specified Amount Party
	private void getThresholdMinCallSpecifiedAmountParty(CollateralSummaryStmtDataObject summaryObj)
	{	
		//Retrieve Minimum Call Specified Amount Party exists?
		Integer threshMinCallSpecifiedAmtPartyExist=null;
		threshMinCallSpecifiedAmtPartyExist=(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_SPECIFIED_AMT_PARTY_EXIST);
		
		// Sets THRESH_MIN_CALL_AMT_PARTY from the first MINIMUM_CALL threshold row with basis
		// SPECIFIED_AMOUNT. Runs only when the exist flag is exactly 1.
		if ((threshMinCallSpecifiedAmtPartyExist!=null) && (1==threshMinCallSpecifiedAmtPartyExist.intValue())) {
		//Retrieve Threshold
		ThresholdQuery tQuery=new ThresholdQuery ();
		String cpShelf=(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic=(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension=(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType=new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType=(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole=new MasterRoleEnumeration (MasterRoleEnumeration.PARTY);
		ThresholdEnumeration cpThreshType=new ThresholdEnumeration (ThresholdEnumeration.MINIMUM_CALL);
		ValueBasisEnumeration cpBasisType=new ValueBasisEnumeration (ValueBasisEnumeration.SPECIFIED_AMOUNT);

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
			// A failure is logged and swallowed; with no rows, the earlier value is kept.
			retrievePersistentObject(tDataObj, tQuery, tCollResult);		
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}		
		
		if (tCollResult.size()>0)
		{
		tDataObj = (ThresholdDataObject)tCollResult.firstElement();

		//Populate the Minimum Call Amount Party
		BigDecimal threshMinCallSpecifiedAmt=(BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);
		if (threshMinCallSpecifiedAmt!=null)
		{
			summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY, threshMinCallSpecifiedAmt);
		}
		
		}
		
		//Cleanup
		if (tCollResult!=null) {
			tCollResult=null;
		}
		if (tDataObj!=null) {
			tDataObj=null;
		}
		}			
	}	

	
	//Minimum Call Amount for a Party
	private void getThresholdMinCallAmountParty(CollateralSummaryStmtDataObject summaryObj)
	{
	
	//Null out Minimum Call Amount Party fields
	summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY, null);
	// Cleared first, so that no value from an earlier statement leaks through when none of the
	// three sources yields an amount.
	summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY, null);
	
	Integer threshMinCallPartyExistStatus=null;
	threshMinCallPartyExistStatus=(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST);
	// Same ordering rule as for the threshold amount: each step replaces the value only with a
	// non-null amount, so the credit-based step, run last, wins whenever it sets one.
	if ((threshMinCallPartyExistStatus!=null) && (1==threshMinCallPartyExistStatus.intValue())) {
		getThresholdMinCallSpecifiedAmountParty(summaryObj);
		getThresholdMinCallScheduledAmountParty(summaryObj);
		getThresholdMinCallCreditBasedAmountParty(summaryObj);
	}//if
	}//getThresholdMinCallAmountParty

  /*
   * Fills statement threshold fields on a CollateralSummaryStmtDataObject. Each lookup keys on the
   * summary's SHELF, MNEMONIC, EXTENSION and TYPE, plus a master role that tells party records from
   * counterparty ones.
   */

  
  /**
   * Sets THRESH_MIN_RETURN_AMT_PARTY from the party's credit rating, and only when the matching
   * rating check succeeds. If there is no rating, no match or a null amount, the field keeps its
   * current value.
   */
  private void getThresholdMinReturnCreditBasedAmountParty(
  	CollateralSummaryStmtDataObject summaryObj) {
  	
  	Integer threshMinReturnCreditBasedAmtPartyExist = null;
  	
  	threshMinReturnCreditBasedAmtPartyExist =
  		(Integer) summaryObj.getValue(CollateralSummaryStmtComponents
  		.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST);
  		
  	//obtain threshold minimum return credit schedule amount based on party
  	//credit rating if it exists
  	
  	if (threshMinReturnCreditBasedAmtPartyExist != null &&
  		1 == threshMinReturnCreditBasedAmtPartyExist.intValue()) {
	 
		CreditRatingQuery crQuery = new CreditRatingQuery();
		
		String cpShelf = (String) summaryObj.getValue(
			CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String) summaryObj.getValue(
			CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String) summaryObj.getValue(
			CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType =
			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		// The UNDEFINED default is replaced on this line, so the query gets the summary's TYPE as
		// it is, even if that is null.
		cpType = (SecurityAgreementEnumeration)
			summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole =
			new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		
		crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
        crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
        crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
        crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
		crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);
        
		CreditRatingDataObject crDataObj = new CreditRatingDataObject();
		OTCCollection crCollResult = new OTCCollection();
	
		// A retrieval failure is only logged. The method then goes on with whatever the collection
		// holds, so an empty result leaves the summary unchanged.
		try {
			retrievePersistentObject(crDataObj, crQuery, crCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
			
		// The last element is taken as the latest rating, so this depends on the order in which
		// the results are returned.
		if (crCollResult.size() > 0) {  //use the latest party credit rating
			
			crDataObj = (CreditRatingDataObject) crCollResult.lastElement();
				
			String crRatingAgency = (String) crDataObj.getValue(
				CreditRatingComponents.RATING_AGENCY);
			String crRating = (String) crDataObj.getValue(
				CreditRatingComponents.RATING);
				
			BigDecimal threshCreditSchAmt = null;
			boolean equalRatingExist = false;
			
			//check any credit rating schedule/threshold same with this party credit rating
			
			equalRatingExist = findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeParty(
				summaryObj, crRatingAgency, crRating);
			
			if (equalRatingExist) {
			 //set party minimum return threshold amount
				
				threshCreditSchAmt =
					(BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
					
				if (threshCreditSchAmt != null) {
					
					summaryObj.setValue(CollateralSummaryStmtComponents
					.THRESH_MIN_RETURN_AMT_PARTY, threshCreditSchAmt);
				}//end if
			}//end if
		}//end if
		
		if (crCollResult != null)
			{crCollResult = null;}
		if (crDataObj != null)
			{crDataObj = null;}
	}//end if
  }//end method getThresholdMinReturnCreditBasedAmountParty
  
 /**
  * Sets THRESH_MIN_RETURN_AMT_PARTY from the first party MINIMUM_RETURN schedule in effect today.
  * This query has no BASIS filter, unlike the specified-amount lookup.
  */
 private void getThresholdMinReturnScheduledAmountParty(
  	CollateralSummaryStmtDataObject summaryObj) {
  	
  	Integer threshMinReturnScheduledAmtPartyExist = null;
  	
  	threshMinReturnScheduledAmtPartyExist =
  		(Integer) summaryObj.getValue(CollateralSummaryStmtComponents
  		.THRESH_MIN_RETURN_SCHEDULED_AMT_PARTY_EXIST);
  		
  	//obtain party threshold minimum return scheduled amount in effect today
	//if it exists

  	
  if (threshMinReturnScheduledAmtPartyExist != null &&
  	 1 == threshMinReturnScheduledAmtPartyExist.intValue()) {
	 	
  	// Today is computed once, so every record is checked against the same date.
  	OTCDate today = new OTCDate();
	Integer todayInteger = today.printAsInteger();
		
	ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();
		
	String cpShelf = (String) summaryObj.getValue(
			CollateralSummaryStmtComponents.SHELF);
	String cpMnemonic = (String) summaryObj.getValue(
			CollateralSummaryStmtComponents.MNEMONIC);
	String cpExtension = (String) summaryObj.getValue(
			CollateralSummaryStmtComponents.EXTENSION);
	SecurityAgreementEnumeration cpType =
			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
	cpType = (SecurityAgreementEnumeration)
			summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
	MasterRoleEnumeration cpMasterRole =
		new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
	ThresholdEnumeration cpThreshType =
		new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
		
	tsQuery.setComponentValue(ThresholdScheduleComponents.SHELF, cpShelf);
    tsQuery.setComponentValue(ThresholdScheduleComponents.MNEMONIC, cpMnemonic);
    tsQuery.setComponentValue(ThresholdScheduleComponents.EXTENSION, cpExtension);
    tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE, cpType);
	tsQuery.setComponentValue(ThresholdScheduleComponents.MASTER_ROLE, cpMasterRole);
	tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE_OF_THRESHOLD,
		cpThreshType);
		                
	ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
	OTCCollection tsCollResult = new OTCCollection();
		
	try {
			retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
	} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
	}
			
	if (tsCollResult.size() > 0) {  		//allow multiple records
		for (int i=0; i < tsCollResult.size(); i++) {
			tsDataObj = (ThresholdScheduleDataObject) tsCollResult.elementAt(i);
				
			Integer tsStartDate = (Integer) tsDataObj.getValue(
					ThresholdScheduleComponents.START_DATE);
			Integer tsEndDate = (Integer) tsDataObj.getValue(
					ThresholdScheduleComponents.END_DATE);
					
			// Both ends are inclusive. For example, a schedule with start 100 and end 200 counts
			// when today is 100 or 200. A null start or end date throws NullPointerException here.
			if ((tsStartDate.intValue() <= todayInteger.intValue()) &&
				(tsEndDate.intValue() >= todayInteger.intValue())) {
				
				BigDecimal threshMinReturnScheduledAmt =
					(BigDecimal) tsDataObj.getValue(ThresholdScheduleComponents.AMOUNT);
					
				if (threshMinReturnScheduledAmt != null) {
					
					//set party minimum return threshold amount
					summaryObj.setValue(CollateralSummaryStmtComponents
					.THRESH_MIN_RETURN_AMT_PARTY, threshMinReturnScheduledAmt);
				}
				// The loop stops at the first schedule in effect even if its amount is null, so
				// later schedules in effect are never considered.
				break;
			}//end if

		}//end for
	}//end if
				
	if (tsCollResult != null)
		{tsCollResult = null;}
	if (tsDataObj != null)
		{tsDataObj = null;}
	}//end if
  }//end method getThresholdMinReturnScheduledAmountParty
  
  /**
   * Sets THRESH_MIN_RETURN_AMT_PARTY from a party MINIMUM_RETURN threshold whose basis is
   * SPECIFIED_AMOUNT.
   */
  private void getThresholdMinReturnSpecifiedAmountParty(
  	CollateralSummaryStmtDataObject summaryObj) {
  	
  	Integer threshMinReturnSpecifiedAmtPartyExist = null;
  	
  	threshMinReturnSpecifiedAmtPartyExist =
  		(Integer) summaryObj.getValue(CollateralSummaryStmtComponents
  		.THRESH_MIN_RETURN_SPECIFIED_AMT_PARTY_EXIST);
  		
  	//obtain party threshold minimum return specified amount
  	//if it exists
  	
  	if (threshMinReturnSpecifiedAmtPartyExist != null &&
  		1 == threshMinReturnSpecifiedAmtPartyExist.intValue()) {
  	 
  	    ThresholdQuery tQuery = new ThresholdQuery();
  		
  	    String cpShelf = (String) summaryObj.getValue(
  	        CollateralSummaryStmtComponents.SHELF);
  	    String cpMnemonic = (String) summaryObj.getValue(
  	        CollateralSummaryStmtComponents.MNEMONIC);
  	    String cpExtension = (String) summaryObj.getValue(
  	        CollateralSummaryStmtComponents.EXTENSION);
  	    SecurityAgreementEnumeration cpType =
  	        new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
  	    cpType = (SecurityAgreementEnumeration)
  	        summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
  	    MasterRoleEnumeration cpMasterRole =
  	    new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
  	    ThresholdEnumeration cpThreshType =
  	        new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
  	    ValueBasisEnumeration cpBasisType =
   	        new ValueBasisEnumeration(ValueBasisEnumeration.SPECIFIED_AMOUNT);
  	        
  	    tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
        tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
        tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
        tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
    	tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
    	tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD,
    	    cpThreshType);
    	tQuery.setComponentValue(ThresholdComponents.BASIS,
        	cpBasisType);
        		                
  		ThresholdDataObject tDataObj = new ThresholdDataObject();
  		OTCCollection tCollResult = new OTCCollection();
  			
  		try {
  			retrievePersistentObject(tDataObj, tQuery, tCollResult);
  		} catch (CollateralServicesException ex) {
  			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
  		}
  			
  		// Only the first record's amount is used. A null amount leaves the field as it was.
  		if (tCollResult.size() > 0) {  //use the first record found
  		    tDataObj = (ThresholdDataObject) tCollResult.firstElement();

  		    BigDecimal threshMinReturnSpecifiedAmt =
  		        (BigDecimal) tDataObj.getValue(ThresholdComponents.AMOUNT);

  		    if (threshMinReturnSpecifiedAmt != null) {

  		        summaryObj.setValue(CollateralSummaryStmtComponents
  		    	    .THRESH_MIN_RETURN_AMT_PARTY, threshMinReturnSpecifiedAmt);
  		    }//end if
  		}//end if
  			
  		if (tCollResult != null)
  			{tCollResult = null;}
  		if (tDataObj != null)
  			{tDataObj = null;}
  	}//end if
  }//end method getThresholdMinReturnSpecifiedAmountParty
  
  /**
   * Resolves the party minimum return amount. The amount and currency are cleared first, so a
   * skipped or unmatched lookup leaves null rather than an older value. The currency is not set
   * again anywhere in these methods.
   */
  private void getThresholdMinReturnAmountParty(
  	CollateralSummaryStmtDataObject summaryObj) {
  	
  	Integer threshMinReturnPartyExistStatus = null;
  	
  	summaryObj.setValue(CollateralSummaryStmtComponents
  		.THRESH_MIN_RETURN_AMT_PARTY, null);
  	summaryObj.setValue(CollateralSummaryStmtComponents
  		.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY, null);  	
  	
  	threshMinReturnPartyExistStatus = (Integer)
  		summaryObj.getValue(CollateralSummaryStmtComponents
  			.THRESH_MIN_RETURN_PARTY_EXIST);  	
  	if (threshMinReturnPartyExistStatus != null &&
  	 1 == threshMinReturnPartyExistStatus.intValue()) {
  		
  		// Order matters because each later lookup overwrites the amount when it finds one. The
  		// credit-based amount wins over the scheduled amount, which wins over the specified
  		// amount.
  		getThresholdMinReturnSpecifiedAmountParty(summaryObj);  		  		
  		getThresholdMinReturnScheduledAmountParty(summaryObj);  		  		  		  		  		
  		getThresholdMinReturnCreditBasedAmountParty(summaryObj);
  	}//end if
  }//end method getThresholdMinReturnAmountParty
  
  /**
   * Sets THRESH_AMT_C_P from the counterparty's latest credit rating. Nothing here clears
   * THRESH_AMT_C_P first, so a prior value survives when no match is found.
   */
  private void getThresholdCreditBasedAmountCP(
  	CollateralSummaryStmtDataObject summaryObj) {
  	
  	Integer threshCreditBasedAmtCPExist = null;
  	
  	threshCreditBasedAmtCPExist =
  		(Integer) summaryObj.getValue(
  			CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_C_P_EXIST);
  		
  	//obtain threshold credit schedule amount based on C/P
  	//credit rating if it exists
  
  if (threshCreditBasedAmtCPExist != null &&
  	 1 == threshCreditBasedAmtCPExist.intValue()) {
 	
 	CreditRatingQuery crQuery = new CreditRatingQuery();
 		
 	String cpShelf = (String) summaryObj.getValue(
 		CollateralSummaryStmtComponents.SHELF);
 	String cpMnemonic = (String) summaryObj.getValue(
 		CollateralSummaryStmtComponents.MNEMONIC);
 	String cpExtension = (String) summaryObj.getValue(
 		CollateralSummaryStmtComponents.EXTENSION);
 	SecurityAgreementEnumeration cpType =
 		new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
 	cpType = (SecurityAgreementEnumeration)
 		summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
 	// COUNTERPARTY here, where the party version uses PARTY, keeps the two rating lookups apart.
 	MasterRoleEnumeration cpMasterRole =
 		new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
 	
 	crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
 	crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
 	crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
 	crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
 	crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);
 	        
    CreditRatingDataObject crDataObj = new CreditRatingDataObject();
    OTCCollection crCollResult = new OTCCollection();
    
    try {
 		retrievePersistentObject(crDataObj, crQuery, crCollResult);
    } catch (CollateralServicesException ex) {
 		OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
    }
 			
    // The last element is taken as the latest rating, as in the party version.
    if (crCollResult.size() > 0) {  //use the latest CP credit rating
 	
 	    crDataObj = (CreditRatingDataObject) crCollResult.lastElement();
 			
 		String crRatingAgency = (String) crDataObj.getValue(
 			CreditRatingComponents.RATING_AGENCY);
 		String crRating = (String) crDataObj.getValue(CreditRatingComponents
 			.RATING);
 			
 		BigDecimal threshCreditSchAmt = null;
 		boolean equalRatingExist = false;
 			
 		//check any credit rating schedule/threshold same with this CP credit rating
 			
 		equalRatingExist =
 			findEqualCreditRatingThreshCreditSchThresholdTypeCP(summaryObj,
 				crRatingAgency, crRating);
 			
 		if (equalRatingExist) {
 		 //set C/P threshold amount
 			
 			threshCreditSchAmt = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents
 				.THRESH_CREDIT_SCH_AMT);
 					
 			if (threshCreditSchAmt != null) {
 					
 				summaryObj.setValue(CollateralSummaryStmtComponents
 					.THRESH_AMT_C_P, threshCreditSchAmt);
 			}//end if
 		}//end if
 	}//end if
 		
 	if (crCollResult != null)
 		{crCollResult = null;}
 	if (crDataObj != null)
 		{crDataObj = null;}
  }//end if
  }//end method getThresholdCreditBasedAmountCP
  
  /**
   * Sets THRESH_AMT_C_P from the first counterparty schedule of type THRESHOLD in effect today.
   * THRESH_AMT_C_P is not cleared first.
   */
  private void getThresholdScheduledAmountCP(
  	CollateralSummaryStmtDataObject summaryObj) {
  		
  	Integer threshScheduledAmtCPExist = null;
  	
  	threshScheduledAmtCPExist =
  		(Integer) summaryObj.getValue(CollateralSummaryStmtComponents
  			.THRESH_SCHEDULED_AMT_C_P_EXIST);
  		
  	//obtain C/P threshold scheduled amount in effect today
	//if it exists

  if (threshScheduledAmtCPExist != null &&
  	 1 == threshScheduledAmtCPExist.intValue()) {
 	
  	OTCDate today = new OTCDate();
	Integer todayInteger = today.printAsInteger();
		
  	ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();
  		
  	String cpShelf = (String) summaryObj.getValue(
  		CollateralSummaryStmtComponents.SHELF);
  	String cpMnemonic = (String) summaryObj.getValue(
  		CollateralSummaryStmtComponents.MNEMONIC);
  	String cpExtension = (String) summaryObj.getValue(
  		CollateralSummaryStmtComponents.EXTENSION);
  	SecurityAgreementEnumeration cpType =
  		new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
  	cpType = (SecurityAgreementEnumeration)
  		summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
  	MasterRoleEnumeration cpMasterRole =
  		new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
  	ThresholdEnumeration cpThreshType =
  		new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);
  		
  	tsQuery.setComponentValue(ThresholdScheduleComponents.SHELF, cpShelf);
  	tsQuery.setComponentValue(ThresholdScheduleComponents.MNEMONIC, cpMnemonic);
  	tsQuery.setComponentValue(ThresholdScheduleComponents.EXTENSION, cpExtension);
  	tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE, cpType);
  	tsQuery.setComponentValue(ThresholdScheduleComponents.MASTER_ROLE, cpMasterRole);
  	tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE_OF_THRESHOLD,
  		cpThreshType);
  		                
  	ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
  	OTCCollection tsCollResult = new OTCCollection();
  		
  	try {
  		retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
  	} catch (CollateralServicesException ex) {
  		OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
  	}
  			
  	if (tsCollResult.size() > 0) {  		//allow multiple records
  		for (int i=0; i < tsCollResult.size(); i++) {
  			tsDataObj = (ThresholdScheduleDataObject) tsCollResult.elementAt(i);
  				
  			Integer tsStartDate = (Integer) tsDataObj.getValue(
  				ThresholdScheduleComponents.START_DATE);
  			Integer tsEndDate = (Integer) tsDataObj.getValue(
  				ThresholdScheduleComponents.END_DATE);
  					
  			// Inclusive date check as in the party schedule. A null start or end date throws
  			// NullPointerException.
  			if ((tsStartDate.intValue() <= todayInteger.intValue()) &&
  		 		(tsEndDate.intValue() >= todayInteger.intValue())) {
  		 			
  		 		BigDecimal threshScheduledAmt =
  		 				(BigDecimal) tsDataObj.getValue(ThresholdScheduleComponents.AMOUNT);
  		 					
  		 		if (threshScheduledAmt != null) {
  		 					
  		 			//set C/P threshold amount
  		 			summaryObj.setValue(CollateralSummaryStmtComponents
  		 				.THRESH_AMT_C_P, threshScheduledAmt);
  		 		}
  		 		// Stops at the first schedule in effect, even when its amount is null.
  		 		break;
  		 	}//end if
  		}//end for
  	}//end if
  				
  	if (tsCollResult != null)
  		{tsCollResult = null;}
  	if (tsDataObj != null)
  		{tsDataObj = null;}
  }//end if
  }//end method getThresholdScheduledAmountCP

	/*
	 * Fills threshold, minimum-call and minimum-return amount fields of a collateral summary statement
	 * from the summary's own SHELF, MNEMONIC, EXTENSION and TYPE, with every query using the
	 * COUNTERPARTY master role. A lookup runs only when its matching *_EXIST flag is exactly 1; null
	 * or any other value skips it.
	 */

	private void getThresholdSpecifiedAmountCP(CollateralSummaryStmtDataObject summaryObj)
	{
		Integer threshSpecifiedAmtCPExist = null;
		threshSpecifiedAmtCPExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_SPECIFIED_AMT_C_P_EXIST);
		if(threshSpecifiedAmtCPExist != null && 1 == threshSpecifiedAmtCPExist.intValue())
		{
			ThresholdQuery tQuery = new ThresholdQuery();
			
			String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
			String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
			SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
			// The UNDEFINED default is always replaced here, so the query uses whatever TYPE the
			// summary holds, null included.
			cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
			MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
			ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);
			ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(ValueBasisEnumeration.SPECIFIED_AMOUNT);
			
			tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
			tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
			tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
			tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
			tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
			tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
			tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);
			
			ThresholdDataObject tDataObj = new ThresholdDataObject();
			OTCCollection tCollResult = new OTCCollection();
			// A failed retrieval is only logged, not rethrown. The method goes on with whatever
			// tCollResult holds, and an empty result leaves the summary field unchanged.
			try
			{
				retrievePersistentObject(tDataObj, tQuery, tCollResult);
			}catch(CollateralServicesException ex)
			{
				OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
			}
			
			if(tCollResult.size() > 0)
			{
				// Only the first row is used, even if several thresholds match.
				tDataObj = (ThresholdDataObject)tCollResult.firstElement();
				BigDecimal threshSpecifiedAmt = (BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);
				// A null amount does not overwrite a value already on the summary.
				if(threshSpecifiedAmt != null)
					summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P, threshSpecifiedAmt);
			}
			if(tCollResult != null) tCollResult = null;
			if(tDataObj != null) tDataObj = null;
		}// end of (threshSpecifiedAmtCPExist != null)
	}


	private void getThresholdAmountCP(CollateralSummaryStmtDataObject summaryObj)
	{
		// Cleared before the lookups so a statement with no counterparty threshold leaves these
		// fields null.
		summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P, null);
		summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY, null);
		Integer threshCPExistStatus = null;
		threshCPExistStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_C_P_EXIST);
		if(threshCPExistStatus != null && 1 == threshCPExistStatus.intValue())
		{
			// Later calls may overwrite what earlier ones set, so reordering these changes which
			// amount ends up on the statement.
			getThresholdSpecifiedAmountCP(summaryObj);
			getThresholdScheduledAmountCP(summaryObj);
			getThresholdCreditBasedAmountCP(summaryObj);
		}// end of (threshCPExistStatus != null)
	}

	
	private void getThresholdMinCallCreditBasedAmountCP(CollateralSummaryStmtDataObject summaryObj)
	{
		Integer threshMinCallCreditBasedAmtCPExist = null;
		threshMinCallCreditBasedAmtCPExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST);
		if(threshMinCallCreditBasedAmtCPExist != null && 1 == threshMinCallCreditBasedAmtCPExist.intValue())
		{
			CreditRatingQuery crQuery = new CreditRatingQuery();
			
			String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
			String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
			SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
			cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
			MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
			
			crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
			crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
			crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
			crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
			crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);
			
			CreditRatingDataObject crDataObj = new CreditRatingDataObject();
			OTCCollection crCollResult = new OTCCollection();
			try
			{
				retrievePersistentObject(crDataObj, crQuery, crCollResult);
			}catch(CollateralServicesException ex)
			{
				OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
			}
			
			if(crCollResult.size() > 0)
			{
				// Only the last credit rating returned is compared; any earlier ratings in the
				// result are ignored.
				crDataObj = (CreditRatingDataObject)crCollResult.lastElement();
				String crRatingAgency = (String)crDataObj.getValue(CreditRatingComponents.RATING_AGENCY);
				String crRating = (String)crDataObj.getValue(CreditRatingComponents.RATING);
				
				BigDecimal threshCreditSchAmt = null;
				boolean equalRatingExist = false;
				
				// The amount is read back from THRESH_CREDIT_SCH_AMT on the summary after this
				// match call. That read must stay after the call and only runs when it returns
				// true.
				equalRatingExist = findEqualCreditRatingThreshCreditSchThresholdMinCallTypeCP(summaryObj, crRatingAgency, crRating);
				if(equalRatingExist)
				{
					threshCreditSchAmt = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
					if(threshCreditSchAmt != null)
						summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P, threshCreditSchAmt);
				}
			}
			if(crCollResult != null) crCollResult = null;
			if(crDataObj != null) crDataObj = null;
		}// end of (threshMinCallCreditBasedAmtCPExist != null)
	}


	private void getThresholdMinCallScheduledAmountCP(CollateralSummaryStmtDataObject summaryObj)
	{
		Integer threshMinCallScheduledAmtCPExist = null;
		threshMinCallScheduledAmtCPExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_SCHEDULED_AMT_C_P_EXIST);
		if(threshMinCallScheduledAmtCPExist != null && 1 == threshMinCallScheduledAmtCPExist.intValue())
		{
			// Today is compared as an integer with the schedule's START_DATE and END_DATE, so both
			// must use the form printAsInteger() produces.
			OTCDate today = new OTCDate();
			Integer todayInteger = today.printAsInteger();

			ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();
			
			String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
			String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
			SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
			cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
			MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
			ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
			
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
				// Errors are logged and swallowed, so a failed schedule lookup looks the same as
				// finding no schedule.
				retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
			}catch(CollateralServicesException ex)
			{
				OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
			}
			
			if(tsCollResult.size() > 0)
			{
				for(int i = 0; i < tsCollResult.size(); i++)
				{
					tsDataObj = (ThresholdScheduleDataObject)tsCollResult.elementAt(i);
					Integer tsStartDate = (Integer)tsDataObj.getValue(ThresholdScheduleComponents.START_DATE);
					Integer tsEndDate = (Integer)tsDataObj.getValue(ThresholdScheduleComponents.END_DATE);
					// Both bounds are inclusive, so a row whose start or end date equals today
					// still counts. Start and end must be non-null; calling intValue() on a null
					// one throws NullPointerException. Only the first matching row in result order
					// is used, because the loop breaks on it.
					if(tsStartDate.intValue() <= todayInteger.intValue() && tsEndDate.intValue() >= todayInteger.intValue())
					{
						BigDecimal threshMinCallScheduledAmt = (BigDecimal)tsDataObj.getValue(ThresholdScheduleComponents.AMOUNT);
						if(threshMinCallScheduledAmt != null)
							summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P, threshMinCallScheduledAmt);
						break;
					}
				}
			}
			if(tsCollResult != null) tsCollResult = null;
			if(tsDataObj != null) tsDataObj = null;
		}// end of (threshMinCallScheduledAmtCPExist != null)
	}
	
	
	private void getThresholdMinCallSpecifiedAmountCP(CollateralSummaryStmtDataObject summaryObj)
	{
		Integer threshMinCallSpecifiedAmtCPExist = null;
		threshMinCallSpecifiedAmtCPExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_SPECIFIED_AMT_C_P_EXIST);
		if(threshMinCallSpecifiedAmtCPExist != null && 1 == threshMinCallSpecifiedAmtCPExist.intValue())
		{
			ThresholdQuery tQuery = new ThresholdQuery();
			
			String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
			String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
			SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
			cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
			MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
			ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
			ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(ValueBasisEnumeration.SPECIFIED_AMOUNT);
			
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
			}catch(CollateralServicesException ex)
			{
				OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
			}
			
			if(tCollResult.size() > 0)
			{
				// Only the first matching threshold row is used. A null amount leaves
				// THRESH_MIN_CALL_AMT_C_P unchanged, and later lookups may still set it.
				tDataObj = (ThresholdDataObject)tCollResult.firstElement();
				BigDecimal threshMinCallSpecifiedAmt = (BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);
				if(threshMinCallSpecifiedAmt != null)
					summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P, threshMinCallSpecifiedAmt);
			}
			if(tCollResult != null) tCollResult = null;
			if(tDataObj != null) tDataObj = null;
		}// end of (threshMinCallSpecifiedAmtCPExist != null)
	}


	private void getThresholdMinCallAmountCP(CollateralSummaryStmtDataObject summaryObj)
	{
		// Both fields are cleared first, so if no lookup below finds an amount they stay null
		// instead of keeping a value set earlier on this summary object.
		summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P, null);
		summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY, null);
		Integer threshMinCallCPExistStatus = null;
		threshMinCallCPExistStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST);
		if(threshMinCallCPExistStatus != null && 1 == threshMinCallCPExistStatus.intValue())
		{
			// Order decides which amount wins. Each lookup overwrites THRESH_MIN_CALL_AMT_C_P only
			// when it finds a non-null amount, so credit-based beats scheduled, and scheduled
			// beats specified. For example, if specified gives 100 and scheduled gives 250, the
			// field ends at 250 unless a credit-based match replaces it.
			getThresholdMinCallSpecifiedAmountCP(summaryObj);
			getThresholdMinCallScheduledAmountCP(summaryObj);
			getThresholdMinCallCreditBasedAmountCP(summaryObj);
		}// end of (threshMinCallCPExistStatus != null)
	}
	
	
	private void getThresholdMinReturnCreditBasedAmountCP(CollateralSummaryStmtDataObject summaryObj)
	{
		Integer threshMinReturnCreditBasedAmtCPExist = null;
		threshMinReturnCreditBasedAmtCPExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST);
		// Writes THRESH_MIN_RETURN_AMT_C_P only on a credit-rating match with a non-null amount;
		// otherwise the field keeps its current value.
		if(threshMinReturnCreditBasedAmtCPExist != null && 1 == threshMinReturnCreditBasedAmtCPExist.intValue())
		{
			CreditRatingQuery crQuery = new CreditRatingQuery();
			
			String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
			String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
			SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
			cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
			MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
			
			crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
			crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
			crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
			crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
			crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);
			
			CreditRatingDataObject crDataObj = new CreditRatingDataObject();
			OTCCollection crCollResult = new OTCCollection();
			try
			{
				retrievePersistentObject(crDataObj, crQuery, crCollResult);
			}catch(CollateralServicesException ex)
			{
				OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
			}
			
			if(crCollResult.size() > 0)
			{
				// As in the minimum-call variant, only the last rating returned is used, and the
				// amount is read from THRESH_CREDIT_SCH_AMT after the match call.
				crDataObj = (CreditRatingDataObject)crCollResult.lastElement();
				String crRatingAgency = (String)crDataObj.getValue(CreditRatingComponents.RATING_AGENCY);
				String crRating = (String)crDataObj.getValue(CreditRatingComponents.RATING);
				
				BigDecimal threshCreditSchAmt = null;
				boolean equalRatingExist = false;
				
				equalRatingExist = findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeCP(summaryObj, crRatingAgency, crRating);
				if(equalRatingExist)
				{
					threshCreditSchAmt = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
					if(threshCreditSchAmt != null)
						summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P, threshCreditSchAmt);
				}
			}
			if(crCollResult != null) crCollResult = null;
			if(crDataObj != null) crDataObj = null;
		}// end of (threshMinReturnCreditBasedAmtCPExist != null)
	}

    /* CollateralServices stored procedures call
     */

    /* -------------------------------------------------------------------------------------- */
    /*              Collateral Statement Dataobject Helpers                                   */
    /* -------------------------------------------------------------------------------------- */

    /**
     * Private method to get Threshold - MinReturnScheduledAmount for Counter Party.
     * The record will be updated with the threshold schedule amount valid today.
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @return void
     */
    private void getThresholdMinReturnScheduledAmountCP(
    CollateralSummaryStmtDataObject summaryObj)
    {
        Integer threshMinReturnScheduledAmtCPExist = null;

        // A value of 1 means the scheduled minimum-return threshold exists. Null or any other
        // value skips the lookup and leaves the field untouched.
        threshMinReturnScheduledAmtCPExist =
                (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SCHEDULED_AMT_C_P_EXIST);

        //only if ThreshMinReturnScheduledAmtCPExist == "YES"
        if (threshMinReturnScheduledAmtCPExist != null &&
        1 == threshMinReturnScheduledAmtCPExist.intValue())
        {
            // Today is taken once, so every schedule row is compared against the same date.
            OTCDate   today = new OTCDate();
            Integer todayInteger = today.printAsInteger();

            ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();
            String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
            String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
            String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
            SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
            cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
            MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
            // Role and threshold type are fixed, so only counterparty minimum-return schedules
            // match. Shelf, mnemonic, extension and type come from the summary record.
            ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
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
                // A retrieval failure is only logged, never rethrown. The collection stays empty
                // and the amount field keeps its earlier value.
                retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
            }
            catch (CollateralServicesException ex)
            {
                OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
            }

            // An empty result, including after a failed retrieval, leaves the amount field as it
            // was.
            if (tsCollResult.size() > 0)
            {
                for (int i=0; i < tsCollResult.size(); i++)
                {
                    tsDataObj = (ThresholdScheduleDataObject)tsCollResult.elementAt(i);
                    Integer tsStartDate = (Integer)tsDataObj.getValue(ThresholdScheduleComponents.START_DATE);
                    Integer tsEndDate = (Integer)tsDataObj.getValue(ThresholdScheduleComponents.END_DATE);
                    // Both bounds are inclusive, so a schedule that starts or ends today counts as
                    // current. The integer comparison relies on printAsInteger giving numbers that
                    // order the same way as the dates. Every row must carry both dates, since a
                    // null date fails on unboxing.
                    if (tsStartDate.intValue() <= todayInteger.intValue() &&
                    tsEndDate.intValue() >= todayInteger.intValue())
                    {
                        BigDecimal threshMinReturnScheduledAmt =
                                (BigDecimal)tsDataObj.getValue(ThresholdScheduleComponents.AMOUNT);

                        if (threshMinReturnScheduledAmt != null)
                        {
                            // Overwrites any amount set by the specified-amount lookup that ran
                            // earlier.
                            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P, threshMinReturnScheduledAmt);
                        }

                        // The first current row in result order wins, and later overlapping rows
                        // are ignored. The loop stops even when that row has a null amount, so no
                        // later row is tried as a fallback.
                        break;
                    }
                }
            }

            if (tsCollResult != null) tsCollResult = null;
            if (tsDataObj != null) tsDataObj = null;
        }
    }

    /**
     * Private method to get Threshold - MinReturnSpecifiedAmount for Counter Party.
     * The record will be updated with the specified threshold amount.
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @return void
     */
    private void getThresholdMinReturnSpecifiedAmountCP(
    CollateralSummaryStmtDataObject summaryObj)
    {
        Integer threshMinReturnSpecifiedAmtCPExist = null;

        // Same flag convention as the scheduled lookup: only 1 triggers the query.
        threshMinReturnSpecifiedAmtCPExist =
                (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SPECIFIED_AMT_C_P_EXIST);

        //only if ThreshMinReturnSpecifiedAmtCPExist == "YES"
        if (threshMinReturnSpecifiedAmtCPExist != null &&
        1 == threshMinReturnSpecifiedAmtCPExist.intValue())
        {
            ThresholdQuery tQuery = new ThresholdQuery();

            String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
            String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
            String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
            SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
            cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
            MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
            ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
            // The basis restricts the lookup to thresholds defined as a specified amount.
            // Scheduled thresholds are handled separately by the schedule lookup.
            ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(ValueBasisEnumeration.SPECIFIED_AMOUNT);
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
                OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
            }

            if (tCollResult.size() > 0)
            {
                // Only the first matching row is used; any further rows are ignored.
                tDataObj = (ThresholdDataObject)tCollResult.firstElement();
                BigDecimal threshMinReturnSpecifiedAmt =
                        (BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);

                if (threshMinReturnSpecifiedAmt != null)
                {
                    // A null amount leaves the field as it was.
                    summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P, threshMinReturnSpecifiedAmt);
                }
            }

            if (tCollResult != null) tCollResult = null;
            if (tDataObj != null) tDataObj = null;
        }
    }

    /**
     * Private method to get Threshold - MinReturn Amount for Counter Party.
     * The record will be updated with the threshold summary amounts.
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @return void
     */
    private void getThresholdMinReturnAmountCP(
    CollateralSummaryStmtDataObject summaryObj)
    {
        //initiate the summary record
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P, null);
        // Both fields start at null on every call, so a value only appears when a lookup below
        // finds one. Otherwise nothing is carried over from an earlier pass on the same summary
        // record.
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY,null);

        Integer threshMinReturnCPExistStatus = null;

        threshMinReturnCPExistStatus =
                (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST);
        // Only a flag of exactly 1 runs the lookups; null or any other value leaves both fields
        // null. The lookups run in a fixed order and each writes the amount only when it finds
        // one, so a later lookup overrides an earlier one. A current scheduled amount therefore
        // replaces a specified amount.
        if (threshMinReturnCPExistStatus != null &&
        1 == threshMinReturnCPExistStatus.intValue())
        {
            //for specified amount
            getThresholdMinReturnSpecifiedAmountCP(summaryObj);
            //for scheduled amount
            getThresholdMinReturnScheduledAmountCP(summaryObj);
            //for credit based amount
            getThresholdMinReturnCreditBasedAmountCP(summaryObj);
        }

    }

    /**
     * Private method to get Summary exposure amounts - ThresholdParty.
     * The summary Dataobject will be updated with the fields related to exposure thresholds
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     * @exception CollateralServicesException
     */
    private void getSummaryExposureAmountsThresholdParty(
    CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    throws CollateralServicesException
    {
        //get the threshold records
        getThreshold(summaryObj);
        //initiate values for exposure fields
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE, null);
        // Cleared before the lookup, so the exposure fields stay null when no party threshold
        // amount is found. Without this they would keep the previous value.
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE_CURRENCY,null);
        //get threshold amount for party
        getThresholdAmountParty(summaryObj);
        //retrieve it and store it as new threshold amount in exposure fields
        BigDecimal threshAmtPartyForExposure = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY);
        // Read back from the summary record, where getThresholdAmountParty is expected to have
        // written it.
        CurrencyEnumeration threshAmtPartyForExposureCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY);
        //move it to new field
        if (threshAmtPartyForExposure != null)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE, threshAmtPartyForExposure);
        }
        // Amount and currency are copied independently, so either can be set while the other stays
        // null.
        if (threshAmtPartyForExposureCurrency != null)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE_CURRENCY, threshAmtPartyForExposureCurrency);
        }

    }

    /**
     * Private method to get Summary exposure amounts - ThresholdCP.
     * The summary Dataobject will be updated with the fields related to exposure thresholds
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     * @exception CollateralServicesException
     */
    private void getSummaryExposureAmountsThresholdCP(
    CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    throws CollateralServicesException
    {
        //get the threshold records
        getThreshold(summaryObj);
        //initiate values for exposure fields
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE, null);
        // Cleared before the lookup, so the exposure fields stay null when no counterparty
        // threshold amount is found.
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE_CURRENCY,null);
        //get threshold amount for CP
        getThresholdAmountCP(summaryObj);
        //retrieve it and store it as new threshold amount in exposure fields
        BigDecimal threshAmtCPForExposure = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P);
        // Read back from the summary record after getThresholdAmountCP has had the chance to fill
        // it.
        CurrencyEnumeration threshAmtCPForExposureCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY);
        //move it to new field
        if (threshAmtCPForExposure != null)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE, threshAmtCPForExposure);
        }
        // Amount and currency are copied independently; a null in one does not block the other.
        if (threshAmtCPForExposureCurrency != null)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE_CURRENCY, threshAmtCPForExposureCurrency);
        }

    }

    /**
     * Private method to get Summary exposure amounts - Thresholds.
     * The summary Dataobject will be updated with the threshold related exposure fields
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     * @exception CollateralServicesException
     */
    private void getSummaryExposureAmountsThresholds(
    CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    throws CollateralServicesException
    {
        //get thresholds amounts for party
        getSummaryExposureAmountsThresholdParty(summaryObj, cpDataObj);
        //get thresholds amounts for counter party
        getSummaryExposureAmountsThresholdCP(summaryObj, cpDataObj);
    }

    /**
     * Private method to get Summary exposure amounts - BasicAmount anticipatedSecurityPositions.
     * The summary Dataobject will be updated with anticipatedSecurityPosition related fields
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     */
    private void getSummaryExposureAmountsAnticipatedSecurityPositions(
    CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    {
        OTCCollection anticipatedSecPositions = new OTCCollection();

        //if the summary dataObject contains anticipatedSecurityPosition results, leave
        //it untouched, otherwise update it through the summary helper
        //get anticipatedSecurityPositions from summaryObj
        anticipatedSecPositions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_POSITION);
        // Null and empty are treated alike, and both trigger the helper. A non-empty collection
        // already on the summary is kept unchanged.
        if (anticipatedSecPositions == null || anticipatedSecPositions.size() <= 0)
        {
          CollateralServicesSummaryHelper.getSummaryBasicAmtAnticipatedSecurityPositions
          (summaryObj, cpDataObj);
        }
    }

    /**
     * Private method to get Summary exposure amounts - BasicAmount anticipatedCashPositions.
     * The summary Dataobject will be updated with anticipatedCashPosition related fields
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     */
    private void getSummaryExposureAmountsAnticipatedCashPositions(
    CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    {
        OTCCollection anticipatedCashPositions = new OTCCollection();

        //if the summary dataObject contains anticipatedCashPosition results, leave
        //it untouched, otherwise update it through the summary helper
        //get anticipatedCashPositions from summaryObj
        anticipatedCashPositions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.ANTICIPATED_CASH_POSITION);
        // Same rule as for security positions: the helper runs only when the collection is null or
        // empty.
        if (anticipatedCashPositions == null || anticipatedCashPositions.size() <= 0)
        {
          CollateralServicesSummaryHelper.getSummaryBasicAmtAnticipatedCashPositions
          (summaryObj, cpDataObj);
        }
    }

    /**
     * Private method to get Summary exposure amounts - CollateralAmtDue.
     * The summary Dataobject will be updated with the CollateralAmtDue related fields
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     */
    private void getSummaryExposureAmountsCollateralAmtDue(
    CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    {
        BigDecimal collateralAmtDue = null;
        // The recommended call from the portfolio becomes the collateral amount due. A null leaves
        // the summary field unchanged rather than clearing it.
        collateralAmtDue = (BigDecimal)cpDataObj.getValue(CollateralPortfolioComponents.RECOMMENDED_CALL);

        if (collateralAmtDue != null)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE, collateralAmtDue);
        }

        // The currency is copied independently of the amount, so it can be set even when the
        // amount is null.
        CurrencyEnumeration collateralAmtDueCurrency = (CurrencyEnumeration)cpDataObj.getValue(CollateralPortfolioComponents.COLLATERAL_CURRENCY);

        if (collateralAmtDueCurrency != null)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE_CURRENCY, collateralAmtDueCurrency);
        }
    }

    /**
     * Private method to get Summary exposure amounts.
     * The summary Dataobject will be updated with the summary related fields under amounts tag.
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     * @exception CollateralServicesException
     */
    private void getSummaryExposureAmounts(CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    throws CollateralServicesException
    {
        //========================================================
        //transaction count
        CollateralServicesSummaryHelper.getSummaryExposureAmtTransactionCount
        (summaryObj, cpDataObj);
        //=========================================================================
        //anticipated amount total
        CollateralServicesSummaryHelper.getSummaryExposureAmountsAntptedAmtTotal
        (summaryObj, cpDataObj);
        //=========================================================================
        //exposure
        CollateralServicesSummaryHelper.getSummaryExposureAmountsExposure
        (summaryObj, cpDataObj);
        //==========================================================================
        //calculate values from threshold
        getSummaryExposureAmountsThresholds(summaryObj, cpDataObj);
        //==========================================================================
        //collateral
        CollateralServicesSummaryHelper.getSummaryExposureAmountsCollateral
        (summaryObj, cpDataObj);
        //==========================================================================
        //anticipatedSecurityPositions: kept as they are if the collection
        //exists, otherwise filled in through the summary helper
        getSummaryExposureAmountsAnticipatedSecurityPositions
        (summaryObj, cpDataObj);
        //===========================================================================
        //anticipatedCashPositions: kept as they are if the collection
        //exists, otherwise filled in through the summary helper
        getSummaryExposureAmountsAnticipatedCashPositions
        (summaryObj, cpDataObj);
        //===========================================================================
        //populate CollateralAmountDue from RecommendedCall
        getSummaryExposureAmountsCollateralAmtDue
        (summaryObj, cpDataObj);
        //===========================================================================
    }

    /**
     * Private method to get Latest Market Data Date - the most recent
     * MTMDate of the transactions, which is less than the run date of the statement.
     * The summary Dataobject will be updated with the the related field
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     */
    private void getSummaryLatestMarketDataDate(CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    {
        OTCCollection cpTMarkResultColl = new OTCCollection();
        cpTMarkResultColl = (OTCCollection)cpDataObj.getValue(CollateralPortfolioComponents.TRANSACTION_MARK);

        // Zero marks that no earlier mark was found, so this relies on real mark dates being
        // positive integers.
        Integer latestMarkDataDate = new Integer(0);
        OTCDate   today = new OTCDate();
        Integer todayDate = today.printAsInteger();
        TransactionMarkDataObject tMarkDataObj = new TransactionMarkDataObject();
        // The portfolio must carry a TRANSACTION_MARK collection. An empty one goes straight to
        // the fallback below, but a null one fails here.
        for (int i=0; i<cpTMarkResultColl.size(); i++)
        {
            tMarkDataObj = (TransactionMarkDataObject)cpTMarkResultColl.elementAt(i);
            Integer tMarkDataDate =
                    (Integer)tMarkDataObj.getValue(TransactionMarkComponents.M_T_M_MARKET_DATA_DATE);
            // Only marks strictly before today count; marks dated today or later are ignored.
            // Every mark must carry a date, since a null one fails on unboxing.
            if (tMarkDataDate.intValue() < todayDate.intValue())
            {
                if (tMarkDataDate.intValue() > latestMarkDataDate.intValue())
                {
                    latestMarkDataDate = tMarkDataDate;
                }
            }
        }
        //in case no mark date is before today
        //then set the previous business day to be the latest
        if (latestMarkDataDate.intValue() == 0)
        {
            // Fallback when no mark is before today, for example when all marks are dated today.
            // The result is then the business day before today under a default CalendarMask, not
            // the latest mark date.
            CalendarMask mask = new CalendarMask();
            latestMarkDataDate = today.addBusinessDays(-1, mask).printAsInteger();
        }
        //set the latest mark data date
        summaryObj.setValue(CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE, latestMarkDataDate);
    }

    /**
     * Private method to get the contact info.
     * The summary Dataobject will be updated with the the related fields.
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     */
    private void getSummaryContactInfo(CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    {
        OTCCollection cpContactResultColl = new OTCCollection();
        cpContactResultColl = (OTCCollection)cpDataObj.getValue(CollateralPortfolioComponents.COLLATERAL_CONTACT);

        // The portfolio must carry a COLLATERAL_CONTACT collection, since null fails on size().
        // When it is empty, the contact fields are left as they were.
        if (cpContactResultColl.size() >0)
        {
            //take the first one
            CollateralContactDataObject ccDataObj = (CollateralContactDataObject)cpContactResultColl.firstElement();
            //get the person
            String contactPerson = (String) ccDataObj.getValue(CollateralContactComponents.PERSON);
            // Only the first contact is used. Person and fax are copied even when null, so they
            // overwrite whatever the summary held.
            summaryObj.setValue(CollateralSummaryStmtComponents.CONTACT_PERSON, contactPerson);
            //get the fax
            String contactFax = (String) ccDataObj.getValue(CollateralContactComponents.FAX);
            summaryObj.setValue(CollateralSummaryStmtComponents.CONTACT_FAX, contactFax);
        }
    }

    /**
     * Private method to get PartyLegalEntity.
     * The summary Dataobject will be updated with the the related field
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     */
    private void getSummaryPartyLegalEntity(CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    {
        String partyLegalEntity = (String)cpDataObj.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY);
        // Copied even when null, overwriting any value already on the summary record.
        summaryObj.setValue(CollateralSummaryStmtComponents.PARTY_LEGAL_ENTITY, partyLegalEntity);
    }

    /**
     * Private method to get the CompanyName as Legal Party Name in document.
     * The summary Dataobject will be updated with the the related field.
     * Its value is loaded from confirmationHeader records counter part of PartyLegalEntity
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     * @exception CollateralServicesException
     */
    private void getSummaryLegalEntityCompanyName(CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    throws CollateralServicesException
    {
        // The legal entity is read from the summary record, not the portfolio, so
        // getSummaryPartyLegalEntity must have run on this record first. Otherwise the query key
        // here is whatever the summary already held, possibly null.
        String partyLegalEntity = (String)summaryObj.getValue(CollateralSummaryStmtComponents.PARTY_LEGAL_ENTITY);
        OTCCollection chResultColl = new OTCCollection();
        ConfirmationHeaderQuery chQuery = new ConfirmationHeaderQuery();
        ConfirmationHeaderDataObject chDataObj = new ConfirmationHeaderDataObject();

        //set query criteria
        chQuery.setComponentValue(ConfirmationHeaderComponents.LEGAL_ENTITY, partyLegalEntity);
        // This literal must match the documentation type stored on confirmation header records, or
        // no row is found and the default name is used.
        chQuery.setComponentValue(ConfirmationHeaderComponents.DOCUMENTATION_TYPE, "COLLATERAL");

        try
        {
            // A failed retrieval is swallowed on purpose. The result collection then stays empty
            // and the else branch writes the default company name, so a name is always set.
            retrievePersistentObject(chDataObj, chQuery, chResultColl);
        }
        catch (CollateralServicesException e)
        {
            //do nothing, in this case the company name will be the default one
        }

        // Only the first matching header is used. Its company name is copied even when null.
        if (chResultColl.size() >0)
        {
            //take the first one
            chDataObj = (ConfirmationHeaderDataObject)chResultColl.firstElement();
            //get the company name
            String chCompanyName = (String)chDataObj.getValue(ConfirmationHeaderComponents.COMPANY_NAME);
            //move the value of company name to summary field
            summaryObj.setValue(CollateralSummaryStmtComponents.COMPANY_NAME, chCompanyName);
        }
        else
        {
            //fall back to the default company name
            OTCLogManager.info(CLASS, "WARNING - There is no Company Name for the legal entity; PartyLegalEntity = " + partyLegalEntity + " Use default Company Name");
            // Default name written whenever no header matches or the retrieval failed.
            summaryObj.setValue(CollateralSummaryStmtComponents.COMPANY_NAME, "Northwind Trading Corp.");
        }
    }

    /**
     * Private method to get the CounterPartyName.
     * The summary Dataobject will be updated with the the related field.
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     */
    private void getSummaryCounterPartyName(CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    {
        String counterPartyName = (String)cpDataObj.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);
        // Copied as is, including null, so the summary always reflects the portfolio's value.
        summaryObj.setValue(CollateralSummaryStmtComponents.COUNTER_PARTY_NAME, counterPartyName);
    }

	/*
	 * Final service that reads cash position and security agreement records and fills fields of a
	 * collateral summary statement. Retrieval failures are logged and swallowed, so callers see
	 * missing values or null rather than an exception.
	 */


	public void retrieveCashPositionDataObj(String shelf, String mnemonic, String extension, String saType) {
		OTCCollection cpResultColl = new OTCCollection();
		CashPositionQuery cpQuery = new CashPositionQuery();
		CashPositionDataObject cpDataObj = new CashPositionDataObject();

		cpQuery.setComponentValue(CashPositionComponents.SHELF, shelf);
		cpQuery.setComponentValue(CashPositionComponents.MNEMONIC, mnemonic);
		cpQuery.setComponentValue(CashPositionComponents.EXTENSION, extension);

		try {
			// saType must be a decimal string. Its int value is mapped through
			// SecurityAgreementEnumeration. If the value is out of range, TYPE is left off the
			// query and the lookup still runs.
			int nType = Integer.parseInt(saType);
			SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(
					SecurityAgreementEnumeration.UNDEFINED);
			cpQuery.setComponentValue(CashPositionComponents.TYPE,
					saeType.getEnumValue(nType));
		} catch (EnumerationOutOfBoundsException eofbEx) {
			OTCLogManager.error(CLASS,
					"Failed - EnumerationOutOfBoundsException", eofbEx);
			eofbEx.printStackTrace();
		}

		// A failed retrieval is only logged. The method then goes on with whatever the result
		// collection holds.
		try {
			retrievePersistentObject(cpDataObj, cpQuery, cpResultColl);
		} catch (CollateralServicesException rfEx) {
			OTCLogManager.error(CLASS,
					"Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}

		// Only the first matching row is read.
		if (cpResultColl.size() > 0) {
			cpDataObj = (CashPositionDataObject) cpResultColl.firstElement();

			String cpShelf = (String) cpDataObj
					.getValue(CashPositionComponents.SHELF);
			String cpMnemonic = (String) cpDataObj
					.getValue(CashPositionComponents.MNEMONIC);
			String cpExtension = (String) cpDataObj
					.getValue(CashPositionComponents.EXTENSION);
			SecurityAgreementEnumeration cpType = (SecurityAgreementEnumeration) cpDataObj
					.getValue(CashPositionComponents.TYPE);
			java.math.BigDecimal value = (java.math.BigDecimal) cpDataObj
					.getValue(CashPositionComponents.AMOUNT);
		}
	}

	/**
	 * Looks up one cash position by the seven key fields copied from pos. Returns the first match,
	 * or null when nothing matches or the retrieval fails.
	 */
	public CashPositionDataObject retrieveCashPosition(CashPositionDataObject pos) {
		// Without a position number, null is returned before any query is built.
		if (pos.getValue(CashPositionComponents.POSITION_NUMBER) == null) {
			return null;
		}

		OTCCollection cpResultColl = new OTCCollection();
		CashPositionQuery cpQuery = new CashPositionQuery();
		CashPositionDataObject cpDataObj = new CashPositionDataObject();

		cpQuery.setComponentValue(CashPositionComponents.SHELF, pos
				.getValue(CashPositionComponents.SHELF));
		cpQuery.setComponentValue(CashPositionComponents.MNEMONIC, pos
				.getValue(CashPositionComponents.MNEMONIC));
		cpQuery.setComponentValue(CashPositionComponents.EXTENSION, pos
				.getValue(CashPositionComponents.EXTENSION));
		cpQuery.setComponentValue(CashPositionComponents.TYPE, pos
				.getValue(CashPositionComponents.TYPE));
		cpQuery.setComponentValue(CashPositionComponents.EFFECTIVE_DATE, pos
				.getValue(CashPositionComponents.EFFECTIVE_DATE));
		cpQuery.setComponentValue(CashPositionComponents.ENTRY_DATE, pos
				.getValue(CashPositionComponents.ENTRY_DATE));
		cpQuery.setComponentValue(CashPositionComponents.POSITION_NUMBER, pos
				.getValue(CashPositionComponents.POSITION_NUMBER));

		try {
			retrievePersistentObject(cpDataObj, cpQuery, cpResultColl);
		} catch (CollateralServicesException rfEx) {
			OTCLogManager.error(CLASS,
					"Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}

		if (cpResultColl.size() > 0) {
			return (CashPositionDataObject) cpResultColl.elementAt(0);
		}

		return null;
	}

	/**
	 * Finds the security agreement matching the summary's shelf, mnemonic, extension and TYPE, and
	 * copies its PLEDGOR into SECURITY_AGREEMENT_PLEDGOR. This query is keyed on TYPE, not on
	 * SECURITY_AGREE_TYPE.
	 */
	private void getSummaryKeyTermsSecurityAgreementTypeOneWayPledgor(
			CollateralSummaryStmtDataObject summaryObj) {
		String shelf = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.SHELF);
		String mnemonic = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String extension = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED);

		// This replaces the UNDEFINED instance above, so saeType is null when the summary has no
		// TYPE.
		saeType = (SecurityAgreementEnumeration) summaryObj
				.getValue(CollateralSummaryStmtComponents.TYPE);

		OTCCollection saResultColl = new OTCCollection();
		SecurityAgreementQuery saQuery = new SecurityAgreementQuery();
		SecurityAgreementDataObject saDataObj = new SecurityAgreementDataObject();

		saQuery.setComponentValue(SecurityAgreementComponents.SHELF, shelf);
		saQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC,
				mnemonic);
		saQuery.setComponentValue(SecurityAgreementComponents.EXTENSION,
				extension);
		saQuery.setComponentValue(SecurityAgreementComponents.TYPE, saeType);

		try {
			retrievePersistentObject(saDataObj, saQuery, saResultColl);
		} catch (CollateralServicesException rfEx) {
			OTCLogManager.error(CLASS,
					"Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}

		if (saResultColl.size() > 0) {
			SecurityAgreementDataObject sacDataObj = null;
			sacDataObj = (SecurityAgreementDataObject) saResultColl
					.firstElement();
			if (sacDataObj != null) {
				String saPledgor = null;

				saPledgor = (String) sacDataObj
						.getValue(SecurityAgreementComponents.PLEDGOR);

				// A null pledgor leaves any earlier SECURITY_AGREEMENT_PLEDGOR value in place.
				if (saPledgor != null) {
					summaryObj
							.setValue(
									CollateralSummaryStmtComponents.SECURITY_AGREEMENT_PLEDGOR,
									saPledgor);
				}
			}
		}
	}

	/**
	 * Sets SECURITY_AGREEMENT_DIRECTION to 2 for the two-way agreement types listed below. For the
	 * one-way types it sets 1 and also fills the pledgor. A null, UNDEFINED or unlisted type
	 * leaves the direction unset.
	 */
	private void getSummaryKeyTermsSecurityAgreementType(
			CollateralSummaryStmtDataObject summaryObj,
			CollateralPortfolioDataObject cpDataObj) {
		SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED);

		saeType = (SecurityAgreementEnumeration) summaryObj
				.getValue(CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);

		// All type checks use reference identity (==). The summary must therefore hold the shared
		// enumeration constants: an equal-valued instance built separately matches none of the
		// branches.
		if (null != saeType
				&& SecurityAgreementEnumeration.UNDEFINED != saeType) {
			if (SecurityAgreementEnumeration.BILATERAL == saeType
					|| SecurityAgreementEnumeration.ASSET_BASED == saeType
					|| SecurityAgreementEnumeration.CSA_NY_BISA == saeType
					|| SecurityAgreementEnumeration.PERFORMANCE_ASSURANCE_PROVISIONS == saeType
					|| SecurityAgreementEnumeration.OTHER == saeType
					|| SecurityAgreementEnumeration.SECURED_GUARANTOR == saeType
					|| SecurityAgreementEnumeration.CSA_UK_BISA == saeType
					|| SecurityAgreementEnumeration.DEAL_SPECIFIC == saeType
					|| SecurityAgreementEnumeration.CSA_JP_BISA == saeType
					|| SecurityAgreementEnumeration.CREDIT_SUPPORT_DEED == saeType) {
				summaryObj.setValue(
						CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION,
						new Integer(2));
			} else if (SecurityAgreementEnumeration.ONE_WAY == saeType
					|| SecurityAgreementEnumeration.CSA_NY_ONE_WAY == saeType
					|| SecurityAgreementEnumeration.CSA_UK_ONE_WAY == saeType
					|| SecurityAgreementEnumeration.ONE_WAY_AGGREGATE == saeType
					|| SecurityAgreementEnumeration.CSA_JP_ONEWAY == saeType) {
				summaryObj.setValue(
						CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION,
						new Integer(1));

				// The pledgor lookup runs only for one-way agreements, after the direction is set.
				getSummaryKeyTermsSecurityAgreementTypeOneWayPledgor(summaryObj);
			} else {
				SecurityAgreementEnumeration enumeration = SecurityAgreementEnumeration.UNDEFINED;
			}
		}
	}

	/**
	 * Always writes KEY_TERM_EXIST, first as 0. It becomes 1 only when the portfolio has at least
	 * one statement configuration. In that case STMT_KEY_TERM gets one StmtKeyTermDataObject per
	 * configuration entry, in the same order.
	 */
	private void getSummaryKeyTermsAllTypes(
			CollateralSummaryStmtDataObject summaryObj,
			CollateralPortfolioDataObject cpDataObj) {
		summaryObj.setValue(CollateralSummaryStmtComponents.KEY_TERM_EXIST,
				new Integer(0));

		OTCCollection cpStmtConfResultColl = null;
		cpStmtConfResultColl = new OTCCollection();
		// This overwrites the empty collection created above with the portfolio's value, which may
		// be null.
		cpStmtConfResultColl = (OTCCollection) cpDataObj
				.getValue(CollateralPortfolioComponents.STATEMENT_CONFIGURATION);
		if (null != cpStmtConfResultColl && cpStmtConfResultColl.size() > 0) {
			summaryObj.setValue(CollateralSummaryStmtComponents.KEY_TERM_EXIST,
					new Integer(1));

			// Create the summary statement's key terms collection.
			OTCCollection stmtKeyTerms = null;
			stmtKeyTerms = new OTCCollection();

			for (int i = 0; i < cpStmtConfResultColl.size(); i++) {
				StatementConfigurationDataObject scDataObj = (StatementConfigurationDataObject) cpStmtConfResultColl
						.elementAt(i);
				String shelf = (String) scDataObj
						.getValue(StatementConfigurationComponents.SHELF);
				String mnemonic = (String) scDataObj
						.getValue(StatementConfigurationComponents.MNEMONIC);
				String extension = (String) scDataObj
						.getValue(StatementConfigurationComponents.EXTENSION);
				SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) scDataObj
						.getValue(StatementConfigurationComponents.TYPE);
				StatementKeyTermEnumeration keyTermType = (StatementKeyTermEnumeration) scDataObj
						.getValue(StatementConfigurationComponents.KEY_TERM);

				StmtKeyTermDataObject stmtKeyTermDataObject = new StmtKeyTermDataObject();
				stmtKeyTermDataObject.setValue(StmtKeyTermComponents.SHELF,
						shelf);
				stmtKeyTermDataObject.setValue(StmtKeyTermComponents.MNEMONIC,
						mnemonic);
				stmtKeyTermDataObject.setValue(StmtKeyTermComponents.EXTENSION,
						extension);
				stmtKeyTermDataObject.setValue(StmtKeyTermComponents.TYPE,
						saType);
				stmtKeyTermDataObject.setValue(StmtKeyTermComponents.KEY_TERM,
						keyTermType);

				// The list is filled from index 0 upward, so i always equals the current size and
				// entries keep the configuration order. For example, three configurations give key
				// terms at 0, 1 and 2.
				stmtKeyTerms.add(i, stmtKeyTermDataObject);

				if (scDataObj != null) {
					scDataObj = null;
				}
				if (stmtKeyTermDataObject != null) {
					stmtKeyTermDataObject = null;
				}
			}

			// STMT_KEY_TERM is set only here. With no configuration,
			// getSummaryKeyTermsThreshAmtAndEtc finds null, logs it and does nothing.
			summaryObj.setValue(CollateralSummaryStmtComponents.STMT_KEY_TERM,
					stmtKeyTerms);

			if (stmtKeyTerms != null) {
				stmtKeyTerms = null;
			}
		}
	}

	/**
	 * Only logs the agreement type at debug level. Nothing is written to the summary.
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcSAType(
			CollateralSummaryStmtDataObject summaryObj) {

		SecurityAgreementEnumeration saeType = null;
		saeType = new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED);

		saeType = (SecurityAgreementEnumeration) summaryObj
				.getValue(CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);

		if (null != saeType
				&& SecurityAgreementEnumeration.UNDEFINED != saeType) {
			OTCLogManager.debug(CLASS,
					new StringBuffer(
							"Info - CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE=")
							.append(saeType.shortName()).toString());
		}
	}

	/**
	 * The party helper runs before the CP helper on the same summary object.
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcThresh(
			CollateralSummaryStmtDataObject summaryObj) {
		getThresholdAmountParty(summaryObj);
		getThresholdAmountCP(summaryObj);
	}

	private void getSummaryKeyTermsThreshAmtAndEtcThreshMinCall(
			CollateralSummaryStmtDataObject summaryObj) {
		getThresholdMinCallAmountParty(summaryObj);
		getThresholdMinCallAmountCP(summaryObj);
	}

	private void getSummaryKeyTermsThreshAmtAndEtcThreshMinReturn(
			CollateralSummaryStmtDataObject summaryObj) {
		getThresholdMinReturnAmountParty(summaryObj);
		getThresholdMinReturnAmountCP(summaryObj);
	}

	/**
	 * Follows the agreement matched by shelf, mnemonic, extension and TYPE to its first COLLATERAL
	 * entry, and copies COLLATERAL_CALL_DEADLINE into CALL_DEADLINE. A null deadline is copied as
	 * is, so it clears any earlier value. No agreement or no collateral entry leaves the summary
	 * unchanged.
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcCallDeadline(
			CollateralSummaryStmtDataObject summaryObj) {
		String shelf = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.SHELF);
		String mnemonic = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String extension = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.EXTENSION);

		SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED);

		saeType = (SecurityAgreementEnumeration) summaryObj
				.getValue(CollateralSummaryStmtComponents.TYPE);

		OTCCollection saResultColl = new OTCCollection();
		SecurityAgreementQuery saQuery = new SecurityAgreementQuery();
		SecurityAgreementDataObject saDataObj = new SecurityAgreementDataObject();

		saQuery.setComponentValue(SecurityAgreementComponents.SHELF, shelf);
		saQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC,
				mnemonic);
		saQuery.setComponentValue(SecurityAgreementComponents.EXTENSION,
				extension);
		saQuery.setComponentValue(SecurityAgreementComponents.TYPE, saeType);

		try {
			retrievePersistentObject(saDataObj, saQuery, saResultColl);
		} catch (CollateralServicesException rfEx) {
			OTCLogManager.error(CLASS,
					"Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}

		if (saResultColl.size() > 0) {
			SecurityAgreementDataObject sacDataObj = null;
			sacDataObj = (SecurityAgreementDataObject) saResultColl
					.firstElement();
			if (null != sacDataObj) {
				OTCCollection cpCollateralResultColl = new OTCCollection();
				cpCollateralResultColl = (OTCCollection) sacDataObj
						.getValue(SecurityAgreementComponents.COLLATERAL);
				if (cpCollateralResultColl.size() > 0) {
					CollateralDataObject cDataObj = null;
					cDataObj = (CollateralDataObject) cpCollateralResultColl
							.firstElement();
					if (null != cDataObj) {
						String callDeadline = (String) cDataObj
								.getValue(CollateralComponents.COLLATERAL_CALL_DEADLINE);
						summaryObj
								.setValue(
										CollateralSummaryStmtComponents.CALL_DEADLINE,
										callDeadline);
					} else {
						OTCLogManager
								.error(CLASS,
										"Failed - cpCollateralResultColl.firstElement() return null.");
					}
				}
			} else {
				OTCLogManager.error(CLASS,
						"Failed - saResultColl.firstElement() return null.");
			}
		}
	}

	/**
	 * Same lookup path as the call deadline. Here INCREMENTAL_MOVEMENT_AMOUNT is copied only when
	 * non-null, so an earlier INCREMENTAL_MOVE_AMT survives a null amount.
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcMoveIncrement(
			CollateralSummaryStmtDataObject summaryObj) {
		String shelf = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.SHELF);
		String mnemonic = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String extension = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED);

		saeType = (SecurityAgreementEnumeration) summaryObj
				.getValue(CollateralSummaryStmtComponents.TYPE);

		OTCCollection saResultColl = new OTCCollection();
		SecurityAgreementQuery saQuery = new SecurityAgreementQuery();
		SecurityAgreementDataObject saDataObj = new SecurityAgreementDataObject();

		saQuery.setComponentValue(SecurityAgreementComponents.SHELF, shelf);
		saQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC,
				mnemonic);
		saQuery.setComponentValue(SecurityAgreementComponents.EXTENSION,
				extension);
		saQuery.setComponentValue(SecurityAgreementComponents.TYPE, saeType);

		try {
			retrievePersistentObject(saDataObj, saQuery, saResultColl);
		} catch (CollateralServicesException rfEx) {
			OTCLogManager.error(CLASS,
					"Failed - CollateralServicesException", rfEx);
			rfEx.printStackTrace();
		}

		if (saResultColl.size() > 0) {
			SecurityAgreementDataObject sacDataObj = null;
			sacDataObj = (SecurityAgreementDataObject) saResultColl
					.firstElement();

			if (null != sacDataObj) {
				OTCCollection cpCollateralResultColl = new OTCCollection();
				cpCollateralResultColl = (OTCCollection) sacDataObj
						.getValue(SecurityAgreementComponents.COLLATERAL);
				if (cpCollateralResultColl.size() > 0) {
					CollateralDataObject cDataObj = null;
					cDataObj = (CollateralDataObject) cpCollateralResultColl
							.firstElement();
					if (null != cDataObj) {
						BigDecimal moveIncrementAmt = (BigDecimal) cDataObj
								.getValue(CollateralComponents.INCREMENTAL_MOVEMENT_AMOUNT);
						if (moveIncrementAmt != null) {
							summaryObj
									.setValue(
											CollateralSummaryStmtComponents.INCREMENTAL_MOVE_AMT,
											moveIncrementAmt);
						}
					} else {
						OTCLogManager
								.error(CLASS,
										"Failed - cpCollateralResultColl.firstElement() return null.");
					}
				}
			} else {
				OTCLogManager.error(CLASS,
						"Failed - saResultColl.firstElement() return null.");
			}
		}
	}

	/**
	 * An UNDEFINED key term is accepted and changes nothing. This keeps it out of the invalid key
	 * term debug log.
	 */
	private void getSummaryKeyTermsThreshAmtAndEtcUndefined(
			CollateralSummaryStmtDataObject summaryObj) {
	}

	/**
	 * Walks the STMT_KEY_TERM collection that getSummaryKeyTermsAllTypes builds and runs one
	 * helper per key term, in collection order. A key term listed twice runs its helper twice, and
	 * the later write wins. Each call-deadline or move-increment entry repeats its database query.
	 */
	private void getSummaryKeyTermsThreshAmtAndEtc(
			CollateralSummaryStmtDataObject summaryObj,
			CollateralPortfolioDataObject cpDataObj) {
		OTCCollection stmtKeyTerms = null;
		stmtKeyTerms = (OTCCollection) summaryObj
				.getValue(CollateralSummaryStmtComponents.STMT_KEY_TERM);

		if (null != stmtKeyTerms) {
			StmtKeyTermDataObject stmtKeyTermDataObject = null;
			for (int i = 0; i < stmtKeyTerms.size(); i++) {
				stmtKeyTermDataObject = (StmtKeyTermDataObject) stmtKeyTerms
						.elementAt(i);
				StatementKeyTermEnumeration keyTermType = (StatementKeyTermEnumeration) stmtKeyTermDataObject
						.getValue(StmtKeyTermComponents.KEY_TERM);
				// Identity comparison again: only the shared StatementKeyTermEnumeration constants
				// select a branch.
				if (StatementKeyTermEnumeration.SECURITY_AGREEMENT_TYPE == keyTermType) {
					getSummaryKeyTermsThreshAmtAndEtcSAType(summaryObj);
				} else if (StatementKeyTermEnumeration.THRESHOLD == keyTermType) {
					getSummaryKeyTermsThreshAmtAndEtcThresh(summaryObj);
				} else if (StatementKeyTermEnumeration.MINIMUM_CALL == keyTermType) {
					getSummaryKeyTermsThreshAmtAndEtcThreshMinCall(summaryObj);
				} else if (StatementKeyTermEnumeration.MINIMUM_RETURN == keyTermType) {
					getSummaryKeyTermsThreshAmtAndEtcThreshMinReturn(summaryObj);
				} else if (StatementKeyTermEnumeration.CALL_DEADLINE == keyTermType) {
					getSummaryKeyTermsThreshAmtAndEtcCallDeadline(summaryObj);
				} else if (StatementKeyTermEnumeration.MOVE_INCREMENT == keyTermType) {
					getSummaryKeyTermsThreshAmtAndEtcMoveIncrement(summaryObj);
				} else if (StatementKeyTermEnumeration.UNDEFINED == keyTermType) {
					getSummaryKeyTermsThreshAmtAndEtcUndefined(summaryObj);
				} else {
					// Key terms matching no branch are only logged at debug level. The loop
					// continues with the next entry.
					OTCLogManager
							.debug(CLASS,
									new StringBuffer(
											"Info - Invalid keyTermType=")
											.append(keyTermType.getValue())
											.toString());
				}
			}
			if (stmtKeyTermDataObject != null) {
				stmtKeyTermDataObject = null;
			}
		} else {
			OTCLogManager
					.debug(CLASS,
							"Info - CollateralSummaryStmtComponents.STMT_KEY_TERM=null.");
			return;
		}
	}


    /**
     * Fills the key-term fields in three steps, in this order: security agreement type, terms
     * common to all types, then threshold amounts.
     */
    private void getSummaryKeyTerms(CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)  {

        getSummaryKeyTermsSecurityAgreementType(summaryObj, cpDataObj);
        getSummaryKeyTermsAllTypes(summaryObj, cpDataObj);
        getSummaryKeyTermsThreshAmtAndEtc(summaryObj, cpDataObj);
    }
    
    /**
     * Looks up the collateral portfolio by shelf, mnemonic, extension and agreement type, and adds
     * any matches to the caller's cpResultColl. saType must be the decimal code of a
     * SecurityAgreementEnumeration value. An out-of-range code is rethrown as
     * CollateralServicesException, with the four keys joined by "|" in the message, e.g.
     * "S1|ABC|01|7". A non-numeric saType raises NumberFormatException from Integer.parseInt,
     * which neither catch handles.
     */
    public void retrieveCollateralPortfolio(String shelf,String mnemonic,String extension,String saType,
    		OTCCollection cpResultColl)
    		throws CollateralServicesException
    {
    	// Create query
    	CollateralPortfolioQuery cpQuery;
    	cpQuery = new CollateralPortfolioQuery();
    	
    	// Create data object
    	CollateralPortfolioDataObject cpDataObj;
    	cpDataObj = new CollateralPortfolioDataObject();
    	
    	// Set query criteria
    	cpQuery.setComponentValue(CollateralPortfolioComponents.SHELF,shelf);
    	cpQuery.setComponentValue(CollateralPortfolioComponents.MNEMONIC,mnemonic);
    	cpQuery.setComponentValue(CollateralPortfolioComponents.EXTENSION,extension);
    	// The value for saType should be converted to SecurityAgreementEnumeration Type
    	try {
    		int nType;
    		nType = Integer.parseInt(saType);
    		// The UNDEFINED instance is only the receiver for getEnumValue, which maps nType to
    		// the enumeration value used as the TYPE criterion.
    		SecurityAgreementEnumeration saeType =
    			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
    		cpQuery.setComponentValue(CollateralPortfolioComponents.TYPE,
        			saeType.getEnumValue(nType));
		}
		catch (EnumerationOutOfBoundsException eofbEx) {
			OTCLogManager.error(CLASS,"Failed - EnumerationOutOfBoundsException",eofbEx);
			String errMsg = new StringBuffer("Failed - Unable to retrieve CollateralPortfolio: ")
			.append(shelf)
			.append("|")
			.append(mnemonic)
			.append("|")
			.append(extension)
			.append("|")
			.append(saType)
			.append(". Please contact Programming Staff!")
			.toString();
			CollateralServicesException exFailedRetrieveCP =
				new CollateralServicesException(eofbEx,errMsg);
			throw exFailedRetrieveCP;
		}
    	try {
    		// Retrieval failures are logged and then rethrown wrapped, with the same key string as
    		// above, so the caller can see which portfolio failed.
    		this.retrievePersistentObject(cpDataObj, cpQuery, cpResultColl);
    	}
    	catch (CollateralServicesException rfEx) {
    		OTCLogManager.error(CLASS,"Failed - CollateralServicesException",rfEx);
			String errMsg = new StringBuffer("Failed - Unable to retrieve CollateralPortfolio: ")
			.append(shelf)
			.append("|")
			.append(mnemonic)
			.append("|")
			.append(extension)
			.append("|")
			.append(saType)
			.append(". Please contact Programming Staff!")
			.toString();
			CollateralServicesException exFailedRetrieveCP =
				new CollateralServicesException(rfEx,errMsg);
			throw exFailedRetrieveCP;
    	}
    }
    
    /**
     * Only the first matching portfolio is used. With no match, every step below is skipped, and
     * summaryObj keeps only the key and type fields set by the caller.
     */
    private void populateSummaryStmtDataObjCP(CollateralSummaryStmtDataObject summaryObj,
    				String shelf, String mnemonic, String extension, String saType)
    		throws CollateralServicesException {

    	OTCCollection cpResultColl = new OTCCollection();
    	this.retrieveCollateralPortfolio(shelf,mnemonic,extension,saType,cpResultColl);

		CollateralPortfolioDataObject cpDataObj = null;

		if (cpResultColl.size() > 0 ) {
	   		// Summary population
	   		cpDataObj = (CollateralPortfolioDataObject)cpResultColl.firstElement();

	   		// GET_THRESHOLD_PROCESSED is reset to 0 before any of the key-term and amount steps
	   		// below run.
	   		summaryObj.setValue(CollateralSummaryStmtComponents.GET_THRESHOLD_PROCESSED,new Integer(0));

	   		// Party Legal Entity population
	   		this.getSummaryPartyLegalEntity(summaryObj,cpDataObj);

	   		// Legal Entity Name population
	   		this.getSummaryLegalEntityCompanyName(summaryObj,cpDataObj);

	   		// Counter Party Name population
	   		this.getSummaryCounterPartyName(summaryObj,cpDataObj);

	   		// Latest Market Data Date
	   		this.getSummaryLatestMarketDataDate(summaryObj,cpDataObj);

	   		// User Contact Information
	   		this.getSummaryContactInfo(summaryObj,cpDataObj);

	   		// Summary Basic Amounts
	   		CollateralServicesSummaryHelper.getSummaryBasicAmounts(summaryObj,cpDataObj);

	   		// Summary Exposure Amounts
	   		this.getSummaryExposureAmounts(summaryObj,cpDataObj);

	   		// Summary Key Terms Amounts
	   		this.getSummaryKeyTerms(summaryObj,cpDataObj);

	   		// Summary Currencies
	   		this.getSummaryThresholdCurrencies(summaryObj);
		}

    }

    /**
     * Reads the key and TYPE back from summaryObj, so it depends on populateSummaryStmtDataObj
     * having stored them first. TYPE is already a SecurityAgreementEnumeration here and needs no
     * parsing. A retrieval failure is only logged, and the method goes on with whatever
     * saResultColl holds. Only the first agreement found is used. Its MARK_TO_MARKET_CURRENCY is
     * copied into all eight threshold currency fields: the party and counterparty threshold,
     * exposure, minimum call and minimum return amounts. With no match, those fields are left as
     * they were.
     */
    private void getSummaryThresholdCurrencies(CollateralSummaryStmtDataObject summaryObj) {
    	// Get the currency info. from the corresponding SecurityAgreementDataObject
    	OTCLogManager.debug(CLASS, "Info - Entering getSummaryCurrencies()");
    	String shelf = (String)summaryObj.getValue(
    			CollateralSummaryStmtComponents.SHELF);
    	String mnemonic = (String)summaryObj.getValue(
    			CollateralSummaryStmtComponents.MNEMONIC);
    	String extension = (String)summaryObj.getValue(
    			CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration saeType =
			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		saeType = (SecurityAgreementEnumeration)summaryObj.getValue(
				CollateralSummaryStmtComponents.TYPE);
    	OTCCollection saResultColl = new OTCCollection();
    	SecurityAgreementQuery saQuery;
    	saQuery = new SecurityAgreementQuery();
    	SecurityAgreementDataObject saDataObj;
    	saDataObj = new SecurityAgreementDataObject();
    	saQuery.setComponentValue(SecurityAgreementComponents.SHELF,shelf);
    	saQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC,mnemonic);
    	saQuery.setComponentValue(SecurityAgreementComponents.EXTENSION,extension);
    	saQuery.setComponentValue(SecurityAgreementComponents.TYPE, saeType);
    	try {
    		this.retrievePersistentObject(saDataObj, saQuery, saResultColl);
    	}
    	catch (CollateralServicesException rfEx) {
    		OTCLogManager.error(CLASS,"Failed - CollateralServicesException",rfEx);
    		rfEx.printStackTrace();
    	}
   		if (saResultColl.size() > 0 ) {
   			SecurityAgreementDataObject sacDataObj = null;
   			sacDataObj = (SecurityAgreementDataObject)saResultColl.firstElement();
   			if (sacDataObj != null) {
   				CurrencyEnumeration agreementCurr = (CurrencyEnumeration)sacDataObj.
   										getValue(SecurityAgreementComponents.MARK_TO_MARKET_CURRENCY);
   				summaryObj.setValue(
   					CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE_CURRENCY,agreementCurr);
   				summaryObj.setValue(
   					CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE_CURRENCY,agreementCurr);
   				summaryObj.setValue(
   					CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY,agreementCurr);
   				summaryObj.setValue(
   					CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY,agreementCurr);
   				summaryObj.setValue(
   					CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY,agreementCurr);
   				summaryObj.setValue(
   					CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY,agreementCurr);
   				summaryObj.setValue(
   					CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY,agreementCurr);
   				summaryObj.setValue(
   					CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY,agreementCurr);
   			}
   			else {
   	    		OTCLogManager.error(CLASS,"Failed - saResultColl.firstElement() return null.");
   			}
   		}
   		else{
   			OTCLogManager.debug(CLASS, "Info - Size of SecurityAgreement result collection=0");
   		}
    }
    
    private void populateSummaryStmtDataObjSA(CollateralSummaryStmtDataObject summaryObj,
    				String shelf, String mnemonic, String extension, String saType) {
    	// Create SecurityAgreement result collection and query
    	OTCCollection saResultColl = new OTCCollection();
    	SecurityAgreementQuery saQuery;
    	saQuery = new SecurityAgreementQuery();
    	
    	// Create SecurityAgreement data object
    	SecurityAgreementDataObject saDataObj;
    	saDataObj = new SecurityAgreementDataObject();
    	
    	// Set query criteria
    	saQuery.setComponentValue(SecurityAgreementComponents.SHELF,shelf);
		saQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC,mnemonic);
		saQuery.setComponentValue(SecurityAgreementComponents.EXTENSION,extension);
		try {
    		int nType;
    		nType = Integer.parseInt(saType);
    		SecurityAgreementEnumeration saeType =
    			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
    		saQuery.setComponentValue(SecurityAgreementComponents.TYPE,
        			saeType.getEnumValue(nType));
		}
		catch (EnumerationOutOfBoundsException eofbEx) {
			OTCLogManager.error(CLASS,"Failed - EnumerationOutOfBoundsException",eofbEx);
			eofbEx.printStackTrace();
		}
    	// Query Security Agreement table
    	try {
    		this.retrievePersistentObject(saDataObj, saQuery, saResultColl);
    	}
    	catch (CollateralServicesException rfEx) {
    		OTCLogManager.error(CLASS,"Failed - CollateralServicesException",rfEx);
    		rfEx.printStackTrace();
    	}
    }

    /**
     * The note text is the same for every statement. Notes 1 to 4 are the keys that
     * generateSummaryStmtCoverPageBodyNotePDF reads back, in that order.
     */
    private void populateSummaryStmtDataObjText(CollateralSummaryStmtDataObject summaryObj,
    				String shelf, String mnemonic, String extension, String saType) {
    	// Set up summary body Notes 1-4
    	summaryObj.setValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE1,
    		"All valuations are as of the valuation date indicated. Mid-Market or indicative unwind valuations may be derived from broker quotations or from proprietary models that take into consideration estimates about relevant present and future market conditions as well as the size and liquidity of the position and any related actual or potential hedging transactions.  Although the information is derived from sources believed to be reliable, we have not assumed any responsibility to independently verify. Valuations based on other models or different assumptions may yield different results.  Any of the valuations may be affected by our transactions either in similar or the underlying securities or other instrument(s) and/or be based on our own quotations.  Ralbenia expressly disclaims any responsibility for (i) the accuracy of the models, market data input into such models or estimates used in deriving the valuations, (ii) any errors or omissions in computing or disseminating the valuations and (iii) any uses to which the valuations are put.");
    	summaryObj.setValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE2,
    		"As a general practice and in accordance with market convention, we prepare most valuations of contractual derivative products on the basis of estimated mid-market levels.  Due to the varying size of bid-offer spreads, the mid-market valuations may be significantly higher than the levels at which existing transactions could be unwound and significantly lower than the levels at which new transactions could be effected.  For some transactions that are based on the return on a specified asset (actual or synthetic), valuations are based on an estimated indicative price for unwinding the transaction rather than mid-market and are so indicated on the valuation form.");
    	summaryObj.setValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE3,
    		"For some transactions with particularly large bid-offer spreads, we have prepared valuations based on Ralbenia\u2019s actual indicative unwind price, and have so indicated on the valuation form.  In these cases, our indicative unwind price may be above or below mid-market levels.  These valuations take into account such factors as the length of time that has elapsed since the transaction was entered into, potential reduction to us of market and other risks that may be realizable through an unwind and other product pricing considerations relevant to the specific transaction which may lead us to forego the full profit potentially realizable if the transaction ran full term.  Accordingly, these transactions may be valued at significantly more attractive levels to you than we would quote to others or than would be available from other dealers.");
    	summaryObj.setValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE4,
    		"All valuations are provided for information purposes only as an accommodation and without charge and are intended solely for your use.  These valuations do not represent (i) the actual prices at which new transactions could be entered into, (ii) the actual prices at which the existing transactions could be liquidated or unwound or (iii) the calculation or estimate of an amount that would be payable following the designation of an Early Termination Date under Section 6(e) of any ISDA Master Agreement.  Ralbenia does not warrant that these valuations are representative of valuations that would be provided to you by other dealers and these valuations may differ from the prices we use to value our positions on our books and records.");
    	
    	summaryObj.setValue(CollateralSummaryStmtComponents.FOOTER_NOTE,
    		"On the cover sheet and the attached pages, a positive number indicates that the amount is in Ralbenia's favor. A negative number indicates that the amount is in the customer's favor.");
    }
    
    /**
     * Builds the summary in a fixed order: key fields, then TYPE and SECURITY_AGREE_TYPE, then
     * portfolio data, then note text. TYPE must be set before populateSummaryStmtDataObjCP runs,
     * because getSummaryThresholdCurrencies reads it back from summaryObj. An out-of-range saType
     * is rethrown with a fixed PDF message that carries no key values.
     */
    private CollateralSummaryStmtDataObject populateSummaryStmtDataObj(String shelf, String mnemonic,
        				String extension, String saType)
        			throws CollateralServicesException {
		CollateralSummaryStmtDataObject summaryObj = null;
        // Create the new summary statement data object
        summaryObj = new CollateralSummaryStmtDataObject();
        // Initialise data summary statement data object
        summaryObj.setValue(CollateralSummaryStmtComponents.SHELF,shelf);
        summaryObj.setValue(CollateralSummaryStmtComponents.MNEMONIC,mnemonic);
        summaryObj.setValue(CollateralSummaryStmtComponents.EXTENSION,extension);
    	// The value for saType should be converted to SecurityAgreementEnumeration Type
        try {
    		int nType;
    		nType = Integer.parseInt(saType);
    		SecurityAgreementEnumeration saeType =
    			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
            summaryObj.setValue(CollateralSummaryStmtComponents.TYPE,
        			saeType.getEnumValue(nType));
            summaryObj.setValue(CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE,
        			saeType.getEnumValue(nType));
		}
		catch (EnumerationOutOfBoundsException eofbEx) {
			OTCLogManager.error(CLASS,"Failed - EnumerationOutOfBoundsException",eofbEx);
			String errMsg = "Failed - Unable to create PDF document. Please contact Programming Staff!";
			CollateralServicesException exFailedPDF =
				new CollateralServicesException(eofbEx,errMsg);
			throw exFailedPDF;
		}
        // Populate the CollateralSummaryStmtDataObject from CollateralPortfolio
        this.populateSummaryStmtDataObjCP(summaryObj,shelf,mnemonic,extension,saType);
        // Populate the CollateralSummaryStmtDataObject with the statement notes text
        this.populateSummaryStmtDataObjText(summaryObj,shelf,mnemonic,extension,saType);
        
        return summaryObj;        
    }
    
    public PDFDocument generatePortfolioStmt(String shelf, String mnemonic,
			String extension, String saValue) {
		PDFDocument pdfFax = null;

		return pdfFax;
	}

    /**
     * Every branch ends with exactly one "\n", so the customer line that follows starts on a new
     * line whether the date is missing, zero or unparsable. The Integer's decimal string is what
     * OTCDate parses. A value of 0 counts as no date. On a parse failure, the label is printed
     * with no date after it.
     */
    private void generateSummaryStmtHeaderMTMMarketDataDatePDF(CollateralSummaryStmtDataObject summaryObj,
						PDFDocument pdfFax)
				throws OTCDocumentException {
    	pdfFax.add("\n");

    	pdfFax.add("Report for close of business: ");

    	Integer mtmMarketDataDate = (Integer)summaryObj.getValue(
    		CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE);

    	if (mtmMarketDataDate != null) {
    		if (mtmMarketDataDate.intValue() != 0) {
    			OTCDate otcMTMMarketDataDate = null;
    			try {
					otcMTMMarketDataDate = new OTCDate(mtmMarketDataDate.toString());
				}
				catch (ParseException parseEx) {
        			OTCLogManager.error(CLASS,"Failed - Unable to convert MTMMarketDataDate from integer to OTCDate.",parseEx);
	    			parseEx.printStackTrace();
				}
				if (otcMTMMarketDataDate != null) {
	    			pdfFax.add(
	    				CollateralServicesHelper.printDateUS(otcMTMMarketDataDate));
					
				}
    			pdfFax.add("\n");
    		}
    		else {
    			// Keep the format
    			pdfFax.add("\n");
    		}
    	}
    	else {
    		// Keep the format
    		pdfFax.add("\n");
    	}    		
	}

    /**
     * If the logo fails to load, the failure is logged and the header is built without it. The
     * company name goes below a run of underlined blanks, padded by four spaces on each side. Bold
     * and underline are cleared afterwards, so the address lines print plain. When there is no
     * name, a single newline keeps the address on its own line.
     */
    private void generateSummaryStmtHeaderCompanyNamePDF(CollateralSummaryStmtDataObject summaryObj,
						PDFDocument pdfFax)
				throws OTCDocumentException {

		// Add in header details here
		try {
		    pdfFax.addImage(PDFDocument.RALBENIA_LOGO_JPG_FILE);
      } catch (OTCDocumentException otcDocEx) {
          OTCLogManager.error(CLASS,
            "Failed - OTCDocumentException whilst loading PDFDocument.RALBENIA_LOGO_JPG_FILE",otcDocEx);
          otcDocEx.printStackTrace();
          OTCLogManager.info(CLASS,"Carry on to construct the PDF summary statement ....");
      }
		String headerCompanyName = (String)summaryObj.getValue(
							CollateralSummaryStmtComponents.COMPANY_NAME);
		if (headerCompanyName != null) {
			pdfFax.setUnderline();
			pdfFax.setBold();
			pdfFax.add("                                              ");
			pdfFax.add("\n");
			pdfFax.add("    ");
			pdfFax.add(headerCompanyName);
			pdfFax.add("    ");
			pdfFax.add("\n");
			pdfFax.clearBold();
			pdfFax.clearUnderline();
		}
		else {
			pdfFax.add("\n");
		}
		try {
			// Add party legal entity address details
			ConfirmationHeaderDataObject chDataObj =
				this.getConfirmationHeader((String)
					summaryObj.getValue(CollateralSummaryStmtComponents.PARTY_LEGAL_ENTITY));
			// Address lines come from the confirmation header for PARTY_LEGAL_ENTITY. Null or
			// empty lines are skipped, so the printed address has no blank gaps.
			if (chDataObj != null) {
				String addr1 = (String)chDataObj.getValue(ConfirmationHeaderComponents.ADDR1);
				if ((addr1 != null) && (addr1.length() > 0)) {
					pdfFax.add(addr1);
					pdfFax.add("\n");
				}
				String addr2 = (String)chDataObj.getValue(ConfirmationHeaderComponents.ADDR2);
				if ((addr2 != null) && (addr2.length() > 0)) {
					pdfFax.add(addr2);
					pdfFax.add("\n");
				}
				String addr3 = (String)chDataObj.getValue(ConfirmationHeaderComponents.ADDR3);
				if ((addr3 != null) && (addr3.length() > 0)) {
					pdfFax.add(addr3);
					pdfFax.add("\n");
				}
				String addr4 = (String)chDataObj.getValue(ConfirmationHeaderComponents.ADDR4);
				if ((addr4 != null) && (addr4.length() > 0)) {
					pdfFax.add(addr4);
					pdfFax.add("\n");
				}
				String addr5 = (String)chDataObj.getValue(ConfirmationHeaderComponents.ADDR5);
				if ((addr5 != null) && (addr5.length() > 0)) {
					pdfFax.add(addr5);
					pdfFax.add("\n");
				}
			}		
		}
		catch (Exception e) {
			// Do nothing ....
		}
	}

    /**
     * The "Customer: " label is always printed, and the line always ends with a newline, even when
     * COUNTER_PARTY_NAME is null.
     */
    private void generateSummaryStmtHeaderCounterPartyNamePDF(CollateralSummaryStmtDataObject summaryObj,
    						PDFDocument pdfFax)
			throws OTCDocumentException {
    	
		pdfFax.add("Customer: ");
		String counterPartyName = (String)summaryObj.getValue(
				CollateralSummaryStmtComponents.COUNTER_PARTY_NAME);
		if (counterPartyName != null) {
			pdfFax.add(counterPartyName);
			pdfFax.add("\n");
		}
		else {
			pdfFax.add("\n");
		}
	}

    /**
     * The call order sets the page layout: logo, company name and address first, then the
     * close-of-business date, then the customer.
     */
    private void generateSummaryStmtHeaderPDF(CollateralSummaryStmtDataObject summaryObj,
    					PDFDocument pdfFax)
    			throws OTCDocumentException {
    	this.generateSummaryStmtHeaderCompanyNamePDF(summaryObj,pdfFax);
    	this.generateSummaryStmtHeaderMTMMarketDataDatePDF(summaryObj,pdfFax);
    	this.generateSummaryStmtHeaderCounterPartyNamePDF(summaryObj,pdfFax);
    }

    /**
     * The two leading newlines separate the notes from the cover header. Each later note is
     * preceded by one newline, so it starts on its own line.
     */
    private void generateSummaryStmtCoverPageBodyNotePDF(CollateralSummaryStmtDataObject summaryObj,
    					PDFDocument pdfFax)
    			throws OTCDocumentException {
    	
    	String summaryBodyNote1 = (String)summaryObj.getValue(
    				CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE1);
    	pdfFax.add("\n");
    	pdfFax.add("\n");
		pdfFax.add(summaryBodyNote1);
    	
    	String summaryBodyNote2 = (String)summaryObj.getValue(
				CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE2);
    	pdfFax.add("\n");
    	pdfFax.add(summaryBodyNote2);
    	
    	String summaryBodyNote3 = (String)summaryObj.getValue(
				CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE3);
		pdfFax.add("\n");
    	pdfFax.add(summaryBodyNote3);
    	
		String summaryBodyNote4 = (String)summaryObj.getValue(
				CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE4);
		pdfFax.add("\n");
    	pdfFax.add(summaryBodyNote4);    	
	}
    
    /**
     * With no contact person, 19 spaces stand in for the name and its six-space padding on each
     * side, so "Fax:" stays apart from "Attention:". With no fax number, only the label is
     * printed, and the body notes follow after their own leading newlines.
     */
    private void generateSummaryStmtCoverPagePDF(CollateralSummaryStmtDataObject summaryObj,
    				PDFDocument pdfFax)
    			throws OTCDocumentException {
    	// Cover page "Attention" and "Fax" headers
    	pdfFax.add("Attention: ");
    	String contactPerson = (String)summaryObj.getValue(
    				CollateralSummaryStmtComponents.CONTACT_PERSON);
    	if (contactPerson != null) {
    		pdfFax.add("      ");
    		pdfFax.add(contactPerson);
    		pdfFax.add("      ");
    	}
    	else {
    		pdfFax.add("                   ");
    	}
		pdfFax.add("Fax: ");
    	String contactFax = (String)summaryObj.getValue(
				CollateralSummaryStmtComponents.CONTACT_FAX);
    	if (contactFax != null) {
    		pdfFax.add(contactFax);
    	}
		generateSummaryStmtCoverPageBodyNotePDF(summaryObj,pdfFax);
	}

	/*
	 * Builds the rows of a collateral summary statement into a PDFDocument. Every row adds exactly
	 * three cells (a label, a value and a blank filler) to match the three-column tables opened in
	 * generateSummaryStmtBasicAcctsPDF.
	 */


	/**
	 * Writes two rows, Independent Amount Required and Pledged. A null amount prints as "0.00" and
	 * a null currency falls back to USD.
	 */
	private void generateSummaryStmtBasicAcctsIndAmtsPDF(
			CollateralSummaryStmtDataObject summaryObj,
			PDFDocument pdfFax) throws OTCDocumentException 
	{
	    //Properties for indAmtExposure
	    BigDecimal indAmtExposure = (BigDecimal)summaryObj.getValue(
				 		CollateralSummaryStmtComponents.IND_AMT_EXPOSURE);
	    OTCMoney otcIndAmtExposure = null;
	    if (indAmtExposure != null){
	    	otcIndAmtExposure = new OTCMoney(indAmtExposure);	
	    }
	    CurrencyEnumeration indAmtExposureCurrency = null;
	    indAmtExposureCurrency = (CurrencyEnumeration)summaryObj.getValue(
	    			CollateralSummaryStmtComponents.IND_AMT_EXPOSURE_CURRENCY);
		// A missing currency defaults to USD here and in every other row, so the currency code in
		// the value cell is never empty.
		if(indAmtExposureCurrency == null)
		{
			indAmtExposureCurrency = CurrencyEnumeration.USD;
		}
		
		//Properties for indAmtPosition
		BigDecimal indAmtPosition	= (BigDecimal)summaryObj.getValue(
							CollateralSummaryStmtComponents.IND_AMT_POSITION);
		// When the position is null, the empty OTCMoney is not printed, because the null case
		// below writes the literal "0.00".
		OTCMoney otcIndAmtPosition = (indAmtPosition==null)? new OTCMoney():
									 new OTCMoney(indAmtPosition);
		CurrencyEnumeration indAmtPositionCurrency = null;
		indAmtPositionCurrency = (CurrencyEnumeration)summaryObj.getValue(
					CollateralSummaryStmtComponents.IND_AMT_POSITION_CURRENCY);
		if(indAmtPositionCurrency == null)
		{
			indAmtPositionCurrency = CurrencyEnumeration.USD;
		}
		
		String outString = null;
		// Add Row to PDF
		pdfFax.beginRow();
		
		//indAmtExposure
		outString = new String("Independent Amount Required");
		pdfFax.addColumnForString(outString, 0);
		if(indAmtExposure != null){
			// The zero test runs on the float value. A non-zero amount too small for a float
			// becomes 0 and prints as "0.00".
			if(0 != indAmtExposure.floatValue()){
				outString = new String(otcIndAmtExposure.print()
					                   + "  " + indAmtExposureCurrency.shortName());
			}
			else{
				outString = new String("0.00  " + indAmtExposureCurrency.shortName());
			}
		}
		else{
			outString = new String("0.00" + "  " + indAmtExposureCurrency.shortName());
		}
		pdfFax.addColumnForString(outString, 2);
		pdfFax.addColumnForString(" ", 2);
		pdfFax.endRow();
		
		
		//indAmtPosition
		pdfFax.beginRow();
		outString = new String("Independent Amount Pledged");
		pdfFax.addColumnForString(outString, 0);
		if(indAmtPosition != null){
			if(0 != indAmtPosition.floatValue()){
				outString = new String(otcIndAmtPosition.print() 
											+ "  " + indAmtPositionCurrency.shortName());
			}
			else{
				outString = new String("0.00  " + indAmtPositionCurrency.shortName());
			}
		}
		else{
			outString = new String("0.00" + "  " + indAmtPositionCurrency.shortName());
		}
		pdfFax.addColumnForString(outString, 2);
		pdfFax.addColumnForString(" ", 2);
		pdfFax.endRow();
	}

	private void generateSummaryStmtBasicAcctsTotalCltlPledgedPDF(
			CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException 
	{
		String outString = null;
		// Add Row to PDF
		pdfFax.beginRow();
		
		//total Collateral Pledged
		BigDecimal totalCltlPledged = (BigDecimal)summaryObj.getValue(
					CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED);
		CurrencyEnumeration totalCltlPledgedCurrrency = (CurrencyEnumeration)
					summaryObj.getValue(CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED_CURRENCY);
		if(totalCltlPledgedCurrrency == null){
			totalCltlPledgedCurrrency = CurrencyEnumeration.USD;
		}
		// !(0 <= x) is true only for a negative total, because a BigDecimal's float value is never
		// NaN. A negative total gets the CUSTOMER label, while a null, zero or positive total gets
		// the other one.
		if(totalCltlPledged != null && !(0<=totalCltlPledged.floatValue())){
			outString = new String("Total Collateral Pledged to CUSTOMER");
		}
		else{
			outString = new String("Total Collateral Pledged to Examplecorp");
		}
		pdfFax.addColumnForString(outString, 0);
		
		if(totalCltlPledged == null){
			outString = new String("0.00  " + totalCltlPledgedCurrrency.shortName());
		}
		else if(0 == totalCltlPledged.floatValue()){
			outString = new String("0.00  " + totalCltlPledgedCurrrency.shortName());
		}
		else if(0<totalCltlPledged.floatValue()||0>totalCltlPledged.floatValue()){
			OTCMoney otcTotalCltlPledged = new OTCMoney(totalCltlPledged);
			outString = new String(otcTotalCltlPledged.print()
				                            + "  " + totalCltlPledgedCurrrency.shortName());
		} 
		pdfFax.addColumnForString(outString, 2);
		pdfFax.addColumnForString(" ", 2);
		pdfFax.endRow();	
	}

	/**
	 * Returns the anticipated date in US format, or a single space when the date is null or cannot
	 * be parsed. It never returns null, so callers can append the result straight onto the label.
	 */
	private String generateSummaryStmtBasicAcctsAnticipatedSecurityPositionAnticipatedDate
		(AnticipatedSecurityPositionDataObject antiptdSecPosDataObj) 
			throws OTCDocumentException 
	{
		String retvStringAnticipatedDate = null;
		Integer spAnticipatedDate = (Integer)antiptdSecPosDataObj.getValue(
				 AnticipatedSecurityPositionComponents.ANTICIPATED_DATE);
		if(spAnticipatedDate != null){
			OTCDate otcSPAnticipatedDate = null;
			try {
				// The stored integer is parsed through its decimal string. A parse failure is
				// logged and then falls through to the blank result instead of stopping the
				// statement.
				otcSPAnticipatedDate = new OTCDate(spAnticipatedDate.toString());
			}
			catch (ParseException parseEx) {
				OTCLogManager.error(CLASS, 
						"Failed - Unable to convert AnticipatedDate from integer to OTCDate.", parseEx);
				parseEx.printStackTrace();
			}
			if(otcSPAnticipatedDate != null){
				retvStringAnticipatedDate = 
					new String(CollateralServicesHelper.printDateUS(otcSPAnticipatedDate));
			}
			else{
				retvStringAnticipatedDate = new String(" ");
			}
		}
		else{
			retvStringAnticipatedDate = new String(" ");
		}
		
		return retvStringAnticipatedDate;
	}

	private void generateSummaryStmtBasicAcctsAnticipatedSecurityPositionPDF(
			CollateralSummaryStmtDataObject summaryObj,
			PDFDocument pdfFax) throws OTCDocumentException 
	{
		OTCCollection anticipatedSecPositions = new OTCCollection();
		anticipatedSecPositions = (OTCCollection)summaryObj.getValue(
				CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_POSITION);
		
		String outString = null;
		for(int i = 0; i < anticipatedSecPositions.size(); i++){
			AnticipatedSecurityPositionDataObject antiptdSecPosDataObj = null;
			antiptdSecPosDataObj = (AnticipatedSecurityPositionDataObject)anticipatedSecPositions.elementAt(i);
			
			String shelf = (String)antiptdSecPosDataObj.getValue(
						 AnticipatedSecurityPositionComponents.SHELF);
			
			String mnemonic	= (String)antiptdSecPosDataObj.getValue(
						 AnticipatedSecurityPositionComponents.MNEMONIC);
			
			String extension	= (String)antiptdSecPosDataObj.getValue(
						 AnticipatedSecurityPositionComponents.EXTENSION);
			
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)
						antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.TYPE);
			
			IndicatorEnumeration spAnticipated = (IndicatorEnumeration)
						antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.ANTICIPATED);
			
			SecurityCollateralEnumeration spPosType = (SecurityCollateralEnumeration)
						antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.POSITION_TYPE);
			
			// Only anticipated independent-amount security positions are listed. Every other entry
			// is skipped without writing a row.
			if(IndicatorEnumeration.YES == spAnticipated
				&& spPosType != null
				&& SecurityCollateralEnumeration.INDEPENDENT_AMOUNT == spPosType)
			{
				BigDecimal spMarketValue = (BigDecimal)antiptdSecPosDataObj.getValue(
									 AnticipatedSecurityPositionComponents.MARKET_VALUE);		
				CurrencyEnumeration spMarketValueCurrency = (CurrencyEnumeration)
									antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.MARKET_VALUE_CURRENCY);
				if(spMarketValueCurrency == null)
				{
					spMarketValueCurrency = CurrencyEnumeration.USD;
				}
				// A position with no market value writes no row at all, rather than a zero row.
				if(spMarketValue!=null){
					OTCMoney otcSPMarketValue = new OTCMoney(spMarketValue);
					String anticipatedDate = 
						generateSummaryStmtBasicAcctsAnticipatedSecurityPositionAnticipatedDate(antiptdSecPosDataObj);
					
					// Only the sign picks the label. A zero market value counts as a receipt, and
					// the amount printed below is the same value, not its absolute value.
					if(0>spMarketValue.floatValue()){
						outString = new String("Anticipated Delivery-Securities     " 
												+ anticipatedDate);
					}
					else{
						outString = new String("Anticipated Receipt-Securities     " 
												+ anticipatedDate);
					}
					
					// Add Row to PDF
					pdfFax.beginRow();
					pdfFax.addColumnForString(outString, 0);
					
					outString = new String(otcSPMarketValue.print()
												+ "  " + spMarketValueCurrency.shortName());
					pdfFax.addColumnForString(outString, 2);
					pdfFax.addColumnForString(" ", 2);
					pdfFax.endRow();
				}
			}
			if(antiptdSecPosDataObj != null){
				antiptdSecPosDataObj = null;
			}
		}
	}

	/**
	 * Same contract as the anticipated security date: a formatted effective date, or a single
	 * space when the date is null or fails to parse.
	 */
	private String generateSummaryStmtBasicAcctsAnticipatedCashPositionEffectiveDate(
			AnticipatedCashPositionDataObject antiptdCashPosDataObj) throws OTCDocumentException 
	{
		String retvStringEffectiveDate = null;
		Integer cpEffectiveDate = (Integer)antiptdCashPosDataObj.getValue(
				  AnticipatedCashPositionComponents.EFFECTIVE_DATE);
		if(cpEffectiveDate != null){
			OTCDate otcCPEffectiveDate = null;
			try {
				otcCPEffectiveDate = new OTCDate(cpEffectiveDate.toString());
			}
			catch (ParseException parseEx) {
				OTCLogManager.error(CLASS, 
						"Failed - Unable to convert EffectiveDate from integer to OTCDate.", parseEx);
				parseEx.printStackTrace();
			}
			if(otcCPEffectiveDate != null){
				retvStringEffectiveDate = 
					new String(CollateralServicesHelper.printDateUS(otcCPEffectiveDate));
			}
			else{
				retvStringEffectiveDate = new String(" ");
			}
		}
		else{
			retvStringEffectiveDate = new String(" ");
		}
		return retvStringEffectiveDate;
		
	}

	private void generateSummaryStmtBasicAcctsAnticipatedCashPositionPDF(
			CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException
	{
		OTCCollection anticipatedCashPositions = new OTCCollection();
		anticipatedCashPositions = (OTCCollection)summaryObj.getValue(
				CollateralSummaryStmtComponents.ANTICIPATED_CASH_POSITION);
		
		String outString = null;
		for(int i = 0; i < anticipatedCashPositions.size(); i++){
			AnticipatedCashPositionDataObject antiptdCashPosDataObj = null;
			antiptdCashPosDataObj = (AnticipatedCashPositionDataObject)anticipatedCashPositions.elementAt(i);
			
			String shelf = (String)antiptdCashPosDataObj.getValue(
						 AnticipatedCashPositionComponents.SHELF);
			
			String mnemonic	= (String)antiptdCashPosDataObj.getValue(
						 AnticipatedCashPositionComponents.MNEMONIC);
			
			String extension	= (String)antiptdCashPosDataObj.getValue(
						 AnticipatedCashPositionComponents.EXTENSION);
			
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)
						antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.TYPE);
			
			CashMovementEnumeration cpCashMovement = (CashMovementEnumeration)
						antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.CASH_MOVEMENT);
			
			CashCollateralEnumeration cpPosType = (CashCollateralEnumeration)
						antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.POSITION_TYPE);
			
			// Cash rows are listed for both INDEPENDENT_AMOUNT and IND_AMT_TRANSFER position
			// types, but only when the cash movement is ANTICIPATED.
			if(CashMovementEnumeration.ANTICIPATED == cpCashMovement
					&& (CashCollateralEnumeration.INDEPENDENT_AMOUNT == cpPosType
					|| CashCollateralEnumeration.IND_AMT_TRANSFER == cpPosType)){
				
				BigDecimal cpAmount = (BigDecimal)antiptdCashPosDataObj.getValue(
									 AnticipatedCashPositionComponents.AMOUNT);		
				CurrencyEnumeration cpAmountCurrency = (CurrencyEnumeration)
									antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.AMOUNT_CURRENCY);
				if(cpAmountCurrency == null)
				{
					cpAmountCurrency = CurrencyEnumeration.USD;
				}
				if(cpAmount!=null){
					OTCMoney otcCPAmount = new OTCMoney(cpAmount);
					String effectiveDate = 
						generateSummaryStmtBasicAcctsAnticipatedCashPositionEffectiveDate(antiptdCashPosDataObj);
					
					// The sign decides Delivery versus Receipt, and a zero amount is labelled a
					// receipt.
					if(0>cpAmount.floatValue()){
						outString = new String("Anticipated Delivery-Cash     " 
												+ effectiveDate);
					}
					else{
						outString = new String("Anticipated Receipt-Cash     " 
												+ effectiveDate);
					}
					
					pdfFax.beginRow();
					pdfFax.addColumnForString(outString, 0);
					
					outString = new String(otcCPAmount.print()
												+ "  " + cpAmountCurrency.shortName());
					pdfFax.addColumnForString(outString, 2);
					pdfFax.addColumnForString(" ", 2);
					pdfFax.endRow();
				}				
			}
			
			if(antiptdCashPosDataObj != null){
				antiptdCashPosDataObj = null;
			}
		}
		
	}

	/**
	 * Opens with an underline row so the amount-due row reads as a total under the
	 * independent-amount and anticipated rows. It must therefore be written last in that table.
	 */
	private void generateSummaryStmtBasicAcctsAmtDuePDF(
			CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException 
	{
		OTCMoney otcIndAmtRequirement = null;
		String outString = null;
		//add underline to separate
		outString = new String("---------------------------");
		pdfFax.beginRow();
		pdfFax.addColumnForString("     ", 0);
		pdfFax.addColumnForString(outString, 2);
		pdfFax.addColumnForString(" ", 2);
		pdfFax.endRow();
		
		//indAmtRequirement
		BigDecimal indAmtRequirement = (BigDecimal)summaryObj.getValue(
									CollateralSummaryStmtComponents.IND_AMT_REQUIRED);
		if(indAmtRequirement!=null){
			otcIndAmtRequirement = new OTCMoney(indAmtRequirement);
		}
		else{
			otcIndAmtRequirement = new OTCMoney();
		}
		CurrencyEnumeration indAmtRequirementCurrrency = (CurrencyEnumeration)
							          summaryObj.getValue(CollateralSummaryStmtComponents.IND_AMT_REQUIRED_CURRENCY);
		if(indAmtRequirementCurrrency == null)
		{
			indAmtRequirementCurrrency = CurrencyEnumeration.USD;
		}
		String companyName	= (String)summaryObj.getValue(
				CollateralSummaryStmtComponents.COMPANY_NAME);
		// A negative requirement is labelled as due to CUSTOMER. Null, zero and positive
		// requirements use the company name from the summary.
		if(indAmtRequirement != null && 0>indAmtRequirement.floatValue()) {
			outString = new String("Amount Due CUSTOMER");
		}
		else{
			outString = new String("Amount Due " + companyName);
		}
		pdfFax.beginRow();
		pdfFax.addColumnForString(outString, 0);
		
		// Unlike the other amounts, a non-null requirement of zero is printed through OTCMoney
		// instead of the literal "0.00".
		if(indAmtRequirement != null) {
			outString = new String(otcIndAmtRequirement.print() 
					+ "  " + indAmtRequirementCurrrency.shortName());
		}
		else {
			outString = new String("0.00  " + indAmtRequirementCurrrency.shortName());
		}
		pdfFax.addColumnForString(outString, 2);
		pdfFax.addColumnForString(" ", 
								2);
		pdfFax.endRow();	
	}

	/**
	 * Two separate tables. The first holds only the total pledged row, and the second holds the
	 * independent-amount rows, the anticipated security rows, the anticipated cash rows and the
	 * amount due, in that order.
	 */
	private void generateSummaryStmtBasicAcctsPDF(
			CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException
	{
		int numColumn = 3;
		pdfFax.add("\n");
		pdfFax.add("\n");
		pdfFax.drawLine(); 
		// Set table with 3 columns
		pdfFax.beginTable(numColumn);
		// Each begin/end table pair must enclose only complete rows. Every helper closes its own
		// rows with endRow.
		generateSummaryStmtBasicAcctsTotalCltlPledgedPDF(summaryObj, pdfFax);
		pdfFax.endTable();
		pdfFax.drawLine();
		pdfFax.drawLine();
		
		// Set table with 3 columns
		pdfFax.beginTable(numColumn);
		generateSummaryStmtBasicAcctsIndAmtsPDF(summaryObj, pdfFax);
		generateSummaryStmtBasicAcctsAnticipatedSecurityPositionPDF(summaryObj, pdfFax);
		generateSummaryStmtBasicAcctsAnticipatedCashPositionPDF(summaryObj, pdfFax);
		generateSummaryStmtBasicAcctsAmtDuePDF(summaryObj, pdfFax);
		pdfFax.endTable();
		pdfFax.drawLine();
		
	}

	private void generateSummaryStmtExposureAcctsExposureMarginPDF(
			CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException 
	{
		String outString = null;
		// Add Row to PDF
		pdfFax.beginRow();

		CurrencyEnumeration exposureCurrency = null;
		exposureCurrency = (CurrencyEnumeration)summaryObj.getValue(
				CollateralSummaryStmtComponents.EXPOSURE_CURRENCY);
		if (exposureCurrency == null) {
			exposureCurrency = CurrencyEnumeration.USD;
		}
		
		// exposure 
		BigDecimal exposure = null;
		exposure = (BigDecimal)summaryObj.getValue(
				CollateralSummaryStmtComponents.EXPOSURE);
		// A negative exposure is shown with the Margin label, and null, zero or positive exposure
		// with the Exposure label. The value cell is still filled from the same exposure.
		if (exposure != null && 0 > exposure.floatValue()) {
			outString = new String("Examplecorp Margin");
		}
		else {
			outString = new String("Examplecorp Exposure");
		}
		pdfFax.addColumnForString(outString, 0);
				
		if (exposure != null) {
			if ( 0 == exposure.floatValue()) {
				outString = new String("0.00  " + exposureCurrency.shortName());
			}
			else if ( 0<exposure.floatValue() || 0>exposure.floatValue()) {
				OTCMoney otcExposure = new OTCMoney(exposure);
				outString = new String(	otcExposure.print()
												 + "  " + exposureCurrency.shortName());
			}
		}
		else {
			outString = new String("0.00  " + exposureCurrency.shortName());
		}
		pdfFax.addColumnForString(outString, 2);
		pdfFax.addColumnForString(" ", 2);
		pdfFax.endRow();	
	}

    /*
     * Writes sections of the Collateral Summary Statement PDF from a CollateralSummaryStmtDataObject.
     * Amount rows share one layout: the label at column 0, then the amount text followed by two spaces
     * and the currency short name, then a blank cell. Any missing currency defaults to USD.
     */


    /**
     * Writes the Collateral's Exposure Accounts Threshold Amount section of the Collateral Summary Statement PDF
     * @param summaryObj Collateral Summary Statement Data Object
     * @param pdfFax the PDF document to write to
     */
    private void generateSummaryStmtExposureAcctsThreshAmountPDF( 
                                            CollateralSummaryStmtDataObject summaryObj,
                                            PDFDocument pdfFax 
                                          ) 
        throws OTCDocumentException 
    {
        BigDecimal exposure = null; //setup for calculations to determine the right label
        
        // Get the required values for the Collateral Summary - Exposure Accounts Threshold Amount section
        exposure = (BigDecimal) 
                       summaryObj.getValue(
                                     CollateralSummaryStmtComponents.EXPOSURE
                                   ); 

        BigDecimal thresholdParty = null;
        thresholdParty = (BigDecimal) 
                             summaryObj.getValue(
                                      CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE
                                      ); 
            
        BigDecimal thresholdCP = null;
        thresholdCP = (BigDecimal) 
                          summaryObj.getValue(
                                      CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE
                                  ); 

        String outString = null;
        // At most one threshold row prints. A negative exposure shows the party threshold, and a
        // zero or positive exposure shows the counterparty threshold. A null exposure prints
        // neither row, and neither does a null threshold on the side the sign picks.
        if ((thresholdParty != null) && 
             (exposure != null) && 
              (0.00f > exposure.floatValue()) 
           ) 
        { //only print the 'Threshold' for this CP if there is a threshold_amount on the Exposure row
            outString = new String("Threshold");
            pdfFax.beginRow();
            pdfFax.addColumnForString(outString, 0);
            
            CurrencyEnumeration thresholdPartyCurrency = null;
			thresholdPartyCurrency = (CurrencyEnumeration) 
                                         summaryObj.getValue(
                                           CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE_CURRENCY
                                          );
            
            // The currency is read only when the row prints, and a missing currency shows as USD.
            if (null == thresholdPartyCurrency) {
                thresholdPartyCurrency = CurrencyEnumeration.USD; //default to USD if not correctly set in data
            }
            
            //Get the Threshold value for this CP
            if (0.00f == thresholdParty.floatValue()) {
                // A zero threshold is written as literal text rather than through OTCMoney. It
                // keeps the same two-space gap before the currency code as the formatted case.
                outString = new String(
								new StringBuffer(
									"0.00  ").append(thresholdPartyCurrency.shortName()
                                                   ).toString()
				                     );
            } else if ((0.00f < thresholdParty.floatValue()) || 
					    (0.00f > thresholdParty.floatValue()) 
					  ) {
                // Any non-zero threshold, negative included, is formatted by OTCMoney.print.
                OTCMoney otcThresholdParty = new OTCMoney(thresholdParty);
                outString = new String(
								new StringBuffer(
									String.valueOf(otcThresholdParty.print())).append(
									"  "
									).append(
									 thresholdPartyCurrency.shortName()
                                    ).toString()
				                     );
            }
            // Every amount row ends with the amount cell followed by a blank cell, matching the
            // other rows in these sections.
            pdfFax.addColumnForString(outString, 2);
            pdfFax.addColumnForString(" ", 2); 
            pdfFax.endRow();
        }

        // Zero exposure falls on this side and shows the counterparty threshold.
        if ((thresholdCP != null) && 
             (exposure != null) && 
              (0.00f <= exposure.floatValue())
           ) 
        { //only print the 'Threshold' for this CP if there is a threshold_amount on the Exposure row
            outString = new String("Threshold");
            pdfFax.beginRow();
            pdfFax.addColumnForString(outString, 0);
            
            CurrencyEnumeration thresholdCPCurrency = null;
			thresholdCPCurrency = (CurrencyEnumeration) 
                                      summaryObj.getValue(
                                         CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE_CURRENCY
                                        );
            
            if (null == thresholdCPCurrency) {
                thresholdCPCurrency = CurrencyEnumeration.USD; //default to USD if not correctly set in data
            }
            
            //Get the Threshold value for this CP
            if (0.00f == thresholdCP.floatValue()) {
                outString = new String(
								new StringBuffer(
									"0.00  ").append(thresholdCPCurrency.shortName()
                                                   ).toString()
				                     );
            } else if ((0.00f < thresholdCP.floatValue()) || 
					   (0.00f > thresholdCP.floatValue()) 
					  ) 
            {
                OTCMoney otcThresholdCP = new OTCMoney(thresholdCP);
                outString = new String(
								new StringBuffer(
									String.valueOf(otcThresholdCP.print())).append(
									"  "
									).append(
									 thresholdCPCurrency.shortName()
                                    ).toString()
                                    );
            }
            pdfFax.addColumnForString(outString, 2);
            pdfFax.addColumnForString(" ", 2); 
            pdfFax.endRow();

        }
        return;        
    }
   
    
    /**
     * Writes the Collateral's Exposure Accounts Collateral Pledged section of the Collateral Summary in PDF
     * @param summaryObj Collateral Summary Statement Data Object
     * @param pdfFax the PDF document to write to
     */
    private void generateSummaryStmtExposureAcctsCollateralPledgedPDF( CollateralSummaryStmtDataObject summaryObj,
                                                                  		PDFDocument pdfFax 
                                                                  	) 
        throws OTCDocumentException 
    {
        
        // Get the required values for the Collateral Exposure Accounts Collateral Pledged section
        BigDecimal collateralPosition = null;
        collateralPosition = (BigDecimal) 
                                summaryObj.getValue(
                                            CollateralSummaryStmtComponents.COLLATERAL_POSITION
                                          ); 

        CurrencyEnumeration collateralPositionCurrency = null;
        collateralPositionCurrency = (CurrencyEnumeration) 
                                         summaryObj.getValue(
                                                      CollateralSummaryStmtComponents.COLLATERAL_POSITION_CURRENCY
                                                    );
        
        String outString = null;
        
        // The label follows the sign of the position. Only a negative value names the customer;
        // null, zero and positive values use the other label. The row is always written, even when
        // no position is present.
        if ((collateralPosition != null) && 
             (0.00f > collateralPosition.floatValue())
           ) 
        {
            outString = new String("Collateral Pledged to CUSTOMER");
        } else {
	       	outString = new String("Collateral Pledged to Ralbenia");
        }
        pdfFax.beginRow();
        pdfFax.addColumnForString(outString, 0);
        
        if (null == collateralPositionCurrency) {
             collateralPositionCurrency = CurrencyEnumeration.USD; //default to USD if not correctly set in data
        }
        
        //Get the Collateral Position value for this CP
        if (collateralPosition == null) {
            // A missing position prints as 0.00 in the position currency, or in USD if that is
            // missing too.
            outString = new String(
							new StringBuffer(
								"0.00  ").append(collateralPositionCurrency.shortName()
                                               ).toString()
			                     );
        } else if (0.00f == collateralPosition.floatValue()) {
            outString = new String(
							new StringBuffer(
								"0.00  ").append(collateralPositionCurrency.shortName()
                                               ).toString()
			                     );
        } else if ((0.00f < collateralPosition.floatValue()) || 
				   (0.00f > collateralPosition.floatValue()) 
				  ) 
        {
            OTCMoney otcCollateralPosition = new OTCMoney(collateralPosition);
            outString = new String(
							new StringBuffer(
								String.valueOf(otcCollateralPosition.print())).append(
								"  "
								).append(
								 collateralPositionCurrency.shortName()
                                ).toString()
            				        );
        }
        pdfFax.addColumnForString(outString, 2);
        pdfFax.addColumnForString(" ", 2); 
        pdfFax.endRow();

        return;

    }


    /**
     * Writes the Collateral's Exposure Accounts Amount Due section of the Collateral Summary in PDF
     * @param summaryObj Collateral Summary Statement Data Object
     * @param pdfFax the PDF document to write to
     */
    private void generateSummaryStmtExposureAcctsAmountDuePDF( CollateralSummaryStmtDataObject summaryObj,
                                                               PDFDocument pdfFax 
															 ) 
        throws OTCDocumentException 
    {
        
        // Get the required values for the Collateral Exposure Accounts Amount Due section
        BigDecimal collateralAmtDue = 
        	(BigDecimal) summaryObj.getValue(
                                  CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE
                                );

        BigDecimal threshMinCallAmtParty =
        	(BigDecimal) summaryObj.getValue(
                                  CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY
                                );

        BigDecimal threshMinCallAmtCounterParty =
            (BigDecimal) summaryObj.getValue(
                                  CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P
                                );

        // finalAmountDue feeds only the Recommended Variation Margin Call row. The Amount Due row
        // always prints collateralAmtDue itself. A missing amount due starts here as zero.
        BigDecimal finalAmountDue = (collateralAmtDue == null ? new BigDecimal("0.0") : collateralAmtDue);

        // When collateralAmtDue is > 0 and threshMinCallAmtParty is > 0 and > than the gross amt (collAmtDue), 
        // display Recommended Variation M/C Amount as 0.00 USD. 
        // Don't change actual stored value of collateralAmtDue
        // Do the same when collateralAmtDue is < 0 and threshMinCallAmtCP is > 0 and > |collateralAmtDue|
        
        if (null != collateralAmtDue && collateralAmtDue.intValue() > 0 &&
            null != threshMinCallAmtParty && threshMinCallAmtParty.intValue() > 0 &&
            threshMinCallAmtParty.intValue() > collateralAmtDue.intValue()) {
            
            // Suppression is compared in whole units through intValue. An amount due of 5000 with
            // a party threshold of 10000 shows 0.00 in the recommended row, while 12000 with the
            // same threshold shows 12000. Only a positive threshold counts; a null or zero
            // threshold never suppresses. Both sides are truncated, so 10000.40 due against a
            // 10000.90 threshold compares 10000 with 10000 and is not suppressed, and 0.60 due has
            // intValue 0 and takes neither branch.
            finalAmountDue = new BigDecimal("0.0");
        } else if (null != collateralAmtDue && collateralAmtDue.intValue() < 0 &&
                   null != threshMinCallAmtCounterParty && threshMinCallAmtCounterParty.intValue() > 0 &&
                   threshMinCallAmtCounterParty.intValue() > (- collateralAmtDue.intValue()))
        {
            // This is the mirror case for a negative amount due. -5000 with a counterparty
            // threshold of 10000 gives 0.00, since 10000 > 5000. A negative amount is tested only
            // against the counterparty threshold, and a positive one only against the party
            // threshold.
            finalAmountDue = new BigDecimal("0.0");
        }
        
        CurrencyEnumeration collateralAmtDueCurrency = null;
        collateralAmtDueCurrency = (CurrencyEnumeration) summaryObj.getValue(
                                             CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE_CURRENCY
                                               );

        String outString = null;
        // This separator row has a blank label and a rule in the amount cell, above the Amount Due
        // row.
        outString = new String(
					"---------------------------"
				   );
        pdfFax.beginRow();
        pdfFax.addColumnForString("     ", 0);
        pdfFax.addColumnForString(outString, 2);
        pdfFax.addColumnForString(" ", 2); 
        pdfFax.endRow();

        String companyName = (String) summaryObj.getValue(
                                   CollateralSummaryStmtComponents.COMPANY_NAME
                                  );

        // The label follows the sign of the gross amount due. Only a negative value names the
        // customer; null, zero and positive amounts use the company name.
        if ( (collateralAmtDue != null) && 
        	  (0.00f > collateralAmtDue.floatValue())
           ) 
        {
            outString = new String("Amount Due CUSTOMER");
        } else {
            // StringBuffer appends a null company name as the text null.
            outString = new String(
							new StringBuffer(
								"Amount Due "
								).append(companyName
		                                ).toString()
							);
        }
        pdfFax.beginRow();
        pdfFax.addColumnForString(outString, 0);
        
        if (null == collateralAmtDueCurrency) {
            collateralAmtDueCurrency = CurrencyEnumeration.USD; //default to USD if not correctly set in data
        }
        
        //Get the Collateral Amount Due value for this CP
        if (collateralAmtDue == null) {
            outString = new String(
							new StringBuffer(
								"0.00  ").append(collateralAmtDueCurrency.shortName()
                                               ).toString()
			                     );
        } else if (0.00f == collateralAmtDue.floatValue()) {
            outString = new String(
							new StringBuffer(
								"0.00  ").append(collateralAmtDueCurrency.shortName()
                                               ).toString()
			                     );
        } else if ((0.00f < collateralAmtDue.floatValue()) || 
				   (0.00f > collateralAmtDue.floatValue()) 
				  ) 
        {
            OTCMoney otcCollateralAmtDue = new OTCMoney(collateralAmtDue);
            outString = new String(
							new StringBuffer(
								String.valueOf(otcCollateralAmtDue.print())).append(
								"  "
								).append(
								 collateralAmtDueCurrency.shortName()
                                ).toString()
							);
        }
        pdfFax.addColumnForString(outString, 2);
        pdfFax.addColumnForString(" ", 2); 
        pdfFax.endRow();
        pdfFax.beginRow();
        // Heading row for the recommended amount, with both value cells blank.
        pdfFax.addColumnForString("RECOMMENDED VARIATION MARGIN CALL AMOUNT:", 0);
        pdfFax.addColumnForString(" ", 2); 
        pdfFax.addColumnForString(" ", 2); 
        pdfFax.endRow();

        pdfFax.endRow();

        // The recommended row takes its label from the gross amount due, not from finalAmountDue.
        // A suppressed 0.00 therefore still carries the direction label of the gross amount.
        if ( (collateralAmtDue != null) && 
              (collateralAmtDue.intValue() < 0)
           ) 
        {
            outString = new String("Amount Due CUSTOMER");
        } else {
            outString = new String(
							new StringBuffer(
								"Amount Due "
								).append(companyName
		                                ).toString()
							);
        }
        pdfFax.beginRow();
        pdfFax.addColumnForString(outString, 0);
        
        if (null == collateralAmtDueCurrency) {
            collateralAmtDueCurrency = CurrencyEnumeration.USD; //default to USD if not correctly set in data
        }
        
        //Use the finalAmountDue to Get the Collateral Amount Due value for this CP
        if (finalAmountDue == null) {
            outString = new String(
							new StringBuffer(
								"0.00  ").append(collateralAmtDueCurrency.shortName()
                                               ).toString()
			                     );
        } else if (finalAmountDue.intValue() == 0) {
            // The zero test here is on the whole part, so 0.40 or -0.99 print as 0.00 in the
            // recommended row.
            outString = new String(
							new StringBuffer(
								"0.00  ").append(collateralAmtDueCurrency.shortName()
                                               ).toString()
			                     );
        } else {
            OTCMoney otcFinalAmountDue = new OTCMoney(finalAmountDue);
            outString = new String(
							new StringBuffer(
							    String.valueOf(otcFinalAmountDue.print())             
                                ).append(
								"  "
								).append(
								 collateralAmtDueCurrency.shortName()
                                ).toString()
							);
        }
        pdfFax.addColumnForString(outString, 2);
        pdfFax.addColumnForString(" ", 2); 
        pdfFax.endRow();

        return;

    }


    /**
     * Returns the anticipated date in US print form, or a single space when the date is null or
     * cannot be parsed. It never returns null, so callers can append the result straight to a
     * label.
     */
    private String generateSummaryStmtExposureAcctsAnticipatedSecurityPositionDate(
                                        AnticipatedSecurityPositionDataObject antiptdSecPosDataObj) 
        throws OTCDocumentException 
    {
        String retvStringAnticipatedDate = null;
        
        Integer spAnticipatedDate = (Integer) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.ANTICIPATED_DATE);
        if (spAnticipatedDate != null) {
            OTCDate otcSPAnticipatedDate = null;
            try {
                // The Integer is parsed from its decimal text. A ParseException is logged and
                // leaves the date null, which the check below turns into a single space.
                otcSPAnticipatedDate = new OTCDate(spAnticipatedDate.toString());
            } catch (ParseException parseEx) {
                OTCLogManager.error(CLASS, "Failed - Unable to convert AnticipatedDate from integer to OTCDate.", parseEx);
                parseEx.printStackTrace();
            }
            
            if  (otcSPAnticipatedDate != null) {
                 retvStringAnticipatedDate = new String( CollateralServicesHelper.printDateUS(otcSPAnticipatedDate));
            } else {
                 OTCLogManager.debug(CLASS, "Info - otcSPAnticipatedDate = null");
                 retvStringAnticipatedDate = new String(" ");
            }
        } else {
             OTCLogManager.debug(CLASS, "Info - AnticipatedSecurityPositionComponents.ANTICIPATED_DATE=null");
             retvStringAnticipatedDate = new String(" ");
        }
        
        return retvStringAnticipatedDate;        
    }
    
    /**
     * Writes the Collateral's Exposure Accounts Anticipated Security Position 
     * section of the Collateral Summary in PDF
     * @param summaryObj Collateral Summary Statement Data Object
     * @param pdfFax the PDF document to write to
     */
    private void generateSummaryStmtExposureAcctsAnticipatedSecurityPositionPDF( CollateralSummaryStmtDataObject summaryObj,
                                                                PDFDocument pdfFax) 
        throws OTCDocumentException 
    {
        // The collection read from the summary object replaces this empty one. The value must be
        // present, since size() is called on it directly. An empty collection writes no rows.
        OTCCollection anticipatedSecPositions = new OTCCollection();
        
        anticipatedSecPositions = (OTCCollection) summaryObj.getValue(
                                         CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_POSITION
                                        );  
        String outString = null;
        
        for (int i = 0; i < anticipatedSecPositions.size(); i++) {
        	AnticipatedSecurityPositionDataObject antiptdSecPosDataObj = null;
            antiptdSecPosDataObj = (AnticipatedSecurityPositionDataObject) anticipatedSecPositions.elementAt(i);

            String shelf = (String) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.SHELF);
    
            String mnemonic = (String) antiptdSecPosDataObj.getValue(
                                                AnticipatedSecurityPositionComponents.MNEMONIC
                                               );
            
            String extension = (String) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.EXTENSION);
    
            SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) 
                                                        antiptdSecPosDataObj.getValue(
                                                            AnticipatedSecurityPositionComponents.TYPE
                                                        );
    
            IndicatorEnumeration spAnticipated = (IndicatorEnumeration )
                                                    antiptdSecPosDataObj.getValue(
                                                                AnticipatedSecurityPositionComponents.ANTICIPATED
                                                        );
    
            SecurityCollateralEnumeration spPosType = (SecurityCollateralEnumeration) 
                                                        antiptdSecPosDataObj.getValue(
                                             AnticipatedSecurityPositionComponents.POSITION_TYPE
                                                            );
        
            // Only positions flagged anticipated and typed COLLATERAL produce a row. Every other
            // entry is logged at debug level and skipped.
            if ((IndicatorEnumeration.YES == spAnticipated) && 
                (spPosType != null) && 
                (SecurityCollateralEnumeration.COLLATERAL == spPosType) 
               ) 
            {
                BigDecimal spMarketValue = (BigDecimal) antiptdSecPosDataObj.getValue(
                                                AnticipatedSecurityPositionComponents.MARKET_VALUE
                                               );
                
                CurrencyEnumeration spMarketValueCurrency = (CurrencyEnumeration )
                                                                antiptdSecPosDataObj.getValue(
                                             AnticipatedSecurityPositionComponents.MARKET_VALUE_CURRENCY
                                               );
        
                if (spMarketValueCurrency == null) {
                    spMarketValueCurrency = CurrencyEnumeration.USD; // default to USD
                }
        
                // An entry with no market value is skipped, so its date is never looked up.
                if (spMarketValue != null) {
                    //  get the anticipated date info
                    OTCMoney otcSPMarketValue = new OTCMoney(spMarketValue);
                    String anticipatedDate = generateSummaryStmtExposureAcctsAnticipatedSecurityPositionDate(antiptdSecPosDataObj);
        
                    // A negative market value is a delivery and a zero or positive value is a
                    // receipt. The amount cell goes through OTCMoney in both cases, zero included.
                    if(0.00f > spMarketValue.floatValue()) {
                        outString = new String(
								new StringBuffer("Anticipated Delivery-Securities     "
								                ).append(anticipatedDate
				                               ).toString()
							 	) ;
                    } else {
                        outString = new String(
								new StringBuffer(
									"Anticipated Receipt-Securities     "
									).append(anticipatedDate
			                        ).toString()
								);
                    }
                    pdfFax.beginRow();
                    pdfFax.addColumnForString(outString, 0);
                    
                    outString = new String(
						new StringBuffer(
							String.valueOf(otcSPMarketValue.print())).append(
											"  "
											).append(
											 spMarketValueCurrency.shortName()
                                            ).toString()
                                          );
                    pdfFax.addColumnForString(outString, 2);
                    pdfFax.addColumnForString(" ", 2); 
                    pdfFax.endRow();
                } else {
                    OTCLogManager.debug(CLASS, "Info - Market Value for this CP is null.");
                }
            } else {
                OTCLogManager.debug(CLASS, "Info - No Anticipated Security Position entry for this CP.");
            }
            if (antiptdSecPosDataObj != null) {
                antiptdSecPosDataObj = null;
            }
        }
        return;
    }

    /**
     * Same contract as the anticipated security date: US print form, or a single space when the
     * effective date is null or unparseable. Only the parse failure is logged.
     */
    private String generateSummaryStmtExposureAcctsAnticipatedCashPositionEffectiveDate(
                                                    AnticipatedCashPositionDataObject antiptdCashPosDataObj) 
        throws OTCDocumentException
    {
        String retvStringEffectiveDate = null;
        Integer cpEffectiveDate = (Integer) antiptdCashPosDataObj.getValue(
                                        AnticipatedCashPositionComponents.EFFECTIVE_DATE
                                       );
        if (cpEffectiveDate != null) {
            OTCDate otcCPEffectiveDate = null;
            try {
                otcCPEffectiveDate = new OTCDate(cpEffectiveDate.toString());
            } catch (ParseException parseEx) {
                OTCLogManager.error(CLASS, "Failed - Unable to convert EffectiveDate from integer to OTCDate.", parseEx);
                parseEx.printStackTrace();
            }
            
            if  (otcCPEffectiveDate != null) {
                retvStringEffectiveDate = new String( CollateralServicesHelper.printDateUS(otcCPEffectiveDate));
            } else {
                retvStringEffectiveDate = new String(" ");
            }
        } else {
            retvStringEffectiveDate = new String(" ");
        }
        
        return retvStringEffectiveDate; 
    }
    
    /**
     * Writes the Collateral's Exposure Accounts Anticipated Cash Position section 
     * of the Collateral Summary in PDF
     * @param summaryObj Collateral Summary Statement Data Object
     * @param pdfFax the PDF document to write to
     */
     private void generateSummaryStmtExposureAcctsAnticipatedCashPositionPDF( CollateralSummaryStmtDataObject summaryObj,
                                                                PDFDocument pdfFax 
															  ) 
         throws OTCDocumentException 
     {
        // The collection read from the summary object replaces this empty one and must be present.
        // An empty collection writes no rows.
        OTCCollection anticipatedCashPositions = new OTCCollection();
        
        anticipatedCashPositions = (OTCCollection) summaryObj.getValue(
                                         CollateralSummaryStmtComponents.ANTICIPATED_CASH_POSITION
                                        );
                  
        String outString = null;
        
        for (int i = 0; i < anticipatedCashPositions.size(); i++)  {
            AnticipatedCashPositionDataObject antiptdCashPosDataObj = null;    
            antiptdCashPosDataObj = (AnticipatedCashPositionDataObject) anticipatedCashPositions.elementAt(i);

            String shelf = (String) antiptdCashPosDataObj.getValue(
                                            AnticipatedCashPositionComponents.SHELF
                                           );
    
            String mnemonic = (String) antiptdCashPosDataObj.getValue(
                                            AnticipatedCashPositionComponents.MNEMONIC
                                           );
            
            String extension = (String) antiptdCashPosDataObj.getValue(
                                            AnticipatedCashPositionComponents.EXTENSION
                                           );
    
            SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) 
                                                              antiptdCashPosDataObj.getValue(
                                             AnticipatedCashPositionComponents.TYPE
                                                             );
    
            CashMovementEnumeration cpCashMovement = (CashMovementEnumeration)
                                                          antiptdCashPosDataObj.getValue(
                                             AnticipatedCashPositionComponents.CASH_MOVEMENT
                                                        );
    
            CashCollateralEnumeration cpPosType = (CashCollateralEnumeration) 
                                                         antiptdCashPosDataObj.getValue(
                                             AnticipatedCashPositionComponents.POSITION_TYPE
                                                        );
          
            // Cash rows print only for ANTICIPATED movements whose position type is COLLATERAL or
            // COLL_TRANSFER. All other entries are logged at debug level and skipped.
            if ((CashMovementEnumeration.ANTICIPATED == cpCashMovement) && 
                ((CashCollateralEnumeration.COLLATERAL ==cpPosType) || 
                 (CashCollateralEnumeration.COLL_TRANSFER == cpPosType))
               ) 
            {
                BigDecimal cpAmount = (BigDecimal) antiptdCashPosDataObj.getValue(
                                            AnticipatedCashPositionComponents.AMOUNT
                                           );
                
                CurrencyEnumeration cpAmountCurrency = (CurrencyEnumeration) 
                                                            antiptdCashPosDataObj.getValue(
                                            AnticipatedCashPositionComponents.AMOUNT_CURRENCY
                                           );
        
                if (cpAmountCurrency == null) {
                    cpAmountCurrency = CurrencyEnumeration.USD; // default to USD
                }
        
                // An entry with no amount is skipped, so its effective date is never looked up.
                if (cpAmount != null){
                     //  get the effective date info for this cash position
                    OTCMoney otcCPAmount = new OTCMoney(cpAmount);
                    String effectiveDate = generateSummaryStmtExposureAcctsAnticipatedCashPositionEffectiveDate(antiptdCashPosDataObj);
        
                    // A negative amount is a delivery and a zero or positive amount is a receipt.
                    if(0.00f > cpAmount.floatValue()) {
                        outString = new String(
							new StringBuffer("Anticipated Delivery-Cash     "
							                ).append(effectiveDate
			                               ).toString()
						 	) ;
                    }
                    else {
                        outString = new String(
							new StringBuffer(
								"Anticipated Receipt-Cash     "
								).append(effectiveDate
		                        ).toString()
							);
                    }
                    pdfFax.beginRow();
                    pdfFax.addColumnForString(outString, 0);
                    
                    outString = new String(
						new StringBuffer(
							String.valueOf(otcCPAmount.print())).append(
											"  "
											).append(
											 cpAmountCurrency.shortName()
                                            ).toString()
                                          );
                    pdfFax.addColumnForString(outString, 2);
                    pdfFax.addColumnForString(" ", 2); 
                    pdfFax.endRow();
                } else {
                    OTCLogManager.debug(CLASS, "Info - Amount for this CP is null.");
                }
            } else {
                 OTCLogManager.debug(CLASS, "Info - No Anticipated Cash Position entry for this CP.");
            }
            if (antiptdCashPosDataObj != null) {
                antiptdCashPosDataObj = null;
            }
            
        }

        return;

    }
    /**
     * Writes the Collateral's Exposure Accounts Number of Transactions section of the Collateral Summary in PDF
     * @param summaryObj Collateral Summary Statement Data Object
     * @param pdfFax the PDF document to write to
     */
    private void generateSummaryStmtExposureAcctsNumOfTxnPDF( CollateralSummaryStmtDataObject summaryObj,
                                                              PDFDocument pdfFax
                                                            ) 
        throws OTCDocumentException 
    {
        
        // Get the required values for the Collateral Exposure Accounts Number of Transactions section
        pdfFax.add("                                                      ");
        // This section is written as running text with add, not as a table row. The line break
        // after the count is added only when a count is present, so a null count leaves the label
        // with no line end.
        pdfFax.add("Number of Transactions:    ");
        Integer txnCount = new Integer(0);
        txnCount = (Integer) summaryObj.getValue(
                                CollateralSummaryStmtComponents.TRANSACTION_COUNT
                                );
        if (txnCount != null ) {
            pdfFax.add(txnCount.toString());
            pdfFax.add("\n");
        }
        return;
    }

	/*
	 * Writes the key-terms and exposure sections of a collateral summary statement into a PDFDocument,
	 * reading each field from a CollateralSummaryStmtDataObject by component key.
	 */


	/**
	 * Prints the "Key Terms:" heading only when KEY_TERM_EXIST holds 1; any other value adds
	 * nothing.
	 */
	private void generateSummaryStmtKeyTermsHeaderPDF(	CollateralSummaryStmtDataObject	 summaryObj,
										PDFDocument						    	pdfFax)
							                            throws OTCDocumentException
	{
		Integer				keyTermExist = null;

		keyTermExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.KEY_TERM_EXIST);
		if (1 == keyTermExist.intValue())
		{
			pdfFax.add("\n");
            // Underline and bold are set before the text and cleared after it in reverse order, so
            // text added afterwards is plain.
            pdfFax.setUnderline();
            pdfFax.setBold();
			pdfFax.add("Key Terms: ");
            pdfFax.clearBold();
            pdfFax.clearUnderline();
		}
	}//generateSummaryStmtKeyTermsHeaderPDF


	private void generateSummaryStmtKeyTermsSATypePDF(CollateralSummaryStmtDataObject summaryObj,
																		PDFDocument		 pdfFax)
																throws OTCDocumentException
	{

		SecurityAgreementEnumeration		saeType = null;
		String								outString = null;

		saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		saeType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);
		// The row is written only for a present, defined agreement type; its third cell is a blank
		// filler so it has three cells like the other rows.
		if ((null != saeType) && (SecurityAgreementEnumeration.UNDEFINED != saeType))
		{
			outString = new String("Security Agreement Type   = ");
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString,0);
	
			outString = new String(saeType.shortName());
			pdfFax.addColumnForString(outString,0);
			pdfFax.addColumnForString(" ",0);
			pdfFax.endRow();
		}
	}//generateSummaryStmtKeyTermsSATypePDF


	/**
	 * Writes the party threshold row. Every row begun here gets exactly three cells before endRow:
	 * either label, "Based on Credit Rating;" and amount, or label, amount and a blank filler.
	 */
	private void generateSummaryStmtKeyTermsThreshPartyPDF(	CollateralSummaryStmtDataObject	 summaryObj, 
																PDFDocument							pdfFax)
													throws OTCDocumentException
	{

		BigDecimal				threshAmtParty = null;
		String					outString = null;
		Integer					nTemp = null;
		OTCMoney				otcThreshAmtParty = null;
		CurrencyEnumeration		threshAmtPartyCurrency = null;
		Integer				    securityAgreementDirection = null;


		// THRESH_PARTY_EXIST must be exactly 1 for the amount to print; null or any other value
		// falls through to the agreement direction test below.
		nTemp = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_PARTY_EXIST);
		if ((null != nTemp) && (1 == nTemp.intValue()))
		{  

			outString = new String("Threshold Amount(P)   = ");
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString,0);

			nTemp = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_PARTY_EXIST);
			threshAmtPartyCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY);
			// A missing currency is shown as USD, so an amount never prints without a currency
			// name.
			if (null == threshAmtPartyCurrency)
				threshAmtPartyCurrency = CurrencyEnumeration.USD;
			threshAmtParty = ((BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY));
			// nTemp now holds the credit-rating flag; the exists flag was already acted on above.
			if ((null != nTemp) && (1 == nTemp.intValue()))
			{
				// A missing amount prints as "0.00" with the currency, the same as a stored zero.
				if (null == threshAmtParty)
				{
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString,0);
					outString = new String("0.00  "+threshAmtPartyCurrency.shortName());
					pdfFax.addColumnForString(outString,0);
					pdfFax.endRow();
				}
				else
				{
					// The zero test uses floatValue, so an amount too small for a float, such as
					// 1E-50, also prints as "0.00".
					if (0 == threshAmtParty.floatValue())
					{
						outString = new String("Based on Credit Rating;");
						pdfFax.addColumnForString(outString,0);

						outString = new String("0.00  "+threshAmtPartyCurrency.shortName());
						pdfFax.addColumnForString(outString,	0);
						pdfFax.endRow();
					}
					else
					{
						// floatValue of a BigDecimal is never NaN, so this holds for every nonzero
						// amount and the row is always ended.
						if ((0 < threshAmtParty.floatValue()) || (0 > threshAmtParty.floatValue()))
						{
							outString = new String("Based on Credit Rating;");
							pdfFax.addColumnForString(outString,0);

							otcThreshAmtParty = new OTCMoney(threshAmtParty);
							outString = new String(otcThreshAmtParty.print()+"  "+threshAmtPartyCurrency.shortName());
							pdfFax.addColumnForString(outString,	0);
							pdfFax.endRow();
						}
					}
				}
			}
			else
			{
				if (null == threshAmtParty)
				{
					outString = new String("0.00  "+threshAmtPartyCurrency.shortName());
					pdfFax.addColumnForString(outString,	0);
					pdfFax.addColumnForString(" ",0);
					pdfFax.endRow();
				}
				else
				{
					if (0 == threshAmtParty.floatValue())
					{
						outString = new String("0.00  "+threshAmtPartyCurrency.shortName());
						pdfFax.addColumnForString(outString,	0);
						pdfFax.addColumnForString(" ",0);
						pdfFax.endRow();
					}
					else
					{
						if ((0 < threshAmtParty.floatValue()) || (0 > threshAmtParty.floatValue()))
						{
							otcThreshAmtParty = new OTCMoney(threshAmtParty);
							outString = new String(otcThreshAmtParty.print()+"  "+threshAmtPartyCurrency.shortName());
							pdfFax.addColumnForString(outString,	0);
							pdfFax.addColumnForString(" ",0);
							pdfFax.endRow();
						}
					}
				}

			}
		}
		else
		{
			// With no threshold flag, a "0.00" row without a currency is still written when the
			// agreement direction is 2; any other direction writes nothing.
			securityAgreementDirection = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
			if ( (null != securityAgreementDirection) && (2 == securityAgreementDirection.intValue()) )
			{
				outString = new String("Threshold Amount(P)   = ");
				pdfFax.beginRow();
				pdfFax.addColumnForString(outString,0);
				outString = new String("0.00");
				pdfFax.addColumnForString(outString,0);
				pdfFax.addColumnForString(" ",0);
				pdfFax.endRow();
			}
		}
	}//generateSummaryStmtKeyTermsThreshPartyPDF



	/**
	 * Same rules as the party threshold method, reading the counterparty (C_P) components and
	 * labelling the row "(CP)".
	 */
	private void generateSummaryStmtKeyTermsThreshCPPDF( CollateralSummaryStmtDataObject summaryObj, 
															PDFDocument pdfFax)
									  throws OTCDocumentException
	{

		BigDecimal				threshAmtCP = null;
		String					outString = null;
		Integer					nTemp = null;
		OTCMoney				otcThreshAmtCP = null;
		CurrencyEnumeration		threshAmtCPCurrency = null;
		Integer					securityAgreementDirection = null;


		nTemp = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_C_P_EXIST);
		if ((null != nTemp) && (1 == nTemp.intValue()))
		{  

			outString = new String("Threshold Amount(CP)   = ");
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString,0);

			nTemp = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_C_P_EXIST);
			threshAmtCPCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY);
			if (null == threshAmtCPCurrency)
				threshAmtCPCurrency = CurrencyEnumeration.USD;
			threshAmtCP = ((BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P));
			if ((null != nTemp) && (1 == nTemp.intValue()))
			{
				if (null == threshAmtCP)
				{
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString,0);
					outString = new String("0.00  "+threshAmtCPCurrency.shortName());
					pdfFax.addColumnForString(outString,0);
					pdfFax.endRow();
				}
				else
				{
					if (0 == threshAmtCP.floatValue())
					{
						outString = new String("Based on Credit Rating;");
						pdfFax.addColumnForString(outString,0);

						outString = new String("0.00  "+threshAmtCPCurrency.shortName());
						pdfFax.addColumnForString(outString,	0);
						pdfFax.endRow();
					}
					else
					{
						if ((0 < threshAmtCP.floatValue()) || (0 > threshAmtCP.floatValue()))
						{
							outString = new String("Based on Credit Rating;");
							pdfFax.addColumnForString(outString,0);

							otcThreshAmtCP = new OTCMoney(threshAmtCP);
							outString = new String(otcThreshAmtCP.print()+"  "+threshAmtCPCurrency.shortName());
							pdfFax.addColumnForString(outString,	0);
							pdfFax.endRow();
						}
					}
				}
			}
			else
			{
				if (null == threshAmtCP)
				{
					outString = new String("0.00  "+threshAmtCPCurrency.shortName());
					pdfFax.addColumnForString(outString,	0);
					pdfFax.addColumnForString(" ",0);
					pdfFax.endRow();
				}
				else
				{
					if (0 == threshAmtCP.floatValue())
					{
						outString = new String("0.00  "+threshAmtCPCurrency.shortName());
						pdfFax.addColumnForString(outString,	0);
						pdfFax.addColumnForString(" ",0);
						pdfFax.endRow();
					}
					else
					{
						if ((0 < threshAmtCP.floatValue()) || (0 > threshAmtCP.floatValue()))
						{
							otcThreshAmtCP = new OTCMoney(threshAmtCP);
							outString = new String(otcThreshAmtCP.print()+"  "+threshAmtCPCurrency.shortName());
							pdfFax.addColumnForString(outString,	0);
							pdfFax.addColumnForString(" ",0);
							pdfFax.endRow();
						}
					}
				}

			}
		}
		else
		{
			securityAgreementDirection = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
			if ( (null != securityAgreementDirection) && (2 == securityAgreementDirection.intValue()) )
			{
				outString = new String("Threshold Amount(CP)   = ");
				pdfFax.beginRow();
				pdfFax.addColumnForString(outString,0);
				outString = new String("0.00");
				pdfFax.addColumnForString(outString,0);
				pdfFax.addColumnForString(" ",0);
				pdfFax.endRow();
			}
		}
	}//generateSummaryStmtKeyTermsThreshCPPDF


	/**
	 * The party row is written before the counterparty row; swapping the calls swaps their order
	 * in the statement.
	 */
	private void generateSummaryStmtKeyTermsThreshPDF(	CollateralSummaryStmtDataObject	 summaryObj, 
															PDFDocument pdfFax)
							throws OTCDocumentException        
	{

		generateSummaryStmtKeyTermsThreshPartyPDF(	summaryObj, pdfFax);
		generateSummaryStmtKeyTermsThreshCPPDF(summaryObj, pdfFax);
	}



   // True when party and counterparty minimum call amounts and currencies match
   private boolean stmtKeyTermsEqualThreshMinCallPartyCP(CollateralSummaryStmtDataObject summaryObj)
   {

		// Result is true only when both amounts are present and equal and the currencies match.
		boolean					threshMinCallPartyEqualToCP = false;
		BigDecimal				threshMinCallAmtParty = null;
		CurrencyEnumeration		threshMinCallAmtPartyCurrency = null;
		BigDecimal				threshMinCallAmtCP = null;
		CurrencyEnumeration		threshMinCallAmtCPCurrency = null;
		boolean					equalCurrency;
		boolean					equalAmtValue;
		String					currencyNameParty = null;
		String					currencyNameCP = null;

		threshMinCallAmtParty = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY);
		threshMinCallAmtPartyCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY);
		threshMinCallAmtCP = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P);
		threshMinCallAmtCPCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY);
		equalCurrency = false;
		// Two missing currencies count as a match; one missing and one set do not.
		if ( (null == threshMinCallAmtPartyCurrency) && (null == threshMinCallAmtCPCurrency) )
			equalCurrency = true;
		else if ( (null == threshMinCallAmtPartyCurrency) && (null != threshMinCallAmtCPCurrency) )
			equalCurrency = false;
		else if ( (null != threshMinCallAmtPartyCurrency) && (null == threshMinCallAmtCPCurrency) )
			equalCurrency = false;
		else
		{
			currencyNameParty = threshMinCallAmtPartyCurrency.shortName();
			currencyNameCP = threshMinCallAmtCPCurrency.shortName();
			// Currencies are matched by short name, ignoring case.
			if ( (currencyNameParty.compareToIgnoreCase(currencyNameCP) == 0) )
				equalCurrency = true;
			else
				equalCurrency = false;
		}
		equalAmtValue = 	false;
		// Two missing amounts do not count as equal, so the method returns false when neither side
		// has a minimum call amount.
		if ((null == threshMinCallAmtParty) && (null == threshMinCallAmtCP))
			equalAmtValue = 	false;
		else if ((null != threshMinCallAmtParty) && (null == threshMinCallAmtCP))
			equalAmtValue = 	false;
		else if ((null == threshMinCallAmtParty) && (null != threshMinCallAmtCP))
			equalAmtValue = 	false;
		else
		{
			// compareTo ignores scale: 100.0 and 100.00 compare equal, where equals would not.
			if (threshMinCallAmtParty.compareTo(threshMinCallAmtCP) == 0)
				equalAmtValue = true;
			else
				equalAmtValue = 	false;
		}
		if ( (equalCurrency) && (equalAmtValue) )
			threshMinCallPartyEqualToCP = true;
		else 
			threshMinCallPartyEqualToCP = false;

		return threshMinCallPartyEqualToCP;
   }//stmtKeyTermsEqualThreshMinCallPartyCP


	/**
	 * Writes a single "Minimum Call Amount" row from the party values only, without a (P) tag.
	 * Unlike the threshold methods, a missing party amount writes no row at all.
	 */
	private void	generateSummaryStmtKeyTermsThreshMinCallPartyCPPDF(	CollateralSummaryStmtDataObject summaryObj, 
											                                    PDFDocument pdfFax)
							throws OTCDocumentException
	{

		BigDecimal				threshMinCallAmtParty = null;
		CurrencyEnumeration		threshMinCallAmtPartyCurrency = null;
		String					outString = null;
		Integer					nTemp = null;
		OTCMoney				otcThreshMinCallAmtParty = null;


	    threshMinCallAmtParty = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY);
	    if (null != threshMinCallAmtParty)
	    {
	        threshMinCallAmtPartyCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY);
	        if (null == threshMinCallAmtPartyCurrency) 
				threshMinCallAmtPartyCurrency = CurrencyEnumeration.USD;
			outString = new String("Minimum Call Amount = ");
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString,0);
			nTemp = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST);
            // The credit-rating flag only changes the middle cell; the zero formatting and the USD
            // default apply either way.
            if ((null != nTemp) && (1 == nTemp.intValue()))
	        {
	            if (0 == threshMinCallAmtParty.floatValue())
	            {
	                outString = new String("Based on Credit Rating;");
		            pdfFax.addColumnForString(outString,0);
	                outString = new String("0.00  "+threshMinCallAmtPartyCurrency.shortName());
		            pdfFax.addColumnForString(outString,	0);
					pdfFax.endRow();
	            }
	            else
	            {
	                // Always true for a nonzero amount, since floatValue of a BigDecimal is never
	                // NaN, so the row is always ended.
	                if ((0 < threshMinCallAmtParty.floatValue()) || (0 > threshMinCallAmtParty.floatValue()))
	                {
	                    outString = new String("Based on Credit Rating;");
		                pdfFax.addColumnForString(outString,0);
						otcThreshMinCallAmtParty = new OTCMoney(threshMinCallAmtParty);
						outString = new String(otcThreshMinCallAmtParty.print() +"  "+threshMinCallAmtPartyCurrency.shortName());
		                pdfFax.addColumnForString(outString,	0);
						pdfFax.endRow();
	                }
	            }
	        }
	        else
	        {
		        if (0 == threshMinCallAmtParty.floatValue())
	            {
	                outString = new String("0.00  "+threshMinCallAmtPartyCurrency.shortName());
		            pdfFax.addColumnForString(outString,	0);
					pdfFax.addColumnForString(" ",0);
					pdfFax.endRow();
	            }
	            else  
	            {
	                if ((0 < threshMinCallAmtParty.floatValue()) || (0 > threshMinCallAmtParty.floatValue()))
	                {
						otcThreshMinCallAmtParty = new OTCMoney(threshMinCallAmtParty);
						outString = new String(otcThreshMinCallAmtParty.print() +"  "+threshMinCallAmtPartyCurrency.shortName());
		                pdfFax.addColumnForString(outString,	0);
						pdfFax.addColumnForString(" ",0);
						pdfFax.endRow();
	                }
	            }

	        }
		}
		return;
		}//generateSummaryStmtKeyTermsThreshMinCallPartyCPPDF

		/**
		 * Same output as the method above with the label tagged "(P)"; it also writes nothing when
		 * the party amount is missing.
		 */
		private void   generateSummaryStmtKeyTermsThreshMinCallPartyPDF(CollateralSummaryStmtDataObject	summaryObj,
																	                                PDFDocument pdfFax)
							throws OTCDocumentException
	{

		BigDecimal				threshMinCallAmtParty = null;
		CurrencyEnumeration		threshMinCallAmtPartyCurrency = null;
		String					outString = null;
		Integer					nTemp = null;
		OTCMoney				otcThreshMinCallAmtParty = null;


	    threshMinCallAmtParty = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY);
	    if (null != threshMinCallAmtParty)
	    {
 			threshMinCallAmtPartyCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY);
	        if (null == threshMinCallAmtPartyCurrency) 
				threshMinCallAmtPartyCurrency = CurrencyEnumeration.USD;
			outString = new String("Minimum Call Amount(P) = ");
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString,0);
			nTemp = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST);
	        if ((null != nTemp) && (1 == nTemp.intValue()))
	        {
	            if (0 == threshMinCallAmtParty.floatValue())
	            {
	                outString = new String("Based on Credit Rating;");
						pdfFax.addColumnForString(outString,0);
	                outString = new String("0.00  "+threshMinCallAmtPartyCurrency.shortName());
						pdfFax.addColumnForString(outString,	0);
					pdfFax.endRow();
	            }
	            else if( (0 < threshMinCallAmtParty.floatValue()) || (0 > threshMinCallAmtParty.floatValue()))
	            {
	                outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString,0);
					otcThreshMinCallAmtParty = new OTCMoney(threshMinCallAmtParty);
					outString = new String(otcThreshMinCallAmtParty.print() +"  "+threshMinCallAmtPartyCurrency.shortName());
					pdfFax.addColumnForString(outString,	0);
					pdfFax.endRow();
	            }
	        }
	        else
	        {
	            if( 0 == threshMinCallAmtParty.floatValue() )
	            {
	                outString = new String("0.00  "+threshMinCallAmtPartyCurrency.shortName());
					pdfFax.addColumnForString(outString,	0);
					pdfFax.addColumnForString(" ",0);
					pdfFax.endRow();
	            }
	            else if( (0 < threshMinCallAmtParty.floatValue()) || (0 > threshMinCallAmtParty.floatValue() )) 
	            {
					otcThreshMinCallAmtParty = new OTCMoney(threshMinCallAmtParty);
					outString = new String(otcThreshMinCallAmtParty.print() +"  "+threshMinCallAmtPartyCurrency.shortName());
					pdfFax.addColumnForString(outString,	0);
					pdfFax.addColumnForString(" ",0);
					pdfFax.endRow();
	            }

	        }
	    }
	    return ;

	}//generateSummaryStmtKeyTermsThreshMinCallPartyPDF

	/**
	 * Draws the exposure section as a three-column table between two horizontal lines; the number
	 * of transactions follows outside the table.
	 */
	private void generateSummaryStmtExposureAcctsPDF(	        CollateralSummaryStmtDataObject      summaryObj,
																									    PDFDocument                                    pdfFax)
																                    throws OTCDocumentException
	{

		int		numColumn;
		
		pdfFax.drawLine();
		numColumn = 3;
		// The table has three columns, matching the three cells each row gets.
		pdfFax.beginTable(numColumn);
		// Table rows appear in the order of these calls.
		generateSummaryStmtExposureAcctsExposureMarginPDF(summaryObj, pdfFax);
		generateSummaryStmtExposureAcctsThreshAmountPDF(summaryObj, pdfFax);
		generateSummaryStmtExposureAcctsCollateralPledgedPDF(summaryObj, pdfFax);
		generateSummaryStmtExposureAcctsAnticipatedSecurityPositionPDF(summaryObj,pdfFax);
		generateSummaryStmtExposureAcctsAnticipatedCashPositionPDF(summaryObj,pdfFax);
		generateSummaryStmtExposureAcctsAmountDuePDF(summaryObj,pdfFax);
		pdfFax.endTable();
		pdfFax.drawLine();
		// Written after endTable and the closing line, so it is not laid out in the three-column
		// grid.
		generateSummaryStmtExposureAcctsNumOfTxnPDF(summaryObj, pdfFax);
		
	} //generateSummaryStmtExposureAcctsPDF

   /*
    * Writes rows of the collateral summary statement for minimum call and minimum return amounts into
    * the given PDFDocument, one row per amount shown.
    */


   /**
    * Writes one row for the Counterparty minimum call amount, or nothing when that amount is null.
    * The casts on getValue throw ClassCastException if a stored value has another type.
    */
   private void generateSummaryStmtKeyTermsThreshMinCallCPPDF(
         CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) 
         throws OTCDocumentException{
      BigDecimal threshMinCallAmtCP = null;
      threshMinCallAmtCP = 
         (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P);
      String outString = null;
      // beginRow is reached only with a non-null amount, so an absent amount leaves no empty row
      // in the document.
      if (threshMinCallAmtCP != null) {
         CurrencyEnumeration threshMinCallAmtCPCurrency = null;
         threshMinCallAmtCPCurrency = (CurrencyEnumeration) 
            summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY);
         // Only the printed currency defaults to USD. The stored value is not changed, so equality
         // checks on the same object still see null.
         if (threshMinCallAmtCPCurrency == null) {
            // assign default currency to USD 
            threshMinCallAmtCPCurrency = CurrencyEnumeration.USD;
         }  
         outString = new String("Minimum Call Amount(CP) = ");
         pdfFax.beginRow();
         pdfFax.addColumnForString(outString, 0);
         //Minimum Call Amount(CP) = 0.00  USD or  1,000,000,000 USD or
         //Minimum Call Amount(CP) = Based on Credit Rating; 1,000,000,000 USD or
         //Minimum Call Amount(CP) = Based on Credit Rating; 0.00  USD 
         Integer threshMinCallCreditBasedAmtCPExist = null;
         threshMinCallCreditBasedAmtCPExist = (Integer) summaryObj.getValue(
                                             CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST);
         // Only a flag of exactly 1 adds the credit-rating text. A null flag, or any other value,
         // takes the plain branches below.
         if (threshMinCallCreditBasedAmtCPExist!=null && 
            1==threshMinCallCreditBasedAmtCPExist.intValue() ) {
            // BigDecimal.floatValue never yields NaN, so this zero test and the nonzero test below
            // together cover every amount, and the row is always ended. A magnitude too small for
            // a float, such as 1E-50, rounds to 0.0f and is printed as the literal 0.00 rather
            // than through OTCMoney.
            if (0.0f==threshMinCallAmtCP.floatValue()) {
               outString = new String("Based on Credit Rating;");
               pdfFax.addColumnForString(outString, 0);
               // Zero is printed as a literal rather than through OTCMoney. Two spaces separate
               // amount and currency, as in the nonzero form.
               outString = new String("0.00"+"  "+ 
                                      threshMinCallAmtCPCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);      
               pdfFax.endRow();
            } else if (0.0f<threshMinCallAmtCP.floatValue()||
                       0.0f>threshMinCallAmtCP.floatValue())     {
               outString = new String("Based on Credit Rating;");
               pdfFax.addColumnForString(outString, 0);
               OTCMoney otcThreshMinCallAmtCP = new OTCMoney(threshMinCallAmtCP);
               outString = new String(otcThreshMinCallAmtCP.print()+"  "+
                                      threshMinCallAmtCPCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);
               pdfFax.endRow(); 
            }
         } else if (0.0f==threshMinCallAmtCP.floatValue()) {
               // Rows without the credit-rating text still get three cells (label, amount, blank),
               // matching the three cells (label, credit text, amount) of the branch above.
               outString = new String("0.00"+"  "+ 
                                      threshMinCallAmtCPCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);      
               pdfFax.addColumnForString(" ", 0);
               pdfFax.endRow();
         } else if (0.0f<threshMinCallAmtCP.floatValue()||
                    0.0f>threshMinCallAmtCP.floatValue())     {
            OTCMoney otcThreshMinCallAmtCP = new OTCMoney(threshMinCallAmtCP);
            outString = new String(otcThreshMinCallAmtCP.print()+"  "+
                                   threshMinCallAmtCPCurrency.shortName());
            pdfFax.addColumnForString(outString, 0);
            pdfFax.addColumnForString(" ", 0);
            pdfFax.endRow();
         }
      }
   }
   
   /**
    * Two-way agreement: Party and CP minimum call amounts may both be shown, or one combined row
    * when they are reported equal.
    */
   private void generateSummaryStmtKeyTermsThreshMinCallTwoWaySecAgrPDF(
         CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) 
         throws OTCDocumentException {
      Integer securityAgreementDirection = null;
      securityAgreementDirection = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
      // Direction 2 marks a two-way agreement. Any other value, including null, writes nothing
      // here.
      if (securityAgreementDirection!=null && 
          2==securityAgreementDirection.intValue() ) {
         //Two-way Security Agreement.
         //get Minimum Call Amount(Party).
         BigDecimal threshMinCallAmtParty = null;
         Integer threshMinCallPartyExist = null;
         threshMinCallPartyExist = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST);
         if (threshMinCallPartyExist!=null && 1==threshMinCallPartyExist.intValue() ) {
            threshMinCallAmtParty = (BigDecimal) 
               summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY);
         } 
         //get Minimum Call Amount(CP).
         BigDecimal threshMinCallAmtCP = null;
         Integer threshMinCallCPExist = null;
         threshMinCallCPExist = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST);
         if (threshMinCallCPExist!=null && 1==threshMinCallCPExist.intValue() ) {
            threshMinCallAmtCP = (BigDecimal) 
               summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P);
         } 
         
         // A side counts only when its exist flag is exactly 1 and its amount is present. A side
         // whose flag is 1 but whose amount is null is treated as absent.
         if (threshMinCallPartyExist!=null && 1==threshMinCallPartyExist.intValue() &&
             threshMinCallAmtParty!=null   &&
             threshMinCallCPExist!=null && 1==threshMinCallCPExist.intValue() &&
             threshMinCallAmtCP!=null ) {           
            // When stmtKeyTermsEqualThreshMinCallPartyCP reports the two sides equal, one combined
            // row is written. Otherwise the Party row is written before the CP row.
            if (stmtKeyTermsEqualThreshMinCallPartyCP(summaryObj))  {
               //if Minimum Call Amount(CP) is equal to Minimum Call Amount(Party)
               generateSummaryStmtKeyTermsThreshMinCallPartyCPPDF(summaryObj, pdfFax);
            } else {                               
               //generate both Minimum Call Amount(Party) and Minimum Call Amount(CP)
               generateSummaryStmtKeyTermsThreshMinCallPartyPDF(summaryObj, pdfFax);
               generateSummaryStmtKeyTermsThreshMinCallCPPDF(summaryObj, pdfFax);
            }
         } else if (threshMinCallPartyExist!=null && 1==threshMinCallPartyExist.intValue() &&
                    threshMinCallAmtParty!=null) {
            generateSummaryStmtKeyTermsThreshMinCallPartyPDF(summaryObj, pdfFax);
         } else if (threshMinCallCPExist!=null && 1==threshMinCallCPExist.intValue() &&
                    threshMinCallAmtCP!=null) {       
            generateSummaryStmtKeyTermsThreshMinCallCPPDF(summaryObj, pdfFax);
         }
      }
   }
   
   /**
    * One-way Security Agreement: adds the Minimum Call Amount of the 
    * pledgor, either Party or Counterparty, to the Collateral Summary.
    */
   private void generateSummaryStmtKeyTermsThreshMinCallOneWaySecAgrPDF(
            CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
            throws OTCDocumentException {
      //indicates the direction of the Security Agreement.
      Integer securityAgreementDirection = null;
      securityAgreementDirection = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
      // Direction 1 marks a one-way agreement. Only the pledgor's minimum call amount is shown,
      // never the other side's.
      if (securityAgreementDirection!=null && 
         1==securityAgreementDirection.intValue() ) 
      {
         String saPledgor = null;
         saPledgor = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_PLEDGOR);
         if (saPledgor != null) {
            // Pledgor names are matched ignoring case. A null pledgor, or a name other than these
            // four, adds no row.
            if (saPledgor.compareToIgnoreCase("Ralbenia")==0   ||
                saPledgor.compareToIgnoreCase("Citibank") ==0) {                  
               Integer threshMinCallPartyExist = null; 
               threshMinCallPartyExist = 
                  (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST);
               // Only the exist flag is checked here. A null amount is caught inside the called
               // method, which then writes no row.
               if (threshMinCallPartyExist!=null && 
                   1==threshMinCallPartyExist.intValue()) 
               {
                  //include the Minimum call amount(Party) on to the Collateral 
                  //Summary.
                  generateSummaryStmtKeyTermsThreshMinCallPartyPDF(summaryObj,
                                                                   pdfFax);   
               } 
            } else if ( saPledgor.compareToIgnoreCase("Counterparty")==0 ||
                        saPledgor.compareToIgnoreCase("Counterparty Affiliate")==0 )
            {
               Integer threshMinCallCPExist = null;
               threshMinCallCPExist = 
                  (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST);
               if (threshMinCallCPExist!=null && 
                   1==threshMinCallCPExist.intValue() ) 
               {
                  //include the Minimum call amount(CP) on to the Collateral 
                  //Summary.
                  generateSummaryStmtKeyTermsThreshMinCallCPPDF(summaryObj,
                                                                pdfFax);   
               } 
            }
         }
      }
   }
   
   /**
    * Writes the minimum call amount rows by running the two-way helper and then the one-way
    * helper.
    */
   private void generateSummaryStmtKeyTermsThreshMinCallPDF(
                                   CollateralSummaryStmtDataObject summaryObj, 
                                   PDFDocument pdfFax) 
                                   throws OTCDocumentException {                         
      // Each helper reads the direction itself and does nothing unless it matches. With a single
      // direction value, at most one of the two calls writes rows.
      generateSummaryStmtKeyTermsThreshMinCallTwoWaySecAgrPDF(summaryObj, 
                                                              pdfFax);
      generateSummaryStmtKeyTermsThreshMinCallOneWaySecAgrPDF(summaryObj, pdfFax);
   }
   
   /**
    * Returns true only when both minimum return amounts are present and equal in value, and their
    * currencies either match or are both missing.
    */
   private boolean stmtKeyTermsEqualThreshMinReturnPartyCP( 
         CollateralSummaryStmtDataObject summaryObj) {
      boolean threshMinReturnPartyEqualToCP = false;
      //get Minimum Return Amount(Party).
      BigDecimal threshMinReturnAmtParty = null;
      threshMinReturnAmtParty = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY);
      //get Minimum Return Amount(Party) Currency.
      CurrencyEnumeration threshMinReturnAmtPartyCurrency = null;
      threshMinReturnAmtPartyCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY);
      //get Minimum Return Amount(CP).
      BigDecimal threshMinReturnAmtCP = null;
      threshMinReturnAmtCP = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P);
      //get Minimum Return Amount(CP) Currency.
      CurrencyEnumeration threshMinReturnAmtCPCurrency = null;
      threshMinReturnAmtCPCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY);
      // check if the currency of Minimum Return Amount(CP)
      // is same as that of Minimum Return Amount(Party).
      boolean equalCurrency = false;
      // Two missing currencies count as equal here, although the print methods show a missing
      // currency as USD. So one missing currency and one USD compare as different. Present
      // currencies are compared by shortName, ignoring case.
      if (threshMinReturnAmtPartyCurrency==null && 
          threshMinReturnAmtCPCurrency==null   )
         equalCurrency = true;
      else if (threshMinReturnAmtPartyCurrency==null &&
               threshMinReturnAmtCPCurrency!=null    )
         equalCurrency = false;
      else if (threshMinReturnAmtPartyCurrency!=null &&
               threshMinReturnAmtCPCurrency==null    )
         equalCurrency = false;
      else {
         String currencyNameParty = threshMinReturnAmtPartyCurrency.shortName();
         String currencyNameCP    = threshMinReturnAmtCPCurrency.shortName();
         if (0==currencyNameParty.compareToIgnoreCase(currencyNameCP))   
            equalCurrency = true;
         else 
            equalCurrency = false; 
      }
      //check both Minimum Return Amount(CP) and Minimum Return Amount(Party) 
      //are equal in value. 
      boolean equalAmtValue = false;
      // Two missing amounts count as unequal, so the result is false whenever either amount is
      // absent, even when both currencies are null. compareTo ignores scale, so 1000 and 1000.00
      // are equal.
      if (threshMinReturnAmtParty==null && 
          threshMinReturnAmtCP==null   ) 
         equalAmtValue = false; 
      else if (threshMinReturnAmtParty!=null && 
               threshMinReturnAmtCP==null   )
         equalAmtValue = false;
      else if (threshMinReturnAmtParty==null && 
               threshMinReturnAmtCP!=null   )
         equalAmtValue = false;
      else if (0==threshMinReturnAmtParty.compareTo(threshMinReturnAmtCP))
         equalAmtValue = true;
      else 
         equalAmtValue = false;
         
      if (equalCurrency&&equalAmtValue)
         threshMinReturnPartyEqualToCP = true;
      else 
         threshMinReturnPartyEqualToCP = false;
         
      return threshMinReturnPartyEqualToCP;
   }
   
   /**
    * Writes one combined Minimum Return Amount row from the Party fields only, or nothing when the
    * Party amount is null.
    */
   private void generateSummaryStmtKeyTermsThreshMinReturnPartyCPPDF( 
                              CollateralSummaryStmtDataObject summaryObj, 
                              PDFDocument pdfFax) 
                              throws OTCDocumentException             { 
      BigDecimal threshMinReturnAmtParty = null;
      threshMinReturnAmtParty = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY);
      String outString = null;
      if (threshMinReturnAmtParty != null) {
         CurrencyEnumeration threshMinReturnAmtPartyCurrency = null;
         threshMinReturnAmtPartyCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY);
         if (threshMinReturnAmtPartyCurrency == null) {
            // assign default currency to USD 
            threshMinReturnAmtPartyCurrency = CurrencyEnumeration.USD;
         }                                             
         // This label has no (P) or (CP) suffix because the row stands for both sides at once.
         // Only the Party amount, currency and credit-based flag are read.
         outString = new String("Minimum Return Amount = ");
         pdfFax.beginRow();
         pdfFax.addColumnForString(outString, 0);
         //Minimum Return Amount = 0.00  USD or
         //Minimum Return Amount = 1,000,000,000 USD or 
         //Minimum Return Amount = Based on Credit Rating; 1,000,000,000 USD or   
         //Minimum Return Amount = Based on Credit Rating; 0.00  USD 
         Integer threshMinReturnCreditBasedAmtPartyExist = null;
      threshMinReturnCreditBasedAmtPartyExist = (Integer) summaryObj.getValue(
                                                    CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST);
         if (threshMinReturnCreditBasedAmtPartyExist!=null && 
             1==threshMinReturnCreditBasedAmtPartyExist.intValue() ) {
            if (0.0f==threshMinReturnAmtParty.floatValue()) {
               outString = new String("Based on Credit Rating;");
               pdfFax.addColumnForString(outString, 0);
               outString = new String("0.00"+"  "+ 
                                      threshMinReturnAmtPartyCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);      
               pdfFax.endRow();
            } else if (0.0f<threshMinReturnAmtParty.floatValue()||
                       0.0f>threshMinReturnAmtParty.floatValue())     {
               outString = new String("Based on Credit Rating;");
               pdfFax.addColumnForString(outString, 0);
               OTCMoney otcThreshMinReturnAmtParty = new OTCMoney(threshMinReturnAmtParty);
               outString = new String(otcThreshMinReturnAmtParty.print()+"  "+ 
                                      threshMinReturnAmtPartyCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);
               pdfFax.endRow(); 
            }
         } else if (0.0f==threshMinReturnAmtParty.floatValue()) {
            outString = new String("0.00"+"  "+
                                   threshMinReturnAmtPartyCurrency.shortName());
            pdfFax.addColumnForString(outString, 0);
            pdfFax.addColumnForString(" ", 0);
            pdfFax.endRow();
         } else if (0.0f<threshMinReturnAmtParty.floatValue()||
                    0.0f>threshMinReturnAmtParty.floatValue())     {
            OTCMoney otcThreshMinReturnAmtParty = new OTCMoney(threshMinReturnAmtParty);
            outString = new String(otcThreshMinReturnAmtParty.print()+"  "+ 
                                   threshMinReturnAmtPartyCurrency.shortName());
            pdfFax.addColumnForString(outString, 0);
            pdfFax.addColumnForString(" ", 0);
            pdfFax.endRow();  
         }
      }
   }
   
   /**
    * Same layout as the combined row but labelled (P). It reads only Party fields.
    */
   private void generateSummaryStmtKeyTermsThreshMinReturnPartyPDF( 
                              CollateralSummaryStmtDataObject summaryObj, 
                              PDFDocument pdfFax) 
                              throws OTCDocumentException             { 
      BigDecimal threshMinReturnAmtParty = null;
      threshMinReturnAmtParty = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY);
      String outString = null;
      if (threshMinReturnAmtParty != null) {
         CurrencyEnumeration threshMinReturnAmtPartyCurrency = null;
         threshMinReturnAmtPartyCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY);
         if (threshMinReturnAmtPartyCurrency == null) {
            // assign default currency to USD 
            threshMinReturnAmtPartyCurrency = CurrencyEnumeration.USD;
         }                                             
         outString = new String("Minimum Return Amount(P) = ");
         pdfFax.beginRow();
         pdfFax.addColumnForString(outString, 0);
         //Minimum Return Amount(P) = 0.00  USD or
         //Minimum Return Amount(P) = 1,000,000,000 USD or 
         //Minimum Return Amount(P) = Based on Credit Rating; 1,000,000,000 USD or   
         //Minimum Return Amount(P) = Based on Credit Rating; 0.00  USD 
         Integer threshMinReturnCreditBasedAmtPartyExist = null;
      threshMinReturnCreditBasedAmtPartyExist = (Integer) summaryObj.getValue(
                                                    CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST);
         if (threshMinReturnCreditBasedAmtPartyExist!=null && 
             1==threshMinReturnCreditBasedAmtPartyExist.intValue() ) {
            if (0.0f==threshMinReturnAmtParty.floatValue()) {
               outString = new String("Based on Credit Rating;");
               pdfFax.addColumnForString(outString, 0);
               outString = new String("0.00"+"  "+ 
                                      threshMinReturnAmtPartyCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);      
               pdfFax.endRow();
            } else if (0.0f<threshMinReturnAmtParty.floatValue()||
                       0.0f>threshMinReturnAmtParty.floatValue())     {
               outString = new String("Based on Credit Rating;");
               pdfFax.addColumnForString(outString, 0);
               OTCMoney otcThreshMinReturnAmtParty = new OTCMoney(threshMinReturnAmtParty);
               outString = new String(otcThreshMinReturnAmtParty.print()+"  "+ 
                                      threshMinReturnAmtPartyCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);
               pdfFax.endRow(); 
            }
         } else if (0.0f==threshMinReturnAmtParty.floatValue()) {
            outString = new String("0.00"+"  "+
                                   threshMinReturnAmtPartyCurrency.shortName());
            pdfFax.addColumnForString(outString, 0);
            pdfFax.addColumnForString(" ", 0);
            pdfFax.endRow();
         } else if (0.0f<threshMinReturnAmtParty.floatValue()||
                    0.0f>threshMinReturnAmtParty.floatValue())     {
            OTCMoney otcThreshMinReturnAmtParty = new OTCMoney(threshMinReturnAmtParty);
            outString = new String(otcThreshMinReturnAmtParty.print()+"  "+ 
                                   threshMinReturnAmtPartyCurrency.shortName());
            pdfFax.addColumnForString(outString, 0);
            pdfFax.addColumnForString(" ", 0);
            pdfFax.endRow();  
         }
      }
   }
   
   /**
    * Counterparty form of the Party return row. It reads the CP credit-based flag, not the Party
    * one.
    */
   private void generateSummaryStmtKeyTermsThreshMinReturnCPPDF( 
                              CollateralSummaryStmtDataObject summaryObj, 
                              PDFDocument pdfFax) 
                              throws OTCDocumentException             { 
      BigDecimal threshMinReturnAmtCP = null;
      threshMinReturnAmtCP = 
         (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P);
      String outString = null;
      if (threshMinReturnAmtCP != null) {
         CurrencyEnumeration threshMinReturnAmtCPCurrency = null;
         threshMinReturnAmtCPCurrency = (CurrencyEnumeration) 
            summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY);
         if (threshMinReturnAmtCPCurrency == null) {
            // assign default currency to USD 
            threshMinReturnAmtCPCurrency = CurrencyEnumeration.USD;
         }  
         outString = new String("Minimum Return Amount(CP) = ");
         pdfFax.beginRow();
         pdfFax.addColumnForString(outString, 0);
         //Minimum Return Amount(CP) = 0.00  USD or  1,000,000,000 USD or
         //Minimum Return Amount(CP) = Based on Credit Rating; 1,000,000,000 USD or
         //Minimum Return Amount(CP) = Based on Credit Rating; 0.00  USD 
         Integer threshMinReturnCreditBasedAmtCPExist = null;
         threshMinReturnCreditBasedAmtCPExist = (Integer) summaryObj.getValue(
                                             CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST);
         if (threshMinReturnCreditBasedAmtCPExist!=null && 
             1==threshMinReturnCreditBasedAmtCPExist.intValue() ) {
            if (0.0f==threshMinReturnAmtCP.floatValue()) {
               outString = new String("Based on Credit Rating;");
               pdfFax.addColumnForString(outString, 0);
               outString = new String("0.00"+"  "+ 
                                      threshMinReturnAmtCPCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);      
               pdfFax.endRow();
            } else if (0.0f<threshMinReturnAmtCP.floatValue()||
                       0.0f>threshMinReturnAmtCP.floatValue())     {
               outString = new String("Based on Credit Rating;");
               pdfFax.addColumnForString(outString, 0);
               OTCMoney otcThreshMinReturnAmtCP = new OTCMoney(threshMinReturnAmtCP);
               outString = new String(otcThreshMinReturnAmtCP.print()+"  "+
                                      threshMinReturnAmtCPCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);
               pdfFax.endRow(); 
            }
         } else if (0.0f==threshMinReturnAmtCP.floatValue()) {
               outString = new String("0.00"+"  "+ 
                                      threshMinReturnAmtCPCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);      
               pdfFax.addColumnForString(" ", 0);
               pdfFax.endRow();
         } else if (0.0f<threshMinReturnAmtCP.floatValue()||
                    0.0f>threshMinReturnAmtCP.floatValue())     {
            OTCMoney otcThreshMinReturnAmtCP = new OTCMoney(threshMinReturnAmtCP);
            outString = new String(otcThreshMinReturnAmtCP.print()+"  "+
                                   threshMinReturnAmtCPCurrency.shortName());
            pdfFax.addColumnForString(outString, 0);
            pdfFax.addColumnForString(" ", 0);
            pdfFax.endRow();
         }
      }
   }

    /*
     * Service that builds collateral statements: the summary statement as a PDF, and the
     * mark-to-market (MTM) statement as XLS or PDF. Statement data is first gathered into a data
     * object and then rendered from it.
     */


    // ------------------ Statement Generation [CollateralStatement]

    private void generateSummaryStmtKeyTermsThreshMinReturnTwoWaySecAgrPDF(
        CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
        throws OTCDocumentException
    {
        // Writes the minimum-return key term rows for a two-way security agreement (direction 2).
        // Each side's amount is read only when its exist flag is 1. A flag of 1 with a null amount
        // prints nothing for that side.
        Integer securityAgreementDirection = null;
        securityAgreementDirection =
            (Integer) summaryObj
                .getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
        // 2 = two-way security agreement
        if (securityAgreementDirection != null
            && 2 == securityAgreementDirection
                .intValue())
        {
            BigDecimal threshMinReturnAmtParty = null;
            Integer threshMinReturnPartyExist = null;
            threshMinReturnPartyExist =
                (Integer) summaryObj
                    .getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST);
            if (threshMinReturnPartyExist != null
                && 1 == threshMinReturnPartyExist
                    .intValue())
            {
                threshMinReturnAmtParty =
                    (BigDecimal) summaryObj
                        .getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY);
            }
            BigDecimal threshMinReturnAmtCP = null;
            Integer threshMinReturnCPExist = null;
            threshMinReturnCPExist =
                (Integer) summaryObj
                    .getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST);
            if (threshMinReturnCPExist != null
                && 1 == threshMinReturnCPExist
                    .intValue())
            {
                threshMinReturnAmtCP =
                    (BigDecimal) summaryObj
                        .getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P);
            }
            if (threshMinReturnPartyExist != null
                && 1 == threshMinReturnPartyExist
                    .intValue()
                && threshMinReturnAmtParty != null
                && threshMinReturnCPExist != null
                && 1 == threshMinReturnCPExist
                    .intValue() && threshMinReturnAmtCP != null)
            {
                // When both sides have an amount, one combined row is written if the key terms
                // compare equal. Otherwise the party row is written first, then the counterparty
                // row.
                if (stmtKeyTermsEqualThreshMinReturnPartyCP(summaryObj))
                {
                    generateSummaryStmtKeyTermsThreshMinReturnPartyCPPDF(
                        summaryObj, pdfFax);
                }
                else
                {
                    generateSummaryStmtKeyTermsThreshMinReturnPartyPDF(
                        summaryObj, pdfFax);
                    generateSummaryStmtKeyTermsThreshMinReturnCPPDF(
                        summaryObj, pdfFax);
                }
            }
            else if (threshMinReturnPartyExist != null
                && 1 == threshMinReturnPartyExist
                    .intValue() && threshMinReturnAmtParty != null)
            {
                generateSummaryStmtKeyTermsThreshMinReturnPartyPDF(summaryObj,
                    pdfFax);
            }
            else if (threshMinReturnCPExist != null
                && 1 == threshMinReturnCPExist
                    .intValue() && threshMinReturnAmtCP != null)
            {
                generateSummaryStmtKeyTermsThreshMinReturnCPPDF(summaryObj,
                    pdfFax);
            }
        }
    }



    /**
     * Writes the minimum-return row for a one-way security agreement (direction 1). The pledgor
     * name is matched ignoring case. A pledgor matching neither branch, or a null pledgor, writes
     * nothing. Unlike the two-way case, only the exist flag is checked here, not the amount.
     */
    private void generateSummaryStmtKeyTermsThreshMinReturnOneWaySecAgrPDF(
        CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
        throws OTCDocumentException
    {
        Integer securityAgreementDirection = null;
        securityAgreementDirection =
            (Integer) summaryObj
                .getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
        // 1 = one-way security agreement
        if (securityAgreementDirection != null
            && 1 == securityAgreementDirection
                .intValue())
        {
            String saPledgor = null;
            saPledgor =
                (String) summaryObj
                    .getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_PLEDGOR);
            if (saPledgor != null)
            {
                if (saPledgor.compareToIgnoreCase("Ralbenia") == 0)
                {
                    Integer threshMinReturnPartyExist = null;
                    threshMinReturnPartyExist =
                        (Integer) summaryObj
                            .getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST);
                    if (threshMinReturnPartyExist != null
                        && 1 == threshMinReturnPartyExist
                            .intValue())
                    {
                        generateSummaryStmtKeyTermsThreshMinReturnPartyPDF(
                            summaryObj, pdfFax);
                    }
                }
                else if (saPledgor
                    .compareToIgnoreCase("Counterparty") == 0
                    || saPledgor
                        .compareToIgnoreCase("Counterparty Affiliate") == 0)
                {
                    Integer threshMinReturnCPExist = null;
                    threshMinReturnCPExist =
                        (Integer) summaryObj
                            .getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST);
                    if (threshMinReturnCPExist != null
                        && 1 == threshMinReturnCPExist
                            .intValue())
                    {
                        generateSummaryStmtKeyTermsThreshMinReturnCPPDF(
                            summaryObj, pdfFax);
                    }
                }
            }
        }
    }



    /**
     * Runs for every MINIMUM_RETURN key term. The two helpers test for different direction values,
     * so at most one of them writes rows. Any other direction, including null, writes nothing.
     */
    private void generateSummaryStmtKeyTermsThreshMinReturnPDF(
        CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
        throws OTCDocumentException
    {
        generateSummaryStmtKeyTermsThreshMinReturnTwoWaySecAgrPDF(summaryObj,
            pdfFax);

        generateSummaryStmtKeyTermsThreshMinReturnOneWaySecAgrPDF(summaryObj,
            pdfFax);
    }



    /**
     * Writes one three-column row: label, deadline value, blank description. This matches the
     * three-column table opened in generateSummaryStmtKeyTermsAllTypesPDF. No row is written when
     * CALL_DEADLINE is null.
     */
    private void generateSummaryStmtKeyTermsCallDeadlinePDF(
        CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
        throws OTCDocumentException
    {
        String callDeadline = null;
        callDeadline =
            (String) summaryObj
                .getValue(CollateralSummaryStmtComponents.CALL_DEADLINE);
        String outString = null;
        if (callDeadline != null)
        {
            pdfFax.beginRow();
            // KeyTerm
            outString = new String("Call Deadline  = ");
            pdfFax.addColumnForString(outString, 0);

            // Call deadline value
            outString = new String(callDeadline);
            pdfFax.addColumnForString(outString, 0);

            // KeyTerm description (empty)
            pdfFax.addColumnForString(" ", 0);

            pdfFax.endRow();
        }
    }



    /**
     * Same three-column row shape as the call deadline. The amount is formatted through
     * OTCMoney.print rather than printed raw. No row is written when INCREMENTAL_MOVE_AMT is null.
     */
    private void generateSummaryStmtKeyTermsMoveIncrementPDF(
        CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
        throws OTCDocumentException
    {
        BigDecimal incrementalMoveAmt = null;
        incrementalMoveAmt =
            (BigDecimal) summaryObj
                .getValue(CollateralSummaryStmtComponents.INCREMENTAL_MOVE_AMT);
        String outString = null;
        if (incrementalMoveAmt != null)
        {
            // KeyTerm
            outString =
                new String(
                    "Move and Round in increments of ");
            pdfFax.beginRow();
            pdfFax.addColumnForString(outString, 0);

            // Increment amount
            OTCMoney otcIncrementalMoveAmt = new OTCMoney(incrementalMoveAmt);
            outString = new String(otcIncrementalMoveAmt.print());
            pdfFax.addColumnForString(outString, 0);

            // KeyTerm description (empty)
            pdfFax.addColumnForString(" ", 0);

            pdfFax.endRow();
        }
    }



    private void generateSummaryStmtKeyTermsUndefinedPDF(
        CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
        throws OTCDocumentException
    {
        // NOT DEFINED:
        // if key term exist, lack of information to print descriptive standard
        // key term
    }



    // Creates desired output for each key term object set in CollateralSummaryStmtDataObject
    private void generateSummaryStmtKeyTermsAllTypesPDF(
        CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
        throws OTCDocumentException
    {
        // Precondition: KEY_TERM_EXIST must be set on summaryObj, because intValue is called on it
        // without a null check.
        Integer keyTermExist = null;
        keyTermExist =
            (Integer) summaryObj
                .getValue(CollateralSummaryStmtComponents.KEY_TERM_EXIST);
        if (1 == keyTermExist.intValue())
        {
            OTCCollection keyTermResultColl = null;
            keyTermResultColl = new OTCCollection();
            keyTermResultColl =
                (OTCCollection) summaryObj
                    .getValue(CollateralSummaryStmtComponents.STMT_KEY_TERM);
            // The table is opened only when at least one key term exists, so an empty or null
            // collection writes no table at all.
            if (keyTermResultColl != null && keyTermResultColl.size() > 0)
            {
                // Every row helper dispatched below must add exactly three columns per row to keep
                // the table aligned.
                int numColumn = 3; 
                pdfFax.beginTable(numColumn);
                for (int i = 0; i < keyTermResultColl.size(); i++)
                {
                    StmtKeyTermDataObject stmtKeyTermDataObject = null;
                    stmtKeyTermDataObject =
                        (StmtKeyTermDataObject) keyTermResultColl.elementAt(i);
                    // The element only selects which key term type to print. The row values
                    // themselves always come from summaryObj. A type listed twice prints its rows
                    // twice. A type matching no branch is skipped.
                    StatementKeyTermEnumeration keyTermType = (StatementKeyTermEnumeration) stmtKeyTermDataObject
                        .getValue(StmtKeyTermComponents.KEY_TERM);
                    if (StatementKeyTermEnumeration.SECURITY_AGREEMENT_TYPE == keyTermType)
                    {
                        generateSummaryStmtKeyTermsSATypePDF(summaryObj, pdfFax);
                    }
                    else if (StatementKeyTermEnumeration.THRESHOLD == keyTermType)
                    {
                        generateSummaryStmtKeyTermsThreshPDF(summaryObj, pdfFax);
                    }
                    else if (StatementKeyTermEnumeration.MINIMUM_CALL == keyTermType)
                    {
                        generateSummaryStmtKeyTermsThreshMinCallPDF(summaryObj,
                            pdfFax);
                    }
                    else if (StatementKeyTermEnumeration.MINIMUM_RETURN == keyTermType)
                    {
                        generateSummaryStmtKeyTermsThreshMinReturnPDF(summaryObj,
                            pdfFax);
                    }
                    else if (StatementKeyTermEnumeration.CALL_DEADLINE == keyTermType)
                    {
                        generateSummaryStmtKeyTermsCallDeadlinePDF(summaryObj,
                            pdfFax);
                    }
                    else if (StatementKeyTermEnumeration.MOVE_INCREMENT == keyTermType)
                    {
                        generateSummaryStmtKeyTermsMoveIncrementPDF(summaryObj,
                            pdfFax);
                    }
                    else if (StatementKeyTermEnumeration.UNDEFINED == keyTermType)
                    {
                        generateSummaryStmtKeyTermsUndefinedPDF(summaryObj,
                            pdfFax);
                    }
                    if (stmtKeyTermDataObject != null)
                    {
                        stmtKeyTermDataObject = null;
                    }
                }
                pdfFax.endTable();
            }
        }
    }



    /**
     * The header is called unconditionally, so it is written even if no key term rows follow.
     */
    private void generateSummaryStmtKeyTermsPDF(
        CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
        throws OTCDocumentException
    {
        generateSummaryStmtKeyTermsHeaderPDF(summaryObj, pdfFax);
        generateSummaryStmtKeyTermsAllTypesPDF(summaryObj, pdfFax);
    }



    /**
     * Section order here is the order in the document. A new section must be placed between the
     * header and the footer calls.
     */
    private PDFDocument generateSummaryStmtPDF(
        CollateralSummaryStmtDataObject summaryObj)
    {
        PDFDocument pdfFax = null;

        try
        {
            pdfFax = new PDFDocument();
            // Start PDF document
            // Necessary to call addPage() at the beginning of the method
            pdfFax.addPage();

            // Document header (start)
            generateSummaryStmtHeaderPDF(summaryObj, pdfFax);

            // Cover page
            generateSummaryStmtCoverPagePDF(summaryObj, pdfFax);

            // Basic Accounts
            generateSummaryStmtBasicAcctsPDF(summaryObj, pdfFax);

            // Exposure Accounts
            generateSummaryStmtExposureAcctsPDF(summaryObj, pdfFax);

            // Key Terms
            generateSummaryStmtKeyTermsPDF(summaryObj, pdfFax);

            // Document footer (end)
            CollateralServicesPdfHelper.generateSummaryStmtFooterPDF(summaryObj, pdfFax);
        }
        catch (OTCDocumentException otcDocEx)
        {
            // A document-building failure is logged and not rethrown. The finally block still
            // closes the partly built document, and that same document is returned to the caller.
            OTCLogManager.error(CLASS,
                "Failed - Unable to create Summary Stmt in PDF.", otcDocEx);
            otcDocEx.printStackTrace();
        }
        finally
        {
            if (pdfFax != null)
                pdfFax.close();
        }

        return pdfFax;
    }



    /**
     * Builds the summary statement PDF for the portfolio identified by shelf, mnemonic, extension
     * and security agreement type. Throws CollateralServicesException when the data object cannot
     * be populated or no document comes back.
     */
    public PDFDocument generateSummaryStmt(String shelf, String mnemonic,
        String extension, String saType) throws CollateralServicesException
    {
        PDFDocument pdfFax = null;

        CollateralSummaryStmtDataObject summaryObj = null;

        // Populate information to DO
        summaryObj = populateSummaryStmtDataObj(shelf, mnemonic, extension, saType);

        if (summaryObj != null)
        {
            //*** Generate PDF ***
            pdfFax = generateSummaryStmtPDF(summaryObj);
            if (pdfFax != null)
            {
            }
            else
            {
                OTCLogManager.error(CLASS,
                    "Failed - generateSummaryStmtPDF() unable to create Summary Stmt in PDF");
                String errMsg = "Failed - Unable to generate Collateral Summary Statement in PDF; Please contact Programming Staff!";
                CollateralServicesException exFailedSummaryStmt =
                    new CollateralServicesException(null, errMsg);
                throw exFailedSummaryStmt;
            }
            // Reset summaryObj
            summaryObj = null;
            return pdfFax;
        }
        else
        {
            OTCLogManager.error(CLASS, "Failed - summaryObj is null");
            String errMsg = "Failed - Unable to generate Collateral Summary Statement; Please contact Programming Staff!";
            CollateralServicesException exFailedSummaryStmt =
                new CollateralServicesException(null, errMsg);
            throw exFailedSummaryStmt;
        }
    }

    //[MTM --------------------]



    private void getMTMLegalEntityCompanyName(
        CollateralMTMStmtDataObject mtmObj,
        CollateralPortfolioDataObject cpDataObj)
    {
        // Looks up the confirmation header whose legal entity equals PARTY_LEGAL_ENTITY on mtmObj,
        // and copies its company name onto mtmObj. It relies on getMTMPartyLegalEntity having
        // already set that value, which is why populateMTMStmtDataObjCP calls that helper first.
        String partyLegalEntity =
            (String) mtmObj
                .getValue(CollateralMTMStmtComponents.PARTY_LEGAL_ENTITY);
        // retrieve CH
        OTCCollection chResultColl = new OTCCollection();
        ConfirmationHeaderQuery chQuery = new ConfirmationHeaderQuery();
        ConfirmationHeaderDataObject chDataObj =
            new ConfirmationHeaderDataObject();
        chQuery.setComponentValue(
            ConfirmationHeaderComponents.LEGAL_ENTITY,
            partyLegalEntity);

        try
        {
            retrievePersistentObject(chDataObj, chQuery, chResultColl);
        }
        catch (CollateralServicesException rfEx)
        {
            // A lookup failure is only logged. The result collection then stays empty and
            // COMPANY_NAME is left unset.
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException",
                rfEx);
            rfEx.printStackTrace();
        }

        if (chResultColl.size() > 0)
        {
            // When several headers match, the first one returned is used.
            chDataObj = (ConfirmationHeaderDataObject) chResultColl.firstElement();
            String chCompanyName =
                (String) chDataObj
                    .getValue(ConfirmationHeaderComponents.COMPANY_NAME);

            // set value
            mtmObj.setValue(CollateralMTMStmtComponents.COMPANY_NAME, chCompanyName);
        }
    }



    // Populate data object with information from database lookup
    private void populateMTMStmtDataObjCP(CollateralMTMStmtDataObject mtmObj,
        String shelf, String mnemonic, String extension, String saType)
    {
        // saType must be a decimal integer string. A NumberFormatException from parseInt is not
        // caught here and propagates to generateMTMStmt's caller.
        int nType = Integer.parseInt(saType);
        SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(
            SecurityAgreementEnumeration.UNDEFINED);
        // Key
        mtmObj.setValue(CollateralMTMStmtComponents.SHELF, shelf);
        mtmObj.setValue(CollateralMTMStmtComponents.MNEMONIC, mnemonic);
        mtmObj.setValue(CollateralMTMStmtComponents.EXTENSION, extension);
        try
        {
            mtmObj.setValue(CollateralMTMStmtComponents.TYPE,
                saeType.getEnumValue(nType));
        }
        catch (EnumerationOutOfBoundsException eofbEx)
        {
            // An out-of-range type is only logged. TYPE is then left unset on mtmObj.
            OTCLogManager.error(CLASS, "Failed - EnumerationOutOfBoundsException",
                eofbEx);
            eofbEx.printStackTrace();
        }

        // retrieve CP
        OTCCollection cpResultColl = new OTCCollection();
        // The portfolio is looked up with the same shelf, mnemonic, extension and type that were
        // just set as the key on mtmObj.
        CollateralPortfolioQuery cpQuery = new CollateralPortfolioQuery();
        CollateralPortfolioDataObject cpDataObj =
            new CollateralPortfolioDataObject();
        cpQuery.setComponentValue(CollateralPortfolioComponents.SHELF, shelf);
        cpQuery.setComponentValue(
            CollateralPortfolioComponents.MNEMONIC,
            mnemonic);
        cpQuery.setComponentValue(
            CollateralPortfolioComponents.EXTENSION,
            extension);
        try
        {
            cpQuery.setComponentValue(CollateralPortfolioComponents.TYPE,
                saeType.getEnumValue(nType));
        }
        catch (EnumerationOutOfBoundsException eofbEx)
        {
            // As above, an out-of-range type leaves TYPE unset on the query.
            OTCLogManager.error(CLASS, "Failed - EnumerationOutOfBoundsException",
                eofbEx);
            eofbEx.printStackTrace();
        }

        try
        {
            retrievePersistentObject(cpDataObj, cpQuery, cpResultColl);
        }
        catch (CollateralServicesException rfEx)
        {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException",
                rfEx);
            rfEx.printStackTrace();
        }

        // With no matching portfolio, mtmObj keeps only its key fields. The statement is still
        // built from it.
        if (cpResultColl.size() > 0)
        {
            // When several portfolios match, the first one returned is used.
            cpDataObj = (CollateralPortfolioDataObject) cpResultColl.firstElement();
            String cpShelf =
                (String) cpDataObj
                    .getValue(CollateralPortfolioComponents.SHELF);
            String cpMnemonic =
                (String) cpDataObj
                    .getValue(CollateralPortfolioComponents.MNEMONIC);
            String cpExtension =
                (String) cpDataObj
                    .getValue(CollateralPortfolioComponents.EXTENSION);
            SecurityAgreementEnumeration cpType =
                (SecurityAgreementEnumeration) cpDataObj
                    .getValue(CollateralPortfolioComponents.TYPE);
            OTCCollection cpTMarkResultColl =
                (OTCCollection) cpDataObj
                    .getValue(CollateralPortfolioComponents.TRANSACTION_MARK);
            OTCCollection cpTIndAmtResultColl =
                (OTCCollection) cpDataObj
                    .getValue(CollateralPortfolioComponents.TRANSACTION_IND_AMT);
            OTCCollection cpMCDResultColl =
                (OTCCollection) cpDataObj
                    .getValue(CollateralPortfolioComponents.MARGIN_CALL_DETAIL);
            OTCCollection cpPortIndAmtResultColl =
                (OTCCollection) cpDataObj
                    .getValue(CollateralPortfolioComponents.PORTFOLIO_IND_AMOUNT);
            OTCCollection cpNoteResultColl =
                (OTCCollection) cpDataObj
                    .getValue(CollateralPortfolioComponents.C_P_NOTE);
            OTCCollection cpStmtConfResultColl =
                (OTCCollection) cpDataObj
                    .getValue(CollateralPortfolioComponents.STATEMENT_CONFIGURATION);
            OTCCollection cpStmtCustResultColl =
                (OTCCollection) cpDataObj
                    .getValue(CollateralPortfolioComponents.STATEMENT_CUSTOMIZATION);

            // Party Legal Entity
            CollateralServicesHelper.getMTMPartyLegalEntity(mtmObj, cpDataObj);
            // Legal Entity Name
            getMTMLegalEntityCompanyName(mtmObj, cpDataObj);
            // C/P Name
            CollateralServicesHelper.getMTMCounterPartyName(mtmObj, cpDataObj);
            // Mkt Date
            CollateralServicesHelper.getMTMLatestMarketDataDate(mtmObj, cpDataObj);
            // Transaction Marks
            CollateralServicesHelper.getMTMTransactionMarks(mtmObj, cpDataObj);
            // Kept after getMTMTransactionMarks, so that the marks have already been copied onto
            // mtmObj when buildMarks runs.
            buildMarks(mtmObj);

            // Total Market Value
            CollateralServicesHelper.getMTMTotalMarketValue(mtmObj, cpDataObj);
        }
    }



    // populateMTMStmtDataObj - convenience method for creating data object of an entity
    // for MTM statement creation
    private CollateralMTMStmtDataObject populateMTMStmtDataObj(String shelf,
        String mnemonic, String extension, String saType)
    {
        // Always returns a new, non-null object, even if the portfolio lookup found nothing.
        CollateralMTMStmtDataObject mtmObj = null;
        // Construction
        mtmObj = new CollateralMTMStmtDataObject();
        populateMTMStmtDataObjCP(mtmObj, shelf, mnemonic, extension, saType);
        return mtmObj;
    }



    /**
     * Builds the MTM statement for one portfolio. docType is compared to "xls" exactly and with
     * case. Any other non-null value, including "XLS", produces a PDF. A null docType throws
     * NullPointerException. No exception is raised for a missing portfolio; the statement is
     * rendered from whatever data was found.
     */
    public OTCDocument generateMTMStmt(String shelf, String mnemonic,
        String extension, String saType, String docType)
    {
        OTCDocument otcDoc = null;

        CollateralMTMStmtDataObject mtmObj = null;

        // Populate information to DO
        mtmObj = populateMTMStmtDataObj(shelf, mnemonic, extension, saType);

        OTCStatement otcStmt = new CollateralMTMStatement(mtmObj);

        // XLS or PDF document output
        if (docType.equals("xls"))
        {
            otcDoc = otcStmt.generateXLS();
        }
        else
        {
            otcDoc = otcStmt.generatePDF();
        }

        if (otcStmt != null)
        {
            otcStmt = null;
        }
        if (mtmObj != null)
        {
            mtmObj = null;
        }
        return otcDoc;
    }

	/*
	 * Statement and report entry points for one collateral portfolio, identified by shelf, mnemonic,
	 * extension and security agreement type. Most lookup failures are logged and the output is built
	 * from whatever was found.
	 */


//Implementation methods and data members

	private void getInitMarginLegalEntityCompanyName(CollateralInitMarginStmtDataObject imObj, CollateralPortfolioDataObject cpDataObj) {
		
			//Retrieve value from Legal Entity in the parameter obj	
			String partyLegalEntity = (String) imObj.getValue(CollateralInitMarginStmtComponents.PARTY_LEGAL_ENTITY);
			
			//Prepare Query by setting up ConfirmationHeaderDataObject
			OTCCollection chResultColl = new OTCCollection();
			// Only the first confirmation header row matching the legal entity is used.
			ConfirmationHeaderQuery chQuery = new ConfirmationHeaderQuery();
			ConfirmationHeaderDataObject chDataObj = new ConfirmationHeaderDataObject();
			chQuery.setComponentValue(ConfirmationHeaderComponents.LEGAL_ENTITY,partyLegalEntity);

			// A failed query is only logged. The collection stays empty and COMPANY_NAME is left
			// unset on imObj.
			try {
				//Execute query
				retrievePersistentObject(chDataObj,chQuery,chResultColl);
			} 
			catch (CollateralServicesException rfEx) {
				OTCLogManager.error(CLASS , "Failed - CollateralServicesException" , rfEx);
				rfEx.printStackTrace();
			}				
			
			//Check if collection contains results
			if (chResultColl.size() > 0) {
				//Get the first element in the collection
				chDataObj = (ConfirmationHeaderDataObject) chResultColl.firstElement(); 
				
				//Get data from query result ConfirmationHeaderDataObject
				String chCompanyName = (String) chDataObj.getValue(ConfirmationHeaderComponents.COMPANY_NAME);

				//Set Company Name of InitMarginObj
				imObj.setValue(CollateralInitMarginStmtComponents.COMPANY_NAME, chCompanyName );
				
			}
			
	}
	
	/**
	 * Picks the newest mark date strictly before today. A mark dated today, or any later date, is
	 * ignored. For example, with marks printing as 5, 8 and today's value, the result is 8.
	 */
	private void getInitMarginLatestMarketDataDate(CollateralInitMarginStmtDataObject imObj, CollateralPortfolioDataObject cpDataObj) {
	
			//Retrieve data from Transaction Mark
			OTCCollection cpTMarkResultColl = new OTCCollection();
			cpTMarkResultColl = (OTCCollection) cpDataObj.getValue(CollateralPortfolioComponents.TRANSACTION_MARK);

			//Initialize variables for data retrieval and comparison
			Integer latestMarkDataDate = new Integer(0);
			OTCDate today = new OTCDate();
			Integer todayDate = today.printAsInteger();
			
			TransactionMarkDataObject tMarkDataObj = new TransactionMarkDataObject();
			Integer tMarkDataDate;
			
 
			//Loop through collection for Transaction Mark and get Latest Market Data Date 
			for (int i=0;i<cpTMarkResultColl.size();i++) {
		
				tMarkDataObj = (TransactionMarkDataObject) cpTMarkResultColl.elementAt(i);		

				//get value of Mark Date Record
				tMarkDataDate = (Integer) tMarkDataObj.getValue(TransactionMarkComponents.M_T_M_MARKET_DATA_DATE);			

			
				//compare with latest market data date
				if (tMarkDataDate.intValue() < todayDate.intValue()) {
					// The comparison starts from 0, so any earlier mark replaces it. A result
					// still at 0 means no mark qualified.
					if (tMarkDataDate.intValue() > latestMarkDataDate.intValue()) {
						latestMarkDataDate = tMarkDataDate;
					}
				}	
			
			}
	
			//If needed, use the previous business day as default value for Latest Market Data Date
			if (latestMarkDataDate.intValue() == 0) {
				// Default when there are no marks or all are dated today or later: one business
				// day back from today, using a default CalendarMask.
				CalendarMask mask = new CalendarMask();
				latestMarkDataDate = today.addBusinessDays(-1,mask).printAsInteger();
			}
			//Set Latest Market Data Date of InitMarginObj
			imObj.setValue(CollateralInitMarginStmtComponents.M_T_M_MARKET_DATA_DATE, latestMarkDataDate );
			
	}
	
	private void getInitMarginPartyLegalEntity(CollateralInitMarginStmtDataObject imObj, CollateralPortfolioDataObject cpDataObj) {
	
			//Retrieve values from Collateral Portfolio DataObj
			String partyLegalEntity = (String) cpDataObj.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY);
			
			imObj.setValue(CollateralInitMarginStmtComponents.PARTY_LEGAL_ENTITY,partyLegalEntity);
	
	}


	/**
	 * Copies the transaction indicative amounts onto imObj. When the portfolio holds none (null),
	 * neither TRANSACTION_COUNT nor TRANSACTION_IND_AMT is set.
	 */
	private void getInitMarginTransactionIndAmt(CollateralInitMarginStmtDataObject imObj, CollateralPortfolioDataObject cpDataObj) {
	
//		Retrieve data from Transaction Indicative Amount 
		OTCCollection cpTxnIndAmtResultColl = null;
		cpTxnIndAmtResultColl = (OTCCollection) cpDataObj.getValue(CollateralPortfolioComponents.TRANSACTION_IND_AMT);

		if (cpTxnIndAmtResultColl != null) {
			
			//Retrieve number of elements of this collection
			Integer transactionCount = new Integer(cpTxnIndAmtResultColl.size());
			// The count is taken from the portfolio's collection before sorting, so it equals the
			// size of the list stored below.
			imObj.setValue(CollateralInitMarginStmtComponents.TRANSACTION_COUNT, transactionCount);
					
			//Sort a copy of the collection
			OTCCollection stmtTxnIndAmts = null;
			// The sort is applied to the result of clone() rather than to the collection held by
			// cpDataObj.
			stmtTxnIndAmts = (OTCCollection) cpTxnIndAmtResultColl.clone();
			CollateralServicesHelper.doAdhocSort(stmtTxnIndAmts, new TransactionIndAmtDataObject());
			
			imObj.setValue(CollateralInitMarginStmtComponents.TRANSACTION_IND_AMT,stmtTxnIndAmts);
				
			if (stmtTxnIndAmts != null) {
				stmtTxnIndAmts = null;
			}			
		}
		
	}

	/**
	 * Loads the portfolio matching all four keys and fills imObj from the first row. saType must
	 * be a numeric string, since Integer.parseInt throws NumberFormatException otherwise, and that
	 * is not caught here.
	 */
	private void populateInitMarginStmtDataObjCP(CollateralInitMarginStmtDataObject imObj, String shelf, String mnemonic, String extension, String saType) {

		//Initialize helper variables
		int nType = Integer.parseInt(saType);
		SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
			
		//Set input values to InitMarginStmtDataObject 
		imObj.setValue(CollateralInitMarginStmtComponents.SHELF, shelf);
		imObj.setValue(CollateralInitMarginStmtComponents.MNEMONIC, mnemonic);
		imObj.setValue(CollateralInitMarginStmtComponents.EXTENSION, extension);
		// An out-of-range type is only logged. TYPE is then not set on imObj, and the query below
		// also runs without a TYPE value.
		try {
			imObj.setValue(CollateralInitMarginStmtComponents.TYPE,saeType.getEnumValue(nType));	
		}
		catch (EnumerationOutOfBoundsException eofbEx) {
			OTCLogManager.error(CLASS , "Failed - EnumerationOutOfBoundsException" , eofbEx);
			eofbEx.printStackTrace();
		}
		
		//Prepare Query by setting up CollateralPortfolioDataObject
		OTCCollection cpResultColl = new OTCCollection();
		CollateralPortfolioQuery cpQuery = new CollateralPortfolioQuery();
		CollateralPortfolioDataObject cpDataObj = new CollateralPortfolioDataObject();
		cpQuery.setComponentValue(CollateralPortfolioComponents.SHELF,shelf);
		cpQuery.setComponentValue(CollateralPortfolioComponents.MNEMONIC,mnemonic);
		cpQuery.setComponentValue(CollateralPortfolioComponents.EXTENSION,extension);
		try {	
			cpQuery.setComponentValue(CollateralPortfolioComponents.TYPE,saeType.getEnumValue(nType));
		}
		catch (EnumerationOutOfBoundsException eofbEx) {
			OTCLogManager.error(CLASS , "Failed - EnumerationOutOfBoundsException" , eofbEx);
			eofbEx.printStackTrace();
		}				
		// On query failure the result collection stays empty. imObj then carries only the four
		// input keys.
		try {
			//Execute query
			retrievePersistentObject(cpDataObj,cpQuery,cpResultColl);
		} 
		catch (CollateralServicesException rfEx) {
			OTCLogManager.error(CLASS , "Failed - CollateralServicesException" , rfEx);
			rfEx.printStackTrace();
		}				
		
		//Check if collection contains results
		if (cpResultColl.size() > 0) {
			//Get the first element in the collection
			cpDataObj = (CollateralPortfolioDataObject) cpResultColl.firstElement(); 
			
			//Get data from query result CollateralPortfolioDataObject
			String cpShelf = (String) cpDataObj.getValue(CollateralPortfolioComponents.SHELF);
			String cpMnemonic = (String) cpDataObj.getValue(CollateralPortfolioComponents.MNEMONIC);
			String cpExtension = (String) cpDataObj.getValue(CollateralPortfolioComponents.EXTENSION);
			SecurityAgreementEnumeration cpType = (SecurityAgreementEnumeration) cpDataObj.getValue(CollateralPortfolioComponents.TYPE);

			OTCCollection cpTMarkResultColl = new OTCCollection();
			cpTMarkResultColl = (OTCCollection) cpDataObj.getValue(CollateralPortfolioComponents.TRANSACTION_MARK);

			OTCCollection cpTIndAmtResultColl = new OTCCollection();
			cpTIndAmtResultColl = (OTCCollection) cpDataObj.getValue(CollateralPortfolioComponents.TRANSACTION_IND_AMT);
				
			OTCCollection cpMCDResultColl = new OTCCollection();
			cpMCDResultColl = (OTCCollection) cpDataObj.getValue(CollateralPortfolioComponents.MARGIN_CALL_DETAIL);

			OTCCollection cpPortIndAmtResultColl = new OTCCollection();
			cpPortIndAmtResultColl = (OTCCollection) cpDataObj.getValue(CollateralPortfolioComponents.PORTFOLIO_IND_AMOUNT);

			OTCCollection cpNoteResultColl = new OTCCollection();
			cpNoteResultColl = (OTCCollection) cpDataObj.getValue(CollateralPortfolioComponents.C_P_NOTE);
				
			OTCCollection cpStmtConfResultColl = new OTCCollection();
			cpStmtConfResultColl = (OTCCollection) cpDataObj.getValue(CollateralPortfolioComponents.STATEMENT_CONFIGURATION);

			OTCCollection cpStmtCustResultColl = new OTCCollection();
			cpStmtCustResultColl = (OTCCollection) cpDataObj.getValue(CollateralPortfolioComponents.STATEMENT_CUSTOMIZATION);

			//Set values on return parameter - InitMarginStmtDataObject
			getInitMarginPartyLegalEntity(imObj, cpDataObj);
			// Must run after the previous call. It reads PARTY_LEGAL_ENTITY back from imObj, so
			// swapping the two leaves the lookup without a legal entity.
			getInitMarginLegalEntityCompanyName(imObj, cpDataObj);

			CollateralServicesHelper.getInitMarginCounterPartyName(imObj, cpDataObj);

			getInitMarginLatestMarketDataDate(imObj, cpDataObj);

			getInitMarginTransactionIndAmt(imObj, cpDataObj);

		}					
		
	}

	/**
	 * Always returns a new object, even when no portfolio was found.
	 */
	private CollateralInitMarginStmtDataObject populateInitMarginStmtDataObj(String shelf, String mnemonic, String extension, String saType) {

		CollateralInitMarginStmtDataObject imObj = null;

		//Instantiate CollateralInitMarginStmtDataObj
		imObj = new CollateralInitMarginStmtDataObject();

		//Populate from CollateralPortfolioDataObject  
		populateInitMarginStmtDataObjCP(imObj, shelf, mnemonic, extension, saType);

		return imObj;

	}

	//Interface methods and data members
	
	public PDFDocument generateInitMarginStmt(String shelf, String mnemonic, String extension, String saType) {
		
		PDFDocument pdfFax = null;
		CollateralInitMarginStmtDataObject imObj = null;

		imObj = populateInitMarginStmtDataObj(shelf, mnemonic, extension, saType);
		
		pdfFax = CollateralServicesPdfHelper.generateInitMarginStmtPDF(imObj);

		if (imObj != null) {imObj = null;}
		
		return pdfFax;
	}

	/**
	 * docType must be non-null. Exactly "xls" gives a spreadsheet; any other value gives a PDF.
	 */
	public OTCDocument generateMarginHedgeFundRpt(String shelf, String mnemonic, String extension, String saType, String docType) {
		OTCLogManager.info(CLASS, "Entering generateMarginHedgeFundRpt()");
		
		OTCDocument otcDoc = null; 
		CollateralReportServices cltrlRptServ;
		MarginHedgeFundReportDataObject mhfrObj = null;

		// If the database connection fails, mhfrObj stays null and the report below is still
		// built, from that null object.
		try {
			OTCLogManager.info(CLASS, "CollateralReportServices cltrlRptServ = new CollateralReportServices();");
			cltrlRptServ = new CollateralReportServices();
			mhfrObj = cltrlRptServ.populateMarginHedgeFundRptDataObj(shelf, mnemonic, extension, saType);

			if (cltrlRptServ != null) {cltrlRptServ = null;}
		}		
		catch (DBConnectionFailedException dbConnEx) {
			OTCLogManager.error(CLASS , "Failed - DBConnectionFailedException" , dbConnEx);
			dbConnEx.printStackTrace();
		}

		OTCStatement otcStmt = new MarginHedgeFundReport(mhfrObj);
		if (docType.equals("xls")) 	{
			otcDoc = otcStmt.generateXLS();
		}
		else {
			otcDoc = otcStmt.generatePDF();
				}
		
		if (otcStmt != null) {
			otcStmt = null;
		}
	
		if (mhfrObj != null) {
			mhfrObj = null;
		}

		OTCLogManager.info(CLASS, "Complete generateMarginHedgeFundRpt()");
		
		return otcDoc;
	}

	/**
	 * Errors from the interest calculation and from PDF generation both reach the caller
	 * unchanged.
	 */
	public PDFDocument generateInterestStmt(String shelf, String mnemonic, String extension, SecurityAgreementEnumeration saEnum, Integer startDate, Integer endDate, CurrencyEnumeration currency) throws CollateralServicesException, OTCDocumentException {
		
		InterestControlDataObject obj;
		PDFDocument doc = null;
		
		try {
			obj = calculateInterest(shelf, mnemonic, extension, saEnum, startDate, endDate, currency);
		} 
		catch (CollateralServicesException e1) {
			throw e1;
		}

		try {
			doc = CollateralServicesPdfHelper.generatePDF(obj);
		} 
		catch (OTCDocumentException e) {
			throw e;
		}

		return doc;
	}	

	/**
	 * This method generates the Security Position Statement as an Excel
	 * document, or as a PDF document when docType is null or "pdf".
	 * @param shelf
	 * @param mnemonic
	 * @param extension
	 * @param saEnum
	 * @param coll
	 * @param docType
	 * @return
	 */
	public OTCDocument generateSecurityPositionStmt(String shelf, String mnemonic, String extension,
		SecurityAgreementEnumeration saEnum, CollateralPortfolioDataObject coll, String docType)
		throws CollateralServicesException, OTCDocumentException {

		// Any non-null docType other than "pdf" produces a spreadsheet. This is the opposite
		// default to generateMarginHedgeFundRpt, which needs exactly "xls".
		try	{

			// Prepare query
            SecurityPositionQuery query = new SecurityPositionQuery();
            // The position query uses the same four keys as the portfolio passed in as coll.
            query.setComponentValue(SecurityPositionJComponents.SHELF, shelf);
            query.setComponentValue(SecurityPositionJComponents.MNEMONIC, mnemonic);
            query.setComponentValue(SecurityPositionJComponents.EXTENSION, extension);
            query.setComponentValue(SecurityPositionJComponents.TYPE,saEnum);

			// Call the Fetch method
            OTCCollection secPos = new OTCCollection();
			fetchSecurityPosition(query,secPos);
			
			// Retrieve the name of the company
			String le = (String)coll.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY);
			// The company name comes from the confirmation header of the portfolio's party legal
			// entity. coll must be non-null.
			ConfirmationHeaderDataObject chDataObj = getConfirmationHeader(le);
			String cn = (String)chDataObj.getValue(ConfirmationHeaderComponents.COMPANY_NAME);
			
			// Call the PDF Helper in order to generate the document.
			OTCDocument doc = null;
			if ((docType != null) && (!docType.equals("pdf"))) {
				doc = CollateralServicesPdfHelper.generateSecurityPositionXLS(coll, secPos, cn);
			}
			else {
				doc = CollateralServicesPdfHelper.generateSecurityPositionPDF(coll, secPos, cn);
			}
			return doc;
		} 
		catch (CollateralServicesException e1) {
			throw(e1);
		}
	}
	
    /**
     * Builds a portfolio key object and delegates to the full overload.
     */
    public void sendCollateralPortfolioFax(String shelf, String mnemonic, String extension, String saType, PDFDocument pdfDoc) throws CollateralServicesException {

    	// method assumes that saType is the string form of the enum ID
    	CollateralPortfolioDataObject collobj = new CollateralPortfolioDataObject();
        collobj.setValue(CollateralPortfolioComponents.SHELF, shelf);
        collobj.setValue(CollateralPortfolioComponents.MNEMONIC, mnemonic);
        collobj.setValue(CollateralPortfolioComponents.EXTENSION, extension);
        DataTypeMappingHelper helper = new DataTypeMappingHelper();
        SecurityAgreementEnumeration saEnum = null;
        // If saType cannot be mapped, the method returns quietly and no fax is sent.
        try {
            saEnum = (SecurityAgreementEnumeration)helper.map(SecurityAgreementEnumeration.UNDEFINED, saType);
        } catch (Exception ex) {
            ex.printStackTrace();
        	return;
        }
        collobj.setValue(CollateralPortfolioComponents.TYPE, saEnum);
        
        sendCollateralPortfolioFax(collobj, shelf, mnemonic, extension, saType, saEnum, pdfDoc);
    }

    /**
     * Sends pdfDoc by fax to the first collateral contact of the portfolio. Missing inputs, no
     * contacts, or a contact without a fax number or person end the method with only log lines.
     * A failed user lookup, or a fax that could not be built or sent, is raised as
     * CollateralServicesException.
     */
    public void sendCollateralPortfolioFax(CollateralPortfolioDataObject collobj, String shelf, String mnemonic, String extension, String saType, SecurityAgreementEnumeration saEnum, PDFDocument pdfDoc) throws CollateralServicesException {

    	String methodName = "CollateralServices::sendCollateralPortfolioFax:";
    	OTCLogManager.info(CLASS, methodName + "->ENTER");
    	if (collobj == null || pdfDoc == null) {
        	OTCLogManager.info(CLASS, methodName + ": collateral or pdf is NULL");
    		OTCLogManager.info(CLASS, methodName + "<-EXIT");
    		return;
    	}
    	
    	String currentUserName = null;
    	
        // The current user becomes the fax sender name, so no fax is attempted without a session
        // user.
        try {
            currentUserName = SessionManager.getCurrentUserName();
        } 
        catch (SessionManagerException ex) {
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

    	OTCLogManager.info(CLASS,  methodName + ": contacts.size = " + contacts.size());
        
        // When several contacts match, only the first one in fetch order is used.
        CollateralContactDataObject contactobj = (CollateralContactDataObject)contacts.elementAt(0);
        String faxPerson = (String)contactobj.getValue(CollateralContactComponents.PERSON);
        String faxFrom = null;
        String faxNumber = (String)contactobj.getValue(CollateralContactComponents.FAX);
        String phoneNumber = null;
        String faxSubject = null;
        String coverPageComments = null;

        // Both a fax number and a person name must be non-empty. The receiver name is required
        // alongside the number.
        if (faxNumber == null || faxNumber.length() < 1 || faxPerson == null || faxPerson.length() < 1) {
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

        // A due date of now goes with the SEND_NOW operation set above.
        faxMessage.setDueDate(new OTCDate());

        // Failures while serialising or sending are printed and thrown, so callers do not take
        // a fax that did not go out as sent.
        try {
            faxMessage.setDocumentContents(pdfDoc.toByteArray());
            messagingServices.sendFax(faxMessage);
        } catch(OTCDocumentException e) {
            e.printStackTrace();
            throw new CollateralServicesException(e, "Unable to fax statement. " + e.getMessage());
        } catch(Exception e) {
            e.printStackTrace();
            throw new CollateralServicesException(e, "Unable to fax statement. " + e.getMessage());
        }       
    
        contacts = null;    	
    	OTCLogManager.info(CLASS, methodName + "<-EXIT");
        
    }

    /*
     * Service for generating collateral statements and distributing them by email or fax.
     */


    /**
     * Emails the given document files to the portfolio's collateral contact, optionally copying
     * the current user.
     */
    public void sendCollateralPortfolioEmail(CollateralPortfolioDataObject collobj, OTCCollection pdfDocs,
                                             boolean ccSender, String subject, String emailComments,
                                             String docNamePrefix, String docNameSuffix)
        throws CollateralServicesException {

        final String methodName = "CollateralServices::sendCollateralPortfolioEmail:";
        OTCLogManager.info(CLASS, methodName + "->ENTER");
        // Missing arguments or an empty document list throw. A missing contact or address later
        // returns quietly instead, without sending.
        if (collobj == null || pdfDocs == null || pdfDocs.size() < 1 || subject == null || docNamePrefix == null ||
            docNameSuffix == null) {
            OTCLogManager.info(CLASS, methodName + ": collateral or pdf or subject is NULL");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            CollateralServicesException ex =
                new CollateralServicesException(new Exception("ERROR"), "Invalid parameters");
            throw ex;
        }

        // retrieve sender email address
        TeamMemberDataObject currentUserProfile = null;
        String senderEmailAddress = null;
        try {
            // The sender profile is required. A session failure aborts before any contact lookup
            // or sending.
            currentUserProfile = SessionManager.getCurrentUserProfile();
            senderEmailAddress = (String) currentUserProfile.getValue(TeamMemberComponents.E_MAIL_ADDRESS);
        } catch (SessionManagerException ex) {
            final String msg = "Could not find user profile while sending email";
            throw new CollateralServicesException(ex, msg);
        }

        // retrieve collateral contacts
        CollateralContactQuery contactquery = new CollateralContactQuery();
        setCollateralContactQuery(collobj, contactquery);
        OTCCollection contacts = new OTCCollection();
        fetchCollateralContact(contactquery, contacts);
        if (contacts == null || contacts.size() < 1) {
            OTCLogManager.info(CLASS, methodName + ": collateral contacts is NULL or zero length");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            return;
        }

        // Only the first contact returned is used. Its address field may hold several addresses
        // separated by ";".
        CollateralContactDataObject contactobj = (CollateralContactDataObject) contacts.elementAt(0);
        String emailAddress = (String) contactobj.getValue(CollateralContactComponents.E_MAIL_ADDRESS);
        if (emailAddress == null || emailAddress.length() < 1) {
            OTCLogManager.info(CLASS, methodName + ": collateral contacts email address is NULL or zero length");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            return;
        }

        // get e-mail address of contacts
        String[] emailAddresses = StringTokenHelper.tokenize(emailAddress, ";");

        if (emailAddresses == null || emailAddresses.length < 1) {
            OTCLogManager.info(CLASS, methodName + ": collateral contacts email address is NULL or zero length");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            return;
        }

        // set recipients
        OTCCollection recipients = new OTCCollection();
        for (int i = 0; i < emailAddresses.length; i++) {
            // Empty tokens are dropped and the rest are trimmed, so " b@y" is sent as "b@y".
            if (emailAddresses[i] != null && emailAddresses[i].length() > 0) {
                recipients.add(emailAddresses[i].trim());
            }
        }

        // set cc
        OTCCollection cc = new OTCCollection();
        // The sender is copied only when requested and the profile has a non-empty address.
        if (ccSender && senderEmailAddress != null && senderEmailAddress.length() > 0) {
            cc.add(senderEmailAddress);
        }

        // construct the contents
        OTCCollection contents = new OTCCollection();

        // create an instance of the MessagingServices
        MessagingServices messagingServices = new MessagingServices();

        // Each attachment is named prefix + 1-based position + suffix, and a file name ending in
        // "xls" forces ".xls". For example, with prefix "Statement" and suffix ".pdf", a second
        // file "a.xls" is attached as "Statement2.xls".
        for (int i = 0; i < pdfDocs.size(); i++) {
            String filename = (String) pdfDocs.elementAt(i);
            String _docNameSuffix = docNameSuffix;
            if (filename.endsWith("xls")) {
                _docNameSuffix = ".xls";
            }

            EMailPart part = new EMailPart(EMailContentEnumeration.FILE, (String) pdfDocs.elementAt(i), null,
                                           docNamePrefix + (i + 1) + _docNameSuffix);
            contents.add(part);
        }
        // The text part follows the attachments. It holds the caller's comments, a blank line, and
        // then the fixed disclaimer.
        EMailPart disclaimer =
            new EMailPart(EMailContentEnumeration.TEXT, emailComments + "\n\n" + "The information contained in this electronic message and any attachments (the \"Message\") is intended for one or more specific individuals or entities, and may be confidential, proprietary, or otherwise protected by law. If you are not the intended recipient, please notify the sender immediately, delete this Message and do not disclose, distribute, or copy it to any third party or otherwise use this Message.\n" +
                "Electronic messages are not secure or error free and can contain viruses or may be delayed, and the sender is not liable for any of these occurrences. The sender reserves the right to monitor, record transfer cross border and retain electronic messages.\n",
                          null, null);
        contents.add(disclaimer);

        // construct a e-mail message
        EMailMessage emailMessage = new EMailMessage(recipients, null, cc, subject, contents);

        // send collateral pdf to recipients
        try {
            OTCLogManager.info(CLASS, methodName + "sendMail");

            messagingServices.setEmailRetryCount(5);
            // When the profile has no sender address, the fixed sender address and display name
            // are used.
            if (senderEmailAddress != null && senderEmailAddress.length() > 0) {
                messagingServices.sendMail(emailMessage);
            } else {
                // no sender address in the user profile: use a fixed sender
                messagingServices.sendMail(emailMessage, "statements@mail.example",
                                           "Credit Exposure Automation System");

            }
        } catch (MessagingServicesException e) {
            e.printStackTrace();
            OTCLogManager.error(CLASS, "Failed - MessagingServicesException", e);
            CollateralServicesException ex =
                new CollateralServicesException(e, "Could not send e-mail. " + e.getMessage());
            throw ex;
        } catch (Exception e) {
            e.printStackTrace();
            OTCLogManager.error(CLASS, "Failed - MessagingServicesException", e);
            CollateralServicesException ex =
                new CollateralServicesException(e, "Could not send e-mail. " + e.getMessage());
            throw ex;

        }
        contacts = null;
        OTCLogManager.info(CLASS, methodName + "<-EXIT");
        return;
    }

    /**
     * Faxes without a currency or a preloaded portfolio object.
     */
    public void faxCollateralPortfolioStatement(OTCCollection inputFaxOrderCollection,
                                                CollateralStmtEnumeration stmtType, Integer startDate, Integer endDate,
                                                OTCCollection resultCollection) throws CollateralServicesException,
                                                                                       OTCDocumentException {

        faxCollateralPortfolioStatement(inputFaxOrderCollection, stmtType, startDate, endDate, null, resultCollection,
                                        null);
    }

    /**
     * Each input record must hold at least four "|"-separated fields: shelf, mnemonic, extension
     * and agreement type. Every record is turned into one statement, faxed, and its temporary file
     * removed.
     */
    public void faxCollateralPortfolioStatement(OTCCollection inputFaxOrderCollection,
                                                CollateralStmtEnumeration stmtType, Integer startDate, Integer endDate,
                                                CurrencyEnumeration currency, OTCCollection resultCollection,
                                                CollateralPortfolioDataObject collDataObj)
        throws CollateralServicesException, OTCDocumentException {


        final String methodName = "CollateralServices::faxCollateralPortfolioStatement:";

        MessagingServices messagingServices = null;
        messagingServices = new MessagingServices();

        String shelf = null;
        String mnemonic = null;
        String extension = null;
        String saType = null;
        PDFDocument pdfFax = null;

        // check to see if result collection is null
        // if result collection is NULL then throw exception
        if (resultCollection != null) {

            // if resultCollection is not empty then empty it

            if (!resultCollection.isEmpty()) {
                resultCollection.clear();
            }

            resultCollection.clear();

            for (int i = 0; i < inputFaxOrderCollection.size(); i++) {

                String faxOrderRecord = (String) inputFaxOrderCollection.elementAt(i);
                String[] faxOrderRecordFields = StringTokenHelper.tokenize(faxOrderRecord, "|");


                String pdfFaxFilePath = null;

                //legal entity shelf:
                shelf = faxOrderRecordFields[0].trim();
                //counterparty mnemonic:
                mnemonic = faxOrderRecordFields[1].trim();
                //counterparty extension:
                extension = faxOrderRecordFields[2].trim();
                //security agreement type:
                saType = faxOrderRecordFields[3].trim();

                // generate PDF to fax
                if (stmtType == CollateralStmtEnumeration.PORTFOLIO) {
                    pdfFax = generatePortfolioStmt(shelf, mnemonic, extension, saType);
                } else if (stmtType == CollateralStmtEnumeration.SUMMARY) {
                    pdfFax = generateSummaryStmt(shelf, mnemonic, extension, saType);
                } else if (stmtType == CollateralStmtEnumeration.MTM) {
                    // The MTM generator returns a general document. Only a PDFDocument can be
                    // faxed, so any other type becomes null and triggers the failure check below.
                    OTCDocument otcDoc = generateMTMStmt(shelf, mnemonic, extension, saType, "pdf");
                    if (otcDoc != null && otcDoc instanceof PDFDocument) {
                        pdfFax = (PDFDocument) otcDoc;
                    } else {
                        pdfFax = null;
                    }
                } else if (stmtType == CollateralStmtEnumeration.INIMARGIN) {
                    pdfFax = generateInitMarginStmt(shelf, mnemonic, extension, saType);
                } else if (stmtType == CollateralStmtEnumeration.INTEREST) {
                    DataTypeMappingHelper helper = new DataTypeMappingHelper();
                    SecurityAgreementEnumeration saEnum = null;
                    try {
                        // A mapping failure is only logged at debug level and leaves saEnum null,
                        // and the generator is still called with that null.
                        saEnum = (SecurityAgreementEnumeration) helper.map(SecurityAgreementEnumeration.UNDEFINED, saType);
                    } catch (OTCException ex) {
                        OTCLogManager.debug(CLASS, "Caught exception mapping OTC enum");
                    }

                    // For interest statements only, a document failure skips this record: nothing
                    // is faxed and nothing is added to the result. Other statement types let the
                    // exception propagate and stop the batch.
                    try {
                        pdfFax = generateInterestStmt(shelf, mnemonic, extension, saEnum, startDate, endDate, currency);
                    } catch (CollateralServicesException e) {
                        throw e;
                    } catch (OTCDocumentException e) {
                        OTCLogManager.info(CLASS,
                                           methodName + e.getMessage() + stmtType);
                        // ignore
                        continue;
                    }

                } else if (stmtType == CollateralStmtEnumeration.SECURITY_POSITION) {
                    DataTypeMappingHelper helper = new DataTypeMappingHelper();
                    SecurityAgreementEnumeration saEnum = null;
                    try {
                        saEnum = (SecurityAgreementEnumeration) helper.map(SecurityAgreementEnumeration.UNDEFINED, saType);
                    } catch (OTCException ex) {
                        OTCLogManager.debug(CLASS, "Caught exception mapping OTC enum");
                    }
                    try {
                        pdfFax =
                            (PDFDocument) generateSecurityPositionStmt(shelf, mnemonic, extension, saEnum, collDataObj,
                                                                       "pdf");
                    } catch (CollateralServicesException e) {
                        throw e;
                    }
                    catch (OTCDocumentException e) {
                        throw new CollateralServicesException(e, "OTCDocumentException");
                    }
                } else {
                    final String errMsg = "Failed - Invalid portfolio statement type being requested.";
                    CollateralServicesException exInvalidStmtType = new CollateralServicesException(null, errMsg);
                    OTCLogManager.error(CLASS, "Failed - Invalid portfolio statement type being requested.; " +
                                        "throw exception", null);
                    throw exInvalidStmtType;
                }

                // check to see if PDF doc was created
                if (pdfFax == null) {
                    final String errMsg = "Failed - Unable to create PDF document.";
                    CollateralServicesException exFailedPDF = new CollateralServicesException(null, errMsg);
                    OTCLogManager.error(CLASS, "Failed - Unable to create PDF document.; pdfFax = null; " +
                                        "throw exception", null);
                    throw exFailedPDF;
                }
                // extract PDF file name
                pdfFaxFilePath = pdfFax.getFileName();

                //send fax of PDF
                sendCollateralPortfolioFax(shelf, mnemonic, extension, saType, pdfFax);

                // delete temp pdf doc file
                CollateralServicesHelper.deleteTempFile(pdfFaxFilePath);

                // add file path to returning collection
                resultCollection.add(pdfFaxFilePath);

                if (pdfFaxFilePath != null) {
                    pdfFaxFilePath = null;
                }
                if (pdfFax != null) {
                    pdfFax = null;
                }
            }
        } else {
            final String errMsg = "Failed - " + "OTCCollection of returning result set is NULL";
            CollateralServicesException exNoResultOTCColl = new CollateralServicesException(null, errMsg);
            OTCLogManager.error(CLASS, "Failed - resultCollection is null!; throw exception", null);
            throw exNoResultOTCColl;
        }
    }

    /**
     * Emails statements without a currency restriction.
     */
    public void emailCollateralPortfolioStatement(OTCCollection inputDataObjectCollection, OTCCollection stmtTypes,
                                                  String docType, Integer startDate, Integer endDate,
                                                  String emailComments, boolean ccSender,
                                                  OTCCollection resultCollection) throws CollateralServicesException,
                                                                                         OTCDocumentException {
        emailCollateralPortfolioStatement(inputDataObjectCollection, stmtTypes, docType, startDate, endDate, null,
                                          emailComments, ccSender, resultCollection);
    }

    /**
     * For each "shelf|mnemonic|extension|type" record, this generates every requested statement
     * type, sends them together in one email, and then deletes the temporary files.
     */
    public void emailCollateralPortfolioStatement(OTCCollection inputDataObjectCollection, OTCCollection stmtTypes,
                                                  String docType, Integer startDate, Integer endDate,
                                                  CurrencyEnumeration currency, String emailComments, boolean ccSender,
                                                  OTCCollection resultCollection) throws CollateralServicesException,
                                                                                         OTCDocumentException {

        final String methodName = "CollateralServices::emailCollateralPortfolioStatement:";

        DataTypeMappingHelper helper = new DataTypeMappingHelper();
        for (int i = 0; i < inputDataObjectCollection.size(); i++) {

            String collateralID = (String) inputDataObjectCollection.elementAt(i);
            String[] collateralIDFields = StringTokenHelper.tokenize(collateralID, "|");

            //legal entity shelf:
            String shelf = collateralIDFields[0].trim();
            //counterparty mnemonic:
            String mnemonic = collateralIDFields[1].trim();
            //counterparty extension:
            String extension = collateralIDFields[2].trim();
            //security agreement type:
            String saType = collateralIDFields[3].trim();

            // This lookup object carries only the key fields, which is all that is needed to find
            // the collateral contact.
            CollateralPortfolioDataObject collobj = new CollateralPortfolioDataObject();
            collobj.setValue(CollateralPortfolioComponents.SHELF, shelf);
            collobj.setValue(CollateralPortfolioComponents.MNEMONIC, mnemonic);
            collobj.setValue(CollateralPortfolioComponents.EXTENSION, extension);
            SecurityAgreementEnumeration saEnum = null;
            // A record whose agreement type cannot be mapped is skipped entirely, so no statement
            // is generated and no email is sent for it.
            try {
                saEnum = (SecurityAgreementEnumeration) helper.map(SecurityAgreementEnumeration.UNDEFINED, saType);
            } catch (Exception ex) {
                ex.printStackTrace();
                continue;
            }
            collobj.setValue(CollateralPortfolioComponents.TYPE, saEnum);
            // The subject stays empty when the portfolio is not found or either name is missing,
            // and the final subject then starts with " :".
            String emailSubject = "";
            String emailTitle = "";

            // get collateral portfolio
            CollateralPortfolioDataObject collDataObj = getCollateralPortfoilioOnly(shelf, mnemonic, extension, saEnum);
            if (collDataObj != null) {

                // set email subject
                String party = (String) collDataObj.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY);
                String counterParty = (String) collDataObj.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);
                if (party != null && counterParty != null) {
                    emailSubject = emailSubject + counterParty + " vs. " + party;
                }

            }

            OTCCollection pdfStatements = new OTCCollection();
            for (int j = 0; j < stmtTypes.size(); j++) {
                CollateralStmtEnumeration stmtType = (CollateralStmtEnumeration) stmtTypes.elementAt(j);
                OTCDocument otcDoc = null;
                // A failed interest statement is skipped so the remaining statement types for this
                // record are still sent. Failures of any other type propagate to the caller.
                if (stmtType == CollateralStmtEnumeration.INTEREST) {
                    try {
                        otcDoc =
                            createCollateralPortfolioStatement(collateralID, stmtType, docType, startDate, endDate, currency,
                                                               resultCollection, collDataObj);
                    } catch (OTCDocumentException e) {
                        OTCLogManager.info(CLASS,
                                           methodName + e.getMessage() + stmtType);
                        // ignore
                        continue;
                    }
                } else {
                    otcDoc =
                        createCollateralPortfolioStatement(collateralID, stmtType, docType, startDate, endDate, currency,
                                                           resultCollection, collDataObj);
                }
                // collect document filenames in pdfStatements
                if (otcDoc != null) {
                    String filename = null;
                    // Any document that is not XLS is treated as a PDF.
                    if (otcDoc instanceof XLSDocument) {
                        XLSDocument xlsDoc = (XLSDocument) otcDoc;
                        filename = xlsDoc.getFileName();
                    } else {
                        PDFDocument pdfDoc = (PDFDocument) otcDoc;
                        filename = pdfDoc.getFileName();
                    }
                    // A title fragment is added only for a document that has a file name.
                    // PORTFOLIO has no fragment, so its file is attached without appearing in the
                    // title.
                    if (filename != null && filename.length() >= 1) {
                        pdfStatements.add(filename);

                        // set email title
                        if (stmtType == CollateralStmtEnumeration.SUMMARY) {
                            emailTitle = emailTitle + " Margin Notice" + ",";
                        } else if (stmtType == CollateralStmtEnumeration.INTEREST) {
                            emailTitle = emailTitle + " Interest Statement" + ",";
                        } else if (stmtType == CollateralStmtEnumeration.MTM) {
                            emailTitle = emailTitle + " Portfolio Statement" + ",";
                        } else if (stmtType == CollateralStmtEnumeration.INIMARGIN) {
                            emailTitle = emailTitle + " Initial Margin Statement" + ",";
                        } else if (stmtType == CollateralStmtEnumeration.SECURITY_POSITION) {
                            emailTitle = emailTitle + " Security Position Statement" + ",";
                        }
                    }
                }
            }

            // check pdf file exist or not
            if (pdfStatements.size() > 0) {

                // chop comma
                if (emailTitle.length() > 1) {
                    // Drops the trailing comma. For example, " Margin Notice, Interest Statement,"
                    // becomes " Margin Notice, Interest Statement", and the subject becomes
                    // "<counterparty> vs. <party> : Margin Notice, Interest Statement".
                    emailTitle = emailTitle.substring(0, emailTitle.length() - 1);
                }

                // trigger email process
                sendCollateralPortfolioEmail(collobj, pdfStatements, ccSender, emailSubject + " :" + emailTitle,
                                             emailComments, "Statement", ".pdf");

                // delete pdf files
                CollateralServicesHelper.deleteTempFiles(pdfStatements);

            }
        } // inputDataObjectCollection
    }

    /*
     * This class holds the service entry points for collateral statements, portfolio recalculation,
     * interest calculation and credit exposure reporting. Most lower-layer failures are rethrown as
     * CollateralServicesException.
     */


    /**
     * This method generates an OTCDocument for the type of statement
     * defined in the CollateralStmtEnumeration passed in. The OTCDocument itself
     * is either a pdf or an Excel document. Based on the document type,
     * it creates the document and returns it for printing or display.
     */
    public OTCDocument createCollateralPortfolioStatement(
        String collateralID,
        CollateralStmtEnumeration stmtType,
        String docType,
        Integer startDate,
        Integer endDate,
        CurrencyEnumeration currency,
        OTCCollection resultCollection,
        CollateralPortfolioDataObject collDataObj)
        throws CollateralServicesException, OTCDocumentException {
        OTCDocument otcDoc = null;
        String otcDocFilePath = null;
        // collateralID must hold at least four "|"-separated fields, in this order: shelf,
        // mnemonic, extension, agreement type. Each field is trimmed, so "S1 | M1 | E1 | T1"
        // yields "S1", "M1", "E1" and "T1". Fewer fields throw ArrayIndexOutOfBoundsException.
        String[] collateralIDFields = StringTokenHelper.tokenize(collateralID, "|");
        String shelf = collateralIDFields[0].trim();
        String mnemonic = collateralIDFields[1].trim();
        String extension = collateralIDFields[2].trim();
        String saType = collateralIDFields[3].trim();
        // Statement types are compared by reference. Only the interest and security position
        // branches map saType to an enum; the others pass the raw string.
        if (stmtType == CollateralStmtEnumeration.PORTFOLIO) {
            otcDoc = generatePortfolioStmt(shelf, mnemonic, extension, saType);
        } else if (stmtType == CollateralStmtEnumeration.SUMMARY) {
            otcDoc = generateSummaryStmt(shelf, mnemonic, extension, saType);
        } else if (stmtType == CollateralStmtEnumeration.MTM) {
            otcDoc = generateMTMStmt(shelf, mnemonic, extension, saType, docType);
        } else if (stmtType == CollateralStmtEnumeration.INIMARGIN) {
            otcDoc = generateInitMarginStmt(shelf, mnemonic, extension, saType);
        } else if (stmtType == CollateralStmtEnumeration.INTEREST) {
            DataTypeMappingHelper helper = new DataTypeMappingHelper();
            SecurityAgreementEnumeration saEnum = null;
            try {
                // A failed mapping is only logged at debug level. saEnum then stays null and is
                // passed on as null.
                saEnum = (SecurityAgreementEnumeration) helper.map(SecurityAgreementEnumeration.UNDEFINED, saType);
            } catch (OTCException ex) {
                OTCLogManager.debug(CLASS, "Caught exception mapping OTC enum");
            }
            try {
                otcDoc = generateInterestStmt(shelf, mnemonic, extension, saEnum, startDate, endDate, currency);
            } catch (CollateralServicesException e) {
                throw e;
            }
        } else if (stmtType == CollateralStmtEnumeration.SECURITY_POSITION) {
            DataTypeMappingHelper helper = new DataTypeMappingHelper();
            SecurityAgreementEnumeration saEnum = null;
            try {
                saEnum = (SecurityAgreementEnumeration) helper.map(SecurityAgreementEnumeration.UNDEFINED, saType);
            } catch (OTCException ex) {
                OTCLogManager.debug(CLASS, "Caught exception mapping OTC enum");
            }
            // A portfolio is fetched from the split key only when the caller passed none in.
            if (collDataObj == null) {
                collDataObj = getCollateralPortfoilioOnly(shelf, mnemonic, extension, saEnum);
            }
            try {
                otcDoc = generateSecurityPositionStmt(shelf, mnemonic, extension, saEnum, collDataObj, docType);
            } catch (CollateralServicesException e) {
                throw e;
            } catch (OTCDocumentException e) {
                throw new CollateralServicesException(e, "OTCDocumentException");
            }
        } else {
            String errMsg = new String("Failed - Invalid portfolio statement type being requested.");
            CollateralServicesException exInvalidStmtType = new CollateralServicesException(null, errMsg);
            OTCLogManager.error(CLASS, "Failed - Invalid portfolio statement type being requested.; throw exception", null);
            throw exInvalidStmtType;
        }
        if (otcDoc != null) {
            // Any document that is not an XLSDocument is cast to PDFDocument, so only these two
            // types may come back from the generators.
            if (otcDoc instanceof XLSDocument) {
                otcDocFilePath = ((XLSDocument) otcDoc).getFileName();
            } else {
                otcDocFilePath = ((PDFDocument) otcDoc).getFileName();
            }
            // A file path is added only when it is non-empty. resultCollection must be non-null
            // whenever a path is produced.
            if (otcDocFilePath != null && otcDocFilePath.length() > 0) {
                resultCollection.add(otcDocFilePath);
            }
            return otcDoc;
        } else {
            // Every statement type that yields no document fails here, whatever the document type.
            String errMsg = new String("Failed - Unable to create PDF document.");
            CollateralServicesException exFailedPDF = new CollateralServicesException(null, errMsg);
            OTCLogManager.error(CLASS, "Failed - Unable to create PDF document.; otcDoc = null; throw exception", null);
            throw exFailedPDF;
        }
    }

    /**
     * This method simply wraps up the steps to perform a query for a
     * SecurityAgreement business object.
     *
     * @param shelf a String for security agreement shelf
     * @param mnemonic a String for security agreement mnemonic
     * @param extension a String for security agreement extention
     * @param agreementType a SecurityAgreementEnumeration indicating the type of security agreement.
     * @return the first matching SecurityAgreementDataObject, or null if none was found
     * or the query failed
     */
    public SecurityAgreementDataObject retrieveSecurityAgreement(
        String shelf,
        String mnemonic,
        String extension,
        SecurityAgreementEnumeration agreementType) {
        // This object only serves as the template for the query. It is replaced by the first
        // result, or by null.
        SecurityAgreementDataObject securityAgreement = new SecurityAgreementDataObject();
        OTCCollection outputDataObjectCollection = new OTCCollection();
        SecurityAgreementQuery sQuery = new SecurityAgreementQuery();
        String securityAgreementQuery = sQuery.getSecurityAgreementByKeyForWebQuery(shelf, mnemonic, extension, agreementType);
        sQuery.setQuery(securityAgreementQuery);
        // A query failure is printed and swallowed, so callers cannot tell it apart from an empty
        // result. Both return null.
        try {
            this.retrievePersistentObject(securityAgreement, sQuery, outputDataObjectCollection);
        } catch (CollateralServicesException ex) {
            System.out.println("Retrieval of query FAILED");
            ex.printStackTrace();
        }
        if (outputDataObjectCollection.size() > 0) {
            securityAgreement = (SecurityAgreementDataObject) outputDataObjectCollection.elementAt(0);
        } else {
            securityAgreement = null;
        }
        return securityAgreement;
    }

    /**
     * This method simply wraps up the steps when the Portfolio Statement has
     * been re-calculated. The CollateralPortfolioDataObject will reflect the
     * correct date and time of the re-calculation.
     *
     * @param cpDataObject the CollateralPortfolioDataObject whose last calculated time is set
     * @throw CollateralServicesException if the LastCalculated TimeStamp, or time zone is null
     */
    public void resetPortfolioTime(CollateralPortfolioDataObject cpDataObject) throws CollateralServicesException {
        Date now = new Date();
        Timestamp nowTimestamp = new Timestamp(now.getTime());
        OTCDate nowOTCDate = new OTCDate();
        if ((nowTimestamp != null) && (nowOTCDate != null)) {
            // LAST_CALCULATED and its time zone come from two separate "now" objects. The zone is
            // stored as text printed with the pattern "z".
            cpDataObject.setValue(CollateralPortfolioComponents.LAST_CALCULATED, nowTimestamp);
            cpDataObject.setValue(CollateralPortfolioComponents.LAST_CALCULATED_TIME_ZONE, nowOTCDate.print("z"));
        } else {
            String err = new String("Failed - unable to obtain current Timestamp or Time zone in resetPortfolioTime()");
            CollateralServicesException ex = new CollateralServicesException(null, err);
            throw ex;
        }
    }

    /**
     * This method simply wraps up the steps to perform a re-calculation on the transactions
     * within a portfolio for the specified SecurityAgreement attributes.
     *
     * @param shelf a String shelf value of the subject security agreement.
     * @param mnemonic a String matching the security agreement mnemonic.
     * @param extension a String matching the security agreement extension.
     * @param agreementType a SecurityAgreementEnumeration indicating the security agreement type to locate.
     * @throw CollateralServicesException if no portfolio or security agreement is found, or
     * if the underlying CollateralCallMain object fails to be built or to calculate, or is unable to
     * contact the MarketDataServices layer.
     */
    public CollateralPortfolioDataObject resetPortfolio(String shelf, String mnemonic, String extension, SecurityAgreementEnumeration agreementType)
        throws CollateralServicesException {
        CollateralPortfolioQuery query = new CollateralPortfolioQuery();
        OTCCollection cpCollection = new OTCCollection();
        CollateralPortfolioDataObject cpDataObject = null;
        SecurityAgreementDataObject saDataObject = null;
        CollateralCallMain collateralCall = null;
        boolean creditTranExist = false;
        boolean oldIMCalculation = true;
        boolean calcIMUsingTradesForSSB = true;
        boolean calcIMUsingTradesForCiti = true;
        String imcalcMethodForSSBProperty = "IMCalcMethodForSSB";
        String imcalcMethodForCitiProperty = "IMCalcMethodForCiti";
        // The margin method is read from the properties on every call. Only "PORTFOLIO", in any
        // letter case, selects portfolio exposure. A null or any other value keeps trade-based
        // calculation.
        String calcMethodForSSB = getIMCalcMethod(imcalcMethodForSSBProperty);
        if (calcMethodForSSB != null && calcMethodForSSB.equalsIgnoreCase("PORTFOLIO")) {
            //Re-calculate using portofolio exposure
            calcIMUsingTradesForSSB = false;
        }
        String calcMethodForCiti = getIMCalcMethod(imcalcMethodForCitiProperty);
        if (calcMethodForCiti != null && calcMethodForCiti.equalsIgnoreCase("PORTFOLIO")) {
            //Re-calculate using portofolio exposure
            calcIMUsingTradesForCiti = false;
        }
        /**
         * create a query to return a CollateralPortfolioDataObject matching the
         * function args described above.
         */
        query.setComponentValue(CollateralPortfolioComponents.SHELF, shelf);
        query.setComponentValue(CollateralPortfolioComponents.MNEMONIC, mnemonic);
        query.setComponentValue(CollateralPortfolioComponents.EXTENSION, extension);
        // The portfolio is looked up by shelf, mnemonic, extension and agreement type together.
        query.setComponentValue(CollateralPortfolioComponents.TYPE, agreementType);
        /**
         * the first fetched CollateralPortfolio is used. if the cpCollection
         * contains no data objects, then the cpDataObject will be null.
         */
        this.fetchCollateralPortfolio(query, cpCollection);
        // Only the first fetched portfolio is used, even if several match.
        if (cpCollection.size() > 0) {
            cpDataObject = (CollateralPortfolioDataObject) cpCollection.elementAt(0);
        }
        if (cpDataObject == null) {
            String err = new String("There is no collateral portfoio exist.");
            CollateralServicesException ex = new CollateralServicesException(null, err);
            throw ex;
        } else {
            String partyLegalEntity = (String) cpDataObject.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY);
            // With no party legal entity, oldIMCalculation keeps its initial true, unless credit
            // marks exist, in which case it is still true.
            if (partyLegalEntity != null) {
                String legalEntityType = getLegalEntityCode(partyLegalEntity);
                // A null legal entity code, or any code other than the one tested here, takes the
                // SSB setting. For example, with IMCalcMethodForCiti set to PORTFOLIO, an entity
                // whose code matches, and one credit mark, oldIMCalculation becomes false. With
                // the same entity but no credit marks, it ends up true.
                if (legalEntityType != null && legalEntityType.equalsIgnoreCase("Citibank")) {
                    oldIMCalculation = calcIMUsingTradesForCiti;
                } else {
                    oldIMCalculation = calcIMUsingTradesForSSB;
                }
            }
            // The margin method chosen from the properties only applies when at least one
            // transaction mark comes from the credit source system checked below. Otherwise line
            // 263 forces trade-based margin. Each mark must carry a non-null source system, or the
            // comparison throws.
            OTCCollection collection = (OTCCollection) cpDataObject.getValue(CollateralPortfolioComponents.TRANSACTION_MARK);
            for (int i = 0; collection != null && i < collection.size(); i++) {
                TransactionMarkDataObject transactionMarkObj = (TransactionMarkDataObject) collection.elementAt(i);
                String sourceSystem = (String) transactionMarkObj.getValue(TransactionMarkComponents.SOURCE_SYSTEM);
                if (sourceSystem.equals("CreditEngine")) {
                    creditTranExist = true;
                    break;
                }
            }
            if (creditTranExist == false) {
                oldIMCalculation = true;
            }
        }
        /**
         * we are now ready to retrieve the SecurityAgreementDataObject
         * which will be used to construct the CollateralCallMain object
         */
        saDataObject = this.retrieveSecurityAgreement(shelf, mnemonic, extension, agreementType);
        // retrieveSecurityAgreement returns null both when nothing matches and when the query
        // fails, so both cases end here. An agreement object with no values is rejected too.
        if ((saDataObject == null) || (saDataObject.size() <= 0)) {
            String err = new String("There is no security agreement exist. It could be due to Stored Proc issue.");
            CollateralServicesException ex = new CollateralServicesException(null, err);
            throw ex;
        } else {
            try {
                // The call object is built only after the margin flag has been settled from the
                // portfolio above.
                collateralCall = new CollateralCallMain(saDataObject, oldIMCalculation);
            } catch (MarketDataServicesException e1) {
                String err = new String("Building a new CollateralCallMain object failed ");
                CollateralServicesException ex = new CollateralServicesException(e1, err);
                throw ex;
            } catch (CollateralCallException e2) {
                String err = new String("Building a new CollateralCallMain object failed ");
                CollateralServicesException ex = new CollateralServicesException(e2, err);
                throw ex;
            }
        }
        try {
            // The last-calculated time is stamped only after Calculate returns normally. If
            // Calculate throws, the portfolio keeps its previous timestamp.
            collateralCall.Calculate(cpDataObject);
            // resetPortfolioTime throws CollateralServicesException itself, which passes straight
            // out of this method.
            resetPortfolioTime(cpDataObject);
        } catch (CollateralCallException e1) {
            CollateralServicesException ex = new CollateralServicesException(e1, e1.getMessage());
            throw ex;
        } catch (MarketDataServicesException e2) {
            CollateralServicesException ex = new CollateralServicesException(e2, e2.getMessage());
            throw ex;
        }
        // This is the same instance fetched above, changed in place by Calculate and
        // resetPortfolioTime. This method does not store it.
        return cpDataObject;
    }

    /**
     * This method sets up the steps required to calculate interest for the specified security agreement.
     *
     * @param shelf a String representing the Security Agreement Shelf element
     * @param mnemonic a String representing the Security Agreement Mnemonic element
     * @param extension a String representing the Security Agreement Extension element
     * @param agreementType a SecurityAgreementEnumeration giving the security agreement type
     * @param startDate an Integer representing the start date from which interest accrual was requested
     * @param endDate an Integer representing the end date up to which interest accrual was requested
     * @param currency a CurrencyEnumeration for the interest currency; only set when not null
     * @return InterestControlDataObject as calculated by the InterestModel
     * @throws CollateralServicesException if the InterestModel cannot be built, or if the
     * calculation reports a CollateralCallException or a MarketDataServicesException.
     * @see InterestModel
     */
    public InterestControlDataObject calculateInterest(
        String shelf,
        String mnemonic,
        String extension,
        SecurityAgreementEnumeration agreementType,
        Integer startDate,
        Integer endDate,
        CurrencyEnumeration currency)
        throws CollateralServicesException {
        SecurityAgreementDataObject securityAgreementDataObject = null;
        CollateralDataObject collateralDataObject = null;
        InterestModel interestModel = null;
        OTCCollection cashPositions = null;
        String cpName = null;
        String pLegalEntity = null;
        Integer paymentDelay = null;
        CurrencyEnumeration settlementCurrency = null;
        BigDecimal finalOpeningBal = null;
        BigDecimal finalClosingBal = null;
        BigDecimal finalTotalInt = null;
        BigDecimal finalOpeningBal_IA = null;
        BigDecimal finalClosingBal_IA = null;
        BigDecimal finalTotalInt_IA = null;
        BigDecimal collTotalInt = null;
        BigDecimal collOpeningBal = null;
        BigDecimal collClosingBal = null;
        CashPositionDataObject comparisonObject = new CashPositionDataObject();
        OTCCollection collateralPortfolioCollection = new OTCCollection();
        CollateralPortfolioDataObject mobject = new CollateralPortfolioDataObject();
        CollateralPortfolioQuery query = new CollateralPortfolioQuery();
        /**
         * This block of code generates the query to retrieve the
         * object that will contain the cash positions needed for the
         * interest calculation process. The CollateralPortfolio.
         * First we need to get the Cash Positions for the shelf account we are governing.
         */
        query.setComponentValue(CollateralPortfolioComponents.SHELF, shelf);
        query.setComponentValue(CollateralPortfolioComponents.MNEMONIC, mnemonic);
        query.setComponentValue(CollateralPortfolioComponents.EXTENSION, extension);
        query.setComponentValue(CollateralPortfolioComponents.TYPE, agreementType);
        // The portfolio query uses the same four-part key as resetPortfolio.
        this.fetchCollateralPortfolio(query, collateralPortfolioCollection);
        // When no portfolio matches, cashPositions, cpName, pLegalEntity, paymentDelay and
        // settlementCurrency all stay null, and the calculation continues with those nulls.
        if (collateralPortfolioCollection.size() > 0) {
            mobject = (CollateralPortfolioDataObject) collateralPortfolioCollection.elementAt(0);
            cashPositions = (OTCCollection) mobject.getValue(CollateralPortfolioComponents.CASH_POSITION);
            cpName = (String) mobject.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);
            pLegalEntity = (String) mobject.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY);
            paymentDelay = (Integer) mobject.getValue(CollateralPortfolioComponents.INTEREST_PAYMENT_DELAY);
            settlementCurrency = (CurrencyEnumeration) mobject.getValue(CollateralPortfolioComponents.INTEREST_SETTLEMENT_CURRENCY);
        }
        // The payment delay falls back to a value derived from the legal entity. The entity is
        // itself null when no portfolio was found.
        if (paymentDelay == null) {
            paymentDelay = populateInterestPaymentDelay(pLegalEntity);
        }
        // Cash positions are sorted before the model receives them. The same collection reference
        // is passed to calculateInterest.
        CollateralServicesHelper.doAdhocSort(cashPositions, comparisonObject);
        /**
         * The next step is to create the InterestModel. This is done through fetching the
         * relevant SecurityAgreementDataObject that we will pass down to the object being created.
         */
        securityAgreementDataObject = this.retrieveSecurityAgreement(shelf, mnemonic, extension, agreementType);
        try {
            // A failure to build the model is wrapped with the method name and the cause's
            // message.
            interestModel = new InterestModel(securityAgreementDataObject);
        } catch (CollateralCallException e) {
            String message = new String("CollateralCallException reported in CollateralServices::CalculateInterest - " + e.getMessage());
            CollateralServicesException ex = new CollateralServicesException(e, message);
            throw ex;
        }
        /**
         * Now we have the sorted cashPositions and the InterestModel to work with.
         * Build the control object that the InterestModel calculates into.
         */
        InterestControlDataObject interestControlDataObject = new InterestControlDataObject();
        // The control object carries the full agreement key, so the model's result can be tied
        // back to this portfolio.
        interestControlDataObject.setValue(InterestControlComponents.SHELF, shelf);
        interestControlDataObject.setValue(InterestControlComponents.MNEMONIC, mnemonic);
        interestControlDataObject.setValue(InterestControlComponents.EXTENSION, extension);
        interestControlDataObject.setValue(InterestControlComponents.TYPE, agreementType);
        interestControlDataObject.setValue(InterestControlComponents.INTEREST_PAYMENT_DELAY, paymentDelay);
        interestControlDataObject.setValue(InterestControlComponents.SETTLED_CURRENCY, settlementCurrency);
        // Start and end dates are stored exactly as passed. This method does not check their order
        // or treat null specially.
        interestControlDataObject.setValue(InterestControlComponents.INTEREST_START_DATE, startDate);
        interestControlDataObject.setValue(InterestControlComponents.INTEREST_END_DATE, endDate);
        interestControlDataObject.setValue(InterestControlComponents.COUNTER_PARTY_NAME, cpName);
        interestControlDataObject.setValue(InterestControlComponents.PARTY_LEGAL_ENTITY, pLegalEntity);
        // Without a currency, INTEREST_CURRENCY is left unset rather than set to null.
        if (currency != null) {
            interestControlDataObject.setValue(InterestControlComponents.INTEREST_CURRENCY, currency);
        }
        // A company name is looked up only when a legal entity is known. A missing header or name
        // leaves COMPANY_NAME unset. A lookup failure stores a fixed fallback name instead.
        if (pLegalEntity != null) {
            try {
                ConfirmationHeaderDataObject chDataObj = getConfirmationHeader(pLegalEntity);
                if (chDataObj != null) {
                    String companyName = (String) chDataObj.getValue(ConfirmationHeaderComponents.COMPANY_NAME);
                    if (companyName != null) {
                        interestControlDataObject.setValue(InterestControlComponents.COMPANY_NAME, companyName);
                    }
                }
            } catch (CollateralServicesException csEx) {
                interestControlDataObject.setValue(InterestControlComponents.COMPANY_NAME, "Northwind Capital LLC");
            }
        }
        try {
            // The object returned by the model replaces the local control object and is what the
            // caller receives.
            interestControlDataObject = interestModel.calculateInterest(cashPositions, interestControlDataObject);
            return interestControlDataObject;
        } catch (CollateralCallException e1) {
            // Both calculation failures keep their original cause and prefix the message with its
            // exception type.
            String message = new String("CollateralCallException reported in CollateralServices::CalculateInterest - " + e1.getMessage());
            CollateralServicesException ex = new CollateralServicesException(e1, message);
            throw ex;
        } catch (MarketDataServicesException e2) {
            String message = new String("MarketDataServicesException reported in CollateralServices::CalculateInterest - " + e2.getMessage());
            CollateralServicesException ex = new CollateralServicesException(e2, message);
            throw ex;
        }
    }

    /**
     * Method to generate the credit exposure report.
     * @param creditExposureReportCollection report elements will be added to this collection.
     */
    public void getCreditExposureReport(OTCCollection creditExposureReportCollection) throws CollateralServicesException {
        // Every exception, including runtime ones, is wrapped with the method name as its message.
        // The exit log is written only on success.
        String methodName = "CollateralServices::getCreditExposureReport:";
        OTCLogManager.info(CLASS, methodName + "->ENTER");
        CollateralReportServices collateralReportServices;
        try {
            // A new report service is created per call, so no state carries over between reports.
            collateralReportServices = new CollateralReportServices();
            collateralReportServices.getCreditExposureReport(creditExposureReportCollection);
            //release the reporting services
            collateralReportServices = null;
        } catch (Exception ex) {
            throw new CollateralServicesException(ex, methodName);
        }
        OTCLogManager.info(CLASS, methodName + "<-EXIT");
    }

    /**
     * private method that is used internally to set up a CollateralContactQuery
     * based on an incoming shelf, mnemonic, extension, and type value held inside
     * of a CollateralPortfolioDataObject.
     * @param obj the CollateralPortfolioDataObject holding the shelf, mnemonic, extension, and
     * type used to key the query.
     * @param query the CollateralContactQuery that receives the key for getting contact
     * information for the host CollateralPortfolio.
     */
    private void setCollateralContactQuery(CollateralPortfolioDataObject obj, CollateralContactQuery query) {
        String methodName = "CollateralServices::setCollateralContactQuery:";
        OTCLogManager.info(CLASS, methodName + "->ENTER");
        // If either argument is null, nothing is set and no exit log is written.
        if (obj != null && query != null) {
            // Key fields that are null in the portfolio are left unset in the query.
            if (obj.getValue(CollateralPortfolioComponents.SHELF) != null) {
                query.setComponentValue(CollateralContactComponents.SHELF, obj.getValue(CollateralPortfolioComponents.SHELF));
            }
            if (obj.getValue(CollateralPortfolioComponents.MNEMONIC) != null) {
                query.setComponentValue(CollateralContactComponents.MNEMONIC, obj.getValue(CollateralPortfolioComponents.MNEMONIC));
            }
            if (obj.getValue(CollateralPortfolioComponents.EXTENSION) != null) {
                query.setComponentValue(CollateralContactComponents.EXTENSION, obj.getValue(CollateralPortfolioComponents.EXTENSION));
            }
            if (obj.getValue(CollateralPortfolioComponents.TYPE) != null) {
                query.setComponentValue(CollateralContactComponents.TYPE, obj.getValue(CollateralPortfolioComponents.TYPE));
            }
            //only approved contacts are queried
            query.setComponentValue(CollateralContactComponents.CONTACT_STATUS, CollateralContactStatusEnumeration.APPROVED);
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
        }
    }

    /**
     * This overload takes the four key values from obj and delegates to the keyed lookup. A null
     * obj returns null. The stored values must be a String and a SecurityAgreementEnumeration, or
     * the casts throw ClassCastException.
     */
    public CollateralPortfolioDataObject getCollateralPortfoilioOnly(CollateralPortfolioDataObject obj) {
        if (obj == null) {
            return null;
        } else {
            return getCollateralPortfoilioOnly(
                (String) obj.getValue(CollateralPortfolioComponents.SHELF),
                (String) obj.getValue(CollateralPortfolioComponents.MNEMONIC),
                (String) obj.getValue(CollateralPortfolioComponents.EXTENSION),
                (SecurityAgreementEnumeration) obj.getValue(CollateralPortfolioComponents.TYPE));
        }
    }

	/*
	 * Provides transactional services related to object living
	 * within the collateral domain.
	 *
	 */
    
	public CollateralPortfolioDataObject getCollateralPortfoilioOnly(String shelf, String mnemonic, String extension, SecurityAgreementEnumeration saEnum) {
		if (shelf!=null && mnemonic!=null && extension!=null && saEnum!=null) {
            int itype = saEnum.getValue();
            String type = Integer.toString(itype);
            if (shelf.length()>=1 && mnemonic.length()>=1 && extension.length()>=1 && type.length()>=1) {
        		CollateralPortfolioQuery query = new CollateralPortfolioQuery();
        		OTCCollection filters = new OTCCollection();
        		OTCCollection outputDataObjectCollection = new OTCCollection();
        		String tablename = "CollateralPortfolio";
                // single quotes are doubled so the values stay SQL string literals
                StringBuffer filter = new StringBuffer(tablename).append(" WHERE ")
                	.append(tablename).append(".Shelf = ").append('\'').append(shelf.replace("'", "''")).append('\'')
                	.append(" AND ").append(tablename).append(".Mnemonic = ").append('\'').append(mnemonic.replace("'", "''")).append('\'')
                	.append(" AND ").append(tablename).append(".Extension = ").append('\'').append(extension.replace("'", "''")).append('\'')
                	.append(" AND ").append(tablename).append(".Type = ").append(type);
                filters.addElement(filter.toString());
                query.setFilters( filters );
                try {
            		fetchCollateralPortfolio(query, outputDataObjectCollection);
                } catch(Exception ex) {
                	outputDataObjectCollection = null;
                }
                if (outputDataObjectCollection!=null && outputDataObjectCollection.size()==1) {
                	return (CollateralPortfolioDataObject) outputDataObjectCollection.elementAt(0);
                } else {
                	return (CollateralPortfolioDataObject) null;
                }
        	}
        } // end of if (shelf!=null && mnemonic!=null && extension!=null)
		return (CollateralPortfolioDataObject) null;
	} // end of public CollateralPortfolioDataObject getCollateralPortfoilioOnly(String shelf, String mnemonic, String extension, SecurityAgreementEnumeration saEnum)

    /******************************************************************
     *  Fetches the collateral Confirmation Header of the given
     *  party legal entity.
     *
     * @param partyLegalEntity
     * @return ConfirmationHeaderDataObject
     * @exception CollateralServicesException
     ******************************************************************/
    private ConfirmationHeaderDataObject getConfirmationHeader(String partyLegalEntity) 
		throws CollateralServicesException {
    	
    	String errMsg = null;
		ConfirmationHeaderDataObject chDataObj = new ConfirmationHeaderDataObject();
    	
        if (   partyLegalEntity != null 
        	&& partyLegalEntity.length() >= 1 ) {

            OTCCollection chResultColl = new OTCCollection();	//Result collection object
            ConfirmationHeaderQuery chQuery = new ConfirmationHeaderQuery();	//query to be executed
            chQuery.setComponentValue(ConfirmationHeaderComponents.LEGAL_ENTITY, partyLegalEntity);
            chQuery.setComponentValue(ConfirmationHeaderComponents.DOCUMENTATION_TYPE, "COLLATERAL");

            try {
            	retrievePersistentObject(chDataObj, chQuery, chResultColl);
            } catch (CollateralServicesException ex) {
            	OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
            	errMsg = "Failed - Unable to retrieve Company Name; Please contact Programming Staff!";
            	throw new CollateralServicesException(ex, errMsg);
            }
            if (chResultColl.size() > 0) {
	            chDataObj = (ConfirmationHeaderDataObject)chResultColl.firstElement();
	            return chDataObj;
            } else {
            	errMsg = "Failed - There is no Company Name for the legal entity; PartyLegalEntity = " + partyLegalEntity;
	        	CollateralServicesException exNoCompanyName = new CollateralServicesException(null, errMsg);
            	throw exNoCompanyName;
            }
        }
        return null;
    } // end of private ConfirmationHeaderDataObject getConfirmationHeader(String partyLegalEntity)

    /*****************************************************************
     *  Fetches and returns a CodeDataObject from the ConfigurationDomain.
     *
     * @param   codeName type name of the CodeDataObject
     * @return CodeDataObject
     * @exception CollateralServicesException
     ******************************************************************/
    public CodeDataObject getCodeConfigObject(String codeName) 
    				throws CollateralServicesException {
      CodeQuery codeQuery = new CodeQuery();
      codeQuery.setQuery(new StringBuffer("exec CodeGet @Type = '")
                   .append(String.valueOf(codeName).replace("'", "''"))
                   .append("'")
                   .toString() );
      CodeDataObject codeDataObject = new CodeDataObject();
      OTCCollection collection = new OTCCollection();
      try {
        retrieveDataObject(codeDataObject, codeQuery, collection);
      } catch (RetrieveFailedException e) {
    	  
      } catch (DBConnectionFailedException e) {
    	  OTCLogManager.error(CLASS, "Failed - connection to the OASYS database", e);
          throw new CollateralServicesException(e,
              new StringBuffer("Unable to connect to DB. ").append(e.getMessage()).toString());
        } catch (InvalidSecurityOperationException e) {
          OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
          throw new CollateralServicesException(e,
              new StringBuffer("Invalid security operation. ").append(e.getMessage()).toString());
        } catch (DataObjectSecurityBreachException e) {
          OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
          throw new CollateralServicesException(e,
              new StringBuffer("Data object security breach. ")
                  .append(e.getMessage())
                  .toString());
        } catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
          throw new CollateralServicesException(e,
              new StringBuffer("Security breach. ").append(e.getMessage()).toString());
        }
        if (collection != null && collection.size()>=1) {
          return (CodeDataObject)collection.elementAt(0);
        } else {
          return (CodeDataObject) null;
        }
      } // End of getCodeConfigObject
    
    /******************************************************************
     *  Fetches values in Code Domain to populate Code Value which maps
     *  an external value defined in the form
     ******************************************************************/
     public String getIMCalcMethod(String imCalcCodeString) 
						throws CollateralServicesException {
    	CodeDataObject code = null;
        String externalCodeString = null;;
		String codeName = "CollateralCallConfigType";

      code = getCodeConfigObject(codeName);
      if (code != null) {
        OTCCollection codeValues = (OTCCollection) code.getValue(CodeComponents.CODE_VALUES);

        if (codeValues != null && codeValues.size()>=1) {
          for (int i = 0; i < codeValues.size(); i++) {
            CodeValueDataObject codeValue = (CodeValueDataObject) codeValues.elementAt(i);
            String codeString = (String) codeValue.getValue(CodeValueComponents.CODE_VALUE);
            if (codeString !=null && codeString.length()>=1 && codeString.matches(imCalcCodeString) ){
            	externalCodeString = (String) codeValue.getValue(CodeValueComponents.EXTERNAL_CODE_VALUE);
            	break;
            }
          }
        }
      }
    	
    	return externalCodeString;
    }
  /******************************************************************
     *  Fetches the description of the given code in the
     *  FirmLegalEntity code set
     ******************************************************************/
     public String getLegalEntityCode(String legalEntityCodeString) 
						throws CollateralServicesException {
    	CodeDataObject code = null;
        String descriptionString = null;;
		String codeName = "FirmLegalEntity";

      code = getCodeConfigObject(codeName);
      if (code != null) {
        OTCCollection codeValues = (OTCCollection) code.getValue(CodeComponents.CODE_VALUES);

        if (codeValues != null && codeValues.size()>=1) {
          for (int i = 0; i < codeValues.size(); i++) {
            CodeValueDataObject codeValue = (CodeValueDataObject) codeValues.elementAt(i);
            String codeString = (String) codeValue.getValue(CodeValueComponents.CODE_VALUE);
            if (codeString !=null && codeString.length()>=1 && codeString.matches(legalEntityCodeString) ){
            	descriptionString = (String) codeValue.getValue(CodeValueComponents.DESCRIPTION);
            	break;
            }
          }
        }
      }
    	
    	return descriptionString;
    }
  
  	protected void close() {
	    OTCLogManager.endRequest();
  	}

    protected void finalize() throws Throwable {
      	try {
	      close();
	    }
	    finally {
	      super.finalize();
	    } // end of try-finally
    } // end of protected void finalize() throws Throwable

	private void buildMarks(CollateralMTMStmtDataObject mtmObj) {
    	OTCCollection stmtTxnMarks = new OTCCollection();
    	TransactionMarkQuery query;
    	String shelf = (String)mtmObj.getValue(CollateralMTMStmtComponents.SHELF);
    	String mnemonic = (String)mtmObj.getValue(CollateralMTMStmtComponents.MNEMONIC);
    	String extension = (String)mtmObj.getValue(CollateralMTMStmtComponents.EXTENSION);
    	SecurityAgreementEnumeration typeEnum = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
    	int type = ((SecurityAgreementEnumeration)mtmObj.getValue(CollateralMTMStmtComponents.TYPE)).getValue();

    	query = new TransactionMarkQuery();
    	query.setQuery(new StringBuffer("exec CollateralMarkTxnByKey ")
    		.append("'").append(String.valueOf(shelf).replace("'", "''")).append("'")
    		.append(", ")
    		.append("'").append(String.valueOf(mnemonic).replace("'", "''")).append("'")
    		.append(", ")
    		.append("'").append(String.valueOf(extension).replace("'", "''")).append("'")
    		.append(", ")
    		.append(type)
    		.toString());
    	query.setDatabase("TBDB");

		try {
		    dataManager.retrieve(query, new StmtTxnMarkDataObject(), stmtTxnMarks);
		} catch (RetrieveFailedException rfEx) {
		} catch (DBConnectionFailedException conEx) {
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}
		
		CollateralServicesHelper.doAdhocSort(stmtTxnMarks, new StmtTxnMarkDataObject());
		
		mtmObj.setValue(CollateralMTMStmtComponents.STMT_TXN_MARK, stmtTxnMarks); 
    }    
	
 /***********************************************************************
  * Search Collateral
  * Param1: searchCriteria - A collection of StringDataObjects with attributes to build the search on
  * Param2: collaterals - Collection to store the return 
  * 
  ***********************************************************************/	 
    public void searchCollateral(OTCCollection searchCriteria, OTCCollection collaterals) throws CollateralServicesException{
    	ReportDataObject rdo = getReportDataObject("Collateral", "SYS_CollateralSearch");
    	if (rdo == null)
    		throw new CollateralServicesException(null, "Unable to retrieve the report SYS_CollateralSearch.");
    	searchCollateralPortfolio(rdo, searchCriteria, collaterals);    	
    }

    public ReportDataObject getReportDataObject(String reportType, String reportName){
    	
    	ReportDataObject rda = null;
    	
    	OTCCollection coll = new OTCCollection();
    	
    	try {
			reportServices.retrieveReport(reportType, reportName, coll);
		} catch (RetrieveFailedException e2) {
			e2.printStackTrace();
		} catch (DBConnectionFailedException e2) {
			e2.printStackTrace();
		} catch (SecurityBreachException e2) {
			e2.printStackTrace();
		}
		
		return (coll.size() > 0) ? (ReportDataObject)coll.get(0) : null;
    }
    
    public void searchCollateralPortfolio(ReportDataObject rdo, OTCCollection searchCriteria, OTCCollection cols)  throws CollateralServicesException{
        OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
        QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
		OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
		
		QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);
		OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
		
		valueList.clear();
				
		Iterator i = searchCriteria.iterator();

		RelationalOperatorEnumeration equalOperator = RelationalOperatorEnumeration.EQUAL_TO;
		
		while(i.hasNext()){
			//These are values in the form Table, Column, Relational Operator, Value
			StringDataObject searchValue = (StringDataObject)i.next();
			String[] searchParts = ((String)searchValue.getValue(StringComponents.VALUE)).split(",");
			
			//Create a QueryCondition value for this "row"
			QueryConditionValueDataObject qcvdo = new QueryConditionValueDataObject();
			qcvdo.setValue(QueryConditionValueComponents.TABLE_NAME, searchParts[0]);
			qcvdo.setValue(QueryConditionValueComponents.COLUMN_NAME, searchParts[1]);
			try {
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, equalOperator.getEnumByShortName(searchParts[2]));				
			} catch (EnumerationOutOfBoundsException e1) {
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, equalOperator);
			}

			//The value may contain a comma so pull the rest of the stuff together
			String sValue = searchParts[3];
			for(int j=4; j < searchParts.length; j++)
				sValue += "," + searchParts[j];
			
			qcvdo.setValue(QueryConditionValueComponents.VALUE, sValue);
	
			//Add the condition to the list of conditions
			valueList.add(qcvdo);
		}
		
		try {
			reportServices.processRunReport(rdo, cols, true, true);
		} catch (Exception e) {
			e.printStackTrace();
			throw new CollateralServicesException(e, "Unable to run the collateral search. " + e.getMessage());
		}
    }


    /*****************************************************************
     * Set all all previous snapshot fields to NULL when 
     * affirming Cash Position
     *
     * @param obj Cash Position whose portfolio is updated
     * @param oldCP previous collection of Cash Position
     * @param newCP new collection of Cash Position
     *****************************************************************/
    
    public void nullifyPortfolioWithCP (CashPositionDataObject obj, OTCCollection oldCP, OTCCollection newCP) throws CollateralServicesException {
        String errMsg = null;

    	String shelf = (String) obj.getValue(CashPositionComponents.SHELF);
    	String mnemonic = (String) obj.getValue(CashPositionComponents.MNEMONIC);
    	String extension = (String) obj.getValue(CashPositionComponents.EXTENSION);
    	SecurityAgreementEnumeration type = (SecurityAgreementEnumeration) obj.getValue(CashPositionComponents.TYPE);
    	int iType = type.getValue();

    	//Find the CollateralPortfolioDataObject
    	CollateralPortfolioQuery cpQuery = new CollateralPortfolioQuery();
    	CollateralPortfolioDataObject cpDataObj = new CollateralPortfolioDataObject();

	    StringBuffer sbQuery = new StringBuffer();
        sbQuery.append("SELECT * FROM CMDB..CollateralPortfolio where ");
        sbQuery.append("Shelf='").append(String.valueOf(shelf).replace("'", "''"));
        sbQuery.append("' AND Mnemonic = '").append(String.valueOf(mnemonic).replace("'", "''"));
        sbQuery.append("' AND Mnemonic = '").append(String.valueOf(mnemonic).replace("'", "''"));
        sbQuery.append("' AND Extension = '").append(String.valueOf(extension).replace("'", "''"));
        sbQuery.append("' AND Type = ").append(iType);
        
        cpQuery.setQuery( sbQuery.toString());

        try {
	     OTCCollection col = new OTCCollection(); 
            retrievePersistentObject(cpDataObj, cpQuery, col);
		    CollateralPortfolioDataObject oldObj = (CollateralPortfolioDataObject) col.elementAt(0);
		    
		   //Make a copy of the CollateraloPoertfolioDataObject with nullifying their
		   //corresponding Cash Position-related fields
		    
		    CollateralPortfolioDataObject newObj = (CollateralPortfolioDataObject) oldObj.clone();
		    newObj.setValue(CollateralPortfolioComponents.EXPOSURE, null);
		    newObj.setValue(CollateralPortfolioComponents.COLLATERAL_POSITION, null);
		    newObj.setValue(CollateralPortfolioComponents.SECURITY_POSITION, null);
		    newObj.setValue(CollateralPortfolioComponents.CASH_COLLATERAL_POSITION, null);
		    newObj.setValue(CollateralPortfolioComponents.INDEPENDENT_AMOUNT_POSITION, null);
		    newObj.setValue(CollateralPortfolioComponents.PAY_INTEREST_POSITION, null);
		    newObj.setValue(CollateralPortfolioComponents.RCV_INTEREST_POSITION, null);
		    newObj.setValue(CollateralPortfolioComponents.Y_T_D_PAY_INTEREST_POSITION, null);
		    newObj.setValue(CollateralPortfolioComponents.Y_T_D_RCV_INTEREST_POSITION, null);
		    newObj.setValue(CollateralPortfolioComponents.I_G_P_POSITION, null);
		    newObj.setValue(CollateralPortfolioComponents.COLLATERAL_REQUIREMENT, null);
		    newObj.setValue(CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT, null);
		    newObj.setValue(CollateralPortfolioComponents.I_G_P_REQUIREMENT, null);
		    newObj.setValue(CollateralPortfolioComponents.ANTICIPATED_CASH_AMOUNT, null);
		    newObj.setValue(CollateralPortfolioComponents.ANTICIPATED_SECURITY_AMOUNT, null);
		    newObj.setValue(CollateralPortfolioComponents.ANTICIPATED_IND_AMOUNT, null);
		    newObj.setValue(CollateralPortfolioComponents.ANTICIPATED_I_G_P_AMOUNT, null);
                    newObj.setValue(CollateralPortfolioComponents.IND_AMOUNT_EXPOSURE, null);
		    newObj.setValue(CollateralPortfolioComponents.I_G_P_EXPOSURE, null);
                    newObj.setValue(CollateralPortfolioComponents.RECOMMENDED_CALL, null);
		    newObj.setValue(CollateralPortfolioComponents.L_C_POSITION, null);

		    OTCTimestamp now = new OTCTimestamp();
		    newObj.setValue(CollateralPortfolioComponents.LAST_MODIFIED, now);
		    
		    oldObj.setValue(CollateralPortfolioComponents.CASH_POSITION, oldCP);
		    newObj.setValue(CollateralPortfolioComponents.CASH_POSITION, newCP);
		    
		    savePersistentObject(oldObj, newObj);

        } catch (CollateralServicesException rfEx) {
        	OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
        	errMsg = "Failed - Unable to retrieve CollateralPortfolio: " + shelf
				+ "|" + mnemonic + "|" + extension
				+ "|" + iType
        		+ ". Please contact Programming Staff!";
	        CollateralServicesException exFailedRetrieveCP = new CollateralServicesException(rfEx, errMsg);
    		throw exFailedRetrieveCP;
        }

    } // End of public void nullifyPortfolioWithCP (CashPositionDataObject obj, OTCCollection oldCP, OTCCollection newCP)
    
    /*****************************************************************
     * Adds the cash positions of the given portfolio to output: a header
     * row, then one ';'-separated row per position.
     *****************************************************************/
    public void getTableModel(String shelf, String mnem, String ext, String type, String obj, String fields, OTCCollection output) {
    	
    	
    	CashPositionQuery query = new CashPositionQuery();
    	query.setComponentValue(CashPositionComponents.SHELF, shelf);
    	query.setComponentValue(CashPositionComponents.MNEMONIC, mnem);
    	query.setComponentValue(CashPositionComponents.EXTENSION, ext);
    	SecurityAgreementEnumeration enumeration = null;
		try {
			enumeration = (SecurityAgreementEnumeration)SecurityAgreementEnumeration.UNDEFINED.getEnumByShortName(type);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	query.setComponentValue(CashPositionComponents.TYPE, enumeration);
    	
    	OTCCollection cashpos = new OTCCollection();
    	
		try {
			fetchCashPosition(query, cashpos);
			
	    	int iSize = cashpos.size();
	    	
	    	if(iSize > 0){
	    		CashPositionDataObject cp = (CashPositionDataObject)cashpos.elementAt(0);
	    		StringDataObject header = new StringDataObject();
	    		
	    		header.setValue(StringComponents.VALUE, cp.getDataDefinition().getHeaderDesc());
	    		output.add(header);
	    		
	    		StringDataObject row;
	    		
	    		for(int i=0; i<cashpos.size(); i++){
	    			cp = (CashPositionDataObject)cashpos.elementAt(i);
	    			row = new StringDataObject();
	    			
	    			String data = "";
	    			for(int j=0; j<CashPositionkeys.length; j++){
	    				data += cp.getDataDesc(CashPositionkeys[j]);
	    				if(j != CashPositionkeys.length-1)
	    					data += ";";
	    			}
	    			
	    			row.setValue(StringComponents.VALUE, data);
	    			output.add(row);
	    		}
	    	}
	    	
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    }

    /******************************************************************
     *  Fetches the interest payment lag from the CollateralInterestConfig
     *  code set, the default one or the one of the given legal entity
     ******************************************************************/
     public Integer populateInterestPaymentDelay(String legalEntity) 
						throws CollateralServicesException {
    	CodeDataObject code = null;
        String externalCodeString = null;;
		String codeName = "CollateralInterestConfig";

      code = getCodeConfigObject(codeName);
      if (code != null) {
        OTCCollection codeValues = (OTCCollection) code.getValue(CodeComponents.CODE_VALUES);

        if (codeValues != null && codeValues.size()>=1) {
          for (int i = 0; i < codeValues.size(); i++) {
            CodeValueDataObject codeValue = (CodeValueDataObject) codeValues.elementAt(i);
            String codeString = (String) codeValue.getValue(CodeValueComponents.CODE_VALUE);
            if (codeString !=null && codeString.length()>=1){
            	
				if (codeString.matches("DefaultPaymentLag")) {
					externalCodeString = (String) codeValue.getValue(CodeValueComponents.EXTERNAL_CODE_VALUE);
				}
   
				if (legalEntity != null && legalEntity.length() > 0) {
	    		    String newStr = "DefaultPaymentLag_".concat(legalEntity);
                                    if (codeString.matches(newStr) ){
                                      externalCodeString = (String) codeValue.getValue(CodeValueComponents.EXTERNAL_CODE_VALUE);
                                    }
                                }
            } 
          }
        }
      }
      if (externalCodeString != null){ 
        try {
          return Integer.valueOf(externalCodeString.trim());
        } catch (NumberFormatException e) {
          return null;
        }
      } else {  
        return null;
      }
    }
  
}
