/*
 * Wraps a JClass LiveTable so an application can load rows from a Vector, style columns by type
 * (numbers, dates, checkboxes) and get callbacks for edits and clicks through a
 * GenericTableListener. Setup follows a fixed order. The constructor installs the vector data
 * source. setDisplay then sets the column count and the default zebra or plain style, then the
 * labels; the labels step also builds a JcTableAdapter whose popup commands come back through
 * processUserActionCommand. Programmatic data changes are wrapped in StartUpdate and EndUpdate,
 * which detach and reattach this object as data listener, so those changes are not reported to
 * dataChanged. Printing formats the visible view into a query string, posts it to a print servlet
 * and opens the PDF it returns.
 */
package com.ralbenia.oasys.gui.guitable;

import com.ralbenia.oasys.gui.guitools.GUIConstants;
import com.ralbenia.oasys.gui.guiutil.StringManipulator;
import com.klg.jclass.cell.editors.JCCheckBoxCellEditor;
import com.klg.jclass.cell.renderers.JCCheckBoxCellRenderer;
import com.klg.jclass.table.CellStyleModel;
import com.klg.jclass.table.DataViewModel;
import com.klg.jclass.table.JCCellBorder;
import com.klg.jclass.table.JCCellPosition;
import com.klg.jclass.table.JCCellStyle;
import com.klg.jclass.table.JCSelectEvent;
import com.klg.jclass.table.JCTableDataEvent;
import com.klg.jclass.table.JCTableDataListener;
import com.klg.jclass.table.SortableDataViewModel;
import com.klg.jclass.table.beans.LabelLayoutWrapper;
import com.klg.jclass.table.beans.LiveTable;
import com.klg.jclass.table.data.JCEditableVectorDataSource;
import com.klg.jclass.table.data.JCVectorDataSource;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * Generic table built on the JClass table component.
 * Functionalities:
 * 1. Column configuration (width, position, sort order) through the table adapter
 * 2. Custom cell editors and renderers
 * 3. Return changed cell information
 * 4. Clipping and extended selection
 *
 */
public class GenericTable extends LiveTable implements JCTableDataListener, MouseListener, JcTableAdapterDelegate {

    /**
     * Name under which table settings are loaded and saved; the popup commands pass it on, and
     * saveUserConfig does nothing when it is blank.
     */
    private String userName = "";

    // default row label width
    public static int rowLabelWidth = 8;

    /**
     * Receives data-change and mouse callbacks; it stays null until addTableListener is called,
     * and each callback site checks for null.
     */
    private GenericTableListener tableListener;
    /**
     * Holds the cell data, column labels and row labels; jbInit installs it as data source, and
     * setData and RefreshData fill it.
     */
    private JCEditableVectorDataSource theColumnSource = new JCEditableVectorDataSource();
    /**
     * View over the data source, captured in jbInit and again after RefreshData; the label lookups
     * and the view/source index conversions read it.
     */
    private DataViewModel theDataView;
    /**
     * Created anew by each setColumnLabels call, so it is null until labels are set; methods that
     * use it without a null check fail before then.
     */
    private JcTableAdapter theTableAdapter;
    /**
     * Passed to listener callbacks and used in thread names, log lines, dialogs and the print
     * header.
     */
    String tableName;
    /**
     * When true, setData and RefreshData regenerate numeric row labels after the row count
     * changes.
     */
    private boolean autoRowLabelsEnabled = false;
    /**
     * Read only when setColumnLabels builds the popup, so it must be set before the labels to
     * affect the menu.
     */
    private boolean showTableConfigOptions = true;
    /**
     * Last widths passed to SetColWidths, in units that ApplyColWidth scales to pixels.
     */
    private int[] widthArray;
    /**
     * Number of data rows as last set by setData or RefreshData; dataChanged ignores events at or
     * beyond this row.
     */
    private int rowCount;
    /**
     * Column count from setNumColumns; it bounds the per-column loops and the column check in
     * dataChanged.
     */
    int numColumns;
    /**
     * False between StartUpdate and EndUpdate, which matches whether this object is registered as
     * data listener.
     */
    private boolean listenerEnabled;
    private String[] columnLabels;
    /**
     * Maps each label to its source column index for setData by name; with duplicate labels the
     * later index wins, because put overwrites the earlier entry.
     */
    private Hashtable columnLabelHash = new Hashtable();
    private boolean retValue = false;
    /**
     * Chooses between the alternating colors in repeating and a single background color; it is
     * read whenever a style is built, so a change affects only styles built afterwards.
     */
    private boolean zebraColoring;

    private static final JCCellBorder theBorder = new JCCellBorder(8);
    /**
     * Shared by all instances and applied to each table in jbInit.
     */
    private static final LabelLayoutWrapper theLabelLayout = new LabelLayoutWrapper(
            false, true, 0, 0, 2, 1);

    //column definition
    public static final int COLUMNNAME = 0;
    /**
     * These constants index the fields of one row of the String[][] table configuration; there are
     * nine, COLUMNNAME through COLORDER, which is why config rows are built with length 9.
     */
    public static final int HIDESHOW = 1;
    public static final int MULTISORT = 2;
    public static final int SORTDIRECTION = 3;
    public static final int LOCK = 4;
    public static final int WIDTH = 5;
    public static final int EDITABLE = 6;
    public static final int FORMAT = 7;
    public static final int COLORDER = 8;

    // modify the row heights to accommodate the new font
    public static float dpi = Toolkit.getDefaultToolkit().getScreenResolution();
    /**
     * Screen resolution and font size are read once, when the class loads, so later changes to
     * GUIConstants.tableFont do not change cellHeight.
     */
    public static float fontPoints = GUIConstants.tableFont.getSize2D();
    /**
     * Converts the font size from points (1/72 inch) to pixels and adds 4 pixels of padding; for
     * example, 96 dpi and a 12 point font give 96 * 12 / 72 = 16, so cellHeight is 20.
     */
    public static int cellHeight = ((int) (((dpi * fontPoints) / 72.0f))) + 4;

    public static final String NUMERIC = "1";
    public static final String STRING = "A";
    /**
     * Negative type codes for setDisplay; any other value in columnTypes is taken as the decimal
     * count of a numeric column.
     */
    public static final int STRING_COLUMN = -1;
    public static final int DATE_COLUMN = -2;
    public static final int CHECKBOX_COLUMN = -3;

    /**
     * Static, and so shared by every GenericTable; ResetBackground and resetDefaultBackground
     * overwrite its entries from GUIConstants, which changes the zebra colors of every table that
     * uses this array.
     */
    public static Color[] repeating = {GUIConstants.tableFirstColor, GUIConstants.tableSecondColor};

    /*********************
     * Constructors
     /*********************/

    public GenericTable(String passedTableName) {

        // Zebra coloring is on by default.
        this(passedTableName, true);
    }

