package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountQuery;
import com.ralbenia.oasys.dbobject.adb.CustomerLegalVehicleComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerLegalVehicleQuery;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.FirmAccountQuery;
import com.ralbenia.oasys.dbobject.adb.LegalEntityComponents;
import com.ralbenia.oasys.dbobject.adb.LegalEntityDataObject;
import com.ralbenia.oasys.dbobject.adb.TaxComponents;
import com.ralbenia.oasys.dbobject.adb.TaxDataObject;
import com.ralbenia.oasys.dbobject.adb.TaxLinkComponents;
import com.ralbenia.oasys.dbobject.adb.TaxLinkDataObject;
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
 * Serves account, legal entity, tax and tax-link requests through AccountServices. startServices
 * must succeed before any process method is called.
 */
public class AccountManagerRequestHandler extends RequestHandler implements
		AccountManagerRequestInterface, AccountManagerResponseInterface {
	private static final Class CLASS;

	private AccountServices accountService = null;

	private void processTaxSave(int request, ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {
		OTCLogManager.debug(CLASS, "INSIDE processTaxSave");

		TaxDataObject oldDataObj = null;
		TaxDataObject newDataObj = null;

		// 30037 supplies only a new object, 30039 only an old one, and 30038 supplies the new one
		// and loads the old one by its ID. Any other code leaves both null, and saveTax is still
		// called.
		switch (request) {
		case 30037:

			newDataObj = (TaxDataObject) inputDataObjectCollection.elementAt(0);

			break;

		case 30038:

			newDataObj = (TaxDataObject) inputDataObjectCollection.elementAt(0);

			if (newDataObj == null) {
				String str = "No data object is passed for Tax update. Update Failed.";
				OTCLogManager.error(CLASS, str, null);
				responseObj.setServerMessage(-2, str);

				return;
			}

			Object tempTaxID = newDataObj
					.getValue(TaxComponents.TAX_I_D);
			// This conversion is outside the try, so a non-numeric TAX_I_D throws
			// NumberFormatException to the caller instead of being logged.
			Integer taxID = new Integer(tempTaxID.toString());

			try {
				oldDataObj = accountService.retrieveTaxByTaxID(taxID);

				if (oldDataObj == null) {
					String str = new StringBuffer("Tax with taxID  ").append(
							taxID.toString()).append(
							" does not exists in database. Update  Failed.")
							.toString();
					OTCLogManager.error(CLASS, str, null);
					responseObj.setServerMessage(-2, str);

					return;
				}
			} catch (AccountServicesException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (SecurityBreachException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			}

			break;

		case 30039:

			oldDataObj = (TaxDataObject) inputDataObjectCollection.elementAt(0);

			break;
		default:
			break;
		}

		String strTaxID = null;

		// The log key comes from the old object when there is one, otherwise from the new one. It
		// stays null when both are null.
		if (oldDataObj != null) {
			strTaxID = oldDataObj.getValue(TaxComponents.TAX_I_D)
					.toString();
		} else if (newDataObj != null) {
			strTaxID = newDataObj.getValue(TaxComponents.TAX_I_D)
					.toString();
		}

		try {
			OTCLogManager.debug(CLASS, new StringBuffer().append("Saving Tax: ")
					.append(strTaxID).toString());
			accountService.saveTax(oldDataObj, newDataObj);
		} catch (AccountServicesException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (NumberFormatException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		}
	}

	private void processAccountTaxLinksSave(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {
		OTCLogManager.debug(CLASS, "INSIDE processAccountTaxLinksSave");

		boolean deleteLink = false;

		TaxLinkDataObject oldDataObj = null;
		TaxLinkDataObject newDataObj = null;

		for (int i = 0; i < inputDataObjectCollection.size(); ++i) {
			// Reset for every element so that one link's delete mark does not carry over to the
			// next.
			deleteLink = false;

			newDataObj = (TaxLinkDataObject) inputDataObjectCollection
					.elementAt(i);

			// A null element stops the whole loop. Links earlier in the collection have already
			// been saved, and later ones are not processed.
			if (newDataObj == null) {
				String error = "No data object is passed for Account Tax Link update. Save Failed.";
				responseObj.setServerMessage(-2, error);
				OTCLogManager.error(CLASS, error);

				return;
			}

			Object tempAcctNumber = newDataObj
					.getValue(TaxLinkComponents.ACCOUNT_NUMBER);
			Integer accountNumber = new Integer(tempAcctNumber.toString());

			// a negative account number marks the link for deletion
			if (accountNumber.intValue() < 0) {
				// The negation overflows for Integer.MIN_VALUE, which stays negative, so such a
				// link would go to the save with a negative number. Otherwise, for example, -1234
				// becomes 1234, the object moves into oldDataObj and newDataObj becomes null, so
				// the save gets (old, null).
				int absNumber = accountNumber.intValue();
				absNumber *= -1;
				accountNumber = new Integer(absNumber);
				deleteLink = true;

				// This writes into the element of the input collection itself, so the caller's
				// collection holds the positive number after the call.
				newDataObj.setValue(TaxLinkComponents.ACCOUNT_NUMBER,
						accountNumber);
				oldDataObj = newDataObj;
				newDataObj = null;
			} else {
				oldDataObj = null;
			}

			String strContactID = null;

			if (oldDataObj != null) {
				strContactID = oldDataObj.getValue(TaxLinkComponents.TAX_I_D)
						.toString();
			} else if (newDataObj != null) {
				strContactID = newDataObj.getValue(TaxLinkComponents.TAX_I_D)
						.toString();
			}

			// Each link has its own try, so a failing save is logged and the loop goes on with the
			// next link.
			try {
				OTCLogManager.debug(CLASS, new StringBuffer().append("Saving Tax: ")
						.append(strContactID).toString());
				accountService.saveAccountTaxLink(oldDataObj, newDataObj);
			} catch (AccountServicesException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (NumberFormatException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (SecurityBreachException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			}
		}
	}

	private void processLegalEntitySave(int request,
			ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {
		OTCLogManager.debug(CLASS, "INSIDE processThirdPartyAccountSave");

		LegalEntityDataObject oldDataObj = null;
		LegalEntityDataObject newDataObj = null;

		String legalEntityShortName = null;

		// 30025 supplies only an old object, 30032 only a new one, and 30033 loads the old one by
		// the new object's LEGAL_ENTITY_I_D.
		switch (request) {
		case 30025:
			oldDataObj = (LegalEntityDataObject) inputDataObjectCollection
					.elementAt(0);

			break;
		case 30032:
			newDataObj = (LegalEntityDataObject) inputDataObjectCollection
					.elementAt(0);

			break;
		case 30033:
			newDataObj = (LegalEntityDataObject) inputDataObjectCollection
					.elementAt(0);

			// Only a log entry is written here. Unlike the missing-record case below, responseObj
			// gets no server message.
			if (newDataObj == null) {
				OTCLogManager.error(CLASS, "No data object is passed for LegalEntity update. Update failed");
				return;
			}

			Object tempIDNum = newDataObj
					.getValue(LegalEntityComponents.LEGAL_ENTITY_I_D);
			Integer IDNumber = new Integer(tempIDNum.toString());

			OTCLogManager.debug(CLASS, new StringBuffer().append("Legal Entity ID value ").append(
			IDNumber).toString());

			try {
				oldDataObj = accountService
						.retrieveLegalEntityByLegalEntityID(IDNumber);

				if (oldDataObj == null) {
					String str = new StringBuffer().append("LegalEntity with LegalEntityID ").append(
							IDNumber.toString()).append(
							" does not exists in database.").toString();
					str = new StringBuffer(String.valueOf(str)).append(
							"Update on the Legal Entity Failed.").toString();
					OTCLogManager.error(CLASS, str);
					responseObj.setServerMessage(-2, str);

					return;
				}
			} catch (AccountServicesException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			} catch (SecurityBreachException e) {
				OTCLogManager.error(CLASS, e.getMessage(), e);
			}

			break;
		default:
			break;
		}

		if (oldDataObj != null) {
			legalEntityShortName = oldDataObj.getValue(
					LegalEntityComponents.LEGAL_ENTITY_SHORT_NAME)
					.toString();
		} else if (newDataObj != null) {
			legalEntityShortName = newDataObj.getValue(
					LegalEntityComponents.LEGAL_ENTITY_SHORT_NAME)
					.toString();
		}

		String response = null;

		// Unlike the tax and tax-link saves, failures here are also reported to the client as a -2
		// server message.
		try {
			OTCLogManager.debug(CLASS, new StringBuffer().append("Saving LegalEntity: ")
					.append(legalEntityShortName).toString());
			accountService.saveLegalEntity(oldDataObj, newDataObj);
		} catch (AccountServicesException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-2, e.getMessage());
		} catch (NumberFormatException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-2, e.getMessage());
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-2, e.getMessage());
		}
	}

	private void processLegalEntityRequest(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {
		OTCLogManager.debug(CLASS, "INSIDE processLegalEntityRequest");

		StringDataObject inputDataObj = (StringDataObject) inputDataObjectCollection
				.elementAt(0);
		String legalEntityIDStr = (String) inputDataObj
				.getValue(StringComponents.VALUE);
		// The VALUE of element 0 must be a numeric string. This conversion is outside the try, so
		// a bad value throws NumberFormatException to the caller.
		Integer legalEntityID = new Integer(legalEntityIDStr);

		TableModelDataObject tblModelDataObj1 = new TableModelDataObject();
		TableModelDataObject tblModelDataObj2 = new TableModelDataObject();

		try {
			OTCLogManager.debug(CLASS, new StringBuffer().append("Fetching Legal Entity: ")
					.append(legalEntityID.toString()).toString());

			LegalEntityDataObject legalEntityDataObj = accountService
					.retrieveLegalEntityByLegalEntityID(legalEntityID);

			// The entity is added only when found, so the output holds either two or three
			// entries. The contacts and tax tables always come last, in that order.
			if (legalEntityDataObj != null) {
				outputDataObjectCollection.add(legalEntityDataObj);
			}

			tblModelDataObj1 = accountService.retrieveContactsAsTableModel(
					legalEntityID.toString(), true);
			outputDataObjectCollection.add(tblModelDataObj1);

			tblModelDataObj2 = accountService.retrieveTaxAsTableModel(
					legalEntityID.toString(), true);
			outputDataObjectCollection.add(tblModelDataObj2);
		} catch (AccountServicesException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (RetrieveFailedException e) {
			e.printStackTrace();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * All process methods use accountService, which is only set here. A false return leaves it
	 * null and sets a -2 message on responseObj.
	 */
	public boolean startServices(ServerResponseObject responseObj) {
		boolean startFlag = true;

		try {
			accountService = new AccountServices();
		} catch (DBConnectionFailedException ex) {
			responseObj.setServerMessage(-2,
					"Database Connection Failed Exception caught");
			startFlag = false;
		} catch (Exception ex) {
			responseObj.setServerMessage(-2,
					"Database Connection Failed Exception caught");
			startFlag = false;
		}

		return startFlag;
	}

	public void processFirmAccountRequest(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {
		OTCLogManager.debug(CLASS, "INSIDE processFirmAccountRequest");

		// Element 0 holds the lookup type and element 1 the search key, both as StringDataObject
		// VALUE strings. A null type throws at equals below.
		StringDataObject inputDataObj0 = (StringDataObject) inputDataObjectCollection
				.elementAt(0);
		String retrieveType = (String) inputDataObj0
				.getValue(StringComponents.VALUE);

		StringDataObject inputDataObj1 = (StringDataObject) inputDataObjectCollection
				.elementAt(1);
		String searchKey = (String) inputDataObj1
				.getValue(StringComponents.VALUE);

		FirmAccountQuery firmAccountQuery = new FirmAccountQuery();

		// "Mnemonic" searches by mnemonic. Every other type, known or not, searches by account
		// number.
		if (retrieveType.equals("Mnemonic")) {
			firmAccountQuery.setComponentValue(FirmAccountComponents.MNEMONIC,
					searchKey);
		} else if (retrieveType.equals("AccountNumber")) {
			firmAccountQuery.setComponentValue(
					FirmAccountComponents.ACCOUNT_NUMBER, searchKey);
		} else {
			OTCLogManager.debug(CLASS, "Undefined Type!!");
			firmAccountQuery.setComponentValue(
					FirmAccountComponents.ACCOUNT_NUMBER, searchKey);
		}

		try {
			OTCLogManager.debug(CLASS, new StringBuffer().append("Fetching FirmAccount: ")
					.append(searchKey).toString());
			accountService.retrieveFirmAccount(firmAccountQuery,
					outputDataObjectCollection);

			// This tests the caller's collection, not the number of rows found. It needs to be
			// empty on entry, or element 0 may not be a FirmAccountDataObject.
			if (outputDataObjectCollection.size() > 0) {
				OTCLogManager.debug(CLASS, "@@@ Retrieve ContactsList AsTableModel");

				TableModelDataObject tblModelDataObj1 = new TableModelDataObject();

				FirmAccountDataObject firmAccount = (FirmAccountDataObject) outputDataObjectCollection
						.elementAt(0);

				Object accountNumber = firmAccount
						.getValue(FirmAccountComponents.ACCOUNT_NUMBER);

				tblModelDataObj1 = accountService
						.retrieveContactsAsTableModel(accountNumber.toString(),
								true);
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

	public void processCustomerAccountRequest(
			ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection,
			OTCCollection outputDataObjectCollection) {
		OTCLogManager.debug(CLASS, "INSIDE processCustomerAccountRequest");

		StringDataObject inputDataObj0 = (StringDataObject) inputDataObjectCollection
				.elementAt(0);
		String retrieveType = (String) inputDataObj0
				.getValue(StringComponents.VALUE);

		StringDataObject inputDataObj1 = (StringDataObject) inputDataObjectCollection
				.elementAt(1);
		String searchKey = (String) inputDataObj1
				.getValue(StringComponents.VALUE);

		CustomerAccountQuery custAccountQuery = new CustomerAccountQuery();

		// The lookup type works as in processFirmAccountRequest: anything but "Mnemonic" searches
		// by account number.
		if (retrieveType.equals("Mnemonic")) {
			custAccountQuery.setComponentValue(CustomerAccountComponents.MNEMONIC,
					searchKey);
		} else if (retrieveType.equals("AccountNumber")) {
			custAccountQuery.setComponentValue(
					CustomerAccountComponents.ACCOUNT_NUMBER, searchKey);
		} else {
			OTCLogManager.debug(CLASS, "Undefined Type!!");
			custAccountQuery.setComponentValue(
					CustomerAccountComponents.ACCOUNT_NUMBER, searchKey);
		}

		try {
			OTCLogManager.debug(CLASS, new StringBuffer().append("Fetching CustomerAccount: ")
					.append(searchKey).toString());
			accountService.retrieveCustomerAccount(custAccountQuery,
					outputDataObjectCollection);

			// Same rule as the firm lookup: the output collection must be empty on entry for
			// element 0 to be the customer account.
			if (outputDataObjectCollection.size() > 0) {
				CustomerAccountDataObject custAccount = (CustomerAccountDataObject) outputDataObjectCollection
						.elementAt(0);

				Object accountNumber = custAccount
						.getValue(CustomerAccountComponents.ACCOUNT_NUMBER);

				new OTCCollection();
				CustomerLegalVehicleQuery clvQuery = new CustomerLegalVehicleQuery();
				clvQuery.setComponentValue(
						CustomerLegalVehicleComponents.ACCOUNT_NUMBER,
						accountNumber);

				OTCLogManager.debug(CLASS, "@@@ Retrieve PLCodesList AsTableModel");
				TableModelDataObject tblModel_PIObj = new TableModelDataObject();
				// The tables are added in a fixed order after the accounts: payment instructions,
				// contacts, CLVs, then tax links. Readers that index by position rely on this
				// order.
				tblModel_PIObj = accountService
						.retrievePaymentInstructionsAsTableModel(accountNumber
								.toString(), true);
				outputDataObjectCollection.add(tblModel_PIObj);

				OTCLogManager.debug(CLASS, "@@@ Retrieve ContactsList AsTableModel");
				TableModelDataObject tblModel_ContactObj = new TableModelDataObject();
				tblModel_ContactObj = accountService
						.retrieveContactsAsTableModel(accountNumber.toString(),
								true);
				outputDataObjectCollection.add(tblModel_ContactObj);

				OTCLogManager.debug(CLASS, "@@@ Retrieve CLVListAsTableModel");
				TableModelDataObject tblModel_CLVObj = new TableModelDataObject();
				tblModel_CLVObj = accountService.retrieveCLVsAsTableModel(
						accountNumber.toString(), true);
				outputDataObjectCollection.add(tblModel_CLVObj);

				OTCLogManager.debug(CLASS, "@@@ Retrieve TaxListAsTableModel");
				TableModelDataObject tblModel_TaxLinkObj = new TableModelDataObject();
				tblModel_TaxLinkObj = accountService
						.retrieveTaxLinksAsTableModel(accountNumber.toString(),
								true);
				outputDataObjectCollection.add(tblModel_TaxLinkObj);
			}
		} catch (AccountServicesException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (NumberFormatException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (RetrieveFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		}
	}
	
}
