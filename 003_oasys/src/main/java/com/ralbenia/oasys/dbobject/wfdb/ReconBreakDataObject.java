/*
 * Wraps one recon break record, whose fields the base data object stores under component keys,
 * with a typed getter for each column. It also takes part in security checks. getSecurityAdapter
 * lazily builds an adapter that is given four cash-break operation names. getOperations compares
 * the net id and group name of an old copy with this one and adds at most one of those operations
 * to the caller's list. The four isBeing predicates make that comparison and can also be called on
 * their own.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.security.DataObjectSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.BreakCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

/**
 * A persistent object for the Recon Break database entity.
 */
public class ReconBreakDataObject extends AbstractDataObject implements SecureObjectInterface {

	/**
	 * These operation names feed both the adapter's extra operations and getOperations, so the two
	 * always use the same strings.
	 */
	private static final String NETBREAK_OPERATION = "CashBreaksNetting";
	private static final String UNNETBREAK_OPERATION = "CashBreaksUnNetting";
	private static final String GROUP_OPERATION = "CashBreaksGrouping";
	private static final String UNGROUP_OPERATION = "CashBreaksUnGrouping";

    /**
     * Shared by every instance and filled once in the static block below; every adapter built by
     * getSecurityAdapter receives this same collection.
     */
    private static OTCCollection additionalOperationsCollection = new OTCCollection();

    static{
    	additionalOperationsCollection.add(GROUP_OPERATION);
    	additionalOperationsCollection.add(UNGROUP_OPERATION);
    	additionalOperationsCollection.add(NETBREAK_OPERATION);
    	additionalOperationsCollection.add(UNNETBREAK_OPERATION);
    }

    // Security Stuff
    private DataObjectSecurityAdapter securityAdapter = null;

    /**
     * Creates a new object and populates it with all components. The default
     * value for all components is Null. Components are defined in the Component
     * Object and Definition Object class.
     */
    public ReconBreakDataObject() {
	// Binds the object to the shared recon break definition, which supplies the component layout
	// that getValue and setValue address.
	super(ReconBreakDefinition.RECON_BREAK_DEFINITION);
    }


	/* (non-Javadoc)
	 * @see com.ralbenia.oasys.security.SecureObjectInterface#getSecurityAdapter()
	 */
	public SecurityInterface getSecurityAdapter() {
		// Built on the first call and kept for the life of the object, so later calls return the
		// same adapter.
		if (securityAdapter == null) {
			// Hands the adapter this object together with the four extra cash-break operation
			// names.
			securityAdapter = new DataObjectSecurityAdapter(this, false, additionalOperationsCollection);
		}
		return securityAdapter;
	}

	/* (non-Javadoc)
	 * @see com.ralbenia.oasys.security.SecureObjectInterface#getObjectName()
	 */
	public String getObjectName() {
		// Returns the same fixed name whatever the record holds.
		return "ReconBreak";
	}

