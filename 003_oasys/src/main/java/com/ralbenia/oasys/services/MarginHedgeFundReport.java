/*
 * Renders one margin trade detail report, held in a MarginHedgeFundReportDataObject, either as an
 * A4 landscape PDF or as an Excel document. generatePDF and generateXLS cast the inherited
 * otcStmtObj and pass it to generateRptPDF or generateRptXLS. Each of those writes three parts in
 * a fixed order: a title built from the counterparty title and row count, a header of 27 short
 * column names, then one line per MarginHedgeFundRptRowDataObject in the MARGIN_HEDGE_FUND_RPT_ROW
 * collection. The PDF and XLS row writers read the same 27 fields in the same order and put a
 * single space where a string, enum or date is missing. They differ mainly in how numbers become
 * text. Values line up under their headings only because the header writer and the row writer emit
 * the same cells in the same order.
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
 * Report writer built on OTCStatement that keeps no fields of its own apart from the logging tag,
 * so each generate call reads everything from the data object it is given and writes into a
 * document it creates itself.
 */
public class MarginHedgeFundReport extends OTCStatement {
	/**
	 * Class object passed as the first argument to every OTCLogManager call in this class, so each
	 * log line from the report is tagged with MarginHedgeFundReport.
	 */
	private static final Class CLASS = MarginHedgeFundReport.class;

	/**
	 * Minimum-Arg Constructor default
	 * 
	 */
	public MarginHedgeFundReport() {
	  // Only logging happens here; the implicit no-arg super call leaves otcStmtObj however
	  // OTCStatement initialises it, and generatePDF or generateXLS will later cast whatever that
	  // is.
	  OTCLogManager.info(CLASS, "Entering default constructor MarginHedgeFundReport()");
	  OTCLogManager.info(CLASS, "Complete default constructor MarginHedgeFundReport()");
	}

	/**
	 * Create an MarginHedgeFundReport object from an MarginHedgeFundReportDataObject
	 * reference.
	 * 
	 * @param mhfrObj
	 *            MarginHedgeFundReportDataObject
	 */
	public MarginHedgeFundReport(MarginHedgeFundReportDataObject mhfrObj) {
	  // The data object goes to OTCStatement first, since Java requires the super call before any
	  // other statement. generatePDF and generateXLS take their input from the inherited
	  // otcStmtObj, cast to MarginHedgeFundReportDataObject, and not from a field of this class.
	  super(mhfrObj);
	  OTCLogManager.info(CLASS, "Entering MarginHedgeFundReport(MarginHedgeFundReportDataObject)");
	  OTCLogManager.info(CLASS, "Complete MarginHedgeFundReport(MarginHedgeFundReportDataObject)");
	}
	
