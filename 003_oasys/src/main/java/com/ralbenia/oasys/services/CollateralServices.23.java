package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cmdb.AnticipatedCashPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.AnticipatedCashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.AnticipatedSecurityPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.AnticipatedSecurityPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.services.helper.CollateralServicesHelper;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CashMovementEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityCollateralEnumeration;

import java.math.BigDecimal;
import java.text.ParseException;

public final class CollateralServices extends AbstractServices implements CollateralStmtNote
{
	/**
	 * Returns the anticipated date of one security position as a printed date, or a single space
	 * when the date is missing or cannot be parsed; a ParseException never reaches the caller.
	 */
	private String generateSummaryStmtBasicAcctsAnticipatedSecurityPositionAnticipatedDate(AnticipatedSecurityPositionDataObject antiptdSecPosDataObj) throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtBasicAcctsAnticipatedSecurityPositionAnticipatedDate");
		String retvStringAnticipatedDate = null;
		Integer spAnticipatedDate = (Integer)antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.ANTICIPATED_DATE);
		if(null != spAnticipatedDate)
		{
			OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.ANTICIPATED_DATE="+spAnticipatedDate.toString());
			OTCDate otcSPAnticipatedDate = null;
			// A parse failure is logged and swallowed, so the caller still gets a usable string
			// and the row is still written.
			try{
				otcSPAnticipatedDate = new OTCDate(spAnticipatedDate.toString());
		   }
			catch (ParseException parseEx)
			{
				OTCLogManager.error(CLASS,"Failed - Unable to convert AnticipatedDate from integer to OTCDate.", parseEx);
				parseEx.printStackTrace();
			}
			if(null != otcSPAnticipatedDate)
			{
				retvStringAnticipatedDate = new String(CollateralServicesHelper.printDateUS(otcSPAnticipatedDate));
				
			}
			else{
				OTCLogManager.debug(CLASS,"Info - otcSPAnticipatedDate = null");
				// A missing date and an unparsable date both come back as a single space, so the
				// date after the label is blank.
				retvStringAnticipatedDate = new String(" ");
			}
		}
		else{
			OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.ANTICIPATED_DATE=null");
			retvStringAnticipatedDate = new String(" ");
		}
		OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtBasicAcctsAnticipatedSecurityPositionAnticipatedDate");
		return retvStringAnticipatedDate;
	}

	/**
	 * Writes one row for each security position that is anticipated, of the independent-amount
	 * type and has a market value; other entries are only logged.
	 */
	private void generateSummaryStmtBasicAcctsAnticipatedSecurityPositionPDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtBasicAcctsAnticipatedSecurityPositionPDF()");
		OTCCollection anticipatedSecPositions = new OTCCollection();
		// The summary must hold a collection here, possibly empty, because size() is called on it
		// directly; an empty collection writes no rows.
		anticipatedSecPositions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_POSITION);
		OTCLogManager.debug(CLASS,"Info - Size of CollateralPortfolioComponents.ANTICIPATED_SECURITY_POSITION result collection = "+anticipatedSecPositions.size());
		String outString = null;	
		for(int i=0; i<anticipatedSecPositions.size();i++)
		{
			AnticipatedSecurityPositionDataObject antiptdSecPosDataObj = null;
			antiptdSecPosDataObj = (AnticipatedSecurityPositionDataObject)anticipatedSecPositions.elementAt(i);
		
  	  	String shelf = (String)antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.SHELF);
  	  	String mnemonic = (String)antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.MNEMONIC);
  	  	String extension = (String)antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.TYPE);
			if(null != saType)
				OTCLogManager.info(CLASS,"Writing Anticipated Security Position for the CP ("+shelf+", "+mnemonic+", "+extension+", "+saType.toString()+")");
			else
				OTCLogManager.info(CLASS,"Writing Anticipated Security Position for the CP ("+shelf+", "+mnemonic+", "+extension+", saType=null)");
			IndicatorEnumeration spAnticipated = (IndicatorEnumeration)antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.ANTICIPATED);
			if(null != spAnticipated)
				OTCLogManager.info(CLASS,"AnticipatedSecurityPositionComponents.ANTICIPATED="+spAnticipated.toString());
			else
				OTCLogManager.info(CLASS,"AnticipatedSecurityPositionComponents.ANTICIPATED=null");
			SecurityCollateralEnumeration spPosType = (SecurityCollateralEnumeration)antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.POSITION_TYPE);
			if(null != spPosType)
				OTCLogManager.info(CLASS,"AnticipatedSecurityPositionComponents.POSITION_TYPE="+spPosType.toString());
			else
				OTCLogManager.info(CLASS,"AnticipatedSecurityPositionComponents.POSITION_TYPE=null");
			// only anticipated independent-amount security positions are written in this section
			if(IndicatorEnumeration.YES == spAnticipated && null != spPosType && SecurityCollateralEnumeration.INDEPENDENT_AMOUNT == spPosType)
			{
				BigDecimal spMarketValue = (BigDecimal)antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.MARKET_VALUE);
				CurrencyEnumeration spMarketValueCurrency = (CurrencyEnumeration)antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.MARKET_VALUE_CURRENCY);
	   		// A missing currency falls back to USD, so the shortName() call when the row is built
	   		// never sees null.
	   		if(null == spMarketValueCurrency)
		   			spMarketValueCurrency = CurrencyEnumeration.USD;
				OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.MARKET_VALUE_CURRENCY="+spMarketValueCurrency.toString());
				// A position with no market value writes no row at all, not even a date or a zero
				// amount.
				if(null != spMarketValue)
				{
					OTCMoney otcSPMarketValue = new OTCMoney(spMarketValue);
					OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.MARKET_VALUE="+otcSPMarketValue.print());
					String anticipatedDate = generateSummaryStmtBasicAcctsAnticipatedSecurityPositionAnticipatedDate(antiptdSecPosDataObj);
					// The sign is tested on the float value, so a BigDecimal of -250 gives -250.0f
					// and is written as a delivery, while zero or any positive amount is written
					// as a receipt.
					if(0.0f > spMarketValue.floatValue())
					{
						outString = new String("Anticipated Delivery-Securities     "+anticipatedDate);
					}
					else{
						outString = new String("Anticipated Receipt-Securities     "+anticipatedDate);
					}
					// Each row fills all three cells; the third cell is a blank filler.
					pdfFax.beginRow();
					pdfFax.addColumnForString(outString, 0);
					outString = new String(otcSPMarketValue.print()+"  " + spMarketValueCurrency.shortName());
					pdfFax.addColumnForString(outString, 2);
					pdfFax.addColumnForString(" ", 2);
					pdfFax.endRow();
				}
				else{
					OTCLogManager.debug(CLASS,"Info - Market Value for this CP is null.");
				}
			}
			else{
					OTCLogManager.debug(CLASS,"Info - No Anticipated Security Position entry for this CP.");
				}
			if(null != antiptdSecPosDataObj)
				antiptdSecPosDataObj = null; 
		}
		OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtBasicAcctsAnticipatedSecurityPositionPDF()");
	}

	/**
	 * Returns the effective date of one cash position as a printed date, or a single space when it
	 * is missing or cannot be parsed; a ParseException never reaches the caller.
	 */
	private String generateSummaryStmtBasicAcctsAnticipatedCashPositionEffectiveDate(AnticipatedCashPositionDataObject antiptdCashPosDataObj) throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtBasicAcctsAnticipatedCashPositionEffectiveDate()");
		String retvStringEffectiveDate = null;
		Integer cpEffectiveDate = (Integer)antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.EFFECTIVE_DATE);
		if(null != cpEffectiveDate)
		{
			OTCLogManager.debug(CLASS,"Info - AnticipatedCashPositionComponents.EFFECTIVE_DATE="+cpEffectiveDate.toString());
			OTCDate otcCPEffectiveDate = null;
			try{
				otcCPEffectiveDate = new OTCDate(cpEffectiveDate.toString());
		   }
			catch (ParseException parseEx)
			{
				OTCLogManager.error(CLASS,"Failed - Unable to convert EffectiveDate from integer to OTCDate.", parseEx);
				parseEx.printStackTrace();
			}
			if(null != otcCPEffectiveDate)
			{
				retvStringEffectiveDate = new String(CollateralServicesHelper.printDateUS(otcCPEffectiveDate));
				
			}
			else{
				OTCLogManager.debug(CLASS,"Info - otcCPEffectiveDate = null");
				retvStringEffectiveDate = new String(" ");
			}
		}
		else{
			OTCLogManager.debug(CLASS,"Info - AnticipatedCashPositionComponents.EFFECTIVE_DATE=null");
			retvStringEffectiveDate = new String(" ");
		}
		OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtBasicAcctsAnticipatedCashPositionEffectiveDate()");
		return retvStringEffectiveDate;
	}

	/**
	 * Writes one row for each anticipated independent-amount cash position that has an amount;
	 * other entries are only logged.
	 */
	private void generateSummaryStmtBasicAcctsAnticipatedCashPositionPDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtBasicAcctsAnticipatedCashPositionPDF()");
		OTCCollection anticipatedCashPositions = new OTCCollection();
		anticipatedCashPositions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.ANTICIPATED_CASH_POSITION);
		OTCLogManager.debug(CLASS,"Info - Size of CollateralPortfolioComponents.ANTICIPATED_CASH_POSITION result collection = "+anticipatedCashPositions.size());
		String outString = null;	
		for(int i=0; i<anticipatedCashPositions.size();i++)
		{
			AnticipatedCashPositionDataObject antiptdCashPosDataObj = null;
			antiptdCashPosDataObj = (AnticipatedCashPositionDataObject)anticipatedCashPositions.elementAt(i);
		
  	  	String shelf = (String)antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.SHELF);
  	  	String mnemonic = (String)antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.MNEMONIC);
  	  	String extension = (String)antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.EXTENSION);
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.TYPE);
			// saType is joined into the string directly, so a null type is logged as "null"
			// without a guard.
			OTCLogManager.debug(CLASS,"Info - Writing Anticipated Cash Position for the CP ("+shelf+", "+mnemonic+", "+extension+", "+saType+")");
			CashMovementEnumeration cpCashMovement = (CashMovementEnumeration)antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.CASH_MOVEMENT);
			OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.CASH_MOVEMENT="+cpCashMovement);
			CashCollateralEnumeration cpPosType = (CashCollateralEnumeration)antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.POSITION_TYPE);
			// shortName() is only called when the position type is set, so a null type cannot fail
			// the log line.
			OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.POSITION_TYPE="+(null != cpPosType ? cpPosType.shortName() : "null"));
			// only anticipated independent-amount cash positions are written in this section
			if(CashMovementEnumeration.ANTICIPATED == cpCashMovement && (CashCollateralEnumeration.INDEPENDENT_AMOUNT == cpPosType || CashCollateralEnumeration.IND_AMT_TRANSFER == cpPosType ))
			{
				BigDecimal cpAmount = (BigDecimal)antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.AMOUNT);
				CurrencyEnumeration cpAmountCurrency = (CurrencyEnumeration)antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.AMOUNT_CURRENCY);
	   		if(null == cpAmountCurrency)
		   			cpAmountCurrency = CurrencyEnumeration.USD;
				OTCLogManager.debug(CLASS,"Info - AnticipatedCashPositionComponents.AMOUNT_CURRENCY="+cpAmountCurrency.toString());
				if(null != cpAmount)
				{
					OTCMoney otcCPAmount = new OTCMoney(cpAmount);
					OTCLogManager.debug(CLASS,"Info - AnticipatedCashPositionComponents.AMOUNT="+otcCPAmount.print());
					String effectiveDate = generateSummaryStmtBasicAcctsAnticipatedCashPositionEffectiveDate(antiptdCashPosDataObj);
					if(0.0f > cpAmount.floatValue())
					{
						outString = new String("Anticipated Delivery-Cash     "+effectiveDate);
					}
					else{
						outString = new String("Anticipated Receipt-Cash     "+effectiveDate);
					}
					pdfFax.beginRow();
					pdfFax.addColumnForString(outString, 0);
					outString = new String(otcCPAmount.print()+"  " + cpAmountCurrency.shortName());
					pdfFax.addColumnForString(outString, 2);
					pdfFax.addColumnForString(" ", 2);
					pdfFax.endRow();
				}
				else{
					OTCLogManager.debug(CLASS,"Info - Amount for this CP is null.");
				}
			}
			else{
					OTCLogManager.debug(CLASS,"Info - No Anticipated Cash Position entry for this CP.");
				}
			if(null != antiptdCashPosDataObj)
				antiptdCashPosDataObj = null; 
		}
		OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtBasicAcctsAnticipatedCashPositionPDF()");
	}

	/**
	 * Writes a dashed rule under the amount column and then the amount-due row, so it must be
	 * called after the position rows it closes.
	 */
	private void generateSummaryStmtBasicAcctsAmtDuePDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtBasicAcctsAmtDuePDF()");
		String outString = null;
		
		outString = new String("---------------------------");
		pdfFax.beginRow();
		pdfFax.addColumnForString("     ", 0);
		pdfFax.addColumnForString(outString, 2);
		pdfFax.addColumnForString(" ", 2);
		pdfFax.endRow();
		BigDecimal indAmtRequirement = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.IND_AMT_REQUIRED);
		OTCMoney otcIndAmtRequirement = new OTCMoney(indAmtRequirement);
		if(null != indAmtRequirement)
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.IND_AMT_REQUIRED="+otcIndAmtRequirement.print());
		else
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.IND_AMT_REQUIRED=null");
		CurrencyEnumeration indAmtRequirementCurrrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.IND_AMT_REQUIRED_CURRENCY);
	   if(null == indAmtRequirementCurrrency)
		{
	    	indAmtRequirementCurrrency = CurrencyEnumeration.USD;
		}
		// Only a negative requirement is shown as due to the customer; zero, positive and null all
		// show as due to the bank.
		if((null != indAmtRequirement) && (0.0f > indAmtRequirement.floatValue()))
		{
			outString = new String("Amount Due CUSTOMER");
		}
		else{
			outString = new String("Amount Due Northwind Bank");
		}
		pdfFax.beginRow();
		pdfFax.addColumnForString(outString, 0);
		// A null requirement still writes a row, with "0.00" and the default or given currency.
		if(null != indAmtRequirement)
			outString = new String(otcIndAmtRequirement.print()+"  " + indAmtRequirementCurrrency.shortName());
		else
		{
			OTCLogManager.debug(CLASS,"Info - Amount Due for this CP is null.");
			outString = new String("0.00"+"  " + indAmtRequirementCurrrency.shortName());
		}
		pdfFax.addColumnForString(outString, 2);
		pdfFax.addColumnForString(" ", 2);
		pdfFax.endRow();
		OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtBasicAcctsAmtDuePDF()");
	}

	/**
	 * Row order in the second table follows call order, so the amount-due helper must stay last:
	 * its dashed row sits under the rows written before it.
	 */
	private void generateSummaryStmtBasicAcctsPDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtBasicAcctsPDF()");
		int numColumn = 3;	
		pdfFax.add("\n");
		pdfFax.add("\n");
		pdfFax.drawLine();
		// Both tables have three columns and every row helper here adds exactly three cells per
		// row; a row with a different cell count would shift the layout.
		pdfFax.beginTable(numColumn);
		generateSummaryStmtBasicAcctsTotalCltlPledgedPDF(summaryObj, pdfFax);
		pdfFax.endTable();
		pdfFax.drawLine();
		pdfFax.drawLine();
		pdfFax.beginTable(numColumn);
		generateSummaryStmtBasicAcctsIndAmtsPDF(summaryObj, pdfFax);
		generateSummaryStmtBasicAcctsAnticipatedSecurityPositionPDF(summaryObj, pdfFax);
		generateSummaryStmtBasicAcctsAnticipatedCashPositionPDF(summaryObj, pdfFax);
		generateSummaryStmtBasicAcctsAmtDuePDF(summaryObj, pdfFax);
		pdfFax.endTable();
		pdfFax.drawLine();
		OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtBasicAcctsPDF()");
	}

	/**
	 * Writes the single exposure or margin row; a negative exposure takes the Margin label, and
	 * zero, positive or null take the Exposure label.
	 */
	private void generateSummaryStmtExposureAcctsExposureMarginPDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) throws OTCDocumentException
	{
		OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtExposureAcctsExposureMarginPDF()");
		String outString = null;
		pdfFax.beginRow();
		CurrencyEnumeration exposureCurrency = null;
		exposureCurrency= (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.EXPOSURE_CURRENCY);
	   // A missing exposure currency falls back to USD so every branch below can print a currency
	   // name.
	   if(null == exposureCurrency)
		{
	    	 exposureCurrency = CurrencyEnumeration.USD;
		}
		BigDecimal exposure = null;
		exposure = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.EXPOSURE);
		if((null != exposure) && (0.0f > exposure.floatValue()))
		{
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXPOSURE="+exposure.floatValue());
			outString = new String("Northwind Bank Margin");
		}
		else{
			outString = new String("Northwind Bank Exposure");
		}
		pdfFax.addColumnForString(outString, 0);
		if(null != exposure)	
		{
			// A value too small to show as a float, such as 1E-50, gives 0.0f here, so it prints
			// as the literal "0.00" and takes the Exposure label.
			if(0.0f == exposure.floatValue())
			{
				OTCLogManager.debug(CLASS,"Info - Total Collateral Exposure is 0.");
				outString = new String("0.00"+"  " + exposureCurrency.shortName());
			}
			else if((0.0f < exposure.floatValue()) || (0.0f > exposure.floatValue()))
			{
				OTCMoney otcExposure = new OTCMoney(exposure);
   	    	outString = new String(otcExposure.print()+"  " + exposureCurrency.shortName());
			}
		}
		else{
			// A null exposure still writes a row showing "0.00" in the exposure currency.
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXPOSURE=null");
			outString = new String("0.00"+"  " + exposureCurrency.shortName());
		}	
		pdfFax.addColumnForString(outString, 2);
		pdfFax.addColumnForString(" ", 2);
		pdfFax.endRow();
		OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtExposureAcctsExposureMarginPDF()");	
	}

}
