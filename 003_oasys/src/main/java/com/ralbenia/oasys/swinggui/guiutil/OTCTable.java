package com.ralbenia.oasys.swinggui.guiutil;

import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;

import javax.swing.CellEditor;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * This class defines a two dimensional OTC JTable Allows for cell specific data
 * collected from a cell renderer (JComboBox) Careful when column headings are
 * changed on screen for a model - handle with care when data is collected again
 * only column headings that are associated with a primitive data object are
 * retreived. Note the running index column
 * 
 * Allows for management of the model (replace) & the headers, changes can occur
 * via renderers (AND editors for that matter) for the cell
 * values
 */
public abstract class OTCTable extends JPanel {

    private static final String ROW_LABEL_HEADER = " ";

    private JScrollPane scrollPane;
    protected JTable table;
    private JLabel label;
    private String labelSuffix; // Some text to be displayed after the number of
                                // records
    private HashMap editableColumns;
    protected OTCCollection columnNames;
    protected OTCCollection data;

    protected MyTableModel model;

    public OTCTable(String[] columnNames) {
        this(columnNames, null);
    }

    public OTCTable(String[] columnNames, TableCellRenderer renderer) {

        data = new OTCCollection();
        this.columnNames = new OTCCollection(columnNames);
        // Column 0 is the row label, so every model column index is one more than its position in
        // the caller's array. The header is a single space, and lookups by ROW_LABEL_HEADER depend
        // on that.
        this.columnNames.add(0, ROW_LABEL_HEADER);   //Add a Row Label column
        labelSuffix = new String("");
        editableColumns = new HashMap();

        model = new MyTableModel();
        if (renderer != null)
            table = new MyJTable(model, renderer);
        else
            table = new JTable(model);

        //table formatting section
        table.getTableHeader().setFont(new Font("Courier", Font.BOLD, 11)); //Formatting the header
        table.getTableHeader().setForeground(Color.BLUE);

        // getSelectedIndex and MyListSelectionModel read this model, not the JTable default.
        table.setSelectionModel(new MyListSelectionModel()); // OTCListSelectionModel

        //Set the Row Label column in the JTable
        table.getColumn(ROW_LABEL_HEADER).setCellRenderer(new OTCTableRowLabelRenderer());
        table.getColumn(ROW_LABEL_HEADER).setMaxWidth(50); //Set column with to 50 pixels

        label = new JLabel();
        scrollPane = new JScrollPane(table);

        setLayout(new BorderLayout());

        add(scrollPane, BorderLayout.CENTER);
        add(label, BorderLayout.SOUTH);
    }

    public void setLabelSuffix(String suffix) {
        labelSuffix = suffix;
    }

    public void setData(OTCCollection v, boolean retainSelection) {
        data = v;
        updateView(getSelectionToBeSet(retainSelection));
    }

    private int getSelectionToBeSet(boolean retainSelection) {
        int index = 0;

        // The retained index is not clamped to the new row count, which is why getSelectedRow
        // checks bounds.
        if (retainSelection)
            index = getSelectedIndex();
        if (index < 0)
            index = 0;
        return index;
    }

    public void setData(OTCCollection v) {
        data = v;
        updateView(0);
    }

    private void updateView(int selection) {
        // Notify the model of the data change
        // Reset the selection model
        // Update the label text according to the data

        model.fireTableDataChanged();
        // A full data change clears the JTable selection, so the selection must be set after
        // firing. On empty data, row 0 is still marked selected.
        table.getSelectionModel().setSelectionInterval(selection, selection);

        // label is just the number of records & labelSuffix
        if (!labelSuffix.equals("")) {
            label.setText(data.size() + " " + labelSuffix);
        }

    }

    public Object getSelectedRow() {
        // the object selected from the OTCCollection
        int index = getSelectedIndex();

        if (index < data.size() && index >= 0) {
            return data.get(index);
        } else {
            return null;
        }
    }

    public int getSelectedIndex() {
        return table.getSelectionModel().getMinSelectionIndex();
    }

    public void addListSelectionListener(OTCListSelectionListener l) {
        table.getSelectionModel().addListSelectionListener(l);
    }

    public TableColumn getColumn(int index) {
        // The index counts the row label column, and a negative index is not guarded.
        if (index < columnNames.size())
            return table.getColumnModel().getColumn(index);
        else
            return null;
    }

    public void makeColumnEditable(int index, Object cellEditor) {
        // Keyed by model column index. The value may be an OTCComboBoxModel or a
        // MyTableListCellEditor, and isCellEditable only checks that a key is present.
        editableColumns.put(new Integer(index), cellEditor);
    }

    public JTable getTable() {
        return table;
    }

    public OTCComboBoxModel getTableCellModel(int col) {
        // return the view (which IS the model)
        Object cellEditor = editableColumns.get(new Integer(col));
        if (cellEditor instanceof OTCComboBoxModel) {
            return (OTCComboBoxModel) cellEditor;
        }
        else {
            // A column registered with a MyTableListCellEditor returns null here.
            return null;
        }
    }

    public class MyListSelectionModel extends OTCListSelectionModel {
        public int getNumberOfItems() {
            return data.size();
        }
    }

    public class MyJTable extends JTable {
        private TableCellRenderer cellRenderer;

        public MyJTable(MyTableModel m, TableCellRenderer r) {
            super(m);
            cellRenderer = r;
        }

