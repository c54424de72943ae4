/*
 * Builds the single definition for the DTCCProcessCycle table. Reading
 * DTCCProcessCycleComponents.getCount() sizes the collection at three and forces those constants
 * to exist. The static block then puts each column at its own id, and only afterwards is the
 * singleton created with the filled collection.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
* COM.RALBENIA.OASYS.DBOBJECT.WFDB.DTCCPROCESSCYCLE
* The definition class for the D_T_C_C_Process_Cycle table
*/
public final class DTCCProcessCycleDefinition extends AbstractDataDefinition{
	
	private static OTCCollection D_T_C_C_PROCESS_CYCLE_COLLECTION = new OTCCollection(DTCCProcessCycleComponents.getCount());
	
	static{
		//process_name   
		D_T_C_C_PROCESS_CYCLE_COLLECTION.insertElementAt(DTCCProcessCycleComponents.PROCESS_NAME,
												DTCCProcessCycleComponents.PROCESS_NAME.getColumnId()); 
												
		//last_run_time_stamp   
		D_T_C_C_PROCESS_CYCLE_COLLECTION.insertElementAt(DTCCProcessCycleComponents.LAST_RUN_TIME_STAMP,
												DTCCProcessCycleComponents.LAST_RUN_TIME_STAMP.getColumnId()); 
												
		//last_run_time_stamp_t_z   
		D_T_C_C_PROCESS_CYCLE_COLLECTION.insertElementAt(DTCCProcessCycleComponents.LAST_RUN_TIME_STAMP_T_Z,
												DTCCProcessCycleComponents.LAST_RUN_TIME_STAMP_T_Z.getColumnId()); 
												
	}

	/**
	 * Declared after the static block so the constructor sees all three columns already in place,
	 * since Java runs static initializers in text order.
	 */
	public static final DTCCProcessCycleDefinition D_T_C_C_PROCESS_CYCLE_DEFINITION = new DTCCProcessCycleDefinition();

	private DTCCProcessCycleDefinition(){
		super(D_T_C_C_PROCESS_CYCLE_COLLECTION);
	}
	public String getTableName(){
		return "DTCCProcessCycle";	
	}

	public int getCount(){
		return DTCCProcessCycleComponents.getCount();
	}
	
	public String getClassName(){
		return "DTCCProcessCycleDefinition";
	} 	
	/**
	 * Returns a new DTCCProcessCycleDataObject on each call; that object's constructor binds it to
	 * this class's singleton.
	 */
	public AbstractDataObject getDataObject(){
		return new DTCCProcessCycleDataObject();
	}
}
