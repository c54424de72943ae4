/*
 * Renders collateral-servicing reports into PDFDocument and XLSDocument objects, reading each
 * value from a data object by component key through getValue. Security position statements come in
 * PDF and spreadsheet forms. Both forms share the SecPosHeader labels and the printValue helpers,
 * which format each cell through one shared DataFormatter. Interest statements start at
 * generatePDF, which filters the accrual rows, calls generateAccrualPDF once per printable accrual
 * on one document and may append generateSettlementSection. Initial margin statements are built by
 * generateInitMarginStmtPDF from header helpers and a title-then-values table of independent
 * amounts; these section helpers write into an open document, so the order of the calls fixes the
 * order on the page.
 */
package com.ralbenia.oasys.services.helper;

import com.ralbenia.oasys.dbobject.cmdb.CollateralInitMarginStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralInitMarginStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.InterestAccrualComponents;
import com.ralbenia.oasys.dbobject.cmdb.InterestAccrualDataObject;
import com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents;
import com.ralbenia.oasys.dbobject.cmdb.InterestControlDataObject;
import com.ralbenia.oasys.dbobject.cmdb.InterestDataObject;
import com.ralbenia.oasys.dbobject.cmdb.SecurityPositionJComponents;
import com.ralbenia.oasys.dbobject.cmdb.SecurityPositionJDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionIndAmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.TransactionIndAmtDataObject;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.office.XLSDocument;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.CalendarEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DataFormatter;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.PaperSizeEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;
import com.lowagie.text.Font;

import java.math.BigDecimal;
import java.text.ParseException;

/**
 * Class for Collateral Servicing - Pdf print methods.
 */
public final class CollateralServicesPdfHelper
{
    /**
     * Class token passed to every OTCLogManager call in this class, so log lines are attributed to
     * it.
     */
    private static final Class CLASS = CollateralServicesPdfHelper.class;

    /**
     * Registers the class with OTCLogManager once, when the class loads, before any static method
     * can log.
     */
    static
    {
        OTCLogManager.registerClass(CLASS);
    }

    /**
     * Twenty column labels for the security position statement, in the same order as the values
     * written for each position. The PDF splits them at index 9 into two header rows, while the
     * spreadsheet writes all twenty on one line, so a new label needs a matching printValue call
     * in both generators.
     */
    static final String[] SecPosHeader =
    {
        "Original_Face", "CCY", "Current_Quantity", "Security_Descr", "Coupon",
        "Maturity_Date", "Cusip", "Market_Value", "Location", "Anticipated",
        "Anticip_Date", "Dated_Date", "Factor", "Factor_Date", "Current_Price",
        "Pricing_Date", "Source", "Sec_Type", "Position_Type", "MktValAftHairCut"
    };

    /**
     * One formatter shared by all printValue overloads; it turns whatever object getValue returns
     * into the cell text.
     */
    static DataFormatter df = new DataFormatter();

    /**** section to add all the public methods ****/

	private CollateralServicesPdfHelper() {}

	/**
	 * Convenience overload that always passes 1 as iCol, so only callers needing another value,
	 * such as the description cell, use the four-argument form.
	 */
	public static void printValue(
			PDFDocument pdfDoc, SecurityPositionJDataObject sp,
			SecurityPositionJComponents comp) throws OTCDocumentException {

		printValue(pdfDoc, sp, comp, 1);

	} // end printValue

	public static void printValue(
			PDFDocument pdfDoc, SecurityPositionJDataObject sp,
			SecurityPositionJComponents comp, int iCol) throws OTCDocumentException {

		// The raw value is fetched by component key and rendered by df, so the cell text depends
		// on the value's runtime type rather than on the component.
		Object o = sp.getValue(comp);
		// iCol goes unchanged to addColumn as its third argument; the second argument is fixed at
		// 0 for every value cell.
		pdfDoc.addColumn(df.print(o), 0, iCol);

	}// end printValue

	public static void printValue(
			XLSDocument xlsDoc, SecurityPositionJDataObject sp,
			SecurityPositionJComponents comp) throws OTCDocumentException {

		// Spreadsheet cells take only the formatted text; each add appends one cell to the current
		// line, so the order of calls sets the column order.
		Object o = sp.getValue(comp);
		xlsDoc.add(df.print(o));

	}// end printValue

	/**
	 * Returns a closed A4 landscape PDF. cn supplies the company banner and coll only the
	 * counterparty name. secPos must hold SecurityPositionJDataObject elements, and each element
	 * becomes one two-row block; an empty secPos still yields the titles and column headers.
	 */
	public static PDFDocument generateSecurityPositionPDF(
			CollateralPortfolioDataObject coll, OTCCollection secPos, String cn)
			throws OTCDocumentException {

		PDFDocument pdfDoc = null;

		// the PDF Object
		try {
			// Page size is fixed at construction, and the first page must be added before any
			// table is begun.
			pdfDoc = new PDFDocument(PaperSizeEnumeration.A4_LANDSCAPE);
			pdfDoc.addPage();
		} catch (OTCDocumentException ex) {
			// Rethrown unchanged, so a construction failure reaches the caller exactly as raised
			// and no partial document is returned.
			throw ex;
		}

		// set the defaults for the report
		Font letterHeadFont8 = new Font(Font.HELVETICA, 8, Font.BOLD);
		// Three sizes of bold Helvetica: 7 point for the banner, 5 point for the customer block
		// and the data, 8 point for the statement title.
		Font letterHeadFont = new Font(Font.HELVETICA, 7, Font.BOLD);
		Font letterHeadFont5 = new Font(Font.HELVETICA, 5, Font.BOLD);
		pdfDoc.setFont(letterHeadFont);

		// add the CompanyName
		String companyName = cn;

		// add the Counter Party Name
		String cpname = (String) coll
				.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);

		// The banner is skipped entirely when cn is null; the row of underscores above the
		// underlined name draws the rule.
		if (companyName != null) {
			pdfDoc.setBold();
			pdfDoc.beginTable(1);
			pdfDoc.beginRow();
			pdfDoc.addColumn("______________________________________",
					0);
			pdfDoc.endRow();
			pdfDoc.beginRow();
			pdfDoc.setUnderline();
			pdfDoc.addColumn(companyName + "                    ",
					0);
			// Underline is cleared right after the name cell, while bold stays on until the banner
			// table ends.
			pdfDoc.clearUnderline();
			pdfDoc.endRow();
			pdfDoc.endTable();
			pdfDoc.clearBold();
		}

		// Unlike the spreadsheet version, the close-of-business date is printed only when a
		// counterparty name exists.
		if (cpname != null) {
			// header information for date etc..
			pdfDoc.setFont(letterHeadFont5);
			pdfDoc.setBold();
			pdfDoc.beginTable(1);
			pdfDoc.beginRow();
			pdfDoc.addColumn("Customer : " + cpname, 0);
			pdfDoc.endRow();
			pdfDoc.beginRow();
			OTCDate today = new OTCDate();
			// The date shown is the business day before today on the NYBANK calendar; the returned
			// value is what is kept, so the reassignment is what moves the date.
			today = today.setPrevBusinessDay(CalendarEnumeration.NYBANK);
			pdfDoc.addColumn("Report for close of business : "
					+ today.print("MM/dd/yy"), 0);
			pdfDoc.endRow();
			pdfDoc.endTable();
			pdfDoc.clearBold();
		}
		// Font and bold set here carry into the column-header tables below, since nothing resets
		// them until after the rule.
		pdfDoc.setFont(letterHeadFont8);
		pdfDoc.setBold();
		pdfDoc.beginTable(1);
		pdfDoc.beginRow();
		pdfDoc.addColumn("SECURITY POSITION STATEMENT",
				1);
		pdfDoc.endRow();
		pdfDoc.endTable();