        /**
         * col is a view index, so moving columns changes which ones get the custom renderer.
         */
        public TableCellRenderer getCellRenderer(int row, int col) {

            //columns 0 and 2 use the default renderer
            if (col == 0 || col == 2)
                return super.getCellRenderer(row, col);
            else {
                System.out.println("Returning new QueryTableCellRenderer");
                return cellRenderer;
            }
        }
    }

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
            return data.size();
        }

        public boolean isCellEditable(int row, int col) { // required

            if (editableColumns.get(new Integer(col)) != null)
                return true;
            else
                return false;
        }

        public void setValueAt(Object value, int row, int col) { // to get
                                                                 // entered value
            setValue(value, row, col);
        }

        /**
         * The row label column shows 1-based row numbers. Other columns go to getValue with model
         * indices that include the label column.
         */
        public Object getValueAt(int row, int col) {
            // Display "Row Number" column
            if (getColumnName(col).equalsIgnoreCase(ROW_LABEL_HEADER))
                return new Integer(row + 1);

            // Subclasses receive the model column index, so their first data column is 1.
            return OTCTable.this.getValue(row, col);
        }
    }

    public abstract void setValue(Object value, int row, int col);

    public abstract Object getValue(int row, int col);
    
    /**
     * Gets the number of rows in this table
     * @return Number of rows
     */
    public int getNumberOfRows() {
    	return data.size();
    }

    /**
     * Empties out all the member data in the table
     */
    public void clearTableData() {
        data = new OTCCollection();
        data.setSize(0);        
        updateView(getSelectionToBeSet(true));
    }
    
    /**
     * Sets the size of the member data in the table
     * @param newsize The new size of the data
     */
    public void setDataSize(int newsize) {
    	data.setSize(newsize);
    	updateView(getSelectionToBeSet(true));
    }
    
    /**
     * Set an element at a particular index in the data
     * @param newelement
     */
    public void setElementAt(int index, Object newelement) {
    	data.setElementAt(newelement, index);
    	// The selection index is kept, not the row object, so inserting or removing rows shifts
    	// what is selected.
    	updateView(getSelectionToBeSet(true));
    }
    
    /**
     * Add an element at a particular index
     * @param newelement
     */
    public void addElementAt(int index, Object newelement) {
    	data.add(index, newelement);
    	updateView(getSelectionToBeSet(true));
    }
    
    /**
     * Add an element to the data.
     * @param newelement
     */
    public void addElement(Object newelement) {
    	data.add(newelement);
    	updateView(getSelectionToBeSet(true));
    }
    
    /**
     * Remove a specific element from the data.
     * @param element
     */
    public void removeElement(Object element) {
    	data.remove(element);
    	updateView(getSelectionToBeSet(true));
    }

    public Object getRowObject(Object c1,int col1,Object c2,int col2){
     Object value = null;
     for(int i=0; i<model.getRowCount(); i++) {
        // Column indices count the row label column. A null cell throws, and the first matching
        // row wins, or null if none matches.
        if(model.getValueAt(i, col1).equals(c1) && model.getValueAt(i, col2).equals(c2)) {
            value = data.get(i);
            break;
        }
     }    
     return value;
    }
    
    public Object getRowObject(int rowNum) {
        // A negative rowNum is not guarded.
        if(rowNum < data.size())
            return data.get(rowNum);
        else
            return null;
    }    
            
    public void deleteSelectedRow() {        
        int selRow = getSelectedIndex();
        if(selRow >= 0 && selRow < data.size())
            data.remove(selRow);
        // After a delete or add, the selection always returns to row 0.
        updateView(0);
    }

    // adds item at the end of the data
    public void addRow(Object newRow) {        
        data.add(newRow);
        updateView(0);
    }
    
    public void retrieveUnsavedEdits() {
        TableCellEditor tce = null;
        
        if (table.isEditing()) {
            tce = table.getCellEditor();
        }
        
        if (tce != null) {
            // Commits the in-progress edit through setValueAt, so getData returns it and does not
            // lose it.
            tce.stopCellEditing();
        }
    }
    
    public OTCCollection getData() {
        retrieveUnsavedEdits();
        return data;
    }
    
    public TableColumn getColumn(String colName) {
        return table.getColumn(colName);
    }
    
    public OTCComboBoxModel getTableCellModel(String colName) {
        int col = columnNames.indexOf(colName);
        if (col >= 0) {
            return getTableCellModel(col);
        }
        
        return null;
    }
    
    public void makeColumnEditable(String colName, OTCComboBoxModel model) {
        int col = columnNames.indexOf(colName);
        if (col >= 0) {
            makeColumnEditable(col, model);
        }
    }
    public void makeColumnEditable(String colName, MyTableListCellEditor cellEditor) {
        int col = columnNames.indexOf(colName);
        if (col >= 0) {
            makeColumnEditable(col, cellEditor);
        }
    }
    public CellEditor getCellEditor(String colName) {
        /*
         * the editor is associated with a cell, in practice though not so
         * many editors are associated with the same column heading (though a
         * possibilty) So pick the editor that corresponds with the first "0" row
         */
        int col = columnNames.indexOf(colName);
        if (col >= 0) {
            // col is a model index but JTable.getCellEditor takes a view column, so they match
            // only while columns keep their original order.
            return table.getCellEditor(0, col);
        }
        
        return null;
    }
    
    public int getColumnIndex(String colName) {
        int col = columnNames.indexOf(colName);
        
        if(col >= 0) {
            return col;
        }
        
        // Returns the model index counting the row label column, or -1 when the name is absent.
        return -1;
    }
}
