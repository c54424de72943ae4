/*
 * Builds queries and table headers for listing firm accounts. getReportTableModelHeader supplies
 * the display column names. getQueryByClass builds a plain SELECT on FirmAccount, and
 * getQueryByClassWithLinkType adds one type or status column from a link table chosen by base
 * name, using database-qualified table names. Both query builders produce SQL text by string
 * concatenation and insert the caller's where text exactly as given.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 *   Firm Table Query
 */

public class FirmTableQuery extends DBQuery {

    public FirmTableQuery() {
        super(FirmAccountDefinition.FIRM_ACCOUNT_DEFINITION);
    }

    /**
     * Accepts only firm account components as criteria.
     */
    public void setComponentValue(FirmAccountComponents dealComponent, Object value) {
        super.setComponentValue(dealComponent, value);
    }

    /**
     * Returns ten column names in the same order as the query columns from the second column
     * onward. When linktype is true, a further " Type" label, leading space included, brings the
     * list to eleven entries.
     */
    public OTCCollection getReportTableModelHeader(boolean linktype) {

        OTCCollection tableModelheaders =
            new OTCCollection();

        tableModelheaders.add(FirmAccountComponents.ACCOUNT_NUMBER.getColumnName());      
        tableModelheaders.add(FirmAccountComponents.MNEMONIC.getColumnName());            
        tableModelheaders.add(FirmAccountComponents.FIRM.getColumnName());                
        tableModelheaders.add(FirmAccountComponents.DESK.getColumnName());                
        tableModelheaders.add(FirmAccountComponents.LOCATION.getColumnName());            
        tableModelheaders.add(FirmAccountComponents.COLLECTOR.getColumnName());           
        tableModelheaders.add(FirmAccountComponents.STRATEGY.getColumnName());            
        tableModelheaders.add(FirmAccountComponents.BASE_NUMBER.getColumnName());         
        tableModelheaders.add(FirmAccountComponents.G_F_C_I_D.getColumnName());           
        tableModelheaders.add(FirmAccountComponents.LAST_REVIEWED_BY.getColumnName());
        if(linktype == true)
            tableModelheaders.add(" Type");

        return tableModelheaders;
    }

    public String getQueryByClass(String whereClause) { 
        
        DBIndex.DB_INDEX.resolveDataBase("FirmAccount");
        
        String query = new String();
        // The account number is selected both first and second, so each row has eleven columns and
        // the ten headers match columns two to eleven. whereClause follows the WHERE keyword
        // verbatim, so callers pass only the condition, without the keyword.
        query = "SELECT "
                + FirmAccountComponents.ACCOUNT_NUMBER.getColumnName() + ","
                + FirmAccountComponents.ACCOUNT_NUMBER.getColumnName() + ","
                + FirmAccountComponents.MNEMONIC.getColumnName() + ","
                + FirmAccountComponents.FIRM.getColumnName() + ","
                + FirmAccountComponents.DESK.getColumnName() + ","
                + FirmAccountComponents.LOCATION.getColumnName() + "," 
                + FirmAccountComponents.COLLECTOR.getColumnName() + ","
                + FirmAccountComponents.STRATEGY.getColumnName() + ","
                + FirmAccountComponents.BASE_NUMBER.getColumnName() + ","
                + FirmAccountComponents.G_F_C_I_D.getColumnName() + ","
                + FirmAccountComponents.LAST_REVIEWED_BY.getColumnName() 
                + "  from "
                + "FirmAccount"
                + "  where  "
                + whereClause ;
        return query; 
    }
    
    
    
    public String getQueryByClassWithLinkType(String whereClause, String linkBaseName) {
        // Joins FirmAccount with the link table that belongs to the given base name.
        String databaseName =
            DBIndex.DB_INDEX.resolveDataBase("FirmAccount");
        
        String linkName = "";
        String linkTypeName = null;
        // Base names are matched ignoring case, so "contact" and "CONTACT" both pick
        // AccountContactLink with its Type column, while PaymentInstruction picks
        // AccountPaymentLineCodeLink with PLCStatus. linkBaseName must not be null, because
        // equalsIgnoreCase is called on it.
        if (linkBaseName.equalsIgnoreCase("Contact")) {
            linkName = "AccountContactLink";
            linkTypeName = new String("Type");
        } else if (linkBaseName.equalsIgnoreCase("PaymentInstruction")) {
            linkName = "AccountPaymentLineCodeLink";
            linkTypeName = new String("PLCStatus");
        }
        // A null where clause is treated as empty, and an empty where clause leaves out the WHERE
        // keyword entirely.
        if (whereClause == null) { whereClause = ""; }
        String query = new String();
        // Both tables are written as database..table, using the database resolved for FirmAccount,
        // and each is aliased by its own name. They are listed with a comma and no join condition,
        // so any pairing of rows must come from whereClause. For Contact, the FROM part names
        // FirmAccount and AccountContactLink, each prefixed by the resolved database name and two
        // dots.
        query = "SELECT "
                + "FirmAccount" + "." + FirmAccountComponents.ACCOUNT_NUMBER.getColumnName() + ","
                + "FirmAccount" + "." + FirmAccountComponents.ACCOUNT_NUMBER.getColumnName() + ","
                + "FirmAccount" + "." + FirmAccountComponents.MNEMONIC.getColumnName() + ","
                + "FirmAccount" + "." + FirmAccountComponents.FIRM.getColumnName() + ","
                + "FirmAccount" + "." + FirmAccountComponents.DESK.getColumnName() + ","
                + "FirmAccount" + "." + FirmAccountComponents.LOCATION.getColumnName() + ","
                + "FirmAccount" + "." + FirmAccountComponents.COLLECTOR.getColumnName() + ","
                + "FirmAccount" + "." + FirmAccountComponents.STRATEGY.getColumnName() + ","
                + "FirmAccount" + "." + FirmAccountComponents.BASE_NUMBER.getColumnName() + ","
                + "FirmAccount" + "." + FirmAccountComponents.G_F_C_I_D.getColumnName() + ","
                + "FirmAccount" + "." + FirmAccountComponents.LAST_REVIEWED_BY.getColumnName() + "," + " "
                + linkName + "." + linkTypeName + " "
                + "FROM"
                + " "
                + databaseName + ".."
                + "FirmAccount"
                + " "
                + "FirmAccount" + ","
                + databaseName + ".."
                + linkName + " "
                + linkName
                + (whereClause.length() == 0 ? "" : " WHERE " + whereClause)
                ;
        return query; 
    }

 
}
