package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbobject.db.IntegerComponents;
import com.ralbenia.oasys.dbobject.db.IntegerDataObject;
import com.ralbenia.oasys.dbobject.odb.CashFlowCorpusComponents;
import com.ralbenia.oasys.dbobject.odb.CashFlowCorpusDataObject;
import com.ralbenia.oasys.dbobject.odb.ProductCorpusMTMComponents;
import com.ralbenia.oasys.dbobject.odb.ProductCorpusMTMDataObject;
import com.ralbenia.oasys.dbobject.odb.ProductCorpusMTMDetailComponents;
import com.ralbenia.oasys.dbobject.odb.ProductCorpusMTMDetailDataObject;
import com.ralbenia.oasys.dbobject.odb.ProductCorpusMTMDetailQuery;
import com.ralbenia.oasys.dbobject.odb.ProductCorpusMTMQuery;
import com.ralbenia.oasys.dbobject.odb.TransactionMTMComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionMTMDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionMTMDetailComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionMTMDetailDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionMTMDetailQuery;
import com.ralbenia.oasys.dbobject.odb.TransactionMTMQuery;
import com.ralbenia.oasys.dbobject.odb.TransactionTableComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionTableDataObject;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DealServicesException;
import com.ralbenia.oasys.util.exception.MarkToMarketServicesException;
import com.ralbenia.oasys.util.exception.MarketDataServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;

/**
 * Services for retrieving mark to market data of transactions and product corpuses
 * and aggregating the marks in a reporting currency.
 */

public class MarkToMarketServices extends AbstractServices {
  private MarketDataServices marketDataServices = null;
  private DealServices dealServices = null;

  /** Constructor to instantiate dependent service classes */
  public MarkToMarketServices() throws DBConnectionFailedException {
      OTCLogManager.registerClass(CLASS);
      // This constructor creates its own DealServices, while the other one shares the instance it
      // is given.
      marketDataServices = new MarketDataServices();
      dealServices = new DealServices();
  }

  /** Overloaded Constructor that can be passed an instance of DealServices object
    * @param ds Instance of the DealServices to be used by the MarkToMarketServices class
    */
  public MarkToMarketServices(DealServices ds)  throws DBConnectionFailedException {
     OTCLogManager.registerClass(CLASS);
      marketDataServices = new MarketDataServices();
      // ds is used unchanged. A null ds makes reverseSign and getTranMarks fail with a
      // NullPointerException when they call it.
      dealServices = ds;
  }

	/**
	 * Sets CLASS to this subclass.
	 */
	protected void setClass(){
        CLASS = MarkToMarketServices.class;
	}

  /**
   * Retrieves lastest transaction mark to market data object by deal, transaction.
   *
   * @param dealKey Deal key.
   * @param txnKey Transaction key.
   * @param valueDate Mark date.
   *
   * @return TransactionMTMDataObject The latest TransactionMTM dataObject matching the specified dealKey
   */
  public TransactionMTMDataObject retrieveLatestTranMTMByDealTran(
    Integer dealKey, Integer txnKey, Integer valueDate) throws MarkToMarketServicesException {
      TransactionMTMDataObject tranObj = null;
      OTCCollection dataObjCollection = new OTCCollection();
      TransactionMTMDataObject dataObject = new TransactionMTMDataObject();
      // The database name is resolved from the data object's table name, so the query goes to
      // whichever database holds that table.
      String database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());

