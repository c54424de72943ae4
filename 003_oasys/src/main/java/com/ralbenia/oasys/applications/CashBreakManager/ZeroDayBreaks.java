package com.ralbenia.oasys.applications.CashBreakManager;

import java.sql.Timestamp;
import java.util.Date;

public class ZeroDayBreaks extends CashBreaksSpreadsheetPanel
{
  //*****************************************************************************
  public ZeroDayBreaks( UnderlyingTableData a_mid)
  {
    super( a_mid);
  }//end constructor
  //*****************************************************************************
  public ZeroDayBreaks( CashBreaksSpreadsheetPanel a_parentTable, UnderlyingTableData a_mid)
  {
    super( a_parentTable, a_mid);
  }//end constructor  
  //*****************************************************************************
  protected void setFilter(AutoFilter generalFilter)
  {
    //zero day breaks are filtered by the dept="NO" and resolved="NO"
    int col = mid.header().indexOf( "InvestigationDepartment");
    // Each condition is added only if its column exists, so a missing column simply drops that
    // condition.
    if(col!=-1)
      generalFilter.addFilter( col, "NO");
    col = mid.header().indexOf( "Resolved");
    if(col!=-1)
      generalFilter.addFilter( col, "NO");//resolvied
    col = mid.header().indexOf( "FirstEntryDate");
    if(col!=-1)
	{
      // Truncates now to midnight in the JVM's default time zone; for example 14:37:05.123 becomes
      // 00:00:00.0. setNanos(0) also clears the milliseconds.
      Timestamp ts = new Timestamp( new Date().getTime());
	  ts.setNanos( 0);
      ts.setSeconds( 0);
      ts.setMinutes( 0);
      ts.setHours( 0);
      generalFilter.addFilter( col, ts);//timestamp for current date with the time rounded down      
    }// if
  }//end setFilter
  //*****************************************************************************
  protected OasysSpreadsheetPanel newObject()      
  {
    // The copy shares the same mid and takes this panel as its parent.
    return new ZeroDayBreaks( this, mid);
  }//end newObject
  //*****************************************************************************
}//end class
