/*
 * Builds a margin trade detail report, either as an A4 landscape PDF or as an Excel document, from
 * a MarginHedgeFundReportDataObject that holds a counterparty title, a row count and a collection
 * of row data objects. Each format runs three steps in a fixed order on one shared document: a
 * title, a 27-column header, then one 27-cell line per row. All three steps append to the same
 * document, so the order of the calls is the order of the output. generatePDF and generateXLS pass
 * the data object held by the OTCStatement superclass to generateRptPDF and generateRptXLS, which
 * create, fill and close the document and return it. Most missing values become single-space cells
 * so later values keep their column positions, and document errors are logged rather than thrown
 * to the caller.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.tbdb.MarginHedgeFundReportComponents;
import com.ralbenia.oasys.dbobject.tbdb.MarginHedgeFundReportDataObject;
import com.ralbenia.oasys.dbobject.tbdb.MarginHedgeFundRptRowComponents;
import com.ralbenia.oasys.dbobject.tbdb.MarginHedgeFundRptRowDataObject;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.office.XLSDocument;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCStatement;
import com.ralbenia.oasys.util.primitive.OptionEnumeration;
import com.ralbenia.oasys.util.primitive.PaperSizeEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;
import com.lowagie.text.Font;

import java.math.BigDecimal;

/**
 * MarginHedgeFundReport extends OTCStatement class
 * 
 **/

public class MarginHedgeFundReport extends OTCStatement
{
	/**
	 * Class token passed as the first argument of every OTCLogManager call in this class, so all
	 * of its log lines share one source.
	 */
	private static final Class CLASS = MarginHedgeFundReport.class;

	// constructors

	public MarginHedgeFundReport()
	{
	}

	/**
	 * Hands the report data to the OTCStatement constructor; generatePDF and generateXLS later
	 * read super.otcStmtObj and cast it to MarginHedgeFundReportDataObject, so whatever the
	 * superclass holds there must be of that type.
	 */
	public MarginHedgeFundReport(MarginHedgeFundReportDataObject mhfrObj)
	{
		super(mhfrObj);

	}

	/**
	 * Writes the data rows of the PDF as a second table after the header table. Each row object
	 * contributes exactly 27 cells, in the same order as the labels in generateRptColumnNamePDF,
	 * and every branch below adds exactly one cell per field. Adding, removing or reordering a
	 * field here therefore needs the same change to the header labels and to numColumn in both
	 * methods.
	 */
	private void generateRptColumnValuePDF(MarginHedgeFundReportDataObject mhfrObj, PDFDocument pdfFax) throws OTCDocumentException
	{

		OTCLogManager.info(CLASS, "Entering generateRptColumnValuePDF()");

		// Must equal the header table's column count and the number of cells added per row, 27 in
		// both; otherwise the values no longer line up under the header labels.
		int numColumn = 27;

		OTCCollection mhfrRowResultColl = null;
		mhfrRowResultColl = new OTCCollection();
		mhfrRowResultColl =
			(OTCCollection) mhfrObj
				.getValue(MarginHedgeFundReportComponents.MARGIN_HEDGE_FUND_RPT_ROW);

		// A null collection writes nothing and only logs. An empty one logs a size of 0 and also
		// writes no table, so the PDF then ends with the title and the header table.
		if (mhfrRowResultColl != null)
		{

			OTCLogManager
				.info(
					CLASS,
					new StringBuffer(
						"MarginHedgeFundReportComponents.MARGIN_HEDGE_FUND_RPT_ROW result collection size= ")
						.append(mhfrRowResultColl.size()).toString());

			if (mhfrRowResultColl.size() > 0)
			{

				// An empty row separates this table from the header table above. The table is only
				// opened when there is at least one row, and endTable after the loop closes it.
				pdfFax.addEmptyRow();
				pdfFax.beginTable(numColumn);

				for (int i = 0; i < mhfrRowResultColl.size(); i++)
				{
					MarginHedgeFundRptRowDataObject mhfrRowDataObject = null;
					// Elements are read by index with elementAt and cast to the row type; any
					// other element type throws ClassCastException, which generateRptPDF does not
					// catch.
					mhfrRowDataObject = (MarginHedgeFundRptRowDataObject) mhfrRowResultColl.elementAt(i);

					// Opens one output row; endRow below closes it after all 27 cells.
					pdfFax.beginRow();

					String partyLegalEntity = null;
					partyLegalEntity =
					(String) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.PARTY_LEGAL_ENTITY);
					// A null string is written as a single space rather than skipped, so the cell
					// still exists and later values keep their columns; the same pattern repeats
					// for every text and enumeration field.
					if (partyLegalEntity != null)
						pdfFax.addColumnForString(partyLegalEntity, 0);
					else
						pdfFax.addColumnForString(" ", 0);

					String operationsFile = null;
					operationsFile =
					(String) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.OPERATIONS_FILE);
					if (operationsFile != null)
						pdfFax.addColumnForString(operationsFile, 0);
					else
						pdfFax.addColumnForString(" ", 0);

					// Deal and transaction ids are Integer values written through toString, so a
					// deal of 1042 becomes the text "1042".
					Integer deal = null;
					deal = (Integer) mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.DEAL);
					if (deal != null)
						pdfFax.addColumnForString(deal.toString(), 0);
					else
						pdfFax.addColumnForString(" ", 0);

					Integer txnID = null;
					txnID =
						(Integer) mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.TXN_I_D);
					if (txnID != null)
						pdfFax.addColumnForString(txnID.toString(), 0);
					else
						pdfFax.addColumnForString(" ", 0);

