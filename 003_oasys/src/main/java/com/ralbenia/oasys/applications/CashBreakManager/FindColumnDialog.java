/*
 * Non-modal dialog that lists the spreadsheet panel's visible column labels in sorted order and
 * moves the panel to the column the user double-clicks. Each show() rebuilds the list from the
 * panel's current data source and hidden-column state. Cancel hides the dialog and reports an
 * undefined cell position through onCellFound, and when the window loses focus it requests focus
 * again.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class FindColumnDialog extends JDialog implements ActionListener,
		MouseListener {

	private static final int WIDTH = 250;

	private static final int HEIGHT = 350;

	// Data members
	private OasysSpreadsheetPanel tbl = null;

	private JScrollPane scroller = null;

	private JList colList = null;

	private JButton cancelBtn = null;

	/*Java constructor*/
	public FindColumnDialog(Frame a_frame, OasysSpreadsheetPanel a_tbl) {
		super(a_frame, "Find Column By Name", false);
		tbl = a_tbl;

		addWindowFocusListener(new WindowFocusListener() {
			public void windowGainedFocus(WindowEvent e) {
			}

			public void windowLostFocus(WindowEvent e) {
				requestFocus();
			}
		});

		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());
		setSize(WIDTH, HEIGHT);
		setResizable(false);

		colList = new JList();
		colList.addMouseListener(this);

		scroller = new JScrollPane(colList);
		scroller.setSize(WIDTH, HEIGHT - 75);
		contentPane.add(scroller, BorderLayout.CENTER);

		cancelBtn = new JButton("Cancel");
		cancelBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				setVisible(false);
				// Tells the panel that no cell was found, using its undefined-position constant.
				tbl.onCellFound(OasysSpreadsheetPanel.UndefCellPos);
			}
		});

		cancelBtn.setAlignmentY(0.5f);
		contentPane.add(cancelBtn, BorderLayout.SOUTH);
	}

	/**
	 * Overrides Dialog.show() so the list is refilled each time the dialog opens, picking up
	 * columns hidden or shown since the last time.
	 */
	public void show() {
		// fill colList with column headers
		OTCCollection columnHeaders = removeHiddenColumns();

		colList.removeAll();
		colList.setListData(columnHeaders.toArray());
		colList.clearSelection();
		super.show();
	}

	/**
	 * origIndex counts every label, hidden or not, so isColumnHidden gets each label's position in
	 * the data source. Sorting happens only after filtering, so those positions stay aligned.
	 */
	private OTCCollection removeHiddenColumns() {
		Iterator i = tbl.currDS.getColumnLabels().iterator();
		OTCCollection columnHeaders = new OTCCollection();

		int origIndex = 0;
		while (i.hasNext()) {
			Object column = i.next();
			if (tbl.table.isColumnHidden(origIndex) == false)
				columnHeaders.add(column);
			origIndex++;
		}

		columnHeaders.sort(new StringComparator());
		return columnHeaders;
	}

	// Methods
	public void setTbl(OasysSpreadsheetPanel a_tbl) {
		this.tbl = a_tbl;
	}

	// Listeners
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();

		if (src == cancelBtn) {
			hide();
		}
	}

	public void mouseClicked(MouseEvent e) {
		// Acts only on a left click with no modifier keys, because getModifiers must equal
		// BUTTON1_MASK exactly. It acts only on even click counts, so every second click of a run
		// counts as a double-click.
		if (e.getModifiers() == MouseEvent.BUTTON1_MASK
				&& e.getClickCount() > 0 && e.getClickCount() % 2 == 0) {

			// Does nothing when no entry is selected; otherwise it passes the label text to
			// repositionOnColName.
			if (colList.getSelectedIndex() != -1) {
				String colName = (String) colList.getSelectedValue();
				tbl.repositionOnColName(colName);
			}
		}
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}
}/*End of class FindColumnDialog*/
