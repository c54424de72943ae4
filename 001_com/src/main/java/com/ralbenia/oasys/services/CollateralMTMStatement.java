/*
 * Builds a collateral mark-to-market statement, either as an A4 landscape PDF or as a spreadsheet,
 * from one CollateralMTMStmtDataObject. The instance methods generatePDF and generateXLS pass the
 * statement object held by the OTCStatement base class to the static builders generateMTMStmtPDF
 * and generateMTMStmtXLS. Each builder creates one document that every helper appends to, in
 * order: the header (company name, close-of-business date, customer), the transaction-mark table,
 * the total market value and then the total cushion value. Per-transaction fields are read from
 * StmtTxnMarkDataObject entries. The two addColumn overloads turn enumeration, money and other
 * values into cell text in the same way for both formats.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtTxnMarkComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtTxnMarkDataObject;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.office.XLSDocument;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OTCStatement;
import com.ralbenia.oasys.util.primitive.PaperSizeEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.lowagie.text.Font;

import java.math.BigDecimal;
import java.text.ParseException;

/**
 *
 *<p>
 *This class is generate CollateralMTMStatement PDF and XLS format files.
 */
public class CollateralMTMStatement extends OTCStatement {

	/**
	 * Source class passed to every OTCLogManager call in this class, so log lines from these
	 * static helpers are attributed to the statement.
	 */
	private final static Class CLASS = com.ralbenia.oasys.services.CollateralMTMStatement.class;

/**
	Constructor
*/
	public CollateralMTMStatement()
	{
		super();
	}

/**
	Constructor
*/
	public CollateralMTMStatement(CollateralMTMStmtDataObject collMTMObj)
	{
		// The statement object is handed to the base class, where generatePDF and generateXLS
		// later read it back as otcStmtObj and cast it.
		super(collMTMObj);
	}

/**
	Generate Collateral MTM Statement PDF file.
*/
	public static PDFDocument generateMTMStmtPDF(CollateralMTMStmtDataObject mtmObj)
	{
		// Builds the A4 landscape statement in a fixed order: header, transaction table, total
		// market value, then total cushion value. An OTCDocumentException from any step is logged
		// and the caller gets null. The finally block closes the document on both paths, so the
		// returned document is already closed.
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtPDF()");

		// Declared outside the try so the finally block can reach it. If the constructor itself
		// throws, it stays null and the close is skipped.
		PDFDocument	pdfFax = null;
		try {
			// Create the PDF document
			pdfFax = new PDFDocument(PaperSizeEnumeration.A4_LANDSCAPE);
			// A page is opened before any section writes text, because every helper below only
			// appends to the current document.
			pdfFax.addPage();

			//Add the fields
			generateMTMStmtHeaderPDF(mtmObj, pdfFax);
			generateMTMStmtTxnMarksPDF(mtmObj, pdfFax);
			generateMTMTotalMarketValuePDF(mtmObj, pdfFax);
			generateMTMTotalCushionValuePDF(mtmObj, pdfFax);

		} catch (OTCDocumentException otcDocEx) {
			OTCLogManager.error(CLASS, "Failed - Unable to create a new A4_LANDSCAPE PDF for MTM Stmt.",
											otcDocEx);
			otcDocEx.printStackTrace();
			// The finally block still runs before this return and closes the partly built
			// document, but callers get only null and never see the partial output.
			return null;
		} finally {
			// Close the PDF document
			if (pdfFax != null)
				pdfFax.close();
		}
		OTCLogManager.debug(CLASS, "Info - Exiting generateMTMStmtPDF()");
		return pdfFax;
	}

/**
	Generate Collateral MTM Statement Header info.
*/
	public static void generateMTMStmtHeaderPDF(CollateralMTMStmtDataObject mtmObj, PDFDocument pdfFax)
		throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtHeaderPDF()");

		// The order matters because each helper appends at the document's current position:
		// company name first, then the close-of-business line, then the customer line.
		generateMTMStmtHeaderCompanyNamePDF(mtmObj, pdfFax);

		generateMTMStmtHeaderMTMMarketDataDatePDF(mtmObj, pdfFax);
		generateMTMStmtHeaderCounterPartyNamePDF(mtmObj, pdfFax);

		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmtHeaderPDF()");
	}

/**
	Generate Collateral MTM Statement Header Company Name info.
*/
	public static void generateMTMStmtHeaderCompanyNamePDF(CollateralMTMStmtDataObject mtmObj, PDFDocument pdfFax)
		throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtHeaderCompanyNamePDF()");
		String headerCompanyName = null;

		headerCompanyName = (String)mtmObj.getValue(CollateralMTMStmtComponents.COMPANY_NAME);
		// When a name is present it prints bold and underlined between four-space pads, below an
		// underlined row of spaces, and is followed by two blank lines. Without a name a single
		// newline is written, so the next header line still starts fresh.
		if (headerCompanyName != null) {
			pdfFax.add("\n");
			pdfFax.setUnderline();
			pdfFax.setBold();
			// With underline switched on, this run of spaces prints as a bar above the company
			// name.
			pdfFax.add("                                              ");
			pdfFax.add("\n");
			pdfFax.add("    ");
			pdfFax.add(headerCompanyName);
			pdfFax.add("    ");
			pdfFax.add("\n");
			// Bold and underline are cleared before the trailing blank lines, so the date and
			// customer lines that follow print in plain text.
			pdfFax.clearBold();
			pdfFax.clearUnderline();
			pdfFax.add("\n");
			pdfFax.add("\n");
		} else {
			pdfFax.add("\n");
		}
		OTCLogManager.debug(CLASS, "Info - Exiting generateMTMStmtHeaderCompanyNamePDF()");
	}

