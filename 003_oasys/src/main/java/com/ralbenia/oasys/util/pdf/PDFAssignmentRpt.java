package com.ralbenia.oasys.util.pdf;

import com.ralbenia.oasys.services.TableModelRowComponents;
import com.ralbenia.oasys.services.TableModelRowDataObject;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.PaperSizeEnumeration;
import com.lowagie.text.Chunk;
import com.lowagie.text.Font;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Phrase;

import java.text.ParseException;

/**
 * Builds the open client deals report as a PDF: an optional cover page, a title block, a 16-column
 * header row and one row per deal. Content goes into the document held by PDFDocument, and
 * generateRptForEachMasterAgreementAndSalesPerson closes that document, so each instance renders
 * one report.
 */
public class PDFAssignmentRpt extends com.ralbenia.oasys.util.pdf.PDFDocument
{
  private static final Class CLASS = com.ralbenia.oasys.util.pdf.PDFAssignmentRpt.class;
  /**
   * Fixed file path read by both the cover page and the title page. If it cannot be loaded, the
   * error is logged and the page is rendered without the logo.
   */
  private static String RALBENIA_LOGO_FILE = "I:/javaroot/jsroot/PaymentAuthorizationForm/images/AcmeLogo.jpg";
  /**
   * Must match the number of headers in generateRptColumnNameFrontPage, the cells written per
   * record in generateRptColumnValue and the blank cells in addEmptyRow.
   */
  public static final int NUMBER_OF_REPORT_COLUMNS = 16;
  private static final float MARGIN_LEFT_SIZE = 0.75f;
  private static final float MARGIN_RIGHT_SIZE = 0.75f;
  private static final float MARGIN_TOP_SIZE = 20.00f;
  private static final float MARGIN_BUTTOM_SIZE = 1.50f;

  private HeaderFooter asgnRptHeader = null;
  private HeaderFooter asgnRptFooter = null;

  private int rptRefNumber = 0;

  private String shelf = null;
  private String mnemonic = null;
  private String extension = null;
  private String counterPartyName = null;
  private String salesPersonName = null;

  private OTCCollection rptTblModelRows = null;


  /**
   * Sets no margins, header, footer or reference number; the page number and "Ref No" then rely on
   * whatever the caller sets afterwards.
   */
  public PDFAssignmentRpt()
  throws OTCDocumentException
  {
    super();

    OTCLogManager.info(CLASS, "Entering PDFAssignmentRpt()");
    OTCLogManager.info(CLASS, "Just complete super();");
    OTCLogManager.info(CLASS, "Complete PDFAssignmentRpt()");
  }

  /**
   * The setters below all follow one rule: a null argument clears the field, any other value is
   * stored as given.
   */
  public void setMAShelf(String shelf)
  {
    OTCLogManager.info(CLASS, "Entering setMAShelf(String shelf)");

    if (null != shelf) {
      this.shelf = shelf;
      OTCLogManager.info(CLASS, "this.shelf = " + this.shelf);
    } else {
      OTCLogManager.info(CLASS, "String shelf = null");
      this.shelf = null;
    }

    OTCLogManager.info(CLASS, "Complete setMAShelf(String shelf)");
  }

  /**
   * The getters below return the field unchanged, or null with a logged warning. Once
   * generateRptTitleFrontPage has run, null fields read back as " ".
   */
  public String getMAShelf()
  {
    String retv = null;

    OTCLogManager.info(CLASS, "Entering getMAShelf()");

    if ( null == shelf ) {
      OTCLogManager.info(CLASS, "Warning - this.shelf is null.");
    } else {
      retv = shelf;
    }

    OTCLogManager.info(CLASS, "Complete getMAShelf()");

    return retv;
  }

  public void setMAMnemonic(String mnemonic)
  {
    OTCLogManager.info(CLASS, "Entering setMAMnemonic(String mnemonic)");

    if (null != mnemonic) {
      this.mnemonic = mnemonic;
      OTCLogManager.info(CLASS, "this.mnemonic = " + this.mnemonic);
    } else {
      OTCLogManager.info(CLASS, "String mnemonic = null");
      this.mnemonic = null;
    }

    OTCLogManager.info(CLASS, "Complete setMAMnemonic(String mnemonic)");
  }

  public String getMAMnemonic()
  {
    String retv = null;

    OTCLogManager.info(CLASS, "Entering getMAMnemonic()");

    if ( null == mnemonic ) {
      OTCLogManager.info(CLASS, "Warning - this.mnemonic is null.");
    } else {
      retv = mnemonic;
    }

    OTCLogManager.info(CLASS, "Complete getMAMnemonic()");

    return retv;
  }

  public void setMAExtension(String extension)
  {
    OTCLogManager.info(CLASS, "Entering setMAExtension(String extension)");

    if (null != extension) {
      this.extension = extension;
      OTCLogManager.info(CLASS, "this.extension = " + this.extension);
    } else {
      OTCLogManager.info(CLASS, "String extension = null");
      this.extension = null;
    }

    OTCLogManager.info(CLASS, "Complete setMAExtension(String extension)");
  }

  public String getMAExtension()
  {
    String retv = null;

    OTCLogManager.info(CLASS, "Entering getMAExtension()");

    if ( null == extension ) {
      OTCLogManager.info(CLASS, "Warning - this.extension is null.");
    } else {
      retv = extension;
    }

    OTCLogManager.info(CLASS, "Complete getMAExtension()");

    return retv;
  }


