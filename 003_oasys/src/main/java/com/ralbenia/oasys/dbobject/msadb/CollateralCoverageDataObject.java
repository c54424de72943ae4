/*
 * Holds one row of CollateralCoverage. It binds itself to the shared coverage definition and
 * offers get and set overloads typed to CollateralCoverageComponents, which forward to the generic
 * superclass methods.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

// Referenced classes of package com.ralbenia.oasys.dbobject.msadb:
//            CollateralCoverageComponents, CollateralCoverageDefinition

public class CollateralCoverageDataObject extends AbstractDataObject {
	public CollateralCoverageDataObject() {
		// Reading this constant initializes CollateralCoverageDefinition on first use, so its
		// column collection is filled before the superclass receives it.
		super(CollateralCoverageDefinition.COLLATERAL_COVERAGE_DEFINITION);
	}

	/**
	 * The narrower parameter type keeps callers to columns of this table; the work is done by the
	 * superclass.
	 */
	public void setValue(CollateralCoverageComponents name, Object value) {
		super.setValue(name, value);
	}

	public Object getValue(CollateralCoverageComponents name) {
		return super.getValue(name);
	}

		public String getClassName() {
			return "CollateralCoverageDataObject";
		}

}
