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
 * Implements the services for collateral
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

	/**
	 * Prints threshold minimum call rows only for a two-way security agreement (direction 2). A
	 * side whose exist flag is not 1, or whose amount is null, is left out.
	 */
	private void generateSummaryStmtKeyTermsThreshMinCallTwoWaySecAgrPDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)throws OTCDocumentException{
		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsThreshMinCallTwoWaySecAgrPDF()");
	
		//logical start of Two way Security Agreement
		Integer securityAgreementDirection = null;
		securityAgreementDirection = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
		// A null direction or any value other than 2 skips straight to the exit log.
		if (null != securityAgreementDirection && 2 == securityAgreementDirection.intValue()){
			//get threshold min call party amt
			BigDecimal threshMinCallAmtParty = null;
			Integer threshMinCallPartyExist = null;
			threshMinCallPartyExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST);
			if (null != threshMinCallPartyExist && 1 == threshMinCallPartyExist.intValue()){
				OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST=").append(threshMinCallPartyExist).toString());
				threshMinCallAmtParty = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY);
				if (null != threshMinCallAmtParty){
					// floatValue is used only for the log text, so the logged amount may be
					// rounded; the printed value comes from the BigDecimal.
					OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY=").append(threshMinCallAmtParty.floatValue()).toString());
				}
				else{
					OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY=null");
				}
			}
			else{
				OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST=null/0");
			}
			
			//get threshold min call c p amt
			BigDecimal threshMinCallAmtCP = null;
			Integer threshMinCallCPExist = null;
			threshMinCallCPExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST);
			if (null != threshMinCallCPExist && 1 == threshMinCallCPExist.intValue()){
				OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST=").append(threshMinCallCPExist).toString());
				threshMinCallAmtCP = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P);
				if (null != threshMinCallAmtCP){
					OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P=").append(threshMinCallAmtCP.floatValue()).toString());
				}
				else{
					OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P=null");
				}
			}
			else{
				OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST=null/0");
			}
			
			//if the threshold min call for party and c p are the same, print them together to pdf
			if ((null != threshMinCallPartyExist && 1 == threshMinCallPartyExist.intValue() && null != threshMinCallAmtParty) &&
				(null != threshMinCallCPExist && 1 == threshMinCallCPExist.intValue() && null != threshMinCallAmtCP)){
				// Reached only when both sides have the exist flag at 1 and a non-null amount.
				// Equal terms print one combined row; otherwise the party row is printed before
				// the C P row.
				if (stmtKeyTermsEqualThreshMinCallPartyCP(summaryObj)){
					OTCLogManager.debug(CLASS, "Info - stmtKeyTermsEqualThreshMinCallPartyCP() return true");
					generateSummaryStmtKeyTermsThreshMinCallPartyCPPDF(summaryObj, pdfFax);
				}
				else{
					OTCLogManager.debug(CLASS, "Info - stmtKeyTermsEqualThreshMinCallPartyCP() return false");
					generateSummaryStmtKeyTermsThreshMinCallPartyPDF(summaryObj, pdfFax);
					generateSummaryStmtKeyTermsThreshMinCallCPPDF(summaryObj, pdfFax);
				}
			}
			else if (null != threshMinCallPartyExist && 1 == threshMinCallPartyExist.intValue() && null != threshMinCallAmtParty){
				// Only the party side is set, so only its row is printed.
				generateSummaryStmtKeyTermsThreshMinCallPartyPDF(summaryObj, pdfFax);
			}
			else if (null != threshMinCallCPExist && 1 == threshMinCallCPExist.intValue() && null != threshMinCallAmtCP){
				// Only the C P side is set, so only its row is printed.
				generateSummaryStmtKeyTermsThreshMinCallCPPDF(summaryObj, pdfFax);
			}
		}
		
		//logical end of generateSummaryStmtKeyTermsThreshMinCallTwoWaySecAgrPDF
		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsThreshMinCallTwoWaySecAgrPDF()");
		}
	
	private void generateSummaryStmtKeyTermsThreshMinCallOneWaySecAgrPDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)throws OTCDocumentException{
		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsThreshMinCallOneWaySecAgrPDF()");
	
		//logical start of One way Security Agreement
		Integer securityAgreementDirection = null;
		securityAgreementDirection = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
		// Handles only a one-way agreement (direction 1). The pledgor decides which side is
		// printed. Ralbenia or Citibank selects the party; Counterparty or Counterparty Affiliate
		// selects C P. The names are compared ignoring case, and any other pledgor prints nothing.
		if (null != securityAgreementDirection && 1 == securityAgreementDirection.intValue()){
			//if Security Agreement Pledgor is Ralbenia/Citibank, use party's value; if Counterparty/Counterparty Affiliate use C P's value
			String saPledgor = null;
			saPledgor = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_PLEDGOR);
			if (null != saPledgor){
				//use party's value
				if ((0 == saPledgor.compareToIgnoreCase("Ralbenia")) || 
					(0 == saPledgor.compareToIgnoreCase("Citibank"))){
					Integer threshMinCallPartyExist = null;
					threshMinCallPartyExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST);
					// Unlike the two-way path, the amount is not read here; the exist flag alone
					// decides whether the party printer is called.
					if (null != threshMinCallPartyExist && 1 == threshMinCallPartyExist.intValue()){
						OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST=").append(threshMinCallPartyExist).toString());
						generateSummaryStmtKeyTermsThreshMinCallPartyPDF(summaryObj, pdfFax);
					}
				}
				//use c p's value
				else if ((0 == saPledgor.compareToIgnoreCase("Counterparty")) || 
						 (0 == saPledgor.compareToIgnoreCase("Counterparty Affiliate"))){
					Integer threshMinCallCPExist = null;
					threshMinCallCPExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST);
					// As with the party side, the exist flag alone decides whether the C P printer
					// is called.
					if (null != threshMinCallCPExist && 1 == threshMinCallCPExist.intValue()){
						OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST=").append(threshMinCallCPExist).toString());
						generateSummaryStmtKeyTermsThreshMinCallCPPDF(summaryObj, pdfFax);
					}
				}
			}
			else{
				OTCLogManager.debug(CLASS, "Info - saPledgor=null");
			}
		}
		//logical end of generateSummaryStmtKeyTermsThreshMinCallOneWaySecAgrPDF
		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsThreshMinCallOneWaySecAgrPDF()");
		}
	
	/**
	 * Both helpers run every time. Each reads SECURITY_AGREEMENT_DIRECTION itself, so only the one
	 * matching 2 (two-way) or 1 (one-way) prints anything. Any other value, or null, prints no
	 * threshold rows.
	 */
	private void generateSummaryStmtKeyTermsThreshMinCallPDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)throws OTCDocumentException{
		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsThreshMinCallPDF()");
	
		//for threshold value
			
			//for Two way Security Agreement
		generateSummaryStmtKeyTermsThreshMinCallTwoWaySecAgrPDF(summaryObj, pdfFax);
		
			//for One way Security Agreement
		generateSummaryStmtKeyTermsThreshMinCallOneWaySecAgrPDF(summaryObj, pdfFax);
			
		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsThreshMinCallPDF()");
		}

	
	//Return
		
	private boolean stmtKeyTermsEqualThreshMinReturnPartyCP(CollateralSummaryStmtDataObject summaryObj){
		// Returns true only when both amounts are non-null and numerically equal and the
		// currencies match. Two null currencies count as matching, but two null amounts do not, so
		// an unset pair is never treated as equal.
		boolean threshMinReturnPartyEqualToCP = false;
		OTCLogManager.debug(CLASS, "Info - Entering stmtKeyTermsEqualThreshMinReturnPartyCP()");
		//get the source data
		BigDecimal threshMinReturnAmtParty = null;
		threshMinReturnAmtParty = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY);
		CurrencyEnumeration threshMinReturnAmtPartyCurrency = null;
		threshMinReturnAmtPartyCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY);
		
		BigDecimal threshMinReturnAmtCP = null;
		threshMinReturnAmtCP = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P);
		CurrencyEnumeration threshMinReturnAmtCPCurrency = null;
		threshMinReturnAmtCPCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY);
		
		//check currency
		boolean equalCurrency = false;
		if (null == threshMinReturnAmtPartyCurrency && null == threshMinReturnAmtCPCurrency){
			OTCLogManager.debug(CLASS, "Info - (null == threshMinReturnAmtPartyCurrency) && (null == threshMinReturnAmtCPCurrency)");
			equalCurrency = true;
		}
		else if (null == threshMinReturnAmtPartyCurrency && null != threshMinReturnAmtCPCurrency){
			OTCLogManager.debug(CLASS, "Info - (null == threshMinReturnAmtPartyCurrency) && (null != threshMinReturnAmtCPCurrency)");
			equalCurrency = false;
		}
		else if (null != threshMinReturnAmtPartyCurrency && null == threshMinReturnAmtCPCurrency){
			OTCLogManager.debug(CLASS, "Info - (null != threshMinReturnAmtPartyCurrency) && (null == threshMinReturnAmtCPCurrency)");
			equalCurrency = false;
		}
		else{
			// Currencies are matched by short name, ignoring case.
			String currencyNameParty = threshMinReturnAmtPartyCurrency.shortName();
			String currencyNameCP = threshMinReturnAmtCPCurrency.shortName();
			OTCLogManager.debug(CLASS, new StringBuffer().append("Info - threshMinReturnAmtPartyCurrency.shortName()=").append(currencyNameParty).toString());
			OTCLogManager.debug(CLASS, new StringBuffer().append("Info - threshMinReturnAmtCPCurrency.shortName()=").append(currencyNameCP).toString());
		
			if (0 == currencyNameParty.compareToIgnoreCase(currencyNameCP)){
				OTCLogManager.debug(CLASS, "Info - (0 == currencyNameParty.compareToIgnoreCase(currencyNameCP))");
				equalCurrency = true;
			}
			else{
				OTCLogManager.debug(CLASS, "Info - currencyNameParty not equal to currencyNameCP");
				equalCurrency = false;
			}
		}
		
		//check value
		boolean equalAmtValue = false;
		if (null == threshMinReturnAmtParty && null == threshMinReturnAmtCP){
			OTCLogManager.debug(CLASS, "Info - (null == threshMinReturnAmtParty) && (null == threshMinReturnAmtCP)");
			equalAmtValue = false;
		}
		else if (null != threshMinReturnAmtParty && null == threshMinReturnAmtCP){
			OTCLogManager.debug(CLASS, "Info - (null != threshMinReturnAmtParty) && (null == threshMinReturnAmtCP)");
			equalAmtValue = false;
		}
		else if (null == threshMinReturnAmtParty && null != threshMinReturnAmtCP){
			OTCLogManager.debug(CLASS, "Info - (null == threshMinReturnAmtParty) && (null != threshMinReturnAmtCP)");
			equalAmtValue = false;
		}
		else if (0 == threshMinReturnAmtParty.compareTo(threshMinReturnAmtCP)){
			OTCLogManager.debug(CLASS, "Info - (0 == (threshMinReturnAmtParty.compareTo(threshMinReturnAmtCP)))");
			equalAmtValue = true;
		}
		else{
			OTCLogManager.debug(CLASS, "Info - threshMinReturnAmtParty not equal to threshMinReturnAmtCP");
			equalAmtValue = false;
		}
		
		if ((true == equalCurrency) && (true == equalAmtValue)){
			threshMinReturnPartyEqualToCP = true;
		}
		else{
			threshMinReturnPartyEqualToCP = false;
		}

		OTCLogManager.debug(CLASS, "Info - Complete stmtKeyTermsEqualThreshMinReturnPartyCP()");
		return threshMinReturnPartyEqualToCP;
	}

	/**
	 * Only the party's amount and currency are read and printed, even though the name mentions
	 * both sides. When the party amount is null, nothing is written and no row is opened.
	 */
	private void generateSummaryStmtKeyTermsThreshMinReturnPartyCPPDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)throws OTCDocumentException{
		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsThreshMinReturnPartyCPPDF()");
		//get threshold min return party amt
		BigDecimal threshMinReturnAmtParty = null;
		threshMinReturnAmtParty = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY);
		String outString = null;
		
		if (null != threshMinReturnAmtParty){
			//get threshold min currency
			CurrencyEnumeration threshMinReturnAmtPartyCurrency = null;
			threshMinReturnAmtPartyCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY);
			if (null == threshMinReturnAmtPartyCurrency){
				// A missing currency is printed as USD.
				threshMinReturnAmtPartyCurrency = CurrencyEnumeration.USD;
			}
			
			//get the threshold amount and type
				//print the label first
			outString = new String("Minimum Return Amount = ");
			// The row opened here is closed by endRow in each branch below. The zero and non-zero
			// tests together cover every float value, because floatValue of a BigDecimal is never
			// NaN, so the row is always ended.
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString, 0);
			
				//now print the amount
			Integer threshMinReturnCreditBasedAmtPartyExist = null;
			threshMinReturnCreditBasedAmtPartyExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST);
			// The credit-based flag only adds the "Based on Credit Rating;" column. The amount
			// column is formed the same way in both branches.
			if (null != threshMinReturnCreditBasedAmtPartyExist && 1 == threshMinReturnCreditBasedAmtPartyExist.intValue()){
				OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST=").append(threshMinReturnCreditBasedAmtPartyExist.intValue()).toString());
		
				//if the amount is 0
				if (0 == threshMinReturnAmtParty.floatValue()){
					OTCLogManager.debug(CLASS, "Info - (0 == threshMinReturnAmtParty.floatValue())");
					
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString, 0);
					
					// Zero is written as the literal "0.00", two spaces and the currency short
					// name, without going through OTCMoney.
					outString = new String(new StringBuffer().append("0.00  ").
												append(threshMinReturnAmtPartyCurrency.shortName()).toString());	
					pdfFax.addColumnForString(outString, 0);
					pdfFax.endRow();
				}
		
				//if the amount is not 0
				else if (0 < threshMinReturnAmtParty.floatValue() || 0 > threshMinReturnAmtParty.floatValue()){
					
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString, 0);
			
					// Non-zero amounts, including negative ones, are formatted by OTCMoney and
					// followed by two spaces and the currency short name.
					OTCMoney otcThreshMinReturnAmtParty = new OTCMoney(threshMinReturnAmtParty);
					outString = new String(new StringBuffer().append(otcThreshMinReturnAmtParty.print()).
											append("  ").
											append(threshMinReturnAmtPartyCurrency.shortName()).toString());
					pdfFax.addColumnForString(outString, 0);
					pdfFax.endRow();
				}
			}
			else{
				OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST=null/0");
	
				//print other value basis type
				OTCLogManager.debug(CLASS, "Info - Write other Value Basis Type Threshold Amount to PDF.");
				
				//if the amount is 0
				if (0 == threshMinReturnAmtParty.floatValue()){
					OTCLogManager.debug(CLASS, "Info - (0 == threshMinReturnAmtParty.floatValue())");
					
					outString = new String(new StringBuffer().append("0.00  ").
											append(threshMinReturnAmtPartyCurrency.shortName()).toString());	
					pdfFax.addColumnForString(outString, 0);
					// The blank column keeps this row at three columns, the same count as the
					// credit-based row, which has "Based on Credit Rating;" in second place.
					pdfFax.addColumnForString(" ", 0);
					pdfFax.endRow();
				}
		
				//if the amount is not 0
				else if (0 < threshMinReturnAmtParty.floatValue() || 0 > threshMinReturnAmtParty.floatValue()){
					OTCMoney otcThreshMinReturnAmtParty = new OTCMoney(threshMinReturnAmtParty);
					outString = new String(new StringBuffer().append(otcThreshMinReturnAmtParty.print()).
											append("  ").
											append(threshMinReturnAmtPartyCurrency.shortName()).toString());
					pdfFax.addColumnForString(outString, 0);
					pdfFax.addColumnForString(" ", 0);
					pdfFax.endRow();
				}
			}
		}
		else{
			OTCLogManager.debug(CLASS, "Info - threshMinReturnAmtParty = null");
		}
		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsThreshMinReturnPartyCPPDF()");
		}
		

}
