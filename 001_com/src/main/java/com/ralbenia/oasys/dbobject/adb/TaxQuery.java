/*
 * Builds SQL text for reading tax rows and supplies matching report column headers, on top of a
 * DBQuery bound to the tax definition. getQueryByClass joins Tax to TaxLink and keeps rows whose
 * link carries the given account number, while getQueryByWhereClause reads Tax alone under a
 * condition the caller supplies. Both resolve the database name through DBIndex and name tables in
 * database..table form. Both emit the same select list, so rows from either line up under
 * getReportTableModelHeader.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class TaxQuery extends DBQuery {

    public TaxQuery() {
        super(TaxDefinition.TAX_DEFINITION);
    }

    /**
     * Narrows the inherited setter to TaxComponents, so only tax columns can be set through this
     * type; the value goes to DBQuery unchanged.
     */
    public void setComponentValue(TaxComponents taxComponent,
            Object value)
    {
        super.setComponentValue(taxComponent, value);
    }

    /**
     * Header order matches the select lists built below once their leading tax id is set aside:
     * id, classification, taxed type, exemption, exempt reason, procedure. A new column must go
     * here and into both queries at the same position.
     */
    public OTCCollection getReportTableModelHeader() {
        OTCCollection tableModelheaders = new OTCCollection();
        tableModelheaders.add(TaxComponents.TAX_I_D.getColumnName());
        tableModelheaders.add(TaxComponents.TAX_CLASSIFICATION.getColumnName());
        tableModelheaders.add(TaxComponents.TAXED_TYPE.getColumnName());
        tableModelheaders.add(TaxComponents.TAX_EXEMPTION.getColumnName());
        tableModelheaders.add(TaxComponents.EXEMPT_REASON.getColumnName());
        tableModelheaders.add(TaxComponents.TAX_PROCEDURE.getColumnName());
        return tableModelheaders;
    }

    /**
     * For an id of "123" the text reads SELECT Tax.<id>,Tax.<id>,... FROM <db>..Tax
     * Tax,<db>..TaxLink TaxLink WHERE TaxLink.AccountNumber=123 AND TaxLink.TaxID=Tax.<id>, where
     * <id> is the tax id column name and <db> the resolved database.
     */
    public String getQueryByClass(String legalEntityID) {
        String databaseName = DBIndex.DB_INDEX.resolveDataBase("Tax");
        String taxIDColumn = TaxComponents.TAX_I_D.getColumnName();
        String secondTable = "TaxLink";
        String query = new String();

        query = new StringBuffer("SELECT Tax.").append(taxIDColumn).append(",").
        append("Tax").append(".").append(taxIDColumn).append(",").
        append("Tax").append(".").append(TaxComponents.TAX_CLASSIFICATION.getColumnName()).append(",").
        append("Tax").append(".").append(TaxComponents.TAXED_TYPE.getColumnName()).append(",").
        append("Tax").append(".").append(TaxComponents.TAX_EXEMPTION.getColumnName()).append(",").
        append("Tax").append(".").append(TaxComponents.EXEMPT_REASON.getColumnName()).append(",").
        append("Tax").append(".").append(TaxComponents.TAX_PROCEDURE.getColumnName()).append(" ").
        append("FROM").append(" ").
        append(databaseName).append("..").append("Tax").append(" ").append("Tax").append(",").
        append(databaseName).append("..").append(secondTable).append(" ").append(secondTable).append(" ").
        append("WHERE").append(" ").
        append(secondTable).append(".").append("AccountNumber").append("=").append(toNumericLiteral(legalEntityID)).append(" ").
        append("AND").append(" ").
        append(secondTable).append(".").append("TaxID").append("=").
        append("Tax").append(".").append(taxIDColumn).toString();
        return query;
    }

    /**
     * whereClause is appended after WHERE exactly as given, and no alias is declared, so
     * conditions must name columns as Tax.<column>; a null argument ends up as the text null.
     */
    public String getQueryByWhereClause(String whereClause) {
        String databaseName = DBIndex.DB_INDEX.resolveDataBase("Tax");
        String taxIDColumn = TaxComponents.TAX_I_D.getColumnName();
        String query = new String();

        query = new StringBuffer("SELECT Tax.").append(taxIDColumn).append(",").
       append("Tax").append(".").append(taxIDColumn).append(",").
       append("Tax").append(".").append(TaxComponents.TAX_CLASSIFICATION.getColumnName()).append(",").
       append("Tax").append(".").append(TaxComponents.TAXED_TYPE.getColumnName()).append(",").
       append("Tax").append(".").append(TaxComponents.TAX_EXEMPTION.getColumnName()).append(",").
       append("Tax").append(".").append(TaxComponents.EXEMPT_REASON.getColumnName()).append(",").
       append("Tax").append(".").append(TaxComponents.TAX_PROCEDURE.getColumnName()).append(" ").
       append("FROM").append(" ").
       append(databaseName).append("..").append("Tax").append(" ").
       append("WHERE").append(" ").
       append(whereClause).toString();
       return query;
   }

    /**
     * Writes the id as bare digits: " 0042 " becomes "42", null becomes the SQL word null, and
     * empty or non-numeric text throws NumberFormatException before any SQL is returned.
     */
    private static String toNumericLiteral(String value) {
        if (value == null) {
            return "null";
        }
        return String.valueOf(Long.parseLong(value.trim()));
    }

}
