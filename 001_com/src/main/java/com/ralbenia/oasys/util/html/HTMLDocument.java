/*
 * Builds an HTML page as an ordered list of string fragments and can write it to disk. Table, row
 * and column methods append tags made by the table helper, and the bold, italic and underline
 * flags wrap each later column value until cleared. toString joins the fragments in insertion
 * order, while getBodyContents returns only those between the body start and end markers.
 * saveAsCSV and saveAsXLS both write the same joined HTML to a time-stamped file under the
 * configured document path and record its absolute name.
 */
package com.ralbenia.oasys.util.html;

import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDocument;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.tools.PreferencesReader;
import com.lowagie.text.Element;
import com.lowagie.text.Font;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

public class HTMLDocument extends OTCDocument
{
    /**
     * Read once when the class loads; no separator is added between it and the file name, so the
     * configured value supplies its own trailing one.
     */
    private final static String DOCUMENT_PATH = PreferencesReader.getPropertyValue("DocumentPath");

    /**
     * Fragments in append order; every builder method adds to this list and toString reads it
     * back.
     */
    private OTCCollection collection = new OTCCollection();
    private String fileName = new String();
    HTMLGeneric genericTagHelper = new HTMLGeneric();
    HTMLTable tableTagHelper = new HTMLTable();
    HTMLCommonTags commonTagHelper   = new HTMLCommonTags();

    /**
     * Sticky text styles that both addColumn variants apply until clearAttributes resets them.
     */
    boolean bold = false;
    boolean underline = false;
    boolean italics = false;
    
    /**
     * Set by a save whose write succeeds and reset to null when writing fails; getFileName returns
     * it.
     */
    private String absoluteFileName = null;

    public HTMLDocument()
    {
    }
    public HTMLDocument(String strHtml)
    {
        collection.add(strHtml);
    }

    public String getFileName()
    {
        return absoluteFileName;
    }

    /**
    Inserts text into the document.
    @param value String to be inserted.
    @exception OTCDocumentException
    */
    public void add(String value) throws OTCDocumentException
    {
        collection.add(value);
    }

    public OTCCollection getCollection()
    {
        return collection;
    }
    /**
    Returns an empty string.
    */
    public String  print()
    {
        return new String();
    }

    /**
    Start of the table heading. All tags for the heading
    will be handled inside.
    @param numColumns maximum number of columns for the table.
    */
    public void beginTable(int numColumns)
    {
        // Each table opened here spans 100 percent, with the other three table settings passed as
        // -1.
        collection.add(tableTagHelper.getTable(100, -1, -1, -1));
    }
    public void beginTable(int numColumns, float width)
    {
        // The float width is truncated to int, so 55.9 becomes 55.
        collection.add(tableTagHelper.getTable((int)width, -1, -1, -1));
    }
    public void beginTable()
    {
        beginTable(-1);
    }

    /**
    End of the table
    */
    public void endTable()
    {
        collection.add(tableTagHelper.endTable());
    }

    /**
    Start of the table row. All tags for the row
    will be handled inside.
    */
    public void beginRow()
    {
        collection.add(tableTagHelper.getTableRow());
    }
    public void endRow()
    {
        collection.add(tableTagHelper.endTableRow());
    }


    public void addColumn(String val)
    {
        collection.add(tableTagHelper.getTableColumn());

        // Opening styles go bold, underline, italic and closing tags run in reverse, so a fully
        // styled value nests as <b><U><I>val</I></U></b> inside the cell.
        if(bold)
            collection.add(commonTagHelper.getBoldTag());
        if(underline)
            collection.add("<U>");
        if(italics)
            collection.add("<I>");

        collection.add(val);

        if(italics)
            collection.add("</I>");
        if(underline)
            collection.add("</U>");
        if(bold)
            collection.add(commonTagHelper.getBoldEndTag());

        collection.add(tableTagHelper.endTableColumn());

    }
    public String toString()
    {
        StringBuffer htmlString = new StringBuffer();
        for(int i=0;i<collection.size();i++)
            htmlString.append((String)collection.elementAt(i));
        return htmlString.toString();
    }
    public void addColumn(String val, int alignment)
    {
        // Uses iText's alignment constants; any value other than left or right falls to center.
        // This variant writes its own cell tag instead of using the table helper.
        if(alignment == Element.ALIGN_LEFT)
            collection.add("<TD ALIGN=LEFT>");
        else if(alignment == Element.ALIGN_RIGHT)
            collection.add("<TD ALIGN=RIGHT>");
        else
            collection.add("<TD ALIGN=CENTER>");

        if(bold)
            collection.add(commonTagHelper.getBoldTag());
        if(underline)
            collection.add("<U>");
        if(italics)
            collection.add("<I>");

        collection.add(val);

        if(italics)
            collection.add("</I>");
        if(underline)
            collection.add("</U>");
        if(bold)
            collection.add(commonTagHelper.getBoldEndTag());

        collection.add(tableTagHelper.endTableColumn());
    }
    public void setBold()
    {
        bold = true;
    }
    public void setItalic()
    {
        italics = true;
    }
    public void setUnderline()
    {
        underline = true;
    }
    public void clearAttributes()
    {
        bold = false;
        underline = false;
        italics = false;
    }

