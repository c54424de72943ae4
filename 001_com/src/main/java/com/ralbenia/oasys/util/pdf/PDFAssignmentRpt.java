/*
 * Builds a multi-section PDF report of open client deals on top of PDFDocument's page and table
 * helpers, using iText (com.lowagie.text) fonts, phrases and header/footer objects. A caller
 * normally invokes generateRpt with the shelf, mnemonic, extension, counterparty, salesperson and
 * a collection of table-model rows. generateRpt stores these in fields and, when rows exist, calls
 * generateRptForEachMasterAgreementAndSalesPerson, which adds a page, writes the title block,
 * opens a 16-column table with a header row, writes one data row plus a blank spacer row per
 * record, and then closes the document. The title and data steps both read and change the shared
 * fields: null strings become " " and the row collection is cleared.
 */
package com.ralbenia.oasys.util.pdf;

import com.ralbenia.oasys.services.TableModelRowComponents;
import com.ralbenia.oasys.services.TableModelRowDataObject;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.PaperSizeEnumeration;
import com.ralbenia.oasys.util.tools.PreferencesReader;
import com.lowagie.text.Chunk;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Phrase;

import java.text.ParseException;

public class PDFAssignmentRpt extends PDFDocument {

    /**
     * Class object passed as the source argument to every OTCLogManager call in this class.
     */
    private final static Class CLASS = com.ralbenia.oasys.util.pdf.PDFAssignmentRpt.class;


    /**
     * Image path read once from the preferences entry, when the class is loaded. Both the cover
     * page and the title page render it with addImageLeft, and a load failure there is only
     * logged.
     */
    private static String RALBENIA_LOGO_FILE = PreferencesReader.getPropertyValue("PDFRalbeniaLogoJPG");


	/**
	 * Cell count shared by the header row, each data row and addEmptyRow. All three must add
	 * exactly this many cells per row, so changing it also means changing the header labels and
	 * the per-record column code.
	 */
	public static final int NUMBER_OF_REPORT_COLUMNS = 16;

	/**
	 * Margins used only by setRptMargins, which is called only by the page-size-only constructor.
	 * Every other constructor keeps whatever margins PDFDocument sets, and the units are whatever
	 * setMargins expects.
	 */
	private static final float MARGIN_LEFT_SIZE = .75f;
	private static final float MARGIN_RIGHT_SIZE = .75f;
	private static final float MARGIN_TOP_SIZE  = 20f;
	private static final float MARGIN_BUTTOM_SIZE = 1.5f;

	/**
	 * Built by setRptHeader and setRptFooter and passed to setHeader and setFooter. The fields
	 * only keep a reference to what was installed.
	 */
	private HeaderFooter asgnRptHeader = null;
	private HeaderFooter asgnRptFooter = null;




	/**
	 * Printed on the title page as "Ref No : n". Zero stands for "not set", and a zero is printed
	 * as is.
	 */
	private int rptRefNumber = 0;
    /**
     * Title-page fields may stay null until generateRptTitleFrontPage, which overwrites each null
     * with a single space so the concatenated lines never show "null".
     */
    private String shelf = null;
    private String mnemonic = null;
    private String extension = null;
    private String counterPartyName = null;
    private String salesPersonName = null;

	/**
	 * Report body source. Each element is cast to TableModelRowDataObject, and its COLUMN_VALUES
	 * entry to an OTCCollection of strings. generateRptColumnValue sets this field back to null
	 * once it has rendered the rows.
	 */
	private OTCCollection rptTblModelRows = null;



	/**
	 * Leaves margins, header, footer and reference number at their defaults. A caller using this
	 * constructor has to set whichever of them it needs before generating.
	 */
	public PDFAssignmentRpt () throws OTCDocumentException {

		super();


        OTCLogManager.info(CLASS, "Entering PDFAssignmentRpt()");
        OTCLogManager.info(CLASS, "Just complete super();");
        OTCLogManager.info(CLASS, "Complete PDFAssignmentRpt()");

    }

    // Shelf
	public void setMAShelf(String shelf) {

        OTCLogManager.info(CLASS, "Entering setMAShelf(String shelf)");

        // Both branches end up storing the argument, so passing null simply clears the field; the
        // branch only chooses the log message. The other setters below follow the same shape.
        if (shelf != null) {

            this.shelf = shelf;

            OTCLogManager.info(CLASS, "this.shelf = " + this.shelf);

        } else {

            OTCLogManager.info(CLASS, "String shelf = null");
            this.shelf = null;
        }


        OTCLogManager.info(CLASS, "Complete setMAShelf(String shelf)");
	}

	public String getMAShelf() {

        String retv = null;

        OTCLogManager.info(CLASS, "Entering getMAShelf()");

        // Returns the field unchanged, null included; the null branch only adds a warning to the
        // log. After generateRptTitleFrontPage has run, a field that was null reads back as " ".
        if (this.shelf == null) {

            OTCLogManager.info(CLASS, "Warning - this.shelf is null.");

        } else {

            retv = shelf;
        }

        OTCLogManager.info(CLASS, "Complete getMAShelf()");
        return retv;
	}

	// Mnemonic
	public void setMAMnemonic(String mnemonic) {

        OTCLogManager.info(CLASS, "Entering setMAMnemonic(String mnemonic)");

        if (mnemonic != null) {

            this.mnemonic = mnemonic;

            OTCLogManager.info(CLASS, "this.mnemonic = " + this.mnemonic);

        } else {

            OTCLogManager.info(CLASS, "String mnemonic = null");
            this.mnemonic = null;
        }


        OTCLogManager.info(CLASS, "Complete setMAMnemonic(String mnemonic)");
	}

	public String getMAMnemonic() {

        String retv = null;

        OTCLogManager.info(CLASS, "Entering getMAMnemonic()");

        // Same pattern: a null mnemonic is returned as null with a logged warning.
        if (this.mnemonic == null) {

            OTCLogManager.info(CLASS, "Warning - this.mnemonic is null.");

        } else {

            retv = mnemonic;
        }

        OTCLogManager.info(CLASS, "Complete getMAMnemonic()");
        return retv;
	}

