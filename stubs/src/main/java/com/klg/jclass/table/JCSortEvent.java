/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

import java.util.EventObject;

/**
 * Sent after the rows are sorted.
 */
public class JCSortEvent extends EventObject {

    private final int[] newRows;

    JCSortEvent(JCTable source, int[] newRows) {
        super(source);
        this.newRows = newRows;
    }

    /** Entry i is the data source row now shown at view row i. */
    public int[] getNewRows() {
        return newRows;
    }
}
