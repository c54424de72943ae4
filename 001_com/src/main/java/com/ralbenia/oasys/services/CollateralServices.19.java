package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents;
import com.ralbenia.oasys.dbobject.cmdb.InterestControlDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkComponents;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkDataObject;
import com.ralbenia.oasys.dbobject.msadb.CollateralDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementQuery;
import com.ralbenia.oasys.services.CollateralCall.CollateralCallMain;
import com.ralbenia.oasys.services.CollateralCall.InterestModel;
import com.ralbenia.oasys.services.helper.CollateralServicesHelper;
import com.ralbenia.oasys.util.exception.CollateralCallException;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.MarketDataServicesException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.office.XLSDocument;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.CollateralContactStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CollateralStmtEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DataTypeMappingHelper;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCDocument;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.StringTokenHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

/**
 * This class holds the service entry points for collateral statements, portfolio recalculation,
 * interest calculation and credit exposure reporting. Most lower-layer failures are rethrown as
 * CollateralServicesException.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

    /**
     * This method generates an OTCDocument for the type of statement
     * defined in the CollateralStmtEnumeration passed in. The OTCDocument itself
     * is either a pdf or an Excel document. Based on the document type,
     * it creates the document and returns it for printing or display.
     */
    public OTCDocument createCollateralPortfolioStatement(
        String collateralID,
        CollateralStmtEnumeration stmtType,
        String docType,
        Integer startDate,
        Integer endDate,
        CurrencyEnumeration currency,
        OTCCollection resultCollection,
        CollateralPortfolioDataObject collDataObj)
        throws CollateralServicesException, OTCDocumentException {
        OTCDocument otcDoc = null;
        String otcDocFilePath = null;
        // collateralID must hold at least four "|"-separated fields, in this order: shelf,
        // mnemonic, extension, agreement type. Each field is trimmed, so "S1 | M1 | E1 | T1"
        // yields "S1", "M1", "E1" and "T1". Fewer fields throw ArrayIndexOutOfBoundsException.
        String[] collateralIDFields = StringTokenHelper.tokenize(collateralID, "|");
        String shelf = collateralIDFields[0].trim();
        String mnemonic = collateralIDFields[1].trim();
        String extension = collateralIDFields[2].trim();
        String saType = collateralIDFields[3].trim();
        // Statement types are compared by reference. Only the interest and security position
        // branches map saType to an enum; the others pass the raw string.
        if (stmtType == CollateralStmtEnumeration.PORTFOLIO) {
            otcDoc = generatePortfolioStmt(shelf, mnemonic, extension, saType);
        } else if (stmtType == CollateralStmtEnumeration.SUMMARY) {
            otcDoc = generateSummaryStmt(shelf, mnemonic, extension, saType);
        } else if (stmtType == CollateralStmtEnumeration.MTM) {
            otcDoc = generateMTMStmt(shelf, mnemonic, extension, saType, docType);
        } else if (stmtType == CollateralStmtEnumeration.INIMARGIN) {
            otcDoc = generateInitMarginStmt(shelf, mnemonic, extension, saType);
        } else if (stmtType == CollateralStmtEnumeration.INTEREST) {
            DataTypeMappingHelper helper = new DataTypeMappingHelper();
            SecurityAgreementEnumeration saEnum = null;
            try {
                // A failed mapping is only logged at debug level. saEnum then stays null and is
                // passed on as null.
                saEnum = (SecurityAgreementEnumeration) helper.map(SecurityAgreementEnumeration.UNDEFINED, saType);
            } catch (OTCException ex) {
                OTCLogManager.debug(CLASS, "Caught exception mapping OTC enum");
            }
            try {
                otcDoc = generateInterestStmt(shelf, mnemonic, extension, saEnum, startDate, endDate, currency);
            } catch (CollateralServicesException e) {
                throw e;
            }
        } else if (stmtType == CollateralStmtEnumeration.SECURITY_POSITION) {
            DataTypeMappingHelper helper = new DataTypeMappingHelper();
            SecurityAgreementEnumeration saEnum = null;
            try {
                saEnum = (SecurityAgreementEnumeration) helper.map(SecurityAgreementEnumeration.UNDEFINED, saType);
            } catch (OTCException ex) {
                OTCLogManager.debug(CLASS, "Caught exception mapping OTC enum");
            }
            // A portfolio is fetched from the split key only when the caller passed none in.
            if (collDataObj == null) {
                collDataObj = getCollateralPortfoilioOnly(shelf, mnemonic, extension, saEnum);
            }
            try {
                otcDoc = generateSecurityPositionStmt(shelf, mnemonic, extension, saEnum, collDataObj, docType);
            } catch (CollateralServicesException e) {
                throw e;
            } catch (OTCDocumentException e) {
                throw new CollateralServicesException(e, "OTCDocumentException");
            }
        } else {
            String errMsg = new String("Failed - Invalid portfolio statement type being requested.");
            CollateralServicesException exInvalidStmtType = new CollateralServicesException(null, errMsg);
            OTCLogManager.error(CLASS, "Failed - Invalid portfolio statement type being requested.; throw exception", null);
            throw exInvalidStmtType;
        }
        if (otcDoc != null) {
            // Any document that is not an XLSDocument is cast to PDFDocument, so only these two
            // types may come back from the generators.
            if (otcDoc instanceof XLSDocument) {
                otcDocFilePath = ((XLSDocument) otcDoc).getFileName();
            } else {
                otcDocFilePath = ((PDFDocument) otcDoc).getFileName();
            }
            // A file path is added only when it is non-empty. resultCollection must be non-null
            // whenever a path is produced.
            if (otcDocFilePath != null && otcDocFilePath.length() > 0) {
                resultCollection.add(otcDocFilePath);
            }
            return otcDoc;
        } else {
            // Every statement type that yields no document fails here, whatever the document type.
            String errMsg = new String("Failed - Unable to create PDF document.");
            CollateralServicesException exFailedPDF = new CollateralServicesException(null, errMsg);
            OTCLogManager.error(CLASS, "Failed - Unable to create PDF document.; otcDoc = null; throw exception", null);
            throw exFailedPDF;
        }
    }

    /**
     * This method simply wraps up the steps to perform a query for a
     * SecurityAgreement business object.
     *
     * @param shelf a String for security agreement shelf
     * @param mnemonic a String for security agreement mnemonic
     * @param extension a String for security agreement extention
     * @param agreementType a SecurityAgreementEnumeration indicating the type of security agreement.
     * @return the first matching SecurityAgreementDataObject, or null if none was found
     * or the query failed
     */
    public SecurityAgreementDataObject retrieveSecurityAgreement(
        String shelf,
        String mnemonic,
        String extension,
        SecurityAgreementEnumeration agreementType) {
        // This object only serves as the template for the query. It is replaced by the first
        // result, or by null.
        SecurityAgreementDataObject securityAgreement = new SecurityAgreementDataObject();
        OTCCollection outputDataObjectCollection = new OTCCollection();
        SecurityAgreementQuery sQuery = new SecurityAgreementQuery();
        String securityAgreementQuery = sQuery.getSecurityAgreementByKeyForWebQuery(shelf, mnemonic, extension, agreementType);
        sQuery.setQuery(securityAgreementQuery);
        // A query failure is printed and swallowed, so callers cannot tell it apart from an empty
        // result. Both return null.
        try {
            this.retrievePersistentObject(securityAgreement, sQuery, outputDataObjectCollection);
        } catch (CollateralServicesException ex) {
            System.out.println("Retrieval of query FAILED");
            ex.printStackTrace();
        }
        if (outputDataObjectCollection.size() > 0) {
            securityAgreement = (SecurityAgreementDataObject) outputDataObjectCollection.elementAt(0);
        } else {
            securityAgreement = null;
        }
        return securityAgreement;
    }

    /**
     * This method simply wraps up the steps when the Portfolio Statement has
     * been re-calculated. The CollateralPortfolioDataObject will reflect the
     * correct date and time of the re-calculation.
     *
     * @param cpDataObject the CollateralPortfolioDataObject whose last calculated time is set
     * @throw CollateralServicesException if the LastCalculated TimeStamp, or time zone is null
     */
    public void resetPortfolioTime(CollateralPortfolioDataObject cpDataObject) throws CollateralServicesException {
        Date now = new Date();
        Timestamp nowTimestamp = new Timestamp(now.getTime());
        OTCDate nowOTCDate = new OTCDate();
        if ((nowTimestamp != null) && (nowOTCDate != null)) {
            // LAST_CALCULATED and its time zone come from two separate "now" objects. The zone is
            // stored as text printed with the pattern "z".
            cpDataObject.setValue(CollateralPortfolioComponents.LAST_CALCULATED, nowTimestamp);
            cpDataObject.setValue(CollateralPortfolioComponents.LAST_CALCULATED_TIME_ZONE, nowOTCDate.print("z"));
        } else {
            String err = new String("Failed - unable to obtain current Timestamp or Time zone in resetPortfolioTime()");
            CollateralServicesException ex = new CollateralServicesException(null, err);
            throw ex;
        }
    }

    /**
     * This method simply wraps up the steps to perform a re-calculation on the transactions
     * within a portfolio for the specified SecurityAgreement attributes.
     *
     * @param shelf a String shelf value of the subject security agreement.
     * @param mnemonic a String matching the security agreement mnemonic.
     * @param extension a String matching the security agreement extension.
     * @param agreementType a SecurityAgreementEnumeration indicating the security agreement type to locate.
     * @throw CollateralServicesException if no portfolio or security agreement is found, or
     * if the underlying CollateralCallMain object fails to be built or to calculate, or is unable to
     * contact the MarketDataServices layer.
     */
    public CollateralPortfolioDataObject resetPortfolio(String shelf, String mnemonic, String extension, SecurityAgreementEnumeration agreementType)
        throws CollateralServicesException {
        CollateralPortfolioQuery query = new CollateralPortfolioQuery();
        OTCCollection cpCollection = new OTCCollection();
        CollateralPortfolioDataObject cpDataObject = null;
        SecurityAgreementDataObject saDataObject = null;
        CollateralCallMain collateralCall = null;
        boolean creditTranExist = false;
        boolean oldIMCalculation = true;
        boolean calcIMUsingTradesForSSB = true;
        boolean calcIMUsingTradesForCiti = true;
        String imcalcMethodForSSBProperty = "IMCalcMethodForSSB";
        String imcalcMethodForCitiProperty = "IMCalcMethodForCiti";
        // The margin method is read from the properties on every call. Only "PORTFOLIO", in any
        // letter case, selects portfolio exposure. A null or any other value keeps trade-based
        // calculation.
        String calcMethodForSSB = getIMCalcMethod(imcalcMethodForSSBProperty);
        if (calcMethodForSSB != null && calcMethodForSSB.equalsIgnoreCase("PORTFOLIO")) {
            //Re-calculate using portofolio exposure
            calcIMUsingTradesForSSB = false;
        }
        String calcMethodForCiti = getIMCalcMethod(imcalcMethodForCitiProperty);
        if (calcMethodForCiti != null && calcMethodForCiti.equalsIgnoreCase("PORTFOLIO")) {
            //Re-calculate using portofolio exposure
            calcIMUsingTradesForCiti = false;
        }
        /**
         * create a query to return a CollateralPortfolioDataObject matching the
         * function args described above.
         */
        query.setComponentValue(CollateralPortfolioComponents.SHELF, shelf);
        query.setComponentValue(CollateralPortfolioComponents.MNEMONIC, mnemonic);
        query.setComponentValue(CollateralPortfolioComponents.EXTENSION, extension);
        // The portfolio is looked up by shelf, mnemonic, extension and agreement type together.
        query.setComponentValue(CollateralPortfolioComponents.TYPE, agreementType);
        /**
         * the first fetched CollateralPortfolio is used. if the cpCollection
         * contains no data objects, then the cpDataObject will be null.
         */
        this.fetchCollateralPortfolio(query, cpCollection);
        // Only the first fetched portfolio is used, even if several match.
        if (cpCollection.size() > 0) {
            cpDataObject = (CollateralPortfolioDataObject) cpCollection.elementAt(0);
        }
        if (cpDataObject == null) {
            String err = new String("There is no collateral portfoio exist.");
            CollateralServicesException ex = new CollateralServicesException(null, err);
            throw ex;
        } else {
            String partyLegalEntity = (String) cpDataObject.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY);
            // With no party legal entity, oldIMCalculation keeps its initial true, unless credit
            // marks exist, in which case it is still true.
            if (partyLegalEntity != null) {
                String legalEntityType = getLegalEntityCode(partyLegalEntity);
                // A null legal entity code, or any code other than the one tested here, takes the
                // SSB setting. For example, with IMCalcMethodForCiti set to PORTFOLIO, an entity
                // whose code matches, and one credit mark, oldIMCalculation becomes false. With
                // the same entity but no credit marks, it ends up true.
                if (legalEntityType != null && legalEntityType.equalsIgnoreCase("Citibank")) {
                    oldIMCalculation = calcIMUsingTradesForCiti;
                } else {
                    oldIMCalculation = calcIMUsingTradesForSSB;
                }
            }
            // The margin method chosen from the properties only applies when at least one
            // transaction mark comes from the credit source system checked below. Otherwise line
            // 263 forces trade-based margin. Each mark must carry a non-null source system, or the
            // comparison throws.
            OTCCollection collection = (OTCCollection) cpDataObject.getValue(CollateralPortfolioComponents.TRANSACTION_MARK);
            for (int i = 0; collection != null && i < collection.size(); i++) {
                TransactionMarkDataObject transactionMarkObj = (TransactionMarkDataObject) collection.elementAt(i);
                String sourceSystem = (String) transactionMarkObj.getValue(TransactionMarkComponents.SOURCE_SYSTEM);
                if (sourceSystem.equals("CreditEngine")) {
                    creditTranExist = true;
                    break;
                }
            }
            if (creditTranExist == false) {
                oldIMCalculation = true;
            }
        }
        /**
         * we are now ready to retrieve the SecurityAgreementDataObject
         * which will be used to construct the CollateralCallMain object
         */
        saDataObject = this.retrieveSecurityAgreement(shelf, mnemonic, extension, agreementType);
        // retrieveSecurityAgreement returns null both when nothing matches and when the query
        // fails, so both cases end here. An agreement object with no values is rejected too.
        if ((saDataObject == null) || (saDataObject.size() <= 0)) {
            String err = new String("There is no security agreement exist. It could be due to Stored Proc issue.");
            CollateralServicesException ex = new CollateralServicesException(null, err);
            throw ex;
        } else {
            try {
                // The call object is built only after the margin flag has been settled from the
                // portfolio above.
                collateralCall = new CollateralCallMain(saDataObject, oldIMCalculation);
            } catch (MarketDataServicesException e1) {
                String err = new String("Building a new CollateralCallMain object failed ");
                CollateralServicesException ex = new CollateralServicesException(e1, err);
                throw ex;
            } catch (CollateralCallException e2) {
                String err = new String("Building a new CollateralCallMain object failed ");
                CollateralServicesException ex = new CollateralServicesException(e2, err);
                throw ex;
            }
        }
        try {
            // The last-calculated time is stamped only after Calculate returns normally. If
            // Calculate throws, the portfolio keeps its previous timestamp.
            collateralCall.Calculate(cpDataObject);
            // resetPortfolioTime throws CollateralServicesException itself, which passes straight
            // out of this method.
            resetPortfolioTime(cpDataObject);
        } catch (CollateralCallException e1) {
            CollateralServicesException ex = new CollateralServicesException(e1, e1.getMessage());
            throw ex;
        } catch (MarketDataServicesException e2) {
            CollateralServicesException ex = new CollateralServicesException(e2, e2.getMessage());
            throw ex;
        }
        // This is the same instance fetched above, changed in place by Calculate and
        // resetPortfolioTime. This method does not store it.
        return cpDataObject;
    }

    /**
     * This method sets up the steps required to calculate interest for the specified security agreement.
     *
     * @param shelf a String representing the Security Agreement Shelf element
     * @param mnemonic a String representing the Security Agreement Mnemonic element
     * @param extension a String representing the Security Agreement Extension element
     * @param agreementType a SecurityAgreementEnumeration giving the security agreement type
     * @param startDate an Integer representing the start date from which interest accrual was requested
     * @param endDate an Integer representing the end date up to which interest accrual was requested
     * @param currency a CurrencyEnumeration for the interest currency; only set when not null
     * @return InterestControlDataObject as calculated by the InterestModel
     * @throws CollateralServicesException if the InterestModel cannot be built, or if the
     * calculation reports a CollateralCallException or a MarketDataServicesException.
     * @see InterestModel
     */
    public InterestControlDataObject calculateInterest(
        String shelf,
        String mnemonic,
        String extension,
        SecurityAgreementEnumeration agreementType,
        Integer startDate,
        Integer endDate,
        CurrencyEnumeration currency)
        throws CollateralServicesException {
        SecurityAgreementDataObject securityAgreementDataObject = null;
        CollateralDataObject collateralDataObject = null;
        InterestModel interestModel = null;
        OTCCollection cashPositions = null;
        String cpName = null;
        String pLegalEntity = null;
        Integer paymentDelay = null;
        CurrencyEnumeration settlementCurrency = null;
        BigDecimal finalOpeningBal = null;
        BigDecimal finalClosingBal = null;
        BigDecimal finalTotalInt = null;
        BigDecimal finalOpeningBal_IA = null;
        BigDecimal finalClosingBal_IA = null;
        BigDecimal finalTotalInt_IA = null;
        BigDecimal collTotalInt = null;
        BigDecimal collOpeningBal = null;
        BigDecimal collClosingBal = null;
        CashPositionDataObject comparisonObject = new CashPositionDataObject();
        OTCCollection collateralPortfolioCollection = new OTCCollection();
        CollateralPortfolioDataObject mobject = new CollateralPortfolioDataObject();
        CollateralPortfolioQuery query = new CollateralPortfolioQuery();
        /**
         * This block of code generates the query to retrieve the
         * object that will contain the cash positions needed for the
         * interest calculation process. The CollateralPortfolio.
         * First we need to get the Cash Positions for the shelf account we are governing.
         */
        query.setComponentValue(CollateralPortfolioComponents.SHELF, shelf);
        query.setComponentValue(CollateralPortfolioComponents.MNEMONIC, mnemonic);
        query.setComponentValue(CollateralPortfolioComponents.EXTENSION, extension);
        query.setComponentValue(CollateralPortfolioComponents.TYPE, agreementType);
        // The portfolio query uses the same four-part key as resetPortfolio.
        this.fetchCollateralPortfolio(query, collateralPortfolioCollection);
        // When no portfolio matches, cashPositions, cpName, pLegalEntity, paymentDelay and
        // settlementCurrency all stay null, and the calculation continues with those nulls.
        if (collateralPortfolioCollection.size() > 0) {
            mobject = (CollateralPortfolioDataObject) collateralPortfolioCollection.elementAt(0);
            cashPositions = (OTCCollection) mobject.getValue(CollateralPortfolioComponents.CASH_POSITION);
            cpName = (String) mobject.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);
            pLegalEntity = (String) mobject.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY);
            paymentDelay = (Integer) mobject.getValue(CollateralPortfolioComponents.INTEREST_PAYMENT_DELAY);
            settlementCurrency = (CurrencyEnumeration) mobject.getValue(CollateralPortfolioComponents.INTEREST_SETTLEMENT_CURRENCY);
        }
        // The payment delay falls back to a value derived from the legal entity. The entity is
        // itself null when no portfolio was found.
        if (paymentDelay == null) {
            paymentDelay = populateInterestPaymentDelay(pLegalEntity);
        }
        // Cash positions are sorted before the model receives them. The same collection reference
        // is passed to calculateInterest.
        CollateralServicesHelper.doAdhocSort(cashPositions, comparisonObject);
        /**
         * The next step is to create the InterestModel. This is done through fetching the
         * relevant SecurityAgreementDataObject that we will pass down to the object being created.
         */
        securityAgreementDataObject = this.retrieveSecurityAgreement(shelf, mnemonic, extension, agreementType);
        try {
            // A failure to build the model is wrapped with the method name and the cause's
            // message.
            interestModel = new InterestModel(securityAgreementDataObject);
        } catch (CollateralCallException e) {
            String message = new String("CollateralCallException reported in CollateralServices::CalculateInterest - " + e.getMessage());
            CollateralServicesException ex = new CollateralServicesException(e, message);
            throw ex;
        }
        /**
         * Now we have the sorted cashPositions and the InterestModel to work with.
         * Build the control object that the InterestModel calculates into.
         */
        InterestControlDataObject interestControlDataObject = new InterestControlDataObject();
        // The control object carries the full agreement key, so the model's result can be tied
        // back to this portfolio.
        interestControlDataObject.setValue(InterestControlComponents.SHELF, shelf);
        interestControlDataObject.setValue(InterestControlComponents.MNEMONIC, mnemonic);
        interestControlDataObject.setValue(InterestControlComponents.EXTENSION, extension);
        interestControlDataObject.setValue(InterestControlComponents.TYPE, agreementType);
        interestControlDataObject.setValue(InterestControlComponents.INTEREST_PAYMENT_DELAY, paymentDelay);
        interestControlDataObject.setValue(InterestControlComponents.SETTLED_CURRENCY, settlementCurrency);
        // Start and end dates are stored exactly as passed. This method does not check their order
        // or treat null specially.
        interestControlDataObject.setValue(InterestControlComponents.INTEREST_START_DATE, startDate);
        interestControlDataObject.setValue(InterestControlComponents.INTEREST_END_DATE, endDate);
        interestControlDataObject.setValue(InterestControlComponents.COUNTER_PARTY_NAME, cpName);
        interestControlDataObject.setValue(InterestControlComponents.PARTY_LEGAL_ENTITY, pLegalEntity);
        // Without a currency, INTEREST_CURRENCY is left unset rather than set to null.
        if (currency != null) {
            interestControlDataObject.setValue(InterestControlComponents.INTEREST_CURRENCY, currency);
        }
        // A company name is looked up only when a legal entity is known. A missing header or name
        // leaves COMPANY_NAME unset. A lookup failure stores a fixed fallback name instead.
        if (pLegalEntity != null) {
            try {
                ConfirmationHeaderDataObject chDataObj = getConfirmationHeader(pLegalEntity);
                if (chDataObj != null) {
                    String companyName = (String) chDataObj.getValue(ConfirmationHeaderComponents.COMPANY_NAME);
                    if (companyName != null) {
                        interestControlDataObject.setValue(InterestControlComponents.COMPANY_NAME, companyName);
                    }
                }
            } catch (CollateralServicesException csEx) {
                interestControlDataObject.setValue(InterestControlComponents.COMPANY_NAME, "Northwind Capital LLC");
            }
        }
        try {
            // The object returned by the model replaces the local control object and is what the
            // caller receives.
            interestControlDataObject = interestModel.calculateInterest(cashPositions, interestControlDataObject);
            return interestControlDataObject;
        } catch (CollateralCallException e1) {
            // Both calculation failures keep their original cause and prefix the message with its
            // exception type.
            String message = new String("CollateralCallException reported in CollateralServices::CalculateInterest - " + e1.getMessage());
            CollateralServicesException ex = new CollateralServicesException(e1, message);
            throw ex;
        } catch (MarketDataServicesException e2) {
            String message = new String("MarketDataServicesException reported in CollateralServices::CalculateInterest - " + e2.getMessage());
            CollateralServicesException ex = new CollateralServicesException(e2, message);
            throw ex;
        }
    }

    /**
     * Method to generate the credit exposure report.
     * @param creditExposureReportCollection report elements will be added to this collection.
     */
    public void getCreditExposureReport(OTCCollection creditExposureReportCollection) throws CollateralServicesException {
        // Every exception, including runtime ones, is wrapped with the method name as its message.
        // The exit log is written only on success.
        String methodName = "CollateralServices::getCreditExposureReport:";
        OTCLogManager.info(CLASS, methodName + "->ENTER");
        CollateralReportServices collateralReportServices;
        try {
            // A new report service is created per call, so no state carries over between reports.
            collateralReportServices = new CollateralReportServices();
            collateralReportServices.getCreditExposureReport(creditExposureReportCollection);
            //release the reporting services
            collateralReportServices = null;
        } catch (Exception ex) {
            throw new CollateralServicesException(ex, methodName);
        }
        OTCLogManager.info(CLASS, methodName + "<-EXIT");
    }

    /**
     * private method that is used internally to set up a CollateralContactQuery
     * based on an incoming shelf, mnemonic, extension, and type value held inside
     * of a CollateralPortfolioDataObject.
     * @param obj the CollateralPortfolioDataObject holding the shelf, mnemonic, extension, and
     * type used to key the query.
     * @param query the CollateralContactQuery that receives the key for getting contact
     * information for the host CollateralPortfolio.
     */
    private void setCollateralContactQuery(CollateralPortfolioDataObject obj, CollateralContactQuery query) {
        String methodName = "CollateralServices::setCollateralContactQuery:";
        OTCLogManager.info(CLASS, methodName + "->ENTER");
        // If either argument is null, nothing is set and no exit log is written.
        if (obj != null && query != null) {
            // Key fields that are null in the portfolio are left unset in the query.
            if (obj.getValue(CollateralPortfolioComponents.SHELF) != null) {
                query.setComponentValue(CollateralContactComponents.SHELF, obj.getValue(CollateralPortfolioComponents.SHELF));
            }
            if (obj.getValue(CollateralPortfolioComponents.MNEMONIC) != null) {
                query.setComponentValue(CollateralContactComponents.MNEMONIC, obj.getValue(CollateralPortfolioComponents.MNEMONIC));
            }
            if (obj.getValue(CollateralPortfolioComponents.EXTENSION) != null) {
                query.setComponentValue(CollateralContactComponents.EXTENSION, obj.getValue(CollateralPortfolioComponents.EXTENSION));
            }
            if (obj.getValue(CollateralPortfolioComponents.TYPE) != null) {
                query.setComponentValue(CollateralContactComponents.TYPE, obj.getValue(CollateralPortfolioComponents.TYPE));
            }
            //only approved contacts are queried
            query.setComponentValue(CollateralContactComponents.CONTACT_STATUS, CollateralContactStatusEnumeration.APPROVED);
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
        }
    }

    /**
     * This overload takes the four key values from obj and delegates to the keyed lookup. A null
     * obj returns null. The stored values must be a String and a SecurityAgreementEnumeration, or
     * the casts throw ClassCastException.
     */
    public CollateralPortfolioDataObject getCollateralPortfoilioOnly(CollateralPortfolioDataObject obj) {
        if (obj == null) {
            return null;
        } else {
            return getCollateralPortfoilioOnly(
                (String) obj.getValue(CollateralPortfolioComponents.SHELF),
                (String) obj.getValue(CollateralPortfolioComponents.MNEMONIC),
                (String) obj.getValue(CollateralPortfolioComponents.EXTENSION),
                (SecurityAgreementEnumeration) obj.getValue(CollateralPortfolioComponents.TYPE));
        }
    }
}
