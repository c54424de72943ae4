package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralInitMarginStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralInitMarginStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.dbobject.cmdb.InterestControlDataObject;
import com.ralbenia.oasys.dbobject.cmdb.SecurityPositionJComponents;
import com.ralbenia.oasys.dbobject.cmdb.SecurityPositionQuery;
import com.ralbenia.oasys.dbobject.cmdb.TransactionIndAmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkComponents;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkDataObject;
import com.ralbenia.oasys.dbobject.tbdb.MarginHedgeFundReportDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.helper.CollateralServicesHelper;
import com.ralbenia.oasys.services.helper.CollateralServicesPdfHelper;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DataTypeMappingHelper;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCDocument;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCStatement;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * Statement and report entry points for one collateral portfolio, identified by shelf, mnemonic,
 * extension and security agreement type. Most lookup failures are logged and the output is built
 * from whatever was found.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote
{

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
     * Only a failed user lookup is raised as CollateralServicesException.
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

        // Failures while serialising or sending are only printed, so callers see a normal return
        // whether or not the fax went out.
        try {
            faxMessage.setDocumentContents(pdfDoc.toByteArray());
            messagingServices.sendFax(faxMessage);
        } catch(OTCDocumentException e) {
            e.printStackTrace();
        } catch(Exception e) {
            e.printStackTrace();
        }       
    
        contacts = null;    	
    	OTCLogManager.info(CLASS, methodName + "<-EXIT");
        
    }

}
