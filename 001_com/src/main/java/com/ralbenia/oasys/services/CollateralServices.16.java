package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtKeyTermComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtKeyTermDataObject;
import com.ralbenia.oasys.services.helper.CollateralServicesHelper;
import com.ralbenia.oasys.services.helper.CollateralServicesPdfHelper;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDocument;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OTCStatement;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.StatementKeyTermEnumeration;

import java.math.BigDecimal;

/**
 * Service that builds collateral statements: the summary statement as a PDF, and the
 * mark-to-market (MTM) statement as XLS or PDF. Statement data is first gathered into a data
 * object and then rendered from it.
 */
public final class CollateralServices extends AbstractServices
    implements CollateralStmtNote
{

    // ------------------ Statement Generation [CollateralStatement]

    private void generateSummaryStmtKeyTermsThreshMinReturnTwoWaySecAgrPDF(
        CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
        throws OTCDocumentException
    {
        // Writes the minimum-return key term rows for a two-way security agreement (direction 2).
        // Each side's amount is read only when its exist flag is 1. A flag of 1 with a null amount
        // prints nothing for that side.
        Integer securityAgreementDirection = null;
        securityAgreementDirection =
            (Integer) summaryObj
                .getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
        // 2 = two-way security agreement
        if (securityAgreementDirection != null
            && 2 == securityAgreementDirection
                .intValue())
        {
            BigDecimal threshMinReturnAmtParty = null;
            Integer threshMinReturnPartyExist = null;
            threshMinReturnPartyExist =
                (Integer) summaryObj
                    .getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST);
            if (threshMinReturnPartyExist != null
                && 1 == threshMinReturnPartyExist
                    .intValue())
            {
                threshMinReturnAmtParty =
                    (BigDecimal) summaryObj
                        .getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY);
            }
            BigDecimal threshMinReturnAmtCP = null;
            Integer threshMinReturnCPExist = null;
            threshMinReturnCPExist =
                (Integer) summaryObj
                    .getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST);
            if (threshMinReturnCPExist != null
                && 1 == threshMinReturnCPExist
                    .intValue())
            {
                threshMinReturnAmtCP =
                    (BigDecimal) summaryObj
                        .getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P);
            }
            if (threshMinReturnPartyExist != null
                && 1 == threshMinReturnPartyExist
                    .intValue()
                && threshMinReturnAmtParty != null
                && threshMinReturnCPExist != null
                && 1 == threshMinReturnCPExist
                    .intValue() && threshMinReturnAmtCP != null)
            {
                // When both sides have an amount, one combined row is written if the key terms
                // compare equal. Otherwise the party row is written first, then the counterparty
                // row.
                if (stmtKeyTermsEqualThreshMinReturnPartyCP(summaryObj))
                {
                    generateSummaryStmtKeyTermsThreshMinReturnPartyCPPDF(
                        summaryObj, pdfFax);
                }
                else
                {
                    generateSummaryStmtKeyTermsThreshMinReturnPartyPDF(
                        summaryObj, pdfFax);
                    generateSummaryStmtKeyTermsThreshMinReturnCPPDF(
                        summaryObj, pdfFax);
                }
            }
            else if (threshMinReturnPartyExist != null
                && 1 == threshMinReturnPartyExist
                    .intValue() && threshMinReturnAmtParty != null)
            {
                generateSummaryStmtKeyTermsThreshMinReturnPartyPDF(summaryObj,
                    pdfFax);
            }
            else if (threshMinReturnCPExist != null
                && 1 == threshMinReturnCPExist
                    .intValue() && threshMinReturnAmtCP != null)
            {
                generateSummaryStmtKeyTermsThreshMinReturnCPPDF(summaryObj,
                    pdfFax);
            }
        }
    }



    /**
     * Writes the minimum-return row for a one-way security agreement (direction 1). The pledgor
     * name is matched ignoring case. A pledgor matching neither branch, or a null pledgor, writes
     * nothing. Unlike the two-way case, only the exist flag is checked here, not the amount.
     */
    private void generateSummaryStmtKeyTermsThreshMinReturnOneWaySecAgrPDF(
        CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
        throws OTCDocumentException
    {
        Integer securityAgreementDirection = null;
        securityAgreementDirection =
            (Integer) summaryObj
                .getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_DIRECTION);
        // 1 = one-way security agreement
        if (securityAgreementDirection != null
            && 1 == securityAgreementDirection
                .intValue())
        {
            String saPledgor = null;
            saPledgor =
                (String) summaryObj
                    .getValue(CollateralSummaryStmtComponents.SECURITY_AGREEMENT_PLEDGOR);
            if (saPledgor != null)
            {
                if (saPledgor.compareToIgnoreCase("Ralbenia") == 0)
                {
                    Integer threshMinReturnPartyExist = null;
                    threshMinReturnPartyExist =
                        (Integer) summaryObj
                            .getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST);
                    if (threshMinReturnPartyExist != null
                        && 1 == threshMinReturnPartyExist
                            .intValue())
                    {
                        generateSummaryStmtKeyTermsThreshMinReturnPartyPDF(
                            summaryObj, pdfFax);
                    }
                }
                else if (saPledgor
                    .compareToIgnoreCase("Counterparty") == 0
                    || saPledgor
                        .compareToIgnoreCase("Counterparty Affiliate") == 0)
                {
                    Integer threshMinReturnCPExist = null;
                    threshMinReturnCPExist =
                        (Integer) summaryObj
                            .getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST);
                    if (threshMinReturnCPExist != null
                        && 1 == threshMinReturnCPExist
                            .intValue())
                    {
                        generateSummaryStmtKeyTermsThreshMinReturnCPPDF(
                            summaryObj, pdfFax);
                    }
                }
            }
        }
    }



    /**
     * Runs for every MINIMUM_RETURN key term. The two helpers test for different direction values,
     * so at most one of them writes rows. Any other direction, including null, writes nothing.
     */
    private void generateSummaryStmtKeyTermsThreshMinReturnPDF(
        CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
        throws OTCDocumentException
    {
        generateSummaryStmtKeyTermsThreshMinReturnTwoWaySecAgrPDF(summaryObj,
            pdfFax);

        generateSummaryStmtKeyTermsThreshMinReturnOneWaySecAgrPDF(summaryObj,
            pdfFax);
    }



    /**
     * Writes one three-column row: label, deadline value, blank description. This matches the
     * three-column table opened in generateSummaryStmtKeyTermsAllTypesPDF. No row is written when
     * CALL_DEADLINE is null.
     */
    private void generateSummaryStmtKeyTermsCallDeadlinePDF(
        CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
        throws OTCDocumentException
    {
        String callDeadline = null;
        callDeadline =
            (String) summaryObj
                .getValue(CollateralSummaryStmtComponents.CALL_DEADLINE);
        String outString = null;
        if (callDeadline != null)
        {
            pdfFax.beginRow();
            // KeyTerm
            outString = new String("Call Deadline  = ");
            pdfFax.addColumnForString(outString, 0);

            // Call deadline value
            outString = new String(callDeadline);
            pdfFax.addColumnForString(outString, 0);

            // KeyTerm description (empty)
            pdfFax.addColumnForString(" ", 0);

            pdfFax.endRow();
        }
    }



    /**
     * Same three-column row shape as the call deadline. The amount is formatted through
     * OTCMoney.print rather than printed raw. No row is written when INCREMENTAL_MOVE_AMT is null.
     */
    private void generateSummaryStmtKeyTermsMoveIncrementPDF(
        CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
        throws OTCDocumentException
    {
        BigDecimal incrementalMoveAmt = null;
        incrementalMoveAmt =
            (BigDecimal) summaryObj
                .getValue(CollateralSummaryStmtComponents.INCREMENTAL_MOVE_AMT);
        String outString = null;
        if (incrementalMoveAmt != null)
        {
            // KeyTerm
            outString =
                new String(
                    "Move and Round in increments of ");
            pdfFax.beginRow();
            pdfFax.addColumnForString(outString, 0);

            // Increment amount
            OTCMoney otcIncrementalMoveAmt = new OTCMoney(incrementalMoveAmt);
            outString = new String(otcIncrementalMoveAmt.print());
            pdfFax.addColumnForString(outString, 0);

            // KeyTerm description (empty)
            pdfFax.addColumnForString(" ", 0);

            pdfFax.endRow();
        }
    }



    private void generateSummaryStmtKeyTermsUndefinedPDF(
        CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
        throws OTCDocumentException
    {
        // NOT DEFINED:
        // if key term exist, lack of information to print descriptive standard
        // key term
    }



    // Creates desired output for each key term object set in CollateralSummaryStmtDataObject
    private void generateSummaryStmtKeyTermsAllTypesPDF(
        CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
        throws OTCDocumentException
    {
        // Precondition: KEY_TERM_EXIST must be set on summaryObj, because intValue is called on it
        // without a null check.
        Integer keyTermExist = null;
        keyTermExist =
            (Integer) summaryObj
                .getValue(CollateralSummaryStmtComponents.KEY_TERM_EXIST);
        if (1 == keyTermExist.intValue())
        {
            OTCCollection keyTermResultColl = null;
            keyTermResultColl = new OTCCollection();
            keyTermResultColl =
                (OTCCollection) summaryObj
                    .getValue(CollateralSummaryStmtComponents.STMT_KEY_TERM);
            // The table is opened only when at least one key term exists, so an empty or null
            // collection writes no table at all.
            if (keyTermResultColl != null && keyTermResultColl.size() > 0)
            {
                // Every row helper dispatched below must add exactly three columns per row to keep
                // the table aligned.
                int numColumn = 3; 
                pdfFax.beginTable(numColumn);
                for (int i = 0; i < keyTermResultColl.size(); i++)
                {
                    StmtKeyTermDataObject stmtKeyTermDataObject = null;
                    stmtKeyTermDataObject =
                        (StmtKeyTermDataObject) keyTermResultColl.elementAt(i);
                    // The element only selects which key term type to print. The row values
                    // themselves always come from summaryObj. A type listed twice prints its rows
                    // twice. A type matching no branch is skipped.
                    StatementKeyTermEnumeration keyTermType = (StatementKeyTermEnumeration) stmtKeyTermDataObject
                        .getValue(StmtKeyTermComponents.KEY_TERM);
                    if (StatementKeyTermEnumeration.SECURITY_AGREEMENT_TYPE == keyTermType)
                    {
                        generateSummaryStmtKeyTermsSATypePDF(summaryObj, pdfFax);
                    }
                    else if (StatementKeyTermEnumeration.THRESHOLD == keyTermType)
                    {
                        generateSummaryStmtKeyTermsThreshPDF(summaryObj, pdfFax);
                    }
                    else if (StatementKeyTermEnumeration.MINIMUM_CALL == keyTermType)
                    {
                        generateSummaryStmtKeyTermsThreshMinCallPDF(summaryObj,
                            pdfFax);
                    }
                    else if (StatementKeyTermEnumeration.MINIMUM_RETURN == keyTermType)
                    {
                        generateSummaryStmtKeyTermsThreshMinReturnPDF(summaryObj,
                            pdfFax);
                    }
                    else if (StatementKeyTermEnumeration.CALL_DEADLINE == keyTermType)
                    {
                        generateSummaryStmtKeyTermsCallDeadlinePDF(summaryObj,
                            pdfFax);
                    }
                    else if (StatementKeyTermEnumeration.MOVE_INCREMENT == keyTermType)
                    {
                        generateSummaryStmtKeyTermsMoveIncrementPDF(summaryObj,
                            pdfFax);
                    }
                    else if (StatementKeyTermEnumeration.UNDEFINED == keyTermType)
                    {
                        generateSummaryStmtKeyTermsUndefinedPDF(summaryObj,
                            pdfFax);
                    }
                    if (stmtKeyTermDataObject != null)
                    {
                        stmtKeyTermDataObject = null;
                    }
                }
                pdfFax.endTable();
            }
        }
    }



    /**
     * The header is called unconditionally, so it is written even if no key term rows follow.
     */
    private void generateSummaryStmtKeyTermsPDF(
        CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
        throws OTCDocumentException
    {
        generateSummaryStmtKeyTermsHeaderPDF(summaryObj, pdfFax);
        generateSummaryStmtKeyTermsAllTypesPDF(summaryObj, pdfFax);
    }



    /**
     * Section order here is the order in the document. A new section must be placed between the
     * header and the footer calls.
     */
    private PDFDocument generateSummaryStmtPDF(
        CollateralSummaryStmtDataObject summaryObj)
    {
        PDFDocument pdfFax = null;

        try
        {
            pdfFax = new PDFDocument();
            // Start PDF document
            // Necessary to call addPage() at the beginning of the method
            pdfFax.addPage();

            // Document header (start)
            generateSummaryStmtHeaderPDF(summaryObj, pdfFax);

            // Cover page
            generateSummaryStmtCoverPagePDF(summaryObj, pdfFax);

            // Basic Accounts
            generateSummaryStmtBasicAcctsPDF(summaryObj, pdfFax);

            // Exposure Accounts
            generateSummaryStmtExposureAcctsPDF(summaryObj, pdfFax);

            // Key Terms
            generateSummaryStmtKeyTermsPDF(summaryObj, pdfFax);

            // Document footer (end)
            CollateralServicesPdfHelper.generateSummaryStmtFooterPDF(summaryObj, pdfFax);
        }
        catch (OTCDocumentException otcDocEx)
        {
            // A document-building failure is logged and not rethrown. The finally block still
            // closes the partly built document, and that same document is returned to the caller.
            OTCLogManager.error(CLASS,
                "Failed - Unable to create Summary Stmt in PDF.", otcDocEx);
            otcDocEx.printStackTrace();
        }
        finally
        {
            pdfFax.close();
        }

        return pdfFax;
    }



    /**
     * Builds the summary statement PDF for the portfolio identified by shelf, mnemonic, extension
     * and security agreement type. Throws CollateralServicesException when the data object cannot
     * be populated or no document comes back.
     */
    public PDFDocument generateSummaryStmt(String shelf, String mnemonic,
        String extension, String saType) throws CollateralServicesException
    {
        PDFDocument pdfFax = null;

        CollateralSummaryStmtDataObject summaryObj = null;

        // Populate information to DO
        summaryObj = populateSummaryStmtDataObj(shelf, mnemonic, extension, saType);

        if (summaryObj != null)
        {
            //*** Generate PDF ***
            pdfFax = generateSummaryStmtPDF(summaryObj);
            if (pdfFax != null)
            {
            }
            else
            {
                OTCLogManager.error(CLASS,
                    "Failed - generateSummaryStmtPDF() unable to create Summary Stmt in PDF");
                String errMsg = "Failed - Unable to generate Collateral Summary Statement in PDF; Please contact Programming Staff!";
                CollateralServicesException exFailedSummaryStmt =
                    new CollateralServicesException(null, errMsg);
                throw exFailedSummaryStmt;
            }
            // Reset summaryObj
            summaryObj = null;
            return pdfFax;
        }
        else
        {
            OTCLogManager.error(CLASS, "Failed - summaryObj is null");
            String errMsg = "Failed - Unable to generate Collateral Summary Statement; Please contact Programming Staff!";
            CollateralServicesException exFailedSummaryStmt =
                new CollateralServicesException(null, errMsg);
            throw exFailedSummaryStmt;
        }
    }

    //[MTM --------------------]



    private void getMTMLegalEntityCompanyName(
        CollateralMTMStmtDataObject mtmObj,
        CollateralPortfolioDataObject cpDataObj)
    {
        // Looks up the confirmation header whose legal entity equals PARTY_LEGAL_ENTITY on mtmObj,
        // and copies its company name onto mtmObj. It relies on getMTMPartyLegalEntity having
        // already set that value, which is why populateMTMStmtDataObjCP calls that helper first.
        String partyLegalEntity =
            (String) mtmObj
                .getValue(CollateralMTMStmtComponents.PARTY_LEGAL_ENTITY);
        // retrieve CH
        OTCCollection chResultColl = new OTCCollection();
        ConfirmationHeaderQuery chQuery = new ConfirmationHeaderQuery();
        ConfirmationHeaderDataObject chDataObj =
            new ConfirmationHeaderDataObject();
        chQuery.setComponentValue(
            ConfirmationHeaderComponents.LEGAL_ENTITY,
            partyLegalEntity);

        try
        {
            retrievePersistentObject(chDataObj, chQuery, chResultColl);
        }
        catch (CollateralServicesException rfEx)
        {
            // A lookup failure is only logged. The result collection then stays empty and
            // COMPANY_NAME is left unset.
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException",
                rfEx);
            rfEx.printStackTrace();
        }

        if (chResultColl.size() > 0)
        {
            // When several headers match, the first one returned is used.
            chDataObj = (ConfirmationHeaderDataObject) chResultColl.firstElement();
            String chCompanyName =
                (String) chDataObj
                    .getValue(ConfirmationHeaderComponents.COMPANY_NAME);

            // set value
            mtmObj.setValue(CollateralMTMStmtComponents.COMPANY_NAME, chCompanyName);
        }
    }



    // Populate data object with information from database lookup
    private void populateMTMStmtDataObjCP(CollateralMTMStmtDataObject mtmObj,
        String shelf, String mnemonic, String extension, String saType)
    {
        // saType must be a decimal integer string. A NumberFormatException from parseInt is not
        // caught here and propagates to generateMTMStmt's caller.
        int nType = Integer.parseInt(saType);
        SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(
            SecurityAgreementEnumeration.UNDEFINED);
        // Key
        mtmObj.setValue(CollateralMTMStmtComponents.SHELF, shelf);
        mtmObj.setValue(CollateralMTMStmtComponents.MNEMONIC, mnemonic);
        mtmObj.setValue(CollateralMTMStmtComponents.EXTENSION, extension);
        try
        {
            mtmObj.setValue(CollateralMTMStmtComponents.TYPE,
                saeType.getEnumValue(nType));
        }
        catch (EnumerationOutOfBoundsException eofbEx)
        {
            // An out-of-range type is only logged. TYPE is then left unset on mtmObj.
            OTCLogManager.error(CLASS, "Failed - EnumerationOutOfBoundsException",
                eofbEx);
            eofbEx.printStackTrace();
        }

        // retrieve CP
        OTCCollection cpResultColl = new OTCCollection();
        // The portfolio is looked up with the same shelf, mnemonic, extension and type that were
        // just set as the key on mtmObj.
        CollateralPortfolioQuery cpQuery = new CollateralPortfolioQuery();
        CollateralPortfolioDataObject cpDataObj =
            new CollateralPortfolioDataObject();
        cpQuery.setComponentValue(CollateralPortfolioComponents.SHELF, shelf);
        cpQuery.setComponentValue(
            CollateralPortfolioComponents.MNEMONIC,
            mnemonic);
        cpQuery.setComponentValue(
            CollateralPortfolioComponents.EXTENSION,
            extension);
        try
        {
            cpQuery.setComponentValue(CollateralPortfolioComponents.TYPE,
                saeType.getEnumValue(nType));
        }
        catch (EnumerationOutOfBoundsException eofbEx)
        {
            // As above, an out-of-range type leaves TYPE unset on the query.
            OTCLogManager.error(CLASS, "Failed - EnumerationOutOfBoundsException",
                eofbEx);
            eofbEx.printStackTrace();
        }

        try
        {
            retrievePersistentObject(cpDataObj, cpQuery, cpResultColl);
        }
        catch (CollateralServicesException rfEx)
        {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException",
                rfEx);
            rfEx.printStackTrace();
        }

        // With no matching portfolio, mtmObj keeps only its key fields. The statement is still
        // built from it.
        if (cpResultColl.size() > 0)
        {
            // When several portfolios match, the first one returned is used.
            cpDataObj = (CollateralPortfolioDataObject) cpResultColl.firstElement();
            String cpShelf =
                (String) cpDataObj
                    .getValue(CollateralPortfolioComponents.SHELF);
            String cpMnemonic =
                (String) cpDataObj
                    .getValue(CollateralPortfolioComponents.MNEMONIC);
            String cpExtension =
                (String) cpDataObj
                    .getValue(CollateralPortfolioComponents.EXTENSION);
            SecurityAgreementEnumeration cpType =
                (SecurityAgreementEnumeration) cpDataObj
                    .getValue(CollateralPortfolioComponents.TYPE);
            OTCCollection cpTMarkResultColl =
                (OTCCollection) cpDataObj
                    .getValue(CollateralPortfolioComponents.TRANSACTION_MARK);
            OTCCollection cpTIndAmtResultColl =
                (OTCCollection) cpDataObj
                    .getValue(CollateralPortfolioComponents.TRANSACTION_IND_AMT);
            OTCCollection cpMCDResultColl =
                (OTCCollection) cpDataObj
                    .getValue(CollateralPortfolioComponents.MARGIN_CALL_DETAIL);
            OTCCollection cpPortIndAmtResultColl =
                (OTCCollection) cpDataObj
                    .getValue(CollateralPortfolioComponents.PORTFOLIO_IND_AMOUNT);
            OTCCollection cpNoteResultColl =
                (OTCCollection) cpDataObj
                    .getValue(CollateralPortfolioComponents.C_P_NOTE);
            OTCCollection cpStmtConfResultColl =
                (OTCCollection) cpDataObj
                    .getValue(CollateralPortfolioComponents.STATEMENT_CONFIGURATION);
            OTCCollection cpStmtCustResultColl =
                (OTCCollection) cpDataObj
                    .getValue(CollateralPortfolioComponents.STATEMENT_CUSTOMIZATION);

            // Party Legal Entity
            CollateralServicesHelper.getMTMPartyLegalEntity(mtmObj, cpDataObj);
            // Legal Entity Name
            getMTMLegalEntityCompanyName(mtmObj, cpDataObj);
            // C/P Name
            CollateralServicesHelper.getMTMCounterPartyName(mtmObj, cpDataObj);
            // Mkt Date
            CollateralServicesHelper.getMTMLatestMarketDataDate(mtmObj, cpDataObj);
            // Transaction Marks
            CollateralServicesHelper.getMTMTransactionMarks(mtmObj, cpDataObj);
            // Kept after getMTMTransactionMarks, so that the marks have already been copied onto
            // mtmObj when buildMarks runs.
            buildMarks(mtmObj);

            // Total Market Value
            CollateralServicesHelper.getMTMTotalMarketValue(mtmObj, cpDataObj);
        }
    }



    // populateMTMStmtDataObj - convenience method for creating data object of an entity
    // for MTM statement creation
    private CollateralMTMStmtDataObject populateMTMStmtDataObj(String shelf,
        String mnemonic, String extension, String saType)
    {
        // Always returns a new, non-null object, even if the portfolio lookup found nothing.
        CollateralMTMStmtDataObject mtmObj = null;
        // Construction
        mtmObj = new CollateralMTMStmtDataObject();
        populateMTMStmtDataObjCP(mtmObj, shelf, mnemonic, extension, saType);
        return mtmObj;
    }



    /**
     * Builds the MTM statement for one portfolio. docType is compared to "xls" exactly and with
     * case. Any other non-null value, including "XLS", produces a PDF. A null docType throws
     * NullPointerException. No exception is raised for a missing portfolio; the statement is
     * rendered from whatever data was found.
     */
    public OTCDocument generateMTMStmt(String shelf, String mnemonic,
        String extension, String saType, String docType)
    {
        OTCDocument otcDoc = null;

        CollateralMTMStmtDataObject mtmObj = null;

        // Populate information to DO
        mtmObj = populateMTMStmtDataObj(shelf, mnemonic, extension, saType);

        OTCStatement otcStmt = new CollateralMTMStatement(mtmObj);

        // XLS or PDF document output
        if (docType.equals("xls"))
        {
            otcDoc = otcStmt.generateXLS();
        }
        else
        {
            otcDoc = otcStmt.generatePDF();
        }

        if (otcStmt != null)
        {
            otcStmt = null;
        }
        if (mtmObj != null)
        {
            mtmObj = null;
        }
        return otcDoc;
    }

}
