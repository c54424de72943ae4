package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementComponents;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementQuery;
import com.ralbenia.oasys.services.helper.CollateralServicesHelper;
import com.ralbenia.oasys.services.helper.CollateralServicesSummaryHelper;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import java.text.ParseException;

public final class CollateralServices extends AbstractServices
	implements CollateralStmtNote 
{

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

    
}
