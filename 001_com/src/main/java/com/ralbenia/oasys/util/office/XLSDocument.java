/*
 * Writes tab-delimited text to a new file whose name carries a creation timestamp and which sits
 * under the configured document path, as an OTCDocument whose table, font, image and layout calls
 * write nothing. The constructor opens the writer. Each add writes an item followed by a tab,
 * newLine ends the row with a bare newline, and close flushes and releases the file. Callers must
 * construct, then add or newLine, then close. Open, write and close failures are logged against
 * CLASS and rethrown as OTCDocumentException naming the file.
 */
package com.ralbenia.oasys.util.office;

import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.primitive.OTCDocument;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.tools.PreferencesReader;
import com.lowagie.text.Font;

import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

public class XLSDocument extends OTCDocument 
{
    /**
     * Read once when the class loads and joined to the prefix with no separator, so it must end
     * with a path separator for the file to land inside that directory.
     */
    public static String DOCUMENT_PATH = PreferencesReader.getPropertyValue ( "DocumentPath" );
    private static String FILE_NAME_PREFIX = "XLSDocumentData" ;  
    private static String FILE_NAME_SUFFIX = "xls";
    private static String FILE_NAME_SEPARATOR = ".";
    private String xlsFileName = null;
    private FileWriter xlsFW = null;
    /**
     * Appended after every item except a lone newline, so each row ends with a trailing tab before
     * its newline.
     */
    private String xlsFieldDlmr = "\t";
    
    // Physical files
    public static String RALBENIA_LOGO_JPG_FILE = "/export/enterprise-docs/pims/web/jsroot/PaymentAuthorizationForm/images/ExampleCorpLogo.jpg" ;
    public static String RALBENIA_LOGO_GIF_FILE = "/jsroot/PaymentAuthorizationForm/images/ExampleCorpLogo.gif" ;
    private final static String DIVIDER = "_______________________________________________________________________";
    private static final Class CLASS;
    static Class loadedClass;
    static{
	 // loadedClass is still null on the first run, so Class.forName resolves this class and the
	 // result becomes CLASS, the logging source for all error calls.
	 Class clazz = loadedClass ;
	    if (clazz == null)
		try
		{
		    clazz = Class.forName ( "com.ralbenia.oasys.util.office.XLSDocument" );
		}
		catch ( ClassNotFoundException e )
		{
		    throw new NoClassDefFoundError ( e.getMessage() );
		}
	    CLASS = loadedClass = clazz;    	
    }

    public XLSDocument() throws OTCDocumentException 
    {
        this.openNewFile();
    }

    private void openNewFile() throws OTCDocumentException 
    {
        OTCTimestamp now = new OTCTimestamp();
        String nowString = now.print ( "yyyy_MM_dd_HHmmssSSS" );
        // With a path of "/docs/" this yields "/docs/XLSDocumentData.<yyyy_MM_dd_HHmmssSSS>.xls".
        // If the property is missing, String.valueOf turns the null path into the text "null".
        xlsFileName = new StringBuffer (String.valueOf(DOCUMENT_PATH)).append(FILE_NAME_PREFIX)
        									.append(FILE_NAME_SEPARATOR)
        									.append(nowString)
        									.append(FILE_NAME_SEPARATOR)
        									.append(FILE_NAME_SUFFIX).toString();       
        try
        {
            // Append mode means two documents created in the same millisecond get the same name
            // and both write to the end of one file.
            xlsFW = new FileWriter (xlsFileName, true);
        }
        catch (FileNotFoundException fnfEx)
        {
            OTCLogManager.error(CLASS,"Failed - unable to create new Excel file; file not found exception",fnfEx);
            OTCDocumentException otcDocEx = new OTCDocumentException (fnfEx, new StringBuffer("unable to create new Excel file:")
            			.append(this.xlsFileName).toString());
            throw otcDocEx;
        }
        catch (IOException ioEx)
        {
           OTCLogManager.error(CLASS,"Failed - unable to create new Excel file; IO exception", ioEx);
            OTCDocumentException otcDocEx = new OTCDocumentException (ioEx,new StringBuffer("unable to create new Excel file:")
			.append(this.xlsFileName).toString());
			throw otcDocEx;        }
    }

