/*
 * Computes cash-collateral interest for one security agreement and writes it into an interest
 * control object, with one accrual per currency. The public calculateInterest groups the cash
 * positions by currency. Each currency that passes its date, balance and index checks gets a fresh
 * control object and runs through schedule, calculatePositionData,
 * scheduleAndAccessIndexObservations and the private calculateInterest; AddToMainInterest then
 * merges the result into the header. The index-derived fields are overwritten on each currency
 * pass and read by the later steps, so those steps must run in that order within a pass. Failed
 * checks become comment-only accruals, and the header totals are rolled up last.
 */
package com.ralbenia.oasys.services.CollateralCall;

import com.ralbenia.oasys.dbobject.cmdb.CashPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.InterestAccrualComponents;
import com.ralbenia.oasys.dbobject.cmdb.InterestAccrualDataObject;
import com.ralbenia.oasys.dbobject.cmdb.InterestComponents;
import com.ralbenia.oasys.dbobject.cmdb.InterestControlComponents;
import com.ralbenia.oasys.dbobject.cmdb.InterestControlDataObject;
import com.ralbenia.oasys.dbobject.cmdb.InterestDataObject;
import com.ralbenia.oasys.dbobject.mddb.Index;
import com.ralbenia.oasys.dbobject.msadb.CollateralComponents;
import com.ralbenia.oasys.dbobject.msadb.CollateralDataObject;
import com.ralbenia.oasys.dbobject.msadb.InterestIndexComponents;
import com.ralbenia.oasys.dbobject.msadb.InterestIndexDataObject;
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
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;

import java.math.BigDecimal;
import java.text.ParseException;

/**
 * An instance keeps the agreement's first collateral object and a market-data connection opened at
 * construction. Its per-currency settings live in fields that each pass of calculateInterest
 * overwrites, so concurrent calls on one instance would share those fields.
 */
public class InterestModel
{
  /**
   * Holds the Class object used as the logging key for every OTCLogManager call; the constructor
   * fills it from the static cache.
   */
  public Class CLASS;
  public OTCCollection cashPositions;
  /**
   * Source of the shelf, mnemonic, extension and type keys copied onto every control and accrual
   * row, and of the collateral list read at construction.
   */
  public SecurityAgreementDataObject securityAgreement;

  /**
   * Element zero of the agreement's COLLATERAL collection; it supplies the interest index rows
   * searched per currency and the interest reset frequency.
   */
  private CollateralDataObject collateralDataObject;
  /**
   * Opened in the constructor; used to look up the index by name and to convert accrual totals
   * into the settlement currency.
   */
  private MarketDataServices marketDataServices;
  /**
   * Starts as USD and is replaced by each processed currency before the later steps stamp it onto
   * the daily interest rows and the control object.
   */
  private CurrencyEnumeration interestCurrency;
  /**
   * This field and the ones after it, up to interestCompounding, are set at the start of each
   * successful currency pass. All come from the matched interest index row except the reset
   * frequency, which comes from the collateral object. scheduleAndAccessIndexObservations and the
   * private calculateInterest read these fields instead of taking parameters.
   */
  private CompoundingConventionEnumeration compoundingConvention;
  /**
   * Chooses the year basis in the private calculateInterest: the four actual-day conventions
   * tested there give 365, and every other value, null included, gives 360.
   */
  private DayCountEnumeration interestDayCount;
  private DaysConventionEnumeration cashCollateralRateResetConv;
  /**
   * Added to each daily index observation in the same percent units as the observation; null is
   * read as zero.
   */
  private Double cashCollateralInterestSpread;
  /**
   * Null is replaced by DAILY in scheduleAndAccessIndexObservations; any other value makes rows
   * between reset boundaries reuse the quote date of their period's first row.
   */
  private FrequencyEnumeration interestResetFrequency;
  private String cashCollateralInterestIndex;
  /**
   * Only YES selects the compounding branch of the private calculateInterest; null or any other
   * value gives simple daily interest.
   */
  private IndicatorEnumeration interestCompounding;
  private boolean curConvertErrorFlag;

  /**
   * Shared across instances, so Class.forName runs only until one construction has stored the
   * result; a ClassNotFoundException is rethrown as NoClassDefFoundError.
   */
  static Class cachedClass;

  /**
   * Requires an agreement whose COLLATERAL collection has at least one element. When it has none,
   * or when the market-data connection cannot be opened, the constructor throws
   * CollateralCallException with a readable message. Only element zero of the collateral list is
   * kept.
   */
  public InterestModel(SecurityAgreementDataObject securityAgreementObject)
    throws CollateralCallException
  {
    Class type = cachedClass;
    if (type == null) {
      try {
        type = Class.forName("com.ralbenia.oasys.services.CollateralCall.InterestModel");
      }
      catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      cachedClass = type;
    }
    this.CLASS = type;

    // Every per-calculation field starts null; the index fields get values only once a currency
    // pass finds a matching index row.
    this.cashPositions = null;
    this.securityAgreement = null;
    this.collateralDataObject = null;
    this.marketDataServices = null;
    this.interestCurrency = null;
    this.compoundingConvention = null;
    this.interestDayCount = null;
    this.cashCollateralRateResetConv = null;
    this.cashCollateralInterestSpread = null;
    this.interestResetFrequency = null;
    this.cashCollateralInterestIndex = null;
    this.interestCompounding = null;

    String err = null;
    try
    {
      // The connection attempt comes before the agreement is inspected, so a connection failure is
      // reported even for an agreement without collateral.
      this.marketDataServices = new MarketDataServices();
    }
    catch (DBConnectionFailedException e) {
      err = "There were problems connecting to the database. Please contact programming staff";
      CollateralCallException ex = new CollateralCallException(e, err);
      throw ex;
    }

    this.securityAgreement = new SecurityAgreementDataObject();

    this.securityAgreement = securityAgreementObject;

    this.interestCurrency = CurrencyEnumeration.USD;
    this.curConvertErrorFlag = false;

    OTCCollection coll = null;

    coll = (OTCCollection)this.securityAgreement.getValue(SecurityAgreementComponents.COLLATERAL);
    if ((coll == null) || (coll.size() <= 0)) {
      err = "Collateral object required for interest calculation is not found in Security Agreement.";
      CollateralCallException ex = new CollateralCallException(null, err);
      throw ex;
    }
    this.collateralDataObject = ((CollateralDataObject)coll.elementAt(0));

    OTCLogManager.registerClass(CLASS);
  }

