/*
 * A row of the Document table bound to DocumentDefinition.DOCUMENT_DEFINITION. Its setValue and
 * getValue overloads accept only DocumentComponents keys and delegate to the superclass.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DocumentDataObject extends AbstractDataObject {
	
	public DocumentDataObject() {
		super(DocumentDefinition.DOCUMENT_DEFINITION);
	}
	
	public void setValue(DocumentComponents oComponentObject, Object oValue) {
		super.setValue(oComponentObject, oValue);
	}
	
	public Object getValue(DocumentComponents oComponentObject) {
		return super.getValue(oComponentObject);
	}
	
	public String getClassName() {
		return "DocumentDataObject";
	}	
}
