/*
 * Builds two reports from collateral data. For the credit exposure report, each collateral
 * portfolio whose Type is not 3, 7 or 12 is checked for a non-zero initial-margin or MTM-variation
 * amount. For each amount found, the portfolio's margin calls, marks, cash and security positions
 * and contact are fetched and turned into a report element, whose dispute, escalation and USD
 * columns come from today's margin calls and exchange rates. Today's stored rows are then deleted
 * and the new set batch-inserted. The margin hedge fund report maps one agreement's transaction
 * browser rows into a report object with one row per transaction. Instances share a lazily loaded
 * counterparty exception map and a lazily created market data service.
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
 * Builds the credit exposure and margin hedge fund reports.
 */
public final class CollateralReportServices extends AbstractServices
{
  /** Code type holding the counterparties reported as exceptions */
  private static final String CREDIT_EXPO_EXCEPTION_COUNTER_PARTY_CODE = "CreditExposureExceptionCounterParty";

  /**
   * Cache of counterparty name to exception description, loaded from the code table on first need
   * by setCreditExpoCPExceptionList. Null means not yet loaded. The map is assigned before it is
   * filled, so a failed or empty lookup still leaves an empty map, and the lookup is not repeated
   * for the life of this instance. Any counterparty name found here forces the element's call
   * status to EXCEPTION.
   */
  private volatile HashMap creditExpoCounterPartyToDescriptionMap = null;

  /**
   * Created on the first conversion in computeCurrencyInUSD that needs a rate, and reused
   * afterwards, so the forex index is initialised once per instance.
   */
  private MarketDataServices marketDataServices = null;
  /**
   * Source of every portfolio, margin call, mark, position and contact fetch in the credit
   * exposure report; created in the constructor.
   */
  private CollateralServices collateralServices = null;

  /**
   * super() may fail with DBConnectionFailedException. setClass must run before registerClass
   * because it is what assigns CLASS, the handle passed to every logging call in this class.
   */
  public CollateralReportServices() throws DBConnectionFailedException
  {
    super();
    setClass();
    OTCLogManager.registerClass(CLASS);
    collateralServices  = new CollateralServices();
  }

  /** In order to register the class with the loggingService, we have to use reflection. */
  static Class reportServicesClass;

  /** Used for loging */
  protected void setClass()
  {
    // Resolves the Class object once and keeps it in the static reportServicesClass, so later
    // instances reuse it instead of looking the name up again.
    Class c = reportServicesClass;
    // see if we've already done this. If yes, this will be non-null (c)
    if (c == null)
    {
      try
      {
        c = Class.forName(("com.ralbenia.oasys.services.CollateralReportServices"));
      } // end of try
      catch (ClassNotFoundException e)
      {
        // The checked ClassNotFoundException is rethrown as an Error, so the method needs no
        // throws clause; it can only arise if this class's own name fails to resolve.
        throw new NoClassDefFoundError(e.getMessage());
      } // end of catch
      reportServicesClass = c;
    } // end of if
    // CLASS is assigned on every call, including when the cached value is reused.
    CLASS = c;
  } //end of setClass


  /**
   * Fills outputDataObjectCollection with the rows matching query through the inherited
   * retrieveDataObject, passing outobj along. Each of the five checked failures is logged and
   * rethrown as a CollateralServicesException that keeps the original as its cause and appends its
   * message to a short reason, so callers handle a single exception type.
   */
  private void retrievePersistentObject(
    AbstractDataObject outobj, DBQuery query,
    OTCCollection outputDataObjectCollection)
    throws CollateralServicesException
  {
    // All three arguments must be non-null before any database work starts.
    CollateralServicesHelper.assertPreConditionMet(
      outobj != null && query != null &&
      outputDataObjectCollection != null);

    try
    {
      // Rows are added to the caller's collection by the inherited method; this wrapper adds only
      // the exception mapping.
      retrieveDataObject(outobj, query,
                         outputDataObjectCollection);
    } // end of try
    // thrown by calling retrieve method
    catch (RetrieveFailedException e)
    {
      OTCLogManager.error(
        CLASS, "Failed - RetrieveFailedException", e);
      // Example: a RetrieveFailedException with message X surfaces as a
      // CollateralServicesException whose message is "Unable to retrieve from DB. X".
      throw new CollateralServicesException(
        e,
        new StringBuffer("Unable to retrieve from DB. ").append(
        e.getMessage()).toString());
    } // end of catch
    // thrown by calling retrieve method
    catch (DBConnectionFailedException e)
    {
      OTCLogManager.error(
        CLASS, "Failed - connection to the OASYS database", e);
      throw new CollateralServicesException(
        e,
        new StringBuffer("Unable to connect to DB. ").append(
        e.getMessage()).toString());
    } // end of catch
    // thrown by calling retrieve method
    catch (InvalidSecurityOperationException e)
    {
      OTCLogManager.error(
        CLASS, "Failed - InvalidSecurityOperationException", e);
      throw new CollateralServicesException(
        e,
        new StringBuffer("Invalid security operation. ").append(
        e.getMessage()).toString());
    } // end of catch
    // thrown by calling retrieve method
    catch (DataObjectSecurityBreachException e)
    {
      OTCLogManager.error(
        CLASS, "Failed - DataObjectSecurityBreachException", e);
      throw new CollateralServicesException(
        e,
        new StringBuffer("Data object sercurit breach. ").append(
        e.getMessage()).toString());
    } // end of catch
    // thrown by calling retrieve method
    catch (SecurityBreachException e)
    {
      OTCLogManager.error(
        CLASS, "Failed - SecurityBreachException", e);
      throw new CollateralServicesException(
        e,
        new StringBuffer("Security breach. ").append(
        e.getMessage()).toString());
    } // end of catch
  } // retrievePersistentObject

  //----------------------------------------------------------
  /**
   * Generates the daily credit exposures report
   *
   * @param creditExposureReportCollection  an OTCCollection to store the generated report objects
   * @return boolean   true if everything goes well, false otherwise
   * @throws CollateralServicesException if the report cannot be read from or written to the database
   */
  public boolean getCreditExposureReport(
    OTCCollection creditExposureReportCollection)
  throws CollateralServicesException
  {
    // The caller's collection receives every generated element and is exactly what gets inserted,
    // so anything it already held before the call is inserted too.
    CollateralServicesHelper.assertPreConditionMet(
      creditExposureReportCollection != null);

    String methodName =
      "CollateralReportServices::getCreditExposureReport:";
    OTCLogManager.info(CLASS, new StringBuffer(methodName).append("->ENTER").toString());

    // Turns false when any single portfolio throws; the run still goes on with the remaining
    // portfolios and still replaces today's stored rows with whatever was generated.
    boolean isSuccess = true;

    // Only used to pick the RunDate of the rows to delete; each element stamps its own RUN_DATE
    // from a fresh date when it is built.
    OTCDate today = new OTCDate();

    OTCCollection mainCollateralPortfolioCollection =
      new OTCCollection();

    //get all the collateral portfolios first
    CollateralPortfolioQuery  mainCollateralQuery =
      new CollateralPortfolioQuery();

    // agreement types 3, 7 and 12 are left out of the report
    StringBuffer mainSelectQueryString =
      new StringBuffer(
        "select * from CMDB..CollateralPortfolio where Type not in (3,7,12)");

    // The query text is used verbatim, so every portfolio outside the excluded types is examined,
    // whatever its state.
    mainCollateralQuery.setDatabase("CMDB");
    mainCollateralQuery.setQuery(mainSelectQueryString.toString());
    collateralServices.fetchCollateralPortfolio(
      mainCollateralQuery, mainCollateralPortfolioCollection);

    //go through all collateral portfolios and populate the report for each
    for ( int i=0; i<mainCollateralPortfolioCollection.size(); i++ )
    {
      // Null entries are skipped without affecting isSuccess.
      CollateralPortfolioDataObject mainCollateralObject =
        (CollateralPortfolioDataObject)mainCollateralPortfolioCollection.elementAt(i);

      // check if the CollateralPortfolioDataObject is valid
      if ( mainCollateralObject != null ) {
        // Any exception from one portfolio is logged and skipped here. This includes a
        // NullPointerException from a margin call with a null entry date, type or status. Elements
        // already added for that portfolio before the failure stay in the collection and are
        // inserted, such as its initial-margin row when only the variation row fails.
        try {
          getCreditExposureReport(mainCollateralObject, creditExposureReportCollection);
        } catch ( Exception ex ) {
          isSuccess = false;
          OTCLogManager.error(
              CLASS,
              new StringBuffer("exception thrown=").
               append(ex.getMessage()).toString() );
        }
      }
    }

    //remove all the existing credit exposure reports
    deleteExistingCreditExposureReport(today);

    //insert the generated records
    OTCLogManager.info(
      CLASS,
        new StringBuffer("creditExposureReportCollection size=").
         append(
           creditExposureReportCollection.size()).toString() );
    // Runs after the delete, so a rerun on the same day replaces earlier rows instead of adding to
    // them. The delete is committed in its own transaction before this one begins, so a failure
    // here leaves today's run date with no stored rows. An empty collection still begins and
    // commits a transaction.
    insertCreditExposureReport(creditExposureReportCollection);

    OTCLogManager.info(CLASS, new StringBuffer(methodName).append("<-EXIT").toString());

    // false does not mean nothing was written; it only signals that at least one portfolio failed.
    return isSuccess;
  } // end of getCreditExposureReport (with no parameters)


