package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.mddb.Index;
import com.ralbenia.oasys.dbobject.mddb.IndexObservationComponents;
import com.ralbenia.oasys.dbobject.mddb.IndexObservationDataObject;
import com.ralbenia.oasys.dbobject.mddb.IndexObservationQuery;
import com.ralbenia.oasys.dbobject.mddb.MarketDataDefinitionComponents;
import com.ralbenia.oasys.dbobject.mddb.MarketDataDefinitionDataObject;
import com.ralbenia.oasys.dbobject.mddb.MarketDataDefinitionQuery;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.MarketDataServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyUtility;
import com.ralbenia.oasys.util.primitive.DefaultExceptionHandler;
import com.ralbenia.oasys.util.primitive.MarketDataClassEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.text.ParseException;
import java.util.Hashtable;

public class MarketDataServices extends AbstractServices {

    private ListServices listServices = null;
    /**
     * Null until initializeForexIndex runs. The conversion methods then look each index up in the
     * database.
     */
    public OTCCollection ForexIndices = null;
    /**
     * Static, so it is shared by all instances and built once by whichever instance first needs
     * it.
     */
    static Hashtable g_euroList = null;


    static Class cachedClass;
    /**
     * The class lookup is done once and kept in the static field. Each instance still sets CLASS.
     */
    protected void setClass() {
        Class c = cachedClass;
        if (c == null) {
            try {
                c = Class.forName("com.ralbenia.oasys.services.MarketDataServices");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedClass = c;
        }
        CLASS = c;
    }

    /**
     * Provides Default Constructor
     * @throws DBConnectionFailedException
     */
    public MarketDataServices() throws DBConnectionFailedException {
        // This must come first, because registerClass and info use CLASS.
        setClass();
        OTCLogManager.registerClass(CLASS);
        OTCLogManager.info(CLASS, "INFO - Entering MarketDataServices()");
    }

    /**
   * Initializes member variable ForexIndices. This should always
   * be called before using convertToReportingCurrency to add some performance
   */
  public void initializeForexIndex(){

    // Both plain and EMU forex classes are loaded, each at the previous business day of its
    // calendar. Conversions check this cache before the database.
    OTCCollection marketDataClass = new OTCCollection();
    marketDataClass.add(MarketDataClassEnumeration.FOREX_INDEX);
    marketDataClass.add(MarketDataClassEnumeration.EMU_FOREX_INDEX);
    ForexIndices = getIndicesByClass(marketDataClass);

  }

  /**
   * retrieveMarketDataDefintion
   * Returns the Market Data Info BO for a specified MarketObjectID or MarketObjectName.
   * Returns null if both are null, and an empty BO unless exactly one row is found.
   * @param Integer mddID, String indexName
   * @exception None.
   */
  public MarketDataDefinitionDataObject retrieveMarketDataDefintion(Integer mddID, String indexName) {
    OTCCollection marketDataCollection = null;
    MarketDataDefinitionQuery query = new MarketDataDefinitionQuery();
    // mddID takes precedence over indexName when both are given.
    if (mddID != null){
      query.setComponentValue (MarketDataDefinitionComponents.MARKET_DATA_OBJECT_I_D, mddID);
    } else if (indexName != null) {
      query.setComponentValue (MarketDataDefinitionComponents.MARKET_DATA_OBJECT_NAME, indexName);
    } else {
      return null;
    }
    MarketDataDefinitionDataObject mobject = new MarketDataDefinitionDataObject();
    marketDataCollection = new OTCCollection();
    try {
      // A failed retrieval is reported and leaves the collection empty, so the empty object is
      // returned.
      retrieveDataObject(mobject, query, marketDataCollection);
    } catch(RetrieveFailedException ex) {
      System.out.println("Retrieval of retrieveMarketDataDefintion query FAILED");
      DefaultExceptionHandler.processException(ex);
    }
    catch(DBConnectionFailedException ex) {
      System.out.println("There were problems connecting to the OASYS database.\n"
          + "Please contact programming staff.");
      DefaultExceptionHandler.processException(ex);
    }
    catch(InvalidSecurityOperationException e) {
        e.printStackTrace();
    }
    catch(DataObjectSecurityBreachException e) {
        e.printStackTrace();
    }
    catch(SecurityBreachException e) {
        e.printStackTrace();
    }

    // Zero rows, or more than one, return the freshly built object rather than null.
    if (marketDataCollection.size() == 1) {
      mobject = (MarketDataDefinitionDataObject)marketDataCollection.elementAt(0);
    }
    return mobject;
  }

  /**
   * retrieveMarketDataDefintionByClass
   * Returns the Market Data Info BO for a specified MarketObjectClass
   * in the form of a OTCCollection
   * @param MarketDataClassEnumeration classType
   * @exception None.
   */
  public OTCCollection retrieveMarketDataDefintionByClass(MarketDataClassEnumeration classType) {
    OTCCollection marketDataCollection = new OTCCollection();
    MarketDataDefinitionQuery query = new MarketDataDefinitionQuery();
    if (classType != null){
      query.setComponentValue (MarketDataDefinitionComponents.CLASS, classType);
    } else {
      return marketDataCollection;
    }
    MarketDataDefinitionDataObject mobject = new MarketDataDefinitionDataObject();
    try {
      // A failed retrieval is reported and gives an empty collection, the same as a class with no
      // definitions.
      retrieveDataObject(mobject, query, marketDataCollection);
    } catch(RetrieveFailedException ex) {
      System.out.println("Retrieval of retrieveMarketDataDefintion query FAILED");
      DefaultExceptionHandler.processException(ex);
    }
    catch(DBConnectionFailedException ex) {
      System.out.println("There were problems connecting to the OASYS database.\n"
          + "Please contact programming staff.");
      DefaultExceptionHandler.processException(ex);
    }
    catch(InvalidSecurityOperationException e) {
      e.printStackTrace();
    }
    catch(DataObjectSecurityBreachException e) {
      e.printStackTrace();
    }
    catch(SecurityBreachException e) {
      e.printStackTrace();
    }

    return marketDataCollection;
  }


  /**
   * retrieveIndexObservation
   * Returns the Index Observation Info BO for a specified MarketObjectID
   * and quote date in the form of a OTCCollection
   * @param Integer mddID, Integer quoteDate, boolean selectAllFlag. With a quote date, selectAllFlag
   * returns all observations from that date on, otherwise only the one on that date. Without a quote
   * date, selectAllFlag returns all observations, otherwise those of the last 3 months.
   * @exception None.
   */
  public OTCCollection retrieveIndexObservation(Integer mddID, Integer quoteDate, boolean selectAllFlag) {
    OTCDate today = new OTCDate();
    OTCDate previousDate = today.addMonths(-3);
    Integer date = previousDate.printAsInteger();
    String selectClause = null;

    IndexObservationQuery query = new IndexObservationQuery();
    // There are four cases. A date with selectAll gives rows from that date on, ordered by
    // QuoteDate. A date without selectAll gives the row for that exact date. No date with
    // selectAll gives all rows. No date without selectAll gives rows from three months before
    // today on, ordered.
    if (quoteDate != null){
      if (selectAllFlag)
      {
          // mddID must not be null here, because intValue() is called on it.
          selectClause = new StringBuffer("select * from IndexObservation where MarketDataObjectID = ").
                    append(mddID.intValue()).append(" and QuoteDate >= ").append(quoteDate.intValue()).
                    append(" order by QuoteDate ").toString();
        query.setQuery(selectClause);

      }
      else
      {
        query.setComponentValue (IndexObservationComponents.MARKET_DATA_OBJECT_I_D, mddID);
        query.setComponentValue (IndexObservationComponents.QUOTE_DATE, quoteDate);
      }
    } else {
        if (selectAllFlag)
        {
           query.setComponentValue (IndexObservationComponents.MARKET_DATA_OBJECT_I_D, mddID);
        }
        else
        {
            // mddID must not be null here, because intValue() is called on it.
            selectClause = new StringBuffer("select * from IndexObservation where MarketDataObjectID = ").
                    append(mddID.intValue()).append(" and QuoteDate >= ").append(date.intValue()).
                    append(" order by QuoteDate ").toString();
            query.setQuery(selectClause);
        }
    }
    IndexObservationDataObject indexObsObject = new IndexObservationDataObject();
    OTCCollection coll = new OTCCollection();
    try {
      // A failed retrieval is reported and gives an empty collection.
      retrieveDataObject(indexObsObject, query, coll);
    } catch(RetrieveFailedException ex) {
      System.out.println("Retrieval of retrieveIndexObservation query FAILED");
      DefaultExceptionHandler.processException(ex);
    }
    catch(DBConnectionFailedException ex) {
      System.out.println("There were problems connecting to the OASYS database.\n"
          + "Please contact programming staff.");
      DefaultExceptionHandler.processException(ex);
    }
    catch(InvalidSecurityOperationException e) {
      e.printStackTrace();
    }
    catch(DataObjectSecurityBreachException e) {
      e.printStackTrace();
    }
    catch(SecurityBreachException e) {
      e.printStackTrace();
    }
    return coll;
  }

  /**
   * getIndexByName
   * Returns the Index for a specified MarketObjectName
   * @param String indexName
   * @return Index
   */
  public Index getIndexByName(String indexName) {
    Index index = getIndexByName(indexName, null, false);
    return index;
  }

  /**
   * getIndexByName
   * Returns the Index for a specified MarketObjectName and Quote Date
   * @param String indexName, Integer quoteDate
   * @return Index
   */
  public Index getIndexByName(String indexName, Integer quoteDate) {
    Index index = getIndexByName(indexName, quoteDate, false);
    return index;
  }

  /**
   * getIndexByName
   * Returns the Index for a specified MarketObjectName and Quote Date
   * @param String indexName, Integer quoteDate, boolean selectAllFlag
   * @return Index
   */
  public Index getIndexByName(String indexName, Integer quoteDate, boolean selectAllFlag) {
    Index index = null;
    // Only a definition carrying an ID produces an Index. Otherwise the result is null.
    MarketDataDefinitionDataObject marketDataObject = retrieveMarketDataDefintion(null, indexName);
    if (marketDataObject != null) {
      Integer mddID = (Integer)marketDataObject.getValue(MarketDataDefinitionComponents.MARKET_DATA_OBJECT_I_D);


      if (mddID != null){
        // quoteDate and selectAllFlag choose the observation rows as in retrieveIndexObservation.
        OTCCollection indexObsRows = retrieveIndexObservation(mddID, quoteDate, selectAllFlag);
        index = new Index(marketDataObject, indexObsRows);
      }
    }
    return index;
  }

  /**
   * getIndicesByClass
   * Returns the Index for all the markets matching the MarketDataClassEnumeration in input collection
   * @param OTCCollection (of MarketDataClassEnumeration)
   * @return OTCCollection (of Index)
   */
  public OTCCollection getIndicesByClass(OTCCollection classCollection) {
    OTCCollection MDObjectCollection = null;
    OTCCollection indexCollection = new OTCCollection();

    // Start from yesterday
    OTCDate today = new OTCDate();
    // The search starts from yesterday and skips weekends. On a Monday, yesterday is day 1
    // (Sunday), so it moves back two more days to Friday. On a Sunday, yesterday is day 7
    // (Saturday), so it moves back one day to Friday.
    OTCDate prevBusinessDay = today.addDays(-1);
    //If Saturday then reduce by one day
    if( prevBusinessDay.getDayOfWeek( )== 7)
    	prevBusinessDay = prevBusinessDay.addDays(-1);
    //If Sunday then reduce by two days
    else if(prevBusinessDay.getDayOfWeek( )== 1)
    	prevBusinessDay = prevBusinessDay.addDays(-2);
    OTCDate prevDayHolder = prevBusinessDay.addDays( 0);


    //For each index, holidays of its calendar are skipped back to the previous business day.

    OTCLogManager.debug(CLASS, new StringBuffer( "MARKETDATA for date " ).append(  prevBusinessDay.printAsInteger( ) ).toString( ) );
    // An empty class collection gives an empty result.
    if (classCollection.size() > 0) {
      for (int j=0; j<classCollection.size(); j++){
        // Fetch market data definitions for all the index classes
        MarketDataClassEnumeration classType = (MarketDataClassEnumeration)classCollection.get(j);
        // Null entries in the class collection are skipped.
        if (classType != null) {
          MDObjectCollection = retrieveMarketDataDefintionByClass(classType);
          // loop around each market data object (i.e. OTCIndex) and get the corresponding index object.
          for (int i=0; i<MDObjectCollection.size(); i++){
            // Each index starts again from the same previous business day, so one index's holiday
            // walk does not shift the date used for the next.
            prevBusinessDay = prevDayHolder.addDays( 0);
            String indexName = null;
            Index index = null;
            MarketDataDefinitionDataObject marketDataObject = (MarketDataDefinitionDataObject)MDObjectCollection.get(i);
            if (marketDataObject != null) {
              indexName = (String)marketDataObject.getValue(MarketDataDefinitionComponents.MARKET_DATA_OBJECT_NAME);
            }

            CalendarMask indexCalMask = marketDataObject.getAccessCalendars( );
            if( indexCalMask != null)
            {
                // The walk goes back one day at a time until the index's calendar mask marks the
                // day as a business date. The mask must mark some earlier day, or the loop does
                // not end.
                while(!prevBusinessDay.isBusinessDate( indexCalMask))
                {
                    prevBusinessDay = prevBusinessDay.addDays( -1);

                }
            }
            if (indexName != null) {
              index = getIndexByName(indexName,prevBusinessDay.printAsInteger());
            }
            // Names with no usable definition are left out, so the result can hold fewer indices
            // than definitions.
            if (index != null) {
              indexCollection.add(index);
            }
          }
        }
      }
      return indexCollection;
    }
    return indexCollection;
  }

  /**
   * convertToReportingCurrencyAmount
   * Convert the input amount in the original currency to a reporting currency amount based on the
   * input quote date. If the quote date is null, today's date is used. If the original amount or
   * currency is null, the method simply returns null object. If the reporting currency is null,
   * USD is taken to be the default reporting currency.
   *   Returns the converted amount of money based on the rate on the input quote date or, if there
   *   is none, the latest available rate. If no direct index exists between two non-USD currencies,
   *   the conversion goes through USD.
   *
   * @param OTCMoney originalAmount, CurrencyEnumeration originalCurrency,CurrencyEnumeration reportingCurrency, Integer quoteDate
   * @return OTCMoney
   * @exception MarketDataServicesException if no index for the currency pair is found
   */
  public OTCMoney convertToReportingCurrencyAmount (OTCMoney originalAmount, CurrencyEnumeration originalCurrency,CurrencyEnumeration reportingCurrency, Integer quoteDate) throws MarketDataServicesException {
    OTCLogManager.debug(CLASS, new StringBuffer( "convertToReportingCurrencyAmount: ENTER->" ).append( originalCurrency ).append(", ").append(reportingCurrency).append(", ").append(quoteDate).toString( ));
    OTCMoney reportingAmount = null;
    Index index = null;
    boolean forexSense = false;
    String indexName1 = null, indexName2 = null;
    Double rate = null;
    // A null amount or currency gives null, not an exception.
    if (originalAmount == null || originalCurrency == null) {
      return null;
    }
    if (reportingCurrency==null)
    {
      //default reporting currency is USD
      reportingCurrency = CurrencyEnumeration.USD;
    }
    //the amount is same is the two currencies are same
    if (originalCurrency.getValue() == reportingCurrency.getValue())
    {
      return originalAmount;
    }
    // A zero amount converts to zero in any currency, so no index lookup is made.
    if (originalAmount.doubleValue() == 0)
    {
      return originalAmount;
    }
    // A null quote date means today, as an integer date.
    if (quoteDate == null)
    {
      OTCDate today = new OTCDate();
      quoteDate = today.printAsInteger();
    }

    //Find the index to query on
    try {
      indexName1 = createIndexName(originalCurrency,reportingCurrency);
      indexName2 = createIndexName(reportingCurrency,originalCurrency);
    } catch (ListServicesException e1) {
      MarketDataServicesException m = new MarketDataServicesException(e1,e1.getMessage());
      throw m;
    } catch (SecurityBreachException e1) {
      MarketDataServicesException m = new MarketDataServicesException(e1,e1.getMessage());
      throw m;
    }
    OTCLogManager.debug(CLASS, new StringBuffer( "convertToReportingCurrencyAmount: indexName1=" ).append(indexName1).append(", indexName2=").append(indexName2).toString( ));
    if (ForexIndices!=null)
    {
      OTCLogManager.debug(CLASS, new StringBuffer( "convertToReportingCurrencyAmount: ForexIndices.size()=" ).append(ForexIndices.size()).toString( ));
    }
    //Get the correct index
    if ( indexName1 != null ||  indexName2 != null )
    {
      if ( ForexIndices != null && ForexIndices.size( ) >0)
      {
        for (int i=0; i<ForexIndices.size(); i++){
          index = (Index)ForexIndices.get(i);
          // The loop keeps index only on a match. Every non-matching entry resets it to null, so a
          // full pass without a match leaves null.
          if (index.getIndexName().equals(indexName1) ||index.getIndexName().equals(indexName2)) {
            break;
          }else{
            index = null;
          }
        }
        // With a populated cache, a pair missing from it fails here when one side is USD. Otherwise
        // the database lookup and the route through USD below are reached, as they are when the
        // cache is empty or the cached rate is missing or zero.
        if (index == null && (originalCurrency == CurrencyEnumeration.USD || reportingCurrency == CurrencyEnumeration.USD)) {
          String message = new String( new StringBuffer("FAILURE: Index not found, so conversion cannot happen. indexName1=").
              append(indexName1).append(", indexName2=").append(indexName2).toString( ) );
          throw new MarketDataServicesException(null, message.toString()) {};
        }
        if (index != null)
          rate = index.getIndexObservationValue(quoteDate);
      }
      // A missing or zero rate from the cache is retried against the database: first the name in
      // the requested orientation, then the reversed one.
      if (rate == null || rate.doubleValue()==0.0) {
        index = getIndexByName(indexName1, quoteDate);
        if (index == null) {
          index = getIndexByName(indexName2, quoteDate);
          if (index == null) {
            // When neither side is USD and no index exists in either orientation, the amount is
            // converted to USD and then from USD. Each leg has USD on one side, so the recursion
            // stops after one more level. For example, GBP to JPY becomes GBP to USD, then USD to
            // JPY.
            if((originalCurrency != CurrencyEnumeration.USD) && (reportingCurrency != CurrencyEnumeration.USD))
            {
            	try {
            		OTCMoney usdAmount = convertToReportingCurrencyAmount(originalAmount,originalCurrency,CurrencyEnumeration.USD, quoteDate);
            		reportingAmount = convertToReportingCurrencyAmount(usdAmount,CurrencyEnumeration.USD,reportingCurrency,quoteDate);
            		return reportingAmount;
            	} catch (MarketDataServicesException e1) {
                    // A failure on either USD leg is rethrown with only its message.
                    throw new MarketDataServicesException(null, e1.getMessage()) {};
                }

            }
            else{
            	String message = new String( new StringBuffer("FAILURE: Index not found, so conversion cannot happen. indexName1=").
            			append(indexName1).append(", indexName2=").append(indexName2).toString( ) );
            	throw new MarketDataServicesException(null, message.toString()) {};
            }
          }
        }
        // Get the quoted rate on the input query date
        rate = index.getIndexObservationValue(quoteDate);
      }
      OTCLogManager.debug(CLASS, new StringBuffer( "convertToReportingCurrencyAmount: index=" ).append( index.getIndexName()).toString( ));
      if (index != null) {
        CurrencyEnumeration localNumerCurr = new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED);
        CurrencyEnumeration localDenomCurr = new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED);

        try{
          // If this fails, forexSense stays false, so the result is null rather than an exception.
          forexSense = forexConversionSense(index, quoteDate);
        } catch (MarketDataServicesException e){
          OTCLogManager.info(CLASS, new StringBuffer( "FAILURE: forexConversionSense() for " ).append( index.getIndexName()).toString( ));
        }
        OTCLogManager.debug(CLASS, new StringBuffer( "convertToReportingCurrencyAmount: forexSense=" ).append(forexSense).toString( ));

        // When the sense check fails, or the original currency matches neither side of the index,
        // reportingAmount stays null and null is returned.
        if (forexSense)
        {
          localNumerCurr = index.getNumeratorCurrency();
          localDenomCurr = index.getDenominatorCurrency();
          // Fetch the latest rate if there are no/zero (for a quoted date) rates
          if(rate == null || rate.doubleValue()==0.0)
          {
            // With no rate or a zero rate for the quote date, the last observation before it is
            // used (see getLatestIndexRate).
            rate = getLatestIndexRate(index.marketDataID, quoteDate, index.isEMUIndex());
          }
          OTCLogManager.debug(CLASS, new StringBuffer( "convertToReportingCurrencyAmount: rate=" ).append( rate).toString( ));
          if(rate != null && rate.doubleValue()!=0.0)
          {
            // The index rate R is numerator units per one denominator unit. With R = 2, 100
            // numerator units become 50 denominator units, and 100 denominator units become 200
            // numerator units.
            if (originalCurrency.shortName().equals(localNumerCurr.shortName()))
            {
              reportingAmount = new OTCMoney(originalAmount.doubleValue() * (1.0 / rate.doubleValue()));
            } else if (originalCurrency.shortName().equals(localDenomCurr.shortName())){
              reportingAmount = new OTCMoney(originalAmount.doubleValue() * rate.doubleValue());
            } else {
              OTCLogManager.info(CLASS, new StringBuffer( "FAILURE: convertToReportingCurrencyAmount(): as numerator/denominator not matching on " ).append(  index.getIndexName( ) ).toString());
            }
          }
        }
      }
    }
    return reportingAmount;
  }

  public Double getUSDRate (CurrencyEnumeration originalCurrency, Integer quoteDate) throws MarketDataServicesException {
	    OTCLogManager.debug(CLASS, new StringBuffer( "getRate: ENTER->" ).append( originalCurrency ).append(", ").append(quoteDate).toString( ));
	    OTCMoney reportingAmount = null;
	    Index index = null;
	    boolean forexSense = false;
	    String indexName1 = null, indexName2 = null;
	    Double rate = null;
	    if (originalCurrency == null) {
	      return null;
	    }
	    CurrencyEnumeration reportingCurrency = CurrencyEnumeration.USD;
	    //the rate is 1 if the currency is USD
	    if (originalCurrency.getValue() == reportingCurrency.getValue())
	    {
	      // USD to USD is always 1.0, with no lookup.
	      return new Double(1.0);
	    }
	    if (quoteDate == null)
	    {
	      OTCDate today = new OTCDate();
	      quoteDate = today.printAsInteger();
	    }

	    //Find the index to query on
	    try {
	      indexName1 = createIndexName(originalCurrency,reportingCurrency);
	      indexName2 = createIndexName(reportingCurrency,originalCurrency);
	    } catch (ListServicesException e1) {
	      MarketDataServicesException m = new MarketDataServicesException(e1,e1.getMessage());
	      throw m;
	    } catch (SecurityBreachException e1) {
	      MarketDataServicesException m = new MarketDataServicesException(e1,e1.getMessage());
	      throw m;
	    }
	    OTCLogManager.debug(CLASS, new StringBuffer( "getRate: indexName1=" ).append(indexName1).append(", indexName2=").append(indexName2).toString( ));
	    if (ForexIndices!=null)
	    {
	      OTCLogManager.debug(CLASS, new StringBuffer( "getRate: ForexIndices.size()=" ).append(ForexIndices.size()).toString( ));
	    }
	    //Get the correct index
	    if ( indexName1 != null ||  indexName2 != null )
	    {
	      if ( ForexIndices != null && ForexIndices.size( ) >0)
	      {
	        for (int i=0; i<ForexIndices.size(); i++){
	          index = (Index)ForexIndices.get(i);
	          if (index.getIndexName().equals(indexName1) ||index.getIndexName().equals(indexName2)) {
	            break;
	          }else{
	            index = null;
	          }
	        }
	        if (index == null) {
	          String message = new String( new StringBuffer("FAILURE: Index not found, so conversion cannot happen. indexName1=").
	              append(indexName1).append(", indexName2=").append(indexName2).toString( ) );
	          throw new MarketDataServicesException(null, message.toString()) {};
	        }
	        rate = index.getIndexObservationValue(quoteDate);
	      }
	      if (rate == null || rate.doubleValue()==0.0) {
	        index = getIndexByName(indexName1, quoteDate);
	        if (index == null) {
	          index = getIndexByName(indexName2, quoteDate);
	          // Unlike convertToReportingCurrencyAmount, there is no route through another
	          // currency here; a missing pair always throws.
	          if (index == null) {
	            	String message = new String( new StringBuffer("FAILURE: Index not found, so conversion cannot happen. indexName1=").
	    	              append(indexName1).append(", indexName2=").append(indexName2).toString( ) );
	    	            throw new MarketDataServicesException(null, message.toString()) {};
	            }
	          }

	        // Get the quoted rate on the input query date
	        rate = index.getIndexObservationValue(quoteDate);
	      }
	      OTCLogManager.debug(CLASS, new StringBuffer( "getUSDRate: index=" ).append( index.getIndexName()).toString( ));
	      if (index != null) {
	        CurrencyEnumeration localNumerCurr = new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED);
	        CurrencyEnumeration localDenomCurr = new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED);

	        try{
	          forexSense = forexConversionSense(index, quoteDate);
	        } catch (MarketDataServicesException e){
	          OTCLogManager.info(CLASS, new StringBuffer( "FAILURE: forexConversionSense() for " ).append( index.getIndexName()).toString( ));
	        }
	        OTCLogManager.debug(CLASS, new StringBuffer( "getUSDRate: forexSense=" ).append(forexSense).toString( ));

	        if (forexSense)
	        {
	          localNumerCurr = index.getNumeratorCurrency();
	          localDenomCurr = index.getDenominatorCurrency();
	          // Fetch the latest rate if there are no/zero (for a quoted date) rates
	          if(rate == null || rate.doubleValue()==0.0)
	          {
	            rate = getLatestIndexRate(index.marketDataID, quoteDate, index.isEMUIndex());
	          }
	          OTCLogManager.debug(CLASS, new StringBuffer( "getUSDRate: rate=" ).append( rate).toString( ));
	          if(rate != null && rate.doubleValue()!=0.0)
	          {
	            // This returns USD per one unit of the original currency. If the original is the
	            // numerator, R is inverted: with R = 4 the result is 0.25. If it is the
	            // denominator, R is returned as is.
	            if (originalCurrency.shortName().equals(localNumerCurr.shortName()))
	            {
	          	  rate = new Double((1.0 / rate.doubleValue()));
	            } else if (originalCurrency.shortName().equals(localDenomCurr.shortName())){
	          	  //rate is already quoted in the right sense
	            } else {
	              OTCLogManager.info(CLASS, new StringBuffer( "FAILURE: getUSDRate(): as numerator/denominator not matching on " ).append(  index.getIndexName( ) ).toString());
	              rate = null;
	            }
	          }
	        } else {
	          rate = null;
	        }
	      }
	    }
	    // Null is returned when no rate, or no sensible index, was found.
	    OTCLogManager.info( CLASS, new StringBuffer( "RATE: getUSDRate(): is " ).append(  rate).toString( ));
	    return rate;
	  }

  /**
   * createIndexName
   * Create an index name based on the numerator and denominator currencies
   * Between EUR and an EMU currency the index is '<Numerator>_<Denominator>_EMU_FIXED_RATE'
   * For all other pairs the index is '<Numerator>_<Denominator>_SAL_NY_CLOSE_SPOT'
   *
   * @param CurrencyEnumeration numeratorCurrency, CurrencyEnumeration denominatorCurrency
   * @return String
   * @exception ListServicesException, SecurityBreachException
   */
  private String createIndexName(CurrencyEnumeration numeratorCurrency, CurrencyEnumeration denominatorCurrency) throws ListServicesException, SecurityBreachException {

    // Names are "<numerator>_<denominator>_<suffix>". For example, GBP and USD give
    // "GBP_USD_SAL_NY_CLOSE_SPOT". Callers try both argument orders because an index may exist in
    // only one orientation.
    if ((numeratorCurrency.getValue()==CurrencyEnumeration.EUR.getValue() && CurrencyUtility.isEMUCurrency(denominatorCurrency))||
        (denominatorCurrency.getValue()==CurrencyEnumeration.EUR.getValue() && CurrencyUtility.isEMUCurrency(numeratorCurrency)))
    {
      //use EMU_FIXED_RATE
      return new String(numeratorCurrency.shortName() + "_" + denominatorCurrency.shortName() + "_EMU_FIXED_RATE");
    }
    //use SAL_NY_CLOSE_SPOT
    return new String(numeratorCurrency.shortName() + "_" + denominatorCurrency.shortName() + "_SAL_NY_CLOSE_SPOT");
  }

  /**
   * forexConversionSense
   * Returns the forex conversion sense (TRUE/FALSE) for the input index and quote date. The
   * conversion sense is TRUE if -
   * 		1. Numerator and Denominator and not NULL, and
   *     2. If FixedRateEffectiveDate is not NULL AND FixedRateEffectiveDate <= QuoteDate if
   *        the index Class is for EMU_FOREX (i.e. there is an EUR involved in the conversion).
   *
   * @param Index index, Integer quoteDate
   * @return boolean
   */

  private boolean forexConversionSense(Index index, Integer quoteDate) throws MarketDataServicesException{
    boolean sensible = true;
    CurrencyEnumeration localNumer = index.getNumeratorCurrency();
    CurrencyEnumeration localDenom = index.getDenominatorCurrency();
    // An index without both currencies can never be used for conversion.
    if ( localNumer == null || localDenom == null)
    {
      OTCLogManager.info(CLASS, new StringBuffer("Numerator currency or Denominator currency is null in ").append(index.getIndexName()).toString());
      return false;
    }
      if (index.isEMUIndex())
      {
        Integer date = null;
        // need to check for FixedRateEffectiveDate
        date = index.getFixedRateEffectiveDate();
        // An EMU index is usable only from its fixed-rate effective date onward. A null effective
        // date, or one later than the quote date, makes the sense false.
        if (date == null || date.intValue() > quoteDate.intValue())
        {
          OTCLogManager.info(CLASS, new StringBuffer("FixedRateEffectiveDate is null OR is greater than Quote Date for ").append(index.getIndexName()).toString( ));
          sensible = false;
          }
      }
    return sensible;
  }


