/*
 * Provides a spreadsheet-style panel around a JClass JCTable that loads rows from a shared
 * UnderlyingTableData model and shows them, with a combo-box filter row at the top.
 * populatePrivate reads the header, the per-column AbstractComponents and a map from internal row
 * id to row values, then narrows that map with the general filter. showPrivate rebuilds the vector
 * data source with row 0 reserved for filters and fills `mapping`, which turns each view row into
 * an internal id; `backupMapping` keeps the order in which rows were inserted. Edits to data rows
 * collect in `changedRows` and are written back through the model, and the panel, as a registered
 * Observer, refreshes rows the model reports changed. Right-click menus, key bindings and the
 * nested sort, column-visibility and find dialogs all route back into actionPerformed or the find,
 * copy and export helpers.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.swinggui.guiutil.OTCColor;
import com.ralbenia.oasys.util.exception.ApplicationException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.html.HTMLDocument;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AgeBucketEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.tools.PreferencesReader;
import com.klg.jclass.cell.JCCellEditorEvent;
import com.klg.jclass.cell.JCCellEditorListener;
import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.editors.JCComboBoxCellEditor;
import com.klg.jclass.cell.renderers.JCLabelCellRenderer;
import com.klg.jclass.cell.renderers.JCStringCellRenderer;
import com.klg.jclass.table.CellSize;
import com.klg.jclass.table.CellStyleModel;
import com.klg.jclass.table.DataViewModel;
import com.klg.jclass.table.JCCellPosition;
import com.klg.jclass.table.JCCellRange;
import com.klg.jclass.table.JCCellStyle;
import com.klg.jclass.table.JCEditCellEvent;
import com.klg.jclass.table.JCEditCellListener;
import com.klg.jclass.table.JCResizeCellEvent;
import com.klg.jclass.table.JCSelectEvent;
import com.klg.jclass.table.JCSelectListener;
import com.klg.jclass.table.JCSortEvent;
import com.klg.jclass.table.JCSortListener;
import com.klg.jclass.table.JCTable;
import com.klg.jclass.table.JCTableCellInfo;
import com.klg.jclass.table.MouseActionInitiator;
import com.klg.jclass.table.data.JCEditableVectorDataSource;
import com.klg.jclass.table.data.JCVectorDataSource;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalComboBoxUI;

/**
 * 
 * This object is the workhorse for all views implmented in the Cash Break Manager application.
 * It houses the central JCTable for all views as well as abstracts a majority of interaction 
 * functionality.
 */
public class OasysSpreadsheetPanel extends JPanel implements Observer, ActionListener, JCSelectListener, JCCellEditorListener, JCEditCellListener, MouseWheelListener, JCSortListener, MouseListener{
    /**
     * Default-constructed position used as the "nothing found" marker: onCellFound and showPrivate
     * reset `lastCellFound` to its row and column, and onCellFound compares against it before
     * clearing an old highlight.
     */
    public static final JCCellPosition UndefCellPos = new JCCellPosition();
    /**
     * Table subclass that exposes protected event firing, offers column-size helpers that work
     * through the outer panel's `table` field (the same instance, since the constructor assigns
     * it), and supplies per-cell tooltips.
     */
    public class MyJCTable extends JCTable{        
        /**
         * Exposes the protected resize-event firing so code outside the JCTable subclass can raise
         * a JCResizeCellEvent.
         */
        public void fireMyJCResizeCellEvent(JCResizeCellEvent event){
            super.fireJCResizeCellEvent(event);
        }
        
        /**
         * Replaces the column's size with a brand-new CellSize built from the passed value;
         * setColumnCharWidth routes here, unlike setColumnPixelSize which edits the existing
         * CellSize.
         */
        public void setColumnCharSize(int column, int pixelSize){
            CellSize size = new CellSize(pixelSize);
            OasysSpreadsheetPanel.this.table.setColumnCellSize(column, size);
        }
        
        /**
         * Reuses the column's current CellSize, changes only its pixel value and sets it back, so
         * the table sees a size change while any other settings held in that object are kept.
         */
        public void setColumnPixelSize(int column, int pixelSize){
            CellSize size = OasysSpreadsheetPanel.this.table.getColumnCellSize(column);
            size.setPixelValue(pixelSize);
            OasysSpreadsheetPanel.this.table.setColumnCellSize(column, size);
        }

        /**
         * Tooltip text comes from the cell under the mouse: the view row is turned into a
         * data-source row, and if that cell holds a non-null value, columns 0 to 4 get a fixed
         * flag description while the column labelled "ReconTxnDesc" shows its own text. Example:
         * hovering column 2 of a row whose cell is not null shows "Break has been netted in Cash
         * Breaks".
         */
        public String getToolTipText(MouseEvent event){
            String text = null;
            JCCellPosition cp = XYToCell(event.getX(), event.getY());
            int column = cp.column;
            int row = cp.row;
            JCVectorDataSource ds = (JCVectorDataSource)getDataSource();
            Vector header = ds.getColumnLabels();
            // indexOf gives -1 when no column carries that label, which turns the description
            // tooltip off in the default branch.
            int idx = header.indexOf("ReconTxnDesc");
            // After a sort the view row no longer equals the row in the vector data source, so
            // getDataSourceRow translates it through `mapping` and `backupMapping`; it returns -1
            // for row 0 and for rows outside `mapping`.
            row = OasysSpreadsheetPanel.this.getDataSourceRow(row);
            Object data = getDataSource().getTableDataItem(row, column);
            if(data != null)
                switch(column){
                case 0:
                    text = "Multiple breaks on the deal";
                    break;
                case 1:
                    text = "Break has been grouped";
                    break;
                case 2:
                    text = "Break has been netted in Cash Breaks";
                    break;
                case 3:
                    text = "Break has underlying netted down breaks";
                    break;
                case 4:
                    text = "Payment Form Available";
                    break;
                default:
                    if(idx != -1 && column == idx){
                        // Only positive data-source rows are used, so the filter row and
                        // untranslatable positions (-1) get no description.
                        if(row > 0){ // not header!!!
                            text = data.toString();
                            // Null rather than empty text so that Swing shows no tooltip box at
                            // all for blank descriptions.
                            if(text.length() == 0){
                                text = null;
                            }
                        }                        
                    }
                    break;
                }
            
            return text;
        }
    }

    /**
     * Filter to filter all CellBreaks.  Applied to every OasysSpreadsheet view
     */
    private AutoFilter generalFilter = null;
    /**
     * the main JCTable and its model
     */
    protected MyJCTable table = null;
    /**
     * Status bar for the OasysSpreadsheet table
     */
    protected JPanel statusBar = null;
    /**
     * table label indicating the total visual rows
     */
    protected JLabel totalRows = null;
    /**
     * table label indicating the number of selected rows in the table
     */
    protected JLabel selectedRows = null;
    /**
     * internal instance of the underlying cell data source
     */
    protected JCVectorDataSource currDS = null;
    /**
     * underlying source of all data to be held in the cells
     * NOTE: key is internal ID and value is a list of all fields and there values
     */
    protected Map dataSource = null;
    // multi column sorting state
    private SortDialog sortDialog;
    /**
     * Becomes true once a SortDialog has created `selectedList` and `selectedOrder`; later dialogs
     * then try to reuse the earlier choices instead of starting empty.
     */
    private boolean multiSortCriteria = false;
    /**
     * Parallel to `selectedList`: at each index holds "Ascending" or "Descending" for the column
     * chosen at that position, so every add, remove or swap must change both lists together.
     */
    private ArrayList selectedOrder;
    /**
     * Column labels chosen for multi-sort, in priority order; a single " " entry stands in for an
     * empty list so the JList always has one row.
     */
    private ArrayList selectedList;
    /**
     * Filled by the SortDialog OK button: row 0 holds underlying column indexes in priority order,
     * row 1 the direction for each (0 ascending, 1 descending); the MultiSort command passes both
     * rows to sortByColumn.
     */
    private int[][] multiSortOrder;

    
    /**
     * list of the internal rows showing on a particular panel
     */
    protected Vector mapping = null;
    /**
     * backup copy of `mapping'
     */
    protected Vector backupMapping = null;
    /**
     * structure to hold tuples of values that were changed but not updated to database
     */
    protected HashMap changedRows = null;
    /**
     * string labels for columns in the table
     */
    protected List header = null;
    /**
     * attributeComponent for each column in the table
     */
    protected List headerAC = null;
    /**
     * internal underlying data model and supplier of data
     */    
    protected UnderlyingTableData mid = null;
    /**
     * cell position of the last cell found
     */
    protected JCCellPosition lastCellFound = null;
    /**
     * AutoFilter unique to this table
     */
    protected AutoFilter autoFilter = null;
    /**
     * filtering objects specific to the JComboBox
     * used to filter column information
     */
    private MyJCComboBoxCellEditor autoFilterCellEditor = null;
    /**
     * Rendered display value to underlying value for the column whose filter combo is open;
     * beforeEditCell rebuilds it and MyItemListener uses it to turn the picked text back into the
     * value to filter on.
     */
    private Map autoFilterRenderedMapping = null;
    /**
     * Cell Style to be applied to the top row/filter row
     */
    private CellStyleModel topRowCellStyle = null;
    /**
     * Used to detect filter changes on every column
     */
    private MyItemListener lis = null;
    /**
     * Data source to support finding issues on the table
     */
    protected Map findDataSource = null;
    /**
     * Popup menu for the OasysSpreadsheet panel
     */
    private JPopupMenu popup = null;
    // dialogs for find operations in the table views
    private FindDialog findDialog = null;
    /**
     * Opened by the F5 binding set up in addKeyStrokeBindings.
     */
    private FindColumnDialog findColumnDialog = null;
    
    /**
     * Queue of internal row ids this panel has just saved; update() drops the head when the model
     * reports the same id, because saveChanges already refreshes those rows itself.
     */
    protected LinkedList updatedRows = null;
    
    /**
     * Max column number to freeze; -1 if none to freeze
     */
    protected int maxFrozenCol = -1;
    /**
     * Max row number to freeze; -1 if none to freeze
     */
    protected int maxFrozenRow = -1;
    /**
     * folder where images reside
     */
    protected String imageFolder = null;
    /**
     * String look up value from preferences for the image folder
     */
    protected final static String IMAGE_FOLDER_PROPERTY_NAME = new String("ImageFolder");

    
    /**
     * name of adobe reader file on the system
     */
    protected final static String ADOBE_READER = new String("ACRD6030.exe");
    /**
     * name of excel file on the system
     */
    protected final static String EXCEL = new String("MSOP2K40_EXCEL.exe");
    
    
    /**
     * Dialog allowing customized viewing of columns in the table
     */
    protected VisableColumnsDialog visableColumnsDlg = null;
    
    /**
     * Keep track on all of the rendered values shown on the table
     */
    protected HashMap renderedValues = null;
    /**
     * Column indexes drawn by StringCellValueRenderer, paired with `renderedValues`; showPrivate
     * and showPrivate(Vector) clear both whenever the table is rebuilt.
     */
    protected Set renderedColumns = null;
    /**
     * Delimiter to be used for Copy to Excel to the clipboard
     */
    private String EXPORT_DELIMITER = "\t";
    /**
     * Dialog to assit the user in building a custom filter on a specific
     * colum
     */
    private CustomFilterDialog cfd = null;
    /**
     * Creates and initializes OasysSpreadsheetPanel.  Constructor called
     * by every class extending OasysSpreadsheetPanel requiring a TableModel
     * as it's source of data
     * @param a_mid TableModel created by another class that extends
     * UnderlyingTableData
     */
    public OasysSpreadsheetPanel(UnderlyingTableData a_mid) {
        // Table settings come first, then the data holders, filter editor, dialogs and status bar;
        // the model is stored before anything that reads it, and the observer registration makes
        // later model notifications reach update().
        super();
        generalFilter = new AutoFilter();
        table = new MyJCTable();
        table.setAllowResizeBy(2);
        table.setAutoScroll(3);
        table.setJumpScroll(3);
        table.setVisibleRows(29);
        table.setVisibleColumns(11);
        table.setHorizSBDisplay(0);            
        table.setVertSBDisplay(0);            
        // One frozen row keeps row 0, the filter row, on screen while scrolling; `maxFrozenRow` =
        // 0 records that, and the row-label popup compares against it to decide whether to offer
        // Freeze or Unfreeze.
        table.setFrozenRows(1);
        this.maxFrozenRow = 0;
        table.setMinHeight(-1, 20);
        table.setMinWidth(-998, 30);
        table.setMaxWidth(-1, 50);
        // Registered after sorting is enabled so that every column sort calls back into sort(),
        // which must re-order `mapping` to match the new row order.
        table.setSeriesDataSorted(true);
        table.addAction(new MouseActionInitiator(-1, 1), 2);
        table.addSortListener(this);
        table.addSelectListener(this);
        table.setSelectionPolicy(3);
        table.setTraverseCycle(false);
        // A unique style object is fetched so the font and colour change does not alter a style
        // shared with other cells, then installed at (-1, -1).
        CellStyleModel csmLabel = table.getUniqueCellStyle(-1, -998);
        csmLabel.setFont(new Font("Serif", Font.BOLD, 11));
        csmLabel.setHorizontalAlignment(SwingConstants.LEFT);
        csmLabel.setVerticalAlignment(SwingConstants.CENTER);
        csmLabel.setClipHints(0);
        csmLabel.setForeground(Color.BLUE);
        table.setCellStyle(-1, -1, csmLabel);
        
        // The row-0 style is cloned before changing its font for the same reason: editing the
        // returned object directly could change a shared style.
        CellStyleModel cs = (CellStyleModel)table.getCellStyle(0, -1).clone();
        cs.setFont(new Font("Times New Roman", Font.BOLD, 11));
        table.setCellStyle(0, -1, cs);
        
        //Set the default CharHeight
        table.setCharHeight(0, 2);   
        
        table.addEditCellListener(this);
        // mouse wheel scrolling
        table.addMouseWheelListener(this);
        table.addMouseListener(this);
        
        // `dataSource` stays null until populatePrivate loads it; populate(Set) and
        // populate(AutoFilter) check for null and skip subsetting in that case.
        dataSource = null;
        // create internal data structures for holding
        // row data, header and changed data
        mapping = new Vector();
        backupMapping = new Vector();
        changedRows = new HashMap();
        header = null;
        headerAC = null;
        mid = a_mid;
        
        lastCellFound = new JCCellPosition();
        
        // Built over a null data source; populate and subsetTable call setDataSource once the map
        // is loaded, because populatePrivate replaces the map with a new one.
        autoFilter = new AutoFilter(dataSource);
        
        // The combo editor must exist before setUpTopRowStyling, which installs it in the top-row
        // style and attaches the item listener to it.
        autoFilterCellEditor = new MyJCComboBoxCellEditor();
        autoFilterRenderedMapping = new HashMap();
        
        // set up top row cell styling
        setUpTopRowStyling();
        
        findDataSource = null;
        
        this.popup = null;
        
        setLayout(new BorderLayout());
        
        add(table, BorderLayout.CENTER);
        
        // Both find dialogs are created without an owner frame and call back into this panel; the
        // key bindings set up next refer to these fields.
        findDialog = new FindDialog(null, this);
        findColumnDialog = new FindColumnDialog (null, this);
        
        addKeyStrokeBindings();
        mid.addObserver(this);
        
        this.updatedRows = new LinkedList();
        
        this.maxFrozenCol = -1;
        
        // set image folder
        this.imageFolder = PreferencesReader.getPropertyValue(IMAGE_FOLDER_PROPERTY_NAME);
        if(imageFolder != null){
            OTCLogManager.debug(this.getClass(), imageFolder + " - The value of the image folder");
        }
        else{
            this.imageFolder = "";
        }
        // The visibility dialog is built here, once per panel; its show() re-reads the column
        // labels each time, so it may be created before any data exists.
        initVisableColumnsDlg();
        initStatusBar();
        
        this.renderedValues = new HashMap();
        this.renderedColumns = new HashSet();
        
        this.cfd = new CustomFilterDialog(null, this);
    }
    /**
     * Method to set up top row cell styling and event
     * handling
     */
    private void setUpTopRowStyling(){
        // Only cells given this style become editable, and their editor is the filter combo;
        // setTopRow applies it across row 0, which is what makes that row a filter row.
        topRowCellStyle = new JCCellStyle();
        topRowCellStyle.setBackground(OTCColor.OasysLightBG);
        topRowCellStyle.setForeground(Color.black);
        topRowCellStyle.setClipHints(0);
        
        topRowCellStyle.setEditable(true);
        topRowCellStyle.setCellEditor(autoFilterCellEditor);
        
        // The listener starts on column 0 and is moved to the edited column in beforeEditCell
        // through setColumn, so a single listener serves every column.
        lis = new MyItemListener(0);
        autoFilterCellEditor.addItemListener(lis);
    }
    /**
     * Set rows to be not editable and take off filtering functionality if plugged in
     */
    public void makeUneditable() {
        // Installs a white, non-editable style with no cell editor at (-997, -997), replacing
        // whatever editor setup that style position had.
        CellStyleModel csm = new JCCellStyle();
        csm.setBackground(Color.WHITE);
        csm.setForeground(Color.black);
        csm.setClipHints(1);
        
        csm.setEditable(false);
        csm.setCellEditor(null);
        table.setCellStyle(-997, -997, csm);
        
    }
	/**
	 * Create table status bar and add it to 
	 * the panel.
	 */
	protected void initStatusBar(){
	    // Five-cell grid with blank spacer labels; `totalRows` is set by showPrivate and
	    // `selectedRows` by afterSelect.
	    this.totalRows = new JLabel();
	    this.selectedRows = new JLabel();
	    this.selectedRows.setText("Selected=0");
	    this.statusBar = new JPanel();
	    this.statusBar.setLayout(new GridLayout(1, 5, 5, 5));
	    this.statusBar.add(new JLabel());
	    this.statusBar.add(this.totalRows);
		this.statusBar.add(new JLabel());
	    this.statusBar.add(this.selectedRows);
	    this.add(this.statusBar, BorderLayout.SOUTH);
	}
	/**
	 * Create 'Column Selection' dialog
	 *
	 */
	protected void initVisableColumnsDlg(){
	    this.visableColumnsDlg = new VisableColumnsDialog(null);
	}
    /**
     * open document using system application
     * @param application - application name
     * @param filename - file name
     */
    protected void openDocument(String application, String filename){
        // Runtime.exec(String) splits the command on whitespace, so the application argument may
        // itself carry arguments; an IOException is only printed, and the caller gets no sign of
        // failure.
        Runtime r =  Runtime.getRuntime( );
        String command = application + " " + filename;
        try{ r.exec(command); }
        catch(IOException e){ e.printStackTrace( ); }
    }
   