  /**
   * Generates the daily credit exposures report
   * Retrieve all records from the persistent data object
   * @param collateralPortfolio                a CollateralPortfolioDataObject for
   *                                           which to pull data out of database
   * @param creditExposureReportCollection     an OTCCollection to store the generated report objects
   * @return boolean   true if report elements were generated, false otherwise
   * @throws CollateralServicesException if a database exception is thrown, or other runtime exception
   *         from a subclass of CollateralServicesException
   */
  public boolean getCreditExposureReport(
      CollateralPortfolioDataObject collateralPortfolio,
      OTCCollection creditExposureReportCollection)
  throws CollateralServicesException
  {
    CollateralServicesHelper.assertPreConditionMet(
      collateralPortfolio != null && creditExposureReportCollection != null);

    String methodName =
      "CollateralReportServices::getCreditExposureReport:";
    OTCLogManager.info(CLASS, new StringBuffer(methodName).append("->ENTER").toString());

    // Margin calls are matched to today by comparing printAsInteger() of this date with each
    // call's integer ENTRY_DATE.
    OTCDate today = new OTCDate();

    // These two portfolio amounts decide which elements are built. When one is null or zero,
    // today's unresolved margin call of the matching type can supply it below. Zero is judged with
    // intValue().
    OTCMoney recommendedCall =
      (collateralPortfolio.getValue(CollateralPortfolioComponents.RECOMMENDED_CALL) == null ?
        null :
        (OTCMoney)collateralPortfolio.getValue(CollateralPortfolioComponents.RECOMMENDED_CALL) );

    OTCMoney indAmountRequirement =
      (collateralPortfolio.getValue(CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT) == null ?
        null :
        (OTCMoney)collateralPortfolio.getValue(CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT) );

    //get all margin call details for this portfolio
    OTCCollection marginCallDetailCollection = new OTCCollection();
    MarginCallDetailQuery  marginCallDetailQuery = new MarginCallDetailQuery();
    marginCallDetailQuery.setComponets(collateralPortfolio);

    // One fetch serves both fallback searches below and, later, the element builder, which walks
    // the same collection in the same order.
    collateralServices.fetchMarginCallDetail(marginCallDetailQuery, marginCallDetailCollection);

    //Assume that only one initial margin or MTM variation margin call is allowed to be
    //added to the table per day.  The key are shelf, mnemonic, extension  and dated_date(today's date)
    //There may be no MarginCallDetail records at all.

    if ( indAmountRequirement == null ||
           indAmountRequirement.intValue() == 0 )
    {

      //if IND_AMOUNT_REQUIREMET is 0, then search todays
      //records for unresolved initial margin
      for ( int j=0; j<marginCallDetailCollection.size(); j++ )
      {
        // Fallback for the initial-margin amount. The first of today's INITIAL calls whose status
        // is not RESOLVED ends the search: its INDEPENDENT_AMOUNT_REQUIREMENT is used if present,
        // and otherwise the amount stays null or zero and no later call is looked at. Resolved
        // calls and other call types are passed over.
        MarginCallDetailDataObject marginObject =
          (MarginCallDetailDataObject)marginCallDetailCollection.elementAt(j);

        if ( marginObject == null )
          continue;

        // A call with a null ENTRY_DATE, CALL_TYPE or CALL_STATUS makes the unboxing or getValue()
        // below throw, which the no-argument caller logs as a failed portfolio.
        Integer marginDate =
          (Integer)marginObject.getValue(MarginCallDetailComponents.ENTRY_DATE);

        //only check for todays margin calls
        if ( today.printAsInteger().intValue() !=
               marginDate.intValue() )
        {
          continue;
        }

        //if there is unresolved initial margin, then that is what we'll use here
        MarginCallDetailCallEnumeration callType =
          (MarginCallDetailCallEnumeration)marginObject.getValue(MarginCallDetailComponents.CALL_TYPE);
        if( callType.getValue() != MarginCallDetailCallEnumeration.INITIAL.getValue() ) {
          continue;
        }

        MarginCallDetailStatusEnumeration callStatus =
          (MarginCallDetailStatusEnumeration)marginObject.getValue(MarginCallDetailComponents.CALL_STATUS);
        if( callStatus.getValue() != MarginCallDetailStatusEnumeration.RESOLVED.getValue() )
        {
          if( marginObject.getValue(MarginCallDetailComponents.INDEPENDENT_AMOUNT_REQUIREMENT) == null) {
            //unresolved call, with null IND_AMT_REQ, then we are done here
            break;
          } else {
            //unresolved call, with not null IND_AMT_REQ
            indAmountRequirement = (OTCMoney)marginObject.getValue(
                MarginCallDetailComponents.INDEPENDENT_AMOUNT_REQUIREMENT);
            break;
          }

        }
      }
    }

    //if RECOMMENDED_CALL is 0, then search todays
    //records for unresolved MTM variation margin
    if ( recommendedCall == null ||
           recommendedCall.intValue() == 0 )
    {
      // Same search for the variation amount: the first unresolved MTMVARIATION call of today ends
      // it, supplying its AMOUNT_DUE when that is non-null. Example: a RECOMMENDED_CALL of 0 and
      // today's unresolved variation call with AMOUNT_DUE 250000 make recommendedCall 250000, so a
      // variation element is built.
      for ( int j=0; j<marginCallDetailCollection.size(); j++ )
      {
        MarginCallDetailDataObject marginObject =
          (MarginCallDetailDataObject)marginCallDetailCollection.elementAt(j);

        if ( marginObject == null )
          continue;

        Integer marginDate =
          (Integer)marginObject.getValue(MarginCallDetailComponents.ENTRY_DATE);

        //only check for todays margin calls
        if ( today.printAsInteger().intValue() != marginDate.intValue() )
        {
          continue;
        }

        //if there is unresolved MTM variation, then that is what we'll use here
        MarginCallDetailCallEnumeration callType =
          (MarginCallDetailCallEnumeration)marginObject.getValue(MarginCallDetailComponents.CALL_TYPE);
        if( callType.getValue() != MarginCallDetailCallEnumeration.MTMVARIATION.getValue() ) {
          continue;
        }

        MarginCallDetailStatusEnumeration callStatus =
          (MarginCallDetailStatusEnumeration)marginObject.getValue(MarginCallDetailComponents.CALL_STATUS);
        if( callStatus.getValue() != MarginCallDetailStatusEnumeration.RESOLVED.getValue() ) {
          if(marginObject.getValue(MarginCallDetailComponents.AMOUNT_DUE) == null) {
            //unresolved call, with null AMT_DUE, then we are done here
            break;
          } else {
            //unresolved call, with not null AMT_DUE
            recommendedCall = (OTCMoney)marginObject.getValue(
                MarginCallDetailComponents.AMOUNT_DUE);
            break;
          }
        }
      }
    }

    //check if the IND_AMOUNT_REQUIREMET and/or RECOMMENDED_CALL is valid
    if ( ( indAmountRequirement == null ||
             indAmountRequirement.intValue() == 0) &&
           ( recommendedCall == null ||
               recommendedCall.intValue() == 0) )
    {
      // With neither amount non-zero after the fallbacks, the portfolio yields no element and none
      // of the remaining fetches run; the no-argument caller ignores this false.
      return false;
    }

    //get all transaction marks for this portfolio
    OTCCollection transactionMarkCollection = new OTCCollection();
    TransactionMarkQuery  transactionMarkQuery = new TransactionMarkQuery();
    transactionMarkQuery.setComponets(collateralPortfolio);

    // Marks, cash positions and security positions are fetched once and shared by both elements of
    // the portfolio.
    collateralServices.fetchTransactionMark(transactionMarkQuery, transactionMarkCollection);

    //get all cash positions for this portfolio
    OTCCollection cashPositionCollection = new OTCCollection();
    CashPositionQuery  cashPositionQuery = new CashPositionQuery();
    cashPositionQuery.setComponets(collateralPortfolio);

    collateralServices.fetchCashPosition(cashPositionQuery, cashPositionCollection);

    //get all security positions for this portfolio
    OTCCollection securityPositionCollection = new OTCCollection();
    SecurityPositionQuery  securityPositionQuery = new SecurityPositionQuery();
    securityPositionQuery.setComponets(collateralPortfolio);

    collateralServices.fetchSecurityPosition(securityPositionQuery, securityPositionCollection);

    //get all collateral contacts for this portfolio
    // will assume that there is only one contact for each portfolio
    OTCCollection collateralContactCollection = new OTCCollection();
    CollateralContactQuery  collateralContactQuery = new CollateralContactQuery();
    collateralContactQuery.setComponets(collateralPortfolio);

    collateralServices.fetchCollateralContact(collateralContactQuery, collateralContactCollection);

    CollateralContactDataObject contactObject  = null;
    // Only the first contact is used, whatever the count; a null first entry is caught by the
    // check that follows.
    if(collateralContactCollection != null && collateralContactCollection.size() > 0) {
      contactObject = (CollateralContactDataObject)collateralContactCollection.elementAt(0);
    }
    //must always use a contact object
    if (contactObject == null) {
      // An empty contact object makes the person and telephone columns null instead of failing on
      // a null contact.
      contactObject = new CollateralContactDataObject();
    }

    //populate credit exposure report element with data found
    //for current portfolio and custodian
    if ( indAmountRequirement != null &&
           indAmountRequirement.intValue() != 0 )
    {
      // A portfolio gives zero, one or two elements, the initial-margin one first. The amounts
      // found above only decide whether each element is built; its AMOUNT_DUE is taken from the
      // portfolio or from today's call inside the build.
      populateCreditExposureReportElement(
        collateralPortfolio, contactObject,
        transactionMarkCollection, cashPositionCollection,
        securityPositionCollection, marginCallDetailCollection,
        MarginCallDetailCallEnumeration.INITIAL,
        creditExposureReportCollection);
    }

    if ( recommendedCall != null &&
           recommendedCall.intValue() != 0 )
    {
      // The variation element uses the same fetched data as the initial one; only typeOfCall
      // differs.
      populateCreditExposureReportElement(
        collateralPortfolio, contactObject,
        transactionMarkCollection, cashPositionCollection,
        securityPositionCollection, marginCallDetailCollection,
        MarginCallDetailCallEnumeration.MTMVARIATION,
        creditExposureReportCollection);
    }

    // Only drops local references; the elements already added are not affected.
    transactionMarkCollection = null;
    cashPositionCollection = null;
    securityPositionCollection = null;
    collateralContactCollection =null;
    marginCallDetailCollection = null;

    OTCLogManager.info(CLASS,
        new StringBuffer(methodName).append("<-EXIT").toString());

    // true means at least one element was added for this portfolio.
    return true;
  } // end of getCreditExposureReport

