package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.gui.guitable.JcTableAdapter;
import com.ralbenia.oasys.util.exception.ApplicationException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.klg.jclass.cell.JCCellEditorEvent;
import com.klg.jclass.cell.JCCellEditorListener;
import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.renderers.JCLabelCellRenderer;
import com.klg.jclass.cell.renderers.JCStringCellRenderer;
import com.klg.jclass.table.CellStyleModel;
import com.klg.jclass.table.JCCellPosition;
import com.klg.jclass.table.JCCellRange;
import com.klg.jclass.table.JCCellStyle;
import com.klg.jclass.table.JCEditCellEvent;
import com.klg.jclass.table.JCEditCellListener;
import com.klg.jclass.table.JCSelectEvent;
import com.klg.jclass.table.JCSelectListener;
import com.klg.jclass.table.JCTable;
import com.klg.jclass.table.MouseActionInitiator;
import com.klg.jclass.table.data.JCEditableVectorDataSource;
import com.klg.jclass.table.data.JCVectorDataSource;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * This class represents jctable object
 */
public class OasysJCTable extends JPanel implements ActionListener, JCSelectListener, JCCellEditorListener, JCEditCellListener {
  /**
   * Represents the position of UNDEFINED Cell in JCTable
   */
  public static final JCCellPosition UndefCellPos = new JCCellPosition();

  /**
   * Represents the AutoFilter object
   */
  private AutoFilter generalFilter = null;

  /**
   * Represents the table component
   */
  protected JCTable table = null;

  /**
   * Represents current data source
   */
  protected JCVectorDataSource currDS = null;

  /**
   * Represents collection of rows
   */
  protected Map dataSource = null;

  /**
   * Represents mapping of rows
   */
  protected Vector mapping = null;

  /**
   * Represents collection of changed rows
   */
  protected HashMap changedRows = null;

  /**
   * Represents column header
   */
  protected List header = null;

  /**
   * Represents MiddleLayer object
   */
  protected MiddleLayer mid = null;

  /**
   * Represents last found cell
   */
  protected JCCellPosition lastCellFound = null;

  /**
   * OasysJCTable constructor
   *
   * @param a_mid Represents MiddleLayer object
   */
  public OasysJCTable(MiddleLayer a_mid) {
    super();

    generalFilter = new AutoFilter();
    table = new JCTable();

    //register custom label renderer for these classe
    try {
      table.setCellRenderer(Class.forName("com.ralbenia.oasys.util.primitive.OTCEnumeration"), new JCLabelCellRenderer());
      table.setCellRenderer(Class.forName("com.ralbenia.oasys.util.primitive.OTCDate"), new OTCDateRenderer());
    }
    catch (ClassNotFoundException ex) {
      // A missing renderer class terminates the whole JVM, not only this table.
      System.exit(1);
    }

    table.setAllowResizeBy(2);
    table.setAutoScroll(3);
    table.setJumpScroll(3);
    table.setVisibleRows(29);
    table.setVisibleColumns(11);
    table.setHorizSBDisplay(0);
    table.setVertSBDisplay(0);

    table.addAction(new MouseActionInitiator(-1, 1), 2);

    table.addSelectListener(this);
    table.setSelectionPolicy(3);
    table.setTraverseCycle(false);

    //format label cells
    CellStyleModel csmLabel = table.getUniqueCellStyle(-1, -998); //Label cell display
    csmLabel.setFont(new Font("Courier", Font.BOLD, 11)); //Set font for label cell
    table.setCellStyle(-1, -1, csmLabel); //Set cells label

    table.addEditCellListener(this);

    dataSource = null;
    mapping = new Vector();
    changedRows = new HashMap();
    header = null;
    mid = a_mid;
    // This starts equal to UndefCellPos, so the first search begins from the top of the table.
    lastCellFound = new JCCellPosition();

    //Add table object to JPane
    add(table);
  }

  /**
   * Retrieves the column header
   *
   * @return A List object containing the column header
   */
  public final List header() {
    // header is null until populatePrivate has run, and wrapping a null list throws.
    return Collections.unmodifiableList(header);
  }

  /**
   * Protected filter assignment method
   *
   * @param generalFilter AutoFilter object
   */
  protected void setFilter(AutoFilter generalFilter) {
  }

  /**
   * Filter rows based on a given map
   *
   * @param a_dataSource Map containing rows that will be copied after the filtering process
   * @return A map containing the result rows after the filter
   */
  private Map filter(Map a_dataSource) {
    Map dataSource = new TreeMap();
    generalFilter.setDataSource(a_dataSource);
    // setFilter runs after the data source is set and before apply, so subclasses can configure
    // the filter for the current rows.
    setFilter(generalFilter);
    Vector vc = generalFilter.apply();
    Iterator iter = vc.iterator();
    while (iter.hasNext()) {
      Integer index = (Integer)iter.next();
      // The result is a TreeMap, so rows come out in key order whatever order apply returns them
      // in.
      AbstractList rowItemsList = (AbstractList)a_dataSource.get(index);
      dataSource.put(index, rowItemsList);
    }
    return dataSource;
  }