/**
	Generate Collateral MTM Statement Header MTMMarketDataDate info.
*/
	public static void	generateMTMStmtHeaderMTMMarketDataDatePDF(CollateralMTMStmtDataObject mtmObj, PDFDocument pdfFax)
		throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtHeaderMTMMarketDataDatePDF()");
		OTCDate otcMTMMarketDataDate = null;

		pdfFax.add("\n");
		pdfFax.add("Report for close of business: ");
		// The date is held as an Integer whose decimal digits are handed to OTCDate as a string.
		// Null and 0 both mean that no date is shown after the label.
		Integer mtmMarketDataDate = (Integer)mtmObj.getValue(CollateralMTMStmtComponents.M_T_M_MARKET_DATA_DATE);
		if (mtmMarketDataDate != null)
		{
			// Zero is treated like a missing date: the label is left empty and only the line break
			// is written.
			if (mtmMarketDataDate.intValue() != 0)
			{
				// A ParseException is logged and swallowed. otcMTMMarketDataDate then stays null,
				// so only the newline below is written and the rest of the statement still builds.
				try {
					otcMTMMarketDataDate = new OTCDate(mtmMarketDataDate.toString());
				} catch (ParseException parseEx) {
					OTCLogManager.error(CLASS, "Failed - Unable to convert MTMMarketDataDate from integer to OTCDate." , parseEx);
					parseEx.printStackTrace();
				}
				if (otcMTMMarketDataDate != null) {
					pdfFax.add(com.ralbenia.oasys.services.helper.CollateralServicesHelper.printDateUS(otcMTMMarketDataDate));
				}
				// Every branch of this method ends with exactly one newline, so the Customer line
				// written next always starts on its own line.
				pdfFax.add("\n");
			}
			else
			{
				pdfFax.add("\n");
			}
		}
		else
		{
			pdfFax.add("\n");
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmtHeaderMTMMarketDataDatePDF()");
	}

/**
	Generate Collateral MTM Statement Header CounterPartyName info.
*/
	public static void generateMTMStmtHeaderCounterPartyNamePDF(CollateralMTMStmtDataObject mtmObj, PDFDocument pdfFax)
		throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtHeaderCounterPartyNamePDF()");
		String counterPartyName = null;

		// The label is written before the lookup, so a missing name still leaves "Customer: "
		// followed by a line break.
		pdfFax.add("Customer: ");
		counterPartyName = (String)mtmObj.getValue(CollateralMTMStmtComponents.COUNTER_PARTY_NAME);
		if (counterPartyName != null) {
			pdfFax.add(counterPartyName);
			pdfFax.add("\n");
		} else {
			pdfFax.add("\n");
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmtHeaderCounterPartyNamePDF()");
	}

/**
	Generate Collateral MTM Statement TxnMarks Title info.
*/
	public static void generateMTMStmtTxnMarksTitlePDF(CollateralMTMStmtDataObject mtmObj, PDFDocument pdfFax)
		throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtTxnMarksTitlePDF()");
		// Eleven columns per row. Each transaction in the value method is also laid out as four
		// rows of eleven cells, so these four heading rows line up cell for cell with every
		// transaction's rows.
		int numColumn = 11;

		// The font is set on the shared document rather than per cell, and this method does not
		// restore a previous font afterwards.
		Font letterHeadFont = new Font(Font.HELVETICA, 7, Font.BOLD);
		pdfFax.setFont(letterHeadFont);
		pdfFax.addEmptyRow();

		// Table starts now..
		pdfFax.beginTable(numColumn);

		pdfFax.beginRow();

		pdfFax.addColumn("Source System", 0);
		pdfFax.addColumn("Trade ID", 0);
		pdfFax.addColumn("Operations File", 0);
		pdfFax.addColumn("Product Class", 0);
		pdfFax.addColumn("Notional", 0);
		pdfFax.addColumn("CCY", 0);
		pdfFax.addColumn("Trade Date", 0);
		pdfFax.addColumn("Term Date", 0);
		pdfFax.addColumn("Market Date", 0);
		pdfFax.addColumn("Market Value", 0);
		pdfFax.addColumn("MTM CCY", 0);

		pdfFax.endRow();

		pdfFax.beginRow();

		pdfFax.addColumn("Party LegalEntity", 0);
		pdfFax.addColumn("Counter Party Name ", 0);
		pdfFax.addColumn("Party Position", 0);
		pdfFax.addColumn("Cusip", 0);
		pdfFax.addColumn("Description", 0);
		pdfFax.addColumn("Strike Rate", 0);
		pdfFax.addColumn("# of Contracts", 0);
		pdfFax.addColumn("ReferenceEntity", 0);
		pdfFax.addColumn("TypeOfOTCOption", 0);
		pdfFax.addColumn("RcvAccrualRate", 0);
		pdfFax.addColumn("RcvNotional", 0);

		pdfFax.endRow();

		pdfFax.beginRow();

		// The CCY heading that opens this row belongs to RcvNotional, which ends the previous row.
		// The other two CCY headings follow PayNotional and BasicAmt, matching the currency cells
		// in the value rows.
		pdfFax.addColumn("CCY", 0);
		pdfFax.addColumn("PayAccrualRate", 0);
		pdfFax.addColumn("PayNotional", 0);
		pdfFax.addColumn("CCY", 0);
		pdfFax.addColumn("BasicAmtBasis", 0);
		pdfFax.addColumn("BasicAmtValue", 0);
		pdfFax.addColumn("BasicAmt", 0);
		pdfFax.addColumn("CCY", 0);
		pdfFax.addColumn("Sales Person", 0);
		pdfFax.addColumn("Trader", 0);
		pdfFax.addColumn("Strat", 0);

		pdfFax.endRow();

		pdfFax.beginRow();

		pdfFax.addColumn("Strat Code", 0);
		pdfFax.addColumn("Customer Ref", 0);
		// Nine empty cells pad the last heading row to the table's eleven columns, mirroring the
		// nine blank cells written after the customer reference for each transaction.
		pdfFax.addColumn("", 0);
		pdfFax.addColumn("", 0);
		pdfFax.addColumn("", 0);
		pdfFax.addColumn("", 0);
		pdfFax.addColumn("", 0);
		pdfFax.addColumn("", 0);
		pdfFax.addColumn("", 0);
		pdfFax.addColumn("", 0);
		pdfFax.addColumn("", 0);

		pdfFax.endRow();

		// Unbold for the collateral data
		pdfFax.clearBold();

		// Table ends
		pdfFax.endTable();

		// The drawn line separates the heading table from the first transaction table written by
		// the value method.
		pdfFax.drawLine();

		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmtTxnMarksTitlePDF()");
	}

