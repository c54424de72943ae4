/*
 * Computes, for one security agreement, the collateral figures of each collateral portfolio handed
 * to it: positions, the collateral requirement and the recommended call. The constructor reads the
 * agreement once into fields: agreement type, pledgor, base currency, thresholds, minimum call and
 * return, credit ratings, haircut schedule and incremental movement amounts. It also builds the
 * exposure, independent amount and investment grade premium models. Calculate then runs a fixed
 * pipeline on the portfolio: zero the outputs, sum positions, run the three models, derive the
 * requirement, then turn it into a call. Each step reads values that earlier steps wrote onto the
 * same portfolio object.
 */
package com.ralbenia.oasys.services.CollateralCall;

import com.ralbenia.oasys.dbobject.cmdb.CashPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.LetterOfCreditComponents;
import com.ralbenia.oasys.dbobject.cmdb.LetterOfCreditDataObject;
import com.ralbenia.oasys.dbobject.cmdb.SecurityPositionJComponents;
import com.ralbenia.oasys.dbobject.cmdb.SecurityPositionJDataObject;
import com.ralbenia.oasys.dbobject.msadb.CollateralComponents;
import com.ralbenia.oasys.dbobject.msadb.CollateralDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingDataObject;
import com.ralbenia.oasys.dbobject.msadb.HaircutScheduleComponents;
import com.ralbenia.oasys.dbobject.msadb.HaircutScheduleDataObject;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountComponents;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountDataObject;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumComponents;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementComponents;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleDataObject;
import com.ralbenia.oasys.services.MarketDataServices;
import com.ralbenia.oasys.util.exception.CollateralCallException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.MarketDataServicesException;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CashMovementEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DayCountEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LegalReviewStatusEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

import java.text.ParseException;

/**
 * This class implements business logic to calculate Collateral Requirement
 * Collateral Call and Independent Amount Requirement. It also implements
 * trailing Investment Grade Premium and trailing Interest Payments.
 * @see MarketDataServices
 * @see ExposureModel
 * @see IndependentAmountModel
 * @see IGPModel
 *
 */
public class CollateralCallMain {

    /**
     * Holds this class's Class object. The constructor sets it and, as its last step, registers it
     * with OTCLogManager.
     */
    public Class CLASS;

    /**
     * Created in the constructor, where a database connection failure becomes a
     * CollateralCallException, so later methods can rely on it being set. It supplies every
     * currency conversion into baseCurrency.
     */
    private MarketDataServices marketDataServices = null;

    /**
     * Incremental movement amounts read from the first collateral entry of the agreement; both
     * stay null when the agreement has no collateral entry. The call step rounds the call down to
     * a multiple of one of them. It prefers the counterparty amount whenever the call is non-zero
     * and that amount is set.
     */
    private OTCMoney incrementalMovementAmount;
    private OTCMoney cpIncrementalMovementAmount;
    /**
     * Chooses how DetermineSecurityValue picks a haircut row. Exactly "Remaining Life" or
     * "Original Maturity" buckets securities by a term in years. Any other value, null included,
     * matches on security type alone.
     */
    private String collateralSecuritiesTerm = null;
    /**
     * Pledgor string from the agreement. Only for one-way agreement types do the requirement and
     * call steps branch on it: the party's name literal on one side, "Counterparty" or
     * "Counterparty Affiliate" on the other. Any other value leaves both results at zero.
     */
    private String pledgor = null;
    /**
     * Haircut rows from the first collateral entry. DetermineSecurityValue scans them in order and
     * takes the first row that matches. The two term modes call size() on it directly, so it must
     * be set whenever a term mode is configured and an unmatured security with the needed dates is
     * valued.
     */
    private OTCCollection haircutSchedule = null;
    /**
     * Credit ratings of the agreement, split by master role and kept in the agreement's order.
     * Each list is created only when a rating for that role exists, so null means no ratings.
     * GetThresholdAmount uses only the last element of the relevant list.
     */
    private OTCCollection partyCreditRatings = null;
    private OTCCollection cpCreditRatings = null;
    private OperabilityEnumeration collCallCalcOperability = null;
    /**
     * Agreement type. The four one-way values make the requirement and call steps follow
     * pledgor-driven rules. Every other value lets the sign of exposure or requirement pick which
     * side's limits apply.
     */
    private SecurityAgreementEnumeration saType = null;

    /**
     * One threshold, one minimum call and one minimum return object per side, taken from the
     * agreement's threshold list. When the list holds several entries for the same role and type,
     * the later entry wins. A null field means that limit is absent, and GetThresholdAmount then
     * yields zero for it.
     */
    private ThresholdDataObject cpThreshold = null;
    private ThresholdDataObject partyThreshold = null;
    private ThresholdDataObject cpMinimumCall = null;
    private ThresholdDataObject partyMinimumCall = null;
    private ThresholdDataObject cpMinimumReturn = null;
    private ThresholdDataObject partyMinimumReturn = null;
    
    /**
     * Built once in the constructor. Calculate runs them in the order exposure, independent
     * amount, premium, each against the same market data service and the same portfolio object.
     */
    private ExposureModel exposureModel = null;
    private IGPModel igpModel = null;
    private IndependentAmountModel independentAmountModel = null;

    /**
     * The previous business day as an integer date. It is the quote date for every conversion in
     * CalculatePositions; the exposure conversions in the requirement and call steps pass null
     * instead.
     */
    private Integer quoteDate = null;
    private SecurityAgreementDataObject securityAgreement = null;
    private Boolean calcIMUsingTrades = null;

    /**
     * Reporting currency for every total the class writes: the agreement's mark-to-market currency
     * when set, otherwise USD. Amounts already in it are used as they are, and all others go
     * through marketDataServices.
     */
    private CurrencyEnumeration baseCurrency = null;

    /**
     * Creates an object of CollateralCallMain class.
     * Its constructor builds the exposure, independent amount (both Party and
     * Counterparty) and investment grade premium (both Party and Counterparty)
     * models and initializes rest of the class data.
     * @param saObject DataObject which contains Masterdata for the security
     * agreement from which other data ( DataObjects like Collateral,
     * Threshold, etc. ) can be derived
     * @param oldIMCalc flag passed to the independent amount model to select
     * the older calculation.
     * @throws MarketDataServicesException
     * @see SecurityAgreementDataObject
     */
    public CollateralCallMain(SecurityAgreementDataObject saObject,
                                boolean oldIMCalc)
                  throws MarketDataServicesException, CollateralCallException {

        CLASS = CollateralCallMain.class;

        OperabilityEnumeration indAmtCalcOperability = null;
        OperabilityEnumeration igpCalcOperability = null;
        OperabilityEnumeration collCallCalcOperability = null;
        IndependentAmountDataObject partyIndAmt = null;
        IndependentAmountDataObject cpIndAmt = null;
        InvestmentGradePremiumDataObject partyIGP = null;
        InvestmentGradePremiumDataObject cpIGP = null;
        CollateralDataObject collateral = null;
        OTCCollection collection = null;

        // Steps back one business day from today using a default CalendarMask. The result is fixed
        // for the life of this object, so an instance kept across days keeps quoting at the date
        // it was built.
        OTCDate quoteOtcDate = new OTCDate();
        CalendarMask msafxMask = new CalendarMask();
        quoteOtcDate = quoteOtcDate.addBusinessDays( -1 , msafxMask);
        
        //assume the quoteDate will be the previous business day
        quoteDate = new Integer(quoteOtcDate.intValue());

        this.securityAgreement = saObject;

        // Reads the agreement type, the pledgor and the operability flags. The independent amount
        // and premium flags are passed to their models below.
        saType = (SecurityAgreementEnumeration)saObject.getValue(
                                        SecurityAgreementComponents.TYPE);
        pledgor = (String)saObject.getValue(
                                SecurityAgreementComponents.PLEDGOR);
        indAmtCalcOperability = (OperabilityEnumeration)saObject.getValue(
                                SecurityAgreementComponents.IND_AMT_CALC_OPERABILITY);
        igpCalcOperability = (OperabilityEnumeration)saObject.getValue(
                                SecurityAgreementComponents.I_G_P_CALC_OPERABILITY);
        collCallCalcOperability = (OperabilityEnumeration)saObject.getValue(
                                SecurityAgreementComponents.COLL_CALL_CALC_OPERABILITY);
        baseCurrency =  CurrencyEnumeration.USD;
        
        // A null mark-to-market currency keeps the USD default assigned just above.
        CurrencyEnumeration mtmCur = (CurrencyEnumeration)saObject.getValue(
                                SecurityAgreementComponents.MARK_TO_MARKET_CURRENCY);
        if(mtmCur != null)
            baseCurrency = mtmCur;
        
        // The market data connection is opened before any model is built. On
        // DBConnectionFailedException, construction stops with a CollateralCallException that
        // carries the original exception as its cause.
        try {
            marketDataServices = new MarketDataServices();
        }catch(DBConnectionFailedException dbe) {
            String err = "There were problems connecting to the database." +
                                           " Please contact programming staff";
            CollateralCallException ex = new CollateralCallException(dbe, err);
            throw ex;
        }

        // The exposure model gets the agreement type, pledgor and base currency. Calculate runs it
        // before the requirement step, which reads EXPOSURE and EXPOSURE_CURRENCY from the
        // portfolio.
        exposureModel = new ExposureModel(saType, pledgor, baseCurrency);

        // Sorts independent amount entries by master role. Entries with any other role are
        // ignored, and a later entry for the same role replaces an earlier one. A role with no
        // entry leaves that model argument null, and a null collection skips the loop.
        collection = (OTCCollection)saObject.getValue(
                            SecurityAgreementComponents.INDEPENDENT_AMOUNT);
        IndependentAmountDataObject indAmtDataObject = null;
        for(int i=0; collection != null && i < collection.size(); i++) {
            indAmtDataObject = (IndependentAmountDataObject)collection.elementAt(i);
            MasterRoleEnumeration masterRole = (MasterRoleEnumeration)indAmtDataObject.getValue(
                                    IndependentAmountComponents.MASTER_ROLE);
            if(masterRole == MasterRoleEnumeration.PARTY) {
                partyIndAmt = indAmtDataObject;
            }else if(masterRole == MasterRoleEnumeration.COUNTERPARTY) {
                cpIndAmt = indAmtDataObject;
            }
        }

        // The independent amount model receives both sides' data, its operability flag, the
        // oldIMCalc switch and the base currency.
        independentAmountModel = new IndependentAmountModel(partyIndAmt, 
                                    cpIndAmt, indAmtCalcOperability, 
                                    oldIMCalc, baseCurrency);

        // Same role split as for independent amounts, here applied to investment grade premium
        // entries; again the last entry per role wins.
        collection = (OTCCollection)saObject.getValue(
                            SecurityAgreementComponents.INVESTMENT_GRADE_PREMIUM);
        InvestmentGradePremiumDataObject invGradeDataObject = null;
        for(int i=0; collection != null && i < collection.size(); i++) {
            invGradeDataObject = (InvestmentGradePremiumDataObject)
                                                collection.elementAt(i);
            MasterRoleEnumeration masterRole = (MasterRoleEnumeration)invGradeDataObject.getValue(
                                InvestmentGradePremiumComponents.MASTER_ROLE);
            if(masterRole == MasterRoleEnumeration.PARTY) {
                partyIGP = invGradeDataObject;
            }else if(masterRole == MasterRoleEnumeration.COUNTERPARTY) {
                cpIGP = invGradeDataObject;
            }
        }

        igpModel = new IGPModel(partyIGP, cpIGP, 
                                    igpCalcOperability, baseCurrency);

        // Only the first collateral entry is used and any further entries are ignored. With no
        // entry, the incremental amounts, securities term and haircut schedule all stay null.
        collection = (OTCCollection)saObject.getValue(
                                SecurityAgreementComponents.COLLATERAL);
        if(collection != null && collection.size() > 0)
            collateral = (CollateralDataObject)collection.elementAt(0);

        if(collateral != null) {
            incrementalMovementAmount = (OTCMoney)collateral.getValue(
                            CollateralComponents.INCREMENTAL_MOVEMENT_AMOUNT);
            cpIncrementalMovementAmount = (OTCMoney)collateral.getValue(
                            CollateralComponents.C_P_INCREMENTAL_MOVEMENT_AMOUNT);
        }

        // Credit ratings are appended per role in collection order. The last rating appended for a
        // role is therefore the one that credit-based threshold lookups use.
        collection = (OTCCollection)saObject.getValue(
                                SecurityAgreementComponents.CREDIT_RATING);
        for(int i=0; collection != null && i < collection.size(); i++) {
            CreditRatingDataObject creditRatingObj = (CreditRatingDataObject)
                                                        collection.elementAt(i);

            MasterRoleEnumeration masterRole = (MasterRoleEnumeration)creditRatingObj.getValue(
                                CreditRatingComponents.MASTER_ROLE);

            if(masterRole == MasterRoleEnumeration.PARTY) {
                if(partyCreditRatings == null)
                    partyCreditRatings = new OTCCollection();

                partyCreditRatings.add(creditRatingObj);

            }else if(masterRole == MasterRoleEnumeration.COUNTERPARTY) {
                if(cpCreditRatings == null)
                    cpCreditRatings = new OTCCollection();

                cpCreditRatings.add(creditRatingObj);
            }
        }

        // Files each threshold entry by master role and threshold type. Entries whose role or type
        // matches none of the tested values are dropped, and a duplicate overwrites the earlier
        // one.
        collection = (OTCCollection)saObject.getValue(
                                SecurityAgreementComponents.THRESHOLD);

        for(int i=0; collection != null && i < collection.size(); i++) {
            ThresholdDataObject threshold = (ThresholdDataObject)collection.elementAt(i);
            MasterRoleEnumeration masterRole = (MasterRoleEnumeration)threshold.getValue(
                                            ThresholdComponents.MASTER_ROLE);
            ThresholdEnumeration typeOfThreshold = (ThresholdEnumeration)threshold.getValue(
                                            ThresholdComponents.TYPE_OF_THRESHOLD);
            if(masterRole == MasterRoleEnumeration.PARTY) {
                if(typeOfThreshold == ThresholdEnumeration.THRESHOLD)
                    partyThreshold = threshold;
                else if(typeOfThreshold == ThresholdEnumeration.MINIMUM_CALL)
                    partyMinimumCall = threshold;
                else if(typeOfThreshold == ThresholdEnumeration.MINIMUM_RETURN)
                    partyMinimumReturn = threshold;

            }else if(masterRole == MasterRoleEnumeration.COUNTERPARTY) {
                if(typeOfThreshold == ThresholdEnumeration.THRESHOLD)
                    cpThreshold = threshold;
                else if(typeOfThreshold == ThresholdEnumeration.MINIMUM_CALL)
                    cpMinimumCall = threshold;
                else if(typeOfThreshold == ThresholdEnumeration.MINIMUM_RETURN)
                    cpMinimumReturn = threshold;
            }
        }

        // The securities term and haircut schedule come from the same first collateral entry as
        // the incremental amounts.
        if(collateral != null) {
            collateralSecuritiesTerm = (String)collateral.getValue(CollateralComponents.COLLATERAL_SECURITIES_TERM);
            haircutSchedule = (OTCCollection)collateral.getValue(
                                CollateralComponents.HAIRCUT_SCHEDULE);
        }

        // Registration with the log manager is the last step and is not reached when an earlier
        // step throws.
        OTCLogManager.registerClass(CLASS);
    }

