package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.math.BigDecimal;

/**
 * Writes rows of the collateral summary statement for minimum call and minimum return amounts into
 * the given PDFDocument, one row per amount shown.
 */
public final class CollateralServices extends AbstractServices implements 
                                                           CollateralStmtNote{

   /**
    * Writes one row for the Counterparty minimum call amount, or nothing when that amount is null.
    * The casts on getValue throw ClassCastException if a stored value has another type.
    */
   private void generateSummaryStmtKeyTermsThreshMinCallCPPDF(
         CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) 
         throws OTCDocumentException{
      BigDecimal threshMinCallAmtCP = null;
      threshMinCallAmtCP = 
         (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P);
      String outString = null;
      // beginRow is reached only with a non-null amount, so an absent amount leaves no empty row
      // in the document.
      if (threshMinCallAmtCP != null) {
         CurrencyEnumeration threshMinCallAmtCPCurrency = null;
         threshMinCallAmtCPCurrency = (CurrencyEnumeration) 
            summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY);
         // Only the printed currency defaults to USD. The stored value is not changed, so equality
         // checks on the same object still see null.
         if (threshMinCallAmtCPCurrency == null) {
            // assign default currency to USD 
            threshMinCallAmtCPCurrency = CurrencyEnumeration.USD;
         }  
         outString = new String("Minimum Call Amount(CP) = ");
         pdfFax.beginRow();
         pdfFax.addColumnForString(outString, 0);
         //Minimum Call Amount(CP) = 0.00  USD or  1,000,000,000 USD or
         //Minimum Call Amount(CP) = Based on Credit Rating; 1,000,000,000 USD or
         //Minimum Call Amount(CP) = Based on Credit Rating; 0.00  USD 
         Integer threshMinCallCreditBasedAmtCPExist = null;
         threshMinCallCreditBasedAmtCPExist = (Integer) summaryObj.getValue(
                                             CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST);
         // Only a flag of exactly 1 adds the credit-rating text. A null flag, or any other value,
         // takes the plain branches below.
         if (threshMinCallCreditBasedAmtCPExist!=null && 
            1==threshMinCallCreditBasedAmtCPExist.intValue() ) {
            // BigDecimal.floatValue never yields NaN, so this zero test and the nonzero test below
            // together cover every amount, and the row is always ended. A magnitude too small for
            // a float, such as 1E-50, rounds to 0.0f and is printed as the literal 0.00 rather
            // than through OTCMoney.
            if (0.0f==threshMinCallAmtCP.floatValue()) {
               outString = new String("Based on Credit Rating;");
               pdfFax.addColumnForString(outString, 0);
               // Zero is printed as a literal rather than through OTCMoney. Two spaces separate
               // amount and currency, as in the nonzero form.
               outString = new String("0.00"+"  "+ 
                                      threshMinCallAmtCPCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);      
               pdfFax.endRow();
            } else if (0.0f<threshMinCallAmtCP.floatValue()||
                       0.0f>threshMinCallAmtCP.floatValue())     {
               outString = new String("Based on Credit Rating;");
               pdfFax.addColumnForString(outString, 0);
               OTCMoney otcThreshMinCallAmtCP = new OTCMoney(threshMinCallAmtCP);
               outString = new String(otcThreshMinCallAmtCP.print()+"  "+
                                      threshMinCallAmtCPCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);
               pdfFax.endRow(); 
            }
         } else if (0.0f==threshMinCallAmtCP.floatValue()) {
               // Rows without the credit-rating text still get three cells (label, amount, blank),
               // matching the three cells (label, credit text, amount) of the branch above.
               outString = new String("0.00"+"  "+ 
                                      threshMinCallAmtCPCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);      
               pdfFax.addColumnForString(" ", 0);
               pdfFax.endRow();
         } else if (0.0f<threshMinCallAmtCP.floatValue()||
                    0.0f>threshMinCallAmtCP.floatValue())     {
            OTCMoney otcThreshMinCallAmtCP = new OTCMoney(threshMinCallAmtCP);
            outString = new String(otcThreshMinCallAmtCP.print()+"  "+
                                   threshMinCallAmtCPCurrency.shortName());
            pdfFax.addColumnForString(outString, 0);
            pdfFax.addColumnForString(" ", 0);
            pdfFax.endRow();
         }
      }
   }
   
   /**
    * Two-way agreement: Party and CP minimum call amounts may both be shown, or one combined row
    * when they are reported equal.
    */
   private void generateSummaryStmtKeyTermsThreshMinCallTwoWaySecAgrPDF(
         CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax) 
         throws OTCDocumentException {
      Integer securityAgreementDirection = null;
      securityAgreementDirection = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
      // Direction 2 marks a two-way agreement. Any other value, including null, writes nothing
      // here.
      if (securityAgreementDirection!=null && 
          2==securityAgreementDirection.intValue() ) {
         //Two-way Security Agreement.
         //get Minimum Call Amount(Party).
         BigDecimal threshMinCallAmtParty = null;
         Integer threshMinCallPartyExist = null;
         threshMinCallPartyExist = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST);
         if (threshMinCallPartyExist!=null && 1==threshMinCallPartyExist.intValue() ) {
            threshMinCallAmtParty = (BigDecimal) 
               summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY);
         } 
         //get Minimum Call Amount(CP).
         BigDecimal threshMinCallAmtCP = null;
         Integer threshMinCallCPExist = null;
         threshMinCallCPExist = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST);
         if (threshMinCallCPExist!=null && 1==threshMinCallCPExist.intValue() ) {
            threshMinCallAmtCP = (BigDecimal) 
               summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P);
         } 
         
         // A side counts only when its exist flag is exactly 1 and its amount is present. A side
         // whose flag is 1 but whose amount is null is treated as absent.
         if (threshMinCallPartyExist!=null && 1==threshMinCallPartyExist.intValue() &&
             threshMinCallAmtParty!=null   &&
             threshMinCallCPExist!=null && 1==threshMinCallCPExist.intValue() &&
             threshMinCallAmtCP!=null ) {           
            // When stmtKeyTermsEqualThreshMinCallPartyCP reports the two sides equal, one combined
            // row is written. Otherwise the Party row is written before the CP row.
            if (stmtKeyTermsEqualThreshMinCallPartyCP(summaryObj))  {
               //if Minimum Call Amount(CP) is equal to Minimum Call Amount(Party)
               generateSummaryStmtKeyTermsThreshMinCallPartyCPPDF(summaryObj, pdfFax);
            } else {                               
               //generate both Minimum Call Amount(Party) and Minimum Call Amount(CP)
               generateSummaryStmtKeyTermsThreshMinCallPartyPDF(summaryObj, pdfFax);
               generateSummaryStmtKeyTermsThreshMinCallCPPDF(summaryObj, pdfFax);
            }
         } else if (threshMinCallPartyExist!=null && 1==threshMinCallPartyExist.intValue() &&
                    threshMinCallAmtParty!=null) {
            generateSummaryStmtKeyTermsThreshMinCallPartyPDF(summaryObj, pdfFax);
         } else if (threshMinCallCPExist!=null && 1==threshMinCallCPExist.intValue() &&
                    threshMinCallAmtCP!=null) {       
            generateSummaryStmtKeyTermsThreshMinCallCPPDF(summaryObj, pdfFax);
         }
      }
   }
   
   /**
    * One-way Security Agreement: adds the Minimum Call Amount of the 
    * pledgor, either Party or Counterparty, to the Collateral Summary.
    */
   private void generateSummaryStmtKeyTermsThreshMinCallOneWaySecAgrPDF(
            CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
            throws OTCDocumentException {
      //indicates the direction of the Security Agreement.
      Integer securityAgreementDirection = null;
      securityAgreementDirection = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
      // Direction 1 marks a one-way agreement. Only the pledgor's minimum call amount is shown,
      // never the other side's.
      if (securityAgreementDirection!=null && 
         1==securityAgreementDirection.intValue() ) 
      {
         String saPledgor = null;
         saPledgor = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_PLEDGOR);
         if (saPledgor != null) {
            // Pledgor names are matched ignoring case. A null pledgor, or a name other than these
            // four, adds no row.
            if (saPledgor.compareToIgnoreCase("Ralbenia")==0   ||
                saPledgor.compareToIgnoreCase("Citibank") ==0) {                  
               Integer threshMinCallPartyExist = null; 
               threshMinCallPartyExist = 
                  (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST);
               // Only the exist flag is checked here. A null amount is caught inside the called
               // method, which then writes no row.
               if (threshMinCallPartyExist!=null && 
                   1==threshMinCallPartyExist.intValue()) 
               {
                  //include the Minimum call amount(Party) on to the Collateral 
                  //Summary.
                  generateSummaryStmtKeyTermsThreshMinCallPartyPDF(summaryObj,
                                                                   pdfFax);   
               } 
            } else if ( saPledgor.compareToIgnoreCase("Counterparty")==0 ||
                        saPledgor.compareToIgnoreCase("Counterparty Affiliate")==0 )
            {
               Integer threshMinCallCPExist = null;
               threshMinCallCPExist = 
                  (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST);
               if (threshMinCallCPExist!=null && 
                   1==threshMinCallCPExist.intValue() ) 
               {
                  //include the Minimum call amount(CP) on to the Collateral 
                  //Summary.
                  generateSummaryStmtKeyTermsThreshMinCallCPPDF(summaryObj,
                                                                pdfFax);   
               } 
            }
         }
      }
   }
   
   /**
    * Writes the minimum call amount rows by running the two-way helper and then the one-way
    * helper.
    */
   private void generateSummaryStmtKeyTermsThreshMinCallPDF(
                                   CollateralSummaryStmtDataObject summaryObj, 
                                   PDFDocument pdfFax) 
                                   throws OTCDocumentException {                         
      // Each helper reads the direction itself and does nothing unless it matches. With a single
      // direction value, at most one of the two calls writes rows.
      generateSummaryStmtKeyTermsThreshMinCallTwoWaySecAgrPDF(summaryObj, 
                                                              pdfFax);
      generateSummaryStmtKeyTermsThreshMinCallOneWaySecAgrPDF(summaryObj, pdfFax);
   }
   
   /**
    * Returns true only when both minimum return amounts are present and equal in value, and their
    * currencies either match or are both missing.
    */
   private boolean stmtKeyTermsEqualThreshMinReturnPartyCP( 
         CollateralSummaryStmtDataObject summaryObj) {
      boolean threshMinReturnPartyEqualToCP = false;
      //get Minimum Return Amount(Party).
      BigDecimal threshMinReturnAmtParty = null;
      threshMinReturnAmtParty = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY);
      //get Minimum Return Amount(Party) Currency.
      CurrencyEnumeration threshMinReturnAmtPartyCurrency = null;
      threshMinReturnAmtPartyCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY);
      //get Minimum Return Amount(CP).
      BigDecimal threshMinReturnAmtCP = null;
      threshMinReturnAmtCP = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P);
      //get Minimum Return Amount(CP) Currency.
      CurrencyEnumeration threshMinReturnAmtCPCurrency = null;
      threshMinReturnAmtCPCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY);
      // check if the currency of Minimum Return Amount(CP)
      // is same as that of Minimum Return Amount(Party).
      boolean equalCurrency = false;
      // Two missing currencies count as equal here, although the print methods show a missing
      // currency as USD. So one missing currency and one USD compare as different. Present
      // currencies are compared by shortName, ignoring case.
      if (threshMinReturnAmtPartyCurrency==null && 
          threshMinReturnAmtCPCurrency==null   )
         equalCurrency = true;
      else if (threshMinReturnAmtPartyCurrency==null &&
               threshMinReturnAmtCPCurrency!=null    )
         equalCurrency = false;
      else if (threshMinReturnAmtPartyCurrency!=null &&
               threshMinReturnAmtCPCurrency==null    )
         equalCurrency = false;
      else {
         String currencyNameParty = threshMinReturnAmtPartyCurrency.shortName();
         String currencyNameCP    = threshMinReturnAmtCPCurrency.shortName();
         if (0==currencyNameParty.compareToIgnoreCase(currencyNameCP))   
            equalCurrency = true;
         else 
            equalCurrency = false; 
      }
      //check both Minimum Return Amount(CP) and Minimum Return Amount(Party) 
      //are equal in value. 
      boolean equalAmtValue = false;
      // Two missing amounts count as unequal, so the result is false whenever either amount is
      // absent, even when both currencies are null. compareTo ignores scale, so 1000 and 1000.00
      // are equal.
      if (threshMinReturnAmtParty==null && 
          threshMinReturnAmtCP==null   ) 
         equalAmtValue = false; 
      else if (threshMinReturnAmtParty!=null && 
               threshMinReturnAmtCP==null   )
         equalAmtValue = false;
      else if (threshMinReturnAmtParty==null && 
               threshMinReturnAmtCP!=null   )
         equalAmtValue = false;
      else if (0==threshMinReturnAmtParty.compareTo(threshMinReturnAmtCP))
         equalAmtValue = true;
      else 
         equalAmtValue = false;
         
      if (equalCurrency&&equalAmtValue)
         threshMinReturnPartyEqualToCP = true;
      else 
         threshMinReturnPartyEqualToCP = false;
         
      return threshMinReturnPartyEqualToCP;
   }
   
   /**
    * Writes one combined Minimum Return Amount row from the Party fields only, or nothing when the
    * Party amount is null.
    */
   private void generateSummaryStmtKeyTermsThreshMinReturnPartyCPPDF( 
                              CollateralSummaryStmtDataObject summaryObj, 
                              PDFDocument pdfFax) 
                              throws OTCDocumentException             { 
      BigDecimal threshMinReturnAmtParty = null;
      threshMinReturnAmtParty = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY);
      String outString = null;
      if (threshMinReturnAmtParty != null) {
         CurrencyEnumeration threshMinReturnAmtPartyCurrency = null;
         threshMinReturnAmtPartyCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY);
         if (threshMinReturnAmtPartyCurrency == null) {
            // assign default currency to USD 
            threshMinReturnAmtPartyCurrency = CurrencyEnumeration.USD;
         }                                             
         // This label has no (P) or (CP) suffix because the row stands for both sides at once.
         // Only the Party amount, currency and credit-based flag are read.
         outString = new String("Minimum Return Amount = ");
         pdfFax.beginRow();
         pdfFax.addColumnForString(outString, 0);
         //Minimum Return Amount = 0.00  USD or
         //Minimum Return Amount = 1,000,000,000 USD or 
         //Minimum Return Amount = Based on Credit Rating; 1,000,000,000 USD or   
         //Minimum Return Amount = Based on Credit Rating; 0.00  USD 
         Integer threshMinReturnCreditBasedAmtPartyExist = null;
      threshMinReturnCreditBasedAmtPartyExist = (Integer) summaryObj.getValue(
                                                    CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST);
         if (threshMinReturnCreditBasedAmtPartyExist!=null && 
             1==threshMinReturnCreditBasedAmtPartyExist.intValue() ) {
            if (0.0f==threshMinReturnAmtParty.floatValue()) {
               outString = new String("Based on Credit Rating;");
               pdfFax.addColumnForString(outString, 0);
               outString = new String("0.00"+"  "+ 
                                      threshMinReturnAmtPartyCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);      
               pdfFax.endRow();
            } else if (0.0f<threshMinReturnAmtParty.floatValue()||
                       0.0f>threshMinReturnAmtParty.floatValue())     {
               outString = new String("Based on Credit Rating;");
               pdfFax.addColumnForString(outString, 0);
               OTCMoney otcThreshMinReturnAmtParty = new OTCMoney(threshMinReturnAmtParty);
               outString = new String(otcThreshMinReturnAmtParty.print()+"  "+ 
                                      threshMinReturnAmtPartyCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);
               pdfFax.endRow(); 
            }
         } else if (0.0f==threshMinReturnAmtParty.floatValue()) {
            outString = new String("0.00"+"  "+
                                   threshMinReturnAmtPartyCurrency.shortName());
            pdfFax.addColumnForString(outString, 0);
            pdfFax.addColumnForString(" ", 0);
            pdfFax.endRow();
         } else if (0.0f<threshMinReturnAmtParty.floatValue()||
                    0.0f>threshMinReturnAmtParty.floatValue())     {
            OTCMoney otcThreshMinReturnAmtParty = new OTCMoney(threshMinReturnAmtParty);
            outString = new String(otcThreshMinReturnAmtParty.print()+"  "+ 
                                   threshMinReturnAmtPartyCurrency.shortName());
            pdfFax.addColumnForString(outString, 0);
            pdfFax.addColumnForString(" ", 0);
            pdfFax.endRow();  
         }
      }
   }
   
   /**
    * Same layout as the combined row but labelled (P). It reads only Party fields.
    */
   private void generateSummaryStmtKeyTermsThreshMinReturnPartyPDF( 
                              CollateralSummaryStmtDataObject summaryObj, 
                              PDFDocument pdfFax) 
                              throws OTCDocumentException             { 
      BigDecimal threshMinReturnAmtParty = null;
      threshMinReturnAmtParty = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY);
      String outString = null;
      if (threshMinReturnAmtParty != null) {
         CurrencyEnumeration threshMinReturnAmtPartyCurrency = null;
         threshMinReturnAmtPartyCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY);
         if (threshMinReturnAmtPartyCurrency == null) {
            // assign default currency to USD 
            threshMinReturnAmtPartyCurrency = CurrencyEnumeration.USD;
         }                                             
         outString = new String("Minimum Return Amount(P) = ");
         pdfFax.beginRow();
         pdfFax.addColumnForString(outString, 0);
         //Minimum Return Amount(P) = 0.00  USD or
         //Minimum Return Amount(P) = 1,000,000,000 USD or 
         //Minimum Return Amount(P) = Based on Credit Rating; 1,000,000,000 USD or   
         //Minimum Return Amount(P) = Based on Credit Rating; 0.00  USD 
         Integer threshMinReturnCreditBasedAmtPartyExist = null;
      threshMinReturnCreditBasedAmtPartyExist = (Integer) summaryObj.getValue(
                                                    CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST);
         if (threshMinReturnCreditBasedAmtPartyExist!=null && 
             1==threshMinReturnCreditBasedAmtPartyExist.intValue() ) {
            if (0.0f==threshMinReturnAmtParty.floatValue()) {
               outString = new String("Based on Credit Rating;");
               pdfFax.addColumnForString(outString, 0);
               outString = new String("0.00"+"  "+ 
                                      threshMinReturnAmtPartyCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);      
               pdfFax.endRow();
            } else if (0.0f<threshMinReturnAmtParty.floatValue()||
                       0.0f>threshMinReturnAmtParty.floatValue())     {
               outString = new String("Based on Credit Rating;");
               pdfFax.addColumnForString(outString, 0);
               OTCMoney otcThreshMinReturnAmtParty = new OTCMoney(threshMinReturnAmtParty);
               outString = new String(otcThreshMinReturnAmtParty.print()+"  "+ 
                                      threshMinReturnAmtPartyCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);
               pdfFax.endRow(); 
            }
         } else if (0.0f==threshMinReturnAmtParty.floatValue()) {
            outString = new String("0.00"+"  "+
                                   threshMinReturnAmtPartyCurrency.shortName());
            pdfFax.addColumnForString(outString, 0);
            pdfFax.addColumnForString(" ", 0);
            pdfFax.endRow();
         } else if (0.0f<threshMinReturnAmtParty.floatValue()||
                    0.0f>threshMinReturnAmtParty.floatValue())     {
            OTCMoney otcThreshMinReturnAmtParty = new OTCMoney(threshMinReturnAmtParty);
            outString = new String(otcThreshMinReturnAmtParty.print()+"  "+ 
                                   threshMinReturnAmtPartyCurrency.shortName());
            pdfFax.addColumnForString(outString, 0);
            pdfFax.addColumnForString(" ", 0);
            pdfFax.endRow();  
         }
      }
   }
   
   /**
    * Counterparty form of the Party return row. It reads the CP credit-based flag, not the Party
    * one.
    */
   private void generateSummaryStmtKeyTermsThreshMinReturnCPPDF( 
                              CollateralSummaryStmtDataObject summaryObj, 
                              PDFDocument pdfFax) 
                              throws OTCDocumentException             { 
      BigDecimal threshMinReturnAmtCP = null;
      threshMinReturnAmtCP = 
         (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P);
      String outString = null;
      if (threshMinReturnAmtCP != null) {
         CurrencyEnumeration threshMinReturnAmtCPCurrency = null;
         threshMinReturnAmtCPCurrency = (CurrencyEnumeration) 
            summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY);
         if (threshMinReturnAmtCPCurrency == null) {
            // assign default currency to USD 
            threshMinReturnAmtCPCurrency = CurrencyEnumeration.USD;
         }  
         outString = new String("Minimum Return Amount(CP) = ");
         pdfFax.beginRow();
         pdfFax.addColumnForString(outString, 0);
         //Minimum Return Amount(CP) = 0.00  USD or  1,000,000,000 USD or
         //Minimum Return Amount(CP) = Based on Credit Rating; 1,000,000,000 USD or
         //Minimum Return Amount(CP) = Based on Credit Rating; 0.00  USD 
         Integer threshMinReturnCreditBasedAmtCPExist = null;
         threshMinReturnCreditBasedAmtCPExist = (Integer) summaryObj.getValue(
                                             CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST);
         if (threshMinReturnCreditBasedAmtCPExist!=null && 
             1==threshMinReturnCreditBasedAmtCPExist.intValue() ) {
            if (0.0f==threshMinReturnAmtCP.floatValue()) {
               outString = new String("Based on Credit Rating;");
               pdfFax.addColumnForString(outString, 0);
               outString = new String("0.00"+"  "+ 
                                      threshMinReturnAmtCPCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);      
               pdfFax.endRow();
            } else if (0.0f<threshMinReturnAmtCP.floatValue()||
                       0.0f>threshMinReturnAmtCP.floatValue())     {
               outString = new String("Based on Credit Rating;");
               pdfFax.addColumnForString(outString, 0);
               OTCMoney otcThreshMinReturnAmtCP = new OTCMoney(threshMinReturnAmtCP);
               outString = new String(otcThreshMinReturnAmtCP.print()+"  "+
                                      threshMinReturnAmtCPCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);
               pdfFax.endRow(); 
            }
         } else if (0.0f==threshMinReturnAmtCP.floatValue()) {
               outString = new String("0.00"+"  "+ 
                                      threshMinReturnAmtCPCurrency.shortName());
               pdfFax.addColumnForString(outString, 0);      
               pdfFax.addColumnForString(" ", 0);
               pdfFax.endRow();
         } else if (0.0f<threshMinReturnAmtCP.floatValue()||
                    0.0f>threshMinReturnAmtCP.floatValue())     {
            OTCMoney otcThreshMinReturnAmtCP = new OTCMoney(threshMinReturnAmtCP);
            outString = new String(otcThreshMinReturnAmtCP.print()+"  "+
                                   threshMinReturnAmtCPCurrency.shortName());
            pdfFax.addColumnForString(outString, 0);
            pdfFax.addColumnForString(" ", 0);
            pdfFax.endRow();
         }
      }
   }
}
