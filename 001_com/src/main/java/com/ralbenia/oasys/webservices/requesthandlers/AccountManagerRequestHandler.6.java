package com.ralbenia.oasys.webservices.requesthandlers;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionComponents;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountComponents;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;

public class AccountManagerRequestHandler extends RequestHandler implements
        AccountManagerRequestInterface, AccountManagerResponseInterface {

    private static final Class CLASS;

    private AccountServices accountService = null;

    public void processPILinksSave(ServerResponseObject responseObj,
            OTCCollection inputDataObjectCollection,
            OTCCollection outputDataObjectCollection, boolean link) {

        OTCLogManager.debug(CLASS, "INSIDE processPILinksSave");

        AccountPaymentLineCodeLinkDataObject oldDataObj = null;
        AccountPaymentLineCodeLinkDataObject newDataObj = null;
        boolean customerAccount = false;
        boolean modified = false;
        boolean piModified = false;

        int plcID = -1;
        int deleteIndex = -1;
        CustomerAccountDataObject oldCustomerObject = null;
        ThirdPartyAccountDataObject oldTPObject = null;
        Object temp = null;
        Integer accountNumber = null;
        Integer accountTypeValue = null;
        AccountEnumeration accountType = null;
        StringBuffer error = new StringBuffer();
        StringBuffer errorStr = new StringBuffer();
        String legalEntity = null;
        //         The account may or may not have any PI links.

        newDataObj = (AccountPaymentLineCodeLinkDataObject) inputDataObjectCollection
                .elementAt(0);
        if (newDataObj == null) {

            error
                    .append("No data object is passed for Account PI Link update. Save Failed.");
            responseObj.setServerMessage(
                    -3, error
                            .toString());
            OTCLogManager.error(CLASS, error.toString());
            return;
        }

        temp = newDataObj
                .getValue(AccountPaymentLineCodeLinkComponents.PAYMENT_LINE_CODE);
        Integer plcIDInteger = new Integer(temp.toString());

        try {

            PaymentInstructionDataObject plcDataObj = accountService
                    .getPaymentInstructionByPLCI(plcIDInteger);

            if (plcDataObj == null) {
                error.append(new StringBuffer(
                        "No PaymentInstruction for the given PLCI: ").append(
                        plcIDInteger.toString()).append(
                        " . Linking of Mnemonics Failed.").toString());
                responseObj.setServerMessage(
                        -3,
                        error.toString());
                OTCLogManager.error(CLASS, error.toString());
                return;
            }

            TeamMemberDataObject teamMember = null;
            try {
                teamMember = SessionManager.getCurrentUserProfile();
            } catch (SessionManagerException ex) {
                error
                        .append("Failed to retrieve TeamMember profile. Linking of Mnemonics failed.");
                responseObj
                        .setServerMessage(
                                -3,
                                error.toString());
                OTCLogManager.error(CLASS, error.toString());
                return;
            }

            String ownershipGroup = (String) plcDataObj
                    .getValue(PaymentInstructionComponents.PI_OWNERSHIP);

            if ((ownershipGroup != null)
                    && (ownershipGroup.compareTo(teamMember
                            .getPIOwnershipGroup()) != 0)) {
                error
                        .append("Ownership mismatch. You are not authorized to delete this Payment Instruction.");
                responseObj
                        .setServerMessage(
                                -3,
                                error.toString());
                OTCLogManager.error(CLASS, error.toString());
                return;
            }

        } catch (AccountServicesException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            responseObj.setServerMessage(
                    -3, e
                            .getMessage());
            return;
        } catch (SecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            responseObj.setServerMessage(
                    -3, e
                            .getMessage());
            return;
        }

        for (int i = 0; i < inputDataObjectCollection.size(); i++) {
            newDataObj = (AccountPaymentLineCodeLinkDataObject) inputDataObjectCollection
                    .elementAt(i);
            if (newDataObj == null) {

                error
                        .append("No data object is passed for Account PI Link update. Save Failed.");
                responseObj
                        .setServerMessage(
                                -3,
                                error.toString());
                OTCLogManager.error(CLASS, error.toString());
                return;
            }
            temp = null;
            accountNumber = null;
            accountTypeValue = null;
            accountType = null;

            temp = newDataObj
                    .getValue(AccountPaymentLineCodeLinkComponents.ACCOUNT_NUMBER);
            accountNumber = new Integer(temp.toString());

            temp = newDataObj
                    .getValue(AccountPaymentLineCodeLinkComponents.TYPE_OF_ACCOUNT);
            accountTypeValue = new Integer(temp.toString());

            temp = newDataObj
                    .getValue(AccountPaymentLineCodeLinkComponents.PAYMENT_LINE_CODE);
            Integer paymentLineCode = new Integer(temp.toString());
            if (plcID < 0)
                plcID = paymentLineCode.intValue();

            CustomerAccountDataObject customerObject = null;
            ThirdPartyAccountDataObject tpObject = null;

            if (AccountEnumeration.CUSTOMER.getValue() == accountTypeValue
                    .intValue()) {
                customerAccount = true;
                accountType = AccountEnumeration.CUSTOMER;
            } else if (AccountEnumeration.THIRD_PARTY.getValue() == accountTypeValue
                    .intValue()) {
                customerAccount = false;
                accountType = AccountEnumeration.THIRD_PARTY;
            }

            try {
                if (customerAccount) {
                    customerObject = accountService
                            .retrieveCustomerAccountByAccountNumber(accountNumber);

                } else {
                    tpObject = accountService
                            .retrieveThirdPartyAccountByAccountNumber(accountNumber);
                }
            }

            catch (AccountServicesException e) {

                error.append(e.getMessage());
                OTCLogManager.error(CLASS, e.getMessage(), e);
            } catch (NumberFormatException e) {
                error.append(e.getMessage());
                OTCLogManager.error(CLASS, e.getMessage(), e);
            } catch (SecurityBreachException e) {
                error.append(e.getMessage());
                OTCLogManager.error(CLASS, e.getMessage(), e);
            }

            if (customerAccount) {
                if (customerObject == null) {
                    error
                            .append(new StringBuffer(
                                    "No Customer Account found for the passed Account: ")
                                    .append(accountNumber)
                                    .append(" PI Linking Failed. ").toString());
                    responseObj
                            .setServerMessage(
                                    -3,
                                    error.toString());
                    OTCLogManager.error(CLASS, error.toString());
                    return;
                }

                legalEntity = (String) customerObject
                        .getValue(CustomerAccountComponents.FIRM_LEGAL_ENTITY);

                if (link && ((legalEntity == null) || "".equals(legalEntity))) {
                    error
                            .append(new StringBuffer(
                                    "LegalEntity on the linking account is not set. Cannot link this account: ")
                                    .append(accountNumber).toString());
                    responseObj
                            .setServerMessage(
                                    -3,
                                    error.toString());
                    OTCLogManager.error(CLASS, error.toString());
                    return;
                }

                OTCCollection piCollection = (OTCCollection) customerObject
                        .getValue(CustomerAccountComponents.ACCOUNT_PAYMENT_LINE_CODE_LINKS);

                AccountPaymentLineCodeLinkDataObject piLinkObject = null;
                Integer piNumber = null;
                boolean found = false;

                if (piCollection != null) {
                    for (int j = 0; j < piCollection.size(); j++) {
                        piLinkObject = (AccountPaymentLineCodeLinkDataObject) piCollection
                                .elementAt(j);

                        piNumber = (Integer) piLinkObject
                                .getValue(AccountPaymentLineCodeLinkComponents.PAYMENT_LINE_CODE);

                        if (piNumber.intValue() == paymentLineCode.intValue()) {
                            found = true;
                            deleteIndex = j;
                            break;
                        }
                    }
                }
                oldCustomerObject = null;
                oldCustomerObject = (CustomerAccountDataObject) customerObject
                        .clone();

                if (piCollection == null) {
                    piCollection = new OTCCollection();
                    customerObject
                            .setValue(
                                    CustomerAccountComponents.ACCOUNT_PAYMENT_LINE_CODE_LINKS,
                                    piCollection);
                }

                if (link) {
                    if (found) {
                        String mnemonic = (String) customerObject
                                .getValue(CustomerAccountComponents.MNEMONIC);
                        error
                                .append(new StringBuffer(" Mnemonic: ").append(
                                        mnemonic).append(
                                        " already linked. Its being ignored.")
                                        .toString());
                        responseObj
                                .setServerMessage(
                                        -3,
                                        error.toString());
                        continue;
                    } else {

                        errorStr.setLength(0);
                        if (PILinkAllowed(paymentLineCode, accountType,
                                errorStr)
                                && PILinkPrivilegeExist(paymentLineCode,
                                        accountType, errorStr)
                                && PILELinkAllowed(paymentLineCode,
                                        legalEntity, errorStr)) {
                            piCollection.add(newDataObj);
                            modified = true;
                        }
                        if (errorStr.length() > 0) {
                            error.append(errorStr.toString());
                            responseObj
                                    .setServerMessage(
                                            -3,
                                            error.toString());
                            OTCLogManager.error(CLASS, error.toString());
                            continue;
                        }
                    }
                } else if (found) {
                    if (PILinkedToTransaction(paymentLineCode, accountNumber)) {
                        error
                                .append(new StringBuffer(" PaymentLineCode: ")
                                        .append(paymentLineCode).append(
                                                " with  Account: ").append(
                                                accountNumber).append(
                                                " is linked to transactions. Cannot be deleted.")
                                        .toString());
                        responseObj
                                .setServerMessage(
                                        -3,
                                        error.toString());
                        OTCLogManager.error(CLASS, error.toString());
                        continue;
                    } else {
                        piCollection.remove(deleteIndex);
                        modified = true;
                    }
                }

                if (modified)
                    try {
                        accountService.saveAccount(oldCustomerObject,
                                customerObject);
                    } catch (AccountServicesException e) {

                        OTCLogManager.error(CLASS, e.getMessage(), e);
                    } catch (NumberFormatException e) {
                        OTCLogManager.error(CLASS, e.getMessage(), e);
                    } catch (SecurityBreachException e) {

                        OTCLogManager.error(CLASS, e.getMessage(), e);
                    }
            } else {
                if (tpObject == null) {
                    error
                            .append(new StringBuffer(
                                    "No ThirdPartyAccount found for the passed Account:")
                                    .append(accountNumber.toString()).append(
                                            " PI Linking Failed.").toString());
                    responseObj
                            .setServerMessage(
                                    -3,
                                    error.toString());
                    OTCLogManager.error(CLASS, error.toString());
                    return;
                }

                OTCCollection piCollection = (OTCCollection) tpObject
                        .getValue(ThirdPartyAccountComponents.ACCOUNT_PAYMENT_LINE_CODE_LINKS);

                AccountPaymentLineCodeLinkDataObject piLinkObject = null;
                Integer piNumber = null;
                boolean found = false;

                if (piCollection != null) {
                    for (int j = 0; j < piCollection.size(); j++) {
                        piLinkObject = (AccountPaymentLineCodeLinkDataObject) piCollection
                                .elementAt(j);

                        piNumber = (Integer) piLinkObject
                                .getValue(AccountPaymentLineCodeLinkComponents.PAYMENT_LINE_CODE);

                        if (piNumber.intValue() == paymentLineCode.intValue()) {
                            found = true;
                            deleteIndex = j;
                            break;
                        }
                    }
                }
                oldTPObject = null;
                oldTPObject = (ThirdPartyAccountDataObject) tpObject.clone();

                if (piCollection == null) {
                    piCollection = new OTCCollection();
                    tpObject
                            .setValue(
                                    ThirdPartyAccountComponents.ACCOUNT_PAYMENT_LINE_CODE_LINKS,
                                    piCollection);
                }

                if (link) {
                    if (!found) {
                        piCollection.add(newDataObj);
                        modified = true;
                    }
                } else if (found) {
                    piCollection.remove(deleteIndex);
                    modified = true;
                }
                if (modified)
                    try {
                        accountService.saveAccount(oldTPObject, tpObject);
                    } catch (AccountServicesException e) {
                        OTCLogManager.error(CLASS, e.getMessage(), e);
                    } catch (NumberFormatException e) {
                        OTCLogManager.error(CLASS, e.getMessage(), e);
                    } catch (SecurityBreachException e) {
                        OTCLogManager.error(CLASS, e.getMessage(), e);
                    }
            }
            if (!piModified && modified)
                piModified = true;

            modified = false;
        }

        if (piModified) {
            //             If There is any change to any PI's here then update the lastReview info for
            //             the whole PI(a PI may or may not have any linked account information).

            PaymentInstructionDataObject piObject = null;
            try {

                Integer PLCID = new Integer(plcID);
                piObject = accountService.getPaymentInstructionByPLCI(PLCID);
                if (piObject == null) {
                    String str = new StringBuffer(
                            "Payment Instruction with Key  ").append(plcID)
                            .append(" does not exists in database. Linking/Unlinking failed")
                            .toString();

                    OTCLogManager.error(CLASS, str, null);
                    responseObj
                            .setServerMessage(
                                    -3,
                                    str);
                    return;

                }
            }

            catch (AccountServicesException e) {
                OTCLogManager.error(CLASS, e.getMessage(), e);
                responseObj.setServerMessage(
                        -3, e
                                .getMessage());
            } catch (SecurityBreachException e) {
                OTCLogManager.error(CLASS, e.getMessage(), e);
                responseObj.setServerMessage(
                        -3, e
                                .getMessage());
            }

            if (piObject != null) {
                PaymentInstructionDataObject newPIObject = null;
                TeamMemberDataObject teamMember = null;

                try {
                    teamMember = SessionManager.getCurrentUserProfile();

                } catch (SessionManagerException ex) {
                    OTCLogManager.error(CLASS, ex.getMessage(), ex);
                    responseObj.setServerMessage(
                            -3,
                            ex.getMessage());
                    return;
                }

                String lastModifiedBy = (String) piObject
                        .getValue(PaymentInstructionComponents.LAST_MODIFIED_BY);
                String user = (String) teamMember
                        .getValue(TeamMemberComponents.TEAM_MEMBER);
                String lastReviewedBy = (String) piObject
                        .getValue(PaymentInstructionComponents.LAST_REVIEWED_BY);

                // Nothing to reset when the PI is unreviewed and was last modified by the current user.
                if (((lastReviewedBy == null)
                        || lastReviewedBy.equalsIgnoreCase(""))
                        && ((lastModifiedBy != null) && lastModifiedBy
                                .equalsIgnoreCase(user))) {
                    return;
                }

                newPIObject = (PaymentInstructionDataObject) piObject.clone();

                //                 reset the lastReviewed info.

                newPIObject.setValue(
                        PaymentInstructionComponents.LAST_REVIEWED_BY, null);
                newPIObject.setValue(PaymentInstructionComponents.LAST_REVIEWED,
                        null);
                newPIObject.setValue(
                        PaymentInstructionComponents.LAST_REVIEWED_TIME_ZONE,
                        null);
                newPIObject.setValue(
                        PaymentInstructionComponents.LAST_MODIFIED_BY,
                        teamMember
                                .getValue(TeamMemberComponents.TEAM_MEMBER));
                try {
                    accountService.savePaymentInstruction(piObject,
                            newPIObject);
                } catch (AccountServicesException e) {

                    OTCLogManager.error(CLASS, e.getMessage(), e);
                    responseObj.setServerMessage(
                            -3,
                            e.getMessage());

                } catch (NumberFormatException e) {
                    OTCLogManager.error(CLASS, e.getMessage(), e);
                    responseObj.setServerMessage(
                            -3,
                            e.getMessage());
                } catch (SecurityBreachException e) {
                    OTCLogManager.error(CLASS, e.getMessage(), e);
                    responseObj.setServerMessage(
                            -3,
                            e.getMessage());
                }
            }
        }
    }

}
