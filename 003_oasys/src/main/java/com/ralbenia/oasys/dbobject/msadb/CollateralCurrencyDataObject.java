/*
 * Holds one CollateralCurrency row. It binds itself to the shared currency definition and narrows
 * get and set to CollateralCurrencyComponents before passing each call to the superclass.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

// Referenced classes of package com.ralbenia.oasys.dbobject.msadb:
//            CollateralCurrencyComponents, CollateralCurrencyDefinition

public class CollateralCurrencyDataObject extends AbstractDataObject {
	public CollateralCurrencyDataObject() {
		// Touching this constant triggers CollateralCurrencyDefinition's static block on first
		// use, so the definition is complete before the row uses it.
		super(CollateralCurrencyDefinition.COLLATERAL_CURRENCY_DEFINITION);
	}

	public void setValue(CollateralCurrencyComponents name, Object value) {
		super.setValue(name, value);
	}

	/**
	 * Typed overload; the lookup itself happens in the superclass.
	 */
	public Object getValue(CollateralCurrencyComponents name) {
		return super.getValue(name);
	}

		public String getClassName() {
			return "CollateralCurrencyDataObject";
		}

}
