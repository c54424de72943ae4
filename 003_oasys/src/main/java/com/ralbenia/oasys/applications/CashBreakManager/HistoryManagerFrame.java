package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbclient.HistoryManager;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.swinggui.guiutil.OTCTable;
import com.ralbenia.oasys.swinggui.guiutil.OTCTableCellInternalTableRenderer;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.HistoryManagerException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * <p>Title: HistoryManager</p>
 * <p>Description: This class is responsible for displaying history of cashbreaks</p>
 */

public class HistoryManagerFrame extends JFrame implements ActionListener {

	private OasysSpreadsheetPanel history = null;
	private HistoryManagerMiddleLayer historyMid = null;
	private OTCTable historySegments = null;
  private JButton moreHistoryBtn;
  private JButton historyDetailBtn;
  private JLabel  historyLabel;
  private String LABEL_STRING = " History Since ";
  private HistoryManager historyManager = null;
  private DataManager dataManager = null;
  private String currentBreakKey = null;
  private int todaysYear = 0;
  /**
   * 0 means "latest history" when passed to the history query.
   */
  private int currentYear = 0;
  /**
   * Earliest year that More History steps back to.
   */
  private int historyBeginningYear = 1992;

  public HistoryManagerFrame() {
		super("Cashbreaks History Panel");
		historyMid = new HistoryManagerMiddleLayer();
		history = new OasysSpreadsheetPanel(historyMid);
		history.makeUneditable();
		history.setCellBorderWidth(1);
		String columns[] = { "Table", "Modifications" };
		historySegments = new HistoryDetailTable(columns, new OTCCollection());
		JPanel historyPanel = new JPanel();
		historyPanel.setLayout(new BorderLayout());
		Font font = new Font("Serif", Font.BOLD, 18);
    historyLabel = new JLabel(LABEL_STRING);
    historyLabel.setFont(font);
    moreHistoryBtn = new JButton("More History");

    historyDetailBtn = new JButton("View Detail");

    JPanel historyActionsPanel = new JPanel();
    historyActionsPanel.add(moreHistoryBtn);
    historyActionsPanel.add(historyDetailBtn);
    historyPanel.add(historyLabel,BorderLayout.NORTH);
    historyPanel.add(history,BorderLayout.CENTER);
    historyPanel.add(historyActionsPanel,BorderLayout.SOUTH);
		JSplitPane container = new JSplitPane(JSplitPane.VERTICAL_SPLIT, historyPanel, historySegments);
		container.setDividerSize(2);
		// The proportional location depends on the pane's actual size, so it takes effect only
		// once the pane is realized.
		container.setDividerLocation(0.6);
		historySegments.setMinimumSize(new Dimension(200, 200));
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(container, BorderLayout.CENTER);
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension d = tk.getScreenSize();
		// Sizing follows the screen aspect ratio. On 1280x1024, p = 1.25: the size is 1240*3/4 =
		// 930 by 974*3/4 = 730, and the location is (100, 125).
		double p = (double) d.width / d.height;
		setSize((d.width - 40) * 3/4, (d.height - (int) (40 * p)) * 3/4);
		setLocation(100, (int) (100 * p));
		// Integer arithmetic runs left to right. 974*3/4 = 730, then 730*4/10 = 292 pixels minimum
		// height on the example screen.
		history.setMinimumSize(new Dimension((d.width - 40) * 3 / 4, (d.height - (int)(40 *p)) * 3 / 4 * 4 / 10));
    moreHistoryBtn.addActionListener(this);
    historyDetailBtn.addActionListener(this);
    //init the database manager
    try{
      // On failure the trace is printed and dataManager stays null. That null is then passed to
      // HistoryManager.
      dataManager = new DataManager();
    }catch(DBConnectionFailedException e1)
    {
      e1.printStackTrace();
      showMessageDialogBox("Error", "Unable to connect to the database",
          JOptionPane.ERROR_MESSAGE);
    }
    //init the HistoryManager

    historyManager = new HistoryManager(dataManager);
    currentBreakKey = new String("");
    OTCDate today = new OTCDate();
    todaysYear = today.getYear();
	}