  /**
   * Attach a MiddleLayer object to the JCTable
   *
   * @param a_mid MiddleLayer object
   */
  public void attach(MiddleLayer a_mid) {
    mid = a_mid;
  }

  /**
   * Notification hook; does nothing by default
   */
  public void Notify() {
  }

  /**
   * Process a given UserAction Command in the JCTable
   *
   * @param jcta JCTable adapter
   * @param command String object containing the UserAction command to process
   */
  public void processUserActionCommand(JcTableAdapter jcta, String command) {
  }

  /**
   * Process the click event based on the MouseEvent
   *
   * @param jcta JCTable adapter
   * @param me MouseEvent
   * @see java.awt.event.MouseEvent
   */
  public void processMouseClicked(JcTableAdapter jcta, MouseEvent me) {
  }

  /**
   * Process the move event based on the MouseEvent
   *
   * @param jcta JCTable adapter
   * @param me MouseEvent
   * @see java.awt.event.MouseEvent
   */
  public void processMouseMoved(JcTableAdapter jcta, MouseEvent me) {
  }

  /**
   * Notifies the OasysJCTable that a cell is about to be selected
   *
   * @param jcta JCTable adapter
   * @param jcse JCSelectEvent
   */
  public void processBeforeSelectCell(JcTableAdapter jcta, JCSelectEvent jcse) {
  }

  /**
   * Notifies this OasysJCTable that a cell is about to be selected
   *
   * @param jcta JCTable adapter
   * @param jcse JCSelectEvent
   */
  public void processSelectCell(JcTableAdapter jcta, JCSelectEvent jcse) {
  }

  /**
   * Notifies this OasysJCTable after a cell was selected
   *
   * @param jcta JCTable adapter
   * @param jcse JCSelectEvent
   */
  public void processAfterSelectCell(JcTableAdapter jcta, JCSelectEvent jcse) {
  }

  /**
   * Populate the jctable
   */
  public void populate() {
    System.err.println("START  OasysJCTable::POPULATE");
    populatePrivate();
    showPrivate();
    System.err.println("END    OasysJCTable::POPULATE");
  }

  /**
   * Populates the rows in the JCTable
   *
   * @param rows A set containing the rows to be populated in the JCTable
   */
  public void populate(Set rows) {
    if (dataSource != null) {
      // subset reads from the current dataSource, so repeated calls can only narrow the row set.
      // populate() restores the full filtered set.
      subset(rows);
    }
    showPrivate();
  }

  /**
   * Set the top row
   */
  protected void setTopRow() {
  }

  /**
   * This method is called when some action occurs.
   * @param event ActionEvent
   */
  public void actionPerformed(ActionEvent event) {
    String command = event.getActionCommand(); //Get command string

    if (command.compareTo("Save") == 0) { //Save changes command
      saveChanges();
    } else if (command.compareTo("Cancel") == 0) { //Cancel changes command
      cancelChanges();
    } else if (command.compareTo("Get Underlying") == 0) { //Get underlying breaks command
      displayUnderlying();
    } else if (command.compareTo("Net") == 0) {//Net breaks command
      // The three netting commands share one handler. The command string tells mid which kind of
      // netting to run. Unrecognised commands are ignored.
      netBreaks(command);
    } else if (command.compareTo("Net Adjustment") == 0) { //beakNetAdjustment breaks command
      netBreaks(command);
    } else if (command.compareTo("Net Discrepancy") == 0) { //beakNetDiscrepancy breaks command
      netBreaks(command);
    } else if (command.compareTo("UnNet") == 0) { //UnNet breaks command
      unNetBreaks();
    }
  }

  /**
   * This method implements JCSelectListener
   * @param e JCSelectEvent
   */
  public void beforeSelect(JCSelectEvent e) {
  }

  /**
   * This method implements JCSelectListener after selecting table cell
   * @param e JCSelectEvent
   */
  public void afterSelect(JCSelectEvent e) {
  }

  /**
   * This method implements JCSelectListener
   * @param e JCSelectEvent
   */
  public void select(JCSelectEvent e) {
  }

  /**
   * The JCCellEditorListener cancels the cell editing
   *
   * @param event JCCellEditorEvent
   */
  public void editingCanceled(JCCellEditorEvent event) {
    System.err.println("editingCanceled(JCCellEditorEvent event) " + event.getEvent());
  }

  /**
   * Invoked when editing of a cell is stopped normally.
   * @param event a JCCellEditorEvent
   */
  public void editingStopped(JCCellEditorEvent event) {
    System.err.println("editingStopped(JCCellEditorEvent event) " + event.getEvent());
  }