/**
	Generate Collateral MTM Statement TxnMarks Values info.
*/
	public static void generateMTMStmtTxnMarksValuesPDF(CollateralMTMStmtDataObject mtmObj, PDFDocument pdfFax)
		throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtTxnMarksValuesPDF()");
		// Same width as the heading table, so each value cell sits under its heading.
		int numColumn = 11;
		OTCCollection txnMarkResultColl = null;

		// Get the new collection
		txnMarkResultColl = new OTCCollection();
		// This assignment replaces the empty collection created just above. Null means the
		// statement carries no transaction list, and the final else branch then prints a zero
		// count.
		txnMarkResultColl = (OTCCollection)mtmObj.getValue(CollateralMTMStmtComponents.STMT_TXN_MARK);
		if (txnMarkResultColl != null)
		{
			OTCLogManager.debug(CLASS, "Info - CollateralMTMStmtComponents.STMT_TXN_MARK result collection = "+txnMarkResultColl.size());
			// An empty but non-null list writes no tables, but it still falls through to print the
			// stored transaction count below.
			if (txnMarkResultColl.size() > 0)
			{
				// Blank row first
				pdfFax.addEmptyRow();

				// Each transaction gets its own four-row table followed by a drawn line. Its cells
				// come in the same order as the four heading rows.
				for(int i = 0; i < txnMarkResultColl.size(); i++)
				{
					StmtTxnMarkDataObject stmtTxnMarkDataObject = null;
					stmtTxnMarkDataObject = (StmtTxnMarkDataObject) txnMarkResultColl.elementAt(i);

					// Table starts now..
					pdfFax.beginTable(numColumn);
					pdfFax.beginRow();

					String sourceSystem = (String)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.SOURCE_SYSTEM);
					pdfFax.addColumnForString(sourceSystem, 0);

					String tradeID = (String)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.SOURCE_DEAL_TRANSACTION);
					pdfFax.addColumnForString(tradeID, 0);

					String operationsFile = (String)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.OPERATIONS_FILE);
					pdfFax.addColumnForString(operationsFile, 0);

					// The product class comes from a different field depending on the source
					// system: an enumeration's short name for "OASYS", a plain string for
					// "CreditEngine", and a null cell for any other system. Either way the row
					// keeps exactly one cell here.
					if(sourceSystem.equals("OASYS"))
					{
						ProductClassEnumeration productClass = (ProductClassEnumeration)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.PRODUCT_CLASS);
						if (productClass != null) {
							pdfFax.addColumnForString(productClass.shortName(), 0);
						} else {
							pdfFax.addColumnForString(null, 0);
						}
					} else if(sourceSystem.equals("CreditEngine"))
						 {
							String CEProductClass = (String)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.CE_PRODUCT_CLASS);
							pdfFax.addColumnForString(CEProductClass, 0);
						 } else {
							pdfFax.addColumnForString(null, 0);
						 }
					BigDecimal notional = null;
					notional = (BigDecimal)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.NOTIONAL);
					pdfFax.addColumnForBigDecimal("", notional, null, 0);

					CurrencyEnumeration notionalCurrency = null;
					notionalCurrency = (CurrencyEnumeration)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.NOTIONAL_CURRENCY);
					if (notionalCurrency != null) {
						pdfFax.addColumnForString(notionalCurrency.shortName(), 0);
					} else {
						pdfFax.addColumnForString(null, 0);
					}

					Integer tradeDate = (Integer)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.TRADE_DATE);
					// Integer dates are converted by CollateralServicesHelper using its
					// one-argument form. The spreadsheet builder calls a two-argument form with
					// true instead.
					pdfFax.addColumnForString(com.ralbenia.oasys.services.helper.CollateralServicesHelper.convertIntegerDateToUSFormatString(tradeDate), 0);

					Integer terminationDate = (Integer)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.TERMINATION_DATE);
					pdfFax.addColumnForString(com.ralbenia.oasys.services.helper.CollateralServicesHelper.convertIntegerDateToUSFormatString(terminationDate), 0);

					Integer marketDate = (Integer)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.M_T_M_MARKET_DATA_DATE);
					pdfFax.addColumnForString(com.ralbenia.oasys.services.helper.CollateralServicesHelper.convertIntegerDateToUSFormatString(marketDate), 0);

					BigDecimal marketValue = null;
					marketValue = (BigDecimal)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.M_T_M_VALUE);
					pdfFax.addColumnForBigDecimal("", marketValue, null, 0);

					CurrencyEnumeration marketValueCurrency = null;
					marketValueCurrency = (CurrencyEnumeration)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.M_T_M_CURRENCY);
					if (marketValueCurrency != null) {
						pdfFax.addColumnForString(marketValueCurrency.shortName(), 0);
					} else {
						pdfFax.addColumnForString(null, 0);
					}

					pdfFax.endRow();
					pdfFax.beginRow();

					// Setup gray background color for alternative cells
					pdfFax.setAltBK(true);

			        // These cells go through addColumn, which picks the text by the value's
			        // runtime type, so mixed field types need no cast here.
			        addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.PARTY_LEGAL_ENTITY);
     				addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.COUNTER_PARTY_NAME);

    				addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.PARTY_POSITION);
					addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.UNDERLYING_CUSIP);
					addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.UNDERLYING_DESCRIPTION);
    				addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.STRIKE_RATE);
    				addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.NUMBER_OF_CONTRACTS);
			        addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.REFERENCE_ENTITY);
			        addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.TYPE_OF_O_T_C_OPTION);
			        addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.RCV_SIDE_ACCRUAL_RATE);
			        addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.RCV_SIDE_NOTIONAL);

					pdfFax.endRow();
					pdfFax.beginRow();

					// No gray background for this row
					pdfFax.setAltBK(false);

			        addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.RCV_SIDE_NOTIONAL_CURRENCY);
					addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.PAY_SIDE_ACCRUAL_RATE);
			        addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.PAY_SIDE_NOTIONAL);
			        addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.PAY_SIDE_NOTIONAL_CURRENCY);
			        addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.BASIC_AMOUNT_BASIS);
			        addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.BASIC_AMOUNT_VALUE);
			        addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.BASIC_AMOUNT);
			        addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.BASIC_AMOUNT_CURRENCY);
					addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.SALES_PERSON);
					addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.TRADER);
					addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.STRATEGY);

					pdfFax.endRow();
					pdfFax.beginRow();

					// Setup gray background color for alternative cells
					pdfFax.setAltBK(true);

					addColumn(pdfFax, stmtTxnMarkDataObject, StmtTxnMarkComponents.STRATEGY_CODE);
					String customerRef = (String)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.CUSTOMER_REFERENCE);
					pdfFax.addColumnForString(customerRef, 0);
					// Nine empty strings bring this row to eleven cells, matching the blank cells
					// in the last heading row.
					pdfFax.addColumnForString("", 0);
					pdfFax.addColumnForString("", 0);
					pdfFax.addColumnForString("", 0);
					pdfFax.addColumnForString("", 0);
					pdfFax.addColumnForString("", 0);
		    	    pdfFax.addColumnForString("", 0);
					pdfFax.addColumnForString("", 0);
					pdfFax.addColumnForString("", 0);
					pdfFax.addColumnForString("", 0);


					pdfFax.endRow();

					// Turn off the gray background color
					pdfFax.setAltBK(false);

					// Table ends
					pdfFax.endTable();
					pdfFax.drawLine();

					if (stmtTxnMarkDataObject != null) {
						stmtTxnMarkDataObject = null;
					}
				}
			} // end of if (txnMarkResultColl.size() > 0)
		// retrieve the NumberOfTransactions and show
		// on OASys detailed Collateral MTM Position Report
		Integer transactionCount = null;
		// The printed count is read from its own TRANSACTION_COUNT field, not taken from the list
		// size. This line is reached only when the list is non-null.
		transactionCount = (Integer)mtmObj.getValue(CollateralMTMStmtComponents.TRANSACTION_COUNT);
		pdfFax.add("\n");
		pdfFax.setBold();
		pdfFax.add("Number of Transactions:  ");
		pdfFax.add(transactionCount.toString());
		pdfFax.clearBold();

		txnMarkResultColl = null;
		}
		else
		{
			// Without a list the count is printed as a literal 0, and TRANSACTION_COUNT is not
			// read.
			OTCLogManager.debug(CLASS, "Info - txnMarkResultColl=null");
			pdfFax.add("\n");
			pdfFax.setBold();
			pdfFax.add("Number of Transactions: 0   ");
			pdfFax.clearBold();
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmtTxnMarksValuesPDF()");
	}

	/**
	 * Writes one PDF cell for the field chosen by component. A null value gives an empty cell
	 * through addColumnForString(null). An OTCEnumeration gives its short name, with five long
	 * names abbreviated. An OTCMoney gives its print() text, and any other object gives its
	 * toString(). Because the cell count per row must stay at eleven, exactly one cell is added on
	 * every path.
	 */
	public static void addColumn(PDFDocument pdfFax, StmtTxnMarkDataObject stmtTxnMarkDataObject, StmtTxnMarkComponents component)
					throws OTCDocumentException {
		Object value = stmtTxnMarkDataObject.getValue(component);
		if (value == null) {
			pdfFax.addColumnForString(null, 0);
			return;
		}

		// Enumerations are tested before OTCMoney. Any object that is neither, such as a
		// BigDecimal or String field, falls through to toString().
		if (value instanceof OTCEnumeration) {
			String sValue = ((OTCEnumeration)value).shortName();
			// The checks are separate if statements compared ignoring case, so a short name of
			// "Scheduled Amount" also becomes SCHD_AMT. An abbreviated value is compared again by
			// the later checks, but none of the short forms match those later names.
			if (sValue.equalsIgnoreCase("CREDIT BASED AMOUNT"))
				sValue = "CRDT_BAS_AMT";
			if (sValue.equalsIgnoreCase("SCHEDULED AMOUNT"))
				sValue = "SCHD_AMT";
			if (sValue.equalsIgnoreCase("SPECIFIED_AMOUNT"))
				sValue = "SPECIFIED_AMT";
			if (sValue.equalsIgnoreCase("PERCENTAGE_OF_NOTIONAL"))
				sValue = "PCT_OF_NTAL";
			if (sValue.equalsIgnoreCase("VOLATILITY_BASED_STD_DEV"))
				sValue = "VAR_BS_STD_DEV";
			pdfFax.addColumnForString(sValue, 0);
		} else if (value instanceof OTCMoney) {
			String sValue = ((OTCMoney)value).print();
			pdfFax.addColumnForString(sValue, 0);
		} else {
			pdfFax.addColumnForString(value.toString(), 0);
		}
	}

	/**
	 * Spreadsheet version of the PDF addColumn, with the same type checks and the same five
	 * abbreviations. A null value appends an empty string, and each value is simply the next cell
	 * on the current line. A change to the abbreviation list has to be made in both overloads to
	 * keep the two formats consistent.
	 */
	public static void addColumn(XLSDocument xlsRpt, StmtTxnMarkDataObject stmtTxnMarkDataObject, StmtTxnMarkComponents component)
					throws OTCDocumentException {
		Object value = stmtTxnMarkDataObject.getValue(component);
		if (value == null) {
			xlsRpt.add("");
			return;
		}

		if (value instanceof OTCEnumeration) {
			String sValue = ((OTCEnumeration)value).shortName();
			if (sValue.equalsIgnoreCase("CREDIT BASED AMOUNT"))
				sValue = "CRDT_BAS_AMT";
			if (sValue.equalsIgnoreCase("SCHEDULED AMOUNT"))
				sValue = "SCHD_AMT";
			if (sValue.equalsIgnoreCase("SPECIFIED_AMOUNT"))
				sValue = "SPECIFIED_AMT";
			if (sValue.equalsIgnoreCase("PERCENTAGE_OF_NOTIONAL"))
				sValue = "PCT_OF_NTAL";
			if (sValue.equalsIgnoreCase("VOLATILITY_BASED_STD_DEV"))
				sValue = "VAR_BS_STD_DEV";
			xlsRpt.add(sValue);
		} else if (value instanceof OTCMoney) {
			String sValue = ((OTCMoney)value).print();
			xlsRpt.add(sValue);
		} else {
			xlsRpt.add(value.toString());
		}
	}
