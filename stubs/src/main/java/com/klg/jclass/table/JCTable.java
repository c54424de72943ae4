/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

import com.klg.jclass.cell.JCCellEditor;
import com.klg.jclass.cell.JCCellEditorEvent;
import com.klg.jclass.cell.JCCellEditorListener;
import com.klg.jclass.cell.JCCellRenderer;
import com.klg.jclass.cell.editors.JCStringCellEditor;
import com.klg.jclass.cell.renderers.JCStringCellRenderer;
import com.klg.jclass.table.beans.LabelLayoutWrapper;
import com.klg.jclass.table.data.JCEditableVectorDataSource;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * A grid the component paints itself: column labels on top, row labels on the left, frozen rows
 * and columns that stay in view, its own scroll bars, hidden rows and columns, cell styles,
 * selection, editing in place and sorting of the rows shown.
 * <p>
 * Row and column arguments are view positions; -1 means the labels, and -997 (or -998) every row
 * or column of cells. A point outside every cell is -999. Sorting reorders the view only: the data
 * source keeps its order, and getDataView() maps between the two. Hidden rows belong to their data
 * row, so they stay hidden when sorted; styles, sizes and user data belong to view positions.
 * <p>
 * Selection is a list of JCCellRange: a click on a row label takes the whole row (column -1 to
 * Integer.MAX_VALUE), a click on a column label the whole column. A plain click selects (action
 * 0), shift extends the last range (1), control adds a range (2) and control on a selected cell
 * takes it out (3); addAction binds a mouse gesture to one of these. Selection policy 0 allows no
 * selection, 1 one cell, 2 one range and 3 several ranges. A plain click on an editable cell of an
 * editable data source starts an edit; so do Enter and F2.
 */
public class JCTable extends JComponent {

    private static final int LABEL = -1;
    private static final int ALL = -997;
    private static final int ALL_CELLS = -998;
    private static final int NO_CELL = -999;
    private static final int MAX = Integer.MAX_VALUE;
    /** Scroll bar display: shown when needed, always, never. */
    private static final int SB_AS_NEEDED = 0, SB_ALWAYS = 1;

    private static final Color GRID = new Color(0xC8, 0xC8, 0xC8);

    private TableDataModel dataSource;
    private final DataViewModel dataView = new DataViewModel(this);
    private int lastRowCount;
    private final JCTableDataListener dataListener = new JCTableDataListener() {
        public void dataChanged(JCTableDataEvent e) {
            sourceChanged(e);
        }
    };

    /** A style set at some level; the one set last wins for a cell. */
    private static final class StyleEntry {
        final CellStyleModel style;
        final long seq;

        StyleEntry(CellStyleModel style, long seq) {
            this.style = style;
            this.seq = seq;
        }
    }

    private long styleSeq;
    private StyleEntry defaultCell;
    private StyleEntry defaultLabel;
    private final Map<Long, StyleEntry> cellStyles = new HashMap<>();
    private final Map<Integer, StyleEntry> rowStyles = new HashMap<>();
    private final Map<Integer, StyleEntry> columnStyles = new HashMap<>();

    private final Map<Class<?>, JCCellRenderer> classRenderers = new LinkedHashMap<>();
    private final Map<Class<?>, JCCellEditor> classEditors = new LinkedHashMap<>();
    private final JCCellRenderer defaultRenderer = new JCStringCellRenderer();
    private JCCellEditor defaultEditor;

    private final Map<Integer, CellSize> columnSizes = new HashMap<>();
    private final Map<Integer, CellSize> rowSizes = new HashMap<>();
    private CellSize allColumnSize;
    private CellSize allRowSize;
    private final Map<Integer, Integer> minWidths = new HashMap<>();
    private final Map<Integer, Integer> maxWidths = new HashMap<>();
    private final Map<Integer, Integer> minHeights = new HashMap<>();
    private int allMinWidth, allMaxWidth = MAX, allMinHeight;
    private final Map<Integer, Integer> autoWidths = new HashMap<>();

    private int marginWidth = 2;
    private int marginHeight = 1;
    private int cellBorderWidth = 1;
    private int labelMarginWidth = -1;
    private int labelMarginHeight = -1;
    private int rowLabelOffset;
    private int columnLabelOffset;
    private int visibleRows = 10;
    private int visibleColumns = 5;
    private int frozenRows;
    private int frozenColumns;
    private final Set<Integer> hiddenColumns = new HashSet<>();
    private final Set<Integer> hiddenDataRows = new HashSet<>();
    private boolean rowLabelDisplay = true;
    private boolean columnLabelDisplay = true;
    private int horizSBDisplay = SB_AS_NEEDED;
    private int vertSBDisplay = SB_AS_NEEDED;
    /** Bit 1: horizontal, bit 2: vertical. */
    private int autoScroll;
    private int jumpScroll;
    private int allowResizeBy;
    private int selectionPolicy = 2;
    private boolean traverseCycle = true;
    private boolean repaintEnabled = true;
    private boolean seriesDataSorted;
    /** The stand-in has no built-in popup menu; the callers only ever switch it off. */
    private boolean popupMenuEnabled;

    private final JScrollBar vertSB = new JScrollBar(JScrollBar.VERTICAL);
    private final JScrollBar horizSB = new JScrollBar(JScrollBar.HORIZONTAL);
    private final CellAreaHandler cellAreaHandler = new CellAreaHandler(this);
    private final JCTableCellInfo labelInfo = new JCTableCellInfo();

    private final List<JCCellRange> selection = new ArrayList<>();
    private int currentRow = NO_CELL;
    private int currentColumn = NO_CELL;

    private final List<JCSelectListener> selectListeners = new ArrayList<>();
    private final List<JCSortListener> sortListeners = new ArrayList<>();
    private final List<JCEditCellListener> editListeners = new ArrayList<>();
    private final List<Object[]> mouseActions = new ArrayList<>();
    private final Map<Long, Object> userData = new HashMap<>();

    private JCCellEditor editor;
    private int editRow;
    private int editColumn;
    private Object editStartValue;
    private final JCCellEditorListener editorListener = new JCCellEditorListener() {
        public void editingStopped(JCCellEditorEvent e) {
            endEditLater(true);
        }

        public void editingCanceled(JCCellEditorEvent e) {
            endEditLater(false);
        }
    };

    private boolean geometryValid;
    private int[] rowTop = new int[1];
    private int[] columnLeft = new int[1];
    private int labelWidth;
    private int labelHeight;
    private int cellLineHeight;
    private int labelLineHeight;
    private int cellCharWidth;
    private int labelCharWidth;
    private boolean adjusting;
    private int lastVOffset;
    private int lastHOffset;

    public JCTable() {
        super();
        setLayout(null);
        setFocusable(true);
        setOpaque(true);
        JCCellStyle cell = new JCCellStyle();
        defaultCell = new StyleEntry(cell, ++styleSeq);
        JCCellStyle label = new JCCellStyle();
        Color lb = UIManager.getColor("TableHeader.background");
        label.setBackground(lb != null ? lb : new Color(0xE0, 0xE0, 0xE0));
        label.setForeground(Color.black);
        label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label.setEditable(false);
        label.setCellBorderColor(Color.gray);
        label.setCellBorderColorMode(0);
        defaultLabel = new StyleEntry(label, ++styleSeq);

        add(vertSB);
        add(horizSB);
        Handler handler = new Handler();
        vertSB.addAdjustmentListener(handler);
        horizSB.addAdjustmentListener(handler);
        addMouseListener(handler);
        addMouseMotionListener(handler);
        addKeyListener(handler);
    }

    // ------------------------------------------------------------------ data

    public void setDataSource(TableDataModel source) {
        stopEdit(false);
        if (dataSource != null) {
            dataSource.removeTableDataListener(dataListener);
        }
        dataSource = source;
        if (source != null) {
            source.addTableDataListener(dataListener);
        }
        dataView.resetOrder();
        hiddenDataRows.clear();
        selection.clear();
        currentRow = NO_CELL;
        currentColumn = NO_CELL;
        lastRowCount = getNumRows();
        autoWidths.clear();
        invalidateGeometry();
    }