    /**
     * Calculates Collateral Requirement, Collateral Call Amount and
     * Independent Amount Requirement for all Collateral Portfolio passed
     * as parameters
     */
    public void Calculate(CollateralPortfolioDataObject cpObject)
                                throws CollateralCallException,
                                         MarketDataServicesException {

        // Order matters. Outputs are zeroed first, so a failure part-way leaves zeros rather than
        // the previous run's figures. Positions are summed before the models run, and the
        // requirement then reads the exposure the models have had the chance to write.
        NullifyCollateralPositionsAndRequirements(cpObject);
        CalculatePositions(cpObject);
        exposureModel.Calculate(marketDataServices, cpObject);
        independentAmountModel.Calculate(marketDataServices, cpObject);
        igpModel.Calculate(marketDataServices, cpObject);

        // CalculateCollateralCallAmount returns early if COLLATERAL_REQUIREMENT is null and reads
        // the requirement written just before. The two calls must therefore stay in this order;
        // afterwards RECOMMENDED_CALL holds the result.
        CalculateCollateralRequirement(cpObject);
        CalculateCollateralCallAmount(cpObject);
    }

    private void NullifyCollateralPositionsAndRequirements( CollateralPortfolioDataObject cpObject) {

        // Stores one zero instance in every listed field, so all of them share the same object
        // until a later step overwrites them. Interest and letter of credit totals are not listed
        // here; CalculatePositions sets them itself.
        OTCMoney zerovalue = new OTCMoney(0.0);
        cpObject.setValue(CollateralPortfolioComponents.RECOMMENDED_CALL, zerovalue);
        cpObject.setValue(CollateralPortfolioComponents.EXPOSURE, zerovalue);
        cpObject.setValue(CollateralPortfolioComponents.COLLATERAL_POSITION, zerovalue);
        cpObject.setValue(CollateralPortfolioComponents.SECURITY_POSITION, zerovalue);
        cpObject.setValue(CollateralPortfolioComponents.CASH_COLLATERAL_POSITION, zerovalue);
        cpObject.setValue(CollateralPortfolioComponents.INDEPENDENT_AMOUNT_POSITION, zerovalue);
        cpObject.setValue(CollateralPortfolioComponents.I_G_P_POSITION, zerovalue);
        cpObject.setValue(CollateralPortfolioComponents.COLLATERAL_REQUIREMENT, zerovalue);
        cpObject.setValue(CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT, zerovalue);
        cpObject.setValue(CollateralPortfolioComponents.I_G_P_REQUIREMENT, zerovalue);
        cpObject.setValue(CollateralPortfolioComponents.ANTICIPATED_CASH_AMOUNT, zerovalue);
        cpObject.setValue(CollateralPortfolioComponents.ANTICIPATED_SECURITY_AMOUNT, zerovalue);
        cpObject.setValue(CollateralPortfolioComponents.ANTICIPATED_IND_AMOUNT, zerovalue);
        cpObject.setValue(CollateralPortfolioComponents.ANTICIPATED_I_G_P_AMOUNT, zerovalue);
        cpObject.setValue(CollateralPortfolioComponents.IND_AMOUNT_EXPOSURE, zerovalue);

    }


    // This method calculates Collateral Position, Cash Collateral Position,
    // Security Collateral Position, Independent Amount Position,
    // Pay Interest Position / Year to Date Pay Interest Position, Receive
    // Interest Position / Year to Date Receive Interest Position,
    // Investment Grade Premium Position, Anticipated Amounts
    // and Letter of Credit Position.

