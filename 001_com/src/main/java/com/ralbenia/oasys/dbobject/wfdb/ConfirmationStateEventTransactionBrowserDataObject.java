/*
 * A row holder over the joined confirmation-event, transaction-browser and confirmation-state
 * layout, bound at construction to the singleton in
 * ConfirmationStateEventTransactionBrowserDefinition. Its six typed accessors accept a component
 * from any of the three families and forward it to the base class. Its key string is taken from
 * the event's TICKET_I_D.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfirmationStateEventTransactionBrowserDataObject extends
		AbstractDataObject {

	public ConfirmationStateEventTransactionBrowserDataObject() {
		super(
				ConfirmationStateEventTransactionBrowserDefinition.CONFIRMATION_STATE_EVENT_TRANSACTIONBROWSER_DEFINITION);
	}

	public void setValue(ConfirmationEventComponents componentObject,
			Object value) {
		super.setValue(componentObject, value);
	}

	public void setValue(TransactionBrowserComponents componentObject,
			Object value) {
		super.setValue(componentObject, value);
	}

	public void setValue(ConfirmationStateComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(ConfirmationEventComponents componentObject) {
		return super.getValue(componentObject);
	}

	public Object getValue(TransactionBrowserComponents componentObject) {
		return super.getValue(componentObject);
	}

	public Object getValue(ConfirmationStateComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "ConfirmationStateEventTransactionBrowserDataObject";
	}

	/**
	 * Returns TICKET_I_D's toString(), or the text "null" when that value is unset, so rows
	 * without a ticket still produce a key.
	 */
	public String getKeyValueString() {
		String keyValueString = "";
		Object keyValue = getValue(ConfirmationEventComponents.TICKET_I_D);
		if (keyValue != null) {
			keyValueString += keyValue.toString();
		} else {
			keyValueString += "null";
		}
		return keyValueString;
	}


}
