/*
 * Declares, without layout or listeners, the Swing parts of a report-column customization panel: a
 * split pane, a column table, and buttons to clear, delete, add and move columns.
 */
package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.swinggui.guiutil.OTCTable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class ReportCustomizationPanel extends JPanel {
	private JSplitPane displayPane;
	private JPanel selectionPanel = new JPanel();
	/**
	 * Never assigned here, so it stays null until set.
	 */
	private OTCTable displayColumnsTable;
	private JPanel selectBtnsPanel = new JPanel();
	private JButton clearAllSelectedColumnBtn = new JButton("Clear All");
	private JButton deleteSelectedColumnBtn = new JButton("Delete");
	private JButton addSelectedColumnBtn = new JButton("Add");
	/**
	 * Created with no label, unlike the three buttons above.
	 */
	private JButton selectMoveUpBtn = new JButton();
	private JButton selectMoveDownBtn = new JButton();
	
}