	// Extension
	public void setMAExtension(String extension) {

        OTCLogManager.info(CLASS, "Entering setMAExtension(String extension)");

        if (extension != null) {

            this.extension = extension;

            OTCLogManager.info(CLASS, "this.extension = " + this.extension);

        } else {

            OTCLogManager.info(CLASS, "String extension = null");
            this.extension = null;
        }


        OTCLogManager.info(CLASS, "Complete setMAExtension(String extension)");
	}

	public String getMAExtension() {

        String retv = null;

        OTCLogManager.info(CLASS, "Entering getMAExtension()");

        // Same pattern as the other getters; the extension is returned as stored.
        if (this.extension == null) {

            OTCLogManager.info(CLASS, "Warning - this.extension is null.");

        } else {

            retv = extension;
        }


        OTCLogManager.info(CLASS, "Complete getMAExtension()");
        return retv;
	}



    // Set/Get Counter Party Name
	public void setCounterPartyName(String counterPartyName) {

        OTCLogManager.info(CLASS, "Entering setCounterPartyName(String counterPartyName)");

        if (counterPartyName != null) {

            this.counterPartyName = counterPartyName;

            OTCLogManager.info(CLASS, "this.counterPartyName = " + this.counterPartyName);

        } else {

            OTCLogManager.info(CLASS, "String counterPartyName = null");
            this.counterPartyName = null;
        }


        OTCLogManager.info(CLASS, "Complete setCounterPartyName(String counterPartyName)");
	}

	public String getCounterPartyName() {

        String retv = null;

        OTCLogManager.info(CLASS, "Entering getCounterPartyName()");

        // After generateRptTitleFrontPage, a counterparty left null is returned as " " instead of
        // null.
        if (this.counterPartyName == null) {

            OTCLogManager.info(CLASS, "Warning - this.counterPartyName is null.");

        } else {

            retv = counterPartyName;
        }


        OTCLogManager.info(CLASS, "Complete getCounterPartyName()");
        return retv;

	}


    // Set/Get Sales Person Name
	public void setSalesPersonName(String salesPersonName) {

        OTCLogManager.info(CLASS, "Entering setSalesPersonName(String salesPersonName)");

        if (salesPersonName != null) {

            this.salesPersonName = salesPersonName;

            OTCLogManager.info(CLASS, "this.salesPersonName = " + this.salesPersonName);

        } else {

            OTCLogManager.info(CLASS, "String salesPersonName = null");
            this.salesPersonName = null;
        }


        OTCLogManager.info(CLASS, "Complete setSalesPersonName(String salesPersonName)");
	}

	public String getSalesPersonName() {

        String retv = null;

        OTCLogManager.info(CLASS, "Entering getSalesPersonName()");

        // After generateRptTitleFrontPage, a salesperson left null is returned as " " instead of
        // null.
        if (this.salesPersonName == null) {

            OTCLogManager.info(CLASS, "Warning - this.salesPersonName is null.");

        } else {

            retv = salesPersonName;
        }


        OTCLogManager.info(CLASS, "Complete getSalesPersonName()");
        return retv;

	}

	public void setRptTblModelRows(OTCCollection rptTblModelRows) {

        OTCLogManager.info(CLASS, "Entering setRptTblModelRows(OTCCollection rptTblModelRows)");


        // The reference is kept, not copied, so later changes by the caller to the collection are
        // seen at render time. This class only nulls its own field and never changes the
        // collection's contents.
        if (rptTblModelRows != null) {

            this.rptTblModelRows = rptTblModelRows;


        } else {

            OTCLogManager.info(CLASS, "OTCCollection rptTblModelRows = null");
            this.rptTblModelRows = null;
        }


        OTCLogManager.info(CLASS, "Complete setRptTblModelRows(OTCCollection rptTblModelRows)");
	}

	public OTCCollection getRptTblModelRows() {

        OTCCollection retv = null;

        OTCLogManager.info(CLASS, "Entering getRptTblModelRows()");

        // Returns null both before any rows are set and after generateRptColumnValue has rendered
        // and cleared them.
        if (this.rptTblModelRows == null) {

            OTCLogManager.info(CLASS, "Warning - this.rptTblModelRows is null.");

        } else {

            retv = rptTblModelRows;
        }


        OTCLogManager.info(CLASS, "Complete getRptTblModelRows()");
        return retv;

	}



	public void setRptRefNumber(int rptNumber) {

        // No range check: any int, negative included, is stored and later printed on the title
        // page.
        OTCLogManager.info(CLASS, "Entering setRptRefNumber(int rptNumber); rptNumber=" + rptNumber);


        this.rptRefNumber = rptNumber;


        OTCLogManager.info(CLASS, "Complete setRptRefNumber()");

	}

	public int getRptRefNumber() {

        int retv = 0;

        OTCLogManager.info(CLASS, "Entering getRptRefNumber()");

        // Unset and explicitly zero cannot be told apart. Both paths return 0, and the branch only
        // decides whether a warning is logged.
        if (this.rptRefNumber == 0) {

            OTCLogManager.info(CLASS, "Warning - rptRefNumber has not been assigned yet; rptRefNumber is still zero.");

        } else {

            retv = rptRefNumber;
        }


        OTCLogManager.info(CLASS, "Complete getRptRefNumber()");

        return retv;

	}



	public PDFAssignmentRpt (PaperSizeEnumeration pageSizeType) throws OTCDocumentException {

		// Only constructor that installs margins, header and footer together, in that order.
		// pageSizeType must be non-null, since shortName() is called on it for the log line.
		super(pageSizeType);

        OTCLogManager.info(CLASS, "Entering PDFAssignmentRpt(PaperSizeEnumeration pageSizeType)");
        OTCLogManager.info(CLASS, "Just complete super(pageSizeType); where pageSizeType=" + pageSizeType.shortName());


        // Need to change the margin sizes for the Report

        // set the new margin sizes
        setRptMargins();

        // Report header
        setRptHeader();

        // Report footer
        setRptFooter();


        OTCLogManager.info(CLASS, "Complete PDFAssignmentRpt(PaperSizeEnumeration pageSizeType)");

    }




