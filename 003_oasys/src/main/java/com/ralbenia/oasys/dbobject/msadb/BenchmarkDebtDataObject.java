/*
 * Typed row for the BenchmarkDebt table, created against the shared BenchmarkDebtDefinition
 * singleton, whose overloads take BenchmarkDebtComponents keys and forward to the base class.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class BenchmarkDebtDataObject extends AbstractDataObject
{
	public BenchmarkDebtDataObject()
	{
		super(BenchmarkDebtDefinition.BENCHMARK_DEBT_DEFINITION);
	}

	public void setValue(BenchmarkDebtComponents componentObject, Object value)
	{
		super.setValue(componentObject, value);
	}

	public Object getValue(BenchmarkDebtComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public String getClassName()
	{
		return "BenchmarkDebtDataObject";
	}
	
}
