/*
 * Contract for building CSV rows in memory, editing rows or values, setting the header and saving.
 */
package com.ralbenia.oasys.util.csvparser;

import java.util.List;

public interface CSVWriter {

	public void insertRow(String[] values);

	public void insertVal(String value, int row);

	public void updateRow(String[] values, int row);

	public void updateVal(String value, int row, int col);

	public void save();

	public void setHeader(String[] values);

	public int getRowCount();
	
	public List getDataInList();
}
