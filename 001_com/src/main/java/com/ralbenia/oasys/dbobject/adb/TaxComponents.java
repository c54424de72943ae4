/*
 * Defines the columns of the Tax table as constants built through the private constructor, which
 * takes the next COUNT value as each column id. TaxDefinition reads getCount() to size its
 * collection and inserts these constants by column id.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.TaxEnumeration;

public final class TaxComponents extends AbstractComponent {

	private TaxComponents(String name, boolean key, boolean is_nullable_fg,
			Object initObj, String description, boolean is_hidden,
			AbstractDataDefinition ADD) {
		super(COUNT++, name, key, is_nullable_fg, initObj, description,
				is_hidden, ADD);
	}

	/**
	 * Must stay above the constants. Static initializers run in textual order, so placed below
	 * them this "= 0" would reset the count after the six constructors raised it, and getCount()
	 * would return 0.
	 */
	private static int COUNT = 0;

	public static int getCount() {
		return COUNT;
	}

	public static final String TABLENAME = "Tax";

	public String getTableName() {
		if (!isComposite())
			return TABLENAME;
		else
			return getDataDefinition().getTableName();
	}

	/**
	 * Created first, so it gets column id 0. It is the only key column here and is not nullable.
	 */
	public static final TaxComponents TAX_I_D = new TaxComponents("TaxID",
			true, false, new Integer(0), "TaxID", false, null);

	public static final TaxComponents TAX_CLASSIFICATION = new TaxComponents(
			"TaxClassification", false, true, new String(),
			"TaxClassification", false, null);

	public static final TaxComponents TAXED_TYPE = new TaxComponents(
			"TaxedType", false, true,
			new TaxEnumeration(TaxEnumeration.UNDEFINED), "TaxedType", false,
			null);

	public static final TaxComponents TAX_EXEMPTION = new TaxComponents(
			"TaxExemption", false, true, new IndicatorEnumeration(
					IndicatorEnumeration.UNDEFINED), "TaxExemption", false,
			null);

	public static final TaxComponents EXEMPT_REASON = new TaxComponents(
			"ExemptReason", false, true, new String(), "ExemptReason", false,
			null);

	public static final TaxComponents TAX_PROCEDURE = new TaxComponents(
			"TaxProcedure", false, true, new String(), "TaxProcedure", false,
			null);

}
