/*
 * Supplies fixed option lists for the report writer as OTCCollections: six payment report titles,
 * six receivables report titles, three field names for searching and three match condition labels.
 * Every method builds and fills a new collection on each call, so a caller may alter what it gets
 * without changing what later callers receive.
 */
package com.ralbenia.oasys.applications.reportwriter;

import com.ralbenia.oasys.util.primitive.OTCCollection;

public class HELPERClass
{

	public static OTCCollection getPublicReport()
	{
		OTCCollection c = new OTCCollection();

		c.add("Payment Instruction Report");
		c.add("Payment Pending Report");
		c.add("Payment Approved Report");
		c.add("Payment Instruction Report Weekly");
		c.add("Payment Pending Report Weekly");
		c.add("Payment Approved Report Weekly");

		return c;
	}

	public static OTCCollection getPrivateReport()
	{
		OTCCollection c = new OTCCollection();

		c.add("Receivables Instruction Report");
		c.add("Receivables Pending Report");
		c.add("Receivables Approved Report");
		c.add("Receivables Instruction Report Weekly");
		c.add("Receivables Pending Report Weekly");
		c.add("Receivables Approved Report Weekly");

		return c;
	}

	public static OTCCollection getSearchableFields()
	{
		OTCCollection c = new OTCCollection();

		c.add( "ReportName" );
		c.add( "CreatedBy" );
		c.add( "ReportType" );

		return c;
	}

	public static OTCCollection getSearchConditions()
	{
		OTCCollection c = new OTCCollection();

		c.add( "Exactly" );
		c.add( "Contains" );
		c.add( "Does not Contains" );

		return c;
	}
}