  /**
   * JCEditCellListener
   * @param e JCEditCellEvent
   */
  public void beforeEditCell(JCEditCellEvent e) {

  }

  /**
   * Invoked after the cell has entered the editing mode.
   * @param e a JCEditCellEvent
   */
  public void afterEditCell(JCEditCellEvent e) {
    System.err.println("afterEditCell(JCEditCellEvent e)");
    int col = e.getColumn();
    int row = e.getRow();
    // Row 0 is the empty placeholder row and has no key in mapping, so edits on it are ignored.
    if (row != 0) {
      onAfterEdit(row, col);
    }
  }

  /**
   * JCEditCellListener
   * @param e JCEditCellEvent
   */
  public void editCell(JCEditCellEvent e) {
  }

  /**
   * This class is a custom label renderer
   */
  protected class OTCDateRenderer
    extends JCStringCellRenderer {
    /**
     * Allows the renderer to paint a label in a JCTable cell
     *
     * @param gc Graphics object
     * @param cellInfo JCCellInfo object
     * @param value Object
     * @param selected boolean
     */
    public void draw(Graphics gc, JCCellInfo cellInfo, Object value, boolean selected) {
      if (value instanceof OTCDate) {
        // Only OTCDate values are converted, through asString. Every other value is drawn by the
        // string renderer unchanged.
        value = ((OTCDate)value).asString();
      }
      super.draw(gc, cellInfo, value, selected);
    }
  };

  /**
   * Create an empty JCVectorDataSource
   *
   * @return JCVectorDataSource object
   */
  protected JCVectorDataSource createVectorDataSource() {
    JCEditableVectorDataSource ds = new JCEditableVectorDataSource();
    // This single initial row is the placeholder that shifts every data row to index 1 and up,
    // matching the layout of mapping.
    ds.setNumRows(1);
    return ds;
  }

  /**
   * Process the appropriate changes when editing a row
   * 
   * @param row The desired row
   * @param column The desired column
   */
  protected void onAfterEdit(int row, int column) {
    Object newObj = currDS.getTableDataItem(row, column);
    // changedRows is keyed by display row, and each value maps column to new value. Only the
    // comparison against the stored row goes through mapping.
    Integer mappingKey = (Integer)mapping.get(row);
    AbstractList rowValues = (AbstractList)dataSource.get(mappingKey);
    Object oldObj = rowValues.get(column);

    //Make sure values are different
    if (newObj == null ? oldObj != null : (oldObj == null || !newObj.toString().equals(oldObj.toString()))) {
      Integer rowNumObj = new Integer(row);
      Map m = (Map)changedRows.get(rowNumObj); //See if old changes are available

      //If not, create it
      if (m == null) {
        m = new HashMap();
        changedRows.put(rowNumObj, m);
      }
      //Put row, column and new value in m
      m.put(new Integer(column), newObj);
    }
  }

  /**
   * This method cancels any changes that have been maid
   */
  public void cancelChanges() {
    Iterator iter = changedRows.entrySet().iterator();
    while (iter.hasNext()) {
      Map.Entry entry = (Map.Entry)iter.next();
      Integer rowNumber = (Integer)entry.getKey();
      int iRowNumber = rowNumber.intValue();
      Map m = (Map)entry.getValue();
      // Each changed display row is rebuilt from the unchanged row in dataSource. Deleting and
      // re-adding at the same index keeps its position and row label.
      Integer internalRowNum = (Integer)mapping.get(iRowNumber);
      AbstractList al = (AbstractList)dataSource.get(internalRowNum);
      Object rowLabel = currDS.getTableRowLabel(iRowNumber);
      currDS.deleteRows(iRowNumber, 1);
      currDS.addRow(iRowNumber, rowLabel, new Vector(al));
    }
    changedRows.clear();
  }

  /**
   * This saves the row changes in the JCTable into the dataSource
   */
  public void saveChanges() {
    HashSet savedRows = new HashSet();
    try {
      Iterator iter = changedRows.entrySet().iterator();
      while (iter.hasNext()) {
        Map.Entry entry = (Map.Entry)iter.next();
        Integer rowNumber = (Integer)entry.getKey();
        int iRowNumber = rowNumber.intValue();
        Map m = (Map)entry.getValue();
        // saveRow takes the internal row key, while changedRows is keyed by display row.
        Integer internalRowNum = (Integer)mapping.get(iRowNumber);
        mid.saveRow(internalRowNum.intValue(), m);
        savedRows.add(internalRowNum);
      }
    }
    catch (ApplicationException e) {
      JOptionPane.showMessageDialog(this, "Unable to save changes. Reason: " + e.getDetails());
      return;
    }
    refresh(savedRows);
    changedRows.clear();
  }

