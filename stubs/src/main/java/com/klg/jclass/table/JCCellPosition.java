/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

/**
 * A cell address. Row or column -1 is a label; -999 is no cell (the default).
 */
public class JCCellPosition {

    public int row;
    public int column;

    public JCCellPosition() {
        this(-999, -999);
    }

    public JCCellPosition(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public void reshape(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public boolean equals(Object o) {
        if (!(o instanceof JCCellPosition)) {
            return false;
        }
        JCCellPosition p = (JCCellPosition) o;
        return p.row == row && p.column == column;
    }

    public int hashCode() {
        return row * 31 + column;
    }

    public String toString() {
        return "JCCellPosition[" + row + "," + column + "]";
    }
}
