package com.ralbenia.oasys.util.pdf;

import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCDocument;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.PaperSizeEnumeration;
import com.ralbenia.oasys.util.tools.PreferencesReader;
import com.lowagie.text.BadElementException;
import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Graphic;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

/**
 * Builds a PDF by writing straight to a file that every constructor opens, so text, tables and
 * images can be added at once. The usual order is beginTable, addColumn calls, endTable, and then
 * close or toByteArray. The file name is fixed before any content is added.
 */
public class PDFDocument extends OTCDocument {
    // default Path to PDF document; may be changed through client coding
    public static String DOCUMENT_PATH = PreferencesReader.getPropertyValue("PDFDocumentPath");
    /**
     * This color is public and static, so changing it affects the alternate background of every
     * instance.
     */
    public static Color alt_Color = new Color(215, 215, 215);
    private boolean bAltBK = false;
    public void setAltBK( boolean b)
    {
        bAltBK = b;
    }    
    
    private static String FILE_NAME_PREFIX = "PDFDocumentData";
    private static String FILE_NAME_SUFFIX = "pdf";
    private static String FILE_NAME_SEPARATOR = ".";
    private static int DEFAULT_FONT_FAMILY = Font.TIMES_ROMAN;
    private static int DEFAULT_FONT_SIZE = 8;
    private static int DEFAULT_FONT_STYLE = Font.NORMAL;
    private int currentFontSize = DEFAULT_FONT_SIZE;
    private int currentFontStyle = DEFAULT_FONT_STYLE;
    private int currentFontFamily = DEFAULT_FONT_FAMILY;
    private Document pdfDocument = null;
    private ByteArrayOutputStream outputStream = null;
    private Table tableLayout = null;
    private String pdfFileName = null;
    public static String RALBENIA_LOGO_JPG_FILE = PreferencesReader.getPropertyValue("PDFRalbeniaLogoJPG");
    public static String RALBENIA_LOGO_GIF_FILE = PreferencesReader.getPropertyValue("PDFRalbeniaLogoGIF");

    private static final String DIVIDER = "_______________________________________________________________________";

    /**
     * Constructor for PDFDocument. No file name is passed; a generated file name is used.
     * @throws com.ralbenia.oasys.util.exception.OTCDocumentException
     */
    public PDFDocument() throws OTCDocumentException {
        super();
        openPortraitPDF();
    }

    /**
     * A given file name always gets an A4 landscape page, and the name is used as given, without
     * DOCUMENT_PATH in front.
     */
    public PDFDocument(String filename) throws OTCDocumentException {
        super();
        pdfFileName = filename;
        openLandscapePDF(0, 0);
    }

    /**
     * Constructor for PDFDocument. No file name is passed; a generated file name is used.
     * @throws com.ralbenia.oasys.util.exception.OTCDocumentException
     */
    public PDFDocument(PaperSizeEnumeration pageSizeType) throws OTCDocumentException {
        super();
        // Only these three sizes are handled. For any other value no document is opened,
        // pdfDocument stays null, and any later add or close call throws NullPointerException.
        if (PaperSizeEnumeration.A4_PORTRAIT.getValue() == pageSizeType.getValue()) {
            openPortraitPDF();
        } else if (PaperSizeEnumeration.A4_LANDSCAPE.getValue() == pageSizeType.getValue()) {
            openLandscapePDF(0, 0);
        } else if (PaperSizeEnumeration.LEGAL.getValue() == pageSizeType.getValue()) {
            openLandscapeLegalPDF(0, 0);
        }
    }

    /**
     * Constructor for PDFDocument. No file name is passed; a generated file name is used.
     * @throws com.ralbenia.oasys.util.exception.OTCDocumentException
     */
    public PDFDocument(PaperSizeEnumeration pageSizeType, String newDocumentPath) throws OTCDocumentException {
        super();
        // DOCUMENT_PATH has to be set before the open method runs, because the generated file name
        // is built from it.
        setDocumentPath(newDocumentPath);
        if (PaperSizeEnumeration.A4_PORTRAIT.getValue() == pageSizeType.getValue()) {
            openPortraitPDF();
        } else if (PaperSizeEnumeration.A4_LANDSCAPE.getValue() == pageSizeType.getValue()) {
            openLandscapePDF(0, 0);
        } else if (PaperSizeEnumeration.LEGAL.getValue() == pageSizeType.getValue()) {
            openLandscapeLegalPDF(0, 0);
        }
    }