  public void setCounterPartyName(String counterPartyName)
  {
    OTCLogManager.info(CLASS, "Entering setCounterPartyName(String counterPartyName)");

    if (null != counterPartyName) {
      this.counterPartyName = counterPartyName;
      OTCLogManager.info(CLASS, "this.counterPartyName = " + this.counterPartyName);
    } else {
      OTCLogManager.info(CLASS, "String counterPartyName = null");
      this.counterPartyName = null;
    }

    OTCLogManager.info(CLASS, "Complete setCounterPartyName(String counterPartyName)");
  }

  public String getCounterPartyName()
  {
    String retv = null;

    OTCLogManager.info(CLASS, "Entering getCounterPartyName()");

    if ( null == counterPartyName ) {
      OTCLogManager.info(CLASS, "Warning - this.counterPartyName is null.");
    } else {
      retv = counterPartyName;
    }

    OTCLogManager.info(CLASS, "Complete getCounterPartyName()");

    return retv;
  }


  public void setSalesPersonName(String salesPersonName)
  {
    OTCLogManager.info(CLASS, "Entering setSalesPersonName(String salesPersonName)");

    if (null != salesPersonName) {
      this.salesPersonName = salesPersonName;
      OTCLogManager.info(CLASS, "this.salesPersonName = " + this.salesPersonName);
    } else {
      OTCLogManager.info(CLASS, "String salesPersonName = null");
      this.salesPersonName = null;
    }

    OTCLogManager.info(CLASS, "Complete setSalesPersonName(String salesPersonName)");
  }

  public String getSalesPersonName()
  {
    String retv = null;

    OTCLogManager.info(CLASS, "Entering getSalesPersonName()");

    if ( null == salesPersonName ) {
      OTCLogManager.info(CLASS, "Warning - this.salesPersonName is null.");
    } else {
      retv = salesPersonName;
    }

    OTCLogManager.info(CLASS, "Complete getSalesPersonName()");

    return retv;
  }

  /**
   * Stores the caller's collection itself, not a copy. generateRptColumnValue clears this field
   * after rendering.
   */
  public void setRptTblModelRows(OTCCollection rptTblModelRows)
  {
    OTCLogManager.info(CLASS, "Entering setRptTblModelRows(OTCCollection rptTblModelRows)");

    if (null != rptTblModelRows) {
      this.rptTblModelRows = rptTblModelRows;
    } else {
      OTCLogManager.info(CLASS, "OTCCollection rptTblModelRows = null");
      this.rptTblModelRows = null;
    }

    OTCLogManager.info(CLASS, "Complete setRptTblModelRows(OTCCollection rptTblModelRows)");
  }

  public OTCCollection getRptTblModelRows()
  {
    OTCCollection retv = null;

    OTCLogManager.info(CLASS, "Entering getRptTblModelRows()");

    if ( null == this.rptTblModelRows ) {
      OTCLogManager.info(CLASS, "Warning - this.rptTblModelRows is null.");
    } else {
      retv = this.rptTblModelRows;
    }

    OTCLogManager.info(CLASS, "Complete getRptTblModelRows()");

    return retv;
  }


  /**
   * Sets the REPORT reference number.
   *
   * @param rptNumber The REPORT reference number
   */
  public void setRptRefNumber(int rptNumber)
  {
    OTCLogManager.info(CLASS, "Entering setRptRefNumber(int rptNumber); rptNumber=" + rptNumber);

    // Zero also means "unassigned" to getRptRefNumber, so passing 0 cannot be told apart from
    // never calling this. Negative values are kept as given.
    rptRefNumber = rptNumber;

    OTCLogManager.info(CLASS, "Complete setRptRefNumber()");
  }

  /**
   * Get the REPORT reference number once it is been assigned; zero otherwise
   */
  public int getRptRefNumber()
  {
    int retv = 0;

    OTCLogManager.info(CLASS, "Entering getRptRefNumber()");

    if (0 == rptRefNumber) {
      OTCLogManager.info(CLASS, "Warning - rptRefNumber has not been assigned yet; rptRefNumber is still zero.");
    } else {
      retv = rptRefNumber;
    }

    OTCLogManager.info(CLASS, "Complete getRptRefNumber()");

    return retv;
  }


  /**
   * This is the only constructor that applies the report margins, the header and the footer
   * together.
   */
  public PDFAssignmentRpt(PaperSizeEnumeration pageSizeType)
  throws OTCDocumentException
  {
    super(pageSizeType);

    OTCLogManager.info(CLASS, "Entering PDFAssignmentRpt(PaperSizeEnumeration pageSizeType)");
    OTCLogManager.info(CLASS, "Just complete super(pageSizeType); where pageSizeType=" + pageSizeType.shortName());

    setRptMargins();
    setRptHeader();
    setRptFooter();

    OTCLogManager.info(CLASS, "Complete PDFAssignmentRpt(PaperSizeEnumeration pageSizeType)");
  }

