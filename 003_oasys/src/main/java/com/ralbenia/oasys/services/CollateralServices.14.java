package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdQuery;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleQuery;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

import java.math.BigDecimal;

/**
 * Fills threshold fields of a collateral summary statement object from threshold and
 * threshold-schedule lookups keyed by the summary's SHELF, MNEMONIC, EXTENSION and TYPE.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote{
	/**
	 * Sets the party's minimum-return amount from the schedule row whose date range covers today;
	 * does nothing unless the scheduled-amount flag is 1.
	 */
	private void getThresholdMinReturnScheduledAmountParty(CollateralSummaryStmtDataObject summaryObj)
    {
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinReturnScheduledAmountParty()");

        Integer threshMinReturnScheduledAmtPartyExist = null;

        threshMinReturnScheduledAmtPartyExist = (Integer) summaryObj.getValue( CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SCHEDULED_AMT_PARTY_EXIST );
        // Only the value 1 starts the lookup; null or any other value leaves summaryObj untouched.
        if (  null == threshMinReturnScheduledAmtPartyExist )
        {
            // nothing is selected.
        }
        else if ( 1 == threshMinReturnScheduledAmtPartyExist.intValue() )
        {
            OTCLogManager.debug(CLASS, "Info - processing ThresholdMinReturn Scheduled_Amount for Party");

            // Check ThresholdSchedule
            OTCDate today = new OTCDate();
            // Today is compared as a plain integer with START_DATE and END_DATE, so the schedule
            // dates must use the same integer form as printAsInteger().
            Integer todayInteger = today.printAsInteger();

            ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();

            // get party shelf
            String cpShelf = (String) summaryObj.getValue( CollateralSummaryStmtComponents.SHELF );
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

            // get party mnemonic
            String cpMnemonic = (String) summaryObj.getValue( CollateralSummaryStmtComponents.MNEMONIC );
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

            // get party extension
            String cpExtension = (String) summaryObj.getValue( CollateralSummaryStmtComponents.EXTENSION );
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

            SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration( SecurityAgreementEnumeration.UNDEFINED );
            cpType = (SecurityAgreementEnumeration) summaryObj.getValue( CollateralSummaryStmtComponents.TYPE );
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

            // The role is always PARTY here, so only the party's own schedule rows are matched,
            // never the counterparty's.
            MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration( MasterRoleEnumeration.PARTY );
            OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());

            ThresholdEnumeration cpThreshType = new ThresholdEnumeration( ThresholdEnumeration.MINIMUM_RETURN );
            OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());

            tsQuery.setComponentValue( ThresholdScheduleComponents.SHELF, cpShelf );
            tsQuery.setComponentValue( ThresholdScheduleComponents.MNEMONIC, cpMnemonic );
            tsQuery.setComponentValue( ThresholdScheduleComponents.EXTENSION, cpExtension );
            tsQuery.setComponentValue( ThresholdScheduleComponents.TYPE, cpType );
            tsQuery.setComponentValue( ThresholdScheduleComponents.MASTER_ROLE, cpMasterRole);
            tsQuery.setComponentValue( ThresholdScheduleComponents.TYPE_OF_THRESHOLD,cpThreshType);

            ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
            OTCCollection tsCollResult = new OTCCollection();
            try
            {
                // A failed retrieval is only logged; the method then goes on with whatever the
                // collection holds, and an empty collection leaves summaryObj unchanged.
                retrievePersistentObject( tsDataObj, tsQuery, tsCollResult );
            }
           catch( CollateralServicesException ex )
            {
                OTCLogManager.error( CLASS, "Failed - CollateralServicesException", ex );
            }
            OTCLogManager.debug( CLASS,	"Info - tsCollResult.size()=" + tsCollResult.size() );
            if ( tsCollResult.size() > 0 )
            {
                // Rows are scanned in collection order and the first one covering today wins;
                // later rows are ignored even if they also cover today.
                for (int i=0; i< tsCollResult.size(); i++)
                {
                    tsDataObj = (ThresholdScheduleDataObject) tsCollResult.elementAt(i);

                    // Both bounds are inclusive: a row starting or ending today counts as in
                    // range.
                    Integer tsStartDate = (Integer) tsDataObj.getValue( ThresholdScheduleComponents.START_DATE);
                    Integer tsEndDate = (Integer) tsDataObj.getValue( ThresholdScheduleComponents.END_DATE );

                    // compare with today, whether in range
                    if ( (tsStartDate.intValue()<=todayInteger.intValue()) && (tsEndDate.intValue()>=todayInteger.intValue()) )
                    {
                        // Storing here overwrites any amount already set by the specified-amount
                        // lookup, because the caller runs that lookup first.
                        BigDecimal threshMinReturnScheduledAmt = (BigDecimal) tsDataObj.getValue( ThresholdScheduleComponents.AMOUNT );
                        if (  null != threshMinReturnScheduledAmt )
                        {
                            OTCLogManager.debug( CLASS, "Info - ThresholdScheduleComponents.AMOUNT=" + threshMinReturnScheduledAmt );
                            summaryObj.setValue( CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY, threshMinReturnScheduledAmt );
                        }
                        else
                        {
                            OTCLogManager.debug( CLASS, "Info - ThresholdScheduleComponents.AMOUNT=null.");
                        }

                        // Runs for the matching row even when its amount is null, and never runs
                        // when no row covers today.
                        getThresholdMinReturnScheduledAmountCurrencyParty(summaryObj);
                        break;
                    }
                }
            }

            if ( null != tsCollResult )
            {
                tsCollResult = null;
            }
            if ( null != tsDataObj )
            {
                tsDataObj = null;
            }
        }

        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinReturnScheduledAmountParty()");
    }

	/**
	 * Sets the party's minimum-return amount and currency from the threshold row with a
	 * specified-amount basis; does nothing unless the specified-amount flag is 1.
	 */
	private void getThresholdMinReturnSpecifiedAmountParty(CollateralSummaryStmtDataObject summaryObj)
    {
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinReturnSpecifiedAmountParty()");

        Integer threshMinReturnSpecifiedAmtPartyExist = null;

        threshMinReturnSpecifiedAmtPartyExist = (Integer) summaryObj.getValue( CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SPECIFIED_AMT_PARTY_EXIST );
        // As with the scheduled lookup, only the value 1 triggers the query.
        if (  null == threshMinReturnSpecifiedAmtPartyExist )
        {
            // nothing is selected.
        }
        else if ( 1 == threshMinReturnSpecifiedAmtPartyExist.intValue() )
        {
            OTCLogManager.debug(CLASS, "Info - processing ThresholdMinReturn Specified_Amount for Party");

            // Check Threshold
            ThresholdQuery tQuery = new ThresholdQuery();

            // get party shelf
            String cpShelf = (String) summaryObj.getValue( CollateralSummaryStmtComponents.SHELF );
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

            // get party mnemonic
            String cpMnemonic = (String) summaryObj.getValue( CollateralSummaryStmtComponents.MNEMONIC );
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

            // get party extension
            String cpExtension = (String) summaryObj.getValue( CollateralSummaryStmtComponents.EXTENSION );
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

            SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration( SecurityAgreementEnumeration.UNDEFINED );
            cpType = (SecurityAgreementEnumeration) summaryObj.getValue( CollateralSummaryStmtComponents.TYPE );
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

            MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration( MasterRoleEnumeration.PARTY );
            OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());

            ThresholdEnumeration cpThreshType = new ThresholdEnumeration( ThresholdEnumeration.MINIMUM_RETURN );
            OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());

            // The basis narrows the query to specified-amount rows, so credit-based or scheduled
            // thresholds for the same agreement are not picked up here.
            ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration( ValueBasisEnumeration.SPECIFIED_AMOUNT );
            OTCLogManager.debug(CLASS, "Info - ValueBasisType=" + cpBasisType.shortName());

            tQuery.setComponentValue( ThresholdComponents.SHELF, cpShelf );
            tQuery.setComponentValue( ThresholdComponents.MNEMONIC, cpMnemonic );
            tQuery.setComponentValue( ThresholdComponents.EXTENSION, cpExtension );
            tQuery.setComponentValue( ThresholdComponents.TYPE, cpType );
            tQuery.setComponentValue( ThresholdComponents.MASTER_ROLE, cpMasterRole);
            tQuery.setComponentValue( ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
            tQuery.setComponentValue( ThresholdComponents.BASIS, cpBasisType );

            ThresholdDataObject tDataObj = new ThresholdDataObject();
            OTCCollection tCollResult = new OTCCollection();
            try
            {
                // A failure is logged and not rethrown; the summary fields then keep the values
                // they had on entry.
                retrievePersistentObject( tDataObj, tQuery, tCollResult );
            }
            catch( CollateralServicesException ex )
            {
                OTCLogManager.error( CLASS, "Failed - CollateralServicesException", ex );
            }

            OTCLogManager.debug( CLASS, "Info - coll.size()=" + tCollResult.size() );

            if ( tCollResult.size() > 0 )
            {
                // Only the first row is used; if several match, the rest are ignored.
                tDataObj = (ThresholdDataObject) tCollResult.firstElement();

                BigDecimal threshMinReturnSpecifiedAmt = (BigDecimal) tDataObj.getValue( ThresholdComponents.AMOUNT );
                // Amount and currency are copied independently, so one can be set while the other
                // stays null.
                if (  null != threshMinReturnSpecifiedAmt )
                {
                    OTCLogManager.debug( CLASS, "Info - ThresholdComponents.AMOUNT=" + threshMinReturnSpecifiedAmt );
                    summaryObj.setValue( CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY, threshMinReturnSpecifiedAmt );
                }
                else
                {
                    OTCLogManager.debug( CLASS, "Info - ThresholdComponents.AMOUNT=null.");
                }

                CurrencyEnumeration threshMinReturnSpecifiedAmtCurrency = (CurrencyEnumeration) tDataObj.getValue( ThresholdComponents.CURRENCY );
                if (  null != threshMinReturnSpecifiedAmtCurrency )
                {
                    OTCLogManager.debug( CLASS, "Info - ThresholdComponents.CURRENCY=" + threshMinReturnSpecifiedAmtCurrency );
                    summaryObj.setValue( CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY, threshMinReturnSpecifiedAmtCurrency );
                }
                else
                {
                    OTCLogManager.debug( CLASS, "Info - ThresholdComponents.CURRENCY=null.");
                }
            }

            if ( null != tCollResult )
            {
                tCollResult = null;
            }
            if ( null != tDataObj )
            {
                tDataObj = null;
            }
        }

        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinReturnSpecifiedAmountParty()");
    }

	/**
	 * Recomputes the party's minimum-return amount and currency from scratch each time it is
	 * called.
	 */
	private void getThresholdMinReturnAmountParty(CollateralSummaryStmtDataObject summaryObj)
    {
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinReturnAmountParty()");

        // initialize
        summaryObj.setValue( CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY, null );
        // Both fields are cleared first so that no value from an earlier call survives when none
        // of the lookups below finds a match.
        summaryObj.setValue( CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY, null );

        Integer threshMinReturnPartyExistStatus = null;
        threshMinReturnPartyExistStatus = (Integer) summaryObj.getValue( CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST );
        // Only an exist status of exactly 1 runs the lookups; null or any other value leaves both
        // fields null.
        if ( null != threshMinReturnPartyExistStatus && 1 == threshMinReturnPartyExistStatus.intValue() )
        {
            OTCLogManager.debug(CLASS, "Info - processing Threshold MINIMUM_RETURN Amount for the Party.");

            // Order matters: each later lookup can overwrite the amount set by an earlier one, so
            // when several flags are 1, the scheduled amount replaces the specified amount if a
            // schedule row covers today.
            getThresholdMinReturnSpecifiedAmountParty(summaryObj);

            getThresholdMinReturnScheduledAmountParty(summaryObj);

            getThresholdMinReturnCreditBasedAmountParty(summaryObj);
        }
        else
        {
            OTCLogManager.debug(CLASS, "Info - There is no Threshold MINIMUM_RETURN for the Party.");
        }

        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinReturnAmountParty()");
    }

	/**
	 * Sets only the counterparty's threshold currency, taken from its credit-based threshold row;
	 * the amount is not touched here.
	 */
	private void getThresholdCreditBasedAmountCurrencyCP(CollateralSummaryStmtDataObject summaryObj)
    {
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdCreditBasedAmountCurrencyCP()");

        ThresholdQuery tQuery = new ThresholdQuery();

        // get party shelf
        String cpShelf = (String) summaryObj.getValue( CollateralSummaryStmtComponents.SHELF );
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

        // get party mnemonic
        String cpMnemonic = (String) summaryObj.getValue( CollateralSummaryStmtComponents.MNEMONIC );
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

        // get party extension
        String cpExtension = (String) summaryObj.getValue( CollateralSummaryStmtComponents.EXTENSION );
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration( SecurityAgreementEnumeration.UNDEFINED );
        cpType = (SecurityAgreementEnumeration) summaryObj.getValue( CollateralSummaryStmtComponents.TYPE );
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

        // Unlike the party methods, this query uses the COUNTERPARTY role and the plain THRESHOLD
        // type.
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration( MasterRoleEnumeration.COUNTERPARTY );
        OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());

        ThresholdEnumeration cpThreshType = new ThresholdEnumeration( ThresholdEnumeration.THRESHOLD );
        OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());

        ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration( ValueBasisEnumeration.CREDIT_BASED_AMOUNT );
        OTCLogManager.debug(CLASS, "Info - ValueBasisType=" + cpBasisType.shortName());

        tQuery.setComponentValue( ThresholdComponents.SHELF, cpShelf );
        tQuery.setComponentValue( ThresholdComponents.MNEMONIC, cpMnemonic );
        tQuery.setComponentValue( ThresholdComponents.EXTENSION, cpExtension );
        tQuery.setComponentValue( ThresholdComponents.TYPE, cpType );
        tQuery.setComponentValue( ThresholdComponents.MASTER_ROLE, cpMasterRole);
        tQuery.setComponentValue( ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
        tQuery.setComponentValue( ThresholdComponents.BASIS, cpBasisType );

        ThresholdDataObject tDataObj = new ThresholdDataObject();
        OTCCollection tCollResult = new OTCCollection();
        try
        {
            retrievePersistentObject( tDataObj, tQuery, tCollResult );
        }
        catch( CollateralServicesException ex )
        {
            OTCLogManager.error( CLASS, "Failed - CollateralServicesException", ex );
        }

        OTCLogManager.debug( CLASS, "Info - tCollResult.size()=" + tCollResult.size() );

        // With no matching row, or a failed retrieval, THRESH_AMT_C_P_CURRENCY keeps whatever
        // value it already had, since this method never clears it.
        if ( tCollResult.size() > 0 )
        {
            tDataObj = (ThresholdDataObject) tCollResult.firstElement();

            CurrencyEnumeration threshCreditSchAmtCurrency = null;
            threshCreditSchAmtCurrency = (CurrencyEnumeration) tDataObj.getValue( ThresholdComponents.CURRENCY );
            if (  null != threshCreditSchAmtCurrency )
            {
                OTCLogManager.debug( CLASS, "Info - ThresholdComponents.CURRENCY=" + threshCreditSchAmtCurrency );

                summaryObj.setValue( CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY, threshCreditSchAmtCurrency );
            }
            else
            {
                OTCLogManager.debug( CLASS, "Info - ThresholdComponents.CURRENCY=null.");
            }
        }

        OTCLogManager.debug(CLASS, "Info - Complete getThresholdCreditBasedAmountCurrencyCP()");
    }

}