  /**
   * handle cell found
   *
   * @param pos JCCellPosition object
   */
  public void onCellFound(JCCellPosition pos) {
    //Clear the previous cell that was found
    if (!lastCellFound.equals(UndefCellPos)) {
      CellStyleModel csm = table.getUniqueCellStyle(lastCellFound.row, lastCellFound.column);
      csm.setBackground(Color.white);
      table.setCellStyle(lastCellFound.row, lastCellFound.column, csm);
    }
    // A null or undefined position only clears the highlight and resets the search start. This is
    // how onFindEnd ends a search.
    if ((pos != null) && (!pos.equals(UndefCellPos))) {
      CellStyleModel csm = table.getUniqueCellStyle(pos.row, pos.column);
      csm.setBackground(Color.red);
      table.setCellStyle(pos.row, pos.column, csm);
      lastCellFound.reshape(pos.row, pos.column);
      // The found cell is scrolled into view by making its row and column the first visible ones.
      table.setTopRow(pos.row);
      table.setLeftColumn(pos.column);
    } else {
      lastCellFound.reshape(UndefCellPos.row, UndefCellPos.column);
    }
  }

  /**
   * Use the UI to find value of a specified column
   *
   * @param a_pattern String containing the search pattern
   * @param column Desired table column number
   */
  public void findWithinColumn(String a_pattern, int column) {
    JCCellPosition pos = findWithinColumn(dataSource, a_pattern, column, lastCellFound.row);
    if (pos != null) {
      onCellFound(pos);
      lastCellFound.reshape(pos.row, pos.column);
    } else {
      onCellFound(UndefCellPos);
    }
  }

  /**
   * Use the UI to find a cell with in a desired table row
   *
   * @param a_pattern String containing the search pattern
   */
  public void findByRow(String a_pattern) {
    JCCellPosition pos = findByRow(dataSource, a_pattern, lastCellFound);
    if (pos != null) {
      onCellFound(pos);
      lastCellFound.reshape(pos.row, pos.column);
    } else {
      onCellFound(UndefCellPos);
    }
  }

  /**
   * Use the UI to find a cell with in a desired table column
   *
   * @param a_pattern String containing the search pattern
   */
  public void findByColumn(String a_pattern) {
    JCCellPosition pos = findByColumn(dataSource, a_pattern, lastCellFound);
    if (pos != null) {
      onCellFound(pos);
      lastCellFound.reshape(pos.row, pos.column);
    } else {
      onCellFound(UndefCellPos);
    }
  }

  /**
   * Find a match within a specific column
   *
   * @param a_dataSource Map containing the JCTable row values
   * @param a_pattern String containing the search pattern
   * @param column Desired column
   * @param startRow Desired start row
   * @return JCCellPosition containing the found cell
   */
  protected JCCellPosition findWithinColumn(Map a_dataSource, String a_pattern, int column, int startRow) {
    JCCellPosition pos = null;
    Iterator iter = a_dataSource.entrySet().iterator();
    while (iter.hasNext()) {
      Map.Entry entry = (Map.Entry)iter.next();
      Integer key = (Integer) entry.getKey();
      // Rows are taken in dataSource order and located through mapping. Keys that are not
      // displayed give -1 and are skipped.
      int index = mapping.indexOf(key);
      // A row of -999 is treated as no start position. The comparison is strict, so the row of the
      // previous hit is skipped and repeated calls move on to the next match.
      if ((index != -1) && (index > ((startRow == -999) ? 0 : startRow))) {
        AbstractList al = (AbstractList)entry.getValue();
        Object dataItem = al.get(column);
        if ((dataItem != null) && (dataItem.toString().compareTo(a_pattern) == 0)) {
          pos = new JCCellPosition(mapping.indexOf(key), column);
          break;
        }
      }
    }
    return pos;
  }

  /**
   * Find a match across the entire table
   *
   * @param a_dataSource Map containing the JCTable row values
   * @param a_pattern String containing the search pattern
   * @param startPos The JCTable starting position
   * @return JCCellPosition containing the desired table position
   */
  protected JCCellPosition findByRow(Map a_dataSource, String a_pattern, JCCellPosition startPos) {
    JCCellPosition pos = null;
    int startRow = 0;
    int startColumn = 0;

    if ((startPos.row != -999) && (startPos.column != -999)) {
      startRow = startPos.row;
      startColumn = startPos.column;
    }

    Iterator iter = a_dataSource.entrySet().iterator();
    while (iter.hasNext()) {
      Map.Entry entry = (Map.Entry)iter.next();
      Integer key = (Integer) entry.getKey();
      int idx = mapping.indexOf(key);
      if ((idx != -1) && (idx >= startRow)) {
        AbstractList al = (AbstractList)entry.getValue();
        // On the row of the previous hit the search resumes one column to the right. Later rows
        // are searched from column 0.
        int startIndex = (idx == startRow)? startColumn + 1 : 0;
        for (int i = startIndex; i < al.size(); i++) {
          Object dataItem = al.get(i);
          if ((dataItem != null) && (dataItem.toString().compareTo(a_pattern) == 0)) {
            return new JCCellPosition(idx, i);
          }
        }
      }
    }
    return pos;
  }

