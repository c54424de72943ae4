/*
 * Holds a table as header names, row keys and rows of string column values, renders it as HTML or
 * CSV text, and hands that text to HTMLDocument to be saved as an XLS or CSV file. Rows are added
 * with setHeader and addRow, and each row is a TableModelRowDataObject whose COLUMN_VALUES
 * collection holds one string per column. Column-level security works from the restricted-columns
 * component. Either filteringNeeded or createFireWallFilterCollection turns it into
 * TableModelFilterObject entries in fireWallFilterCol. filter then loads each row's values into
 * the secure data object, asks the security manager for a View check, and overwrites the protected
 * cells with "Restricted" when the check throws.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.DataObjectInstanceFactory;
import com.ralbenia.oasys.security.DataObjectSecurityInterface;
import com.ralbenia.oasys.security.SecureObjectInterface;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.html.HTMLDocument;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * TableModelDataObject represents a TableModel.
 *
 * The table model consists of many TableModelRowDataObject each representing
 * one row. This also contains the header information
 *
 */
public class TableModelDataObject extends AbstractDataObject {

	private RuleTree ruleTree = null;

	/**
	 * Used as a regular-expression split argument, so filteringNeeded wraps it in Pattern.quote;
	 * unquoted, "|" is an empty alternation and split would break every entry into single
	 * characters.
	 */
	private String TABLE_COLUMN_NAME_SEPERATOR = "|";

	/**
	 * Filter entries built by filteringNeeded or createFireWallFilterCollection and read by
	 * filter; nothing in this class clears it, so each later build appends to what is there, and
	 * filter builds it itself only while it is empty.
	 */
	private OTCCollection fireWallFilterCol = null;

	/**
	 * Latched to true once any restricted entry maps to a secure data object; filteringNeeded
	 * returns it and never resets it, so a call with no entries returns the earlier result.
	 */
	private boolean filteringNeeded = false;

	private OTCCollection columnNames = null;

	private OutputFormatInterface formatter = null;

	/**
	 * One manager shared by every instance, used by filter for the View check.
	 */
	private static final com.ralbenia.oasys.security.SecurityManager securityManager = com.ralbenia.oasys.security.SecurityManager.getInstance();

	/**
	 * Constructs an empty instance of <code>TableModelDataObject</code>.
	 *
	 */
	public TableModelDataObject() {

		// Every instance shares the single TableModelDefinition, which declares the header, key,
		// rows, table-name and restricted-column components read through getValue.
		super(TableModelDefinition.TABLE_MODEL_DEFINITION);

		fireWallFilterCol = new OTCCollection();
		filteringNeeded = false;

	}

	/**
	 * Narrows the inherited setter to TableModelComponents keys; the typed helpers below go
	 * through it.
	 */
	public void setValue(TableModelComponents componentObject, Object value) {

		super.setValue(componentObject, value);
	}

	public Object getValue(TableModelComponents componentObject) {

		return (super.getValue(componentObject));
	}

	/**
	 * Gets the name of this object.
	 *
	 * @return a name of this object.
	 */
	public String getClassName() {

		return ("TableModelDataObject");
	}