    /**
    Adds an image to the document.
    @param imageFileName Image file name including the path and extension.
    */
    public void addImage(String imageFileName) throws OTCDocumentException
    {
         collection.add(new StringBuffer("<img ALIGN=RIGHT src = '")
                                  .append(imageFileName).append("' width='150' height = '50'>").toString());
    }




    /*
     * Return HTML <body>...</body> contents
     * in a single string
     *
     */
    public String getBodyContents(){
        StringBuffer htmlString = new StringBuffer();
        HTMLDocTags tags = new HTMLDocTags();
        boolean inBody = false;
        String element = null;

        // Matches only a fragment exactly equal to the body start marker, so the marker must be
        // added as its own fragment. The loop stops at the first body end marker and ignores
        // everything after it.
        for(int i=0;i<collection.size();i++){

            element = (String)collection.elementAt(i);

                if(tags.startBody().equals(element)){
                    inBody = true;

                }else if(tags.endBody().equals(element))
                {
                    inBody = false;
                    break;
                }else if(inBody){
                    htmlString.append(element);
                }
        }

        return htmlString.toString();
    }

    public void drawLine() throws OTCDocumentException
	{
	}

  /**
   * Adds a new line to the document.
   *
   * @exception OTCDocumentException
   */
    public void newLine() throws OTCDocumentException
	{
         collection.add("<BR></BR>");
	}




    public void setFont(Font f)
    {
    }

  public String getFilePrefix()
  {
    // The prefix is the current time as yyyyMMdd_HHmmssSSS. An underscore and the user id are
    // added when the current thread maps to a session with a known user; otherwise the timestamp
    // stands alone.
    OTCTimestamp now = new OTCTimestamp();
    String nowString = now.print("yyyyMMdd_HHmmssSSS");
    Thread thread = Thread.currentThread ();
    String sessionID = SessionManager.lookup(thread);
    String userID = SessionManager.getUserID(sessionID);
    if (sessionID==null || userID==null)
      return (new StringBuffer(nowString)).toString();
    else
      return (new StringBuffer(nowString).append("_")).append(userID).toString();
    
  }
  
    public String saveAsCSV()
    {
        FileWriter outputFile=null;
        String filePrefix = getFilePrefix();
        // Uses a .csvi extension, but the content written is the same joined HTML that saveAsXLS
        // writes.
        fileName        = new StringBuffer(filePrefix).append(".csvi").toString();
        String xlsfileName  = new StringBuffer(DOCUMENT_PATH).append(fileName).toString();

        try
        {
            File file = new File(xlsfileName);
            outputFile = new FileWriter(file);
            System.out.println("File "+fileName+" was created in "+file.getAbsolutePath());
            // The absolute name is recorded before writing and cleared by the catch blocks, so it
            // stays set only when the write does not throw.
            absoluteFileName = file.getAbsolutePath();
            String strOut = toString();
            outputFile.write(strOut);
        }
        catch(FileNotFoundException e)
        {
            // FileWriter reports a path it cannot open as FileNotFoundException; both failure
            // branches print the trace, clear the absolute name and return null.
            e.printStackTrace();
            absoluteFileName = null;
            return null;
        }
        catch(IOException e)
        {
            e.printStackTrace();
            absoluteFileName = null;
            return null;
        }
        finally
        {
            // Closing flushes the writer; a failure here is only printed, and the method still
            // returns the file name.
            try
            {
                if(outputFile!=null)
                    outputFile.close();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        // Returns the bare file name without the document path; getFileName gives the full path.
        return fileName;
    }

    public String saveAsXLS()
    {
        FileWriter outputFile=null;
        String filePrefix = getFilePrefix();
        // Follows the same steps as saveAsCSV but with an .xls extension.
        fileName        = new StringBuffer(filePrefix).append(".xls").toString();
        String xlsfileName  = new StringBuffer(DOCUMENT_PATH).append(fileName).toString();

        try
        {
            File file = new File(xlsfileName);
            outputFile = new FileWriter(file);
            System.out.println("File "+fileName+" was created in "+file.getAbsolutePath());
            absoluteFileName = file.getAbsolutePath();
            String strOut = toString();
            outputFile.write(strOut);
        }
        catch(FileNotFoundException e)
        {
            e.printStackTrace();
            absoluteFileName = null;
            return null;
        }
        catch(IOException e)
        {
            e.printStackTrace();
            absoluteFileName = null;
            return null;
        }
        finally
        {
            try
            {
                if(outputFile!=null)
                    outputFile.close();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return fileName;
    }
 }
