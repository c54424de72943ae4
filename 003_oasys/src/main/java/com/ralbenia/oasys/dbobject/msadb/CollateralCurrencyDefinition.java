/*
 * Builds the only column definition of the CollateralCurrency table. A static block places every
 * CollateralCurrencyComponents constant into a shared collection at its column id and then creates
 * the single instance. That instance reports the table name and column count and creates fresh
 * CollateralCurrencyDataObject rows.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

// Referenced classes of package com.ralbenia.oasys.dbobject.msadb:
//            CollateralCurrencyComponents, CollateralCurrencyDataObject

public final class CollateralCurrencyDefinition extends AbstractDataDefinition {
	/**
	 * The capacity comes from getCount, which first forces CollateralCurrencyComponents to build
	 * its constants; it is 5 here.
	 */
	private static OTCCollection COLLATERAL_CURRENCY_COLLECTION = new OTCCollection(
			CollateralCurrencyComponents.getCount());

	/**
	 * Private and run once, by the static block, after every column has been inserted.
	 */
	private CollateralCurrencyDefinition() {
		super(COLLATERAL_CURRENCY_COLLECTION);
	}

	public static final CollateralCurrencyDefinition COLLATERAL_CURRENCY_DEFINITION;

	static {
		// The columns are inserted in ascending id order, 0 to 4, matching their declaration order
		// in CollateralCurrencyComponents.
		COLLATERAL_CURRENCY_COLLECTION.insertElementAt(
				CollateralCurrencyComponents.SHELF,
				CollateralCurrencyComponents.SHELF.getColumnId());

		COLLATERAL_CURRENCY_COLLECTION.insertElementAt(
				CollateralCurrencyComponents.MNEMONIC,
				CollateralCurrencyComponents.MNEMONIC.getColumnId());

		COLLATERAL_CURRENCY_COLLECTION.insertElementAt(
				CollateralCurrencyComponents.EXTENSION,
				CollateralCurrencyComponents.EXTENSION.getColumnId());

		COLLATERAL_CURRENCY_COLLECTION.insertElementAt(
				CollateralCurrencyComponents.TYPE,
				CollateralCurrencyComponents.TYPE.getColumnId());

		COLLATERAL_CURRENCY_COLLECTION.insertElementAt(
				CollateralCurrencyComponents.CURRENCY,
				CollateralCurrencyComponents.CURRENCY.getColumnId());

		// Assigned last so the instance never sees a partly filled collection.
		COLLATERAL_CURRENCY_DEFINITION = new CollateralCurrencyDefinition();
	}

	public String getTableName() {
		return CollateralCurrencyComponents.TABLENAME;
	}

	public int getCount() {
		return CollateralCurrencyComponents.getCount();
	}

	/**
	 * Returns a new row object on every call.
	 */
	public AbstractDataObject getDataObject() {
		return new CollateralCurrencyDataObject();
	}

		public String getClassName() {
			return "CollateralCurrencyDefinition";
		}
}
