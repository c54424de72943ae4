/*
 * Builds the screen for editing query conditions: a four-column table (Table, Column, Operator,
 * Value) of QueryConditionValueDataObject rows, row buttons below it, and Save Report and Run
 * buttons at the bottom, all under the report details panel borrowed from the parent
 * ReportManagerPanel. The choices in each column's editor come from the parent's lists. The Column
 * model listener hangs on the Table editor, and one Value model listener hangs on both the Column
 * and Operator editors, so that their updateData hooks can reload the dependent choices.
 * validateCellAt drives both the red rendering of bad cells and the check before saving.
 * retrieveChanges writes the table rows back into the report's first query condition.
 */
package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.applications.CashBreakManager.StringComparator;
import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.swinggui.guiutil.MyTableListCellEditor;
import com.ralbenia.oasys.swinggui.guiutil.OTCComboBoxModel;
import com.ralbenia.oasys.swinggui.guiutil.OTCListSelectionListener;
import com.ralbenia.oasys.swinggui.guiutil.OTCListSelectionModel;
import com.ralbenia.oasys.swinggui.guiutil.OTCTable;
import com.ralbenia.oasys.swinggui.guiutil.OTCTableCellEditor;
import com.ralbenia.oasys.util.primitive.LogicalOperatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

public class QueryPanel extends JPanel implements ActionListener {
    /**
     * Source of the table, column, operator and enumeration lists, the dirty flag, the new-report
     * test and the save and run actions.
     */
    private ReportManagerPanel parent;
    private BaseScreenController screenController;

    //All the Components in the Query Panel
    private JPanel queryPanel = new JPanel();
    /**
     * Declared as OTCTable but built as a QueryTable; isLatestQueryConditionValid casts it back,
     * so any other OTCTable put here would fail that cast.
     */
    private OTCTable queryTable;

    private JPanel queryActionsPanel = new JPanel();
    private JButton deleteAllBtn = new JButton("Delete All");
    private JButton deleteBtn = new JButton("Delete");
    private JButton addBtn = new JButton("Add");

    private JPanel reportActionsPanel = new JPanel();
    private JButton saveReportBtn = new JButton("Save Report");
    private JButton runBtn = new JButton("Run");

    private static final Class CLASS = com.ralbenia.oasys.applications.CashBreakManager.ReportManager.QueryPanel.class;

    public QueryPanel() {
    }

