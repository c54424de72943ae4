package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.AccountContactLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountContactLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.ContactComponents;
import com.ralbenia.oasys.dbobject.adb.ContactDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerLegalVehicleComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerLegalVehicleDataObject;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.LegalEntityComponents;
import com.ralbenia.oasys.dbobject.adb.LegalEntityDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionComponents;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject;
import com.ralbenia.oasys.dbobject.adb.TaxComponents;
import com.ralbenia.oasys.dbobject.adb.TaxDataObject;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountComponents;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.ServerResponseObject;

public class AccountManagerRequestHandler extends RequestHandler
		implements
			AccountManagerRequestInterface,
			AccountManagerResponseInterface {

	private static final Class CLASS;
	private AccountServices accountService = null;

	/**
	 * Saves the account contact links passed in the input collection.
	 * A negative account number marks the link for deletion.
	 */

	public void processAccountContactLinksSave(
			ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {

		OTCLogManager.debug(CLASS, "INSIDE processAccountContactLinksSave");

		boolean deleteLink = false;

		// Check if the collection has an object.
		// If yes, save it, else report the error.

		AccountContactLinkDataObject oldDataObj = null;
		AccountContactLinkDataObject newDataObj = null;

		for (int i = 0; i < inputDataObjectCollection.size(); i++) {

			deleteLink = false;
			newDataObj = (AccountContactLinkDataObject) inputDataObjectCollection
					.elementAt(i);

			if (newDataObj == null) {
				String error = "No data object is passed for Account Contact Link update. Save Failed.";
				responseObj.setServerMessage(-3, error);
				OTCLogManager.error(CLASS, error);
				return;
			}

			Object tempAcctNumber = newDataObj
					.getValue(AccountContactLinkComponents.ACCOUNT_NUMBER);
			Integer accountNumber = new Integer(tempAcctNumber.toString());
			if (accountNumber.intValue() < 0) {
				int a = accountNumber.intValue() * -1;
				accountNumber = new Integer(a);
				deleteLink = true;
				newDataObj.setValue(AccountContactLinkComponents.ACCOUNT_NUMBER,
						accountNumber);
				oldDataObj = newDataObj;
				newDataObj = null;
			} else
				oldDataObj = null;

			try {

				accountService.saveAccountContactLink(oldDataObj, newDataObj);
			} catch (AccountServicesException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (NumberFormatException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			} catch (SecurityBreachException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			}

		}

	}//end of processAccountContactLinksSave Request.

	/**
	 * Saves the account payment instruction links passed in the input collection.
	 * A negative account number marks the link for deletion.
	 */

	public void processAccountPILinksSave(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {

		OTCLogManager.debug(CLASS, "INSIDE processAccountPILinksSave");

		boolean deleteLink = false;

		// Check if the collection has an object.
		// If yes, save it, else report the error.

		AccountPaymentLineCodeLinkDataObject oldDataObj = null;
		AccountPaymentLineCodeLinkDataObject newDataObj = null;

		for (int i = 0; i < inputDataObjectCollection.size(); i++) {

			deleteLink = false;
			newDataObj = (AccountPaymentLineCodeLinkDataObject) inputDataObjectCollection
					.elementAt(i);

			if (newDataObj == null) {
				String error = "No data object is passed for Account PI Link update. Save Failed.";
				responseObj.setServerMessage(-3, error);
				OTCLogManager.error(CLASS, error);
				return;
			}

			Object tempAcctNumber = newDataObj
					.getValue(AccountPaymentLineCodeLinkComponents.ACCOUNT_NUMBER);
			Integer accountNumber = new Integer(tempAcctNumber.toString());
			if (accountNumber.intValue() < 0) {
				int a = accountNumber.intValue() * -1;
				accountNumber = new Integer(a);
				deleteLink = true;
				newDataObj
						.setValue(
								AccountPaymentLineCodeLinkComponents.ACCOUNT_NUMBER,
								accountNumber);
				oldDataObj = newDataObj;
				newDataObj = null;
			} else
				oldDataObj = null;

			try {

				accountService.saveAccountPILink(oldDataObj, newDataObj);
			} catch (AccountServicesException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (NumberFormatException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			} catch (SecurityBreachException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			}

		}

	}//end of processAccountPILinksSave Request.

	/**
	 * Saves the customer legal vehicles passed in the input collection.
	 * A negative account number marks the stored record for deletion.
	 */

	public void processCLVListSave(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {

		OTCLogManager.debug(CLASS, "INSIDE processCustomerLegalVehicle Save");

		CustomerLegalVehicleDataObject oldDataObj = null;
		CustomerLegalVehicleDataObject newDataObj = null;
		for (int i = 0; i < inputDataObjectCollection.size(); i++) {
			newDataObj = (CustomerLegalVehicleDataObject) inputDataObjectCollection
					.elementAt(i);

			if (newDataObj == null) {
				String error = "No data object is passed for CustomerLegalVehicle update. Update Failed.";
				responseObj.setServerMessage(-3, error);
				OTCLogManager.error(CLASS, error);
				return;
			}
			if (newDataObj
					.getValue(CustomerLegalVehicleComponents.ACCOUNT_NUMBER) == null) {

				String error = "AccountNumber is null for  CustomerLegalVehicle update. Update Failed.";
				responseObj.setServerMessage(-3, error);
				OTCLogManager.error(CLASS, error);
				return;
			}

			if (newDataObj
					.getValue(CustomerLegalVehicleComponents.PARTY_LEGAL_ENTITY) == null) {

				String error = "PartyLegal Entity  is null for  CustomerLegalVehicle update. Update Failed.";
				responseObj.setServerMessage(-3, error);
				OTCLogManager.error(CLASS, error);
				return;
			}

			Object tempCLVID = newDataObj
					.getValue(CustomerLegalVehicleComponents.ACCOUNT_NUMBER);

			String partyLE = newDataObj.getValue(
					CustomerLegalVehicleComponents.PARTY_LEGAL_ENTITY)
					.toString();

			Integer clvID = new Integer(tempCLVID.toString());
			if (clvID.intValue() < 0) {
				int a = clvID.intValue() * -1;
				clvID = new Integer(a);

				newDataObj = null;

			}
			try {
				oldDataObj = accountService
						.retrieveCLVByAccountNumberAndPartyLE(clvID, partyLE);
			} catch (AccountServicesException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			} catch (SecurityBreachException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			}
			String response = "Success";
			if (newDataObj == null && oldDataObj == null) {

				String error = "Both New and Old objects cannot be null.";
				OTCLogManager.error(CLASS, error);
				responseObj.setServerMessage(-3, error);
				return;
			}

			try {
				accountService.saveCustomerLegalVehicle(oldDataObj, newDataObj);
			} catch (AccountServicesException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (NumberFormatException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			} catch (SecurityBreachException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			}

		}//end for (int i = 0; i < inputDataObjectCollection.size(); i++)

	}

	private void allocateKey(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {

		OTCLogManager.debug(CLASS, "INSIDE allocateKey");

		if (inputDataObjectCollection.size() < 1) {
			OTCLogManager
					.error(CLASS,
							"No Object Name is passed for Allocate Key. Key is not generated..");
			String message = "No Object Name is passed for Allocate Key. Key is not generated..";
			responseObj.setServerMessage(-3, message);
			return;
		}

		StringDataObject inputObj = (StringDataObject) inputDataObjectCollection
				.firstElement();

		//should equal the object name
		String objectName = (String) inputObj
				.getValue(StringComponents.VALUE);

		OTCLogManager.debug(CLASS, new StringBuffer().append("Passed Object: ")
				.append(objectName.toString()).toString());

		DataManager dataManager = null;
		try {
			dataManager = new DataManager();
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage());
		}

		Object key = null;
		if (objectName.equalsIgnoreCase("CustomerAccount")) {
			OTCLogManager.debug(CLASS, "Allocating CustomerAccount Key.");

			CustomerAccountDataObject obj = new CustomerAccountDataObject();

			try {
				obj.allocateKey(dataManager);

			} catch (DBConnectionFailedException e) {
				String errorMessage = new StringBuffer()
						.append(
								"There were problems connecting to the database. Please contact programming staff\n").append(e.getMessage()).toString();
				responseObj.setServerMessage(-3, errorMessage);
				OTCLogManager.error(CLASS, e.getMessage());
			} catch (ExecuteFailedException e) {
				responseObj.setServerMessage(-3, e.getMessage());
				OTCLogManager.error(CLASS, e.getMessage());

			}

			key = obj.getValue(CustomerAccountComponents.ACCOUNT_NUMBER);

		} else if (objectName.equalsIgnoreCase("FirmAccount")) {

			FirmAccountDataObject obj = new FirmAccountDataObject();
			try {
				obj.allocateKey(dataManager);
			} catch (DBConnectionFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (ExecuteFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			}

			key = obj.getValue(FirmAccountComponents.ACCOUNT_NUMBER);

		} else if (objectName.equalsIgnoreCase("ThirdPartyAccount")) {

			ThirdPartyAccountDataObject obj = new ThirdPartyAccountDataObject();
			try {
				obj.allocateKey(dataManager);
			} catch (DBConnectionFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (ExecuteFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			}

			key = obj.getValue(ThirdPartyAccountComponents.ACCOUNT_NUMBER);

		} else if (objectName.equalsIgnoreCase("contact")) {
			OTCLogManager.debug(CLASS, "Allocating Contact Key.");

			ContactDataObject obj = new ContactDataObject();

			try {
				obj.allocateKey(dataManager);
			} catch (DBConnectionFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (ExecuteFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			}

			key = obj.getValue(ContactComponents.CONTACT_I_D);

		} else if (objectName.equalsIgnoreCase("PaymentInstruction")) {

			PaymentInstructionDataObject obj = new PaymentInstructionDataObject();

			try {
				int intKey = obj.allocateKey("OWebPaymentInstruction",
						dataManager);

				Integer objKey = new Integer(intKey);

				obj.setValue(PaymentInstructionComponents.P_L_C_I, objKey);
			} catch (DBConnectionFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (ExecuteFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			}

			key = obj.getValue(PaymentInstructionComponents.P_L_C_I);

		} else if (objectName.equalsIgnoreCase("Tax")) {

			TaxDataObject obj = new TaxDataObject();
			try {
				obj.allocateKey(dataManager);
			} catch (DBConnectionFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			} catch (ExecuteFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);

			}

			key = obj.getValue(TaxComponents.TAX_I_D);

		} else if (objectName.equalsIgnoreCase("LegalEntity")) {
			LegalEntityDataObject obj = new LegalEntityDataObject();

			try {
				obj.allocateKey(dataManager);
			} catch (DBConnectionFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (ExecuteFailedException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			}

			key = obj.getValue(LegalEntityComponents.LEGAL_ENTITY_I_D);
		}

		StringDataObject str = new StringDataObject();
		str.setValue(StringComponents.VALUE, objectName.toString());
		outputDataObjectCollection.add(str);

		if (key == null) {
			String failedKey = "-1";
			key = failedKey;
		}

		StringDataObject str1 = new StringDataObject();
		str1.setValue(StringComponents.VALUE, key.toString());
		outputDataObjectCollection.add(str1);

	}// end of allocateKey Request.

    /**
     * Handles the search requests for Customer, LegalEntity, Tax, PaymentInstruction,
     * Contact, Firm and ThirdParty Accounts. Results are passed back as a TableModel data object.
     * @param   responseObj  Server Response Object
     * @param inputDataObjectCollection   Data Object Collection sent from the client
     * @param outputDataObjectCollection  Data Object Collection sent back from the server
     */

	public void processSearchRequest(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {

		StringDataObject inputDataObj0 = (StringDataObject) inputDataObjectCollection
				.elementAt(0);

		String type = (String) inputDataObj0
				.getValue(StringComponents.VALUE);

		StringDataObject inputDataObj1 = (StringDataObject) inputDataObjectCollection
				.elementAt(1);

		String sqlQuery = (String) inputDataObj1
				.getValue(StringComponents.VALUE);

		String linkType = null;
		boolean byMnemonic = false;

		//This linkType value is passed when we need to use the mnemonic code.
		if (inputDataObjectCollection.size() > 2) {
			StringDataObject inputDataObj2 = (StringDataObject) inputDataObjectCollection
					.elementAt(2);

			linkType = (String) inputDataObj2
					.getValue(StringComponents.VALUE);
			OTCLogManager.info(getClass(), new StringBuffer().append(
					"linkType= ").append(linkType).toString());
		}

		String ContactPurpose = null;
		boolean byContactPurpose = false;

		//This ContactPurpose value is passed when we need to use the contact purpose method of retrieval.
		if (inputDataObjectCollection.size() > 3) {
			StringDataObject inputDataObj3 = (StringDataObject) inputDataObjectCollection
					.elementAt(3);

			ContactPurpose = (String) inputDataObj3
					.getValue(StringComponents.VALUE);
			OTCLogManager.info(getClass(), new StringBuffer().append(
					"ContactPurpose= ").append(ContactPurpose).toString());
		}

		try {

			TableModelDataObject tblModelDataObj = new TableModelDataObject();
			if (type.equals("Customer")) {
				OTCLogManager.debug(CLASS, "@@@ Retrieve CustomerList AsTableModel");
				OTCLogManager.info(getClass(), new StringBuffer().append(
						"sqlQuery= ").append(sqlQuery).toString());
				tblModelDataObj = accountService.retrieveCustomerAsSearchObjects(
						sqlQuery, true, linkType);
			}

			if (type.equals("Firm")) {
				OTCLogManager.debug(CLASS, "@@@ Retrieve FirmAccounts AsTableModel");
				tblModelDataObj = accountService.retrieveFirmAsSearchObjects(
						sqlQuery, true, linkType);
			}

			if (type.equals("ThirdParty")) {
				OTCLogManager.debug(CLASS, "@@@ Retrieve ThirdPartyAccounts AsTableModel");
				tblModelDataObj = accountService.retrieveThirdPartyAsSearchObjects(
						sqlQuery, true, linkType);
			}

			if (type.equals("PaymentInstruction")) {
				OTCLogManager.debug(CLASS, "@@@ Retrieve PaymentInstructions AsTableModel");

				if (linkType != null && linkType.length() > 0) {
					byMnemonic = true;
				}

				sqlQuery += " and ((PaymentInstruction.PLCI not between 2000000 and  2999999) ";
				sqlQuery += " and (PaymentInstruction.PLCI not between 100000  and  799999))";
				sqlQuery += " and (PaymentInstruction.TypeOfSettlement != 'STANDARD' or PaymentInstruction.PaymentInstructionStatus != 2 or PaymentInstruction.PaymentInstructionStatus is null)";
				tblModelDataObj = accountService
						.retrievePaymentInstructionsAsSearchObjects(sqlQuery,
								true, byMnemonic);
			}

			if (type.equals("Contact"))
            {
				OTCLogManager.debug(CLASS, "zz00000: @@@ Retrieve Contacts AsTableModel");

				// Set the byMnemonic and byContactPurpose flags for the contact retrieval
				OTCLogManager.debug(CLASS, "zz00000: sqlQuery = " + sqlQuery);
				OTCLogManager.debug(CLASS, "zz00000: byMnemonic = " + byMnemonic);
				OTCLogManager.debug(CLASS, "zz00000: byContactPurpose = " + byContactPurpose);

				if (linkType != null && linkType.length() > 0) {
					byMnemonic = true;
				}
                
				if (ContactPurpose != null && ContactPurpose.length() > 0) {
						byContactPurpose = true;
				}				
			    tblModelDataObj = accountService.retrieveContactsAsSearchObjects(sqlQuery,
                                                                                 true, byMnemonic, byContactPurpose);
			}

			if (type.equals("LegalEntity")) {
				OTCLogManager.debug(CLASS, "@@@ Retrieve Contacts AsTableModel");
				tblModelDataObj = accountService
						.retrieveLegalEntitiesAsSearchObjects(sqlQuery, true,
								linkType);
			}

			if (type.equals("Tax")) {
				OTCLogManager.debug(CLASS, "@@@ Retrieve Tax Objects AsTableModel");
				tblModelDataObj = accountService.retrieveTaxesAsSearchObjects(
						sqlQuery, true);
			}

			StringDataObject typeStrObj = new StringDataObject();
			typeStrObj.setValue(StringComponents.VALUE, type);
			outputDataObjectCollection.add(typeStrObj);

			outputDataObjectCollection.add(tblModelDataObj);

		} catch (NumberFormatException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (RetrieveFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);

		}

	}//end of processSearchRequest  

}//end of class
