package com.ralbenia.oasys.services.helper;

import com.ralbenia.oasys.dbobject.cmdb.CollateralInitMarginStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralInitMarginStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents;
import com.ralbenia.oasys.dbobject.cmdb.InterestControlDataObject;
import com.ralbenia.oasys.dbobject.cmdb.InterestDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtTxnMarkComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtTxnMarkDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionIndAmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.TransactionIndAmtDataObject;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.PaperSizeEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;
import com.lowagie.text.Element;
import com.lowagie.text.Font;

import java.math.BigDecimal;
import java.text.ParseException;

/**
 * Static builders that lay out collateral statements (interest, initial margin, mark-to-market,
 * summary footer) on a PDFDocument. Most methods append to a document the caller owns and leave
 * closing to the caller. Only generatePDF, generateInitMarginStmtPDF and generateMTMStmtPDF create
 * and close their own document.
 */
public final class CollateralServicesPdfHelper {

	// Log output of this helper is registered under the DB helper's class.
	private static final Class CLASS = CollateralServicesDbHelper.class;

	static {
		// This runs once, when the class is loaded, before any static method here can log.
		OTCLogManager.registerClass(CLASS);
	}

	/**
	 * All methods are static, so no instances are created.
	 */
	private CollateralServicesPdfHelper() {
	}
	
	/**
    * Returns a PDF object given a formatted InterestControlDataObject object.
    *
    * @param interestControlObject - the data object to be converted into PDF
    */
   public static PDFDocument generatePDF(InterestControlDataObject interestControlObject) throws OTCDocumentException {

     // Precondition: INTERESTROWS must hold a non-null collection of InterestDataObject. It is
     // iterated below without a check.
     OTCCollection interestCollection = (OTCCollection) interestControlObject.getValue(InterestControlComponents.INTERESTROWS);
     InterestDataObject interestDataObject = null;
     PDFDocument pdfDoc = null;
     OTCDate dt = null;
     OTCDate stDate = null;
     OTCDate etDate = null;
     try {
       pdfDoc = new PDFDocument();
     }
     catch (OTCDocumentException ex) {
       throw ex;
     }
     Font letterHeadFont = new Font(Font.HELVETICA, 7, Font.BOLD);

     //  header section
     pdfDoc.setFont(letterHeadFont);
     String cpName = (String) interestControlObject.getValue(InterestControlComponents.COUNTER_PARTY_NAME);
     String plName = (String) interestControlObject.getValue(InterestControlComponents.PARTY_LEGAL_ENTITY);
     // Both dates are stored as Integers and parsed by OTCDate from their decimal text, so both
     // must be non-null. A value OTCDate cannot parse ends the method with an
     // OTCDocumentException.
     Integer sDate = (Integer) interestControlObject.getValue(InterestControlComponents.INTEREST_START_DATE);
     Integer eDate = (Integer) interestControlObject.getValue(InterestControlComponents.INTEREST_END_DATE);
     String header = (String) interestControlObject.getValue(InterestControlComponents.HEADER_ROW);

     try {
       stDate = new OTCDate(sDate.toString());
       etDate = new OTCDate(eDate.toString());
     }
     catch (java.text.ParseException e) {
       // Message "1" marks a failure on the statement's start or end date. Message "2" below marks
       // a failure on a row date.
       String mesg = new String("OTC Date parsing exception 1");
       OTCDocumentException ex1 = new OTCDocumentException(e, mesg);
       ex1.setCaughtInMethod("generatePDF");
       throw ex1;
     }

     // The header is a one-column table, with one centred row each for the counterparty, the
     // header text and the date range. A null counterparty or header still leaves an empty row in
     // its place.
     pdfDoc.beginTable(1);
     pdfDoc.beginRow();
     if (cpName != null)
       pdfDoc.addColumn(cpName, Element.ALIGN_CENTER);
     pdfDoc.endRow();
     pdfDoc.beginRow();
     if (header != null)
       pdfDoc.addColumn(header, Element.ALIGN_CENTER);
     pdfDoc.endRow();
     pdfDoc.beginRow();
     // Both ends of the range print with the full month name, an unpadded day and a four-digit
     // year, joined by "  --  ".
     pdfDoc.addColumn( (new StringBuffer()).append(stDate.print("MMMM d, yyyy")).append("  --  ").append(etDate.
         print("MMMM d, yyyy")).toString(), Element.ALIGN_CENTER);
     pdfDoc.endRow();
     pdfDoc.addEmptyRow();
     pdfDoc.addEmptyRow();

     pdfDoc.beginRow();
     // Opening and closing balances are printed with the statement's currency. The detail rows
     // below pass null and show their currency in a column of their own.
     pdfDoc.addColumnForBigDecimal("Coll Opening Balance:  ", interestControlObject.getCollOpeningBalance(), interestControlObject.getCurrency(),
                                   Element.ALIGN_LEFT);
     pdfDoc.endRow();
     pdfDoc.beginRow();
     pdfDoc.addColumnForBigDecimal("Ind Amt Opening Balance:  ", interestControlObject.getIAOpeningBalance(), interestControlObject.getCurrency(),
                                   Element.ALIGN_LEFT);
     pdfDoc.endRow();
     pdfDoc.beginRow();
     pdfDoc.addColumnForBigDecimal("Total Opening Balance: ", interestControlObject.getOpeningBalance(), interestControlObject.getCurrency(),
                                   Element.ALIGN_LEFT);
     pdfDoc.endRow();
     pdfDoc.addEmptyRow();
     pdfDoc.addEmptyRow();
     pdfDoc.endTable();

     //  detail section
     pdfDoc.beginTable(7);
     pdfDoc.addColumn("Date", Element.ALIGN_LEFT);
     pdfDoc.addColumn("Collateral Movement", Element.ALIGN_RIGHT);
     pdfDoc.addColumn("Pledged Cash", Element.ALIGN_RIGHT);
     pdfDoc.addColumn("Interest Rate", Element.ALIGN_RIGHT);
     pdfDoc.addColumn("Adjusted Amount", Element.ALIGN_RIGHT);
     pdfDoc.addColumn("Interest", Element.ALIGN_RIGHT);
     pdfDoc.addColumn("Currency", Element.ALIGN_RIGHT);
     // Bold is turned off here so the rows print in regular weight. setBold further down turns it
     // back on for the totals.
     pdfDoc.clearBold();
     pdfDoc.addEmptyRow();

     for (int j = 0; j < interestCollection.size(); j++) {
       interestDataObject = (InterestDataObject) interestCollection.elementAt(j);

       pdfDoc.beginRow();
       dt = null;
       try {
         dt = new OTCDate(interestDataObject.getInterestDate().toString());
       }
       catch (java.text.ParseException e) {
         // Message "2" marks a failure on a row's interest date. One bad row stops the whole
         // document; nothing partial is returned.
         String mesg = new String("OTC Date parsing exception 2");
         OTCDocumentException ex1 = new OTCDocumentException(e, mesg);
         ex1.setCaughtInMethod("generatePDF");
         throw ex1;
       }
       pdfDoc.addColumnForOTCDate(dt, Element.ALIGN_RIGHT);
       pdfDoc.addColumnForBigDecimal("", interestDataObject.getCollateralMovement(), null, Element.ALIGN_RIGHT);
       pdfDoc.addColumnForBigDecimal("", interestDataObject.getPledgedCash(), null, Element.ALIGN_RIGHT);
       // The index observation is read through its double value, so it must be non-null. new
       // BigDecimal(double) keeps the exact binary value of that double, not its shorter decimal
       // text.
       BigDecimal indexObs = new BigDecimal(interestDataObject.getIndexObservation().doubleValue());
       pdfDoc.addColumnForBigDecimal("", indexObs, null, Element.ALIGN_RIGHT);
       pdfDoc.addColumnForBigDecimal("", interestDataObject.getAdjustedCash(), null, Element.ALIGN_RIGHT);
       pdfDoc.addColumnForBigDecimal("", interestDataObject.getInterest(), null, Element.ALIGN_RIGHT);
       // A null currency gives an empty cell, keeping each row at seven cells.
       pdfDoc.addColumn( (interestDataObject.getCurrency() == null ? "" : interestDataObject.getCurrency().shortName()), Element.ALIGN_CENTER);
       pdfDoc.endRow();

     }
     pdfDoc.endTable();

     //   print totals
     pdfDoc.addEmptyRow();
     pdfDoc.addEmptyRow();
     pdfDoc.setBold();
     // The totals go in a new one-column table. Bold stays on through the index-name note and is
     // cleared only before the table ends.
     pdfDoc.beginTable(1);
     pdfDoc.beginRow();
     pdfDoc.addColumnForBigDecimal("Coll Closing Balance:  ", interestControlObject.getCollClosingBalance(), interestControlObject.getCurrency(),
                                   Element.ALIGN_LEFT);
     pdfDoc.endRow();
     pdfDoc.beginRow();
     pdfDoc.addColumnForBigDecimal("Ind Amt Closing Balance:  ", interestControlObject.getIAClosingBalance(), interestControlObject.getCurrency(),
                                   Element.ALIGN_LEFT);
     pdfDoc.endRow();
     pdfDoc.beginRow();
     pdfDoc.addColumnForBigDecimal("Total Closing Balance: ", interestControlObject.getClosingBalance(), interestControlObject.getCurrency(),
                                   Element.ALIGN_LEFT);
     pdfDoc.endRow();
     pdfDoc.beginRow();
     pdfDoc.addColumnForBigDecimal("Total Int Due:     ", interestControlObject.getTotalInterest(), interestControlObject.getCurrency(),
                                   Element.ALIGN_RIGHT);
     pdfDoc.endRow();
     pdfDoc.beginRow();
     pdfDoc.addColumnForBigDecimal("Interest on Coll:  ", interestControlObject.getCollInterest(), interestControlObject.getCurrency(), Element.ALIGN_RIGHT);
     pdfDoc.endRow();
     pdfDoc.beginRow();
     pdfDoc.addColumnForBigDecimal("Interest on Ind Amt:  ", interestControlObject.getIATotalInterest(), interestControlObject.getCurrency(),
                                   Element.ALIGN_RIGHT);
     pdfDoc.endRow();

     pdfDoc.addEmptyRow();
     pdfDoc.beginRow();
     // StringBuffer.append writes the text "null" when the index name is null.
     pdfDoc.addColumn( (new StringBuffer()).append("Note: Interest Rate Index Name: ").append(interestControlObject.getIndexName()).toString(),
                      Element.ALIGN_LEFT);
     pdfDoc.endRow();

     pdfDoc.clearBold();
     pdfDoc.endTable();

     // The document is closed before it is returned, so callers receive the finished document.
     pdfDoc.close();

     return pdfDoc;

   }
	