  //----------------------------------------------------------
  /**
   * Populates a Credit Exposure Report Element
   *
   * @return none
   */
  private void populateCreditExposureReportElement(
    CollateralPortfolioDataObject collateralObject,
    CollateralContactDataObject contactObject,
    OTCCollection transactionMarkCollection,
    OTCCollection cashPositionCollection,
    OTCCollection securityPositionCollection,
    OTCCollection marginCallDetailCollection,
    MarginCallDetailCallEnumeration typeOfCall,
    OTCCollection creditExposureReportCollection)
  {
    // Builds one element for typeOfCall and appends it to creditExposureReportCollection. It finds
    // today's first unresolved call of that type and walks back to the earliest call in the same
    // unbroken status run. constructCreditExposureReportElement then fills the columns. Finally
    // this method overrides the amount, dispute, collateral and escalation columns from those
    // calls and adds the USD amounts.
    String methodName =
      "CollateralReportServices::populateCreditExposureReportElement:";
    OTCLogManager.info(
      CLASS,
        new StringBuffer(methodName).append("->ENTER").toString());

    // Last RESOLVED call of this type seen today before the first unresolved one; only used when
    // no unresolved call exists, to supply CORRECTIVE_ACTION_TAKEN.
    MarginCallDetailDataObject  todayResolvedCall =  null;
    MarginCallDetailDataObject  todayMarginCall =  null;
    MarginCallDetailStatusEnumeration todayCallStatus =  null;
    // DISPUTE_NUMBER of today's call; the backward walk, and with it the days and escalation
    // columns, only happen when it is non-null.
    Integer currDisputeNumber = null;

    MarginCallDetailDataObject firstMarginCall = null;

    // Used to pick today's calls and as the end of the days count.
    OTCDate today = new OTCDate();

    //find the current margin call for today

    int marginCallDetailNumber = 0;
    // Collection order decides which call wins: the first unresolved call of today and of this
    // type is taken and its index kept for the backward walk, so calls after it are never
    // examined.
    for( int i=0; marginCallDetailCollection != null && i<marginCallDetailCollection.size(); i++) {

      MarginCallDetailDataObject marginObject =
        (MarginCallDetailDataObject)marginCallDetailCollection.elementAt(i);

      if ( marginObject == null )
        continue;

      Integer marginDate =
        (Integer)marginObject.getValue(MarginCallDetailComponents.ENTRY_DATE);

      //only check for todays margin calls
      if ( today.printAsInteger().intValue() !=
             marginDate.intValue() )
      {
        continue;
      }

      MarginCallDetailCallEnumeration callType =
        (MarginCallDetailCallEnumeration)marginObject.getValue(MarginCallDetailComponents.CALL_TYPE);
      if( callType.getValue() != typeOfCall.getValue() ) {
        continue;
      }

      MarginCallDetailStatusEnumeration callStatus =
        (MarginCallDetailStatusEnumeration)marginObject.getValue(MarginCallDetailComponents.CALL_STATUS);
      if( callStatus.getValue() != MarginCallDetailStatusEnumeration.RESOLVED.getValue() ) {
        //it is not resolved, then we'll use it, and pack up, and quit the search right now
        todayMarginCall = marginObject;
        todayCallStatus = (MarginCallDetailStatusEnumeration)
            todayMarginCall.getValue(MarginCallDetailComponents.CALL_STATUS);
        currDisputeNumber = (Integer)
        todayMarginCall.getValue(MarginCallDetailComponents.DISPUTE_NUMBER);

        // Starting index of the backward walk; it stays 0 when nothing is found, but the walk then
        // does not run.
        marginCallDetailNumber = i;
        break;

      } else {
        //take note of this one, for recording corrective actions, but we,ll keep on looking
        todayResolvedCall = marginObject;
      }
    }

    //after finding today's record, walk back through the earlier entries
    if( todayMarginCall != null && currDisputeNumber != null) {

      OTCLogManager.debug(
        CLASS,
        new StringBuffer(methodName).append("marginCallDetailNumber=").
        append(marginCallDetailNumber).toString());

      //we are looking for the earliest margin call with the same
      //call type and call status as today's margin call
      firstMarginCall = todayMarginCall;
      // The walk starts from today's call itself, so if no earlier entry qualifies, the run begins
      // today and the days count is 1.
      Integer currMarginDate =
        (Integer)firstMarginCall.getValue(MarginCallDetailComponents.ENTRY_DATE);
      // Moves from the entry just before today's call down to index 0, at most 1000 steps, with no
      // date filter. Entries of other call types are skipped. The first earlier entry of this type
      // with a different status stops the walk, and same-status entries move firstMarginCall to
      // the earliest ENTRY_DATE. Example: DISPUTE calls with entry dates 101 and 102 before
      // today's DISPUTE call, preceded by a RESOLVED one, leave firstMarginCall at the call dated
      // 101.
      for( int i = marginCallDetailNumber-1, loopCount=0; i>=0 && loopCount<1000; loopCount++,i--) {

        OTCLogManager.debug(
          CLASS,
          new StringBuffer(methodName).append("idx=").append(i).toString());

        MarginCallDetailDataObject marginObject =
          (MarginCallDetailDataObject)marginCallDetailCollection.elementAt(i);
        if ( marginObject == null )
          continue;

        MarginCallDetailCallEnumeration callType =
          (MarginCallDetailCallEnumeration)marginObject.getValue(MarginCallDetailComponents.CALL_TYPE);
        if( callType.getValue() != typeOfCall.getValue() ) {
          continue;
        }

        //an earlier entry of the same call type with a
        //different CallStatus ends the run,
        //so, we should quit searching
        MarginCallDetailStatusEnumeration callStatus =
          (MarginCallDetailStatusEnumeration)marginObject.getValue(MarginCallDetailComponents.CALL_STATUS);
        // todayCallStatus is non-null here, since a null status would already have thrown in the
        // forward search.
        if( callStatus.getValue() != todayCallStatus.getValue() ) {
          break;
        }

        Integer marginDate = (Integer)marginObject.getValue(MarginCallDetailComponents.ENTRY_DATE);
        // Only a strictly earlier date replaces the current pick, so on a tie the entry found
        // first in the walk is kept.
        if( marginDate.intValue() < currMarginDate.intValue() ) {
          //update it
          firstMarginCall = marginObject;
          currMarginDate = marginDate;
        }
      }
    }

    //construct credit exposure report element
    CreditExposureReportElementDataObject  cerDataObject =
      constructCreditExposureReportElement(
        todayMarginCall, collateralObject, contactObject,
        transactionMarkCollection, cashPositionCollection,
        securityPositionCollection, marginCallDetailCollection,
        typeOfCall);

    //fill in a few columns
    if ( todayMarginCall != null )
    {
      // Values here come from today's unresolved call and overwrite what the build took from the
      // portfolio; with no such call, the built values stand.
      OTCMoney amountDue = null;
      OTCMoney disputeAmount = null;
      OTCMoney disputeAmountCounterparty = null;
      OTCMoney agreedCashAmount = null;
      OTCMoney agreedSecurityAmount = null;

      // Today's call replaces the portfolio's AMOUNT_DUE: its AMOUNT_DUE for variation rows, its
      // INDEPENDENT_AMOUNT_REQUIREMENT for initial rows. When the call's field is null, the
      // portfolio amount stays in the element, but amountDue stays null, so the dispute is not
      // recomputed below.
      if( typeOfCall.getValue() == MarginCallDetailCallEnumeration.MTMVARIATION.getValue() &&
          todayMarginCall.getValue(MarginCallDetailComponents.AMOUNT_DUE) != null ) {
        amountDue = (OTCMoney)todayMarginCall.getValue(MarginCallDetailComponents.AMOUNT_DUE);
          cerDataObject.setValue(CreditExposureReportElementComponents.AMOUNT_DUE, amountDue);
      } else if( typeOfCall.getValue() == MarginCallDetailCallEnumeration.INITIAL.getValue() &&
          todayMarginCall.getValue(MarginCallDetailComponents.INDEPENDENT_AMOUNT_REQUIREMENT) != null ) {
        amountDue = (OTCMoney)todayMarginCall.getValue(MarginCallDetailComponents.INDEPENDENT_AMOUNT_REQUIREMENT);
          cerDataObject.setValue(CreditExposureReportElementComponents.AMOUNT_DUE, amountDue);
        }

      // Agreed amounts are read back from the element, so they are absent when the build left them
      // out for an UNCONFIRMED status or found no matching position. The security value is
      // whatever the build stored, which is the call's SECURITY_POSITION.
      if( cerDataObject.getValue(
            CreditExposureReportElementComponents.AGREED_CASH_AMOUNT) != null ) {
        agreedCashAmount = (OTCMoney)cerDataObject.getValue(
            CreditExposureReportElementComponents.AGREED_CASH_AMOUNT);
      }

      if( cerDataObject.getValue(
            CreditExposureReportElementComponents.AGREED_SECURITY_AMOUNT) != null ) {
        agreedSecurityAmount = (OTCMoney)cerDataObject.getValue(
            CreditExposureReportElementComponents.AGREED_SECURITY_AMOUNT);
      }

      // Recomputes the dispute as amount due minus agreed cash and agreed security, except for
      // EXCEPTION, INVALID and UNCONFIRMED calls. Example: 1000 due with 300 cash and 200
      // securities leaves 500. For a positive amount due, a remainder of zero or below becomes 0.
      if( amountDue != null &&
          (todayCallStatus != null) &&
          (todayCallStatus.getValue() != MarginCallDetailStatusEnumeration.EXCEPTION.getValue() &&
           todayCallStatus.getValue() != MarginCallDetailStatusEnumeration.INVALID.getValue() &&
           todayCallStatus.getValue() != MarginCallDetailStatusEnumeration.UNCONFIRMED.getValue()) )
      {
        disputeAmount = new OTCMoney(amountDue);
        if ( agreedCashAmount != null) {
          // disputeAmount -= agreedCashAmount
          disputeAmount = new OTCMoney(disputeAmount.subtract(agreedCashAmount));
        }
        if( agreedSecurityAmount != null) {
          // disputeAmount -= agreedSecurityAmount
          disputeAmount = new OTCMoney(disputeAmount.subtract(agreedSecurityAmount));
        }

        if( amountDue.intValue() >= 0 ) {
          // positive amount due
          if( disputeAmount.intValue() <= 0 )
          {
            // if no dispute amount (remaining), make it 0
            disputeAmount = new OTCMoney(0.0);
          }
        }
        else  //negative amount due
        {
          // For a negative amount due, a remainder of zero or above is dropped, and a negative
          // remainder goes to the counterparty column only for DISPUTE calls; otherwise it stays
          // as the own dispute amount. Example: -1000 due with -1200 agreed leaves 200, which is
          // dropped; -1000 due with -300 agreed leaves -700.
          if( disputeAmount.intValue() >= 0 )
          {
            //then working with oneself
            disputeAmount = null;
          }
          //this is the use case applicable to the counterparty
          else if (todayCallStatus.getValue() == MarginCallDetailStatusEnumeration.DISPUTE.getValue())
          {
            disputeAmountCounterparty = disputeAmount;
            disputeAmount = null;
          }
        }
      }

      // Only one of the two dispute columns is written. When nothing was recomputed and nothing
      // moved to the counterparty column, DISPUTE_AMOUNT keeps whatever the build stored.
      if( disputeAmount != null )
      {
        cerDataObject.setValue(
          CreditExposureReportElementComponents.DISPUTE_AMOUNT, disputeAmount);

        disputeAmountCounterparty = null;
      }

      if( disputeAmountCounterparty != null )
      {
        // Clears the own dispute amount the build may have stored, so a counterparty dispute is
        // not shown in both columns.
        cerDataObject.setValue(
          CreditExposureReportElementComponents.DISPUTE_AMOUNT, null);
        cerDataObject.setValue(
          CreditExposureReportElementComponents.COUNTER_PARTY_DISPUTE_AMOUNT,
          disputeAmountCounterparty);
      }

      // Collateral held and independent amount position from today's call override the portfolio
      // values only when the call carries them.
      if( todayMarginCall.getValue(MarginCallDetailComponents.COLLATERAL_POSITION) != null ) {
        cerDataObject.setValue(
          CreditExposureReportElementComponents.COLLATERAL_HELD,
          todayMarginCall.getValue(MarginCallDetailComponents.COLLATERAL_POSITION));
      }

      if( todayMarginCall.getValue(MarginCallDetailComponents.INDEPENDENT_AMOUNT_POSITION) != null ) {
        cerDataObject.setValue(
          CreditExposureReportElementComponents.INDEPENDENT_AMOUNT_POSITION,
          todayMarginCall.getValue(MarginCallDetailComponents.INDEPENDENT_AMOUNT_POSITION));
      }
    }
    //if no margin call detail, report any corrective actions taken if any
    else if ( todayResolvedCall != null )
    {
      // With no unresolved call of this type today, the comment of the last resolved one becomes
      // the corrective action. This runs after the build, so it also replaces a counterparty
      // exception description written there, even when the comment is null.
      cerDataObject.setValue(
        CreditExposureReportElementComponents.CORRECTIVE_ACTION_TAKEN,
        todayResolvedCall.getValue(MarginCallDetailComponents.COMMENT));
    }

    //set DAYS_DISPUTED or DAYS_UNCONFIRMED, CREDIT_ESCALATION, ORIGINAL_DATE_OF_DISPUTE, ORIGINAL_DATE_OF_UNCONFIRMED
    if( firstMarginCall != null &&
        todayCallStatus != null &&
        (todayCallStatus.getValue() == MarginCallDetailStatusEnumeration.DISPUTE.getValue()||
         todayCallStatus.getValue() == MarginCallDetailStatusEnumeration.UNCONFIRMED.getValue()) ) {

      // Days and escalation columns are filled only for DISPUTE or UNCONFIRMED calls that went
      // through the backward walk. The earliest entry date of the run is both the reported
      // original date and the start of the day count.
      Integer disputeDateForEarliestDispute =
        (Integer)firstMarginCall.getValue(MarginCallDetailComponents.ENTRY_DATE);

      OTCDate prevDate = null;
      try
      {
         // The integer entry date is passed to the string constructor as its decimal digits; if
         // that throws, the int constructor is tried instead.
         prevDate = new OTCDate(new StringBuffer().append(
           disputeDateForEarliestDispute.intValue()
          ).toString());
      }
      catch (Exception ex)
      {
        prevDate = new OTCDate(disputeDateForEarliestDispute.intValue());
      }

      // Counts 1 plus the NY bank business days from the run's first date up to, but not
      // including, today. Example: a run that began on a Friday and is counted on the following
      // Monday, with no holidays, gives 2.
      Integer daysDisputed =
        computeCreditExposureReportDaysDisputed( prevDate,
        today);

      // The same count fills DAYS_DISPUTED for disputes or DAYS_UNCONFIRMED for unconfirmed calls,
      // never both.
      if( todayCallStatus.getValue() ==
          MarginCallDetailStatusEnumeration.DISPUTE.getValue()) {
            cerDataObject.setValue(
              CreditExposureReportElementComponents.ORIGINAL_DATE_OF_DISPUTE,
              disputeDateForEarliestDispute);
            cerDataObject.setValue(
              CreditExposureReportElementComponents.DAYS_DISPUTED,
              daysDisputed);
            // Disputes escalate after more than 3 counted days, so 4 sets CREDIT_ESCALATION and 3
            // does not; unconfirmed calls escalate from 2 days. Without escalation the column
            // stays unset.
            if ( daysDisputed.intValue() > 3 ) {
            cerDataObject.setValue(
              CreditExposureReportElementComponents.CREDIT_ESCALATION,
              IndicatorEnumeration.YES);
          }
        } else {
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

        // The reason comes from the earliest call of the run, not from today's call.
        cerDataObject.setValue(
          CreditExposureReportElementComponents.ORIGINAL_CALL_REASON,
          firstMarginCall.getValue(MarginCallDetailComponents.CALL_REASON)
        );
    }

    // Converted last, so the USD columns reflect the final AMOUNT_DUE and DISPUTE_AMOUNT after all
    // overrides; COUNTER_PARTY_DISPUTE_AMOUNT gets no USD value.
    setCreditExpoAmountsInUSD(cerDataObject);

    //add to the report collection
    creditExposureReportCollection.add(cerDataObject);

        OTCLogManager.info(
          CLASS,
          new StringBuffer(methodName).append("<-EXIT").toString());
  }  //populateCreditExposureReportElement

  /**
   * Builds a new element from portfolio columns, the given margin call, matching cash and security
   * positions, the latest transaction mark, the contact and the counterparty exception list.
   * marginObject may be null; an empty call object is then used, so every call-based column is
   * null. Position matching follows the call's own CALL_TYPE, while AMOUNT_DUE and TYPE_OF_CALL
   * follow typeOfCall. Nothing is written to the database here, though the category and exception
   * lookups read from it.
   */
  private CreditExposureReportElementDataObject constructCreditExposureReportElement(
    MarginCallDetailDataObject marginObject,
    CollateralPortfolioDataObject collateralObject,
    CollateralContactDataObject contactObject,
    OTCCollection transactionMarkCollection,
    OTCCollection cashPositionCollection,
    OTCCollection securityPositionCollection,
    OTCCollection marginCallDetailCollection,
    MarginCallDetailCallEnumeration typeOfCall)
  {

    String methodName =
      "CollateralReportServices::constructCreditExposureReportElement:";
    OTCLogManager.info(
      CLASS,
      new StringBuffer(methodName).append("->ENTER").toString());

    // With no call, or a call without CALL_TYPE, callType stays UNDEFINED. That matches no cash or
    // security position, so both agreed amounts stay unset.
    MarginCallDetailCallEnumeration  callType =
      MarginCallDetailCallEnumeration.UNDEFINED;

    boolean isValidMarginCall = false;

    if( marginObject == null ) {
      //make a temperary margin call object
      marginObject = new MarginCallDetailDataObject();
    } else {
      callType = (MarginCallDetailCallEnumeration)
        marginObject.getValue(MarginCallDetailComponents.CALL_TYPE);
      if(callType == null) {
        callType = MarginCallDetailCallEnumeration.UNDEFINED;
      } else {
        isValidMarginCall = true;
      }
    }

    CreditExposureReportElementDataObject  cerDataObject =
      new CreditExposureReportElementDataObject();

    //use processDate to do records searching:
    //positions are matched against the day before today
    OTCDate today = new OTCDate();
    today.addDays(-1);
    OTCDate processDate = today;

    // A missing status becomes UNDEFINED, which passes every not-UNCONFIRMED, not-INVALID and
    // not-EXCEPTION test below but never equals DISPUTE.
    MarginCallDetailStatusEnumeration callStatus =
      (MarginCallDetailStatusEnumeration) marginObject.getValue(
        MarginCallDetailComponents.CALL_STATUS);
    if( callStatus == null ) {
      callStatus = MarginCallDetailStatusEnumeration.UNDEFINED;
    }

    //get cash position for the current margin call
    CashPositionDataObject cashObjectCollateral = null;
    CashPositionDataObject cashObjectTransfer   = null;

    // Only ACTUAL cash rows dated on the process date count. Initial calls take an
    // INDEPENDENT_AMOUNT row as the position and an IND_AMT_TRANSFER row as the transfer;
    // variation calls take COLLATERAL and COLL_TRANSFER. Enum values are compared by identity. A
    // later matching row replaces an earlier one of the same kind until one of each has been
    // found.
    for ( int i=0; cashPositionCollection !=null && i<cashPositionCollection.size(); i++ )
    {
      CashPositionDataObject cashObject =
        (CashPositionDataObject)cashPositionCollection.elementAt(i);

      if ( cashObject == null )
        continue;

      Integer date =
        (Integer)cashObject.getValue(CashPositionComponents.ENTRY_DATE);
      if( date == null ) {
        cashObject = null;
        continue;
      }

      //only use for the process date
      if ( date.intValue() !=
             processDate.printAsInteger().intValue() )
      {
        cashObject = null;
        continue;
      }

      CashMovementEnumeration  cashMovement =
        (CashMovementEnumeration)cashObject.getValue(
          CashPositionComponents.CASH_MOVEMENT);
      CashCollateralEnumeration  positionType =
        (CashCollateralEnumeration)cashObject.getValue(
          CashPositionComponents.POSITION_TYPE);
      if(cashMovement == null ||
           positionType == null) {
        cashObject = null;
        continue;
      }

      if( cashMovement == CashMovementEnumeration.ACTUAL) {
        if( callType == MarginCallDetailCallEnumeration.INITIAL) {
          if( positionType == CashCollateralEnumeration.INDEPENDENT_AMOUNT ) {
            cashObjectCollateral = cashObject;
          } else if( positionType == CashCollateralEnumeration.IND_AMT_TRANSFER) {
            cashObjectTransfer = cashObject;
          }
        } else if( callType == MarginCallDetailCallEnumeration.MTMVARIATION) {
          if( positionType == CashCollateralEnumeration.COLLATERAL ) {
            cashObjectCollateral = cashObject;
          } else if( positionType == CashCollateralEnumeration.COLL_TRANSFER) {
            cashObjectTransfer = cashObject;
          }
        }
      }

      //as long as we found both, that's all we need
      if( cashObjectCollateral != null &&
          cashObjectTransfer != null) {
        // Stops once both kinds are held; rows after that point are never examined.
        break;
      }

    }

    // Agreed cash is the position plus the transfer, or whichever one exists. Example: a 500
    // position and a 200 transfer give 700, and a lone transfer of 200 gives 200. A transfer with
    // a null AMOUNT leaves the position amount as it is.
    OTCMoney cashPositionAmount = null;
    if( cashObjectCollateral != null ) {
        cashPositionAmount = (OTCMoney)cashObjectCollateral.getValue(CashPositionComponents.AMOUNT);
    }

    if( cashObjectTransfer != null ) {
      OTCMoney cashPositionTransferAmount = (OTCMoney)cashObjectTransfer.getValue(CashPositionComponents.AMOUNT);
      if( cashPositionAmount == null ) {
        cashPositionAmount = cashPositionTransferAmount;
      } else {
        if(cashPositionTransferAmount != null) {
          cashPositionAmount = new OTCMoney(cashPositionAmount.add(cashPositionTransferAmount));
        }
      }
    }

    // Takes the first security row on the process date whose POSITION_TYPE matches the call type:
    // INDEPENDENT_AMOUNT for initial calls, COLLATERAL for variation calls. Every non-matching row
    // resets securityObject to null, so it is non-null after the loop only when the loop ended on
    // a match.
    SecurityPositionJDataObject  securityObject = null;
    for (int i=0; securityPositionCollection !=null && i<securityPositionCollection.size(); i++)
    {
      securityObject = (SecurityPositionJDataObject)securityPositionCollection.elementAt(i);

      if ( securityObject == null )
        continue;

      Integer date =
        (Integer)securityObject.getValue(SecurityPositionJComponents.DATED_DATE);
      if( date == null ) {
        securityObject = null;
        continue;
      }

      //only use for the process date
      if ( date.intValue() !=
          processDate.printAsInteger().intValue())
      {
        securityObject = null;
        continue;
      }

      SecurityCollateralEnumeration  positionType =
        (SecurityCollateralEnumeration)securityObject.getValue(SecurityPositionJComponents.POSITION_TYPE);
      if ( positionType == null ) {
        securityObject = null;
        continue;
      }
      else if( (callType == MarginCallDetailCallEnumeration.INITIAL) &&
            positionType == SecurityCollateralEnumeration.INDEPENDENT_AMOUNT )
      {
        break;
      }
      else if( (callType == MarginCallDetailCallEnumeration.MTMVARIATION) &&
               positionType == SecurityCollateralEnumeration.COLLATERAL )
      {
         break;
      }
      else
      {
        securityObject = null;
        continue;
      }

    }

    OTCMoney securityPositionAmount = null;
    if( securityObject != null ) {
      // The market value of that row feeds the dispute arithmetic below.
      securityPositionAmount = (OTCMoney)securityObject.getValue(SecurityPositionJComponents.MARKET_VALUE);
    }

    //populate the columns of each record
    cerDataObject.setValue(
      CreditExposureReportElementComponents.SHELF,
      (String)collateralObject.getValue(CollateralPortfolioComponents.SHELF));

    cerDataObject.setValue(
      CreditExposureReportElementComponents.MNEMONIC,
      (String)collateralObject.getValue(CollateralPortfolioComponents.MNEMONIC));

    cerDataObject.setValue(
      CreditExposureReportElementComponents.EXTENSION,
      (String)collateralObject.getValue(CollateralPortfolioComponents.EXTENSION));

    cerDataObject.setValue(
      CreditExposureReportElementComponents.TYPE,
      (SecurityAgreementEnumeration)collateralObject.getValue(CollateralPortfolioComponents.TYPE));

    // The run date is taken from a new date here, not from the date the caller deletes by.
    cerDataObject.setValue(
      CreditExposureReportElementComponents.RUN_DATE,
      new Integer(new OTCDate().getyyyymmdd()));

    cerDataObject.setValue(
      CreditExposureReportElementComponents.SERVICE_REP_NAME,
      collateralObject.getValue(CollateralPortfolioComponents.SERVICE_REP));

    // Callers in this class always pass INITIAL or MTMVARIATION, so TYPE_OF_CALL is set for every
    // element they build.
    if( typeOfCall != null ) {
      cerDataObject.setValue(
        CreditExposureReportElementComponents.TYPE_OF_CALL,
        typeOfCall);
    }

    // May be replaced by EXCEPTION further down for counterparties on the exception list.
    cerDataObject.setValue(
      CreditExposureReportElementComponents.CALL_STATUS,
      marginObject.getValue(MarginCallDetailComponents.CALL_STATUS));

    cerDataObject.setValue(
      CreditExposureReportElementComponents.PARTY_LEGAL_ENTITY,
      collateralObject.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY));

    cerDataObject.setValue(
      CreditExposureReportElementComponents.COUNTER_PARTY_NAME,
      collateralObject.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME));

