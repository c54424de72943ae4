/*
 * Holds one payment as component values in the base data object, which is built from
 * PaymentDefinition.PAYMENT_DEFINITION, and exposes typed getters that cast each stored component
 * to its expected type. It also takes part in security checks. getSecurityAdapter builds one
 * adapter per instance on first use and passes it the two extra operation names. getOperations
 * compares this object's affirmation status with the status of a prior version and appends either
 * the affirm or the disagree operation name to the caller's list. Affirmation is tested first, so
 * at most one name is added per call.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.security.DataObjectSecurityAdapter;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.security.SecurityInterface;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.AffirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

public class PaymentDataObject extends AbstractDataObject implements
		SecureObjectInterface {
	private static final String AFFIRM_OPERATION = "AffirmPayment";
	private static final String DISAGREE_OPERATION = "DisagreePayment";
	/**
	 * Static, so one collection is shared by every instance; it is filled once by the static block
	 * below and handed to each adapter this class creates.
	 */
	private static OTCCollection additionalOperationsCollection = new OTCCollection();

	static {
		additionalOperationsCollection.add(AFFIRM_OPERATION);
		additionalOperationsCollection.add(DISAGREE_OPERATION);
	}

	/**
	 * Stays null until the first getSecurityAdapter call, which creates it and caches it for later
	 * calls.
	 */
	private DataObjectSecurityAdapter securityAdapter = null;

	public PaymentDataObject() {
		super(PaymentDefinition.PAYMENT_DEFINITION);
	}

	/**
	 * Accepts only PaymentComponents keys, which keeps callers from setting components that belong
	 * to other definitions.
	 */
	public void setValue(PaymentComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(PaymentComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "PaymentDataObject";
	}

	/**
	 * Each getter casts the stored value directly, so a value of another type stored under the
	 * component throws ClassCastException here. A component that was never set gives null, as long
	 * as the base class returns null for it.
	 */
	public OTCDate getPaymentDate() {
		return (OTCDate) getValue(PaymentComponents.PAYMENT_DATE);
	}

	public OTCMoney getPaymentAmount() {
		return (OTCMoney) getValue(PaymentComponents.AMOUNT);
	}

	/**
	 * Returns the boxed Integer, which may be null, so unboxing it to an int without a null check
	 * can throw.
	 */
	public Integer getPartyAccountNumber() { // Party Account
		return (Integer) getValue(PaymentComponents.PARTY_ACCOUNT);
	}

	public Integer getCounterPartyAccountNumber() { // Counterparty Account
		return (Integer) getValue(PaymentComponents.COUNTER_PARTY_ACCOUNT);
	}

	public OTCCollection getPaymentPCPaymentLinks() {
		return (OTCCollection) getValue(PaymentComponents.PAYMENT_P_C_PAYMENT_LINKS);
	}

	public OTCCollection getFeeLinks() {
		return (OTCCollection) getValue(PaymentComponents.PAYMENT_FEE_LINKS);
	}

	public Integer getPartyPLC() { // Party Payment Line Code
		return (Integer) getValue(PaymentComponents.PARTY_BANK_P_L_C);
	}

	public Integer getCounterPartyPLC() { // Counterparty Payment Line Code
		return (Integer) getValue(PaymentComponents.COUNTER_PARTY_PAYMENT_LINE_CODE);
	}

	public String getBranch() {
		return (String) getValue(PaymentComponents.BRANCH);
	}

	public String getOperationsFiles() {
		return (String) getValue(PaymentComponents.OPERATIONS_FILES);
	}

	public Integer getDeal() {
		return (Integer) getValue(PaymentComponents.DEAL);
	}

	public Integer getTransactionID() { // TranID
		return (Integer) getValue(PaymentComponents.TRANSACTION_I_D);
	}

	public CurrencyEnumeration getCurrency() {
		return (CurrencyEnumeration) getValue(PaymentComponents.CURRENCY);
	}

	public String getCDSReference() {
		return (String) getValue(PaymentComponents.C_D_S_REFERENCE);
	}

	public String getPaymentCategory() {
		return (String) getValue(PaymentComponents.PAYMENT_CATEGORIES);
	}

	public String getContactID() {
		return (String) getValue(PaymentComponents.CONTACT_I_DS);
	}

	public String getPartyLegalEntity() {
		return (String) getValue(PaymentComponents.PARTY_LEGAL_ENTITY);
	}

	public String getCounterPartyAccountMnemonic() {
		return (String) getValue(PaymentComponents.COUNTER_PARTY_ACCOUNT_MNEMONIC);
	}

	public Integer getPaymentID() {
		return (Integer) getValue(PaymentComponents.PAYMENT_I_D);
	}

	public String getOperationsCenter() {
		return (String) getValue(PaymentComponents.OPERATIONS_CENTER);
	}

	public AccountEnumeration getCounterPartyAccountType() {
		return (AccountEnumeration) getValue(PaymentComponents.COUNTER_PARTY_ACCOUNT_TYPE);
	}

	public IndicatorEnumeration getCancelled() {
		return (IndicatorEnumeration) getValue(PaymentComponents.CANCELLED);
	}

	/**
	 * In all three branches the result is true exactly when the current status is AGREE, and
	 * oldStatus only changes which messages are printed. For example, old AGREE and new AGREE
	 * gives true, and old null and new DISAGREE_PI gives false.
	 */
	public boolean isBeingAffirmed(AffirmationStatusEnumeration oldStatus) {
		boolean isBeingAffirmedFlag = false;
		AffirmationStatusEnumeration newStatus = null;

		// The current status is read from this object, while the caller supplies the prior status;
		// null means no prior version.
		newStatus = (AffirmationStatusEnumeration) getValue(PaymentComponents.AFFIRMATION_STATUS);
		if (oldStatus != null) {
			if (oldStatus.getValue() != AffirmationStatusEnumeration.AGREE
					.getValue()) {
				if (newStatus != null
						&& newStatus.getValue() == AffirmationStatusEnumeration.AGREE
						.getValue()) {
					isBeingAffirmedFlag = true;
					System.out.println("Setting flag to true");
				} else {
					System.out.println("Setting flag to false");
				}
			} else { // Old Status is Agree
				if (newStatus != null) {
					if (newStatus.getValue() == AffirmationStatusEnumeration.AGREE
							.getValue())
						isBeingAffirmedFlag = true;
				}
			}
		} else {// Oldstatus = null
			if (newStatus != null
					&& newStatus.getValue() == AffirmationStatusEnumeration.AGREE
					.getValue()) {
				System.out.println("NewStatus = "
						+ newStatus.shortName());
				isBeingAffirmedFlag = true;
			}
		}
		// Writes to standard output on every call, so each getOperations call prints at least this
		// line.
		System.out.println("IsBeingAffirmedFlag = "
				+ isBeingAffirmedFlag);
		return isBeingAffirmedFlag;
	}

	/**
	 * As in isBeingAffirmed, every branch returns true exactly when the current status is
	 * DISAGREE_AMT, DISAGREE_AMT_PI or DISAGREE_PI. For example, old DISAGREE_AMT and new
	 * DISAGREE_PI gives true, and old null and new AGREE gives false.
	 */
	public boolean isBeingDisagreed(AffirmationStatusEnumeration oldStatus) {
		boolean isBeingDisagreedFlag = false;
		AffirmationStatusEnumeration newStatus = null;

		newStatus = (AffirmationStatusEnumeration) getValue(PaymentComponents.AFFIRMATION_STATUS);
		if (oldStatus != null) {
			// A prior status counts as a disagreement only if it is one of these three values; any
			// other value, AGREE included, takes this branch.
			if ((oldStatus.getValue() != AffirmationStatusEnumeration.DISAGREE_AMT
					.getValue())
					&& (oldStatus.getValue() != AffirmationStatusEnumeration.DISAGREE_AMT_PI
							.getValue())
					&& (oldStatus.getValue() != AffirmationStatusEnumeration.DISAGREE_PI
							.getValue())) {
				if (newStatus != null
						&& ((newStatus.getValue() == AffirmationStatusEnumeration.DISAGREE_AMT
						.getValue())
						|| (newStatus.getValue() == AffirmationStatusEnumeration.DISAGREE_AMT_PI
								.getValue())
						|| (newStatus.getValue() == AffirmationStatusEnumeration.DISAGREE_PI
								.getValue()))) {
					isBeingDisagreedFlag = true;
				}
			} else { // Old Status is Disagree
				if (newStatus != null) {
					if ((newStatus.getValue() == AffirmationStatusEnumeration.DISAGREE_AMT
							.getValue())
							|| (newStatus.getValue() == AffirmationStatusEnumeration.DISAGREE_AMT_PI
									.getValue())
							|| (newStatus.getValue() == AffirmationStatusEnumeration.DISAGREE_PI
									.getValue()))
						isBeingDisagreedFlag = true;
				}
			}
		} else {// Oldstatus = null
			if (newStatus != null
					&& ((newStatus.getValue() == AffirmationStatusEnumeration.DISAGREE_AMT
					.getValue())
					|| (newStatus.getValue() == AffirmationStatusEnumeration.DISAGREE_AMT_PI
							.getValue())
					|| (newStatus.getValue() == AffirmationStatusEnumeration.DISAGREE_PI
							.getValue())))
				isBeingDisagreedFlag = true;
		}

		return isBeingDisagreedFlag;
	}

	public String getObjectName() {
		return "Payment";
	}

	/**
	 * The check and the assignment are not synchronized, so two threads calling this at once on
	 * the same instance can each build an adapter.
	 */
	public SecurityInterface getSecurityAdapter() {
		if (securityAdapter == null)
			securityAdapter = new DataObjectSecurityAdapter(this, false,
					additionalOperationsCollection);
		return securityAdapter;

	}

	/**
	 * Appends to operationList and never removes from it, so the caller owns the list and any
	 * names already in it stay there.
	 */
	public void getOperations(SecureObjectInterface oldObject,
			OTCCollection operationList) {

		AffirmationStatusEnumeration oldStatus = null;
		AffirmationStatusEnumeration newStatus = null;

		// Without a prior object, oldStatus stays null and both status checks treat the change as
		// brand new. A prior object that is not a PaymentDataObject makes the cast below throw
		// ClassCastException.
		if (oldObject != null) {
			PaymentDataObject oldDataObject = (PaymentDataObject) oldObject;
			oldStatus = (AffirmationStatusEnumeration) oldDataObject
					.getValue(PaymentComponents.AFFIRMATION_STATUS);
		}
		String operation = null;

		// Because of the else-if, isBeingDisagreed runs only when the current status is not AGREE.
		// A status that is neither AGREE nor one of the disagree values adds nothing.
		if (isBeingAffirmed(oldStatus)) {
			operation = AFFIRM_OPERATION;
			operationList.add(operation);

		} else if (isBeingDisagreed(oldStatus)) {
			operation = DISAGREE_OPERATION;
			operationList.add(operation);
		}
	}
}
