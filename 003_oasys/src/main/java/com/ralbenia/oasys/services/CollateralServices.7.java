package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionDataObject;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumComponents;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumDataObject;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumQuery;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdQuery;
import com.ralbenia.oasys.services.helper.CollateralServicesSummaryHelper;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.MasterAgreementServicesException;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * Service that fills in the credit provision parts of a collateral summary statement. The methods
 * here read their lookup keys from a CollateralSummaryStmtDataObject and write their results back
 * into that same object.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

    // ------------------------------------------------------------------------
    // ----------------------------------------------------------------------
    // Start - Methods for retrieveing credit provision data with CP's threshold.
    // ------------------------------------------------------------------------
    private boolean getCreditProvisionThresholdCP(CollateralSummaryStmtDataObject summaryObj) {
        // Looks up the counterparty's threshold rows using the summary's shelf, mnemonic,
        // extension and type. On a match, one credit provision entry is added to
        // STMT_CREDIT_PROVISION and true is returned.
        OTCLogManager.debug(CLASS, "Info - Entering getCreditProvisionThresholdCP()");

        boolean haveCreditProvision = false;

        ThresholdQuery tQuery = new ThresholdQuery();

        // Getting input arguments from the summary object
        String cpShelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

        String cpMnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

        String cpExtension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        cpType = (SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

        // The master role is always COUNTERPARTY and is not read from the summary. This fixed role
        // is what limits the threshold query to the counterparty's side.
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
        OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());

        tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
        tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
        tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
        tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
        tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);

        ThresholdDataObject tDataObj = new ThresholdDataObject();
        OTCCollection tCollResult = new OTCCollection();

        // Retrieve Threshold data from database
        try {
            // A CollateralServicesException is logged and not rethrown. What follows depends only
            // on what tCollResult holds afterwards, so a failed lookup that leaves it empty
            // returns false, and the caller moves on to the next source.
            retrievePersistentObject(tDataObj, tQuery, tCollResult);
        } catch (CollateralServicesException ex) {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
        }

        OTCLogManager.debug(CLASS, "Info - coll.size()=" + tCollResult.size());

        // return result
        if (tCollResult.size() > 0) {
            OTCCollection stmtCreditProvisions = null;
            StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();

            // Only the first row is used; any further matching rows are ignored, so at most one
            // entry is added per call.
            tDataObj = (ThresholdDataObject) tCollResult.firstElement();

            String shelf = (String) tDataObj.getValue(ThresholdComponents.SHELF);
            OTCLogManager.debug(CLASS, "Info - ThresholdComponents.SHELF=" + shelf);

            String mnemonic = (String) tDataObj.getValue(ThresholdComponents.MNEMONIC);
            OTCLogManager.debug(CLASS, "Info - ThresholdComponents.MNEMONIC=" + mnemonic);

            String extension = (String) tDataObj.getValue(ThresholdComponents.EXTENSION);
            OTCLogManager.debug(CLASS, "Info - ThresholdComponents.EXTENSION=" + extension);

            // The entry's keys are copied from the stored threshold row rather than from the
            // summary. The statement therefore shows the row's own shelf, mnemonic, extension,
            // type and role.
            SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) tDataObj.getValue(ThresholdComponents.TYPE);
            OTCLogManager.debug(CLASS, "Info - ThresholdComponents.TYPE=" + saType);

            MasterRoleEnumeration mrType = (MasterRoleEnumeration) tDataObj.getValue(ThresholdComponents.MASTER_ROLE);
            OTCLogManager.debug(CLASS, "Info - ThresholdComponents.MASTER_ROLE=" + mrType.shortName());

            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);

            // STMT_CREDIT_PROVISION must already hold an OTCCollection before this method runs,
            // because size() is called on it with no null check. When it is empty, a new
            // collection takes its place and is stored back with setValue. When it is not empty,
            // the entry is appended to the existing collection and setValue is not called again,
            // so the append reaches the summary only because getValue returns the stored
            // collection itself.
            stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
            if (0 == stmtCreditProvisions.size()) {
                OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection.");
                stmtCreditProvisions = new OTCCollection();

                stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
                OTCLogManager.debug(CLASS, "Info - stmtCreditProvisions.addElement("
                        + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF)
                        + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC)
                        + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION)
                        + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE)
                        + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE)
                        + "). ");

                summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
                OTCLogManager.debug(CLASS, "Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);");
            } else {
                OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection.");
                stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            }

            // True as soon as a row was found and its entry added, whether or not the copied
            // values are null.
            haveCreditProvision = true;
            OTCLogManager.debug(CLASS, "Info - haveCreditProvision = true;");

            // clean-up.
            if (null != stmtCreditProvisionDataObject) {
                stmtCreditProvisionDataObject = null;
            }
            if (null != stmtCreditProvisions) {
                stmtCreditProvisions = null;
            }
        }

        // clean-up.
        if (null != tCollResult) {
            tCollResult = null;
        }
        if (null != tDataObj) {
            tDataObj = null;
        }

        OTCLogManager.debug(CLASS, "Info - Complete getCreditProvisionThresholdCP()");

        return haveCreditProvision;
    }
    // End - Methods for retrieveing credit provision data with CP's threshold.
    // ------------------------------------------------------------------------



    // ------------------------------------------------------------------------
    // ----------------------------------------------------------------------
    // Start - Methods for retrieveing credit provision data with CP's Investment Grade Premium.
    // ------------------------------------------------------------------------
    private boolean getCreditProvisionInvestmentGradePremiumCP(CollateralSummaryStmtDataObject summaryObj) {
        // Same steps as the threshold lookup, but against the counterparty's investment grade
        // premium rows. It returns true only when at least one row was found and its entry added.
        OTCLogManager.debug(CLASS, "Info - Entering getCreditProvisionInvestmentGradePremiumCP()");

        boolean haveCreditProvision = false;

        InvestmentGradePremiumQuery igpQuery = new InvestmentGradePremiumQuery();

        // Getting input arguments from the summary object
        String cpShelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

        String cpMnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

        String cpExtension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        cpType = (SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

        // The master role is fixed to COUNTERPARTY, so only the counterparty's investment grade
        // premium rows are queried.
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
        OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());

        igpQuery.setComponentValue(InvestmentGradePremiumComponents.SHELF, cpShelf);
        igpQuery.setComponentValue(InvestmentGradePremiumComponents.MNEMONIC, cpMnemonic);
        igpQuery.setComponentValue(InvestmentGradePremiumComponents.EXTENSION, cpExtension);
        igpQuery.setComponentValue(InvestmentGradePremiumComponents.TYPE, cpType);
        igpQuery.setComponentValue(InvestmentGradePremiumComponents.MASTER_ROLE, cpMasterRole);

        InvestmentGradePremiumDataObject igpDataObj = new InvestmentGradePremiumDataObject();
        OTCCollection igpCollResult = new OTCCollection();

        // Retrieve Investment Grade Premium data from database
        try {
            // A failed retrieval is logged and swallowed, as in the threshold lookup. If
            // igpCollResult is left empty the method returns false, and the CP chain ends without
            // a match.
            retrievePersistentObject(igpDataObj, igpQuery, igpCollResult);
        } catch (CollateralServicesException ex) {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
        }

        OTCLogManager.debug(CLASS, "Info - coll.size()=" + igpCollResult.size());

        // return result
        if (igpCollResult.size() > 0) {
            OTCCollection stmtCreditProvisions = null;
            StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();

            igpDataObj = (InvestmentGradePremiumDataObject) igpCollResult.firstElement();

            String shelf = (String) igpDataObj.getValue(InvestmentGradePremiumComponents.SHELF);
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.SHELF=" + shelf);

            String mnemonic = (String) igpDataObj.getValue(InvestmentGradePremiumComponents.MNEMONIC);
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.MNEMONIC=" + mnemonic);

            String extension = (String) igpDataObj.getValue(InvestmentGradePremiumComponents.EXTENSION);
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.EXTENSION=" + extension);

            // The keys come from the stored premium row rather than from the summary object.
            SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) igpDataObj.getValue(InvestmentGradePremiumComponents.TYPE);
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.TYPE=" + saType);

            MasterRoleEnumeration mrType = (MasterRoleEnumeration) igpDataObj.getValue(InvestmentGradePremiumComponents.MASTER_ROLE);
            OTCLogManager.debug(CLASS, "Info - InvestmentGradePremiumComponents.MASTER_ROLE=" + mrType.shortName());

            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
            stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);

            // STMT_CREDIT_PROVISION follows the same rule as in the threshold lookup. It must be a
            // non-null OTCCollection. An empty one is replaced by a new collection that is stored
            // back. A non-empty one is appended to in place, which reaches the summary only
            // through the reference getValue returned.
            stmtCreditProvisions = (OTCCollection) summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
            if (0 == stmtCreditProvisions.size()) {
                OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection.");
                stmtCreditProvisions = new OTCCollection();

                stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
                OTCLogManager.debug(CLASS, "Info - stmtCreditProvisions.addElement("
                        + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF)
                        + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC)
                        + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION)
                        + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE)
                        + "; " + stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE)
                        + "). ");

                summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
                OTCLogManager.debug(CLASS, "Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);");
            } else {
                OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection.");
                stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            }

            haveCreditProvision = true;
            OTCLogManager.debug(CLASS, "Info - haveCreditProvision = true;");

            // clean-up.
            if (null != stmtCreditProvisionDataObject) {
                stmtCreditProvisionDataObject = null;
            }
            if (null != stmtCreditProvisions) {
                stmtCreditProvisions = null;
            }
        }

        // clean-up.
        if (null != igpCollResult) {
            igpCollResult = null;
        }
        if (null != igpDataObj) {
            igpDataObj = null;
        }

        OTCLogManager.debug(CLASS, "Info - Complete getCreditProvisionInvestmentGradePremiumCP()");

        return haveCreditProvision;
    }
    // End - Methods for retrieveing credit provision data with CP's Investment Grade Premium.
    // ------------------------------------------------------------------------



    // ------------------------------------------------------------------------
    // Start - Methods for retrieveing credit provision data with Party master role.
    // ------------------------------------------------------------------------
    private void getCreditProvisionParty(CollateralSummaryStmtDataObject summaryObj) {
        // Finds at most one credit provision for the Party side and records the outcome in
        // CREDIT_PROVISION_PARTY_EXIST, where 0 means none was found and 1 means one was found.
        OTCLogManager.debug(CLASS, "Info - Entering getCreditProvisionParty()");

        // initialize to non-exist.
        summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_PARTY_EXIST, new Integer(0));

        boolean haveFoundCreditProvisionParty = false;
        // The sources are tried in a fixed order, and the first that returns true ends the chain.
        // The later lookups then never run and add no entry, so reordering these calls changes
        // which single provision lands in STMT_CREDIT_PROVISION. For example, if both the
        // benchmark debt lookup and the threshold lookup would find a row, only the benchmark debt
        // entry is added.
        if (false == getCreditProvisionBenchmarkDebtParty(summaryObj)) {
            if (false == getCreditProvisionCreditRatingParty(summaryObj)) {
                if (false == getCreditProvisionCreditProvisionNoteParty(summaryObj)) {
                    if (false == getCreditProvisionCreditProvisionNoteSegParty(summaryObj)) {
                        if (false == getCreditProvisionIndependentAmountParty(summaryObj)) {
                        	if (false == getCreditProvisionThresholdParty(summaryObj)) {
                            	if (false == getCreditProvisionInvestmentGradePremiumParty(summaryObj)) {
                                	haveFoundCreditProvisionParty = false;
                            	} else {
                                	haveFoundCreditProvisionParty = true;
                            	}
                        	} else {
                            	haveFoundCreditProvisionParty = true;
                        	}
                        } else {
                            haveFoundCreditProvisionParty = true;
                        }
                    } else {
                        haveFoundCreditProvisionParty = true;
                    }
                } else {
                    haveFoundCreditProvisionParty = true;
                }
            } else {
                haveFoundCreditProvisionParty = true;
            }
        } else {
            haveFoundCreditProvisionParty = true;
        }

        if (true == haveFoundCreditProvisionParty) {
            summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_PARTY_EXIST, new Integer(1));
        }

        OTCLogManager.debug(CLASS, "Info - Complete getCreditProvisionParty()");
    }
    // End - Methods for retrieveing credit provision data with Party master role.
    // ------------------------------------------------------------------------
    // ------------------------------------------------------------------------




    // ------------------------------------------------------------------------
    // Start - Methods for retrieveing credit provision data with CP master role.
    // ------------------------------------------------------------------------
    private void getCreditProvisionCP(CollateralSummaryStmtDataObject summaryObj) {
        // Finds at most one credit provision for the CP side and records the outcome in
        // CREDIT_PROVISION_C_P_EXIST as 0 or 1.
        OTCLogManager.debug(CLASS, "Info - Entering getCreditProvisionCP()");

        // initialize to non-exist.
        summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST, new Integer(0));

        boolean haveFoundCreditProvisionCP = false;
        // The CP chain uses the same first-match rule as the Party chain. At most one CP lookup
        // adds an entry, and which one depends on this order: benchmark debt, credit rating, note,
        // note segment, independent amount, threshold, then investment grade premium.
        if (false == getCreditProvisionBenchmarkDebtCP(summaryObj)) {
            if (false == getCreditProvisionCreditRatingCP(summaryObj)) {
                if (false == getCreditProvisionCreditProvisionNoteCP(summaryObj)) {
                    if (false == getCreditProvisionCreditProvisionNoteSegCP(summaryObj)) {
                        if (false == getCreditProvisionIndependentAmountCP(summaryObj)) {
                            if (false == getCreditProvisionThresholdCP(summaryObj)) {
                                if (false == getCreditProvisionInvestmentGradePremiumCP(summaryObj)) {
                                    haveFoundCreditProvisionCP = false;
                                } else {
                                    haveFoundCreditProvisionCP = true;
                                }
                            } else {
                                haveFoundCreditProvisionCP = true;
                            }
                        } else {
                            haveFoundCreditProvisionCP = true;
                        }
                    } else {
                        haveFoundCreditProvisionCP = true;
                    }
                } else {
                    haveFoundCreditProvisionCP = true;
                }
            } else {
                haveFoundCreditProvisionCP = true;
            }
        } else {
            haveFoundCreditProvisionCP = true;
        }

        if (true == haveFoundCreditProvisionCP) {
            summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST, new Integer(1));
        }

        OTCLogManager.debug(CLASS, "Info - Complete getCreditProvisionCP()");
    }
    // End - Methods for retrieveing credit provision data with CP master role.
    // ------------------------------------------------------------------------
    // ------------------------------------------------------------------------




    // ------------------------------------------------------------------------
    // Start - Method for retrieving SecurityAgreement then getting Credit
    //         Provision for Party and CP.
    // ------------------------------------------------------------------------
    // ------------------------------------------------------------------------
    private void getCreditProvision(CollateralSummaryStmtDataObject summaryObj) throws CollateralServicesException {
        // Retrieves the security agreement for the summary's keys and passes it to the helper,
        // first for Party and then for CP. Retrieval failures are rethrown as
        // CollateralServicesException.
        OTCLogManager.debug(CLASS, "Info - Entering getCreditProvision()");

        // initialize to non-exist.
        summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST, new Integer(0));

        String shelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        String mnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        String extension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        // The agreement is looked up by SECURITY_AGREE_TYPE, not by the TYPE component that the
        // threshold and premium queries use.
        SecurityAgreementEnumeration agreeType = (SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);

        try {
            MasterAgreementServices maServices = new MasterAgreementServices();

            SecurityAgreementDataObject saDataObj = maServices.retrieveSecurityAgreement(shelf, mnemonic, extension, agreeType);

            // -----------------------------------------------------------------
            // Start - Determine Credit Provisions.
            // -----------------------------------------------------------------
            // Credit Provision for Party
            CollateralServicesSummaryHelper.getSACreditProvisionParty(summaryObj, saDataObj);

            // Credit Provision for CP
            CollateralServicesSummaryHelper.getSACreditProvisionCP(summaryObj, saDataObj);
            // -----------------------------------------------------------------
            // End - Determine Credit Provisions.
            // -----------------------------------------------------------------
            // -----------------------------------------------------------------
        } catch (DBConnectionFailedException dbconnFailedEx) {
            OTCLogManager.error(CLASS, "Failed - Unable to establish database connection while retrieving SecurityAgreement before getting CreditProvisons for Party and CP");

            String errMsg = "Failed - Unable to establish database connection while retrieving SecurityAgreement before getting CreditProvisons for Party and CP; Please contact Programming Staff!";
            // The database failure is wrapped with the original exception as its cause, so callers
            // only have to handle CollateralServicesException.
            CollateralServicesException csEx = new CollateralServicesException(dbconnFailedEx, errMsg);
            throw csEx;
        } catch (MasterAgreementServicesException exFailedRetrieveSA) {
            OTCLogManager.error(CLASS, "Failed - Unable to retrieve SecurityAgreement before getting CreditProvisons for Party and CP");

            String errMsg = "Failed - Unable to retrieve SecurityAgreement before getting CreditProvisons for Party and CP; Please contact Programming Staff!";
            // A failed agreement retrieval is also rethrown as CollateralServicesException, which
            // keeps the underlying exception as its cause.
            CollateralServicesException csEx = new CollateralServicesException(exFailedRetrieveSA, errMsg);
            throw csEx;
        }

        OTCLogManager.debug(CLASS, "Info - Complete getCreditProvision()");
    }
    // ------------------------------------------------------------------------
    // End - Method for retrieving SecurityAgreement then getting Credit
    //         Provision for Party and CP.
    // ------------------------------------------------------------------------
    // ------------------------------------------------------------------------
}
