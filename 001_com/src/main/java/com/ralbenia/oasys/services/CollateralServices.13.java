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
 * Writes sections of the Collateral Summary Statement PDF from a CollateralSummaryStmtDataObject.
 * Amount rows share one layout: the label at column 0, then the amount text followed by two spaces
 * and the currency short name, then a blank cell. Any missing currency defaults to USD.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

    /**
     * Writes the Collateral's Exposure Accounts Threshold Amount section of the Collateral Summary Statement PDF
     * @param summaryObj Collateral Summary Statement Data Object
     * @param pdfFax the PDF document to write to
     */
    private void generateSummaryStmtExposureAcctsThreshAmountPDF( 
                                            CollateralSummaryStmtDataObject summaryObj,
                                            PDFDocument pdfFax 
                                          ) 
        throws OTCDocumentException 
    {
        BigDecimal exposure = null; //setup for calculations to determine the right label
        
        // Get the required values for the Collateral Summary - Exposure Accounts Threshold Amount section
        exposure = (BigDecimal) 
                       summaryObj.getValue(
                                     CollateralSummaryStmtComponents.EXPOSURE
                                   ); 

        BigDecimal thresholdParty = null;
        thresholdParty = (BigDecimal) 
                             summaryObj.getValue(
                                      CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE
                                      ); 
            
        BigDecimal thresholdCP = null;
        thresholdCP = (BigDecimal) 
                          summaryObj.getValue(
                                      CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE
                                  ); 

        String outString = null;
        // At most one threshold row prints. A negative exposure shows the party threshold, and a
        // zero or positive exposure shows the counterparty threshold. A null exposure prints
        // neither row, and neither does a null threshold on the side the sign picks.
        if ((thresholdParty != null) && 
             (exposure != null) && 
              (0.00f > exposure.floatValue()) 
           ) 
        { //only print the 'Threshold' for this CP if there is a threshold_amount on the Exposure row
            outString = new String("Threshold");
            pdfFax.beginRow();
            pdfFax.addColumnForString(outString, 0);
            
            CurrencyEnumeration thresholdPartyCurrency = null;
			thresholdPartyCurrency = (CurrencyEnumeration) 
                                         summaryObj.getValue(
                                           CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE_CURRENCY
                                          );
            
            // The currency is read only when the row prints, and a missing currency shows as USD.
            if (null == thresholdPartyCurrency) {
                thresholdPartyCurrency = CurrencyEnumeration.USD; //default to USD if not correctly set in data
            }
            
            //Get the Threshold value for this CP
            if (0.00f == thresholdParty.floatValue()) {
                // A zero threshold is written as literal text rather than through OTCMoney. It
                // keeps the same two-space gap before the currency code as the formatted case.
                outString = new String(
								new StringBuffer(
									"0.00  ").append(thresholdPartyCurrency.shortName()
                                                   ).toString()
				                     );
            } else if ((0.00f < thresholdParty.floatValue()) || 
					    (0.00f > thresholdParty.floatValue()) 
					  ) {
                // Any non-zero threshold, negative included, is formatted by OTCMoney.print.
                OTCMoney otcThresholdParty = new OTCMoney(thresholdParty);
                outString = new String(
								new StringBuffer(
									String.valueOf(otcThresholdParty.print())).append(
									"  "
									).append(
									 thresholdPartyCurrency.shortName()
                                    ).toString()
				                     );
            }
            // Every amount row ends with the amount cell followed by a blank cell, matching the
            // other rows in these sections.
            pdfFax.addColumnForString(outString, 2);
            pdfFax.addColumnForString(" ", 2); 
            pdfFax.endRow();
        }

        // Zero exposure falls on this side and shows the counterparty threshold.
        if ((thresholdCP != null) && 
             (exposure != null) && 
              (0.00f <= exposure.floatValue())
           ) 
        { //only print the 'Threshold' for this CP if there is a threshold_amount on the Exposure row
            outString = new String("Threshold");
            pdfFax.beginRow();
            pdfFax.addColumnForString(outString, 0);
            
            CurrencyEnumeration thresholdCPCurrency = null;
			thresholdCPCurrency = (CurrencyEnumeration) 
                                      summaryObj.getValue(
                                         CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE_CURRENCY
                                        );
            
            if (null == thresholdCPCurrency) {
                thresholdCPCurrency = CurrencyEnumeration.USD; //default to USD if not correctly set in data
            }
            
            //Get the Threshold value for this CP
            if (0.00f == thresholdCP.floatValue()) {
                outString = new String(
								new StringBuffer(
									"0.00  ").append(thresholdCPCurrency.shortName()
                                                   ).toString()
				                     );
            } else if ((0.00f < thresholdCP.floatValue()) || 
					   (0.00f > thresholdCP.floatValue()) 
					  ) 
            {
                OTCMoney otcThresholdCP = new OTCMoney(thresholdCP);
                outString = new String(
								new StringBuffer(
									String.valueOf(otcThresholdCP.print())).append(
									"  "
									).append(
									 thresholdCPCurrency.shortName()
                                    ).toString()
                                    );
            }
            pdfFax.addColumnForString(outString, 2);
            pdfFax.addColumnForString(" ", 2); 
            pdfFax.endRow();

        }
        return;        
    }
   
    
    /**
     * Writes the Collateral's Exposure Accounts Collateral Pledged section of the Collateral Summary in PDF
     * @param summaryObj Collateral Summary Statement Data Object
     * @param pdfFax the PDF document to write to
     */
    private void generateSummaryStmtExposureAcctsCollateralPledgedPDF( CollateralSummaryStmtDataObject summaryObj,
                                                                  		PDFDocument pdfFax 
                                                                  	) 
        throws OTCDocumentException 
    {
        
        // Get the required values for the Collateral Exposure Accounts Collateral Pledged section
        BigDecimal collateralPosition = null;
        collateralPosition = (BigDecimal) 
                                summaryObj.getValue(
                                            CollateralSummaryStmtComponents.COLLATERAL_POSITION
                                          ); 

        CurrencyEnumeration collateralPositionCurrency = null;
        collateralPositionCurrency = (CurrencyEnumeration) 
                                         summaryObj.getValue(
                                                      CollateralSummaryStmtComponents.COLLATERAL_POSITION_CURRENCY
                                                    );
        
        String outString = null;
        
        // The label follows the sign of the position. Only a negative value names the customer;
        // null, zero and positive values use the other label. The row is always written, even when
        // no position is present.
        if ((collateralPosition != null) && 
             (0.00f > collateralPosition.floatValue())
           ) 
        {
            outString = new String("Collateral Pledged to CUSTOMER");
        } else {
	       	outString = new String("Collateral Pledged to Ralbenia");
        }
        pdfFax.beginRow();
        pdfFax.addColumnForString(outString, 0);
        
        if (null == collateralPositionCurrency) {
             collateralPositionCurrency = CurrencyEnumeration.USD; //default to USD if not correctly set in data
        }
        
        //Get the Collateral Position value for this CP
        if (collateralPosition == null) {
            // A missing position prints as 0.00 in the position currency, or in USD if that is
            // missing too.
            outString = new String(
							new StringBuffer(
								"0.00  ").append(collateralPositionCurrency.shortName()
                                               ).toString()
			                     );
        } else if (0.00f == collateralPosition.floatValue()) {
            outString = new String(
							new StringBuffer(
								"0.00  ").append(collateralPositionCurrency.shortName()
                                               ).toString()
			                     );
        } else if ((0.00f < collateralPosition.floatValue()) || 
				   (0.00f > collateralPosition.floatValue()) 
				  ) 
        {
            OTCMoney otcCollateralPosition = new OTCMoney(collateralPosition);
            outString = new String(
							new StringBuffer(
								String.valueOf(otcCollateralPosition.print())).append(
								"  "
								).append(
								 collateralPositionCurrency.shortName()
                                ).toString()
            				        );
        }
        pdfFax.addColumnForString(outString, 2);
        pdfFax.addColumnForString(" ", 2); 
        pdfFax.endRow();

        return;

    }


    /**
     * Writes the Collateral's Exposure Accounts Amount Due section of the Collateral Summary in PDF
     * @param summaryObj Collateral Summary Statement Data Object
     * @param pdfFax the PDF document to write to
     */
    private void generateSummaryStmtExposureAcctsAmountDuePDF( CollateralSummaryStmtDataObject summaryObj,
                                                               PDFDocument pdfFax 
															 ) 
        throws OTCDocumentException 
    {
        
        // Get the required values for the Collateral Exposure Accounts Amount Due section
        BigDecimal collateralAmtDue = 
        	(BigDecimal) summaryObj.getValue(
                                  CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE
                                );

        BigDecimal threshMinCallAmtParty =
        	(BigDecimal) summaryObj.getValue(
                                  CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY
                                );

        BigDecimal threshMinCallAmtCounterParty =
            (BigDecimal) summaryObj.getValue(
                                  CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P
                                );

        // finalAmountDue feeds only the Recommended Variation Margin Call row. The Amount Due row
        // always prints collateralAmtDue itself. A missing amount due starts here as zero.
        BigDecimal finalAmountDue = (collateralAmtDue == null ? new BigDecimal("0.0") : collateralAmtDue);

        // When collateralAmtDue is > 0 and threshMinCallAmtParty is > 0 and > than the gross amt (collAmtDue), 
        // display Recommended Variation M/C Amount as 0.00 USD. 
        // Don't change actual stored value of collateralAmtDue
        // Do the same when collateralAmtDue is < 0 and threshMinCallAmtCP is > 0 and > |collateralAmtDue|
        
        if (null != collateralAmtDue && collateralAmtDue.intValue() > 0 &&
            null != threshMinCallAmtParty && threshMinCallAmtParty.intValue() > 0 &&
            threshMinCallAmtParty.intValue() > collateralAmtDue.intValue()) {
            
            // Suppression is compared in whole units through intValue. An amount due of 5000 with
            // a party threshold of 10000 shows 0.00 in the recommended row, while 12000 with the
            // same threshold shows 12000. Only a positive threshold counts; a null or zero
            // threshold never suppresses. Both sides are truncated, so 10000.40 due against a
            // 10000.90 threshold compares 10000 with 10000 and is not suppressed, and 0.60 due has
            // intValue 0 and takes neither branch.
            finalAmountDue = new BigDecimal("0.0");
        } else if (null != collateralAmtDue && collateralAmtDue.intValue() < 0 &&
                   null != threshMinCallAmtCounterParty && threshMinCallAmtCounterParty.intValue() > 0 &&
                   threshMinCallAmtCounterParty.intValue() > (- collateralAmtDue.intValue()))
        {
            // This is the mirror case for a negative amount due. -5000 with a counterparty
            // threshold of 10000 gives 0.00, since 10000 > 5000. A negative amount is tested only
            // against the counterparty threshold, and a positive one only against the party
            // threshold.
            finalAmountDue = new BigDecimal("0.0");
        }
        
        CurrencyEnumeration collateralAmtDueCurrency = null;
        collateralAmtDueCurrency = (CurrencyEnumeration) summaryObj.getValue(
                                             CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE_CURRENCY
                                               );

        String outString = null;
        // This separator row has a blank label and a rule in the amount cell, above the Amount Due
        // row.
        outString = new String(
					"---------------------------"
				   );
        pdfFax.beginRow();
        pdfFax.addColumnForString("     ", 0);
        pdfFax.addColumnForString(outString, 2);
        pdfFax.addColumnForString(" ", 2); 
        pdfFax.endRow();

        String companyName = (String) summaryObj.getValue(
                                   CollateralSummaryStmtComponents.COMPANY_NAME
                                  );

        // The label follows the sign of the gross amount due. Only a negative value names the
        // customer; null, zero and positive amounts use the company name.
        if ( (collateralAmtDue != null) && 
        	  (0.00f > collateralAmtDue.floatValue())
           ) 
        {
            outString = new String("Amount Due CUSTOMER");
        } else {
            // StringBuffer appends a null company name as the text null.
            outString = new String(
							new StringBuffer(
								"Amount Due "
								).append(companyName
		                                ).toString()
							);
        }
        pdfFax.beginRow();
        pdfFax.addColumnForString(outString, 0);
        
        if (null == collateralAmtDueCurrency) {
            collateralAmtDueCurrency = CurrencyEnumeration.USD; //default to USD if not correctly set in data
        }
        
        //Get the Collateral Amount Due value for this CP
        if (collateralAmtDue == null) {
            outString = new String(
							new StringBuffer(
								"0.00  ").append(collateralAmtDueCurrency.shortName()
                                               ).toString()
			                     );
        } else if (0.00f == collateralAmtDue.floatValue()) {
            outString = new String(
							new StringBuffer(
								"0.00  ").append(collateralAmtDueCurrency.shortName()
                                               ).toString()
			                     );
        } else if ((0.00f < collateralAmtDue.floatValue()) || 
				   (0.00f > collateralAmtDue.floatValue()) 
				  ) 
        {
            OTCMoney otcCollateralAmtDue = new OTCMoney(collateralAmtDue);
            outString = new String(
							new StringBuffer(
								String.valueOf(otcCollateralAmtDue.print())).append(
								"  "
								).append(
								 collateralAmtDueCurrency.shortName()
                                ).toString()
							);
        }
        pdfFax.addColumnForString(outString, 2);
        pdfFax.addColumnForString(" ", 2); 
        pdfFax.endRow();
        pdfFax.beginRow();
        // Heading row for the recommended amount, with both value cells blank.
        pdfFax.addColumnForString("RECOMMENDED VARIATION MARGIN CALL AMOUNT:", 0);
        pdfFax.addColumnForString(" ", 2); 
        pdfFax.addColumnForString(" ", 2); 
        pdfFax.endRow();

        pdfFax.endRow();

        // The recommended row takes its label from the gross amount due, not from finalAmountDue.
        // A suppressed 0.00 therefore still carries the direction label of the gross amount.
        if ( (collateralAmtDue != null) && 
              (collateralAmtDue.intValue() < 0)
           ) 
        {
            outString = new String("Amount Due CUSTOMER");
        } else {
            outString = new String(
							new StringBuffer(
								"Amount Due "
								).append(companyName
		                                ).toString()
							);
        }
        pdfFax.beginRow();
        pdfFax.addColumnForString(outString, 0);
        
        if (null == collateralAmtDueCurrency) {
            collateralAmtDueCurrency = CurrencyEnumeration.USD; //default to USD if not correctly set in data
        }
        
        //Use the finalAmountDue to Get the Collateral Amount Due value for this CP
        if (finalAmountDue == null) {
            outString = new String(
							new StringBuffer(
								"0.00  ").append(collateralAmtDueCurrency.shortName()
                                               ).toString()
			                     );
        } else if (finalAmountDue.intValue() == 0) {
            // The zero test here is on the whole part, so 0.40 or -0.99 print as 0.00 in the
            // recommended row.
            outString = new String(
							new StringBuffer(
								"0.00  ").append(collateralAmtDueCurrency.shortName()
                                               ).toString()
			                     );
        } else {
            OTCMoney otcFinalAmountDue = new OTCMoney(finalAmountDue);
            outString = new String(
							new StringBuffer(
							    String.valueOf(otcFinalAmountDue.print())             
                                ).append(
								"  "
								).append(
								 collateralAmtDueCurrency.shortName()
                                ).toString()
							);
        }
        pdfFax.addColumnForString(outString, 2);
        pdfFax.addColumnForString(" ", 2); 
        pdfFax.endRow();

        return;

    }


    /**
     * Returns the anticipated date in US print form, or a single space when the date is null or
     * cannot be parsed. It never returns null, so callers can append the result straight to a
     * label.
     */
    private String generateSummaryStmtExposureAcctsAnticipatedSecurityPositionDate(
                                        AnticipatedSecurityPositionDataObject antiptdSecPosDataObj) 
        throws OTCDocumentException 
    {
        String retvStringAnticipatedDate = null;
        
        Integer spAnticipatedDate = (Integer) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.ANTICIPATED_DATE);
        if (spAnticipatedDate != null) {
            OTCDate otcSPAnticipatedDate = null;
            try {
                // The Integer is parsed from its decimal text. A ParseException is logged and
                // leaves the date null, which the check below turns into a single space.
                otcSPAnticipatedDate = new OTCDate(spAnticipatedDate.toString());
            } catch (ParseException parseEx) {
                OTCLogManager.error(CLASS, "Failed - Unable to convert AnticipatedDate from integer to OTCDate.", parseEx);
                parseEx.printStackTrace();
            }
            
            if  (otcSPAnticipatedDate != null) {
                 retvStringAnticipatedDate = new String( CollateralServicesHelper.printDateUS(otcSPAnticipatedDate));
            } else {
                 OTCLogManager.debug(CLASS, "Info - otcSPAnticipatedDate = null");
                 retvStringAnticipatedDate = new String(" ");
            }
        } else {
             OTCLogManager.debug(CLASS, "Info - AnticipatedSecurityPositionComponents.ANTICIPATED_DATE=null");
             retvStringAnticipatedDate = new String(" ");
        }
        
        return retvStringAnticipatedDate;        
    }
    
    /**
     * Writes the Collateral's Exposure Accounts Anticipated Security Position 
     * section of the Collateral Summary in PDF
     * @param summaryObj Collateral Summary Statement Data Object
     * @param pdfFax the PDF document to write to
     */
    private void generateSummaryStmtExposureAcctsAnticipatedSecurityPositionPDF( CollateralSummaryStmtDataObject summaryObj,
                                                                PDFDocument pdfFax) 
        throws OTCDocumentException 
    {
        // The collection read from the summary object replaces this empty one. The value must be
        // present, since size() is called on it directly. An empty collection writes no rows.
        OTCCollection anticipatedSecPositions = new OTCCollection();
        
        anticipatedSecPositions = (OTCCollection) summaryObj.getValue(
                                         CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_POSITION
                                        );  
        String outString = null;
        
        for (int i = 0; i < anticipatedSecPositions.size(); i++) {
        	AnticipatedSecurityPositionDataObject antiptdSecPosDataObj = null;
            antiptdSecPosDataObj = (AnticipatedSecurityPositionDataObject) anticipatedSecPositions.elementAt(i);

            String shelf = (String) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.SHELF);
    
            String mnemonic = (String) antiptdSecPosDataObj.getValue(
                                                AnticipatedSecurityPositionComponents.MNEMONIC
                                               );
            
            String extension = (String) antiptdSecPosDataObj.getValue(AnticipatedSecurityPositionComponents.EXTENSION);
    
            SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) 
                                                        antiptdSecPosDataObj.getValue(
                                                            AnticipatedSecurityPositionComponents.TYPE
                                                        );
    
            IndicatorEnumeration spAnticipated = (IndicatorEnumeration )
                                                    antiptdSecPosDataObj.getValue(
                                                                AnticipatedSecurityPositionComponents.ANTICIPATED
                                                        );
    
            SecurityCollateralEnumeration spPosType = (SecurityCollateralEnumeration) 
                                                        antiptdSecPosDataObj.getValue(
                                             AnticipatedSecurityPositionComponents.POSITION_TYPE
                                                            );
        
            // Only positions flagged anticipated and typed COLLATERAL produce a row. Every other
            // entry is logged at debug level and skipped.
            if ((IndicatorEnumeration.YES == spAnticipated) && 
                (spPosType != null) && 
                (SecurityCollateralEnumeration.COLLATERAL == spPosType) 
               ) 
            {
                BigDecimal spMarketValue = (BigDecimal) antiptdSecPosDataObj.getValue(
                                                AnticipatedSecurityPositionComponents.MARKET_VALUE
                                               );
                
                CurrencyEnumeration spMarketValueCurrency = (CurrencyEnumeration )
                                                                antiptdSecPosDataObj.getValue(
                                             AnticipatedSecurityPositionComponents.MARKET_VALUE_CURRENCY
                                               );
        
                if (spMarketValueCurrency == null) {
                    spMarketValueCurrency = CurrencyEnumeration.USD; // default to USD
                }
        
                // An entry with no market value is skipped, so its date is never looked up.
                if (spMarketValue != null) {
                    //  get the anticipated date info
                    OTCMoney otcSPMarketValue = new OTCMoney(spMarketValue);
                    String anticipatedDate = generateSummaryStmtExposureAcctsAnticipatedSecurityPositionDate(antiptdSecPosDataObj);
        
                    // A negative market value is a delivery and a zero or positive value is a
                    // receipt. The amount cell goes through OTCMoney in both cases, zero included.
                    if(0.00f > spMarketValue.floatValue()) {
                        outString = new String(
								new StringBuffer("Anticipated Delivery-Securities     "
								                ).append(anticipatedDate
				                               ).toString()
							 	) ;
                    } else {
                        outString = new String(
								new StringBuffer(
									"Anticipated Receipt-Securities     "
									).append(anticipatedDate
			                        ).toString()
								);
                    }
                    pdfFax.beginRow();
                    pdfFax.addColumnForString(outString, 0);
                    
                    outString = new String(
						new StringBuffer(
							String.valueOf(otcSPMarketValue.print())).append(
											"  "
											).append(
											 spMarketValueCurrency.shortName()
                                            ).toString()
                                          );
                    pdfFax.addColumnForString(outString, 2);
                    pdfFax.addColumnForString(" ", 2); 
                    pdfFax.endRow();
                } else {
                    OTCLogManager.debug(CLASS, "Info - Market Value for this CP is null.");
                }
            } else {
                OTCLogManager.debug(CLASS, "Info - No Anticipated Security Position entry for this CP.");
            }
            if (antiptdSecPosDataObj != null) {
                antiptdSecPosDataObj = null;
            }
        }
        return;
    }

    /**
     * Same contract as the anticipated security date: US print form, or a single space when the
     * effective date is null or unparseable. Only the parse failure is logged.
     */
    private String generateSummaryStmtExposureAcctsAnticipatedCashPositionEffectiveDate(
                                                    AnticipatedCashPositionDataObject antiptdCashPosDataObj) 
        throws OTCDocumentException
    {
        String retvStringEffectiveDate = null;
        Integer cpEffectiveDate = (Integer) antiptdCashPosDataObj.getValue(
                                        AnticipatedCashPositionComponents.EFFECTIVE_DATE
                                       );
        if (cpEffectiveDate != null) {
            OTCDate otcCPEffectiveDate = null;
            try {
                otcCPEffectiveDate = new OTCDate(cpEffectiveDate.toString());
            } catch (ParseException parseEx) {
                OTCLogManager.error(CLASS, "Failed - Unable to convert EffectiveDate from integer to OTCDate.", parseEx);
                parseEx.printStackTrace();
            }
            
            if  (otcCPEffectiveDate != null) {
                retvStringEffectiveDate = new String( CollateralServicesHelper.printDateUS(otcCPEffectiveDate));
            } else {
                retvStringEffectiveDate = new String(" ");
            }
        } else {
            retvStringEffectiveDate = new String(" ");
        }
        
        return retvStringEffectiveDate; 
    }
    
    /**
     * Writes the Collateral's Exposure Accounts Anticipated Cash Position section 
     * of the Collateral Summary in PDF
     * @param summaryObj Collateral Summary Statement Data Object
     * @param pdfFax the PDF document to write to
     */
     private void generateSummaryStmtExposureAcctsAnticipatedCashPositionPDF( CollateralSummaryStmtDataObject summaryObj,
                                                                PDFDocument pdfFax 
															  ) 
         throws OTCDocumentException 
     {
        // The collection read from the summary object replaces this empty one and must be present.
        // An empty collection writes no rows.
        OTCCollection anticipatedCashPositions = new OTCCollection();
        
        anticipatedCashPositions = (OTCCollection) summaryObj.getValue(
                                         CollateralSummaryStmtComponents.ANTICIPATED_CASH_POSITION
                                        );
                  
        String outString = null;
        
        for (int i = 0; i < anticipatedCashPositions.size(); i++)  {
            AnticipatedCashPositionDataObject antiptdCashPosDataObj = null;    
            antiptdCashPosDataObj = (AnticipatedCashPositionDataObject) anticipatedCashPositions.elementAt(i);

            String shelf = (String) antiptdCashPosDataObj.getValue(
                                            AnticipatedCashPositionComponents.SHELF
                                           );
    
            String mnemonic = (String) antiptdCashPosDataObj.getValue(
                                            AnticipatedCashPositionComponents.MNEMONIC
                                           );
            
            String extension = (String) antiptdCashPosDataObj.getValue(
                                            AnticipatedCashPositionComponents.EXTENSION
                                           );
    
            SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) 
                                                              antiptdCashPosDataObj.getValue(
                                             AnticipatedCashPositionComponents.TYPE
                                                             );
    
            CashMovementEnumeration cpCashMovement = (CashMovementEnumeration)
                                                          antiptdCashPosDataObj.getValue(
                                             AnticipatedCashPositionComponents.CASH_MOVEMENT
                                                        );
    
            CashCollateralEnumeration cpPosType = (CashCollateralEnumeration) 
                                                         antiptdCashPosDataObj.getValue(
                                             AnticipatedCashPositionComponents.POSITION_TYPE
                                                        );
          
            // Cash rows print only for ANTICIPATED movements whose position type is COLLATERAL or
            // COLL_TRANSFER. All other entries are logged at debug level and skipped.
            if ((CashMovementEnumeration.ANTICIPATED == cpCashMovement) && 
                ((CashCollateralEnumeration.COLLATERAL ==cpPosType) || 
                 (CashCollateralEnumeration.COLL_TRANSFER == cpPosType))
               ) 
            {
                BigDecimal cpAmount = (BigDecimal) antiptdCashPosDataObj.getValue(
                                            AnticipatedCashPositionComponents.AMOUNT
                                           );
                
                CurrencyEnumeration cpAmountCurrency = (CurrencyEnumeration) 
                                                            antiptdCashPosDataObj.getValue(
                                            AnticipatedCashPositionComponents.AMOUNT_CURRENCY
                                           );
        
                if (cpAmountCurrency == null) {
                    cpAmountCurrency = CurrencyEnumeration.USD; // default to USD
                }
        
                // An entry with no amount is skipped, so its effective date is never looked up.
                if (cpAmount != null){
                     //  get the effective date info for this cash position
                    OTCMoney otcCPAmount = new OTCMoney(cpAmount);
                    String effectiveDate = generateSummaryStmtExposureAcctsAnticipatedCashPositionEffectiveDate(antiptdCashPosDataObj);
        
                    // A negative amount is a delivery and a zero or positive amount is a receipt.
                    if(0.00f > cpAmount.floatValue()) {
                        outString = new String(
							new StringBuffer("Anticipated Delivery-Cash     "
							                ).append(effectiveDate
			                               ).toString()
						 	) ;
                    }
                    else {
                        outString = new String(
							new StringBuffer(
								"Anticipated Receipt-Cash     "
								).append(effectiveDate
		                        ).toString()
							);
                    }
                    pdfFax.beginRow();
                    pdfFax.addColumnForString(outString, 0);
                    
                    outString = new String(
						new StringBuffer(
							String.valueOf(otcCPAmount.print())).append(
											"  "
											).append(
											 cpAmountCurrency.shortName()
                                            ).toString()
                                          );
                    pdfFax.addColumnForString(outString, 2);
                    pdfFax.addColumnForString(" ", 2); 
                    pdfFax.endRow();
                } else {
                    OTCLogManager.debug(CLASS, "Info - Amount for this CP is null.");
                }
            } else {
                 OTCLogManager.debug(CLASS, "Info - No Anticipated Cash Position entry for this CP.");
            }
            if (antiptdCashPosDataObj != null) {
                antiptdCashPosDataObj = null;
            }
            
        }

        return;

    }
    /**
     * Writes the Collateral's Exposure Accounts Number of Transactions section of the Collateral Summary in PDF
     * @param summaryObj Collateral Summary Statement Data Object
     * @param pdfFax the PDF document to write to
     */
    private void generateSummaryStmtExposureAcctsNumOfTxnPDF( CollateralSummaryStmtDataObject summaryObj,
                                                              PDFDocument pdfFax
                                                            ) 
        throws OTCDocumentException 
    {
        
        // Get the required values for the Collateral Exposure Accounts Number of Transactions section
        pdfFax.add("                                                      ");
        // This section is written as running text with add, not as a table row. The line break
        // after the count is added only when a count is present, so a null count leaves the label
        // with no line end.
        pdfFax.add("Number of Transactions:    ");
        Integer txnCount = new Integer(0);
        txnCount = (Integer) summaryObj.getValue(
                                CollateralSummaryStmtComponents.TRANSACTION_COUNT
                                );
        if (txnCount != null ) {
            pdfFax.add(txnCount.toString());
            pdfFax.add("\n");
        }
        return;
    }

}