	/**
	 * Builds the body of the Init. Margin Statement that contains the Transaction Ind Amt values.
	 * 
	 * @param imObj Object containing data required for an Init. Margin Statement.
	 * @param pdfFax The PDF Fax to which this body is added.
	 */
	public static void generateInitMarginStmtTxnIndAmtValuesPDF(CollateralInitMarginStmtDataObject imObj, PDFDocument pdfFax) throws OTCDocumentException {
		
		OTCLogManager.debug(CLASS, "Info - Entering generateInitMarginStmtTxnIndAmtValuesPDF()");
		
		// This count must equal the 14 cells added for each row below and the 14 headings in
		// generateInitMarginStmtTxnIndAmtTitlePDF. Every field adds exactly one cell in both its
		// null and non-null branch, so the columns never shift. Adding or removing a field means
		// changing both methods and both counts.
		int numColumn = 14;
		OTCCollection txnIndAmtResultColl = null;
		txnIndAmtResultColl = new OTCCollection();
		txnIndAmtResultColl = (OTCCollection) imObj.getValue(CollateralInitMarginStmtComponents.TRANSACTION_IND_AMT);


		if (null != txnIndAmtResultColl) {
			
			OTCLogManager.debug(CLASS, 
			"Info - CollateralInitMarginStmtComponents.TRANSACTION_IND_AMT result collection = "+
			txnIndAmtResultColl.size());
			
			// An empty collection writes no table at all, only the count line below.
			if (0 < txnIndAmtResultColl.size()) {
				
				pdfFax.addEmptyRow();
				pdfFax.beginTable(numColumn);

				for (int i=0; i<txnIndAmtResultColl.size(); i++) {
					
					TransactionIndAmtDataObject tiaDataObject = null;
					tiaDataObject= (TransactionIndAmtDataObject)txnIndAmtResultColl.elementAt(i);
					pdfFax.beginRow();
					
					// Source System.
					String sourceSys = null;
					sourceSys = (String)tiaDataObject.getValue(TransactionIndAmtComponents.SOURCE_SYSTEM);
					if (null != sourceSys) {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.SOURCE_SYSTEM=" + sourceSys);
						pdfFax.addColumnForString(sourceSys, Element.ALIGN_LEFT);
					} else {
					OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.SOURCE_SYSTEM=null");
						// A null text field becomes a single space, while a null basis field below
						// becomes an empty string. Either way one cell is added, so the row stays
						// 14 cells wide.
						pdfFax.addColumnForString(" ", Element.ALIGN_LEFT);
					}
					
					// Deal.
					// Note that the Integer needs to be converted to a String.
					Integer dealNum = null;
					dealNum = (Integer)tiaDataObject.getValue(TransactionIndAmtComponents.DEAL);
					if (null != dealNum) {
						OTCLogManager.debug(CLASS,
						"Info - TransactionIndAmtComponents.DEAL=" + dealNum);
						pdfFax.addColumnForString(dealNum.toString(), Element.ALIGN_LEFT);
					} else {
					OTCLogManager.debug(CLASS,
						"Info - TransactionIndAmtComponents.Deal=null");
						pdfFax.addColumnForString(" ", Element.ALIGN_LEFT);
					}

					// Transaction ID.
					// Note that the Integer needs to be converted to a String.
					Integer trxNum = null;
					trxNum = (Integer)tiaDataObject.getValue(TransactionIndAmtComponents.TRANSACTION_I_D);
					if (null != trxNum) {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.TRANSACTION_I_D=" + trxNum);
						pdfFax.addColumnForString(trxNum.toString(), Element.ALIGN_LEFT);
					} else {
						OTCLogManager.debug(CLASS,
						"Info - TransactionIndAmtComponents.TRANSACTION_I_D=null");
						pdfFax.addColumnForString(" ", Element.ALIGN_LEFT);
					}
					
					// Operations File.
					String operationsFile = null;
					operationsFile = (String)tiaDataObject.getValue(TransactionIndAmtComponents.OPERATIONS_FILE);
					if (null != operationsFile) {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.OPERATIONS_FILE=" + operationsFile);
						pdfFax.addColumnForString(operationsFile, Element.ALIGN_LEFT);
					} else {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.OPERATIONS_FILE=null");
						pdfFax.addColumnForString(" ", Element.ALIGN_LEFT);
					}
					
      				// Master Role.
					// Convert Master Role enumeration to the short name.
					// COUNTERPARTY is shown as CP.
					MasterRoleEnumeration masterRole = null;
					masterRole = (MasterRoleEnumeration)tiaDataObject.getValue(TransactionIndAmtComponents.INDEPENDENT_AMOUNT_ROLE);
					if (null != masterRole) {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.INDEPENDENT_AMOUNT_ROLE=" + masterRole.shortName());
						// COUNTERPARTY is matched by reference and printed as "CP". Every other
						// role prints its own shortName.
						if (MasterRoleEnumeration.COUNTERPARTY == masterRole) {
							pdfFax.addColumnForString("CP", Element.ALIGN_LEFT);
						} else {
							pdfFax.addColumnForString(masterRole.shortName(), Element.ALIGN_LEFT);
						}
					} else {
						OTCLogManager.debug(CLASS,
						"Info - TransactionIndAmtComponents.INDEPENDENT_AMOUNT_ROLE=null");
						pdfFax.addColumnForString(" ", Element.ALIGN_LEFT);
					}
					
					// Notional.
					BigDecimal notional = null;
					notional = (BigDecimal)tiaDataObject.getValue(TransactionIndAmtComponents.NOTIONAL);
					if (null != notional) {
						// floatValue is used only for the log text and may round. The cell below
						// receives the BigDecimal unchanged.
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.NOTIONAL=" + notional.floatValue());
					} else {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.NOTIONAL=null");
					}
					// A null notional is still passed on so that its cell is added. The currency
					// argument is null because the currency has its own column next to this one.
					pdfFax.addColumnForBigDecimal("", notional, null, Element.ALIGN_LEFT);
					
					// Notional Currency.
					// Convert this Collateral currency enumeration to the short or abbreviated name,
					// such as JPY.
					// Many fields contain currency data.  So if field is null, set to USD by default.
					CurrencyEnumeration notionalCurrency = null;
					notionalCurrency = (CurrencyEnumeration)tiaDataObject.getValue(TransactionIndAmtComponents.CURRENCY);
					if (null != notionalCurrency) {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.CURRENCY=" + notionalCurrency.shortName());
					} else {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.CURRENCY=null; set to USD");
						notionalCurrency = CurrencyEnumeration.USD;
					}		
					pdfFax.addColumnForString(notionalCurrency.shortName(), Element.ALIGN_LEFT);
					
					// Basic Amount Basis.
					ValueBasisEnumeration basicAmtBasis = null;
					basicAmtBasis = (ValueBasisEnumeration)tiaDataObject.getValue(TransactionIndAmtComponents.BASIC_AMOUNT_BASIS);
					if (null != basicAmtBasis) {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.BASIC_AMOUNT_BASIS=" + basicAmtBasis.shortName());
						// To help fit this column into the allocated space, some of the names of
						// Basic Amount Basis, such as PERCENT_OF_EXPOSURE are shortened.
						pdfFax.addColumnForString(CollateralServicesHelper.shortenNameBasicAmtBasis(basicAmtBasis.shortName()), Element.ALIGN_LEFT);
					} else {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.BASIC_AMOUNT_BASIS=null");
						// Set this enumerated value to blank for the sake of appearance.
						pdfFax.addColumnForString("", Element.ALIGN_LEFT);
					}

					// Basic Amount Value.
					BigDecimal basicAmtValue = null;
					basicAmtValue = (BigDecimal)tiaDataObject.getValue(TransactionIndAmtComponents.BASIC_AMOUNT_VALUE);
					if (null != basicAmtValue) {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.BASIC_AMOUNT_VALUE=" + basicAmtValue.floatValue());
					} else {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.BASIC_AMOUNT_VALUE=null");
					}
					pdfFax.addColumnForBigDecimal("", basicAmtValue, null, Element.ALIGN_LEFT);

					// Basic Amount.
					BigDecimal basicAmt = null;
					basicAmt = (BigDecimal)tiaDataObject.getValue(TransactionIndAmtComponents.BASIC_AMOUNT);
					if (null != basicAmt) {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.BASIC_AMOUNT=" + basicAmt.floatValue());
					} else {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.BASIC_AMOUNT=null");
					}
					pdfFax.addColumnForBigDecimal("", basicAmt, null, Element.ALIGN_LEFT);
					
					// Basic Amount Currency.
					// Convert this Collateral currency enumeration to the short or abbreviated name,
					// such as JPY.
					// Many fields contain currency data.  So if field is null, set to USD by default.
					CurrencyEnumeration basicAmtCurrency = null;
					basicAmtCurrency = (CurrencyEnumeration)tiaDataObject.getValue(TransactionIndAmtComponents.BASIC_AMOUNT_CURRENCY);
					if (null != basicAmtCurrency) {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.BASIC_AMOUNT_CURRENCY=" + basicAmtCurrency.shortName());
					} else {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.BASIC_AMOUNT_CURRENCY=null; set to USD");
						basicAmtCurrency = CurrencyEnumeration.USD;
					}		
					pdfFax.addColumnForString(basicAmtCurrency.shortName(), Element.ALIGN_LEFT);
					

					// Additional Amount Basis.
					ValueBasisEnumeration additionalAmtBasis = null;
					additionalAmtBasis = (ValueBasisEnumeration)tiaDataObject.getValue(TransactionIndAmtComponents.ADDITIONAL_AMOUNT_BASIS);
					if (null != additionalAmtBasis) {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.ADDITIONAL_AMOUNT_BASIS=" + additionalAmtBasis.shortName());
						// To help fit this column into the allocated space, some of the names of
						// Basic Amount Basis, such as PERCENT_OF_EXPOSURE are shortened.
						pdfFax.addColumnForString(CollateralServicesHelper.shortenNameBasicAmtBasis(additionalAmtBasis.shortName()), Element.ALIGN_LEFT);
					} else {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.ADDITIONAL_AMOUNT_BASIS=null");
						// Set this enumerated value to blank for the sake of appearance.
						pdfFax.addColumnForString("", Element.ALIGN_LEFT);
					}

					// Additional Amount Value.
					BigDecimal additionalAmtValue = null;
					additionalAmtValue = (BigDecimal)tiaDataObject.getValue(TransactionIndAmtComponents.ADDITIONAL_AMOUNT_VALUE);
					if (null != additionalAmtValue) {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.ADDITIONAL_AMOUNT_VALUE=" + additionalAmtValue.floatValue());
					} else {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.ADDITIONAL_AMOUNT_VALUE=null");
					}
					pdfFax.addColumnForBigDecimal("", additionalAmtValue, null, Element.ALIGN_LEFT);

					// Additional Amount.
					BigDecimal additionalAmt = null;
					additionalAmt = (BigDecimal)tiaDataObject.getValue(TransactionIndAmtComponents.ADDITIONAL_AMOUNT);
					if (null != additionalAmt) {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.ADDITIONAL_AMOUNT=" + additionalAmt.floatValue());
					} else {
						OTCLogManager.debug(CLASS,
							"Info - TransactionIndAmtComponents.ADDITIONAL_AMOUNT=null");
					}
					pdfFax.addColumnForBigDecimal("", additionalAmt, null, Element.ALIGN_LEFT);


					pdfFax.endRow();
					// Release the reference.
					if (null != tiaDataObject) {
						tiaDataObject=null;
					}
				}
				pdfFax.endTable();
			}

			// Precondition: TRANSACTION_COUNT must be set whenever the collection is non-null,
			// because it is dereferenced without a check. The printed count comes from the data
			// object, not from the collection size, so the two can differ. An empty collection
			// writes no table but still prints this count.
			Integer transactionCount = (Integer)imObj.getValue(CollateralInitMarginStmtComponents.TRANSACTION_COUNT);

			pdfFax.add("\n");
			pdfFax.setBold();
			pdfFax.add("Number of Transaction Ind Amt:  ");
			pdfFax.add(transactionCount.toString());
			pdfFax.clearBold();
			// Release the reference.
			txnIndAmtResultColl = null;
		} else {
			OTCLogManager.debug(CLASS, "Info - txnIndAmtResultColl=null");
			pdfFax.add("\n");
			pdfFax.setBold();
			// When the collection is missing, a literal zero is printed and TRANSACTION_COUNT is
			// not read.
			pdfFax.add("Number of Transaction Ind Amt: 0   ");
			pdfFax.clearBold();
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateInitMarginStmtTxnIndAmtValuesPDF()");
	}

	/**
	 * Builds the body of the Init. Margin Statement that contains the Transaction Ind Amt title.
	 * 
	 * @param imObj Object containing data required for an Init. Margin Statement.
	 * @param pdfFax The PDF Fax to which this body is added.
	 */
	public static void generateInitMarginStmtTxnIndAmtTitlePDF(CollateralInitMarginStmtDataObject imObj, PDFDocument pdfFax) throws OTCDocumentException {
		
		OTCLogManager.debug(CLASS, "Info - Entering generateInitMarginStmtTxnIndAmtTitlePDF()");
		
		// The headings form a separate 14-column table written just before the value table. They
		// line up with the values only while both tables use the same count and the same column
		// order: SourceSys, Deal, Trx, OpsFile, Role, Notional, CCY, three basic-amount columns,
		// CCY, then three additional-amount columns.
		int numColumn = 14;

		Font letterHeadFont = new Font(Font.HELVETICA, 7, Font.BOLD);
		pdfFax.setFont(letterHeadFont);
		pdfFax.addEmptyRow();
		pdfFax.beginTable(numColumn);
		pdfFax.beginRow();
		pdfFax.addColumn("SourceSys", Element.ALIGN_LEFT);
		pdfFax.addColumn("Deal", Element.ALIGN_LEFT);
		pdfFax.addColumn("Trx", Element.ALIGN_LEFT);
		pdfFax.addColumn("OpsFile", Element.ALIGN_LEFT);
		pdfFax.addColumn("Role", Element.ALIGN_LEFT);
		pdfFax.addColumn("Notional", Element.ALIGN_LEFT);
		pdfFax.addColumn("CCY", Element.ALIGN_LEFT);
		pdfFax.addColumn("BasicAmtBasis", Element.ALIGN_LEFT);
		pdfFax.addColumn("BasicAmtValue", Element.ALIGN_LEFT);
		pdfFax.addColumn("BasicAmt", Element.ALIGN_LEFT);
		pdfFax.addColumn("CCY", Element.ALIGN_LEFT);
		pdfFax.addColumn("AddIAmtBasis", Element.ALIGN_LEFT);
		pdfFax.addColumn("AddIAmtValue", Element.ALIGN_LEFT);
		pdfFax.addColumn("AddIAmt", Element.ALIGN_LEFT);
		pdfFax.endRow();
		pdfFax.clearBold();
		pdfFax.endTable();
		OTCLogManager.debug(CLASS, "Info - Complete generateInitMarginStmtTxnIndAmtTitlePDF()");
	}

	/**
	 * Builds the body for the Init. Margin Statement that contains the Transaction Ind Amt values. 
	 * These values include Source Sys, Deal Number, Tran ID, OpsFile, Role, Notional, Currency, 
	 * Basic Amt Basis, Basic Amt Value, Basic Amount, Additional I Amt Basis, Additional I Amt Value, Additional I Amt. 
	 * 
	 * @param imObj Object containing data required for an Initial Margin Statement.
	 * @param pdfFax PDF body assembled for Txn Ind Amt.
	 */
	public static void generateInitMarginStmtTxnIndAmtPDF(CollateralInitMarginStmtDataObject imObj, PDFDocument pdfFax) throws OTCDocumentException {
		
		OTCLogManager.debug(CLASS, "Info - Entering generateInitMarginStmtTxnIndAmtPDF()");
		
		// The heading table must be written before the value table, because the values method
		// writes no headings of its own.
		generateInitMarginStmtTxnIndAmtTitlePDF(imObj, pdfFax);
		generateInitMarginStmtTxnIndAmtValuesPDF(imObj, pdfFax);
		OTCLogManager.debug(CLASS, "Info - Complete generateInitMarginStmtTxnIndAmtPDF()");
	}
	
/**
	 * Builds the header for the Init. Margin Statement that contains the Collateral Counterparty Name. 
	 * 
	 * @param imObj Object containing data required for an Init. Margin Statement.
	 * @param pdfFax The PDF Fax to which this header is added.
	 */
	public static void generateInitMarginStmtHeaderCounterPartyNamePDF(CollateralInitMarginStmtDataObject imObj, PDFDocument pdfFax) throws OTCDocumentException {
		OTCLogManager.debug(CLASS, "Info - Entering generateInitMarginStmtHeaderCounterPartyNamePDF()");
	
		pdfFax.add("Customer: ");
		OTCLogManager.debug(CLASS, "Info - pdfFax.add(Customer: )");
		
		String counterPartyName = (String)imObj.getValue(CollateralInitMarginStmtComponents.COUNTER_PARTY_NAME);
		OTCLogManager.debug(CLASS, "Info - CollateralInitMarginStmtComponents.COUNTER_PARTY_NAME="+counterPartyName);
		
		// A null name leaves "Customer: " with nothing after it. The line is ended in both cases.
		if (null != counterPartyName) {
			pdfFax.add(counterPartyName);
			OTCLogManager.debug(CLASS, "Info - pdfFax.add("+counterPartyName+")");
			pdfFax.add("\n");
		} else {
			pdfFax.add("\n");
		}
		
		OTCLogManager.debug(CLASS, "Info - Complete generateInitMarginStmtHeaderCounterPartyNamePDF()");
	}

	/**
	 * Builds the header for the Init. Margin Statement that contains the Collateral Company Name. 
	 * 
	 * @param imObj Object containing data required for an Init. Margin Statement.
	 * @param pdfFax The PDF Fax to which this header is added.
	 */
	public static void generateInitMarginStmtHeaderCompanyNamePDF(CollateralInitMarginStmtDataObject imObj, PDFDocument pdfFax) throws OTCDocumentException {
		OTCLogManager.debug(CLASS, "Info - Entering generateInitMarginStmtHeaderCompanyNamePDF()");
	
		String headerCompanyName = (String)imObj.getValue(CollateralInitMarginStmtComponents.COMPANY_NAME);
		OTCLogManager.debug(CLASS, "Info - CollateralInitMarginStmtComponents.COMPANY_NAME="+headerCompanyName);
		
		// When a name is present, an underlined bold run of spaces is written first, then the name
		// padded by four spaces on each side, then two newlines. With no name only one newline is
		// written, so fewer blank lines precede the date.
		if (null != headerCompanyName) {
			pdfFax.add("\n");
			pdfFax.setUnderline();
			pdfFax.setBold();
			pdfFax.add("                                              ");
			pdfFax.add("\n");
			pdfFax.add("    "); // Add a little white space before and after the company name,
								// so the underline extends outward on the left and right sides.
			pdfFax.add(headerCompanyName);
			pdfFax.add("    ");
			pdfFax.add("\n");
			OTCLogManager.debug(CLASS, "Info - pdfFax.add("+headerCompanyName+")");
			// This Clear bold statement is required.  Otherwise the user-set Funcation to
			// set bold is still in effect after this point.
			pdfFax.clearBold();
			pdfFax.clearUnderline();
			pdfFax.add("\n");
			pdfFax.add("\n");
		} else {
			pdfFax.add("\n");
		}
		
		OTCLogManager.debug(CLASS, "Info - Entering generateInitMarginStmtHeaderCompanyNamePDF()");
	}
	
	/**
	 * Builds the MTM Market Data date part of the header for the Init. Margin Statement. 
	 * 
	 * @param imObj Object containing data required for an Init. Margin Statement.
	 * @param pdfFax The PDF Fax to which this header is added.
	 */
	public static void generateInitMarginStmtHeaderMTMMarketDataDatePDF(CollateralInitMarginStmtDataObject imObj, PDFDocument pdfFax) throws OTCDocumentException {
		OTCLogManager.debug(CLASS, "Info - Entering generateInitMarginStmtHeaderMTMMarketDataDatePDF()");
	
		// Print a blank line.
		pdfFax.add("\n");

		pdfFax.add("Report for close of business: ");
		OTCLogManager.debug(CLASS, "Info - pdfFax.add(Report for close of business: )");
		
		Integer mtmMarketDataDate = (Integer)imObj.getValue(CollateralInitMarginStmtComponents.M_T_M_MARKET_DATA_DATE);
		// Null and zero both leave the label with no date after it. Every branch ends with exactly
		// one newline, so the customer line always starts on a fresh line.
		if (null != mtmMarketDataDate) {
			if (0 != mtmMarketDataDate.intValue()) {
				OTCLogManager.debug(CLASS, "Info - CollateralMTMStmtComponents.M_T_M_MARKET_DATA_DATE="+mtmMarketDataDate.toString());
				// Convert the MTM Market Data Date from an integer to a date before printing it.
				OTCDate otcMTMMarketDataDate = null;
				try {
					otcMTMMarketDataDate = new OTCDate(mtmMarketDataDate.toString());
				}
				catch (java.text.ParseException parseEx) {
					OTCLogManager.error(CLASS, "Failed - Unable to convert MTMMarketDataDate from integer to OTCDate.", parseEx);
					parseEx.printStackTrace();
				}
				if (null != otcMTMMarketDataDate) {
					// Print the date in US format.
					pdfFax.add(CollateralServicesHelper.printDateUS(otcMTMMarketDataDate));
				} else {
					OTCLogManager.debug(CLASS, "Info - otcMTMMarketDataDate = null");
				}
				
				pdfFax.add("\n");
			} else {
				OTCLogManager.debug(CLASS, "Info - CollateralInitMarginStmtComponents.M_T_M_MARKET_DATA_DATE=0");
				pdfFax.add("\n");
			}
		} else {
			OTCLogManager.debug(CLASS, "Info - CollateralInitMarginStmtComponents.M_T_M_MARKET_DATA_DATE=null");				
			pdfFax.add("\n");
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateInitMarginStmtHeaderMTMMarketDataDatePDF()");
	}

	/**
	 * Builds the header for the Init. Margin Statement.  This header consists of 
	 * the Collateral Company Name, the MTM Market Data date, and the Collateral Counter Party Name. 
	 * 
	 * @param imObj Object containing data required for an Init. Margin Statement.
	 * @param pdfFax The PDF Fax to which this header is added.
	 */
	public static void generateInitMarginStmtHeaderPDF(CollateralInitMarginStmtDataObject imObj, PDFDocument pdfFax) throws OTCDocumentException {
		OTCLogManager.debug(CLASS, "Info - Entering generateInitMarginStmtHeaderPDF()");
		
		// The parts print in this order: company name, close-of-business date, customer. Each part
		// ends its own line, so the next one starts fresh.
		CollateralServicesPdfHelper.generateInitMarginStmtHeaderCompanyNamePDF(imObj, pdfFax);
		CollateralServicesPdfHelper.generateInitMarginStmtHeaderMTMMarketDataDatePDF(imObj, pdfFax);
		CollateralServicesPdfHelper.generateInitMarginStmtHeaderCounterPartyNamePDF(imObj, pdfFax);
	
		OTCLogManager.debug(CLASS, "Info - Complete generateInitMarginStmtHeaderPDF()");
	}

	/**
	 * Builds the PDF.fax containing all fields for an Init. Margin Statement
	 * 
	 * @param imObj CollateralInitMarginStmt DataObject
	 * @return a PDF.fax
	 */
	public static PDFDocument generateInitMarginStmtPDF(CollateralInitMarginStmtDataObject imObj) {
		
		OTCLogManager.debug(CLASS, "Info - Entering generateInitMarginStmtPDF()");

		PDFDocument pdfFax = null;
		try {
			// The Init Margin Stmt is printed in landscape mode.
			pdfFax = new PDFDocument(PaperSizeEnumeration.A4_LANDSCAPE);
			OTCLogManager.debug(CLASS, "Info - creating A4_LANDSCAPE PDF");
			pdfFax.addPage();
			OTCLogManager.debug(CLASS, "Info - pdfFax.addPage()");
			// The header comes first, then the Txn Ind Amt headings and rows. The order of these
			// calls is the order on the page.
			generateInitMarginStmtHeaderPDF(imObj, pdfFax);
			generateInitMarginStmtTxnIndAmtPDF(imObj, pdfFax);
		} catch (OTCDocumentException otcDocEx) {
			OTCLogManager.error(CLASS, "Failed - Unable to create a new A4_LANDSCAPE PDF for MTM Stmt.", otcDocEx);
			otcDocEx.printStackTrace();
			return null;
		} finally {
		if (null != pdfFax) {
			pdfFax.close();
		}
		OTCLogManager.debug(CLASS, "Info - pdfFax.close()");
		}
		
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtPDF()");
		return pdfFax;
	}

	/**
	 * Appends the Total Cushion Value field to the MTM Stmt.
	 * 
	 * @param mtmObj Object containing data required for a MTM Stmt.
	 * @param pdfFax The PDF Fax to which this field is added.
	 */
	public static void generateMTMTotalCushionValuePDF(CollateralMTMStmtDataObject mtmObj, PDFDocument pdfFax) throws OTCDocumentException {
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMTotalCushionValuePDF()");
		
		BigDecimal totalCushionValue = null;
		totalCushionValue = (BigDecimal)mtmObj.getValue(CollateralMTMStmtComponents.TOTAL_CUSHION_VALUE);
		CurrencyEnumeration totalCushionValueCurrency = null;
		totalCushionValueCurrency = (CurrencyEnumeration)mtmObj.getValue(CollateralMTMStmtComponents.TOTAL_CUSHION_VALUE_CURRENCY);

		// A null cushion value writes nothing at all, not even a newline. A null total market
		// value, by contrast, still prints 0.00.
		if (null != totalCushionValue) {
			OTCLogManager.debug(CLASS, "Info - totalCushionValue="+totalCushionValue.floatValue());
			// OTCMoney.print formats the amount. The currency code, when present, follows after
			// three spaces.
			OTCMoney otcTotalCushionValue = new OTCMoney(totalCushionValue);
			pdfFax.add("\n");
			pdfFax.setBold();
			pdfFax.add("Total Cushion Value:   ");
			pdfFax.add(otcTotalCushionValue.print());
			if (null != totalCushionValueCurrency) {
				pdfFax.add("   ");
				pdfFax.add(totalCushionValueCurrency.shortName());
			} 
			pdfFax.clearBold();
		} else {
			OTCLogManager.debug(CLASS, "Info - totalCushionValue=null; not writing to PDF");
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMTotalCushionValuePDF()");
	}
	
	/**
	 * Appends the Total Market Value field to the MTM Stmt.
	 * 
	 * @param mtmObj Object containing data required for a MTM Stmt.
	 * @param pdfFax The PDF Fax to which this field is added.
	 */
	public static void generateMTMTotalMarketValuePDF(CollateralMTMStmtDataObject mtmObj, PDFDocument pdfFax) throws OTCDocumentException {
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMTotalMarketValuePDF()");
		
		BigDecimal totalMarketValue = null;
		totalMarketValue = (BigDecimal)mtmObj.getValue(CollateralMTMStmtComponents.TOTAL_MARKET_VALUE);
		CurrencyEnumeration totalMarketValueCurrency = null;
		totalMarketValueCurrency = (CurrencyEnumeration)mtmObj.getValue(CollateralMTMStmtComponents.TOTAL_MARKET_VALUE_CURRENCY);

		if (null != totalMarketValue) {
			OTCLogManager.debug(CLASS, "Info - totalMarketValue="+totalMarketValue.floatValue());
			OTCMoney otcTotalMarketValue = new OTCMoney(totalMarketValue);
			pdfFax.add("\n");
			pdfFax.setBold();
			pdfFax.add("Total Market Value:   ");
			pdfFax.add(otcTotalMarketValue.print());
			// Only print the currency associated with the Total Market Value.
			if (null != totalMarketValueCurrency) {
				pdfFax.add("   ");
				pdfFax.add(totalMarketValueCurrency.shortName());
			} 
			pdfFax.clearBold();
		} else {
			// Print 0.00 when the total market value is null.
			OTCLogManager.debug(CLASS, "Info - totalMarketValue=null");
			pdfFax.add("\n");
			pdfFax.setBold();
			pdfFax.add("Total Market Value: 0.00 ");
			// Only print the currency associated with the Total Market Value.
			if (null != totalMarketValueCurrency) {
				pdfFax.add("   ");
				pdfFax.add(totalMarketValueCurrency.shortName());
			} 
			pdfFax.clearBold();
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMTotalMarketValuePDF()");
	}
	
	/**
	 * Builds the title (names) for columns containing the Transactions Marks.
	 * 
	 * @param mtmObj CollateralMTMStmt DataObject
	 * @param pdfFax The PDF Fax to which this title (names) is added.
	 */
	public static void generateMTMStmtTxnMarksTitlePDF(CollateralMTMStmtDataObject mtmObj, PDFDocument pdfFax) throws OTCDocumentException {
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtTxnMarksTitlePDF()");
		
		// These ten headings must match, in count and order, the ten cells added for each row in
		// generateMTMStmtTxnMarksValuesPDF.
		int numColumn = 10;
		
		Font letterHeadFont = new Font(Font.HELVETICA, 7, Font.BOLD);
		pdfFax.setFont(letterHeadFont);
		pdfFax.addEmptyRow();
		pdfFax.beginTable(numColumn);
		pdfFax.beginRow();
		pdfFax.addColumn("Operations File", Element.ALIGN_LEFT);
		pdfFax.addColumn("Product Class", Element.ALIGN_LEFT);
		pdfFax.addColumn("Customer Reference", Element.ALIGN_LEFT);
		pdfFax.addColumn("Notional", Element.ALIGN_LEFT);
		pdfFax.addColumn("CCY", Element.ALIGN_LEFT);
		pdfFax.addColumn("Trade Date", Element.ALIGN_LEFT);
		pdfFax.addColumn("Term Date", Element.ALIGN_LEFT);
		pdfFax.addColumn("Market Date", Element.ALIGN_LEFT);
		pdfFax.addColumn("Market Value", Element.ALIGN_LEFT);
		pdfFax.addColumn("MTM CCY", Element.ALIGN_LEFT);
		pdfFax.endRow();
		pdfFax.clearBold();
		pdfFax.endTable();
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmtTxnMarksTitlePDF()");
		
	}
	
	/**
	 * Builds the values for columns containing the Transactions Marks.
	 * 
	 * @param mtmObj CollateralMTMStmt DataObject
	 * @param pdfFax The PDF Fax to which these values are added.
	 */
	public static void generateMTMStmtTxnMarksValuesPDF(CollateralMTMStmtDataObject mtmObj, PDFDocument pdfFax) throws OTCDocumentException {
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtTxnMarksValuesPDF()");
		
		// This must equal numColumn in generateMTMStmtTxnMarksTitlePDF. Each row below adds
		// exactly ten cells.
		int numColumn = 10;
		OTCCollection txnMarkResultColl = null;
		txnMarkResultColl = new OTCCollection();
		txnMarkResultColl = (OTCCollection)mtmObj.getValue(CollateralMTMStmtComponents.STMT_TXN_MARK);


		if (null != txnMarkResultColl) {
			
			OTCLogManager.debug(CLASS, 
				"Info - CollateralMTMStmtComponents.STMT_TXN_MARK result collection = "+
				txnMarkResultColl.size());
			
			// An empty collection writes no table at all, only the count line below.
			if (0 < txnMarkResultColl.size()) {
				
				pdfFax.addEmptyRow();
				pdfFax.beginTable(numColumn);

				for (int i=0; i<txnMarkResultColl.size(); i++) {
					
					StmtTxnMarkDataObject stmtTxnMarkDataObject = null;
					stmtTxnMarkDataObject = (StmtTxnMarkDataObject)txnMarkResultColl.elementAt(i);
					pdfFax.beginRow();
					
					// Operations file.
					String operationsFile = (String)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.OPERATIONS_FILE);
					OTCLogManager.debug(CLASS,
					"Info - StmtTxnMarkComponents.OPERATIONS_FILE="+operationsFile);
					pdfFax.addColumnForString(operationsFile, Element.ALIGN_LEFT);

					// Product class.
					// Convert the product class to its short name so it can be printed.
					ProductClassEnumeration productClass = (ProductClassEnumeration)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.PRODUCT_CLASS);
					// PRODUCT_CLASS must be non-null. shortName() is called for both the log line
					// and the cell before any check. Unlike the currency columns, this column has
					// no blank fallback.
					OTCLogManager.debug(CLASS,
					"Info - StmtTxnMarkComponents.PRODUCT_CLASS="+productClass.shortName());
					pdfFax.addColumnForString(productClass.shortName(), Element.ALIGN_LEFT);

					// Customer reference.
					String customerRef= (String)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.CUSTOMER_REF);
					OTCLogManager.debug(CLASS,
					"Info - StmtTxnMarkComponents.CUSTOMER_REF="+customerRef);
					pdfFax.addColumnForString(customerRef, Element.ALIGN_LEFT);

					// The Notional.
					BigDecimal notional= null;
					notional = (BigDecimal)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.NOTIONAL);
					if (null != notional) {
						OTCLogManager.debug(CLASS,
							"Info - StmtTxnMarkComponents.NOTIONAL="+notional.floatValue());
					} else {	
						OTCLogManager.debug(CLASS,
							"Info - StmtTxnMarkComponents.NOTIONAL=null");
					}
					pdfFax.addColumnForBigDecimal("", notional, null, Element.ALIGN_LEFT);

					// The Notional Currency.
					CurrencyEnumeration notionalCurrency = null;
					notionalCurrency = (CurrencyEnumeration)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.NOTIONAL_CURRENCY);
					if (null != notionalCurrency) {
						OTCLogManager.debug(CLASS,
							"Info - TransactionMarkComponents.NOTIONAL_CURRENCY="+notionalCurrency.shortName());
					} else {	
						OTCLogManager.debug(CLASS,
							"Info - TransactionMarkComponents.NOTIONAL_CURRENCY=null");
					}
					// A null currency gives an empty cell, so the row still has ten cells.
					pdfFax.addColumnForString(notionalCurrency == null ? "" : notionalCurrency.shortName(), Element.ALIGN_LEFT);

					// The Trade Date.
					Integer tradeDate= null;
					tradeDate = (Integer)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.TRADE_DATE);
					OTCLogManager.debug(CLASS,
						"Info - TransactionMarkComponents.TRADE_DATE="+tradeDate);
					// All three date columns are stored as Integers and go through the same
					// helper, so they share one US format.
					pdfFax.addColumnForString(CollateralServicesHelper.convertIntegerDateToUSFormatString(tradeDate), Element.ALIGN_LEFT);
					
					// The Termination Date.
					Integer terminationDate= null;
					terminationDate = (Integer)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.TERMINATION_DATE);
					OTCLogManager.debug(CLASS,
						"Info - TransactionMarkComponents.TERMINATION_DATE="+terminationDate);
					pdfFax.addColumnForString(CollateralServicesHelper.convertIntegerDateToUSFormatString(terminationDate), Element.ALIGN_LEFT);

					// The Market Date.
					Integer marketDate= null;
					marketDate = (Integer)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.MARKET_DATE);
					OTCLogManager.debug(CLASS,
						"Info - TransactionMarkComponents.MARKET_DATE="+marketDate);
					pdfFax.addColumnForString(CollateralServicesHelper.convertIntegerDateToUSFormatString(marketDate), Element.ALIGN_LEFT);

