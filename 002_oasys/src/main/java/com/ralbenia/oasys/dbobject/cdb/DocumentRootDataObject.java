/*
 * Row holder for the DocumentRoot table on the shared DocumentRootDefinition; the typed setValue
 * and getValue overloads take only DocumentRootComponents and delegate to the superclass.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DocumentRootDataObject extends AbstractDataObject {
		public DocumentRootDataObject() {
			super(DocumentRootDefinition.DOCUMENT_ROOT_DEFINITION);
		}	
		
		public void setValue(DocumentRootComponents componentObject, Object value) {
			super.setValue(componentObject, value);
		}

		public Object getValue(DocumentRootComponents componentObject) {
			return super.getValue(componentObject);
		}
		
		public String getClassName() {
			return "DocumentRootDataObject";
		}
	}
