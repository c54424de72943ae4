/*
 * Writes a sample landscape PDF with iText. main opens a document on a timestamped file in the
 * configured folder. writeTablePDF then starts a page with a blank line, a red title and another
 * blank line, and newTablePDF builds a 16-column borderless table whose header row is marked to
 * repeat on every page, followed by filler cells. closePDF finishes the file. All state is held in
 * static fields shared by every method, so openPDF must run before anything adds content,
 * beginTable must run before any column call, and endTable or newTablePDF places the finished
 * table into the document.
 */
package com.ralbenia.oasys.applications.CustomerAssignmentReport;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.tools.PreferencesReader;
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

/**
 * Description: A helper class to generate and run PDF documents.  This
 * class is specific to a Table Document PDF.  It generates the landscape
 * version of the legal document.
 */

public class TableHeaderAllPagePDF implements BatchApplicationInterface{

   /**
    * Passed as the source class to every OTCLogManager call in this class.
    */
   private static final Class CLASS = TableHeaderAllPagePDF.class;

    // The PDF folder the settings name (PDFDocumentPath), as for the other PDF documents
   private static final String DOCUMENT_PATH = PreferencesReader.getPropertyValue("PDFDocumentPath");

    // naming conventions
    private static        String FILE_NAME_PREFIX    = "PDFDocumentData";
    private static        String FILE_NAME_SUFFIX    = "pdf";
    /**
     * The separator goes between prefix, timestamp and suffix, so names take the form
     * PDFDocumentData.<timestamp>.pdf.
     */
    private static        String FILE_NAME_SEPARATOR = ".";


    /**
     * Stays null until openLandscapeLegalPDF runs, so calling closePDF, newLinePDF, endTable or
     * writeTablePDF before openPDF throws a NullPointerException.
     */
    private static Document pdfDocument = null;
    private static ByteArrayOutputStream outputStream = null;
    /**
     * The table currently being filled: beginTable replaces it, every column call appends to it,
     * and newTablePDF sets it to null after adding it.
     */
    private static Table tableLayout = null;

    /**
     * Only assigned when a document is opened; nothing in this class reads it afterwards.
     */
    private static String pdfFileName = null;

    /**
     * Cells default to Times Roman, 8 point, normal style.
     */
    private static int DEFAULT_FONT_FAMILY = Font.TIMES_ROMAN;
    private static int DEFAULT_FONT_SIZE   = 8;
    private static int DEFAULT_FONT_STYLE  = Font.NORMAL;
    /**
     * Every cell-building method reads these fields; they start at the defaults, and no method
     * here changes them.
     */
    private static int currentFontSize    = DEFAULT_FONT_SIZE;
    private static int currentFontStyle   = DEFAULT_FONT_STYLE;
    private static int currentFontFamily  = DEFAULT_FONT_FAMILY;

    //
    // open a PDF Document for landscape printing
    //
    private static void openLandscapeLegalPDF(int len, int width) throws OTCDocumentException
    {
      OTCLogManager.info(CLASS, "Entering openLandscapeLegalPDF()");

      Rectangle pageSize = null;
      FileOutputStream fs = null;

      //
      // Dynamic filename generation:
      //
      OTCTimestamp now = new OTCTimestamp();
      // The pattern includes milliseconds, so two documents opened in the same folder get distinct
      // names unless they are opened within the same millisecond.
      String nowString = now.print("yyyy_MM_dd_HHmmssSSS");

      // DOCUMENT_PATH is prepended as is, with no separator added, so the setting must end with a
      // path separator for the file to land inside that folder.
      String fileName = new StringBuffer(DOCUMENT_PATH).append(FILE_NAME_PREFIX).append(FILE_NAME_SEPARATOR)
                        .append(nowString).append(FILE_NAME_SEPARATOR)
                        .append(FILE_NAME_SUFFIX).toString();

      pdfFileName = fileName;

      //default and defined document layouts
      if ((len > 0) && (width > 0))
      {
          // Rectangle takes width first, then height, in points. Both values must be positive;
          // otherwise the else branch applies, and openPDF always passes (0, 0), which selects it.
          pageSize = new Rectangle(width,len);
          pdfDocument = new Document(pageSize);
      }
      else
      {
          // LEGAL is 612 by 1008 points; rotate swaps the two, giving a 1008-point-wide landscape
          // page.
          pdfDocument = new Document(PageSize.LEGAL.rotate());
      }

      outputStream = new ByteArrayOutputStream();

        try
        {
          File file = new File(fileName);

          // Creates or truncates the file; throws FileNotFoundException when the folder is missing
          // or cannot be written.
          fs = new FileOutputStream(file);
          OTCLogManager.info(CLASS, new StringBuffer("File ").append(fileName).append(" was created in ").append(file.getAbsolutePath()).toString());

        }
        catch(FileNotFoundException fnfEx)
        {
          //If the default PDF directory does not exist with read/write privileges, this exception will occur
          String errMessage = new StringBuffer("An error occurred while generating the PDF document on disk. Unable to open file ").append(fileName).append(" Details: ").append(fnfEx.getMessage()).toString();
          OTCLogManager.info(CLASS, errMessage);
          OTCDocumentException ex = new OTCDocumentException(fnfEx, errMessage);
          // Each failure is wrapped in OTCDocumentException, so callers deal with a single
          // exception type.
          throw ex;
        }

        try
        {
          // Binding the writer to the document has to happen before pdfDocument.open(), so that
          // everything added after opening is written to fs.
          PdfWriter.getInstance(pdfDocument, fs);
        }
        catch(DocumentException docEx)
        {
          String errMessage = new StringBuffer("An error occured while generating a PDF document instance in landscape form.  Details: ").append(docEx.getMessage()).toString();
          OTCLogManager.info(CLASS, errMessage);
          OTCDocumentException ex = new OTCDocumentException(docEx, errMessage);
          throw ex;
        }


      // now actually open the PDF doc
      pdfDocument.open();;

      OTCLogManager.info(CLASS, "complete openLandscapeLegalPDF()");

    }