  /**
   * Fills intControlRows in place and returns it. The caller may preset SETTLED_CURRENCY,
   * INTEREST_CURRENCY, integer start and end dates and INTEREST_PAYMENT_DELAY, and any of them may
   * be null. Cash positions of all currencies are passed in and filtered per currency by the
   * helpers. Cases that cannot be calculated become accrual rows with COMMENTS. Date parse errors,
   * a missing index name and failed currency conversions raise CollateralCallException, and index
   * lookup errors propagate as MarketDataServicesException.
   */
  public InterestControlDataObject calculateInterest(OTCCollection cashPositions, InterestControlDataObject intControlRows)
    throws MarketDataServicesException, CollateralCallException
  {
    OTCLogManager.debug(this.CLASS, "INFO - Entering InterestModel::calculateInterest(1)");

    // Today bounds the start date and is the floor for the payment lag date.
    OTCDate today = new OTCDate();

    CurrencyEnumeration settlementCurrency = null;
    CurrencyEnumeration inputCurrency = null;
    CurrencyEnumeration currency = null;

    OTCCollection currencyColl = null;

    InterestAccrualDataObject accrualObj = null;

    OTCDate startDate = null;
    OTCDate endDate = null;

    String mesg = null;
    String err = null;
    String comments = null;

    // The agreement's keys overwrite whatever the caller put in the header, so every accrual built
    // from the header, dummy or real, carries the agreement's keys.
    intControlRows.setValue(InterestControlComponents.SHELF, this.securityAgreement.getValue(SecurityAgreementComponents.SHELF));
    intControlRows.setValue(InterestControlComponents.MNEMONIC, this.securityAgreement.getValue(SecurityAgreementComponents.MNEMONIC));
    intControlRows.setValue(InterestControlComponents.EXTENSION, this.securityAgreement.getValue(SecurityAgreementComponents.EXTENSION));
    intControlRows.setValue(InterestControlComponents.TYPE, this.securityAgreement.getValue(SecurityAgreementComponents.TYPE));

    settlementCurrency = (CurrencyEnumeration)intControlRows.getValue(InterestControlComponents.SETTLED_CURRENCY);
    inputCurrency = (CurrencyEnumeration)intControlRows.getValue(InterestControlComponents.INTEREST_CURRENCY);
    Integer sDate = (Integer)intControlRows.getValue(InterestControlComponents.INTEREST_START_DATE);
    Integer eDate = (Integer)intControlRows.getValue(InterestControlComponents.INTEREST_END_DATE);

    try
    {
      // Dates travel as integers and are parsed from their decimal text; a null date stays null
      // here and is defaulted per currency inside the loop.
      if (sDate != null) startDate = new OTCDate(sDate.toString());
      if (eDate != null) endDate = new OTCDate(eDate.toString());
    }
    catch (ParseException e)
    {
      mesg = new String("OTC Date parsing exception 1");
      CollateralCallException ex1 = new CollateralCallException(e, mesg);
      throw ex1;
    }

    // An empty result means there are no cash positions at all. One comment-only accrual is added
    // for the requested currency, which may be null, and the header is returned without totals.
    currencyColl = getCashPositionCurrencies(cashPositions);
    if ((currencyColl == null) || (currencyColl.size() == 0)) {
      err = "No collateral/ind. amount position exists";
      buildDummyAccrual(intControlRows, inputCurrency, sDate, eDate, err);

      return intControlRows;
    }

    // A requested currency narrows the loop to that single currency, but only if some position
    // carries it. Otherwise one comment-only accrual records the absence and no calculation runs.
    if (inputCurrency != null) {
      if (!currencyExistsInColl(currencyColl, inputCurrency))
      {
        err = new StringBuffer().append("No collateral/ind. amount position exists for currency ").append(inputCurrency.shortName()).toString();
        buildDummyAccrual(intControlRows, inputCurrency, sDate, eDate, err);

        return intControlRows;
      }

      currencyColl = new OTCCollection();
      currencyColl.add(inputCurrency);
    }

    // Each currency is handled on its own control object; a failed check moves on to the next
    // currency instead of ending the call.
    for (int i = 0; (currencyColl != null) && (i < currencyColl.size()); i++) {
      currency = (CurrencyEnumeration)currencyColl.elementAt(i);

      // Only the keys, payment delay and currency are carried over. Dates are the caller's
      // integers, or the defaults when the caller gave none.
      InterestControlDataObject localControlObj = new InterestControlDataObject();

      localControlObj.setValue(InterestControlComponents.SHELF, intControlRows.getValue(InterestControlComponents.SHELF));
      localControlObj.setValue(InterestControlComponents.MNEMONIC, intControlRows.getValue(InterestControlComponents.MNEMONIC));
      localControlObj.setValue(InterestControlComponents.EXTENSION, intControlRows.getValue(InterestControlComponents.EXTENSION));
      localControlObj.setValue(InterestControlComponents.TYPE, intControlRows.getValue(InterestControlComponents.TYPE));
      localControlObj.setValue(InterestControlComponents.INTEREST_PAYMENT_DELAY, intControlRows.getValue(InterestControlComponents.INTEREST_PAYMENT_DELAY));
      localControlObj.setValue(InterestControlComponents.INTEREST_CURRENCY, currency);

      // A missing start date is derived from this currency's interest positions through
      // populateDefaultStartDate, and a missing end date becomes yesterday. The integer copies are
      // updated so the control row and any dummy accrual show the dates actually used.
      if (startDate == null) {
        startDate = populateDefaultStartDate(cashPositions, currency);
        sDate = new Integer(startDate.intValue());
      }
      localControlObj.setValue(InterestControlComponents.INTEREST_START_DATE, sDate);
      if (endDate == null) {
        endDate = populateDefaultEndDate();
        eDate = new Integer(endDate.intValue());
      }
      localControlObj.setValue(InterestControlComponents.INTEREST_END_DATE, eDate);

      // Three checks in turn skip a currency with a comment-only accrual on the header: an
      // inverted range, a start after today, and a zero opening balance with no movement inside
      // the range. Equal start and end dates pass and give a one-day range, and a start of today
      // also passes.
      if (startDate.isGreaterThan(endDate)) {
        mesg = "StartDate is greater then EndDate";
        buildDummyAccrual(intControlRows, currency, sDate, eDate, mesg);

        continue;
      }
      if (startDate.isGreaterThan(today)) {
        mesg = "StartDate is in futuer";
        buildDummyAccrual(intControlRows, currency, sDate, eDate, mesg);

        continue;
      }
      if (isZeroBalNoActivity(cashPositions, localControlObj)) {
        mesg = "Opening Balance is Zero and no activity between StartDate and EndDate";
        buildDummyAccrual(intControlRows, currency, sDate, eDate, mesg);

        continue;
      }

      // The first index row on the collateral whose currency is this currency and whose index name
      // is set wins, and later rows for the same currency are ignored. Currencies are compared by
      // reference.
      boolean indexFound = false;
      InterestIndexDataObject indexObj = null;
      if (this.collateralDataObject != null)
      {
        OTCCollection indexRows = (OTCCollection)this.collateralDataObject.getValue(CollateralComponents.INTEREST_INDEX);

        for (int j = 0; (indexRows != null) && (j < indexRows.size()); j++) {
          indexObj = (InterestIndexDataObject)indexRows.elementAt(j);

          CurrencyEnumeration indexCur = (CurrencyEnumeration)indexObj.getValue(InterestIndexComponents.CURRENCY);
          String indexName = (String)indexObj.getValue(InterestIndexComponents.CASH_COLLATERAL_INTEREST_INDEX);

          if ((indexName != null) && (indexCur == currency)) {
            indexFound = true;
            break;
          }
        }

      }

      // Without a matching index row the currency gets a comment-only accrual, and none of the
      // shared fields change.
      if (!indexFound)
        buildDummyAccrual(intControlRows, currency, sDate, eDate, "No Index defined for this Currency on security agreement");
      else {
        // These assignments must come before the four calculation steps below, which read the
        // fields rather than the index row.
        this.compoundingConvention = ((CompoundingConventionEnumeration)indexObj.getValue(InterestIndexComponents.COMPOUNDING_CONVENTION));
        this.interestDayCount = ((DayCountEnumeration)indexObj.getValue(InterestIndexComponents.INTEREST_DAY_COUNT));
        this.cashCollateralRateResetConv = ((DaysConventionEnumeration)indexObj.getValue(InterestIndexComponents.CASH_COLLATERAL_RATE_RESET_CONV));
        this.cashCollateralInterestSpread = ((Double)indexObj.getValue(InterestIndexComponents.CASH_COLLATERAL_INTEREST_SPREAD));
        if (this.collateralDataObject != null)
          this.interestResetFrequency = ((FrequencyEnumeration)this.collateralDataObject.getValue(CollateralComponents.INTEREST_RESET_FREQUENCY));
        else {
          this.interestResetFrequency = null;
        }
        this.cashCollateralInterestIndex = ((String)indexObj.getValue(InterestIndexComponents.CASH_COLLATERAL_INTEREST_INDEX));
        this.interestCompounding = ((IndicatorEnumeration)indexObj.getValue(InterestIndexComponents.INTEREST_COMPOUNDING));

        this.interestCurrency = currency;

        // The real accrual starts with the keys, dates, index name, compounding flag and the
        // caller's settlement currency. Balances and interest totals are added later by
        // calculatePositionData and the private calculateInterest.
        InterestAccrualDataObject localAccrualObj = new InterestAccrualDataObject();

        localAccrualObj.setValue(InterestAccrualComponents.SHELF, localControlObj.getValue(InterestControlComponents.SHELF));
        localAccrualObj.setValue(InterestAccrualComponents.MNEMONIC, localControlObj.getValue(InterestControlComponents.MNEMONIC));
        localAccrualObj.setValue(InterestAccrualComponents.EXTENSION, localControlObj.getValue(InterestControlComponents.EXTENSION));
        localAccrualObj.setValue(InterestAccrualComponents.TYPE, localControlObj.getValue(InterestControlComponents.TYPE));
        localAccrualObj.setValue(InterestAccrualComponents.INTEREST_CURRENCY, localControlObj.getValue(InterestControlComponents.INTEREST_CURRENCY));
        localAccrualObj.setValue(InterestAccrualComponents.INTEREST_START_DATE, localControlObj.getValue(InterestControlComponents.INTEREST_START_DATE));
        localAccrualObj.setValue(InterestAccrualComponents.INTEREST_END_DATE, localControlObj.getValue(InterestControlComponents.INTEREST_END_DATE));
        localAccrualObj.setValue(InterestAccrualComponents.PAYMENT_LAG_DATE, localControlObj.getValue(InterestControlComponents.PAYMENT_LAG_DATE));
        localAccrualObj.setValue(InterestAccrualComponents.INDEX_NAME, this.cashCollateralInterestIndex);
        localAccrualObj.setValue(InterestAccrualComponents.INTEREST_COMPOUNDING, this.interestCompounding);
        localAccrualObj.setValue(InterestAccrualComponents.SETTLED_CURRENCY, settlementCurrency);

        // The payment lag date is the end date plus INTEREST_PAYMENT_DELAY days, or the end date
        // itself when no delay is given. It is then raised to today if it falls earlier. For
        // example, with an end date ten days ago and a delay of 3, the lag date would be seven
        // days ago, so today is stored instead.
        Integer paymentDelay = (Integer)localControlObj.getValue(InterestControlComponents.INTEREST_PAYMENT_DELAY);
        if (paymentDelay == null) {
          localAccrualObj.setValue(InterestControlComponents.PAYMENT_LAG_DATE, localControlObj.getValue(InterestControlComponents.INTEREST_END_DATE));
        }
        else
        {
          Integer tmpDate = (Integer)localControlObj.getValue(InterestControlComponents.INTEREST_END_DATE);
          OTCDate tDate = null;
          try {
            tDate = new OTCDate(tmpDate.toString());
          } catch (ParseException e) {
            mesg = new String("OTC Date parsing exception 1");
            CollateralCallException ex1 = new CollateralCallException(e, mesg);
            throw ex1;
          }

          localAccrualObj.setValue(InterestControlComponents.PAYMENT_LAG_DATE, new Integer(tDate.addDays(paymentDelay.intValue()).intValue()));
        }

        Integer paymentLagDate = (Integer)localAccrualObj.getValue(InterestAccrualComponents.PAYMENT_LAG_DATE);
        if ((paymentLagDate == null) || (paymentLagDate.intValue() < today.intValue())) {
          localAccrualObj.setValue(InterestAccrualComponents.PAYMENT_LAG_DATE, new Integer(today.intValue()));
        }

        // localControlObj is new in this pass, so this builds a one-element list; the helpers
        // below all read its element zero as the accrual to fill.
        OTCCollection accrualRows = (OTCCollection)localControlObj.getValue(InterestControlComponents.ACCRUALROWS);
        if (accrualRows == null) {
          accrualRows = new OTCCollection();
        }

        accrualRows.add(localAccrualObj);

        OTCLogManager.debug(this.CLASS, localAccrualObj.printAccrualRowsTildaSeparated());

        localControlObj.setValue(InterestControlComponents.ACCRUALROWS, accrualRows);

        // The order matters. schedule creates the daily rows, calculatePositionData fills balances
        // into them, and scheduleAndAccessIndexObservations adds quote dates and rates. The
        // private calculateInterest computes interest from both, and AddToMainInterest copies the
        // accrual and the rows onto the header.
        schedule(localControlObj);
        calculatePositionData(cashPositions, localControlObj);
        scheduleAndAccessIndexObservations(localControlObj);
        calculateInterest(localControlObj);
        AddToMainInterest(intControlRows, localControlObj);
      }
    }

    // The roll-up runs once, after every currency has been processed, over all accruals on the
    // header, dummy or real.
    OTCCollection accrualCollection = (OTCCollection)intControlRows.getValue(InterestControlComponents.ACCRUALROWS);
    int i;
    // With no settlement currency, totals are copied only when exactly one accrual has no comment,
    // and that accrual's currency then becomes the settlement currency. With two or more valid
    // accruals, or none, the header totals stay unset, and amounts in different currencies are
    // never added together.
    if (settlementCurrency == null) {
      int validAccrualCount = 0;
      InterestAccrualDataObject validAccrualObj = null;
      for (i = 0; (accrualCollection != null) && (i < accrualCollection.size()); i++) {
        accrualObj = (InterestAccrualDataObject)accrualCollection.elementAt(i);
        comments = (String)accrualObj.getValue(InterestAccrualComponents.COMMENTS);
        if (comments == null) {
          validAccrualCount++;
          validAccrualObj = accrualObj;
        }
      }

      if (1 == validAccrualCount) {
        accrualObj = validAccrualObj;
        intControlRows.setValue(InterestControlComponents.COLL_INTEREST_DUE, accrualObj.getCollTotalInterest());

        intControlRows.setValue(InterestControlComponents.I_A_INTEREST_DUE, accrualObj.getIATotalInterest());

        intControlRows.setValue(InterestControlComponents.INTEREST_DUE, accrualObj.getTotalInterest());

        intControlRows.setValue(InterestControlComponents.SETTLED_CURRENCY, accrualObj.getInterestCurrency());

        intControlRows.setValue(InterestControlComponents.PAYMENT_LAG_DATE, accrualObj.getPaymentLagDate());
      }
    }
    else
    {
      // With a settlement currency, each accrual whose total interest is set adds its collateral,
      // independent-amount and overall interest to the header; a header total that is still null
      // starts from zero.
      boolean firstTime = true;

      intControlRows.setValue(InterestControlComponents.SETTLED_CURRENCY, settlementCurrency);

      for (i = 0; (accrualCollection != null) && (i < accrualCollection.size()); i++) {
        accrualObj = (InterestAccrualDataObject)accrualCollection.elementAt(i);
        // Accruals whose total interest was never set, such as those whose index observations were
        // incomplete, are left out of the sums.
        if (accrualObj.getTotalInterest() != null) {
          // The header keeps the first accrual's lag date. A later non-null lag date that differs
          // clears it to null.
          if ((intControlRows.getPaymentLagDate() == null) && (firstTime)) {
            intControlRows.setValue(InterestControlComponents.PAYMENT_LAG_DATE, accrualObj.getPaymentLagDate());
            firstTime = false;
          } else if ((accrualObj.getPaymentLagDate() != null) && (!accrualObj.getPaymentLagDate().equals(intControlRows.getPaymentLagDate()))) {
            intControlRows.setValue(InterestControlComponents.PAYMENT_LAG_DATE, null);
          }
          // Currencies are compared by reference; an accrual in the settlement currency is added
          // without conversion.
          if (accrualObj.getInterestCurrency() == settlementCurrency) {
            OTCMoney cNum = new OTCMoney(0.0D);
            if (intControlRows.getCollInterest() != null) {
              cNum = intControlRows.getCollInterest();
            }
            cNum = cNum.add(accrualObj.getCollTotalInterest());
            intControlRows.setValue(InterestControlComponents.COLL_INTEREST_DUE, cNum);

            OTCMoney iNum = new OTCMoney(0.0D);
            if (intControlRows.getIATotalInterest() != null) {
              iNum = intControlRows.getIATotalInterest();
            }
            iNum = iNum.add(accrualObj.getIATotalInterest());
            intControlRows.setValue(InterestControlComponents.I_A_INTEREST_DUE, iNum);

            OTCMoney num = new OTCMoney(0.0D);
            if (intControlRows.getTotalInterest() != null) {
              num = intControlRows.getTotalInterest();
            }
            num = num.add(accrualObj.getTotalInterest());
            intControlRows.setValue(InterestControlComponents.INTEREST_DUE, num);
          } else {
            // Other currencies are converted through market data at the accrual's end date, with
            // one call per total. A conversion error aborts the whole calculation with
            // CollateralCallException, while a null result counts as zero. For example, collateral
            // interest of 100 that converts to 90 adds 90 to the header's collateral total.
            OTCMoney resultAmount = null;
            OTCMoney convertAmount = null;
            OTCMoney zeroAmount = new OTCMoney(0.0D);

            CurrencyEnumeration accrualCurrency = accrualObj.getInterestCurrency();
            Integer accrualEndDate = accrualObj.getInterestEndDate();

            convertAmount = accrualObj.getCollTotalInterest();
            try {
              resultAmount = this.marketDataServices.convertToReportingCurrencyAmount(convertAmount, accrualCurrency, settlementCurrency, accrualEndDate);
            }
            catch (MarketDataServicesException e1)
            {
              err = new StringBuffer().append("Unable to Convert total interest for Collateral to reporting currency - ").append(e1.getMessage()).toString();
              CollateralCallException ex = new CollateralCallException(e1, err);
              throw ex;
            }

            if (resultAmount == null) {
              resultAmount = zeroAmount;
            }
            OTCMoney cNum = new OTCMoney(0.0D);
            if (intControlRows.getCollInterest() != null) {
              cNum = intControlRows.getCollInterest();
            }
            cNum = cNum.add(resultAmount);
            intControlRows.setValue(InterestControlComponents.COLL_INTEREST_DUE, cNum);

            convertAmount = accrualObj.getIATotalInterest();

            resultAmount = null;
            try {
              resultAmount = this.marketDataServices.convertToReportingCurrencyAmount(convertAmount, accrualCurrency, settlementCurrency, accrualEndDate);
            }
            catch (MarketDataServicesException e1)
            {
              err = new StringBuffer().append("Unable to Convert total interest for IA to reporting currency - ").append(e1.getMessage()).toString();
              CollateralCallException ex = new CollateralCallException(e1, err);
              throw ex;
            }

            if (resultAmount == null) {
              resultAmount = zeroAmount;
            }
            OTCMoney iNum = new OTCMoney(0.0D);
            if (intControlRows.getIATotalInterest() != null) {
              iNum = intControlRows.getIATotalInterest();
            }
            iNum = iNum.add(resultAmount);
            intControlRows.setValue(InterestControlComponents.I_A_INTEREST_DUE, iNum);

            convertAmount = accrualObj.getTotalInterest();

            resultAmount = null;
            try {
              resultAmount = this.marketDataServices.convertToReportingCurrencyAmount(convertAmount, accrualCurrency, settlementCurrency, accrualEndDate);
            }
            catch (MarketDataServicesException e1)
            {
              err = new StringBuffer().append("Unable to Convert total interest to reporting currency - ").append(e1.getMessage()).toString();
              CollateralCallException ex = new CollateralCallException(e1, err);
              throw ex;
            }

            if (resultAmount == null) {
              resultAmount = zeroAmount;
            }
            OTCMoney num = new OTCMoney(0.0D);
            if (intControlRows.getTotalInterest() != null) {
              num = intControlRows.getTotalInterest();
            }
            num = num.add(resultAmount);
            intControlRows.setValue(InterestControlComponents.INTEREST_DUE, num);
          }
        }
      }

    }

    return intControlRows;
  }