  /**
   * Find a match across the entire table
   *
   * @param a_dataSource Map containing the JCTable row values
   * @param a_pattern String containing the search pattern
   * @param startPos The JCTable starting position
   * @return JCCellPosition containing the desired table position
   */
  protected JCCellPosition findByColumn(Map a_dataSource, String a_pattern, JCCellPosition startPos) {
    JCCellPosition pos = null;
    int startRow = 0;
    int startColumn = 0;

    if ((startPos.row != -999) && (startPos.column != -999)) {
      startRow = startPos.row;
      startColumn = startPos.column;
    }

    // The search runs column by column across the displayed column count, testing every row in
    // each column before moving to the next.
    for (int i = startColumn; i < currDS.getNumColumns(); i++) {
      Iterator iter = a_dataSource.entrySet().iterator();
      while (iter.hasNext()) {
        Map.Entry entry = (Map.Entry)iter.next();
        Integer key = (Integer) entry.getKey();
        int index = mapping.indexOf(key);
        // The strict row test applies only in the starting column, so after a hit only rows below
        // it are searched there, and later columns are searched from the first row.
        if ((index != -1) && (index > ((i == startColumn) ? startRow : 0))) {
          AbstractList al = (AbstractList)entry.getValue();
          Object dataItem = al.get(i);
          if ((dataItem != null) && (dataItem.toString().compareTo(a_pattern) == 0)) {
            return new JCCellPosition(index, i);
          }
        }
      }
    }
    return pos;
  }

  /**
   * You can use this method to disable GUI elements
   */
  public void onFindStart() {
  }

  /**
   * You can use this method to enable GUI elemnts
   */
  public void onFindEnd() {
    onCellFound(null);
  }

  /**
   * Retrive and unnet all currently selected breaks
   */
  protected void unNetBreaks() {
    //Get all full selected row's key
    Set fullySelectedRows = new HashSet();
    Collection selected = table.getSelectedCells();
    if ((selected != null) && (selected.size() > 0)) {
      Iterator iter = selected.iterator();
      while (iter.hasNext()) {
        JCCellRange range = (JCCellRange)iter.next();
        int startRow = range.start_row;
        int endRow = range.end_row;
        for (int i = startRow; i <= endRow; i++) {
          // Only ranges whose end column is Integer.MAX_VALUE, meaning whole rows, contribute.
          // Partially selected cells are ignored, and the set removes rows selected twice.
          if (range.end_column == Integer.MAX_VALUE) {
            Integer rowKey = (Integer)mapping.get(i);
            if (rowKey != null) fullySelectedRows.add(rowKey);
          }
        }
      }
    }
    if (fullySelectedRows.size() == 0) {
      JOptionPane.showMessageDialog(this, "No breaks currently selected");
      return;
    }
    if (fullySelectedRows.size() < 2) {
      JOptionPane.showMessageDialog(this, "Not enough breaks to unnet. Please select two or more breaks");
      return;
    }

    //Make sure selected breaks have identical NetId's
    HashSet uniq = new HashSet();
    int idx = header.indexOf("NetId");
    if (idx != -1) {
      Integer rowNumber = null;
      AbstractList al = null;
      Iterator iter = fullySelectedRows.iterator();
      while (iter.hasNext()) {
        rowNumber = (Integer)iter.next();
        al = (AbstractList)dataSource.get(rowNumber);
        Object val = al.get(idx);
        uniq.add(val);
      }
    }
    // If the header has no NetId column, uniq stays empty and the request is refused. Otherwise
    // all selected rows must carry equal NetId values.
    if (uniq.size() != 1) {
      JOptionPane.showMessageDialog(this, "Unable to unnet selected breaks. Make sure selected breaks have identical NetId values");
      return;
    }
    //UnNet breaks
    try {
      mid.handleEvent(fullySelectedRows, "UnNet");
    } catch (ApplicationException e) {
      JOptionPane.showMessageDialog(this, "Unable to unnet selected breaks. Reason: " + e.getDetails());
      return;
    }
    // The rows are redrawn from dataSource after mid has handled the event, then repainted white.
    // formatRow needs the display index, so each key is mapped back first.
    refresh(fullySelectedRows);
    CellStyleModel csm = new JCCellStyle();
    csm.setBackground(Color.white);
    Iterator iter = fullySelectedRows.iterator();
    while (iter.hasNext()) {
      Integer rowNumber = (Integer)iter.next();
      idx = mapping.indexOf(rowNumber);
      if (idx != -1) {
        formatRow(idx, csm);
      }
    }
  }