//Returns the value of the last observation on or before the quote date: over all observations
//for an EMU index, otherwise over those from a week before the quote date on.
  private Double getLatestIndexRate (Integer mddID, Integer quoteDate, boolean isEMUIndex) throws MarketDataServicesException
  {

    OTCDate tempDate = null;
    OTCCollection obsRows = null;
      try {
        // The quote date's integer text must parse as an OTCDate. A parse failure is rethrown as
        // MarketDataServicesException.
        tempDate = new OTCDate(quoteDate.toString());
      } catch (ParseException pe)
      {
        String err = new StringBuffer("Unable to parse quote date. Failed to get latest index rate in MarketDataServices").append(quoteDate.toString()).toString();
        MarketDataServicesException ex = new MarketDataServicesException(pe,err);
        throw ex;
      }

     // For an EMU index the whole history is read. Otherwise only rows from seven days before the
     // quote date onward are read, so a rate older than that week is not found.
     if (isEMUIndex) {
       obsRows = retrieveIndexObservation(mddID, null, true);
     }else{
       obsRows = retrieveIndexObservation(mddID, tempDate.addDays(-7).printAsInteger(), true);
    }
    // No observations in the range gives null.
    if (obsRows==null || obsRows.size()<=0)
    {

     return null;
    }

    // The last row on or before the quote date is taken as the latest. The query with a quote
    // date orders by QuoteDate.
    int last = obsRows.size() - 1;
    while (last >= 0 && ((IndexObservationDataObject)obsRows.elementAt(last)).getQuoteDate().intValue() > quoteDate.intValue())
      last--;
    IndexObservationDataObject obsObject = last < 0 ? null : (IndexObservationDataObject)obsRows.elementAt(last);
    if ( obsObject != null)
      return obsObject.getObsValue();

    return null;

  }

  /**
 * convertToEuroAmount
 * Convert the input amount in the original currency to Euro for any EMU currency.
 * @param OTCMoney originalAmount, CurrencyEnumeration originalCurrency
 * @return OTCMoney, or null if there is no fixed rate for the currency
 * @exception MarketDataServicesException
 */
