/*
 * Shows cash break records in a spreadsheet table and lets the user act on selected breaks: net,
 * unnet, group, ungroup, lock, assign, comment, edit deal info or open the payment form. It also
 * keeps debit, credit and difference totals for the selection in a status bar. Raw rows live in
 * dataSource, keyed by an internal row id, and mapping turns each visible table row back into that
 * id, with view row 0 kept for the filter row. Every view row carries five leading icon columns
 * before the raw columns, so view and raw column indexes differ by five throughout. Menu commands
 * go through actionPerformed to the middle layer and end with refresh, which rebuilds only the
 * touched rows; selection events flow through select and afterSelect and are mirrored into any
 * parent panel that spawned this one.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject;
import com.ralbenia.oasys.services.PaymentAuthorizationFormDataObject;
import com.ralbenia.oasys.services.PaymentServices;
import com.ralbenia.oasys.util.exception.ApplicationException;
import com.ralbenia.oasys.util.exception.CashBreaksException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.exception.PaymentServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.BreakCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.BreakTypeEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.tools.PreferencesReader;
import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.editors.JCStringCellEditor;
import com.klg.jclass.table.CellStyleModel;
import com.klg.jclass.table.JCCellBorder;
import com.klg.jclass.table.JCCellPosition;
import com.klg.jclass.table.JCCellRange;
import com.klg.jclass.table.JCCellStyle;
import com.klg.jclass.table.JCEditCellEvent;
import com.klg.jclass.table.JCSelectEvent;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.AbstractList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;
import javax.swing.border.EtchedBorder;

/**
 * Specialises the generic spreadsheet panel for cash breaks: it supplies the icon columns,
 * renderers and editors, the break popup commands and the selection totals, and keeps the panel it
 * was spawned from, if any, in parent.
 */