  /**
   * Appends one InterestDataObject per calendar day, from the start date through the end date with
   * both inclusive, to INTERESTROWS and creates the list on first use. Each next date is computed
   * from the fixed start date with a growing cycle count rather than by stepping from the previous
   * date. A three-day range yields three rows, and dates that fail to parse raise
   * CollateralCallException.
   */
  private void schedule(InterestControlDataObject interestControl)
    throws CollateralCallException
  {
    OTCLogManager.debug(this.CLASS, "INFO - Entering InterestModel::schedule()");

    Integer tempStartDate = null;
    Integer tempEndDate = null;

    OTCDate startDate = null;
    OTCDate endDate = null;
    OTCDate effectiveDate = null;

    FrequencyEnumeration interestFrequency = FrequencyEnumeration.DAILY;
    String err = null;
    int cycles = 1;

    tempStartDate = (Integer)interestControl.getValue(InterestControlComponents.INTEREST_START_DATE);
    tempEndDate = (Integer)interestControl.getValue(InterestControlComponents.INTEREST_END_DATE);
    try
    {
      startDate = new OTCDate(tempStartDate.toString());
      endDate = new OTCDate(tempEndDate.toString());
      // effectiveDate is a separate object built from startDate's text, and startDate stays the
      // anchor for every periodicDate call in the loop.
      effectiveDate = new OTCDate(startDate.getyyyymmdd());
    }
    catch (ParseException e)
    {
      err = "Unable to generate the interest statement. Incorrect start/date end date format";

      CollateralCallException ex = new CollateralCallException(e, err);

      throw ex;
    }
    while (effectiveDate.isLessThanOrEqual(endDate)) {
      InterestDataObject iObject = new InterestDataObject();
      iObject.setValue(InterestComponents.INTEREST_DATE, effectiveDate.printAsInteger());
      effectiveDate = startDate.periodicDate(effectiveDate, cycles, FrequencyEnumeration.DAILY, startDate, false, 0);

      System.out.println(effectiveDate.printAsInteger());
      cycles++;
      OTCCollection coll = (OTCCollection)interestControl.getValue(InterestControlComponents.INTERESTROWS);

      if (coll == null) {
        coll = new OTCCollection();
        coll.add(iObject);
        interestControl.setValue(InterestControlComponents.INTERESTROWS, coll);
      }
      else {
        coll.add(iObject);
      }
    }
  }