    public TableDataModel getDataSource() {
        return dataSource;
    }

    public DataViewModel getDataView() {
        return dataView;
    }

    public int getNumRows() {
        return dataSource == null ? 0 : dataSource.getNumRows();
    }

    public int getNumColumns() {
        return dataSource == null ? 0 : dataSource.getNumColumns();
    }

    private void sourceChanged(JCTableDataEvent e) {
        if (e.getCommand() == JCTableDataEvent.RESET) {
            int n = getNumRows();
            if (n != lastRowCount) {
                dataView.rowsChanged();
                hiddenDataRows.clear();
                lastRowCount = n;
            }
            if (editor != null && (editRow >= n || editColumn >= getNumColumns())) {
                stopEdit(false);
            }
            autoWidths.clear();
            invalidateGeometry();
        } else {
            repaint();
        }
    }

    public void setUserData(int row, int column, Object data) {
        userData.put(key(row, column), data);
    }

    public Object getUserData(int row, int column) {
        return userData.get(key(row, column));
    }

    private static long key(int row, int column) {
        return (((long) row) << 32) ^ (column & 0xffffffffL);
    }

    // ------------------------------------------------------------------ styles

    public CellStyleModel getDefaultCellStyle() {
        return defaultCell.style;
    }

    public CellStyleModel getDefaultLabelStyle() {
        return defaultLabel.style;
    }

    /** The style in force for the cell (or, with -997/-998, for the row, the column or all). */
    public CellStyleModel getCellStyle(int row, int column) {
        return resolveStyle(row, column);
    }

    /** A copy of the style in force, to change and set back. */
    public CellStyleModel getUniqueCellStyle(int row, int column) {
        return (CellStyleModel) resolveStyle(row, column).clone();
    }

    /** Keeps style (not a copy) for the cell, row, column, labels or all cells named. */
    public void setCellStyle(int row, int column, CellStyleModel style) {
        if (style == null) {
            return;
        }
        StyleEntry entry = new StyleEntry(style, ++styleSeq);
        boolean allRows = isAll(row), allColumns = isAll(column);
        if (row == LABEL && column == LABEL) {
            defaultLabel = entry;
        } else if (allRows && allColumns) {
            defaultCell = entry;
            removeCellStyles(NO_CELL, NO_CELL);
            rowStyles.keySet().removeIf(r -> r >= 0);
            columnStyles.keySet().removeIf(c -> c >= 0);
        } else if (allRows) {
            columnStyles.put(column, entry);
            removeCellStyles(NO_CELL, column);
        } else if (allColumns) {
            rowStyles.put(row, entry);
            removeCellStyles(row, NO_CELL);
        } else {
            cellStyles.put(key(row, column), entry);
        }
        autoWidths.clear();
        invalidateGeometry();
    }

    /** Sets style over a range; whole rows or columns (to Integer.MAX_VALUE) count as such. */
    public void setCellStyle(JCCellRange range, CellStyleModel style) {
        int r1 = Math.min(range.start_row, range.end_row), r2 = Math.max(range.start_row, range.end_row);
        int c1 = Math.min(range.start_column, range.end_column), c2 = Math.max(range.start_column, range.end_column);
        boolean wholeRows = c2 == MAX && c1 <= 0;
        boolean wholeColumns = r2 == MAX && r1 <= 0;
        if (wholeRows && wholeColumns) {
            setCellStyle(ALL, ALL, style);
        } else if (wholeRows) {
            for (int r = r1; r <= r2; r++) {
                setCellStyle(r, ALL, style);
            }
        } else if (wholeColumns) {
            for (int c = c1; c <= c2; c++) {
                setCellStyle(ALL, c, style);
            }
        } else {
            if (r2 == MAX) {
                r2 = Math.max(r1, getNumRows() - 1);
            }
            if (c2 == MAX) {
                c2 = Math.max(c1, getNumColumns() - 1);
            }
            for (int r = r1; r <= r2; r++) {
                for (int c = c1; c <= c2; c++) {
                    setCellStyle(r, c, style);
                }
            }
        }
    }

    private static boolean isAll(int index) {
        return index == ALL || index == ALL_CELLS;
    }

    /** Drops cell entries of the row or column given (NO_CELL matches any cell, not labels). */
    private void removeCellStyles(int row, int column) {
        for (Iterator<Long> it = cellStyles.keySet().iterator(); it.hasNext();) {
            long k = it.next();
            int r = (int) (k >> 32);
            int c = (int) k;
            if (r < 0 || c < 0) {
                continue;
            }
            if ((row == NO_CELL || r == row) && (column == NO_CELL || c == column)) {
                it.remove();
            }
        }
    }

    private CellStyleModel resolveStyle(int row, int column) {
        StyleEntry best;
        if (row == LABEL || column == LABEL) {
            best = defaultLabel;
            if (row == LABEL && column == LABEL) {
                return best.style;
            }
            if (row == LABEL) {
                best = newer(best, rowStyles.get(LABEL));
                if (!isAll(column)) {
                    best = newer(best, cellStyles.get(key(LABEL, column)));
                }
            } else {
                best = newer(best, columnStyles.get(LABEL));
                if (!isAll(row)) {
                    best = newer(best, cellStyles.get(key(row, LABEL)));
                }
            }
        } else {
            best = defaultCell;
            if (!isAll(row)) {
                best = newer(best, rowStyles.get(row));
            }
            if (!isAll(column)) {
                best = newer(best, columnStyles.get(column));
            }
            if (!isAll(row) && !isAll(column)) {
                best = newer(best, cellStyles.get(key(row, column)));
            }
        }
        return best.style;
    }

    private static StyleEntry newer(StyleEntry a, StyleEntry b) {
        return (b != null && b.seq > a.seq) ? b : a;
    }

    public void setCellRenderer(Class type, JCCellRenderer renderer) {
        classRenderers.put(type, renderer);
        repaint();
    }

    public void setCellEditor(Class type, JCCellEditor editor) {
        classEditors.put(type, editor);
    }

    /** Style renderer, else the one set for the value's class, else the string renderer. */
    JCCellRenderer rendererFor(int row, int column, Object value) {
        CellStyleModel style = resolveStyle(row, column);
        if (style.getCellRenderer() != null) {
            return style.getCellRenderer();
        }
        if (row >= 0 && column >= 0 && value != null) {
            JCCellRenderer r = lookup(classRenderers, value.getClass());
            if (r != null) {
                return r;
            }
        }
        return defaultRenderer;
    }

    /** Style editor, else the one set for the value's class, else a text editor. */
    JCCellEditor editorFor(int row, int column, Object value) {
        CellStyleModel style = resolveStyle(row, column);
        if (style.getCellEditor() != null) {
            return style.getCellEditor();
        }
        if (value != null) {
            JCCellEditor e = lookup(classEditors, value.getClass());
            if (e != null) {
                return e;
            }
        }
        if (defaultEditor == null) {
            defaultEditor = new JCStringCellEditor();
        }
        return defaultEditor;
    }

