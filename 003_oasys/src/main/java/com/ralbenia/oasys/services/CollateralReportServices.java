/*
 * Builds credit exposure report elements for collateral agreements and stores them, and builds
 * margin/hedge fund reports from transaction browser rows. getCreditExposureReport(OTCCollection)
 * fetches filtered collateral portfolios, runs the per-portfolio overload on each, then deletes
 * today's stored elements and batch-inserts the new ones. Per portfolio, margin calls, marks, cash
 * and security positions and a contact are fetched through CollateralServices;
 * populateCreditExposureReportElement picks today's call, constructCreditExposureReportElement
 * fills base fields, and USD amounts come from MarketDataServices.
 * populateMarginHedgeFundRptDataObj fills one report object for an agreement key. The exception
 * counterparty map and the market data service are created on first use and reused by later calls.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbclient.DBTransaction;
import com.ralbenia.oasys.dbclient.DeltaFactory;
import com.ralbenia.oasys.dbclient.SQLFactory;
import com.ralbenia.oasys.dbobject.cdb.CodeComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.dbobject.cdb.CodeValueComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeValueDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.dbobject.cmdb.CreditExposureReportElementComponents;
import com.ralbenia.oasys.dbobject.cmdb.CreditExposureReportElementDataObject;
import com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailComponents;
import com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailDataObject;
import com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailQuery;
import com.ralbenia.oasys.dbobject.cmdb.SecurityPositionJComponents;
import com.ralbenia.oasys.dbobject.cmdb.SecurityPositionJDataObject;
import com.ralbenia.oasys.dbobject.cmdb.SecurityPositionQuery;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkComponents;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkQuery;
import com.ralbenia.oasys.dbobject.msadb.MasterBrowserComponents;
import com.ralbenia.oasys.dbobject.msadb.MasterBrowserDataObject;
import com.ralbenia.oasys.dbobject.msadb.MasterBrowserQuery;
import com.ralbenia.oasys.dbobject.tbdb.MarginHedgeFundReportComponents;
import com.ralbenia.oasys.dbobject.tbdb.MarginHedgeFundReportDataObject;
import com.ralbenia.oasys.dbobject.tbdb.MarginHedgeFundRptRowComponents;
import com.ralbenia.oasys.dbobject.tbdb.MarginHedgeFundRptRowDataObject;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDataObject;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserQuery;
import com.ralbenia.oasys.services.helper.CollateralServicesHelper;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SQLGenerationException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CalendarEnumeration;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CashMovementEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailCallEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OptionEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * This class builds the credit exposure and margin/hedge fund reports.
 * 
 * 
 */
public final class CollateralReportServices extends AbstractServices {
    /**
     * Maps counterparty names on the exception code list to the description used as corrective
     * action. It is null until setCreditExpoCPExceptionList first runs, is never reset afterwards,
     * and is written only inside that synchronized loader, so the list is read at most once per
     * instance.
     */
    private volatile HashMap creditExpoCounterPartyToDescriptionMap = null;

    /**
     * Code type passed to the CodeGet procedure to read the counterparty exception list.
     */
    private static final String CREDIT_EXPO_EXCEPTION_COUNTER_PARTY_CODE = "CreditExposureExceptionCounterParty";

    /**
     * Created on the first conversion that needs a rate in computeCurrencyInUSD and reused
     * afterwards; it stays null if every amount is zero or already USD.
     */
    private MarketDataServices marketDataServices = null;

    /** the object for the collateral service processing. */
    private CollateralServices collateralServices = null;

    /** cached class object of this class. */
    static Class collateralReportServicesClass;

    /**
     * This constructor sets the class and creates the collateral services.
     * 
     * @exception DBConnectionFailedException
     *                thrown in case of connection failure.
     */
    public CollateralReportServices() throws DBConnectionFailedException {
        // Base setup runs first; setClass must come before registerClass because it assigns the
        // CLASS value that the log manager registers and that every later log call in this class
        // uses.
        super();
        setClass();
        OTCLogManager.registerClass(CLASS);
        // Every fetch in the credit exposure path (portfolios, margin calls, marks, positions,
        // contacts) goes through this instance.
        collateralServices = new CollateralServices();
    }

    /**
     * Sets the class used for logging.
     */
    protected void setClass() {
	    // Loads this class by name once and caches it in the static field, so later instances
	    // reuse the same Class object; a missing class surfaces as NoClassDefFoundError from
	    // loadClass.
	    CLASS =
		collateralReportServicesClass == null
		? (collateralReportServicesClass =
		   loadClass("com.ralbenia.oasys.services.CollateralReportServices"))
		: collateralReportServicesClass;

    }

    /**
     * This method returns the persistent object. All the use cases using retrieve methods
     * of the data Manager must use this method.
     * 
     * @param outputDataObjectCollection
     *            the output data object collection.
     * @param query
     *            the query for the retrieve operation.
     * @param outobj
     *            the output data object.
     * @exception CollateralServicesException
     *                throw in case of failure.
     */
    private void retrievePersistentObject(AbstractDataObject outobj,
                                          DBQuery query,
                                          OTCCollection outputDataObjectCollection)
	throws CollateralServicesException {

        // check for the pre-requisites, see the helper class.
        CollateralServicesHelper.assertPreConditionMet(
                outobj != null &&
		query != null &&
		outputDataObjectCollection != null);

        // Each checked failure from retrieveDataObject is logged and rethrown as
        // CollateralServicesException with the cause attached and a message prefix naming the kind
        // of failure, so callers deal with a single exception type.
        try {
	    // Try to get the persistance object from the database.
	    retrieveDataObject(outobj, query, outputDataObjectCollection);
        } catch (RetrieveFailedException e) {
	    OTCLogManager.error(CLASS, "Failed - RetrieveFailedException", e);
	    throw new CollateralServicesException(e,
                    "Unable to retrieve from DB. " +
		    e.getMessage());
        } catch (DBConnectionFailedException e) {
	    OTCLogManager.error(CLASS, "Failed - connection to the OASYS database", e);
	    throw new CollateralServicesException(e,
                    "Unable to connect to DB. " +
		    e.getMessage());
        } catch (InvalidSecurityOperationException e) {
	    OTCLogManager.error(CLASS, "Failed - InvalidSecurityOperationException", e);
	    throw new CollateralServicesException(e,
                    "Invalid security operation. " +
		    e.getMessage());
        } catch (DataObjectSecurityBreachException e) {
	    OTCLogManager.error(CLASS, "Failed - DataObjectSecurityBreachException", e);
	    throw new CollateralServicesException(e,
                    "Data object sercurit breach. " +
		    e.getMessage());
        } catch (SecurityBreachException e) {
	    OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
	    throw new CollateralServicesException(e,
                    "Security breach. " +
		    e.getMessage());
        }

        return;
    }

    /**
     * Get the credit exposure report elements for all the collateral agreements
     * in the system.
     * @param creditExposureReportCollection the collatearal portfolio collection.
     * @return boolean
     * @exception CollateralServicesException the exception thrown from the method.
     */
    public boolean getCreditExposureReport(
            OTCCollection creditExposureReportCollection)
	throws CollateralServicesException {

        // check for the pre-requisites, see the helper class.
        CollateralServicesHelper.assertPreConditionMet(
                creditExposureReportCollection != null);

        final String methodName =
	    "CollateralReportServices::getCreditExposureReport:";

        OTCLogManager.info(CLASS, methodName + "->ENTER");

        boolean isSuccess = true;

        // Taken once at entry; the delete below removes rows whose RunDate equals this day's
        // yyyymmdd value.
        OTCDate today = new OTCDate();

        OTCCollection mainCollateralPortfolioCollection = new OTCCollection();
        CollateralPortfolioQuery mainCollateralQuery =
	    new CollateralPortfolioQuery();

        // first exclude companies we should not consider.
        StringBuffer mainSelectQueryString =
                new StringBuffer(
		"select * from CMDB..CollateralPortfolio where PartyLegalEntity in ('CFPI','CGMFPI','CGMI','CGML','SBCS','SwapCo') and Mnemonic not in ('AMBAC','DUKEU','SBCS66','QFNMA','SMB8504','LDD1764','SLT4657','LD9455','LDD1432','RFGWS1','STC2097','TBD662','STC200','XASAIR') and Type not in (3,7,12)");

        // The query is raw SQL: it keeps portfolios whose party legal entity is in the listed set,
        // drops the listed mnemonics and excludes three Type values; setDatabase points it at
        // CMDB.
        mainCollateralQuery.setDatabase("CMDB");
        mainCollateralQuery.setQuery(mainSelectQueryString.toString());

        // Portfolios are processed in the order returned here, so report elements are added in
        // that order.
        collateralServices.fetchCollateralPortfolio(mainCollateralQuery,
                mainCollateralPortfolioCollection);

        for(int i = 0; i < mainCollateralPortfolioCollection.size(); i++) {
	    CollateralPortfolioDataObject mainCollateralObject =
	        (CollateralPortfolioDataObject)
		mainCollateralPortfolioCollection.elementAt(i);

	    // Null slots are skipped rather than failing the run.
	    if ( mainCollateralObject == null )
		continue;

	    // An exception for one portfolio is logged and marks the run unsuccessful but does not
	    // stop the loop; elements that portfolio added before failing stay in the collection and
	    // are inserted as well.
	    try {
	        this.getCreditExposureReport(
			mainCollateralObject, creditExposureReportCollection);
            }
            catch (Exception ex) {
	        isSuccess = false;
                OTCLogManager.error(CLASS, "exception thrown=" + ex.getMessage());
	    }

	}

	//delete CreditExposureReportElement for today if they exist.
        deleteExistingCreditExposureReport(today);

	//insert CreditExposureReportElement for today.
        OTCLogManager.info(CLASS, "creditExposureReportCollection size=" + creditExposureReportCollection.size());
        // Delete runs before insert so a rerun on the same day replaces today's rows instead of
        // duplicating them; everything in the collection is inserted, including any elements the
        // caller put there beforehand. A failure in either step throws
        // CollateralServicesException, so a value is returned only when both complete.
        insertCreditExposureReport(creditExposureReportCollection);


        OTCLogManager.info(CLASS, methodName + "<-EXIT");

        // False means at least one portfolio threw; a portfolio that simply produced no elements
        // does not change the result.
        return isSuccess;
    }