  /**
   * Fills daily balances and movements into the rows built by schedule, and opening and closing
   * balances into the control object's accrual. Only positions in the control's currency with one
   * of four cash position types count. Collateral and collateral transfers go to the COLL figures,
   * independent amounts and their transfers to the IM figures, and all four to the overall
   * figures. INTERESTROWS and an accrual row must already be present, which the public
   * calculateInterest ensures.
   */
  private void calculatePositionData(OTCCollection cashPositionCollection, InterestControlDataObject interestControlObject)
    throws CollateralCallException
  {
    OTCLogManager.debug(this.CLASS, "INFO - Entering InterestModel::calculatePositionData()");

    OTCMoney openingBalance = new OTCMoney(0.0D);
    OTCMoney closingBalance = new OTCMoney(0.0D);
    OTCMoney runningBalance = new OTCMoney(0.0D);
    OTCMoney imOpeningBalance = new OTCMoney(0.0D);
    OTCMoney imClosingBalance = new OTCMoney(0.0D);
    OTCMoney imRunningBalance = new OTCMoney(0.0D);
    OTCMoney collOpeningBalance = new OTCMoney(0.0D);
    OTCMoney collClosingBalance = new OTCMoney(0.0D);
    OTCMoney collRunningBalance = new OTCMoney(0.0D);
    OTCCollection interestCollection = null;
    int j = 0;

    boolean allCashPositionsBeforeStartDate = true;
    CashPositionDataObject cashPositionRow = null;
    Integer startDate = null;
    Integer endDate = null;
    InterestDataObject interestDataObject = null;
    InterestAccrualDataObject interestAccrualObject = null;
    OTCCollection cashPositions = new OTCCollection();
    CashPositionDataObject newCashPositionRow = null;
    CurrencyEnumeration cashPosCurrency = null;

    OTCCollection accrualRows = (OTCCollection)interestControlObject.getValue(InterestControlComponents.ACCRUALROWS);

    if (accrualRows != null)
      interestAccrualObject = (InterestAccrualDataObject)accrualRows.elementAt(0);
    startDate = (Integer)interestControlObject.getValue(InterestControlComponents.INTEREST_START_DATE);
    endDate = (Integer)interestControlObject.getValue(InterestControlComponents.INTEREST_END_DATE);

    // Missing dates fall back to 0, so every dated position counts as on or after a missing start.
    if (startDate == null) {
      startDate = new Integer(0);
    }
    if (endDate == null) {
      endDate = new Integer(0);
    }

    cashPosCurrency = (CurrencyEnumeration)interestControlObject.getValue(InterestControlComponents.INTEREST_CURRENCY);

    // Positions are filtered by reference comparison of currency and keep their input order, which
    // the walk below relies on.
    for (int i = 0; (cashPositionCollection != null) && (i < cashPositionCollection.size()); i++) {
      CashPositionDataObject cpObj = (CashPositionDataObject)cashPositionCollection.elementAt(i);

      if (cashPosCurrency == (CurrencyEnumeration)cpObj.getValue(CashPositionComponents.CURRENCY))
      {
        cashPositions.add(cpObj);
      }
    }

    for (int i = 0; (cashPositions != null) && (i < cashPositions.size()); i++) {
      cashPositionRow = (CashPositionDataObject)cashPositions.elementAt(i);

      CashCollateralEnumeration positionType = cashPositionRow.getPositionType();
      Integer cashPostionEffDate = cashPositionRow.getEffectiveDate();
      BigDecimal cashPositionAmount = new BigDecimal(0.0D);
      cashPositionAmount = cashPositionRow.getAmount();

      if (cashPostionEffDate == null) {
        cashPostionEffDate = new Integer(0);
      }
      // A position dated before the start builds the opening and running balances; one on or after
      // the start is applied to the daily rows. The row walk restarts at the first row for each
      // position. Rows dated before the position that have no pledged cash yet take the current
      // running balance, the row on the position date gets the movement added, and the first later
      // row ends the walk.
      if ((positionType == CashCollateralEnumeration.COLLATERAL) || (positionType == CashCollateralEnumeration.COLL_TRANSFER) || (positionType == CashCollateralEnumeration.IND_AMT_TRANSFER) || (positionType == CashCollateralEnumeration.INDEPENDENT_AMOUNT))
      {
        if (cashPostionEffDate.intValue() >= startDate.intValue()) {
          allCashPositionsBeforeStartDate = false;
          interestCollection = (OTCCollection)interestControlObject.getValue(InterestControlComponents.INTERESTROWS);

          for (j = 0; j < interestCollection.size(); j++) {
            interestDataObject = (InterestDataObject)interestCollection.elementAt(j);
            int interestObjectInterestDate = interestDataObject.getInterestDate();
            OTCMoney pCash = interestDataObject.getPledgedCash();
            OTCMoney collCollateralMovement = (OTCMoney)interestDataObject.getValue(InterestComponents.C_O_L_L_COLLATERAL_MOVEMENT);
            OTCMoney imCollateralMovement = (OTCMoney)interestDataObject.getValue(InterestComponents.I_M_COLLATERAL_MOVEMENT);
            OTCMoney collPledgedCash = (OTCMoney)interestDataObject.getValue(InterestComponents.C_O_L_L_PLEDGED_CASH);
            OTCMoney imPledgedCash = (OTCMoney)interestDataObject.getValue(InterestComponents.I_M_PLEDGED_CASH);

            // Example: opening balance 100, daily rows D1 to D3, and a +50 position on D2. D1 has
            // no pledged cash and gets 100. D2 starts from the running balance 100 plus 50, giving
            // 150, and the running balance becomes 150. D3 ends the walk with j at 2 for the tail
            // fill below.
            if (interestObjectInterestDate == cashPostionEffDate.intValue()) {
              OTCMoney cMovement = null;

              cMovement = interestDataObject.getCollateralMovement();
              if (cMovement == null) cMovement = new OTCMoney(0.0D);
              cMovement = cMovement.add(new OTCMoney(cashPositionAmount.doubleValue()));
              interestDataObject.setValue(InterestComponents.COLLATERAL_MOVEMENT, cMovement);

              // A row already touched by an earlier same-day position keeps its total and only
              // adds this amount, so two positions on one day both land in that day's pledged
              // cash.
              if (pCash == null) {
                pCash = new OTCMoney(0.0D);
                pCash = pCash.add(runningBalance);
                pCash = pCash.add(new OTCMoney(cashPositionAmount.doubleValue()));
              } else {
                pCash = pCash.add(new OTCMoney(cashPositionAmount.doubleValue()));
              }
              interestDataObject.setValue(InterestComponents.PLEDGED_CASH, pCash);
              runningBalance = runningBalance.add(new OTCMoney(cashPositionAmount.doubleValue()));

              // COLL and IM pledged cash start from their own running balances when the row has
              // none, and the branches below add the amount only to the matching side.
              if (collPledgedCash == null) collPledgedCash = collRunningBalance;
              if (imPledgedCash == null) imPledgedCash = imRunningBalance;

              if ((positionType == CashCollateralEnumeration.COLLATERAL) || (positionType == CashCollateralEnumeration.COLL_TRANSFER))
              {
                if (collCollateralMovement == null)
                  collCollateralMovement = new OTCMoney(0.0D);
                collCollateralMovement = collCollateralMovement.add(new OTCMoney(cashPositionAmount.doubleValue()));

                interestDataObject.setValue(InterestComponents.C_O_L_L_COLLATERAL_MOVEMENT, collCollateralMovement);
                collPledgedCash = collPledgedCash.add(new OTCMoney(cashPositionAmount.doubleValue()));
                collRunningBalance = collRunningBalance.add(new OTCMoney(cashPositionAmount.doubleValue()));
              }

              if ((positionType == CashCollateralEnumeration.IND_AMT_TRANSFER) || (positionType == CashCollateralEnumeration.INDEPENDENT_AMOUNT))
              {
                if (imCollateralMovement == null)
                  imCollateralMovement = new OTCMoney(0.0D);
                imCollateralMovement = imCollateralMovement.add(new OTCMoney(cashPositionAmount.doubleValue()));

                interestDataObject.setValue(InterestComponents.I_M_COLLATERAL_MOVEMENT, imCollateralMovement);
                imPledgedCash = imPledgedCash.add(new OTCMoney(cashPositionAmount.doubleValue()));
                imRunningBalance = imRunningBalance.add(new OTCMoney(cashPositionAmount.doubleValue()));
              }

              interestDataObject.setValue(InterestComponents.C_O_L_L_PLEDGED_CASH, collPledgedCash);
              interestDataObject.setValue(InterestComponents.I_M_PLEDGED_CASH, imPledgedCash);

              interestDataObject.setValue(InterestComponents.INTEREST_CURRENCY, this.interestCurrency);
            }
            else if (interestObjectInterestDate < cashPostionEffDate.intValue()) {
              if (pCash == null) {
                interestDataObject.setValue(InterestComponents.PLEDGED_CASH, runningBalance);
              }
              if (collPledgedCash == null) {
                interestDataObject.setValue(InterestComponents.C_O_L_L_PLEDGED_CASH, collRunningBalance);
              }
              if (imPledgedCash == null) {
                interestDataObject.setValue(InterestComponents.I_M_PLEDGED_CASH, imRunningBalance);
              }
              interestDataObject.setValue(InterestComponents.INTEREST_CURRENCY, this.interestCurrency);
            }
            else
            {
              break;
            }
          }
        } else {
          openingBalance = openingBalance.add(new OTCMoney(cashPositionAmount.doubleValue()));
          runningBalance = runningBalance.add(new OTCMoney(cashPositionAmount.doubleValue()));

          if ((positionType == CashCollateralEnumeration.COLLATERAL) || (positionType == CashCollateralEnumeration.COLL_TRANSFER))
          {
            collOpeningBalance = collOpeningBalance.add(new OTCMoney(cashPositionAmount.doubleValue()));
            collRunningBalance = collRunningBalance.add(new OTCMoney(cashPositionAmount.doubleValue()));
          }
          else if ((positionType == CashCollateralEnumeration.IND_AMT_TRANSFER) || (positionType == CashCollateralEnumeration.INDEPENDENT_AMOUNT))
          {
            imOpeningBalance = imOpeningBalance.add(new OTCMoney(cashPositionAmount.doubleValue()));
            imRunningBalance = imRunningBalance.add(new OTCMoney(cashPositionAmount.doubleValue()));
          }
        }

        // Closing balances include each counted position up to the end date. The first position
        // dated after the end stops the whole position loop, which treats the list as ordered by
        // effective date; positions after it are not examined.
        if (cashPostionEffDate.intValue() <= endDate.intValue()) {
          closingBalance = closingBalance.add(new OTCMoney(cashPositionAmount.doubleValue()));

          if ((positionType == CashCollateralEnumeration.COLLATERAL) || (positionType == CashCollateralEnumeration.COLL_TRANSFER))
          {
            collClosingBalance = collClosingBalance.add(new OTCMoney(cashPositionAmount.doubleValue()));
          }

          if ((positionType == CashCollateralEnumeration.IND_AMT_TRANSFER) || (positionType == CashCollateralEnumeration.INDEPENDENT_AMOUNT))
          {
            imClosingBalance = imClosingBalance.add(new OTCMoney(cashPositionAmount.doubleValue()));
          }
        }
        else
        {
          break;
        }

      }

    }

    // The tail fill starts at the row where the last position's walk stopped. It gives each
    // remaining row whose pledged cash is null or exactly zero the final running balances, and it
    // does nothing if that walk reached the last row. When no position fell on or after the start,
    // every row gets the final balances instead.
    if ((interestDataObject != null) && (interestCollection != null)) {
      for (; j < interestCollection.size(); j++) {
        interestDataObject = (InterestDataObject)interestCollection.elementAt(j);

        OTCMoney pCash = new OTCMoney(0.0D);
        OTCMoney cCash = new OTCMoney(0.0D);
        OTCMoney iCash = new OTCMoney(0.0D);

        pCash = interestDataObject.getPledgedCash();
        if ((pCash == null) || (pCash.doubleValue() == 0.0D)) {
          interestDataObject.setValue(InterestComponents.PLEDGED_CASH, runningBalance);
        }

        cCash = (OTCMoney)interestDataObject.getValue(InterestComponents.C_O_L_L_PLEDGED_CASH);
        if ((cCash == null) || (cCash.doubleValue() == 0.0D)) {
          interestDataObject.setValue(InterestComponents.C_O_L_L_PLEDGED_CASH, collRunningBalance);
        }
        iCash = (OTCMoney)interestDataObject.getValue(InterestComponents.I_M_PLEDGED_CASH);
        if ((iCash == null) || (iCash.doubleValue() == 0.0D)) {
          interestDataObject.setValue(InterestComponents.I_M_PLEDGED_CASH, imRunningBalance);
        }

        if (this.interestCurrency != null)
          interestDataObject.setValue(InterestComponents.INTEREST_CURRENCY, this.interestCurrency);
      }
    }
    else if (allCashPositionsBeforeStartDate)
    {
      OTCCollection interestColl = (OTCCollection)interestControlObject.getValue(InterestControlComponents.INTERESTROWS);
      for (int k = 0; k < interestColl.size(); k++) {
        interestDataObject = (InterestDataObject)interestColl.elementAt(k);

        interestDataObject.setValue(InterestComponents.PLEDGED_CASH, runningBalance);
        interestDataObject.setValue(InterestComponents.C_O_L_L_PLEDGED_CASH, collRunningBalance);
        interestDataObject.setValue(InterestComponents.I_M_PLEDGED_CASH, imRunningBalance);
        if (this.interestCurrency != null)
          interestDataObject.setValue(InterestComponents.INTEREST_CURRENCY, this.interestCurrency);
      }
    }
    // The accrual taken from element zero must exist here. Opening balances hold the positions
    // before the start, and closing balances hold the positions through the end.
    interestAccrualObject.setValue(InterestAccrualComponents.OPENING_BALANCE, openingBalance);

    interestAccrualObject.setValue(InterestAccrualComponents.CLOSING_BALANCE, closingBalance);

    interestAccrualObject.setValue(InterestAccrualComponents.COLL_OPENING_BALANCE, collOpeningBalance);

    interestAccrualObject.setValue(InterestAccrualComponents.COLL_CLOSING_BALANCE, collClosingBalance);

    interestAccrualObject.setValue(InterestAccrualComponents.I_A_OPENING_BALANCE, imOpeningBalance);

    interestAccrualObject.setValue(InterestAccrualComponents.I_A_CLOSING_BALANCE, imClosingBalance);

    OTCCollection interestColl = (OTCCollection)interestControlObject.getValue(InterestControlComponents.INTERESTROWS);
    InterestDataObject intDataObj = null;

    for (int i = 0; i < interestColl.size(); i++) {
      intDataObj = (InterestDataObject)interestColl.elementAt(i);

      if (this.interestCurrency != null) {
        intDataObj.setValue(InterestComponents.INTEREST_CURRENCY, this.interestCurrency);
      }
    }

    if (this.interestCurrency != null)
      interestControlObject.setValue(InterestControlComponents.INTEREST_CURRENCY, this.interestCurrency);
  }

