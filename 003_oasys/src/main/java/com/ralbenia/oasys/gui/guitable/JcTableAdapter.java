/*
 * Registers itself on a GenericTable as mouse, motion and selection listener, so popups, selection
 * changes and mouse activity all arrive through this one object. showPopup records the clicked
 * cell in popupCell, and actionPerformed reads it to choose the column to sort or the value to
 * filter. afterSelect stores the selected range in c_start, c_end, r_start and r_end, which copy,
 * copyHeader and paste then read. Sorts set from the popup or by setCustomOrder are kept in
 * sortColumns and sortDirections so that getCustomOrder can report them. The filter, clipboard and
 * standard package menu items appear only after setAllowAutoFilter, clipping or standardpkg has
 * been called.
 */
package com.ralbenia.oasys.gui.guitable;

import com.klg.jclass.table.CellStyleModel;
import com.klg.jclass.table.DataViewModel;
import com.klg.jclass.table.JCCellPosition;
import com.klg.jclass.table.JCPrintPreview;
import com.klg.jclass.table.JCPrintTable;
import com.klg.jclass.table.JCSelectEvent;
import com.klg.jclass.table.JCSelectListener;
import com.klg.jclass.table.data.JCEditableVectorDataSource;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.TreeMap;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

/**
 * Adds the user functions of a GenericTable: a popup menu on the table (sort, value filter,
 * clipboard copy and paste, csv export, print preview, and the caller's own commands, which go to
 * the delegate), tracking of the selected range, and the per-column configuration read and
 * applied through getCustomOrder and setCustomOrder. A table has one adapter: a new one takes over
 * from the previous.
 */
public class JcTableAdapter implements ActionListener, MouseListener, MouseMotionListener, JCSelectListener {

    private GenericTable theTable;
    /**
     * The delegate may stay null. Every delegate call is guarded, so without one, user items and
     * mouse or selection callbacks do nothing beyond the adapter's own handling.
     */
    private JcTableAdapterDelegate delegate;
    /**
     * Set only by standardpkg. While it is null, paste writes through the table's data view
     * instead.
     */
    private JCEditableVectorDataSource dataSource;

    /**
     * Sort items are offered by default; the filter, clipboard and standard package items only
     * after they are switched on.
     */
    private boolean allowSort = true;
    private boolean allowAutoFilter = false;
    private boolean clipboardEnabled = false;
    private boolean standardPackage = false;

    // caller commands, in the order added: {label, command}
    private ArrayList userItems = new ArrayList();

    // cell the popup was opened on
    private JCCellPosition popupCell;

    // selected range, ends included
    int c_start, c_end, r_start, r_end;

    // sort keys applied through this adapter, and the number of locked (frozen) columns
    private int[] sortColumns = new int[0];
    /**
     * Runs parallel to sortColumns: 0 means ascending and 1 descending, and index k is the sort
     * priority.
     */
    private int[] sortDirections = new int[0];
    /**
     * The count of leading columns frozen. It is set only by setCustomOrder and reported by
     * getCustomOrder.
     */
    private int lockedColumns = 0;

    public JcTableAdapter(GenericTable theTable) {

        this.theTable = theTable;
        // take over from an earlier adapter of the same table
        MouseListener[] listeners = theTable.getMouseListeners();
        // Every earlier adapter found here is removed from all three listener lists. This leaves
        // only one adapter's popup and selection tracking responding to the table.
        for (int i = 0; i < listeners.length; i++) {
            if (listeners[i] instanceof JcTableAdapter && listeners[i] != this) {
                ((JcTableAdapter) listeners[i]).detach();
            }
        }
        theTable.addMouseListener(this);
        theTable.addMouseMotionListener(this);
        theTable.addSelectListener(this);
    }

    /**
     * Undoes exactly the three registrations made in the constructor. A detached adapter keeps its
     * fields but receives no more events.
     */
    private void detach() {
        theTable.removeMouseListener(this);
        theTable.removeMouseMotionListener(this);
        theTable.removeSelectListener(this);
    }

