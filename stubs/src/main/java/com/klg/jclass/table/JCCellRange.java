/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

/**
 * A block of cells, ends included. Whole rows run from column -1 to Integer.MAX_VALUE and whole
 * columns from row -1 to Integer.MAX_VALUE. Start may be after end.
 */
public class JCCellRange {

    public int start_row;
    public int start_column;
    public int end_row;
    public int end_column;

    public JCCellRange(int startRow, int startColumn, int endRow, int endColumn) {
        this.start_row = startRow;
        this.start_column = startColumn;
        this.end_row = endRow;
        this.end_column = endColumn;
    }

    boolean contains(int row, int column) {
        return row >= Math.min(start_row, end_row) && row <= Math.max(start_row, end_row)
                && column >= Math.min(start_column, end_column) && column <= Math.max(start_column, end_column);
    }

    public String toString() {
        return "JCCellRange[" + start_row + "," + start_column + " - " + end_row + "," + end_column + "]";
    }
}
