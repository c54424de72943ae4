/*
 * Row holder for the DocumentHistory table, bound to the shared DocumentHistoryDefinition; its
 * typed setValue and getValue overloads accept only DocumentHistoryComponents and pass straight to
 * the superclass.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DocumentHistoryDataObject extends AbstractDataObject {
		public DocumentHistoryDataObject() {
			super(DocumentHistoryDefinition.DOCUMENT_HISTORY_DEFINITION);
		}	
		
		public void setValue(DocumentHistoryComponents componentObject, Object value) {
			super.setValue(componentObject, value);
		}

		public Object getValue(DocumentHistoryComponents componentObject) {
			return super.getValue(componentObject);
		}
		
		public String getClassName() {
			return "DocumentHistoryDataObject";
		}
	}
