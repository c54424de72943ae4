/*
 * Builds the single column definition of the CollateralCoverage table. The static block files
 * every CollateralCoverageComponents constant into a shared collection at its column id and then
 * creates the one instance. That instance supplies the table name, the column count and fresh
 * CollateralCoverageDataObject rows to its callers.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

// Referenced classes of package com.ralbenia.oasys.dbobject.msadb:
//            CollateralCoverageDataObject, CollateralCoverageComponents

public final class CollateralCoverageDefinition extends AbstractDataDefinition {
	/**
	 * Sized from CollateralCoverageComponents.getCount, which also forces that class to create its
	 * five constants first; the capacity is therefore 5.
	 */
	private static OTCCollection COLLATERAL_COVERAGE_COLLECTION = new OTCCollection(
			CollateralCoverageComponents.getCount());

	/**
	 * Private and called only once, at the end of the static block, after the collection has been
	 * filled.
	 */
	private CollateralCoverageDefinition() {
		super(COLLATERAL_COVERAGE_COLLECTION);
	}

	public static final CollateralCoverageDefinition COLLATERAL_COVERAGE_DEFINITION;

	static {
		// The inserts run in ascending column-id order, 0 through 4, the same order in which the
		// constants were declared. A new column needs its own insert here as well as its constant.
		COLLATERAL_COVERAGE_COLLECTION.insertElementAt(
				CollateralCoverageComponents.SHELF,
				CollateralCoverageComponents.SHELF.getColumnId());

		COLLATERAL_COVERAGE_COLLECTION.insertElementAt(
				CollateralCoverageComponents.MNEMONIC,
				CollateralCoverageComponents.MNEMONIC.getColumnId());

		COLLATERAL_COVERAGE_COLLECTION.insertElementAt(
				CollateralCoverageComponents.EXTENSION,
				CollateralCoverageComponents.EXTENSION.getColumnId());

		COLLATERAL_COVERAGE_COLLECTION.insertElementAt(
				CollateralCoverageComponents.TYPE,
				CollateralCoverageComponents.TYPE.getColumnId());

		COLLATERAL_COVERAGE_COLLECTION.insertElementAt(
				CollateralCoverageComponents.COVERAGE,
				CollateralCoverageComponents.COVERAGE.getColumnId());

		// Created last so that the collection it receives already holds all five columns.
		COLLATERAL_COVERAGE_DEFINITION = new CollateralCoverageDefinition();
	}

	public String getTableName() {
		return CollateralCoverageComponents.TABLENAME;
	}

	/**
	 * Delegates to the component counter, so it matches the collection size of 5 without a second
	 * constant.
	 */
	public int getCount() {
		return CollateralCoverageComponents.getCount();
	}

	/**
	 * Each call returns a new, separate row object rather than a shared one.
	 */
	public AbstractDataObject getDataObject() {
		return new CollateralCoverageDataObject();
	}

		public String getClassName() {
			return "CollateralCoverageDefinition";
		}
}
