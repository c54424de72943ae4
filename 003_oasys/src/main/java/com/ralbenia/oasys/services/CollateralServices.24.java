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

/*
 * Private helpers that write the exposure-account parts of the collateral summary
 * statement to a PDF: thresholds, collateral pledged, amounts due and anticipated
 * security positions, plus the date formatting for anticipated positions.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

  /**
   * Writes at most one "Threshold" row. The sign of the exposure picks whose threshold is shown.
   * When either the exposure or the chosen threshold is null, nothing is written.
   */
  private void generateSummaryStmtExposureAcctsThreshAmountPDF(
    CollateralSummaryStmtDataObject summaryObj,
    PDFDocument pdfFax) throws OTCDocumentException{
    OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtExposureAcctsThreshAmountPDF()");
   
    /* Put Threshold Amount for Exposure here */
    BigDecimal exposure                        = null;
    exposure        = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.EXPOSURE);
    BigDecimal thresholdParty  = null;
    thresholdParty  = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE);
    BigDecimal thresholdCP     = null;
    thresholdCP     = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE);           
    String outString                      = null;
    
    // A negative exposure shows the party's threshold. Exposure of exactly zero falls to the
    // counterparty branch below.
    if((null != thresholdParty)&&
       (null != exposure)&&
       (0 > exposure.floatValue())){
      OTCLogManager.debug(CLASS,"Info - (null != thresholdParty)&&(null != exposure)&&(0 > exposure.floatValue()");
      outString = new String("Threshold");
      pdfFax.beginRow();
      pdfFax.addColumnForString(outString, 0);
      // Write extend Threshold values
      CurrencyEnumeration thresholdPartyCurrency = null;
      // USD is only the display default when no currency is stored. summaryObj is not changed.
      thresholdPartyCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE_CURRENCY);
      if(null == thresholdPartyCurrency){
        thresholdPartyCurrency = CurrencyEnumeration.USD;
      }
      
      // Zero is printed literally as "0.00" plus the currency code. Every non-zero value, negative
      // included, goes through OTCMoney.print().
      if(0 == thresholdParty.floatValue()){
        OTCLogManager.debug(CLASS,"Info - (0 == thresholdParty.floatValue())");
        outString = new String("0.00  "+thresholdPartyCurrency.shortName());
      }else if((0 < thresholdParty.floatValue())||(0 > thresholdParty.floatValue())){
        OTCMoney otcThresholdParty = new OTCMoney(thresholdParty);
        outString = new String(otcThresholdParty.print()+"  "+thresholdPartyCurrency.shortName());
      }
      
      pdfFax.addColumnForString(outString, 2);
      pdfFax.addColumnForString(" ", 2);
      pdfFax.endRow();
    }
    // This is exclusive of the party branch above, so zero or positive exposure shows the
    // counterparty threshold.
    if((null != thresholdCP)&&
       (null != exposure)&&
       (0 <= exposure.floatValue())){
      OTCLogManager.debug(CLASS,"Info - (null != thresholdCP) && (null != exposure) && (0 <= exposure.floatValue())");
      outString = new String("Threshold");
      pdfFax.beginRow();
      pdfFax.addColumnForString(outString, 0);
      
      // Write extend Threshold values
      CurrencyEnumeration thresholdCPCurrency = null;
      thresholdCPCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE_CURRENCY);
      if(null == thresholdCPCurrency){
        thresholdCPCurrency = CurrencyEnumeration.USD;
      }
      
      if(0 == thresholdCP.floatValue()){
        OTCLogManager.debug(CLASS,"Info - (0 == thresholdCP.floatValue())");
        outString = new String("0.00  "+thresholdCPCurrency.shortName());
      }else if((0 < thresholdCP.floatValue())||(0 > thresholdCP.floatValue())){
        OTCMoney otcThresholdCP = new OTCMoney(thresholdCP);
        outString = new String(otcThresholdCP.print()+"  "+thresholdCPCurrency.shortName());
      }
      pdfFax.addColumnForString(outString, 2);
      pdfFax.addColumnForString(" ", 2);
      pdfFax.endRow();
    }  
   OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtExposureAcctsThreshAmountPDF()");
  } // generateSummaryStmtExposureAcctsThreshAmountPDF()
  
  /**
   * Always writes exactly one "Collateral Pledged" row, even when the position is null.
   */
  private void generateSummaryStmtExposureAcctsCollateralPledgedPDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
    throws OTCDocumentException{
    OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtExposureAcctsCollateralPledgedPDF()");
    
    /* Collateral Pledged */
    BigDecimal collateralPosition                        = null;
    collateralPosition = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.COLLATERAL_POSITION);
      // Write extend Collateral Position values
      CurrencyEnumeration collateralPositionCurrency = null;
      collateralPositionCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.COLLATERAL_POSITION_CURRENCY);
           
      String outString                      = null;
      // A negative position means collateral pledged to the customer. A null, zero or positive
      // position is labelled as pledged to Northbridge Bank.
      if((null != collateralPosition)&&
         (0 > collateralPosition.floatValue())){
         OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.COLLATERAL_POSITION="+collateralPosition.floatValue());
        outString = new String("Collateral Pledged to CUSTOMER");
      }else{
        OTCLogManager.debug(CLASS,"Info - collateralPosition could be null");        
        outString = new String("Collateral Pledged to Northbridge Bank");
      }
      pdfFax.beginRow();
      pdfFax.addColumnForString(outString, 0);
      if(null == collateralPositionCurrency){
        collateralPositionCurrency = CurrencyEnumeration.USD;
      }
      
      // A missing position prints as "0.00" rather than skipping the row.
      if(null == collateralPosition){  
        OTCLogManager.debug(CLASS,"Info - (null == collateralPosition)");
        outString = new String("0.00  "+collateralPositionCurrency.shortName());
      }else if(0 == collateralPosition.floatValue()){
        OTCLogManager.debug(CLASS,"Info - (0 == collateralPosition.floatValue())");
        outString = new String("0.00  "+collateralPositionCurrency.shortName());
      }else if((0 < collateralPosition.floatValue()) || 
               (0 > collateralPosition.floatValue()) ){
        OTCMoney otcCollateralPosition = new OTCMoney(collateralPosition);
        outString = new String(otcCollateralPosition.print()+"  "+collateralPositionCurrency.shortName());
      }
      pdfFax.addColumnForString(outString, 2); 
      pdfFax.addColumnForString(" ", 2);
      pdfFax.endRow();
      OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtExposureAcctsCollateralPledgedPDF()");
  } // generateSummaryStmtExposureAcctsCollateralPledgedPDF()
  
  /**
   * Writes a separator line, then the raw amount due with its direction label. It then writes a
   * "RECOMMENDED VARIATION MARGIN CALL AMOUNT" heading, followed by the amount after the minimum
   * call amounts are applied.
   */
  private void generateSummaryStmtExposureAcctsAmountDuePDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) 
  throws OTCDocumentException{
    
    OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtExposureAcctsAmountDue()");
    
    /* Collateral Amount Due */
    BigDecimal collateralAmtDue                            = null;
    collateralAmtDue      = (BigDecimal)  summaryObj.getValue(
        CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE);
    BigDecimal threshMinCallAmtParty                       = null;
    threshMinCallAmtParty = (BigDecimal)  summaryObj.getValue(
        CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY);
    BigDecimal threshMinCallAmtCounterParty                = null;
    threshMinCallAmtCounterParty = (BigDecimal)  summaryObj.getValue(
        CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P);
    BigDecimal finalAmountDue                              = null;
    // finalAmountDue starts as the raw amount, or zero when none is stored. It is never null after
    // this line.
    finalAmountDue        =  collateralAmtDue == null ? new BigDecimal("0.0") :  collateralAmtDue;
    
    // Amounts below the applicable minimum call amount are not called
    if(  collateralAmtDue != null && 
         collateralAmtDue.intValue() > 0 &&
         threshMinCallAmtParty != null && 
         threshMinCallAmtParty.intValue() > 0 &&
         threshMinCallAmtParty.intValue() > collateralAmtDue.intValue() ){
    
      // A positive due below the party's minimum call amount is zeroed. The comparison uses whole
      // units only. For example, 999.60 due against a 1000 minimum compares 999 with 1000, so the
      // amount is zeroed.
      finalAmountDue = new BigDecimal("0.0");
    
    }
    else if(  collateralAmtDue != null && 
              collateralAmtDue.intValue() < 0 &&
              threshMinCallAmtCounterParty != null && 
              threshMinCallAmtCounterParty.intValue() > 0 &&
              threshMinCallAmtCounterParty.intValue() >-collateralAmtDue.intValue() ){
    
      // A negative due is compared by its size with the counterparty's minimum. A due of -400
      // against a minimum of 500 is zeroed, while -600 against 500 is kept. A null or non-positive
      // minimum never zeroes the amount.
      finalAmountDue = new BigDecimal("0.0");
    
    }    
       
    
      CurrencyEnumeration collateralAmtDueCurrency = null;
      collateralAmtDueCurrency = (CurrencyEnumeration) summaryObj.getValue(
       CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE_CURRENCY);
      
      String outString                      = null;
      // This separator row sits under the preceding rows and above the raw amount due. Its amount
      // column holds the dashes.
      outString = new String("---------------------------");
      pdfFax.beginRow();
      pdfFax.addColumnForString("     ", 0);
      pdfFax.addColumnForString(outString, 2);
      pdfFax.addColumnForString(" ", 2);
      pdfFax.endRow();
            
      // The first "Amount Due" row reflects the raw amount. Negative means the customer is owed.
      // Null, zero or positive is labelled as due to Northbridge Bank.
      if((null != collateralAmtDue)&&
         (0 > collateralAmtDue.floatValue())){
         
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE="+collateralAmtDue.floatValue());
        outString = new String("Amount Due CUSTOMER");
        
      }else{
        
        OTCLogManager.debug(CLASS,"Info - collateralAmtDue could be null");        
        outString = new String("Amount Due Northbridge Bank");
        
      }
      
      pdfFax.beginRow();
      pdfFax.addColumnForString(outString, 0);
      
      if(null == collateralAmtDueCurrency){
        collateralAmtDueCurrency = CurrencyEnumeration.USD;
      }
      
      if(null == collateralAmtDue){
        OTCLogManager.debug(CLASS,"Info - (null == collateralAmtDue)");
        outString = new String("0.00  "+collateralAmtDueCurrency.shortName());
        
      }else if(0 == collateralAmtDue.floatValue()){
        OTCLogManager.debug(CLASS,"Info - (0 == collateralAmtDue.floatValue())");
        outString = new String("0.00  "+collateralAmtDueCurrency.shortName());
        
      }else if((0 < collateralAmtDue.floatValue()) ||
               (0 > collateralAmtDue.floatValue()))  
      {
        OTCMoney otcCollateralAmtDue = new OTCMoney(collateralAmtDue);
        outString = new String(otcCollateralAmtDue.print()+"  "+collateralAmtDueCurrency.shortName());
      }
      pdfFax.addColumnForString(outString, 2);
      pdfFax.addColumnForString(" ", 2);
      pdfFax.endRow();
      
      
      // This heading row has no amount. The recommended amount follows in the next row.
      pdfFax.beginRow();
      pdfFax.addColumnForString("RECOMMENDED VARIATION MARGIN CALL AMOUNT:", 0);
      pdfFax.addColumnForString(" ", 2);
      pdfFax.addColumnForString(" ", 2);
      pdfFax.endRow();
      pdfFax.endRow();
            
      // The label follows the sign of the raw amount even when the final amount was zeroed. For
      // example, -400 under a 500 minimum prints "Amount Due CUSTOMER" with 0.00.
      if(  collateralAmtDue != null && 
           collateralAmtDue.intValue() < 0 )  
         
        outString = new String("Amount Due CUSTOMER");
      else  
        outString = new String("Amount Due Northbridge Bank");      
      
      pdfFax.beginRow();
      pdfFax.addColumnForString(outString, 0);
      
      // The currency was already defaulted above, so here it is never null.
      if(collateralAmtDueCurrency == null)
        collateralAmtDueCurrency = CurrencyEnumeration.USD;
        
      if(finalAmountDue == null)     
        outString = new String("0.00  "+collateralAmtDueCurrency.shortName());
      
      else if(finalAmountDue.intValue()==0)    
        outString = new String("0.00  "+collateralAmtDueCurrency.shortName());
        
      else
      {
        OTCMoney otcFinalAmountDue = new OTCMoney(finalAmountDue);
        outString = new String(otcFinalAmountDue.print()+"  "+collateralAmtDueCurrency.shortName());
      }  
      pdfFax.addColumnForString(outString, 2);
      pdfFax.addColumnForString(" ", 2);
      pdfFax.endRow();
      
   OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtExposureAcctsAmountDue()");
  } // generateSummaryStmtExposureAcctsAmountDuePDF()

  /**
   * Turns the integer ANTICIPATED_DATE into a US-format date string for display. Returns a single
   * blank when the date is missing or cannot be parsed, so the result is never null.
   */
  private String generateSummaryStmtExposureAcctsAnticipatedSecurityPositionDate(
    AnticipatedSecurityPositionDataObject antiptdSecPosDataObj)
    throws OTCDocumentException{
    OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtExposureAcctsAnticipatedSecurityPositionDate()");

    String retvStringAnticipatedDate = null;  
    Integer spAnticipatedDate         = null;

    spAnticipatedDate = (Integer) antiptdSecPosDataObj.getValue(
      AnticipatedSecurityPositionComponents.ANTICIPATED_DATE);
      
    if(null != spAnticipatedDate){
    
      OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.ANTICIPATED_DATE="+spAnticipatedDate.toString());
    
    OTCDate otcSPAnticipatedDate = null;
    try{
      // The integer's decimal digits are what OTCDate parses. A parse failure is logged and does
      // not stop the statement.
      otcSPAnticipatedDate = new OTCDate(spAnticipatedDate.toString());
    }catch(ParseException parseEx){
      OTCLogManager.error(CLASS,"Failed - Unable to convert AnticipatedDate from integer to OTCDate.", parseEx);
      parseEx.printStackTrace();
    }
    // The blank fallback keeps callers that concatenate the result from printing "null".
    if(null != otcSPAnticipatedDate){
      retvStringAnticipatedDate = new String(CollateralServicesHelper.printDateUS(otcSPAnticipatedDate));
    }else{
      OTCLogManager.debug(CLASS,"Info - otcSPAnticipatedDate = null");
      retvStringAnticipatedDate = new String(" ");  // reset whole Anticipated Date string with blank
    }
    
    }else{
        OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.ANTICIPATED_DATE=null");
        retvStringAnticipatedDate = new String(" ");
    }
    
    OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtExposureAcctsAnticipatedSecurityPositionDate()");
    return retvStringAnticipatedDate;
}
  
  /**
   * Writes one row per anticipated security position. Each row has the direction label with the
   * anticipated date, the market value with its currency, and a blank column. Entries that are not
   * anticipated collateral are only logged.
   */
  private void generateSummaryStmtExposureAcctsAnticipatedSecurityPositionPDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) 
    throws OTCDocumentException{

  OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtExposureAcctsAnticipatedSecurityPositionPDF()");
 	// Looping through each CP's Anticipated Security Position info. 
 	OTCCollection anticipatedSecPositions = new OTCCollection();
 	anticipatedSecPositions = (OTCCollection) summaryObj.getValue(
            CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_POSITION);
    
 	String outString                      = null;
  AnticipatedSecurityPositionDataObject antiptdSecPosDataObj = null;

  OTCLogManager.debug(CLASS,"Info - Size of CollateralPortfolioComponents.ANTICIPATED_SECURITY_POSITION result collection = " 
                      + (anticipatedSecPositions.size()));
 		
   for (int i = 0; i < anticipatedSecPositions.size(); i++){
    
      antiptdSecPosDataObj = null;
      antiptdSecPosDataObj =  (AnticipatedSecurityPositionDataObject)anticipatedSecPositions.elementAt(i);
      
      String shelf     = (String) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.SHELF);
      String mnemonic  = (String) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.MNEMONIC);
      String extension = (String) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.EXTENSION);

    // The type, anticipated flag and position type are read here for logging. Only the flag and
    // the position type affect what is written.
    SecurityAgreementEnumeration saType =(SecurityAgreementEnumeration) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.TYPE);
    if(null != saType){
      OTCLogManager.info(CLASS,"Writing Anticipated Security Position for the CP ("+shelf+", "+mnemonic+", "+extension+", "+saType.toString()+")");
    }else{
      OTCLogManager.info(CLASS,"Writing Anticipated Security Position for the CP ("+shelf+", "+mnemonic+", "+extension+", saType=null)");
    }
    IndicatorEnumeration spAnticipated       = null;         
    spAnticipated = (IndicatorEnumeration) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.ANTICIPATED);
    if(null != spAnticipated){
      OTCLogManager.info(CLASS,"AnticipatedSecurityPositionComponents.ANTICIPATED="+spAnticipated.toString());  
    }else{

      OTCLogManager.info(CLASS,"AnticipatedSecurityPositionComponents.ANTICIPATED=null");
    }
    SecurityCollateralEnumeration spPosType  = null;         
    spPosType     = (SecurityCollateralEnumeration) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.POSITION_TYPE);
    if(null != spPosType){
      OTCLogManager.info(CLASS,"AnticipatedSecurityPositionComponents.POSITION_TYPE="+spPosType.toString());
    }else{
      OTCLogManager.info(CLASS,"AnticipatedSecurityPositionComponents.POSITION_TYPE=null");
    }
      
    // Only anticipated collateral positions are written
    if((IndicatorEnumeration.YES == spAnticipated)&&
       (null != spPosType) && 
       (SecurityCollateralEnumeration.COLLATERAL == spPosType)){
      // A null ANTICIPATED flag fails the YES test above, so such entries write nothing.
      BigDecimal spMarketValue = null;    
      spMarketValue = (BigDecimal) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.MARKET_VALUE);
          CurrencyEnumeration spMarketValueCurrency = null;
          spMarketValueCurrency = (CurrencyEnumeration) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.MARKET_VALUE_CURRENCY);
    
          if(null == spMarketValueCurrency){
            spMarketValueCurrency = CurrencyEnumeration.USD;
          }
              
          OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.MARKET_VALUE_CURRENCY="+spMarketValueCurrency.toString());  
          // An entry without a market value writes no row at all, not even its date.
          if(null != spMarketValue){
            OTCMoney otcSPMarketValue = new OTCMoney(spMarketValue);
            OTCLogManager.debug(CLASS,"Info - AnticipatedSecurityPositionComponents.MARKET_VALUE="+otcSPMarketValue.print());
            
            // The date is formatted only for entries that will produce a row.
            String anticipatedDate = generateSummaryStmtExposureAcctsAnticipatedSecurityPositionDate(antiptdSecPosDataObj);
            
            // A negative market value is a delivery. Zero or positive is a receipt.
            if(0 > spMarketValue.floatValue()){
              outString = new String("Anticipated Delivery-Securities     " + anticipatedDate);
            }else{  
              outString = new String("Anticipated Receipt-Securities     " + anticipatedDate );
            }
            
            pdfFax.beginRow();
            pdfFax.addColumnForString(outString, 0);
            // The amount column shows the market value as given, sign included, with USD when no
            // currency is stored.
            outString = new String(otcSPMarketValue.print()+"  "+spMarketValueCurrency.shortName());    
            pdfFax.addColumnForString(outString, 2);  
            pdfFax.addColumnForString(" ", 2);  
            pdfFax.endRow();
          }else{
            OTCLogManager.debug(CLASS,"Info - Market Value for this CP is null.");
          }
    }else{
      OTCLogManager.debug(CLASS,"Info - No Anticipated Security Position entry for this CP.");
    }

      if(null != antiptdSecPosDataObj){
        antiptdSecPosDataObj = null;
      }
    }  

 	 OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtExposureAcctsAnticipatedSecurityPositionPDF()");
  }

  /**
   * Turns the integer EFFECTIVE_DATE of an anticipated cash position into a US-format date string.
   * Returns a single blank when the date is missing or unparsable, so the result is never null.
   */
  private String generateSummaryStmtExposureAcctsAnticipatedCashPositionEffectiveDate(
    AnticipatedCashPositionDataObject antiptdCashPosDataObj)
    throws OTCDocumentException{
    OTCLogManager.debug(CLASS,"Info - Entering generateSummaryStmtExposureAcctsAnticipatedCashPositionDate()");

    String retvStringEffectiveDate = null;  
    Integer cpEffectiveDate        = null;

    cpEffectiveDate = (Integer) antiptdCashPosDataObj.getValue(
      AnticipatedCashPositionComponents.EFFECTIVE_DATE);
      
    if(null != cpEffectiveDate){
        
    OTCLogManager.debug(CLASS,"Info - AnticipatedCashPositionComponents.EFFECTIVE_DATE="+cpEffectiveDate.toString());
    
    OTCDate otcCPEffectiveDate = null;
    try{
      // Parses the integer's decimal digits. A failure is logged and leaves the date null, which
      // triggers the blank below.
      otcCPEffectiveDate = new OTCDate(cpEffectiveDate.toString());
    }catch(ParseException parseEx){
      OTCLogManager.error(CLASS,"Failed - Unable to convert EffectiveDate from integer to OTCDate.", parseEx);
      parseEx.printStackTrace();
    }
    if(null != otcCPEffectiveDate){
      retvStringEffectiveDate = new String(CollateralServicesHelper.printDateUS(otcCPEffectiveDate));
    }else{
      OTCLogManager.debug(CLASS,"Info - otcCPEffectiveDate = null");
      retvStringEffectiveDate = new String(" ");  // reset whole Effective Date string with blank
    }   
    }else{
        OTCLogManager.debug(CLASS,"Info - AnticipatedCashPositionComponents.EFFECTIVE_DATE=null");
        retvStringEffectiveDate = new String(" ");
    }
    
    OTCLogManager.debug(CLASS,"Info - Complete generateSummaryStmtExposureAcctsAnticipatedCashPositionDate()");
    return retvStringEffectiveDate;
  }
    
  
  
}
