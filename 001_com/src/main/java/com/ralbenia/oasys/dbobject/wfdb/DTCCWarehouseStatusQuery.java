package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
* COM.RALBENIA.OASYS.DBOBJECT.WFDB.dtccwarehousestatus
* This class is used to build a DTCC Warehouse Status Data
* object from a query
* 
*/
public class DTCCWarehouseStatusQuery extends DBQuery{

	public DTCCWarehouseStatusQuery(){
		super(DTCCWarehouseStatusDefinition.D_T_C_C_WAREHOUSE_STATUS_DEFINITION);
	}
	
	/**
	 * Narrowed to this table's components, so a column of another table is rejected at compile
	 * time.
	 */
	public void setComponentValue(DTCCWarehouseStatusComponents component, Object value){
		super.setComponentValue(component, value); 
		return;
	}
}
