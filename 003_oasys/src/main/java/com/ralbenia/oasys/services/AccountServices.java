/*
 * Looks up customer accounts, firm accounts, contacts, payment instructions and operational bank
 * accounts, saves customer accounts, and reads names from the firm legal entity code list. Each
 * generic retrieve method builds an empty data object of the matching type and asks DBIndex which
 * database holds that object's table. It sets that database on the caller's query and lets the
 * shared DataManager fill the caller's collection. The single-result helpers build a query from
 * one or more component values, call the matching generic retrieve and pick one element from the
 * collection. Retrieval, save and list failures are rewrapped as AccountServicesException with a
 * readable message, while SecurityBreachException propagates unchanged.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.ContactComponents;
import com.ralbenia.oasys.dbobject.adb.ContactDataObject;
import com.ralbenia.oasys.dbobject.adb.ContactQuery;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountQuery;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.FirmAccountQuery;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountComponents;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountQuery;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionComponents;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionQuery;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

public class AccountServices 
{
	
	/**
	 * Name of the code list that both firm lookups fetch from ListServices; it matches the
	 * FirmLegalEntity static entry in the code list table of CodeListInterface.
	 */
	private String FIRM_LEGAL_ENTITY_CODE = "FirmLegalEntity";
	/**
	 * Created once in the constructor and shared by every retrieve and save call made on this
	 * instance.
	 */
	private DataManager dataManager;
	
	/**
	 * Opening the DataManager can fail with DBConnectionFailedException, which propagates, so no
	 * instance ever exists without a data manager.
	 */
	public AccountServices() throws DBConnectionFailedException
	{
		dataManager = null;
		
		dataManager = new DataManager();
	   
	}
	
	/**
	 * The query must be non-null because its database is set before any retrieval. The new data
	 * object supplies the table name used to resolve the database and is handed to DataManager
	 * together with the query and the collection that receives the matching rows.
	 */
	public void retrieveCustomerAccount(CustomerAccountQuery accountQuery, OTCCollection accounts)
	throws AccountServicesException, SecurityBreachException
    {
		CustomerAccountDataObject account = new CustomerAccountDataObject();
		// The database comes from the data object's table name through the shared DBIndex
		// instance, so callers do not choose it themselves.
		String database = DBIndex.DB_INDEX.resolveDataBase(account.getTableName());
		accountQuery.setDatabase(database);
		AccountServicesException a;
		
 		try
        {
		    dataManager.retrieve(accountQuery, account, accounts);
        }
	    catch(RetrieveFailedException e)
        {
						
			// The message carries the data object's mnemonic and the cause's text, and the
			// original exception is passed along with it.
			String errMsg = new StringBuffer().append("Unable to retrieve customer account ").append(account.getMnemonic()).append(":").append(e.getMessage()).toString();
			a = new AccountServicesException(e, errMsg);
					
			throw a;
        }
        catch(DBConnectionFailedException e)
	    {
			
            String errMsg = new StringBuffer().append("There were problems connecting to the database while attempting to retrieve customer account ").append(account.getMnemonic()).toString();
            a = new AccountServicesException(e, errMsg);
            	
			throw a;
        }
   
        account = null;
    }

	/**
	 * Same flow as retrieveCustomerAccount, but the database is resolved from the firm account
	 * table.
	 */
	public void retrieveFirmAccount(FirmAccountQuery accountQuery, OTCCollection accounts)
	throws AccountServicesException, SecurityBreachException
    {
		FirmAccountDataObject account = new FirmAccountDataObject();
		String database = DBIndex.DB_INDEX.resolveDataBase(account.getTableName());
		accountQuery.setDatabase(database);
		AccountServicesException a;
		
 		try
        {
		    dataManager.retrieve(accountQuery, account, accounts);
        }
	    catch(RetrieveFailedException e)
        {
						
			String errMsg = new StringBuffer().append("Unable to retrieve firm account ").append(account.getMnemonic()).append(":").append(e.getMessage()).toString();
			a = new AccountServicesException(e, errMsg);
					
			throw a;
        }
        catch(DBConnectionFailedException e)
	    {
			
            String errMsg = new StringBuffer().append("There were problems connecting to the database while attempting to retrieve customer account ").append(account.getMnemonic()).toString();
            a = new AccountServicesException(e, errMsg);
            	
			throw a;
        }
   
        account = null;
    }
	
	/**
	 * Same flow for contacts; error messages use the data object's key value string rather than a
	 * mnemonic.
	 */
	public void retrieveContact(ContactQuery contactQuery, OTCCollection contacts)
	throws AccountServicesException, SecurityBreachException
    {
		ContactDataObject contact = new ContactDataObject();
		String database = DBIndex.DB_INDEX.resolveDataBase(contact.getTableName());
		contactQuery.setDatabase(database);
		AccountServicesException a;
		
 		try
        {
		    dataManager.retrieve(contactQuery, contact, contacts);
        }
	    catch(RetrieveFailedException e)
        {
						
			String errMsg = new StringBuffer().append("Unable to retrieve contact  ").append(contact.getKeyValueString()).append(":").append(e.getMessage()).toString();
			a = new AccountServicesException(e, errMsg);
					
			throw a;
        }
        catch(DBConnectionFailedException e)
	    {
			
            String errMsg = new StringBuffer().append("There were problems connecting to the database while attempting to retrieve contact ").append(contact.getKeyValueString()).toString();
            a = new AccountServicesException(e, errMsg);
            	
			throw a;
        }
   
        contact = null;
    }
	
	/**
	 * Returns a contact only when exactly one row matches the ID. No match gives null, and so do
	 * two rows sharing the ID. The other single-result helpers instead take the first of any
	 * matches.
	 */
	public ContactDataObject retrieveContactByContactID(Integer contactID)
	throws AccountServicesException, SecurityBreachException
	{
		ContactQuery query = new ContactQuery();
		OTCCollection contacts = new OTCCollection();
		ContactDataObject contact = null;
		query.setComponentValue(ContactComponents.CONTACT_I_D, contactID);
		retrieveContact(query, contacts);
		if(contacts.size() == 1)
		{
			contact = (ContactDataObject) contacts.elementAt(0);
		}
		else
		{
			contact = null;
		}
		return contact;
	}

	/**
	 * Same flow for payment instructions, resolved against their own table.
	 */
	public void retrievePaymentInstructions(PaymentInstructionQuery paymentInstructionQuery, OTCCollection paymentInstructions)
	throws AccountServicesException, SecurityBreachException
    {
		PaymentInstructionDataObject paymentInstruction = new PaymentInstructionDataObject();
		String database = DBIndex.DB_INDEX.resolveDataBase(paymentInstruction.getTableName());
		paymentInstructionQuery.setDatabase(database);
		AccountServicesException a;
		
 		try
        {
		    dataManager.retrieve(paymentInstructionQuery, paymentInstruction, paymentInstructions);
        }
	    catch(RetrieveFailedException e)
        {
						
			String errMsg = new StringBuffer().append("Unable to retrieve payment instruction  ").append(paymentInstruction.getKeyValueString()).append(":").append(e.getMessage()).toString();
			a = new AccountServicesException(e, errMsg);
					
			throw a;
        }
        catch(DBConnectionFailedException e)
	    {
			
            String errMsg = new StringBuffer().append("There were problems connecting to the database while attempting to retrieve payment instruction ").append(paymentInstruction.getKeyValueString()).toString();
            a = new AccountServicesException(e, errMsg);
            	
			throw a;
        }
   
        paymentInstruction = null;
    }
	
	/**
	 * Same flow for operational bank accounts, resolved against their own table.
	 */
	public void retrieveOperationalBankAccount(OperationalBankAccountQuery operationalBankAccountQuery, OTCCollection accounts)
	throws AccountServicesException, SecurityBreachException
    {
		OperationalBankAccountDataObject obAccount = new OperationalBankAccountDataObject();
		String database = DBIndex.DB_INDEX.resolveDataBase(obAccount.getTableName());
		operationalBankAccountQuery.setDatabase(database);
		AccountServicesException a;
		
 		try
        {
		    dataManager.retrieve(operationalBankAccountQuery, obAccount, accounts);
        }
	    catch(RetrieveFailedException e)
        {
						
			String errMsg = new StringBuffer().append("Unable to retrieve operational bank account ").append(obAccount.getKeyValueString()).append(":").append(e.getMessage()).toString();
			a = new AccountServicesException(e, errMsg);
					
			throw a;
        }
        catch(DBConnectionFailedException e)
	    {
			
            String errMsg = new StringBuffer().append("There were problems connecting to the database while attempting to retrieve operational bank account ").append(obAccount.getKeyValueString()).toString();
            a = new AccountServicesException(e, errMsg);
            	
			throw a;
        }
   
        obAccount = null;
    }
	
	/**
	 * Either argument may be null. The key used in error messages comes from the old account when
	 * present, else from the new one. If both are null the key stays null, and StringBuffer
	 * appends it as the word null.
	 */
	public void saveAccount(CustomerAccountDataObject oldAccount, CustomerAccountDataObject newAccount)
	throws AccountServicesException, SecurityBreachException
	{
		String accountKey = null;
		if (oldAccount != null)
		{
			accountKey = oldAccount.getKeyValueString();
		}
		else if (newAccount != null)
		{
			accountKey = newAccount.getKeyValueString();
		}
		
		// Put, connection and concurrency failures are each wrapped in AccountServicesException,
		// so callers handle one exception type for a failed save.
		try
		{
			dataManager.put(oldAccount, newAccount, null, false );  
		}
		catch(PutFailedException e)
		{ 
			String errMsg = new StringBuffer().append(" An error occured while saving account ").append(accountKey).append(":").append(e.getMessage()).toString();
			AccountServicesException ae = new AccountServicesException(e, errMsg);
			throw ae;
		}
		catch(DBConnectionFailedException e)
		{
			String errMsg = new StringBuffer().append(" Unable to save report ").append(accountKey).toString();
			errMsg = new StringBuffer().append(errMsg).append(" There were problems connecting to the database.  Please contact programming staff").toString();
			AccountServicesException re = new AccountServicesException(e, errMsg);
			throw re;
		}
		catch(EarlyBirdConcurrencyException e)
		{ 
			String errMsg = new StringBuffer().append(" Unable to save report ").append(accountKey).append(":").append(e.getMessage()).toString();
			AccountServicesException re = new AccountServicesException(e, errMsg);
			throw re;
		}
	}
	
	/**
	 * Returns the first matching account, or null when none match; any further matches are
	 * ignored.
	 */
	public CustomerAccountDataObject retrieveCustomerAccountByAccountNumber(Integer accountNumber)
	throws AccountServicesException, SecurityBreachException
	{
		CustomerAccountDataObject customerAccount = null;;
		CustomerAccountQuery customerQuery = new CustomerAccountQuery();
		OTCCollection accounts = new OTCCollection();
		customerQuery.setComponentValue(CustomerAccountComponents.ACCOUNT_NUMBER, accountNumber);
		retrieveCustomerAccount(customerQuery, accounts);
		if (accounts.size() > 0)
		{
			customerAccount = (CustomerAccountDataObject)accounts.elementAt(0);
		}
		
		return customerAccount;
	}
	
	/**
	 * Scans every element of the FirmLegalEntity list and returns the LongName column of the row
	 * whose Code equals firm. There is no break, so if two rows share a code the later row's value
	 * wins, and with no match the result is null. A null firm makes String.compareTo throw
	 * NullPointerException as soon as the list has an element.
	 */
	public String getFirmLongName(String firm)
	throws AccountServicesException, SecurityBreachException
	{
		OTCList lsl = null;
		String longName = null;
		
		try 
		{
	 		lsl = ListServices.LIST_SERVICES.Retrieve(FIRM_LEGAL_ENTITY_CODE);
	    }
		catch(ListServicesException e)
		{
			String errMsg = new StringBuffer().append("Unable to retrieve code ").append(FIRM_LEGAL_ENTITY_CODE).append(e.getMessage()).toString();
			AccountServicesException a = new AccountServicesException(e, errMsg);
			throw a;
		}
		  
 		// Column positions are looked up by name once, so each element's values can then be read
 		// by index inside the loop.
 		int codeIndex = lsl.getComponentIndex("Code");
		int longNameIndex = lsl.getComponentIndex("LongName");
	   
 		OTCCollection listElements = lsl.getElements();
	   
 	    for(int i = 0; i < listElements.size(); i++)
		{
		    OTCListElement element = (OTCListElement) listElements.elementAt(i);
		    String code = (String) element.getValue(codeIndex);
		    // compareTo returning 0 means exact, case-sensitive equality: a firm of AB does not
		    // match a code of ab.
		    if (code.compareTo(firm) == 0)
			{
				longName = (String) element.getValue(longNameIndex);
			}
     	}
		
		return longName;
	}
	
	/**
	 * Returns the first matching firm account, or null when none match.
	 */
	public FirmAccountDataObject retrieveFirmAccountByAccountNumber(Integer accountNumber)
	throws AccountServicesException, SecurityBreachException
	{
		FirmAccountDataObject firmAccount = null;;
		FirmAccountQuery firmQuery = new FirmAccountQuery();
		OTCCollection accounts = new OTCCollection();
		firmQuery.setComponentValue(FirmAccountComponents.ACCOUNT_NUMBER, accountNumber);
		retrieveFirmAccount(firmQuery, accounts);
		if (accounts.size() > 0)
		{
			firmAccount = (FirmAccountDataObject)accounts.elementAt(0);
		}
		
		return firmAccount;
	}

	/**
	 * Same scan as getFirmLongName over the same list, but returns the Description column of the
	 * matching Code. Again the last match wins, and the result is null when the code is absent.
	 */
	public String getLegalEntityCode(String firm)
	throws AccountServicesException, SecurityBreachException
	{
		OTCList lsl = null;
		String legalEntityCode = null;
		
		try 
		{
	 		lsl = ListServices.LIST_SERVICES.Retrieve(FIRM_LEGAL_ENTITY_CODE);
	    }
		catch(ListServicesException e)
		{
			String errMsg = new StringBuffer().append("Unable to retrieve code ").append(FIRM_LEGAL_ENTITY_CODE).append(e.getMessage()).toString();
			AccountServicesException a = new AccountServicesException(e, errMsg);
			throw a;
		}
		  
 		int codeIndex = lsl.getComponentIndex("Code");
		int descriptionIndex = lsl.getComponentIndex("Description");
	   
 		OTCCollection listElements = lsl.getElements();
	   
 	    for(int i = 0; i < listElements.size(); i++)
		{
		    OTCListElement element = (OTCListElement) listElements.elementAt(i);
		    String code = (String) element.getValue(codeIndex);
		    if (code.compareTo(firm) == 0)
			{
				legalEntityCode = (String) element.getValue(descriptionIndex);
			}
     	}
		
		return legalEntityCode;
	}
	
	/**
	 * Returns the first payment instruction whose P_L_C_I component equals partyPLC, or null when
	 * none match.
	 */
	public PaymentInstructionDataObject getPaymentInstructionByPLCI(Integer partyPLC)
	throws AccountServicesException, SecurityBreachException
	{
		OTCCollection partyPaymentInstructions = new OTCCollection();
		PaymentInstructionDataObject partyPaymentInstruction = null;
		PaymentInstructionQuery partyPIQuery = new PaymentInstructionQuery();
							
		partyPIQuery.setComponentValue(PaymentInstructionComponents.P_L_C_I, partyPLC);
		
		retrievePaymentInstructions(partyPIQuery, partyPaymentInstructions);
		if(partyPaymentInstructions.size() > 0)
		{
			partyPaymentInstruction = (PaymentInstructionDataObject)partyPaymentInstructions.elementAt(0);
		}
		
		return partyPaymentInstruction;
	}
	
	/**
	 * A null legalEntity or currency returns null without touching the database. Purpose is not
	 * checked and is set on the query as given. All three values go into one query, and the first
	 * matching account is returned, or null if none match.
	 */
	public OperationalBankAccountDataObject retrieveOperationalBankForLegalEntity(String legalEntity, String purpose, CurrencyEnumeration currency)
	throws AccountServicesException, SecurityBreachException
	{
		if(legalEntity == null || currency == null)
		{
			return null;
		}
		
		OperationalBankAccountQuery operationalBankAccountQuery = new OperationalBankAccountQuery();
		OperationalBankAccountDataObject operationalBankAccount = null;
		OTCCollection operationalBankAccounts = new OTCCollection();
		operationalBankAccountQuery.setComponentValue(OperationalBankAccountComponents.LEGAL_ENTITY, legalEntity);
		operationalBankAccountQuery.setComponentValue(OperationalBankAccountComponents.PURPOSE, purpose);
		operationalBankAccountQuery.setComponentValue(OperationalBankAccountComponents.CURRENCY, currency);
		retrieveOperationalBankAccount(operationalBankAccountQuery, operationalBankAccounts);
		if(operationalBankAccounts.size() > 0)
		{
			operationalBankAccount = (OperationalBankAccountDataObject)operationalBankAccounts.elementAt(0);
		}
		
		return operationalBankAccount;
	}
	
	public ContactDataObject retrieveContactByGFCID(String gfcid, ProductClassEnumeration productClass)
	throws AccountServicesException, SecurityBreachException
	{
		ContactQuery contactQuery = new ContactQuery();
		ContactDataObject contact = null;
		OTCCollection contacts = new OTCCollection();
		
		// Double single quotes so the value cannot break out of the SQL string literal
		String safeGfcid = (gfcid == null) ? null : gfcid.replace("'", "''");
		// The statement is passed as raw text, with gfcid quoted and the product class value
		// appended unquoted. For a gfcid of ab'c the text becomes exec ContactByGFCID @GFCID =
		// 'ab''c', @ProductClass = followed by the value. A null gfcid is appended as the word
		// null inside the quotes, and a null productClass throws NullPointerException here.
		contactQuery.setQuery(new StringBuffer().append("exec ContactByGFCID @GFCID = '").append(safeGfcid).append("', @ProductClass = ").append(productClass.getValue()).toString());
		retrieveContact(contactQuery, contacts);
		if (contacts.size() > 0)
		{
			contact = (ContactDataObject)contacts.elementAt(0);
		}
		
		return contact;
	}
}
