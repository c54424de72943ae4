package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
* Will be used to search the Benchmark Debt
*/
public class BenchmarkDebtQuery extends DBQuery{

	public BenchmarkDebtQuery(){
		super(BenchmarkDebtDefinition.BENCHMARK_DEBT_DEFINITION);
	}
	
	/**
	 * The parameter type accepts only BenchmarkDebtComponents, so another table's component cannot
	 * be set on this query.
	 */
	public void setComponentValue(BenchmarkDebtComponents benchmarkDebtComponent, Object value){
		super.setComponentValue(benchmarkDebtComponent, value);
	}
	
}