    //
    // open a PDF Document
    //
    public static void openPDF() throws OTCDocumentException
    {
      OTCLogManager.info(CLASS, "Entering openPDF()");

      // Zero dimensions make openLandscapeLegalPDF fall back to legal landscape.
      openLandscapeLegalPDF(0, 0);

      OTCLogManager.info(CLASS, "Complete openPDF()");

      return;
    }

    //
    // close a PDF Document
    //
    public static void closePDF() throws OTCDocumentException
    {

      OTCLogManager.info(CLASS, "Entering closePDF()");

      // Closing flushes pending content and completes the PDF; anything added after this point is
      // not written.
      pdfDocument.close();

      OTCLogManager.info(CLASS, "Complete closePDF()");
      return;
    }


    /**
     * PURPOSE  Insert a new line into the PDF document before adding a new table.
     * @THROWS   OTCDocumentException
     */
    public static void newLinePDF() throws OTCDocumentException
    {

      OTCLogManager.info(CLASS, "Entering newLinePDF()");

      try
      {
        //a one-cell table with a white border serves as a blank line:
        Table tableOneRow = new Table(1);
        // A single space gives the cell one text line of height, which produces the visible gap.
        Cell cellOneRow = new Cell(" ");
        // A white border on the white page makes the one-cell table invisible apart from its
        // height.
        cellOneRow.setBorderColor(new Color(255, 255, 255));
        tableOneRow.addCell(cellOneRow);
        pdfDocument.add(tableOneRow);

        tableOneRow = null;

      }
      catch(BadElementException beEx)
      {
        String errMessage = new StringBuffer("An error occured while adding a new line to PDF document  Details: ").append(beEx.getMessage()).toString();
        OTCLogManager.info(CLASS, errMessage);
        OTCDocumentException ex = new OTCDocumentException(beEx, errMessage);
        throw ex;
      }
      catch(DocumentException docEx)
      {
        String errMessage = new StringBuffer("An error occured while adding a new line to PDF document  Details: ").append(docEx.getMessage()).toString();
        OTCLogManager.info(CLASS, errMessage);
        OTCDocumentException ex = new OTCDocumentException(docEx, errMessage);
        throw ex;
      }

      OTCLogManager.info(CLASS, "complete newLinePDF()");
      return;
    }


    public static void beginTable(int numColumns) throws OTCDocumentException {
      // 100 percent spans the full width between the page margins.
      float width = 100;
      beginTable(numColumns,width);
    }

    public static void beginTable(int numColumns,float widthPercent) throws OTCDocumentException {
      try
      {
        // iText's Table constructor throws BadElementException when numColumns is below 1; that is
        // reported here as OTCDocumentException.
        tableLayout = new Table(numColumns);

        tableLayout.setAlignment(Table.ALIGN_CENTER);
        // Keeps a cell from being split across two pages.
        tableLayout.setCellsFitPage(true);

        tableLayout.setWidth(widthPercent); //A percentage of the width between the margins

      }
      catch(BadElementException e)
      {
        String errMessage = new StringBuffer("An error occured while adding a table to PDF document. ").append(e.getMessage()).toString();
        OTCDocumentException ex = new OTCDocumentException(e, errMessage);
        throw ex;
      }

      // Removes only the table's outer border; each cell method also sets its own border width to
      // 0.
      tableLayout.setBorderWidth(0);
    }

