/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table.data;

import com.klg.jclass.table.JCTableDataEvent;
import com.klg.jclass.table.JCTableDataListener;
import com.klg.jclass.table.TableDataModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

/**
 * Cells held as a Vector of row Vectors, with column and row labels. Every change is reported to
 * the listeners (the tables showing it). A row may hold more values than there are columns; the
 * extra values are kept but not shown.
 */
public class JCVectorDataSource implements TableDataModel {

    protected Vector cells = new Vector();
    protected Vector rowLabels = new Vector();
    protected Vector columnLabels = new Vector();
    protected int numColumns;
    private final List<JCTableDataListener> listeners = new ArrayList<>();

    public JCVectorDataSource() {
    }

    public int getNumRows() {
        return cells.size();
    }

    public int getNumColumns() {
        return numColumns;
    }

    /** Adds empty rows at the end or drops rows from the end. */
    public void setNumRows(int rows) {
        rows = Math.max(0, rows);
        while (cells.size() < rows) {
            cells.addElement(new Vector());
            rowLabels.addElement(null);
        }
        cells.setSize(rows);
        rowLabels.setSize(rows);
        fireReset();
    }

    public void setNumColumns(int columns) {
        numColumns = Math.max(0, columns);
        fireReset();
    }

    /**
     * Inserts a row of values before position (Integer.MAX_VALUE or anything past the end appends
     * it) with the given label, which may be null.
     */
    public boolean addRow(int position, Object label, Vector values) {
        int at = (position < 0 || position > cells.size()) ? cells.size() : position;
        cells.insertElementAt(values == null ? new Vector() : new Vector(values), at);
        rowLabels.insertElementAt(label, at);
        fireReset();
        return true;
    }

    /** Removes count rows from start on. */
    public void deleteRows(int start, int count) {
        for (int i = 0; i < count && start >= 0 && start < cells.size(); i++) {
            cells.removeElementAt(start);
            rowLabels.removeElementAt(start);
        }
        fireReset();
    }

    public Object getTableDataItem(int row, int column) {
        if (row < 0 || row >= cells.size() || column < 0) {
            return null;
        }
        List r = (List) cells.elementAt(row);
        return (r != null && column < r.size()) ? r.get(column) : null;
    }

    /** Stores value at (row, column) of an existing row. */
    public void setCell(int row, int column, Object value) {
        if (row < 0 || row >= cells.size() || column < 0) {
            return;
        }
        Vector r = (Vector) cells.elementAt(row);
        if (r == null) {
            r = new Vector();
            cells.setElementAt(r, row);
        }
        if (r.size() <= column) {
            r.setSize(column + 1);
        }
        r.setElementAt(value, column);
        fire(new JCTableDataEvent(this, row, column, JCTableDataEvent.CHANGE_VALUE));
    }

    public void fireRowChanged(int row) {
        fire(new JCTableDataEvent(this, row, -1, JCTableDataEvent.CHANGE_ROW));
    }

    /** A copy of the column labels. */
    public Vector getColumnLabels() {
        return new Vector(columnLabels);
    }

    public void setColumnLabels(Vector labels) {
        columnLabels = (labels == null) ? new Vector() : new Vector(labels);
        if (columnLabels.size() > numColumns) {
            numColumns = columnLabels.size();
        }
        fireReset();
    }

    public String getTableColumnLabel(int column) {
        if (column < 0 || column >= columnLabels.size() || columnLabels.elementAt(column) == null) {
            return null;
        }
        return columnLabels.elementAt(column).toString();
    }

    public Object getTableRowLabel(int row) {
        return (row >= 0 && row < rowLabels.size()) ? rowLabels.elementAt(row) : null;
    }

    public void setRowLabel(int row, Object label) {
        if (row >= 0 && row < rowLabels.size()) {
            rowLabels.setElementAt(label, row);
            fire(new JCTableDataEvent(this, row, -1, JCTableDataEvent.CHANGE_ROW));
        }
    }

    public synchronized void addTableDataListener(JCTableDataListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeTableDataListener(JCTableDataListener listener) {
        listeners.remove(listener);
    }

    protected void fireReset() {
        fire(new JCTableDataEvent(this, -1, -1, JCTableDataEvent.RESET));
    }

    protected void fire(JCTableDataEvent e) {
        JCTableDataListener[] copy;
        synchronized (this) {
            copy = listeners.toArray(new JCTableDataListener[0]);
        }
        for (JCTableDataListener l : copy) {
            l.dataChanged(e);
        }
    }

    static Vector toRow(Object row) {
        if (row instanceof Vector) {
            return new Vector((Vector) row);
        }
        if (row instanceof Collection) {
            return new Vector((Collection) row);
        }
        if (row instanceof Object[]) {
            return new Vector(java.util.Arrays.asList((Object[]) row));
        }
        Vector v = new Vector();
        v.addElement(row);
        return v;
    }
}
