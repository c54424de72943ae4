/*
 * Builds the single BenchmarkDebt schema definition during class initialization. The collection is
 * sized from BenchmarkDebtComponents.getCount(), which is 7, filled with each component at its
 * column id, and only then wrapped in the singleton.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class BenchmarkDebtDefinition extends AbstractDataDefinition
{
	/**
	 * Reading getCount() here triggers the components class setup, so the capacity already counts
	 * all seven constants.
	 */
	private static OTCCollection BENCHMARK_DEBT_COLLECTION = new OTCCollection(BenchmarkDebtComponents.getCount());
	public static final BenchmarkDebtDefinition BENCHMARK_DEBT_DEFINITION;

	static
	{
		BENCHMARK_DEBT_COLLECTION.insertElementAt(BenchmarkDebtComponents.SHELF, BenchmarkDebtComponents.SHELF.getColumnId());
		BENCHMARK_DEBT_COLLECTION.insertElementAt(BenchmarkDebtComponents.MNEMONIC, BenchmarkDebtComponents.MNEMONIC.getColumnId());
		BENCHMARK_DEBT_COLLECTION.insertElementAt(BenchmarkDebtComponents.EXTENSION, BenchmarkDebtComponents.EXTENSION.getColumnId());
		BENCHMARK_DEBT_COLLECTION.insertElementAt(BenchmarkDebtComponents.TYPE, BenchmarkDebtComponents.TYPE.getColumnId());
		BENCHMARK_DEBT_COLLECTION.insertElementAt(BenchmarkDebtComponents.MASTER_ROLE, BenchmarkDebtComponents.MASTER_ROLE.getColumnId());		
		BENCHMARK_DEBT_COLLECTION.insertElementAt(BenchmarkDebtComponents.RATED_ENTITY, BenchmarkDebtComponents.RATED_ENTITY.getColumnId());
		BENCHMARK_DEBT_COLLECTION.insertElementAt(BenchmarkDebtComponents.RATING_AGENCY, BenchmarkDebtComponents.RATING_AGENCY.getColumnId());
		
		// Kept after the seven inserts so the private constructor gets the filled collection.
		BENCHMARK_DEBT_DEFINITION = new BenchmarkDebtDefinition();
	}

	//private to prevent instantiation
	private BenchmarkDebtDefinition()
	{
		super(BENCHMARK_DEBT_COLLECTION);
	}

	public String getTableName()
	{
		return BenchmarkDebtComponents.TABLENAME;
	}

	public int getCount()
	{
		return BenchmarkDebtComponents.getCount();
	}

	public String getClassName()
	{
		return "BenchmarkDebtDefinition";
	}

	public AbstractDataObject getDataObject()
	{
		// Returns a new, empty row on each call, tied back to this definition.
		return new BenchmarkDebtDataObject();
	}
}