    public static void addHeaderColumn( String val, int alignment) throws OTCDocumentException {
       Font font = new Font(currentFontFamily, currentFontSize, currentFontStyle);
       Phrase ph = new Phrase(val, font);
       Cell cell = null;
       try
       {
         cell = new Cell(ph);
         // Header cells, once endHeader is called, are repeated at the top of every page the table
         // spans.
         cell.setHeader(true);
       }
       catch(BadElementException e)
       {
         String errMessage = new StringBuffer("An error occured while adding a cell to a table in PDF document. ").append(e.getMessage()).toString();
         OTCDocumentException ex = new OTCDocumentException(e, errMessage);
         throw ex;
       }

       cell.setBorderWidth(0);
       cell.setHorizontalAlignment(alignment);

       tableLayout.addCell(cell);
    }

    public static void endHeader() {
       // Marks every row added so far as a header row, so it must be called after the header cells
       // and before any data cells.
       tableLayout.endHeaders();
    }

    /**
     * Both methods are empty; Table starts a new row by itself after every numColumns cells, so
     * row boundaries depend only on how many cells are added.
     */
    public static void beginRow() {}

    public static void endRow() {}

    /**
     * No alignment is set here, so the cell keeps iText's default horizontal alignment.
     */
    public static void addColumn(String val) throws OTCDocumentException {
      Cell cell = null;
      Font font = new Font(currentFontFamily, currentFontSize, currentFontStyle);
      Phrase phr = new Phrase(val, font);
      try
      {
        cell = new Cell(phr);
      }
      catch(BadElementException e)
      {
        String errMessage = new StringBuffer("An error occured while adding a cell to a table in PDF document. ").append(e.getMessage()).toString();
        OTCDocumentException ex = new OTCDocumentException(e, errMessage);
        throw ex;
      }

      cell.setBorderWidth(0);
      tableLayout.addCell(cell);
    }

    public static void addColumn( String val, int alignment) throws OTCDocumentException {
       Font font = new Font(currentFontFamily, currentFontSize, currentFontStyle);
       Phrase ph = new Phrase(val, font);
       Cell cell = null;
       try
       {
         cell = new Cell(ph);
       }
       catch(BadElementException e)
       {
         String errMessage = new StringBuffer("An error occured while adding a cell to a table in PDF document. ").append(e.getMessage()).toString();
         OTCDocumentException ex = new OTCDocumentException(e, errMessage);
         throw ex;
       }

       cell.setBorderWidth(0);
       cell.setHorizontalAlignment(alignment);

       tableLayout.addCell(cell);
    }

    /**
     * A null value becomes a single-space cell through addColumn(String), so the requested
     * alignment is not applied in that case.
     */
    public static void addColumnForString(String val, int alignment) throws OTCDocumentException {
      if (val != null)
      {
        addColumn(val, alignment);
      }
      else
      {
        addColumn(" ");
      }
    }

    /** Purpose: Adds a row of empty cells to the current table.
     */
    public static void addEmptyRow() throws OTCDocumentException {
      OTCLogManager.info(CLASS, "entering PDFAssignmentRpt::addEmptyRow()");
      // The count of 16 fills exactly one row of the 16-column table from newTablePDF; in a
      // 10-column table, the same 16 cells would fill one row and 6 cells of the next.
      int numberOfColumns = 16;
      beginRow();
      for( int i= 0; i<numberOfColumns; i++ ) {
        addColumnForString(" ", Element.ALIGN_LEFT);
      }
      endRow();
      OTCLogManager.info(CLASS, "Complete PDFAssignmentRpt::addEmptyRow()");
    }

    public static void endTable() throws OTCDocumentException
    {
      try
      {
        // Adds the table built since the last beginTable; tableLayout keeps pointing at it until
        // beginTable is called again.
        pdfDocument.add(tableLayout);
      }
      catch(DocumentException e)
      {
        String errMessage = new StringBuffer("An error occured while adding a table to PDF document. ").append(e.getMessage()).toString();
        OTCDocumentException ex = new OTCDocumentException(e, errMessage);
        throw ex;
      }
    }

