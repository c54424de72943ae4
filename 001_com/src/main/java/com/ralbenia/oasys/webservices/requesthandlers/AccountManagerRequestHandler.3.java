package com.ralbenia.oasys.webservices.requesthandlers;
import com.ralbenia.oasys.dbobject.adb.AccountContactLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountContactLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.ContactDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerLegalVehicleComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerLegalVehicleDataObject;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionComponents;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject;
import com.ralbenia.oasys.dbobject.adb.TaxLinkComponents;
import com.ralbenia.oasys.dbobject.adb.TaxLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountComponents;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountQuery;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;

/**
 * Serves account-manager requests. Each method reads StringDataObject inputs by position from the
 * input collection and appends its results to the output collection. Service errors are logged,
 * and only the save methods also report them through responseObj.
 */
public class AccountManagerRequestHandler extends RequestHandler
    implements   AccountManagerRequestInterface,
                 AccountManagerResponseInterface {

 private static final Class CLASS;
 private AccountServices accountService = null;


 public void processThirdPartyAccountRequest(
   ServerResponseObject responseObj,
   OTCCollection inputDataObjectCollection,
   OTCCollection outputDataObjectCollection) {

   OTCLogManager.debug(CLASS, "INSIDE processThirdPartyAccountRequest");
   StringDataObject inputDataObj = (StringDataObject) inputDataObjectCollection.elementAt(0);

   String retrieveType = (String)inputDataObj.getValue(StringComponents.VALUE);

   //get the identifier - this can be Mnemonic or AccountNumber based on the retrieveType
   StringDataObject inputDataObj1 = (StringDataObject) inputDataObjectCollection.elementAt(1);

   String searchKey = (String)inputDataObj1.getValue(StringComponents.VALUE);

   ThirdPartyAccountQuery thirdPartyAccountQuery = new ThirdPartyAccountQuery();

   // Element 0 picks the lookup column. Any value other than "Mnemonic" or "AccountNumber" falls
   // back to an account-number lookup.
   if (retrieveType.equals("Mnemonic")) {
    thirdPartyAccountQuery.setComponentValue(ThirdPartyAccountComponents.MNEMONIC, searchKey);
   } else if (retrieveType.equals("AccountNumber")) {
    thirdPartyAccountQuery.setComponentValue(ThirdPartyAccountComponents.ACCOUNT_NUMBER, searchKey);
   } else {
    OTCLogManager.debug(CLASS,"Undefined Type!!");
    thirdPartyAccountQuery.setComponentValue(ThirdPartyAccountComponents.ACCOUNT_NUMBER, searchKey);
   }

   try {
    OTCLogManager.debug(CLASS, "Fetching ThirdPartyAccount: " + searchKey);
    //Step 1 : Fetch the third party account based on the above key
    accountService.retrieveThirdPartyAccount(thirdPartyAccountQuery, outputDataObjectCollection);
    // Only the first retrieved account is used. Its payment instruction table and contacts table
    // are then appended after the retrieved accounts, in that order.
    if (outputDataObjectCollection.size() > 0) {
     ThirdPartyAccountDataObject tpAccount = (ThirdPartyAccountDataObject) outputDataObjectCollection.elementAt(0);
     Object accountNumber = tpAccount.getValue(ThirdPartyAccountComponents.ACCOUNT_NUMBER);

     //Step 2 : Fetch the payment instruction list and construct Table Data
     OTCLogManager.debug(CLASS, "@@@ Retrieve PIList AsTableModel");
     TableModelDataObject tblModel_PIObj = new TableModelDataObject();
     tblModel_PIObj = accountService.retrievePaymentInstructionsAsTableModel(accountNumber.toString(), true);
     outputDataObjectCollection.add(tblModel_PIObj);

     //Step 3 : Fetch the contacts list and construct Table Data
     OTCLogManager.debug(CLASS, "@@@ Retrieve ContactsList AsTableModel");
     TableModelDataObject tblModelDataObj1 = new TableModelDataObject();
     tblModelDataObj1 = accountService.retrieveContactsAsTableModel(accountNumber.toString(), true);
     outputDataObjectCollection.add(tblModelDataObj1);

    }
   } catch (AccountServicesException e) {
    OTCLogManager.error(CLASS, e.getMessage(), e);
   } catch (NumberFormatException e) {
    OTCLogManager.error(CLASS, e.getMessage(), e);
   } catch (RetrieveFailedException e) {
    OTCLogManager.error(CLASS, e.getMessage(), e);
   } catch (DBConnectionFailedException e) {
    OTCLogManager.error(CLASS, e.getMessage(), e);
   } catch (SecurityBreachException e) {
    OTCLogManager.error(CLASS, e.getMessage(), e);
   }
  }



 public void processPaymentInstructionRequest(
   ServerResponseObject responseObj,
   OTCCollection inputDataObjectCollection,
   OTCCollection outputDataObjectCollection) {

  OTCLogManager.debug(CLASS, "INSIDE processPaymentInstructionRequest");
  StringDataObject inputDataObj = (StringDataObject) inputDataObjectCollection.elementAt(0);

  String plcIDStr = (String)inputDataObj.getValue(StringComponents.VALUE);

  // A non-numeric value throws NumberFormatException here, before the try, so it reaches the
  // caller uncaught.
  Integer plcID = new Integer(plcIDStr);
  try {

   //Step 1: Fetch PaymentInstruction via PaymentLineCodeInstruction value
   PaymentInstructionDataObject plcDataObj = accountService.getPaymentInstructionByPLCI(plcID);
   if (plcDataObj != null) {
    // The instruction is added first and the linked-mnemonics table after it.
    outputDataObjectCollection.add(plcDataObj);
   }

   //Step 2: Read the PLCI used for the table population
   Integer plci = (Integer)plcDataObj.getValue(PaymentInstructionComponents.P_L_C_I);

   //Step 3 : Fetch the 'linked' Mnemonics list and construct Table Data
   OTCLogManager.debug(CLASS, "@@@ Retrieve PILinked Mnemonics AsTableModel");
   TableModelDataObject tblModel_PIObj = new TableModelDataObject();
   tblModel_PIObj = accountService.retrievePILinkedMnemonicsAsTableModel(plci.toString(), true);
   outputDataObjectCollection.add(tblModel_PIObj);

  } catch (AccountServicesException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
  } catch (SecurityBreachException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
  } catch (DBConnectionFailedException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
  } catch (RetrieveFailedException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
  }
 }//End : processPaymentInstructionRequest


 public void processContactRequest(
   ServerResponseObject responseObj,
   OTCCollection inputDataObjectCollection,
   OTCCollection outputDataObjectCollection) {

  OTCLogManager.debug(CLASS, "INSIDE processContactRequest");
  StringDataObject inputDataObj = (StringDataObject) inputDataObjectCollection.elementAt(0);

  String contactIDStr = (String)inputDataObj.getValue(StringComponents.VALUE);
  OTCLogManager.debug(CLASS, "contactIDStr = " + contactIDStr);
  // A non-numeric ID throws NumberFormatException here, before the try, so it reaches the caller.
  Integer contactID = new Integer(contactIDStr);
  try {

   //Step 1: Fetch Contact via ContactID value
   ContactDataObject contactDataObj = accountService.retrieveContactByContactID(contactID);
   if (contactDataObj != null) {
    outputDataObjectCollection.add(contactDataObj);

    //Step 2: Fetch the 'Customer Searches' list and construct Table Data
    StringDataObject inputDataObj1 = (StringDataObject) inputDataObjectCollection.elementAt(1);
    String tableModel = (String)inputDataObj1.getValue(StringComponents.VALUE);

    StringDataObject inputDataObj2 = (StringDataObject) inputDataObjectCollection.elementAt(2);
    String accountTypes = (String)inputDataObj2.getValue(StringComponents.VALUE);

    TableModelDataObject tblModelDataObj = new TableModelDataObject();
    OTCLogManager.debug(CLASS, "xx00000 @@@ Retrieve CustomerList AsTableModel");
    // The ID is passed in its original string form, not the parsed Integer.
    tblModelDataObj = accountService.retrieveCustomersAsSearchObjects(contactIDStr, tableModel, accountTypes);
    outputDataObjectCollection.add(tblModelDataObj);
   }

  } catch (DBConnectionFailedException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
  } catch (RetrieveFailedException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
  } catch (AccountServicesException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
  } catch (SecurityBreachException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
  }
 }//End : processContactRequest


    public void fetchContactPurposeRequest(
        ServerResponseObject responseObj,
        OTCCollection inputDataObjectCollection,
        OTCCollection outputDataObjectCollection) {

        OTCLogManager.debug(CLASS, "INSIDE fetchContactPurposeRequest");
        OTCCollection otccoll =new OTCCollection();
        StringDataObject inputDataObj = (StringDataObject) inputDataObjectCollection.elementAt(0);
        String sID  = (String)inputDataObj.getValue(StringComponents.VALUE);
        int ContactID = Integer.parseInt(sID);
        OTCLogManager.debug(CLASS, "X+X+ xx00000 fetchContactPurposeRequest ContactID = " + sID + "X+X+ ");

        try {
            // Each link is appended one by one, so anything already in the output collection is
            // kept.
            otccoll = accountService.retrieveAccountContactLinkTypeByKey1(ContactID);
            for (int iL = 0; iL < otccoll.size(); iL++) {
                outputDataObjectCollection.add(otccoll.elementAt(iL));
            }
        } catch(NumberFormatException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);

        }catch(SecurityBreachException e) {
            OTCLogManager.error(CLASS, e.getMessage(), e);
        } catch (RetrieveFailedException e) {
            // These two failures go to the stack trace, not the log manager.
            e.printStackTrace();
        } catch (DBConnectionFailedException e) {
            e.printStackTrace();
        }
        OTCLogManager.debug(CLASS, "X+X+ xx00000 fetchContactPurposeRequest outputDataObjectCollection = " + outputDataObjectCollection + "X+X+ ");
    }


 //Process CustomerAccountSave Operation
 public void processCustomerAccountSave(
   int request,
   ServerResponseObject responseObj,
   OTCCollection inputDataObjectCollection,
   OTCCollection outputDataObjectCollection) {

  CustomerAccountDataObject oldDataObj = null;
  CustomerAccountDataObject newDataObj = null;
  String mnemonic = null;

  OTCLogManager.debug(CLASS, "INSIDE processCustomerAccountSave");
  OTCLogManager.debug(CLASS, "xx00000: request= " + request);
  OTCLogManager.debug(CLASS, "xx00000: responseObj= " + responseObj);
  OTCLogManager.debug(CLASS, "xx00000: inputDataObjectCollection= " + inputDataObjectCollection);
  OTCLogManager.debug(CLASS, "xx00000: outputDataObjectCollection= " + outputDataObjectCollection);
  switch (request) {
    case 30005:
      newDataObj = (CustomerAccountDataObject) inputDataObjectCollection.elementAt(0);
      break;

    case 30009:
      OTCLogManager.debug(CLASS, "xx00000: INSIDE UPDATE_CUSTOMERACCOUNT_REQUEST" );
      //For updates the newDataObj is in inputDataObjectCollection
    newDataObj = (CustomerAccountDataObject) inputDataObjectCollection.elementAt(0);
      if (newDataObj == null) {
       String str = "No data object is passed for Customer Account update. Update failed.";
       OTCLogManager.error(CLASS, str, null);
       // -2 marks a missing input object here. -3 is used for lookup and save failures.
       responseObj.setServerMessage(-2, str);
       return;
      }

      //Need to retrieve old data to do only updates to the Database Object
      Object tempActNum = newDataObj.getValue(CustomerAccountComponents.ACCOUNT_NUMBER);
      // The account number is read back from the new object as text, so it must be numeric.
      Integer accountNumber = new Integer(tempActNum .toString());
      OTCLogManager.debug(CLASS, "Account value " + accountNumber);
      try {
       // The stored account is fetched so saveAccount can compare old and new values.
       oldDataObj = accountService.retrieveCustomerAccountByAccountNumber(accountNumber);
       if (oldDataObj == null) {
        String str = "Customer Account with AccountNumber " + accountNumber.toString() + " does not exists in database. Update failed";
        OTCLogManager.error(CLASS, str, null);
        responseObj.setServerMessage(-3, str);
        return;
       }
      } catch (AccountServicesException e) {
       OTCLogManager.error(CLASS, e.getMessage(), e);
       responseObj.setServerMessage(-3, e.getMessage());
      } catch (SecurityBreachException e) {
       OTCLogManager.error(CLASS, e.getMessage(), e);
       responseObj.setServerMessage(-3, e.getMessage());
      }
      break;

     case 30013:
    //override sends the old data object
  oldDataObj = (CustomerAccountDataObject) inputDataObjectCollection.elementAt(0);
     break;

  }

  //check for null AccountPaymentLineCodeLinks
  OTCCollection coll = (OTCCollection) newDataObj.getValue(CustomerAccountComponents.ACCOUNT_PAYMENT_LINE_CODE_LINKS);
  OTCLogManager.debug(CLASS, "xx00000: coll= " + coll );
  if(coll != null && coll.size()>0)
  {
   for(int j=0; j< coll.size();j++)
   {
    AccountPaymentLineCodeLinkDataObject aplObj=(AccountPaymentLineCodeLinkDataObject)coll.get(j);
    OTCLogManager.debug(CLASS, "xx00000: getValue()= " + coll.elementAt(j) );
    if(aplObj.getValue(AccountPaymentLineCodeLinkComponents.ACCOUNT_NUMBER)==null)
    {
     // Removing index j shifts the next link down into slot j, so j is stepped back to re-check
     // that slot. For [A(null), B(null), C], A is removed, j goes to -1 then 0, B is checked and
     // removed, and C is kept. Without the step back, B would be skipped and saved.
     coll.remove(j);
     j--;
    }
   }
  }

  //check for null AccountContactLinkDataObject
  OTCCollection coll1 = (OTCCollection) newDataObj.getValue(CustomerAccountComponents.ACCOUNT_CONTACT_LINKS);
  OTCLogManager.debug(CLASS, "xx00000: coll1= " + coll1);
  if(coll1 != null && coll1.size()>0)
  {
   for(int j=0; j< coll1.size();j++)
   {
    AccountContactLinkDataObject aclObj=(AccountContactLinkDataObject)coll1.get(j);
    OTCLogManager.debug(CLASS, "xx00000: getValue()= " + coll1.elementAt(j) );
    if(aclObj.getValue(AccountContactLinkComponents.ACCOUNT_NUMBER)==null)
    {
     // Same index step-back as above, so back-to-back empty contact links are all removed.
     coll1.remove(j);
     j--;
     }
   }
  }

  //check for null CustomerLegalVehicleDataObject
  OTCCollection coll2 = (OTCCollection)newDataObj.getValue(CustomerAccountComponents.CUSTOMER_LEGAL_VEHICLES);
  OTCLogManager.debug(CLASS, "xx00000: coll2= " + coll2);

  if(coll2 != null && coll2.size()>0)
  {
   for(int j=0; j< coll2.size();j++)
   {
    CustomerLegalVehicleDataObject clvObj = (CustomerLegalVehicleDataObject) coll2.get(j);
    OTCLogManager.debug(CLASS, "xx00000: clvObj= " + coll2.elementAt(j) );
    if(clvObj.getValue(CustomerLegalVehicleComponents.ACCOUNT_NUMBER)==null)
    {
     // Same index step-back, so back-to-back empty legal vehicles are all removed.
     coll2.remove(j);
     j--;
    }
   }
  }

  //check for null TaxLinkDataObject
  OTCCollection coll3 = (OTCCollection)newDataObj.getValue(CustomerAccountComponents.TAX_LINKS);
  OTCLogManager.debug(CLASS, "xx00000: coll3= " + coll3);

  if(coll3 != null && coll3.size()>0)
  {
   for(int j=0; j< coll3.size();j++)
   {
    TaxLinkDataObject taxLinkObj = (TaxLinkDataObject) coll3.get(j);
    OTCLogManager.debug(CLASS, "xx00000: coll3= " + coll3.elementAt(j) );
    if(taxLinkObj.getValue(TaxLinkComponents.ACCOUNT_NUMBER)==null)
    {
     // Same index step-back, so back-to-back empty tax links are all removed.
     coll3.remove(j);
     j--;
    }
   }
  }

  String response = null;
  try {

   // oldDataObj and newDataObj are set by the switch above. For 30005 only newDataObj is filled
   // and oldDataObj stays null.
   accountService.saveAccount(oldDataObj, newDataObj);

  } catch (AccountServicesException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
   responseObj.setServerMessage(-3, e.getMessage());
  } catch (NumberFormatException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
   responseObj.setServerMessage(-3, e.getMessage());
  } catch (SecurityBreachException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
   responseObj.setServerMessage(-3, e.getMessage());
  }
 }//End : processCustomerAccountSave

 //Process FirmAccountSave Operation

 public void processFirmAccountSave(
   int request,
   ServerResponseObject responseObj,
   OTCCollection inputDataObjectCollection,
   OTCCollection outputDataObjectCollection) {

  FirmAccountDataObject oldDataObj = null;
  FirmAccountDataObject newDataObj = null;
  String mnemonic = null;

  OTCLogManager.debug(CLASS, "INSIDE processFirmAccountSave");

  switch (request) {
    case 30004:
      newDataObj = (FirmAccountDataObject) inputDataObjectCollection.elementAt(0);
      OTCLogManager.debug(CLASS, "newDataObj = "+ newDataObj.toString() + "   XXXXXXXXXXX   ");
      break;

    case 30008:
      //For updates the newDataObj is in inputDataObjectCollection
    newDataObj = (FirmAccountDataObject) inputDataObjectCollection.elementAt(0);
    OTCLogManager.debug(CLASS, "newDataObj = "+ newDataObj + "   XXXXXXXXXXXX    ");
      if (newDataObj == null) {
       String str = "No data object is passed for Firm Account update. Update failed.";
       OTCLogManager.error(CLASS, str, null);
       responseObj.setServerMessage(-3, str);
       return;
      }

      //Need to retrieve old data to do only updates to the Database Object
      Object tempActNum = newDataObj.getValue(FirmAccountComponents.ACCOUNT_NUMBER);
      // The account number is read back from the new object as text, so it must be numeric.
      Integer accountNumber = new Integer(tempActNum .toString());
      OTCLogManager.debug(CLASS, "accountNumber = " + accountNumber  + "  XXXXXXXXXXXX    ");
      try {
       // The stored account is fetched so saveAccount can compare old and new values.
       oldDataObj = accountService.retrieveFirmAccountByAccountNumber(accountNumber);

       OTCLogManager.debug(CLASS, "oldDataObj = " + oldDataObj + "   XXXXXXXXXXX   " );
       if (oldDataObj == null) {
        String str = "Firm Account with AccountNumber " + accountNumber.toString()+ " does not exists in database. Update failed";
        OTCLogManager.error(CLASS, str, null);
        responseObj.setServerMessage(-3, str);
        return;
       }
      } catch (AccountServicesException e) {
       OTCLogManager.error(CLASS, e.getMessage(), e);
      } catch (SecurityBreachException e) {
       OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      break;

  case 30012 :
      //override sends the old data object
      oldDataObj = (FirmAccountDataObject) inputDataObjectCollection.elementAt(0);
      break;
  }

  //check for null AccountContactLinkDataObject
  OTCCollection coll1 = (OTCCollection)newDataObj.getValue(FirmAccountComponents.ACCOUNT_CONTACT_LINKS);

  if(coll1 != null && coll1.size()>0)
  {
   for(int j=0; j < coll1.size();j++)
   {
    AccountContactLinkDataObject  aclObj=(AccountContactLinkDataObject) coll1.get(j);
    if(aclObj.getValue(AccountContactLinkComponents.ACCOUNT_NUMBER)==null)
    {
     // Same index step-back as in the customer save, so back-to-back empty contact links are all
     // removed.
     coll1.remove(j);
     j--;
    }
   }
  }

  String response = null;
  try {
   // oldDataObj stays null for 30004 because only newDataObj is filled there.
   accountService.saveAccount(oldDataObj, newDataObj);

  } catch (AccountServicesException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
   responseObj.setServerMessage(-3, e.getMessage());
  } catch (NumberFormatException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
   responseObj.setServerMessage(-3, e.getMessage());
  } catch (SecurityBreachException e) {
   OTCLogManager.error(CLASS, e.getMessage(), e);
   responseObj.setServerMessage(-3, e.getMessage());
  }
 } //End : processFirmAccountSave


} //End : AccountManagerRequestHandler