    //AMOUNT_DUE
    OTCMoney amountDue = null;

    // AMOUNT_DUE starts from the portfolio's IND_AMOUNT_REQUIREMENT for initial rows or its
    // RECOMMENDED_CALL for variation rows. populateCreditExposureReportElement may later replace
    // it from today's call. A missing portfolio value leaves the column unset and amountDue null.
    if( typeOfCall == MarginCallDetailCallEnumeration.INITIAL &&
        collateralObject.getValue(CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT) !=
          null) {
      amountDue = (OTCMoney)
        collateralObject.getValue(CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT);
      cerDataObject.setValue(
        CreditExposureReportElementComponents.AMOUNT_DUE, amountDue);
    } else if( typeOfCall == MarginCallDetailCallEnumeration.MTMVARIATION &&
        collateralObject.getValue(CollateralPortfolioComponents.RECOMMENDED_CALL) != null) {
      amountDue = (OTCMoney)
        collateralObject.getValue(CollateralPortfolioComponents.RECOMMENDED_CALL);
          cerDataObject.setValue(
        CreditExposureReportElementComponents.AMOUNT_DUE, amountDue);
    }

    cerDataObject.setValue(
      CreditExposureReportElementComponents.AMOUNT_CURRENCY,
      collateralObject.getValue(CollateralPortfolioComponents.COLLATERAL_CURRENCY));