  /**
   * Sets the reference number and footer only. Margins and header stay as PDFDocument's
   * constructor left them.
   */
  public PDFAssignmentRpt(PaperSizeEnumeration pageSizeType, int rptRefNumber)
  throws OTCDocumentException
  {
    super(pageSizeType);

    OTCLogManager.info(CLASS, "Entering PDFAssignmentRpt(PaperSizeEnumeration pageSizeType, int rptRefNumber)");
    OTCLogManager.info(CLASS, "Just complete super(pageSizeType); where pageSizeType=" + pageSizeType.shortName());

    setRptRefNumber(rptRefNumber);
    setRptFooter();

    OTCLogManager.info(CLASS, "Complete PDFAssignmentRpt(PaperSizeEnumeration pageSizeType, int rptRefNumber)");
  }

  /**
   * user defined page size type
   *  - length
   *  - width
   */
  public PDFAssignmentRpt(int length, int width)
  throws OTCDocumentException
  {
    super(length, width);

    OTCLogManager.info(CLASS, "Entering PDFAssignmentRpt(int length, int width)");

    // Boxed only to build the log text.
    Integer intLength = new Integer(length);
    Integer intWidth = new Integer(width);

    OTCLogManager.info(CLASS, "Just complete super(int length, int width);  where length=" + intLength.toString() + " and width=" + intWidth.toString());

    OTCLogManager.info(CLASS, "Complete PDFAssignmentRpt(int length, int width)");
  }


  /**
   * Generate Report Cover Page.
   *
   * Renders the company logo followed by a reminder asking the client
   * to report assignments of open derivatives deals.
   */
  public void generateRptCoverPage()
  throws OTCDocumentException
  {
    OTCLogManager.info(CLASS, "Entering generateRptCoverPage()");

    // Reminder Report - Insert company logo
    try {
      OTCLogManager.info(CLASS, "Rendering Company Logo to report cover page");
      // A logo failure does not stop the cover page; the reminder text still follows.
      super.addImageLeft(RALBENIA_LOGO_FILE);
    } catch (OTCDocumentException otcDocEx) {
      OTCLogManager.error(CLASS, "Failed - OTCDocumentException; unable to load Company Logo", otcDocEx);
    }

    // One-column table, so each addColumn is one block of text stacked under the previous one. The
    // single-space entries add blank cells between the blocks. generateRpt does not call this
    // method.
    super.beginTable(1);
    super.beginRow();
      super.addColumn(" ", 0);
      super.addColumn(" ", 0);
      super.addColumn(" ", 0);
      super.addColumn(" ", 0);
      super.addColumn("REMINDER: ", 0);
      super.addColumn(" ", 0);
      super.addColumn("In an effort to receive more timely information regarding clients assigning derivative trades, Acme Fixed Income Sales has instituted a <timeframe> notification procedure for our derivatives client customers that have open deal positions with us. ", 0);
      super.addColumn("Attached below is a spreadsheet list of all OPEN Credits or Rates derivatives deals we have, with your firm, on our books and records. ", 0);
      super.addColumn("Please review each deal and if you have executed an assignment or partial assignment away from Acme, please notify your Sales contact at Acme, in order to ensure that we properly process and document the transaction.  ", 0);
      super.addColumn("Please include the following information:  ", 0);
      super.addColumn(" ", 0);
      super.addColumn("Original Trade Date ", 0);
      super.addColumn("Original Counterparty Name ", 0);
      super.addColumn("Original Deal Number ", 0);
      super.addColumn("Original Termination Date ", 0);
      super.addColumn("Original Notional Amount ", 0);
      super.addColumn("Reference Entity ", 0);
      super.addColumn("Fixed Rate ", 0);
      super.addColumn("Acme Salesperson ", 0);
      super.addColumn("Assignment Trade Date ", 0);
      super.addColumn("Assignment Effective Date ", 0);
      super.addColumn("Notional Amount Assigned (if partially assigned) ", 0);
      super.addColumn("New Counterparty that Acme Bank faces ", 0);
      super.addColumn(" ", 0);
      super.addColumn(" ", 0);
      super.addColumn(" ", 0);
    super.endTable();

    OTCLogManager.info(CLASS, "Complete generateRptCoverPage()");
  }


