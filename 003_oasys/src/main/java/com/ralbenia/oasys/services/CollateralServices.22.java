package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.services.helper.CollateralServicesHelper;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.math.BigDecimal;
import java.text.ParseException;

public final class CollateralServices extends AbstractServices implements CollateralStmtNote
{
  /**
   * populateSummaryStmtDataObj
   */
  private CollateralSummaryStmtDataObject populateSummaryStmtDataObj(
    String shelf, String mnemonic, String extension, String saType)
    throws CollateralServicesException
  {
    OTCLogManager.debug( CLASS,
      "Info - Entering populateSummaryStmtDataObj()");

    CollateralSummaryStmtDataObject summaryObj = null;

    /* create the data object */
    OTCLogManager.debug( CLASS,
      "Info - Instantiating CollateralSummaryStmtDataObject");
    summaryObj = new CollateralSummaryStmtDataObject();

    OTCLogManager.debug( CLASS,
      "Info - Populate the keys into the summaryObj");
    summaryObj.setValue( CollateralSummaryStmtComponents.SHELF, shelf);
    summaryObj.setValue( CollateralSummaryStmtComponents.MNEMONIC, mnemonic);
    summaryObj.setValue( CollateralSummaryStmtComponents.EXTENSION, extension);

    try
    {
      /* set security agreement type */
      int nType = Integer.parseInt( saType);
      /* set the type with the int parsed */
      SecurityAgreementEnumeration saeType = new SecurityAgreementEnumeration( SecurityAgreementEnumeration.UNDEFINED);
      OTCLogManager.debug( CLASS,"Info - saeType.getEnumValue(nType)="
        + saeType.getEnumValue( nType));
      // The same enumeration value is stored under both TYPE and SECURITY_AGREE_TYPE.
      summaryObj.setValue( CollateralSummaryStmtComponents.TYPE,
        saeType.getEnumValue( nType));
      summaryObj.setValue( CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE,
        saeType.getEnumValue( nType));
    }
    /* if eofb throw exception */
    catch( EnumerationOutOfBoundsException eofbEx)
    {
      OTCLogManager.error( CLASS, "Failed - EnumerationOutOfBoundsException",
        eofbEx);

      String errMsg = "Failed - Unable to create PDF document. "
        + "Please contact Programming Staff!";
      CollateralServicesException exFailedPDF =
      new CollateralServicesException( eofbEx, errMsg);
      throw exFailedPDF;
    }

    // These calls run only after the keys and the type are set, so a bad type stops the method
    // before either of them runs.
    populateSummaryStmtDataObjCP( summaryObj, shelf, mnemonic, extension, saType);
    populateSummaryStmtDataObjText( summaryObj, shelf, mnemonic, extension, saType);

    OTCLogManager.debug( CLASS,
      "Info - Complete populateSummaryStmtDataObj()");
    return summaryObj;
  }

  /**
   * generatePortfolioStmt
   */
  public PDFDocument generatePortfolioStmt(String shelf, String mnemonic,
    String extension, String saValue)
  {
    OTCLogManager.debug( CLASS, "Info - Entering generatePortfolioStmt()");

    PDFDocument pdfFax = null;

    OTCLogManager.debug( CLASS, "Info - Complete generatePortfolioStmt()");
    return pdfFax;
  }

  // generates pdf for header MTM market data date
  private void generateSummaryStmtHeaderMTMMarketDataDatePDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
    throws OTCDocumentException
  {
    OTCLogManager.debug( CLASS,
      "Info - Entering generateSummaryStmtHeaderMTMMarketDataDatePDF()");

    pdfFax.add("\n");
    pdfFax.add("Report for close of business: ");
    OTCLogManager.debug( CLASS,
      "Info - pdfFax.add(Report for close of business: )");

    Integer mtmMarketDataDate = (Integer) summaryObj.getValue(
      CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE);

    // A null date, a zero date and an unparseable date all leave the label followed only by a
    // newline. Every branch adds exactly one "\n", so the customer line always starts on its own
    // line.
    if (null != mtmMarketDataDate)
    {
      if (0 != mtmMarketDataDate.intValue())
      {
        OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE=" + mtmMarketDataDate.toString());
        OTCDate otcMTMMarketDataDate = null;
        try
        {
          // A parse failure is logged and swallowed, so the label is printed with no date after
          // it.
          otcMTMMarketDataDate = new OTCDate(mtmMarketDataDate.toString());
        }
        catch (ParseException parseEx)
        {
          OTCLogManager.error(CLASS, "Failed - Unable to convert MTMMarketDataDate from integer to OTCDate.", parseEx);
          parseEx.printStackTrace();
        }

        if (null != otcMTMMarketDataDate)
        {
          pdfFax.add(CollateralServicesHelper.printDateUS(otcMTMMarketDataDate));
        }
        else
        {
          OTCLogManager.debug( CLASS, "Info - otcMTMMarketDataDate = null");
        }
        pdfFax.add("\n");
      }
      else
      {
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE=0");
        pdfFax.add("\n");
      }
    }
    else
    {
      OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE=null");
      pdfFax.add("\n");
    }

    OTCLogManager.debug( CLASS,
      "Info - Complete generateSummaryStmtHeaderMTMMarketDataDatePDF()");
  }


