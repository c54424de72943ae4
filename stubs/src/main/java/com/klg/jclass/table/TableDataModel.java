/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

/**
 * A source of cells and labels for a JCTable.
 */
public interface TableDataModel {

    int getNumRows();

    int getNumColumns();

    Object getTableDataItem(int row, int column);

    Object getTableColumnLabel(int column);

    Object getTableRowLabel(int row);

    void addTableDataListener(JCTableDataListener listener);

    void removeTableDataListener(JCTableDataListener listener);
}
