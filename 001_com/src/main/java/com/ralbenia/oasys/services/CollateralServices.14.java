package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.math.BigDecimal;

/**
 * Writes the key-terms and exposure sections of a collateral summary statement into a PDFDocument,
 * reading each field from a CollateralSummaryStmtDataObject by component key.
 */
final public class CollateralServices extends AbstractServices implements CollateralStmtNote
{

	/**
	 * Prints the "Key Terms:" heading only when KEY_TERM_EXIST holds 1; any other value adds
	 * nothing.
	 */
	private void generateSummaryStmtKeyTermsHeaderPDF(	CollateralSummaryStmtDataObject	 summaryObj,
										PDFDocument						    	pdfFax)
							                            throws OTCDocumentException
	{
		Integer				keyTermExist = null;

		keyTermExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.KEY_TERM_EXIST);
		if (1 == keyTermExist.intValue())
		{
			pdfFax.add("\n");
            // Underline and bold are set before the text and cleared after it in reverse order, so
            // text added afterwards is plain.
            pdfFax.setUnderline();
            pdfFax.setBold();
			pdfFax.add("Key Terms: ");
            pdfFax.clearBold();
            pdfFax.clearUnderline();
		}
	}//generateSummaryStmtKeyTermsHeaderPDF


	private void generateSummaryStmtKeyTermsSATypePDF(CollateralSummaryStmtDataObject summaryObj,
																		PDFDocument		 pdfFax)
																throws OTCDocumentException
	{

		SecurityAgreementEnumeration		saeType = null;
		String								outString = null;

		saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		saeType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);
		// The row is written only for a present, defined agreement type; its third cell is a blank
		// filler so it has three cells like the other rows.
		if ((null != saeType) && (SecurityAgreementEnumeration.UNDEFINED != saeType))
		{
			outString = new String("Security Agreement Type   = ");
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString,0);
	
			outString = new String(saeType.shortName());
			pdfFax.addColumnForString(outString,0);
			pdfFax.addColumnForString(" ",0);
			pdfFax.endRow();
		}
	}//generateSummaryStmtKeyTermsSATypePDF


	/**
	 * Writes the party threshold row. Every row begun here gets exactly three cells before endRow:
	 * either label, "Based on Credit Rating;" and amount, or label, amount and a blank filler.
	 */
	private void generateSummaryStmtKeyTermsThreshPartyPDF(	CollateralSummaryStmtDataObject	 summaryObj, 
																PDFDocument							pdfFax)
													throws OTCDocumentException
	{

		BigDecimal				threshAmtParty = null;
		String					outString = null;
		Integer					nTemp = null;
		OTCMoney				otcThreshAmtParty = null;
		CurrencyEnumeration		threshAmtPartyCurrency = null;
		Integer				    securityAgreementDirection = null;


		// THRESH_PARTY_EXIST must be exactly 1 for the amount to print; null or any other value
		// falls through to the agreement direction test below.
		nTemp = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_PARTY_EXIST);
		if ((null != nTemp) && (1 == nTemp.intValue()))
		{  

			outString = new String("Threshold Amount(P)   = ");
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString,0);

			nTemp = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_PARTY_EXIST);
			threshAmtPartyCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY);
			// A missing currency is shown as USD, so an amount never prints without a currency
			// name.
			if (null == threshAmtPartyCurrency)
				threshAmtPartyCurrency = CurrencyEnumeration.USD;
			threshAmtParty = ((BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY));
			// nTemp now holds the credit-rating flag; the exists flag was already acted on above.
			if ((null != nTemp) && (1 == nTemp.intValue()))
			{
				// A missing amount prints as "0.00" with the currency, the same as a stored zero.
				if (null == threshAmtParty)
				{
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString,0);
					outString = new String("0.00  "+threshAmtPartyCurrency.shortName());
					pdfFax.addColumnForString(outString,0);
					pdfFax.endRow();
				}
				else
				{
					// The zero test uses floatValue, so an amount too small for a float, such as
					// 1E-50, also prints as "0.00".
					if (0 == threshAmtParty.floatValue())
					{
						outString = new String("Based on Credit Rating;");
						pdfFax.addColumnForString(outString,0);

						outString = new String("0.00  "+threshAmtPartyCurrency.shortName());
						pdfFax.addColumnForString(outString,	0);
						pdfFax.endRow();
					}
					else
					{
						// floatValue of a BigDecimal is never NaN, so this holds for every nonzero
						// amount and the row is always ended.
						if ((0 < threshAmtParty.floatValue()) || (0 > threshAmtParty.floatValue()))
						{
							outString = new String("Based on Credit Rating;");
							pdfFax.addColumnForString(outString,0);

							otcThreshAmtParty = new OTCMoney(threshAmtParty);
							outString = new String(otcThreshAmtParty.print()+"  "+threshAmtPartyCurrency.shortName());
							pdfFax.addColumnForString(outString,	0);
							pdfFax.endRow();
						}
					}
				}
			}
			else
			{
				if (null == threshAmtParty)
				{
					outString = new String("0.00  "+threshAmtPartyCurrency.shortName());
					pdfFax.addColumnForString(outString,	0);
					pdfFax.addColumnForString(" ",0);
					pdfFax.endRow();
				}
				else
				{
					if (0 == threshAmtParty.floatValue())
					{
						outString = new String("0.00  "+threshAmtPartyCurrency.shortName());
						pdfFax.addColumnForString(outString,	0);
						pdfFax.addColumnForString(" ",0);
						pdfFax.endRow();
					}
					else
					{
						if ((0 < threshAmtParty.floatValue()) || (0 > threshAmtParty.floatValue()))
						{
							otcThreshAmtParty = new OTCMoney(threshAmtParty);
							outString = new String(otcThreshAmtParty.print()+"  "+threshAmtPartyCurrency.shortName());
							pdfFax.addColumnForString(outString,	0);
							pdfFax.addColumnForString(" ",0);
							pdfFax.endRow();
						}
					}
				}

			}
		}
		else
		{
			// With no threshold flag, a "0.00" row without a currency is still written when the
			// agreement direction is 2; any other direction writes nothing.
			securityAgreementDirection = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
			if ( (null != securityAgreementDirection) && (2 == securityAgreementDirection.intValue()) )
			{
				outString = new String("Threshold Amount(P)   = ");
				pdfFax.beginRow();
				pdfFax.addColumnForString(outString,0);
				outString = new String("0.00");
				pdfFax.addColumnForString(outString,0);
				pdfFax.addColumnForString(" ",0);
				pdfFax.endRow();
			}
		}
	}//generateSummaryStmtKeyTermsThreshPartyPDF



	/**
	 * Same rules as the party threshold method, reading the counterparty (C_P) components and
	 * labelling the row "(CP)".
	 */
	private void generateSummaryStmtKeyTermsThreshCPPDF( CollateralSummaryStmtDataObject summaryObj, 
															PDFDocument pdfFax)
									  throws OTCDocumentException
	{

		BigDecimal				threshAmtCP = null;
		String					outString = null;
		Integer					nTemp = null;
		OTCMoney				otcThreshAmtCP = null;
		CurrencyEnumeration		threshAmtCPCurrency = null;
		Integer					securityAgreementDirection = null;


		nTemp = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_C_P_EXIST);
		if ((null != nTemp) && (1 == nTemp.intValue()))
		{  

			outString = new String("Threshold Amount(CP)   = ");
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString,0);

			nTemp = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_C_P_EXIST);
			threshAmtCPCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY);
			if (null == threshAmtCPCurrency)
				threshAmtCPCurrency = CurrencyEnumeration.USD;
			threshAmtCP = ((BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P));
			if ((null != nTemp) && (1 == nTemp.intValue()))
			{
				if (null == threshAmtCP)
				{
					outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString,0);
					outString = new String("0.00  "+threshAmtCPCurrency.shortName());
					pdfFax.addColumnForString(outString,0);
					pdfFax.endRow();
				}
				else
				{
					if (0 == threshAmtCP.floatValue())
					{
						outString = new String("Based on Credit Rating;");
						pdfFax.addColumnForString(outString,0);

						outString = new String("0.00  "+threshAmtCPCurrency.shortName());
						pdfFax.addColumnForString(outString,	0);
						pdfFax.endRow();
					}
					else
					{
						if ((0 < threshAmtCP.floatValue()) || (0 > threshAmtCP.floatValue()))
						{
							outString = new String("Based on Credit Rating;");
							pdfFax.addColumnForString(outString,0);

							otcThreshAmtCP = new OTCMoney(threshAmtCP);
							outString = new String(otcThreshAmtCP.print()+"  "+threshAmtCPCurrency.shortName());
							pdfFax.addColumnForString(outString,	0);
							pdfFax.endRow();
						}
					}
				}
			}
			else
			{
				if (null == threshAmtCP)
				{
					outString = new String("0.00  "+threshAmtCPCurrency.shortName());
					pdfFax.addColumnForString(outString,	0);
					pdfFax.addColumnForString(" ",0);
					pdfFax.endRow();
				}
				else
				{
					if (0 == threshAmtCP.floatValue())
					{
						outString = new String("0.00  "+threshAmtCPCurrency.shortName());
						pdfFax.addColumnForString(outString,	0);
						pdfFax.addColumnForString(" ",0);
						pdfFax.endRow();
					}
					else
					{
						if ((0 < threshAmtCP.floatValue()) || (0 > threshAmtCP.floatValue()))
						{
							otcThreshAmtCP = new OTCMoney(threshAmtCP);
							outString = new String(otcThreshAmtCP.print()+"  "+threshAmtCPCurrency.shortName());
							pdfFax.addColumnForString(outString,	0);
							pdfFax.addColumnForString(" ",0);
							pdfFax.endRow();
						}
					}
				}

			}
		}
		else
		{
			securityAgreementDirection = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
			if ( (null != securityAgreementDirection) && (2 == securityAgreementDirection.intValue()) )
			{
				outString = new String("Threshold Amount(CP)   = ");
				pdfFax.beginRow();
				pdfFax.addColumnForString(outString,0);
				outString = new String("0.00");
				pdfFax.addColumnForString(outString,0);
				pdfFax.addColumnForString(" ",0);
				pdfFax.endRow();
			}
		}
	}//generateSummaryStmtKeyTermsThreshCPPDF


	/**
	 * The party row is written before the counterparty row; swapping the calls swaps their order
	 * in the statement.
	 */
	private void generateSummaryStmtKeyTermsThreshPDF(	CollateralSummaryStmtDataObject	 summaryObj, 
															PDFDocument pdfFax)
							throws OTCDocumentException        
	{

		generateSummaryStmtKeyTermsThreshPartyPDF(	summaryObj, pdfFax);
		generateSummaryStmtKeyTermsThreshCPPDF(summaryObj, pdfFax);
	}



   // True when party and counterparty minimum call amounts and currencies match
   private boolean stmtKeyTermsEqualThreshMinCallPartyCP(CollateralSummaryStmtDataObject summaryObj)
   {

		// Result is true only when both amounts are present and equal and the currencies match.
		boolean					threshMinCallPartyEqualToCP = false;
		BigDecimal				threshMinCallAmtParty = null;
		CurrencyEnumeration		threshMinCallAmtPartyCurrency = null;
		BigDecimal				threshMinCallAmtCP = null;
		CurrencyEnumeration		threshMinCallAmtCPCurrency = null;
		boolean					equalCurrency;
		boolean					equalAmtValue;
		String					currencyNameParty = null;
		String					currencyNameCP = null;

		threshMinCallAmtParty = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY);
		threshMinCallAmtPartyCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY);
		threshMinCallAmtCP = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P);
		threshMinCallAmtCPCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY);
		equalCurrency = false;
		// Two missing currencies count as a match; one missing and one set do not.
		if ( (null == threshMinCallAmtPartyCurrency) && (null == threshMinCallAmtCPCurrency) )
			equalCurrency = true;
		else if ( (null == threshMinCallAmtPartyCurrency) && (null != threshMinCallAmtCPCurrency) )
			equalCurrency = false;
		else if ( (null != threshMinCallAmtPartyCurrency) && (null == threshMinCallAmtCPCurrency) )
			equalCurrency = false;
		else
		{
			currencyNameParty = threshMinCallAmtPartyCurrency.shortName();
			currencyNameCP = threshMinCallAmtCPCurrency.shortName();
			// Currencies are matched by short name, ignoring case.
			if ( (currencyNameParty.compareToIgnoreCase(currencyNameCP) == 0) )
				equalCurrency = true;
			else
				equalCurrency = false;
		}
		equalAmtValue = 	false;
		// Two missing amounts do not count as equal, so the method returns false when neither side
		// has a minimum call amount.
		if ((null == threshMinCallAmtParty) && (null == threshMinCallAmtCP))
			equalAmtValue = 	false;
		else if ((null != threshMinCallAmtParty) && (null == threshMinCallAmtCP))
			equalAmtValue = 	false;
		else if ((null == threshMinCallAmtParty) && (null != threshMinCallAmtCP))
			equalAmtValue = 	false;
		else
		{
			// compareTo ignores scale: 100.0 and 100.00 compare equal, where equals would not.
			if (threshMinCallAmtParty.compareTo(threshMinCallAmtCP) == 0)
				equalAmtValue = true;
			else
				equalAmtValue = 	false;
		}
		if ( (equalCurrency) && (equalAmtValue) )
			threshMinCallPartyEqualToCP = true;
		else 
			threshMinCallPartyEqualToCP = false;

		return threshMinCallPartyEqualToCP;
   }//stmtKeyTermsEqualThreshMinCallPartyCP


	/**
	 * Writes a single "Minimum Call Amount" row from the party values only, without a (P) tag.
	 * Unlike the threshold methods, a missing party amount writes no row at all.
	 */
	private void	generateSummaryStmtKeyTermsThreshMinCallPartyCPPDF(	CollateralSummaryStmtDataObject summaryObj, 
											                                    PDFDocument pdfFax)
							throws OTCDocumentException
	{

		BigDecimal				threshMinCallAmtParty = null;
		CurrencyEnumeration		threshMinCallAmtPartyCurrency = null;
		String					outString = null;
		Integer					nTemp = null;
		OTCMoney				otcThreshMinCallAmtParty = null;


	    threshMinCallAmtParty = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY);
	    if (null != threshMinCallAmtParty)
	    {
	        threshMinCallAmtPartyCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY);
	        if (null == threshMinCallAmtPartyCurrency) 
				threshMinCallAmtPartyCurrency = CurrencyEnumeration.USD;
			outString = new String("Minimum Call Amount = ");
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString,0);
			nTemp = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST);
            // The credit-rating flag only changes the middle cell; the zero formatting and the USD
            // default apply either way.
            if ((null != nTemp) && (1 == nTemp.intValue()))
	        {
	            if (0 == threshMinCallAmtParty.floatValue())
	            {
	                outString = new String("Based on Credit Rating;");
		            pdfFax.addColumnForString(outString,0);
	                outString = new String("0.00  "+threshMinCallAmtPartyCurrency.shortName());
		            pdfFax.addColumnForString(outString,	0);
					pdfFax.endRow();
	            }
	            else
	            {
	                // Always true for a nonzero amount, since floatValue of a BigDecimal is never
	                // NaN, so the row is always ended.
	                if ((0 < threshMinCallAmtParty.floatValue()) || (0 > threshMinCallAmtParty.floatValue()))
	                {
	                    outString = new String("Based on Credit Rating;");
		                pdfFax.addColumnForString(outString,0);
						otcThreshMinCallAmtParty = new OTCMoney(threshMinCallAmtParty);
						outString = new String(otcThreshMinCallAmtParty.print() +"  "+threshMinCallAmtPartyCurrency.shortName());
		                pdfFax.addColumnForString(outString,	0);
						pdfFax.endRow();
	                }
	            }
	        }
	        else
	        {
		        if (0 == threshMinCallAmtParty.floatValue())
	            {
	                outString = new String("0.00  "+threshMinCallAmtPartyCurrency.shortName());
		            pdfFax.addColumnForString(outString,	0);
					pdfFax.addColumnForString(" ",0);
					pdfFax.endRow();
	            }
	            else  
	            {
	                if ((0 < threshMinCallAmtParty.floatValue()) || (0 > threshMinCallAmtParty.floatValue()))
	                {
						otcThreshMinCallAmtParty = new OTCMoney(threshMinCallAmtParty);
						outString = new String(otcThreshMinCallAmtParty.print() +"  "+threshMinCallAmtPartyCurrency.shortName());
		                pdfFax.addColumnForString(outString,	0);
						pdfFax.addColumnForString(" ",0);
						pdfFax.endRow();
	                }
	            }

	        }
		}
		return;
		}//generateSummaryStmtKeyTermsThreshMinCallPartyCPPDF

		/**
		 * Same output as the method above with the label tagged "(P)"; it also writes nothing when
		 * the party amount is missing.
		 */
		private void   generateSummaryStmtKeyTermsThreshMinCallPartyPDF(CollateralSummaryStmtDataObject	summaryObj,
																	                                PDFDocument pdfFax)
							throws OTCDocumentException
	{

		BigDecimal				threshMinCallAmtParty = null;
		CurrencyEnumeration		threshMinCallAmtPartyCurrency = null;
		String					outString = null;
		Integer					nTemp = null;
		OTCMoney				otcThreshMinCallAmtParty = null;


	    threshMinCallAmtParty = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY);
	    if (null != threshMinCallAmtParty)
	    {
 			threshMinCallAmtPartyCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY);
	        if (null == threshMinCallAmtPartyCurrency) 
				threshMinCallAmtPartyCurrency = CurrencyEnumeration.USD;
			outString = new String("Minimum Call Amount(P) = ");
			pdfFax.beginRow();
			pdfFax.addColumnForString(outString,0);
			nTemp = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST);
	        if ((null != nTemp) && (1 == nTemp.intValue()))
	        {
	            if (0 == threshMinCallAmtParty.floatValue())
	            {
	                outString = new String("Based on Credit Rating;");
						pdfFax.addColumnForString(outString,0);
	                outString = new String("0.00  "+threshMinCallAmtPartyCurrency.shortName());
						pdfFax.addColumnForString(outString,	0);
					pdfFax.endRow();
	            }
	            else if( (0 < threshMinCallAmtParty.floatValue()) || (0 > threshMinCallAmtParty.floatValue()))
	            {
	                outString = new String("Based on Credit Rating;");
					pdfFax.addColumnForString(outString,0);
					otcThreshMinCallAmtParty = new OTCMoney(threshMinCallAmtParty);
					outString = new String(otcThreshMinCallAmtParty.print() +"  "+threshMinCallAmtPartyCurrency.shortName());
					pdfFax.addColumnForString(outString,	0);
					pdfFax.endRow();
	            }
	        }
	        else
	        {
	            if( 0 == threshMinCallAmtParty.floatValue() )
	            {
	                outString = new String("0.00  "+threshMinCallAmtPartyCurrency.shortName());
					pdfFax.addColumnForString(outString,	0);
					pdfFax.addColumnForString(" ",0);
					pdfFax.endRow();
	            }
	            else if( (0 < threshMinCallAmtParty.floatValue()) || (0 > threshMinCallAmtParty.floatValue() )) 
	            {
					otcThreshMinCallAmtParty = new OTCMoney(threshMinCallAmtParty);
					outString = new String(otcThreshMinCallAmtParty.print() +"  "+threshMinCallAmtPartyCurrency.shortName());
					pdfFax.addColumnForString(outString,	0);
					pdfFax.addColumnForString(" ",0);
					pdfFax.endRow();
	            }

	        }
	    }
	    return ;

	}//generateSummaryStmtKeyTermsThreshMinCallPartyPDF

	/**
	 * Draws the exposure section as a three-column table between two horizontal lines; the number
	 * of transactions follows outside the table.
	 */
	private void generateSummaryStmtExposureAcctsPDF(	        CollateralSummaryStmtDataObject      summaryObj,
																									    PDFDocument                                    pdfFax)
																                    throws OTCDocumentException
	{

		int		numColumn;
		
		pdfFax.drawLine();
		numColumn = 3;
		// The table has three columns, matching the three cells each row gets.
		pdfFax.beginTable(numColumn);
		// Table rows appear in the order of these calls.
		generateSummaryStmtExposureAcctsExposureMarginPDF(summaryObj, pdfFax);
		generateSummaryStmtExposureAcctsThreshAmountPDF(summaryObj, pdfFax);
		generateSummaryStmtExposureAcctsCollateralPledgedPDF(summaryObj, pdfFax);
		generateSummaryStmtExposureAcctsAnticipatedSecurityPositionPDF(summaryObj,pdfFax);
		generateSummaryStmtExposureAcctsAnticipatedCashPositionPDF(summaryObj,pdfFax);
		generateSummaryStmtExposureAcctsAmountDuePDF(summaryObj,pdfFax);
		pdfFax.endTable();
		pdfFax.drawLine();
		// Written after endTable and the closing line, so it is not laid out in the three-column
		// grid.
		generateSummaryStmtExposureAcctsNumOfTxnPDF(summaryObj, pdfFax);
		
	} //generateSummaryStmtExposureAcctsPDF

}//CollateralServices
