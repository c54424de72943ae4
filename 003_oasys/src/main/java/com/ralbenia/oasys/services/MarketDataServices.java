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
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyUtility;
import com.ralbenia.oasys.util.primitive.DefaultExceptionHandler;
import com.ralbenia.oasys.util.primitive.MarketDataClassEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;

/**
 * Market data lookups for definitions, index observations and currency conversion. Retrieval
 * failures are logged or printed, not thrown, so an empty result can also mean a failed query.
 */
public class MarketDataServices extends AbstractServices {

	private ListServices listServices = null;

	/**
	 * Stays null until initializeForexIndex runs. While it is null or empty, every conversion
	 * queries the database instead.
	 */
	public OTCCollection ForexIndices = null;

	protected void setClass() {
		// The Class is looked up by name once and kept in the static field, so later instances
		// reuse it.
		CLASS = marketDataServicesClass == null ? marketDataServicesClass = classForName("com.ralbenia.oasys.services.MarketDataServices")
				: marketDataServicesClass;
	}

	public MarketDataServices() throws DBConnectionFailedException {
		// CLASS must be set before registerClass and the log calls that use it.
		setClass();
		/** Register the class in the OTCLogManager. */
		OTCLogManager.registerClass(CLASS);
		OTCLogManager.info(CLASS, "INFO - Entering MarketDataServices()");
	}

	/**
	 * This function retrieves all supported rate Indexes from MDDB AND caches
	 * them
	 */
	public void initializeForexIndex() {
		// Both classes are loaded so that spot pairs and EMU fixed-rate pairs can be found. Their
		// observations are fetched for the previous business day only.
		OTCCollection marketDataClass = new OTCCollection();
		marketDataClass.add(MarketDataClassEnumeration.FOREX_INDEX);
		marketDataClass.add(MarketDataClassEnumeration.EMU_FOREX_INDEX);
		ForexIndices = getIndicesByClass(marketDataClass);
	}

	/**
	 * This method gets a single marketDataDefinitionDataObject for either a
	 * marketDataDefinitionID (MarketDataObjectID) or for a Market Data Object
	 * Name. A NULL is returned if neither is given; if no single row is found,
	 * an empty data object is returned.
	 * 
	 * @param mddID
	 * @param indexName
	 * @return A MarketDataDefinitionDataObject
	 */
	public MarketDataDefinitionDataObject retrieveMarketDataDefintion(
			Integer mddID, String indexName) {
		OTCCollection marketDataCollection = null;
		MarketDataDefinitionQuery query = new MarketDataDefinitionQuery();

		// When both arguments are given, mddID wins and indexName is ignored.
		if (mddID != null) {
			query.setComponentValue(
					MarketDataDefinitionComponents.MARKET_DATA_OBJECT_I_D, mddID);
		} else if (indexName != null) {
			query.setComponentValue(
					MarketDataDefinitionComponents.MARKET_DATA_OBJECT_NAME,
					indexName);
		} else {
			return null;
		}
		MarketDataDefinitionDataObject mobject = new MarketDataDefinitionDataObject();
		marketDataCollection = new OTCCollection();

		try {
			retrieveDataObject(mobject, query, marketDataCollection);
		} catch (RetrieveFailedException ex) {
			/** Show and log retrieval exception. */
			System.out.println("Retrieval of retrieveMarketDataDefintion query FAILED");
			DefaultExceptionHandler.processException(ex);
		} catch (DBConnectionFailedException ex) {
			System.out.println("There were problems connecting to the "
					+ "OASYS database.\n" + "Please contact programming staff.");
			DefaultExceptionHandler.processException(ex);
		} catch (InvalidSecurityOperationException e) {
			e.printStackTrace();
		} catch (DataObjectSecurityBreachException e) {
			e.printStackTrace();
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}

		// With zero rows or more than one row, the empty object built above is returned. Callers
		// test its MARKET_DATA_OBJECT_I_D rather than testing for null.
		if (marketDataCollection.size() == 1) {
			mobject = (MarketDataDefinitionDataObject) marketDataCollection
					.elementAt(0);
		}
		return mobject;
	}

