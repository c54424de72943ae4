/*
 * Builds the SQL that lists the customer accounts linked to one payment line code.
 * PaymentInstruction rows with the given PLCI are joined through AccountPaymentLineCodeLink to
 * CustomerAccount, and the account columns are selected. getTableModelHeader supplies headings for
 * showing the result. The superclass is tied to the PaymentInstruction definition, while the
 * headings and selected columns come from CustomerAccountComponents.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class PIMnemonicTableQuery extends DBQuery
{
	public PIMnemonicTableQuery()
	{
		super(PaymentInstructionDefinition.PAYMENT_INSTRUCTION_DEFINITION);
	}
	
	public void setComponentValue(CustomerAccountComponents dealComponent,Object value)
	{
		super.setComponentValue(dealComponent,value);
	}

	/**
	 * Headings in the same order as the last seven selected columns of getQueryByClass; the SELECT
	 * list puts one extra account number column ahead of them.
	 */
	public OTCCollection getTableModelHeader(){
		  OTCCollection tableModelheaders = new OTCCollection();
		  tableModelheaders.add(CustomerAccountComponents.MNEMONIC.getColumnName());
		  tableModelheaders.add(CustomerAccountComponents.ACCOUNT_NUMBER.getColumnName());
		  tableModelheaders.add(CustomerAccountComponents.LONG_NAME.getColumnName());
		  tableModelheaders.add(CustomerAccountComponents.FIRM_LEGAL_ENTITY.getColumnName());
		  tableModelheaders.add(CustomerAccountComponents.CUSTOMER_BRANCH.getColumnName());
		  tableModelheaders.add(CustomerAccountComponents.MULTI_BRANCH_CUSTOMER.getColumnName());
		  tableModelheaders.add(CustomerAccountComponents.LAST_REVIEWED_BY.getColumnName());
		  
		  return tableModelheaders;
	}

	/*
		Only a plain integer is put into the SQL text; anything else becomes NULL.
	*/
	private static String sqlNumber(String value)
	{
		// Trimming first lets " 42 " through as 42, and "-7" passes too; "4x", "1.5", "+7" and
		// null all give NULL.
		if (value != null && value.trim().matches("-?\\d+"))
			return value.trim();
		return "NULL";
	}

	public String getQueryByClass(String plci)
	{

		String database 	= null;
		String dataTable	= null;
		String linkTable	= null;
		String joinTable	= null;
		
		String selections = null;
		String where = null;
		String query = new String();

		// One database name, resolved from DBIndex for CustomerAccount, qualifies all three
		// tables, so they are read from the same database; the db..table form leaves out the
		// owner.
		database	= DBIndex.DB_INDEX.resolveDataBase ("CustomerAccount");
		dataTable	= "PaymentInstruction";
		linkTable	= "AccountPaymentLineCodeLink";
		joinTable	= "CustomerAccount";

		// Each column is qualified by the alias CustomerAccount; the account number comes first
		// and then again among the seven header columns, eight columns in all.
		selections = new StringBuffer(joinTable)
				.append (".")
				.append (CustomerAccountComponents.ACCOUNT_NUMBER.getColumnName())
				.append (",")
				.append (joinTable).append (".").append (CustomerAccountComponents.MNEMONIC.getColumnName())
				.append (",")
				.append (joinTable).append (".").append (CustomerAccountComponents.ACCOUNT_NUMBER.getColumnName())
				.append (",")
				.append (joinTable).append (".").append (CustomerAccountComponents.LONG_NAME.getColumnName())
				.append (",")
				.append (joinTable).append (".").append (CustomerAccountComponents.FIRM_LEGAL_ENTITY.getColumnName())
				.append (",")
				.append (joinTable).append (".").append (CustomerAccountComponents.CUSTOMER_BRANCH.getColumnName())
				.append (",")
				.append (joinTable).append (".").append (CustomerAccountComponents.MULTI_BRANCH_CUSTOMER.getColumnName())
				.append (",")
				.append (joinTable).append (".").append (CustomerAccountComponents.LAST_REVIEWED_BY.getColumnName())
				.toString ()
				;

		where = new StringBuffer(dataTable).append (".").append (PaymentInstructionComponents.P_L_C_I.getColumnName()).append ("=").append (sqlNumber(plci))
				.append (" ").append ("AND").append (" ")
				.append (dataTable).append (".").append (PaymentInstructionComponents.P_L_C_I.getColumnName()).append ("=")
				.append (linkTable).append (".").append ("PaymentLineCode")
				.append (" ").append ("AND").append(" ")
				.append (linkTable).append (".").append ("AccountNumber").append ("=")
				.append (joinTable).append (".").append ("AccountNumber")
				.toString ()
				;

		// Worked case: plci "15" gives SELECT ... FROM <db>..PaymentInstruction
		// PaymentInstruction, <db>..AccountPaymentLineCodeLink AccountPaymentLineCodeLink ,
		// <db>..CustomerAccount CustomerAccount WHERE PaymentInstruction.<PLCI>=15 AND
		// PaymentInstruction.<PLCI>=AccountPaymentLineCodeLink.PaymentLineCode AND
		// AccountPaymentLineCodeLink.AccountNumber=CustomerAccount.AccountNumber, with each table
		// aliased by its own name.
		query = new StringBuffer("SELECT ").append (selections).append (" ")
				.append ("FROM").append (" ").append (database).append ("..").append (dataTable).append (" ").append (dataTable)
				.append (",").append (" ").append (database).append ("..").append (linkTable).append (" ").append (linkTable).append (" ")
				.append (",").append (" ").append (database).append ("..").append (joinTable).append (" ").append (joinTable).append (" ")
				.append ("WHERE").append (" ").append (where)
				.toString ()
				;

		return query;
	}
}