	/**
	 * Get the credit exposure report elements for the collateral agreement.
	 * @param collateralPortfolio the collatearal portfolio object.
	 * @return boolean
	 * @exception CollateralServicesException the exception thrown from the method.
	 */
	public boolean getCreditExposureReport(
        CollateralPortfolioDataObject collateralPortfolio,
	    OTCCollection creditExposureReportCollection)
	throws CollateralServicesException {

	    // check for the pre-requisites, see the helper class.
	    CollateralServicesHelper.assertPreConditionMet(
		    collateralPortfolio != null &&
			    creditExposureReportCollection != null);

	    final String methodName = 
		"CollateralReportServices::getCreditExposureReport:";

	    OTCLogManager.info(CLASS, methodName + "->ENTER");

		// A margin call counts as today's only when its ENTRY_DATE equals this date's
		// printAsInteger value.
		OTCDate today = new OTCDate();

	    // Portfolio-level amounts decide which rows are produced: the independent amount
	    // requirement gates the INITIAL row and the recommended call gates the MTMVARIATION row.
	    // An amount whose intValue() is 0 counts as not set.
	    OTCMoney recommendedCall =
	        collateralPortfolio.getValue(
			CollateralPortfolioComponents.RECOMMENDED_CALL) == null
		? null : (OTCMoney) collateralPortfolio.getValue(
			CollateralPortfolioComponents.RECOMMENDED_CALL);

	    OTCMoney indAmountRequirement =
	        collateralPortfolio.getValue(
			CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT) == null
		? null : (OTCMoney) collateralPortfolio.getValue(
			CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT);

	    OTCCollection marginCallDetailCollection = new OTCCollection();
	    MarginCallDetailQuery marginCallDetailQuery =
	        new MarginCallDetailQuery();
	    // Margin call details are fetched once here and shared by both fallback searches below and
	    // by both populate calls.
	    marginCallDetailQuery.setComponets(collateralPortfolio);
	    collateralServices.fetchMarginCallDetail(
	        marginCallDetailQuery, marginCallDetailCollection);

		//if indAmountRequirement or recommendedCall is not set, take it from
		//today's first unresolved margin call of that type.
		//indAmountRequirement is used to determine whether to print a row for inititial call.
		//recommendedCall is used to determine whether to print a row for mtm variation call.
		if ( indAmountRequirement == null ||
			 indAmountRequirement.intValue() == 0 ) {
			//loop into marginCallDetails to find if there is intital type for today.
			for(int j = 0; j < marginCallDetailCollection.size(); j++) {
				MarginCallDetailDataObject marginObject =
					(MarginCallDetailDataObject)
					marginCallDetailCollection.elementAt(j);

				if ( marginObject == null)
					continue;

				// A call is considered only if it is dated today, of the INITIAL type and not
				// RESOLVED; calls failing any of these tests are passed over.
				Integer marginDate = (Integer)
					marginObject.getValue(
						MarginCallDetailComponents.ENTRY_DATE);
				  //is record for today?
				  if ( today.printAsInteger().intValue() != marginDate.intValue() )
					 continue;

				MarginCallDetailCallEnumeration callType =
					(MarginCallDetailCallEnumeration)
					marginObject.getValue(
						MarginCallDetailComponents.CALL_TYPE);

				if ( callType.getValue() !=
					MarginCallDetailCallEnumeration.INITIAL.getValue() )
					continue;

				MarginCallDetailStatusEnumeration callStatus =
					(MarginCallDetailStatusEnumeration)
					marginObject.getValue(
						MarginCallDetailComponents.CALL_STATUS);

				if ( callStatus.getValue() ==
					MarginCallDetailStatusEnumeration.RESOLVED.getValue() )
					continue;

				// The first call passing those tests decides: if it carries no independent amount
				// requirement the search stops without looking at later calls, and the requirement
				// stays unset.
				if ( marginObject.getValue(
					MarginCallDetailComponents.INDEPENDENT_AMOUNT_REQUIREMENT) == null )
					 break;

			   indAmountRequirement = (OTCMoney) marginObject.getValue(
					MarginCallDetailComponents.INDEPENDENT_AMOUNT_REQUIREMENT);
			   break;
			}
		}

		if ( recommendedCall == null ||
			 recommendedCall.intValue() == 0 ) {
			//loop into marginCallDetails to find if there is mtmvariation type for today.
			for(int j = 0; j < marginCallDetailCollection.size(); j++) {
				MarginCallDetailDataObject marginObject =
					(MarginCallDetailDataObject)
					marginCallDetailCollection.elementAt(j);

				if ( marginObject == null)
					continue;

				// Same filter as the INITIAL search above, but for MTMVARIATION calls, and the
				// fallback value taken is AMOUNT_DUE.
				Integer marginDate = (Integer)
					marginObject.getValue(
						MarginCallDetailComponents.ENTRY_DATE);

				  //is record for today?
				  if ( today.printAsInteger().intValue() != marginDate.intValue() )
					 continue;

				MarginCallDetailCallEnumeration callType =
					(MarginCallDetailCallEnumeration)
					marginObject.getValue(
						MarginCallDetailComponents.CALL_TYPE);

				if ( callType.getValue() !=
					MarginCallDetailCallEnumeration.MTMVARIATION.getValue() )
					continue;

				MarginCallDetailStatusEnumeration callStatus =
					(MarginCallDetailStatusEnumeration)
					marginObject.getValue(
						MarginCallDetailComponents.CALL_STATUS);

				if ( callStatus.getValue() ==
					MarginCallDetailStatusEnumeration.RESOLVED.getValue() )
					continue;

				if ( marginObject.getValue(
					MarginCallDetailComponents.AMOUNT_DUE) == null )
					 break;

			   recommendedCall = (OTCMoney) marginObject.getValue(
					MarginCallDetailComponents.AMOUNT_DUE);
			   break;
			}
		}

	    // With neither amount non-zero the portfolio yields no elements and the method returns
	    // false without fetching any other data. Example: recommended call 0 and no MTMVARIATION
	    // call today, but an unresolved INITIAL call today with requirement 5,000, gives one
	    // INITIAL element and true.
	    if ((indAmountRequirement != null && indAmountRequirement.intValue() != 0) ||
		((recommendedCall != null && recommendedCall.intValue() != 0))
	       ) {
	       //get data objects

	       //get transaction marks
	       OTCCollection transactionMarkCollection = new OTCCollection();
	       TransactionMarkQuery transactionMarkQuery =
			   new TransactionMarkQuery();
	       // All four fetches below are keyed by the same portfolio through setComponets.
	       transactionMarkQuery.setComponets(collateralPortfolio);
	       collateralServices.fetchTransactionMark(
			   transactionMarkQuery, transactionMarkCollection);

		   //get cash position
		   OTCCollection cashPositionCollection = new OTCCollection();
		   CashPositionQuery cashPositionQuery =
			   new CashPositionQuery();
		   cashPositionQuery.setComponets(collateralPortfolio);
		   collateralServices.fetchCashPosition(
		       cashPositionQuery, cashPositionCollection);

		   //get security position
		   OTCCollection securityPositionCollection = new OTCCollection();
		   SecurityPositionQuery securityPositionQuery =
			   new SecurityPositionQuery();
		   securityPositionQuery.setComponets(collateralPortfolio);
		   collateralServices.fetchSecurityPosition(
		       securityPositionQuery, securityPositionCollection);

		   //get collateral contact
		   OTCCollection collateralContactCollection= new OTCCollection();
		   CollateralContactQuery collateralContactQuery =
			   new CollateralContactQuery();
		   collateralContactQuery.setComponets(collateralPortfolio);
		   collateralServices.fetchCollateralContact(
		       collateralContactQuery, collateralContactCollection);
		   CollateralContactDataObject contactObject = null;

		if ( collateralContactCollection != null &&
		     collateralContactCollection.size() > 0)
		     contactObject = (CollateralContactDataObject)
			collateralContactCollection.elementAt(0);

		// Only the first contact is used; when none exists an empty contact object is used so
		// construction can read PERSON and TELEPHONE without a null check.
		if (contactObject == null)
		    contactObject = new CollateralContactDataObject();

		// create cerElement for MarginCallDetailCallEnumeration.INITIAL
		if (indAmountRequirement != null &&
			indAmountRequirement.intValue() != 0 ) {
			// Each qualifying call type adds one element, so a portfolio contributes one or two
			// rows here, and the INITIAL element is added before the MTMVARIATION one.
			populateCreditExposureReportElement(
				collateralPortfolio,
				contactObject,
				transactionMarkCollection,
				cashPositionCollection,
				securityPositionCollection,
				marginCallDetailCollection,
				MarginCallDetailCallEnumeration.INITIAL,
				creditExposureReportCollection);
		}

		// create cerElement for MarginCallDetailCallEnumeration.MTMVARIATION
		if (recommendedCall != null &&
			recommendedCall.intValue() != 0 ) {
			populateCreditExposureReportElement(
				collateralPortfolio,
				contactObject,
				transactionMarkCollection,
				cashPositionCollection,
				securityPositionCollection,
				marginCallDetailCollection,
				MarginCallDetailCallEnumeration.MTMVARIATION,
				creditExposureReportCollection);
		}

	    //dispose data objects
		transactionMarkCollection = null;
		cashPositionCollection = null;
	    securityPositionCollection = null;
	    collateralContactCollection= null;
		marginCallDetailCollection = null;

		OTCLogManager.info(CLASS, methodName + "<-EXIT");

		// Reaching this point means at least one element was appended for this portfolio.
		return true;
	    }

	    return false;
	}

