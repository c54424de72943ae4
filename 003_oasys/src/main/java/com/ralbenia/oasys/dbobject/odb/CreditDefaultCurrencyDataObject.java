/*
 * Wraps one row of the CreditDefaultCurrency definition, narrowing get and set to
 * CreditDefaultCurrencyComponents keys and then delegating to the AbstractDataObject storage.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CreditDefaultCurrencyDataObject extends AbstractDataObject {

	public CreditDefaultCurrencyDataObject() {
		// Binds every instance to the single shared definition.
		super(CreditDefaultCurrencyDefinition.CREDIT_DEFAULT_CURRENCY_DEFINITION);
	}

	public void setValue(CreditDefaultCurrencyComponents componentObject,
			Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(CreditDefaultCurrencyComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "CreditDefaultCurrencyDataObject";
	}

}
