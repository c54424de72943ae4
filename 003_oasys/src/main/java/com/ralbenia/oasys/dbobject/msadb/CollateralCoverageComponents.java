/*
 * Declares the five columns of the CollateralCoverage table as constants numbered 0 to 4 from a
 * private static counter, in declaration order. The first four repeat the Collateral key columns
 * with the same flags, and COVERAGE joins them as a fifth key column. CollateralCoverageDefinition
 * reads getCount to size its column collection and then files each constant under its column id.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class CollateralCoverageComponents extends AbstractComponent {

	/**
	 * Must remain above the constants so its `= 0` runs before any constructor call; otherwise
	 * getCount would report 0 after initialization.
	 */
	private static int COUNT = 0;

	private CollateralCoverageComponents(String columnName, boolean key,
			boolean nullable, Object dataType, String description,
			boolean isCompoundType, AbstractDataDefinition compoundDefinition) {

		// SHELF receives 0 and COVERAGE receives 4, after which COUNT is 5.
		super(COUNT++, columnName, key, nullable, dataType, description,
				isCompoundType, compoundDefinition);
	}

	public static int getCount() {
		return COUNT;
	}

	/**
	 * Non-composite columns return "CollateralCoverage". A composite column would report the table
	 * of its data definition.
	 */
	public String getTableName() {
		if (!isComposite())
			return TABLENAME;
		else
			return getDataDefinition().getTableName();
	}

		public static final String TABLENAME = "CollateralCoverage";

	/** Columns of "CollateralCoverage" table */

	public static final CollateralCoverageComponents SHELF = new CollateralCoverageComponents(
			"Shelf", true, false, new String(), "Shelf", false, null);

	public static final CollateralCoverageComponents MNEMONIC = new CollateralCoverageComponents(
			"Mnemonic", true, false, new String(), "Mnemonic", false, null);

	public static final CollateralCoverageComponents EXTENSION = new CollateralCoverageComponents(
			"Extension", true, false, new String(), "Extension", false, null);

	public static final CollateralCoverageComponents TYPE = new CollateralCoverageComponents(
			"Type", true, false, new SecurityAgreementEnumeration(
					SecurityAgreementEnumeration.UNDEFINED), "Type", false,
			null);

	/**
	 * Also key and non-nullable, so a row is identified by the four shared key columns plus its
	 * coverage string.
	 */
	public static final CollateralCoverageComponents COVERAGE = new CollateralCoverageComponents(
			"Coverage", true, false, new String(), "Coverage", false, null);
}