  /**
   * Gives each daily row an index quote date and the index value observed on that date. The index
   * is looked up by the shared index name, passing the date five days before the start. If no
   * index comes back, the method returns without touching the rows, and the private
   * calculateInterest then leaves the totals unset. A null index name raises
   * CollateralCallException.
   */
  private void scheduleAndAccessIndexObservations(InterestControlDataObject interestControlObject) throws MarketDataServicesException, CollateralCallException
  {
    OTCLogManager.debug(this.CLASS, "INFO - Entering InterestModel::scheduleAndAccessIndexObservations()");

    Integer tempStartDate = (Integer)interestControlObject.getValue(InterestControlComponents.INTEREST_START_DATE);

    Integer tempEndDate = (Integer)interestControlObject.getValue(InterestControlComponents.INTEREST_END_DATE);

    OTCDate calcQuoteDate = null;
    OTCDate firstResetDate = null;
    // Stays true unless the reset frequency, defaulted to DAILY when null, names another period.
    boolean dailyReset = true;
    int cycles = 1;
    OTCDate resetDate = new OTCDate();

    String errMsg = null;
    Index index = null;
    AccessConventionEnumeration rateAccessConvention = null;
    Integer rateAccessConventionDays = null;
    CalendarMask rateAccessCalendars = null;
    RollConventionEnumeration rateAccessRollConvention = null;
    DaysConventionEnumeration interestRateResetConvention = this.cashCollateralRateResetConv;
    InterestAccrualDataObject interestAccrualObject = null;
    OTCDate tempQuoteDate = null;
    CollateralCallException ex;
    try
    {
      tempQuoteDate = new OTCDate(tempStartDate.toString());
    }
    catch (Exception e)
    {
      ex = new CollateralCallException(e, e.getMessage());

      throw ex;
    }

    String indexName = this.cashCollateralInterestIndex;
    if (indexName == null) {
      OTCLogManager.error(this.CLASS, "Failed - InterestModel::scheduleAndAccessIndexObservations. IndexName is unavailable");

      errMsg = "Failed - Unable to calculate interest as Index name is unavailable; Please contact Programming Staff!";

      CollateralCallException exFailedInterestCalc = new CollateralCallException(null, errMsg);

      throw exFailedInterestCalc;
    }

    index = this.marketDataServices.getIndexByName(indexName, tempQuoteDate.addDays(-5).printAsInteger(), true);

    if (index != null)
    {
      rateAccessConvention = index.getAccessConvention();
      rateAccessConventionDays = index.getAccessDays();
      rateAccessCalendars = index.getAccessCalendars();
      rateAccessRollConvention = index.getAccessRollConvention();

      // The scheduler is configured from the index's own access convention, days, calendars and
      // roll convention, and maps an interest date to the date whose quote it should use.
      IndexAccessScheduler indexAccessScheduler = new IndexAccessScheduler();
      indexAccessScheduler.SetAccessConvention(rateAccessConvention);
      indexAccessScheduler.SetAccessDays(rateAccessConventionDays);
      indexAccessScheduler.SetAccessCalendars(rateAccessCalendars);
      indexAccessScheduler.SetAccessRollConvention(rateAccessRollConvention);

      if (this.interestResetFrequency == null) {
        this.interestResetFrequency = FrequencyEnumeration.DAILY;
      }
      OTCCollection interestColl = (OTCCollection)interestControlObject.getValue(InterestControlComponents.INTERESTROWS);
      InterestDataObject interestDataObject = null;

      // For a non-daily reset, resetDate becomes the first reset boundary after the first row's
      // date, computed by periodicDate from that date and the reset frequency.
      if (this.interestResetFrequency != FrequencyEnumeration.DAILY)
      {
        dailyReset = false;
        interestDataObject = (InterestDataObject)interestColl.elementAt(0);
        Integer interestDate = interestDataObject.getInterestDate();
        OTCDate intDate = null;
        try
        {
          intDate = new OTCDate(interestDate.toString());
        }
        catch (ParseException e)
        {
          errMsg = new StringBuffer().append("Unable to parse interest date. Failed to schedule index access ").append(interestDate.toString()).toString();

          ex = new CollateralCallException(e, errMsg);

          throw ex;
        }

        try {
          if (resetDate == null) resetDate = new OTCDate(intDate.getyyyymmdd());
        }
        catch (ParseException e) {
          errMsg = new StringBuffer().append("Unable to parse interest date. Failed to schedule index access ").append(intDate.toString()).toString();

          ex = new CollateralCallException(e, errMsg);

          throw ex;
        }

        resetDate = intDate.periodicDate(resetDate, cycles, this.interestResetFrequency, intDate, false, 0);
      }

      for (int k = 0; k < interestColl.size(); k++) {
        interestDataObject = (InterestDataObject)interestColl.elementAt(k);

        Integer interestDate = interestDataObject.getInterestDate();

        OTCDate intDate = null;
        try {
          intDate = new OTCDate(interestDate.toString());
        }
        catch (ParseException e) {
          errMsg = new StringBuffer().append("Unable to parse interest date. Failed to schedule index access ").append(interestDate.toString()).toString();

          ex = new CollateralCallException(e, errMsg);

          throw ex;
        }

        // Quote date rules: a business day under the access calendars goes to the scheduler
        // directly. Otherwise, SAME_DAY access uses the nearest business date in direction -1, and
        // a CALENDAR reset convention passes the non-business date to the scheduler unchanged. Any
        // other case first moves to the nearest business date in direction -1 and then schedules.
        if (intDate.isBusinessDate(rateAccessCalendars))
          calcQuoteDate = indexAccessScheduler.scheduleAccess(intDate);
        else if (rateAccessConvention == AccessConventionEnumeration.SAME_DAY)
        {
          try {
            calcQuoteDate = new OTCDate(intDate.getyyyymmdd());
          }
          catch (ParseException e) {
            errMsg = new StringBuffer().append("Unable to parse interest date. Failed to schedule index access ").append(intDate.toString()).toString();

            ex = new CollateralCallException(e, errMsg);

            throw ex;
          }

          calcQuoteDate = calcQuoteDate.setToNearestBusinessDate(rateAccessCalendars, -1);
        }
        else if (interestRateResetConvention == DaysConventionEnumeration.CALENDAR)
        {
          calcQuoteDate = indexAccessScheduler.scheduleAccess(intDate);
        } else {
          OTCDate tempDate = null;
          try {
            tempDate = new OTCDate(intDate.getyyyymmdd());
          }
          catch (ParseException e) {
            errMsg = new StringBuffer().append("Unable to parse interest date. Failed to schedule index access ").append(intDate.toString()).toString();

            ex = new CollateralCallException(e, errMsg);

            throw ex;
          }

          tempDate = tempDate.setToNearestBusinessDate(rateAccessCalendars, -1);
          calcQuoteDate = indexAccessScheduler.scheduleAccess(tempDate);
        }if (dailyReset) {
          interestDataObject.setValue(InterestComponents.INDEX_QUOTE_DATE, calcQuoteDate.printAsInteger());
        }
        else {
          // With periodic resets, rows before resetDate reuse the quote date of their period's
          // first row. The first row at or after resetDate uses its own quote date, starts a new
          // period and moves resetDate on from its own date.
          if (firstResetDate == null) {
            try {
              firstResetDate = new OTCDate(calcQuoteDate.getyyyymmdd());
            }
            catch (ParseException e) {
              errMsg = new StringBuffer().append("Unable to parse interest date. Failed to schedule index access ").append(calcQuoteDate.toString()).toString();

              ex = new CollateralCallException(e, errMsg);

              throw ex;
            }
          }

          if (intDate.isLessThan(resetDate))
          {
            interestDataObject.setValue(InterestComponents.INDEX_QUOTE_DATE, firstResetDate.printAsInteger());
          }
          else {
            interestDataObject.setValue(InterestComponents.INDEX_QUOTE_DATE, calcQuoteDate.printAsInteger());
            firstResetDate = null;
            try {
              firstResetDate = new OTCDate(calcQuoteDate.getyyyymmdd());
            }
            catch (ParseException e) {
              errMsg = new StringBuffer().append("Unable to parse interest date. Failed to schedule index access ").append(firstResetDate.toString()).toString();

              ex = new CollateralCallException(e, errMsg);

              throw ex;
            }

            resetDate = intDate.periodicDate(resetDate, cycles, this.interestResetFrequency, intDate, false, 0);
          }

        }

        // A row gets an observation only when a quote date was set. The stored value is whatever
        // the index returns for that date, null included, and a null keeps the whole accrual's
        // totals unset later.
        Integer tmpdate = null;
        tmpdate = (Integer)interestDataObject.getValue(InterestComponents.INDEX_QUOTE_DATE);
        if (tmpdate != null) {
          Double val = index.getIndexObservationValue(tmpdate);
          interestDataObject.setValue(InterestComponents.INDEX_OBSERVATION, val);
        }
      }
    }
  }

