/*
 * Lets a user choose which columns of the parent's tables a report displays and which it sorts by,
 * then hands the result back to the parent report manager. Each side pairs a column picker, which
 * shows the columns of one chosen table, with a table of ReportCustomizationDataObject rows in
 * display or sort order. Every add or delete keeps picker and table in step by also calling
 * addSelectionToColumnRenderer or removeSelectionToColumnRenderer. updateReportCustomizationData
 * loads a saved report into both sides, actionPerformed edits them and marks the parent dirty, and
 * retrieveChanges writes a consolidated list back into a ReportDataObject. After each load and
 * each button action, updateButtons recomputes which buttons are enabled.
 */
package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportCustomizationComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportCustomizationDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.swinggui.guiutil.OTCComboBoxModel;
import com.ralbenia.oasys.swinggui.guiutil.OTCListSelectionListener;
import com.ralbenia.oasys.swinggui.guiutil.OTCListSelectionModel;
import com.ralbenia.oasys.swinggui.guiutil.OTCTable;
import com.ralbenia.oasys.swinggui.guiutil.OTCTableCellEditor;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Comparator;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class ViewEditReportPanel extends JPanel implements ActionListener {
  /**
   * Supplies the table and column lists, the image folder, the details panel and the report
   * identity, and receives query requests and the dirty flag.
   */
  private ReportManagerPanel parent;  
  private BaseScreenController screenController;
  /**
   * Key under which this class is registered with OTCLogManager and under which its log lines are
   * written.
   */
  private static final Class CLASS = ViewEditReportPanel.class;       
  private JSplitPane container;
  //--------------------- select columns 
  private JSplitPane displayPane;         
  JPanel displayColumnsPanel = new JPanel();
  /**
   * Picker for display columns; the columns already added to displayColumnsTable are recorded in
   * its renderer and tested through columnAlreadyAdded.
   */
  TableColumnSelectorList displayColumns;
  /**
   * Rows are view customizations, and row position is the display order that
   * consolidateSortViewCustomizations writes back as CUSTOMIZATION_ORDER.
   */
  OTCTable displayColumnsTable;
  JPanel selectBtnsPanel = new JPanel();
  JButton clearAllSelectedColumnBtn = new JButton("Clear All");
  JButton deleteSelectedColumnBtn = new JButton("Delete");        
  JButton addSelectedColumnBtn = new JButton("Add");
  JButton selectMoveUpBtn = new JButton();
  JButton selectMoveDownBtn = new JButton();
  //--------------------- sort columns
  private JSplitPane sortPane;
  JPanel sortColumnsPanel = new JPanel();  
  /**
   * Sort-side picker, kept in step with sortOrderTable the same way displayColumns is kept in step
   * with displayColumnsTable.
   */
  TableColumnSelectorList sortColumns;
  /**
   * Rows are sort customizations, and row position is the sort priority.
   */
  OTCTable sortOrderTable;
  JPanel sortBtnsPanel = new JPanel(); 
  JButton deleteSortColumnBtn = new JButton("Delete");
  JButton addSortColumnBtn = new JButton("Add");
  JButton sortMoveUpBtn = new JButton();
  JButton sortMoveDownBtn = new JButton();
  //----------------------
  JPanel reportActionsPanel = new JPanel();
  JButton queryBtn = new JButton("Query");  
    
  /**
   * Tags passed to CreateNewReportCustomizationObject; only SORT is tested there, so any other
   * value, including DISPLAY, builds a view row.
   */
  private final static String DISPLAY = "VIEW";
  private final static String SORT = "SORT";
  
  /**
   * Constructor
   * @param parent ReportManagerPanel
   */
  public ViewEditReportPanel(ReportManagerPanel parent, BaseScreenController screenController) {
    this.parent = parent;
    this.screenController = screenController;
    // Registers the class before any OTCLogManager.info or error call in this class uses CLASS.
    OTCLogManager.registerClass(CLASS);
    this.parent = parent;
    setLayout(new BorderLayout());
    setBackground(Color.WHITE);
    
    /**
     * Todo: Get column listing into a table model
     * display column listing
     */
    //---------------------------- select column list
    displayColumns = new TableColumnSelectorList();
    // The top of each vertical split is the picker; the bottom holds the buttons above the
    // chosen-columns table.
    displayPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, displayColumns, displayColumnsPanel);
    displayPane.setDividerSize(2);
    displayPane.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(null,"Select Columns",TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION), 
                                                                          BorderFactory.createEmptyBorder(5,5,5,5)));      
    selectBtnsPanel.setLayout(new FlowLayout());
    selectBtnsPanel.add(clearAllSelectedColumnBtn);
    selectBtnsPanel.add(deleteSelectedColumnBtn);
    selectBtnsPanel.add(addSelectedColumnBtn);
    selectBtnsPanel.add(selectMoveUpBtn);
    selectBtnsPanel.add(selectMoveDownBtn);
    //Get icons for up and down buttons
    System.out.println(parent.getImageFolder() + "UpMove.gif");
    // The same two icons are shared by the display and sort move buttons further down.
    ImageIcon up = new ImageIcon(parent.getImageFolder() + "UpMove.gif");    
    if(up != null) {
      System.out.println("Created UP button ICON");
    }
    ImageIcon down = new ImageIcon(parent.getImageFolder() + "DownMove.gif");  
    selectMoveUpBtn.setIcon(up);
    selectMoveDownBtn.setIcon(down);
    String[] displayColumnsTableHeader = {"Table","Column Name","Display Name"};
    // The "Display Name" header must match the name that setUpDisplayNameColumn looks up, and that
    // method must run after this table exists.
    displayColumnsTable = new ReportCustomizationTable(displayColumnsTableHeader);
    displayColumnsTable.setLabelSuffix("Selected Rows");
    //Make Label Editable
    //Display wrapper label
    setUpDisplayNameColumn();

    displayColumnsPanel.setLayout(new BorderLayout());
    displayColumnsPanel.add(selectBtnsPanel, "North");
    displayColumnsPanel.add(displayColumnsTable, "Center");
    //----------------------------   sort column list
    sortColumns = new TableColumnSelectorList();
    sortPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, sortColumns, sortColumnsPanel);
    sortPane.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(null,"Sort Columns",TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION), 
                                                                          BorderFactory.createEmptyBorder(5,5,5,5)));      
    sortPane.setDividerSize(2);      
    sortBtnsPanel.setLayout(new FlowLayout());

    sortBtnsPanel.add(deleteSortColumnBtn);
    sortBtnsPanel.add(addSortColumnBtn);
    sortBtnsPanel.add(sortMoveUpBtn);
    sortBtnsPanel.add(sortMoveDownBtn);
    sortMoveUpBtn.setIcon(up);
    sortMoveDownBtn.setIcon(down);
    String[] sortColumnsTableHeader = {"Table","Column Name"};
    sortOrderTable = new ReportCustomizationTable(sortColumnsTableHeader);    
    sortOrderTable.setLabelSuffix("Rows included in Sort");
    sortColumnsPanel.setLayout(new BorderLayout());
    sortColumnsPanel.add(sortBtnsPanel, "North");
    sortColumnsPanel.add(sortOrderTable, "Center");
    
    container = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, displayPane, sortPane);
        
    container.setDividerSize(5);
    reportActionsPanel.add(queryBtn);
    // The parent's report details panel sits above both editors.
    add(parent.getReportDetailsPanel(),"North");
    add(container, "Center");      
    add(reportActionsPanel, "South");      

    // Choosing another table in the picker reloads its column list; only SELECTED state changes
    // act, so DESELECTED events for the previous table are ignored.
    displayColumns.getTableComponent().addItemListener(new ItemListener() {      
        public void itemStateChanged(ItemEvent e) {
            if(e.getStateChange() == ItemEvent.SELECTED) {             
              repopulateSelectColumnList();
            }
          }
    });
    sortColumns.getTableComponent().addItemListener(new ItemListener() {      
        public void itemStateChanged(ItemEvent e) {
          if(e.getStateChange() == ItemEvent.SELECTED) {
            repopulateSortColumnList();
          }
        }
        
    });
    //add listener to table to handle enabling/disabling of move up and move down btns
    displayColumnsTable.getTable().getSelectionModel().addListSelectionListener(new SelectColumnsTableListener());
    
    // Lets row inserts and deletes in the display table recompute the Add button.
    displayColumnsTable.getTable().getModel().addTableModelListener(
        new DisplayColumnsSelectorListener());
    // Enables or disables the sort move buttons by the selected row's position.
    sortOrderTable.getTable().getSelectionModel().addListSelectionListener(new SortColumnsTableListener());
    
    // One listener is attached to both the table model and the picker, so the Add button is
    // recomputed when either the rows or the picked column change.
    DisplayColumnsSelectorListener d = new DisplayColumnsSelectorListener();
    displayColumnsTable.getTable().getModel().addTableModelListener(d);
    displayColumns.addListSelectionListener(d);
    
    // Same wiring for the sort side.
    SortColumnsSelectorListener sl = new SortColumnsSelectorListener();
    sortOrderTable.getTable().getModel().addTableModelListener(sl);
    sortColumns.addListSelectionListener(sl);
    
    // Every button routes to actionPerformed, which branches on the event source.
    clearAllSelectedColumnBtn.addActionListener(this);
    deleteSortColumnBtn.addActionListener(this);
    addSortColumnBtn .addActionListener(this);
    sortMoveUpBtn.addActionListener(this);
    sortMoveDownBtn.addActionListener(this);
    deleteSelectedColumnBtn.addActionListener(this);
    addSelectedColumnBtn.addActionListener(this);
    selectMoveUpBtn.addActionListener(this);
    selectMoveDownBtn.addActionListener(this);
    queryBtn.addActionListener(this);
  }
   /**
    * Gives the "Display Name" column a text-field editor and makes it editable so the user can
    * rename a column's heading; if no column has that header, nothing is changed.
    */
   private void setUpDisplayNameColumn() {
    //Todo: figure out which table you're creating a JLabel for and which Cell Editor to use
    //Get Column 2 and cretaeLabel Editor
    TableColumn displayNameColumn = displayColumnsTable.getColumn( "Display Name" );
    if(displayNameColumn != null) {
      OTCTableCellEditor.createCellEditor(displayNameColumn, "JTextField", null, false);
      displayColumnsTable.makeColumnEditable("Display Name", new OTCComboBoxModel());
    }
  }
  /**
   * display data
   */
  public void displayData() {
  }
  
  /**
   * Delete is enabled only when its table has rows, and Clear All follows the display table; the
   * Add buttons are then set by the two helpers, while the move buttons are left to the selection
   * listeners.
   */
  public void updateButtons() {
    //if sorttable >0 enable delete
    if(sortOrderTable.getNumberOfRows() > 0) {
      deleteSortColumnBtn.setEnabled(true);
    } else {
      deleteSortColumnBtn.setEnabled(false);
    }
    if(displayColumnsTable.getNumberOfRows() > 0) {
      deleteSelectedColumnBtn.setEnabled(true);
      clearAllSelectedColumnBtn.setEnabled(true);
    } else {
      deleteSelectedColumnBtn.setEnabled(false);
      clearAllSelectedColumnBtn.setEnabled(false);
    }
    //updateButtons
    updateDisplayAddDeleteBtns();
    updateSortAddDeleteBtns();    
  }
  
  /**
   * handle fromscreen to screen data
   * pull data from report customization columns
   * @param ReportDataObject rdo
   */
  public void updateReportCustomizationData(ReportDataObject rdo) {
    // Both pickers and both tables are cleared first so no selection from a previously loaded
    // report survives; when the parent returns null or no tables, everything stays empty and the
    // buttons are not recomputed.
    OTCCollection reportTables = parent.getListOfTables();
    displayColumns.clearData();
    sortColumns.clearData();
    sortOrderTable.clearTableData();
    displayColumnsTable.clearTableData();

    if (reportTables != null && reportTables.size() != 0 ) {
      Iterator i = reportTables.iterator();
      while(i.hasNext()) {
        String table = (String)i.next();                
        displayColumns.addTable(table);
        sortColumns.addTable(table);
      }
      //set selected to first item
      displayColumns.setSelectedTableIndex(0);
      sortColumns.setSelectedTableIndex(0);
            
      //get customizations      
      OTCCollection reportCustomizations = (OTCCollection)rdo.getValue(ReportComponents.REPORT_CUSTOMIZATIONS);      
      int total = reportCustomizations.size();
      int actual = 0;
      
      int index = 0;
      
      // Pre-sizing to the full customization count lets each view row be written straight into the
      // slot given by its order, whatever order the rows arrive in.
      displayColumnsTable.setDataSize(total);      
      while(index < total) {
        
        // A customization can be both sorted and viewed, so it may land in both tables; each table
        // receives its own clone() result, not rcdo itself.
        ReportCustomizationDataObject rcdo = (ReportCustomizationDataObject)reportCustomizations.get(index++);
        //Iterate through view indicators
        if(rcdo.getSortIndicator() == IndicatorEnumeration.YES) {
          //Set values in table
          sortOrderTable.addElement(rcdo.clone());
          sortColumns.addSelectionToColumnRenderer(rcdo.getValue(ReportCustomizationComponents.TABLE_NAME), rcdo.getValue(ReportCustomizationComponents.ATTRIBUTE));
        }
        if(rcdo.getViewIndicator() == IndicatorEnumeration.YES) {
          // CUSTOMIZATION_ORDER is 1-based, so a view row with order 3 goes into slot 2.
          int selectedIndex = ((Integer)rcdo.getValue(ReportCustomizationComponents.CUSTOMIZATION_ORDER)).intValue();
          displayColumnsTable.setElementAt(selectedIndex -1, rcdo.clone());
          displayColumns.addSelectionToColumnRenderer(rcdo.getValue(ReportCustomizationComponents.TABLE_NAME), (String)rcdo.getValue(ReportCustomizationComponents.ATTRIBUTE));
          actual++;
        }
      }
      
     
      // Trims the table to the number of view rows. For example, 5 customizations of which 3 are
      // viewed: the table is sized 5, slots 0..2 are filled from orders 1..3, and it is cut back
      // to 3. View orders are expected to run 1..n for the trimmed slots to be the empty ones.
      displayColumnsTable.setDataSize(actual);
     
      //--refresh selected columns
      repopulateSelectColumnList();
      repopulateSortColumnList();
      updateButtons();
    }
  }
  
  /**
   * Buttons 
   */
  public void actionPerformed(ActionEvent ev) {
    // Every branch compares against a button field, so actions from any other source fall through
    // to the dirty check and updateButtons only.
    Object source = ev.getSource();
    //**Build remove
    if (source.equals(clearAllSelectedColumnBtn)) {      
      // Clears only the display side; the sort table and its picker markers are untouched.
      displayColumns.clearSelections();
      displayColumnsTable.clearTableData();
    } else if (source.equals(deleteSortColumnBtn)) {
      // The index is captured before removal so a neighbouring row can be selected afterwards.
      int index = sortOrderTable.getSelectedIndex();
      //handle remove sort from view page
      Object o = sortOrderTable.getSelectedRow();
      if (o != null) {
        ReportCustomizationDataObject rcdo = (ReportCustomizationDataObject)o;
        //remove selection from table
        sortColumns.removeSelectionToColumnRenderer(rcdo.getValue(ReportCustomizationComponents.TABLE_NAME), rcdo.getValue(ReportCustomizationComponents.ATTRIBUTE));
        sortOrderTable.removeElement(o);
        // Keeps the same position unless it is now past the end. For example, with 3 rows,
        // deleting index 2 leaves 2 rows and selects index 1, while deleting index 0 selects the
        // row that moved up into index 0.
        index = sortOrderTable.getNumberOfRows() > index ? index : sortOrderTable.getNumberOfRows()-1;
        sortOrderTable.getTable().getSelectionModel().setSelectionInterval(index,index);
        sortColumns.repaint();
      }
    } else if (source.equals(addSortColumnBtn)) {
      int[] indices = sortColumns.getSelectedColumnIndices();
      // indices and columns are parallel arrays for the picker's multi-selection, and element i of
      // one matches element i of the other.
      Object[] columns = sortColumns.getSelectedColumns(); //returns Array of Column Names
      for(int i = 0; i < indices.length; i++) {
        int index = indices[i];
        Object column = columns[i];
        // Negative indices and columns already in the sort list are skipped, so pressing Add again
        // does not duplicate a sort row.
        if (index >= 0 && !sortColumns.columnAlreadyAdded(sortColumns.getSelectedTable(), column)) {
          //check to see if it is part of view portion, if so update the view indicator
          ReportCustomizationDataObject rcdo = null;
          // If the column is displayed, its view row's sort flag is cleared, so that the new sort
          // row below carries the sort setting on its own.
          if(displayColumns.columnAlreadyAdded(sortColumns.getSelectedTable(), column)) {
            rcdo = (ReportCustomizationDataObject)displayColumnsTable.getRowObject(sortColumns.getSelectedTable(), 1, column, 2);
            if(rcdo.getSortIndicator() == IndicatorEnumeration.YES)  {
              rcdo.setValue(ReportCustomizationComponents.SORT_INDICATOR, IndicatorEnumeration.NO);
            }
          } 
          // Builds a fresh sort row whose order is the current row count plus one, matching its
          // append at the end of the table.
          rcdo = CreateNewReportCustomizationObject(sortColumns.getSelectedTable(),column,SORT);
          sortColumns.addSelectionToColumnRenderer(rcdo.getValue(ReportCustomizationComponents.TABLE_NAME), rcdo.getValue(ReportCustomizationComponents.ATTRIBUTE));
          sortOrderTable.addElement(rcdo);
          // Disabled after an add; the updateButtons call at the end re-enables it if the picker's
          // current column is not yet in the sort list.
          addSortColumnBtn.setEnabled(false);
        }
        sortColumns.repaint();
      }
    } else if (source.equals(sortMoveUpBtn)) {
      // Moving up removes the row and reinserts it one slot higher, then keeps it selected. For
      // example, the row at index 2 moves to index 1 and index 1 is selected.
      int index = sortOrderTable.getSelectedIndex();
      Object o = sortOrderTable.getSelectedRow();
      if (o != null) {
        if (index != 0) {
          sortOrderTable.removeElement(o);
          sortOrderTable.addElementAt(index-1,o);
        }
        //set selection
        index = sortOrderTable.getNumberOfRows() > index-1 ? index -1 : sortOrderTable.getNumberOfRows()-1;
        sortOrderTable.getTable().getSelectionModel().setSelectionInterval(index,index);
      }
    } else if (source.equals(sortMoveDownBtn)) {
      // The last row is not moved. For example, with 4 rows, index 1 moves to 2 and 2 is selected,
      // while index 3 stays put because 4 > 4 fails and 3 is reselected.
      int index = sortOrderTable.getSelectedIndex();
      Object o = sortOrderTable.getSelectedRow();
      if (o != null) {
        if (index < sortOrderTable.getNumberOfRows() -1 ) {
          sortOrderTable.removeElement(o);
          sortOrderTable.addElementAt(index+1,o);
        }
        //set selection
        index = sortOrderTable.getNumberOfRows() > index + 1 ? index +1 : sortOrderTable.getNumberOfRows()-1;
        sortOrderTable.getTable().getSelectionModel().setSelectionInterval(index,index);
      }
    } else if (source.equals(deleteSelectedColumnBtn)) {
      // Mirrors the sort-side delete: unmarks the column in the picker, removes the row and
      // selects the nearest remaining row by the same rule.
      int index = displayColumnsTable.getSelectedIndex();
      Object o = displayColumnsTable.getSelectedRow();
      if (o != null) {
        ReportCustomizationDataObject rcdo = (ReportCustomizationDataObject)o;
        //remove selection from table
        displayColumns.removeSelectionToColumnRenderer(rcdo.getValue(ReportCustomizationComponents.TABLE_NAME), (String)rcdo.getValue(ReportCustomizationComponents.ATTRIBUTE));
        displayColumnsTable.removeElement(o);
        index = displayColumnsTable.getNumberOfRows() > index ? index : displayColumnsTable.getNumberOfRows()-1;
        displayColumnsTable.getTable().getSelectionModel().setSelectionInterval(index,index);
      }
    } else if (source.equals(addSelectedColumnBtn)) {
      // Mirrors the sort-side add, with the roles of the two sides swapped.
      int[] indices = displayColumns.getSelectedColumnIndices();
      Object[] columns = displayColumns.getSelectedColumns(); //returns Array of Column Names
      for(int i = 0; i < indices.length; i++) {
        int index = indices[i];
        Object column = columns[i];
        if (index >= 0 && !displayColumns.columnAlreadyAdded(displayColumns.getSelectedTable(), column)) {
          //check to see if it is part of sort portion, if so update the view indicator
          ReportCustomizationDataObject rcdo = null;
          // If the column is already sorted, the sort row's view flag is cleared, so the new view
          // row below carries the display setting on its own.
          if(sortColumns.columnAlreadyAdded(displayColumns.getSelectedTable(), column)) {
            rcdo = (ReportCustomizationDataObject)sortOrderTable.getRowObject(displayColumns.getSelectedTable(), 1, column, 2);
            if(rcdo.getViewIndicator() == IndicatorEnumeration.YES)  {
              rcdo.setValue(ReportCustomizationComponents.VIEW_INDICATOR, IndicatorEnumeration.NO);
            }
          } 
          // The new view row's order is the display row count plus one, matching its append at the
          // bottom.
          rcdo = CreateNewReportCustomizationObject(displayColumns.getSelectedTable(),column,DISPLAY);
          displayColumns.addSelectionToColumnRenderer(rcdo.getValue(ReportCustomizationComponents.TABLE_NAME), rcdo.getValue(ReportCustomizationComponents.ATTRIBUTE));
          displayColumnsTable.addElement(rcdo);
        }
        // Add is disabled after each pass; updateButtons at the end re-enables it if the picker's
        // current column is still unadded.
        addSelectedColumnBtn.setEnabled(false);
      }
    } else if (source.equals(selectMoveUpBtn)) {
      // Same reordering and reselection as the sort move up, applied to the display table and
      // logged.
      int index = displayColumnsTable.getSelectedIndex();
      Object o = displayColumnsTable.getSelectedRow();
      if (o != null) {
        if (index != 0) {
          displayColumnsTable.removeElement(o);
          displayColumnsTable.addElementAt(index-1,o);
        }
        //set selection
        index = displayColumnsTable.getNumberOfRows() > index-1 ? index -1 : displayColumnsTable.getNumberOfRows()-1;
        OTCLogManager.info(CLASS, "Setting selection to "+index);
        displayColumnsTable.getTable().getSelectionModel().setSelectionInterval(index,index);
      }
    } else if (source.equals(selectMoveDownBtn)) {
      // Same reordering and reselection as the sort move down, applied to the display table and
      // logged.
      int index = displayColumnsTable.getSelectedIndex();
      Object o = displayColumnsTable.getSelectedRow();
      if (o != null) {
        if (index < displayColumnsTable.getNumberOfRows() -1 ) {
          displayColumnsTable.removeElement(o);
          displayColumnsTable.addElementAt(index+1,o);
        }
        //set selection
        index = displayColumnsTable.getNumberOfRows() > index + 1 ? index +1 : displayColumnsTable.getNumberOfRows()-1;
        OTCLogManager.info(CLASS, "Setting selection to "+index);
        displayColumnsTable.getTable().getSelectionModel().setSelectionInterval(index,index);
      }
      
    } else if (source.equals(queryBtn)) {
      //Submit to parent
      parent.query();
    }
    //Set report to dirty
    if(source.equals(selectMoveDownBtn) || source.equals(selectMoveUpBtn) || 
       source.equals(addSelectedColumnBtn) || source.equals(deleteSelectedColumnBtn)|| 
       source.equals(clearAllSelectedColumnBtn) || source.equals(sortMoveDownBtn)|| 
       source.equals(sortMoveUpBtn) || source.equals(addSortColumnBtn)|| 
       source.equals(deleteSortColumnBtn) ) {
       // Every editing button marks the report as changed; Query alone does not.
       parent.setIsDirty(true);
    }
    // Runs after every action, including Query, so button states always match the current rows and
    // picker selection.
    updateButtons();
  }
  
  /**
   * For an existing report that already has at least one row, the new row starts as a clone of an
   * existing one, which carries over the report-level fields; otherwise a new object is filled
   * with the report name, type and creator from the parent. The per-column fields are then
   * overwritten in both cases.
   */
  private ReportCustomizationDataObject CreateNewReportCustomizationObject(Object tableName, Object columnName, String customizationType) {
    ReportCustomizationDataObject rcdo = null;
    // This guard also ensures cloneReportCustomizationDataObject finds a row and returns non-null.
    if (!parent.newReport() && (displayColumnsTable.getNumberOfRows() != 0 || sortOrderTable.getNumberOfRows() != 0 ))  {
      //Clone 
      rcdo = cloneReportCustomizationDataObject();
    } else  {
      //Create new one and set columnName
      rcdo = new ReportCustomizationDataObject();
      rcdo.setValue(ReportCustomizationComponents.REPORT, parent.getReportName());
      rcdo.setValue(ReportCustomizationComponents.REPORT_TYPE, parent.getReportType());
      rcdo.setValue(ReportCustomizationComponents.TEAM_MEMBER, parent.getCreatedBy());
    }
    // ATTRIBUTE and HEADER are both set to the column name, so a column's display name starts out
    // equal to the column name.
    rcdo.setValue(ReportCustomizationComponents.ATTRIBUTE, columnName);
    rcdo.setValue(ReportCustomizationComponents.HEADER, columnName);
        
    //Set new indicator
    //if sort
    if(customizationType.equals(SORT))  {
      // Order is the target table's row count plus one. For example, with 2 sort rows the new one
      // gets 3, since it is appended last.
      rcdo.setValue(ReportCustomizationComponents.SORT_INDICATOR, IndicatorEnumeration.YES);
      rcdo.setValue(ReportCustomizationComponents.VIEW_INDICATOR, IndicatorEnumeration.NO);
      rcdo.setValue(ReportCustomizationComponents.CUSTOMIZATION_ORDER, new Integer(sortOrderTable.getNumberOfRows()+1));
    }  else {
      rcdo.setValue(ReportCustomizationComponents.SORT_INDICATOR, IndicatorEnumeration.NO);
      rcdo.setValue(ReportCustomizationComponents.VIEW_INDICATOR, IndicatorEnumeration.YES);
      rcdo.setValue(ReportCustomizationComponents.CUSTOMIZATION_ORDER, new Integer(displayColumnsTable.getNumberOfRows()+1));
    }
    // Set last so a cloned row's table name is replaced with the table the column actually came
    // from.
    rcdo.setValue(ReportCustomizationComponents.TABLE_NAME, tableName);
    
    return rcdo;    
  }
  
  /**
   * Prefers the first display row, then the first sort row; with both tables empty it logs an
   * error and returns null.
   */
  private ReportCustomizationDataObject cloneReportCustomizationDataObject() {
      ReportCustomizationDataObject rcdo = null;
      if (displayColumnsTable.getNumberOfRows() > 0) {
        Object base = displayColumnsTable.getRowObject(0);
        Object clone = ((ReportCustomizationDataObject)base).clone();
        rcdo = (ReportCustomizationDataObject)clone;
      } else if (sortOrderTable.getNumberOfRows() > 0) {
        Object base = sortOrderTable.getRowObject(0);
        Object clone = ((ReportCustomizationDataObject)base).clone();
        rcdo = (ReportCustomizationDataObject)clone;
      } else {
        OTCLogManager.error(CLASS, "Cannot clone. No Object to clone");
      }
      return rcdo;
  }
  
  /**
   * Fetches the column names for the picker's current table from the parent, orders them with
   * ColumnComparator and replaces the picker's column list.
   */
  private void repopulateSelectColumnList() {
    String tableName = displayColumns.getSelectedTable() ;
    OTCCollection columns = parent.getListOfColumns(tableName);
    columns.sort(new ColumnComparator());
    displayColumns.updateColumns(columns);
    return;
  }
  
  
   /**
   * populate list model 
   * @param listModel
   * @param values
   */
  private void populateListBox(DefaultListModel listModel, OTCCollection values) {
    // Empties the model, then adds the values in the collection's iteration order.
    listModel.removeAllElements();
    Iterator i = values.iterator();
    while(i.hasNext()) {      
      listModel.addElement(i.next());
    }
  }
 
   /**
    * Sort-side counterpart of repopulateSelectColumnList, driven by the sort picker's current
    * table.
    */
   private void repopulateSortColumnList() {
    String tableName = sortColumns.getSelectedTable() ;
    OTCCollection columns = parent.getListOfColumns(tableName);
    columns.sort(new ColumnComparator());
    sortColumns.updateColumns(columns);
    return;
  }
  
  /**
   * With no column picked, the Add button keeps its current state; otherwise Add is enabled only
   * when the picked column is not yet in the display table.
   */
  private void updateDisplayAddDeleteBtns() {
    Object o = displayColumns.getSelectedColumn();
    if (o == null) {
      return;
    }
    //determine whether to show Add or Delete button
    if (displayColumns.columnAlreadyAdded(o)) {
      addSelectedColumnBtn.setEnabled(false);
    } else {
      addSelectedColumnBtn.setEnabled(true);
    }
  }
  
  /**
   * Sort-side counterpart of updateDisplayAddDeleteBtns, tested against the sort list.
   */
  private void updateSortAddDeleteBtns() {
    //determine whether to show Add or Delete button
    Object o = sortColumns.getSelectedColumn();
    if (o == null) {
      return;
    }
    //determine whether to show add or delete button
    if (sortColumns.columnAlreadyAdded(o)) {
      addSortColumnBtn.setEnabled(false);
    } else {
      addSortColumnBtn.setEnabled(true);
    }
  }
    
  /**
   * Unlike the Clear All button, this clears the sort side as well and does not mark the report
   * dirty.
   */
  public void clearAllViewEditData() {
    sortColumns.clearSelections();
    sortOrderTable.clearTableData();
    displayColumns.clearSelections();
    displayColumnsTable.clearTableData();
    updateButtons();
  }
  
  /**
   * retrieve changes to table
   */
  public void retrieveChanges(ReportDataObject changedReport) {
    //Handle Sort Order and Order 
    //consolidate changes to one customization list
    OTCCollection customizations = consolidateSortViewCustomizations();
    // For an existing report, the collection already held by changedReport is also emptied and
    // refilled with the consolidated rows; in every case REPORT_CUSTOMIZATIONS ends up set to the
    // consolidated collection.
    if(!parent.newReport())  {
      OTCCollection existingCustomizations = (OTCCollection)changedReport.getValue(ReportComponents.REPORT_CUSTOMIZATIONS);
      existingCustomizations.clear();
      existingCustomizations.addAll(0, customizations);
      changedReport.setValue(ReportComponents.REPORT_CUSTOMIZATIONS, existingCustomizations);
    }
    changedReport.setValue(ReportComponents.REPORT_CUSTOMIZATIONS, customizations);
  }
  
  /**
   * Builds the saved list in two parts: view rows first, in display-table order, with orders 1..n;
   * then sort rows appended, with orders 1..m in sort-table order. A column that is both viewed
   * and sorted is written twice: as a view row and as a separate sort row.
   */
  private OTCCollection consolidateSortViewCustomizations() {
    OTCCollection data = new OTCCollection();  
    // Pre-sizing lets each view row be written by index with data.set(order-1, ...); n display
    // rows fill slots 0..n-1.
    data.setSize(displayColumnsTable.getNumberOfRows());
    Iterator i = displayColumnsTable.getData().iterator();    
    int order = 1;
    while (i.hasNext()) {
      ReportCustomizationDataObject viewCustomization = (ReportCustomizationDataObject)i.next();
      //check to see if also sort, if so reconcile against original sortlist
      if (viewCustomization.getSortIndicator() == IndicatorEnumeration.YES)  {        
         // A view row still flagged as sorted whose column has been removed from the sort list
         // loses its sort flag, so deleting a sort column is reflected in the saved view row.
         Object table = viewCustomization.getValue(ReportCustomizationComponents.TABLE_NAME);
         Object column = viewCustomization.getValue(ReportCustomizationComponents.ATTRIBUTE);
         
         if (!sortColumns.columnAlreadyAdded(table, column)) {
           viewCustomization.setValue(ReportCustomizationComponents.SORT_INDICATOR, IndicatorEnumeration.NO);
         }
      }
      // Orders are renumbered from table position, so a row the user moved to the top is written
      // with order 1 whatever order it had before.
      viewCustomization.setValue(ReportCustomizationComponents.CUSTOMIZATION_ORDER, new Integer(order));
      data.set(order-1, viewCustomization);
      order++;
    }
    /**
     * Now for the sort but only add if not already been found
     */
    OTCCollection dataToReconcile = sortOrderTable.getData();
    // The sort rows are numbered separately from 1 and appended after the view rows.
    order = 1;
    // With no sort rows, only the view rows are returned.
    if (dataToReconcile.size() > 0 ) {      
      i = dataToReconcile.iterator();      
      while (i.hasNext()) {
        boolean toAdd = true;
        ReportCustomizationDataObject sortCustomization = (ReportCustomizationDataObject)i.next();
        //check to see if also view, if so reconcile against ReportCustomization
        if (sortCustomization.getViewIndicator() == IndicatorEnumeration.YES)  {        
           Object table = sortCustomization.getValue(ReportCustomizationComponents.TABLE_NAME);
           Object column = sortCustomization.getValue(ReportCustomizationComponents.ATTRIBUTE);
 
           // A sort row flagged as view always loses its view flag and is kept as a pure sort row.
           // While the column is still displayed, its view row loses the sort flag instead.
           if (!displayColumns.columnAlreadyAdded(table, column)) {
             toAdd = true;
             sortCustomization.setValue(ReportCustomizationComponents.VIEW_INDICATOR, IndicatorEnumeration.NO);
           } else {
             toAdd = true;
             sortCustomization.setValue(ReportCustomizationComponents.VIEW_INDICATOR, IndicatorEnumeration.NO);
             ((ReportCustomizationDataObject)displayColumnsTable.getRowObject(table, 1, column, 2)).setValue(ReportCustomizationComponents.SORT_INDICATOR, IndicatorEnumeration.NO);
           }
        } else {
          toAdd = true;
        }
        // The order counts every sort row, so each row keeps its position in the sort list. For
        // example, with sort list [A (viewed and still displayed), B], A is written with order 1
        // and B with order 2.
        sortCustomization.setValue(ReportCustomizationComponents.CUSTOMIZATION_ORDER, new Integer(order));
        if (toAdd) {
          data.add(sortCustomization);
        }
        order++;
      }
    } else {
      return data;
    }
    return data;
  }
  
  /**
   * Compares column names in natural String order, which is case-sensitive, so "Amount" sorts
   * before "account"; the elements must be Strings, or the cast throws ClassCastException.
   */
  public class ColumnComparator implements Comparator {
    public int compare(Object o1, Object o2) {
      String s1 = (String)o1;
      String s2 = (String)o2;
      return s1.compareTo(s2);
    }    
  }
    
  /**
   * action listener on table
   */
  public class SelectColumnsTableListener extends OTCListSelectionListener {
    //if look for the table model not doing the job, can use this handle mouse events
    public void updateView( int selectedIndex, OTCListSelectionModel lsm ) {
      // Given the selected display row, the first row disables Move Up and the last row disables
      // Move Down. For example, with 4 rows and index 3 selected, Up is enabled and Down disabled,
      // while a single row disables both; a negative index leaves both buttons unchanged.
      if (selectedIndex == 0) {
        selectMoveUpBtn.setEnabled(false);  
      } else if (selectedIndex > 0) {
        selectMoveUpBtn.setEnabled(true);  
      }
      
      if (selectedIndex >= 0 && selectedIndex == lsm.getNumberOfItems()-1) {
        selectMoveDownBtn.setEnabled(false);  
      } else if (selectedIndex >= 0) {
        selectMoveDownBtn.setEnabled(true);  
      }
    }   
  }
   /**
   * action listener on table
   */
  public class SortColumnsTableListener extends OTCListSelectionListener {
    //if look for the table model not doing the job, can use this handle mouse events
    public void updateView( int selectedIndex, OTCListSelectionModel lsm ) {
      // Same rule as SelectColumnsTableListener, applied to the sort move buttons and the sort
      // table's row count.
      if (selectedIndex == 0) {
        sortMoveUpBtn.setEnabled(false);  
      } else if (selectedIndex > 0) {
        sortMoveUpBtn.setEnabled(true);  
      }
      
      if (selectedIndex >= 0 && selectedIndex == lsm.getNumberOfItems()-1) {
        sortMoveDownBtn.setEnabled(false);  
      } else if (selectedIndex >= 0) {
        sortMoveDownBtn.setEnabled(true);  
      }
    }
    
  }
  /**
   * Update the view Portion 
   */
  public class DisplayColumnsSelectorListener extends OTCListSelectionListener implements TableModelListener {    
    /**
     * Reacts only to row inserts and deletes; UPDATE events, such as editing a display name, do
     * not change which columns are added.
     */
    public void tableChanged( TableModelEvent ev) {
      int type = ev.getType();      
      if (type == TableModelEvent.DELETE  || type == TableModelEvent.INSERT) {      
        updateDisplayAddDeleteBtns();
      }      
    }
    /**
     * Fired on picker selection changes, so the Add button follows the picked column.
     */
    public void updateView(int fromIndex, OTCListSelectionModel lsm) {
      updateDisplayAddDeleteBtns();
    }    
  }
  /**
   * Update the sort portion
   */
  public class SortColumnsSelectorListener extends OTCListSelectionListener implements TableModelListener {    
    /**
     * Sort-side counterpart: inserts and deletes in the sort table, and changes in the sort
     * picker's selection, recompute the sort Add button.
     */
    public void tableChanged( TableModelEvent ev) {
      int type = ev.getType();
      //listen to delete and insert Tablemodel events
      if (type == TableModelEvent.DELETE  || type == TableModelEvent.INSERT) {
        updateSortAddDeleteBtns();  
      }
    }
    public void updateView(int fromIndex, OTCListSelectionModel lsm) {
      updateSortAddDeleteBtns();  
    }
  }
}