	/**
	 * Header cells are copied as they are, while each data cell goes through
	 * HtmlOutputFormatter.convert; the formatter field lives only for this call. HEADER and ROWS
	 * must already be set, since their sizes are read directly.
	 */
	public String getTableModelAsHTML() {

		formatter = new HtmlOutputFormatter();

		OTCTimestamp now1 = new OTCTimestamp();

		System.out.println("Before creating HTML from TableModel" + now1.toString()   );

		StringBuffer htmlString = new StringBuffer();

		htmlString.append("<table bgcolor='white' color='lightgrey' border='1'>" );
		htmlString.append("<thead>" );
		htmlString.append("<tr>" );

		OTCCollection headerData = new OTCCollection();
		headerData= (OTCCollection)this.getValue(TableModelComponents.HEADER);

		int i =0;

		while (i < headerData.size()) {

			htmlString.append("<th>");
			htmlString.append((String)headerData.get(i++));
			htmlString.append("</th>");
		}

		htmlString.append("</tr>" );
		htmlString.append("</thead>" );
		htmlString.append("<tbody>");

		OTCCollection tableModelRows = new OTCCollection();
		tableModelRows = (OTCCollection)this.getValue(TableModelComponents.ROWS);

		int j = 0;

		while (j < tableModelRows.size()) {

			TableModelRowDataObject tableModelRow = new TableModelRowDataObject();
			tableModelRow = (TableModelRowDataObject) tableModelRows.elementAt(j++);

			OTCCollection rowValue = new OTCCollection();
			// Cells follow the order of this row's COLUMN_VALUES, so a row shorter or longer than
			// the header yields that many cells.
			rowValue = (OTCCollection) tableModelRow.getValue(TableModelRowComponents.COLUMN_VALUES);

			int k=0; 

			htmlString.append("<tr>");

			while ( k < rowValue.size()) {

				htmlString.append("<td>");
				htmlString.append(formatter.convert((String)rowValue.get(k++)));
				htmlString.append("</td>");

			}

			htmlString.append("</tr>");
		}

		htmlString.append("</tbody></table>");

		OTCTimestamp now2 = new OTCTimestamp();
		
		System.out.println("After creating HTML from TableModel" + now2.toString()  );

		// Releasing the Memory

		formatter = null;

		return htmlString.toString();

	}

	/**
	 * Produces one line for the header and one per row; every field is wrapped in double quotes
	 * and followed by a comma, so header [Id, Name] becomes "Id","Name", and a newline. Data
	 * values, not header names, pass through the same HTML formatter as getTableModelAsHTML.
	 */
	public String getTableModelAsCSV() {

		formatter = new HtmlOutputFormatter();

		StringBuffer csvString = new StringBuffer();

		OTCCollection headerData = new OTCCollection();
		headerData= (OTCCollection)this.getValue(TableModelComponents.HEADER);

		int i = 0;

		while (i < headerData.size()) {
			csvString.append("\"");
			csvString.append((String)headerData.get(i++));
			csvString.append("\",");
		}

		csvString.append("\n");

		OTCCollection tableModelRows = new OTCCollection();
		tableModelRows = (OTCCollection)this.getValue(TableModelComponents.ROWS);

		int j = 0;

		while (j < tableModelRows.size()) {

			TableModelRowDataObject tableModelRow = new TableModelRowDataObject();
			tableModelRow = (TableModelRowDataObject) tableModelRows.elementAt(j++);

			OTCCollection rowValue = new OTCCollection();
			rowValue = (OTCCollection) tableModelRow.getValue(TableModelRowComponents.COLUMN_VALUES);

			int k=0;

			while ( k < rowValue.size()) {

				csvString.append("\"");
				csvString.append(formatter.convert((String)rowValue.get(k++)));
				csvString.append("\",");
			}

			csvString.append("\n");

		}

		// Releasing the Memory

		formatter = null;

		return csvString.toString();

	}

	/**
	 * Renders the table as HTML first and lets HTMLDocument.saveAsXLS write it, returning the file
	 * name that call gives back; the timestamp lines only print to standard output.
	 */
	public String saveTableModelAsXLS() {

		System.out.println("############# XLS FILE #############");

		String htmlString = new String(this.getTableModelAsHTML());

		OTCTimestamp now1 = new OTCTimestamp();

		System.out.println("Before creating XLS from TableModel" + now1.toString()  );

		HTMLDocument htmldoc = new HTMLDocument(htmlString);

		String strFileName = new String(htmldoc.saveAsXLS());

		OTCTimestamp now2 = new OTCTimestamp();

		System.out.println("After creating HTML from TableModel" + now2.toString()  );

		return strFileName;

	}