  /**
   * Computes daily interest on each row and the accrual totals. A row's interest is minus its
   * adjusted amount times (observation plus spread) over 100, divided by a 360 or 365 basis. The
   * arithmetic is done in double and stored as OTCMoney, and COLL and IM interest use their own
   * adjusted amounts. Any row without an index observation makes all three totals null, and then
   * nothing is written to the accrual.
   */
  private void calculateInterest(InterestControlDataObject interestControlObject)
  {
    OTCLogManager.debug(this.CLASS, "INFO - Entering InterestModel::calculateInterest(2)");

    boolean nullIndexObservations = false;
    boolean firstCompoundingPeriod = true;

    BigDecimal calcInterest = null;
    BigDecimal imCalcInterest = null;
    BigDecimal collCalcInterest = null;

    BigDecimal previousInterest = null;
    BigDecimal imPreviousInterest = null;
    BigDecimal collPreviousInterest = null;

    BigDecimal previousAdjustedAmount = null;
    BigDecimal imPreviousAdjustedAmount = null;
    BigDecimal collPreviousAdjustedAmount = null;

    BigDecimal totalInterest = new BigDecimal(0.0D);
    BigDecimal imTotalInterest = new BigDecimal(0.0D);
    BigDecimal collTotalInterest = new BigDecimal(0.0D);

    InterestAccrualDataObject interestAccrualObject = null;

    double indexObsValue = 0.0D;
    double interestSpread = 0.0D;

    BigDecimal MinusOne = new BigDecimal(-1.0D);

    int fractionDenominator = 360;
    int numerator = 1;
    int denominator = 100;

    DirectionEnumeration directionType = DirectionEnumeration.NEAREST;

    if (this.cashCollateralInterestSpread != null) {
      interestSpread = this.cashCollateralInterestSpread.doubleValue();
    }
    OTCCollection accrualRows = (OTCCollection)interestControlObject.getValue(InterestControlComponents.ACCRUALROWS);

    if (accrualRows != null)
      interestAccrualObject = (InterestAccrualDataObject)accrualRows.elementAt(0);
    // ACTACT, ACT365, ACTACTPEDT and X1OVER1 give a 365 basis; any other day count, or none, gives
    // 360.
    if ((this.interestDayCount != DayCountEnumeration.ACTACT) && (this.interestDayCount != DayCountEnumeration.ACT365) && (this.interestDayCount != DayCountEnumeration.ACTACTPEDT) && (this.interestDayCount != DayCountEnumeration.X1OVER1))
    {
      fractionDenominator = 360;
    } else {
      fractionDenominator = 365;
    }

    // Simple interest: each row's adjusted amounts are its pledged cash, so daily interest never
    // feeds into later balances. Example: pledged cash 1,000,000, an observation of 5.0 and a
    // spread of 0.25 on a 360 basis give 1,000,000 × 0.0525 / 360 = 145.8333…, stored negated as
    // about -145.83.
    if (this.interestCompounding != IndicatorEnumeration.YES) {
      OTCCollection interestColl = (OTCCollection)interestControlObject.getValue(InterestControlComponents.INTERESTROWS);
      for (int k = 0; k < interestColl.size(); k++) {
        InterestDataObject interestDataObject = null;
        interestDataObject = (InterestDataObject)interestColl.elementAt(k);

        BigDecimal pCash = interestDataObject.getPledgedCash();

        interestDataObject.setValue(InterestComponents.ADJUSTED_AMOUNT, new OTCMoney(pCash.doubleValue()));

        BigDecimal cCash = (BigDecimal)interestDataObject.getValue(InterestComponents.C_O_L_L_PLEDGED_CASH);

        interestDataObject.setValue(InterestComponents.C_O_L_L_ADJUSTED_AMOUNT, cCash);

        BigDecimal iCash = (BigDecimal)interestDataObject.getValue(InterestComponents.I_M_PLEDGED_CASH);

        interestDataObject.setValue(InterestComponents.I_M_ADJUSTED_AMOUNT, iCash);

        // A row without an observation still gets its adjusted amounts but no interest, and it
        // sets the flag that nulls all totals after the loop.
        if (interestDataObject.getIndexObservation() != null) {
          indexObsValue = interestDataObject.getIndexObservation().doubleValue();

          if (interestSpread != 0.0D) {
            indexObsValue += interestSpread;
          }
          double adjustedCash = interestDataObject.getAdjustedCash().doubleValue();

          // Each row is one day's interest. On a 365 basis the same inputs give 1,000,000 × 0.0525
          // / 365 ≈ 143.84.
          calcInterest = new BigDecimal(adjustedCash * (indexObsValue / 100.0D) / fractionDenominator);

          calcInterest = calcInterest.multiply(MinusOne);

          interestDataObject.setValue(InterestComponents.INTEREST, new OTCMoney(calcInterest.doubleValue()));

          double imAdjustedCash = iCash.doubleValue();

          imCalcInterest = new BigDecimal(imAdjustedCash * (indexObsValue / 100.0D) / fractionDenominator);

          imCalcInterest = imCalcInterest.multiply(MinusOne);

          interestDataObject.setValue(InterestComponents.I_M_INTEREST, new OTCMoney(imCalcInterest.doubleValue()));

          double collAdjustedCash = cCash.doubleValue();

          collCalcInterest = new BigDecimal(collAdjustedCash * (indexObsValue / 100.0D) / fractionDenominator);

          collCalcInterest = collCalcInterest.multiply(MinusOne);

          interestDataObject.setValue(InterestComponents.C_O_L_L_INTEREST, new OTCMoney(collCalcInterest.doubleValue()));
        }
        else
        {
          nullIndexObservations = true;
          calcInterest = null;
          imCalcInterest = null;
          collCalcInterest = null;
        }
        if (calcInterest != null) {
          // Totals add the stored negated values, so a positive balance produces a negative total.
          totalInterest = totalInterest.add(interestDataObject.getInterest());
        }
        if (imCalcInterest != null) {
          imTotalInterest = imTotalInterest.add((BigDecimal)interestDataObject.getValue(InterestComponents.I_M_INTEREST));
        }
        if (collCalcInterest != null)
        {
          collTotalInterest = collTotalInterest.add((BigDecimal)interestDataObject.getValue(InterestComponents.C_O_L_L_INTEREST));
        }
      }

      if (nullIndexObservations) {
        totalInterest = null;
        imTotalInterest = null;
        collTotalInterest = null;
      }
    }
    else
    {
      // Compounding: the first row's adjusted amounts are its pledged cash. A later row's adjusted
      // amount adds whatever is already stored on it, the previous row's adjusted amount, the
      // previous row's interest as a positive value and this row's collateral movement. Each of
      // the three sides rolls separately. Example at rate 3.6 on a 360 basis: day one's 1,000,000
      // earns 100, and day two with a 500 movement starts from 1,000,000 + 100 + 500 = 1,000,600.
      OTCCollection interestColl = (OTCCollection)interestControlObject.getValue(InterestControlComponents.INTERESTROWS);
      for (int k = 0; k < interestColl.size(); k++) {
        InterestDataObject interestDataObject = null;
        interestDataObject = (InterestDataObject)interestColl.elementAt(k);
        if (firstCompoundingPeriod)
        {
          BigDecimal pCash = interestDataObject.getPledgedCash();
          interestDataObject.setValue(InterestComponents.ADJUSTED_AMOUNT, new OTCMoney(pCash.doubleValue()));

          BigDecimal cCash = interestDataObject.getCollPledgedCash();
          interestDataObject.setValue(InterestComponents.C_O_L_L_ADJUSTED_AMOUNT, new OTCMoney(cCash.doubleValue()));

          BigDecimal iCash = interestDataObject.getIMPledgedCash();
          interestDataObject.setValue(InterestComponents.I_M_ADJUSTED_AMOUNT, new OTCMoney(iCash.doubleValue()));

          firstCompoundingPeriod = false;
        }
        else
        {
          // The roll only happens when the previous row left an adjusted amount or an interest
          // value; otherwise the row keeps whatever adjusted amount it already has.
          if ((previousAdjustedAmount != null) || (previousInterest != null)) {
            BigDecimal temp = null;

            temp = interestDataObject.getAdjustedCash();

            if (previousAdjustedAmount != null) {
              if (temp == null) temp = new BigDecimal(0.0D);
              temp = temp.add(previousAdjustedAmount);
            }
            if (previousInterest != null) {
              if (temp == null) temp = new BigDecimal(0.0D);
              temp = temp.add(previousInterest);
            }

            BigDecimal collMovement = null;
            collMovement = interestDataObject.getCollateralMovement();
            if (collMovement != null) {
              if (temp == null) temp = new BigDecimal(0.0D);
              temp = temp.add(collMovement);
            }

            // Stored as OTCMoney, this value is read back after the interest step as the carry
            // into the next row.
            interestDataObject.setValue(InterestComponents.ADJUSTED_AMOUNT, new OTCMoney(temp.doubleValue()));
          }

          if ((imPreviousAdjustedAmount != null) || (imPreviousInterest != null)) {
            BigDecimal temp = null;

            temp = (BigDecimal)interestDataObject.getValue(InterestComponents.I_M_ADJUSTED_AMOUNT);

            if (imPreviousAdjustedAmount != null) {
              if (temp == null) temp = new BigDecimal(0.0D);
              temp = temp.add(imPreviousAdjustedAmount);
            }
            if (imPreviousInterest != null) {
              if (temp == null) temp = new BigDecimal(0.0D);
              temp = temp.add(imPreviousInterest);
            }

            BigDecimal imCollMovement = null;
            imCollMovement = (BigDecimal)interestDataObject.getValue(InterestComponents.I_M_COLLATERAL_MOVEMENT);
            if (imCollMovement != null) {
              if (temp == null) temp = new BigDecimal(0.0D);
              temp = temp.add(imCollMovement);
            }

            interestDataObject.setValue(InterestComponents.I_M_ADJUSTED_AMOUNT, new OTCMoney(temp.doubleValue()));
          }

          if ((collPreviousAdjustedAmount != null) || (collPreviousInterest != null)) {
            BigDecimal temp = null;

            temp = (BigDecimal)interestDataObject.getValue(InterestComponents.C_O_L_L_ADJUSTED_AMOUNT);

            if (collPreviousAdjustedAmount != null) {
              if (temp == null) temp = new BigDecimal(0.0D);
              temp = temp.add(collPreviousAdjustedAmount);
            }
            if (collPreviousInterest != null) {
              if (temp == null) temp = new BigDecimal(0.0D);
              temp = temp.add(collPreviousInterest);
            }

            BigDecimal collCollMovement = null;
            collCollMovement = (BigDecimal)interestDataObject.getValue(InterestComponents.C_O_L_L_COLLATERAL_MOVEMENT);
            if (collCollMovement != null) {
              if (temp == null) temp = new BigDecimal(0.0D);
              temp = temp.add(collCollMovement);
            }

            interestDataObject.setValue(InterestComponents.C_O_L_L_ADJUSTED_AMOUNT, new OTCMoney(temp.doubleValue()));
          }
        }if (interestDataObject.getIndexObservation() != null) {
          // The spread is added to the observation before the percent conversion, so both are in
          // the same units.
          indexObsValue = interestDataObject.getIndexObservation().doubleValue();

          if (interestSpread != 0.0D) {
            indexObsValue += interestSpread;
          }
          // Interest is stored negated; the positive value is carried into the next compounding period.
          if (interestDataObject.getAdjustedCash() != null) {
            double adjustedCash = interestDataObject.getAdjustedCash().doubleValue();

            calcInterest = new BigDecimal(adjustedCash * (indexObsValue / 100.0D) / fractionDenominator);

            calcInterest = calcInterest.multiply(MinusOne);

            interestDataObject.setValue(InterestComponents.INTEREST, new OTCMoney(calcInterest.doubleValue()));

            calcInterest = calcInterest.multiply(MinusOne);
          }

          if (interestDataObject.getIMAdjustedCash() != null) {
            double imAdjustedCash = interestDataObject.getIMAdjustedCash().doubleValue();

            imCalcInterest = new BigDecimal(imAdjustedCash * (indexObsValue / 100.0D) / fractionDenominator);

            imCalcInterest = imCalcInterest.multiply(MinusOne);

            interestDataObject.setValue(InterestComponents.I_M_INTEREST, new OTCMoney(imCalcInterest.doubleValue()));

            imCalcInterest = imCalcInterest.multiply(MinusOne);
          }

          if (interestDataObject.getCollAdjustedCash() != null) {
            double collAdjustedCash = interestDataObject.getCollAdjustedCash().doubleValue();

            collCalcInterest = new BigDecimal(collAdjustedCash * (indexObsValue / 100.0D) / fractionDenominator);

            collCalcInterest = collCalcInterest.multiply(MinusOne);

            interestDataObject.setValue(InterestComponents.C_O_L_L_INTEREST, new OTCMoney(collCalcInterest.doubleValue()));

            collCalcInterest = collCalcInterest.multiply(MinusOne);
          }
        }
        else {
          // A missing observation nulls this row's interest, so the next row rolls forward only
          // the previous adjusted amount, and the flag nulls all totals after the loop.
          nullIndexObservations = true;
          calcInterest = null;
          imCalcInterest = null;
          collCalcInterest = null;
        }
        if (calcInterest != null) {
          totalInterest = totalInterest.add(interestDataObject.getInterest());
        }
        if (imCalcInterest != null) {
          imTotalInterest = imTotalInterest.add(interestDataObject.getIMInterest());
        }
        if (collCalcInterest != null) {
          collTotalInterest = collTotalInterest.add(interestDataObject.getCollInterest());
        }

        // The carry values are taken after this row's interest is known; the interest carried is
        // the positive value restored after the negated one was stored.
        previousAdjustedAmount = interestDataObject.getAdjustedCash();
        imPreviousAdjustedAmount = interestDataObject.getIMAdjustedCash();
        collPreviousAdjustedAmount = interestDataObject.getCollAdjustedCash();

        previousInterest = null;
        if (calcInterest != null) {
          previousInterest = new BigDecimal(calcInterest.doubleValue());
        }
        imPreviousInterest = null;
        if (imCalcInterest != null) {
          imPreviousInterest = new BigDecimal(imCalcInterest.doubleValue());
        }
        collPreviousInterest = null;
        if (collCalcInterest != null) {
          collPreviousInterest = new BigDecimal(collCalcInterest.doubleValue());
        }

      }
      if (nullIndexObservations) {
        totalInterest = null;
        imTotalInterest = null;
        collTotalInterest = null;
      }
    }

    // Missing index observations leave the accrual totals unset.
    if ((collTotalInterest == null) || (imTotalInterest == null)) {
      return;
    }

    // The overall accrual total is the sum of the COLL and IM totals, which replaces the sum of
    // per-row overall interest built above. Example: a COLL total of -100 and an IM total of -20
    // store -120 as INTEREST_DUE.
    totalInterest = collTotalInterest;
    totalInterest = totalInterest.add(imTotalInterest);

    interestAccrualObject.setValue(InterestAccrualComponents.INTEREST_DUE, new OTCMoney(totalInterest.doubleValue()));

    interestAccrualObject.setValue(InterestAccrualComponents.COLL_INTEREST_DUE, new OTCMoney(collTotalInterest.doubleValue()));

    interestAccrualObject.setValue(InterestAccrualComponents.I_A_INTEREST_DUE, new OTCMoney(imTotalInterest.doubleValue()));
  }

