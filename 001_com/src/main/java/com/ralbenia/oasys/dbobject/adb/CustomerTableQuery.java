/*
 * Builds SQL text and report column headers for customer account searches on top of DBQuery, which
 * is bound to the customer account definition at construction. getReportTableModelHeader supplies
 * display headers. The three query methods each return a SELECT string over the same
 * CustomerAccount columns: one over the bare table with a caller's condition, one joined to a
 * contact or payment link table chosen by a link type, and one joined through AccountContactLink
 * for a single contact id. No method here runs a query; callers take the returned string and
 * execute it elsewhere.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class CustomerTableQuery extends DBQuery {

	public CustomerTableQuery() {
		// Binds the inherited component handling to the customer account definition, so components
		// and values refer to CustomerAccount columns.
		super(CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION);
	}
	
	/**
	 * Narrows the inherited setter to CustomerAccountComponents, so only customer account columns
	 * can be passed here; DBQuery does the actual work.
	 */
	public void setComponentValue(CustomerAccountComponents dealComponent, Object value) {
		super.setComponentValue(dealComponent, value);   	
	}

   /**
    * Returns ten column names in a fixed order, or eleven when linkColumn is true, the extra one
    * being the literal " Type/Status" with its leading space. The names come from the component
    * constants, not from the database.
    */
   public OTCCollection getReportTableModelHeader(boolean linkColumn) {   
   	OTCCollection tableModelheaders = new OTCCollection();
   	tableModelheaders.add(CustomerAccountComponents.ACCOUNT_NUMBER.getColumnName());
   	tableModelheaders.add(CustomerAccountComponents.MNEMONIC.getColumnName());
   	tableModelheaders.add(CustomerAccountComponents.RESTRICTED.getColumnName());
   	tableModelheaders.add(CustomerAccountComponents.LONG_NAME.getColumnName());
   	tableModelheaders.add(CustomerAccountComponents.FIRM_LEGAL_ENTITY.getColumnName());
   	tableModelheaders.add(CustomerAccountComponents.G_F_C_I_D.getColumnName());
   	tableModelheaders.add(CustomerAccountComponents.G_F_P_I_D.getColumnName());
   	tableModelheaders.add(CustomerAccountComponents.CUSTOMER_BRANCH.getColumnName());
   	tableModelheaders.add(CustomerAccountComponents.MULTI_BRANCH_CUSTOMER.getColumnName());
   	tableModelheaders.add(CustomerAccountComponents.LAST_REVIEWED_BY.getColumnName());
   
   	if (linkColumn) {
   		tableModelheaders.add(" Type/Status"); 
   	}
   
   	return tableModelheaders;
   }
   
   /**
    * Unlike the other two methods, this names the table without a database prefix. The WHERE
    * keyword is always written and whereClause is appended unchanged, with no null or empty check,
    * so the caller must pass a complete condition; for example "a = 1" makes the string end in
    * "where  a = 1".
    */
   public String getQueryByClass(String whereClause) {   	
   	DBIndex.DB_INDEX.resolveDataBase("CustomerAccount");
   	String query = new String();
		query = new StringBuffer("SELECT ")
								.append(CustomerAccountComponents.ACCOUNT_NUMBER.getColumnName()).append(",")
								.append(CustomerAccountComponents.ACCOUNT_NUMBER.getColumnName()).append(",")
								.append(CustomerAccountComponents.MNEMONIC.getColumnName()).append(",")
								.append(CustomerAccountComponents.RESTRICTED.getColumnName()).append(",")
								.append(CustomerAccountComponents.LONG_NAME.getColumnName()).append(",")
								.append(CustomerAccountComponents.FIRM_LEGAL_ENTITY.getColumnName()).append(",")
								.append(CustomerAccountComponents.G_F_C_I_D.getColumnName()).append(",")
								.append(CustomerAccountComponents.G_F_P_I_D.getColumnName()).append(",")
								.append(CustomerAccountComponents.CUSTOMER_BRANCH.getColumnName()).append(",")
								.append(CustomerAccountComponents.MULTI_BRANCH_CUSTOMER.getColumnName()).append(",")
								.append(CustomerAccountComponents.LAST_REVIEWED_BY.getColumnName())								
								.append(" ").append(" from ").append("CustomerAccount")
								.append(" ").append(" where ")
								.append(" ").append(whereClause)
		.toString();
		return query;
   }
      
    /**
     * Picks the joined table and its extra column from linkType, compared case-insensitively:
     * "contact" gives AccountContactLink.Type and "PaymentInstruction" gives
     * AccountPaymentLineCodeLink.PLCStatus. linkType must be non-null because equalsIgnoreCase is
     * called on it.
     */
    public String getQueryByClassWithLinkType(String whereClause, String linkType) {   	
		// Each table is written as database..table and given its own name as an alias, so the
		// select list and the caller's condition can refer to CustomerAccount and the link table
		// by name.
		String databaseName = DBIndex.DB_INDEX.resolveDataBase("CustomerAccount");
		String secondTable = "";
		String type = null;       
        if(linkType.equalsIgnoreCase("Contact")) {        	
			secondTable = "AccountContactLink";
			type = new String("Type");			
		} else if(linkType.equalsIgnoreCase("PaymentInstruction")) {
			secondTable = "AccountPaymentLineCodeLink";
			type = new String("PLCStatus");						
		}
		// A null condition is treated as empty, and an empty one omits WHERE entirely; this method
		// adds no join condition, so any link between the two tables must come from whereClause.
		// With "Contact" and no condition the query ends "FROM db..CustomerAccount
		// CustomerAccount,db..AccountContactLink AccountContactLink", where db is the resolved
		// database name.
		if(whereClause == null) {
			whereClause = "";
		}
		String query = new String();
		query = new StringBuffer("SELECT ")							
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.ACCOUNT_NUMBER.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.ACCOUNT_NUMBER.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.MNEMONIC.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.RESTRICTED.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.LONG_NAME.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.FIRM_LEGAL_ENTITY.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.G_F_C_I_D.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.G_F_P_I_D.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.CUSTOMER_BRANCH.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.MULTI_BRANCH_CUSTOMER.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.LAST_REVIEWED_BY.getColumnName()).append(",")															
								.append(" ").append(secondTable).append(".").append(type).append(" ")
								.append("FROM").append(" ").append(databaseName).append("..").append("CustomerAccount").append(" ").append("CustomerAccount").append(",")
								.append(databaseName).append("..").append(secondTable).append(" ").append(secondTable)
								.append(whereClause.length() == 0 ? "" : " WHERE " + whereClause)
		.toString();		
		return query;
   }
      
	/**
	 * Lists customer accounts linked to one contact. The FROM part names CustomerAccount, the
	 * caller's secondTable and AccountContactLink. The WHERE part matches the link's account
	 * number to the customer's and filters on the link's contact id. contactID is appended as raw
	 * SQL text, so an id of 42 ends the query with "= 42", while a string id must already be
	 * quoted.
	 */
	public String getQueryByContactID(String contactID, String secondTable) {		
		String databaseName = DBIndex.DB_INDEX.resolveDataBase("CustomerAccount");					
		String query = new String();
		query = new StringBuffer("SELECT ")															
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.ACCOUNT_NUMBER.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.ACCOUNT_NUMBER.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.MNEMONIC.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.RESTRICTED.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.LONG_NAME.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.FIRM_LEGAL_ENTITY.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.G_F_C_I_D.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.G_F_P_I_D.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.CUSTOMER_BRANCH.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.MULTI_BRANCH_CUSTOMER.getColumnName()).append(",")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.LAST_REVIEWED_BY.getColumnName()).append(" ")																
								.append("FROM").append(" ")
								.append(databaseName).append("..").append("CustomerAccount").append(" ").append("CustomerAccount").append(",")
								.append(databaseName).append("..").append(secondTable).append(" ").append(secondTable).append(",")						
								.append(databaseName).append("..").append("AccountContactLink").append(" ").append("AccountContactLink").append(" ")
								.append("WHERE").append(" ")
								.append("AccountContactLink").append(".").append(AccountContactLinkComponents.ACCOUNT_NUMBER.getColumnName()).append(" ").append("=").append(" ")
								.append("CustomerAccount").append(".").append(CustomerAccountComponents.ACCOUNT_NUMBER.getColumnName()).append(" ")
								.append("AND").append(" ")
								.append("AccountContactLink").append(".").append(AccountContactLinkComponents.CONTACT_I_D.getColumnName()).append(" ").append("=").append(" ")
								.append("Contact").append(".").append(ContactComponents.CONTACT_I_D.getColumnName()).append(" ")
								.append("AND").append(" ")
								.append("AccountContactLink").append(".").append(AccountContactLinkComponents.CONTACT_I_D.getColumnName()).append(" ").append("=").append(" ").append(contactID)
		.toString();				
		return query;	
	}
   
}
