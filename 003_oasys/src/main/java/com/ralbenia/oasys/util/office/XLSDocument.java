/*
 * Builds a tab-delimited text file with an .xls extension in a fixed directory, so a spreadsheet
 * program can open it as rows and columns. The constructor opens a new file named from the current
 * timestamp, and its FileWriter and path are the state every other method shares. Callers write
 * cells with add, end each row with newLine, then call close before handing the path from
 * getFileName to a reader. The table, styling, image and page methods write nothing, so only add
 * and newLine change the file.
 */
package com.ralbenia.oasys.util.office;

import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.primitive.OTCDocument;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.lowagie.text.Font;

import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

public class XLSDocument extends OTCDocument
{
    /* --------------------------------------------------------------------
     *  Constants
     * -------------------------------------------------------------------- */
    private static final String DOCUMENT_PATH = "/export/enterprise-docs/pims/web/data/temp/";
    
    /**
     * The file name is built as DOCUMENT_PATH + "XLSDocumentData" + "." + timestamp + "." + "xls",
     * so all exports land in one directory and differ only by their timestamp.
     */
    private static String FILE_NAME_PREFIX = "XLSDocumentData";
    private static String FILE_NAME_SUFFIX = "xls";
    private static String FILE_NAME_SEPARATOR = ".";

    public static String RALBENIA_LOGO_JPG_FILE = "/export/enterprise-docs/pims/web/jsroot/PaymentAuthorizationForm/images/ExampleCorpLogo.jpg";
    public static String RALBENIA_LOGO_GIF_FILE = "/jsroot/PaymentAuthorizationForm/images/ExampleCorpLogo.gif";

    private static final String DIVIDER = "_______________________________________________________________________";

    /**
     * Passed as the source class on every log call.
     */
    private static final Class CLASS = com.ralbenia.oasys.util.office.XLSDocument.class;
    
    /* --------------------------------------------------------------------
     *  Member Variables
     * -------------------------------------------------------------------- */
    private String xlsFileName = null;
    /**
     * Set by openNewFile in the constructor and shared by add and close; close checks it for null
     * before touching it.
     */
    private FileWriter xlsFW = null;
    /**
     * Written after every cell except a bare newline, which is what splits a row into spreadsheet
     * columns.
     */
    private String xlsFieldDlmr = "\t";
    
    /**
     * Constructor just creates a document only.
     * <p>An exception can be thrown if the Excel file can't be created</p>
     * @exceptions OTCDocumentException
     */
    public XLSDocument() throws OTCDocumentException 
    {
        super();
        
        OTCLogManager.info(CLASS, "Entering default constructor XLSDocument()");
        
        // Opening the file here means every constructed object already has a writer before add is
        // called; if opening fails, the exception leaves the constructor and no object is
        // returned.
        openNewFile();
        
        OTCLogManager.info(CLASS, "Complete default constructor XLSDocument()");
    }
    
    /**
     * @exceptions OTCDocumentException
     */
    private void openNewFile()
            throws OTCDocumentException
    {
        OTCLogManager.info(CLASS, "Entering openNewFile()");
        
        //
        // Get the current timestamp
        //
        OTCTimestamp now = new OTCTimestamp();
        // The pattern includes milliseconds, so two documents created in different milliseconds
        // get different file names.
        String nowString = now.print("yyyy_MM_dd_hhmmssSSS");
        
        xlsFileName = DOCUMENT_PATH + FILE_NAME_PREFIX + FILE_NAME_SEPARATOR +
                nowString + FILE_NAME_SEPARATOR + FILE_NAME_SUFFIX;
        
        //
        // open a new Excel file for writing
        //
        try
        {
            OTCLogManager.info(CLASS, "Opening New Excel File:" + xlsFileName);
            
            // The second argument opens the file in append mode, so if a name ever repeated, new
            // rows would be added after the existing content instead of replacing it.
            xlsFW = new FileWriter(xlsFileName, true);
            
        }
        catch (FileNotFoundException fnfEx)
        {
            // FileNotFoundException is a subclass of IOException, so it must be caught first; both
            // cases are wrapped the same way and differ only in the log text.
            OTCLogManager.error(CLASS, "Failed - unable to create new Excel file; file not found exception", fnfEx);
            OTCDocumentException otcDocEx = new OTCDocumentException(fnfEx, 
                    "unable to create new Excel file:" + xlsFileName);
            throw otcDocEx;
        }
        catch (IOException ioEx)
        {
            OTCLogManager.error(CLASS, "Failed - unable to create new Excel file; IO exception", ioEx);
            OTCDocumentException otcDocEx = new OTCDocumentException(ioEx, 
                    "unable to create new Excel file:" + xlsFileName);
            throw otcDocEx;
        }
        
        OTCLogManager.info(CLASS, "complete openNewFile()");
    }
    