      try {
          TransactionMTMQuery query = new TransactionMTMQuery();

          /* Add the stored procedure call to fetch the MarkToMarket */
          StringBuffer queryStr = new StringBuffer();
          queryStr.append("exec TrxMTMObjByDealTrxAndValueDt");
          // Keys are appended through their string form, so a null key appears as the text null in
          // the procedure call.
          queryStr.append(" @Deal = ");queryStr.append(dealKey);
          queryStr.append(", @TransactionID = ");queryStr.append(txnKey);
          queryStr.append(", @ValueDate = ");queryStr.append(valueDate);

          query.setQuery(queryStr.toString());
          query.setDatabase(database);

          /* Execute query, filling the collection */

          dataManager.retrieve(query, dataObject, dataObjCollection);
      } catch (RetrieveFailedException e) {
          String errMsg = "Unable to retrieve TransactionMTM. ";
          MarkToMarketServicesException d = new MarkToMarketServicesException(e, errMsg);
          throw d;
      }
      catch(DBConnectionFailedException e) {
          String errMsg = "Unable to connect to database ";
          MarkToMarketServicesException d = new MarkToMarketServicesException(e, errMsg);
          throw d;
      }
      catch (SecurityBreachException e) {
          String errMsg = "Security Breach exception ";
          MarkToMarketServicesException d = new MarkToMarketServicesException(e, errMsg);
          throw d;
      }

