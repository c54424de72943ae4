/*
 * Builds the Select Reports panel: report type, name and creator filters plus the user's name
 * above a reports table with Create New Report and Run Report buttons. Button clicks reach
 * actionPerformed, which either hands work to the parent Report Manager panel or builds a filter
 * object and asks the parent to fill a collection of matching reports, shown in the table behind a
 * progress bar. A search for type "All" runs one query per type combo entry and concatenates the
 * results. updateReports reloads one type and can select a newly created report.
 */
package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.applications.CashBreakManager.CashBreaksProgressBar;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.swinggui.guiutil.OTCTable;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextField;

/**
 *  "Select Report" Panel
 */
public class SelectReportPanel extends JPanel implements ActionListener {
    /**
     * Taken from the constructor argument by cast, so that argument must be a ReportManagerPanel.
     */
    ReportManagerPanel parent;
    BaseScreenController screenController;
    private static final Class CLASS = SelectReportPanel.class;
    private JSplitPane container;

    private String name = "SelectReportPanel";
    private JPanel topPanel;
    private JPanel reportSelectionPanel;
    private JLabel reportTypeLabel;
    private JLabel reportNameLabel;
    private JLabel createdByLabel;
    private JComboBox reportTypeField;
    private JTextField reportNameField;
    private JComboBox createdByField;
    private JButton showReportsBtn;

    private JPanel topRightPanel;
    private JLabel userNameLabel;
    private JTextField userNameTextBox;
    
    private JButton allReportsBtn;

    private final JPanel reportPanel;
    private JComboBox reportAccessCombo;
    private OTCTable reportsTable;

    private JPanel bottomPanel;
    private final JButton createNewReportBtn;
    private final JButton runReportBtn;

