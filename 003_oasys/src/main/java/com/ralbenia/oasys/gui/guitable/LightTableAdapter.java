/*
 * Attaches to a LightTable as its mouse and selection listener and turns the current selection
 * into clipboard, edit and export actions. afterSelect records the selected block as inclusive row
 * and column bounds. copy, copyHeader, paste and clear then read those bounds, so they act on the
 * block from the last selection event, or on cell (0,0) until one arrives. A popup-trigger mouse
 * event builds the popup menu on first use and shows it. Each menu item sends its action command
 * to actionPerformed, which runs the matching operation, and dispose undoes the registrations.
 */
package com.ralbenia.oasys.gui.guitable;

import com.klg.jclass.cell.editors.JCCheckBoxCellEditor;
import com.klg.jclass.cell.editors.JCStringCellEditor;
import com.klg.jclass.table.DataViewModel;
import com.klg.jclass.table.JCPrintPreview;
import com.klg.jclass.table.JCPrintTable;
import com.klg.jclass.table.JCSelectEvent;
import com.klg.jclass.table.JCSelectListener;
import com.klg.jclass.table.TableDataModel;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

public class LightTableAdapter implements ActionListener, MouseListener, 
	MouseMotionListener, JCSelectListener {
  
	private LightTable theTable;
	
	// >>> popup
	private JPopupMenu 		popup;
	/**
	 * Holds every item built by getPopupItem so dispose can remove this adapter from each one.
	 */
	private ArrayList 		menuItems = new ArrayList();
	
	// table selection stuff
	int 	c_start, c_end, r_start, r_end;
    
  /**
   * Leaves the table null, so operations need setTable first; setTable itself registers no mouse
   * or selection listener.
   */
  public LightTableAdapter() {
  }
  
  public LightTableAdapter(LightTable theTable) {
  	
  	this.theTable = theTable;
		theTable.addMouseListener(this);
    theTable.addSelectListener(this);
  }
 
  public void dispose() {
	  	
	// Returns at once when no table was set, so dispose on an adapter from the no-argument
	// constructor does nothing.
	if(theTable == null) return;
	
	 theTable.removeMouseListener(this);
	theTable.removeSelectListener(this);
	
	for(int i=0; i<menuItems.size(); i++) {
		((JMenuItem) menuItems.get(i)).removeActionListener(this);
	}
	// The popup object stays in place, but its items no longer notify this adapter.
	menuItems.clear();
  }
  
  private void createPopup() {
    // Called lazily from checkPopup on the first popup trigger, so items and their listeners exist
    // only once the user asks for the menu.
    popup = new JPopupMenu();
    
    JMenu subCopy = new JMenu("Copy ...");
    subCopy.add(getPopupItem("Copy Contents", "Copy"));
    subCopy.add(getPopupItem("Copy Contents with Header", "CopyH"));
    subCopy.add(getPopupItem("Copy Whole Table", "CopyW"));
    subCopy.add(getPopupItem("Copy Whole with Header", "CopyWH"));
    popup.add(subCopy);
    popup.add(getPopupItem("Paste", "paste"));
    popup.add(getPopupItem("Clear", "clear"));
    
    JMenu subExp = new JMenu("Print/Export");
    subExp.add(getPopupItem("Print Preview", "preview"));
    subExp.add(getPopupItem("Create 'csv' file", "csv"));
    popup.add(subExp);
  }

	/**
	 * The action string set here is what actionPerformed compares with equals, so both must match
	 * exactly, including case ("Copy" versus "paste").
	 */
	private JMenuItem getPopupItem(String label, String action) {
		JMenuItem item = new JMenuItem(label);
		item.addActionListener(this);
		item.setActionCommand(action);
		menuItems.add(item);
		return item;
	}
  
	public void actionPerformed(ActionEvent me) {
        
    System.out.println("<<< LightTableAdapter event >>> : "
    	+ me.getActionCommand());
    System.out.flush();
    
    String command = me.getActionCommand();
    if (command.equals("csv")) {
    	// Menu export always uses the base name "temp", no directory (so the chooser proposes a
    	// name relative to the working directory) and a title line.
    	createCsv(null, "temp", true);
    } 
    // show printPreviewDialog 
    else if (command.equals("preview")) {
    	printPreview();
    } else if (command.equals("paste")) {
    	paste();
    // table copy operations
    } else if (command.equals("Copy"))   	    copy();
    else if (command.equals("CopyH"))         copyHeader();
    else if (command.equals("CopyW"))         copyWhole();
    else if (command.equals("CopyWH"))        copyWholeHeader();
    
    else if (command.equals("clear"))         clear();
    
    else {
      // Reached for any command without a branch above; shows a modal error naming the command.
      JOptionPane.showMessageDialog(null,
        "Sorry - [" + command + "] not implemented yet!",
        "LightTable",
        JOptionPane.ERROR_MESSAGE);
    }
	}
  
  void printPreview() {

	// Opens the preview on its first page, index 0.
	JCPrintTable printTable = new JCPrintTable(theTable);
	JCPrintPreview pf = new JCPrintPreview("Table Print Preview", printTable);
	pf.showPage(0);
  }
    
  /**
   * Walks the selection row by row, skipping hidden rows and columns, and puts the values on the
   * system clipboard tab-separated with one line per row, after whatever sbf already holds. For a
   * 2x2 selection holding a, b, c, d this appends "a\tb\nc\td\n".
   */
  public void copy(StringBuffer sbf) {
    DataViewModel jTableView = theTable.getDataView();

    for(int i=r_start; i<=r_end; i++) {
     	if(theTable.isRowHidden(i)) continue;
      for(int j=c_start; j<=c_end; j++) {
      	if(theTable.isColumnHidden(j)) continue;
        sbf.append(jTableView.getTableDataItem(i,j));
        sbf.append("\t");
      }
      // Drops the tab after the row's last visible cell so each line ends with a value.
      sbf.deleteCharAt(sbf.length()-1);
      sbf.append("\n");	
    }

    StringSelection	stsel = new StringSelection(sbf.toString());
    Clipboard clipBoard = Toolkit.getDefaultToolkit().getSystemClipboard();
    clipBoard.setContents(stsel, stsel);
  }

  public void copy() {
    copy(new StringBuffer());
  }

  /**
   * Builds a header line from the labels of visible columns inside the selection, then hands the
   * buffer to copy(StringBuffer) so the data rows follow it on the clipboard.
   */
  public void copyHeader() {
    StringBuffer sbf = new StringBuffer();
    DataViewModel jTableView = theTable.getDataView();
    ArrayList list =new ArrayList();

   for(int i=r_start; i<=r_end; i++) {
      if(theTable.isRowHidden(i)) continue;
       for(int j=c_start; j<=c_end; j++) {
        if(!theTable.isColumnHidden(j) ){
          // The label list stops later selected rows from adding each label again, so every label
          // appears once; two columns with equal labels also yield a single entry.
          if(!list.contains(jTableView.getTableColumnLabel(j))){
              System.out.println("appending column: " + jTableView.getTableColumnLabel(j));
              sbf.append(jTableView.getTableColumnLabel(j));
              list.add(jTableView.getTableColumnLabel(j));
              sbf.append("\t");
           }
           else {
              System.out.println("list contains: " + jTableView.getTableColumnLabel(j));
           }
        }
       }
   }

    // Removes the last tab and ends the header line before the data rows are appended.
    sbf.deleteCharAt(sbf.length()-1);
    sbf.append("\n");
    copy(sbf);
    list.clear();
  }

    /**
     * Ignores the selection bounds and copies every visible row and column of the data view,
     * without labels.
     */
    public void copyWhole() {
    StringBuffer sbf = new StringBuffer();
    DataViewModel jTableView = theTable.getDataView();

    // copy without headers

    for(int i=0; i < jTableView.getNumRows(); i++) {
      if(theTable.isRowHidden(i))
          continue;
      for(int j = 0; j < jTableView.getNumColumns(); j++) {
        if(theTable.isColumnHidden(j))
            continue;
        sbf.append(jTableView.getTableDataItem( i, j));
        sbf.append("\t");
      }
      sbf.deleteCharAt(sbf.length()-1);
      sbf.append("\n");
    }

    StringSelection	stsel = new StringSelection(sbf.toString());
    Clipboard clipBoard = Toolkit.getDefaultToolkit().getSystemClipboard();
    clipBoard.setContents(stsel, stsel);
  }

  /**
   * Like copyWhole but with a line of visible column labels first; that line keeps the tab after
   * its last label.
   */
  public void copyWholeHeader() {
    StringBuffer sbf = new StringBuffer();
    DataViewModel jTableView = theTable.getDataView();

    // Append header

    for(int i = 0; i < jTableView.getNumColumns(); i++) {
      if(theTable.isColumnHidden(i))
          continue;
      sbf.append(jTableView.getTableColumnLabel(i));
      sbf.append("\t");
    }
    sbf.append("\n");

    for(int i=0; i < jTableView.getNumRows(); i++) {
      if(theTable.isRowHidden(i))
          continue;
      for(int j = 0; j < jTableView.getNumColumns(); j++) {
        if(theTable.isColumnHidden(j))
            continue;
        sbf.append(jTableView.getTableDataItem( i, j));
        sbf.append("\t");
      }
      sbf.deleteCharAt(sbf.length()-1);
      sbf.append("\n");
    }

    StringSelection	stsel = new StringSelection(sbf.toString());
    Clipboard clipBoard = Toolkit.getDefaultToolkit().getSystemClipboard();
    clipBoard.setContents(stsel, stsel);
  }

  /**
   * Pastes clipboard text as a grid whose top-left cell is the selection start; the clipboard
   * block may be larger or smaller than the selection.
   */
  void paste() {
   try {
     boolean editable =true;
     // Any non-editable cell in the selection aborts the whole paste with an error dialog before
     // the clipboard is read.
     for(int i=r_start;i<=r_end;i++) {
      for(int j=c_start;j<=c_end;j++) {
	if(!theTable.isEditable(i,j)) {
	  editable=false;
	  break;
        }
      }
     }

     if(!editable) {
      JOptionPane.showMessageDialog(null,"Unable to paste","Table Event",JOptionPane.ERROR_MESSAGE);
      return;
     }
    
     Clipboard clipBoard = Toolkit.getDefaultToolkit().getSystemClipboard();
     Transferable clipData = clipBoard.getContents(this);
     // Clipboard content that is not text throws here and lands in the catch below, which only
     // prints the stack trace.
     String trstring =(String) (clipData.getTransferData(DataFlavor.stringFlavor));
     
     // Empty fields keep their column; only the newline that ends the last row adds no row.
     String[] st1 = trstring.split("\n", -1);
     // Example: "a\tb\nc\td\n" splits into three parts, the last empty, and the trailing newline
     // gives numRows 2; "a\tb\nc" also gives 2.
     int numRows = trstring.endsWith("\n") ? st1.length - 1 : st1.length;
     
     DataViewModel jTableView =theTable.getDataView();
     int i=0;
     while(i < numRows) {
      String rowstring=st1[i];
      String[] st2 = rowstring.split("\t", -1);
      int j=0;
      
      while(j < st2.length) { 
	String value=st2[j];
        // Values that fall beyond the last row or column, or on a non-editable cell, are dropped
        // while the rest still pastes.
        if(((r_start+i) < jTableView.getNumRows()) && ((c_start+j) < jTableView.getNumColumns())
            && theTable.isEditable(r_start+i, c_start+j))
          jTableView.setTableDataItem(value,r_start+i,c_start+j); 
        j++;
      }
      i++;
     }
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Resets each editable cell in the selection to an empty value matching its editor: "" for
   * string editors, false for check boxes, null for any other; non-editable cells stay as they
   * are.
   */
  private void clear() {
   DataViewModel jTableView = theTable.getDataView();
   for(int i=r_start;i<=r_end;i++) {
    for(int j=c_start;j<=c_end;j++) {
     if(theTable.isEditable(i,j)) 
     {
	if(jTableView.getCellEditor(i,j) instanceof JCStringCellEditor)
	   jTableView.setTableDataItem("",i,j);
	else if(jTableView.getCellEditor(i,j) instanceof JCCheckBoxCellEditor)
	   jTableView.setTableDataItem(new Boolean(false),i,j);
	else
	   jTableView.setTableDataItem(null,i,j);
      }
    }
   }
  }

  /**
   * Shows a save dialog pre-filled with title.csv, under path when it is non-null and otherwise
   * relative to the working directory. Builds the text on the calling thread and writes it on a
   * separate thread. header
   * puts the title on the first line.
   */
  public void createCsv(String path, String title, boolean header) {
    File fnameTemp;
    if(path == null)
      fnameTemp = new File(title + ".csv");
    else
      fnameTemp = new File(path, title + ".csv");
    JFileChooser chooser = new JFileChooser();
    chooser.setSelectedFile(fnameTemp);
    if(chooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) return;
    final File fname = chooser.getSelectedFile();

    // References used by the export thread
    final DataViewModel jTableView = theTable.getDataView();
    // The data source is read only when the table has no data view.
    final TableDataModel jTableModel = theTable.getDataSource();
    final LightTable jTable = this.theTable;

    // The text is built on the calling thread; only the file is written off it.
           final StringBuffer sbf = new StringBuffer();
           if(header) {
             sbf.append(title);
             sbf.append("\n");
           }

           // Both branches write the same layout: visible column labels each followed by a comma,
           // then one line per visible row with values joined by commas.
           if(jTableView == null) {
             for(int i = 0; i < jTableModel.getNumColumns(); i++) {
               if(!jTable.isColumnHidden(i)) {
                 sbf.append(jTableModel.getTableColumnLabel(i));
                 sbf.append(",");
               }
             }
             sbf.append("\n");
             for(int i = 0; i < jTableModel.getNumRows(); i++) {
               if(!jTable.isRowHidden( i)) {
                 for(int j = 0; j < jTableModel.getNumColumns(); j++) {
                   if(!jTable.isColumnHidden(j)) {
                     // String.valueOf turns a null cell into the text "null" before csvField
                     // receives it.
                     sbf.append(JcTableAdapter.csvField(String.valueOf(jTableModel.getTableDataItem( i, j))));
                     if(j < jTableModel.getNumColumns()-1) sbf.append(",");
                   }
                 }
                 sbf.append("\n");
               }
             }

           } else {
             for(int i = 0; i < jTableView.getNumColumns(); i++) {
               if(!jTable.isColumnHidden(i)) {
                 sbf.append(jTableView.getTableColumnLabel(i));
                 sbf.append(",");
               }
             }
             sbf.append("\n");
             for(int i = 0; i < jTableView.getNumRows(); i++) {
               if(!jTable.isRowHidden(i)) {
                 for(int j = 0; j < jTableView.getNumColumns(); j++) {
                   if(!jTable.isColumnHidden(j)) {
                     sbf.append(JcTableAdapter.csvField(String.valueOf(jTableView.getTableDataItem( i, j))));
                     if(j < jTableView.getNumColumns()-1) sbf.append(",");
                   }
                 }
                 sbf.append("\n");
               }
             }
           }
    // The thread gets only the chosen file and the finished buffer and never touches the table; a
    // write failure goes to standard error with no message to the user.
    new Thread() {
         public void run() {
           FileWriter out = null;
           try {
             out = new FileWriter(fname);
             out.write(sbf.toString(), 0, sbf.length());
             out.close();
           } catch(Exception e) {
             System.err.println(e);
           } finally {
             // Closes again after a successful write; errors from this close are ignored.
             if(out != null) try { out.close(); } catch(Exception e) {}
           }
         }
       }.start();
  }

  
  public void mouseClicked(MouseEvent me) {
	checkPopup(me);
  }
  
  public void mouseEntered(MouseEvent me) {}
  public void mouseExited(MouseEvent me) {}
  
  /**
   * Press, release and click all call checkPopup because which of these events is the popup
   * trigger depends on the platform.
   */
  public void mousePressed(MouseEvent me) {
  	checkPopup(me);
  }

  public void mouseReleased(MouseEvent me) {
  	checkPopup(me);
  }

  public void mouseDragged(MouseEvent me) {}
  
  public void mouseMoved(MouseEvent me) {}
  
  // >>> standard getter/setter follow
  
	public LightTable getTable() 								{ return theTable; }

	public void setTable(LightTable theTable) 		{ this.theTable = theTable; }
  
  /**
   * Shows the menu at the mouse point in table coordinates.
   */
  private void checkPopup(MouseEvent me) {
    if (me.isPopupTrigger()) {
    	if (popup == null) createPopup();
    	popup.show(theTable, me.getX(), me.getY());
    } 
  }

  /**
   * A -1 on either end of an axis widens that axis to the full range of the data source. Example:
   * with 10 columns, rows 3..3 and columns -1..-1 become rows 3..3, columns 0..9.
   */
  public void afterSelect(JCSelectEvent jce) {
      TableDataModel jTableModel = theTable.getDataSource();
      c_start  =jce.getStartColumn();
      c_end = jce.getEndColumn();
      r_start = jce.getStartRow();
      r_end = jce.getEndRow();

      if (c_start == -1 || c_end == -1){
          c_start = 0;
          c_end = jTableModel.getNumColumns() -1;
      }
      if (r_start == -1 || r_end == -1){
          r_start= 0;
          r_end = jTableModel.getNumRows()-1;
      }
      System.out.println("(corrected) selection: [" + r_start + ", " +
          c_start + "] to [" + r_end + ", " + c_end + "]");
  }

  //Implements JCSelectListener
  public void beforeSelect(JCSelectEvent jce){}
  
  /**
   * Does nothing here; only the final bounds stored by afterSelect are used.
   */
  public void select(JCSelectEvent jce) {
  }
  
  
  
}
