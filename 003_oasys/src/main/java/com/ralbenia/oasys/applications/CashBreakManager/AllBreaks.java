/*
 * Spreadsheet view of cash breaks whose setFilter hides rows with ItemState "4114" and keeps only
 * rows showing "NO" under both Resolved and InvestigationDepartment; newObject builds another view
 * over the same table data.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

public class AllBreaks extends CashBreaksSpreadsheetPanel {
    /**
     * Creates the view over the given table data.
     * @param a_mid the underlying table data
     */
    public AllBreaks(UnderlyingTableData a_mid) {
        super(a_mid);
    }
    
    public AllBreaks(CashBreaksSpreadsheetPanel parent, UnderlyingTableData a_mid)
    {
        super(parent, a_mid);
    }

    protected void setFilter(AutoFilter generalFilter) {
        int col = (mid.header().indexOf("ItemState"));
        // A column missing from the header gives index -1, so that criterion is simply not
        // applied.
        if (col != -1) {
            generalFilter.addFilter(col, "4114", AutoFilter.NOT_EQUAL);
        }

        col = (mid.header().indexOf("Resolved"));
        if (col != -1) {
            generalFilter.addFilter(col, "NO");
        }

        col = (mid.header().indexOf("InvestigationDepartment"));
        if (col != -1) {
            generalFilter.addFilter(col, "NO");
        }
    }

    protected OasysSpreadsheetPanel newObject() {
        return new AllBreaks(this, mid);
    }

}
