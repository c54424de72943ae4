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

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

public class PDFDocument extends OTCDocument{
    /**
     * Read once when the class loads, and used as the prefix for every file this class writes.
     */
    public static final String DOCUMENT_PATH = PreferencesReader.getPropertyValue("DocumentPath");
    private static String FILE_NAME_PREFIX = "PDFDocumentData";
    private static String FILE_NAME_SUFFIX = "pdf";
    private static String FILE_NAME_SEPARATOR = ".";
    private static int DEFAULT_FONT_FAMILY = 2;
    private static int DEFAULT_FONT_SIZE = 8;
    private static int DEFAULT_FONT_STYLE = Font.NORMAL;
    /**
     * Every phrase and cell builds a new Font from these three fields. A style change affects only
     * content added after it.
     */
    private int currentFontSize = DEFAULT_FONT_SIZE;
    private int currentFontStyle = DEFAULT_FONT_STYLE;
    private int currentFontFamily = DEFAULT_FONT_FAMILY;
    private Document pdfDocument = null;
    private ByteArrayOutputStream outputStream = null;
    private Table tableLayout = null;
    private String pdfFileName = null;
    
    public static String RALBENIA_LOGO_JPG_FILE = PreferencesReader.getPropertyValue("RalbeniaLogo");
    public static String RALBENIA_LOGO_GIF_FILE = PreferencesReader.getPropertyValue("RalbeniaLogo");
    
    private static final String DIVIDER =  "_______________________________________________________________________";

    /**
     * Default constructor
     */
    public PDFDocument()
        throws OTCDocumentException {
        openPortraitPDF();
    }

    /**
     * Constructor indicating the paper size.
     * @param   pageSizeType    paper size and orientation of the document.
     */
    public PDFDocument(PaperSizeEnumeration pageSizeType)
        throws OTCDocumentException {
        // Values are compared by getValue(). A size other than these three opens nothing, which
        // leaves pdfDocument null.
        if (PaperSizeEnumeration.A4_PORTRAIT.getValue() == pageSizeType.getValue()) {
            this.openPortraitPDF();
        } else if (PaperSizeEnumeration.A4_LANDSCAPE.getValue() == pageSizeType.getValue()) {
            this.openLandscapePDF(0, 0);
        } else if (PaperSizeEnumeration.LEGAL.getValue() == pageSizeType.getValue()) {
            this.openLandscapeLegalPDF(0, 0);
        }
        
        
    }

    /**
     * Constructor indicating page sizes.
     * @param   length  integer representing length of the page size.
     * @param   width   integer representing width of the page size
     */
    public PDFDocument(int length, int width)
        throws OTCDocumentException {
        openLandscapePDF(length, width);
    }

