package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/** 
 * This Class is to access the MasterBrowser table  
 */ 
 
public class MasterBrowserDataObject extends AbstractDataObject {
	
  /** 
   * Default constructor
   */ 
	public MasterBrowserDataObject() {
		// Every instance is tied to the single MasterBrowser definition.
		super(MasterBrowserDefinition.MASTER_BROWSER_DEFINITION);
	}

  /** 
   * @param componentObject takes in the column of the MasterBrowser table
   * @param value value for the above column
   */ 
	public void setValue(MasterBrowserComponents componentObject, Object value) {
		// The parameter type limits this overload to MasterBrowser columns; the value is passed to
		// the superclass unchanged.
		super.setValue(componentObject, value);
	}

  /** 
   * @param componentObject takes in the column of the MasterBrowser table
   * @return value for the column passed
   */ 
	
	public Object getValue(MasterBrowserComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "MasterBrowserDataObject";
	}
}
