/*
 * Holds one MasterAgreement row bound at construction to MASTER_AGREEMENT_DEFINITION; its getValue
 * and setValue accept only MasterAgreementComponents keys and delegate storage to
 * AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class MasterAgreementDataObject extends AbstractDataObject {

	public MasterAgreementDataObject() {
		super(MasterAgreementDefinition.MASTER_AGREEMENT_DEFINITION);
	}
	public void setValue(MasterAgreementComponents componentObject, Object value) {
		super.setValue(componentObject,value);
	}
	public Object getValue(MasterAgreementComponents componentObject) {
		return super.getValue(componentObject);
	}
	public String getClassName() {
		return "MasterAgreementDataObject";
	}
}