/**
	Generate Collateral MTM Statement TxnMarks info.
*/
	public static void generateMTMStmtTxnMarksPDF(CollateralMTMStmtDataObject mtmObj, PDFDocument pdfFax)
		throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtTxnMarksPDF()");
		// The heading table must be written before the values, because both append to the same
		// document and the values are expected to follow their headings.
		generateMTMStmtTxnMarksTitlePDF(mtmObj, pdfFax);
		generateMTMStmtTxnMarksValuesPDF(mtmObj, pdfFax);
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmtTxnMarksPDF()");
	}

/**
	Generate Collateral MTM Statement Total Cushion Value info.
*/
	public static void generateMTMTotalCushionValuePDF(CollateralMTMStmtDataObject mtmObj, PDFDocument pdfFax)
		throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMTotalCushionValuePDF()");
		BigDecimal				totalCushionValue = null;
		CurrencyEnumeration		totalCushionValueCurrency = null;
		OTCMoney				otcTotalCushionValue = null;

		totalCushionValue = (BigDecimal)mtmObj.getValue(CollateralMTMStmtComponents.TOTAL_CUSHION_VALUE);
		totalCushionValueCurrency = (CurrencyEnumeration) mtmObj.getValue(CollateralMTMStmtComponents.TOTAL_CUSHION_VALUE_CURRENCY);
		// Unlike the market value total, a missing cushion value prints nothing at all: no label,
		// no amount and no currency.
		if (totalCushionValue != null)
		{
			// OTCMoney wraps the BigDecimal so the total prints through print(), the same
			// formatter addColumn uses for money fields.
			otcTotalCushionValue = new OTCMoney(totalCushionValue);
			pdfFax.add("\n");
			pdfFax.setBold();
			pdfFax.add("Total Cushion Value:   ");
			pdfFax.add(otcTotalCushionValue.print());
			// The currency is optional. Without it the amount ends the line.
			if (totalCushionValueCurrency != null) {
				pdfFax.add("   ");
				pdfFax.add(totalCushionValueCurrency.shortName());
			}
			pdfFax.clearBold();
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMTotalCushionValuePDF()");
	}

