/*
 * Holds one DTCCWarehouseStatus row, bound at construction to the shared
 * DTCCWarehouseStatusDefinition singleton. The setValue and getValue overloads typed to
 * DTCCWarehouseStatusComponents pass straight through to the superclass methods.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
* COM.RALBENIA.OASYS.DBOBJECT.WFDB.DTCCWAREHOUSESTATUS
* This class implements the D_T_C_C_Warehouse_Status data object
*/
public class DTCCWarehouseStatusDataObject extends AbstractDataObject{

	public DTCCWarehouseStatusDataObject(){
		super(DTCCWarehouseStatusDefinition.D_T_C_C_WAREHOUSE_STATUS_DEFINITION);
	}

	public void setValue(DTCCWarehouseStatusComponents component, Object value){
		super.setValue(component, value);
		return;
	}

	public Object getValue(DTCCWarehouseStatusComponents component){
		return super.getValue(component);
	}
	public String getClassName(){
		return "DTCCWarehouseStatusDataObject";	
	} 
}
