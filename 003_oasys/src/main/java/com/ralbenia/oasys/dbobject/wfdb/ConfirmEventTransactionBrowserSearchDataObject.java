/*
 * Holds one row of the two-table search layout, confirmation event plus transaction browser
 * columns with no worklist columns. Its typed getters and setters delegate to AbstractDataObject,
 * and getKeyValueString keys the row by ticket ID.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfirmEventTransactionBrowserSearchDataObject
	extends AbstractDataObject {

    public ConfirmEventTransactionBrowserSearchDataObject() {
	super(ConfirmEventTransactionBrowserSearchDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_DEFINITION);
    }

    public void setValue(ConfirmationEventComponents componentObject,
	    Object value) {
	super.setValue(componentObject, value);
    }

    public void setValue(TransactionBrowserComponents componentObject,
	    Object value) {
	super.setValue(componentObject, value);
    }

    public Object getValue(ConfirmationEventComponents componentObject) {
	return super.getValue(componentObject);
    }

    public Object getValue(TransactionBrowserComponents componentObject) {
	return super.getValue(componentObject);
    }

    public String getClassName() {
	return "ConfirmEventTransactionBrowserSearchDataObject";
    }

    public String getKeyValueString() {

	// Starts empty, so the result is exactly the ticket ID text, for example "77" for ticket 77,
	// or the text "null" when no ticket ID is set.
	String keyValueString = "";
	Object keyValue = this
		.getValue(ConfirmationEventComponents.TICKET_I_D);

	if (keyValue != null) {

	    keyValueString = keyValueString + keyValue.toString();

	}
	else {

	    keyValueString = keyValueString + "null";

	}

	return keyValueString;
    }
}