	public PDFAssignmentRpt (PaperSizeEnumeration pageSizeType, int rptRefNumber, String newDocumentPath) throws OTCDocumentException {

		// Passes the output path to the two-argument superclass constructor. It then sets the
		// reference number and the footer, but installs no header and no report margins.
		super(pageSizeType, newDocumentPath);

        OTCLogManager.info(CLASS, "Entering PDFAssignmentRpt(PaperSizeEnumeration pageSizeType, int rptRefNumber, String newDocumentPath)");
        OTCLogManager.info(CLASS, "Just complete super(pageSizeType); where pageSizeType=" + pageSizeType.shortName());


        // Report Reference Number
        setRptRefNumber(rptRefNumber);

        // Report footer
        setRptFooter();


        OTCLogManager.info(CLASS, "Complete PDFAssignmentRpt(PaperSizeEnumeration pageSizeType, int rptRefNumber)");

    }



	public PDFAssignmentRpt (PaperSizeEnumeration pageSizeType, int rptRefNumber) throws OTCDocumentException {

		// Same as the path-taking constructor but without an output path: reference number and
		// footer are set, header and report margins are not.
		super(pageSizeType);

        OTCLogManager.info(CLASS, "Entering PDFAssignmentRpt(PaperSizeEnumeration pageSizeType, int rptRefNumber)");
        OTCLogManager.info(CLASS, "Just complete super(pageSizeType); where pageSizeType=" + pageSizeType.shortName());


        // Report Reference Number
        setRptRefNumber(rptRefNumber);

        // Report footer
        setRptFooter();


        OTCLogManager.info(CLASS, "Complete PDFAssignmentRpt(PaperSizeEnumeration pageSizeType, int rptRefNumber)");

    }



	public PDFAssignmentRpt (int length, int width) throws OTCDocumentException {

		// length and width go straight to the superclass. No margins, header, footer or reference
		// number are set here.
		super(length, width);


        OTCLogManager.info(CLASS, "Entering PDFAssignmentRpt(int length, int width)");


		// Boxed only to build the log message; they play no part in layout.
		Integer intLength = new Integer(length);
		Integer intWidth = new Integer(width);


        OTCLogManager.info(CLASS, "Just complete super(int length, int width);  where length=" +
									intLength.toString() + " and width=" + intWidth.toString());

        OTCLogManager.info(CLASS, "Complete PDFAssignmentRpt(int length, int width)");


    }


	public void generateRptCoverPage() throws OTCDocumentException {

        // Writes the reminder text as a one-column table. Each addColumn call fills one full-width
        // cell, so every line of text and every " " spacer becomes its own row.
        OTCLogManager.info(CLASS, "Entering generateRptCoverPage()");


        // Render the image at the left corner of the page
        try {

            OTCLogManager.info(CLASS, "Rendering Company Logo to report cover page");

			// Failure is caught so the text below still renders without the image.
			addImageLeft(RALBENIA_LOGO_FILE);


        } catch (OTCDocumentException otcDocEx) {

            OTCLogManager.error(CLASS, "Failed - OTCDocumentException; unable to load " +
                                    	"Company Logo", otcDocEx);

        }


		beginTable(1);

		beginRow();

		// Single-space cells give vertical spacing above the reminder heading.
		addColumn(" ", Element.ALIGN_LEFT);
		addColumn(" ", Element.ALIGN_LEFT);
		addColumn(" ", Element.ALIGN_LEFT);
		addColumn(" ", Element.ALIGN_LEFT);
		// Heading, then the explanation paragraphs, then one row for each item the reader is asked
		// to report back, all left-aligned.
		addColumn("REMINDER: ", Element.ALIGN_LEFT);
		addColumn(" ", Element.ALIGN_LEFT);
		addColumn("In an effort to receive more timely information regarding clients assigning derivative trades, Northwind Fixed Income Sales has instituted a <timeframe> notification procedure for our derivatives client customers that have open deal positions with us. ", Element.ALIGN_LEFT);
		addColumn("Attached below is a spreadsheet list of all OPEN Credits or Rates derivatives deals we have, with your firm, on our books and records. ", Element.ALIGN_LEFT);
		addColumn("Please review each deal and if you have executed an assignment or partial assignment away from Northwind, please notify your Sales contact at Northwind, in order to ensure that we properly process and document the transaction.  ", Element.ALIGN_LEFT);
		addColumn("Please include the following information:  ", Element.ALIGN_LEFT);
		addColumn(" ", Element.ALIGN_LEFT);
		addColumn("Original Trade Date ", Element.ALIGN_LEFT);
		addColumn("Original Counterparty Name ", Element.ALIGN_LEFT);
		addColumn("Original Deal Number ", Element.ALIGN_LEFT);
		addColumn("Original Termination Date ", Element.ALIGN_LEFT);
		addColumn("Original Notional Amount ", Element.ALIGN_LEFT);
		addColumn("Reference Entity ", Element.ALIGN_LEFT);
		addColumn("Fixed Rate ", Element.ALIGN_LEFT);
		addColumn("Northwind Salesperson ", Element.ALIGN_LEFT);
		addColumn("Assignment Trade Date ", Element.ALIGN_LEFT);
		addColumn("Assignment Effective Date ", Element.ALIGN_LEFT);
		addColumn("Notional Amount Assigned (if partially assigned) ", Element.ALIGN_LEFT);
		addColumn("New Counterparty that Northwind Bank faces ", Element.ALIGN_LEFT);
		addColumn(" ", Element.ALIGN_LEFT);
		addColumn(" ", Element.ALIGN_LEFT);
		addColumn(" ", Element.ALIGN_LEFT);

		endTable();


        OTCLogManager.info(CLASS, "Complete generateRptCoverPage()");

	}

