/*
 * Read-only table over a list of report data objects, mapping columns 1 to 3 to report name,
 * report type and creator.
 */
package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.swinggui.guiutil.OTCTable;

/**
 * This is the table used to display reports in the Report Manager.
 */
public class ReportsTable extends OTCTable {
    public ReportsTable(String[] cols) {
        super(cols);
    }

    /**
     * Empty, so cell edits are never written back into the rows.
     */
    public void setValue(Object value, int row, int col) {
    }

    public Object getValue(int row, int col) {
        ReportDataObject rdo = (ReportDataObject) data.get(row);

        switch (col) {
            case 1:
                return rdo.getValue(ReportComponents.REPORT);

            case 2:
                return rdo.getValue(ReportComponents.REPORT_TYPE);

            case 3:
                return rdo.getValue(ReportComponents.TEAM_MEMBER);

            // Column 0 and any column past 3 show nothing.
            default:
                return null;
        }
    }
}