  /**
   * generateSummaryStmtHeaderCompanyNamePDF
   */
  private void generateSummaryStmtHeaderCompanyNamePDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
    throws OTCDocumentException
  {
    //adding ralbenia logo
    pdfFax.addImage(PDFDocument.RALBENIA_LOGO_JPG_FILE );
    //adding company name
    String headerCompanyName = (String) summaryObj.getValue(
      CollateralSummaryStmtComponents.COMPANY_NAME);
    // Underline and bold are switched on only around the name block and cleared before the address
    // lines. A null name is replaced by a single newline.
    if (null != headerCompanyName)
    {
      pdfFax.setUnderline();
      pdfFax.setBold();
      pdfFax.add( "                                              ");
      pdfFax.add( "\n");
      pdfFax.add("    ");
      pdfFax.add(headerCompanyName);
      pdfFax.add("    ");
      pdfFax.add( "\n");
      pdfFax.clearBold();
      pdfFax.clearUnderline();
    }
    else
    {
      pdfFax.add( "\n");
    }

    // address lines of the party legal entity
    try
    {
      // The catch at the end swallows any failure in the header lookup or while adding address
      // lines, including OTCDocumentException from pdfFax. The statement then continues without
      // the remaining address lines, and this method does not throw.
      String partyLegalEntity = (String) summaryObj.getValue(CollateralSummaryStmtComponents.PARTY_LEGAL_ENTITY);
      ConfirmationHeaderDataObject chDataObj= null;
      chDataObj = getConfirmationHeader(partyLegalEntity);
      if (chDataObj != null)
      {
        String addr1 = (String) chDataObj.getValue(ConfirmationHeaderComponents.ADDR1);
        // Null or empty address lines are skipped, so a short address leaves no blank lines.
        if ((addr1 != null) && (addr1.length() > 0))
        {
          pdfFax.add(addr1);
          pdfFax.add("\n");
        }
        String addr2 = (String) chDataObj.getValue(ConfirmationHeaderComponents.ADDR2);
        if ((addr2 != null) && (addr2.length() > 0))
        {
          pdfFax.add(addr2);
          pdfFax.add("\n");
        }
        String addr3 = (String) chDataObj.getValue(ConfirmationHeaderComponents.ADDR3);
        if ((addr3 != null) && (addr3.length() > 0))
        {
          pdfFax.add(addr3);
          pdfFax.add("\n");
        }
        String addr4 = (String) chDataObj.getValue(ConfirmationHeaderComponents.ADDR4);
        if ((addr4 != null) && (addr4.length() > 0))
        {
          pdfFax.add(addr4);
          pdfFax.add("\n");
        }
        String addr5 = (String) chDataObj.getValue(ConfirmationHeaderComponents.ADDR5);
        if ((addr5 != null) && (addr5.length() > 0))
        {
          pdfFax.add(addr5);
          pdfFax.add("\n");
        }
      }
    }
    catch(Exception ex)
    {
      // do nothing
    }
  }

  /**
   * generateSummaryStmtHeaderCounterPartyNamePDF
   */
  private void generateSummaryStmtHeaderCounterPartyNamePDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
    throws OTCDocumentException
  {
    OTCLogManager.debug( CLASS,
      "Info - Entering generateSummaryStmtHeaderCounterPartyNamePDF()");

    pdfFax.add("Customer: ");
    OTCLogManager.debug( CLASS, "Info - pdfFax.add(Customer: )");

    String counterPartyName = (String) summaryObj.getValue(
      CollateralSummaryStmtComponents.COUNTER_PARTY_NAME);
    OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.COUNTER_PARTY_NAME=" + counterPartyName);
    // A null name leaves "Customer: " followed only by a newline.
    if (null != counterPartyName)
    {
      pdfFax.add(counterPartyName);
      OTCLogManager.debug( CLASS, "Info - pdfFax.add(" + counterPartyName + ")");
      pdfFax.add("\n");
    }
    else
    {
      pdfFax.add("\n");
    }

    OTCLogManager.debug( CLASS, "Info - Complete generateSummaryStmtHeaderCounterPartyNamePDF()");
  }