    /**
     * Replaces any earlier delegate. Passing null turns off forwarding of user commands and of
     * mouse and selection events.
     */
    public void setDelegate(JcTableAdapterDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Adds an item to the popup menu. Choosing it calls processUserActionCommand on the delegate
     * with the command.
     */
    public void addPopMenuItem(String label, String command) {
        // Items keep their insertion order and come last in the popup. Nothing prevents
        // duplicates: a repeated label or command simply appears twice.
        userItems.add(new String[] {label, command});
    }

    /**
     * Enables copy (Ctrl+C) and paste (Ctrl+V) of the selected range through the system clipboard,
     * also offered in the popup menu.
     */
    public void clipping() {

        // The flag only adds the menu items; the key bindings below work on their own. Calling
        // this twice just replaces the bindings with equivalent ones.
        clipboardEnabled = true;
        // These bindings apply only while the table itself has focus (WHEN_FOCUSED).
        theTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK), "Copy");
        theTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK), "Paste");
        theTable.getActionMap().put("Copy", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                // A fresh, empty buffer means the copied text holds only the cells, with no header
                // line.
                copy(new StringBuffer());
            }
        });
        theTable.getActionMap().put("Paste", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                paste();
            }
        });
    }

    /**
     * The standard package on the given data source: csv export and print preview in the popup
     * menu; pasted values are written to this data source.
     */
    public void standardpkg(JCEditableVectorDataSource dataSource) {

        // Calling this again replaces the data source. There is no call that turns the package
        // off.
        this.dataSource = dataSource;
        standardPackage = true;
    }

    public void setAllowAutoFilter(boolean allow) {

        allowAutoFilter = allow;
        // Turning filtering off also unhides every row. Otherwise rows hidden by an earlier filter
        // would stay hidden, with no menu item left to show them.
        if (!allow) {
            showAllRows();
        }
    }

    /**
     * This only hides the sort items; a sort already applied stays in place.
     */
    public void setAllowSort(boolean allow) {

        allowSort = allow;
    }

    /*********************
     * Popup menu
     *********************/

    private void showPopup(MouseEvent me) {

        // A negative column or row means the click did not land on a data column or cell. onColumn
        // and onCell, derived from it, decide which items appear.
        popupCell = theTable.XYToCell(me.getX(), me.getY());
        JPopupMenu popup = new JPopupMenu();
        boolean onColumn = popupCell.column >= 0;
        boolean onCell = onColumn && popupCell.row >= 0;

        // Sorting needs only a column, so it is also offered off a data cell. Filtering by value
        // needs an actual cell.
        if (allowSort && onColumn) {
            popup.add(getPopupItem("Sort Ascending", "SortAsc"));
            popup.add(getPopupItem("Sort Descending", "SortDesc"));
            popup.add(getPopupItem("Reset Sort", "SortReset"));
            popup.addSeparator();
        }
        if (allowAutoFilter) {
            if (onCell) {
                popup.add(getPopupItem("Show only this value", "Filter"));
            }
            // Show all rows is offered wherever filtering is allowed, so a filter can always be
            // cleared.
            popup.add(getPopupItem("Show all rows", "FilterOff"));
            popup.addSeparator();
        }
        if (clipboardEnabled) {
            popup.add(getPopupItem("Copy", "Copy"));
            popup.add(getPopupItem("Copy with Header", "CopyH"));
            popup.add(getPopupItem("Paste", "Paste"));
            popup.addSeparator();
        }
        if (standardPackage) {
            popup.add(getPopupItem("Create 'csv' file", "csv"));
            popup.add(getPopupItem("Print Preview", "preview"));
            popup.addSeparator();
        }
        // Caller commands get a "user:" prefix, so actionPerformed can tell them apart from
        // built-in commands even when a caller reuses a name such as "Copy".
        for (int i = 0; i < userItems.size(); i++) {
            String[] item = (String[]) userItems.get(i);
            popup.add(getPopupItem(item[0], "user:" + item[1]));
        }
        // When every feature is off and there are no caller items, no empty popup is shown.
        if (popup.getComponentCount() > 0) {
            popup.show(theTable, me.getX(), me.getY());
        }
    }

    /**
     * Every item reports back to this adapter, which dispatches on the action command string.
     */
    private JMenuItem getPopupItem(String label, String action) {

        JMenuItem item = new JMenuItem(label);
        item.setActionCommand(action);
        item.addActionListener(this);
        return item;
    }

    public void actionPerformed(ActionEvent e) {

        String command = e.getActionCommand();
        // popupCell stays as set by the last popup; -1 stands for no popup cell yet.
        int col = popupCell != null ? popupCell.column : -1;

        if (command.startsWith("user:")) {
            if (delegate != null) {
                // substring(5) strips the five-character "user:" prefix, giving back the command
                // passed to addPopMenuItem.
                delegate.processUserActionCommand(this, command.substring(5));
            }
        } else if (command.equals("SortAsc") || command.equals("SortDesc")) {
            // 0 is ascending and 1 descending, the same codes that getCustomOrder and
            // setCustomOrder use.
            int direction = command.equals("SortAsc") ? 0 : 1;
            theTable.sortByColumn(col, direction);
            // A popup sort replaces any multi-column sort set by setCustomOrder with this single
            // key.
            sortColumns = new int[] {col};
            sortDirections = new int[] {direction};
        } else if (command.equals("SortReset")) {
            theTable.resetSortedRows();
            sortColumns = new int[0];
            sortDirections = new int[0];
        } else if (command.equals("Filter")) {
            // Filter is offered only on a data cell, so here popupCell is set and its row and
            // column are at least 0.
            filterOn(popupCell.row, col);
        } else if (command.equals("FilterOff")) {
            showAllRows();
        } else if (command.equals("Copy")) {
            copy(new StringBuffer());
        } else if (command.equals("CopyH")) {
            copyHeader();
        } else if (command.equals("Paste")) {
            paste();
        } else if (command.equals("csv")) {
            // The popup export always includes the title line. A table without a tableName is
            // saved under the name "temp".
            createCsv(theTable.tableName != null ? theTable.tableName : "temp", true);
        } else if (command.equals("preview")) {
            JCPrintPreview preview = new JCPrintPreview("Table Print Preview", new JCPrintTable(theTable));
            preview.showPage(0);
        }
    }

    /**
     * Hides every row whose value in the column differs from the value of the given cell.
     */
    private void filterOn(int row, int col) {

        // Row indices here are data view positions. Every row is set again, not added to an
        // earlier filter, so a row hidden before but matching now is shown again.
        DataViewModel view = theTable.getDataView();
        Object value = view.getTableDataItem(row, col);
        for (int i = 0; i < view.getNumRows(); i++) {
            Object other = view.getTableDataItem(i, col);
            // Equality uses equals, so 5 and "5" differ, and null matches only null.
            boolean same = (value == null) ? (other == null) : value.equals(other);
            theTable.setRowHidden(i, !same);
        }
    }

    private void showAllRows() {

        for (int i = 0; i < theTable.getNumRows(); i++) {
            theTable.setRowHidden(i, false);
        }
    }

    /*********************
     * Clipboard
     *********************/

    /**
     * Appends the visible cells of the selected range, tab separated, one line per row, and puts
     * the text on the clipboard.
     */
    void copy(StringBuffer sbf) {

        // The bounds checks skip rows and columns past the data. A range left over after rows were
        // removed copies only what still exists.
        DataViewModel view = theTable.getDataView();
        for (int i = r_start; i <= r_end && i < view.getNumRows(); i++) {
            // Hidden rows and columns are left out entirely rather than copied as blanks, so a
            // filtered table copies only what is visible.
            if (theTable.isRowHidden(i)) continue;
            StringBuffer line = new StringBuffer();
            for (int j = c_start; j <= c_end && j < view.getNumColumns(); j++) {
                if (theTable.isColumnHidden(j)) continue;
                if (line.length() > 0) line.append("\t");
                Object item = view.getTableDataItem(i, j);
                // A null cell is copied as an empty field.
                line.append(item == null ? "" : item.toString());
            }
            // Every row, including the last, ends with a newline. paste relies on this to drop the
            // empty piece after the final line.
            sbf.append(line).append("\n");
        }
        StringSelection selection = new StringSelection(sbf.toString());
        Clipboard clipBoard = Toolkit.getDefaultToolkit().getSystemClipboard();
        // The StringSelection serves as both the contents and the clipboard owner.
        clipBoard.setContents(selection, selection);
    }

    void copyHeader() {

        // Labels follow the same range and hidden-column rules as copy, so each label lines up
        // over its column. The label line is then handed to copy as the start of its buffer.
        DataViewModel view = theTable.getDataView();
        StringBuffer sbf = new StringBuffer();
        for (int j = c_start; j <= c_end && j < view.getNumColumns(); j++) {
            if (theTable.isColumnHidden(j)) continue;
            if (sbf.length() > 0) sbf.append("\t");
            sbf.append(view.getTableColumnLabel(j));
        }
        sbf.append("\n");
        copy(sbf);
    }

    /**
     * Writes the clipboard text (tab separated, one line per row) from the top-left cell of the
     * selection on. Nothing is written unless every target cell is editable.
     */
    void paste() {

        try {
            Clipboard clipBoard = Toolkit.getDefaultToolkit().getSystemClipboard();
            Transferable clipData = clipBoard.getContents(this);
            // A clipboard holding no text raises an exception, which is caught at the end and only
            // printed.
            String text = (String) clipData.getTransferData(DataFlavor.stringFlavor);
            DataViewModel view = theTable.getDataView();

            ArrayList rows = new ArrayList();
            // The -1 limit keeps trailing empty pieces, and numLines drops the empty one after a
            // final newline. For example, "a\tb\n1\t2\n" splits into "a\tb", "1\t2" and "", giving
            // two rows.
            String[] lines = text.split("\n", -1);
            int numLines = text.endsWith("\n") ? lines.length - 1 : lines.length;
            for (int l = 0; l < numLines; l++) {
                ArrayList cells = new ArrayList();
                // The -1 limit also keeps empty trailing fields, so "x\t" pastes an empty value
                // into the second column.
                String[] fields = lines[l].split("\t", -1);
                for (int f = 0; f < fields.length; f++) cells.add(fields[f]);
                rows.add(cells);
            }
            // This first pass only checks the targets. Targets outside the table are ignored
            // rather than counted as failures.
            for (int i = 0; i < rows.size(); i++) {
                ArrayList cells = (ArrayList) rows.get(i);
                for (int j = 0; j < cells.size(); j++) {
                    // Clipboard row i, field j goes to view row r_start + i, column c_start + j. A
                    // 2x2 block pasted with the selection starting at row 3, column 1 fills rows
                    // 3-4 and columns 1-2.
                    int r = r_start + i, c = c_start + j;
                    if (r < view.getNumRows() && c < view.getNumColumns() && !theTable.isEditable(r, c)) {
                        JOptionPane.showMessageDialog(null, "Unable to paste", "Table Event", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                }
            }
            for (int i = 0; i < rows.size(); i++) {
                ArrayList cells = (ArrayList) rows.get(i);
                for (int j = 0; j < cells.size(); j++) {
                    int r = r_start + i, c = c_start + j;
                    // Cells that fall beyond the last row or column are dropped silently.
                    if (r < view.getNumRows() && c < view.getNumColumns()) {
                        if (dataSource != null) {
                            // The source model is addressed by source indices, so in a sorted or
                            // moved view the value still reaches the right record.
                            dataSource.setTableDataItem(cells.get(j), theTable.getSourceRow(r), theTable.getSourceCol(c));
                        } else {
                            // Without a data source, the value goes to the view model at its view
                            // position.
                            view.setTableDataItem(cells.get(j), r, c);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asks where to save title.csv and writes the visible labels and rows there, comma separated,
     * with the title on the first line when header is set.
     */
    public void createCsv(String title, boolean header) {

        JFileChooser chooser = new JFileChooser();
        chooser.setSelectedFile(new File(title + ".csv"));
        // Cancelling the dialog returns before anything is built or written.
        if (chooser.showSaveDialog(theTable) != JFileChooser.APPROVE_OPTION) return;
        File fname = chooser.getSelectedFile();

        DataViewModel view = theTable.getDataView();
        StringBuffer sbf = new StringBuffer();
        // header controls only the title line; the column label line is always written.
        if (header) {
            sbf.append(title).append("\n");
        }
        StringBuffer line = new StringBuffer();
        for (int j = 0; j < view.getNumColumns(); j++) {
            if (theTable.isColumnHidden(j)) continue;
            if (line.length() > 0) line.append(",");
            line.append(csvField(view.getTableColumnLabel(j)));
        }
        sbf.append(line).append("\n");
        for (int i = 0; i < view.getNumRows(); i++) {
            if (theTable.isRowHidden(i)) continue;
            line = new StringBuffer();
            // A first flag, rather than the line length, places the commas, so empty values keep
            // their columns: null followed by "x" gives ",x".
            boolean first = true;
            for (int j = 0; j < view.getNumColumns(); j++) {
                if (theTable.isColumnHidden(j)) continue;
                if (!first) line.append(",");
                first = false;
                Object item = view.getTableDataItem(i, j);
                line.append(csvField(item));
            }
            sbf.append(line).append("\n");
        }
        FileWriter out = null;
        try {
            // The chosen file is replaced, not appended to.
            out = new FileWriter(fname);
            out.write(sbf.toString());
            out.close();
            // Clearing out after a successful close keeps finally from closing the writer twice.
            // If write fails, finally closes the writer that is still open.
            out = null;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Unable to write " + fname + ": " + e, "Table Event", JOptionPane.ERROR_MESSAGE);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /** Quotes a csv field that holds a comma, quote or line break; null is written empty. */
    static String csvField(Object value) {
        String s = value == null ? "" : value.toString();
        // A field is quoted only when it holds a comma, quote, CR or LF, and inner quotes are
        // doubled: a"b,c becomes "a""b,c".
        if (s.indexOf(',') < 0 && s.indexOf('"') < 0 && s.indexOf('\n') < 0 && s.indexOf('\r') < 0) return s;
        return "\"" + s.replace("\"", "\"\"") + "\"";
    }

    /*********************
     * Column configuration
     *********************/

    /**
     * One row per column, indexed by the GenericTable column constants: label, "Show"/"Hide",
     * sort priority ("" when not sorted), "Ascending"/"Descending", lock "Y"/"N", width in pixels,
     * editable "Y"/"N", decimals of a numeric column ("" otherwise) and the column position.
     */
    public String[][] getCustomOrder() {

        DataViewModel view = theTable.getDataView();
        int numCols = view.getNumColumns();
        // Each row has nine entries. The GenericTable constants serve as the indices, so they must
        // lie between 0 and 8.
        String[][] config = new String[numCols][9];
        for (int c = 0; c < numCols; c++) {
            // The style returned for row -997 supplies the editable flag and the renderer read
            // below.
            CellStyleModel style = theTable.getCellStyle(-997, c);
            config[c][GenericTable.COLUMNNAME] = view.getTableColumnLabel(c);
            config[c][GenericTable.HIDESHOW] = theTable.isColumnHidden(c) ? "Hide" : "Show";
            config[c][GenericTable.MULTISORT] = "";
            config[c][GenericTable.SORTDIRECTION] = "";
            // Priority is the column's index in sortColumns, starting at 0. A column listed twice
            // keeps its last entry.
            for (int k = 0; k < sortColumns.length; k++) {
                if (sortColumns[k] == c) {
                    config[c][GenericTable.MULTISORT] = String.valueOf(k);
                    config[c][GenericTable.SORTDIRECTION] = sortDirections[k] == 0 ? "Ascending" : "Descending";
                }
            }
            // Only the first lockedColumns view positions count as locked, which matches how
            // setCustomOrder freezes a leading run.
            config[c][GenericTable.LOCK] = c < lockedColumns ? "Y" : "N";
            config[c][GenericTable.WIDTH] = String.valueOf(theTable.getColumnCellSize(c).getPixelValue());
            config[c][GenericTable.EDITABLE] = style.isEditable() ? "Y" : "N";
            // Only a NumberCellRenderer column reports decimals. setCustomOrder turns a non-empty
            // FORMAT back into a numeric column with setDoubleColumn.
            config[c][GenericTable.FORMAT] = (style.getCellRenderer() instanceof NumberCellRenderer)
                    ? String.valueOf(((NumberCellRenderer) style.getCellRenderer()).getDecimals()) : "";
            // The position is the view index itself, so it always equals c. setCustomOrder does
            // not read this entry.
            config[c][GenericTable.COLORDER] = String.valueOf(c);
        }
        return config;
    }

    /**
     * Applies a configuration in the form getCustomOrder returns. Rows are matched to columns by
     * label, else by position; locked columns are frozen up to the first one not locked, and the
     * rows are sorted on the columns given a priority.
     */
    public void setCustomOrder(String[][] config) {

        DataViewModel view = theTable.getDataView();
        int numCols = view.getNumColumns();
        // TreeMap orders the keys by priority number, so config rows may come in any order. Equal
        // priorities leave only the later row.
        TreeMap sortKeys = new TreeMap();
        boolean[] locked = new boolean[numCols];

        for (int i = 0; i < config.length; i++) {
            // Columns are matched by label first. When no column has the label (result below 0),
            // the row index stands for the column. Rows that map beyond the table are skipped.
            int c = theTable.getViewIndexViaColumnLabel(config[i][GenericTable.COLUMNNAME]);
            if (c < 0) c = i;
            if (c >= numCols) continue;

            // Any HIDESHOW value other than "Hide" (ignoring case), including null, shows the
            // column.
            theTable.setColumnHidden(c, "Hide".equalsIgnoreCase(config[i][GenericTable.HIDESHOW]));
            if (config[i][GenericTable.WIDTH] != null && config[i][GenericTable.WIDTH].trim().length() > 0) {
                // The width is parsed as a double and truncated, so "120.7" gives 120, and zero or
                // negative widths are ignored. A non-numeric value throws NumberFormatException
                // out of the method, leaving the earlier rows already applied.
                int width = (int) Double.parseDouble(config[i][GenericTable.WIDTH].trim());
                if (width > 0) theTable.setPixelWidth(c, width);
            }
            if (config[i][GenericTable.FORMAT] != null && config[i][GenericTable.FORMAT].trim().length() > 0) {
                theTable.setDoubleColumn(c, Integer.parseInt(config[i][GenericTable.FORMAT].trim()));
            }
            if (config[i][GenericTable.EDITABLE] != null && config[i][GenericTable.EDITABLE].trim().length() > 0) {
                theTable.setColumnEditable(c, "Y".equalsIgnoreCase(config[i][GenericTable.EDITABLE].trim()));
            }
            // Unlike the other fields, LOCK is always applied; a missing value means the column is
            // not locked.
            locked[c] = "Y".equalsIgnoreCase(config[i][GenericTable.LOCK]);
            if (config[i][GenericTable.MULTISORT] != null && config[i][GenericTable.MULTISORT].trim().length() > 0) {
                int direction = "Descending".equalsIgnoreCase(config[i][GenericTable.SORTDIRECTION]) ? 1 : 0;
                // A non-numeric priority throws NumberFormatException here, in the same way as a
                // bad width.
                sortKeys.put(Integer.valueOf(config[i][GenericTable.MULTISORT].trim()), new int[] {c, direction});
            }
        }

        lockedColumns = 0;
        while (lockedColumns < numCols && locked[lockedColumns]) lockedColumns++;
        theTable.setFrozenColumns(lockedColumns);

        sortColumns = new int[sortKeys.size()];
        sortDirections = new int[sortKeys.size()];
        int k = 0;
        // The values of a TreeMap come in ascending key order, so index 0 is the primary sort key.
        for (java.util.Iterator it = sortKeys.values().iterator(); it.hasNext(); k++) {
            int[] key = (int[]) it.next();
            sortColumns[k] = key[0];
            sortDirections[k] = key[1];
        }
        if (sortColumns.length > 0) {
            // Sorts the full row range, 0 to getNumRows() - 1, on all keys at once.
            theTable.sortByColumn(sortColumns, sortDirections, 0, theTable.getNumRows() - 1);
        } else {
            // Without priorities, any earlier sort is removed, so a configuration with no sort
            // also clears a popup sort.
            theTable.resetSortedRows();
        }
    }

    /*********************
     * Listeners
     *********************/

    public void mouseClicked(MouseEvent me) {
        // Press, release and click are all checked, because platforms differ on which event
        // carries the popup trigger.
        checkPopup(me);
        // The delegate sees every click, including one that opened the popup.
        if (delegate != null) delegate.processMouseClicked(this, me);
    }

    public void mousePressed(MouseEvent me) {
        checkPopup(me);
    }

    public void mouseReleased(MouseEvent me) {
        checkPopup(me);
    }

    public void mouseEntered(MouseEvent me) {}

    public void mouseExited(MouseEvent me) {}

    public void mouseDragged(MouseEvent me) {}

    /**
     * Movement is forwarded to the delegate, while drags are ignored.
     */
    public void mouseMoved(MouseEvent me) {
        if (delegate != null) delegate.processMouseMoved(this, me);
    }

    private void checkPopup(MouseEvent me) {
        if (me.isPopupTrigger()) {
            showPopup(me);
        }
    }

    public void beforeSelect(JCSelectEvent jce) {
        if (delegate != null) delegate.processBeforeSelectCell(this, jce);
    }

    public void select(JCSelectEvent jce) {
        if (delegate != null) delegate.processSelectCell(this, jce);
    }

    /**
     * Keeps the selected range for copy and paste. Bounds of -1 or Integer.MAX_VALUE (whole rows or
     * columns) are taken to the edge of the data.
     */
    public void afterSelect(JCSelectEvent jce) {

        DataViewModel view = theTable.getDataView();
        // Start and end can arrive reversed when the user drags up or left; min and max put them
        // in order, so a drag from row 5 to row 2 gives 2 to 5.
        r_start = Math.min(jce.getStartRow(), jce.getEndRow());
        r_end = Math.max(jce.getStartRow(), jce.getEndRow());
        c_start = Math.min(jce.getStartColumn(), jce.getEndColumn());
        c_end = Math.max(jce.getStartColumn(), jce.getEndColumn());
        // A whole-column selection reported as rows -1 to MAX_VALUE on a 10-row table becomes 0 to
        // 9. On an empty table r_end becomes -1, so copy finds no rows.
        if (r_start < 0) r_start = 0;
        if (c_start < 0) c_start = 0;
        if (r_end >= view.getNumRows()) r_end = view.getNumRows() - 1;
        if (c_end >= view.getNumColumns()) c_end = view.getNumColumns() - 1;

        // The range is stored before the delegate is called, so it is already current when the
        // delegate runs.
        if (delegate != null) delegate.processAfterSelectCell(this, jce);
    }
}
