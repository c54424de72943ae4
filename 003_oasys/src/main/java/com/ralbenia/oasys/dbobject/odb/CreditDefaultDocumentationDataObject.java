/*
 * Row object for CreditDefaultDocumentation that limits get and set to
 * CreditDefaultDocumentationComponents keys and leaves storage to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CreditDefaultDocumentationDataObject extends AbstractDataObject {

	public CreditDefaultDocumentationDataObject() {
		// Every instance points at the one shared definition, which is created when
		// CreditDefaultDocumentationDefinition loads.
		super(CreditDefaultDocumentationDefinition.CREDIT_DEFAULT_DOCUMENTATION_DEFINITION);
	}

	public void setValue(CreditDefaultDocumentationComponents componentObject,
			Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(CreditDefaultDocumentationComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "CreditDefaultDocumentationDataObject";
	}

}