    OTCMoney agreedCashAmount = cashPositionAmount;

    // Agreed amounts are left out for UNCONFIRMED calls.
    if( agreedCashAmount != null &&
        callStatus.getValue() != MarginCallDetailStatusEnumeration.UNCONFIRMED.getValue() ) {
      cerDataObject.setValue(
        CreditExposureReportElementComponents.AGREED_CASH_AMOUNT,
        agreedCashAmount);
    }

    OTCMoney agreedSecurityAmount = securityPositionAmount;
       // The position's market value only decides whether the column is written. The value stored
       // is the call's SECURITY_POSITION, which may differ or be null, while the dispute below
       // still subtracts the market value.
       if( agreedSecurityAmount != null &&
         callStatus.getValue() != MarginCallDetailStatusEnumeration.UNCONFIRMED.getValue() ) {
      cerDataObject.setValue(
        CreditExposureReportElementComponents.AGREED_SECURITY_AMOUNT,
        marginObject.getValue(MarginCallDetailComponents.SECURITY_POSITION));
    }

    // No delivery date is reported for INVALID, EXCEPTION or UNCONFIRMED calls.
    if( callStatus.getValue() != MarginCallDetailStatusEnumeration.INVALID.getValue() &&
        callStatus.getValue() != MarginCallDetailStatusEnumeration.EXCEPTION.getValue() &&
        callStatus.getValue() != MarginCallDetailStatusEnumeration.UNCONFIRMED.getValue()) {
      cerDataObject.setValue(
        CreditExposureReportElementComponents.COLLATERAL_DELIVERY_DATE,
        marginObject.getValue(
          MarginCallDetailComponents.COLLATERAL_DELIVERY_DATE));
    }

    // The customer's collateral call is the dispute base only when the element has no amount due.
    OTCMoney customerCollateraCall =
      (OTCMoney)marginObject.getValue(
        MarginCallDetailComponents.CUSTOMER_COLLATERAL_CALL);

    OTCMoney disputeAmount = null;

    //this value is the users own dispute amount
    if( amountDue != null &&
        callStatus.getValue() == MarginCallDetailStatusEnumeration.DISPUTE.getValue()) {
      // Dispute amounts are computed only for DISPUTE calls, starting from the own amount due, or
      // from the customer's collateral call when there is none. Agreed cash and the security
      // market value are then subtracted. Example: 1000 due with 400 cash and no securities gives
      // 600.
      disputeAmount = new OTCMoney(amountDue);
      if ( agreedCashAmount != null) {
        // disputeAmount -= agreedCashAmount
        disputeAmount = new OTCMoney(disputeAmount.subtract(agreedCashAmount));
      }
      if( agreedSecurityAmount != null) {
        // disputeAmount -= agreedSecurityAmount
        disputeAmount = new OTCMoney(disputeAmount.subtract(agreedSecurityAmount));
      }
    }
    //this value is the customers dispute ampnt
    else if( customerCollateraCall != null &&
             callStatus.getValue() == MarginCallDetailStatusEnumeration.DISPUTE.getValue()) {
        disputeAmount = new OTCMoney(customerCollateraCall);
      if ( agreedCashAmount != null) {
          // disputeAmount -= agreedCashAmount
        disputeAmount = new OTCMoney(disputeAmount.subtract(agreedCashAmount));
        }
      if( agreedSecurityAmount != null) {
          // disputeAmount -= agreedSecurityAmount
        disputeAmount = new OTCMoney(disputeAmount.subtract(agreedSecurityAmount));
        }
    }

    //this covers all cases
    if( disputeAmount != null && disputeAmount.intValue() >= 0) {
      // A negative remainder is not stored here; populateCreditExposureReportElement may still set
      // or clear the column.
      cerDataObject.setValue(
        CreditExposureReportElementComponents.DISPUTE_AMOUNT,
        disputeAmount);
        }

    cerDataObject.setValue(
      CreditExposureReportElementComponents.INITIAL_MARGIN_EXPOSURE,
      collateralObject.getValue(CollateralPortfolioComponents.IND_AMOUNT_EXPOSURE));

    cerDataObject.setValue(
      CreditExposureReportElementComponents.INDEPENDENT_AMOUNT_POSITION,
      collateralObject.getValue(CollateralPortfolioComponents.INDEPENDENT_AMOUNT_POSITION));

    cerDataObject.setValue(
      CreditExposureReportElementComponents.CUSTOMER_IND_AMOUNT_POSITION,
      marginObject.getValue(MarginCallDetailComponents.CUSTOMER_IND_AMOUNT_POSITION));

    //default the M_T_M_VALUATION_DATE to be from the most recent transaction mark
    if ( transactionMarkCollection != null && transactionMarkCollection.size()>0) {
      // Picks the mark with the latest M_T_M_MARKET_DATA_DATE. Null entries are skipped, and a
      // current pick with a null date is replaced by the next non-null mark. Candidates with a
      // null date are ignored, and ties keep the earlier mark. Example: dates 5, null, 9, 9 select
      // the first mark dated 9.
      TransactionMarkDataObject  transactionMarkObject = (TransactionMarkDataObject)
        transactionMarkCollection.elementAt(0);

      for ( int i=1; i<transactionMarkCollection.size(); i++ ) {
        TransactionMarkDataObject tmpTransactionMarkObject =
          (TransactionMarkDataObject) transactionMarkCollection.elementAt(i);

        if ( tmpTransactionMarkObject == null )
          continue;

        if (transactionMarkObject == null) {
          transactionMarkObject = tmpTransactionMarkObject;
          continue;
        }

        Integer oldDate =
          (Integer)transactionMarkObject.getValue(
            TransactionMarkComponents.M_T_M_MARKET_DATA_DATE);
        if( oldDate == null ) {
          transactionMarkObject = tmpTransactionMarkObject;
          continue;
        }

        Integer newDate =
          (Integer)tmpTransactionMarkObject.getValue(
            TransactionMarkComponents.M_T_M_MARKET_DATA_DATE);
        if( newDate == null ) {
          continue;
        }

        if( oldDate.intValue() < newDate.intValue() ) {
          transactionMarkObject = tmpTransactionMarkObject;
        }
      }

      // Left unset when every entry of the collection is null.
      if( transactionMarkObject != null ) {
        cerDataObject.setValue(
          CreditExposureReportElementComponents.M_T_M_VALUATION_DATE,
          transactionMarkObject.getValue(
            TransactionMarkComponents.M_T_M_MARKET_DATA_DATE));
      }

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
      collateralObject.getValue(
        CollateralPortfolioComponents.COLLATERAL_POSITION));

    cerDataObject.setValue(
      CreditExposureReportElementComponents.CUSTOMER_COLLATERAL_BALANCE,
      marginObject.getValue(
        MarginCallDetailComponents.CUSTOMER_COLLATERAL_BALANCE));

    // Counts every entry of the mark collection, null ones included; the collection must be
    // non-null here, unlike in the guarded loop above.
    Integer markCount = new Integer(transactionMarkCollection.size());
    cerDataObject.setValue(
      CreditExposureReportElementComponents.TRADE_COUNT_RALBENIA,
      markCount);

    cerDataObject.setValue(
      CreditExposureReportElementComponents.TRADE_COUNT_CUSTOMER,
      (Integer)marginObject.getValue(
        MarginCallDetailComponents.TRADE_COUNT));

    // May be replaced below by an exception description, and later by a resolved call's comment.
    cerDataObject.setValue(
      CreditExposureReportElementComponents.CORRECTIVE_ACTION_TAKEN,
      (String)marginObject.getValue(
        MarginCallDetailComponents.COMMENT));

    // The contact is never null here because the caller substitutes an empty contact.
    cerDataObject.setValue(
      CreditExposureReportElementComponents.CUSTOMER_CONTACT_PERSON,
      (String)contactObject.getValue(CollateralContactComponents.PERSON));

    cerDataObject.setValue(
      CreditExposureReportElementComponents.CUSTOMER_CONTACT_PHONE,
      (String)contactObject.getValue(CollateralContactComponents.TELEPHONE));

    // An empty string when no master browser row is found or the lookup fails.
    cerDataObject.setValue(
      CreditExposureReportElementComponents.CATEGORY,
      getCreditExposureReportCategory(collateralObject));

