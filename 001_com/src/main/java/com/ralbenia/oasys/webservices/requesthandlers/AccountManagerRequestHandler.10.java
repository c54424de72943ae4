package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.security.DataObjectSecurityInterface;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;

/**
 * Privilege checks that decide whether the current user may link payment
 * instructions and contacts to accounts, including the older contact check
 * that reports through a response object.
 */
public class AccountManagerRequestHandler extends RequestHandler
        implements AccountManagerRequestInterface, AccountManagerResponseInterface {

  private static final Class CLASS;

  private AccountServices accountService = null;

  private boolean PILinkPrivilegeExist(Integer paymentID, AccountEnumeration accountType, StringBuffer errorStr) {

    boolean privilegeExists = false;

    boolean linked = false;

    boolean error = false;
    try {
      linked = accountService.isPaymentInstructionLinkedToAccountType(AccountEnumeration.CUSTOMER, paymentID);
      if (!linked)
        linked = accountService.isPaymentInstructionLinkedToAccountType(AccountEnumeration.FIRM, paymentID);
      if (!linked)
        linked = accountService.isPaymentInstructionLinkedToAccountType(AccountEnumeration.THIRD_PARTY, paymentID);
    } catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      error = true;
    } catch (RetrieveFailedException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      error = true;
    } catch (DBConnectionFailedException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      error = true;
    }
    if (error)
      return privilegeExists;

    TeamMemberDataObject teamMember = null;
    try {
      teamMember = SessionManager.getCurrentUserProfile();
    } catch (SessionManagerException ex) {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
      return privilegeExists;
    }

    if (!linked) {
      if (teamMember.hasPrivilege("LinkUnlinkedPaymentInstructions")) {
        privilegeExists = true;
        return privilegeExists;
      } else {
        errorStr.append("You do not have Privilege to Link Unlinked PaymentInstruction");
        return privilegeExists;
      }
    } else {
      if (accountType.equals(AccountEnumeration.FIRM) || accountType.equals(AccountEnumeration.THIRD_PARTY)) {
        privilegeExists = true;
        return privilegeExists;
      } else if (teamMember.viewAllTransactionsPrivilege) {
        privilegeExists = true;
        return privilegeExists;
      } else {
        OTCCollection legalEntityList = null;
        try {
          legalEntityList = accountService.LegalEntitiesLinkedToPaymentInstruction(paymentID);
        } catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          return privilegeExists;
        } catch (RetrieveFailedException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          return privilegeExists;
        } catch (DBConnectionFailedException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          return privilegeExists;
        }
        // placeholder account used only to evaluate data access per legal entity
        CustomerAccountDataObject customerAccount = new CustomerAccountDataObject();
        Integer dummyKey = new Integer(99999999);
        customerAccount.setValue(CustomerAccountComponents.ACCOUNT_NUMBER, dummyKey);

        DataObjectSecurityInterface securityAdapter = null;
        if (customerAccount instanceof SecureObjectInterface) {
          SecureObjectInterface secureObject = (SecureObjectInterface) customerAccount;
          securityAdapter = (DataObjectSecurityInterface) secureObject.getSecurityAdapter();
          if (securityAdapter == null) {
            privilegeExists = true;
            return privilegeExists;
          }
        }

        StringDataObject firmLegalEntity = null;
        if (legalEntityList != null && legalEntityList.size() > 0) {
          for (int i = 0; i < legalEntityList.size(); i++) {
            firmLegalEntity = (StringDataObject) legalEntityList.elementAt(i);
            customerAccount.setValue(CustomerAccountComponents.FIRM_LEGAL_ENTITY,
                                     firmLegalEntity.toString());
            privilegeExists = securityAdapter.checkDataAccessPrivileges("View");
            if (!privilegeExists) {
              errorStr.append(new StringBuffer(" PaymentInstruction:").append(paymentID).append(" was found linked to a Legal Entity for which you do not have access privilege").toString());
              return privilegeExists;
            }
          }
        }
        return privilegeExists;
      }
    }

  }


  private boolean ContactLinkPrivilegeExist(Integer contactID, AccountEnumeration accountType, String errorStr) {

    boolean privilegeExists = false;

    boolean linked = false;

    boolean error = false;
    try {
      linked = accountService.isContactLinkedToAccountType(AccountEnumeration.CUSTOMER, contactID);
      if (!linked)
        linked = accountService.isContactLinkedToAccountType(AccountEnumeration.FIRM, contactID);
      if (!linked)
        linked = accountService.isContactLinkedToAccountType(AccountEnumeration.THIRD_PARTY, contactID);
    } catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      error = true;
    } catch (RetrieveFailedException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      error = true;
    } catch (DBConnectionFailedException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      error = true;
    }
    if (error)
      return privilegeExists;

    TeamMemberDataObject teamMember = null;
    try {
      teamMember = SessionManager.getCurrentUserProfile();
    } catch (SessionManagerException ex) {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
      return privilegeExists;
    }

    if (!linked) {
      if (teamMember.hasPrivilege("LinkUnlinkedContacts")) {
        privilegeExists = true;
        return privilegeExists;
      } else {
        errorStr = "You do not have Privilege to Link Unlinked Contacts";
        return privilegeExists;
      }
    } else {
      if (accountType.equals(AccountEnumeration.FIRM) || accountType.equals(AccountEnumeration.THIRD_PARTY)) {
        privilegeExists = true;
        return privilegeExists;
      } else if (teamMember.viewAllTransactionsPrivilege) {
        privilegeExists = true;
        return privilegeExists;
      } else {
        OTCCollection legalEntityList = null;
        try {
          legalEntityList = accountService.LegalEntitiesLinkedToContact(contactID);
        } catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          return privilegeExists;
        } catch (RetrieveFailedException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          return privilegeExists;
        } catch (DBConnectionFailedException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          return privilegeExists;
        }
        CustomerAccountDataObject customerAccount = new CustomerAccountDataObject();
        Integer dummyKey = new Integer(99999999);
        customerAccount.setValue(CustomerAccountComponents.ACCOUNT_NUMBER, dummyKey);

        DataObjectSecurityInterface securityAdapter = null;
        if (customerAccount instanceof SecureObjectInterface) {
          SecureObjectInterface secureObject = (SecureObjectInterface) customerAccount;
          securityAdapter = (DataObjectSecurityInterface) secureObject.getSecurityAdapter();
          if (securityAdapter == null) {
            privilegeExists = true;
            return privilegeExists;
          }
        }

        String firmLegalEntity = null;
        if (legalEntityList != null && legalEntityList.size() > 0) {
          for (int i = 0; i < legalEntityList.size(); i++) {
            firmLegalEntity = (String) legalEntityList.elementAt(i);
            customerAccount.setValue(CustomerAccountComponents.FIRM_LEGAL_ENTITY, firmLegalEntity);
            privilegeExists = securityAdapter.checkDataAccessPrivileges("View");
            if (!privilegeExists) {
              errorStr = "This Contact was found linked to a Legal Entity for which you do not have access privilege";
              return privilegeExists;
            }
          }
        }
        return privilegeExists;
      }
    }

  }


  private boolean Old_ContactLinkPrivilegeExist(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {

    boolean privilegeExists = false;

    StringDataObject inputDataObj0 = (StringDataObject) inputDataObjectCollection.elementAt(0);
    Integer contactID = (Integer) inputDataObj0.getValue(StringComponents.VALUE);

    StringDataObject inputDataObj1 = (StringDataObject) inputDataObjectCollection.elementAt(1);
    AccountEnumeration accountType = (AccountEnumeration) inputDataObj1.getValue(StringComponents.VALUE);

    boolean linked = false;

    boolean error = false;
    try {
      linked = accountService.isContactLinkedToAccountType(AccountEnumeration.CUSTOMER, contactID);
      if (!linked)
        linked = accountService.isContactLinkedToAccountType(AccountEnumeration.FIRM, contactID);
      if (!linked)
        linked = accountService.isContactLinkedToAccountType(AccountEnumeration.THIRD_PARTY, contactID);
    } catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
      error = true;
    } catch (RetrieveFailedException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
      error = true;
    } catch (DBConnectionFailedException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
      error = true;
    }
    if (error)
      return privilegeExists;

    TeamMemberDataObject teamMember = null;
    try {
      teamMember = SessionManager.getCurrentUserProfile();
    } catch (SessionManagerException ex) {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
      return privilegeExists;
    }

    if (!linked) {
      if (teamMember.hasPrivilege("LinkUnlinkedContacts")) {
        privilegeExists = true;
        return privilegeExists;
      } else {
        String errStr = "You do not have Privilege to Link Unlinked Contacts";
        responseObj.setServerMessage(-3, errStr);
        return privilegeExists;
      }
    } else {
      if (accountType.equals(AccountEnumeration.FIRM) || accountType.equals(AccountEnumeration.THIRD_PARTY)) {
        privilegeExists = true;
        return privilegeExists;
      } else if (teamMember.viewAllTransactionsPrivilege) {
        privilegeExists = true;
        return privilegeExists;
      } else {
        OTCCollection legalEntityList = null;
        try {
          legalEntityList = accountService.LegalEntitiesLinkedToContact(contactID);
        } catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          responseObj.setServerMessage(-3, e.getMessage());
          return privilegeExists;
        } catch (RetrieveFailedException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          responseObj.setServerMessage(-3, e.getMessage());
          return privilegeExists;
        } catch (DBConnectionFailedException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          responseObj.setServerMessage(-3, e.getMessage());
          return privilegeExists;
        }
        CustomerAccountDataObject customerAccount = new CustomerAccountDataObject();
        Integer dummyKey = new Integer(99999999);
        customerAccount.setValue(CustomerAccountComponents.ACCOUNT_NUMBER, dummyKey);

        DataObjectSecurityInterface securityAdapter = null;
        if (customerAccount instanceof SecureObjectInterface) {
          SecureObjectInterface secureObject = (SecureObjectInterface) customerAccount;
          securityAdapter = (DataObjectSecurityInterface) secureObject.getSecurityAdapter();
          if (securityAdapter == null) {
            privilegeExists = true;
            return privilegeExists;
          }
        }

        String firmLegalEntity = null;
        if (legalEntityList != null && legalEntityList.size() > 0) {
          for (int i = 0; i < legalEntityList.size(); i++) {
            firmLegalEntity = (String) legalEntityList.elementAt(i);
            customerAccount.setValue(CustomerAccountComponents.FIRM_LEGAL_ENTITY, firmLegalEntity);
            privilegeExists = securityAdapter.checkDataAccessPrivileges("View");
            if (!privilegeExists) {
              String errStr = "This Contact was found linked to a Legal Entity for which you do not have access privilege";
              responseObj.setServerMessage(-3, errStr);
              return privilegeExists;
            }
          }
        }
        return privilegeExists;
      }
    }

  }

}