    public GenericTable(String passedTableName, boolean zebraColoring) {
        tableName = passedTableName;
        this.zebraColoring = zebraColoring;

        // Errors during initialisation are printed and swallowed, so the table is still
        // constructed even if jbInit stops part way.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setZebraColoring(boolean zebraColoring) {
        // Only styles built after this call use the new setting; existing column styles keep their
        // colors until something rebuilds them, such as ResetBackground or setColumnEditable.
        this.zebraColoring = zebraColoring;
    }

    public final void setTableName(String passedTableName) {
        tableName = passedTableName;
    }

    public void setUserName(String argUserName) {

        userName = argUserName;
    }

    public String getUserName() {

        return userName;
    }


    /**
     * Set table name and column labels.
     * No column type and column width will be set.
     * User configured table setting will be used.
     * This method should only be used in the event we don't know the type/width before setting the table.
     *
     * @param tableName   Name used to identity the table in user interface table setting dialog and other dialogs.
     * @param columnNames
     */
    public void setDisplay(String tableName, String[] columnNames) {

        // A null array leaves the table unchanged. The column count is set first so the data
        // source has its columns and default style before the labels create the adapter. The
        // stored settings are requested last, once the adapter exists.
        if (columnNames == null) return;
        setNumColumns(columnNames.length);
        setTableName(tableName);
        setColumnLabels(columnNames);
        loadUserConfig(userName);
    }

    /**
     * Set table name, column labels, and column types.
     * No column width will be set.
     * User configured table setting will be used.
     *
     * @param tableName   Name used to identity the table in user interface table setting dialog and other dialogs.
     * @param columnNames
     * @param columnTypes Integer value representing the data type of this column.
     */
    public void setDisplay(String tableName, String[] columnNames, int[] columnTypes) {

        // Type styling runs after the labels and default style exist, because each column style is
        // cloned from the style already on row 0 of that column.
        setDisplay(tableName, columnNames);

        if (columnNames != null) {
            for (int i = 0; i < numColumns; i++) {
                // columnTypes needs at least numColumns entries. Each negative constant picks its
                // renderer; any other value is a decimal count, so 2 gives a two-decimal numeric
                // column and 0 an integer column.
                switch (columnTypes[i]) {
                    case CHECKBOX_COLUMN:
                        setCheckBoxColumn(i, false);
                        break;
                    case DATE_COLUMN:
                        SetDateColumn(i);
                        break;
                    case STRING_COLUMN:
                        break;
                    default:
                        SetDoubleColumn(i, columnTypes[i], false);
                        break;
                }
            }
        }
    }

    public void setDisplay(String tableName, String[] columnNames, int[] columnTypes, int[] columnWidths) {

        // Widths are applied last, once the column count is known, because ApplyColWidth stops at
        // numColumns.
        setDisplay(tableName, columnNames, columnTypes);
        this.SetColWidths(columnWidths);
    }

    /**
     * Writes a trace line to standard output
     * @param passedString - accepts trace
     */
    public final void errorLog(String passedString) {
        System.out.println("GenericTable output:: " + passedString);
    }

    public void dispose() {

        // Undoes the mouse registration made in addTableListener before the fields are released;
        // after dispose, methods that use the adapter, data view or label map would hit null
        // references.
        removeMouseListener(this);

        theColumnSource = null;
        theDataView = null;
        theTableAdapter = null;
        this.columnLabelHash.clear();
        this.columnLabelHash = null;

        super.dispose();
    }

    // delegate functions, called directly by Adapter

    public void processUserActionCommand(JcTableAdapter jcta, String command) {

        this.errorLog("processUserActionCommand: command = " + command);
        // These command strings match the action names given to addPopMenuItem in setColumnLabels;
        // any other command is only logged. The shared default profile is stored under the user
        // name "default".
        if (command.equals("Load Config")) {
            this.loadUserConfig(this.userName);
        } else if (command.equals("Save Config")) {
            this.saveUserConfig(this.userName);
        } else if (command.equals("Print")) {
            System.out.println("No Controller: implement PDF print here");
        } else if (command.equals("Reset to default")) {
            this.loadUserConfig("default");
        } else if (command.equals("Save as default")) {
            this.saveUserConfig("default");
        }
    }

    /**
     * The selection and mouse delegate hooks are empty; clicks reach the application through the
     * MouseListener methods instead.
     */
    public void processSelectCell(JcTableAdapter jcta, JCSelectEvent jcse) {
    }

    public void processBeforeSelectCell(JcTableAdapter jcta, JCSelectEvent jcse) {
    }

    public void processAfterSelectCell(JcTableAdapter jcta, JCSelectEvent jcse) {
    }

    public void processMouseClicked(JcTableAdapter jcta, MouseEvent me) {
    }

    public void processMouseMoved(JcTableAdapter jcta, MouseEvent me) {
    }


    /**
     * Initialize table
     */
    private final void jbInit() throws Exception {

        rowCount = 0;

        // The column source must be the data source before the listener is attached through
        // getDataSource().
        setDataSource(theColumnSource);

        setRowLabelDisplay(false);

        setLabelLayout(theLabelLayout);

        // in order to update data view, data listeners should be added.
        this.getDataSource().addTableDataListener(this);

        // Mouse events are not handled until addTableListener registers this object.
        removeMouseListener(this);

        // Row height comes from cellHeight so that rows fit the table font at the screen
        // resolution.
        setPixelHeight(-997, cellHeight);

        CellStyleModel labelStyle = getDefaultLabelStyle();
        labelStyle.setBackground(GUIConstants.tableLabelBackground);
        labelStyle.setForeground(GUIConstants.tableLabelForeground);
        labelStyle.setFont(GUIConstants.tableLabelFont);

        setCellBorderWidth(1);

        this.setMarginHeight(0);
        this.setMarginWidth(2);

        // All three size hints of both scrollbars are fixed at 10 by 10 pixels.
        this.getHorizSB().setMinimumSize(new Dimension(10, 10));
        this.getHorizSB().setMaximumSize(new Dimension(10, 10));
        this.getHorizSB().setPreferredSize(new Dimension(10, 10));
        this.getVertSB().setMinimumSize(new Dimension(10, 10));
        this.getVertSB().setMaximumSize(new Dimension(10, 10));
        this.getVertSB().setPreferredSize(new Dimension(10, 10));

        // The table's own popup is turned off; the menu items are added through the adapter in
        // setColumnLabels instead.
        this.setPopupMenuEnabled(false);

        // The view is cached for the label lookups and index conversions; RefreshData captures it
        // again after new data arrives.
        theDataView = this.getDataView();
        this.EndUpdate();
    }

