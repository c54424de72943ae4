/*
 * Typed data object for the LiquidationConcessionValue table. Each instance is built on the shared
 * LIQUIDATION_CONCESSION_VALUE_DEFINITION, and the setValue and getValue overloads take this
 * table's components before delegating to the superclass.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class LiquidationConcessionValueDataObject extends AbstractDataObject {
	public LiquidationConcessionValueDataObject() {
		super(
				LiquidationConcessionValueDefinition.LIQUIDATION_CONCESSION_VALUE_DEFINITION);
	}

	public void setValue(LiquidationConcessionValueComponents componentObject,
			Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(LiquidationConcessionValueComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "LiquidationConcessionValueDataObject";
	}
}