    if( collateralObject.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME) != null )
    {
      String cpName = (String)collateralObject.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);
      // Loads the exception list on first use. A listed counterparty gets status EXCEPTION and its
      // description as the corrective action, but only in the element: the dispute logic in the
      // caller still uses the margin call's own status.
      setCreditExpoCPExceptionList();
      if (creditExpoCounterPartyToDescriptionMap.containsKey(cpName))
      {
        cerDataObject.setValue(
          CreditExposureReportElementComponents.CALL_STATUS,
          MarginCallDetailStatusEnumeration.EXCEPTION);

        cerDataObject.setValue(
          CreditExposureReportElementComponents.CORRECTIVE_ACTION_TAKEN,
          (String)creditExpoCounterPartyToDescriptionMap.get(cpName) );
      }
    }

    cerDataObject.setValue(
      CreditExposureReportElementComponents.NEXT_VALUATION_DATE,
      collateralObject.getValue(CollateralPortfolioComponents.NEXT_VALUATION_DATE));

    cerDataObject.setValue(
      CreditExposureReportElementComponents.NOTIFICATION_TIME,
      (String)collateralObject.getValue(CollateralPortfolioComponents.NOTIFICATION_TIME));

    // A portfolio without SPECIFICATION is reported with 2.
    if( collateralObject.getValue(CollateralPortfolioComponents.SPECIFICATION) == null )
    {
      cerDataObject.setValue(
        CreditExposureReportElementComponents.SPECIFICATION,
        new Integer(2));
    }
    else
    {
      cerDataObject.setValue(
        CreditExposureReportElementComponents.SPECIFICATION,
        (Integer)collateralObject.getValue(CollateralPortfolioComponents.SPECIFICATION));
    }

    OTCLogManager.info(
        CLASS, new StringBuffer(methodName).append("<-EXIT").toString());

    return cerDataObject;
  }  //constructCreditExposureReportElement

  //----------------------------------------------------------
  /**
   * Deletes the records matching the given run date
   *
   * @param theDay  run date of which records are deleted from DB
   * @return void
   */
  private void deleteExistingCreditExposureReport(OTCDate theDay)
   throws CollateralServicesException
  {
    // Removes every CreditExposureReportElement row whose RunDate equals theDay as yyyymmdd, in
    // its own committed transaction; rows for other run dates are left alone.
    String methodName =
      "CollateralReportServices::deleteExistingCreditExposureReport:";
    OTCLogManager.info(CLASS, new StringBuffer(methodName).append("->ENTER").toString());

    int countDeleted = 0;
    StringBuffer deleteExposureQueryString =
     new StringBuffer(new StringBuffer("delete from CMDB..CreditExposureReportElement where RunDate = "
        ).append(theDay.getyyyymmdd()).toString() );

    DBTransaction dbTransaction = null;
    try {
      // The delete and its commit share one transaction handle, which is ended right after the
      // commit.
      dbTransaction = dataManager.beginTransaction();
      countDeleted = dataManager.executeUpdateQuery(
         deleteExposureQueryString.toString(),
         "CMDB",
         dbTransaction);
      dataManager.commit(dbTransaction);
      dataManager.endTransaction(dbTransaction);
      // Clearing the handle marks success; the finally block rolls back only when it is still set,
      // which means a step above failed.
      dbTransaction = null;

      OTCLogManager.info(
        CLASS, new StringBuffer(methodName).append("countDeleted=").
       append(countDeleted).toString());


    } catch (ExecuteFailedException e) {
      // If the failure came after beginTransaction, the handle is still set, so the finally block
      // rolls back before this exception leaves the method.
      String err = "There were errors while executing the SQL query. " +
                   "Please contact programming staff";
      throw new CollateralServicesException(e, err);
    } catch (DBConnectionFailedException dbConnEx) {
      String err = "There were problems connecting to the database. " +
                   "Please contact programming staff";
      throw new CollateralServicesException(dbConnEx, err);
    } finally {
      if (dbTransaction != null) {
        try {
          // If the rollback itself fails, the exception thrown here replaces whatever exception
          // was already leaving the method.
          dataManager.rollback(dbTransaction);
          dataManager.endTransaction(dbTransaction);
          dbTransaction = null;
        } catch (ExecuteFailedException e) {
         String err = "There were problems executing the query. " +
                      "Please contact programming staff";
         CollateralServicesException ex =
           new CollateralServicesException(e, err);
         throw ex;
        }
      }
    }

    OTCLogManager.info(CLASS, new StringBuffer(methodName).append("<-EXIT").toString());
  }


  //----------------------------------------------------------
  /**
   * Inserts the generated credit exposure report records
   *
   * @param creditExposureReportCollection  report elements to insert into DB
   * @return void
   */
  private void insertCreditExposureReport(
    OTCCollection creditExposureReportCollection)
    throws CollateralServicesException
  {
    // Writes every element of the collection in one transaction. Each element is turned into a
    // delta with no prior object, the delta into SQL, and the SQL is added to a batch before a
    // single commit.
    String methodName =
      "CollateralReportServices::insertCreditExposureReport:";
    OTCLogManager.info(
      CLASS,
      new StringBuffer(methodName).append("->ENTER").toString());

    OTCLogManager.debug(
         CLASS, new StringBuffer("creditExposureReportCollection size=").
       append(creditExposureReportCollection.size()).toString());

    DBTransaction dbTransaction = null;
    try {
      dbTransaction = dataManager.beginTransaction();

    } catch (ExecuteFailedException e) {
      String err = "There were problems doing begin transaction. " +
                   "Please contact programming staff";
      throw new CollateralServicesException(e, err);
    } catch (DBConnectionFailedException dbConnEx) {
      String err = "There were problems doing begin transaction. " +
                   "Please contact programming staff";
      throw new CollateralServicesException(dbConnEx, err);
    } catch (Exception e) {
      String err = "There were problems doing begin transaction. " +
                   "Please contact programming staff";
      throw new CollateralServicesException(e, err);
    }

    // no transaction available, so just return.
    if (dbTransaction == null ) {
      // If beginTransaction returns null, nothing is inserted and no error is reported.
      return;
    }

    try {
      for ( int i=0; i<creditExposureReportCollection.size(); i++ )
      {
        // Every entry must be a CreditExposureReportElementDataObject; anything else throws
        // ClassCastException, which the generic catch below wraps after the rollback.
        DeltaFactory deltaFactory = new DeltaFactory(
            null,
            (CreditExposureReportElementDataObject)creditExposureReportCollection.elementAt(i));
        OTCCollection deltaCollection = deltaFactory.generateDelta();
        String sqlStatement = null;
        try {
          sqlStatement = SQLFactory.generateSQLStatement(deltaCollection);
        }
        catch (SQLGenerationException e)
        {
         // An element whose SQL cannot be generated is skipped without logging; the remaining
         // elements are still committed.
         sqlStatement = null;
        }
        if( sqlStatement != null )
          dataManager.addBatch(dbTransaction, sqlStatement);
      }
       // Any failure before the handle is cleared leaves dbTransaction set, so the finally block
       // rolls back the whole batch and no element of this run is stored.
       dataManager.commit(dbTransaction);

       dataManager.endTransaction(dbTransaction);
       dbTransaction = null;

    } catch (ExecuteFailedException e) {
      String err = "There were problems executing the SQL. " +
                 "Please contact programming staff";
      throw new CollateralServicesException(e, err);
    } catch (Exception e) {
      String err = "There were exceptions while attempting to " +
                 "generate deltas. Please contact programming staff";
      throw new CollateralServicesException(e, err);
    } finally {
        if (dbTransaction != null) {
        try {
          dataManager.rollback(dbTransaction);
          dataManager.endTransaction(dbTransaction);
          dbTransaction = null;
          dbTransaction = null;
        } catch (ExecuteFailedException e) {
         String err = "There were problems executing the SQL. " +
                 "Please contact programming staff";
         throw new CollateralServicesException(e, err);
         }
      }
    }

    OTCLogManager.info(
      CLASS, new StringBuffer(methodName).append("<-EXIT").toString());
  }

  //----------------------------------------------------------
  /**
   * Computes days disputed to display in the credit additional column of credit exposure report
   *
   * @param startDate  start OTCDate
   * @param endDate    end OTCDate
   * @return Integer   1 if startDate is not before endDate, otherwise 1 plus the number of
   *                   NY bank business days from startDate up to endDate
   */
  public static Integer computeCreditExposureReportDaysDisputed(OTCDate startDate,
                                                         OTCDate endDate)
  {
    String methodName =
      "CollateralReportServices::computeCreditExposureReportDaysDisputed:";

    // A start on or after the end counts as 1; for example, a dispute first entered today gives 1.
    if ( startDate.printAsInteger().intValue() >= endDate.printAsInteger().intValue() )
    {
      return new Integer(1);
    }

    OTCDate _startDate = null;
    try
    {
       // Works on a copy rebuilt from the start date's integer form, so stepping through days
       // leaves the caller's startDate as it was; the int constructor is the fallback if the
       // string one throws.
       _startDate = new OTCDate(new StringBuffer().append(
         startDate.printAsInteger().intValue()
        ).toString());
    }
    catch (Exception ex)
    {
      _startDate =
        new OTCDate(startDate.printAsInteger().intValue());
    }

    OTCDate _endDate = null;
    try
    {
       _endDate = new OTCDate(new StringBuffer().append(
           endDate.printAsInteger().intValue()
           ).toString());
    }
    catch (Exception ex)
    {
      _endDate = new OTCDate(endDate.printAsInteger().intValue());
    }

    int loopCount = 0;

    int count = 1;
    // Adds 1 for each NY bank business day from the start date up to the day before endDate,
    // stopping after 100 iterations, so the result never exceeds 101.
    while ( _startDate.printAsInteger().intValue() < endDate.printAsInteger().intValue() &&
            ++loopCount <= 100 )
    {
      if ( _startDate.isBusinessDate(CalendarEnumeration.NYBANK) )
        count ++;
      _startDate = _startDate.addDays(1);
    }

    return new Integer(count);
  }

  /**
   * Returns the ENTITY of the first master browser row for the portfolio's shelf, mnemonic and
   * extension, used as the report CATEGORY. The result is never null: no row, a null row, a null
   * ENTITY or any exception, which is logged, all give an empty string.
   */
  private String getCreditExposureReportCategory(CollateralPortfolioDataObject cobj)
  {
    String methodName = "CollateralReportServices::getCreditExposureReportCategory:";
    String category = "";
    try
    {
      OTCCollection outputDataObjectCollection = new OTCCollection();
      String shelf =
          (String) cobj.getValue(CollateralPortfolioComponents.SHELF);
      String mnemonic =
          (String) cobj.getValue(CollateralPortfolioComponents.MNEMONIC);
      String extension =
          (String) cobj.getValue(CollateralPortfolioComponents.EXTENSION);
      SecurityAgreementEnumeration agreementType =
          (SecurityAgreementEnumeration)cobj.getValue(
              CollateralPortfolioComponents.TYPE);

      MasterBrowserQuery query = new MasterBrowserQuery();

      query.setComponentValue(MasterBrowserComponents.SHELF,shelf);
      query.setComponentValue(MasterBrowserComponents.MNEMONIC,mnemonic);
      query.setComponentValue(MasterBrowserComponents.EXTENSION,extension);

      retrievePersistentObject(
         new MasterBrowserDataObject(), query,
         outputDataObjectCollection);

      // Only the first row is used when several match.
      if ( outputDataObjectCollection.size() > 0 )
      {
        MasterBrowserDataObject obj =
           (MasterBrowserDataObject)outputDataObjectCollection.elementAt(
             0);
        if ( obj != null )
        {
          category = (String)
               obj.getValue(MasterBrowserComponents.ENTITY);
          if ( category == null )
             category = "";
        }
      }

    }
    catch (Exception ex)
    {
      OTCLogManager.error(CLASS, methodName, ex);
    }
    return category;
  }

  // -------------------------------------------
  // method to populate BASIC_AMOUNT in MarginHedgeFundRptRowDataObj
  private BigDecimal populateMarginHedgeFundRptDataObjCPBasicAmt(
      ValueBasisEnumeration basicAmtBasis,
      BigDecimal basicAmtValue,
      CurrencyEnumeration basicAmtCur,
      BigDecimal notional,
      BigDecimal rcvSideNotional)
  {
    // Sets a row's BASIC_AMOUNT. A null basic amount currency gives null, and SPECIFIED_AMOUNT
    // returns the stored value unchanged. PERCENTAGE_OF_NOTIONAL takes the value as a percent of
    // the notional, or of the receive-side notional when the notional is null, rounded half up to
    // 2 places. Any other basis or missing input gives null. Example: 2.5 percent of a notional of
    // 1,000,000 gives 25000.00.
    OTCLogManager.info(CLASS,"Entering populateMarginHedgeFundRptDataObjCPBasicAmt()");
    BigDecimal basicAmt = null;
    if(basicAmtCur == null)
    {
      //Set null: Basic amount set to null when basic currency is null
      basicAmt = null;
    }
    else
    {
      //If Value Basis = "Specified amount", set to "Basic Amount".
      if(ValueBasisEnumeration.SPECIFIED_AMOUNT == basicAmtBasis)
      {
        basicAmt = basicAmtValue;
      }
      else // If Value Basis = "% of Notional", compute it from the notional
      {
        if(ValueBasisEnumeration.PERCENTAGE_OF_NOTIONAL == basicAmtBasis)
        {
          // With both notionals null, the result is null even when a value is present.
          if(notional == null && rcvSideNotional == null)
          {
            // Set null: Basic amount set to null when both notional and receive side notional is null
            basicAmt = null;
          }
          else
          {
            // The notional wins when both are present; the receive-side notional is used only when
            // the notional is null.
            if(notional != null && basicAmtValue != null)
            {
              BigDecimal basisPoint = null;
              // 0.01 turns the stored percentage into a fraction: 2.5 becomes 0.025.
              basisPoint = new BigDecimal("0.01");
              BigDecimal basicAmtValuePercent = null;

              // basicAmtValue is a percentage
              basicAmtValuePercent = basicAmtValue.multiply(basisPoint);

              basicAmt = notional.multiply(basicAmtValuePercent);
              // Only percentage results are rounded; a specified amount is returned at its stored
              // scale.
              basicAmt = basicAmt.setScale(2,BigDecimal.ROUND_HALF_UP);
            }
            else if(rcvSideNotional != null && basicAmtValue != null)
            {
              BigDecimal basisPoint = null;
              basisPoint = new BigDecimal("0.01");
              BigDecimal basicAmtValuePercent = null;

              // basicAmtValue is a percentage
              basicAmtValuePercent = basicAmtValue.multiply(basisPoint);

              basicAmt = rcvSideNotional.multiply(basicAmtValuePercent);
              basicAmt = basicAmt.setScale(2,BigDecimal.ROUND_HALF_UP);
            }
            else
            {
              // Basic amount set to null when basicAmtValue is null
              basicAmt = null;
            }
          }
        }
        else
        {
          //Set null: Basic amount set to null for any other value basis
          basicAmt = null;
        }
      }
    }

    OTCLogManager.info(CLASS,"Complete populateMarginHedgeFundRptDataObjCPBasicAmt()");
    return basicAmt;
  } // end of populateMarginHedgeFundRptDataObjCPBasicAmt()


  // --------------------------------------------------------
  // method to populate the CP related information
  // in mhfrObj (MarginHedgeFundReportDataObject)
  // --------------------------------------------------------
  private void populateMarginHedgeFundRptDataObjCP(
    MarginHedgeFundReportDataObject mhfrObj,
    String shelf, String mnemonic,   String extension, String saType)
  {
    // Fills mhfrObj for one agreement key: its shelf, mnemonic, extension and TYPE, RPT_ROW_COUNT,
    // the counterparty name title, and one row object per transaction browser row, in query order.
    OTCLogManager.info(CLASS,"Entering populateMarginHedgeFundRptDataObjCP()");

    // saType must be a decimal integer string; otherwise parseInt throws NumberFormatException,
    // which nothing here catches. The same string is also passed to the query builder.
    int nType = Integer.parseInt(saType);
    SecurityAgreementEnumeration saeType =
                          new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);

    mhfrObj.setValue(
         MarginHedgeFundReportComponents.SHELF,
         shelf);
    mhfrObj.setValue(
         MarginHedgeFundReportComponents.MNEMONIC,
         mnemonic);
    mhfrObj.setValue(
         MarginHedgeFundReportComponents.EXTENSION,
         extension);

    // A type number outside the enumeration is logged and TYPE is left unset; the rest of the
    // report is still built.
    try
    {
      mhfrObj.setValue(
           MarginHedgeFundReportComponents.TYPE,
           saeType.getEnumValue(nType));

    }
    catch(EnumerationOutOfBoundsException eofbEx)
    {
      OTCLogManager.error(
        CLASS, "Failed - EnumerationOutOfBoundsException", eofbEx);
      eofbEx.printStackTrace();
    }

    OTCLogManager.info(CLASS,"Retrieve TransactionBrowserDataObject according to the CP key");
    OTCCollection tbResultColl = new OTCCollection();
    TransactionBrowserQuery tbQuery = new TransactionBrowserQuery();
    TransactionBrowserDataObject tbDataObj = new TransactionBrowserDataObject();

    // The query text comes from TransactionBrowserQuery for this key and agreement type.
    String marginHedgeFundQuery = tbQuery.getMarginHedgeFundQuery(shelf, mnemonic, extension, saType);

    tbQuery.setQuery(marginHedgeFundQuery);

    try
    {
      // A failed retrieval is only logged; building continues with the result collection as it
      // stands.
      retrievePersistentObject(
        tbDataObj,  tbQuery,  tbResultColl);
    }
    catch (CollateralServicesException ex)
    {
      OTCLogManager.error(
        CLASS, "Failed - CollateralServicesException", ex);
    }

    if ( tbDataObj != null ||  tbResultColl != null )
    {
      // ------ diagnolstic
      OTCLogManager.info(CLASS,new StringBuffer("tbResultColl.size()=").
           append(tbResultColl.size()).toString());

      // The row count equals the number of transactions retrieved and is set even when it is 0.
      mhfrObj.setValue(
          MarginHedgeFundReportComponents.RPT_ROW_COUNT,
          new Integer(tbResultColl.size()));

      // -------- diagnositc
      OTCLogManager.info(CLASS,
           new StringBuffer  (
               "MarginHedgeFundReportComponents.RPT_ROW_COUNT=").
           append(mhfrObj.getValue(
              MarginHedgeFundReportComponents.RPT_ROW_COUNT)).toString());

      // ---------------------------------------------------
      // now populate individual transaction rows
      // using information from tbResultColl and mhfrObj
      // ---------------------------------------------------
      if ( tbResultColl.size() > 0 )
      {
        // Tracks that the title has been set, so COUNTER_PARTY_NAME_TITLE is always the first
        // row's counterparty name, even when that name is null.
        boolean bHaveRetrievedCounterPartyNameTitle = false;
        OTCCollection MarginHedgeFundRptRows = null;
        MarginHedgeFundRptRows = new OTCCollection();

        if ( MarginHedgeFundRptRows != null )
        {
          for ( int i=0; i<tbResultColl.size(); i++ )
          {
            // Every entry must be non-null; a null entry throws NullPointerException on its first
            // getValue().
            TransactionBrowserDataObject tbRowDataObj =
                         (TransactionBrowserDataObject)tbResultColl.elementAt(i);

            String maShelf = null;
            String maMnemonic = null;
            String maExtension = null;
            SecurityAgreementEnumeration secAgrType = null;
            String partyLegalEntity = null;
            String operationsFile = null;
            Integer deal = null;
            Integer txnID = null;
            String customerRef = null;
            String counterPartyName  = null;
            ProductClassEnumeration productClass = null;
            OTCDate tradeDate = null;
            OTCDate terminationDate = null;
            String refEntity = null;
            OptionEnumeration optionType = null;
            LongShortEnumeration partyPosition = null;
            BigDecimal notional = null;
            BigDecimal rcvSideNotional = null;
            String rcvSideCurrency = null;
            String currency = null;
            Double strikeRate = null;
            Double numberOfContracts = null;
            String underlyingCusip = null;
            String underlyingDesc = null;
            ValueBasisEnumeration basicAmtBasis = null;
            BigDecimal basicAmtValue = null;
            CurrencyEnumeration basicAmtCur = null;
            OTCDate mtmMarketDataDate = null;
            BigDecimal mtmValue = null;
            CurrencyEnumeration mtmCurrency = null;

            maShelf=(String)  tbRowDataObj.getValue(
                  TransactionBrowserComponents.MASTER_AGREEMENT_SHELF);
            maMnemonic=(String)  tbRowDataObj.getValue(
               TransactionBrowserComponents.MASTER_AGREEMENT_MNEMONIC);
            maExtension=(String)  tbRowDataObj.getValue(
               TransactionBrowserComponents.MASTER_AGREEMENT_EXTENSION);

            secAgrType = (SecurityAgreementEnumeration) tbRowDataObj.getValue(
                TransactionBrowserComponents.SECURITY_AGREEMENT);

            partyLegalEntity= (String)  tbRowDataObj.getValue(
               TransactionBrowserComponents.PARTY_LEGAL_ENTITY);

            operationsFile= (String)  tbRowDataObj.getValue(
               TransactionBrowserComponents.OPERATIONS_FILE);

            deal= (Integer)  tbRowDataObj.getValue(
               TransactionBrowserComponents.DEAL);

            txnID= (Integer)  tbRowDataObj.getValue(
               TransactionBrowserComponents.TRANSACTION_I_D);


           customerRef= (String)  tbRowDataObj.getValue(
               TransactionBrowserComponents.CUSTOMER_REFERENCE);

            counterPartyName = (String)tbRowDataObj.getValue(
                TransactionBrowserComponents.COUNTER_PARTY_NAME);

            if ( ! bHaveRetrievedCounterPartyNameTitle )
            {
               mhfrObj.setValue(
                   MarginHedgeFundReportComponents.COUNTER_PARTY_NAME_TITLE,
                   counterPartyName);

               bHaveRetrievedCounterPartyNameTitle = true;
            }

           productClass = (ProductClassEnumeration)tbRowDataObj.getValue(
                TransactionBrowserComponents.PRODUCT_CLASS);

            tradeDate = (OTCDate)tbRowDataObj.getValue(
               TransactionBrowserComponents.TRADE_DATE);

           terminationDate =(OTCDate)tbRowDataObj.getValue(
               TransactionBrowserComponents.TERMINATION_DATE);

           refEntity = (String)tbRowDataObj.getValue(
               TransactionBrowserComponents.REFERENCE_ENTITY);

            optionType = (OptionEnumeration)tbRowDataObj.getValue(
                TransactionBrowserComponents.TYPE_OF_OPTION);

           partyPosition = (LongShortEnumeration)tbRowDataObj.getValue(
               TransactionBrowserComponents.PARTY_POSITION);

            notional = (BigDecimal)tbRowDataObj.getValue(
                TransactionBrowserComponents.NOTIONAL);

            rcvSideNotional = (BigDecimal)tbRowDataObj.getValue(
                TransactionBrowserComponents.RCV_SIDE_NOTIONAL);

            rcvSideCurrency = (String)tbRowDataObj.getValue(
                TransactionBrowserComponents.RCV_SIDE_CURRENCY);

            currency = (String)tbRowDataObj.getValue(
                TransactionBrowserComponents.CURRENCY);

            strikeRate = (Double)tbRowDataObj.getValue(
                TransactionBrowserComponents.STRIKE_RATE);

            numberOfContracts = (Double)tbRowDataObj.getValue(
                TransactionBrowserComponents.NUMBER_OF_CONTRACTS);

            underlyingCusip  = (String)tbRowDataObj.getValue(
                TransactionBrowserComponents.UNDERLYING_CUSIP);

            underlyingDesc = (String)tbRowDataObj.getValue(
                TransactionBrowserComponents.UNDERLYING_DESCRIPTION);

            basicAmtBasis = (ValueBasisEnumeration)tbRowDataObj.getValue(
                TransactionBrowserComponents.BASIC_AMOUNT_BASIS);

            basicAmtValue = (BigDecimal)tbRowDataObj.getValue(
                TransactionBrowserComponents.BASIC_AMOUNT_VALUE);

            basicAmtCur = (CurrencyEnumeration)tbRowDataObj.getValue(
                TransactionBrowserComponents.BASIC_AMOUNT_CURRENCY);

            mtmMarketDataDate = (OTCDate)tbRowDataObj.getValue(
                TransactionBrowserComponents.M_T_M_MARKET_DATA_DATE);

            mtmValue = (BigDecimal)tbRowDataObj.getValue(
                TransactionBrowserComponents.M_T_M_VALUE);

            mtmCurrency = (CurrencyEnumeration)tbRowDataObj.getValue(
                TransactionBrowserComponents.M_T_M_CURRENCY);

            MarginHedgeFundRptRowDataObject mhfRptRowDataObj =
                            new  MarginHedgeFundRptRowDataObject();

            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.SHELF, maShelf);

            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.MNEMONIC, maMnemonic);

            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.EXTENSION, maExtension);

            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.TYPE, secAgrType);

            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.PARTY_LEGAL_ENTITY,
                           partyLegalEntity);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.OPERATIONS_FILE, operationsFile);

            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.DEAL, deal);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.TXN_I_D,txnID);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.CUSTOMER_REFERENCE, customerRef);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.COUNTER_PARTY_NAME, counterPartyName);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.PRODUCT_CLASS, productClass);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.TRADE_DATE, tradeDate);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.TERMINATION_DATE, terminationDate);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.REFERENCE_ENTITY, refEntity);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.OPTN_TYPE, optionType);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.PARTY_POSITION, partyPosition);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.NOTIONAL, notional);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.RCV_SIDE_NOTIONAL, rcvSideNotional);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.RCV_SIDE_CURRENCY, rcvSideCurrency);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.CURRENCY, currency);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.STRIKE_RATE, strikeRate);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.NUMBER_OF_CONTRACTS, numberOfContracts);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.UNDERLYING_CUSIP, underlyingCusip);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.UNDERLYING_DESCRIPTION, underlyingDesc);
            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.BASIC_AMOUNT_BASIS, basicAmtBasis);

            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.BASIC_AMOUNT_VALUE, basicAmtValue);

            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.BASIC_AMOUNT_CUR, basicAmtCur);

            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.M_T_M_MARKET_DATA_DATE, mtmMarketDataDate);

            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.M_T_M_VALUE, mtmValue);

            mhfRptRowDataObj.setValue(
                MarginHedgeFundRptRowComponents.M_T_M_CURRENCY, mtmCurrency);

               /*
                 ---- Calclulate Basic amount
                */
        BigDecimal basicAmt = null;

          // BASIC_AMOUNT is derived from the basis, value, currency and notionals just copied into
          // the row.
          basicAmt = populateMarginHedgeFundRptDataObjCPBasicAmt(
                            basicAmtBasis,  basicAmtValue,
                            basicAmtCur,  notional,
                            rcvSideNotional);
        mhfRptRowDataObj.setValue(
              MarginHedgeFundRptRowComponents.BASIC_AMOUNT, basicAmt);

          /*
           * add current row to MarginHedgeFundRptRows
           * to the array
           */
            MarginHedgeFundRptRows.add(i, mhfRptRowDataObj);

            if ( tbRowDataObj != null )
            {
               tbRowDataObj = null;
            }

            if ( mhfRptRowDataObj != null )
            {
              mhfRptRowDataObj = null;
            }
          }


          //------------------------------------------------
          // fill in the MarginHedgeFundRptRows ...
          //------------------------------------------------
          mhfrObj.setValue(
               MarginHedgeFundReportComponents.MARGIN_HEDGE_FUND_RPT_ROW,
               MarginHedgeFundRptRows);

          if ( MarginHedgeFundRptRows != null )
          {
            MarginHedgeFundRptRows = null;
          }
        }
      }
    }

    OTCLogManager.info(CLASS,"Complete populateMarginHedgeFundRptDataObjCP()");
   }   // end of populateMarginHedgeFundRptDataObjCP()


  // --------------------------------------------------------
  // method to populate  MarginHedgeFundReportDataObject
  // with information from other objects
  // --------------------------------------------------------
  MarginHedgeFundReportDataObject populateMarginHedgeFundRptDataObj(
     String shelf, String mnemonic, String extension, String saType)
  {
    // Package-level entry for the margin hedge fund report. It always returns a new, non-null
    // report object, even when the transaction lookup failed and no rows were added.
    OTCLogManager.info(CLASS,"Entering populateMarginHedgeFundRptDataObj()");

    MarginHedgeFundReportDataObject mhfrObj=null;
    OTCLogManager.info(CLASS,"mhfrObj = new MarginHedgeFundReportDataObject()");
    mhfrObj = new MarginHedgeFundReportDataObject();

    populateMarginHedgeFundRptDataObjCP(mhfrObj, shelf,
                                        mnemonic,   extension,   saType);

    OTCLogManager.info(CLASS,"Complete populateMarginHedgeFundRptDataObj()");
    return mhfrObj;
  }


  /**
   * Populate credit exposure counter party to description cache
   * on first use
   */
  private synchronized void setCreditExpoCPExceptionList()
  {
    // Synchronized, so concurrent first callers load the list once; after that, every call returns
    // here immediately.
    if ( creditExpoCounterPartyToDescriptionMap != null )
    {
      return;
    }

    // otherwise, we have to prepare to retrieve from the database
    creditExpoCounterPartyToDescriptionMap = new HashMap();

    CodeQuery  query = new CodeQuery();
    String codeName = CREDIT_EXPO_EXCEPTION_COUNTER_PARTY_CODE;
    // Runs the CodeGet procedure for the exception counterparty code type; only the first Code
    // object returned is read.
    query.setQuery(new StringBuffer("exec CodeGet @Type = '").
                    append(codeName).append("'").toString());

    OTCCollection dataObjects = new OTCCollection();
    CodeDataObject codeDataObject = new CodeDataObject();
    OTCCollection collection = new OTCCollection();

    try
    {
      // Any retrieval failure is swallowed without logging, and the map stays empty.
      retrievePersistentObject( codeDataObject,  query, collection);
    }
    catch ( Exception e )
    {
      // a failed lookup leaves the cache empty
    }
    if(collection==null||collection.size()<1)return;
    CodeDataObject code = (CodeDataObject)collection.elementAt(0);
    OTCCollection codeValues = (OTCCollection)
        code.getValue(CodeComponents.CODE_VALUES);
    if(codeValues== null) return;
    if(codeValues.size()<1)return;
    // Used to hold the code, to eliminate unnecessary gets during the loop
    CodeValueDataObject codeValue;
    String value;

    for ( int i = 0; i < codeValues.size(); i++ )
    {
      codeValue = (CodeValueDataObject)codeValues.elementAt(i);
      // Each code value is a counterparty name, and its description is the text reported as
      // corrective action. Null or empty names are skipped, and for a duplicate name the first
      // description is kept.
      value = (String)codeValue.getValue(CodeValueComponents.CODE_VALUE);
      if (value == null) continue;
      if (value.length()<1) continue;
      if (creditExpoCounterPartyToDescriptionMap.containsKey(value)) continue;
      String description = (String)codeValue.getValue(CodeValueComponents.DESCRIPTION);
      creditExpoCounterPartyToDescriptionMap.put(value, description);
    }
  } // end of setCreditExpoCPExceptionList()


  /**
   * compute amounts in USD in the credit exposure report object
   *
   * nothing is returned, as the obj itself is set in the method to carry everything
   */
  private void setCreditExpoAmountsInUSD(CreditExposureReportElementDataObject obj)
  {
    // Adds USD equivalents of AMOUNT_DUE and DISPUTE_AMOUNT using the element's AMOUNT_CURRENCY.
    // Nothing is converted when the currency is missing or UNDEFINED, and a USD column is left
    // unset when its conversion returns null.
    String methodName = "CollateralReportServices::setCreditExpoAmountsInUSD:";
    OTCLogManager.debug(CLASS, new StringBuffer(methodName).append("->ENTER").toString());

    if (obj == null)
    {
      return;
    }

    // we need the currency reported in the obj first
    if (obj.getValue(CreditExposureReportElementComponents.AMOUNT_CURRENCY) == null)
    {
      return;
    }

    // AMOUNT_CURRENCY was copied from the portfolio's COLLATERAL_CURRENCY and must be a
    // CurrencyEnumeration here.
    CurrencyEnumeration amountCurrency =
      (CurrencyEnumeration)obj.getValue(
          CreditExposureReportElementComponents.AMOUNT_CURRENCY
        );

    if (amountCurrency.getValue() == CurrencyEnumeration.UNDEFINED.getValue())
    {
      return;
    }

    //get AMOUNT_DUE_U_S_D
    if (obj.getValue(CreditExposureReportElementComponents.AMOUNT_DUE) != null)
    {
      OTCMoney amountDue =
        (OTCMoney)obj.getValue(CreditExposureReportElementComponents.AMOUNT_DUE);

      OTCMoney amountDueInUSD =
         computeCurrencyInUSD(amountCurrency, amountDue);

      if (amountDueInUSD != null)
      {
        obj.setValue(CreditExposureReportElementComponents.AMOUNT_DUE_U_S_D, amountDueInUSD);
      }
    }

    //get DISPUTE_AMOUNT_U_S_D
    if (obj.getValue(CreditExposureReportElementComponents.DISPUTE_AMOUNT) != null)
    {
      OTCMoney disputeAmount =
        (OTCMoney)obj.getValue(CreditExposureReportElementComponents.DISPUTE_AMOUNT);

      OTCMoney disputeAmountInUSD =
         computeCurrencyInUSD(amountCurrency, disputeAmount);

      if (disputeAmountInUSD != null)
      {
        obj.setValue(CreditExposureReportElementComponents.DISPUTE_AMOUNT_U_S_D,
                     disputeAmountInUSD);
      }

    }

    OTCLogManager.debug(CLASS, new StringBuffer(methodName).append("<-EXIT").toString());

  }

  /**
   * compute the USD equivalent of the given currency and amount pair
   *
   * @return OTCMoney the amount in USD, null if there is an exception
   *          or no rate was found for the last seven days
   */
  private synchronized OTCMoney computeCurrencyInUSD(CurrencyEnumeration currency,
                                                     OTCMoney amount)
  {
    // Synchronized because it lazily creates the shared marketDataServices. Null inputs give null;
    // a zero amount or a USD currency returns the same amount object without any rate lookup.
    String methodName = "CollateralReportServices::computeCurrencyInUSD:";
    OTCLogManager.debug(CLASS, new StringBuffer(methodName).append("->ENTER").toString());

    OTCLogManager.debug(
        CLASS,
        new StringBuffer(methodName).append("currency=").
         append(currency).append(", amount=").
          append(amount).toString());

    if (currency == null || amount == null)
    {
      return null;
    }

    //if amount is equal to 0, no need to compute
    if (amount.intValue() == 0)
    {
      return amount;
    }

    //usd amount, no need to compute
    if (currency.getValue() == CurrencyEnumeration.USD.getValue())
    {
      return amount;
    }

    OTCDate today = new OTCDate();
    OTCMoney computedAmount = null;

    try {
      // The service and its forex index are built on the first conversion that needs a rate.
      if (marketDataServices == null)
      {
        marketDataServices =  new MarketDataServices();
        marketDataServices.initializeForexIndex();
      }

      // Makes up to seven attempts, using the quote date today.addDays(-i) for i from 1 to 7, and
      // stops at the first non-null conversion; if all seven miss, the result is null.
      for (int i = 1;
            computedAmount == null && i <= 7;
             i++)
       {
         OTCDate quoteDate = today.addDays(-i);

         OTCLogManager.debug(
             CLASS,
             new StringBuffer(methodName).
               append("marketDataServices.convertToReportingCurrencyAmount for: ").append(amount).append(", ").append(currency.shortName()).
                  append(", ").append(CurrencyEnumeration.USD.shortName()).append(", ").append(quoteDate).toString());

         // Converts from the given currency to USD for the quote date's integer form; a null
         // return moves on to the next attempt.
         computedAmount =
          marketDataServices.convertToReportingCurrencyAmount(
               amount,
               currency,
               CurrencyEnumeration.USD,
               quoteDate.printAsInteger());
       }
    }
    catch(Exception ex)
    {
      // Any exception, including one from creating or initialising the service, ends the attempts
      // and yields null; it is logged only at debug level.
      OTCLogManager.debug(
         CLASS,
         new StringBuffer(methodName).
          append("marketDataServices exception: ").append(ex.getMessage()).toString() );
      computedAmount = null;
    }

    OTCLogManager.debug(
       CLASS,
       new StringBuffer(methodName).append("computedAmount=").
        append(computedAmount).append(" USD [" ).append(amount).append("]").toString());

    OTCLogManager.debug(CLASS, new StringBuffer(methodName).append("<-EXIT").toString());

    return computedAmount;
  }

}
