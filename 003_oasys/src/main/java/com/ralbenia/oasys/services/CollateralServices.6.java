package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionNoteSegQuery;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountComponents;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountDataObject;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountQuery;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * Final service class. The two helpers shown follow one pattern: each adds at most one entry per
 * call to the summary's STMT_CREDIT_PROVISION collection and returns whether it did.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

    /**
     * Looks up the counterparty credit provision note segment for the summary
     * and, if one exists, adds a credit provision entry to the summary.
     */
    private boolean getCreditProvisionCreditProvisionNoteSegCP(CollateralSummaryStmtDataObject summaryObj) {
        OTCLogManager.debug(CLASS, "Info - Entering getCreditProvisionCreditProvisionNoteSegCP()");

        // Becomes true only after an entry has been put into the summary's collection; every other
        // path returns false.
        boolean haveCreditProvision = false;

        CreditProvisionNoteSegQuery cpnsQuery = new CreditProvisionNoteSegQuery();

        String cpShelf = (String) summaryObj
                .getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS,
                "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

        String cpMnemonic = (String) summaryObj
                .getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS,
                "Info - CollateralSummaryStmtComponents.MNEMONIC="
                        + cpMnemonic);

        String cpExtension = (String) summaryObj
                .getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS,
                "Info - CollateralSummaryStmtComponents.EXTENSION="
                        + cpExtension);

        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(
                SecurityAgreementEnumeration.UNDEFINED);
        // The UNDEFINED value above is always replaced here. The summary must hold a non-null
        // TYPE, or the shortName() call below throws NullPointerException.
        cpType = (SecurityAgreementEnumeration) summaryObj
                .getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS,
                "Info - CollateralSummaryStmtComponents.TYPE="
                        + cpType.shortName());

        // The master role is fixed to COUNTERPARTY and is never read from the summary.
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(
                MasterRoleEnumeration.COUNTERPARTY);
        OTCLogManager.debug(CLASS, "Info - MasterRole="
                + cpMasterRole.shortName());

        // The lookup keys on all five values: shelf, mnemonic, extension and type from the
        // summary, plus the fixed counterparty role.
        cpnsQuery.setComponentValue(CreditProvisionNoteSegComponents.SHELF,
                cpShelf);
        cpnsQuery.setComponentValue(CreditProvisionNoteSegComponents.MNEMONIC,
                cpMnemonic);
        cpnsQuery.setComponentValue(CreditProvisionNoteSegComponents.EXTENSION,
                cpExtension);
        cpnsQuery.setComponentValue(CreditProvisionNoteSegComponents.TYPE,
                cpType);
        cpnsQuery.setComponentValue(
                CreditProvisionNoteSegComponents.MASTER_ROLE, cpMasterRole);

        CreditProvisionNoteSegDataObject cpnsDataObj = new CreditProvisionNoteSegDataObject();

        OTCCollection cpnsCollResult = new OTCCollection();

        // A CollateralServicesException is only logged, never rethrown. The method goes on with
        // the result collection as it stands, so if nothing was added the caller gets the same
        // false as for no match.
        try {
            this.retrievePersistentObject(cpnsDataObj, cpnsQuery,
                    cpnsCollResult);
        } catch (CollateralServicesException ex) {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException",
                    ex);
        }

        OTCLogManager.debug(CLASS, "Info - coll.size()="
                + cpnsCollResult.size());

        if (cpnsCollResult.size() > 0) {

            OTCCollection stmtCreditProvisions = null;

            StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();

            // Only the first matching row is used; further rows are ignored. This replaces the
            // empty data object created above.
            cpnsDataObj = (CreditProvisionNoteSegDataObject) cpnsCollResult
                    .firstElement();

            // The entry copies its key fields from the found row, not from the summary.
            String shelf = (String) cpnsDataObj
                    .getValue(CreditProvisionNoteSegComponents.SHELF);
            OTCLogManager.debug(CLASS,
                    "Info - CreditProvisionNoteSegComponents.SHELF=" + shelf);

            String mnemonic = (String) cpnsDataObj
                    .getValue(CreditProvisionNoteSegComponents.MNEMONIC);
            OTCLogManager.debug(CLASS,
                    "Info - CreditProvisionNoteSegComponents.MNEMONIC="
                            + mnemonic);

            String extension = (String) cpnsDataObj
                    .getValue(CreditProvisionNoteSegComponents.EXTENSION);
            OTCLogManager.debug(CLASS,
                    "Info - CreditProvisionNoteSegComponents.EXTENSION="
                            + extension);

            SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) cpnsDataObj
                    .getValue(CreditProvisionNoteSegComponents.TYPE);
            OTCLogManager.debug(CLASS,
                    "Info - CreditProvisionNoteSegComponents.TYPE=" + saType);

            // The row must carry a non-null MASTER_ROLE for the shortName() call below.
            MasterRoleEnumeration mrType = (MasterRoleEnumeration) cpnsDataObj
                    .getValue(CreditProvisionNoteSegComponents.MASTER_ROLE);
            OTCLogManager.debug(CLASS,
                    "Info - CreditProvisionNoteSegComponents.MASTER_ROLE="
                            + mrType.shortName());

            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.SHELF, shelf);
            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.MNEMONIC, mnemonic);
            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.EXTENSION, extension);
            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.TYPE, saType);
            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.MASTER_ROLE, mrType);

            // The summary must already hold a collection here, possibly empty. A null value would
            // throw on size().
            stmtCreditProvisions = (OTCCollection) summaryObj
                    .getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);

            // For an empty collection, a new one is built and stored back on the summary,
            // replacing the old instance. Otherwise the entry is appended to the collection the
            // summary already references, so no setValue is needed.
            if (0 == stmtCreditProvisions.size()) {
                // first element
                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection.");
                stmtCreditProvisions = new OTCCollection();
                stmtCreditProvisions
                        .addElement(stmtCreditProvisionDataObject);

                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - stmtCreditProvisions.addElement("
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.SHELF)
                                        + "; "
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.MNEMONIC)
                                        + "; "
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.EXTENSION)
                                        + "; "
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.TYPE)
                                        + "; "
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.MASTER_ROLE)
                                        + "). ");

                summaryObj
                        .setValue(
                                CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION,
                                stmtCreditProvisions);

                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);");

            } else {
                // add collection element
                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection.");

                // Existing entries are not checked for an equal one, so each successful call adds
                // another element.
                stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            }

            haveCreditProvision = true;
            OTCLogManager.debug(CLASS,
                    "Info - haveCreditProvision = true;");

            // Clearing these locals leaves the summary unchanged; it keeps the entry through its
            // collection.
            if (null != stmtCreditProvisionDataObject) {
                stmtCreditProvisionDataObject = null;
            }

            if (null != stmtCreditProvisions) {
                stmtCreditProvisions = null;
            }
        }

        if (null != cpnsCollResult) {
            cpnsCollResult = null;
        }

        if (null != cpnsDataObj) {
            cpnsDataObj = null;
        }

        OTCLogManager
                .debug(CLASS,
                        "Info - Complete getCreditProvisionCreditProvisionNoteSegCP()");

        return haveCreditProvision;
    }

    /**
     * Looks up the counterparty independent amount for the summary and, if one
     * exists, adds a credit provision entry to the summary.
     */
    private boolean getCreditProvisionIndependentAmountCP(
            CollateralSummaryStmtDataObject summaryObj) {
        OTCLogManager.debug(CLASS,
                "Info - Entering getCreditProvisionIndependentAmountCP()");

        // Same flow as the note-segment helper, but against independent amounts. It builds the
        // same StmtCreditProvisionDataObject type, so both helpers feed one collection on the
        // summary.
        boolean haveCreditProvision = false;

        IndependentAmountQuery iaQuery = new IndependentAmountQuery();

        String cpShelf = (String) summaryObj
                .getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS,
                "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

        String cpMnemonic = (String) summaryObj
                .getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS,
                "Info - CollateralSummaryStmtComponents.MNEMONIC="
                        + cpMnemonic);

        String cpExtension = (String) summaryObj
                .getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS,
                "Info - CollateralSummaryStmtComponents.EXTENSION="
                        + cpExtension);

        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(
                SecurityAgreementEnumeration.UNDEFINED);
        // The UNDEFINED default is always overwritten. A null TYPE on the summary makes the
        // shortName() call below throw NullPointerException.
        cpType = (SecurityAgreementEnumeration) summaryObj
                .getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS,
                "Info - CollateralSummaryStmtComponents.TYPE="
                        + cpType.shortName());

        // Always the counterparty role, as in the note-segment lookup.
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(
                MasterRoleEnumeration.COUNTERPARTY);
        OTCLogManager.debug(CLASS, "Info - MasterRole="
                + cpMasterRole.shortName());

        iaQuery.setComponentValue(IndependentAmountComponents.SHELF, cpShelf);
        iaQuery.setComponentValue(IndependentAmountComponents.MNEMONIC,
                cpMnemonic);
        iaQuery.setComponentValue(IndependentAmountComponents.EXTENSION,
                cpExtension);
        iaQuery.setComponentValue(IndependentAmountComponents.TYPE, cpType);
        iaQuery.setComponentValue(IndependentAmountComponents.MASTER_ROLE,
                cpMasterRole);

        IndependentAmountDataObject iaDataObj = new IndependentAmountDataObject();

        OTCCollection iaCollResult = new OTCCollection();

        try {
            // A CollateralServicesException is only logged. Processing continues with the result
            // collection as it stands, and the caller cannot tell a failure from an empty result.
            this.retrievePersistentObject(iaDataObj, iaQuery, iaCollResult);
        } catch (CollateralServicesException ex) {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException",
                    ex);
        }

        OTCLogManager.debug(CLASS, "Info - coll.size()=" + iaCollResult.size());

        if (iaCollResult.size() > 0) {

            OTCCollection stmtCreditProvisions = null;

            StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();

            // Only the first row is used; any others are dropped.
            iaDataObj = (IndependentAmountDataObject) iaCollResult
                    .firstElement();

            String shelf = (String) iaDataObj
                    .getValue(IndependentAmountComponents.SHELF);
            OTCLogManager.debug(CLASS,
                    "Info - IndependentAmountComponents.SHELF=" + shelf);

            String mnemonic = (String) iaDataObj
                    .getValue(IndependentAmountComponents.MNEMONIC);
            OTCLogManager.debug(CLASS,
                    "Info - IndependentAmountComponents.MNEMONIC=" + mnemonic);

            String extension = (String) iaDataObj
                    .getValue(IndependentAmountComponents.EXTENSION);
            OTCLogManager.debug(CLASS,
                    "Info - IndependentAmountComponents.EXTENSION="
                            + extension);

            SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration) iaDataObj
                    .getValue(IndependentAmountComponents.TYPE);
            OTCLogManager.debug(CLASS,
                    "Info - IndependentAmountComponents.TYPE=" + saType);

            // The row must carry a non-null MASTER_ROLE for the shortName() call below.
            MasterRoleEnumeration mrType = (MasterRoleEnumeration) iaDataObj
                    .getValue(IndependentAmountComponents.MASTER_ROLE);
            OTCLogManager.debug(CLASS,
                    "Info - IndependentAmountComponents.MASTER_ROLE="
                            + mrType.shortName());

            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.SHELF, shelf);
            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.MNEMONIC, mnemonic);
            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.EXTENSION, extension);
            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.TYPE, saType);
            stmtCreditProvisionDataObject.setValue(
                    StmtCreditProvisionComponents.MASTER_ROLE, mrType);

            // STMT_CREDIT_PROVISION must be non-null here, or size() throws.
            stmtCreditProvisions = (OTCCollection) summaryObj
                    .getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);

            // An empty collection is swapped for a new one holding the entry and set on the
            // summary. A non-empty one is appended to in place.
            if (0 == stmtCreditProvisions.size()) {
                // first element
                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection.");
                stmtCreditProvisions = new OTCCollection();
                stmtCreditProvisions
                        .addElement(stmtCreditProvisionDataObject);

                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - stmtCreditProvisions.addElement("
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.SHELF)
                                        + "; "
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.MNEMONIC)
                                        + "; "
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.EXTENSION)
                                        + "; "
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.TYPE)
                                        + "; "
                                        + stmtCreditProvisionDataObject
                                                .getValue(StmtCreditProvisionComponents.MASTER_ROLE)
                                        + "). ");

                summaryObj
                        .setValue(
                                CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION,
                                stmtCreditProvisions);

                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);");

            } else {
                // add collection element
                OTCLogManager
                        .debug(
                                CLASS,
                                "Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection.");

                // No duplicate check. If both helpers find a row, the summary ends up with two
                // entries.
                stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
            }

            haveCreditProvision = true;
            OTCLogManager.debug(CLASS,
                    "Info - haveCreditProvision = true;");

            // Nulling these locals leaves the summary unchanged; the entry stays reachable through
            // its collection.
            if (null != stmtCreditProvisionDataObject) {
                stmtCreditProvisionDataObject = null;
            }

            if (null != stmtCreditProvisions) {
                stmtCreditProvisions = null;
            }
        }

        if (null != iaCollResult) {
            iaCollResult = null;
        }

        if (null != iaDataObj) {
            iaDataObj = null;
        }

        OTCLogManager.debug(CLASS,
                "Info - Complete getCreditProvisionIndependentAmountCP()");

        return haveCreditProvision;
    }

}
