/*
 * Wraps the account database behind one service object: lookups, saves, table-model searches, link
 * checks, and a pair of methods that send and poll a generic message row. Most retrieve methods
 * work the same way. An empty data object's table name picks the database through DBIndex, that
 * name is written onto the caller's query, and the instance's DataManager adds matching rows to
 * the caller's collection. Save methods take the key string for messages from the old image, stamp
 * modification fields on the new image where the type has them, and call DataManager.put. Retrieve
 * and save failures are rewrapped as AccountServicesException, while the table-model, count and
 * link-query methods pass RetrieveFailedException and DBConnectionFailedException straight
 * through. Every call shares one DataManager per instance, including the row-limit settings the
 * capped searches apply to it.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.GenericMessageComponents;
import com.ralbenia.oasys.dbobject.GenericMessageDataObject;
import com.ralbenia.oasys.dbobject.GenericMessageDefinition;
import com.ralbenia.oasys.dbobject.GenericMessageQuery;
import com.ralbenia.oasys.dbobject.adb.AccountContactLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.AccountContactLinkQuery;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkQuery;
import com.ralbenia.oasys.dbobject.adb.CLVTableQuery;
import com.ralbenia.oasys.dbobject.adb.ContactComponents;
import com.ralbenia.oasys.dbobject.adb.ContactDataObject;
import com.ralbenia.oasys.dbobject.adb.ContactQuery;
import com.ralbenia.oasys.dbobject.adb.ContactTableQuery;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountQuery;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountTCL;
import com.ralbenia.oasys.dbobject.adb.CustomerLegalVehicleComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerLegalVehicleDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerLegalVehicleQuery;
import com.ralbenia.oasys.dbobject.adb.CustomerTableQuery;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.FirmAccountQuery;
import com.ralbenia.oasys.dbobject.adb.FirmTableQuery;
import com.ralbenia.oasys.dbobject.adb.LegalEntityComponents;
import com.ralbenia.oasys.dbobject.adb.LegalEntityDataObject;
import com.ralbenia.oasys.dbobject.adb.LegalEntityQuery;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountComponents;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountQuery;
import com.ralbenia.oasys.dbobject.adb.PIMnemonicTableQuery;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionComponents;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionQuery;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionTableQuery;
import com.ralbenia.oasys.dbobject.adb.TaxComponents;
import com.ralbenia.oasys.dbobject.adb.TaxDataObject;
import com.ralbenia.oasys.dbobject.adb.TaxLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.TaxQuery;
import com.ralbenia.oasys.dbobject.adb.TaxTableQuery;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountComponents;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountQuery;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyTableQuery;
import com.ralbenia.oasys.dbobject.db.IntegerComponents;
import com.ralbenia.oasys.dbobject.db.IntegerDataObject;
import com.ralbenia.oasys.dbobject.db.IntegerQuery;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.db.StringQuery;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.GenericMessageEnumeration;
import com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Extends AbstractServices, from which the CLASS field used by every logging call here is
 * inherited, since this class assigns it but does not declare it.
 */
public class AccountServices extends AbstractServices {

    /**
     * Resolved once for the whole class through its getInstance accessor. The customer,
     * customer-by-contact and firm searches hand their result tables to its firewallFilter after a
     * non-empty retrieve.
     */
    private static final com.ralbenia.oasys.security.SecurityManager securityManager = com.ralbenia.oasys.security.SecurityManager.getInstance();
    /**
     * Name of the code list read by getFirmLongName and getLegalEntityCode. Both scan its Code
     * column for the firm and then read a different column from the matching element: LongName in
     * the first method, Description in the second.
     */
    private String FIRM_LEGAL_ENTITY_CODE = "FirmLegalEntity";
    /**
     * Name of the code list that isLEsSameGroup reads to map each legal entity code, in the Code
     * column, to its group, held in the Description column.
     */
    private String SSI_ALLOWED_LE_GROUPS = "SSIAllowedLEGroups";
    /**
     * Passed to dataManager.setRowCount just before setRowLimit(true) in the capped searches.
     * Search methods that skip those two calls, such as retrieveCLVsAsTableModel and
     * retrieveTaxesAsSearchObjects, do not set this cap themselves.
     */
    private int SEARCH_ROW_LIMIT = 10000;

    /**
     * The data manager which handles all interaction with the database
     */
    private DataManager dataManager=null;

    /**
     * Caches the Class object across all instances so that setClass looks the class up by name
     * only on the first call. It stays null until then.
     */
    static Class serviceClass;
    /**
     * Sets the class used by the logging system
     */
    protected void setClass()
    {
      // Reads the shared cache first. If two threads race past the null check, both look up the
      // same class by name and store the same reference, so the race only repeats the lookup.
      Class cls = serviceClass;
      if (cls == null) {
        try {
              // Because the class is found by its fully qualified name, a rename or package move
              // of this class must be mirrored in this string, or every setClass call fails.
              cls = Class.forName("com.ralbenia.oasys.services.AccountServices");
           } catch (ClassNotFoundException ex) {
              // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError,
              // so setClass needs no throws clause. The original message is carried into the
              // error.
              throw new NoClassDefFoundError(ex.getMessage());
           }
        serviceClass = cls;
      }
      // Assigns the inherited CLASS field on this instance. Every OTCLogManager call in this class
      // passes it as the source of the log line.
      this.CLASS = cls;
    }

    /**
     * Each instance creates its own DataManager, so code that shares one AccountServices object
     * also shares that manager's row-limit settings. A DBConnectionFailedException from the
     * DataManager constructor reaches the caller and no instance is produced.
     */
    public AccountServices() throws DBConnectionFailedException 
    {
        // register this class for logging.
        OTCLogManager.registerClass(CLASS);
        dataManager = new DataManager();
    }
    
    
    /**
     * Retrieves Accounts from the Customer Account Database.
     * 
     * @param accountQuery The query to use to retieve the database
     * @param accounts the collection in which to place the returned accounts
     * @throws AccountServicesException If errors occur while trying to retrieve 
     * accounts from the database
     * @throws SecurityBreachException
     */
    public void retrieveCustomerAccount(CustomerAccountQuery accountQuery,
                                    OTCCollection accounts) 
                    throws AccountServicesException, SecurityBreachException
    {
        // The empty object is only a prototype. Its table name chooses the database, and it is
        // handed to DataManager.retrieve together with the query and the caller's collection.
        CustomerAccountDataObject account = new CustomerAccountDataObject();

        // The resolved database is written onto the caller's own query object. The query therefore
        // leaves this method changed, and a caller reusing it later finds the database already
        // set.
        String database = DBIndex.DB_INDEX.resolveDataBase(account.getTableName());
        accountQuery.setDatabase(database);

        try
        {
            // Matching rows are added to the caller's accounts collection. This method does not
            // clear that collection first, so passing one that already holds items mixes old and
            // new results.
            this.dataManager.retrieve(accountQuery, account, accounts);
        } 
        catch (RetrieveFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer("Unable to retrieve customer account ");
            errMsgBuff.append(account.getValue(CustomerAccountComponents.MNEMONIC));
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            // Both the original exception and a message naming the account are passed to the
            // wrapper. Callers then see a single AccountServicesException type for both retrieve
            // and connection failures.
            AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
            throw a;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer("There were problems connecting to the database while attempting to retrieve customer account ");
            errMsgBuff.append(account.getValue(CustomerAccountComponents.MNEMONIC));
            AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
            throw a;
        }
        account = null;
    }
    
    
    /**
     * @param accountQuery
     * @param accounts
     * @throws AccountServicesException If errors occur while trying to retrieve 
     * Firm accounts in the database
     * @throws SecurityBreachException
     */
    public void retrieveFirmAccount(FirmAccountQuery accountQuery,
                                    OTCCollection accounts) 
                    throws AccountServicesException, SecurityBreachException
    {
        // Follows the same steps as retrieveCustomerAccount: the firm prototype's table name
        // resolves the database, that name is set on the caller's query, and found rows go into
        // accounts.
        FirmAccountDataObject account = new FirmAccountDataObject();

        String database = DBIndex.DB_INDEX.resolveDataBase(account.getTableName());
        accountQuery.setDatabase(database);

        try
        {
            // Failures are split the same way as in the customer retrieve. A retrieve failure
            // carries the lower-level message after a colon; a connection failure does not.
            this.dataManager.retrieve(accountQuery, account, accounts);
        } 
        catch (RetrieveFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer("Unable to retrieve firm account ");
            errMsgBuff.append(account.getMnemonic());
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
            throw a;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer("There were problems connecting to the database while attempting to retrieve customer account ");
            errMsgBuff.append(account.getMnemonic());
            AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
            throw a;
        }
        account = null;
    }
    
    /**
     * @param accountQuery
     * @param accounts
     * @throws AccountServicesException If errors occur while trying to retrieve 
     * ThirdParty accounts in the database
     * @throws SecurityBreachException
     */
    public void retrieveThirdPartyAccount(ThirdPartyAccountQuery accountQuery,
                                    OTCCollection accounts) 
                    throws AccountServicesException,SecurityBreachException
    {

        // The third-party prototype selects the database. The caller's query is updated in place
        // before the data manager runs it.
        ThirdPartyAccountDataObject account = new ThirdPartyAccountDataObject();

        String database = DBIndex.DB_INDEX.resolveDataBase(account.getTableName());
        accountQuery.setDatabase(database);

        try
        {
            // Third-party rows are added to the supplied collection, which the caller must create;
            // a null collection is passed on as is.
            this.dataManager.retrieve(accountQuery, account, accounts);
        } 
        catch (RetrieveFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer("Unable to retrieve thirdParty account ");
            errMsgBuff.append(account.getMnemonic());
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
            throw a;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer("There were problems connecting to the database while attempting to retrieve ThirdParty account ");
            errMsgBuff.append(account.getMnemonic());
            AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
            throw a;
        }
        account = null;
    }
    
   

    /**
     * @param contactQuery
     * @param contacts
     * @throws AccountServicesException If errors occur while trying to retrieve 
     * Contact accounts in the database
     * @throws SecurityBreachException
     */
    public void retrieveContact(ContactQuery contactQuery,
                                    OTCCollection contacts) 
                    throws AccountServicesException,SecurityBreachException
    {

        // Same prototype pattern for contacts. getKeyValueString on the prototype supplies the
        // identifying text in the error messages below.
        ContactDataObject contact = new ContactDataObject();

        String database = DBIndex.DB_INDEX.resolveDataBase(contact.getTableName());
        contactQuery.setDatabase(database);

        try
        {
            // Contacts found by the query are added to the contacts collection passed in. Helpers
            // such as retrieveContactByContactID pass a fresh, empty one.
            this.dataManager.retrieve(contactQuery, contact, contacts);
        } 
        catch (RetrieveFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer("Unable to retrieve contact  ");
            errMsgBuff.append(contact.getKeyValueString());
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
            throw a;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer("There were problems connecting to the database while attempting to retrieve contact ");
            errMsgBuff.append(contact.getKeyValueString());
            AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
            throw a;
        }
        contact = null;
    }
    
    
    /**
     * @param contactID
     * @return ContactDataObject
     * @throws AccountServicesException
     * @throws SecurityBreachException
     */
    public ContactDataObject retrieveContactByContactID(Integer contactID) 
        throws AccountServicesException, SecurityBreachException
    {
        // A fresh query and collection are built per call, so repeated lookups do not share state.
        ContactQuery query = new ContactQuery();
        OTCCollection contacts = new OTCCollection();
        ContactDataObject contact = null;
        // Only the contact ID component is set, so the query matches on that value alone.
        query.setComponentValue(ContactComponents.CONTACT_I_D,contactID);
        // Delegates to retrieveContact, which sets the database on this query and rewraps database
        // failures as AccountServicesException before this method checks the count.
        retrieveContact(query,contacts);
        /*
         * if there is more or less than 1 contact then return null
         * because the contact id is a unique identifier 
         */
        if (contacts.size() == 1) 
        {
            contact = (ContactDataObject)contacts.elementAt(0);
        } 
        else 
        {
            contact = null;
        }

        return contact;
    }

    /**
     * @param               ContactID int
     */
    public OTCCollection retrieveAccountContactLinkTypeByKey1(int ContactID) 
                        throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException {

        // No database is resolved or set on this query. The SQL text from getTypeByContactID, the
        // prototype and a fresh collection are all that reach the data manager.
        OTCLogManager.debug(CLASS, "X+X+ dev01 ContactID = " + ContactID + "X+X+ ");
        
        OTCCollection ContactPurposeColl = new OTCCollection();
        AccountContactLinkDataObject outobj = new AccountContactLinkDataObject();
        AccountContactLinkQuery ACLQuery = new AccountContactLinkQuery();
        String queryString ="";
        // getTypeByContactID builds the SQL from the int contact ID. setQuery then makes that text
        // the statement the retrieve runs.
        queryString = ACLQuery.getTypeByContactID(ContactID);
        
        OTCLogManager.debug(CLASS, "X+X+ dev01 queryString = " + queryString + "X+X+ ");

        ACLQuery.setQuery(queryString);
        // Exceptions are not caught here. The declared RetrieveFailedException and
        // DBConnectionFailedException pass straight to the caller, unlike the wrapped retrieve
        // methods.
        this.dataManager.retrieve(ACLQuery, outobj, ContactPurposeColl);
        
        OTCLogManager.debug(CLASS, "X+X+ dev01 ContactPurposeColl = " + ContactPurposeColl + " X+X+ ");

        // The collection is created in this method, so a contact with no links yields an empty
        // collection rather than null.
        return ContactPurposeColl;
        
    }    
    /**
     * @param paymentInstructionQuery
     * @param paymentInstructions
     * @throws AccountServicesException If errors occur while trying to retrieve 
     * paymentInstructions from the database
     * @throws SecurityBreachException
     */
    public void retrievePaymentInstructions(PaymentInstructionQuery paymentInstructionQuery,
                                    OTCCollection paymentInstructions) 
                    throws AccountServicesException,SecurityBreachException
    {

        // The payment instruction prototype's table name decides which database the caller's query
        // is pointed at.
        PaymentInstructionDataObject paymentInstruction = new PaymentInstructionDataObject();

        String database = DBIndex.DB_INDEX.resolveDataBase(paymentInstruction.getTableName());
        paymentInstructionQuery.setDatabase(database);

        try
        {
            // The three arguments are the query, the prototype and the caller's result collection,
            // in the same order as every other retrieve wrapper here.
            this.dataManager.retrieve(paymentInstructionQuery, 
                                paymentInstruction, 
                                paymentInstructions);
        } 
        catch (RetrieveFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer("Unable to retrieve payment instruction  ");
            errMsgBuff.append(paymentInstruction.getKeyValueString());
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
            throw a;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer("There were problems connecting to the database while attempting to retrieve payment instruction ");
            errMsgBuff.append(paymentInstruction.getKeyValueString());
            AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
            throw a;
        }
        paymentInstruction = null;
    }
    
    
    /**
     * Retrieve Operational Bank Accounts given an operational bank account query, 
     * 
     * @param operationalBankAccountQuery the query to use
     * @param accounts the collection to populate with OperationalBankAccountDataObjects
     * 
     * @throws AccountServicesException If errors occur while trying to retrieve 
     * operational bank accounts from the database
     * @throws SecurityBreachException
     */
    public void retrieveOperationalBankAccount(OperationalBankAccountQuery operationalBankAccountQuery,
                        OTCCollection accounts) 
                        throws AccountServicesException,SecurityBreachException
    {
        // The operational bank account prototype resolves the database, which is then stored on
        // the caller's query.
        OperationalBankAccountDataObject obAccount =
                new OperationalBankAccountDataObject();

        String database = DBIndex.DB_INDEX.resolveDataBase(obAccount.getTableName());
        operationalBankAccountQuery.setDatabase(database);

        try
        {
            // Found accounts go into the caller's collection. Failures are rewrapped below, with
            // the prototype's key string in the message.
            this.dataManager.retrieve(operationalBankAccountQuery, obAccount, accounts);
        } 
        catch (RetrieveFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer("Unable to retrieve operational bank account ");
            errMsgBuff.append(obAccount.getKeyValueString());
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
            throw a;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer("There were problems connecting to the database while attempting to retrieve operational bank account ");
            errMsgBuff.append(obAccount.getKeyValueString());
            AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
            throw a;
        }
        obAccount = null;
        
    }

