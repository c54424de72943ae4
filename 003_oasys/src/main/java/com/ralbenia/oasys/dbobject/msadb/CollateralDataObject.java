/*
 * Holds one row of the Collateral table. It binds itself to
 * CollateralDefinition.COLLATERAL_DEFINITION and narrows get and set to CollateralComponents keys,
 * passing each call to the generic superclass.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

// Referenced classes of package com.ralbenia.oasys.dbobject.msadb:
//            CollateralComponents, CollateralDefinition

public class CollateralDataObject extends AbstractDataObject {
	public CollateralDataObject() {
		// The definition is read on first construction, so all Collateral rows share the same
		// definition instance.
		super(CollateralDefinition.COLLATERAL_DEFINITION);
	}

	/**
	 * Compound columns such as COLLATERAL_COVERAGE use the same method; the accepted key type is
	 * the only check this overload adds.
	 */
	public void setValue(CollateralComponents name, Object value) {
		super.setValue(name, value);
	}

	public Object getValue(CollateralComponents name) {
		return super.getValue(name);
	}

		public String getClassName() {
			return "CollateralDataObject";
		}
}