    /**
     * Returns null because the content exists only in the file on disk.
     */
    public String print() 
    {
        return null;
    }

    /**
     * Table, row and column calls write nothing, so callers build columns by calling add in order
     * and end rows with newLine.
     */
    public void beginTable(int numColumns) throws OTCDocumentException 
    {
        // not applicable for XLS
    }

    public void beginTable(int numColumns, float width) throws OTCDocumentException 
    {
        // not applicable for XLS
    }

    public void beginRow() 
    {
        // not applicable for XLS
    }

    public void endRow() 
    {
        // not applicable for XLS
    }

    public void addColumn(String val, int align) throws OTCDocumentException 
    {
        // not applicable for XLS
    }

    public void addColumn(String value) throws OTCDocumentException 
    {
        // not applicable for XLS
    }

    public void setBold() 
    {
        // Do nothing
    }

    public void setUnderline() 
    {
        // Do nothing
    }

    public void addImage(String imageFileName) throws OTCDocumentException 
    {
        // Do nothing
    }

    public void endTable() throws OTCDocumentException 
    {
        // not applicable for XLS
    }

    public void clearAttributes() 
    {
        // Do nothing
    }

    public void drawLine() throws OTCDocumentException 
    {
        // Do nothing
    }

    public void newLine() throws OTCDocumentException 
    {
        // Routed through add, which writes a lone newline without the field delimiter.
        add("\n");
    }

    public void setFont(Font footerFont) 
    {
        // Do nothing
            
    }

    public void close() throws OTCDocumentException 
    {
        if (xlsFW != null)
        {
           
            try
            {
                // The inner finally closes the writer even if flush throws, and a failure from
                // either call reaches the outer catch.
                try
                {
                    xlsFW.flush();
                }
                finally
                {
                    xlsFW.close();
                }
            }
            catch (IOException ioEx)
            {
                OTCLogManager.error(CLASS,"Failed - unable to close the Excel file; IO exception", ioEx);
                OTCDocumentException otcDocEx = new OTCDocumentException (ioEx, new StringBuffer("unable to close the Excel file:")
                		.append(this.xlsFileName).toString());
                throw otcDocEx;
            }
        }        
    }

    public void add(String xlsItem) throws OTCDocumentException 
    {
        // A null item becomes one space so its cell is still written and later columns keep their
        // positions, e.g. add("a"), add(null), add("b") writes "a\t \tb\t".
        if (xlsItem == null)
        {
            xlsItem = " ";
        }
            
        try
        {
            // Only an item that is exactly one newline skips the delimiter; "x\n" still gets a tab
            // after it.
            if (xlsItem.equalsIgnoreCase("\n"))
            {
                xlsFW.write(xlsItem);
            }
            else 
            {   
                xlsFW.write(new StringBuffer(xlsItem).append(this.xlsFieldDlmr).toString());
            }           
        }
        catch (IOException ioEx)
        {       
            OTCLogManager.error(CLASS,new StringBuffer("Failed - unable to write (").append(xlsItem).append(")")
            			.append("to the Excel file; IO exception").toString(), ioEx);
            OTCDocumentException otcDocEx = new OTCDocumentException (ioEx, new StringBuffer("unable to write to the Excel file:")
			.append(this.xlsFileName).toString());
			throw otcDocEx;
        }       
    }
    	
    public void addPage() throws OTCDocumentException {    	
    	// Do nothing
    }
    
    public String getFileName () 
    {
        // Full path built by openNewFile, including the timestamp and the extension.
        return xlsFileName;
    }
 
}
