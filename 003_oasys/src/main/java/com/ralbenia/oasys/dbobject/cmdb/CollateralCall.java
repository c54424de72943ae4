package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.dbobject.mddb.Index;
import com.ralbenia.oasys.dbobject.msadb.CollateralComponents;
import com.ralbenia.oasys.dbobject.msadb.CollateralDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementComponents;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDataObject;
import com.ralbenia.oasys.services.MarketDataServices;
import com.ralbenia.oasys.util.exception.CollateralCallException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.MarketDataServicesException;
import com.ralbenia.oasys.util.primitive.AccessConventionEnumeration;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CompoundingConventionEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DayCountEnumeration;
import com.ralbenia.oasys.util.primitive.DaysConventionEnumeration;
import com.ralbenia.oasys.util.primitive.DirectionEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndexAccessScheduler;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;

import java.math.BigDecimal;
import java.text.ParseException;

/**
 * CollateralCall is used to calculate the interest statement predominantly based on the cash position data and the actual db based index
 * observations for that particular period. It first generates the statement date rows for a range of dates. This range is based on the
 * interest start and end dates that are provided. interest statement rows are generated for all dates in between, including the start
 * and end date.<br/>
 * It is assumed that only ONE cash postion should occur during any one day. If multiple occurances happen on the same day, then the requirements
 * for aggregating the cash postions during any single day would have to be implemented. Currently, no grouping is performed on the cash positions.<br/>
 * Collateral cannot move at the end-date of an interest record. It shall then be assumed that all movements will occur early in the
 * morning of- and be included in that day's interest calculation. Specifically, personal amount B should include all movements between
 * 0000 and before 2400 of the interest statement row it is associated with.<br/>
 */
public class CollateralCall {
  /**
   * The key used by every OTCLogManager call in this class.
   */
  public Class CLASS = com.ralbenia.oasys.dbobject.cmdb.CollateralCall.class;
    public com.ralbenia.oasys.util.primitive.OTCCollection cashPositions = null;
    public SecurityAgreementDataObject    securityAgreement = null;

  private CollateralDataObject collateralDataObject = null;
   private MarketDataServices   marketDataServices = null;

  public CollateralCall(SecurityAgreementDataObject securityAgreementObject)
    throws CollateralCallException {
    try {
      // A database connection failure while creating the market data service is rethrown as
      // CollateralCallException.
      marketDataServices = new MarketDataServices();
    } catch (DBConnectionFailedException e) {
      String err =
          "There were problems connecting to the database. Please contact programming staff";
      CollateralCallException ex = new CollateralCallException(e, err);
      throw ex;
    }

    securityAgreement = new SecurityAgreementDataObject();
    // The field refers to the caller's agreement object.
    securityAgreement = securityAgreementObject;

    OTCCollection coll = null;
    // All the collateral getters below read from the first entry of the agreement's collateral
    // collection only.
    coll = (OTCCollection) securityAgreement.getValue(SecurityAgreementComponents.COLLATERAL);
    collateralDataObject = (CollateralDataObject) coll.elementAt(0);
      OTCLogManager.registerClass(CLASS);
  }