  /**
   * Generate Report Title and Front Page.
   *
   *  - Company logo
   *  - Run date, report reference number and run time
   *  - Report name, COB date, salesperson and master agreement
   */
  public void generateRptTitleFrontPage()
  throws OTCDocumentException
  {
    OTCLogManager.info(CLASS, "Entering generateRptTitleFrontPage()");

    // Null fields are replaced by " " and stay that way after this method. This keeps "null" out
    // of the title lines built below.
    if (null != this.shelf) {
      OTCLogManager.info(CLASS, "data member shelf=" + this.shelf);
    } else {
      OTCLogManager.info(CLASS, "data member shelf=null");
      this.shelf = " ";
    }

    if (null != this.mnemonic) {
      OTCLogManager.info(CLASS, "data member mnemonic=" + this.mnemonic);
    } else {
      OTCLogManager.info(CLASS, "data member mnemonic=null");
      this.mnemonic = " ";
    }

    if (null != this.extension) {
      OTCLogManager.info(CLASS, "data member extension=" + this.extension);
    } else {
      OTCLogManager.info(CLASS, "data member extension=null");
      this.extension = " ";
    }

    if (null != this.counterPartyName) {
      OTCLogManager.info(CLASS, "data member counterPartyName=" + this.counterPartyName);
    } else {
      OTCLogManager.info(CLASS, "data member counterPartyName=null");
      this.counterPartyName = " ";
    }

    if (null != this.salesPersonName) {
      OTCLogManager.info(CLASS, "data member salesPersonName=" + this.salesPersonName);
    } else {
      OTCLogManager.info(CLASS, "data member salesPersonName=null");
      this.salesPersonName = " ";
    }

    String companyName = new String("Acme Brokerage Co");
    String reportName = new String("OPEN CLIENT DEALS REPORT");

    // Company Logo
    try {
      OTCLogManager.info(CLASS, "Rendering Company Logo to PDF report");
      super.addImageLeft(RALBENIA_LOGO_FILE);
    } catch (OTCDocumentException otcDocEx) {
      OTCLogManager.error(CLASS, "Failed - OTCDocumentException; unable to load Company Logo", otcDocEx);
    }

    super.beginTable(3);
    super.beginRow();
      super.addColumn(" ", 1);
      super.addColumn(" ", 1);

      // Report Ref Number, and Run Date and Time
      // 1st Line - Run Date
      OTCDate otcRunDate = new OTCDate();

      Font runDateFont = new Font(Font.HELVETICA, 8.0f, Font.NORMAL);
      super.setFont(runDateFont);
      super.setBold();
      super.addColumn(" Run Date   "  +  otcRunDate.print("dd-MMM-yyyy"), 2);
      super.clearBold();
    super.endRow();
    super.endTable();

    // 2nd Line: Report Ref. Number and Run Time
    super.beginTable(3);
    super.beginRow();
      Font rptRefNumFont = new Font(Font.HELVETICA, 8.0f, Font.NORMAL);
      super.setFont(rptRefNumFont);
      // Shows "Ref No : 0" when no reference number was set.
      super.addColumn(" Ref No : " + Integer.toString(this.getRptRefNumber()), 0);
      super.addColumn(" ", 1);

      OTCDate otcRunTime = new OTCDate();
      Font runTimeFont = new Font(Font.HELVETICA, 8.0f, Font.NORMAL);
      super.setFont(runTimeFont);
      super.setBold();
      super.addColumn(" Run Time  "  + otcRunTime.print("hh:mm:ss aa"), 2);
      super.clearBold();
    super.endRow();
    super.endTable();

    // Report Name
    super.beginTable(1);
    super.beginRow();
      Font reportNameFont = new Font(Font.HELVETICA, 12.0f, Font.NORMAL);
      super.setFont(reportNameFont);
      super.setBold();
      super.addColumn(reportName + "  for  " + this.counterPartyName, 1);
      super.clearBold();
    super.endRow();
    super.endTable();

    // Report Report COB Date, Salesperson MA.
    // COB Datae
    OTCDate otcToday = new OTCDate();
    Font cobDateFont = new Font(Font.HELVETICA, 10.0f, Font.NORMAL);
    super.setFont(cobDateFont);
    super.beginTable(3);
    super.beginRow();
      super.setBold();
      super.addColumn("COB Date      " + otcToday.print("MMM d, yyyy"), 0);
      super.clearBold();
      // Salesperson and MA
      Font salespersonMAFont = new Font(Font.HELVETICA, 10.0f, Font.NORMAL);
      super.setFont(salespersonMAFont);
      super.setBold();
      // For example, salesperson "S", shelf "01", mnemonic "ABC" and extension "X" print as "S (
      // 01:ABC:X ) ".
      super.addColumn(this.salesPersonName + " ( " + this.shelf + ":" + this.mnemonic + ":" + this.extension + " ) ", 1);
      super.clearBold();
      // Page Number
      Font pageNumberFont = new Font(Font.HELVETICA, 10.0f, Font.NORMAL);
      super.setFont(pageNumberFont);
      // Fixed text. It is right because generateRptForEachMasterAgreementAndSalesPerson calls
      // addPage just before this title block.
      super.addColumn(" Page 1 ", 2);    // Right Column
    super.endRow();
    super.endTable();

    super.newLine();

    super.drawLine();

    OTCLogManager.info(CLASS, "Complete generateRptTitleFrontPage()");
  }



  /**
   * Generate Report Column Names on Front Page; one header per report column.
   */
  public void generateRptColumnNameFrontPage()
  throws OTCDocumentException
  {
    OTCLogManager.info(CLASS, "Entering generateRptColumnNameFrontPage()");

    int numColumn = PDFAssignmentRpt.NUMBER_OF_REPORT_COLUMNS;

    // This 16-column table stays open for the data rows. generateRptColumnValue closes it, but
    // only when there is at least one record.
    super.beginTable(numColumn);
    super.beginRow();
    super.setBold();
      // The header order must match the order of cells written in generateRptColumnValue. Trade,
      // settlement and termination dates come first and confirm status comes last.
      super.addHeaderColumn("Trade        Date             ----------------", 0);
      super.addHeaderColumn("Sttmt        Date             ----------------", 0);
      super.addHeaderColumn("Trmt         Date             ----------------", 0);
      super.addHeaderColumn("MGMT     Group           ----------------", 0);
      super.addHeaderColumn("CPAcct   Mnemonic    ----------------", 0);
      super.addHeaderColumn("Product  Class            ----------------", 0);
      super.addHeaderColumn("Party    Position       ----------------", 0);
      super.addHeaderColumn("Notional       -                    ----------------", 0);
      super.addHeaderColumn("Currency       -                    ----------------", 0);
      super.addHeaderColumn("Fixed         Rate             ----------------", 0);
      super.addHeaderColumn("Payment    Freq              ----------------", 0);
      super.addHeaderColumn("Ref        Entity            ----------------", 0);
      super.addHeaderColumn("Ref      Obligatn       ----------------", 0);
      super.addHeaderColumn("Trade    Number        ----------------", 0);
      super.addHeaderColumn("Age              -                    ----------------", 0);
      super.addHeaderColumn("Confirm  Status           ----------------", 0);
    super.clearBold();
    super.endHeader();
    super.endRow();

    OTCLogManager.info(CLASS, "Complete generateRptColumnNameFrontPage()");
  }