    public void repaint() {
        try {
            // Label colors are reapplied before each repaint so that changes to the GUIConstants
            // label colors appear; any exception here is ignored so the repaint still happens.
            CellStyleModel labelStyle = getDefaultLabelStyle();
            labelStyle.setBackground(GUIConstants.tableLabelBackground);
            labelStyle.setForeground(GUIConstants.tableLabelForeground);
        } catch (Exception e) {
        }
        super.repaint();
    }

    /*******************
     * Set column formatting
     /******************/

    public void addTableListener(GenericTableListener passedListener) {

        // Mouse events are handled only once a listener exists, because jbInit removed this object
        // as mouse listener.
        this.addMouseListener(this);
        this.tableListener = passedListener;
    }

    /**
     * Update column labels and set up the table adapter with its popup menu
     *
     * @param theLabels
     */
    public final void setColumnLabels(String[] theLabels) {

        // Data events are suspended while the labels and adapter are rebuilt.
        this.StartUpdate();
        // The label map is rebuilt from scratch, so names from an earlier label set no longer
        // resolve in setData.
        columnLabelHash.clear();
        for (int i = 0; i < theLabels.length; i++) {
            columnLabelHash.put(theLabels[i], new Integer(i));
        }
        // save general info
        columnLabels = theLabels;
        theColumnSource.setColumnLabels(theLabels);

        // A new adapter replaces any earlier one, so settings made on the old adapter through
        // AllowSort or AllowAutoFilter do not carry over, and auto-filter is switched off again
        // below.
        theTableAdapter = new JcTableAdapter(this);

        theTableAdapter.clipping();
        theTableAdapter.standardpkg(theColumnSource);
        theTableAdapter.setAllowAutoFilter(false);

        // The configuration items are added only if showTableConfigOptions is true at this point;
        // the print item is always added.
        if (showTableConfigOptions) {
            // table setting customization
            theTableAdapter.addPopMenuItem("Load Config", "Load Config");
            theTableAdapter.addPopMenuItem("Save Config", "Save Config");
            theTableAdapter.addPopMenuItem("Reset to default", "Reset to default");
        }
        theTableAdapter.addPopMenuItem("Print data", "Print");
        // From here on, popup commands and selection events come back to this object's delegate
        // methods.
        theTableAdapter.setDelegate(this);

        this.setRowLabelDisplay(false);
        this.EndUpdate();
    }

    public final void AllowAutoFilter(boolean passedFlag) {

        // Needs the adapter created by setColumnLabels; before that call theTableAdapter is null.
        theTableAdapter.setAllowAutoFilter(passedFlag);
    }

    public final void AllowSort(boolean passedFlag) {

        theTableAdapter.setAllowSort(passedFlag);
    }

    /*******************
     * Column Styles
     /*********************/

    /**
     * Set number of columns for the table, default cell style for each column
     */
    public final void setNumColumns(int passedNum) {

        // Sets the column count and one default style for the whole table: zebra or plain
        // background, not editable, the table font and a border of width 5. Column styles set
        // later are cloned from this.
        this.StartUpdate();
        theColumnSource.setNumColumns(passedNum);
        numColumns = passedNum;
        JCCellStyle colors = new JCCellStyle();

        if (this.zebraColoring) {
            // With setRepeatBackground(1) the rows alternate between the two colors; the editable
            // and per-cell paths set it to 0 so their single color shows.
            colors.setRepeatBackgroundColors(this.repeating);
            colors.setRepeatBackground(1);
        } else {
            colors.setBackground(GUIConstants.tableFirstColor);
        }

        colors.setEditable(false);
        colors.setFont(GUIConstants.tableFont);
        colors.setCellBorder(new JCCellBorder(5));
        this.setCellStyle(-997, -997, colors);

        this.EndUpdate();
    }

    /**
     * Set a numeric column
     */
    public final void SetDoubleColumn(int col, int decimals, boolean editable) {

        // The style on row 0 of the column is cloned, so the change does not touch the style
        // object the table already holds for other cells, and the column keeps its background and
        // font.
        CellStyleModel numStyle = (CellStyleModel) this.getCellStyle(0, col).clone();

        // Alignment depends only on whether decimals is zero.
        if (decimals == 0) {
            numStyle.setHorizontalAlignment(SwingConstants.RIGHT);
        } else {
            numStyle.setHorizontalAlignment(SwingConstants.LEFT);
        }

        // The decimal count goes to both renderer and editor; FormatForPrint later reads it back
        // from the renderer.
        numStyle.setCellRenderer(new NumberCellRenderer(decimals));
        numStyle.setCellEditor(new NumberCellEditor(decimals));

        // Editable numeric columns drop the alternating background and use plain white.
        if (editable) {
            // set editable
            numStyle.setEditable(true);
            numStyle.setRepeatBackground(0);
            numStyle.setBackground(Color.white);
        }
        this.setCellStyle(-997, col, numStyle);
    }

    /**
     * setDoubleColumn(col, 0) for integer
     */
    public final void setDoubleColumn(int col, int decimals) {

        // Same renderer, editor and alignment as SetDoubleColumn, without changing editability or
        // background.
        CellStyleModel numStyle = (CellStyleModel) this.getCellStyle(0, col).clone();

        if (decimals == 0) {
            numStyle.setHorizontalAlignment(SwingConstants.RIGHT);
        } else {
            numStyle.setHorizontalAlignment(SwingConstants.LEFT);
        }

        numStyle.setCellRenderer(new NumberCellRenderer(decimals));
        numStyle.setCellEditor(new NumberCellEditor(decimals));

        this.setCellStyle(-997, col, numStyle);
    }

    public final void SetDateColumn(int col) {

        // Dates get a right-aligned renderer; no editor is assigned here.
        CellStyleModel dateStyle = (CellStyleModel) this.getCellStyle(0, col).clone();
        dateStyle.setHorizontalAlignment(SwingConstants.RIGHT);
        dateStyle.setCellRenderer(new DateCellRenderer());

        this.setCellStyle(-997, col, dateStyle);
    }

    public final void setCheckBoxColumn(int col, boolean editable) {

        // Checkbox cells are centered and get both a checkbox renderer and editor; editability
        // still follows the editable flag, which setDisplay passes as false.
        CellStyleModel checkBoxStyle = (CellStyleModel) this.getCellStyle(0, col).clone();
        checkBoxStyle.setHorizontalAlignment(SwingConstants.CENTER);
        checkBoxStyle.setCellRenderer(new JCCheckBoxCellRenderer());

        checkBoxStyle.setCellEditor(new JCCheckBoxCellEditor());

        if (editable) {
            // set editable
            checkBoxStyle.setEditable(true);
            checkBoxStyle.setBackground(Color.white);
        }
        this.setCellStyle(-997, col, checkBoxStyle);
    }

    public final void createCsv(String title, boolean header) {

        // Does nothing until setColumnLabels has created the adapter.
        if (theTableAdapter != null)
            theTableAdapter.createCsv(title, header);
    }