	public void populateHistory(TableModelDataObject tmd)
	{
		// Clears the detail pane, so detail from a previously selected history does not remain
		// beside the new list.
		historySegments.setData(new OTCCollection());
		historyMid.load(tmd);
		history.populate();
		int cols = history.currDS.getNumColumns();
		AbstractList al = null;
		if (history.currDS.getNumRows() > 0)
			al = (AbstractList) history.dataSource.get(new Integer(0));
		// Only the first row is sampled. Each width is the longer of header and value, times 2/3:
		// header "Company" (7) with value "ABC Corp Ltd" (12) gives 8. Cells are expected to be
		// strings.
		for (int i = 0; i < cols; i++) {
			String colHeader = history.currDS.getTableColumnLabel(i);
			String colValue = (al == null) ? null : (String)al.get(i);
			int width = (colValue == null) ? colHeader.length() : Math.max(colHeader.length(), colValue.length());
			System.out.println("colValue === " + colValue+" width === "+width);
			history.setColumnCharWidth(i, width * 2 / 3);
		}

	}

	/* method to populate the History detail */
	public void populateHistoryDetail(TableModelDataObject tmd)
	{
		OTCCollection columns = new OTCCollection();

    // columns receives every header name except the first one and drives the Modifications
    // renderer.
    historySegments.setData(HistoryDetailTable.convertToHistoryData(tmd, columns));

    if (historySegments.getNumberOfRows() > 0) {
			historySegments.getColumn("Modifications").setCellRenderer(
				new OTCTableCellInternalTableRenderer(columns));
			columns.clear();
			// The Table column's renderer gets a single blank header.
			columns.add(new String(" ")); //there should be space here
			historySegments.getColumn("Table").setCellRenderer(
			new OTCTableCellInternalTableRenderer(columns));
			historySegments.getTable().getSelectionModel().clearSelection();

		historySegments.getColumn("Table").setPreferredWidth(150);
		historySegments.getColumn("Table").setMaxWidth(200);
		historySegments.getColumn("Modifications").setPreferredWidth(300);
	}
}


	/**
	 * método de escucha de los eventos de los botones de más historia y detalle de historia
	 * actionPerformed()
	 *
	 * @param   arg0 the button event
	 *
	 */
  public void actionPerformed(ActionEvent arg0)
  {
    Object source = arg0.getSource();

		if (source.equals(moreHistoryBtn)) {//get moreHistory
      getMoreHistory();
		} else if (source.equals(historyDetailBtn)) {//get the history Detail
			getHistoryDetail();
		}

	}

  /**
  * método para obtener más historia de años pasados.
  * getMoreHistory()
  */
  private void getMoreHistory() {

		// currentYear stays 0 until showLatestHistory succeeds, so pressing More History before
		// that reports no more history.
		if (currentYear > historyBeginningYear)	{
			currentYear--;

			historyLabel.setText(LABEL_STRING+currentYear);
			showHistory();
		} else {
			// no more History
			showMessageDialogBox("Error", "No More History!",
					JOptionPane.ERROR_MESSAGE);
		}
	}
	/**
  * método para obtener el detalle de la historia seleccionada.
  * getHistoryDetail()
  */
	//view Detail
	private void getHistoryDetail() {
		//Use the history SpreadSheet to get the selected HistoryId
		//exactly one row must be selected

    Set fullySelectedRows = history.selectedRows();
    if (fullySelectedRows.size() == 0) {
			showMessageDialogBox("Error",
					"Select a HistoryID to see History Detail",
					JOptionPane.ERROR_MESSAGE);
			return;
    }

    if (fullySelectedRows.size() > 1) {
			showMessageDialogBox("Error",
					"Select a single HistoryID to see History Detail",
					JOptionPane.ERROR_MESSAGE);
			return;
		}

		// we have selected one row, so we need to find out the ids
    Iterator it = fullySelectedRows.iterator();
		Integer rowNumber = (Integer) it.next();
    AbstractList al = (AbstractList) history.getRow(rowNumber);
		// Without a HistoryID column idStr stays "". Integer.valueOf then throws
		// NumberFormatException, which is caught below, and the detail pane is left unchanged.
		int idCol = history.header.indexOf("HistoryID");

    String idStr = "";

		if (idCol != -1) {
			System.out.println("History ID id " + al.get(idCol));
			idStr = (String) al.get(idCol);
    }

    // done with getting the id from spreadsheet

		CashBreaksProgressBar progressBar = new CashBreaksProgressBar(
				this, "Retrieving History Detail....");
		// Only the two exceptions caught below reach onLoadEnd. Any other exception leaves the
		// bar's load-end call unmade.
		progressBar.start();
		progressBar.onLoadStart();
    try{

			TableModelDataObject tmdo = historyManager.retrieveHistorySegmentsAsTableModel(
          Integer.valueOf(idStr)
      );

      populateHistoryDetail(tmdo);
		}catch(HistoryManagerException e){
			e.printStackTrace();
			showMessageDialogBox("Error", "Unable to retrieve History Detail",
					JOptionPane.ERROR_MESSAGE);
		}catch(NumberFormatException e) //catch the number format exception trying to retrieve the detail
		{
			e.printStackTrace();
			showMessageDialogBox("Error", "The selected row has no valid HistoryID",
					JOptionPane.ERROR_MESSAGE);
    }

		progressBar.onLoadEnd();
    show();
  }



