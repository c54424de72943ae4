/*
 * Holds one market data index: the definition object it was built from, plus its observed values
 * keyed by quote date. The constructor copies the name and ID out of the definition and loads the
 * observation collection into a table once. getIndexObservationValue then answers lookups from
 * that table. The other getters read from the definition object on each call, and isEMUIndex tests
 * the stored name against a fixed currency-pair pattern.
 */
package com.ralbenia.oasys.dbobject.mddb;

import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.MarketDataServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AccessConventionEnumeration;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyUtility;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;

import java.util.Hashtable;


public class Index {

	private MarketDataDefinitionDataObject marketDataObject = null;
	/**
	 * Maps Integer quote dates to Double values. Only the constructor fills it, so it stays empty
	 * when no observations are passed in.
	 */
	private Hashtable INDEX_OBS_COLLECTION = new Hashtable();
	public String indexName = null;
	public Integer	marketDataID = null;


	/**
	 * indexObs must not be null, since size() is called on it. Every element must be an
	 * IndexObservationDataObject, or the cast in createHashMap throws a ClassCastException.
	 */
	public Index(MarketDataDefinitionDataObject marketObject, OTCCollection indexObs) {
		this.marketDataObject = marketObject;
		this.indexName = (String)
							marketDataObject.getValue(MarketDataDefinitionComponents.MARKET_DATA_OBJECT_NAME);
		this.marketDataID = (Integer)
								marketDataObject.getValue(MarketDataDefinitionComponents.MARKET_DATA_OBJECT_I_D);
 		if(indexObs.size() > 0) {
        	createHashMap(indexObs);
		}
	}

	/**
	 * There are three outcomes: null when no observations were loaded at all, 0.0 when the date is
	 * absent, and otherwise the stored value. With a table holding only 5 → 1.5, a lookup of 5
	 * gives 1.5 and a lookup of 6 gives 0.0, so callers cannot tell a missing date from a stored
	 * zero.
	 */
	public Double getIndexObservationValue(Integer quoteDate) {
		if (INDEX_OBS_COLLECTION.isEmpty()) return null;
		Double val = new Double(0.0);
		val = (Double) INDEX_OBS_COLLECTION.get(quoteDate);
		if(val == null) {
			val = new Double(0.0);
		}
		return val;
	}

	/**
	 * Entries are put in collection order, so when two observations share a quote date the later
	 * one wins.
	 */
	private void createHashMap(OTCCollection indexObsCollection) {
		Double value = null;
		for(int i=0; i < indexObsCollection.size(); i++) {
			IndexObservationDataObject obsObject = (IndexObservationDataObject) indexObsCollection.get(i);
			Integer quoteDate = obsObject.getQuoteDate();
			value = obsObject.getObsValue();
			// A null value becomes 0.0 because Hashtable rejects null values with a
			// NullPointerException.
			if(value == null) {
				value = new Double(0.0);
			}
			INDEX_OBS_COLLECTION.put(quoteDate, value);
		}
	}

	/**
	 * @return the marketDataObject
	 */
	public MarketDataDefinitionDataObject getMDObject() {
		return marketDataObject;
	}


	public AccessConventionEnumeration getAccessConvention() {
		return marketDataObject.getRateAccessConvention();
	}


	public RollConventionEnumeration getAccessRollConvention() {
		return marketDataObject.getRateRollConvention();
	}


	public CalendarMask getAccessCalendars() {
		return marketDataObject.getAccessCalendars();
	}


	public Integer getAccessDays() {
		return marketDataObject.getRateAccessDays();
	}

    public String getIndexName() {

        return indexName;
    }

    public Integer getMarketDataID() {

    	return marketDataID;
    }

	public CurrencyEnumeration getNumeratorCurrency() {

		return marketDataObject.getNumeratorCurrency();
	}

	public CurrencyEnumeration getDenominatorCurrency() {

		return marketDataObject.getDenominatorCurrency();
	}


	public Integer getFixedRateEffectiveDate() {

		return marketDataObject.getFixedRateEffectiveDate();
	}


	/**
	 * The name must be exactly 22 characters: a three-letter code, one separator, a second
	 * three-letter code, one separator, then EMU_FIXED_RATE. The separator characters are never
	 * checked. For EUR-ABC-EMU_FIXED_RATE, first3 is EUR and next3 is ABC, so the result is true
	 * only if ABC counts as an EMU currency.
	 */
	public boolean isEMUIndex()
		throws MarketDataServicesException {

			boolean retValue = false;
			// Reads the name from the definition object again, and this local hides the indexName
			// field.
			String indexName = marketDataObject.getMarketDataObjectName();
            int position = indexName.indexOf("EMU_FIXED_RATE");

			// The length test keeps the substring bounds in range. indexOf alone would also accept
			// a longer name with the marker somewhere else.
			if (indexName.length() == 22 && position != -1) {

				String first3 = indexName.substring(0, 3);
				String next3  = indexName.substring(4, 7);
				String lastSubString = indexName.substring(8,22);
				CurrencyEnumeration numCurr2 = null;
				CurrencyEnumeration denCurr2 = null;
				CurrencyEnumeration numCurr1 =
							new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED);
				CurrencyEnumeration denCurr1 =
							new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED);

				try {
					numCurr2 = (CurrencyEnumeration) numCurr1.getEnumByShortName(first3);
				} catch (EnumerationOutOfBoundsException e) {
					MarketDataServicesException m = new MarketDataServicesException(e, e.getMessage());
					throw m;
				}

				try {
					denCurr2 = (CurrencyEnumeration) denCurr1.getEnumByShortName(next3);
				} catch (EnumerationOutOfBoundsException e) {
					MarketDataServicesException m = new MarketDataServicesException(e, e.getMessage());
					throw m;
				}

				try {
					// == compares references, so this relies on getEnumByShortName returning the
					// shared EUR constant rather than a new instance.
					if(((numCurr2 == CurrencyEnumeration.EUR && CurrencyUtility.isEMUCurrency(denCurr2))
						|| (denCurr2 == CurrencyEnumeration.EUR && CurrencyUtility.isEMUCurrency(numCurr2)))
						&& lastSubString.equals("EMU_FIXED_RATE") ) {
						retValue = true;
					}
				} catch (ListServicesException e) {
					MarketDataServicesException m = new MarketDataServicesException(e, e.getMessage());
					throw m;
				} catch (SecurityBreachException e) {
					MarketDataServicesException m = new MarketDataServicesException(e, e.getMessage());
					throw m;
				}
			}
			return retValue;

		}
}
