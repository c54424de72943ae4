/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

/**
 * Maps between the rows and columns shown (view) and those of the data source.
 */
public interface SortableDataViewModel {

    int getDataRow(int viewRow);

    int getViewRow(int dataRow);

    int getDataColumn(int viewColumn);

    int getViewColumn(int dataColumn);
}
