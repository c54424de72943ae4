/*
 * Holds one row of the DTCCPayment table, either empty or filled from a DTCCPaymentXMLDataObject.
 * The conversion copies each XML field that has a value into the matching table column and may
 * flip the sign of the payment amount. Typed accessors pass through to the superclass store, and
 * the key string joins the payment id and version number.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCMoney;

public class DTCCPaymentDataObject extends AbstractDataObject
{
	public DTCCPaymentDataObject()
	{
		super(DTCCPaymentDefinition.D_T_C_C_PAYMENT_DEFINITION);
	}

	/**
	 * Copies each field only when the XML object holds a non-null value for it, so any field
	 * missing from the XML leaves that column unset rather than set to null. Each field is read
	 * twice, once for the null check and once for the copy.
	 */
	public DTCCPaymentDataObject(DTCCPaymentXMLDataObject IN)
	{
		super(DTCCPaymentDefinition.D_T_C_C_PAYMENT_DEFINITION);
		if (IN.getValue(DTCCPaymentXMLComponents.PAYMENT_I_D) != null)
		{
			this.setValue(DTCCPaymentComponents.PAYMENT_I_D, IN
			        .getValue(DTCCPaymentXMLComponents.PAYMENT_I_D));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.VERSION_NUMBER) != null)
		{
			this.setValue(DTCCPaymentComponents.VERSION_NUMBER, IN
			        .getValue(DTCCPaymentXMLComponents.VERSION_NUMBER));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.PAYMENT_DATE) != null)
		{
			this.setValue(DTCCPaymentComponents.PAYMENT_DATE, IN
			        .getValue(DTCCPaymentXMLComponents.PAYMENT_DATE));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.OPERATIONS_FILE) != null)
		{
			this.setValue(DTCCPaymentComponents.OPERATIONS_FILE, IN
			        .getValue(DTCCPaymentXMLComponents.OPERATIONS_FILE));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.D_T_C_C_CUSTOMER_I_D) != null)
		{
			this.setValue(DTCCPaymentComponents.D_T_C_C_CUSTOMER_I_D, IN
			        .getValue(DTCCPaymentXMLComponents.D_T_C_C_CUSTOMER_I_D));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.D_T_C_C_USER_I_D) != null)
		{
			this.setValue(DTCCPaymentComponents.D_T_C_C_USER_I_D, IN
			        .getValue(DTCCPaymentXMLComponents.D_T_C_C_USER_I_D));
		}
		// Direction and match status are cast to String, and the amount to OTCMoney. Any other
		// stored type throws ClassCastException here.
		String paymentDirection = (String) IN
		        .getValue(DTCCPaymentXMLComponents.PAYMENT_DIRECTION);
		OTCMoney paymentAmount = (OTCMoney) IN
		        .getValue(DTCCPaymentXMLComponents.PAYMENT_AMOUNT);
		String matchStatus = (String) IN.getValue(DTCCPaymentXMLComponents.MATCH_STATUS);
		if (matchStatus != null)
		{
			this.setValue(DTCCPaymentComponents.MATCH_STATUS, matchStatus);
		}
		// The sign changes only when the status is "Alleged" and the direction is anything other
		// than "REC", with case ignored in both checks. Example: direction "PAY", status
		// "alleged", amount 100 is stored as -100. Direction "rec" with the same status keeps 100.
		// A null direction counts as not "REC", so an alleged amount with no direction is also
		// negated.
		if (paymentAmount != null)
		{
			if (!"REC".equalsIgnoreCase(paymentDirection)
			        && "Alleged".equalsIgnoreCase(matchStatus))
			{
				paymentAmount.negate();
			}
			this.setValue(DTCCPaymentComponents.PAYMENT_AMOUNT, paymentAmount);
		}
		if (IN.getValue(DTCCPaymentXMLComponents.PAYMENT_CURRENCY) != null)
		{
			this.setValue(DTCCPaymentComponents.PAYMENT_CURRENCY, IN
			        .getValue(DTCCPaymentXMLComponents.PAYMENT_CURRENCY));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.TRADE_DATE) != null)
		{
			this.setValue(DTCCPaymentComponents.TRADE_DATE, IN
			        .getValue(DTCCPaymentXMLComponents.TRADE_DATE));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.EFFECTIVE_DATE) != null)
		{
			this.setValue(DTCCPaymentComponents.EFFECTIVE_DATE, IN
			        .getValue(DTCCPaymentXMLComponents.EFFECTIVE_DATE));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.TERMINATION_DATE) != null)
		{
			this.setValue(DTCCPaymentComponents.TERMINATION_DATE, IN
			        .getValue(DTCCPaymentXMLComponents.TERMINATION_DATE));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.TERMINATION_DATE) != null)
		{
			this.setValue(DTCCPaymentComponents.TERMINATION_DATE, IN
			        .getValue(DTCCPaymentXMLComponents.TERMINATION_DATE));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.NOTIONAL_AMOUNT) != null)
		{
			this.setValue(DTCCPaymentComponents.NOTIONAL_AMOUNT, IN
			        .getValue(DTCCPaymentXMLComponents.NOTIONAL_AMOUNT));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.NOTIONAL_CURRENCY) != null)
		{
			this.setValue(DTCCPaymentComponents.NOTIONAL_CURRENCY, IN
			        .getValue(DTCCPaymentXMLComponents.NOTIONAL_CURRENCY));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.EFFECTIVE_RATE) != null)
		{
			this.setValue(DTCCPaymentComponents.EFFECTIVE_RATE, IN
			        .getValue(DTCCPaymentXMLComponents.EFFECTIVE_RATE));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.REFERENCE_ENTITY) != null)
		{
			this.setValue(DTCCPaymentComponents.REFERENCE_ENTITY, IN
			        .getValue(DTCCPaymentXMLComponents.REFERENCE_ENTITY));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.REFERENCE_ENTITY) != null)
		{
			this.setValue(DTCCPaymentComponents.REFERENCE_ENTITY, IN
			        .getValue(DTCCPaymentXMLComponents.REFERENCE_ENTITY));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.ASSET_CLASS) != null)
		{
			this.setValue(DTCCPaymentComponents.ASSET_CLASS, IN
			        .getValue(DTCCPaymentXMLComponents.ASSET_CLASS));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.CONTRA_REFERENCE) != null)
		{
			this.setValue(DTCCPaymentComponents.CONTRA_REFERENCE, IN
			        .getValue(DTCCPaymentXMLComponents.CONTRA_REFERENCE));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.LINK_I_D) != null)
		{
			this.setValue(DTCCPaymentComponents.LINK_I_D, IN
			        .getValue(DTCCPaymentXMLComponents.LINK_I_D));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.MATCH_I_D) != null)
		{
			this.setValue(DTCCPaymentComponents.MATCH_I_D, IN
			        .getValue(DTCCPaymentXMLComponents.MATCH_I_D));
		}
		if (IN.getValue(DTCCPaymentXMLComponents.MATCH_I_D) != null)
		{
			this.setValue(DTCCPaymentComponents.MATCH_I_D, IN
			        .getValue(DTCCPaymentXMLComponents.MATCH_I_D));
		}
	}

	/**
	 * Narrows the superclass setter to DTCCPaymentComponents keys.
	 */
	public void setValue(DTCCPaymentComponents componentObject, Object value)
	{
		super.setValue(componentObject, value);
	}

	public Object getValue(DTCCPaymentComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public String getClassName()
	{
		return "DTCCPaymentDataObject";
	}

	/**
	 * Builds "paymentId-versionNumber", for example id 42 and version 3 give "42-3". Both values
	 * must be stored as Integer or be null, or the casts below throw.
	 */
	public String getKeyValueString()
	{
		String keyValueString = "";

		Integer paymentID = (Integer) this.getValue(DTCCPaymentComponents.PAYMENT_I_D);
		Integer versionNumber = (Integer) this
		        .getValue(DTCCPaymentComponents.VERSION_NUMBER);
		// Both parts are required. If either is missing, the key is the literal text "null"
		// instead of a partial key.
		if (paymentID != null && versionNumber != null)
		{
			keyValueString = paymentID.intValue() + "-" + versionNumber.intValue();
		}
		else
		{
			keyValueString = keyValueString + "null";
		}
		// Each call also writes the key to standard output before returning it.
		System.out.println(keyValueString);
		return keyValueString;
	}
}
