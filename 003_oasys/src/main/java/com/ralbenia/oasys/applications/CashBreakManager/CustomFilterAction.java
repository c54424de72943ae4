package com.ralbenia.oasys.applications.CashBreakManager;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * <p>Title: CustomFilterAction class</p>
 * <p>Description: Class responsible of receiving filter parameters 
 * from CustomFilterDialog</p>
 */
class CustomFilterAction extends AbstractAction {
    private OasysSpreadsheetPanel tbl = null;
    private CustomFilterDialog dlg = null;
    
    public CustomFilterAction(CustomFilterDialog dlg, OasysSpreadsheetPanel tbl) { 
        this.dlg = dlg;
        this.tbl = tbl;
    }
    
    public void actionPerformed(ActionEvent e) {
        // Obtains the regular expression using filter params
        Integer column = (Integer) getValue("Col");
        String flt = dlg.getRegex();
        dlg.setVisible(false);
        // An empty regex means no usable first condition; the column filter is then left as it
        // was.
        if (flt.compareTo("") != 0) {
            tbl.addColumnFilter(column, flt, 2, "Custom");
        }
    }    
}
