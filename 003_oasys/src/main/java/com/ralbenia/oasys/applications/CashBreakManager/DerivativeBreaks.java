package com.ralbenia.oasys.applications.CashBreakManager;

/**
 * <p>Title: DerivativeBreaks </p>
 * <p>Description: Cash breaks spreadsheet panel for derivative breaks.</p>
 */
public class DerivativeBreaks extends CashBreaksSpreadsheetPanel {
    /**
     * This is the constructor.
     * @param a_mid The underlying data of this spreadsheet panel.
     */
    public DerivativeBreaks(UnderlyingTableData a_mid) {
        super(a_mid);
    }    

    /**
     * This is the constructor.
     * @param parent The parent object to be cloned.
     * @param a_mid The underlying data of this spreadsheet panel.
     */
    public DerivativeBreaks(CashBreaksSpreadsheetPanel parent, UnderlyingTableData a_mid) {
        super(parent, a_mid);
    }
    
    /**
     * Sets the general filter. You should override this if you want to add
     * new general filters.
     * @param generalFilter The special filter saved within the object.
     */
    protected void setFilter(AutoFilter generalFilter) {
        // Keeps items with item state 1 that are neither resolved nor
        // assigned to the investigation department
        int col = mid.header().indexOf("ItemState");
        // A column missing from the header just skips its condition. With none present, no general
        // filter is added.
        if (col != -1) {
            generalFilter.addFilter(col, "1");
        }
        col = mid.header().indexOf("Resolved");
        if (col != -1) {
            generalFilter.addFilter(col, "NO");
        }        
        col = mid.header().indexOf("InvestigationDepartment");
        if (col != -1) {
            generalFilter.addFilter(col, "NO");
        }    
        
    }
    
    /**
     * This method should be overwritten to create the class. Failing to do so
     * will be messy.
     * @return The cloned spreadsheet panel.
     */
    protected OasysSpreadsheetPanel newObject() {
        // Must return this subclass so clones keep the filter above. It passes this panel's own
        // mid.
        return new DerivativeBreaks(this, mid);
    }
}