/**
	Generate Collateral MTM Statement Total Market Value info.
*/
	public static void generateMTMTotalMarketValuePDF(CollateralMTMStmtDataObject mtmObj, PDFDocument pdfFax)
		throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMTotalMarketValuePDF()");
		BigDecimal				totalMarketValue = null;
		CurrencyEnumeration		totalMarketValueCurrency = null;
		OTCMoney				otcTotalMarketValue = null;

		totalMarketValue = (BigDecimal)mtmObj.getValue(CollateralMTMStmtComponents.TOTAL_MARKET_VALUE);
		totalMarketValueCurrency = (CurrencyEnumeration) mtmObj.getValue(CollateralMTMStmtComponents.TOTAL_MARKET_VALUE_CURRENCY);

		// A missing total still prints the label with a fixed 0.00, followed by the currency if
		// one is set, so the line always appears in the statement.
		if (totalMarketValue != null)
		{
			// floatValue is used only for this log message. The printed amount comes from the
			// BigDecimal through OTCMoney, so float rounding does not reach the document.
			OTCLogManager.debug(CLASS, "Info - totalMarketValue="+totalMarketValue.floatValue());
			otcTotalMarketValue = new OTCMoney(totalMarketValue);

			pdfFax.add("\n");
			pdfFax.setBold();
			pdfFax.add("Total Market Value:   ");
			pdfFax.add(otcTotalMarketValue.print());
			if (totalMarketValueCurrency != null) {
				pdfFax.add("   ");
				pdfFax.add(totalMarketValueCurrency.shortName());
			}
			pdfFax.clearBold();
		} else {
			OTCLogManager.debug(CLASS, "Info - totalMarketValue=null");
			pdfFax.add("\n");
			pdfFax.setBold();
			pdfFax.add("Total Market Value: 0.00 ");
			if (totalMarketValueCurrency != null) {
				pdfFax.add("   ");
				pdfFax.add(totalMarketValueCurrency.shortName());
			}
			pdfFax.clearBold();
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMTotalMarketValuePDF()");
	}

/**
	Generate Collateral MTM Statement Header Company Name info.
*/
	public static void generateMTMStmtHeaderCompanyNameXLS(CollateralMTMStmtDataObject mtmObj, XLSDocument xlsRpt)
		throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtHeaderCompanyNameXLS()");
		String headerCompanyName = null;

		headerCompanyName = (String)mtmObj.getValue(CollateralMTMStmtComponents.COMPANY_NAME);
		// The spreadsheet writes the name as one plain cell followed by a blank line, without the
		// bold and underline used in the PDF. Without a name only one line break is written.
		if (headerCompanyName != null) {
			xlsRpt.newLine();
			xlsRpt.add(headerCompanyName);
			xlsRpt.newLine();
			xlsRpt.newLine();
		} else {
			xlsRpt.newLine();
		}
		OTCLogManager.debug(CLASS, "Info - Exiting generateMTMStmtHeaderCompanyNameXLS()");
	}