	//opens 'the history' of a particular cash break
	public void showLatestHistory(OasysSpreadsheetPanel a_tbl) {
    //to show the latest history we need just pass skip the year parameter or put 0 there
    currentYear = 0;

    //set to currentBreakKey where separator is '|'
    currentBreakKey = getReconBreakKey(a_tbl);
		// getReconBreakKey returns null after showing its own error. If both key columns are
		// missing the key is "|", which is not empty, so the query still runs.
		if (currentBreakKey == null || currentBreakKey.equals(""))
      return;

    showHistory();
    //update the label to show today
    currentYear = todaysYear;

    historyLabel.setText(LABEL_STRING+currentYear);
	}

  /**
  * this method just gets the selected Breaks key and constructs a separator(|) separated
  * key for that particular break. It puts in no further validation, just constructs it and
  * sends it
  *
  */

  private String getReconBreakKey(OasysSpreadsheetPanel a_tbl)
  {
    Set fullySelectedRows = a_tbl.selectedRows();
    if (fullySelectedRows.size() == 0) {
			showMessageDialogBox("Error", "Select a break to see History",
					JOptionPane.ERROR_MESSAGE);
      return null;
    }

    if (fullySelectedRows.size() > 1) {
			showMessageDialogBox("Error", "Select a single break to see History",
					JOptionPane.ERROR_MESSAGE);
    return null;
	}

    // we have selected one row, so we need to find out the ids
    Iterator it = fullySelectedRows.iterator();
		Integer rowNumber = (Integer) it.next();
		AbstractList al = (AbstractList) a_tbl.getRow(rowNumber);
		String idColumnName = CashBreaksColumnLabels.lookupColumnLabel(
      "Id",
      "ReconBreak"
  );
    int idCol = a_tbl.header.indexOf(idColumnName);
    int companyCol = a_tbl.header.indexOf("Company");
    String idStr = "";
    String companyStr = "";

		if (idCol != -1) {
			System.out.println("ReconBreak ID id " + al.get(idCol));
			idStr = (String) al.get(idCol);
    }

    if (companyCol != -1) {
      System.out.println("Company is " + al.get(companyCol));
      companyStr = (String)al.get(companyCol);
    }
    // Example: id 42 and company ABC give "42|ABC". A missing column leaves its side empty.
    return idStr +"|"+ companyStr;
  }



  /**
  * método para mostrar la historia
  * showHistory()
  */
	private void showHistory() {
		CashBreaksProgressBar progressBar = new CashBreaksProgressBar(this, "Retrieving History ....");
		progressBar.start();
		// The bar is registered with the middle layer so it is informed as the history data loads.
		historyMid.addLoadListener(progressBar);
		progressBar.onLoadStart();
    try{
      //currentYear==0 for latest history, which is also the 'default' behavior of the method
      //call; changing 'currentYear' gives history for different years

      TableModelDataObject tmdo = historyManager.retrieveHistoriesAsTableModel(
          currentYear,
          "ReconBreak",
          currentBreakKey
      );
      populateHistory(tmdo);
		}catch(HistoryManagerException e){
			e.printStackTrace();
			showMessageDialogBox("Error", "Unable to retrieve History",
					JOptionPane.ERROR_MESSAGE);
			if (currentYear != 0) {
				currentYear++;
				historyLabel.setText(LABEL_STRING+currentYear);
			}
		}
		progressBar.onLoadEnd();
		show();
	}

 /**
	 * Show the message dialog box
	 * @param title String: dialog header
	 * @param errMessage String: message
	 * @param messageStyle int: message style
	 */
	protected void showMessageDialogBox(String title, String errMessage,
			int messageStyle) {

		Object[] options = {"OK"};
		final JOptionPane pane = new JOptionPane(errMessage, messageStyle, JOptionPane.DEFAULT_OPTION, null, options);
		// The dialog from createDialog is modal, so show() below blocks until OK is pressed or the
		// dialog is closed.
		final JDialog dialog = pane.createDialog(this, title);

		// Takes focus back whenever another window requests it, as FindDialog does.
		dialog.addWindowFocusListener(new WindowFocusListener() {
			public void windowGainedFocus(WindowEvent e) {
				// do nothing
			}
			public void windowLostFocus(WindowEvent e) {
				dialog.requestFocus();
			}
		});

		dialog.show();
	}
}