	public void generateRptTitleFrontPage() throws OTCDocumentException {

        // Writes the title block at the top of a report page as four tables: run date, reference
        // and run time, report title, then COB date with salesperson and page label. A line is
        // drawn underneath.
        OTCLogManager.info(CLASS, "Entering generateRptTitleFrontPage()");



        // The null checks below write " " into the fields themselves, not into locals, so the
        // object keeps the substituted values afterwards.
        if (shelf != null) {

            OTCLogManager.info(CLASS, "data member shelf=" + shelf);


        } else {

            OTCLogManager.info(CLASS, "data member shelf=null");
            shelf = " ";

        }


        if (mnemonic != null) {

            OTCLogManager.info(CLASS, "data member mnemonic=" + mnemonic);


        } else {

            OTCLogManager.info(CLASS, "data member mnemonic=null");
            mnemonic = " ";

        }

        if (extension != null) {

            OTCLogManager.info(CLASS, "data member extension=" + extension);


        } else {

            OTCLogManager.info(CLASS, "data member extension=null");
            extension = " ";

        }


        if (counterPartyName != null) {

            OTCLogManager.info(CLASS, "data member counterPartyName=" + counterPartyName);


        } else {

            OTCLogManager.info(CLASS, "data member counterPartyName=null");
            counterPartyName = " ";

        }


        if (salesPersonName != null) {

            OTCLogManager.info(CLASS, "data member salesPersonName=" + salesPersonName);


        } else {

            OTCLogManager.info(CLASS, "data member salesPersonName=null");
            salesPersonName = " ";

        }


        // Title text combined with the counterparty name in the centred title row below.
        String companyName = new String("Northwind Securities");

        String reportName = new String("OPEN CLIENT DEALS REPORT");

        OTCDate otcRunDate = null;
        OTCDate otcRunTime = null;

        OTCDate otcToday = null;


        // Render the image at the left corner of the page
        try {

            OTCLogManager.info(CLASS, "Rendering Company Logo to PDF report");

			// Logo failure is logged and the title block continues without it.
			addImageLeft(RALBENIA_LOGO_FILE);


        } catch (OTCDocumentException otcDocEx) {

            OTCLogManager.error(CLASS, "Failed - OTCDocumentException; unable to load " +
                                    	"Company Logo", otcDocEx);

        }



		Font font = null;

        // Set bold of paragraph content
		beginTable(3);

        // First three-column table: two blank cells push the run date into the right-hand cell.
        beginRow();


		addColumn(" ", Element.ALIGN_CENTER);
		addColumn(" ", Element.ALIGN_CENTER);

		// Run date at the right
		otcRunDate  = new OTCDate();

		// An 8pt Helvetica font is set before setBold. setBold and clearBold bracket the single
		// run-date cell.
		font = new Font(Font.HELVETICA, 8f, Font.NORMAL);
		setFont(font);
		setBold();

		addColumn(" Run Date   " + otcRunDate.print("dd-MMM-yyyy"), Element.ALIGN_RIGHT);

        clearBold();

		endRow();

		endTable();






		beginTable(3);

        // Second three-column table: reference number on the left, a blank middle cell, run time
        // on the right.
        beginRow();

		font = new Font(Font.HELVETICA, 8f, Font.NORMAL);
		setFont(font);

		// Uses the getter, so an unset number prints as " Ref No : 0"; a reference of 4512 prints
		// " Ref No : 4512".
		addColumn(" Ref No : " + Integer.toString(getRptRefNumber()), Element.ALIGN_LEFT);

		addColumn(" ", Element.ALIGN_CENTER);

		// Run time at the right
		otcRunTime  = new OTCDate();

		font = new Font(Font.HELVETICA, 8f, Font.NORMAL);
		setFont(font);
		setBold();

		addColumn(" Run Time  " + otcRunTime.print("hh:mm:ss aa"), Element.ALIGN_RIGHT);

        clearBold();

		endRow();

		endTable();




        // Set bold of paragraph content
		beginTable(1);

        // One-column table for the centred bold 12pt title, e.g. "OPEN CLIENT DEALS REPORT  for  "
        // followed by the counterparty name, or by a space when it was null.
        beginRow();

		font = new Font(Font.HELVETICA, 12f, Font.NORMAL);
		setFont(font);
		setBold();

		addColumn(reportName + "  for  " + counterPartyName, Element.ALIGN_CENTER);

        clearBold();

		endRow();

		endTable();



		// Third date object, printed in the COB cell with the "MMM d, yyyy" pattern that the data
		// rows also use.
		otcToday = new OTCDate();

		font = new Font(Font.HELVETICA, 10f, Font.NORMAL);

		// set the font
		setFont(font);



		beginTable(3);


		// Three cells: COB date on the left, salesperson identification in the centre, page label
		// on the right.
		beginRow();



        // Set bold of COB date

        setBold();

		addColumn("COB Date      " + otcToday.print("MMM d, yyyy"), Element.ALIGN_LEFT);

        clearBold();

		font = new Font(Font.HELVETICA, 10f, Font.NORMAL);

		// set the font
		setFont(font);


        // Set bold of salesperson

        setBold();

		// With salesperson "SP1", shelf "A", mnemonic "MN" and extension "01" this gives "SP1 (
		// A:MN:01 ) ". If all four were null, it prints only spaces, brackets and colons.
		addColumn(salesPersonName + " ( " + shelf + ":" + mnemonic + ":" + extension + " ) ", Element.ALIGN_CENTER);


        clearBold();



		// Page number

		font = new Font(Font.HELVETICA, 10f, Font.NORMAL);

		// set the font
		setFont(font);


		// Fixed text, not a counter: it reads " Page 1 " whichever page this block lands on.
		// Running numbers appear only through the header and footer when those were installed.
		addColumn(" Page 1 ", Element.ALIGN_RIGHT);




		endRow();


		// End the table
		endTable();


		// newLine and drawLine separate the title block from the column table that follows.
		newLine();

		drawLine();

        OTCLogManager.info(CLASS, "Complete generateRptTitleFrontPage()");

	}

