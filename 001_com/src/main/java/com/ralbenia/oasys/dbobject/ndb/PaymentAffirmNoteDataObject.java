/*
 * Holds one PaymentAffirmNote row, tied to the shared PaymentAffirmNote definition, with get and
 * set overloads that accept only this table's components.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class PaymentAffirmNoteDataObject extends AbstractDataObject {
	public PaymentAffirmNoteDataObject() {
		super(PaymentAffirmNoteDefinition.PAYMENT_AFFIRM_NOTE_DEFINITION);
	}
	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#setValue(com.ralbenia.oasys.util.primitive.AbstractComponent, java.lang.Object)
	 */
	public void setValue(
		PaymentAffirmNoteComponents componentObject,
		Object value) {
		// This overloads rather than overrides the base setValue, so a PaymentAffirmNetting
		// component cannot be passed here but still could be through the AbstractComponent
		// version.
		super.setValue(componentObject, value);
	}
	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#getValue(com.ralbenia.oasys.util.primitive.AbstractComponent)
	 */
	public Object getValue(PaymentAffirmNoteComponents componentObject) {
		return super.getValue(componentObject);
	}
	
	public String getClassName() {
		return "PaymentAffirmNoteDataObject";
	}
}