	/**
	 * Same pattern with CSV text: the CSV string, not HTML, is wrapped in HTMLDocument and
	 * saveAsCSV gives back the file name.
	 */
	public String saveTableModelAsCSV() {

		System.out.println("############# CSV FILE #############");

		OTCTimestamp now1 = new OTCTimestamp();

		System.out.println("Before creating CSV from TableModel" + now1.toString()  );

		String csvString = new String(this.getTableModelAsCSV());

		HTMLDocument htmldoc = new HTMLDocument(csvString);

		String strFileName = new String(htmldoc.saveAsCSV());

		OTCTimestamp now2 = new OTCTimestamp();

		System.out.println("After creating CVS from TableModel" + now2.toString()  );

		return strFileName;

	}

	/**
	 * Determines whether the filtering is required for the table model.
	 * @return		<code>true</code> is filtering is required.
	 * @return		<code>false</code> if filtering is not required.
	 */
	public boolean filteringNeeded() {

		OTCCollection tableNameCol = (OTCCollection) this.getValue(TableModelComponents.RESTRICTED_COLUMNS);

		String tableColName = null;
		String prevTableName = null;
		String tableName = null;
		String columnName = null;
		String [] splitArray = null;
		String [] strArray = null;

		OTCCollection componentCol = new OTCCollection();
		OTCCollection columnPosCol = new OTCCollection();

		String columnPositionStr = null;

		AbstractComponent component = null;
		AbstractDataObject dataObject = null;

		// With no entries nothing is built and the current flag is returned, false on a fresh
		// instance.
		if (tableNameCol == null || tableNameCol.size() <= 0) {

			return filteringNeeded;
		}

		// strArray is sized to hold every restricted entry.
		strArray = new String[tableNameCol.size()];
		for (int y = 0; y < tableNameCol.size(); y++) {

			strArray[y] = (String) tableNameCol.elementAt(y);

		}

		// only the filled part is sorted; the unused slots are null
		Arrays.sort(strArray, 0, tableNameCol.size());

		for ( int l=0; l < tableNameCol.size(); l++) {

			tableColName = (String) tableNameCol.elementAt(l);
			// entries have the form table|column|position
			splitArray = tableColName.split(Pattern.quote(TABLE_COLUMN_NAME_SEPERATOR));

			// Example: "EMP|SALARY|3" gives table EMP, component SALARY and cell index 3; an entry
			// with any other number of parts is reported and skipped without changing the current
			// group.
			if ( splitArray != null && splitArray.length == 3) {

				tableName = splitArray[0];

				// Entries are grouped by runs of the same table name. A filter object for the
				// previous table is stored when the name changes, and for the last table after
				// the loop, so a table that reappears later starts a new group.
				if (prevTableName == null) {

					// This instance is what component names are resolved against, and filter later
					// fills it with row values.
					dataObject = DataObjectInstanceFactory.getInstanceOf(tableName);
					prevTableName = tableName;

				} else {

					if ( prevTableName.compareTo(tableName) != 0 ){

						// Make a collection syncronous.
						TableModelFilterObject filterObject = new TableModelFilterObject( dataObject, componentCol, columnPosCol);
						fireWallFilterCol.add(filterObject);

						dataObject = DataObjectInstanceFactory.getInstanceOf(tableName);
						componentCol = new OTCCollection();
						columnPosCol = new OTCCollection();
						prevTableName = tableName;
					}
				}

				// Set the dataobject with these next below.

				if (dataObject instanceof SecureObjectInterface) {

					// Reached only for tables whose data object implements SecureObjectInterface;
					// for other tables the entries are ignored, though the group still ends as a
					// filter object with empty collections, which filter skips.
					filteringNeeded = true;


				    	/* get the tablename and component name and position of the
		    		 	column and store it in the table model */

					columnName = splitArray[1];
					// The position stays a String here; populate and filterColumns parse it with
					// Integer.parseInt, so a non-numeric part fails there with
					// NumberFormatException.
					columnPositionStr = splitArray[2];

					// If a component exists then add it to a col.

		    		component = dataObject.getComponentByName(columnName);

					// An unknown column name ends the scan at once: the current group is not
					// stored and later entries are not read, yet the flag is already true.
					if (component == null) {
						System.out.println("Fatal Error! Component is null.");
						return filteringNeeded;
					}

					// Both collections are appended together so their indexes stay paired.
					componentCol.add(component);
					columnPosCol.add(columnPositionStr);

				}

		    /* check if the table name is same as preceding one. if so, add to col
		       else make a collection syncronous.
		        	Indicate that filtering is required */

		    } else {

		    	System.out.println("Fatal Error!.");

		    }
		}

		// prevTableName is null only when no entry had three parts, and then nothing is stored.
		if (prevTableName != null) {
			fireWallFilterCol.add(new TableModelFilterObject(dataObject, componentCol, columnPosCol));
		}

		return filteringNeeded;
 	}

