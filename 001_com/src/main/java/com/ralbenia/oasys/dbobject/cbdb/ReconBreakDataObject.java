package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.security.DataObjectSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.primitive.BreakCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

/**
 * Data object for one recon break. It also acts as its own secure object, so netting and grouping
 * changes can be checked as separate operations alongside the usual ones.
 */
public class ReconBreakDataObject extends BreakDataObject implements
		SecureObjectInterface {

	/**
	 * These four operation names are both registered with the security adapter and added to
	 * operation lists by getOperations, so a name changed here changes both sides together.
	 */
	private static final String NETBREAK_OPERATION = "CashBreaksNetting";

	private static final String UNNETBREAK_OPERATION = "CashBreaksUnNetting";

	private static final String GROUP_OPERATION = "CashBreaksGrouping";

	private static final String UNGROUP_OPERATION = "CashBreaksUnGrouping";

	/**
	 * Shared by every instance and passed as-is to each security adapter. It is filled once by the
	 * static block below, before any instance exists.
	 */
	private static OTCCollection additionalOperationsCollection = new OTCCollection();

	private DataObjectSecurityAdapter securityAdapter = null;

	static {
		additionalOperationsCollection.add(GROUP_OPERATION);
		additionalOperationsCollection.add(UNGROUP_OPERATION);
		additionalOperationsCollection.add(NETBREAK_OPERATION);
		additionalOperationsCollection.add(UNNETBREAK_OPERATION);

	}

	public ReconBreakDataObject()

	{

		// Binds this object to the recon break definition, which sets the components it can hold.
		super(ReconBreakDefinition.RECON_BREAK_DEFINITION);

	}

	/**
	 * Built on the first call and reused afterwards, so every caller of the same object shares one
	 * adapter.
	 */
	public SecurityInterface getSecurityAdapter() {

		// Lazy creation means the adapter only sees this object and the four extra operations once
		// someone asks for it.
		if (securityAdapter == null) {

			securityAdapter = new DataObjectSecurityAdapter(this, false,
					additionalOperationsCollection);

		}

		return securityAdapter;

	}

	/**
	 * This fixed object name is separate from getClassName, which returns the full class name
	 * string.
	 */
	public String getObjectName() {

		return "ReconBreak";

	}

	/**
	 * Adds the netting or grouping operation implied by the change from the
	 * old object to this one.
	 */
	public void getOperations(SecureObjectInterface oldObject,
			OTCCollection operationList)

	{

		// At most one operation is added per call. Netting wins over unnetting, which wins over
		// grouping, which wins over ungrouping. A change that moves the net id and the group name
		// together reports only netting.
		Integer oldNetId = null;
		Integer newNetId = (Integer) getValue(ReconBreakComponents.NET_ID);

		String oldGroupName = null;
		String newGroupName = (String) getValue(ReconBreakComponents.GROUP_NAME);

		// With no old object, both old values stay null. A new break with any net id then counts
		// as netting, or with any group name as grouping.
		if (oldObject != null) {

			// The cast assumes the caller passes the same type; any other secure object throws
			// ClassCastException here.
			ReconBreakDataObject oldDataObject = (ReconBreakDataObject) oldObject;

			oldNetId = (Integer) oldDataObject
					.getValue(ReconBreakComponents.NET_ID);

			oldGroupName = (String) oldDataObject
					.getValue(ReconBreakComponents.GROUP_NAME);

		}

		// Example: net id 5 to 7 is netting, 5 to null is unnetting, and null to null with group
		// "A" to "B" is grouping.
		if (isBeingNetted(oldNetId, newNetId)) {

			String operation = NETBREAK_OPERATION;
			operationList.add(operation);

		} else if (isBeingUnNetted(oldNetId, newNetId)) {

			String operation = UNNETBREAK_OPERATION;
			operationList.add(operation);

		} else if (isBeingGrouped(oldGroupName, newGroupName)) {

			String operation = GROUP_OPERATION;
			operationList.add(operation);

		} else if (isBeingUnGrouped(oldGroupName, newGroupName)) {

			String operation = UNGROUP_OPERATION;
			operationList.add(operation);

		}

	}

	///////////////////////////////////////////////////////////
	// Determine if the status has changed
	/////////////////////////////////////////////////////////////
	public boolean isBeingNetted(Integer oldNetId, Integer newNetId)

	{

		// True when a net id appears or changes to another non-null id: null to 3 is true, 3 to 4
		// is true, 3 to 3 is false, and 3 to null is false because unnetting covers that case.
		boolean netIndicator = false;

		if (oldNetId == null && newNetId != null) {

			netIndicator = true;

		} else if (oldNetId != null && newNetId != null
				&& oldNetId.intValue() != newNetId.intValue())

		{

			netIndicator = true;
		}

		return netIndicator;

	}

	public boolean isBeingUnNetted(Integer oldNetId, Integer newNetId)

	{

		// Only a move from a net id to no net id counts; null to null is false.
		boolean UnnetIndicator = false;

		if (oldNetId != null && newNetId == null) {

			UnnetIndicator = true;

		}

		return UnnetIndicator;

	}

	public boolean isBeingGrouped(String oldGroupName, String newGroupName)

	{

		// The same rule as netting, applied to group names. The comparison is case-sensitive, so
		// "a" to "A" counts as grouping, and null to "" also counts because an empty name is not
		// null.
		boolean groupIndicator = false;

		if (oldGroupName == null && newGroupName != null) {

			groupIndicator = true;

		} else if (oldGroupName != null && newGroupName != null
				&& !oldGroupName.equals(newGroupName))

		{

			groupIndicator = true;
		}

		return groupIndicator;

	}

	public boolean isBeingUnGrouped(String oldGroupName, String newGroupName)

	{

		boolean UngroupIndicator = false;

		// Only a move from a name to null counts. Changing a name to "" is reported as grouping,
		// not ungrouping.
		if (oldGroupName != null && newGroupName == null) {

			UngroupIndicator = true;

		}

		return UngroupIndicator;

	}

	/**
	 * Sets values
	 * 
	 * @param componentObject
	 *            specifies the component whose value is to be set
	 * @param value
	 *            specifies the value of the component
	 */
	public void setValue(ReconBreakComponents componentObject, Object value) {

		// This overload only accepts recon break components at compile time; the stored value is
		// handled by the superclass.
		super.setValue(componentObject, value);

	}

	/**
	 * Gets values
	 * 
	 * @param componentObject
	 *            component whose value is to be retrieved
	 * @return value of specified component
	 * 
	 */
	public Object getValue(ReconBreakComponents componentObject) {

		return super.getValue(componentObject);

	}

	/**
	 * Returns the unqualified classname of this class as a string.
	 * 
	 * @return classname of this instance as a string
	 * 
	 */
	public String getClassName() {

		return "ReconBreakDataObject";

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getId() {

		// Each getter casts without checking. A value of another type stored under that component
		// throws ClassCastException when read.
		return (String) getValue(ReconBreakComponents.ID);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getAcccountName() {

		return (String) getValue(ReconBreakComponents.ACCCOUNT_NAME);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getAccountPool() {

		return (String) getValue(ReconBreakComponents.ACCOUNT_POOL);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getAddr1() {

		return (String) getValue(ReconBreakComponents.ADDR1);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getAddr2() {

		return (String) getValue(ReconBreakComponents.ADDR2);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getAged() {

		return (Integer) getValue(ReconBreakComponents.AGED);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public OTCMoney getAmount() {

		return (OTCMoney) getValue(ReconBreakComponents.AMOUNT);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public OTCMoney getAmountRecov() {

		return (OTCMoney) getValue(ReconBreakComponents.AMOUNT_RECOV);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public OTCDate getAvailOrPaid() {

		return (OTCDate) getValue(ReconBreakComponents.AVAIL_OR_PAID);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Double getAvgRate() {

		return (Double) getValue(ReconBreakComponents.AVG_RATE);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getBranch() {

		return (String) getValue(ReconBreakComponents.BRANCH);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getCaseId() {

		return (Integer) getValue(ReconBreakComponents.CASE_ID);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getCity() {

		return (String) getValue(ReconBreakComponents.CITY);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getReconClass() {

		// Named getReconClass because Object.getClass is final and cannot be overridden to return
		// this component.
		return (Integer) getValue(ReconBreakComponents.CLASS);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getClerkId() {

		return (String) getValue(ReconBreakComponents.CLERK_ID);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getCompany() {

		return (String) getValue(ReconBreakComponents.COMPANY);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getCountryCode() {

		return (String) getValue(ReconBreakComponents.COUNTRY_CODE);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getCPCS() {

		return (String) getValue(ReconBreakComponents.C_P_C_S);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */

	public CurrencyEnumeration getCurrency()
			throws EnumerationOutOfBoundsException {

		// A null or empty currency returns null without a lookup. A blank string of spaces is not
		// treated as empty and goes to the lookup.
		String reconCurrency = (String) getValue(ReconBreakComponents.CURRENCY);

		if (reconCurrency != null && !reconCurrency.equals("")) {

			// create dummy instance

			CurrencyEnumeration dummy = new CurrencyEnumeration(
					CurrencyEnumeration.UNDEFINED);

			CurrencyEnumeration currency = null;

			try {

				// An unknown short name throws EnumerationOutOfBoundsException to the caller
				// instead of returning null.
				currency = (CurrencyEnumeration) dummy
						.getEnumByShortName(reconCurrency);

				return currency;

			} catch (EnumerationOutOfBoundsException e) {

				throw e;

			}

		} else {

			return null;

		}

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getCustAcctNum() {

		return (String) getValue(ReconBreakComponents.CUST_ACCT_NUM);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getDaysRecovered() {

		return (Integer) getValue(ReconBreakComponents.DAYS_RECOVERED);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getDCIP() {

		return (String) getValue(ReconBreakComponents.D_C_I_P);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getDepartment() {

		return (String) getValue(ReconBreakComponents.DEPARTMENT);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getDetails4() {

		return (String) getValue(ReconBreakComponents.DETAILS4);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public OTCDate getEffectiveDate() {

		return (OTCDate) getValue(ReconBreakComponents.EFFECTIVE_DATE);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public OTCMoney getEqAmount() {

		return (OTCMoney) getValue(ReconBreakComponents.EQ_AMOUNT);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getEqCurrency() {

		return (String) getValue(ReconBreakComponents.EQ_CURRENCY);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public OTCDate getEqDate() {

		return (OTCDate) getValue(ReconBreakComponents.EQ_DATE);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getExceptionStatus() {

		return (Integer) getValue(ReconBreakComponents.EXCEPTION_STATUS);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getExported() {

		return (Integer) getValue(ReconBreakComponents.EXPORTED);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getFlags() {

		return (Integer) getValue(ReconBreakComponents.FLAGS);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getImageCode() {

		return (String) getValue(ReconBreakComponents.IMAGE_CODE);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getImmediatePurge() {

		return (Integer) getValue(ReconBreakComponents.IMMEDIATE_PURGE);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getImportId() {

		return (Integer) getValue(ReconBreakComponents.IMPORT_ID);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getItemState() {

		return (String) getValue(ReconBreakComponents.ITEM_STATE);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getLastModifyingPassId() {

		return (Integer) getValue(ReconBreakComponents.LAST_MODIFYING_PASS_ID);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getLocation() {

		return (String) getValue(ReconBreakComponents.LOCATION);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getMatchId() {

		return (String) getValue(ReconBreakComponents.MATCH_ID);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getMMO() {

		return (String) getValue(ReconBreakComponents.M_M_O);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getName1() {

		return (String) getValue(ReconBreakComponents.NAME1);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getName2() {

		return (String) getValue(ReconBreakComponents.NAME2);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getOldMatchId() {

		return (Integer) getValue(ReconBreakComponents.OLD_MATCH_ID);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getPageNumber() {

		return (String) getValue(ReconBreakComponents.PAGE_NUMBER);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getPayeeNum() {

		return (String) getValue(ReconBreakComponents.PAYEE_NUM);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getPeriodId() {

		return (Integer) getValue(ReconBreakComponents.PERIOD_ID);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public OTCDate getPostedOrIssue() {

		return (OTCDate) getValue(ReconBreakComponents.POSTED_OR_ISSUE);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getPriority() {

		return (String) getValue(ReconBreakComponents.PRIORITY);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getPurgeId() {

		return (Integer) getValue(ReconBreakComponents.PURGE_ID);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getReason() {

		return (String) getValue(ReconBreakComponents.REASON);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getRefNum() {

		return (String) getValue(ReconBreakComponents.REF_NUM);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getRepSerialNum() {

		return (String) getValue(ReconBreakComponents.REP_SERIAL_NUM);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getSerialNumber() {

		return (String) getValue(ReconBreakComponents.SERIAL_NUMBER);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getState() {

		return (String) getValue(ReconBreakComponents.STATE);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getStatement() {

		return (String) getValue(ReconBreakComponents.STATEMENT);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getStatus() {

		return (Integer) getValue(ReconBreakComponents.STATUS);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getTaxID() {

		return (String) getValue(ReconBreakComponents.TAX_I_D);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public OTCMoney getUserAmount1() {

		return (OTCMoney) getValue(ReconBreakComponents.USER_AMOUNT1);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public OTCMoney getUserAmount2() {

		return (OTCMoney) getValue(ReconBreakComponents.USER_AMOUNT2);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getUserNum1() {

		return (String) getValue(ReconBreakComponents.USER_NUM1);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getUserNum2() {

		return (String) getValue(ReconBreakComponents.USER_NUM2);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getUserText1() {

		return (String) getValue(ReconBreakComponents.USER_TEXT1);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getUserText2() {

		return (String) getValue(ReconBreakComponents.USER_TEXT2);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getUserText3() {

		return (String) getValue(ReconBreakComponents.USER_TEXT3);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getUserText4() {

		return (String) getValue(ReconBreakComponents.USER_TEXT4);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getUserText5() {

		return (String) getValue(ReconBreakComponents.USER_TEXT5);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getZip() {

		return (String) getValue(ReconBreakComponents.ZIP);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getDeal() {

		return (Integer) getValue(ReconBreakComponents.DEAL);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getTransactionID() {

		return (Integer) getValue(ReconBreakComponents.TRANSACTION_I_D);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getOperationsFile() {

		return (String) getValue(ReconBreakComponents.RECON_OPS_FILE);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getPartyLegalEntity() {

		return (String) getValue(ReconBreakComponents.PARTY_LEGAL_ENTITY);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getCounterPartyName() {

		return (String) getValue(ReconBreakComponents.RECON_CUSTOMER_NAME);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getCounterpartyMnemonic() {

		return (String) getValue(ReconBreakComponents.RECON_CUSTOMER_MNEMONIC);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getCounterpartyContactName() {

		return (String) getValue(ReconBreakComponents.COUNTERPARTY_CONTACT_NAME);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getCounterpartyContactPhone() {

		return (String) getValue(ReconBreakComponents.COUNTERPARTY_CONTACT_PHONE);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getCounterpartyContactFax() {

		return (String) getValue(ReconBreakComponents.COUNTERPARTY_CONTACT_FAX);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getCounterpartyContactEmail() {

		return (String) getValue(ReconBreakComponents.COUNTERPARTY_CONTACT_EMAIL);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getPaymentCategory() {

		return (String) getValue(ReconBreakComponents.PAYMENT_CATEGORY);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getNettingID() {

		// This reads NETTING_I_D, a different component from NET_ID. Netting detection in
		// getOperations uses only NET_ID.
		return (Integer) getValue(ReconBreakComponents.NETTING_I_D);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getAssignedTo() {

		return (String) getValue(ReconBreakComponents.ASSIGNED_TO);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getAcknowledgedBy() {

		return (String) getValue(ReconBreakComponents.ACKNOWLEDGED_BY);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public BreakCategoryEnumeration getBreakCategory() {

		return (BreakCategoryEnumeration) getValue(ReconBreakComponents.BREAK_CATEGORY);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public IndicatorEnumeration getPastValueAdjustment() {

		return (IndicatorEnumeration) getValue(ReconBreakComponents.PAST_VALUE_ADJUSTMENT);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public OTCMoney getBaseCurrencyAmount() {

		return (OTCMoney) getValue(ReconBreakComponents.BASE_CURRENCY_AMOUNT);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public OTCMoney getUSDEquivalent() {

		return (OTCMoney) getValue(ReconBreakComponents.U_S_D_EQUIVALENT);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public OTCMoney getUSDEquivalentAbsolute() {

		return (OTCMoney) getValue(ReconBreakComponents.U_S_D_EQUIVALENT_ABSOLUTE);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getBreakCurrentStatus() {

		return (String) getValue(ReconBreakComponents.BREAK_CURRENT_STATUS);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getClientMoney() {

		return (String) getValue(ReconBreakComponents.CLIENT_MONEY);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public OTCMoney getNettedDifferenceAmount() {

		return (OTCMoney) getValue(ReconBreakComponents.NETTED_DIFFERENCE_AMOUNT);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getAgeBucket() {

		return (String) getValue(ReconBreakComponents.AGE_BUCKET);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getLinkId() {

		return (Integer) getValue(ReconBreakComponents.LINK_ID);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getNetId() {

		// This is the component getOperations compares to detect netting and unnetting.
		return (Integer) getValue(ReconBreakComponents.NET_ID);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getNextAction() {

		return (String) getValue(ReconBreakComponents.NEXT_ACTION);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public IndicatorEnumeration getExistingIssues() {

		return (IndicatorEnumeration) getValue(ReconBreakComponents.EXISTING_ISSUES);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getLastModifiedBy() {

		return (String) getValue(ReconBreakComponents.LAST_MODIFIED_BY);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Timestamp getLastModified() {

		return (Timestamp) getValue(ReconBreakComponents.LAST_MODIFIED);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getLastModifiedTimeZone() {

		return (String) getValue(ReconBreakComponents.LAST_MODIFIED_TIME_ZONE);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Timestamp getFirstEntryDate() {

		return (Timestamp) getValue(ReconBreakComponents.FIRST_ENTRY_DATE);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getFirstEntryDateTimeZone() {

		return (String) getValue(ReconBreakComponents.FIRST_ENTRY_DATE_TIME_ZONE);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public IndicatorEnumeration getResolved() {

		return (IndicatorEnumeration) getValue(ReconBreakComponents.RESOLVED);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public IndicatorEnumeration getInvestigationDepartment() {

		return (IndicatorEnumeration) getValue(ReconBreakComponents.INVESTIGATION_DEPARTMENT);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getFlagItem() {

		return (String) getValue(ReconBreakComponents.FLAG_ITEM);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public IndicatorEnumeration getFinancialCustomer() {

		return (IndicatorEnumeration) getValue(ReconBreakComponents.FINANCIAL_CUSTOMER);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getAssignedBy() {

		return (String) getValue(ReconBreakComponents.ASSIGNED_BY);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public OTCDate getEntryDate() {

		return (OTCDate) getValue(ReconBreakComponents.ENTRY_DATE);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getGroupBy() {

		// This reads GROUPED_BY. Grouping detection in getOperations uses GROUP_NAME instead.
		return (String) getValue(ReconBreakComponents.GROUPED_BY);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getNettedBy() {

		return (String) getValue(ReconBreakComponents.NETTED_BY);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Integer getPaymentID() {

		return (Integer) getValue(ReconBreakComponents.PAYMENT_I_D);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getPaymentReferenceNumber() {

		return (String) getValue(ReconBreakComponents.PAYMENT_REFERENCE_NUMBER);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getWireReferenceNumber() {

		return (String) getValue(ReconBreakComponents.WIRE_REFERENCE_NUMBER);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getEntryType() {

		return (String) getValue(ReconBreakComponents.ENTRY_TYPE);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public IndicatorEnumeration getExclusionForMetrics() {

		return (IndicatorEnumeration) getValue(ReconBreakComponents.EXCLUSION_FOR_METRICS);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public String getBreakGoals() {

		return (String) getValue(ReconBreakComponents.BREAK_GOALS);

	}

	/**
	 * Returns this value from the data object
	 * 
	 * @return the value stored in the data object
	 */
	public Timestamp getEntryTimestamp() {

		return (Timestamp) getValue(ReconBreakComponents.ENTRY_TIMESTAMP);

	}

	/**
	 * Returns a query dataobject.
	 */

	public DBQuery getNewQueryObject()

	{

		// A new query object is returned on every call; nothing is cached.
		return new ReconBreakQuery();

	}

	public BreakNoteDataObject getNewBreakNoteDataObject()

	{

		// Each call returns a new, empty note object bound to the recon note definition.
		return new ReconBreakNoteDataObject();

	}

	public String getArchiveDatabaseName() {

		// A fixed archive database name for this break type.
		return "CBDBArchive";

	}

	public CBMLevelManagersDataObject getNewCBMLevelManagersObject()

	{

		// A new instance is returned on every call.
		return new CBMLevelManagersDataObject();

	}

}
