/*
 * Builds SQL text for the RegulatoryTradeActivity table: one select by status, two updates that
 * move a pending entry or cancel status to a sent value, and one select by status and modification
 * date. Each builder makes a RegulatoryTradeActivityDataObject only to read its table name, asks
 * DBIndex.DB_INDEX which database holds that table, and puts that database in front of the table
 * name. No builder keeps state between calls, and each only returns the statement as a string
 * without running it. The constructor ties the query to the table's shared definition, and
 * setComponentValue passes column values to the DBQuery base.
 */
package com.ralbenia.oasys.dbobject.etdb;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.TESStatusEnumeration;

/**
 * <p/>Title: Java Class - Regulatory Trade Activity Query</p>
 *
 * <p/>Description: This java class builds queries for the Regulatory Trade Activity
 * records.</p>
 */
public class RegulatoryTradeActivityQuery extends DBQuery {

    /**
     * Creates an empty RegulatoryTradeActivityQuery object.
     */
    public RegulatoryTradeActivityQuery() {
        // Binds this query to the single shared definition object of the table, held in
        // RegulatoryTradeActivityDefinition.
        super(RegulatoryTradeActivityDefinition.REGULATORY_TRADE_ACTIVITY_DEFINITION);
    }

    /**
     * Sets the specified member(column) of the RegulatoryTradeActivityQuery
     */
    public void setComponentValue(
            RegulatoryTradeActivityComponents component, Object value) {
        // Through this method only components of this table can be given; the value is passed on
        // unchanged to DBQuery.
        super.setComponentValue(component, value);
    }

    /**
     * Builds a query for Regulatory trade activity objects
     * based on Regulatory trade status for entry or cancellation flow.
     */
    public String getRegulatoryTAByStatus(TESStatusEnumeration pending) {

        // A new data object is made on every call just to read its table name; nothing else on it
        // is used.
        RegulatoryTradeActivityDataObject dataObj = new RegulatoryTradeActivityDataObject();
        // The database returned here goes in front of the two dots below, giving the form
        // database..table with the owner part left empty.
        String database =
                DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());

        // The same status value is tested against both status columns, and it goes in through its
        // string form with no quotes. With pending written as P, the text is SELECT * FROM
        // db..RegulatoryTradeActivity WHERE <entry column> = P OR <cancel column> = P, so a row
        // matches when either of its two flows holds that status.
        String query =
                new StringBuffer().
                        append("SELECT").
                        append(" ").
                        append("*").
                        append(" ").
                        append("FROM").
                        append(" ").
                        append(database).
                        append("..").
                        append("RegulatoryTradeActivity").
                        append(" ").
                        append("WHERE").
                        append(" ").
                        append(RegulatoryTradeActivityComponents.ENTRY_STATUS
                                .
                                        getColumnName()).
                        append(" ").
                        append("=").
                        append(" ").
                        append(pending).
                        append(" ").
                        append("OR").
                        append(" ").
                        append(RegulatoryTradeActivityComponents.CANCEL_STATUS
                                .
                                        getColumnName()).
                        append(" ").
                        append("=").
                        append(" ").

                        append(pending).toString();

