/*
 * Filters the rows of the inherited data map with one condition string evaluated by a single Expr.
 * apply tests every entry and collects the Integer keys of matching rows, and isRowFiltered tests
 * one row looked up by key.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

public class ExprFilter extends Filter {

	private Expr parser = null; 
	private String expr = null;

	public ExprFilter(String expr) {
		parser = new Expr();	
		this.expr = expr; 
	}

	public Vector apply()
	{
		Vector vc = new Vector();

		// Without data or a condition, no row matches.
		if( dataSource == null || expr == null ) return vc;

		Iterator iter = dataSource.entrySet().iterator();
		
		while( iter.hasNext() )
		{
			Map.Entry e = (Map.Entry) iter.next();
			
			Integer key = (Integer) e.getKey();
			
			AbstractList al = (AbstractList) e.getValue();
			
			if( parser.eval(expr, al) )
			{
				vc.add(key);
			}		
		}
		
		return vc;
	}
	
	public boolean isRowFiltered(int row) {
		boolean ret = false;

		// Also returns early on an empty condition, which apply would evaluate to false anyway.
		if (dataSource == null || expr == null || expr.length() == 0)
			return ret;

		AbstractList al = (AbstractList) dataSource.get(Integer.valueOf(row));

		// A key with no row counts as not matching.
		if (al != null)	{
			ret = parser.eval(expr, al);			
		}

		return ret;
	}

}/*End of class ExprFilter*/
