package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleQuery;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;

import java.math.BigDecimal;

/**
 * The three lookups below differ only in the threshold type they query. They all write the same
 * THRESH_CREDIT_SCH_AMT field, so when more than one runs on the same summaryObj, the last one
 * that finds an amount decides the value. A change to the matching rules has to be made in all
 * three to keep them in step.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote
{
    /**
     * Searches the counterparty's minimum-return threshold credit schedule for the agreement keyed
     * by summaryObj's shelf, mnemonic, extension and type. Returns true when a row with the given
     * agency and rating exists, and on such a match with an amount it writes that amount into
     * summaryObj in place.
     */
    private boolean findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeCP(CollateralSummaryStmtDataObject summaryObj, String crRatingAgency, String crRating)
    {
        OTCLogManager.debug(CLASS, "Info - Entering findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeCP()");
        boolean equalRatingExist = false;
        ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
        String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
        String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
        String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);
        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        // TYPE must be set on summaryObj. This cast replaces the UNDEFINED default created above,
        // and a null value fails with a NullPointerException at shortName() on the next line.
        cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
        OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
        ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
        OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
        // The master role is fixed to COUNTERPARTY, so only counterparty-side schedule rows are
        // searched.
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
        // This is the only query field that differs among the three lookups; here it selects
        // minimum-return rows.
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);
        ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
        OTCCollection tcsCollResult = new OTCCollection();
        try
        {
            retrievePersistentObject(tcsDataObj, tcsQuery, tcsCollResult);
        } catch(CollateralServicesException ex)
        {
            // The failure is logged and not rethrown. The scan below then runs on whatever
            // tcsCollResult holds, and if that is empty the caller gets false, the same answer as
            // for a rating with no schedule row.
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
        }
        OTCLogManager.debug(CLASS, "Info - tcsCollResult.size()=" + tcsCollResult.size());
        if(tcsCollResult.size() > 0)
        {
            for(int i = 0; i < tcsCollResult.size(); i++)
            {
                tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
                String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
                OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING_AGENCY=" + tcsRatingAgency);
                String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);
                OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING=" + tcsRating);
                // Agency and rating are compared without regard to case. crRatingAgency and
                // crRating must not be null or this call throws, while a row whose agency or
                // rating is null simply fails to match.
                if(crRatingAgency.equalsIgnoreCase(tcsRatingAgency) && crRating.equalsIgnoreCase(tcsRating))
                {
                    OTCLogManager.debug(CLASS, "Info - (crRatingAgency == tcsRatingAgency) && (crRating == tcsRating)");
                    BigDecimal threshCreditSchAmt = (BigDecimal)tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
                    // A matching row with no amount still makes the method return true, but
                    // THRESH_CREDIT_SCH_AMT on summaryObj keeps whatever value it already held.
                    if(null != threshCreditSchAmt)
                    {
                        OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=" + threshCreditSchAmt);
                        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
                    } else
                    {
                        OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=null.");
                    }
                    equalRatingExist = true;
                    OTCLogManager.debug(CLASS, "Info - equalRatingExist = true;");
                    // Only the first matching row is used, so when several rows carry the same
                    // agency and rating, the order of tcsCollResult decides which amount is
                    // copied.
                    break;
                }
            }

        }
        if(null != tcsCollResult)
            tcsCollResult = null;
        if(null != tcsDataObj)
            tcsDataObj = null;
        OTCLogManager.debug(CLASS, "Info - Complete findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeCP()");
        return equalRatingExist;
    }

    /**
     * Same lookup and same side effect on summaryObj as the minimum-return variant, restricted to
     * minimum-call schedule rows.
     */
    private boolean findEqualCreditRatingThreshCreditSchThresholdMinCallTypeCP(CollateralSummaryStmtDataObject summaryObj, String crRatingAgency, String crRating)
    {
        OTCLogManager.debug(CLASS, "Info - Entering findEqualCreditRatingThreshCreditSchThresholdMinCallTypeCP()");
        boolean equalRatingExist = false;
        ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
        String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
        String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
        String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);
        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        // TYPE must be present on summaryObj, since a null here fails at shortName() on the next
        // line.
        cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
        OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
        // MINIMUM_CALL is the only difference from the other two lookups.
        ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
        OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);
        ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
        OTCCollection tcsCollResult = new OTCCollection();
        try
        {
            retrievePersistentObject(tcsDataObj, tcsQuery, tcsCollResult);
        } catch(CollateralServicesException ex)
        {
            // The failure is logged only, so the caller sees false unless tcsCollResult already
            // holds a matching row.
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
        }
        OTCLogManager.debug(CLASS, "Info - tcsCollResult.size()=" + tcsCollResult.size());
        if(tcsCollResult.size() > 0)
        {
            for(int i = 0; i < tcsCollResult.size(); i++)
            {
                tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
                String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
                OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING_AGENCY=" + tcsRatingAgency);
                String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);
                OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING=" + tcsRating);
                // Case-insensitive match. The two rating arguments must be non-null, while null
                // values on a row just fail to match.
                if(crRatingAgency.equalsIgnoreCase(tcsRatingAgency) && crRating.equalsIgnoreCase(tcsRating))
                {
                    OTCLogManager.debug(CLASS, "Info - (crRatingAgency == tcsRatingAgency) && (crRating == tcsRating)");
                    BigDecimal threshCreditSchAmt = (BigDecimal)tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
                    // A null amount still counts as a match and leaves THRESH_CREDIT_SCH_AMT
                    // unchanged.
                    if(null != threshCreditSchAmt)
                    {
                        OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=" + threshCreditSchAmt);
                        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
                    } else
                    {
                        OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=null.");
                    }
                    equalRatingExist = true;
                    OTCLogManager.debug(CLASS, "Info - equalRatingExist = true;");
                    // The first matching row wins.
                    break;
                }
            }

        }
        if(null != tcsCollResult)
            tcsCollResult = null;
        if(null != tcsDataObj)
            tcsDataObj = null;
        OTCLogManager.debug(CLASS, "Info - Complete findEqualCreditRatingThreshCreditSchThresholdMinCallTypeCP()");
        return equalRatingExist;
    }

    /**
     * Same lookup and same side effect on summaryObj, restricted to plain THRESHOLD schedule rows.
     */
    private boolean findEqualCreditRatingThreshCreditSchThresholdTypeCP(CollateralSummaryStmtDataObject summaryObj, String crRatingAgency, String crRating)
    {
        OTCLogManager.debug(CLASS, "Info - Entering findEqualCreditRatingThreshCreditSchThresholdTypeCP()");
        boolean equalRatingExist = false;
        ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
        String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
        String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
        String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);
        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        // TYPE must be present on summaryObj, since a null here fails at shortName() on the next
        // line.
        cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
        OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
        // THRESHOLD is the only difference from the minimum-return and minimum-call lookups.
        ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);
        OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
        tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);
        ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
        OTCCollection tcsCollResult = new OTCCollection();
        try
        {
            retrievePersistentObject(tcsDataObj, tcsQuery, tcsCollResult);
        } catch(CollateralServicesException ex)
        {
            // The failure is logged only, so the caller sees false unless tcsCollResult already
            // holds a matching row.
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
        }
        OTCLogManager.debug(CLASS, "Info - tcsCollResult.size()=" + tcsCollResult.size());
        if(tcsCollResult.size() > 0)
        {
            for(int i = 0; i < tcsCollResult.size(); i++)
            {
                tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
                String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
                OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING_AGENCY=" + tcsRatingAgency);
                String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);
                OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING=" + tcsRating);
                // Case-insensitive match. The two rating arguments must be non-null, while null
                // values on a row just fail to match.
                if(crRatingAgency.equalsIgnoreCase(tcsRatingAgency) && crRating.equalsIgnoreCase(tcsRating))
                {
                    OTCLogManager.debug(CLASS, "Info - (crRatingAgency == tcsRatingAgency) && (crRating == tcsRating)");
                    BigDecimal threshCreditSchAmt = (BigDecimal)tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
                    // A null amount still counts as a match and leaves THRESH_CREDIT_SCH_AMT
                    // unchanged.
                    if(null != threshCreditSchAmt)
                    {
                        OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=" + threshCreditSchAmt);
                        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
                    } else
                    {
                        OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=null.");
                    }
                    equalRatingExist = true;
                    OTCLogManager.debug(CLASS, "Info - equalRatingExist = true;");
                    // The first matching row wins.
                    break;
                }
            }

        }
        if(null != tcsCollResult)
            tcsCollResult = null;
        if(null != tcsDataObj)
            tcsDataObj = null;
        OTCLogManager.debug(CLASS, "Info - Complete findEqualCreditRatingThreshCreditSchThresholdTypeCP()");
        return equalRatingExist;
    }

}