    private void CalculatePositions( CollateralPortfolioDataObject cpObject)
                                            throws CollateralCallException {

        // Running totals in baseCurrency. Each starts at zero, so an empty collection contributes
        // zero to every total.
        OTCMoney collateralPosition = new OTCMoney(0.0);
        OTCMoney cashCollateralPosition = new OTCMoney(0.0);
        OTCMoney securityPosition = new OTCMoney(0.0);
        OTCMoney locPosition = new OTCMoney(0.0);
        OTCMoney independentAmountPosition = new OTCMoney(0.0);
        OTCMoney payInterestPosition = new OTCMoney(0.0);
        OTCMoney rcvInterestPosition = new OTCMoney(0.0);
        OTCMoney ytdPayInterestPosition = new OTCMoney(0.0);
        OTCMoney ytdRcvInterestPosition = new OTCMoney(0.0);
        OTCMoney igpPosition = new OTCMoney(0.0);
        OTCMoney anticipatedCashAmount = new OTCMoney(0.0);
        OTCMoney anticipatedSecurityAmount = new OTCMoney(0.0);
        OTCMoney anticipatedIndAmount = new OTCMoney(0.0);
        OTCMoney anticipatedIGPAmount = new OTCMoney(0.0);
        OTCMoney convertAmount = new OTCMoney(0.0);
        OTCMoney resultAmount = new OTCMoney(0.0);
        OTCMoney securityValue = new OTCMoney(0.0);

        OTCDate today = new OTCDate();
        Integer ytdDate = null;
        OTCMoney zeroAmount = new OTCMoney(0.0);

        // ytdDate is the first day of the current year, built by appending 0101 to the year and
        // parsing the result as an integer. Interest entries whose EFFECTIVE_DATE is on or after
        // it also count toward the year-to-date totals; this comparison treats both as integers of
        // the same year-month-day form.
        ytdDate = new Integer(today.getYear() + "0101");

        // Set the Base Currency
        cpObject.setValue(CollateralPortfolioComponents.COLLATERAL_CURRENCY, baseCurrency);
        cpObject.setValue(CollateralPortfolioComponents.IND_AMT_CURRENCY, baseCurrency);
        cpObject.setValue(CollateralPortfolioComponents.I_G_P_CURRENCY, baseCurrency);
        cpObject.setValue(CollateralPortfolioComponents.INTEREST_CURRENCY, baseCurrency);

        OTCCollection cashPositionCollection = null;
        CashPositionDataObject cashPosition = null;
        // CASH_POSITION must be non-null, because its size is read directly. Each cash entry is
        // routed by position type, and types not tested below are skipped.
        cashPositionCollection = (OTCCollection)cpObject.getValue(CollateralPortfolioComponents.CASH_POSITION);
        for (int i = 0; i < cashPositionCollection.size(); i++) {
            cashPosition = (CashPositionDataObject)cashPositionCollection.elementAt(i);
            // resultAmount is reset for each entry, so a null conversion result is skipped rather
            // than mistaken for the previous entry's amount.
            resultAmount = null;
            // Collateral and collateral-transfer cash go to the cash collateral total, or to the
            // anticipated cash total when CASH_MOVEMENT is ANTICIPATED. Example: a settled 1,000
            // and an anticipated 500, both in base currency, give cash collateral 1,000 and
            // anticipated cash 500.
            if ((cashPosition.getPositionType() == CashCollateralEnumeration.COLLATERAL) ||
                (cashPosition.getPositionType() == CashCollateralEnumeration.COLL_TRANSFER)) {
                // Create Cash Collateral Position
                CashMovementEnumeration cashMovement = (CashMovementEnumeration)cashPosition.getValue(CashPositionComponents.CASH_MOVEMENT);
                CurrencyEnumeration currency = (CurrencyEnumeration)cashPosition.getValue(CashPositionComponents.CURRENCY);
                convertAmount = (OTCMoney)cashPosition.getValue(CashPositionComponents.AMOUNT);
                // Same-currency amounts are taken as they are. Otherwise market data converts at
                // quoteDate, and any conversion failure ends the whole calculation with a
                // CollateralCallException.
                if (currency == baseCurrency) {
                    resultAmount = convertAmount;
                } else {
                    try {
                        resultAmount = marketDataServices.convertToReportingCurrencyAmount(convertAmount, currency,
                                baseCurrency, quoteDate);
                    } catch (MarketDataServicesException e1) {
                        String err = "Unable to Convert CashPosition Amount (Collateral) to reporting currency ";
                        CollateralCallException ex = new CollateralCallException(e1, err);
                        throw ex;
                    }
                }
                if (cashMovement == CashMovementEnumeration.ANTICIPATED) {
                    if (resultAmount != null)
                        anticipatedCashAmount = anticipatedCashAmount.add(resultAmount);
                } else {
                    if (resultAmount != null)
                        cashCollateralPosition = cashCollateralPosition.add(resultAmount);
                }

            } else if ((cashPosition.getPositionType() == CashCollateralEnumeration.INDEPENDENT_AMOUNT) ||
                    (cashPosition.getPositionType() == CashCollateralEnumeration.IND_AMT_TRANSFER)) {
                // Create Independent Amount Position
                CashMovementEnumeration cashMovement = (CashMovementEnumeration)cashPosition.getValue(CashPositionComponents.CASH_MOVEMENT);
                // Independent amount cash follows the same pattern. It feeds the independent
                // amount position or, when the movement is ANTICIPATED, the anticipated
                // independent amount.
                CurrencyEnumeration currency = (CurrencyEnumeration)cashPosition.getValue(CashPositionComponents.CURRENCY);
                convertAmount = (OTCMoney)cashPosition.getValue(CashPositionComponents.AMOUNT);
                if (currency == baseCurrency) {
                    resultAmount = convertAmount;
                } else {
                    try {
                        resultAmount = marketDataServices.convertToReportingCurrencyAmount(convertAmount, currency,
                                baseCurrency, quoteDate);
                    } catch (MarketDataServicesException e1) {
                        String err = "Unable to Convert CashPosition Amount (Independent)to reporting currency ";
                        CollateralCallException ex = new CollateralCallException(e1, err);
                        throw ex;
                    }
                }
                if (cashMovement == CashMovementEnumeration.ANTICIPATED) {
                    if (resultAmount != null)
                        anticipatedIndAmount = anticipatedIndAmount.add(resultAmount);
                } else {
                    if (resultAmount != null)
                        independentAmountPosition = independentAmountPosition.add(resultAmount);
                }
            } else if (cashPosition.getPositionType() == CashCollateralEnumeration.PAY_INTEREST) {
                // Create Pay Interest Position

                CurrencyEnumeration currency = (CurrencyEnumeration)cashPosition.getValue(CashPositionComponents.CURRENCY);
                // Pay interest has no anticipated split, so every converted amount adds to the
                // overall total. EFFECTIVE_DATE must be non-null, because it is unboxed for the
                // year-to-date test.
                convertAmount = (OTCMoney)cashPosition.getValue(CashPositionComponents.AMOUNT);
                Integer effectiveDate = (Integer)cashPosition.getValue(CashPositionComponents.EFFECTIVE_DATE);

                if (currency == baseCurrency) {
                    resultAmount = convertAmount;
                } else {
                    try {
                        resultAmount = marketDataServices.convertToReportingCurrencyAmount(convertAmount, currency,
                                baseCurrency, quoteDate);
                    } catch (MarketDataServicesException e1) {
                        String err = "Unable to Convert CashPosition Amount (PayInterest)to reporting currency ";
                        CollateralCallException ex = new CollateralCallException(e1, err);
                        throw ex;
                    }
                }
                if (resultAmount != null)
                    payInterestPosition = payInterestPosition.add(resultAmount);

                // The test is inclusive. An amount effective on the first day of the year counts
                // in both totals, while one effective the day before counts only in the overall
                // total.
                if ((effectiveDate.intValue() >= ytdDate.intValue()) && (resultAmount != null))
                    ytdPayInterestPosition = ytdPayInterestPosition.add(resultAmount);

            } else if (cashPosition.getPositionType() == CashCollateralEnumeration.RCV_INTEREST) {
                // Create Receive Interest Position
                CurrencyEnumeration currency = (CurrencyEnumeration)cashPosition.getValue(CashPositionComponents.CURRENCY);
                // Receive interest mirrors pay interest, with its own overall and year-to-date
                // totals and the same non-null EFFECTIVE_DATE requirement.
                convertAmount = (OTCMoney)cashPosition.getValue(CashPositionComponents.AMOUNT);
                Integer effectiveDate = (Integer)cashPosition.getValue(CashPositionComponents.EFFECTIVE_DATE);

                if (currency == baseCurrency) {
                    resultAmount = convertAmount;
                } else {
                    try {
                        resultAmount = marketDataServices.convertToReportingCurrencyAmount(convertAmount, currency,
                                baseCurrency, quoteDate);
                    } catch (MarketDataServicesException e1) {
                        String err = "Unable to Convert CashPosition Amount (ReceiveInterest)to reporting currency ";
                        CollateralCallException ex = new CollateralCallException(e1, err);
                        throw ex;
                    }
                }
                if (resultAmount != null)
                    rcvInterestPosition = rcvInterestPosition.add(resultAmount);

                if ((effectiveDate.intValue() >= ytdDate.intValue()) && (resultAmount != null))
                    ytdRcvInterestPosition = ytdRcvInterestPosition.add(resultAmount);

            } else if ((cashPosition.getPositionType() == CashCollateralEnumeration.INV_GRADE_PREMIUM) ||
                    (cashPosition.getPositionType() == CashCollateralEnumeration.IGP_TRANSFER)) {
                // Create Investment Grade Premium Position
                CashMovementEnumeration cashMovement = (CashMovementEnumeration)cashPosition.getValue(CashPositionComponents.CASH_MOVEMENT);
                // Premium cash and premium transfers feed the premium position, or the anticipated
                // premium amount when the movement is ANTICIPATED.
                CurrencyEnumeration currency = (CurrencyEnumeration)cashPosition.getValue(CashPositionComponents.CURRENCY);
                convertAmount = (OTCMoney)cashPosition.getValue(CashPositionComponents.AMOUNT);
                if (currency == baseCurrency) {
                    resultAmount = convertAmount;
                } else {
                    try {
                        resultAmount = marketDataServices.convertToReportingCurrencyAmount(convertAmount, currency,
                                baseCurrency, quoteDate);
                    } catch (MarketDataServicesException e1) {
                        String err = "Unable to Convert CashPosition Amount (IGP)to reporting currency ";
                        CollateralCallException ex = new CollateralCallException(e1, err);
                        throw ex;
                    }
                }

                if (cashMovement == CashMovementEnumeration.ANTICIPATED) {
                    if (resultAmount != null)
                        anticipatedIGPAmount = anticipatedIGPAmount.add(resultAmount);
                } else {
                    if (resultAmount != null)
                        igpPosition = igpPosition.add(resultAmount);
                }
            }
        }

        OTCCollection securityPositionCollection = null;
        SecurityPositionJDataObject securityPositionObj = null;
        // SECURITY_POSITION_J must be non-null. Each security is first valued after haircut in its
        // own currency, and that value is written back onto the position. Only then is it
        // converted and added to a total chosen by POSITION_TYPE.
        securityPositionCollection = (OTCCollection)cpObject.getValue(
                CollateralPortfolioComponents.SECURITY_POSITION_J);
        for (int i = 0; i < securityPositionCollection.size(); i++) {
            securityPositionObj = (SecurityPositionJDataObject)securityPositionCollection.elementAt(i);
            resultAmount = null;
            SecurityCollateralEnumeration positionType = null;
            positionType = (SecurityCollateralEnumeration)securityPositionObj.getValue(SecurityPositionJComponents.POSITION_TYPE);

            // The stored MARKET_VALUE_AFTER_HAIR_CUT stays in the security's own currency; only
            // the portfolio totals are converted to baseCurrency.
            securityValue = DetermineSecurityValue(securityPositionObj);
            securityPositionObj.setValue(SecurityPositionJComponents.MARKET_VALUE_AFTER_HAIR_CUT,
                                        securityValue);

            if (positionType == SecurityCollateralEnumeration.INDEPENDENT_AMOUNT) {
                IndicatorEnumeration anticipated = (IndicatorEnumeration)securityPositionObj.getValue(SecurityPositionJComponents.ANTICIPATED);
                CurrencyEnumeration currency = (CurrencyEnumeration)securityPositionObj.getValue(SecurityPositionJComponents.CURRENCY);
                convertAmount = securityValue;
                if (currency == baseCurrency) {
                    resultAmount = convertAmount;
                } else {
                    try {
                        resultAmount = marketDataServices.convertToReportingCurrencyAmount(convertAmount, currency,
                                baseCurrency, quoteDate);
                    } catch (MarketDataServicesException e1) {
                        String err = "Unable to Convert SecurityAmount (Independent) to reporting currency ";
                        CollateralCallException ex = new CollateralCallException(e1, err);
                        throw ex;
                    }
                }

                // Securities use the ANTICIPATED indicator instead of a cash movement. Only YES
                // counts as anticipated, so null or any other value goes to the settled total.
                if (anticipated == IndicatorEnumeration.YES) {
                    if (resultAmount != null)
                        anticipatedIndAmount = anticipatedIndAmount.add(resultAmount);
                } else {
                    if (resultAmount != null)
                        independentAmountPosition = independentAmountPosition.add(resultAmount);
                }

            } else if (positionType == SecurityCollateralEnumeration.INV_GRADE_PREMIUM) {
                // Premium securities are converted and split between settled and anticipated in
                // the same way as independent amount securities.
                IndicatorEnumeration anticipated = (IndicatorEnumeration)securityPositionObj.getValue(
                                    SecurityPositionJComponents.ANTICIPATED);
                CurrencyEnumeration currency = (CurrencyEnumeration)securityPositionObj.getValue(
                                    SecurityPositionJComponents.CURRENCY);
                convertAmount = securityValue;
                if (currency == baseCurrency) {
                    resultAmount = convertAmount;
                } else {
                    try {
                        resultAmount = marketDataServices.convertToReportingCurrencyAmount(convertAmount, currency,
                                baseCurrency, quoteDate);
                    } catch (MarketDataServicesException e1) {
                        String err = "Unable to Convert SecurityAmount (IGP) to reporting currency ";
                        CollateralCallException ex = new CollateralCallException(e1, err);
                        throw ex;
                    }
                }


                if (anticipated == IndicatorEnumeration.YES) {
                    if (resultAmount != null)
                        anticipatedIGPAmount = anticipatedIGPAmount.add(resultAmount);
                } else {
                    if (resultAmount != null)
                        igpPosition = igpPosition.add(resultAmount);
                }
            } else {
                // Create Security Position
                IndicatorEnumeration anticipated = (IndicatorEnumeration)securityPositionObj.getValue(
                                        SecurityPositionJComponents.ANTICIPATED);
                // Any position type other than independent amount and premium, null included,
                // lands here. It counts as collateral securities, settled or anticipated.
                CurrencyEnumeration currency = (CurrencyEnumeration)securityPositionObj.getValue(
                                    SecurityPositionJComponents.CURRENCY);
                convertAmount = securityValue;
                if (currency == baseCurrency) {
                    resultAmount = convertAmount;
                } else {
                    try {
                        resultAmount = marketDataServices.convertToReportingCurrencyAmount(convertAmount, currency,
                                baseCurrency, quoteDate);
                    } catch (MarketDataServicesException e1) {
                        String err = "Unable to Convert SecurityAmount to reporting currency ";
                        CollateralCallException ex = new CollateralCallException(e1, err);
                        throw ex;
                    }
                }

                if (anticipated == IndicatorEnumeration.YES) {
                    if (resultAmount != null)
                        anticipatedSecurityAmount = anticipatedSecurityAmount.add(resultAmount);
                } else {
                    if (resultAmount != null)
                        securityPosition = securityPosition.add(resultAmount);
                }
            }
        }
        OTCCollection lcCollection = null;
        LetterOfCreditDataObject letterOfCredit = null;
        // LETTER_OF_CREDIT must be non-null. Only letters whose legal review status is ACCEPTED
        // contribute; all others add nothing.
        lcCollection = (OTCCollection)cpObject.getValue(CollateralPortfolioComponents.LETTER_OF_CREDIT);

        for (int i = 0; i < lcCollection.size(); i++) {
            letterOfCredit = (LetterOfCreditDataObject)lcCollection.elementAt(i);
            CurrencyEnumeration currency = (CurrencyEnumeration)letterOfCredit.getValue(LetterOfCreditComponents.CURRENCY);
            OTCDate zeroValuationDate = (OTCDate)letterOfCredit.getValue(LetterOfCreditComponents.ZERO_VALUATION_DATE);
            LegalReviewStatusEnumeration legalReviewStatus = (LegalReviewStatusEnumeration)letterOfCredit.getValue(
                        LetterOfCreditComponents.LEGAL_REVIEW_STATUS);
            if (legalReviewStatus == LegalReviewStatusEnumeration.ACCEPTED) {
                // Face value counts only strictly before the zero valuation date; from that date
                // on, the letter is worth zero. ZERO_VALUATION_DATE must be set on accepted
                // letters, because it is dereferenced here.
                if (today.intValue() < zeroValuationDate.intValue()) {
                    convertAmount = (OTCMoney)letterOfCredit.getValue(LetterOfCreditComponents.FACE_VALUE);
                } else {
                    convertAmount = zeroAmount;
                }
                try {
                    // Letters go through conversion even when their currency already equals
                    // baseCurrency; the other branches skip that call in that case.
                    resultAmount = marketDataServices.convertToReportingCurrencyAmount(convertAmount, currency,
                            baseCurrency, quoteDate);
                } catch (MarketDataServicesException e1) {
                    String err = "Unable to Convert SecurityAmount to reporting currency ";
                    CollateralCallException ex = new CollateralCallException(e1, err);
                    throw ex;
                }
                if (resultAmount != null)
                    locPosition = locPosition.add(resultAmount);
            }
        }
        // Set all Amounts

        collateralPosition = collateralPosition.add(cashCollateralPosition);
        // Collateral position is cash collateral plus collateral securities plus letters of
        // credit. Independent amount, premium, interest and anticipated amounts are kept out of
        // it. Example: 1,000 cash, 2,000 securities and 500 of letters give 3,500.
        collateralPosition = collateralPosition.add(securityPosition);
        collateralPosition = collateralPosition.add(locPosition);
        cpObject.setValue(CollateralPortfolioComponents.COLLATERAL_POSITION, collateralPosition);
        cpObject.setValue(CollateralPortfolioComponents.CASH_COLLATERAL_POSITION, cashCollateralPosition);
        cpObject.setValue(CollateralPortfolioComponents.SECURITY_POSITION, securityPosition);
        cpObject.setValue(CollateralPortfolioComponents.INDEPENDENT_AMOUNT_POSITION, independentAmountPosition);
        cpObject.setValue(CollateralPortfolioComponents.PAY_INTEREST_POSITION, payInterestPosition);
        cpObject.setValue(CollateralPortfolioComponents.Y_T_D_PAY_INTEREST_POSITION, ytdPayInterestPosition);
        cpObject.setValue(CollateralPortfolioComponents.RCV_INTEREST_POSITION, rcvInterestPosition);
        cpObject.setValue(CollateralPortfolioComponents.Y_T_D_RCV_INTEREST_POSITION, ytdRcvInterestPosition);
        cpObject.setValue(CollateralPortfolioComponents.I_G_P_POSITION, igpPosition);
        cpObject.setValue(CollateralPortfolioComponents.ANTICIPATED_CASH_AMOUNT, anticipatedCashAmount);
        cpObject.setValue(CollateralPortfolioComponents.ANTICIPATED_SECURITY_AMOUNT, anticipatedSecurityAmount);
        cpObject.setValue(CollateralPortfolioComponents.L_C_POSITION, locPosition);
        cpObject.setValue(CollateralPortfolioComponents.ANTICIPATED_IND_AMOUNT, anticipatedIndAmount);
        cpObject.setValue(CollateralPortfolioComponents.ANTICIPATED_I_G_P_AMOUNT, anticipatedIGPAmount);
    }