	public void generateRptColumnNameFrontPage() throws OTCDocumentException {

        // Opens the NUMBER_OF_REPORT_COLUMNS table and writes its header row, but does not end it.
        // generateRptColumnValue appends data rows to this same table and calls endTable, so these
        // two must run in this order.
        OTCLogManager.info(CLASS, "Entering generateRptColumnNameFrontPage()");

		// Set table column numbers

		int numColumn = NUMBER_OF_REPORT_COLUMNS;



		// The table width comes from NUMBER_OF_REPORT_COLUMNS. Exactly that many header cells
		// follow, so the labels fill a single row.
		beginTable(numColumn);




		// Row
		beginRow();


        // Set bold of table column names
        setBold();


		// Each Column Name

		// First Column (Trade Date)
		addHeaderColumn("Trade        Date             ----------------", Element.ALIGN_LEFT);


		// Second Column (Sttmt  Date)
		addHeaderColumn("Sttmt        Date             ----------------", Element.ALIGN_LEFT);


		// Third Column (Trmt  Date)
		addHeaderColumn("Trmt         Date             ----------------", Element.ALIGN_LEFT);


		// Forth Column (Mgmt Group)
		addHeaderColumn("MGMT     Group           ----------------", Element.ALIGN_LEFT);


		// Fifth Column (CPAcct Mnemonic)
		addHeaderColumn("CPAcct   Mnemonic    ----------------", Element.ALIGN_LEFT);


		// Sixth Column (Product Class)
		addHeaderColumn("Product  Class            ----------------", Element.ALIGN_LEFT);


		// Seventh Column (Party Position)
		addHeaderColumn("Party    Position       ----------------", Element.ALIGN_LEFT);


		// Eighth Column (Notional - )
		addHeaderColumn("Notional       -                    ----------------", Element.ALIGN_LEFT);


		// Ninth Column (currency - )
		addHeaderColumn("Currency       -                    ----------------", Element.ALIGN_LEFT);


		// Tenth Column (Fixed  Rate)
		addHeaderColumn("Fixed         Rate             ----------------", Element.ALIGN_LEFT);


		// Eleventh Column (Payment  Freq)
		addHeaderColumn("Payment    Freq              ----------------", Element.ALIGN_LEFT);


		// Twelfth Column (Ref Entity)
		addHeaderColumn("Ref        Entity            ----------------", Element.ALIGN_LEFT);


		// Thirteenth Column (Ref  Obligatn)
		addHeaderColumn("Ref      Obligatn       ----------------", Element.ALIGN_LEFT);


		// Fourteenth Column (Trade  Number)
		addHeaderColumn("Trade    Number        ----------------", Element.ALIGN_LEFT);


		// Fifteenth Column (Age - )
		addHeaderColumn("Age              -                    ----------------", Element.ALIGN_LEFT);


		// Sixteenth Column (Confirm Status)
		addHeaderColumn("Confirm  Status           ----------------", Element.ALIGN_LEFT);



        // Bold is cleared after the sixteenth label so the data rows added later are not bold.
        clearBold();


		// End the Header Row
		endHeader();


		// Row end
	    endRow();




        OTCLogManager.info(CLASS, "Complete generateRptColumnNameFrontPage()");
	}