    /**
     * Builds one credit exposure element for a portfolio and call type and appends it to
     * creditExposureReportCollection. It picks today's first unresolved call of that type, traces
     * back to the earliest earlier call in the same status, lets
     * constructCreditExposureReportElement fill the base fields, then overrides amounts, dispute
     * figures and escalation from today's call before adding USD amounts.
     */
    private void populateCreditExposureReportElement(
        CollateralPortfolioDataObject collateralObject,
	CollateralContactDataObject contactObject,
	OTCCollection transactionMarkCollection,
	OTCCollection cashPositionCollection,
	OTCCollection securityPositionCollection,
	OTCCollection marginCallDetailCollection,
        MarginCallDetailCallEnumeration typeOfCall,
	OTCCollection creditExposureReportCollection) {

	    final String methodName =
			"CollateralReportServices::populateCreditExposureReportElement:";

		OTCLogManager.info(CLASS, methodName + "->ENTER");

		// todayResolvedCall keeps the last RESOLVED call of today met before the scan stops; it is
		// used only when no unresolved call exists.
		MarginCallDetailDataObject todayResolvedCall = null;
		MarginCallDetailDataObject todayMarginCall = null;
		MarginCallDetailStatusEnumeration todayCallStatus = null;
		Integer currDisputeNumber = null;
		MarginCallDetailDataObject firstMarginCall = null;
		OTCDate today = new OTCDate();

		// Index of the chosen call in marginCallDetailCollection, the starting point of the
		// backward walk below.
		int marginCallDetailNumber = 0;
		//loop into marginCallDetails to find the first unresolved detail
		//of today for the specified calltype.
		for(int i = 0;
		    marginCallDetailCollection != null &&
		    i < marginCallDetailCollection.size(); i++) {
		    MarginCallDetailDataObject marginObject =
			(MarginCallDetailDataObject)
			marginCallDetailCollection.elementAt(i);

		     if (marginObject == null)
			 continue;

		     Integer marginDate = (Integer)
			marginObject.getValue(MarginCallDetailComponents.ENTRY_DATE);

		     //is record for today?
		     if ( today.printAsInteger().intValue() != marginDate.intValue() )
			continue;

		     MarginCallDetailCallEnumeration callType =
			(MarginCallDetailCallEnumeration)
			marginObject.getValue(MarginCallDetailComponents.CALL_TYPE);

		    if ( callType.getValue() != typeOfCall.getValue())
			continue;

		   MarginCallDetailStatusEnumeration callStatus =
			(MarginCallDetailStatusEnumeration)
			marginObject.getValue(MarginCallDetailComponents.CALL_STATUS);

		   // Resolved calls are remembered but do not end the search; the first unresolved call of
		   // this type dated today ends it and fixes today's status and dispute number.
		   if ( callStatus.getValue() ==
			MarginCallDetailStatusEnumeration.RESOLVED.getValue() ) {
			todayResolvedCall = marginObject;
			continue;
		   }

		   todayMarginCall = marginObject;
		   todayCallStatus = (MarginCallDetailStatusEnumeration)
			todayMarginCall.getValue(
				MarginCallDetailComponents.CALL_STATUS);
		   currDisputeNumber = (Integer) todayMarginCall.getValue(
				MarginCallDetailComponents.DISPUTE_NUMBER);
		   marginCallDetailNumber = i;
		   break;
		}

		// Without an unresolved call, or when that call has no dispute number, no earliest call is
		// traced, so the escalation block further down is skipped.
		if (todayMarginCall == null ||
		    currDisputeNumber == null ) {
		    firstMarginCall = null;
	        }
		else
		{
		      OTCLogManager.debug(CLASS, methodName +
				"marginCallDetailNumber=" + marginCallDetailNumber);

		      //loop back to find the earliest margin call of this type
		      //that still has today's call status.
		      firstMarginCall = todayMarginCall;
		      Integer currMarginDate = (Integer) firstMarginCall.getValue(
				    MarginCallDetailComponents.ENTRY_DATE);

			   //previous marginCallNumber
			   int i = marginCallDetailNumber - 1;

			   //loopCount caps the number of iterations.
			   int loopCount = 0;
			   // Walks toward the start of the collection over at most 1000 entries. Calls of
			   // other types are stepped over; the walk ends at the first earlier call of this
			   // type whose status differs from today's. Example: same-type calls at indexes 2, 4
			   // and 6, all DISPUTE, dated D-2, D-1 and D with 6 chosen today: firstMarginCall
			   // ends as index 2; were index 2 RESOLVED, it would be index 4.
			   while ( i >= 0 && loopCount < 1000) {
			   loopCount++;

			   OTCLogManager.debug(CLASS, methodName + "idx=" + i);
			   MarginCallDetailDataObject marginObject =
				(MarginCallDetailDataObject)
				marginCallDetailCollection.elementAt(i);

			    if ( marginObject == null) {
				    i--;
				    continue;
			    }

			    MarginCallDetailCallEnumeration callType =
				(MarginCallDetailCallEnumeration)
				marginObject.getValue(MarginCallDetailComponents.CALL_TYPE);

			    if ( callType.getValue() == typeOfCall.getValue()) {

			      MarginCallDetailStatusEnumeration callStatus =
				(MarginCallDetailStatusEnumeration)
					   marginObject.getValue(
					    MarginCallDetailComponents.CALL_STATUS);

			      //if call status not matching todays
			      if ( callStatus.getValue() !=
					todayCallStatus.getValue()) {
			      break;
			      }

			      Integer marginDate = (Integer)
			      marginObject.getValue(
					MarginCallDetailComponents.ENTRY_DATE);


					  // Only a strictly earlier date replaces the candidate, so among equal dates
					  // the higher index, which this backward walk meets first, is kept.
					  if (marginDate.intValue() < currMarginDate.intValue()) {
						  firstMarginCall=marginObject;
						  currMarginDate=marginDate;
					  }
				  }
				  i--;
				 }
		}

		  // todayMarginCall may be null here; construction then works from an empty margin call
		  // and the portfolio's own amounts.
		  CreditExposureReportElementDataObject cerDataObject =
			constructCreditExposureReportElement(todayMarginCall,
			collateralObject,
			contactObject,
			transactionMarkCollection,
			cashPositionCollection,
			securityPositionCollection,
			marginCallDetailCollection, typeOfCall);

		OTCMoney amountDue = null;
		OTCMoney disputeAmount = null;
		OTCMoney disputeAmountCounterparty = null;
		OTCMoney agreedCashAmount = null;
		OTCMoney agreedSecurityAmount = null;
		// Today's call overrides the portfolio amount due set during construction: MTMVARIATION
		// takes its AMOUNT_DUE, INITIAL its INDEPENDENT_AMOUNT_REQUIREMENT. If that field is null
		// the constructed value stays and no dispute is recomputed. Without an unresolved call, a
		// resolved one from today supplies only its COMMENT as corrective action, replacing any
		// value set during construction, including an exception-list description.
		if (todayMarginCall != null) {
		   //amountDue.
		   if ( typeOfCall.getValue() ==
			MarginCallDetailCallEnumeration.MTMVARIATION.getValue() &&
			todayMarginCall.getValue(
				MarginCallDetailComponents.AMOUNT_DUE) != null ) {

		  amountDue = (OTCMoney) todayMarginCall.getValue(
			MarginCallDetailComponents.AMOUNT_DUE);
			cerDataObject.setValue(
			CreditExposureReportElementComponents.AMOUNT_DUE, amountDue);
		   }
		   else
			if ( typeOfCall.getValue() ==
			MarginCallDetailCallEnumeration.INITIAL.getValue() &&
			todayMarginCall.getValue(
			MarginCallDetailComponents.INDEPENDENT_AMOUNT_REQUIREMENT) != null ) {

			amountDue = (OTCMoney) todayMarginCall.getValue(
			MarginCallDetailComponents.INDEPENDENT_AMOUNT_REQUIREMENT);
			cerDataObject.setValue(
			CreditExposureReportElementComponents.AMOUNT_DUE, amountDue);
			}

		   // The agreed amounts are read back from the element, so they are absent when
		   // construction withheld them for an UNCONFIRMED call or found no matching position.
		   if (cerDataObject.getValue(
				  CreditExposureReportElementComponents.AGREED_CASH_AMOUNT) != null ) {

			  agreedCashAmount = (OTCMoney)
				  cerDataObject.getValue(
				CreditExposureReportElementComponents.AGREED_CASH_AMOUNT);
		  }

		  if (cerDataObject.getValue(
				  CreditExposureReportElementComponents.AGREED_SECURITY_AMOUNT) != null ) {

			  agreedSecurityAmount = (OTCMoney)
				  cerDataObject.getValue(
				CreditExposureReportElementComponents.AGREED_SECURITY_AMOUNT);
		  }

			//dispute: amount due less the agreed cash and security amounts.
		    if ( amountDue != null &&
				 todayCallStatus != null &&
				 todayCallStatus.getValue() != MarginCallDetailStatusEnumeration.EXCEPTION.getValue() &&
				 todayCallStatus.getValue() != MarginCallDetailStatusEnumeration.INVALID.getValue() &&
				 todayCallStatus.getValue() != MarginCallDetailStatusEnumeration.UNCONFIRMED.getValue() ){
			
		           // Dispute is the amount due less agreed cash and agreed security, recomputed
		           // only for statuses other than EXCEPTION, INVALID and UNCONFIRMED. Example: due
		           // 100, cash 60, security 30 gives 10; with cash 120 instead the result is -50,
		           // floored to 0 because the amount due is positive.
		           disputeAmount = new OTCMoney(amountDue);

		            if ( agreedCashAmount != null )
			         disputeAmount = new OTCMoney(disputeAmount.subtract(agreedCashAmount));

			    if ( agreedSecurityAmount != null )
			         disputeAmount = new OTCMoney(disputeAmount.subtract(agreedSecurityAmount));

			    if ( amountDue.intValue() >= 0) {
				    if ( disputeAmount.intValue() <= 0 )
					   disputeAmount = new OTCMoney(0.0);
			    }
			    else {//negative
				    // For a negative amount due, a result of zero or more is dropped, leaving
				    // whatever construction set; a negative result under DISPUTE moves to the
				    // counterparty figure. Example: due -100 and cash -60 give -40; under DISPUTE
				    // the counterparty dispute becomes -40 and DISPUTE_AMOUNT is cleared,
				    // otherwise DISPUTE_AMOUNT becomes -40.
				    if ( disputeAmount.intValue() >= 0 )
					   disputeAmount = null;
				    else if ( todayCallStatus.getValue() == MarginCallDetailStatusEnumeration.DISPUTE.getValue() ) {
						//identify dispute amount for counterparty instead
						disputeAmountCounterparty = disputeAmount;
						disputeAmount = null;
				    }
			    }
			}

			// An own-side dispute takes precedence: it is stored and the counterparty figure is
			// discarded, so at most one of the two is written here.
			if ( disputeAmount != null ) {
				cerDataObject.setValue(
				        CreditExposureReportElementComponents.DISPUTE_AMOUNT, disputeAmount);
				disputeAmountCounterparty = null;
		    }

			if ( disputeAmountCounterparty != null ) {
				cerDataObject.setValue(
				        CreditExposureReportElementComponents.DISPUTE_AMOUNT, null);
				cerDataObject.setValue(
				        CreditExposureReportElementComponents.COUNTER_PARTY_DISPUTE_AMOUNT, disputeAmountCounterparty);
		    }

			// Position figures from today's call replace the portfolio values written during
			// construction, but only when present on the call.
			if ( todayMarginCall.getValue(MarginCallDetailComponents.COLLATERAL_POSITION) != null ) {
				cerDataObject.setValue(
					    CreditExposureReportElementComponents.COLLATERAL_HELD,
						todayMarginCall.getValue(MarginCallDetailComponents.COLLATERAL_POSITION));
			}

			if ( todayMarginCall.getValue(MarginCallDetailComponents.INDEPENDENT_AMOUNT_POSITION) != null ) {
				cerDataObject.setValue(
					    CreditExposureReportElementComponents.INDEPENDENT_AMOUNT_POSITION,
						todayMarginCall.getValue(MarginCallDetailComponents.INDEPENDENT_AMOUNT_POSITION));
			}

	    }
	    else
	    //if no dispute existing for today, use resolved
		if ( todayResolvedCall != null ) {
		     //correctiveActionTaken
		     cerDataObject.setValue(
				CreditExposureReportElementComponents.CORRECTIVE_ACTION_TAKEN,
				todayResolvedCall.getValue(MarginCallDetailComponents.COMMENT));
	    }

		       // Escalation data needs a traced first call and a status of DISPUTE or UNCONFIRMED
		       // today; the earliest call's ENTRY_DATE becomes the original date and days are
		       // counted from it to today.
		       if ( firstMarginCall != null && todayCallStatus != null &&
			((todayCallStatus.getValue() == MarginCallDetailStatusEnumeration.DISPUTE.getValue()) ||
			(todayCallStatus.getValue() == MarginCallDetailStatusEnumeration.UNCONFIRMED.getValue()))
				) {
		       Integer disputeDateForEarliestDispute = (Integer) firstMarginCall.getValue(
			       MarginCallDetailComponents.ENTRY_DATE);

		      //date of dispute or unconfirmed, days disputed or unconfirmed.
		      //if days disputed > 3 the escalation is "yes".
		      //if days unconfirm >= 2 the escalation is "yes"
		      OTCDate prevDate = null;
		      // The date is first built from its digit string; if that constructor throws, the
		      // integer constructor is used instead.
		      try {
				  prevDate = new OTCDate(
				     disputeDateForEarliestDispute.intValue() + "");
		      }
		      catch(Exception ex) {
				  prevDate = new OTCDate(disputeDateForEarliestDispute.intValue());
		      }

		      // Example: earliest call on a Monday and today the Thursday of the same week, with
		      // no holidays, gives 4, which escalates a dispute (more than 3) and an unconfirmed
		      // call (2 or more).
		      Integer daysDisputed =
			 computeCreditExposureReportDaysDisputed(prevDate, today);


		      if ( todayCallStatus.getValue() == MarginCallDetailStatusEnumeration.DISPUTE.getValue() ) {
		       cerDataObject.setValue(
			    CreditExposureReportElementComponents.ORIGINAL_DATE_OF_DISPUTE,
			    disputeDateForEarliestDispute);
		       cerDataObject.setValue(
			    CreditExposureReportElementComponents.DAYS_DISPUTED,
			    daysDisputed);
		       if ( daysDisputed.intValue() > 3 ) {
			     cerDataObject.setValue(
			       CreditExposureReportElementComponents.CREDIT_ESCALATION,
			       IndicatorEnumeration.YES);
		        }
		      }
		      else {//unconfirmed
		       cerDataObject.setValue(
			    CreditExposureReportElementComponents.ORIGINAL_DATE_OF_UNCONFIRMED,
			    disputeDateForEarliestDispute);
		       cerDataObject.setValue(
				CreditExposureReportElementComponents.DAYS_UNCONFIRMED,
			    daysDisputed);
		       if ( daysDisputed.intValue() >= 2 ) {
			     cerDataObject.setValue(
			        CreditExposureReportElementComponents.CREDIT_ESCALATION,
			        IndicatorEnumeration.YES);
		       }
		      }

		     //origCallReason
		     cerDataObject.setValue(
		       CreditExposureReportElementComponents.ORIGINAL_CALL_REASON,
		       firstMarginCall.getValue(MarginCallDetailComponents.CALL_REASON));
	        }

			// USD amounts are derived last so they reflect the final AMOUNT_DUE and DISPUTE_AMOUNT
			// after every override above.
			setCreditExpoAmountsInUSD(cerDataObject);

		    // The element is appended in every case, even when no call of this type was found
		    // today.
		    creditExposureReportCollection.add(cerDataObject);

	    OTCLogManager.info(CLASS, methodName + "<-EXIT");

   }

