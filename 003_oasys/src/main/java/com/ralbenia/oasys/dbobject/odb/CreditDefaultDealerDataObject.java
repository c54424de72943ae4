/*
 * Row object for CreditDefaultDealer that restricts get and set keys to
 * CreditDefaultDealerComponents and delegates storage to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CreditDefaultDealerDataObject extends AbstractDataObject {

	public CreditDefaultDealerDataObject() {
		// Each instance shares the single static definition from CreditDefaultDealerDefinition.
		super(CreditDefaultDealerDefinition.CREDIT_DEFAULT_DEALER_DEFINITION);
	}

	public void setValue(CreditDefaultDealerComponents componentObject,
			Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(CreditDefaultDealerComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "CreditDefaultDealerDataObject";
	}

}
