/*
 * Declares the three columns of the DTCCProcessCycle table as constants. Each is built through one
 * private constructor that hands the superclass the next value of a shared counter as its column
 * id. Because the constants initialize in text order, ProcessName gets 0, LastRunTimeStamp 1 and
 * LastRunTimeStampTZ 2, and getCount then returns 3. DTCCProcessCycleDefinition relies on that
 * count and those ids to size and fill its collection.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

/**
 * COM.RALBENIA.OASYS.DBOBJECT.WFDB.DTCCPROCESSCYCLE
 * This class defines all the 
 * columns and their attributes for the DTCCProcessCycleDefinition 
 * class
 */

public final class DTCCProcessCycleComponents extends AbstractComponent{
	/**
	 * This has to stay above the constants, because its = 0 initializer runs in text order. Placed
	 * after them, it would reset the count to zero once they were built.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "DTCCProcessCycle";
	
	private DTCCProcessCycleComponents(java.lang.String columnName,
								boolean isKey,
								boolean allowsNull,
								Object userObject,
								String interfaceGetMethod,
								boolean isComposite,
								AbstractDataDefinition dataDefinition){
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
	 * The only key column and the only one that rejects null; both timestamp columns allow null.
	 */
	public static final DTCCProcessCycleComponents PROCESS_NAME = new DTCCProcessCycleComponents (
								 "ProcessName",  
								 true,          
								 false,         
								 new String(),         
								 "ProcessName",     
								 false,          
								 null);          
	public static final DTCCProcessCycleComponents LAST_RUN_TIME_STAMP = new DTCCProcessCycleComponents (
								 "LastRunTimeStamp",  
								 false,          
								 true,         
								 new Timestamp(0L),         
								 "LastRunTimeStamp",     
								 false,          
								 null);          
	public static final DTCCProcessCycleComponents LAST_RUN_TIME_STAMP_T_Z = new DTCCProcessCycleComponents (
								 "LastRunTimeStampTZ",  
								 false,          
								 true,         
								 new String(),         
								 "LastRunTimeStampTZ",     
								 false,          
								 null);          

	public static int getCount(){
		return COUNT;
	}

	/**
	 * Every constant here passes isComposite false, so each one takes the TABLENAME branch.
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