	/**
	 * This method gets an OTCCollection of marketDataDefinitionDataObjects for a
	 * marketDataClass.
	 * 
	 * @param classType
	 * @return OTCCollection of MarketDataDefintionDataObjects
	 */
	public OTCCollection retrieveMarketDataDefintionByClass(
			MarketDataClassEnumeration classType) {
		OTCCollection marketDataCollection = new OTCCollection();
		MarketDataDefinitionQuery query = new MarketDataDefinitionQuery();

		// A null class yields an empty collection, never null.
		if (classType != null) {
			query.setComponentValue(MarketDataDefinitionComponents.CLASS,
					classType);
		} else {
			return marketDataCollection;
		}
		MarketDataDefinitionDataObject mobject = new MarketDataDefinitionDataObject();

		try {
			retrieveDataObject(mobject, query, marketDataCollection);
		} catch (RetrieveFailedException ex) {
			/** Show and log retrieval exception. */
			System.out.println("Retrieval of retrieveMarketDataDefintion query FAILED");
			DefaultExceptionHandler.processException(ex);
		} catch (DBConnectionFailedException ex) {
			System.out.println("There were problems connecting to the "
					+ "OASYS database.\n" + "Please contact programming staff.");
			DefaultExceptionHandler.processException(ex);
		} catch (InvalidSecurityOperationException e) {
			e.printStackTrace();
		} catch (DataObjectSecurityBreachException e) {
			e.printStackTrace();
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}
		return marketDataCollection;
	}

	/***************************************************************************
	 * This method returns the index observations for mddID, either for the
	 * given quoteDate or, if quoteDate is null, for the last three months.
	 * 
	 * @param mddID
	 * @param quoteDate
	 * @return OTCCollection of IndexObservation rows
	 */

	public OTCCollection retrieveIndexObservation(Integer mddID,
			Integer quoteDate) {
		// for three months lookbacks
		OTCDate today = new OTCDate();
		// The lower bound is three months before today, for example 15 May gives 15 Feb. It is
		// used only when quoteDate is null.
		OTCDate previousDate = today.addMonths(-3);
		Integer date = previousDate.printAsInteger();

		String selectClause = null;
		IndexObservationQuery iquery = new IndexObservationQuery();
		// With a quoteDate, only the row on that exact date is matched. Without one, mddID must be
		// non-null because intValue() is called on it.
		if (quoteDate != null) {
			iquery
					.setComponentValue(
							IndexObservationComponents.MARKET_DATA_OBJECT_I_D,
							mddID);
			iquery.setComponentValue(IndexObservationComponents.QUOTE_DATE,
					quoteDate);
		} else {
			selectClause = "select * from IndexObservation where MarketDataObjectID = "
					+ mddID.intValue() + " and QuoteDate >= " + date.intValue();
			iquery.setQuery(selectClause);
		}

		IndexObservationDataObject indexObsObject = new IndexObservationDataObject();
		OTCCollection coll = new OTCCollection();

		try {
			retrieveDataObject(indexObsObject, iquery, coll);
		} catch (RetrieveFailedException ex) {
			/** Show and log retrieval exception. */
			System.out.println("Retrieval of retrieveIndexObservation query FAILED");
			DefaultExceptionHandler.processException(ex);
		} catch (DBConnectionFailedException ex) {
			System.out.println("There were problems connecting to the "
					+ "OASYS database.\n" + "Please contact programming staff.");
			DefaultExceptionHandler.processException(ex);
		} catch (InvalidSecurityOperationException e) {
			e.printStackTrace();
		} catch (DataObjectSecurityBreachException e) {
			e.printStackTrace();
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}

		return coll;

	}

	/**
	 * This function returns a single index object for the given index name, for
	 * the given quote date. Returns null on failure to get the Index Object.
	 * 
	 * @param indexName
	 * @param quoteDate
	 * @return a single Index object
	 */
	public Index getIndexByName(String indexName, Integer quoteDate) {

		// Null when no definition id is found. An Index is still built when no observation rows
		// come back.
		Index index = null;

		// get MarketDataDefinitionDataObject
		MarketDataDefinitionDataObject marketDataObject = retrieveMarketDataDefintion(
				null, indexName);

		if (marketDataObject != null) {
			Integer mddID = (Integer) marketDataObject
					.getValue(MarketDataDefinitionComponents.MARKET_DATA_OBJECT_I_D);
			if (mddID != null) {

				// get IndexObservation
				OTCCollection indexObsRows = retrieveIndexObservation(mddID,
						quoteDate);

				// Create Index object
				index = new Index(marketDataObject, indexObsRows);
			}
		}
		return index;
	}

