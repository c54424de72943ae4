package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.util.exception.ApplicationException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

import java.util.Map;
import java.util.Set;

/**
 * <p>Title: HistoryManager</p>
 * <p>Description: This class is responsible for constructing the Active HistoryTailTableModel
 * from the TableModelDataObject, which it gets from the server</p>
 */

public class HistoryManagerMiddleLayer extends UnderlyingTableData {

	/**
	 * Read-only source for the history spreadsheet. Data arrives through the inherited load call.
	 * Save and event hooks do nothing, and the type and report lookups return null.
	 */
	public HistoryManagerMiddleLayer() {

	}

	public String getFieldType(String columnName) {
		return null;
	}

	public void saveRow(int rowNumber, AbstractDataObject item) throws ApplicationException {

	}
	public void saveRow(int rowNumber, Map columnNameValuePairs) throws ApplicationException {

	}
	public void handleEvent(Set rowIds, String eventName) throws ApplicationException {

	}
	public void run() {

	}

	public AbstractDataObject updateAndGet(int rowNumber) throws ApplicationException {
		return null;
	}

	public ReportDataObject getReportDataObject(String type) {
		return null;
	}

}