	public void generateRptColumnValue() throws OTCDocumentException {

        // Renders one table row per record, each followed by a blank spacer row, then ends the
        // table opened by generateRptColumnNameFrontPage. A null collection is only logged. An
        // empty one writes nothing, but the field is still cleared.
        OTCLogManager.info(CLASS, "Entering generateRptColumnValue()");



        if (rptTblModelRows != null) {

            // Size is read once; the loop then fetches records by index with elementAt.
            int numOfRptRecords = rptTblModelRows.size();


            OTCLogManager.info(CLASS, "Assignment Report rptTblModelRows collection size = " + numOfRptRecords);

            if (numOfRptRecords > 0) {


				// An 8pt normal font is set once before the loop, so it applies to every data and
				// spacer cell.
				Font font = new Font(Font.HELVETICA, 8f, Font.NORMAL);


                setFont(font);


                // Each record must be a TableModelRowDataObject, and its COLUMN_VALUES value an
                // OTCCollection holding a String or null at each index from 0 to 16 read below.
                // Any other type fails the casts with ClassCastException.
                TableModelRowDataObject rptRow = null;
                OTCCollection rptValues = null;


                // For each record

				for (int i=0; i<numOfRptRecords; i++) {


                    // Get the row info in TableModelRowDataObject
                    rptRow = (TableModelRowDataObject)rptTblModelRows.elementAt(i);


                    // Get each column's value of this row
                    rptValues = (OTCCollection)rptRow.getValue(TableModelRowComponents.COLUMN_VALUES);



                    // Loop through the row for each column



                    // Start the row
                    beginRow();



                    // Column 1: Trade Date
                    String tradeDate = null;
                    // Date columns: a null or empty string gives a blank cell, an unparseable
                    // string is logged and also gives a blank cell, and a parsed date is printed
                    // with the "MMM d, yyyy" pattern.
                    OTCDate otcTradeDate = null;

                    tradeDate = (String) rptValues.elementAt(0);

                    // compareToIgnoreCase("") returns 0 only for the empty string, so this is a
                    // non-null, non-empty test. A string of spaces still goes to the parser.
                    if (  (tradeDate != null) && (tradeDate.compareToIgnoreCase("") != 0) ) {

                        try {

                            // If parsing throws, otcTradeDate stays null and the else branch below
                            // writes the blank cell.
                            otcTradeDate = new OTCDate(tradeDate);

                        } catch (ParseException parseEx) {

                            OTCLogManager.error(CLASS, "Failed - ParseException; unable to convert tradeDate to OTCDate format.", parseEx);

                        }

                    } else {

                        otcTradeDate = null;

                    }


                    if (otcTradeDate != null) {

                    	// Assign the value
                        OTCLogManager.info(CLASS, "rptValues.elementAt(0) in (MMM d, yyyy) format=" + otcTradeDate.print("MMM d, yyyy"));

						// From Collection Structure to Table Structure
						addColumnForString(otcTradeDate.print("MMM d, yyyy"), Element.ALIGN_LEFT);

                    } else {

                        OTCLogManager.info(CLASS, "otcTradeDate=(OTCDate)rptValues.elementAt(0)=null");

						// From Collection Structure to Table Structure
						addColumnForString(" ", Element.ALIGN_LEFT);


                    }




                    // Column 2: Settlement/Statement Date
                    String settlementDate = null;
                    // Settlement date comes from index 1 and follows the same blank-on-null, empty
                    // or unparseable rule as the trade date.
                    OTCDate otcSettlementDate = null;

                    settlementDate = (String) rptValues.elementAt(1);

                    if (  (settlementDate != null) && (settlementDate.compareToIgnoreCase("") != 0) ) {

                        try {

                            otcSettlementDate = new OTCDate(settlementDate);

                        } catch (ParseException parseEx) {

                            OTCLogManager.error(CLASS, "Failed - ParseException; unable to convert settlementDate to OTCDate format.", parseEx);

                        }

                    } else {

                        otcSettlementDate = null;

                    }


                    if (otcSettlementDate != null) {

                    	// Assign the value
                        OTCLogManager.info(CLASS, "rptValues.elementAt(1) in (MMM d, yyyy) format=" + otcSettlementDate.print("MMM d, yyyy"));

						// From Collection Structure to Table Structure
						addColumnForString(otcSettlementDate.print("MMM d, yyyy"), Element.ALIGN_LEFT);

                    } else {

                        OTCLogManager.info(CLASS, "otcSettlementDate=(OTCDate)rptValues.elementAt(1)=null");

						// From Collection Structure to Table Structure
						addColumnForString(" ", Element.ALIGN_LEFT);


                    }


                    // Column 3: Termination Date
                    String terminationDate = null;
                    // Termination date comes from index 2, with the same parsing and blank-cell
                    // handling.
                    OTCDate otcTerminationDate = null;

                    terminationDate = (String) rptValues.elementAt(2);

                    if (  (terminationDate != null) && (terminationDate.compareToIgnoreCase("") != 0) ) {

                        try {

                            otcTerminationDate = new OTCDate(terminationDate);

                        } catch (ParseException parseEx) {

                            OTCLogManager.error(CLASS, "Failed - ParseException; unable to convert terminationDate to OTCDate format.", parseEx);

                        }

                    } else {

                        otcTerminationDate = null;

                    }


                    if (otcTerminationDate != null) {

                    	// Assign the value
                        OTCLogManager.info(CLASS, "rptValues.elementAt(2) in (MMM d, yyyy) format=" + otcTerminationDate.print("MMM d, yyyy"));

						// From Collection Structure to Table Structure
						addColumnForString(otcTerminationDate.print("MMM d, yyyy"), Element.ALIGN_LEFT);

                    } else {

                        OTCLogManager.info(CLASS, "otcTerminationDate=(OTCDate)rptValues.elementAt(2)=null");

						// From Collection Structure to Table Structure
						addColumnForString(" ", Element.ALIGN_LEFT);
                    }



                    // Column 4: Mgmt Group
                    String mgmtGroup = null;

                    // From here on, the columns are plain text. Null gives a single-space cell,
                    // and anything else, an empty string included, is written exactly as received.
                    mgmtGroup = (String) rptValues.elementAt(3);

                    if ( mgmtGroup != null ) {


                    	// Assign the value
                        OTCLogManager.info(CLASS, "rptValues.elementAt(3)=" + mgmtGroup);

						// From Collection Structure to Table Structure
						addColumnForString(mgmtGroup, Element.ALIGN_LEFT);

                    } else {

                        OTCLogManager.info(CLASS, "mgmtGroup=(String)rptValues.elementAt(3)=null");

						// From Collection Structure to Table Structure
						addColumnForString(" ", Element.ALIGN_LEFT);

                    }


                    // Column 5: CP Account Mnemonic
                    String counterPartyAccountMnemonic = null;

                    // Account mnemonic comes from index 4, the last index read before the gap at
                    // 5.
                    counterPartyAccountMnemonic = (String) rptValues.elementAt(4);

                    if ( counterPartyAccountMnemonic != null ) {


                    	// Assign the value
                        OTCLogManager.info(CLASS, "(String)rptValues.elementAt(4)=" + counterPartyAccountMnemonic);

						// From Collection Structure to Table Structure
						addColumnForString(counterPartyAccountMnemonic, Element.ALIGN_LEFT);

                    } else {

                        OTCLogManager.info(CLASS, "counterPartyAccountMnemonic=(String)rptValues.elementAt(4)=null");

						// From Collection Structure to Table Structure
						addColumnForString(" ", Element.ALIGN_LEFT);

                    }



                    // Column 6: Product
                    String productClass = null;

                    // Index 5 of the row values is never read. This column and every later one
                    // read indices 6 to 16, so the sixteen cells come from indices 0 to 4 and 6 to
                    // 16.
                    productClass = (String) rptValues.elementAt(6);

                    if ( productClass != null ) {


                    	// Assign the value
                        OTCLogManager.info(CLASS, "rptValues.elementAt(6)=" + productClass);

						// From Collection Structure to Table Structure
						addColumnForString(productClass, Element.ALIGN_LEFT);

                    } else {

                        OTCLogManager.info(CLASS, "productClass=(String)rptValues.elementAt(6)=null");

						// From Collection Structure to Table Structure
						addColumnForString(" ", Element.ALIGN_LEFT);

                    }


                    // Column 7: Party Position
                    String partyPosition = null;

                    partyPosition = (String) rptValues.elementAt(7);

                    if ( partyPosition != null ) {


                    	// Assign the value
                        OTCLogManager.info(CLASS, "rptValues.elementAt(7)=" + partyPosition);

						// From Collection Structure to Table Structure
						addColumnForString(partyPosition, Element.ALIGN_LEFT);

                    } else {

                        OTCLogManager.info(CLASS, "partyPosition=(String)rptValues.elementAt(7)=null");

						// From Collection Structure to Table Structure
						addColumnForString(" ", Element.ALIGN_LEFT);

                    }


                    // Column 8: Notional
                    String notionalNoDecimal = null;
                    // -1 means "no decimal point found", matching lastIndexOf's result for a
                    // missing character.
                    int indexOfDecimalPt = -1;

                    String notional = null;

                    notional = (String) rptValues.elementAt(8);

                    if ( notional != null ) {


                    	// Assign the value
                        OTCLogManager.info(CLASS, "rptValues.elementAt(8)=" + notional);

                        // Take the decimal point off
                        indexOfDecimalPt = notional.lastIndexOf(".");

                        // Cuts at the last '.', dropping it and everything after, with no
                        // rounding. "2500000.00" becomes "2500000", "99.99" becomes "99",
                        // "1.234.5" becomes "1.234", ".5" becomes an empty string, and a value
                        // without '.' is kept whole.
                        if (-1 < indexOfDecimalPt) {

                            notionalNoDecimal = notional.substring(0, indexOfDecimalPt);

                        } else {

                        	notionalNoDecimal = notional;

                        }

						// From Collection Structure to Table Structure
						addColumnForString(notionalNoDecimal, Element.ALIGN_LEFT);

                    } else {

                        OTCLogManager.info(CLASS, "notional=(String)rptValues.elementAt(8)=null");

						// From Collection Structure to Table Structure
						addColumnForString(" ", Element.ALIGN_LEFT);

                    }

                    // Column 9: currency
                    String currency = null;

                    // Currency comes from index 9 and is written as received.
                    currency = (String) rptValues.elementAt(9);

                    if ( currency != null ) {


                    	// Assign the value
                        OTCLogManager.info(CLASS, "rptValues.elementAt(9)=" + currency);

						// From Collection Structure to Table Structure
						addColumnForString(currency, Element.ALIGN_LEFT);

                    } else {

                        OTCLogManager.info(CLASS, "currency=(String)rptValues.elementAt(9)=null");

						// From Collection Structure to Table Structure
						addColumnForString(" ", Element.ALIGN_LEFT);

                    }


                    // Column 10: Fixed Rate
                    String fixedRate = null;

                    // Fixed rate comes from index 10 with no numeric formatting; the string is
                    // written as received.
                    fixedRate = (String) rptValues.elementAt(10);


                    if ( fixedRate != null ) {


                    	// Assign the value
                        OTCLogManager.info(CLASS, "rptValues.elementAt(10)=" + fixedRate);

						// From Collection Structure to Table Structure
						addColumnForString(fixedRate, Element.ALIGN_LEFT);

                    } else {

                        OTCLogManager.info(CLASS, "fixedRate=(String)rptValues.elementAt(10)=null");

						// From Collection Structure to Table Structure
						addColumnForString(" ", Element.ALIGN_LEFT);

                    }


                    // Column 11: Payment Frequency
                    String paymentFreq = null;

                    // Payment frequency comes from index 11.
                    paymentFreq = (String) rptValues.elementAt(11);

                    if ( paymentFreq != null ) {


                    	// Assign the value
                        OTCLogManager.info(CLASS, "rptValues.elementAt(11)=" + paymentFreq);

						// From Collection Structure to Table Structure
						addColumnForString(paymentFreq, Element.ALIGN_LEFT);

                    } else {

                        OTCLogManager.info(CLASS, "paymentFreq=(String)rptValues.elementAt(11)=null");

						// From Collection Structure to Table Structure
						addColumnForString(" ", Element.ALIGN_LEFT);

                    }



                    // Column 12: Reference Entity
                    String refEntity = null;

                    // Reference entity comes from index 12.
                    refEntity = (String) rptValues.elementAt(12);

                    if ( refEntity != null ) {


                    	// Assign the value
                        OTCLogManager.info(CLASS, "rptValues.elementAt(12)=" + refEntity);

						// From Collection Structure to Table Structure
						addColumnForString(refEntity, Element.ALIGN_LEFT);

                    } else {

                        OTCLogManager.info(CLASS, "refEntity=(String)rptValues.elementAt(12)=null");

						// From Collection Structure to Table Structure
						addColumnForString(" ", Element.ALIGN_LEFT);

                    }



                    // Column 13: Reference Obligation
                    String refObligation = null;

                    // Reference obligation comes from index 13.
                    refObligation = (String) rptValues.elementAt(13);

                    if ( refObligation != null ) {


                    	// Assign the value
                        OTCLogManager.info(CLASS, "rptValues.elementAt(13)=" + refObligation);

						// From Collection Structure to Table Structure
						addColumnForString(refObligation, Element.ALIGN_LEFT);

                    } else {

                        OTCLogManager.info(CLASS, "refObligation=(String)rptValues.elementAt(13)=null");

						// From Collection Structure to Table Structure
						addColumnForString(" ", Element.ALIGN_LEFT);

                    }



                    // Column 14: Trade Number
                    String tradeNumber = null;

                    // Trade number comes from index 14 and is kept as text.
                    tradeNumber = (String) rptValues.elementAt(14);

                    if ( tradeNumber != null ) {


                    	// Assign the value
                        OTCLogManager.info(CLASS, "rptValues.elementAt(14)=" + tradeNumber);

						// From Collection Structure to Table Structure
						addColumnForString(tradeNumber, Element.ALIGN_LEFT);

                    } else {

                        OTCLogManager.info(CLASS, "tradeNumber=(String)rptValues.elementAt(14)=null");

						// From Collection Structure to Table Structure
						addColumnForString(" ", Element.ALIGN_LEFT);

                    }



                    // Column 15: Age
                    String age = null;

                    // Age comes from index 15 and is written as received, with no calculation
                    // here.
                    age = (String) rptValues.elementAt(15);

                    if ( age != null ) {


                    	// Assign the value
                        OTCLogManager.info(CLASS, "rptValues.elementAt(15)=" + age);

						// From Collection Structure to Table Structure
						addColumnForString(age, Element.ALIGN_LEFT);

                    } else {

                        OTCLogManager.info(CLASS, "age=(String)rptValues.elementAt(15)=null");

						// From Collection Structure to Table Structure
						addColumnForString(" ", Element.ALIGN_LEFT);

                    }



                    // Column 16: Confirmed
                    String confirmed = null;

                    // Index 16 is the highest index read, so each row's value collection needs at
                    // least 17 entries.
                    confirmed = (String) rptValues.elementAt(16);

                    if ( confirmed != null ) {


                    	// Assign the value
                        OTCLogManager.info(CLASS, "rptValues.elementAt(16)=" + confirmed);

						// From Collection Structure to Table Structure
						addColumnForString(confirmed, Element.ALIGN_LEFT);

                    } else {

                        OTCLogManager.info(CLASS, "confirmed=(String)rptValues.elementAt(16)=null");

						// From Collection Structure to Table Structure
						addColumnForString(" ", Element.ALIGN_LEFT);

                    }



                    // EVERY LINE AFTER EACH DATA ROW

                    // Row End
                    endRow();

                    // Add one row saperating every TABLE row
                    addEmptyRow();


                    // Need to free up the spaces
                    if (rptValues != null) {

                        // Clearing these locals only drops references early; both are reassigned
                        // at the start of the next iteration.
                        rptValues = null;
                    }

                    if (rptRow != null) {

                        rptRow = null;
                    }


                    // Loop through the row for each column ends

                } // For each record ends

                // Table end
                endTable();

            } // if (numOfRptRecords > 0) ends



			// Clearing the field after rendering means getRptTblModelRows then returns null, and a
			// second call here only logs the null message. The caller's collection itself is not
			// changed.
			if (rptTblModelRows != null) {

				rptTblModelRows = null;
			}


        } else {

            OTCLogManager.info(CLASS, "Assignment Report rptTblModelRows collection size = null; no data in Assignment Report");

        }


        OTCLogManager.info(CLASS, "Complete generateRptColumnValue()");
	}