    public String print() 
    {
         return null;
    }
    
    
    
    
    public void beginTable(int numColumns) throws OTCDocumentException
    {
    }
    
    
    
    
    public void beginTable(int numColumns, float width) throws OTCDocumentException
    {
    }
    
    public void beginRow()
    {
    }
    
    public void endRow() 
    {
    }
    
    public void addColumn(String val, int align) throws OTCDocumentException
    {
    }
    
    public void addColumn(String value) throws OTCDocumentException
    {
    }
    
    public void setBold() 
    {
    }
    
    
    public void setUnderline() 
    {
    }
    
    public void addImage(String imageFileName) throws OTCDocumentException
    {
    }
    
    public void endTable() throws OTCDocumentException
    {
    }
    
    public void clearAttributes() 
    {
    }
    
    public void drawLine() throws OTCDocumentException 
    {
    }
    
    /**
     * @exceptions OTCDocumentException
     */
    public void newLine() throws OTCDocumentException 
    {
        OTCLogManager.info(CLASS, "Entering newLine()");

        // Goes through add, which writes an exact "\n" with no trailing tab, so this ends the
        // current row.
        add("\n");

        OTCLogManager.info(CLASS, "Complete newLine()");
    }
    
    public void setFont(Font footerFont) 
    {
    }
    
    /**
     * @exceptions OTCDocumentException
     */
    public void close() throws OTCDocumentException
    {
        OTCLogManager.info(CLASS, "Entering close()");
        
        if (null != xlsFW)
        {
            try
            {
                // The inner finally makes close run even when flush throws; whichever IOException
                // escapes is logged and wrapped.
                try
                {
                    xlsFW.flush();
                }
                finally
                {
                    // The writer field is not cleared afterwards, so a second close call reaches
                    // close again on the already closed writer, which has no effect for a java.io
                    // Writer.
                    xlsFW.close();
                }
            }
            catch (IOException ioEx)
            {
                OTCLogManager.error(CLASS, "Failed - unable to close the Excel file; IO exception", ioEx);
                OTCDocumentException otcDocEx = new OTCDocumentException(ioEx, 
                        "unable to close the Excel file:" + xlsFileName);
                throw otcDocEx;
            }
        }
        
        OTCLogManager.info(CLASS, "complete close()");
    }

    public void add(String xlsItem) throws OTCDocumentException 
    {
        OTCLogManager.info(CLASS, "Entering add()");

        // A null value becomes a single space, so it still takes up a column and later cells in
        // the row stay aligned.
        if (null == xlsItem)
        {
        	xlsItem = " ";
        }
        
        try
        {
            // Only a value that is exactly one newline skips the delimiter. For example add("a"),
            // add("b"), newLine() writes "a\tb\t\n", leaving a trailing tab before each row end.
            if (xlsItem.equalsIgnoreCase("\n"))
            {
                xlsFW.write(xlsItem);
            }
            else
            {
                xlsFW.write(xlsItem + xlsFieldDlmr);
            }
        }
        catch (IOException ioEx)
        {
            OTCLogManager.error(CLASS, "Failed - unable to write " + 
                                "(" + xlsItem + ")" +
                                "to the Excel file; IO exception", ioEx);
            OTCDocumentException otcDocEx = new OTCDocumentException(ioEx, 
                    "unable to write to the Excel file:" + xlsFileName);
            throw otcDocEx;
        }

        OTCLogManager.info(CLASS, "Complete add()");
    } 

    
    public void addPage() throws OTCDocumentException 
    {
    }
    

    public String getFileName()
    {
        OTCLogManager.info(CLASS, "Entering getFileName()");
        
        OTCLogManager.info(CLASS, "Complete getFileName()");
        OTCLogManager.info(CLASS, "Returning the Excel file path:" + xlsFileName);
        
        // This is the full path, not just the name; because the writer buffers its output, the
        // file is only guaranteed to hold every row once close has flushed it.
        return xlsFileName;
    }
}