  /**
   * Generate Report Column Value(s).
   *
   *   - one row per table model row, each followed by an empty row
   */
  public void generateRptColumnValue()
  throws OTCDocumentException
  {
    OTCLogManager.info(CLASS, "Entering generateRptColumnValue()");
     // define and initialize the number of report records to be zero
    int numOfRptRecords = 0;

    // With a null collection, no data rows are written and the field is left as it is.
    if (null != this.rptTblModelRows) {
      // retrieve number of report records from class data member; rptTblModelRows
      numOfRptRecords = this.rptTblModelRows.size();
      OTCLogManager.info(CLASS, "Assignment Report rptTblModelRows collection size = " + numOfRptRecords);
      // An empty collection writes no rows and does not reach endTable, but the field is still
      // cleared below.
      if (0 < numOfRptRecords) {
        // loop through each assignment record and print out relative columns
        // select only Assignment Report Table Model row value(s) from this.rptTblModelRows
        // rptTblModelRows -> rptTblModelRow -> rptValues

        Font columnValueFont = new Font(Font.HELVETICA, 8.0f, Font.NORMAL);
        super.setFont(columnValueFont);

        // Each row's COLUMN_VALUES collection is read at indices 0 to 16, so it must hold at least
        // 17 values. A row without COLUMN_VALUES fails at the first elementAt call with a
        // NullPointerException.
        for(int i=0; i < numOfRptRecords; i++)
        {
          TableModelRowDataObject rptRow = null;
          // Collection of only Assignment Report Table Model row values
          OTCCollection rptValues = null;
          // extract only column data for this report from this.rptTblModelRows
          rptRow = (TableModelRowDataObject)this.rptTblModelRows.elementAt(i);
          rptValues = (OTCCollection)rptRow.getValue(TableModelRowComponents.COLUMN_VALUES);

          super.beginRow();

          // Column #1
          String tradeDate = null;
          OTCDate otcTradeDate = null;
          tradeDate = (String)rptValues.elementAt(0);
          // A null, empty or unparseable date gives a blank cell rather than an exception. Parse
          // errors are only logged, and the row is still written.
          if ((null != tradeDate) && (0 != tradeDate.compareToIgnoreCase(""))) {
            try {
              otcTradeDate = new OTCDate(tradeDate);
            }
            catch (ParseException parseEx) {
              OTCLogManager.error(CLASS, "Failed - ParseException; unable to convert tradeDate to OTCDate format.", parseEx);
            }
          }
          else {   // for the case where the date value is missing or blank
            otcTradeDate = null;
          }
          if (null != otcTradeDate) {
            // print out first column of data
            OTCLogManager.info(CLASS, "rptValues.elementAt(0) in (MMM d, yyyy) format=" + otcTradeDate.print("MMM d, yyyy"));
            // Dates are printed as "MMM d, yyyy" whatever the source format is.
            super.addColumnForString(otcTradeDate.print("MMM d, yyyy"), 0);
          } else {
            OTCLogManager.info(CLASS, "otcTradeDate=(OTCDate)rptValues.elementAt(0)=null");
            super.addColumnForString(" ", 0);
          }

          // Column #2
          String settlementDate = null;
          OTCDate otcSettlementDate = null;
          settlementDate = (String)rptValues.elementAt(1);
          if ((null != settlementDate) && (0 != settlementDate.compareToIgnoreCase(""))) {
            try {
              otcSettlementDate = new OTCDate(settlementDate);
            }
            catch (ParseException parseEx) {
              OTCLogManager.error(CLASS, "Failed - ParseException; unable to convert settlementDate to OTCDate format.", parseEx);
            }
          }
          else {   // for the case where the date value is missing or blank
            otcSettlementDate = null;
          }
          if (null != otcSettlementDate) {
            // print out second column of data
            OTCLogManager.info(CLASS, "rptValues.elementAt(1) in (MMM d, yyyy) format=" + otcSettlementDate.print("MMM d, yyyy"));
            super.addColumnForString(otcSettlementDate.print("MMM d, yyyy"), 0);
          } else {
            OTCLogManager.info(CLASS, "otcSettlementDate=(OTCDate)rptValues.elementAt(1)=null");
            super.addColumnForString(" ", 0);
          }

          // Column #3
          String terminationDate = null;
          OTCDate otcTerminationDate = null;
          // Same date rule as the two columns above.
          terminationDate = (String)rptValues.elementAt(2);
          if ((null != terminationDate) && (0 != terminationDate.compareToIgnoreCase(""))) {
            try {
              otcTerminationDate = new OTCDate(terminationDate);
            }
            catch (ParseException parseEx) {
              OTCLogManager.error(CLASS, "Failed - ParseException; unable to convert terminationDate to OTCDate format.", parseEx);
            }
          }
          else {   // for the case where the date value is missing or blank
            otcTerminationDate = null;
          }
          if (null != otcTerminationDate) {
            // print out third column of data
            OTCLogManager.info(CLASS, "rptValues.elementAt(2) in (MMM d, yyyy) format=" + otcTerminationDate.print("MMM d, yyyy"));
            super.addColumnForString(otcTerminationDate.print("MMM d, yyyy"), 0);
          } else {
            OTCLogManager.info(CLASS, "otcTerminationDate=(OTCDate)rptValues.elementAt(2)=null");
            super.addColumnForString(" ", 0);
          }

          // Column #4 (in rptValues.elementAt(3))
          String mgmtGroup = null;
          mgmtGroup = (String)rptValues.elementAt(3);
          // For the text columns, only null becomes " ". An empty string is passed through as it
          // is.
          if (null != mgmtGroup) {
            // print out fourth column of data
            OTCLogManager.info(CLASS, "rptValues.elementAt(3)=" + mgmtGroup);
            super.addColumnForString(mgmtGroup, 0);
          } else {
            OTCLogManager.info(CLASS, "mgmtGroup=(String)rptValues.elementAt(3)=null");
            super.addColumnForString(" ", 0);
          }

          // Column #5 (in rptValues.elementAt(4))
          String counterPartyAccountMnemonic = null;
          counterPartyAccountMnemonic = (String)rptValues.elementAt(4);
          if (null != counterPartyAccountMnemonic) {
            // print out fifth column of data
            OTCLogManager.info(CLASS, "(String)rptValues.elementAt(4)=" + counterPartyAccountMnemonic);
            super.addColumnForString(counterPartyAccountMnemonic, 0);
          } else {
            OTCLogManager.info(CLASS, "counterPartyAccountMnemonic=(String)rptValues.elementAt(4)=null");
            super.addColumnForString(" ", 0);
          }

          // Column #6 (in rptValues.elementAt(6))
          String productClass = null;
          productClass = (String)rptValues.elementAt(6);
          if (null != productClass) {
            // print out sixth column of data
            OTCLogManager.info(CLASS, "rptValues.elementAt(6)=" + productClass);
            super.addColumnForString(productClass, 0);
          } else {
            OTCLogManager.info(CLASS, "productClass=(String)rptValues.elementAt(6)=null");
            super.addColumnForString(" ", 0);
          }

          // Column #7 (in rptValues.elementAt(7))
          String partyPosition = null;
          partyPosition = (String)rptValues.elementAt(7);
          if (null != partyPosition) {
            // print out seventh column of data
            OTCLogManager.info(CLASS, "rptValues.elementAt(7)=" + partyPosition);
            super.addColumnForString(partyPosition, 0);
          } else {
            OTCLogManager.info(CLASS, "partyPosition=(String)rptValues.elementAt(7)=null");
            super.addColumnForString(" ", 0);
          }

          // Column #8 (in rptValues.elementAt(8))
          String notionalNoDecimal = null;
          int indexOfDecimalPt = -1;    // not found
          String notional = null;
          notional = (String)rptValues.elementAt(8);
          if (null != notional) {
            // print out eighth column of data
            OTCLogManager.info(CLASS, "rptValues.elementAt(8)=" + notional);
            // eliminate the ending decimal point and its following digits from the String
            indexOfDecimalPt= notional.lastIndexOf(".");
            // Only the last '.' and everything after it is dropped. The value is truncated, not
            // rounded: "1,000,000.00" prints "1,000,000" and "2500.99" prints "2500". Text with no
            // '.' is printed unchanged.
            if ( -1 < indexOfDecimalPt ) {
              notionalNoDecimal = notional.substring(0, indexOfDecimalPt);
            } else {
              notionalNoDecimal = notional;
            }

            super.addColumnForString(notionalNoDecimal, 0);
          } else {
            OTCLogManager.info(CLASS, "notional=(String)rptValues.elementAt(8)=null");
            super.addColumnForString(" ", 0);
          }

          // Column #9 (in rptValues.elementAt(9))
          String currency = null;
          currency = (String)rptValues.elementAt(9);
          if (null != currency) {
            // print out ninth column of data
            OTCLogManager.info(CLASS, "rptValues.elementAt(9)=" + currency);
            super.addColumnForString(currency, 0);
          } else {
            OTCLogManager.info(CLASS, "currency=(String)rptValues.elementAt(9)=null");
            super.addColumnForString(" ", 0);
          }

          // Column #10 (in rptValues.elementAt(10))
          String fixedRate = null;
          fixedRate = (String)rptValues.elementAt(10);
          if (null != fixedRate) {
            // print out tenth column of data
            OTCLogManager.info(CLASS, "rptValues.elementAt(10)=" + fixedRate);
            super.addColumnForString(fixedRate, 0);
          } else {
            OTCLogManager.info(CLASS, "fixedRate=(String)rptValues.elementAt(10)=null");
            super.addColumnForString(" ", 0);
          }

          // Column #11 (in rptValues.elementAt(11))
          String paymentFreq = null;
          paymentFreq = (String)rptValues.elementAt(11);
          if (null != paymentFreq) {
            // print out eleventh column of data
            OTCLogManager.info(CLASS, "rptValues.elementAt(11)=" + paymentFreq);
            super.addColumnForString(paymentFreq, 0);
          } else {
            OTCLogManager.info(CLASS, "paymentFreq=(String)rptValues.elementAt(11)=null");
            super.addColumnForString(" ", 0);
          }

          // Column #12 (in rptValues.elementAt(12))
          String refEntity = null;
          refEntity = (String)rptValues.elementAt(12);
          if (null != refEntity) {
            // print out twelfth column of data
            OTCLogManager.info(CLASS, "rptValues.elementAt(12)=" + refEntity);
            super.addColumnForString(refEntity, 0);
          } else {
            OTCLogManager.info(CLASS, "refEntity=(String)rptValues.elementAt(12)=null");
            super.addColumnForString(" ", 0);
          }

          // Column #13 (in rptValues.elementAt(13))
          String refObligation = null;
          refObligation = (String)rptValues.elementAt(13);
          if (null != refObligation) {
            // print out thirteenth column of data
            OTCLogManager.info(CLASS, "rptValues.elementAt(13)=" + refObligation);
            super.addColumnForString(refObligation, 0);
          } else {
            OTCLogManager.info(CLASS, "refObligation=(String)rptValues.elementAt(13)=null");
            super.addColumnForString(" ", 0);
          }

          // Column #14 (in rptValues.elementAt(14))
          String tradeNumber = null;
          tradeNumber = (String)rptValues.elementAt(14);
          if (null != tradeNumber) {
            // print out fourteenth column of data
            OTCLogManager.info(CLASS, "rptValues.elementAt(14)=" + tradeNumber);
            super.addColumnForString(tradeNumber, 0);
          } else {
            OTCLogManager.info(CLASS, "tradeNumber=(String)rptValues.elementAt(14)=null");
            super.addColumnForString(" ", 0);
          }

          // Column #15 (in rptValues.elementAt(15))
          String age = null;
          age = (String)rptValues.elementAt(15);
          if (null != age) {
            // print out fifteenth column of data
            OTCLogManager.info(CLASS, "rptValues.elementAt(15)=" + age);
            super.addColumnForString(age, 0);
          } else {
            OTCLogManager.info(CLASS, "age=(String)rptValues.elementAt(15)=null");
            super.addColumnForString(" ", 0);
          }

          // Column #16 (in rptValues.elementAt(16))
          String confirmed = null;
          confirmed = (String)rptValues.elementAt(16);
          if (null != confirmed) {
            // print out sixteenth column of data
            OTCLogManager.info(CLASS, "rptValues.elementAt(16)=" + confirmed);
            super.addColumnForString(confirmed, 0);
          } else {
            OTCLogManager.info(CLASS, "confirmed=(String)rptValues.elementAt(16)=null");
            super.addColumnForString(" ", 0);
          }

          super.endRow();
          // Each record is followed by a blank 16-cell spacer row.
          this.addEmptyRow();

          if (null != rptValues) {
            rptValues = null;
          }
          if (null != rptRow) {
            rptRow = null;
          }
        }
        // Closes the table opened in generateRptColumnNameFrontPage.
        super.endTable();
      }


      // After rendering, the rows are released. A second call renders nothing, and
      // getRptTblModelRows then returns null.
      if (null != rptTblModelRows) {
        rptTblModelRows = null;
      }
    } else {
      OTCLogManager.info(CLASS, "Assignment Report rptTblModelRows collection size = null; no data in Assignment Report");
    }

    OTCLogManager.info(CLASS, "Complete generateRptColumnValue()");
  }


