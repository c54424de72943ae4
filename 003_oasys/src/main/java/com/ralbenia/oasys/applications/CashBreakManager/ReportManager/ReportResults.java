/*
 * Report results view that adds nothing to CashBreaksSpreadsheetPanel, only passing the given
 * MiddleLayer to its constructor.
 */
package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.applications.CashBreakManager.CashBreaksSpreadsheetPanel;
import com.ralbenia.oasys.applications.CashBreakManager.MiddleLayer;

public class ReportResults extends CashBreaksSpreadsheetPanel {
	
	public ReportResults( MiddleLayer a_mid)	{
		super( a_mid);
	}

}
