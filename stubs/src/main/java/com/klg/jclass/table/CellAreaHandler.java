/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

/**
 * Holds the JCTableCellInfo the table asks, cell by cell, for the background and whether the cell
 * may be edited. An application subclass of JCTableCellInfo set here changes both.
 */
public class CellAreaHandler {

    private final JCTable table;
    private JCTableCellInfo tableCellInfo = new JCTableCellInfo();

    CellAreaHandler(JCTable table) {
        this.table = table;
    }

    public void setTableCellInfo(JCTableCellInfo info) {
        this.tableCellInfo = (info != null) ? info : new JCTableCellInfo();
        table.repaint();
    }

    public JCTableCellInfo getTableCellInfo() {
        return tableCellInfo;
    }
}