		// begin the data table...
		pdfDoc.beginTable(11);
		pdfDoc.setFont(letterHeadFont5);
		// Shading is switched off once here and never restored, so the setting also governs every
		// per-position table below.
		pdfDoc.setAltBK(false); // turn off the cell shaded

		// First header row: labels 0 to 8, with Security_Descr given the extra argument 2 just as
		// its value cell is, then a blank cell. This mirrors the first line of every data block,
		// so each label sits over its value.
		pdfDoc.beginRow();
		for (int i = 0; i < 9; i++) {
			if (i == 3) {
				pdfDoc.addColumn(SecPosHeader[i], 0,
						2);
			} else {
				pdfDoc.addColumn(SecPosHeader[i], 0);
			}
		}

		pdfDoc.addColumn("", 0);
		pdfDoc.endRow();

		pdfDoc.beginRow();
		// Second header row: labels 9 to 19, eleven cells, matching the eleven values on the
		// second line of each position.
		for (int i = 9; i < 20; i++) {
			pdfDoc.addColumn(SecPosHeader[i], 0);
		}
		pdfDoc.endRow();
		pdfDoc.endTable();

		pdfDoc.newLine();
		pdfDoc.drawLine();
		pdfDoc.clearBold();
		// for each security position row
		// format the output
		String sCurr = null;

		// Each position is drawn in its own 11-column table followed by a new line and a rule. A
		// change to the cell count must therefore be made in both rows here and in both header
		// rows above.
		for (int i = 0; i < secPos.size(); i++) {

			// a new table for each row
			SecurityPositionJDataObject sp = (SecurityPositionJDataObject) secPos
					.elementAt(i);

			pdfDoc.beginTable(11);
			pdfDoc.beginRow();
			printValue(pdfDoc, sp, SecurityPositionJComponents.ORIGINAL_FACE);
			printValue(pdfDoc, sp, SecurityPositionJComponents.CURRENCY);
			printValue(pdfDoc, sp,
					SecurityPositionJComponents.CURRENT_QUANTITY);
			// Passing 2 here, as in the header row, keeps the description cell aligned under the
			// Security_Descr label.
			printValue(pdfDoc, sp,
					SecurityPositionJComponents.SECURITY_DESCRIPTION,
					2);
			printValue(pdfDoc, sp, SecurityPositionJComponents.COUPON);
			printValue(pdfDoc, sp, SecurityPositionJComponents.MATURITY_DATE);
			printValue(pdfDoc, sp, SecurityPositionJComponents.CUSIP);
			printValue(pdfDoc, sp, SecurityPositionJComponents.MARKET_VALUE);
			printValue(pdfDoc, sp, SecurityPositionJComponents.LOCATION);
			// Trailing blank cell completes the first line, matching the blank header cell.
			pdfDoc.addColumn("", 0);
			pdfDoc.endRow();

			pdfDoc.beginRow();
			printValue(pdfDoc, sp, SecurityPositionJComponents.ANTICIPATED);
			printValue(pdfDoc, sp,
					SecurityPositionJComponents.ANTICIPATED_DATE);
			printValue(pdfDoc, sp, SecurityPositionJComponents.DATED_DATE);
			printValue(pdfDoc, sp, SecurityPositionJComponents.FACTOR);
			printValue(pdfDoc, sp, SecurityPositionJComponents.FACTOR_DATE);
			printValue(pdfDoc, sp, SecurityPositionJComponents.CURRENT_PRICE);
			printValue(pdfDoc, sp, SecurityPositionJComponents.PRICING_DATE);
			printValue(pdfDoc, sp, SecurityPositionJComponents.PRICING_SOURCE);
			printValue(pdfDoc, sp, SecurityPositionJComponents.SEC_TYPE);
			printValue(pdfDoc, sp, SecurityPositionJComponents.POSITION_TYPE);
			printValue(pdfDoc, sp,
					SecurityPositionJComponents.MARKET_VALUE_AFTER_HAIR_CUT);
			pdfDoc.endRow();
			pdfDoc.endTable();

			pdfDoc.newLine();
			pdfDoc.drawLine();

		}// end for i

		// The document is closed before it is returned, so callers receive a finished document.
		pdfDoc.close();

