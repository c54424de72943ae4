/*
 * Listens for a new selection in the report manager's list and asks the owning ReportManagerPanel
 * to refresh the query table's column editors.
 */
package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.swinggui.guiutil.OTCListSelectionListener;
import com.ralbenia.oasys.swinggui.guiutil.OTCListSelectionModel;

public class QuerySelectionListener extends OTCListSelectionListener {
    ReportManagerPanel parent;

    public QuerySelectionListener(ReportManagerPanel p) {
        parent = p;
    }

    public void updateView(int selectedIndex, OTCListSelectionModel lsm) {
        parent.updateQueryTableColumnEditors();
    }
}