    /**
     * Creates an element from the portfolio, the contact, prior-day cash and security positions,
     * the most recent transaction mark and the given margin call, which may be null. Amounts set
     * here are portfolio-level; populateCreditExposureReportElement overrides several of them
     * afterwards from today's call.
     */
    private CreditExposureReportElementDataObject
        constructCreditExposureReportElement(
        MarginCallDetailDataObject marginObject,
            CollateralPortfolioDataObject collateralObject,
            CollateralContactDataObject contactObject,
            OTCCollection transactionMarkCollection,
            OTCCollection cashPositionCollection,
            OTCCollection securityPositionCollection,
            OTCCollection marginCallDetailCollection,
            MarginCallDetailCallEnumeration typeOfCall) {

	    final String methodName =
			"CollateralReportServices::constructCreditExposureReportElement:";

	    OTCLogManager.info(CLASS, methodName + "->ENTER");
		
		// callType comes from the margin call itself and steers which positions match; typeOfCall
		// is only stored as TYPE_OF_CALL and picks the portfolio amount due. With no call or no
		// CALL_TYPE it stays UNDEFINED, so no cash or security position matches.
		MarginCallDetailCallEnumeration callType =
		    MarginCallDetailCallEnumeration.UNDEFINED;
		boolean isValidMarginCall = false;
		// An empty margin call is used when none is given, so the many getValue reads below need
		// no null checks on the object.
		if ( marginObject == null)
		     marginObject = new MarginCallDetailDataObject();
		else 
		{
			callType =
			(MarginCallDetailCallEnumeration)
			marginObject.getValue(
				MarginCallDetailComponents.CALL_TYPE);
				
			if (callType == null)
				 callType = MarginCallDetailCallEnumeration.UNDEFINED;
			else
				isValidMarginCall = true;
		}

		CreditExposureReportElementDataObject cerDataObject =
			new CreditExposureReportElementDataObject();

		OTCDate today = new OTCDate();
		today.addDays(-1);//one day prior
		// processDate is the same object as today, so positions are matched against the date
		// produced by the addDays(-1) call above.
		OTCDate processDate = today;
	
	 MarginCallDetailStatusEnumeration callStatus =
			(MarginCallDetailStatusEnumeration)
			marginObject.getValue(MarginCallDetailComponents.CALL_STATUS);

	 // A missing status is treated as UNDEFINED so the getValue() comparisons below never
	 // dereference null.
	 if ( callStatus == null)
		 callStatus = MarginCallDetailStatusEnumeration.UNDEFINED;

	 //within a day:
	 //look for the record for the calltype.
	 //look for yyyymmdd and cashmovement ==actual for specified calltype and indamt.
	 //look for yyyymmdd and cashmovement ==actual for specified calltype and mtmamt.
	 //use the fields.
	 //for initial use independentamount and indamttransfer
	 //for mtmvariation use collateral and collateraltransfer

	 // 1.)
	 CashPositionDataObject cashObjectCollateral = null;
	 CashPositionDataObject cashObjectTransfer = null;

	 // Scans for prior-day ACTUAL cash rows: INITIAL takes INDEPENDENT_AMOUNT as collateral and
	 // IND_AMT_TRANSFER as transfer, MTMVARIATION takes COLLATERAL and COLL_TRANSFER. A later
	 // match of one kind replaces an earlier one until both kinds are found, which ends the scan.
	 // Rows with a null date, movement or position type are skipped.
	 for(int i = 0; cashPositionCollection != null && i < cashPositionCollection.size(); i++) {
	  CashPositionDataObject cashObject = (CashPositionDataObject)
		cashPositionCollection.elementAt(i);

	  if (cashObject == null)
	      continue;

	  Integer date = (Integer) cashObject.getValue(
		CashPositionComponents.ENTRY_DATE);

	  if (date == null) {
	      cashObject = null;
	      continue;
	  }

	  if (date.intValue() != processDate.printAsInteger().intValue()) {
	      if ( cashObjectCollateral != null && cashObjectTransfer != null )
		  break;

	      cashObject = null;
	      continue;
	  }

	  CashMovementEnumeration cashMovement = (CashMovementEnumeration)
		cashObject.getValue(CashPositionComponents.CASH_MOVEMENT);
	  CashCollateralEnumeration positionType = (CashCollateralEnumeration)
		cashObject.getValue(CashPositionComponents.POSITION_TYPE);

	  if ( cashMovement == null || positionType == null )
		  continue;

	  // These enumerations are compared by reference with the shared constants rather than through
	  // getValue().
	  if ( cashMovement == CashMovementEnumeration.ACTUAL ) {
		  if ( callType == MarginCallDetailCallEnumeration.INITIAL ) {
			   if ( positionType == CashCollateralEnumeration.INDEPENDENT_AMOUNT )
				   cashObjectCollateral = cashObject;
			   else
			   if ( positionType == CashCollateralEnumeration.IND_AMT_TRANSFER )
				   cashObjectTransfer = cashObject;
		  }
		  else if ( callType == MarginCallDetailCallEnumeration.MTMVARIATION ) {
			   if ( positionType == CashCollateralEnumeration.COLLATERAL )
				   cashObjectCollateral = cashObject;
			   else
			   if ( positionType == CashCollateralEnumeration.COLL_TRANSFER )
				   cashObjectTransfer = cashObject;
		  }
	  }

	  if ( cashObjectCollateral != null && cashObjectTransfer != null )
		  break;
	 }//loop

	 OTCMoney cashPositionAmount = null;

	 if ( cashObjectCollateral != null )
	     cashPositionAmount = (OTCMoney)
	         cashObjectCollateral.getValue(CashPositionComponents.AMOUNT);

	 // The cash amount is collateral plus transfer when both exist. Example: collateral 500 and
	 // transfer 200 give 700; a transfer of 200 alone gives 200.
	 if ( cashObjectTransfer != null ) {
	     OTCMoney cashPositionTransferAmount = (OTCMoney)
	         cashObjectTransfer.getValue(CashPositionComponents.AMOUNT);

	     if ( cashPositionAmount == null )
		 cashPositionAmount = cashPositionTransferAmount;
	     else if ( cashPositionTransferAmount != null)
	         cashPositionAmount = new OTCMoney(cashPositionAmount.add(cashPositionTransferAmount));
	}

	 // 2.)
	 SecurityPositionJDataObject securityObject = null;
	 // Keeps the first prior-day security position whose type matches the call type,
	 // INDEPENDENT_AMOUNT for INITIAL and COLLATERAL for MTMVARIATION; securityObject is reset to
	 // null on every non-matching row, so after the loop it is non-null only on a match.
	 for(int i = 0;
	     securityPositionCollection != null && i < securityPositionCollection.size();
	     i++) {
	     securityObject = (SecurityPositionJDataObject)
	         securityPositionCollection.elementAt(i);

	     if (securityObject == null)
	 	 continue;

	     Integer date = (Integer) securityObject.getValue(
	         SecurityPositionJComponents.DATED_DATE);

	     if (date == null) {
	 	securityObject = null;
	 	continue;
	     }

	     if ( date.intValue() != processDate.printAsInteger().intValue())  {
		 securityObject = null;
	     	continue;
	     }

	     SecurityCollateralEnumeration positionType =
	         (SecurityCollateralEnumeration)
	 	 securityObject.getValue(SecurityPositionJComponents.POSITION_TYPE);

	     if ( positionType == null) {
		 securityObject = null;
		 continue;
	     }

	     if ( callType == MarginCallDetailCallEnumeration.INITIAL &&
	          positionType == SecurityCollateralEnumeration.INDEPENDENT_AMOUNT)
	         break;
	     else
	     if ( callType == MarginCallDetailCallEnumeration.MTMVARIATION &&
	          positionType == SecurityCollateralEnumeration.COLLATERAL)
	 	 break;

	     securityObject = null;
	 }//for

	 OTCMoney securityPositionAmount = null;

	 // The security amount is the matched position's MARKET_VALUE.
	 if ( securityObject != null)
	     securityPositionAmount = (OTCMoney) securityObject.getValue(
	         SecurityPositionJComponents.MARKET_VALUE);

	//From CollateralPortfolio
	cerDataObject.setValue(CreditExposureReportElementComponents.SHELF,
            (String) collateralObject.getValue(
		    CollateralPortfolioComponents.SHELF));
		
	cerDataObject.setValue(CreditExposureReportElementComponents.MNEMONIC,
            (String) collateralObject.getValue(
		    CollateralPortfolioComponents.MNEMONIC));
		
	cerDataObject.setValue(CreditExposureReportElementComponents.EXTENSION,
            (String) collateralObject.getValue(
		    CollateralPortfolioComponents.EXTENSION));
		
	cerDataObject.setValue(CreditExposureReportElementComponents.TYPE,
            (SecurityAgreementEnumeration) collateralObject.getValue(
		    CollateralPortfolioComponents.TYPE));
		
	
	// RUN_DATE is today's yyyymmdd from a fresh OTCDate, independent of processDate; it is the
	// column the delete in getCreditExposureReport matches on.
	cerDataObject.setValue(
		    CreditExposureReportElementComponents.RUN_DATE,
		    new Integer( (new OTCDate()).getyyyymmdd() ));

	 // The last user who modified the margin call is preferred as service rep; otherwise the
	 // portfolio's SERVICE_REP is used.
	 if ( marginObject.getValue(
		 MarginCallDetailComponents.LAST_MODIFIED_BY_USER) != null )
		cerDataObject.setValue(
		    CreditExposureReportElementComponents.SERVICE_REP_NAME,
		    marginObject.getValue(
		        MarginCallDetailComponents.LAST_MODIFIED_BY_USER));
	else
	    cerDataObject.setValue(
		CreditExposureReportElementComponents.SERVICE_REP_NAME,
		collateralObject.getValue(
		    CollateralPortfolioComponents.SERVICE_REP));

	if ( typeOfCall != null )
	  cerDataObject.setValue( CreditExposureReportElementComponents.TYPE_OF_CALL,
	   typeOfCall);

	  //from marginCallDetail
	cerDataObject.setValue( CreditExposureReportElementComponents.CALL_STATUS,
	   marginObject.getValue(
		MarginCallDetailComponents.CALL_STATUS) );

	//from CollateralPortfolio
	 cerDataObject.setValue(
			CreditExposureReportElementComponents.PARTY_LEGAL_ENTITY,
			collateralObject.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY));