		return pdfDoc;

	}

	/**
	 * Spreadsheet twin of generateSecurityPositionPDF with the same inputs and value order. Each
	 * position is one line of twenty cells, and the report date is printed whether or not a
	 * counterparty name exists.
	 */
	public static XLSDocument generateSecurityPositionXLS(
			CollateralPortfolioDataObject coll, OTCCollection secPos, String cn)
			throws OTCDocumentException {
		
		XLSDocument xlsDoc = null;

		// the xls Object
		try {
			xlsDoc = new XLSDocument();
		} catch (OTCDocumentException ex) {
			throw ex;
		}

		// add the CompanyName
		String companyName = cn;

		// add the Counter Party Name
		String cpname = (String) coll
				.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);

		if (companyName != null) {
			// Here the newline comes before the company name rather than after it.
			xlsDoc.newLine();
			xlsDoc.add(companyName);
		}
		// Two line breaks always follow, giving the same spacing whether or not cn is null.
		xlsDoc.newLine();
		xlsDoc.newLine();

		if (cpname != null) {
			xlsDoc.add(cpname);
			xlsDoc.newLine();
		}
		// header information for date etc..
		OTCDate today = new OTCDate();
		today = today.setPrevBusinessDay(CalendarEnumeration.NYBANK);
		xlsDoc
				.add("Report for close of business : "
						+ today.print("MM/dd/yy"));
		xlsDoc.newLine();
		xlsDoc.newLine();

		// The bound 20 equals the length of SecPosHeader; all labels go on one line, unlike the
		// two header rows of the PDF.
		for (int i = 0; i < 20; i++) {
			xlsDoc.add(SecPosHeader[i]);
		}
		xlsDoc.newLine();

		// for each security position row
		// format the output
		for (int i = 0; i < secPos.size(); i++) {

			SecurityPositionJDataObject sp = (SecurityPositionJDataObject) secPos.elementAt(i);
			// Each position begins with a newline, which also ends the header line or the previous
			// position's line, so no newline is needed after the loop.
			xlsDoc.newLine();

			// The twenty values follow the SecPosHeader order exactly. SECURITY_DESCRIPTION uses
			// the same overload as the rest, since spreadsheet cells take no column argument.
			printValue(xlsDoc, sp, SecurityPositionJComponents.ORIGINAL_FACE);
			printValue(xlsDoc, sp, SecurityPositionJComponents.CURRENCY);
			printValue(xlsDoc, sp, SecurityPositionJComponents.CURRENT_QUANTITY);
			printValue(xlsDoc, sp, SecurityPositionJComponents.SECURITY_DESCRIPTION);
			printValue(xlsDoc, sp, SecurityPositionJComponents.COUPON);
			printValue(xlsDoc, sp, SecurityPositionJComponents.MATURITY_DATE);
			printValue(xlsDoc, sp, SecurityPositionJComponents.CUSIP);
			printValue(xlsDoc, sp, SecurityPositionJComponents.MARKET_VALUE);
			printValue(xlsDoc, sp, SecurityPositionJComponents.LOCATION);

			printValue(xlsDoc, sp, SecurityPositionJComponents.ANTICIPATED);
			printValue(xlsDoc, sp,
					SecurityPositionJComponents.ANTICIPATED_DATE);
			printValue(xlsDoc, sp, SecurityPositionJComponents.DATED_DATE);
			printValue(xlsDoc, sp, SecurityPositionJComponents.FACTOR);
			printValue(xlsDoc, sp, SecurityPositionJComponents.FACTOR_DATE);
			printValue(xlsDoc, sp, SecurityPositionJComponents.CURRENT_PRICE);
			printValue(xlsDoc, sp, SecurityPositionJComponents.PRICING_DATE);
			printValue(xlsDoc, sp, SecurityPositionJComponents.PRICING_SOURCE);
			printValue(xlsDoc, sp, SecurityPositionJComponents.SEC_TYPE);
			printValue(xlsDoc, sp, SecurityPositionJComponents.POSITION_TYPE);
			printValue(xlsDoc, sp, SecurityPositionJComponents.MARKET_VALUE_AFTER_HAIR_CUT);
		}// end for i
		// Closed before return, as in the PDF version.
		xlsDoc.close();

		return xlsDoc;

	}

	/**
	 * Builds the interest statement: one section per printable accrual row, page breaks between
	 * sections, and optionally a settlement section. An accrual row is printable when its COMMENTS
	 * value is null and its total interest is non-null. When no row is printable, the method
	 * throws an OTCDocumentException instead of returning a document.
	 */
	public static PDFDocument generatePDF (InterestControlDataObject interestControlObject)
										throws OTCDocumentException
	{
		boolean diffCur;
		PDFDocument pdfDoc = null;
		String comments = null;
		OTCMoney totalInterest;
		InterestAccrualDataObject accrualObject = null;
		// Counts printable accruals in a first pass; the count is then decremented while printing
		// to tell when the last one is reached.
		int validAccrualCount = 0; //error checking

		CurrencyEnumeration settlementCurrency = (CurrencyEnumeration)
			interestControlObject.getValue(InterestControlComponents.SETTLED_CURRENCY);

		CurrencyEnumeration inputCurrency = (CurrencyEnumeration)
			interestControlObject.getValue(InterestControlComponents.INTEREST_CURRENCY);

	   OTCCollection accrualCollection = (OTCCollection)interestControlObject.
				getValue(InterestControlComponents.ACCRUALROWS);
	   int i=0;

        // Error checking
		while (accrualCollection != null && i < accrualCollection.size())
		{
		   accrualObject = (InterestAccrualDataObject)accrualCollection.elementAt(i);

		   comments = (String)accrualObject.getValue(InterestAccrualComponents.COMMENTS);

   		   totalInterest = accrualObject.getTotalInterest();

		   // A non-null comment marks a row whose interest was not worked out, so such rows are
		   // neither counted nor printed.
		   if (comments == null && totalInterest != null)
		   {
   	  	   	   ++validAccrualCount;
   	   	   }
           i++;
        }

        i = 0;
		// The second loop reads accrualCollection without a null check; a count of at least one
		// already proves the collection is non-null.
		if (validAccrualCount >= 1)
		{
			// the PDF Object
			try
			{
				pdfDoc = new PDFDocument();
			}
			catch (OTCDocumentException ex)
			{
				throw ex;
			}

			// Uses the same printable test as the counting pass. The two tests must stay
			// identical, or the count reaching zero would no longer coincide with the last printed
			// section.
			while (i < accrualCollection.size())
			{
				accrualObject = (InterestAccrualDataObject)accrualCollection.elementAt(i);

       		   comments = (String)accrualObject.getValue(InterestAccrualComponents.COMMENTS);

       		   totalInterest = accrualObject.getTotalInterest();

       		   if (comments == null && totalInterest != null)
       		   {

					// generateAccrualPDF writes into the document it is given and returns that
					// same document, so pdfDoc keeps referring to one document.
					pdfDoc = generateAccrualPDF(interestControlObject, accrualObject, pdfDoc);

					// Adds a page break after each printed accrual unless it is the last printable
					// accrual in the collection.
					--validAccrualCount;
					// Example: four rows, two of them printable, start the count at 2. After the
					// first printed section the count is 1 and a page is added; after the second
					// it is 0, so no blank trailing page is left.
					if (validAccrualCount > 0)
						pdfDoc.addPage();
			   }
			   ++i;
			} // End while

			// The settlement section is considered only when the control object names a settled
			// currency.
			if (settlementCurrency != null) // Settlement Currency section
			{
	    	   i = 0;
			   diffCur = false;

				while (accrualCollection != null && i < accrualCollection.size())
				{
				   accrualObject = (InterestAccrualDataObject)accrualCollection.elementAt(i);

				   comments = (String)accrualObject.getValue(InterestAccrualComponents.COMMENTS);

	    		   totalInterest = accrualObject.getTotalInterest();

			       if (comments == null && totalInterest != null)
			       {
					   // Currencies are compared by reference as enumeration constants. The scan
					   // stops at the first printable accrual whose interest currency differs from
					   // the settlement currency; if every printable accrual is already in that
					   // currency, no settlement section is added.
					   if (accrualObject.getInterestCurrency() !=  settlementCurrency)
					   {
						   diffCur = true; // go ahead and print out the settlement section.
		                   break;
	   	   	   		   }
				   }
	               i++;
				}

				if (diffCur == true)
				{
					 // The settlement section always starts on a fresh page after the last accrual
					 // section.
					 pdfDoc.addPage();
					 pdfDoc = generateSettlementSection(interestControlObject, pdfDoc);
 				  }
			}

			// The document is closed only after every section has been written.
			if (pdfDoc != null)
			   pdfDoc.close();

			OTCLogManager.debug(CLASS, "Info - generatePDF()<-EXIT");
        }
	    else if (accrualCollection != null && accrualCollection.size() > 0)
		{
			// Rows exist but none is printable, so the text of the first row's COMMENTS is
			// appended to the message as the stated reason.
			accrualObject = (InterestAccrualDataObject)accrualCollection.elementAt(0);

			String mesg = new String("Can not calculate the interest: " +
				(String)accrualObject.getValue(InterestAccrualComponents.COMMENTS));

            // A fresh Exception serves as the cause, since no underlying exception was caught; the
            // method name is recorded on the wrapper.
            Exception e = new Exception();

			OTCDocumentException ex1 = new OTCDocumentException(e, mesg);
			ex1.setCaughtInMethod("generatePDF");

			throw ex1;
		}
		else
		{
			// Reached when ACCRUALROWS is null or empty.
			String mesg = new String("Can not calculate the interest.");

            Exception e = new Exception();

			OTCDocumentException ex1 = new OTCDocumentException(e, mesg);
			ex1.setCaughtInMethod("generatePDF");

			throw ex1;
		}

	    return pdfDoc;

	}

	/**
	 * Appends one accrual's section to pdfDoc and returns the same document. The section holds a
	 * banner, a title block, opening balances, the dated interest rows in the accrual's currency,
	 * closing balances with a total-interest line, and an index-name note. controlObj supplies the
	 * names, default header and interest rows; accrualObj supplies the dates, balances and totals.
	 */
	public static PDFDocument generateAccrualPDF (InterestControlDataObject controlObj,
		InterestAccrualDataObject accrualObj, PDFDocument pdfDoc) throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateAccrualPDF()");

		// Logs the accrual's rows as one tilde-separated string at debug level before anything is
		// drawn.
		OTCLogManager.debug(CLASS, accrualObj.printAccrualRowsTildaSeparated());

		OTCCollection interestCollection = null;
		OTCDate startDate = null;
		OTCDate endDate   = null;

		// INTERESTROWS belongs to the control object, so every accrual section reads the same list
		// and filters it by currency below.
		interestCollection = (OTCCollection)controlObj.
			getValue(InterestControlComponents.INTERESTROWS);

        Font letterHeadFont = new Font(Font.HELVETICA, 7, Font.BOLD);
		pdfDoc.setFont(letterHeadFont);

        String companyName = (String)controlObj.
			getValue(InterestControlComponents.COMPANY_NAME);

		// The banner is a three-column table whose first two cells are blank, putting the rule and
		// the underlined company name in the third column.
		if (companyName != null) // header
        {
        	pdfDoc.setBold();
			pdfDoc.beginTable(3);
			pdfDoc.beginRow();
			pdfDoc.addColumn("", 1);
			pdfDoc.addColumn("", 1);
			pdfDoc.addColumn("_____________________________________",
								0);
			pdfDoc.endRow();
			pdfDoc.beginRow();
			pdfDoc.addColumn("", 1);
			pdfDoc.addColumn("", 1);
			pdfDoc.setUnderline();
			pdfDoc.addColumn(companyName + "                    ",
								2);
			pdfDoc.clearUnderline();
			pdfDoc.endRow();
			pdfDoc.endTable();
			pdfDoc.clearBold();
		}

        String cpName = (String)controlObj.
			getValue(InterestControlComponents.COUNTER_PARTY_NAME);

		String plName = (String)controlObj.
			getValue(InterestControlComponents.PARTY_LEGAL_ENTITY);

		Integer sDate = (Integer)accrualObj.
			getValue(InterestAccrualComponents.INTEREST_START_DATE);

		Integer eDate = (Integer)accrualObj.
			getValue(InterestAccrualComponents.INTEREST_END_DATE);

		// HEADER_ROW is the default title and is kept when no branch below replaces it, for
		// example when total interest is exactly zero.
		String header = (String)controlObj.
			getValue(InterestControlComponents.HEADER_ROW);

		// compareTo ignores scale, so a zero of any scale counts as zero in the sign tests below.
		BigDecimal bdZero = new BigDecimal(0.0);

		// The title follows the sign of total interest: positive names the counterparty, negative
		// names the party legal entity, each only when that name is non-null. Example: a total of
		// 150.00 with cpName set gives the collateral-pledged title followed by the counterparty
		// name.
		if (accrualObj.getTotalInterest() != null)
		{
			if (( (BigDecimal)accrualObj.getTotalInterest() ).compareTo(bdZero) > 0)
			{
				if (cpName != null)
				{
					header = new StringBuffer().
							append("Interest Due on Cash (COLLATERAL) Pledged To ").
							append(cpName).toString();
				}
			}
			else if (( (BigDecimal)accrualObj.getTotalInterest() ).compareTo(bdZero) < 0)
			{
				if (plName != null)
				{
					header = new StringBuffer().
						append("Interest Due on Cash (COLLATERAL) Pledged To ").
						append(plName).toString();
				}
			}
		}
		else if ( accrualObj.getOpeningBalance() != null || accrualObj.getClosingBalance() != null)
		{
			// With no total interest, the balances decide the title. When both opening and closing
			// balances are at or above zero it names the legal entity; otherwise it names the
			// counterparty.
			if (( (BigDecimal)accrualObj.getOpeningBalance() ).compareTo(bdZero) >= 0 &&
				( (BigDecimal)accrualObj.getClosingBalance() ).compareTo(bdZero) >= 0 )
			{
				if (plName != null)
				{
					header = new StringBuffer().append("Interest Due on Cash Pledged To ").
						append(plName).toString();
				}
			}
			else if (cpName != null)
			{
				header = new StringBuffer().append("Interest Due on Cash Pledged To ").
					append(cpName).toString();
			}
		}

		// Start and end dates are stored as integers. Their decimal text is parsed by OTCDate, and
		// a ParseException is wrapped in an OTCDocumentException labelled with generatePDF.
		try
		{
			startDate = new OTCDate(sDate.toString());
			endDate   = new OTCDate(eDate.toString());
		}
		catch(ParseException e)
		{
			String mesg = new String("OTC Date parsing exception 1");

			OTCDocumentException ex1 = new OTCDocumentException(e,mesg);
			ex1.setCaughtInMethod("generatePDF");

			throw ex1;
		}

		// Title block: two spacer rows, then the counterparty row, the header row and the period
		// row. A row whose value is null is still begun and ended, so the block keeps its height.
		pdfDoc.setBold();
		pdfDoc.beginTable(1);
		pdfDoc.beginRow();
		pdfDoc.addColumn(" ", 1);
		pdfDoc.endRow();
		pdfDoc.beginRow();
		pdfDoc.addColumn(" ", 1);
		pdfDoc.endRow();
		pdfDoc.beginRow();
		if (cpName != null)
			pdfDoc.addColumn(cpName, 1);
		pdfDoc.endRow();
		pdfDoc.beginRow();
		if (header != null)
			pdfDoc.addColumn(header, 1);
		pdfDoc.endRow();
		pdfDoc.beginRow();
		// The period shows both dates with full month names, joined by a double dash.
		pdfDoc.addColumn( startDate.print("MMMM d, yyyy") + "  --  " +
			endDate.print("MMMM d, yyyy"), 1);
		pdfDoc.endRow();

		pdfDoc.addEmptyRow();
		pdfDoc.addEmptyRow();

		//print the opening balance section

		pdfDoc.beginRow();
		// Opening balances carry the accrual's interest currency: the collateral part first, then
		// the independent-amount part, then their total.
		pdfDoc.addColumnForBigDecimal("Coll Opening Balance:  ",
			accrualObj.getCollOpeningBalance(), accrualObj.getInterestCurrency(),
			0);
		pdfDoc.endRow();
		pdfDoc.beginRow();
		pdfDoc.addColumnForBigDecimal("Ind Amt Opening Balance:  ",
			accrualObj.getIAOpeningBalance(), accrualObj.getInterestCurrency(),
			0);
		pdfDoc.endRow();
		pdfDoc.beginRow();
		pdfDoc.addColumnForBigDecimal("Total Opening Balance: ",
			accrualObj.getOpeningBalance(), accrualObj.getInterestCurrency(),
			0);
		pdfDoc.endRow();

		pdfDoc.addEmptyRow();
		pdfDoc.addEmptyRow();

		// The one-column table is ended here because the column count is fixed when a table
		// begins, and the interest rows need seven columns.
		pdfDoc.endTable();

		//print the interest rows section

		pdfDoc.beginTable(7);

		// Seven labels for the seven cells each interest row writes, in the same order; they are
		// set in bold, since clearBold comes only after them.
		pdfDoc.addColumn("Date", 0);
		pdfDoc.addColumn("Collateral Movement", 2);
		pdfDoc.addColumn("Pledged Cash", 2);
		pdfDoc.addColumn("Interest Rate", 2);
		pdfDoc.addColumn("Adjusted Amount", 2);
		pdfDoc.addColumn("Interest", 2);
		pdfDoc.addColumn("Currency", 2);

		pdfDoc.clearBold();

		pdfDoc.addEmptyRow();

	    for (int j = 0; j < interestCollection.size(); j++)
		{
	    	InterestDataObject interestDataObject = (InterestDataObject)interestCollection.elementAt(j);

	    	// Only rows whose currency is the same enumeration constant as the accrual's are
	    	// printed, so with several currencies each accrual section shows just its own
	    	// currency's rows.
	    	if (interestDataObject.getInterestCurrency() == accrualObj.getInterestCurrency())
	    	{
		    	pdfDoc.beginRow();

				OTCDate dt = null;

				try{
					// The row's interest date is parsed from its text form; a failure ends the
					// whole document build with an OTCDocumentException.
					dt = new OTCDate(interestDataObject.getInterestDate().toString());
				}
				catch(ParseException e2){

					String mesg = new String("OTC Date parsing exception 2");

					OTCDocumentException ex1 = new OTCDocumentException(e2,mesg);
					ex1.setCaughtInMethod("generatePDF");

					throw ex1;
				}

		    	pdfDoc.addColumnForOTCDate(dt, 2);
		    	// Amount cells pass a null currency, so unlike the balance lines they carry no
		    	// currency label; the currency is shown in the last column instead.
		    	pdfDoc.addColumnForBigDecimal("", interestDataObject.getCollateralMovement(),
     	                                 null, 2);
	       		pdfDoc.addColumnForBigDecimal("", interestDataObject.getPledgedCash(),
     	                                 null, 2);

	       		// The index observation goes through double to BigDecimal and is printed with six
	       		// decimals and grouping separators; for example, 5.25 appears as 5.250000.
	       		BigDecimal indexObs = new BigDecimal(interestDataObject.getIndexObservation().doubleValue());
	       		String indexObsFormat = "###,###,###,##0.000000";

	       		pdfDoc.addColumnForBigDecimal("", indexObs,
	 	                                 null, 2, indexObsFormat);
	       		pdfDoc.addColumnForBigDecimal("", interestDataObject.getAdjustedCash(),
		                                 null, 2);
		   		pdfDoc.addColumnForBigDecimal("", interestDataObject.getInterest(),
		                                 null, 2);
		   		// A null currency prints as an empty cell; otherwise the cell shows the currency's
		   		// short name.
		   		pdfDoc.addColumn(interestDataObject.getInterestCurrency() == null ? "" :
		                     interestDataObject.getInterestCurrency().shortName(),
		                     1);

		   	}
	    }
  		pdfDoc.endTable();

		pdfDoc.addEmptyRow();
		pdfDoc.addEmptyRow();


		//print the closing balance section

		pdfDoc.setBold();
		pdfDoc.beginTable(1);

		pdfDoc.beginRow();
		// Closing balances mirror the opening section, in the same order and currency.
		pdfDoc.addColumnForBigDecimal("Coll Closing Balance: ",
			accrualObj.getCollClosingBalance(), accrualObj.getInterestCurrency(),
			0);
		pdfDoc.endRow();

		pdfDoc.beginRow();
		pdfDoc.addColumnForBigDecimal("Ind Amt Closing Balance:  ",
			accrualObj.getIAClosingBalance(), accrualObj.getInterestCurrency(),
			0);
		pdfDoc.endRow();

		pdfDoc.beginRow();
		pdfDoc.addColumnForBigDecimal("Total Closing Balance:  ",
			accrualObj.getClosingBalance(), accrualObj.getInterestCurrency(),
			0);
		pdfDoc.endRow();

		pdfDoc.beginRow();
		boolean bInterestCompounding = false;
		// Compounding is on only for the YES constant; null or any other indicator counts as
		// simple interest.
		IndicatorEnumeration icInterestCompounding = (IndicatorEnumeration)
		           accrualObj.getValue(InterestAccrualComponents.INTEREST_COMPOUNDING);

        if (IndicatorEnumeration.YES == icInterestCompounding)
        {
			bInterestCompounding = true;
        }
        else
        {
			bInterestCompounding = false;
        }


		// Exactly one of the two chains below can fire, chosen by the compounding flag. Within it
		// the sign picks the label: zero gives the plain label, positive the bank-side label,
		// negative the customer label. Example: a total of -12.50 without compounding prints the
		// CUSTOMER line showing -12.50.
		if (((BigDecimal)accrualObj.getTotalInterest()).compareTo(bdZero) == 0 &&
			bInterestCompounding == false)
		{
			pdfDoc.addColumnForBigDecimal("Total Int Due:     ",
			    accrualObj.getTotalInterest(), accrualObj.getInterestCurrency(), 2);
		}
		else if (((BigDecimal)accrualObj.getTotalInterest()).compareTo(bdZero) > 0 &&
		         bInterestCompounding == false)
		{
			pdfDoc.addColumnForBigDecimal("Total Int Due ACMEBANK:     ",
				accrualObj.getTotalInterest(), accrualObj.getInterestCurrency(), 2);
		}
		else if (((BigDecimal)accrualObj.getTotalInterest()).compareTo(bdZero) < 0 &&
		         bInterestCompounding == false)
		{
			pdfDoc.addColumnForBigDecimal("Total Int Due CUSTOMER:     ",
				accrualObj.getTotalInterest(), accrualObj.getInterestCurrency(), 2);
		}

		// Same three-way sign split for compounded interest, with the word Compound in each label.
		if (((BigDecimal)accrualObj.getTotalInterest()).compareTo(bdZero) == 0 &&
			bInterestCompounding == true)
		{
			pdfDoc.addColumnForBigDecimal("Total Compound Int Due:     ",
				accrualObj.getTotalInterest(), accrualObj.getInterestCurrency(), 2);
		}
		else if (((BigDecimal)accrualObj.getTotalInterest()).compareTo(bdZero) > 0 &&
		         bInterestCompounding == true)
		{
			pdfDoc.addColumnForBigDecimal("Total Compound Int Due ACMEBANK:     ",
				accrualObj.getTotalInterest(), accrualObj.getInterestCurrency(), 2);
		}
		else if (((BigDecimal)accrualObj.getTotalInterest()).compareTo(bdZero) < 0 &&
		         bInterestCompounding == true)
		{
			pdfDoc.addColumnForBigDecimal("Total Compound Int Due CUSTOMER:     ",
				accrualObj.getTotalInterest(), accrualObj.getInterestCurrency(), 2);
		}

		pdfDoc.endRow();

		pdfDoc.beginRow();
		// Total interest is then split into its collateral and independent-amount parts, both in
		// the accrual currency.
		pdfDoc.addColumnForBigDecimal("Interest on Coll:  ",
			accrualObj.getCollTotalInterest(), accrualObj.getInterestCurrency(),
			2);
		pdfDoc.endRow();

		pdfDoc.beginRow();
		pdfDoc.addColumnForBigDecimal("Interest on Ind Amt:  ",
			accrualObj.getIATotalInterest(), accrualObj.getInterestCurrency(),
			2);
		pdfDoc.endRow();

		pdfDoc.addEmptyRow();

		pdfDoc.beginRow();
		pdfDoc.addColumn("Note: Interest Rate Index Name: "+accrualObj.getIndexName(), 0);
		pdfDoc.endRow();

		pdfDoc.clearBold();

		pdfDoc.endTable();

	    OTCLogManager.debug(CLASS, "Info - generateAccrualPDF()<-EXIT");

		return pdfDoc;
	}

	/**
	 * Appends the settlement summary to pdfDoc and returns the same document. It uses the same
	 * banner and title layout as an accrual section, but takes its dates and totals from the
	 * control object and labels every amount in the settled currency.
	 */
	public static PDFDocument generateSettlementSection (InterestControlDataObject controlObj,
												PDFDocument pdfDoc) throws OTCDocumentException
	{

		OTCLogManager.debug(CLASS, "Info - Entering generateSettlementSection()");

		OTCDate startDate   = null;
		OTCDate endDate     = null;

		Font letterHeadFont = new Font(Font.HELVETICA, 7, Font.BOLD);
		pdfDoc.setFont(letterHeadFont);

        String companyName = (String) controlObj.
			getValue(InterestControlComponents.COMPANY_NAME);

		if (companyName != null) // header
        {
        	pdfDoc.setBold();
			pdfDoc.beginTable(3);
			pdfDoc.beginRow();
			pdfDoc.addColumn("", 1);
			pdfDoc.addColumn("", 1);
			pdfDoc.addColumn("_____________________________________",
								0);
			pdfDoc.endRow();
			pdfDoc.beginRow();
			pdfDoc.addColumn("", 1);
			pdfDoc.addColumn("", 1);
			pdfDoc.setUnderline();
			pdfDoc.addColumn(companyName + "                    ", 2);
			pdfDoc.clearUnderline();
			pdfDoc.endRow();
			pdfDoc.endTable();
			pdfDoc.clearBold();
		}

		String cpName = (String) controlObj
				.getValue(InterestControlComponents.COUNTER_PARTY_NAME);

		String plName = (String) controlObj
				.getValue(InterestControlComponents.PARTY_LEGAL_ENTITY);

		// Dates here come from the control object, so the period covers the whole statement rather
		// than one accrual.
		Integer sDate = (Integer) controlObj
				.getValue(InterestControlComponents.INTEREST_START_DATE);

		Integer eDate = (Integer) controlObj
				.getValue(InterestControlComponents.INTEREST_END_DATE);

		String header = (String) controlObj
				.getValue(InterestControlComponents.HEADER_ROW);

		try {
			startDate = new OTCDate(sDate.toString());
			endDate   = new OTCDate(eDate.toString());
		} catch (ParseException e) {
			String mesg = new String("OTC Date parsing exception 1");

			OTCDocumentException ex1 = new OTCDocumentException(e, mesg);
			ex1.setCaughtInMethod("generatePDF");

			throw ex1;
		}

		pdfDoc.setBold();
		pdfDoc.beginTable(1);
		pdfDoc.beginRow();
		pdfDoc.addColumn(" ", 1);
		pdfDoc.endRow();
		pdfDoc.beginRow();
		pdfDoc.addColumn(" ", 1);
		pdfDoc.endRow();
		pdfDoc.beginRow();
		if (cpName != null)
			pdfDoc.addColumn(cpName, 1);
		pdfDoc.endRow();
		pdfDoc.beginRow();
		if (header != null)
			pdfDoc.addColumn(header, 1);
		pdfDoc.endRow();
		pdfDoc.beginRow();
		pdfDoc.addColumn(startDate.print("MMMM d, yyyy") + "  --  "
				+ endDate.print("MMMM d, yyyy"), 1);
		pdfDoc.endRow();

		// Four empty rows inside the title table and two more after it leave extra space before
		// the totals.
		pdfDoc.addEmptyRow();
		pdfDoc.addEmptyRow();
		pdfDoc.addEmptyRow();
		pdfDoc.addEmptyRow();

		pdfDoc.endTable();

		BigDecimal bdZero = new BigDecimal(0.0);
		pdfDoc.addEmptyRow();
		pdfDoc.addEmptyRow();

		// print the total interest section

		pdfDoc.setBold();
		pdfDoc.beginTable(1);

		pdfDoc.beginRow();

		// Same sign rule as the accrual totals, without a compounding variant: zero gives the
		// plain label, positive the bank-side label, negative the customer label.
		if (((BigDecimal) controlObj.getTotalInterest()).compareTo(bdZero) == 0) {
			pdfDoc.addColumnForBigDecimal("Total Int Due: ", controlObj
					.getTotalInterest(), controlObj.getSettledCurrency(),
					0);
		} else if (((BigDecimal) controlObj.getTotalInterest())
				.compareTo(bdZero) > 0) {
			pdfDoc.addColumnForBigDecimal("Total Int Due ACMEBANK:     ",
					controlObj.getTotalInterest(), controlObj
							.getSettledCurrency(), 0);
		} else if (((BigDecimal) controlObj.getTotalInterest())
				.compareTo(bdZero) < 0) {
			pdfDoc.addColumnForBigDecimal("Total Int Due CUSTOMER:     ",
					controlObj.getTotalInterest(), controlObj
							.getSettledCurrency(), 0);
		}
		pdfDoc.endRow();

		pdfDoc.beginRow();
		pdfDoc.addColumnForBigDecimal("Interest on Coll:  ", controlObj
				.getCollInterest(), controlObj.getSettledCurrency(),
				0);
		pdfDoc.endRow();

		pdfDoc.beginRow();
		pdfDoc.addColumnForBigDecimal("Interest on Ind Amt:  ", controlObj
				.getIATotalInterest(), controlObj.getSettledCurrency(),
				0);
		pdfDoc.endRow();

		// Rows that are begun and ended with no cells act as spacers before the note.
		pdfDoc.beginRow();
		pdfDoc.endRow();

		pdfDoc.beginRow();
		pdfDoc.endRow();

		pdfDoc.beginRow();
		// Shows the short name of the settled currency; generatePDF calls this method only after
		// checking that this currency is non-null.
		pdfDoc.addColumn("Note: Settlement Currency: "
				+ controlObj.getSettledCurrency().shortName(), 0);
		pdfDoc.endRow();

		pdfDoc.clearBold();

		pdfDoc.endTable();

		OTCLogManager.debug(CLASS, "Info - generateSettlementSection()<-EXIT");

		return pdfDoc;
	}

	/**
	 * Writes the independent-amount value rows and the transaction count into an open document. It
	 * is meant to follow generateInitMarginStmtTxnIndAmtTitlePDF, whose 14 labels match the 14
	 * cells each row writes here.
	 */
	public static void generateInitMarginStmtTxnIndAmtValuesPDF(CollateralInitMarginStmtDataObject imObj,
															PDFDocument pdfFax)
															throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateInitMarginStmtTxnIndAmtValuesPDF()");

		// Must equal both the number of cells added per row below and the column count of the
		// title table.
		int numColumn = 14;

		TransactionIndAmtDataObject tiaDataObject = null;

		OTCCollection txnIndAmtResultColl = null;
		txnIndAmtResultColl = new OTCCollection();

	    txnIndAmtResultColl = (OTCCollection)imObj.
			getValue(CollateralInitMarginStmtComponents.TRANSACTION_IND_AMT);

		// A null collection skips the table and prints a count of 0. An empty but non-null
		// collection also skips the table, yet prints TRANSACTION_COUNT from the data object.
		if (txnIndAmtResultColl != null) {
			if (txnIndAmtResultColl.size() > 0) {

		    	pdfFax.addEmptyRow();

				pdfFax.beginTable(numColumn);

	    		for (int i = 0; i < txnIndAmtResultColl.size(); i++) {

	    			tiaDataObject = null;
		    		tiaDataObject = (TransactionIndAmtDataObject)txnIndAmtResultColl.elementAt(i);

					pdfFax.beginRow();

		    		// add SourceSys
		    		String sourceSys = null;
		    		sourceSys = (String)tiaDataObject.getValue(TransactionIndAmtComponents.SOURCE_SYSTEM);

					// Missing text values print a single space, so every row keeps all 14 cells
					// and stays aligned.
					if (sourceSys != null) {
						pdfFax.addColumnForString(sourceSys, 0);
					} else {
						pdfFax.addColumnForString(" ", 0);
					}

		    		// add DEAL number
		    		Integer dealNum = null;
		    		dealNum = (Integer)tiaDataObject.getValue(TransactionIndAmtComponents.DEAL);

		    		if (dealNum != null) {
		    			pdfFax.addColumnForString(dealNum.toString(), 0);
		    		} else {
			    		pdfFax.addColumnForString(" ", 0);
		    		}

		    		// add TRX ID number
		    		Integer trxNum = null;
		    		trxNum = (Integer)tiaDataObject.getValue(TransactionIndAmtComponents.TRANSACTION_I_D);

		    		if (trxNum != null) {
		    			pdfFax.addColumnForString(trxNum.toString(), 0);
		    		} else {
			    		pdfFax.addColumnForString(" ", 0);
		    		}


		    		// add OpsFile
		    		String operationsFile = null;
		    		operationsFile = (String)tiaDataObject.getValue(TransactionIndAmtComponents.OPERATIONS_FILE);

		    		if (operationsFile != null) {
		    			pdfFax.addColumnForString(operationsFile, 0);
		    		} else {
			    		pdfFax.addColumnForString(" ", 0);
		    		}

			    	// add IndependentAmountRole
					MasterRoleEnumeration masterRole = null;
	    	        masterRole = (MasterRoleEnumeration)tiaDataObject.
			        getValue(TransactionIndAmtComponents.INDEPENDENT_AMOUNT_ROLE);

	    	        if (masterRole != null) {
					   	// The counterparty role is abbreviated to CP; any other role prints its
					   	// short name.
					   	if (MasterRoleEnumeration.COUNTERPARTY == masterRole) {
					   		pdfFax.addColumnForString("CP", 0);
				        } else {
		
					   		pdfFax.addColumnForString(masterRole.shortName(), 0);
				   		}
					} else {
		   				pdfFax.addColumnForString(" ", 0);
					}

	    	        // add Notional
			        BigDecimal notional = null;
				    notional = (BigDecimal)tiaDataObject.getValue(TransactionIndAmtComponents.NOTIONAL);
	        		// A null amount is passed to addColumnForBigDecimal unchanged and with no
	        		// currency, so that method decides how an empty amount cell looks.
	        		pdfFax.addColumnForBigDecimal("", notional,
                                       null, 0);

                    // add Notional CCY
			        CurrencyEnumeration notionalCurrency = null;
				    notionalCurrency = (CurrencyEnumeration)tiaDataObject.getValue(TransactionIndAmtComponents.CURRENCY);

		        	// A missing notional currency is shown as USD rather than left blank.
		        	if (notionalCurrency == null) {
		        		notionalCurrency = CurrencyEnumeration.USD;
		        	}

				    pdfFax.addColumnForString(notionalCurrency.shortName(), 0);

		            // add BasicAmountBasis
				    ValueBasisEnumeration basicAmtBasis = null;
				    basicAmtBasis = (ValueBasisEnumeration)tiaDataObject.getValue(TransactionIndAmtComponents.
			                                                                     BASIC_AMOUNT_BASIS);

					if (basicAmtBasis != null) {
				        // Basis short names are shortened by CollateralServicesHelper before
				        // printing. Unlike the text columns, a null basis prints an empty string
				        // rather than a space.
				        pdfFax.addColumnForString(CollateralServicesHelper.shortenNameBasicAmtBasis(basicAmtBasis.shortName()), 0);
					} else {
					   	pdfFax.addColumnForString("", 0);
					}

			        // add BasicAmountValue
			        BigDecimal basicAmtValue = null;
				    basicAmtValue = (BigDecimal)tiaDataObject.getValue(TransactionIndAmtComponents.
				                                                          BASIC_AMOUNT_VALUE);
	        		pdfFax.addColumnForBigDecimal("", basicAmtValue,
                                       null, 0);


			        // add BasicAmount
			        BigDecimal basicAmt = null;
				    basicAmt = (BigDecimal)tiaDataObject.getValue(TransactionIndAmtComponents.
				                                                          BASIC_AMOUNT);
	        		pdfFax.addColumnForBigDecimal("", basicAmt,
                                       null, 0);


			        // add BasicAmountCurrency
			        CurrencyEnumeration basicAmtCurrency = null;
				    basicAmtCurrency = (CurrencyEnumeration)tiaDataObject.getValue(TransactionIndAmtComponents.
                                                                                    BASIC_AMOUNT_CURRENCY);

		        	// As with the notional, a missing basic-amount currency is shown as USD.
		        	if (basicAmtCurrency == null) {
		        		basicAmtCurrency = CurrencyEnumeration.USD;
		        	}

				   	pdfFax.addColumnForString(basicAmtCurrency.shortName(), 0);

		            // add AdditionalAmountBasis
				    ValueBasisEnumeration additionalAmtBasis = null;
				    additionalAmtBasis = (ValueBasisEnumeration)tiaDataObject.getValue(TransactionIndAmtComponents.
			                                                                     ADDITIONAL_AMOUNT_BASIS);

					if (additionalAmtBasis != null) {
				        // The additional-amount basis uses the same shortening helper as the
				        // basic-amount basis.
				        pdfFax.addColumnForString(CollateralServicesHelper.shortenNameBasicAmtBasis(additionalAmtBasis.shortName()), 0);
					} else {
					   	pdfFax.addColumnForString("", 0);
					}

			        // add AdditionalAmountValue
			        BigDecimal additionalAmtValue = null;
				    additionalAmtValue = (BigDecimal)tiaDataObject.getValue(TransactionIndAmtComponents.
				                                                          ADDITIONAL_AMOUNT_VALUE);
	        		pdfFax.addColumnForBigDecimal("", additionalAmtValue,
                                       null, 0);

			        // add AdditionalAmount
			        BigDecimal additionalAmt = null;
				    additionalAmt = (BigDecimal)tiaDataObject.getValue(TransactionIndAmtComponents.
				                                                          ADDITIONAL_AMOUNT);
	        		pdfFax.addColumnForBigDecimal("", additionalAmt,
                                       null, 0);

					pdfFax.endRow();
					if (tiaDataObject != null) {
		    			tiaDataObject = null;
		    		}
			   	} // end for
				pdfFax.endTable();
			}

		// The count comes from TRANSACTION_COUNT, not from the collection's size, so the two
		// numbers can differ.
		Integer transactionCount = (Integer)imObj.
			getValue(CollateralInitMarginStmtComponents.TRANSACTION_COUNT);

		pdfFax.add("\n");
		pdfFax.setBold();
		pdfFax.add("Number of Transaction Ind Amt:  ");
		pdfFax.add(transactionCount.toString());
		pdfFax.clearBold();

		txnIndAmtResultColl = null;

	     } else {
			OTCLogManager.debug(CLASS, "Info - txnIndAmtResultColl=null");
			pdfFax.add("\n");
			pdfFax.setBold();

			pdfFax.add("Number of Transaction Ind Amt: 0   ");
			pdfFax.clearBold();
		}

	 OTCLogManager.debug(CLASS, "Info - Complete generateInitMarginStmtTxnIndAmtValuesPDF()");
	}

	/**
	 * Writes the bold 7-point header row of the 14-column independent-amount table. The order of
	 * the labels must match the cells written by generateInitMarginStmtTxnIndAmtValuesPDF.
	 */
	public static void generateInitMarginStmtTxnIndAmtTitlePDF(CollateralInitMarginStmtDataObject imObj,
															PDFDocument pdfFax)
															throws OTCDocumentException
	{

		OTCLogManager.debug(CLASS, "Info - Entering generateInitMarginStmtTxnIndAmtTitlePDF()");

		int numColumn = 14;

		// The font set here stays in effect for the value rows written next.
		Font letterHeadFont = new Font(Font.HELVETICA, 7, Font.BOLD);
    	pdfFax.setFont(letterHeadFont);

		pdfFax.addEmptyRow();
    	pdfFax.beginTable(numColumn);

		pdfFax.beginRow();

    	pdfFax.addColumn("SourceSys",0);
    	pdfFax.addColumn("Deal",0);
    	pdfFax.addColumn("Trx",0);
    	pdfFax.addColumn("OpsFile",0);
    	pdfFax.addColumn("Role",0);
    	pdfFax.addColumn("Notional",0);
    	pdfFax.addColumn("CCY",0);
    	pdfFax.addColumn("BasicAmtBasis",0);
    	pdfFax.addColumn("BasicAmtValue",0);
    	pdfFax.addColumn("BasicAmt",0);
    	pdfFax.addColumn("CCY",0);
    	pdfFax.addColumn("AddIAmtBasis",0);
    	pdfFax.addColumn("AddIAmtValue",0);
    	pdfFax.addColumn("AddIAmt",0);

		pdfFax.endRow();
		pdfFax.clearBold();
		pdfFax.endTable();

		OTCLogManager.debug(CLASS, "Info - Complete generateInitMarginStmtTxnIndAmtTitlePDF()");

	}

	public static void generateInitMarginStmtTxnIndAmtPDF(CollateralInitMarginStmtDataObject imObj,
														PDFDocument pdfFax)
														throws OTCDocumentException
	{

		OTCLogManager.debug(CLASS, "Info - Entering generateInitMarginStmtTxnIndAmtPDF()");

		// Title first, then values, so the labels sit above the rows and the count line follows
		// the table.
		generateInitMarginStmtTxnIndAmtTitlePDF(imObj, pdfFax);
		generateInitMarginStmtTxnIndAmtValuesPDF(imObj, pdfFax);

		OTCLogManager.debug(CLASS, "Info - Complete generateInitMarginStmtTxnIndAmtPDF()");
	}

	/**
	 * Writes the customer line. The newline is always added, so the next section starts on its own
	 * line even without a name.
	 */
	public static void generateInitMarginStmtHeaderCounterPartyNamePDF(CollateralInitMarginStmtDataObject imObj,
				PDFDocument pdfFax)	throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateInitMarginStmtHeaderCounterPartyNamePDF()");

	    pdfFax.add("Customer: ");
	    String counterPartyName = (String)imObj.getValue(CollateralInitMarginStmtComponents.COUNTER_PARTY_NAME);

		if (counterPartyName != null) {
			pdfFax.add(counterPartyName);
			pdfFax.add("\n");
		} else {
			pdfFax.add("\n");
		}

		OTCLogManager.debug(CLASS, "Info - Complete generateInitMarginStmtHeaderCounterPartyNamePDF()");
	}

	public static void generateInitMarginStmtHeaderCompanyNamePDF(CollateralInitMarginStmtDataObject imObj,
			PDFDocument pdfFax) throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateInitMarginStmtHeaderCompanyNamePDF()");

		// With a company name, this writes a blank, underlined, bold line of spaces, then the name
		// padded by four spaces on each side, then two blank lines. Without a name it writes a
		// single newline.
		String headerCompanyName = (String)imObj.getValue(CollateralInitMarginStmtComponents.COMPANY_NAME);

		if (headerCompanyName != null) {
			pdfFax.add("\n");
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

			pdfFax.add("\n");
			pdfFax.add("\n");

	    } else {
	    	pdfFax.add("\n");
	    }

		OTCLogManager.debug(CLASS, "Info - Entering generateInitMarginStmtHeaderCompanyNamePDF()");
	}

	public static void generateInitMarginStmtHeaderMTMMarketDataDatePDF(CollateralInitMarginStmtDataObject imObj,
		PDFDocument pdfFax) throws OTCDocumentException
	{
		// Prints the close-of-business label, then the date from M_T_M_MARKET_DATA_DATE in US form
		// when that value is present and non-zero.
		OTCLogManager.debug(CLASS, "Info - Entering generateInitMarginStmtHeaderMTMMarketDataDatePDF()");

		pdfFax.add("\n");
		pdfFax.add("Report for close of business: ");

		Integer mtmMarketDataDate = (Integer)
			imObj.getValue(CollateralInitMarginStmtComponents.M_T_M_MARKET_DATA_DATE);

		if (mtmMarketDataDate != null) {

			// Zero is treated like null: the label is followed only by a newline.
			if (mtmMarketDataDate.intValue() != 0) {

				OTCDate otcMTMMarketDataDate = null;

				try {
					otcMTMMarketDataDate = new OTCDate(mtmMarketDataDate.toString());

				} catch (ParseException parseEx) {
					// A parse failure is logged and the label is left without a date; the
					// statement is still produced.
					OTCLogManager.error(CLASS, "Failed - Unable to convert MTMMarketDataDate from integer to OTCDate.", parseEx);
					parseEx.printStackTrace();
				}

				if(otcMTMMarketDataDate != null) {
	        		pdfFax.add(CollateralServicesHelper.printDateUS(otcMTMMarketDataDate));
	      		}

	  			pdfFax.add("\n");

	  		} else {
	  			pdfFax.add("\n");
	  		}

	  	} else {
	  		pdfFax.add("\n");
	  	}

		OTCLogManager.debug(CLASS, "Info - Complete generateInitMarginStmtHeaderMTMMarketDataDatePDF()");

	}

	public static void generateInitMarginStmtHeaderPDF(CollateralInitMarginStmtDataObject imObj,
														PDFDocument pdfFax)
														throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateInitMarginStmtHeaderPDF()");

		// This order fixes the page layout: company banner, then report date, then customer.
		generateInitMarginStmtHeaderCompanyNamePDF(imObj, pdfFax);
		generateInitMarginStmtHeaderMTMMarketDataDatePDF(imObj, pdfFax);
		generateInitMarginStmtHeaderCounterPartyNamePDF(imObj, pdfFax);

		OTCLogManager.debug(CLASS, "Info - Complete generateInitMarginStmtHeaderPDF()");
	}

	/**
	 * Builds the landscape A4 initial margin statement from a header and the independent-amount
	 * table. An OTCDocumentException from these steps is logged and null is returned; the
	 * document is closed in finally.
	 */
	public static PDFDocument generateInitMarginStmtPDF(CollateralInitMarginStmtDataObject imObj){

		OTCLogManager.debug(CLASS, "Info - Entering generateInitMarginStmtPDF()");

		PDFDocument pdfFax = null;

		try {
			pdfFax = new PDFDocument(PaperSizeEnumeration.A4_LANDSCAPE);
			pdfFax.addPage();

			generateInitMarginStmtHeaderPDF(imObj, pdfFax);
			generateInitMarginStmtTxnIndAmtPDF(imObj, pdfFax);

		} catch (OTCDocumentException otcDocEx) {
			OTCLogManager.error(CLASS, "Failed - Unable to create a new A4_LANDSCAPE PDF for MTM Stmt." , otcDocEx);
			otcDocEx.printStackTrace();
			return null;
		} finally {
			// The finally block also runs on success, so the returned document is already closed.
			// If the constructor fails, pdfFax stays null and close is skipped.
			if (pdfFax != null)
				pdfFax.close();
		}

		OTCLogManager.debug(CLASS, "Info - Entering generateMTMStmtPDF()");

		return pdfFax;
	}

	/**
	 * Adds an underlined Note heading and a sentence stating that positive amounts favour the bank
	 * and negative ones the customer. It writes into the caller's document and leaves it open.
	 */
	public static void generateSummaryStmtFooterPDF(CollateralSummaryStmtDataObject summaryObj,
		PDFDocument pdfFax) throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtFooterPDF()");

		pdfFax.setUnderline();
		pdfFax.add("Note:");
		pdfFax.clearUnderline();
		pdfFax.add("\n");

		pdfFax.add("On the cover sheet and the attached pages, a positive number indicates that the amount is in Acmebank's favor."+
		" A negative number indicates that the amount is in the customer's favor.");

		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtFooterPDF()");

	}

} /// end class
