/*
 * Shows a report's results in an uneditable spreadsheet panel that reads its rows through its own
 * Report Manager middle layer; callers pass a table model object to populateResults to refresh
 * what is shown.
 */
package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.applications.CashBreakManager.CashBreaksProgressBar;
import com.ralbenia.oasys.applications.CashBreakManager.OasysSpreadsheetPanel;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class ResultsPanel extends JPanel {
    private ReportManagerPanel parent;
    private ReportManagerScreenController screenController;
    private static final Class CLASS = ResultsPanel.class;
    private OasysSpreadsheetPanel results = null;
    private ReportManagerMiddleLayer mid = null;
    private CashBreaksProgressBar progressBar = null;

    public ResultsPanel(ReportManagerPanel p,
        ReportManagerScreenController screenController) {
        super();
        // The middle layer must exist before the spreadsheet panel, which is built on it.
        mid = new ReportManagerMiddleLayer();
        results = new OasysSpreadsheetPanel(mid);
        results.makeUneditable();
        this.parent = p;
        this.screenController = screenController;
        OTCLogManager.registerClass(CLASS);
        setLayout(new BorderLayout());

        this.add(results, BorderLayout.CENTER);

    }

    public void populateResults(TableModelDataObject tmd) {
        // Load into the middle layer first; populate then redraws from what was just loaded.
        mid.load(tmd);
        results.populate();
    }
}
