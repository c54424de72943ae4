package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.math.BigDecimal;

/**
 * Builds key-terms rows of the collateral summary statement into a PDFDocument. Each row generator
 * opens a row with beginRow and must close it with endRow before the next row starts.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote
{	
	// void
	private void generateSummaryStmtKeyTermsThreshPDF(
		CollateralSummaryStmtDataObject summaryObj,
		PDFDocument pdfFax)
		throws OTCDocumentException
	{
		// The party rows go in before the CP rows, so swapping these two calls swaps their order
		// on the statement.
		OTCLogManager.debug(CLASS,("Info - Entering generateSummaryStmtKeyTermsThreshPDF()"));	

		// Generate Key Terms Threshold Party PDF
		generateSummaryStmtKeyTermsThreshPartyPDF(summaryObj,
			pdfFax);
		
		// Generate Key Terms Threshold C P PDF
		generateSummaryStmtKeyTermsThreshCPPDF(summaryObj,
			pdfFax);
			
		OTCLogManager.debug(CLASS,("Info - Complete generateSummaryStmtKeyTermsThreshPDF()"));	
	}
	
	// boolean
	// Check to see if the
	//   THRESH_MIN_CALL_AMT_PARTY, THRESH_MIN_CALL_AMT_PARTY_CURRENCY
	//   and
	//   THRESH_MIN_CALL_AMT_C_P, THRESH_MIN_CALL_AMT_C_P_CURRENCY
	// are the same.
	// If either amount is null, they are not the same.
	// Otherwise the amounts must compare equal, and the currencies must either
	// both be null or have short names that are equal ignoring case.
	private boolean stmtKeyTermsEqualThreshMinCallPartyCP(
		CollateralSummaryStmtDataObject summaryObj)
	{
		// Stays false unless both the currency check and the amount check below pass.
		boolean threshMinCallPartyEqualToCP = false;
		OTCLogManager.debug(CLASS,("Info - Entering stmtKeyTermsEqualThreshMinCallPartyCP()"));
		
		BigDecimal threshMinCallAmtParty = null;	
		threshMinCallAmtParty = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY);
		
		CurrencyEnumeration threshMinCallAmtPartyCurrency = null;
		
		threshMinCallAmtPartyCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY);
			
		BigDecimal threshMinCallAmtCP = null;
		threshMinCallAmtCP = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P);
		
		CurrencyEnumeration threshMinCallAmtCPCurrency = null;
		
		threshMinCallAmtCPCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY);

		// Check the CurrencyEnumeration
		boolean equalCurrency = false;
		// The raw currencies are compared here, before any USD default is applied. A null currency
		// against USD therefore counts as different, even though the row generators would print
		// both as USD.
		if ((null == threshMinCallAmtPartyCurrency) && (null == threshMinCallAmtCPCurrency))
		{
			OTCLogManager.debug(CLASS,("Info - (null == threshMinCallAmtPartyCurrency) && (null == threshMinCallAmtCPCurrency)"));
			equalCurrency = true;
		}
		else if ((null == threshMinCallAmtPartyCurrency) && (null != threshMinCallAmtCPCurrency))
		{
			OTCLogManager.debug(CLASS,("Info - (null == threshMinCallAmtPartyCurrency) && (null != threshMinCallAmtCPCurrency)"));
			equalCurrency = false;
		}
		else if ((null != threshMinCallAmtPartyCurrency) && (null == threshMinCallAmtCPCurrency))
		{
			OTCLogManager.debug(CLASS,("Info - (null != threshMinCallAmtPartyCurrency) && (null == threshMinCallAmtCPCurrency)"));
			equalCurrency = false;
		}
		else
		{
			String currencyNameParty = threshMinCallAmtPartyCurrency.shortName();
			String currencyNameCP = threshMinCallAmtCPCurrency.shortName();
			
			OTCLogManager.debug(CLASS,("Info - threshMinCallAmtPartyCurrency.shortName()="+currencyNameParty));	
			OTCLogManager.debug(CLASS,("Info - threshMinCallAmtCPCurrency.shortName()="+currencyNameCP));	
			
			// The comparison ignores case, so "usd" and "USD" count as the same currency.
			if (0 == currencyNameParty.compareToIgnoreCase(currencyNameCP))
			{
				OTCLogManager.debug(CLASS,("Info - (0 == currencyNameParty.compareToIgnoreCase(currencyNameCP))"));
				equalCurrency = true;
			}
			else
			{
				OTCLogManager.debug(CLASS,("Info - currencyNameParty not equal to currencyNameCP"));
				equalCurrency = false;
			}
		} 
		
		// Check the BigDecimal
		boolean equalAmtValue = false;
		// Two null amounts give false, so two empty sides are never treated as equal, even when
		// both currencies are null.
		if ((null == threshMinCallAmtParty) && (null == threshMinCallAmtCP))
		{
			OTCLogManager.debug(CLASS,("Info - (null == threshMinCallAmtParty) && (null == threshMinCallAmtCP)"));
			equalAmtValue = false;
		}
		else if ((null != threshMinCallAmtParty) && (null == threshMinCallAmtCP))
		{
			OTCLogManager.debug(CLASS,("Info - (null != threshMinCallAmtParty) && (null == threshMinCallAmtCP)"));
			equalAmtValue = false;
		}
		else if ((null == threshMinCallAmtParty) && (null != threshMinCallAmtCP))
		{
			OTCLogManager.debug(CLASS,("Info - (null == threshMinCallAmtParty) && (null != threshMinCallAmtCP)"));
			equalAmtValue = false;
		}
		else if (0 == threshMinCallAmtParty.compareTo(threshMinCallAmtCP))
		{
			// compareTo ignores scale, so 100.0 and 100.00 count as equal here, where
			// BigDecimal.equals would not.
			OTCLogManager.debug(CLASS,("Info - (0 == (threshMinCallAmtParty.compareTo(threshMinCallAmtCP)))"));
			equalAmtValue = true;
		}
		else
		{
			OTCLogManager.debug(CLASS,("Info - threshMinCallAmtParty not equal to threshMinCallAmtCP"));
			equalAmtValue = false;
		}
		
		// A matching currency alone, or a matching amount alone, is not enough.
		if ((true == equalCurrency) && (true == equalAmtValue))
		{
			threshMinCallPartyEqualToCP = true;
		}
		else
		{
			threshMinCallPartyEqualToCP = false;
		}		
		
		OTCLogManager.debug(CLASS,("Info - Complete stmtKeyTermsEqualThreshMinCallPartyCP()"));
		return threshMinCallPartyEqualToCP;
	}
	
	// void
	// Generate Threshold Minimum Call Amount data, labelled "Minimum Call Amount = "
	// If the value returned for
	//   CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY
	// is not NULL, generate as follows :-
	//   If
	//     CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST == 1
	//   Then
	//     Check to see if THRESH_MIN_CALL_AMT_PARTY == 0
	//     If so, add a column "Based on Credit Rating;",
	//     followed by a column
	//     "0.00  " + THRESH_MIN_CALL_AMT_PARTY_CURRENCY.shortName()
	//     e.g. Based on Credit Rating;0.00  HKD
	//     Else add a column "Based on Credit Rating;",
	//     followed by a column
	//     "[THRESH_MIN_CALL_AMT_PARTY]  " + THRESH_MIN_CALL_AMT_PARTY_CURRENCY.shortName()
	//   Else
	//     Check to see if THRESH_MIN_CALL_AMT_PARTY == 0
	//     If so, add a column "0.00  " + THRESH_MIN_CALL_AMT_PARTY_CURRENCY.shortName()
	//     followed by a blank column
	//     e.g. 0.00  HKD
	//     Else add a column "[THRESH_MIN_CALL_AMT_PARTY]  " + THRESH_MIN_CALL_AMT_PARTY_CURRENCY.shortName()
	//     followed by a blank column
	// If the value returned for THRESH_MIN_CALL_AMT_PARTY is NULL, do not generate.
	private void generateSummaryStmtKeyTermsThreshMinCallPartyCPPDF(
		CollateralSummaryStmtDataObject summaryObj,
		PDFDocument pdfFax)
		throws OTCDocumentException
	{
		// Reads only the party amount, currency and credit flag; the label has no (P) or (CP)
		// suffix. The row layout is the same as in the (P) and (CP) generators.
		OTCLogManager.debug(CLASS,("Info - Entering generateSummaryStmtKeyTermsThreshMinCallPartyCPPDF()"));	

		BigDecimal threshMinCallAmtParty = null;	
		threshMinCallAmtParty = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY);
		
		String outString = null;
		// A null amount writes nothing. beginRow is never called, so there is no open row to
		// close.
		if (null != threshMinCallAmtParty)
		{
			CurrencyEnumeration threshMinCallAmtPartyCurrency = null;
		
			threshMinCallAmtPartyCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY);
			
			// If the CurrencyEnumeration is null, default to the USD (United States Dollar)
			if (null == threshMinCallAmtPartyCurrency)
			{
				// Only the local variable is replaced. summaryObj is not written, so later reads
				// of the currency still see null.
				threshMinCallAmtPartyCurrency = CurrencyEnumeration.USD;
			}
			
			// Start Generating this new row
			outString = new String("Minimum Call Amount = ");
			// The row opened here must be closed by endRow in one of the branches below. Every
			// non-null amount reaches one of them, because a float that is not 0 is either above
			// or below 0.
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString,
				0);
				
			// Check to see if Party Credit Rating Based Exist
			Integer threshMinCallCreditBasedAmtPartyExist = null;
			// A null flag, or any value other than 1, takes the plain branch. A stored value that
			// is not an Integer fails this cast with ClassCastException.
			threshMinCallCreditBasedAmtPartyExist = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST);	
			
			if ((null != threshMinCallCreditBasedAmtPartyExist) &&
				(1 == threshMinCallCreditBasedAmtPartyExist.intValue()))
			{
				OTCLogManager.debug(CLASS,("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST="+threshMinCallCreditBasedAmtPartyExist.intValue()));
		
				// The zero test uses floatValue, so 0.000 prints as the fixed text "0.00  HKD"
				// rather than going through OTCMoney. An amount too small for a float, such as
				// 1E-50, also reads as 0 and prints as "0.00".
				if (0 == threshMinCallAmtParty.floatValue())
				{
					OTCLogManager.debug(CLASS,("Info - (0 == threshMinCallAmtParty.floatValue())"));
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString,
						 0);
					outString = new String(
						("0.00"+"  "+threshMinCallAmtPartyCurrency.shortName()));
					pdfFax.addColumnForString(outString,
						 0);	
					pdfFax.endRow();				 					
				}	
				else if ((0 < threshMinCallAmtParty.floatValue()) || (0 > threshMinCallAmtParty.floatValue()))
				{
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString,
						 0);
			
					// Non-zero amounts are formatted by OTCMoney. The two spaces before the
					// currency short name match the zero case.
					OTCMoney otcThreshMinCallAmtParty = new OTCMoney(threshMinCallAmtParty);
					outString = new String(
					(otcThreshMinCallAmtParty.print()+"  "+threshMinCallAmtPartyCurrency.shortName()));
					pdfFax.addColumnForString(outString,
						 0);		
					pdfFax.endRow();							
				}
			}
			else
			{
				OTCLogManager.debug(CLASS,("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST=null/0"));
				
				OTCLogManager.debug(CLASS,("Info - Write other Value Basis Type Threshold Amount to PDF."));
				if (0 == threshMinCallAmtParty.floatValue())
				{
					OTCLogManager.debug(CLASS,("Info - (0 == threshMinCallAmtParty.floatValue())"));	
					outString = new String(
						("0.00"+"  "+threshMinCallAmtPartyCurrency.shortName())); 
					pdfFax.addColumnForString(outString,
						 0);	
					// The blank column keeps this row at three columns, the same width as the
					// credit-rating form.
					pdfFax.addColumnForString(" ",
						 0);
					pdfFax.endRow();	 					 					
				}	
				else if ((0 < threshMinCallAmtParty.floatValue()) || (0 > threshMinCallAmtParty.floatValue()))
				{
					OTCMoney otcThreshMinCallAmtParty = new OTCMoney(threshMinCallAmtParty);
					outString = new String((otcThreshMinCallAmtParty.print()+"  "+threshMinCallAmtPartyCurrency.shortName()));
					pdfFax.addColumnForString(outString,
						 0);
					pdfFax.addColumnForString(" ",
						 0);
					pdfFax.endRow();						
				}				
			}
			
						
		}
		else
		{
			OTCLogManager.debug(CLASS,("Info - threshMinCallAmtParty = null"));
		}
		
		OTCLogManager.debug(CLASS,("Info - Complete generateSummaryStmtKeyTermsThreshMinCallPartyCPPDF()"));	
	}
	
	// void
	// Generate Threshold Minimum Call Amount data, labelled "Minimum Call Amount(P) = "
	// If the value returned for
	//   CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY
	// is not NULL, generate as follows :-
	//   If
	//     CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST == 1
	//   Then
	//     Check to see if THRESH_MIN_CALL_AMT_PARTY == 0
	//     If so, add a column "Based on Credit Rating;",
	//     followed by a column
	//     "0.00  " + THRESH_MIN_CALL_AMT_PARTY_CURRENCY.shortName()
	//     e.g. Based on Credit Rating;0.00  HKD
	//     Else add a column "Based on Credit Rating;",
	//     followed by a column
	//     "[THRESH_MIN_CALL_AMT_PARTY]  " + THRESH_MIN_CALL_AMT_PARTY_CURRENCY.shortName()
	//   Else
	//     Check to see if THRESH_MIN_CALL_AMT_PARTY == 0
	//     If so, add a column "0.00  " + THRESH_MIN_CALL_AMT_PARTY_CURRENCY.shortName()
	//     followed by a blank column
	//     e.g. 0.00  HKD
	//     Else add a column "[THRESH_MIN_CALL_AMT_PARTY]  " + THRESH_MIN_CALL_AMT_PARTY_CURRENCY.shortName()
	//     followed by a blank column
	// If the value returned for THRESH_MIN_CALL_AMT_PARTY is NULL, do not generate.
	private void generateSummaryStmtKeyTermsThreshMinCallPartyPDF(
		CollateralSummaryStmtDataObject summaryObj,
		PDFDocument pdfFax)
		throws OTCDocumentException
	{
		// Same layout as the unlabelled generator, reading the same party fields. Only the "(P)"
		// label differs.
		OTCLogManager.debug(CLASS,("Info - Entering generateSummaryStmtKeyTermsThreshMinCallPartyPDF()"));	

		BigDecimal threshMinCallAmtParty = null;	
		threshMinCallAmtParty = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY);
		
		String outString = null;
		// A null party amount writes no row and leaves the document untouched.
		if (null != threshMinCallAmtParty)
		{
			CurrencyEnumeration threshMinCallAmtPartyCurrency = null;
		
			threshMinCallAmtPartyCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY);
			
			// If the CurrencyEnumeration is null, default to the USD (United States Dollar)
			if (null == threshMinCallAmtPartyCurrency)
			{
				// Only the local variable is replaced, so the printed currency is USD while the
				// stored value stays null.
				threshMinCallAmtPartyCurrency = CurrencyEnumeration.USD;
			}
			
			// Start Generating this new row
			outString = new String("Minimum Call Amount(P) = ");
			// Closed by endRow in whichever zero or non-zero branch runs below.
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString,
				0);
				
			// Check to see if Party Credit Rating Based Exist
			Integer threshMinCallCreditBasedAmtPartyExist = null;
			// Null or any value other than 1 falls through to the plain form with a trailing blank
			// column.
			threshMinCallCreditBasedAmtPartyExist = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST);	
			
			if ((null != threshMinCallCreditBasedAmtPartyExist) &&
				(1 == threshMinCallCreditBasedAmtPartyExist.intValue()))
			{
				OTCLogManager.debug(CLASS,("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST="+threshMinCallCreditBasedAmtPartyExist.intValue()));
		
				// floatValue is used for the zero test, so any amount that rounds to 0.0f prints
				// as "0.00".
				if (0 == threshMinCallAmtParty.floatValue())
				{
					OTCLogManager.debug(CLASS,("Info - (0 == threshMinCallAmtParty.floatValue())"));
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString,
						 0);
					outString = new String(
						("0.00"+"  "+threshMinCallAmtPartyCurrency.shortName()));
					pdfFax.addColumnForString(outString,
						 0);	
					pdfFax.endRow();				 					
				}	
				else if ((0 < threshMinCallAmtParty.floatValue()) || (0 > threshMinCallAmtParty.floatValue()))
				{
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString,
						 0);
			
					OTCMoney otcThreshMinCallAmtParty = new OTCMoney(threshMinCallAmtParty);
					outString = new String(
					(otcThreshMinCallAmtParty.print()+"  "+threshMinCallAmtPartyCurrency.shortName()));
					pdfFax.addColumnForString(outString,
						 0);		
					pdfFax.endRow();							
				}
			}
			else
			{
				OTCLogManager.debug(CLASS,("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST=null/0"));
				
				OTCLogManager.debug(CLASS,("Info - Write other Value Basis Type Threshold Amount to PDF."));
				if (0 == threshMinCallAmtParty.floatValue())
				{
					OTCLogManager.debug(CLASS,("Info - (0 == threshMinCallAmtParty.floatValue())"));	
					outString = new String(
						("0.00"+"  "+threshMinCallAmtPartyCurrency.shortName())); 
					pdfFax.addColumnForString(outString,
						 0);	
					// Pads the row to three columns to match the credit-rating form.
					pdfFax.addColumnForString(" ",
						 0);
					pdfFax.endRow();	 					 					
				}	
				else if ((0 < threshMinCallAmtParty.floatValue()) || (0 > threshMinCallAmtParty.floatValue()))
				{
					OTCMoney otcThreshMinCallAmtParty = new OTCMoney(threshMinCallAmtParty);
					outString = new String((otcThreshMinCallAmtParty.print()+"  "+threshMinCallAmtPartyCurrency.shortName()));
					pdfFax.addColumnForString(outString,
						 0);
					pdfFax.addColumnForString(" ",
						 0);
					pdfFax.endRow();						
				}				
			}
			
						
		}
		else
		{
			OTCLogManager.debug(CLASS,("Info - threshMinCallAmtParty = null"));
		}
		
		OTCLogManager.debug(CLASS,("Info - Complete generateSummaryStmtKeyTermsThreshMinCallPartyPDF()"));	
	}
	
	// void
	// Generate Threshold Minimum Call Amount data, labelled "Minimum Call Amount(CP) = "
	// If the value returned for
	//   CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P
	// is not NULL, generate as follows :-
	//   If
	//     CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST == 1
	//   Then
	//     Check to see if THRESH_MIN_CALL_AMT_C_P == 0
	//     If so, add a column "Based on Credit Rating;",
	//     followed by a column
	//     "0.00  " + THRESH_MIN_CALL_AMT_C_P_CURRENCY.shortName()
	//     e.g. Based on Credit Rating;0.00  HKD
	//     Else add a column "Based on Credit Rating;",
	//     followed by a column
	//     "[THRESH_MIN_CALL_AMT_C_P]  " + THRESH_MIN_CALL_AMT_C_P_CURRENCY.shortName()
	//   Else
	//     Check to see if THRESH_MIN_CALL_AMT_C_P == 0
	//     If so, add a column "0.00  " + THRESH_MIN_CALL_AMT_C_P_CURRENCY.shortName()
	//     followed by a blank column
	//     e.g. 0.00  HKD
	//     Else add a column "[THRESH_MIN_CALL_AMT_C_P]  " + THRESH_MIN_CALL_AMT_C_P_CURRENCY.shortName()
	//     followed by a blank column
	// If the value returned for THRESH_MIN_CALL_AMT_C_P is NULL, do not generate.
	private void generateSummaryStmtKeyTermsThreshMinCallCPPDF(
		CollateralSummaryStmtDataObject summaryObj,
		PDFDocument pdfFax)
		throws OTCDocumentException
	{
		// Mirrors the party generator but reads only the CP amount, currency and credit flag. The
		// CP flag is independent of the party flag.
		OTCLogManager.debug(CLASS,("Info - Entering generateSummaryStmtKeyTermsThreshMinCallCPPDF()"));	

		BigDecimal threshMinCallAmtCP = null;	
		threshMinCallAmtCP = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P);
		
		String outString = null;
		// A null CP amount writes no row, even when the party amount is present.
		if (null != threshMinCallAmtCP)
		{
			CurrencyEnumeration threshMinCallAmtCPCurrency = null;
		
			threshMinCallAmtCPCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY);
			
			// If the CurrencyEnumeration is null, default to the USD (United States Dollar)
			if (null == threshMinCallAmtCPCurrency)
			{
				// Only the local variable gets USD; the CP currency in summaryObj is not written.
				threshMinCallAmtCPCurrency = CurrencyEnumeration.USD;
			}
			
			// Start Generating this new row
			outString = new String("Minimum Call Amount(CP) = ");
			// Closed by endRow in one of the branches below; every non-null CP amount reaches one.
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString,
				0);
				
			// Check to see if CP Credit Rating Based Exist
			Integer threshMinCallCreditBasedAmtCPExist = null;
			// Null or any value other than 1 takes the plain branch. A non-Integer value fails
			// this cast.
			threshMinCallCreditBasedAmtCPExist = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST);	
			
			if ((null != threshMinCallCreditBasedAmtCPExist) &&
				(1 == threshMinCallCreditBasedAmtCPExist.intValue()))
			{
				OTCLogManager.debug(CLASS,("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST="+threshMinCallCreditBasedAmtCPExist.intValue()));
		
				// Any CP amount whose float value is 0, such as 0.00 or 1E-50, is shown as the
				// fixed text "0.00".
				if (0 == threshMinCallAmtCP.floatValue())
				{
					OTCLogManager.debug(CLASS,("Info - (0 == threshMinCallAmtCP.floatValue())"));
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString,
						 0);
					outString = new String(
						("0.00"+"  "+threshMinCallAmtCPCurrency.shortName()));
					pdfFax.addColumnForString(outString,
						 0);	
					pdfFax.endRow();				 					
				}	
				else if ((0 < threshMinCallAmtCP.floatValue()) || (0 > threshMinCallAmtCP.floatValue()))
				{
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString,
						 0);
			
					// Non-zero CP amounts are formatted by OTCMoney and followed by two spaces and
					// the currency short name.
					OTCMoney otcThreshMinCallAmtCP = new OTCMoney(threshMinCallAmtCP);
					outString = new String(
					(otcThreshMinCallAmtCP.print()+"  "+threshMinCallAmtCPCurrency.shortName()));
					pdfFax.addColumnForString(outString,
						 0);		
					pdfFax.endRow();							
				}
			}
			else
			{
				OTCLogManager.debug(CLASS,("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST=null/0"));
				
				OTCLogManager.debug(CLASS,("Info - Write other Value Basis Type Threshold Amount to PDF."));
				if (0 == threshMinCallAmtCP.floatValue())
				{
					OTCLogManager.debug(CLASS,("Info - (0 == threshMinCallAmtCP.floatValue())"));	
					outString = new String(
						("0.00"+"  "+threshMinCallAmtCPCurrency.shortName())); 
					pdfFax.addColumnForString(outString,
						 0);	
					// Keeps the row at three columns, the same as the credit-rating form.
					pdfFax.addColumnForString(" ",
						 0);
					pdfFax.endRow();	 					 					
				}	
				else if ((0 < threshMinCallAmtCP.floatValue()) || (0 > threshMinCallAmtCP.floatValue()))
				{
					OTCMoney otcThreshMinCallAmtCP = new OTCMoney(threshMinCallAmtCP);
					outString = new String((otcThreshMinCallAmtCP.print()+"  "+threshMinCallAmtCPCurrency.shortName()));
					pdfFax.addColumnForString(outString,
						 0);
					pdfFax.addColumnForString(" ",
						 0);
					pdfFax.endRow();						
				}				
			}
			
						
		}
		else
		{
			OTCLogManager.debug(CLASS,("Info - threshMinCallAmtParty = null"));
		}
		
		OTCLogManager.debug(CLASS,("Info - Complete generateSummaryStmtKeyTermsThreshMinCallCPPDF()"));	
	}
}
