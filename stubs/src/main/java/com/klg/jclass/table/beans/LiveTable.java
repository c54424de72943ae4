/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table.beans;

import com.klg.jclass.table.JCTable;

/**
 * The table as a bean; it behaves as JCTable.
 */
public class LiveTable extends JCTable {

    public LiveTable() {
        super();
    }
}
