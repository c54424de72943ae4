/*
 * Builds a page as an ordered list of markup fragments and joins them in order in toString. Table,
 * row, cell, image and line calls each append fragments to that list. Cell text is escaped, and
 * three flags on the object decide which formatting tags wrap every cell until clearAttributes
 * resets them. getBodyContents returns only the fragments between exact <body> and </body>
 * fragments. saveAsXLS writes the joined markup to a timestamped .xls file under the configured
 * path and records the file's absolute path for getFileName.
 */
package com.ralbenia.oasys.util.html;

import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDocument;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.tools.PreferencesReader;
import com.lowagie.text.Font;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Holds an html document as a collection of html fragments.
 *
 */
public class HTMLDocument extends OTCDocument {

    /**
     * This is read once, when the class loads. saveAsXLS concatenates it directly with the file
     * name, so the value must end with a path separator.
     */
    private static final String DOCUMENT_PATH = PreferencesReader.getPropertyValue
                ("DocumentPath");

    /**
     * Each element is one fragment. toString casts every element to String.
     */
    private OTCCollection collection = new OTCCollection();
    private String fileName = new String();
    HTMLGeneric genericTagHelper = new HTMLGeneric();
    HTMLTable tableTagHelper = new HTMLTable();
    HTMLCommonTags commonTagHelper = new HTMLCommonTags();
    boolean bold = false;
    boolean underline = false;
    boolean italics = false;

    /**
     * This stays null until a saveAsXLS call has opened its file, and it is reset to null when the
     * save fails.
     */
    private String absoluteFileName;

    public HTMLDocument() {
    }

    public HTMLDocument(String strHtml) {
        // The given markup becomes the first fragment. Later calls append after it.
        collection.add(strHtml);
    }

    public String getFileName()
    {
        return absoluteFileName;
    }

  public void add(String value) throws OTCDocumentException {
    collection.add(value);
  }

  public OTCCollection getCollection() {
    return collection;
  }

  public String print() {
    // This returns a new empty string. The markup itself comes from toString.
    return new String();
  }

  public void beginTable(int numColumns) {
    // numColumns is not used here. The width is always 100, and -1 is passed for the other three
    // getTable arguments.
    collection.add(tableTagHelper.getTable(100, -1, -1, -1));
  }
/**
 * The width is truncated to an int.
 * @param width
 */
  public void beginTable(int numColumns, float width) {
     // For example, 75.9f becomes 75, because the cast truncates toward zero.
     collection.add(tableTagHelper.getTable( (int) width, -1, -1, -1));
  }

  public void beginTable() {
      // Passes -1 as the column count. That value is not used either, so this also opens a
      // 100-wide table.
      this.beginTable(-1);
  }

  public void endTable() {
    collection.add(this.tableTagHelper.endTable());
  }

  public void beginRow() {
    collection.add(this.tableTagHelper.getTableRow(  ));
  }

  public void endRow() {
     collection.add(this.tableTagHelper.endTableRow());
  }

  public void addColumn(String val) {
    collection.add(this.tableTagHelper.getTableColumn());
    // The formatting flags stay set across cells until clearAttributes is called. The tags open in
    // bold, underline, italics order and close in the reverse order.
    if (bold)
        collection.add(this.commonTagHelper.getBoldTag());
    if (underline)
        collection.add("<U>");
    if (italics)
        collection.add("<I>");

    // With bold and italics set, "a&b" is added as b-tag, I-tag, a&amp;b, /I, /b, each as its own
    // fragment.
    collection.add(escapeHtml(val));

    if (italics)
        collection.add("</I>");
    if (underline)
        collection.add("</U>");
    if (bold)
        collection.add(this.commonTagHelper.getBoldEndTag());

    collection.add(this.tableTagHelper.endTableColumn());
  }

  public String toString() {
    StringBuffer htmlString = new StringBuffer();
    // Fragments are appended in the order they were added, with no separator between them.
    for (int i = 0; i < collection.size(); i++)
      htmlString.append( (String) collection.elementAt(i));
    return htmlString.toString();
  }

  public void addColumn(String val, int alignment) {
    // the cell is always centered
      collection.add("<TD ALIGN=CENTER>");

      if (bold)
          collection.add(this.commonTagHelper.getBoldTag());
      if (underline)
          collection.add("<U>");
      if (italics)
          collection.add("<I>");

      collection.add(escapeHtml(val));

      if (italics)
          collection.add("</I>");
      if (underline)
          collection.add("</U>");
      if (bold)
          collection.add(this.commonTagHelper.getBoldEndTag());
      collection.add(this.tableTagHelper.endTableColumn());
  }
  public void setBold(){
      bold = true;
  }