	// Top subroutine: generate the report for the current
	// master agreement and sales person
	public void generateRptForEachMasterAgreementAndSalesPerson() throws OTCDocumentException {


        // Runs the fixed sequence: new page, title block, column header row, data rows, then
        // close. Data rows are skipped when the field is null, but the title and header row are
        // still written.
        OTCLogManager.info(CLASS, "Entering generateRptForEachMasterAgreementAndSalesPerson()");


        // Add new page
        addPage();

        // Report title
        generateRptTitleFrontPage();

        // Column names
        generateRptColumnNameFrontPage();

        // Column values
        if (this.rptTblModelRows != null) {

            OTCLogManager.info(CLASS, "this.rptTblModelRows is not null");
            // Must follow generateRptColumnNameFrontPage, whose open table it fills and ends.
            generateRptColumnValue();

        } else {

            OTCLogManager.info(CLASS, "this.rptTblModelRows=null");

        }




		// Need to close this PDF document at the end
		// this is very important to flush out all data to PDF document.
		close();


        OTCLogManager.info(CLASS, "this.close(); to close and, perhaps, flush, the PDF document.");

        OTCLogManager.info(CLASS, "Complete generateRptForEachMasterAgreementAndSalesPerson()");
	}


	// Major public routine
	// No process of collection, Table Model Row records is included here
	// This is just to identify the parameters for the report
	// and the collection of Table Model Row records and orchestrate
	// in the correct order
	public void generateRpt(String shelf, String mnemonic, String extension, String counterPartyName, String salesPersonName, OTCCollection rptTblModelRows) throws OTCDocumentException {


		// Overwrites every field on each call, including with null. The page is produced only when
		// rptTblModelRows is non-null: a null collection yields no page at all, while an empty one
		// still yields the title block and column header row.
		OTCLogManager.info(CLASS, "Entering generateRpt()");

		OTCLogManager.info(CLASS, "Input parameter(1): Shelf = " + shelf);
        OTCLogManager.info(CLASS, "Input parameter(2): Mnemonic = " + mnemonic);
		OTCLogManager.info(CLASS, "Input parameter(3): Extension = " + extension);
		OTCLogManager.info(CLASS, "Input parameter(4): CounterPartyName = " + counterPartyName);
		OTCLogManager.info(CLASS, "Input parameter(5): SalesPersonName = " + salesPersonName);


		// Assign the report data
		setMAShelf(shelf);
		setMAMnemonic(mnemonic);
		setMAExtension(extension);
		setCounterPartyName(counterPartyName);
		setSalesPersonName(salesPersonName);
		// The caller's collection reference is stored; generateRptColumnValue later nulls this
		// field.
		setRptTblModelRows(rptTblModelRows);



		if (rptTblModelRows != null) {

			// Size is only logged here; the page is generated whether it is zero or not.
			int numberOfRptRecords = rptTblModelRows.size();


            OTCLogManager.info(CLASS, "numberOfRptRecords = " + numberOfRptRecords);


			generateRptForEachMasterAgreementAndSalesPerson();

		} else {

			OTCLogManager.info(CLASS, "Input parameter(5): rptTblModelRows = null -> No data in Report Body!");

		}



       OTCLogManager.info(CLASS, "Complete generateRpt()");




	}

