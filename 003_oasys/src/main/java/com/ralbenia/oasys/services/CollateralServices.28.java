package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.math.BigDecimal;

/**
 * Writes the key-terms rows of a collateral summary statement into a PDFDocument, one row per
 * term. Each row has three columns. A term whose value is missing from the data object produces no
 * row at all, and only a debug log entry.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

	//**********************************************************
	// Private methods
	//**********************************************************
	private void generateSummaryStmtKeyTermsThreshMinReturnPartyPDF(CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException {

		// Writes the party's "Minimum Return Amount(P)" row. It writes nothing when
		// THRESH_MIN_RETURN_AMT_PARTY is null. The callers test the exist flag and the amount, but
		// this method reads the amount again itself.
		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsThreshMinReturnPartyPDF()");

		BigDecimal threshMinReturnAmtParty = null; 
		threshMinReturnAmtParty = (BigDecimal) 
				summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY);
		String outString = null;
		// The label is written only inside this check, so a null amount leaves no half-written row
		// behind.
		if (null != threshMinReturnAmtParty) {
			CurrencyEnumeration threshMinReturnAmtPartyCurrency = null;
			threshMinReturnAmtPartyCurrency = (CurrencyEnumeration) 
					summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY);
			if (null == threshMinReturnAmtPartyCurrency) {
				// A missing currency falls back to USD, so the amount column always carries a
				// currency code.
				threshMinReturnAmtPartyCurrency = CurrencyEnumeration.USD;
			}
			outString = new String("Minimum Return Amount(P) = ");
			// The row opened here is closed inside the branches below. BigDecimal.floatValue() is
			// never NaN, so it is always zero, positive or negative. Exactly one branch of each
			// pair therefore runs, and endRow() is always reached.
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString, 0);
			Integer threshMinReturnCreditBasedAmtPartyExist = null;
			threshMinReturnCreditBasedAmtPartyExist = (Integer) 
					summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST);
			// Only a flag equal to exactly 1 selects the credit-based wording. A null flag, 0 or
			// any other value takes the plain path.
			if ((null != threshMinReturnCreditBasedAmtPartyExist) && 
					(1 == threshMinReturnCreditBasedAmtPartyExist.intValue())) {
				OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
						append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST").
						append("=").append(threshMinReturnCreditBasedAmtPartyExist.intValue()).toString());
				// The test is on the float value, not the BigDecimal. An amount too small for a
				// float, for example 1E-50, compares equal to 0.0f and prints as "0.00". An amount
				// too large becomes Infinity, which still takes the non-zero branch.
				if (0.0f == threshMinReturnAmtParty.floatValue()) {
					OTCLogManager.debug(CLASS, "Info - (0 == threshMinReturnAmtParty.floatValue())");
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString, 0);
					outString = new String(new StringBuffer().
							append("0.00").append("  ").append(threshMinReturnAmtPartyCurrency.shortName()).toString());
					pdfFax.addColumnForString(outString, 0);
					pdfFax.endRow();
				} else if ((0.0f < threshMinReturnAmtParty.floatValue()) || 
					(0.0f > threshMinReturnAmtParty.floatValue())) {
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString, 0);
					OTCMoney otcThreshMinReturnAmtParty = new OTCMoney(threshMinReturnAmtParty);
					outString = new String(new StringBuffer().
							append(otcThreshMinReturnAmtParty.print()).append("  ").
							append(threshMinReturnAmtPartyCurrency.shortName()).toString());
					pdfFax.addColumnForString(outString, 0);
					pdfFax.endRow();
				} 
			} else {
                OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
                        append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST").
                        append("=null/0").toString());
                OTCLogManager.debug(CLASS, "Info - Write other Value Basis Type Threshold Amount to PDF.");
                if (0.0f == threshMinReturnAmtParty.floatValue()) {
                    OTCLogManager.debug(CLASS, "Info - (0 == threshMinReturnAmtParty.floatValue())");
                    outString = new String(new StringBuffer().
                            append("0.00").append("  ").append(threshMinReturnAmtPartyCurrency.shortName()).toString());
                    pdfFax.addColumnForString(outString, 0);
                    // The blank column pads the plain row to three columns. This matches the
                    // credit-based row, which uses its middle column for "Based on Credit
                    // Rating;".
                    pdfFax.addColumnForString(" ", 0);
                    pdfFax.endRow();
                } else if ((0.0f < threshMinReturnAmtParty.floatValue()) || 
                        (0.0f > threshMinReturnAmtParty.floatValue())) {
                    OTCMoney otcThreshMinReturnAmtParty = new OTCMoney(threshMinReturnAmtParty);
                    outString = new String(new StringBuffer().
                            append(otcThreshMinReturnAmtParty.print()).append("  ").
                            append(threshMinReturnAmtPartyCurrency.shortName()).toString());
                    pdfFax.addColumnForString(outString, 0);
                    pdfFax.addColumnForString(" ", 0);
                    pdfFax.endRow();
                }
			}
		} else { // if (null != threshMinReturnAmtParty)
			OTCLogManager.debug(CLASS, "Info - threshMinReturnAmtParty = null");
		} 

		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsThreshMinReturnPartyPDF()");

	} // generateSummaryStmtKeyTermsThreshMinReturnPartyPDF()

	/**
	 * Counterparty twin of the party method above. It uses the same null handling, the same USD
	 * default, the same three-column layout and the same zero/non-zero split, but reads the C_P
	 * components instead.
	 */
	private void generateSummaryStmtKeyTermsThreshMinReturnCPPDF(CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException {

		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsThreshMinReturnCPPDF()");

		BigDecimal threshMinReturnAmtCP = null;
		threshMinReturnAmtCP = (BigDecimal)
				summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P);
		String outString = null;
		if (null != threshMinReturnAmtCP) {
			CurrencyEnumeration threshMinReturnAmtCPCurrency = null;
			threshMinReturnAmtCPCurrency = (CurrencyEnumeration) 
					summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY);
			if (null == threshMinReturnAmtCPCurrency) {
				threshMinReturnAmtCPCurrency = CurrencyEnumeration.USD;
			}
			outString = new String("Minimum Return Amount(CP) = ");
			pdfFax.beginRow();
            pdfFax.addColumnForString(outString, 0);
			Integer threshMinReturnCreditBasedAmtCPExist = null;
			threshMinReturnCreditBasedAmtCPExist = (Integer) 
					summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST);
			// As for the party, only a flag value of exactly 1 selects the credit-based wording.
			if ((null != threshMinReturnCreditBasedAmtCPExist) && 
					(1 == threshMinReturnCreditBasedAmtCPExist.intValue())) {
				OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
						append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST").
						append("=").append(threshMinReturnCreditBasedAmtCPExist.intValue()).toString());
				if (0.0f == threshMinReturnAmtCP.floatValue()) {
					OTCLogManager.debug(CLASS, "Info - (0 == threshMinReturnAmtCP.floatValue())");
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString, 0);
					outString = new String(new StringBuffer().
							append("0.00").append("  ").append(threshMinReturnAmtCPCurrency.shortName()).toString());
					pdfFax.addColumnForString(outString, 0);
					pdfFax.endRow();
				} else if ((0.0f < threshMinReturnAmtCP.floatValue()) || 
					(0.0f > threshMinReturnAmtCP.floatValue())) {
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString, 0);
					OTCMoney otcThreshMinReturnAmtCP = new OTCMoney(threshMinReturnAmtCP);
					outString = new String(new StringBuffer().
							append(otcThreshMinReturnAmtCP.print()).append("  ").
							append(threshMinReturnAmtCPCurrency.shortName()).toString());
					pdfFax.addColumnForString(outString, 0);
					pdfFax.endRow();
				}
			} else {
                OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
                        append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST").
                        append("=null/0").toString());
                OTCLogManager.debug(CLASS, "Info - Write other Value Basis Type Threshold Amount to PDF.");
                if (0.0f == threshMinReturnAmtCP.floatValue()) {
                    OTCLogManager.debug(CLASS, "Info - (0 == threshMinReturnAmtCP.floatValue())");
                    outString = new String(new StringBuffer().
                            append("0.00").append("  ").append(threshMinReturnAmtCPCurrency.shortName()).toString());
                    pdfFax.addColumnForString(outString, 0);
                    pdfFax.addColumnForString(" ", 0);
                    pdfFax.endRow();
                } else if ((0.0f < threshMinReturnAmtCP.floatValue()) || 
                        (0.0f > threshMinReturnAmtCP.floatValue())) {
                    OTCMoney otcThreshMinReturnAmtCP = new OTCMoney(threshMinReturnAmtCP);
                    outString = new String(new StringBuffer().
                            append(otcThreshMinReturnAmtCP.print()).append("  ").
                            append(threshMinReturnAmtCPCurrency.shortName()).toString());
                    pdfFax.addColumnForString(outString, 0);
                    pdfFax.addColumnForString(" ", 0);
                    pdfFax.endRow();
                }
			} 
		} else {
			OTCLogManager.debug(CLASS, "Info - threshMinReturnAmtCP = null");
		}

		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsThreshMinReturnCPPDF()");

	} // generateSummaryStmtKeyTermsThreshMinReturnCPPDF()

	/**
	 * Handles only a security agreement direction of 2 (two-way). For any other value, including
	 * null, this method writes nothing.
	 */
	private void generateSummaryStmtKeyTermsThreshMinReturnTwoWaySecAgrPDF(CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException {

		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsThreshMinReturnTwoWaySecAgrPDF()");
		Integer securityAgreementDirection = null;
		securityAgreementDirection = (Integer) 
				summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
		if ((null != securityAgreementDirection) && (2 == securityAgreementDirection.intValue())) {
			// Two Way Security Agreement
			BigDecimal threshMinReturnAmtParty = null;
			Integer threshMinReturnPartyExist = null;
			threshMinReturnPartyExist = (Integer)
					summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST);
			// The party amount is read only when its exist flag is exactly 1. Otherwise it stays
			// null and the party side drops out of the choice below.
			if ((null != threshMinReturnPartyExist) && (1 == threshMinReturnPartyExist.intValue())) {
				OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
										   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST").
										   append("=").append(threshMinReturnPartyExist).toString());
				// Get Threshold Minimum Return value
				threshMinReturnAmtParty = (BigDecimal) 
						summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY);
				if (null != threshMinReturnAmtParty) {
					OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
											   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY").
											   append("=").append(threshMinReturnAmtParty.floatValue()).toString());
				} else {
					OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
											   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY").
											   append("=null").toString());
				}
			} else {
				OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
										   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST").
										   append("=null/0").toString());
			}
			BigDecimal threshMinReturnAmtCP = null;
			Integer threshMinReturnCPExist = null;
			threshMinReturnCPExist = (Integer) 
					summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST);
			// Same gating for the counterparty side: the amount is read only when
			// THRESH_MIN_RETURN_C_P_EXIST is exactly 1.
			if ((null != threshMinReturnCPExist) && (1 == threshMinReturnCPExist.intValue())) {
				OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
										   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST").
										   append("=").append(threshMinReturnCPExist).toString());
				// Get Threshold Minimum Return value
				threshMinReturnAmtCP = (BigDecimal) 
						summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P);
				if (null != threshMinReturnAmtCP) {
					OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
											   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P").
											   append("=").append(threshMinReturnAmtCP.floatValue()).toString());
				} else {
					OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
											   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P").
											   append("=null").toString());
				}
			} else {
				OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
										   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST").
										   append("=null/0").toString());
			}
			// Both sides are present: both exist flags are 1 and both amounts are non-null. Only
			// then is the single-row form considered.
			if ((null != threshMinReturnPartyExist) &&
				(1 == threshMinReturnPartyExist.intValue()) &&
				(null != threshMinReturnAmtParty) &&
				(null != threshMinReturnCPExist) && 
				(1 == threshMinReturnCPExist.intValue()) &&
				(null != threshMinReturnAmtCP)) {
				// Write the value once
				if (stmtKeyTermsEqualThreshMinReturnPartyCP(summaryObj)) {
					// Equal party and counterparty terms are written once, as a combined row.
					OTCLogManager.debug(CLASS, "Info - stmtKeyTermsEqualThreshMinReturnPartyCP() return true");
					// Write only a single Value of Threshold Minimum Return Amount
					generateSummaryStmtKeyTermsThreshMinReturnPartyCPPDF(summaryObj, pdfFax);
				} else {
					OTCLogManager.debug(CLASS, "Info - stmtKeyTermsEqualThreshMinReturnPartyCP() return false");
					// Write two values for Minimum Return Amount.
					generateSummaryStmtKeyTermsThreshMinReturnPartyPDF(summaryObj, pdfFax);
					generateSummaryStmtKeyTermsThreshMinReturnCPPDF(summaryObj, pdfFax);
				}
			} else if ((null != threshMinReturnPartyExist) &&
						(1 == threshMinReturnPartyExist.intValue()) &&
						(null != threshMinReturnAmtParty)) {
				// Only the party side qualifies. The counterparty flag is not 1 or its amount is
				// null, so no counterparty row is written.
				generateSummaryStmtKeyTermsThreshMinReturnPartyPDF(summaryObj, pdfFax);
			} else if ((null != threshMinReturnCPExist) && 
						(1 == threshMinReturnCPExist.intValue()) &&
						(null != threshMinReturnAmtCP)) {
				// Only the counterparty side qualifies.
				generateSummaryStmtKeyTermsThreshMinReturnCPPDF(summaryObj, pdfFax);
			}
		} // if ((null != securityAgreementDirection) && (2 == securityAgreementDirection.intValue()))

		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsThreshMinReturnTwoWaySecAgrPDF()");

	} // generateSummaryStmtKeyTermsThreshMinReturnTwoWaySecAgrPDF()

	/**
	 * Handles only a security agreement direction of 1 (one-way). For any other value, including
	 * null, this method writes nothing.
	 */
	private void generateSummaryStmtKeyTermsThreshMinReturnOneWaySecAgrPDF(CollateralSummaryStmtDataObject summaryObj, 
			                                                               PDFDocument pdfFax) throws OTCDocumentException {
        
        OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsThreshMinReturnOneWaySecAgrPDF()");
        Integer securityAgreementDirection = null;
        securityAgreementDirection = (Integer) 
                summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
        if ((null != securityAgreementDirection) && (1 == securityAgreementDirection.intValue())) {
            // One Way Security Agreement
            String saPledgor = null;
            saPledgor = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_PLEDGOR);
            if (null != saPledgor) {
                // The pledgor match ignores case. The first literal selects the party row, and
                // either counterparty literal selects the counterparty row. Any other pledgor
                // value writes no row.
                if (0 == saPledgor.compareToIgnoreCase("Ralbenia")) {
                    Integer threshMinReturnPartyExist = null;
                    threshMinReturnPartyExist = (Integer)
                            summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST);
                    // Unlike the two-way case, the amount is not checked here. A null amount is
                    // handled inside the called method, which then writes nothing.
                    if ((null != threshMinReturnPartyExist) && (1 == threshMinReturnPartyExist.intValue())) {
                        OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
                                                   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST").
                                                   append("=").append(threshMinReturnPartyExist).toString());
                        generateSummaryStmtKeyTermsThreshMinReturnPartyPDF(summaryObj, pdfFax);
                    }
                } else if ((0 == saPledgor.compareToIgnoreCase("Counterparty")) ||
                           (0 == saPledgor.compareToIgnoreCase("Counterparty Affiliate"))) {    	
                    Integer threshMinReturnCPExist = null;
                    threshMinReturnCPExist = (Integer) 
                            summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST);
                    if ((null != threshMinReturnCPExist) && (1 == threshMinReturnCPExist.intValue())) {
                        OTCLogManager.debug(CLASS, new StringBuffer().append("Info - ").
                                                   append("CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST").
                                                   append("=").append(threshMinReturnCPExist).toString());
                        generateSummaryStmtKeyTermsThreshMinReturnCPPDF(summaryObj, pdfFax);
                    } 
                }
            } else {
                OTCLogManager.debug(CLASS, "Info - saPledgor=null");
            }
        } // if ((null != securityAgreementDirection) && (1 == securityAgreementDirection.intValue()))

        OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsThreshMinReturnOneWaySecAgrPDF()");
        
    } // generateSummaryStmtKeyTermsThreshMinReturnOneWaySecAgrPDF()
    
	/**
	 * Writes the minimum return rows for whichever agreement direction applies. Each helper checks
	 * SECURITY_AGREEMENT_DIRECTION itself and accepts a different value, so at most one of the two
	 * writes anything.
	 */
	private void generateSummaryStmtKeyTermsThreshMinReturnPDF(CollateralSummaryStmtDataObject summaryObj, 
                                                               PDFDocument pdfFax) throws OTCDocumentException {
        
        OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsThreshMinReturnPDF()");
        
        // The two calls are mutually exclusive. Their order affects only the sequence of debug log
        // entries, not the rows written.
        generateSummaryStmtKeyTermsThreshMinReturnTwoWaySecAgrPDF(summaryObj, pdfFax);
        generateSummaryStmtKeyTermsThreshMinReturnOneWaySecAgrPDF(summaryObj, pdfFax);
        
        OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsThreshMinReturnPDF()");
    
    } // generateSummaryStmtKeyTermsThreshMinReturnPDF()

	/**
	 * Writes the call deadline string exactly as stored, with no formatting or validation.
	 */
	private void generateSummaryStmtKeyTermsCallDeadlinePDF(CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException {

		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsCallDeadlinePDF()");

		// Get Call Deadline value
		String callDeadline = null; 
		callDeadline = (String) summaryObj.getValue(CollateralSummaryStmtComponents.CALL_DEADLINE);
		String outString = null;
		if (null != callDeadline) {
			pdfFax.beginRow();
			outString = new String("Call Deadline  = ");
			pdfFax.addColumnForString(outString, 0);
			outString = new String(callDeadline);
            pdfFax.addColumnForString(outString, 0);
            // The blank third column keeps this row the same width as the other key-terms rows.
            pdfFax.addColumnForString(" ", 0);
			pdfFax.endRow();
		} else {
			OTCLogManager.debug(CLASS, "Info - callDeadline=null");
		}

		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsCallDeadlinePDF()");

	} // generateSummaryStmtKeyTermsCallDeadlinePDF()

	/**
	 * Writes the move and rounding increment. Unlike the minimum return amounts, no currency code
	 * is appended, and a zero amount is printed like any other value.
	 */
	private void generateSummaryStmtKeyTermsMoveIncrementPDF(CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException {

		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsMoveIncrementPDF()");

		BigDecimal incrementalMoveAmt = null;
		incrementalMoveAmt = (BigDecimal) 
				summaryObj.getValue(CollateralSummaryStmtComponents.INCREMENTAL_MOVE_AMT);
		String outString = null;
		if (null != incrementalMoveAmt) {
			outString = new String("Move and Round in increments of ");
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString, 0);
			OTCMoney otcIncrementalMoveAmt = new OTCMoney(incrementalMoveAmt);
			outString = new String(otcIncrementalMoveAmt.print());
			pdfFax.addColumnForString(outString, 0);
			pdfFax.addColumnForString(" ", 0);
			pdfFax.endRow();
		} else {
			OTCLogManager.debug(CLASS, "Info - incrementalMoveAmt=null");
		}

		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsMoveIncrementPDF()");

	} // generateSummaryStmtKeyTermsMoveIncrementPDF()

	/**
	 * Writes the interest rate index, followed by its compounding basis.
	 */
	private void generateSummaryStmtKeyTermsInterestRatePDF(CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException {

		OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtKeyTermsInterestRatePDF()");

		// Get Interest Rate Index value
		String interestRateIndex = null;
		interestRateIndex = (String) summaryObj.getValue(CollateralSummaryStmtComponents.INTEREST_RATE_INDEX);
		IndicatorEnumeration interestCompounding = new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED);
		// The lookup result replaces the UNDEFINED default above, so a missing compounding entry
		// leaves this null.
		interestCompounding = (IndicatorEnumeration) 
				summaryObj.getValue(CollateralSummaryStmtComponents.INTEREST_COMPOUNDING);
		String outString = null;
		// With no index, no row is started, whatever the compounding value is.
		if (null != interestRateIndex) {
			outString = new String("Interest Rate Index =  ");
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString, 0);
			outString = new String(interestRateIndex);
			pdfFax.addColumnForString(outString, 0);
			if (null != interestCompounding) {
				// The test uses reference equality with the YES constant. Any other value,
				// including an IndicatorEnumeration that is not that very instance, prints ";
				// Simple".
				if (IndicatorEnumeration.YES == interestCompounding) {
					outString = new String("; Compounding  ");
					pdfFax.addColumnForString(outString, 0);
					pdfFax.endRow();
				} else {
					outString = new String("; Simple  ");
					pdfFax.addColumnForString(outString, 0);
					pdfFax.endRow();
				}
			} else {
				OTCLogManager.debug(CLASS, "Info - interestCompounding=null");
			}
		} else {
			OTCLogManager.debug(CLASS, "Info - interestRateIndex=null");
		}

		OTCLogManager.debug(CLASS, "Info - Complete generateSummaryStmtKeyTermsInterestRatePDF()");

	} // generateSummaryStmtKeyTermsInterestRatePDF()

} // public final class CollateralServices extends AbstractServices implements CollateralStmtNote
