package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralInitMarginStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralInitMarginStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.dbobject.cmdb.InterestControlDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionIndAmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkComponents;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkDataObject;
import com.ralbenia.oasys.dbobject.tbdb.MarginHedgeFundReportDataObject;
import com.ralbenia.oasys.services.helper.CollateralServicesHelper;
import com.ralbenia.oasys.services.helper.CollateralServicesPdfHelper;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.DataTypeMappingHelper;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDocument;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCStatement;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * Builds collateral statements and reports for one portfolio. The portfolio is identified by
 * shelf, mnemonic, extension and security agreement type.
 */
public final class CollateralServices extends AbstractServices implements
		CollateralStmtNote {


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
}