    /**
     * Initialize the document to generate PDF content in portrait
     * mode.
     */
    private void openPortraitPDF()
        throws OTCDocumentException {
        FileOutputStream fs = null;
        File file;
        OTCTimestamp now = new OTCTimestamp();
        String nowString = now.print("yyyy_MM_dd_hhmmssSSS");
        // The path is joined with no separator, so DocumentPath must end with one. The name has
        // the form PDFDocumentData.<yyyy_MM_dd_hhmmssSSS>.pdf, so documents opened in different
        // milliseconds get different files.
        String fileName = DOCUMENT_PATH + FILE_NAME_PREFIX + FILE_NAME_SEPARATOR +
            nowString + FILE_NAME_SEPARATOR + FILE_NAME_SUFFIX;
        this.pdfFileName = fileName;
        this.pdfDocument = new Document();
        this.outputStream = new ByteArrayOutputStream();
       
        try {
            file = new File(fileName);
      		fs = new FileOutputStream(file);
      		System.out.println("File " + fileName + " was created in " + file.getAbsolutePath());
        } catch (FileNotFoundException e) {
            String errMessage = "An error occurred while generating the PDF document in Portrait form." +
            " Unable to open file " + fileName + " Details: " + e.getMessage();
            System.out.println(errMessage);
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
        
        try {
        	// The writer has to be attached before open(), because it only receives content added
        	// after that point.
        	PdfWriter.getInstance(pdfDocument,fs);
        } catch (DocumentException e) {
            String errMessage = "An error occured while generating the PDF document in Portrait form." +
            "  Details: " + e.getMessage();
            System.out.println(errMessage);
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
         }
        // Content can be added only after this call.
        this.pdfDocument.open();
    }

    /**
     * Open document to generate PDF contents in the landscape mode.
     * @param   length  integer representing length of the page size.
     * @param   width   integer representing width of the page size
     */
    private void openLandscapePDF(int length, int width)
        throws OTCDocumentException {
        Rectangle PAGE_SIZE = null;
        FileOutputStream fs = null;
        File file;
        OTCTimestamp now = new OTCTimestamp();
        String nowString = now.print("yyyy_MM_dd_hhmmssSSS");
        String fileName = DOCUMENT_PATH + FILE_NAME_PREFIX + FILE_NAME_SEPARATOR +
            nowString + FILE_NAME_SEPARATOR + FILE_NAME_SUFFIX;
        this.pdfFileName = fileName;
        // If either size is zero or negative, the page falls back to rotated A4.
        if (length > 0 && width > 0) {
            // Rectangle takes width first, so length is the page height. For example, length 842
            // and width 595 gives an upright A4-sized page even though the method is called
            // landscape.
            PAGE_SIZE = new Rectangle(width, length);
            this.pdfDocument = new Document(PAGE_SIZE);
        } else {
            this.pdfDocument = new Document(PageSize.A4.rotate());
        }
        this.outputStream = new ByteArrayOutputStream();
        
        try {
            file = new File(fileName);
      		fs = new FileOutputStream(file);
      		System.out.println("File " + fileName + " was created in " + file.getAbsolutePath());
        } catch (FileNotFoundException e) {
            String errMessage = "An error occurred while generating the PDF document in landscape form." +
            " Unable to open file " + fileName + " Details: " + e.getMessage();
            System.out.println(errMessage);
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
        
        try {
        	PdfWriter.getInstance(pdfDocument,fs);
        } catch (DocumentException e) {
            String errMessage = "An error occured while generating the PDF document in landscape form." +
            "  Details: " + e.getMessage();
            System.out.println(errMessage);
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
         }
        this.pdfDocument.open();
    }
    
    /** 
     * Open the Landscape Legal Pdf file
     */
	private void openLandscapeLegalPDF(int length, int width)
	throws OTCDocumentException {
        Rectangle PAGE_SIZE = null;
        FileOutputStream fs = null;
        File file;        
        OTCTimestamp now = new OTCTimestamp();
        String nowString = now.print("yyyy_MM_dd_hhmmssSSS");
        String fileName = DOCUMENT_PATH + FILE_NAME_PREFIX + FILE_NAME_SEPARATOR +
        nowString + FILE_NAME_SEPARATOR + FILE_NAME_SUFFIX;
        this.pdfFileName = fileName;
        // If either size is zero or negative, the page falls back to rotated legal.
        if (length > 0 && width > 0) {
            PAGE_SIZE = new Rectangle(width, length);
            this.pdfDocument = new Document(PAGE_SIZE);
        } else {
            this.pdfDocument = new Document(PageSize.LEGAL.rotate());
        }
        this.outputStream = new ByteArrayOutputStream();
        
        try {
            file = new File(fileName);
      		fs = new FileOutputStream(file);
      		System.out.println("File " + fileName + " was created in " + file.getAbsolutePath());
        } catch (FileNotFoundException e) {
            String errMessage = "An error occurred while generating the PDF document in landscape form." +
            " Unable to open file " + fileName + " Details: " + e.getMessage();
            System.out.println(errMessage);
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
        
        try {
        	PdfWriter.getInstance(pdfDocument,fs);
        } catch (DocumentException e) {
            String errMessage = "An error occured while generating the PDF document in landscape form." +
            "  Details: " + e.getMessage();
            System.out.println(errMessage);
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
         }
        this.pdfDocument.open();
	}

    /**
     * Close the document.
     */
    public void close() {
        // This must run before the file is read. toByteArray also closes the document, so there is
        // no need to call both.
        this.pdfDocument.close();
    }

    /**
     * Add a string to the document.
     * @param   value   string value to be written to the document.
     */
    public void add(String value)
        throws OTCDocumentException {
        try {
			this.pdfDocument.add(new Phrase(value, new Font(this.currentFontFamily, this.currentFontSize,this.currentFontStyle)));
        } catch (DocumentException e) {
            String errMessage = "An error occured while adding a phrase to a PDF document. " + e.getMessage();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
    }
    
	/**
	 * Add a new page to the document.
	 */
	public void addPage()
		throws OTCDocumentException {
		try {
			pdfDocument.newPage();
		} catch (DocumentException e) {
			String errMessage = "An error occured while adding a new page to the PDF document. " + e.getMessage();
			OTCDocumentException ex = new OTCDocumentException(e, errMessage);
			throw ex;
		}
	}

    /**
     * Begin construction of a table with the indicated number of columns.
     * Default table width is 100 percent.
     * @param	numColumns	number of columns in the resulting table.
     */
    public void beginTable(int numColumns)
        throws OTCDocumentException {
    	float width = 100F;
        this.beginTable(numColumns, width);
    }
    
    /**
     * Begin construction of a table with the indicated number of columns.
     * Specify the percentage of the page to be occupied by the table.
     * @param	numColumns	number of columns in the resulting table.
     * @param	widthPercent	Percent of the page occupied by the table.
     */
    public void beginTable(int numColumns, float widthPercent)
        throws OTCDocumentException {
        try {
            this.tableLayout = new Table(numColumns);
			this.tableLayout.setAlignment(Table.ALIGN_CENTER);
            // Keeps a cell from being split across a page break.
            this.tableLayout.setCellsFitPage(true);
            // This is a percentage of the usable page width, not points. The default of 100 fills
            // the space between the margins.
            this.tableLayout.setWidth(widthPercent);
        } catch (BadElementException e) {
            String errMessage = "An error occured while adding a table to PDF document. " + e.getMessage();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
		// Tables and cells are made borderless, so the table acts only as a layout grid.
		this.tableLayout.setBorderWidth(0);
    }

    /**
     * Mark the end of the table.
     */
    public void endTable()
        throws OTCDocumentException {
        try {
            // The table reaches the document only here. Cells added after this call are not shown
            // unless the table is added again.
            this.pdfDocument.add(this.tableLayout);
        } catch (DocumentException e) {
            String errMessage = "An error occured while adding a table to PDF document. " + e.getMessage();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
    }

    /**
     * Begin construction of a table row.
     */
    public void beginRow() {

    }

    /**
     * Mark the end of a table row.
     */
    public void endRow() {

    }

	/**
	 * Add a header column to the table row.
	 * @param	val		String value to be written to the header cell.
	 * @param	alignment	one of the constants defined in OTCAlignment
	 */
    public void addHeaderColumn(String val, int alignment)
        throws OTCDocumentException {
        Font font = new Font(this.currentFontFamily, this.currentFontSize, this.currentFontStyle);
        Phrase ph = new Phrase(val, font);
        Cell cell = null;
        try {
            cell = new Cell(ph);
			// Header cells must all come before endHeader so the table can repeat them when it
			// breaks onto a new page.
			cell.setHeader(true);
        } catch (BadElementException e) {
            String errMessage = "An error occured while adding a cell to a table in PDF document. " + e.getMessage();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
		cell.setBorderWidth(0);
		cell.setHorizontalAlignment(alignment);
        this.tableLayout.addCell(cell);
    }

    /**
     * Add a column to the current table row.
     * @param   val     String value representing column value.
     */
    public void addColumn(String val)
        throws OTCDocumentException {
        Cell cell = null;
        Font font = new Font(this.currentFontFamily, this.currentFontSize, this.currentFontStyle);
		Phrase phr = new Phrase(val, font);
		try {
			cell = new Cell(phr);
		} catch (BadElementException e) {
			String errMessage = "An error occured while adding a cell to a table in PDF document. " + e.getMessage();
			OTCDocumentException ex = new OTCDocumentException(e, errMessage);
			throw ex;
		}
		cell.setBorderWidth(0);
		this.tableLayout.addCell(cell);
    }

	/**
	 * Convert the PDF document to a byte array.
	 * @return		byte array containing the content
	 * of document.
	 */
	public byte[] toByteArray()
		throws OTCDocumentException {
		File file = null;
		InputStream fin = null;
		byte[] encryptarr = null;
		// Closing first makes the writer flush everything to the file, so the bytes read back are
		// the finished PDF. After this no more content can be added to the document.
		pdfDocument.close();
		try {
			file = new File(this.pdfFileName);
			fin = new FileInputStream(this.pdfFileName);
			DataInputStream in = new DataInputStream(fin);
			// The whole file is read in one call, so it must be under 2 GB for the int size to
			// hold.
			encryptarr = new byte[(int) (file.length())];
			in.readFully(encryptarr, 0, (int) (file.length()));
			return encryptarr;
		} catch (FileNotFoundException e) {
			OTCDocumentException e1 = new OTCDocumentException(e, "Unabel to convert PDF document to byte array. " + e.getMessage());
			throw e1;
		} catch (IOException e) {
			OTCDocumentException e1 = new OTCDocumentException(e, "Unabel to convert PDF document to byte array. " + e.getMessage());
			throw e1;
		} finally {
			if (fin != null) {
				try {
					fin.close();
				} catch (IOException ignored) {
					// nothing more to do once the content has been read or has failed
				}
			}
		}
	}

	/**
	 * Add a column to the current table row and specify the alignment
	 * of the data contained in the column.  The alignment setting
	 * can be one of the following values: LEFT, CENTER, or RIGHT.
	 * @param	val		String value representing column value.
	 * @param	alignment	alignment for string in cell
	 */
	public void addColumn(String val, int alignment)
		throws OTCDocumentException {
		Font font = new Font(this.currentFontFamily, this.currentFontSize, this.currentFontStyle);
		Phrase ph = new Phrase(val, font);
		Cell cell = null;
		try {
			cell = new Cell(ph);
		} catch (BadElementException e) {
			String errMessage = "An error occured while adding a cell to a table in PDF document. " + e.getMessage();
			OTCDocumentException ex = new OTCDocumentException(e, errMessage);
			throw ex;
		}
		cell.setBorderWidth(0);
		cell.setHorizontalAlignment(alignment);
		this.tableLayout.addCell(cell);
	}

    /**
     * Mark the end of the header section of the table.
     * This should be called before the first non-header row
     * is added.
     */
    public void endHeader() {
        this.tableLayout.endHeaders();
    }

    /**
     * Add an empty row
     */
    public void addEmptyRow()
        throws OTCDocumentException {
        this.beginRow();
        this.endRow();
    }

	/**
	 * Add a column to the row to represent a money value.
	 * @param	label	Label that precedes the money amount.
	 * @param	val		Value of the money amount.
	 * @param	curr	Currency of the amount.
	 * @param	alignment	Alignment of money string.
	 */
	public void addColumnForBigDecimal(String label, BigDecimal val, CurrencyEnumeration curr, int alignment) throws OTCDocumentException {
		// The amount is turned into a double before formatting, so very large or very precise
		// values may lose digits.
		OTCMoney otcMoney = null;
		if (val != null) {
			otcMoney = new OTCMoney(val.doubleValue());
		}
		// The currency short name follows the amount after two spaces.
		if (otcMoney != null) {
			StringBuffer str = new StringBuffer(label + otcMoney.print());
			if (curr != null) {
				str = str.append("  " + curr.shortName());
			}
			addColumn(str.toString(), alignment);
		} else if ("".equals(label)) {
			// A single space is used instead of an empty string so the cell still takes up its
			// slot in the row.
			addColumn(" ");
		} else {
			StringBuffer str = new StringBuffer(label + "0.00");
			if (curr != null) {
				str = str.append("  " + curr.shortName());
			}
			addColumn(str.toString(), alignment);
		}
	}

	/**
	 * Add a column to the row to represent a string value.
	 * The column will only be written if the String value is
	 * not null.  Otherwise, a blank column will be written.
	 * @param	str		Value of the string.
	 * @param	alignment	Alignment of string in cell.
	 */
    public void addColumnForString(String str, int alignment)
        throws OTCDocumentException {
        if (str != null) {
            this.addColumn(str, alignment);
        } else {
            this.addColumn(" ");
        }
    }

	/**
	 * Add a column to the row to represent an integer value.
	 * The column will only be written if the Integer is not null.
	 * Otherwise, a blank column will be written.
	 * @param	intr	Integer value.
	 * @param	alignment	Alignment of integer string in cell.
	 */
	public void addColumnForInteger(Integer intr, int alignment)
		throws OTCDocumentException {
		if (intr != null) {
			this.addColumn(intr.toString(), alignment);
		} else {
			this.addColumn(" ");
		}
	}

	/**
	 * Add a column to the row to represent a date value. The column will only
	 * be written if the date is not null. Otherwise, a blank column will be
	 * written.
	 * @param	date	Date value to be written to table.
	 * @param   alignment	Alignment of data in cell.
	 */
	public void addColumnForOTCDate(OTCDate date, int alignment)
		throws OTCDocumentException {
		if (date != null) {
			// Two-digit year, so a date prints as, for example, 03/07/24.
			this.addColumn(date.print("MM/dd/yy"), alignment);
		} else {
			this.addColumn(" ");
		}
	}

	/**
	 * Set the current font to be bolded.
	 */
    public void setBold() {
        // The style is a bit mask, so bold, italic and underline can be combined.
        this.currentFontStyle = this.currentFontStyle | Font.BOLD;
    }

	/**
	 * Clear bold formatting off the current font.
	 */
    public void clearBold() {
        // This resets the whole style, so it removes italic and underline as well as bold.
        this.currentFontStyle = Font.NORMAL;
    }

	/**
	 * Set the current font to be rendered in italics.
	 */
    public void setItalic() {
        this.currentFontStyle = this.currentFontStyle | Font.ITALIC;

    }

	/**
	 * Set the current font to be underlined.
	 */
    public void setUnderline() {
        this.currentFontStyle = this.currentFontStyle | Font.UNDERLINE;
    }

	/**
	 * Clear underlining from current font.
	 */
    public void clearUnderline() {
        // Like clearBold, this resets the whole style mask, not just the underline bit.
        this.currentFontStyle = Font.NORMAL;
    }

	/**
	 * Clear all attributes and revert back to default settings.
	 */
    public void clearAttributes() {
        // Unlike clearBold, this also resets the font size and family.
        this.currentFontStyle = DEFAULT_FONT_STYLE;
        this.currentFontSize = DEFAULT_FONT_SIZE;
        this.currentFontFamily = DEFAULT_FONT_FAMILY;
    }
    
    /**
     * Add the image to the pdf now.
     */
    public void addImage(String fileName) throws OTCDocumentException {
        Image image = null;
        Cell cell = null;
        
        try {
            // Loading errors from a missing file and from an unreadable image are both raised as
            // OTCDocumentException.
            image = Image.getInstance(fileName);
        } catch (BadElementException e) {
            String errMessage = "An error occured while adding a image to  PDF document. " + e.getMessage();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        } catch (IOException e) {
            String errMessage = "An error occured while adding a image to  PDF document. " + e.getMessage();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
        
        try {
            // In this library, MIDDLE centres the image.
            image.setAlignment(Image.MIDDLE);
            pdfDocument.add(image);
        } catch (DocumentException e) {
            String errMessage = "An error occured while adding a image to  PDF document. " + e.getMessage();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
        
    }
    public void addImageLeft(String fileName) throws OTCDocumentException {
        Image image = null;
        Cell cell = null;
        
        try {
            image = Image.getInstance(fileName);
        } catch (BadElementException e) {
            String errMessage = "An error occured while adding a image to  PDF document. " + e.getMessage();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        } catch (IOException e) {
            String errMessage = "An error occured while adding a image to  PDF document. " + e.getMessage();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
        
        try {
            image.setAlignment(Image.LEFT);
            pdfDocument.add(image);
        } catch (DocumentException e) {
            String errMessage = "An error occured while adding a image to  PDF document. " + e.getMessage();
            OTCDocumentException ex = new OTCDocumentException(e, errMessage);
            throw ex;
        }
    }
    
    public String print()
    {
    	// Always returns null, so the content has to be retrieved with toByteArray or from the
    	// file.
    	return null;
    }
    
	/**
	 * Return the name of the file that corresponds the PDF
	 * document.
	 * @return		file name of PDF document.
	 */
	public String getFileName()
	{
	    // This is the full path, built when the document was opened. The file exists from
	    // construction onward but is complete only after closing.
	    return pdfFileName;
	}
	
	/**
	 * Set the font type for document.
	 * @param	font	Font object defining attributes
	 * of the font type.
	 */
	public void setFont(Font font)
	{
      currentFontFamily = font.family();
	  // The size is cut to a whole number, so a 9.5-point font is stored as 9.
	  currentFontSize = (int)font.size();
	  currentFontStyle = font.style();
	}
	
	/**
	 * Draw horizontal line in document.  The line will span
	 * the entire width of the page.
	 */
	public void drawLine()
		throws OTCDocumentException {
		this.drawLine(100F);
	}
	
	/**
	 * Leave a Line
	 */
	public void newLine() 
		throws OTCDocumentException {
			// A one-column table with a single empty cell gives one line of vertical space at the
			// current font size.
			beginTable(1);
			addColumn("");
			endTable();
	}
	
	/**
	 * Draw horizontal line starting from the left
	 * margin of the document.
	 * @param	width	Length of line.
	 */
	public void drawLine(float width)
		throws OTCDocumentException {
		Graphic grx = new Graphic();
		// The line is 0.5 points thick. Its length is a percentage of the page width, so 100 spans
		// the full width.
		grx.setHorizontalLine(0.5F, width);
		try {
			pdfDocument.add(grx);
		} catch (DocumentException er) {
			String errMsg = "An error occured while attempting to generate PDF document " + er.getMessage() ;
			OTCDocumentException e = new OTCDocumentException(er, errMsg);
			throw e;
		}
	}
	
	/**
	 * Set the header line.
	 * @param	header	HeaderFooter object that defines information
	 * contained in header.
	 */
	public void setHeader(HeaderFooter header)
	{
		// The document is already open, so the header appears from the next page onward, not on
		// the current one.
		pdfDocument.setHeader(header);
	}
	
	/**
	 * Set the footer line.
	 * @param	footer	HeaderFooter object that defines information
	 * contained in footer.
	 */ 
	public void setFooter(HeaderFooter footer)
	{
	   // The footer takes effect from the next page, because the document is already open.
	   pdfDocument.setFooter(footer);	
	}
	
	/**
	 * Set margins of page.
	 * @param	marginLeft		Left margin
	 * @param	marginRight		Right margin
	 * @param	marginTop		Top margin
	 * @param	marginBottom	Bottom margin
	 */
	public void setMargins(float marginLeft, float marginRight, 
	  						float marginTop, float marginBottom)
	{
		// Margins changed after opening take effect from the next page.
		pdfDocument.setMargins(marginLeft, marginRight, marginTop, marginBottom);						 
	}


}