  /**
   * for each master agreement number and each sales person
   */
  public void generateRptForEachMasterAgreementAndSalesPerson()
  throws OTCDocumentException
  {
    OTCLogManager.info(CLASS, "Entering generateRptForEachMasterAgreementAndSalesPerson()");

    // The new page must come before the title block, because the title hard-codes "Page 1".
    super.addPage();     // always start with a new page

    // costomized report title and front page content
    this.generateRptTitleFrontPage();
    // A-2B - report column name
    this.generateRptColumnNameFrontPage();

    // generateRpt only calls this method with rows set, but the method is public and can be called
    // directly, so the null case is handled here too.
    if (null != this.rptTblModelRows) {
      OTCLogManager.info(CLASS, "this.rptTblModelRows is not null");
      // report column content/value
      this.generateRptColumnValue();
    }
    else {
      OTCLogManager.info(CLASS, "this.rptTblModelRows=null");
    }

    // Closing ends the document, so all content for this report has to be added before this point.
    super.close();      // close the PDF document - flush
    OTCLogManager.info(CLASS, "this.close(); to close and, perhaps, flush, the PDF document.");


    OTCLogManager.info(CLASS, "Complete generateRptForEachMasterAgreementAndSalesPerson()");
  }

  /**
   * Generate customized open client deals report in PDF format.
   *
   * @exception OTCDocumentException Exception thrown during PDF generation
   */
  public void generateRpt(String shelf, String mnemonic, String extension, String counterPartyName, String salesPersonName, OTCCollection rptTblModelRows)
  throws OTCDocumentException
  {
    // Only counted for the log; the value controls nothing.
    int numberOfRptRecords = 0;

    OTCLogManager.info(CLASS, "Entering generateRpt()");
    OTCLogManager.info(CLASS, "Input parameter(1): Shelf = " + shelf);
    OTCLogManager.info(CLASS, "Input parameter(2): Mnemonic = " + mnemonic);
    OTCLogManager.info(CLASS, "Input parameter(3): Extension = " + extension);
    OTCLogManager.info(CLASS, "Input parameter(4): CounterPartyName = " + counterPartyName);
    OTCLogManager.info(CLASS, "Input parameter(5): SalesPersonName = " + salesPersonName);


    // Set Shelf Information for report title
    this.setMAShelf(shelf);

    // Set Mnemonic Information for report title
    this.setMAMnemonic(mnemonic);

    // Set Extension Information for report title
    this.setMAExtension(extension);


    // Set CounterParty Information for report title
    this.setCounterPartyName(counterPartyName);

    // Set Sales Person Information for report title
    this.setSalesPersonName(salesPersonName);

    // be accessible by other data member's functions
    this.setRptTblModelRows(rptTblModelRows);

    // A null collection renders nothing and never closes the document. An empty, non-null
    // collection still produces the title page and column headers with no data rows.
    if (null != rptTblModelRows) {
      numberOfRptRecords = rptTblModelRows.size();
      OTCLogManager.info(CLASS, "numberOfRptRecords = " + numberOfRptRecords);
      this.generateRptForEachMasterAgreementAndSalesPerson();
    }
    else {      // if null == rptTblModelRows
      OTCLogManager.info(CLASS, "Input parameter(5): rptTblModelRows = null -> No data in Report Body!");
    }

    OTCLogManager.info(CLASS, "Complete generateRpt()");
  }

