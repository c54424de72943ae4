/*
 * Builds read queries for the ClearingTrnsctnDetails table on top of DBQuery, bound to the shared
 * definition at construction. getQueryByClass produces a SELECT of twelve named columns followed
 * by a where clause that the caller supplies. getReportTableModelHeader returns the same twelve
 * column names in the same order, so a report can label each selected column by its position.
 * setComponentValue narrows the accepted component type and hands the value to DBQuery unchanged.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class ClearingTrnsctnDetailsQuery
		extends
			DBQuery
{

	public ClearingTrnsctnDetailsQuery()
	{
		super(ClearingTrnsctnDetailsDefinition.CLEARING_TRANSACTION_DETAILS_DEFINITION);
	}

	/**
	 * Overload typed to this table's components; the value goes to DBQuery as given.
	 */
	public void setComponentValue(	ClearingTrnsctnDetailsComponents edComponent,
									Object value)
	{
		super.setComponentValue(edComponent, value);
	}

	/**
	 * Builds a new collection on each call. Its order must stay in step with the SELECT list in
	 * getQueryByClass: position 0 is TRANSACT_REF_I_D, 3 is FEE_CALC_STATUS, 4 is
	 * CITI_EXECUTING_BROKER and 11 is CREATED_TIME. This differs from the order in which the
	 * definition inserts them.
	 */
	public OTCCollection getReportTableModelHeader()
	{
		OTCCollection tableModelHeaders = new OTCCollection();

		tableModelHeaders
				.add(ClearingTrnsctnDetailsComponents.TRANSACT_REF_I_D
						.getColumnName());

		tableModelHeaders.add(ClearingTrnsctnDetailsComponents.CLEARING_HOUSE_ID
				.getColumnName());

		tableModelHeaders.add(ClearingTrnsctnDetailsComponents.CLEARING_HOUSE_REF_ID
				.getColumnName());

		tableModelHeaders.add(ClearingTrnsctnDetailsComponents.FEE_CALC_STATUS
				.getColumnName());

		tableModelHeaders
				.add(ClearingTrnsctnDetailsComponents.CITI_EXECUTING_BROKER
						.getColumnName());
		tableModelHeaders.add(ClearingTrnsctnDetailsComponents.TRADE_ID
				.getColumnName());
		
		
		tableModelHeaders.add(ClearingTrnsctnDetailsComponents.TRANSACTION_ID
				.getColumnName());
		tableModelHeaders.add(ClearingTrnsctnDetailsComponents.TRADE_ORIG_PLATFORM
				.getColumnName());
		tableModelHeaders.add(ClearingTrnsctnDetailsComponents.TRADE_ORIG_PLATFORM_ID
				.getColumnName());
		tableModelHeaders.add(ClearingTrnsctnDetailsComponents.ALLOCATED_TRADE
				.getColumnName());
		tableModelHeaders.add(ClearingTrnsctnDetailsComponents.CALC_REQUIRED
				.getColumnName());

		tableModelHeaders.add(ClearingTrnsctnDetailsComponents.CREATED_TIME
				.getColumnName());

		return tableModelHeaders;
	}



	/**
	 * The clause is appended after the word where exactly as given, so it must hold a full
	 * condition, and an empty string leaves the statement ending in where. With DBNAME as D and a
	 * clause c, the result reads SELECT, then the twelve columns, then FROM
	 * D..ClearingTrnsctnDetails  where c.
	 */
	public String getQueryByClass(String whereClause)
	{
		String query = new String();

		query = new StringBuilder().append("SELECT ")
				.append(ClearingTrnsctnDetailsComponents.TRANSACT_REF_I_D
						.getColumnName()).append(",")
				.append(ClearingTrnsctnDetailsComponents.CLEARING_HOUSE_ID
						.getColumnName()).append(",")
				.append(ClearingTrnsctnDetailsComponents.CLEARING_HOUSE_REF_ID
						.getColumnName()).append(",")
				.append(ClearingTrnsctnDetailsComponents.FEE_CALC_STATUS
						.getColumnName()).append(",")
				.append(ClearingTrnsctnDetailsComponents.CITI_EXECUTING_BROKER
						.getColumnName()).append(",")
				.append(ClearingTrnsctnDetailsComponents.TRADE_ID
						.getColumnName()).append(",")
				.append(ClearingTrnsctnDetailsComponents.TRANSACTION_ID
						.getColumnName()).append(",")
				.append(ClearingTrnsctnDetailsComponents.TRADE_ORIG_PLATFORM
						.getColumnName()).append(",")
				.append(ClearingTrnsctnDetailsComponents.TRADE_ORIG_PLATFORM_ID
						.getColumnName()).append(",")
				.append(ClearingTrnsctnDetailsComponents.ALLOCATED_TRADE
						.getColumnName()).append(",")
				.append(ClearingTrnsctnDetailsComponents.CALC_REQUIRED
						.getColumnName()).append(",")
				.append(ClearingTrnsctnDetailsComponents.CREATED_TIME
						.getColumnName()).append(" ")
				.append("FROM").append(" ")
				.append(BFDBDefinitionIndex.DBNAME).append("..")
				.append("ClearingTrnsctnDetails")
				.append("  where ")
				.append(whereClause).toString();
		return query;
	}

}
