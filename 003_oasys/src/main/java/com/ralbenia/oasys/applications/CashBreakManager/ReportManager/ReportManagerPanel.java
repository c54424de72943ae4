/*
 * Swing panel for the report manager screen that lays out four tabs (select, view/edit, query,
 * results) and hands all data work to the ReportManagerScreenController. The sub-panels get this
 * panel and the controller, and call back here to load, create, assemble, save and run reports.
 * Shared state is the new-report flag with its RDO, the dirty flag that drives the Query tab's
 * save button, and one report-details strip that moves to whichever tab is shown. Loading,
 * creating or retyping a report first passes through validateUpdate, which may ask the user to
 * discard unsaved changes.
 */
package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.applications.CashBreakManager.CashBreaksProgressBar;
import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Listens to its own Cash Break Manager button (actionPerformed) and to tab selection changes
 * (stateChanged).
 */
public class ReportManagerPanel extends JPanel implements ActionListener, ChangeListener {

	// Reference to the ReportManagerScreenController
	private ReportManagerScreenController controller;

	/**
	 * Passed as the source screen name in the TransitionEvent sent when leaving for the Cash Break
	 * Manager.
	 */
	private static final String name = "Report Manager";
	/**
	 * Registered with OTCLogManager in the constructor and used to tag every log message from this
	 * class.
	 */
	private static final Class CLASS = ReportManagerPanel.class;
        

	//Cash Breaks Button
	private JButton cashBreaksMgrBtn;
	private JTabbedPane tab = null;

	// Switch Panel - panel with the 'Cash Break Manager' button
	private JPanel switchPanel;
	
	/**
	 * One shared details strip; a Swing component has a single parent, so adding it to another
	 * tab's panel removes it from the previous one.
	 */
	private JPanel reportDetailsPanel;

	private JLabel reportNameLabel;
	private JTextField reportNameField;
	private JLabel reportTypeLabel;
	private JComboBox reportTypeField;
	
	private JLabel createdByLabel;
	private JTextField createdByField;
	private JLabel accessTypeLabel;
	private JTextField accessTypeField;

	/**
	 * The order must match the indexes used in tabPanels, the typed getters and every
	 * setEnabledAt/setSelectedIndex call.
	 */
	private static final String[] tabTitles = {
		"Select Report",
		"View/Edit Report",
		"Query",
		"Results"
	};

	private final JPanel []tabPanels;

	/**
	 * Set only by retrieveTeamMemberByID; createNewReport copies it into the Created By field.
	 */
	private String teamMember;
	/**
	 * Lazily filled from the controller by getReportTypes and kept for the panel's lifetime.
	 */
	private OTCCollection reportTypes;
	private OTCCollection teamMembers;

	// If a new report is being created, then "newReport" is true
	// In this case, "newReportRDO" points to the RDO to which the report
	// data will be added. The new RDO will be the "selected" report.
	private boolean newReport= false;
	/**
	 * Non-null only between createNewReport and a successful save or a report load through
	 * updateTabData.
	 */
	private ReportDataObject newReportRDO;

	// save button state
	private boolean isDirty;

