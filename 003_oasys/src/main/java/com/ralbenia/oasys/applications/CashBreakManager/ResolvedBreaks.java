/*
 * Spreadsheet panel that adds a YES filter on the Resolved column, when that column exists.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

public class ResolvedBreaks extends CashBreaksSpreadsheetPanel {

  public ResolvedBreaks(
    UnderlyingTableData a_mid) {
    super(a_mid);
  }

  public ResolvedBreaks(
    CashBreaksSpreadsheetPanel parent,
    UnderlyingTableData a_mid) {
    super(parent, a_mid);
  }

  protected void setFilter(AutoFilter generalFilter) {
    int col =
      this.mid.header().indexOf("Resolved");
    if (col != -1) {
      generalFilter.addFilter(col, "YES");
    }
  }

  /**
   * The copy shares this panel's data layer and takes this panel as parent.
   */
  protected OasysSpreadsheetPanel newObject() {
    return new ResolvedBreaks(this, this.mid);
  }

}
