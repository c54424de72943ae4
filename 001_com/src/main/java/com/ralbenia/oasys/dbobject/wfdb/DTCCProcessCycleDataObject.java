/*
 * Holds one DTCCProcessCycle row, bound at construction to the shared DTCCProcessCycleDefinition
 * singleton. The setValue and getValue overloads typed to DTCCProcessCycleComponents pass straight
 * through to the superclass methods.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
* COM.RALBENIA.OASYS.DBOBJECT.WFDB.DTCCPROCESSCYCLE
* This class implements the D_T_C_C_Process_Cycle data object
*/
public class DTCCProcessCycleDataObject extends AbstractDataObject{

	public DTCCProcessCycleDataObject(){
		super(DTCCProcessCycleDefinition.D_T_C_C_PROCESS_CYCLE_DEFINITION);
	}

	public void setValue(DTCCProcessCycleComponents component, Object value){
		super.setValue(component, value);
		return;
	}

	public Object getValue(DTCCProcessCycleComponents component){
		return super.getValue(component);
	}
	public String getClassName(){
		return "DTCCProcessCycleDataObject";	
	} 
}
