package com.ralbenia.oasys.applications.CustomerAssignmentReport;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.lowagie.text.BadElementException;
import com.lowagie.text.Cell;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class TableHeaderAllPagePDF implements BatchApplicationInterface {
  /**
   * The class object is passed to every log call to identify the source.
   */
  private static final Class CLASS = TableHeaderAllPagePDF.class;
  private static final String DOCUMENT_PATH = "/export/enterprise-docs/pims/web/data/temp/";
  private static String FILE_NAME_PREFIX = "PDFDocumentData";
  private static String FILE_NAME_SUFFIX = "pdf";
  private static String FILE_NAME_SEPARATOR = ".";
  /**
   * All state is static, so only one document and one table can be in progress at a time, and the
   * calls must not run concurrently.
   */
  private static Document pdfDocument = 
    null;
  private static ByteArrayOutputStream outputStream = null;
  private static Table tableLayout = 
    null;
  private static String pdfFileName = 
    null;
  private static int DEFAULT_FONT_FAMILY = 
    2;
  private static int DEFAULT_FONT_SIZE = 
    8;
  private static int DEFAULT_FONT_STYLE = 
    0;
  /**
   * These start from the defaults and are read whenever a cell's font is built.
   */
  private static int currentFontSize = 
    DEFAULT_FONT_SIZE;
  private static int currentFontStyle = 
    DEFAULT_FONT_STYLE;
  private static int currentFontFamily = 
    DEFAULT_FONT_FAMILY;

  /**
   *	Generates a legal landscape PDF document. Or generate PDF as the 
   *	specified page-size (length, width) supplied.
   *
   *	@param		int	The page length
   *	@param		int	The page width
   *
   *	@exception  OTCDocumentException, thrown if there is an error
   *	generating the PDF document
   */
  private static void openLandscapeLegalPDF(int length, int width) throws OTCDocumentException {
      OTCLogManager.info(CLASS, "Entering openLandscapeLegalPDF()");
    Rectangle pageSize = 
      null;
    FileOutputStream fs = 
      null;
    OTCTimestamp now = new OTCTimestamp();
    String nowString = now.print("yyyy_MM_dd_HHmmssSSS");
    // The name follows the pattern DOCUMENT_PATH + "PDFDocumentData." + timestamp + ".pdf", so it
    // is only as unique as the millisecond timestamp text, and two opens in the same millisecond
    // would target the same file.
    String fileName = new StringBuffer().append(DOCUMENT_PATH).append(FILE_NAME_PREFIX).append(FILE_NAME_SEPARATOR).append(nowString).append(FILE_NAME_SEPARATOR).append(FILE_NAME_SUFFIX).toString();
    // This is recorded before the file is created, so it holds the attempted name even when
    // creation fails below.
    pdfFileName = fileName;
    // Both sizes must be positive to use a custom page; zero or a negative value in either falls
    // back to rotated legal, which is landscape.
    if (length > 0 && width > 0) 
    {
      // Rectangle takes the horizontal size first, so the page width goes before the length here.
      pageSize = new Rectangle(width, length);
      pdfDocument = new Document(pageSize);
    } 
    else 
    {
      pdfDocument = new Document(PageSize.LEGAL.rotate());
    }
    outputStream = new ByteArrayOutputStream();
    try 
    {
      File file = 
        new File(fileName);
      // A missing directory under DOCUMENT_PATH surfaces here as FileNotFoundException and is
      // rethrown as OTCDocumentException.
      fs = 
          new FileOutputStream(file);
      OTCLogManager.info(CLASS, new StringBuffer().append("File ").append(fileName).append(" was created in ").append(file.getAbsolutePath()).toString());
    } 
    catch (FileNotFoundException fnfEx) 
    {
      String errMessage = 
        new StringBuffer().append("An error occurred while generating the PDF document on disk. Unable to open file ").append(fileName).append(" Details: ").append(fnfEx.getMessage()).toString();
          OTCLogManager.info(CLASS, errMessage);
      OTCDocumentException ex = 
        new OTCDocumentException(fnfEx, errMessage);
      throw ex;
    }
    try 
    {
      // The writer must be bound to the document before open(), or the content written later never
      // reaches the file stream.
      PdfWriter.getInstance(pdfDocument, fs);
    } 
    catch (DocumentException docEx) 
    {
      String errMessage = 
        new StringBuffer().append("An error occured while generating a PDF document instance in landscape form.  Details: ").append(docEx.getMessage()).toString();
        OTCLogManager.info(CLASS, errMessage);
      OTCDocumentException ex = 
        new OTCDocumentException(docEx, errMessage);
      throw ex;
    }
    pdfDocument.open();
        OTCLogManager.info(CLASS, "complete openLandscapeLegalPDF()");
  }

  /**
   Opens a PDF document.
  
   @exception  OTCDocumentException, thrown if there is an error
   generating the PDF document
  */
  public static void openPDF() throws OTCDocumentException {
      OTCLogManager.info(CLASS, "Entering openPDF()");
    openLandscapeLegalPDF(0, 0);
      OTCLogManager.info(CLASS, "Complete openPDF()");
  }

  /**
   Finishes and closes off the PDF document that has been created
   because write operations to it are finished.
  
   @exception  OTCDocumentException, thrown if there is an error
   generating the PDF document
  */
  public static void closePDF() throws OTCDocumentException {
      OTCLogManager.info(CLASS, "Entering closePDF()");
      // This requires openPDF to have run first, since pdfDocument is null until then. Closing the
      // document finishes the writer, which completes the file on disk.
      pdfDocument.close();
      OTCLogManager.info(CLASS, "Complete closePDF()");
  }

  /**
   *	Generate an empty line in the PDF document.
   *
   *	@exception  OTCDocumentException, thrown if there is an error
   *	generating the PDF document
   */
  public static void newLinePDF() throws OTCDocumentException {
      OTCLogManager.info(CLASS, "Entering newLinePDF()");
    try 
    {
        
      Table tableOneRow = new Table(1);
      Cell cellOneRow = new Cell(" ");
      // The white border hides the outline, so the one-cell table only adds vertical space.
      cellOneRow.setBorderColor(new Color(255, 
                                          255, 
                                          255));
      tableOneRow.addCell(cellOneRow);
      pdfDocument.add(tableOneRow);
      tableOneRow = 
          null;
    } 
    catch (BadElementException beEx) 
    {
      String errMessage = 
        new StringBuffer().append("An error occured while adding a new line to PDF document  Details: ").append(beEx.getMessage()).toString();
        OTCLogManager.info(CLASS, errMessage);
      OTCDocumentException ex = 
        new OTCDocumentException(beEx, errMessage);
      throw ex;
    } 
    catch (DocumentException docEx) 
    {
      String errMessage = 
        new StringBuffer().append("An error occured while adding a new line to PDF document  Details: ").append(docEx.getMessage()).toString();
        OTCLogManager.info(CLASS, errMessage);
      OTCDocumentException ex = 
        new OTCDocumentException(docEx, errMessage);
      throw ex;
    }
        OTCLogManager.info(CLASS, "complete newLinePDF()");
  }

  /**
   *	Begin a full page width table with the number of columns for the table.
   *
   *	@param		int	The number of columns in the table.
   *
   *	@exception  OTCDocumentException, thrown if there is an error
   *	generating the PDF document
   */
  public static void beginTable(int numColumns) throws OTCDocumentException {
    float width = 
      100F;
    beginTable(numColumns, 
               width);
  }

  /**
   *	Begin a table with the specified width and the number of columns for the table.
   *
   *	@param		int	The number of columns in the table.
   *	@param		float The percentage of the total page width the table will display.
   *
   *	@exception  OTCDocumentException, thrown if there is an error
   *	generating the PDF document
   */
  public static void beginTable(int numColumns, 
                                float widthPercent) throws OTCDocumentException {
    try 
    {
      // This replaces any table still in progress, so an earlier table not passed to endTable is
      // dropped.
      tableLayout = 
          new Table(numColumns);
        tableLayout.setAlignment(Table.ALIGN_CENTER);//center layout
      // Rows are kept whole rather than split across a page break.
      tableLayout.setCellsFitPage(true);
      tableLayout.setWidth(widthPercent);
    } 
    catch (BadElementException e) 
    {
      String errMessage = 
        new StringBuffer().append("An error occured while adding a table to PDF document. ").append(e.getMessage()).toString();
      OTCDocumentException ex = 
        new OTCDocumentException(e, errMessage);
      throw ex;
    }
    // With a zero width, the table draws no outer frame, matching the zero-width cell borders.
    tableLayout.setBorderWidth(0F);
  }

  /**
   *	Add a header row column to the current table with the specified column
   *	name and justification. This should be called after beginTable is
   *	invoked. Call endHeader and then endTable on completion.
   *
   *	@param		String	the text to be added to the cell.
   *	@param		alignment the Element enum representing the text justification.
   *
   *	@exception  OTCDocumentException, thrown if there is an error
   *	generating the PDF document
   */
  public static void addHeaderColumn(String val, 
                                     int alignment) throws OTCDocumentException {
    // The current font fields are private and never reassigned in this class, so every cell uses
    // the default family, size and style.
    Font font = 
      new Font(currentFontFamily, currentFontSize, 
               currentFontStyle);
    Phrase ph = 
      new Phrase(val, 
                 font);
    Cell cell = 
      null;
    try 
    {
      cell = new Cell(ph);
        // This marks the cell as a header cell; repetition on later pages comes from endHeader.
        cell.setHeader(true);
    } 
    catch (BadElementException e) 
    {
      String errMessage = 
        new StringBuffer().append("An error occured while adding a cell to a table in PDF document. ").append(e.getMessage()).toString();
      OTCDocumentException ex = 
        new OTCDocumentException(e, errMessage);
      throw ex;
    }
    cell.setBorderWidth(0F);
    cell.setHorizontalAlignment(alignment);
    tableLayout.addCell(cell);
  }

  /** Method to end a header row and prevent subsequent cells to be added as part of it. */
	public static void endHeader() {
		// The rows added so far become the table header that is repeated at the top of every page
		// the table spans, so this must follow the last header cell and precede any data cell.
		tableLayout.endHeaders();
	} 

  /**
   *	Begin a new row for a table. This method should be called upon after beginTable is
   *	called to start a new row. Call endHeader after the last header row has been added.
   *	Call endTable to end the table.
   */
  public static void beginRow() {
		//Do nothing
	}
	
  /**
   *	End a row of a table. This method should be called before beginRow is
   *	called to start a new row. Call endTable to end the table.
   */
	public static void endRow() {
		//Do nothing
	}

  /**
   *	Add a column to the current table with the specified column
   *	name. This should be called after beginTable is
   *	invoked. Call endTable upon completion.
   *
   *	@param		String	the text to be added to the cell.
   *
   *	@exception  OTCDocumentException, thrown if there is an error
   *	generating the PDF document
   */
  public static void addColumn(String val) throws OTCDocumentException {
    Cell cell = 
      null;
    Font font = 
      new Font(currentFontFamily, currentFontSize, 
               currentFontStyle);
    Phrase phr = 
      new Phrase(val, 
                 font);
    try 
    {
      cell = new Cell(phr);
    } 
    catch (BadElementException e) 
    {
      String errMessage = 
        new StringBuffer().append("An error occured while adding a cell to a table in PDF document. ").append(e.getMessage()).toString();
      OTCDocumentException ex = 
        new OTCDocumentException(e, errMessage);
      throw ex;
    }
    cell.setBorderWidth(0F);
    tableLayout.addCell(cell);
  }

  /**
   *	Add a column to the current table with the specified column
   *	name and justification. This should be called after beginTable is
   *	invoked. Call endTable upon completion.
   *
   *	@param		String	the text to be added to the cell.
   *	@param		alignment the Element enum representing the text justification.
   *
   *	@exception  OTCDocumentException, thrown if there is an error
   *	generating the PDF document
   */
  public static void addColumn(String val, 
                               int alignment) throws OTCDocumentException {
    Font font = 
      new Font(currentFontFamily, currentFontSize, 
               currentFontStyle);
    Phrase ph = 
      new Phrase(val, 
                 font);
    Cell cell = 
      null;
    try 
    {
      cell = new Cell(ph);
    } 
    catch (BadElementException e) 
    {
      String errMessage = 
        new StringBuffer().append("An error occured while adding a cell to a table in PDF document. ").append(e.getMessage()).toString();
      OTCDocumentException ex = 
        new OTCDocumentException(e, errMessage);
      throw ex;
    }
    cell.setBorderWidth(0F);
    cell.setHorizontalAlignment(alignment);
    tableLayout.addCell(cell);
  }

  /**
   * This method adds a cell with either the contents of the String or, if the
   * String passed in is null, a single space to the current table.
   *
   @param String str
   @param int alignment
   @throws OTCDocumentException
   */
  public static void addColumnForString(String str, 
                                        int alignment) throws OTCDocumentException {
    if (str != null) 
    {
      addColumn(str, 
                alignment);
    } 
    else 
    {
      // A null string becomes one space with the default alignment, because the one-argument
      // addColumn does not set alignment.
      addColumn(" ");
    }
  }

  /**
   * This method adds a row of empty cells, one for each of the 16 columns,
   * to the current table.
   *
   * @exception OTCDocumentException
   */
  public static void addEmptyRow() throws OTCDocumentException {
    OTCLogManager.info(CLASS, 
                       "entering PDFAssignmentRpt::addEmptyRow()");
    // This must equal the column count passed to beginTable; a different count leaves a partial
    // row and shifts every later cell.
    int numberOfColumns = 
      16;
    beginRow();
    for (int i = 0; i < numberOfColumns; i++) 
    {
      addColumnForString(" ", 
                         Element.ALIGN_LEFT);
    }
    endRow();
    OTCLogManager.info(CLASS, 
                       "Complete PDFAssignmentRpt::addEmptyRow()");
  }

  /**
   *	End the current table and add it to the PDF document. This should be called
   *	after the table has been completely done with.
   *
   *	@exception  OTCDocumentException, thrown if there is an error
   *	generating the PDF document
   */
  public static void endTable() throws OTCDocumentException {
    try 
    {
      pdfDocument.add(tableLayout);
    } 
    catch (DocumentException e) 
    {
      String errMessage = 
        new StringBuffer().append("An error occured while adding a table to PDF document. ").append(e.getMessage()).toString();
      OTCDocumentException ex = 
        new OTCDocumentException(e, errMessage);
      throw ex;
    }
  }
  
  /**
   Creates a standard pdf table for PDF document
  
   @exception  OTCDocumentException, thrown if there is an error
   generating the PDF document
  */
  public static void newTablePDF() throws OTCDocumentException {
        OTCLogManager.info(CLASS, "Entering newTablePDF()");
    try 
    {
      beginTable(16);
      beginRow();
      addHeaderColumn("Trade              Date", 
                      Element.ALIGN_LEFT);
      addHeaderColumn("Sttmt              Date", 
                      Element.ALIGN_LEFT);
      addHeaderColumn("Trmt               Date", 
                      Element.ALIGN_LEFT);
      addHeaderColumn("MGMT               Group", 
                      Element.ALIGN_LEFT);
      addHeaderColumn("CPAcct             Mnemonic", 
                      Element.ALIGN_LEFT);
      addHeaderColumn("Product            Class", 
                      Element.ALIGN_LEFT);
      addHeaderColumn("Party              Position", 
                      Element.ALIGN_LEFT);
      addHeaderColumn("Notional", 
                      Element.ALIGN_LEFT);
      addHeaderColumn("Currency", 
                      Element.ALIGN_LEFT);
      addHeaderColumn("Fixed              Rate", 
                      Element.ALIGN_LEFT);
      addHeaderColumn("Payment            Freq", 
                      Element.ALIGN_LEFT);
      addHeaderColumn("Ref                Entity", 
                      Element.ALIGN_LEFT);
      addHeaderColumn("Ref                Obligatn", 
                      Element.ALIGN_LEFT);
      addHeaderColumn("Trade              Number", 
                      Element.ALIGN_LEFT);
      addHeaderColumn("Age", 
                      Element.ALIGN_LEFT);
      addHeaderColumn("Confirm            Status", 
                      Element.ALIGN_LEFT);
      endHeader();
      endRow();
      addEmptyRow();

      //Add data rows
      for (int i = 0; i < 2000; i++) 
      {
        Font fontData = 
          new Font(currentFontFamily, currentFontSize, 
                   currentFontStyle);
        Phrase phData = 
          new Phrase("YYY", 
                     fontData);
        Cell cellData = 
          new Cell(phData);
          cellData.setBorderWidth(0F);
          cellData.setHorizontalAlignment(Element.ALIGN_LEFT);
          tableLayout.addCell(cellData);
        cellData = 
            null;
      }
      // The table is added directly rather than through endTable and then cleared, so addColumn or
      // endTable would fail until beginTable runs again.
      pdfDocument.add(tableLayout);
      tableLayout = 
          null;
    } 
    catch (BadElementException beEx) 
    {
      String errMessage = 
        new StringBuffer().append("An error occured while adding a new line to PDF document beEx Details: ").append(beEx.getMessage()).toString();
        OTCLogManager.info(CLASS, errMessage);
      OTCDocumentException ex = 
        new OTCDocumentException(beEx, errMessage);
      throw ex;
    } 
    catch (DocumentException docEx) 
    {
      String errMessage = 
        new StringBuffer().append("An error occured while adding a new line to PDF document docEx Details: ").append(docEx.getMessage()).toString();
        OTCLogManager.info(CLASS, errMessage);
      OTCDocumentException ex = 
        new OTCDocumentException(docEx, errMessage);
      throw ex;
    }
    OTCLogManager.info(CLASS, "complete newTablePDF()");
  }

  /**
   Starts a new page and writes a "Hello world" line followed by a
   standard table to the PDF document
  
   @exception  OTCDocumentException, thrown if there is an error
   generating the PDF document
  */
  public static void writeTablePDF() throws OTCDocumentException {
      OTCLogManager.info(CLASS, "Entering writeTablePDF()"); 
    try 
    {
      // On a freshly opened document with nothing written yet, the page is still empty, and the
      // library ignores a new page request for an empty page.
      pdfDocument.newPage();
      newLinePDF();
      Chunk chunkHello = 
        new Chunk("Hello world", 
                  FontFactory.getFont(FontFactory.COURIER, 
                                      20, 
                                      Font.ITALIC, 
                                      new Color(255, 
                                                0, 
                                                0)));
      // Only DocumentException from add is caught here; newLinePDF and newTablePDF already throw
      // OTCDocumentException, which passes straight through.
      pdfDocument.add(chunkHello);

      newLinePDF();
      newTablePDF();
    } 
    catch (DocumentException docEx) 
    {
      String errMessage = 
        new StringBuffer().append("An error occured while adding new page to PDF document.  Details: ").append(docEx.getMessage()).toString();
        OTCLogManager.info(CLASS, errMessage);
      OTCDocumentException ex = 
        new OTCDocumentException(docEx, errMessage);
      throw ex;
    }
      OTCLogManager.info(CLASS, "Complete writeTablePDF()");
  }

  public static void main(String[] args) {
      OTCLogManager.info(CLASS, "Entering main()");
    try 
    {
      // The steps must run in this order. A failure in any step skips the later ones, including
      // closePDF.
      openPDF();
      writeTablePDF();
      closePDF();
    } 
    catch (OTCDocumentException otcDocEx) 
    {
      OTCLogManager.error(CLASS, "Failed - OTCDocumentException; unable to open/write/close PDF", otcDocEx);
    }
      OTCLogManager.info(CLASS, "Complete main()");
  }
}