    // Calculate Security Value based on haircut schedule

    private OTCMoney DetermineSecurityValue(SecurityPositionJDataObject securityPositionObject)
                                throws CollateralCallException {

        // Starts from MARKET_VALUE, or from zero when it is absent, so a missing market value
        // yields zero whatever haircut applies.
        OTCMoney securityValue = new OTCMoney(0.0);
        OTCDate issueDate = null;
        OTCDate maturityDate = null;
        OTCDate today = new OTCDate();
        OTCDate termCalcDate = null;
        DayCountEnumeration act365 = DayCountEnumeration.ACT365;
        FrequencyEnumeration annually = FrequencyEnumeration.ANNUALLY;
        HaircutScheduleDataObject haircutScheduleObj = null;
        double minTerm = 0;
        double maxTerm = 0;
        double originalMaturity = 0;
        double remainingLife = 0;
        int cycles = 0;

        OTCMoney marketValue = (OTCMoney)securityPositionObject.getValue(SecurityPositionJComponents.MARKET_VALUE);
        if (marketValue != null)
            securityValue = securityValue.add(marketValue);

        maturityDate = (OTCDate)securityPositionObject.getValue(SecurityPositionJComponents.MATURITY_DATE);
        issueDate = (OTCDate)securityPositionObject.getValue(SecurityPositionJComponents.DATED_DATE);

        // Haircuts apply only while the security has not matured, that is with no maturity date or
        // with today on or before it; a matured security keeps its full market value. In the term
        // modes, a missing maturity date skips the haircut and falls through to the final return.
        // So does a missing issue date for Original Maturity.
        if ((maturityDate == null) || (today.intValue() <= maturityDate.intValue())) {
            if (collateralSecuritiesTerm != null && collateralSecuritiesTerm.equals("Remaining Life")) {
                if (maturityDate != null) {
                    // Counts the annual steps from today needed to reach or pass maturity, one
                    // year per step. With yearly steps, a maturity 2.3 years out takes three steps
                    // and overshoots, and the half-year rule below turns that into 2.5. A maturity
                    // exactly two years out gives 2.
                    termCalcDate = today;
                    while (termCalcDate.intValue() < maturityDate.intValue()) {
                        remainingLife = remainingLife + 1.0;
                        cycles = cycles + 1;
                        termCalcDate = today.periodicDate(termCalcDate, cycles, annually, today, false,
                                0);
                    }
                    // When the last step passed maturity rather than landing on it, the term is
                    // reduced by half a year. A whole-year count thus stays exact, and anything in
                    // between becomes the upper whole year minus 0.5.
                    if (termCalcDate.intValue() > maturityDate.intValue())
                        remainingLife = remainingLife - 0.5;
                    // First pass: takes the first row whose SEC_TYPE equals the security's and
                    // whose minimum-inclusive, maximum-exclusive range holds the term. A null
                    // bound counts as 0, so a row with a null maximum never matches here. The
                    // row's SEC_TYPE must be non-null, since equals is called on it.
                    for (int i = 0; i < haircutSchedule.size(); i++) {
                        haircutScheduleObj = (HaircutScheduleDataObject)haircutSchedule.elementAt(i);
                        Integer minimumTerm = (Integer)haircutScheduleObj.getValue(HaircutScheduleComponents.MINIMUM_TERM);
                        minTerm = 0.0;
                        if (minimumTerm != null)
                            minTerm = minimumTerm.doubleValue();

                        Integer maximumTerm = (Integer)haircutScheduleObj.getValue(HaircutScheduleComponents.MAXIMUM_TERM);
                        maxTerm = 0.0;
                        if (maximumTerm != null)
                            maxTerm = maximumTerm.doubleValue();

                        String haircutSecType =(String)haircutScheduleObj.getValue(HaircutScheduleComponents.SEC_TYPE);
                        String spSecType = (String)securityPositionObject.getValue(SecurityPositionJComponents.SEC_TYPE);

                        if (haircutSecType.equals(spSecType) && (remainingLife >= minTerm) && (remainingLife < maxTerm))
                            break;
                        haircutScheduleObj = null;
                    }
                    if (haircutScheduleObj != null) {
                        Double haircutPercentage = (Double)haircutScheduleObj.getValue(HaircutScheduleComponents.HAIRCUT_PERCENTAGE);
                        // The percentage is the share of value kept. Example: 1,000,000 at 98
                        // becomes 1,000,000 times 0.98, which is 980,000.
                        securityValue = new OTCMoney(securityValue.doubleValue() * (haircutPercentage.doubleValue() / 100.0));
                        return (securityValue);
                    }

                    // Second pass, reached only when no range held the term. It accepts a row
                    // whose maximum equals the term exactly, catching a term on an upper bound
                    // that the first pass excluded; for example, a term of 5 against a row from 2
                    // to 5.
                    for (int i = 0; i < haircutSchedule.size(); i++) {
                        haircutScheduleObj = (HaircutScheduleDataObject)haircutSchedule.elementAt(i);
                        Integer maximumTerm = (Integer)haircutScheduleObj.getValue(HaircutScheduleComponents.MAXIMUM_TERM);
                        maxTerm = 0.0;
                        if (maximumTerm != null)
                            maxTerm = maximumTerm.doubleValue();

                        String haircutSecType =(String)haircutScheduleObj.getValue(HaircutScheduleComponents.SEC_TYPE);
                        String spSecType = (String)securityPositionObject.getValue(SecurityPositionJComponents.SEC_TYPE);

                        if (haircutSecType.equals(spSecType) && (remainingLife == maxTerm))
                            break;
                        haircutScheduleObj = null;
                    }
                    if (haircutScheduleObj != null) {
                        Double haircutPercentage = (Double)haircutScheduleObj.getValue(HaircutScheduleComponents.HAIRCUT_PERCENTAGE);
                        securityValue = new OTCMoney(securityValue.doubleValue() * (haircutPercentage.doubleValue() / 100.0));
                    }
                    // With no match in either pass, the unhaircut market value is returned.
                    return (securityValue);
                }

            } else if (collateralSecuritiesTerm != null && collateralSecuritiesTerm.equals("Original Maturity")) {
                if ((issueDate != null) && (maturityDate != null)) {
                    OTCDate tmpIssueDate = null;
                    try {
                        // Counts years from the issue date (DATED_DATE) to maturity, stepping from
                        // a copy rebuilt from the issue date's string form, with the same
                        // half-year rule as remaining life. If that string cannot be parsed, the
                        // calculation stops with a CollateralCallException.
                        tmpIssueDate = new OTCDate(issueDate.toString());
                        termCalcDate = tmpIssueDate;
                        while (termCalcDate.intValue() < maturityDate.intValue()) {
                            originalMaturity = originalMaturity + 1.0;
                            cycles = cycles + 1;
                            termCalcDate = tmpIssueDate.periodicDate(termCalcDate,
                                                cycles, annually, tmpIssueDate,
                                                false, 0);
                        }

                        if (termCalcDate.intValue() > maturityDate.intValue())
                            originalMaturity = originalMaturity - 0.5;
                    } catch (ParseException e1) {
                        String err = new StringBuffer("Unable Parse Security Position IssueDate ")
                                        .append(issueDate.toString()).toString();
                        CollateralCallException ex = new CollateralCallException(e1, err);
                        throw ex;
                     }

                    // The same two passes as for remaining life, here keyed on the original
                    // maturity term: first a half-open range match, then an exact match on the
                    // maximum.
                    for (int i = 0; i < haircutSchedule.size(); i++) {
                        haircutScheduleObj = (HaircutScheduleDataObject)haircutSchedule.elementAt(i);
                        Integer minimumTerm = (Integer)haircutScheduleObj.getValue(HaircutScheduleComponents.MINIMUM_TERM);

                        minTerm = 0.0;
                        if (minimumTerm != null)
                            minTerm = minimumTerm.doubleValue();

                        maxTerm = 0.0;
                        Integer maximumTerm = (Integer)haircutScheduleObj.getValue(HaircutScheduleComponents.MAXIMUM_TERM);
                        if (maximumTerm != null)
                            maxTerm = maximumTerm.doubleValue();

                        String haircutSecType =(String)haircutScheduleObj.getValue(HaircutScheduleComponents.SEC_TYPE);
                        String spSecType = (String)securityPositionObject.getValue(SecurityPositionJComponents.SEC_TYPE);

                        if (haircutSecType.equals(spSecType) && (originalMaturity >= minTerm) && (originalMaturity < maxTerm))
                            break;
                        haircutScheduleObj = null;
                    }
                    if (haircutScheduleObj != null) {
                        Double haircutPercentage = (Double)haircutScheduleObj.getValue(HaircutScheduleComponents.HAIRCUT_PERCENTAGE);
                        securityValue = new OTCMoney(securityValue.doubleValue() * (haircutPercentage.doubleValue() / 100.0));
                        return (securityValue);
                    }
                    for (int i = 0; i < haircutSchedule.size(); i++) {
                        haircutScheduleObj = (HaircutScheduleDataObject)haircutSchedule.elementAt(i);
                        Integer maximumTerm = (Integer)haircutScheduleObj.getValue(HaircutScheduleComponents.MAXIMUM_TERM);
                        maxTerm = 0.0;
                        if (maximumTerm != null)
                            maxTerm = maximumTerm.doubleValue();

                        String haircutSecType =(String)haircutScheduleObj.getValue(HaircutScheduleComponents.SEC_TYPE);
                        String spSecType = (String)securityPositionObject.getValue(SecurityPositionJComponents.SEC_TYPE);

                        if (haircutSecType.equals(spSecType) && (originalMaturity == maxTerm))
                            break;
                        haircutScheduleObj = null;
                    }
                    if (haircutScheduleObj != null) {
                        Double haircutPercentage = (Double)haircutScheduleObj.getValue(HaircutScheduleComponents.HAIRCUT_PERCENTAGE);
                        securityValue = new OTCMoney(securityValue.doubleValue() * (haircutPercentage.doubleValue() / 100.0));
                    }
                    return (securityValue);
                }

            } else {
                // Any other term setting, null included, uses the first row with a matching
                // SEC_TYPE whatever its term. Here a null schedule is allowed and simply means no
                // haircut.
                int i = 0;

                while ((haircutSchedule != null) && (i < haircutSchedule.size())) {
                    haircutScheduleObj = (HaircutScheduleDataObject)haircutSchedule.elementAt(i);
                    String haircutSecType =(String)haircutScheduleObj.getValue(HaircutScheduleComponents.SEC_TYPE);
                    String spSecType = (String)securityPositionObject.getValue(SecurityPositionJComponents.SEC_TYPE);

                    if (haircutSecType.equals(spSecType))
                        break;
                    haircutScheduleObj = null;
                    i = i +1;
                }
                if (haircutScheduleObj != null) {
                    Double haircutPercentage = (Double)haircutScheduleObj.getValue(HaircutScheduleComponents.HAIRCUT_PERCENTAGE);
                    securityValue = new OTCMoney(securityValue.doubleValue() * (haircutPercentage.doubleValue() / 100.0));
                }
                return (securityValue);
            }

        }
        return (securityValue);
    }