	/**
	 * Masks rows in place. The filter list from filteringNeeded is used when present; otherwise it
	 * is built from dataObjectCollection, and if that finds no secure objects the rows are left
	 * alone. A null collection returns before anything, even when a filter list already exists.
	 */
	public void filter(OTCCollection dataObjectCollection) {
		
		if (dataObjectCollection == null) return;
		
		if (fireWallFilterCol.size() == 0) {
			
			createFireWallFilterCollection(dataObjectCollection);
			
		} 
		
		if (fireWallFilterCol.size() == 0) return;

			
		TableModelFilterObject filterObject = null;
		OTCCollection rows = null;
		AbstractDataObject dataObject = null;
		OTCCollection components = null;
		OTCCollection positions = null;

		for (int i = 0; i < fireWallFilterCol.size(); i++ ) {

			filterObject = (TableModelFilterObject) fireWallFilterCol.elementAt(i);
			dataObject = filterObject.getObjectInstance();

			if (dataObject instanceof SecureObjectInterface) {

				rows = (OTCCollection) this.getValue(TableModelComponents.ROWS);

				if (rows != null) {

					for (int j = 0; j < rows.size(); j++) {

						// populate must run first: it copies this row's values into the filter
						// object's data object, and the check below goes through that same
						// object's security adapter.
						populate(filterObject, (TableModelRowDataObject) rows.elementAt(j));

							// Indicate the Secure object
  							SecureObjectInterface secureObject = (SecureObjectInterface) dataObject;
  
  							// Determine the Security Adapter of this secure object
  							DataObjectSecurityInterface securityAdapter = (DataObjectSecurityInterface) secureObject.getSecurityAdapter();
  
  							// If it has any priviliges
  							if (securityAdapter.hasBasicPrivileges()) {
  
  								// A passed check leaves the row untouched; a
  								// SecurityBreachException masks only this filter object's
  								// positions in this row. Objects whose adapter lacks basic
  								// privileges are never checked and so never masked.
  								try {
  
  									securityManager.performSecurityCheck(securityAdapter, "View");
  
  								} catch (SecurityBreachException breachEx) {
  
  									filterColumns((TableModelRowDataObject) rows.elementAt(j), filterObject.getColumnPositions());
  
  								}
  
  							}
						}

				} else {

					System.out.println("Fatal error - row empty.");
				}

			}

		}

	}

	/**
	 * The i-th component receives the cell at the i-th stored position. Example: components
	 * [SALARY] with positions ["3"] set SALARY to the fourth column value. The same instance is
	 * reused for every row, so it holds the values of the last row written.
	 */
	private void populate(TableModelFilterObject filterObject, TableModelRowDataObject rowObject) {

		AbstractDataObject object = filterObject.getObjectInstance();
			OTCCollection components = filterObject.getComponents();
			OTCCollection positions = filterObject.getColumnPositions();

		AbstractComponent component = null;

		OTCCollection columnValues = (OTCCollection) rowObject.getValue(TableModelRowComponents.COLUMN_VALUES);
			String value = null;

		int position = -1;

			for (int i = 0; i < components.size(); i++) {

				component = (AbstractComponent) components.elementAt(i);
				
				position = Integer.parseInt((String)positions.elementAt(i));
				value = (String) columnValues.elementAt(position);
			
				object.setValue(component, value);

			}

	}

