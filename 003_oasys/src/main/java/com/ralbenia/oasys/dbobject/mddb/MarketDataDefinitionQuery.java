package com.ralbenia.oasys.dbobject.mddb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
* Will be used to search the Market Data Definition
*/
public class MarketDataDefinitionQuery extends DBQuery{

	public MarketDataDefinitionQuery(){
		// The query is bound to the shared definition, so it searches the MarketDataDefinition
		// table.
		super(MarketDataDefinitionDefinition.MARKET_DATA_DEFINITION_DEFINITION);
	}
	
	/**
	 * The parameter type accepts only MarketDataDefinitionComponents, so another table's component
	 * cannot be set here.
	 */
	public void setComponentValue(MarketDataDefinitionComponents marketDataComponent, Object value){
		super.setComponentValue(marketDataComponent, value);
	}
	
}