    /**
     * Set column width for initial table setup
     * This function is called by setDisplay(String, String[], int[], int[]), caution when call it again.
     *
     * @param passedWidthArray
     */
    public final void SetColWidths(int[] passedWidthArray) {

        // The array is kept so that ApplyColWidth can use it; entries beyond numColumns are
        // ignored.
        widthArray = passedWidthArray;

        ApplyColWidth();
    }

    /**
     * Set column width
     */
    private final void ApplyColWidth() {

        // Only the shorter of the width array and the column count is applied, so a short array
        // leaves the remaining columns at their current width.
        int max = (widthArray.length < numColumns) ? widthArray.length : numColumns;

        for (int i = 0; i < max; i++) {
            // Each width unit is scaled by the font size and 0.85; with a 12 point font, a width
            // of 10 becomes (int)(10 * 12 * 0.85) = 102 pixels.
            this.setPixelWidth(i, (int) (widthArray[i] * fontPoints * 0.85));
        }
    }

    /**
     * Apply Table configuartion
     * users can customize table setting by right-clicking on the column labels.
     */
    public void SetTableConfig(String[][] userConfig) {

        // Any failure, including a null adapter before setColumnLabels, is logged and not
        // rethrown.
        try {
            theTableAdapter.setCustomOrder(userConfig);
        } catch (Exception e) {
            errorLog("GenericTable::" + tableName + " Failed to load custom config");
        }
    }


    /*******************
     * Style a Cell
     /*********************/
    // default override on column setting
    public final void setColumnEditable(int theColumn, boolean editableFlag) {

        // The column style is rebuilt from row 0: editable columns turn white, and the others go
        // back to the zebra or plain background.
        this.StartUpdate();

        CellStyleModel cellStyle = (CellStyleModel) this.getCellStyle(0, theColumn).clone();

        if (editableFlag) {
            // set editable
            cellStyle.setRepeatBackground(0);
            cellStyle.setBackground(Color.white);
        } else if (this.zebraColoring) {
            cellStyle.setRepeatBackground(1);
            cellStyle.setRepeatBackgroundColors(this.repeating);
        } else {
            cellStyle.setBackground(GUIConstants.tableFirstColor);
        }
        cellStyle.setEditable(editableFlag);
        this.setCellStyle(-997, theColumn, cellStyle);
        this.EndUpdate();
    }


    // default override on column setting
    public final void setCellEditable(int theRow, int theColumn, boolean editableFlag) {

        // Applies the same rules as setColumnEditable to one cell, starting from that cell's
        // current style.
        this.StartUpdate();

        CellStyleModel cellStyle = (CellStyleModel) this.getCellStyle(theRow, theColumn).clone();

        if (editableFlag) {
            // set editable
            cellStyle.setRepeatBackground(0);
            cellStyle.setBackground(Color.white);
        } else if (this.zebraColoring) {
            cellStyle.setRepeatBackground(1);
            cellStyle.setRepeatBackgroundColors(this.repeating);
        } else {
            cellStyle.setBackground(GUIConstants.tableFirstColor);
        }
        cellStyle.setEditable(editableFlag);
        this.setCellStyle(theRow, theColumn, cellStyle);
        this.EndUpdate();
    }


    /**
     * Set the background color to passedColor
     */
    public final void SetBackground(int row, Color color) {

        // Each cell of the row gets its own cloned style with the alternating background switched
        // off, so the given color shows in place of the zebra pattern.
        for (int col = 0; col < this.numColumns; col++) {
            CellStyleModel cellStyle = (CellStyleModel) this.getCellStyle(row, col).clone();
            cellStyle.setRepeatBackground(0);
            cellStyle.setBackground(color);
            this.setCellStyle(row, col, cellStyle);
        }
    }

    /**
     * background color for a cell
     */
    public final void SetBackground(int row, int col, Color color) {

        CellStyleModel cellStyle = (CellStyleModel) this.getCellStyle(row, col).clone();
        cellStyle.setRepeatBackground(0);
        cellStyle.setBackground(color);
        this.setCellStyle(row, col, cellStyle);
    }

    /**
     * background color for a cell, change editable flag as well
     */
    public final void SetBackground(int row, int col, Color color, boolean editFlag) {

        // Also sets editability, without the white background that setColumnEditable would apply.
        CellStyleModel cellStyle = (CellStyleModel) this.getCellStyle(row, col).clone();
        cellStyle.setRepeatBackground(0);
        cellStyle.setBackground(color);
        cellStyle.setEditable(editFlag);
        this.setCellStyle(row, col, cellStyle);
    }

    /**
     * Set the foreground color to passedColor
     */
    public final void SetForeground(int row, Color color) {

        // Only the foreground changes; the background and repeat settings of each cell's style are
        // kept.
        for (int col = 0; col < numColumns; col++) {
            CellStyleModel cellStyle = (CellStyleModel) this.getCellStyle(row, col).clone();
            cellStyle.setForeground(color);
            this.setCellStyle(row, col, cellStyle);
        }
    }

    public final void SetForeground(int row, int col, Color color) {

        CellStyleModel cellStyle = (CellStyleModel) this.getCellStyle(row, col).clone();
        cellStyle.setForeground(color);
        this.setCellStyle(row, col, cellStyle);
    }

    public final void resetForeground(int row, int col) {

        CellStyleModel cellStyle = (CellStyleModel) this.getCellStyle(row, col).clone();
        // Resets to GUIConstants.textForeground, not to the column's default style.
        cellStyle.setForeground(GUIConstants.textForeground);
        this.setCellStyle(row, col, cellStyle);
    }

    // reset particular cell's background color, row by row alternating colors
    public final void ResetBackground(int row, int col) {

        // Neither branch changes editability or foreground; only the background handling is
        // restored.
        CellStyleModel cellStyle = (CellStyleModel) this.getCellStyle(row, col).clone();
        if (this.zebraColoring)
            cellStyle.setRepeatBackground(1);
        else
            cellStyle.setBackground(GUIConstants.tableFirstColor);

        this.setCellStyle(row, col, cellStyle);

    }

    public final void resetDefaultBackground() {

        // Reapplies the label style and the shared repeating colors from GUIConstants, then sets
        // one default style, cloned from cell 0,0, for the whole table.
        CellStyleModel labelStyle = getDefaultLabelStyle();
        labelStyle.setBackground(GUIConstants.tableLabelBackground);
        labelStyle.setForeground(GUIConstants.tableLabelForeground);
        labelStyle.setFont(GUIConstants.tableLabelFont);

        // These writes change the static array, so every table that shares it sees the new zebra
        // colors.
        GenericTable.repeating[0] = GUIConstants.tableFirstColor;
        GenericTable.repeating[1] = GUIConstants.tableSecondColor;

        CellStyleModel columnStyle = (CellStyleModel) getCellStyle(0, 0).clone();

        if (this.zebraColoring) {
            columnStyle.setRepeatBackgroundColors(this.repeating);
            columnStyle.setRepeatBackground(1);
        } else {
            columnStyle.setBackground(GUIConstants.tableFirstColor);
        }
        columnStyle.setFont(GUIConstants.tableFont);
        columnStyle.setCellBorder(new JCCellBorder(5));
        this.setCellStyle(-997, -997, columnStyle);
    }

