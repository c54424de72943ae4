package com.ralbenia.oasys.dbobject.nbdb;

import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This is the data object class that extends from AbstractDataObject.
 * It is a composite object containing the components of NotionalBrowser, TransactionBrowser and FirmAccount.
 **/
public class NotionalTransactionDataObject extends AbstractDataObject {

	////////////////////////////////////////////////////////////////////////////////////
	//
	// Constructor defined in NotionalTransactionDataObject takes a Definition
	// and defines a bunch of I/O methods which use the Definition
	//
	////////////////////////////////////////////////////////////////////////////////////

	public NotionalTransactionDataObject() {
		// The combined definition holds the NotionalBrowser, TransactionBrowser and FirmAccount
		// columns, in that order.
		super(NotionalTransactionDefinition.NOTIONAL_TRANSACTION_DEFINITION);
	}

	////////////////////////////////////////////////////////////////////////////////////
	//
	// Public methods
	//
	////////////////////////////////////////////////////////////////////////////////////

	public void setValue(NotionalBrowserComponents componentObject, Object value) {
		// There is one overload per source table, so each accepts only that table's components.
		super.setValue(componentObject, value);
	}

	public void setValue(TransactionBrowserComponents componentObject,
			Object value) {
		super.setValue(componentObject, value);
	}

	public void setValue(FirmAccountComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(NotionalBrowserComponents componentObject) {
		return super.getValue(componentObject);
	}

	public Object getValue(TransactionBrowserComponents componentObject) {
		return super.getValue(componentObject);
	}

	public Object getValue(FirmAccountComponents componentObject) {
		return super.getValue(componentObject);
	}

	/*************************************************************************
	 * Class Name defined as method instead of instance variable
	 ************************************************************************/
	public String getClassName() {
		return "NotionalTransactionDataObject";
	}

	/**
	 * Returns the Key field portion of the object in a String,
	 * formed as "Deal|TransactionID"
	 *
	 * @return String of the entire key
	 */
	public String getKeyValueString() {

		String keyValueString = "";
		// StringBuffer writes a null value as "null". For example, Deal 123 with TransactionID 45
		// gives "123|45", and a missing TransactionID gives "123|null".
		String keyTemp = new StringBuffer().append(
				getValue(NotionalBrowserComponents.DEAL)).append("|").append(
				getValue(NotionalBrowserComponents.TRANSACTION_I_D))
				.toString();

		Object keyValue = keyTemp;

		if (keyValue != null) {
			keyValueString += keyValue.toString();
		} else {
			keyValueString += "null";
		}
		return keyValueString;
	}

	/**
	 * Looks up a component by its name within the given table's definition
	 */
	public AbstractComponent getComponentByName(String componentName,
			String tableName) {
		AbstractComponent component = null;
		AbstractDataDefinition definition = null;
		// Table names must match exactly, case included. A null tableName throws
		// NullPointerException, and an unknown name leaves the result null.
		if (tableName.compareTo(NotionalBrowserComponents.TABLENAME) == 0) {
			definition = NotionalBrowserDefinition.NOTIONAL_BROWSER_DEFINITION;
		} else if (tableName
				.compareTo("TransactionBrowser") == 0) {
			definition = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION;
		} else if (tableName.compareTo("FirmAccount") == 0) {
			definition = FirmAccountDefinition.FIRM_ACCOUNT_DEFINITION;
		}

		if (definition != null) {
			// The name is looked up only in the chosen table's definition, so a column with the
			// same name in another table is not found here.
			component = definition.getComponent(componentName);
		}
		return component;
	}

}

// EOF