	/**
	 * Positions are zero-based indexes into COLUMN_VALUES; "Restricted" is set into the collection
	 * the row's getValue returns, which is what the HTML and CSV builders read.
	 */
	private void filterColumns(TableModelRowDataObject rowObject, OTCCollection columnPositions) {

		int position = -1;
		String columnValue = null;

		OTCCollection columnValues = (OTCCollection) rowObject.getValue(TableModelRowComponents.COLUMN_VALUES);

		for (int i = 0; i< columnPositions.size(); i++) {

			position = Integer.parseInt((String) columnPositions.elementAt(i));
			columnValue = new String("Restricted");
			columnValues.set(position, columnValue);
		}

	}

	/**
	 * Here RESTRICTED_COLUMNS is read as plain component names, and a name's index in that
	 * collection is taken as its cell position. Example: names [ID, SALARY] with only SALARY known
	 * to the object give component SALARY at position "1". Each secure object gets one filter
	 * object, even one matching no name, which then has empty collections.
	 */
	private void createFireWallFilterCollection(OTCCollection dataObjectCollection) {

		AbstractDataObject dataObject = null;
		AbstractComponent component = null;

		OTCCollection columnPositions = null;
		OTCCollection componentCollection = null;

		OTCCollection columnNames = (OTCCollection) this.getValue(TableModelComponents.RESTRICTED_COLUMNS);

		for (int i = 0; i < dataObjectCollection.size(); i++) {

			dataObject = (AbstractDataObject) dataObjectCollection.elementAt(i);


			if (dataObject instanceof SecureObjectInterface) {

				columnPositions = new OTCCollection();
				componentCollection = new OTCCollection();

				for (int j = 0; j < columnNames.size(); j++) {

					component = dataObject.getComponentByName((String) columnNames.elementAt(j));

					if (component != null) {
						
						// Store the position
						String columnPos = new String("" + j);
						columnPositions.add(columnPos);

						// Store the component for each position, even a repeated one, so that
						// components and positions stay paired and every position is filtered
						componentCollection.add(component);

					}

				}

				TableModelFilterObject filterObject = new TableModelFilterObject(dataObject, componentCollection, columnPositions);

				fireWallFilterCol.add(filterObject);


			}

		}

	}
	
	/**
	 * The HTML and CSV builders need this set before they run; names are rendered as given.
	 */
	public void setHeader( OTCCollection headerList ) {
		
		this.setValue(TableModelComponents.HEADER, headerList );
		
	}
	
	/**
	 * Keeps KEY_COLLECTION and ROWS parallel: the key and its row are appended at the same index,
	 * and each collection is created and stored on first use. vals is set on the row as given, one
	 * string per column.
	 */
	public void addRow( String key, OTCCollection vals ) {
		
		// Add to key collection
		OTCCollection keys = ( OTCCollection ) this.getValue( TableModelComponents.KEY_COLLECTION );
		
		if ( keys == null ) {
			keys = new OTCCollection();
			this.setValue( TableModelComponents.KEY_COLLECTION, keys );
		}
		
		keys.add( key );
		
		// Add to rows
		OTCCollection rows = ( OTCCollection ) this.getValue( TableModelComponents.ROWS );
		
		if ( rows == null ) {
			rows = new OTCCollection();
			this.setValue( TableModelComponents.ROWS, rows );
		}
		
		// Add the new row.
		TableModelRowDataObject row = new TableModelRowDataObject();
		row.setValue( TableModelRowComponents.COLUMN_VALUES, vals );
		rows.add( row );
		
	}	

}