    /**
     * Hook for subclasses to set up a generic filtering mechanism
     * @param a_generalFilter Filter to be directly applied to the 
     * underlying dataset of the table
     */
    protected void setFilter(AutoFilter a_generalFilter){
    }
    
    /**
     * Used mainly for Simple Filtering from the parent class
     * @param a_dataSource map representing the table's dataset
     * @return filtered map
     */
    private Map filter(Map a_dataSource){
        // Returns a new TreeMap holding only the rows the general filter keeps, ordered by
        // internal id; setFilter runs first so subclasses can add criteria before apply.
        Map dataSource = new TreeMap();
        
        generalFilter.setDataSource(a_dataSource);
        setFilter(generalFilter);
        Vector vc = generalFilter.apply();
        Iterator iter = vc.iterator();
        while(iter.hasNext()){
            // apply() yields Integer keys; a key missing from the input map is still put in, with
            // a null row value.
            Integer index = (Integer)iter.next();
            AbstractList rowItemsList = (AbstractList)a_dataSource.get(index);
            dataSource.put(index, rowItemsList);
        }
        return dataSource;
    }

    /**
     * Method used to popluate a table with no prior filters applied and
     * set undo filter flags to blank
     */
    public void populate(){
        // Filters are removed before loading so a fresh populate shows every row; the auto filter
        // and find source are repointed afterwards because populatePrivate swaps `dataSource` for
        // a new map.
        System.err.println("START  OasysSpreadsheetPanel::POPULATE");
        this.autoFilter.removeAllFilters();
        populatePrivate();
        showPrivate();
        this.autoFilter.setDataSource(this.dataSource);
        this.findDataSource = this.dataSource;
        System.err.println("END    OasysSpreadsheetPanel::POPULATE");
    }

    /**
     * Method used to populate a table with break items representing a given set
     * out of the entire large super set
     * @param rows set of break ids
     */
    public void populate(Set rows){
        // subset narrows the loaded map in place, so rows left out stay gone until populate()
        // reloads from the model.
        if(this.dataSource != null){
            subset(rows);
        }
        
        showPrivate();
    }


    /**
     * Same as populate(Set), but the rows to keep come from the filter's apply().
     */
    public void populate(AutoFilter filter){
        if(this.dataSource != null){
            subset(filter);
        }
        
        showPrivate();
        
    }
    
	/**
	 * Builds a separate panel over the same model, loads and narrows it through subsetTable, and
	 * only then renders it.
	 */
	public OasysSpreadsheetPanel createNewPanel(Filter filter) {
		OasysSpreadsheetPanel p = subsetTable(filter);
		p.showPrivate();
		return p;
	}
    /**
     * Create a new OasysSpreadsheet and populate it with a subset of the 
     * current table values.  Should be called only during 'create new view'
     * events
     * @param rows Set of row ids to be used to filter the current table's data set
     * with
     * @return OasysSpreadsheet available for plugging into a new tab/view
     */
    public OasysSpreadsheetPanel createNewPanel(Set rows){
       // The new panel reloads from the model, so narrowing its map leaves this panel's rows
       // untouched.
       OasysSpreadsheetPanel p = subsetTable(rows);
       p.showPrivate();
       return p;
    }
    