    // Puts the value of a threshold (either Threshold, Minimum Call or
    // Minimum Return) made by either Party or CounterParty at the head
    // of the given collection.

    private void GetThresholdAmount(ThresholdEnumeration thresholdType,
                                        boolean isPartyThreshold,
                                        OTCCollection collection)
                                        throws CollateralCallException {

        OTCDate today = new OTCDate();
        ThresholdDataObject thresholdObj = null;
        OTCCollection creditRatings = null;
        OTCMoney thresholdAmount = new OTCMoney(0.0);

        // Picks the stored object for the requested type and side. A type other than the three
        // tested leaves it null, and the result is then zero.
        if(thresholdType == ThresholdEnumeration.THRESHOLD) {
            if(isPartyThreshold)
                thresholdObj = partyThreshold;
            else
                thresholdObj = cpThreshold;
        }else if(thresholdType == ThresholdEnumeration.MINIMUM_CALL) {
            if(isPartyThreshold)
                thresholdObj = partyMinimumCall;
            else
                thresholdObj = cpMinimumCall;
        }else if(thresholdType == ThresholdEnumeration.MINIMUM_RETURN) {
            if(isPartyThreshold)
                thresholdObj = partyMinimumReturn;
            else
                thresholdObj = cpMinimumReturn;
        }

        // Credit ratings follow the same side as the requested threshold; they are only read for a
        // credit-based basis.
        if(isPartyThreshold)
            creditRatings = partyCreditRatings;
        else
            creditRatings = cpCreditRatings;

        if(thresholdObj != null) {
            ValueBasisEnumeration basis = (ValueBasisEnumeration)
                thresholdObj.getValue(ThresholdComponents.BASIS);
            // A specified amount is used directly, and a null amount leaves zero.
            if(basis == ValueBasisEnumeration.SPECIFIED_AMOUNT) {

                OTCMoney amount = (OTCMoney)thresholdObj.getValue(
                                        ThresholdComponents.AMOUNT);
                if(amount != null)
                    thresholdAmount = thresholdAmount.add(amount);

            }else if(basis == ValueBasisEnumeration.SCHEDULED_AMOUNT) {

                // Takes the first schedule row whose start and end dates both enclose today, with
                // both ends inclusive. THRESHOLD_SCHEDULE must be non-null, and each row checked
                // needs both dates. When no row encloses today, the threshold is zero.
                OTCCollection thresholdSchedules = (OTCCollection)thresholdObj.getValue(
                                            ThresholdComponents.THRESHOLD_SCHEDULE);
                for(int i=0; i < thresholdSchedules.size(); i++) {
                    ThresholdScheduleDataObject scheduleObj =
                            (ThresholdScheduleDataObject)thresholdSchedules.elementAt(i);
                    Integer startDate = (Integer)scheduleObj.getValue(
                                        ThresholdScheduleComponents.START_DATE);
                    Integer endDate = (Integer)scheduleObj.getValue(
                                        ThresholdScheduleComponents.END_DATE);

                    if((startDate.intValue() <= today.intValue()) &&
                       (endDate.intValue() >= today.intValue())) {

                        OTCMoney amount = (OTCMoney)scheduleObj.getValue(
                                            ThresholdScheduleComponents.AMOUNT);

                        if(amount != null)
                            thresholdAmount = thresholdAmount.add(amount);

                        break;
                    }
                }

            }else if(basis == ValueBasisEnumeration.CREDIT_BASED_AMOUNT) {
                // Uses only the last rating for this side, and the first credit-schedule row whose
                // agency and rating both equal it exactly. No ratings, no schedule or no match
                // give zero. Example: with a last rating of agency X and grade A, and rows for
                // X/AA and X/A, the X/A amount is chosen.
                if(creditRatings != null && creditRatings.size() > 0) {
                    CreditRatingDataObject creditRatingObj =
                        (CreditRatingDataObject)creditRatings.lastElement();
                    String ratingAgency = null;
                    String rating = null;

                    if (creditRatingObj != null) {
                        ratingAgency = (String)creditRatingObj.getValue(
                                                    CreditRatingComponents.RATING_AGENCY);
                        rating = (String)creditRatingObj.getValue(
                                                    CreditRatingComponents.RATING);
                    }

                    OTCCollection thresholdCreditSchedules = (OTCCollection)
                            thresholdObj.getValue(ThresholdComponents.THRESHOLD_CREDIT_SCHEDULE);

                    if(thresholdCreditSchedules != null) {
                        for(int i=0; i < thresholdCreditSchedules.size(); i++) {

                            ThresholdCreditScheduleDataObject thresholdCreditObj =
                                (ThresholdCreditScheduleDataObject)thresholdCreditSchedules.elementAt(i);
                            String csRatingAgency = (String)thresholdCreditObj.getValue(
                                                    ThresholdCreditScheduleComponents.RATING_AGENCY);
                            String csRating = (String)thresholdCreditObj.getValue(
                                                    ThresholdCreditScheduleComponents.RATING);

                            if(ratingAgency != null && rating != null &&
                                ratingAgency.equals(csRatingAgency) &&
                                rating.equals(csRating)) {
                                OTCMoney amount = (OTCMoney)thresholdCreditObj.getValue(
                                                    ThresholdCreditScheduleComponents.AMOUNT);

                                if(amount != null)
                                    thresholdAmount = thresholdAmount.add(amount);

                                break;
                            }

                        }//end for loop for threshold credit schedule
                    }//end if, if threshold credit schedule is not null
                }//end if, if credit ratings for the given party is not null
            }//end if, basis: credit based amount
        }//end if, threshold dataobject is not null
        // The result goes back to the caller by insertion at index 0 of the caller's collection.
        // Each caller creates a fresh collection and reads elementAt(0).
        collection.add(0, thresholdAmount);

    }