    /**
     * PURPOSE  Insert a new table into the PDF document.
     * @THROWS   OTCDocumentException
     */
    public static void newTablePDF() throws OTCDocumentException
    {

      OTCLogManager.info(CLASS, "Entering newTablePDF()");

      try
      {
        // Sixteen columns match the sixteen header cells below, so the headers form exactly one
        // row.
        beginTable(16);
        beginRow();
        addHeaderColumn("Trade              Date", Element.ALIGN_LEFT);
        addHeaderColumn("Sttmt              Date", Element.ALIGN_LEFT);
        addHeaderColumn("Trmt               Date", Element.ALIGN_LEFT);
        addHeaderColumn("MGMT               Group", Element.ALIGN_LEFT);
        addHeaderColumn("CPAcct             Mnemonic", Element.ALIGN_LEFT);
        addHeaderColumn("Product            Class", Element.ALIGN_LEFT);
        addHeaderColumn("Party              Position", Element.ALIGN_LEFT);
        addHeaderColumn("Notional", Element.ALIGN_LEFT);
        addHeaderColumn("Currency", Element.ALIGN_LEFT);
        addHeaderColumn("Fixed              Rate", Element.ALIGN_LEFT);
        addHeaderColumn("Payment            Freq", Element.ALIGN_LEFT);
        addHeaderColumn("Ref                Entity", Element.ALIGN_LEFT);
        addHeaderColumn("Ref                Obligatn", Element.ALIGN_LEFT);
        addHeaderColumn("Trade              Number", Element.ALIGN_LEFT);
        addHeaderColumn("Age", Element.ALIGN_LEFT);
        addHeaderColumn("Confirm            Status", Element.ALIGN_LEFT);
        // Called after the 16th header cell, so only the first row repeats on later pages.
        endHeader();

        endRow();

        // Sixteen space cells form one blank row between the header and the data.
        addEmptyRow();

        // 2000 cells at 16 per row make 125 full rows, enough to run across several pages and show
        // the header repeating.
        for (int i = 0; i < 2000; i++)
        {
        Font fontData = new Font(currentFontFamily, currentFontSize, currentFontStyle);
        Phrase phData = new Phrase("YYY", fontData);
        // The Cell constructor can throw BadElementException, which is handled by the first catch
        // below.
        Cell cellData = new Cell(phData);
        cellData.setBorderWidth(0);
        cellData.setHorizontalAlignment(Element.ALIGN_LEFT);
        tableLayout.addCell(cellData);
        cellData = null;
        }


        // Adds the table directly rather than through endTable; clearing tableLayout afterwards
        // means a column call made before the next beginTable fails with a NullPointerException.
        pdfDocument.add(tableLayout);

        tableLayout = null;

      }
      catch(BadElementException beEx)
      {
        String errMessage = new StringBuffer("An error occured while adding a new line to PDF document beEx Details: ").append(beEx.getMessage()).toString();
        OTCLogManager.info(CLASS, errMessage);
        OTCDocumentException ex = new OTCDocumentException(beEx, errMessage);
        throw ex;
      }
      catch(DocumentException docEx)
      {
        String errMessage = new StringBuffer("An error occured while adding a new line to PDF document docEx Details: ").append(docEx.getMessage()).toString();
        OTCLogManager.info(CLASS, errMessage);
        OTCDocumentException ex = new OTCDocumentException(docEx, errMessage);
        throw ex;
      }

      OTCLogManager.info(CLASS, "complete newTablePDF()");
      return;
    }


	 public static void writeTablePDF() throws OTCDocumentException
    {

	      OTCLogManager.info(CLASS, "Entering writeTablePDF()");
	      try
	      {
			// start a new page with a title before the table
          pdfDocument.newPage();
          newLinePDF();
          // Courier 20-point italic in red, built from FontFactory's standard fonts rather than
          // the current cell font fields.
          Chunk chunkHello = new Chunk("Hello world", FontFactory.getFont("Courier", 20, Font.ITALIC, new Color(255,0,0)));
          pdfDocument.add(chunkHello);

          newLinePDF();
          // newLinePDF and newTablePDF already wrap their own failures as OTCDocumentException,
          // which passes straight through; the catch below handles only errors from newPage and
          // the title add.
          newTablePDF();

	      }
	      catch(DocumentException docEx)
	      {
	        String errMessage = new StringBuffer("An error occured while adding new page to PDF document.  Details: ").append(docEx.getMessage()).toString();
	        OTCLogManager.info(CLASS, errMessage);
	        OTCDocumentException ex = new OTCDocumentException(docEx, errMessage);
	        throw ex;
	      }

	      OTCLogManager.info(CLASS, "Complete writeTablePDF()");
	      return;
	    }


    /**
     * PURPOSE  Entry point: writes the sample table PDF.
     */
    public static void main(String[] args) {

		OTCLogManager.info(CLASS, "Entering main()");

        try
        {
            //Open a PDF page:
            openPDF();
            // Runs open, write and close in that order; an OTCDocumentException from any step
            // skips the remaining steps and is only logged, and main does not rethrow it.
            writeTablePDF();
            closePDF();

        }
        catch(OTCDocumentException otcDocEx)
        {
            OTCLogManager.error(CLASS,"Failed - OTCDocumentException; unable to open/write/close PDF",otcDocEx);
        }

		OTCLogManager.info(CLASS, "Complete main()");
    }

}