	cerDataObject.setValue(
		CreditExposureReportElementComponents.COUNTER_PARTY_NAME,
		collateralObject.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME));

	 // The amount due comes from the portfolio: IND_AMOUNT_REQUIREMENT for INITIAL,
	 // RECOMMENDED_CALL for MTMVARIATION, chosen by typeOfCall rather than by the call's own type.
	 OTCMoney amountDue = null;
	 if ( typeOfCall == MarginCallDetailCallEnumeration.INITIAL &&
		 collateralObject.getValue(CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT) != null ) {
			amountDue = (OTCMoney)
			    collateralObject.getValue(
					CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT);
			cerDataObject.setValue(
				CreditExposureReportElementComponents.AMOUNT_DUE, amountDue);
    }
    else
		if ( typeOfCall == MarginCallDetailCallEnumeration.MTMVARIATION &&
			collateralObject.getValue(CollateralPortfolioComponents.RECOMMENDED_CALL) != null ) {
			amountDue = (OTCMoney)
					 collateralObject.getValue(
					  CollateralPortfolioComponents.RECOMMENDED_CALL);
 			cerDataObject.setValue(
				CreditExposureReportElementComponents.AMOUNT_DUE, amountDue);
 }

	         cerDataObject.setValue(
			       CreditExposureReportElementComponents.AMOUNT_CURRENCY,
			       collateralObject.getValue(CollateralPortfolioComponents.COLLATERAL_CURRENCY));

//from cashposition
	OTCMoney agreedCashAmount = cashPositionAmount;
	// Agreed amounts are withheld for UNCONFIRMED calls; populate reads them back from the
	// element, so it never subtracts agreed amounts for such calls.
	if ( agreedCashAmount != null &&
	    callStatus.getValue() != MarginCallDetailStatusEnumeration.UNCONFIRMED.getValue()) {

	 cerDataObject.setValue(
		    CreditExposureReportElementComponents.AGREED_CASH_AMOUNT,
		    agreedCashAmount);
	}

	//from security positionJ
	OTCMoney agreedSecurityAmount = securityPositionAmount;
	// A matching security position gates this field, while the stored value is the margin call's
	// SECURITY_POSITION; the local agreedSecurityAmount, the position's market value, is what the
	// dispute below subtracts.
	if ( agreedSecurityAmount != null &&
	    callStatus.getValue() != MarginCallDetailStatusEnumeration.UNCONFIRMED.getValue()) {
	 cerDataObject.setValue(
		CreditExposureReportElementComponents.AGREED_SECURITY_AMOUNT,
		  marginObject.getValue(
		      MarginCallDetailComponents.SECURITY_POSITION));
	}

	         // The delivery date is copied only for statuses other than INVALID, EXCEPTION and
	         // UNCONFIRMED.
	         if ( callStatus.getValue() != MarginCallDetailStatusEnumeration.INVALID.getValue() &&
					 callStatus.getValue() != MarginCallDetailStatusEnumeration.EXCEPTION.getValue() &&
					 callStatus.getValue() != MarginCallDetailStatusEnumeration.UNCONFIRMED.getValue())