    /**
     * Reset background color for all columns; editable columns are white
     */
    public final void ResetBackground() {

        // Unlike resetDefaultBackground, this works column by column and reads each column's
        // editable flag from its row 0 style, so editable columns stay white.
        CellStyleModel labelStyle = getDefaultLabelStyle();
        labelStyle.setBackground(GUIConstants.tableLabelBackground);
        labelStyle.setForeground(GUIConstants.tableLabelForeground);
        labelStyle.setFont(GUIConstants.tableLabelFont);

        GenericTable.repeating[0] = GUIConstants.tableFirstColor;
        GenericTable.repeating[1] = GUIConstants.tableSecondColor;

        for (int i = 0; i < numColumns; i++) {
            CellStyleModel columnStyle = (CellStyleModel) getCellStyle(0, i).clone();
            if (columnStyle.isEditable()) {
                columnStyle.setRepeatBackground(0);
                columnStyle.setBackground(Color.white);
            } else if (this.zebraColoring) {
                columnStyle.setRepeatBackgroundColors(this.repeating);
                columnStyle.setRepeatBackground(1);
            } else {
                columnStyle.setBackground(GUIConstants.tableFirstColor);
            }
            columnStyle.setFont(GUIConstants.tableFont);
            columnStyle.setCellBorder(new JCCellBorder(5));
            this.setCellStyle(-997, i, columnStyle);
        }
    }

    /*******************
     * Table Data Manipulation
     /*********************/

    /**
     * Refresh table with new vector data
     */
    public final void RefreshData(Vector passedVector) {

        // call overloaded function
        RefreshData(passedVector, passedVector.size());
    }

    /**
     * Refresh table with new data
     *
     * @param passedVector
     */
    public final void RefreshData(Vector passedVector, int numRows) {

        // Events are suspended while the data is replaced, so the reload is not reported to the
        // table listener.
        this.StartUpdate();

        // Zero rows clears the table instead; clearAll's own EndUpdate reattaches the listener
        // before this method returns.
        if (numRows == 0) {
            clearAll();
            return;
        }
        // The row count is set first, then the cells; the view is re-read afterwards so the index
        // conversions see the new data.
        theColumnSource.setNumRows(numRows);
        theColumnSource.setCells(passedVector);

        theDataView = this.getDataView();
        rowCount = numRows;
        // Auto labels are rebuilt from the new rowCount, so a refresh from 3 to 5 rows gives the
        // labels 0 to 4.
        if (autoRowLabelsEnabled) {
            setAutoRowLabels();
        }
        this.EndUpdate();
    }

    /**
     * Returns the current table configuration from the table adapter
     *
     * @return table configuration, one row per column
     */
    public String[][] GetTableConfig() {

        // Each row of the result describes one column and is indexed by the constants COLUMNNAME
        // through COLORDER.
        return theTableAdapter.getCustomOrder();
    }

    /**
     * Load the user's table configuration on a background thread and apply it
     *
     * @return boolean flag
     */
    public boolean loadUserConfig(String argUserName){

        // The name is stored at once, but the work runs on a low-priority thread, so this returns
        // true before any setting is applied; a failure shows its error dialog from that thread.
        this.userName = argUserName;
        Thread thread = new Thread("Load: " + tableName) {

            public void run() {

                Thread.currentThread().setPriority(Thread.MIN_PRIORITY);

                errorLog("Loading table setting for table " + tableName);
                try {
                    TableSetting[] tableSetting = null;
                    if (tableSetting == null || tableSetting.length != numColumns) return;
                    String[][] tableConfig = new String[tableSetting.length][9];

                    for (int i = 0; i < tableConfig.length; i++) {
                        tableConfig[i][COLUMNNAME] = tableSetting[i].colName;
                        tableConfig[i][HIDESHOW] = tableSetting[i].hideShow;
                        tableConfig[i][MULTISORT] = tableSetting[i].sortOrder;
                        tableConfig[i][SORTDIRECTION] = tableSetting[i].sortDirection;
                        tableConfig[i][LOCK] = tableSetting[i].lockInd;
                        tableConfig[i][WIDTH] = tableSetting[i].width;
                        tableConfig[i][EDITABLE] = tableSetting[i].editable;
                        tableConfig[i][FORMAT] = tableSetting[i].format;
                        tableConfig[i][COLORDER] = tableSetting[i].colOrder;
                    }
                    SetTableConfig(tableConfig);
                }

                catch (Exception e) {

                    errorLog("Failed to load Table setting " + tableName);
                    JOptionPane.showMessageDialog(null, "Failed to load table config for " + tableName + " ... reset to default", "alert", JOptionPane.ERROR_MESSAGE);
                }
            }
        };
        thread.start();

        return true;
    }

    public boolean saveUserConfig(String argUserName) {

        // A blank user name skips saving and still returns true.
        if(argUserName.trim().length() == 0) return true;

        // As with loading, saving runs on a low-priority background thread, and the returned true
        // does not wait for it.
        Thread thread = new Thread("Save: " + tableName) {

            public void run() {

                Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
                errorLog("Start saving table setting " + tableName);
                // The current adapter configuration is copied field by field into TableSetting
                // objects, using the column constants as indices.
                String[][] tableConfig = GetTableConfig();
                TableSetting[] tableSetting = new TableSetting[tableConfig.length];
                for (int i = 0; i < tableConfig.length; i++) {
                    tableSetting[i] = new TableSetting();
                    tableSetting[i].colName = tableConfig[i][COLUMNNAME];
                    tableSetting[i].hideShow = tableConfig[i][HIDESHOW];
                    tableSetting[i].sortOrder = tableConfig[i][MULTISORT];
                    tableSetting[i].sortDirection = tableConfig[i][SORTDIRECTION];
                    tableSetting[i].lockInd = tableConfig[i][LOCK];
                    tableSetting[i].width = tableConfig[i][WIDTH];
                    tableSetting[i].editable = tableConfig[i][EDITABLE];
                    tableSetting[i].format = tableConfig[i][FORMAT];
                    tableSetting[i].colOrder = tableConfig[i][COLORDER];
                }
                try {
                    JOptionPane.showMessageDialog(null, "Saved table configuration for " + tableName, "alert", JOptionPane.INFORMATION_MESSAGE);
                }
                catch (Exception e) {
                    errorLog("Failed to save Table setting " + tableName);
                    JOptionPane.showMessageDialog(null, "Failed to save table config for " + tableName, "alert", JOptionPane.ERROR_MESSAGE);
                }
            }
        };
        thread.start();

        return true;
    }