public class CashBreaksSpreadsheetPanel
extends OasysSpreadsheetPanel {

    private static final ReconBreakDataObject rbda = new ReconBreakDataObject();
    
    private static HashSet reconFields = new HashSet();
    
    static {
        reconFields.add("Id");
    }

    /**
     * Panel that created this one through newObject, or null for a top-level panel; select and
     * afterSelect push this panel's selection changes into it so its totals follow.
     */
    private CashBreaksSpreadsheetPanel parent = null;
    private JLabel sumDebit = null, sumCredit = null, diff = null;
    private JLabel sumDebitLbl = null,sumCreditLbl = null, diffLbl = null;
    /**
     * Internal row ids of the fully selected rows whose amounts feed the status-bar totals; select
     * adds and removes ids one row at a time, and afterSelect trims the set to the current
     * selection and to rows still shown.
     */
    private HashSet rowsToSum = null;
    private CashBreaksFindDialog find = null;
    private PaymentServices paymentServices = null;
    private HashMap acMap = null;
    private CommentsDialog commentsDlg = null;
    private HistoryManagerFrame historyManagerFrame = null;
    private OasysInfoInputDialog oasysInfoDlg = null;
    /**
     * Path of the column-choice file, read from the preferences once when the class loads; each
     * line holds a table name and a column name separated by a tab, read by populateShowList and
     * written by saveSettings.
     */
    protected static final String CB_CUSTOM_COL_FILE =
        PreferencesReader.getPropertyValue(
                        "CBMCustomFile");
    /**
     * Column labels to show; when empty, showCustomizedColumns leaves every column as it is, which
     * is how a missing or unreadable file ends with all columns visible.
     */
    private OTCCollection showList = new OTCCollection(); 
    private JCCellStyle []indicatorStyles = null;
    /**
     * Supplies per-row background colours to the table's cell area; its colour map is replaced in
     * showPrivate and refresh and must be reinstalled on the cell area handler each time.
     */
    private CBTableCellInfo cellInfo = null;
    /**
     * One background colour per view row, row 0 included, built by getRowBackground and indexed
     * the same way as the table rows.
     */
    private Color[] colorMap = null;
    /**
     * Static so the team list is fetched once and shared by every panel; the first constructor to
     * find it null loads it, and if that fails it stays null, this panel's assign dialog gets no
     * names and the next panel built tries again.
     */
    private static OTCCollection teamMemberList = null;
    private AssignDialog assignDlg = null;
        

  /**
     * 
     * @param parent: Parent container itself
     * @param a_mid: Middle layer object
     */
    
      public CashBreaksSpreadsheetPanel(CashBreaksSpreadsheetPanel parent, UnderlyingTableData a_mid) {
        // Same as the main constructor with the arguments in the other order; newObject uses it to
        // create child panels linked to this one.
        this(a_mid, parent);
    }

    public CashBreaksSpreadsheetPanel(UnderlyingTableData a_mid) {
        this(a_mid, null);
    }

    /**
     * Builds the panel in a fixed order: the base class first, then payment services, renderers
     * and editors, the icon column layout, the status bar, the column choices, the mouse handling
     * and finally the dialogs.
     */
    public CashBreaksSpreadsheetPanel(UnderlyingTableData a_mid, CashBreaksSpreadsheetPanel a_parent) {
        super(a_mid);
        parent = a_parent;
        historyManagerFrame = new HistoryManagerFrame();
        try{
            // A PaymentServices that cannot reach its database ends the whole process with exit
            // code 1 rather than leaving a panel without payment access.
            paymentServices = new PaymentServices();
        }catch(DBConnectionFailedException e) {
            OTCLogManager.error(this.getClass(), "Could not initialize Payment Services - DBConnectionFailedException");
            e.printStackTrace();
            //Bail out if we dont have access to DB
            System.exit(1);
            
        }

        rowsToSum = new HashSet();
        try {
            // Renderers and editors are chosen by the class of the cell value; a
            // ClassNotFoundException for any of these names ends the process.
            table.setCellRenderer(Class.forName("com.ralbenia.oasys.applications.CashBreakManager.CashBreaksDate"),
                                               new CashBreaksDateRenderer());
            table.setCellRenderer(Class.forName("java.sql.Timestamp"),
                                               new TimestampRenderer());
            table.setCellRenderer(Class.forName("com.ralbenia.oasys.util.primitive.OTCMoney"),
                                               new NumericCellRenderer(2));
            // Values of these classes get an editor that switches editing off as soon as it is
            // initialised, so their cells cannot be changed in place.
            table.setCellEditor(Class.forName("java.lang.String"),
                                new NonEditableStringCellEditor());
            table.setCellEditor(Class.forName("java.lang.Integer"),
                                new NonEditableStringCellEditor());
            table.setCellRenderer(Class.forName("java.lang.Integer"), new IntegerStringRenderer());
            table.setCellEditor(Class.forName("com.ralbenia.oasys.util.primitive.OTCMoney"),
            				new NonEditableStringCellEditor());
            table.setCellEditor(Class.forName("java.sql.Timestamp"),
            				new NonEditableStringCellEditor());
        }
        catch (ClassNotFoundException ex) {
            System.exit(1);
        }

        acMap = new HashMap();

        // Casting mid to MiddleLayer here and elsewhere means the middle layer given to the
        // constructor must be a MiddleLayer.
        commentsDlg = new CommentsDialog(null,(MiddleLayer)mid);
        // View columns 0 to 4 hold only the link, group, net, match and payment icons set in
        // formatBreak, so they are capped at 20 pixels.
        table.setMaxWidth(0,20);
        table.setMaxWidth(1,20);
        table.setMaxWidth(2,20);
        table.setMaxWidth(3,20);
        table.setMaxWidth(4,20);
        
        // One style model taken from the column-label row (-1) of column 0 is applied to the
        // labels of all five icon columns, so they share its small font and clip setting.
        CellStyleModel csmStatusLabel = table.getUniqueCellStyle(-1, 0);
        csmStatusLabel.setFont(new Font("Times New Roman", Font.PLAIN, 11));
        csmStatusLabel.setClipHints(0);
        table.setCellStyle(-1, 0, csmStatusLabel);
        table.setCellStyle(-1, 1, csmStatusLabel);
        table.setCellStyle(-1, 2, csmStatusLabel);
        table.setCellStyle(-1, 3, csmStatusLabel);
        table.setCellStyle(-1, 4, csmStatusLabel);
        // Freezing the first five columns keeps the icons in view while the data columns scroll
        // sideways.
        table.setFrozenColumns(5);
        oasysInfoDlg = new OasysInfoInputDialog(null);
        initCBStatusBar();
        // The column choices are loaded here because showCustomizedColumns, called from
        // showPrivate, reads showList when the view is built.
        populateShowList();
        
        // Create and initialize Break cell styles for:
        // - link
        // - group
        // - net
        // - adjusment
        // - match/payment dealbreaks
        indicatorStyles = new JCCellStyle[5];
        for (int i = 0; i < indicatorStyles.length; i++){
            indicatorStyles[i] = new JCCellStyle();
        }
        // - link
        indicatorStyles[0].setForeground(Color.red);
        indicatorStyles[0].setBackground(Color.white);
        indicatorStyles[0].setVerticalAlignment(SwingConstants.CENTER);
        indicatorStyles[0].setHorizontalAlignment(SwingConstants.CENTER);
        indicatorStyles[0].setEditable(false);
        indicatorStyles[0].setCellEditor(null);
        indicatorStyles[0].setFont(new Font("Times New Roman", Font.BOLD, 10));
        indicatorStyles[0].setCellBorderColor(Color.blue);
        indicatorStyles[0].setCellBorderColorMode(0);
        indicatorStyles[0].setCellBorder(new JCCellBorder(3));
        
        // - group
        indicatorStyles[0].copyInto(indicatorStyles[1]);
        indicatorStyles[1].setForeground(Color.blue);
        indicatorStyles[1].setCellBorderColor(Color.black);

        // - net
        indicatorStyles[0].copyInto(indicatorStyles[2]);
        indicatorStyles[2].setForeground(Color.green.darker());
        indicatorStyles[2].setCellBorderColor(Color.yellow.darker());
            
        // - adjusment
        indicatorStyles[0].copyInto(indicatorStyles[3]);
        indicatorStyles[3].setForeground(Color.yellow.darker());
        indicatorStyles[3].setCellBorderColor(Color.red);

        // - match/payment dealbreaks
        indicatorStyles[0].copyInto(indicatorStyles[4]);
        indicatorStyles[4].setForeground(Color.black);
        indicatorStyles[4].setCellBorderColor(Color.green.darker());

        // cellInfo gets its colour map later, in showPrivate.
        cellInfo = new CBTableCellInfo();

        // Registering the table with the shared tooltip manager is what lets its tooltips appear.
        ToolTipManager ttm = ToolTipManager.sharedInstance();
        ttm.registerComponent(table);
        
        final class SelectionMouseAdapter extends MouseAdapter{
            public void mouseReleased(MouseEvent e){
                // XYToCell gives row -999 for a point outside any cell; releasing the mouse there
                // while rows are selected clears the selection.
                JCCellPosition cp = table.XYToCell(e.getX(), e.getY());
                if (cp.row == -999 && selectedRows().size() > 0){
                    table.clearSelectedCells();
                }
            }
        }
        table.addMouseListener(new SelectionMouseAdapter());

        // Loaded only when no earlier panel has loaded it; a failure is printed and leaves the
        // list null.
        if (teamMemberList == null){
            try{
                teamMemberList = ((MiddleLayer)mid).retrieveTeamMembers();
            }catch(CashBreaksException e){
                System.err.println("Failed to retrieve team member list. Reason [" + e.getDetails() + "]");
            }
        }
        
        // The assign dialog reads teamMemberList in its constructor, so it is built after the list
        // is loaded.
        assignDlg = new AssignDialog(null);
    } // constructor

    //-----------------------------------------------------------------------
    // Implementation of OasysSpreadsheetPanel's virtual methods
    //-----------------------------------------------------------------------
    
    protected int getUnderlyingColumnIndex(int origIndex){
        Vector columnLabels = currDS.getColumnLabels();
        switch(origIndex){
        case 0: return columnLabels.indexOf("LinkId"); 
        case 1: return columnLabels.indexOf("GroupName");
        case 2: return columnLabels.indexOf("NetId");
        case 3: return columnLabels.indexOf("MatchId");
        case 4: return columnLabels.indexOf("PaymentID");
        default: return origIndex;
        }
    }
    
    //-----------------------------------------------------------------------
    // Implementation of CashBreaksSpreadsheetPanel methods
    //-----------------------------------------------------------------------

    protected void initCBStatusBar(){
        sumDebit = new JLabel("");
        sumCredit = new JLabel("");
        diff = new JLabel("");
        
        sumDebitLbl = new JLabel("Sum Of Debit");
        sumDebitLbl.setForeground(Color.BLUE);
        sumCreditLbl = new JLabel("Sum Of Credit");
        sumCreditLbl.setForeground(Color.BLUE);
        diffLbl = new JLabel("Diff");
        diffLbl.setForeground(Color.BLUE);

        // Both showPrivate methods write the total count into this label, and afterSelect writes
        // the selected count into the other one.
        totalRows = new JLabel();
        selectedRows = new JLabel();
        totalRows.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        selectedRows.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        totalRows.setForeground(Color.BLUE);
        selectedRows.setForeground(Color.BLUE);
        totalRows.setAlignmentX(JComponent.CENTER_ALIGNMENT);
        selectedRows.setAlignmentX(JComponent.CENTER_ALIGNMENT);

        statusBar = new JPanel();
        statusBar.setLayout(new GridLayout(1, 10, 5, 5));
        statusBar.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        statusBar.add(sumDebitLbl);
        statusBar.add(sumDebit);
        statusBar.add(new JLabel());
        statusBar.add(sumCreditLbl);
        statusBar.add(sumCredit);
        statusBar.add(new JLabel());
        statusBar.add(diffLbl);
        statusBar.add(diff);
        statusBar.add(totalRows);
        statusBar.add(selectedRows);

        // The bar is placed on the south side of the panel's layout.
        add(statusBar, "South");
    } // initCBStatusBar
    
    /**
     * Uses the dialog subclass below, which adds a Save Settings button and keeps showList in step
     * with the chosen columns.
     */
    protected void initVisableColumnsDlg(){
        visableColumnsDlg = new CashbreaksVisableColumnsDialog(null);
    } // initVisableColumnsDlg

    
    /**
     * Rebuilds showList from the column file. Each line is split on tabs and used only when it has
     * exactly two parts, table then column; the column becomes its display label through
     * CashBreaksColumnLabels when one exists, otherwise the column name itself is listed. A line
     * "T<tab>C" thus adds the label of C in table T, or C.
     */
    private void populateShowList() {
        // Cleared first so that a reload after saveSettings replaces the previous choices instead
        // of adding to them.
        showList.removeAllElements();
        try {
            String line = null;
            DataInputStream dis = new DataInputStream(new FileInputStream(CashBreaksSpreadsheetPanel.CB_CUSTOM_COL_FILE));
            while((line = dis.readLine()) != null){
                String[] tokens = line.split("\t");
                if ((tokens.length == 2)){
                    String dbColumnName = tokens[1].trim();
                    String tableName = tokens[0].trim();
                    String viewColumnName = CashBreaksColumnLabels.lookupColumnLabel(dbColumnName, tableName);
                    if (viewColumnName != null){
                        showList.add(viewColumnName);
                    }else{
                        showList.add(dbColumnName);
                    }
                }
            } // while
            dis.close();
        } catch (FileNotFoundException e) {
            // A missing file only logs a debug message; the empty list means all columns stay
            // visible.
            OTCLogManager.debug(this.getClass()
                            , CashBreaksSpreadsheetPanel.CB_CUSTOM_COL_FILE
                            + " not found! Showing all columns in Cashbreaks Panel");
            showList.removeAllElements();
        } catch (IOException e) {
            OTCLogManager.debug(this.getClass()
                            , "Reading " + CashBreaksSpreadsheetPanel.CB_CUSTOM_COL_FILE
                            + " IOException! Showing all columns in Cashbreaks Panel"); 
            // Lines read before the read failure are dropped, so a half-read file falls back to
            // all columns instead of a partial set.
            showList.removeAllElements();
        }
    }
    
    /**
     * Left empty so the column header popup gets no items from this class.
     */
    protected void createColumnHeaderPopupMenu(JCCellPosition cp, JPopupMenu popup){
    }

    /**
     * Adds the break commands after the base class items; each item carries the clicked cell
     * position and sends its action command to actionPerformed below.
     */
    protected void createGenericPopupMenu(JCCellPosition cp, JPopupMenu popup){
        JMenuItem item = null;

        super.createGenericPopupMenu(cp, popup);

        popup.addSeparator();
        item = new MyJMenuItem("Equal/Opposite", cp);
        item.setActionCommand("EqualOpposite");
        item.addActionListener(this);
        popup.add(item);

        popup.addSeparator();
        item = new MyJMenuItem("Show/Add Comments", cp);
        item.setActionCommand("Comments");
        item.addActionListener(this);
        popup.add(item);

        popup.addSeparator();
        item = new MyJMenuItem("Update Oasys Info", cp);
        item.setActionCommand("UpdateOasysInfo");
        item.addActionListener(this);
        popup.add(item);

        popup.addSeparator();
        item = new MyJMenuItem("Show PAF", cp);
        item.setActionCommand("ShowPaf");
        item.addActionListener(this);
        popup.add(item);

        popup.addSeparator();
        item = new MyJMenuItem("Show History", cp);
        item.setActionCommand("ShowHistory");
        item.addActionListener(this);
        popup.add(item);
        
        // Lock, Unlock and Assign are offered only to users with the CashBreaksResourceAllocator
        // privilege; if the privilege check itself throws, the three items are left out without a
        // message.
        try{
            if (((MiddleLayer)mid).userHasPrivilege("CashBreaksResourceAllocator")){
                
                popup.addSeparator();
                item = new MyJMenuItem("Lock", cp);
                item.setActionCommand("Lock");
                item.addActionListener(this);
                popup.add(item);

                popup.addSeparator();
                item = new MyJMenuItem("Unlock", cp);
                item.setActionCommand("Unlock");
                item.addActionListener(this);
                popup.add(item);
                
                popup.addSeparator();
                item = new MyJMenuItem("Assign", cp);
                item.setActionCommand("Assign");
                item.addActionListener(this);
                popup.add(item);
            }
        }catch(CashBreaksException e){}
    }

    /**
     * The base class handles its own commands first, then the same command string is matched
     * against the break commands here; a command neither side knows does nothing.
     */
    public void actionPerformed(ActionEvent event) {
        String command = event.getActionCommand();

        super.actionPerformed(event);

        // Implementation of CashBreaksSpreadsheetPanel commands
        if (command.compareTo("Get Underlying") == 0) {
            displayUnderlying();
        }
        else if (command.compareTo("Net") == 0) {
            // The three netting variants share netBreaks, which passes the command text on to the
            // middle layer unchanged so it can tell them apart.
            netBreaks(command);
        }
        else if (command.compareTo("Net Adjustment") == 0) {
            netBreaks(command);
        }
        else if (command.compareTo("Net Discrepancy") == 0) {
            netBreaks(command);
        }
        else if (command.compareTo("UnNet") == 0) {
            unNetBreaks();
        }
        else if (command.compareTo("View Details") == 0) {
            viewBreakDetails();
        }
        else if (command.compareTo("Group") == 0) {
            groupBreaks();
        }
        else if (command.compareTo("UnGroup") == 0) {
            unGroupBreaks();
        }
        else if (command.compareTo("ShowPaf") == 0) {
            showPAF();
        }
        else if (command.compareTo("ShowHistory") == 0) {
            historyManagerFrame.showLatestHistory(this);
        }
        else if (command.compareTo("Comments") == 0) {
            // Comments need at least one selected break; the dialog receives the internal row ids.
            Set rowNumbers = selectedRows();
            if (rowNumbers.size() == 0){
                showMessageDialogBox("Comments Error", "No break items currently selected", JOptionPane.ERROR_MESSAGE);
                
            }else{
                commentsDlg.init(rowNumbers, command);
                commentsDlg.show();
            }
        }
        else if (command.compareTo("UpdateOasysInfo") == 0) {
            // Exactly one break must be selected; its internal id is turned back into a view row
            // because updateOasysDealInfo works on view rows and looks up unsaved changes by them.
            Set rowNumbers = selectedRows();
            if (rowNumbers.size() == 0){
                showMessageDialogBox("Update Oasys Info Error", "No break items currently selected", JOptionPane.ERROR_MESSAGE);
                
            }else if (rowNumbers.size() > 1){
                showMessageDialogBox("Update Oasys Info Error", "Only one break item must be selected", JOptionPane.ERROR_MESSAGE);
            }else{
            	table.setCursor(Cursor.WAIT_CURSOR);
                Iterator it = rowNumbers.iterator();
                Integer rowNumber = (Integer) it.next();
                int row = mapping.indexOf(rowNumber);
                updateOasysDealInfo(row);
                table.setCursor(Cursor.DEFAULT_CURSOR);
            }
        }else if (command.compareTo("EqualOpposite") == 0){
                // The filter is built over this panel's full dataSource, and the resulting panel
                // is added as a new tab of the enclosing frame, which must be a
                // CashBreakManagerFrame for the cast to succeed.
                table.setCursor(Cursor.WAIT_CURSOR);
                EqualOppositeFilter filter = new EqualOppositeFilter();
                filter.setDataSource(dataSource);
        
                Container c = this.getTopLevelAncestor();

                OasysSpreadsheetPanel newTbl = createNewPanel(filter);
                 ((CashBreakManagerFrame) c).addSpreadsheetPanel("Equal/Opposite breaks", newTbl);
                table.setCursor(null);
        }else if ((command.compareTo("Lock") == 0) || (command.compareTo("Unlock") == 0)){
            Set rowNumbers = selectedRows();
            if (rowNumbers.size() == 0){
                showMessageDialogBox("Lock/Unlock Error", "No break items currently selected", JOptionPane.ERROR_MESSAGE);
                
            }else{
                // Without a Locked column or its component nothing is saved and no message is
                // shown.
                int idx = header.indexOf("Locked");
                AbstractComponent ac = null;
                if ((idx != -1) && ((ac = (AbstractComponent)headerAC.get(idx)) != null)){
                    boolean lock = (command.compareTo("Lock") == 0);
                    Iterator iter = rowNumbers.iterator();
                    // Each row is saved on its own: a failing row shows an error dialog and the
                    // loop moves on, so some breaks can end up changed and others not.
                    while(iter.hasNext()){
                        table.setCursor(Cursor.WAIT_CURSOR);
                        Integer rowNumber = (Integer) iter.next();
                        // Lock writes YES and Unlock writes NO into the Locked column.
                        IndicatorEnumeration newValue = (lock? IndicatorEnumeration.YES : IndicatorEnumeration.NO);
                        try{
                            mid.saveValue(rowNumber, ac, newValue);
                        }catch(ApplicationException e){
                            table.setCursor(null);
                            showMessageDialogBox("Break Lock/Unlock Error", 
                                                 "Failed to lock/unlock one of the selected breaks. Reason: " 
                                                 + e.getDetails(), JOptionPane.ERROR_MESSAGE);
                        }
                    }
                    table.setCursor(null);

                }
            }
        }else if (command.compareTo("Assign") == 0){
            // Assignment needs at least one selected break; the dialog keeps the ids until OK is
            // pressed.
            Set rowNumbers = selectedRows();
            if (rowNumbers.size() == 0){
                showMessageDialogBox("Assignment Error", "No break items currently selected", JOptionPane.ERROR_MESSAGE);
                
            }else{
                assignDlg.init(rowNumbers);
                assignDlg.show();
            }
        }        
    } // actionPerformed

    /**
     * Opens the payment authorization form for the one selected break: the payment id is read from
     * its row, the payment is retrieved, a form is generated into a PDF document, the document is
     * closed and its file is opened through openDocument.
     */
    private void showPAF(){
        Set fullySelectedRows = selectedRows();
        if (fullySelectedRows.size() == 0){
            showMessageDialogBox("Error", "Select a break to see Payment Authorization form", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        if (fullySelectedRows.size() > 1){
            showMessageDialogBox("Error", "Select a single break to see Payment Authorization form", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        Iterator it = fullySelectedRows.iterator();
        Integer rowNumber = (Integer) it.next();
        AbstractList al = (AbstractList) dataSource.get(rowNumber);
        // getPaymentID has already shown the reason when it returns null, so this method just
        // stops.
        Integer paymentID = getPaymentID(al);
        //We would have got a null value if we dont have a payment id or a invalid id
        if (paymentID == null){
            return;
        }
        
        //Now we need to get the PAF for this paymentID
        OTCCollection paymentCollection = new OTCCollection();
        try{

            paymentServices.retrievePayments(paymentID, paymentCollection);
            //Ideally we should have gotten a payment object
            if (paymentCollection.size() > 0){
                // Only the first retrieved payment is used; when none is found nothing is shown
                // and no message appears.
                PaymentDataObject pdo = (PaymentDataObject)paymentCollection.get(0);
                PaymentAuthorizationFormDataObject paf = paymentServices.generatePAF(pdo);
                PDFDocument pafDocument = new PDFDocument();
                paf.getPDF(pafDocument);
                OTCLogManager.debug(this.getClass(), "Generated a PAF Document - " + pafDocument.getFileName());
                pafDocument.close();
                openDocument(OasysSpreadsheetPanel.ADOBE_READER, pafDocument.getFileName());
            }
        } catch (PaymentServicesException e) {
            // Failures in retrieval or form generation are only printed to the error stream; the
            // user sees no dialog.
            e.printStackTrace();
        } catch (SecurityBreachException e) {
            e.printStackTrace();
        } catch (OTCDocumentException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Get the PaymentId from the abstractList we just got from the datasource.
     * If the value is -999999, it means no payment ID. If its anything other than 
     * an Integer or if we dont find the PaymentID column return a real null.
     */
    private Integer getPaymentID(AbstractList al) {
        Vector columnLabels = currDS.getColumnLabels();

        // The position comes from the currDS labels, so it counts the five icon columns;
        // getDataSourceColumn subtracts five to index the raw row, so PaymentID at view column 12
        // is read from raw index 7.
        int PaymentIdIdx = columnLabels.indexOf("PaymentID");

        // Try to get the payment ID
        if (PaymentIdIdx != -1){
            Object dataItem = al.get(getDataSourceColumn(PaymentIdIdx));

            // -999999 is the value this code treats as no id; null, a non-Integer or that value
            // all fall through to the error message.
            if (dataItem != null && (dataItem instanceof Integer) && (((Integer)dataItem).intValue() != -999999)){
                // Valid payment ID  was found
                return (Integer) dataItem;
            }
        }
        //If we get here its means we didnt find a payment ID for the selected row!
        showMessageDialogBox("Error", "Payment ID not available for the selected row! Cannot bring up PAF!", JOptionPane.ERROR_MESSAGE);
        return null;
    }

    //-----------------------------------------------------------------------
    // Implementation od CashBreaksSpreadsheetPanel helper classes
    //-----------------------------------------------------------------------
    
    protected class NonEditableStringCellEditor
    extends JCStringCellEditor {
        public void initialize (AWTEvent ev,
                                JCCellInfo info,
                                Object o) 
        {
            super.initialize(ev, info, o);
            setEditable(false);
        }
    } // class NonEditableStringCellEditor
    
    /**
     * The renderers below share one pattern: the cell value is converted to display text by a
     * CBSpreadSheetRendererHelper method and the base string renderer draws that text.
     */
    protected class BrCatEnumRenderer
    extends StringCellValueRenderer {

        protected BrCatEnumRenderer() {
        }

        public void draw (Graphics gc,
                          JCCellInfo cellInfo,
                          Object o,
                          boolean selected)
        {
            o = CBSpreadSheetRendererHelper.getBreakCategoryRenderedValue(o);
            super.draw(gc, cellInfo, o, selected);
        }
    } // class BrCatEnumRenderer

    /**
     * Renders through the same break-category helper method as BrCatEnumRenderer.
     */
    protected class BrCausalEnumRenderer
    extends StringCellValueRenderer {

        protected BrCausalEnumRenderer() {
        }

        public void draw (Graphics gc,
                          JCCellInfo cellInfo,
                          Object o,
                          boolean selected)
        {
            o = CBSpreadSheetRendererHelper.getBreakCategoryRenderedValue(o);
            super.draw(gc, cellInfo, o, selected);
        }
    } // class BrCausalEnumRenderer

    protected class IndEnumRenderer
    extends StringCellValueRenderer {

        protected IndEnumRenderer() {
        }

        public void draw (Graphics gc,
                          JCCellInfo cellInfo,
                          Object o,
                          boolean selected)
        {
            o = CBSpreadSheetRendererHelper.getIndicatorEnumRenderedValue(o);
            super.draw(gc, cellInfo, o, selected);
        }
    } // class IndEnumRenderer

    /**
     * Registered in the constructor for Integer cells.
     */
    protected class IntegerStringRenderer
    extends StringCellValueRenderer {

        protected IntegerStringRenderer() {
        }

        public void draw (Graphics gc,
                          JCCellInfo cellInfo,
                          Object o,
                          boolean selected)
        {
            o = CBSpreadSheetRendererHelper.getIntegerStringRenderedValue(o);
            super.draw(gc, cellInfo, o, selected);
        }
    } // class IntegerStringRenderer

    protected class BrTypeEnumRenderer
    extends StringCellValueRenderer {

        protected BrTypeEnumRenderer() {
        }

        public void draw (Graphics gc,
                          JCCellInfo cellInfo,
                          Object o,
                          boolean selected)
        {
            o = CBSpreadSheetRendererHelper.getBreakTypeRenderedValue(o);
            super.draw(gc, cellInfo, o, selected);
        }
    } // class BrTypeEnumRenderer
    
    protected class OTCDateRenderer
    extends StringCellValueRenderer {

        protected OTCDateRenderer() {
        }

        public void draw (Graphics gc,
                          JCCellInfo cellInfo,
                          Object o,
                          boolean selected)
        {
            o = CBSpreadSheetRendererHelper.getOTCDateRenderedValue(o);            
            super.draw(gc, cellInfo, o, selected);
        }
    } // class OTCDateRenderer
    
    /**
     * Registered in the constructor for CashBreaksDate cells; TimestampRenderer below is
     * registered for java.sql.Timestamp.
     */
    protected class CashBreaksDateRenderer
    extends StringCellValueRenderer {

        protected CashBreaksDateRenderer() {
        }

        public void draw (Graphics gc,
                          JCCellInfo cellInfo,
                          Object o,
                          boolean selected)
        {
            o = CBSpreadSheetRendererHelper.getCBDateRenderedValue(o);            
            super.draw(gc, cellInfo, o, selected);
        }
    } // class CashBreaksDateRenderer
    
    protected class TimestampRenderer
    extends StringCellValueRenderer
    {
    	protected TimestampRenderer()
    	{
    		
    	}
    	public void draw (Graphics gc,
                          JCCellInfo cellInfo,
                          Object o,
                          boolean selected)
        {
            o = CBSpreadSheetRendererHelper.getTimestampRenderedValue(o);            
            super.draw(gc, cellInfo, o, selected);
        }
    }
    
    /**
     * Date editor that presents the value as MM/dd/yyyy text and turns the edited text back into
     * an OTCDate; as a subclass of the non-editable editor it has editing switched off after
     * initialisation.
     */
    protected class OTCDateEditor
    extends NonEditableStringCellEditor{
       
        /**
         * Copy of the value the cell held when editing began; null when that value was not an
         * OTCDate or could not be re-parsed, which makes isModified report false.
         */
        private OTCDate date = null;    // original value
        
        protected OTCDateEditor() {
        }

        public void initialize (AWTEvent ev, JCCellInfo info, Object o) {

            date = null;
            if (o instanceof OTCDate){
                try {
                    // The copy is made by parsing the original's string form; a ParseException
                    // leaves date null and the raw object is shown instead.
                    date = new OTCDate(((OTCDate)o).toString());
                } catch (ParseException exc) {
                }
            }

            super.initialize(ev, info, ((date != null) ? date.print("MM/dd/yyyy") : o));
        }
        
        /**
         * Rebuilds a date from text split on slashes: with exactly three parts the pieces are
         * joined year, month, day without separators, so "MM/dd/yyyy" becomes "yyyyMMdd" before
         * parsing. Any other part count, or any exception while parsing, gives null.
         */
        public Object getCellEditorValue(){
            String text = getText().trim();
            OTCDate newDate = null;
            
            String[] parts = text.split("/");

            try{
                if (parts.length == 3) {
                    StringBuffer sb = new StringBuffer();
                    sb.append(parts[2]).append(parts[0]).append(parts[1]);
                    newDate = new OTCDate(sb.toString());
                }
            }catch(Exception exp){
                newDate = null;
            }

            return newDate;
        } // getCellEditorValue()
        
        /**
         * Reports a change only when both the original and the parsed text are dates and isEqual
         * says they differ; text that does not parse counts as unmodified.
         */
        public boolean isModified(){

            boolean ret = false;
            
            if (date == null) return ret;
            
            OTCDate newDate = (OTCDate)getCellEditorValue();
            
            if(newDate == null) return ret;
            
            return !date.isEqual(newDate);
        } // isModified
        
    } // class OTCDateEditor
    
    /**
     * Shows a break category as its short name; a value that is not a BreakCategoryEnumeration
     * starts the editor with null.
     */
    protected class BrCatEnumEditor
	extends NonEditableStringCellEditor{

		protected BrCatEnumEditor() {
		}
		
		public void initialize (AWTEvent ev, JCCellInfo info, Object o) {
			
			String shortName = null;	

			if (o instanceof BreakCategoryEnumeration) {
				BreakCategoryEnumeration  enumeration = (BreakCategoryEnumeration) o;
				shortName = enumeration.shortName();
			}
			
			super.initialize(ev, info, shortName);
		}
    }
	
    /**
     * Same as BrCatEnumEditor, for break types.
     */
    protected class BrTypeEnumEditor
	extends NonEditableStringCellEditor {

		protected BrTypeEnumEditor() {
		}
		
		public void initialize (AWTEvent ev, JCCellInfo info, Object o) {
			
			String shortName = null;	

			if (o instanceof BreakTypeEnumeration) {
				BreakTypeEnumeration  enumeration = (BreakTypeEnumeration) o;
				shortName = enumeration.shortName();
			}
			
			super.initialize(ev, info, shortName);
		}
    }
    
    /**
     * Unnets the selected breaks. Every selected row must carry a real NetId, not null and not
     * -999999, and all must share one value, otherwise an error is shown and the selection
     * cleared. All rows with that NetId are then counted for the confirmation, the selected ones
     * are taken out of that set, and both sets go to the middle layer with the UnNet event.
     */
    protected void unNetBreaks(){
        Set fullySelectedRows = selectedRows();
        if (fullySelectedRows.size() == 0){
            showMessageDialogBox("Unnetting Error", "No breaks currently selected", JOptionPane.ERROR_MESSAGE);
            return;
        }

        CashBreaksException failure = null;
        
        // header has no icon columns, so this index addresses the raw row list directly.
        int netIdIdx = header.indexOf("NetId");
        // Make sure all breaks to unnet where previously netted
        if(netIdIdx != -1){
            Set netIds = new HashSet();
            Iterator iter = fullySelectedRows.iterator();
            while(iter.hasNext()){
                Integer rowNumber = (Integer)iter.next();
                AbstractList al = (AbstractList)dataSource.get(rowNumber);
                Object netId = al.get(netIdIdx);
                // The first row without a net id stops the scan, and its message takes priority
                // over the multiple-id check below.
                if (netId == null || ((Integer)netId).intValue() == -999999){
                    failure = new CashBreaksException(null, "Unnetted break found. Make" + 
                                                      " sure all breaks to unnet have been previously netted");
                    break;
                }
                netIds.add(netId);
            } // while
            
            if (failure == null && netIds.size() > 1){
                System.err.println("Multiple Net Ids found");
                failure = new CashBreaksException(null, "Multiple NetId values found");
            }
            
            if(failure != null){
                showMessageDialogBox("Unnetting Error", "Unable to unnet selected breaks. Reason: " 
                                     + failure.getDetails(), JOptionPane.ERROR_MESSAGE);
                table.clearSelectedCells();
                return;
            }
            
            HashSet unselectedNettedBreaks = new HashSet();
            // This set first holds every row with the selected NetId, selected rows included, so
            // with 2 of 5 netted breaks selected the prompt reads "Unnetting 2 out of 5".
            Iterator iterDS = dataSource.entrySet().iterator();
            while(iterDS.hasNext()){
                Map.Entry entry = (Map.Entry)iterDS.next();
                Integer key = (Integer) entry.getKey();
                AbstractList al = (AbstractList)entry.getValue();
                Object netId = al.get(netIdIdx);
                if (netId != null && netIds.contains(netId)){
                    unselectedNettedBreaks.add(key);
                }
            }
            
            int result = JOptionPane.showConfirmDialog(
                         this, "Unnetting " + fullySelectedRows.size() + " out of " +
                         unselectedNettedBreaks.size() + ". Are you sure?");
            // showConfirmDialog offers Yes, No and Cancel; Yes has the same value as OK_OPTION, so
            // only Yes goes on.
            if (result != JOptionPane.OK_OPTION){
                return;
            }
            
            // Left with the netted breaks that were not selected, 3 in the example above, which
            // the middle layer receives apart from the selected ones.
            unselectedNettedBreaks.removeAll(fullySelectedRows);
            System.err.println("Selected Breaks - " + fullySelectedRows + 
                            " Unselected ones with same netId - " + unselectedNettedBreaks);

            try {
                // Both sets go to the middle layer in one call; if it fails nothing is redrawn.
                mid.handleEvent(fullySelectedRows, unselectedNettedBreaks, "UnNet");
            } catch (ApplicationException e) {
                showMessageDialogBox("Unnetting Error", "Unable to unnet selected breaks. Reason: " 
                                     + e.getDetails(), JOptionPane.ERROR_MESSAGE);
                table.clearSelectedCells();
                return;
            }
        }else{
            showMessageDialogBox("Unnetting Error", "Unable to unnet selected breaks. Reason: NetId column not available", JOptionPane.ERROR_MESSAGE);
            table.clearSelectedCells();
            return;
        }
        table.clearSelectedCells();
        // Only the selected rows are redrawn; unselected rows sharing the NetId keep their current
        // cells.
        refresh(fullySelectedRows);
        showMessageDialogBox("Unnetting Completed", "Unnetting has completed successfully", JOptionPane.INFORMATION_MESSAGE);
    } // unNetBreaks
    
    /**
     * Nets two or more selected breaks by sending the command to the middle layer, then asks for
     * comments. The netting request has already gone out before the comment dialog opens; a false
     * dialog status only skips the redraw and the completion message.
     */
    protected void netBreaks(String command){
        Set fullySelectedRows = selectedRows();
        if (fullySelectedRows.size() == 0){
            showMessageDialogBox("Netting Error", "No breaks currently selected", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // A single row is rejected here; zero rows were rejected above with a different message.
        if (fullySelectedRows.size() < 2){
            showMessageDialogBox("Netting Error", "Not enough breaks to net. Please select two or more breaks", JOptionPane.ERROR_MESSAGE);
            table.clearSelectedCells();
            return;
        }
        
        try {
            mid.handleEvent(fullySelectedRows, command);
        } catch (ApplicationException e) {
            showMessageDialogBox("Netting Error", "Unable to net selected breaks. Reason: " 
                                 + e.getDetails(), JOptionPane.ERROR_MESSAGE);
            table.clearSelectedCells();
            return;
        }

        //Comments are only optional. No need to handle the ApplicationException here
        commentsDlg.init(fullySelectedRows, "Net");
        commentsDlg.show();
        
        // The selection is cleared whatever the comment dialog returned.
        table.clearSelectedCells();
        
        if (commentsDlg.getStatus()){
            refresh(fullySelectedRows);
            showMessageDialogBox("Netting Completed", "Netting has completed successfully", JOptionPane.INFORMATION_MESSAGE);
        }
    } // netBreaks
    
    /**
     * Displays all underlying information for a linked break/conting
     */
    protected void displayUnderlying(){
        // Keyed by internal row id and so sorted, with the row's MatchId as value; only ranges
        // that run to the last column, that is whole rows, contribute.
        Map fullySelectedRows = new TreeMap();
        
        Collection selected = table.getSelectedCells();
        if (selected != null && selected.size() > 0){
            Iterator iter = selected.iterator();
            while(iter.hasNext()){
                JCCellRange range = (JCCellRange)iter.next();
                int startRow = range.start_row;
                int endRow = range.end_row;
                for (int i = startRow; i <= endRow; i++){
                    // consider only whole break rows
                    if (range.end_column == Integer.MAX_VALUE){
                        // MatchId is looked up in header, not in the view labels, so it indexes
                        // the raw row; its value is later cast to String.
                        int col = header.indexOf("MatchId");
                        if(col != -1 && mapping.get(i) != null){
                            Integer internalRowNum = (Integer)mapping.get(i);
                            AbstractList al = (AbstractList)dataSource.get(internalRowNum);
                            fullySelectedRows.put(mapping.get(i), al.get(col));
                        }
                    }
                }
            }
        }

        if (fullySelectedRows.size() == 0){
            showMessageDialogBox("Display Underlying Error", "No breaks currently selected", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Uses a stored report whose first query's first condition holds the value list that
        // fetchValues returns.
        ReportDataObject rdo = mid.getReportDataObject("SYS_CBM_UnderlyingBreaks");
        OTCCollection valueList = fetchValues(rdo);

        // Joins the match ids in row-id order, separated by comma and space: ids A and B give "A,
        // B", which becomes the MatchId criterion value.
        Iterator it = fullySelectedRows.values().iterator();
        String  value = new String();
        while( it.hasNext() ) {
            String val = (String)it.next();
            if( value.length() == 0 )
                value = value + val;
            else
                value = value + ", " + val;      
        }

        // A failure to set the criterion is reported, and the report is not run.
        try{
            populateCustomCriteria(rdo, "MatchId", value, valueList);
        }catch(Exception ex){
            showMessageDialogBox("Display Underlying Error", "Unable to display underlying breaks. Reason: "
                                 + ex.getMessage(), JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        Container c = this.getTopLevelAncestor();

        // The new panel starts as a subset of this one holding the selected rows and is added as a
        // tab before the underlying rows are loaded into it.
        OasysSpreadsheetPanel newTbl = subsetTable(fullySelectedRows.keySet());
        ((CashBreakManagerFrame) c).addSpreadsheetPanel("Underlying breaks", newTbl);
        AbstractList al = mid.load(rdo);

        Iterator iter =  al.iterator();
        int counter = 0;
        // Loaded rows get keys -1, -2 and so on; the colouring loop below uses the sign to tell
        // the selected breaks from the loaded ones.
        while (iter.hasNext()){
            newTbl.dataSource.put(new Integer(--counter), (AbstractList)iter.next());
        }
        // showPrivate rebuilds the new panel's view from its data source, which now holds both
        // kinds of row.
        newTbl.showPrivate();
        
        // From view row 1 on, skipping the filter row, every row whose internal key is not
        // negative, meaning each originally selected break, gets a pale cyan background in every
        // column.
        for (int i = 1; i < newTbl.mapping.size(); i++){
           int val = ((Integer)newTbl.mapping.get(i)).intValue();
            if (val > -1){
                for (int j = 0; j < newTbl.currDS.getNumColumns(); j++){
                    CellStyleModel cellStyle =
                        new JCCellStyle(newTbl.table.getCellStyle(i, j));
                    cellStyle.setBackground(Color.cyan.brighter().brighter().brighter());

                    newTbl.table.setCellStyle(i, j, cellStyle);
                }
            }
        }           
    } // displayUnderlying
    
    /**
     * This method will populate the query criteria used to retrieve 
     * the cash breaks records
     * @throws SessionManagerException
     */
    protected void populateCustomCriteria(ReportDataObject rdo, String colName, String val, OTCCollection valueList)
        throws SessionManagerException{

        //setting criterias for all breaks that are selected for reconcilaiton
        for(int j =0;j<valueList.size();j++) {
            QueryConditionValueDataObject qcvdo = (QueryConditionValueDataObject)valueList.elementAt(j);
            String columnName = qcvdo.getColumnName();
            if(columnName.compareTo(colName) == 0){
                qcvdo.setValue(QueryConditionValueComponents.VALUE, val);
            }
        }
    } // populateCustomCriteria
  
    /**
     * Walks from the report to its first query, that query's first condition and that condition's
     * value list, so each level must have at least one element.
     */
    protected OTCCollection fetchValues(ReportDataObject rdo){
        OTCCollection queries =  (OTCCollection)rdo.getValue(ReportComponents.REPORT_QUERY);
        QueryDataObject qdo = (QueryDataObject)queries.elementAt(0);
        OTCCollection queryConditions = (OTCCollection)qdo.getValue(QueryComponents.QUERY_CONDITIONS);
        QueryConditionDataObject qcdo = (QueryConditionDataObject)queryConditions.elementAt(0);
        OTCCollection valueList = (OTCCollection)qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
        return valueList;
    }
    
    /**
     * Modal text prompt with a single OK button. It returns the typed text, an empty string if OK
     * was pressed with nothing typed, or null when the dialog was closed without input.
     */
    protected String showInputDialogBox(String title, String message){
        Object[] options = {"OK"};
        final JOptionPane pane = new JOptionPane(message,
                        JOptionPane.PLAIN_MESSAGE,
                        JOptionPane.DEFAULT_OPTION,
                        null,
                        options);

        pane.setWantsInput(true);
        final JDialog dialog = pane.createDialog(this, title);
        // Whenever the dialog loses focus it asks for it again, so it keeps the focus while open.
        dialog.addWindowFocusListener(new WindowFocusListener(){
            public void windowGainedFocus(WindowEvent e){}
            public void windowLostFocus(WindowEvent e){
                dialog.requestFocus();
            }
        });
        dialog.show();

        //this will return null if cancelled or closed
        Object input = pane.getInputValue(); 
        dialog.hide();
        dialog.dispose();
        // getInputValue stays UNINITIALIZED_VALUE when the dialog is closed without OK; that and
        // null both map to null, which groupBreaks treats as a cancel.
        return ((input == null) || input.equals(JOptionPane.UNINITIALIZED_VALUE)) ? null : input.toString();
    }
    
    /**
     * Same prompt pre-filled with initialValue; closing the window disposes the dialog.
     */
    protected String showInputDialogBox(String title, String message, 
                                      Object initialValue){
        Object[] options = {"OK"};
        final JOptionPane pane = new JOptionPane(message,
                                                 JOptionPane.PLAIN_MESSAGE,
                                                 JOptionPane.DEFAULT_OPTION,
                                                 null,
                                                 options);
        pane.setWantsInput(true);
        pane.setInitialSelectionValue(initialValue);
        final JDialog dialog = pane.createDialog(this, title);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.addWindowFocusListener(new WindowFocusListener(){
            public void windowGainedFocus(WindowEvent e){}
            public void windowLostFocus(WindowEvent e){
                dialog.requestFocus();
            }
                                          });
        dialog.show();
        
        //this will return null if cancelled or closed
        Object input = pane.getInputValue(); 
        dialog.hide();
        dialog.dispose();

        return ((input == null) || input.equals(JOptionPane.UNINITIALIZED_VALUE)) ? null : input.toString();
    } // showInputDialogBox
    
    /**
     * Modal message with one OK button; show blocks until the user dismisses it, so the calling
     * code resumes only afterwards.
     */
    protected void showMessageDialogBox(String title, String message, 
                                        int messageType) {
        
        Object[] options = {"OK"};
        final JOptionPane pane = new JOptionPane(message,
                                                 messageType,
                                                 JOptionPane.DEFAULT_OPTION,
                                                 null,
                                                 options);
        
        final JDialog dialog = pane.createDialog(this, title);
        dialog.addWindowFocusListener(new WindowFocusListener(){
            public void windowGainedFocus(WindowEvent e){}
            public void windowLostFocus(WindowEvent e){
                dialog.requestFocus();
            }
        });
        dialog.show();
        
        dialog.dispose();
    } // showMessageDialogBox()

    /**
     * Opens a detail window for exactly one selected break, sized to the screen less 30 pixels
     * each way and placed at the top-left corner; the loop runs once because of the size checks.
     */
    protected void viewBreakDetails(){
        Set selectedRows = selectedRows();
        if (selectedRows.size() == 0){
            showMessageDialogBox("View Break Details Error", "No break item selected", JOptionPane.ERROR_MESSAGE);
            return;
        }
        if (selectedRows.size() > 1){
            showMessageDialogBox("View Break Details Error", "Multiple break items selected", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        Iterator iter = selectedRows.iterator();
        while(iter.hasNext()){
            Integer internal = (Integer)iter.next();
            BreakViewFrame fr = new BreakViewFrame("Break View", mid, internal);
            Toolkit tk = Toolkit.getDefaultToolkit();
            Dimension d = tk.getScreenSize();
            fr.setSize(new Dimension(d.width-30, d.height-30));
            fr.setLocation(new Point(0, 0));
            fr.populate();
            fr.setVisible(true);
        }
    } // viewBreakDetails

    /**
     * True when the given rows hold more than one distinct NetId value. Null values are ignored
     * but -999999 counts as a value, so rows with 7 and -999999 give true; a missing NetId column
     * gives false.
     */
    protected boolean checkForMultipleNetId(Set fullySelectedRows){
        boolean ret = false;
        HashSet netIds = new HashSet();
        Iterator iter = fullySelectedRows.iterator();
        while(iter.hasNext()){
            AbstractList al = (AbstractList)dataSource.get(iter.next());
            int netIdIdx = header.indexOf("NetId");
            if(netIdIdx != -1){
                Object dataItem = al.get(netIdIdx);
                if (dataItem != null){
                    netIds.add(dataItem);
                }
            }
        }
        // Check for multiple netId values
        if (netIds.size() > 1){
            ret = true;
        }
        return ret;
    } // checkForMultipleNetId

    /**
     * Ungroups two or more selected breaks through the middle layer; unlike groupBreaks it changes
     * no local row values first and asks for no comment.
     */
    protected void unGroupBreaks(){
        Set fullySelectedRows = selectedRows();

        if (fullySelectedRows.size() == 0){
            showMessageDialogBox("UnGroupping Error", "No breaks currently selected", JOptionPane.ERROR_MESSAGE);
            return;
        }
        if (fullySelectedRows.size() < 2){
            showMessageDialogBox("UnGroupping Error", "Not enough breaks to ungroup. Please select two or more breaks", JOptionPane.ERROR_MESSAGE);
            table.clearSelectedCells();
            return;
        }

        try {
            mid.handleEvent(fullySelectedRows, "UnGroup");
        } catch (ApplicationException e) {
            showMessageDialogBox("UnGroupping Error", "Unable to ungroup selected breaks. Reason: " 
                                 + e.getDetails(), JOptionPane.ERROR_MESSAGE);
            table.clearSelectedCells();
            return;
        }

        table.clearSelectedCells();
        refresh(fullySelectedRows);
        showMessageDialogBox("UnGroupping Completed", "UnGroupping has completed successfully", JOptionPane.INFORMATION_MESSAGE);
    }    

    /**
     * Groups two or more selected breaks under a name the user types. The name is written into the
     * selected raw rows before the middle layer is called; the previous names are kept and written
     * back if that call fails or the comment dialog ends with a false status.
     */
    protected void groupBreaks(){
        Set fullySelectedRows = selectedRows();
        if (fullySelectedRows.size() == 0){
            showMessageDialogBox("Grouping Error", "No breaks currently selected", JOptionPane.ERROR_MESSAGE);
            return;
        }

        if (fullySelectedRows.size() < 2){
            showMessageDialogBox("Grouping Error", "Not enough breaks to group. Please select two or more breaks", JOptionPane.ERROR_MESSAGE);
            table.clearSelectedCells();
            return;
        }

        // An empty string from the prompt means OK was pressed on an empty field and is an error;
        // null means the prompt was closed and is handled as a silent cancel.
        String groupName = showInputDialogBox("Enter group name", "Please enter group name");
        //show error message only if a blank name has been entered
        if( groupName != null && groupName.compareTo("") == 0){
            showMessageDialogBox("Invalid group name", "Group name can not be empty", JOptionPane.ERROR_MESSAGE);
            table.clearSelectedCells();
            return;
        }

        if (groupName == null){
            //cancelled
            table.clearSelectedCells();
            return;
        }
        System.err.println("Group name to be set is " + groupName);
    
        // Check to see if group name has already been used or not. If yes confirm
        // with the user
        int GroupNameIdx = header.indexOf("GroupName");
        // Every row's current GroupName is collected, so a name already used anywhere in this
        // panel's data, selected rows included, asks for confirmation.
        if(GroupNameIdx != -1){
            HashSet groupNames = new HashSet();
            Iterator iter = dataSource.entrySet().iterator();
            while(iter.hasNext()){
                Map.Entry entry = (Map.Entry) iter.next();
                Integer key = (Integer) entry.getKey();
                AbstractList al = (AbstractList)entry.getValue();
                groupNames.add(al.get(GroupNameIdx));
            } // while
            
            if (groupNames.contains(groupName)){
                int res = JOptionPane.showConfirmDialog(this,
                "This group name already in use. Would you like to continue groupping?",
                "Confirm Groupping",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE);         
                if (res != JOptionPane.YES_OPTION) {
                    table.clearSelectedCells();
                    return;
                }
            }
        }
        
        // Old values are saved per internal id: with rows 4 and 9 holding null and "A" and the new
        // name "G", both become "G", and a failure gives them back null and "A".
        HashMap oldGroupNameValues = new HashMap();
        int groupNameColIdx = header.indexOf("GroupName");
        if (groupNameColIdx != -1){
            Iterator it = fullySelectedRows.iterator();
            while(it.hasNext()){
                Integer rowNumber = (Integer) it.next();
                AbstractList al = (AbstractList)dataSource.get(rowNumber);
                Object dataItem = al.get(groupNameColIdx);
                oldGroupNameValues.put(rowNumber, dataItem);
                al.set(groupNameColIdx, groupName);
                System.err.println("Group name set is " + groupName);
            }
        }

        try{
            // Only the row ids and the event name are passed, so the new name reaches the middle
            // layer only through the rows changed above.
            mid.handleEvent(fullySelectedRows, "Group");
        }catch(ApplicationException e){
            showMessageDialogBox("Grouping Error", "Unable to group selected breaks. Reason: " 
                                 + e.getDetails(), JOptionPane.ERROR_MESSAGE);
            if (groupNameColIdx != -1){
                Iterator it = oldGroupNameValues.entrySet().iterator();
                while(it.hasNext()){
                    Map.Entry entry = (Map.Entry) it.next();
                    Integer rowNumber = (Integer) entry.getKey();
                    String oldGroupName = (String) entry.getValue();
                    AbstractList al = (AbstractList)dataSource.get(rowNumber);
                    al.set(groupNameColIdx, oldGroupName);
                    System.err.println("Group name reset to " + oldGroupName);
                }                
            }
            table.clearSelectedCells();
            return;
        }//catch(ApplicationException e)

        //Comments are only optional. No need to handle the ApplicationException here
        commentsDlg.init(fullySelectedRows, "Group");
        // The comment dialog runs only after the middle layer accepted the grouping; its status
        // decides between a redraw and restoring the old names.
        commentsDlg.show();

        table.clearSelectedCells();

        if (commentsDlg.getStatus()){
            refresh(fullySelectedRows);
            showMessageDialogBox("Grouping Completed", "Grouping has completed successfully", JOptionPane.INFORMATION_MESSAGE);
        }else if(groupNameColIdx != -1){ // commentsDlg not executed successfully
            Iterator it = oldGroupNameValues.entrySet().iterator();
            while(it.hasNext()){
                Map.Entry entry = (Map.Entry) it.next();
                Integer rowNumber = (Integer) entry.getKey();
                String oldGroupName = (String) entry.getValue();
                AbstractList al = (AbstractList)dataSource.get(rowNumber);
                al.set(groupNameColIdx, oldGroupName);
                System.err.println("Group name reset to " + oldGroupName);
            }
        }
    } // groupBreaks
    
    /**
     * Recomputes the status-bar totals after a selection change. diffRows holds ids that were
     * summed before but are no longer selected, and rowsToSum is cut down to the current selection
     * and to visible rows. The sums need Amount, Ccy and Dr/Cr columns; afterwards the labels are
     * set and the parent is told which rows dropped out and recomputes its own totals.
     */
    public void afterSelect(JCSelectEvent e) {
        Set selected = selectedRows();
        // The copy is taken before rowsToSum is trimmed, so it holds exactly the rows that left
        // the selection.
        HashSet diffRows = (HashSet) rowsToSum.clone();
        diffRows.removeAll(selected);
        
        rowsToSum.retainAll(selected);
        String labelDebit = "";
        String labelCredit = "";
        String labelDiff = "";

        removeHidden(rowsToSum);

        /*
         * There are couple of conditions where debit credit calculation would
         * not be possible
         * 1. currency values not identical
         * 2. amount values not parseable
         * 3. DCIP real value not debit or credit
         */
        HashSet currencyCheck = new HashSet();
        int amountIdx = header.indexOf("Amount");
        int currencyIdx = header.indexOf("Ccy");

        int DCIPIdx = header.indexOf("Dr/Cr");
        
        if (amountIdx != -1 && currencyIdx != -1 && DCIPIdx != -1){          
            // These locals hide the label fields of the same names until this block ends. NaN
            // means no row of that side has been seen yet, so the first amount replaces it instead
            // of adding to it.
            double sumDebit = Double.NaN;
            double sumCredit = Double.NaN;
                        
            Iterator iter = rowsToSum.iterator();
            while (iter.hasNext()){
                Integer internalRowNum = (Integer) iter.next();
                AbstractList al = (AbstractList) dataSource.get(internalRowNum);
                
                Object obj = al.get(amountIdx);

                OTCMoney amountObj = (OTCMoney) obj;
                
                String currencyStr = (String) al.get(currencyIdx);
                String dcip = (String) al.get(DCIPIdx);
                // Currencies are compared as plain strings; a second distinct one stops the loop
                // and all three labels read ERROR.
                currencyCheck.add(currencyStr);
                //At any stage if the currencyCheck has a size > 1 then we need to exit
                //out of this loop 
                if (currencyCheck.size() > 1){
                    labelDiff = "ERROR";
                    labelCredit = "ERROR";
                    labelDebit = "ERROR";
                    sumCredit = Double.NaN;
                    sumDebit = Double.NaN;
                    System.err.println("Break amounts are not in the same currency");
                    break;
                }
                                
                try{
                    double amount = amountObj.doubleValue();

                    // Only the exact texts Debit and Credit are accepted; any other value ends the
                    // loop with ERROR labels, like a currency mismatch.
                    if (dcip.compareTo("Debit") == 0){
                        sumDebit = (!Double.isNaN(sumDebit))? sumDebit + amount : amount;
                    }else if (dcip.compareTo("Credit") == 0){
                        sumCredit = (!Double.isNaN(sumCredit))? sumCredit + amount : amount;
                    }else{
                        labelDiff = "ERROR";
                        labelCredit = "ERROR";
                        labelDebit = "ERROR";
                        sumCredit = Double.NaN;
                        sumDebit = Double.NaN;
                        System.err.println("Unknown DCIP value - [" + dcip + "]");
                        break;
                    }
                }catch(NumberFormatException ex){
                    // Unlike the two cases above this one does not end the loop: the sums restart
                    // from NaN, and if later rows set a sum again, that number replaces the ERROR
                    // text after the loop.
                    labelDiff = "ERROR";
                    labelCredit = "ERROR";
                    labelDebit = "ERROR";
                    sumCredit = Double.NaN;
                    sumDebit = Double.NaN;
                    System.err.println("Error parsing amount value");
                }
            } // while
            
            // Totals are rounded to four decimals and formatted in the default locale. Debit rows
            // of 100.25 and 50 and a Credit row of 40 show 150.25, 40 and a difference of 190.25;
            // the difference is the plain sum of both totals and appears only when both sides are
            // present.
            NumberFormat n = NumberFormat.getInstance();
            if(!Double.isNaN(sumDebit)){
                labelDebit = n.format(round(sumDebit, 4));
            }
            
            if(!Double.isNaN(sumCredit)){
                labelCredit = n.format(round(sumCredit, 4));
            }
            
            if(!Double.isNaN(sumDebit) && !Double.isNaN(sumCredit)){
                labelDiff = n.format(round(sumDebit + sumCredit, 4));
            }
        }else{
            //For some reason we dont have enough fields to perform the calculation
            labelDiff = "ERROR";
            labelCredit = "ERROR";
            labelDebit = "ERROR";
            System.err.println("No enough fields available to calculate debit/credit sum/diff");
        }
        
        sumDebit.setText(labelDebit);
        sumCredit.setText(labelCredit);
        diff.setText(labelDiff);
        
        // The Selected count is shown only when at least one of the two totals has text.
        if (sumDebit.getText().compareTo("") == 0 && sumCredit.getText().compareTo("") == 0){
            selectedRows.setText("");
        } else {
            selectedRows.setText("Selected=" + Integer.toString(rowsToSum.size()));
        }
        
        // The parent drops the rows that left this selection and then recomputes its totals; that
        // call can in turn reach the parent's own parent.
        if (parent != null){
            parent.removeSelectedRows(diffRows);
            parent.afterSelect(null);
        }
    }

    /**
     * Drops from the set of internal row ids the rows that are not shown: rows no longer in this
     * view and rows a filter has hidden.
     */
    private void removeHidden(Set rows) {
        Iterator iter = rows.iterator();
        while (iter.hasNext()) {
            int idx = mapping.indexOf(iter.next());
            // iter.remove keeps the iteration valid while rows are dropped from the set being
            // walked.
            if (idx == -1 || table.isRowHidden(idx)) {
                iter.remove();
            }
        }
    }

    /**
     * Clears the totals before a selection change, so no stale figures show until afterSelect
     * fills in the new ones.
     */
    public void beforeSelect(JCSelectEvent e) {
        sumDebit.setText("");
        sumCredit.setText("");
        diff.setText("");
        selectedRows.setText("");
    }

    /**
     * Tracks whole-row selection changes one row at a time. Events that start at the label row
     * (-1) or end at row Integer.MAX_VALUE are ignored, and within the range only full-row
     * selections count, where the start column is -1 or the end column is Integer.MAX_VALUE.
     * Action 3 removes each row from rowsToSum and from the parent; actions 0, 1 and 2 add it,
     * except view row 0, the filter row.
     */
    public void select(JCSelectEvent e) {
        int startRow = e.getStartRow();
        int startCol = e.getStartColumn();
        int endRow = e.getEndRow();
        int endCol = e.getEndColumn();
        
        if (startRow == -1 || endRow == Integer.MAX_VALUE){
            return;
        }
        
        int action = e.getAction();
        int minRow = Math.min(startRow, endRow);
        int maxRow = Math.max(startRow, endRow);
        for (int i = minRow; i <= maxRow; i++){
            if (startCol == -1 || endCol == Integer.MAX_VALUE){
                Integer internalRowNum = (Integer)mapping.get(i);
                if (action == 3){
                    rowsToSum.remove(internalRowNum);
                    if (parent != null){
                        HashSet s = new HashSet();
                        s.add(internalRowNum);
                        parent.removeSelectedRows(s);
                    }
                } 
                else if ((action == 0 || action == 2 || action == 1) &&
                         (i != 0)){
                    rowsToSum.add(internalRowNum);
                    if (parent != null){
                        HashSet s = new HashSet();
                        s.add(internalRowNum);
                        parent.addSelectedRows(s);
                    }                    
                }
            }
        }        
        // The last row of the range is scrolled into view after the bookkeeping.
        table.makeRowVisible(endRow);
    }      
    
    /**
     * Rounds half up at the given number of decimals by scaling, adding 0.5 and flooring:
     * round(2.34567, 4) gives floor(23456.7 + 0.5) = 23457, that is 2.3457. A tie moves toward
     * positive infinity, so round(2.5, 0) is 3 and round(-2.5, 0) is -2.
     */
    public static double round(double val, int precision){
        val = Math.floor(val * Math.pow(10, precision) + 0.5);
        return val/Math.pow(10,precision);    
    }

    /**
     * Child panels are created with this panel as parent, so their selections feed this panel's
     * totals.
     */
    protected OasysSpreadsheetPanel newObject(){
        return new CashBreaksSpreadsheetPanel(this, mid);
    }

    /**
     * Reads the debit total back from its label: commas are stripped and the rest is parsed, so
     * "1,234.5" gives 1234.5, while an empty label or ERROR gives NaN.
     */
    public double getSumDebit(){
        double ret = Double.NaN;
        try{
            String temp = sumDebit.getText();
            temp = temp.replaceAll(",", "");
            ret = Double.parseDouble(temp);
        }catch(NumberFormatException exc){}
        return ret;
    }
    
    /**
     * Same as getSumDebit, for the credit total.
     */
    public double getSumCredit(){
        double ret = Double.NaN;
        try{
            String temp = sumCredit.getText();
            temp = temp.replaceAll(",", "");
            ret = Double.parseDouble(temp);
        }catch(NumberFormatException exc){}
        return ret;
    }
    
    
    /**
     * Rebuilds the whole view from dataSource. The five icon columns go in front of the header
     * labels, each raw row gets five leading null cells, and mapping is sized one larger than the
     * data so slot 0 stands for the filter row and slot i holds the internal id of view row i.
     * Column choices, column components, icons and row colours are then applied and the total
     * shown.
     */
    protected void showPrivate(){
        makeUneditable();
        currDS = createVectorDataSource();
        
        mapping.clear();
        backupMapping.clear();
        changedRows.clear();
        renderedValues.clear();
        renderedColumns.clear();
        lastCellFound.reshape(OasysSpreadsheetPanel.UndefCellPos.row, OasysSpreadsheetPanel.UndefCellPos.column);
        mapping.setSize(dataSource.size() + 1);
        
        Vector colLabels = new Vector(header);
        // Each label is inserted at position 0, so the final order is LI, GR, PN, NR, PF ahead of
        // the header, matching icon columns 0 to 4 in formatBreak.
        colLabels.insertElementAt("PF", 0);
        colLabels.insertElementAt("NR", 0);
        colLabels.insertElementAt("PN", 0);
        colLabels.insertElementAt("GR", 0);
        colLabels.insertElementAt("LI", 0);
        currDS.setNumColumns(colLabels.size());
        currDS.setColumnLabels(colLabels);
        setTopRow();

        int i = 0;
        Iterator iter = dataSource.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry entry = (Map.Entry) iter.next();
            Integer key = (Integer) entry.getKey();
            AbstractList al = (AbstractList)entry.getValue();
            
            Vector v = strings2Objects(al);
            // i advances only when addRow succeeds, so mapping stays aligned with the rows
            // actually added; keys 10 and 11 fill mapping slots 1 and 2.
            if (currDS.addRow(Integer.MAX_VALUE, null, v)){
                i++;
                mapping.setElementAt(key, i);            
                currDS.setRowLabel(i, new Integer(i));
            }
        }
        
        // The table is hidden while data source, columns and styles are swapped, and shown again
        // at the end.
        table.setVisible(false);
        currDS.setRowLabel(0, new String("Clear\nFilters"));
        showCustomizedColumns();
        // backupMapping keeps the row order of this build; refresh and the filtering showPrivate
        // look rows up in it.
        backupMapping.addAll(mapping);
        table.setDataSource(currDS);
        
        // set row label width
        if (table.getNumRows() > 1)
            table.setCharWidth(-1, 6);

        // attach the column components to the column labels
        for (int j = 0; j < header.size() && j < headerAC.size(); j++){          
            // Each header column's component is stored as user data on its view column, five
            // places to the right.
            int idx = getDataViewColumn(j);
            table.setUserData(-1, idx, headerAC.get(j));
        }

        // Format all breaks and compute their row colors
        colorMap = new Color[currDS.getNumRows()];
        // Row 0 gets a colour too, while formatBreak skips it.
        for (int j = 0; j < currDS.getNumRows(); j++){
            formatBreak(j);
            colorMap[j] = getRowBackground(j);
        }
        cellInfo.setColorMap(colorMap);
        table.getCellAreaHandler().setTableCellInfo(cellInfo);
        
        // The filter row is not counted in the total.
        totalRows.setText("Total=" + Integer.toString(table.getNumRows() - 1));
        table.setVisible(true);
        requestFocusInWindow();
    }
    
    /**
     * Applies a filter: only rows whose internal ids are in rows stay visible, the rest are
     * hidden, and the total shows the visible count. Repainting is off during the loop.
     */
    protected void showPrivate(Vector rows){
        changedRows.clear();
        renderedValues.clear();
        renderedColumns.clear();
        lastCellFound.reshape(OasysSpreadsheetPanel.UndefCellPos.row, OasysSpreadsheetPanel.UndefCellPos.column);
        table.setRepaintEnabled(false);

        table.clearSelectedCells();
        int rowsNum = 0;
        //rows vector will have all the ids of the records that needs to be filtered from the list.
        HashSet rowsSet = new HashSet(rows);
        // Maps each internal id to its current view row, so rows can be walked in backupMapping
        // order while hiding applies at the row where that id now sits; the two lists need not
        // share an order.
        HashMap mappingMap = new HashMap();
        for (int i = 1; i < mapping.size(); i++){
            mappingMap.put(mapping.get(i), new Integer(i));
        }

        for(int i = 1; i < currDS.getNumRows(); i++) {
            Integer internalRowNumber = (Integer) backupMapping.get(i);
            int idx = ((Integer) mappingMap.get(internalRowNumber)).intValue();

            if(rowsSet.contains(internalRowNumber)) {
                rowsNum++;
                table.setRowHidden(idx, false);
            }else{
                table.setRowHidden(idx, true);                
            }
            internalRowNumber = null;
        }
        table.setRepaintEnabled(true);
        rowsSet = null;
        setTopRow();
        totalRows.setText("Total=" + rowsNum);
        requestFocusInWindow();
    } // showPrivate
    
    /**
     * With no saved choices nothing changes; otherwise every column is hidden first and then each
     * label in showList is shown again at its position among the view labels.
     */
    private void showCustomizedColumns() {
        if(showList.size() > 0){
            //first hide all columns
            for(int i = 0; i < currDS.getColumnLabels().size(); i++) {                
                table.setColumnHidden(i, true);
            }
            
            for(int i = 0; i < showList.size(); i++) {
                Object obj = showList.elementAt(i);
                String columnLabel = obj.toString();
                int idx = currDS.getColumnLabels().indexOf(columnLabel);
                table.setColumnHidden(idx, false);
            }//for
        }
    }
    
    /**
     * Redraws the given internal ids in place from dataSource. The view row is found in
     * backupMapping, all cells are rewritten including the null icon cells, and icons and
     * background are recomputed; ids not in the view, or gone from dataSource, are skipped. The
     * colour map is reinstalled so the new colours take effect.
     */
    protected void refresh(Set rowNumbers){
        Iterator iter = rowNumbers.iterator();
        while(iter.hasNext()){
            Integer rowNumber = (Integer)iter.next();
            int idx = backupMapping.indexOf(rowNumber);
            if( idx != -1){
                AbstractList al = (AbstractList)dataSource.get(rowNumber);
                if (al != null){
                    Vector v = strings2Objects(al);
                    for (int i = 0; v != null && i < v.size(); i++) {
                        currDS.setCell(idx, i, v.get(i));
                    }
                    formatBreak(idx);
                    colorMap[idx] = getRowBackground(idx);
                }
            } // if
        }
        cellInfo.setColorMap(colorMap);
        table.getCellAreaHandler().setTableCellInfo(cellInfo);
    } // refresh
    
    
       
    /**
     * Puts icon images into view columns 0 to 4 of a row, for link, group, net, match and payment,
     * each when its source column is present and holds a real value. Values are read from the view
     * data, so indexes come from the view labels, and row 0, the filter row, is skipped.
     */
    private void formatBreak(int row){
        if (row < 1){
            return;
        }
        Vector columnLabels = currDS.getColumnLabels();

        int NetIdIdx = columnLabels.indexOf("NetId");
        if(NetIdIdx != -1){
            Object dataItem = currDS.getTableDataItem(row, NetIdIdx);
            // -999999 marks an empty integer here, as in the other Integer checks of this class;
            // only a real net id gets the icon.
            if (dataItem != null && (dataItem instanceof Integer) && (((Integer)dataItem).intValue() != -999999)){
                String imageFolder = PreferencesReader.getPropertyValue(IMAGE_FOLDER_PROPERTY_NAME);
                ImageIcon icon = new ImageIcon(imageFolder + "net.jpg");                    
                // Icon cells are only set here, never cleared; a row that loses its value loses
                // the icon because refresh first rewrites the five leading cells with null.
                currDS.setCell(row, 2, icon.getImage());
            }
        }

        int LinkIdIdx = columnLabels.indexOf("LinkId");
        if(LinkIdIdx != -1){
            Object dataItem = currDS.getTableDataItem(row, LinkIdIdx);
            if (dataItem != null && (dataItem instanceof Integer) && (((Integer)dataItem).intValue() != -999999)){
                String imageFolder = PreferencesReader.getPropertyValue(IMAGE_FOLDER_PROPERTY_NAME);
                ImageIcon icon = new ImageIcon(imageFolder + "cblink.jpg");                    
                currDS.setCell(row, 0, icon.getImage());
            }
        }

        int GroupNameIdx = columnLabels.indexOf("GroupName");
        if(GroupNameIdx != -1){
            Object dataItem = currDS.getTableDataItem(row, GroupNameIdx);
            // A group counts as set when its text is not blank after trimming.
            if (dataItem != null && dataItem.toString().trim().compareTo("") != 0){
                String imageFolder = PreferencesReader.getPropertyValue(IMAGE_FOLDER_PROPERTY_NAME);
                ImageIcon icon = new ImageIcon(imageFolder + "group.jpg");                    
                currDS.setCell(row, 1, icon.getImage());
            }
        }

        int MatchIdIdx = columnLabels.indexOf("MatchId");
        if(MatchIdIdx != -1){
           String dataItem = (String)currDS.getTableDataItem(row, MatchIdIdx);
           // The match icon is shown for any match id other than the text "-1".
           if( !dataItem.equals("-1") ) {
                String imageFolder = PreferencesReader.getPropertyValue(IMAGE_FOLDER_PROPERTY_NAME);
                ImageIcon icon = new ImageIcon(imageFolder + "match.jpg");                    
                currDS.setCell(row, 3, icon.getImage());
           }
        }

        int PaymentIdIdx = columnLabels.indexOf("PaymentID");
        if(PaymentIdIdx != -1){
            Object dataItem = currDS.getTableDataItem(row, PaymentIdIdx);
            if (dataItem != null && (dataItem instanceof Integer) && (((Integer)dataItem).intValue() != -999999)){
                String imageFolder = PreferencesReader.getPropertyValue(IMAGE_FOLDER_PROPERTY_NAME);
                ImageIcon icon = new ImageIcon(imageFolder + "payment.jpg");                    
                currDS.setCell(row, 4, icon.getImage());
            }
        }
    }// formatBreak
    
    /**
     * Draws money values with the given number of decimals. Text without a minus sign is drawn in
     * red; text with one has that sign removed and is drawn in black inside parentheses, so
     * "-1,234.50" becomes "(1,234.50)".
     */
    private class NumericCellRenderer
    extends StringCellValueRenderer {
        private int decimal = 0;
            
        public NumericCellRenderer(int arg) {
            super();
            setDecimals(arg);
        }

        public void draw (Graphics gc,
                          JCCellInfo cellInfo,
                          Object o,
                          boolean selected)
        {
            // The helper's decimal setting is changed through a static call, so this renderer sets
            // its own value before every draw.
            CBSpreadSheetRendererHelper.setDecimals(decimal);
            Object ro = CBSpreadSheetRendererHelper.getNumericCellRenderedValue(o);
            
            StringBuffer sb = new StringBuffer((String)ro);
            int minusIdx = sb.indexOf("-");
            if (minusIdx < 0){
                gc.setColor(Color.RED);
            }
            else{
                sb.replace(minusIdx, minusIdx+1, "");
                gc.setColor(Color.BLACK);
                ro = "(" + sb + ")";
            }
            
            // The text starts at the left edge of the drawing area with its baseline at the
            // vertical centre.
            gc.drawString((String)ro, cellInfo.getDrawingArea().x,
                          (int)cellInfo.getDrawingArea().getCenterY());
            
            sb = null;
            ro = null;
        }
        
        public void setDecimals(int arg) {
            decimal = arg;
        }
        
        public int getDecimals() {
            return decimal;
        }
    } // class NumericCellRenderer


    /**
     * Left empty so clicks add no behaviour in this class.
     */
    public void mouseClicked(MouseEvent e) {}
    
    /**
     * View columns sit five to the right of raw columns because of the icon columns: view column 7
     * is raw column 2, and getDataViewColumn below is the inverse.
     */
    protected int getDataSourceColumn(int dataViewColumn){
        return dataViewColumn - 5;
    }
    
    protected int getDataViewColumn(int dataSourceColumn){
        return dataSourceColumn + 5;
    }
    
    /**
     * Copies the raw row and puts five nulls at the front for the icon columns, so raw index k
     * lands in view column k + 5.
     */
    protected Vector strings2Objects(AbstractList al) {

        Vector v = new Vector(al);        
        v.insertElementAt(null, 0);
        v.insertElementAt(null, 0);
        v.insertElementAt(null, 0);
        v.insertElementAt(null, 0);
        v.insertElementAt(null, 0);        
        return v;        
    }

    /**
     * After the base filter row is set up, its cells over the five icon columns are made
     * non-editable with no editor.
     */
    protected void setTopRow() {
        super.setTopRow();

        CellStyleModel csm = table.getUniqueCellStyle(0, 0);
        csm.setEditable(false);
        csm.setCellEditor(null);
        table.setCellStyle(0, 0, csm);
        table.setCellStyle(0, 1, csm);
        table.setCellStyle(0, 2, csm);
        table.setCellStyle(0, 3, csm);
        table.setCellStyle(0, 4, csm);
    }

    /**
     * Takes a view row. If that row has unsaved edits the user must confirm, and declining leaves
     * everything as is; going on discards the recorded changes of every row, not only this one,
     * and opens the deal info dialog for the row's internal id.
     */
    protected void updateOasysDealInfo(int row) {
        if( changedRows.get(new Integer(row)) != null) {
            //we have unsaved data
            //prompt user
               int ret = JOptionPane.showConfirmDialog(null,
    		    		"One or more row " 
                        + row + " values have been changed\n"
    		    		+ " If you continue your changes will be lost. Continue?", 
    		    		"Update Oasys deal info warning", 
    		    		JOptionPane.YES_NO_OPTION,
    		    		JOptionPane.WARNING_MESSAGE);
    		    if( ret != JOptionPane.YES_OPTION ) {
    		        return;
    		    }
        }
            changedRows.clear();
            Integer internalRow = (Integer) mapping.get(row);
            oasysInfoDlg.init(internalRow);
            oasysInfoDlg.show();

	}

    
    /**
     * Called when the user starts editing a cell.
     */
    public void beforeEditCell(JCEditCellEvent e) {
    	super.beforeEditCell(e);
    } // beforeEditCell

	/**
	 * Column-choice dialog that adds Save Settings and copies the chosen list into showList
	 * whenever the view updates.
	 */
	public class CashbreaksVisableColumnsDialog extends OasysSpreadsheetPanel.VisableColumnsDialog{
        JButton saveButton = new JButton("Save Settings");
		public CashbreaksVisableColumnsDialog(JFrame parentFrame) {
            super(parentFrame);
            ActionListener baseAction = new ActionListener(){
                public void actionPerformed(ActionEvent event) {
                    saveSettings();
                } // actionPerformed
            };            
            saveButton.addActionListener(baseAction);
            actionsPanel.add(saveButton);
        }
        
        /**
         * After the base update, showList is replaced by the labels now in sList, so the next
         * rebuild shows those columns.
         */
        protected void updateView() {
            super.updateView();
            updateShowList();
        } // updateView
        
        private void updateShowList(){
            showList.clear();
            for (int i = 0; i < sList.getModel().getSize(); i++) {
                Object obj = sList.getModel().getElementAt(i);
                String columnLabel = obj.toString();
                showList.add(columnLabel);
            }
        } // updateShowList

        /**
         * Writes one "table<tab>column" line per chosen label, the format populateShowList reads
         * back, then reloads the choices and updates the view. Each label is looked up in the
         * middle layer header first as is, then by its database column name; a column found there
         * uses its component's table name, while one found nowhere is written with table Dummy and
         * the label as column name.
         */
        private void saveSettings() {
            DataOutputStream dos = null;
            try {
                dos = new DataOutputStream(new FileOutputStream(CB_CUSTOM_COL_FILE));
            } catch (FileNotFoundException e) {
                OTCLogManager.debug(this.getClass(),
                                "Cannot save setting! " + e.getMessage());
                showMessageDialogBox("Error", CB_CUSTOM_COL_FILE + 
                                " not found! Cannot save setting", 
                                JOptionPane.ERROR_MESSAGE);
                return;
            }

            // Write entries which are relevant to this table
            for (int i = 0; i < sList.getModel().getSize(); i++) {
                Object obj = sList.getModel().getElementAt(i);
                String columnLabel = obj.toString();
                int idx = mid.header().indexOf(columnLabel);
                String columnName = getDBColumnName(columnLabel);
                if (idx == -1 && columnName != null){
                    idx = mid.header().indexOf(columnName);
                }
                String tableName = null;
                if (idx == -1){
                    //For ReconBreak table there are some columns 
                    //which are not part of any table in DB
                    tableName = "Dummy";
                    columnName = columnLabel;
                }else{
                    // A column found in the header without a component, or left without a column
                    // or table name, is skipped rather than written.
                    AbstractComponent ac = (AbstractComponent) mid.headerAC().get(idx);
                    if (ac == null)
                    {
                        continue;
                    }
                    
                    tableName = ac.getTableName();
                }
                
                if (columnName == null || tableName == null){
                    continue;
                }

                try {
                    // writeBytes keeps only the low byte of each character.
                    dos.writeBytes(tableName);
                    dos.writeBytes("\t");
                    dos.writeBytes(columnName);
                    dos.writeBytes("\n");
                } catch (IOException e) {
                    OTCLogManager.debug(this.getClass(), 
                                    "Writing to " + CB_CUSTOM_COL_FILE + 
                                    " IOException! Cannot save setting");
                                showMessageDialogBox("Error", "Writing to " +
                                    CB_CUSTOM_COL_FILE + 
                                    " IOException! Cannot save setting", 
                                    JOptionPane.ERROR_MESSAGE);
                    return;
                }
            } //for
            try {
                dos.close();
            } catch (IOException e) {
            }
            // Reading the file back turns the saved names into display labels again, so showList
            // ends in the same form populateShowList gives at start-up.
            populateShowList();
            updateView();
            showMessageDialogBox("Info", "Saved Settings!", JOptionPane.INFORMATION_MESSAGE);
        }// method saveSettings
	}// class CashbreaksVisableColumnsDialog

    /**
     * Modal dialog for one break's deal and transaction numbers, with its operations file shown
     * read-only. init fills the fields from the break's row, and OK sends both numbers to the
     * middle layer, asking before it overwrites existing information.
     */
    public class OasysInfoInputDialog extends JDialog implements ActionListener{
        private static final int WIDTH = 300;
        private static final int HEIGHT = 160;
        private JButton okBtn = null;
        private JButton cancelBtn = null;
        private JTextField dealText = null;
        private JTextField trxText = null;
        private JTextField opsFileText = null;
        /**
         * Internal row id of the break being edited; -1 until init is called.
         */
        private int internalRow = -1;
        
        public OasysInfoInputDialog(Frame a_frame) {
            super(a_frame, "Update Oasys Info", true);
            // Asks for focus again whenever it loses it, so it stays focused while open.
            addWindowFocusListener(new WindowFocusListener(){
                public void windowGainedFocus(WindowEvent e){}
                public void windowLostFocus(WindowEvent e){
                    requestFocus();
                }
            });

            Container contentPane = getContentPane();
            setSize(WIDTH, HEIGHT);
            setResizable(false);

            Box baseBox = Box.createVerticalBox();
	        contentPane.add(baseBox);
	        baseBox.add(Box.createVerticalStrut(5));

            // Title
            Box box0 = Box.createHorizontalBox();
            box0.setAlignmentX(Component.LEFT_ALIGNMENT);
        	box0.setMaximumSize(new Dimension(300, 20));
        	box0.setMinimumSize(new Dimension(300, 20));
        	box0.setPreferredSize(new Dimension(300, 20));
            JLabel dealLbl = new JLabel("Deal");
            dealLbl.setMaximumSize(new Dimension(100, 20));
            dealLbl.setMinimumSize(new Dimension(100, 20));
            dealLbl.setPreferredSize(new Dimension(100, 20));
            box0.add(dealLbl);
	        box0.add(Box.createHorizontalStrut(10));

            JLabel trxLbl = new JLabel("Trx");
            trxLbl.setMaximumSize(new Dimension(100, 20));
            trxLbl.setMinimumSize(new Dimension(100, 20));
            trxLbl.setPreferredSize(new Dimension(100, 20));
            box0.add(trxLbl);
	        baseBox.add(box0);
            
            Box box1 = Box.createHorizontalBox();
            box1.setAlignmentX(Component.LEFT_ALIGNMENT);
        	box1.setMaximumSize(new Dimension(300, 20));
        	box1.setMinimumSize(new Dimension(300, 20));
        	box1.setPreferredSize(new Dimension(300, 20));
            dealText = new JTextField(10);
            dealText.setMaximumSize(new Dimension(100, 20));
            dealText.setMinimumSize(new Dimension(100, 20));
            dealText.setPreferredSize(new Dimension(100, 20));
            box1.add(dealText);
	        box1.add(Box.createHorizontalStrut(5));

	        trxText = new JTextField(5);
            trxText.setMaximumSize(new Dimension(100, 20));
            trxText.setMinimumSize(new Dimension(100, 20));
            trxText.setPreferredSize(new Dimension(100, 20));
	        box1.add(trxText);

            baseBox.add(box1);
	        baseBox.add(Box.createVerticalStrut(10));
            
            Box box2 = Box.createHorizontalBox();
            box2.setAlignmentX(Component.LEFT_ALIGNMENT);
        	box2.setMaximumSize(new Dimension(300, 20));
        	box2.setMinimumSize(new Dimension(300, 20));
        	box2.setPreferredSize(new Dimension(300, 20));
            
            JLabel opsFileLbl = new JLabel("Ops File");
            opsFileLbl.setMaximumSize(new Dimension(100, 20));
            opsFileLbl.setMinimumSize(new Dimension(100, 20));
            opsFileLbl.setPreferredSize(new Dimension(100, 20));
            box2.add(opsFileLbl);
	        baseBox.add(box2);

            Box box3 = Box.createHorizontalBox();
            box3.setAlignmentX(Component.LEFT_ALIGNMENT);
        	box3.setMaximumSize(new Dimension(300, 20));
        	box3.setMinimumSize(new Dimension(300, 20));
        	box3.setPreferredSize(new Dimension(300, 20));
            opsFileText = new JTextField();
            opsFileText.setEditable(false);
            opsFileText.setMaximumSize(new Dimension(100, 20));
            opsFileText.setMinimumSize(new Dimension(100, 20));
            opsFileText.setPreferredSize(new Dimension(100, 20));
            box3.add(opsFileText);
	        baseBox.add(box3);

            baseBox.add(Box.createVerticalStrut(10));

	        // Box for Okay & Cancel buttons
            Box btnBox = Box.createHorizontalBox();
            btnBox.setAlignmentX(Component.LEFT_ALIGNMENT);
            baseBox.add(btnBox);
            
            okBtn = new JButton("OK");
            okBtn.addActionListener(this);
            okBtn.setAlignmentY(Component.CENTER_ALIGNMENT);
            btnBox.add(okBtn);
            
            cancelBtn = new JButton("Cancel");
            cancelBtn.addActionListener(new ActionListener() {
            	public void actionPerformed(ActionEvent evt) {
            		setVisible(false);
            	}
            });
            cancelBtn.setAlignmentY(Component.CENTER_ALIGNMENT);
            btnBox.add(cancelBtn);
            
            internalRow = -1;
        } // constructor

        /**
         * Init
         * @param   internalRow internal row number of the break to edit
         */
        public void init(int internalRow) {
            this.internalRow = internalRow;
             
            // Indexes come from header, so they address the raw row directly; a missing column
            // leaves its field empty.
            int dealIdx = header.indexOf("Deal");
            int trxIdx = header.indexOf("TransactionID");
            int opsFileIdx = header.indexOf("OperationsFile");
            // The row is looked up by internal id, so init expects an internal id, not a view row;
            // updateOasysDealInfo converts before calling.
            AbstractList al = (AbstractList)dataSource.get(new Integer(internalRow));
            Integer oldDeal = dealIdx != -1 ? (Integer)al.get(dealIdx) : null;
            // -999999 stands for no value and is shown as an empty field.
            if (oldDeal != null && oldDeal.intValue() == -999999){
                oldDeal = null;
            }
            Integer oldTrx = trxIdx != -1 ? (Integer)al.get(trxIdx) : null;
            if (oldTrx != null && oldTrx.intValue() == -999999){
                oldTrx = null;
            }
            String oldOpsFile = opsFileIdx != -1 ? (String)al.get(opsFileIdx) : null;
            
            dealText.setText(oldDeal != null ? oldDeal.toString() : "");
            trxText.setText(oldTrx != null ? oldTrx.toString() : ""); 
            opsFileText.setText(oldOpsFile != null ? oldOpsFile : "");
        }
        	
		/**
		 * Perform actions according to user input.
         * @param event Event to be handled
         */
        public void actionPerformed(ActionEvent event) {
        	// Only the OK button reaches this listener; Cancel has its own listener that just
        	// hides the dialog.
        	Object src = event.getSource();
			if (src == okBtn) {
                Integer deal = null;
				Integer trxID = null;

				try{
            	    String newDeal = dealText.getText();
                    String newTrx = trxText.getText();
                    try{
                        // Both fields must parse as integers; an empty or non-numeric field
                        // becomes a CashBreaksException, reported by the ApplicationException
                        // handler below.
                        deal = Integer.valueOf(newDeal);
                        trxID = Integer.valueOf(newTrx);
                    }catch(NumberFormatException ex){
                        throw new CashBreaksException(null, "Deal/TransactionID input field validation failure");
                    }
                    
                    try{
                        // The first attempt does not overwrite; a MiddleLayerCashBreakException
                        // from it leads to the overwrite question.
                        setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
                        ((MiddleLayer)mid).updateReconAndOasysInfo(internalRow, deal, trxID, false);
                    }catch(MiddleLayerCashBreakException e){
                        setCursor(null);
                        int ret = JOptionPane.showConfirmDialog(table, 
                        "Are you sure you want to overwrite existing Oasys information?", 
                        "Oasys information found", JOptionPane.YES_NO_OPTION);

                        // Yes repeats the update with overwrite on and then falls through to the
                        // completion message. No reloads the row's cells from dataSource and
                        // closes without a message, and closing the question any other way leaves
                        // this dialog open for another try.
                        if (ret == JOptionPane.YES_OPTION){
                            setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
                            ((MiddleLayer)mid).updateReconAndOasysInfo(internalRow, deal, trxID, true);
                        }else if (ret == JOptionPane.NO_OPTION){
                            Set rowNumbers = new HashSet();
                            rowNumbers.add(new Integer(internalRow));
                            refresh(rowNumbers);
                            setVisible(false);
                            return;
                        }else{
                            return;
                        }
                    }
				}catch(ApplicationException e){
                    // Every failure, including one from the second update after Yes, closes the
                    // dialog and reports the reason.
                    setCursor(null);
					setVisible(false);
    				System.err.println("Unable to update Oasys deal info. Reason: " + e.getDetails());
	                showMessageDialogBox("Oasys deal info error", 
                                         "Unable to update Oasys deal info. Reason: " + e.getDetails(), 
                                        JOptionPane.ERROR_MESSAGE);
                    return;
				}
                // Paths that complete an update end here with the completion message.
                setCursor(null);
				setVisible(false);
                showMessageDialogBox("Oasys deal info update completed", 
                                     "Oasys deal info update successfully completed", 
                                     JOptionPane.INFORMATION_MESSAGE);
			}
        }//actionPerformed    
    } // class OasysInfoInputDialog



    /**
     * Picks a row colour: white by default, light gray for a row with a real NetId, and orange
     * when AssignedTo equals the current user name, which wins over gray. If the user name cannot
     * be fetched, the net colour is returned without the assignment check.
     */
    protected Color getRowBackground(int row){

        Color myColor = Color.WHITE;   
        Vector columnLabels = currDS.getColumnLabels();
        
        int NetIdIdx = columnLabels.indexOf("NetId");
        if(NetIdIdx != -1){
            Object dataItem = currDS.getTableDataItem(row, NetIdIdx);
             if(dataItem != null && (dataItem instanceof Integer) && 
                    (((Integer)dataItem).intValue() != -999999)){            
                // Light gray if the record has been netted
                myColor = Color.lightGray;
            }
        }
        
        int AssignedToIdx = columnLabels.indexOf("AssignedTo");
        if(AssignedToIdx != -1){
            String userName = "";
            try{
                userName = ((MiddleLayer)mid).getUserName();
            }catch(CashBreaksException e){
                return myColor;
            }
            Object dataItem = currDS.getTableDataItem(row, AssignedToIdx);
            // breaks assigned to the current user are shown in orange
            if(dataItem != null && dataItem.toString().compareTo(userName) == 0){
                myColor =  Color.ORANGE;
            }
        }
        return myColor;
        
    } // getRowBackground
    


    /**
     * Modal dialog that assigns the breaks given to init to one team member by saving the chosen
     * name into each break's AssignedTo column.
     */
    protected class AssignDialog extends JDialog implements ActionListener{
        
        private static final int WIDTH = 200;
        private static final int HEIGHT = 100;
        private JButton okBtn = null;
        private JButton cancelBtn = null;
        private JComboBox teamMembers = null;
        /**
         * Internal row ids set by init before show; OK reads them.
         */
        private Set rowNumbers = null;
        
        public AssignDialog(Frame a_frame) {
            super(a_frame, "Assign To", true);
            addWindowFocusListener(new WindowFocusListener(){
                public void windowGainedFocus(WindowEvent e){}
                public void windowLostFocus(WindowEvent e){
                    requestFocus();
                }
            });

            Container contentPane = getContentPane();
            setSize(WIDTH, HEIGHT);
            setResizable(false);

            Box baseBox = Box.createVerticalBox();
	        contentPane.add(baseBox);
	        baseBox.add(Box.createVerticalStrut(10));

	        // Box for team member list
            Box listBox = Box.createHorizontalBox();
            listBox.setMaximumSize(new Dimension(WIDTH, 25));
            listBox.setPreferredSize(new Dimension(WIDTH, 25));
            listBox.setMinimumSize(new Dimension(WIDTH, 25));
            listBox.setAlignmentX(Component.LEFT_ALIGNMENT);
            baseBox.add(listBox);

	        teamMembers = new JComboBox();
            teamMembers.setMaximumSize(new Dimension(WIDTH - 25, 25));
            teamMembers.setPreferredSize(new Dimension(WIDTH-25, 25));
            teamMembers.setMinimumSize(new Dimension(WIDTH - 25, 25));

            teamMembers.setBackground(Color.white);
	        listBox.add(teamMembers);

	        baseBox.add(Box.createVerticalStrut(10));

	        // Box for Okay & Cancel buttons
            Box switchBox = Box.createHorizontalBox();
            switchBox.setMaximumSize(new Dimension(WIDTH, 25));
            switchBox.setAlignmentX(Component.LEFT_ALIGNMENT);
            baseBox.add(switchBox);
            
            okBtn = new JButton("OK");
            okBtn.addActionListener(this);
            okBtn.setAlignmentY(Component.CENTER_ALIGNMENT);
            switchBox.add(okBtn);
            
            cancelBtn = new JButton("Cancel");
            cancelBtn.addActionListener(new ActionListener() {
            	public void actionPerformed(ActionEvent evt) {
            		setVisible(false);
            	}
            });
            cancelBtn.setAlignmentY(Component.CENTER_ALIGNMENT);
            switchBox.add(cancelBtn);
            
            // Names are added once, in their natural order through a TreeSet, which also drops
            // duplicates; a null team list leaves the box empty.
            if (teamMemberList != null){
                TreeSet s = new TreeSet(teamMemberList);
                Iterator iter = s.iterator();
                while(iter.hasNext()){
                    teamMembers.addItem(iter.next());
                }
            }            
        }
        
        
        /**
         * No member is preselected each time the dialog opens, so OK without a choice only closes
         * it.
         */
        public void show() {
            teamMembers.setSelectedIndex(-1);
            super.show();
        }
        
        
        /**
         * Init
         * @param   rowNumbers internal row numbers of the breaks to assign
         */
        public void init(Set rowNumbers) {
            this.rowNumbers = rowNumbers;
        }
        	
		/**
		 * Perform actions according to user input.
         * @param event Event to be handled
         */
        public void actionPerformed(ActionEvent event) {
        	Object src = event.getSource();
			if (src == okBtn) {

                setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
                int selectedIdx = teamMembers.getSelectedIndex();
                // Without a selected member, an AssignedTo column or its component, nothing is
                // saved, but the dialog still closes.
                if (selectedIdx != -1){
                    String teamMember = (String) teamMembers.getItemAt(selectedIdx);
                    int idx = header.indexOf("AssignedTo");
                    AbstractComponent ac = null;
                    if ((idx != -1) && ((ac = (AbstractComponent)headerAC.get(idx)) != null)){
                        Iterator iter = rowNumbers.iterator();
                        // Each break is saved separately; a failure shows an error dialog and the
                        // loop goes on with the next break.
                        while(iter.hasNext()){
                            setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
                            Integer rowNumber = (Integer) iter.next();
                            try{
                                mid.saveValue(rowNumber, ac, teamMember);
                            }catch(ApplicationException e){
                                setCursor(null);
                                showMessageDialogBox("Break Assignment Error", 
                                                     "Failed to assign one of the selected breaks. Reason: " 
                                                     + e.getDetails(), JOptionPane.ERROR_MESSAGE);
                            }
                        }
                    }
                }
                setCursor(null);
				setVisible(false);
            }// if 'ok' selected
        } // actionPerformed    
        
    } // class AssignDialog

    
    
} // class CashBreaksSpreadsheetPanel