  /**
   * With both a "before" and an "after" phrase, iText's HeaderFooter puts the page number between
   * them. Page 3 reads " " + "   Page " + "3" + " ", aligned right. The disclaimer is a single
   * space in 6pt.
   */
  public void setRptFooter()
  {
    // New Footer
    Font pageNumberFont = new Font(Font.HELVETICA, 10.0f, Font.NORMAL);
    String pageNumberString = new String( "   Page ");
    Chunk pageNumberChunk = new Chunk(pageNumberString, pageNumberFont);
    Phrase pageNumberPhrase = new Phrase(pageNumberChunk);

    // Disclaimer
    Font rptFooterFont = new Font(Font.HELVETICA, 6.0f, Font.NORMAL);
    String disclaimerString = new String(" ");
    Chunk disclaimerChunk = new Chunk(disclaimerString, rptFooterFont);
    Phrase disclaimerPhrase = new Phrase(disclaimerChunk);

    Phrase disclaimerPhraseAndPage = new Phrase();
    disclaimerPhraseAndPage.add(disclaimerPhrase);
    disclaimerPhraseAndPage.add(pageNumberPhrase);

    asgnRptFooter = new HeaderFooter(disclaimerPhraseAndPage, new Phrase(" "));
    // Set Alignment
    asgnRptFooter.setAlignment(HeaderFooter.ALIGN_RIGHT);
    // Set Footer
    this.setFooter(asgnRptFooter);
  }

