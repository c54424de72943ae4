package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.LegalEntityComponents;
import com.ralbenia.oasys.dbobject.adb.LegalEntityDataObject;
import com.ralbenia.oasys.dbobject.adb.TaxComponents;
import com.ralbenia.oasys.dbobject.adb.TaxDataObject;
import com.ralbenia.oasys.dbobject.adb.TaxLinkComponents;
import com.ralbenia.oasys.dbobject.adb.TaxLinkDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.TaxEnumeration;
import com.ralbenia.oasys.webservices.ServerResponseObject;

public class AccountManagerRequestHandler extends RequestHandler implements AccountManagerRequestInterface,
				AccountManagerResponseInterface
{
	private static final Class CLASS;
	/**
	 * Every method dereferences this field, so it must be set before any request is handled.
	 */
	private AccountServices accountService = null;

	 /**
	  * Link tax to Customer Account or LegalEntity
	  * @param responseObj
	  * @param inputDataObjectCollection
	  * @param outputDataObjectCollection
	  * @param link
	  */
	public void processTaxLinksSave(ServerResponseObject responseObj,
			OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection, boolean link)
	{
		OTCLogManager.debug(CLASS,"INSIDE processTaxLinksSave");
		TaxLinkDataObject oldDataObj = null, newDataObj = null;
		boolean modified = false;
		int index1 = -1;
		CustomerAccountDataObject oldCA = null;
		LegalEntityDataObject oldLE = null;
		// Items are handled in order and the method returns at the first failing item. Changes
		// already saved for earlier items stay saved.
		for(int i = 0; i < inputDataObjectCollection.size(); i++)
		{
			newDataObj = (TaxLinkDataObject) inputDataObjectCollection.elementAt(i);

			if(newDataObj == null)
			{
				String error = "No data object is passed for Account PI Link update. Save Failed.";
				// -3 is the code this class sets for every failure.
				responseObj.setServerMessage(-3, error);
				OTCLogManager.error(CLASS,error);
				return;
			}

			Integer accountNum = (Integer) newDataObj.getValue(TaxLinkComponents.ACCOUNT_NUMBER);
				// The account number is read as a legal entity ID when the type is LEGAL_ENTITY.
				AccountEnumeration accountType = (AccountEnumeration) newDataObj.getValue(TaxLinkComponents.TYPE_OF_ACCOUNT);
				Integer taxID = (Integer) newDataObj.getValue(TaxLinkComponents.TAX_I_D);

				CustomerAccountDataObject caObj  = null;
				LegalEntityDataObject leObj  = null;
				TaxDataObject taxObj = null;
				try {
					// For an account type other than CUSTOMER or LEGAL_ENTITY, only the tax is
					// looked up. The item then passes both branches below, so nothing is saved and
					// no message is set.
					if(accountType == AccountEnumeration.CUSTOMER)
						caObj = accountService.retrieveCustomerAccountByAccountNumber(accountNum);
					else  if(accountType == AccountEnumeration.LEGAL_ENTITY)
						leObj = accountService.retrieveLegalEntityByLegalEntityID(accountNum);
					taxObj = accountService.retrieveTaxByTaxID(taxID);
				} catch (AccountServicesException e) {
					OTCLogManager.error(CLASS, e.getMessage(), e);
				} catch (NumberFormatException e) {
					OTCLogManager.error(CLASS, e.getMessage(), e);
				} catch (SecurityBreachException e) {
					OTCLogManager.error(CLASS, e.getMessage(), e);
				}

				// This check comes before the account checks, so a bad taxID is reported even when
				// the account is also missing.
				if(taxObj == null)
				{
					String error = new StringBuffer("No Tax Object found for taxID. ").
						append("Tax Linking failed for TaxID: ").
						append(taxID.toString()).
						toString();
					responseObj.setServerMessage(-3, error);
					OTCLogManager.error(CLASS,error);
					return;
				}

				TaxEnumeration taxType = (TaxEnumeration) taxObj.getValue(TaxComponents.TAXED_TYPE);

				if(accountType == AccountEnumeration.CUSTOMER)
				{
					if(caObj == null)
					{
						String messsage =  new StringBuffer().
									append("No Customer Account found for the passed AccountNumber. Tax Linking Failed for ").
									append("Account: ").
									append(accountNum.toString()).
									toString();
						responseObj.setServerMessage(-3, messsage);
						OTCLogManager.error(CLASS,messsage);
						return;
					}
					OTCCollection linksCollection = (OTCCollection)caObj.getValue(CustomerAccountComponents.TAX_LINKS);
					TaxLinkDataObject taxLinkObj=null;
					Integer accTaxedID = null;
					boolean alreadyPresent = false;
					TaxEnumeration accTaxType = null;

					if(linksCollection != null)
					{
						for(int index = 0; index<linksCollection.size(); index++)
						{
							taxLinkObj = (TaxLinkDataObject) linksCollection.elementAt(index);
							accTaxedID = (Integer) taxLinkObj.getValue(TaxLinkComponents.TAX_I_D);
							TaxDataObject accTaxObj = null;
							try {
								accTaxObj = accountService.retrieveTaxByTaxID(accTaxedID);
							} catch (AccountServicesException e1) {
								e1.printStackTrace();
							} catch (SecurityBreachException e1) {
								e1.printStackTrace();
							}

							if(accTaxObj != null)
							{
								accTaxType = (TaxEnumeration) accTaxObj.getValue(TaxComponents.TAXED_TYPE);
								if(link)
								{
									//if taxType of tax being linked is eqaul to taxtype of any one of the existing links, link is not allowed
									if(taxType == accTaxType)
									{
										String error = new StringBuffer("Cannot link 2 taxes of same TaxType: ").
															append(taxType.shortName()).
															append(" for Account: ").
															append(accountNum.toString()).
															toString();
										responseObj.setServerMessage(-3, error);
										OTCLogManager.error(CLASS, error);
										return;
									}
								}
							}

							// When linking, an existing link to this same taxID has the same
							// TaxType, so the check above has already returned an error. This
							// match is therefore reached only for unlink, or when the linked tax
							// cannot be retrieved.
							if(accTaxedID.intValue() == taxID.intValue())
							{
								alreadyPresent = true;
								// This is only read when alreadyPresent is true, and that flag is
								// set only on this break. So a removal always uses the index found
								// for the current item.
								index1 = index;//this will be used in removing link if already existing for unlink request
								break;
							}
						}
					}

					oldCA = null;
					// The clone is taken before the links collection is changed. saveAccount then
					// receives the prior state as the old object and caObj as the new one.
					oldCA = (CustomerAccountDataObject) caObj.clone();
					if(linksCollection == null)
					{
						linksCollection = new OTCCollection();
						caObj.setValue(CustomerAccountComponents.TAX_LINKS, linksCollection);
					}

					if(link && !alreadyPresent)
					{
						// The input link object itself is stored in the account's collection.
						linksCollection.add(newDataObj);
						modified = true;
					}
					else if(!link && alreadyPresent) //index will be >= 0 if alreadyPresent = true
					{
						linksCollection.remove(index1);
						modified = true;
					}

					if(modified)
					{
						try {
							accountService.saveAccount(oldCA, caObj);
						} catch (AccountServicesException e) {
							OTCLogManager.error(CLASS, e.getMessage(), e);
						} catch (NumberFormatException e) {
							OTCLogManager.error(CLASS, e.getMessage(), e);
						} catch (SecurityBreachException e) {
							OTCLogManager.error(CLASS, e.getMessage(), e);
						}
					}
				}
				else if(accountType == AccountEnumeration.LEGAL_ENTITY)
				{
					if(leObj == null)
					{
						String messsage =  new StringBuffer().
									append("No LegalEntity found for the passed AccountNumber. Tax Linking Failed for ").
									append("Account: ").
									append(accountNum.toString()).
									toString();
						responseObj.setServerMessage(-3, messsage);
						OTCLogManager.error(CLASS,messsage);
						return;
					}

					//getting the taxes links in LegalEntity as space separated taxIDs
					String leTaxLinks = (String)leObj.getValue(LegalEntityComponents.TAXES);
					if(leTaxLinks == null)
						leTaxLinks = "";
					//if the link flag is true then append the passed taxID to the existing one and then update the LEDo and also make
					//entry in the TaxLinks table
					//if link flag is false then remove the taxID from the LEDO and pass the link as the old one to saveTaxLink
					if(link)
					{
						oldDataObj = null;

						// A leading space yields an empty first token, e.g. " 20" splits to ["",
						// "20"]. The length check below skips such tokens.
						String [] taxIDs = leTaxLinks.split(" ");
						//check for uniqueness of TaxType
						for (int i1 = 0; i1 < taxIDs.length; i1++) {

							if(taxIDs[i1].trim().length() > 0)
							{
								TaxDataObject accTaxObj = null;
								// A non-numeric token throws NumberFormatException here. Neither
								// this try nor the catches around it handle it, so it leaves the
								// method.
								Integer taxedID = Integer.valueOf(taxIDs[i1]);
								TaxEnumeration accTaxType = null;

								try {
									accTaxObj = accountService.retrieveTaxByTaxID(taxedID);
									if(accTaxObj != null)
									{
										accTaxType = (TaxEnumeration) accTaxObj.getValue(TaxComponents.TAXED_TYPE);
										//if taxType of tax being linked is eqaul to taxtype of any one of the existing links, link is not allowed
										if(taxType == accTaxType)
										{
											String error = new StringBuffer("Cannot link 2 taxes of same TaxType: ").
																append(taxType.shortName()).
																append(" for Account: ").
																append(accountNum.toString()).
																toString();
											responseObj.setServerMessage(-3, error);
											OTCLogManager.error(CLASS, error);
											return;
										}
									}
								} catch (AccountServicesException e1) {
									e1.printStackTrace();
								} catch (SecurityBreachException e1) {
									e1.printStackTrace();
								}
							}
						}
						// This appends " " and the new ID. For example, "12 15" becomes "12 15
						// 20", and an empty list becomes " 20".
						leTaxLinks = new StringBuffer(leTaxLinks).
												append(" ").
												append(taxID.toString()).
												toString();
					}
					else
					{
						// For unlink, the input link is passed to saveTaxLink as the old object
						// with a null new one. For link, old is null and new is the input link.
						oldDataObj = newDataObj;
						newDataObj = null;

						String [] taxIDs = leTaxLinks.split(" ");
						leTaxLinks="";
						for (int i1 = 0; i1 < taxIDs.length; i1++) {
							// This is an exact string comparison, so a stored "015" does not match
							// taxID 15. Each kept token gets a trailing space, e.g. removing 15
							// from "12 15 20" gives "12 20 ".
							if(taxIDs[i1].compareTo(taxID.toString()) != 0)
							{
								leTaxLinks = new StringBuffer(leTaxLinks).
									append(taxIDs[i1]).
									append(" ").
									toString();
							}
						}
					}

					//will be used while saving account
					oldLE = null;
					// This snapshot must be taken before TAXES is overwritten, so that saveAccount
					// sees the old value.
					oldLE = (LegalEntityDataObject) leObj.clone();
					leObj.setValue(LegalEntityComponents.TAXES, leTaxLinks);

					try {
						// Both saves share one try. If saveTaxLink throws, saveAccount is skipped
						// and only a log entry remains.
						accountService.saveTaxLink(oldDataObj, newDataObj);
						accountService.saveAccount(oldLE, leObj);
					} catch (AccountServicesException e) {
						OTCLogManager.error(CLASS, e.getMessage(), e);
					} catch (NumberFormatException e) {
						OTCLogManager.error(CLASS, e.getMessage(), e);
					} catch (SecurityBreachException e) {
						OTCLogManager.error(CLASS, e.getMessage(), e);
					}
				}
		}
	}

	 /**
	  * Checks whether the payment instruction may be linked to the legal entity.
	  * Error messages are appended to error.
	  * @param paymentID
	  * @param legalEntity
	  * @param error
	  * @return
	  */
	private boolean PILELinkAllowed(Integer paymentID, String legalEntity, StringBuffer error)
	{
		// On a service exception the result is false and the exception message is appended to
		// error. error must therefore be non-null here, because it is appended to without a check.
		boolean isAllowed = false;

		try {
			isAllowed = accountService.isPILegalEntityLinkAllowed(legalEntity, paymentID, error);
		} catch (SecurityBreachException e) {
			error.append(e.getMessage());
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (RetrieveFailedException e) {
			error.append(e.getMessage());
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (DBConnectionFailedException e) {
			error.append(e.getMessage());
			OTCLogManager.error(CLASS, e.getMessage(), e);
		}
		return isAllowed;
	}

		/**
		* Checks whether the payment instruction is linked to a transaction of the account.
		* @param paymentInstructionID
		* @param accountNumber
		* @return
		*/
	private boolean PILinkedToTransaction(Integer paymentInstructionID, Integer accountNumber)
	{
		// A service failure is logged and reported as "not linked", so callers cannot tell it
		// apart from a real false.
		boolean isLinked = false;

		try {
			isLinked = accountService.isPaymentInstructionLinkedToTransaction(accountNumber, paymentInstructionID);
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (RetrieveFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
		}
		return isLinked;
	}

		/**
		* Checks whether the contact is linked to a transaction of the account.
		* The first object in input holds the contact ID, the second the account number.
		* @param responseObj
		* @param input
		* @param output
		* @param remove
		* @return
		*/
	private boolean ContactLinkedToTransaction(ServerResponseObject responseObj, OTCCollection input, OTCCollection output, boolean remove)
	{
		boolean isAllowed = false;


		// The input must hold at least two StringDataObjects, and both VALUEs must be Integers.
		StringDataObject stringObj = (StringDataObject)input.elementAt(0);
		Integer contactID = (Integer)stringObj.getValue(StringComponents.VALUE);

		stringObj = (StringDataObject)input.elementAt(1);
		Integer accountNumber = (Integer)stringObj.getValue(StringComponents.VALUE);

		boolean isLinked = false;

		// On failure the server message carries the error, but the method still returns false.
		try {
			isLinked = accountService.isContactLinkedToTransaction(accountNumber, contactID);
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
		} catch (RetrieveFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
		}
		return isLinked;
	}


		/**
		* A Payment Instruction linked to one of the types Customer, Firm or Third Party
		* cannot be linked to either of the other two types.
		* @param paymentID
		* @param accountType
		* @param error
		* @return
		*/
	private boolean PILinkAllowed(Integer paymentID, AccountEnumeration accountType, StringBuffer error)
	{
		// Each type is checked against the other two types in a fixed order. aEnum is set right
		// after each query, so when paymentLinked is true it names the type that was found.
		boolean isAllowed = false;
		boolean paymentLinked = false;
		AccountEnumeration aEnum = null;

		try {
			//Account Type is CUSTOMER, cannot link if already linked to Firm or Third Party
			if(accountType.equals(AccountEnumeration.CUSTOMER))
			{
				paymentLinked = accountService.isPaymentInstructionLinkedToAccountType(AccountEnumeration.FIRM, paymentID);
				aEnum = AccountEnumeration.FIRM;
				if(!paymentLinked)
				{
					paymentLinked = accountService.isPaymentInstructionLinkedToAccountType(AccountEnumeration.THIRD_PARTY, paymentID);
					aEnum = AccountEnumeration.THIRD_PARTY;
				}
			}

			//Account Type is FIRM, cannot link if already linked to Customer or Third Party
			if(accountType.equals(AccountEnumeration.FIRM))
			{
				paymentLinked = accountService.isPaymentInstructionLinkedToAccountType(AccountEnumeration.CUSTOMER, paymentID);
				aEnum = AccountEnumeration.CUSTOMER;
				if(!paymentLinked)
				{
					paymentLinked = accountService.isPaymentInstructionLinkedToAccountType(AccountEnumeration.THIRD_PARTY, paymentID);
					aEnum = AccountEnumeration.THIRD_PARTY;
				}
			}

			//Account Type is THIRD_PARTY, cannot link if already linked to Firm or Customer
			if(accountType.equals(AccountEnumeration.THIRD_PARTY))
			{
				paymentLinked = accountService.isPaymentInstructionLinkedToAccountType(AccountEnumeration.FIRM, paymentID);
				aEnum = AccountEnumeration.FIRM;
				if(!paymentLinked)
				{
					paymentLinked = accountService.isPaymentInstructionLinkedToAccountType(AccountEnumeration.CUSTOMER, paymentID);
					aEnum = AccountEnumeration.CUSTOMER;
				}
			}
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			if(error != null)
				error.append(e.getMessage());
			return false;
		} catch (RetrieveFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			if(error != null)
				error.append(e.getMessage());
			return false;
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			if(error != null)
				error.append(e.getMessage());
			return false;
		}

		if(paymentLinked)
		{
			// A buffer created here stays local to this method, so a caller that passed null sees
			// only the false result.
			if(error == null)
				error = new StringBuffer();
			error.append(new StringBuffer("Payment Instruction = ").
					append(paymentID).
					append(" is already linked to type: ").
					append(aEnum.shortName()).
					append(". Cannot link to given type: ").
					append(accountType.shortName()).
					toString());
		}
		else
			isAllowed = true;

		return isAllowed;
	}


	/**
	* A Contact linked to one of the types Customer, Firm or Third Party
	* cannot be linked to either of the other two types.
	* The first object in input holds the contact ID, the second the account type.
	* @param responseObj
	* @param input
	* @param output
	* @return
	*/
	private boolean ContactLinkAllowed(ServerResponseObject responseObj, OTCCollection input, OTCCollection output)
	{
		boolean isAllowed = false;

		//First object in input is CONTACT_ID
		StringDataObject stringObj = (StringDataObject)input.elementAt(0);
		Integer contactID = (Integer)stringObj.getValue(StringComponents.VALUE);

		//Second object in input is ACCOUNT_TYPE
		stringObj = (StringDataObject)input.elementAt(1);
		// The second VALUE must be a non-null AccountEnumeration, or the equals calls below throw.
		AccountEnumeration accountType = (AccountEnumeration) (stringObj.getValue(StringComponents.VALUE));

		boolean contactLinked = false;
		AccountEnumeration aEnum = null;

		// This uses the same ordering as PILinkAllowed. aEnum names the type that was found, or
		// the last type queried.
		try {
			//Account Type is CUSTOMER, cannot link if already linked to Firm or Third Party
			if(accountType.equals(AccountEnumeration.CUSTOMER))
			{
				contactLinked = accountService.isContactLinkedToAccountType(AccountEnumeration.FIRM, contactID);
				aEnum = AccountEnumeration.FIRM;
				if(!contactLinked)
				{
					contactLinked = accountService.isContactLinkedToAccountType(AccountEnumeration.THIRD_PARTY, contactID);
					aEnum = AccountEnumeration.THIRD_PARTY;
				}
			}

			//Account Type is FIRM, cannot link if already linked to Customer or Third Party
			if(accountType.equals(AccountEnumeration.FIRM))
			{
				contactLinked = accountService.isContactLinkedToAccountType(AccountEnumeration.CUSTOMER, contactID);
				aEnum = AccountEnumeration.CUSTOMER;
				if(!contactLinked)
				{
					contactLinked = accountService.isContactLinkedToAccountType(AccountEnumeration.THIRD_PARTY, contactID);
					aEnum = AccountEnumeration.THIRD_PARTY;
				}
			}

			//Account Type is THIRD_PARTY, cannot link if already linked to Firm or Customer
			if(accountType.equals(AccountEnumeration.THIRD_PARTY))
			{
				contactLinked = accountService.isContactLinkedToAccountType(AccountEnumeration.FIRM, contactID);
				aEnum = AccountEnumeration.FIRM;
				if(!contactLinked)
				{
					contactLinked = accountService.isContactLinkedToAccountType(AccountEnumeration.CUSTOMER, contactID);
					aEnum = AccountEnumeration.CUSTOMER;
				}
			}

		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
			return false;
		} catch (RetrieveFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
			return false;
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, e.getMessage(), e);
			responseObj.setServerMessage(-3, e.getMessage());
			return false;
		}

		if(contactLinked)
		{
			String message = new StringBuffer("Conact ID = ").
					append(contactID).
					append(" is already linked to type: ").
					append(aEnum.shortName()).
					append(". Cannot link to the given type: ").
					append(accountType.shortName()).
					toString();
			// A refusal is reported only through responseObj. The return value is false for both a
			// refusal and a service failure.
			responseObj.setServerMessage(-3, message);
		}
		else
			isAllowed = true;

		return isAllowed;
	}

}
