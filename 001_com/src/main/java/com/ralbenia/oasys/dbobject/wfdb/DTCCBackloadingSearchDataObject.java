/*
 * Holds one row of a search result whose columns come from three component classes, all tied to
 * the shared DTCCBackloadingSearchDefinition singleton; typed setValue and getValue overloads hand
 * each component straight to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DTCCBackloadingSearchDataObject extends AbstractDataObject {

	public DTCCBackloadingSearchDataObject() {
		// Every instance shares the single static search definition, so no per-table definition is
		// built.
		super(DTCCBackloadingSearchDefinition.SEARCH_DEFINITION);
	}

	/**
	 * The overloads only narrow the component type before delegating, one per component class in
	 * the search definition.
	 */
	public void setValue(TransactionBrowserComponents componentObject,
			Object value) {
		super.setValue(componentObject, value);
	}

	public void setValue(ConfirmationEventComponents componentObject,
			Object value) {
		super.setValue(componentObject, value);
	}

	public void setValue(ConfirmationStateComponents componentObject,
			Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(TransactionBrowserComponents componentObject) {
		return super.getValue(componentObject);
	}

	public Object getValue(ConfirmationEventComponents componentObject) {
		return super.getValue(componentObject);
	}

	public Object getValue(ConfirmationStateComponents componentObject) {
		return super.getValue(componentObject);
	}


	/**
	 *  Returns the name of the class
	 *
	 * @return the name of the class
	 */
	public String getClassName() {
		return ("DTCCBackloadingSearchDataObject");
	}

	/**
	 * Returns the deal value as text, or the literal "null" when unset; a deal of 42 gives "42".
	 */
	public String getKeyValueString() {
		String keyValueString = "";
		Object keyValue = getValue(TransactionBrowserComponents.DEAL);
		if (keyValue != null) {
			keyValueString = new StringBuffer(keyValueString).append(
					keyValue.toString()).toString();
		} else
			keyValueString = new StringBuffer(keyValueString)
					.append("null").toString();

		return keyValueString;
	}

}