  /**
   * Renders "Page N " aligned right, using the 10pt font. The 9pt font built first is never used.
   */
  public void setRptHeader()
  {
    // New Header
    Font pageNumberFont = new Font(Font.HELVETICA, 9.0f, Font.NORMAL);
   Font pageNumberFont1 = new Font(Font.HELVETICA, 10.0f, Font.NORMAL);
    String pageNumberString = new String("Page ");
    Chunk pageNumberChunk = new Chunk(pageNumberString, pageNumberFont1);
    Phrase pageNumberPhrase = new Phrase(pageNumberChunk);
    asgnRptHeader = new HeaderFooter(pageNumberPhrase, new Phrase(" "));
    // Set Alignment
    asgnRptHeader.setAlignment(HeaderFooter.ALIGN_RIGHT);
    // Set Header
    this.setHeader(asgnRptHeader);
  }

  /**
   * Set new report margins.
   */
  public void setRptMargins()
  {
    float marginLeft = PDFAssignmentRpt.MARGIN_LEFT_SIZE;
    float marginRight = PDFAssignmentRpt.MARGIN_RIGHT_SIZE;
    float marginTop = PDFAssignmentRpt.MARGIN_TOP_SIZE;
    float marginBottom = PDFAssignmentRpt.MARGIN_BUTTOM_SIZE;

    this.setMargins(marginLeft, marginRight, marginTop, marginBottom);
  }

  /**
   * Writes exactly NUMBER_OF_REPORT_COLUMNS blank cells so the row fills one full line of the
   * 16-column table.
   */
  public void addEmptyRow()
  throws OTCDocumentException
  {
    OTCLogManager.info(CLASS, "entering PDFAssignmentRpt::addEmptyRow()");

    int numberOfColumns = PDFAssignmentRpt.NUMBER_OF_REPORT_COLUMNS;
    super.beginRow();
    for(int i=0;i<numberOfColumns;i++)
    {
      super.addColumnForString(" ", 0);
    }
    super.endRow();

    OTCLogManager.info(CLASS, "Complete PDFAssignmentRpt::addEmptyRow()");
  }

}
