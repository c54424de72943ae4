/*
 * Query object for AccountContactLink rows: it binds DBQuery to the AccountContactLink definition,
 * limits setComponentValue to that table's components, and supplies report column headers and a
 * hand-built SQL string for a lookup by contact.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class AccountContactLinkQuery extends DBQuery{
    public AccountContactLinkQuery(){
         super(AccountContactLinkDefinition.ACCOUNT_CONTACT_LINK_DEFINITION);
    }
    
    public void setComponentValue(AccountContactLinkComponents accountContactLinkComponent, Object value){
        super.setComponentValue(accountContactLinkComponent,value);
    }


   /**
    * Headers come back in the same column order that getTypeByContactID selects, so each field of
    * that result lines up with its header.
    */
   public OTCCollection getReportTableModelHeader()
  {
    OTCCollection tableModelheaders = new OTCCollection();
    tableModelheaders.add(AccountContactLinkComponents.TYPE_OF_ACCOUNT.getColumnName());
    tableModelheaders.add(AccountContactLinkComponents.ACCOUNT_NUMBER.getColumnName());
    tableModelheaders.add(AccountContactLinkComponents.TYPE.getColumnName());
    tableModelheaders.add(AccountContactLinkComponents.CONTACT_I_D.getColumnName());
    return tableModelheaders;
  }
   
    /**
     * Only builds the SQL text and does not run it, and it selects all four columns, not just the
     * type. The database name comes from DBIndex and is joined to the table with "..", and the int
     * is appended unquoted; for contactID 42 the string ends "FROM <db>..AccountContactLink
     * AccountContactLink WHERE ContactID = 42". The WHERE clause uses the literal name ContactID
     * rather than the component's column name.
     */
    public String getTypeByContactID(int contactID) {
        String databaseName = DBIndex.DB_INDEX.resolveDataBase("AccountContactLink");
        String query = new String();
        query = new StringBuffer().append("SELECT ").append(AccountContactLinkComponents.TYPE_OF_ACCOUNT.getColumnName()).append(",").append(" ").append(AccountContactLinkComponents.ACCOUNT_NUMBER.getColumnName()).append(",").append(" ").append(AccountContactLinkComponents.TYPE.getColumnName()).append(",").append(" ").append(AccountContactLinkComponents.CONTACT_I_D.getColumnName()).append(" ").append("FROM").append(" ").append(databaseName).append("..").append("AccountContactLink").append(" ").append("AccountContactLink").append(" ").append("WHERE").append(" ").append("ContactID").append(" ").append("=").append(" ").append(contactID).toString();
        return query;
    }    
}
