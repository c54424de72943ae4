/*
 * Holds the one shared description of the Tax table. The static block inserts the six
 * TaxComponents into TAX_COLLECTION at their column ids. TAX_DEFINITION, declared after it, is
 * then built around the filled collection. It reports the table name and count from TaxComponents
 * and creates TaxDataObject rows.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TaxDefinition extends AbstractDataDefinition {
	private static OTCCollection TAX_COLLECTION = new OTCCollection(
			TaxComponents.getCount());

	private TaxDefinition() {
		super(TAX_COLLECTION);
	}

	public String getTableName() {
		return TaxComponents.TABLENAME;
	}

	public int getCount() {
		return TaxComponents.getCount();
	}

	public String getClassName() {
		return "TaxDefinition";
	}

	public AbstractDataObject getDataObject() {
		return new TaxDataObject();
	}

	static {

		TAX_COLLECTION.insertElementAt(TaxComponents.TAX_I_D,
				(TaxComponents.TAX_I_D).getColumnId());
		TAX_COLLECTION.insertElementAt(TaxComponents.TAX_CLASSIFICATION,
				(TaxComponents.TAX_CLASSIFICATION).getColumnId());
		TAX_COLLECTION.insertElementAt(TaxComponents.TAXED_TYPE,
				(TaxComponents.TAXED_TYPE).getColumnId());
		TAX_COLLECTION.insertElementAt(TaxComponents.TAX_EXEMPTION,
				(TaxComponents.TAX_EXEMPTION).getColumnId());
		TAX_COLLECTION.insertElementAt(TaxComponents.EXEMPT_REASON,
				(TaxComponents.EXEMPT_REASON).getColumnId());
		TAX_COLLECTION.insertElementAt(TaxComponents.TAX_PROCEDURE,
				(TaxComponents.TAX_PROCEDURE).getColumnId());

	}

	/**
	 * Must remain below the static block so that textual initialization order fills the collection
	 * first.
	 */
	public static final TaxDefinition TAX_DEFINITION = new TaxDefinition();

}
