/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table.data;

import java.util.Vector;

/**
 * A vector data source whose cells the table may change: edited values are written back here.
 */
public class JCEditableVectorDataSource extends JCVectorDataSource {

    public JCEditableVectorDataSource() {
    }

    public void setTableDataItem(Object value, int row, int column) {
        setCell(row, column, value);
    }

    /** Replaces every row; each element of rows is one row (a Vector, a Collection or an array). */
    public void setCells(Vector rows) {
        cells = new Vector();
        rowLabels = new Vector();
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                cells.addElement(toRow(rows.elementAt(i)));
                rowLabels.addElement(null);
            }
        }
        fireReset();
    }

    /** Empties every cell; rows and labels stay. */
    public void clearCells() {
        for (int i = 0; i < cells.size(); i++) {
            cells.setElementAt(new Vector(), i);
        }
        fireReset();
    }

    public void setColumnLabels(String[] labels) {
        Vector v = new Vector();
        if (labels != null) {
            for (int i = 0; i < labels.length; i++) {
                v.addElement(labels[i]);
            }
        }
        setColumnLabels(v);
    }

    public void setRowLabels(String[] labels) {
        for (int i = 0; labels != null && i < labels.length && i < rowLabels.size(); i++) {
            rowLabels.setElementAt(labels[i], i);
        }
        fireReset();
    }
}