    // Calculates Collateral Requirement which is the amount indicating change
    // in Collateral Position required to match the Exposure and Threshold.

    private void CalculateCollateralRequirement(CollateralPortfolioDataObject cpObject)
            throws CollateralCallException {

        OTCMoney exposure = null;
        OTCMoney position = null;
        OTCMoney requirement = new OTCMoney(0.0);
        OTCMoney threshold = null;
        OTCDate today = new OTCDate();
        OTCDate ytdDate = null;
        
        // Exposure is taken as is when already in base currency; otherwise it is converted with a
        // null quote date. A conversion error carries the original message followed by this text.
        CurrencyEnumeration exposureCurrency = (CurrencyEnumeration)
                cpObject.getValue(CollateralPortfolioComponents.EXPOSURE_CURRENCY);
        if (exposureCurrency == baseCurrency) {
            exposure = (OTCMoney)cpObject.getValue(CollateralPortfolioComponents.EXPOSURE);
        } else {
            try {
                exposure = marketDataServices.convertToReportingCurrencyAmount(
                         (OTCMoney)cpObject.getValue(CollateralPortfolioComponents.EXPOSURE),
                         exposureCurrency,
                         baseCurrency, null);
            } catch (MarketDataServicesException e1) {
                String err = "Unable to Convert Exposure Amount from Exposure currency to Base currency";
                CollateralCallException ex = new CollateralCallException(e1,
                    new StringBuffer( String.valueOf(e1.getMessage()))
                        .append(" : ").append(err).toString());
                throw ex;
            }
        }

        // A missing exposure is an error here, while the call step treats it as zero.
        if(exposure == null) {
            String err = "Can not calculate collateral requirement." +
                            " Exposure is not calculated.";
            CollateralCallException ex =
                new CollateralCallException(null, err);
            throw ex;
        }

        // The position used here is collateral position plus anticipated cash plus anticipated
        // securities, each defaulting to zero. Anticipated independent amount and premium are left
        // out.
        position = (OTCMoney)cpObject.getValue(
                            CollateralPortfolioComponents.COLLATERAL_POSITION);

        if(position == null)
            position = new OTCMoney(0.0);

        OTCMoney anticipatedCashAmount = (OTCMoney)cpObject.getValue(
                        CollateralPortfolioComponents.ANTICIPATED_CASH_AMOUNT);

        if(anticipatedCashAmount == null)
            anticipatedCashAmount = new OTCMoney(0.0);

        position = position.add(anticipatedCashAmount);

        OTCMoney anticipatedSecurityAmount = (OTCMoney)cpObject.getValue(
                        CollateralPortfolioComponents.ANTICIPATED_SECURITY_AMOUNT);

        if(anticipatedSecurityAmount == null)
            anticipatedSecurityAmount = new OTCMoney(0.0);

        position = position.add(anticipatedSecurityAmount);

        // One-way agreements use only the pledgor's threshold, whatever the sign of exposure. The
        // same four types are tested in CalculateCollateralCallAmount.
        if(saType == SecurityAgreementEnumeration.ONE_WAY ||
            saType == SecurityAgreementEnumeration.CSA_NY_ONE_WAY ||
            saType == SecurityAgreementEnumeration.CSA_UK_ONE_WAY ||
            saType == SecurityAgreementEnumeration.ONE_WAY_AGGREGATE) {
        
            // The party pledges here, so exposure is treated as a negative figure that the party's
            // threshold offsets upward, capped at zero.
            if("Ralbenia".equals(pledgor)) {
            
                ValueBasisEnumeration basis = null;
                if(partyThreshold != null)
                    basis = (ValueBasisEnumeration)partyThreshold.getValue(ThresholdComponents.BASIS);

                // A missing party threshold, or one without a basis, means no threshold: the
                // requirement is exposure minus position.
                if(basis == null) {
                    OTCMoney tempOM = new OTCMoney( exposure.doubleValue() - position.doubleValue());
                    requirement = requirement.add(tempOM);
                } else {
                    OTCCollection collection = new OTCCollection();
                    // Example: exposure -5,000,000 and threshold 2,000,000 give -3,000,000; a
                    // result above zero would be capped at zero. With position -1,000,000, the
                    // requirement is -3,000,000 minus -1,000,000, which is -2,000,000.
                    GetThresholdAmount(ThresholdEnumeration.THRESHOLD, true,
                                            collection);
                    threshold = (OTCMoney)collection.elementAt(0);
                    if(threshold != null) {
                        exposure = exposure.add(threshold);
                    }
                    if(exposure.doubleValue() > 0.0)
                        exposure = new OTCMoney(0.0);
                    requirement = new OTCMoney( exposure.doubleValue() - position.doubleValue() );
                }
            }
            else if ("Counterparty".equals(pledgor) || "Counterparty Affiliate".equals(pledgor)) {            
                 // The counterparty pledges here. Its threshold is subtracted from exposure and
                 // the result floored at zero. Example: exposure 5,000,000, threshold 2,000,000
                 // and position 1,000,000 give requirement 2,000,000. With exposure 1,000,000, the
                 // floor gives 0, so the requirement is minus the position.
                 ValueBasisEnumeration basis = null;
                if(cpThreshold != null)
                    basis = (ValueBasisEnumeration)cpThreshold.getValue(ThresholdComponents.BASIS);

                if(basis == null) {
                    OTCMoney tempOM = new OTCMoney(exposure.doubleValue()-position.doubleValue());
                    requirement = requirement.add(tempOM);
                } else {
                    OTCCollection collection = new OTCCollection();
                    GetThresholdAmount(ThresholdEnumeration.THRESHOLD, false,
                                        collection);
                    threshold = (OTCMoney)collection.elementAt(0);
                    if(threshold != null) {
                        OTCMoney tempAmount = new OTCMoney((-1.0) * threshold.doubleValue());
                        exposure = exposure.add(tempAmount);
                    }
                    
                    if(exposure.doubleValue() < 0.0)
                        exposure = new OTCMoney(0.0);

                    requirement = new OTCMoney(exposure.doubleValue()- position.doubleValue());
                }
            }
        }else {
            // Two-way agreements with positive exposure use the counterparty threshold in the same
            // way as a counterparty pledgor: exposure less threshold, floored at zero, minus
            // position.
            if(exposure.doubleValue() > 0.0) {

                ValueBasisEnumeration basis = null;
                if(cpThreshold != null)
                    basis = (ValueBasisEnumeration)cpThreshold.getValue(ThresholdComponents.BASIS);

                if(basis == null) {
                    OTCMoney tempOM = new OTCMoney(exposure.doubleValue()-position.doubleValue());
                    requirement = requirement.add(tempOM);
                }else {
                    OTCCollection collection = new OTCCollection();
                    GetThresholdAmount(ThresholdEnumeration.THRESHOLD, false,
                                        collection);
                    threshold = (OTCMoney)collection.elementAt(0);
                    if(threshold != null) {
                        OTCMoney tempAmount = new OTCMoney((-1.0) * threshold.doubleValue());
                        exposure = exposure.add(tempAmount);
                    }
                    
                    if(exposure.doubleValue() < 0.0)
                        exposure = new OTCMoney(0.0);

                    requirement = new OTCMoney(exposure.doubleValue()- position.doubleValue());
                }
            }else if(exposure.doubleValue() < 0.0) {

                // Negative exposure uses the party threshold: exposure plus threshold, capped at
                // zero, minus position.
                ValueBasisEnumeration basis = null;
                if(partyThreshold != null)
                    basis = (ValueBasisEnumeration)partyThreshold.getValue(ThresholdComponents.BASIS);

                if(basis == null) {
                    OTCMoney tempOM = new OTCMoney(exposure.doubleValue()-position.doubleValue());
                    requirement = requirement.add(tempOM);
                }else {
                    OTCCollection collection = new OTCCollection();
                    GetThresholdAmount(ThresholdEnumeration.THRESHOLD, true,
                                    collection);
                    threshold = (OTCMoney)collection.elementAt(0);
                    if(threshold != null) {
                        exposure = exposure.add(threshold);
                    }
                    if(exposure.doubleValue() > 0.0)
                        exposure = new OTCMoney(0.0);

                    requirement = new OTCMoney(exposure.doubleValue()- position.doubleValue());
                }
            }else {
                // With exposure exactly zero no threshold applies, and the requirement is simply
                // to unwind the position. Example: position 300 gives requirement -300.
                requirement = new OTCMoney((-1.0) * position.doubleValue());
            }
        }//end if, if saType is one way

        // On one-way agreements whose pledgor matches neither literal, the requirement stays at
        // its initial zero.
        cpObject.setValue(CollateralPortfolioComponents.COLLATERAL_REQUIREMENT, requirement);

	}

