package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cmdb.AnticipatedCashPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.AnticipatedCashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CashMovementEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.math.BigDecimal;

public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

    /**
     * Description: Generates Anticipated Cash Position section in a PDF document
     * 
     * @param summaryObj
     *            the CollateralSummaryStmtDataObject that encapsulates all
     *            required data for this CP
     * @param pdfFax
     *            pdfDoc the PDFDocument to print the data on
     * @throws OTCDocumentException
     */
    private void generateSummaryStmtExposureAcctsAnticipatedCashPositionPDF(
            CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
            throws OTCDocumentException {
        // Writes one row per anticipated cash collateral entry, in collection order. An empty
        // collection writes no rows.
        OTCLogManager.debug(CLASS,
                "Info - Entering generateSummaryStmtExposureAcctsAnticipatedCashPositionPDF()");

        // The summary DataObject holds a collection of
        // ANTICIPATED_CASH_POSITION objects. Loop through it and print only
        // the anticipated collateral entries.
        OTCCollection anticipatedCashPositions = new OTCCollection();
        anticipatedCashPositions = (OTCCollection) summaryObj
                .getValue(CollateralSummaryStmtComponents.ANTICIPATED_CASH_POSITION);
        // ANTICIPATED_CASH_POSITION must hold a collection. The empty collection made above is
        // replaced before use, so a null value fails here at size() with a NullPointerException.
        OTCLogManager
                .debug(
                        CLASS,
                        "Info - Size of CollateralPortfolioComponents.ANTICIPATED_CASH_POSITION result collection = "
                                + anticipatedCashPositions.size());
        String outString = null;
        for (int i = 0; i < anticipatedCashPositions.size(); i++) {
            AnticipatedCashPositionDataObject antiptdCashPosDataObj = null;
            antiptdCashPosDataObj = (AnticipatedCashPositionDataObject) anticipatedCashPositions
                    .elementAt(i);
            String shelf = (String) antiptdCashPosDataObj
                    .getValue(AnticipatedCashPositionComponents.SHELF);
            String mnemonic = (String) antiptdCashPosDataObj
                    .getValue(AnticipatedCashPositionComponents.MNEMONIC);
            String extension = (String) antiptdCashPosDataObj
                    .getValue(AnticipatedCashPositionComponents.EXTENSION);
            SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) antiptdCashPosDataObj
                    .getValue(AnticipatedCashPositionComponents.TYPE);
            // TYPE must be non-null on every entry, including entries the filter below skips,
            // because toString() is called for this log line.
            OTCLogManager.debug(CLASS,
                    "Info - Writing Anticipated Cash Position for the CP ("
                            + shelf + ", " + mnemonic + ", " + extension + ", "
                            + saType.toString() + ")");
            CashMovementEnumeration cpCashMovement = (CashMovementEnumeration) antiptdCashPosDataObj
                    .getValue(AnticipatedCashPositionComponents.CASH_MOVEMENT);
            OTCLogManager.debug(CLASS,
                    "Info - AnticipatedSecurityPositionComponents.CASH_MOVEMENT="
                            + cpCashMovement);
            CashCollateralEnumeration cpPosType = (CashCollateralEnumeration) antiptdCashPosDataObj
                    .getValue(AnticipatedCashPositionComponents.POSITION_TYPE);
            // POSITION_TYPE must also be non-null on every entry, because shortName() is called
            // before the filter runs.
            OTCLogManager
                    .debug(
                            CLASS,
                            "Info - AnticipatedSecurityPositionComponents.POSITION_TYPE="
                                    + cpPosType.shortName());
            // print only if CASH_MOVEMENT is anticipated
            if ((CashMovementEnumeration.ANTICIPATED == cpCashMovement)

            // and if POSITION_TYPE is Collateral or Collateral Transfer
                    && (CashCollateralEnumeration.COLLATERAL == cpPosType
                            || CashCollateralEnumeration.COLL_TRANSFER == cpPosType)) {

                // Reached only for ANTICIPATED entries whose position type is COLLATERAL or
                // COLL_TRANSFER. The filter compares references with ==, so the data object must
                // hold these shared constants; an equal but separate instance is skipped.
                BigDecimal cpAmount = (BigDecimal) antiptdCashPosDataObj
                        .getValue(AnticipatedCashPositionComponents.AMOUNT);

                CurrencyEnumeration cpAmountCurrency = (CurrencyEnumeration) antiptdCashPosDataObj
                        .getValue(AnticipatedCashPositionComponents.AMOUNT_CURRENCY);
                // A missing currency is printed as USD rather than left blank.
                if (null == cpAmountCurrency) {
                    cpAmountCurrency = CurrencyEnumeration.USD;
                }
                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - AnticipatedCashPositionComponents.AMOUNT_CURRENCY="
                                        + cpAmountCurrency.toString());

                // A null amount writes no row at all, so the entry shows only in the debug log.
                if (null != cpAmount) {
                    OTCMoney otcCPAmount = new OTCMoney(cpAmount);
                    OTCLogManager.debug(CLASS,
                            "Info - AnticipatedCashPositionComponents.AMOUNT="
                                    + otcCPAmount.print());

                    String effectiveDate = generateSummaryStmtExposureAcctsAnticipatedCashPositionEffectiveDate(antiptdCashPosDataObj);

                    // The sign picks the label, and zero counts as a receipt. For example, -250.00
                    // prints "Anticipated Delivery-Cash" and 0.00 or 250.00 prints "Anticipated
                    // Receipt-Cash", each followed by the effective date. The amount cell below is
                    // built from the BigDecimal through OTCMoney, not from this float.
                    if (0 > cpAmount.floatValue()) // Negative number
                    {
                        outString = new String(
                                "Anticipated Delivery-Cash     " + effectiveDate);
                    } else// Positive number
                    {
                        outString = new String(
                                "Anticipated Receipt-Cash     " + effectiveDate);
                    }

                    // Each row writes three cells: the label with date, the amount with currency,
                    // and a blank filler. Keep three cells here to match numColumn in
                    // generateSummaryStmtExposureAcctsPDF.
                    pdfFax.beginRow();
                    pdfFax.addColumnForString(outString, 0);
                    outString = new String(otcCPAmount.print() + "  "
                            + cpAmountCurrency.shortName());
                    pdfFax.addColumnForString(outString, 2);// Amount+Currency
                    pdfFax.addColumnForString(" ", 2);
                    pdfFax.endRow();
                } else {
                    OTCLogManager.debug(CLASS,
                            "Info - Amount for this CP is null.");
                }// null != amount check
            } else {
                OTCLogManager
                        .debug(CLASS,
                                "Info - No Anticipated Cash Position entry for this CP.");
            }// if(CASH_MOVEMENT) condition

            if (null != antiptdCashPosDataObj) {
                antiptdCashPosDataObj = null;
            }

        }// for loop with index i

        OTCLogManager
                .debug(CLASS,
                        "Info - Complete generateSummaryStmtExposureAcctsAnticipatedCashPositionPDF()");
    }

    /**
     * Description: Generates Number of Transactions section in a PDF document
     * 
     * @param summaryObj
     *            the CollateralSummaryStmtDataObject that encapsulates all
     *            required data for this CP
     * @param pdfFax
     *            pdfDoc the PDFDocument to print the data on
     * @throws OTCDocumentException
     */
    private void generateSummaryStmtExposureAcctsNumOfTxnPDF(
            CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
            throws OTCDocumentException {
        OTCLogManager.debug(CLASS,
                "Info - Entering generateSummaryStmtExposureAcctsNumOfTxnPDF()");

        // The count line is written after the table. If TRANSACTION_COUNT is null, the label still
        // appears, but with no value and no trailing newline.
        pdfFax
                .add("                                                      ");
        pdfFax.add("Number of Transactions:    ");

        Integer txnCount = new Integer(0);
        txnCount = (Integer) summaryObj
                .getValue(CollateralSummaryStmtComponents.TRANSACTION_COUNT);
        if (null != txnCount) {
            pdfFax.add(txnCount.toString());
            pdfFax.add("\n");
        }

        OTCLogManager.debug(CLASS,
                "Info - Complete generateSummaryStmtExposureAcctsNumOfTxnPDF()");
    }

    /**
     * Description: Generates Exposure Account Section in a PDF document. The
     * sections are as follows: Exposure/Margin Threshold Amount Collateral
     * Pledged Antiipated Security Position Antiipated Cash Position Amount Due
     * Number of Transactions
     * 
     * @param summaryObj
     *            the CollateralSummaryStmtDataObject that encapsulates all
     *            required data for this CP
     * @param pdfFax
     *            pdfDoc the PDFDocument to print the data on
     * @throws OTCDocumentException
     */
    private void generateSummaryStmtExposureAcctsPDF(
            CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
            throws OTCDocumentException {
        OTCLogManager.debug(CLASS,
                "Info - Entering generateSummaryStmtExposureAcctsPDF()");

        pdfFax.drawLine();
        // Every row written by the section methods below must fill these three cells. Sections
        // print in call order, so reordering the calls reorders the statement.
        int numColumn = 3;
        pdfFax.beginTable(numColumn);

        generateSummaryStmtExposureAcctsExposureMarginPDF(summaryObj, pdfFax);
        generateSummaryStmtExposureAcctsThreshAmountPDF(summaryObj, pdfFax);
        generateSummaryStmtExposureAcctsCollateralPledgedPDF(summaryObj, pdfFax);
        generateSummaryStmtExposureAcctsAnticipatedSecurityPositionPDF(
                summaryObj, pdfFax);
        generateSummaryStmtExposureAcctsAnticipatedCashPositionPDF(summaryObj,
                pdfFax);
        generateSummaryStmtExposureAcctsAmountDuePDF(summaryObj, pdfFax);

        // The table is closed before the transaction count because that section writes plain text
        // with add() rather than table rows.
        pdfFax.endTable();
        pdfFax.drawLine();

        generateSummaryStmtExposureAcctsNumOfTxnPDF(summaryObj, pdfFax);

        OTCLogManager.debug(CLASS,
                "Info - Complete generateSummaryStmtExposureAcctsPDF()");
    }

    /**
     * Description: Generates Key Terms Header section in a PDF document
     * 
     * @param summaryObj
     *            the CollateralSummaryStmtDataObject that encapsulates all
     *            required data for this CP
     * @param pdfFax
     *            pdfDoc the PDFDocument to print the data on
     * @throws OTCDocumentException
     */
    private void generateSummaryStmtKeyTermsHeaderPDF(
            CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
            throws OTCDocumentException {
        OTCLogManager.debug(CLASS,
                "Info - Entering generateSummaryStmtKeyTermsHeaderPDF()");

        Integer keyTermExist = null;

        keyTermExist = (Integer) summaryObj
                .getValue(CollateralSummaryStmtComponents.KEY_TERM_EXIST);

        // The header appears only when KEY_TERM_EXIST is exactly 1; null or any other value writes
        // nothing.
        if (null != keyTermExist && 1 == keyTermExist.intValue()) {
            pdfFax.add("\n");
            // Both styles are cleared after the label so that text written afterwards is neither
            // bold nor underlined.
            pdfFax.setUnderline();
            pdfFax.setBold();
            pdfFax.add("Key Terms: ");
            pdfFax.clearBold();
            pdfFax.clearUnderline();
        } else {
            OTCLogManager.debug(CLASS, "Info - There is no key term items.");
        }

        OTCLogManager.debug(CLASS,
                "Info - Complete generateSummaryStmtKeyTermsHeaderPDF()");
    }

    /**
     * Description: Generates Key Terms Security Agreement Type section in a
     * PDF document
     * 
     * @param summaryObj
     *            the CollateralSummaryStmtDataObject that encapsulates all
     *            required data for this CP
     * @param pdfFax
     *            pdfDoc the PDFDocument to print the data on
     * @throws OTCDocumentException
     */
    private void generateSummaryStmtKeyTermsSATypePDF(
            CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
            throws OTCDocumentException {
        OTCLogManager.debug(CLASS,
                "Info - Entering generateSummaryStmtKeyTermsSATypePDF()");

        SecurityAgreementEnumeration saeType = null;
        saeType = new SecurityAgreementEnumeration(
                SecurityAgreementEnumeration.UNDEFINED);
        saeType = (SecurityAgreementEnumeration) summaryObj
                .getValue(CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);

        // A null type and the UNDEFINED constant both suppress the row. The UNDEFINED value
        // assigned above is always replaced by the getValue result, so a missing value arrives
        // here as null.
        if (null != saeType
                && SecurityAgreementEnumeration.UNDEFINED != saeType) {
            OTCLogManager
                    .debug(
                            CLASS,
                            "Info - CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE="
                                    + saeType.shortName());

            String outString = null;
            outString = new String("Security Agreement Type   = ");

            // The row holds three cells: label, short name and a blank filler.
            pdfFax.beginRow();
            pdfFax.addColumnForString(outString, 0);// just text.

            outString = new String(saeType.shortName());
            pdfFax.addColumnForString(outString, 0);// just value.
            pdfFax.addColumnForString(" ", 0);
            pdfFax.endRow();

        } else {
            OTCLogManager
                    .debug(CLASS,
                            "Info - CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE=null/UNDEFINED; no output to PDF.");
        }

        OTCLogManager.debug(CLASS,
                "Info - Complete generateSummaryStmtKeyTermsSATypePDF()");
    }

    /**
     * Description: Generates Key Terms Threshold Amount sections in a PDF
     * document
     * 
     * @param summaryObj
     *            the CollateralSummaryStmtDataObject that encapsulates all
     *            required data for this CP
     * @param pdfFax
     *            pdfDoc the PDFDocument to print the data on
     * @throws OTCDocumentException
     */
    private void generateSummaryStmtKeyTermsThreshPartyPDF(
            CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
            throws OTCDocumentException {
        // Writes the Threshold Amount(P) row. When THRESH_PARTY_EXIST is 1, the label is followed
        // by "Based on Credit Rating;" and the amount if THRESH_CREDIT_BASED_AMT_PARTY_EXIST is 1,
        // or otherwise by the amount and a blank filler. Any other exist value falls to the
        // direction check in the else branch.
        OTCLogManager.debug(CLASS,
                "Info - Entering generateSummaryStmtKeyTermsThreshPartyPDF()");

        Integer threshPartyExist = null;

        threshPartyExist = (Integer) summaryObj
                .getValue(CollateralSummaryStmtComponents.THRESH_PARTY_EXIST);
        String outString = null;
        if ((null != threshPartyExist) && 1 == threshPartyExist.intValue()) {
            outString = new String("Threshold Amount(P)   = ");
            pdfFax.beginRow();
            pdfFax.addColumnForString(outString, 0);// just text.
            Integer threshCreditBasedAmtPartyExist = null;
            threshCreditBasedAmtPartyExist = (Integer) summaryObj
                    .getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_PARTY_EXIST);
            CurrencyEnumeration threshAmtPartyCurrency = null;
            threshAmtPartyCurrency = (CurrencyEnumeration) summaryObj
                    .getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY);
            // A missing party currency is printed as USD.
            if (null == threshAmtPartyCurrency)
                threshAmtPartyCurrency = CurrencyEnumeration.USD;

            BigDecimal threshAmtParty = (BigDecimal) summaryObj
                    .getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY);
            if (null != threshCreditBasedAmtPartyExist
                    && 1 == threshCreditBasedAmtPartyExist.intValue()) {
                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_PARTY_EXIST="
                                        + threshCreditBasedAmtPartyExist
                                                .intValue());
                // Null and zero amounts both print the literal "0.00" with the currency, for
                // example "0.00  USD".
                if (null == threshAmtParty) {
                    OTCLogManager.debug(CLASS, "Info - (null == threshAmtParty)");
                    outString = new String("Based on Credit Rating;");
                    pdfFax.addColumnForString(outString, 0);// just text.
                    outString = new String("0.00" + "  "
                            + threshAmtPartyCurrency.shortName());
                    pdfFax.addColumnForString(outString, 0);
                    pdfFax.endRow();
                } else {
                    // The zero and non-zero tests together cover every non-null BigDecimal, since
                    // floatValue never yields NaN, so each path ends the row begun above. A
                    // magnitude too small for float, such as 1E-50, compares equal to 0 and also
                    // prints "0.00". A value beyond float range becomes infinity and still reaches
                    // the non-zero branch, which prints the exact BigDecimal.
                    if (0 == threshAmtParty.floatValue()) {
                        OTCLogManager.debug(CLASS,
                                "Info - (0 == threshAmtParty.floatValue())");
                        outString = new String("Based on Credit Rating;");
                        pdfFax.addColumnForString(outString, 0);// just text.
                        outString = new String("0.00" + "  "
                                + threshAmtPartyCurrency.shortName());
                        pdfFax.addColumnForString(outString, 0);
                        pdfFax.endRow();
                    } else if (0 < threshAmtParty.floatValue()
                            || 0 > threshAmtParty.floatValue()) // Credit Based
                    // Threshold
                    // amount
                    // exists
                    {
                        outString = new String("Based on Credit Rating;");
                        pdfFax.addColumnForString(outString, 0);// just text.
                        OTCMoney otcThreshAmtParty = new OTCMoney(
                                threshAmtParty);
                        outString = new String(otcThreshAmtParty.print()
                                + "  " + threshAmtPartyCurrency.shortName());
                        pdfFax.addColumnForString(outString, 0);
                        pdfFax.endRow();
                    }// if(0 == threshAmtParty.floatValue())
                }// if(null == threshAmtParty)
            }// if(null !=
            // threshCreditBasedAmtPartyExist)
            else// When this is null or 0, this value is not Credit
            // Based; print the value to PDF
            {
                OTCLogManager
                        .debug(CLASS,
                                "Info - CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_PARTY_EXIST=null/0");
                OTCLogManager
                        .debug(CLASS,
                                "Info - Write other Value Basis Type Threshold Amount to PDF.");

                // Same null, zero and non-zero split as the credit-based branch, but the amount
                // goes in the second cell and a blank filler takes the third.
                if (null == threshAmtParty) {
                    OTCLogManager.debug(CLASS, "Info - (null == threshAmtParty)");
                    outString = new String("0.00" + "  "
                            + threshAmtPartyCurrency.shortName());
                    pdfFax.addColumnForString(outString, 0);
                    pdfFax.addColumnForString(" ", 0);
                    pdfFax.endRow();
                } else {
                    if (0 == threshAmtParty.floatValue()) {
                        OTCLogManager.debug(CLASS,
                                "Info - (0 == threshAmtParty.floatValue())");
                        outString = new String("0.00" + "  "
                                + threshAmtPartyCurrency.shortName());
                        pdfFax.addColumnForString(outString, 0);
                        pdfFax.addColumnForString(" ", 0);
                        pdfFax.endRow();
                    } else if (0 < threshAmtParty.floatValue()
                            || 0 > threshAmtParty.floatValue()) // Non-zero
                    // Threshold
                    // amount
                    // exists
                    {
                        OTCMoney otcThreshAmtParty = new OTCMoney(
                                threshAmtParty);
                        outString = new String(otcThreshAmtParty.print()
                                + "  " + threshAmtPartyCurrency.shortName());
                        pdfFax.addColumnForString(outString, 0);
                        pdfFax.addColumnForString(" ", 0);
                        pdfFax.endRow();
                    }// if(0 == threshAmtParty.floatValue())
                }// if(null == threshAmtParty)
            }// else condition of if(null !=
            // threshCreditBasedAmtPartyExist)
        }// if((null != threshPartyExist) && 1 ==
        // threshPartyExist.intValue())
        else {
            OTCLogManager
                    .debug(CLASS,
                            "Info - CollateralSummaryStmtComponents.THRESH_PARTY_EXIST=null;");
            OTCLogManager.debug(CLASS,
                    "Info - When Sec. Agreement is Two Way amd THRESH_PARTY not exist");
            // Without a party threshold, a zero row is still printed when
            // SECURITY_AGREEMENT_DIRECTION is 2. This "0.00" carries no currency, unlike the other
            // zero rows. A null or any other direction writes nothing.
            Integer securityAgreementDirection = (Integer) summaryObj
                    .getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
            if ((null != securityAgreementDirection)
                    && (2 == securityAgreementDirection.intValue())) {

                outString = new String("Threshold Amount(P)   = ");

                pdfFax.beginRow();
                pdfFax.addColumnForString(outString, 0);// just text.

                outString = new String("0.00");
                pdfFax.addColumnForString(outString, 0);
                pdfFax.addColumnForString(" ", 0);
                pdfFax.endRow();
            }
        }

        OTCLogManager.debug(CLASS,
                "Info - Complete generateSummaryStmtKeyTermsThreshPartyPDF()");
    }

    /**
     * Description: Generates Key Terms Threshold Amount sections in a PDF
     * document
     * 
     * @param summaryObj
     *            the CollateralSummaryStmtDataObject that encapsulates all
     *            required data for this CP
     * @param pdfFax
     *            pdfDoc the PDFDocument to print the data on
     * @throws OTCDocumentException
     */
    private void generateSummaryStmtKeyTermsThreshCPPDF(
            CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
            throws OTCDocumentException {
        // Mirrors generateSummaryStmtKeyTermsThreshPartyPDF, using the C_P components and the
        // "(CP)" label. Keep the two methods in step so both thresholds lay out alike.
        OTCLogManager.debug(CLASS,
                "Info - Entering generateSummaryStmtKeyTermsThreshCPPDF()");

        Integer threshCPExist = null;

        threshCPExist = (Integer) summaryObj
                .getValue(CollateralSummaryStmtComponents.THRESH_C_P_EXIST);
        String outString = null;
        if ((null != threshCPExist) && 1 == threshCPExist.intValue()) {
            outString = new String("Threshold Amount(CP)   = ");
            pdfFax.beginRow();
            pdfFax.addColumnForString(outString, 0);// just text.

            Integer threshCreditBasedAmtCPExist = null;
            threshCreditBasedAmtCPExist = (Integer) summaryObj
                    .getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_C_P_EXIST);
            CurrencyEnumeration threshAmtCPCurrency = null;
            threshAmtCPCurrency = (CurrencyEnumeration) summaryObj
                    .getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY);

            // A missing CP currency is printed as USD.
            if (null == threshAmtCPCurrency)
                threshAmtCPCurrency = CurrencyEnumeration.USD;

            BigDecimal threshAmtCP = (BigDecimal) summaryObj
                    .getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P);
            if (null != threshCreditBasedAmtCPExist
                    && 1 == threshCreditBasedAmtCPExist.intValue()) {
                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_C_P_EXIST="
                                        + threshCreditBasedAmtCPExist
                                                .intValue());
                // Null and zero CP amounts both print "0.00" with the currency in the third cell
                // after the credit rating text.
                if (null == threshAmtCP) {
                    OTCLogManager.debug(CLASS, "Info - (null == threshAmtCP)");
                    outString = new String("Based on Credit Rating;");
                    pdfFax.addColumnForString(outString, 0);// just text.
                    outString = new String("0.00" + "  "
                            + threshAmtCPCurrency.shortName());
                    pdfFax.addColumnForString(outString, 0);
                    pdfFax.endRow();
                } else {
                    // As in the party method, every non-null amount takes exactly one of the zero
                    // or non-zero paths, and each path closes the row begun above.
                    if (0 == threshAmtCP.floatValue()) {
                        OTCLogManager.debug(CLASS,
                                "Info - (0 == threshAmtCP.floatValue())");
                        outString = new String("Based on Credit Rating;");
                        pdfFax.addColumnForString(outString, 0);// just text.
                        outString = new String("0.00" + "  "
                                + threshAmtCPCurrency.shortName());
                        pdfFax.addColumnForString(outString, 0);
                        pdfFax.endRow();
                    } else if (0 < threshAmtCP.floatValue()
                            || 0 > threshAmtCP.floatValue()) // Credit Based
                    // Threshold amount
                    // exists
                    {
                        outString = new String("Based on Credit Rating;");
                        pdfFax.addColumnForString(outString, 0);// just text.
                        OTCMoney otcThreshAmtCP = new OTCMoney(threshAmtCP);
                        outString = new String(otcThreshAmtCP.print() + "  "
                                + threshAmtCPCurrency.shortName());
                        pdfFax.addColumnForString(outString, 0);
                        pdfFax.endRow();
                    }// if(0 == threshAmtCP.floatValue())
                }// if(null == threshAmtCP)
            }// if(null !=
            // threshCreditBasedAmtCPExist)
            else {
                OTCLogManager
                        .debug(CLASS,
                                "Info - CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_C_P_EXIST=null/0");
                OTCLogManager
                        .debug(CLASS,
                                "Info - Write other Value Basis Type Threshold Amount to PDF.");
                // When this is not Credit Based Threshold amount, print the
                // value
                if (null == threshAmtCP) {
                    // Outside the credit-based case the amount fills the second cell and a blank
                    // filler completes the row.
                    OTCLogManager.debug(CLASS, "Info - (null == threshAmtCP)");
                    outString = new String("0.00" + "  "
                            + threshAmtCPCurrency.shortName());
                    pdfFax.addColumnForString(outString, 0);
                    pdfFax.addColumnForString(" ", 0);
                    pdfFax.endRow();
                } else {
                    if (0 == threshAmtCP.floatValue()) {
                        OTCLogManager.debug(CLASS,
                                "Info - (0 == threshAmtCP.floatValue())");
                        outString = new String("0.00" + "  "
                                + threshAmtCPCurrency.shortName());
                        pdfFax.addColumnForString(outString, 0);
                        pdfFax.addColumnForString(" ", 0);
                        pdfFax.endRow();
                    } else if (0 < threshAmtCP.floatValue()
                            || 0 > threshAmtCP.floatValue()) // Non-zero
                    // Threshold amount
                    // exists
                    {
                        OTCMoney otcThreshAmtCP = new OTCMoney(threshAmtCP);
                        outString = new String(otcThreshAmtCP.print() + "  "
                                + threshAmtCPCurrency.shortName());
                        pdfFax.addColumnForString(outString, 0);
                        pdfFax.addColumnForString(" ", 0);
                        pdfFax.endRow();
                    }// if(0 == threshAmtCP.floatValue())
                }// if(null == threshAmtCP)
            }// else condition of if(null !=
            // threshCreditBasedAmtCPExist)
        }// if((null != threshCPExist) && 1 == threshCPExist.intValue())
        else {
            OTCLogManager
                    .debug(CLASS,
                            "Info - CollateralSummaryStmtComponents.THRESH_C_P_EXIST=null;");
            OTCLogManager.debug(CLASS,
                    "Info - When Sec. Agreement is Two Way amd THRESH_C_P not exist");
            Integer securityAgreementDirection = (Integer) summaryObj
                    .getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);

            // Without a CP threshold, a zero row is still printed when
            // SECURITY_AGREEMENT_DIRECTION is 2, with "0.00" and no currency. A null or any other
            // direction writes nothing.
            if ((null != securityAgreementDirection)
                    && (2 == securityAgreementDirection.intValue())) {

                // Threshold Amount(CP) title with a zero value
                outString = new String("Threshold Amount(CP)   = ");

                pdfFax.beginRow();
                pdfFax.addColumnForString(outString, 0);// just text.

                outString = new String("0.00");
                pdfFax.addColumnForString(outString, 0);
                pdfFax.addColumnForString(" ", 0);
                pdfFax.endRow();
            }
        }// else

        OTCLogManager.debug(CLASS,
                "Info - Complete generateSummaryStmtKeyTermsThreshCPPDF()");

    }

}// CollateralServices class