	public ReportManagerPanel(ReportManagerScreenController c) {

		// Must be set before getReportTypes, which calls the controller.
		controller = c;

		OTCLogManager.registerClass(CLASS);
	
		// Must run before the combo box below is built from reportTypes.
		getReportTypes();
		
		reportDetailsPanel = new JPanel();
		
		reportNameLabel = new JLabel("Report Name");
		reportNameField = new JTextField(20);

		reportTypeLabel = new JLabel("Report Type");
		reportTypeField  = new JComboBox(reportTypes.toArray());
		
		reportTypeField.setBackground(Color.WHITE);
		
		// Added after the combo is filled, so the first item being selected at construction does
		// not reach the listener.
		setReportTypeSelectionListener();
		
		createdByLabel = new JLabel("Created By");
		createdByField = new JTextField(15);
		accessTypeLabel = new JLabel("Access Type");
		accessTypeField = new JTextField(10);
	
		reportDetailsPanel.setLayout(new FlowLayout());
		reportDetailsPanel.add(reportNameLabel);
		reportDetailsPanel.add(reportNameField);
		reportDetailsPanel.add(reportTypeLabel);
		reportDetailsPanel.add(reportTypeField);
		reportDetailsPanel.add(createdByLabel);
		reportDetailsPanel.add(createdByField);
		reportDetailsPanel.add(accessTypeLabel);
		reportDetailsPanel.add(accessTypeField);
			
		tabPanels = new JPanel[4];

		// Each sub-panel receives this panel and the controller; indexes 0 to 3 follow tabTitles.
		tabPanels[0] = new SelectReportPanel(this,controller);
		tabPanels[1] = new ViewEditReportPanel(this,controller);
		tabPanels[2] = new QueryPanel(this,controller);
		tabPanels[3] = new ResultsPanel(this,controller);

		cashBreaksMgrBtn  = new JButton("Cash Break Manager");

		switchPanel = new JPanel();
		switchPanel.add(cashBreaksMgrBtn);

		this.setLayout(new BorderLayout());
		this.add(switchPanel,BorderLayout.SOUTH);
 
		tab = new JTabbedPane(JTabbedPane.TOP,JTabbedPane.SCROLL_TAB_LAYOUT);

		for (int i=0; i < tabTitles.length; i++) {
			tab.addTab(tabTitles[i], null, tabPanels[i], null);
		}

		// Only Select Report starts usable; createNewReport and query enable tabs 1 and 2, a
		// successful runReport enables tab 3.
		tab.setEnabledAt(0,true);
		tab.setEnabledAt(1,false);
		tab.setEnabledAt(2,false);
		tab.setEnabledAt(3,false);

		this.add(tab, BorderLayout.CENTER);

		// Listeners are attached only after all tabs exist, so building the tabs does not call
		// stateChanged.
		tab.addChangeListener(this);
		cashBreaksMgrBtn.addActionListener(this);
		// Details fields start read-only until a new report is being created.
		enableReportDetailComponents(false);
	}
	
	public JTabbedPane getTabbedPane() {
		return tab;
	}

	public SelectReportPanel getSelectReportPanel() {
		return (SelectReportPanel)tabPanels[0];
	}

	public ViewEditReportPanel getViewEditReportPanel() {
		return (ViewEditReportPanel)tabPanels[1];
	}

	public QueryPanel getQueryPanel() {
		return (QueryPanel)tabPanels[2];
	}

	public ResultsPanel getResultsPanel() {
		return (ResultsPanel)tabPanels[3];
	}
	
	public void actionPerformed(ActionEvent ae) {
		Object source = ae.getSource();
		if (source != null && source.equals(cashBreaksMgrBtn)){
			// Query child windows are closed before switching screens.
			getQueryPanel().closeChildren();
			TransitionEvent te = new TransitionEvent(ae, name);
			controller.transitionActionPerformed(te);
		}
	}

	public void stateChanged(ChangeEvent ce) {
		// Any tab change closes Query children and moves the details strip to the top of the tab
		// now shown; choosing Select Report (0) moves nothing, so the strip stays on the last tab
		// that held it. Example: going from Query (2) to View/Edit (1) takes it out of QueryPanel
		// and puts it at the NORTH of ViewEditReportPanel.
		getQueryPanel().closeChildren();
		if (tab.getSelectedIndex() == 2) {
			getQueryPanel().add(reportDetailsPanel,BorderLayout.NORTH);
		} else
		if (tab.getSelectedIndex() == 1) {
			getViewEditReportPanel().add(reportDetailsPanel,BorderLayout.NORTH);
		} else
		if (tab.getSelectedIndex() == 3) {
			getResultsPanel().add(reportDetailsPanel,BorderLayout.NORTH);
		}
	}

	// Run the report and show its results in the "Results" tab
	public void runReport(ReportDataObject r) {
		Object query = r.getQuery();
		// A report saved without a query cannot run; the else branch shows an error instead.
		if (query != null) {
			OTCCollection outputData = new OTCCollection();
			CashBreaksProgressBar progressBar = new CashBreaksProgressBar(getFrame(), "Running Report....");
			startLoad(progressBar);
			StringBuffer message = new StringBuffer();
			// The controller fills message on failure and returns null output; the progress bar is
			// ended before any dialog so it does not stay open behind it.
			TableModelDataObject output = controller.runReport(r, outputData, message);
			endLoad(progressBar);
			if (output == null) {
				// A null result with an empty message returns silently.
				if (message.length()>0) {
					JOptionPane.showMessageDialog(this, message);
				}
				return;
			}
			// Populate the results panel
			getResultsPanel().populateResults(output);
			// Results become reachable only after a successful run.
			tab.setEnabledAt(3,true);
			tab.setSelectedIndex(3);	
		} else {
			JOptionPane.showMessageDialog(this,"Report was saved without a Query Condition. The report cannot be modified or run. Please delete and recreate with atleast one Query Condition", "Report Error", JOptionPane.ERROR_MESSAGE);
		}
	}

