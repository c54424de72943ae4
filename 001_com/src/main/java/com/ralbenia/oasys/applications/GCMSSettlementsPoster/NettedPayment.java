/*
 * Wraps a payment data object so the message builders can read it through one type. The
 * constructor stores the result of clone on the given payment. Each getter, setPaymentAmount and
 * validatePayments pass straight through to that stored object.
 */
package com.ralbenia.oasys.applications.GCMSSettlementsPoster;

import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCMoney;

public class NettedPayment {


	OTCCollection ComponentPayments = new OTCCollection();
	/**
	 * Copy of the payment this object represents; all getters delegate to it.
	 */
	PaymentDataObject pymObject;

	
	/* Wraps a clone of the given payment.
	 */
	public NettedPayment(PaymentDataObject paymentObject) {
		// A null payment throws NullPointerException here because clone is called on it, and the
		// cast requires clone to return a PaymentDataObject.
		pymObject = (PaymentDataObject)paymentObject.clone();
	}

	public Integer getPaymentID() {
		return pymObject.getPaymentID();
	}

	public Integer getNettingID() {
		return pymObject.getNettingID();
	}

	public OTCMoney getPaymentAmount() {
		return pymObject.getPaymentAmount();
	}

	/**
	 * Writes through to pymObject, the object every getter reads.
	 */
	public void setPaymentAmount(OTCMoney amt) {
		pymObject.setPaymentAmount(amt);
	}

	/**
	 * Both flags go unchanged to the wrapped object's validation, and its String result is
	 * returned as is.
	 */
	public String validatePayments(boolean signoff, boolean firm) {
		return pymObject.validatePayments(signoff, firm);
	}

	public String getPartyLegalEntity() {
		return pymObject.getPartyLegalEntity();
	}

	public CurrencyEnumeration getCurrency() {
		return pymObject.getCurrency();
	}

	public AccountEnumeration getCounterPartyAccountType() {
		return pymObject.getCounterPartyAccountType();
	}

	public Integer getCounterPartyPLC() {
		return pymObject.getCounterPartyPLC();
	}

	public String getCounterPartyLegalEntity() {
		return pymObject.getCounterPartyLegalEntity();
	}

	public Integer getCounterPartyAccountNumber() {
		return pymObject.getCounterPartyAccountNumber();
	}

	public String getCounterPartyName() {
		return pymObject.getCounterPartyName();
	}

	public String getPaymentCategory() {
		return pymObject.getPaymentCategory();
	}
	
	public String getCounterPartyAccountMnemonic() {
		return pymObject.getCounterPartyAccountMnemonic();
	}
	
	public Integer getTransactionID() {
		return pymObject.getTransactionID();
	}

	public Integer getDeal() {
		return pymObject.getDeal();
	}

	public String getLastModifiedBy() {
		return pymObject.getLastModifiedBy();
	}

	public String getSignedBy() {
		return pymObject.getSignedBy();
	}

}