	/**
	 * This function returns a single index object for the given index name. This
	 * overloaded method uses the Index Observations of the last three months
	 * for the index Name given. Returns null on failure to get the Index
	 * Object.
	 * 
	 * @param indexName
	 * @return a single Index object
	 */
	public Index getIndexByName(String indexName) {

		Index index = null;

		// get MarketDataDefinitionDataObject
		MarketDataDefinitionDataObject marketDataObject = retrieveMarketDataDefintion(
				null, indexName);

		if (marketDataObject != null) {
			Integer mddID = (Integer) marketDataObject
					.getValue(MarketDataDefinitionComponents.MARKET_DATA_OBJECT_I_D);
			if (mddID != null) {

				// get IndexObservation
				OTCCollection indexObsRows = retrieveIndexObservation(mddID,
						null);

				// Create Index object
				index = new Index(marketDataObject, indexObsRows);
			}
		}
		return index;
	}

	/**
	 * This function returns an OTCCollection of index objects for the given
	 * Classes.
	 * 
	 * @param classCollection
	 * @return a collection of Index objects
	 */
	public OTCCollection getIndicesByClass(OTCCollection classCollection) {

		OTCCollection MDObjectCollection = null;
		OTCCollection indexCollection = new OTCCollection();
		Index index;
		OTCDate today = new OTCDate();
		// Only weekends are skipped, not holidays. Run on Monday, yesterday is Sunday (1), so it
		// steps back 2 days to Friday. Run on Sunday, yesterday is Saturday (7), so it steps back
		// 1 day to Friday.
		OTCDate prevBusinessDay = today.addDays(-1);

		// check if prevBusinessDay is a Saturday (7) or Sunday (1);
		// backdate accordingly
		if (prevBusinessDay.getDayOfWeek() == 7)
			prevBusinessDay = prevBusinessDay.addDays(-1);
		else if (prevBusinessDay.getDayOfWeek() == 1)
			prevBusinessDay = prevBusinessDay.addDays(-2);
		OTCLogManager.debug(CLASS, "MARKETDATA for date "
				+ prevBusinessDay.printAsInteger());

		// An empty collection returns no indices. A null collection throws NullPointerException
		// here.
		if (classCollection.size() <= 0)
			return indexCollection;

		for (int j = 0; j < classCollection.size(); j++) {
			MarketDataClassEnumeration classType = (MarketDataClassEnumeration) classCollection
					.get(j);

			if (classType != null) {

				// get MarketDataObjects for a class
				MDObjectCollection = retrieveMarketDataDefintionByClass(classType);

				// Each definition costs one more definition lookup by name and one observation
				// query.
				for (int i = 0; i < MDObjectCollection.size(); i++) {
					String indexName = null;
					index = null;

					MarketDataDefinitionDataObject marketDataObject = (MarketDataDefinitionDataObject) MDObjectCollection
							.get(i);

					if (marketDataObject != null)
						indexName = (String) marketDataObject
								.getValue(MarketDataDefinitionComponents.MARKET_DATA_OBJECT_NAME);

					if (indexName != null)
						index = getIndexByName(indexName, prevBusinessDay
								.printAsInteger());

					// Definitions without a name, or whose index cannot be built, are skipped
					// silently.
					if (index != null)
						indexCollection.add(index);
				}
			}
		}

		return indexCollection;
	}

	/**
	 * The purpose of this method is to convert an amount in one currency to an
	 * amount in any other currency that the index is calculated for. If the
	 * convert-to currency specified is null, then USD is the default
	 * target/reporting currency. If the quote date passed in is null, then
	 * today is the default quote date.
	 * 
	 * 
	 * @param originalAmount
	 * @param originalCurrency
	 * @param reportingCurrency
	 * @param quoteDate
	 * @return an OTCMoney, which is the converted amount. Returns null on error.
	 * @throws MarketDataServicesException
	 */