	// Save the newly created report, or the report changes
	public void saveReport(ReportDataObject r) {
		OTCCollection outputData = new OTCCollection();
		CashBreaksProgressBar progressBar = new CashBreaksProgressBar(getFrame(), "Saving Report....");
		startLoad(progressBar);
		StringBuffer message = new StringBuffer();
		// The progress bar is ended on both branches before the dialog is shown.
		boolean status = controller.saveReport(r, outputData, message);
		if (status) {
			isDirty = false;
			Object reportType = r.getValue(ReportComponents.REPORT_TYPE);
			if (newReport) {
				// Add the saved report to the "Select Report" tab
				getSelectReportPanel().updateReports(reportType, false, r.getValue(ReportComponents.REPORT));
				newReport = false;
				newReportRDO = null;
				// Once saved, the report is no longer new, so its details become read-only again.
				enableReportDetailComponents(false);
			} else {
				// Refresh the reports in the "Select Report" tab
				getSelectReportPanel().updateReports(reportType, true, null);
			}
			endLoad(progressBar);
			JOptionPane.showMessageDialog(this,"Report was saved successfully");
		} else {
			endLoad(progressBar);
			JOptionPane.showMessageDialog(this, message);
		}
	}

	// Get a reference to the parent window
	public JFrame getFrame() {
		return controller.getFrame();
	}

	// Invoke ReportManagerScreenController method to fetch a list of saved reports,
	// for the given report type.
	public void getReports(ReportDataObject r, OTCCollection outputData) {
		controller.fetchReportList(r, outputData);
	}

	/**
	 * Returns true, clearing the dirty flag, when there are no unsaved changes or the user chooses
	 * to discard them; returns false to make the caller abort.
	 */
	public boolean validateUpdate() {
		
		if (isDirty) {
			
			// Only "Yes" goes on and discards the unsaved changes. "No", "Cancel" or closing the
			// dialog all keep them.
			int selection = JOptionPane.showConfirmDialog(this, "Do you want to discard the changes until now?");
			if (selection != JOptionPane.YES_OPTION)
				return false;
			getQueryPanel().closeChildren();
		}
		
		// Clears the field directly, unlike setIsDirty, so the Query tab's save button is not
		// updated here.
		isDirty = false;
		OTCLogManager.info(CLASS, "the update to ViewEdit table/columns is validated");
		return true;
	}

	// Load the user selected report into the tabs
	public boolean updateTabData() {
		// Leaves all tabs unchanged if the user keeps the unsaved changes.
		if (!validateUpdate())
			return false;
		
		ReportDataObject rdo = getSelectReportPanel().getSelectedReport();
		// With no selected report the tabs keep their data, but new-report state and the dirty
		// flag are still reset.
		if (rdo != null) {
			updateReportDetails(rdo);
			updateQueryTabData(rdo);
			updateViewEditTabData(rdo);
		} 
		newReport = false;
		newReportRDO = null;
		setIsDirty(false);
		return true;
	}
		
	// Set user selected report in the ReportDetails panel
	public void updateReportDetails(ReportDataObject rdo) {
				
		// REPORT and TEAM_MEMBER values are cast to String, so they must be Strings or null;
		// access type is shown as Public for every report.
		reportNameField.setText((String)rdo.getValue(ReportComponents.REPORT));
		reportTypeField.setSelectedItem(rdo.getValue(ReportComponents.REPORT_TYPE));
		createdByField.setText((String)rdo.getValue(ReportComponents.TEAM_MEMBER));
		accessTypeField.setText("Public");

		enableReportDetailComponents(false);
	}
 
	public void updateQueryTabData(ReportDataObject rdo) {
		// Clearing first leaves an empty query table when the report has no query.
		getQueryPanel().clearQueryTableData();
		getQueryPanel().updateColumnEditorModels();

		QueryDataObject queryObject = rdo.getQuery();

		if (queryObject == null) {
			return;
		}

		OTCCollection queryConditions = (OTCCollection)queryObject.getValue(QueryComponents.QUERY_CONDITIONS);	
		queryConditions.size();

		int index = 0;
		// Only the first query condition (index 0) is loaded into the query table.
		QueryConditionDataObject queryCondition = (QueryConditionDataObject)queryConditions.get(index++);
		OTCCollection queryConditionValues = (OTCCollection)queryCondition.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
		getQueryPanel().setQueryTblData(queryConditionValues);
	}