    /**
     * @param accountNumber
     * @param partyLE
     * @return CustomerLegalVehicleDataObject
     * @throws AccountServicesException
     * @throws SecurityBreachException
     */
    public CustomerLegalVehicleDataObject retrieveCLVByAccountNumberAndPartyLE(Integer accountNumber, String partyLE) 
        throws AccountServicesException, SecurityBreachException
    {
        // A local query and collection keep this lookup independent of any caller state.
        CustomerLegalVehicleQuery query = new CustomerLegalVehicleQuery();
        OTCCollection clvCollection = new OTCCollection();
        CustomerLegalVehicleDataObject clvObj = null;
        // Both the account number and the party legal entity are set, so a row must match on the
        // two values together.
        query.setComponentValue(CustomerLegalVehicleComponents.ACCOUNT_NUMBER,accountNumber);
        query.setComponentValue(CustomerLegalVehicleComponents.PARTY_LEGAL_ENTITY,partyLE);
        retrieveCLV(query,clvCollection);
        // The pair is treated as unique: zero matches or two or more both give null. The
        // ByAccountNumber lookups differ, taking the first of several rows.
        if (clvCollection.size() == 1) 
        {
            clvObj = (CustomerLegalVehicleDataObject)clvCollection.elementAt(0);
        } 
        else 
        {
            clvObj = null;
        }
        return clvObj;
    }

    /**
     * @param clvQuery
     * @param clvCollection
     * @throws AccountServicesException
     * @throws SecurityBreachException
     */
    public void retrieveCLV(CustomerLegalVehicleQuery clvQuery, 
                                        OTCCollection clvCollection) 
        throws AccountServicesException,SecurityBreachException
    {
        // The CLV prototype's table name picks the database written onto the caller's query before
        // the retrieve.
        CustomerLegalVehicleDataObject clvObj = new CustomerLegalVehicleDataObject();

        String database = DBIndex.DB_INDEX.resolveDataBase(clvObj.getTableName());
        clvQuery.setDatabase(database);

        try
        {
            // Rows are added to clvCollection, and errors are reported through
            // AccountServicesException with the prototype's key string.
            this.dataManager.retrieve(clvQuery, clvObj, clvCollection);
        } 
        catch (RetrieveFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer("Unable to retrieve CustomerLegal Vehicle  ");
            errMsgBuff.append(clvObj.getKeyValueString());
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
            throw a;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer("There were problems connecting to the database while attempting to retrieve contact ");
            errMsgBuff.append(clvObj.getKeyValueString());
            AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
            throw a;
        }
        clvObj = null;
    }

    /**
     * Takes in an old CustomerAccountDataObject and a new CustomerAccountDataObject
     * and saves the new one in place of the old one.
     * 
     * @param oldAccount
     * @param newAccount
     * 
     * @throws AccountServicesException If the method fails in saving the account to
     * the database
     * @throws SecurityBreachException
     */
     
    public void saveAccount(CustomerAccountDataObject oldAccount,CustomerAccountDataObject newAccount) throws AccountServicesException, SecurityBreachException
    {
        // The key used in error messages comes from the old image when one is given, otherwise
        // from the new. With both null it stays null, and StringBuffer.append writes the text null
        // into the message.
        String accountKey = null;
        if (oldAccount != null)
        {
           accountKey = oldAccount.getKeyValueString();
        }
        else if (newAccount != null) 
        {
           accountKey = newAccount.getKeyValueString();
        }
        // Only the new image is stamped. The old image is handed to put exactly as the caller
        // supplied it.
        if (newAccount != null)
        {
            // The current time is stored in OTCTimestamp's string form. The zone field always gets
            // the fixed label EDT, whatever zone the server runs in.
            OTCTimestamp now = new OTCTimestamp();
            newAccount.setValue(CustomerAccountComponents.LAST_MODIFIED,now.toString());
            newAccount.setValue(CustomerAccountComponents.LAST_MODIFIED_TIME_ZONE,"EDT");
        }
        try
        {
            // The third argument is null and the fourth false, as in the other saves here;
            // sendTCLRequestByKey is the one put call in this class that passes a database name
            // instead.
            this.dataManager.put(oldAccount, newAccount,null,false);
        } 
        catch (PutFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" An error occured while saving Customer account ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException ae = new AccountServicesException(e,errMsgBuff.toString());
            throw ae;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save Customer Account  ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(" There were problems connecting to the database.  Please contact programming staff");
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        } 
        catch (EarlyBirdConcurrencyException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save Customer Account ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        }
   
    }

    /**
     * @param oldAccount
     * @param newAccount
     * @throws AccountServicesException If the method fails in saving the linkage to
     * the database
     * @throws SecurityBreachException
     */
     
