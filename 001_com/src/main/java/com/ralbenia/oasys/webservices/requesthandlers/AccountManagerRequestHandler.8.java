package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.adb.AccountContactLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountContactLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.AccountTaxLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountTaxLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.ContactComponents;
import com.ralbenia.oasys.dbobject.adb.ContactDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountQuery;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionComponents;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject;
import com.ralbenia.oasys.dbobject.adb.TaxComponents;
import com.ralbenia.oasys.dbobject.adb.TaxDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Handles account manager web service requests: importing and reconciling customer accounts
 * through TCL, and merging TCL payment instructions, contacts and taxes into a customer account.
 */
public class AccountManagerRequestHandler extends RequestHandler
    implements AccountManagerRequestInterface,
               AccountManagerResponseInterface {
  private static final Class CLASS;

  private AccountServices accountService = null;

  /**
   * Saves every payment instruction entry of the TCL map. Unless the OASYS account already links
   * its PLCI, it adds a link to the TCL customer's PAYMENT_LINE_CODES. A null map changes nothing.
   * New links go onto the TCL object, so they persist only if that object is saved afterwards.
   */
  private void savePaymentInstructionsFromTCL(CustomerAccountDataObject
                                              oasysCustomerObject,
                                              CustomerAccountDataObject
                                              tclCustomerObject, HashMap hMap) {
    if (hMap == null) {
      return;
    }

    PaymentInstructionDataObject dummyPIObject = new
        PaymentInstructionDataObject();
    PaymentInstructionDataObject oasysPIObject = null;
    String objectName = null;
    PaymentInstructionDataObject tclPIObject = null;
    boolean saved = false;
    boolean piExists = false;
    Iterator iterator = hMap.keySet().iterator();

    while (iterator.hasNext()) {
      objectName = (String) iterator.next();

      // Keys are matched to the data object's class name ignoring case. The dummy object is used
      // only to supply that name.
      if (dummyPIObject.getClassName().compareToIgnoreCase(objectName) == 0) {
        /*
         Save the Payment Instruction object from TCL.
         Associate it with the Customer account unless already linked.
         */
        tclPIObject = (PaymentInstructionDataObject) hMap.get(objectName);
        if (tclPIObject == null) {
          continue;
        }

        Integer plci = (Integer) tclPIObject.getValue(PaymentInstructionComponents.
                                                      P_L_C_I);

        // An AccountServicesException is only logged and the save below still runs. A
        // SecurityBreachException skips this entry: no save and no link.
        try {
          oasysPIObject = accountService.getPaymentInstructionByPLCI(plci);
        }
        catch (AccountServicesException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          continue;
        }

        try {
          // Receives the stored record, which may be null, together with the incoming TCL record.
          accountService.savePaymentInstruction(oasysPIObject, tclPIObject);
        }
        catch (AccountServicesException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          continue;
        }

        //Check if the same PLCI object already exists for this Customer Account
        piExists = false;
        if (oasysPIObject != null && oasysCustomerObject != null) {
          OTCCollection piLinks = (OTCCollection) oasysCustomerObject.
              getValue(CustomerAccountComponents.PAYMENT_LINE_CODES);
          AccountPaymentLineCodeLinkDataObject piLinkObject = null;
          // Every existing link must hold a non-null PAYMENT_LINE_CODE, because equals is called
          // on it.
          for (int i = 0; i < piLinks.size(); i++) {
            piLinkObject = (AccountPaymentLineCodeLinkDataObject) piLinks.
                elementAt(i);
            if (piLinkObject.getValue(AccountPaymentLineCodeLinkComponents.
                                      PAYMENT_LINE_CODE).
                equals(plci)) {
              piExists = true;
              break;
            }
          }
        }

        // A link is added when no stored record was found or no existing link has the same PLCI.
        // This keeps the account from holding duplicate links per PLCI.
        if (oasysPIObject == null || piExists == false) {
          //Now associate PI with Customer Account
          AccountPaymentLineCodeLinkDataObject piLinkObject = new
              AccountPaymentLineCodeLinkDataObject();

          // The account number comes from the TCL customer. Links are always typed CUSTOMER and
          // start with PLC_STATUS 0.
          piLinkObject.setValue(AccountPaymentLineCodeLinkComponents.
                                ACCOUNT_NUMBER,
                                tclCustomerObject.getValue(
              CustomerAccountComponents.ACCOUNT_NUMBER));
          piLinkObject.setValue(AccountPaymentLineCodeLinkComponents.
                                PAYMENT_LINE_CODE,
                                plci);
          piLinkObject.setValue(AccountPaymentLineCodeLinkComponents.
                                TYPE_OF_ACCOUNT,
                                AccountEnumeration.CUSTOMER);
          piLinkObject.setValue(AccountPaymentLineCodeLinkComponents.
                                PLC_STATUS, new Integer(0));

          // The TCL customer's PAYMENT_LINE_CODES collection must be non-null here.
          OTCCollection piLinks = (OTCCollection) tclCustomerObject.getValue(
              CustomerAccountComponents.PAYMENT_LINE_CODES);
          piLinks.add(piLinkObject);

        }
      }
    }
  }

  /**
   * Does for contacts what savePaymentInstructionsFromTCL does for payment instructions, matching
   * existing links by contact ID against ACCOUNT_CONTACT_LINKS.
   */
  private void saveContactsFromTCL(CustomerAccountDataObject oasysCustomerObject,
                                   CustomerAccountDataObject tclCustomerObject,
                                   HashMap hMap) {
    if (hMap == null) {
      return;
    }

    ContactDataObject dummyContactObject = new ContactDataObject();
    ContactDataObject oasysContactObject = null;
    String objectName = null;
    ContactDataObject tclContactObject = null;
    boolean contactExists = false;

    Iterator iterator = hMap.keySet().iterator();

    while (iterator.hasNext()) {
      objectName = (String) iterator.next();

      if (dummyContactObject.getClassName().compareToIgnoreCase(objectName) ==
          0) {
        /*
         Save the Contact object from TCL.
         Associate it with the Customer account unless already linked.
         */

        tclContactObject = (ContactDataObject) hMap.get(objectName);
        if (tclContactObject == null) {
          continue;
        }

        Integer contactID = (Integer) tclContactObject.getValue(ContactComponents.
                                                                CONTACT_I_D);

        // An AccountServicesException is only logged and the save still runs. A
        // SecurityBreachException skips both the save and the link.
        try {
          oasysContactObject = accountService.retrieveContactByContactID(
              contactID);
        }
        catch (AccountServicesException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          continue;
        }

        try {
          accountService.saveContact(oasysContactObject, tclContactObject);
        }
        catch (AccountServicesException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          continue;
        }

        //Check if the same Contact object already exists for this Customer Account
        contactExists = false;
        if (oasysContactObject != null && oasysCustomerObject != null) {
          OTCCollection contactLinks = (OTCCollection) oasysCustomerObject.
              getValue(CustomerAccountComponents.ACCOUNT_CONTACT_LINKS);
          AccountContactLinkDataObject contactLinkObject = null;

          for (int i = 0; i < contactLinks.size(); i++) {
            contactLinkObject = (AccountContactLinkDataObject) contactLinks.
                elementAt(i);
            if (contactLinkObject.getValue(AccountContactLinkComponents.
                                           CONTACT_I_D).equals(contactID)) {
              contactExists = true;
              break;
            }
          }
        }

        if (oasysContactObject == null || contactExists == false) {
          //Now associate Contact with Customer Account

          AccountContactLinkDataObject contactLinkObject = new
              AccountContactLinkDataObject();

          contactLinkObject.setValue(AccountContactLinkComponents.
                                     ACCOUNT_NUMBER,
                                     tclCustomerObject.getValue(
              CustomerAccountComponents.ACCOUNT_NUMBER));
          contactLinkObject.setValue(AccountContactLinkComponents.CONTACT_I_D,
                                     contactID);
          contactLinkObject.setValue(AccountContactLinkComponents.
                                     TYPE_OF_ACCOUNT,
                                     AccountEnumeration.CUSTOMER);
          // Every link created here gets the fixed type "Payment Notification", whatever role the
          // contact has in TCL.
          contactLinkObject.setValue(AccountContactLinkComponents.TYPE,
                                     "Payment Notification");

          OTCCollection contactLinks = (OTCCollection) tclCustomerObject.getValue(
              CustomerAccountComponents.ACCOUNT_CONTACT_LINKS);
          contactLinks.add(contactLinkObject);
        }
      }
    }
  }

  /**
   * Does for taxes what savePaymentInstructionsFromTCL does for payment instructions, matching
   * existing links by tax ID against TAX_LINKS. Tax links carry no status field.
   */
  private void saveTaxesFromTCL(CustomerAccountDataObject oasysCustomerObject,
                                CustomerAccountDataObject tclCustomerObject,
                                HashMap hMap) {
    if (hMap == null) {
      return;
    }

    TaxDataObject dummyTaxObject = new TaxDataObject();
    TaxDataObject oasysTaxObject = null;
    String objectName = null;
    TaxDataObject tclTaxObject = null;
    boolean taxExists = false;

    Iterator iterator = hMap.keySet().iterator();

    while (iterator.hasNext()) {
      objectName = (String) iterator.next();

      if (dummyTaxObject.getClassName().compareToIgnoreCase(objectName) == 0) {
        /*
         Save the Tax object from TCL.
         Associate it with the Customer account unless already linked.
         */

        tclTaxObject = (TaxDataObject) hMap.get(objectName);
        if (tclTaxObject == null) {
          continue;
        }

        Integer taxID = (Integer) tclTaxObject.getValue(TaxComponents.TAX_I_D);

        // An AccountServicesException is only logged and the save still runs. A
        // SecurityBreachException skips both the save and the link.
        try {
          oasysTaxObject = accountService.retrieveTaxByTaxID(taxID);
        }
        catch (AccountServicesException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          continue;
        }

        try {
          accountService.saveTax(oasysTaxObject, tclTaxObject);
        }
        catch (AccountServicesException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
        }
        catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          continue;
        }

        //Check if the same Tax object already exists for this Customer Account
        taxExists = false;
        if (oasysTaxObject != null && oasysCustomerObject != null) {
          OTCCollection taxLinks = (OTCCollection) oasysCustomerObject.
              getValue(CustomerAccountComponents.TAX_LINKS);
          AccountTaxLinkDataObject taxLinkObject = null;

          for (int i = 0; i < taxLinks.size(); i++) {
            taxLinkObject = (AccountTaxLinkDataObject) taxLinks.elementAt(i);
            if (taxLinkObject.getValue(AccountTaxLinkComponents.TAX_ID).equals(
                taxID)) {
              taxExists = true;
              break;
            }
          }
        }

        if (oasysTaxObject == null || taxExists == false) {
          //Now associate Tax with Customer Account

          AccountTaxLinkDataObject taxLinkObject = new
              AccountTaxLinkDataObject();

          taxLinkObject.setValue(AccountTaxLinkComponents.ACCOUNT_NUMBER,
                                 tclCustomerObject.getValue(
              CustomerAccountComponents.ACCOUNT_NUMBER));
          taxLinkObject.setValue(AccountTaxLinkComponents.TAX_ID, taxID);
          taxLinkObject.setValue(AccountTaxLinkComponents.TYPE_OF_ACCOUNT,
                                 AccountEnumeration.CUSTOMER);

          OTCCollection taxLinks = (OTCCollection) tclCustomerObject.getValue(
              CustomerAccountComponents.TAX_LINKS);
          taxLinks.add(taxLinkObject);

        }
      }
    }
  }

  /**
   * Returns the first value whose key equals the customer table name plus "Map", ignoring case, or
   * null if none matches. The map must be non-null. A matching value of another type throws
   * ClassCastException.
   */
  private AbstractDataObject getCustomerObjectFromTCLMap(HashMap hMap) {
    AbstractDataObject customerObject = null;

    AbstractDataObject dummyCustomerObject = new CustomerAccountDataObject();
    String objectName = null;
    String className = dummyCustomerObject.getTableName() + "Map";

    Iterator iterator = hMap.keySet().iterator();

    while (iterator.hasNext()) {
      objectName = (String) iterator.next();
      if (className.compareToIgnoreCase(objectName) == 0) {
        customerObject = (CustomerAccountDataObject) hMap.get(objectName);
        break;
      }
    }

    return customerObject;
  }

  /**
   * Element 0 of the input holds the retrieve type and element 1 the search key, which is used as
   * the customer local ID. Failures are reported with server message code -3.
   */
  public void processTCLImportRequest(ServerResponseObject responseObj,
                                      OTCCollection inputDataObjectCollection,
                                      OTCCollection outputDataObjectCollection) {

    OTCLogManager.debug(CLASS, "INSIDE processTCLImportRequest");

    StringDataObject retrieveTypeObj = (StringDataObject)
        inputDataObjectCollection.
        elementAt(0);
    String retrieveType = (String) retrieveTypeObj.getValue(StringComponents.
        VALUE);

    StringDataObject searchKeyObj = (StringDataObject) inputDataObjectCollection.
        elementAt(1);
    String searchKey = (String) searchKeyObj.getValue(StringComponents.VALUE);

    CustomerAccountQuery customerQuery = new CustomerAccountQuery();
    customerQuery.setComponentValue(CustomerAccountComponents.
                                    CUSTOMER_LOCAL_I_D, searchKey);

    OTCCollection customerObjCollection = new OTCCollection();

    //Try to retrieve the Customer object from database. If we got it, server response should be "can't import, object already exists" (error)

    try {
      OTCLogManager.debug(CLASS, "Fetching CustomerAccount: " + searchKey);

      // The import is refused if the account is already stored. This check runs before the
      // retrieve type is validated, so an existing account reports "already exists" even when the
      // type is unknown.
      accountService.retrieveCustomerAccount(customerQuery,
                                             customerObjCollection);

      CustomerAccountDataObject custAccount = (CustomerAccountDataObject)
          customerObjCollection.elementAt(0);

      if (custAccount != null) {
        String error = "Customer Account already exists. Import Failed.";
        responseObj.setServerMessage(-3, error);
        OTCLogManager.error(CLASS, error);
        return;
      }
    }
    catch (AccountServicesException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (NumberFormatException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
      return;
    }

    // "LocalID" is the only accepted retrieve type, compared case-sensitively.
    if (!retrieveType.equals("LocalID")) {
      String error = "Undefined Search Type For TCL Import - Failed.";
      responseObj.setServerMessage(-3, error);

      OTCLogManager.error(CLASS, error);
      return;
    }

    //Put request to retrieve a Customer Accont from TCL in the processing queue
    try {

      OTCLogManager.debug(CLASS, "Creating TCL Request in the Queue for: " +
                          searchKey);

      Integer queueID = accountService.sendTCLRequestByKey(searchKey,
          true);

      // A null queue ID means the request was not queued, and processing stops.
      if (queueID == null) {
        String error = "Request was not able to put into the Queue. Failed.";
        responseObj.setServerMessage(-3, error);

        OTCLogManager.error(CLASS, error);
        return;
      }

      //Give the queued TCL request time to be processed
      int waitTime = 2000;
      // Waits up to 2000 ms on accountService's monitor. It returns early if something calls
      // notify on that same object. An interrupt is logged only; the thread's interrupt flag is
      // not set again and processing continues.
      try {
        synchronized (accountService) {
          accountService.wait(waitTime);
        }
      }
      catch (InterruptedException ieEx) {
        OTCLogManager.debug(CLASS, "Wait after sendTCLRequest  was interrupted.");
      }

      CustomerAccountDataObject custObject =null;

      if (custObject != null) {
        outputDataObjectCollection.add(custObject);
      }
    }
    catch (NumberFormatException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }

    return;
  }

  /**
   * Reconciles a stored customer account with TCL. It uses the same input layout as
   * processTCLImportRequest but requires the account to exist already.
   */
  public void processTCLReconcileRequest(ServerResponseObject responseObj,
                                         OTCCollection inputDataObjectCollection,
                                         OTCCollection
                                         outputDataObjectCollection) {
    OTCLogManager.debug(CLASS, "INSIDE processTCLImportRequest");

    StringDataObject retrieveTypeObj = (StringDataObject)
        inputDataObjectCollection.
        elementAt(0);
    String retrieveType = (String) retrieveTypeObj.getValue(StringComponents.
        VALUE);

    StringDataObject searchKeyObj = (StringDataObject) inputDataObjectCollection.
        elementAt(1);
    String searchKey = (String) searchKeyObj.getValue(StringComponents.VALUE);

    CustomerAccountQuery customerQuery = new CustomerAccountQuery();
    customerQuery.setComponentValue(CustomerAccountComponents.
                                    CUSTOMER_LOCAL_I_D, searchKey);

    OTCCollection customerObjCollection = new OTCCollection();
    CustomerAccountDataObject oldAccountObj = null;

    //Try to retrieve the Customer object from database. If we did not get it, server response should be "object does not exists. Reconcile failed" (error)

    try {
      OTCLogManager.debug(CLASS, "Fetching CustomerAccount: " + searchKey);

      // A missing account fails with -3. Lookup errors are only logged, leaving oldAccountObj
      // null, and processing continues. A security breach stops the request.
      accountService.retrieveCustomerAccount(customerQuery,
                                             customerObjCollection);

      oldAccountObj = (CustomerAccountDataObject) customerObjCollection.
          elementAt(0);

      if (oldAccountObj == null) {
        String error =
            "Customer Account does not exist in the database. Reconcile Failed.";
        responseObj.setServerMessage(-3, error);

        OTCLogManager.error(CLASS, error);
        return;
      }
    }
    catch (AccountServicesException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (NumberFormatException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (SecurityBreachException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
      return;
    }

    if (!retrieveType.equals("LocalID")) {
      String error = "Undefined Search Type For TCL Import - Failed.";
      responseObj.setServerMessage(-3, error);

      OTCLogManager.error(CLASS, error);
      return;
    }

    //Put request to retrieve a Customer Accont from TCL in the processing queue
    try {

      OTCLogManager.debug(CLASS, "Creating TCL Request in the Queue for: " +
                          searchKey);

      Integer queueID = accountService.sendTCLRequestByKey(searchKey,
          true);

      if (queueID == null) {
        String error = "Request was not able to put into the Queue. Import Failed.";
        responseObj.setServerMessage(-3, error);

        OTCLogManager.error(CLASS, error);
        return;
      }

      //Give the queued TCL request time to be processed
      int waitTime = 2000;
      // Waits up to 2000 ms on accountService's monitor, ending early on notify. An interrupt is
      // logged and ignored.
      try {
        synchronized (accountService) {
          accountService.wait(waitTime);
        }
      }
      catch (InterruptedException ieEx) {
        OTCLogManager.debug(CLASS, "Wait after sendTCLRequest  was interrupted.");
      }
      CustomerAccountDataObject custObj =null;

      // Saves only when an object is present and is a different instance from the stored one. The
      // check compares references, not equals.
      if (custObj != null && oldAccountObj != custObj) {
        //Do save with old object being updated from TCL
        try {
          // Save failures set message -3 but do not stop the method; it returns normally
          // afterwards.
          accountService.saveAccount(oldAccountObj, custObj);
        }
        catch (AccountServicesException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          responseObj.setServerMessage(-3,
                                       e.getMessage());
        }
        catch (NumberFormatException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          responseObj.setServerMessage(-3,
                                       e.getMessage());
        }
        catch (SecurityBreachException e) {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          responseObj.setServerMessage(-3,
                                       e.getMessage());
        }
      }
    }
    catch (NumberFormatException e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    return;
  }

}