/**
	Generate Collateral MTM Statement TxnMarks Values info.
*/
	public static void generateMTMStmtTxnMarksValuesXLS(CollateralMTMStmtDataObject mtmObj, XLSDocument xlsRpt)
		throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtTxnMarksValuesXLS()");
		int numColumn = 12;
		OTCCollection txnMarkResultColl = null;

		// Get the new collection
		txnMarkResultColl = new OTCCollection();
		txnMarkResultColl = (OTCCollection)mtmObj.getValue(CollateralMTMStmtComponents.STMT_TXN_MARK);
		if (txnMarkResultColl != null)
		{
			OTCLogManager.debug(CLASS, "Info - CollateralMTMStmtComponents.STMT_TXN_MARK result collection = "+txnMarkResultColl.size());
			if (txnMarkResultColl.size() > 0)
			{
				// Each transaction becomes one spreadsheet line of 35 cells: 11 leading cells, 23
				// through addColumn, then the customer reference. This follows the order of the 35
				// heading cells written by the title method.
				for(int i = 0; i < txnMarkResultColl.size(); i++)
				{
					StmtTxnMarkDataObject stmtTxnMarkDataObject = null;
					stmtTxnMarkDataObject = (StmtTxnMarkDataObject) txnMarkResultColl.elementAt(i);

					String sourceSystem = (String)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.SOURCE_SYSTEM);
					xlsRpt.add(sourceSystem);

					String tradeID = (String)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.SOURCE_DEAL_TRANSACTION);
					xlsRpt.add(tradeID);

					String operationsFile = (String)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.OPERATIONS_FILE);
					xlsRpt.add(operationsFile);

					// Same source-system rule as the PDF, except that a missing or unrecognised
					// product class becomes an empty string.
					if(sourceSystem.equals("OASYS"))
					{
						ProductClassEnumeration productClass = (ProductClassEnumeration)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.PRODUCT_CLASS);
						if (productClass != null) {
							xlsRpt.add(productClass.shortName());
						} else {
							xlsRpt.add("");
						}
					} else if(sourceSystem.equals("CreditEngine"))
						 {
							String CEProductClass = (String)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.CE_PRODUCT_CLASS);
							if (CEProductClass != null) {
								xlsRpt.add(CEProductClass);
							} else {
								xlsRpt.add("");
							}
						 } else {
						 			xlsRpt.add("");
						   }

					BigDecimal notional = null;
					notional = (BigDecimal)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.NOTIONAL);
					if (notional != null) {
						// The raw BigDecimal text goes into the cell with its stored scale. For
						// example, 1500.50 stays "1500.50" rather than passing through the PDF's
						// number formatting.
						xlsRpt.add(notional.toString());
					} else {
						xlsRpt.add("");
					}

					CurrencyEnumeration notionalCurrency = null;
					notionalCurrency = (CurrencyEnumeration)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.NOTIONAL_CURRENCY);
					if (notionalCurrency != null) {
						xlsRpt.add(notionalCurrency.shortName());
					} else {
						xlsRpt.add("");
					}

					Integer tradeDate = (Integer)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.TRADE_DATE);
					// The extra true argument selects the helper's two-argument form. A null
					// result, for example from a missing date, becomes an empty cell so the column
					// count is kept.
					String tradeDateString = com.ralbenia.oasys.services.helper.CollateralServicesHelper.convertIntegerDateToUSFormatString(tradeDate, true) ;
					if (tradeDateString != null) {
						xlsRpt.add(tradeDateString);
					} else {
						xlsRpt.add("");
					}

					Integer terminationDate = (Integer)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.TERMINATION_DATE);
					String terminationDateString = com.ralbenia.oasys.services.helper.CollateralServicesHelper.convertIntegerDateToUSFormatString(terminationDate, true) ;
					if (terminationDateString != null) {
						xlsRpt.add(terminationDateString);
					} else {
						xlsRpt.add("");
					}

					Integer marketDate = (Integer)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.M_T_M_MARKET_DATA_DATE);
					String marketValueString = com.ralbenia.oasys.services.helper.CollateralServicesHelper.convertIntegerDateToUSFormatString(marketDate, true) ;
					if (marketValueString != null) {
						xlsRpt.add(marketValueString);
					} else {
						xlsRpt.add("");
					}

					BigDecimal marketValue = null;
					marketValue = (BigDecimal)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.M_T_M_VALUE);
					if (marketValue != null) {
						xlsRpt.add(marketValue.toString());
					} else {
						xlsRpt.add("");
					}

					CurrencyEnumeration marketValueCurrency = null;
					marketValueCurrency = (CurrencyEnumeration)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.M_T_M_CURRENCY);
					if (marketValueCurrency != null) {
						xlsRpt.add(marketValueCurrency.shortName());
					} else {
						xlsRpt.add("");
					}

      				addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.PARTY_LEGAL_ENTITY);
       				addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.COUNTER_PARTY_NAME);

      				addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.PARTY_POSITION);
					addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.UNDERLYING_CUSIP);
					addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.UNDERLYING_DESCRIPTION);
      				addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.STRIKE_RATE);
      				addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.NUMBER_OF_CONTRACTS);
			        addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.REFERENCE_ENTITY);
			        addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.TYPE_OF_O_T_C_OPTION);
			        addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.RCV_SIDE_ACCRUAL_RATE);
			        addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.RCV_SIDE_NOTIONAL);

			        addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.RCV_SIDE_NOTIONAL_CURRENCY);
					addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.PAY_SIDE_ACCRUAL_RATE);
			        addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.PAY_SIDE_NOTIONAL);
			        addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.PAY_SIDE_NOTIONAL_CURRENCY);
			        addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.BASIC_AMOUNT_BASIS);
			        addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.BASIC_AMOUNT_VALUE);
			        addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.BASIC_AMOUNT);
			        addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.BASIC_AMOUNT_CURRENCY);
					addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.SALES_PERSON);
					addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.TRADER);
					addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.STRATEGY);


					addColumn(xlsRpt, stmtTxnMarkDataObject, StmtTxnMarkComponents.STRATEGY_CODE);

					String customerRef = (String)stmtTxnMarkDataObject.getValue(StmtTxnMarkComponents.CUSTOMER_REFERENCE);
					xlsRpt.add(customerRef);

					// Ends the transaction's line so the next transaction starts a new spreadsheet
					// row.
					xlsRpt.newLine();

					if (stmtTxnMarkDataObject != null) {
						stmtTxnMarkDataObject = null;
					}
				}
			} // end of if (txnMarkResultColl.size() > 0)

		// retrieve the NumberOfTransactions and show
		// on OASys detailed Collateral MTM Position Report
		Integer transactionCount = null;
		// As in the PDF, the count is read from TRANSACTION_COUNT rather than from the list size,
		// and this line is reached only when the list is non-null.
		transactionCount = (Integer)mtmObj.getValue(CollateralMTMStmtComponents.TRANSACTION_COUNT);
		xlsRpt.newLine();
		xlsRpt.add("Number of Transactions:  ");
		xlsRpt.add(transactionCount.toString());

		txnMarkResultColl = null;
		}
		else
		{
			// A null list writes a literal zero count and skips the TRANSACTION_COUNT field.
			OTCLogManager.debug(CLASS, "Info - txnMarkResultColl=null");
			xlsRpt.newLine();
			xlsRpt.add("Number of Transactions: 0   ");
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmtTxnMarksValuesXLS()");
	}

