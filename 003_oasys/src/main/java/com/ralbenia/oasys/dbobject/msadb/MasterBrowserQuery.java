package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbclient.DBQuery;

/** 
 * This Class is to query the MasterBrowser table  
 */ 

public class MasterBrowserQuery extends DBQuery {

  /** 
   * Default constructor
   */ 

	public MasterBrowserQuery() {
		super(MasterBrowserDefinition.MASTER_BROWSER_DEFINITION);
	}

  /** 
   * @param mbComponent takes in the column of the MasterBrowser table
   * @param value value for the above column
   */ 

	public void setComponentValue(
		MasterBrowserComponents mbComponent,
		Object value) {
		// The parameter type keeps this overload to MasterBrowser columns; the value is passed on
		// unchanged.
		super.setComponentValue(mbComponent, value);
	}

}
