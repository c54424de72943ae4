/*
 * Contract for reading CSV data by row and column index, with loading from a path or File.
 */
package com.ralbenia.oasys.util.csvparser;

import java.io.File;
import java.util.List;

public interface CSVReader {

	public String getVal(int row, int col);

	public String[] getRow(int row);

	public int getColumnCount();

	public int getRowCount();

	public List getDataInList();

	public void loadFile(String file) throws CSVReaderException;

	public void loadFile(File file) throws CSVReaderException;
}