  /**
   * This retrive and net all currently selected breaks
   *
   * @param command String containing the desired command
   */
  protected void netBreaks(String command) {
    Set fullySelectedRows = new HashSet();
    Collection selected = table.getSelectedCells();
    if ((selected != null) && (selected.size() > 0)) {
      Iterator iter = selected.iterator();
      while (iter.hasNext()) {
        JCCellRange range = (JCCellRange)iter.next();
        int startRow = range.start_row;
        int endRow = range.end_row;
        for (int i = startRow; i <= endRow; i++) {
          if (range.end_column == Integer.MAX_VALUE) {
            Integer rowKey = (Integer)mapping.get(i);
            if (rowKey != null) fullySelectedRows.add(rowKey);
          }
        }
      }
    }
    if (fullySelectedRows.size() == 0) {
      JOptionPane.showMessageDialog(this, "No breaks currently selected");
      return;
    }
    if (fullySelectedRows.size() < 2) {
      JOptionPane.showMessageDialog(this, "Not enough breaks to net. Please select two or more breaks");
      return;
    }

    //Get net comments from dialog box
    String comments = showNetCommentsDialogBox("Netting Comments", "Enter netting comments:");
    if (comments == null) {
      comments = "";
    }

    //Set netting comments into AssignedTo cell
    HashMap oldCommentsValues = new HashMap();
    // The comment is written into the displayed AssignedTo cell before calling mid. The previous
    // values are kept by display row so they can be put back if netting fails. Only editable data
    // sources are written to.
    int commentColIdx = header.indexOf("AssignedTo");
    if (commentColIdx != -1) {
      Iterator it = fullySelectedRows.iterator();
      while (it.hasNext()) {
        Integer rowNumber = (Integer)it.next();
        AbstractList al = (AbstractList)dataSource.get(rowNumber);
        int row = mapping.indexOf(rowNumber);
        Object dataItem = currDS.getTableDataItem(row, commentColIdx);
        oldCommentsValues.put(new Integer(row),dataItem);
        if(currDS instanceof JCEditableVectorDataSource)
          ((JCEditableVectorDataSource) currDS).setTableDataItem(comments,row, commentColIdx);
      }
    }

    //Net breaks
    try {
      // The action command itself ("Net", "Net Adjustment" or "Net Discrepancy") is passed on as
      // the event name.
      mid.handleEvent(fullySelectedRows, command);
    } catch (ApplicationException e) {
      JOptionPane.showMessageDialog(this, "Unable to net selected breaks. Reason: " + e.getDetails());
      if (commentColIdx != -1) {
        Iterator it = oldCommentsValues.entrySet().iterator();
        while (it.hasNext()) {
          Map.Entry entry = (Map.Entry)it.next();
          if(currDS instanceof JCEditableVectorDataSource)
             ((JCEditableVectorDataSource) currDS).setTableDataItem(entry.getValue(), ((Integer)entry.getKey()).intValue(), commentColIdx);
        }
      }
      return;
    }
    // On success the rows are redrawn from dataSource and painted green. The comment written into
    // the cell is replaced by whatever dataSource now holds for that column.
    refresh(fullySelectedRows);
	CellStyleModel csm = new JCCellStyle();
    csm.setBackground(Color.green);
    Iterator iter = fullySelectedRows.iterator();
    while (iter.hasNext()) {
      Integer rowNumber = (Integer)iter.next();
      int idx = mapping.indexOf(rowNumber);
      if (idx != -1) {
        formatRow(idx, csm);
      }
    }
  }
  
  /**
   * Display underlying breaks based on the selected rows
   */
  protected void displayUnderlying() {
	   // The TreeMap is keyed by internal row key and holds each row's Id value. Its iteration
	   // order, and so the order of the joined list, follows ascending key.
	   Map fullySelectedRows = new TreeMap();
	    Collection selected = table.getSelectedCells();
	    if ((selected != null) && (selected.size() > 0)) {
	      Iterator iter = selected.iterator();
	      while (iter.hasNext()) {
	        JCCellRange range = (JCCellRange)iter.next();
	        int startRow = range.start_row;
	        int endRow = range.end_row;
	        for (int i = startRow; i <= endRow; i++) {
	          if (range.end_column == Integer.MAX_VALUE) {
	        	  int col = header.indexOf("Id");
	        	  if(col!=-1 && mapping.get(i)!=null){
	        		  Integer rowKey = (Integer)mapping.get(i);
	        		  AbstractList al = ((AbstractList)dataSource.get(rowKey));
	  	              fullySelectedRows.put(mapping.get(i),al.get(col));
	        	  }
	          }
	        }
	      }
	    }

	    if (fullySelectedRows.size() == 0) {
	      JOptionPane.showMessageDialog(this, "No breaks currently selected");
	      return;
	    }
	    final ReportDataObject rdo = mid.getReportDataObject("CBM_UnderlyingBreaks");
	    OTCCollection valueList= fetchValues(rdo);
		Iterator it = fullySelectedRows.values().iterator();
		String value=new String();
		while(it.hasNext()) {
			// Id values must be Strings. They are joined with ", ", so Ids "12" and "15" become
			// "12, 15".
			String val= (String)it.next();
			if(value.length()==0)
				value +=val;
			else 
				value += ", "+ val;
		}
		try {
			// Any failure while setting the MatchId criterion is reported, and the report is not
			// loaded.
			populateCustomCriteria(rdo, "MatchId", value, valueList);
		}catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Unable to display underlying breaks. Reason: " + e.getMessage());
			return;
			
		}
		
