/*
 * Builds SQL that lists the taxes linked to one account through TaxLink, plus report headers in
 * the same column order, using a DBQuery bound to the tax definition. getQueryByClass assembles
 * its text by hand from column names and does not read values set through setComponentValue.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class TaxTableQuery extends DBQuery {
 
    public TaxTableQuery() {
        super(TaxDefinition.TAX_DEFINITION);
    }

    public void setComponentValue(TaxComponents taxComponent,
            Object value)
    {
        super.setComponentValue(taxComponent, value);
    }
 
    /**
     * Unlike TaxQuery, taxed type and exemption come before classification here, matching this
     * class's own select list after its leading tax id.
     */
    public OTCCollection getReportTableModelHeader() {
        OTCCollection tableModelheaders = new OTCCollection();
        tableModelheaders.add(TaxComponents.TAX_I_D.getColumnName());
        tableModelheaders.add(TaxComponents.TAXED_TYPE.getColumnName());
        tableModelheaders.add(TaxComponents.TAX_EXEMPTION.getColumnName());
        tableModelheaders.add(TaxComponents.TAX_CLASSIFICATION.getColumnName());
        tableModelheaders.add(TaxComponents.EXEMPT_REASON.getColumnName());
        tableModelheaders.add(TaxComponents.TAX_PROCEDURE.getColumnName());
        return tableModelheaders;
    }

    public String getQueryByClass(String accountNumber) {
        String databaseName = DBIndex.DB_INDEX.resolveDataBase("Tax");
        String taxID = TaxComponents.TAX_I_D.getColumnName();
        String secondTable = "TaxLink";
        String query = new String();

        // Only the tax id columns carry a table prefix; the other five names are unqualified, so
        // they must not also exist in TaxLink. The join compares TaxLink and Tax on the same tax
        // id column name, so that column must be named alike in both tables.
        query = new StringBuffer("SELECT Tax.").append(taxID).append(",").
        append("Tax").append(".").append(taxID).append(",").
        append(TaxComponents.TAXED_TYPE.getColumnName()).append(",").
        append(TaxComponents.TAX_EXEMPTION.getColumnName()).append(",").
        append(TaxComponents.TAX_CLASSIFICATION.getColumnName()).append(",").
        append(TaxComponents.EXEMPT_REASON.getColumnName()).append(",").
        append(TaxComponents.TAX_PROCEDURE.getColumnName()).append(" ").
        append("FROM").append(" ").
        append(databaseName).append("..").append("Tax").append(" ").append("Tax").append(",").
        append(databaseName).append("..").append(secondTable).append(" ").append(secondTable).append(" ").
        append("WHERE").append(" ").
        append(secondTable).append(".").append("AccountNumber").append("=").append(toNumericLiteral(accountNumber)).append(" ").
        append("AND").append(" ").
        append(secondTable).append(".").append(taxID).append("=").
        append("Tax").append(".").append(taxID).toString();
        return query;
    }

    /**
     * Same conversion as in TaxQuery: the trimmed text is parsed as a long, null is kept as the
     * word null, and bad input throws NumberFormatException.
     */
    private static String toNumericLiteral(String value) {
        if (value == null) {
            return "null";
        }
        return String.valueOf(Long.parseLong(value.trim()));
    }
}
