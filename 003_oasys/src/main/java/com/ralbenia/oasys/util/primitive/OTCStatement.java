package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.office.XLSDocument;
import com.ralbenia.oasys.util.pdf.PDFDocument;

/**
 * OTCStatement
 * 
 * OTCStatement is the abstract base class which the classes following this pattern
 * inherit abstract methods generatePDF() and generateXLS() from.
 */

public abstract class OTCStatement {

  /**
   *  Identifies the name of this class.
   */
  private static final Class CLASS = OTCStatement.class;
    
  /**
   * Stays null when the no-argument constructor is used or a null object is passed.
   */
  protected AbstractDataObject otcStmtObj = null;
  
  /**
   * constructs the superclass
   */
  public OTCStatement() {
    // The logger is registered for OTCStatement itself, so entries from all subclasses appear
    // under this one class name.
    OTCLogManager.registerClass(CLASS);
    OTCLogManager.info(CLASS, "Entering OTCStatement()");
    OTCLogManager.info(CLASS, "Complete OTCStatement()");
  }
  
  /**
   * constructs OTCStatement with caller supplied abstractDataObj
   * @param abstractDataObj
   */
  protected OTCStatement(AbstractDataObject abstractDataObj) {
    OTCLogManager.info(CLASS, "Entering OTCStatement(AbstractDataObject)");
    // A null argument is only logged; the field keeps its null default.
    if (null != abstractDataObj) {
      otcStmtObj = abstractDataObj;
    }
    else {
      OTCLogManager.info(CLASS, "abstractDataObj is null");
    }
    OTCLogManager.info(CLASS, "Complete OTCStatement(AbstractDataObject)");
  }
  
  /**
   * @return PDFDocument
   */
  public abstract PDFDocument generatePDF();
  
  /**
   *  @return XLSDocument
   */
  public abstract XLSDocument generateXLS();
  
  /**
   * @param basicAmtBasicName
   * @return String
   */
  protected String shortenNameBasicAmtBasis(String basicAmtBasicName) {
    OTCLogManager.debug(CLASS, "Info - Entering shortenNameBasicAmtBasis()");
    String shortName = null;
    
    // Matching ignores case, so "scheduled_amount" also maps. A null name throws
    // NullPointerException.
    if (0 == basicAmtBasicName.compareToIgnoreCase("CREDIT_BASED_AMOUNT")) {
      shortName = "CRE_BSD_AMT";
    }
    else if (0 == basicAmtBasicName.compareToIgnoreCase("SCHEDULED_AMOUNT")) {
      shortName = "SCHED_AMT";
    }
    else if (0 == basicAmtBasicName.compareToIgnoreCase("SPECIFIED_AMOUNT")) {
      shortName = "SPEC_AMT";
    }
    else if (0 == basicAmtBasicName.compareToIgnoreCase("PERCENTAGE_OF_NOTIONAL")) {
      shortName = "%_NOTL";
    }
    else if (0 == basicAmtBasicName.compareToIgnoreCase("VOLATILITY_BASED_STD_DEV")) {
      shortName = "VOL_BSD_DEV";
    }
    else {
      // Unknown names map to a single space rather than null, so callers always get printable
      // text.
      shortName = " ";
    }
    
    OTCLogManager.debug(CLASS, "Info - Complete shortenNameBasicAmtBasis()");    
    return shortName;
  }
  
  /**
   * @param object
   * @return String
   */
  protected String printDateUS(Object object) {
    DataFormatter formatter = new DataFormatter();
    return formatter.print(object);
  }
  
}
