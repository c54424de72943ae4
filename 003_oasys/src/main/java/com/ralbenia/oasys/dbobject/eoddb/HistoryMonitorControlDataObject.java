/*
 * Holds one row of the HistoryMonitorControl table. It is tied to the shared
 * HistoryMonitorControlDefinition, and its getValue and setValue are typed to
 * HistoryMonitorControlComponents and pass straight through to the base class.
 */
package com.ralbenia.oasys.dbobject.eoddb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class HistoryMonitorControlDataObject extends AbstractDataObject {
	public HistoryMonitorControlDataObject() {
		super( HistoryMonitorControlDefinition.HISTORY_MONITOR_CONTROL_DEFINITION );
	}
	
	public void setValue (HistoryMonitorControlComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}
	public Object getValue(HistoryMonitorControlComponents componentObject) {
		return super.getValue(componentObject);
	}
	public String getClassName() {
		return "HistoryMonitorControlDataObject";
	}	

}