    private static <T> T lookup(Map<Class<?>, T> map, Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            T t = map.get(c);
            if (t != null) {
                return t;
            }
        }
        for (Map.Entry<Class<?>, T> e : map.entrySet()) {
            if (e.getKey().isAssignableFrom(type)) {
                return e.getValue();
            }
        }
        return null;
    }

    public CellAreaHandler getCellAreaHandler() {
        return cellAreaHandler;
    }

    public void setLabelLayout(LabelLayoutWrapper layout) {
        rowLabelDisplay = layout.getRowLabelDisplay();
        columnLabelDisplay = layout.getColumnLabelDisplay();
        rowLabelOffset = Math.max(0, layout.getRowLabelOffset());
        columnLabelOffset = Math.max(0, layout.getColumnLabelOffset());
        labelMarginWidth = layout.getLabelMarginWidth();
        labelMarginHeight = layout.getLabelMarginHeight();
        invalidateGeometry();
    }

    public void setRowLabelDisplay(boolean display) {
        rowLabelDisplay = display;
        invalidateGeometry();
    }

    public void setSeriesDataSorted(boolean sorted) {
        seriesDataSorted = sorted;
        repaint();
    }

    public void setPopupMenuEnabled(boolean enabled) {
        popupMenuEnabled = enabled;
    }

    // ------------------------------------------------------------------ sizes

    public void setCellBorderWidth(int width) {
        cellBorderWidth = Math.max(0, width);
        invalidateGeometry();
    }

    public void setMarginWidth(int width) {
        marginWidth = Math.max(0, width);
        autoWidths.clear();
        invalidateGeometry();
    }

    public void setMarginHeight(int height) {
        marginHeight = Math.max(0, height);
        invalidateGeometry();
    }

    /** Width of a column (-1 the row labels, -997 all) in characters. */
    public void setCharWidth(int column, int chars) {
        setColumnCellSize(column, new CellSize(chars));
    }

    public void setPixelWidth(int column, int pixels) {
        setColumnCellSize(column, new CellSize(pixels, true));
    }

    /** Height of a row (-1 the column labels, -997 all) in text lines. */
    public void setCharHeight(int row, int lines) {
        setRowCellSize(row, new CellSize(lines));
    }

    public void setPixelHeight(int row, int pixels) {
        setRowCellSize(row, new CellSize(pixels, true));
    }

    public void setColumnCellSize(int column, CellSize size) {
        if (isAll(column)) {
            allColumnSize = size;
            columnSizes.keySet().removeIf(c -> c >= 0);
        } else {
            columnSizes.put(column, size);
        }
        invalidateGeometry();
    }

    /** The column's present width, in pixels. */
    public CellSize getColumnCellSize(int column) {
        validateGeometry();
        return new CellSize(columnWidth(column), true);
    }

    private void setRowCellSize(int row, CellSize size) {
        if (isAll(row)) {
            allRowSize = size;
            rowSizes.keySet().removeIf(r -> r >= 0);
        } else {
            rowSizes.put(row, size);
        }
        invalidateGeometry();
    }

    public void setMinWidth(int column, int pixels) {
        if (isAll(column)) {
            allMinWidth = pixels;
        } else {
            minWidths.put(column, pixels);
        }
        invalidateGeometry();
    }

    public void setMaxWidth(int column, int pixels) {
        if (isAll(column)) {
            allMaxWidth = pixels;
        } else {
            maxWidths.put(column, pixels);
        }
        invalidateGeometry();
    }

    public void setMinHeight(int row, int pixels) {
        if (isAll(row)) {
            allMinHeight = pixels;
        } else {
            minHeights.put(row, pixels);
        }
        invalidateGeometry();
    }

    public void setVisibleRows(int rows) {
        visibleRows = rows;
        revalidate();
    }

    public void setVisibleColumns(int columns) {
        visibleColumns = columns;
        revalidate();
    }

    public void setFrozenRows(int rows) {
        frozenRows = Math.max(0, rows);
        invalidateGeometry();
    }

    public void setFrozenColumns(int columns) {
        frozenColumns = Math.max(0, columns);
        invalidateGeometry();
    }

    public void setAllowResizeBy(int allow) {
        allowResizeBy = allow;
    }

    /** Applies the new column width and row height the event carries. */
    protected void fireJCResizeCellEvent(JCResizeCellEvent event) {
        if (event.getNewWidth() >= 0 && event.getColumn() != NO_CELL) {
            setPixelWidth(event.getColumn(), event.getNewWidth());
        }
        if (event.getNewHeight() >= 0 && event.getRow() != NO_CELL) {
            setPixelHeight(event.getRow(), event.getNewHeight());
        }
    }

    Font getCellFont() {
        Font f = defaultCell.style.getFont();
        if (f == null) {
            f = getFont();
        }
        if (f == null) {
            f = UIManager.getFont("Table.font");
        }
        return f != null ? f : new Font("Dialog", Font.PLAIN, 12);
    }

    private Font labelFont() {
        Font f = defaultLabel.style.getFont();
        return f != null ? f : getCellFont().deriveFont(Font.BOLD);
    }

    private int labelMarginW() {
        return labelMarginWidth >= 0 ? labelMarginWidth : marginWidth;
    }

    private int labelMarginH() {
        return labelMarginHeight >= 0 ? labelMarginHeight : marginHeight;
    }

    private int rowHeight(int row) {
        CellSize size = rowSizes.get(row);
        if (size == null && row >= 0) {
            size = allRowSize;
        }
        int line = row == LABEL ? labelLineHeight : cellLineHeight;
        int margin = row == LABEL ? labelMarginH() : marginHeight;
        int h;
        if (size == null) {
            h = line + 2 * margin + cellBorderWidth;
        } else if (size.isPixels()) {
            h = size.getValue();
        } else {
            h = size.getValue() * line + 2 * margin + cellBorderWidth;
        }
        Integer min = minHeights.get(row);
        int mn = min != null ? min : (row >= 0 ? allMinHeight : 0);
        return Math.max(h, mn);
    }

    private int columnWidth(int column) {
        CellSize size = columnSizes.get(column);
        if (size == null && column >= 0) {
            size = allColumnSize;
        }
        int w;
        int margin = column == LABEL ? labelMarginW() : marginWidth;
        if (size == null) {
            w = autoWidth(column);
        } else if (size.isPixels()) {
            w = size.getValue();
        } else {
            w = size.getValue() * (column == LABEL ? labelCharWidth : cellCharWidth) + 2 * margin + cellBorderWidth;
        }
        Integer min = minWidths.get(column);
        Integer max = maxWidths.get(column);
        w = Math.max(w, min != null ? min : (column >= 0 ? allMinWidth : 0));
        w = Math.min(w, max != null ? max : (column >= 0 ? allMaxWidth : MAX));
        return Math.max(w, 0);
    }

    /** Wide enough for the label and the first hundred values, within 40 to 300 pixels. */
    private int autoWidth(int column) {
        Integer cached = autoWidths.get(column);
        if (cached != null) {
            return cached;
        }
        FontMetrics lfm = getFontMetrics(labelFont());
        FontMetrics cfm = getFontMetrics(getCellFont());
        int n = Math.min(getNumRows(), 100);
        int w = 0;
        int margin;
        if (column == LABEL) {
            margin = labelMarginW();
            for (int r = 0; r < n; r++) {
                w = Math.max(w, textWidth(lfm, dataView.getTableRowLabel(r)));
            }
            w = Math.max(20, Math.min(300, w + 2 * margin + cellBorderWidth + 4));
        } else {
            margin = marginWidth;
            w = textWidth(lfm, dataView.getTableColumnLabel(column));
            for (int r = 0; r < n; r++) {
                w = Math.max(w, textWidth(cfm, dataView.getTableDataItem(r, column)));
            }
            w = Math.max(40, Math.min(300, w + 2 * margin + cellBorderWidth + 4));
        }
        autoWidths.put(column, w);
        return w;
    }

    private static int textWidth(FontMetrics fm, Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Image) {
            return Math.max(0, ((Image) value).getWidth(null));
        }
        if (value instanceof Icon) {
            return ((Icon) value).getIconWidth();
        }
        int w = 0;
        for (String line : value.toString().split("\n")) {
            w = Math.max(w, fm.stringWidth(line));
        }
        return w;
    }

    private void computeFontSizes() {
        FontMetrics cfm = getFontMetrics(getCellFont());
        FontMetrics lfm = getFontMetrics(labelFont());
        cellLineHeight = cfm.getHeight();
        labelLineHeight = lfm.getHeight();
        cellCharWidth = cfm.charWidth('0');
        labelCharWidth = lfm.charWidth('0');
    }

    // ------------------------------------------------------------------ hiding

    public void setRowHidden(int row, boolean hidden) {
        if (row < 0 || row >= getNumRows()) {
            return;
        }
        int dataRow = dataView.getDataRow(row);
        if (hidden) {
            hiddenDataRows.add(dataRow);
        } else {
            hiddenDataRows.remove(dataRow);
        }
        invalidateGeometry();
    }

    public boolean isRowHidden(int row) {
        return !hiddenDataRows.isEmpty() && row >= 0 && hiddenDataRows.contains(dataView.getDataRow(row));
    }

    public void setColumnHidden(int column, boolean hidden) {
        if (column < 0) {
            return;
        }
        if (hidden) {
            hiddenColumns.add(column);
        } else {
            hiddenColumns.remove(column);
        }
        invalidateGeometry();
    }

    public boolean isColumnHidden(int column) {
        return hiddenColumns.contains(column);
    }

    // ------------------------------------------------------------------ geometry

    private void invalidateGeometry() {
        geometryValid = false;
        revalidate();
        repaint();
    }

    private void validateGeometry() {
        if (geometryValid) {
            return;
        }
        computeFontSizes();
        int n = getNumRows(), m = getNumColumns();
        rowTop = new int[n + 1];
        for (int r = 0; r < n; r++) {
            rowTop[r + 1] = rowTop[r] + (isRowHidden(r) ? 0 : rowHeight(r));
        }
        columnLeft = new int[m + 1];
        for (int c = 0; c < m; c++) {
            columnLeft[c + 1] = columnLeft[c] + (isColumnHidden(c) ? 0 : columnWidth(c));
        }
        labelWidth = rowLabelDisplay ? columnWidth(LABEL) + rowLabelOffset : 0;
        labelHeight = columnLabelDisplay ? rowHeight(LABEL) + columnLabelOffset : 0;
        geometryValid = true;
    }

    private int rowsShown() {
        return rowTop.length - 1;
    }

    private int columnsShown() {
        return columnLeft.length - 1;
    }

    private int frozenHeight() {
        return rowTop[Math.min(frozenRows, rowsShown())];
    }

    private int frozenWidth() {
        return columnLeft[Math.min(frozenColumns, columnsShown())];
    }

    private int areaWidth() {
        return getWidth() - (vertSB.isVisible() ? vertSB.getWidth() : 0);
    }

    private int areaHeight() {
        return getHeight() - (horizSB.isVisible() ? horizSB.getHeight() : 0);
    }

    private int vOffset() {
        if (!vertSB.isVisible()) {
            return 0;
        }
        int value = vertSB.getValue();
        if ((jumpScroll & 2) != 0 && value < vertSB.getMaximum() - vertSB.getVisibleAmount()) {
            int fh = frozenHeight();
            int r = indexAt(rowTop, value + fh);
            if (r >= 0) {
                value = rowTop[r] - fh;
            }
        }
        return Math.max(0, value);
    }

    private int hOffset() {
        if (!horizSB.isVisible()) {
            return 0;
        }
        int value = horizSB.getValue();
        if ((jumpScroll & 1) != 0 && value < horizSB.getMaximum() - horizSB.getVisibleAmount()) {
            int fw = frozenWidth();
            int c = indexAt(columnLeft, value + fw);
            if (c >= 0) {
                value = columnLeft[c] - fw;
            }
        }
        return Math.max(0, value);
    }

    /** The row (or column) whose span holds the offset, or -1 past the end. */
    private static int indexAt(int[] starts, int offset) {
        int n = starts.length - 1;
        if (offset < 0 || n <= 0 || offset >= starts[n]) {
            return -1;
        }
        int lo = 0, hi = n;
        while (lo < hi) {
            int mid = (lo + hi) >>> 1;
            if (starts[mid] <= offset) {
                lo = mid + 1;
            } else {
                hi = mid;
            }
        }
        return lo - 1;
    }

    private int rowY(int row) {
        return labelHeight + rowTop[row] - (row < frozenRows ? 0 : vOffset());
    }

    private int columnX(int column) {
        return labelWidth + columnLeft[column] - (column < frozenColumns ? 0 : hOffset());
    }

    /** Where the cell is drawn on the component, before clipping. */
    private Rectangle cellBounds(int row, int column) {
        int y, h, x, w;
        if (row == LABEL) {
            y = 0;
            h = labelHeight - columnLabelOffset;
        } else {
            y = rowY(row);
            h = rowTop[row + 1] - rowTop[row];
        }
        if (column == LABEL) {
            x = 0;
            w = labelWidth - rowLabelOffset;
        } else {
            x = columnX(column);
            w = columnLeft[column + 1] - columnLeft[column];
        }
        return new Rectangle(x, y, w, h);
    }

    /** The part of the component the cell's row and column kind (label, frozen, scrolled) use. */
    private Rectangle regionFor(int row, int column) {
        int aw = areaWidth(), ah = areaHeight();
        int fh = frozenHeight(), fw = frozenWidth();
        int y0, y1, x0, x1;
        if (row == LABEL) {
            y0 = 0;
            y1 = labelHeight;
        } else if (row < frozenRows) {
            y0 = labelHeight;
            y1 = labelHeight + fh;
        } else {
            y0 = labelHeight + fh;
            y1 = ah;
        }
        if (column == LABEL) {
            x0 = 0;
            x1 = labelWidth;
        } else if (column < frozenColumns) {
            x0 = labelWidth;
            x1 = labelWidth + fw;
        } else {
            x0 = labelWidth + fw;
            x1 = aw;
        }
        return new Rectangle(x0, y0, Math.max(0, Math.min(x1, aw) - x0), Math.max(0, Math.min(y1, ah) - y0));
    }

    public JCCellPosition XYToCell(int x, int y) {
        validateGeometry();
        return new JCCellPosition(rowAtY(y), columnAtX(x));
    }

    private int rowAtY(int y) {
        if (y < 0 || y >= areaHeight()) {
            return NO_CELL;
        }
        if (y < labelHeight) {
            return LABEL;
        }
        int fy = y - labelHeight;
        int fh = frozenHeight();
        int r = indexAt(rowTop, fy < fh ? fy : fy + vOffset());
        return r >= 0 ? r : NO_CELL;
    }

    private int columnAtX(int x) {
        if (x < 0 || x >= areaWidth()) {
            return NO_CELL;
        }
        if (x < labelWidth) {
            return LABEL;
        }
        int fx = x - labelWidth;
        int fw = frozenWidth();
        int c = indexAt(columnLeft, fx < fw ? fx : fx + hOffset());
        return c >= 0 ? c : NO_CELL;
    }

    public void doLayout() {
        validateGeometry();
        int w = getWidth(), h = getHeight();
        int vw = vertSB.getPreferredSize().width, hh = horizSB.getPreferredSize().height;
        int contentW = labelWidth + columnLeft[columnsShown()];
        int contentH = labelHeight + rowTop[rowsShown()];
        boolean needV = need(vertSBDisplay, contentH > h);
        boolean needH = need(horizSBDisplay, contentW > w - (needV ? vw : 0));
        if (needH && !needV) {
            needV = need(vertSBDisplay, contentH > h - hh);
        }
        int aw = w - (needV ? vw : 0), ah = h - (needH ? hh : 0);
        vertSB.setVisible(needV);
        horizSB.setVisible(needH);
        vertSB.setBounds(aw, 0, vw, Math.max(0, ah));
        horizSB.setBounds(0, ah, Math.max(0, aw), hh);
        int fh = frozenHeight(), fw = frozenWidth();
        int vMax = Math.max(0, rowTop[rowsShown()] - fh);
        int vExt = Math.max(0, Math.min(vMax, ah - labelHeight - fh));
        int hMax = Math.max(0, columnLeft[columnsShown()] - fw);
        int hExt = Math.max(0, Math.min(hMax, aw - labelWidth - fw));
        adjusting = true;
        try {
            vertSB.setValues(Math.max(0, Math.min(vertSB.getValue(), vMax - vExt)), vExt, 0, vMax);
            vertSB.setUnitIncrement(Math.max(1, cellLineHeight + 2 * marginHeight + cellBorderWidth));
            vertSB.setBlockIncrement(Math.max(1, vExt));
            horizSB.setValues(Math.max(0, Math.min(horizSB.getValue(), hMax - hExt)), hExt, 0, hMax);
            horizSB.setUnitIncrement(Math.max(1, 4 * cellCharWidth));
            horizSB.setBlockIncrement(Math.max(1, hExt));
        } finally {
            adjusting = false;
        }
        lastVOffset = vOffset();
        lastHOffset = hOffset();
        positionEditor();
    }

    private static boolean need(int display, boolean overflow) {
        return display == SB_ALWAYS || (display == SB_AS_NEEDED && overflow);
    }

    /** 0: as needed, 1: always, 2: never. */
    public void setHorizSBDisplay(int display) {
        horizSBDisplay = display;
        revalidate();
    }

    public void setVertSBDisplay(int display) {
        vertSBDisplay = display;
        revalidate();
    }

    public JScrollBar getHorizSB() {
        return horizSB;
    }

    public JScrollBar getVertSB() {
        return vertSB;
    }

    /** While dragging a selection past the edge: bit 1 scrolls sideways, bit 2 up and down. */
    public void setAutoScroll(int autoScroll) {
        this.autoScroll = autoScroll;
    }

    /** Scrolling stops on whole columns (bit 1) and rows (bit 2). */
    public void setJumpScroll(int jumpScroll) {
        this.jumpScroll = jumpScroll;
        repaint();
    }

    public Dimension getPreferredSize() {
        if (isPreferredSizeSet()) {
            return super.getPreferredSize();
        }
        validateGeometry();
        int n = rowsShown(), m = columnsShown();
        int w = labelWidth, count = 0;
        for (int c = 0; c < m && count < visibleColumns; c++) {
            if (!isColumnHidden(c)) {
                w += columnLeft[c + 1] - columnLeft[c];
                count++;
            }
        }
        w += (visibleColumns - count) * (10 * cellCharWidth + 2 * marginWidth + cellBorderWidth);
        int h = labelHeight;
        count = 0;
        for (int r = 0; r < n && count < visibleRows; r++) {
            if (!isRowHidden(r)) {
                h += rowTop[r + 1] - rowTop[r];
                count++;
            }
        }
        h += (visibleRows - count) * (cellLineHeight + 2 * marginHeight + cellBorderWidth);
        if (vertSBDisplay == SB_ALWAYS || (vertSBDisplay == SB_AS_NEEDED && labelHeight + rowTop[n] > h)) {
            w += vertSB.getPreferredSize().width;
        }
        if (horizSBDisplay == SB_ALWAYS || (horizSBDisplay == SB_AS_NEEDED && labelWidth + columnLeft[m] > w)) {
            h += horizSB.getPreferredSize().height;
        }
        return new Dimension(w, h);
    }

    public Dimension getMinimumSize() {
        if (isMinimumSizeSet()) {
            return super.getMinimumSize();
        }
        return new Dimension(50, 50);
    }

    // ------------------------------------------------------------------ scrolling

    private void ensureLayout() {
        validateGeometry();
        doLayout();
    }

    public void setTopRow(int row) {
        ensureLayout();
        if (row >= frozenRows && row < rowsShown()) {
            vertSB.setValue(rowTop[row] - frozenHeight());
        }
    }

    public void setLeftColumn(int column) {
        ensureLayout();
        if (column >= frozenColumns && column < columnsShown()) {
            horizSB.setValue(columnLeft[column] - frozenWidth());
        }
    }

    /** Scrolls the least needed to bring the row into view. */
    public void makeRowVisible(int row) {
        ensureLayout();
        if (row < frozenRows || row >= rowsShown()) {
            return;
        }
        int fh = frozenHeight();
        int top = rowTop[row] - fh, bottom = rowTop[row + 1] - fh;
        int value = vertSB.getValue(), extent = vertSB.getVisibleAmount();
        if (top < value) {
            vertSB.setValue(top);
        } else if (bottom > value + extent) {
            vertSB.setValue(Math.min(top, bottom - extent));
        }
    }

    private void makeColumnVisible(int column) {
        if (column < frozenColumns || column >= columnsShown()) {
            return;
        }
        int fw = frozenWidth();
        int left = columnLeft[column] - fw, right = columnLeft[column + 1] - fw;
        int value = horizSB.getValue(), extent = horizSB.getVisibleAmount();
        if (left < value) {
            horizSB.setValue(left);
        } else if (right > value + extent) {
            horizSB.setValue(Math.min(left, right - extent));
        }
    }

    private void scrolled() {
        int vo = vOffset(), ho = hOffset();
        if (vo != lastVOffset || ho != lastHOffset) {
            lastVOffset = vo;
            lastHOffset = ho;
            stopEdit(true);
            repaint();
        }
    }

    // ------------------------------------------------------------------ painting

    public void setRepaintEnabled(boolean enabled) {
        repaintEnabled = enabled;
        if (enabled) {
            invalidateGeometry();
        }
    }

    public void repaint(long tm, int x, int y, int width, int height) {
        if (repaintEnabled) {
            super.repaint(tm, x, y, width, height);
        }
    }

    protected void paintComponent(Graphics graphics) {
        validateGeometry();
        Graphics2D g = (Graphics2D) graphics.create();
        try {
            Color back = getBackground() != null ? getBackground() : UIManager.getColor("Panel.background");
            g.setColor(back != null ? back : Color.lightGray);
            g.fillRect(0, 0, getWidth(), getHeight());
            int n = rowsShown(), m = columnsShown();
            int fr = Math.min(frozenRows, n), fc = Math.min(frozenColumns, m);
            int[] rowsScrolled = scrolledRange(rowTop, fr, n, frozenHeight() + vOffset(), areaHeight() - labelHeight - frozenHeight());
            int[] colsScrolled = scrolledRange(columnLeft, fc, m, frozenWidth() + hOffset(), areaWidth() - labelWidth - frozenWidth());
            // cells: scrolled, frozen rows, frozen columns, both frozen
            paintBlock(g, rowsScrolled[0], rowsScrolled[1], colsScrolled[0], colsScrolled[1]);
            paintBlock(g, 0, fr, colsScrolled[0], colsScrolled[1]);
            paintBlock(g, rowsScrolled[0], rowsScrolled[1], 0, fc);
            paintBlock(g, 0, fr, 0, fc);
            if (columnLabelDisplay) {
                paintBlock(g, LABEL, 0, colsScrolled[0], colsScrolled[1]);
                paintBlock(g, LABEL, 0, 0, fc);
            }
            if (rowLabelDisplay) {
                paintBlock(g, rowsScrolled[0], rowsScrolled[1], LABEL, 0);
                paintBlock(g, 0, fr, LABEL, 0);
                if (columnLabelDisplay) {
                    paintBlock(g, LABEL, 0, LABEL, 0);
                }
            }
        } finally {
            g.dispose();
        }
    }

    /** First and past-last rows (or columns) from..to that reach into the visible span. */
    private static int[] scrolledRange(int[] starts, int from, int to, int offset, int span) {
        if (from >= to || span <= 0) {
            return new int[] {from, from};
        }
        int first = indexAt(starts, offset);
        if (first < 0) {
            return new int[] {from, from};
        }
        int last = indexAt(starts, offset + span - 1);
        return new int[] {Math.max(from, first), last < 0 ? to : Math.min(to, last + 1)};
    }

    private void paintBlock(Graphics2D g, int r0, int r1, int c0, int c1) {
        for (int r = r0; r < r1; r++) {
            if (r >= 0 && isRowHidden(r)) {
                continue;
            }
            for (int c = c0; c < c1; c++) {
                if (c >= 0 && isColumnHidden(c)) {
                    continue;
                }
                paintCell(g, regionFor(r, c), r, c, cellBounds(r, c), false);
            }
        }
    }

    private void paintCell(Graphics2D g, Rectangle clip, int row, int column, Rectangle b, boolean printing) {
        Rectangle visible = b.intersection(clip);
        if (visible.isEmpty()) {
            return;
        }
        boolean label = row == LABEL || column == LABEL;
        CellStyleModel style = resolveStyle(row, column);
        JCTableCellInfo info = label ? labelInfo : cellAreaHandler.getTableCellInfo();
        int mw = label ? labelMarginW() : marginWidth;
        int mh = label ? labelMarginH() : marginHeight;
        Rectangle area = new Rectangle(b.x + mw, b.y + mh, b.width - 2 * mw - cellBorderWidth, b.height - 2 * mh - cellBorderWidth);
        info.setCell(this, row, column, style, area);
        boolean selected = !label && !printing && isSelected(row, column);
        Graphics2D cg = (Graphics2D) g.create();
        try {
            cg.clip(visible);
            Color bg = selected ? selectionBackground() : info.getBackground();
            if (bg != null) {
                cg.setColor(bg);
                cg.fillRect(b.x, b.y, b.width, b.height);
            }
            Object value;
            if (label) {
                value = row == LABEL ? (column == LABEL ? null : dataView.getTableColumnLabel(column))
                        : (seriesDataSorted ? dataView.getTableRowLabel(row) : dataSource.getTableRowLabel(row));
            } else {
                value = dataView.getTableDataItem(row, column);
            }
            if (value != null) {
                Graphics2D tg = (Graphics2D) cg.create();
                try {
                    tg.clipRect(b.x, b.y, b.width - cellBorderWidth, b.height - cellBorderWidth);
                    tg.setFont(info.getFont());
                    tg.setColor(info.getForeground());
                    rendererFor(row, column, value).draw(tg, info, value, selected);
                } finally {
                    tg.dispose();
                }
            }
            JCCellBorder border = style.getCellBorder();
            if (cellBorderWidth > 0 && (border == null || border.getType() != 0)) {
                Color bc = (style.getCellBorderColorMode() == 0 && style.getCellBorderColor() != null)
                        ? style.getCellBorderColor() : GRID;
                cg.setColor(bc);
                cg.fillRect(b.x + b.width - cellBorderWidth, b.y, cellBorderWidth, b.height);
                cg.fillRect(b.x, b.y + b.height - cellBorderWidth, b.width, cellBorderWidth);
            }
            if (!label && !printing && row == currentRow && column == currentColumn) {
                cg.setColor(Color.darkGray);
                cg.drawRect(b.x, b.y, b.width - cellBorderWidth - 1, b.height - cellBorderWidth - 1);
            }
        } finally {
            cg.dispose();
        }
    }

    private static Color selectionBackground() {
        Color c = UIManager.getColor("Table.selectionBackground");
        return c != null ? c : new Color(0xB8, 0xCF, 0xE5);
    }

    // ------------------------------------------------------------------ printing (JCPrintTable)

    int printWidth() {
        validateGeometry();
        return labelWidth + columnLeft[columnsShown()];
    }

    /** First row of each page when a page holds pageHeight pixels under the column labels. */
    int[] printPageStarts(int pageHeight) {
        validateGeometry();
        List<Integer> starts = new ArrayList<>();
        int n = rowsShown();
        int room = Math.max(1, pageHeight - labelHeight);
        int used = 0;
        starts.add(0);
        for (int r = 0; r < n; r++) {
            int h = rowTop[r + 1] - rowTop[r];
            if (used > 0 && used + h > room) {
                starts.add(r);
                used = 0;
            }
            used += h;
        }
        int[] out = new int[starts.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = starts.get(i);
        }
        return out;
    }

    /** Draws the labels and rows from..to-1 at (0, 0), unscrolled. */
    void printRows(Graphics2D g, int from, int to) {
        validateGeometry();
        int m = columnsShown();
        Rectangle all = new Rectangle(0, 0, MAX / 2, MAX / 2);
        int y = 0;
        if (columnLabelDisplay) {
            int h = labelHeight - columnLabelOffset;
            printRow(g, all, LABEL, y, h, m);
            y += labelHeight;
        }
        for (int r = from; r < to && r < rowsShown(); r++) {
            int h = rowTop[r + 1] - rowTop[r];
            if (h > 0) {
                printRow(g, all, r, y, h, m);
                y += h;
            }
        }
    }

    private void printRow(Graphics2D g, Rectangle clip, int row, int y, int h, int m) {
        if (rowLabelDisplay) {
            paintCell(g, clip, row, LABEL, new Rectangle(0, y, labelWidth - rowLabelOffset, h), true);
        }
        for (int c = 0; c < m; c++) {
            int w = columnLeft[c + 1] - columnLeft[c];
            if (w > 0) {
                paintCell(g, clip, row, c, new Rectangle(labelWidth + columnLeft[c], y, w, h), true);
            }
        }
    }

    // ------------------------------------------------------------------ current cell and selection

    public int getCurrentRow() {
        return currentRow;
    }

    public int getCurrentColumn() {
        return currentColumn;
    }

    /** Makes the cell current and scrolls it into view; other positions are ignored. */
    public void setCurrentCell(int row, int column) {
        if (row < 0 || row >= getNumRows() || column < 0 || column >= getNumColumns()) {
            return;
        }
        currentRow = row;
        currentColumn = column;
        makeRowVisible(row);
        makeColumnVisible(column);
        repaint();
    }

    public void setSelectionPolicy(int policy) {
        selectionPolicy = policy;
    }

    public void setTraverseCycle(boolean cycle) {
        traverseCycle = cycle;
    }

    /** The selected ranges, or null when nothing is selected. */
    public Collection getSelectedCells() {
        return selection.isEmpty() ? null : new Vector(selection);
    }

    public void setSelectedCells(Collection ranges) {
        selection.clear();
        if (ranges != null) {
            for (Object o : ranges) {
                if (o instanceof JCCellRange) {
                    selection.add((JCCellRange) o);
                }
            }
        }
        repaint();
    }

    public void clearSelectedCells() {
        selection.clear();
        repaint();
    }

    public void clearSelection() {
        clearSelectedCells();
    }

    private boolean isSelected(int row, int column) {
        for (JCCellRange range : selection) {
            if (range.contains(row, column)) {
                return true;
            }
        }
        return false;
    }

    /** Binds a mouse gesture to a selection action (0 select, 1 extend, 2 add, 3 deselect). */
    public void addAction(MouseActionInitiator initiator, int action) {
        mouseActions.add(new Object[] {initiator, action});
    }

    public void addSelectListener(JCSelectListener listener) {
        if (!selectListeners.contains(listener)) {
            selectListeners.add(listener);
        }
    }

    public void removeSelectListener(JCSelectListener listener) {
        selectListeners.remove(listener);
    }

    private void fireSelect(int phase, JCSelectEvent e) {
        for (JCSelectListener l : selectListeners.toArray(new JCSelectListener[0])) {
            if (phase == 0) {
                l.beforeSelect(e);
            } else if (phase == 1) {
                l.select(e);
            } else {
                l.afterSelect(e);
            }
        }
    }

    /** Removes the block from every selected range, keeping the parts around it. */
    private void deselect(JCCellRange cut) {
        int br1 = Math.min(cut.start_row, cut.end_row), br2 = Math.max(cut.start_row, cut.end_row);
        int bc1 = Math.min(cut.start_column, cut.end_column), bc2 = Math.max(cut.start_column, cut.end_column);
        List<JCCellRange> kept = new ArrayList<>();
        for (JCCellRange a : selection) {
            int r1 = Math.min(a.start_row, a.end_row), r2 = Math.max(a.start_row, a.end_row);
            int c1 = Math.min(a.start_column, a.end_column), c2 = Math.max(a.start_column, a.end_column);
            if (br1 > r2 || br2 < r1 || bc1 > c2 || bc2 < c1) {
                kept.add(a);
                continue;
            }
            if (r1 < br1) {
                kept.add(new JCCellRange(r1, c1, br1 - 1, c2));
            }
            if (r2 > br2) {
                kept.add(new JCCellRange(br2 + 1, c1, r2, c2));
            }
            int m1 = Math.max(r1, br1), m2 = Math.min(r2, br2);
            if (c1 < bc1) {
                kept.add(new JCCellRange(m1, Math.max(c1, 0), m2, bc1 - 1));
            }
            if (c2 > bc2) {
                kept.add(new JCCellRange(m1, bc2 + 1, m2, c2));
            }
        }
        selection.clear();
        selection.addAll(kept);
    }

    // ------------------------------------------------------------------ sorting

    public void addSortListener(JCSortListener listener) {
        if (!sortListeners.contains(listener)) {
            sortListeners.add(listener);
        }
    }

    /** Sorts the rows under the frozen rows on a data column; direction 0 ascending, 1 descending. */
    public void sortByColumn(int column, int direction) {
        sortRows(new int[] {column}, new int[] {direction}, Math.min(frozenRows, getNumRows()), getNumRows() - 1);
    }

    /** Sorts view rows startRow..endRow on several data columns, the first deciding first. */
    public void sortByColumn(int[] columns, int[] directions, int startRow, int endRow) {
        sortRows(columns, directions, startRow, endRow);
    }

    private void sortRows(int[] columns, int[] directions, int from, int to) {
        stopEdit(true);
        dataView.sort(columns, directions, from, to);
        invalidateGeometry();
        JCSortEvent e = new JCSortEvent(this, dataView.currentOrder());
        for (JCSortListener l : sortListeners.toArray(new JCSortListener[0])) {
            l.sort(e);
        }
    }

    /** Shows the rows in data source order again. */
    public void resetSortedRows() {
        stopEdit(true);
        dataView.resetOrder();
        invalidateGeometry();
    }

    // ------------------------------------------------------------------ editing

    public void addEditCellListener(JCEditCellListener listener) {
        if (!editListeners.contains(listener)) {
            editListeners.add(listener);
        }
    }

    private void fireEdit(int phase, int row, int column) {
        JCEditCellEvent e = new JCEditCellEvent(this, row, column);
        for (JCEditCellListener l : editListeners.toArray(new JCEditCellListener[0])) {
            if (phase == 0) {
                l.beforeEditCell(e);
            } else if (phase == 1) {
                l.editCell(e);
            } else {
                l.afterEditCell(e);
            }
        }
    }

    /** Whether the cell's style (as the cell area's info reports it) lets an editable source change it. */
    public boolean isEditable(int row, int column) {
        if (row < 0 || column < 0 || row >= getNumRows() || column >= getNumColumns()
                || !(dataSource instanceof JCEditableVectorDataSource)) {
            return false;
        }
        validateGeometry();
        JCTableCellInfo info = cellAreaHandler.getTableCellInfo();
        info.setCell(this, row, column, resolveStyle(row, column), cellBounds(row, column));
        return info.isEditable();
    }

    private void startEdit(int row, int column, AWTEvent event) {
        if (editor != null) {
            stopEdit(true);
        }
        if (!isEditable(row, column)) {
            return;
        }
        Object value = dataView.getTableDataItem(row, column);
        JCCellEditor ed = editorFor(row, column, value);
        fireEdit(0, row, column);
        if (dataSource == null || row >= getNumRows() || column >= getNumColumns()) {
            return;
        }
        ensureLayout();
        JCTableCellInfo info = new JCTableCellInfo();
        info.setCell(this, row, column, resolveStyle(row, column), cellBounds(row, column));
        editor = ed;
        editRow = row;
        editColumn = column;
        editStartValue = value;
        ed.addCellEditorListener(editorListener);
        ed.initialize(event, info, value);
        Component comp = ed.getComponent();
        add(comp, 0);
        positionEditor();
        comp.validate();
        comp.requestFocusInWindow();
        repaint();
        fireEdit(1, row, column);
    }

    private void positionEditor() {
        if (editor == null) {
            return;
        }
        Rectangle b = cellBounds(editRow, editColumn);
        b.width -= cellBorderWidth;
        b.height -= cellBorderWidth;
        Rectangle shown = b.intersection(regionFor(editRow, editColumn));
        editor.getComponent().setBounds(shown.isEmpty() ? new Rectangle() : shown);
    }

    private void endEditLater(final boolean keep) {
        final JCCellEditor ed = editor;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (ed != null && editor == ed) {
                    stopEdit(keep);
                }
            }
        });
    }

    /**
     * Ends the edit. With keep, an editor that agrees to stop and holds a changed value writes it
     * to the cell, unless the program changed the cell while it was edited.
     */
    private void stopEdit(boolean keep) {
        if (editor == null) {
            return;
        }
        JCCellEditor ed = editor;
        int row = editRow, column = editColumn;
        if (keep && !ed.stopCellEditing()) {
            return;
        }
        editor = null;
        ed.removeCellEditorListener(editorListener);
        Component comp = ed.getComponent();
        boolean hadFocus = comp.isFocusOwner();
        boolean stored = false;
        if (keep && ed.isModified() && dataSource instanceof JCEditableVectorDataSource
                && row < getNumRows() && column < getNumColumns()
                && Objects.equals(dataView.getTableDataItem(row, column), editStartValue)) {
            dataView.setTableDataItem(ed.getCellEditorValue(), row, column);
            stored = true;
        }
        remove(comp);
        repaint();
        if (hadFocus) {
            requestFocusInWindow();
        }
        if (stored) {
            fireEdit(2, row, column);
        }
    }

    /** Ends the current edit without storing the editor's value. */
    public void cancelEdit(boolean cancel) {
        stopEdit(false);
    }

    // ------------------------------------------------------------------ misc

    public void setCursor(int cursorType) {
        setCursor(Cursor.getPredefinedCursor(cursorType));
    }

    /** Ends any edit and lets go of the data source and the listeners. */
    public void dispose() {
        stopEdit(false);
        if (dataSource != null) {
            dataSource.removeTableDataListener(dataListener);
        }
        selectListeners.clear();
        sortListeners.clear();
        editListeners.clear();
        selection.clear();
        userData.clear();
    }

    /** Mouse selection and resizing, keyboard moves, scroll bar changes. */
    private final class Handler extends MouseAdapter implements KeyListener, AdjustmentListener {

        private JCCellRange dragRange;
        private JCSelectEvent lastEvent;
        private int resizeColumn = NO_CELL;
        private int resizeRow = NO_CELL;
        private int resizeFrom;
        private int resizeSize;
        private Cursor savedCursor;

        public void adjustmentValueChanged(AdjustmentEvent e) {
            if (!adjusting) {
                scrolled();
            }
        }

        public void mousePressed(MouseEvent e) {
            if (!isEnabled()) {
                return;
            }
            requestFocusInWindow();
            if (!SwingUtilities.isLeftMouseButton(e)) {
                return;
            }
            if (startResize(e)) {
                return;
            }
            JCCellPosition p = XYToCell(e.getX(), e.getY());
            if (p.row == NO_CELL || p.column == NO_CELL) {
                return;
            }
            if (p.row >= 0 && p.column >= 0) {
                setCurrentCell(p.row, p.column);
            }
            select(p, actionFor(e));
            boolean plain = !e.isShiftDown() && !e.isControlDown() && !e.isMetaDown();
            if (plain && p.row >= 0 && p.column >= 0 && isEditable(p.row, p.column)) {
                final MouseEvent ev = e;
                final int r = p.row, c = p.column;
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (editor == null || editRow != r || editColumn != c) {
                            startEdit(r, c, ev);
                        }
                    }
                });
            }
        }

        private int actionFor(MouseEvent e) {
            int button = SwingUtilities.isLeftMouseButton(e) ? 1 : SwingUtilities.isMiddleMouseButton(e) ? 2 : 3;
            for (Object[] binding : mouseActions) {
                if (((MouseActionInitiator) binding[0]).matches(e.getModifiers(), button)) {
                    return ((Integer) binding[1]).intValue();
                }
            }
            return e.isShiftDown() ? JCSelectEvent.EXTEND : (e.isControlDown() || e.isMetaDown()) ? JCSelectEvent.ADD : JCSelectEvent.SELECT;
        }

        private void select(JCCellPosition p, int action) {
            if (selectionPolicy == 0 || (p.row == LABEL && p.column == LABEL)) {
                return;
            }
            JCCellRange range;
            if (p.row == LABEL) {
                range = new JCCellRange(LABEL, p.column, MAX, p.column);
            } else if (p.column == LABEL) {
                range = new JCCellRange(p.row, LABEL, p.row, MAX);
            } else {
                range = new JCCellRange(p.row, p.column, p.row, p.column);
            }
            if (selectionPolicy == 1) {
                if (p.row < 0 || p.column < 0) {
                    return;
                }
                action = JCSelectEvent.SELECT;
            }
            if (selectionPolicy == 2 && action == JCSelectEvent.ADD) {
                action = JCSelectEvent.SELECT;
            }
            if (action == JCSelectEvent.ADD && isSelected(Math.max(p.row, 0), Math.max(p.column, 0))) {
                action = JCSelectEvent.DESELECT;
            }
            if (action == JCSelectEvent.EXTEND && selection.isEmpty()) {
                action = JCSelectEvent.SELECT;
            }
            fireSelect(0, new JCSelectEvent(JCTable.this, range, action));
            switch (action) {
                case JCSelectEvent.EXTEND:
                    dragRange = selection.get(selection.size() - 1);
                    extendTo(dragRange, p);
                    range = dragRange;
                    break;
                case JCSelectEvent.ADD:
                    selection.add(range);
                    dragRange = range;
                    break;
                case JCSelectEvent.DESELECT:
                    deselect(range);
                    dragRange = null;
                    break;
                default:
                    selection.clear();
                    selection.add(range);
                    dragRange = range;
            }
            lastEvent = new JCSelectEvent(JCTable.this, range, action);
            fireSelect(1, lastEvent);
            repaint();
        }

        /** Moves the far end of the range to the cell, keeping whole rows or columns whole. */
        private boolean extendTo(JCCellRange range, JCCellPosition p) {
            int er = range.end_row, ec = range.end_column;
            if (range.start_column == LABEL && range.end_column == MAX) {
                if (p.row >= 0) {
                    range.end_row = p.row;
                }
            } else if (range.start_row == LABEL && range.end_row == MAX) {
                if (p.column >= 0) {
                    range.end_column = p.column;
                }
            } else {
                if (p.row >= 0) {
                    range.end_row = p.row;
                }
                if (p.column >= 0) {
                    range.end_column = p.column;
                }
            }
            return er != range.end_row || ec != range.end_column;
        }

        public void mouseDragged(MouseEvent e) {
            if (resizeColumn != NO_CELL || resizeRow != NO_CELL) {
                int delta = resizeColumn != NO_CELL ? e.getX() - resizeFrom : e.getY() - resizeFrom;
                int size = Math.max(4, resizeSize + delta);
                if (resizeColumn != NO_CELL) {
                    setPixelWidth(resizeColumn, size);
                } else {
                    setPixelHeight(resizeRow, size);
                }
                return;
            }
            if (dragRange == null || selectionPolicy == 1) {
                return;
            }
            int x = e.getX(), y = e.getY();
            if ((autoScroll & 2) != 0) {
                if (y >= areaHeight()) {
                    vertSB.setValue(vertSB.getValue() + vertSB.getUnitIncrement());
                } else if (y < labelHeight + frozenHeight()) {
                    vertSB.setValue(vertSB.getValue() - vertSB.getUnitIncrement());
                }
            }
            if ((autoScroll & 1) != 0) {
                if (x >= areaWidth()) {
                    horizSB.setValue(horizSB.getValue() + horizSB.getUnitIncrement());
                } else if (x < labelWidth + frozenWidth()) {
                    horizSB.setValue(horizSB.getValue() - horizSB.getUnitIncrement());
                }
            }
            x = Math.max(labelWidth, Math.min(x, areaWidth() - 1));
            y = Math.max(labelHeight, Math.min(y, areaHeight() - 1));
            JCCellPosition p = XYToCell(x, y);
            if (extendTo(dragRange, p)) {
                lastEvent = new JCSelectEvent(JCTable.this, dragRange, JCSelectEvent.EXTEND);
                fireSelect(1, lastEvent);
                repaint();
            }
        }

        public void mouseReleased(MouseEvent e) {
            if (resizeColumn != NO_CELL || resizeRow != NO_CELL) {
                int delta = resizeColumn != NO_CELL ? e.getX() - resizeFrom : e.getY() - resizeFrom;
                int size = Math.max(4, resizeSize + delta);
                fireJCResizeCellEvent(new JCResizeCellEvent(JCTable.this, resizeRow, resizeColumn,
                        resizeColumn != NO_CELL ? size : -1, resizeRow != NO_CELL ? size : -1));
                resizeColumn = NO_CELL;
                resizeRow = NO_CELL;
                return;
            }
            if (lastEvent != null) {
                JCSelectEvent e2 = lastEvent;
                lastEvent = null;
                dragRange = null;
                fireSelect(2, e2);
            }
        }

        public void mouseMoved(MouseEvent e) {
            int[] target = resizeTarget(e.getX(), e.getY());
            if (target != null) {
                if (savedCursor == null) {
                    savedCursor = getCursor();
                }
                setCursor(Cursor.getPredefinedCursor(target[0] != NO_CELL ? Cursor.E_RESIZE_CURSOR : Cursor.S_RESIZE_CURSOR));
            } else if (savedCursor != null) {
                setCursor(savedCursor);
                savedCursor = null;
            }
        }

        /** {column, NO_CELL} near a column label's right edge, {NO_CELL, row} near a row label's bottom. */
        private int[] resizeTarget(int x, int y) {
            if (allowResizeBy == 0) {
                return null;
            }
            if (y >= 0 && y < labelHeight) {
                int c = columnAtX(x - 3);
                if (c != NO_CELL) {
                    Rectangle b = cellBounds(LABEL, c);
                    if (Math.abs(b.x + b.width - x) <= 3) {
                        return new int[] {c, NO_CELL};
                    }
                }
            } else if (x >= 0 && x < labelWidth) {
                int r = rowAtY(y - 3);
                if (r != NO_CELL) {
                    Rectangle b = cellBounds(r, LABEL);
                    if (Math.abs(b.y + b.height - y) <= 3) {
                        return new int[] {NO_CELL, r};
                    }
                }
            }
            return null;
        }

        private boolean startResize(MouseEvent e) {
            int[] target = resizeTarget(e.getX(), e.getY());
            if (target == null) {
                return false;
            }
            resizeColumn = target[0];
            resizeRow = target[1];
            if (resizeColumn != NO_CELL) {
                resizeFrom = e.getX();
                resizeSize = columnWidth(resizeColumn);
            } else {
                resizeFrom = e.getY();
                resizeSize = rowHeight(resizeRow);
            }
            return true;
        }

        public void keyPressed(KeyEvent e) {
            if (editor != null || getNumRows() == 0 || getNumColumns() == 0) {
                return;
            }
            int r = currentRow < 0 ? 0 : currentRow, c = currentColumn < 0 ? 0 : currentColumn;
            switch (e.getKeyCode()) {
                case KeyEvent.VK_UP:
                    move(r, c, -1, 0);
                    break;
                case KeyEvent.VK_DOWN:
                    move(r, c, 1, 0);
                    break;
                case KeyEvent.VK_LEFT:
                    move(r, c, 0, -1);
                    break;
                case KeyEvent.VK_RIGHT:
                    move(r, c, 0, 1);
                    break;
                case KeyEvent.VK_TAB:
                    move(r, c, 0, e.isShiftDown() ? -1 : 1);
                    break;
                case KeyEvent.VK_PAGE_DOWN:
                    vertSB.setValue(vertSB.getValue() + vertSB.getBlockIncrement());
                    break;
                case KeyEvent.VK_PAGE_UP:
                    vertSB.setValue(vertSB.getValue() - vertSB.getBlockIncrement());
                    break;
                case KeyEvent.VK_ENTER:
                case KeyEvent.VK_F2:
                    if (currentRow >= 0 && isEditable(currentRow, currentColumn)) {
                        startEdit(currentRow, currentColumn, e);
                    }
                    break;
                default:
                    return;
            }
            e.consume();
        }

        /** Steps past hidden rows and columns; at an edge it wraps only with traverse cycle on. */
        private void move(int r, int c, int dr, int dc) {
            int n = getNumRows(), m = getNumColumns();
            int nr = r, nc = c;
            do {
                nr += dr;
                nc += dc;
                if (nc < 0 || nc >= m) {
                    if (!traverseCycle) {
                        return;
                    }
                    nc = nc < 0 ? m - 1 : 0;
                    nr += dc;
                }
                if (nr < 0 || nr >= n) {
                    if (!traverseCycle) {
                        return;
                    }
                    nr = nr < 0 ? n - 1 : 0;
                }
                if (nr == r && nc == c) {
                    return;
                }
            } while (isRowHidden(nr) || isColumnHidden(nc));
            setCurrentCell(nr, nc);
        }

        public void keyTyped(KeyEvent e) {
        }

        public void keyReleased(KeyEvent e) {
        }
    }
}
