package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtKeyTermComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtKeyTermDataObject;
import com.ralbenia.oasys.services.helper.CollateralServicesHelper;
import com.ralbenia.oasys.services.helper.CollateralServicesPdfHelper;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.StatementKeyTermEnumeration;

/**
 * Builds collateral statements as PDF documents. Each statement is keyed by the four-part
 * portfolio key shelf, mnemonic, extension and saType. Failures while reading data or adding to
 * the document are mostly logged and not passed on, so callers can get a partly filled result.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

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
}
