/*
 * Turns a flat history table model into one detail object per table: a row whose first column
 * holds a name starts a new group, and a row with a blank first column adds to the current group.
 * load clears the inherited header and dataSource, groups the rows, rebuilds a two-entry header,
 * then stores the groups in dataSource under keys 0, 1, 2 in group order. The other overrides
 * return null or do nothing, so saving, events and reports have no effect here and load is the
 * only way data gets in.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.services.TableModelComponents;
import com.ralbenia.oasys.services.TableModelRowComponents;
import com.ralbenia.oasys.util.exception.ApplicationException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

//middle layer class that groups history rows into per-table detail objects
public class HistorySegmentsMiddleLayer extends UnderlyingTableData{
	public HistorySegmentsMiddleLayer(){
		super();
	}
	
	
	public String getFieldType(String a_columnName) {
		return null;
	}
	public void saveRow(
	   int a_rowNumber,
	   AbstractDataObject a_row)
	   throws ApplicationException {
	 }
	
	public void saveRow(
			int a_rowNumber,
			Map a_row)
			throws ApplicationException {
	}
	
	public void handleEvent(Set a_rowsNumbers, String a_event)
			throws ApplicationException {
	}

	public void run() {

	}

	public AbstractDataObject updateAndGet(int a_rowNumber)
			   throws ApplicationException {
	   return null;
	  }
	public ReportDataObject getReportDataObject(
	   String a_reportName) {
	   return null;
	}
	
	public void load(AbstractDataObject tmd) {
		//clear the datasource and its headers
		header.clear();
		dataSource.clear();

		int counter = 0;
		OTCCollection coll = (OTCCollection) tmd.getValue(TableModelComponents.ROWS);
		OTCCollection hdr = (OTCCollection) tmd.getValue(TableModelComponents.HEADER);
		// numOfCols comes from the header, and every row is read at indexes 1 to numOfCols-1, so
		// each row needs at least as many values as the header has names.
		int numOfCols = hdr.size();
		
		// With no rows the method returns right after clearing, leaving an empty header and
		// dataSource.
		if (coll == null) {
			return;
		}
		
		System.err.println("final OTCCollection coll has "+coll.size());
		
		OTCCollection localDataSource = new OTCCollection();
		Iterator iter = coll.iterator();		
		
		// Group history detail changes by table name
		String tname = "";
		// tchanges collects the current group's values as tab-separated lines and is used only for
		// console output.
		String tchanges = "";
		Vector nestedData = new Vector();
		int count = 0;
		
		while(iter.hasNext()) {
			AbstractDataObject data = (AbstractDataObject) iter.next(); 
			OTCCollection c = (OTCCollection) data.getValue(TableModelRowComponents.COLUMN_VALUES);
			Vector al = new Vector(c);

			System.out.println(count++ + " " + al.get(0) + " " + al.get(1));

			// A non-blank first column starts a new table; a null or all-blank one continues the
			// current table.
			if ((al.get(0) != null) && (! ((String) al.get(0)).trim().equals(""))) {
				
				// New Table Name
				System.out.println("table name not empty " + al.get(0) + " " + al.get(1));
				// The previous group is flushed only when a name is already set, so nothing is
				// emitted before the first named row.
				if ((tname != null) && (! tname.trim().equalsIgnoreCase(""))) {
					System.out.println("Table Name == " + tname);
					System.out.println("Table Changes == " + tchanges);
					HistoryDetailTable.HistoryDetailObject hdo = new HistoryDetailTable.HistoryDetailObject(tname, new OTCCollection(nestedData));
					localDataSource.add(hdo);
				}
				tname = (String) al.get(0);
				System.out.println("setting Table Name == " + tname);
                tchanges = "";
                nestedData.clear();
			}
            // Column 0 (the table name) is dropped and columns 1 onward form the nested row, so
            // rows A,x,y / blank,z,w / B,p,q give A with [x,y],[z,w] and B with [p,q].
            AbstractList nestedDataRow = new Vector();
			for (int i=1;i<numOfCols;i++){
                nestedDataRow.add(al.get(i));
                tchanges += (String) al.get(i) + "\t\t\t";
			}
            nestedData.add(nestedDataRow);
            tchanges+="\n";
		}
		// The last group is flushed after the loop; an empty row collection still adds one object
		// with an empty name and no rows.
		HistoryDetailTable.HistoryDetailObject hdo = new HistoryDetailTable.HistoryDetailObject(tname, new OTCCollection(nestedData));
		localDataSource.add(hdo);
		
		// The header becomes the first name plus the rest joined with trailing tabs: Table, Field,
		// Value gives Table and Field\tValue\t.
		header.add((String)hdr.get(0));
		String headerStr = "";
		for (int i=1;i<numOfCols;i++){
			headerStr += (String) hdr.get(i);
			headerStr += "\t"; 
		}
		header.add(headerStr);
		
		System.out.println("LocalDataSource****=="+localDataSource);
		iter = localDataSource.iterator();
		
		while (iter.hasNext()){
			HistoryDetailTable.HistoryDetailObject al = (HistoryDetailTable.HistoryDetailObject) iter.next();
            System.out.println("Adding to Middle Layer - " + al.print());
			// Keys run from 0 in the order the groups were built.
			dataSource.put(new Integer(counter),al);
			counter++;
		}
	}
}