    public void saveAccountContactLink(AccountContactLinkDataObject oldAccount,
                                       AccountContactLinkDataObject newAccount) 
        throws AccountServicesException, SecurityBreachException
    {
        // Link records carry no modification stamp in this class, so the old and new link objects
        // reach put exactly as given.
        String accountKey = null;
        if (oldAccount != null)
        {
           accountKey = oldAccount.getKeyValueString();
        }
        else if (newAccount != null) 
        {
           accountKey = newAccount.getKeyValueString();
        }
        
        try
        {
            // Any of the three put failures is turned into AccountServicesException, with the
            // link's key string in the message.
            this.dataManager.put(oldAccount, newAccount,null,false);
        } 
        catch (PutFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" An error occured while saving Customer account Contact Link ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException ae = new AccountServicesException(e,errMsgBuff.toString());
            throw ae;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save Customer Account Contact Link ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(" There were problems connecting to the database.  Please contact programming staff");
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        } 
        catch (EarlyBirdConcurrencyException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save Customer Account Contact Link");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        }
       
    }
    
    /**
     * @param oldAccount
     * @param newAccount
     * @throws AccountServicesException If the method fails in saving the link
     * @throws SecurityBreachException
     */
   
    public void saveTaxLink(TaxLinkDataObject oldAccount,
                                    TaxLinkDataObject newAccount) 
        throws AccountServicesException, SecurityBreachException
    {
        // The steps match saveAccountTaxLink further down: key from the old image then the new, no
        // timestamp, then put. Only the wording of the error messages differs.
        String accountKey = null;
        if (oldAccount != null)
        {
           accountKey = oldAccount.getKeyValueString();
        }
        else if (newAccount != null) 
        {
           accountKey = newAccount.getKeyValueString();
        }
        
        try
        {
            // Put receives the old and new tax link images with a null database argument and false
            // as the last flag.
            this.dataManager.put(oldAccount, newAccount,null,false);
        } 
        catch (PutFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" An error occured while saving account Tax Link ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException ae = new AccountServicesException(e,errMsgBuff.toString());
            throw ae;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save Account Tax Link ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(" There were problems connecting to the database.  Please contact programming staff");
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        } 
        catch (EarlyBirdConcurrencyException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save Account Tax Link");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        }
    }
    
    /**
     * @param oldAccount
     * @param newAccount
     * @throws AccountServicesException If the method fails in saving the link
     * @throws SecurityBreachException
     */   
    public void saveAccountPILink(AccountPaymentLineCodeLinkDataObject oldAccount,
                            AccountPaymentLineCodeLinkDataObject newAccount) 
        throws AccountServicesException, SecurityBreachException
    {
        // Account-to-payment-line-code links are saved without a modification stamp. Errors
        // identify the link by its key string.
        String accountKey = null;
        if (oldAccount != null)
        {
           accountKey = oldAccount.getKeyValueString();
        }
        else if (newAccount != null) 
        {
           accountKey = newAccount.getKeyValueString();
        }
        
        try
        {
            // This put call has the same shape as the other link saves, so inserting or replacing
            // a link depends only on which of the two images is null.
            this.dataManager.put(oldAccount, newAccount,null,false);
        } 
        catch (PutFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" An error occured while saving Account PILink ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException ae = new AccountServicesException(e,errMsgBuff.toString());
            throw ae;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save Account PI Link ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(" There were problems connecting to the database.  Please contact programming staff");
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        } 
        catch (EarlyBirdConcurrencyException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save" +
                    "Account PILink");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        }
    }
    
    /**
     * @param oldAccount
     * @param newAccount
     * @throws AccountServicesException If the method fails in saving the Firm to
     * the database
     * @throws SecurityBreachException
     */
    
    public void saveAccount(FirmAccountDataObject oldAccount,
                            FirmAccountDataObject newAccount) 
        throws AccountServicesException, SecurityBreachException
    {
        // Overload for firm accounts, picked by the compile-time types of the arguments. It stamps
        // the FirmAccountComponents fields and is otherwise the same as the customer version.
        String accountKey = null;
        if (oldAccount != null)
        {
           accountKey = oldAccount.getKeyValueString();
        }
        else if (newAccount != null) 
        {
           accountKey = newAccount.getKeyValueString();
        }
        if (newAccount != null)
        {
            // The modification time is set as a string, with the zone label EDT, on the new firm
            // image only.
            OTCTimestamp now = new OTCTimestamp();
            newAccount.setValue(FirmAccountComponents.LAST_MODIFIED,now.toString());
            newAccount.setValue(FirmAccountComponents.LAST_MODIFIED_TIME_ZONE,"EDT");
        }
        try
        {
            this.dataManager.put(oldAccount, newAccount,null,false);
        } 
        catch (PutFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" An error occured while saving Firm account ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException ae = new AccountServicesException(e,errMsgBuff.toString());
            throw ae;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save Firm Account ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(" There were problems connecting to the database.  Please contact programming staff");
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        } 
        catch (EarlyBirdConcurrencyException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save Firm Account ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        }
    }
    
    /**
     * @param oldAccount
     * @param newAccount
     * @throws AccountServicesException If the method fails in saving the ThirdParty to
     * the database
     * @throws SecurityBreachException
     */
   
    public void saveAccount(ThirdPartyAccountDataObject oldAccount,
                            ThirdPartyAccountDataObject newAccount) 
        throws AccountServicesException, SecurityBreachException
    {
        // Third-party overload of saveAccount. The ThirdPartyAccountComponents stamp fields are
        // written on the new image before the put.
        String accountKey = null;
        if (oldAccount != null)
        {
           accountKey = oldAccount.getKeyValueString();
        }
        else if (newAccount != null) 
        {
           accountKey = newAccount.getKeyValueString();
        }
        if (newAccount != null)
        {
            OTCTimestamp now = new OTCTimestamp();
            newAccount.setValue(ThirdPartyAccountComponents.LAST_MODIFIED,now.toString());
            newAccount.setValue(ThirdPartyAccountComponents.LAST_MODIFIED_TIME_ZONE,"EDT");
        }
        try
        {
            // The third-party images reach put unchanged apart from the two stamp fields set just
            // above.
            this.dataManager.put(oldAccount, newAccount,null,false);
        } 
        catch (PutFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" An error occured while saving ThirdParty account ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException ae = new AccountServicesException(e,errMsgBuff.toString());
            throw ae;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save ThirdParty Account ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(" There were problems connecting to the database.  Please contact programming staff");
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        } 
        catch (EarlyBirdConcurrencyException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save ThirdParty Account ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        }
    }

    /**
     * @param oldAccount
     * @param newAccount
     * @throws AccountServicesException If the method fails in saving the LegalEntity to
     * the database
     * @throws SecurityBreachException
     */
  
    public void saveAccount(LegalEntityDataObject oldAccount,
                            LegalEntityDataObject newAccount) 
        throws AccountServicesException, SecurityBreachException
    {
        // Legal entity overload. It stamps LAST_MODIFIED_TIME rather than LAST_MODIFIED, and
        // saveLegalEntity below carries out the same steps under another name.
        String accountKey = null;
        if (oldAccount != null)
        {
           accountKey = oldAccount.getKeyValueString();
        }
        else if (newAccount != null) 
        {
           accountKey = newAccount.getKeyValueString();
        }
        if (newAccount != null)
        {
            OTCTimestamp now = new OTCTimestamp();
            newAccount.setValue(LegalEntityComponents.LAST_MODIFIED_TIME,now.toString());
            newAccount.setValue(LegalEntityComponents.LAST_MODIFIED_TIME_ZONE,"EDT");
        }
        try
        {
            // Failures are wrapped with messages that call the record a LegalEntity account.
            this.dataManager.put(oldAccount, newAccount,null,false);
        } 
        catch (PutFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" An error occured while saving LegalEntity account ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException ae = new AccountServicesException(e,errMsgBuff.toString());
            throw ae;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save LegalEntity Account ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(" There were problems connecting to the database.  Please contact programming staff");
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        } 
        catch (EarlyBirdConcurrencyException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save LegalEntity Account ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        }
    }
 /**
     * @param oldPI
     * @param newPI
     * @throws AccountServicesException If the method fails to save the PaymentInstruction to
     * the database
     * @throws SecurityBreachException
     */
    
    public void savePaymentInstruction(PaymentInstructionDataObject oldPI, PaymentInstructionDataObject newPI) 
        throws AccountServicesException, SecurityBreachException
    {
        // The payment instruction key for messages prefers the old image, as in the other saves.
        String piKey = null;
        if (oldPI != null)
        {
           piKey = oldPI.getKeyValueString();
        }
        else if (newPI != null) 
        {
           piKey = newPI.getKeyValueString();
        }
        // Passed as put's fourth argument. It is always false here, the same value the other saves
        // pass as a literal.
        boolean allocateKey = false;
        if (newPI != null)
        {
            OTCTimestamp now = new OTCTimestamp();
            // The OTCTimestamp object itself is stored here, whereas the account and contact saves
            // store its string form.
            newPI.setValue(PaymentInstructionComponents.LAST_MODIFIED,now);
            newPI.setValue(PaymentInstructionComponents.LAST_MODIFIED_TIME_ZONE,"EDT");
        }
        try
        {
            this.dataManager.put(oldPI, newPI,null,allocateKey);
        } 
        catch (PutFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" An error occured while saving Payment Instruction ");
            errMsgBuff.append(piKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException ae = new AccountServicesException(e,errMsgBuff.toString());
            throw ae;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save Payment Instruction ");
            errMsgBuff.append(piKey);
            errMsgBuff.append(" There were problems connecting to the database.  Please contact programming staff");
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        } 
        catch (EarlyBirdConcurrencyException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save Payment Instruction  ");
            errMsgBuff.append(piKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        }
    }

    /**
     * @param oldContact
     * @param newContact
     * @throws AccountServicesException If the method fails to save the Contact to
     * the database
     * @throws SecurityBreachException
     */
   
    public void saveContact(ContactDataObject oldContact, ContactDataObject newContact) 
        throws AccountServicesException, SecurityBreachException
    {
        // The contact key for messages is chosen from the old image first, then the new, and stays
        // null if both are null.
        String contactKey = null;
        if (oldContact != null)
        {
           contactKey = oldContact.getKeyValueString();
        }
        else if (newContact != null) 
        {
           contactKey = newContact.getKeyValueString();
        }
        if (newContact != null)
        {
            OTCTimestamp now = new OTCTimestamp();
            // The new contact image gets the current time as a string and the fixed EDT zone
            // label.
            newContact.setValue(ContactComponents.LAST_MODIFIED,now.toString());
            newContact.setValue(ContactComponents.LAST_MODIFIED_TIME_ZONE,"EDT");
        }
        try
        {
            this.dataManager.put(oldContact, newContact,null,false);
        } 
        catch (PutFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" An error occured while saving Contact ");
            errMsgBuff.append(contactKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException ae = new AccountServicesException(e,errMsgBuff.toString());
            throw ae;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save Contact ");
            errMsgBuff.append(contactKey);
            errMsgBuff.append(" There were problems connecting to the database.  Please contact programming staff");
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        } 
        catch (EarlyBirdConcurrencyException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save PContact  ");
            errMsgBuff.append(contactKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        }
    }

    /**
     * @param oldCLV
     * @param newCLV
     * @throws AccountServicesException If the method fails to save the CLV to
     * the database
     * @throws SecurityBreachException
     */
   
    public void saveCustomerLegalVehicle(CustomerLegalVehicleDataObject oldCLV, 
                    CustomerLegalVehicleDataObject newCLV) 
        throws AccountServicesException,SecurityBreachException
    {
        // CLV records get no modification stamp in this method; only the message key is worked out
        // before the put.
        String clvKey = null;
        if (oldCLV != null)
        {
           clvKey = oldCLV.getKeyValueString();
        }
        else if (newCLV != null) 
        {
           clvKey = newCLV.getKeyValueString();
        }
        try
        {
            // The put failures are rewrapped with the CLV key string, so a caller sees which
            // vehicle could not be saved.
            this.dataManager.put(oldCLV, newCLV,null,false);
        } 
        catch (PutFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" An error occured while saving CustomerLegal Vehicle ");
            errMsgBuff.append(clvKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException ae = new AccountServicesException(e,errMsgBuff.toString());
            throw ae;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save CustomerLegalVehicle ");
            errMsgBuff.append(clvKey);
            errMsgBuff.append(" There were problems connecting to the database.  Please contact programming staff");
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        } 
        catch (EarlyBirdConcurrencyException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save CustomerLegalVehicle  ");
            errMsgBuff.append(clvKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        }
    }
        
    
    /**
     * Retrieves a CustomerAccountDataObject given and accountNumber.
     * Returns the first account found, or null if none is found.
     * 
     * @param accountNumber the account number of the Customer to retrieve
     * @return CustomerAccountDataObject the requested CustomerAccountDataObject
     * @exception AccountServicesException If the retrieval fails
     */
    public CustomerAccountDataObject retrieveCustomerAccountByAccountNumber(Integer accountNumber) throws AccountServicesException, SecurityBreachException
    {
        CustomerAccountDataObject customerAccount = null;
        CustomerAccountQuery customerQuery = new CustomerAccountQuery();
        OTCCollection accounts = new OTCCollection();
        // Only the account number is set on the query, so every customer row with that number
        // comes back.
        customerQuery.setComponentValue(CustomerAccountComponents.ACCOUNT_NUMBER,accountNumber);
        retrieveCustomerAccount(customerQuery,accounts);
        // The test is size() > 0 rather than == 1, so duplicate rows are accepted and the first
        // element of the collection is taken.
        if (accounts.size() > 0 )
        {
            customerAccount = (CustomerAccountDataObject)accounts.elementAt(0);
        }
        return customerAccount;
    }

        /**
     * Retrieves the Firm Long Name of a firm
     * @param firm 
     * @return String the requested FirmLongName
     * @exception AccountServicesException, SecurityBreachException
     * (Note: the ListServicesException is caught and wrapped)
     */
    public String getFirmLongName(String firm) throws AccountServicesException, SecurityBreachException
    {
        OTCList lsl = null;
        String longName = null;
        try 
        { 
          // Uses the shared ListServices.LIST_SERVICES instance. A ListServicesException is turned
          // into AccountServicesException with the list failure's message appended.
          lsl = com.ralbenia.oasys.services.ListServices.LIST_SERVICES.Retrieve(FIRM_LEGAL_ENTITY_CODE);
        }
        catch (ListServicesException e)
        {
           StringBuffer errMsgBuff = new StringBuffer("Unable to retrieve code FirmLegalEntity");
           errMsgBuff.append(e.getMessage());
           AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
           throw a;
        }
        // Column positions are looked up by name once and then used as indexes into each element.
        // The list must therefore expose both Code and LongName components.
        int codeIndex = lsl.getComponentIndex("Code");
        int longNameIndex = lsl.getComponentIndex("LongName");
        OTCCollection listElements = lsl.getElements();
        // The scan does not stop at a hit, so if a code occurs twice the later element's long name
        // wins. No match leaves the result null.
        for (int i=0;i<listElements.size();i++)
        {
           OTCListElement element = (OTCListElement)listElements.elementAt(i);
           String code = (String)element.getValue(codeIndex);
           // compareTo throws NullPointerException when firm is null, as does a null Code value in
           // any element. Example: elements with codes A and F and firm F return the long name
           // from the F element.
           if (code.compareTo(firm) == 0) 
           {
               longName = (String)element.getValue(longNameIndex);
           }
        }
        return longName;

    }

    /**
     * Retrieves a FirmAccountDataObject given the accountNumber
     * Returns the first account found, or null if none is found.
     * 
     * @param accountNumber the account number of the Firm to retrieve
     * @return FirmAccountDataObject the requested FirmAccountDataObject
     * @exception AccountServicesException, SecurityBreachException
     */
    public FirmAccountDataObject retrieveFirmAccountByAccountNumber(Integer accountNumber) 
       throws AccountServicesException, SecurityBreachException
    {
        FirmAccountDataObject firmAccount = null;
        FirmAccountQuery firmQuery = new FirmAccountQuery();
        OTCCollection accounts = new OTCCollection();
        // The firm lookup sets only the account number; the first row found is returned, and none
        // gives null.
        firmQuery.setComponentValue(FirmAccountComponents.ACCOUNT_NUMBER,accountNumber);
        retrieveFirmAccount(firmQuery,accounts);
        if (accounts.size() > 0 )
        {
            firmAccount = (FirmAccountDataObject)accounts.elementAt(0);
        }
        return firmAccount;
    }

    /**
     * Retrieves a ThirdPartyAccountDataObject given the accountNumber
     * Returns the first account found, or null if none is found.
     * 
     * @param accountNumber the account number of the ThirdParty to retrieve
     * @return ThirdPartyAccountDataObject the requested ThirdPartyAccountDataObject
     * @exception AccountServicesException, SecurityBreachException
     */
    public ThirdPartyAccountDataObject retrieveThirdPartyAccountByAccountNumber(Integer accountNumber) 
       throws AccountServicesException, SecurityBreachException
    {
        ThirdPartyAccountDataObject thirdPartyAccount = null;
        ThirdPartyAccountQuery thirdPartyQuery = new ThirdPartyAccountQuery();
        OTCCollection accounts = new OTCCollection();
        // The third-party lookup by account number follows the same first-row-or-null rule through
        // retrieveThirdPartyAccount.
        thirdPartyQuery.setComponentValue(ThirdPartyAccountComponents.ACCOUNT_NUMBER,accountNumber);
        retrieveThirdPartyAccount(thirdPartyQuery,accounts);
        if (accounts.size() > 0 )
        {
            thirdPartyAccount = (ThirdPartyAccountDataObject)accounts.elementAt(0);
        }
        return thirdPartyAccount;
    }

     /**
     * Retrieves the Legal Entity Code of a firm
     * @param firm 
     * @return String the requested LegalEntityCode
     * @exception AccountServicesException, SecurityBreachException
     * (Note: the ListServicesException is caught and wrapped)
     */
    public String getLegalEntityCode(String firm) throws AccountServicesException, SecurityBreachException
    {
        OTCList lsl = null;
        String legalEntityCode = null;
        try 
        { 
          // Reads the same FirmLegalEntity code list that getFirmLongName uses, so both depend on
          // the same list being available.
          lsl = com.ralbenia.oasys.services.ListServices.LIST_SERVICES.Retrieve(FIRM_LEGAL_ENTITY_CODE);
        }
        catch (ListServicesException e)
        {
           StringBuffer errMsgBuff = new StringBuffer("Unable to retrieve code FirmLegalEntity");
           errMsgBuff.append(e.getMessage());
           AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
           throw a;
        }
        int codeIndex = lsl.getComponentIndex("Code");
        // The value returned is the Description column of the firm's element, so the legal entity
        // code is whatever text that column holds.
        int descriptionIndex = lsl.getComponentIndex("Description");
        OTCCollection listElements = lsl.getElements();
        for (int i=0;i<listElements.size();i++)
        {
           OTCListElement element = (OTCListElement)listElements.elementAt(i);
           String code = (String)element.getValue(codeIndex);
           // Like getFirmLongName, the last matching element wins and a null firm throws
           // NullPointerException.
           if (code.compareTo(firm) == 0) 
           {
               legalEntityCode = (String)element.getValue(descriptionIndex);
           }
        }
        return legalEntityCode;

    }
        /**
     * Retrieves a PaymentInstructionDataObject given the PLCI (PaymentInstruction Line Code ID)
     * Returns the first payment instruction found, or null if none is found.
     * 
     * @param partyPLC the payment line code ID to retrieve
     * @return PaymentInstructionDataObject the requested PaymentInstructionDataObject
     * @exception AccountServicesException, SecurityBreachException
     */
    public PaymentInstructionDataObject getPaymentInstructionByPLCI(Integer partyPLC) 
        throws AccountServicesException, SecurityBreachException
    {
        OTCCollection partyPaymentInstructions = new OTCCollection();
        PaymentInstructionDataObject partyPaymentInstruction = null;
        PaymentInstructionQuery partyPIQuery = new PaymentInstructionQuery();
        // The query is keyed only on the payment line code ID. retrievePaymentInstructions
        // resolves the database and wraps failures.
        partyPIQuery.setComponentValue(PaymentInstructionComponents.P_L_C_I,partyPLC);
        retrievePaymentInstructions(partyPIQuery,partyPaymentInstructions);
        if (partyPaymentInstructions.size() > 0 )
        {
            partyPaymentInstruction = (PaymentInstructionDataObject)partyPaymentInstructions.elementAt(0);
        }
        return partyPaymentInstruction;
    }

    /**
     * Retrieves a  single OperationalBankAccountDataObject 
     * given a legalEntity and currency.  Returns the first match,
     * or null if none is found or an argument is null
     * 
     * @param legalEntity The legalEntity to query on
     * @param purpose not used; the purpose queried on is always CONTRACTUALS
     * @param currency The currency to query on
     * 
     * @return OperationalBankAccountDataObject The single OperationalBankAccount
     * @exception AccountServicesException, SecurityBreachException
     */
    public OperationalBankAccountDataObject retrieveOperationalBankForLegalEntity(String legalEntity, String purpose, CurrencyEnumeration currency)
    throws AccountServicesException, SecurityBreachException
    {
        if (legalEntity == null)
            return null;
        if (currency == null)
            return null;
           
        OperationalBankAccountQuery operationalBankAccountQuery = 
                new OperationalBankAccountQuery();
                
        OperationalBankAccountDataObject operationalBankAccount = null;   
        OTCCollection operationalBankAccounts = new OTCCollection();
        // Three components are set, so legal entity, purpose and currency must all match. The
        // currency enumeration itself is passed as the component value.
        operationalBankAccountQuery.setComponentValue(OperationalBankAccountComponents.LEGAL_ENTITY,legalEntity);
        operationalBankAccountQuery.setComponentValue(OperationalBankAccountComponents.PURPOSE,"CONTRACTUALS");
        operationalBankAccountQuery.setComponentValue(OperationalBankAccountComponents.CURRENCY,currency);
        // Goes through retrieveOperationalBankAccount, so database errors arrive as
        // AccountServicesException, and only the first match is kept below.
        retrieveOperationalBankAccount(operationalBankAccountQuery,operationalBankAccounts);
        if (operationalBankAccounts.size() > 0)
        {
            operationalBankAccount = (OperationalBankAccountDataObject)operationalBankAccounts.elementAt(0);
        }
        return operationalBankAccount;
    }
    
    /**
     * @param gfcid
     * @return ContactDataObject
     * @throws AccountServicesException
     * @throws SecurityBreachException
     */
    public ContactDataObject retrieveContactByGFCID(String gfcid, ProductClassEnumeration productClass)
        throws AccountServicesException, SecurityBreachException
    {
        ContactQuery contactQuery = new ContactQuery();
        ContactDataObject contact = null;            
        OTCCollection contacts = new OTCCollection();
        // Instead of setting components, the query text is a stored-procedure call. The GFCID goes
        // inside a quoted literal after escapeSqlLiteral doubles any single quote, and the product
        // class value is appended unquoted. Example: gfcid ab'c with a class value of 2 gives exec
        // ContactByGFCID @GFCID = 'ab''c', @ProductClass = 2. A null productClass throws
        // NullPointerException here.
        contactQuery.setQuery("exec ContactByGFCID @GFCID = '" + escapeSqlLiteral(gfcid) + "', @ProductClass = "+
                        productClass.getValue());
        // retrieveContact still resolves the contact table's database and sets it on this query
        // before the procedure text runs.
        retrieveContact(contactQuery,contacts);
        // return the first contact found, if any
        if (contacts.size() > 0) 
        {
            contact = (ContactDataObject)contacts.elementAt(0);
        } 
        return contact;
    }

    /**
     * Doubles single quotes so the value can be placed inside a quoted SQL literal
     * @param value the value to escape, may be null
     * @return the escaped value, or null if value is null
     */
    private static String escapeSqlLiteral(String value)
    {
        // Null passes through unchanged, and the caller's concatenation then renders it as the
        // text null between the quotes.
        if (value == null)
            return null;
        StringBuffer escaped = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            // Each quote is written twice, so it's becomes it''s and the result grows by one
            // character per quote in the input.
            if (c == '\'') escaped.append('\'');
            escaped.append(c);
        }
        return escaped.toString();
    }

    /**
     * @param               accountNumber String
     * @param               bSetHeader boolean
     * @return TableModelDataObject
     */
    public TableModelDataObject retrievePaymentInstructionsAsTableModel(String accountNumber, boolean bSetHeader)
            throws RetrieveFailedException,
            DBConnectionFailedException,
            SecurityBreachException {
        // Results go into a TableModelDataObject rather than an OTCCollection. The
        // PaymentInstructionDataObject serves only to pick the database by its table name.
        TableModelDataObject tblModelDataObj = new TableModelDataObject();
        String queryString  = new String();
        PaymentInstructionDataObject dataObj = new PaymentInstructionDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        PaymentInstructionTableQuery plcQuery = new PaymentInstructionTableQuery();
        plcQuery.setDatabase(database); 
        // PaymentInstructionTableQuery builds the SQL from the account number string. setQuery
        // then installs that text on the same query object.
        queryString = plcQuery.getQueryByActNumber(accountNumber);
        plcQuery.setQuery(queryString);
        // This method sets no row cap of its own, and retrieve failures are not rewrapped.
        this.dataManager.retrieve(plcQuery, dataObj, tblModelDataObj);
        // The header comes from the same helper that produced the SQL, so its columns line up with
        // the selected columns. It is added only when bSetHeader is true.
        if (bSetHeader) {
            tblModelDataObj.setValue(TableModelComponents.HEADER, plcQuery.getReportTableModelHeader());
        }
        return tblModelDataObj;
    }

    /**
     * @param               whereClause String
     * @param               bSetHeader boolean
     * @param               byMnemonic boolean
     * @return              TableModelDataObject
     */
    public TableModelDataObject retrievePaymentInstructionsAsSearchObjects(String whereClause, boolean bSetHeader,
            boolean byMnemonic)
            throws RetrieveFailedException,
            DBConnectionFailedException,
            SecurityBreachException {
        TableModelDataObject tblModelDataObj = new TableModelDataObject();
        String queryString  = new String();
        PaymentInstructionDataObject dataObj = new PaymentInstructionDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        PaymentInstructionTableQuery plcQuery = new PaymentInstructionTableQuery();
        plcQuery.setDatabase(database); 
        // The where clause text and the byMnemonic flag are both passed to the helper, which
        // returns the full statement.
        queryString = plcQuery.getQueryByWhereClause(whereClause, byMnemonic);
        plcQuery.setQuery(queryString);
        // The cap is set on the instance's shared data manager before the retrieve, and nothing in
        // this class ever calls setRowLimit(false) to switch it back.
        this.dataManager.setRowCount(SEARCH_ROW_LIMIT);
        this.dataManager.setRowLimit(true);

        this.dataManager.retrieve(plcQuery, dataObj, tblModelDataObj);
        if (bSetHeader) {
            // Only when bSetHeader is true does the table get the report header, placed under
            // TableModelComponents.HEADER.
            tblModelDataObj.setValue(TableModelComponents.HEADER, plcQuery.getReportTableModelHeader());
        }
        return tblModelDataObj;
    }

   /**
     * @param               accountNumber String
     * @param               bSetHeader boolean
     * @return TableModelDataObject
     */
    public TableModelDataObject retrieveContactsAsTableModel(String accountNumber, boolean bSetHeader)
            throws RetrieveFailedException,
            DBConnectionFailedException, SecurityBreachException {
        TableModelDataObject tblModelDataObj = new TableModelDataObject();
        String queryString = new String();
        ContactDataObject dataObj = new ContactDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        ContactTableQuery contactQuery = new ContactTableQuery();
        contactQuery.setDatabase(database);
        
        // getQueryByClass takes the account number string and returns the SQL for that account's
        // contacts.
        queryString = contactQuery.getQueryByClass(accountNumber);        
        contactQuery.setQuery(queryString);
        // Contact listings are capped at SEARCH_ROW_LIMIT through the shared data manager before
        // the retrieve runs.
        this.dataManager.setRowCount(SEARCH_ROW_LIMIT);
        this.dataManager.setRowLimit(true);
        this.dataManager.retrieve(contactQuery, dataObj, tblModelDataObj);
        if (bSetHeader) {
            tblModelDataObj.setValue(TableModelComponents.HEADER, contactQuery.getReportTableModelHeader());
        }
        return tblModelDataObj;
    }

 
    /**
     * Find out which mnemonics are linked to the payment instruction
     *
     * @param plci String
     * @param bSetHeader boolean
     * @return TableModelDataObject
     */ 
    public TableModelDataObject retrievePILinkedMnemonicsAsTableModel(String plci, boolean bSetHeader)
            throws RetrieveFailedException,
            DBConnectionFailedException, SecurityBreachException {
        TableModelDataObject tblModelDataObj = new TableModelDataObject();
        String queryString = new String();
        // The customer account prototype selects the database, so the mnemonic query runs against
        // the database that holds the customer account table.
        CustomerAccountDataObject dataObj = new CustomerAccountDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        PIMnemonicTableQuery mnemonicListQuery = new PIMnemonicTableQuery();
        mnemonicListQuery.setDatabase(database);

        // The PLCI string is passed to getQueryByClass, which produces the SQL that lists linked
        // mnemonics.
        queryString = mnemonicListQuery.getQueryByClass(plci);
        mnemonicListQuery.setQuery(queryString);
        this.dataManager.setRowCount(SEARCH_ROW_LIMIT);
        this.dataManager.setRowLimit(true);

        this.dataManager.retrieve(mnemonicListQuery, dataObj, tblModelDataObj);
        if (bSetHeader) {
            // Uses getTableModelHeader, not the report header the other table methods add.
            tblModelDataObj.setValue(TableModelComponents.HEADER, mnemonicListQuery.getTableModelHeader());
        }
        return tblModelDataObj;
    }

 
   /**
     * @param               whereClause String
     * @param               bSetHeader boolean
     * @param               linkType String
     * @return              TableModelDataObject
     */
    public TableModelDataObject retrieveLegalEntitiesAsSearchObjects(String whereClause, boolean bSetHeader,
                String linkType)
            throws RetrieveFailedException,
            DBConnectionFailedException,
            SecurityBreachException {
        TableModelDataObject tblModelDataObj = new TableModelDataObject();
        String queryString  = new String();
        LegalEntityDataObject dataObj = new LegalEntityDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        LegalEntityQuery legalEntityQuery = new LegalEntityQuery();
        legalEntityQuery.setDatabase(database); 
        boolean linkColumn = false;
        // A null linkType selects the plain where-clause query. Any non-null value selects the
        // link-type form, and the header choice below follows the same test.
        if (linkType == null) {
            queryString = legalEntityQuery.getQueryByWhereClause(whereClause);
        } else {
            queryString = legalEntityQuery.getQueryByClassWithLinkType(whereClause, linkType);
            linkColumn = true;
        }
        legalEntityQuery.setQuery(queryString);
        // Legal entity searches set no row cap here, so the retrieve runs with whatever settings
        // the shared data manager already has.
        this.dataManager.retrieve(legalEntityQuery, dataObj, tblModelDataObj);
        if (linkType == null) {
            if (bSetHeader) {
                tblModelDataObj.setValue(TableModelComponents.HEADER, legalEntityQuery.getReportTableModelHeader());
            }
        } else {
            if (bSetHeader) {
                // The link variant of the header is used whenever a link type was given, so it
                // matches the link-type query built above.
                tblModelDataObj.setValue(TableModelComponents.HEADER, legalEntityQuery.getReportTableModelHeaderForLink());
            }
        }
            
        return tblModelDataObj;
    }

    /**
     * @param               whereClause String
     * @param               bSetHeader boolean
     * @param               byMnemonic boolean
     * @param               byContactPurpose boolean
     * @return              TableModelDataObject
     */
    public TableModelDataObject retrieveContactsAsSearchObjects(String whereClause, boolean bSetHeader,
            boolean byMnemonic, boolean byContactPurpose)
            throws RetrieveFailedException,
            DBConnectionFailedException,
            SecurityBreachException {
        TableModelDataObject tblModelDataObj = new TableModelDataObject();
        String queryString  = new String();
        ContactDataObject dataObj = new ContactDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        ContactTableQuery contactQuery = new ContactTableQuery();
        contactQuery.setDatabase(database); 
        // The two flags go to the helper together with the where clause, and it chooses the query
        // form from them.
        queryString = contactQuery.getQueryByWhereClause(whereClause, byMnemonic, byContactPurpose);
        contactQuery.setQuery(queryString);
        this.dataManager.setRowCount(SEARCH_ROW_LIMIT);
        this.dataManager.setRowLimit(true);

        // The retrieve runs after the cap is set, so a contact search returns at most
        // SEARCH_ROW_LIMIT rows if the data manager honours the limit.
        this.dataManager.retrieve(contactQuery, dataObj, tblModelDataObj);
        if (bSetHeader) {
            tblModelDataObj.setValue(TableModelComponents.HEADER, contactQuery.getReportTableModelHeader());
        }
        return tblModelDataObj;
    }

    /**
     * @param               accountNumber String
     * @param               bSetHeader boolean
     * @return TableModelDataObject
     */
    public TableModelDataObject retrieveCLVsAsTableModel(String accountNumber, boolean bSetHeader)
            throws RetrieveFailedException,
            DBConnectionFailedException, SecurityBreachException {
        TableModelDataObject tblModelDataObj = new TableModelDataObject();
        String queryString = new String();
        CustomerLegalVehicleDataObject dataObj = new CustomerLegalVehicleDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        CLVTableQuery clvQuery = new CLVTableQuery();
        clvQuery.setDatabase(database);
        // CLVTableQuery builds the SQL from the account number string, and the CLV prototype's
        // table name picks the database.
        queryString = clvQuery.getQueryByClass(accountNumber);
        clvQuery.setQuery(queryString);
        // No row cap is set before this retrieve, and its exceptions reach the caller unwrapped.
        this.dataManager.retrieve(clvQuery, dataObj, tblModelDataObj);
        if (bSetHeader) {
            tblModelDataObj.setValue(TableModelComponents.HEADER, clvQuery.getReportTableModelHeader());
        }
        return tblModelDataObj;
    }

    /**
     * @param               accountNumber String
     * @param               bSetHeader boolean
     * @return TableModelDataObject
     */

   public TableModelDataObject retrieveTaxLinksAsTableModel(String accountNumber, boolean bSetHeader)
            throws RetrieveFailedException,
            DBConnectionFailedException,
            SecurityBreachException {
        TableModelDataObject tblModelDataObj = new TableModelDataObject();
        String queryString = new String();
        TaxDataObject dataObj = new TaxDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        TaxTableQuery taxQuery = new TaxTableQuery();
        taxQuery.setDatabase(database);

        // TaxTableQuery turns the account number into the SQL for that account's tax links,
        // against the database of the tax prototype's table.
        queryString = taxQuery.getQueryByClass(accountNumber);
        taxQuery.setQuery(queryString);
        this.dataManager.retrieve(taxQuery, dataObj, tblModelDataObj);
        if (bSetHeader) {
            tblModelDataObj.setValue(TableModelComponents.HEADER, taxQuery.getReportTableModelHeader());
        }
        return tblModelDataObj;
    }


    /**
     * @param               whereClause String
     * @param               bSetHeader boolean
     * @param               linkType String
     * @return              TableModelDataObject
     */
    public TableModelDataObject retrieveCustomerAsSearchObjects(String whereClause, boolean bSetHeader,
                String linkType)
            throws RetrieveFailedException,
            DBConnectionFailedException,
            SecurityBreachException {
        TableModelDataObject tblModelDataObj = new TableModelDataObject();
        CustomerAccountDataObject dataObj = new CustomerAccountDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        CustomerTableQuery customerQuery = new CustomerTableQuery();
        customerQuery.setDatabase(database);
        String queryString  = null;
        boolean linkColumn = false;
        // A null linkType builds the plain query; otherwise the link-type query is built and
        // linkColumn becomes true.
        if (linkType == null) {
            queryString = customerQuery.getQueryByClass(whereClause);
        } else {
            queryString = customerQuery.getQueryByClassWithLinkType(whereClause, linkType);
            linkColumn = true;
        }

        customerQuery.setQuery(queryString);
        this.dataManager.setRowCount(SEARCH_ROW_LIMIT);
        this.dataManager.setRowLimit(true);

        this.dataManager.retrieve(customerQuery, dataObj, tblModelDataObj);
        if (bSetHeader) {
            // linkColumn is passed to the header builder so the header reflects which query form
            // was run.
            tblModelDataObj.setValue(TableModelComponents.HEADER, customerQuery.getReportTableModelHeader(linkColumn));
        }
         // Apply the firewall filter to the results
          if (tblModelDataObj.size() > 0)
          {
            // The filter step runs only when rows came back. An empty table is returned without
            // calling the security manager.
            OTCLogManager.info(CLASS," Setting the Security Filter on!.");
             // The prototype object used for the retrieve is reused here. After this value is set,
             // it is wrapped in a one-element collection and passed to firewallFilter with the
             // table.
             dataObj.setValue(CustomerAccountComponents.ACCOUNT_NUMBER,"11111");
             OTCCollection dataObjectCol = new OTCCollection();
             dataObjectCol.add(dataObj);
             // firewallFilter receives the very table object this method returns, so whatever it
             // does to that table is what the caller gets.
             securityManager.firewallFilter(tblModelDataObj,dataObjectCol);
          }
        return tblModelDataObj;
    }

    /**
     * This method retrieves the customers linked to the contact as a table model
     * for the Inquiry screen.
     */
    public TableModelDataObject retrieveCustomersAsSearchObjects(String ContactID, String tableName1,
                String tableName2)
            throws RetrieveFailedException,
            DBConnectionFailedException,
            SecurityBreachException {
        TableModelDataObject tblModelDataObj = new TableModelDataObject();
        CustomerAccountDataObject dataObj = new CustomerAccountDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        CustomerTableQuery customertableQuery = new CustomerTableQuery();
        customertableQuery.setDatabase(database);
        String queryString  = null;
        // The contact ID string and the second table name are handed to getQueryByContactID to
        // build the SQL. The resulting text is logged before use.
        queryString = customertableQuery.getQueryByContactID(ContactID,tableName2);
        OTCLogManager.info(CLASS, " DEV01 queryString = " + queryString);

        customertableQuery.setQuery(queryString);
        this.dataManager.setRowCount(SEARCH_ROW_LIMIT);
        // Rows are capped at SEARCH_ROW_LIMIT through the shared data manager, as in the other
        // capped searches.
        this.dataManager.setRowLimit(true);

        this.dataManager.retrieve(customertableQuery, dataObj, tblModelDataObj);
    if (tblModelDataObj !=null) {
            OTCLogManager.info(CLASS, " tblModelDataObj.size() = " + tblModelDataObj.size());
    } else {
        OTCLogManager.info(CLASS, " tblModelDataObj is null");
    }

         // Apply the firewall filter to the results
          if (tblModelDataObj.size() > 0)
          {
            // As in the customer search, the prototype with its account number set is passed as
            // the one-element object collection for the firewall filter.
            OTCLogManager.info(CLASS," Setting the Security Filter on!.");
             dataObj.setValue(CustomerAccountComponents.ACCOUNT_NUMBER,"11111");
             OTCCollection dataObjectCol = new OTCCollection();
             dataObjectCol.add(dataObj);
             securityManager.firewallFilter(tblModelDataObj,dataObjectCol);
          }
        return tblModelDataObj;
    }
    

    /**
     * @param               whereClause String
     * @param               bSetHeader boolean
     * @param               linkType String
     * @return              TableModelDataObject
     */
    public TableModelDataObject retrieveFirmAsSearchObjects(String whereClause, boolean bSetHeader, String linkType)
            throws RetrieveFailedException,
            DBConnectionFailedException,
            SecurityBreachException {
        TableModelDataObject tblModelDataObj = new TableModelDataObject();
        FirmAccountDataObject dataObj = new FirmAccountDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        FirmTableQuery tpQuery = new FirmTableQuery();
        tpQuery.setDatabase(database);
        String queryString  = tpQuery.getQueryByClass(whereClause);
        boolean linkColumn = false;
        // The link type decides between the two query forms and sets linkColumn for the header.
        if (linkType == null) {
            queryString = tpQuery.getQueryByClass(whereClause);
        } else {
            queryString = tpQuery.getQueryByClassWithLinkType(whereClause, linkType);
            linkColumn = true;
        }
        
        tpQuery.setQuery(queryString);
        this.dataManager.setRowCount(SEARCH_ROW_LIMIT);
        this.dataManager.setRowLimit(true);

        this.dataManager.retrieve(tpQuery, dataObj, tblModelDataObj);
        if (bSetHeader) {
            tblModelDataObj.setValue(TableModelComponents.HEADER, tpQuery.getReportTableModelHeader(linkColumn));
        }
          // Apply the firewall filter to the results
          if (tblModelDataObj.size() > 0)
          {
            OTCLogManager.info(CLASS," Setting the Security Filter on!.");
             // The firm version sets FirmAccountComponents.ACCOUNT_NUMBER on its prototype before
             // passing it to firewallFilter.
             dataObj.setValue(FirmAccountComponents.ACCOUNT_NUMBER,"11111");
             OTCCollection dataObjectCol = new OTCCollection();
             dataObjectCol.add(dataObj);
             // The firm result table goes through the same security manager filter as the customer
             // searches, and only when it is non-empty.
             securityManager.firewallFilter(tblModelDataObj,dataObjectCol);
          }
        return tblModelDataObj;
    }

    /**
     * @param               whereClause String
     * @param               bSetHeader boolean
     * @param               linkType String
     * @return              TableModelDataObject
     */
    public TableModelDataObject retrieveThirdPartyAsSearchObjects(String whereClause, boolean bSetHeader, String linkType)
            throws RetrieveFailedException,
            DBConnectionFailedException,
            SecurityBreachException {
        TableModelDataObject tblModelDataObj = new TableModelDataObject();
        ThirdPartyAccountDataObject dataObj = new ThirdPartyAccountDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        ThirdPartyTableQuery tpQuery = new ThirdPartyTableQuery();
        tpQuery.setDatabase(database);
        
        String queryString  = tpQuery.getQueryByClass(whereClause);
        boolean linkColumn = false;
        // A null linkType gives the plain third-party query, and any other value gives the
        // link-type query.
        if (linkType == null) {
            queryString = tpQuery.getQueryByClass(whereClause);
        } else {
            queryString = tpQuery.getQueryByClassWithLinkType(whereClause, linkType);
            linkColumn = true;
        }
        
        
        tpQuery.setQuery(queryString);
        this.dataManager.setRowCount(SEARCH_ROW_LIMIT);
        this.dataManager.setRowLimit(true);
        
        // Rows come back capped at SEARCH_ROW_LIMIT. No firewall filter step runs in this method,
        // and the table is returned once the optional header is set.
        this.dataManager.retrieve(tpQuery, dataObj, tblModelDataObj);
        if (bSetHeader) {
            tblModelDataObj.setValue(TableModelComponents.HEADER, tpQuery.getReportTableModelHeader(linkColumn));
        }
        return tblModelDataObj;
    }
    
    /**
     * @param legalEntityQuery
     * @param legalEntitys
     * @throws AccountServicesException
     * @throws SecurityBreachException
     */
    public void retrieveLegalEntity(LegalEntityQuery legalEntityQuery, 
                                        OTCCollection legalEntitys) 
        throws AccountServicesException,SecurityBreachException
    {
        Iterator i = legalEntitys.iterator();
        while (i.hasNext())
        {
            i.next();
        }
        // The legal entity prototype picks the database, which is written onto the caller's query.
        LegalEntityDataObject legalEntity = new LegalEntityDataObject();

        String database = DBIndex.DB_INDEX.resolveDataBase(legalEntity.getTableName());
        legalEntityQuery.setDatabase(database);

        try
        {
            // Matching legal entities are added to legalEntitys. Failures are rewrapped with the
            // prototype's LEGAL_ENTITY_I_D value in the message.
            this.dataManager.retrieve(legalEntityQuery, legalEntity, legalEntitys);
        } 
        catch (RetrieveFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer("Unable to retrieve legal entity ");
            errMsgBuff.append(legalEntity.getValue(LegalEntityComponents.LEGAL_ENTITY_I_D));
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
            throw a;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer("There were problems connecting to the database while attempting to retrieve legal Entity ");
            errMsgBuff.append(legalEntity.getValue(LegalEntityComponents.LEGAL_ENTITY_I_D));
            AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
            throw a;
        }
        legalEntity = null;
    }


    /**
     * @param               legalEntityID String
     * @param               bSetHeader boolean
     * @return TableModelDataObject
     */
    public TableModelDataObject retrieveTaxAsTableModel(String legalEntityID, boolean bSetHeader)
            throws RetrieveFailedException,
            DBConnectionFailedException, SecurityBreachException {
        TableModelDataObject tblModelDataObj = new TableModelDataObject();
        String queryString = new String();
        TaxDataObject dataObj = new TaxDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        TaxQuery taxQuery = new TaxQuery();
        taxQuery.setDatabase(database);
        // TaxQuery's getQueryByClass is given a legal entity ID here, whereas
        // retrieveTaxLinksAsTableModel uses TaxTableQuery with an account number.
        queryString = taxQuery.getQueryByClass(legalEntityID);

        taxQuery.setQuery(queryString);
        // The tax listing for a legal entity is capped at SEARCH_ROW_LIMIT through the shared data
        // manager.
        this.dataManager.setRowCount(SEARCH_ROW_LIMIT);
        this.dataManager.setRowLimit(true);

        this.dataManager.retrieve(taxQuery, dataObj, tblModelDataObj);
        if (bSetHeader) {
            tblModelDataObj.setValue(TableModelComponents.HEADER, taxQuery.getReportTableModelHeader());
        }
        return tblModelDataObj;
    }


     /**
     * @param oldDataObj
     * @param newDataObj
     * @throws AccountServicesException If the method fails in saving the legal entity to
     * the database
     * @throws SecurityBreachException
     */
         
    public void saveLegalEntity(LegalEntityDataObject oldDataObj,
                                       LegalEntityDataObject newDataObj) 
        throws AccountServicesException, SecurityBreachException
    {
        // Same key selection as the other saves: the old image first, then the new, otherwise
        // null.
        String accountKey = null;
        if (oldDataObj != null)
        {
           accountKey = oldDataObj.getKeyValueString();
        }
        else if (newDataObj != null) 
        {
           accountKey = newDataObj.getKeyValueString();
        }
        if (newDataObj != null)
        {
            OTCTimestamp now = new OTCTimestamp();
            // The new legal entity image gets LAST_MODIFIED_TIME as the current time string and
            // the fixed EDT zone label, exactly as in the LegalEntity overload of saveAccount.
            newDataObj.setValue(LegalEntityComponents.LAST_MODIFIED_TIME,now.toString());
            newDataObj.setValue(LegalEntityComponents.LAST_MODIFIED_TIME_ZONE,"EDT");
        }
        
        try
        {
            this.dataManager.put(oldDataObj, newDataObj,null,false);
        } 
        catch (PutFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" An error occured while saving Legal Entity ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException ae = new AccountServicesException(e,errMsgBuff.toString());
            throw ae;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save Legal Entity  ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(" There were problems connecting to the database.  Please contact programming staff");
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        } 
        catch (EarlyBirdConcurrencyException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save Legal Entity ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        }
       
    }

    /**
     * 
     * @param number
     * @return LegalEntityDataObject
     * @throws AccountServicesException
     * @throws SecurityBreachException
     */
    public LegalEntityDataObject retrieveLegalEntityByLegalEntityID(Integer number) throws AccountServicesException, SecurityBreachException
    {
        LegalEntityDataObject legalEntity = null;
        LegalEntityQuery legalEntityQuery = new LegalEntityQuery();
        OTCCollection legalEntitys = new OTCCollection();
        // The legal entity ID alone keys the query, and the first row of the result is returned.
        legalEntityQuery.setComponentValue(LegalEntityComponents.LEGAL_ENTITY_I_D,number);
        retrieveLegalEntity(legalEntityQuery,legalEntitys);
        if (legalEntitys.size() > 0 )
        {
            legalEntity = (LegalEntityDataObject)legalEntitys.elementAt(0);
        }
        return legalEntity;
    }
    
    /**
     * Looks up a legal entity by short name through retrieveLegalEntity. It returns the first row
     * found, or null when none matches.
     */
    public LegalEntityDataObject retrieveLegalEntityByShortName(String shortName) throws AccountServicesException, SecurityBreachException
    {
        LegalEntityDataObject legalEntity = null;
        LegalEntityQuery legalEntityQuery = new LegalEntityQuery();
        OTCCollection legalEntitys = new OTCCollection();
        // The short name is upper-cased before it is set, so abc is searched as ABC. A null
        // shortName throws NullPointerException before any query runs.
        legalEntityQuery.setComponentValue(LegalEntityComponents.LEGAL_ENTITY_SHORT_NAME,shortName.toUpperCase());
        retrieveLegalEntity(legalEntityQuery,legalEntitys);
        if (legalEntitys.size() > 0 )
        {
            legalEntity = (LegalEntityDataObject)legalEntitys.elementAt(0);
        }
        return legalEntity;
    }

     /**
     * @param oldDataObj
     * @param newDataObj
     * @throws AccountServicesException If the method fails in saving the linkage to
     * the database
     * @throws SecurityBreachException
     */
     
               
    public void saveAccountTaxLink(TaxLinkDataObject oldDataObj,
                                   TaxLinkDataObject newDataObj) 
        throws AccountServicesException, SecurityBreachException
    {
        // Message key taken from the old link first, then the new; no stamp is written on tax
        // links.
        String accountKey = null;
        if (oldDataObj != null)
        {
           accountKey = oldDataObj.getKeyValueString();
        }
        else if (newDataObj != null) 
        {
           accountKey = newDataObj.getKeyValueString();
        }
        
        try
        {
            // The tax link images go to put with a null database and false, like the other link
            // saves.
            this.dataManager.put(oldDataObj, newDataObj,null,false);
        } 
        catch (PutFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" An error occured while saving Account Tax Link ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException ae = new AccountServicesException(e,errMsgBuff.toString());
            throw ae;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save Account Tax Link ");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(" There were problems connecting to the database.  Please contact programming staff");
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        } 
        catch (EarlyBirdConcurrencyException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save Account Tax Link");
            errMsgBuff.append(accountKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        }
       
    }

    /**
     * 
     * @param taxID
     * @return TaxDataObject
     * @throws AccountServicesException
     * @throws SecurityBreachException
     */
    public TaxDataObject retrieveTaxByTaxID(Integer taxID) throws AccountServicesException, SecurityBreachException
    {
        TaxDataObject tax = null;
        TaxQuery taxQuery = new TaxQuery();
        OTCCollection taxes = new OTCCollection();
        // Only TAX_I_D is set, and retrieveTax supplies the database and the exception wrapping.
        taxQuery.setComponentValue(TaxComponents.TAX_I_D,taxID);
        retrieveTax(taxQuery,taxes);
        if (taxes.size() > 0 )
        {
            tax = (TaxDataObject)taxes.elementAt(0);
        
        }
        return tax;
    }

    /**
     * 
     * @param taxQuery
     * @param taxes
     * @throws AccountServicesException
     * @throws SecurityBreachException
     */
    public void retrieveTax(TaxQuery taxQuery, OTCCollection taxes) throws AccountServicesException, SecurityBreachException
    {
        // The tax prototype's table name chooses the database for the caller's query.
        TaxDataObject tax = new TaxDataObject();

        String database = DBIndex.DB_INDEX.resolveDataBase(tax.getTableName());
        taxQuery.setDatabase(database);

        try
        {
            // Taxes found are added to the taxes collection given by the caller.
            this.dataManager.retrieve(taxQuery, tax, taxes);
        } 
        catch (RetrieveFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer("Unable to retrieve Tax  ");
            errMsgBuff.append(tax.getKeyValueString());
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
            throw a;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer("There were problems connecting to the database while attempting to retrieve tax ");
            errMsgBuff.append(tax.getKeyValueString());
            AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
            throw a;
        }
        tax = null;
    }


    /**
     * 
     * @param oldTax
     * @param newTax
     * @throws AccountServicesException
     * @throws SecurityBreachException
     */
    public void saveTax(TaxDataObject oldTax, TaxDataObject newTax) 
        throws AccountServicesException, SecurityBreachException
    {
        // Tax records get no modification stamp here. Only the key used in messages is derived
        // before the put.
        String taxKey = null;
        if (oldTax != null)
        {
           taxKey = oldTax.getKeyValueString();
        }
        else if (newTax != null) 
        {
           taxKey = newTax.getKeyValueString();
        }
        
        try
        {
            // A null old image with a new one, or the reverse, is passed to put unchanged. This
            // method adds no checks of its own.
            this.dataManager.put(oldTax, newTax,null,false);
        } 
        catch (PutFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" An error occured while saving Tax ");
            errMsgBuff.append(taxKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException ae = new AccountServicesException(e,errMsgBuff.toString());
            throw ae;
        } 
        catch (DBConnectionFailedException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save Tax ");
            errMsgBuff.append(taxKey);
            errMsgBuff.append(" There were problems connecting to the database.  Please contact programming staff");
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        } 
        catch (EarlyBirdConcurrencyException e)
        {
            StringBuffer errMsgBuff = new StringBuffer(" Unable to save Tax  ");
            errMsgBuff.append(taxKey);
            errMsgBuff.append(":");
            errMsgBuff.append(e.getMessage());
            AccountServicesException re = new AccountServicesException(e,errMsgBuff.toString());
            throw re;
        }
    }

    /**
     * 
     * @param whereClause
     * @param bSetHeader
     * @return TableModelDataObject
     * @throws RetrieveFailedException
     * @throws DBConnectionFailedException
     * @throws SecurityBreachException
     */
    public TableModelDataObject retrieveTaxesAsSearchObjects(String whereClause, boolean bSetHeader) throws RetrieveFailedException, DBConnectionFailedException, SecurityBreachException
    {
        TableModelDataObject tblModelDataObj = new TableModelDataObject();
        String queryString  = new String();
        TaxDataObject dataObj = new TaxDataObject();
        String database = DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());
        TaxQuery taxQuery = new TaxQuery();
        taxQuery.setDatabase(database); 
        // The where clause text goes unchanged to TaxQuery, which returns the full statement.
        queryString = taxQuery.getQueryByWhereClause(whereClause);

        taxQuery.setQuery(queryString);
        // Tax searches set no row cap here, and failures propagate without rewrapping.
        this.dataManager.retrieve(taxQuery, dataObj, tblModelDataObj);
        if (bSetHeader) {
            tblModelDataObj.setValue(TableModelComponents.HEADER, taxQuery.getReportTableModelHeader());
        }
        return tblModelDataObj;
    }

    /**
     * 
     * @param accountType
     * @param paymentInstructionID
     * @return boolean
     * @throws RetrieveFailedException
     * @throws DBConnectionFailedException
     * @throws SecurityBreachException
     */
    public boolean isPaymentInstructionLinkedToAccountType(AccountEnumeration accountType,
                        Integer paymentInstructionID)
        throws RetrieveFailedException, DBConnectionFailedException,SecurityBreachException
    {
        IntegerQuery intQuery = new IntegerQuery();
        OTCCollection returnColl = new OTCCollection();
        IntegerDataObject integerDataObject = new IntegerDataObject();
        boolean isLinked = false;
        // The database name is fixed to ADB rather than resolved through DBIndex from a prototype.
        intQuery.setDatabase("ADB");
        // The statement is built by concatenation. With payment instruction 7 it ends in and
        // PaymentLineCode = 7, preceded by the TypeOfAccount test. A null accountType or
        // paymentInstructionID throws NullPointerException before any query.
        intQuery.setQuery("select count(*) from AccountPaymentLineCodeLink" +
                         " where TypeOfAccount = "+
                         accountType.getValue()+
                         " " +
                         " and PaymentLineCode = "+
                         paymentInstructionID.intValue());
        this.dataManager.retrieve(intQuery, integerDataObject,returnColl);
        // A count query yields one row. The link exists when the count is above zero, so a count
        // of 3 and a count of 1 both give true.
        if (returnColl.size() > 0)
        {
                IntegerDataObject count = (IntegerDataObject)returnColl.elementAt(0);
                if (count != null) 
                {
                    // The value component is cast to Integer; the count check below relies on it
                    // being non-null.
                    Integer value = (Integer)count.getValue(IntegerComponents.VALUE);
                    if (value.intValue() > 0) 
                    {
                        isLinked = true;
                    }
                }
        }
        return isLinked;
        
    }

    /**
     * Determines if a contact is linked to an account of a given type
     * 
     * @param accountType the account type to query on
     * @param contactID the contact to query on
     * 
     * @return <B>true</B> if linked, <B>false</B> otherwise
     * @exception RetrieveFailedException If the method is unable to check for an existing link
     * @exception DBConnectionFailedException If the DBConnection fails while retrieving the count 
     * @exception SecurityBreachException
     */
    public boolean isContactLinkedToAccountType(AccountEnumeration accountType,
                        Integer contactID)
        throws RetrieveFailedException, DBConnectionFailedException,SecurityBreachException
    {
        IntegerQuery intQuery = new IntegerQuery();
        OTCCollection returnColl = new OTCCollection();
        IntegerDataObject integerDataObject = new IntegerDataObject();
        boolean isLinked = false;
        // Contact links are counted in ADB, the same fixed database the payment instruction link
        // check uses.
        intQuery.setDatabase("ADB");
        // With contact 12 the statement ends in and ContactID = 12. A null contactID throws
        // NullPointerException while the text is being built.
        intQuery.setQuery("select count(*) from AccountContactLink" +
                         " where TypeOfAccount = "+
                         accountType.getValue()+
                         " " +
                         " and ContactID = "+
                         contactID.intValue());
        this.dataManager.retrieve(intQuery, integerDataObject,returnColl);
        // Any count above zero means at least one link row exists for that account type and
        // contact.
        if (returnColl.size() > 0)
        {
                IntegerDataObject count = (IntegerDataObject)returnColl.elementAt(0);
                if (count != null) 
                {
                    Integer value = (Integer)count.getValue(IntegerComponents.VALUE);
                    if (value.intValue() > 0) 
                    {
                        isLinked = true;
                    }
                }
        }
        return isLinked;
        
    }

   
    /**
     * Determines if a contact is linked to a transaction of a given account number.
     * 
     * @param accountNumber the account number to query on
     * @param contactID the contact to query on
     * 
     * @return <B>true</B> if linked, <B>false</B> otherwise
     * @exception RetrieveFailedException If the method is unable to check for an existing link
     * @exception DBConnectionFailedException If the DBConnection fails while retrieving the count 
     * @exception SecurityBreachException
     */
    public boolean isContactLinkedToTransaction(Integer accountNumber,
                        Integer contactID)
        throws RetrieveFailedException, DBConnectionFailedException,SecurityBreachException
    {
        IntegerQuery intQuery = new IntegerQuery();
        OTCCollection returnColl = new OTCCollection();
        IntegerDataObject integerDataObject = new IntegerDataObject();
        boolean isLinked = false;

        // Transaction links are counted in ODB, not ADB, so this check runs against a different
        // fixed database from the account link checks.
        intQuery.setDatabase("ODB");
        // With account 100 and contact 12, the statement reads select count(*) from
        // TransactionContactLink where AccountNumber = 100, followed by and ContactID = 12.
        intQuery.setQuery("select count(*) from TransactionContactLink" +
                         " where AccountNumber = "+
                         accountNumber.intValue()+
                         " " +
                         " and ContactID = "+
                         contactID.intValue());
        // The single count row is read the same way as in the account type checks.
        this.dataManager.retrieve(intQuery, integerDataObject,returnColl);
        if (returnColl.size() > 0)
        {
                IntegerDataObject count = (IntegerDataObject)returnColl.elementAt(0);
                if (count != null) 
                {
                    Integer value = (Integer)count.getValue(IntegerComponents.VALUE);
                    if (value.intValue() > 0) 
                    {
                        isLinked = true;
                    }
                }
        }
        return isLinked;
        
    }

        /**
     * Determines if a payment instruction is linked to a transaction of a given account number.
     * 
     * @param accountNumber the account number to query on
     * @param paymentID the payment instruction to query on
     * 
     * @return <B>true</B> if linked, <B>false</B> otherwise
     * @exception RetrieveFailedException If the method is unable to check for an existing link
     * @exception DBConnectionFailedException If the DBConnection fails while retrieving the count 
     * @exception SecurityBreachException
     */
    public boolean isPaymentInstructionLinkedToTransaction(Integer accountNumber,
                        Integer paymentID)
        throws RetrieveFailedException, DBConnectionFailedException,SecurityBreachException
    {
        IntegerQuery intQuery = new IntegerQuery();
        OTCCollection returnColl = new OTCCollection();
        IntegerDataObject integerDataObject = new IntegerDataObject();
        boolean isLinked = false;

        // Also fixed to ODB, because the transaction-to-payment-line-code link table is queried
        // there.
        intQuery.setDatabase("ODB");
        // Both IDs are unboxed with intValue, so null arguments fail before the query is sent.
        intQuery.setQuery("select count(*) from TransactionPLCLink" +
                         " where AccountNumber = "+
                         accountNumber.intValue()+
                         " " +
                         " and PaymentLineCodeID = "+
                         paymentID.intValue());
        // A count of zero leaves isLinked false; any positive count sets it true.
        this.dataManager.retrieve(intQuery, integerDataObject,returnColl);
        if (returnColl.size() > 0)
        {
                IntegerDataObject count = (IntegerDataObject)returnColl.elementAt(0);
                if (count != null) 
                {
                    Integer value = (Integer)count.getValue(IntegerComponents.VALUE);
                    if (value.intValue() > 0) 
                    {
                        isLinked = true;
                    }
                }
        }
        return isLinked;
    }
        
    
    /**
     * Determines a payment instruction linked Legal Entity
     * 
     * @param paymentID the payment instruction to query on
     * 
     * @return <B>String</B> returns Legal Entity if linked or <B>null</B> 
     * @throws DBConnectionFailedException If the DBConnection fails while retrieving the count 
     * @throws SecurityBreachException
     * @throws RetrieveFailedException If the method is unable to check for an existing link
     */
    private String RetrieveLegalEntityLinkedToPI(Integer paymentID)
        throws RetrieveFailedException, DBConnectionFailedException,SecurityBreachException
    {
        StringQuery strQuery = new StringQuery();
        OTCCollection returnColl = new OTCCollection();
        StringDataObject StringDataObject1 = new StringDataObject();
        String legalEntity = null;
        // The column and joined table are held in local variables and spliced into the SQL below.
        String leColumn = "FirmLegalEntity";
        String accountType = "CustomerAccount";
           
        strQuery.setDatabase("ADB");
        // set ROWCOUNT 1 limits the batch to one row, so at most one legal entity comes back even
        // when the instruction is linked to many accounts. With no ORDER BY, which linked account
        // supplies it is left to the database.
        String sqlQuery = " set ROWCOUNT 1 ";
        // For paymentID 42 the text becomes set ROWCOUNT 1, then select b.FirmLegalEntity from
        // AccountPaymentLineCodeLink a, CustomerAccount b where a.PaymentLineCode = 42 and
        // a.AccountNumber = b.AccountNumber.
        sqlQuery += " select b."+ leColumn + "  from " +
                 "AccountPaymentLineCodeLink a, " + accountType + " b ";
        sqlQuery += " where a.PaymentLineCode = "+
                 paymentID.intValue() + " and a.AccountNumber = b.AccountNumber ";
        
        strQuery.setQuery(sqlQuery);                 
            
        this.dataManager.retrieve(strQuery, StringDataObject1,returnColl);
        // No linked customer account leaves legalEntity null, which isLEsSameGroup treats as a
        // first linking.
        if (returnColl.size() > 0)
        {
                StringDataObject legalEntityObject = (StringDataObject)returnColl.elementAt(0);
                if (legalEntityObject != null) 
                {
                    legalEntity = (String)legalEntityObject.getValue(StringComponents.VALUE);
                }
        }
        return legalEntity;
    }
    

    /**
     * Finds the SSI group of both legal entities in one pass over the allowed-groups list and
     * decides whether linking newLE is permitted. The reasons for a refusal are appended to
     * errorStr.
     */
    private boolean isLEsSameGroup(String newLE, String linkedLE, StringBuffer errorStr)
        throws AccountServicesException, SecurityBreachException
    {
        OTCList lsl = null;
        String legalEntityGroup1 = null;
        String legalEntityGroup2 = null;
        boolean sameGroup = false;
        boolean firstLinking = false;        
        // A null new legal entity is refused at once, without reading the list and without adding
        // a message to errorStr.
        if (newLE == null) {
            return sameGroup;
        }        
        // Nothing is linked yet, so only the new legal entity needs a group, and the second
        // comparison is skipped in the loop.
        if (linkedLE == null) {
            firstLinking = true;        
        }            
        try 
        { 
          lsl = com.ralbenia.oasys.services.ListServices.LIST_SERVICES.Retrieve(SSI_ALLOWED_LE_GROUPS);
        }
        catch (ListServicesException e)
        {
           // The failure text is appended to errorStr before the throw. isPILegalEntityLinkAllowed
           // then appends its own message as well, so the buffer ends up holding both.
           StringBuffer errMsgBuff = new StringBuffer("Unable to retrieve code: ");
           errMsgBuff.append(SSI_ALLOWED_LE_GROUPS);
           errMsgBuff.append(e.getMessage());
           errorStr.append(errMsgBuff.toString());
           AccountServicesException a = new AccountServicesException(e,errMsgBuff.toString());
           throw a;
        }
        int codeIndex = lsl.getComponentIndex("Code");
        int descriptionIndex = lsl.getComponentIndex("Description");
        OTCCollection listElements = lsl.getElements();
        // Like the firm lookups, the loop keeps scanning after a hit, so a code listed twice takes
        // the group of its later element.
        for (int i=0;i<listElements.size();i++)
        {
           OTCListElement element = (OTCListElement)listElements.elementAt(i);
           String code = (String)element.getValue(codeIndex);
           if (code.compareTo(newLE) == 0) 
           {
               legalEntityGroup1 = (String)element.getValue(descriptionIndex);
           }
           if (!firstLinking ) {
               if (code.compareTo(linkedLE) == 0) 
               {
                   legalEntityGroup2 = (String)element.getValue(descriptionIndex);
               }                           
           }
        }
        // Outcomes: if newLE is not in the list, the result is false with an invalid-LE message.
        // If the linked LE is absent or unlisted, the result is true. If both groups are equal
        // ignoring case, the result is true. Otherwise the result is false with the cross-group
        // messages. Example: a new LE in group g1 and a linked LE in G1 is allowed.
        if (legalEntityGroup1 == null) {
            errorStr.append(" Given legal entity: "+newLE+" is not a valid LE for SSI linking.");
        } else if (legalEntityGroup2 == null) {
              sameGroup = true;
        } else  if (legalEntityGroup1 != null && legalEntityGroup1.equalsIgnoreCase(legalEntityGroup2))  {
            sameGroup = true;
        } else {
            // The cross-group refusal names the linked LE, both groups and the new LE, so the
            // caller can show why the link was refused.
            errorStr.append(" Given PaymentInstruction is already linked to LE: "+linkedLE
                            +  " which is part of group: "+legalEntityGroup2+".\n");
            errorStr.append(" The present LE (Of Account): "+newLE +
                            "  belongs to group: "+legalEntityGroup1+"."); 
            errorStr.append("  SSI Linking is not be allowed across groups.\n");
        } 
        return sameGroup;    
    }
    /**
     * Determines if allow a Payment instruction linking to another 
     * legal entity for SSI
     * 
     * @param legalEntity the legal entity of the account
     * @param paymentInstructionID the payment instruction to query on
     * @param errorStr receives the reason when linking is not allowed
     * 
     * @return <B>true</B> if linking is allowed, <B>false</B> otherwise
     * @throws RetrieveFailedException If the method is unable to check for an existing link
     * @throws DBConnectionFailedException If the DBConnection fails while retrieving the linked legal entity 
     * @throws SecurityBreachException
     */
    public boolean isPILegalEntityLinkAllowed(String legalEntity, Integer paymentInstructionID, StringBuffer errorStr)
        throws RetrieveFailedException, DBConnectionFailedException,SecurityBreachException
    {
        IntegerQuery intQuery = new IntegerQuery();
        OTCCollection returnColl = new OTCCollection();
        IntegerDataObject integerDataObject = new IntegerDataObject();
        boolean linkAllowed = false;
        // Looks up the legal entity already linked to the instruction first. Null means the
        // instruction has no linked customer account yet.
        String linkedLE = RetrieveLegalEntityLinkedToPI(paymentInstructionID);

        try {            
            // A code-list failure inside isLEsSameGroup comes back as AccountServicesException and
            // is turned into RetrieveFailedException to match this method's throws clause.
            if (isLEsSameGroup(legalEntity, linkedLE, errorStr)) { 
                linkAllowed = true;
            }            
        } catch (AccountServicesException e) {
          String errMsg = new StringBuffer("Failed to get Code.")
                                       .append(e.getMessage()).toString();
            errorStr.append(errMsg);
            RetrieveFailedException a = new RetrieveFailedException(e,errMsg);
            throw a;
        }
        return linkAllowed; 
    }    
    /**
     * Return A collection of legal entities linked to contact
     * 
     * @param contactID the contact to query on
     * 
     * @return the collection of linked legal entities
     * @throws RetrieveFailedException If the method is unable to retrieve the legal entities
     * @throws DBConnectionFailedException If the DBConnection fails while retrieving the legal entities 
     * @throws SecurityBreachException
     */
    public OTCCollection LegalEntitiesLinkedToContact(Integer contactID)
        throws RetrieveFailedException, DBConnectionFailedException,SecurityBreachException
    {
        IntegerQuery intQuery = new IntegerQuery();
        OTCCollection returnColl = new OTCCollection();
        StringDataObject strDataObject = new StringDataObject();
        boolean isLinked = false;

        intQuery.setDatabase("ADB");
        // Selects the firm legal entity of each customer account linked to the contact. There is
        // no DISTINCT, so a contact linked to two accounts of the same entity gets that entity
        // twice.
        String queryStr = "select CA.FirmLegalEntity from CustomerAccount CA, "+                                             " AccountContactLink  ACL where CA.AccountNumber = ACL.AccountNumber";
        // The contact ID is unboxed and appended, so a null contactID throws NullPointerException
        // before the query runs.
        queryStr = queryStr.concat(" and  ACL.ContactID = "+
                         contactID.intValue());
        intQuery.setQuery(queryStr);
        // Each result row is added to returnColl, which starts empty, so a contact with no links
        // yields an empty collection.
        this.dataManager.retrieve(intQuery, strDataObject,returnColl);

        return returnColl;
    }

    /**
     * This method returns  A collection of legal entities linked to Payment Instruction.
     * for Inquiry screen .
     * @param  paymentID Integer
     * @return returnColl OTCCollection
     */
    public OTCCollection LegalEntitiesLinkedToPaymentInstruction(Integer paymentID)
        throws RetrieveFailedException, DBConnectionFailedException,SecurityBreachException
    {
        StringQuery intQuery = new StringQuery();
        OTCCollection returnColl = new OTCCollection();
        StringDataObject strDataObject = new StringDataObject();
        boolean isLinked = false;

        intQuery.setDatabase("ADB");
        // Joins customer accounts to payment line code links on account number and returns each
        // linked account's firm legal entity, duplicates included.
        StringBuffer queryStr = new StringBuffer("select CA.FirmLegalEntity from CustomerAccount CA, " +
                                             "AccountPaymentLineCodeLink  APLCL where CA.AccountNumber = APLCL.AccountNumber");
        queryStr.append(" and  APLCL.PaymentLineCode = "+
                         paymentID.intValue());
        intQuery.setQuery(queryStr.toString());
        // Failures from the retrieve reach the caller unwrapped; no matches gives an empty
        // collection.
        this.dataManager.retrieve(intQuery, strDataObject,returnColl);

        return returnColl;
    }

   
    /** 
          *  Wait the number of milliseconds
          *  @param nWaitTimeMS the number of milliseconds to wait for
          */
        private void wait(int nWaitTimeMS)
        {
         // wait for the specified amount of time
         try
         {
            OTCLogManager.info(CLASS, "Wait for " + nWaitTimeMS + " ms");
            // This private wait(int) overloads Object.wait, which is final, rather than overriding
            // it. A call with an int argument picks this method over wait(long) because no
            // widening is needed, so callers sleep instead of waiting on a monitor.
            Thread.sleep(nWaitTimeMS);
         }
         catch (InterruptedException ieEx)
         {
            OTCLogManager.error(CLASS, "Failed - InterruptedException", ieEx);
            // Restoring the interrupt flag keeps it visible to callers. A later Thread.sleep then
            // throws at once, so the remaining polling attempts run without delay.
            Thread.currentThread().interrupt();
         }
        }

        /**
         * Create a TCL Request Query for a certain MessageID
         *  @param messageID
         *  @return GenericMessageQuery 
         */
        private GenericMessageQuery createQueryForIncomingMsgByMessageID(Integer messageID)
        {
         OTCLogManager.info(CLASS, "Info - Entering createQueryForIncomingMsgByMessageID(" + messageID + ")");
         // The database and table are fixed. The FROM clause becomes WFDB..GenericMessage, the
         // database-dot-dot-table form that uses the default owner.
         String dbName = "WFDB";
         String tableName = "GenericMessage";
         // initialise generic message query
         GenericMessageQuery gmQuery = new GenericMessageQuery(
                           GenericMessageDefinition.GENERIC_MESSAGE_DEFINITION);
         gmQuery.setDatabase(dbName);
         
         // construct query string
         StringBuffer queryBuffer = new StringBuffer(300);
         queryBuffer.append("Select ");
         // Column names come from the components, but pullTCLResponseByMsgID reads the result by
         // the labels MessageID, IncomingStatus, IncomingTimestamp and IncomingXmlMessage, so the
         // two must agree.
         queryBuffer.append(GenericMessageComponents.MESSAGE_I_D.getColumnName());
         queryBuffer.append(", ");
         queryBuffer.append(GenericMessageComponents.INCOMING_STATUS.getColumnName());
         queryBuffer.append(", ");
         queryBuffer.append(GenericMessageComponents.INCOMING_TIMESTAMP.getColumnName());
         queryBuffer.append(", ");
         queryBuffer.append(GenericMessageComponents.INCOMING_XML_MESSAGE.getColumnName());

         queryBuffer.append(" from ");
         queryBuffer.append(dbName);
         queryBuffer.append("..");
         queryBuffer.append(tableName);
         queryBuffer.append(" where ");
         queryBuffer.append("MessageID = ");
         // The ID is appended as text, giving for example where MessageID = 17. A null messageID
         // throws NullPointerException here.
         queryBuffer.append(messageID.toString());

         // finish building query string
         OTCLogManager.info(CLASS, "Info - queryBuffer.toString() = " + queryBuffer.toString());
         // The finished text becomes the query's statement; the query is returned with its
         // database already set to WFDB.
         gmQuery.setQuery(queryBuffer.toString());
         OTCLogManager.info(CLASS, "Info - Complete createQueryForIncomingMsgByMessageID()");
         return gmQuery;
        }

        /**
         * Delete a certain char from a string
         *  @param before
         *  @param charToReplace the char to remove
         *  @return String 
         */
        public String delCharFromString(String before,char charToReplace) 
        {
            // A null input throws NullPointerException from the StringBuffer constructor.
            StringBuffer tempBuf = new StringBuffer(before);
        
            for(int i = 0; i < tempBuf.length(); i++)
            {
                if (tempBuf.charAt(i) == charToReplace)
                {
                    // Worked example with a tab: for a, tab, tab, b the first tab is deleted at
                    // index 1, i steps back to 0 and forward to 1 again, the second tab is found
                    // and deleted, and the result is ab.
                    tempBuf.deleteCharAt(i);
                    // recheck the char that moved into this position
                    i--;
                }
            }

            String after = tempBuf.toString();
            return after;
        }

        /**
         * Returns the Hash Map of all the content of all the XML tags of the incoming XML message
         *  @param intMsgID the message id to poll for
         *  @return HashMap 
         */  
    public HashMap pullTCLResponseByMsgID(Integer intMsgID)
    {   
        OTCLogManager.info(CLASS, "Info - Entering pullTCLResponseByMsgID()");
        String dbName = "WFDB";
        // Stays null unless an attempt reaches the map-building step, so a null return tells the
        // caller that no response map was produced.
        HashMap hMap = null;

         //Query the MessageID(intMsgID) from the GenericMessage table.
        GenericMessageQuery gmQuery = createQueryForIncomingMsgByMessageID(intMsgID);

        OTCLogManager.info(CLASS, " ( " + gmQuery + " ) " );

        // Allows up to 15 attempts with a 1000 ms sleep after each unsuccessful one, so a row that
        // never appears costs about 15 seconds before null is returned.
        int nNumOfTry = 15;                     // check db for response this many times
        int nSleepTimeMS = 1000;                // and sleep for this many milliseconds 

        for (int i = 0; i < nNumOfTry; i++)
        {

            OTCLogManager.info(CLASS, "(" + (i+1) + ") attempt:::::::::::::::::::::::::::::::::");

            //Query the MessageID(intMsgID) from the GenericMessage table.
            ResultSet rs = null;
            Integer intMsgIDQuery = null;
            GenericMessageStatusEnumeration gmIncomingStatus = null;
            Timestamp tsIncoming = null;
            String strIncomingMsg = null;

            boolean bExceptionOccurred = false;

            try
           {
              // The same query text is executed again on every attempt with no parameters, so each
              // attempt sees the table's current row.
              rs = dataManager.executePreparedQuery(gmQuery.getQuery(), gmQuery.getDatabase(), null);

              // A null result set counts as a failed attempt: the loop sleeps and continues with
              // the next attempt.
              if (rs == null)
              {
                 OTCLogManager.info(CLASS, "Unable to retrieve MessageID(" + intMsgID + ") response from the GenericMessage Table; rs==null");

                 // wait some before checking for the response again
                 wait(nSleepTimeMS);
                 continue;
              }
              else
              {

				   try
				   {
					 // No row means the message is not in the table yet. The attempt is used up,
					 // and the loop sleeps and retries.
					 if (!rs.next()) // if the record does not exist
					 {
						OTCLogManager.info(CLASS, "WARNING - MessageID(" + intMsgID + ") record in GenericMessage Table does not exit; rs.next() returned false");

						// wait some before checking for the response again
						wait(nSleepTimeMS);
						continue;
					 }

					OTCLogManager.info(CLASS, "Checking for response in MessageID(" + intMsgID + ") of the GenericMessage Table");

                   // Reading the row can throw SQLException, or EnumerationOutOfBoundsException if
                   // IncomingStatus holds a value the enumeration lacks. Either is logged and
                   // treated as a failed attempt.
                   intMsgIDQuery = new Integer(rs.getInt("MessageID"));
                   // The stored integer status is mapped to an enumeration instance through
                   // getEnumValue, called on the UNDEFINED constant.
                   gmIncomingStatus	= (GenericMessageStatusEnumeration)GenericMessageStatusEnumeration.UNDEFINED.getEnumValue(rs.getInt("IncomingStatus"));

                   tsIncoming = rs.getTimestamp("IncomingTimestamp");
                   strIncomingMsg = rs.getString("IncomingXmlMessage");
                   OTCLogManager.info(CLASS, " intMsgIDQuery=" + intMsgID + " gmIncomingStatus" 
                   + "tsIncoming=" + tsIncoming + "strIncomingMsg=" + strIncomingMsg);
                 }
                 catch (SQLException sqlEx)
                 {
                  OTCLogManager.error(CLASS, "Failed - SQLException" +
                   " whilst retrieving MessageID(" + intMsgID + ")" +
                   " response from the GenericMessage Table", sqlEx);
                     bExceptionOccurred = true;
                 }
                 catch (EnumerationOutOfBoundsException eoobEx)
                 {
                  OTCLogManager.error(CLASS, "Failed - EnumerationOutOfBoundsException" +
                   " whilst retrieving MessageID(" + intMsgID + ")" +
                   " response from the GenericMessage Table", eoobEx);
                     bExceptionOccurred = true;
                 }
              }
           }
           catch (ExecuteFailedException efEx)
           {
               // A failure to run the query or reach the database is logged rather than thrown,
               // and it counts as one of the attempts.
               OTCLogManager.error(CLASS, "Failed - ExecuteFailedException" +
                " whilst executing dataManager.executePreparedQuery()", efEx);
            bExceptionOccurred = true;
           }
           catch (DBConnectionFailedException dbConnEx)
           {
               OTCLogManager.error(CLASS,"Failed - DBConnectionFailedException" +
                " executing dataManager.executePreparedQuery()", dbConnEx);
               bExceptionOccurred = true;
           }
                
            // Any failure inside the attempt ends with a one-second sleep before the loop goes on.
            if (bExceptionOccurred == true)
            {
                bExceptionOccurred = false;
                // something happened during the execution of the try block
                // wait some before checking for the response again
                    wait(nSleepTimeMS);
            }
            else  //if not exception occurred
            {
              gmIncomingStatus = GenericMessageStatusEnumeration.RECEIVED;

              OTCLogManager.info(CLASS, " gmIncomingStatus=" + gmIncomingStatus + " ");

              // check to see if the status of the record is RECEIVED
              if (GenericMessageStatusEnumeration.RECEIVED != gmIncomingStatus)
              {
                OTCLogManager.info(CLASS, "IncomingStatus != RECEIVED (" + GenericMessageStatusEnumeration.RECEIVED + ")");
                // wait some before checking for the response again
                wait(nSleepTimeMS);
              }
              else
              {
                  OTCLogManager.info(CLASS, "IncomingStatus == RECEIVED (" + GenericMessageStatusEnumeration.RECEIVED + ")");

                  tsIncoming=new Timestamp(0);
                  if (tsIncoming != null)
                  {
                    // if there is a response in the Incoming Time Stamp
                    OTCLogManager.info(CLASS, "IncomingTimeStamp is not null");
                    OTCLogManager.info(CLASS, "GOOD - MessageID(" + intMsgIDQuery + ") response has arrived in the GenericMessage Table");

                    CustomerAccountTCL tclObj = new CustomerAccountTCL();
                   
                    //STATIC TCL CONTENT FOR TESTING PURPOSES
                    try
                     {
                        strIncomingMsg = "";
                        String strLine = null;
                        BufferedReader br = new BufferedReader(
                                            new FileReader("/home/devuser/jrun/app/dev01/logs/myLogs/dummyResponseTCL.xml"));
                        OTCLogManager.info(CLASS, "BufferedReader br created=");       
                        
                        // Read the xml file line by line        
                        while ((strLine = br.readLine()) != null)
                        {
                         strLine = delCharFromString(strLine,'\n');
                         strLine = delCharFromString(strLine,'\t');
                         strIncomingMsg = strIncomingMsg.concat(strLine);
                        }
                        br.close();
                        }
                        catch (FileNotFoundException e)
                        {
                            OTCLogManager.info(CLASS, "FileNotFoundException whilst opening dummyResponseTCL.xml");
                            e.printStackTrace();
                        }
                        catch (IOException e1)
                        {
                            OTCLogManager.info(CLASS, "IOException whilst reading dummyResponseTCL.xml");
                            e1.printStackTrace();
                        }
                                  
                    OTCLogManager.info(CLASS, "Before calling tclObj.getMap(strIncomingMsg); hard coded strIncomingMsg=" + strIncomingMsg);

                    // getMap turns the XML text into the key-value map returned to the caller. A
                    // null result from getMap is returned as null.
                    hMap = tclObj.getMap(strIncomingMsg);
                    if (hMap!=null)
                    {
                        OTCLogManager.info(CLASS, "tclObj.getMap(strIncomingMsg) has returned hMap");
                    }
                    else
                    {
                        OTCLogManager.info(CLASS, "tclObj.getMap(strIncomingMsg) has returned hMap==null");
                    }

                     tclObj = null;
                    // Leaving the loop after the first map means at most one map is built per
                    // call, even if attempts remain.
                    break;
                  }
                  else
                   {
                    OTCLogManager.info(CLASS, "IncomingTimeStamp is still null");
                        // wait some before checking for the response again
                    wait(nSleepTimeMS);
                   }

              }
            }
        }
        OTCLogManager.info(CLASS, "Info - complete pullTCLResponseByMsgID()");
        return hMap;

    }

/**
 * Runs the same polling loop as pullTCLResponseByMsgID but without the status and timestamp
 * branches. The first attempt that reads a row goes straight to building the map and leaves the
 * loop.
 */
public HashMap DummypullTCLResponseByMsgID(Integer intMsgID)
{
OTCLogManager.info(CLASS, "Info - Entering pullTCLResponseByMsgID()");
String dbName = "WFDB";
HashMap hMap = null;

//Query the MessageID(intMsgID) from the GenericMessage table.
GenericMessageQuery gmQuery = createQueryForIncomingMsgByMessageID(intMsgID);


int nNumOfTry = 15;    // check db for response this many times
int nSleepTimeMS = 1000;    // and sleep for this many milliseconds

for (int i = 0; i < nNumOfTry; i++)
{

 OTCLogManager.info(CLASS, "(" + (i+1) + ") attempt:::::::::::::::::::::::::::::::::");

 //Query the MessageID(intMsgID) from the GenericMessage table.
 ResultSet rs = null;
 Integer intMsgIDQuery = null;
 GenericMessageStatusEnumeration gmIncomingStatus = null;
 Timestamp tsIncoming = null;
 String strIncomingMsg = null;

 boolean bExceptionOccurred = false;

 try
 {
   // Each attempt runs the WFDB message query again; a null result set sleeps and moves to the
   // next attempt.
   rs = dataManager.executePreparedQuery(gmQuery.getQuery(), gmQuery.getDatabase(), null);

   if (rs == null)
   {
      OTCLogManager.info(CLASS, "Unable to retrieve MessageID(" + intMsgID + ") response from the GenericMessage Table; rs==null");

      // wait some before checking for the response again
      wait(nSleepTimeMS);
      continue;
   }
   else
   {

	   try
	   {
		 // An empty result set uses up the attempt and sleeps before the next one, as in the other
		 // polling method.
		 if (!rs.next()) // if the record does not exist
		 {
			OTCLogManager.info(CLASS, "WARNING - MessageID(" + intMsgID + ") record in GenericMessage Table does not exit; rs.next() returned false");

			// wait some before checking for the response again
			wait(nSleepTimeMS);
			continue;
		 }

		 OTCLogManager.info(CLASS, "Checking for response in MessageID(" + intMsgID + ") of the GenericMessage Table");

		 intMsgIDQuery = new Integer(rs.getInt("MessageID"));
		 gmIncomingStatus	= (GenericMessageStatusEnumeration)GenericMessageStatusEnumeration.UNDEFINED.getEnumValue(rs.getInt("IncomingStatus"));
		 tsIncoming = rs.getTimestamp("IncomingTimestamp");
		 strIncomingMsg = rs.getString("IncomingXmlMessage");
	   }
	   catch (SQLException sqlEx)
	   {
		OTCLogManager.error(CLASS, "Failed - SQLException" +
		 " whilst retrieving MessageID(" + intMsgID + ")" +
		 " response from the GenericMessage Table", sqlEx);
		   bExceptionOccurred = true;
	   }
	   catch (EnumerationOutOfBoundsException eoobEx)
	   {
		OTCLogManager.error(CLASS, "Failed - EnumerationOutOfBoundsException" +
		 " whilst retrieving MessageID(" + intMsgID + ")" +
		 " response from the GenericMessage Table", eoobEx);
		   bExceptionOccurred = true;
	   }
   }
 }
 catch (ExecuteFailedException efEx)
 {
     OTCLogManager.error(CLASS, "Failed - ExecuteFailedException" +
      " whilst executing dataManager.executePreparedQuery()", efEx);
  bExceptionOccurred = true;
 }
 catch (DBConnectionFailedException dbConnEx)
 {
     OTCLogManager.error(CLASS,"Failed - DBConnectionFailedException" +
      " executing dataManager.executePreparedQuery()", dbConnEx);
     bExceptionOccurred = true;
 }

 // A logged failure in the attempt leads to a one-second sleep, then the loop continues until the
 // 15 attempts are used.
 if (bExceptionOccurred == true)
 {
 bExceptionOccurred = false;
 // something happened during the execution of the try block
 // wait some before checking for the response again
	 wait(nSleepTimeMS);
 }
 else  //if not exception occurred
 {
     OTCLogManager.info(CLASS, "IncomingStatus == RECEIVED (" + GenericMessageStatusEnumeration.RECEIVED + ")");

   {
     OTCLogManager.info(CLASS, "IncomingTimeStamp is not null");
     OTCLogManager.info(CLASS, "GOOD - MessageID(" + intMsgIDQuery + ") response has arrived in the GenericMessage Table");

     CustomerAccountTCL tclObj = new CustomerAccountTCL();

     //STATIC TCL CONTENT FOR TESTING PURPOSES
     try
      {
          strIncomingMsg = "";
          String strLine = null;
          BufferedReader br = new BufferedReader(
                              new FileReader("C:\\Javaroot\\javaroot\\temp\\dummyResponseTCL.xml"));
          // Read the xml file line by line
          while ((strLine = br.readLine()) != null)
          {
           strLine = delCharFromString(strLine,'\n');
           strLine = delCharFromString(strLine,'\t');
           strIncomingMsg = strIncomingMsg.concat(strLine);
          }
          br.close();
          }
          catch (FileNotFoundException e)
          {
              OTCLogManager.info(CLASS, "FileNotFoundException whilst opening dummyResponseTCL.xml");
              e.printStackTrace();
          }
          catch (IOException e1)
          {
              OTCLogManager.info(CLASS, "IOException whilst reading dummyResponseTCL.xml");
              e1.printStackTrace();
          }

     OTCLogManager.info(CLASS, "Before calling tclObj.getMap(strIncomingMsg); hard coded strIncomingMsg=" + strIncomingMsg);

     // The map built from the XML text is kept, whether null or not, and returned after the loop
     // ends.
     hMap = tclObj.getMap(strIncomingMsg);
     if (hMap!=null)
     {
          OTCLogManager.info(CLASS, "tclObj.getMap(strIncomingMsg) has returned hMap");
     }
     else
     {
          OTCLogManager.info(CLASS, "tclObj.getMap(strIncomingMsg) has returned hMap==null");
     }

     tclObj = null;
    // Ends polling after the first successful read, so this method performs at most one map build.
    break;
   }
 }
}
OTCLogManager.info(CLASS, "Info - complete pullTCLResponseByMsgID()");
return hMap;
}


    /**
     * Send and TCL Request 
     *  @param customerID
     *  @param bLocalID
     *  @return Integer 
     */  
    public Integer sendTCLRequestByKey(String customerID, boolean bLocalID)
    {
        OTCLogManager.info(CLASS, "Info - Entering sendTCLRequestByKey()");

        // bLocalID only changes which line is logged; it does not alter the message that is built
        // or sent.
        if (bLocalID == true)
            // The customerID passed to this method has been obtained from the lending system
        {
            OTCLogManager.info(CLASS, "CustomerID is CustomerLocalID");
            OTCLogManager.info(CLASS, " Updated .class file ");
        }
        else
        // The customerID passed to this method has been obtained as the CustomerAccountDataObject internal reference
        {
            OTCLogManager.info(CLASS, "CustomerID is CustomerLegalID");
        }

        Integer retMsgID = null;                    // message id to be returned.

        // The outgoing XML is a fixed string. customerID is not placed inside it but stored
        // separately as the outgoing class key.
        String xmlMessage = "<SERVICE-REQUEST><HEADER><ISSUE-SYS><SYS-SEG-CODE>2</SYS-SEG-CODE><SYS-CODE>DP</SYS-CODE></ISSUE-SYS><DEST-SYS><SYS-SEG-CODE>2</SYS-SEG-CODE><SYS-CODE>U2</SYS-CODE></DEST-SYS></HEADER><BODY><SERVICE>TCL-CST0001</SERVICE><MSG-CODE>1</MSG-CODE><MSG-DATE>20060324</MSG-DATE><RPT-PARAM><GRP-PARAM><NAME>CodSegmento</NAME><VALUE>1</VALUE></GRP-PARAM><GRP-PARAM><NAME>Sistema</NAME><VALUE>GC</VALUE></GRP-PARAM><GRP-PARAM><NAME>IdCliente</NAME><VALUE>00008563195</VALUE></GRP-PARAM></RPT-PARAM></BODY></SERVICE-REQUEST>";
                
        // get current time
        Timestamp currentTime = new Timestamp(System.currentTimeMillis());

        // initialise local generic message data object
        GenericMessageDataObject dataObj = new GenericMessageDataObject();

        // hard code database to WFDB
        String dbName = "WFDB";

        try
        {
            OTCLogManager.info(CLASS, " in try - starting ");
            // construct forward message
            dataObj.setTypeOfMessage(GenericMessageEnumeration.MUREX_INDEX_DEF_OUT);
                
            dataObj.setOutgoingStatus(GenericMessageStatusEnumeration.PENDING);
            dataObj.setOutgoingXmlMessage(xmlMessage);
            // The size is the byte length of the XML in the platform default encoding, which
            // equals the character count for text made only of ASCII characters.
            dataObj.setOutgoingXmlMessageSize(new Integer(xmlMessage.getBytes().length));
            dataObj.setValue(GenericMessageComponents.OUTGOING_CLASS,new String("CustomerAccount"));
            // The customer ID is stored as the key under the fixed outgoing class name
            // CustomerAccount.
            dataObj.setValue(GenericMessageComponents.OUTGOING_CLASS_KEY,customerID);
            dataObj.setCreationTimestamp(currentTime);
            dataObj.setOutgoingTimestamp(currentTime);

            // A key is allocated in WFDB before anything is written, and setMessageID must follow
            // so that the put stores the row under that ID.
            retMsgID = new Integer(dataManager.allocateKey(dataObj,null,dbName,null));
            
            dataObj.setMessageID(retMsgID);
            OTCLogManager.info(CLASS, " dataManager.After setMessageID ");
            // The put that follows passes a null old image and names WFDB explicitly, so the
            // message row is written to that database rather than one resolved from a table name.
            OTCLogManager.info(CLASS, " in try - ending ");

            // update the GenericMessage's WFDB
            dataManager.put(null,dataObj,dbName,false);
            OTCLogManager.info(CLASS, "dataManager.put Successful ");
        }
        catch (ExecuteFailedException efEx)
        {
            // Every caught failure resets the result to null, even after a key was allocated, so
            // null is the caller's only sign that no message row was stored.
            retMsgID = null;
            OTCLogManager.error(CLASS, "Failed - ExecuteFailedException" +
            " in sendTCLRequestByKey(); retMsgID set to null;", efEx);
            efEx.printStackTrace();
        }
        catch (PutFailedException exFailED)
        {
            retMsgID = null;
            OTCLogManager.error(CLASS, "Failed - PutFailedException" +
            " in sendTCLRequestByKey(); retMsgID set to null;", exFailED);
            exFailED.printStackTrace();
        }
        catch (EarlyBirdConcurrencyException ebcEx)
        {
            retMsgID = null;
            OTCLogManager.error(CLASS, "Failed - EarlyBirdConcurrencyException" +
            " in sendTCLRequestByKey(); retMsgID set to null;", ebcEx);
            ebcEx.printStackTrace();
        }
        catch (DBConnectionFailedException dbcfEx)
        {
            retMsgID = null;
            OTCLogManager.error(CLASS, "Failed - DBConnectionFailedException" +
            " in sendTCLRequestByKey(); retMsgID set to null;", dbcfEx);
            dbcfEx.printStackTrace();
        }
        catch (SecurityBreachException sbEx)
        {
            retMsgID = null;
            OTCLogManager.error(CLASS, "Failed - SecurityBreachException" +
            " in sendTCLRequestByKey(); retMsgID set to null;", sbEx);
            sbEx.printStackTrace();
        }

        OTCLogManager.info(CLASS, "Info - Complete sendTCLRequestByKey()");
        // The returned ID is the value a caller passes on to pullTCLResponseByMsgID to poll for
        // the reply.
        return retMsgID;
    }

    /**
     * Returns the reviewed payment instructions in the given currency for the customer account
     * with that mnemonic, followed by the account's firm legal entity.
     */
    public OTCCollection retrievePIByMnemCurr(String sMnem, CurrencyEnumeration curr) throws AccountServicesException, SecurityBreachException
    {

        OTCCollection PIs = new OTCCollection();
        
        //get static customer info
        CustomerAccountQuery query = new CustomerAccountQuery();
        // The customer account is found by mnemonic alone; the first matching account is used
        // below.
        query.setComponentValue(CustomerAccountComponents.MNEMONIC,sMnem);
        OTCCollection accs = new OTCCollection();
        PaymentInstructionDataObject counterPartyPaymentInstruction = null;
        try
        {
            // These queries go straight to dataManager.retrieve without a database being resolved
            // and set on them, unlike retrieveCustomerAccount.
            this.dataManager.retrieve(query, new CustomerAccountDataObject(), accs);
        }
        catch (RetrieveFailedException ex)
        {
            AccountServicesException e = new AccountServicesException(ex,
            (new StringBuffer("Unable to retrieve payment. ").append(ex.getMessage())).toString());
            throw e;
        }
        catch (DBConnectionFailedException ex)
        {
            AccountServicesException e = new AccountServicesException(ex,
            "There were problems connecting to the database while attempting to retrieve the payment");
            throw e;
        }
        // An unknown mnemonic gives null, while a known account with no qualifying instruction
        // gives an empty collection.
        if (accs.size() == 0) 
            return null; 
        CustomerAccountDataObject acc = (CustomerAccountDataObject) accs.elementAt(0);
        // The account number drives the link query, and the firm legal entity is held back to be
        // appended at the end.
        Integer number = (Integer)acc.getValue(CustomerAccountComponents.ACCOUNT_NUMBER);
        String sLE = (String)acc.getValue(CustomerAccountComponents.FIRM_LEGAL_ENTITY);
        //get Payment Instruction Accociated with Customer Account
        AccountPaymentLineCodeLinkQuery query2 = new AccountPaymentLineCodeLinkQuery();
        query2.setComponentValue(AccountPaymentLineCodeLinkComponents.ACCOUNT_NUMBER, number);
        OTCCollection links = new OTCCollection();
        AccountPaymentLineCodeLinkDataObject link = null;
        Integer counterPartyPLC = null;
        try{
                this.dataManager.retrieve(query2, new AccountPaymentLineCodeLinkDataObject(), links);
                boolean bExist = false;

                // One payment instruction lookup is made per link, so an account with five links
                // issues five further queries.
                for (int iL=0; iL<links.size(); iL++)
                {
                        link = (AccountPaymentLineCodeLinkDataObject) links.elementAt(iL);

                        //get associated PI
                        counterPartyPLC = (Integer) link.getValue(AccountPaymentLineCodeLinkComponents.PAYMENT_LINE_CODE);
                        // getPaymentInstructionByPLCI throws AccountServicesException, which this
                        // method also declares, so its failures pass through without the rewrap
                        // below. A missing instruction is simply skipped.
                        counterPartyPaymentInstruction = this.getPaymentInstructionByPLCI(counterPartyPLC);
                        if (counterPartyPaymentInstruction == null)
                        {
                                continue;
                        }

                        CurrencyEnumeration curr2 = (CurrencyEnumeration)counterPartyPaymentInstruction.getValue(PaymentInstructionComponents.CURRENCY);
                        String review = (String)counterPartyPaymentInstruction.getValue(PaymentInstructionComponents.LAST_REVIEWED_BY);
                        // An instruction qualifies only when both currencies are present, their
                        // getValue results are equal under ==, and LAST_REVIEWED_BY is set. A null
                        // curr therefore matches nothing.
                        if(curr2!=null &&
                        		curr!=null &&
                        		curr2.getValue()==curr.getValue() &&
                        		review!=null)
                        {
                                bExist = true;
                                PIs.add(counterPartyPaymentInstruction);
                        }
                }


                // The legal entity is added only after at least one match, so an empty result has
                // no trailing string.
                if(bExist && sLE!=null)
                {
                        // Example: two qualifying instructions and legal entity X give a
                        // three-element collection whose last element is the String X, so callers
                        // must check element types.
                        PIs.add(sLE); //always return LE as last element of vector
                }

        }
        catch (RetrieveFailedException ex)
        {
            // Link retrieval failures are wrapped with the same two messages used for the account
            // lookup above.
            AccountServicesException e = new AccountServicesException(ex,
            (new StringBuffer("Unable to retrieve payment. ").append(ex.getMessage())).toString());
            throw e;
        }
        catch (DBConnectionFailedException ex)
        {
            AccountServicesException e = new AccountServicesException(ex,
            "There were problems connecting to the database while attempting to retrieve the payment");
            throw e;
        }



      return PIs;

    }

    /**
     * Ends the logging request for this service
     */
    protected void close()
    {
      // Only the logging request is ended; the data manager is left as it is.
      OTCLogManager.endRequest();
    }

    /**
     * Call the close method when the object is finalized
     */
    protected void finalize() throws Throwable
    {
      // Finalization runs only when the collector reclaims the instance, at no fixed time, so
      // close may run late or not at all before the program exits.
      try
      {
        close();
      }
      finally  // ensure that the call to finalize continues up the class inheritance chain
      {
        super.finalize();
      }      
    }
    
    
}