    /**
     * Table listener, detect data change. Return change to application
     *
     * @param e
     */
    final public void dataChanged(JCTableDataEvent e) {

        // Row and column come from the event; events for labels or cells outside the current data
        // size are dropped, for example row -1 or a row equal to rowCount.
        int row = e.getRow();
        int col = e.getColumn();

        // Ignore events outside the data area
        if ((row < 0) || (col < 0) || (row >= rowCount) || (col >= numColumns)) {
            return;
        }

        if (tableListener != null) {
            // The listener is detached during the callback, so data changes the application makes
            // in response do not trigger dataChanged again.
            StartUpdate();

            // let Application know that data changed
            if (tableListener != null)
                tableListener.tableDataChanged(tableName, row, col);
            EndUpdate();
        }
    }


    /**
     * Table listener -- does nothing
     *
     * @param e
     */
    public void _dataChanged(JCTableDataEvent e) {

    }

    public final Object getData(int sourceRow, int sourceCol) {

        // Indices are source positions, not view positions; convert a view index with getSourceRow
        // or getSourceCol first.
        return theColumnSource.getTableDataItem(sourceRow, sourceCol);
    }

    public void setData(Vector VectorData2d) {
        try {
            // Cells are set before the row count; an exception is logged, and whatever was applied
            // before the failure stays in place.
            theColumnSource.setCells(VectorData2d);

            if (VectorData2d == null || VectorData2d.size() == 0)
                this.rowCount = 1;  // make sure at least one row for clear function
            else
                this.rowCount = VectorData2d.size();
            theColumnSource.setNumRows(rowCount);
            if (autoRowLabelsEnabled) {
                setAutoRowLabels();
            }
        } catch (Exception e) {
            errorLog("Exception in setData(Vector):");
            e.printStackTrace();
        }
    }

    /**
     * Set data to particular cell with Object data
     */
    public final void setData(int sourceRow, int sourceCol, Object theData) {

        this.StartUpdate();
        // The single-cell write is wrapped in StartUpdate and EndUpdate so that it is not reported
        // to the table listener.
        theColumnSource.setTableDataItem(theData, sourceRow, sourceCol);
        this.EndUpdate();

    }

    /**
     * Set data to particular cell with by column label
     */
    public final void setData(int sourceRow, String columnName, Object theData) {

        // Unknown names are ignored without error; names resolve only through the labels last
        // passed to setColumnLabels.
        if(!columnLabelHash.containsKey(columnName)){
            return;
        }
        int sourceCol = ((Integer)columnLabelHash.get(columnName)).intValue();
        setData(sourceRow, sourceCol, theData);
    }

    /**
     * Clear all cells and reset the background colors
     */
    public void clearAll() {

        this.StartUpdate();
        // One empty row is kept after clearing, and ResetBackground restores the default colors;
        // ClearAll below clears the same way without touching colors.
        theColumnSource.clearCells();
        theColumnSource.setNumRows(1);
        ResetBackground();
        this.EndUpdate();
    }

    /**
     * Clear all cells
     */
    public final void ClearAll() {

        this.StartUpdate();
        theColumnSource.clearCells();
        theColumnSource.setNumRows(1);
        this.EndUpdate();
    }

    /**
     * Stop listening to data changes
     */
    private final void StartUpdate() {

        // The flag and the listener registration change together; each StartUpdate must be
        // followed by EndUpdate, or dataChanged stops receiving events.
        listenerEnabled = false;
        this.getDataSource().removeTableDataListener(this);
    }

    /**
     * Resume listening to data changes
     */
    private final void EndUpdate() {

        this.getDataSource().addTableDataListener(this);
        listenerEnabled = true;
    }

    // return view index via column label
    public int getViewIndexViaColumnLabel(String label) {
        // Searches the view's column labels in view order; -100 is returned when no label matches,
        // so callers must check for it before using the result as an index.
        for (int i = 0; i < this.theDataView.getNumColumns(); i++) {
            if (theDataView.getTableColumnLabel(i).equals(label))
                return i;
        }
        return -100;
    }

    // return view index via row label
    public int getViewIndexViaRowLabel(String label) {
        // Same search over the view's row labels, also returning -100 when none matches.
        for (int i = 0; i < this.theDataView.getNumRows(); i++) {
            if (theDataView.getTableRowLabel(i).equals(label))
                return i;
        }
        return -100;
    }

    /*****************
     * Row Labels
     /****************/

    /**
     * Display table row labels
     */
    public void SetRowLabels(String[] passedLabels) {

        // Setting the labels also turns their display on.
        theColumnSource.setRowLabels(passedLabels);
        this.setRowLabelDisplay(true);
    }

    public void SetRowLabel(int row, String label) {
        theColumnSource.setRowLabel(row, label);
        this.setRowLabelDisplay(true);
    }

    public void setShowTableConfigOptions(boolean flag) {

        this.showTableConfigOptions = flag;
    }

    public void setAutoRowLabelDisplay(boolean flag) {

        // Turns label regeneration and label display on or off together, and applies rowLabelWidth
        // through setPixelWidth.
        autoRowLabelsEnabled = flag;
        setRowLabelDisplay(flag);
        this.setPixelWidth(-1, rowLabelWidth);
    }

    private void setAutoRowLabels() {

        this.setPixelWidth(-1, rowLabelWidth);

        // Labels are the row numbers as text starting from 0, for example "0", "1", "2" for three
        // rows.
        String[] rowLabels = new String[rowCount];

        for (int i = 0; i < rowCount; i++) {
            rowLabels[i] = new String("" + i);
        }
        this.SetRowLabels(rowLabels);
    }

    /***********************
     * Mouse Listener
     /**********************/

