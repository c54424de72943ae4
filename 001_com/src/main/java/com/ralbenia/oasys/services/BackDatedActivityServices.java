/*
 * Holds the business operations for back-dated activity records: searching them through stored
 * reports, turning selected records into payment records, building payment instruction text,
 * finding notification contacts and saving edits. The constructor creates one DataManager plus
 * account, deal, report and messaging services per instance, and the methods below reach the
 * database and other modules through those fields. Search and payment lookups load a stored report
 * definition, append condition values to the first condition of its first query, and run it
 * through the report service. Sign-off and send clone each activity, reject any that already has a
 * payment, and move an early payment date up to the first valid one. They then insert a payment
 * built by createPaymentObject and save the activity against its original. Payment date rules come
 * from getValidPaymentDate, which combines a currency-to-calendar map, cutoff times by currency
 * and legal entity, and a cached list of legal entity codes.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.ContactDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountQuery;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.FirmAccountQuery;
import com.ralbenia.oasys.dbobject.adb.IntermediaryBankDataObject;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountComponents;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.ndb.BackDatedActivityComponents;
import com.ralbenia.oasys.dbobject.ndb.BackDatedActivityDataObject;
import com.ralbenia.oasys.dbobject.ndb.BackDatedActivityQuery;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentFeeLinkComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentFeeLinkDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentQuery;
import com.ralbenia.oasys.dbobject.odb.FeeComponents;
import com.ralbenia.oasys.dbobject.odb.FeeDataObject;
import com.ralbenia.oasys.dbobject.odb.FeeQuery;
import com.ralbenia.oasys.dbobject.odb.TransactionContactLinkComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionContactLinkDataObject;
import com.ralbenia.oasys.security.ModuleSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.BackDatedActivityServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DealServicesException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.AffirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CalendarEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.StringTokenHelper;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 *  All business method signatures related to the BackDatedActivity module
 *
 *  @see		com.ralbenia.oasys.dbclient.DataManager
 */

public class BackDatedActivityServices extends AbstractServices implements com.ralbenia.oasys.security.SecureObjectInterface {

	/**
	 * Shared security manager. The two save methods call its performSecurityCheck with this
	 * instance's adapter before each database put, so a failed check stops the write before
	 * anything reaches the DataManager.
	 */
	private static final com.ralbenia.oasys.security.SecurityManager securityManager = com.ralbenia.oasys.security.SecurityManager.getInstance();
	/**
	 * Placeholder line that fetchPaymentInstructions puts into a section that produced no lines,
	 * so the output never has an empty counterparty or party block.
	 */
	private static final String PLEASE_PROVIDE_LABEL = "Please provide ....";

	/**
	 * Per-instance DataManager created in the constructor. It serves the direct retrieves
	 * (activities, payments, code rows, report customizations) and both put calls in the save
	 * methods.
	 */
	private DataManager dataManager = null;

	//Hashtable used for componentIds
	private static final Hashtable BACK_DATED_ACTIVITY_COMPONENT_MAP = new Hashtable();

	/**
	 * Adapter passed to the security manager. The constructor sets it directly, and
	 * getSecurityAdapter only builds one if it is still null. The save methods read this field,
	 * not the getter.
	 */
	private SecurityInterface securityAdapter = null;
	/**
	 * Collaborating services, each created once in the constructor. Account lookups, contact links
	 * and fees, and stored report runs all go through these instances rather than through static
	 * calls.
	 */
	private AccountServices accountServices = null;
	private MessagingServices messagingServices = null;
	private DealServices dealServices = null;
	private ReportServices reportServices = null;

	/**
	 * Registers eleven component names as keys. Each key is the literal text
	 * "BackDatedActivityComponents." followed by the constant's own name, so a lookup by that text
	 * returns the matching constant.
	 */
	static
	{

		BACK_DATED_ACTIVITY_COMPONENT_MAP.put(new String("BackDatedActivityComponents.DEAL"), BackDatedActivityComponents.DEAL);
		BACK_DATED_ACTIVITY_COMPONENT_MAP.put(new String("BackDatedActivityComponents.OPERATIONS_FILES"), BackDatedActivityComponents.OPERATIONS_FILES);
		BACK_DATED_ACTIVITY_COMPONENT_MAP.put(new String("BackDatedActivityComponents.COUNTER_PARTY_NAME"), BackDatedActivityComponents.COUNTER_PARTY_NAME);
		BACK_DATED_ACTIVITY_COMPONENT_MAP.put(new String("BackDatedActivityComponents.PRODUCT_CLASS"), BackDatedActivityComponents.PRODUCT_CLASS);
		BACK_DATED_ACTIVITY_COMPONENT_MAP.put(new String("BackDatedActivityComponents.PARTY_LEGAL_ENTITY"), BackDatedActivityComponents.PARTY_LEGAL_ENTITY);
		BACK_DATED_ACTIVITY_COMPONENT_MAP.put(new String("BackDatedActivityComponents.AMOUNT"),BackDatedActivityComponents.AMOUNT);
		BACK_DATED_ACTIVITY_COMPONENT_MAP.put(new String("BackDatedActivityComponents.TRADE_DATE"),BackDatedActivityComponents.TRADE_DATE);
		BACK_DATED_ACTIVITY_COMPONENT_MAP.put(new String("BackDatedActivityComponents.ACTUAL_PAYMENT_DATE"),BackDatedActivityComponents.ACTUAL_PAYMENT_DATE);
		BACK_DATED_ACTIVITY_COMPONENT_MAP.put(new String("BackDatedActivityComponents.SCHEDULED_PAYMENT_DATE"),BackDatedActivityComponents.SCHEDULED_PAYMENT_DATE);
		BACK_DATED_ACTIVITY_COMPONENT_MAP.put(new String("BackDatedActivityComponents.CURRENCY"),BackDatedActivityComponents.CURRENCY);
		BACK_DATED_ACTIVITY_COMPONENT_MAP.put(new String("BackDatedActivityComponents.TYPE_OF_ACTIVITY"),BackDatedActivityComponents.TYPE_OF_ACTIVITY);
	}

	/**
	 * sets the class used for logging error messages
	 * (used when handling exceptions)
	 */
	protected void setClass() {
		// CLASS is inherited from AbstractServices and labels log output. The constructor calls
		// this before registering CLASS with the log manager, so the registration sees this class
		// rather than an unset value.
		CLASS = BackDatedActivityServices.class;
	}

	public String getObjectName() {
		return "BackDatedActivityServices";
	}

	/**
	 * Lazily builds a ModuleSecurityAdapter around this object. Because the constructor already
	 * sets the field, the null branch only runs if something clears it later.
	 */
	public SecurityInterface getSecurityAdapter() {

		if (securityAdapter == null) {
			securityAdapter = new ModuleSecurityAdapter(this);
		}

		return securityAdapter;
	}

	/**
	 * Reports the single operation "Access" for this secure object. The oldObject argument is not
	 * consulted, so every caller gets the same one-entry list appended to the collection it passes
	 * in.
	 */
	public void getOperations(
        SecureObjectInterface oldObject,
        OTCCollection operationList) {

		operationList.add(new String("Access"));
	}

	/**
	 * Simple constructor that creates the DataManager and the services used by this module.
	 * @exception DBConnectionFailedException Thrown if a Connection cannot be established with database
	 *
	 */

	public BackDatedActivityServices()
		throws DBConnectionFailedException {
		// The order matters: setClass must come before registerClass, because registerClass reads
		// CLASS. The DataManager and the four services are then built in turn, and the declared
		// DBConnectionFailedException leaves the object unconstructed.
		super();
		setClass();
		com.ralbenia.oasys.util.primitive.OTCLogManager.registerClass(CLASS);
		dataManager = new DataManager();
		securityAdapter = new ModuleSecurityAdapter(this);
		accountServices = new AccountServices();
		messagingServices = new MessagingServices();
		dealServices = new DealServices();
		reportServices = new ReportServices();
	}

	/**
	 * This method gets backDatedActivity information for the specified backDatedActivity.
	 * @param backDatedActivityID Integer The specified BackDatedActivity ID
	 * @param backDatedActivityCollection OTCCollection updated with the BackDatedActivityDataObjects for the specified ID
	 * @exception BackDatedActivityServicesException Thrown if the backDatedActivity cannot be retrieved
	 * @exception SecurityBreachException Thrown if due to user not having enough permission.
	 */
	public void retrieveBackDatedActivities(
        Integer backDatedActivityID,
		OTCCollection backDatedActivityCollection)
		throws BackDatedActivityServicesException, SecurityBreachException {
		// Builds a query with only the activity ID component set and delegates to the query
		// overload. Matching records are appended to the caller's collection, which the caller
		// must already have created.
		BackDatedActivityQuery backDatedActivityQuery = new BackDatedActivityQuery();
		backDatedActivityQuery.setComponentValue(BackDatedActivityComponents.BACK_DATED_ACTIVITY_I_D, backDatedActivityID);
		retrieveBackDatedActivities(backDatedActivityQuery, backDatedActivityCollection);

	}

	public void retrieveBackDatedActivities(BackDatedActivityQuery backDatedActivityQuery, OTCCollection backDatedActivityCollection)
	throws BackDatedActivityServicesException, SecurityBreachException {
		// The empty data object only tells the DataManager which record type to build for each
		// matching row. The results go into the caller's collection, and both retrieval failures
		// are rethrown as BackDatedActivityServicesException with their cause attached.
		BackDatedActivityDataObject dummyBackDatedActivityDataObject = new BackDatedActivityDataObject();

		try {
			dataManager.retrieve(backDatedActivityQuery, dummyBackDatedActivityDataObject, backDatedActivityCollection);
		} catch (RetrieveFailedException ex) {
			BackDatedActivityServicesException e = new BackDatedActivityServicesException(ex, "Unable to retrieve BackDatedActivity. " +
																			ex.getMessage());
			throw e;
		} catch (DBConnectionFailedException ex) {
			BackDatedActivityServicesException e =
			new BackDatedActivityServicesException(ex, "There were problems connecting to the database while attempting to retrieve the BackDatedActivity");
			throw e;
		}
	}

