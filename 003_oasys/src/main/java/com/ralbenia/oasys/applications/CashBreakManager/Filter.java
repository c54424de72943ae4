/*
 * Base row filter: holds a row map set by a constructor or setDataSource, and its defaults match
 * nothing until a subclass overrides them.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import java.util.Map;
import java.util.Vector;

public abstract class Filter {
	
	protected Map dataSource = null;
	
	public Filter() {
		dataSource = null; 
	}

	public Filter(Map dataSource) {
		this.dataSource = dataSource; 
	}
	
	public void setDataSource(Map dataSource) {
		this.dataSource = dataSource;
	}

	public Vector apply() {
		return new Vector();
	}

	public boolean isRowFiltered(int row) {
		return false;
	}

}/*End of class Filter*/
