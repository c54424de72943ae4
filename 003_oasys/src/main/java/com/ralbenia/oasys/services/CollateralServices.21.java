package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtKeyTermComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtKeyTermDataObject;
import com.ralbenia.oasys.dbobject.msadb.CollateralComponents;
import com.ralbenia.oasys.dbobject.msadb.CollateralDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementComponents;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementQuery;
import com.ralbenia.oasys.services.helper.CollateralServicesSummaryHelper;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.StatementKeyTermEnumeration;

/**
 * This class contains Business Services to retrieve various Collateral data objects.
 *
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote
{
    /*----------------- Private Methods -----------------*/

    /**
     * Gets the summary interest rate.
     * @param summaryObj Summary statement data object.
     */
    private void getSummaryKeyTermsThreshAmtAndEtcInterestRate(CollateralSummaryStmtDataObject summaryObj)
    {
    	OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsThreshAmtAndEtcInterestRate()");

    	// Retrieving Shelf, Mnemonic, Extension and TYPE from this Summary Statement.
    	OTCLogManager.debug(CLASS, "Info - Retrieve SecurityAgreementDataObject according to the keys");

    	String shelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.SHELF=").append(shelf).toString());

    	String mnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.MNEMONIC=").append(mnemonic).toString());

    	String extension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.EXTENSION=").append(extension).toString());

    	SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        // This cast replaces the UNDEFINED default from the line above with whatever the summary
        // holds. TYPE is expected to be set here, because shortName() is called on it in the next
        // line.
        saeType = (SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.TYPE=").append(saeType.shortName()).toString());

        OTCCollection saResultColl = new OTCCollection();
    	SecurityAgreementQuery saQuery = new SecurityAgreementQuery();
    	SecurityAgreementDataObject saDataObj = new SecurityAgreementDataObject();

    	// Prepare SecurityAgreementQuery.
    	saQuery.setComponentValue(SecurityAgreementComponents.SHELF, shelf);
    	saQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC, mnemonic);
    	saQuery.setComponentValue(SecurityAgreementComponents.EXTENSION, extension);
    	// TYPE is the enumeration object taken straight from the summary. The other lookups in
    	// this class parse a numeric String instead.
    	saQuery.setComponentValue(SecurityAgreementComponents.TYPE, saeType);

    	// A failed lookup is logged and does not propagate, so one missing agreement does not
    	// abort the summary. The size check below decides whether anything is copied.
    	try
    	{
    		retrievePersistentObject(saDataObj, saQuery, saResultColl);
    	}
    	catch (CollateralServicesException rfEx)
    	{
    		OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
    		rfEx.printStackTrace();
    	}

        OTCLogManager.debug(CLASS, new StringBuffer().append("Info - saResultColl.size()=").append(saResultColl.size()).toString());

        if(0 < saResultColl.size())
        {
            SecurityAgreementDataObject sacDataObj = null;

            // Only the first matching agreement is used. Any further matches are ignored.
            sacDataObj = (SecurityAgreementDataObject)saResultColl.firstElement();
            if (null != sacDataObj)
            {
                OTCCollection cpCollateralResultColl = new OTCCollection();
                // The agreement is expected to carry a COLLATERAL collection, possibly empty,
                // because size() is called on it without a null check.
                cpCollateralResultColl = (OTCCollection)sacDataObj.getValue(SecurityAgreementComponents.COLLATERAL);
                OTCLogManager.debug(CLASS, new StringBuffer().append("Info - Size of SecurityAgreementComponents.COLLATERAL result collection = ").append(cpCollateralResultColl.size()).toString());

                if (0 < cpCollateralResultColl.size())
                {
                    CollateralDataObject cDataObj = null;

                    // Only the first collateral record of that agreement supplies the interest
                    // terms.
                    cDataObj = (CollateralDataObject)cpCollateralResultColl.firstElement();
                    if (null != cDataObj)
                    {
                        // Retrieve CollateralDataObject.CASH_COLLATERAL_INTEREST_INDEX
                        String interestRateIndex = (String) cDataObj.getValue(CollateralComponents.CASH_COLLATERAL_INTEREST_INDEX);
                        IndicatorEnumeration interestCompounding = (IndicatorEnumeration) cDataObj.getValue(CollateralComponents.INTEREST_COMPOUNDING);

                        // A null index or compounding value leaves the summary field as it was.
                        // The field is not cleared.
                        if (null != interestRateIndex)
                        {
                            OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralComponents.CASH_COLLATERAL_INTEREST_INDEX=").append(interestRateIndex).toString());
                            summaryObj.setValue(CollateralSummaryStmtComponents.INTEREST_RATE_INDEX, interestRateIndex);
                        }
                        else
                        {
                            OTCLogManager.debug(CLASS, "Info - CollateralComponents.CASH_COLLATERAL_INTEREST_INDEX=null");
                        }

                        if (null != interestCompounding)
                        {
                            OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralComponents.INTEREST_COMPOUNDING=").append(interestCompounding.shortName()).toString());
                            summaryObj.setValue(CollateralSummaryStmtComponents.INTEREST_COMPOUNDING, interestCompounding);
                        }
                        else
                        {
                            OTCLogManager.debug(CLASS, "Info - CollateralComponents.INTEREST_COMPOUNDING=null");
                        }
                    }
                    else
                    {
                        OTCLogManager.error(CLASS, "Failed - cpCollateralResultColl.firstElement() return null.");
                    }
                }
                else
                {
                    OTCLogManager.debug(CLASS, "Info - Size of SecurityAgreementComponents.COLLATERAL result collection = 0");
                }
            }
            else
            {
                OTCLogManager.error(CLASS, "Failed - saResultColl.firstElement() return null.");
            }
        }
        else
        {
            OTCLogManager.debug(CLASS, "Info - Size of SecurityAgreement result collection=0");
        }

    	OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsThreshAmtAndEtcInterestRate()");
    }

    /**
     * An UNDEFINED key term only produces log lines and leaves the summary unchanged.
     */
    private void getSummaryKeyTermsThreshAmtAndEtcUndefined(CollateralSummaryStmtDataObject summaryObj)
    {
    	OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsThreshAmtAndEtcUndefined()");
    	OTCLogManager.debug(CLASS, "Info - keyTermType==StatementKeyTermEnumeration.UNDEFINED");
    	OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsThreshAmtAndEtcUndefined()");
    }

    /**
     * Walks the summary's statement key terms in collection order and dispatches each one to its
     * handler. Every handler writes into summaryObj. A key term listed twice is processed twice,
     * and a later handler can overwrite a field an earlier one set.
     */
    private void getSummaryKeyTermsThreshAmtAndEtc(CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
    {
        OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTermsThreshAmtAndEtc()");

        OTCCollection stmtKeyTerms = null;

        // A null STMT_KEY_TERM skips all key-term handling. An empty collection simply runs the
        // loop zero times.
        stmtKeyTerms = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_KEY_TERM);

        if (null != stmtKeyTerms)
        {
            OTCLogManager.debug(CLASS, new StringBuffer().append("Info - stmtKeyTerms.size()").append(stmtKeyTerms.size()).toString());

            StmtKeyTermDataObject stmtKeyTermDataObject = null;
            for (int i=0; i<stmtKeyTerms.size(); i++)
            {
                stmtKeyTermDataObject = (StmtKeyTermDataObject) stmtKeyTerms.elementAt(i);
                // The == tests below compare references, so a key term matches a branch only when
                // KEY_TERM holds the same shared constant instance as StatementKeyTermEnumeration.
                // An equal but separate instance falls through to the "Invalid keyTermType"
                // branch. KEY_TERM must be set, since shortName() is called on it before any test.
                StatementKeyTermEnumeration keyTermType = (StatementKeyTermEnumeration) stmtKeyTermDataObject.getValue(StmtKeyTermComponents.KEY_TERM);

                OTCLogManager.debug(CLASS, new StringBuffer().append("Info - stmtKeyTerms.elementAt(").append(i).append(")").toString());
                OTCLogManager.debug(CLASS, new StringBuffer().append("Info - StmtKeyTermComponents.KEY_TERM=").append(keyTermType.shortName()).toString());

                // Retrieve and Populate the data for Threshold, Minimum Call and Minimum Return.

                if (StatementKeyTermEnumeration.SECURITY_AGREEMENT_TYPE == keyTermType)
                {
                    getSummaryKeyTermsThreshAmtAndEtcSAType(summaryObj);
                }
                else if (StatementKeyTermEnumeration.THRESHOLD == keyTermType)
                {
                    getSummaryKeyTermsThreshAmtAndEtcThresh(summaryObj);
                }
                else if (StatementKeyTermEnumeration.MINIMUM_CALL == keyTermType)
                {
                    getSummaryKeyTermsThreshAmtAndEtcThreshMinCall(summaryObj);
                }
                else if (StatementKeyTermEnumeration.MINIMUM_RETURN == keyTermType)
                {
                    getSummaryKeyTermsThreshAmtAndEtcThreshMinReturn(summaryObj);
                }

                // Populate the data for Call Deadline and Move Increment.
                else if (StatementKeyTermEnumeration.CALL_DEADLINE == keyTermType)
                {
                    getSummaryKeyTermsThreshAmtAndEtcCallDeadline(summaryObj);
                }
                else if (StatementKeyTermEnumeration.MOVE_INCREMENT == keyTermType)
                {
                    getSummaryKeyTermsThreshAmtAndEtcMoveIncrement(summaryObj);
                }
                else if (StatementKeyTermEnumeration.INTEREST_RATE == keyTermType)
                {
                    getSummaryKeyTermsThreshAmtAndEtcInterestRate(summaryObj);
                }
                else if (StatementKeyTermEnumeration.UNDEFINED == keyTermType)
                {
                    getSummaryKeyTermsThreshAmtAndEtcUndefined(summaryObj);
                }
                else
                {
                    // Unknown key terms are logged at debug level only and do not stop the loop.
                    OTCLogManager.debug(CLASS, new StringBuffer().append("Info - Invalid keyTermType=").append(keyTermType.getValue()).toString());
                }
            }

            if (null != stmtKeyTermDataObject)
            {
                stmtKeyTermDataObject = null;
            }
        }
        else
        {
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.STMT_KEY_TERM=null.");
        }

        OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTermsThreshAmtAndEtc()");
    }

    private void getSummaryKeyTerms(CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
    {
    	OTCLogManager.debug(CLASS, "Info - Entering getSummaryKeyTerms()");

    	// The three passes share summaryObj and run in this order. Each pass sees the summary as
    	// the earlier passes left it.
    	getSummaryKeyTermsSecurityAgreementType(summaryObj, cpDataObj);
    	getSummaryKeyTermsAllTypes(summaryObj, cpDataObj);
    	getSummaryKeyTermsThreshAmtAndEtc(summaryObj, cpDataObj);

    	OTCLogManager.debug(CLASS, "Info - Complete getSummaryKeyTerms()");
    }

    /**
     * Retrieves CollateralPortfolio DataObject based a given Shelf,
     * Mnemonic, Extension, and Type.
     *
     * @param shelf a Shelf field.
     * @param mnemonic a Mnemonic field.
     * @param extension a Extension field.
     * @param saType a Type field.
     * @param cpResultColl result collection. If the retrieval operation is successful.
     *
     * @exception CollateralServicesException if unsuccessful data retrieval operation.
     * @return nothing.
     *
     */
    public void retrieveCollateralPortfolio(String shelf, String mnemonic, String extension, String saType, OTCCollection cpResultColl) throws CollateralServicesException
    {
    	OTCLogManager.debug(CLASS, "Info - Entering retrieveCollateralPortfolio()");

    	// Builds the portfolio query from the three string keys plus the type converted from
    	// saType. cpResultColl belongs to the caller and receives the results.
    	CollateralPortfolioQuery cpQuery = new CollateralPortfolioQuery();
    	CollateralPortfolioDataObject cpDataObj = new CollateralPortfolioDataObject();

    	// Prepare CollateralPortfolioQuery.
    	cpQuery.setComponentValue(CollateralPortfolioComponents.SHELF, shelf);
    	cpQuery.setComponentValue(CollateralPortfolioComponents.MNEMONIC, mnemonic);
    	cpQuery.setComponentValue(CollateralPortfolioComponents.EXTENSION, extension);

    	try
    	{
	    	// parseInt throws NumberFormatException for a null or non-numeric saType. The catch
	    	// below handles only EnumerationOutOfBoundsException, so that unchecked exception
	    	// leaves this method unwrapped and without the keyed error message.
	    	int nType = java.lang.Integer.parseInt(saType);
	    	SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
	    	// getEnumValue is called once for the log line and again for the query. Either call
	    	// can throw EnumerationOutOfBoundsException when nType is outside the enumeration.
	    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - saeType.getEnumValue(nType)=").append(saeType.getEnumValue(nType)).toString());
	    	cpQuery.setComponentValue(CollateralPortfolioComponents.TYPE, saeType.getEnumValue(nType));
    	}
    	catch (EnumerationOutOfBoundsException eofbEx)
        {
        	OTCLogManager.error(CLASS, "Failed - EnumerationOutOfBoundsException", eofbEx);
        	// The keys are joined with "|" so the failing lookup can be identified. For example,
        	// shelf "S1", mnemonic "ABC", extension "01" and saType "3" give "Failed - Unable to
        	// retrieve CollateralPortfolio: S1|ABC|01|3. Please contact Programming Staff!".
        	String errMsg = new StringBuffer().append("Failed - Unable to retrieve CollateralPortfolio: ").append(shelf).append("|").append(mnemonic).append("|").append(extension).append("|").append(saType).append(". Please contact Programming Staff!").toString();
        	// The original exception is kept as the cause of the wrapper.
        	CollateralServicesException exFailedRetrieveCP = new CollateralServicesException(eofbEx, errMsg);
        	throw exFailedRetrieveCP;
        }

    	try
    	{
    		retrievePersistentObject(cpDataObj, cpQuery, cpResultColl);
    	}
    	catch (CollateralServicesException rfEx)
    	{
    		// A retrieval failure is rethrown with the same keyed message, unlike the agreement
    		// lookups in this class, which only log.
    		OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
    		String errMsg = new StringBuffer().append("Failed - Unable to retrieve CollateralPortfolio: ").append(shelf).append("|").append(mnemonic).append("|").append(extension).append("|").append(saType).append(". Please contact Programming Staff!").toString();
    		CollateralServicesException exFailedRetrieveCP = new CollateralServicesException(rfEx, errMsg);
    		throw exFailedRetrieveCP;
    	}

    	OTCLogManager.debug(CLASS, "Info - Complete retrieveCollateralPortfolio()");
    }

    /**
     * Populates CollateralSummaryStmtDataObject with a data retrieved from the
     * CollateralPortfolioDataObject. The CollateralSummaryStmtDataObject is populated.
     *
     * @param summaryObj the Collateral Summary Statement DataObject to be populated
     * @param shelf a Shelf field.
     * @param mnemonic a Mnemonic field.
     * @param extension a Extension field.
     * @param saType a Type field.
     *
     * @exception CollateralServicesException if unsuccessful data retrieval operation.
     * @return nothing.
     *
     */
    private void populateSummaryStmtDataObjCP(CollateralSummaryStmtDataObject summaryObj, String shelf, String mnemonic, String extension, String saType) throws CollateralServicesException
    {
    	OTCLogManager.debug(CLASS, "Info - Entering populateSummaryStmtDataObjCP()");

    	// Retrieve CollateralPortfolioDataObject based on Shelf, Mnemonic, Extension, and Type
    	OTCLogManager.debug(CLASS, "Info - Retrieve CollateralPortfolioDataObject according to the keys");

    	OTCCollection cpResultColl = new OTCCollection();

    	// Any CollateralServicesException from the lookup propagates to the caller, and the
    	// summary is left untouched.
    	retrieveCollateralPortfolio(shelf, mnemonic, extension, saType, cpResultColl);

    	CollateralPortfolioDataObject cpDataObj = null;

    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - cpResultColl.size()=").append(cpResultColl.size()).toString());

    	// Setting Summary Statement data members with the data extracted from CollateralPortfolioDataObject
    	if ( cpResultColl.size() > 0 )
    	{
    		// Only the first portfolio is used. With no portfolio found, nothing below runs and
    		// the summary keeps its previous values. The calls that follow fill the summary in a
    		// fixed order: GET_THRESHOLD_PROCESSED is reset to 0 first, and the key terms come
    		// last. This lets the key-term handlers see the flag and the values set by the earlier
    		// steps.
    		cpDataObj = (CollateralPortfolioDataObject) cpResultColl.firstElement();

    		// Initiate the value of GET_THRESHOLD_PROCESSED to 0.
        	// 0: GET_THRESHOLD is not yet to be processed.
    		// 1: GET_THRESHOLD has already been processed.
    		summaryObj.setValue(CollateralSummaryStmtComponents.GET_THRESHOLD_PROCESSED, new Integer(0));

	        // Retrieve Party Legal Entity Name
	        getSummaryPartyLegalEntity(summaryObj, cpDataObj);

	    	// Get Legal Entity Company Name
	    	getSummaryLegalEntityCompanyName(summaryObj, cpDataObj);

	    	// Get CounterParty Name
	    	getSummaryCounterPartyName(summaryObj, cpDataObj);

	    	// Get LatestMarketDataDate
	    	getSummaryLatestMarketDataDate(summaryObj, cpDataObj);

	        // Retreive all Contact Information.
	        getSummaryContactInfo(summaryObj, cpDataObj);

	        // Retrieve Basic Amounts
	    	CollateralServicesSummaryHelper.getSummaryBasicAmounts(summaryObj, cpDataObj);

	        // Retrieve all Exposure Amounts
	    	getSummaryExposureAmounts(summaryObj, cpDataObj);

	        // Retrieve Key Terms
	        getSummaryKeyTerms(summaryObj, cpDataObj);
    	}

    	OTCLogManager.debug(CLASS, "Info - Complete populateSummaryStmtDataObjCP()");
    }

    /**
     * Retrieves the SecurityAgreementDataObject for the given keys;
     * errors are logged, not thrown.
     *
     * @param summaryObj the Collateral Summary Statement DataObject
     * @param shelf a Shelf field.
     * @param mnemonic a Mnemonic field.
     * @param extension a Extension field.
     * @param saType a Type field.
     *
     * @return nothing.
     *
     */
    private void populateSummaryStmtDataObjSA(CollateralSummaryStmtDataObject summaryObj, String shelf, String mnemonic, String extension, String saType)
    {
    	// Errors from both the type conversion and the retrieval are logged and printed, never
    	// thrown, so callers cannot tell a failed lookup from a successful one.
    	OTCLogManager.debug(CLASS, "Info - Entering populateSummaryStmtDataObjSA()");

    	// Retrieve SecurityAgreementDataObject based on Shelf, Mnemonic, Extension, and Type
    	OTCLogManager.debug(CLASS, "Info - Retrieve SecurityAgreementDataObject according to the keys");

    	OTCCollection saResultColl = new OTCCollection();
    	SecurityAgreementQuery saQuery = new SecurityAgreementQuery();
    	SecurityAgreementDataObject saDataObj = new SecurityAgreementDataObject();

    	// Prepare SecurityAgreementQuery.
    	saQuery.setComponentValue(SecurityAgreementComponents.SHELF, shelf);
    	saQuery.setComponentValue(SecurityAgreementComponents.MNEMONIC, mnemonic);
    	saQuery.setComponentValue(SecurityAgreementComponents.EXTENSION, extension);

    	try
    	{
	    	// As in retrieveCollateralPortfolio, a null or non-numeric saType throws
	    	// NumberFormatException. It leaves this method uncaught even though this method
	    	// otherwise only logs its errors.
	    	int nType = java.lang.Integer.parseInt(saType);
	    	SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
	    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - saeType.getEnumValue(nType)=").append(saeType.getEnumValue(nType)).toString());
	    	saQuery.setComponentValue(SecurityAgreementComponents.TYPE, saeType.getEnumValue(nType));
    	}
    	catch (EnumerationOutOfBoundsException eofbEx)
    	{
    		OTCLogManager.error(CLASS, "Failed - EnumerationOutOfBoundsException", eofbEx);
    		eofbEx.printStackTrace();
    	}

    	try
    	{
    		retrievePersistentObject(saDataObj, saQuery, saResultColl);
    	}
    	catch (CollateralServicesException rfEx)
    	{
    		OTCLogManager.error(CLASS, "Failed - CollateralServicesException", rfEx);
    		rfEx.printStackTrace();
    	}

    	OTCLogManager.debug(CLASS, "Info - Complete populateSummaryStmtDataObjSA()");
    }

    /**
     * Populates CollateralSummaryStmtDataObject with a data from hard-coded.
     *
     * @param summaryObj the Collateral Summary Statement DataObject to be populated
     * @param shelf a Shelf field.
     * @param mnemonic a Mnemonic field.
     * @param extension a Extension field.
     * @param saType a Type field.
     *
     * @return nothing.
     *
     */
    private void populateSummaryStmtDataObjText(CollateralSummaryStmtDataObject summaryObj, String shelf, String mnemonic, String extension, String saType)
    {
    	OTCLogManager.debug(CLASS, "Info - Entering populateSummaryStmtDataObjText()");

    	// The notes and footer are fixed text, identical for every summary regardless of the keys.
    	// Each call overwrites these fields.
    	summaryObj.setValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE1, "All valuations are as of the valuation date indicated. Mid-Market or indicative unwind valuations may be derived from broker quotations or from proprietary models that take into consideration estimates about relevant present and future market conditions as well as the size and liquidity of the position and any related actual or potential hedging transactions.  Although the information is derived from sources believed to be reliable, we have not assumed any responsibility to independently verify. Valuations based on other models or different assumptions may yield different results.  Any of the valuations may be affected by our transactions either in similar or the underlying securities or other instrument(s) and/or be based on our own quotations.  Northwind Bank expressly disclaims any responsibility for (i) the accuracy of the models, market data input into such models or estimates used in deriving the valuations, (ii) any errors or omissions in computing or disseminating the valuations and (iii) any uses to which the valuations are put.");
    	// Each note is read back from the summary and logged in full at debug level.
    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE1=").append(summaryObj.getValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE1)).toString());

    	summaryObj.setValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE2, "As a general practice and in accordance with market convention, we prepare most valuations of contractual derivative products on the basis of estimated mid-market levels.  Due to the varying size of bid-offer spreads, the mid-market valuations may be significantly higher than the levels at which existing transactions could be unwound and significantly lower than the levels at which new transactions could be effected.  For some transactions that are based on the return on a specified asset (actual or synthetic), valuations are based on an estimated indicative price for unwinding the transaction rather than mid-market and are so indicated on the valuation form.");
    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE2=").append(summaryObj.getValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE2)).toString());

    	summaryObj.setValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE3, "For some transactions with particularly large bid-offer spreads, we have prepared valuations based on Northwind Bank\ufffds actual indicative unwind price, and have so indicated on the valuation form.  In these cases, our indicative unwind price may be above or below mid-market levels.  These valuations take into account such factors as the length of time that has elapsed since the transaction was entered into, potential reduction to us of market and other risks that may be realizable through an unwind and other product pricing considerations relevant to the specific transaction which may lead us to forego the full profit potentially realizable if the transaction ran full term.  Accordingly, these transactions may be valued at significantly more attractive levels to you than we would quote to others or than would be available from other dealers.");
    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE3=").append(summaryObj.getValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE3)).toString());

    	summaryObj.setValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE4, "All valuations are provided for information purposes only as an accommodation and without charge and are intended solely for your use.  These valuations do not represent (i) the actual prices at which new transactions could be entered into, (ii) the actual prices at which the existing transactions could be liquidated or unwound or (iii) the calculation or estimate of an amount that would be payable following the designation of an Early Termination Date under Section 6(e) of any ISDA Master Agreement.  Northwind Bank does not warrant that these valuations are representative of valuations that would be provided to you by other dealers and these valuations may differ from the prices we use to value our positions on our books and records.");
    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE4=").append(summaryObj.getValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE4)).toString());

    	summaryObj.setValue(CollateralSummaryStmtComponents.FOOTER_NOTE, "On the cover sheet and the attached pages, a positive number indicates that the amount is in Northwind Bank's favor. A negative number indicates that the amount is in the customer's favor.");
    	OTCLogManager.debug(CLASS, new StringBuffer().append("Info - CollateralSummaryStmtComponents.FOOTER_NOTE=").append(summaryObj.getValue(CollateralSummaryStmtComponents.FOOTER_NOTE)).toString());

    	OTCLogManager.debug(CLASS, "Info - Complete populateSummaryStmtDataObjText()");
    }
}