	/**
	 * Fetches BackDatedActivities based on criteria specified in the quick search panel
	 * @param searchCriteria OTCCollection search criteria for back-dated activities
	 * @param backDatedActivitys OTCCollection updated with BackDatedActivityDataObjects
	 */
	public void retrieveBackDatedActivities(OTCCollection searchCriteria, OTCCollection backDatedActivitys) throws BackDatedActivityServicesException {

		// Each search criterion is a StringDataObject whose value is
		// "column,operatorShortName,value", split on commas, so it must hold at least three parts.
		// For example, "Amount,op,100" adds a condition on BackDatedActivity.Amount with value
		// "100". An operator short name that is not found falls back to EQUAL_TO. A null report
		// from getReportDataObject becomes an exception before any criteria are read.
		ReportDataObject rdo = getReportDataObject("BackDatedActivity", "SYS_QuickSearchResults");
		if (rdo == null) {
			throw new BackDatedActivityServicesException(new Exception(), "Unable to retrieve report SYS_QuickSearchResults");
		}

		//set query conditions
		OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
		// The report must exist, because a null from getReportDataObject fails above. Criteria are
		// appended to the values of its first query's first condition, changing the retrieved
		// report object in place.
		QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
		OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
		QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);
		OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);

		// EQUAL_TO serves twice: as the receiver for the short-name lookup and as the fallback
		// when that lookup throws EnumerationOutOfBoundsException.
		RelationalOperatorEnumeration equalOperator = RelationalOperatorEnumeration.EQUAL_TO;

		//get query
		BackDatedActivityQuery query = new BackDatedActivityQuery();
		query.setDatabase("NDB");
		BackDatedActivityDataObject backDatedActivitysDataObject = new BackDatedActivityDataObject();

		Iterator i = searchCriteria.iterator();
		while (i.hasNext()) {
			StringDataObject searchValue = (StringDataObject) i.next();
			// The split is on a plain comma, so a search value that itself contains a comma shifts
			// its extra text into later parts, which are not read.
			String[] searchParts =((String) searchValue.getValue(StringComponents.VALUE)).split(",");
			QueryConditionValueDataObject qcvdo = new QueryConditionValueDataObject();

			qcvdo.setValue(QueryConditionValueComponents.TABLE_NAME, "BackDatedActivity");
			qcvdo.setValue(QueryConditionValueComponents.COLUMN_NAME, searchParts[0]);
			try {
				// getEnumByShortName is called on an existing constant only to reach the lookup.
				// The value it returns, not EQUAL_TO, is stored whenever the short name is known.
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, equalOperator.getEnumByShortName(searchParts[1]));
			} catch (EnumerationOutOfBoundsException e) {
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, equalOperator);
			}
			// For the Currency column, matched without regard to case, the currency short name is
			// replaced by the enumeration's numeric value written as text, because the query
			// compares stored numbers. If the lookup throws, the stack trace is printed and the
			// original text stays as the condition value.
			if((searchParts[0] !=null) && (searchParts[0].equalsIgnoreCase("Currency"))){
				try {
					searchParts[2] = "" + CurrencyEnumeration.UNDEFINED.getEnumValue(searchParts[2]).getValue();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			qcvdo.setValue(QueryConditionValueComponents.VALUE, searchParts[2]);
			// Appending to valueList changes the report object that getReportDataObject returned,
			// so the new condition takes part in the run below together with whatever values the
			// stored report already had.
			valueList.add(qcvdo);

		}
		try {
			// A ReportServicesException or a security failure is rethrown as a service
			// exception.
			reportServices.processRunReport(rdo, backDatedActivitys, true);
		} catch (SecurityBreachException e) {
			throw new BackDatedActivityServicesException(e,"SecurityBreach Exception");
		} catch (ReportServicesException e) {
			throw new BackDatedActivityServicesException(e, "Unable to run report SYS_QuickSearchResults. " + e.getMessage());
		}
	}

	/**
	 * Fetches payments corresponding to the selected back-dated activities in the quick search results
	 * @param searchCriteria OTCCollection search criteria for back-dated activities
	 * @param payments OTCCollection updated with PaymentDataObjects
	 */
	public void retrievePayments(OTCCollection searchCriteria, OTCCollection payments) throws BackDatedActivityServicesException {

		//get report data object for payment
		ReportDataObject rdo = getReportDataObject("Payment", "SYS_BackDatedPWMSPayments");
		// The payment report is loaded and filled the same way as the activity search. The
		// report's absence is turned into an exception because the condition lists below are read
		// without null checks.
		if (rdo == null) {
			throw new BackDatedActivityServicesException(new Exception(), "Unable to retrieve report SYS_BackDatedPWMSPayments");
		}

		//set query conditions
		OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
		QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
		OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
		QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);
		OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);

		//get query
		BackDatedActivityQuery query = new BackDatedActivityQuery();
		query.setDatabase("NDB");

		Iterator i = searchCriteria.iterator();
		String backDatedActivityIDs = new String("");
		while (i.hasNext()) {
			StringDataObject searchValue = (StringDataObject) i.next();
			// The criteria values are joined with no separator, so each value must already carry
			// whatever separators the IN list needs. For example, the values "12," and "13"
			// produce "12,13".
			backDatedActivityIDs = backDatedActivityIDs + searchValue.getValue(StringComponents.VALUE);
		}

		QueryConditionValueDataObject qcvdo = new QueryConditionValueDataObject();
		// A single IN condition on Payment.BackDatedActivityID restricts the report to payments
		// created from the selected activities, the same link that createPaymentObject writes.
		qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, RelationalOperatorEnumeration.IN);
		qcvdo.setValue(QueryConditionValueComponents.TABLE_NAME, "Payment");
		qcvdo.setValue(QueryConditionValueComponents.COLUMN_NAME, "BackDatedActivityID");
		qcvdo.setValue(QueryConditionValueComponents.VALUE, backDatedActivityIDs);

		valueList.add(qcvdo);
		try {
			reportServices.processRunReport(rdo, payments, true);
		} catch (SecurityBreachException e) {
			throw new BackDatedActivityServicesException(e,"SecurityBreach Exception");
		} catch (ReportServicesException e) {
			throw new BackDatedActivityServicesException(e, "Unable to run report SYS_BackDatedPWMSPayments. " + e.getMessage());
		}
	}

	//get report data object
	public ReportDataObject getReportDataObject(String reportType, String reportName) {

		// Looks up a stored report by type and name. Retrieval, connection and security failures
		// are only printed, not thrown, so every failure and a missing report both give null.
		// Otherwise the first retrieved report is returned, and callers turn null into their own
		// exception.
		ReportDataObject rda = null;
		OTCCollection coll = new OTCCollection();

		try {
			reportServices.retrieveReport(reportType, reportName, coll);
		} catch (RetrieveFailedException e) {
			e.printStackTrace();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}


		return (coll.size() > 0) ? (ReportDataObject) coll.get(0) : null;
	}

	public void faxPaymentAutorizationForm(
        String faxTo,
        String faxFrom,
        String faxNumber,
        String phoneNumber,
        String faxSubject,
        boolean coverPageFlag,
        String coverPageComments,
        Integer backDatedActivityID)
        throws
		BackDatedActivityServicesException,
		SecurityBreachException {
			throw new BackDatedActivityServicesException(new Exception(),"Not Implemented Yet");
	}

	public void eMailBackDatedActivityAutorizationForm(
        OTCCollection emailToCollection,
        OTCCollection emailCcCollection,
        String emailSubject,
        String emailMessage,
        Integer backDatedActivityID)
        throws
		BackDatedActivityServicesException,
		SecurityBreachException {
			throw new BackDatedActivityServicesException(new Exception(),"Not Implemented Yet");
	}

	 /**
	  * This method retrieves the list of contacts to whom a backDatedActivity should be notified.
	  * This list of contacts is determined as follows:
	  * 1) Look for any Contacts which are attached to the Deal and Transaction as Contact Links with a Contact Purpose of "Payment Notification"
	  * 2) Each such contact is added if its send indicator is not set or is YES
	  * 3) If no contacts are found, the default contact for the backDatedActivity is added, if one exists
	  *
	  * @param backDatedActivity BackDatedActivityDataObject The backDatedActivity for which the contacts are needed
	  * @return OTCCollection of ContactDataObjects to be notified (empty if none are found)
	  * @exception BackDatedActivityServicesException Thrown if any Database errors occur
	  * @exception  SecurityBreachException Thrown if due to user not having enough permission.
	  */
	public OTCCollection getContacts(BackDatedActivityDataObject backDatedActivity)
		throws BackDatedActivityServicesException, SecurityBreachException {
		// contact is reused: first for each linked contact fetched in the loop, then for the
		// default contact if no link qualified.
		ContactDataObject contact = null;
		OTCCollection contacts = new OTCCollection();

		//first find if there are any contact links for this backDatedActivity
		OTCCollection contactLinks = new OTCCollection();
		Integer deal = backDatedActivity.getDeal();
		Integer transactionID = backDatedActivity.getTransactionID();
		try {
			// Contact links come from the deal service for the activity's deal and transaction
			// pair. A DealServicesException is rewrapped with its message appended, while
			// SecurityBreachException passes through unchanged.
			dealServices.retrieveContactLinks(deal, transactionID, contactLinks);
		} catch (DealServicesException e) {

			String errMsg =	"There were problems retrieving the contact links for the backDatedActivity "+e.getMessage();
			BackDatedActivityServicesException p = new BackDatedActivityServicesException(e, errMsg);
			throw p;

		}
		for (int i = 0; i < contactLinks.size(); i++) {
			TransactionContactLinkDataObject contactLink = (TransactionContactLinkDataObject) contactLinks.elementAt(i);
			String purpose = (String) contactLink.getValue(TransactionContactLinkComponents.CONTACT_PURPOSE);
			// Only links whose purpose equals exactly "Payment Notification", matched with case,
			// are considered. compareTo needs a non-null purpose on every link.
			if (purpose.compareTo("Payment Notification") == 0) {
				Integer contactID = (Integer) contactLink.getValue(TransactionContactLinkComponents.CONTACT_I_D);
				try {
					contact = accountServices.retrieveContactByContactID(contactID);
				} catch (AccountServicesException e1) {
					String errMsg="There were problems retrieving contact " +
					contactID + " for " +
					" BackDatedActivity " +
					backDatedActivity.getKeyValueString();
					BackDatedActivityServicesException e = new BackDatedActivityServicesException(e1, errMsg);
					throw e;
				}
				// The send indicator is compared by reference to the YES constant. An unset
				// indicator counts as consent, so only a contact with a different, non-null
				// indicator is left out.
				if (contact.getSendIndicator() == null || contact.getSendIndicator() == IndicatorEnumeration.YES) {
					contacts.add(contact);
				}
			}
		}

		//no linked contacts found, fall back to the default contact
		if (contacts.size() == 0) {
			try {
				// getDefaultContact can return null without error when an account is missing or
				// the legal entity check fails. Its account and deal failures are wrapped here,
				// each message naming the activity key.
				contact = getDefaultContact(backDatedActivity);

			} catch (AccountServicesException accountException) {
				String errMsg=" There were problems attempting to retrieve default contact  for backDatedActivity " +
				backDatedActivity.getKeyValueString() + accountException.getMessage();
				BackDatedActivityServicesException e = new BackDatedActivityServicesException( accountException,  errMsg );

				throw e;

			} catch (DealServicesException dealException) {
				String errMsg=" There were problems attempting to retrieve default contact  for backDatedActivity " +
				backDatedActivity.getKeyValueString()+dealException.getMessage();
				BackDatedActivityServicesException e = new BackDatedActivityServicesException(  dealException, errMsg);

				throw e;
			}

			if (contact != null) {
				contacts.add(contact);
			}

		}
		return contacts;

	}

	/**
	 *get the default contact person for the backDatedActivity.
	 */
	private ContactDataObject getDefaultContact(BackDatedActivityDataObject backDatedActivity)
	 throws DealServicesException,
		AccountServicesException,
		SecurityBreachException,
		BackDatedActivityServicesException {

		// Resolves the activity's party account as a firm account, and the counterparty as a
		// customer account only when its type is CUSTOMER. It then asks the account service for a
		// contact by global customer ID. A missing firm account is an error, but a missing
		// customer account just means no default contact.
		ContactDataObject contact = null;
		Integer deal = backDatedActivity.getDeal();
		Integer transactionID = backDatedActivity.getTransactionID();
		FirmAccountDataObject firmAccount = null;
		CustomerAccountDataObject customerAccount = null;

		FirmAccountQuery query1 = new FirmAccountQuery();
		// The firm account is matched by the activity's party account mnemonic. The first match is
		// used when several are returned.
		query1.setComponentValue(FirmAccountComponents.MNEMONIC, backDatedActivity.getPartyAccountMnemonic());

		//Retrieve the Firm account
		OTCCollection firmAccounts = new OTCCollection();
		accountServices.retrieveFirmAccount(query1, firmAccounts);
		// The Party HouseAccount here should always be a FirmAccount
		if (firmAccounts.size() > 0) {
			firmAccount = (FirmAccountDataObject) firmAccounts.get(0);
		}
		else {
			//The Firm Account does not exist. This is an Exception
			throw new BackDatedActivityServicesException(new Exception(),"Cannot Find Firm Account");
		}

		//The other account would be a CustomerAccount
		if (backDatedActivity.getCounterPartyAccountType() == AccountEnumeration.CUSTOMER) {

			CustomerAccountQuery query2 = new CustomerAccountQuery();
			query2.setComponentValue(CustomerAccountComponents.MNEMONIC, backDatedActivity.getCounterPartyAccountMnemonic());

			//Retrieve the Customer account
			OTCCollection custAccounts = new OTCCollection();
			accountServices.retrieveCustomerAccount(query2, custAccounts);
			// When no customer account matches the mnemonic, customerAccount stays null and the
			// null check below returns with no contact.
			if (custAccounts.size() > 0) {

				customerAccount = (CustomerAccountDataObject) custAccounts.get(0);
			}
		}

		//		Verify that the Firm and CP both exist.
		if (customerAccount == null || firmAccount == null) {
			//one of the accounts is missing, so there is no default contact
			return null;
		}

		//		Get the Firm and its LegalEntity Value
		//		and get the GlobalCustomerID for the Customer
		String firm = (String) firmAccount.getValue(FirmAccountComponents.FIRM);
		// The firm's legal entity code is compared with a fixed literal below using compareTo, so
		// the account service must return a non-null code here.
		String legalEntityCode = accountServices.getLegalEntityCode(firm);
		String gfcid = (String) customerAccount.getValue(CustomerAccountComponents.G_F_C_I_D);

		// if the Firm is a citibank and there is a GlobalCustomerID ( gfcid ) value for the customer then
		//	get a contact for this gfcid.
		if (legalEntityCode.compareTo("Citibank") == 0 && gfcid != null) {
				// The product class is needed only for the global customer ID contact lookup, so
				// the deal service is called only when both the legal entity code and gfcid
				// conditions hold.
				ProductClassEnumeration productClass = dealServices.getTransactionProductClass(deal, transactionID);
			contact = accountServices.retrieveContactByGFCID(gfcid, productClass);
		}

		return contact;
	}

	public void fetchPaymentInstructions(
        BackDatedActivityDataObject backDatedActivity,
        OTCCollection outputDataObjectCollection)
        throws
		BackDatedActivityServicesException,
		AccountServicesException,
		SecurityBreachException {

		// Produces the printable instruction block as StringDataObjects in a fixed order:
		// counterparty lines, one empty line, then party lines. Without a counterparty PLC no
		// instruction is fetched, and the counterparty section becomes the fixed "please provide"
		// block.
		Integer counterPartyPLC = backDatedActivity.getCounterPartyPLC();

		//fetch counterparty payment instructions
		PaymentInstructionDataObject counterPartyPaymentInstruction = null;

		if (counterPartyPLC != null)
		{
			counterPartyPaymentInstruction = accountServices.getPaymentInstructionByPLCI(counterPartyPLC);
		}
		OTCCollection cpPartyInstructionLines = new OTCCollection();
		//create instruction lines from counterparty payment instruction data object
		createCounterPartyPaymentInstructionLines(counterPartyPaymentInstruction,
													cpPartyInstructionLines,
													backDatedActivity);

		OTCCollection partyPaymentInstructionLines = new OTCCollection();
		// Fetching the party lines can throw the account and security exceptions declared by this
		// method, and a missing firm account raises BackDatedActivityServicesException before any
		// output is added.
		String partyInstructions = createPartyPaymentInstructionLines(backDatedActivity, partyPaymentInstructionLines);

		//if the lines are empty, then provide a warning message line and set partyInstructions
		//String as a warning message
		if (cpPartyInstructionLines.size() == 0)
		{
			cpPartyInstructionLines.add(PLEASE_PROVIDE_LABEL);
		}
		if (partyPaymentInstructionLines.size() == 0)
		{
			partyPaymentInstructionLines.add(PLEASE_PROVIDE_LABEL);
			partyInstructions = new String(PLEASE_PROVIDE_LABEL);
		}

		// Each text line is wrapped in its own StringDataObject, so the output collection holds
		// one object per printed line in display order.
		for (int i = 0; i < cpPartyInstructionLines.size(); i++)
		{
			StringDataObject instructions = new StringDataObject();
			instructions.setValue(StringComponents.VALUE, (String) cpPartyInstructionLines.get(i));
		 	outputDataObjectCollection.add(instructions);
		}

		//blank line between the counterparty and party instructions
		StringDataObject dummy = new StringDataObject();
		dummy.setValue(StringComponents.VALUE, "");
	 	outputDataObjectCollection.add(dummy);

		for (int i = 0; i < partyPaymentInstructionLines.size(); i++)
		{
			StringDataObject instructions = new StringDataObject();
			instructions.setValue(StringComponents.VALUE, (String) partyPaymentInstructionLines.get(i));

		 	outputDataObjectCollection.add(instructions);
		}
	}

	/**
	 * this method creates the payment instruction line[s] from a payment instruction data object
	*/
	private void createCounterPartyPaymentInstructionLines(PaymentInstructionDataObject counterPartyPaymentInstruction,
																OTCCollection counterPartyLines,
																BackDatedActivityDataObject backDatedActivity)
	{
		// The currency comes from the instruction when there is one, otherwise from the activity.
		// It only affects the header line, which is written in the branch where the instruction
		// exists.
		CurrencyEnumeration counterPartyPICurrency = null;
		if (counterPartyPaymentInstruction != null)
		{
			counterPartyPICurrency = counterPartyPaymentInstruction.getCurrency();
		}
		else
		{
			counterPartyPICurrency = backDatedActivity.getCurrency();
		}

		// With an instruction present, the lines follow this order: header, bank (plus ", address"
		// on the same line), "type : id" for each bank ID, the intermediary bank blocks, the
		// beneficiary, the beneficiary address, the beneficiary account or reference, and the
		// beneficiary bank ID. Each line is written only when its field is non-null.
		if (counterPartyPaymentInstruction != null)
		{
			if (counterPartyPICurrency != null)
			{
				// For example, a USD instruction gives "USD CUSTOMER PAYMENT INSTRUCTIONS".
				// Without a currency, the header keeps its leading space.
				counterPartyLines.add(counterPartyPICurrency.shortName() + " CUSTOMER PAYMENT INSTRUCTIONS");
			}
			else
			{
				counterPartyLines.add(" CUSTOMER PAYMENT INSTRUCTIONS");
			}



			if (counterPartyPaymentInstruction.getBank() != null)
			{
				String bank = counterPartyPaymentInstruction.getBank();
				if (counterPartyPaymentInstruction.getBankAddress() != null)
				{
					bank = bank + ", " + counterPartyPaymentInstruction.getBankAddress();
				}
				counterPartyLines.add(bank);
			}
			if (counterPartyPaymentInstruction.getBankID() != null)
			{
				counterPartyLines.add(new String(counterPartyPaymentInstruction.getBankIDType() + " : " +
				counterPartyPaymentInstruction.getBankID()));
			}
			if (counterPartyPaymentInstruction.getBankID2() != null)
			{
				counterPartyLines.add(new String(counterPartyPaymentInstruction.getBankID2Type() + " : " +
												counterPartyPaymentInstruction.getBankID2()));
			}

			OTCCollection intermediaryBanks = counterPartyPaymentInstruction.getIntermediaryBanks();
			// Each intermediary bank adds up to three lines. Its name is written as "A/C: "
			// followed directly by the address with no separator, or just the address. Its account
			// is "A/C #number reference", or just the reference. Its bank ID is "type:id" with no
			// spaces, unlike the main bank's " : ".
			for (int i=0; i<intermediaryBanks.size(); i++)
			{
				IntermediaryBankDataObject ibank = (IntermediaryBankDataObject) intermediaryBanks.elementAt(i);

				if (ibank.getIntermediary() != null)
				{
					String intermediary = new String("A/C: " + ibank.getIntermediary());
					if (ibank.getAddress() != null)
					{
						intermediary = intermediary + ibank.getAddress();
					}
					counterPartyLines.add(intermediary);
				}
				else
				{
					if (ibank.getAddress() != null)
					{
						counterPartyLines.add(ibank.getAddress());
					}
				}

				if (ibank.getAccountNumber() != null)
				{
					String accountNumber = new String("A/C #" + ibank.getAccountNumber());

					if (ibank.getReference() != null)
					{
						accountNumber = accountNumber + " " + ibank.getReference();
					}
					counterPartyLines.add(accountNumber);
				}
				else
				{
					if (ibank.getReference() != null)
					{
						counterPartyLines.add(ibank.getReference());
					}
				}
				if (ibank.getBankID() != null)
				{
					counterPartyLines.add(new String(ibank.getBankIDType() + ":" + ibank.getBankID()));
				}
			}

			//F/O:[Beneficiary]
			//[BeneficiaryAddress]
			if (counterPartyPaymentInstruction.getBeneficiary() != null)
				{
				counterPartyLines.add(new String("F/O:" + counterPartyPaymentInstruction.getBeneficiary()));
			}
			if (counterPartyPaymentInstruction.getBeneficiaryAddress() != null)
			{
				counterPartyLines.add(counterPartyPaymentInstruction.getBeneficiaryAddress());
			}

			// For example, account 123 with reference R9 gives "A/C #123 REF: R9". With no
			// account, only "REF: R9" is written, and nothing is written when both are null.
			if (counterPartyPaymentInstruction.getBeneficiaryAccountNumber() != null)
			{
				String benAccountNumber = new String("A/C #" + counterPartyPaymentInstruction.getBeneficiaryAccountNumber());

				if (counterPartyPaymentInstruction.getBeneficiaryReference() != null)
				{
					benAccountNumber = benAccountNumber + " REF: " + counterPartyPaymentInstruction.getBeneficiaryReference();
				}

				counterPartyLines.add(benAccountNumber);
			}
			else
			{
				if (counterPartyPaymentInstruction.getBeneficiaryReference() != null)
				{
					counterPartyLines.add(new String("REF: " + counterPartyPaymentInstruction.getBeneficiaryReference()));
				}
			}
			//A/C #[BeneficiaryAcctNo] REF: [beneficiaryreference]
			//OR
			//REF: [reference]

			if (counterPartyPaymentInstruction.getBeneficiaryBankID() != null)
			{
				counterPartyLines.add(new String(counterPartyPaymentInstruction.getBeneficiaryBankIDType() + ": " +
				counterPartyPaymentInstruction.getBeneficiaryBankID()));
			}
		}
		else
		{
				// Without an instruction, four lines are written: a header, two empty lines and
				// "PLEASE PROVIDE". This keeps the section at a fixed height in the printed form.
				counterPartyLines.add("CUSTOMER PAYMENT INSTRUCTIONS");
				counterPartyLines.add("");
				counterPartyLines.add("");
				counterPartyLines.add("PLEASE PROVIDE");
		}

	}

	/**
	 * this method creates the party payment instruction lines for the backDatedActivity
	*/
	private String createPartyPaymentInstructionLines(BackDatedActivityDataObject backDatedActivity
														, OTCCollection partyLines)
		throws AccountServicesException, SecurityBreachException, BackDatedActivityServicesException
	{
		// Builds the party section twice at once: as separate lines in partyLines, and as one
		// returned string whose lines are joined by the literal two-character text "/n". Both
		// follow the same branches, so changes to one format usually need the matching change in
		// the other.
		FirmAccountDataObject firmAccount = null;
		String instructions = new String();

		FirmAccountQuery query1 = new FirmAccountQuery();
		query1.setComponentValue(FirmAccountComponents.MNEMONIC, backDatedActivity.getPartyAccountMnemonic());

		//Retrieve the Firm account
		OTCCollection firmAccounts = new OTCCollection();
		// The party account must exist as a firm account. An empty result throws instead of
		// continuing, because the firm code read from it selects the header wording below.
		accountServices.retrieveFirmAccount(query1, firmAccounts);
		if (firmAccounts.size() > 0)
		{

			firmAccount = (FirmAccountDataObject) firmAccounts.get(0);
		}
		else
		{
			//The Firm Account does not exist. This is an Exception
			throw new BackDatedActivityServicesException(new Exception(),"Cannot Find Firm Account");
		}

		// longName and the legal entity code both come from the firm code, and the code is
		// compared with compareTo below, so it must be non-null.
		String firm = (String) firmAccount.getValue(FirmAccountComponents.FIRM);
		String longName = accountServices.getFirmLongName(firm);
		String legalEntityGroup = accountServices.getLegalEntityCode(firm);

		Integer partyPLC = null;
		Integer counterPartyPLC = backDatedActivity.getCounterPartyPLC();

		//fetch party payment instructions
		PaymentInstructionDataObject partyPaymentInstruction = null;
		//fetch counterparty payment instructions
		PaymentInstructionDataObject counterPartyPaymentInstruction = null;

		OperationalBankAccountDataObject operationalBankAccount = null;

		if (partyPLC != null){
			partyPaymentInstruction = accountServices.getPaymentInstructionByPLCI(partyPLC);
		}
		else
		{
			// Looks up the party's operational bank account for the activity's party legal entity,
			// the fixed purpose "CONTRACTUALS" and the activity currency. Its BANK text supplies
			// the party lines when no party instruction is present.
			operationalBankAccount =
			accountServices.retrieveOperationalBankForLegalEntity(
							backDatedActivity.getPartyLegalEntity(),
							"CONTRACTUALS",
							 backDatedActivity.getCurrency()
			);
		}

		if(counterPartyPLC != null)
		{
			// The counterparty instruction is fetched here only so its currency can choose the
			// party header. Its bank details are not used in this section.
			counterPartyPaymentInstruction = accountServices.getPaymentInstructionByPLCI(counterPartyPLC);
		}

		CurrencyEnumeration counterPartyPICurrency = null;
		if (counterPartyPaymentInstruction != null)
		{
			counterPartyPICurrency = counterPartyPaymentInstruction.getCurrency();
		}
		else
		{
			counterPartyPICurrency = backDatedActivity.getCurrency();
		}

		// The list header depends on the firm. The fixed legal entity code gives "CCY <firm long
		// name> PAYMENT INSTRUCTIONS", firm code NCL gives its own fixed wording, and any other
		// firm gets the default wording. Without a currency, "PARTY PAYMENT INSTRUCTIONS" is used.
		if (counterPartyPICurrency != null)
		{
			if (legalEntityGroup.compareTo("Citibank") == 0)
			{
				partyLines.add(counterPartyPICurrency.shortName() + " " +longName + " PAYMENT INSTRUCTIONS");
				instructions = instructions + counterPartyPICurrency.shortName() + " " +longName + " PAYMENT INSTRUCTIONS/n";
			}
			else
			{
				if (firm.compareTo("NCL") == 0)
				{
					partyLines.add(counterPartyPICurrency.shortName() + " NIKKO RALBENIA PAYMENT INSTRUCTIONS");
					instructions = instructions + counterPartyPICurrency.shortName() + " NIKKO RALBENIA PAYMENT INSTRUCTIONS/n";
				}
				else
				{
					partyLines.add(counterPartyPICurrency.shortName() + " RALBENIA PAYMENT INSTRUCTIONS");
				}
			}

			instructions = instructions+ counterPartyPICurrency.shortName() + " RALBENIA PAYMENT INSTRUCTIONS/n";
		}
		else
		{
		partyLines.add("PARTY PAYMENT INSTRUCTIONS");
		instructions = instructions+  "PARTY PAYMENT INSTRUCTIONS/n";
		}

		//create party payment instruction lines if party payment instructions exist
		//else, populate with default payment instructions (if such exist) or
		//with party please provide label
		if (partyPaymentInstruction != null)
		{
					// Unlike the counterparty section, the bank name and the ", address" text are
					// written as two separate list entries. Bank IDs use "type:id" with no spaces.
					if (partyPaymentInstruction.getBank() != null)
					{
						partyLines.add(partyPaymentInstruction.getBank());
						if (partyPaymentInstruction.getBankAddress() != null)
						{
							partyLines.add(new String(", " + partyPaymentInstruction.getBankAddress()));
							instructions = instructions+  ", " + partyPaymentInstruction.getBankAddress() + "/n";
						}
					}

					if (partyPaymentInstruction.getBankID() != null)
					{
						partyLines.add(new String(partyPaymentInstruction.getBankIDType() + ":" +
						partyPaymentInstruction.getBankID()));
						instructions = instructions+  partyPaymentInstruction.getBankIDType() + ":" +
						partyPaymentInstruction.getBankID() + "/n";
					}
					if (partyPaymentInstruction.getBankID2() != null)
					{
						partyLines.add(new String(partyPaymentInstruction.getBankID2Type() + ":" +
										partyPaymentInstruction.getBankID2()));
						instructions = instructions+  partyPaymentInstruction.getBankID2Type() + ":" +
										partyPaymentInstruction.getBankID2() + "/n";
					}

					OTCCollection intermediaryBanks = partyPaymentInstruction.getIntermediaryBanks();
					// Intermediary banks follow the same rules as the counterparty section, and
					// each line is also appended to the string with a "/n" after it.
					for (int i=0; i<intermediaryBanks.size(); i++)
					{
						IntermediaryBankDataObject ibank = (IntermediaryBankDataObject) intermediaryBanks.elementAt(i);

						if (ibank.getIntermediary() != null)
						{
							String intermediary = new String("A/C: " + ibank.getIntermediary());
							if (ibank.getAddress() != null)
							{
								intermediary = intermediary + ibank.getAddress();
							}
							partyLines.add(intermediary);
							instructions = instructions + intermediary + "/n";
						}
						else
						{
							if (ibank.getAddress() != null)
							{
								partyLines.add(ibank.getAddress());
								instructions = instructions + ibank.getAddress() + "/n";
							}
						}

						if (ibank.getAccountNumber() != null)
						{
							String accountNumber = new String("A/C #" + ibank.getAccountNumber());

							if (ibank.getReference() != null)
							{
								accountNumber = accountNumber + " " + ibank.getReference();
							}
							partyLines.add(accountNumber);
							instructions = instructions+accountNumber + "/n";
						}
						else
						{
							if (ibank.getReference() != null)
							{
								partyLines.add(ibank.getReference());
								instructions = instructions+ibank.getReference();
							}
						}
						if (ibank.getBankID() != null)
						{
							partyLines.add(new String(ibank.getBankIDType() + ":" + ibank.getBankID()));
							instructions = instructions+ibank.getBankIDType() + ":" + ibank.getBankID() + "/n";
						}
					}


					if (partyPaymentInstruction.getBeneficiary() != null)
					{
						partyLines.add(new String("F/O:" + partyPaymentInstruction.getBeneficiary()));
						instructions = instructions+"F/O:" + partyPaymentInstruction.getBeneficiary() + "/n";
					}
					if (partyPaymentInstruction.getBeneficiaryAddress() != null)
					{
						partyLines.add(partyPaymentInstruction.getBeneficiaryAddress());
						instructions = instructions+partyPaymentInstruction.getBeneficiaryAddress() + "/n";
					}

					// For example, account 77 with reference X gives "A/C #77 REF: X". With no
					// account, only "REF: X" is written.
					if (partyPaymentInstruction.getBeneficiaryAccountNumber() != null)
					{
						String benAccountNumber = new String("A/C #" + partyPaymentInstruction.getBeneficiaryAccountNumber());

						if (partyPaymentInstruction.getBeneficiaryReference() != null)
						{
							benAccountNumber = benAccountNumber + " REF: " + partyPaymentInstruction.getBeneficiaryReference();
						}
						partyLines.add(benAccountNumber);
						instructions = instructions+benAccountNumber + "/n";
					}
					else
					{
						if (partyPaymentInstruction.getBeneficiaryReference() != null)
						{
							partyLines.add(new String("REF: " + partyPaymentInstruction.getBeneficiaryReference()));
							instructions = instructions+"REF: " + partyPaymentInstruction.getBeneficiaryReference() + "/n";
						}
					}
					//A/C #[BeneficiaryAcctNo] REF: [beneficiaryreference]
					//OR
					//REF: [reference]

					if (partyPaymentInstruction.getBeneficiaryBankID() != null)
					{
						partyLines.add(new String(partyPaymentInstruction.getBeneficiaryBankIDType() +
						": " + partyPaymentInstruction.getBeneficiaryBankID()));
						instructions = instructions+partyPaymentInstruction.getBeneficiaryBankIDType() +
						": " + partyPaymentInstruction.getBeneficiaryBankID() + "/n";
					}

			return instructions;
		}
		else
		{
			if (operationalBankAccount != null)
			{
				// The stored bank text holds its lines separated by tab characters. For example,
				// "Bank A\tNY\tacct 1" gives three list entries and the string "Bank A/nNY/nacct
				// 1", with no separator after the last token.
				String bank = (String) operationalBankAccount.getValue(OperationalBankAccountComponents.BANK);
				//parse by TAB instances and break a line.
				StringTokenizer tokenizer = new StringTokenizer(bank, "\t");
				while (tokenizer.hasMoreTokens())
				{
					String token = tokenizer.nextToken();
					partyLines.add(new String(token));
					instructions = instructions+token;
					//no line break after the last token
					if (tokenizer.hasMoreTokens())
					{
						instructions = instructions+"/n";
					}
				}
			return instructions;
			}
			else
			{
				// With neither an instruction nor an operational bank account, the party section
				// gets the same two empty lines and "PLEASE PROVIDE" as the counterparty
				// placeholder.
				partyLines.add("");
				partyLines.add("");
				partyLines.add("PLEASE PROVIDE");
				instructions = instructions+"/n/nPLEASE PROVIDE/n";
				return instructions;
			}
		}

	}





	/**
	 * Returns null when no Payment row references the activity's ID. Otherwise it returns a
	 * message beginning "ERROR:", both when payments exist and when the check itself fails.
	 * Callers treat any non-null result as a reason to skip the activity. The ID must be non-null,
	 * because toString is called on it.
	 */
	String existPayment(BackDatedActivityDataObject act){
		Integer id = (Integer)act.getValue(BackDatedActivityComponents.BACK_DATED_ACTIVITY_I_D);
		PaymentQuery query = new PaymentQuery();
		// The ID is concatenated into raw SQL against NDB..Payment. It is an Integer, so the text
		// is always a plain number.
		query.setQuery ("select * from NDB..Payment where BackDatedActivityID = "+id.toString());
		OTCCollection payments = new OTCCollection();
		try {
			dataManager.retrieve(query, new PaymentDataObject(), payments);
		} catch (RetrieveFailedException e) {
			return "ERROR: could not verify existing payments for " + id.toString() + ": " + e.getMessage();
		} catch (DBConnectionFailedException e) {
			return "ERROR: could not verify existing payments for " + id.toString() + ": " + e.getMessage();
		} catch (SecurityBreachException e) {
			return "ERROR: could not verify existing payments for " + id.toString() + ": " + e.getMessage();
		}
		if (payments.size() > 0){
			return "ERROR: "+id.toString()+" cannot be sent to PWMS or Affirmed twice!";
		}
		return null;
	}

	public void signoffBackDatedActivity(OTCCollection oldBackDatedActivity, OTCCollection outputDataObjectCollection, String affirmationComments, String action) throws BackDatedActivityServicesException, EarlyBirdConcurrencyException,
			SecurityBreachException {

		// Processes each activity on its own, with no shared transaction. A session failure
		// part-way through throws after earlier activities have already been saved along with
		// their payments.
		int index = 0;
		String errors = new String();
		for (index = 0; index < oldBackDatedActivity.size(); index++) {
			// Working on a clone keeps the original unchanged, so it can serve as the old image
			// passed to saveBackDatedActivityObject for the concurrency-checked put.
			BackDatedActivityDataObject newBackDatedActivity = (BackDatedActivityDataObject)((BackDatedActivityDataObject)oldBackDatedActivity.get(index)).clone();
			String exist = existPayment(newBackDatedActivity);
			// A rejected activity is returned with the error text in COMMENT instead of being
			// processed. This makes a repeated sign-off visible to the caller without an
			// exception.
			if (exist != null) {
				newBackDatedActivity.setValue(BackDatedActivityComponents.COMMENT, exist);
				outputDataObjectCollection.add(newBackDatedActivity);
			} else{
				//get currently logged in user
				String currentUserName = null;
				try {
					currentUserName = SessionManager.getCurrentUserName();
				} catch (SessionManagerException ex) {
					String msg = "Could not find user profile while signing off BackDated Activity(s) to PWMS. "
							+ "Hence, could not set SentToFundingBy parameter.";
					BackDatedActivityServicesException e = new BackDatedActivityServicesException(ex, msg);
					throw e;
				}
				OTCTimestamp now = new OTCTimestamp();
				newBackDatedActivity.setValue(BackDatedActivityComponents.COMMENT, affirmationComments);
				// The recommended action is only overwritten when the caller supplies non-blank
				// text. A null or whitespace-only action leaves the existing value.
				if (null != action && action.trim().length() > 0)
					newBackDatedActivity.setValue(BackDatedActivityComponents.RECOMMENDED_ACTION, action);
				newBackDatedActivity.setValue(BackDatedActivityComponents.AFFIRMED_BY, currentUserName);
				newBackDatedActivity.setValue(BackDatedActivityComponents.AFFIRMATION_TIME, now);
				// The time zone component is set to the fixed text "EDT", whatever the server's
				// zone. The same text is used for every timestamp this class writes.
				newBackDatedActivity.setValue(BackDatedActivityComponents.AFFIRMATION_TIME_T_Z, "EDT");
				// The funded amount is copied from AMOUNT, so the payment built below and the
				// activity carry the same amount.
				newBackDatedActivity.setValue(BackDatedActivityComponents.FUNDED_AMOUNT, newBackDatedActivity.getValue(BackDatedActivityComponents.AMOUNT));
				newBackDatedActivity.setValue(BackDatedActivityComponents.SENT_TO_P_W_M_S_BY, currentUserName);
				newBackDatedActivity.setValue(BackDatedActivityComponents.LAST_ECONOMIC_MODIFICATION, now);
				newBackDatedActivity.setValue(BackDatedActivityComponents.LAST_ECONOMIC_MODIFICATION_T_Z, "EDT");


				OTCDate actualPaymentDate = (OTCDate)newBackDatedActivity.getValue(BackDatedActivityComponents.ACTUAL_PAYMENT_DATE);
				String partyLegalEntity = (String)newBackDatedActivity.getValue(BackDatedActivityComponents.PARTY_LEGAL_ENTITY);
				CurrencyEnumeration currency = (CurrencyEnumeration)newBackDatedActivity.getValue(BackDatedActivityComponents.CURRENCY);
				OTCDate firstValidPaymentDate = getFirstValidPaymentDate(partyLegalEntity, currency);

				//move a payment date before the first valid payment date up to it
				OTCDate actualValidPaymentDate = firstValidPaymentDate;
				// Only a date before the first valid payment date is changed. A later date is kept
				// even if it falls on a holiday, unlike modifyBackDatedActivity, which validates
				// it as well.
				if (actualPaymentDate.isLessThan(firstValidPaymentDate)) {
					newBackDatedActivity.setValue(BackDatedActivityComponents.ACTUAL_PAYMENT_DATE, firstValidPaymentDate);
				}
				// The payment is built after the affirmation fields and the date adjustment,
				// because createPaymentObject copies AFFIRMED_BY, COMMENT and ACTUAL_PAYMENT_DATE
				// from this object. Passing true marks the payment as already affirmed.
				PaymentDataObject paymentObject = createPaymentObject(newBackDatedActivity, true);

				// A null old object makes the put an insert of a new payment record.
				savePaymentObject(null, paymentObject);
				newBackDatedActivity.setValue(BackDatedActivityComponents.COMPLETED, IndicatorEnumeration.YES);
				newBackDatedActivity.setValue(BackDatedActivityComponents.ACKNOWLEDGED, IndicatorEnumeration.YES);
				// The payment is written before the activity. Once the payment exists,
				// existPayment rejects any later sign-off or send of this activity, whatever
				// happens to this save.
				saveBackDatedActivityObject((BackDatedActivityDataObject)oldBackDatedActivity.get(index), newBackDatedActivity);
				outputDataObjectCollection.add(newBackDatedActivity);
			}
		}
	}

	public void sendBackDatedActivityToPWMS(OTCCollection oldBackDatedActivity, OTCCollection outputDataObjectCollection, String comment) throws BackDatedActivityServicesException, EarlyBirdConcurrencyException, SecurityBreachException {

		// Works like signoffBackDatedActivity but leaves affirmation to later: no AFFIRMED_BY or
		// affirmation time is set, and the payment is built with bAffirm false. Successful items
		// return the payment objects, while rejected items return the activity carrying the error
		// text.
		int index = 0;
		String errors = new String();
		for (index = 0; index < oldBackDatedActivity.size(); index++) {
			BackDatedActivityDataObject newBackDatedActivity = (BackDatedActivityDataObject)((BackDatedActivityDataObject)oldBackDatedActivity.get(index)).clone();
			String exist = existPayment(newBackDatedActivity);
			if (exist != null) {
				newBackDatedActivity.setValue(BackDatedActivityComponents.COMMENT, exist);
				outputDataObjectCollection.add(newBackDatedActivity);
			} else {
			newBackDatedActivity.setValue(BackDatedActivityComponents.FUNDED_AMOUNT, newBackDatedActivity.getValue(BackDatedActivityComponents.AMOUNT));
			//get currently logged in user
			String currentUserName = null;
			try {
				currentUserName = SessionManager.getCurrentUserName();

			} catch (SessionManagerException ex) {
				String msg =
					"Could not find user profile while sending BackDated Activity(s) to PWMS. " + "Hence, could not set SentToFundingBy parameter.";
				BackDatedActivityServicesException e = new BackDatedActivityServicesException(ex, msg);
				throw e;
			}
			OTCTimestamp now = new OTCTimestamp();
			newBackDatedActivity.setValue(BackDatedActivityComponents.SENT_TO_P_W_M_S_BY, currentUserName);
			newBackDatedActivity.setValue(BackDatedActivityComponents.FUNDED_AMOUNT, newBackDatedActivity.getValue(BackDatedActivityComponents.AMOUNT));
			newBackDatedActivity.setValue(BackDatedActivityComponents.LAST_ECONOMIC_MODIFICATION, now);
			newBackDatedActivity.setValue(BackDatedActivityComponents.LAST_ECONOMIC_MODIFICATION_T_Z, "EDT");
			// A null comment keeps the activity's existing COMMENT, and that comment is then
			// copied into the payment's affirmation comments.
			if (comment != null){
				newBackDatedActivity.setValue(BackDatedActivityComponents.COMMENT, comment);
			}

			// COMPLETED and ACKNOWLEDGED are set before the payment is built here, whereas
			// signoffBackDatedActivity sets them afterwards. Neither flag is copied into the
			// payment.
			newBackDatedActivity.setValue(BackDatedActivityComponents.COMPLETED, IndicatorEnumeration.YES);
			newBackDatedActivity.setValue(BackDatedActivityComponents.ACKNOWLEDGED, IndicatorEnumeration.YES);

			OTCDate actualPaymentDate = (OTCDate)newBackDatedActivity.getValue(BackDatedActivityComponents.ACTUAL_PAYMENT_DATE);
			String partyLegalEntity = (String)newBackDatedActivity.getValue(BackDatedActivityComponents.PARTY_LEGAL_ENTITY);
			CurrencyEnumeration currency = (CurrencyEnumeration)newBackDatedActivity.getValue(BackDatedActivityComponents.CURRENCY);
			OTCDate firstValidPaymentDate = getFirstValidPaymentDate(partyLegalEntity, currency);

			//move a payment date before the first valid payment date up to it
			OTCDate actualValidPaymentDate = firstValidPaymentDate;
			if (actualPaymentDate.isLessThan(firstValidPaymentDate)) {
				newBackDatedActivity.setValue(BackDatedActivityComponents.ACTUAL_PAYMENT_DATE, firstValidPaymentDate);
			}
			// Passing false leaves AFFIRMED_BY and AFFIRMATION_STATUS unset and marks the payment
			// as still needing affirmation.
			PaymentDataObject paymentObject = createPaymentObject(newBackDatedActivity, false);
			savePaymentObject(null, paymentObject);
			saveBackDatedActivityObject((BackDatedActivityDataObject)oldBackDatedActivity.get(index), newBackDatedActivity);
			outputDataObjectCollection.add(paymentObject);
			}
		}
		if (errors.length() > 0)
			throw new BackDatedActivityServicesException(new Exception(), errors);

	}

	/**
	 * Copies the activity's fields into a new payment, adding the CANCELLED and SIGNOFF_REQUIRED
	 * flags and an entry timestamp of now. The party account, counterparty account and manager
	 * group name are resolved through account lookups. Those helpers return null on any lookup
	 * failure, so a failed lookup leaves the field null instead of stopping the payment.
	 */
	private PaymentDataObject createPaymentObject(BackDatedActivityDataObject backDatedActivity, boolean bAffirm) {
		OTCTimestamp now = new OTCTimestamp();
		PaymentDataObject payment = new PaymentDataObject();
		payment.setValue(PaymentComponents.AMOUNT, backDatedActivity.getValue(BackDatedActivityComponents.AMOUNT));
		payment.setValue(PaymentComponents.CURRENCY, backDatedActivity.getValue(BackDatedActivityComponents.CURRENCY));
		payment.setValue(PaymentComponents.PARTY_ACCOUNT, getFirmAccount(backDatedActivity));
		payment.setValue(PaymentComponents.PARTY_LEGAL_ENTITY, backDatedActivity.getValue(BackDatedActivityComponents.PARTY_LEGAL_ENTITY));
		payment.setValue(PaymentComponents.PARTY_DESK, backDatedActivity.getValue(BackDatedActivityComponents.PARTY_DESK));
		payment.setValue(PaymentComponents.COUNTER_PARTY_ACCOUNT_TYPE, backDatedActivity.getValue(BackDatedActivityComponents.COUNTER_PARTY_ACCOUNT_TYPE));
		payment.setValue(PaymentComponents.COUNTER_PARTY_ACCOUNT, getCPAccount(backDatedActivity));
		payment.setValue(PaymentComponents.MANAGER_GROUP_NAME, getManagerGrpName(backDatedActivity));
		payment.setValue(PaymentComponents.COUNTER_PARTY_LEGAL_ENTITY, backDatedActivity.getValue(BackDatedActivityComponents.COUNTER_PARTY_LEGAL_ENTITY));
		payment.setValue(PaymentComponents.COUNTER_PARTY_NAME, backDatedActivity.getValue(BackDatedActivityComponents.COUNTER_PARTY_NAME));
		
		payment.setValue(PaymentComponents.COUNTER_PARTY_PAYMENT_LINE_CODE, backDatedActivity.getValue(BackDatedActivityComponents.COUNTER_PARTY_PAYMENT_LINE_CODE));
		
		payment.setValue(PaymentComponents.CANCELLED, IndicatorEnumeration.NO);
		payment.setValue(PaymentComponents.PAYMENT_DATE, backDatedActivity.getValue(BackDatedActivityComponents.ACTUAL_PAYMENT_DATE));
		payment.setValue(PaymentComponents.OPERATIONS_FILES, backDatedActivity.getValue(BackDatedActivityComponents.OPERATIONS_FILES));
		payment.setValue(PaymentComponents.ENTRY_TIME_STAMP, now);
		payment.setValue(PaymentComponents.ENTRY_TIME_STAMP_TIME_ZONE, "EDT");
		payment.setValue(PaymentComponents.HISTORY_I_D, backDatedActivity.getValue(BackDatedActivityComponents.HISTORY_I_D));
		payment.setValue(PaymentComponents.DEAL, backDatedActivity.getValue(BackDatedActivityComponents.DEAL));
		payment.setValue(PaymentComponents.TRANSACTION_I_D, backDatedActivity.getValue(BackDatedActivityComponents.TRANSACTION_I_D));
		payment.setValue(PaymentComponents.PAYMENT_CATEGORIES, backDatedActivity.getValue(BackDatedActivityComponents.PAYMENT_CATEGORIES));
		payment.setValue(PaymentComponents.C_R_C, backDatedActivity.getValue(BackDatedActivityComponents.C_R_C));
		payment.setValue(PaymentComponents.PARTY_ACCOUNT_MNEMONIC, backDatedActivity.getValue(BackDatedActivityComponents.PARTY_ACCOUNT_MNEMONIC));
		payment.setValue(PaymentComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC, backDatedActivity.getValue(BackDatedActivityComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC));
		if (bAffirm)
			payment.setValue(PaymentComponents.AFFIRMED_BY, backDatedActivity.getValue(BackDatedActivityComponents.AFFIRMED_BY));
		payment.setValue(PaymentComponents.LAST_ECONOMIC_MODIFICATION, backDatedActivity.getValue(BackDatedActivityComponents.LAST_ECONOMIC_MODIFICATION));
		payment.setValue(PaymentComponents.LAST_ECONOMIC_MODIFICATION_T_Z, backDatedActivity.getValue(BackDatedActivityComponents.LAST_ECONOMIC_MODIFICATION_T_Z));
		payment.setValue(PaymentComponents.LAST_MODIFIED_BY, backDatedActivity.getValue(BackDatedActivityComponents.LAST_MODIFIED_BY));
		payment.setValue(PaymentComponents.PRODUCT_CLASS, backDatedActivity.getValue(BackDatedActivityComponents.PRODUCT_CLASS));
		payment.setValue(PaymentComponents.STRATEGY, backDatedActivity.getValue(BackDatedActivityComponents.STRATEGY));
		payment.setValue(PaymentComponents.SALES_PERSON, backDatedActivity.getValue(BackDatedActivityComponents.SALES_PERSON));
		payment.setValue(PaymentComponents.BRANCH, backDatedActivity.getValue(BackDatedActivityComponents.BRANCH));
		payment.setValue(PaymentComponents.TRADE_DATE, backDatedActivity.getValue(BackDatedActivityComponents.TRADE_DATE));
		payment.setValue(PaymentComponents.PAYMENT_METHOD_CODE, backDatedActivity.getValue(BackDatedActivityComponents.PAYMENT_METHOD_CODE));
		payment.setValue(PaymentComponents.CUSTOMER_TYPE, backDatedActivity.getValue(BackDatedActivityComponents.CUSTOMER_TYPE));
		payment.setValue(PaymentComponents.CUSTOMER_TYPE_DESCRIPTION, backDatedActivity.getValue(BackDatedActivityComponents.CUSTOMER_TYPE_DESCRIPTION));
		payment.setValue(PaymentComponents.FINANCIAL_CUSTOMER_INDICATOR, backDatedActivity.getValue(BackDatedActivityComponents.FINANCIAL_CUSTOMER_INDICATOR));
		payment.setValue(PaymentComponents.COVER_MESSAGE_METHOD, backDatedActivity.getValue(BackDatedActivityComponents.COVER_MESSAGE_METHOD));
		payment.setValue(PaymentComponents.BENEFICIARY_BANK_G_C_N, backDatedActivity.getValue(BackDatedActivityComponents.BENEFICIARY_BANK_G_C_N));
		payment.setValue(PaymentComponents.S_S_T_REFERENCE, backDatedActivity.getValue(BackDatedActivityComponents.S_S_T_REFERENCE));
		payment.setValue(PaymentComponents.DIVISION_NUMBER, backDatedActivity.getValue(BackDatedActivityComponents.DIVISION_NUMBER));
		payment.setValue(PaymentComponents.REFER_INDICATOR, backDatedActivity.getValue(BackDatedActivityComponents.REFER_INDICATOR));
		payment.setValue(PaymentComponents.CONTACT_I_DS, backDatedActivity.getValue(BackDatedActivityComponents.CONTACT_I_DS));
		payment.setValue(PaymentComponents.MODIFIED_AFTER_AFFIRMATION, backDatedActivity.getValue(BackDatedActivityComponents.MODIFIED_AFTER_AFFIRMATION));
		payment.setValue(PaymentComponents.REASON_FOR_UPDATE, backDatedActivity.getValue(BackDatedActivityComponents.REASON_FOR_UPDATE));
		payment.setValue(PaymentComponents.O_P_S_SUPPORT_LOCATION, backDatedActivity.getValue(BackDatedActivityComponents.O_P_S_SUPPORT_LOCATION));
		// The activity ID is stored on the payment. This is the link that existPayment and
		// retrievePayments query on.
		payment.setValue(PaymentComponents.BACK_DATED_ACTIVITY_I_D, backDatedActivity.getValue(BackDatedActivityComponents.BACK_DATED_ACTIVITY_I_D));
		payment.setValue(PaymentComponents.SIGNOFF_REQUIRED, IndicatorEnumeration.YES);
		if (backDatedActivity.getValue(BackDatedActivityComponents.COMMENT) != null){
			payment.setValue(PaymentComponents.AFFIRMATION_COMMENTS, backDatedActivity.getValue(BackDatedActivityComponents.COMMENT));
		} 

		payment.setValue(PaymentComponents.SIGNOFF_REQUIRED, IndicatorEnumeration.YES);
		// An affirmed payment gets AFFIRMATION_REQUIRED NO and status RELEASE_CONFIRMED. An
		// unaffirmed one gets AFFIRMATION_REQUIRED YES and no status.
		if (bAffirm) {
			payment.setValue(PaymentComponents.AFFIRMATION_REQUIRED, IndicatorEnumeration.NO);
			payment.setValue(PaymentComponents.AFFIRMATION_STATUS, AffirmationStatusEnumeration.RELEASE_CONFIRMED);
		} else {
			payment.setValue(PaymentComponents.AFFIRMATION_REQUIRED, IndicatorEnumeration.YES);
		}
		// put Fee Link inside payment object
		PaymentFeeLinkDataObject fpd = new PaymentFeeLinkDataObject();
		fpd.setValue(PaymentFeeLinkComponents.DEAL, backDatedActivity.getValue(BackDatedActivityComponents.DEAL));
		fpd.setValue(PaymentFeeLinkComponents.FEE_NUMBER, backDatedActivity.getValue(BackDatedActivityComponents.FEE_NUMBER));
		fpd.setValue(PaymentFeeLinkComponents.TRANSACTION_I_D, backDatedActivity.getValue(BackDatedActivityComponents.TRANSACTION_I_D));
		payment.setValue(PaymentComponents.PAYMENT_FEE_LINKS, fpd);
		payment.setValue(PaymentComponents.OPERATIONS_CENTER, backDatedActivity.getValue(BackDatedActivityComponents.OPERATIONS_CENTER));
		payment.setValue(PaymentComponents.CLEARANCE_CENTER, backDatedActivity.getValue(BackDatedActivityComponents.CLEARANCE_CENTER));
		
		payment.setValue(PaymentComponents.PARTY_BANK, backDatedActivity.getValue(BackDatedActivityComponents.PARTY_BANK));
		payment.setValue(PaymentComponents.PARTY_BANK_P_L_C, backDatedActivity.getValue(BackDatedActivityComponents.PARTY_BANK_P_L_C));
		payment.setValue(PaymentComponents.SCHEDULED_CLEARANCE_DATE, backDatedActivity.getValue(BackDatedActivityComponents.SCHEDULED_CLEARANCE_DATE));
		payment.setValue(PaymentComponents.COUNTER_PARTY_BANK, backDatedActivity.getValue(BackDatedActivityComponents.COUNTER_PARTY_BANK));
		return payment;
	}

	/**
	 * This method adds the Fee associated with this Back Dated Activity to the output collection
	 */
	public void viewBackDatedActivityFees(BackDatedActivityDataObject backDatedActivity, OTCCollection outputDataObjectCollection) throws BackDatedActivityServicesException, SecurityBreachException {

		FeeDataObject fee;
		try {

			// When no fee matches, getFee returns null, and that null is added to the output
			// collection as it is.
			fee = getFee(backDatedActivity);
		} catch (DealServicesException e) {

			String errMsg = " An error occured while retrieving Fee Object . Please contact programming staff" +
											e.getMessage();
			BackDatedActivityServicesException re = new BackDatedActivityServicesException(e, errMsg);

			throw re;
		}

		outputDataObjectCollection.add(fee);

	}

	public void modifyBackDatedActivity(BackDatedActivityDataObject oldBackDatedActivity, BackDatedActivityDataObject newBackDatedActivity, OTCCollection outputDataObjectCollection) throws
			BackDatedActivityServicesException, EarlyBirdConcurrencyException, SecurityBreachException {

		// The requested date must be non-null. For example, if it is before today's first valid
		// date, the activity is saved with that first valid date. Otherwise the requested date
		// itself is moved forward past holidays and cutoff times.
		OTCDate actualPaymentDate = (OTCDate)newBackDatedActivity.getValue(BackDatedActivityComponents.ACTUAL_PAYMENT_DATE);
		String partyLegalEntity = (String)newBackDatedActivity.getValue(BackDatedActivityComponents.PARTY_LEGAL_ENTITY);
		CurrencyEnumeration currency = (CurrencyEnumeration)newBackDatedActivity.getValue(BackDatedActivityComponents.CURRENCY);
		OTCDate firstValidPaymentDate = getFirstValidPaymentDate(partyLegalEntity, currency);

		//use the first valid payment date if the payment date is before it
		OTCDate actualValidPaymentDate = firstValidPaymentDate;
		if (!actualPaymentDate.isLessThan(firstValidPaymentDate)) {
			actualValidPaymentDate = getValidPaymentDate(partyLegalEntity, currency, actualPaymentDate);
		}
		newBackDatedActivity.setValue(BackDatedActivityComponents.ACTUAL_PAYMENT_DATE, actualValidPaymentDate);
		// The save happens before the check below. When the date was changed, the exception
		// reports the new date, but the record has already been stored with it.
		saveBackDatedActivityObject(oldBackDatedActivity, newBackDatedActivity);

		if (!actualPaymentDate.equals(actualValidPaymentDate))
			throw new BackDatedActivityServicesException(new Exception(), "Payment Date changed to the first valid payment date of " + actualValidPaymentDate);
	}


	/**
	 * This method saves the back-dated activities modified in the report table.
	 * @param tableModelDataObj TableModelDataObject the modified rows and their keys
	 */
	public void modifyBackDatedActivity(TableModelDataObject tableModelDataObj)
		throws BackDatedActivityServicesException, SecurityBreachException {

		// Saves table edits for the quick search report. Column names come from that report's
		// customization rows, and the values in each row must be in the same order. The first
		// entry of the key collection holds the activity IDs as comma-separated text, one per row
		// and in row order. For example, keys "101,102" apply row 0 to activity 101 and row 1 to
		// activity 102.
		try {
			OTCCollection columnAttributeCollection = new OTCCollection();
			CodeQuery query = new CodeQuery();
			OTCCollection customizations = new OTCCollection();
			// The attribute names are read in the order the query returns them. buildBDA pairs the
			// attribute at position i with the i-th value in each row.
			query.setQuery("select Attribute from CDB..ReportCustomization where Report = 'SYS_QuickSearchResults'");
			dataManager.retrieve(query, new StringDataObject(), customizations);
			for (int count = 0; count < customizations.size(); ++count) {
				StringDataObject reportCustomization = (StringDataObject) customizations.elementAt(count);
				String columnAttribute = (String) reportCustomization.getValue(StringComponents.VALUE);
				columnAttributeCollection.add(columnAttribute);
			}


			OTCCollection rows = (OTCCollection) tableModelDataObj.getValue(TableModelComponents.ROWS);
			OTCCollection confirmKeyColl = (OTCCollection) tableModelDataObj.getValue(TableModelComponents.KEY_COLLECTION);
			String confirmKeys = (String) confirmKeyColl.elementAt(0);
			String tokens[] = StringTokenHelper.tokenize(confirmKeys, ",");

			OTCLogManager.info(CLASS, "Number of modified rows are : " + rows.size());
			OTCLogManager.info(CLASS, "Key Collection is  " + confirmKeys);

			StringBuffer errorMsg = new StringBuffer();
			for (int count = 0; count < rows.size(); count++) {

				OTCCollection confirmObjects = new OTCCollection();
				String confirmationKey = tokens[count];
				// A key that is not a number throws NumberFormatException, which is unchecked and
				// not among the catches below.
				Integer id = new Integer(confirmationKey);
				retrieveBackDatedActivities(id, confirmObjects);
				// Assumes the ID still matches a record. The first match is cloned, so the
				// unchanged original can serve as the old image for the put.
				BackDatedActivityDataObject oldAct = (BackDatedActivityDataObject) confirmObjects.elementAt(0);
				BackDatedActivityDataObject newAct = (BackDatedActivityDataObject) oldAct.clone();
				TableModelRowDataObject tableModelRowDataObject = (TableModelRowDataObject) rows.elementAt(count);
				OTCCollection columnValueColl = (OTCCollection) tableModelRowDataObject.getValue(TableModelRowComponents.COLUMN_VALUES);
				// buildBDA overwrites only the columns it recognises on the clone. Every other
				// field keeps its stored value.
				buildBDA(confirmationKey, columnAttributeCollection, columnValueColl, newAct);
				saveBackDatedActivityObject(oldAct, newAct);
			}
			OTCLogManager.info(CLASS, "Length of errorMsg = " + errorMsg.length());
		} catch (java.text.ParseException e) {
			OTCLogManager.error(CLASS, "Failed - Wrong Date Format", e);
			BackDatedActivityServicesException ue = new BackDatedActivityServicesException(e, e.getMessage());
			throw ue;
		} catch (SecurityBreachException e) {
			OTCLogManager.error(CLASS, "Failed - SecurityBreachException", e);
			BackDatedActivityServicesException ue = new BackDatedActivityServicesException(e, e.getMessage());
			throw ue;
		} catch (RetrieveFailedException e) {
			OTCLogManager.error(CLASS, "Failed - retrieve report", e);
			BackDatedActivityServicesException ue = new BackDatedActivityServicesException(e, e.getMessage());
			throw ue;
		} catch (DBConnectionFailedException e) {
			OTCLogManager.error(CLASS, "Failed - db connection", e);
			BackDatedActivityServicesException ue = new BackDatedActivityServicesException(e, e.getMessage());
			throw ue;
		} catch (EarlyBirdConcurrencyException e) {
			String errMsg =

			"Failed to retrive report Report Type: ";
			BackDatedActivityServicesException ue = new BackDatedActivityServicesException(e, errMsg);
			throw ue;
		} catch (SessionManagerException e) {
			String errMsg =
				"Failed to get current userID...";
			BackDatedActivityServicesException ue = new BackDatedActivityServicesException(e, errMsg);
			throw ue;
		}

	}

	private OTCDate getFirstValidPaymentDate(String partyLegalEntity, CurrencyEnumeration currency) {
		// Takes today's date, drops the time of day by formatting it as yyyymmdd and parsing it
		// back, then applies the same rules as a requested payment date of today. If parsing
		// fails, the date is used with its time of day.
		OTCDate temp = new OTCDate();

		try {
			OTCDate today = new OTCDate(temp.getyyyymmdd());
			return getValidPaymentDate(partyLegalEntity, currency, today);
		} catch (java.text.ParseException e) {
			e.printStackTrace();
			return getValidPaymentDate(partyLegalEntity, currency, temp);
		}
	}

	/**
			 * Saves the payment object after a security check.
			 * @param oldPaymentDataObject PaymentDataObject the old form of the payment
			 * @param newPaymentDataObject PaymentDataObject the new form of the payment
			 */
	public void savePaymentObject(PaymentDataObject oldPaymentDataObject, PaymentDataObject newPaymentDataObject)
		throws BackDatedActivityServicesException, EarlyBirdConcurrencyException, SecurityBreachException {

		String paymentKey = null;
		// The security check runs before any database work, so a denied user raises
		// SecurityBreachException and nothing is written.
		securityManager.performSecurityCheck(securityAdapter);
		if (oldPaymentDataObject != null) {
			paymentKey = oldPaymentDataObject.getKeyValueString();
		}

		// The key used in error messages comes from the new object when present, otherwise from
		// the old one. A save with null old, as in the sign-off paths, still gets a key.
		if (newPaymentDataObject != null) {
			paymentKey = newPaymentDataObject.getKeyValueString();
		}
		try {
			// A null old object inserts the new payment, and a non-null one updates it. Put and
			// connection failures are rewrapped with the payment key in the message.
			dataManager.put(oldPaymentDataObject, newPaymentDataObject, null, true);
		} catch (PutFailedException e) {

			String errMsg = " An error occured while saving Payment Object " + paymentKey + ". Please contact programming staff" + e.getMessage();
			BackDatedActivityServicesException re = new BackDatedActivityServicesException(e, errMsg);

			throw re;
		} catch (DBConnectionFailedException e) {

			String errMsg = " Unable to save Payment Object " + paymentKey;
			errMsg = errMsg + " There were problems connecting" + " to the database. Please contact programming staff";

			BackDatedActivityServicesException re = new BackDatedActivityServicesException(e, errMsg);
			throw re;
		}

	}

	/**
	 * Persists the backDatedActivity after a security check.
	 * @param oldBackDatedActivityDataObject BackDatedActivityDataObject the old form of the backDatedActivity
	 * @param newBackDatedActivityDataObject BackDatedActivityDataObject the new form of the backDatedActivity
	 */
	public void saveBackDatedActivityObject(
        BackDatedActivityDataObject oldBackDatedActivityDataObject, 
        BackDatedActivityDataObject newBackDatedActivityDataObject)
		throws
		BackDatedActivityServicesException, 
		EarlyBirdConcurrencyException, 
		SecurityBreachException {

		String backDatedActivityKey = null;
		// Same pattern as savePaymentObject: security check first, then the put of the old and new
		// activity images. Failures are rewrapped with the activity key in the message.
		securityManager.performSecurityCheck(securityAdapter);
		if (oldBackDatedActivityDataObject != null) {
			backDatedActivityKey = oldBackDatedActivityDataObject.getKeyValueString();
		}

		if (newBackDatedActivityDataObject != null) {
			backDatedActivityKey = newBackDatedActivityDataObject.getKeyValueString();
		}
		try {
			dataManager.put(oldBackDatedActivityDataObject, newBackDatedActivityDataObject, null, true);
		}
		catch (PutFailedException e) {

			String errMsg = " An error occured while saving BackDatedActivity Object " +backDatedActivityKey+
											". Please contact programming staff" +e.getMessage();
			BackDatedActivityServicesException re = new BackDatedActivityServicesException(e, errMsg);

			throw re;
		} catch (DBConnectionFailedException e) {

			String errMsg = " Unable to save BackDatedActivity Object " + backDatedActivityKey;
			errMsg = errMsg + " There were problems connecting"
											+ " to the database. Please contact programming staff";

			BackDatedActivityServicesException re = new BackDatedActivityServicesException(e, errMsg);

			throw re;
		}
	}

	/**
	 * This method returns the current Fee associated with this Back Dated Activity
	 */
	private FeeDataObject getFee(BackDatedActivityDataObject backDatedActivity) throws DealServicesException, SecurityBreachException {

		// The fee is identified by the activity's deal, transaction ID and fee number. The first
		// match is returned, and no match gives null.
		FeeQuery feeQuery = new FeeQuery();
		FeeDataObject fee = null;
		OTCCollection fees = new OTCCollection();

		feeQuery.setComponentValue(FeeComponents.DEAL, backDatedActivity.getValue(BackDatedActivityComponents.DEAL));
		feeQuery.setComponentValue(FeeComponents.TRANSACTION_I_D, backDatedActivity.getValue(BackDatedActivityComponents.TRANSACTION_I_D));
		feeQuery.setComponentValue(FeeComponents.NUMBER, backDatedActivity.getValue(BackDatedActivityComponents.FEE_NUMBER));
		dealServices.retrieveFees(feeQuery, fees);
		if (fees.size() > 0)
			fee = (FeeDataObject) fees.elementAt(0);

		return fee;
	}

	/**
	 * Moves a requested date to the earliest date it can be paid. A past date becomes today, a
	 * holiday becomes the next business day, and cutoff rules may add days. A null currency
	 * returns the date unchanged. A currency with no calendar gets only the past-date check.
	 */
	private OTCDate getValidPaymentDate(String legalEntity, CurrencyEnumeration currency, OTCDate actualPaymentDate) {

		if (currency == null)
			return actualPaymentDate;

		OTCDate temp = new OTCDate();
		OTCDate fundingDate = null;
		OTCDate tomorrow = null;
		OTCDate today = null;

		try {
			// Each date is reparsed from its yyyymmdd text so that equals and isLessThan compare
			// calendar days, not times of day. tomorrow starts equal to today and is advanced
			// below.
			today = new OTCDate(temp.getyyyymmdd());
			tomorrow = new OTCDate(temp.getyyyymmdd());
			fundingDate = new OTCDate(actualPaymentDate.getyyyymmdd());
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		//first check to make sure that the date is not in the past
		if (fundingDate.isLessThan(today)) {
			fundingDate = today;
		}

		CalendarEnumeration locationCalendars = null;
		locationCalendars = setLocationCalendars(currency);
		if (null == locationCalendars) {
			return fundingDate;
		}
		// tomorrow becomes the next business day after today, not simply the next calendar day, so
		// a Friday request compared here is checked against the following Monday.
		tomorrow = tomorrow.setNextBusinessDay(locationCalendars);

		//before doing any further date processing
		//verify that the desired payment date is not a holiday
		//if it is find the next business day
		if (!fundingDate.isBusinessDate(locationCalendars)) {
			fundingDate = fundingDate.setNextBusinessDay(locationCalendars);
		}

		// Both timestamps start at the current moment. The cutoff then has only its hours, minutes
		// and seconds replaced, so it is today's cutoff time and getTime compares moments within
		// today.
		OTCTimestamp cutoffTime = new OTCTimestamp();
		OTCTimestamp currentTime = new OTCTimestamp();
		setCutoffTime(legalEntity, currency, cutoffTime);

		// Only USD, CAD, GBP, EUR and MXN can be paid the same day. For example, a JPY request for
		// today with a 15:00 cutoff moves to the next business day, and at 16:00 it moves one more
		// business day.
		if (currency.getValue() != CurrencyEnumeration.USD.getValue()
						&& currency.getValue() != CurrencyEnumeration.CAD.getValue()
						&& currency.getValue() != CurrencyEnumeration.GBP.getValue()
						&& currency.getValue() != CurrencyEnumeration.EUR.getValue()
						&& currency.getValue() != CurrencyEnumeration.MXN.getValue()) {
			//other currencies cannot be paid today;
			//after the cutoff time one more business day is added
			if (fundingDate.equals(today)) {
				fundingDate = fundingDate.setNextBusinessDay(locationCalendars);
				if (currentTime.getTime() > cutoffTime.getTime()) {
					fundingDate = fundingDate.setNextBusinessDay(locationCalendars);
				}
			} else if (fundingDate.equals(tomorrow)) {
				if (currentTime.getTime() > cutoffTime.getTime()) {
					fundingDate = fundingDate.setNextBusinessDay(locationCalendars);
				}
			}
		}
		else {
			//If desired date = today's date
			//and current time < cutoff time
			//then validDate = current date
			//Else validDate = next business date
			if (fundingDate.equals(today)) {
				if (currentTime.getTime() > cutoffTime.getTime()) {
					fundingDate = fundingDate.setNextBusinessDay(locationCalendars);
				}
			}
		}

		return fundingDate;

	}

	private CalendarEnumeration setLocationCalendars(CurrencyEnumeration currency) {

		// Maps a currency to its holiday calendar by comparing numeric enumeration values. Some
		// calendars are shared: CLF and CLP use one, and MXN, MXP and MXV use another. An unlisted
		// currency gives null, which makes getValidPaymentDate skip the holiday and cutoff checks.
		// The currency must be non-null.
		CalendarEnumeration locationCalendars = null;
		if (currency.getValue() == CurrencyEnumeration.USD.getValue()) {
			locationCalendars = CalendarEnumeration.NYBANK;
		} else if (currency.getValue() == CurrencyEnumeration.CAD.getValue()) {
			locationCalendars = CalendarEnumeration.TORONTO;
		} else if (currency.getValue() == CurrencyEnumeration.EUR.getValue()) {
			locationCalendars = CalendarEnumeration.TARGET;
		} else if (currency.getValue() == CurrencyEnumeration.GBP.getValue()) {
			locationCalendars = CalendarEnumeration.LONDON;
		} else if (currency.getValue() == CurrencyEnumeration.JPY.getValue()) {
			locationCalendars = CalendarEnumeration.TOKYO;
		}
		else if (currency.getValue() == CurrencyEnumeration.ARS.getValue()) {
			locationCalendars = CalendarEnumeration.BUENOS_AIRES;
		}
		else if (currency.getValue() == CurrencyEnumeration.BEF.getValue()) {
			locationCalendars = CalendarEnumeration.BRUSSELS;
		}
		else if (currency.getValue() == CurrencyEnumeration.BRL.getValue()) {
			locationCalendars = CalendarEnumeration.SAO_PAULO;
		}
		else if (currency.getValue() == CurrencyEnumeration.CHF.getValue()) {
			locationCalendars = CalendarEnumeration.ZURICH;
		}
		else if (currency.getValue() == CurrencyEnumeration.CLF.getValue() ||
			currency.getValue() == CurrencyEnumeration.CLP.getValue()) {
			locationCalendars = CalendarEnumeration.SANTIAGO_BANK;
		}
		else if (currency.getValue() == CurrencyEnumeration.CNY.getValue()) {
			locationCalendars = CalendarEnumeration.BEIJING;
		}
		else if (currency.getValue() == CurrencyEnumeration.COP.getValue()) {
			locationCalendars = CalendarEnumeration.BOGOTA;
		}
		else if (currency.getValue() == CurrencyEnumeration.CRC.getValue()) {
			locationCalendars = CalendarEnumeration.SAN_JOSE;
		}
		else if (currency.getValue() == CurrencyEnumeration.CZK.getValue()) {
			locationCalendars = CalendarEnumeration.PRAGUE;
		}
		else if (currency.getValue() == CurrencyEnumeration.DEM.getValue()) {
			locationCalendars = CalendarEnumeration.FRANKFURT;
		}
		else if (currency.getValue() == CurrencyEnumeration.DKK.getValue()) {
			locationCalendars = CalendarEnumeration.COPENHAGEN;
		}
		else if (currency.getValue() == CurrencyEnumeration.EGP.getValue()) {
			locationCalendars = CalendarEnumeration.CAIRO;
		}
		else if (currency.getValue() == CurrencyEnumeration.ESP.getValue()) {
			locationCalendars = CalendarEnumeration.MADRID;
		}
		else if (currency.getValue() == CurrencyEnumeration.FIM.getValue()) {
			locationCalendars = CalendarEnumeration.HELSINKI;
		}
		else if (currency.getValue() == CurrencyEnumeration.FRF.getValue()) {
			locationCalendars = CalendarEnumeration.PARIS;
		}
		else if (currency.getValue() == CurrencyEnumeration.GRD.getValue()) {
			locationCalendars = CalendarEnumeration.ATHENS;
		}
		else if (currency.getValue() == CurrencyEnumeration.HKD.getValue()) {
			locationCalendars = CalendarEnumeration.HONGKONG;
		}
		else if (currency.getValue() == CurrencyEnumeration.HUF.getValue()) {
			locationCalendars = CalendarEnumeration.BUDAPEST;
		}
		else if (currency.getValue() == CurrencyEnumeration.IDR.getValue()) {
			locationCalendars = CalendarEnumeration.JAKARTA;
		}
		else if (currency.getValue() == CurrencyEnumeration.IEP.getValue()) {
			locationCalendars = CalendarEnumeration.DUBLIN;
		}
		else if (currency.getValue() == CurrencyEnumeration.ILS.getValue()) {
			locationCalendars = CalendarEnumeration.JEWISH;
		}
		else if (currency.getValue() == CurrencyEnumeration.INR.getValue()) {
			locationCalendars = CalendarEnumeration.BOMBAY;
		}
		else if (currency.getValue() == CurrencyEnumeration.ITL.getValue()) {
			locationCalendars = CalendarEnumeration.ROME;
		}
		else if (currency.getValue() == CurrencyEnumeration.KRW.getValue()) {
			locationCalendars = CalendarEnumeration.SEOUL;
		}
		else if (currency.getValue() == CurrencyEnumeration.MXN.getValue() ||
			currency.getValue() == CurrencyEnumeration.MXP.getValue() || 
			currency.getValue() == CurrencyEnumeration.MXV.getValue()) {
			locationCalendars = CalendarEnumeration.MEXICO_CITY;
		}
		else if (currency.getValue() == CurrencyEnumeration.MYR.getValue()) {
			locationCalendars = CalendarEnumeration.KUALA_LUMPUR;
		}
		else if (currency.getValue() == CurrencyEnumeration.NLG.getValue()) {
			locationCalendars = CalendarEnumeration.AMSTERDAM;
		}
		else if (currency.getValue() == CurrencyEnumeration.NOK.getValue()) {
			locationCalendars = CalendarEnumeration.OSLO;
		}
		else if (currency.getValue() == CurrencyEnumeration.NZD.getValue()) {
			locationCalendars = CalendarEnumeration.WELLINGTON;
		}
		else if (currency.getValue() == CurrencyEnumeration.PEN.getValue()) {
			locationCalendars = CalendarEnumeration.LIMA_BANK;
		}
		else if (currency.getValue() == CurrencyEnumeration.PHP.getValue()) {
			locationCalendars = CalendarEnumeration.MANILA;
		}
		else if (currency.getValue() == CurrencyEnumeration.PLN.getValue()) {
			locationCalendars = CalendarEnumeration.WARSAW;
		}
		else if (currency.getValue() == CurrencyEnumeration.PTE.getValue()) {
			locationCalendars = CalendarEnumeration.LISBON;
		}
		else if (currency.getValue() == CurrencyEnumeration.ROL.getValue()) {
			locationCalendars = CalendarEnumeration.BUCHAREST;
		}
		else if (currency.getValue() == CurrencyEnumeration.RUB.getValue()) {
			locationCalendars = CalendarEnumeration.MOSCOW;
		}
		else if (currency.getValue() == CurrencyEnumeration.SAR.getValue()) {
			locationCalendars = CalendarEnumeration.RIYADH;
		}
		else if (currency.getValue() == CurrencyEnumeration.SEK.getValue()) {
			locationCalendars = CalendarEnumeration.STOCKHOLM;
		}
		else if (currency.getValue() == CurrencyEnumeration.SGD.getValue()) {
			locationCalendars = CalendarEnumeration.SINGAPORE;
		}
		else if (currency.getValue() == CurrencyEnumeration.SKK.getValue()) {
			locationCalendars = CalendarEnumeration.BRATISLAVA;
		}
		else if (currency.getValue() == CurrencyEnumeration.THB.getValue()) {
			locationCalendars = CalendarEnumeration.BANGKOK;
		}
		else if (currency.getValue() == CurrencyEnumeration.TRY.getValue()) {
			locationCalendars = CalendarEnumeration.ANKARA;
		}
		else if (currency.getValue() == CurrencyEnumeration.TWD.getValue()) {
			locationCalendars = CalendarEnumeration.TAIPEI;
		}
		else if (currency.getValue() == CurrencyEnumeration.UYP.getValue()) {
			locationCalendars = CalendarEnumeration.MONTEVIDEO;
		}
		else if (currency.getValue() == CurrencyEnumeration.VEB.getValue()) {
			locationCalendars = CalendarEnumeration.CARACAS;
		}
		else if (currency.getValue() == CurrencyEnumeration.ZAR.getValue()) {
			locationCalendars = CalendarEnumeration.JOHANNESBURG;
		}
		return locationCalendars;
	}

	/**
	 * sets the payment cutoff time for the currency and legal entity
	 */
	private void setCutoffTime(String legalEntity, CurrencyEnumeration currency, OTCTimestamp cutoffTime) {

		// Sets the cutoff by currency group. USD and CAD get 18:00, MXN 15:00, and EUR and GBP
		// 10:15. The listed European, Latin American and other currencies get 18:00. Any remaining
		// currency depends on the legal entity: for a code marked SSB, JPY gets 15:00 and the rest
		// 11:30, and every other entity gets 17:30.
		if (currency.getValue() == CurrencyEnumeration.USD.getValue() ||
			currency.getValue() == CurrencyEnumeration.CAD.getValue()) {
			cutoffTime.setHours(18);
			cutoffTime.setMinutes(0);
			cutoffTime.setSeconds(0);
		}
		else if (currency.getValue() == CurrencyEnumeration.MXN.getValue()) {
			cutoffTime.setHours(15);
			cutoffTime.setMinutes(0);
			cutoffTime.setSeconds(0);
		}
		else if (currency.getValue() == CurrencyEnumeration.EUR.getValue() ||
			currency.getValue() == CurrencyEnumeration.GBP.getValue()) {
			cutoffTime.setHours(10);
			cutoffTime.setMinutes(15);
			cutoffTime.setSeconds(0);
		}
		else if (currency.getValue() == CurrencyEnumeration.BEF.getValue() ||
			currency.getValue() == CurrencyEnumeration.CHF.getValue() || 
			currency.getValue() == CurrencyEnumeration.CZK.getValue() || 
			currency.getValue() == CurrencyEnumeration.DEM.getValue() || 
			currency.getValue() == CurrencyEnumeration.DKK.getValue() || 
			currency.getValue() == CurrencyEnumeration.ESP.getValue()  || 
			currency.getValue() == CurrencyEnumeration.FIM.getValue() || 
			currency.getValue() == CurrencyEnumeration.FRF.getValue() || 
			currency.getValue() == CurrencyEnumeration.GRD.getValue() || 
			currency.getValue() == CurrencyEnumeration.HUF.getValue() || 
			currency.getValue() == CurrencyEnumeration.IEP.getValue() || 
			currency.getValue() == CurrencyEnumeration.ITL.getValue() || 
			currency.getValue() == CurrencyEnumeration.NLG.getValue() || 
			currency.getValue() == CurrencyEnumeration.NOK.getValue() || 
			currency.getValue() == CurrencyEnumeration.PLN.getValue() || 
			currency.getValue() == CurrencyEnumeration.PTE.getValue() || 
			currency.getValue() == CurrencyEnumeration.ROL.getValue() || 
			currency.getValue() == CurrencyEnumeration.RUB.getValue() || 
			currency.getValue() == CurrencyEnumeration.SEK.getValue() || 
			currency.getValue() == CurrencyEnumeration.SKK.getValue() || 
			currency.getValue() == CurrencyEnumeration.TRY.getValue() || 
			currency.getValue() == CurrencyEnumeration.ZAR.getValue() ||
			currency.getValue() == CurrencyEnumeration.ARS.getValue() || 
			currency.getValue() == CurrencyEnumeration.BRL.getValue() || 
			currency.getValue() == CurrencyEnumeration.CLF.getValue() || 
			currency.getValue() == CurrencyEnumeration.CLP.getValue() || 
			currency.getValue() == CurrencyEnumeration.COP.getValue() || 
			currency.getValue() == CurrencyEnumeration.CRC.getValue() || 
			currency.getValue() == CurrencyEnumeration.PEN.getValue() || 
			currency.getValue() == CurrencyEnumeration.UYP.getValue() || 
			currency.getValue() == CurrencyEnumeration.VEB.getValue() || 
			currency.getValue() == CurrencyEnumeration.EGP.getValue() || 
			currency.getValue() == CurrencyEnumeration.ILS.getValue() ||
			currency.getValue() == CurrencyEnumeration.SAR.getValue() ) {
			cutoffTime.setHours(18);
			cutoffTime.setMinutes(0);
			cutoffTime.setSeconds(0);
		}
		else {
			//if it is a SSB then use the following cutoff times
			if (isSSB(legalEntity)) {
				if (currency.getValue() == CurrencyEnumeration.JPY.getValue()) {
					cutoffTime.setHours(15);
					cutoffTime.setMinutes(0);
					cutoffTime.setSeconds(0);
				} else {
					cutoffTime.setHours(11);
					cutoffTime.setMinutes(30);
					cutoffTime.setSeconds(0);
				}
			} else {
				cutoffTime.setHours(17);
				cutoffTime.setMinutes(30);
				cutoffTime.setSeconds(0);
			}
		}
	}

	/**
	 * A list of FirmLegalEntity codes loaded on first use and shared by all instances for the life
	 * of the class. A failed load is not kept, so isSSB returns false for that call and the
	 * load is tried again on the next call.
	 */
	static OTCCollection ssbList = null;
	/**
	 * Returns true only when a cached code row's CODE equals the legal entity exactly and its
	 * DESCRIPTION is "SSB", ignoring case. A null legal entity never matches. A failed load
	 * searches an empty list and returns false.
	 */
	boolean isSSB(String legalEntity) {

		// The static field is copied to a local variable, so a list loaded during this call can be
		// searched even when loading fails and the cache stays unset.
		OTCCollection list = ssbList;
		if (list == null) {
			list = new OTCCollection();
			CodeDataObject c = new CodeDataObject();
			CodeQuery query = new CodeQuery();
			query.setQuery("select * from CDB..Code where Type = 'FirmLegalEntity'");
			try {
				dataManager.retrieve(query, c, list);
				ssbList = list;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		for (int i = 0; i < list.size(); i++) {
			CodeDataObject c = (CodeDataObject) list.elementAt(i);
			String ssb = (String) c.getValue(CodeComponents.CODE);
			String desc = (String) c.getValue(CodeComponents.DESCRIPTION);
			if (ssb != null && desc != null)
				if (ssb.equals(legalEntity) && desc.equalsIgnoreCase("SSB"))
					return true;
		}
		return false;

	}

	public void buildBDA(String confirmationKey,
												OTCCollection columnAttributeCollection,
												OTCCollection columnValueColl,
												BackDatedActivityDataObject obj)
												throws BackDatedActivityServicesException, SessionManagerException, java.text.ParseException {

		// The row's values arrive as one comma-separated string, and token i belongs to the
		// attribute at position i. For example, attributes Deal, RecommendedAction, Comment with
		// values "7,Hold,checked" set the recommended action to "Hold" and the comment to
		// "checked", and ignore the Deal column.
		String collValuesString = (String) columnValueColl.elementAt(0);
		String tokens[] = StringTokenHelper.tokenize(collValuesString, ",");
		OTCLogManager.info(CLASS, "Number of columns in the report = " + columnAttributeCollection.size() + ". Column values " + collValuesString
												+
				". Key of the current row is " + confirmationKey);
		// The activity ID is set from the row key. A key that is not a number throws
		// NumberFormatException.
		Integer id = new Integer(Integer.parseInt(confirmationKey));
		obj.setValue(BackDatedActivityComponents.BACK_DATED_ACTIVITY_I_D, id);

		// The returned user ID is not kept. The call matters only because a failing session lookup
		// throws SessionManagerException, which the table save turns into its "current userID"
		// error.
		SessionManager.getCurrentUserID();

		for (int count = 0; count < columnAttributeCollection.size(); count++) {
			// Only six attribute names change the object: ActualPaymentDate, RecommendedAction,
			// Acknowledged, Completed, PaymentMethodCode and Comment. A bad date stops the whole
			// save with a "wrong date format" exception.
			if (columnAttributeCollection.elementAt(count).equals("ActualPaymentDate")) {
				try {
					OTCDate date= new OTCDate(tokens[count]);
					obj.setValue(BackDatedActivityComponents.ACTUAL_PAYMENT_DATE, date);
				}
				catch (java.text.ParseException pe) {
					throw new BackDatedActivityServicesException(pe, "wrong date format");
				}
			}
			if (columnAttributeCollection.elementAt(count).equals("RecommendedAction")) {
				obj.setValue(BackDatedActivityComponents.RECOMMENDED_ACTION, tokens[count]);
			}
			if (columnAttributeCollection.elementAt(count).equals("Acknowledged")) {
				try {
					// An unknown indicator short name is printed and skipped, so that field keeps
					// its stored value while the other columns are still applied.
					IndicatorEnumeration ind = (IndicatorEnumeration) IndicatorEnumeration.UNDEFINED.getEnumByShortName(tokens[count]);
					obj.setValue(BackDatedActivityComponents.ACKNOWLEDGED, ind);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (columnAttributeCollection.elementAt(count).equals("Completed")) {
				try {
					IndicatorEnumeration ind = (IndicatorEnumeration) IndicatorEnumeration.UNDEFINED.getEnumByShortName(tokens[count]);
					obj.setValue(BackDatedActivityComponents.COMPLETED, ind);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (columnAttributeCollection.elementAt(count).equals("PaymentMethodCode")) {
				obj.setValue(BackDatedActivityComponents.PAYMENT_METHOD_CODE, tokens[count]);
			}

			if (columnAttributeCollection.elementAt(count).equals("Comment")) {
				obj.setValue(BackDatedActivityComponents.COMMENT, tokens[count]);
			}
		}

	}

	public Integer getFirmAccount(BackDatedActivityDataObject backDatedActivity){
		// Returns the ACCOUNT_NUMBER of the first firm account matching the party account
		// mnemonic. A null mnemonic, a lookup failure or no match all give null, so
		// createPaymentObject never stops on this lookup.
		String s = backDatedActivity.getPartyAccountMnemonic();
		if (s == null)
			return null;
		FirmAccountDataObject firmAccount = null;

		FirmAccountQuery query1 = new FirmAccountQuery();
		query1.setComponentValue(FirmAccountComponents.MNEMONIC, backDatedActivity.getPartyAccountMnemonic());

		//Retrieve the Firm account
		OTCCollection firmAccounts = new OTCCollection();
		try {
			accountServices.retrieveFirmAccount(query1, firmAccounts);
		} catch (AccountServicesException e) {
			return null;
		} catch (SecurityBreachException e) {
			return null;
		}
		if (firmAccounts.size() > 0) {
			firmAccount = (FirmAccountDataObject) firmAccounts.get(0);
			return (Integer)firmAccount.getValue(FirmAccountComponents.ACCOUNT_NUMBER);
		}
		return null;
	}
	public Integer getCPAccount(BackDatedActivityDataObject backDatedActivity){
		// Returns an account number only for a CUSTOMER or FIRM counterparty type. A null
		// mnemonic, a null type, any other type, a lookup failure or no customer match give null.
		String s = backDatedActivity.getCounterPartyAccountMnemonic();
		if (s == null)
			return null;
		AccountEnumeration type = backDatedActivity.getCounterPartyAccountType();
		if (type == null){
			return null;
		}
		if (type.getValue() == AccountEnumeration.CUSTOMER.getValue()){
			CustomerAccountDataObject customerAccount = null;
			CustomerAccountQuery query1 = new CustomerAccountQuery();
			query1.setComponentValue(CustomerAccountComponents.MNEMONIC, s);
			//Retrieve the Customer account
			OTCCollection customerAccounts = new OTCCollection();
			try {
				accountServices.retrieveCustomerAccount(query1, customerAccounts);
			} catch (AccountServicesException e) {
				return null;
			} catch (SecurityBreachException e) {
				return null;
			}
			if (customerAccounts.size() > 0) {
				customerAccount = (CustomerAccountDataObject) customerAccounts.get(0);
				return (Integer)customerAccount.getValue(CustomerAccountComponents.ACCOUNT_NUMBER);
			}
		}
		// A FIRM counterparty is resolved through getFirmAccount, so it follows the same mnemonic
		// match and null-on-failure rules as the party account.
		if (type.getValue() == AccountEnumeration.FIRM.getValue()){
			return getFirmAccount(backDatedActivity);
		}
		return null;
	}
	public String getManagerGrpName(BackDatedActivityDataObject backDatedActivity){
		// The manager group name comes from the first customer account matching the counterparty
		// mnemonic. Only a CUSTOMER counterparty can give a value, and every other type and any
		// lookup failure give null.
		String s = backDatedActivity.getCounterPartyAccountMnemonic();
		if (s == null)
			return null;
		AccountEnumeration type = backDatedActivity.getCounterPartyAccountType();
		if (type == null){
			return null;
		}
		if (type.getValue() == AccountEnumeration.CUSTOMER.getValue()){
			CustomerAccountDataObject customerAccount = null;
			CustomerAccountQuery query1 = new CustomerAccountQuery();
			query1.setComponentValue(CustomerAccountComponents.MNEMONIC, s);
			//Retrieve the Customer account
			OTCCollection customerAccounts = new OTCCollection();
			try {
				accountServices.retrieveCustomerAccount(query1, customerAccounts);
			} catch (AccountServicesException e) {
				return null;
			} catch (SecurityBreachException e) {
				return null;
			}
			if (customerAccounts.size() > 0) {
				customerAccount = (CustomerAccountDataObject) customerAccounts.get(0);
				return (String)customerAccount.getValue(CustomerAccountComponents.MANAGER_GROUP_NAME);
			}
		}
		return null;
	}

}
