/*
 * Builds the single definition for the DTCCWarehouseStatus table. Loading the class reads
 * DTCCWarehouseStatusComponents.getCount() to size a collection at nine, which also forces all
 * nine column constants to be created. The static block then places each column at its own id, and
 * the singleton is made last and given the filled collection. DTCCWarehouseStatusDataObject and
 * DTCCWarehouseStatusQuery both start from that singleton.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
* COM.RALBENIA.OASYS.DBOBJECT.WFDB.DTCCWAREHOUSESTATUS
* The definition class for the D_T_C_C_Warehouse_Status table
*/
public final class DTCCWarehouseStatusDefinition extends AbstractDataDefinition{
	
	/**
	 * Declared first so it is non-null when the static block and the constructor use it.
	 */
	private static OTCCollection D_T_C_C_WAREHOUSE_STATUS_COLLECTION = new OTCCollection(DTCCWarehouseStatusComponents.getCount());
	
	static{
		//operations_file   
		D_T_C_C_WAREHOUSE_STATUS_COLLECTION.insertElementAt(DTCCWarehouseStatusComponents.OPERATIONS_FILE,
												DTCCWarehouseStatusComponents.OPERATIONS_FILE.getColumnId()); 
												
		//customer_trade_i_d   
		D_T_C_C_WAREHOUSE_STATUS_COLLECTION.insertElementAt(DTCCWarehouseStatusComponents.CUSTOMER_TRADE_I_D,
												DTCCWarehouseStatusComponents.CUSTOMER_TRADE_I_D.getColumnId()); 
												
		//deal   
		D_T_C_C_WAREHOUSE_STATUS_COLLECTION.insertElementAt(DTCCWarehouseStatusComponents.DEAL,
												DTCCWarehouseStatusComponents.DEAL.getColumnId()); 
												
		//last_ticket_i_d   
		D_T_C_C_WAREHOUSE_STATUS_COLLECTION.insertElementAt(DTCCWarehouseStatusComponents.LAST_TICKET_I_D,
												DTCCWarehouseStatusComponents.LAST_TICKET_I_D.getColumnId()); 
												
		//last_event_in_d_t_c_c   
		D_T_C_C_WAREHOUSE_STATUS_COLLECTION.insertElementAt(DTCCWarehouseStatusComponents.LAST_EVENT_IN_D_T_C_C,
												DTCCWarehouseStatusComponents.LAST_EVENT_IN_D_T_C_C.getColumnId()); 
												
		//warehouse_status   
		D_T_C_C_WAREHOUSE_STATUS_COLLECTION.insertElementAt(DTCCWarehouseStatusComponents.WAREHOUSE_STATUS,
												DTCCWarehouseStatusComponents.WAREHOUSE_STATUS.getColumnId()); 
												
		//warehouse_status_timestamp   
		D_T_C_C_WAREHOUSE_STATUS_COLLECTION.insertElementAt(DTCCWarehouseStatusComponents.WAREHOUSE_STATUS_TIMESTAMP,
												DTCCWarehouseStatusComponents.WAREHOUSE_STATUS_TIMESTAMP.getColumnId()); 
												
		//d_t_c_c_t_r_i   
		D_T_C_C_WAREHOUSE_STATUS_COLLECTION.insertElementAt(DTCCWarehouseStatusComponents.D_T_C_C_T_R_I,
												DTCCWarehouseStatusComponents.D_T_C_C_T_R_I.getColumnId()); 
												
		//inbound_d_t_c_c_message_key   
		D_T_C_C_WAREHOUSE_STATUS_COLLECTION.insertElementAt(DTCCWarehouseStatusComponents.INBOUND_D_T_C_C_MESSAGE_KEY,
												DTCCWarehouseStatusComponents.INBOUND_D_T_C_C_MESSAGE_KEY.getColumnId()); 
												
	}

	/**
	 * Kept below the static block so the collection already holds all nine columns when the
	 * constructor passes it on.
	 */
	public static final DTCCWarehouseStatusDefinition D_T_C_C_WAREHOUSE_STATUS_DEFINITION = new DTCCWarehouseStatusDefinition();

	private DTCCWarehouseStatusDefinition(){
		super(D_T_C_C_WAREHOUSE_STATUS_COLLECTION);
	}
	public String getTableName(){
		return "DTCCWarehouseStatus";	
	}

	/**
	 * Reports the components class count, which is 9 once that class has loaded.
	 */
	public int getCount(){
		return DTCCWarehouseStatusComponents.getCount();
	}
	
	public String getClassName(){
		return "DTCCWarehouseStatusDefinition";
	} 	
	public AbstractDataObject getDataObject(){
		return new DTCCWarehouseStatusDataObject();
	}
}