	public void updateViewEditTabData(ReportDataObject rdo) {
		getViewEditReportPanel().updateButtons();
		getViewEditReportPanel().updateReportCustomizationData(rdo);
	}

	// Start creating a new report
	public void createNewReport() {
		// Aborts creation if the user keeps unsaved changes.
		if (!validateUpdate())
			return;
		
		reportNameField.setText("");
		createdByField.setText(teamMember);
		enableReportDetailComponents(true);
		tab.setSelectedIndex(1);
		tab.setEnabledAt(1,true);
		tab.setEnabledAt(2,true);

		newReport = true;	
	
		// A RDO needs to be created and setup for the new report
		newReportRDO = new ReportDataObject();

		// Set up the report type in the new report's RDO
		int index = reportTypeField.getSelectedIndex() > 0 ? reportTypeField.getSelectedIndex() : 0;
		newReportRDO.setValue(ReportComponents.REPORT_TYPE, reportTypeField.getItemAt(index));

		// Tables, columns and query conditions are reloaded for the new RDO's report type.
		getViewEditReportPanel().updateReportCustomizationData(newReportRDO);
		updateQueryTabData(newReportRDO);
		
		// Also disables the Query tab's save button, since nothing has been edited yet.
		setIsDirty(false);
	}

	private void enableReportDetailComponents(boolean enableFlag) {
		reportTypeField.setEnabled(enableFlag);
		reportNameField.setEnabled(enableFlag);
		// Created By stays read-only whatever the flag.
		createdByField.setEnabled(false);
		accessTypeField.setEnabled(enableFlag);
	}

	public void query() {
		tab.setSelectedIndex(2);
		tab.setEnabledAt(2,true);
	}

	public OTCCollection getListOfTables() {
		// A report being created takes precedence over the selection in the Select Report tab;
		// with neither, an empty collection is returned.
		if (newReportRDO != null) {
			OTCLogManager.info(CLASS, "Getting list of Table for "+(String)newReportRDO.getValue(ReportComponents.REPORT_TYPE));
			return controller.getListOfTables(newReportRDO);
		}

		ReportDataObject rdo = getSelectReportPanel().getSelectedReport();
		if (rdo != null) {
			OTCLogManager.info(CLASS, "Getting list of Table for "+(String)rdo.getValue(ReportComponents.REPORT_TYPE));
			return controller.getListOfTables(rdo);
		} else {
			return new OTCCollection();
		}
	}

	public OTCCollection getListOfOperators() {
		return controller.getListOfOperators();
	}

	public OTCCollection getListOfColumns() {
		QueryConditionValueDataObject qcvdo = getQueryPanel().getSelectedQueryCondition();
		if (qcvdo != null) {
			return controller.getListOfColumns(qcvdo);
		} else {
			return new OTCCollection();
		}
	}

	/**
	 * Returns null, not an empty collection, when no query condition is selected, so callers must
	 * check for null.
	 */
	public OTCCollection getListOfEnumerations() {
		QueryConditionValueDataObject qcvdo = getQueryPanel().getSelectedQueryCondition();
		if (qcvdo != null) {
			return controller.getListOfEnumerations(qcvdo);
		} else {
			return null;
		}
	}

	public OTCCollection getListOfEnumerations(String tableName, String columnName) {
		return controller.getListOfEnumerations(tableName, columnName);
	}

	public OTCCollection getListOfColumns(String tableName) {
		return controller.getListOfColumns(tableName);
	}

	public void updateQueryTableColumnEditors() {
	}


	/**
	 * The first call asks the controller; later calls return the cached collection.
	 */
	public OTCCollection getReportTypes() {
		if (reportTypes == null)
			reportTypes = controller.getReportTypes();
		return reportTypes;
	}

	/**
	 * Stores the result so createNewReport can fill Created By with it.
	 */
	public String retrieveTeamMemberByID() {
		teamMember =  controller.retrieveTeamMemberByID();
		return teamMember;
	}

	public JPanel getReportDetailsPanel() {
		return reportDetailsPanel;
	}

	public Component getReportResults() {
		return controller.getReportResults();
	}