  private static String escapeHtml(String s){
      if (s == null)
          return null;
      StringBuffer sb = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++) {
          char c = s.charAt(i);
          switch (c) {
              case '&': sb.append("&amp;"); break;
              case '<': sb.append("&lt;"); break;
              case '>': sb.append("&gt;"); break;
              case '"': sb.append("&quot;"); break;
              case '\'': sb.append("&#39;"); break;
              default: sb.append(c);
          }
      }
      return sb.toString();
  }
  public void setItalic(){
      italics = true;
  }
  public void setUnderline(){
      underline = true;
  }
  /**
   * Clearing is the only way to turn the flags off, because the set methods only turn them on.
   */
  public void clearAttributes(){
      bold = false;
      underline = false;
      italics = false;
  }


public void addImage(String imageFileName) throws OTCDocumentException{
     // The image is placed right-aligned with a fixed size of 150 by 50. The file name goes into
     // the src attribute as given.
     collection.add("<img ALIGN=RIGHT src = '" +  imageFileName +  "' width='150' height = '50'>");
}
public String getBodyContents(){

    StringBuffer htmlString = new StringBuffer();
    HTMLDocTags tags = new HTMLDocTags();

    // This matches only fragments exactly equal to "<body>" and "</body>", as HTMLDocTags returns
    // them. The marker fragments are not copied. For example, <html>, <body>, a, b, </body> gives
    // "ab", and a list with no <body> fragment gives an empty string.
    boolean inBody = false;
    for (int i = 0; i < collection.size(); i++){
        String element =  (String) collection.elementAt(i);

        if (tags.startBody().equals(element))
            inBody = true;
        else if (tags.endBody().equals(element)){
            inBody = false;
            // The scan stops at the first closing body fragment, so anything after it is ignored.
            break;
        }
        else if (inBody)
            htmlString.append(element);
    }

    return htmlString.toString();
}

public void drawLine() throws OTCDocumentException{
   // no-op for html documents
}

public void newLine() throws OTCDocumentException{
   collection.add("<BR></BR>");
}


 public void setFont(Font footerFont){
 // intentionally empty

 }

 public String getFilePrefix() {
   OTCTimestamp now = new OTCTimestamp();
   String nowString = now.print("yyyyMMdd_hhmmssSSS");
   Thread thread = Thread.currentThread();
   String sessionID = SessionManager.lookup(thread);
   String userID = SessionManager.getUserID(sessionID);
   // The name gets a trailing "_" and the user ID only when both the session ID and the user ID
   // are found. Otherwise only the timestamp is used.
   if (sessionID == null || userID == null) {
     return nowString;
   }
   else {
     return nowString + "_" + userID;
   }
 }

  /**
   * Writes the toString() markup to a file with an .xls name. getBytes() uses the platform default
   * charset. Errors are printed rather than thrown, and null is returned for a file not written.
   */
  public String saveAsXLS(){

    FileOutputStream outputFile = null;
    ByteArrayOutputStream outputByteStream = null;

     //setting up the file name
     String filePrefix = getFilePrefix();
    fileName = filePrefix + ".xls";
    // The file name, without the path, is kept in fileName and returned. The full path is built
    // only to create the file.
    String xlsfileName = DOCUMENT_PATH + fileName;


          try{
            // create an FileOutputStream object
                  File file = new File(xlsfileName);
              outputFile = new FileOutputStream(file);
              System.out.println("File " + fileName + " was created in " + file.getAbsolutePath());

              // This is set only after the stream opens. If opening or writing fails, it is
              // cleared again.
              absoluteFileName = file.getAbsolutePath();
            // convert the document to "String"
                  String strOut = this.toString();

            // convert "String" to byte
            byte[] byteArray = strOut.getBytes();
            //create a ByteArrayOutputStream object
                  outputByteStream = new ByteArrayOutputStream();
            // write bytes into stream
                  outputByteStream.write(byteArray);
            // write stream into file
                  outputByteStream.writeTo(outputFile);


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
            // close
            try{
              outputByteStream.close();
              outputFile.close();
            }
            catch(Exception e1){
              e1.printStackTrace();
            }
          }

          // The catch branches return null, and the finally block still closes the streams before
          // that return takes effect.
          return fileName;
    }
  }