    /**
     * Standardized method to set the top row of the table
     */
    protected void setTopRow(){
        // Styles row 0 from column 0 to getNumColumns, then writes each column's filter cell: the
        // active filter value in blue, an empty value shown as "[blank]", or the placeholder
        // "Filter". Example: a column filtered on "" shows "[blank]".
        JCCellRange topRowCellRange = new JCCellRange(0, 0, 0, currDS.getNumColumns());
        table.setCellStyle(topRowCellRange, topRowCellStyle);

        for(int col = 0; col < currDS.getNumColumns(); col++){
            // getDataSourceColumn maps the view column to the data column the filter is keyed on;
            // a negative result marks a column that takes no filter.
            Object obj = autoFilter.getFilteredObject(getDataSourceColumn(col));
            if(obj != null){
                if(obj.toString().compareTo("") == 0){
                    obj = "[blank]";
                }
                CellStyleModel theCellStyle = table.getUniqueCellStyle(0, col);
                currDS.setCell(0, col, obj.toString());
                theCellStyle.setForeground(Color.blue);
                table.setCellStyle(0, col, theCellStyle);
            }
            else{
	             // Columns mapped to a negative data column get no placeholder text.
	             if(getDataSourceColumn(col) >= 0){
	                currDS.setCell(0, col, "Filter");
	            }
            }
        }
        this.table.setMinHeight(0, 20);
    }
    /**
     * @param width
     */
    public void setCellBorderWidth(int width) {
        this.table.setCellBorderWidth(width);
    }
    /**
     * @param column
     * @param width
     */
    public void setColumnCharWidth(int column, int width){
        this.table.setColumnCharSize(column, width);
    }
    /**
     * @param column
     * @param width
     */
    public void setColumnPixelWidth(int column, int width){
        this.table.setColumnPixelSize(column, width);
    }
    /**
     * @param height
     */
    public void setCellMarginHeight(int height) {
        this.table.setMarginHeight(height);        
    }
    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent event) {
        // Dispatches on the action command. The sort and freeze branches cast the source to
        // MyJMenuItem to read the cell the menu was opened on, so those commands must come from
        // such items.
        String command = event.getActionCommand();
        
        // save changes
        if(command.compareTo("Save") == 0){
            saveChanges();
        }
        // cancel changes
        else if(command.compareTo("Cancel") == 0){
            cancelChanges();
        }
        // sort column or row asc
        else if(command.compareTo("SortAsc") == 0){
            // The selection is cleared first because sorting moves rows under it; sortByColumn
            // fires sort(), which rebuilds `mapping` to match.
            int col = ((MyJMenuItem)event.getSource()).getColumn();
            table.setCursor(Cursor.WAIT_CURSOR);
            table.clearSelectedCells();
            table.sortByColumn(getUnderlyingColumnIndex(col), 0);
            table.setCursor(null);
        }
        // sort column or row desc
        else if(command.compareTo("SortDesc") == 0){
            int col = ((MyJMenuItem)event.getSource()).getColumn();
            table.setCursor(Cursor.WAIT_CURSOR);
            table.clearSelectedCells();
            table.sortByColumn(getUnderlyingColumnIndex(col), 1);
            table.setCursor(null);
        }
        // MultiSort
        else if(command.compareTo("MultiSort") == 0) {
        	table.setCursor(Cursor.WAIT_CURSOR);
        	table.clearSelectedCells();

        	// SortDialog is modal, so show() blocks until OK or Cancel; OK sets `opt` and fills
        	// `multiSortOrder`, and the sort covers rows 1 to getNumRows()-1, leaving the filter
        	// row in place.
        	this.sortDialog = new SortDialog((JFrame) null);
        	this.sortDialog.show();
        	if(this.sortDialog.opt == JOptionPane.YES_OPTION)
        		table.sortByColumn(this.multiSortOrder[0], multiSortOrder[1], 1, this.table.getNumRows() - 1);
        	this.sortDialog.dispose();
        	this.sortDialog = null;
        	table.setCursor(null);
        }
        //copy selected excluding header
        else if(command.compareTo("CopySelected") == 0 ||
			    command.compareTo("ExportSelectedToExcel") == 0){
            table.setCursor(Cursor.WAIT_CURSOR);
            OTCLogManager.info(this.getClass(), "\nStarting " + command);
            //create collection on user selected copy comamnd
            Collection c = copy();
            //export to excel if that's what the user selected
            if(command.compareTo("ExportSelectedToExcel") == 0)
                exportToExcel(c, false);
            else
                exportToClipboard(c);
            OTCLogManager.info(this.getClass(), "\nCompleted " + command);
            table.setCursor(null);
        }
        //copy selected including header
        else if(command.compareTo("CopySelectedH") == 0 ||
			    command.compareTo("ExportSelectedToExcelH") == 0){
            table.setCursor(Cursor.WAIT_CURSOR);
            OTCLogManager.info(this.getClass(), "\nStarting " + command);
            //create collection on user selected copy comamnd
            Collection c = copyWithHeader();
            //export to excel with header if that's what the user selected
            if(command.compareTo("ExportSelectedToExcelH") == 0)
                exportToExcel(c, true);
            else
                exportToClipboard(c);
            OTCLogManager.info(this.getClass(), "\nCompleted " + command);
            table.setCursor(null);
        }
        //copy all excluding header
        else if(command.compareTo("CopyAll") == 0 ||
			    command.compareTo("ExportAllToExcel") == 0){
            //notify user of copy time if large table
            int ret = JOptionPane.showConfirmDialog(this.table,
                    "Are you sure? This operation takes on the order of minutes to complete!",
                    "", JOptionPane.YES_NO_OPTION);
            if(ret == JOptionPane.YES_OPTION){
                table.setCursor(Cursor.WAIT_CURSOR);
                OTCLogManager.info(this.getClass(), "\nStarting " + command);
                //create collection on user selected copy comamnd
                Collection c = copyAll();
                //export to excel if that's what the user selected
                if(command.compareTo("ExportAllToExcel") == 0)
                    exportToExcel(c, false);
                else
                    exportToClipboard(c);
                OTCLogManager.info(this.getClass(), "\nCompleted " + command);
            }
            table.setCursor(null);
        }
        //copy all including header
        else if(command.compareTo("CopyAllH") == 0 ||
			    command.compareTo("ExportAllToExcelH") == 0){
            //notify user of copy time if large table
            int ret = JOptionPane.showConfirmDialog(this.table,
                    "Are you sure? This operation takes on the order of minutes to complete!",
                    "", JOptionPane.YES_NO_OPTION);
            if(ret == JOptionPane.YES_OPTION){
                table.setCursor(Cursor.WAIT_CURSOR);
                OTCLogManager.info(this.getClass(), "\nStarting " + command);
                //create collection on user selected copy comamnd
                Collection c = copyAllWithHeader();
                //export to excel with header if that's what the user selected
                if(command.compareTo("ExportAllToExcelH") == 0)
                    exportToExcel(c, true);
                else
                    exportToClipboard(c);
                OTCLogManager.info(this.getClass(), "\nCompleted " + command);
            }
            table.setCursor(null);
        }
        //user selected column freeze option
        else if(command.compareTo("FreezeCol") == 0){
            // Freezing at column c freezes columns 0 to c, so the frozen count is c+1. Example:
            // Freeze on column 2 freezes three columns; Unfreeze on column 2 sets `maxFrozenCol`
            // to 1 and leaves two frozen.
            int col = ((MyJMenuItem)event.getSource()).getColumn();
            this.maxFrozenCol = col;
            table.setFrozenColumns(this.maxFrozenCol+1);
        }
        //user selected column unfreeze option
        else if(command.compareTo("UnfreezeCol") == 0){
            int col = ((MyJMenuItem)event.getSource()).getColumn();
            this.maxFrozenCol = col-1;
            table.setFrozenColumns(this.maxFrozenCol+1);
        }
        //user selected row freeze option
        else if(command.compareTo("FreezeRow") == 0){
            // Rows follow the same rule, with the filter row 0 counted in the frozen block.
            int row = ((MyJMenuItem)event.getSource()).getRow();
            this.maxFrozenRow = row;
            table.setFrozenRows(this.maxFrozenRow+1);
        }
        //user selected row unfreeze option
        else if(command.compareTo("UnfreezeRow") == 0){
            int row = ((MyJMenuItem)event.getSource()).getRow();
            this.maxFrozenRow = row-1;
            table.setFrozenRows(this.maxFrozenRow+1);
        }
        // refresh a series of break items
        else if(command.compareTo("Refresh") == 0){
            // selectedRows returns internal row ids built only from whole-row selections; each id
            // is passed to the model's update, a failure shows a dialog and the loop continues,
            // and more than 50 ids are refused outright.
            Set rowNumbers = selectedRows();
            if(rowNumbers.size() == 0){
                showMessageDialogBox("Refresh Error", "No break items currently selected", JOptionPane.ERROR_MESSAGE);
            }
            else if(rowNumbers.size() <= 50){
                for(Iterator iter = rowNumbers.iterator(); iter.hasNext();){
                    Integer internalRow = (Integer)iter.next();
                    try{
                        this.mid.update(internalRow.intValue());
                    }catch(ApplicationException exc){
                        showMessageDialogBox("Break Refresh Error", "Failed to refresh one of the selected break. Reason: " + exc.getDetails(), JOptionPane.ERROR_MESSAGE);
                    }
                }       
            }
            else{
                showMessageDialogBox("Refresh Error", "No more then 50 breaks can be refreshed at a time", JOptionPane.ERROR_MESSAGE);
            }
        }
        // show/hide columns
        else if(command.compareTo("ShowHideColumns") == 0){
            this.visableColumnsDlg.show();
        }
        else if(command.compareTo("Find") == 0){
            findDialog.show();
        }
        else if(command.compareTo("ClearSelection") == 0){
            table.clearSelection();
        }
        // reset sorting
        else if(command.compareTo("SortReset") == 0){
            // resetSortedRows puts the table back in insertion order, so `mapping` is restored
            // from `backupMapping`, which holds that same order.
            table.clearSelection();
            table.resetSortedRows();
            this.mapping.clear();
            this.mapping.addAll(this.backupMapping);
       }
    }
    
    /**
     * Builds an HTML table out of the given rows.
     * @param c
     */
    public String saveCollectionAsHTML(Collection c, boolean headerPresent){
        // Builds an HTML table; with headerPresent the first element of the collection becomes the
        // <th> row. Cells are appended via StringBuffer.append(Object), so a null cell appears as
        // "null". Returns null for a null collection.
        if(c != null){
            Iterator i = c.iterator();
            OTCTimestamp now1 = new OTCTimestamp();
            System.out.println("Before creating HTML from TableModel" + now1.toString());

            StringBuffer htmlString = new StringBuffer();
            htmlString.append("<table bgcolor=white color=lightgrey border=1><thead><tr>");
            if(headerPresent){
                //print header
                if(i.hasNext()){
	                List headerData = (List)i.next();
	                Iterator headerI = headerData.iterator();
	                while(headerI.hasNext()){
	                    htmlString.append("<th>");
	                    htmlString.append((String)headerI.next());
	                    htmlString.append("</th>");
	                }
                }
            }
            htmlString.append("</tr></thead><tbody>");
            while(i.hasNext()){
                List row = (List)i.next();
                Iterator rowI = row.iterator();
                htmlString.append("<tr>");
                while(rowI.hasNext()){
                    htmlString.append("<td>");
                    htmlString.append(rowI.next());
                    htmlString.append("</td>");
                }
                htmlString.append("</tr>");
            }
            htmlString.append("</tbody></table>");
            OTCTimestamp now2 = new OTCTimestamp();
			System.out.println("After creating HTML from TableModel" + now2.toString());
            return htmlString.toString();
        }
        return null;
    }
    
    /**
     * Wraps saveCollectionAsHTML, hands the HTML to HTMLDocument to write a file and returns that
     * document's file name; callers must not pass null, since the HTML step then returns null.
     */
    public String saveCollectionAsXLS(Collection c, boolean headerPresent){
        System.out.println("############# XLS FILE #############");
        String htmlString = new String(saveCollectionAsHTML(c, headerPresent));
        
        OTCTimestamp now1 = new OTCTimestamp();
		System.out.println("Before creating XLS from Collection" + now1.toString());
        
        HTMLDocument htmldoc = new HTMLDocument(htmlString);
        String file = new String(htmldoc.saveAsXLS());
        
        OTCTimestamp now2 = new OTCTimestamp();
		System.out.println("After creating HTML from Collection" + now2.toString());
        return htmldoc.getFileName();
    }
    
    /**
     * export table to excel
     */
    private void exportToExcel(Collection c, boolean headerPresent){     
        if(c == null){
            return;
        }
        // The generated file is opened by passing its name to the system file handler command
        // through openDocument.
        String filename = saveCollectionAsXLS(c, headerPresent);
        openDocument("rundll32 url.dll,FileProtocolHandler ", filename);    
    }
    /**
     * Copy values represented by Collection c into ClipBoard.
     */
    private void exportToClipboard(Collection c){
        // Every cell is followed by the delimiter, including the last, and each row ends with a
        // newline. Example: rows [a, b] and [c, d] become "a\tb\t\nc\td\t\n". A null collection
        // still replaces the clipboard with an empty string.
        StringBuffer sbf = new StringBuffer("");
        if(c != null){
            Iterator i = c.iterator();
            int j = 0;
            while(i.hasNext()){
                List row = (List)i.next();
                Iterator rowI = row.iterator();
                while(rowI.hasNext()){
                    sbf.append(rowI.next());
                    // tab is used to automatically separate columns
                    sbf.append(EXPORT_DELIMITER);
                }
                sbf.append("\n");
            }
        }
        // Copy transferable text to system clipboard
        Clipboard system = Toolkit.getDefaultToolkit().getSystemClipboard();
        Transferable transferableText = new StringSelection(sbf.toString());
        // No ClipboardOwner is passed, so the panel is not told when other content replaces this
        // text.
        system.setContents(transferableText, null);
    }
    /**
     * Convenience function to access basicCopy.
     * @return
     */
    private Collection copyAllWithHeader(){
        return basicCopy(false, true);
    }
    /**
     * @return
     */
    private Collection copyAll(){
        return basicCopy(false, false);
    }
    /**
     * copies selected items including the column info
     * @return
     */
    private Collection copyWithHeader(){
        return basicCopy(true, true);
    }
    /**
     * copies selected items excluding the column info
     * @return
     */
    private Collection copy(){
        return basicCopy(true, false);
    }
    /**
     * basic copy functionality which will include either all/selected
     * table components
     * @param selectedFlag flag to indicate whether user should get all values (false) or just the selected
     * ones (true)
     * @param includeHeader whether or not to include column labels in output
     * @return
     */    
    private Collection basicCopy(boolean selectedFlag, boolean includeHeader){
        // Selected-cell copies go through selectedCells, full copies through allCells; both return
        // a list of row lists, with the header row first when asked for.
        OTCLogManager.info(this.getClass(), "\nStarting Basic Copy into Memory");
        Collection c = null;
        // copy selected
        if(selectedFlag){
            c = selectedCells(includeHeader);
        }
        // copy all
        else{
            c = allCells(includeHeader);
        }
        OTCLogManager.info(this.getClass(), "\nEnding Basic Copy into Memory");
        return c;
    }
    /**
     * gets all values represented by the table
     * @param includeHeader indicates whether or not to include column label information
     * @return
     */
    private Collection allCells(boolean includeHeader){
        // Walks view rows 1 to the number of shown rows in current sort order, skipping hidden
        // rows and hidden columns, and renders each value through CBSpreadSheetRendererHelper;
        // null renders become "". createCurrentMap limits the lookup to shown rows, and `mapping`
        // gives the key for each view row.
        List allCells = new ArrayList();
        Map localDataSource = createCurrentMap();
        
        if(!(localDataSource.isEmpty())){
            int maxRows = localDataSource.size();
            int maxColumns = 0;
            
            for(int i = 1; i <= maxRows; i++){
                if(!this.table.isRowHidden(i)){
                    AbstractList al = (AbstractList)localDataSource.get(mapping.get(i));
                    List row = new ArrayList();
                    maxColumns = al.size();
                    // `header` holds the labels set in populatePrivate, so the match is against
                    // that label text; -1 turns the special handling off.
                    int ageBucketIdx = header.indexOf("AgeBucket");
                    // Values in this column get a leading apostrophe so that a spreadsheet
                    // importing them keeps them as text.
                    int acnNameIdx = header.indexOf("AcccountName");
                    for(int j = 0; j < maxColumns; j++){ //column
                        if(!table.isColumnHidden(getDataViewColumn(j))){
                            
                            Object underlyingDataValue = al.get(j);
                            Object renderedDataValue = CBSpreadSheetRendererHelper.getRenderedValue(underlyingDataValue);
                            
	                        if(renderedDataValue != null){
	                            if(ageBucketIdx != -1 && ageBucketIdx == j){
	                                // The temporary enum is used only to look a short name up; an
	                                // unknown name throws EnumerationOutOfBoundsException, which
	                                // leaves the value unprefixed.
	                                AgeBucketEnumeration tempEnum = new AgeBucketEnumeration(AgeBucketEnumeration.UNDEFINED);
	                                try{
		                            	OTCEnumeration enumByShortName = tempEnum.getEnumByShortName(renderedDataValue.toString());
		                            	if(enumByShortName.equals(AgeBucketEnumeration.Age0to7)){
		                            		renderedDataValue = "A:" + renderedDataValue;
		                            	}
		                            	else if ( enumByShortName.equals(AgeBucketEnumeration.Age8to30)){
		                            		renderedDataValue = "B:" + renderedDataValue;
		                            	}
		                            	else if (enumByShortName.equals(AgeBucketEnumeration.Age31to60)){
		                            		renderedDataValue = "C:" + renderedDataValue;
		                            	}
		                            	else if (enumByShortName.equals(AgeBucketEnumeration.Age61to90)){
		                            		renderedDataValue = "D:" + renderedDataValue;
		                            	}
		                            	else if (enumByShortName.equals(AgeBucketEnumeration.Age91to120)){
		                            		renderedDataValue = "E:" + renderedDataValue;
		                            	}
		                            	else if (enumByShortName.equals(AgeBucketEnumeration.Age121to150)){
		                            		renderedDataValue = "F:" + renderedDataValue;
		                            	}
		                            	else if (enumByShortName.equals(AgeBucketEnumeration.Age151to180)){
		                            		renderedDataValue = "G:" + renderedDataValue;
		                            	}
		                            	else if (enumByShortName.equals(AgeBucketEnumeration.Age181to360)){
		                            		renderedDataValue = "H:" + renderedDataValue;
		                            	}
		                            	else if (enumByShortName.equals(AgeBucketEnumeration.Age361plus)){
		                            		renderedDataValue = "I:" + renderedDataValue;
		                            	}
	                                }
	                                catch (EnumerationOutOfBoundsException e) {
	                                }
	                            } else if(acnNameIdx != -1 && acnNameIdx == j){
	                                // keep account names as text in the spreadsheet
	                                renderedDataValue = "'" + renderedDataValue;
	                            }                            
	                            
	                            row.add(renderedDataValue);
	                        }
	                        else{
	                            row.add("");
	                        }
                        }
                    }
                    allCells.add(row);
                }
            }
            // The header is built from `maxColumns`, the size of the last row read; if every row
            // is hidden it stays 0 and the header row is empty.
            if(includeHeader) {
                List headerRow = new ArrayList();
                for(int i = 0; i < maxColumns; i++){
                    if(!table.isColumnHidden(getDataViewColumn(i))){
                        headerRow.add(this.currDS.getTableColumnLabel(getDataViewColumn(i)));
                    }
                }
                //add header to the front
                allCells.add(0,headerRow);
            }            
        }
        return allCells;
    }
    /**
     * gets all the selected cell values in an array(ArrayList)
     * of arrays (ArrayList)
     * @param includeHeader indicates whether or not to include column label information
     * @return array of array values the user selected in the table
     */
    public Collection selectedCells(boolean includeHeader){
        // Works on one selected range only: several ranges are logged and refused with a message,
        // returning null; no selection gives a message and an empty list. Columns are clamped to
        // the table and rows start at 1 so the filter row is never copied.
        List selectedCells = new ArrayList();
        // only the rows currently shown
        Map localDataSource = this.createCurrentMap();
        // look here to get the user selections
        Collection selected = table.getSelectedCells();
        if(selected != null){
            if(selected.size() > 1){
	            System.out.println("Number of selections is " + selected.size());
                JOptionPane.showMessageDialog(this, "This command cannot be used on multiple selections");
                // log the ranges of the rejected selections
                for(Iterator iter = selected.iterator(); iter.hasNext();){
                    JCCellRange range = (JCCellRange)iter.next();
                    // Whole-row selections arrive with open-ended columns, so the start is raised
                    // to 0 and the end is cut to the last column. Example: start -1, end
                    // Integer.MAX_VALUE on a five-column table gives columns 0 to 4.
                    int startColumn = range.start_column >= 0 ? range.start_column : 0;
                    int endColumn = range.end_column >= this.currDS.getNumColumns() ? this.currDS.getNumColumns()-1 : range.end_column;
                    int minColumn = Math.min(startColumn, endColumn);
                    int maxColumn = Math.max(startColumn, endColumn);
              
	                int startRow = range.start_row >= 1 ? range.start_row : 1;
	                int endRow = range.end_row; 
	                int minRow = Math.min(startRow, endRow);
	                int maxRow = Math.max(startRow, endRow);
                    System.out.println("Column Range = " + minColumn + " " + maxColumn);
                    System.out.println("Row Range = " + minRow + " " + maxRow);
                }
	            return null;
            }
            for(Iterator iter = selected.iterator(); iter.hasNext();){
                // weed through user selected values
                JCCellRange range = (JCCellRange)iter.next();
                int startColumn = range.start_column >= 0 ? range.start_column : 0;
                int endColumn = range.end_column >= this.currDS.getNumColumns() ? this.currDS.getNumColumns()-1 : range.end_column;
                int minColumn = Math.min(startColumn, endColumn);
                int maxColumn = Math.max(startColumn, endColumn);
          
                int startRow = range.start_row >= 1 ? range.start_row : 1;
                // The end row is cut to the last row of the data source and the start kept at 1 or
                // more, so a selection that includes the filter row copies only data rows.
                int endRow = range.end_row >= this.currDS.getNumRows() ? (this.currDS.getNumRows()-1) : range.end_row; 
                int minRow = Math.max(Math.min(startRow, endRow), 1);
                int maxRow = Math.max(startRow, endRow);
                System.out.println("Column Range = " + minColumn + " " + maxColumn);
                System.out.println("Row Range = " + minRow + " " + maxRow);
                for(int i = minRow; i <= maxRow; i++){
                    if(!table.isRowHidden(i)){
	                    //grab obj of particular rows ONLY one time for multiple columns!!!
	                    AbstractList al = (AbstractList)localDataSource.get(mapping.get(i));
	                    List row = new ArrayList();
                        int ageBucketIdx = header.indexOf("AgeBucket");
                        int acnNameIdx = header.indexOf("AcccountName");
	                    for(int j = minColumn; j <= maxColumn; j++){
	                        //value is: what the table displays column info from the internal index view
	                        int dataSourceIndex = getDataSourceColumn(j);
	                        //j is just which location the item from the internal index view is at
                            if(!table.isColumnHidden(j) && dataSourceIndex >= 0){
                                
                                Object underlyingDataValue = al.get(dataSourceIndex);
                                Object renderedDataValue = CBSpreadSheetRendererHelper.getRenderedValue(underlyingDataValue);
                                
                                if(renderedDataValue != null){
                                    if(ageBucketIdx != -1 && ageBucketIdx == dataSourceIndex){
                                        AgeBucketEnumeration tempEnum = new AgeBucketEnumeration(AgeBucketEnumeration.UNDEFINED);
	                                    try {
			                            	OTCEnumeration enumByShortName = tempEnum.getEnumByShortName(renderedDataValue.toString());
			                            	if(enumByShortName.equals(AgeBucketEnumeration.Age0to7)){
			                            		renderedDataValue = "A:" + renderedDataValue;
			                            	}
			                            	else if ( enumByShortName.equals(AgeBucketEnumeration.Age8to30)){
			                            		renderedDataValue = "B:" + renderedDataValue;
			                            	}
			                            	else if (enumByShortName.equals(AgeBucketEnumeration.Age31to60)){
			                            		renderedDataValue = "C:" + renderedDataValue;
			                            	}
			                            	else if (enumByShortName.equals(AgeBucketEnumeration.Age61to90)){
			                            		renderedDataValue = "D:" + renderedDataValue;
			                            	}
			                            	else if (enumByShortName.equals(AgeBucketEnumeration.Age91to120)){
			                            		renderedDataValue = "E:" + renderedDataValue;
			                            	}
			                            	else if (enumByShortName.equals(AgeBucketEnumeration.Age121to150)){
			                            		renderedDataValue = "F:" + renderedDataValue;
			                            	}
			                            	else if (enumByShortName.equals(AgeBucketEnumeration.Age151to180)){
			                            		renderedDataValue = "G:" + renderedDataValue;
			                            	}
			                            	else if (enumByShortName.equals(AgeBucketEnumeration.Age181to360)){
			                            		renderedDataValue = "H:" + renderedDataValue;
			                            	}
			                            	else if (enumByShortName.equals(AgeBucketEnumeration.Age361plus)){
			                            		renderedDataValue = "I:" + renderedDataValue;
			                            	}
	                                    }
	                                    catch (EnumerationOutOfBoundsException e) {
	                                    }
	                                } else if(acnNameIdx != -1 && acnNameIdx == dataSourceIndex){
                                        renderedDataValue = "'" + renderedDataValue;
	                                }                            
                                        
	                                row.add(renderedDataValue);
                                }
                                else{
                                    row.add("");
                                }
                            }
	                    }
	                    //add info to overall collection to return
	                    selectedCells.add(row);
                    }
                }
                // The header row uses the same column span and the same checks as the values, then
                // is placed at index 0.
                if(includeHeader){
                    List headerRow = new ArrayList();
    	            for(int j = minColumn; j <= maxColumn; j++){
    	               int dataSourceIndex = getDataSourceColumn(j);
    	               if(!table.isColumnHidden(j) && dataSourceIndex >= 0){
    	                   headerRow.add(this.currDS.getTableColumnLabel(j));
    	               }
    	            }
                    //add header to the front
                    selectedCells.add(0,headerRow);
                }   
            }
        }
        else{
            JOptionPane.showMessageDialog(this, "Please select atleast 1 cell for this command!");
        }
        return selectedCells;
    }
    
    /**
     * Returns the value list for an internal row id, or null when the id is not loaded.
     */
    public Object getRow(Integer i){
       return (dataSource.get(i));
    }
    /**
     * @see com.klg.jclass.cell.JCCellEditorListener#editingCanceled(com.klg.jclass.cell.JCCellEditorEvent)
     */
    public void editingCanceled(JCCellEditorEvent event) {
    }
    /**
     * @see com.klg.jclass.cell.JCCellEditorListener#editingStopped(com.klg.jclass.cell.JCCellEditorEvent)
     */
    public void editingStopped(JCCellEditorEvent event) {
    }
    /**
     * @see com.klg.jclass.table.JCEditCellListener#beforeEditCell(com.klg.jclass.table.JCEditCellEvent)
     */
    public void beforeEditCell(JCEditCellEvent e) {
        // Before the filter combo opens on row 0, it collects the distinct values of this column
        // among the rows for which autoFilter.isRowFiltered is true, then fills the combo with the
        // fixed entries from init followed by those values in sorted order.
        int row = e.getRow();
        // editing only the top row
        if(row != 0){
            return;
        }
        
        int col = e.getColumn();
        int dataSourceCol = getDataSourceColumn(col);
        // this column doesn't take an auto filter
        if(dataSourceCol < 0){
            return;
        }
        
        // A TreeSet sorts the underlying values, so they must be comparable with each other; the
        // reverse map then gives each one its display text.
        Set uniqueValues = new TreeSet();
        this.autoFilterRenderedMapping.clear();
        
        // because duplicates are not allowed in a set
        // maintain aux map
        Map autoFilterRenderedReverseMapping = new HashMap();
        
        int rowIndex = 0;
        // all rows
        for(Iterator it = this.dataSource.entrySet().iterator(); it.hasNext();){
            Map.Entry entry = (Map.Entry)it.next();
            // only for unfiltered rows
            if(autoFilter.isRowFiltered((Integer)entry.getKey())){
                rowIndex ++;
                // Rows whose rendered value is null are skipped; when two underlying values render
                // to the same text, the later one wins in `autoFilterRenderedMapping`.
                Object underlyingDataItem = ((AbstractList)entry.getValue()).get(dataSourceCol);
                Object renderedDataItem = CBSpreadSheetRendererHelper.getRenderedValue(underlyingDataItem);
                
                // ignore null elements
                if(renderedDataItem != null){
                    uniqueValues.add(underlyingDataItem);
                    autoFilterRenderedMapping.put(renderedDataItem, underlyingDataItem);
                    autoFilterRenderedReverseMapping.put(underlyingDataItem, renderedDataItem);
                }
            }
        }
        this.autoFilterCellEditor.removeAllItems();
        // The listener is pointed at this column before the items are added, so whatever the user
        // picks filters the column being edited.
        this.lis.setColumn(col);
        this.autoFilterCellEditor.init(col);
        //add all the unique values
        for(Iterator iter=uniqueValues.iterator(); iter.hasNext();){
            Object obj = autoFilterRenderedReverseMapping.get(iter.next());
            if(obj != null){
                // Empty display text becomes "[blank]", the marker MyItemListener turns back into
                // "" when it builds the filter.
                if((obj.toString()).compareTo("")==0)
                    obj = "[blank]";
            }
            this.autoFilterCellEditor.addItem(obj);
        }
        
        // clear this function level data structure
        autoFilterRenderedReverseMapping.clear();
        autoFilterRenderedReverseMapping = null;
        
        // The listener is detached while the current cell text is preselected, so setting the
        // selection does not fire an ItemEvent that would apply a filter.
        this.autoFilterCellEditor.removeItemListener(lis);
        this.autoFilterCellEditor.setSelectedItem(currDS.getTableDataItem(0, col));
        this.autoFilterCellEditor.addItemListener(lis);
    }
    /* (non-Javadoc)
     * @see com.klg.jclass.table.JCEditCellListener#afterEditCell(com.klg.jclass.table.JCEditCellEvent)
     */
    public void afterEditCell(JCEditCellEvent e) {
        // Only data-row edits are recorded; changes on row 0 are filter choices handled by
        // MyItemListener.
        int col = e.getColumn();
        int row = e.getRow();
        // not editing the top row
        if(row != 0){
	        // stick change into an HashMap structure
	        this.onAfterEdit(row, col);
        }
    }
    public void editCell(JCEditCellEvent e){
    }
  
    /**
     * Implements default table renderer functionality
     */
    protected class RowLabelRenderer extends JCLabelCellRenderer{
        /**
         * Expects an Integer label and draws its text left aligned and vertically centred.
         */
        public Component getRendererComponent(JCCellInfo cellInfo, Object o, boolean selected){   
            Integer i = (Integer)o;
            this.setText(i.toString());
            this.setAlignmentX(0.0F);
            this.setAlignmentY(0.5F);
            return this;
        }
    }
    /**
     * classes over-riding this function might want
     * to create different types of data 
     * @return custom encased VectorDataSource instantiation
     */
    protected JCVectorDataSource createVectorDataSource(){
        // One row is created up front for the filter row 0; showPrivate appends every data row
        // after it.
        JCEditableVectorDataSource ds = new JCEditableVectorDataSource();
        ds.setNumRows(1);
        return ds;
    }

    /**
     * default action taken when we've changed data in a cell
     * @param row    the cell position changed
     * @param column
     */
    protected void onAfterEdit(int row, int column){
        // Reads the edited value from the data-source row (which differs from the view row after
        // sorting) and compares it with the stored row value at the same column; differences are
        // kept in `changedRows` keyed by view row, then column. Editing the same cell again
        // overwrites its entry.
        Object newObj = currDS.getTableDataItem(getDataSourceRow(row), column);
        Integer mappingKey = (Integer)mapping.get(row);
        AbstractList rowValues = (AbstractList)dataSource.get(mappingKey);
        Object oldObj = rowValues.get(column);
        if(!(newObj.equals(oldObj))){
            Integer rowNumObj = new Integer(row);
            Map m = (Map)changedRows.get(rowNumObj);
            if(m == null){
	            m = new HashMap();
	            changedRows.put(rowNumObj, m);
            }
            m.put(new Integer(column), newObj);
        }
    }
    /**
     * rollback & cancel changes of internal data structure
     */
    public void cancelChanges(){
        // For each changed view row whose internal id passes isRowFiltered, writes the stored
        // values back into the data-source row found via `backupMapping`, converting each stored
        // string with convertToObject for that column's label. `changedRows` is cleared for every
        // row, restored or not.
        for(Iterator iter = changedRows.entrySet().iterator(); iter.hasNext();){
            
            Map.Entry entry = (Map.Entry)iter.next();
            Integer rowNumber = (Integer)entry.getKey();
            int iRowNumber = rowNumber.intValue();
            Map m = (Map)entry.getValue();
            Integer internalRowNum = (Integer)mapping.get(iRowNumber);
            if(this.autoFilter.isRowFiltered(internalRowNum)){
	            AbstractList al = (AbstractList)dataSource.get(internalRowNum);
	            
	            for(Iterator it = m.entrySet().iterator(); it.hasNext();){
	                Map.Entry e = (Map.Entry)it.next();
	                int col = ((Integer)e.getKey()).intValue();
	                Object value = al.get(col);
	                value = convertToObject((String)header.get(col), (String)value);
	                currDS.setCell(backupMapping.indexOf(internalRowNum), col, value);
	            }
            }
        }
        changedRows.clear();
    }
    /**
     * Saves break item
     */
    public void saveChanges(){
        
        // integers
        HashSet savedRows = new HashSet();
        try{
	        for(Iterator iter = changedRows.entrySet().iterator(); iter.hasNext();){
	            // updated changes
	            Map.Entry entry = (Map.Entry)iter.next();
	            Integer rowNumber = (Integer)entry.getKey();
	            int iRowNumber = rowNumber.intValue();
	            // second map
	            Map m = (Map)entry.getValue();
	            // internal row number
	            Integer internalRowNum = (Integer)mapping.get(iRowNumber);
	            // update local cache
	            this.updatedRows.addLast(internalRowNum);
	            // save the actual value
	            mid.saveRow(internalRowNum.intValue(), m);
	            // done for being updated
            	savedRows.add(internalRowNum);
	        }
        }
        catch(ApplicationException e){
	        JOptionPane.showMessageDialog(this, "Unable to save changes. Reason: " +  e.getDetails());
	        if(!(updatedRows.isEmpty())){
	            updatedRows.removeLast();
	        }
	        return;
        }
        this.refresh(savedRows);        
        changedRows.clear();
    }
    /**
     * Highlights the found cell and clears the highlight of the previous one
     */
    public void onCellFound(JCCellPosition pos){
        // Clears the highlight on the previous find to white, then highlights the new cell,
        // scrolls it to the top-left and makes it current. A null or marker position only resets
        // `lastCellFound`; onFindEnd uses this to clear the last highlight.
        if(!(this.lastCellFound.equals(UndefCellPos))){
	        CellStyleModel csm = table.getUniqueCellStyle(this.lastCellFound.row, this.lastCellFound.column);
	        csm.setBackground(Color.white);
	        table.setCellStyle(this.lastCellFound.row, this.lastCellFound.column, csm);                
        }
        
        if(pos != null && !(pos.equals(UndefCellPos))){
	        CellStyleModel csm = table.getUniqueCellStyle(pos.row, pos.column);
	        csm.setBackground(Color.yellow.brighter());
	        table.setCellStyle(pos.row, pos.column, csm);
	        this.lastCellFound.reshape(pos.row, pos.column);
	        this.table.setTopRow(pos.row);
	        this.table.setLeftColumn(pos.column);
	        this.table.setCurrentCell(pos.row, pos.column);
        }
        else{
            this.lastCellFound.reshape(UndefCellPos.row, UndefCellPos.column);
        }
    }
    /**
     * Find within column
     */
    public void findWithinColumn(String a_pattern, int column){
        // The search resumes below the row of the previous find; a miss clears the highlight and
        // marker, so the next search starts from the top.
        JCCellPosition pos = findWithinColumn(this.findDataSource, a_pattern, column, this.lastCellFound.row);
        if(pos != null){
            onCellFound(pos);
            this.lastCellFound.reshape(pos.row, pos.column);
        }
        else{
            onCellFound(UndefCellPos);
        }
    }
    /**
     * Find all rows
     */
    public void findByRow(String a_pattern){
        // A miss shows a message, returns focus to the find dialog and resets the marker, so
        // searching again starts over.
        this.table.setCursor(Cursor.WAIT_CURSOR);
        JCCellPosition pos = findByRow(this.findDataSource, a_pattern, this.lastCellFound);
        if(pos != null){
            onCellFound(pos);
            this.lastCellFound.reshape(pos.row, pos.column);
        }
        else{
	        showMessageDialogBox("Info", "Could not find the value you are searching for!", JOptionPane.INFORMATION_MESSAGE);
            this.findDialog.requestFocus();
            onCellFound(UndefCellPos);
        }
        this.table.setCursor(Cursor.DEFAULT_CURSOR);
    }
    /**
     * Find all columns
     */
    public void findByColumn(String a_pattern){
        this.table.setCursor(Cursor.WAIT_CURSOR);
        JCCellPosition pos = findByColumn(this.findDataSource, a_pattern, this.lastCellFound);
        if(pos != null){
            onCellFound(pos);
            this.lastCellFound.reshape(pos.row, pos.column);
        }
        else{
            showMessageDialogBox("Info", "Could not find the value you are searching for!", JOptionPane.INFORMATION_MESSAGE);
            this.findDialog.requestFocus();
            onCellFound(UndefCellPos);
        }
        this.table.setCursor(Cursor.DEFAULT_CURSOR);
    }
    /**
     * Find all cells in a column to the bottom
     * @param a_dataSource
     * @param a_pattern
     * @param column
     * @param startRow
     * @return
     */
    protected JCCellPosition findWithinColumn(Map a_dataSource, String a_pattern, int column, int startRow){
        // Matches by exact string equality of the cell value at `column`. Rows are visited in the
        // map's key order and the first match shown below `startRow` is returned; a start row of
        // -999 becomes 0, which also skips the filter row.
        JCCellPosition pos = null;
        for(Iterator iter = a_dataSource.entrySet().iterator(); iter.hasNext();){
            Map.Entry entry = (Map.Entry)iter.next();
            Integer key = (Integer)entry.getKey();
            
            // external row view
            int index = mapping.indexOf(key);
            if(index != -1 && index > ((startRow == -999) ? 0 : startRow)){
                AbstractList al = (AbstractList)entry.getValue();
                Object dataItem = al.get(column);
                if(dataItem != null && (dataItem.toString()).compareTo(a_pattern) == 0){
                    pos = new JCCellPosition(mapping.indexOf(key), column);
                    break;
                }
            }
        }
        return pos;
    }
   
    /**
     * Find across all rows
     * @param a_dataSource
     * @param a_pattern
     * @param startPos
     * @return
     */
    protected JCCellPosition findByRow(Map a_dataSource, String a_pattern, JCCellPosition startPos){
        // `a_pattern` is compiled as a regular expression and matcher.find() accepts a match
        // anywhere in the rendered text; an invalid pattern throws PatternSyntaxException to the
        // caller. A row or column of -999 in `startPos` means no earlier find, so the search
        // starts at (0, 0).
        Pattern pattern = Pattern.compile(a_pattern);
        Matcher matcher = pattern.matcher("");
        JCCellPosition pos = null;
        
        int startRow = 0;
        int startColumn = 0;
        
        // continue from the last found cell
        if(startPos.row != -999 && startPos.column != -999){
	        startRow = startPos.row;
	        startColumn = startPos.column;	        
        }
        
        // all the rows are shown
        HashMap localMapping = new HashMap();
        // The key-to-view-row map avoids a linear indexOf on `mapping` for every row of the
        // search.
        for(int i = 0; i < this.mapping.size(); i++){
            localMapping.put(this.mapping.get(i), new Integer(i));
        }
        // all data rows
        for(Iterator iter = a_dataSource.entrySet().iterator(); iter.hasNext();){
            // and internal row id
            Map.Entry entry = (Map.Entry)iter.next();
            Integer key = (Integer)entry.getKey();
            Integer idx = (Integer)localMapping.get(key);
            
            // skip rows that aren't showing
            // start search from the last found
            if(idx != null && idx.intValue() >= startRow && !table.isRowHidden(idx)){
                // all the row items, different for each column
	            AbstractList al = (AbstractList)entry.getValue();
	            
	            // skip either to the very beginning or +1
	            int startIndex = (idx.intValue() == startRow) ? startColumn+1 : 0;
	            for(int i = startIndex; i < al.size(); i++){
	                
	                int dsc = getDataSourceColumn(i);
                    Object renderedDataValue = null;
                    if(dsc >= 0){
                        Object underlyingDataValue = al.get(dsc);       
                        renderedDataValue = CBSpreadSheetRendererHelper.getRenderedValue(underlyingDataValue);
                    }
                    
                    if(renderedDataValue != null){
                        matcher.reset(renderedDataValue.toString());
			            if(matcher.find())
		                {
		                    return new JCCellPosition(idx.intValue(), i);
		                }
                    }
	            }
            }
        }
        
        return pos;
    }
   
    /**
     * Find across all columns
     * @param a_dataSource
     * @param a_pattern
     * @param startPos
     * @return
     */
    protected JCCellPosition findByColumn(Map a_dataSource, String a_pattern, JCCellPosition startPos){
        // Searches column by column from the previous find's column; in every column only rows
        // strictly below the previous find's row are checked, and a fresh search (row 0) therefore
        // skips the filter row.
        Pattern pattern = Pattern.compile(a_pattern); 
        Matcher matcher = pattern.matcher("");
        
        JCCellPosition pos = null;
        
        int startRow = 0;
        int startColumn = 0;
        // continue from the last found cell
        if(startPos.row != -999 && startPos.column != -999){
	        startRow = startPos.row;
	        startColumn = startPos.column;	        
        }        
        
        // all the rows are shown
        HashMap localMapping = new HashMap();
        for(int i = 0; i < this.mapping.size(); i++){
            localMapping.put(this.mapping.get(i), new Integer(i));
        }
        
        for(int i = startColumn; i < currDS.getNumColumns(); i++){
	        for(Iterator iter = a_dataSource.entrySet().iterator(); iter.hasNext();){
	            // and internal row id
	            Map.Entry entry = (Map.Entry)iter.next();
	            Integer key = (Integer)entry.getKey();
	            
	            // skip rows that aren't showing
	            Integer index = (Integer)localMapping.get(key);
	            if(index != null && index.intValue() > startRow && !table.isRowHidden(index)){
	                // all the row items, different for each column
	                AbstractList al = (AbstractList)entry.getValue();
	                
		            Object renderedDataValue = null;
	                
		            int dsc = getDataSourceColumn(i);
		            if(dsc >= 0){
		                Object underlyingDataValue = al.get(dsc);
		                renderedDataValue = CBSpreadSheetRendererHelper.getRenderedValue(underlyingDataValue);
		            }
		            
	                if(renderedDataValue != null){
	                    matcher.reset(renderedDataValue.toString());
	                    if(matcher.find())
	                    {
	                        return new JCCellPosition(index.intValue(), i);
	                    }
	                }
		            
	            }
	        }
        }
        
        return pos;
    }
    /**
     * The find snapshot is limited to rows currently shown, so hidden or filtered rows cannot be
     * found.
     */
    public void onFindStart() {
        this.findDataSource = this.createCurrentMap();
    }
    public void onFindEnd(){
        onCellFound(null);
    }
    
    /**
     * Applies desired style model to a particular row
     * @param row
     * @param cellStyle
     */
    protected void formatRow(int row, CellStyleModel cellStyle){
        // The range runs from column 0 to Integer.MAX_VALUE, so the style reaches every column of
        // the row whatever the column count.
        JCCellRange theCellRange = new JCCellRange(row,0,row,java.lang.Integer.MAX_VALUE);
        table.setCellStyle(theCellRange,cellStyle);
    }
    /**
     * Apply a common style to a set of rows
     * @param rows rows to decorate
     * @param cellStyle style model to the applied
     */
    protected void formatRows(Set rows, CellStyleModel cellStyle){
        for(Iterator iter = rows.iterator(); iter.hasNext();){
            Integer row = (Integer)iter.next();
            formatRow(row.intValue(), cellStyle);
        }
    }
    /**
     * Helper function to subset out of a subset
     * 
     * @param rows representing rows to be used for a particular view
     * out of a super set
     * @return Populated 'OasysSpreadsheetPanel' out of a set of row keys
     */
    protected OasysSpreadsheetPanel subsetTable(Set rows){
        // newObject lets subclasses return their own type; the new panel reloads and then narrows
        // its own map, after which its auto filter and find source are pointed at the result.
        OasysSpreadsheetPanel tbl = newObject();
        tbl.populatePrivate();
        tbl.subset(rows);
        tbl.autoFilter.setDataSource(tbl.dataSource);
        
        // backup copy of the filtered data
        tbl.findDataSource = tbl.dataSource;
        
        return tbl;
    }
    
    /**
     * Helper function to subset out of a subset
     * @param filter object instance representing the 'column at a time' filtering model
     * @return Populated 'OasysSpreadsheetPanel' out of a set of row keys
     */
    protected OasysSpreadsheetPanel subsetTable(Filter filter){
        OasysSpreadsheetPanel tbl = newObject();
        tbl.populatePrivate();
        tbl.subset(filter);
        tbl.autoFilter.setDataSource(tbl.dataSource);
        
        // backup copy of the filtered data
        tbl.findDataSource = tbl.dataSource;
        
        return tbl;
    }
    
    
    /**
     * Creates an instance of OasysSpreadsheetPanel
     * @return OasysSpreadsheetPanel instance 
     */
    protected OasysSpreadsheetPanel newObject(){
        return new OasysSpreadsheetPanel(this.mid);
    }
    /**
     * subset from existing set of internal rows
     * @param rows
     */
    protected void subset(Set rows){
        // Keys not loaded are ignored. The map is cleared and refilled in place, so every holder
        // of the same reference, such as the auto filter or find source, sees the smaller set.
        if(this.dataSource != null){
            Map localDataSource = new TreeMap();
            for(Iterator it = rows.iterator(); it.hasNext();){
                Integer key = (Integer)it.next();
                AbstractList value = (AbstractList)this.dataSource.get(key);
                if(value != null){
                    localDataSource.put(key, value);
                }
            }
            this.dataSource.clear();
            this.dataSource.putAll(localDataSource);
            return;
        }
    }
    /**
     * subset from existing set of internal rows
     * @param filter a more advanced filtering mechanism
     */
    protected void subset(Filter filter){
        // Like subset(Set), but the keys come from the filter's apply() over the current map.
        if(this.dataSource != null){
            filter.setDataSource(this.dataSource);
            Vector rows = filter.apply();
            Map localDataSource = new TreeMap();
            for(Iterator it = rows.iterator(); it.hasNext();){
                Integer key = (Integer)it.next();
                AbstractList value = (AbstractList)this.dataSource.get(key);
                if(value != null){
                    localDataSource.put(key, value);
                }
            }
            this.dataSource.clear();
            this.dataSource.putAll(localDataSource);
            return;
            
        }
    }
    /**
     * populate the table with data
     *
     */
    protected void populatePrivate(){
        // `header` and `headerAC` are copied from the model and stay index-aligned; each column
        // name is replaced by the label from CashBreaksColumnLabels when one exists. The model's
        // row map is then passed through filter(), which returns a new TreeMap, so later clearing
        // never touches the model's map.
        if(this.dataSource != null){
            this.dataSource.clear();
        }
        
        this.header = new OTCCollection(mid.header());
        this.headerAC = new OTCCollection(mid.headerAC());
        
        ListIterator iter = header.listIterator();
        Iterator iterAC = headerAC.iterator();
        
        while(iter.hasNext() && iterAC.hasNext()){
            Object columnName = iter.next();
            AbstractComponent ac = (AbstractComponent)iterAC.next();
            // we don't want to return string directly but rather localized description
            Object columnLabel = CashBreaksColumnLabels.lookupColumnLabel((String)columnName,
                    ac.getTableName());
            if(columnLabel != null){
                iter.set(columnLabel);
                System.err.println("columnLabel is "+ columnLabel + "  table "+ac.getTableName());
            }
        }
        for(int i = 0; i<header.size(); i++){
            System.err.println(header.get(i));
        }
                
        this.dataSource = mid.dataSource();
        //filter data source using the general filter
        this.dataSource = this.filter(this.dataSource);
    }
    /**
     * Private function to populate the JTable
     */
    protected void showPrivate(){
        // Rebuilds the whole view from `dataSource`: resets mapping, backups, pending edits and
        // render caches, creates a new vector data source with the filter row, appends one row per
        // entry and records the key for each new view row. Example: keys {7, 12, 30} give
        // `mapping` [null, 7, 12, 30], row labels 1 to 3 and "Total=3".
        CellStyleModel csm = new JCCellStyle();
        csm.setBackground(Color.white);
        table.setCellStyle(-997, -997, csm);
        
        this.currDS = createVectorDataSource();
        this.mapping.clear();
        this.backupMapping.clear();
        this.changedRows.clear();
        this.renderedValues.clear();
        this.renderedColumns.clear();
        
        //main reason for this the static constants are negative, if we have positive rows
        // then it definitely will be bad!
        this.lastCellFound.reshape(UndefCellPos.row, UndefCellPos.column ); 
        
        // setSize comes first because setElementAt below only works on indexes that already exist;
        // slot 0 stays null for the filter row.
        this.mapping.setSize(this.dataSource.size() + 1);
        this.currDS.setNumColumns(this.header.size());
        Vector colLabels = new Vector( (Collection)this.header);
        this.currDS.setColumnLabels(colLabels);        
        // setTopRow needs the new data source with its column count set, so it runs after
        // setNumColumns.
        setTopRow();
        
        int i = 0;
        for(Iterator iter = this.dataSource.entrySet().iterator(); iter.hasNext();){
            Map.Entry entry = (Map.Entry)iter.next();
            Integer key = (Integer)entry.getKey();
            AbstractList al = (AbstractList)entry.getValue();

            Vector v = strings2Objects(al);
            // insert row
            if(this.currDS.addRow(Integer.MAX_VALUE, null, v)){
	            i ++;
	            this.mapping.setElementAt(key, i);
	            this.currDS.setRowLabel(i, new Integer(i));
            }
        }
        
        // the label of the top row clears the filters
        this.table.setVisible(false);
        // Row 0's label is what mousePressed treats as the Clear Filters button.
        this.currDS.setRowLabel(0, new String("Clear\nFilters"));
        this.backupMapping.addAll(this.mapping);
        
        this.table.setDataSource(currDS);

        if(this.table.getNumRows() > 1){
            this.table.setCharWidth(-1, 6);
        }
        // Each column's AbstractComponent is stored as user data on its column label, which
        // getDataType reads back.
        for(int j = 0; j<this.header.size() && j< this.headerAC.size(); j++){
            int idx = getDataViewColumn(j);
            this.table.setUserData(-1, idx, this.headerAC.get(j));
        }
        this.totalRows.setText("Total=" + Integer.toString(table.getNumRows()-1));
        table.setVisible(true);
        this.requestFocusInWindow();
    }
    /**
     * Populates the table with the given internal rows only
     * @param rows
     */
    protected void showPrivate(Vector rows){
    	// Same rebuild as showPrivate(), but only for the given internal ids and in their given
    	// order, taken from `dataSource`; used after filters change, with keys from
    	// autoFilter.apply().
    	CellStyleModel csm = new JCCellStyle();
        csm.setBackground(Color.white);
        table.setCellStyle(-997, -997, csm);
        
        this.currDS = createVectorDataSource();
        this.mapping.clear();
        this.backupMapping.clear();
        this.changedRows.clear();
        this.renderedValues.clear();
        this.renderedColumns.clear();
        
        //main reason for this the static constants are negative, if we have positive rows
        // then it definitely will be bad!
        this.lastCellFound.reshape(UndefCellPos.row, UndefCellPos.column ); 
        
        this.mapping.setSize(rows.size() + 1);
        this.currDS.setNumColumns(this.header.size());
        Vector colLabels = new Vector( (Collection)this.header);
        this.currDS.setColumnLabels(colLabels);        
        setTopRow();
        
        int i = 0;
        for(Iterator iter = rows.iterator(); iter.hasNext();){
        	Integer key= (Integer)iter.next();
            AbstractList al = (AbstractList)this.dataSource.get(key);

            Vector v = strings2Objects(al);
            // insert row
            if(this.currDS.addRow(Integer.MAX_VALUE, null, v)){
	            i ++;
	            this.mapping.setElementAt(key, i);
	            this.currDS.setRowLabel(i, new Integer(i));
            }
        }
        
        // the label of the top row clears the filters
        this.table.setVisible(false);
        this.currDS.setRowLabel(0, new String("Clear Filters"));
        this.backupMapping.addAll(this.mapping);
        
        this.table.setDataSource(currDS);

        if(this.table.getNumRows() > 1){
            this.table.setCharWidth(-1, 6);
        }
        this.totalRows.setText("Total=" + Integer.toString(table.getNumRows()-1));
        table.setVisible(true);
        this.requestFocusInWindow();
    }
    /**
     * Internal method called after a general update
     * @param rowNumbers break ids that have been changed and require reload
     */
    protected void refresh(Set rowNumbers) {
        // Finds each row through `backupMapping`, whose order matches the rows of the vector data
        // source because sorting never reorders that source, then rewrites every cell from this
        // panel's `dataSource` entry. Ids not shown here are skipped.
        for(Iterator iter = rowNumbers.iterator(); iter.hasNext();){
	        Integer rowNumber = (Integer)iter.next();        
	        int idx = backupMapping.indexOf(rowNumber);
	        
	        // row is shown in this table
	        if(idx != -1){
	                            
	            AbstractList al = (AbstractList)this.dataSource.get(rowNumber);
	            if(al != null){
	                // replace all the cells of the row
	                Vector v = strings2Objects(al);
	                for(int i = 0; (v != null && i < v.size()); i++){
	                    this.currDS.setCell(idx, i, v.get(i));
	                }
	            }
	        }
        }
    }
    
    /**
     * returns all selected rows
     * @return set of selected row ids
     */
    public Set selectedRows(){
        // Only ranges spanning whole rows (open start or end column) count; plain cell ranges add
        // nothing. Visible rows are turned into internal ids, and the null slot for row 0 is
        // skipped. Example: rows 3 to 5 selected via their labels give mapping[3], mapping[4] and
        // mapping[5].
        Set selectedRows = new HashSet();
        
        Collection selected = this.table.getSelectedCells();
        if(selected != null){
            Iterator iter = selected.iterator();
            for(; iter.hasNext();){
                JCCellRange range = (JCCellRange)iter.next();
                if(range.start_column == -1 || range.end_column == Integer.MAX_VALUE){
                    int startRow = range.start_row;
                    int endRow = range.end_row;            
                    int minRow = Math.min(startRow, endRow);
                    int maxRow = Math.max(startRow, endRow);
                    for(int i = minRow; i <= maxRow; i++){
                        if(!table.isRowHidden(i) && mapping.get(i) != null){
                            selectedRows.add(mapping.get(i));
                        }
                    }
                }
                range = null;
            }
            iter = null;
        }
        selected = null;
        
        return selectedRows;
    }
    

    
    /**
     * Refreshes the row of the break id passed in by the observable
     */
    public void update(Observable o, Object arg) {
        //the object passed through the notification
        //is the break id to be updated in our cache
        Integer internalRowNumber = (Integer)arg;
        
        
        // update was already handled
        if(!(this.updatedRows.isEmpty()) && ((Integer)updatedRows.getFirst()).compareTo(internalRowNumber) == 0){
            // `arg` must be an Integer internal id. Only the head of the queue is compared, so the
            // model's notifications for saved rows are absorbed only if they arrive in save order.
            this.updatedRows.removeFirst();
            return;
        }
        
        // find the original rowNumber to externalize upon
        int idx = mapping.indexOf(internalRowNumber);
        if(idx != -1){
	        Integer rowNumber = new Integer(idx);
	        HashSet h = new HashSet();
	        h.add(arg);
	
	        refresh(h);
            
        }
    }
    
    /**
     * Accepet Key Strokes
     */
    public boolean requestFocusInWindow() {
        // Focus goes to the table itself so keyboard navigation reaches the grid rather than the
        // wrapping panel.
        return table.requestFocusInWindow();
    }

    /**
     * Accepets Key Strokes
     */
    public void requestFocus()
    {
       table.requestFocus();
    }
   /**
     * Scrolls the table with the mouse wheel, vertically if
     * possible, otherwise horizontally
     */
    public void mouseWheelMoved(MouseWheelEvent e) {
        JScrollBar sb = null;
        // Only the sign of the rotation is used: each event moves a fixed 20 units, vertically if
        // that scrollbar is showing, otherwise horizontally.
        int numClicks = e.getWheelRotation();
        
        sb = table.getVertSB();
        if (sb != null && sb.isShowing())
          sb.setValue(sb.getValue() + (numClicks > 0 ? 20 : -20));
        else {
          sb = table.getHorizSB();
          if (sb != null && sb.isShowing())
            sb.setValue(sb.getValue() + (numClicks > 0 ? 20 : -20));
        }
    }
    /**
     * Cleanup
     */
    public void dispose(){
        this.table.dispose();        
    }

    /**
     * Generates a temporary TreeMap used for holding only the filtered 
     * data rows for the JCTable
     * @return TreeMap populated ONLY with (key, value) pairs used for showing on the JCTable
     */
    private Map createCurrentMap(){
        // When `mapping` holds one slot per loaded row plus the filter row, every row is shown and
        // the live `dataSource` itself is returned, not a copy. Otherwise a TreeMap of only the
        // shown rows is built. Example: 100 rows loaded and 8 shown gives `mapping` size 9, not
        // 101, so an 8-entry map is returned.
        Map ds = null;
        if(this.mapping.size() != this.dataSource.entrySet().size() + 1){
            ds = new TreeMap();
            for(int i = 1; i < this.mapping.size(); i++){
                Integer key = (Integer)this.mapping.get(i);
                AbstractList al = (AbstractList)this.dataSource.get(key);
                ds.put(key, al);
            }
            return ds;
        }
        else{
            ds = this.dataSource;
        }
        return ds;
    }
    /**
     * Used to show filtered objects
     */
    protected class MyItemListener implements ItemListener{
        /**
         * `column` is the data-source index the filter is keyed on; `dvc` is the view column
         * passed to the custom filter dialog.
         */
        private int column;
        private int dvc;
        public MyItemListener(int a_column){
            this.column = getDataSourceColumn(a_column);
            this.dvc = a_column;
        }
        public void setColumn(int a_column){
            this.column = getDataSourceColumn(a_column);
            this.dvc = a_column;
        }
        /**
         * whenever the table is edit by clinking on 'combo-box editor'
         *
         * this is only called on the top row ... anything else is
         * not the filtering area!!!
         *
         */
        public void itemStateChanged(ItemEvent e){
            // The combo's first entries are fixed by MyJCComboBoxCellEditor.init: index 0 null, 1
            // "(all)", 2 "(top 10)", 3 "(new custom)", so the checks below go by index, not by
            // text.
            if(e.getStateChange() == ItemEvent.SELECTED){
                MyJCComboBoxCellEditor combo = (MyJCComboBoxCellEditor)e.getItemSelectable();
                Object item = e.getItem();
                // "(all)" removes the filter of the column
                if(autoFilterCellEditor.getSelectedIndex() == 1){
                    autoFilter.removeFilter(this.column);
                    autoFilterCellEditor.removeItemListener(lis);
                    autoFilterCellEditor.setSelectedIndex(-1);
                    autoFilterCellEditor.addItemListener(lis);
                }
                // top 10
                else if(autoFilterCellEditor.getSelectedIndex() == 2){
                    // Top 10 is added with a NaN value and the text "top 10" in place of a real
                    // column value.
                    autoFilter.addFilter(this.column, new Double(Double.NaN), new String("top 10"));
                }
                // custom expression
                else if(autoFilterCellEditor.getSelectedIndex() == 3){
                    String inputValue = null;
                    String fieldName = (String)header.get(this.column);
                    // Converting "" through the model shows the column's type; only columns that
                    // convert to a String open the custom filter dialog.
                    Object obj = convertToObject(fieldName, "");
                    // custom expression autofiltering is not supported for non-string fields
                    if(!(obj instanceof String)){
                        showMessageDialogBox("Function not supported", "Custom expression autofiltering is not available for column " + fieldName,
                                JOptionPane.ERROR_MESSAGE);
                    }
                    else{
                        cfd.init(this.dvc);
                        cfd.show();
                    }
                }
                // filter on the selected value
                else{
	                String str = item.toString();
	                // regular expression
	                if ((str.startsWith("(")) && (str.endsWith(")"))){
	                  str = str.substring(1,str.length() - 1);
	                  autoFilter.addFilter(this.column, str, 2);
	                }
	                // blank elements support
	                else if(str.indexOf("[blank]") != -1){
	                    // "[blank]" stands for empty text, so "" is looked up in the rendered
	                    // mapping to find the underlying value to filter on.
	                    item = "";
	                    autoFilter.addFilter(this.column, autoFilterRenderedMapping.get(item), item);
	                }
	                else{
	                    autoFilter.addFilter(this.column, autoFilterRenderedMapping.get(item), item);
	                }
                }
                
                // turn off the drop down list
                combo.setPopupVisible(false);
                table.setCursor(Cursor.WAIT_CURSOR);
                // now apply the filter
                Vector vc = autoFilter.apply();
                showPrivate(vc);
                currDS.fireRowChanged(0);
                table.setCursor(Cursor.DEFAULT_CURSOR);
            }
            else if(e.getStateChange() == ItemEvent.DESELECTED){
            }
        }
        
		/**
		 * A general input modal dialog utility
		 * @param title title of the dialog
		 * @param message message to present the end user
		 * @return
		 */
		private String showInputDialogBox(String title, String message){
            // Modal input prompt that pulls focus back whenever it loses it; returns null when the
            // user closes or cancels without input, since JOptionPane then reports
            // UNINITIALIZED_VALUE or null.
            final JOptionPane pane = new JOptionPane(message, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
            pane.setWantsInput(true);
            final JDialog dialog = pane.createDialog(null, title);
            dialog.addWindowFocusListener(new WindowFocusListener(){
                public void windowGainedFocus(WindowEvent e) {
                }
                public void windowLostFocus(WindowEvent e) {
                    dialog.requestFocus();
                }
            });
            dialog.show();
            Object input = pane.getInputValue();
            return ((input != null) && !(input.equals(JOptionPane.UNINITIALIZED_VALUE)) ? input.toString() : null);
		}
    }
    /**
     * Combo box UI with a scrollable white popup list
     */
    public class myComboUI extends MetalComboBoxUI{
        /**
         * Replaces the default combo popup with a list in a scroll pane that scrolls both ways as
         * needed, so long filter values stay reachable, on a white background.
         */
        protected ComboPopup createPopup(){
            return new BasicComboPopup(this.comboBox){
                protected JScrollPane createScroller(){
                    JScrollPane pane = new JScrollPane(list, 
                            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED
                            );
                    list.setBackground(Color.WHITE);
                    return pane;
                }
            };
        }
    }
    /**
     * More customized type of JCComboBoxCellEditor to offer static filtering
     */
    protected class MyJCComboBoxCellEditor extends JCComboBoxCellEditor implements FocusListener{
        /**
         * Saved custom expressions per view column, kept across openings of the combo.
         */
        private Map customFiltersByColumn = null;
        public MyJCComboBoxCellEditor(){
            super();
           super.setAutoscrolls(true);
           customFiltersByColumn = new TreeMap();
           setUI(new myComboUI());
           addFocusListener(this);
        }
        /**
         * The fixed first four items must stay in this order because MyItemListener checks indexes
         * 1 to 3; saved expressions are wrapped in parentheses, which the listener strips before
         * filtering.
         */
        public void init(int column){
            removeAllItems();
            addItem(null);
            addItem("(all)");
            addItem("(top 10)");
            addItem("(new custom)");
            Vector vc = (Vector)customFiltersByColumn.get(new Integer(column));
            if(vc != null){
                for(Iterator iter = vc.iterator(); iter.hasNext();){
                    addItem("(" + iter.next() + ")");
                }
            }
        }
        /**
         * Appends the object to the column's list, creating the list on first use; returns false
         * only if a NullPointerException is caught.
         */
        public boolean addCustomFilter(int column, Object obj){
            boolean ret = false;
            try{
                Integer col = new Integer(column);
                Vector vc = (Vector)customFiltersByColumn.get(col);
                if(vc == null){
	                vc = new Vector();
	                this.customFiltersByColumn.put(col, vc);
                }
                vc.add(obj);
                ret = true;
            }catch(NullPointerException ex){}
            return ret;
        }
        public void focusGained(FocusEvent arg0){
        }
        /**
         * To handle for the selected drop down box will not
         * immediately select
         */
        public void focusLost(FocusEvent arg0){
            // Losing focus commits and then cancels the table edit, so an open filter combo closes
            // instead of staying in edit mode.
            stopCellEditing();
            table.cancelEdit(true);
        }
    }

    /**
     * Keeps the row mapping in line with the sorted rows
     */
    public void sort(JCSortEvent e){
        // Positions from getNewRows are treated as indexes into `backupMapping`, which is in
        // insertion order, and pending edits keyed by old view row move to their new row. Example:
        // `backupMapping` [null, 7, 12, 30] and rows [0, 3, 1, 2] give `mapping` [null, 30, 7,
        // 12], and an edit recorded for key 7 at row 1 moves to row 2.
        int[] rows = e.getNewRows();        
        Vector newMapping = (Vector)this.backupMapping.clone();
        HashMap newChangedRows = new HashMap();
        
        for(int i = 0; i < rows.length && i < newMapping.size(); i++){
            newMapping.setElementAt(this.backupMapping.get(rows[i]), i);
            Integer key = new Integer(this.mapping.indexOf(this.backupMapping.get(rows[i])));
            Object value = this.changedRows.get(key);
            if(value != null){
                newChangedRows.put(new Integer(i), value);
            }
        }
        this.mapping.clear();
        this.mapping.addAll(newMapping);
        this.changedRows.clear();        
        this.changedRows.putAll(newChangedRows);
    }

    /**
     * Menu item remembering the cell it was opened on
     */
    protected class MyJMenuItem extends JMenuItem{
        /**
         * Carries the cell the menu was opened on, so actionPerformed knows which row or column a
         * sort or freeze targets.
         */
        private JCCellPosition cp = null;
        public MyJMenuItem(String text, JCCellPosition cp){
            super(text);
            this.cp = cp;
        }
        public int getColumn(){
            return this.cp.column;
        }
        public int getRow(){
            return this.cp.row;
        }
    }
    /**
     * Functionality for dropping down context menu based on where the user right clicked
     */
    public void mousePressed(MouseEvent e){
        // Right-click on the column-label row gets the column menu, left-click on row 0's label
        // clears all filters, right-click on a data row's label gets the row menu, and right-click
        // in a data cell gets the generic menu. checkPopup here and in mouseReleased covers
        // platforms whose popup trigger fires on either event.
        JCCellPosition cp = table.XYToCell(e.getX(), e.getY());
        if(cp.row == -1 && e.getButton() == MouseEvent.BUTTON3){
            popup = new JPopupMenu();
            createRowHeaderPopupMenu(cp, popup);
            checkPopup(e);
        }
        else if(cp.row == 0 && cp.column == -1 && e.getButton() == MouseEvent.BUTTON1){
            System.out.println("Clearing all Auto Filters");
            clearAutoFilters();
        }
        else if(cp.column == -1 && e.getButton() == MouseEvent.BUTTON3){
            // Row 0 never reaches the row menu, so the filter row cannot be unfrozen from here.
            if(cp.row > 0){
	            popup = new JPopupMenu();
	            createColumnHeaderPopupMenu(cp, popup);
	            checkPopup(e);
            }
        }
        else if(e.getButton() == MouseEvent.BUTTON3
                && cp.row > 0
                && cp.column >= 0){
            this.popup = new JPopupMenu();
            // generic right click menu
            createGenericPopupMenu(cp, this.popup);
            checkPopup(e);
        }
    }
    /**
     * resets filter, reshow everything
     */
    private void clearAutoFilters(){
        // Clears the combo selection, every filter and the rendered-value map, then rebuilds the
        // table from whatever the filter now returns.
        this.autoFilterCellEditor.setSelectedIndex(-1);
        this.autoFilter.removeAllFilters();
        this.autoFilterRenderedMapping.clear();
        Vector vc = this.autoFilter.apply();
        this.showPrivate(vc);
        currDS.fireRowChanged(0);
    }
    
    /**
     * Bring up a right click menu specific to the column header
     */
    protected void createColumnHeaderPopupMenu(JCCellPosition cp, JPopupMenu popup){
        JMenuItem item = null;
        popup.addSeparator();
        // row freeze
        if(cp.row-this.maxFrozenRow == 1){
            item = new MyJMenuItem("Freeze", cp);
            item.setActionCommand("FreezeRow");
            item.addActionListener(this);
            popup.add(item);
        }
        if(cp.row == this.maxFrozenRow){
            item = new MyJMenuItem("Unfreeze", cp);
            item.setActionCommand("UnfreezeRow");
            item.addActionListener(this);
            popup.add(item);
        }
        popup.addSeparator();
        // refresh
        item = new MyJMenuItem("Refresh", cp);
        item.setActionCommand("Refresh");
        item.addActionListener(this);
        popup.add(item);
        
        
        popup.addSeparator();
    }
    /**
     * builds up column header right click menu
     * @param cp column position
     * @param popup
     */
    protected void createRowHeaderPopupMenu(JCCellPosition cp, JPopupMenu popup){
        JMenuItem item = null;
        popup.addSeparator();
        // column sort
        item = new MyJMenuItem("Sort Ascending", cp);
        item.setActionCommand("SortAsc");
        item.addActionListener(this);
        popup.add(item);
        item = new MyJMenuItem("Sort Descending", cp);
        item.setActionCommand("SortDesc");
        item.addActionListener(this);
        popup.add(item);
        createGenericPopupMenu(cp, popup);
        //freeze column only
        if(cp.column-this.maxFrozenCol == 1){
            item = new MyJMenuItem("Freeze", cp);
            item.setActionCommand("FreezeCol");
            item.addActionListener(this);
            popup.add(item);
        }
        if(cp.column == this.maxFrozenCol){
            item = new MyJMenuItem("Unfreeze", cp);
            item.setActionCommand("UnfreezeCol");            
            item.addActionListener(this);
            popup.add(item);
        }
        popup.addSeparator();        
    }
    /**
     * Builds up a generic right click menu
     * for everything but the header rows/columns
     * (default rendering)
     */
    protected void createGenericPopupMenu(JCCellPosition cp, JPopupMenu popup){
        // Every item is a MyJMenuItem carrying the clicked cell, and each action command is
        // dispatched by actionPerformed.
        JMenuItem item = null;
        popup.addSeparator();

        popup.addSeparator();
        // MultiSort
        item = new MyJMenuItem("MultiSort", cp);
        item.setActionCommand("MultiSort");
        item.addActionListener(this);
        popup.add(item);

        popup.addSeparator();
        
        // export to excel submenu
        JMenu excelSubMenu = new JMenu("Export To Excel...");
        // export to excel with header of only selected
        item = new MyJMenuItem("Export Selected To Excel With Header", cp);
        item.setActionCommand("ExportSelectedToExcelH");
        item.addActionListener(this);
        excelSubMenu.add(item);
        // export to excel with header of all
        item = new MyJMenuItem("Export All To Excel With Header", cp);
        item.setActionCommand("ExportAllToExcelH");
        item.addActionListener(this);
        excelSubMenu.add(item);
        popup.add(excelSubMenu);
        
        popup.addSeparator();
        
        // copy selected submenu
        JMenu copySubMenu = new JMenu("Copy...");
        item = new MyJMenuItem("Copy Selected", cp);
        item.setActionCommand("CopySelected");
        item.addActionListener(this);
        copySubMenu.add(item);
        item = new MyJMenuItem("Copy Selected With Header", cp);
        item.setActionCommand("CopySelectedH");
        item.addActionListener(this);
        copySubMenu.add(item);
        item = new MyJMenuItem("Copy All", cp);
        item.setActionCommand("CopyAll");
        item.addActionListener(this);
        copySubMenu.add(item);
        item = new MyJMenuItem("Copy All With Header", cp);
        item.setActionCommand("CopyAllH");
        item.addActionListener(this);
        copySubMenu.add(item);
        popup.add(copySubMenu);
        
        popup.addSeparator();
        // show/hide columns
        item = new MyJMenuItem("Show/Hide Columns", cp);
        item.setActionCommand("ShowHideColumns");
        item.addActionListener(this);
        popup.add(item);
        popup.addSeparator();
	    
        // find
        item = new MyJMenuItem("Find", cp);
        item.setActionCommand("Find");
        item.addActionListener(this);
        popup.add(item);
   
        popup.addSeparator();

        item = new MyJMenuItem("Clear Selection", cp);
        item.setActionCommand("ClearSelection");
        item.addActionListener(this);
        popup.add(item);   
       
        popup.addSeparator();
        
        popup.addSeparator();
        //refresh
        item = new MyJMenuItem("Refresh", cp);
        item.setActionCommand("Refresh");        
        item.addActionListener(this);
        popup.add(item);
        //reset all sorting
        popup.addSeparator();
        item = new MyJMenuItem("Reset Sorting", cp);
        item.setActionCommand("SortReset");
        item.addActionListener(this);
        popup.add(item);
        
    }
        
    /**
     * mouse listener interface functions below
     *
     */
    public void mouseReleased(MouseEvent e){
        // Some platforms report the popup trigger on release rather than press, so both events try
        // to show the prepared menu.
        this.checkPopup(e);
    }
    /**
     * Function from MouseListener interface
     */
    public void mouseClicked(MouseEvent e){
        
    }
    /**
     * Function from MouseListener interface
     */
    public void mouseEntered(MouseEvent e) {
        // Resets the popup on entry so that a release without a fresh press inside the table shows
        // no stale menu.
        this.popup = null;
    }
    /**
     * Function from MouseListener interface
     */
    public void mouseExited(MouseEvent e) {

    }
    /**
     * Brings up the Component Menu
     * @param e mouse event to fire menu up from
     */
    private void checkPopup(MouseEvent e){
        // A menu is shown only when this event is the popup trigger and mousePressed has prepared
        // one.
        if(e.isPopupTrigger() && this.popup != null){
            this.popup.show(table, e.getX(), e.getY());
        }
    }
    /**
     * Updates the selected row count in the status bar
     */
    public void afterSelect(JCSelectEvent e){
        // The count comes from selectedRows, so only whole-row selections are counted, not single
        // cells.
        this.selectedRows.setText("Selected=" + Integer.toString(this.selectedRows().size()));
    }
    public void beforeSelect(JCSelectEvent e){
    }
    public void select(JCSelectEvent e){
    }
    /**
     * Binds Ctrl+F to the find dialog and F5 to the find column dialog
     */
    protected void addKeyStrokeBindings(){
		// WHEN_IN_FOCUSED_WINDOW makes Ctrl+F and F5 work anywhere in the window, not only when
		// the table has focus.
		InputMap inputMap = this.table.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK);
		inputMap.put(key, "Find");
		table.getActionMap().put("Find", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				findDialog.show();
			}
		});
		
		key = KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0);
		inputMap.put(key, "FindColumn");
		table.getActionMap().put("FindColumn", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				findColumnDialog.show();
			}
		});	
    }
    /**
     * 
     * @param rowNumbers
     */
    public void addSelectedRows(Set rowNumbers){
        // Adds a whole-row range for each given internal id that is shown; ids not in the view are
        // skipped and the existing selection is kept.
        Collection coll = this.table.getSelectedCells();
        if(coll == null){
            coll = new Vector();
        }
        for(Iterator iter = rowNumbers.iterator(); iter.hasNext();){
            int idx = this.mapping.indexOf(iter.next());
            if(idx != -1){
                coll.add(new JCCellRange(idx,-1,idx,Integer.MAX_VALUE));
            }
        }
        this.table.setSelectedCells(coll);
    }
    /**
     * 
     * @param rowNumbers
     */
    public void removeSelectedRows(Set rowNumbers){
        // Rebuilds the selection from the whole-row ids that remain; plain cell selections are
        // dropped, since selectedRows never reports them.
        Set selected = selectedRows();
        selected.removeAll(rowNumbers);
        Iterator iter = selected.iterator();
        Vector vc = new Vector();
        while(iter.hasNext()){
	        int idx = mapping.indexOf(iter.next());
	        if(idx != -1)
	            vc.add(new JCCellRange(idx,-1, idx, Integer.MAX_VALUE));
        }
        this.table.setSelectedCells(vc);
    }
    
    /**
     * Hook for turning a stored row into table cell values; the default copies the list as is.
     */
    protected Vector strings2Objects(AbstractList al){
        return new Vector(al);
    }
    public List header(){
        return Collections.unmodifiableList(header);
    }
    /**
     * Hook mapping a view column to the index passed to sortByColumn; the default is the identity.
     */
    protected int getUnderlyingColumnIndex(int origIndex){
        return origIndex;
    }

    /**
     * dialog used for showing sorting options
     * can be accessed from the OasysSpreadsheetPanel class
     * @see com.ralbenia.oasys.applications.CashBreakManager.OasysSpreadsheetPanel
     */
    class SortDialog extends JDialog implements ActionListener, MouseListener{
		// result of the dialog
		protected int opt = -1;
		
		/**
		 * `oList` holds the columns still available and `sList` the chosen sort columns; `selList`
		 * and `direction` are the arrays IconCellRenderer reads by list index.
		 */
		JList oList, sList;
		OTCCollection originalList = new OTCCollection();
		Object[] selList;
		
		ImageIcon[] direction;
        private ImageIcon ascImage; 
        private ImageIcon descImage;
        private int selected;
		/**
		 * handle the button action for all events
		 */
		public void actionPerformed(ActionEvent e) {
		     // Ascending or Descending moves the highlighted available columns to the end of the
		     // chosen list, first replacing the " " placeholder, and records the direction at the
		     // same index. Remove returns columns and drops their direction by index, putting the
		     // placeholder back when the list empties.
		     if (e.getActionCommand().compareTo("Ascending") == 0 && !oList.isSelectionEmpty()){
                 Object[] selectedValues = oList.getSelectedValues();
		         for(int i=0; i<selectedValues.length;i++){
		             Object selectedValue = selectedValues[i];
		             if(selectedValue != null){
	                     if(selectedList.get(0).equals(" "))
	                         selectedList.set(0,selectedValue);    
	                     else
	                         selectedList.add(selectedValue);
		                 originalList.remove(selectedValue);
	                     selectedOrder.add("Ascending");
	                 }
		         }
		     } else if (e.getActionCommand().compareTo("Descending")==0 && !oList.isSelectionEmpty()) {
		         Object[] selectedValues = oList.getSelectedValues();
		         for(int i=0; i<selectedValues.length;i++){
		             Object selectedValue = selectedValues[i];
		             if(selectedValue != null){
	                     if(selectedList.get(0).equals(" "))
	                         selectedList.set(0,selectedValue);    
	                     else
	                         selectedList.add(selectedValue);
		                 originalList.remove(selectedValue);
	                     selectedOrder.add("Descending");
	                 }
		         }
		     } else if (e.getActionCommand().compareTo("UnSelect") == 0 && !sList.isSelectionEmpty()) {
		         Object[] selectedValues = sList.getSelectedValues();
		         for(int i=0; i<selectedValues.length;i++){
		             Object selectedValue = selectedValues[i];
		             if(selectedValue != null && !selectedValue.equals(" ")){
		                 originalList.add(selectedValue);
		                 selectedOrder.remove(selectedList.indexOf(selectedValue));
		             	 selectedList.remove(selectedValue);
		                 if(selectedList.isEmpty())
		                     selectedList.add(" ");
		             }
		         }
		     } else if (e.getActionCommand().compareTo("Up") == 0) {
	             selected = selectedList.indexOf(sList.getSelectedValue());
	             if(selected>0){
		             // The inner set returns the old neighbour value, which the outer set writes
		             // into the selected slot, swapping two entries in one line. Example: [A, B]
		             // with B selected and Up gives [B, A].
		             selectedOrder.set(selected,selectedOrder.set(selected-1,selectedOrder.get(selected)));
		             selectedList.set(selected,selectedList.set(selected - 1, sList.getSelectedValue()));
		             selected--;
	             }
		     } else if (e.getActionCommand().compareTo("Down") == 0) {
	             selected = selectedList.indexOf(sList.getSelectedValue());
	             if(selected >= 0 && selected<selectedList.size()-1){
		             selectedOrder.set(selected,selectedOrder.set(selected+1,selectedOrder.get(selected)));
		             selectedList.set(selected,selectedList.set(selected + 1, sList.getSelectedValue()));
		             selected++;
	             }
		     }
		     
             // After any button the available list is re-sorted, both lists redrawn and the moved
             // entry reselected at its new index.
             originalList.sort(new StringComparator());
		     oList.setListData(originalList.toArray());
		     showingList();
		     sList.setListData(selectedList.toArray());
		     sList.addSelectionInterval(selected,selected);
		     
		     sortDialog.repaint();
		}
        /**
         * method to set the sorting order images
         */		
        private void showingList(){
            // Rebuilds the renderer arrays to match `selectedList`; slots without a recorded
            // direction stay null and show no icon.
            selList = selectedList.toArray();
            direction = new ImageIcon[selectedList.size()];
            for (int i = 0 ; i < selectedOrder.size(); i++){
                if(selectedOrder.get(i).equals("Descending"))
                    direction[i]=descImage;
                else
                    direction[i]=ascImage;
            }
        }
		/**
		 * Helper method just to handle data
		 */
        private void populateOriginalList(){
            // Only visible columns are offered for sorting, by their current label.
            int numCols = currDS.getNumColumns();
            for(int i = 0; i < numCols; i++){
                if(!table.isColumnHidden(i)){
                    originalList.add(currDS.getTableColumnLabel(i));
                }
            }        
        }
	
		/**
		 * general constructor for returning 
		 * multiple column display
		 * @param parent the parent frame
		 */
		SortDialog(JFrame parent) {
		  // Modal dialog. If earlier choices exist, every chosen column must still be among the
		  // visible labels; each is removed from the available list, and if any is missing all
		  // choices are reset, while removeHiddenColumns drops chosen columns that are now hidden.
		  super(parent, "Sort Order Selection", true);
          
          ascImage = new ImageIcon(imageFolder + "UpMove.gif");
          descImage = new ImageIcon(imageFolder + "DownMove.gif");

          populateOriginalList();
          
          addWindowFocusListener(new WindowFocusListener(){
              public void windowGainedFocus(WindowEvent e) {
              }
              public void windowLostFocus(WindowEvent e) {
                  requestFocus();
              }
          });
          // Test to control changes made to column display between multi sorts
          boolean check2 = true;
	      if(multiSortCriteria){
		      boolean check1 = false;
		      for(int i = 0; i<selectedList.size(); i++){
                  for(int j = 0; j<originalList.size(); j++){
			          if(selectedList.get(i).equals(originalList.get(j))){
					      originalList.remove(j);
					      check1 = true;
					      break;
			          }
			      }
                  if(!check1){
                      check2 = false;
                      break;
                  }
                  else{
                      removeHiddenColumns();
                      check2 = true;
                      check1 = false;
                  }
		      }
	      }
	      // reset sort options
	      if(!check2 || !multiSortCriteria){
	    	  // A fresh start or failed reuse replaces both lists, and `multiSortCriteria` is set
	    	  // so later dialogs try to reuse them.
	    	  selectedList = new ArrayList();
	    	  selectedOrder = new ArrayList();
	    	  multiSortCriteria = true;
	      }
	      originalList.sort(new StringComparator());
	      getContentPane().setLayout(new BorderLayout());
	
	      JPanel outer = new JPanel(new FlowLayout());
	      JPanel P = new JPanel(new BorderLayout());
	      P.setPreferredSize(new Dimension(120,200));
	      oList = new JList(originalList.toArray());
	      oList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	
	      JScrollPane pane = new JScrollPane(oList);
	      P.add(new JLabel("Column List"),"North");
	      P.add(pane, "Center");
	      outer.add(P);
	      
	      P = new JPanel(new GridLayout(7, 1));
	      P.add(new JLabel("Select Column"));
	      JButton button = new JButton("Ascending  >>");
	      button.addActionListener(this);
	      button.setActionCommand("Ascending");
	      P.add(button);
	      button = new JButton("Descending  >>");
	      button.addActionListener(this);
	      button.setActionCommand("Descending");
	      P.add(button);
	      ImageIcon tmpIcon = new ImageIcon(imageFolder + "LeftArrow.gif");
	      button = new JButton(tmpIcon);
          button.setText("Remove");
	      button.addActionListener(this);
	      button.setActionCommand("UnSelect");
	      P.add(button);
	      P.add(new JLabel("Select Order"));
	      tmpIcon = new ImageIcon(imageFolder + "UpArrow.gif");
	      button = new JButton(tmpIcon);
	      button.addActionListener(this);
	      button.setActionCommand("Up");
	      P.add(button);
	      tmpIcon = new ImageIcon(imageFolder + "DownArrow.gif");
	      button = new JButton(tmpIcon);
	      button.addActionListener(this);
	      button.setActionCommand("Down");
	      P.add(button);
	      outer.add(P);
	
	      P = new JPanel(new BorderLayout());
	      P.setPreferredSize(new Dimension(120,200));
	      P.add(new JLabel("Selected List"),"North");
	      // An empty choice shows only the placeholder, with a one-slot icon array holding no
	      // icon.
	      if(selectedList.isEmpty() || !multiSortCriteria){
	          if(selectedList.isEmpty()){
	              selectedList.add(" ");
	          }
	          direction = new ImageIcon[1];
	          selList = selectedList.toArray();
	      } else {
	          showingList();
	      }
	      sList = new JList(selList);
          
          sList.setCellRenderer(new IconCellRenderer());
	      
	      sList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	      sList.addMouseListener(this);
	      pane = new JScrollPane(sList);
	      P.add(pane,"Center");
	      outer.add(P);
	
	      P = new JPanel(new FlowLayout());
	      // OK BTN
	      JButton btOK = new JButton("OK");
	      ActionListener baseAction = new ActionListener(){
              public void actionPerformed(ActionEvent baseE){
	              opt = javax.swing.JOptionPane.YES_OPTION;
				  setVisible(false);
		          // Walks the column labels in data-source order and writes each chosen column's
		          // index and direction at its priority slot. Example: chosen [Amount desc, Date
		          // asc] with Date at column 2 and Amount at 5 gives [[5, 2], [1, 0]].
		          multiSortOrder = new int[2][selectedList.size()];
		          int origIndex = 0;
				  for(Iterator i = currDS.getColumnLabels().iterator(); i.hasNext();){
		              Object column = i.next();
		              if(selectedList.contains(column)){
				          int sortIndex = selectedList.indexOf(column);
				          multiSortOrder[0][sortIndex] = getUnderlyingColumnIndex(origIndex);
				          int sortOrder = selectedOrder.get(sortIndex).equals("Ascending") ? 0 : 1;
				          multiSortOrder[1][sortIndex] = sortOrder;
		              }
		              origIndex++;
				  }
              }
		   };
          
		   btOK.addActionListener(baseAction);
		   P.add(btOK);
		   // CANCEL BTN
		   JButton btCancel = new JButton("Cancel");
		   baseAction = new ActionListener(){
		     public void actionPerformed(ActionEvent baseE){
                opt = javax.swing.JOptionPane.CANCEL_OPTION;
                setVisible(false);
            }
          };
		   btCancel.addActionListener(baseAction);
		   P.add(btCancel);
		   
		   // Clear BTN
		   JButton btClear = new JButton("Clear");
		   baseAction = new ActionListener(){
		     public void actionPerformed(ActionEvent baseE){
				 // Clear resets both lists and also undoes any table sort, restoring `mapping`
				 // from `backupMapping` just as the Reset Sorting command does.
				 originalList = new OTCCollection();
				 populateOriginalList();
                 originalList.sort(new StringComparator());
			     oList.setListData(originalList.toArray());
				 selectedList = new ArrayList();
				 selectedOrder = new ArrayList();
				 selectedList.add(" ");
				 direction = new ImageIcon[1];
				 selList = selectedList.toArray();
			     sList.setListData(selectedList.toArray());

           	     sortDialog.repaint();
				 table.clearSelection();
				 table.resetSortedRows();
    	         mapping.clear();
                 mapping.addAll(backupMapping);
              }
           };
		   btClear.addActionListener(baseAction);
		   P.add(btClear);
		 
		   getContentPane().add(P,"South");
		   getContentPane().add(outer,"Center");
		   pack(); setResizable(false);
		   
		   Dimension d1 = getSize();
		   Dimension d2 = table.getSize();
		   // Centred by size difference only and clamped at 0, so the dialog never gets a negative
		   // position.
		   int x = Math.max((d2.width - d1.width)/2, 0);
		   int y = Math.max((d2.height - d1.height)/2, 0);
		   setBounds(x,y,d1.width, d1.height);
		}
        /**
         * Drops the selected sort columns that are hidden in the table
         */
	    private void removeHiddenColumns(){
	        // Compares by view index in label order, removing each chosen column now hidden
	        // together with its direction at the same index.
	        int origIndex = 0;
			for(Iterator i = currDS.getColumnLabels().iterator(); i.hasNext();){
		      Object column = i.next();
		      if(selectedList.contains(column) && table.isColumnHidden(origIndex)){
		        int selectedIndex = selectedList.indexOf(column);
		        selectedList.remove(column);
		        selectedOrder.remove(selectedIndex);
		      }
		      origIndex++;
		    }
		}
		/**
		 * handles mouse double click
		 */
		public void mouseClicked(MouseEvent mE) {
			// A double-click flips the direction of the clicked chosen column and swaps its icon,
			// then redraws the list.
			if(mE.getClickCount() == 2){
			  int choice = selectedList.indexOf(((JList)mE.getSource()).getSelectedValue());
			  if(selectedOrder.get(choice).equals("Ascending")){
			    selectedOrder.set(choice,"Descending");
			    direction[choice]=descImage;
			  } else {
			    selectedOrder.set(choice,"Ascending");
			    direction[choice]=ascImage;
			  }
		      sList.setListData(selectedList.toArray());
	          sortDialog.repaint();
	        }
		}
        /**
         * This funciton is from interface MouseListener
         */
	    public void mousePressed(MouseEvent me) {}
	    public void mouseEntered(MouseEvent me) {}
	    public void mouseExited(MouseEvent me) {}
	    public void mouseReleased(MouseEvent me) {}

        /**
         * 
         * A sort order renderer used for the sort order list item
         * within the objects in the generalized rendering class
         * <code>OasysSpreadsheetPanel</code> class
         *
         */
        class IconCellRenderer extends JLabel implements ListCellRenderer {
            Color highlightColor = new Color(0,0,128);
            
            IconCellRenderer() {
                setOpaque(true);
            }
        
            /**
             * Index -1 is the call for the current value without a row; the selected index is used
             * instead. Text and icon come from `selList` and `direction`, which must match the
             * list data in length.
             */
            public Component getListCellRendererComponent(JList list,Object value,int index,boolean isSelected,boolean cellHasFocus) {
		// Pickup the selected value
             	if(index==-1){
             		int selected = list.getSelectedIndex();
                    if(selected==-1)
                        return this;
                    index = selected;
             	}
            	// PAD the INDEX value
                setText(" " + selList[index]);
                setIcon(direction[index]);
                if(isSelected){
                    setBackground(highlightColor);
                    setForeground(Color.white);
                } else {
                    setBackground(Color.white);
                    setForeground(Color.black);
                }
                return this;
            }
            
            
        }
	}
	
    /**
     * Draws the cell as usual, then records the text drawn by cell position and the column, so
     * `renderedValues` holds what the user last saw.
     */
    protected class StringCellValueRenderer extends JCStringCellRenderer{
        private String value = null;
        
        public StringCellValueRenderer(){
            super();
            this.value = null;
        }
        public void draw(Graphics gc, JCCellInfo cellInfo, Object o, boolean selected){
            super.draw(gc, cellInfo, o ,selected);
            JCTableCellInfo cell = (JCTableCellInfo)cellInfo;
            HashJCCellPosition pos = new HashJCCellPosition(cell.getRow(), cell.getColumn());
            renderedValues.put(pos, o.toString());
            renderedColumns.add(new Integer(cell.getColumn()));
        }
    }
    /**
     * Modal single-button message whose dialog pulls focus back whenever it loses it.
     */
    protected void showMessageDialogBox(String title, String message, int messageType){
        Object[] options = { "OK" };
        JOptionPane pane = new JOptionPane(message, messageType, JOptionPane.DEFAULT_OPTION, null, options);
        final JDialog dialog = pane.createDialog(this, title);
        dialog.addWindowFocusListener(new WindowFocusListener(){
            public void windowGainedFocus(WindowEvent e) {
            }
            public void windowLostFocus(WindowEvent e) {
                dialog.requestFocus();
            }
        });
        dialog.show();
    }
    
    /**
     * Returns labels of visible columns only, taken in data-source column order.
     */
    public Vector getColumnLabels() {
        Vector colLabels = new Vector();
        Vector currDSColLabels = currDS.getColumnLabels();
        for(int i=0; i<currDSColLabels.size(); i++){
            if(!table.isColumnHidden(i)){
                colLabels.add(currDSColLabels.get(i));
            }
        }
        return colLabels;
    }
    
    /**
     * Goes from label to header index, to that column's AbstractComponent and its database column
     * name, then lets the model convert the string; an unknown label or missing component gives
     * null.
     */
    public Object convertToObject(String columnLabel, String value){
        Object obj = null;
        int idx = header.indexOf(columnLabel);
        if(idx != -1){
            AbstractComponent ac = (AbstractComponent)headerAC.get(idx);
	        if(ac != null){
	            String dbColumnName = ac.getColumnName();
	            obj = this.mid.convertToObject(dbColumnName, value);
	        }
        }
        return obj;
    }
    
    public String getDBColumnName(String columnLabel){
        String dbColumnName = null;
        int idx = header.indexOf(columnLabel);
        if(idx != -1){
            AbstractComponent ac = (AbstractComponent)headerAC.get(idx);
	        if(ac != null){
	            dbColumnName = ac.getColumnName();
	        }
        }
        return dbColumnName;
    }
     
    //Get data type of column
    public String getColumnType(String columnLabel){
        // Keeps only the text after the last dot of the model's type name. Example:
        // "java.lang.String" becomes "String". A null type stays null.
        String dbColumnName = getDBColumnName(columnLabel);
        String columnType = mid.getFieldType(dbColumnName);
        if(columnType != null) {
            String[] parts = columnType.split("\\.");
            if(parts.length > 0) {
                columnType = parts[parts.length-1];
            }
        }
        return columnType;
    }

    /**
     * Identity by default; subclasses can override it to remap columns, and filtering, find, copy
     * and tooltips all pass through it.
     */
    protected int getDataSourceColumn(int dataViewColumn){
        return dataViewColumn;
    }
    
    /**
     * Inverse hook of getDataSourceColumn, also identity by default.
     */
    protected int getDataViewColumn(int dataSourceColumn){
        return dataSourceColumn;
    }
    
    /**
     * Modal dialog that moves column labels between a hidden list and a visible list and, on OK,
     * hides or shows table columns to match.
     */
    class VisableColumnsDialog extends JDialog implements ActionListener{
        private OTCCollection fullList = null;
        private OTCCollection selectedList = null;
        private JList oList = null;
        JList sList = null;
        protected JPanel actionsPanel = null;
        private StringComparator MyStringComparator = null;
        /**
         * Handle button clicks
         */
        public void actionPerformed(ActionEvent e){
            // Moves the highlighted labels between the lists; both lists are re-sorted and redrawn
            // only when something actually moved.
            String command = e.getActionCommand();
            boolean action = false;
            if(command.compareTo("Select") == 0){
                // Select a column(s)
                Object[] selectedValues = oList.getSelectedValues();
                for(int i=0; i<selectedValues.length;i++){
                    Object selectedValue = selectedValues[i];
                    if(selectedValue != null){
                        selectedList.add(selectedValue);
                        fullList.remove(selectedValue);
                        action = true;
                    }
                }
            }
            else if(command.compareTo("UnSelect") == 0){
                // UnSelect a column(s)
                Object[] selectedValues = sList.getSelectedValues();
                for(int i=0; i<selectedValues.length;i++){
                    Object selectedValue = selectedValues[i];
                    if(selectedValue != null){
                        fullList.add(selectedValue);
                        selectedList.remove(selectedValue);
                        action = true;
                    }
                }
            }
            if(action){
                fullList.sort(this.MyStringComparator);
                selectedList.sort(this.MyStringComparator);
	            oList.setListData(fullList.toArray());
	            sList.setListData(selectedList.toArray());        
	            repaint();            
            }
        }
        
        /**
         * Available = every label minus the currently visible ones, so each opening reflects the
         * table's present state.
         */
        private void init(){
            fullList.clear();
            fullList.addAll(currDS.getColumnLabels());
            selectedList.clear();            
            selectedList.addAll(getColumnLabels());
            fullList.removeAll(selectedList);
            fullList.sort(this.MyStringComparator);
            selectedList.sort(this.MyStringComparator);
            oList.setListData(fullList.toArray());
            sList.setListData(selectedList.toArray());
        }
        
        /**
         * Re-reads the table's columns on every open before showing the modal dialog.
         */
        public void show(){
            init();
            super.show();   
        }
        
        public VisableColumnsDialog(JFrame parent){
            super(parent, "Visible Columns Selection", true);
            this.MyStringComparator = new StringComparator();
            this.fullList = new OTCCollection();
            this.selectedList = new OTCCollection();
            this.addWindowFocusListener(new WindowFocusListener(){
                public void windowGainedFocus(WindowEvent e) {
                }
                public void windowLostFocus(WindowEvent e) {
                    requestFocus();
                }
            });
            getContentPane().setLayout(new BorderLayout());
            actionsPanel = new JPanel(new FlowLayout());
            // OK BTN
	        JButton btOK = new JButton("OK");
	        ActionListener baseAction = new ActionListener(){
                public void actionPerformed(ActionEvent event){
                    updateView();
                }
		    };          
		    btOK.addActionListener(baseAction);
            actionsPanel.add(btOK);
		    // CANCEL BTN
		    JButton btCancel = new JButton("Cancel");
		    baseAction = new ActionListener(){
		        public void actionPerformed(ActionEvent event){
                    setVisible(false);
                }
		    };
		    btCancel.addActionListener(baseAction);
		    actionsPanel.add(btCancel);
            getContentPane().add(actionsPanel, BorderLayout.SOUTH);
            JPanel outer = new JPanel(new FlowLayout());
            JPanel P = new JPanel(new BorderLayout());
            P.setPreferredSize(new Dimension(120,200));
            oList = new JList();
            oList.setBackground(Color.white);
            oList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	
            JScrollPane pane = new JScrollPane(oList);
            P.add(new JLabel("Non-visible Columns"),"North");
            P.add(pane, "Center");
            outer.add(P);
	      
            P = new JPanel(new GridLayout(6, 1));
            JButton button = new JButton("Select >>");
            button.addActionListener(this);
            button.setActionCommand("Select");
            P.add(button);
            
            button = new JButton("Unselect <<");
            button.addActionListener(this);
            button.setActionCommand("UnSelect");
            P.add(button);
	      
            outer.add(P);
	
            P = new JPanel(new BorderLayout());
            P.setPreferredSize(new Dimension(120,200));
            P.add(new JLabel("Visible Columns"),"North");

            this.sList = new JList();
            pane = new JScrollPane(sList);
            sList.setBackground(Color.white);
            sList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            P.add(pane,"Center");
            outer.add(P);


            getContentPane().add(outer, BorderLayout.CENTER);

            pack(); 
            setResizable(false);

            Dimension d1 = getSize();
            // Centred by size difference and clamped at 0, so the dialog never gets a negative
            // position.
            Dimension d2 = table.getSize();         
            int x = Math.max((d2.width - d1.width)/2, 0);
            int y = Math.max((d2.height - d1.height)/2, 0);
            setBounds(x,y,d1.width, d1.height);
        }

        /**
         * Hides every column, then unhides each label in the visible list, found by its first
         * match among the column labels.
         */
        protected void updateView(){
            setVisible(false);
            for(int i = 0; i<currDS.getColumnLabels().size(); i++){
                table.setColumnHidden(i, true);
            }
            for(int i = 0; i<this.sList.getModel().getSize(); i++){
                Object obj = this.sList.getModel().getElementAt(i);
                String columnLabel = obj.toString();
                int idx = currDS.getColumnLabels().indexOf(columnLabel);
                table.setColumnHidden(idx, false);
            }            
        }
    }
    
    /**
     * Turns a view row into the matching row of the vector data source through the internal id and
     * `backupMapping`; -1 for row 0 or out of range. Example: after a sort `mapping` [null, 30, 7,
     * 12] and `backupMapping` [null, 7, 12, 30] give view row 1 → id 30 → row 3.
     */
    protected int getDataSourceRow(int dataViewRow){
        int row = -1;
        if(dataViewRow > 0 && dataViewRow < mapping.size()){
            Integer internalRowNumber = (Integer)mapping.get(dataViewRow);
            row = backupMapping.indexOf(internalRowNumber);
        }
        return row;
    }
    /**
     * The row must be a shown data row and the label must have an AbstractComponent; the value
     * goes straight to the model, a failure is only logged, and the table cell is not changed
     * here.
     */
    public void setCellValue(int row, String columnName,
            Object value) {
        int idx = header.indexOf(columnName);
        AbstractComponent ac = null;
        if(idx != -1 && ((ac = (AbstractComponent)headerAC.get(idx)) != null)){
	        if(row > 0 && row < mapping.size()){
	            Integer internalRow = (Integer)mapping.get(row);
	            try{
                    this.mid.saveValue(internalRow, ac, value);
	            }
	            catch(ApplicationException e){
	                System.err.println("Failed to save " + columnName + " value");
	            }
	        }
        }
    }
    /**
     * apply auto filter to concerned column under
     * data source's terms
     * @param col
     * @param item
     */
    public void addColumnFilter(int col, Object item, int operation, Object renderedObj){
        // Filters are keyed on data-source columns, so the view column is translated first and -1
        // is skipped.
        int column = getDataSourceColumn(col);
        if(column != -1)
            this.autoFilter.addFilter(column, item, operation, renderedObj);
    }
    /**
     * Row 0 is replaced by 1 so the cursor lands on a data row, not the filter row.
     */
    public void repositionOnColName(String colName) {
        
        int colIdx = this.currDS.getColumnLabels().indexOf(colName);
        int rowIdx = this.table.getCurrentRow();
        if(rowIdx == 0)
            rowIdx = 1;
        if(colIdx != -1){
            this.table.setLeftColumn(colIdx);
            this.table.setCurrentCell(rowIdx, colIdx);
        }
    }
    /**
     * The type comes from the AbstractComponent that showPrivate stored as user data on the column
     * label.
     */
    public Object getDataType(String columnLabel) {
        Object dataType = null;
        int idx = header.indexOf(columnLabel);
        if(idx != -1){
            idx = getDataViewColumn(idx);
            if(idx >= 0){
			    AbstractComponent ac = (AbstractComponent)this.table.getUserData(-1,idx);
			    if(ac != null){
			        dataType = ac.getDataType();
			    }
            }
        }
        return dataType;
    }

    /**
     * Value-based position so equal cells match as keys in `renderedValues`; the hash is row times
     * column. Example: (2, 3) and (3, 2) share hash 6 but differ under equals.
     */
    protected class HashJCCellPosition extends JCCellPosition{
        public HashJCCellPosition(int r, int c){
            super(r, c);
        }
        public boolean equals(Object obj){
            HashJCCellPosition pos = (HashJCCellPosition)obj;
            return (this.row == pos.row
                   && this.column == pos.column);
        }
        public int hashCode(){
            return (this.row * this.column);
        }
    }
    /**
     * Reads the label through the table's data view, returning null for columns outside the table.
     */
    public String getColumnLabel(int dataViewColumn){
        String label = null;
        if(dataViewColumn >= 0 && dataViewColumn < table.getNumColumns()){
		    DataViewModel dvm = table.getDataView();
		    Object obj = dvm.getTableColumnLabel(dataViewColumn);
		    label = (obj != null) ? obj.toString() : null;
        }
        return label;
    }
}