        // The text ends with the status value, with no trailing space or semicolon.
        return (query);
    }

    /**
     * Builds an update that sets the pending Regulatory trade status as sent for
     * entry flow.
     */
    public String updateEntryStatus(TESStatusEnumeration pending,
            TESStatusEnumeration sent) {
        // As in the select above, the data object serves only to name the table for the database
        // lookup.
        RegulatoryTradeActivityDataObject dataObj = new RegulatoryTradeActivityDataObject();
        String database =
                DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());

        // For sent S and pending P this gives UPDATE db..RegulatoryTradeActivity SET  <entry
        // column>= S WHERE <entry column> = P. Only rows whose entry status is still P change, and
        // the cancel status column is left alone. After one run no row holds P in that column
        // unless P and S are the same, so a second run changes nothing.
        String query =
                new StringBuffer().
                        append("UPDATE").
                        append(" ").
                        append(database).
                        append("..").
                        append("RegulatoryTradeActivity").
                        append(" ").
                        append("SET ").
                        append(" ").
                        append(RegulatoryTradeActivityComponents.ENTRY_STATUS
                                .
                                        getColumnName()).append("=").append(" ").
                        append(sent).
                        append(" ").
                        append("WHERE").
                        append(" ").
                        append(RegulatoryTradeActivityComponents.ENTRY_STATUS
                                .
                                        getColumnName()).
                        append(" ").
                        append("=").
                        append(" ").

                        append(pending).toString();
        // Only the statement text is returned; the caller runs it and sees how many rows it
        // touched.
        return (query);
    }

    /**
     * Builds an update that sets the pending Regulatory trade status as sent for
     * cancellation flow.
     */
    public String updateCancelStatus(TESStatusEnumeration pending,
            TESStatusEnumeration sent) {
        // The same table-name lookup as in the entry-flow update.
        RegulatoryTradeActivityDataObject dataObj = new RegulatoryTradeActivityDataObject();
        String database =
                DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());

        // This mirrors the entry update, but both the SET and the WHERE use the cancel status
        // column, so entry status is never changed here. With P pending and S sent, only rows
        // whose cancel status is P become S.
        String query =
                new StringBuffer().
                        append("UPDATE").
                        append(" ").
                        append(database).
                        append("..").
                        append("RegulatoryTradeActivity").
                        append(" ").
                        append("SET ").
                        append(" ").
                        append(RegulatoryTradeActivityComponents.CANCEL_STATUS
                                .
                                        getColumnName()).append("=").append(" ").
                        append(sent).
                        append(" ").
                        append("WHERE").
                        append(" ").
                        append(RegulatoryTradeActivityComponents.CANCEL_STATUS
                                .
                                        getColumnName()).
                        append(" ").
                        append("=").
                        append(" ").

                        append(pending).toString();

        // The result has the same layout as updateEntryStatus, with the cancel column in place of
        // the entry column.
        return (query);
    }

    /**
     * Builds a query for Regulatory trade activities with the given entry or
     * cancellation status whose entry or cancellation was modified after the
     * given date.
     */
    public String getRegulatoryTAByDateAndStatus(TESStatusEnumeration status,
            OTCDate date) {
        // A new data object again, used only to resolve the database name.
        RegulatoryTradeActivityDataObject dataObj = new RegulatoryTradeActivityDataObject();
        String database =
                DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName());

        // The brackets matter because SQL's AND binds tighter than OR: without them the date test
        // would attach only to the cancel-status clause. The date goes in through its string form
        // between single quotes, so for status X and date D a row matches when (entry = X OR
        // cancel = X) AND (last entry modified > 'D' OR last cancel modified > 'D'). The
        // comparison is strictly greater, so a change made exactly at D is not returned.
        String query =
                new StringBuffer().
                        append("SELECT").
                        append(" ").
                        append("*").
                        append(" ").
                        append("FROM").
                        append(" ").
                        append(database).
                        append("..").
                        append("RegulatoryTradeActivity").
                        append(" ").
                        append("WHERE").
                        append(" ").
                        append("(").
                        append(" ").
                        append(RegulatoryTradeActivityComponents.ENTRY_STATUS
                                .
                                        getColumnName()).
                        append(" ").
                        append("=").
                        append(" ").
                        append(status).
                        append(" ").
                        append("OR").
                        append(" ").
                        append(RegulatoryTradeActivityComponents.CANCEL_STATUS
                                .
                                        getColumnName()).
                        append(" ").
                        append("=").
                        append(" ").
                        append(status).
                        append(" ").
                        append(")").
                        append(" ").
                        append("AND").
                        append(" ").
                        append("(").
                        append(" ").
                        append(RegulatoryTradeActivityComponents.
                                LAST_ENTRY_MODIFIED.
                                        getColumnName()).
                        append(" ").
                        append(">").
                        append(" ").
                        append("'").
                        append(date).
                        append("'").
                        append(" ").
                        append("OR").
                        append(" ").
                        append(RegulatoryTradeActivityComponents.
                                LAST_CANCEL_MODIFIED.
                                        getColumnName()).
                        append(" ").
                        append(">").
                        append(" ").
                        append("'").
                        append(date).
                        append("'").
                        append(" ").
                        append(")").toString();
        // The text ends with the closing bracket of the date condition.
        return (query);
    }
}