public OTCMoney convertToEuroAmount (OTCMoney originalAmount, CurrencyEnumeration originalCurrency) throws MarketDataServicesException
{
    if (g_euroList == null)
    {
        constructEuroList( );
    }
    if (g_euroList == null)
    {
        throw new MarketDataServicesException(null, "FAILURE: EMU fixed rate list could not be built, so conversion cannot happen.") {};
    }

    // The key is the currency's short name at its enumeration value, plus "_EUR_EMU_FIXED_RATE".
    // It must match a name cached by constructEuroList.
    String curr = ( String) originalCurrency.getShortNames( ).elementAt( originalCurrency.getValue( ));
    curr = new StringBuffer( String.valueOf( curr ) ).append( "_EUR_EMU_FIXED_RATE"). toString( );
    Integer id = (Integer) g_euroList.get( curr);
    // A currency with no fixed rate to EUR gives null.
    if( id != null )
    {
        IndexObservationQuery query = new IndexObservationQuery( );
        query.setComponentValue( IndexObservationComponents.MARKET_DATA_OBJECT_I_D, id);
        OTCCollection rates = new OTCCollection( );
        try
        {
            dataManager.retrieve( query, new IndexObservationDataObject( ), rates );
        }
        catch ( RetrieveFailedException e )
        {
            e.printStackTrace( );
            throw new MarketDataServicesException( e, e.getMessage( ) );
        }
        catch ( DBConnectionFailedException e )
        {
            e.printStackTrace( );
            throw new MarketDataServicesException( e, e.getMessage( ) );
        }
        catch( SecurityBreachException e )
        {
            e.printStackTrace( );
            throw new MarketDataServicesException( e, e.getMessage( ) );
        }
        // Only the first observation row is used. The amount is divided by it: with a value of 2,
        // 100 becomes 50.
        if( rates.size( ) > 0)
        {
            IndexObservationDataObject rate = ( IndexObservationDataObject) rates.elementAt( 0);
            Double value = ( Double) rate.getValue( IndexObservationComponents.VALUE);
            // A zero rate gives null rather than a division by zero.
            if( value.doubleValue( ) != 0.0)
            {
                return new OTCMoney( originalAmount.doubleValue( ) / value.doubleValue( ), 2); 
            }
        }
            
    }
    
    return null;
}