  /**
   * This is the main method for calculating the interest statement.<br/>
   * There are two assumptions that this method relys on. The first is if there is an entry for say $0.00 and $1M for the same date in
   * the cash positions. Both of those represent movements during that SAME day. &nbsp; They are just aggregated up to a single date.<br/>
   * <i>The second assumption that the collateral CANNOT move at the end of an interest record. It shall then be assumed that all movements
   * will occur early in the morning and included in that day's calculation.</i><br/>
   *
   * @param cashPositions
   * @param intControlRows
   * @return InterestControlDataObject
   * @throws MarketDataServicesException
   * @throws CollateralCallException
   */
  public InterestControlDataObject calculateInterest(
      OTCCollection cashPositions, InterestControlDataObject intControlRows)
      throws MarketDataServicesException, CollateralCallException {
      
      OTCLogManager.debug(CLASS,"INFO - Entering CollateralCall::calculateInterest(1)");
      
    BigDecimal openingBalance = null;
    BigDecimal closingBalance = null;
    BigDecimal pCash = null;
    String header = null;

    // The returned object is the argument itself, updated in place.
    InterestControlDataObject interestRows = intControlRows;

    // This generates the statement rows and stores it in the interestControl object.
    schedule(interestRows);

    // This updates the statement rows with the cash position data.
    calculatePositionData(cashPositions, interestRows);

    scheduleAndAccessIndexObservations(interestRows);

    calculateInterest(interestRows);

    /**
     * Set the header in interest control from the calculated balances.
     */

    OTCCollection interestCollection =
        (OTCCollection) intControlRows.getValue(InterestControlComponents.INTERESTROWS);
    InterestDataObject interestDataObject = null;
    // The header is only written when at least one row exists.
    if (interestCollection.size() > 0) {
      interestDataObject = (InterestDataObject) interestCollection.get(0);

      openingBalance = intControlRows.getOpeningBalance();
      closingBalance = intControlRows.getClosingBalance();
      pCash = interestDataObject.getPledgedCash();
      // Null balances and null pledged cash count as zero here only for the sign test; the stored
      // values are not changed.
      if (openingBalance == null) openingBalance = new BigDecimal(0);
      if (closingBalance == null) closingBalance = new BigDecimal(0);
      if (pCash == null) pCash = new BigDecimal(0);
      // If any of the opening balance, the closing balance or the first row's pledged cash is
      // negative, the header names the customer; otherwise it names the legal entity.
      if ((openingBalance.doubleValue() < 0) || (closingBalance.doubleValue() < 0)
          || ((interestDataObject != null) && (pCash.doubleValue() < 0))) {
        header =
            new String(
                "Interest Due on Cash ("
                    + intControlRows.getPositionType().shortName()
                    + ")"
                    + " Pledged To "
                    + intControlRows.getCustomerName());
      } else {
        header =
            new String(
                "Interest Due on Cash ("
                    + intControlRows.getPositionType().shortName()
                    + ")"
                    + " Pledged To "
                    + intControlRows.getLegalEntity());
      }
      intControlRows.setValue(InterestControlComponents.HEADER_ROW, header);
    }
    return interestRows;

  }

    
  /**
   * This method takes two dates as input, the start date and end date for generating a range of dates. An interest statement is generated
   * for each day in the range, including the start and end dates. The hard coded cycle and freqency parameters instruct that the periodicDate method
   * increment only one day at a time.
   *
   * @param interestControl
   * @throws CollateralCallException
   */