    /*
     * Adds to operationList the netting, un-netting, grouping or un-grouping
     * operation implied by the change from oldObject to this object, if any.
     */
    public void getOperations(SecureObjectInterface oldObject, OTCCollection operationList) {

    	// Old values start null, so a missing oldObject reads as a record with no net id and no
    	// group. Any non-null new value then counts as netting or grouping.
    	Integer oldNetId = null;
    	Integer newNetId = (Integer) getValue(ReconBreakComponents.NET_ID);

    	String oldGroupName = null;
    	String newGroupName = (String) getValue(ReconBreakComponents.GROUP_NAME);

    	if (oldObject != null) {
    		// Assumes the old copy is also a recon break; any other SecureObjectInterface type
    		// raises ClassCastException here.
    		ReconBreakDataObject oldDataObject = (ReconBreakDataObject) oldObject;
    		oldNetId = (Integer) oldDataObject.getValue(ReconBreakComponents.NET_ID);
    		oldGroupName = (String) oldDataObject.getValue(ReconBreakComponents.GROUP_NAME);
    	}

    	// The else-if chain adds at most one operation, and net changes win over group changes.
    	// For example, with old net 5, new net null, old group null and new group G, only the
    	// un-netting name is added.
    	if (isBeingNetted(oldNetId, newNetId)) {
    		String operation = NETBREAK_OPERATION;
    		operationList.add(operation);
    	} else if (isBeingUnNetted(oldNetId, newNetId)){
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

    /**
     * True when a net id appears or changes to another value. For example, null to 4 and 3 to 4
     * give true, while 3 to 3, null to null and 3 to null give false.
     */
    public boolean isBeingNetted(Integer oldNetId, Integer newNetId) {
    	boolean netIndicator = false;
    	if (oldNetId == null && newNetId != null) {
    		netIndicator = true;
    	} else if (oldNetId != null && newNetId != null) {
    		// Compares int values, since two distinct Integer objects holding the same number
    		// would differ under a reference comparison.
    		if (oldNetId.intValue() != newNetId.intValue()) {
    			netIndicator = true;
    		}
    	}
    	return netIndicator;
    }

    /**
     * True only when a net id that was present is now null; a change from one id to another is
     * handled by isBeingNetted.
     */
    public boolean isBeingUnNetted(Integer oldNetId, Integer newNetId) {
    	boolean UnnetIndicator = false;
    	if(oldNetId != null && newNetId == null) {
    		UnnetIndicator = true;
    	}
		return UnnetIndicator;
    }
    
    /**
     * Mirrors isBeingNetted for group names, using equals, which is case-sensitive, so A to a
     * counts as regrouping. An empty string counts as a group, because only null means none.
     */
    public boolean isBeingGrouped(String oldGroupName, String newGroupName) {
    	boolean groupIndicator = false;
    	if (oldGroupName == null && newGroupName != null) {
    		groupIndicator = true;
    	} else if (oldGroupName != null && newGroupName != null) {
    		if (!oldGroupName.equals(newGroupName)) {
    			groupIndicator = true;
    		}
    	}
    	return groupIndicator;
    }

    /**
     * True only when a group name that was present is now null.
     */
    public boolean isBeingUnGrouped(String oldGroupName, String newGroupName) {
    	boolean UngroupIndicator = false;
    	if(oldGroupName != null && newGroupName == null) {
    		UngroupIndicator = true;
    	}
		return UngroupIndicator;
    }
    
	/**
	 * Sets specified component to specified value.
	 *
	 * @param componentObject -
	 *            component object (NULL is not allowed)
	 * @param value -
	 *            any value (NULL is allowed)
	 */
    public void setValue(ReconBreakComponents componentObject, Object value) {
        // Narrows the base setter to recon break components, so components of other tables are
        // rejected at compile time.
        super.setValue(componentObject, value);
    }

    /**
     * Returns DataValueObject of the component. The returned value may be
     * null. Components are defined in the Component Object and Definition Object class.
     *
     * @param componentObject
     * @return Object
     */
    public Object getValue(ReconBreakComponents componentObject) {
	// Narrows the base getter in the same way as setValue and returns the stored value uncast.
	return super.getValue(componentObject);
    }

    public String getClassName() {
        return "ReconBreakDataObject";
    }

    /**
     *
     * @return String
     */
    public String getId() {
	// Each getter below casts the stored value to its column's type. A null value comes back as
	// null, and a value of another type raises ClassCastException.
	return (String)getValue(ReconBreakComponents.ID);
    }

    /**
     *
     * @return String
     */
    public String getAcccountName() {
	// Reads the component spelled ACCCOUNT_NAME, and the getter keeps the same spelling.
	return (String)getValue(ReconBreakComponents.ACCCOUNT_NAME);
    }

    /**
     *
     * @return String
     */
    public String getAccountPool() {
	return (String)getValue(ReconBreakComponents.ACCOUNT_POOL);
    }

    /**
     *
     * @return String
     */
    public String getAddr1() {
	return (String)getValue(ReconBreakComponents.ADDR1);
    }

    /**
     *
     * @return String
     */
    public String getAddr2() {
	return (String)getValue(ReconBreakComponents.ADDR2);
    }

    /**
     *
     * @return Integer
     */
    public Integer getAged() {
	return (Integer)getValue(ReconBreakComponents.AGED);
    }

    /**
     *
     * @return OTCMoney
     */
    public OTCMoney getAmount() {
	return (OTCMoney)getValue(ReconBreakComponents.AMOUNT);
    }

    /**
     *
     * @return OTCMoney
     */
    public OTCMoney getAmountRecov() {
	return (OTCMoney)getValue(ReconBreakComponents.AMOUNT_RECOV);
    }

    /**
     *
     * @return OTCDate
     */
    public OTCDate getAvailOrPaid() {
	return (OTCDate)getValue(ReconBreakComponents.AVAIL_OR_PAID);
    }

    /**
     *
     * @return Double
     */
    public Double getAvgRate() {
	return (Double)getValue(ReconBreakComponents.AVG_RATE);
    }

    /**
     *
     * @return String
     */
    public String getBranch() {
	return (String)getValue(ReconBreakComponents.BRANCH);
    }

    /**
     *
     * @return Integer
     */
    public Integer getCaseId() {
	return (Integer)getValue(ReconBreakComponents.CASE_ID);
    }

    /**
     *
     * @return String
     */
    public String getCity() {
	return (String)getValue(ReconBreakComponents.CITY);
    }

    /**
     *
     * @return Integer
     */
    public Integer getReconClass() {
	// Reads the CLASS component under a different getter name.
	return (Integer)getValue(ReconBreakComponents.CLASS);
    }

    /**
     *
     * @return String
     */
    public String getClerkId() {
	return (String)getValue(ReconBreakComponents.CLERK_ID);
    }

    /**
     *
     * @return String
     */
    public String getCompany() {
	return (String)getValue(ReconBreakComponents.COMPANY);
    }

    /**
     *
     * @return String
     */
    public String getCountryCode() {
	return (String)getValue(ReconBreakComponents.COUNTRY_CODE);
    }

    /**
     *
     * @return String
     */
    public String getCPCS() {
	return (String)getValue(ReconBreakComponents.C_P_C_S);
    }

    /**
     *
     * @return CurrencyEnumeration object
     * @throws EnumerationOutOfBoundsException
     */
    public CurrencyEnumeration getCurrency() throws EnumerationOutOfBoundsException {
    	// Currency is stored as a string code and turned into an enumeration on every call, with
    	// no caching.
    	String reconCurrency = (String)  getValue(ReconBreakComponents.CURRENCY);
    	// Null and the empty string both return null without a lookup; a string of spaces is not
    	// treated as empty and goes on to the lookup.
    	if(reconCurrency ==null || reconCurrency.equals(""))
    		return null;
    	// An instance set to UNDEFINED is created only so the lookup by short name can be called
    	// on it.
    	CurrencyEnumeration dummy = new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED);
    	CurrencyEnumeration currency = null;
    	try {
			currency = (CurrencyEnumeration) dummy.getEnumByShortName(reconCurrency);
		} catch (EnumerationOutOfBoundsException e) {
			// Rethrows unchanged, so any lookup failure reaches the caller as the same
			// EnumerationOutOfBoundsException.
			throw e;
		}
	return currency;
  }
    /**
     *
     * @return String
     */
    public String getCustAcctNum() {
	return (String)getValue(ReconBreakComponents.CUST_ACCT_NUM);
    }

    /**
     *
     * @return Integer
     */
    public Integer getDaysRecovered() {
	return (Integer)getValue(ReconBreakComponents.DAYS_RECOVERED);
    }

    /**
     *
     * @return String
     */
    public String getDCIP() {
	return (String)getValue(ReconBreakComponents.D_C_I_P);
    }

    /**
     *
     * @return String
     */
    public String getDepartment() {
	return (String)getValue(ReconBreakComponents.DEPARTMENT);
    }

    /**
     *
     * @return String
     */
    public String getDetails4() {
	return (String)getValue(ReconBreakComponents.DETAILS4);
    }

    /**
     *
     * @return OTCDate
     */
    public OTCDate getEffectiveDate() {
	return (OTCDate)getValue(ReconBreakComponents.EFFECTIVE_DATE);
    }

    /**
     *
     * @return OTCMoney
     */
    public OTCMoney getEqAmount() {
	return (OTCMoney)getValue(ReconBreakComponents.EQ_AMOUNT);
    }

    /**
     *
     * @return String
     */
    public String getEqCurrency() {
	return (String)getValue(ReconBreakComponents.EQ_CURRENCY);
    }

    /**
     *
     * @return OTCDate
     */
    public OTCDate getEqDate() {
	return (OTCDate)getValue(ReconBreakComponents.EQ_DATE);
    }

    /**
     *
     * @return Integer
     */
    public Integer getExceptionStatus() {
	return (Integer)getValue(ReconBreakComponents.EXCEPTION_STATUS);
    }

    /**
     *
     * @return Integer
     */
    public Integer getExported() {
	return (Integer)getValue(ReconBreakComponents.EXPORTED);
    }

    /**
     *
     * @return Integer
     */
    public Integer getFlags() {
	return (Integer)getValue(ReconBreakComponents.FLAGS);
    }

    /**
     *
     * @return String
     */
    public String getImageCode() {
	return (String)getValue(ReconBreakComponents.IMAGE_CODE);
    }

    /**
     *
     * @return Integer
     */
    public Integer getImmediatePurge() {
	return (Integer)getValue(ReconBreakComponents.IMMEDIATE_PURGE);
    }

    /**
     *
     * @return Integer
     */
    public Integer getImportId() {
	return (Integer)getValue(ReconBreakComponents.IMPORT_ID);
    }

    /**
     *
     * @return String
     */
    public String getItemState() {
	return (String)getValue(ReconBreakComponents.ITEM_STATE);
    }

    /**
     *
     * @return Integer
     */
    public Integer getLastModifyingPassId() {
	return (Integer)getValue(ReconBreakComponents.LAST_MODIFYING_PASS_ID);
    }

    /**
     *
     * @return String
     */
    public String getLocation() {
	return (String)getValue(ReconBreakComponents.LOCATION);
    }

    /**
     *
     * @return String
     */
    public String getMatchId() {
	return (String)getValue(ReconBreakComponents.MATCH_ID);
    }

    /**
     *
     * @return String
     */
    public String getMMO() {
	return (String)getValue(ReconBreakComponents.M_M_O);
    }

    /**
     *
     * @return String
     */
    public String getName1() {
	return (String)getValue(ReconBreakComponents.NAME1);
    }

    /**
     *
     * @return String
     */
    public String getName2() {
	return (String)getValue(ReconBreakComponents.NAME2);
    }

    /**
     *
     * @return Integer
     */
    public Integer getOldMatchId() {
	// Unlike getMatchId, which returns a String, the old match id is stored as an Integer.
	return (Integer)getValue(ReconBreakComponents.OLD_MATCH_ID);
    }

    /**
     *
     * @return String
     */
    public String getPageNumber() {
	return (String)getValue(ReconBreakComponents.PAGE_NUMBER);
    }

    /**
     *
     * @return String
     */
    public String getPayeeNum() {
	return (String)getValue(ReconBreakComponents.PAYEE_NUM);
    }

    /**
     *
     * @return Integer
     */
    public Integer getPeriodId() {
	return (Integer)getValue(ReconBreakComponents.PERIOD_ID);
    }

    /**
     *
     * @return OTCDate
     */
    public OTCDate getPostedOrIssue() {
	return (OTCDate)getValue(ReconBreakComponents.POSTED_OR_ISSUE);
    }

    /**
     *
     * @return String
     */
    public String getPriority() {
	return (String)getValue(ReconBreakComponents.PRIORITY);
    }

    /**
     *
     * @return Integer
     */
    public Integer getPurgeId() {
	return (Integer)getValue(ReconBreakComponents.PURGE_ID);
    }

    /**
     *
     * @return String
     */
    public String getReason() {
	return (String)getValue(ReconBreakComponents.REASON);
    }

    /**
     *
     * @return String
     */
    public String getRefNum() {
	return (String)getValue(ReconBreakComponents.REF_NUM);
    }

    /**
     *
     * @return String
     */
    public String getRepSerialNum() {
	return (String)getValue(ReconBreakComponents.REP_SERIAL_NUM);
    }

    /**
     *
     * @return String
     */
    public String getSerialNumber() {
	return (String)getValue(ReconBreakComponents.SERIAL_NUMBER);
    }

    /**
     *
     * @return String
     */
    public String getState() {
	return (String)getValue(ReconBreakComponents.STATE);
    }

    /**
     *
     * @return String
     */
    public String getStatement() {
	return (String)getValue(ReconBreakComponents.STATEMENT);
    }

    /**
     *
     * @return Integer
     */
    public Integer getStatus() {
	return (Integer)getValue(ReconBreakComponents.STATUS);
    }

    /**
     *
     * @return String
     */
    public String getTaxID() {
	return (String)getValue(ReconBreakComponents.TAX_I_D);
    }

    /**
     *
     * @return OTCMoney
     */
    public OTCMoney getUserAmount1() {
	return (OTCMoney)getValue(ReconBreakComponents.USER_AMOUNT1);
    }

    /**
     *
     * @return OTCMoney
     */
    public OTCMoney getUserAmount2() {
	return (OTCMoney)getValue(ReconBreakComponents.USER_AMOUNT2);
    }

    /**
     *
     * @return String
     */
    public String getUserNum1() {
	return (String)getValue(ReconBreakComponents.USER_NUM1);
    }

    /**
     *
     * @return String
     */
    public String getUserNum2() {
	return (String)getValue(ReconBreakComponents.USER_NUM2);
    }

    /**
     *
     * @return String
     */
    public String getUserText1() {
	return (String)getValue(ReconBreakComponents.USER_TEXT1);
    }

    /**
     *
     * @return String
     */
    public String getUserText2() {
	return (String)getValue(ReconBreakComponents.USER_TEXT2);
    }

    /**
     *
     * @return String
     */
    public String getUserText3() {
	return (String)getValue(ReconBreakComponents.USER_TEXT3);
    }

    /**
     *
     * @return String
     */
    public String getUserText4() {
	return (String)getValue(ReconBreakComponents.USER_TEXT4);
    }

    /**
     *
     * @return String
     */
    public String getUserText5() {
	return (String)getValue(ReconBreakComponents.USER_TEXT5);
    }

    /**
     *
     * @return String
     */
    public String getZip() {
	return (String)getValue(ReconBreakComponents.ZIP);
    }

    /**
     *
     * @return Integer
     */
    public Integer getDeal() {
	return (Integer)getValue(ReconBreakComponents.DEAL);
    }

    /**
     *
     * @return Integer
     */
    public Integer getTransactionID() {
	return (Integer)getValue(ReconBreakComponents.TRANSACTION_I_D);
    }

    /**
     *
     * @return String
     */
    public String getOperationsFile() {
	// Reads RECON_OPS_FILE under a different getter name.
	return (String)getValue(ReconBreakComponents.RECON_OPS_FILE);
    }

    /**
     *
     * @return String
     */
    public String getPartyLegalEntity() {
	return (String)getValue(ReconBreakComponents.PARTY_LEGAL_ENTITY);
    }

    /**
     *
     * @return String
     */
    public String getCounterPartyName() {
	// The counterparty name and mnemonic getters read the RECON_CUSTOMER components.
	return (String)getValue(ReconBreakComponents.RECON_CUSTOMER_NAME);
    }

    /**
     *
     * @return String
     */
    public String getCounterpartyMnemonic() {
	return (String)getValue(ReconBreakComponents.RECON_CUSTOMER_MNEMONIC);
    }

    /**
     *
     * @return String
     */
    public String getCounterpartyContactName() {
	return (String)getValue(ReconBreakComponents.COUNTERPARTY_CONTACT_NAME);
    }

    /**
     *
     * @return String
     */
    public String getCounterpartyContactPhone() {
	return (String)getValue(ReconBreakComponents.COUNTERPARTY_CONTACT_PHONE);
    }

    /**
     *
     * @return String
     */
    public String getCounterpartyContactFax() {
	return (String)getValue(ReconBreakComponents.COUNTERPARTY_CONTACT_FAX);
    }

    /**
     *
     * @return String
     */
    public String getCounterpartyContactEmail() {
	return (String)getValue(ReconBreakComponents.COUNTERPARTY_CONTACT_EMAIL);
    }


    /**
     *
     * @return String
     */
    public String getPaymentCategory() {
	return (String)getValue(ReconBreakComponents.PAYMENT_CATEGORY);
    }

    /**
     *
     * @return NettingID
     */
    public Integer getNettingID() {
	// NETTING_I_D is a separate component from NET_ID; getOperations tracks NET_ID, not this one.
	return (Integer)getValue(ReconBreakComponents.NETTING_I_D);
    }

     /**
     *
     * @return String
     */
    public String getAssignedTo() {
	return (String)getValue(ReconBreakComponents.ASSIGNED_TO);
    }

     /**
     *
     * @return AcknowledgedBy
     */
    public String getAcknowledgedBy() {
	return (String)getValue(ReconBreakComponents.ACKNOWLEDGED_BY);
    }

    /**
     *
     * @return BreakCategoryEnumeration
     */
    public BreakCategoryEnumeration getBreakCategory() {
	// Already stored as an enumeration, so only a cast is done here, unlike the string lookup in
	// getCurrency.
	return (BreakCategoryEnumeration)getValue(ReconBreakComponents.BREAK_CATEGORY);
    }

     /**
     *
     * @return IndicatorEnumeration
     */
    public IndicatorEnumeration getPastValueAdjustment() {
	return (IndicatorEnumeration)getValue(ReconBreakComponents.PAST_VALUE_ADJUSTMENT);
    }

    /**
    *
    * @return BaseCurrencyAmount
    */
   public OTCMoney getBaseCurrencyAmount() {
	// The base currency amount and both USD equivalents are read as stored OTCMoney values, with
	// no conversion in this class.
	return (OTCMoney)getValue(ReconBreakComponents.BASE_CURRENCY_AMOUNT);
   }

    /**
    *
    * @return U_S_D_Equivalent
    */
   public OTCMoney getUSDEquivalent() {
	return (OTCMoney)getValue(ReconBreakComponents.U_S_D_EQUIVALENT);
   }

    /**
    *
    * @return U_S_D_Equivalent_Absolute
    */
   public OTCMoney getUSDEquivalentAbsolute() {
	return (OTCMoney)getValue(ReconBreakComponents.U_S_D_EQUIVALENT_ABSOLUTE);
   }


      /**
   *
   * @return Break_Current_Status
   */
    public String getBreakCurrentStatus() {
	return (String)getValue(ReconBreakComponents.BREAK_CURRENT_STATUS);
    }

   /**
    *
    * @return ClientMoney
    */
   public String getClientMoney() {
	return (String)getValue(ReconBreakComponents.CLIENT_MONEY);
   }

   /**
    *
    * @return NettedDifferenceAmount
    */
  public OTCMoney getNettedDifferenceAmount() {
	return (OTCMoney)getValue(ReconBreakComponents.NETTED_DIFFERENCE_AMOUNT);
  }

  /**
   *
   * @return AgeBucket
   */
 public String getAgeBucket() {
	return (String)getValue(ReconBreakComponents.AGE_BUCKET);
 }

 /**
  *
  * @return LinkId
  */
public Integer getLinkId() {
	return (Integer)getValue(ReconBreakComponents.LINK_ID);
}

/**
 *
 * @return NetId
 */
public Integer getNetId() {
	// This is the component getOperations compares to detect netting and un-netting.
	return (Integer)getValue(ReconBreakComponents.NET_ID);
}

/**
 *
 * @return NextAction
 */
public String getNextAction() {
	return (String)getValue(ReconBreakComponents.NEXT_ACTION);
}

/**
 *
 * @return SeniorManager
 */
public String getSeniorManager() {
	return (String)getValue(ReconBreakComponents.SENIOR_MANAGER);
}

 /**
  *
  * @return LastModifiedBy
  */
 public String getLastModifiedBy() {
	return (String)getValue(ReconBreakComponents.LAST_MODIFIED_BY);
 }

 /**
  *
  * @return LastModified
  */
public Timestamp getLastModified() {
	// Last-modified and first-entry values are Timestamps, with their time zones held as separate
	// String components, while the other date columns use OTCDate.
	return (Timestamp)getValue(ReconBreakComponents.LAST_MODIFIED);
}

/**
 *
 * @return LastModifiedTimeZone
 */
public String getLastModifiedTimeZone() {
	return (String)getValue(ReconBreakComponents.LAST_MODIFIED_TIME_ZONE);
}

/**
 *
 * @return FirstEntryDate
 */
public Timestamp getFirstEntryDate() {
	return (Timestamp)getValue(ReconBreakComponents.FIRST_ENTRY_DATE);
}

/**
 *
 * @return FirstEntryDateTimeZone
 */
public String getFirstEntryDateTimeZone() {
	return (String)getValue(ReconBreakComponents.FIRST_ENTRY_DATE_TIME_ZONE);
}

/**
 *
 * @return resolved
 */

public IndicatorEnumeration getResolved() {
	// Resolved, investigation department and financial customer come back as IndicatorEnumeration
	// values rather than strings or integers.
	return (IndicatorEnumeration)getValue(ReconBreakComponents.RESOLVED);
}

/**
 *
 * @return InvestigationDepartment
 */
public IndicatorEnumeration getInvestigationDepartment() {
	return (IndicatorEnumeration)getValue(ReconBreakComponents.INVESTIGATION_DEPARTMENT);
}

/**
 *
 * @return FlagItem
 */
public String getFlagItem() {
	return (String)getValue(ReconBreakComponents.FLAG_ITEM);
}

/**
 *
 * @return FinancialCustomer
 */
public IndicatorEnumeration getFinancialCustomer() {
	return (IndicatorEnumeration)getValue(ReconBreakComponents.FINANCIAL_CUSTOMER);
}

/**
 *
 * @return AssignedBy
 */
public String getAssignedBy() {
	return (String)getValue(ReconBreakComponents.ASSIGNED_BY);
}

/**
 *
 * @return EntryDate
 */
public OTCDate getEntryDate() {
	return (OTCDate)getValue(ReconBreakComponents.ENTRY_DATE);
}

    /**
     *
     * @return String
     */
    public String getGroupBy() {
        // Reads GROUPED_BY, not GROUP_NAME; the group name compared in getOperations is read there
        // directly through getValue.
        return (String)getValue(ReconBreakComponents.GROUPED_BY);
    }

   /**
    *
    * @return String
    */
   public String getNettedBy() {
       return (String)getValue(ReconBreakComponents.NETTED_BY);
   }

/*
 * Get the payment identifier
 * 
 * @return Integer
 */
public Integer getPaymentID() {
	// Returned as an Integer, while the payment and wire reference numbers below are Strings.
	return (Integer)getValue(ReconBreakComponents.PAYMENT_I_D);
}

/*
 * Get the payment reference number
 * 
 * @return String
 */
public String getPaymentReferenceNumber() {
	return (String)getValue(ReconBreakComponents.PAYMENT_REFERENCE_NUMBER);
}

public String getWireReferenceNumber() {
	return (String)getValue(ReconBreakComponents.WIRE_REFERENCE_NUMBER);
}

public String getEntryType() {
    // Reads ENTRY_TYPE as a String and follows the same cast rule as the other getters.
    return (String)getValue(ReconBreakComponents.ENTRY_TYPE);
}
}
