/*
 * Holds one PAFAccrual row, bound to PAFAccrualDefinition.PAF_ACCRUAL_DEFINITION. Its typed
 * setValue and getValue accept only PAFAccrualComponents and pass straight to the base class
 * storage.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class PAFAccrualDataObject extends AbstractDataObject {

	public PAFAccrualDataObject() {
		super(PAFAccrualDefinition.PAF_ACCRUAL_DEFINITION);
	}

	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#setValue(com.ralbenia.oasys.util.primitive.AbstractComponent, java.lang.Object)
	 */

	public void setValue(PAFAccrualComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#getValue(com.ralbenia.oasys.util.primitive.AbstractComponent)
	 */
	public Object getValue(PAFAccrualComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "PAFAccrualDataObject";
	}
}