  /**
   * generateSummaryStmtHeaderPDF
   */
  private void generateSummaryStmtHeaderPDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
    throws OTCDocumentException
  {
    OTCLogManager.debug(CLASS, "Info - Entering generateSummaryStmtHeaderPDF()");

    // This call order fixes the header layout: logo, company name and address first, then the
    // close-of-business line, then the customer line.
    generateSummaryStmtHeaderCompanyNamePDF( summaryObj, pdfFax);
    generateSummaryStmtHeaderMTMMarketDataDatePDF( summaryObj, pdfFax);
    generateSummaryStmtHeaderCounterPartyNamePDF( summaryObj, pdfFax);

    OTCLogManager.debug( CLASS, "Info - Complete generateSummaryStmtHeaderPDF()");
  }

  /**
   * generateSummaryStmtCoverPageBodyNotePDF
   */
  private void generateSummaryStmtCoverPageBodyNotePDF(CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
  	throws OTCDocumentException
  {
    OTCLogManager.debug( CLASS,
      "Info - Entering generateSummaryStmtCoverPageBodyNotePDF()");

    String summaryBodyNote1 = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE1);

    // The two newlines end the fax line and leave a blank line before the first note. The notes
    // are passed to pdfFax without a null check, each on its own line.
    pdfFax.add( "\n");
    pdfFax.add( "\n");
    pdfFax.add( summaryBodyNote1);
    OTCLogManager.debug( CLASS, "Info - pdfFax.add(summaryBodyNote1)");

    String summaryBodyNote2 = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE2);
    pdfFax.add( "\n");
    pdfFax.add( summaryBodyNote2);
    OTCLogManager.debug( CLASS, "Info - pdfFax.add(summaryBodyNote2)");

