package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.services.ReportServices;
import com.ralbenia.oasys.services.TableModelComponents;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.services.TableModelRowComponents;
import com.ralbenia.oasys.util.exception.ApplicationException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.InvalidColumnOrTableException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.AbstractList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Underlying data and processing engine for a spreadsheet table.
 */
public abstract class UnderlyingTableData extends Observable implements Runnable
{
  /**
   * Keys are Integer row numbers starting at 1 in load order, and the TreeMap keeps them in that
   * order.
   */
  protected Map      dataSource = null;//map of row number to the list of row values
  protected List		   header = null;//column names
  protected List		   headerAC = null;//abstract components describing the columns
  protected Vector   loadListeners = null;//listeneres that need to be notified before and after meajor changes in the structure
  protected ReportServices rs = null;//report services
  
  public UnderlyingTableData()
  {
    dataSource = new TreeMap();
    header     = new OTCCollection();
    headerAC     = new OTCCollection();
    loadListeners = new Vector();
    try
    {
	  // If the connection fails, the error is only printed and rs stays null.
	  rs = new ReportServices( false);
    }
    catch(DBConnectionFailedException e)
    {
      e.printStackTrace();
    }
  }//end constructor
  //*****************************************************************************
  /**
   * Adds a listener which will be notified on major state changes of this class (data reload, column headers changing, etc.)
   */
  public void addLoadListener( LoadListener a_listener)
  {
    loadListeners.add( a_listener);
  }//end addLoadListener
  //*****************************************************************************
  /**
   * Updtes an object represented by the table according to the rows selected
   */
  public void update(OasysSpreadsheetPanel a_table)      
  {
	  
  }//end update
  //*****************************************************************************
  public final Map dataSource()
  {
    // These are read-only views over the live collections, so a later load shows through to
    // callers already holding them.
    return ( dataSource != null) ? Collections.unmodifiableMap( dataSource) : null;
  }//end dataSource
  //*****************************************************************************
  public final List header()
  {
	return ( header != null) ? Collections.unmodifiableList( header) : null;
  }//end header
  //*****************************************************************************
  public final List headerAC()
  {
	return ( headerAC != null) ? Collections.unmodifiableList( headerAC) : null;
  }//end headerAC  
  //*****************************************************************************
  /**
   * Loads data source out of the OTCCollection.
   */
  protected AbstractList loadDataSource(OTCCollection coll)
  {
      // Each row becomes its own Vector copy of its column values, keeping iteration order.
      Vector localDataSource = new Vector();
      Iterator iter = coll.iterator();
      while( iter.hasNext())
	  {
	    AbstractDataObject dataObj = (AbstractDataObject)iter.next();
	    OTCCollection c = (OTCCollection)(dataObj.getValue( TableModelRowComponents.COLUMN_VALUES));
	    Vector al = new Vector( c);
	    localDataSource.add( al);
	  }
	  return localDataSource; 
  }//end loadDataSource
  //*****************************************************************************
  /**
   * Loads rows, header and column components out of the table model data object.
   */
  public void load( AbstractDataObject ado) 
  {
  	  int counter = 0;
      // All three collections are cleared before anything is read, so a null ROWS value leaves the
      // table empty rather than holding the previous load.
      dataSource.clear();
      header.clear();
      headerAC.clear();
	  OTCCollection coll = (OTCCollection)ado.getValue( TableModelComponents.ROWS);
      OTCCollection hdr  = (OTCCollection)ado.getValue( TableModelComponents.HEADER);
	  OTCCollection tableNames  = (OTCCollection)ado.getValue( TableModelComponents.TABLE_NAMES);
	  
	  if(coll==null)
		return;
	  System.err.println( "final OTCCollection coll has " + coll.size());
      header.addAll( hdr);
	  // One component is added per column only up to the shorter of header and table names. An
	  // entry is null where the lookup failed.
	  for(int i = 0; i < hdr.size() && i < tableNames.size(); i++)
		headerAC.add( getAbstractComponent( (String)hdr.get( i), (String)tableNames.get( i)));
	  AbstractList localDataSource = loadDataSource(coll);
      Iterator iter = localDataSource.iterator();
      while( iter.hasNext())
      {
		++counter;
        // Conversion looks up column names by position in header, so the header must already be
        // filled here.
        AbstractList al = strings2Objects( (AbstractList)iter.next());
        dataSource.put( new Integer( counter), al);
      }//end while
  }//end load
  //*****************************************************************************
  /**
   * Loads the AbstractList object out of the report data object.
   */
  public AbstractList load( ReportDataObject rdo)
  {
	OTCCollection coll = new OTCCollection();
	AbstractList localDataSource = null;
	if( rs == null)
	{
	  try
	  {
		rs = new ReportServices( false);
	  }
	  catch(DBConnectionFailedException e)
	  {
		e.printStackTrace();
		return null;
	  }
	}
	try
	{
	  // processRunReport fills coll, and only the rows of its first result are used. Returns null
	  // when nothing comes back, the connection fails, or a report or security exception is caught.
	  rs.processRunReport( rdo, coll, true);
	  if(coll.size()>0)
	  {
		TableModelDataObject tmdo = (TableModelDataObject)coll.get( 0);
		  OTCCollection coll1 = (OTCCollection)tmdo.getValue( TableModelComponents.ROWS);
		  localDataSource = loadDataSource(coll1);
	  }
	}
	catch(ReportServicesException e3)
	{
	   e3.printStackTrace();
	}
	catch(SecurityBreachException e3)
	{
	   e3.printStackTrace();
	}
	return localDataSource;
  }//end load - Report Data Object
  //*****************************************************************************
  /**
   * Update a row specified by the row number
   */
  public void update(int a_rowNumber) throws ApplicationException
  {
  }//end update
  //*****************************************************************************
  /**
   * convert the string which is a list of objects into real objects in the list
   */
  protected AbstractList strings2Objects( AbstractList a_list)
  {
	Vector v = new Vector();
	// setSize pre-fills the Vector with nulls so setElementAt can place values by index. A row
	// with more values than header has columns throws IndexOutOfBoundsException from header.get.
	v.setSize( a_list.size());
    int i = 0;
    Iterator iter = a_list.iterator();
    while( iter.hasNext())
	{
      // Every incoming value must be a String, or the cast throws.
      String val = (String)iter.next();
      v.setElementAt( convertToObject( (String)header.get( i), val), i);
	  ++i;
	}//end while
	return v;
  }//end strings2Objects
  //*****************************************************************************
  /**
   * Must ber overriden if the subclass wants to convert strings to objects
   */
  protected Object convertToObject( String a_fieldName, String a_fieldValue)
  {
	//IS A PLACE TO CONVERT VALUES!!!
	return a_fieldValue;
  }//end convertToObject
  //*****************************************************************************
  public abstract String getFieldType( String a_fieldName);
  //*****************************************************************************
  /** Saves a row according to the given data object
   */
  public abstract void saveRow( int a_row, AbstractDataObject a_do) throws ApplicationException;
  //*****************************************************************************
  /** Saves row values according to the data given in the map
   */
  public abstract void saveRow( int a_row, Map a_map) throws ApplicationException;
  //*****************************************************************************
  /**
   * An abstract method to process the menu/toolbar event for the selected rows
   */
  public abstract void handleEvent( Set a_rows, String a_commandName) throws ApplicationException;
  //*****************************************************************************
  public abstract void run();
  //*****************************************************************************
  public abstract AbstractDataObject updateAndGet(int a_rowNumber) throws ApplicationException;
  //*****************************************************************************
  /**
   * returns report data object by the name of the report for example "Report Console"
   */
  public abstract ReportDataObject getReportDataObject(String a_commandName);
  //*****************************************************************************
  /**
   * Returns object representing the table structure(fieldname, column type, etc..)
   */
  protected AbstractComponent getAbstractComponent( String a_fieldName, String a_tableName)
  {
	// Stays null when the column and table pair is unknown; the reason is printed to stderr.
	AbstractComponent ac = null;
	try
	{
	  ac = DBIndex.DB_INDEX.getComponent( a_fieldName, a_tableName);
	}
	catch(InvalidColumnOrTableException e)
	{
      System.err.println( "Failed to retrieve AbstractComponent for [" + a_tableName + "|" + a_fieldName + "]. Reason [" + e.getDetails() + "]");
	}
    return ac;
  }//end getAbstractComponenet
  //******************************************************************************/
  /**
   * Saves value for a particular column in a row
   */
  public void saveValue( int a_row, AbstractComponent a_ac, Object a_value) throws ApplicationException
  {
  }//end saveValue
  //*****************************************************************************
  /**
   * Used to send comments and resolution reason to the break panel report.
   */
  public void handleEvent( Set a_rows, HashSet a_unselectedNettedBreaks, String a_commandName) throws ApplicationException
  {
  }//end handleEvent()
  //*****************************************************************************  
}//end class