	/**
	 * Writes the PDF body table with one row of 27 cells per record in the
	 * MARGIN_HEDGE_FUND_RPT_ROW collection, in the same column order as the header from
	 * generateRptColumnNamePDF. A missing value is written as a blank cell rather than skipped, so
	 * the cells after it stay under the right heading. A null collection is only logged, and an
	 * empty one adds nothing at all, not even the spacer row or the table.
	 */
	private void generateRptColumnValuePDF(MarginHedgeFundReportDataObject mhfrObj, PDFDocument pdfFax) throws OTCDocumentException {
	  OTCLogManager.info(CLASS, "Entering generateRptColumnValuePDF()");
	  // Must equal the number of cells added per row below (27) and the width used in
	  // generateRptColumnNamePDF. Adding or removing a field means changing both methods and both
	  // counts together.
	  int numColumn = 27;
	  OTCCollection mhfrRowResultColl = null;
	  mhfrRowResultColl = new OTCCollection();
	  // get row records
	  mhfrRowResultColl = (OTCCollection)mhfrObj.getValue(MarginHedgeFundReportComponents.MARGIN_HEDGE_FUND_RPT_ROW);
	  if (null != mhfrRowResultColl) {
	    OTCLogManager.info(CLASS, "MarginHedgeFundReportComponents.MARGIN_HEDGE_FUND_RPT_ROW result collection size= "
	                              +mhfrRowResultColl.size());
		// The spacer row and the table are opened only when there is at least one record, so a
		// report with zero rows ends after the header table. The beginTable below is paired with
		// the endTable after the loop, and both sit inside this check.
		if (0 < mhfrRowResultColl.size()) {
		  pdfFax.addEmptyRow();
	      pdfFax.beginTable(numColumn);
	      // Records are written in collection order, index 0 first. This method does no sorting or
	      // filtering, so any ordering has to be in the collection before it gets here.
	      for (int i=0; i<mhfrRowResultColl.size(); i++) {
	        MarginHedgeFundRptRowDataObject mhfrRowDataObject = null;
	        // get attributes for each record
		    mhfrRowDataObject = (MarginHedgeFundRptRowDataObject)mhfrRowResultColl.elementAt(i);
		    // Each record is bracketed by this beginRow and the endRow after the MTM currency
		    // cell. The cells added in between fill the row from left to right in header order.
		    pdfFax.beginRow();
	        
	        // party legal entity
		    String partyLegalEntity = null;
		    partyLegalEntity = (String)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.PARTY_LEGAL_ENTITY);
		    if (null != partyLegalEntity) {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.PARTY_LEGAL_ENTITY="+partyLegalEntity);
		      // Text fields are written unchanged. The last argument to addColumnForString is 0
		      // for every cell in this method, so all cells get the same treatment.
		      pdfFax.addColumnForString(partyLegalEntity, 0);
		    } else {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.PARTY_LEGAL_ENTITY=null");
		      // A single space, not an empty string, stands in for a missing value. The same
		      // placeholder is used for missing text, enum and date cells throughout the row, so
		      // the column keeps its place.
		      pdfFax.addColumnForString(" ", 0);
		    }
		    // operation file
		    String operationsFile = null;
		    operationsFile = (String)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.OPERATIONS_FILE);
		    if (null != operationsFile) {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.OPERATIONS_FILE="+operationsFile);
		      pdfFax.addColumnForString(operationsFile, 0);
		    } else {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.OPERATIONS_FILE=null");
		      pdfFax.addColumnForString(" ", 0);
		    }
		    // deal
  		    Integer deal = null;
  		    deal = (Integer)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.DEAL);
  		    if (null != deal) {
  		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.DEAL="+deal);
  		      // Integer identifiers are written through toString, so a deal of 1234567 appears as
  		      // "1234567", with no grouping separators. A null deal gets the blank cell instead.
  		      pdfFax.addColumnForString(deal.toString(), 0);
  		    } else {
  		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.Deal=null");
  		      pdfFax.addColumnForString(" ", 0);
  		    }
		    // transactional ID
	        Integer txnID = null;
		    txnID = (Integer)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.TXN_I_D);
		    if (null != txnID) {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.TXN_I_D="+txnID);
		      // The transaction id follows the deal number and is handled the same way: its
		      // Integer text, or a single space when it is absent.
		      pdfFax.addColumnForString(txnID.toString(), 0);
		    } else {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.TXN_I_D=null");
		      pdfFax.addColumnForString(" ", 0);
		    }
		    // customer reference 
		    String customerRef = null;
		    customerRef = (String)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.CUSTOMER_REFERENCE);
		    if (null != customerRef) {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.CUSTOMER_REFERENCE="+customerRef);
		      pdfFax.addColumnForString(customerRef, 0);
		    } else {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.CUSTOMER_REFERENCE=null");
		      pdfFax.addColumnForString(" ", 0);
		    }
		    // counter party name
		    String counterPartyName = null;
		    counterPartyName = (String)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.COUNTER_PARTY_NAME);
		    if (null != counterPartyName) {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.COUNTER_PARTY_NAME="+counterPartyName);
		      pdfFax.addColumnForString(counterPartyName, 0);
		    } else {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.COUNTER_PARTY_NAME=null");
		      pdfFax.addColumnForString(" ", 0);
		    }
		    // product class
		    ProductClassEnumeration productClass = null;
		    productClass = (ProductClassEnumeration)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.PRODUCT_CLASS);
		    if (null != productClass) {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.PRODUCT_CLASS="+productClass.shortName());
		      // Enumeration cells show shortName() rather than the object itself. The party
		      // position and both CurrencyEnumeration columns further down follow the same rule.
		      pdfFax.addColumnForString(productClass.shortName(), 0);
		    } else {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.PRODUCT_CLASS=null");
		      pdfFax.addColumnForString(" ", 0);
		    }
		    // trade date
		    OTCDate tradeDate = null;
		    tradeDate = (OTCDate)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.TRADE_DATE);
		    if (null != tradeDate) {
		      // A date is printed only when its getyyyymmdd() text is non-null and non-empty. An
		      // OTCDate with empty yyyymmdd text goes to the else branch, gets a blank cell, and
		      // is logged at debug level as 0 instead of at info level.
		      if(tradeDate.getyyyymmdd() != null && tradeDate.getyyyymmdd().length() > 0){
  		        OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.TRADE_DATE="+tradeDate.toString());
  		        OTCDate otcTradeDate = null;
  		        try {
  		          // The date is rebuilt from its own toString() text before printing. If that text
  		          // cannot be parsed, the ParseException is logged and swallowed, otcTradeDate
  		          // stays null, and the branch below writes a blank cell instead of stopping the
  		          // report.
  		          otcTradeDate = new OTCDate(tradeDate.toString());
  		        } catch (java.text.ParseException parseEx) {
  		          OTCLogManager.error(CLASS, "Failed - Unable to convert TradeDate from integer to OTCDate.", parseEx);
  		          parseEx.printStackTrace();
  		        }
  		        if (null != otcTradeDate) {
  		          OTCLogManager.info(CLASS, "otcTradeDate in US format="+printDateUS(otcTradeDate));
  		          // The cell holds the text returned by the inherited printDateUS for the rebuilt
  		          // date. It is called twice, once for the log and once for the cell, so both show
  		          // the same text.
  		          pdfFax.addColumnForString(printDateUS(otcTradeDate), 0);
  		        } else {
  		          OTCLogManager.info(CLASS, "otcTradeDate in US format=null");
  		          pdfFax.addColumnForString(" ", 0);
  		        }
		      }else{
        	        OTCLogManager.debug(CLASS, "MarginHedgeFundRptRowComponents.TRADE_DATE="+0);
        	        pdfFax.addColumnForString(" ", 0);
        	      }
		    } else {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.TRADE_DATE=null");
		      pdfFax.addColumnForString(" ", 0);
		    }
		    // termination date
   		    OTCDate terminationDate = null;
   		    terminationDate = (OTCDate)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.TERMINATION_DATE);
   		    if (null != terminationDate) {
   		      // Same three-way handling as the trade date. A null date, empty yyyymmdd text and
   		      // unparseable text each produce a blank cell, and only a successfully rebuilt date
   		      // is printed through printDateUS.
   		      if(terminationDate.getyyyymmdd() != null && terminationDate.getyyyymmdd().length() > 0){
                	        OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.TERMINATION_DATE="+terminationDate.toString());
                	        OTCDate otcTerminationDate = null;
                	        try {
                		  otcTerminationDate = new OTCDate(terminationDate.toString());
                		} catch (java.text.ParseException parseEx) {
                		  OTCLogManager.error(CLASS, "Failed - Unable to convert TerminationDate from integer to OTCDate.", parseEx);
                		  parseEx.printStackTrace();
                		}
                		if (null != otcTerminationDate) {
                		  OTCLogManager.info(CLASS, "otcTerminationDate in US format="+printDateUS(otcTerminationDate));
                		  pdfFax.addColumnForString(printDateUS(otcTerminationDate), 0);
                		} else {
                		  OTCLogManager.info(CLASS, "otcTerminationDate in US format=null");
                		  pdfFax.addColumnForString(" ", 0);
                		}
   		      }else{
        	        OTCLogManager.debug(CLASS, "MarginHedgeFundRptRowComponents.TERMINATION_DATE="+0);
        	        pdfFax.addColumnForString(" ", 0);
        	      }
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.TERMINATION_DATE=null");
   		      pdfFax.addColumnForString(" ", 0);
   		    }
   		    // reference entity
   		    String refEntity = null;
   		    refEntity = (String)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.REFERENCE_ENTITY);
   		    // The reference entity is a plain String, written unchanged or replaced by the
   		    // single-space placeholder.
   		    if (null != refEntity) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.REFERENCE_ENTITY="+refEntity);
   		      pdfFax.addColumnForString(refEntity, 0);
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.REFERENCE_ENTITY=null");
   		      pdfFax.addColumnForString(" ", 0);
   		    }
   		    // option type
   		    OptionEnumeration optionType = null;
   		    optionType = (OptionEnumeration)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.OPTN_TYPE);
   		    if (null != optionType) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.OPTN_TYPE="+optionType.shortName());
   		      // The option enumeration is compared by reference against the two constants and
   		      // written as the fixed codes OPT_CANC or OPT_ENTR. Its shortName() appears only in
   		      // the log line above.
   		      if (OptionEnumeration.OPTION_TO_CANCEL == optionType) {
   		        pdfFax.addColumnForString("OPT_CANC", 0);
   		      } else if (OptionEnumeration.OPTION_TO_ENTER == optionType) {
   		        pdfFax.addColumnForString("OPT_ENTR", 0);
   		      }
   		    } else {
   		      // A null option type gets the usual blank cell, so the party position that follows
   		      // stays in its own column.
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.OPTN_TYPE=null");
   		      pdfFax.addColumnForString(" ", 0);
   		    }
   		    // party position
   		    LongShortEnumeration partyPosition = null;
   		    partyPosition = (LongShortEnumeration)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.PARTY_POSITION);
   		    if (null != partyPosition) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.PARTY_POSITION="+partyPosition.shortName());
   		      pdfFax.addColumnForString(partyPosition.shortName(), 0);
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.PARTY_POSITION=null");
   		      pdfFax.addColumnForString(" ", 0);
   		    }
   		    // Notional
   		    BigDecimal notional = null;
   		    notional = (BigDecimal)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.NOTIONAL);
   		    if (null != notional) {
   		      // Only the log uses floatValue(); the cell receives the full BigDecimal. For
   		      // example, a notional of 123456789.12 is logged as 1.23456792E8, while
   		      // addColumnForBigDecimal is given the exact value.
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.NOTIONAL="+notional.floatValue());
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.NOTIONAL=null");
   		    }
   		    // The BigDecimal is passed on even when it is null, so a missing notional is left to
   		    // addColumnForBigDecimal rather than replaced by " " here. The empty-string first
   		    // argument, null third argument and 0 last argument are the same for each numeric cell
   		    // in this method.
   		    pdfFax.addColumnForBigDecimal("", notional, null, 0);
   		    // Receiving Side Notional
   		    BigDecimal rcvSideNotional = null;
   		    rcvSideNotional = (BigDecimal)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.RCV_SIDE_NOTIONAL);
   		    if (null != rcvSideNotional) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.RCV_SIDE_NOTIONAL="+rcvSideNotional.floatValue());
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.RCV_SIDE_NOTIONAL=null");
   		    }
   		    // The receiving side notional is handled exactly like the notional: logged as a float
   		    // and passed as a BigDecimal, null included.
   		    pdfFax.addColumnForBigDecimal("", rcvSideNotional, null, 0);
   		    // Receiving Side Currency
   		    String rcvSideCurrency = null;
   		    rcvSideCurrency = (String)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.RCV_SIDE_CURRENCY);
   		    // Unlike the CurrencyEnumeration columns further down, the receiving side currency and
   		    // the currency are stored as plain Strings and written unchanged, not through
   		    // shortName().
   		    if (null != rcvSideCurrency) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.RCV_SIDE_CURRENCY="+rcvSideCurrency);
   		      pdfFax.addColumnForString(rcvSideCurrency, 0);
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.RCV_SIDE_CURRENCY=null");
   		      pdfFax.addColumnForString(" ", 0);
   		    }
   		    // Currency 
   		    String currency = null;
   		    currency = (String)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.CURRENCY);
   		    if (null != currency) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.CURRENCY="+currency);
   		      pdfFax.addColumnForString(currency, 0);
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.CURRENCY=null");
   		      pdfFax.addColumnForString(" ", 0);
   		    }
   		    // Strike Rate
   		    BigDecimal bdStrikeRate = null;
   		    Double strikeRate = null;
   		    strikeRate = (Double)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.STRIKE_RATE);
   		    if( null != strikeRate) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.STRIKE_RATE="+strikeRate.doubleValue());
   		      // The Double is converted with new BigDecimal(double), which keeps its exact binary
   		      // value. For example, 0.1 becomes
   		      // 0.1000000000000000055511151231257827021181583404541015625 before it reaches
   		      // addColumnForBigDecimal, whereas the XLS writer builds its BigDecimal from the
   		      // Double's decimal text.
   		      bdStrikeRate = new BigDecimal(strikeRate.doubleValue());
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.STRIKE_RATE=null");
   		      bdStrikeRate = null;
   		    }
   		    pdfFax.addColumnForBigDecimal("", bdStrikeRate, null, 0);
   		    // Number of Contracts
   		    BigDecimal bdNumOfContracts = null;
   		    Double numOfContracts = null;
   		    numOfContracts = (Double)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.NUMBER_OF_CONTRACTS);
   		    if (null != numOfContracts) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.NUMBER_OF_CONTRACTS="+numOfContracts.doubleValue());
   		      // Same double-to-BigDecimal conversion as the strike rate. A whole count such as 5.0
   		      // converts to exactly 5, because whole numbers up to 2^53 are held exactly in a
   		      // double.
   		      bdNumOfContracts = new BigDecimal(numOfContracts.doubleValue());
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.NUMBER_OF_CONTRACTS=null");
   		      bdNumOfContracts = null;
   		    }
   		    pdfFax.addColumnForBigDecimal("", bdNumOfContracts, null, 0);
   		    // Underlying Cusip
   		    String underlyingCusip = null;
   		    underlyingCusip = (String)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.UNDERLYING_CUSIP);
   		    if (null != underlyingCusip) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.UNDERLYING_CUSIP="+underlyingCusip);
   		      pdfFax.addColumnForString(underlyingCusip, 0);
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.UNDERLYING_CUSIP=null");
   		      pdfFax.addColumnForString(" ", 0);
   		    }
   		    // Underlying Description
   		    String underlyingDesc = null;
   		    underlyingDesc = (String)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.UNDERLYING_DESCRIPTION);
   		    if (null != underlyingDesc) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.UNDERLYING_DESCRIPTION="+underlyingDesc);
   		      pdfFax.addColumnForString(underlyingDesc, 0);
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.UNDERLYING_DESCRIPTION=null");
   		      pdfFax.addColumnForString(" ", 0);
   		    }
   		    // Basic Amount Basis
   		    ValueBasisEnumeration basicAmtBasis = null;
   		    basicAmtBasis = (ValueBasisEnumeration)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT_BASIS);
   		    if (null != basicAmtBasis) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.BASIC_AMOUNT_BASIS="+basicAmtBasis.shortName());
   		      // The enum's shortName() goes through the inherited shortenNameBasicAmtBasis before
   		      // it is written, so the log line above shows the name before that step and the cell
   		      // shows the result.
   		      pdfFax.addColumnForString(shortenNameBasicAmtBasis(basicAmtBasis.shortName()), 0);
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.BASIC_AMOUNT_BASIS=null");
   		      pdfFax.addColumnForString(" ", 0);
   		    }
   		    // Basic Amount Value
   		    BigDecimal basicAmtValue = null;
   		    basicAmtValue = (BigDecimal)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT_VALUE);
   		    if (null != basicAmtValue) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.BASIC_AMOUNT_VALUE="+basicAmtValue.floatValue());
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.BASIC_AMOUNT_VALUE=null");
   		    }
   		    // The basic amount value and the basic amount below are separate fields. Each is
   		    // passed to addColumnForBigDecimal as a BigDecimal, null included, in that order.
   		    pdfFax.addColumnForBigDecimal("", basicAmtValue, null, 0);
   		    // Basic Amount 
   		    BigDecimal basicAmt = null;
   		    basicAmt = (BigDecimal)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT);
   		    if (null != basicAmt) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.BASIC_AMOUNT="+basicAmt.floatValue());
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.BASIC_AMOUNT=null");
   		    }
   		    pdfFax.addColumnForBigDecimal("", basicAmt, null, 0);
   		    // Basic Amount Currency
   		    CurrencyEnumeration basicAmountCur = null;
   		    basicAmountCur = (CurrencyEnumeration)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT_CUR);
   		    if (null != basicAmountCur) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.BASIC_AMOUNT_CUR="+basicAmountCur.shortName());
   		      // The basic amount currency is a CurrencyEnumeration and shows its shortName(), like
   		      // the MTM currency at the end of the row.
   		      pdfFax.addColumnForString(basicAmountCur.shortName(), 0);
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.BASIC_AMOUNT_CUR=null");
   		      pdfFax.addColumnForString(" ", 0);
   		    }
   		    // MTM Market Data Date
   		    OTCDate mtmMarketDataDate = null;
   		    mtmMarketDataDate = (OTCDate)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.M_T_M_MARKET_DATA_DATE);
   		    if (null != mtmMarketDataDate) {
   		      // The MTM market data date is the third date column and uses the same null,
   		      // empty-text and parse-failure handling as the trade and termination dates.
   		      if(mtmMarketDataDate.getyyyymmdd() != null && mtmMarketDataDate.getyyyymmdd().length() > 0){
              	        OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.M_T_M_MARKET_DATA_DATE="+mtmMarketDataDate.toString());
              	        OTCDate otcMTMMarketDataDate = null;
              	        try {
              		  otcMTMMarketDataDate = new OTCDate(mtmMarketDataDate.toString());
              		} catch (java.text.ParseException parseEx) {
              		  OTCLogManager.error(CLASS, "Failed - Unable to convert mtmMarketDataDate from integer to OTCDate.", parseEx);
              		  parseEx.printStackTrace();
              		}
              		if (null != otcMTMMarketDataDate) {
              		  OTCLogManager.info(CLASS, "otcMTMMarketDataDate in US format="+printDateUS(otcMTMMarketDataDate));
              		  pdfFax.addColumnForString(printDateUS(otcMTMMarketDataDate), 0);
              		} else {
              		  OTCLogManager.info(CLASS, "otcMTMMarketDataDate in US format=null");
              		  pdfFax.addColumnForString(" ", 0);
              		}
              	     }else{
              	        OTCLogManager.debug(CLASS, "MarginHedgeFundRptRowComponents.M_T_M_MARKET_DATA_DATE="+0);
              	        pdfFax.addColumnForString(" ", 0);
              	     }
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.M_T_M_MARKET_DATA_DATE=null");
   		      pdfFax.addColumnForString(" ", 0);
   		    }
   		    // MTM Value
   		    BigDecimal mtmValue = null;
   		    mtmValue = (BigDecimal)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.M_T_M_VALUE);
   		    if (null != mtmValue) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.M_T_M_VALUE="+mtmValue.floatValue());
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.M_T_M_VALUE=null");
   		    }
   		    // The MTM value is passed as a BigDecimal, null included, just before the last cell,
   		    // the MTM currency.
   		    pdfFax.addColumnForBigDecimal("", mtmValue, null, 0);
   		    // MTM Currency
   		    CurrencyEnumeration mtmCurrency = null;
   		    mtmCurrency = (CurrencyEnumeration)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.M_T_M_CURRENCY);
   		    if (null != mtmCurrency) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.M_T_M_CURRENCY="+mtmCurrency.shortName());
   		      pdfFax.addColumnForString(mtmCurrency.shortName(), 0);
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.M_T_M_CURRENCY=null");
   		      pdfFax.addColumnForString(" ", 0);
   		    }
   		    
	        pdfFax.endRow();
	        if (null != mhfrRowDataObject) {
	          mhfrRowDataObject = null;
	        }
	      }
	      // Closes the body table opened before the loop. It runs only inside the non-empty
	      // branch, so it never meets a table that was not begun.
	      pdfFax.endTable();
		}
		mhfrRowResultColl = null;
	  } else {
	    OTCLogManager.info(CLASS, "ImhfrRowResultColl==null; no data in MHF Report");
	  }
	  OTCLogManager.info(CLASS, "Complete generateRptColumnValuePDF()");
	}
	
	/**
	 * Writes the report title line (report name, counterparty and row count)
	 * into the PDF.
	 */
	private void generateRptTitlePDF(MarginHedgeFundReportDataObject mhfrObj, PDFDocument pdfFax) throws OTCDocumentException {
	  OTCLogManager.info(CLASS, "Entering generateRptTitlePDF()");
	  String reportName = new String("MARGIN TRADE DETAIL REPORT");
	  String counterPartyNameTitle = (String) mhfrObj.getValue(MarginHedgeFundReportComponents.COUNTER_PARTY_NAME_TITLE);
	  OTCLogManager.info(CLASS, "MarginHedgeFundReportComponents.COUNTER_PARTY_NAME_TITLE="+counterPartyNameTitle);
	  // The printed count is this stored RPT_ROW_COUNT, not the size of the row collection, so the
	  // two agree only if the data object was filled that way. Its toString() is called for the
	  // log before any check, so a row count must be present even when the counterparty title is
	  // absent.
	  Integer rptRowCount = (Integer) mhfrObj.getValue(MarginHedgeFundReportComponents.RPT_ROW_COUNT);
	  OTCLogManager.info(CLASS, "MarginHedgeFundReportComponents.RPT_ROW_COUNT="+rptRowCount.toString());

	  // The title block is written only when a counterparty title is present. Otherwise a single
	  // newline is added and the report goes straight on to the header table.
	  if (null != counterPartyNameTitle) {
	    // counterPartyNameTitle + rptRowCount
	    pdfFax.add("\n");
		pdfFax.setUnderline();
		pdfFax.setBold();
		// Five add calls build the title while underline and bold are on. For example, title Fund
		// A with count 3 gives "MARGIN TRADE DETAIL REPORT     for    Fund A    (3 Transaction
		// row(s) selected) ", followed by a newline.
		pdfFax.add(reportName+"     for    ");
		pdfFax.add(counterPartyNameTitle);
		pdfFax.add("    (");
		pdfFax.add(rptRowCount.toString());
		pdfFax.add(" Transaction row(s) selected) ");
		pdfFax.add("\n");
		OTCLogManager.info(CLASS, "pdfFax.add("+reportName+" for ");
		OTCLogManager.info(CLASS, "pdfFax.add("+counterPartyNameTitle+")");
		OTCLogManager.info(CLASS, "pdfFax.add("+rptRowCount.toString()+")");
		// Bold and underline are cleared in the reverse order of setting, before the two spacing
		// newlines, so the spacing and everything written after it are no longer bold or
		// underlined.
		pdfFax.clearBold();
		pdfFax.clearUnderline();
		pdfFax.add("\n");
		pdfFax.add("\n");
	  } else {
	    pdfFax.add("\n");
	  }
	  OTCLogManager.info(CLASS, "Entering generateRptTitlePDF()");
	}
	
	/**
	 * Writes the header as a separate one-row PDF table of 27 cells. generateRptColumnValuePDF
	 * then opens its own table of the same width, so header and body line up only while both
	 * tables keep the same column count and order.
	 */
	private void generateRptColumnNamePDF(MarginHedgeFundReportDataObject mhfrObj, PDFDocument pdfFax) throws OTCDocumentException {
		  OTCLogManager.info(CLASS, "Entering generateRptColumnNamePDF()");
		  int numColumn = 27;
		  // The 5-point Helvetica font is set on the document before the header table opens, and
		  // no later call in this class changes it. It is therefore still the current font when
		  // the body rows are added.
		  Font letterHeadFont = new Font(Font.HELVETICA, 5F, Font.NORMAL);
		  pdfFax.setFont(letterHeadFont);
		  // set column name
		  pdfFax.addEmptyRow();
		  pdfFax.beginTable(numColumn);
		  pdfFax.beginRow();
		  // Each name starts with "|", and the order here is the cell order written for each
		  // record: legal entity, operations file, deal, transaction, customer reference and so on
		  // through MTM currency.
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
	 * Builds the report as an A4 landscape PDF: title, column names and
	 * one row per report record.
	 */
	public PDFDocument generateRptPDF(MarginHedgeFundReportDataObject mhfrObj) {
	  OTCLogManager.info(CLASS, "Entering generateRptPDF()");
	  PDFDocument pdfFax = null;
	  // An OTCDocumentException from any of the three writers is logged and swallowed, so the
	  // caller gets the document back instead of an exception, possibly holding only the parts
	  // written before the failure.
	  try {
	    pdfFax = new PDFDocument(PaperSizeEnumeration.A4_LANDSCAPE);
	    OTCLogManager.info(CLASS, "creating A4_LANDSCAPE PDF");
	    // addPage is called once, before the title. The three writers below add no pages of their
	    // own and write in the order title, header, body.
	    pdfFax.addPage();
	    OTCLogManager.info(CLASS, "pdfFax.addPage()");
	    // 1. generate report title
	    generateRptTitlePDF(mhfrObj, pdfFax);
	    // 2. generate column names
	    generateRptColumnNamePDF(mhfrObj, pdfFax);
	    // 3. generate report content
	    generateRptColumnValuePDF(mhfrObj, pdfFax);
	  } catch (OTCDocumentException otcDocEx) {
	    OTCLogManager.error(CLASS, "Failed - Unable to create a new A4_LANDSCAPE PDF for MarginHedgeFundReport", otcDocEx);
	    otcDocEx.printStackTrace();
	  } finally {
	    // close runs in the finally block, so the document is closed whether or not a writer
	    // failed, and the closed document is what this method returns.
	    pdfFax.close();
	    OTCLogManager.info(CLASS, "pdfFax.close()");
	  }
	  OTCLogManager.info(CLASS, "Complete generateRptPDF()");	
	  return pdfFax;
	}
	
	/**
	 * Public, unlike the PDF writers, but generateRptXLS calls it first, before the header and
	 * rows. It writes the same title text as the PDF version, with no bold or underline.
	 */
	public void generateRptTitleXLS(MarginHedgeFundReportDataObject mhfrObj, XLSDocument xlsRpt) throws OTCDocumentException {
	  OTCLogManager.info(CLASS, "Entering generateRptTitleXLS()");
	  String reportName = new String("MARGIN TRADE DETAIL REPORT");
      String counterPartyNameTitle = (String) mhfrObj.getValue(MarginHedgeFundReportComponents.COUNTER_PARTY_NAME_TITLE);
	  OTCLogManager.info(CLASS, "MarginHedgeFundReportComponents.COUNTER_PARTY_NAME_TITLE="+counterPartyNameTitle);
	  Integer rptRowCount = (Integer) mhfrObj.getValue(MarginHedgeFundReportComponents.RPT_ROW_COUNT);
	  // As in the PDF title, the row count's toString() is called before any check, so
	  // RPT_ROW_COUNT must be set. The printed number comes from this field, not from counting
	  // rows.
	  OTCLogManager.info(CLASS, "MarginHedgeFundReportComponents.RPT_ROW_COUNT="+rptRowCount.toString());

	  // The title lines are added only when a counterparty title is present. With no title, one
	  // newLine is written and the header writer's own newLine follows it.
	  if (null != counterPartyNameTitle) {
		xlsRpt.newLine();
		// The five add calls carry the title pieces, with wider padding than the PDF inside the
		// parentheses. For example, title Fund A with count 3 gives "MARGIN TRADE DETAIL REPORT
		// for    Fund A      (3 Transaction row(s) selected      ) ".
		xlsRpt.add(reportName+"     for    ");
		xlsRpt.add(counterPartyNameTitle);
		xlsRpt.add("      (");
		xlsRpt.add(rptRowCount.toString());
		xlsRpt.add(" Transaction row(s) selected      ) ");
		xlsRpt.newLine();
		OTCLogManager.info(CLASS, "xlsRpt.add("+reportName+" for ");
		OTCLogManager.info(CLASS, "xlsRpt.add("+counterPartyNameTitle+")");
		OTCLogManager.info(CLASS, "xlsRpt.add("+rptRowCount.toString()+")");
		// In total, newLine is called three times after the title: once to end it and twice more
		// to leave spacing before the header.
		xlsRpt.newLine();
		xlsRpt.newLine();
	  } else {
		xlsRpt.newLine();		
	  }
	  OTCLogManager.info(CLASS, "Entering generateRptTitleXLS()");
	}
	
	/**
	 * Writes the 27 header names without the "|" prefix used in the PDF, between two newLine
	 * calls. The order must match the add calls per record in generateRptColumnValueXLS, because
	 * nothing else ties a value to its heading.
	 */
	public void generateRptColumnNameXLS(MarginHedgeFundReportDataObject mhfrObj, XLSDocument xlsRpt) throws OTCDocumentException {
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
	 * Excel counterpart of generateRptColumnValuePDF: it reads the same collection and the same 27
	 * fields in the same order, but adds each value as text with xlsRpt.add and turns numbers into
	 * strings itself. A null collection is only logged, and an empty one writes nothing.
	 */
	public void generateRptColumnValueXLS(MarginHedgeFundReportDataObject mhfrObj, XLSDocument xlsRpt) throws OTCDocumentException {
	  OTCLogManager.info(CLASS, "Entering generateRptColumnValueXLS");
	  OTCCollection mhfrRowResultColl = null;
	  mhfrRowResultColl = new OTCCollection();
	  // get row records
	  mhfrRowResultColl = (OTCCollection)mhfrObj.getValue(MarginHedgeFundReportComponents.MARGIN_HEDGE_FUND_RPT_ROW);
	  if (null != mhfrRowResultColl) {
	    OTCLogManager.info(CLASS, "MarginHedgeFundReportComponents.MARGIN_HEDGE_FUND_RPT_ROW result collection size= "
	                              +mhfrRowResultColl.size());
		if (0 < mhfrRowResultColl.size()) {
		  // One newLine is written before the first record. Each record is then both preceded and
		  // followed by a newLine call, so two calls separate consecutive records.
		  xlsRpt.newLine();
	      for (int i=0; i<mhfrRowResultColl.size(); i++) {
	        MarginHedgeFundRptRowDataObject mhfrRowDataObject = null;
	        // get attributes for each record
		    mhfrRowDataObject = (MarginHedgeFundRptRowDataObject)mhfrRowResultColl.elementAt(i);
		    xlsRpt.newLine();
	        
	        // party legal entity
		    String partyLegalEntity = null;
		    partyLegalEntity = (String)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.PARTY_LEGAL_ENTITY);
		    if (null != partyLegalEntity) {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.PARTY_LEGAL_ENTITY="+partyLegalEntity);
		      xlsRpt.add(partyLegalEntity);
		    } else {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.PARTY_LEGAL_ENTITY=null");
		      xlsRpt.add(" ");
		    }
		    // operation file
		    String operationsFile = null;
		    operationsFile = (String)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.OPERATIONS_FILE);
		    if (null != operationsFile) {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.OPERATIONS_FILE="+operationsFile);
		      xlsRpt.add(operationsFile);
		    } else {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.OPERATIONS_FILE=null");
		      xlsRpt.add(" ");
		    }
		    // deal
  		    Integer deal = null;
  		    deal = (Integer)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.DEAL);
  		    if (null != deal) {
  		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.DEAL="+deal);
  		      xlsRpt.add(deal.toString());
  		    } else {
  		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.Deal=null");
  		      xlsRpt.add(" ");
  		    }
		    // transactional ID
	        Integer txnID = null;
		    txnID = (Integer)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.TXN_I_D);
		    if (null != txnID) {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.TXN_I_D="+txnID);
		      xlsRpt.add(txnID.toString());
		    } else {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.TXN_I_D=null");
		      xlsRpt.add(" ");
		    }
		    // customer reference 
		    String customerRef = null;
		    customerRef = (String)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.CUSTOMER_REFERENCE);
		    if (null != customerRef) {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.CUSTOMER_REFERENCE="+customerRef);
		      xlsRpt.add(customerRef);
		    } else {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.CUSTOMER_REFERENCE=null");
		      xlsRpt.add(" ");
		    }
		    // counter party name
		    String counterPartyName = null;
		    counterPartyName = (String)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.COUNTER_PARTY_NAME);
		    if (null != counterPartyName) {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.COUNTER_PARTY_NAME="+counterPartyName);
		      xlsRpt.add(counterPartyName);
		    } else {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.COUNTER_PARTY_NAME=null");
		      xlsRpt.add(" ");
		    }
		    // product class
		    ProductClassEnumeration productClass = null;
		    productClass = (ProductClassEnumeration)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.PRODUCT_CLASS);
		    if (null != productClass) {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.PRODUCT_CLASS="+productClass.shortName());
		      xlsRpt.add(productClass.shortName());
		    } else {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.PRODUCT_CLASS=null");
		      xlsRpt.add(" ");
		    }
		    // trade date
		    OTCDate tradeDate = null;
		    tradeDate = (OTCDate)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.TRADE_DATE);
		    if (null != tradeDate) {
		      if(tradeDate.getyyyymmdd() != null && tradeDate.getyyyymmdd().length() > 0){
  		        OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.TRADE_DATE="+tradeDate.toString());
  		        OTCDate otcTradeDate = null;
  		        try {
  		          otcTradeDate = new OTCDate(tradeDate.toString());
  		        } catch (java.text.ParseException parseEx) {
  		          OTCLogManager.error(CLASS, "Failed - Unable to convert TradeDate from integer to OTCDate.", parseEx);
  		          parseEx.printStackTrace();
  		        }
  		        if (null != otcTradeDate) {
  		          OTCLogManager.info(CLASS, "otcTradeDate in US format="+printDateUS(otcTradeDate));
  		          // As in the PDF, the trade date is rebuilt from its text, printed through
  		          // printDateUS, and replaced by " " when it is null, its yyyymmdd text is empty,
  		          // or parsing fails.
  		          xlsRpt.add(printDateUS(otcTradeDate));
  		        } else {
  		          OTCLogManager.info(CLASS, "otcTradeDate in US format=null");
  		          xlsRpt.add(" ");
  		        }
		      }else{
        	        OTCLogManager.debug(CLASS, "MarginHedgeFundRptRowComponents.TRADE_DATE="+0);
        	        xlsRpt.add(" ");
        	      }
		    } else {
		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.TRADE_DATE=null");
		      xlsRpt.add(" ");
		    }
		    // termination date
   		    OTCDate terminationDate = null;
   		    terminationDate = (OTCDate)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.TERMINATION_DATE);
   		    if (null != terminationDate) {
   		      if(terminationDate.getyyyymmdd() != null && terminationDate.getyyyymmdd().length() > 0){
                	        OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.TERMINATION_DATE="+terminationDate.toString());
                	        OTCDate otcTerminationDate = null;
                	        try {
                		  otcTerminationDate = new OTCDate(terminationDate.toString());
                		} catch (java.text.ParseException parseEx) {
                		  OTCLogManager.error(CLASS, "Failed - Unable to convert TerminationDate from integer to OTCDate.", parseEx);
                		  parseEx.printStackTrace();
                		}
                		if (null != otcTerminationDate) {
                		  OTCLogManager.info(CLASS, "otcTerminationDate in US format="+printDateUS(otcTerminationDate));
                		  xlsRpt.add(printDateUS(otcTerminationDate));
                		} else {
                		  OTCLogManager.info(CLASS, "otcTerminationDate in US format=null");
                		  xlsRpt.add(" ");
                		}
   		      }else{
        	        OTCLogManager.debug(CLASS, "MarginHedgeFundRptRowComponents.TERMINATION_DATE="+0);
        	        xlsRpt.add(" ");
        	      }
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.TERMINATION_DATE=null");
   		      xlsRpt.add(" ");
   		    }
   		    // reference entity
   		    String refEntity = null;
   		    refEntity = (String)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.REFERENCE_ENTITY);
   		    if (null != refEntity) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.REFERENCE_ENTITY="+refEntity);
   		      xlsRpt.add(refEntity);
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.REFERENCE_ENTITY=null");
   		      xlsRpt.add(" ");
   		    }
   		    // option type
   		    OptionEnumeration optionType = null;
   		    optionType = (OptionEnumeration)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.OPTN_TYPE);
   		    if (null != optionType) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.OPTN_TYPE="+optionType.shortName());
   		      // Uses the same fixed codes, OPT_CANC and OPT_ENTR, as the PDF writer, again
   		      // compared by reference against the two constants.
   		      if (OptionEnumeration.OPTION_TO_CANCEL == optionType) {
   		        xlsRpt.add("OPT_CANC");
   		      } else if (OptionEnumeration.OPTION_TO_ENTER == optionType) {
   		        xlsRpt.add("OPT_ENTR");
   		      }
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.OPTN_TYPE=null");
   		      xlsRpt.add(" ");
   		    }
   		    // party position
   		    LongShortEnumeration partyPosition = null;
   		    partyPosition = (LongShortEnumeration)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.PARTY_POSITION);
   		    if (null != partyPosition) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.PARTY_POSITION="+partyPosition.shortName());
   		      xlsRpt.add(partyPosition.shortName());
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.PARTY_POSITION=null");
   		      xlsRpt.add(" ");
   		    }
   		    // Notional
   		    BigDecimal notional = null;
   		    notional = (BigDecimal)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.NOTIONAL);
   		    if (null != notional) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.NOTIONAL="+notional.floatValue());
   		      // BigDecimal.toString() keeps the stored scale, so 1500.00 stays "1500.00". It
   		      // switches to exponent notation when the scale is negative or the adjusted exponent
   		      // is below -6; for example, unscaled value 15 with scale -2 prints "1.5E+3". The
   		      // same rule applies to the other BigDecimal columns here.
   		      xlsRpt.add(notional.toString());
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.NOTIONAL=null");
   		      xlsRpt.add(" ");
   		    }
   		    // Receiving Side Notional
   		    BigDecimal rcvSideNotional = null;
   		    rcvSideNotional = (BigDecimal)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.RCV_SIDE_NOTIONAL);
   		    if (null != rcvSideNotional) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.RCV_SIDE_NOTIONAL="+rcvSideNotional.floatValue());
   		      xlsRpt.add(rcvSideNotional.toString());
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.RCV_SIDE_NOTIONAL=null");
   		      xlsRpt.add(" ");
   		    }
   		    // Receiving Side Currency
   		    String rcvSideCurrency = null;
   		    rcvSideCurrency = (String)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.RCV_SIDE_CURRENCY);
   		    if (null != rcvSideCurrency) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.RCV_SIDE_CURRENCY="+rcvSideCurrency);
   		      xlsRpt.add(rcvSideCurrency);
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.RCV_SIDE_CURRENCY=null");
   		      xlsRpt.add(" ");
   		    }
   		    // Currency 
   		    String currency = null;
   		    currency = (String)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.CURRENCY);
   		    if (null != currency) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.CURRENCY="+currency);
   		      xlsRpt.add(currency);
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.CURRENCY=null");
   		      xlsRpt.add(" ");
   		    }
   		    // Strike Rate
   		    BigDecimal bdStrikeRate = null;
   		    Double strikeRate = null;
   		    strikeRate = (Double)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.STRIKE_RATE);
   		    if( null != strikeRate) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.STRIKE_RATE="+strikeRate.doubleValue());
   		      // The Double is converted to BigDecimal from its decimal text, so 0.1 is written
   		      // as "0.1" and a whole number without a trailing ".0".
   		      bdStrikeRate = new BigDecimal(strikeRate.toString());
   		      // stripTrailingZeros on its own can give an exponent form: 100.0 from the text
   		      // "100.0" becomes 1E+2. toPlainString then prints it as "100", while 2.50 from "2.5"
   		      // stays "2.5".
   		      xlsRpt.add(bdStrikeRate.stripTrailingZeros().toPlainString());
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.STRIKE_RATE=null");
   		      bdStrikeRate = null;
   		      xlsRpt.add(" ");
   		    }
   		    // Number of Contracts
   		    BigDecimal bdNumOfContracts = null;
   		    Double numOfContracts = null;
   		    numOfContracts = (Double)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.NUMBER_OF_CONTRACTS);
   		    if (null != numOfContracts) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.NUMBER_OF_CONTRACTS="+numOfContracts.doubleValue());
   		      // Large counts also work this way. Double.toString gives "1.0E7" for ten million;
   		      // the BigDecimal parses that text, stripTrailingZeros makes it 1E+7, and
   		      // toPlainString writes "10000000".
   		      bdNumOfContracts = new BigDecimal(numOfContracts.toString());
   		      xlsRpt.add(bdNumOfContracts.stripTrailingZeros().toPlainString());
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.NUMBER_OF_CONTRACTS=null");
   		      bdNumOfContracts = null;
   		      xlsRpt.add(" ");
   		    }
   		    // Underlying Cusip
   		    String underlyingCusip = null;
   		    underlyingCusip = (String)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.UNDERLYING_CUSIP);
   		    if (null != underlyingCusip) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.UNDERLYING_CUSIP="+underlyingCusip);
   		      xlsRpt.add(underlyingCusip);
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.UNDERLYING_CUSIP=null");
   		      xlsRpt.add(" ");
   		    }
   		    // Underlying Description
   		    String underlyingDesc = null;
   		    underlyingDesc = (String)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.UNDERLYING_DESCRIPTION);
   		    if (null != underlyingDesc) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.UNDERLYING_DESCRIPTION="+underlyingDesc);
   		      xlsRpt.add(underlyingDesc);
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.UNDERLYING_DESCRIPTION=null");
   		      xlsRpt.add(" ");
   		    }
   		    // Basic Amount Basis
   		    ValueBasisEnumeration basicAmtBasis = null;
   		    basicAmtBasis = (ValueBasisEnumeration)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT_BASIS);
   		    if (null != basicAmtBasis) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.BASIC_AMOUNT_BASIS="+basicAmtBasis.shortName());
   		      // Written through the inherited shortenNameBasicAmtBasis, as in the PDF, so the two
   		      // formats show the same basis text.
   		      xlsRpt.add(shortenNameBasicAmtBasis(basicAmtBasis.shortName()));
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.BASIC_AMOUNT_BASIS=null");
   		      xlsRpt.add(" ");
   		    }
   		    // Basic Amount Value
   		    BigDecimal basicAmtValue = null;
   		    basicAmtValue = (BigDecimal)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT_VALUE);
   		    if (null != basicAmtValue) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.BASIC_AMOUNT_VALUE="+basicAmtValue.floatValue());
   		      xlsRpt.add(basicAmtValue.toString());
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.BASIC_AMOUNT_VALUE=null");
   		      xlsRpt.add(" ");
   		    }
   		    // Basic Amount 
   		    BigDecimal basicAmt = null;
   		    basicAmt = (BigDecimal)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT);
   		    if (null != basicAmt) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.BASIC_AMOUNT="+basicAmt.floatValue());
   		      xlsRpt.add(basicAmt.toString());
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.BASIC_AMOUNT=null");
   		      xlsRpt.add(" ");
   		    }
   		    // Basic Amount Currency
   		    CurrencyEnumeration basicAmountCur = null;
   		    basicAmountCur = (CurrencyEnumeration)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT_CUR);
   		    if (null != basicAmountCur) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.BASIC_AMOUNT_CUR="+basicAmountCur.shortName());
   		      xlsRpt.add(basicAmountCur.shortName());
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.BASIC_AMOUNT_CUR=null");
   		      xlsRpt.add(" ");
   		    }
   		    // MTM Market Data Date
   		    OTCDate mtmMarketDataDate = null;
   		    mtmMarketDataDate = (OTCDate)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.M_T_M_MARKET_DATA_DATE);
   		    if (null != mtmMarketDataDate) {
   		      if(mtmMarketDataDate.getyyyymmdd() != null && mtmMarketDataDate.getyyyymmdd().length() > 0){
              	        OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.M_T_M_MARKET_DATA_DATE="+mtmMarketDataDate.toString());
              	        OTCDate otcMTMMarketDataDate = null;
              	        try {
              		  // The MTM market data date uses the same rebuild-and-print steps as the
              		  // other two dates, and a parse failure leaves a blank cell.
              		  otcMTMMarketDataDate = new OTCDate(mtmMarketDataDate.toString());
              		} catch (java.text.ParseException parseEx) {
              		  OTCLogManager.error(CLASS, "Failed - Unable to convert mtmMarketDataDate from integer to OTCDate.", parseEx);
              		  parseEx.printStackTrace();
              		}
              		if (null != otcMTMMarketDataDate) {
              		  OTCLogManager.info(CLASS, "otcMTMMarketDataDate in US format="+printDateUS(otcMTMMarketDataDate));
              		  xlsRpt.add(printDateUS(otcMTMMarketDataDate));
              		} else {
              		  OTCLogManager.info(CLASS, "otcMTMMarketDataDate in US format=null");
              		  xlsRpt.add(" ");
              		}
              	      }else{
              	        OTCLogManager.debug(CLASS, "MarginHedgeFundRptRowComponents.M_T_M_MARKET_DATA_DATE="+0);
              	        xlsRpt.add(" ");
              	      }
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.M_T_M_MARKET_DATA_DATE=null");
   		      xlsRpt.add(" ");
   		    }
   		    // MTM Value
   		    BigDecimal mtmValue = null;
   		    mtmValue = (BigDecimal)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.M_T_M_VALUE);
   		    if (null != mtmValue) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.M_T_M_VALUE="+mtmValue.floatValue());
   		      // The MTM value is written with BigDecimal.toString(), like the notional and basic
   		      // amounts, rather than the plain-string form used for the strike rate and the number
   		      // of contracts.
   		      xlsRpt.add(mtmValue.toString());
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.M_T_M_VALUE=null");
   		      xlsRpt.add(" ");
   		    }
   		    // MTM Currency
   		    CurrencyEnumeration mtmCurrency = null;
   		    mtmCurrency = (CurrencyEnumeration)mhfrRowDataObject.getValue(MarginHedgeFundRptRowComponents.M_T_M_CURRENCY);
   		    if (null != mtmCurrency) {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.M_T_M_CURRENCY="+mtmCurrency.shortName());
   		      xlsRpt.add(mtmCurrency.shortName());
   		    } else {
   		      OTCLogManager.info(CLASS, "MarginHedgeFundRptRowComponents.M_T_M_CURRENCY=null");
   		      xlsRpt.add(" ");
   		    }
   		    
   		    xlsRpt.newLine();
	        if (null != mhfrRowDataObject) {
	          mhfrRowDataObject = null;
	        }
	      }

		}
		mhfrRowResultColl = null;
	  } else {
	    OTCLogManager.info(CLASS, "ImhfrRowResultColl==null; no data in MHF Report");
	  }
	  OTCLogManager.info(CLASS, "Complete generateRptColumnValueXLS");
	}
	
	/**
	 * Builds the report as an Excel document: title, column names and
	 * one line per report record.
	 * 
	 * @return an XLSDocument
	 */
	public XLSDocument generateRptXLS(MarginHedgeFundReportDataObject mhfrObj) {
	  OTCLogManager.info(CLASS, "Entering generateRptXLS()");
	  XLSDocument xlsRpt = null;
	  // An OTCDocumentException from any of the three writers is logged and swallowed, so the
	  // caller receives whatever was written up to the failure.
	  try {
		xlsRpt = new XLSDocument();
		OTCLogManager.info(CLASS, "new XLSDocument()");
		// The order matters: title, then header, then rows, because each writer appends its lines
		// after whatever the previous one wrote.
		generateRptTitleXLS(mhfrObj, xlsRpt);
		generateRptColumnNameXLS(mhfrObj, xlsRpt);
		generateRptColumnValueXLS(mhfrObj, xlsRpt);
	  } catch (OTCDocumentException otcDocEx) {
	    OTCLogManager.error(CLASS, "Failed - Unable to create new Excel file for MarginHedgeFundReport", otcDocEx);
	    otcDocEx.printStackTrace();
	  } finally {
		try {
		  // close is wrapped in its own try because it can throw OTCDocumentException. A failure
		  // there is logged and the document reference is still returned.
		  xlsRpt.close();
		  OTCLogManager.info(CLASS, "xlsRpt.close()");
		} catch (OTCDocumentException otcDocEx) {
		  OTCLogManager.error(CLASS, "Failed - Unable to close the Excel file of MarginHedgeFundReport", otcDocEx);
		  otcDocEx.printStackTrace();
		}
	  }
	  OTCLogManager.info(CLASS, "Complete generateRptXLS()");
	  return xlsRpt;
	}
	
	// ---- Implemented methods ----

	/**
	 * Returns a PDF file.
	 * 
	 * @return PDFDocument object
	 */
    public PDFDocument generatePDF() {
	  OTCLogManager.info(CLASS, "Entering generatePDF()");
	  PDFDocument pdfDoc = null;
	  // The inherited otcStmtObj is cast to MarginHedgeFundReportDataObject. An object of any
	  // other type makes this cast throw a ClassCastException before a PDF is created.
	  pdfDoc = generateRptPDF((MarginHedgeFundReportDataObject) otcStmtObj);
	  OTCLogManager.info(CLASS, "Complete generatePDF()");
      return pdfDoc;
    }

    /**
	 * Returns an XLS file.
	 * 
	 * @return XLSDocument object
	 */
    public XLSDocument generateXLS() {
	  OTCLogManager.info(CLASS, "Entering generateXLS()");
	  XLSDocument xlsDoc = null;
	  // Same cast as generatePDF. The result is whatever generateRptXLS returns, including a
	  // partly written document if one of its writers failed.
	  xlsDoc = generateRptXLS((MarginHedgeFundReportDataObject) otcStmtObj);
	  OTCLogManager.info(CLASS, "Complete generateXLS()");
      return xlsDoc;
    }
}