/**
	Generate Collateral MTM Statement TxnMarks Title info.
*/
	public static void generateMTMStmtTxnMarksTitleXLS(CollateralMTMStmtDataObject mtmObj, XLSDocument xlsRpt)
		throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtTxnMarksTitleXLS()");
		int numColumn = 12;

		// Same bold 7-point Helvetica as the PDF heading, set on the spreadsheet document before
		// the heading cells.
		Font letterHeadFont = new Font(Font.HELVETICA, 7, Font.BOLD);
		xlsRpt.setFont(letterHeadFont);
		xlsRpt.newLine();

		// All headings go on one line, in the exact order the value loop writes its cells. Adding
		// or moving a column means changing both places.
		xlsRpt.add("Source System");
		xlsRpt.add("Trade ID");
		xlsRpt.add("Operations File");
		xlsRpt.add("Product Class");
		xlsRpt.add("Notional");
		xlsRpt.add("CCY");
		xlsRpt.add("Trade Date");
		xlsRpt.add("Term Date");
		xlsRpt.add("Market Date");
		xlsRpt.add("Market Value");
		xlsRpt.add("MTM CCY");

		xlsRpt.add("Party LegalEntity");
        xlsRpt.add("Counter Party Name ");

        xlsRpt.add("Party Position");
		xlsRpt.add("Cusip");
		xlsRpt.add("Description");
        xlsRpt.add("Strike Rate");
        xlsRpt.add("# of Contracts");
        xlsRpt.add("ReferenceEntity");
        xlsRpt.add("TypeOfOTCOption");
        xlsRpt.add("RcvAccrualRate");
        xlsRpt.add("RcvNotional");

        xlsRpt.add("CCY");
		xlsRpt.add("PayAccrualRate");
        xlsRpt.add("PayNotional");
        xlsRpt.add("CCY");
        xlsRpt.add("BasicAmtBasis");
        xlsRpt.add("BasicAmtValue");
        xlsRpt.add("BasicAmt");
        xlsRpt.add("CCY");
		xlsRpt.add("Sales Person");
		xlsRpt.add("Trader");
		xlsRpt.add("Strat");

		xlsRpt.add("Strat Code");
		xlsRpt.add("Customer Reference");

		// Two line breaks end the heading line and leave one blank line before the first
		// transaction.
		xlsRpt.newLine();
		xlsRpt.newLine();

		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmtTxnMarksTitleXLS()");
	}

/**
	Generate Collateral MTM Statement Header MTMMarketDataDate info.
*/
	public static void	generateMTMStmtHeaderMTMMarketDataDateXLS(CollateralMTMStmtDataObject mtmObj, XLSDocument xlsRpt)
		throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtHeaderMTMMarketDataDateXLS()");
		OTCDate otcMTMMarketDataDate = null;

		xlsRpt.newLine();
		xlsRpt.add("Report for close of business: ");
		Integer mtmMarketDataDate = (Integer)mtmObj.getValue(CollateralMTMStmtComponents.M_T_M_MARKET_DATA_DATE);
		if (mtmMarketDataDate != null)
		{
			// Same rule as the PDF header: 0 or null prints the label with no date.
			if (mtmMarketDataDate.intValue() != 0)
			{
				// A parse failure is logged and leaves the date cell out, but the line break below
				// is still written.
				try {
					otcMTMMarketDataDate = new OTCDate(mtmMarketDataDate.toString());
				} catch (ParseException parseEx) {
					OTCLogManager.error(CLASS, "Failed - Unable to convert MTMMarketDataDate from integer to OTCDate." , parseEx);
					parseEx.printStackTrace();
				}
				if (otcMTMMarketDataDate != null) {
					xlsRpt.add(com.ralbenia.oasys.services.helper.CollateralServicesHelper.printDateUS(otcMTMMarketDataDate));
				}
				xlsRpt.newLine();
			}
			else
			{
				xlsRpt.newLine();
			}
		}
		else
		{
			xlsRpt.newLine();
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmtHeaderMTMMarketDataDatePDF()");
	}

/**
	Generate Collateral MTM Statement Header CounterPartyName info.
*/
	public static void generateMTMStmtHeaderCounterPartyNameXLS(CollateralMTMStmtDataObject mtmObj, XLSDocument xlsRpt)
		throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtHeaderCounterPartyNameXLS()");
		String	counterPartyName = null;

		// The label cell is written even when the name is missing.
		xlsRpt.add("Customer: ");
		counterPartyName = (String)mtmObj.getValue(CollateralMTMStmtComponents.COUNTER_PARTY_NAME);
		if (counterPartyName != null) {
			xlsRpt.add(counterPartyName);
			xlsRpt.newLine();
		} else {
			xlsRpt.newLine();
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmtHeaderCounterPartyNameXLS()");
	}

/**
	Generate Collateral MTM Statement Header info.
*/
	public static void generateMTMStmtHeaderXLS(CollateralMTMStmtDataObject mtmObj, XLSDocument xlsRpt)
		throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtHeaderXLS()");

		// Same section order as the PDF header: company name, close-of-business date, then
		// customer.
		generateMTMStmtHeaderCompanyNameXLS(mtmObj, xlsRpt);

		generateMTMStmtHeaderMTMMarketDataDateXLS(mtmObj, xlsRpt);
		generateMTMStmtHeaderCounterPartyNameXLS(mtmObj, xlsRpt);

		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmtHeaderXLS()");
	}

/**
	Generate Collateral MTM Statement TxnMarks info.
*/
	public static void generateMTMStmtTxnMarksXLS(CollateralMTMStmtDataObject mtmObj, XLSDocument xlsRpt)
		throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtTxnMarksXLS()");
		generateMTMStmtTxnMarksTitleXLS(mtmObj, xlsRpt);
		generateMTMStmtTxnMarksValuesXLS(mtmObj, xlsRpt);
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMStmtTxnMarksXLS()");
	}