	/**
	 * Footer text is a 6pt " " followed by a 10pt "   Page ". The two-phrase iText HeaderFooter
	 * constructor inserts the page number between that text and the trailing " ", giving for
	 * example "   Page 3 " aligned right at the bottom of each page.
	 */
	public void setRptFooter() {

		// Initialize the footer data
		Font font = new Font(Font.HELVETICA, 10f, Font.NORMAL);
		String footerString = new String("   Page ");
        Chunk footerChunk = new Chunk(footerString, font);
		Phrase footerPhrase = new Phrase(footerChunk);


		// The font variable is reused for the 6pt phrase, which is added before the 10pt "Page"
		// phrase.
		font = new Font(Font.HELVETICA, 6f, Font.NORMAL);
		String disclaimerString = new String(" ");
        Chunk disclaimerChunk = new Chunk(disclaimerString, font);
		Phrase disclaimerPhrase = new Phrase(disclaimerChunk);

		Phrase disclaimerPhraseAndPage = new Phrase();
		disclaimerPhraseAndPage.add(disclaimerPhrase);
		disclaimerPhraseAndPage.add(footerPhrase);


		// Set footer alignment
        asgnRptFooter = new HeaderFooter(disclaimerPhraseAndPage, new Phrase(" "));
        asgnRptFooter.setAlignment(Element.ALIGN_RIGHT);


        // Set footer
        setFooter(asgnRptFooter);



	}

	public void setRptHeader() {

		// Initialize the header data
		Font font = new Font(Font.HELVETICA, 9f, Font.NORMAL);

		font = new Font(Font.HELVETICA, 10f, Font.NORMAL);
        String headerString = new String("Page ");
		Chunk headerChunk = new Chunk(headerString, font);
		Phrase headerPhrase = new Phrase(headerChunk );



		// Set header alignment
        asgnRptHeader = new HeaderFooter(headerPhrase, new Phrase(" "));
        asgnRptHeader.setAlignment(Element.ALIGN_RIGHT);


        // Set header
        setHeader(asgnRptHeader);



	}

	public void setRptMargins() {


		// Copies the constants and passes them in left, right, top, bottom order. The top value
		// (20) is far larger than the others (.75, .75, 1.5).
		float marginLeft = MARGIN_LEFT_SIZE;
		float marginRight = MARGIN_RIGHT_SIZE;
		float marginTop  = MARGIN_TOP_SIZE;
		float marginBottom = MARGIN_BUTTOM_SIZE;


		setMargins(marginLeft, marginRight, marginTop, marginBottom);

	}



	public void addEmptyRow() throws OTCDocumentException {



        // Adds a spacer row of NUMBER_OF_REPORT_COLUMNS single-space cells. generateRptColumnValue
        // calls it after every data row, so its cell count must equal the table's column count to
        // keep the following rows aligned.
        OTCLogManager.info(CLASS, "entering PDFAssignmentRpt::addEmptyRow()");


		// Row
		beginRow();

		int numberOfColumns = NUMBER_OF_REPORT_COLUMNS;


		// Columns
	    for (int i=0; i<numberOfColumns; i++) {

		    addColumnForString(" ", Element.ALIGN_LEFT);

	    }


   	    // Row end
	    endRow();


        OTCLogManager.info(CLASS, "Complete PDFAssignmentRpt::addEmptyRow()");
 	}

}