  /**
   * Returns each distinct currency in the order first seen. Null rows are skipped, and positions
   * without a currency add a single null entry. A null or empty input gives an empty collection,
   * never null.
   */
  public OTCCollection getCashPositionCurrencies(OTCCollection cashPositions)
  {
    OTCLogManager.debug(this.CLASS, "INFO - Entering InterestModel::getCashPositionCurrencies");

    OTCCollection currencyColl = new OTCCollection();
    CurrencyEnumeration currency = null;
    CashPositionDataObject cashPositionDataObject = null;

    for (int i = 0; (cashPositions != null) && (i < cashPositions.size()); i++)
    {
      cashPositionDataObject = (CashPositionDataObject)cashPositions.elementAt(i);
      if (cashPositionDataObject != null) {
        currency = (CurrencyEnumeration)cashPositionDataObject.getValue(CashPositionComponents.CURRENCY);
        if (!currencyExistsInColl(currencyColl, currency)) {
          currencyColl.add(currency);
        }
      }
    }

    return currencyColl;
  }

  /**
   * Compares by reference, so a currency is found only as the same object; a null collection or no
   * match gives false, and a null currency matches a null entry.
   */
  public boolean currencyExistsInColl(OTCCollection currencyColl, CurrencyEnumeration currency)
  {
    OTCLogManager.debug(this.CLASS, "INFO - Entering InterestModel::currencytExistsInColl");

    CurrencyEnumeration cur = null;
    for (int i = 0; (currencyColl != null) && (i < currencyColl.size()); i++) {
      cur = (CurrencyEnumeration)currencyColl.elementAt(i);
      if (cur == currency) {
        return true;
      }
    }
    return false;
  }