/**
	Generate Collateral MTM Statement Total Market Value info.
*/
	public static void generateMTMTotalMarketValueXLS(CollateralMTMStmtDataObject mtmObj, XLSDocument xlsRpt)
		throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMTotalMarketValueXLS()");
		BigDecimal				totalMarketValue = null;
		CurrencyEnumeration		totalMarketValueCurrency = null;
		OTCMoney				otcTotalMarketValue = null;

		totalMarketValue = (BigDecimal)mtmObj.getValue(CollateralMTMStmtComponents.TOTAL_MARKET_VALUE);
		totalMarketValueCurrency = (CurrencyEnumeration) mtmObj.getValue(CollateralMTMStmtComponents.TOTAL_MARKET_VALUE_CURRENCY);

		if (totalMarketValue != null)
		{
			otcTotalMarketValue = new OTCMoney(totalMarketValue);

			xlsRpt.newLine();
			xlsRpt.add("Total Market Value:   ");
			xlsRpt.add(otcTotalMarketValue.print());
			// In this branch the currency cell comes straight after the amount. The zero branch
			// and the cushion total insert a three-space cell first.
			if (totalMarketValueCurrency != null) {
				xlsRpt.add(totalMarketValueCurrency.shortName());
			}
		} else {
			xlsRpt.newLine();
			xlsRpt.add("Total Market Value: 0.00 ");
			if (totalMarketValueCurrency != null) {
				xlsRpt.add("   ");
				xlsRpt.add(totalMarketValueCurrency.shortName());
			}
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMTotalMarketValueXLS()");
	}

/**
	Generate Collateral MTM Statement Total Cushion Value info.
*/
	public static void generateMTMTotalCushionValueXLS(CollateralMTMStmtDataObject mtmObj, XLSDocument xlsRpt)
		throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateMTMTotalCushionValueXLS()");
		BigDecimal				totalCushionValue = null;
		CurrencyEnumeration		totalCushionValueCurrency = null;
		OTCMoney				otcTotalCushionValue = null;

		totalCushionValue = (BigDecimal)mtmObj.getValue(CollateralMTMStmtComponents.TOTAL_CUSHION_VALUE);
		totalCushionValueCurrency = (CurrencyEnumeration) mtmObj.getValue(CollateralMTMStmtComponents.TOTAL_CUSHION_VALUE_CURRENCY);
		// A missing cushion value writes nothing, so the spreadsheet ends with the market value
		// total.
		if (totalCushionValue != null)
		{
			otcTotalCushionValue = new OTCMoney(totalCushionValue);
			xlsRpt.newLine();
			xlsRpt.add("Total Cushion Value:   ");
			xlsRpt.add(otcTotalCushionValue.print());
			if (totalCushionValueCurrency != null) {
				xlsRpt.add("   ");
				xlsRpt.add(totalCushionValueCurrency.shortName());
			}
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateMTMTotalCushionValueXLS()");
	}

	/**
	Generate Collateral MTM Statement info in Excel format.
	@return XLSDocument
	*/
	public static XLSDocument generateMTMStmtXLS(CollateralMTMStmtDataObject mtmObj)
	{
		// Same section order and error handling as the PDF builder. Closing has its own try, so a
		// failure there is logged rather than thrown.
		OTCLogManager.info(CLASS, "Entering generateRptXLS()");

		// Declared outside the try so the finally block can close it. Unlike the PDF, no page has
		// to be opened before the sections are written.
		XLSDocument xlsRpt = null;
		try {
			// Create the XLS document
			xlsRpt = new XLSDocument();

			generateMTMStmtHeaderXLS(mtmObj, xlsRpt);
			generateMTMStmtTxnMarksXLS(mtmObj, xlsRpt);
			generateMTMTotalMarketValueXLS(mtmObj, xlsRpt);
			generateMTMTotalCushionValueXLS(mtmObj, xlsRpt);

		} catch (OTCDocumentException otcDocEx) {
			OTCLogManager.error(CLASS,
			                    "Failed - Unable to create a new XLS document for CollateralMTMStmtReport.",
			                    otcDocEx);
			otcDocEx.printStackTrace();
			return null;
		} finally {
			// Close the XLS document
			try {
				// The close runs after a failure too, before null is returned. A failure while
				// closing is only logged, so on the success path the document is still returned.
				if (xlsRpt != null)
					xlsRpt.close();
			} catch (OTCDocumentException otcDocEx) {
				OTCLogManager.error(CLASS,
				                    "Failed - Unable to close the Excel file of CollateralMTMStmtReport",
				                    otcDocEx);
				otcDocEx.printStackTrace();
			}
		}
		OTCLogManager.debug(CLASS, "Info - Exiting generateMTMStmtPDF()");
		return xlsRpt;
	}

	/**
	 * The statement object kept by the base class must be a CollateralMTMStmtDataObject, or this
	 * cast throws ClassCastException. The returned document is closed, or null if a step
	 * failed.
	 */
	public PDFDocument generatePDF() {

		OTCLogManager.info(CLASS, "Entering generatePDF()");

		PDFDocument	pdfDoc = null;

		// generate the PDF document
		pdfDoc = com.ralbenia.oasys.services.CollateralMTMStatement.generateMTMStmtPDF((CollateralMTMStmtDataObject) otcStmtObj);

		OTCLogManager.info(CLASS, "Complete generateMTMStmtPDF()");

		return pdfDoc;
	}
	/**
	 * Same cast rule as generatePDF. The returned spreadsheet is null if a step failed.
	 */
	public XLSDocument generateXLS() {

		OTCLogManager.info(CLASS, "Entering generateXLS()");

		XLSDocument	xlsDoc = null;
		// The cast fails with ClassCastException if the base-class statement object is of another
		// type. A null result means a section or the document constructor failed.
		xlsDoc = com.ralbenia.oasys.services.CollateralMTMStatement.generateMTMStmtXLS((CollateralMTMStmtDataObject) otcStmtObj);
		OTCLogManager.info(CLASS, "Complete generateXLS()");

		return xlsDoc;
	}


}
