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

/**
 * Builds the rows of a collateral summary statement into a PDFDocument. Every row adds exactly
 * three cells (a label, a value and a blank filler) to match the three-column tables opened in
 * generateSummaryStmtBasicAcctsPDF.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

	/**
	 * Writes two rows, Independent Amount Required and Pledged. A null amount prints as "0.00" and
	 * a null currency falls back to USD.
	 */
	private void generateSummaryStmtBasicAcctsIndAmtsPDF(
			CollateralSummaryStmtDataObject summaryObj,
			PDFDocument pdfFax) throws OTCDocumentException 
	{
	    //Properties for indAmtExposure
	    BigDecimal indAmtExposure = (BigDecimal)summaryObj.getValue(
				 		CollateralSummaryStmtComponents.IND_AMT_EXPOSURE);
	    OTCMoney otcIndAmtExposure = null;
	    if (indAmtExposure != null){
	    	otcIndAmtExposure = new OTCMoney(indAmtExposure);	
	    }
	    CurrencyEnumeration indAmtExposureCurrency = null;
	    indAmtExposureCurrency = (CurrencyEnumeration)summaryObj.getValue(
	    			CollateralSummaryStmtComponents.IND_AMT_EXPOSURE_CURRENCY);
		// A missing currency defaults to USD here and in every other row, so the currency code in
		// the value cell is never empty.
		if(indAmtExposureCurrency == null)
		{
			indAmtExposureCurrency = CurrencyEnumeration.USD;
		}
		
		//Properties for indAmtPosition
		BigDecimal indAmtPosition	= (BigDecimal)summaryObj.getValue(
							CollateralSummaryStmtComponents.IND_AMT_POSITION);
		// When the position is null, the empty OTCMoney is not printed, because the null case
		// below writes the literal "0.00".
		OTCMoney otcIndAmtPosition = (indAmtPosition==null)? new OTCMoney():
									 new OTCMoney(indAmtPosition);
		CurrencyEnumeration indAmtPositionCurrency = null;
		indAmtPositionCurrency = (CurrencyEnumeration)summaryObj.getValue(
					CollateralSummaryStmtComponents.IND_AMT_POSITION_CURRENCY);
		if(indAmtPositionCurrency == null)
		{
			indAmtPositionCurrency = CurrencyEnumeration.USD;
		}
		
		String outString = null;
		// Add Row to PDF
		pdfFax.beginRow();
		
		//indAmtExposure
		outString = new String("Independent Amount Required");
		pdfFax.addColumnForString(outString, 0);
		if(indAmtExposure != null){
			// The zero test runs on the float value. A non-zero amount too small for a float
			// becomes 0 and prints as "0.00".
			if(0 != indAmtExposure.floatValue()){
				outString = new String(otcIndAmtExposure.print()
					                   + "  " + indAmtExposureCurrency.shortName());
			}
			else{
				outString = new String("0.00  " + indAmtExposureCurrency.shortName());
			}
		}
		else{
			outString = new String("0.00" + "  " + indAmtExposureCurrency.shortName());
		}
		pdfFax.addColumnForString(outString, 2);
		pdfFax.addColumnForString(" ", 2);
		pdfFax.endRow();
		
		
		//indAmtPosition
		pdfFax.beginRow();
		outString = new String("Independent Amount Pledged");
		pdfFax.addColumnForString(outString, 0);
		if(indAmtPosition != null){
			if(0 != indAmtPosition.floatValue()){
				outString = new String(otcIndAmtPosition.print() 
											+ "  " + indAmtPositionCurrency.shortName());
			}
			else{
				outString = new String("0.00  " + indAmtPositionCurrency.shortName());
			}
		}
		else{
			outString = new String("0.00" + "  " + indAmtPositionCurrency.shortName());
		}
		pdfFax.addColumnForString(outString, 2);
		pdfFax.addColumnForString(" ", 2);
		pdfFax.endRow();
	}

	private void generateSummaryStmtBasicAcctsTotalCltlPledgedPDF(
			CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException 
	{
		String outString = null;
		// Add Row to PDF
		pdfFax.beginRow();
		
		//total Collateral Pledged
		BigDecimal totalCltlPledged = (BigDecimal)summaryObj.getValue(
					CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED);
		CurrencyEnumeration totalCltlPledgedCurrrency = (CurrencyEnumeration)
					summaryObj.getValue(CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED_CURRENCY);
		if(totalCltlPledgedCurrrency == null){
			totalCltlPledgedCurrrency = CurrencyEnumeration.USD;
		}
		// !(0 <= x) is true only for a negative total, because a BigDecimal's float value is never
		// NaN. A negative total gets the CUSTOMER label, while a null, zero or positive total gets
		// the other one.
		if(totalCltlPledged != null && !(0<=totalCltlPledged.floatValue())){
			outString = new String("Total Collateral Pledged to CUSTOMER");
		}
		else{
			outString = new String("Total Collateral Pledged to Examplecorp");
		}
		pdfFax.addColumnForString(outString, 0);
		
		if(totalCltlPledged == null){
			outString = new String("0.00  " + totalCltlPledgedCurrrency.shortName());
		}
		else if(0 == totalCltlPledged.floatValue()){
			outString = new String("0.00  " + totalCltlPledgedCurrrency.shortName());
		}
		else if(0<totalCltlPledged.floatValue()||0>totalCltlPledged.floatValue()){
			OTCMoney otcTotalCltlPledged = new OTCMoney(totalCltlPledged);
			outString = new String(otcTotalCltlPledged.print()
				                            + "  " + totalCltlPledgedCurrrency.shortName());
		} 
		pdfFax.addColumnForString(outString, 2);
		pdfFax.addColumnForString(" ", 2);
		pdfFax.endRow();	
	}

	/**
	 * Returns the anticipated date in US format, or a single space when the date is null or cannot
	 * be parsed. It never returns null, so callers can append the result straight onto the label.
	 */
	private String generateSummaryStmtBasicAcctsAnticipatedSecurityPositionAnticipatedDate
		(AnticipatedSecurityPositionDataObject antiptdSecPosDataObj) 
			throws OTCDocumentException 
	{
		String retvStringAnticipatedDate = null;
		Integer spAnticipatedDate = (Integer)antiptdSecPosDataObj.getValue(
				 AnticipatedSecurityPositionComponents.ANTICIPATED_DATE);
		if(spAnticipatedDate != null){
			OTCDate otcSPAnticipatedDate = null;
			try {
				// The stored integer is parsed through its decimal string. A parse failure is
				// logged and then falls through to the blank result instead of stopping the
				// statement.
				otcSPAnticipatedDate = new OTCDate(spAnticipatedDate.toString());
			}
			catch (ParseException parseEx) {
				OTCLogManager.error(CLASS, 
						"Failed - Unable to convert AnticipatedDate from integer to OTCDate.", parseEx);
				parseEx.printStackTrace();
			}
			if(otcSPAnticipatedDate != null){
				retvStringAnticipatedDate = 
					new String(CollateralServicesHelper.printDateUS(otcSPAnticipatedDate));
			}
			else{
				retvStringAnticipatedDate = new String(" ");
			}
		}
		else{
			retvStringAnticipatedDate = new String(" ");
		}
		
		return retvStringAnticipatedDate;
	}

	private void generateSummaryStmtBasicAcctsAnticipatedSecurityPositionPDF(
			CollateralSummaryStmtDataObject summaryObj,
			PDFDocument pdfFax) throws OTCDocumentException 
	{
		OTCCollection anticipatedSecPositions = new OTCCollection();
		anticipatedSecPositions = (OTCCollection)summaryObj.getValue(
				CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_POSITION);
		
		String outString = null;
		for(int i = 0; i < anticipatedSecPositions.size(); i++){
			AnticipatedSecurityPositionDataObject antiptdSecPosDataObj = null;
			antiptdSecPosDataObj = (AnticipatedSecurityPositionDataObject)anticipatedSecPositions.elementAt(i);
			
			String shelf = (String)antiptdSecPosDataObj.getValue(
						 AnticipatedSecurityPositionComponents.SHELF);
			
			String mnemonic	= (String)antiptdSecPosDataObj.getValue(
						 AnticipatedSecurityPositionComponents.MNEMONIC);
			
			String extension	= (String)antiptdSecPosDataObj.getValue(
						 AnticipatedSecurityPositionComponents.EXTENSION);
			
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)
						antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.TYPE);
			
			IndicatorEnumeration spAnticipated = (IndicatorEnumeration)
						antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.ANTICIPATED);
			
			SecurityCollateralEnumeration spPosType = (SecurityCollateralEnumeration)
						antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.POSITION_TYPE);
			
			// Only anticipated independent-amount security positions are listed. Every other entry
			// is skipped without writing a row.
			if(IndicatorEnumeration.YES == spAnticipated
				&& spPosType != null
				&& SecurityCollateralEnumeration.INDEPENDENT_AMOUNT == spPosType)
			{
				BigDecimal spMarketValue = (BigDecimal)antiptdSecPosDataObj.getValue(
									 AnticipatedSecurityPositionComponents.MARKET_VALUE);		
				CurrencyEnumeration spMarketValueCurrency = (CurrencyEnumeration)
									antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.MARKET_VALUE_CURRENCY);
				if(spMarketValueCurrency == null)
				{
					spMarketValueCurrency = CurrencyEnumeration.USD;
				}
				// A position with no market value writes no row at all, rather than a zero row.
				if(spMarketValue!=null){
					OTCMoney otcSPMarketValue = new OTCMoney(spMarketValue);
					String anticipatedDate = 
						generateSummaryStmtBasicAcctsAnticipatedSecurityPositionAnticipatedDate(antiptdSecPosDataObj);
					
					// Only the sign picks the label. A zero market value counts as a receipt, and
					// the amount printed below is the same value, not its absolute value.
					if(0>spMarketValue.floatValue()){
						outString = new String("Anticipated Delivery-Securities     " 
												+ anticipatedDate);
					}
					else{
						outString = new String("Anticipated Receipt-Securities     " 
												+ anticipatedDate);
					}
					
					// Add Row to PDF
					pdfFax.beginRow();
					pdfFax.addColumnForString(outString, 0);
					
					outString = new String(otcSPMarketValue.print()
												+ "  " + spMarketValueCurrency.shortName());
					pdfFax.addColumnForString(outString, 2);
					pdfFax.addColumnForString(" ", 2);
					pdfFax.endRow();
				}
			}
			if(antiptdSecPosDataObj != null){
				antiptdSecPosDataObj = null;
			}
		}
	}

	/**
	 * Same contract as the anticipated security date: a formatted effective date, or a single
	 * space when the date is null or fails to parse.
	 */
	private String generateSummaryStmtBasicAcctsAnticipatedCashPositionEffectiveDate(
			AnticipatedCashPositionDataObject antiptdCashPosDataObj) throws OTCDocumentException 
	{
		String retvStringEffectiveDate = null;
		Integer cpEffectiveDate = (Integer)antiptdCashPosDataObj.getValue(
				  AnticipatedCashPositionComponents.EFFECTIVE_DATE);
		if(cpEffectiveDate != null){
			OTCDate otcCPEffectiveDate = null;
			try {
				otcCPEffectiveDate = new OTCDate(cpEffectiveDate.toString());
			}
			catch (ParseException parseEx) {
				OTCLogManager.error(CLASS, 
						"Failed - Unable to convert EffectiveDate from integer to OTCDate.", parseEx);
				parseEx.printStackTrace();
			}
			if(otcCPEffectiveDate != null){
				retvStringEffectiveDate = 
					new String(CollateralServicesHelper.printDateUS(otcCPEffectiveDate));
			}
			else{
				retvStringEffectiveDate = new String(" ");
			}
		}
		else{
			retvStringEffectiveDate = new String(" ");
		}
		return retvStringEffectiveDate;
		
	}

	private void generateSummaryStmtBasicAcctsAnticipatedCashPositionPDF(
			CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException
	{
		OTCCollection anticipatedCashPositions = new OTCCollection();
		anticipatedCashPositions = (OTCCollection)summaryObj.getValue(
				CollateralSummaryStmtComponents.ANTICIPATED_CASH_POSITION);
		
		String outString = null;
		for(int i = 0; i < anticipatedCashPositions.size(); i++){
			AnticipatedCashPositionDataObject antiptdCashPosDataObj = null;
			antiptdCashPosDataObj = (AnticipatedCashPositionDataObject)anticipatedCashPositions.elementAt(i);
			
			String shelf = (String)antiptdCashPosDataObj.getValue(
						 AnticipatedCashPositionComponents.SHELF);
			
			String mnemonic	= (String)antiptdCashPosDataObj.getValue(
						 AnticipatedCashPositionComponents.MNEMONIC);
			
			String extension	= (String)antiptdCashPosDataObj.getValue(
						 AnticipatedCashPositionComponents.EXTENSION);
			
			SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)
						antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.TYPE);
			
			CashMovementEnumeration cpCashMovement = (CashMovementEnumeration)
						antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.CASH_MOVEMENT);
			
			CashCollateralEnumeration cpPosType = (CashCollateralEnumeration)
						antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.POSITION_TYPE);
			
			// Cash rows are listed for both INDEPENDENT_AMOUNT and IND_AMT_TRANSFER position
			// types, but only when the cash movement is ANTICIPATED.
			if(CashMovementEnumeration.ANTICIPATED == cpCashMovement
					&& (CashCollateralEnumeration.INDEPENDENT_AMOUNT == cpPosType
					|| CashCollateralEnumeration.IND_AMT_TRANSFER == cpPosType)){
				
				BigDecimal cpAmount = (BigDecimal)antiptdCashPosDataObj.getValue(
									 AnticipatedCashPositionComponents.AMOUNT);		
				CurrencyEnumeration cpAmountCurrency = (CurrencyEnumeration)
									antiptdCashPosDataObj.getValue(AnticipatedCashPositionComponents.AMOUNT_CURRENCY);
				if(cpAmountCurrency == null)
				{
					cpAmountCurrency = CurrencyEnumeration.USD;
				}
				if(cpAmount!=null){
					OTCMoney otcCPAmount = new OTCMoney(cpAmount);
					String effectiveDate = 
						generateSummaryStmtBasicAcctsAnticipatedCashPositionEffectiveDate(antiptdCashPosDataObj);
					
					// The sign decides Delivery versus Receipt, and a zero amount is labelled a
					// receipt.
					if(0>cpAmount.floatValue()){
						outString = new String("Anticipated Delivery-Cash     " 
												+ effectiveDate);
					}
					else{
						outString = new String("Anticipated Receipt-Cash     " 
												+ effectiveDate);
					}
					
					pdfFax.beginRow();
					pdfFax.addColumnForString(outString, 0);
					
					outString = new String(otcCPAmount.print()
												+ "  " + cpAmountCurrency.shortName());
					pdfFax.addColumnForString(outString, 2);
					pdfFax.addColumnForString(" ", 2);
					pdfFax.endRow();
				}				
			}
			
			if(antiptdCashPosDataObj != null){
				antiptdCashPosDataObj = null;
			}
		}
		
	}

	/**
	 * Opens with an underline row so the amount-due row reads as a total under the
	 * independent-amount and anticipated rows. It must therefore be written last in that table.
	 */
	private void generateSummaryStmtBasicAcctsAmtDuePDF(
			CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException 
	{
		OTCMoney otcIndAmtRequirement = null;
		String outString = null;
		//add underline to separate
		outString = new String("---------------------------");
		pdfFax.beginRow();
		pdfFax.addColumnForString("     ", 0);
		pdfFax.addColumnForString(outString, 2);
		pdfFax.addColumnForString(" ", 2);
		pdfFax.endRow();
		
		//indAmtRequirement
		BigDecimal indAmtRequirement = (BigDecimal)summaryObj.getValue(
									CollateralSummaryStmtComponents.IND_AMT_REQUIRED);
		if(indAmtRequirement!=null){
			otcIndAmtRequirement = new OTCMoney(indAmtRequirement);
		}
		else{
			otcIndAmtRequirement = new OTCMoney();
		}
		CurrencyEnumeration indAmtRequirementCurrrency = (CurrencyEnumeration)
							          summaryObj.getValue(CollateralSummaryStmtComponents.IND_AMT_REQUIRED_CURRENCY);
		if(indAmtRequirementCurrrency == null)
		{
			indAmtRequirementCurrrency = CurrencyEnumeration.USD;
		}
		String companyName	= (String)summaryObj.getValue(
				CollateralSummaryStmtComponents.COMPANY_NAME);
		// A negative requirement is labelled as due to CUSTOMER. Null, zero and positive
		// requirements use the company name from the summary.
		if(indAmtRequirement != null && 0>indAmtRequirement.floatValue()) {
			outString = new String("Amount Due CUSTOMER");
		}
		else{
			outString = new String("Amount Due " + companyName);
		}
		pdfFax.beginRow();
		pdfFax.addColumnForString(outString, 0);
		
		// Unlike the other amounts, a non-null requirement of zero is printed through OTCMoney
		// instead of the literal "0.00".
		if(indAmtRequirement != null) {
			outString = new String(otcIndAmtRequirement.print() 
					+ "  " + indAmtRequirementCurrrency.shortName());
		}
		else {
			outString = new String("0.00  " + indAmtRequirementCurrrency.shortName());
		}
		pdfFax.addColumnForString(outString, 2);
		pdfFax.addColumnForString(" ", 
								2);
		pdfFax.endRow();	
	}

	/**
	 * Two separate tables. The first holds only the total pledged row, and the second holds the
	 * independent-amount rows, the anticipated security rows, the anticipated cash rows and the
	 * amount due, in that order.
	 */
	private void generateSummaryStmtBasicAcctsPDF(
			CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException
	{
		int numColumn = 3;
		pdfFax.add("\n");
		pdfFax.add("\n");
		pdfFax.drawLine(); 
		// Set table with 3 columns
		pdfFax.beginTable(numColumn);
		// Each begin/end table pair must enclose only complete rows. Every helper closes its own
		// rows with endRow.
		generateSummaryStmtBasicAcctsTotalCltlPledgedPDF(summaryObj, pdfFax);
		pdfFax.endTable();
		pdfFax.drawLine();
		pdfFax.drawLine();
		
		// Set table with 3 columns
		pdfFax.beginTable(numColumn);
		generateSummaryStmtBasicAcctsIndAmtsPDF(summaryObj, pdfFax);
		generateSummaryStmtBasicAcctsAnticipatedSecurityPositionPDF(summaryObj, pdfFax);
		generateSummaryStmtBasicAcctsAnticipatedCashPositionPDF(summaryObj, pdfFax);
		generateSummaryStmtBasicAcctsAmtDuePDF(summaryObj, pdfFax);
		pdfFax.endTable();
		pdfFax.drawLine();
		
	}

	private void generateSummaryStmtExposureAcctsExposureMarginPDF(
			CollateralSummaryStmtDataObject summaryObj, 
			PDFDocument pdfFax) throws OTCDocumentException 
	{
		String outString = null;
		// Add Row to PDF
		pdfFax.beginRow();

		CurrencyEnumeration exposureCurrency = null;
		exposureCurrency = (CurrencyEnumeration)summaryObj.getValue(
				CollateralSummaryStmtComponents.EXPOSURE_CURRENCY);
		if (exposureCurrency == null) {
			exposureCurrency = CurrencyEnumeration.USD;
		}
		
		// exposure 
		BigDecimal exposure = null;
		exposure = (BigDecimal)summaryObj.getValue(
				CollateralSummaryStmtComponents.EXPOSURE);
		// A negative exposure is shown with the Margin label, and null, zero or positive exposure
		// with the Exposure label. The value cell is still filled from the same exposure.
		if (exposure != null && 0 > exposure.floatValue()) {
			outString = new String("Examplecorp Margin");
		}
		else {
			outString = new String("Examplecorp Exposure");
		}
		pdfFax.addColumnForString(outString, 0);
				
		if (exposure != null) {
			if ( 0 == exposure.floatValue()) {
				outString = new String("0.00  " + exposureCurrency.shortName());
			}
			else if ( 0<exposure.floatValue() || 0>exposure.floatValue()) {
				OTCMoney otcExposure = new OTCMoney(exposure);
				outString = new String(	otcExposure.print()
												 + "  " + exposureCurrency.shortName());
			}
		}
		else {
			outString = new String("0.00  " + exposureCurrency.shortName());
		}
		pdfFax.addColumnForString(outString, 2);
		pdfFax.addColumnForString(" ", 2);
		pdfFax.endRow();	
	}

}
