package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * Supports query construction for the CDB's code object
 */
public class CodeQuery extends DBQuery {
	
	/**
	 * Constructor
	 */
	public CodeQuery() {
		super(CodeDefinition.CODE_DEFINITION);
	}
	
	/**
	 * Assigns the value to the field
	 * @param codeComponent
	 * @param value
	 */
	public void setComponentValue(CodeComponents codeComponent, Object value) {
		// Typed to CodeComponents so a query on the code definition only takes code columns.
		super.setComponentValue(codeComponent, value);
	}

}