    public SelectReportPanel(JPanel p, BaseScreenController s) {
        OTCLogManager.registerClass(CLASS);
        parent = (ReportManagerPanel) p;
        screenController = s;

        //Set up layout
        this.setLayout(new BorderLayout());

        //Top panel
        topPanel = new JPanel();
        topPanel.setLayout(new BorderLayout());

        //Top left Panel: Report selection
        reportSelectionPanel = new JPanel();
        reportTypeLabel = new JLabel("Report Type");
        reportNameLabel = new JLabel("Report Name");
        createdByLabel = new JLabel("Created By");
        reportNameField = new JTextField();

        // An empty first entry stands for no creator filter; the search code checks for it and
        // then leaves the creator out.
        OTCCollection teamMemberList = parent.getTeamMembers();
        teamMemberList.add(0, "");
        createdByField = new JComboBox(teamMemberList.toArray());
        showReportsBtn = new JButton("Show Reports");
        allReportsBtn = new JButton("All Reports");
        reportSelectionPanel.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createTitledBorder("Report Selection"),
                BorderFactory.createEmptyBorder(5, 5, 5, 5)));
        // Four rows of two: type, name and creator, each label beside its field, then the two
        // search buttons.
        reportSelectionPanel.setLayout(new GridLayout(4, 2));

        //Add components to selection panel
        reportSelectionPanel.add(reportTypeLabel);

        // The "All" first entry makes a search fan out over every type; it is inserted here, so
        // index 0 of the combo is always "All".
        OTCCollection reportTypeList = parent.getReportTypes();
        reportTypeList.add(0, "All");
        reportTypeField = new JComboBox(reportTypeList.toArray());

        reportSelectionPanel.add(reportTypeField);
        reportSelectionPanel.add(reportNameLabel);
        reportSelectionPanel.add(reportNameField);
        reportSelectionPanel.add(createdByLabel);
        reportSelectionPanel.add(createdByField);
        reportSelectionPanel.add(showReportsBtn);
        reportSelectionPanel.add(allReportsBtn);

        //Add selection panel to left of topPanel
        topPanel.add(reportSelectionPanel, BorderLayout.WEST);

        //Top Right panel
        topRightPanel = new JPanel();
        userNameLabel = new JLabel("User Name");
        userNameTextBox = new JTextField();
        topRightPanel.setLayout(new FlowLayout());

        //Add userName to right of topPanel
        topRightPanel.add(userNameLabel);

        // Must not return null; an empty name shows "Unknown". This box's text is later passed as
        // the creator when updateReports looks up a new report.
        String teamMember = parent.retrieveTeamMemberByID();

        if (teamMember.length() > 0) {
            userNameTextBox.setText(teamMember);
        } else {
            userNameTextBox.setText("Unknown");
        }

        topRightPanel.add(userNameTextBox);
        topPanel.add(topRightPanel, BorderLayout.EAST);

        String[] phases = { "Public", "Private", "All" };
        reportAccessCombo = new JComboBox(phases);
        // Index 1 makes "Private" the initial choice.
        reportAccessCombo.setSelectedIndex(1);

        String[] columnNames = { "Report Name", "Report Type", "Created By" };
        reportsTable = new ReportsTable(columnNames);
        reportsTable.setLabelSuffix("Reports");
        // Each selection change lets the listener update tabs and the run button and check pending
        // edits on the parent.
        reportsTable.addListSelectionListener(new ReportSelectionListener(parent));

        bottomPanel = new JPanel();
        createNewReportBtn = new JButton("Create New Report");
        runReportBtn = new JButton("Run Report");
        bottomPanel.setLayout(new FlowLayout());

        bottomPanel.add(createNewReportBtn);
        bottomPanel.add(runReportBtn);
        reportPanel = new JPanel();
        reportPanel.setLayout(new BorderLayout());

        reportPanel.add(reportAccessCombo, BorderLayout.NORTH);
        reportPanel.add(bottomPanel, BorderLayout.SOUTH);
        reportPanel.add(reportsTable, BorderLayout.CENTER);

        container = new JSplitPane(JSplitPane.VERTICAL_SPLIT, topPanel,
                reportPanel);
        container.setDividerSize(5);

        //Add top and bottom panels to container
        this.add(container);
        showReportsBtn.addActionListener(this);
        createNewReportBtn.addActionListener(this);
        runReportBtn.addActionListener(this);
        allReportsBtn.addActionListener(this);
        // Run Report starts disabled and is enabled by the selection listener once the table holds
        // reports.
        initButtons();
    }

    private void initButtons() {
        runReportBtn.setEnabled(false);
    }

    /**
     * Action Listener for the Select Report panel
     */
    public void actionPerformed(ActionEvent ae) {
        Object source = ae.getSource();

        // Events with no source are ignored without a repaint.
        if (source == null) {
            return;
        }

        if (source.equals(createNewReportBtn)) {
            parent.createNewReport();
        } else if (source.equals(showReportsBtn)) {
            OTCLogManager.info(CLASS, "Show Reports");

            // If the parent rejects its pending changes the search is abandoned and the table
            // keeps its current rows.
            if (!parent.validateUpdate()) {
                return;
            }

            String type = (String) reportTypeField.getSelectedItem();

            // Example: type "All", name "Daily" and a blank creator call getAllReports("Daily",
            // ""), which sets only the name criterion.
            if (type.equals("All")) {
                getAllReports(reportNameField.getText(),
                    (String) createdByField.getSelectedItem());
            } else {
                // Filter object: type is always set; creator and name are added only when not
                // blank, so blank fields add no criterion.
                ReportDataObject rdo = new ReportDataObject();
                rdo.setValue(ReportComponents.REPORT_TYPE,
                    reportTypeField.getSelectedItem());

                if (!((String) createdByField.getSelectedItem()).equals("")) {
                    rdo.setValue(ReportComponents.TEAM_MEMBER,
                        createdByField.getSelectedItem());
                }

                if (!reportNameField.getText().equals("")) {
                    rdo.setValue(ReportComponents.REPORT,
                        reportNameField.getText());
                }

                OTCCollection reports = new OTCCollection(10, 5);
                CashBreaksProgressBar progressBar = new CashBreaksProgressBar(parent.getFrame(), "Fetching Reports....");

                // getReports fills the collection in place; the progress bar is opened before and
                // closed after that call.
                startLoad(progressBar);
                parent.getReports(rdo, reports);
                endLoad(progressBar);
                // Replaces the table rows with the results of this search.
                reportsTable.setData(reports);
                reports = null;
            }
        } else if (source.equals(runReportBtn)) {
        	OTCLogManager.info(CLASS, "Run Report");
            // getSelectedReport yields null when no row is selected, and that null is passed on to
            // the parent as is.
            parent.runReport(getSelectedReport());
        } else if (source.equals(allReportsBtn)) {
            // Same pending-change check as Show Reports, then a fetch with no name or creator
            // criterion.
            if (!parent.validateUpdate()) {
                return;
            }
            getAllReports("", "");
        }

        repaint();
    }

    /**
     * The two arguments only decide whether the creator and name criteria are set; the values
     * themselves are read again from the creator combo and name field.
     */
    private void getAllReports(String reportName, String teamMember) {
    	final CashBreaksProgressBar progressBar = new CashBreaksProgressBar(parent.getFrame(), "Fetching Reports....");
    	startLoad(progressBar);
        OTCLogManager.info(CLASS, "All Reports");

        int numReportTypes = reportTypeField.getItemCount();
        ReportDataObject rdo = new ReportDataObject();

        if (!teamMember.equals("")) {
            rdo.setValue(ReportComponents.TEAM_MEMBER,
                createdByField.getSelectedItem());
        }

        if (!reportName.equals("")) {
            rdo.setValue(ReportComponents.REPORT, reportNameField.getText());
        }

        // One filter object is reused: each pass overwrites only the type, so the creator and name
        // criteria stay the same across queries.
        int i = 0;
        OTCCollection allReports = new OTCCollection(10, 5);

        // Covers every combo entry, index 0 ("All") included; with types A and B that is three
        // queries, for "All", A and B, whose results are appended in that order.
        while (i < numReportTypes) {
            OTCCollection tmp = new OTCCollection(10, 5);
            rdo.setValue(ReportComponents.REPORT_TYPE,
                reportTypeField.getItemAt(i++));
            parent.getReports(rdo, tmp);
            allReports.addAll(tmp);
            tmp = null;
        }

        reportsTable.setData(allReports);
        allReports = null;
        rdo = null;
        
        // The progress bar is closed only after the table has its new rows.
        endLoad(progressBar);
    }

    public ReportDataObject getSelectedReport() {
        reportsTable.getSelectedIndex();

        Object row = reportsTable.getSelectedRow();

        if (row != null) {
            return (ReportDataObject) row;
        }

        return null;
    }

    /**
     * Row count the selection listener uses to enable the tabs and the run button.
     */
    public int getNumOfReports() {
        return reportsTable.getNumberOfRows();
    }

    public void enableRunReportBtn() {
        runReportBtn.setEnabled(true);
    }

    public void disableRunReportBtn() {
        runReportBtn.setEnabled(false);
    }

    /**
     * Reloads only reportType with no other criteria and selects it in the type combo. With
     * saveSelection true the table is asked to keep its selection; with false the report given by
     * reportName and the user name box is looked up and selected.
     */
    public void updateReports(Object reportType, boolean saveSelection,
        Object reportName) {
        ReportDataObject rdo = new ReportDataObject();
        reportTypeField.setSelectedItem(reportType);
        rdo.setValue(ReportComponents.REPORT_TYPE,
            reportType);

        OTCCollection reports = new OTCCollection(10, 5);
        parent.getReports(rdo, reports);
        reportsTable.setData(reports, saveSelection);

        if (!saveSelection) {
            // this is a new Report and we need to set the propper index
            ReportDataObject report = (ReportDataObject) reportsTable.getRowObject(reportName,
                    1, userNameTextBox.getText(),
                    3);

            if (report == null) {
                return;
            }

            // The position in the data list is used directly as the selection index in the table's
            // selection model.
            int index = reportsTable.getData().indexOf(report);
            OTCLogManager.debug(CLASS,
                "Manually setting the selected report to index " + index);
            reportsTable.getTable().getSelectionModel().setSelectionInterval(index,
                index);
        } else {
            OTCLogManager.debug(CLASS,
                "Not a new Report -  setting the selected report to index 1");
        }

        reports = null;
    }

    /**
     * startLoad
     * starts the progress bar shown while reports are loading
     */
    public void startLoad(CashBreaksProgressBar progressBar) {
    	progressBar.start();
    	progressBar.onLoadStart();
    }
    /**
     * Called after each fetch that began with startLoad.
     */
    public void endLoad(CashBreaksProgressBar progressBar) {
    	progressBar.onLoadEnd();
    	progressBar = null;
    }
}
