package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.dbobject.cdb.ReportCustomizationComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportCustomizationDataObject;
import com.ralbenia.oasys.swinggui.guiutil.OTCTable;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

/*
 * This table is responsible for handling all the changes to a report's attributes that will appear on the report.
 */
public class ReportCustomizationTable extends OTCTable {

	// @todo a map mapping column names to column headers
	
	/**
	 *  Constructor
	 * @param columnNames 
	 */
	public ReportCustomizationTable(String[] columnNames) {
		super(columnNames);
	}
	
	// only the header column is editable
	public void setValue(Object value, int row, int col) {
		// Edits to any column other than the header (3) are dropped without notice.
		if (col != 3) { return; }
		ReportCustomizationDataObject rcdo = (ReportCustomizationDataObject) this.data.get(row);
		// A null row is skipped, so no header is written.
		if (rcdo == null) { return; }
		OTCLogManager.debug(this.getClass(), "Setting Header to " + value);
		rcdo.setValue(ReportCustomizationComponents.HEADER, value);
	}
	
	
	public Object getValue(int row, int col) {
		ReportCustomizationDataObject rcdo = (ReportCustomizationDataObject) this.data.get(row);

		// A null row shows as blank in every column.
		if (rcdo == null) { return ""; }
		
		switch (col) {
			case 1:
				return rcdo.getValue(ReportCustomizationComponents.TABLE_NAME);
			case 2:
				return rcdo.getValue(ReportCustomizationComponents.ATTRIBUTE);
			case 3:
				return rcdo.getValue(ReportCustomizationComponents.HEADER);
			default:
				// Any column outside 1 to 3, including 0, shows null.
				return null;
		}
	}
}