					String customerRef = null;
					customerRef =
					(String) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.CUSTOMER_REFERENCE);
					if (customerRef != null)
						pdfFax.addColumnForString(customerRef, 0);
					else
						pdfFax.addColumnForString(" ", 0);

					String counterPartyName = null;
					counterPartyName =
					(String) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.COUNTER_PARTY_NAME);
					if (counterPartyName != null)
						pdfFax.addColumnForString(counterPartyName, 0);
					else
						pdfFax.addColumnForString(" ", 0);

					ProductClassEnumeration productClass = null;
					productClass =
					(ProductClassEnumeration) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.PRODUCT_CLASS);
					// Enumeration fields print their shortName(), not a full name.
					if (productClass != null)
						pdfFax.addColumnForString(productClass.shortName(), 0);
					else
						pdfFax.addColumnForString(" ", 0);

					OTCDate tradeDate = null;
					tradeDate =
						(OTCDate) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.TRADE_DATE);

					// A date gets a value only when it is non-null and its yyyymmdd string is
					// non-empty; in those two cases, and when re-parsing fails, the cell is a
					// single space.
					if (tradeDate != null)
					{
						if (tradeDate.getyyyymmdd() != null
							&& tradeDate.getyyyymmdd().length() > 0)
						{
							OTCDate otcTradeDate = null;
							try
							{
								// The date is rebuilt from its own toString() through the parsing
								// constructor, and printDateUS, which is not defined in this class
								// and so comes from the OTCStatement hierarchy, formats the
								// rebuilt copy. A ParseException is logged and leaves otcTradeDate
								// null, which the check below turns into a blank cell instead of
								// stopping the report.
								otcTradeDate = new OTCDate(tradeDate.toString());
							} catch (java.text.ParseException parseEx)
							{
								OTCLogManager.error(
									CLASS,
									"Failed - Unable to convert TradeDate from integer to OTCDate.",
									parseEx);
								parseEx.printStackTrace();
							}
							if (otcTradeDate != null)
							{
								pdfFax.addColumnForString(printDateUS(otcTradeDate),
									0);

							} else
							{
								pdfFax.addColumnForString(" ", 0);
							}

						} else
						{
							pdfFax.addColumnForString(" ", 0);
						}
					} else
					{
						pdfFax.addColumnForString(" ", 0);
					}

					OTCDate terminationDate = null;
					terminationDate =
					(OTCDate) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.TERMINATION_DATE);

					// Same three-way blanking as the trade date: null, empty yyyymmdd, or a parse
					// failure.
					if (terminationDate != null)
					{
						if (terminationDate.getyyyymmdd() != null
							&& terminationDate.getyyyymmdd().length() > 0)
						{
							OTCDate otcTerminationDate = null;
							try
							{
								otcTerminationDate = new OTCDate(terminationDate.toString());
							} catch (java.text.ParseException parseEx)
							{
								OTCLogManager.error(
									CLASS,
									"Failed - Unable to convert TerminationDate from integer to OTCDate.",
									parseEx);
								parseEx.printStackTrace();
							}
							if (otcTerminationDate != null)
							{
								pdfFax.addColumnForString(printDateUS(otcTerminationDate),
									0);

							} else
							{
								pdfFax.addColumnForString(" ", 0);
							}

						} else
						{
							pdfFax.addColumnForString(" ", 0);
						}
					} else
					{
						pdfFax.addColumnForString(" ", 0);
					}

					String refEntity = null;
					refEntity =
					(String) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.REFERENCE_ENTITY);
					if (refEntity != null)
						pdfFax.addColumnForString(refEntity, 0);
					else
						pdfFax.addColumnForString(" ", 0);

					OptionEnumeration optionType = null;
					optionType =
					(OptionEnumeration) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.OPTN_TYPE);
					if (optionType != null)
					{
						// Only the two option enumerations are mapped, compared by reference, to
						// the fixed codes OPT_CANC and OPT_ENTR; any other option value prints a
						// blank, not its own name.
						if (OptionEnumeration.OPTION_TO_CANCEL == optionType)
							pdfFax.addColumnForString("OPT_CANC", 0);
						else if (OptionEnumeration.OPTION_TO_ENTER == optionType)
							pdfFax.addColumnForString("OPT_ENTR", 0);
						else
							pdfFax.addColumnForString(" ", 0);
					} else
						pdfFax.addColumnForString(" ", 0);

					LongShortEnumeration partyPosition = null;
					partyPosition =
					(LongShortEnumeration) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.PARTY_POSITION);
					if (partyPosition != null)
						pdfFax.addColumnForString(partyPosition.shortName(), 0);
					else
						pdfFax.addColumnForString(" ", 0);

					BigDecimal notional = null;
					notional =
					(BigDecimal) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.NOTIONAL);
					// Numeric fields go to addColumnForBigDecimal with an empty label and a null
					// third argument, and are passed even when null. No blank is substituted here,
					// so how a missing number appears is left to PDFDocument.
					pdfFax.addColumnForBigDecimal("", notional, null, 0);

					BigDecimal rcvSideNotional = null;
					rcvSideNotional =
					(BigDecimal) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.RCV_SIDE_NOTIONAL);
					pdfFax.addColumnForBigDecimal("", rcvSideNotional, null, 0);

					// The receive-side currency and the currency below are plain strings written
					// as they are, unlike the basic amount and MTM currencies, which are
					// CurrencyEnumeration values printed by shortName.
					String rcvSideCurrency = null;
					rcvSideCurrency =
					(String) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.RCV_SIDE_CURRENCY);
					if (rcvSideCurrency != null)
						pdfFax.addColumnForString(rcvSideCurrency, 0);
					else
						pdfFax.addColumnForString(" ", 0);

					String currency = null;
					currency =
						(String) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.CURRENCY);
					if (currency != null)
						pdfFax.addColumnForString(currency, 0);
					else
						pdfFax.addColumnForString(" ", 0);

					BigDecimal bdStrikeRate = null;
					Double strikeRate = null;
					strikeRate =
					(Double) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.STRIKE_RATE);
					// The BigDecimal is built from the decimal string of the double, so a strike
					// of 0.1 reaches the document as 0.1.
					if (strikeRate != null)
						bdStrikeRate = new BigDecimal(strikeRate.toString());
					else
						bdStrikeRate = null;
					pdfFax.addColumnForBigDecimal("", bdStrikeRate, null, 0);

					BigDecimal bdNumOfContracts = null;
					Double numOfContracts = null;
					numOfContracts =
					(Double) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.NUMBER_OF_CONTRACTS);
					// The contract count arrives as a Double and goes through the same
					// decimal-string conversion as the strike rate, so 100.0 is passed as the
					// BigDecimal 100.0 with scale 1. The XLS path strips that trailing zero, but
					// here the formatting is left to addColumnForBigDecimal.
					if (numOfContracts != null)
						bdNumOfContracts = new BigDecimal(numOfContracts.toString());
					else
						bdNumOfContracts = null;

					pdfFax.addColumnForBigDecimal("", bdNumOfContracts, null, 0);

					String underlyingCusip = null;
					underlyingCusip =
					(String) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.UNDERLYING_CUSIP);
					if (underlyingCusip != null)
						pdfFax.addColumnForString(underlyingCusip, 0);
					else
						pdfFax.addColumnForString(" ", 0);

					String underlyingDesc = null;
					underlyingDesc =
					(String) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.UNDERLYING_DESCRIPTION);
					if (underlyingDesc != null)
						pdfFax.addColumnForString(underlyingDesc, 0);
					else
						pdfFax.addColumnForString(" ", 0);

					ValueBasisEnumeration basicAmtBasis = null;
					basicAmtBasis =
					(ValueBasisEnumeration) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT_BASIS);
					// The basis shortName is shortened again by shortenNameBasicAmtBasis, which is
					// not defined in this class and comes from the OTCStatement hierarchy; the XLS
					// path makes the same call, so both outputs show the same text.
					if (basicAmtBasis != null)
						pdfFax.addColumnForString(
							shortenNameBasicAmtBasis(basicAmtBasis.shortName()), 0);
					else
						pdfFax.addColumnForString(" ", 0);

					BigDecimal basicAmtValue = null;
					basicAmtValue =
					(BigDecimal) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT_VALUE);
					pdfFax.addColumnForBigDecimal("", basicAmtValue, null, 0);

					BigDecimal basicAmt = null;
					basicAmt =
					(BigDecimal) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT);
					pdfFax.addColumnForBigDecimal("", basicAmt, null, 0);

					CurrencyEnumeration basicAmountCur = null;
					basicAmountCur =
					(CurrencyEnumeration) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT_CUR);
					if (basicAmountCur != null)
						pdfFax.addColumnForString(basicAmountCur.shortName(), 0);
					else
						pdfFax.addColumnForString(" ", 0);

					OTCDate mtmMarketDataDate = null;
					mtmMarketDataDate =
					(OTCDate) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.M_T_M_MARKET_DATA_DATE);

					// The MTM market data date uses the same null, empty and parse-failure
					// blanking as the trade date.
					if (mtmMarketDataDate != null)
					{
						if (mtmMarketDataDate.getyyyymmdd() != null
							&& mtmMarketDataDate.getyyyymmdd().length() > 0)
						{
							OTCDate otcMTMMarketDataDate = null;
							try
							{
								otcMTMMarketDataDate = new OTCDate(mtmMarketDataDate.toString());
							} catch (java.text.ParseException parseEx)
							{
								OTCLogManager.error(CLASS,
									"Failed - Unable to convert mtmMarketDataDate from integer to OTCDate.",
									parseEx);
								parseEx.printStackTrace();
							}
							if (otcMTMMarketDataDate != null)
							{
								pdfFax.addColumnForString(printDateUS(otcMTMMarketDataDate),
									0);

							} else
							{
								pdfFax.addColumnForString(" ", 0);
							}

						} else
						{
							pdfFax.addColumnForString(" ", 0);
						}
					} else
					{
						pdfFax.addColumnForString(" ", 0);
					}

					BigDecimal mtmValue = null;
					mtmValue =
					(BigDecimal) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.M_T_M_VALUE);
					pdfFax.addColumnForBigDecimal("", mtmValue, null, 0);

					CurrencyEnumeration mtmCurrency = null;
					mtmCurrency =
					(CurrencyEnumeration) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.M_T_M_CURRENCY);
					if (mtmCurrency != null)
						pdfFax.addColumnForString(mtmCurrency.shortName(), 0);
					else
						pdfFax.addColumnForString(" ", 0);

					// Closes the row after its 27th cell, the MTM currency.
					pdfFax.endRow();

					if (mhfrRowDataObject != null)
					{
						mhfrRowDataObject = null;
					}
				} //for loop ends
				// The data table is closed only inside the non-empty branch, matching the
				// beginTable that opened it.
				pdfFax.endTable();
			} //if (mhfrRowResultColl.size()>0) ends

			mhfrRowResultColl = null;
		} //if(mhfrRowResultColl!=null) ends

		else
		{
			OTCLogManager.info(CLASS, "ImhfrRowResultColl==null; no data in MHF Report");
		}

		OTCLogManager.info(CLASS, "Complete generateRptColumnValuePDF()");
	}

	
	// private void generateRptTitlePDF for title
	private void generateRptTitlePDF(MarginHedgeFundReportDataObject mhfrObj, PDFDocument pdfFax)
		throws OTCDocumentException
	{
		// Writes the title block. The report name, counterparty title and row count are written
		// only when the counterparty title is present; otherwise only a newline is added. The
		// count comes from its own RPT_ROW_COUNT component, not from the size of the row
		// collection. With a title X and a count of 3, the line reads "MARGIN TRADE DETAIL REPORT
		// for    X    (3 Transaction row(s) selected) ".
		OTCLogManager.info(CLASS, "Entering generateRptTitlePDF()");

		String reportName = new String("MARGIN TRADE DETAIL REPORT");
		String counterPartyNameTitle =
			(String) (mhfrObj.getValue(MarginHedgeFundReportComponents.COUNTER_PARTY_NAME_TITLE));
		Integer rptRowCount =
			(Integer) (mhfrObj.getValue(MarginHedgeFundReportComponents.RPT_ROW_COUNT));

		if (counterPartyNameTitle != null)
		{
			pdfFax.add("\n");

			// Underline and bold are switched on just for the title line and cleared after its
			// trailing newline, before the two blank lines that follow.
			pdfFax.setUnderline();
			pdfFax.setBold();
			pdfFax.add(reportName + "     for    ");
			pdfFax.add(counterPartyNameTitle);
			pdfFax.add("    (");
			pdfFax.add(rptRowCount.toString());
			pdfFax.add(" Transaction row(s) selected) ");
			pdfFax.add("\n");
			pdfFax.clearBold();
			pdfFax.clearUnderline();

			pdfFax.add("\n");
			pdfFax.add("\n");

		} else
		{
			pdfFax.add("\n");
		}
		OTCLogManager.info(CLASS, "Entering generateRptTitlePDF()");
	}

	//private void generateRptColumnNamePDF for column name
	private void generateRptColumnNamePDF(MarginHedgeFundReportDataObject mhfrObj, PDFDocument pdfFax)
		throws OTCDocumentException
	{

		// Writes the column labels as a one-row table of 27 cells, in the order in which
		// generateRptColumnValuePDF writes the values.
		OTCLogManager.info(CLASS, "Entering generateRptColumnNamePDF()");

		int numColumn = 27;

		// A 5-point Helvetica font is set on the document before the header table, and nothing
		// later in this class sets another font before the data rows are written.
		Font letterHeadFont = new Font(Font.HELVETICA, 5, Font.NORMAL);
		pdfFax.setFont(letterHeadFont);

		pdfFax.addEmptyRow();
		pdfFax.beginTable(numColumn);

		pdfFax.beginRow();

		// Each PDF label starts with a vertical bar; the XLS header uses the same labels without
		// it.
		pdfFax.addColumn("|LglEnty", 0);
		pdfFax.addColumn("|OpsFile", 0);
		pdfFax.addColumn("|Deal", 0);
		pdfFax.addColumn("|Tx", 0);
		pdfFax.addColumn("|CustRef", 0);
		pdfFax.addColumn("|CPName", 0);
		pdfFax.addColumn("|ProdCls", 0);
		pdfFax.addColumn("|TradeDt", 0);
		pdfFax.addColumn("|TrmtDt", 0);
		pdfFax.addColumn("|RefEnty", 0);
		pdfFax.addColumn("|OptTyp", 0);
		pdfFax.addColumn("|PrtyPosn", 0);
		pdfFax.addColumn("|Notl", 0);
		pdfFax.addColumn("|RcvSiNotl", 0);
		pdfFax.addColumn("|RcvSiCur", 0);
		pdfFax.addColumn("|Cur", 0);
		pdfFax.addColumn("|StrkRate", 0);
		pdfFax.addColumn("|NumCntr", 0);
		pdfFax.addColumn("|UderCusip", 0);
		pdfFax.addColumn("|UderDesc", 0);
		pdfFax.addColumn("|BscAmtBas", 0);
		pdfFax.addColumn("|BscAmtVal", 0);
		pdfFax.addColumn("|BscAmt", 0);
		pdfFax.addColumn("|BscAmtCur", 0);
		pdfFax.addColumn("|MTMDataDt", 0);
		pdfFax.addColumn("|MTMVal", 0);
		pdfFax.addColumn("|MTMCur", 0);

		pdfFax.endRow();
		pdfFax.clearBold();
		pdfFax.endTable();

		OTCLogManager.info(CLASS, "Complete generateRptColumnNamePDF()");

	}

	/**
	 * Creates the A4 landscape PDF and adds the first page, then writes the title, header and rows
	 * onto the same document in that order. Only OTCDocumentException is caught and logged, so a
	 * failure leaves a partly written document, or null if the constructor itself failed, and the
	 * caller gets no exception. Other runtime exceptions still propagate after the finally block.
	 */
	public PDFDocument generateRptPDF(MarginHedgeFundReportDataObject mhfrObj)
	{
		OTCLogManager.info(CLASS, "Entering generateRptPDF()");

		PDFDocument pdfFax = null;

		try
		{
			pdfFax = new PDFDocument(PaperSizeEnumeration.A4_LANDSCAPE);
			OTCLogManager.info(CLASS, "creating A4_LANDSCAPE PDF");
			pdfFax.addPage();

			generateRptTitlePDF(mhfrObj, pdfFax);

			generateRptColumnNamePDF(mhfrObj, pdfFax);

			generateRptColumnValuePDF(mhfrObj, pdfFax);

		} catch (OTCDocumentException otcDocEx)
		{
			OTCLogManager.error(
				CLASS,
				"Failed - Unable to create a new A4_LANDSCAPE PDF for MarginHedgeFundReport",
				otcDocEx);
			otcDocEx.printStackTrace();

		} finally
		{
			// close() runs in finally whenever the document was created, so the PDFDocument handed
			// back has already been closed.
			if (pdfFax != null)
				pdfFax.close();
			OTCLogManager.info(CLASS, "pdfFax.close()");
		}

		OTCLogManager.info(CLASS, "Complete generateRptPDF()");
		return pdfFax;
	}

	
	
	/**
	 * Excel counterpart of generateRptTitlePDF. It writes the same title text with wider spacing
	 * and no bold or underline, followed by three newLine calls. A missing counterparty title
	 * again yields a single newLine.
	 */
	public void generateRptTitleXLS(MarginHedgeFundReportDataObject mhfrObj, XLSDocument xlsRpt)
		throws OTCDocumentException
	{

		OTCLogManager.info(CLASS, "Entering generateRptTitleXLS()");

		String reportName = new String("MARGIN TRADE DETAIL REPORT");
		String counterPartyNameTitle =
			(String) (mhfrObj.getValue(MarginHedgeFundReportComponents.COUNTER_PARTY_NAME_TITLE));
		Integer rptRowCount =
			(Integer) (mhfrObj.getValue(MarginHedgeFundReportComponents.RPT_ROW_COUNT));

		if (counterPartyNameTitle != null)
		{
			xlsRpt.newLine();

			xlsRpt.add(reportName + "     for    ");
			xlsRpt.add(counterPartyNameTitle);
			xlsRpt.add("      (");
			xlsRpt.add(rptRowCount.toString());
			xlsRpt.add(" Transaction row(s) selected      ) ");
			xlsRpt.newLine();
			xlsRpt.newLine();
			xlsRpt.newLine();

		} else
		{
			xlsRpt.newLine();
		}

		OTCLogManager.info(CLASS, "Entering generateRptTitleXLS()");
	}

	/**
	 * Writes the same 27 labels as the PDF header, without the leading bars and without a table;
	 * their order must match the values written by generateRptColumnValueXLS.
	 */
	public void generateRptColumnNameXLS(MarginHedgeFundReportDataObject mhfrObj, XLSDocument xlsRpt)
		throws OTCDocumentException
	{
		OTCLogManager.info(CLASS, "Entering generateRptColumnNameXLS");

		xlsRpt.newLine();

		xlsRpt.add("LglEnty");
		xlsRpt.add("OpsFile");
		xlsRpt.add("Deal");
		xlsRpt.add("Tx");
		xlsRpt.add("CustRef");
		xlsRpt.add("CPName");
		xlsRpt.add("ProdCls");
		xlsRpt.add("TradeDt");
		xlsRpt.add("TrmtDt");
		xlsRpt.add("RefEnty");
		xlsRpt.add("OptTyp");
		xlsRpt.add("PrtyPosn");
		xlsRpt.add("Notl");
		xlsRpt.add("RcvSiNotl");
		xlsRpt.add("RcvSiCur");
		xlsRpt.add("Cur");
		xlsRpt.add("StrkRate");
		xlsRpt.add("NumCntr");
		xlsRpt.add("UderCusip");
		xlsRpt.add("UderDesc");
		xlsRpt.add("BscAmtBas");
		xlsRpt.add("BscAmtVal");
		xlsRpt.add("BscAmt");
		xlsRpt.add("BscAmtCur");
		xlsRpt.add("MTMDataDt");
		xlsRpt.add("MTMVal");
		xlsRpt.add("MTMCur");

		xlsRpt.newLine();

		OTCLogManager.info(CLASS, "Complete generateRptColumnNameXLS");
	}

	/**
	 * Excel counterpart of generateRptColumnValuePDF, writing each row as 27 added values between
	 * newLine calls. Unlike the PDF path, every numeric field is null-checked here and written
	 * either as text or as a single space.
	 */
	public void generateRptColumnValueXLS(MarginHedgeFundReportDataObject mhfrObj, XLSDocument xlsRpt)
		throws OTCDocumentException
	{
		OTCLogManager.info(CLASS, "Entering generateRptColumnValueXLS");

		OTCCollection mhfrRowResultColl = null;
		mhfrRowResultColl = new OTCCollection();
		mhfrRowResultColl =
			(OTCCollection) mhfrObj
				.getValue(MarginHedgeFundReportComponents.MARGIN_HEDGE_FUND_RPT_ROW);

		if (mhfrRowResultColl != null)
		{
			OTCLogManager
				.info(
					CLASS,
					new StringBuffer(
						"MarginHedgeFundReportComponents.MARGIN_HEDGE_FUND_RPT_ROW result collection size= ")
						.append(mhfrRowResultColl.size()).toString());

			if (mhfrRowResultColl.size() > 0)
			{

				// One newLine before the first row, plus one at the start and one at the end of
				// each row, separate the rows from the header and from each other.
				xlsRpt.newLine();

				for (int i = 0; i < mhfrRowResultColl.size(); i++)
				{
					MarginHedgeFundRptRowDataObject mhfrRowDataObject = null;
					mhfrRowDataObject = (MarginHedgeFundRptRowDataObject) mhfrRowResultColl.elementAt(i);

					xlsRpt.newLine();

					String partyLegalEntity = null;
					partyLegalEntity =
					(String) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.PARTY_LEGAL_ENTITY);
					if (partyLegalEntity != null)
						xlsRpt.add(partyLegalEntity);
					else
						xlsRpt.add(" ");

					String operationsFile = null;
					operationsFile =
					(String) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.OPERATIONS_FILE);
					if (operationsFile != null)
						xlsRpt.add(operationsFile);
					else
						xlsRpt.add(" ");

					Integer deal = null;
					deal = (Integer) mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.DEAL);
					if (deal != null)
						xlsRpt.add(deal.toString());
					else
						xlsRpt.add(" ");

					Integer txnID = null;
					txnID =
						(Integer) mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.TXN_I_D);
					if (txnID != null)
						xlsRpt.add(txnID.toString());
					else
						xlsRpt.add(" ");

					String customerRef = null;
					customerRef =
					(String) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.CUSTOMER_REFERENCE);

					if (customerRef != null)
						xlsRpt.add(customerRef);
					else
						xlsRpt.add(" ");

					String counterPartyName = null;
					counterPartyName =
					(String) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.COUNTER_PARTY_NAME);
					if (counterPartyName != null)
						xlsRpt.add(counterPartyName);
					else
						xlsRpt.add(" ");

					ProductClassEnumeration productClass = null;
					productClass =
					(ProductClassEnumeration) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.PRODUCT_CLASS);
					if (productClass != null)
						xlsRpt.add(productClass.shortName());
					else
						xlsRpt.add(" ");

					OTCDate tradeDate = null;
					tradeDate =
						(OTCDate) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.TRADE_DATE);

					// Dates use the same three-step blanking and the same printDateUS formatting
					// as the PDF path, so both outputs show the same date text.
					if (tradeDate != null)
					{
						if (tradeDate.getyyyymmdd() != null
							&& tradeDate.getyyyymmdd().length() > 0)
						{
							OTCDate otcTradeDate = null;
							try
							{
								otcTradeDate = new OTCDate(tradeDate.toString());
							} catch (java.text.ParseException parseEx)
							{
								OTCLogManager.error(
									CLASS,
									"Failed - Unable to convert TradeDate from integer to OTCDate.",
									parseEx);
								parseEx.printStackTrace();
							}
							if (otcTradeDate != null)
							{
								xlsRpt.add(printDateUS(otcTradeDate));

							} else
							{
								xlsRpt.add(" ");
							}

						} else
						{
							xlsRpt.add(" ");
						}
					} else
					{
						xlsRpt.add(" ");
					}

					OTCDate terminationDate = null;
					terminationDate =
					(OTCDate) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.TERMINATION_DATE);

					if (terminationDate != null)
					{
						if (terminationDate.getyyyymmdd() != null
							&& terminationDate.getyyyymmdd().length() > 0)
						{
							OTCDate otcTerminationDate = null;
							try
							{
								otcTerminationDate = new OTCDate(terminationDate.toString());
							} catch (java.text.ParseException parseEx)
							{
								OTCLogManager.error(
									CLASS,
									"Failed - Unable to convert TerminationDate from integer to OTCDate.",
									parseEx);
								parseEx.printStackTrace();
							}
							if (otcTerminationDate != null)
							{
								xlsRpt.add(printDateUS(otcTerminationDate));

							} else
							{
								xlsRpt.add(" ");
							}

						} else
						{
							xlsRpt.add(" ");
						}
					} else
					{
						xlsRpt.add(" ");
					}

					String refEntity = null;
					refEntity =
					(String) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.REFERENCE_ENTITY);
					if (refEntity != null)
						xlsRpt.add(refEntity);
					else
						xlsRpt.add(" ");

					OptionEnumeration optionType = null;
					optionType =
					(OptionEnumeration) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.OPTN_TYPE);
					if (optionType != null)
					{
						// Same two-code option mapping as the PDF path; any other value gives a
						// blank.
						if (OptionEnumeration.OPTION_TO_CANCEL == optionType)
							xlsRpt.add("OPT_CANC");
						else if (OptionEnumeration.OPTION_TO_ENTER == optionType)
							xlsRpt.add("OPT_ENTR");
						else
							xlsRpt.add(" ");
					} else
						xlsRpt.add(" ");

					LongShortEnumeration partyPosition = null;
					partyPosition =
					(LongShortEnumeration) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.PARTY_POSITION);
					if (partyPosition != null)
						xlsRpt.add(partyPosition.shortName());
					else
						xlsRpt.add(" ");

					BigDecimal notional = null;
					notional =
					(BigDecimal) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.NOTIONAL);
					// BigDecimal fields are written with toString, which uses exponent notation
					// for negative scales; for example, unscaled 1 with scale -3 prints as 1E+3.
					// Only the two Double-derived fields below use toPlainString.
					if (notional != null)
						xlsRpt.add(notional.toString());
					else
						xlsRpt.add(" ");

					BigDecimal rcvSideNotional = null;
					rcvSideNotional =
					(BigDecimal) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.RCV_SIDE_NOTIONAL);
					if (rcvSideNotional != null)
						xlsRpt.add(rcvSideNotional.toString());
					else
						xlsRpt.add(" ");

					String rcvSideCurrency = null;
					rcvSideCurrency =
					(String) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.RCV_SIDE_CURRENCY);
					if (rcvSideCurrency != null)
						xlsRpt.add(rcvSideCurrency);
					else
						xlsRpt.add(" ");

					String currency = null;
					currency =
						(String) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.CURRENCY);
					if (currency != null)
						xlsRpt.add(currency);
					else
					{
						// Only the currency field logs when it is missing, once for each row
						// without a currency.
						OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.CURRENCY=null");
						xlsRpt.add(" ");
					}

					BigDecimal bdStrikeRate = null;
					Double strikeRate = null;
					strikeRate =
					(Double) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.STRIKE_RATE);
					// Same decimal-string conversion as the PDF output, so 0.1 is written as
					// "0.1".
					if (strikeRate != null)
					{
						// stripTrailingZeros plus toPlainString drops the .0 that Double.toString
						// gives whole numbers and expands exponents: 5.0 becomes "5", and 1.0E7
						// becomes the BigDecimal 1.0E7 and then "10000000".
						bdStrikeRate = new BigDecimal(strikeRate.toString());
						xlsRpt.add(bdStrikeRate.stripTrailingZeros().toPlainString());
					} else
					{
						bdStrikeRate = null;
						xlsRpt.add(" ");
					}

					BigDecimal bdNumOfContracts = null;
					Double numOfContracts = null;
					numOfContracts =
					(Double) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.NUMBER_OF_CONTRACTS);
					if (numOfContracts != null)
					{
						// Same conversion as the strike rate, so 100.0 contracts becomes 1E+2
						// after stripping and is written as "100".
						bdNumOfContracts = new BigDecimal(numOfContracts.toString());
						xlsRpt.add(bdNumOfContracts.stripTrailingZeros().toPlainString());
					} else
					{
						bdNumOfContracts = null;
						xlsRpt.add(" ");
					}

					String underlyingCusip = null;
					underlyingCusip =
					(String) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.UNDERLYING_CUSIP);
					if (underlyingCusip != null)
						xlsRpt.add(underlyingCusip);
					else
						xlsRpt.add(" ");

					String underlyingDesc = null;
					underlyingDesc =
					(String) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.UNDERLYING_DESCRIPTION);
					if (underlyingDesc != null)
						xlsRpt.add(underlyingDesc);
					else
						xlsRpt.add(" ");

					ValueBasisEnumeration basicAmtBasis = null;
					basicAmtBasis =
					(ValueBasisEnumeration) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT_BASIS);
					// Uses the same shortened basis name as the PDF output.
					if (basicAmtBasis != null)
						xlsRpt.add(shortenNameBasicAmtBasis(basicAmtBasis.shortName()));
					else
						xlsRpt.add(" ");

					BigDecimal basicAmtValue = null;
					basicAmtValue =
					(BigDecimal) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT_VALUE);
					if (basicAmtValue != null)
						xlsRpt.add(basicAmtValue.toString());
					else
						xlsRpt.add(" ");

					BigDecimal basicAmt = null;
					basicAmt =
					(BigDecimal) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT);
					if (basicAmt != null)
						xlsRpt.add(basicAmt.toString());
					else
						xlsRpt.add(" ");

					CurrencyEnumeration basicAmountCur = null;
					basicAmountCur =
					(CurrencyEnumeration) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT_CUR);
					if (basicAmountCur != null)
						xlsRpt.add(basicAmountCur.shortName());
					else
						xlsRpt.add(" ");

					OTCDate mtmMarketDataDate = null;
					mtmMarketDataDate =
					(OTCDate) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.M_T_M_MARKET_DATA_DATE);

					if (mtmMarketDataDate != null)
					{
						if (mtmMarketDataDate.getyyyymmdd() != null
							&& mtmMarketDataDate.getyyyymmdd().length() > 0)
						{
							OTCDate otcMTMMarketDataDate = null;
							try
							{
								otcMTMMarketDataDate = new OTCDate(mtmMarketDataDate.toString());
							} catch (java.text.ParseException parseEx)
							{
								OTCLogManager.error(CLASS,
									"Failed - Unable to convert mtmMarketDataDate from integer to OTCDate.",
									parseEx);
								parseEx.printStackTrace();
							}
							if (otcMTMMarketDataDate != null)
							{
								xlsRpt.add(printDateUS(otcMTMMarketDataDate));

							} else
							{
								xlsRpt.add(" ");
							}

						} else
						{
							xlsRpt.add(" ");
						}
					} else
					{
						xlsRpt.add(" ");
					}

					BigDecimal mtmValue = null;
					mtmValue =
					(BigDecimal) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.M_T_M_VALUE);
					if (mtmValue != null)
						xlsRpt.add(mtmValue.toString());
					else
						xlsRpt.add(" ");

					CurrencyEnumeration mtmCurrency = null;
					mtmCurrency =
					(CurrencyEnumeration) mhfrRowDataObject
							.getValue(MarginHedgeFundRptRowComponents.M_T_M_CURRENCY);
					if (mtmCurrency != null)
						xlsRpt.add(mtmCurrency.shortName());
					else
						xlsRpt.add(" ");

					xlsRpt.newLine();

					if (mhfrRowDataObject != null)
					{
						mhfrRowDataObject = null;
					}
				}
			}
			mhfrRowResultColl = null;
		}

		else
		{
			OTCLogManager.info(CLASS, "ImhfrRowResultColl==null; no data in MHF Report");
		}

		OTCLogManager.info(CLASS, "Complete generateRptColumnValueXLS");
	}

	/**
	 * Creates an XLSDocument and runs the title, header and row writers on it in order. An
	 * OTCDocumentException from any step is logged and swallowed, and the document built so far is
	 * returned after close, or null if construction failed.
	 */
	public XLSDocument generateRptXLS(MarginHedgeFundReportDataObject mhfrObj)
	{
		OTCLogManager.info(CLASS, "Entering generateRptXLS()");
		XLSDocument xlsRpt = null;

		try
		{

			xlsRpt = new XLSDocument();
			generateRptTitleXLS(mhfrObj, xlsRpt);
			generateRptColumnNameXLS(mhfrObj, xlsRpt);
			generateRptColumnValueXLS(mhfrObj, xlsRpt);

		} catch (OTCDocumentException otcDocEx)
		{
			OTCLogManager.error(
				CLASS,
				"Failed - Unable to create new Excel file for MarginHedgeFundReport",
				otcDocEx);
			otcDocEx.printStackTrace();
		} finally
		{
			// XLSDocument.close() declares OTCDocumentException, so it has its own try inside
			// finally; a close failure is logged and the document is still returned.
			try
			{
				if (xlsRpt != null)
					xlsRpt.close();
			} catch (OTCDocumentException otcDocEx)
			{
				OTCLogManager.error(CLASS,
					"Failed - Unable to close the Excel file of MarginHedgeFundReport", otcDocEx);
				otcDocEx.printStackTrace();
			}
		}
		OTCLogManager.info(CLASS, "Complete generateRptXLS()");
		return xlsRpt;
	}

	/**
	 * Entry point for the PDF output. It reads the report data from super.otcStmtObj and casts it
	 * to MarginHedgeFundReportDataObject, which throws ClassCastException if the superclass holds
	 * any other type.
	 */
	public PDFDocument generatePDF()
	{
		OTCLogManager.info(CLASS, "Entering generatePDF()");
		PDFDocument pdfDoc = null;
		pdfDoc =
			this.generateRptPDF((MarginHedgeFundReportDataObject) super.otcStmtObj);
		OTCLogManager.info(CLASS, "Complete generatePDF()");
		return pdfDoc;
	}

	/**
	 * Excel entry point, with the same cast of super.otcStmtObj as generatePDF; the document it
	 * returns has already been closed by generateRptXLS.
	 */
	public XLSDocument generateXLS()
	{
		OTCLogManager.info(CLASS, "Entering generateXLS()");
		XLSDocument xlsDoc = null;

		xlsDoc =
			this.generateRptXLS((MarginHedgeFundReportDataObject) super.otcStmtObj);
		OTCLogManager.info(CLASS, "Complete generateXLS()");
		return xlsDoc;
	}
	
}
