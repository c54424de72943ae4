/*
 * Declares the nine columns of the DTCCWarehouseStatus table as constants. Each is built through
 * one private constructor that hands the superclass the next value of a shared counter as its
 * column id. The constants initialize in text order, so OperationsFile gets id 0 and
 * InboundDTCCMessageKey id 8, and getCount afterwards returns 9. DTCCWarehouseStatusDefinition
 * reads that count to size its collection and each getColumnId to place the columns.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

/**
 * COM.RALBENIA.OASYS.DBOBJECT.WFDB.DTCCWAREHOUSESTATUS
 * This class defines all the 
 * columns and their attributes for the DTCCWarehouseStatusDefinition 
 * class
 */

public final class DTCCWarehouseStatusComponents extends AbstractComponent{
	/**
	 * This must precede the constants, because its = 0 initializer runs in text order. Placed
	 * after them, it would wipe the count back to zero.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "DTCCWarehouseStatus";
	
	private DTCCWarehouseStatusComponents(java.lang.String columnName,
								boolean isKey,
								boolean allowsNull,
								Object userObject,
								String interfaceGetMethod,
								boolean isComposite,
								AbstractDataDefinition dataDefinition){
		// The post-increment passes the current count and then raises it, so the first constant
		// gets id 0, not 1.
		super( COUNT++,                   
			   columnName,                
			   isKey,                     
			   allowsNull,                
			   userObject,                
			   interfaceGetMethod,        
			   isComposite,               
			   dataDefinition);         
	}                                     
																	
	/**
	 * First of the two key columns; together with CustomerTradeID it forms the key, and neither of
	 * the two allows null.
	 */
	public static final DTCCWarehouseStatusComponents OPERATIONS_FILE = new DTCCWarehouseStatusComponents (
								 "OperationsFile",  
								 true,          
								 false,         
								 new String(),         
								 "OperationsFile",     
								 false,          
								 null);          
	public static final DTCCWarehouseStatusComponents CUSTOMER_TRADE_I_D = new DTCCWarehouseStatusComponents (
								 "CustomerTradeID",  
								 true,          
								 false,         
								 new String(),         
								 "CustomerTradeID",     
								 false,          
								 null);          
	/**
	 * From here on every column is a non-key that allows null. Deal and LastTicketID carry an
	 * Integer zero as user object, where the text columns carry an empty String.
	 */
	public static final DTCCWarehouseStatusComponents DEAL = new DTCCWarehouseStatusComponents (
								 "Deal",  
								 false,          
								 true,         
								 new Integer(0),         
								 "Deal",     
								 false,          
								 null);          
	public static final DTCCWarehouseStatusComponents LAST_TICKET_I_D = new DTCCWarehouseStatusComponents (
								 "LastTicketID",  
								 false,          
								 true,         
								 new Integer(0),         
								 "LastTicketID",     
								 false,          
								 null);          
	public static final DTCCWarehouseStatusComponents LAST_EVENT_IN_D_T_C_C = new DTCCWarehouseStatusComponents (
								 "LastEventInDTCC",  
								 false,          
								 true,         
								 new String(),         
								 "LastEventInDTCC",     
								 false,          
								 null);          
	public static final DTCCWarehouseStatusComponents WAREHOUSE_STATUS = new DTCCWarehouseStatusComponents (
								 "WarehouseStatus",  
								 false,          
								 true,         
								 new String(),         
								 "WarehouseStatus",     
								 false,          
								 null);          
	/**
	 * The only column in this class whose user object is a Timestamp, set to epoch zero.
	 */
	public static final DTCCWarehouseStatusComponents WAREHOUSE_STATUS_TIMESTAMP = new DTCCWarehouseStatusComponents (
								 "WarehouseStatusTimestamp",  
								 false,          
								 true,         
								 new Timestamp(0L),         
								 "WarehouseStatusTimestamp",     
								 false,          
								 null);          
	public static final DTCCWarehouseStatusComponents D_T_C_C_T_R_I = new DTCCWarehouseStatusComponents (
								 "DTCCTRI",  
								 false,          
								 true,         
								 new String(),         
								 "DTCCTRI",     
								 false,          
								 null);          
	public static final DTCCWarehouseStatusComponents INBOUND_D_T_C_C_MESSAGE_KEY = new DTCCWarehouseStatusComponents (
								 "InboundDTCCMessageKey",  
								 false,          
								 true,         
								 new String(),         
								 "InboundDTCCMessageKey",     
								 false,          
								 null);          

	public static int getCount(){
		return COUNT;
	}

	/**
	 * All nine constants pass isComposite false, so each returns TABLENAME.
	 */
	public String getTableName(){
		if( !this.isComposite() ){
			return TABLENAME;
		}
		else{
			return this.getDataDefinition().getTableName();
		}
	}

}
