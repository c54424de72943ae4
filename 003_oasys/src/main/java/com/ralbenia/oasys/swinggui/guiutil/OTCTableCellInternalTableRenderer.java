package com.ralbenia.oasys.swinggui.guiutil;

import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.AbstractList;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * The OTCTableCell that allows an internal table renderer This has a wide
 * implication that we can put anything (probably in practice just about another
 * OTC table) in a particular cell of the cell renderer Some assumptions are
 * made (as to the number of column headings) but in practice for a "one off"
 * situation this can work well.
 */
public class OTCTableCellInternalTableRenderer extends JPanel implements TableCellRenderer {

    private OTCCollection columnNames;
    private OTCCollection data;
    /**
     * One table serves every cell. Each render call replaces data, so it reflects only the cell
     * currently being painted.
     */
    private JTable table;

    public class MyTableModel extends AbstractTableModel {

        public String getColumnName(int col) {
            return (String) columnNames.get(col);
        }

        public OTCCollection getCollection() {
            return data;
        }

        public int getColumnCount() {
            return columnNames.size();
        }

        public int getRowCount() {
            return data == null ? 0 : data.size();
        }

        public boolean isCellEditable(int row, int col) { // required
            return false;
        }

        public void setValueAt(Object value, int row, int col) { // to get
                                                                 // entered value
        }

        public Object getValueAt(int row, int col) {
            // Each row must be an AbstractList. A null row, or one shorter than the column count,
            // shows an empty string.
            AbstractList al = (AbstractList) data.get(row);
            if (al != null && al.size() > col) {
                return al.get(col);
            } else
                return "";
        }

    }

    public OTCTableCellInternalTableRenderer(OTCCollection columnNames) {
        this.columnNames = new OTCCollection(columnNames);

        // initialize an empty table and use that for all cases
        table = new JTable();
        table.setModel(new MyTableModel());
        table.setShowHorizontalLines(false);
        table.getTableHeader().setForeground(Color.BLUE);
        table.getTableHeader().setFont(new Font("Courier", Font.BOLD, 11));
        setLayout(new BorderLayout());
        // The table is not in a scroll pane, which would otherwise show the header, so the header
        // is added explicitly.
        add(table.getTableHeader(), BorderLayout.PAGE_START);
        add(table, BorderLayout.CENTER);
    }

    /**
     * This is implemented by TableCellRenderer
     * 
     * It shows the passed collection in the internal table and grows the row
     * of the outer table to fit it.
     */

    public Component getTableCellRendererComponent(JTable origTable, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {

        System.out.println("In Renderer - " + value);

        // The value must be an OTCCollection of lists. A null value leaves data null, which
        // shows as an empty table.
        OTCCollection newData = (OTCCollection) value;
        //Now update the table view Model data with what's found
        data = newData;

        //This will update the rendering
        ((MyTableModel) table.getModel()).fireTableDataChanged();

        //Get the height of the table. Use it to set the height of the row
        //for which the JTable is being rendered
        int height_wanted = (int) getPreferredSize().getHeight();
        // Row heights only grow. A 16-pixel row rendering 80 pixels of content becomes 80, and a
        // later 40-pixel render keeps it at 80.
        if (height_wanted > origTable.getRowHeight(row)) {
            origTable.setRowHeight(row, height_wanted);
        }
        return this;
    }
}