    public void mouseClicked(MouseEvent e) {

        // The click position is mapped to a cell; the single-click callback runs for each click
        // event, including the first click of a double click.
        JCCellPosition cp = XYToCell(e.getX(), e.getY());
        int row = cp.row;
        int col = cp.column;

        errorLog("Mouse clicked on table " + tableName + ": row " + row + ", col " + col);

        if (tableListener != null)
            tableListener.tableMouseClicked(tableName, row, col);

        if (e.getClickCount() == 2) {

            // A double click is reported when the current row and column are both at least -1, and
            // it reports the clicked cell, not the current one.
            if (this.getCurrentRow() >= -1 && this.getCurrentColumn() >= -1) {
                if (tableListener != null)
                    tableListener.tableMouseDoubleClicked(tableName, cp.row, cp.column);
            }

        } else if (e.getClickCount() > 2) {
            // Clicks beyond the second are consumed and not reported.
            e.consume();
        }
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {

        JCCellPosition cp = XYToCell(e.getX(), e.getY());
        int row = cp.row;
        int col = cp.column;

        errorLog("Mouse Pressed on table " + tableName + ": row " + row + ", col " + col);

        // Only presses that are part of a multi-click are passed on.
        if (tableListener != null && e.getClickCount() > 1)
            tableListener.tableMouseDoublePressed(tableName, row, col);
    }

    public void mouseReleased(MouseEvent e) {
    }


    /******************************
     * Print Functions
     *********************************/
    private String FormatForPrint(String type) throws Exception {

        errorLog("Enter FormatForPrint for table " + tableName);
        // Builds the print text from the view, so the on-screen sort order and the hidden rows and
        // columns carry into the output; with no view, null is returned.
        DataViewModel dvm = this.getDataView();
        if (dvm == null) {
            errorLog("Print called on null table data");
            return null;
        }
        StringBuffer content = new StringBuffer();
        StringBuffer columnNames = new StringBuffer();
        StringBuffer columnWidths = new StringBuffer();
        int colsNum = 0;
        int rowsNum = 0;

        // Check out if there is a selection column
        int startRow = 0;
        // A first row labelled SELECTION is left out of the output.
        if (dvm.getTableRowLabel(0) != null && dvm.getTableRowLabel(0).equals("SELECTION")) {
            startRow = 1;
        }

        try {
            // width holds each visible column's print width in characters, starting from the label
            // length; format holds the decimal count of a numeric column, or -1 for text.
            int[] width = new int[dvm.getNumColumns()];
            int[] format = new int[dvm.getNumColumns()];

            for (int j = 0; j < dvm.getNumColumns(); j++) {
                if (!this.isColumnHidden(j)) {

                    String label = dvm.getTableColumnLabel(j);
                    width[j] = label.length();

                    columnNames.append(label);
                    columnNames.append("|");
                    // A column counts as numeric when the renderer of its last view row reports a
                    // NumberCellRenderer class name; the decimal count is then read from that
                    // renderer.
                    if (dvm.getCellRenderer(dvm.getNumRows() - 1, j).toString().startsWith("com.ralbenia.oasys.gui.guitable.NumberCellRenderer")) {
                        format[j] = ((NumberCellRenderer) dvm.getCellRenderer(dvm.getNumRows() - 1, j)).getDecimals();
                    } else {
                        format[j] = -1;
                    }

                    colsNum++;

                    // scan all data to check out columns width
                    if (format[j] != -1) {
                        // Each visible row of a numeric column is measured. A Double widens the
                        // column to its formatted length; a String switches the column to text
                        // (-1) for the rest of the scan and for output. For example, label "Qty"
                        // gives width 3, and a formatted value of length 5 raises it to 5.
                        for (int i = startRow; i < dvm.getNumRows(); i++) {
                            if (!this.isRowHidden(i)) {
                                Object tmpObj = dvm.getTableDataItem(i, j);

                                if (tmpObj != null && !tmpObj.equals("")) {
                                    if (tmpObj.getClass().getName().endsWith("Double")) {
                                        double tmp = ((Double) tmpObj).doubleValue();
                                        int k = StringManipulator.NumToCommaSeparatedString(tmp, format[j]).length();

                                        width[j] = (k > width[j]) ? k : width[j];
                                    } else if (tmpObj.getClass().getName().endsWith("String")) {
                                        int k = tmpObj.toString().length();
                                        width[j] = (k > width[j]) ? k : width[j];
                                        format[j] = -1;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The second pass writes the visible rows; cells are separated by "|" and each row
            // ends with an extra "|".
            for (int i = startRow; i < dvm.getNumRows(); i++) {

                if (!this.isRowHidden(i)) {

                    rowsNum++;

                    for (int j = 0; j < dvm.getNumColumns(); j++) {
                        if (!this.isColumnHidden(j)) {
                            Object tmpObj = dvm.getTableDataItem(i, j);
                            StringBuffer tmpStr;

                            if (tmpObj != null && !tmpObj.equals("")) {
                                // Numeric cells are right-aligned by inserting leading spaces up
                                // to the column width, so in a column of width 5 a formatted value
                                // of length 3 gets two spaces in front.
                                if (format[j] != -1) {
                                    double tmp = ((Double) tmpObj).doubleValue();
                                    tmpStr = new StringBuffer(StringManipulator.NumToCommaSeparatedString(tmp, format[j]));
                                    while (tmpStr.length() < width[j]) {
                                        tmpStr.insert(0, ' ');
                                    }
                                } else {
                                    // Text cells widen their column only here, after earlier
                                    // numeric cells were padded, and are not padded themselves.
                                    tmpStr = new StringBuffer(tmpObj.toString());
                                    width[j] = (tmpStr.length() > width[j]) ? tmpStr.length() : width[j];
                                }
                            } else {
                                // Empty or null cells print as one space, so each cell still has a
                                // field between separators.
                                tmpStr = new StringBuffer(" ");
                            }
                            content.append(tmpStr);
                            if (j < dvm.getNumColumns() - 1) {
                                content.append("|");
                            }
                        }
                    }
                    content.append("|");
                }
            }

            // Widths are listed in visible-column order, each followed by "|".
            for (int j = 0; j < dvm.getNumColumns(); j++) {
                if (!this.isColumnHidden(j)) {
                    columnWidths.append(width[j]);
                    columnWidths.append("|");
                }
            }

            // The result starts with "&" because postUrl puts "&output=pdf" in front of it;
            // free-text fields are URL-encoded, so characters such as & in labels or data cannot
            // end a parameter early.
            String formattedStr = ("&header=" + URLEncoder.encode(tableName)
                    + "&headerFont=" + "courierbold"
                    + "&headerFontSize=" + "12"
                    + "&tableFont=" + "timesroman"
                    + "&tableFontSize=" + "12"
                    + "&rowsNum=" + rowsNum
                    + "&colsNum=" + colsNum
                    + "&columnNames=" + URLEncoder.encode(columnNames.toString())
                    + "&columnWidths=" + URLEncoder.encode(columnWidths.toString())
                    + "&toTable=" + URLEncoder.encode(content.toString()));

            return formattedStr;
        } catch (Exception e) {
            errorLog("formatForPrint(): Table " + tableName + ":::" + e.toString() + "ERROR");
            // The error is logged and rethrown, so postUrl skips sending the request.
            throw e;
        }

    }

    /**
     * This would post the data to the servlet and retrieve the PDF document.
     * @param filename  The filename (no extension) with which to save and later open the pdf file in
     * @param printServletAddress
     */
    public synchronized void postUrl(String filename, String printServletAddress) {

        // The PDF is written to the system temporary directory, or to the current directory when
        // that property is empty.
        String jarDir = System.getProperty("java.io.tmpdir");

        if ((jarDir == null) || jarDir.trim().equals("")) {
            jarDir = ".\\";
        }
        String pathFilename = jarDir + filename + ".pdf";
        // the path is passed as a single argument so that spaces in it are kept
        String[] execCommand = {"rundll32", "url.dll,FileProtocolHandler", pathFilename};

        byte[] buffer;
        int amountRead=0;
        DataInputStream in = null;
        DataOutputStream out = null;
        FileOutputStream pw = null;
        String pdfDocument = "";
        String[][] columnNames = new String[this.numColumns][2];

        String[][] tableConfig = GetTableConfig();
        for(int i=0; i<this.numColumns;i++){
            columnNames[i] = new String[2];
            columnNames[i][0] = tableConfig[i][COLUMNNAME];
            columnNames[i][1] = new String(""+(int)( (new Double(tableConfig[i][WIDTH])).floatValue()/(fontPoints*0.65) ));
        }

        try {
            // The text built by FormatForPrint, prefixed with the output type and followed by
            // nextDocument=false, is written to the connection. PrintUtility is appended directly
            // to printServletAddress, so the address must end with its own separator.
            pdfDocument = FormatForPrint("pdf");
            pdfDocument = "&output=pdf" + pdfDocument + "&nextDocument=false";

            buffer = new byte[100000];

            URL url = new URL(printServletAddress + "PrintUtility");
            URLConnection urlConn = url.openConnection();

            // Caching is disabled so that each print fetches a fresh document.
            urlConn.setUseCaches(false);
            urlConn.setDefaultUseCaches(false);

            urlConn.setDoOutput(true);
            urlConn.setDoInput(true);
            urlConn.setAllowUserInteraction(false);

            out = new DataOutputStream(urlConn.getOutputStream());
            out.writeBytes(pdfDocument);

            //From the servlet
            in = new DataInputStream(urlConn.getInputStream());
            pw = new FileOutputStream(new File(pathFilename));
            // The response is copied in chunks of up to 100000 bytes until the end of the stream.
            while ( (amountRead = in.read(buffer)) != -1 ) {
                pw.write(buffer,0,amountRead);
            }

            in.close();
            pw.close();
            out.close();

            // The viewer starts only after the file is closed, so it opens a complete file; on
            // Windows, rundll32 with FileProtocolHandler opens the file in its associated
            // application.
            Runtime.getRuntime().exec(execCommand);
        } catch (Exception e) {
            // Any failure, including a FormatForPrint error, is logged and no file is opened; the
            // finally block closes whichever streams were opened.
            errorLog("GenericTable - postURL Exception :" + e);
        } finally {
            try { if (in != null) in.close(); } catch (Exception e) { }
            try { if (pw != null) pw.close(); } catch (Exception e) { }
            try { if (out != null) out.close(); } catch (Exception e) { }
        }
    }

    /**
     * This function will arrange the data its appropriate columns and order
     * for the pdf creation.
     * @param DataSource the Datasource.
     * @return String pdfDocument
     */
    private String createPdfDocument(JCVectorDataSource DataSource, String[][] columnNames, String header) {

    	int rowsNum = (DataSource).getNumRows();
		String columnNamesString = "";
		String toTableString = "";
		String columnWidthsString = "";
		DecimalFormat df = new DecimalFormat("#,##0.##");

		for(int i=0;i<rowsNum;i++) {

			for(int j=0;j<this.numColumns;j++) {

				String stringValue = theDataView.getTableDataItem(i,j).toString();
				Object cellValue;

				if(stringValue == null || stringValue.length() == 0)
					cellValue = "";
				else {
					int spaceIndex = stringValue.lastIndexOf(' ')+1;
					cellValue = stringValue.substring(spaceIndex);
				}

				if(cellValue instanceof Double) {
					String newCellValue = df.format(cellValue);
					String newCellValueWithSpaces = newCellValue;
					try {
						newCellValueWithSpaces = StringManipulator.padSpaces(columnNames[j][1],newCellValue.length(), 0)
											+ newCellValue;
					} catch (Exception e) {
						e.printStackTrace();
					}
					toTableString = toTableString + "|" + URLEncoder.encode(newCellValueWithSpaces);
				}

				else if(cellValue instanceof Integer) {
					String newCellValue = cellValue.toString();
					String newCellValueWithSpaces = newCellValue;
					try {
						newCellValueWithSpaces = StringManipulator.padSpaces(columnNames[j][1],newCellValue.length(), 0)
											+ newCellValue;
					} catch (Exception e) {
						e.printStackTrace();
					}
					toTableString = toTableString + "|" + URLEncoder.encode(newCellValueWithSpaces);
				}

				else if(cellValue instanceof String) {
					 String newCellValue = cellValue.toString();
					if(newCellValue.length() == 0)
						newCellValue = " ";
					toTableString = toTableString + "|" + URLEncoder.encode(newCellValue);
				}

				else if(cellValue == null) {
					String newCellValue = " ";
					toTableString = toTableString + "|" + URLEncoder.encode(newCellValue);
				}
			}
		}
		//Remove the first '|'
		toTableString = toTableString.substring(1);

		for(int i=0;i<columnNames.length;i++) {

			columnWidthsString = columnWidthsString + "|" + columnNames[i][1];
		}

		for(int i=0;i<columnNames.length;i++) {

			columnNamesString = columnNamesString + "|" + URLEncoder.encode(columnNames[i][0]);
		}

		//Remove the first '|'
		columnNamesString = columnNamesString.substring(1);
		header = URLEncoder.encode(header);

		String pdfDocument = "output=pdf" + "&rowsNum=" + rowsNum + "&" +
								"colsNum=" + this.numColumns + "&" +
								"header=" + header + "&" +
								"columnNames=" + columnNamesString + "&" +
								"columnWidths=" + columnWidthsString + "&" +
								"toTable=" + toTableString;

		errorLog("GenericTable - createPdfDocument : pdfDocument is: " + pdfDocument);

		return pdfDocument;
    }

    /** Retrieve the ref number of the data row at the given the table view row */
    public int getSourceRow(int viewRow) {
        // Converts a view row to its source row through the sortable view; theDataView must be a
        // SortableDataViewModel, or the cast throws ClassCastException.
        return ((SortableDataViewModel) theDataView).getDataRow(viewRow);
    }

    /** Retrieve the ref number of the data col at the given the table view col */
    public int getSourceCol(int viewCol) {
        // Converts a view column to its source column in the same way.
        return ((SortableDataViewModel) theDataView).getDataColumn(viewCol);
    }

    /** Retrieve the view row number of the row at the given the table ref row */
    public int getViewRow(int sourceRow) {
        // The reverse of getSourceRow: it maps a source row to the row where it currently appears
        // in the view.
        return ((SortableDataViewModel) theDataView).getViewRow(sourceRow);
    }

    /** Retrieve the view col number of the row at the given the table ref row */
    public int getViewCol(int sourceCol) {
        // The reverse of getSourceCol, for columns.
        return ((SortableDataViewModel) theDataView).getViewColumn(sourceCol);
    }
}
