/*
 * Spreadsheet panel that adds a YES filter on the InvestigationDepartment column.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

public class InvestigationBreaks extends CashBreaksSpreadsheetPanel {
    public InvestigationBreaks(UnderlyingTableData a_mid) {
	super(a_mid);
    }

    public InvestigationBreaks(
	CashBreaksSpreadsheetPanel parent,
	UnderlyingTableData a_mid) {
	super(parent, a_mid);
    }

    protected void setFilter(AutoFilter generalFilter) {
	int col =
	    this.mid.header().indexOf("InvestigationDepartment");
	// If the data layer has no such column, no filter is added.
	if (col != -1) {
	    generalFilter.addFilter(col, "YES");
	}
    }

    /**
     * The copy shares this panel's data layer and takes this panel as parent.
     */
    protected OasysSpreadsheetPanel newObject() {
	return new InvestigationBreaks(this, this.mid);
    }

}
