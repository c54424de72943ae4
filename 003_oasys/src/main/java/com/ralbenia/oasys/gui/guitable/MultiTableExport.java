/*
 * Exports several tables into one comma-separated file; as a Thread, both the save dialog and the
 * write run on the thread that start() creates. The file holds the title line, then for each table
 * in array order a label line, one line per row and two blank lines. Hidden rows and columns are
 * included, and values are written as the data view returns them.
 */
package com.ralbenia.oasys.gui.guitable;

import com.klg.jclass.table.DataViewModel;
import com.klg.jclass.table.JCTable;

import java.io.File;
import java.io.FileWriter;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class MultiTableExport extends Thread {
  private JCTable []jTable;
	private DataViewModel jTableView;
	private File fname;
	private String title;

	public MultiTableExport(String title,JCTable []jTable) 
	{
    this.jTable=jTable;
		this.title=title;
	}
	
	public void run() {
		
		// Proposes title.csv relative to the working directory; cancelling ends the thread with
		// nothing written.
		fname = new File(title + ".csv");
		JFileChooser chooser = new JFileChooser();
		chooser.setSelectedFile(fname);
		if(chooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) return;

		fname = chooser.getSelectedFile();
		
		StringBuffer sbf = new StringBuffer();
		sbf.append(title);
		sbf.append("\n");
    for(int index=0;index<jTable.length;index++)
    {
    	jTableView = jTable[index].getDataView();
			for(int i=0; i<jTableView.getNumColumns(); i++) {				
				sbf.append(jTableView.getTableColumnLabel(i));
				sbf.append(",");
			}
			sbf.append("\n");
			for(int i=0; i<jTableView.getNumRows(); i++) {
      
				for(int j=0; j<jTableView.getNumColumns(); j++) {
					sbf.append(jTableView.getTableDataItem(i,j));
					if(j < jTableView.getNumColumns()-1) sbf.append(",");	
				}
				sbf.append("\n");	
			}
			sbf.append("\n\n");
    }
		
		try {
			FileWriter out = null;
			try {
				out = new FileWriter(fname);
				out.write(sbf.toString(), 0, sbf.length());
			} finally {
				// Errors from opening, writing or closing reach the catch below, which shows the
				// message in a dialog titled with the export title.
				if(out != null) out.close();
			}
		}
		catch(Exception e) {
			System.err.println(e);
			JOptionPane.showMessageDialog(null, "Export failed: " + e.getMessage(), title, JOptionPane.ERROR_MESSAGE);
		}
    
	}
}