cerDataObject.setValue(
		    CreditExposureReportElementComponents.COLLATERAL_DELIVERY_DATE,
		    marginObject.getValue(
			   MarginCallDetailComponents.COLLATERAL_DELIVERY_DATE));

	          //from marginCallDetail
	  	     	OTCMoney customerCollateraCall=(OTCMoney)
				   marginObject.getValue(
					   MarginCallDetailComponents.CUSTOMER_COLLATERAL_CALL);

				  OTCMoney disputeAmount = null;
				  // Under DISPUTE status only: start from the portfolio amount due, or from the
				  // customer collateral call when there is no amount due, then subtract agreed
				  // cash and security. Example: call 1,000, cash 400, security 500 gives 100; a
				  // negative result such as -50 is not stored.
				  if (amountDue != null && callStatus.getValue() ==
			 	       MarginCallDetailStatusEnumeration.DISPUTE.getValue()) {//for dispute.

			           disputeAmount = new OTCMoney(amountDue);
				       	if ( agreedCashAmount != null )
						   disputeAmount = new OTCMoney(
									disputeAmount.subtract(agreedCashAmount));
					  if ( agreedSecurityAmount != null )
						   disputeAmount = new OTCMoney(
									disputeAmount.subtract(agreedSecurityAmount));			
			  }
	else
				  if (   customerCollateraCall != null &&
				 callStatus.getValue() ==
					MarginCallDetailStatusEnumeration.DISPUTE.getValue()) {//for dispute.

			          	disputeAmount = new OTCMoney(customerCollateraCall);

					  	if ( agreedCashAmount != null )
						  		 disputeAmount = new OTCMoney(
									disputeAmount.subtract(agreedCashAmount));
				
					   if ( agreedSecurityAmount != null )
						   		disputeAmount = new OTCMoney(
									disputeAmount.subtract(agreedSecurityAmount));
				}
			
			
				if ( disputeAmount != null && disputeAmount.intValue() >= 0 ) {
					  cerDataObject.setValue(
					  	 CreditExposureReportElementComponents.DISPUTE_AMOUNT,
					  	  disputeAmount);
				 }
			
			
	//from CollateralPortfolio
            	cerDataObject.setValue(
                   CreditExposureReportElementComponents.INITIAL_MARGIN_EXPOSURE,
                   collateralObject.getValue(CollateralPortfolioComponents.IND_AMOUNT_EXPOSURE));

		
					
            	cerDataObject.setValue(CreditExposureReportElementComponents.INDEPENDENT_AMOUNT_POSITION,
                   collateralObject.getValue(
				CollateralPortfolioComponents.INDEPENDENT_AMOUNT_POSITION));

					
             cerDataObject.setValue(
		  CreditExposureReportElementComponents.CUSTOMER_IND_AMOUNT_POSITION,
                   marginObject.getValue(
                   MarginCallDetailComponents.CUSTOMER_IND_AMOUNT_POSITION));
               
        //from markingtomarket  - most recent
		if ( transactionMarkCollection != null &&
			transactionMarkCollection.size() > 0) {
			
			  // Picks the mark with the latest M_T_M_MARKET_DATA_DATE. Ties keep the earlier
			  // entry, a current pick with no date is replaced by the next non-null entry, and an
			  // entry with no date never displaces a dated pick.
			  TransactionMarkDataObject transactionMarkObject =
			  	(TransactionMarkDataObject)
				transactionMarkCollection.elementAt(0);
			 //pick most recent
			 for(int i = 1; i < transactionMarkCollection.size(); i++) {

			   TransactionMarkDataObject tmpTransactionMarkObject =
				(TransactionMarkDataObject)
				transactionMarkCollection.elementAt(i);

			   if ( tmpTransactionMarkObject == null)
				   continue;

			    if ( transactionMarkObject == null ) {
				    transactionMarkObject = tmpTransactionMarkObject;
				    continue;
			    }

			    Integer oldDate = (Integer) transactionMarkObject.getValue(
					TransactionMarkComponents.M_T_M_MARKET_DATA_DATE);

			  if ( oldDate == null ) {
			       transactionMarkObject = tmpTransactionMarkObject;
				   continue;
			     }

			   Integer newDate = (Integer) tmpTransactionMarkObject.getValue(
					TransactionMarkComponents.M_T_M_MARKET_DATA_DATE);

			   if ( newDate == null )
				   continue;

			   if ( oldDate.intValue() < newDate.intValue())
				   transactionMarkObject = tmpTransactionMarkObject;
			}


			if ( transactionMarkObject != null )
			cerDataObject.setValue(
				CreditExposureReportElementComponents.M_T_M_VALUATION_DATE,
				transactionMarkObject.getValue(
					TransactionMarkComponents.M_T_M_MARKET_DATA_DATE));
		}

						
            	cerDataObject.setValue(
                   CreditExposureReportElementComponents.M_T_M_RALBENIA,
				   collateralObject.getValue(CollateralPortfolioComponents.EXPOSURE));


				
								
            	cerDataObject.setValue(
                   CreditExposureReportElementComponents.M_T_M_COUNTERPARTY,
                   marginObject.getValue(
                   MarginCallDetailComponents.M_T_M_COUNTERPARTY));

			
				
            	cerDataObject.setValue(
                   CreditExposureReportElementComponents.COLLATERAL_HELD,
				   collateralObject.getValue(CollateralPortfolioComponents.COLLATERAL_POSITION));
                   

			  cerDataObject.setValue(
		  		CreditExposureReportElementComponents.CUSTOMER_COLLATERAL_BALANCE,
		        marginObject.getValue(
		            MarginCallDetailComponents.CUSTOMER_COLLATERAL_BALANCE));

			 // The trade count is the size of the transaction mark collection, null entries
			 // included.
			 Integer markCount = new Integer(transactionMarkCollection.size());
			 cerDataObject.setValue(
				CreditExposureReportElementComponents.TRADE_COUNT_RALBENIA,markCount);
			  	
             cerDataObject.setValue(
                 CreditExposureReportElementComponents.TRADE_COUNT_CUSTOMER,
		           (Integer) marginObject.getValue(
		             MarginCallDetailComponents.TRADE_COUNT));
            	
             // Corrective action defaults to the call's COMMENT; the exception list below, and in
             // populate a resolved call of today, may replace it.
             cerDataObject.setValue(
                   CreditExposureReportElementComponents.CORRECTIVE_ACTION_TAKEN,
		           (String) marginObject.getValue(
		           MarginCallDetailComponents.COMMENT));

		   //from collateralContact
		   cerDataObject.setValue(
		      CreditExposureReportElementComponents.CUSTOMER_CONTACT_PERSON,
		      (String) contactObject.getValue(
				 CollateralContactComponents.PERSON));

		   cerDataObject.setValue(
		      CreditExposureReportElementComponents.CUSTOMER_CONTACT_PHONE,
		      (String) contactObject.getValue(
				 CollateralContactComponents.TELEPHONE));

           // The category comes from a MasterBrowser lookup and is empty when nothing is found.
           cerDataObject.setValue(
		      CreditExposureReportElementComponents.CATEGORY,
		      getCreditExposureReportCategory(collateralObject));
         
					   if ( collateralObject.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME) != null) {
					   String cpName = (String) collateralObject.getValue(
				   CollateralPortfolioComponents.COUNTER_PARTY_NAME);
				
				   //if cp name is in code with code_type of "CreditExposureExceptionCounterParty"
				   //replace the call status with "Exception", and correveAction taken with
				   //description value of code value.
						setCreditExpoCPExceptionList();
				   // The map is loaded on first use by the call just above. A counterparty on the
				   // exception list gets CALL_STATUS EXCEPTION and that entry's description as
				   // corrective action. Only the stored status changes; populate's dispute and
				   // escalation logic still uses the margin call's own status.
				   if ( creditExpoCounterPartyToDescriptionMap.containsKey(cpName) ) {
			
						cerDataObject.setValue( CreditExposureReportElementComponents.CALL_STATUS,
							MarginCallDetailStatusEnumeration.EXCEPTION);
					
						cerDataObject.setValue(
						 CreditExposureReportElementComponents.CORRECTIVE_ACTION_TAKEN,
						 (String) creditExpoCounterPartyToDescriptionMap.get(cpName));
					
			 			}
					}
	
		OTCLogManager.info(CLASS, methodName + "<-EXIT");

            return cerDataObject;
        }

	/**
	 * Removes every CreditExposureReportElement row whose RunDate equals theDay's yyyymmdd, in its
	 * own committed transaction.
	 */
	private void deleteExistingCreditExposureReport(OTCDate theDay) throws CollateralServicesException {
    	final String methodName =
	    "CollateralReportServices::deleteExistingCreditExposureReport:";

    	OTCLogManager.info(CLASS, methodName + "->ENTER");
	    
	    int countDeleted = 0;

		StringBuffer deleteExposureQueryString = new StringBuffer(new StringBuffer().append(
				"delete from CMDB..CreditExposureReportElement where RunDate = ").append(
				theDay.getyyyymmdd()).toString());
		
		DBTransaction dbTransaction = null;
		try {
			dbTransaction = dataManager.beginTransaction();
			countDeleted = dataManager.executeUpdateQuery(deleteExposureQueryString.toString(),
					"CMDB", dbTransaction);
			dataManager.commit(dbTransaction);
			dataManager.endTransaction(dbTransaction);
			// Clearing the reference marks success, so the finally block rolls back only when
			// commit or an earlier step failed.
			dbTransaction = null;
		    OTCLogManager.info(CLASS, methodName + "countDeleted=" + countDeleted);
		}
		catch (ExecuteFailedException e) {
			String err = "There were errors while executing the SQL query. Please contact programming staff";
			throw new CollateralServicesException(e, err);
		}
		catch (DBConnectionFailedException dbConnEx) {
			String err = "There were problems connecting to the database. Please contact programming staff";
			throw new CollateralServicesException(dbConnEx, err);
		}
		finally {
			// If rollback itself fails, the exception thrown here takes the place of the one
			// already propagating.
			if (dbTransaction != null) {
				try {
					dataManager.rollback(dbTransaction);
					dataManager.endTransaction(dbTransaction);
					dbTransaction = null;
				}
				catch (ExecuteFailedException e) {
					String err = "There were problems executing the query. Please contact programming staff";
					CollateralServicesException ex = new CollateralServicesException(e, err);
					throw ex;
				}
			}
		}

    	OTCLogManager.info(CLASS, methodName + "<-EXIT");
	}
	
	/**
	 * Writes every element of the collection in a single transaction: each becomes a delta against
	 * null, the delta becomes an SQL statement, and the statements are batched and committed
	 * together.
	 */
	private void insertCreditExposureReport(OTCCollection creditExposureReportCollection) throws CollateralServicesException {
    	final String methodName =
	    "CollateralReportServices::insertCreditExposureReport:";

    	OTCLogManager.info(CLASS, methodName + "->ENTER");

    	OTCLogManager.debug(CLASS, "creditExposureReportCollection size=" + creditExposureReportCollection.size());
    	DBTransaction dbTransaction = null;
		try {
			dbTransaction = dataManager.beginTransaction();
		}
		catch (ExecuteFailedException e) {
			String err = "There were problems doing begin transaction. Please contact programming staff";
			throw new CollateralServicesException(e, err);
		}
		catch (DBConnectionFailedException dbConnEx) {
			String err = "There were problems doing begin transaction. Please contact programming staff";
			throw new CollateralServicesException(dbConnEx, err);
		}
		catch (Exception e) {
			String err = "There were problems doing begin transaction. Please contact programming staff";
			throw new CollateralServicesException(e, err);
		}
		
		// A null transaction ends the method without writing anything and without an error.
		if (dbTransaction == null)
			return;
		
		try {
		    for(int i = 0; i < creditExposureReportCollection.size(); i++)
			{
				// this factory creates the delta collection.
		        DeltaFactory deltaFactory =
				    new DeltaFactory(null, (CreditExposureReportElementDataObject) creditExposureReportCollection.elementAt(i));

		        // get the delta collection.
		        OTCCollection deltaCollection = deltaFactory.generateDelta();

		        // construct SQL statement based on the collection.
		        String sqlStatement = null;
		        // An element whose SQL cannot be generated is left out of the batch; the remaining
		        // statements are still committed.
		        try {
					sqlStatement = SQLFactory.generateSQLStatement(deltaCollection);
				}
				catch (SQLGenerationException e1) {
					sqlStatement = null;
				}

				if (sqlStatement != null)
					dataManager.addBatch(dbTransaction, sqlStatement);
			}
		    // Commit comes only after every statement is batched, so an exception inside the loop
		    // leads to rollback in the finally block and nothing from this batch is kept.
		    dataManager.commit(dbTransaction);
		    dataManager.endTransaction(dbTransaction);
			dbTransaction = null;
		}
		catch (ExecuteFailedException e) {
			String err = "There were problems executing the SQL. Please contact programming staff";
			throw new CollateralServicesException(e, err);
		}
		catch (Exception e) {
			String err = "There were exceptions while attempting to generate deltas. Please contact programming staff";
			throw new CollateralServicesException(e, err);
		}
		finally {
			// Runs only when commit was not reached or failed.
			if (dbTransaction != null) {
				try {
					dataManager.rollback(dbTransaction);
					dataManager.endTransaction(dbTransaction);
					dbTransaction = null;
					dbTransaction = null;
				}
				catch (ExecuteFailedException e) {
					String err = "There were problems executing the SQL. Please contact programming staff";
					throw new CollateralServicesException(e, err);
				}
			}
		}

    	OTCLogManager.info(CLASS, methodName + "<-EXIT");
	} 
	
	/**
     * Counts the days of a dispute: one plus the NY bank business days from
     * the start date up to the end date.
     * 
     * @param startDate the date the dispute started.
     * @param endDate the date to count to.
     * @return the number of days disputed, at least 1.
     */
    public static Integer computeCreditExposureReportDaysDisputed(OTCDate startDate, OTCDate endDate) {
    	
    	final String methodName = "CollateralReportServices::computeCreditExposureReportDaysDisputed:";
    	
		// A start on or after the end gives 1.
		if ( startDate.printAsInteger().intValue() >= endDate.printAsInteger().intValue())
			  return new Integer(1);

		OTCDate _startDate = null;
		try {
		  // Both dates are copied, from the digit string with the integer constructor as fallback,
		  // so advancing the start copy leaves the caller's date as it was.
		  _startDate = new OTCDate(startDate.printAsInteger().intValue() + "");
		}
		catch(Exception ex) {
		  _startDate = new OTCDate(startDate.printAsInteger().intValue());
		}

		OTCDate _endDate = null;
		try {
		  _endDate = new OTCDate(endDate.printAsInteger().intValue() + "");
		}
		catch(Exception ex) {
		  _endDate = new OTCDate(endDate.printAsInteger().intValue());
		}
		   
		//count business days from the start date.
		int loopCount = 0;
		// count starts at 1 and adds one for each business day on the NYBANK calendar from the
		// start up to, but not including, the end; at most 100 steps are taken, so the result is
		// at most 101. Example: start Friday, end the next Tuesday, no holidays: Friday and Monday
		// count, giving 3.
		int count = 1;
		while (_startDate.printAsInteger().intValue() < endDate.printAsInteger().intValue() && ++loopCount <= 100) {
			  if ( _startDate.isBusinessDate(CalendarEnumeration.NYBANK) )
			   count++;
			  _startDate = _startDate.addDays(1);
		}

		return new Integer(count);
    }

    private String getCreditExposureReportCategory(CollateralPortfolioDataObject cobj) {
    	
    	final String methodName = "CollateralReportServices::getCreditExposureReportCategory:";
    	
    	// An empty string is returned when no MasterBrowser row matches, its ENTITY is null, or
    	// any exception occurs, which is logged.
    	String category = "";
	
		try {
		    OTCCollection outputDataObjectCollection =
				new OTCCollection();
	
		    String shelf = (String) cobj.getValue(
				CollateralPortfolioComponents.SHELF);
	
		    String mnemonic = (String) cobj.getValue(
				CollateralPortfolioComponents.MNEMONIC);
				
		    String extension = (String) cobj.getValue(
				CollateralPortfolioComponents.EXTENSION);
				
		    SecurityAgreementEnumeration agreementType =
				(SecurityAgreementEnumeration) cobj.getValue(
					 CollateralPortfolioComponents.TYPE);
	
			 MasterBrowserQuery query = 
				new MasterBrowserQuery();
	
			 // The lookup is keyed by shelf, mnemonic and extension only.
			 query.setComponentValue(
					MasterBrowserComponents.SHELF, shelf);
			 query.setComponentValue(
					MasterBrowserComponents.MNEMONIC, mnemonic);
			 query.setComponentValue(
					MasterBrowserComponents.EXTENSION, extension);
	
			 retrievePersistentObject(new MasterBrowserDataObject(), query,
			  outputDataObjectCollection);
	 		 
			 // Only the first matching row is used.
			 if (outputDataObjectCollection.size() > 0) {
				  MasterBrowserDataObject obj =
				   (MasterBrowserDataObject)
				   outputDataObjectCollection.elementAt(0);
	
	
				  if ( obj != null ) {
					  category = (String) obj.getValue(
						MasterBrowserComponents.ENTITY);
					  if ( category == null)
						  category = "";
				   }
		    }
		}
		catch(Exception ex) {
			OTCLogManager.error(CLASS, methodName, ex);
			
		}
		return category;
	} //END private String getCreditExposureReportCategory(CollateralPortfolioDataObject cobj)

	/**
	 * calculate the basic amount of a margin/hedge fund report row
	 * 
	 * @param basicAmtBasis the basic amount basis
	 * @param basicAmtValue the basic amount value
	 * @param basicAmtCur the basic amount currency
	 * @param notional the notional
	 * @param rcvSideNotional the receive side notional
	 * @return BigDecimal  
	 */
	private BigDecimal populateMarginHedgeFundRptDataObjCPBasicAmt(
		ValueBasisEnumeration basicAmtBasis,
		BigDecimal basicAmtValue,
		CurrencyEnumeration basicAmtCur,
		BigDecimal notional,
		BigDecimal rcvSideNotional) 
	{
		OTCLogManager.info(CLASS,"Entering populateMarginHedgeFundRptDataObjCPBasicAmt()");
		
		//Calculate and populate BASIC_AMOUNT
		BigDecimal basicAmt = null;
				
		// BASIC_AMOUNT_CURRENCY != null then calculate and populate BASIC_AMOUNT  
		if(null == basicAmtCur) {
			// No currency means no basic amount, whatever the basis.
			basicAmt = null;
		}
		else {
			// If SPECIFIED_AMOUNT then Basic_Amount = BASIC_AMOUNT_VALUE
			if(ValueBasisEnumeration.SPECIFIED_AMOUNT == basicAmtBasis) {
				// A specified amount is used as given, without rounding.
				basicAmt = basicAmtValue;
			}
			// If PERCENTAGE_OF_NOTIONAL then BasicAmount = BASIC_AMOUNT_VALUE percent of Notional
			// else of RCV_SIDE_NOTIONAL
			else if(ValueBasisEnumeration.PERCENTAGE_OF_NOTIONAL == basicAmtBasis) {
				// Null when both notionals are missing.
				if((null == notional) && (null == rcvSideNotional)) {
					basicAmt = null;
				}
				// cm.Notional != null
				else if((null != notional) && (null != basicAmtValue)) {
					// Notional takes precedence over receive-side notional. The value is a
					// percentage: it is multiplied by 0.01, then by the notional, and rounded half
					// up to two places. Example: value 2.5 and notional 1,000,000 give 0.025 ×
					// 1,000,000 = 25000.00.
					BigDecimal basisPoint = null;
					basisPoint = new BigDecimal(".01");
					
					BigDecimal basicAmtValuePercent = null;
					basicAmtValuePercent = basicAmtValue.multiply(basisPoint);

					basicAmt = notional.multiply(basicAmtValuePercent);
					basicAmt = basicAmt.setScale(2, BigDecimal.ROUND_HALF_UP);
				}
				// cm.RcvSideNotional != null
				else if((null != rcvSideNotional) && (null != basicAmtValue)) {
					BigDecimal basisPoint = null;
					basisPoint = new BigDecimal(".01");
					
					BigDecimal basicAmtValuePercent = null;
					basicAmtValuePercent = basicAmtValue.multiply(basisPoint);
					
					basicAmt = rcvSideNotional.multiply(basicAmtValuePercent);
					basicAmt = basicAmt.setScale(2, BigDecimal.ROUND_HALF_UP);
				}
				else {
					// Reached when the value is null, whichever notional exists.
					basicAmt = null;
				}
			}
			else {
				// Any other basis, including null, gives no basic amount.
				basicAmt = null;
			}
		}
		
		OTCLogManager.info(CLASS,"Complete populateMarginHedgeFundRptDataObjCPBasicAmt()");
		
		return basicAmt;
	} //END private BigDecimal populateMarginHedgeFundRptDataObjCPBasicAmt()

	/**
	 * populate margin/hedge fund report data object CP info
	 * 
	 * @param mhfrObj the report data object
	 * @param shelf the shelf
	 * @param mnemonic the mnemonic
	 * @param extension the extension
	 * @param saType the security agreement type
	 */
	private void populateMarginHedgeFundRptDataObjCP(
		MarginHedgeFundReportDataObject mhfrObj,
		String shelf,
		String mnemonic,
		String extension,
		String saType) 
	{
		OTCLogManager.info(CLASS,"Entering populateMarginHedgeFundRptDataObjCP()");
		
		// saType must be a decimal integer string; a non-numeric value throws
		// NumberFormatException out of this method before anything is set.
		int nType = Integer.parseInt(saType);
		SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		
		mhfrObj.setValue(MarginHedgeFundReportComponents.SHELF,  shelf);
		mhfrObj.setValue(MarginHedgeFundReportComponents.MNEMONIC, mnemonic);		
		mhfrObj.setValue(MarginHedgeFundReportComponents.EXTENSION, extension);
		try {
			// The number is mapped through getEnumValue; an out-of-range number is logged and TYPE
			// is left unset while processing continues.
			mhfrObj.setValue(MarginHedgeFundReportComponents.TYPE, saeType.getEnumValue(nType));
		} 
		catch (EnumerationOutOfBoundsException eofbEx) {
			OTCLogManager.error(CLASS,"Failed - EnumerationOutOfBoundsException",eofbEx);
			eofbEx.printStackTrace();
		}
				
		//retrieve transactionBrowserCollection by a given collateral agreement
		OTCLogManager.info(CLASS,"Retrieve TransactionBrowserDataObject according to the CP key");
		OTCCollection tbResultColl = new OTCCollection();
		TransactionBrowserQuery tbQuery = new TransactionBrowserQuery();
		TransactionBrowserDataObject tbDataObj = new TransactionBrowserDataObject();
		// The SQL comes from TransactionBrowserQuery, built from this agreement key and the type
		// string.
		String marginHedgeFundQuery = tbQuery.getMarginHedgeFundQuery(shelf, mnemonic, extension, saType);
		tbQuery.setQuery(marginHedgeFundQuery);
		try {
			// A failed retrieval is logged and treated as no rows, so the report ends with
			// RPT_ROW_COUNT 0 and no row collection.
			retrievePersistentObject(tbDataObj, tbQuery, tbResultColl);
		}
		catch(CollateralServicesException ex) {
			OTCLogManager.error(CLASS,"Failed - CollateralServicesException",ex);
		}
		
		//Check if the result exists
		if((null != tbDataObj) || (null != tbResultColl)) {
			//populate mhfrObj based on field 'rpt_row_count', 'counterparty_name_title
			OTCLogManager.info(CLASS,"tbResultColl.size()=" + tbResultColl.size());
			// The row count equals the number of transaction browser rows returned, zero included.
			mhfrObj.setValue(MarginHedgeFundReportComponents.RPT_ROW_COUNT, new Integer(tbResultColl.size()));
			OTCLogManager.info(CLASS,"MarginHedgeFundReportComponents.RPT_ROW_COUNT=" + mhfrObj.getValue(MarginHedgeFundReportComponents.RPT_ROW_COUNT) );
			
			if(0 < tbResultColl.size()) {
				// The first row's counterparty name becomes the report's title name; other rows'
				// names are stored only on their own rows.
				boolean bHaveRetrievedCounterPartyNameTitle = false;
					
				//populate all txn info for one CP according to the MarginHedgeFundRptDataObj CPTxnData structure	
				OTCCollection MarginHedgeFundRptRows = null;
				MarginHedgeFundRptRows = new OTCCollection();
				if(null != MarginHedgeFundRptRows) {

					// Each transaction browser row is copied field by field into a report row,
					// with BASIC_AMOUNT derived from basis, value, currency and notionals.
					for(int i=0; i<tbResultColl.size(); i++) {
						
						//get all data fields result for Table MarginHedgeFundRptRow according to TransactionBrowserDataObj
						TransactionBrowserDataObject tbRowDataObj = (TransactionBrowserDataObject)tbResultColl.elementAt(i);
						
						String maShelf = (String) tbRowDataObj.getValue(TransactionBrowserComponents.MASTER_AGREEMENT_SHELF);
						String maMnemonic = (String) tbRowDataObj.getValue(TransactionBrowserComponents.MASTER_AGREEMENT_MNEMONIC);
						String maExtension = (String) tbRowDataObj.getValue(TransactionBrowserComponents.MASTER_AGREEMENT_EXTENSION);
						SecurityAgreementEnumeration secAgrType = null;
						secAgrType = (SecurityAgreementEnumeration) tbRowDataObj.getValue(TransactionBrowserComponents.SECURITY_AGREEMENT);
						
						String partyLegalEntity = (String) tbRowDataObj.getValue(TransactionBrowserComponents.PARTY_LEGAL_ENTITY);
						String operationsFile = (String) tbRowDataObj.getValue(TransactionBrowserComponents.OPERATIONS_FILE);
						Integer deal = (Integer) tbRowDataObj.getValue(TransactionBrowserComponents.DEAL);
						Integer txnID = (Integer) tbRowDataObj.getValue(TransactionBrowserComponents.TRANSACTION_I_D);
						String customerRef = (String) tbRowDataObj.getValue(TransactionBrowserComponents.CUSTOMER_REFERENCE);
						String counterPartyName = (String) tbRowDataObj.getValue(TransactionBrowserComponents.COUNTER_PARTY_NAME);
						if(false == bHaveRetrievedCounterPartyNameTitle) {
							mhfrObj.setValue(MarginHedgeFundReportComponents.COUNTER_PARTY_NAME_TITLE, counterPartyName);
							bHaveRetrievedCounterPartyNameTitle = true;
						}
						ProductClassEnumeration productClass = null;
						productClass = (ProductClassEnumeration) tbRowDataObj.getValue(TransactionBrowserComponents.PRODUCT_CLASS);
						OTCDate tradeDate = (OTCDate) tbRowDataObj.getValue(TransactionBrowserComponents.TRADE_DATE);
						OTCDate terminationDate = (OTCDate) tbRowDataObj.getValue(TransactionBrowserComponents.TERMINATION_DATE);
						String refEntity = (String) tbRowDataObj.getValue(TransactionBrowserComponents.REFERENCE_ENTITY);
						OptionEnumeration optionType = null;
						optionType = (OptionEnumeration) tbRowDataObj.getValue(TransactionBrowserComponents.TYPE_OF_OPTION);
						LongShortEnumeration partyPosition = null;
						partyPosition = (LongShortEnumeration) tbRowDataObj.getValue(TransactionBrowserComponents.PARTY_POSITION);
						BigDecimal notional = null;
						notional = (BigDecimal) tbRowDataObj.getValue(TransactionBrowserComponents.NOTIONAL);
						BigDecimal rcvSideNotional = null;
						rcvSideNotional = (BigDecimal) tbRowDataObj.getValue(TransactionBrowserComponents.RCV_SIDE_NOTIONAL);
						String rcvSideCurrency = (String) tbRowDataObj.getValue(TransactionBrowserComponents.RCV_SIDE_CURRENCY);
						String currency = (String) tbRowDataObj.getValue(TransactionBrowserComponents.CURRENCY);
						Double strikeRate = null;
						strikeRate = (Double) tbRowDataObj.getValue(TransactionBrowserComponents.STRIKE_RATE);
						Double numberOfContracts = null;
						numberOfContracts = (Double) tbRowDataObj.getValue(TransactionBrowserComponents.NUMBER_OF_CONTRACTS);
						String underlyingCusip = (String) tbRowDataObj.getValue(TransactionBrowserComponents.UNDERLYING_CUSIP);
						String underlyingDesc = (String) tbRowDataObj.getValue(TransactionBrowserComponents.UNDERLYING_DESCRIPTION);
						ValueBasisEnumeration basicAmtBasis = null;
						basicAmtBasis = (ValueBasisEnumeration) tbRowDataObj.getValue(TransactionBrowserComponents.BASIC_AMOUNT_BASIS);
						BigDecimal basicAmtValue = null;
						basicAmtValue = (BigDecimal) tbRowDataObj.getValue(TransactionBrowserComponents.BASIC_AMOUNT_VALUE);
						CurrencyEnumeration basicAmtCur = null;
						basicAmtCur = (CurrencyEnumeration) tbRowDataObj.getValue(TransactionBrowserComponents.BASIC_AMOUNT_CURRENCY);
						OTCDate mtmMarketDataDate = (OTCDate) tbRowDataObj.getValue(TransactionBrowserComponents.M_T_M_MARKET_DATA_DATE);
						BigDecimal mtmValue = null;
						mtmValue = (BigDecimal) tbRowDataObj.getValue(TransactionBrowserComponents.M_T_M_VALUE);
						CurrencyEnumeration mtmCurrency = null;
						mtmCurrency = (CurrencyEnumeration) tbRowDataObj.getValue(TransactionBrowserComponents.M_T_M_CURRENCY);

						//forge and distribute data fields to MarginHedgeFundRptRowDataObject
						MarginHedgeFundRptRowDataObject mhfRptRowDataObj = new MarginHedgeFundRptRowDataObject();
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.SHELF, maShelf);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.MNEMONIC, maMnemonic);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.EXTENSION, maExtension);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.TYPE, secAgrType);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.PARTY_LEGAL_ENTITY, partyLegalEntity);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.OPERATIONS_FILE, operationsFile);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.DEAL, deal);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.TXN_I_D, txnID);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.CUSTOMER_REFERENCE, customerRef);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.COUNTER_PARTY_NAME, counterPartyName);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.PRODUCT_CLASS, productClass);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.TRADE_DATE, tradeDate);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.TERMINATION_DATE, terminationDate);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.REFERENCE_ENTITY, refEntity);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.OPTN_TYPE, optionType);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.PARTY_POSITION, partyPosition);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.NOTIONAL, notional);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.RCV_SIDE_NOTIONAL, rcvSideNotional);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.RCV_SIDE_CURRENCY, rcvSideCurrency);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.CURRENCY, currency);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.STRIKE_RATE, strikeRate);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.NUMBER_OF_CONTRACTS, numberOfContracts);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.UNDERLYING_CUSIP, underlyingCusip);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.UNDERLYING_DESCRIPTION, underlyingDesc);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT_BASIS, basicAmtBasis);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT_VALUE, basicAmtValue);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT_CUR, basicAmtCur);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.M_T_M_MARKET_DATA_DATE, mtmMarketDataDate);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.M_T_M_VALUE, mtmValue);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.M_T_M_CURRENCY, mtmCurrency);
						
						BigDecimal basicAmt = null;
						basicAmt = populateMarginHedgeFundRptDataObjCPBasicAmt(
											basicAmtBasis,
											basicAmtValue,
											basicAmtCur,
											notional,
											rcvSideNotional);
						mhfRptRowDataObj.setValue(MarginHedgeFundRptRowComponents.BASIC_AMOUNT, basicAmt);
						
						// add(i, ...) places each row at the same index as its source row, keeping
						// retrieval order.
						MarginHedgeFundRptRows.add(i, mhfRptRowDataObj);

						if(null != tbRowDataObj) { tbRowDataObj = null; }
						if(null != mhfRptRowDataObj) { mhfRptRowDataObj = null; }						
					}
					
					// The row collection is attached once, after all rows are built.
					mhfrObj.setValue(MarginHedgeFundReportComponents.MARGIN_HEDGE_FUND_RPT_ROW, MarginHedgeFundRptRows);	
					if(null != MarginHedgeFundRptRows) { MarginHedgeFundRptRows = null; }
				}
			}
		}
		
		OTCLogManager.info(CLASS,"Complete populateMarginHedgeFundRptDataObjCP()");
	} //END private void populateMarginHedgeFundRptDataObjCP()

	/**
	 * generate a struct for margin/hedge fund report.
	 * 
	 * @return MarginHedgeFundReportDataObj marginHedgeFundReportSturct.
	 */
	MarginHedgeFundReportDataObject populateMarginHedgeFundRptDataObj(
		String shelf,
		String mnemonic,
		String extension,
		String saType) 
	{
		OTCLogManager.info(CLASS,"Entering populateMarginHedgeFundRptDataObj()"); 
		
		MarginHedgeFundReportDataObject mhfrObj = null;

		//new object and initialize the object
		OTCLogManager.info(CLASS,"mhfrObj = new MarginHedgeFundReportDataObject()");
		// A new report object per call; all content comes from
		// populateMarginHedgeFundRptDataObjCP, and the object is returned even when retrieval
		// failed.
		mhfrObj = new MarginHedgeFundReportDataObject();

		//populate shelf, mnemonic, extension, type retrieved via transactionBrowser
		populateMarginHedgeFundRptDataObjCP(mhfrObj, shelf, mnemonic, extension, saType);
						
		OTCLogManager.info(CLASS,"Complete populateMarginHedgeFundRptDataObj()");
		
		return mhfrObj;
	} //END MarginHedgeFundReportDataObject populateMarginHedgeFundRptDataObj()
	
    /**
     * Loads the counterparty exception list into creditExpoCounterPartyToDescriptionMap once per
     * instance; synchronized so concurrent callers do not both load it.
     */
    private synchronized void setCreditExpoCPExceptionList() {
		if (creditExpoCounterPartyToDescriptionMap != null)
			return;

		// The map is assigned before the query, so a failed or empty lookup leaves an empty map
		// and later calls do not retry.
		creditExpoCounterPartyToDescriptionMap = new HashMap();

		CodeQuery query = new CodeQuery();
		String codeName = CREDIT_EXPO_EXCEPTION_COUNTER_PARTY_CODE;
		// The code type is spliced into the procedure call text as a quoted literal.
		query.setQuery("exec CodeGet @Type = '" + codeName + "'");
		OTCCollection getCodes = new OTCCollection();

		CodeDataObject codeDataObject = new CodeDataObject();

		OTCCollection collection = new OTCCollection();
		try {
			// Retrieval failures are ignored; the collection stays empty and no counterparty is
			// treated as an exception.
			retrievePersistentObject(codeDataObject, query, collection);
		} catch (Exception e) {
		}

		if (collection != null && collection.size() >= 1) {
			// Only the first code returned is read; its CODE_VALUES hold one entry per
			// counterparty name.
			CodeDataObject code = (CodeDataObject) collection.elementAt(0);

			OTCCollection codeValues = (OTCCollection) code
					.getValue(CodeComponents.CODE_VALUES);
			if (codeValues == null || codeValues.size() < 1) {
				return; // list size 0
			}

			for (int i = 0; i < codeValues.size(); i++) {
				CodeValueDataObject codeValue = (CodeValueDataObject) codeValues
						.elementAt(i);

				String value1 = (String) codeValue
						.getValue(CodeValueComponents.CODE_VALUE);
				// Empty or missing names are skipped; for a repeated name the first description is
				// kept.
				if (value1 == null || value1.length() < 1) {
					continue;
				}
				//map the counterparty name to the description
				if (!creditExpoCounterPartyToDescriptionMap.containsKey(value1)) {
					String description = (String) codeValue
							.getValue(CodeValueComponents.DESCRIPTION);
					creditExpoCounterPartyToDescriptionMap.put(value1, description);
				}
			}
		}
	}

    /**
     * Adds USD versions of AMOUNT_DUE and DISPUTE_AMOUNT using the element's AMOUNT_CURRENCY;
     * nothing is set when the currency is missing or UNDEFINED, or when a conversion yields null.
     */
    private void setCreditExpoAmountsInUSD(CreditExposureReportElementDataObject obj) {
    	final String methodName = "CollateralReportServices::setCreditExpoAmountsInUSD:";

    	OTCLogManager.debug(CLASS, methodName + "->ENTER");

    	//if object, currency, and all current amounts are defined calculate usd amounts.
    	if ( obj == null ) 
	   	    return;

    	if ( obj.getValue(CreditExposureReportElementComponents.AMOUNT_CURRENCY) == null )
	   	    return;

	CurrencyEnumeration amountCurrency = (CurrencyEnumeration)
	   obj.getValue(CreditExposureReportElementComponents.AMOUNT_CURRENCY);

   	if (	amountCurrency.getValue() == CurrencyEnumeration.UNDEFINED.getValue() )
		return;

	  //amount due
	  if ( obj.getValue(CreditExposureReportElementComponents.AMOUNT_DUE) != null ) {
	  	OTCMoney amountDue = (OTCMoney)
			obj.getValue(CreditExposureReportElementComponents.AMOUNT_DUE);

		// computeCurrencyInUSD returns the amount itself for USD or zero, so the USD field then
		// equals the original amount.
		OTCMoney amountDueInUSD = computeCurrencyInUSD( amountCurrency, amountDue);

		if ( amountDueInUSD != null )
		  obj.setValue(
			CreditExposureReportElementComponents.AMOUNT_DUE_U_S_D,
			amountDueInUSD);
	    }

	  //dispute amount
	  if ( obj.getValue(CreditExposureReportElementComponents.DISPUTE_AMOUNT) != null ) {
	  	OTCMoney disputeAmount = (OTCMoney)
			obj.getValue(CreditExposureReportElementComponents.DISPUTE_AMOUNT);

		OTCMoney disputeAmountInUSD = computeCurrencyInUSD( amountCurrency, disputeAmount);

		if ( disputeAmountInUSD != null )
		  obj.setValue(
			CreditExposureReportElementComponents.DISPUTE_AMOUNT_U_S_D,
			disputeAmountInUSD);
	    }

        OTCLogManager.debug(CLASS, methodName + "<-EXIT");

     }

    /**
     * Converts an amount to USD using a recent quote. Synchronized, which also covers the creation
     * of marketDataServices on first use.
     */
    private synchronized OTCMoney computeCurrencyInUSD(CurrencyEnumeration currency, OTCMoney amount) {
		final String methodName = "CollateralReportServices::computeCurrencyInUSD:";

		OTCLogManager.debug(CLASS, methodName + "->ENTER");
		OTCLogManager.debug(CLASS, methodName + "currency="
			+ currency + ", amount=" + amount);

		if (currency == null || amount == null)
			return null;

		// Zero amounts and USD amounts need no rate and are returned as the same object.
		if ( amount.intValue() == 0 ||
			 currency.getValue() == CurrencyEnumeration.USD.getValue() )
			return amount;

		OTCDate today = new OTCDate();

		OTCMoney computedAmount = null;
		try {
			// The service is built and its forex index initialized on first use only.
			if (marketDataServices == null) {
				marketDataServices = new MarketDataServices();
				marketDataServices.initializeForexIndex();
			}

			//get yesterday's rate.
			//Add date by date each time if exchange rate not found via marketDataServices
			int i = 1;
			// Up to seven attempts, each with a quote date from today.addDays(-i) for i from 1 to
			// 7, stopping at the first non-null conversion. The result is null after seven misses,
			// or after any exception, which ends the attempts.
			while (computedAmount == null && i <= 7) {
				OTCDate quoteDate = today.addDays(-i);
				OTCLogManager
						.debug(CLASS, methodName
								+ "marketDataServices.convertToReportingCurrencyAmount for: "
								+ amount + ", "
								+ currency.shortName() + ", "
								+ CurrencyEnumeration.USD.shortName() + ", " + quoteDate);
				computedAmount = marketDataServices
						.convertToReportingCurrencyAmount(
								amount, currency,
								CurrencyEnumeration.USD,
								quoteDate.printAsInteger());
				i++;

			}
		} catch (Exception ex) {
			OTCLogManager.debug(CLASS, methodName + "marketDataServices exception: " + ex.getMessage());
			computedAmount = null;
		}

		OTCLogManager.debug(CLASS, methodName + "computedAmount="
				+ computedAmount + " USD [" + amount + "]");

		OTCLogManager.debug(CLASS, methodName + "<-EXIT");

		return computedAmount;
	}   

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so setClass can call it inside an
     * expression without handling a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