/**
 * constructEuroList
 * Caches the ids of all market data definitions named '*EUR_EMU_FIXED_RATE' by name.
 */
public void constructEuroList()
{
    // The table is built first and replaces the cached one only when the query succeeds. A failed
    // query leaves the cache as it was, so a null cache is rebuilt on the next call.
    Hashtable euroList = new Hashtable( );
    MarketDataDefinitionQuery query = new MarketDataDefinitionQuery( );
    query.setQuery( "select * from MDDB.dbo.MarketDataDefinition where MarketDataObjectName like '%EUR_EMU_FIXED_RATE'" );
    OTCCollection col = new OTCCollection( );
    try
    {
        dataManager.retrieve( query, new MarketDataDefinitionDataObject( ), col );
    }
    catch( RetrieveFailedException e )
    {
        e.printStackTrace( );
        return;
    }
    catch( DBConnectionFailedException e )
    {
        e.printStackTrace( );
        return;
    }
    catch( SecurityBreachException e )
    {
        e.printStackTrace( );
        return;
    }
    
    for( int i = 0; i < col.size( ); i++ )
    {
        MarketDataDefinitionDataObject md = ( MarketDataDefinitionDataObject) col.elementAt( i);
        String name = ( String) md.getValue( MarketDataDefinitionComponents.MARKET_DATA_OBJECT_NAME );
        Integer id = ( Integer ) md.getValue( MarketDataDefinitionComponents.MARKET_DATA_OBJECT_I_D );
        // When names repeat, the last row's ID wins.
        euroList.put( name, id);
    }
    g_euroList = euroList;
}

/**
 * This is true when a definition with a fixed rate to EUR exists for the currency.
 */
public  boolean isEMU( String sCurr )
{
    if ( g_euroList == null )
    {
        constructEuroList( );
    }
    
    String index = new StringBuffer( String.valueOf( sCurr ) ).append( "_EUR_EMU_FIXED_RATE" ).toString( );
    if( g_euroList == null )
        return false;
    
    Object obj = g_euroList.get( index );
    if( obj != null )
        return true;
    else
        return false;
}

}