	// Assemble the ReportDataObject for the selected report from all the tabs
	public ReportDataObject assembleReportDataObject() {
		ReportDataObject changedReport;
		// For a new report, name, type and creator come from the details fields; an empty name
		// triggers an input dialog first.
		if (newReport) {
			changedReport = newReportRDO;
			String input = reportNameField.getText();
			if (input.equals("")) {
				input = JOptionPane.showInputDialog(this,"Please input a name for the Report");	
				reportNameField.setText(input);
			}
			changedReport.setValue(ReportComponents.REPORT_TYPE, reportTypeField.getSelectedItem());
			changedReport.setValue(ReportComponents.REPORT, input);
			changedReport.setValue(ReportComponents.TEAM_MEMBER, createdByField.getText());
		} else {
			// May be null when nothing is selected in the Select Report tab, and then null is
			// returned.
			changedReport = getSelectReportPanel().getSelectedReport();
		}

		if (changedReport == null) {
			return null;
		}

		// The Query tab writes its edits into the RDO first, then the View/Edit tab.
		getQueryPanel().retrieveChanges(changedReport);
		getViewEditReportPanel().retrieveChanges(changedReport);
		return changedReport;
	}

	public void enableRunReportBtn() {
		getSelectReportPanel().enableRunReportBtn();
	}

	public void disableRunReportBtn() {
		getSelectReportPanel().disableRunReportBtn();
	}

	public OTCCollection getTeamMembers() {
		if (teamMembers == null) {
			teamMembers = controller.getTeamMembers();
		}
		return teamMembers;
	}

	public Object getReportType() {
		return reportTypeField.getSelectedItem();
	}

	public Object getReportName() {
		return reportNameField.getText(); 
	}

	public Object getCreatedBy() {
		return createdByField.getText();
	}

	public Object getReportQueryID() {
		// Requires a selected report; with none, getSelectedReport returns null and this line
		// throws.
		QueryDataObject query = getSelectReportPanel().getSelectedReport().getQuery();
		if (query != null) {
			return query.getValue(QueryComponents.QUERY_I_D);
		} 
		return null;
	}

	public boolean newReport() {
		return newReport;
	}

	private void setReportTypeSelectionListener() {
		
		// Selection changes are ignored while the combo is disabled, so setting the type from a
		// loaded report does not reload tables; previousSelection is kept per listener and
		// compared by reference.
		reportTypeField.addItemListener(new ItemListener() {
				private Object previousSelection = null;
				public void itemStateChanged(ItemEvent e) {
					//	if the combobox is not enabled, don't update
					if(!((JComboBox)e.getSource()).isEnabled()){
						return;
				
					} else if (e.getStateChange() == ItemEvent.SELECTED && e.getItem() != previousSelection) {
						
						// If the user keeps unsaved changes, the old type is restored; that
						// restore fires this listener again with the previous item, which falls to
						// the else branch.
						if(!updateReportTables()){
			
							((JComboBox)e.getSource()).setSelectedItem(previousSelection);
							
						}
						
						// Updated after a revert too, so it always tracks the item actually shown.
						previousSelection = ((JComboBox)e.getSource()).getSelectedItem();
					} else {
						if(e.getItem() != previousSelection){
							OTCLogManager.info(CLASS,"Current selection "+e.getItem()+" is same as previous selection "+previousSelection);
						}
					}
		
				}
		});
	}

	/**
	 * Reached only while the combo is enabled, which happens in createNewReport, so newReportRDO
	 * is set.
	 */
	protected boolean updateReportTables() {
		if (!validateUpdate())
			return false;
			
		// first, assign the selected report type to the new RDO
		newReportRDO.setValue(ReportComponents.REPORT_TYPE, reportTypeField.getSelectedItem());
		OTCLogManager.info(CLASS,"Setting RDO report type to "+reportTypeField.getSelectedItem());
		
		// then we update the Table Columns and Query Tab data
		getViewEditReportPanel().updateReportCustomizationData(newReportRDO);
		updateQueryTabData(newReportRDO);
		
		return true;
	}
 
	public void setIsDirty(boolean b) {
		// Keeps the Query tab's save button in step with the flag.
		isDirty = b;
		getQueryPanel().enableSaveReport(b);
	}

	public String getImageFolder() {
		return controller.getImageFolder();
	}

	/**
	 * Starts the bar before notifying it that loading has begun; endLoad must be called on every
	 * path afterwards.
	 */
	public void startLoad (CashBreaksProgressBar progressBar){
		progressBar.start();
		progressBar.onLoadStart();
	}

	public void endLoad (CashBreaksProgressBar progressBar){
		progressBar.onLoadEnd();
		progressBar = null;
	}
}