  private void schedule(InterestControlDataObject interestControl)
      throws CollateralCallException {
      
      OTCLogManager.debug(CLASS,"INFO - Entering CollateralCall::schedule()");
      
    Integer tempStartDate = null; // input date from interest control row
    Integer tempEndDate = null; // input date from interest control row

    OTCDate startDate = null; // formatted input date
    OTCDate endDate = null; // formatted input date
    OTCDate effectiveDate = null; // start date, incremented after each iteration

    FrequencyEnumeration interestFrequency = FrequencyEnumeration.DAILY; // calc'n frequency

    // cycles counts the rows made so far and is passed to periodicDate together with startDate on
    // every call. Keep the increment after the call.
    int cycles = 1; // used as incrementing argument in PeriodicDate

    // Start and end dates are held as Integers and parsed from their decimal text. Text that
    // OTCDate cannot parse stops with a CollateralCallException.
    tempStartDate =
        (Integer) interestControl.getValue(InterestControlComponents.INTEREST_START_DATE);
    tempEndDate = (Integer) interestControl.getValue(InterestControlComponents.INTEREST_END_DATE);

    String indexname =
        (String)
            (collateralDataObject.getValue(CollateralComponents.CASH_COLLATERAL_INTEREST_INDEX));
    // The index name is stored on the control object here and read back by
    // scheduleAndAccessIndexObservations, so schedule must run first.
    interestControl.setValue(InterestControlComponents.INDEX_NAME, indexname);

    // format start and end dates
    try {
      startDate = new OTCDate(tempStartDate.toString());
      endDate = new OTCDate(tempEndDate.toString());
      // effectiveDate is a separate object from startDate, so advancing it leaves startDate, the
      // anchor passed to periodicDate, unchanged.
      effectiveDate = new OTCDate(startDate.getyyyymmdd());
    } catch (ParseException e) {
      String err =
          "Unable to generate the interest statement. Incorrect start/date end date format";
      CollateralCallException ex = new CollateralCallException(e, err);
      throw ex;
    }

    // now add a row for each day and calculate the period end-date

    while (effectiveDate.isLessThanOrEqual(endDate)) {
      // create the interest statement row
      InterestDataObject iObject = new InterestDataObject();

      // add the date to it
      iObject.setValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.INTEREST_DATE,
                       effectiveDate.printAsInteger());

      // calculate the next date
      effectiveDate = startDate.periodicDate(effectiveDate,
                                             cycles,
                                             FrequencyEnumeration.DAILY,
                                             startDate,
                                             false,
                                             0);

      System.out.println(effectiveDate.printAsInteger());

      // increment the counter for the next iteration
      cycles++;

      // Rows are appended to any collection already on the control object, so a control object
      // that already holds rows keeps them and gets this range added after them.
      OTCCollection coll =
          (OTCCollection) interestControl
              .getValue(com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents.INTERESTROWS);
      if (coll == null) {
        coll = new OTCCollection();
        coll.add(iObject);
        interestControl.setValue(com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents.INTERESTROWS,
                                 coll);
      } else {
        coll.add(iObject);
      }
    }
    return;
  }

  /**
   * Fills the statement rows with collateral movements and pledged cash from the cash positions
   * of the matching position type, and sets the opening and closing balances.
   *
   * @param cashPositions
   * @param interestControlObject
   */
  private void calculatePositionData(OTCCollection cashPositions,
                                     InterestControlDataObject interestControlObject) {
      
      
      OTCLogManager.debug(CLASS,"INFO - Entering CollateralCall::calculatePositionData()");
      
    BigDecimal openingBalance = new BigDecimal(0); // stored in interestControlDate when processing is completed

    BigDecimal closingBalance = new BigDecimal(0); // stored in interestControlDate when processing is completed

    BigDecimal runningBalance = new BigDecimal(0); // used to keep track of amounts - is equal to actual

    // position on the effective date of this row's statement date
    int j = 0;

    InterestDataObject interestDataObject = null;

    OTCCollection interestCollection = null;
    CashCollateralEnumeration cashRowPositionType = null;

    boolean allCashPositionsBeforeStartDate = true;
    Integer tempStartDate = null; // input date from interest control row
    Integer tempEndDate = null; // input date from interest control row
    CashPositionDataObject cashPositionRow = null;
    CurrencyEnumeration currency = null;

    // get the start date and end date of the statement
    // and the position type the Interest Control Row is responsible for
    tempStartDate = (Integer) interestControlObject.getValue(InterestControlComponents.INTEREST_START_DATE);
    tempEndDate = (Integer) interestControlObject.getValue(InterestControlComponents.INTEREST_END_DATE);

    CashCollateralEnumeration positionType = interestControlObject.getPositionType();

    // Go through each Cash Position record
    for (int i = 0; i < cashPositions.size(); i++) {

      cashPositionRow = (CashPositionDataObject) cashPositions.elementAt(i);
      cashRowPositionType = cashPositionRow.getPositionType();



      Integer cashPostionEffDate = cashPositionRow.getEffectiveDate();
      BigDecimal cashPositionAmount = new BigDecimal(0);

      cashPositionAmount = cashPositionRow.getAmount();

      // COLLATERAL and COLL_TRANSFER count as one position type, and so do INDEPENDENT_AMOUNT and
      // IND_AMT_TRANSFER. Every other type matches only itself. The comparison is by reference on
      // the enumeration constants.
      if ((positionType == cashRowPositionType)
          || ((cashRowPositionType == CashCollateralEnumeration.COLLATERAL)
           && (positionType == CashCollateralEnumeration.COLL_TRANSFER))
          || ((cashRowPositionType == CashCollateralEnumeration.COLL_TRANSFER)
              && (positionType == CashCollateralEnumeration.COLLATERAL))
          || ((cashRowPositionType == CashCollateralEnumeration.INDEPENDENT_AMOUNT)
           && (positionType == CashCollateralEnumeration.IND_AMT_TRANSFER))
          || ((cashRowPositionType == CashCollateralEnumeration.IND_AMT_TRANSFER)
           && (positionType
               == CashCollateralEnumeration.INDEPENDENT_AMOUNT))) {

        // The currency comes from the first matching position only; later positions' currencies
        // are not compared.
        if (currency == null) {
          currency =
              (CurrencyEnumeration) cashPositionRow
                  .getValue(com.ralbenia.oasys.dbobject.cmdb.CashPositionComponents.CURRENCY);
        }
        // Positions on or after the start date are matched with the statement rows;
        // earlier ones are added to the opening balance.
        if (cashPostionEffDate.intValue() >= tempStartDate.intValue()) {
          // set startflag false

          allCashPositionsBeforeStartDate = false;

          // match the cash Position records
          // with interest statement records based on date.
          interestCollection =
              (OTCCollection)
                  interestControlObject
                      .getValue(com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents.INTERESTROWS);

          // j is declared at method level on purpose: after all positions are read, the tail loop
          // resumes from where the last scan stopped.
          for (j = 0; j < interestCollection.size(); j++) {

            interestDataObject = (InterestDataObject) interestCollection.elementAt(j);

            int interestObjectInterestDate = interestDataObject.getInterestDate();
            BigDecimal pCash = null;
            pCash = interestDataObject.getPledgedCash();
            if (pCash == null) {
              pCash = new BigDecimal(0);
            }
            // For a position on a row's date, the first same-day position starts from the running
            // balance; later ones on that day add to the existing pledged cash. For example, with
            // a running balance of 100 and same-day positions of 50 and 30, pledged cash goes 150
            // then 180, and the running balance ends at 180. A zero pledged cash counts as not yet
            // set.
            if (interestObjectInterestDate == cashPostionEffDate.intValue()) {

              // add the position amount to the collateral movement of this date
              BigDecimal cMovement = null;
              cMovement = interestDataObject.getCollateralMovement();
              if (cMovement == null) {
                cMovement = new BigDecimal(0);
              }
              cMovement = cMovement.add(cashPositionAmount);
              interestDataObject
                  .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.COLLATERAL_MOVEMENT,
                            cMovement);
              // pledged cash = pledged cash (or running balance) + position amount

              if ((pCash != null) && (pCash.doubleValue() != 0)) {
                pCash = pCash.add(cashPositionAmount);
              } else {
                pCash = pCash.add(runningBalance);
                pCash = pCash.add(cashPositionAmount);
              }
              interestDataObject
                  .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.PLEDGED_CASH, pCash);

              // runningbalance += position amount
              runningBalance = runningBalance.add(cashPositionAmount);

              //Set the currency so that it can be used in the putdata object.
              interestDataObject
                  .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.CURRENCY, currency);

            } // end if interestDate == effectiveDate(cash position)
            else if (interestObjectInterestDate < cashPostionEffDate.intValue()) {
              if (pCash == null || (pCash.doubleValue() == 0)) {
                interestDataObject
                  .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.PLEDGED_CASH,
                    runningBalance);
                interestDataObject
                    .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.CURRENCY,
                              currency);

              }
            } else {
              // Rows are in ascending date order as schedule builds them, so the first later row
              // ends the scan. j keeps that index for the tail loop below.
              break;
            }
          } // end for loop for interest collection
        } // end if tempstartDate <= effectiveDate(cash position)


        else {
          // runningbalance += pay
          openingBalance = openingBalance.add(cashPositionAmount);
          runningBalance = runningBalance.add(cashPositionAmount);
        }
        // A position after the end date ends processing before it reaches the closing balance.
        // Positions before the start date count toward both balances. For example, 1,000 before
        // the start and 200 within the period give an opening of 1,000 and a closing of 1,200.
        if (cashPostionEffDate.intValue() > tempEndDate.intValue()) {
          break;
        }
        closingBalance = closingBalance.add(cashPositionAmount);
      }
    } // end for loop for cash position collection
    /**
     * Set the running balance as pledged cash on the remaining rows.
     */
    if ((interestDataObject != null) && (interestCollection != null)) {
      for (; j < interestCollection.size(); j++) {
        interestDataObject = (InterestDataObject) interestCollection.elementAt(j);

        BigDecimal pCash = new BigDecimal(0);

        pCash = interestDataObject.getPledgedCash();
        if ((pCash == null) || (pCash.doubleValue() == 0)) {
          interestDataObject
              .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.PLEDGED_CASH,
                        runningBalance);
        }
        if (currency != null) {
          interestDataObject
              .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.CURRENCY, currency);
        }
      }
    } else if (allCashPositionsBeforeStartDate) {
      OTCCollection interestColl =
          (OTCCollection)
              interestControlObject
                  .getValue(com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents.INTERESTROWS);
      for (int k = 0; k < interestColl.size(); k++) {
        interestDataObject = (InterestDataObject) interestColl.elementAt(k);
        interestDataObject
            .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.PLEDGED_CASH,
                      runningBalance);
        if (currency != null) {
          interestDataObject
              .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.CURRENCY, currency);
        }
      }
    }

    /** Update the openingbalance and closing balance fields. */
    interestControlObject
        .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents.OPENING_BALANCE,
                  openingBalance);
    interestControlObject
        .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents.CLOSING_BALANCE,
                  closingBalance);

    interestControlObject
        .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents.COLL_OPENING_BALANCE,
                  openingBalance);
    interestControlObject
        .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents.COLL_CLOSING_BALANCE,
                  closingBalance);
   /**
    * Set the currency at interestControl level.
    */
    if (currency != null) {
      interestControlObject
          .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents.CURRENCY, currency);
    }
  }

  /**
   * scheduleAndAccessIndexObservations: <br/>
   *  This method updates index quote date and index observation for all the date rows in interestControlObject's collection.<br/>
   * 1. On a business date of the rate access calendars the access date is scheduled from the statement date. <br/>
   *    Otherwise, for the same day access convention the previous business date is used; for a calendar days
   *    reset convention the access date is scheduled from the statement date; else it is scheduled from the
   *    previous business date.<br/>
   * 2. If the reset frequency is above daily, dates before the reset date keep the first reset quote date.<br/>
   * 3. The index observation is read for the quote date.<br/>
   *
   * @param interestControlObject
   * @throws MarketDataServicesException
   * @throws CollateralCallException
   */
  private void scheduleAndAccessIndexObservations(
      InterestControlDataObject interestControlObject)
      throws MarketDataServicesException, CollateralCallException {
      
      OTCLogManager.debug(CLASS,"INFO - Entering CollateralCall::scheduleAndAccessIndexObservations()");
      
    String indexName = interestControlObject.getIndexName();
    Integer tempStartDate = (Integer) interestControlObject.getValue(InterestControlComponents.INTEREST_START_DATE); // input date from interest control row
    Integer tempEndDate = (Integer) interestControlObject.getValue(InterestControlComponents.INTEREST_END_DATE); // input date from interest control row

    OTCDate calcQuoteDate = null;
    OTCDate firstResetDate = null;
    FrequencyEnumeration resetFrequency = null;
    boolean dailyReset = true;
    int cycles = 1; // used as incrementing argument in PeriodicDate
    OTCDate resetDate = null;
    OTCDate resetAnchor = null;
    Index index = null;

    IndexAccessScheduler indexAccessScheduler = new IndexAccessScheduler();

    AccessConventionEnumeration rateAccessConvention = null;
    Integer rateAccessConventionDays = null;
    CalendarMask rateAccessCalendars = null;
    RollConventionEnumeration rateAccessRollConvention = null;
    DaysConventionEnumeration interestRateResetConvention = null;

    // get relevant index data
    index = marketDataServices.getIndexByName(indexName);
    rateAccessConvention = index.getAccessConvention();
    rateAccessConventionDays = index.getAccessDays();
    rateAccessCalendars = index.getAccessCalendars();
    rateAccessRollConvention = index.getAccessRollConvention();

    // Create the indexAccessScheduler object and set its attributes
    indexAccessScheduler.SetAccessConvention(rateAccessConvention);

    indexAccessScheduler.SetAccessDays(rateAccessConventionDays);
    indexAccessScheduler.SetAccessCalendars(rateAccessCalendars);
    indexAccessScheduler.SetAccessRollConvention(rateAccessRollConvention);

    interestRateResetConvention = getInterestRateResetConvention();

    resetFrequency = getIntResetFrequency();
    // A missing reset frequency is treated as daily.
    if (resetFrequency == null) {
      resetFrequency = FrequencyEnumeration.DAILY;
    }


    OTCCollection interestColl =
        (OTCCollection) interestControlObject
            .getValue(InterestControlComponents.INTERESTROWS);
    InterestDataObject interestDataObject = null;

    // first  resetDate = First statement date For resetFrequency > daily

    // calc the first resetDate
    if (resetFrequency != FrequencyEnumeration.DAILY) {
      dailyReset = false;
      interestDataObject = (InterestDataObject) interestColl.elementAt(0);

      Integer interestDate = interestDataObject.getInterestDate();
      OTCDate intDate = null;
      try {
        intDate = new OTCDate(interestDate.toString());
      } catch (ParseException e) {
        String err =
            "Unable to parse interest date. Failed to schedule index access "
                + interestDate.toString();
        CollateralCallException ex = new CollateralCallException(e, err);
        throw ex;
      }
      try {
        if (resetDate == null) {
          resetDate = new OTCDate(intDate.getyyyymmdd());
        }
      } catch (ParseException e) {
        String err =
            "Unable to parse interest date. Failed to schedule index access "
                + intDate.toString();
        CollateralCallException ex = new CollateralCallException(e, err);
        throw ex;
      }

      resetAnchor = intDate;
      intDate =
               intDate.periodicDate(resetDate, cycles, resetFrequency, intDate, false,  0);
    }

    //loop thru each interest statement date
    for (int k = 0; k < interestColl.size(); k++) {
      interestDataObject = (InterestDataObject) interestColl.elementAt(k);

      Integer interestDate = interestDataObject.getInterestDate();
      OTCDate intDate = null;
      try {
        intDate = new OTCDate(interestDate.toString());
      } catch (ParseException e) {
        String err =
            "Unable to parse interest date. Failed to schedule index access "
                + interestDate.toString();
        CollateralCallException ex = new CollateralCallException(e, err);
        throw ex;
      }

      // On a business day, access is scheduled from the statement date itself. On other days,
      // SAME_DAY uses the previous business date directly, a CALENDAR reset convention schedules
      // from the statement date, and anything else schedules from the previous business date.
      if (intDate.isBusinessDate(rateAccessCalendars)) {
        calcQuoteDate = indexAccessScheduler.scheduleAccess(intDate);
      } else {
        if (rateAccessConvention
            == com.ralbenia.oasys.util.primitive.AccessConventionEnumeration.SAME_DAY) {
          try {
            // A copy is moved to the business date so that intDate stays the statement date for
            // the reset test below.
            calcQuoteDate = new OTCDate(intDate.getyyyymmdd());
          } catch (ParseException e) {
            String err =
                "Unable to parse interest date. Failed to schedule index access "
                    + intDate.toString();
            CollateralCallException ex = new CollateralCallException(e, err);
            throw ex;
          }
          // previous business date
          calcQuoteDate =
              calcQuoteDate.setToNearestBusinessDate(rateAccessCalendars,
                                                     -1);
        } else {
          if (interestRateResetConvention
              == com.ralbenia.oasys.util.primitive.DaysConventionEnumeration.CALENDAR) {
            calcQuoteDate =
                indexAccessScheduler.scheduleAccess(intDate);
          } else {
            OTCDate tempDate=null;
            try{
                tempDate =
                          new OTCDate( intDate.getyyyymmdd());
              } catch(ParseException e) {
                String err = "Unable to parse interest date. Failed to schedule index access "+intDate.toString();
                CollateralCallException ex = new CollateralCallException(e,err);
                throw ex;
            }

                // previous business date
                tempDate =
                          tempDate.setToNearestBusinessDate( rateAccessCalendars,
                                                                -1);
                calcQuoteDate =
                  indexAccessScheduler.scheduleAccess(tempDate);
          }
        }
      }

      if (dailyReset) {

        interestDataObject
            .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.INDEX_QUOTE_DATE,
                      calcQuoteDate.printAsInteger());
        } else {

        // The held quote date is seeded from the first row's own quote date.
        if (firstResetDate == null) {
          try {
            firstResetDate = new OTCDate(calcQuoteDate.getyyyymmdd()); 
          } catch (ParseException e) {
            String err =
                "Unable to parse interest date. Failed to schedule index access "
                    + calcQuoteDate.toString();
            CollateralCallException ex = new CollateralCallException(e, err);
            throw ex;
          }
        }

        // before the reset date the quote date of the first reset is kept
        if (intDate.isLessThan(resetDate)) {
          interestDataObject
              .setValue(InterestComponents.INDEX_QUOTE_DATE, firstResetDate.printAsInteger());
        } else {
          interestDataObject
              .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.INDEX_QUOTE_DATE, calcQuoteDate.printAsInteger());

          firstResetDate = null;
          try {
            firstResetDate = new OTCDate(calcQuoteDate.getyyyymmdd());
          } catch (ParseException e) {
            String err =
                "Unable to parse interest date. Failed to schedule index access "
                    + calcQuoteDate.toString();
            CollateralCallException ex = new CollateralCallException(e, err);
            throw ex;
          }

          resetDate = resetAnchor.periodicDate(resetDate, cycles, resetFrequency, resetAnchor, false,  0);
          cycles++;
        }
      }

      // now that we know the date to access the index on,
      // we're going to read the actual rate
      Integer tmpdate = null;

      // The observation is looked up from the stored quote date, so both the daily and the reset
      // branch feed the same lookup. Without a quote date, the row keeps no observation and counts
      // as missing in the interest step.
      tmpdate =
          (Integer) interestDataObject.getValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.INDEX_QUOTE_DATE);
      if (tmpdate != null) {
        Double val = index.getIndexObservationValue( tmpdate);
        interestDataObject
            .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.INDEX_OBSERVATION, val);
      }
    } // end outer for loop for interestColl
  }

  /**
   * Calculates the daily interest of each statement row and the total interest due,
   * with or without interest compounding.
   *
   * @param interestControlObject
   */
  private void calculateInterest(
      InterestControlDataObject interestControlObject) {
      
      OTCLogManager.debug(CLASS,"INFO - Entering CollateralCall::calculateInterest(2)");
      
      boolean nullIndexObservations = false;
      boolean firstCompoundingPeriod = true;

      BigDecimal calcInterest = null;
      BigDecimal previousInterest = null;
      BigDecimal previousAdjustedAmount = null;
      BigDecimal totalInterest = new BigDecimal(0);

      IndicatorEnumeration interestCompounding = null;

      double indexObsValue = 0.000000000d;
      double interestSpread = 0.000000000;
      BigDecimal MinusOne = new BigDecimal(-1);
      // The denominator is 365 for ACTACT, ACT365, ACTACTPEDT and X1OVER1, and 360 for every other
      // day count, including a null one.
      int fractionDenominator = 360;
      int numerator = 1;
      int denominator = 100;

      DirectionEnumeration directionType = DirectionEnumeration.NEAREST;
      DayCountEnumeration interestDayCount = getInterestDaycount();

      // The spread is added to the index observation in the same units, as percentage points. For
      // example, an index of 5.0 with a spread of 0.25 gives 5.25.
      if (getInterestSpread() != null) {
        interestSpread = getInterestSpread().doubleValue();
      }

      if ( (interestDayCount == DayCountEnumeration.ACTACT)
          || (interestDayCount == DayCountEnumeration.ACT365)
          || (interestDayCount == DayCountEnumeration.ACTACTPEDT)
          || (interestDayCount == DayCountEnumeration.X1OVER1)) {
        fractionDenominator = 365;
      } else {
        fractionDenominator = 360;
      }

      interestCompounding = getInterestCompounding();

      /** Check the interest compounding.
       */
      if (interestCompounding != IndicatorEnumeration.YES) {
        /**
         * Rows without pledged cash get no interest.
         */
        OTCCollection interestColl =
            (OTCCollection) interestControlObject.getValue(InterestControlComponents.INTERESTROWS);
        InterestDataObject interestDataObject = null;

        for (int k = 0; k < interestColl.size(); k++) {
          interestDataObject = (InterestDataObject) interestColl.elementAt(k);

          BigDecimal pCash = interestDataObject.getPledgedCash();

          // If the pledged cash for the date is 000.00, then no interest is calculated.

          if (pCash.doubleValue() != 0) {
            interestDataObject
                .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.ADJUSTED_AMOUNT,
                          pCash);
            if (interestDataObject.getIndexObservation() != null) {
              indexObsValue =
                  interestDataObject.getIndexObservation().doubleValue();
              if (interestSpread != 0) {
                indexObsValue += interestSpread;
              }

              double adjustedCash =
                  interestDataObject.getAdjustedCash().doubleValue();
              /**
               * The adjusted cash is the pledged cash here.
               */
              calcInterest =
                  new BigDecimal( (adjustedCash * (indexObsValue / 100))
                                / fractionDenominator);
              calcInterest = calcInterest.multiply(MinusOne);

              interestDataObject
                  .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.INTEREST,
                            calcInterest);
            } else {
              // A row with non-zero pledged cash but no observation gets no interest. It also
              // makes the total null at the end, even though other rows keep their interest.
              calcInterest = null;
              nullIndexObservations = true;
            }
            /**
             * The interestDataObject value could be null during failure
             * conditions.
             */
            if (calcInterest != null) {
              totalInterest = totalInterest
                  .add(interestDataObject.getInterest());
            }
          }
        }

        // A single missing observation sets the interest due to null rather than to a partial sum.
        if (nullIndexObservations) {
          totalInterest = null;
        }
      }

      //PROCESS FOR INTEREST COMPOUNDING
      else {
        OTCCollection interestColl =
            (OTCCollection) interestControlObject.getValue(InterestControlComponents.INTERESTROWS);
        InterestDataObject interestDataObject = null;

        for (int k = 0; k < interestColl.size(); k++) {
          interestDataObject = (InterestDataObject) interestColl.elementAt(k);

          // Leading rows with zero pledged cash are skipped entirely: they get no adjusted amount
          // or interest and add nothing to the total. The first non-zero row seeds the compounding
          // with its own pledged cash.
          if (firstCompoundingPeriod) {
            BigDecimal pCash = interestDataObject.getPledgedCash();
            /**
             * If the pledged cash for the date is 000.00, the row is skipped
             * until the first pledged cash.
             */
            if (pCash.doubleValue() == 0) {
              continue;
            }
            interestDataObject
                .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.ADJUSTED_AMOUNT,
                          pCash);
            firstCompoundingPeriod = false;
          } else {
            //Carry forward the previous adjusted amount and interest, plus
            //this day's collateral movement.
            if ( (previousAdjustedAmount != null)
                || (previousInterest != null)) {
              BigDecimal temp = null;
              temp = interestDataObject.getAdjustedCash();
              if (previousAdjustedAmount != null) {
                if (temp == null) {
                  temp = new BigDecimal(0);
                }
                temp = temp.add(previousAdjustedAmount);
              }
              if (previousInterest != null) {
                if (temp == null) {
                  temp = new BigDecimal(0);
                }
                temp = temp.add(previousInterest);
              }
              BigDecimal collMovement = null;
              collMovement = interestDataObject.getCollateralMovement();
              if (collMovement != null) {
                if (temp == null) {
                  temp = new BigDecimal(0);
                }
                temp = temp.add(collMovement);
              }
              interestDataObject
                  .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.ADJUSTED_AMOUNT,
                            temp);
            }
          }

          if ( (interestDataObject.getIndexObservation() != null)
              && (interestDataObject.getAdjustedCash() != null)) {
            indexObsValue =
                interestDataObject.getIndexObservation().doubleValue();
            if (interestSpread != 0) {
              indexObsValue += interestSpread;
            }

            double adjustedCash =
                interestDataObject.getAdjustedCash().doubleValue();

            calcInterest =
                new BigDecimal( (adjustedCash * (indexObsValue / 100))
                              / fractionDenominator);
            calcInterest = calcInterest.multiply(MinusOne);

            interestDataObject
                .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestComponents.INTEREST,
                          calcInterest);
            // The sign is flipped back so the carried interest is positive and grows the next
            // row's adjusted amount; the stored INTEREST stays negative.
            calcInterest = calcInterest.multiply(MinusOne);
          } else {
            calcInterest = null;
            nullIndexObservations = true;
          }

          /**
           * The interestDataObject value could be null during failure
           * conditions.
           */
          if (calcInterest != null) {
            // The total sums the stored negative row interest.
            totalInterest = totalInterest.add(interestDataObject.getInterest());
          }

          //Update the previous values to be used by next iteration.
          previousAdjustedAmount = interestDataObject.getAdjustedCash();
          previousInterest = null;
          previousInterest = (calcInterest == null) ? null : new BigDecimal(calcInterest.doubleValue());
        }
        if (nullIndexObservations) {
          totalInterest = null;
        }
      }

      //Set the interest due and the interest compounding.
      interestControlObject
          .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents.INTEREST_DUE,
                    totalInterest);
      interestControlObject
          .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents.COLL_INTEREST_DUE,
                    totalInterest);
      interestControlObject
          .setValue(com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents.INTEREST_COMPOUNDING,
                    interestCompounding);
  }
  /**
   * getCompoundingConvention.
   *
   * @return CompoundingConventionEnumeration
   */

  public CompoundingConventionEnumeration getCompoundingConvention() {

    CompoundingConventionEnumeration compoundingConvention = null;

    compoundingConvention =
        (CompoundingConventionEnumeration)
            collateralDataObject.getValue(CollateralComponents.COMPOUNDING_CONVENTION);

    return compoundingConvention;
  }

  /**
   * getInterestDaycount.
   *
   * @return DayCountEnumeration
   */

  public DayCountEnumeration getInterestDaycount() {
    DayCountEnumeration dayCount = null;

    dayCount =
        (DayCountEnumeration)
            collateralDataObject.getValue(CollateralComponents.INTEREST_DAY_COUNT);

    return dayCount;
  }
  /**
   * getIntResetFrequency.
   *
   * @return FrequencyEnumeration
   */

  public FrequencyEnumeration getIntResetFrequency() {
    FrequencyEnumeration intResetFreq = null;

    intResetFreq =
        (FrequencyEnumeration)
            collateralDataObject.getValue(CollateralComponents.INTEREST_RESET_FREQUENCY);
    return intResetFreq;
  }


   /**
   * getInterestRateResetConvention.
   *
   * @return DaysConventionEnumeration
   */

  public DaysConventionEnumeration getInterestRateResetConvention() {
    DaysConventionEnumeration interestRateResetConvention = null;

    interestRateResetConvention =
        (DaysConventionEnumeration)
            collateralDataObject.getValue(CollateralComponents.CASH_COLLATERAL_RATE_RESET_CONV);
    return interestRateResetConvention;
  }

  /**
   * Get method for interest compounding.
   *
   * @return IndicatorEnumeration
   */
  public IndicatorEnumeration getInterestCompounding() {

    IndicatorEnumeration intCompounding = null;
    intCompounding =
        (IndicatorEnumeration)
            collateralDataObject.getValue(CollateralComponents.INTEREST_COMPOUNDING);
    return intCompounding;
  }

    /**
   * Get method for interest spread.
   * @return Double
   */
  public Double getInterestSpread() {

    Double collateralInterestSpread = null;

    // The stored value must be a Double or null; null means no spread is added.
    collateralInterestSpread =
        (Double) collateralDataObject.getValue(CollateralComponents.CASH_COLLATERAL_INTEREST_SPREAD);
    return collateralInterestSpread;
  }
}