  /**
   * Appends to the header an accrual with keys, currency, dates and a comment but no balances or
   * interest. The non-null comment is what the roll-up without a settlement currency uses to leave
   * this row out of its count of valid accruals.
   */
  public void buildDummyAccrual(InterestControlDataObject intControlRow, CurrencyEnumeration currency, Integer startDate, Integer endDate, String comments)
  {
    OTCLogManager.debug(this.CLASS, "INFO - Entering InterestModel::buildDummyAccrual");

    InterestAccrualDataObject accrualObj = new InterestAccrualDataObject();
    accrualObj.setValue(InterestAccrualComponents.SHELF, intControlRow.getValue(InterestControlComponents.SHELF));

    accrualObj.setValue(InterestAccrualComponents.MNEMONIC, intControlRow.getValue(InterestControlComponents.MNEMONIC));

    accrualObj.setValue(InterestAccrualComponents.EXTENSION, intControlRow.getValue(InterestControlComponents.EXTENSION));

    accrualObj.setValue(InterestAccrualComponents.TYPE, intControlRow.getValue(InterestControlComponents.TYPE));

    accrualObj.setValue(InterestAccrualComponents.INTEREST_CURRENCY, currency);
    accrualObj.setValue(InterestAccrualComponents.INTEREST_START_DATE, startDate);
    accrualObj.setValue(InterestAccrualComponents.INTEREST_END_DATE, endDate);
    accrualObj.setValue(InterestAccrualComponents.COMMENTS, comments);

    OTCCollection accrualRows = (OTCCollection)intControlRow.getValue(InterestControlComponents.ACCRUALROWS);
    if (accrualRows == null) {
      accrualRows = new OTCCollection();
    }

    accrualRows.add(accrualObj);

    intControlRow.setValue(InterestControlComponents.ACCRUALROWS, accrualRows);
  }

  /**
   * Picks a start date from the positions, in priority order: the day after the latest end date of
   * a receive- or pay-interest position in this currency; else the day after the latest interest
   * end date in any currency; else the latest interest effective date; else the earliest effective
   * date of any position. Returns null when no position has a usable date. Example: interest
   * positions ending on days 10 and 20 in this currency give day 21.
   */
  public OTCDate populateDefaultStartDate(OTCCollection cashPositions, CurrencyEnumeration currency)
  {
    OTCLogManager.debug(this.CLASS, "INFO - Entering InterestModel::populateDefaultStartDate");
    OTCDate maxCcyIntEndDate = null;
    OTCDate maxIntEndDate = null;
    OTCDate maxEffectiveDate = null;
    OTCDate minEffectiveDate = null;
    OTCDate startDate = null;
    for (int i = 0; (cashPositions != null) && (i < cashPositions.size()); i++) {
      CashPositionDataObject cpObj = (CashPositionDataObject)cashPositions.elementAt(i);

      CashCollateralEnumeration positionType = (CashCollateralEnumeration)cpObj.getValue(CashPositionComponents.POSITION_TYPE);

      CurrencyEnumeration cpCurrency = (CurrencyEnumeration)cpObj.getValue(CashPositionComponents.CURRENCY);
      OTCDate endDate = toOTCDate((Integer)cpObj.getValue(CashPositionComponents.END_DATE));
      OTCDate effectiveDate = toOTCDate((Integer)cpObj.getValue(CashPositionComponents.EFFECTIVE_DATE));

      if ((positionType == CashCollateralEnumeration.RCV_INTEREST) || (positionType == CashCollateralEnumeration.PAY_INTEREST))
      {
        if (cpCurrency == currency) {
          // The first interest row seeds each maximum even when its date is null, in which case
          // the next interest row seeds it in turn; dates that fail to parse count as null.
          if (maxCcyIntEndDate == null) {
            maxCcyIntEndDate = endDate;
          }
          else if ((endDate != null) && (maxCcyIntEndDate.isLessThan(endDate)))
          {
            maxCcyIntEndDate = endDate;
          }

        }

        if (maxIntEndDate == null) {
          maxIntEndDate = endDate;
        }
        else if ((endDate != null) && (maxIntEndDate.isLessThan(endDate)))
        {
          maxIntEndDate = endDate;
        }

        if (maxEffectiveDate == null) {
          maxEffectiveDate = effectiveDate;
        }
        else if ((effectiveDate != null) && (maxEffectiveDate.isLessThan(effectiveDate)))
        {
          maxEffectiveDate = effectiveDate;
        }

      }

      // The minimum covers every position type, not only interest positions.
      if (minEffectiveDate == null) {
        minEffectiveDate = effectiveDate;
      }
      else if ((effectiveDate != null) && (minEffectiveDate.isGreaterThan(effectiveDate)))
      {
        minEffectiveDate = effectiveDate;
      }

    }

    if (maxCcyIntEndDate != null)
      startDate = maxCcyIntEndDate.addDays(1);
    else if (maxIntEndDate != null)
      startDate = maxIntEndDate.addDays(1);
    else if (maxEffectiveDate != null)
      startDate = maxEffectiveDate;
    else if (minEffectiveDate != null) {
      startDate = minEffectiveDate;
    }

    return startDate;
  }

  /**
   * Turns an integer date into an OTCDate from its decimal text, giving null for a null input or
   * for text that does not parse.
   */
  private OTCDate toOTCDate(Integer date)
  {
    if (date == null) return null;
    try {
      return new OTCDate(date.toString());
    } catch (ParseException e) {
      return null;
    }
  }

  /**
   * Returns yesterday, so a defaulted range ends before today and passes the future-start check
   * whenever the start is not after it.
   */
  public OTCDate populateDefaultEndDate()
  {
    OTCLogManager.debug(this.CLASS, "INFO - Entering InterestModel::populateDefaultEndDate");
    OTCDate today = new OTCDate();
    return today.addDays(-1);
  }

  /**
   * Returns true only when the control currency's four cash position types sum to zero before the
   * start and none has a non-null amount dated from start to end inclusive. It returns false at
   * the first such in-range position. Sums within 0.00001 of zero count as zero; for example, +100
   * and -100 before the start with nothing in range gives true.
   */
  public boolean isZeroBalNoActivity(OTCCollection cashPositions, InterestControlDataObject controlRow)
  {
    OTCLogManager.debug(this.CLASS, "INFO - Entering InterestModel::isZeroBalNoActivity");
    BigDecimal openingBalance = new BigDecimal(0.0D);
    BigDecimal zeroAmount = new BigDecimal(0.0D);

    Integer startDate = (Integer)controlRow.getValue(InterestControlComponents.INTEREST_START_DATE);
    Integer endDate = (Integer)controlRow.getValue(InterestControlComponents.INTEREST_END_DATE);
    CurrencyEnumeration interestCur = controlRow.getInterestCurrency();

    // Missing dates default to 0, so every dated position counts as at or after a missing start.
    if (startDate == null) {
      startDate = new Integer(0);
    }
    if (endDate == null) {
      endDate = new Integer(0);
    }
    for (int i = 0; (cashPositions != null) && (i < cashPositions.size()); i++) {
      CashPositionDataObject cpObj = (CashPositionDataObject)cashPositions.elementAt(i);

      CurrencyEnumeration currency = (CurrencyEnumeration)cpObj.getValue(CashPositionComponents.CURRENCY);

      CashCollateralEnumeration positionType = cpObj.getPositionType();
      Integer effectiveDate = (Integer)cpObj.getValue(CashPositionComponents.EFFECTIVE_DATE);
      BigDecimal amount = cpObj.getAmount();

      if (effectiveDate == null) {
        effectiveDate = new Integer(0);
      }
      if ((currency == interestCur) && ((positionType == CashCollateralEnumeration.COLL_TRANSFER) || (positionType == CashCollateralEnumeration.COLLATERAL) || (positionType == CashCollateralEnumeration.IND_AMT_TRANSFER) || (positionType == CashCollateralEnumeration.INDEPENDENT_AMOUNT)))
      {
        if (effectiveDate.intValue() < startDate.intValue()) {
          openingBalance = openingBalance.add(amount);
        }
        if ((amount != null) && (startDate.intValue() <= effectiveDate.intValue()) && (effectiveDate.intValue() <= endDate.intValue()))
        {
          return false;
        }
      }
    }
    if (Math.abs(openingBalance.doubleValue() - zeroAmount.doubleValue()) < 0.00001D) {
      return true;
    }

    return false;
  }

  /**
   * Appends the per-currency accrual, element zero of the local list, to the header's accrual
   * list, and adds all of the local daily rows to the header's INTERESTROWS. Either list is
   * created when absent, so the header ends up holding the rows of every processed currency in
   * processing order.
   */
  public void AddToMainInterest(InterestControlDataObject mainControlObj, InterestControlDataObject localControlObj)
  {
    OTCLogManager.debug(this.CLASS, "INFO - Entering InterestModel::AddToMainInterest");

    InterestAccrualDataObject interestAccrualObject = null;
    OTCCollection localAccrualRows = (OTCCollection)localControlObj.getValue(InterestControlComponents.ACCRUALROWS);

    if (localAccrualRows != null) {
      interestAccrualObject = (InterestAccrualDataObject)localAccrualRows.elementAt(0);
    }
    OTCCollection accrualRows = (OTCCollection)mainControlObj.getValue(InterestControlComponents.ACCRUALROWS);

    if (accrualRows == null) {
      accrualRows = new OTCCollection();
    }
    accrualRows.add(interestAccrualObject);
    mainControlObj.setValue(InterestControlComponents.ACCRUALROWS, accrualRows);

    OTCCollection localInterestRows = (OTCCollection)localControlObj.getValue(InterestControlComponents.INTERESTROWS);
    OTCCollection mainInterestRows = (OTCCollection)mainControlObj.getValue(InterestControlComponents.INTERESTROWS);

    if (mainInterestRows == null) {
      mainInterestRows = new OTCCollection();
    }

    mainInterestRows.addAll(localInterestRows);

    mainControlObj.setValue(InterestControlComponents.INTERESTROWS, mainInterestRows);
  }
}