	public OTCMoney convertToReportingCurrencyAmount(OTCMoney originalAmount,
			CurrencyEnumeration originalCurrency,
			CurrencyEnumeration reportingCurrency, Integer quoteDate)
			throws MarketDataServicesException {

		OTCLogManager.debug(CLASS,
				"convertToReportingCurrencyAmount: ENTER->" + originalCurrency
						+ ", " + reportingCurrency + ", " + quoteDate);
		OTCMoney reportingAmount = null;
		Index index = null;
		boolean forexSense = false;
		String indexName1 = null;
		String indexName2 = null;

		// Missing input gives null rather than an exception.
		if (originalAmount == null || originalCurrency == null)
			return null;

		if (reportingCurrency == null)
			reportingCurrency = CurrencyEnumeration.USD;

		// Same currency: the original object is returned as is, not converted.
		if (originalCurrency.getValue() == reportingCurrency.getValue())
			return originalAmount;
		else {

			// check and assign default quote date
			if (quoteDate == null) {
				OTCDate today = new OTCDate();
				quoteDate = today.printAsInteger();
			}

			// Both orderings are built because a pair may be stored either way round. For short
			// names A and B this gives A_B_... and B_A_....
			try {
				indexName1 = createIndexName(originalCurrency,
						reportingCurrency);
				indexName2 = createIndexName(reportingCurrency,
						originalCurrency);
			} catch (ListServicesException e1) {
				MarketDataServicesException m = new MarketDataServicesException(
						e1, e1.getMessage());
				throw m;
			} catch (SecurityBreachException e1) {
				MarketDataServicesException m = new MarketDataServicesException(
						e1, e1.getMessage());
				throw m;
			}
			OTCLogManager.debug(CLASS,
					"convertToReportingCurrencyAmount: indexName1="
							+ indexName1 + ", indexName2=" + indexName2);

			if (ForexIndices != null)
				OTCLogManager.debug(CLASS,
						"convertToReportingCurrencyAmount: ForexIndices.size()="
								+ ForexIndices.size());

			if (indexName1 != null || indexName2 != null) {

				// get index
				if (ForexIndices != null && ForexIndices.size() > 0) {
					// look for index in the cached ForexIndices
					for (int i = 0; i < ForexIndices.size(); i++) {
						index = (Index) ForexIndices.get(i);
						if (index.getIndexName().equals(indexName1)
								|| index.getIndexName().equals(indexName2))
							break;
						else
							index = null;
					}
					// if the index is still null, conversion cannot happen!
					if (index == null) {
						String message = new String(
								"FAILURE: Index not found, so conversion cannot happen. indexName1="
										+ indexName1 + ", indexName2="
										+ indexName2);
						throw new MarketDataServicesException(null, message) {
						};
					}
				}

				// ForexIndices is null or empty
				else {
					// look for index in DB. give preference to indexName1 over
					// indexName2.
					index = getIndexByName(indexName1, quoteDate);
					if (index == null) {
						index = getIndexByName(indexName2, quoteDate);
						if (index == null) {
							String message = new String(
									"FAILURE: Index not found, so conversion cannot happen. indexName1="
											+ indexName1 + ", indexName2="
											+ indexName2);
							throw new MarketDataServicesException(null, message) {
							};
						}
					}
				}

				// index is non-null here because both lookup paths throw otherwise.
				OTCLogManager.debug(CLASS,
						"convertToReportingCurrencyAmount: index="
								+ index.getIndexName());

				if (index != null) {
					// We found the forex index object
					Double rate = null;
					CurrencyEnumeration originalNumeratorCurrency = new CurrencyEnumeration(
							CurrencyEnumeration.UNDEFINED);
					CurrencyEnumeration reportingNumeratorCurrency = new CurrencyEnumeration(
							CurrencyEnumeration.UNDEFINED);

					// A failure is only logged. forexSense then stays false and the method returns
					// null.
					try {
						forexSense = forexConversionSense(index, quoteDate);
					} catch (MarketDataServicesException e) {
						OTCLogManager.info(CLASS,
								"FAILURE: forexConversionSense() for "
										+ index.getIndexName());
					}
					OTCLogManager.debug(CLASS,
							"convertToReportingCurrencyAmount: forexSense="
									+ forexSense);

					// A false sense leaves reportingAmount null.
					if (forexSense == true) {
						originalNumeratorCurrency = index
								.getNumeratorCurrency();
						reportingNumeratorCurrency = index
								.getDenominatorCurrency();

						// assign correct IndexObservation Value
						rate = index.getIndexObservationValue(quoteDate);
						OTCLogManager.debug(CLASS,
								"convertToReportingCurrencyAmount: rate="
										+ rate);
						// A null or zero rate gives null and avoids dividing by zero. With rate
						// 1.25 and 100 units, an amount in the numerator currency becomes 100 /
						// 1.25 = 80. An amount in the denominator currency becomes 100 * 1.25 =
						// 125.
						if (rate != null && rate.doubleValue() != 0.0) {
							// do the conversion based on originalCurrency's
							// matching numerator
							if (originalCurrency.shortName().equals(
									originalNumeratorCurrency.shortName())) {
								// do numerator - don't switch sense
								reportingAmount = new OTCMoney(originalAmount
										.doubleValue()
										* (1 / rate.doubleValue()));
							} else if (originalCurrency.shortName().equals(
									reportingNumeratorCurrency.shortName())) {
								// do denominator - switch sense
								reportingAmount = new OTCMoney(originalAmount
										.doubleValue()
										* rate.doubleValue());
							} else {
								// The original currency matches neither side of the index, so the
								// result stays null.
								OTCLogManager
										.info(
												CLASS,
												"FAILURE: convertToReportingCurrencyAmount(): as numerator/denominator not matching on "
														+ index.getIndexName());
							}
						}
					}
				}
			}
		}
		// Null for every unconverted outcome. Only a missing index or a failure to build index
		// names throws.
		return reportingAmount;
	}

