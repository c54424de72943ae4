package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.cbdb.BreakDataObject;
import com.ralbenia.oasys.dbobject.cbdb.BreakNoteDataObject;
import com.ralbenia.oasys.dbobject.cbdb.CBMLevelManagersDataObject;
import com.ralbenia.oasys.security.DataObjectSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.primitive.BreakCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.CBMFlexCubeAccountTypeEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

/**
 * The CBM Loans Recon Break Data Object.
 */

public class CBMLoansReconBreakDataObject
	extends BreakDataObject
	implements SecureObjectInterface {

	/* SECURITY METHODS ============================================ */

	/**
	* The Break operation for NetBreak
	*/
	private static final String NETBREAK_OPERATION = "CashBreaksNetting";

	/**
	* The Break operation for UnNetBreak
	*/
	private static final String UNNETBREAK_OPERATION = "CashBreaksUnNetting";

	/**
	* The Break operation for GroupBreak
	*/
	private static final String GROUP_OPERATION = "CashBreaksGrouping";

	/**
	* The Break operation for UnGroupBreak
	*/
	private static final String UNGROUP_OPERATION = "CashBreaksUnGrouping";

	/**
	 * The collection of additional operations.  Unlike most
	 * DataObjects, CBMLoansReconBreak has additional operations
	 * that may be checked.
	 */
	private static OTCCollection additionalOperationsCollection =
		new OTCCollection();
	static {
		// The four names added here are the extra operations the security adapter can check
		// besides the standard ones; getOperations only ever reports one of these.
		additionalOperationsCollection.add(GROUP_OPERATION);
		additionalOperationsCollection.add(UNGROUP_OPERATION);
		additionalOperationsCollection.add(NETBREAK_OPERATION);
		additionalOperationsCollection.add(UNNETBREAK_OPERATION);
	}

	/**
	* The security adapter
	*/
	private DataObjectSecurityAdapter securityAdapter = null;

	/**
	* Creates a default CBMLoansReconBreakDataObject.
	*/
	public CBMLoansReconBreakDataObject() {
		// Binds this object to the loans break definition, which fixes the components that
		// getValue and setValue accept.
		super(CBMLoansReconBreakDefinition.CBM_LOANS_RECON_BREAK_DEFINITION);
	}

	/**
	* Gets the security adapter for this object.
	* @return The <code>SecurityInterface</code> object.
	*/
	public SecurityInterface getSecurityAdapter() {
		// The adapter is built on the first call and the same instance is returned after that.
		if (securityAdapter == null) {
			// Passes this object, the flag false and the shared list of extra operations; every
			// instance uses the same static collection.
			securityAdapter =
				new DataObjectSecurityAdapter(this, false, additionalOperationsCollection);
		}
		return securityAdapter;
	}

	/**
	 * Gets the name of this type of object.
	 *
	 * @return the name
	 */
	public String getObjectName() {
		return ("CBMLoansReconBreak");
	}

	/**
	* Gets the operations.
	* This method determines the operation based on the
	* attributes of the new object.
	* @param oldObject The old object
	* @param operationList The collection the operation is added to
	*/
	public void getOperations(
		SecureObjectInterface oldObject,
		OTCCollection operationList) {

		// A null old value stands for "no previous state", so an insert with a net id set counts
		// as netting.
		Integer oldNetId = null;
		// The casts assume NET_ID holds an Integer and GROUP_NAME holds a String; any other stored
		// type throws ClassCastException.
		Integer newNetId = (Integer) getValue(CBMLoansReconBreakComponents.NET_ID);

		String oldGroupName = null;
		String newGroupName =
			(String) getValue(CBMLoansReconBreakComponents.GROUP_NAME);

		// With no old object both old values stay null, so only the netting or grouping branches
		// can match.
		if (oldObject != null) {
			// The old object must be a CBMLoansReconBreakDataObject, or this cast throws
			// ClassCastException.
			CBMLoansReconBreakDataObject oldDataObject =
				(CBMLoansReconBreakDataObject) oldObject;
			oldNetId = (Integer) oldDataObject.getValue(CBMLoansReconBreakComponents.NET_ID);
			oldGroupName =
				(String) oldDataObject.getValue(CBMLoansReconBreakComponents.GROUP_NAME);
		}

		// Checks run in a fixed order and at most one operation is added. Netting wins over
		// grouping, so a change that sets both a net id and a group name reports only
		// CashBreaksNetting. If nothing changes, the list is left as it was.
		if(isBeingNetted(oldNetId, newNetId)){
			String operation = NETBREAK_OPERATION;
			operationList.add(operation);
		}else if(isBeingUnNetted(oldNetId, newNetId)){
			String operation = UNNETBREAK_OPERATION;
			operationList.add(operation);
		}else if(isBeingGrouped(oldGroupName, newGroupName)){
			String operation = GROUP_OPERATION;
			operationList.add(operation);
		}else if(isBeingUnGrouped(oldGroupName, newGroupName)){
			String operation = UNGROUP_OPERATION;
			operationList.add(operation);
		}

		return;
	}

    /**
     * isBeingNetted. 
     * @param oldNetId
     * @param newNetId
     * @return boolean
     */
    public boolean isBeingNetted(Integer oldNetId, Integer newNetId){
    	boolean netIndicator = false;
		
    	// From null to any value counts as netting, for example null to 3.
    	if(oldNetId == null && newNetId != null){
    		netIndicator = true;
    	}else if(oldNetId!=null && newNetId!=null && (oldNetId.intValue() != newNetId.intValue())){
    		netIndicator = true;
    	}
    	return netIndicator;
    }

    /**
     * isBeingUnNetted. 
     * @param oldNetId
     * @param newNetId
     * @return boolean
     */
    public boolean isBeingUnNetted(Integer oldNetId, Integer newNetId){
    	boolean UnnetIndicator = false;
		
    	// Only a change from a value to null counts; a change from 5 to 7 is netting, not
    	// unnetting.
    	if(oldNetId!= null && newNetId == null){
    		UnnetIndicator = true;
    	}
    	return UnnetIndicator;
    }

	/**
	* Determines whether this object is being grouped.
	*
	* @return true if grouping; false if not.
	*/
	public boolean isBeingGrouped(String oldGroupName, String newGroupName){
		boolean groupIndicator = false;
		
		// From null to any non-null name counts as grouping, and that includes the empty string.
		if(oldGroupName == null && newGroupName != null){
			groupIndicator = true;
		}else if(oldGroupName != null && newGroupName != null && !oldGroupName.equals(newGroupName)){
			groupIndicator = true;
		}
		return groupIndicator;
	}
	
	/**
	* Determines whether this object is being Ungrouped.
	*
	* @return true if UnGrouping; false if not.
	*/
		public boolean isBeingUnGrouped(String oldGroupName, String newGroupName){
			boolean UngroupIndicator = false;
			
			// Only a change from a name to null counts; a name replaced by "" is grouping, not
			// ungrouping.
			if(oldGroupName != null && newGroupName == null){
				UngroupIndicator = true;
			}
			return UngroupIndicator;
		}
	/**
	* Set method.
	*
	* @param componentObject the component
	* @param value the value
	*/
	public void setValue(CBMLoansReconBreakComponents componentObject, Object value) {
		// This typed overload limits callers to the loans break components.
		super.setValue(componentObject, value);
	}

	/**
	* Get method.
	*
	* @param componentObject the component
	* @return Object.
	*/
	public Object getValue(CBMLoansReconBreakComponents componentObject) {
		return super.getValue(componentObject);
	}

	/**
	* Gets class name.
	*
	* @return the class name
	*/
	public String getClassName() {
		return "CBMLoansReconBreakDataObject";
	}

	/**
	* Gets id.
	*
	* @return the id
	*/
	public String getId() {
		// Each getter casts the stored value to its declared type. Unset fields return null.
		return (String) getValue(CBMLoansReconBreakComponents.ID);
	}
	/**
	* Gets account name.
	*
	* @return the account name
	*/
	public String getAccountName() {
		return (String) getValue(CBMLoansReconBreakComponents.ACCOUNT_NAME);
	}
	/**
	* Gets account pool.
	*
	* @return the account pool
	*/
	public String getAccountPool() {
		return (String) getValue(CBMLoansReconBreakComponents.ACCOUNT_POOL);
	}
	/**
	* Gets addr1.
	*
	* @return the addr1
	*/
	public String getAddr1() {
		return (String) getValue(CBMLoansReconBreakComponents.ADDR1);
	}
	/**
	* Gets addr2.
	*
	* @return the addr2
	*/
	public String getAddr2() {
		return (String) getValue(CBMLoansReconBreakComponents.ADDR2);
	}
	/**
	* Gets aged.
	*
	* @return the aged
	*/
	public Integer getAged() {
		return (Integer) getValue(CBMLoansReconBreakComponents.AGED);
	}
	/**
	* Gets amount.
	*
	* @return the amount
	*/
	public OTCMoney getAmount() {
		return (OTCMoney) getValue(CBMLoansReconBreakComponents.AMOUNT);
	}
	/**
	* Gets amount recov.
	*
	* @return the amount recov
	*/
	public OTCMoney getAmountRecov() {
		return (OTCMoney) getValue(CBMLoansReconBreakComponents.AMOUNT_RECOV);
	}
	/**
	* Gets avail or paid.
	*
	* @return the avail or paid
	*/
	public OTCDate getAvailOrPaid() {
		return (OTCDate) getValue(CBMLoansReconBreakComponents.AVAIL_OR_PAID);
	}
	/**
	* Gets avg rate.
	*
	* @return the avg rate
	*/
	public Double getAvgRate() {
		return (Double) getValue(CBMLoansReconBreakComponents.AVG_RATE);
	}
	/**
	* Gets branch.
	*
	* @return the branch
	*/
	public String getBranch() {
		return (String) getValue(CBMLoansReconBreakComponents.BRANCH);
	}
	/**
	* Gets case id.
	*
	* @return the case id
	*/
	public Integer getCaseId() {
		return (Integer) getValue(CBMLoansReconBreakComponents.CASE_ID);
	}
	/**
	* Gets city.
	*
	* @return the city
	*/
	public String getCity() {
		return (String) getValue(CBMLoansReconBreakComponents.CITY);
	}
	/**
	* Gets class.
	*
	* @return the class
	*/
	public Integer getReconClass() {
		// The name is not getClass because Object.getClass() is final and cannot be redeclared
		// with no arguments.
		return (Integer) getValue(CBMLoansReconBreakComponents.CLASS);
	}
	/**
	* Gets clerk id.
	*
	* @return the clerk id
	*/
	public String getClerkId() {
		return (String) getValue(CBMLoansReconBreakComponents.CLERK_ID);
	}
	/**
	* Gets company.
	*
	* @return the company
	*/
	public String getCompany() {
		return (String) getValue(CBMLoansReconBreakComponents.COMPANY);
	}
	/**
	* Gets country code.
	*
	* @return the country code
	*/
	public String getCountryCode() {
		return (String) getValue(CBMLoansReconBreakComponents.COUNTRY_CODE);
	}
	/**
	* Gets cpcs.
	*
	* @return the cpcs
	*/
	public String getCPCS() {
		return (String) getValue(CBMLoansReconBreakComponents.C_P_C_S);
	}
	/**
	* Gets currency.
	*
	* @return the currency
	*/
	public CurrencyEnumeration getCurrency() throws EnumerationOutOfBoundsException {
		// The currency is stored as a short-name string and is turned into an enumeration on each
		// call.
		String reconCurrency = (String) getValue(CBMLoansReconBreakComponents.CURRENCY);
		// Both null and "" give null, with no lookup.
		if (reconCurrency != null && !reconCurrency.equals("")) {
			// This instance serves only to reach getEnumByShortName; its UNDEFINED value is never
			// returned.
			CurrencyEnumeration dummy =
				new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED);
			CurrencyEnumeration currency = null;
			try {
				// A short name with no matching enumeration throws
				// EnumerationOutOfBoundsException, which reaches the caller unchanged.
				currency = (CurrencyEnumeration) dummy.getEnumByShortName(reconCurrency);
			} catch (EnumerationOutOfBoundsException e) {
				throw e;
			}
			return (currency);
		} else {
			return null;
		}
	}

	/**
	* Gets cust acctnum.
	*
	* @return the cust acctnum
	*/
	public String getCustAcctNum() {
		return (String) getValue(CBMLoansReconBreakComponents.CUST_ACCT_NUM);
	}
	/**
	* Gets days recovered.
	*
	* @return the days recovered
	*/
	public Integer getDaysRecovered() {
		return (Integer) getValue(CBMLoansReconBreakComponents.DAYS_RECOVERED);
	}
	/**
	* Gets dcip.
	*
	* @return the dcip
	*/
	public String getDCIP() {
		return (String) getValue(CBMLoansReconBreakComponents.D_C_I_P);
	}
	/**
	* Gets department.
	*
	* @return the department
	*/
	public String getDepartment() {
		return (String) getValue(CBMLoansReconBreakComponents.DEPARTMENT);
	}
	/**
	* Gets details4.
	*
	* @return the details4
	*/
	public String getDetails4() {
		return (String) getValue(CBMLoansReconBreakComponents.DETAILS4);
	}
	/**
	* Gets effective date.
	*
	* @return the effective date
	*/
	public OTCDate getEffectiveDate() {
		return (OTCDate) getValue(CBMLoansReconBreakComponents.EFFECTIVE_DATE);
	}
	/**
	* Gets eq amount.
	*
	* @return the eq amount
	*/
	public OTCMoney getEqAmount() {
		return (OTCMoney) getValue(CBMLoansReconBreakComponents.EQ_AMOUNT);
	}
	/**
	* Gets eq currency.
	*
	* @return the eq currency
	*/
	public String getEqCurrency() {
		return (String) getValue(CBMLoansReconBreakComponents.EQ_CURRENCY);
	}
	/**
	* Gets eq date.
	*
	* @return the eq date
	*/
	public OTCDate getEqDate() {
		return (OTCDate) getValue(CBMLoansReconBreakComponents.EQ_DATE);
	}
	/**
	* Gets exception status.
	*
	* @return the exception status
	*/
	public Integer getExceptionStatus() {
		return (Integer) getValue(CBMLoansReconBreakComponents.EXCEPTION_STATUS);
	}
	/**
	* Gets exported.
	*
	* @return the exported
	*/
	public Integer getExported() {
		return (Integer) getValue(CBMLoansReconBreakComponents.EXPORTED);
	}
	/**
	* Gets flags.
	*
	* @return the flags
	*/
	public Integer getFlags() {
		return (Integer) getValue(CBMLoansReconBreakComponents.FLAGS);
	}
	/**
	* Gets image code
	*
	* @return the image code
	*/
	public String getImageCode() {
		return (String) getValue(CBMLoansReconBreakComponents.IMAGE_CODE);
	}
	/**
	* Gets immediate purge
	*
	* @return the immediate purge
	*/
	public Integer getImmediatePurge() {
		return (Integer) getValue(CBMLoansReconBreakComponents.IMMEDIATE_PURGE);
	}
	/**
	* Gets import id
	*
	* @return the import id
	*/
	public Integer getImportId() {
		return (Integer) getValue(CBMLoansReconBreakComponents.IMPORT_ID);
	}
	/**
	* Gets item_state
	*
	* @return the item_state
	*/
	public String getItemState() {
		return (String) getValue(CBMLoansReconBreakComponents.ITEM_STATE);
	}
	/**
	* Gets last_modifying_pass_id
	*
	* @return the last_modifying_pass_id
	*/
	public Integer getLastModifyingPassId() {
		return (Integer) getValue(CBMLoansReconBreakComponents.LAST_MODIFYING_PASS_ID);
	}
	/**
	* Gets location
	*
	* @return the location
	*/
	public String getLocation() {
		return (String) getValue(CBMLoansReconBreakComponents.LOCATION);
	}
	/**
	* Gets match_id
	*
	* @return the match_id
	*/
	public String getMatchId() {
		return (String) getValue(CBMLoansReconBreakComponents.MATCH_ID);
	}
	/**
	* Gets mmo
	*
	* @return the mmo
	*/
	public String getMMO() {
		return (String) getValue(CBMLoansReconBreakComponents.M_M_O);
	}

	/**
	* Gets name1
	*
	* @return the name1
	*/
	public String getName1() {
		return (String) getValue(CBMLoansReconBreakComponents.NAME1);
	}
	/**
	* Gets name2
	*
	* @return the name2
	*/
	public String getName2() {
		return (String) getValue(CBMLoansReconBreakComponents.NAME2);
	}
	/**
	* Gets old_match_id
	*
	* @return the old_match_id
	*/
	public Integer getOldMatchId() {
		return (Integer) getValue(CBMLoansReconBreakComponents.OLD_MATCH_ID);
	}
	/**
	* Gets page_number
	*
	* @return the page_number
	*/
	public String getPageNumber() {
		return (String) getValue(CBMLoansReconBreakComponents.PAGE_NUMBER);
	}
	/**
	* Gets payee_num
	*
	* @return the payee_num
	*/
	public String getPayeeNum() {
		return (String) getValue(CBMLoansReconBreakComponents.PAYEE_NUM);
	}
	/**
	* Gets period_id
	*
	* @return the period_id
	*/
	public Integer getPeriodId() {
		return (Integer) getValue(CBMLoansReconBreakComponents.PERIOD_ID);
	}
	/**
	* Gets posted_or_issue
	*
	* @return the posted_or_issue
	*/
	public OTCDate getPostedOrIssue() {
		return (OTCDate) getValue(CBMLoansReconBreakComponents.POSTED_OR_ISSUE);
	}
	/**
	* Gets priority
	*
	* @return the priority
	*/
	public String getPriority() {
		return (String) getValue(CBMLoansReconBreakComponents.PRIORITY);
	}
	/**
	* Gets purge_id
	*
	* @return the purge_id
	*/
	public Integer getPurgeId() {
		return (Integer) getValue(CBMLoansReconBreakComponents.PURGE_ID);
	}
	/**
	* Gets reason
	*
	* @return the reason
	*/
	public String getReason() {
		return (String) getValue(CBMLoansReconBreakComponents.REASON);
	}
	/**
	* Gets ref_num
	*
	* @return the ref_num
	*/
	public String getRefNum() {
		return (String) getValue(CBMLoansReconBreakComponents.REF_NUM);
	}
	/**
	* Gets rep_serial_num
	*
	* @return the rep_serial_num
	*/
	public String getRepSerialNum() {
		return (String) getValue(CBMLoansReconBreakComponents.REP_SERIAL_NUM);
	}
	/**
	* Gets serial_number
	*
	* @return the serial_number
	*/
	public String getSerialNumber() {
		return (String) getValue(CBMLoansReconBreakComponents.SERIAL_NUMBER);
	}
	/**
	* Gets state
	*
	* @return the state
	*/
	public String getState() {
		return (String) getValue(CBMLoansReconBreakComponents.STATE);
	}
	/**
	* Gets statement
	*
	* @return the statement
	*/
	public String getStatement() {
		return (String) getValue(CBMLoansReconBreakComponents.STATEMENT);
	}
	/**
	* Gets status
	*
	* @return the status
	*/
	public Integer getStatus() {
		return (Integer) getValue(CBMLoansReconBreakComponents.STATUS);
	}
	/**
	* Gets tax_i_d
	*
	* @return the tax_i_d
	*/
	public String getTaxID() {
		return (String) getValue(CBMLoansReconBreakComponents.TAX_I_D);
	}
	/**
	* Gets user's amount 1
	*
	* @return the user_amount_1
	*/
	public OTCMoney getUserAmount1() {
		return (OTCMoney) getValue(CBMLoansReconBreakComponents.USER_AMOUNT1);
	}
	/**
	* Gets user's amount 2
	*
	* @return the user_amount_2
	*/
	public OTCMoney getUserAmount2() {
		return (OTCMoney) getValue(CBMLoansReconBreakComponents.USER_AMOUNT2);
	}
	/**
	* Gets user's num 1
	*
	* @return the user_num_1
	*/
	public String getUserNum1() {
		return (String) getValue(CBMLoansReconBreakComponents.USER_NUM1);
	}
	/**
	* Gets user's num 2
	*
	* @return the user_num_2
	*/
	public String getUserNum2() {
		return (String) getValue(CBMLoansReconBreakComponents.USER_NUM2);
	}
	/**
	* Gets user's text 1
	*
	* @return the user_text_1
	*/
	public String getUserText1() {
		return (String) getValue(CBMLoansReconBreakComponents.USER_TEXT1);
	}
	/**
	* Gets user's text 2
	*
	* @return the user_text_2
	*/
	public String getUserText2() {
		return (String) getValue(CBMLoansReconBreakComponents.USER_TEXT2);
	}
	/**
	* Gets user's text 3
	*
	* @return the user_text_3
	*/
	public String getUserText3() {
		return (String) getValue(CBMLoansReconBreakComponents.USER_TEXT3);
	}
	/**
	* Gets user's text 4
	*
	* @return the user_text_4
	*/
	public String getUserText4() {
		return (String) getValue(CBMLoansReconBreakComponents.USER_TEXT4);
	}
	/**
	* Gets user's text 5
	*
	* @return the user_text_5
	*/
	public String getUserText5() {
		return (String) getValue(CBMLoansReconBreakComponents.USER_TEXT5);
	}
	/**
	* Gets zip
	*
	* @return the zip
	*/
	public String getZip() {
		return (String) getValue(CBMLoansReconBreakComponents.ZIP);
	}

	/**
	* Gets branchCode
	*
	* @return the branch_code
	*/
	public String getBranchCode() {
		return (String) getValue(CBMLoansReconBreakComponents.BRANCH_CODE);
	}
	
	/**
		* Gets assignedTo
		*
		* @return the assignedTo
		*/
	public String getAssignedTo() {
		return (String) getValue(CBMLoansReconBreakComponents.ASSIGNED_TO);
	}

	
	/**
			* Gets acknowledgedBy
			*
			* @return the acknowledgedBy
			*/
	public String getAcknowledgedBy() {
	return (String) getValue(CBMLoansReconBreakComponents.ACKNOWLEDGED_BY);
	 }

	/**
	 * Get Break Category
	 * 
	 * @return breakCategory BreakCategoryEnumeration
	 */
	public BreakCategoryEnumeration getBreakCategory() {
		return (
			BreakCategoryEnumeration) (getValue(CBMLoansReconBreakComponents.BREAK_CATEGORY));
	}

	/**
	 * Getting base currency amount 
	 * @return the base currency amount
	 */
	public OTCMoney getBaseCurrencyAmount() {
		return (OTCMoney) getValue(CBMLoansReconBreakComponents.BASE_CURRENCY_AMOUNT);
	}
	
	/**
	 * Getting USD equivalent
	 * @return the USD equivalent
	 */
	public OTCMoney getUSDEquivalent() {
		return (OTCMoney) getValue(CBMLoansReconBreakComponents.U_S_D_EQUIVALENT);
	}
	
	/**
	 * Getting absolute USD equivalent
	 * @return the absolute USD equivalent
	 */
	public OTCMoney getUSDEquivalentAbsolute() {
			return (OTCMoney) getValue(CBMLoansReconBreakComponents.U_S_D_EQUIVALENT_ABSOLUTE);
		}
	
	/**
	 * Getting breakCurrentStatus
	 *
	 * @return the breakCurrentStatus
	 */
	public String getBreakCurrentStatus() {
		return (String)getValue(CBMLoansReconBreakComponents.BREAK_CURRENT_STATUS);
	
	}
	
	/**
	 * Getting nettedDifferenceAmount
	 *
	 * @return the nettedDifferenceAmount
	 */
	public OTCMoney getNettedDifferenceAmount() {
		return (OTCMoney)getValue(CBMLoansReconBreakComponents.NETTED_DIFFERENCE_AMOUNT);

	}
	
	/**
	 * Get ageBucket
	 *
	 * @return the ageBucket
	 */
	public String getAgeBucket() {
		return (String)getValue(CBMLoansReconBreakComponents.AGE_BUCKET);

	}
	
	/**
	 * Get linkId
	 *@return Integer linkId
	 */
	public Integer getLinkId() {		
		return (Integer)getValue(CBMLoansReconBreakComponents.LINK_ID);		
	}
	
	/**
	 * Get netId
	 *@return Integer netId
	 */
	public Integer getNetId() {		
		return (Integer)getValue(CBMLoansReconBreakComponents.NET_ID);		  
	}
	
	/**
	 * 
	 * @return String next action
	 */
	
	public String getNextAction() {
		return (String)getValue(CBMLoansReconBreakComponents.NEXT_ACTION);

	}
	
	/**
	 * Get LastModifiedBy
	 *@return String lastModifiedBy
	 */
	public String getLastModifiedBy() {
		return(String) getValue(CBMLoansReconBreakComponents.LAST_MODIFIED_BY);
	}
	
	/**
	 * Get lastModified
	 *@return Timestamp lastModified
	 */
	public Timestamp getLastModified() {
		return(Timestamp) getValue(CBMLoansReconBreakComponents.LAST_MODIFIED);
	}
	
	/**
	 * Get lastModifiedTimeZone
	 *@return String lastModifiedTimeZone
	 */
	public String getLastModifiedTimeZone() {
		return(String) getValue(CBMLoansReconBreakComponents.LAST_MODIFIED_TIME_ZONE);
	}
	
	/**
	 * Get FirstEntryDate
	 *@return Timestamp FirstEntryDate
	 */
	public Timestamp getFirstEntryDate() {
		return(Timestamp) getValue(CBMLoansReconBreakComponents.FIRST_ENTRY_DATE);
	}
	
	/**
	 * Get FirstEntryDateTimeZone
	 *@return String FirstEntryDateTimeZone
	 */
	public String getFirstEntryDateTimeZone() {
		return(String) getValue(CBMLoansReconBreakComponents.FIRST_ENTRY_DATE_TIME_ZONE);
	}
	
	/**
	 * Get resolved
	 *@return IndicatorEnumeration resolved
	 */
	public IndicatorEnumeration getResolved() {
		return(IndicatorEnumeration) getValue(CBMLoansReconBreakComponents.RESOLVED);
	}
	/**
	 * Get assignedBy
	 *@return String assignedBy
	 */
	public String getAssignedBy() {
			return(String) getValue(CBMLoansReconBreakComponents.ASSIGNED_BY);
	}
	/**
	 * Get entryDate
	 *@return Timestamp entryDate
	 */
		public Timestamp getEntryDate() {
				return(Timestamp) getValue(CBMLoansReconBreakComponents.ENTRY_DATE);
	}
	/**
	 * Get groupBy
	 *@return String groupBy
	 */
	public String getGroupBy() {
		// This getter reads the GROUPED_BY component.
		return(String) getValue(CBMLoansReconBreakComponents.GROUPED_BY);
	}
	/**
	 * Get nettedBy
	 *@return String nettedBy
	 */
	public String getNettedBy() {
		return(String) getValue(CBMLoansReconBreakComponents.NETTED_BY);
	}
	/**
	 * Get EntryType
	 *@return String EntryType
	 */

	public String getEntryType() {
		return(String) getValue(CBMLoansReconBreakComponents.ENTRY_TYPE);
	}

	/**
	 * Get EntryTypeDetail
	 *@return String EntryTypeDetail
	 */
	public String getEntryTypeDetail() {
		return(String) getValue(CBMLoansReconBreakComponents.ENTRY_TYPE_DETAIL);
	}

	/**
	 * Get ExclusionForMetrics
	 * @return indicatorEnumeration
	 */
	public IndicatorEnumeration getExclusionForMetrics() {
		return (IndicatorEnumeration)getValue(CBMLoansReconBreakComponents.EXCLUSION_FOR_METRICS);
	}

	/**
	 * Get BreakGoals
	 * @return String
	 */
	public String getBreakGoals() {
		return (String)getValue(CBMLoansReconBreakComponents.BREAK_GOALS);
	}

	public String getReconCustomerNumber() {
		return (String)getValue(CBMLoansReconBreakComponents.RECON_CUSTOMER_NUMBER);
	}
	public String getReconContractID() {
		return (String)getValue(CBMLoansReconBreakComponents.RECON_CONTRACT_ID);
	}
	public Timestamp getEntryTimestamp() {
		return (Timestamp) getValue(CBMLoansReconBreakComponents.ENTRY_TIMESTAMP);
	}
	public String getReconCustomReferenceNumber() {
		return (String)getValue(CBMLoansReconBreakComponents.RECON_CUSTOM_REFERENCE_NUMBER);
	}
	
	/**
	 * Get accountType
	 * @return CBMFlexCubeAccountTypeEnumeration
	 */
	public CBMFlexCubeAccountTypeEnumeration getAccountType(){		
		return (CBMFlexCubeAccountTypeEnumeration)getValue(CBMLoansReconBreakComponents.ACCOUNT_TYPE);
		  
	}
	
		/**
		 * Creates a new query object of the same type
		 * of this object.
		 */
		public DBQuery getNewQueryObject() {
			// The query built here is the loans type, so queries made from this object run against
			// the loans break definition.
			return new CBMLoansReconBreakQuery();
		}
	/**
	* Gets the new BreakNoteDataObject
	* @return the data object
	*/
	public BreakNoteDataObject getNewBreakNoteDataObject() {
		// Notes made for these breaks use the loans note definition, not the one from the base
		// break type.
		return new CBMLoansReconBreakNoteDataObject();
	}
	public String getArchiveDatabaseName() {
		// This fixed name is returned for every instance.
		return "LNDBArchive";
	}
	/* (non-Javadoc)
	 * @see com.ralbenia.oasys.dbobject.cbdb.BreakDataObject#getNewCBMLevelManagersObject()
	 */
	public CBMLevelManagersDataObject getNewCBMLevelManagersObject() {
		
		// The level managers object is the loans type, matching the other factory methods in this
		// class.
		return new CBMLoansLevelManagersDataObject();
	}
}
