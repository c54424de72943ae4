/*
 * Holds one StrategyDesk row's values against the shared StrategyDesk definition; the typed
 * accessors accept only StrategyDeskComponents keys and forward them to the base class.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class StrategyDeskDataObject extends AbstractDataObject {
	public StrategyDeskDataObject() {
		super(StrategyDeskDefinition.STRATEGY_DESK_DEFINITION);
	}

	public void setValue(StrategyDeskComponents componentObject, Object val) {
		super.setValue(componentObject, val);
	}

	public Object getValue(StrategyDeskComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "StrategyDeskDataObject";
	}

}