    // This method calculates Collateral Call Amount.
    // Call Amount is equal to the Collateral Requirement adjusted for Minimum
    // Call and Minimum Return as well as Incremental Movement Amount.

    private void CalculateCollateralCallAmount(CollateralPortfolioDataObject cpObject)
                                    throws CollateralCallException {

		OTCMoney exposure = null;
		OTCMoney position = null;
        OTCMoney requirement = null;
		OTCMoney minimumCall = null;
		OTCMoney minimumReturn = null;
		OTCMoney callAmount = null;
        OTCMoney incrementalMovement = null;
		OTCDate today = new OTCDate();
        OTCDate ytdDate = null;

		ValueBasisEnumeration partyMinRetBasis = null;
		ValueBasisEnumeration partyMinCallBasis = null;
		ValueBasisEnumeration cpMinRetBasis = null;
		ValueBasisEnumeration cpMinCallBasis = null;

        // Each basis is null when its limit object is missing or has no basis. The branches below
        // read null as "this limit does not apply".
        if(partyMinimumReturn != null)
            partyMinRetBasis = (ValueBasisEnumeration)partyMinimumReturn.getValue(
                                                        ThresholdComponents.BASIS);
        if(partyMinimumCall != null)
            partyMinCallBasis = (ValueBasisEnumeration)partyMinimumCall.getValue(
                                                        ThresholdComponents.BASIS);
        if(cpMinimumReturn != null)
            cpMinRetBasis = (ValueBasisEnumeration)cpMinimumReturn.getValue(
                                                        ThresholdComponents.BASIS);
        if(cpMinimumCall != null)
            cpMinCallBasis = (ValueBasisEnumeration)cpMinimumCall.getValue(
                                                        ThresholdComponents.BASIS);

        // Without a requirement there is nothing to size a call against, and RECOMMENDED_CALL
        // keeps the zero set at the start of Calculate.
        requirement = (OTCMoney)cpObject.getValue(
                                        CollateralPortfolioComponents.COLLATERAL_REQUIREMENT);

        if(requirement == null)
            return;

        CurrencyEnumeration exposureCurrency = (CurrencyEnumeration)
                cpObject.getValue(CollateralPortfolioComponents.EXPOSURE_CURRENCY);
        if (exposureCurrency == baseCurrency) {
            exposure = (OTCMoney)cpObject.getValue(CollateralPortfolioComponents.EXPOSURE);
        } else {
            try {
                exposure = marketDataServices.convertToReportingCurrencyAmount(
                         (OTCMoney)cpObject.getValue(CollateralPortfolioComponents.EXPOSURE),
                         exposureCurrency,
                         baseCurrency, null);
            } catch (MarketDataServicesException e1) {
                String err = "Unable to Convert Exposure Amount from Exposure currency to Base currency";
                CollateralCallException ex = new CollateralCallException(e1,
                    new StringBuffer( String.valueOf(e1.getMessage()))
                        .append(" : ").append(err).toString());
                throw ex;
            }
        }

        // Position is built exactly as in the requirement step: collateral position plus
        // anticipated cash and anticipated securities.
        if(exposure == null)
            exposure = new OTCMoney(0.0);

        position = (OTCMoney)cpObject.getValue(
                            CollateralPortfolioComponents.COLLATERAL_POSITION);

        if(position == null)
            position = new OTCMoney(0.0);

        OTCMoney anticipatedCashAmount = (OTCMoney)cpObject.getValue(
                        CollateralPortfolioComponents.ANTICIPATED_CASH_AMOUNT);

        if(anticipatedCashAmount == null)
            anticipatedCashAmount = new OTCMoney(0.0);

        position = position.add(anticipatedCashAmount);

        OTCMoney anticipatedSecurityAmount = (OTCMoney)cpObject.getValue(
                        CollateralPortfolioComponents.ANTICIPATED_SECURITY_AMOUNT);

        if(anticipatedSecurityAmount == null)
            anticipatedSecurityAmount = new OTCMoney(0.0);

        position = position.add(anticipatedSecurityAmount);

        // Limit position and exposure to the magnitude of the requirement
        if (position.abs().doubleValue() > requirement.abs().doubleValue()) {
            // Limits position to the requirement's size. If the signs agree, position becomes the
            // requirement; otherwise it keeps its own sign with the requirement's magnitude.
            // Example: position 5,000,000 with requirement -2,000,000 becomes 2,000,000, and
            // position -5,000,000 with requirement 2,000,000 becomes -2,000,000.
            if(((position.doubleValue() > 0.0) && (requirement.doubleValue() > 0.0)) ||
                ((position.doubleValue() < 0.0) && (requirement.doubleValue() < 0.0)))
                position = requirement;
            else {
                if ((position.doubleValue() > 0.0) && (requirement.doubleValue() < 0.0))
                    position = new OTCMoney(requirement.abs().doubleValue());
                else if ((position.doubleValue() < 0.0) && (requirement.doubleValue() > 0.0))
                    position = new OTCMoney((-1.0) * requirement.doubleValue());
            }
		}

		// Exposure is limited the same way. Example: exposure 8,000,000 with requirement 3,000,000
		// becomes 3,000,000. A zero requirement leaves exposure unchanged, because neither sign
		// test holds.
		if (exposure.abs().doubleValue() > requirement.abs().doubleValue()) {
			if (((exposure.doubleValue() > 0.0) && (requirement.doubleValue() > 0.0))
						|| ((exposure.doubleValue() < 0.0) && (requirement.doubleValue() < 0.0)))
                exposure = requirement;
            else {
                if((exposure.doubleValue() > 0.0) && (requirement.doubleValue() < 0.0))
                    exposure = new OTCMoney(requirement.abs().doubleValue());
                else if((exposure.doubleValue() < 0.0) && (requirement.doubleValue() > 0.0))
                    exposure = new OTCMoney((-1.0) * requirement.doubleValue());
            }
		}

        // This list of one-way types must match the list in CalculateCollateralRequirement.
        if(saType == SecurityAgreementEnumeration.ONE_WAY ||
            saType == SecurityAgreementEnumeration.CSA_NY_ONE_WAY ||
            saType == SecurityAgreementEnumeration.CSA_UK_ONE_WAY ||
            saType == SecurityAgreementEnumeration.ONE_WAY_AGGREGATE) {
        
            // The party pledges and must deliver. A minimum return, checked only while the
            // position is positive, first sets the call to minus the whole position if that
            // position exceeds the minimum return, or to zero otherwise. A minimum call then adds
            // minus the absolute exposure when exposure exceeds it.
            if("Ralbenia".equals(pledgor) && requirement.doubleValue() < 0) {

                if(partyMinRetBasis == null && partyMinCallBasis == null)
                    callAmount = requirement;
                else {
                    if(partyMinRetBasis != null) {
                        if(position.doubleValue() > 0.0) {
                            OTCCollection collection = new OTCCollection();
                            GetThresholdAmount(ThresholdEnumeration.MINIMUM_RETURN,
                                                true, collection);
                            minimumReturn = (OTCMoney)collection.elementAt(0);
                            if (minimumReturn != null &&
                                position.abs().doubleValue() > minimumReturn.doubleValue())
                                callAmount = new OTCMoney((-1.0) * position.doubleValue());
                            else
                                callAmount = new OTCMoney(0.0);
                        }

                        if (partyMinCallBasis != null) {
                            OTCCollection collection = new OTCCollection();
                            GetThresholdAmount(ThresholdEnumeration.MINIMUM_CALL,
                                                        true, collection);
                            minimumCall = (OTCMoney)collection.elementAt(0);
                            if (minimumCall != null &&
                                exposure.abs().doubleValue() > minimumCall.doubleValue()) {
                                if(callAmount == null)
                                    callAmount = new OTCMoney((-1.0) * exposure.abs().doubleValue());
                                else {
                                    OTCMoney tempAmount = new OTCMoney(
                                            callAmount.doubleValue() +
                                            ((-1.0) * exposure.abs().doubleValue()));
                                    callAmount = tempAmount;
                                }
                            }
                        }else {
                            // With no minimum call basis the limit is taken as zero, so any
                            // non-zero exposure adds minus its absolute value.
                            minimumCall = new OTCMoney(0.0);
                            if (exposure.abs().doubleValue() > minimumCall.doubleValue()) {
                                if(callAmount == null)
                                    callAmount = new OTCMoney((-1.0) * exposure.abs().doubleValue());
                                else {
                                    OTCMoney tempAmount = new OTCMoney(
                                            callAmount.doubleValue() - exposure.abs().doubleValue());
                                    callAmount = tempAmount;
                                }
                            }
                        }
                    }else {
                        // Only a minimum call applies. The call is the full requirement when its
                        // size exceeds the minimum, otherwise zero; a requirement exactly equal to
                        // the minimum gives zero.
                        OTCCollection collection = new OTCCollection();
                        GetThresholdAmount(ThresholdEnumeration.MINIMUM_CALL,
                                                true, collection);
                        minimumCall = (OTCMoney)collection.elementAt(0);
                        if (minimumCall != null &&
                            requirement.abs().doubleValue() > minimumCall.doubleValue())
                            callAmount = requirement;
                        else
                            callAmount = new OTCMoney(0.0);
                    }
                }
            }else if("Ralbenia".equals(pledgor) && requirement.doubleValue() >= 0) {
                // A non-negative requirement for the party pledgor is checked only against the
                // party minimum call.
                if(partyMinCallBasis == null) {
                    callAmount = requirement;
                }else {
                    OTCCollection collection = new OTCCollection();
                    GetThresholdAmount(ThresholdEnumeration.MINIMUM_CALL,
                                            true, collection);
                    minimumCall = (OTCMoney)collection.elementAt(0);
                    if (minimumCall != null &&
                        requirement.abs().doubleValue() > minimumCall.doubleValue()) {
                        callAmount = requirement;
                    }
                    else
                        callAmount = new OTCMoney(0.0);
                }
            }else if ("Counterparty".equals(pledgor) || "Counterparty Affiliate".equals(pledgor)) {
                // The counterparty must deliver. A minimum return applies only while the position
                // is negative, and it sets the call to the absolute position or to zero. A minimum
                // call, or zero when it has no basis, then adds the absolute exposure when
                // exposure exceeds it.
                if(requirement.doubleValue() > 0.0) {
                    if(cpMinRetBasis == null && cpMinCallBasis == null)
                        callAmount = requirement;
                    else {
                        if(cpMinimumReturn != null) {
                            if(position.doubleValue() < 0.0) {
                                OTCCollection collection = new OTCCollection();
                                GetThresholdAmount(ThresholdEnumeration.MINIMUM_RETURN,
                                                    false, collection);
                                minimumReturn = (OTCMoney)collection.elementAt(0);
                                if (minimumReturn != null &&
                                    position.abs().doubleValue() > minimumReturn.doubleValue()) {
                                    callAmount = new OTCMoney(position.abs().doubleValue());
                                }else {
                                    callAmount = new OTCMoney(0.0);
                                }
                            }
                            if(cpMinCallBasis != null) {
                                OTCCollection collection = new OTCCollection();
                                GetThresholdAmount(ThresholdEnumeration.MINIMUM_CALL,
                                                        false, collection);
                                minimumCall = (OTCMoney)collection.elementAt(0);
                                if (minimumCall != null &&
                                    exposure.abs().doubleValue() > minimumCall.doubleValue()) {
                                    if(callAmount == null)
                                        callAmount = new OTCMoney(exposure.abs().doubleValue());
                                    else {
                                        OTCMoney tempAmount = new OTCMoney(
                                                        callAmount.doubleValue() +
                                                        exposure.abs().doubleValue());
                                        callAmount = tempAmount;
                                    }
                                }
                            }else {
                                minimumCall = new OTCMoney(0.0);
                                if (exposure.abs().doubleValue() > minimumCall.doubleValue()) {
                                    if(callAmount == null)
                                        callAmount = new OTCMoney(exposure.abs().doubleValue());
                                    else {
                                        OTCMoney tempAmount = new OTCMoney(
                                                        callAmount.doubleValue() +
                                                        exposure.abs().doubleValue());
                                        callAmount = tempAmount;
                                    }
                                }
                            }
                        }else {
                            OTCCollection collection = new OTCCollection();
                            GetThresholdAmount(ThresholdEnumeration.MINIMUM_CALL,
                                                        false, collection);
                            minimumCall = (OTCMoney)collection.elementAt(0);
                            if (minimumCall != null &&
                                requirement.abs().doubleValue() > minimumCall.doubleValue())
                                callAmount = requirement;
                            else
                                callAmount = new OTCMoney(0.0);
                        }
                    }
                }else {
                    // A zero or negative requirement for the counterparty pledgor is checked only
                    // against the counterparty minimum call; a null basis passes the requirement
                    // through.
                    if(cpMinCallBasis == null)
                        callAmount = requirement;
                    else {
                        OTCCollection collection = new OTCCollection();
                        GetThresholdAmount(ThresholdEnumeration.MINIMUM_CALL,
                                                    false, collection);
                        minimumCall = (OTCMoney)collection.elementAt(0);
                        if (minimumCall != null &&
                            requirement.abs().doubleValue() > minimumCall.doubleValue())
                            callAmount = requirement;
                        else
                            callAmount = new OTCMoney(0.0);
                    }
                }
            }
        } else {
            // Two-way agreements with a positive requirement follow the counterparty rules used
            // above for a counterparty pledgor.
            if (requirement.doubleValue() > 0.0) {
                if(cpMinRetBasis == null && cpMinCallBasis == null)
                    callAmount = requirement;
                else {
                    if(cpMinRetBasis != null) {
                        if(position.doubleValue() < 0.0) {
                            OTCCollection collection = new OTCCollection();
                            GetThresholdAmount(ThresholdEnumeration.MINIMUM_RETURN,
                                                false, collection);
                            minimumReturn = (OTCMoney)collection.elementAt(0);
                            if (minimumReturn != null &&
                                position.abs().doubleValue() > minimumReturn.doubleValue()) {
                                callAmount = new OTCMoney(position.abs().doubleValue());
                            }else {
                                callAmount = new OTCMoney(0.0);
                            }
                        }
                        if(cpMinCallBasis != null) {
                            OTCCollection collection = new OTCCollection();
                            GetThresholdAmount(ThresholdEnumeration.MINIMUM_CALL,
                                                    false, collection);
                            minimumCall = (OTCMoney)collection.elementAt(0);
                            if (minimumCall != null &&
                                exposure.abs().doubleValue() > minimumCall.doubleValue()) {
                                if(callAmount == null)
                                    callAmount = new OTCMoney(exposure.abs().doubleValue());
                                else {
                                    OTCMoney tempAmount = new OTCMoney(
                                                    callAmount.doubleValue() +
                                                    exposure.abs().doubleValue());
                                    callAmount = tempAmount;
                                }
                            }
                        }else {
                            minimumCall = new OTCMoney(0.0);
                            if (exposure.abs().doubleValue() > minimumCall.doubleValue()) {
                                if(callAmount == null)
                                    callAmount = new OTCMoney(exposure.abs().doubleValue());
                                else {
                                    OTCMoney tempAmount = new OTCMoney(
                                                    callAmount.doubleValue() +
                                                    exposure.abs().doubleValue());
                                    callAmount = tempAmount;
                                }
                            }
                        }
                    }else {
                        OTCCollection collection = new OTCCollection();
                        GetThresholdAmount(ThresholdEnumeration.MINIMUM_CALL,
                                                    false, collection);
                        minimumCall = (OTCMoney)collection.elementAt(0);
                        if (minimumCall != null &&
                            requirement.abs().doubleValue() > minimumCall.doubleValue())
                            callAmount = requirement;
                        else
                            callAmount = new OTCMoney(0.0);
                    }
                }
            } else if (requirement.doubleValue() < 0.0) {

                // A negative requirement follows the party rules: minimum return while the
                // position is positive, then minimum call on exposure. A zero requirement matches
                // neither branch and ends as a zero call.
                if(partyMinRetBasis == null && partyMinCallBasis == null)
                    callAmount = requirement;
                else {
                    if(partyMinRetBasis != null) {
                        if(position.doubleValue() > 0.0) {
                            OTCCollection collection = new OTCCollection();
                            GetThresholdAmount(ThresholdEnumeration.MINIMUM_RETURN,
                                                true, collection);
                            minimumReturn = (OTCMoney)collection.elementAt(0);
                            if (minimumReturn != null &&
                                position.abs().doubleValue() > minimumReturn.doubleValue())
                                callAmount = new OTCMoney((-1.0) * position.abs().doubleValue());
                            else
                                callAmount = new OTCMoney(0.0);
                        }

                        if (partyMinCallBasis != null) {
                            OTCCollection collection = new OTCCollection();
                            GetThresholdAmount(ThresholdEnumeration.MINIMUM_CALL,
                                                        true, collection);
                            minimumCall = (OTCMoney)collection.elementAt(0);
                            if (minimumCall != null &&
                                exposure.abs().doubleValue() > minimumCall.doubleValue()) {
                                if(callAmount == null)
                                    callAmount = new OTCMoney((-1.0) * exposure.abs().doubleValue());
                                else {
                                    OTCMoney tempAmount = new OTCMoney(
                                            callAmount.doubleValue() - exposure.abs().doubleValue());
                                    callAmount = tempAmount;
                                }
                            }
                        }else {
                            minimumCall = new OTCMoney(0.0);
                            if (exposure.abs().doubleValue() > minimumCall.doubleValue()) {
                                if(callAmount == null)
                                    callAmount = new OTCMoney((-1.0) * exposure.abs().doubleValue());
                                else {
                                    OTCMoney tempAmount = new OTCMoney(
                                            callAmount.doubleValue() - exposure.abs().doubleValue());
                                    callAmount = tempAmount;
                                }
                            }
                        }
                    }else {
                        OTCCollection collection = new OTCCollection();
                        GetThresholdAmount(ThresholdEnumeration.MINIMUM_CALL,
                                                    true, collection);
                        minimumCall = (OTCMoney)collection.elementAt(0);
                        if (minimumCall != null &&
                            requirement.abs().doubleValue() > minimumCall.doubleValue())
                            callAmount = requirement;
                        else
                            callAmount = new OTCMoney(0.0);
                    }
                }
            }
        }

		// Any path that set no call gives zero. Otherwise the call is capped at the requirement's
		// size. Example: call -2,400 with requirement -2,000 becomes -2,000.
		if (callAmount == null)
            callAmount = new OTCMoney(0.0);
        else {
            // this is to make sure that callAmount is not greater than
            // requirement
            if(callAmount.abs().doubleValue() > requirement.abs().doubleValue())
                callAmount = requirement;
        }

		// The counterparty incremental amount is used only for a non-zero call and only when it is
		// set; otherwise the party amount is used, which may be null.
		if ((callAmount.abs().doubleValue() > 0.0)
                && (cpIncrementalMovementAmount != null))
            incrementalMovement = cpIncrementalMovementAmount;
		else
			incrementalMovement = incrementalMovementAmount;


		//if incremental amount is not null, modify the call amount accordingly
		if (incrementalMovement != null
                    && incrementalMovement.doubleValue() != 0.0) {
			// A call smaller than one increment becomes zero. Otherwise the call is rounded toward
			// zero to whole increments. Example: a call of 2,345,000 with an increment of 100,000
			// gives floor(23.45), which is 23, and then 2,300,000; a call of -2,345,000 gives
			// -2,300,000.
			if (incrementalMovement.abs().doubleValue()
                    	> callAmount.abs().doubleValue()) {
				callAmount = new OTCMoney(0.0);
			}
			else {
				double intMultiplier = Math.floor(callAmount.abs().doubleValue()
                        / incrementalMovement.doubleValue());
				if (callAmount.doubleValue() < 0.0)
					intMultiplier *= -1.0;

				callAmount = new OTCMoney(incrementalMovement.doubleValue()
                                                    * intMultiplier);
			}
		}

		// The rounded call is the only output of this method, stored as the portfolio's
		// recommended call.
		cpObject.setValue(CollateralPortfolioComponents.RECOMMENDED_CALL,
                                                                callAmount);

    }

}