	/**
	 * @param numeratorCurrency
	 *            A CurrencyEnumeration
	 * @param denominatorCurrency
	 *            A CurrencyEnumeration
	 * @return: Index name, built using numeratorCurrency, denominatorCurrency
	 */
	private String createIndexName(CurrencyEnumeration numeratorCurrency,
			CurrencyEnumeration denominatorCurrency)
			throws ListServicesException, SecurityBreachException {

		// get EMU Xchng Rate
		if ((numeratorCurrency.getValue() == CurrencyEnumeration.EUR.getValue() && CurrencyUtility
				.isEMUCurrency(denominatorCurrency))
				|| (denominatorCurrency.getValue() == CurrencyEnumeration.EUR.getValue() && CurrencyUtility
						.isEMUCurrency(numeratorCurrency))) {
			// EUR paired with an EMU currency, in either order, uses the fixed-rate name. Every
			// other pair uses the spot name, for example A_B_SAL_NY_CLOSE_SPOT.
			return new String(numeratorCurrency.shortName() + "_"
					+ denominatorCurrency.shortName() + "_EMU_FIXED_RATE");
		} else
			return new String(numeratorCurrency.shortName() + "_"
					+ denominatorCurrency.shortName() + "_SAL_NY_CLOSE_SPOT");
	}

	/**
	 * Presuming a MarketDataObject with MarketData Class of ForexIndices is
	 * found in the MDDB, this method will determine whether it is ok to divide
	 * or mutliply by the Rate.
	 * 
	 * @param index -
	 *            an Index object
	 * @param quoteDate -
	 *            an Integer
	 * @return boolean
	 */
	private boolean forexConversionSense(Index index, Integer quoteDate)
			throws MarketDataServicesException {
		// Non-EMU indexes are always usable once both currencies are set.
		boolean sensible = true;
		CurrencyEnumeration localNumer = index.getNumeratorCurrency();
		CurrencyEnumeration localDenom = index.getDenominatorCurrency();
		if (localNumer != null && localDenom != null) {
			if (index.isEMUIndex()) {
				Integer date = null;
				date = index.getFixedRateEffectiveDate();
				// An EMU fixed rate is usable only on or after its effective date. quoteDate must
				// be non-null, which the caller ensures by defaulting it to today.
				if (date == null || date.intValue() > quoteDate.intValue()) {
					OTCLogManager
							.info(
									CLASS,
									"FixedRateEffectiveDate is null OR is greater than Quote Date for "
											+ index.getIndexName());
					sensible = false;
				}
			}
			return sensible;
		}
		OTCLogManager.info(CLASS,
				"Numerator currency or Denominator currency is null in "
						+ index.getIndexName());
		// An index missing either currency cannot be used for conversion.
		return false;
	}

	/**
	 * Shared by all instances and filled lazily by setClass.
	 */
	static Class marketDataServicesClass;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked lookup failure into an Error, so setClass needs no throws clause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
