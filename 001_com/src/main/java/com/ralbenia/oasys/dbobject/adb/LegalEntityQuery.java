/*
 * Builds SQL text and report header lists for legal-entity lookups, on top of the generic DBQuery
 * bound to the legal-entity definition. The three query builders share one select list of
 * legal-entity columns, each written as LegalEntity.<column>. Each builder names its tables as
 * <database>..<table> <alias>, with the database name looked up through DBIndex. The builders
 * differ only in their FROM and WHERE parts: a fixed join to TaxLink by account number, a
 * condition written by the caller, or an optional contact-link table chosen by link type. The two
 * header methods return the same eight column names for a result table.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class LegalEntityQuery extends DBQuery {
    public LegalEntityQuery() {
        // Ties every criterion set through this query to the legal-entity definition singleton.
        super(LegalEntityDefinition.LEGAL_ENTITY_DEFINITION);
    }

    /**
     * Narrows the inherited setter so that only legal-entity components compile here; the value
     * goes straight to DBQuery.
     */
    public void setComponentValue(LegalEntityComponents legalEntityComponent, Object value) {
        super.setComponentValue(legalEntityComponent, value);
    }

    /**
     * Builds a new collection on each call, holding eight column names in display order: short
     * name, sales code, ID, legal name, location, branch, domicile and last reviewer. The select
     * lists below name the ID column at both position one and position four, so they hold nine
     * columns.
     */
    public OTCCollection getReportTableModelHeader() {
        OTCCollection tableModelheaders = new OTCCollection();
        tableModelheaders.add(LegalEntityComponents.LEGAL_ENTITY_SHORT_NAME.getColumnName());
        tableModelheaders.add(LegalEntityComponents.SALES_LEGAL_CODE.getColumnName());
        tableModelheaders.add(LegalEntityComponents.LEGAL_ENTITY_I_D.getColumnName());
        tableModelheaders.add(LegalEntityComponents.LEGAL_NAME.getColumnName());
        tableModelheaders.add(LegalEntityComponents.LOCATION.getColumnName());
        tableModelheaders.add(LegalEntityComponents.BRANCH.getColumnName());
        tableModelheaders.add(LegalEntityComponents.DOMICILE.getColumnName());
        tableModelheaders.add(LegalEntityComponents.LAST_REVIEWED_BY.getColumnName());
        return tableModelheaders;
    }

    public String getQueryByClass(String accountNumber)
    {
       // The name resolved for LegalEntity qualifies both the LegalEntity table and the TaxLink
       // table.
       String databaseName = DBIndex.DB_INDEX.resolveDataBase("LegalEntity");
      String legalEntityIDColumn = LegalEntityComponents.LEGAL_ENTITY_I_D.getColumnName();
      String legalEntityShortNameColumn = LegalEntityComponents.LEGAL_ENTITY_SHORT_NAME.getColumnName();
      String secondTable = "TaxLink";

      String query = new String();

      // accountNumber is trimmed and parsed as a long before it goes into the SQL. An input of "
      // 42 " yields TaxLink.AccountNumber=42; a non-numeric value throws NumberFormatException and
      // null throws NullPointerException. The last condition joins TaxLink.LegalEntityID to the
      // legal entity's ID column.
      query = new StringBuffer("SELECT LegalEntity.").append(legalEntityIDColumn)
      .append(",").append("LegalEntity").append(".").append(legalEntityShortNameColumn)
      .append(",").append("LegalEntity").append(".").append(LegalEntityComponents.SALES_LEGAL_CODE.getColumnName())
      .append(",").append("LegalEntity").append(".").append(legalEntityIDColumn)
      .append(",").append("LegalEntity").append(".").append(LegalEntityComponents.LEGAL_NAME.getColumnName())
      .append(",").append("LegalEntity").append(".").append(LegalEntityComponents.LOCATION.getColumnName())
      .append(",").append("LegalEntity").append(".").append(LegalEntityComponents.BRANCH.getColumnName())
      .append(",").append("LegalEntity").append(".").append(LegalEntityComponents.DOMICILE.getColumnName())
      .append(",").append("LegalEntity").append(".").append(LegalEntityComponents.LAST_REVIEWED_BY.getColumnName())
      .append(" ").append("FROM")
      .append(" ").append(databaseName).append("..").append("LegalEntity").append(" ").append("LegalEntity")
      .append(",").append(databaseName).append("..").append(secondTable).append(" ").append(secondTable)
      .append(" ").append("WHERE").append(" ")
      .append(secondTable).append(".").append("AccountNumber").append("=").append(Long.parseLong(accountNumber.trim()))
      .append(" ").append("AND").append(" ")
      .append(secondTable).append(".").append("LegalEntityID").append("=")
      .append("LegalEntity").append(".").append(legalEntityIDColumn).toString();

      return query;
    }



    public String getQueryByWhereClause(String whereClause)
    {
      // Unlike getQueryByClassWithLinkType, this method resolves the database for LegalEntity.
      String databaseName = DBIndex.DB_INDEX.resolveDataBase("LegalEntity");
      String legalEntityIDColumn = LegalEntityComponents.LEGAL_ENTITY_I_D.getColumnName();
      String legalEntityShortNameColumn = LegalEntityComponents.LEGAL_ENTITY_SHORT_NAME.getColumnName();

      String query = new String();
      // whereClause is appended verbatim after a WHERE keyword that is always written, so callers
      // must pass a complete, non-empty condition; StringBuffer appends a null argument as the
      // text null.
      query = new StringBuffer("SELECT LegalEntity.").append(legalEntityIDColumn)
      .append(",").append("LegalEntity").append(".").append(legalEntityShortNameColumn)
      .append(",").append("LegalEntity").append(".").append(LegalEntityComponents.SALES_LEGAL_CODE.getColumnName())
      .append(",").append("LegalEntity").append(".").append(legalEntityIDColumn)
      .append(",").append("LegalEntity").append(".").append(LegalEntityComponents.LEGAL_NAME.getColumnName())
      .append(",").append("LegalEntity").append(".").append(LegalEntityComponents.LOCATION.getColumnName())
      .append(",").append("LegalEntity").append(".").append(LegalEntityComponents.BRANCH.getColumnName())
      .append(",").append("LegalEntity").append(".").append(LegalEntityComponents.DOMICILE.getColumnName())
      .append(",").append("LegalEntity").append(".").append(LegalEntityComponents.LAST_REVIEWED_BY.getColumnName())
      .append(" ").append("FROM")
      .append(" ").append(databaseName).append("..").append("LegalEntity").append(" ").append("LegalEntity").append(" ")
      .append("WHERE").append(" ").append(whereClause).toString();

        return query;
    }


        public String getQueryByClassWithLinkType(String whereClause, String linkType)
        {
            // The database is resolved for CustomerAccount here, and the same name qualifies both
            // LegalEntity and AccountContactLink.
            String databaseName = DBIndex.DB_INDEX.resolveDataBase("CustomerAccount");
            String legalEntityIDColumn = LegalEntityComponents.LEGAL_ENTITY_I_D.getColumnName();
            String legalEntityShortNameColumn = LegalEntityComponents.LEGAL_ENTITY_SHORT_NAME.getColumnName();
            // Stays empty unless linkType equals Contact ignoring case, so contact and CONTACT
            // also match. An empty value later skips both the Type column and the extra table. A
            // null linkType throws NullPointerException at the test below.
            String secondTable = "";
            String type = null;
            // a contact link joins the contact link table and selects its type column
            if (linkType.equalsIgnoreCase("Contact"))
            {
              secondTable = "AccountContactLink";
              type = new String("Type");
            }

            // A null condition is handled the same way as an empty one.
            if (whereClause == null)
              whereClause = "";

            String query = new String();
            // The select list ends with a space so that the optional Type column or FROM can
            // follow directly.
            query = new StringBuffer("SELECT LegalEntity.").append(legalEntityIDColumn)
            .append(",").append("LegalEntity").append(".").append(legalEntityShortNameColumn)
            .append(",").append("LegalEntity").append(".").append(LegalEntityComponents.SALES_LEGAL_CODE.getColumnName())
            .append(",").append("LegalEntity").append(".").append(legalEntityIDColumn)
            .append(",").append("LegalEntity").append(".").append(LegalEntityComponents.LEGAL_NAME.getColumnName())
            .append(",").append("LegalEntity").append(".").append(LegalEntityComponents.LOCATION.getColumnName())
            .append(",").append("LegalEntity").append(".").append(LegalEntityComponents.BRANCH.getColumnName())
            .append(",").append("LegalEntity").append(".").append(LegalEntityComponents.DOMICILE.getColumnName())
            .append(",").append("LegalEntity").append(".").append(LegalEntityComponents.LAST_REVIEWED_BY.getColumnName())
            .append(" ").toString();
            // for contact query
            if (secondTable.length() > 0)
                query = new StringBuffer(query).append(", ").append(secondTable).append(".").append(type).append(" ").toString();
            query = new StringBuffer(query).append("FROM ")
            .append(databaseName).append("..").append("LegalEntity").append(" ").append("LegalEntity").toString();
            // No join condition between LegalEntity and AccountContactLink is written here, so for
            // a contact query it must come from whereClause. Example: linkType Contact with
            // whereClause X gives ... FROM db..LegalEntity LegalEntity,db..AccountContactLink
            // AccountContactLink WHERE X.
            if (secondTable.length() > 0)
                query = new StringBuffer(query).append(",")
                .append(databaseName).append("..").append(secondTable).append(" ").append(secondTable).toString();
            // An empty condition drops the WHERE keyword entirely, which leaves an unfiltered
            // query.
            query = new StringBuffer(query).append(whereClause.length() == 0 ? "" : " WHERE " + whereClause).toString();


            return query;
    }


    /**
     * Returns the same eight headers as getReportTableModelHeader, typed as Object; the Type
     * column that a contact query adds has no header here.
     */
    public Object getReportTableModelHeaderForLink()
    {
        OTCCollection tableModelheaders = new OTCCollection();
        tableModelheaders.add(LegalEntityComponents.LEGAL_ENTITY_SHORT_NAME.getColumnName());
        tableModelheaders.add(LegalEntityComponents.SALES_LEGAL_CODE.getColumnName());
        tableModelheaders.add(LegalEntityComponents.LEGAL_ENTITY_I_D.getColumnName());
        tableModelheaders.add(LegalEntityComponents.LEGAL_NAME.getColumnName());
        tableModelheaders.add(LegalEntityComponents.LOCATION.getColumnName());
        tableModelheaders.add(LegalEntityComponents.BRANCH.getColumnName());
        tableModelheaders.add(LegalEntityComponents.DOMICILE.getColumnName());
        tableModelheaders.add(LegalEntityComponents.LAST_REVIEWED_BY.getColumnName());
        return tableModelheaders;
    }


}