      // Only the first returned row is used, and null is returned when the procedure yields no
      // rows.
      if (dataObjCollection.size() > 0) {
          tranObj = (TransactionMTMDataObject) dataObjCollection.elementAt(0);
      }
      return tranObj;
  }

  /**
   * Retrieves lastest transaction mark to market detail data objects by deal, transaction.
   *
   * @param dealKey Deal key.
   * @param txnKey Transaction key.
   * @param valueDate Mark date.
   *
   * @return OTCCollection.
   */
  public OTCCollection retrieveLatestTranMTMDetailByDealTran(
    Integer dealKey, Integer txnKey, Integer valueDate) throws MarkToMarketServicesException {
      OTCCollection dataObjCollection = new OTCCollection();
      TransactionMTMDetailDataObject dataObject = new TransactionMTMDetailDataObject();
      // The collection is returned as filled, and it is empty rather than null when no detail rows
      // match.
      String database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());

      try {
          TransactionMTMDetailQuery query = new TransactionMTMDetailQuery();

          /* Add the stored procedure call to fetch the MarkToMarket */
          StringBuffer queryStr = new StringBuffer();
          queryStr.append("exec TrxMTMDtlByDealTrxAndValueDt");
          queryStr.append(" @Deal = ");queryStr.append(dealKey);
          queryStr.append(", @TransactionID = ");queryStr.append(txnKey);
          queryStr.append(", @ValueDate = ");queryStr.append(valueDate);

          query.setQuery(queryStr.toString());
          query.setDatabase(database);

          /* Execute query, filling the collection */
          dataManager.retrieve(query, dataObject, dataObjCollection);

          return dataObjCollection;

      } catch (RetrieveFailedException e) {
          String errMsg = "Unable to retrieve TransactionMTMDetail. ";
          MarkToMarketServicesException d = new MarkToMarketServicesException(e, errMsg);
          throw d;
      }
      catch(DBConnectionFailedException e) {
          String errMsg = "Unable to connect to database ";
          MarkToMarketServicesException d = new MarkToMarketServicesException(e, errMsg);
          throw d;
      }
      catch (SecurityBreachException e) {
          String errMsg = "Security Breach exception ";
          MarkToMarketServicesException d = new MarkToMarketServicesException(e, errMsg);
          throw d;
      }
  }

  /**
   * Retrieves lastest product corpus mark to market data object by deal, transaction and product corpus number.
   *
   * @param dealKey Deal key.
   * @param txnKey Transaction key.
   * @param corpusKey Corpus key.
   * @param valueDate Mark date.
   *
   * @return ProductCorpusMTMDataObject, or null if none was found.
   */
  public ProductCorpusMTMDataObject retrieveLatestCorpusMTMByDealTran(
    Integer dealKey, Integer txnKey, Integer corpusKey, Integer valueDate) throws MarkToMarketServicesException {
      ProductCorpusMTMDataObject corpusObj = null;
      OTCCollection dataObjCollection = new OTCCollection();
      ProductCorpusMTMDataObject dataObject = new ProductCorpusMTMDataObject();
      String database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());

      try {
          ProductCorpusMTMQuery query = new ProductCorpusMTMQuery();

          /* Add the stored procedure call to fetch the MarkToMarket */
          StringBuffer queryStr = new StringBuffer();
          queryStr.append("exec CpsMTMByDealTrxCpsAndValueDt");
          queryStr.append(" @Deal = ");queryStr.append(dealKey);
          queryStr.append(", @TransactionID = ");queryStr.append(txnKey);
          queryStr.append(" , @ProductCorpus = ");queryStr.append(corpusKey);
          queryStr.append(", @ValueDate = ");queryStr.append(valueDate);

          query.setQuery(queryStr.toString());
          query.setDatabase(database);

          /* Execute query, filling the collection */

          dataManager.retrieve(query, dataObject, dataObjCollection);
      } catch (RetrieveFailedException e) {
          String errMsg = "Unable to retrieve TransactionMTM. ";
          MarkToMarketServicesException d = new MarkToMarketServicesException(e, errMsg);
          throw d;
      }
      catch(DBConnectionFailedException e) {
          String errMsg = "Unable to connect to database ";
          MarkToMarketServicesException d = new MarkToMarketServicesException(e, errMsg);
          throw d;
      }
      catch (SecurityBreachException e) {
          String errMsg = "Security Breach exception ";
          MarkToMarketServicesException d = new MarkToMarketServicesException(e, errMsg);
          throw d;
      }

      // Only the first returned row is used. null means no corpus-level mark exists, which makes
      // getCorpusMarks fall back to the detail rows.
      if (dataObjCollection.size() > 0) {
          corpusObj = (ProductCorpusMTMDataObject) dataObjCollection.elementAt(0);
      }
      return corpusObj;

  }

  /**
   * Retrieves lastest product corpus mark to market detail data objects by deal, transaction and product corpus number.
   *
   * @param dealKey Deal key.
   * @param txnKey Transaction key.
   * @param corpusKey Corpus key.
   * @param valueDate Mark date.
   *
   * @return OTCCollection.
   */
  public OTCCollection retrieveLatestCorpusMTMDetailByDealTran(
    Integer dealKey, Integer txnKey, Integer corpusKey, Integer valueDate) throws MarkToMarketServicesException {
      OTCCollection dataObjCollection = new OTCCollection();
      ProductCorpusMTMDetailDataObject dataObject = new ProductCorpusMTMDetailDataObject();
      String database = DBIndex.DB_INDEX.resolveDataBase(dataObject.getTableName());

      try {
          ProductCorpusMTMDetailQuery query = new ProductCorpusMTMDetailQuery();

          /* Add the stored procedure call to fetch the MarkToMarket */
          StringBuffer queryStr = new StringBuffer();
          queryStr.append("exec CpsMTMDlByDealTrxCpsAndValueDt");
          queryStr.append(" @Deal = ");queryStr.append(dealKey);
          queryStr.append(", @TransactionID = ");queryStr.append(txnKey);
          queryStr.append(", @ProductCorpus = ");queryStr.append(corpusKey);
          queryStr.append(", @ValueDate = ");queryStr.append(valueDate);

          query.setQuery(queryStr.toString());
          query.setDatabase(database);

          /* Execute query, filling the collection */
          dataManager.retrieve(query, dataObject, dataObjCollection);

          return dataObjCollection;

      } catch (RetrieveFailedException e) {
          String errMsg = "Unable to retrieve TransactionMTMDetail. ";
          MarkToMarketServicesException d = new MarkToMarketServicesException(e, errMsg);
          throw d;
      }
      catch(DBConnectionFailedException e) {
          String errMsg = "Unable to connect to database ";
          MarkToMarketServicesException d = new MarkToMarketServicesException(e, errMsg);
          throw d;
      }
      catch (SecurityBreachException e) {
          String errMsg = "Security Breach exception ";
          MarkToMarketServicesException d = new MarkToMarketServicesException(e, errMsg);
          throw d;
      }
  }

  /**
   * Reverses the sign of a mark when the corpus party position is short.
   * @param dealKey Key into Deal table.
   * @param txnKey Key into Transaction table.
   * @param corpusKey Key into CashFlowCorpus table.
   * @param originalMark The original mark.
   * @return OTCMoney containing the reversed amount for a short position, the original amount
   *         otherwise, or null if the party position is undefined.
   * @throws MarkToMarketServicesException reporting techincal details to the client.
   */
  public OTCMoney reverseSign(Integer dealKey, Integer txnKey, Integer corpusKey, OTCMoney originalMark)
    throws MarkToMarketServicesException {
    OTCMoney convertedMark = null;

    try {
      LongShortEnumeration partyPosition =
        dealServices.getCorpusPartyPosition(dealKey, txnKey, corpusKey);
      // UNDEFINED returns null so that callers can tell "no position" apart from a zero mark and
      // skip it.
      if (partyPosition == LongShortEnumeration.UNDEFINED)
        return convertedMark;

      // Only SHORT negates the mark. LONG and any other value pass it through unchanged.
      // originalMark must be non-null when the position is SHORT, or the call throws a
      // NullPointerException.
      if (partyPosition == LongShortEnumeration.SHORT)
        convertedMark = originalMark.reverseSign();
      else
        convertedMark = originalMark;
    }
    catch (DealServicesException e) {
      String errMsg = "Unable to get party position for corpus. ";
      MarkToMarketServicesException d = new MarkToMarketServicesException(e, errMsg);
      throw d;
    }
    catch (SecurityBreachException e) {
      String errMsg = "Unable to get party position for corpus.(SecurityBreachExp) ";
      MarkToMarketServicesException d = new MarkToMarketServicesException(e, errMsg);
      throw d;
    }

    return convertedMark;
  }

  /**
   * Retrieves corpus marks (mark or latest mark for detail) get reversed and get converted.
   * to USD on valueDate as a value date.
   *
   * @param dealKey Deal key.
   * @param txnKey Transaction key.
   * @param corpusKey Corpus key.
   * @param valueDate Mark date and amounts valid date.
   *
   * @return OTCMoney.
   */
  public OTCMoney getCorpusMarks(
    Integer dealKey, Integer txnKey, Integer corpusKey, Integer valueDate)
    throws MarkToMarketServicesException, MarketDataServicesException {
      // Defaults to USD as the reporting currency and uses valueDate as the quote date.
      return getCorpusMarks(dealKey, txnKey, corpusKey,
        valueDate,CurrencyEnumeration.USD, valueDate);
  }

  /**
   * Retrieves corpus marks (mark or latest mark for detail) get reversed and get converted.
   * in reporting currency on valueDate as a value date.
   *
   * @param dealKey Deal key.
   * @param txnKey Transaction key.
   * @param corpusKey Corpus key.
   * @param valueDate Mark date and amounts valid date.
   * @param reportingCurrency reporting currency.
   *
   * @return OTCMoney.
   */
  public OTCMoney getCorpusMarks (
    Integer dealKey, Integer txnKey, Integer corpusKey, Integer valueDate, CurrencyEnumeration reportingCurrency)
    throws MarkToMarketServicesException, MarketDataServicesException {
      // valueDate is used as the quote date as well.
      return getCorpusMarks(dealKey, txnKey, corpusKey,
        valueDate, reportingCurrency, valueDate);
  }

  /**
   * Retrieves corpus marks (mark or latest mark for detail) gets reversed and gets converted.
   * in reporting currency on valueDate as value date.
   *
   * @param dealKey Deal key.
   * @param txnKey Transaction key.
   * @param corpusKey Corpus key.
   * @param valueDate Mark date and amounts valid date.
   * @param reportingCurrency reporting currency.
   * @param quoteDate FX quote date (not used; valueDate is used for conversion).
   *
   * @return OTCMoney.
   */
  public OTCMoney getCorpusMarks(
    Integer dealKey, Integer txnKey, Integer corpusKey, Integer valueDate,
    CurrencyEnumeration reportingCurrency, Integer quoteDate)
    throws MarkToMarketServicesException, MarketDataServicesException {
     OTCMoney reportingMark = null;
     // The total starts at zero so that an empty detail list gives 0.0 rather than null.
     OTCMoney totalMarks = new OTCMoney(0.0);
     ProductCorpusMTMDataObject corpusObj = null;
     ProductCorpusMTMDetailDataObject corpusDetailObj = null;
     CurrencyEnumeration currentCurrency = CurrencyEnumeration.UNDEFINED;
     OTCMoney convertedMark = null; // A variable for converted amount if the currencies are different
     OTCMoney originalMark = null; // A variable for original amount

     // The corpus-level mark takes precedence. Detail rows are read only when no corpus-level row
     // exists for this deal, transaction, corpus and value date.
     corpusObj = retrieveLatestCorpusMTMByDealTran(dealKey, txnKey, corpusKey, valueDate);
     if(corpusObj != null) { // No detail need to be retrieved
      // A corpus-level row with a null mark returns null at once. The detail rows are then never
      // read, so they are not used as a fallback.
      if(corpusObj.getValue(ProductCorpusMTMComponents.MARK) == null) {
        return reportingMark; // Returns NULL as mark
      }

       currentCurrency = (CurrencyEnumeration)corpusObj.getValue(ProductCorpusMTMComponents.CURRENCY);
       originalMark= (OTCMoney)corpusObj.getValue(ProductCorpusMTMComponents.MARK);

       // Conversion runs before the sign is reversed. Either order gives the same amount, but
       // reverseSign must see the converted value because that is what is returned.
       if (currentCurrency != reportingCurrency) // Convert if needed
         convertedMark = marketDataServices.convertToReportingCurrencyAmount(originalMark, currentCurrency, reportingCurrency, valueDate);
       else // No need to convert
         convertedMark = originalMark;

       // reverseSign gives null when the party position is UNDEFINED, so this path can return null
       // even when a mark exists.
       convertedMark = reverseSign(dealKey, txnKey, corpusKey, convertedMark);

       return convertedMark;
     }

     OTCCollection corpusDetailsList =
       retrieveLatestCorpusMTMDetailByDealTran(dealKey, txnKey, corpusKey, valueDate);
     // With no detail rows the loop is skipped and the zero starting total is returned, so a
     // corpus with no marks at all gives 0.0 rather than null.
     if(corpusDetailsList.size() >= 1) {
       for(int i = 0; i < corpusDetailsList.size(); i++) {
         corpusDetailObj = (ProductCorpusMTMDetailDataObject)corpusDetailsList.elementAt(i);

         // One detail row with a null mark makes the whole corpus mark null, and any amounts
         // already summed from earlier rows are dropped.
         if(corpusDetailObj.getValue(ProductCorpusMTMDetailComponents.MARK) == null) {
           return reportingMark; // Returns NULL as mark
         }

         originalMark= (OTCMoney)corpusDetailObj.getValue(ProductCorpusMTMDetailComponents.MARK);
         currentCurrency = (CurrencyEnumeration)corpusDetailObj.getValue(ProductCorpusMTMDetailComponents.CURRENCY);

         if (currentCurrency != reportingCurrency) // Convert if needed
           convertedMark = marketDataServices.convertToReportingCurrencyAmount(originalMark, currentCurrency, reportingCurrency, valueDate);
         else // No need to convert
           convertedMark = originalMark;

         // Every detail row is signed with the position of the same corpusKey. A null result means
         // an UNDEFINED position; that row is left out of the sum, and the sum is not nulled.
         convertedMark = reverseSign(dealKey, txnKey, corpusKey, convertedMark);

         if (convertedMark != null)
           totalMarks = totalMarks.add(convertedMark);
       }
     }

     // Example with reporting currency USD, a SHORT position and two detail rows of 100 EUR and 40
     // USD. If 100 EUR converts to 110 USD, the total is -110 + -40 = -150.
     reportingMark = totalMarks;
     return reportingMark;
  }

  /**
   * Retrieves Transaction mark or the sum of the latest detail marks, converted to the
   * reporting currency, plus the marks of each corpus of the transaction.
   *
   * @param dealKey Deal key.
   * @param txnKey Transaction key.
   * @param valueDate AS OF transaction was valid.
   * @param reportingCurrency Reporting currency to use.
   * @param quoteDate FX quote date (not used; valueDate is used for conversion).
   *
   * @return OTCMoney.
   */
  public OTCMoney getTranMarks(
    Integer dealKey, Integer txnKey, Integer valueDate, CurrencyEnumeration reportingCurrency,
    Integer quoteDate)
    throws MarkToMarketServicesException, MarketDataServicesException,
      DealServicesException, SecurityBreachException {
    OTCMoney reportingMark = null;
    OTCMoney totalMarks = new OTCMoney(0.0);
    TransactionMTMDataObject tranMTMObj = null;
    TransactionMTMDetailDataObject tranDetailObj = null;
    CurrencyEnumeration currentCurrency = CurrencyEnumeration.UNDEFINED;
    OTCMoney convertedMark = null; // A variable for converted amount if the currencies are different
    OTCMoney originalMark = null; // A variable for original amount

    TransactionTableDataObject tranObj = null;
    OTCCollection corpusObjList = new OTCCollection();

    CashFlowCorpusDataObject corpusObj = null;

    tranMTMObj = retrieveLatestTranMTMByDealTran(dealKey, txnKey, valueDate);
    // A transaction-level row with a non-null mark is returned alone. Corpus marks are not added
    // to it, and no sign reversal is applied on this path. A row whose mark is null falls through
    // to the detail rows instead.
    if(tranMTMObj != null && tranMTMObj.getValue(TransactionMTMComponents.MARK) != null) { // No detail need to be retrieved
      originalMark= (OTCMoney)tranMTMObj.getValue(TransactionMTMComponents.MARK);
      currentCurrency = (CurrencyEnumeration)tranMTMObj.getValue(TransactionMTMComponents.CURRENCY);

      if (currentCurrency != reportingCurrency) // Convert if needed
        convertedMark = marketDataServices.convertToReportingCurrencyAmount(originalMark, currentCurrency, reportingCurrency, valueDate);
      else // No need to convert
        convertedMark = originalMark;

      return convertedMark;
    }

    OTCCollection tranDetailsList =
      retrieveLatestTranMTMDetailByDealTran(dealKey, txnKey, valueDate);
    if(tranDetailsList.size() >= 1) {
      for(int i = 0; i < tranDetailsList.size(); i++) {
        tranDetailObj = (TransactionMTMDetailDataObject)tranDetailsList.elementAt(i);

        // A null detail mark returns null for the whole transaction before any corpus marks are
        // added.
        if(tranDetailObj.getValue(TransactionMTMDetailComponents.MARK) == null) {
          return reportingMark; // Returns NULL as mark
        }

        originalMark= (OTCMoney)tranDetailObj.getValue(TransactionMTMDetailComponents.MARK);
        currentCurrency = (CurrencyEnumeration)tranDetailObj.getValue(TransactionMTMDetailComponents.CURRENCY);

        if (currentCurrency != reportingCurrency) // Convert if needed
          convertedMark = marketDataServices.convertToReportingCurrencyAmount(originalMark, currentCurrency, reportingCurrency, valueDate);
        else // No need to convert
          convertedMark = originalMark;

        // Transaction detail marks are converted but never sign-reversed; only corpus marks go
        // through reverseSign.
        if (convertedMark != null)
          totalMarks = totalMarks.add(convertedMark);
      }
    }

    // now accumulate mark for each corpus
    tranObj = dealServices.retrieveTransactionByKey(dealKey, txnKey);
    // Corpus marks are added on top of the detail sum only when the transaction-level mark is
    // absent. With no transaction row, only the detail sum is returned.
    if (tranObj != null) {
      corpusObjList= (OTCCollection) tranObj.getValue(TransactionTableComponents.CASH_FLOW_CORPUS);
      for (int j = 0; j < corpusObjList.size(); j++) {
        corpusObj = (CashFlowCorpusDataObject) corpusObjList.elementAt(j);
        // The keys come from each CashFlowCorpus row rather than from the arguments. valueDate is
        // passed as both the value date and the quote date.
        convertedMark = getCorpusMarks(
          (Integer) corpusObj.getValue(CashFlowCorpusComponents.DEAL),
          (Integer) corpusObj.getValue(CashFlowCorpusComponents.TRANSACTION_I_D),
          (Integer) corpusObj.getValue(CashFlowCorpusComponents.PRODUCT_CORPUS),
          valueDate, reportingCurrency, valueDate);

        // A corpus whose mark comes back null is skipped, whereas a null transaction detail mark
        // nulls the whole result.
        if (convertedMark != null)
          totalMarks = totalMarks.add(convertedMark);
      }
    }

    // Example: detail marks summing to 200 plus corpus marks of -50 and null give 150.
    reportingMark = totalMarks;
    return reportingMark;
  }

  /**
   * Dates are matched by the equality of their VALUE, not by object identity, so two separate
   * objects holding the same date count as a match. An element with a null VALUE throws a
   * NullPointerException. The scan is linear, so repeated adds cost size times size.
   */
  public boolean hasDate(OTCCollection c, IntegerDataObject io) {
    for (int i = 0; i < c.size(); i++) {
      IntegerDataObject io2 = (IntegerDataObject)c.elementAt(i);
      if (io2.getValue(IntegerComponents.VALUE).equals(
          io.getValue(IntegerComponents.VALUE)))
        return true;
    }
    return false;
  }

  /**
   * Returns the largest VALUE among the IntegerDataObject elements. Elements of any other type are
   * ignored. Returns -1 for an empty collection or one with no such elements.
   */
  public int getLatestDate(OTCCollection c) {
    int iDate = -1;
    for (int i = 0; i < c.size(); i++) {
      Object o = c.elementAt(i);
      if (o instanceof IntegerDataObject) {
        IntegerDataObject io2 = (IntegerDataObject)c.elementAt(i);
        Integer date = (Integer) io2.getValue(IntegerComponents.VALUE);
        // A null VALUE throws a NullPointerException here.
        if (date.intValue() > iDate)
          iDate = date.intValue();
      }
    }
    return iDate;
  }

  public void addTransactionMTMValueDateList(
    Integer dealKey, Integer txnKey, OTCCollection outputCollection)
    throws MarkToMarketServicesException, SecurityBreachException {
    // Only retrieve and connection failures are wrapped. SecurityBreachException propagates
    // unchanged, as the throws clause declares.
    try {
      OTCCollection c = new OTCCollection();
      TransactionMTMQuery query = new TransactionMTMQuery();
      query.setQuery("select distinct ValueDate from TransactionMTM where Deal = "
                     + dealKey + " and TransactionID = "  + txnKey);
      query.setDatabase("ODB");
      dataManager.retrieve(query, new IntegerDataObject(), c);
      for (int i = 0; i < c.size(); i++) {
        IntegerDataObject io = (IntegerDataObject)c.elementAt(i);
        if (!hasDate(outputCollection, io))
          outputCollection.addElement(io);
      }

      // Each later table is read into its own collection and only dates not yet in
      // outputCollection are appended. Dates shared across the tables therefore appear once.
      query.setQuery("select distinct ValueDate from TransactionMTMDetail where Deal = "
                     + dealKey + " and TransactionID = "  + txnKey);
      // A fresh collection is required so that the loop below walks only this table's rows and not
      // the rows from the previous query.
      c = new OTCCollection();
      dataManager.retrieve(query, new IntegerDataObject(), c);
      for (int i = 0; i < c.size(); i++) {
        IntegerDataObject io = (IntegerDataObject)c.elementAt(i);
        if (!hasDate(outputCollection, io))
          outputCollection.addElement(io);
      }

      query.setQuery("select distinct ValueDate from ProductCorpusMTM where Deal = "
                     + dealKey + " and TransactionID = "  + txnKey);
      c = new OTCCollection();
      dataManager.retrieve(query, new IntegerDataObject(), c);
      for (int i = 0; i < c.size(); i++) {
        IntegerDataObject io = (IntegerDataObject)c.elementAt(i);
        if (!hasDate(outputCollection, io)) {
          outputCollection.addElement(io);
        }
      }

      query.setQuery("select distinct ValueDate from ProductCorpusMTMDetail where Deal = "
                     + dealKey + " and TransactionID = "  + txnKey);
      c = new OTCCollection();
      dataManager.retrieve(query, new IntegerDataObject(), c);
      for (int i = 0; i < c.size(); i++) {
        IntegerDataObject io = (IntegerDataObject)c.elementAt(i);
        if (!hasDate(outputCollection, io))
          outputCollection.addElement(io);
      }
    } catch (RetrieveFailedException e) {
      String errMsg = "Unable to retrieve TransactionMTM. ";
      MarkToMarketServicesException de = new MarkToMarketServicesException(e, errMsg);
      throw de;
    }
    catch(DBConnectionFailedException e) {
      String errMsg = "Unable to connect to database ";
      MarkToMarketServicesException d = new MarkToMarketServicesException(e, errMsg);
      throw d;
    }
  }

  /**
   * Retrieves lastest transaction/corpus mark to market data objects by deal, transaction and value date.
   *
   * @param dealKey Deal key.
   * @param txnKey Transaction key.
   * @param valueDate Mark date.
   * @param collection Collection receiving the retrieved data objects.
   */
  public void retrieveLatestMTMByDealTran(
    Integer dealKey, Integer txnKey, Integer valueDate, OTCCollection collection)
    throws MarkToMarketServicesException {
      try {
          TransactionMTMDataObject dataObject = new TransactionMTMDataObject();
          TransactionMTMQuery query = new TransactionMTMQuery();

          /* Add the stored procedure call to fetch the MarkToMarket */
          StringBuffer queryStr = new StringBuffer();
          // The procedure takes positional arguments in the order deal, transaction, value date. A
          // null key throws a NullPointerException from toString before the query runs.
          queryStr.append("exec TransactionMTMByKey ");
          queryStr.append(dealKey.toString());queryStr.append(", ");
          queryStr.append(txnKey.toString());queryStr.append(", ");
          queryStr.append(valueDate.toString());

          query.setQuery(queryStr.toString());
          query.setDatabase("ODB");


          // One instance of each of the four MTM data object types is handed to dataManager.get
          // along with the query. Results are added to the caller's collection rather than
          // returned.
          OTCCollection DOList = new OTCCollection();
          DOList.addElement(new TransactionMTMDataObject());
          DOList.addElement(new TransactionMTMDetailDataObject());
          DOList.addElement(new ProductCorpusMTMDataObject());
          DOList.addElement(new ProductCorpusMTMDetailDataObject());

          /* Execute query with the list of data object types, filling the collection */
          dataManager.get(query, DOList, collection);

      } catch (RetrieveFailedException e) {
          String errMsg = "Unable to retrieve TransactionMTM. ";
          MarkToMarketServicesException d = new MarkToMarketServicesException(e, errMsg);
          throw d;
      }
      catch(DBConnectionFailedException e) {
          String errMsg = "Unable to connect to database ";
          MarkToMarketServicesException d = new MarkToMarketServicesException(e, errMsg);
          throw d;
      }
  }
}
