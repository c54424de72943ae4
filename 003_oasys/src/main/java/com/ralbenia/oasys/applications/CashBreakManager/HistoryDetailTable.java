package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.services.TableModelComponents;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.services.TableModelRowComponents;
import com.ralbenia.oasys.swinggui.guiutil.OTCTable;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.Vector;

/**
 * <p>Title: HistoryManager</p>
 * <p>Description: This class extends the OTCTable to accommodate the HistoryDetail back from the server</p>
 */

public class HistoryDetailTable extends OTCTable {


		/**
		 * One entry per changed table. The name is kept as a one-row collection, so both displayed
		 * cells hold collections.
		 */
		public static class HistoryDetailObject {
				private OTCCollection tableName; //single-row collection holding the table name
				private OTCCollection tableChanges;


				public HistoryDetailObject(String tname, OTCCollection tchanges) {
				  // The name is wrapped as a single row with a single cell and the size pinned to
				  // 1. That lets the Table column use the same internal-table renderer as the
				  // changes.
				  tableName = new OTCCollection();
					AbstractList list = new Vector();
					list.add(new String(tname));
					tableName.add(list);
					tableName.setSize(1);
				  tableChanges = new OTCCollection(tchanges);
				}

				public String print() {
				 return new String("Table name = "  + tableName +
				 							" Table Changes = "+ tableChanges);
			 }

	}

	public HistoryDetailTable(String[] a_headers, OTCCollection a_data) {
		super(a_headers);
		setData(a_data);
	}


	/**
	 * Convert a TableModelDataObject into a suitable data format to be handled by HistoryDetailTable
	 * and also populate the headerCols OTCCollection with the header column names
	 * @param tmd TableModelDataObject The results from a database server in the form of TableModelDataObject
	 * @param headerCols OTCCollection A OTCCollection, external parameter, which is passed into this method.
	 * The header names of all columns except the first one are added to it
	 * @return OTCCollection The converted results from database server to be consumed by HistoryDetailTable
	 */

	public static OTCCollection convertToHistoryData(TableModelDataObject tmd, OTCCollection headerCols) {
		int counter = 0;
		OTCCollection coll = (OTCCollection)tmd.getValue(TableModelComponents.ROWS);
		OTCCollection hdr = (OTCCollection)tmd.getValue(TableModelComponents.HEADER);
		// numOfCols counts the table-name column as well, so the data columns are 1 ..
		// numOfCols-1.
		int numOfCols = hdr.size();
		// With no rows the method returns null and headerCols is left untouched.
		if (coll == null) {
			return null;
		}
		System.err.println("final OTCCollection coll has "+coll.size());
		// Example: a header of 4 columns adds the names of columns 1, 2 and 3.
		for (int i = 1; i < numOfCols; i++) { //0-column holds the table name
			headerCols.add((String)hdr.get(i));
		}
		OTCCollection localDataSource = new OTCCollection();
		Iterator iter = coll.iterator();
		String tname = "";
		String tchanges = "";
		Vector nestedData = new Vector(); //nested data
		int count = 0;
		// A row with a non-blank first cell starts a new group, and blank or null first cells
		// continue the current one. Rows (A,x),(null,y),(B,z) give A -> [x],[y] and B -> [z].
		while (iter.hasNext()) {
			AbstractDataObject dataObj = (AbstractDataObject) iter.next();
			OTCCollection c = (OTCCollection) dataObj.getValue(TableModelRowComponents.COLUMN_VALUES);
			Vector al = new Vector(c);
			// Every row is expected to hold at least two values.
			System.out.println(count++ + " " + al.get(0) + " " + al.get(1));
			if (al.get(0) == null || ((String)al.get(0)).trim().equals("")) {
				// continuation row of the current table
			} else {
				// The table has changed so create a new history detail object and add to localDataSource
				// and then set the tname and tchanges appropriately
				// if not the first time this will not be null
				System.out.println("table name not empty "+al.get(0) + " " + al.get(1));
				// tname starts as "", so the first named row does not emit a group. Continuation
				// rows read before any named row are cleared here without being kept.
				if (tname != null && !tname.trim().equalsIgnoreCase("")){
					System.out.println("Table Name == " + tname);
					System.out.println("Table Changes == " + tchanges);
					// The object is built from nestedData before nestedData is cleared below.
					HistoryDetailObject hdo = new HistoryDetailObject(tname, new OTCCollection(nestedData));
					localDataSource.add(hdo);
				}
				tname = (String)al.get(0);
				System.out.println("setting Table Name == " + tname);
				tchanges = "";
				//clear the nestedData Vector
				nestedData.clear();
			}
//we are going to have 2 or more columns -- the second column can be there to specify it's change
// The actual change may span more than one column
//therefore in this case there will be more than 2 columns and the continuation row for the table will
//be null in the first column only
//otherwise the first column and 2nd column in the row give the table name and changes.

				AbstractList nestedDataRow = new Vector();

				for (int i = 1; i < numOfCols; i++) { //0-column holds the table name
					nestedDataRow.add(al.get(i));
					tchanges = tchanges + (String)al.get(i);
					tchanges = tchanges + "\t\t\t";
				}//end for loop

				nestedData.add(nestedDataRow);
				tchanges = tchanges + "\n";

		}
		//out of loop here now, one more time to add in the last object
		if (tname != null && !tname.trim().equalsIgnoreCase("")) {
			HistoryDetailObject hdo = new HistoryDetailObject(tname, new OTCCollection(nestedData));
			localDataSource.add(hdo);
		}


		//now we have in this localDataSource= OTCCollection of HistoryDetailObject
		System.out.println("LocalDataSource****=="+localDataSource);
		return localDataSource;

	}//end method

	/**
	 * Set a value into the data. Not used
	 * @param value Object The value to be set in
	 * @param row int The row in which the value to be set in
	 * @param col int The column in which the value to be set in
	 */
	 public void setValue(Object value, int row, int col) {

	 }

	/**
	 * Columns 1 and 2 give the name and the changes. Every other index, and a null entry, gives an
	 * empty string.
	 */
	public Object getValue(int row, int col) {
		// Assumes setData was given HistoryDetailObjects, as produced by convertToHistoryData.
		HistoryDetailObject hdo =(HistoryDetailObject)data.get(row);

		if (hdo == null) return ("");
		switch (col) {
			case 1:
				return hdo.tableName;
			case 2:
				return hdo.tableChanges;
			default:
				return "";
		}
	}

}//end class
