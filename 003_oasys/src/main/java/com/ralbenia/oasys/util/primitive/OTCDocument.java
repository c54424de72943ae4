package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.lowagie.text.Font;

/**
	*
	* Abstract base class for output document generation.<br>
	* Exposes methods to create text or tabular output
*/
public abstract class OTCDocument {
	/**
	* Closes the document
	*
	* @return String	The document as a String
	*/
	abstract public String print();
	/**
	* Add a table with given number of columns
	*
	* @param columns	The number of columns in the table
	* @exception OTCDocumentException
	*/
	abstract public void beginTable(int columns) throws OTCDocumentException;
	/**
	* Add a table with given number of columns and specified percent of page width
	*
	* @param columns	The number of columns in the table
	* @param widthPercent	The width of the table as a percentage
	* @exception OTCDocumentException
	*/
	abstract public void beginTable(int columns, float widthPercent) throws OTCDocumentException;
	/**
	* Indicate the beginning of a new row in table
	*/
	abstract public void beginRow();
	/**
	* Indicate the end of a row in table
	*/
	abstract public void endRow();
	/**
	* Add a column value to the table
	*
	* @param value		The column value
	* @param alignment		Integer value representing justification of value.<br>
								Constants defined in com.lowagie.text.Element
	* @exception OTCDocumentException
	*/
	abstract public void addColumn(String value, int alignment)
		throws OTCDocumentException;
	/**
	* Add a default column value to the table
	*
	* @param value		The column value
	* @exception OTCDocumentException
	*/
	abstract public void addColumn(String value) throws OTCDocumentException;
	/**
	* Set value to be printed in bold font.<br>
	* To print in plain text, clearAttributes must be called.
	*
	*/
	abstract public void setBold();
	/**
	* Set value to be printed as underlined.<br>
	* To reset the text back to default setting, clearAttributes must be called.
	*/
	abstract public void setUnderline();
	/**
	* Expose method to support adding an image to report, if doc. generation includes it
	*
	* @param path(String)	A URL pointing to file location
	* @exception OTCDocumentException
	*/
	abstract public void addImage(String path) throws OTCDocumentException;
	/**
	* Indicate end of a table
	*
	* @exception OTCDocumentException
	*/
	abstract public void endTable() throws OTCDocumentException;
	/**
	* Resets the attributes such as Bold, Underline
	*/
	abstract public void clearAttributes();
	/**
	* Draw a line from left to right margin
	*/
	abstract public void drawLine() throws OTCDocumentException;
	/**
	* Add a new line
	*
	* @exception OTCDocumentException
	*/
	abstract public void newLine() throws OTCDocumentException;
	/**
	 * Font is the iText class, so every implementation works with that library's font type.
	 */
	abstract public void setFont(Font font);
	/**
	 * Takes text with no column or alignment, unlike addColumn. Only OTCDocumentException is
	 * declared, so an implementation cannot let a checked iText exception escape and must convert
	 * it.
	 */
	abstract public void add(String text) throws OTCDocumentException;
}
