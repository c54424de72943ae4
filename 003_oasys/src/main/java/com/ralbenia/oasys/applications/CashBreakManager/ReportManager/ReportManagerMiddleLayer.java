package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.applications.CashBreakManager.UnderlyingTableData;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.util.exception.ApplicationException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

import java.util.Map;
import java.util.Set;

/**
 * Title:        ReportManagerMiddleLayer
 * Description:  The middle layer between the Viewer and the Server
*/
public class ReportManagerMiddleLayer extends UnderlyingTableData {

	/**
	 * The empty run() method overriding UnderlyingTableData.run();
	 * it does nothing.
	 */
	public void run() {}

	/**
	 * Not implemented; does nothing.
	 * @param rowNumber int
	 * @param newADO AbstractDataObject
	 * @throws ApplicationException
	 */
	public void saveRow(int rowNumber, AbstractDataObject newADO) throws ApplicationException {
	}

	/**
	 * Not implemented; does nothing.
	 * @param rowNumber int
	 * @param newValues Map
	 * @throws ApplicationException
	 */
	public void saveRow(int rowNumber, Map newValues) throws ApplicationException {
	}

	/**
	 * Not implemented; always returns null.
	 * @param rowNumber int
	 * @return AbstractDataObject
	 */
	public AbstractDataObject updateAndGet(int rowNumber) {
		// Callers asking this layer for a refreshed row never get a data object back, so they must
		// cope with null.
		return null;
	}

	/**
	 * Not implemented; does nothing.
	 * @param rowNumbers Set
	 * @param eventCommand String
	 * @throws ApplicationException
	 */
	public void handleEvent(Set rowNumbers, String eventCommand) throws ApplicationException {
	}

	/**
	 * Not implemented; always returns null.
	 * @param reportName String
	 * @return ReportDataObject
	 */
	public ReportDataObject getReportDataObject(String reportName) {
	  // A caller must treat the null as "report not found" for every name passed in.
	  return null;
	}

	/**
	 * Not implemented; always returns null.
	 * @param columnName String
	 * @return String
	 */
	public String getFieldType(String columnName) {
	  // The field type is unknown for every column name, so type-dependent handling by callers
	  // must cope with null.
	  return null;
	}
}
