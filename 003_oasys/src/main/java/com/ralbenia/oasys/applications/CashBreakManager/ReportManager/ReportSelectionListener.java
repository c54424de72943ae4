/*
 * Keeps the Report Manager's tabs and Run Report button in step with the reports list, and on each
 * change of selected report asks the parent to apply pending tab edits, moving the selection back
 * when that fails.
 */
package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.swinggui.guiutil.OTCListSelectionListener;
import com.ralbenia.oasys.swinggui.guiutil.OTCListSelectionModel;

/**
 * Fires when user switches between reports in Select Reports panel
 */
public class ReportSelectionListener extends OTCListSelectionListener {
    
    private ReportManagerPanel parent;
    /**
     * Index of the last accepted selection; -1 means none.
     */
    private int previousSelection = -1;

    public ReportSelectionListener(ReportManagerPanel p) {
        super();
        this.parent = p;
    }
    
    public void updateView(int selectedIndex, OTCListSelectionModel lsm) {

        int numReports = parent.getSelectReportPanel().getNumOfReports();
        if (numReports > 0) {
            parent.getTabbedPane().setEnabledAt(1, true);
            parent.getTabbedPane().setEnabledAt(2, true);
            // Tab 3 is only ever disabled here; the else branch leaves its state unchanged.
            parent.getTabbedPane().setEnabledAt(3, false);
            
            parent.enableRunReportBtn(); 
        } else {
            parent.getTabbedPane().setEnabledAt(1, false);
            parent.getTabbedPane().setEnabledAt(2, false);
            
            parent.disableRunReportBtn(); 
        }

        // A cleared selection skips the pending-edit check and resets the remembered index.
        if (selectedIndex == -1) {
            previousSelection = -1;
            return;
        }

        // If the pending tab changes cannot be applied, go back to the previous report
        if (previousSelection != selectedIndex) {
            if (!parent.updateTabData()) {
                lsm.setSelectionInterval(previousSelection, previousSelection);
            }
        }
        // Read back from the model, so after a revert it holds the restored index rather than the
        // rejected one.
        previousSelection = lsm.getMinSelectionIndex();
    }	

}
