/*
 * Row object for StmtTxnMark bound to the shared definition, with typed accessors and a comparator
 * that orders rows by operations file name.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class StmtTxnMarkDataObject extends AbstractDataObject {

	public StmtTxnMarkDataObject() {
		super(StmtTxnMarkDefinition.STMT_TXN_MARK_DEFINITION);
	}

	public void setValue(StmtTxnMarkComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(StmtTxnMarkComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "StmtTxnMarkDataObject";
	}

	/**
	 * Casts the stored value to String, so a non-String value in that column would throw
	 * ClassCastException.
	 */
	public String getOperationsFile() {
		String operationsFile = null;
		operationsFile = (String)getValue(StmtTxnMarkComponents.OPERATIONS_FILE);
		return operationsFile;
	}

	/**
	 * Both arguments are cast up front, so anything other than a StmtTxnMarkDataObject throws
	 * ClassCastException before any comparison.
	 */
	public int compare(Object dataObj1, Object dataObj2) {
		int retv = 0;
		StmtTxnMarkDataObject stmDataObj1 = (StmtTxnMarkDataObject)dataObj1;
		StmtTxnMarkDataObject stmDataObj2 = (StmtTxnMarkDataObject)dataObj2;
		String opsFile1 = stmDataObj1.getOperationsFile();
		String opsFile2 = stmDataObj2.getOperationsFile();
		 // Two null files are equal; otherwise a null first file gives -1. A null second file only gives 1
		 // when the first is non-null.
		 if (opsFile1 == null)  
			 retv = (opsFile2 == null) ? 0 : -1;
		 else if (opsFile2 == null)
			 retv = 1;
		else {
			 
			 // compareTo may return any magnitude; it is folded to -1, 0 or 1, so "A" against "C"
			 // gives -2, reported as -1.
			 int retComp = opsFile1.compareTo(opsFile2);
			 if (retComp < 0)
				 retv = -1;
			 else if (retComp > 0)
				 retv = 1;
			 else
				 retv = 0;
			 
		}	 
		
		return retv;
	}

}
