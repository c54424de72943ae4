package com.ralbenia.oasys.applications.CashBreakManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Search dialog for an OasysSpreadsheetPanel. It is created non-modal, and the focus listener
 * below pulls focus back whenever another window takes it.
 */
public class FindDialog extends JDialog implements ActionListener {

	private static final int WIDTH = 400;
	private static final int HEIGHT = 150;

	private OasysSpreadsheetPanel tbl = null;
	private JButton findNextBtn = null;
	private JButton cancelBtn = null;
	private JRadioButton rowsRBtn = null;
	private JRadioButton colsRBtn = null;
	private JRadioButton colRBtn = null;
	private JRadioButton selectionRBtn = null;
	private JRadioButton entireRBtn = null;
	private JComboBox colList = null;
	private JTextField inputText = null;
	private JTextField rangeText = null;
	private Box inputBox = null;
	private Box lblBox = null;
	private JLabel rangeLbl = null;

	public FindDialog(Frame a_frame, OasysSpreadsheetPanel a_tbl) {
		// The false flag makes the dialog non-modal, so any blocking of the main windows comes
		// only from the focus listener below.
		super(a_frame, "Find", false);
		tbl = a_tbl;
		// This part of the code also implements the Modal behavior for the Find dialog.
		// Once this dialog comes into view then until it's gone user can not use the main windows
		// of the cash break manager application
		addWindowFocusListener(new WindowFocusListener() {
			public void windowGainedFocus(WindowEvent e) {
				// do nothing, we need only lost focus here
			}
			public void windowLostFocus(WindowEvent e) {
				// whenever we lose focus (if the user requests another window) take the focus back
				FindDialog.this.requestFocus();
			}
		});
		Container contentPane = getContentPane();
		setSize(WIDTH, HEIGHT);
		setResizable(false);
		Box baseBox = Box.createHorizontalBox();
		contentPane.add(baseBox);

		Box leftBox = baseBox.createVerticalBox();
		// The left column is fixed at half the width (200 pixels). The right column below is
		// capped at 200 - 30 = 170.
		leftBox.setMaximumSize(new Dimension(WIDTH/2, HEIGHT));
		leftBox.setMinimumSize(new Dimension(WIDTH/2, HEIGHT));
		leftBox.setAlignmentY(Component.CENTER_ALIGNMENT);
		baseBox.add(leftBox);
		baseBox.add(Box.createVerticalStrut(30));
		Box rightBox = baseBox.createVerticalBox();
		rightBox.setMaximumSize(new Dimension(WIDTH/2 - 30, HEIGHT));
		rightBox.setMinimumSize(new Dimension(WIDTH/2 - 30, HEIGHT));
		rightBox.setAlignmentY(Component.CENTER_ALIGNMENT);
		baseBox.add(rightBox);
		lblBox = leftBox.createHorizontalBox();
		lblBox.setAlignmentX(Component.LEFT_ALIGNMENT);
		lblBox.setMaximumSize(new Dimension(WIDTH/2, 20));
		leftBox.add(lblBox);
		JLabel lbl = new JLabel("Find what:");
		lbl.setAlignmentX(Component.LEFT_ALIGNMENT);
		lbl.setMaximumSize(new Dimension(WIDTH/3, 20));
		lbl.setMinimumSize(new Dimension(WIDTH/3, 20));
		lbl.setPreferredSize(new Dimension(WIDTH/3, 20));
		lblBox.add(lbl);
		rangeLbl = new JLabel("Range:");
		rangeLbl.setAlignmentX(Component.LEFT_ALIGNMENT);
		// 0.33 * 400 / 2 = 66.0, truncated to 66 pixels. The "Find what:" label beside it gets
		// WIDTH/3 = 133.
		rangeLbl.setMaximumSize(new Dimension((int)(0.33*WIDTH/2), 20));
		rangeLbl.setMinimumSize(new Dimension((int)(0.33*WIDTH/2), 20));
		rangeLbl.setPreferredSize(new Dimension((int)(0.33*WIDTH/2), 20));
		// Stays hidden unless actionPerformed switches to the range mode, which also inserts
		// rangeText next to the input field.
		rangeLbl.setVisible(false);
		lblBox.add(rangeLbl);
		inputBox = leftBox.createHorizontalBox();
		inputBox.setAlignmentX(Component.LEFT_ALIGNMENT);
		inputBox.setMaximumSize(new Dimension(WIDTH/2, 20));
		leftBox.add(inputBox);
		// The constructor argument is a column count, not pixels. The maximum size set below is
		// what actually limits the field to 200 pixels.
		inputText = new JTextField(WIDTH/3);
		inputText.setAlignmentX(Component.LEFT_ALIGNMENT);
		inputText.setMaximumSize(new Dimension(WIDTH/2, 20));
		inputText.setMinimumSize(new Dimension(WIDTH/3, 20));
		// Must come after inputText is created, since the Enter binding is registered on that
		// field's own input and action maps.
		addKeyBindings(); // The method name is a little misleading.
		                  // It just adds action to ENTER key
		inputBox.add(inputText);
		// Not added to any box here. actionPerformed adds it to inputBox or removes it, depending
		// on the chosen mode.
		rangeText = new JTextField((int)(0.33*WIDTH/2));
		rangeText.setAlignmentX(Component.LEFT_ALIGNMENT);
		rangeText.setMaximumSize(new Dimension((int)(0.33*WIDTH/2), 20));
		rangeText.setMinimumSize(new Dimension((int)(0.33*WIDTH/2), 20));
		leftBox.add(Box.createVerticalStrut(30));
		Box btnBox = leftBox.createHorizontalBox();
		btnBox.setAlignmentX(Component.LEFT_ALIGNMENT);
		btnBox.setMaximumSize(new Dimension(WIDTH/2, 75));
		leftBox.add(btnBox);
		findNextBtn = new JButton("Find Next");
		findNextBtn.addActionListener(this);
		findNextBtn.setAlignmentY(Component.CENTER_ALIGNMENT);
		btnBox.add(findNextBtn);
		cancelBtn = new JButton("Cancel");
		cancelBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				FindDialog.this.setVisible(false);
				// Passing the undefined position tells the table that the search ended without a
				// hit.
				tbl.onCellFound(OasysSpreadsheetPanel.UndefCellPos); // end the operation
			}
		});
		cancelBtn.setAlignmentY(Component.CENTER_ALIGNMENT);
		btnBox.add(cancelBtn);
		ButtonGroup gr = new ButtonGroup();
		rowsRBtn = new JRadioButton("by rows", true);
		rowsRBtn.addActionListener(this);
		rowsRBtn.setAlignmentX(Component.LEFT_ALIGNMENT);
		rowsRBtn.setMaximumSize(new Dimension(WIDTH/2, 30));
		colsRBtn = new JRadioButton("by columns");
		colsRBtn.addActionListener(this);
		colsRBtn.setAlignmentX(Component.LEFT_ALIGNMENT);
		colsRBtn.setMaximumSize(new Dimension(WIDTH/2, 30));
		ButtonGroup rg = new ButtonGroup();
		selectionRBtn = new JRadioButton("within selection", true);
		selectionRBtn.addActionListener(this);
		selectionRBtn.setAlignmentX(Component.LEFT_ALIGNMENT);
		selectionRBtn.setMaximumSize(new Dimension(WIDTH/2, 30));
		entireRBtn = new JRadioButton("entire data");
		entireRBtn.addActionListener(this);
		entireRBtn.setAlignmentX(Component.LEFT_ALIGNMENT);
		entireRBtn.setMaximumSize(new Dimension(WIDTH/2, 30));

		gr.add(rowsRBtn);
		gr.add(colsRBtn);
		gr.add(colRBtn);
		JLabel lbl1 = new JLabel("Search:");
		lbl1.setAlignmentX(Component.LEFT_ALIGNMENT);
		lbl1.setMaximumSize(new Dimension(WIDTH/2, 30));
		rightBox.add(lbl1);
		rightBox.add(rowsRBtn);
		rightBox.add(colsRBtn);
	}

	/**
	 *Overrides the java.awt.Window.show(). The reason to do this is
	 *to notify the table about the beginning of "Find" operation
	 */
  public void show() {
		// The table is told first, so it is ready before the dialog can deliver a search.
		tbl.onFindStart(); //getting ready for find
		super.show(); //show the dialog
  }

	public void setTbl(OasysSpreadsheetPanel a_tbl) {
		tbl = a_tbl;
	}

	/**
	 * Handles Find Next and the search-mode radio buttons. Cancel has its own listener in the
	 * constructor.
	 */
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		if (src == findNextBtn) { //find next button click
			//set the waiting cursor (all others are set as well)
			Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);
			setCursor(hourglassCursor);
			//find the row
			findNext();
			//restore cursor
			Cursor normalCursor = new Cursor(Cursor.DEFAULT_CURSOR);
			setCursor(normalCursor);
		} else if (src == cancelBtn) {
			//cancel button click
			//just notify the table about this
			tbl.onFindEnd(); //end of find operation
		} else if (src == rowsRBtn) {
			rangeLbl.setVisible(false);
			// Removing rangeText when it is not inside inputBox has no effect, so switching
			// between rows and columns repeatedly leaves the layout unchanged.
			inputBox.remove(rangeText);
			inputText.setMaximumSize(new Dimension(WIDTH/2, 20));
		} else if (src == colsRBtn) {
			rangeLbl.setVisible(false);
			inputBox.remove(rangeText);
			inputText.setMaximumSize(new Dimension(WIDTH/2, 20));
		} else if (src == colRBtn) {
			rangeLbl.setVisible(true);
			inputBox.add(rangeText);
			inputText.setMaximumSize(new Dimension(WIDTH/3, 20));
		}
		// Re-lays out inputBox after rangeText was added or removed, so the input field width
		// follows the change.
		inputBox.validate();
	}

	/**
	 * This method actually simulates the presence of "Find" button
	 * by instructing an Enter key to have it's 'click' to simulate
	 * the call of "Find" button.
	 */
	protected void addKeyBindings() {
		// Registered in the field's focused input map, so Enter triggers a search only while
		// inputText has focus.
		inputText.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "FindNext");
		inputText.getActionMap().put("FindNext", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == inputText)
					findNext();
			}
		});
	}

	/**
	 * Runs a search only for non-empty text. An empty field does nothing and makes no call to the
	 * table.
	 */
	public void findNext() {
		String text = inputText.getText();
		if (text != null && text.compareTo("") != 0) {
			boolean srchInSelection = false;
			if (selectionRBtn.isSelected()) //we should search in selected area only
				srchInSelection = true;
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			if (rowsRBtn.isSelected())
				tbl.findByRow(text);
			else if (colsRBtn.isSelected())
				tbl.findByColumn(text);
			else if (colRBtn.isSelected()) {
			}
			// A null cursor makes the dialog fall back to its inherited default cursor.
			setCursor(null);
		}
	}

}