    String summaryBodyNote3 = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE3);
    pdfFax.add( "\n");
    pdfFax.add( summaryBodyNote3);
    OTCLogManager.debug( CLASS, "Info - pdfFax.add(summaryBodyNote3)");

    String summaryBodyNote4 = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SUMMARY_BODY_NOTE4);
    pdfFax.add( "\n");
    pdfFax.add( summaryBodyNote4);
    OTCLogManager.debug( CLASS, "Info - pdfFax.add(summaryBodyNote4)");

    OTCLogManager.debug( CLASS,
      "Info - Complete generateSummaryStmtCoverPageBodyNotePDF()");
  }

  /**
   * generateSummaryStmtCoverPagePDF
   */
  private void generateSummaryStmtCoverPagePDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
    throws OTCDocumentException
  {
    OTCLogManager.debug( CLASS,
      "Info - Entering generateSummaryStmtCoverPagePDF()");

    pdfFax.add("Attention: ");
    OTCLogManager.debug( CLASS, "Info - pdfFax.add(Attention: )");
    String contactPerson = (String)
      summaryObj.getValue( CollateralSummaryStmtComponents.CONTACT_PERSON);
    OTCLogManager.debug( CLASS, "Info - summaryObj.getValue(CollateralSummaryStmtComponents.CONTACT_PERSON)=" + contactPerson);

    // A known contact is framed by six spaces on each side. A missing one is replaced by a run of
    // spaces so "Fax:" is not pushed against the label.
    if (null != contactPerson)
    {
      pdfFax.add("      ");
      pdfFax.add( contactPerson);
      OTCLogManager.debug( CLASS, "Info - pdfFax.add(" + contactPerson + ")");
      pdfFax.add("      ");
    }
    else
    {
      // pad the space a contact person would take
      pdfFax.add("                   ");
    }

    String contactFax = null;
    // The fax line is not ended here; the body-note method starts with newlines that close it.
    pdfFax.add("Fax: ");
    OTCLogManager.debug( CLASS, "Info - pdfFax.add(Fax: )");
    contactFax = (String) summaryObj.getValue(CollateralSummaryStmtComponents.CONTACT_FAX);
    OTCLogManager.debug( CLASS, "Info - summaryObj.getValue(CollateralSummaryStmtComponents.CONTACT_FAX)=" + contactFax);
    if (null != contactFax)
    {
      pdfFax.add(contactFax);
      OTCLogManager.debug(CLASS, "Info - pdfFax.add(" + contactFax + ")");
    }
    else
    {
      OTCLogManager.debug( CLASS, "Info - contactFax is null");
    }

    generateSummaryStmtCoverPageBodyNotePDF(summaryObj, pdfFax);

    OTCLogManager.debug( CLASS,
      "Info - Complete generateSummaryStmtCoverPagePDF()");
  }



  /**
   * generateSummaryStmtBasicAcctsIndAmtsPDF
   */
  private void generateSummaryStmtBasicAcctsIndAmtsPDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
    throws OTCDocumentException
  {
    OTCLogManager.debug( CLASS,
      "Info - Entering generateSummaryStmtBasicAcctsIndAmtsPDF()");

    BigDecimal indAmtExposure = (BigDecimal)
      summaryObj.getValue(CollateralSummaryStmtComponents.IND_AMT_EXPOSURE);
    OTCMoney otcIndAmtExposure = null;
    if (null != indAmtExposure)
    {
      otcIndAmtExposure = new OTCMoney(indAmtExposure);
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.IND_AMT_EXPOSURE=" + otcIndAmtExposure.print());
    }
    else
    {
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.IND_AMT_EXPOSURE=null");
    }
    CurrencyEnumeration indAmtExposureCurrency = null;
    indAmtExposureCurrency = (CurrencyEnumeration)
      summaryObj.getValue(CollateralSummaryStmtComponents.IND_AMT_EXPOSURE_CURRENCY);
    if (null != indAmtExposureCurrency)
    {
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.IND_AMT_EXPOSURE_CURRENCY=" + indAmtExposureCurrency.toString());
    }
    else
    {
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.IND_AMT_EXPOSURE_CURRENCY=null");
    }

    // A missing currency falls back to USD so the shortName() calls below never meet null. The
    // amount itself is not defaulted here, and its null case is handled when the row is built.
    if (null == indAmtExposureCurrency)
    {
      indAmtExposureCurrency = CurrencyEnumeration.USD;
    }

    BigDecimal indAmtPosition = (BigDecimal)
      summaryObj.getValue(CollateralSummaryStmtComponents.IND_AMT_POSITION);
    // The empty OTCMoney is never printed, because the null branch below writes "0.00" directly.
    OTCMoney otcIndAmtPosition = (indAmtPosition == null) ? new OTCMoney() : new OTCMoney(indAmtPosition);
    if (null != indAmtPosition)
    {
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.IND_AMT_POSITION=" + otcIndAmtPosition.print());
    }
    else
    {
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.IND_AMT_POSITION=null");
    }
    CurrencyEnumeration indAmtPositionCurrency = null;
    indAmtPositionCurrency = (CurrencyEnumeration)
      summaryObj.getValue(CollateralSummaryStmtComponents.IND_AMT_POSITION_CURRENCY);
    if (null != indAmtPositionCurrency)
    {
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.IND_AMT_POSITION_CURRENCY=" + indAmtPositionCurrency.shortName());
    }
    else
    {
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.IND_AMT_POSITION_CURRENCY=null");
    }

    if (null == indAmtPositionCurrency)
    {
      indAmtPositionCurrency = CurrencyEnumeration.USD;
    }

    String outString = null;
    /* Independent Amounts Required */
    pdfFax.beginRow();
    outString = new String("Independent Amount Required");
    pdfFax.addColumnForString( outString, 0);

    if (null != indAmtExposure)
    {
      // Zero is tested through floatValue, so a nonzero BigDecimal too small for a float, such as
      // 1E-50, becomes 0.0f and prints as "0.00".
      if (0 != indAmtExposure.floatValue())
      {
        outString = new String( otcIndAmtExposure.print() + "  " + indAmtExposureCurrency.shortName());
      }
      else
      {
        OTCLogManager.debug( CLASS, "Info - Independent Amount Required for this CP is 0.");
        outString = new String("0.00" + "  " + indAmtExposureCurrency.shortName());
      }
    }
    else
    {
      OTCLogManager.debug( CLASS, "Info - Independent Amount Required for this CP is null.");
      outString = new String("0.00" + "  " + indAmtExposureCurrency.shortName());
    }
    // Every row built in this method has three columns: the label, the amount, and a single-space
    // filler.
    pdfFax.addColumnForString( outString, 2);
    pdfFax.addColumnForString( " ", 2);
    pdfFax.endRow();

    /* Independent Amounts Posted */
    pdfFax.beginRow();
    outString = new String("Independent Amount Pledged");
    pdfFax.addColumnForString( outString, 0);

    if (null != indAmtPosition)
    {
      if (0 != indAmtPosition.floatValue())
      {
        outString = new String( otcIndAmtPosition.print() + "  "
          + indAmtPositionCurrency.shortName());
      }
      else
      {
        OTCLogManager.debug( CLASS, "Info - Independent Amount Position for this CP is 0.");
        outString = new String(
          "0.00" + "  " + indAmtPositionCurrency.shortName());
      }
    }
    else
    {
      OTCLogManager.debug( CLASS, "Info - Independent Amount Position for this CP is null.");
      outString = new String(
        "0.00" + "  " + indAmtPositionCurrency.shortName());
    }
    pdfFax.addColumnForString( outString, 2);
    pdfFax.addColumnForString( " ", 2);
    pdfFax.endRow();

    OTCLogManager.debug( CLASS,
      "Info - Complete generateSummaryStmtBasicAcctsIndAmtsPDF()");
  }

  /**
   * generateSummaryStmtBasicAcctsTotalCltlPledgedPDF
   */
  private void generateSummaryStmtBasicAcctsTotalCltlPledgedPDF(
    CollateralSummaryStmtDataObject summaryObj, PDFDocument pdfFax)
    throws OTCDocumentException
  {
    OTCLogManager.debug( CLASS,
      "Info - Entering generateSummaryStmtBasicAcctsTotalCltlPledgedPDF()");

    String outString = null;

    /* Total Collateral Pledged to the bank or to the customer */
    pdfFax.beginRow();

    BigDecimal totalCltlPledged = (BigDecimal)
      summaryObj.getValue(CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED);
    if (null != totalCltlPledged)
    {
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED=" + totalCltlPledged.floatValue());
    }
    else
    {
      OTCLogManager.debug( CLASS, "Info - CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED=null");
    }

    CurrencyEnumeration totalCltlPledgedCurrrency = (CurrencyEnumeration)
      summaryObj.getValue(CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED_CURRENCY);
    if (null == totalCltlPledgedCurrrency)
    {
      totalCltlPledgedCurrrency = CurrencyEnumeration.USD;
    }

    // The sign of the total picks the label. Null, zero and positive totals get the bank line, and
    // only a negative total gets the CUSTOMER line. For example, -500 gives "Total Collateral
    // Pledged to CUSTOMER".
    if ((null == totalCltlPledged) || (0 <= totalCltlPledged.floatValue()))
    {
      outString = new String("Total Collateral Pledged to Acme Bank");
    }
    else if (0 > totalCltlPledged.floatValue())
    {
      outString = new String("Total Collateral Pledged to CUSTOMER");
    }
    pdfFax.addColumnForString( outString, 0);

    // The amount column follows the same split. Null and zero both print "0.00" plus the currency
    // short name, and any nonzero value, negative included, goes through OTCMoney.print.
    // BigDecimal.floatValue never yields NaN, so one branch always replaces the label text in
    // outString before it is added.
    if (null == totalCltlPledged)
    {
      OTCLogManager.debug( CLASS, "Info - Total Collateral Pledged for this CP is null.");
      outString = new String(
        "0.00" + "  " + totalCltlPledgedCurrrency.shortName());
    }
    else if (0 == totalCltlPledged.floatValue())
    {
      OTCLogManager.debug( CLASS, "Info - Total Collateral Pledged for this CP is 0.");
      outString = new String(
        "0.00" + "  " + totalCltlPledgedCurrrency.shortName());
    }
    else if ((0 < totalCltlPledged.floatValue()) || (0 > totalCltlPledged.floatValue()))
    {
      OTCMoney otcTotalCltlPledged = new OTCMoney(
        totalCltlPledged);
      outString = new String(
        otcTotalCltlPledged.print()
        + "  " + totalCltlPledgedCurrrency.shortName());
    }
    pdfFax.addColumnForString( outString, 2);
    pdfFax.addColumnForString( " ", 2);
    pdfFax.endRow();

    OTCLogManager.debug( CLASS,
    "Info - Complete generateSummaryStmtBasicAcctsTotalCltlPledgedPDF()");
  }

}
