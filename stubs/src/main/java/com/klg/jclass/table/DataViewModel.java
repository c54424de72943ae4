/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

import com.klg.jclass.table.data.JCEditableVectorDataSource;

import java.util.Arrays;
import java.util.Comparator;

/**
 * The table's view of its data source: rows in the order shown (sorting reorders the view, never
 * the data source). Columns are shown in data source order. View coordinates throughout; -1 is a
 * label.
 */
public class DataViewModel implements SortableDataViewModel {

    private final JCTable table;
    /** viewToData[v] is the data row shown at view row v; null while the view is in data order. */
    private int[] viewToData;
    private int[] dataToView;

    DataViewModel(JCTable table) {
        this.table = table;
    }

    private TableDataModel source() {
        return table.getDataSource();
    }

    public int getNumRows() {
        return source() == null ? 0 : source().getNumRows();
    }

    public int getNumColumns() {
        return source() == null ? 0 : source().getNumColumns();
    }

    public int getDataRow(int viewRow) {
        return (viewToData != null && viewRow >= 0 && viewRow < viewToData.length) ? viewToData[viewRow] : viewRow;
    }

    public int getViewRow(int dataRow) {
        return (dataToView != null && dataRow >= 0 && dataRow < dataToView.length) ? dataToView[dataRow] : dataRow;
    }

    public int getDataColumn(int viewColumn) {
        return viewColumn;
    }

    public int getViewColumn(int dataColumn) {
        return dataColumn;
    }

    public Object getTableDataItem(int row, int column) {
        return source() == null ? null : source().getTableDataItem(getDataRow(row), getDataColumn(column));
    }

    /** Writes the cell when the data source is editable. */
    public void setTableDataItem(Object value, int row, int column) {
        if (source() instanceof JCEditableVectorDataSource) {
            ((JCEditableVectorDataSource) source()).setTableDataItem(value, getDataRow(row), getDataColumn(column));
        }
    }

    public String getTableColumnLabel(int column) {
        Object label = source() == null ? null : source().getTableColumnLabel(getDataColumn(column));
        return label == null ? null : label.toString();
    }

    public Object getTableRowLabel(int row) {
        return source() == null ? null : source().getTableRowLabel(getDataRow(row));
    }

    /** The cell value, or the row label for column -1 or the column label for row -1. */
    public Object getObject(int row, int column) {
        if (row == -1) {
            return getTableColumnLabel(column);
        }
        if (column == -1) {
            return getTableRowLabel(row);
        }
        return getTableDataItem(row, column);
    }

    /** The editor the table uses for the cell. */
    public Object getCellEditor(int row, int column) {
        return table.editorFor(row, column, getTableDataItem(row, column));
    }

    /** The renderer the table uses for the cell; never null. */
    public Object getCellRenderer(int row, int column) {
        return table.rendererFor(row, column, getTableDataItem(row, column));
    }

    /** The current view order, data row per view row. */
    int[] currentOrder() {
        int n = getNumRows();
        int[] order = new int[n];
        for (int i = 0; i < n; i++) {
            order[i] = getDataRow(i);
        }
        return order;
    }

    void resetOrder() {
        viewToData = null;
        dataToView = null;
    }

    /** Keeps the order when the row count is unchanged, else goes back to data order. */
    void rowsChanged() {
        if (viewToData != null && viewToData.length != getNumRows()) {
            resetOrder();
        }
    }

    /**
     * Sorts view rows from..to (ends included) on the given data columns, keeping the present order
     * of equal rows. directions[k] is 0 for ascending and 1 for descending.
     */
    void sort(final int[] columns, final int[] directions, int from, int to) {
        int n = getNumRows();
        from = Math.max(0, from);
        to = Math.min(n - 1, to);
        int[] order = currentOrder();
        if (from >= to || columns == null || columns.length == 0) {
            return;
        }
        Integer[] part = new Integer[to - from + 1];
        for (int i = from; i <= to; i++) {
            part[i - from] = Integer.valueOf(order[i]);
        }
        Arrays.sort(part, new Comparator<Integer>() {
            public int compare(Integer a, Integer b) {
                for (int k = 0; k < columns.length; k++) {
                    int c = compareValues(source().getTableDataItem(a.intValue(), columns[k]),
                            source().getTableDataItem(b.intValue(), columns[k]));
                    if (c != 0) {
                        boolean descending = directions != null && k < directions.length && directions[k] == 1;
                        return descending ? -c : c;
                    }
                }
                return 0;
            }
        });
        for (int i = from; i <= to; i++) {
            order[i] = part[i - from].intValue();
        }
        viewToData = order;
        dataToView = new int[n];
        for (int v = 0; v < n; v++) {
            dataToView[order[v]] = v;
        }
    }

    /** Empty cells first; numbers by value; like comparables by compareTo; else by text. */
    static int compareValues(Object a, Object b) {
        boolean emptyA = a == null || "".equals(a), emptyB = b == null || "".equals(b);
        if (emptyA || emptyB) {
            return emptyA == emptyB ? 0 : (emptyA ? -1 : 1);
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            try {
                return ((Comparable) a).compareTo(b);
            } catch (RuntimeException e) {
                // not comparable after all: fall back to text
            }
        }
        return a.toString().compareToIgnoreCase(b.toString());
    }
}