		Set selectedMatchIdList= fullySelectedRows.keySet();
		
		final JFrame fr = new JFrame("Underlying Breaks");
		Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension d = tk.getScreenSize();

        // The window is sized from the screen's aspect ratio. On 1920x1080, p is about 1.78,
        // giving a 940x504 window placed at (10, 17).
        double p = (double) d.width / d.height;

        fr.setSize((d.width - 40) / 2, (d.height - (int) (40.0 * p)) / 2);

        fr.setLocation(10, (int) (20.0 * p) / 2);
	    fr.getContentPane().setLayout(new BorderLayout(5,5));
	    JPanel bottomPanel = new JPanel();
	    bottomPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
	    JButton closeBtn = new JButton("Close");
	    bottomPanel.add(closeBtn);
	    closeBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                	fr.dispose();
                }
	    });
	    fr.getContentPane().add(bottomPanel, BorderLayout.SOUTH);
	     
	    final OasysJCTable newTbl= subsetTable(selectedMatchIdList);
	    AbstractList al = mid.load(rdo);
	    Iterator iter = al.iterator();
	    int counter=0;
		while (iter.hasNext()) {
			// Loaded rows get keys -1, -2, and so on, so they never collide with the non-negative
			// keys of the selected rows. In the TreeMap they sort before those rows, last-loaded
			// first.
			newTbl.dataSource.put(new Integer(--counter), (AbstractList) iter.next());
        }
		newTbl.showPrivate();
	    
	    //Cell Style of whole table is set to MatchId rows to highlight it.
	    CellStyleModel cellStyle1=new JCCellStyle(newTbl.table.getDefaultCellStyle());
	    cellStyle1.setBackground(Color.blue);
	    // Starting at 1 skips the placeholder slot. Keys above -1 are the originally selected
	    // rows, which are painted blue. The loaded underlying rows have negative keys and keep the
	    // default style.
	    for(int i=1;i<newTbl.mapping.size();i++){
			int val=(Integer)newTbl.mapping.get(i);
			if(val>-1)
				newTbl.formatRow(i, cellStyle1);
	    }

	    fr.getContentPane().add(newTbl, BorderLayout.CENTER);
	    fr.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	    fr.setVisible(true);
	    fr.show();
  }
  
  protected void populateCustomCriteria(ReportDataObject rdo, String colName, String val,OTCCollection valueList) throws SessionManagerException {
	  for(int j=0;j<valueList.size();j++){
		    QueryConditionValueDataObject qcvdo = (QueryConditionValueDataObject)valueList.elementAt(j);
		  	String columnName = qcvdo.getColumnName();
		  	// Every condition value whose column name exactly matches colName is overwritten, not
		  	// only the first one found.
		  	if(columnName.compareTo(colName)==0)
		  		qcvdo.setValue(QueryConditionValueComponents.VALUE, val);
	  }
  }
  /**
   * Only the first query and its first condition are read. The report must define at least one of
   * each.
   */
  protected OTCCollection fetchValues(ReportDataObject rdo){
	    OTCCollection queries = (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
	    QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
	    OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
	    QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);
	    OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
		return valueList;
	    
  }
  /**
   * Format a user defined row
   *
   * @param row Desired table row
   * @param cellStyle CellStyleModel to be use for the formatting
   */
  protected void formatRow(int row, CellStyleModel cellStyle) {
    // An end column of Integer.MAX_VALUE covers the whole row. This is the same form a full-row
    // selection reports, which the net and unnet handlers test for.
    JCCellRange theCellRange = new JCCellRange(row, 0, row, Integer.MAX_VALUE);
    table.setCellStyle(theCellRange, cellStyle);
  }

  /**
   * Format specific cells on a given set of rows
   *
   * @param rows Set containing the rows to be formatted
   * @param cellStyle CellStyleModel to be use for the formatting
   */
  protected void formatRows(Set rows, CellStyleModel cellStyle) {
    Iterator iter = rows.iterator();
    while (iter.hasNext()) {
      Integer row = (Integer)iter.next();
      formatRow(row.intValue(), cellStyle);
    }
  }

  /**
   * Assign selected rows to a sub table
   *
   * @param rows Set containing the rows to be assign to the sub table
   * @return computed OasysJCTable
   */
  protected OasysJCTable subsetTable(Set rows) {
    OasysJCTable tbl = newObject();
    // The new table loads and filters its own rows from mid before narrowing them, so it does not
    // share this table's map.
    tbl.populatePrivate();
    tbl.subset(rows);
    return tbl;
  }

  /**
   * Creates a new OasysJCTable
   *
   * @return computed OasysJCTable
   */
  protected OasysJCTable newObject() {
    return new OasysJCTable(mid);
  }

  /**
   * Assign rows to the JCTable
   *
   * @param rows Set containing the rows to be assign
   */
  protected void subset(Set rows) {
    if (dataSource != null) {
      Map localDataSource = new TreeMap();
      Iterator it = rows.iterator();
      while (it.hasNext()) {
        Integer key = (Integer)it.next();
        AbstractList value = (AbstractList)dataSource.get(key);
        // Keys that are not in the current rows are dropped without notice.
        if (value != null) {
          localDataSource.put(key, value);
        }
      }
      dataSource = localDataSource;
    }
  }

  /**
   * Populate the table PrivateData
   */
  protected void populatePrivate() {
    // Within this class dataSource only ever holds a TreeMap built by filter or subset, so
    // clearing it does not touch the map returned by mid.
    if (dataSource != null) {
      dataSource.clear();
    }
    header = mid.header();
    dataSource = mid.dataSource();
    // The table keeps only the rows that pass the filter, as a new key-sorted map.
    dataSource = filter(dataSource);
  }

  /**
   * Fills a new data source from the rows and assigns it to the table
   */
  protected void showPrivate() {
    // Display row numbers are rebuilt from scratch here. Pending edits in changedRows and the last
    // find position refer to the old numbering, so they are discarded.
    currDS = createVectorDataSource();
    mapping.clear();
    changedRows.clear();
    lastCellFound.reshape(UndefCellPos.row, UndefCellPos.column);
    // Slot 0 of mapping stays null so that mapping index equals display row. The data source
    // starts with one empty placeholder row (see createVectorDataSource), so the first real row is
    // display row 1. For example, three rows give mapping [null, k1, k2, k3].
    mapping.setSize( dataSource.size() + 1);

    // The column count and labels come straight from mid, not from the cached header field.
    currDS.setNumColumns(mid.header().size());
    currDS.setColumnLabels(new Vector(mid.header()));
    setTopRow();

    int i = 0;
    Iterator iter = dataSource.entrySet().iterator();
    while (iter.hasNext()) {
      Map.Entry entry = (Map.Entry)iter.next();
      Integer key = (Integer)entry.getKey();
      AbstractList al = (AbstractList)entry.getValue();
      // Rows are appended after the placeholder in the map's iteration order, ascending key order
      // for the TreeMaps built here. The counter only advances on a successful add, so mapping and
      // row labels stay aligned with the rows actually shown.
      if (currDS.addRow(Integer.MAX_VALUE, null, new Vector(al))) {
        i++;
        mapping.setElementAt(key, i);
        currDS.setRowLabel(i, Integer.toString(i));
      }
    }
    table.setDataSource(currDS);
  }

  /**
   * Refresh specific rows
   */
  protected void refresh(Set rowNumbers) {
    Iterator iter = rowNumbers.iterator();
    while (iter.hasNext()) {
      Integer rowNumber = (Integer)iter.next();
      // refresh takes internal row keys, not display rows. Each key is located through a linear
      // indexOf on mapping, and keys not currently shown are skipped.
      int idx = mapping.indexOf(rowNumber);
      if (idx != -1) {
        AbstractList al = (AbstractList)dataSource.get(rowNumber);
        if (al != null) {
          Object rowLabel = currDS.getTableRowLabel(idx);
          currDS.deleteRows(idx, 1);
          // The row is replaced in place, keeping its label, so display numbering and mapping stay
          // valid.
          currDS.addRow(idx, rowLabel, new Vector(al));
        }
      }
    }
  }

  //show the dialog box to get netting comments, this way i force the widow to stay in focus
  private String showNetCommentsDialogBox(String title, String message) {
    Object[] options = { "OK" }; //Only one option ok"
    JOptionPane pane = new JOptionPane(message, JOptionPane.PLAIN_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options);
    pane.setWantsInput(true);
    final JDialog dialog = pane.createDialog(this,title);
    dialog.addWindowFocusListener(new WindowFocusListener(){
            public void windowGainedFocus(WindowEvent e) {}
            // Taking focus back whenever it is lost keeps the comments dialog in front until it is
            // closed.
            public void windowLostFocus(WindowEvent e) {dialog.requestFocus();}
    });
    dialog.show();
    dialog.dispose();
    Object input = pane.getInputValue();
    // Closing the dialog without pressing OK leaves the input uninitialised, and this is reported
    // as null.
    if (input==null || input.equals(JOptionPane.UNINITIALIZED_VALUE )) return null;

    return input.toString();
  }
}