					// The Market Value.
					BigDecimal marketValue = null;
					marketValue = (BigDecimal)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.MARKET_VALUE);
					if (null != marketValue) {
						OTCLogManager.debug(CLASS,
							"Info - StmtTxnMarkComponents.MARKET_VALUE=" + marketValue.floatValue());
					} else {
						OTCLogManager.debug(CLASS,
							"Info - StmtTxnMarkComponents.MARKET_VALUE=null");
					}
					pdfFax.addColumnForBigDecimal("", marketValue, null, Element.ALIGN_LEFT);
					
					// The Market Value Currency.
					CurrencyEnumeration marketValueCurrency = null;
					marketValueCurrency = (CurrencyEnumeration)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.MARKET_VALUE_CURRENCY);
					if (null != marketValueCurrency) {
						OTCLogManager.debug(CLASS,
							"Info - TransactionMarkComponents.MARKET_VALUE_CURRENCY="+marketValueCurrency.shortName());
					} else {	
						OTCLogManager.debug(CLASS,
							"Info - TransactionMarkComponents.MARKET_VALUE_CURRENCY=null");
					}
					// A null currency gives an empty cell, so the row still has ten cells.
					pdfFax.addColumnForString(marketValueCurrency == null ? "" : marketValueCurrency.shortName(), Element.ALIGN_LEFT);

	
					pdfFax.endRow();
					// Release the reference.
					if (null != stmtTxnMarkDataObject) {
						stmtTxnMarkDataObject=null;
					}
				}
				pdfFax.endTable();
			}
			
			// Precondition: TRANSACTION_COUNT must be set whenever the collection is non-null,
			// because toString() is called on it directly. The number shown is the stored count,
			// not the number of rows written above.
			Integer transactionCount = (Integer)mtmObj.getValue(CollateralMTMStmtComponents.TRANSACTION_COUNT);

			pdfFax.add("\n");
			pdfFax.setBold();
			pdfFax.add("Number of Transactions:  ");
			pdfFax.add(transactionCount.toString());
			pdfFax.clearBold();
			// Release the reference.
			txnMarkResultColl = null;
		} else {
			OTCLogManager.debug(CLASS, "Info - txnMarkResultColl=null");
			pdfFax.add("\n");
			pdfFax.setBold();
			// When the collection is missing, a literal zero is printed and TRANSACTION_COUNT is
			// not read.
			pdfFax.add("Number of Transactions: 0   ");
			pdfFax.clearBold();
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmtTxnMarksValuesPDF()");
	}

	
	/**
	 * Builds the body of the MTM Statement that contains the Transaction Marks. 
	 * These values include Operation File, Product Class, Customer Ref, Notional, CCY, Trade Date,
	 * Termination Date, Market Date, Market Value, MTM CCY.
	 * 
	 * @param mtmObj CollateralMTMStmt DataObject
	 * @param pdfFax The PDF Fax to which this body is added.
	 */
	public static void generateMTMStmtTxnMarksPDF(CollateralMTMStmtDataObject mtmObj, PDFDocument pdfFax) throws OTCDocumentException {
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtTxnMarksPDF()");
		
		// The heading table must be written before the value table, because the values method
		// writes no headings of its own.
		generateMTMStmtTxnMarksTitlePDF(mtmObj, pdfFax);
		generateMTMStmtTxnMarksValuesPDF(mtmObj, pdfFax);
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmtTxnMarksPDF()");
	}

	/**
	 * Builds the header for the MTM Statement that contains the Collateral Company Name. 
	 * 
	 * @param mtmObj collateral MTM Data Object
	 * @param pdfFax The PDF Fax.
	 */
	public static void generateMTMStmtHeaderCompanyNamePDF(CollateralMTMStmtDataObject mtmObj, PDFDocument pdfFax) throws OTCDocumentException {
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtHeaderCompanyNamePDF()");
	
		String headerCompanyName = (String)mtmObj.getValue(CollateralMTMStmtComponents.COMPANY_NAME);
		OTCLogManager.debug(CLASS, "Info - CollateralMTMStmtComponents.COMPANY_NAME="+headerCompanyName);
		
		// When a name is present, an underlined bold run of spaces is written first, then the
		// padded name, then two newlines. With no name only a single newline is written.
		if (null != headerCompanyName) {
			pdfFax.add("\n");
			pdfFax.setUnderline();
			pdfFax.setBold();
			pdfFax.add("                                              ");
			pdfFax.add("\n");
			pdfFax.add("    "); // Add a little white space before and after the company name,
								// so the underline extends outward on the left and right sides.
			pdfFax.add(headerCompanyName);
			pdfFax.add("    ");
			pdfFax.add("\n");
			OTCLogManager.debug(CLASS, "Info - pdfFax.add("+headerCompanyName+")");
			// This Clear bold statement is required.  Otherwise the user-set Funcation to
			// set bold is still in effect after this point.
			pdfFax.clearBold();
			pdfFax.clearUnderline();
			pdfFax.add("\n");
			pdfFax.add("\n");
		} else {
			pdfFax.add("\n");
		}
		
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtHeaderCompanyNamePDF()");
	}
	
	/**
	 * Builds the MTM Market Data date part of the header for the MTM Statement. 
	 * 
	 * @param mtmObj CollateralMTM DataObject
	 * @param pdfFax The PDF Fax to which this header is added.
	 */
	public static void generateMTMStmtHeaderMTMMarketDataDatePDF(CollateralMTMStmtDataObject mtmObj, PDFDocument pdfFax) throws OTCDocumentException {
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtHeaderMTMMarketDataDatePDF()");
	
		pdfFax.add("\n");
		pdfFax.add("Report for close of business: ");
		OTCLogManager.debug(CLASS, "Info - pdfFax.add(Report for close of business: )");
		
		// The MTM Market Data Date shown under the header is the value returned by the driver.
		Integer mtmMarketDataDate = (Integer)mtmObj.getValue(CollateralMTMStmtComponents.M_T_M_MARKET_DATA_DATE);
		// Null and zero both leave the label with no date after it. Every branch ends with exactly
		// one newline, so the customer line always starts on a fresh line.
		if (null != mtmMarketDataDate) {
			if (0 != mtmMarketDataDate.intValue()) {
				OTCLogManager.debug(CLASS, "Info - CollateralMTMStmtComponents.M_T_M_MARKET_DATA_DATE="+mtmMarketDataDate.toString());
				// Convert the MTM Market Data Date from an integer to a date before printing it.
				OTCDate otcMTMMarketDataDate = null;
				try {
					otcMTMMarketDataDate = new OTCDate(mtmMarketDataDate.toString());
				}
				catch (java.text.ParseException parseEx) {
					OTCLogManager.error(CLASS, "Failed - Unable to convert MTMMarketDataDate from integer to OTCDate.", parseEx);
					parseEx.printStackTrace();
				}
				if (null != otcMTMMarketDataDate) {
					// Print the date in US format.
					pdfFax.add(CollateralServicesHelper.printDateUS(otcMTMMarketDataDate));
				} else {
					OTCLogManager.debug(CLASS, "Info - otcMTMMarketDataDate = null");
				}
				
				pdfFax.add("\n");
			} else {
				OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE=0");
				pdfFax.add("\n");
			}
		} else {
			OTCLogManager.debug(CLASS, "Info - CollateralMTMStmtComponents.M_T_M_MARKET_DATA_DATE=null");				
			pdfFax.add("\n");
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmtHeaderMTMMarketDataDatePDF()");
	}

	/**
	 * Builds the header for the MTM Statement that contains the Collateral Counterparty Name. 
	 * 
	 * @param mtmObj CollateralMTM DataObject
	 * @param pdfFax The PDF Fax to which this header is added.
	 */
	public static void generateMTMStmtHeaderCounterPartyNamePDF(CollateralMTMStmtDataObject mtmObj, PDFDocument pdfFax) throws OTCDocumentException {
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtHeaderCounterPartyNamePDF()");
	
		pdfFax.add("Customer: ");
		OTCLogManager.debug(CLASS, "Info - pdfFax.add(Customer: )");
		
		String counterPartyName = (String)mtmObj.getValue(CollateralMTMStmtComponents.COUNTER_PARTY_NAME);
		OTCLogManager.debug(CLASS, "Info - CollateralMTMStmtComponents.COUNTER_PARTY_NAME="+counterPartyName);
		
		// A null name leaves "Customer: " with nothing after it. The line is ended in both cases.
		if (null != counterPartyName) {
			pdfFax.add(counterPartyName);
			OTCLogManager.debug(CLASS, "Info - pdfFax.add("+counterPartyName+")");
			pdfFax.add("\n");
		} else {
			pdfFax.add("\n");
		}
		
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmtHeaderCounterPartyNamePDF()");
	}

	/**
	 * Builds the header for the MTM Statement that contains the Collateral Company Name,
	 * the MTM Marketing Data date, and the Collateral Counter Party Name. 
	 * 
	 * @param mtmObj CollateralMTM DataObject
	 * @param pdfFax The PDF Fax to which this header is added.
	 */
	public static void generateMTMStmtHeaderPDF(CollateralMTMStmtDataObject mtmObj, PDFDocument pdfFax) throws OTCDocumentException {
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtHeaderPDF()");
		
		// The parts print in this order: company name, close-of-business date, customer. Each part
		// ends its own line.
		CollateralServicesPdfHelper.generateMTMStmtHeaderCompanyNamePDF(mtmObj, pdfFax);
		CollateralServicesPdfHelper.generateMTMStmtHeaderMTMMarketDataDatePDF(mtmObj, pdfFax);
		CollateralServicesPdfHelper.generateMTMStmtHeaderCounterPartyNamePDF(mtmObj, pdfFax);
	
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmtHeaderPDF()");
	}

	/**
	 * Builds the PDF.fax containing all fields for a Market-To-Market Statement.
	 * 
	 * @param mtmObj CollateralMTMStmt DataObject
	 * @return a PDF.fax
	 */
	public static PDFDocument generateMTMStmtPDF(CollateralMTMStmtDataObject mtmObj) {
		
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtPDF()");

		PDFDocument pdfFax = null;
		try {
			// The MTM Stmt is printed in landscape mode.
			pdfFax = new PDFDocument(PaperSizeEnumeration.A4_LANDSCAPE);
			OTCLogManager.debug(CLASS, "Info - creating A4_LANDSCAPE PDF");
			pdfFax.addPage();
			OTCLogManager.debug(CLASS, "Info - pdfFax.addPage()");
			// Page order is: header, transaction marks table with its count, total market value,
			// total cushion value.
			generateMTMStmtHeaderPDF(mtmObj, pdfFax);
			generateMTMStmtTxnMarksPDF(mtmObj, pdfFax);
			generateMTMTotalMarketValuePDF(mtmObj, pdfFax);
			generateMTMTotalCushionValuePDF(mtmObj, pdfFax);
		} catch (OTCDocumentException otcDocEx) {
			OTCLogManager.error(CLASS, "Failed - Unable to create a new A4_LANDSCAPE PDF for MTM Stmt.", otcDocEx);
			otcDocEx.printStackTrace();
			return null;
		} finally {
		if (null != pdfFax) {
			pdfFax.close();
		}
		OTCLogManager.debug(CLASS, "Info - pdfFax.close()");
		}
		
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtPDF()");
		return pdfFax;
	}

	/**
	 * Appends the Footer to the Summary Statement.
	 * 
	 * @param summaryObj Data object of fields to be printed in Summary Statement
	 * @param pdfFax The PDF Fax to which this note is added
	 */
	public static void generateSummaryStmtFooterPDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) throws OTCDocumentException {
		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtFooterPDF()");
		
		// Only "Note:" is underlined; the sentence after it prints plain.
		pdfFax.setUnderline();
		pdfFax.add("Note:");
		pdfFax.clearUnderline();
		pdfFax.add("\n");
		// This sets the sign convention for the whole statement: positive amounts favour the bank,
		// and negative amounts favour the customer.
		pdfFax.add("On the cover sheet and the attached pages, a positive number indicates that the amount is in Examplebank's favor. A negative number indicates that the amount is in the customer's favor.");

		OTCLogManager.debug(CLASS, "Info - pdfFax.add(summaryFooterNote)");
		
		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtFooterPDF()");
	}

}