    public QueryPanel(ReportManagerPanel _parent, BaseScreenController screenController) {
        this.parent = _parent;
        this.screenController = screenController;
        OTCLogManager.registerClass(CLASS);

        this.setLayout(new BorderLayout());
        this.setBackground(Color.WHITE);

        queryPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(null,
                "Query Conditions",
                TitledBorder.CENTER,
                TitledBorder.DEFAULT_POSITION),
                BorderFactory.createEmptyBorder(5, 5, 5, 5)));

        // These names also serve as the lookup keys for getColumn, getCellEditor,
        // getTableCellModel and getColumnIndex throughout the class, so renaming one means
        // changing every lookup.
        String [] columnNames = {"Table", "Column", "Operator", "Value"};

        queryTable = new QueryTable(columnNames);

        QueryTableCellRenderer queryTableCellRenderer = new QueryTableCellRenderer();
        // Registered for Object, so it covers every column that resolves to Object and revalidates
        // each cell every time it is painted.
        queryTable.getTable().setDefaultRenderer(Object.class, queryTableCellRenderer);
        setUpColumnEditors();

        queryTable.setLabelSuffix("Query Conditions");

        QueryTableListener queryTableListener = new QueryTableListener();
        queryTable.addListSelectionListener(queryTableListener);
        // One listener object handles both selection changes and model changes.
        queryTable.getTable().getModel().addTableModelListener(queryTableListener);

        queryPanel.setLayout(new BorderLayout());
        queryPanel.add(queryTable, BorderLayout.CENTER);

        queryActionsPanel.setLayout(new FlowLayout());
        queryActionsPanel.add(deleteAllBtn);
        queryActionsPanel.add(deleteBtn);
        queryActionsPanel.add(addBtn);
        queryPanel.add(queryActionsPanel, BorderLayout.SOUTH);

        reportActionsPanel.setLayout(new FlowLayout());
        reportActionsPanel.add(saveReportBtn);
        reportActionsPanel.add(runBtn);

        // A Swing component can have only one parent container, so adding the shared details panel
        // here takes it out of any container it was in before.
        add(parent.getReportDetailsPanel(), BorderLayout.NORTH);
        add(queryPanel, BorderLayout.CENTER);
        add(reportActionsPanel, BorderLayout.SOUTH);

        // All five buttons share actionPerformed, which dispatches on the event source.
        addBtn.addActionListener(this);
        deleteBtn.addActionListener(this);
        deleteAllBtn.addActionListener(this);
        saveReportBtn.addActionListener(this);
        runBtn.addActionListener(this);
    }

    private void setUpColumnEditors() {
        // The Table column must be set up first, because setUpQueryColumnColumn looks up the Table
        // cell editor by name and attaches a listener to it.
        setUpQueryTableColumn();
        setUpQueryColumnColumn();
        setUpQueryOperatorColumn();

        // Value starts as a free-text editor; updateQueryValueModel later swaps it for a combo box
        // or list box when the chosen column has enumerations.
        setUpQueryValueColumnAsTextField();

        // A single instance is shared by the Column and Operator editors, so a change in either
        // runs updateQueryValueModel through its updateData.
        OTCComboBoxModel modelListener = new QueryValueModelListener();

        queryTable.getCellEditor("Column").addCellEditorListener(modelListener);
        //Table Column changes will cause a change in the Column - no need to listen to it

        queryTable.getCellEditor("Operator").addCellEditorListener(modelListener);
    }

    /**
     * Reloads the Table choices and then the Column choices from the parent.
     */
    void updateColumnEditorModels() {
        updateQueryTableModel();
        updateQueryColumnModel();
    }

    public void displayQuery() {
    }

    public void setQueryTblData(OTCCollection data) {
        queryTable.setData(data);
    }

    /**
     * The QueryColumnModelListener is both the Column editor's model and a listener on the Table
     * editor, so its updateData can reload the Column choices. The method does nothing when there
     * is no column named Column.
     */
    public void setUpQueryColumnColumn() {
        TableColumn tableColumn = queryTable.getColumn("Column");
        if (tableColumn != null) {
            OTCComboBoxModel modelListener = new QueryColumnModelListener();
            queryTable.makeColumnEditable("Column", modelListener);
            OTCTableCellEditor.createCellEditor(tableColumn,
                    "JComboBox",
                    modelListener,
                    false
                    );
            queryTable.getCellEditor("Table").addCellEditorListener(modelListener);
        }
    }

    private void updateQueryColumnModel() {
        OTCComboBoxModel model = queryTable.getTableCellModel("Column");
        if (model != null) {
            OTCCollection columns = parent.getListOfColumns();
            // The list is sorted with StringComparator before it is loaded, so the drop-down is in
            // order.
            columns.sort(new StringComparator());
            model.replaceData(columns);
        }
    }

    /**
     * Picks one of three Value editors. When the parent has no enumerations, Value is a text
     * field. When the selected row's operator is IN or NOT_IN, Value is a list box that accepts
     * several choices. Otherwise Value is a combo box filled with the enumerations. For example, a
     * column with enumerations {A, B} and operator IN gets a list box of A and B, while any other
     * operator gets a combo box holding A and B.
     */
    private void updateQueryValueModel() {
        //figure out the type of column (Enum or Non-Enum)
        //figure out the operator (In, Not In, else) to determine if list box or combobox
        OTCCollection enumerations = parent.getListOfEnumerations();
        if (enumerations == null) {
            //Set the Value Column as TextField
            setUpQueryValueColumnAsTextField();
        } else {
            // The operator is read from the selected row, so the editor matches the row being
            // edited.
            QueryConditionValueDataObject qcvdo = getSelectedQueryCondition();
            RelationalOperatorEnumeration operator = qcvdo.getRelationalOperator();
            //figure out type of editor based on Operator
            if ((operator == RelationalOperatorEnumeration.IN) || (operator == RelationalOperatorEnumeration.NOT_IN)) {
                //Set Column as multi List Selection

                setupQueryValueColumnAsListBox(enumerations);
            } else {
                setUpQueryValueColumnAsComboBox();
                // The model is fetched after the new combo editor is installed, so replaceData
                // fills that editor's model and not the old one.
                OTCComboBoxModel model = queryTable.getTableCellModel("Value");
                if (model != null) {
                    model.replaceData(enumerations);
                }
            }
        }
    }

    private void updateQueryOperatorModel() {
        OTCComboBoxModel model = queryTable.getTableCellModel("Operator");
        if (model != null) {
            model.replaceData(parent.getListOfOperators());
        }
    }

    /**
     * The operator list does not depend on the row, so it is filled once here rather than on each
     * edit.
     */
    public void setUpQueryOperatorColumn() {
        TableColumn operatorColumn = queryTable.getColumn("Operator");
        if (operatorColumn != null) {
            OTCComboBoxModel modelListener = new OTCComboBoxModel();
            OTCTableCellEditor.createCellEditor(operatorColumn,
                    "JComboBox",
                    modelListener,
                    false
                    );
            queryTable.makeColumnEditable("Operator", modelListener);
            updateQueryOperatorModel();
        }
    }

    /**
     * No model is given to the text editor, and a fresh empty OTCComboBoxModel is registered for
     * Value, so no choices from earlier are left in place.
     */
    public void setUpQueryValueColumnAsTextField() {
        TableColumn operatorColumn = queryTable.getColumn("Value");
        if (operatorColumn != null) {
            OTCTableCellEditor.createCellEditor(operatorColumn,
                    "JTextField",
                    null,
                    false
                    );
            queryTable.makeColumnEditable("Value", new OTCComboBoxModel());
        }
    }

    /**
     * The editor is built from an array taken from the enumerations, then set directly on the
     * TableColumn and registered for Value.
     */
    public void setupQueryValueColumnAsListBox(OTCCollection enumerations) {
        MyTableListCellEditor c = new MyTableListCellEditor(enumerations.toArray());
        TableColumn operatorColumn = queryTable.getColumn("Value");
        if (operatorColumn != null) {
            TableCellEditor e = operatorColumn.getCellEditor();
            e = null;
            operatorColumn.setCellEditor(c);
            queryTable.makeColumnEditable("Value", c);
        }
    }

    /**
     * Unlike the other combo columns this editor is created with true as the last argument, and it
     * starts empty; updateQueryValueModel fills it afterwards.
     */
    public void setUpQueryValueColumnAsComboBox() {
        TableColumn operatorColumn = queryTable.getColumn("Value");
        if (operatorColumn != null) {
            OTCComboBoxModel modelListener = new OTCComboBoxModel();
            OTCTableCellEditor.createCellEditor(operatorColumn,
                    "JComboBox",
                    modelListener,
                    true
                    );
            queryTable.makeColumnEditable("Value", modelListener);

        }
    }

    /**
     * When the parent lists exactly one table, it is preselected. For example, one table becomes
     * the selection, while two tables leave nothing selected.
     */
    private void updateQueryTableModel() {
        OTCComboBoxModel model = queryTable.getTableCellModel("Table");
        if (model != null) {
            OTCCollection tables = parent.getListOfTables();
            model.replaceData(tables);
            if (model.getSize() == 1) {
                Object o = model.getElementAt(0);
                model.setSelectedItem(o);
            }
        }
    }

    /**
     * The Table editor starts with an empty model, which updateQueryTableModel fills later.
     */
    public void setUpQueryTableColumn() {
        TableColumn tableColumn = queryTable.getColumn("Table");
        if (tableColumn != null) {
            OTCComboBoxModel modelListener = new OTCComboBoxModel();
            queryTable.makeColumnEditable("Table", modelListener);
            OTCTableCellEditor.createCellEditor(tableColumn,
                    "JComboBox",
                    modelListener,
                    false
                    );
        }
    }

    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        if (source.equals(addBtn)) {
            //Validate the current row
            boolean validRow = isLatestQueryConditionValid();
            if (validRow) {
                QueryConditionValueDataObject qcvdo = createQueryConditionValueDataObject();
                // Null means an existing report has no query ID; the error dialog has already been
                // shown, so no row is added and the dirty flag is left as it is.
                if (qcvdo != null) {
                    queryTable.addRow(qcvdo);
                    parent.setIsDirty(true);
                }
            } else {
                JOptionPane.showMessageDialog(parent,
                        "Please enter valid values for Query condition number " + queryTable.getNumberOfRows() + " before proceeding");

            }
        } else if (source.equals(deleteBtn)) {
            queryTable.deleteSelectedRow();
        } else if (source.equals(deleteAllBtn)) {
            queryTable.clearTableData();
        } else if (source.equals(saveReportBtn)) {
            // A null report means the parent could not assemble one, so the save is abandoned
            // before any validation.
            ReportDataObject rdo = parent.assembleReportDataObject();
            if (rdo == null) {
                JOptionPane.showMessageDialog(parent, "Cannot Save Report - Internal Error. Contact Programming Staff");
                return;
            }
            //Do a Check on the Data Object to make sure the queries are correct
            boolean queriesOK = validateQueries();
            if (queriesOK) {
                parent.saveReport(rdo);
            }
        } else if (source.equals(runBtn)) {
            // Run uses whatever report the select panel has selected, not an object built from
            // this table.
            ReportDataObject rdo = parent.getSelectReportPanel().getSelectedReport();
            parent.runReport(rdo);
        }

        // Both delete actions mark the report dirty. Add marks it only when a row was actually
        // added, and Save and Run leave the flag alone.
        if ((source.equals(deleteBtn)) || (source.equals(deleteAllBtn))) {
            parent.setIsDirty(true);
        }
    }

    private boolean validateQueries() {
        boolean isValid = true;

        //Check the last row
        isValid = isLatestQueryConditionValid();
        if (!isValid) {
            JOptionPane.showMessageDialog(parent,
                    "Please enter valid values for Query condition number " + queryTable.getNumberOfRows() + " before proceeding");
            return isValid;
        }
        //Check the column and value of every row

        StringBuffer errorString = new StringBuffer("");
        // Column is checked first, and Value only when Column passes, so each row adds at most one
        // line. Row numbers here start at 0; for example, a bad column in the second row gives
        // "Row 1 Query Column Invalid".
        for (int i = 0; i < queryTable.getNumberOfRows(); i++) {
            if (!validateCellAt(i, "Column")) {
                errorString.append("Row " + i + " Query Column Invalid\n");
            } else {
                if (!validateCellAt(i, "Value")) {
                    errorString.append("Row " + i + " Query Value Invalid\n");
                }
            }
        }
        // An empty error buffer means every row passed.
        if (errorString.length() == 0) {
            return true;
        }
        JOptionPane.showMessageDialog(parent, "Query Errors - Cannot save Query\n " + errorString);

        return false;
    }

    private boolean isLatestQueryConditionValid() {
        boolean isRowValid = ((QueryTable) queryTable).validateLastRow();

        return isRowValid;
    }

    /**
     * Save Report is enabled only while the table holds at least one row.
     */
    public void enableSaveReport(boolean b) {
        boolean enable = queryTable.getNumberOfRows() > 0;
        saveReportBtn.setEnabled(enable);
    }

    /**
     * For an existing report, the new row takes the parent's query ID, which the log line expects
     * to be an Integer. For a new report no ID is set. Null is returned when an existing report
     * has no query ID.
     */
    private QueryConditionValueDataObject createQueryConditionValueDataObject() {

        QueryConditionValueDataObject qcvdo = new QueryConditionValueDataObject();
        //Get the Query ID and add it here

        boolean newReport = parent.newReport();
        if (!newReport) {
            //This is not a new Report - that means the Query ID should be available
            Object queryID = parent.getReportQueryID();
            if (queryID == null) {
                JOptionPane.showMessageDialog(parent,
                        "Report was saved without a Query Condition. The report cannot be modified or run. Please delete and recreate with atleast one Query Condition",
                        "Report Error",
                        JOptionPane.ERROR_MESSAGE
                        );
                qcvdo = null;
                return null;
            }
            OTCLogManager.info(CLASS, "Setting Report ID to " + ((Integer) queryID).intValue());
            qcvdo.setValue(QueryConditionValueComponents.QUERY_I_D, queryID);
        }
        // Every row gets condition number 0, matching the single condition that retrieveChanges
        // builds.
        qcvdo.setValue(QueryConditionValueComponents.CONDITION_NUMBER, new Integer(0));

        return qcvdo;
    }

    /**
     * Returns null when no row is selected; a selected row is assumed to be a
     * QueryConditionValueDataObject.
     */
    public QueryConditionValueDataObject getSelectedQueryCondition() {
        Object row = queryTable.getSelectedRow();
        if (row != null) {
            return (QueryConditionValueDataObject) row;
        }
        return null;
    }

    public void clearQueryTableData() {
        queryTable.clearTableData();
    }

    /**
     * For an existing report, the first query condition is cloned, the clone gets the table's
     * rows, and it replaces the element at index 0; any other conditions are left unchanged. For a
     * new report, a fresh query is built with one condition (number 0, logical AND) that holds the
     * rows, and it is set on the report.
     */
    public void retrieveChanges(ReportDataObject changedReport) {
        if (!parent.newReport()) {
            OTCCollection queryConditions = (OTCCollection) changedReport.getQuery().getValue(QueryComponents.QUERY_CONDITIONS);
            //Get the First Query Condition and replace the Query Condition Value
            QueryConditionDataObject qcdo = (QueryConditionDataObject) ((QueryConditionDataObject) queryConditions.get(0)).clone();
            qcdo.setValue(QueryConditionComponents.QUERY_CONDITION_VALUES, queryTable.getData());
            queryConditions.setElementAt(qcdo, 0);
        } else {
            //Construct the Query dataObject and associated values with it
            QueryDataObject query = new QueryDataObject();

            OTCCollection queryConditions = new OTCCollection();
            QueryConditionDataObject queryCondition = new QueryConditionDataObject();

            queryCondition.setValue(QueryConditionComponents.QUERY_CONDITION_VALUES, queryTable.getData());
            queryCondition.setValue(QueryConditionComponents.CONDITION_NUMBER, new Integer(0));
            queryCondition.setValue(QueryConditionComponents.LOGICAL_OPERATOR, LogicalOperatorEnumeration.AND);

            queryConditions.add(0, queryCondition);

            query.setValue(QueryComponents.QUERY_CONDITIONS, queryConditions);

            changedReport.setValue(ReportComponents.REPORT_QUERY, query);
        }
    }

    public int getSelectedIndex() {
        int index = queryTable.getSelectedIndex();
        return index;
    }

    /**
     * A column name that is not in the table counts as valid.
     */
    private boolean validateCellAt(int rowIndex, String name) {
        int colIndex = queryTable.getColumnIndex(name);
        if (colIndex != -1) {
            return validateCellAt(rowIndex, colIndex);
        }
        return true;
    }

    /**
     * Only the Column and Value cells are checked; any other column passes. A row with no table or
     * no column passes, so a newly added blank row is not flagged. Otherwise the column must
     * appear in the parent's column list for that table. For Value, a column without enumerations
     * accepts anything. With enumerations, null fails, and an exact member or the literal "null"
     * passes. Under IN or NOT_IN, a comma-separated value passes only if every piece does.
     */
    private boolean validateCellAt(int rowIndex, int colIndex) {
        boolean validated = false;

        int queryColumnIndex = queryTable.getColumnIndex("Column");
        int valueColumnIndex = queryTable.getColumnIndex("Value");

        if ((colIndex != queryColumnIndex) && (colIndex != valueColumnIndex)) {
            OTCLogManager.debug(CLASS,
                                "Validation is set to true as Col is not being validated " + colIndex);
            return true;
        }

        // A missing row object leaves validated false.
        Object row = queryTable.getRowObject(rowIndex);
        if (row != null) {
            //Check if the Query Column is correct
            QueryConditionValueDataObject query = (QueryConditionValueDataObject) row;
            String columnName = (String) query.getValue(QueryConditionValueComponents.COLUMN_NAME);
            String tableName = (String) query.getValue(QueryConditionValueComponents.TABLE_NAME);

            //Usually happens when an empty row is created. Return true because we should allow this
            if ((tableName == null) || (columnName == null)) {
                return true;
            }
            // A column not in the table's list fails both the Column cell and the Value cell.
            boolean validateQueryColumn = parent.getListOfColumns(tableName).contains(columnName);
            if (!validateQueryColumn) {
                return false;
            }

            if (colIndex == queryColumnIndex) {
                //This if for a check on the columnName and is not for the Query Value column
                //so return now
                return true;

            }

            //Check if the Query Value is correct
            OTCCollection enumerations = parent.getListOfEnumerations(tableName, columnName);
            if (enumerations != null) {
                String value = (String) query.getValue(QueryConditionValueComponents.VALUE);
                //A NULL value cannot be entered by the user, so its an automatic check to false - just return
                if (value == null) {
                    return false;
                }
                if (enumerations.contains(value) || value.equals("null")) {
                    validated = true;
                } else {
                    RelationalOperatorEnumeration operator = query.getRelationalOperator();
                    if ((operator == RelationalOperatorEnumeration.IN) ||
                            (operator == RelationalOperatorEnumeration.NOT_IN)) {
                        // The split keeps any spaces, so with enumerations {OPEN, CLOSED} the
                        // value "OPEN,CLOSED" passes, but "OPEN, CLOSED" fails on the piece "
                        // CLOSED".
                        String [] valueArray = value.split(",");
                        //Initially, set validation to true, so that we can set it false, if there
                        //is one false present
                        validated = true;
                        for (int i = 0; i < valueArray.length; i++) {
                            if (!(enumerations.contains(valueArray[i]) ||
                                    (valueArray[i].equals("null")))) {
                                System.out.println("Value " + valueArray[i] +
                                        "not in Enumeration - setting validation to false");
                                validated = false;
                                return validated;
                            }
                        }
                    } else {
                        //Value not in OTCCollection of Enumerations
                        validated = false;
                    }
                }
            } else {
                validated = true;
            }
        }
        return validated;
    }

    /**
     * Asks the table to retrieve edits that are still in progress, so they are not lost when the
     * screen is closed.
     */
    public void closeChildren() {
        queryTable.retrieveUnsavedEdits();
    }

    /**
     * A selection change reloads the Column choices, and a model change enables or disables the
     * delete buttons.
     */
    public class QueryTableListener extends OTCListSelectionListener
            implements TableModelListener {

        public void updateView(int selectedIndex, OTCListSelectionModel lsm) {

            updateQueryColumnModel();
        }

        public void tableChanged(TableModelEvent event) {
            int size = queryTable.getNumberOfRows();
            // For example, 0 rows disables both Delete and Delete All, and any row at all enables
            // both.
            if (size > 0) {
                deleteAllBtn.setEnabled(true);
                deleteBtn.setEnabled(true);

            } else {
                deleteAllBtn.setEnabled(false);
                deleteBtn.setEnabled(false);
            }
        }

    }

    /**
     * Used as a model only for its updateData hook, which chooses and fills the Value editor
     * again.
     */
    public class QueryValueModelListener extends OTCComboBoxModel {

        public void updateData() {
            updateQueryValueModel();
        }
    }

    /**
     * Used for its updateData hook, which reloads the Column choices from the parent.
     */
    public class QueryColumnModelListener extends OTCComboBoxModel {

        public void updateData() {
            updateQueryColumnModel();
        }
    }

    public class QueryTableCellRenderer extends DefaultTableCellRenderer {
        private JComboBox cb;

        public QueryTableCellRenderer() {
            cb = new JComboBox(new DefaultComboBoxModel());
        }

        public Component getTableCellRendererComponent(JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column
                ) {
            JLabel label = (JLabel) super.getTableCellRendererComponent(
                    table, value, isSelected, hasFocus, row, column);
            // Validation runs on every paint, so a cell turns red as soon as it fails, such as a
            // value that is not in the column's enumerations, and goes back to black once it
            // passes.
            boolean validated = validateCellAt(row, column);
            if (validated) {
                label.setForeground(Color.BLACK);
            } else {
                label.setForeground(Color.RED);
            }
            return label;
        }

    }

}