    /**
     * Constructor for PDFDocument. No file name is passed; a generated file name is used.
     * @throws com.ralbenia.oasys.util.exception.OTCDocumentException
     */
    public PDFDocument(int length, int width) throws OTCDocumentException {
        super();
        openLandscapePDF(length, width);
    }
    /**
     * openPortraitPDF method opens a new PDFDocument. It opens a stream to the new PDFDocument and
     * generates a file containing the PDFDocument. The file is named by concatenating the value of the
     * DOCUMENT_PATH field, followed by the value of FILE_NAME_PREFIX, a timestamp in the
     * form: yyyy_MM_dd_HHmmssSSS, and the value of FILE_NAME_SUFFIX, separated by FILE_NAME_SEPARATOR
     * @exception OTCDocumentException
     */
    private void openPortraitPDF() throws OTCDocumentException {

        FileOutputStream fs = null;
        String fileName;
        // build the Name of the PDF File
        OTCTimestamp now = new OTCTimestamp();
        String nowString = now.print("yyyy_MM_dd_HHmmssSSS");

        // DOCUMENT_PATH is put directly in front of the prefix with no separator, so it must end
        // with one. For example, a path of "out/" gives "out/PDFDocumentData.<timestamp>.pdf". If
        // DOCUMENT_PATH is null, the name starts with "null".
        fileName = DOCUMENT_PATH +
                                 FILE_NAME_PREFIX +
                                 FILE_NAME_SEPARATOR +
                                 nowString +
                                 FILE_NAME_SEPARATOR +
                                 FILE_NAME_SUFFIX;
        
        // A name given to the constructor wins over the generated one.
        if( pdfFileName != null )
        {
            fileName = pdfFileName;
        }

        // Remember the file name used for this document.
        pdfFileName = fileName;

        pdfDocument = new Document();


        // In-memory stream; the PDF itself is written to the file below
        outputStream = new ByteArrayOutputStream();

        // Create a new file to hold the PDFDocument.
        // The File name is the ... described above.
        try {

            File file = new File(fileName);
            fs = new FileOutputStream(file);

            System.out.println(new StringBuffer("File ").append(fileName).append(" was created in ").append(file.getAbsolutePath()).toString());

        } catch (FileNotFoundException e) {
            StringBuffer newMsg  = new StringBuffer("An error occurred while generating the PDF document in Portrait form. Unable to open file ");
            newMsg.append(fileName).append(" Details: ").append(e.getMessage());
            String errMessage = newMsg.toString();
            System.out.println(errMessage);
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
        // Redirect the PDF stream to the file just opened.
        try {
            // The writer must be attached before open(). Otherwise nothing added later is written
            // to fs.
            PdfWriter.getInstance(pdfDocument, fs);
        } catch (DocumentException e1) {
            String errMessage = new StringBuffer("An error occured while generating the PDF document in Portrait form.  Details: ").append(e1.getMessage()).toString();
            System.out.println(errMessage);
            OTCDocumentException ex = new OTCDocumentException(e1, errMessage);
            throw ex;
        }
        // Open the PDF for updating
        pdfDocument.open();
    }

    /**
     * openLandscapePDF method opens a new PDFDocument in Landscape size.
     * It opens a stream to the new PDFDocument and
     * generates a file containing the PDFDocument. The file is named by concatenating the value of the
     * DOCUMENT_PATH field, followed by the value of FILE_NAME_PREFIX, a timestamp in the
     * form: yyyy_MM_dd_HHmmssSSS, and the value of FILE_NAME_SUFFIX, separated by FILE_NAME_SEPARATOR
    * @exception OTCDocumentException
    */
    private void openLandscapePDF(int length,int width) throws OTCDocumentException {

        Rectangle pageSize = null;
        FileOutputStream fs = null;
        String fileName;
        // build the Name of the PDF File
        OTCTimestamp now = new OTCTimestamp();
        String nowString = now.print("yyyy_MM_dd_HHmmssSSS");

        fileName = DOCUMENT_PATH +
                                 FILE_NAME_PREFIX +
                                 FILE_NAME_SEPARATOR +
                                 nowString +
                                 FILE_NAME_SEPARATOR +
                                 FILE_NAME_SUFFIX;

        if( pdfFileName != null )
        {
            fileName = pdfFileName;
        }
      
        // Remember the file name used for this document.
        pdfFileName = fileName;
        // A custom size is used only when both length and width are positive. Otherwise the page
        // is A4 turned to landscape, which is what the constructors that pass 0, 0 rely on.
        if (length>0 && width>0)
        {
            // Rectangle takes width first and then height, so length becomes the page height.
            pageSize = new Rectangle(width, length);
            pdfDocument = new Document(pageSize);
        }else {
            pdfDocument = new Document(PageSize.A4.rotate());
        }


        // In-memory stream; the PDF itself is written to the file below
        outputStream = new ByteArrayOutputStream();

        // Create a new file to hold the PDFDocument.
        // The File name is the ... described above.
        try {

            File file = new File(fileName);
            fs = new FileOutputStream(file);
            System.out.println(new StringBuffer("File ").append(fileName).append(" was created in ").append(file.getAbsolutePath()).toString());

        } catch (FileNotFoundException e) {
            StringBuffer newMsg  = new StringBuffer("An error occurred while generating the PDF document in landscape form. Unable to open file ");
            newMsg.append(fileName).append(" Details: ").append(e.getMessage());
            String errMessage = newMsg.toString();
            System.out.println(errMessage);
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
        // Redirect the PDF stream to the file just opened.
        try {
            PdfWriter.getInstance(pdfDocument, fs);
        } catch (DocumentException e1) {
            String errMessage = new StringBuffer("An error occured while generating the PDF document in landscape form.  Details: ").append(e1.getMessage()).toString();
            System.out.println(errMessage);
            OTCDocumentException ex = new OTCDocumentException(e1, errMessage);
            throw ex;
        }
        // Open the PDF for updating
        pdfDocument.open();
    }

    /**
    * openLandscapeLegalPDF method opens a new PDFDocument in Landscape legal size.
    * It opens a stream to the new PDFDocument and
    * generates a file containing the PDFDocument. The file is named by concatenating the value of the
    * DOCUMENT_PATH field, followed by the value of FILE_NAME_PREFIX, a timestamp in the
    * form: yyyy_MM_dd_HHmmssSSS, and the value of FILE_NAME_SUFFIX, separated by FILE_NAME_SEPARATOR
    * @exception OTCDocumentException
    */
    private void openLandscapeLegalPDF(int length,int width) throws OTCDocumentException {

        Rectangle pageSize = null;
        FileOutputStream fs = null;
        String fileName;
        // build the Name of the PDF File
        OTCTimestamp now = new OTCTimestamp();
        String nowString = now.print("yyyy_MM_dd_HHmmssSSS");

        fileName = DOCUMENT_PATH +
                                 FILE_NAME_PREFIX +
                                 FILE_NAME_SEPARATOR +
                                 nowString +
                                 FILE_NAME_SEPARATOR +
                                 FILE_NAME_SUFFIX;

        // Remember the file name used for this document.
        pdfFileName = fileName;
        // A custom size is used only when both values are positive. If either is zero or negative,
        // the page is legal size turned to landscape.
        if (length>0 && width>0)
        {
            // Rectangle takes width first and then height, so length becomes the page height here.
            // For example, length 600 and width 800 gives an 800 x 600 page.
            pageSize = new Rectangle(width, length);
            pdfDocument = new Document(pageSize);
        }else {
            pdfDocument = new Document(PageSize.LEGAL.rotate());
        }


        // In-memory stream; the PDF itself is written to the file below
        outputStream = new ByteArrayOutputStream();

        // Create a new file to hold the PDFDocument.
        // The File name is the ... described above.
        try {

            File file = new File(fileName);
            fs = new FileOutputStream(file);

            System.out.println(new StringBuffer("File ").append(fileName).append(" was created in ").append(file.getAbsolutePath()).toString());

        } catch (FileNotFoundException e) {
            StringBuffer newMsg  = new StringBuffer("An error occurred while generating the PDF document in landscape form. Unable to open file ");
            newMsg.append(fileName).append(" Details: ").append(e.getMessage());
            String errMessage = newMsg.toString();
            System.out.println(errMessage);
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
        // Redirect the PDF stream to the file just opened.
        try {
            PdfWriter.getInstance(pdfDocument, fs);
        } catch (DocumentException e1) {
            String errMessage = new StringBuffer("An error occured while generating the PDF document in landscape form.  Details: ").append(e1.getMessage()).toString();
            System.out.println(errMessage);
            OTCDocumentException ex = new OTCDocumentException(e1, errMessage);
            throw ex;
        }
        // Open the PDF for updating
        pdfDocument.open();
    }
    /**
     * close method closes the PDFDocument. It closes the stream to the PDFDocument and consequently
     * closes the file pointed to by that stream.
     */
    public void close() {
        // This closes the writer and the file it writes to, so nothing more can be added
        // afterwards. toByteArray closes the document as well.
        pdfDocument.close();
    }

    /**
     * add method adds the passed String to the PDFDocument using the current font.
     * @param value
     * @exception OTCDocumentException
     */
    public void add(String value) throws OTCDocumentException {
        try {
            pdfDocument.add(new Phrase(value, new Font(currentFontFamily, currentFontSize, currentFontStyle)));
        } catch (DocumentException e) {
            String errMessage = new StringBuffer("An error occured while adding a phrase to a PDF document. ").append(e.getMessage()).toString();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
    }

    /**
     * addPage method adds a new page to the PDFDocument.
     * @exception OTCDocumentException
     */
    public void addPage() throws OTCDocumentException {
        try {
            pdfDocument.newPage();
        } catch (DocumentException e) {
            String errMessage = new StringBuffer("An error occured while adding a new page to the PDF document. ").append(e.getMessage()).toString();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
    }


    /**
     * beginTable method starts a new table in the PDFDocument. The table cannot be expanded
     * beyond the page size.
     * @exception OTCDocumentException
     */
    public void beginTable(int numColumns) throws OTCDocumentException {
        float width = 100f;
        this.beginTable(numColumns, width);
    }

    /**
     * beginTable method starts a new table in the PDFDocument. The table cannot be expanded
     * beyond the page size.
     * @exception OTCDocumentException
     */
    public void beginTable(int numColumns, float widthPercent) throws OTCDocumentException {
        // constructor for table with columns
        try {
            // ALIGN_CENTER centers the table. setCellsFitPage(true) stops a row from being split
            // across pages. The width is a percentage of the usable page width.
            tableLayout = new Table(numColumns);
            tableLayout.setAlignment(Table.ALIGN_CENTER);
            // This must be called before addColumn or addHeaderColumn. Those methods add to
            // tableLayout with no null check, and each call here drops any table that has not been
            // ended yet.
            tableLayout.setCellsFitPage(true);
            tableLayout.setWidth(widthPercent);
        } catch (BadElementException e) {
            String errMessage = new StringBuffer("An error occured while adding a table to PDF document. ").append(e.getMessage()).toString();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
        // Tables opened through this overload have no outer border.
        tableLayout.setBorderWidth(0);
    }

    /**
     * beginTable method starts a new table in the PDFDocument. The table cannot be expanded
     * beyond the page size.
     * @exception OTCDocumentException
     */
    public void beginTable(int numColumns, float widthPercent, int border) throws OTCDocumentException {
        // constructor for table with columns
        try {
            tableLayout = new Table(numColumns);
            tableLayout.setAlignment(Table.ALIGN_CENTER);
            tableLayout.setCellsFitPage(true);
            tableLayout.setWidth(widthPercent);
        } catch (BadElementException e) {
            String errMessage = new StringBuffer("An error occured while adding a table to PDF document. ").append(e.getMessage()).toString();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
        tableLayout.setBorderWidth(border);
    }

    /**
     * endTable method ends the current table and adds it to the PDFDocument.
     * @exception OTCDocumentException
     */
    public void endTable() throws OTCDocumentException {
        try {
            // Nothing in a table reaches the page until this call. After it, further addColumn
            // calls still change the same Table object until beginTable replaces it.
            pdfDocument.add(tableLayout);
        } catch (DocumentException e) {
            String errMessage = new StringBuffer("An error occured while adding a table to PDF document. ").append(e.getMessage()).toString();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
    }

    /**
     * beginRow method marks the start of a row. Cells are added to the table
     * directly, so nothing is done here.
     */
    public void beginRow() {
        // Rows wrap on their own once the cells, counting their colspans, fill numColumns. Because
        // of that, beginRow, endRow and addEmptyRow add nothing.
        return;
    }

    /**
     * endRow method marks the end of a row. Cells are added to the table
     * directly, so nothing is done here.
     */
    public void endRow() {
        return;
    }

    public void addHeaderColumn(String val, int alignment) throws OTCDocumentException
    {
        
        // The font is built when the cell is created, so later style changes do not touch cells
        // already added.
        Font font = new Font(currentFontFamily, currentFontSize, currentFontStyle);
        Phrase ph = new Phrase( val, font);
        Cell cell = null;
        try
        {
            cell = new Cell(ph);
            // Header cells ignore the alternate background, and they only count as headers once
            // endHeader is called after the last header cell.
            cell.setHeader(true);
        }
        catch(BadElementException e){
            String errMessage = new StringBuffer("An error occured while adding a cell to a table in PDF document. ").append(e.getMessage()).toString();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
        
        cell.setBorderWidth(0f);
        cell.setHorizontalAlignment(alignment);
        tableLayout.addCell(cell);
    }
    /**
     * addColumn method adds the passed String to the current row of the PDFDocument.
     * @param String
     * @exception OTCDocumentException
     */
    public void addColumn(String val) throws OTCDocumentException {
        Cell cell = null;
        Font font = new Font(currentFontFamily, currentFontSize, currentFontStyle);
        Phrase phr = new Phrase(val, font);
        try {
            cell = new Cell(phr);
            // The background only applies to cells created while setAltBK(true) is in force.
            // Changing it does not affect cells already added.
            if (bAltBK) {
                cell.setBackgroundColor(alt_Color);
            }
        } catch (BadElementException e) {
            String errMessage = new StringBuffer("An error occured while adding a cell to a table in PDF document. ").append(e.getMessage()).toString();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
        // Remove the box around the cell
        cell.setBorderWidth(0f);
        tableLayout.addCell(cell);
    }

    public byte[] toByteArray() throws OTCDocumentException {
        InputStream fin  = null;
        byte[] byteArray = null;

        // Closing the document first makes the writer finish and flush the file, so the bytes read
        // below are the complete PDF. After this call nothing more can be added.
        pdfDocument.close();

        try {
            File file = new File(pdfFileName);
            fin = new FileInputStream(pdfFileName);

            DataInputStream in = new DataInputStream(fin);

            // The file length is cast to int, so the whole file is read into one array. readFully
            // throws if fewer bytes are available than that length.
            byteArray = new byte[(int)file.length()];
            in.readFully(byteArray, 0, (int)file.length());

        } catch (FileNotFoundException e) {
            OTCDocumentException e1 = new OTCDocumentException(e,
            new StringBuffer("Unabel to convert PDF document to byte array. ").append(e.getMessage()).toString());
            throw e1;
        }
        catch (IOException e) {
            OTCDocumentException e1 = new OTCDocumentException(e,
            new StringBuffer("Unabel to convert PDF document to byte array. ").append(e.getMessage()).toString());
            throw e1;
        }
        finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                }
            }
        }

        return byteArray;
    }

    /**
     * addColumn method adds the passed String to the current row of the PDFDocument.
     * It will also set the format for the display of the object with respect to its
     * allignment within the column of the PDFDocument.
     * @param val String The value of the string to be added
     * @param alignment int The alignment of the the column element. Obtained from com.lowagie.text.Cell
     * @exception OTCDocumentException
     */
    public void addColumn(String val, int alignment) throws OTCDocumentException {
        Font font = new Font(currentFontFamily, currentFontSize, currentFontStyle);
        Phrase ph = new Phrase(val, font);
        Cell cell = null;
        try {
            cell = new Cell(ph);

            if (bAltBK) {
                cell.setBackgroundColor(alt_Color);
            }
        } catch (BadElementException e) {
            String errMessage = new StringBuffer("An error occured while adding a cell to a table in PDF document. ").append(e.getMessage()).toString();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
        cell.setBorderWidth(0f);
        cell.setHorizontalAlignment(alignment);
        tableLayout.addCell(cell);
    }

    /**
     * addColumn method adds the passed String to the current row of the PDFDocument.
     * It will also set the format for the display of the object with respect to its
     * allignment within the column of the PDFDocument and cell span
     * @param val String The value of the string to be added
     * @param alignment int The alignment of the the column element. Obtained from com.lowagie.text.Cell
     * @param iCol int The number of columns the cell spans
     * @exception OTCDocumentException
     */
    public void addColumn(String val, int alignment, int iCol) throws OTCDocumentException
    {
    
        Font font = new Font(currentFontFamily, currentFontSize, currentFontStyle);
        Phrase ph = new Phrase( val, font);
        Cell cell = null;
        try
        {
            cell = new Cell(ph);
            // A span larger than the columns left in the current row makes the row wrap.
            cell.setColspan(iCol);
            if( bAltBK )
            {
                cell.setBackgroundColor(alt_Color);
            }
        }
        catch(BadElementException e){
            String errMessage = new StringBuffer("An error occured while adding a cell to a table in PDF document. ").append(e.getMessage()).toString();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
        cell.setBorderWidth(0f);
        cell.setHorizontalAlignment(alignment);
        tableLayout.addCell(cell);
    }

    /*
     * Setting up the header of a table.
     */
    public void endHeader()
    {
        // This marks the rows added so far as the table header, which iText repeats at the top of
        // each page the table runs onto.
        tableLayout.endHeaders();
    }

    /*
     * Begins and ends a row without adding any cells.
     */
    public void addEmptyRow() throws OTCDocumentException
    {
        beginRow();
        endRow();
    }


    /**
     * The label always comes first, and a null label prints as "null". The amount is turned into a
     * double before formatting. If curr is given, two spaces and its short name follow, so a null
     * val with label "Total ", no format and a currency named "USD" gives "Total 0.00  USD".
     */
    public void addColumnForBigDecimal(String label, BigDecimal val, CurrencyEnumeration curr, int alignment, String format) throws OTCDocumentException
    {
     OTCMoney otcMoney = null;
     if( val != null ) 
        otcMoney = new OTCMoney(val.doubleValue());

     if(otcMoney != null)
     {
       StringBuffer str = null;
       if(format != null)
       {
            str = new StringBuffer(label + otcMoney.print(format));
       }
       else
       {
            str = new StringBuffer(label + otcMoney.print());
       }

         if( curr != null ) 
         {
             str = str.append(new StringBuffer("  ").append(curr.shortName()).toString());
         }
         this.addColumn(str.toString(), alignment);
     }
     else
     {
         // With no amount and an empty label, the cell gets a single space and the default
         // alignment instead of the requested alignment. The cell still takes up its column, so
         // the row stays in step.
         if("".equals(label))
         {
                this.addColumn(" ");
         }         
         else
         {
            StringBuffer str = null;
            // With no amount, a given format only picks six decimal zeros instead of two; the
            // format string itself is not used.
            if(format != null)
            {
                str = new StringBuffer(label + "0.000000");
            }
            else
            {
                 str = new StringBuffer(label + "0.00");
            }

            if( curr != null )
            {
               str = str.append(new StringBuffer("  ").append(curr.shortName()).toString());
            }
               addColumn(str.toString(), alignment);
         }
     }
    }

    public void addColumnForBigDecimal(String label, BigDecimal val, CurrencyEnumeration curr, int alignment) throws OTCDocumentException
    {
        this.addColumnForBigDecimal(label, val, curr, alignment, null);
    }

    public void addColumnForString(String str,int alignment ) throws OTCDocumentException
    {
        if(str != null) 
        {
            this.addColumn(str,alignment);
        }
        else
        {
            this.addColumn(" ");
        }
    }

    public void addColumnForInteger(Integer intr,int alignment ) throws OTCDocumentException
    {
        if(intr != null)
        {
            this.addColumn(intr.toString(),alignment);
        }
        else
        {
            this.addColumn(" ");
        }
    }

    public void addColumnForOTCDate(OTCDate date,int alignment ) throws OTCDocumentException
    {
        if(date != null)
            this.addColumn(date.print("MM/dd/yy"),alignment);
        else
            this.addColumn(" ");
    }

    /**
     * setBold method sets the font of the next element added to the PDF document to
     * bold text.
     */
    public void setBold() {

        // Styles combine as bits. For example, setBold followed by setItalic gives bold italic.
        currentFontStyle |= Font.BOLD;
    }

    /**
     * clearBold method clears the font style and returns the text to normal format.
     */
    public void clearBold() {

        // This resets the whole style, so italic and underline are cleared as well, not only bold.
        currentFontStyle = DEFAULT_FONT_STYLE;
    }

    /**
     * setItalic method sets the font of the next element added to the PDF document to
     * italic text.
     */
    public void setItalic() {

        currentFontStyle |= Font.ITALIC;
    }

    /**
     * setUnderline method sets the font of the next element added to the PDF document to
     * underlined text.
     */
    public void setUnderline() {

        currentFontStyle |= Font.UNDERLINE;
    }

    /**
     * clearUnderline method clears the font style and returns the text to normal format.
     */
    public void clearUnderline() {

        // Like clearBold, this resets the whole style and not just underline. Size and family are
        // kept.
        currentFontStyle = DEFAULT_FONT_STYLE;
    }

    /**
     * clearAttributes method clears all the active attributes
     */
    public void clearAttributes() {

        // Unlike clearBold, this also puts the size back to 8 and the family back to Times Roman.
        currentFontStyle = DEFAULT_FONT_STYLE;
        currentFontSize = DEFAULT_FONT_SIZE;
        currentFontFamily = DEFAULT_FONT_FAMILY;
    }

    public void addImage(String fileName) throws OTCDocumentException {
        Image      image = null;
        Cell       cell  = null;

		// A null name is refused with an OTCDocumentException that has no cause. Every other
		// failure while loading the image is wrapped as well, including unchecked exceptions.
		if( fileName != null ) {

			try {
				image = Image.getInstance(fileName);
			} catch (com.lowagie.text.BadElementException e) {
				String errMessage = new StringBuffer("Failed - BadElementException occured while adding a image to  PDF document. ").append(e.getMessage()).toString();
				OTCDocumentException ex = new OTCDocumentException(e, errMessage);
				throw ex;
			} catch (IOException e) {
				String errMessage = new StringBuffer("Failed - IOException occured while adding a image to  PDF document. ").append(e.getMessage()).toString();
				OTCDocumentException ex = new OTCDocumentException(e, errMessage);
				throw ex;
			} catch (Exception e) {
				String errMessage = new StringBuffer("Failed - General Exception occured while adding a image to  PDF document. ").append(e.getMessage()).toString();
				OTCDocumentException ex = new OTCDocumentException(e, errMessage);
				throw ex;
			}
		}
		else {
			String errMessage = "Null image fileName being passed to PDFDocument.addImage()";
			OTCDocumentException ex = new OTCDocumentException(null, errMessage);
			throw ex;
		}
         
        try {
            // MIDDLE centers the image horizontally on the page.
            image.setAlignment(Image.MIDDLE);
            pdfDocument.add(image);
        } catch (DocumentException e) {
            String errMessage = new StringBuffer("An error occured while adding a image to  PDF document. ").append(e.getMessage()).toString();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
    }

    public void addImageLeft(String fileName) throws OTCDocumentException {
        Image      image = null;
        Cell       cell  = null;

        try {
            image = Image.getInstance(fileName);
        } catch (com.lowagie.text.BadElementException e) {
            String errMessage = new StringBuffer("An error occured while adding a image to  PDF document. ").append(e.getMessage()).toString();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        } catch (IOException e) {
            String errMessage = new StringBuffer("An error occured while adding a image to  PDF document. ").append(e.getMessage()).toString();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
        try {
            image.setAlignment(Image.LEFT);
            pdfDocument.add(image);
        } catch (DocumentException e) {
            String errMessage = new StringBuffer("An error occured while adding a image to  PDF document. ").append(e.getMessage()).toString();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
    }
    /**
     * print method returns no text; the PDF content is written to the document file.
     */
    public String print() {
        // This always returns null; the content exists only in the PDF file.
        return null;
    }

    public String getFileName() {
        return pdfFileName;
    }

    public void setFont(Font font) {

        currentFontFamily = font.family();
        // The size is truncated to a whole number, so 9.5 becomes 9.
        currentFontSize = (int)font.size();
        currentFontStyle = font.style();
    }

    /**
     * drawLine method draws line on document with some default size.
     * @exception OTCDocumentException
     */
    public void drawLine() throws OTCDocumentException {
        drawLine(100f);
    }

    public void newLine() throws OTCDocumentException {
      // A one-column table holding a single empty cell is used to add vertical space.
      beginTable(1);
      addColumn("");
      endTable();
    }

    /**
     * drawLine method draws line on document with specified width.
     * @param width float new line width
     * @exception OTCDocumentException
     */
    public void drawLine(float width) throws OTCDocumentException {
        Graphic grx = new Graphic();
        // The line is 0.5 points thick, and width is the percentage of the page width the line
        // spans, so 100 runs across the whole page.
        grx.setHorizontalLine(0.5f, width);

        try {
            pdfDocument.add(grx);
        } catch (DocumentException e) {
            String errMsg = new StringBuffer("An error occured while attempting to generate PDF document ").append(e.getMessage()).toString();
            OTCDocumentException er = new OTCDocumentException(e, errMsg);
            throw er;
        }
    }

    /**
     * setDocumentPath method sets the path where PDF document file will be saved.
     *
     * @param newDocumentPath String specifie full path
     */
    public void setDocumentPath(String newDocumentPath) {
        PDFDocument.DOCUMENT_PATH = newDocumentPath;
    }

    public void setHeader(HeaderFooter header) {
        // The document is already open at this point, so the header or footer takes effect from
        // the next page that starts, not the current one.
        pdfDocument.setHeader(header);
    }
    public void setFooter(HeaderFooter footer) {
        pdfDocument.setFooter(footer);
    }

    public void setMargins(float marginLeft, float marginRight, float marginTop, float marginBottom) {
        // The document is already open at this point, so new margins apply from the next page
        // onward.
        pdfDocument.setMargins(marginLeft, marginRight, marginTop, marginBottom);
    }

    public String getAbsolutePath() {
        String fullname = null;

        // This returns null only when no file name has been set. A relative name is resolved
        // against the process working directory.
        if(pdfFileName != null) {
            File   file = new File(pdfFileName);
            fullname = file.getAbsolutePath();
        }

       return fullname;
    }
}
